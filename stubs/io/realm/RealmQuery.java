/*
 * Stand-in for Realm's io.realm.RealmQuery: equalTo conditions over one model's table.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

import app.db.internal.Row;
import io.realm.internal.Table;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        // The column type isn't checked, so a mismatched value matches nothing, whereas the
        // library throws.
        columns.add(table.getColumnIndex(fieldName));
        values.add(value instanceof Number ? (Object) ((Number) value).longValue() : value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private List<Long> matchingRows() {
        realm.checkIfValid();
        List<Long> rows = new ArrayList<>();
        for (long row : table.getRowKeys()) {
            boolean match = true;
            for (int i = 0; i < columns.size() && match; i++) {
                Object stored = table.getValue(columns.get(i), row);
                match = values.get(i) == null ? stored == null : values.get(i).equals(stored);
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    public E findFirst() {
        List<Long> rows = matchingRows();
        return rows.isEmpty() ? null : realm.get(clazz, new Row(table, rows.get(0)), false);
    }

    /**
     * A snapshot taken now, whereas the library's results are live.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (long row : matchingRows()) {
            results.add(realm.get(clazz, new Row(table, row), false));
        }
        return results;
    }
}
