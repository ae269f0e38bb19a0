/*
 * Caches one ColumnInfo per model class for a single realm schema.
 */
package app.db.internal;

import java.util.HashMap;
import java.util.Map;

import app.db.RealmModuleMediator;
import io.realm.internal.OsSchemaInfo;

/**
 * The column info of each model class, made once from the realm's schema info.
 */
public class SchemaConfig {
    private final OsSchemaInfo schemaInfo;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    public SchemaConfig(OsSchemaInfo schemaInfo) {
        this.schemaInfo = schemaInfo;
    }

    /**
     * Builds a class's ColumnInfo through RealmModuleMediator on the first request and returns the
     * cached one afterwards. An unregistered class throws there, and nothing is cached for it.
     */
    public ColumnInfo getColumnInfo(Class<?> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            columnInfo = RealmModuleMediator.createColumnInfo(clazz, schemaInfo);
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }
}
