/*
 * Base for one model's column indices. addColumnDetails looks up a column's index in an object
 * schema by its internal name, and each subclass copies its own indices in copyColumnInfo.
 */
package app.db.internal;

import io.realm.internal.OsObjectSchemaInfo;

/**
 * The column indices of one model's fields.
 */
public abstract class ColumnInfo {
    protected ColumnInfo(int columnCount) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getColumnIndex(internalName);
    }

    public abstract void copyColumnInfo(ColumnInfo src, ColumnInfo dst);
}
