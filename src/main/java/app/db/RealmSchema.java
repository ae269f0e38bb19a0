/*
 * Answers column-info lookups for a realm by delegating to its SchemaConfig, which builds and
 * caches one ColumnInfo per model class.
 */
package app.db;

import app.db.internal.ColumnInfo;
import app.db.internal.SchemaConfig;

/**
 * The schema of a realm: the column info of each model class.
 */
public class RealmSchema {
    private final SchemaConfig schemaConfig;

    public RealmSchema(BaseRealmContext realm, SchemaConfig schemaConfig) {
        this.schemaConfig = schemaConfig;
    }

    public ColumnInfo getColumnInfo(Class<?> clazz) {
        return schemaConfig.getColumnInfo(clazz);
    }
}
