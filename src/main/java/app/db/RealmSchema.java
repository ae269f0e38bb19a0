package app.db;

import app.db.internal.ColumnInfo;
import app.db.internal.SchemaConfig;

/**
 * The schema of a realm: the column info of each model class.
 */
public class RealmSchema {
    private final BaseRealmContext realm;
    private final SchemaConfig schemaConfig;

    public RealmSchema(BaseRealmContext realm, SchemaConfig schemaConfig) {
        this.realm = realm;
        this.schemaConfig = schemaConfig;
    }

    public BaseRealmContext getRealm() {
        return realm;
    }

    public ColumnInfo getColumnInfo(Class<?> clazz) {
        return schemaConfig.getColumnInfo(clazz);
    }
}
