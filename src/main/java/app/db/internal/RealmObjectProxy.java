/*
 * Routes the realm library's object-context hook to injectContext, so a proxy takes its context
 * whenever that hook is called.
 */
package app.db.internal;

import app.db.ProxyState;

/**
 * A model's proxy: it takes its object context while the model is constructed.
 */
public interface RealmObjectProxy extends io.realm.internal.RealmObjectProxy {
    void injectContext();

    ProxyState<?> getProxyState();

    @Override
    default void realm$injectObjectContext() {
        injectContext();
    }
}
