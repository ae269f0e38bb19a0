/*
 * Shows the VIP center from the session's user. The "no VIP" text shows by default and is replaced
 * by the end date when the vip value is nonzero.
 */
package com.teldezo.wscxz.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chat.app.util.DateUtils;
import com.common.app.util.AppData;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * 会员中心: the signed-in user's VIP state from the session.
 */
@Route(path = "/vip/vip")
public class VipActivity extends InfoActivity {
    @Override
    public void initView() {
        UserVo user = AppData.getSession().getUserVo();
        show(R.string.vip_center, R.string.vip_none);
        // Any nonzero vip value counts as a member. The end time is then formatted as a date only,
        // without the time of day.
        if (user.getVip() != 0) {
            ((TextView) findViewById(R.id.infoTv)).setText(
                    getString(R.string.vip_until, DateUtils.format(user.getVipEndTime(), "yyyy-MM-dd")));
        }
    }
}
