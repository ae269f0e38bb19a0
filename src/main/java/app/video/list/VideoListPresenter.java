/*
 * Requests one page of videos through ApiRequests.loadVideos and passes the outcome to its
 * VideoListView: the failure reason to showError, or the response data, read as a JSON array of
 * VideoListResponse, to showVideoList.
 */
package app.video.list;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;

import java.util.List;

import app.network.ApiRequests;
import app.util.JsonUtil;

/**
 * 描述:持有该页面所有接口调用以及显示的引用
 */
public class VideoListPresenter {

    public VideoListView view;

    public VideoListPresenter(VideoListView view) {
        this.view = view;
    }

    public void loadVideoList(int size,int page) {
        ApiRequests.loadVideos(size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String failReason) {
                view.showError(failReason);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // A null data field yields an empty list rather than null, so showVideoList still
                // receives a list.
                List<VideoListResponse> models = JsonUtil.fromJsonList(result.getData(),VideoListResponse.class);
                view.showVideoList(models);
            }
        }));
    }
}
