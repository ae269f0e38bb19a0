/*
 * Binds a FollowMo object to one database row with three columns: userId and toUserId as integers,
 * and follow as a boolean. All three are marked required. SCHEMA_INFO describes the expected
 * table, and FollowMoColumnInfo resolves each property's column index in a shared schema.
 * injectContext copies row, realm, column info and flags from the current BaseRealmContext
 * context, and the getters and setters go through proxyState and columnInfo. Setters skip the
 * realm check while under construction, and proxies compare and hash by realm path, table name and
 * row index.
 */
package app.db;

import com.miriria.base_self_innovate.model.db.FollowMo;

import app.db.internal.ColumnInfo;
import app.db.internal.Row;
import app.db.internal.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class FollowMoProxy extends FollowMo implements RealmObjectProxy{

    /**
     * Built once at class initialization; getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Null until injectContext runs, so an earlier accessor call throws NullPointerException.
     */
    public FollowMoColumnInfo columnInfo;
    /**
     * Row, realm, default-value flag and construction state read by every accessor; being null is
     * what allows injectContext to fill it.
     */
    public ProxyState<FollowMo> proxyState;

    public FollowMoProxy(){
        // proxyState is set by injectContext() while the superclass is constructed
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per object; the first context seen wins. Requires a context in
     * BaseRealmContext.contexts while the object is built.
     */
    @Override
    public void injectContext() {
        if (proxyState != null) {
            return;
        }
        // Uses the context current at this moment; a missing context makes the next line throw
        // NullPointerException.
        final BaseRealmContext.RealmContext context = BaseRealmContext.contexts.get();
        // ClassCastException if the context's column info belongs to another class.
        columnInfo = (FollowMoColumnInfo)context.getColumnInfo();
        proxyState = new ProxyState<FollowMo>(this);
        proxyState.setRow(context.getRow());
        proxyState.setRealm(context.getRealm());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    public static final class FollowMoColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long toUserIdIndex;
        public long followIndex;
        public long maxColumnIndexValue;

        public FollowMoColumnInfo(OsSchemaInfo sharedSchema) {
            // 3 equals the addColumnDetails calls below and the builder's property count.
            super(3);
            // The name must match the one createExpectedObjectSchemaInfo registers, so both refer
            // to the same table.
            OsObjectSchemaInfo objectSchemaInfo = sharedSchema.getObjectSchemaInfo("FollowMo");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.toUserIdIndex = addColumnDetails("toUserId", "toUserId", objectSchemaInfo);
            this.followIndex = addColumnDetails("follow", "follow", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final FollowMoColumnInfo srcInfo = (FollowMoColumnInfo) src;
            final FollowMoColumnInfo dstInfo = (FollowMoColumnInfo) dst;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.toUserIdIndex = srcInfo.toUserIdIndex;
            dstInfo.followIndex = srcInfo.followIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }


    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 3 matches the addPersistedProperty calls below; every column has its required flag set,
        // so no setter in this class has a null branch.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FollowMo", 3, 0);
            builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("toUserId", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("follow", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static FollowMoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the indexes anew on every call; nothing is cached.
        return new FollowMoColumnInfo(schemaInfo);
    }

    @Override
    public long realmGet$userId() {
        // The realm check comes before the row read, so a failing realm is reported before any
        // column is read.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.userIdIndex);
    }

    /**
     * A proxy under construction that takes no default values drops the write silently. Otherwise the realm is
     * checked before the row is written.
     */
    @Override
    public void realmSet$userId(long value) {
        // Under construction the value goes to the table at this row's index with a trailing true
        // flag and no realm check; otherwise it goes through the row after checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.userIdIndex, value);
        }
    }

    @Override
    public long realmGet$toUserId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.toUserIdIndex);
    }

    @Override
    public void realmSet$toUserId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.toUserIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.toUserIdIndex, value);
        }
    }

    @Override
    public boolean realmGet$follow() {
        proxyState.getRealm().checkIfValid();
        // A required boolean, so the read has no null case.
        return proxyState.getRow().getBoolean(columnInfo.followIndex);
    }

    @Override
    public void realmSet$follow(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.followIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.followIndex, value);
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

        if (FollowMoProxy.class != o.getClass()) {
            return false;
        }

        final FollowMoProxy otherObj = (FollowMoProxy)o;

        final String realmName = proxyState.getRealm().getPath();
        final String otherRealmName = otherObj.proxyState.getRealm().getPath();
        // A null-safe check in which two null paths match and a single null does not.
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns fixed text for an object that fails the validity check, before any getter can
        // run checkIfValid.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // Yields text such as FollowMo = proxy[{userId:1},{toUserId:2},{follow:true}].
        StringBuilder stringBuilder = new StringBuilder("FollowMo = proxy[");
        stringBuilder.append("{").append("userId").append(":");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("toUserId").append(":");
        stringBuilder.append(realmGet$toUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("follow").append(":");
        stringBuilder.append(realmGet$follow());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
