/*
 * Binds a MessageModel object to one database row, so each accessor reads or writes one of six
 * integer columns of that row instead of a Java field. createSchemaInfo declares the six required
 * INTEGER properties. MessageModelColumnInfo resolves each property name to a column index within
 * a given schema, so the accessors can address columns by number. injectContext fills a ProxyState
 * once from BaseRealmContext.contexts with the realm, the row and the construction flags. Every
 * accessor then consults that state. Identity comes from the realm path, the table name and the
 * row index, not from column values.
 */
package app.db;

import com.miriria.base_self_innovate.model.db.MessageModel;

import app.db.internal.ColumnInfo;
import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class MessageModelProxy extends MessageModel implements RealmObjectProxy{

    /**
     * Maps each persisted property to its column index in one schema. Because lookups go by name,
     * the accessors work whatever order the columns have in the stored table.
     */
    public static final class MessageModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long userIdIndex;
        public long toUserIdIndex;
        public long createTimeIndex;
        public long updateTimeIndex;
        public long lastChatIdIndex;
        public long maxColumnIndex;

        public MessageModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches both the six addColumnDetails calls below and the property count given
            // to the builder in createSchemaInfo. Adding a field means raising all three together.
            super(6);
            // The lookup key must be the same class name string that createSchemaInfo passes to
            // the builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageModel");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.userIdIndex = this.addColumnDetails("userId", "userId", objectSchemaInfo);
            this.toUserIdIndex = this.addColumnDetails("toUserId", "toUserId", objectSchemaInfo);
            this.createTimeIndex = this.addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeIndex = this.addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.lastChatIdIndex = this.addColumnDetails("lastChatId", "lastChatId", objectSchemaInfo);
            // This value is read from the schema as found, not counted from the calls above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            MessageModelColumnInfo srcInfo = (MessageModelColumnInfo) src;
            MessageModelColumnInfo dstInfo = (MessageModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.toUserIdIndex = srcInfo.toUserIdIndex;
            dstInfo.createTimeIndex = srcInfo.createTimeIndex;
            dstInfo.updateTimeIndex = srcInfo.updateTimeIndex;
            dstInfo.lastChatIdIndex = srcInfo.lastChatIdIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * The schema is built once, when the class is initialised, and the same instance is shared by
     * every caller of getSchemaInfo.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

    public static OsObjectSchemaInfo createSchemaInfo() {
        // The arguments are the class name, the number of persisted properties (6) and the number
        // of computed ones (0). The 6 must equal the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageModel", 6, 0);
        // The three flags are primary key, indexed and required. All six columns are therefore
        // plain non-null integers with no key and no index.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("toUserId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("updateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastChatId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    // The proxy state is injected from the model's constructor before this body runs.
    public MessageModelProxy(){
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealmContext.RealmContext realmContext = BaseRealmContext.contexts.get();
        // The cast throws ClassCastException if the current context holds column info for a
        // different model.
        columnInfo = (MessageModelColumnInfo) realmContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(realmContext.getRealm());
        proxyState.setRow(realmContext.getRow());
        proxyState.setAcceptDefaultValue(realmContext.getAcceptDefaultValue());
        proxyState.setExcludeFields(realmContext.getExcludeFields());
    }

    /**
     * These fields have no initializers, and that matters. A Java field initializer runs after the
     * superclass constructor, so adding one here would overwrite anything injectContext assigned
     * while MessageModel's constructor was running.
     */
    public MessageModelColumnInfo columnInfo;
    public ProxyState<MessageModel> proxyState;

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static MessageModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageModelColumnInfo(schemaInfo);
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // While under construction, only default values are written, and only if accepted.
        if(proxyState.isUnderConstruction()){
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                // The trailing true marks this write as a default value, not an ordinary update.
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
        }else{
            // The realm is checked before the row is touched, so a write against an unusable realm
            // fails with the row unchanged.
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.idIndex, value);
        }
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
    public long realmGet$toUserId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.toUserIdIndex);
    }

    @Override
    public void realmSet$toUserId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.toUserIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.toUserIdIndex, value);
        }
    }


    @Override
    public long realmGet$createTime() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.createTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.createTimeIndex, value);
        }
    }

    @Override
    public long realmGet$updateTime() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.updateTimeIndex);
    }

    @Override
    public void realmSet$updateTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.updateTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.updateTimeIndex, value);
        }
    }

    @Override
    public long realmGet$lastChatId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.lastChatIdIndex);
    }

    @Override
    public void realmSet$lastChatId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.lastChatIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.lastChatIdIndex, value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // The classes must match exactly, so a subclass or a plain MessageModel never equals a
        // proxy.
        if (MessageModelProxy.class != obj.getClass()) return false;

        MessageModelProxy other = (MessageModelProxy) obj;

        String path = proxyState.getRealm().getPath();
        String otherPath = other.proxyState.getRealm().getPath();
        // The null-safe comparison treats two null paths as equal and a null path against a
        // non-null one as unequal. The table-name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = other.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != other.proxyState.getRow().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MessageModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toUserId:");
        stringBuilder.append(realmGet$toUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastChatId:");
        stringBuilder.append(realmGet$lastChatId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }
}
