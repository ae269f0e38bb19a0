/*
 * The around advice for @Intercept launchers, handed out as one shared instance by aspectOf; the
 * advice always calls proceed, so the launcher's body runs and its result passes back unchanged.
 */
package com.lib.app.aop;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The advice around @Intercept launchers: it lets the launcher's own body run.
 */
public class InterceptAspect {
    private static final InterceptAspect instance = new InterceptAspect();

    public static InterceptAspect aspectOf() {
        return instance;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, Intercept intercept) throws Throwable {
        return joinPoint.proceed();
    }
}
