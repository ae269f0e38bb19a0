/*
 * Opens a realm context either from a cache or from an existing shared realm and gives each
 * instance one ProxyRealmSchema built over itself. On the cache path a callback run through
 * RealmCache.invokeWithGlobalRefCount writes the stored schema version only when the reported
 * version is zero or less, the configuration is writable and the store still reports -1.
 */
package d.b;

import app.db.BaseRealmContext;
import app.db.ProxyRealmSchema;
import app.db.RealmSchema;
import io.realm.RealmCache;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

public class b_2 extends BaseRealmContext {
  public final RealmSchema schema;

  public b_2(RealmCache cache) {
    super(cache, null);

    final RealmCache.Callback callback = new RealmCache.Callback(){
      @Override
      public void onResult(int schemaVersion) {
        if (schemaVersion > 0) {
          return;
        }
        if (cache.getConfiguration().isReadOnly()) {
          return;
        }
        if (OsObjectStore.getSchemaVersion(b_2.this.sharedRealm) != -1L) {
          // already initialized.
          return;
        }
        b_2.this.sharedRealm.beginTransaction();
        // The version is read again inside the transaction, so a change made between the first
        // check and beginTransaction() is not overwritten.
        if (OsObjectStore.getSchemaVersion(b_2.this.sharedRealm) == -1L) {
          OsObjectStore.setSchemaVersion(b_2.this.sharedRealm, -1L);
        }
        b_2.this.sharedRealm.commitTransaction();
      }
    };

    RealmCache.invokeWithGlobalRefCount(cache.getConfiguration(), callback);
    schema = new ProxyRealmSchema(this, null);
  }

  public static b_2 createInstance(RealmCache cache) {
    return new b_2(cache);
  }

  @Override
  public RealmSchema getSchema() {
    return schema;
  }

  public static b_2 createInstance(OsSharedRealm sharedRealm) {
    return new b_2(sharedRealm);
  }

  public b_2(OsSharedRealm sharedRealm) {
    super(sharedRealm);
    schema = new ProxyRealmSchema(this, null);
  }

}
