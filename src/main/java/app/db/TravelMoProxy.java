/*
 * Subclasses TravelMo so that each field's realmGet$ and realmSet$ read or write one column of a
 * bound row instead of a Java field. During the superclass constructor, injectContext copies
 * realm, row, column info and flags from the thread's RealmContext into a new ProxyState; the
 * proxy constructor then marks construction finished. Setters called before that point write only
 * when default values are accepted, and then through the table with the default flag set. After
 * that point they check the realm and write through the row. Column indices come from
 * TravelMoColumnInfo, resolved by name against the realm's schema.
 */
package app.db;

import com.miriria.base_self_innovate.model.db.TravelMo;

import app.db.internal.ColumnInfo;
import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Proxy for TravelMo; its getters and setters work on the bound row, like the other proxies.
 */
public class TravelMoProxy extends TravelMo implements RealmObjectProxy {

    /**
     * Resolves each field's column index by name from the TravelMo object schema of a given realm
     * schema. The indices therefore follow that realm's actual layout, not the declaration order
     * in createSchemaInfo.
     */
    public static final class TravelMoColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long startTimeIndex;
        public long endTimeIndex;
        public long startLocationIndex;
        public long endLocationIndex;
        public long maxColumnIndex;

        public TravelMoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TravelMo");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.startLocationIndex = addColumnDetails("startLocation", "startLocation", objectSchemaInfo);
            this.endLocationIndex = addColumnDetails("endLocation", "endLocation", objectSchemaInfo);
            // Recorded alongside the field indices and copied with them by copyColumnInfo.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            TravelMoColumnInfo srcInfo = (TravelMoColumnInfo) src;
            TravelMoColumnInfo dstInfo = (TravelMoColumnInfo) dst;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.startTimeIndex = srcInfo.startTimeIndex;
            dstInfo.endTimeIndex = srcInfo.endTimeIndex;
            dstInfo.startLocationIndex = srcInfo.startLocationIndex;
            dstInfo.endLocationIndex = srcInfo.endLocationIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once at class load. getSchemaInfo returns this same instance, which
     * RealmModuleMediator collects into the combined schema.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

    public static OsObjectSchemaInfo createSchemaInfo() {
        // Declares class TravelMo with room for 5 persisted and 0 computed properties, matching
        // the five addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TravelMo", 5, 0);
        // The three flags after the type are primary key, indexed and required. userId is a
        // required integer with no index; the four string columns are nullable.
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endLocation", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Neither field may have an initializer: it would wipe what injectContext stored during the
     * superclass constructor.
     */
    public TravelMoColumnInfo columnInfo;
    public ProxyState<TravelMo> proxyState;

    /**
     * Relies on injectContext having set proxyState while the superclass constructor ran; from
     * this line on, setters write directly to the row.
     */
    public TravelMoProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealmContext.RealmContext realmContext = BaseRealmContext.contexts.get();
        // The cast means a context filled for another model fails here with ClassCastException.
        columnInfo = (TravelMoColumnInfo) realmContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(realmContext.getRealm());
        proxyState.setRow(realmContext.getRow());
        proxyState.setAcceptDefaultValue(realmContext.getAcceptDefaultValue());
        proxyState.setExcludeFields(realmContext.getExcludeFields());
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static TravelMoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TravelMoColumnInfo(schemaInfo);
    }

    @Override
    public long realmGet$userId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.userIdIndex, value);
        }
    }

    @Override
    public String realmGet$startTime() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.startTimeIndex);
    }

    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.startTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.startTimeIndex);
            } else {
                proxyState.getRow().setString(columnInfo.startTimeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$endTime() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.endTimeIndex);
    }

    @Override
    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.endTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.endTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.endTimeIndex);
            } else {
                proxyState.getRow().setString(columnInfo.endTimeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$startLocation() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.startLocationIndex);
    }

    @Override
    public void realmSet$startLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.startLocationIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.startLocationIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.startLocationIndex);
            } else {
                proxyState.getRow().setString(columnInfo.startLocationIndex, value);
            }
        }
    }

    @Override
    public String realmGet$endLocation() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.endLocationIndex);
    }

    @Override
    public void realmSet$endLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.endLocationIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.endLocationIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.endLocationIndex);
            } else {
                proxyState.getRow().setString(columnInfo.endLocationIndex, value);
            }
        }
    }

    /**
     * Equal when realm path, table name and row index match; field values are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact class, so a plain TravelMo is never equal to a proxy, whatever its
        // field values.
        if (obj == null || TravelMoProxy.class != obj.getClass()) return false;
        TravelMoProxy other = (TravelMoProxy) obj;
        String path = proxyState.getRealm().getPath();
        String otherPath = other.proxyState.getRealm().getPath();
        // A null path equals only another null path; table names are compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = other.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // With path and table already matched, the row index alone decides.
        return proxyState.getRow().getIndex() == other.proxyState.getRow().getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its high half into its low half before the
        // int cast; for example, index 5 has a zero high half and adds exactly 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TravelMo = proxy[");
        stringBuilder.append("{userId:").append(realmGet$userId()).append("}");
        stringBuilder.append(",");
        // A non-null string getter is called twice, and null prints as the text null; a full
        // result looks like TravelMo = proxy[{userId:7},{startTime:null},...].
        stringBuilder.append("{startTime:").append(realmGet$startTime() != null ? realmGet$startTime() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:").append(realmGet$endTime() != null ? realmGet$endTime() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLocation:").append(realmGet$startLocation() != null ? realmGet$startLocation() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLocation:").append(realmGet$endLocation() != null ? realmGet$endLocation() : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }
}
