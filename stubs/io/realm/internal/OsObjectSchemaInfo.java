/*
 * Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo: one model's properties, in column order.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {
    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(className);
        }

        /**
         * isPrimaryKey and isIndexed are dropped, so no key or index is kept, whereas the
         * library's schema records both.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.names.add(name);
            info.types.add(type);
            info.required.add(isRequired);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }

    private final String className;
    final List<String> names = new ArrayList<>();
    final List<RealmFieldType> types = new ArrayList<>();
    final List<Boolean> required = new ArrayList<>();

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public long getColumnIndex(String name) {
        int index = names.indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in '" + className + "'.");
        }
        return index;
    }

    public long getMaxColumnIndex() {
        return names.size() - 1;
    }
}
