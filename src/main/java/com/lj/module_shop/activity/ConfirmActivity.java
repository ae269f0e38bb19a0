/*
 * Order confirmation screen: it shows the delivery address, the chosen commodity, its spec, the
 * quantity and the total, and lets the user choose WeChat Pay or Alipay. Only the payment methods
 * named in the app config are offered. Confirm asks OrderPresenter to create the order. The
 * network result in onNetResult then starts either the Alipay or the WeChat payment. The Alipay
 * result comes back through the handler, and a success there is posted as the same EventBus event
 * that wxPayEventMessage handles, so every success ends by opening the order list. The address row
 * opens the address screen with request code 401, and a successful return reloads the address.
 */
package com.lj.module_shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import lib.base.core.config.AppConfig;
import app.util.ScreenUtil;
import app.util.JsonUtil;
import lib.util.LogUtil;
import com.base.common.util.MessageEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.lj.module_shop.R;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.model.MallNormVo;
import com.lj.module_shop.model.PayResult;
import com.lj.module_shop.response.MallDetailResponse;
import com.shop.core.mvp.address.AddressPresenter;
import com.shop.core.mvp.address.AddressView;
import com.shop.core.mvp.order.OrderPresenter;
import com.shop.core.mvp.order.OrderView;
import com.shop.core.pay.PayUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.Map;

