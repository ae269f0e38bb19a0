/*
 * Rows for the IM conversation list. Each row's nick and text come from the conversation's last
 * message, whose first element is decoded from JSON as a MyMessage. The unread count comes from
 * the conversation itself.
 */
package com.teldezo.wscxz.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import java.util.List;

import app.util.JsonUtil;

/**
 * One conversation a row: the other user's nick, the last message and the unread count.
 */
public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    public MessageAdapter(int layoutResId, List<TIMConversation> data, Activity activity) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMConversation item) {
        TIMMessage last = item.getLastMsg();
        // The first element must be a custom element holding the JSON bytes, which are read with
        // the platform's default charset.
        MyMessage message = JsonUtil.fromJson(new String(((TIMCustomElem) last.getElement(0)).getData()), MyMessage.class);
        // Picks the other side of the conversation: the recipient for a message this user sent,
        // and the sender for one received.
        UserVo other = last.isSelf() ? message.getToUser() : message.getChatUser();
        long unread = item.getUnreadMessageNum();
        helper.setText(R.id.nickTv, other.getNick())
                .setText(R.id.contentTv, message.getContent())
                .setText(R.id.unreadTv, String.valueOf(unread))
                .setGone(R.id.unreadTv, unread > 0);
    }
}
