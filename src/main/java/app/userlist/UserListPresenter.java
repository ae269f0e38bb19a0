/*
 * Fetches one page of users for a UserListView, reordering and converting its arguments to match
 * the request's parameters. The view receives either a list of UserVo parsed from the response
 * data or the failure message. Begin and end are forwarded as onBegin and onFinish.
 */
package app.userlist;

import app.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

import app.network.ApiRequests;

public class UserListPresenter {
    private UserListView view;

    public UserListPresenter(UserListView view) {
        this.view = view;
    }

    private UserListView getView() {
        return view;
    }

    /**
     * myId, type, size and page are passed in the order ApiRequests.loadUserList takes them. The view gets begin and finish
     * around the request.
     */
    public void loadUserList(Long type,int page,int size,int myId) {
        // myId is widened to long and type is narrowed to int. For example, loadUserList(2L, 3,
        // 20, 7) calls loadUserList(7L, 2, 20, 3, ...). A null type throws before any request is
        // sent.
        ApiRequests.loadUserList((long) myId, type.intValue(), size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                getView().onBegin();
            }

            @Override
            public void onEnd() {
                getView().onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                getView().onUserListFailed(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                List<UserVo> userList = JsonUtil.fromJsonList(result.getData(), UserVo.class);
                getView().onUserListLoaded(userList);
            }
        }));

    }
}
