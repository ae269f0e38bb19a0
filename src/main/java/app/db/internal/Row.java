/*
 * Binds a table to one row index, so callers pass only a column index; every getter and setter
 * forwards to the Table together with this row's index.
 */
package app.db.internal;

import io.realm.internal.Table;

/**
 * One row of a table, by its key.
 */
public class Row {
    private final Table table;
    private final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    /**
     * Asks the table whether the index still names a row; RealmObjectUtils relies on this to
     * report removed objects as invalid.
     */
    public boolean isValid() {
        return table.isValid(index);
    }

    public long getLong(long columnIndex) {
        return table.getLong(columnIndex, index);
    }

    public boolean getBoolean(long columnIndex) {
        return table.getBoolean(columnIndex, index);
    }

    public String getString(long columnIndex) {
        return table.getString(columnIndex, index);
    }

    /**
     * The setters pass false as the default flag, so these are ordinary writes. Proxies pass true
     * themselves while a model is being constructed.
     */
    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, index, value, false);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.setBoolean(columnIndex, index, value, false);
    }

    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, index, value, false);
    }

    public void setNull(long columnIndex) {
        table.setNull(columnIndex, index, false);
    }
}
