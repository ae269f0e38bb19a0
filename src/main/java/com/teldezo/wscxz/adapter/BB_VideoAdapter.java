/*
 * BaseQuickAdapter for a list of videos. The caller supplies the item layout and the list, and
 * convert fills each cell's title and loads its cover with Glide.
 */
package com.teldezo.wscxz.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;

import java.util.List;

/**
 * One video a cell: its cover and title.
 */
public class BB_VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    public BB_VideoAdapter(int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {
        // Each item must carry a VideoVo, because both the title and the cover are read from it.
        helper.setText(R.id.titleTv, item.getVideoVo().getTitle());
        ImageView cover = helper.getView(R.id.coverIv);
        Glide.with(cover).load(item.getVideoVo().getCover()).into(cover);
    }
}
