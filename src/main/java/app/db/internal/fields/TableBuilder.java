/*
 * Creates realm tables from a list of field types.
 */
package app.db.internal.fields;

import app.db.BaseRealmContext;
import io.realm.RealmFieldType;
import io.realm.internal.Table;

/**
 * Creates a table in a realm with one column per given type, named column0, column1, ...; string
 * columns are nullable.
 */
public class TableBuilder {
    private TableBuilder() {
    }

    public static TableBuilder create(BaseRealmContext realm, Table table, String tableName, RealmFieldType... fields) {
        // A closed context throws here before any table is created.
        realm.checkIfValid();
        Table created = realm.sharedRealm.createTable(tableName);
        for (int i = 0; i < fields.length; i++) {
            // Only STRING columns are nullable. For example, fields STRING, INTEGER give column0
            // as a nullable string and column1 as a non-nullable integer.
            created.addColumn(fields[i], "column" + i, fields[i] == RealmFieldType.STRING);
        }
        return new TableBuilder();
    }
}
