/*
 * Lists the people the signed-in user follows, reading Realm directly on the main thread. initView
 * fills the adapter with the FollowMo rows whose userId is the current user and whose follow flag
 * is true. As each row binds, it looks up the followed user's FFUserMo to show a nick.
 */
package com.teldezo.wscxz.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.util.AppData;
import com.hjq.bar.TitleBar;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.miriria.base_self_innovate.model.db.FollowMo;
import com.teldezo.wscxz.base.BaseAdapter;
import com.teldezo.wscxz.common.MyActivity;

import io.realm.Realm;

/**
 * 我的关注: the users the signed-in user follows, by nick.
 */
public class MyFollowActivity extends MyActivity {
    public BaseAdapter<FollowMo> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        ((TitleBar) findViewById(R.id.titleBar)).setTitle(getString(R.string.my_follow));
        // One Realm instance serves both the list query and every later row lookup, because the
        // adapter's onBind captures it.
        final Realm realm = Realm.getDefaultInstance();
        RecyclerView list = findViewById(R.id.listRlv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<FollowMo>(this, R.layout.item_text) {
            @Override
            public void onBind(ViewHolder holder, FollowMo item, int position) {
                // This runs on every bind. When no FFUserMo has the id, the row shows the raw id
                // instead, so a follow of user 42 with no local record reads "42".
                FFUserMo user = realm.where(FFUserMo.class).equalTo("userId", item.getToUserId()).findFirst();
                ((TextView) holder.findViewById(R.id.titleTv)).setText(user != null ? user.getNick() : String.valueOf(item.getToUserId()));
            }
        };
        list.setAdapter(adapter);
        // AppData.getCurrentUser() must not be null here, since its id filters the query.
        adapter.setData(realm.where(FollowMo.class)
                .equalTo("userId", AppData.getCurrentUser().getUserId())
                .equalTo("follow", true)
                .findAll());
    }
}
