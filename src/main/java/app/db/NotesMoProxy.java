/*
 * Binds a NotesMo object to one database row of thirteen columns: integer ids and counters,
 * nullable strings and two booleans. createSchemaInfo declares the columns. NotesMoColumnInfo
 * resolves each column name to an index in a given schema. injectContext fills a ProxyState with
 * the realm, the row and the construction flags that every accessor reads. Getters validate the
 * realm and read straight from the row. Setters either write a flagged default during construction
 * or validate and write, storing a null string as a null cell. equals and hashCode use the realm
 * path, table name and row index.
 */
package app.db;

import com.miriria.base_self_innovate.model.db.NotesMo;

import app.db.internal.ColumnInfo;
import app.db.internal.RealmObjectProxy;
import app.db.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class NotesMoProxy extends NotesMo implements RealmObjectProxy {

    /**
     * Maps each of the thirteen persisted properties to its column index in one schema. Because
     * lookups go by name, the accessors work whatever order the columns have in the stored table.
     */
    public static final class NotesMoColumnInfo extends ColumnInfo {
        public long idIndex;
        public long userIdIndex;
        public long titleIndex;
        public long coverIndex;
        public long contentIndex;
        public long img1Index;
        public long img2Index;
        public long img3Index;
        public long looksIndex;
        public long lookIndex;
        public long likesIndex;
        public long likeIndex;
        public long commentIndex;
        public long maxColumnIndex;

        public NotesMoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 must match the thirteen addColumnDetails calls below and the property count
            // given to the builder in createSchemaInfo. A new field means changing all three.
            super(13);
            // The lookup key must be the same class name string that createSchemaInfo passes to
            // its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotesMo");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.userIdIndex = this.addColumnDetails("userId", "userId", objectSchemaInfo);
            this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.coverIndex = this.addColumnDetails("cover", "cover", objectSchemaInfo);
            this.contentIndex = this.addColumnDetails("content", "content", objectSchemaInfo);
            this.img1Index = this.addColumnDetails("img1", "img1", objectSchemaInfo);
            this.img2Index = this.addColumnDetails("img2", "img2", objectSchemaInfo);
            this.img3Index = this.addColumnDetails("img3", "img3", objectSchemaInfo);
            this.looksIndex = this.addColumnDetails("looks", "looks", objectSchemaInfo);
            // look and like are separate columns from looks and likes. A slip between these
            // near-identical names would point a boolean accessor at an integer column, or the
            // reverse.
            this.lookIndex = this.addColumnDetails("look", "look", objectSchemaInfo);
            this.likesIndex = this.addColumnDetails("likes", "likes", objectSchemaInfo);
            this.likeIndex = this.addColumnDetails("like", "like", objectSchemaInfo);
            this.commentIndex = this.addColumnDetails("comment", "comment", objectSchemaInfo);
            // This is taken from the schema rather than counted from the calls above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            NotesMoColumnInfo srcInfo = (NotesMoColumnInfo) src;
            NotesMoColumnInfo dstInfo = (NotesMoColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.coverIndex = srcInfo.coverIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.img1Index = srcInfo.img1Index;
            dstInfo.img2Index = srcInfo.img2Index;
            dstInfo.img3Index = srcInfo.img3Index;
            dstInfo.looksIndex = srcInfo.looksIndex;
            dstInfo.lookIndex = srcInfo.lookIndex;
            dstInfo.likesIndex = srcInfo.likesIndex;
            dstInfo.likeIndex = srcInfo.likeIndex;
            dstInfo.commentIndex = srcInfo.commentIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised. Every getSchemaInfo call returns this same
     * instance.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

    public static OsObjectSchemaInfo createSchemaInfo() {
        // The arguments are the class name, 13 persisted properties and 0 computed ones. The 13
        // must equal the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NotesMo", 13, 0);
        // The flags are primary key, indexed and required. id and userId are therefore required
        // integers with no key and no index.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        // required is false for title and the other five string columns, so a cell may hold null.
        // This is why the string setters have a null branch and the string getters can return
        // null.
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cover", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("img1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("img2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("img3", RealmFieldType.STRING, false, false, false);
        // The three counter columns are stored as 64-bit INTEGER even though their Java accessors
        // use int.
        builder.addPersistedProperty("looks", RealmFieldType.INTEGER, false, false, true);
        // look and like are required BOOLEAN columns, so they always hold true or false, never
        // null.
        builder.addPersistedProperty("look", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("likes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("like", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("comment", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }


    // The proxy state is injected from the model's constructor before this body runs.
    public NotesMoProxy(){
        // If injectContext did not run during NotesMo's constructor, proxyState is null and this
        // throws NullPointerException.
        proxyState.setConstructionFinished();
    }


    @Override
    public void injectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealmContext.RealmContext realmContext = BaseRealmContext.contexts.get();
        // The cast fails with ClassCastException if the active context carries column info for
        // another model.
        columnInfo = (NotesMoColumnInfo) realmContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(realmContext.getRealm());
        proxyState.setRow(realmContext.getRow());
        proxyState.setAcceptDefaultValue(realmContext.getAcceptDefaultValue());
        proxyState.setExcludeFields(realmContext.getExcludeFields());
    }

    /**
     * No initializers here: a Java field initializer would run after NotesMo's constructor and
     * reset what injectContext stored during it.
     */
    public NotesMoColumnInfo columnInfo;
    public ProxyState<NotesMo> proxyState;

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static NotesMoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotesMoColumnInfo(schemaInfo);
    }


    @Override
    public long realmGet$id() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // While under construction, only default values are written, and only if accepted.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                // Passing true tags this construction-time write as a default value.
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            // The realm check comes before the write, so an invalid realm throws before the row is
            // modified.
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
    public String realmGet$title() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                if (value == null) {
                    // A null default is also written with the default flag set, just like a
                    // non-null one.
                    row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow().setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$cover() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.coverIndex);
    }

    @Override
    public void realmSet$cover(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.coverIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.coverIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.coverIndex);
            } else {
                proxyState.getRow().setString(columnInfo.coverIndex, value);
            }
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
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
                }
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
    public String realmGet$img1() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.img1Index);
    }

    @Override
    public void realmSet$img1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.img1Index, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.img1Index, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.img1Index);
            } else {
                proxyState.getRow().setString(columnInfo.img1Index, value);
            }
        }
    }

    @Override
    public String realmGet$img2() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.img2Index);
    }

    @Override
    public void realmSet$img2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.img2Index, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.img2Index, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.img2Index);
            } else {
                proxyState.getRow().setString(columnInfo.img2Index, value);
            }
        }
    }

    @Override
    public String realmGet$img3() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.img3Index);
    }

    @Override
    public void realmSet$img3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(columnInfo.img3Index, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.img3Index, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.img3Index);
            } else {
                proxyState.getRow().setString(columnInfo.img3Index, value);
            }
        }
    }


    @Override
    public int realmGet$looks() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.looksIndex);
    }

    @Override
    public void realmSet$looks(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.looksIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.looksIndex, value);
        }
    }

    @Override
    public boolean realmGet$look() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getBoolean(columnInfo.lookIndex);
    }

    @Override
    public void realmSet$look(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setBoolean(columnInfo.lookIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.lookIndex, value);
        }
    }

    @Override
    public int realmGet$likes() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.likesIndex);
    }

    @Override
    public void realmSet$likes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.likesIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.likesIndex, value);
        }
    }

    @Override
    public boolean realmGet$like() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getBoolean(columnInfo.likeIndex);
    }

    @Override
    public void realmSet$like(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setBoolean(columnInfo.likeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.likeIndex, value);
        }
    }

    @Override
    public int realmGet$comment() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.commentIndex);
    }

    @Override
    public void realmSet$comment(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue()) {
                Row row = proxyState.getRow();
                row.getTable().setLong(columnInfo.commentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.commentIndex, value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // An exact class check, so a NotesMo that is not this proxy class, or any subclass, never
        // compares equal.
        if (NotesMoProxy.class != obj.getClass()) return false;

        NotesMoProxy other = (NotesMoProxy) obj;

        String path = proxyState.getRealm().getPath();
        String otherPath = other.proxyState.getRealm().getPath();
        // Two null paths count as equal, and a null path against a non-null one as unequal. The
        // table-name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = other.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once realm and table are known to match.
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
        // When RealmObjectUtils.isValid reports false, this returns the placeholder without
        // reading any column.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NotesMo = proxy[");
        stringBuilder.append("{").append("id:").append(realmGet$id()).append("}").append(",");
        stringBuilder.append("{").append("userId:").append(realmGet$userId()).append("}").append(",");
        // Each string getter is called twice, once to test for null and once to append. A null
        // cell is printed as the text null.
        stringBuilder.append("{").append("title:").append(realmGet$title() != null ? realmGet$title() : "null").append("}").append(",");
        stringBuilder.append("{").append("cover:").append(realmGet$cover() != null ? realmGet$cover() : "null").append("}").append(",");
        stringBuilder.append("{").append("content:").append(realmGet$content() != null ? realmGet$content() : "null").append("}").append(",");
        stringBuilder.append("{").append("img1:").append(realmGet$img1() != null ? realmGet$img1() : "null").append("}").append(",");
        stringBuilder.append("{").append("img2:").append(realmGet$img2() != null ? realmGet$img2() : "null").append("}").append(",");
        stringBuilder.append("{").append("img3:").append(realmGet$img3() != null ? realmGet$img3() : "null").append("}").append(",");
        stringBuilder.append("{").append("looks:").append(realmGet$looks()).append("}").append(",");
        stringBuilder.append("{").append("look:").append(realmGet$look()).append("}").append(",");
        stringBuilder.append("{").append("likes:").append(realmGet$likes()).append("}").append(",");
        stringBuilder.append("{").append("like:").append(realmGet$like()).append("}").append(",");
        // The last entry has no trailing comma. A full result reads like NotesMo =
        // proxy[{id:1},{userId:2},{title:null},...,{comment:0}].
        stringBuilder.append("{").append("comment:").append(realmGet$comment()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }
}
