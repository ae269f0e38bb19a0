/*
 * Stand-in for Realm's io.realm.internal.Table: typed columns and rows kept by a stable row key.
 */
package io.realm.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import io.realm.RealmFieldType;

public class Table implements Serializable {
    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> nullable = new ArrayList<>();
    private final LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextRowKey;
    transient OsSharedRealm sharedRealm;

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String columnName, boolean isNullable) {
        // Refused once rows exist, whereas the library adds a column to a filled table and gives
        // existing rows its default.
        if (!rows.isEmpty()) {
            throw new IllegalStateException("Columns can only be added to an empty table.");
        }
        columnNames.add(columnName);
        columnTypes.add(type);
        nullable.add(isNullable);
        return columnNames.size() - 1;
    }

    public long getColumnIndex(String columnName) {
        int index = columnNames.indexOf(columnName);
        if (index < 0) {
            throw new IllegalArgumentException("Field '" + columnName + "' does not exist in '" + name + "'.");
        }
        return index;
    }

    /** Adds a row holding each column's default: 0, false, or null where the column allows it. */
    public long addEmptyRow() {
        sharedRealm.checkInTransaction();
        Object[] values = new Object[columnNames.size()];
        for (int i = 0; i < values.length; i++) {
            if (!nullable.get(i)) {
                values[i] = columnTypes.get(i) == RealmFieldType.INTEGER ? (Object) 0L
                        : columnTypes.get(i) == RealmFieldType.BOOLEAN ? (Object) false : "";
            }
        }
        rows.put(nextRowKey, values);
        return nextRowKey++;
    }

    public void removeRow(long rowKey) {
        sharedRealm.checkInTransaction();
        if (rows.remove(rowKey) == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
    }

    public boolean isValid(long rowKey) {
        return rows.containsKey(rowKey);
    }

    public List<Long> getRowKeys() {
        return new ArrayList<>(rows.keySet());
    }

    private Object[] row(long rowKey) {
        Object[] values = rows.get(rowKey);
        if (values == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return values;
    }

    public Object getValue(long columnIndex, long rowKey) {
        return row(rowKey)[(int) columnIndex];
    }

    private void setValue(long columnIndex, long rowKey, Object value, RealmFieldType type) {
        sharedRealm.checkInTransaction();
        if (columnTypes.get((int) columnIndex) != type) {
            throw new IllegalArgumentException("Column '" + columnNames.get((int) columnIndex) + "' is not of type " + type + ".");
        }
        row(rowKey)[(int) columnIndex] = value;
    }

    public long getLong(long columnIndex, long rowKey) {
        return (Long) getValue(columnIndex, rowKey);
    }

    public boolean getBoolean(long columnIndex, long rowKey) {
        return (Boolean) getValue(columnIndex, rowKey);
    }

    public String getString(long columnIndex, long rowKey) {
        return (String) getValue(columnIndex, rowKey);
    }

    public void setLong(long columnIndex, long rowKey, long value, boolean isDefault) {
        setValue(columnIndex, rowKey, value, RealmFieldType.INTEGER);
    }

    public void setBoolean(long columnIndex, long rowKey, boolean value, boolean isDefault) {
        setValue(columnIndex, rowKey, value, RealmFieldType.BOOLEAN);
    }

    public void setString(long columnIndex, long rowKey, String value, boolean isDefault) {
        setValue(columnIndex, rowKey, value, RealmFieldType.STRING);
    }

    public void setNull(long columnIndex, long rowKey, boolean isDefault) {
        if (!nullable.get((int) columnIndex)) {
            throw new IllegalArgumentException("Field '" + columnNames.get((int) columnIndex) + "' is not nullable.");
        }
        setValue(columnIndex, rowKey, null, columnTypes.get((int) columnIndex));
    }
}
