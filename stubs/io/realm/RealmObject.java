/*
 * Stand-in for Realm's io.realm.RealmObject, the base of the app's models.
 */
package io.realm;

import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;

public abstract class RealmObject {
    public final void deleteFromRealm() {
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmObjectProxy proxy = (RealmObjectProxy) this;
        proxy.getProxyState().getRealm().checkIfValid();
        Row row = proxy.getProxyState().getRow();
        // Unlike Realm, this never invalidates the object's row after removal.
        row.getTable().removeRow(row.getIndex());
    }
}
