/*
 * Shows users from UserListPresenter in a list of nick, age and city. Tapping a row remembers that
 * user in chosen and opens a dialog built around SayHelloDialog. Its send button asks
 * HelloPresenter to greet, and on success the user is kept as a row and ChatActivity starts with
 * their id. chosen and helloDialog are fields because the answer comes back later through the
 * HelloView calls.
 */
package com.teldezo.wscxz.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.util.AppData;
import com.hjq.bar.TitleBar;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.teldezo.wscxz.base.BaseAdapter;
import com.teldezo.wscxz.base.BaseDialog;
import com.teldezo.wscxz.common.MyActivity;
import com.teldezo.wscxz.dialog.SayHelloDialog;

import java.util.List;

import app.hello.HelloPresenter;
import app.hello.HelloView;
import app.userlist.UserListPresenter;
import app.userlist.UserListView;

/**
 * 找旅伴: the backend's users; choosing one offers to say hello, which opens the chat with them.
 */
public class FindPartnerActivity extends MyActivity implements UserListView, HelloView {
    public BaseAdapter<UserVo> adapter;
    public UserVo chosen;
    public BaseDialog helloDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        ((TitleBar) findViewById(R.id.titleBar)).setTitle(getString(R.string.find_partner));
        RecyclerView list = findViewById(R.id.listRlv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<UserVo>(this, R.layout.item_text) {
            @Override
            public void onBind(ViewHolder holder, UserVo item, int position) {
                ((TextView) holder.findViewById(R.id.titleTv)).setText(item.getNick());
                ((TextView) holder.findViewById(R.id.contentTv)).setText(item.getAge() + "岁 " + item.getCity());
            }
        };
        adapter.setOnItemClickListener((recyclerView, itemView, position) -> sayHelloTo(adapter.getItem(position)));
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Sends the fixed values 0, 1 and 20 with the signed-in user's id. The cast to int keeps
        // only the id's low 32 bits.
        new UserListPresenter(this).loadUserList(0L, 1, 20, (int) AppData.getSession().getUserVo().getUserId());
    }

    public void sayHelloTo(UserVo user) {
        chosen = user;
        SayHelloDialog content = new SayHelloDialog(this);
        helloDialog = new BaseDialog(this);
        helloDialog.setContentView(content);
        content.dismissTv.setOnClickListener(v -> helloDialog.dismiss());
        // Each tap on send makes a new presenter. sayHello takes no user, so the greeting's target
        // is not passed here. The result arrives through onHelloSuccess or onHelloFailed.
        content.sendTv.setOnClickListener(v -> new HelloPresenter(this).sayHello());
        helloDialog.show();
    }

    @Override
    public void onUserListLoaded(List<UserVo> userVoList) {
        adapter.setData(userVoList);
    }

    @Override
    public void onUserListFailed(String error) {
        toast(error);
    }

    /** Keeps the user as a row, so that the chat finds them, and opens the chat. */
    @Override
    public void onHelloSuccess() {
        // helloDialog is the one shown by the latest sayHelloTo, and chosen is the user from that
        // same tap.
        helloDialog.dismiss();
        AppData.keepUser(chosen);
        ChatActivity.start(this, chosen.getUserId());
    }

    @Override
    public void onHelloFailed(String error) {
        toast(error);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }
}
