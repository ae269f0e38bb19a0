/*
 * A serializable delivery address, passed between shop screens as the "address" extra. Its fields
 * are set once, by the full constructor or by filling a no-argument instance, and are only read
 * after.
 */
package com.lj.module_shop.model;

import java.io.Serializable;

/**
 * A delivery address: who, their phone, province, city, area and street.
 */
public class MallAddressVo implements Serializable {
    private long addressId;
    private String name;
    private String phone;
    private String proStr;
    private String cityStr;
    private String areaStr;
    private String address;

    /**
     * Leaves the id at 0 and every string null.
     */
    public MallAddressVo() {
    }

    /**
     * The string arguments follow AddressActivity's FIELDS order, which that screen depends on.
     */
    public MallAddressVo(long addressId, String name, String phone, String proStr, String cityStr, String areaStr, String address) {
        this.addressId = addressId;
        this.name = name;
        this.phone = phone;
        this.proStr = proStr;
        this.cityStr = cityStr;
        this.areaStr = areaStr;
        this.address = address;
    }

    public long getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProStr() {
        return proStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getAddress() {
        return address;
    }
}
