/*
 * Stand-in for Realm's io.realm.internal.OsObjectStore: the schema version kept in a realm.
 */
package io.realm.internal;

public class OsObjectStore {
    public static long getSchemaVersion(OsSharedRealm sharedRealm) {
        return sharedRealm.schemaVersion;
    }

    public static void setSchemaVersion(OsSharedRealm sharedRealm, long version) {
        sharedRealm.checkInTransaction();
        sharedRealm.schemaVersion = version;
    }
}
