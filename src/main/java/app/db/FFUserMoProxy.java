/*
 * Binds an FFUserMo object to one database row holding eight values. userId, age and sex are
 * integer columns, nick, face and city are string columns, and master and login are boolean
 * columns. SCHEMA_INFO describes the expected table, and FFUserMoColumnInfo maps each property
 * name to its column index in a shared schema. injectContext pulls the row, realm, column info and
 * flags from the current BaseRealmContext context. Each accessor then reads or writes that row
 * through proxyState and columnInfo. Until the constructor marks construction finished, setters
 * write straight to the table and are skipped unless default values are accepted. equals and
 * hashCode identify an object by realm path, table name and row index.
 */
package app.db;

import com.miriria.base_self_innovate.model.db.FFUserMo;

import app.db.internal.ColumnInfo;
import app.db.internal.Row;
import app.db.internal.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class FFUserMoProxy extends FFUserMo implements RealmObjectProxy{

    /**
     * Created once at class initialization and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for all eight properties; null before injectContext, so any accessor called
     * earlier throws NullPointerException.
     */
    public FFUserMoColumnInfo columnInfo;
    /**
     * Shared state for all accessors: row, realm, default-value flag and construction state. A
     * null value is the signal that injectContext still has to run.
     */
    public ProxyState<FFUserMo> proxyState;

    public FFUserMoProxy(){
        // proxyState is set by injectContext() while the superclass is constructed
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState is set, later calls return at once and the first context stays
     * in place. A context must be present in BaseRealmContext.contexts while the object is
     * built.
     */
    @Override
    public void injectContext() {
        if (proxyState != null) {
            return;
        }
        // Takes whichever context is current; with no context, the following line throws
        // NullPointerException.
        final BaseRealmContext.RealmContext context = BaseRealmContext.contexts.get();
        // A context holding column info for another class makes this cast throw
        // ClassCastException.
        columnInfo = (FFUserMoColumnInfo)context.getColumnInfo();
        proxyState = new ProxyState<FFUserMo>(this);
        proxyState.setRow(context.getRow());
        proxyState.setRealm(context.getRealm());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * Holds one column index per FFUserMo property plus the schema's highest column index,
     * resolved once per shared schema so accessors never look names up.
     */
    public static final class FFUserMoColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long nickIndex;
        public long faceIndex;
        public long ageIndex;
        public long sexIndex;
        public long cityIndex;
        public long masterIndex;
        public long loginIndex;
        public long maxColumnIndexValue;

        public FFUserMoColumnInfo(OsSchemaInfo sharedSchema) {
            // 8 equals the number of addColumnDetails calls below and the property count passed to
            // the schema builder.
            super(8);
            // The class name must match the one registered in createExpectedObjectSchemaInfo, or
            // these lookups and the expected schema refer to different tables.
            OsObjectSchemaInfo objectSchemaInfo = sharedSchema.getObjectSchemaInfo("FFUserMo");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.faceIndex = addColumnDetails("face", "face", objectSchemaInfo);
            this.ageIndex = addColumnDetails("age", "age", objectSchemaInfo);
            this.sexIndex = addColumnDetails("sex", "sex", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.masterIndex = addColumnDetails("master", "master", objectSchemaInfo);
            this.loginIndex = addColumnDetails("login", "login", objectSchemaInfo);
            // Stored so copyColumnInfo can copy it along with the indexes.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final FFUserMoColumnInfo srcInfo = (FFUserMoColumnInfo) src;
            final FFUserMoColumnInfo dstInfo = (FFUserMoColumnInfo) dst;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.nickIndex = srcInfo.nickIndex;
            dstInfo.faceIndex = srcInfo.faceIndex;
            dstInfo.ageIndex = srcInfo.ageIndex;
            dstInfo.sexIndex = srcInfo.sexIndex;
            dstInfo.cityIndex = srcInfo.cityIndex;
            dstInfo.masterIndex = srcInfo.masterIndex;
            dstInfo.loginIndex = srcInfo.loginIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }


    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 8 persisted properties, one per addPersistedProperty call below. The last flag
        // is required, which is true for the integer and boolean columns and false for the three
        // string columns.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FFUserMo", 8, 0);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("face", RealmFieldType.STRING, false, false, false);
        // Declared INTEGER although the Java property is int; the getter narrows and the setter
        // widens between the two.
        builder.addPersistedProperty("age", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        // Required booleans have no null path, so their setters take a primitive and never call
        // setNull.
        builder.addPersistedProperty("master", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("login", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * No caching: each call resolves all eight indexes again against the given schema.
     */
    public static FFUserMoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FFUserMoColumnInfo(schemaInfo);
    }

    @Override
    public long realmGet$userId() {
        // The realm is checked before the row is read, so a realm that fails checkIfValid surfaces
        // before any column access.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.userIdIndex);
    }

    /**
     * A proxy under construction that takes no default values ignores the write and raises no exception. Otherwise
     * the realm is checked before the row is written.
     */
    @Override
    public void realmSet$userId(long value) {
        // During construction the write goes to the table at this row's index with a trailing true
        // flag and skips the realm check; after construction it goes through the row.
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
    public String realmGet$nick() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.nickIndex);
    }

    @Override
    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            // A null nick is stored as a column null, not handed to setString.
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
    public String realmGet$face() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.faceIndex);
    }

    @Override
    public void realmSet$face(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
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
    @SuppressWarnings("cast")
    public int realmGet$age() {
        proxyState.getRealm().checkIfValid();
        // Narrows the stored long to int, keeping only the low 32 bits. A value written by
        // realmSet$age always fits, but a stored 4294967297 (2^32+1) would read back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.ageIndex);
    }

    @Override
    public void realmSet$age(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            // The int argument widens to long here, so any value set through this method
            // round-trips through the getter unchanged.
            row.getTable().setLong(columnInfo.ageIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.ageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sex() {
        proxyState.getRealm().checkIfValid();
        // Same narrowing as age: only the low 32 bits of the stored long survive the cast.
        return (int) proxyState.getRow().getLong(columnInfo.sexIndex);
    }

    @Override
    public void realmSet$sex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.sexIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.sexIndex, value);
        }
    }

    @Override
    public String realmGet$city() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            // city is nullable, so a null value becomes a column null.
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.cityIndex);
            } else {
                proxyState.getRow().setString(columnInfo.cityIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$master() {
        proxyState.getRealm().checkIfValid();
        // Reads a required boolean column; there is no null case to handle.
        return proxyState.getRow().getBoolean(columnInfo.masterIndex);
    }

    @Override
    public void realmSet$master(boolean value) {
        // Follows the same branch rules as the other setters: a construction-time write is dropped
        // when default values are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.masterIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.masterIndex, value);
        }
    }

    @Override
    public boolean realmGet$login() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getBoolean(columnInfo.loginIndex);
    }

    @Override
    public void realmSet$login(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()){ return;}
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.loginIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.loginIndex, value);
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

        // Only an exact FFUserMoProxy matches; instances of a subclass or a plain FFUserMo are
        // never equal to this one.
        if (FFUserMoProxy.class != o.getClass()) {
            return false;
        }

        final FFUserMoProxy otherObj = (FFUserMoProxy)o;

        final String realmName = proxyState.getRealm().getPath();
        final String otherRealmName = otherObj.proxyState.getRealm().getPath();
        // Treats two null paths as equal and a single null as unequal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }

        final String tableName = proxyState.getRow().getTable().getName();
        final String otherTableName = otherObj.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Matching realm and table but a different row index means two different rows.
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
        // The XOR with the upper half folds the 64-bit index into an int; for index 3 this adds 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Guards the getters below, each of which runs checkIfValid, by returning fixed text when
        // the object fails the check.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as FFUserMo =
        // proxy[{userId:1},{nick:x},{face:null},{age:20},{sex:1},{city:null},{master:false},{login:true}].
        StringBuilder stringBuilder = new StringBuilder("FFUserMo = proxy[");
        stringBuilder.append("{").append("userId").append(":");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("nick").append(":");
        // Non-null strings are read twice, and each read repeats the realm check and the row
        // lookup.
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("face").append(":");
        stringBuilder.append(realmGet$face() != null ? realmGet$face() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("age").append(":");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("sex").append(":");
        stringBuilder.append(realmGet$sex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("city").append(":");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("master").append(":");
        stringBuilder.append(realmGet$master());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("login").append(":");
        stringBuilder.append(realmGet$login());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
