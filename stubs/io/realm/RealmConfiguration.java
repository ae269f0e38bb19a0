/*
 * Stand-in for Realm's io.realm.RealmConfiguration: where a realm file lives.
 */
package io.realm;

public class RealmConfiguration {
    private final String path;

    public RealmConfiguration(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isReadOnly() {
        // Always false, whereas the library reports the read-only setting from its builder.
        return false;
    }
}
