/*
 * Callbacks a user detail screen implements for the parsed user detail or an error message.
 */
package app.userdetail;

import com.base.common.view.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface UserDetailView extends BaseView {
    public void onUserDetailLoaded(UserDetailResponse userDetailResponse);
    public void onUserDetailFailed(String error);
}
