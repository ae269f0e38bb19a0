/*
 * Stand-in for Realm's io.realm.RealmCache: one shared store per realm file, and the count of
 * realm instances handed out on it. The store is dropped when the last instance closes and read
 * back from its file when opened again.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.OsSharedRealm;

public class RealmCache {
    public interface Callback {
        void onResult(int count);
    }

    private static final Map<String, RealmCache> caches = new HashMap<>();

    private final RealmConfiguration configuration;
    private OsSharedRealm sharedRealm;
    private int refCount;

    private RealmCache(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Keyed by path alone, whereas the library throws when a second configuration for the same
     * path differs from the first.
     */
    public static synchronized RealmCache getCache(RealmConfiguration configuration) {
        RealmCache cache = caches.get(configuration.getPath());
        if (cache == null) {
            cache = new RealmCache(configuration);
            caches.put(configuration.getPath(), cache);
        }
        return cache;
    }

    public static synchronized void invokeWithGlobalRefCount(RealmConfiguration configuration, Callback callback) {
        callback.onResult(getCache(configuration).refCount);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public synchronized OsSharedRealm getSharedRealm() {
        if (sharedRealm == null) {
            sharedRealm = new OsSharedRealm(configuration.getPath());
        }
        return sharedRealm;
    }

    synchronized Realm createRealm() {
        Realm realm = new Realm(this);
        refCount++;
        return realm;
    }

    synchronized void release() {
        if (--refCount == 0) {
            sharedRealm = null;
        }
    }
}
