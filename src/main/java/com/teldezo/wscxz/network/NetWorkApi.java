/*
 * Retrofit endpoints for users, config, video and the mall. Each method POSTs its map as form
 * fields and returns an RxJava Observable of NetWordResult, so callers build the parameter map and
 * unwrap the result themselves. The paths start with a slash, so they resolve against the host of
 * the base url.
 */
package com.teldezo.wscxz.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app's Retrofit service. Every call is a form-encoded POST of the map's fields.
 */
public interface NetWorkApi {
    /**
     * The map is sent as given, one form field per key. Retrofit rejects a null key or value when
     * the call is made.
     */
    @FormUrlEncoded
    @POST("/api/user/hello")
    Observable<NetWordResult> sayHello(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/config/load")
    Observable<NetWordResult> loadConfigData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/user/list")
    Observable<NetWordResult> getUserList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/user/get")
    Observable<NetWordResult> getUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/user/feedback")
    Observable<NetWordResult> feedBack(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/user/cancellation")
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/video/list")
    Observable<NetWordResult> getVideo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/user/login")
    Observable<NetWordResult> login(@FieldMap Map<String, String> map);

    /**
     * Mall calls live under /api/mall: address get and save, and order create and list.
     */
    @FormUrlEncoded
    @POST("/api/mall/address/get")
    Observable<NetWordResult> getAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/mall/address/save")
    Observable<NetWordResult> saveAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/mall/order/create")
    Observable<NetWordResult> createOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/mall/order/list")
    Observable<NetWordResult> getOrders(@FieldMap Map<String, String> map);
}
