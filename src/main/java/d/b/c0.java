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

/**
 * Proxy for ChatModel, laid out like the AssistantMo proxy, with five columns: id, chatId, userId,
 * content and createTime.
 */
public class c0 extends ChatModel
    implements RealmObjectProxy {

  public static final OsObjectSchemaInfo c = c();

  public a_2 a;
  public ProxyState<ChatModel> b;

  @SuppressWarnings("all")
  public static final class a_2 extends ColumnInfo {
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long e;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 5 must match the five lookups below and the five properties declared in c().
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatModel");
      this.f = addColumnDetails("id", "id", objectSchemaInfo);
      this.g = addColumnDetails("chatId", "chatId", objectSchemaInfo);
      this.h = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.i = addColumnDetails("content", "content", objectSchemaInfo);
      this.j = addColumnDetails("createTime", "createTime", objectSchemaInfo);
      this.e = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copyColumnInfo(ColumnInfo other,
        ColumnInfo to) {
      final a_2 src = (a_2) other;
      final a_2 dst = (a_2) to;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.e = src.e;
    }
  }

  public c0() {
    b.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void injectContext() {
    if (b != null) {
      return;
    }

    final BaseRealmContext.RealmContext context = BaseRealmContext.contexts.get();
    this.a = (a_2) context.getColumnInfo();
    this.b = new ProxyState<ChatModel>(this);
    b.setRealm(context.getRealm());
    b.setRow(context.getRow());
    b.setAcceptDefaultValue(context.getAcceptDefaultValue());
    b.setExcludeFields(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$id() {
    b.getRealm().checkIfValid();
    return (long) b.getRow().getLong(a.f);
  }

  @Override
  public void realmSet$id(long value) {
    // When b.isUnderConstruction() is true but b.getAcceptDefaultValue() is false, the write is skipped without error.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      row.getTable().setLong(a.f, row.getIndex(), value, true);
    } else {
      b.getRealm().checkIfValid();
      b.getRow().setLong(a.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$chatId() {
    b.getRealm().checkIfValid();
    return (long) b.getRow().getLong(a.g);
  }

  @Override
  public void realmSet$chatId(long value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      row.getTable().setLong(a.g, row.getIndex(), value, true);
    } else {
      b.getRealm().checkIfValid();
      b.getRow().setLong(a.g, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$userId() {
    b.getRealm().checkIfValid();
    return (long) b.getRow().getLong(a.h);
  }

  @Override
  public void realmSet$userId(long value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      row.getTable().setLong(a.h, row.getIndex(), value, true);
    } else {
      b.getRealm().checkIfValid();
      b.getRow().setLong(a.h, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$content() {
    b.getRealm().checkIfValid();
    return (java.lang.String) b.getRow().getString(a.i);
  }

  @Override
  public void realmSet$content(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      // content is the only string column and the only one with a null path; the long setters,
      // createTime included, have no way to store null.
      if (value == null) {
        row.getTable().setNull(a.i, row.getIndex(), true);
      } else {
        row.getTable().setString(a.i, row.getIndex(), value, true);
      }
    } else {
      b.getRealm().checkIfValid();
      if (value == null) {
        b.getRow().setNull(a.i);
      } else {
        b.getRow().setString(a.i, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$createTime() {
    b.getRealm().checkIfValid();
    return (long) b.getRow().getLong(a.j);
  }

  @Override
  public void realmSet$createTime(long value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      row.getTable().setLong(a.j, row.getIndex(), value, true);
    } else {
      b.getRealm().checkIfValid();
      b.getRow().setLong(a.j, value);
    }
  }

  @SuppressWarnings("all")
  public static OsObjectSchemaInfo d() {
    return c;
  }

  public static OsObjectSchemaInfo c() {
    // The order and count here must agree with the lookups in a_2; only content passes false as
    // the last flag.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatModel", 5, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("chatId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createTime", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (o == null) {return false;}
    if (c0.class != o.getClass()) {return false;}
    c0 aChatModel = (c0)o;
    // Equality is by path, table name and row key, never by field values.
    String path = b.getRealm().getPath();
    String otherPath = aChatModel.b.getRealm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
    String tableName = b.getRow().getTable().getName();
    String otherTableName = aChatModel.b.getRow().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
    return b.getRow().getIndex() == aChatModel.b.getRow().getIndex();
  }

  @Override
  public int hashCode() {
    String realmName = this.b.getRealm().getPath();
    String tableName = this.b.getRow().getTable().getName();
    long rowIndex = this.b.getRow().getIndex();
    int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
    int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
    // Same formula as the AssistantMo proxy. With both names null and row key 0, the result is 527
    // * 31 * 31 = 506447.
    return ((17 * 31 + realmNameHashCode) * 31 + tableNameHashCode) * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
  }

  @Override
  public ProxyState<?> getProxyState() {
    return b;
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
