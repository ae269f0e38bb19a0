package d.b;

import com.miriria.base_self_innovate.model.db.AssistantMo;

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
 * Proxy for AssistantMo whose getters and setters go through the row held by b instead of the
 * inherited fields; equality and hash follow that row, not the field values.
 */
public class b0 extends AssistantMo
    implements RealmObjectProxy {

  /**
   * Built once at class load by c(); d() always returns this same instance.
   */
  public static final OsObjectSchemaInfo c = c();

  public a_2 a;
  public ProxyState<AssistantMo> b;

  @SuppressWarnings("all")
  public static final class a_2 extends ColumnInfo {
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
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssistantMo");
      this.f = addColumnDetails("id", "id", objectSchemaInfo);
      this.g = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.h = addColumnDetails("date", "date", objectSchemaInfo);
      this.i = addColumnDetails("weather", "weather", objectSchemaInfo);
      this.j = addColumnDetails("city", "city", objectSchemaInfo);
      this.k = addColumnDetails("hotel", "hotel", objectSchemaInfo);
      this.l = addColumnDetails("note", "note", objectSchemaInfo);
      this.m = addColumnDetails("consumption", "consumption", objectSchemaInfo);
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
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.e = src.e;
    }
  }

  public b0() {
    b.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void injectContext() {
    if (b != null) {
      return;
    }

    final BaseRealmContext.RealmContext context = BaseRealmContext.contexts.get();
    // a must be set before any getter or setter runs, since they all index columns through it.
    this.a = (a_2) context.getColumnInfo();
    this.b = new ProxyState<AssistantMo>(this);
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
  public long realmGet$userId() {
    b.getRealm().checkIfValid();
    return (long) b.getRow().getLong(a.g);
  }

  @Override
  public void realmSet$userId(long value) {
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
  public String realmGet$date() {
    b.getRealm().checkIfValid();
    return (java.lang.String) b.getRow().getString(a.h);
  }

  @Override
  public void realmSet$date(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      // A null string takes its own call on both paths instead of being passed as a value.
      if (value == null) {
        row.getTable().setNull(a.h, row.getIndex(), true);
      } else {
        row.getTable().setString(a.h, row.getIndex(), value, true);
      }
    } else {
      b.getRealm().checkIfValid();
      if (value == null) {
        b.getRow().setNull(a.h);
      } else {
        b.getRow().setString(a.h, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$weather() {
    b.getRealm().checkIfValid();
    // The result of getLong is cast to int, so a value outside int range would come back truncated.
    return (int) b.getRow().getLong(a.i);
  }

  @Override
  public void realmSet$weather(int value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      row.getTable().setLong(a.i, row.getIndex(), value, true);
    } else {
      b.getRealm().checkIfValid();
      b.getRow().setLong(a.i, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$city() {
    b.getRealm().checkIfValid();
    return (java.lang.String) b.getRow().getString(a.j);
  }

  @Override
  public void realmSet$city(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      if (value == null) {
        row.getTable().setNull(a.j, row.getIndex(), true);
      } else {
        row.getTable().setString(a.j, row.getIndex(), value, true);
      }
    } else {
      b.getRealm().checkIfValid();
      if (value == null) {
        b.getRow().setNull(a.j);
      } else {
        b.getRow().setString(a.j, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$hotel() {
    b.getRealm().checkIfValid();
    return (java.lang.String) b.getRow().getString(a.k);
  }

  @Override
  public void realmSet$hotel(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      if (value == null) {
        row.getTable().setNull(a.k, row.getIndex(), true);
      } else {
        row.getTable().setString(a.k, row.getIndex(), value, true);
      }
    } else {
      b.getRealm().checkIfValid();
      if (value == null) {
        b.getRow().setNull(a.k);
      } else {
        b.getRow().setString(a.k, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$note() {
    b.getRealm().checkIfValid();
    return (java.lang.String) b.getRow().getString(a.l);
  }

  @Override
  public void realmSet$note(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      if (value == null) {
        row.getTable().setNull(a.l, row.getIndex(), true);
      } else {
        row.getTable().setString(a.l, row.getIndex(), value, true);
      }
    } else {
      b.getRealm().checkIfValid();
      if (value == null) {
        b.getRow().setNull(a.l);
      } else {
        b.getRow().setString(a.l, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$consumption() {
    b.getRealm().checkIfValid();
    return (java.lang.String) b.getRow().getString(a.m);
  }

  @Override
  public void realmSet$consumption(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue()) {
        return;
      }
      Row row = b.getRow();
      if (value == null) {
        row.getTable().setNull(a.m, row.getIndex(), true);
      } else {
        row.getTable().setString(a.m, row.getIndex(), value, true);
      }
    } else {
      b.getRealm().checkIfValid();
      if (value == null) {
        b.getRow().setNull(a.m);
      } else {
        b.getRow().setString(a.m, value);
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
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssistantMo", 8, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("weather", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("hotel", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("note", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("consumption", RealmFieldType.STRING, false, false, false);
    return builder.build();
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
    String path = this.b.getRealm().getPath();
    String otherPath = aAssistantMo.b.getRealm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
    String tableName = this.b.getRow().getTable().getName();
    String otherTableName = aAssistantMo.b.getRow().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
    return this.b.getRow().getIndex() == aAssistantMo.b.getRow().getIndex();
  }

  @Override
  public int hashCode() {
    String realmName = b.getRealm().getPath();
    String tableName = b.getRow().getTable().getName();
    long rowIndex = b.getRow().getIndex();
    int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
    int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
    // Built from the same three parts as equals. Example: with both names null and row key 5,
    // ((527 + 0) * 31 + 0) * 31 + 5 = 506452. The shift and xor fold the high half of the row key
    // into the int.
    return ((17 * 31 + realmNameHashCode) * 31 + tableNameHashCode) * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
  }

  @Override
  public ProxyState<?> getProxyState() {
    return b;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Checked before any getter runs, so an invalid object prints this text instead of reading
    // columns.
    if (!RealmObjectUtils.isValid(this)) {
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