@Route(path = "/shop/confirm")
public class ConfirmActivity extends BaseActivity implements AddressView, OrderView {

    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.img_content)
    public ImageView img_content;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_specifications)
    public TextView tv_specifications;
    @BindView(R.id.tv_totla_price)
    public TextView tv_totla_price;
    @BindView(R.id.tv_num)
    public TextView tv_num;

    @BindView(R.id.icon_pay1)
    public ImageView icon_pay1;

    @BindView(R.id.icon_pay2)
    public ImageView icon_pay2;
    @BindView(R.id.tv_price)
    public TextView tv_price;

    @BindView(R.id.ll_wechat)
    public LinearLayout ll_wechat;

    @BindView(R.id.ll_ali)
    public LinearLayout ll_ali;
    @BindView(R.id.view_tag)
    public View view_tag;

    /**
     * Filled from the launch intent by the ARouter injector. It must be non-null before initView
     * runs.
     */
    @Autowired
    public MallAddressVo address;

    @Autowired
    public MallDetailResponse commodity;

    /**
     * Quantity ordered. It multiplies the spec price and is sent to createOrder.
     */
    @Autowired
    public int num;

    /**
     * Index into commodity.getMallNormVos() for the chosen spec. It must be in range wherever it
     * is used.
     */
    @Autowired
    public int pos;

    public AddressPresenter addressPresenter;
    public OrderPresenter orderPresenter;

    /**
     * 1 means WeChat and 0 means Alipay, the same codes the config's pay types use in initView.
     */
    public int payType = 1;

    @Override
    public void initPresenters() {
        // Registering here, paired with the unregister in onDestroy, lets wxPayEventMessage
        // receive payment events.
        EventBus.getDefault().register(this);
        addressPresenter = new AddressPresenter(this);
        orderPresenter = new OrderPresenter(this);
    }

    @Override
    public void initView() {
        // Config code 0 shows the Alipay row and 1 shows the WeChat row. Any other code is
        // ignored.
        for (int i = 0; i < AppConfig.getInstance().getConfigVo().getPayTypes().size(); i++) {
            if (AppConfig.getInstance().getConfigVo().getPayTypes().get(i).intValue() == 0) {
                ll_ali.setVisibility(View.VISIBLE);
            } else if (AppConfig.getInstance().getConfigVo().getPayTypes().get(i).intValue() == 1) {
                ll_wechat.setVisibility(View.VISIBLE);
            }
        }
        // When both rows show, the separator is made visible and WeChat is the default, with the
        // icons left as the layout sets them. When neither row shows, payType keeps its initial 1.
        if (ll_wechat.getVisibility() == View.VISIBLE && ll_ali.getVisibility() == View.VISIBLE) {
            view_tag.setVisibility(View.VISIBLE);
            payType = 1;
        } else if (ll_wechat.getVisibility() == View.VISIBLE) {
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (ll_ali.getVisibility() == View.VISIBLE) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        }
        // address and commodity must already be injected: a null in either throws here.
        tv_name.setText(address.getName());
        tv_phone.setText(address.getPhone());
        tv_address.setText(address.getProStr() + address.getCityStr() + address.getAreaStr() + address.getAddress());
        // Loads the first product image with rounded corners of 5 dp converted to pixels. An empty
        // image list throws.
        Glide.with(this).load(commodity.getMallItemVo().getComUrls().get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dp2px(this, 5.0F)))).into(img_content);
        tv_title.setText(commodity.getMallItemVo().getTitle());
        tv_specifications.setText(commodity.getMallNormVos().get(pos).getNormTitle());
        // BigDecimal multiplication keeps the price's scale. For example, price 12.50 with num 3
        // shows "37.50".
        tv_totla_price.setText(commodity.getMallNormVos().get(pos).getPrice().multiply(BigDecimal.valueOf(num)) + "");
        tv_num.setText("X" + num);
        // The bottom price repeats the displayed total text instead of computing it again.
        tv_price.setText(tv_totla_price.getText().toString());
    }

    @Override
    public void onAddressLoaded(MallAddressVo address) {
        this.address = address;
        tv_name.setText(address.getName());
        tv_phone.setText(address.getPhone());
        tv_address.setText(address.getProStr() + address.getCityStr() + address.getAreaStr() + address.getAddress());
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(String tips) {
        toast(tips);
    }

    @Override
    public void onFailure(String msg) {
        toast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 401 reloads the address. The loaded address
        // arrives in onAddressLoaded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 401) {
                //地址修改
                addressPresenter.loadAddress();
            }
        }
    }

    @Override
    @OnClick({R.id.back, R.id.ll_wechat, R.id.ll_ali, R.id.tv_confirm, R.id.rl_address})
    public void onClick(View view) {
        // The confirm button sends the item id, the spec id at pos, num, the address id, an empty
        // string and payType to createOrder. The address row passes the current address and its id
        // to the address screen.
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ll_wechat) {
            // icon_pay1 is WeChat's marker and icon_pay2 is Alipay's, so choosing one swaps the
            // two images.
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (id == R.id.ll_ali) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        } else if (id == R.id.tv_confirm) {
            //生成订单
            orderPresenter.createOrder(commodity.getMallItemVo().getMallItemId(), commodity.getMallNormVos().get(pos).getMallNormId(), num, address.getAddressId(), "", payType);
        } else if (id == R.id.rl_address) {
            //地址列表
            ARouter.getInstance().build("/shop/address").withSerializable("address", address).withLong("addressId", address.getAddressId()).navigation(this, 401);
        }
    }

    @Override
    public void onNetResult(NetWordResult msg, int where) {
        // When where is 0, the data is treated as an Alipay order string and the handler gets the
        // outcome. When it is 1, the data is parsed as JSON for the WeChat prepay info. Any other
        // value does nothing.
        if (where == 0) {
            //支付宝
            PayUtil.aliPay(this, handler, (String) msg.getData());
        } else if (where == 1) {
            PayUtil.wechatPay(this, JsonUtil.fromJson(msg.getData(), WeChatPayModel.class).getWeprepay());
        }
    }

    /**
     * Created while the activity is constructed, so the handler uses the looper of the thread that
     * builds the activity. Only messages with what 1 are read.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                //支付宝回调
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                LogUtil.log(payResult.toString());
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Posts the same tag that wxPayEventMessage handles, so an Alipay success
                    // follows the WeChat success path.
                    EventBus.getDefault().post(new MessageEvent("com.tongda.tcrl.RECHARGE_SUCCESS"));
                    dismissLoading();

                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // 该笔订单的支付结果被标记为处理中
                    toast("支付结果确认中");

                } else {
                    // 其他值判断为支付失败
                    toast("支付失败");
                    // The pending status "8000" is the only one that leaves the loading indicator
                    // shown.
                    dismissLoading();
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, the bus no longer delivers events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void wxPayEventMessage(MessageEvent messageEvent) {
        // Tags are matched as exact strings. Unknown tags are ignored.
        switch (messageEvent.getTag()) {
            case "com.tongda.tcrl.RECHARGE_SUCCESS":
                toast("支付成功");
                // Closes this screen, then opens the order list in its place.
                finish();
                ARouter.getInstance().build("/shop/orderlist").navigation();
                break;
            case "com.tongda.tcrl.WEPAY_PAY_FAIL":
                toast("支付失败");
                break;
            case "com.tongda.tcrl.WXPAY_DISSMISS":
                toast("支付取消");
                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        // Sets up the status bar and the title bar before handing back the layout id.
        initStatusBar();
        initTitleBar();
        return R.layout.activity_confirm;
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onComplete() {

    }
}
