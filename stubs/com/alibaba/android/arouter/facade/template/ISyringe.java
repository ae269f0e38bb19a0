/*
 * Stand-in for ARouter's ISyringe: what a $$ARouter$$Autowired class implements.
 */
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
