/*
 * Contract the presenter uses to show a parsed video list or a failure reason.
 */
package app.video.list;

import com.miriria.base_self_innovate.model.vo.VideoListResponse;

import java.util.List;

import com.base.common.view.BaseView;

/**
 * 描述:该页面所需要显示的内容
 */
public interface VideoListView extends BaseView {

    void showVideoList(List<VideoListResponse> list);

    void showError(String failReason);
}
