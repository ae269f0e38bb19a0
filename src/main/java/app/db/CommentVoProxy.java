/*
 * Binds a CommentVo object to one database row, so that its id, face, nick and content values are
 * read from and written to that row instead of Java fields. The static SCHEMA_INFO describes the
 * table layout this class expects. CommentVoColumnInfo turns each property name into a column
 * index within a given shared schema. injectContext takes the row, realm, column info and
 * default-value flag from the current BaseRealmContext context, and every realmGet$ and realmSet$
 * method then works through proxyState and columnInfo. Setters follow a separate path until
 * setConstructionFinished runs, and equality and hashing depend on where the row lives rather than
 * on its values.
 */
package app.db;

import com.miriria.base_self_innovate.model.db.CommentVo;

import app.db.internal.ColumnInfo;
import app.db.internal.Row;
import app.db.internal.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class CommentVoProxy extends CommentVo implements RealmObjectProxy {

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo hands back this same
     * instance each time.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Column indexes read by every accessor; null until injectContext runs, so an accessor reached
     * earlier fails with NullPointerException.
     */
    public CommentVoColumnInfo columnInfo;
    /**
     * Holds the row, realm, default-value flag and construction state that all accessors read; a
     * null value here is what lets injectContext proceed.
     */
    public ProxyState<CommentVo> proxyState;

    public CommentVoProxy() {
        // proxyState is set by injectContext() while the superclass is constructed
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes repeat calls no-ops, so the first context seen wins.
     * BaseRealmContext.contexts must hold a context at construction time; column info, row,
     * realm, schema and listeners all come from it.
     */
    @Override
    public void injectContext() {
        if (proxyState != null) {
            return;
        }
        // Captures whichever context is current right now; if none is present, the next line fails
        // with NullPointerException.
        final BaseRealmContext.RealmContext context = BaseRealmContext.contexts.get();
        // Throws ClassCastException if the context carries column info built for a different
        // class.
        columnInfo = (CommentVoColumnInfo)context.getColumnInfo();
        proxyState = new ProxyState<CommentVo>(this);
        proxyState.setRow(context.getRow());
        proxyState.setRealm(context.getRealm());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * Resolves each CommentVo property to a column index once per shared schema, so accessors
     * index the row by a stored long; maxColumnIndexValue records the schema's highest column
     * index next to them.
     */
    public static final class CommentVoColumnInfo extends ColumnInfo {
        public long idIndex;
        public long faceIndex;
        public long nickIndex;
        public long contentIndex;
        public long maxColumnIndexValue;

        public CommentVoColumnInfo(OsSchemaInfo sharedSchema) {
            // 4 matches the four addColumnDetails calls below and the property count given to the
            // schema builder.
            super(4);
            // Uses the same class name that createExpectedObjectSchemaInfo registers; the two
            // strings must stay equal for these lookups to refer to that table.
            OsObjectSchemaInfo objectSchemaInfo = sharedSchema.getObjectSchemaInfo("CommentVo");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.faceIndex = addColumnDetails("face", "face", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            // Kept alongside the indexes so copyColumnInfo carries it across as well.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final CommentVoColumnInfo srcInfo = (CommentVoColumnInfo) src;
            final CommentVoColumnInfo dstInfo = (CommentVoColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.faceIndex = srcInfo.faceIndex;
            dstInfo.nickIndex = srcInfo.nickIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }


    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 4 matches the four addPersistedProperty calls. The flags after the type are primary key,
        // indexed and required, so only id is required. This fits its long setter having no null
        // branch while the string setters store nulls.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommentVo", 4, 0);
            builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("face", RealmFieldType.STRING, false, false, false);
            builder.addPersistedProperty("nick", RealmFieldType.STRING, false, false, false);
            builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Builds new column info against the given schema each time; unlike SCHEMA_INFO, nothing is
     * cached.
     */
    public static CommentVoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentVoColumnInfo(schemaInfo);
    }

    @Override
    public long realmGet$id() {
        // checkIfValid runs before the row is read, so a realm that fails the check is reported
        // before any column is touched.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.idIndex);
    }

    /**
     * For a proxy under construction that takes no default values, the write is dropped silently, with no
     * exception. On the other path the realm is checked before the row is written.
     */
    @Override
    public void realmSet$id(long value) {
        // The under-construction branch skips the realm check and writes through the table at this
        // row's index, passing a trailing true flag, instead of writing through the row as the
        // else branch does.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$face() {
        proxyState.getRealm().checkIfValid();
        // Can return null because face is a nullable column; toString prints such a value as the
        // text null.
        return proxyState.getRow().getString(columnInfo.faceIndex);
    }

    @Override
    public void realmSet$face(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            // A null value is stored as a column null instead of being passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.faceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.faceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.faceIndex);
            } else {
                proxyState.getRow().setString(columnInfo.faceIndex, value);
            }
        }
    }

    @Override
    public String realmGet$nick() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.nickIndex);
    }

    @Override
    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nickIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.nickIndex);
            } else {
                proxyState.getRow().setString(columnInfo.nickIndex, value);
            }
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.contentIndex);
            } else {
                proxyState.getRow().setString(columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        // An exact class check, so an instance of a subclass of CommentVoProxy or a plain
        // CommentVo never matches.
        if (CommentVoProxy.class != o.getClass()) {
            return false;
        }

        final CommentVoProxy otherObj = (CommentVoProxy)o;

        final String realmName = proxyState.getRealm().getPath();
        final String otherRealmName = otherObj.proxyState.getRealm().getPath();
        // A null-safe comparison: two null paths count as equal, while one null and one non-null
        // do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }

        final String tableName = proxyState.getRow().getTable().getName();
        final String otherTableName = otherObj.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.getRow().getIndex() != otherObj.proxyState.getRow().getIndex()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;
        final String realmName = proxyState.getRealm().getPath();
        final String tableName = proxyState.getRow().getTable().getName();
        final long rowIndex = proxyState.getRow().getIndex();

        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high and low 32 bits of the index; any index below 2^32 contributes itself, so
        // 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first because each getter below calls checkIfValid; an object that fails this
        // check gets the fixed text instead.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like CommentVo = proxy[{id:7},{face:null},{nick:x},{content:y}].
        StringBuilder stringBuilder = new StringBuilder("CommentVo = proxy[");
        stringBuilder.append("{").append("id").append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("face").append(":");
        // For a non-null value the getter runs twice, and each call checks the realm and reads the
        // row again.
        stringBuilder.append(realmGet$face() != null ? realmGet$face() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("nick").append(":");
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("content").append(":");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
