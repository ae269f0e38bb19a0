/*
 * Shows chat messages one per row. The text is pushed to the end side when the message's userId
 * equals the current user's, and to the start side otherwise.
 */
package com.teldezo.wscxz.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.app.util.AppData;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.db.ChatModel;
import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.teldezo.wscxz.base.BaseAdapter;

/**
 * The messages of a conversation in order; the signed-in user's own sit on the right.
 */
public class ChatAdapter extends BaseAdapter<ChatModel> {
    public ChatAdapter(Context context) {
        super(context, R.layout.item_chat);
    }

    @Override
    public void onBind(ViewHolder holder, ChatModel item, int position) {
        TextView content = holder.findViewById(R.id.contentTv);
        content.setText(item.getContent());
        FFUserMo user = AppData.getCurrentUser();
        boolean self = user != null && item.getUserId() == user.getUserId();
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = self ? Gravity.END : Gravity.START;
    }
}
