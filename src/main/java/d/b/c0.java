package d.b;

import com.miriria.base_self_innovate.model.db.ChatModel;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Proxy for ChatModel, laid out like the AssistantMo proxy, with five columns: id, chatId, userId,
 * content and createTime.
 */
public class c0 extends ChatModel
    implements d.b.j0.n {

  public static final OsObjectSchemaInfo c = c();

  public a_2 a;
  public l<ChatModel> b;

  @SuppressWarnings("all")
  public static final class a_2 extends d.b.j0.c_2 {
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long e;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 5 must match the five lookups below and the five properties declared in c().
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChatModel");
      this.f = a("id", "id", objectSchemaInfo);
      this.g = a("chatId", "chatId", objectSchemaInfo);
      this.h = a("userId", "userId", objectSchemaInfo);
      this.i = a("content", "content", objectSchemaInfo);
      this.j = a("createTime", "createTime", objectSchemaInfo);
      this.e = objectSchemaInfo.a();
    }

    @Override
    public final void a(d.b.j0.c_2 other,
        d.b.j0.c_2 to) {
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
    b.j();
  }

  @SuppressWarnings("cast")
  @Override
  public void b() {
    if (b != null) {
      return;
    }

    final d.b.a_2.e_2 context = d.b.a_2.i.get();
    this.a = (a_2) context.c();
    this.b = new l<ChatModel>(this);
    b.a(context.e());
    b.b(context.f());
    b.a(context.b());
    b.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$id() {
    b.b().k();
    return (long) b.c().g(a.f);
  }

  @Override
  public void realmSet$id(long value) {
    // When b.e() is true but b.a() is false, the write is skipped without error.
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      row.b().a(a.f, row.c(), value, true);
    } else {
      b.b().k();
      b.c().a(a.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$chatId() {
    b.b().k();
    return (long) b.c().g(a.g);
  }

  @Override
  public void realmSet$chatId(long value) {
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      row.b().a(a.g, row.c(), value, true);
    } else {
      b.b().k();
      b.c().a(a.g, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$userId() {
    b.b().k();
    return (long) b.c().g(a.h);
  }

  @Override
  public void realmSet$userId(long value) {
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      row.b().a(a.h, row.c(), value, true);
    } else {
      b.b().k();
      b.c().a(a.h, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$content() {
    b.b().k();
    return (java.lang.String) b.c().h(a.i);
  }

  @Override
  public void realmSet$content(String value) {
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      // content is the only string column and the only one with a null path; the long setters,
      // createTime included, have no way to store null.
      if (value == null) {
        row.b().a(a.i, row.c(), true);
      } else {
        row.b().a(a.i, row.c(), value, true);
      }
    } else {
      b.b().k();
      if (value == null) {
        b.c().b(a.i);
      } else {
        b.c().a(a.i, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$createTime() {
    b.b().k();
    return (long) b.c().g(a.j);
  }

  @Override
  public void realmSet$createTime(long value) {
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      row.b().a(a.j, row.c(), value, true);
    } else {
      b.b().k();
      b.c().a(a.j, value);
    }
  }

  @SuppressWarnings("all")
  public static OsObjectSchemaInfo d() {
    return c;
  }

  public static OsObjectSchemaInfo c() {
    // The order and count here must agree with the lookups in a_2; only content passes false as
    // the last flag.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("ChatModel", 5, 0);
    builder.a("id", RealmFieldType.INTEGER, false, false, true);
    builder.a("chatId", RealmFieldType.INTEGER, false, false, true);
    builder.a("userId", RealmFieldType.INTEGER, false, false, true);
    builder.a("content", RealmFieldType.STRING, false, false, false);
    builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
    return builder.a();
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
    String path = b.b().o();
    String otherPath = aChatModel.b.b().o();
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
    String tableName = b.c().b().d();
    String otherTableName = aChatModel.b.c().b().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
    return b.c().c() == aChatModel.b.c().c();
  }

  @Override
  public int hashCode() {
    String realmName = this.b.b().o();
    String tableName = this.b.c().b().d();
    long rowIndex = this.b.c().c();
    int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
    int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
    // Same formula as the AssistantMo proxy. With both names null and row key 0, the result is 527
    // * 31 * 31 = 506447.
    return ((17 * 31 + realmNameHashCode) * 31 + tableNameHashCode) * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
  }

  @Override
  public l<?> a() {
    return b;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // When t.isValid(this) is false, this returns fixed text before any column is read.
    if (!t.isValid(this)) {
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
