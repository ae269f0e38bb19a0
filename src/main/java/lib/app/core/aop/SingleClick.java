/*
 * Runtime-retained marker for click handler methods, so it can be read by reflection; value is the
 * window in milliseconds, one second unless set.
 */
package lib.app.core.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A click on the same view again within value() milliseconds is dropped.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    long value() default 1000;
}
