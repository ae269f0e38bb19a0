/*
 * Loads one user's detail through the same user request the profile screen uses, forwarding begin
 * and end to the view as onBegin and onFinish. Each outcome is logged with the whole result as
 * JSON. Failures reach the view as a message and successes as a parsed UserDetailResponse.
 */
package app.userdetail;

import app.util.JsonUtil;
import lib.util.LogUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import app.network.ApiRequests;

public class UserDetailPresenter {
    /**
     * The callbacks read this public field directly, so replacing it before a response arrives
     * sends that response to the new view.
     */
    public UserDetailView view;

    public UserDetailPresenter(UserDetailView view) {
        this.view = view;
    }

    public void loadUserDetail(long userId,long myUserId) {
        ApiRequests.loadUser(userId,myUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                LogUtil.log("getUser  fail:"+ JsonUtil.toJson(result));
                view.onUserDetailFailed(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Unlike the profile presenter, this one treats both code 0 and code 1000 as
                // success.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    LogUtil.log("getUser  success:"+ JsonUtil.toJson(result));
                    UserDetailResponse userDetailResponse = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                    view.onUserDetailLoaded(userDetailResponse);
                }else {
                    LogUtil.log("getUser  fail:"+ JsonUtil.toJson(result));
                    view.onUserDetailFailed(result.getMessage());
                }
            }
        }));
    }
}
