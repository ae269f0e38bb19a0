/*
 * Callbacks a profile screen implements for the loaded user detail or an error message.
 */
package app.profile;

import com.base.common.view.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface ProfileView extends BaseView {
    public void onProfileLoaded(UserDetailResponse userDetailResponse);
    public void onProfileFailed(String error);
}
