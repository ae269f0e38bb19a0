/*
 * Table schema that adds table creation: createTable hands this schema's realm and table, the new
 * table name and its field types to TableBuilder.create and returns its builder.
 */
package app.db;

import app.db.internal.ColumnInfo;
import app.db.internal.fields.TableBuilder;
import io.realm.RealmFieldType;
import io.realm.internal.Table;

public class DynamicTableSchema extends TableSchema {

    public DynamicTableSchema(BaseRealmContext context, RealmSchema baseRealmSchema, Table table, ColumnInfo reusableColumnInfo){
        super(context, baseRealmSchema, table, reusableColumnInfo);
    }

    @Override
    public TableBuilder createTable(String tableName, RealmFieldType... fields) {
        return TableBuilder.create(getRealm(), getTable(), tableName, fields);
    }
}
