/*
 * Callbacks a user list screen implements for one loaded page of users or an error message.
 */
package app.userlist;

import com.base.common.view.BaseView;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public interface UserListView extends BaseView {
    public void onUserListLoaded(List<UserVo> userVoList);
    public void onUserListFailed(String error);

}
