/*
 * Binds MallOrderVo rows to the item_text layout, one order per row, with no click handling of its
 * own.
 */
package com.lj.module_shop.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lj.module_shop.R;
import com.lj.module_shop.model.MallOrderVo;
import com.teldezo.wscxz.base.BaseAdapter;

import java.util.List;

/**
 * One order a row: title and norm, count, total and state.
 */
public class OrderListAdapter extends BaseAdapter<MallOrderVo> {
    /** What a screen listening to the order rows implements. */
    public interface OnOrderClickListener {
    }

    public OrderListAdapter(Context context, List<MallOrderVo> orders, OnOrderClickListener listener) {
        super(context, R.layout.item_text);
        // Rows are the given orders, in their order.
        setData(orders);
    }

    /**
     * The first line joins title and norm, and the second shows count, total and status, e.g. num
     * 2 and total 59.80 give "X2  ¥59.80  " then the status.
     */
    @Override
    public void onBind(ViewHolder holder, MallOrderVo item, int position) {
        ((TextView) holder.findViewById(R.id.titleTv)).setText(item.getTitle() + " " + item.getNormTitle());
        ((TextView) holder.findViewById(R.id.contentTv)).setText("X" + item.getNum() + "  ¥" + item.getTotalPrice() + "  " + item.getStatus());
    }
}
