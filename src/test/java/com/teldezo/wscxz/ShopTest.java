/*
 * Drives the shop screens under Robolectric: confirming an order built from a fixed commodity and
 * address, paying through both pay rows, changing the address, listing orders, and the commodity
 * screen's buttons. Most tests go through confirm(), which signs in and routes to the confirm
 * screen with 3 of the second norm, so every name, label and total they assert comes from
 * COMMODITY and ADDRESS. The pay flags on PayTask and WXAPIFactory are set back after each test,
 * so a test that marks payment as succeeding does not carry that into the next one.
 */
package com.teldezo.wscxz;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.common.app.util.AppData;
import com.lj.module_shop.activity.AddressActivity;
import com.lj.module_shop.activity.CommodityActivity;
import com.lj.module_shop.activity.ConfirmActivity;
import com.lj.module_shop.activity.OrderListActivity;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.response.MallDetailResponse;
import com.mgielxsoit.yvfkpos.R;
import com.mgielxsoit.yvfkpos.wxapi.WXPayEntryActivity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.JsonUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends AppTest {
    /**
     * The second norm, priced 79.9, is the one confirm() picks with pos 1; the first, at 59.9, is
     * what the commodity screen shows and buys by default.
     */
    private static final String COMMODITY = "{mallItemVo:{mallItemId:1,title:'旅行收纳套装',comUrls:['mall/1.jpg','mall/2.jpg'],"
            + "detailUrls:['mall/detail1.jpg'],noticeUrls:['mall/notice1.jpg']},"
            + "mallNormVos:[{mallNormId:11,normTitle:'蓝色 六件套',price:59.9},{mallNormId:12,normTitle:'灰色 八件套',price:79.9}]}";
    /**
     * The tv_address checks expect its last four fields joined with no separator, e.g.
     * 四川省成都市武侯区天府大道1号.
     */
    private static final MallAddressVo ADDRESS = new MallAddressVo(5, "周周", "13800000000", "四川省", "成都市", "武侯区", "天府大道1号");

    @After
    public void unpaid() {
        // payingUnpaidFailsAndPaidOpensTheOrderList turns the Alipay flag on and leaves it on, so
        // both flags are cleared here after every test.
        PayTask.setPaidForTest(false);
        WXAPIFactory.setPaidForTest(false);
    }

    private static MallDetailResponse commodity() {
        return JsonUtil.fromJson(COMMODITY, MallDetailResponse.class);
    }

    /** Signs in, then opens the confirm route as the commodity screen does: 3 of the second norm. */
    private ConfirmActivity confirm() {
        signIn("小周");
        // pos 1 selects the second norm and num the quantity, so the screen should show 灰色 八件套, X3
        // and 3 × 79.9 = 239.7.
        ARouter.getInstance().build("/shop/confirm").withSerializable("address", ADDRESS)
                .withSerializable("commodity", commodity()).withInt("num", 3).withInt("pos", 1).navigation();
        return startNext(ConfirmActivity.class);
    }

    private static int icon(ConfirmActivity confirm, int id) {
        // Robolectric's drawable shadow reports which resource the icon was created from, which
        // tells the selected pay icon from the default one.
        return shadowOf(((ImageView) confirm.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void confirmShowsTheOrderAndThePayRowsTheConfigAllows() {
        ConfirmActivity confirm = confirm();
        View root = confirm.getWindow().getDecorView();
        assertEquals("周周", text(root, R.id.tv_name));
        assertEquals("13800000000", text(root, R.id.tv_phone));
        assertEquals("四川省成都市武侯区天府大道1号", text(root, R.id.tv_address));
        assertEquals("旅行收纳套装", text(root, R.id.tv_title));
        assertEquals("灰色 八件套", text(root, R.id.tv_specifications));
        assertEquals("X3", text(root, R.id.tv_num));
        // The total is 3 × 79.9, and the expected text has no currency sign or trailing zeros.
        assertEquals("239.7", text(root, R.id.tv_totla_price));
        assertEquals(View.VISIBLE, confirm.ll_ali.getVisibility());
        assertEquals(View.VISIBLE, confirm.ll_wechat.getVisibility());

        // Choosing the Alipay row sets payType 0 and moves the select icon to icon_pay2, so
        // icon_pay2 belongs to Alipay and icon_pay1 to WeChat.
        click(confirm.ll_ali);
        assertEquals(0, confirm.payType);
        assertEquals(R.mipmap.icon_paymode_select, icon(confirm, R.id.icon_pay2));
        assertEquals(R.mipmap.icon_paymode_default, icon(confirm, R.id.icon_pay1));
        click(confirm.ll_wechat);
        assertEquals(1, confirm.payType);
        assertEquals(R.mipmap.icon_paymode_select, icon(confirm, R.id.icon_pay1));

        // This config allows only pay type 1, which is WeChat by the payType checks above. The
        // rows are checked on a new screen built from the same intent, which hides Alipay and
        // preselects WeChat.
        AppData.saveConfig(JsonUtil.fromJson("{configVo:{payTypes:[1]}}", ConfigResponse.class));
        ConfirmActivity wechatOnly = Robolectric.buildActivity(ConfirmActivity.class, confirm.getIntent()).setup().get();
        assertEquals(View.GONE, wechatOnly.ll_ali.getVisibility());
        assertEquals(View.VISIBLE, wechatOnly.ll_wechat.getVisibility());
        assertEquals(1, wechatOnly.payType);
    }

    @Test
    public void payingUnpaidFailsAndPaidOpensTheOrderList() {
        ConfirmActivity confirm = confirm();
        click(confirm.ll_ali);
        click(confirm.findViewById(R.id.tv_confirm));
        // The Alipay result arrives later, hence the wait. The order reaches the backend even
        // though payment fails, so one order exists with total 239.7.
        waitUntil(() -> "支付失败".equals(lastToast()));
        assertEquals(1, backend.orders().size());
        assertEquals("239.7", backend.orders().get(0).get("totalPrice").getAsString());

        // Clearing the toasts makes the next lastToast() check see only the WeChat result, not the
        // earlier Alipay failure.
        org.robolectric.shadows.ShadowToast.reset();
        click(confirm.ll_wechat);
        click(confirm.findViewById(R.id.tv_confirm));
        // The WeChat result toast comes only once WXPayEntryActivity is started. This second
        // attempt adds a second order.
        startNext(WXPayEntryActivity.class);
        assertEquals("支付失败", lastToast());
        assertEquals(2, backend.orders().size());

        // From here Alipay reports success, which finishes the confirm screen and opens the order
        // list.
        PayTask.setPaidForTest(true);
        click(confirm.ll_ali);
        click(confirm.findViewById(R.id.tv_confirm));
        waitUntil(() -> "支付成功".equals(lastToast()));
        assertTrue(confirm.isFinishing());
        startNext(OrderListActivity.class);
    }

    @Test
    public void changeTheAddressFromTheConfirmScreen() {
        ConfirmActivity confirm = confirm();
        click(confirm.findViewById(R.id.rl_address));
        // The address screen is started for a result, and its intent carries the current address,
        // which prefills nameEt with 周周.
        android.content.Intent toAddress = shadowOf(confirm).getNextStartedActivityForResult().intent;
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, toAddress).setup().get();
        assertEquals("周周", ((EditText) address.findViewById(R.id.nameEt)).getText().toString());
        ((EditText) address.findViewById(R.id.nameEt)).setText("小周");
        ((EditText) address.findViewById(R.id.addressEt)).setText("锦里古街2号");
        click(address.findViewById(R.id.saveTv));
        waitUntil(address::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(address).getResultCode());

        // The result is handed back by hand. The confirm screen then shows the new name, with the
        // new street joined to the kept province, city and district.
        shadowOf(confirm).receiveResult(toAddress, android.app.Activity.RESULT_OK, null);
        waitUntil(() -> "小周".equals(text(confirm.getWindow().getDecorView(), R.id.tv_name)));
        assertEquals("四川省成都市武侯区锦里古街2号", text(confirm.getWindow().getDecorView(), R.id.tv_address));
    }

    @Test
    public void theOrderListShowsTheUsersOrders() {
        ConfirmActivity confirm = confirm();
        // No pay row is chosen, and the WeChat entry screen follows, so WeChat is the default row.
        // The one unpaid order is then listed with its title and norm joined by a space.
        click(confirm.findViewById(R.id.tv_confirm));
        startNext(WXPayEntryActivity.class);
        ARouter.getInstance().build("/shop/orderlist").navigation();
        OrderListActivity orders = startNext(OrderListActivity.class);
        RecyclerView list = orders.rlv;
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("旅行收纳套装 灰色 八件套", text(list.getChildAt(0), R.id.titleTv));
    }

    @Test
    public void theCommodityScreenShowsItAndLeadsOn() {
        signIn("小周");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), CommodityActivity.class)
                .putExtra("commodity", commodity());
        // The screen is built directly with the commodity extra rather than reached through the
        // router.
        CommodityActivity commodity = Robolectric.buildActivity(CommodityActivity.class, intent).setup().get();
        assertEquals("旅行收纳套装", commodity.tv_title.getText().toString());
        // The first norm's price is shown with a ¥ sign.
        assertEquals("¥59.9", commodity.tv_price.getText().toString());
        assertEquals(1, commodity.ll_detail_imgs.getChildCount());
        assertEquals(1, commodity.ll_notice_imgs.getChildCount());

        click(commodity.img_order_list);
        startNext(OrderListActivity.class);
        // The buy button relies on addressPresenter, which is not yet set when the screen is
        // built, hence the wait.
        waitUntil(() -> commodity.addressPresenter != null);
        // With no address loaded, buying opens the address screen. Once onAddressLoaded supplies
        // ADDRESS, buying goes to confirm with quantity 1 and the first norm.
        click(commodity.findViewById(R.id.tv_buy));
        startNext(AddressActivity.class);
        commodity.onAddressLoaded(ADDRESS);
        click(commodity.findViewById(R.id.tv_buy));
        ConfirmActivity confirm = startNext(ConfirmActivity.class);
        assertEquals("X1", text(confirm.getWindow().getDecorView(), R.id.tv_num));
        assertEquals("蓝色 六件套", text(confirm.getWindow().getDecorView(), R.id.tv_specifications));

        click(commodity.img_service);
        assertEquals("travel_service", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.contentTv));
        click(commodity.findViewById(R.id.back));
        assertTrue(commodity.isFinishing());
    }
}
