/*
 * Stand-in for ARouter (com.alibaba.android.arouter): the served library finds its routes only
 * through its Gradle plugin or a dex scan, neither of which exists here. This one takes the routes
 * from the @Route of the activities the app's manifest declares, starts them with the postcard's
 * extras, and injects @Autowired fields by running the target's $$ARouter$$Autowired class.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public class ARouter {
    private static final ARouter instance = new ARouter();
    private static Application application;
    private Map<String, Class<?>> routes;

    public static void init(Application app) {
        application = app;
        instance.routes = null;
    }

    public static ARouter getInstance() {
        // Hands out the instance even before init, unlike ARouter, which throws InitException
        // then.
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Providers are found through their Gradle plugin only; none is registered here. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            // nothing to inject
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter could not inject " + target, e);
        }
    }

    private synchronized Map<String, Class<?>> routes() {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                ActivityInfo[] activities = application.getPackageManager()
                        .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    Class<?> cls = Class.forName(info.name);
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) {
                        routes.put(route.path(), cls);
                    }
                }
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                throw new IllegalStateException("ARouter could not read the routes", e);
            }
        }
        return routes;
    }

    void navigation(Context context, Postcard postcard, int requestCode) {
        Class<?> destination = routes().get(postcard.getPath());
        if (destination == null) {
            // An unknown path throws here, unlike ARouter, which logs it, hands it to a lost
            // callback or DegradeService and returns null.
            throw new IllegalArgumentException("There is no route matched the path [" + postcard.getPath() + "]");
        }
        Context from = context == null ? application : context;
        Intent intent = new Intent(from, destination).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (requestCode >= 0 && from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
    }
}
