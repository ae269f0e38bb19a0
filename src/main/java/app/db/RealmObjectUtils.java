/*
 * Tells whether a model object may still be read.
 */
package app.db;

import app.db.internal.RealmObjectProxy;

public final class RealmObjectUtils {
    /**
     * An unmanaged object is always valid; a proxy is valid while its realm is open and its row
     * exists.
     */
    public static boolean isValid(Object object) {
        if (!(object instanceof RealmObjectProxy)) {
            return true;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).getProxyState();
        // Checked in this order: a null row counts as invalid before the realm is asked, and a
        // closed realm counts as invalid before the row is asked.
        return state.getRow() != null && !state.getRealm().isClosed() && state.getRow().isValid();
    }
}
