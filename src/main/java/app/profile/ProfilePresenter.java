/*
 * Loads a user's detail for a profile screen through the shared user request, passing both ids on
 * unchanged. It gives a ProfileView either the parsed UserDetailResponse or an error message. No
 * progress callbacks reach the view.
 */
package app.profile;

import app.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import app.network.ApiRequests;

public class ProfilePresenter {
    private ProfileView view;

    public ProfilePresenter(ProfileView view) {
        this.view = view;
    }

    private ProfileView getView() {
        return view;
    }

    public void loadProfile(Long userId,Long otherId) {
        ApiRequests.loadUser(userId,otherId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                getView().onProfileFailed(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // A network success still counts as a failure unless the server code is 1000. Any
                // other code, including 0, sends the server's message to onProfileFailed.
                if (result.getCode() == 1000) {
                    UserDetailResponse userDetailResponse = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                    getView().onProfileLoaded(userDetailResponse);
                } else {
                    getView().onProfileFailed(result.getMessage());
                }
            }
        }));
    }
}
