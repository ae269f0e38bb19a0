/*
 * Edits the delivery address. initView copies a passed address into six text fields, the save
 * click requires all six to be filled and hands a new MallAddressVo to AddressPresenter, and the
 * presenter's onAddressLoaded callback ends the screen with RESULT_OK. CommodityActivity relies on
 * that result to reload its address.
 */
package com.lj.module_shop.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lj.module_shop.R;
import com.lj.module_shop.model.MallAddressVo;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.shop.core.mvp.address.AddressPresenter;
import com.shop.core.mvp.address.AddressView;

import app.util.StringUtil;

/**
 * The user's delivery address, opened with the current one as "address"; saving it returns
 * RESULT_OK.
 */
@Route(path = "/shop/address")
public class AddressActivity extends BaseActivity implements AddressView {
    /**
     * Field ids in the order of MallAddressVo's constructor after the id; initView and onClick
     * both index their value arrays by this order.
     */
    private static final int[] FIELDS = {R.id.nameEt, R.id.phoneEt, R.id.proEt, R.id.cityEt, R.id.areaEt, R.id.addressEt};

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.saveTv);
        MallAddressVo address = (MallAddressVo) getSerializable("address");
        if (address != null) {
            // Same order as FIELDS, so values[i] lands in FIELDS[i].
            String[] values = {address.getName(), address.getPhone(), address.getProStr(), address.getCityStr(), address.getAreaStr(), address.getAddress()};
            for (int i = 0; i < FIELDS.length; i++) {
                ((EditText) findViewById(FIELDS[i])).setText(values[i]);
            }
        }
    }

    @Override
    public void onClick(View v) {
        String[] values = new String[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = ((EditText) findViewById(FIELDS[i])).getText().toString().trim();
            // Values are trimmed first, so a field of only spaces is checked as an empty string,
            // and the first empty one stops the save with a single toast.
            if (StringUtil.isEmpty(values[i])) {
                toast(R.string.address_incomplete);
                return;
            }
        }
        // Id 0 is passed; the six trimmed strings go in FIELDS order.
        new AddressPresenter(this).saveAddress(new MallAddressVo(0, values[0], values[1], values[2], values[3], values[4], values[5]));
    }

    @Override
    public void onAddressLoaded(MallAddressVo address) {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(String errorMessage) {
        toast(errorMessage);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }
}
