/*
 * Maps one stored AssistantMo row onto the AssistantMo type: injectContext() takes the column
 * indices, the realm and the row from BaseRealmContext.contexts, and each realmGet$/realmSet$
 * method then reads or writes that row at an index held in AssistantMoColumnInfo.
 * AssistantMoColumnInfo resolves its eight indices by name from the schema that
 * createExpectedObjectSchemaInfo() describes, so the names and counts in both places have to
 * agree. Setters take one of two paths: while proxyState reports construction they write through
 * the table only if default values are accepted; otherwise they check the realm first and write
 * through the row.
 */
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
 * Proxy for AssistantMo whose getters and setters go through the row held by proxyState instead
 * of the inherited fields; equality and hash follow that row, not the field values.
 */
public class b0 extends AssistantMo
    implements RealmObjectProxy {

  /**
   * Built once at class load by createExpectedObjectSchemaInfo(); getExpectedObjectSchemaInfo()
   * always returns this same instance.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Neither this field nor proxyState has an initializer, so a value assigned before b0's
   * constructor body runs, for instance by an injectContext() call made during superclass
   * construction, is kept when that body runs. Every getter and setter indexes the row through
   * columnInfo, so none can work before injectContext().
   */
  public AssistantMoColumnInfo columnInfo;
  /**
   * Stays null until injectContext() runs, and injectContext() uses that null to decide whether to
   * bind at all; it carries the realm, the row, the construction flag and the default-value and
   * exclude settings.
   */
  public ProxyState<AssistantMo> proxyState;

  @SuppressWarnings("all")
  public static final class AssistantMoColumnInfo extends ColumnInfo {
    /**
     * Each index is set by addColumnDetails in the constructor and copied in copyColumnInfo, so a
     * new column needs a field here, a lookup there and a copy line.
     */
    public long idIndex;
    public long userIdIndex;
    public long dateIndex;
    public long weatherIndex;
    public long cityIndex;
    public long hotelIndex;
    public long noteIndex;
    public long consumptionIndex;
    /**
     * Taken from the object schema's getMaxColumnIndex() after all lookups and carried over by
     * copyColumnInfo along with the indices.
     */
    public long maxColumnIndexValue;

    public AssistantMoColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 must match the number of fields looked up below and declared in
      // createExpectedObjectSchemaInfo().
      super(8);
      // Every lookup below reads from this one object schema, whose class name must match the one
      // given to the builder in createExpectedObjectSchemaInfo().
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssistantMo");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
      this.weatherIndex = addColumnDetails("weather", "weather", objectSchemaInfo);
      this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
      this.hotelIndex = addColumnDetails("hotel", "hotel", objectSchemaInfo);
      this.noteIndex = addColumnDetails("note", "note", objectSchemaInfo);
      this.consumptionIndex = addColumnDetails("consumption", "consumption", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Both arguments are cast to AssistantMoColumnInfo, so any other ColumnInfo type throws
     * ClassCastException; values flow from other into to, overwriting every index and
     * maxColumnIndexValue in to.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo other,
        ColumnInfo to) {
      final AssistantMoColumnInfo src = (AssistantMoColumnInfo) other;
      final AssistantMoColumnInfo dst = (AssistantMoColumnInfo) to;
      dst.idIndex = src.idIndex;
      dst.userIdIndex = src.userIdIndex;
      dst.dateIndex = src.dateIndex;
      dst.weatherIndex = src.weatherIndex;
      dst.cityIndex = src.cityIndex;
      dst.hotelIndex = src.hotelIndex;
      dst.noteIndex = src.noteIndex;
      dst.consumptionIndex = src.consumptionIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Throws NullPointerException unless injectContext() has already set proxyState; the call ends
   * the construction phase that every realmSet$ method tests with isUnderConstruction().
   */
  public b0() {
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void injectContext() {
    // A second call finds proxyState set and returns, so the first context bound to this object
    // stays in place.
    if (proxyState != null) {
      return;
    }

    // The column info, realm, row and both flags below all come from this single context, and the
    // cast that follows throws ClassCastException if it holds another model's column info.
    final BaseRealmContext.RealmContext context = BaseRealmContext.contexts.get();
    // columnInfo must be set before any getter or setter runs, since they all index columns through it.
    this.columnInfo = (AssistantMoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<AssistantMo>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    // This flag decides whether setters called during construction write their value or drop it.
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @Override
  public long realmGet$id() {
    // checkIfValid() on the realm runs before every read, so whatever it rejects stops the read
    // before the row is touched.
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getLong(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(long value) {
    // During construction the value goes to the row's table with the row index passed in and no
    // checkIfValid() call, and is dropped silently if getAcceptDefaultValue() is false; after
    // construction the realm is checked and the row written directly.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
    } else {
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
  public String realmGet$date() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      // Strings need a separate setNull branch because setString is only ever called with a
      // non-null value; the long and int setters have no null case since their parameters are
      // primitives.
      if (value == null) {
        row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.dateIndex);
      } else {
        proxyState.getRow().setString(columnInfo.dateIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$weather() {
    proxyState.getRealm().checkIfValid();
    // The result of getLong is cast to int, so a value outside int range would come back truncated.
    return (int) proxyState.getRow().getLong(columnInfo.weatherIndex);
  }

  /**
   * The int widens to long for setLong, so any int written here reads back unchanged through
   * realmGet$weather().
   */
  @Override
  public void realmSet$weather(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.weatherIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.weatherIndex, value);
    }
  }

  @Override
  public String realmGet$city() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.cityIndex);
  }

  /**
   * Same two-path write as realmSet$date, with null sent to setNull, against cityIndex.
   */
  @Override
  public void realmSet$city(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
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
  public String realmGet$hotel() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.hotelIndex);
  }

  /**
   * Same construction and post-construction paths as the other string setters, keyed by
   * hotelIndex.
   */
  @Override
  public void realmSet$hotel(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.hotelIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.hotelIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.hotelIndex);
      } else {
        proxyState.getRow().setString(columnInfo.hotelIndex, value);
      }
    }
  }

  /**
   * note is a nullable string column in the schema, so this can return null, which toString prints
   * as the text null.
   */
  @Override
  public String realmGet$note() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.noteIndex);
  }

  @Override
  public void realmSet$note(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.noteIndex);
      } else {
        proxyState.getRow().setString(columnInfo.noteIndex, value);
      }
    }
  }

  @Override
  public String realmGet$consumption() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.consumptionIndex);
  }

  @Override
  public void realmSet$consumption(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.consumptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.consumptionIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.consumptionIndex);
      } else {
        proxyState.getRow().setString(columnInfo.consumptionIndex, value);
      }
    }
  }

  @SuppressWarnings("all")
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return SCHEMA_INFO;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // In Realm's builder the numbers are the persisted and computed property counts; the 8 matches
    // the eight properties added below and the 0 means none are computed.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssistantMo", 8, 0);
    // The three flags are primary key, indexed and required: no column is a primary key or
    // indexed, the three integer columns are required and the five string columns may hold null.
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

  /**
   * Each call builds a fresh AssistantMoColumnInfo, resolving all eight indices again from the
   * given schema.
   */
  public static AssistantMoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AssistantMoColumnInfo(schemaInfo);
  }

  /**
   * Two proxies are equal when both are exactly class b0 and share realm path, table name and row
   * index; column values are never compared, so two rows holding identical data are unequal, and a
   * subclass instance never equals a b0.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (o == null) {return false;}
    if (b0.class != o.getClass()) {return false;}
    b0 otherObj = (b0)o;
    String path = this.proxyState.getRealm().getPath();
    String otherPath = otherObj.proxyState.getRealm().getPath();
    // A null path matches only another null path; the table-name test below follows the same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
    String tableName = this.proxyState.getRow().getTable().getName();
    String otherTableName = otherObj.proxyState.getRow().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
    return this.proxyState.getRow().getIndex() == otherObj.proxyState.getRow().getIndex();
  }

  /**
   * Uses the same three parts that equals compares, so equal proxies hash alike; with both names
   * null and row index 5 the result is ((527 + 0) * 31 + 0) * 31 + 5 = 506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().getName();
    long rowIndex = proxyState.getRow().getIndex();
    int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
    int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
    // The row index is folded to int by XOR of its high and low 32 bits, so index 1L << 32 folds
    // to 1.
    return ((17 * 31 + realmNameHashCode) * 31 + tableNameHashCode) * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Returns fixed text for an invalid object before any getter, and so before any checkIfValid()
    // call, runs.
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
    // Each nullable getter is called twice, once to test and once to append, and null prints as
    // the text null, giving output such as AssistantMo = proxy[{id:1},{userId:2},{date:null},...].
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
