/*
 * Stand-in for ARouter's @Route (not usable here: the served ARouter finds routes only through its
 * Gradle plugin or a dex scan). The stand-in reads it at run time from the declared activities.
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at run time here, unlike ARouter's Route, which is kept only in class files.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
