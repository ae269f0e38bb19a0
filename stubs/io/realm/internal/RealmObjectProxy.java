/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy: what a model's constructor calls on
 * its proxy.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
