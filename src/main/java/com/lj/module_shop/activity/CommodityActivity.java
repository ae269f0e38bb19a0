/*
 * Shows one commodity and leads to ordering it. initView renders the passed MallDetailResponse,
 * and initData asks AddressPresenter for the saved address, whose callbacks keep the address field
 * current. Buy opens the address editor with request 401 when there is no address, and otherwise
 * the confirm screen. Returning from the editor with RESULT_OK reloads the address, so the next
 * Buy goes on to confirm.
 */
package com.lj.module_shop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.common.app.util.AppData;
import com.lj.module_shop.R;
import com.lj.module_shop.dialog.ConnectDlg;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.response.MallDetailResponse;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.shop.core.mvp.address.AddressPresenter;
import com.shop.core.mvp.address.AddressView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A commodity passed in as "commodity": its pictures, title and price. Buy confirms an order of one
 * of its first norm to the user's address.
 */
public class CommodityActivity extends BaseActivity implements AddressView {
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.ll_detail_imgs)
    public LinearLayout ll_detail_imgs;
    @BindView(R.id.ll_notice_imgs)
    public LinearLayout ll_notice_imgs;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_service)
    public ImageView img_service;
    @BindView(R.id.img_order_list)
    public ImageView img_order_list;

    public MallDetailResponse commodity;
    /**
     * null until onAddressLoaded runs and set back to null by onEmpty; Buy branches on it.
     */
    public MallAddressVo address;
    /**
     * Kept as a field so onActivityResult reloads through the same presenter.
     */
    public AddressPresenter addressPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity;
    }

    @Override
    public void initView() {
        // The extra is expected to be present; every line below reads from it.
        commodity = (MallDetailResponse) getSerializable("commodity");
        // comUrls fill the banner, each url loaded into the holder's own image view.
        banner.setAdapter(new BannerImageAdapter<String>(commodity.getMallItemVo().getComUrls()) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                Glide.with(holder.imageView).load(url).into(holder.imageView);
            }
        });
        tv_title.setText(commodity.getMallItemVo().getTitle());
        // Shows norm 0's price after a yuan sign, e.g. 29.90 shows as ¥29.90; at least one norm is
        // expected.
        tv_price.setText("¥" + commodity.getMallNormVos().get(0).getPrice());
        addImages(ll_detail_imgs, commodity.getMallItemVo().getDetailUrls());
        addImages(ll_notice_imgs, commodity.getMallItemVo().getNoticeUrls());
    }

    /**
     * Adds one full-width image per url in list order; adjustViewBounds lets each keep its aspect
     * ratio at its content height.
     */
    private void addImages(LinearLayout parent, List<String> urls) {
        for (String url : urls) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            parent.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(url).into(image);
        }
    }

    @Override
    public void initData() {
        // BaseActivity runs initData after initView, so the views exist when the presenter calls
        // back.
        addressPresenter = new AddressPresenter(this);
        addressPresenter.loadAddress();
    }

    @Override
    @OnClick({R.id.img_service, R.id.img_order_list, R.id.back, R.id.tv_buy})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.img_order_list) {
            ARouter.getInstance().build("/shop/orderlist").navigation(this);
        } else if (id == R.id.tv_buy) {
            if (address == null) {
                // 401 is this screen's own request code, far below BaseActivity's callback codes
                // from 0x8000, so the result comes to onActivityResult below.
                ARouter.getInstance().build("/shop/address").navigation(this, 401);
                return;
            }
            // num 1 and pos 0 order one unit of norm 0, the norm whose price is shown.
            ARouter.getInstance().build("/shop/confirm")
                    .withSerializable("address", address)
                    .withSerializable("commodity", commodity)
                    .withInt("num", 1)
                    .withInt("pos", 0)
                    .navigation(this);
        } else if (id == R.id.img_service) {
            // The complaint title and content come from the stored session's config.
            ConfigVo config = AppData.getSession().getConfigVo();
            new ConnectDlg(this, config.getComplaintTitle(), config.getComplaintContent(), true, content -> {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("wechat", content));
                toast("复制成功");
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super first: BaseActivity finds no callback for 401 and passes it on, and returns for
        // its own callback codes.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a saved address reloads; leaving the editor any other way keeps the current
        // address.
        if (requestCode == 401 && resultCode == RESULT_OK) {
            addressPresenter.loadAddress();
        }
    }

    @Override
    public void onAddressLoaded(MallAddressVo address) {
        this.address = address;
    }

    @Override
    public void onEmpty() {
        // No saved address: clearing it makes the next Buy open the editor again.
        address = null;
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
