/*
 * Lists the user's chat conversations from the Tencent IM SDK, keeps an unread flag for the home
 * screen's message badge, and opens a chat when a row is tapped. initView creates the three
 * presenters, starts unread listening and calls loadConversations. That method refills the
 * conversations list, drops rows with no displayable last message, recomputes hasUnread and posts
 * it over EventBus. A tap marks the conversation read, then asks ProfilePresenter for the other
 * party's profile, and onProfileLoaded stores that user and routes to the chat screen.
 * onNewMessage reloads the whole list, and onUserDetailLoaded shows a freeze dialog when the
 * server reports the account frozen.
 */
package com.teldezo.wscxz.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.profile.ProfilePresenter;
import app.profile.ProfileView;
import app.userdetail.UserDetailPresenter;
import app.userdetail.UserDetailView;

import com.common.app.constant.ContentType;
import com.common.app.constant.MessageType;
import com.common.app.util.AppData;
import com.base.common.util.MessageEvent;
import app.util.JsonUtil;
import lib.util.LogUtil;

import com.chat.app.im.message.RefreshView;
import com.chat.app.im.message.UnreadPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.adapter.MessageAdapter;
import com.teldezo.wscxz.common.MyFragment;
import com.mgielxsoit.yvfkpos.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageFragment extends MyFragment<HomeActivity> implements ProfileView, RefreshView, UserDetailView {

    @BindView(R.id.msgRcv)
    public RecyclerView msgRcv;

    /**
     * Passed to MessageAdapter when it is created; afterwards it is only cleared and refilled in
     * place, never reassigned, and click positions index into it.
     */
    public List<TIMConversation> conversations = new ArrayList<>();

    public MessageAdapter adapter;

    public ProfilePresenter presenter;

    public UnreadPresenter unreadPresenter;

    public UserDetailPresenter userDetailPresenter;

    /**
     * Topmost ancestor activity, resolved in initView; used as the context for the empty view, the
     * adapter and the freeze dialog.
     */
    public Activity activity;

    @Override
    public boolean shouldHideToolbar() {
        // Inverts the base class default for this screen.
        return !super.shouldHideToolbar();
    }

    /**
     * True when the summed unread count of the listed conversations is above zero; postRedDotEvent
     * sends it to the home badge.
     */
    public boolean hasUnread = false;

    /**
     * Builds the adapter, layout manager, empty view and click handler on the first call only;
     * later calls just tell the existing adapter that the whole list changed.
     */
    public final void initAdapter() {
        if (adapter == null) {
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
            adapter = new MessageAdapter(R.layout.gg_rcv_msg_item, conversations, activity);
            msgRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            msgRcv.setAdapter(adapter);
            adapter.setEmptyView(emptyView);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // The first element of the last message is cast to a custom element whose
                    // bytes hold a JSON MyMessage, decoded the same way as in loadConversations.
                    TIMCustomElem elem = (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                    MyMessage msg = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
                    long otherUid;
                    // The other party is the recipient when the last message was sent by this user
                    // and the sender otherwise; e.g. if this user sent it, otherUid comes from
                    // getToUser.
                    if (conversations.get(position).getLastMsg().isSelf()) {
                        otherUid = msg.getToUser().getUserId();
                    } else {
                        otherUid = msg.getChatUser().getUserId();
                    }
                    final long userId = otherUid;
                    // Both callbacks do the same work, so the profile is loaded and the chat
                    // opened whether or not marking as read succeeds.
                    conversations.get(position).setReadMessage(
                            conversations.get(position).getLastMsg(),
                            new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                    presenter.loadProfile(
                                            AppData.getSession().getUserVo().getUserId(),
                                            userId
                                    );
                                    // The "refreshSelf" payload asks the adapter for a partial
                                    // rebind of just this row.
                                    MessageFragment.this.adapter.notifyItemChanged(position,"refreshSelf");
                                    // Recounts over every listed conversation rather than
                                    // subtracting one, so the badge follows the SDK's counts after
                                    // the read mark.
                                    int unread = 0;
                                    for (TIMConversation conversation : conversations) {
                                        unread += conversation.getUnreadMessageNum();
                                    }
                                    hasUnread = unread > 0;
                                    postRedDotEvent();
                                }

                                @Override
                                public void onSuccess() {
                                    presenter.loadProfile(
                                            AppData.getSession().getUserVo().getUserId(),
                                            userId
                                    );
                                    MessageFragment.this.adapter.notifyItemChanged(position,"refreshSelf");
                                    int unread = 0;
                                    for (TIMConversation conversation : conversations) {
                                        unread += conversation.getUnreadMessageNum();
                                    }
                                    hasUnread = unread > 0;
                                    postRedDotEvent();

                                }
                            });

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public final void postRedDotEvent() {
        // Sends the SHOW_MESSAGE_RED key with the current hasUnread value on the default EventBus.
        EventBus.getDefault().post(new MessageEvent(HomeActivity.SHOW_MESSAGE_RED, hasUnread));
    }


    @Override
    public void initView() {
        activity = getActivity();
        // Climbs getParent up to the root, so a nested activity still yields the outermost one.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // The presenters must exist before refreshData, because loadConversations calls
        // userDetailPresenter and the click handler calls presenter.
        userDetailPresenter=new UserDetailPresenter(this);
        presenter = new ProfilePresenter(this);
        unreadPresenter = new UnreadPresenter(this);
        unreadPresenter.start();
        refreshData();
    }

    /** Stops the listening that initView started; a new view starts it again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unreadPresenter.stop();
    }

    public final void loadConversations() {
        // A null list leaves the previous conversations untouched; a non-null one replaces them.
        List<TIMConversation> conversationList = TIMManager.getInstance().getConversationList();
        if (conversationList != null) {
            conversations.clear();
            conversations.addAll(conversationList);
        }
        initAdapter();

        int unread = 0;
        // Walks backwards so removing index i does not shift the rows still to visit; with three
        // rows, removing row 2 leaves rows 0 and 1 where they were.
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);
            // Rows with no last message or with an empty one are dropped and add nothing to the
            // unread count.
            if (conversation.getLastMsg() == null || conversation.getLastMsg().getElementCount() == 0) {
                conversations.remove(i);
            } else {
                TIMCustomElem elem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
                MyMessage msg = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
                // Command messages asking for a user info update are hidden from the list, and
                // their unread counts are ignored.
                if (msg.getMessageType() == MessageType.COMMAND.getValue()
                        && msg.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getValue()) {
                    conversations.remove(i);
                }
                else {
                    unread += conversation.getUnreadMessageNum();
                }
            }
        }
        // E.g. unread counts of 2 and 0 sum to 2, so hasUnread is true; an empty list gives false.
        hasUnread = unread > 0;
        // Requests the current user's own detail, with the same id for both arguments; the answer
        // arrives in onUserDetailLoaded for the freeze check.
        userDetailPresenter.loadUserDetail(AppData.getSession().getUserVo().getUserId(),
                AppData.getSession().getUserVo().getUserId());
        postRedDotEvent();
    }

    public final void refreshData() {
        loadConversations();
    }

    @Override
    public void onShowMessage(String message) {

    }


    @Override
    public void initData() {

    }

    @Override
    public void onNetResult(NetWordResult result) {

    }

    @Override
    public void onLoadFailed(String errorMsg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProfileLoaded(UserDetailResponse response) {
        // Stores the other user through AppData, then routes to the chat screen with that user's
        // id, nickname and IM id as extras.
        AppData.keepUser(response.getUserVo());
        ARouter.getInstance().build("/chat/chat")
                .withLong("userId", response.getUserVo().getUserId())
                .withString("toUserName", response.getUserVo().getNick())
                .withString("toUserImId", response.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void onProfileFailed(String hint) {
        Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNewMessage(TIMMessage message) {
        // Any incoming message triggers a full reload, refilter and badge repost.
        loadConversations();
    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onUserDetailFailed(String hint) {

    }

    @Override
    public void onUserDetailLoaded(UserDetailResponse response) {
        LogUtil.log("freezeSucc:"+ JsonUtil.toJson(response));
        // The dialog shows only when the server says frozen and the local session is not yet
        // marked frozen; its text is the configured freeze hint.
        if (response.isFreeze()&&!AppData.getSession().isFreeze()) {
            FreezeDlg dlg=new FreezeDlg(activity, AppData.getConfig().getConfigVo().getFreezeHint());
            dlg.show();
        }
    }
}
