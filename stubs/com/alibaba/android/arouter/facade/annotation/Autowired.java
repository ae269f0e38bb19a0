/*
 * Stand-in for ARouter's @Autowired: marks the fields that the $$ARouter$$Autowired class fills.
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept only in class files, as in ARouter, but without ARouter's name, required and desc elements.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface Autowired {
}
