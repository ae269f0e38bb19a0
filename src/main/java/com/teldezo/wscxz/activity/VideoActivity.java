/*
 * Shows a two-column grid of videos that are loaded ten at a time through a VideoListPresenter,
 * and opens PlayVideoActivity for a tapped item. initView creates the presenter, and initData uses
 * it to request the first page, so initView has to run first. The presenter answers through
 * showVideoList, where loadMode decides between building the adapter and appending to it. The
 * load-more listener and showVideoList share page and loadMode: the listener sets loadMode to 2
 * and requests the current page, and the callback then advances page.
 */
package com.teldezo.wscxz.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.video.list.VideoListPresenter;
import app.video.list.VideoListView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;
import com.teldezo.wscxz.other.SpacesItemDecoration;
import com.teldezo.wscxz.adapter.BB_VideoAdapter;
import com.mgielxsoit.yvfkpos.R;

import java.util.List;

public class VideoActivity extends BaseActivity implements VideoListView {
    @BindView(R.id.videoRCV)
    public RecyclerView videoRCV;
    @BindView(R.id.back)
    public TextView back;

    /**
     * Created only by the first successful load in setupAdapter, and stays null until then; the
     * load-more branch of showVideoList depends on it being set.
     */
    public BB_VideoAdapter adapter;
    public VideoListPresenter presenter;
    // 1 = first load, 2 = loading more
    public int loadMode = 1;
    /**
     * Next page number to request. It starts at 1 and goes up on every result, but drops back when
     * a load-more returns nothing. For example, an empty page 3 moves it 3→4→3, so the next scroll
     * asks for page 3 again.
     */
    public int page=1;

    @Override
    public int getLayoutId() {
        return R.layout.bb_fragment_video;
    }

    @Override
    public void initData() {
        // Resets to first-load mode so that the coming result builds the adapter instead of being
        // appended.
        loadMode =1;
        presenter.loadVideoList(10, page);
    }

    @Override
    public void initView() {
        presenter = new VideoListPresenter(this);
        setOnClickListener(R.id.back);
        videoRCV = findViewById(R.id.videoRCV);
    }

    public final void setupAdapter(List<VideoListResponse> list) {
        // A null first result leaves the adapter unset, and no grid is shown.
        if (list == null) return;
        adapter = new BB_VideoAdapter(R.layout.bb_recyclerview_video_item, list);
        // Reaching the end of the list asks for the current page in mode 2, so showVideoList
        // appends the result instead of rebuilding the grid.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMode = 2;
                presenter.loadVideoList(10, page);
            }
        }, videoRCV);
        videoRCV.setLayoutManager(new GridLayoutManager(this,2,RecyclerView.VERTICAL,false));
        videoRCV.setAdapter(adapter);
        videoRCV.addItemDecoration(new SpacesItemDecoration(10, 10));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which includes every page
                // appended so far.
                PlayVideoActivity.start(getBaseContext(), VideoActivity.this.adapter.getData().get(position).getVideoVo().getVideoUrl());
            }

        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showVideoList(List<VideoListResponse> data) {
        // Advances before branching, so even the first load leaves page at 2 for the next request.
        page++;
        if (loadMode == 1) {
            setupAdapter(data);
        } else {
            // A null or empty page marks the list as finished instead of appending.
            if (data != null && data.size() > 0) {
                adapter.addData(data);
                adapter.loadMoreComplete();
            } else {
                Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show();
                adapter.loadMoreEnd();
                // nothing was loaded, so stay on the same page
                page--;
                return;
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
