/*
 * Binds the ChatModel type to one stored row: injectContext() fills columnInfo and proxyState from
 * BaseRealmContext.contexts, and each realmGet$/realmSet$ method reads or writes that row at an
 * index looked up in ChatModelColumnInfo. The column info resolves five columns by name from the
 * schema that createExpectedObjectSchemaInfo() builds, so names and counts in both must agree.
 * Four columns are longs and content is the only string, so its setter alone has a null branch.
 * Equality and hashing use the realm path, table name and row index rather than column values.
 */
package d.b;

import com.miriria.base_self_innovate.model.db.ChatModel;

import app.db.ProxyState;
import app.db.BaseRealmContext;
import app.db.RealmObjectUtils;
import app.db.internal.ColumnInfo;
import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class c0 extends ChatModel
    implements RealmObjectProxy {

  /**
   * Created at class initialization by createExpectedObjectSchemaInfo();
   * getExpectedObjectSchemaInfo() hands back this same instance on every call.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Set only by injectContext(); every getter and setter indexes the row through it, so none can
   * work before that call.
   */
  public ChatModelColumnInfo columnInfo;
  /**
   * Stays null until injectContext(); having no initializer, a value set during superclass
   * construction is kept when c0's constructor body runs.
   */
  public ProxyState<ChatModel> proxyState;

  @SuppressWarnings("all")
  public static final class ChatModelColumnInfo extends ColumnInfo {
    /**
     * Filled from addColumnDetails in the constructor and copied in copyColumnInfo, so adding a
     * column means a field, a lookup and a copy line.
     */
    public long idIndex;
    public long chatIdIndex;
    public long userIdIndex;
    public long contentIndex;
    public long createTimeIndex;
    public long maxColumnIndexValue;

    public ChatModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 must match the five lookups below and the five properties declared in
      // createExpectedObjectSchemaInfo().
      super(5);
      // The class name must match the one given to the builder in
      // createExpectedObjectSchemaInfo().
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatModel");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.chatIdIndex = addColumnDetails("chatId", "chatId", objectSchemaInfo);
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
      this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Casts both sides to ChatModelColumnInfo, so any other ColumnInfo type throws
     * ClassCastException; values flow from other into to.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo other,
        ColumnInfo to) {
      final ChatModelColumnInfo src = (ChatModelColumnInfo) other;
      final ChatModelColumnInfo dst = (ChatModelColumnInfo) to;
      dst.idIndex = src.idIndex;
      dst.chatIdIndex = src.chatIdIndex;
      dst.userIdIndex = src.userIdIndex;
      dst.contentIndex = src.contentIndex;
      dst.createTimeIndex = src.createTimeIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Throws NullPointerException unless injectContext() has already set proxyState; the call ends
   * the construction phase that the setters test with isUnderConstruction().
   */
  public c0() {
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void injectContext() {
    // Repeated calls return here, keeping the first bound row and realm.
    if (proxyState != null) {
      return;
    }

    final BaseRealmContext.RealmContext context = BaseRealmContext.contexts.get();
    // The cast below throws ClassCastException if the current context holds another model's column
    // info.
    this.columnInfo = (ChatModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ChatModel>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @Override
  public long realmGet$id() {
    // Every getter checks the realm first, then reads the row at its column index.
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getLong(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(long value) {
    // When proxyState.isUnderConstruction() is true but proxyState.getAcceptDefaultValue() is false,
    // the write is skipped without error.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
    } else {
      // Outside construction the realm is checked before writing through the row; during
      // construction the table is written directly with the row index and no check.
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.idIndex, value);
    }
  }

  @Override
  public long realmGet$chatId() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getLong(columnInfo.chatIdIndex);
  }

  @Override
  public void realmSet$chatId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.chatIdIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.chatIdIndex, value);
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
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.userIdIndex, value);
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
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      // content is nullable in the schema, so a null goes to setNull because setString only ever
      // receives a non-null value.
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
  public long realmGet$createTime() {
    proxyState.getRealm().checkIfValid();
    // Stored and returned as a plain long with no conversion.
    return proxyState.getRow().getLong(columnInfo.createTimeIndex);
  }

  @Override
  public void realmSet$createTime(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.createTimeIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.createTimeIndex, value);
    }
  }

  @SuppressWarnings("all")
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return SCHEMA_INFO;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The order and count here must agree with the lookups in ChatModelColumnInfo; only content
    // passes false as the last flag.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatModel", 5, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("chatId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createTime", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Builds a new column info per call, resolving all five indices from the given schema.
   */
  public static ChatModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ChatModelColumnInfo(schemaInfo);
  }

  /**
   * Equal only for the exact class c0 with the same realm path, table name and row index, where a
   * null path or table name matches only another null; column values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (o == null) {return false;}
    if (c0.class != o.getClass()) {return false;}
    c0 otherObj = (c0)o;
    String path = proxyState.getRealm().getPath();
    String otherPath = otherObj.proxyState.getRealm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
    String tableName = proxyState.getRow().getTable().getName();
    String otherTableName = otherObj.proxyState.getRow().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
    return proxyState.getRow().getIndex() == otherObj.proxyState.getRow().getIndex();
  }

  /**
   * Uses the same three parts as equals, so equal proxies hash alike; with path and table name
   * null and row index 3 the result is (527 * 31) * 31 + 3 = 506450.
   */
  @Override
  public int hashCode() {
    String realmName = this.proxyState.getRealm().getPath();
    String tableName = this.proxyState.getRow().getTable().getName();
    long rowIndex = this.proxyState.getRow().getIndex();
    int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
    int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
    return ((17 * 31 + realmNameHashCode) * 31 + tableNameHashCode) * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // When RealmObjectUtils.isValid(this) is false, this returns fixed text before any column is read.
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ChatModel = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chatId:");
    stringBuilder.append(realmGet$chatId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    // content is the only value that can be null here; its getter is called twice and a null
    // prints as the text null.
    stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createTime:");
    stringBuilder.append(realmGet$createTime());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
