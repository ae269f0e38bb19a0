/*
 * Shows the user's orders in a vertical RecyclerView. OrderListPresenter loads them, and the
 * activity appends the result to a list that the adapter shares. Loading starts in initPresenters,
 * and the adapter is built in initView over that same list. Loaded orders are appended and the
 * adapter is then told to redraw. Errors hide the loading indicator and show a toast.
 */
package com.lj.module_shop.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lj.module_shop.R;
import com.lj.module_shop.adapter.OrderListAdapter;
import com.lj.module_shop.model.MallOrderVo;
import com.shop.core.mvp.orderlist.OrderListPresenter;
import com.shop.core.mvp.orderlist.OrderListView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/orderlist")
public class OrderListActivity extends BaseActivity implements OrderListView {

    @BindView(R.id.rlv)
    public RecyclerView rlv;

    public OrderListPresenter orderPresenter;
    public OrderListAdapter adapter;
    /**
     * The adapter receives this same list, so any change to it must be followed by a notify call.
     */
    public ArrayList<MallOrderVo> orders = new ArrayList<>();

    @Override
    public void initPresenters() {
        orderPresenter = new OrderListPresenter(this);
        orderPresenter.loadOrders();
        initEvents();
    }

    @Override
    public void initView() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // The click listener is given as an empty implementation.
        adapter = new OrderListAdapter(this, orders, new OrderListAdapter.OnOrderClickListener() {

        });
        rlv.setAdapter(adapter);
    }

    @Override
    public void onOrdersLoaded(List<MallOrderVo> mallOrderVos) {
        dismissLoading();
        // Results are appended, not swapped in, so loading twice shows each order twice.
        orders.addAll(mallOrderVos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String tips) {
        // Both the success and the error path hide the loading indicator.
        dismissLoading();
        toast(tips);
    }

    @Override
    @OnClick({R.id.back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        initStatusBar();
        return R.layout.activity_order_list;
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

}
