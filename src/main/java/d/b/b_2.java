package d.b;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

public class b_2 extends a_2 {
  public final x j;

  public b_2(n cache) {
    super(cache, null);

    final n.b_2 callback = new n.b_2(){
      @Override
      public void a(int schemaVersion) {
        // Acts only when the reported version is 0 or less and the stored version is still -1.
        if (schemaVersion > 0) {
          return;
        }
        if (cache.a().n()) {
          return;
        }
        if (OsObjectStore.a(b_2.this.e) != -1L) {
          // already initialized.
          return;
        }
        b_2.this.e.beginTransaction();
        // Read again inside the transaction, since the value can change between the first check
        // and beginTransaction().
        if (OsObjectStore.a(b_2.this.e) == -1L) {
          OsObjectStore.a(b_2.this.e, -1L);
        }
        b_2.this.e.commitTransaction();
      }
    };

    n.a(cache.a(), callback);
    j = new g_2(this);
  }

  public static b_2 a(n cache) {
    return new b_2(cache);
  }

  @Override
  public x p() {
    return j;
  }

  public static b_2 a(OsSharedRealm sharedRealm) {
    return new b_2(sharedRealm);
  }

  public b_2(OsSharedRealm sharedRealm) {
    super(sharedRealm);
    j = new g_2(this);
  }

}
