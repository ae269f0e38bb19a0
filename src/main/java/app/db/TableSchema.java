/*
 * Pairs a realm context with one Table and exposes both; it cannot add tables to the schema.
 */
package app.db;

import app.db.internal.ColumnInfo;
import app.db.internal.fields.TableBuilder;
import io.realm.RealmFieldType;
import io.realm.internal.Table;

/**
 * One table of a realm's schema. Only a dynamic schema creates tables.
 */
public class TableSchema {
    private final BaseRealmContext realm;
    private final Table table;

    public TableSchema(BaseRealmContext context, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        this.realm = context;
        this.table = table;
    }

    public BaseRealmContext getRealm() {
        return realm;
    }

    public Table getTable() {
        return table;
    }

    /**
     * Always throws UnsupportedOperationException, whatever name and field types are given. No
     * table is created and nothing is checked first.
     */
    public TableBuilder createTable(String tableName, RealmFieldType... fields) {
        throw new UnsupportedOperationException("This schema is immutable; use a dynamic realm to create tables.");
    }
}
