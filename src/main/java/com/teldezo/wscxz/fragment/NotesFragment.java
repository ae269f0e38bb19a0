/*
 * Home tab listing the NotesMo records in Realm. initView sets up an empty adapter, and every
 * onResume reads all notes again, so notes added or edited on another screen appear on return. The
 * title bar's right button opens PhotoActivity.
 */
package com.teldezo.wscxz.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.db.NotesMo;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.activity.photoUtil.PhotoActivity;
import com.teldezo.wscxz.base.BaseAdapter;
import com.teldezo.wscxz.common.MyFragment;

import butterknife.BindView;
import io.realm.Realm;

/**
 * 游记: the stored travel notes, one title and content a row; its title bar leads to the photos.
 */
public class NotesFragment extends MyFragment<HomeActivity> {
    @BindView(R.id.nRlv)
    public RecyclerView nRlv;

    /**
     * Takes no arguments; every instance shows the same notes.
     */
    public static NotesFragment newInstance() {
        return new NotesFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notes;
    }

    @Override
    public void initView() {
        nRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled in onResume, which runs after onViewCreated has
        // called initView.
        nRlv.setAdapter(new BaseAdapter<NotesMo>(getContext(), R.layout.item_text) {
            @Override
            public void onBind(ViewHolder holder, NotesMo item, int position) {
                ((TextView) holder.findViewById(R.id.titleTv)).setText(item.getTitle());
                ((TextView) holder.findViewById(R.id.contentTv)).setText(item.getContent());
            }
        });
    }

    /** The title bar's right button opens the photos taken in the app. */
    @Override
    public void onRightClick(View v) {
        openActivity(PhotoActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseAdapter<NotesMo>) nRlv.getAdapter()).setData(Realm.getDefaultInstance().where(NotesMo.class).findAll());
    }
}
