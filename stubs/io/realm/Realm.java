/*
 * Stand-in for Realm's io.realm.Realm (its native core cannot load here): typed tables in one
 * store per file, written to that file on each commit and read back when the realm is opened again.
 * Model objects are the app's proxies, created through app.db.RealmModuleMediator.
 */
package io.realm;

import android.content.Context;

import java.io.File;

import app.db.BaseRealmContext;
import app.db.ProxyRealmSchema;
import app.db.RealmModuleMediator;
import app.db.RealmSchema;
import app.db.internal.ColumnInfo;
import app.db.internal.Row;
import app.db.internal.SchemaConfig;
import io.realm.internal.Table;

public class Realm extends BaseRealmContext {
    private static RealmConfiguration defaultConfiguration;

    private final RealmCache cache;
    private final RealmSchema schema;

    Realm(RealmCache cache) {
        super(cache, RealmModuleMediator.getSchemaInfo());
        this.cache = cache;
        this.schema = new ProxyRealmSchema(this, new SchemaConfig(RealmModuleMediator.getSchemaInfo()));
    }

    public static synchronized void init(Context context) {
        defaultConfiguration = new RealmConfiguration(new File(context.getFilesDir(), "default.realm").getPath());
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Makes a new instance on every call, whereas the library returns each thread's cached
        // instance and counts it per thread.
        return RealmCache.getCache(defaultConfiguration).createRealm();
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        Table table = getTable(clazz);
        return get(clazz, new Row(table, table.addEmptyRow()), true);
    }

    public Table getTable(Class<? extends RealmObject> clazz) {
        return sharedRealm.getTable(RealmModuleMediator.getObjectSchemaInfo(clazz));
    }

    <E extends RealmObject> E get(Class<E> clazz, Row row, boolean acceptDefaultValue) {
        ColumnInfo columnInfo = schema.getColumnInfo(clazz);
        return RealmModuleMediator.newInstance(clazz, this, row, columnInfo, acceptDefaultValue);
    }

    @Override
    public void close() {
        if (!isClosed()) {
            super.close();
            cache.release();
        }
    }
}
