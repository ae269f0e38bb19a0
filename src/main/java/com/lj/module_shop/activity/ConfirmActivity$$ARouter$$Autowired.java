/*
 * When ARouter injects ConfirmActivity, copies the launch intent's extras into the activity's
 * fields. The "address" and "commodity" extras are read as Serializable. If the "num" or "pos"
 * extra is absent, that field keeps its current value.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.response.MallDetailResponse;

public class ConfirmActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.lj.module_shop.activity.ConfirmActivity t = (com.lj.module_shop.activity.ConfirmActivity)target;
    // A missing extra leaves null here, and initView dereferences both address and commodity.
    t.address = (MallAddressVo) t.getIntent().getSerializableExtra("address");
    t.commodity = (MallDetailResponse) t.getIntent().getSerializableExtra("commodity");
    // The field's own value is the default. With no "num" extra, num stays at its initial 0.
    t.num = t.getIntent().getIntExtra("num", t.num);
    t.pos = t.getIntent().getIntExtra("pos", t.pos);
  }
}
