package d.b;

import com.miriria.base_self_innovate.model.db.AssistantMo;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Proxy for AssistantMo whose getters and setters go through the row held by b instead of the
 * inherited fields; equality and hash follow that row, not the field values.
 */
public class b0 extends AssistantMo
    implements d.b.j0.n {

  /**
   * Built once at class load by c(); d() always returns this same instance.
   */
  public static final OsObjectSchemaInfo c = c();

  public a_2 a;
  public l<AssistantMo> b;

  @SuppressWarnings("all")
  public static final class a_2 extends d.b.j0.c_2 {
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long e;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 8 must match the number of fields looked up below and declared in c().
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AssistantMo");
      this.f = a("id", "id", objectSchemaInfo);
      this.g = a("userId", "userId", objectSchemaInfo);
      this.h = a("date", "date", objectSchemaInfo);
      this.i = a("weather", "weather", objectSchemaInfo);
      this.j = a("city", "city", objectSchemaInfo);
      this.k = a("hotel", "hotel", objectSchemaInfo);
      this.l = a("note", "note", objectSchemaInfo);
      this.m = a("consumption", "consumption", objectSchemaInfo);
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
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.e = src.e;
    }
  }

  public b0() {
    b.j();
  }

  @SuppressWarnings("cast")
  @Override
  public void b() {
    if (b != null) {
      return;
    }

    final d.b.a_2.e_2 context = d.b.a_2.i.get();
    // a must be set before any getter or setter runs, since they all index columns through it.
    this.a = (a_2) context.c();
    this.b = new l<AssistantMo>(this);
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
  public long realmGet$userId() {
    b.b().k();
    return (long) b.c().g(a.g);
  }

  @Override
  public void realmSet$userId(long value) {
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
  public String realmGet$date() {
    b.b().k();
    return (java.lang.String) b.c().h(a.h);
  }

  @Override
  public void realmSet$date(String value) {
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      // A null string takes its own call on both paths instead of being passed as a value.
      if (value == null) {
        row.b().a(a.h, row.c(), true);
      } else {
        row.b().a(a.h, row.c(), value, true);
      }
    } else {
      b.b().k();
      if (value == null) {
        b.c().b(a.h);
      } else {
        b.c().a(a.h, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$weather() {
    b.b().k();
    // The result of g is cast to int, so a value outside int range would come back truncated.
    return (int) b.c().g(a.i);
  }

  @Override
  public void realmSet$weather(int value) {
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      row.b().a(a.i, row.c(), value, true);
    } else {
      b.b().k();
      b.c().a(a.i, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$city() {
    b.b().k();
    return (java.lang.String) b.c().h(a.j);
  }

  @Override
  public void realmSet$city(String value) {
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      if (value == null) {
        row.b().a(a.j, row.c(), true);
      } else {
        row.b().a(a.j, row.c(), value, true);
      }
    } else {
      b.b().k();
      if (value == null) {
        b.c().b(a.j);
      } else {
        b.c().a(a.j, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$hotel() {
    b.b().k();
    return (java.lang.String) b.c().h(a.k);
  }

  @Override
  public void realmSet$hotel(String value) {
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      if (value == null) {
        row.b().a(a.k, row.c(), true);
      } else {
        row.b().a(a.k, row.c(), value, true);
      }
    } else {
      b.b().k();
      if (value == null) {
        b.c().b(a.k);
      } else {
        b.c().a(a.k, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$note() {
    b.b().k();
    return (java.lang.String) b.c().h(a.l);
  }

  @Override
  public void realmSet$note(String value) {
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      if (value == null) {
        row.b().a(a.l, row.c(), true);
      } else {
        row.b().a(a.l, row.c(), value, true);
      }
    } else {
      b.b().k();
      if (value == null) {
        b.c().b(a.l);
      } else {
        b.c().a(a.l, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$consumption() {
    b.b().k();
    return (java.lang.String) b.c().h(a.m);
  }

  @Override
  public void realmSet$consumption(String value) {
    if (b.e()) {
      if (!b.a()) {
        return;
      }
      d.b.j0.p row = b.c();
      if (value == null) {
        row.b().a(a.m, row.c(), true);
      } else {
        row.b().a(a.m, row.c(), value, true);
      }
    } else {
      b.b().k();
      if (value == null) {
        b.c().b(a.m);
      } else {
        b.c().a(a.m, value);
      }
    }
  }

  @SuppressWarnings("all")
  public static OsObjectSchemaInfo d() {
    return c;
  }

  public static OsObjectSchemaInfo c() {
    // Eight properties in this order. Only the integer fields pass true as the last flag, and the
    // string fields are exactly the ones whose setters have a null path.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("AssistantMo", 8, 0);
    builder.a("id", RealmFieldType.INTEGER, false, false, true);
    builder.a("userId", RealmFieldType.INTEGER, false, false, true);
    builder.a("date", RealmFieldType.STRING, false, false, false);
    builder.a("weather", RealmFieldType.INTEGER, false, false, true);
    builder.a("city", RealmFieldType.STRING, false, false, false);
    builder.a("hotel", RealmFieldType.STRING, false, false, false);
    builder.a("note", RealmFieldType.STRING, false, false, false);
    builder.a("consumption", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (o == null) {return false;}
    // Requires an exact class match, so a subclass instance never equals a b0.
    if (b0.class != o.getClass()) {return false;}
    b0 aAssistantMo = (b0)o;
    // Two proxies are equal when path, table name and row key all match. Field values are not
    // compared, so separate rows holding the same data are unequal.
    String path = this.b.b().o();
    String otherPath = aAssistantMo.b.b().o();
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
    String tableName = this.b.c().b().d();
    String otherTableName = aAssistantMo.b.c().b().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
    return this.b.c().c() == aAssistantMo.b.c().c();
  }

  @Override
  public int hashCode() {
    String realmName = b.b().o();
    String tableName = b.c().b().d();
    long rowIndex = b.c().c();
    int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
    int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
    // Built from the same three parts as equals. Example: with both names null and row key 5,
    // ((527 + 0) * 31 + 0) * 31 + 5 = 506452. The shift and xor fold the high half of the row key
    // into the int.
    return ((17 * 31 + realmNameHashCode) * 31 + tableNameHashCode) * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
  }

  @Override
  public l<?> a() {
    return b;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Checked before any getter runs, so an invalid object prints this text instead of reading
    // columns.
    if (!t.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AssistantMo = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{date:");
    // A null string prints as the word null.
    stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{weather:");
    stringBuilder.append(realmGet$weather());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{city:");
    stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hotel:");
    stringBuilder.append(realmGet$hotel() != null ? realmGet$hotel() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{note:");
    stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{consumption:");
    stringBuilder.append(realmGet$consumption() != null ? realmGet$consumption() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
