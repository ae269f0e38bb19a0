/*
 * Wraps one shared realm and guards its transactions with a closed flag. It also keeps a
 * per-thread RealmContext that hands a realm, row and column info to a proxy while the proxy's
 * constructor runs. Callers fill that thread's context before building a proxy and clear it
 * afterwards. close sets the flag that makes checkIfValid throw, so later transaction calls fail
 * before they reach the shared realm.
 */
package app.db;

import java.io.Closeable;
import java.util.List;

import app.db.internal.ColumnInfo;
import app.db.internal.Row;
import io.realm.RealmCache;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

/**
 * Base of the realms: the shared store of one realm file, its transactions, and the object context
 * a proxy takes while it is built.
 */
public abstract class BaseRealmContext implements Closeable {

    /**
     * What a proxy under construction binds to; set by whoever builds it, on its own thread.
     */
    public static final ThreadLocal<RealmContext> contexts = new ThreadLocal<RealmContext>() {
        @Override
        protected RealmContext initialValue() {
            return new RealmContext();
        }
    };

    public final OsSharedRealm sharedRealm;
    private boolean closed;

    public BaseRealmContext(RealmCache cache, OsSchemaInfo schemaInfo) {
        this(cache.getSharedRealm());
    }

    public BaseRealmContext(OsSharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public abstract RealmSchema getSchema();

    public String getPath() {
        return sharedRealm.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * TravelMoProxy's getters, and its setters after construction, call this first. A closed
     * context therefore fails with IllegalStateException instead of reaching the shared realm.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /**
     * The check comes first so a closed context throws before the shared realm is touched;
     * commitTransaction follows the same order.
     */
    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    @Override
    public void close() {
        closed = true;
    }

    /**
     * Mutable holder for the arguments of one proxy build. set overwrites all five fields
     * together, so no value from an earlier build can survive into the next.
     */
    public static final class RealmContext {
        private BaseRealmContext realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealmContext realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        /**
         * Resets every field, including acceptDefaultValue to false, so a later read on this
         * thread sees no realm, row or column info.
         */
        public void clear() {
            set(null, null, null, false, null);
        }

        public BaseRealmContext getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }
    }
}
