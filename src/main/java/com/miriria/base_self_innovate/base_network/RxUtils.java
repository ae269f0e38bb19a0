/*
 * A single shared CompositeSubscription collects request subscriptions in one place. getInstance
 * always returns the same eagerly created object.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the subscriptions of the requests under way together.
 */
public class RxUtils {
    private static final RxUtils instance = new RxUtils();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static RxUtils getInstance() {
        return instance;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
