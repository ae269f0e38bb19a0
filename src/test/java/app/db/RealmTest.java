/*
 * Runs the Realm models against the default realm, which is opened before each test and closed
 * after it. The tests cover create, query, update and delete for every model in one reflective
 * loop, data surviving a close, writes refused outside a transaction, proxy equality and printing,
 * and a raw table in a realm file of its own. setAll and get let that one loop serve all models,
 * because they derive field names from the setters and getters.
 */
package app.db;

import com.miriria.base_self_innovate.model.db.AssistantMo;
import com.miriria.base_self_innovate.model.db.ChatModel;
import com.miriria.base_self_innovate.model.db.CommentVo;
import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.miriria.base_self_innovate.model.db.FollowMo;
import com.miriria.base_self_innovate.model.db.MessageModel;
import com.miriria.base_self_innovate.model.db.NotesMo;
import com.miriria.base_self_innovate.model.db.TravelMo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import d.b.b_2;
import io.realm.Realm;
import io.realm.RealmCache;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.RealmObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsObjectStore;
import io.realm.internal.Table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RealmTest {
    private Realm realm;

    @Before
    public void setUp() {
        // Realm must be initialised with a context before any instance is opened.
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        // dataOutlivesClosingTheRealm reassigns the field to its reopened instance, so that
        // instance is the one closed here.
        realm.close();
    }

    /** Sets every field through the model's setters, each to its own value, and returns them by name. */
    private static Map<String, Object> setAll(Object model, int seed) throws Exception {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Method setter : model.getClass().getMethods()) {
            if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1) {
                continue;
            }
            // setUserId gives userId: the prefix is dropped and the next letter lowered.
            String field = Character.toLowerCase(setter.getName().charAt(3)) + setter.getName().substring(4);
            Class<?> type = setter.getParameterTypes()[0];
            // A number is seed times 100 plus the count of fields already set, so a long set third
            // is 102 with seed 1 and 202 with seed 2; two objects filled with different seeds
            // share no number. Booleans are always true, and any other parameter type gets a
            // string such as nick-1, so models may only have long, int, boolean and String
            // setters. getMethods has no fixed order, so each field is only compared with its own
            // recorded value.
            Object value = type == long.class ? (Object) (seed * 100L + values.size())
                    : type == int.class ? (Object) (seed * 100 + values.size())
                    : type == boolean.class ? (Object) true : field + "-" + seed;
            setter.invoke(model, value);
            values.put(field, value);
        }
        return values;
    }

    private static Object get(Object model, String field) throws Exception {
        // Tries the get form first, then the is form that booleans use.
        String name = Character.toUpperCase(field.charAt(0)) + field.substring(1);
        try {
            return model.getClass().getMethod("get" + name).invoke(model);
        } catch (NoSuchMethodException e) {
            return model.getClass().getMethod("is" + name).invoke(model);
        }
    }

    @Test
    public void eachModelIsCreatedFoundChangedAndDeleted() throws Exception {
        Class<?>[] models = {AssistantMo.class, ChatModel.class, CommentVo.class, FFUserMo.class,
                FollowMo.class, MessageModel.class, NotesMo.class, TravelMo.class};
        for (Class<?> c : models) {
            @SuppressWarnings("unchecked")
            Class<RealmObject> model = (Class<RealmObject>) c;
            realm.beginTransaction();
            RealmObject created = realm.createObject(model);
            RealmObject other = realm.createObject(model);
            // Only the first object's values are kept; the second, filled with another seed, makes
            // the lookup below prove that it picks the right row.
            Map<String, Object> values = setAll(created, 1);
            setAll(other, 2);
            realm.commitTransaction();

            // The key is the first long field in setter order; its seed-1 value belongs only to
            // the first object, so the query matches one row.
            String key = null;
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (entry.getValue() instanceof Long && key == null) {
                    key = entry.getKey();
                }
            }
            RealmObject found = realm.where(model).equalTo(key, (Long) values.get(key)).findFirst();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                assertEquals(c.getSimpleName() + "." + entry.getKey(), entry.getValue(), get(found, entry.getKey()));
            }
            assertEquals(2, realm.where(model).findAll().size());

            // The last String field, if there is one, is set to null to check that null is stored
            // and read back.
            String stringField = null;
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (entry.getValue() instanceof String) {
                    stringField = entry.getKey();
                }
            }
            if (stringField != null) {
                realm.beginTransaction();
                Method setter = c.getMethod("set" + Character.toUpperCase(stringField.charAt(0)) + stringField.substring(1), String.class);
                setter.invoke(found, (Object) null);
                realm.commitTransaction();
                // A new query, not the held object, shows that the null was committed.
                assertNull(get(realm.where(model).equalTo(key, (Long) values.get(key)).findFirst(), stringField));
            }

            realm.beginTransaction();
            // found and created are the same row, so this removes that row and leaves only the
            // second object.
            found.deleteFromRealm();
            realm.commitTransaction();
            assertNull(realm.where(model).equalTo(key, (Long) values.get(key)).findFirst());
            assertEquals(1, realm.where(model).findAll().size());
        }
    }

    @Test
    public void dataOutlivesClosingTheRealm() {
        realm.beginTransaction();
        FFUserMo user = realm.createObject(FFUserMo.class);
        user.setUserId(7);
        user.setNick("traveller");
        user.setLogin(true);
        realm.commitTransaction();
        // Committed data must outlive closing the only open instance and be found by a query on
        // the next instance.
        realm.close();

        realm = Realm.getDefaultInstance();
        FFUserMo found = realm.where(FFUserMo.class).equalTo("login", true).findFirst();
        assertEquals(7, found.getUserId());
        assertEquals("traveller", found.getNick());
    }

    @Test
    public void writesOutsideATransactionAreRefused() {
        realm.beginTransaction();
        FollowMo follow = realm.createObject(FollowMo.class);
        realm.commitTransaction();
        try {
            // A managed object may only change inside a write transaction, and the refused write
            // must leave the stored value false.
            follow.setFollow(true);
            throw new AssertionError("write outside a transaction was accepted");
        } catch (IllegalStateException expected) {
            assertFalse(follow.isFollow());
        }
        // After close the object can't be used, so a write to another field must throw as well,
        // not be ignored.
        realm.close();
        try {
            follow.setUserId(5);
            throw new AssertionError("write on a closed realm was dropped silently");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void proxiesCompareAndPrintByRow() {
        realm.beginTransaction();
        FollowMo first = realm.createObject(FollowMo.class);
        first.setUserId(1);
        first.setToUserId(2);
        FollowMo second = realm.createObject(FollowMo.class);
        second.setUserId(3);
        realm.commitTransaction();

        // A separately queried object for the same row must be equal and have the same hash, while
        // a different row must not be equal.
        FollowMo again = realm.where(FollowMo.class).equalTo("userId", 1L).findFirst();
        assertEquals(first, again);
        assertEquals(first.hashCode(), again.hashCode());
        assertNotEquals(first, second);
        // Fields print as {name:value} in the model's field order, with the unset boolean shown as
        // false.
        assertEquals("FollowMo = proxy[{userId:1},{toUserId:2},{follow:false}]", first.toString());

        realm.beginTransaction();
        first.deleteFromRealm();
        realm.commitTransaction();
        // An object whose row was deleted prints Invalid object instead of its fields, like one
        // whose realm is closed.
        assertEquals("Invalid object", again.toString());
        realm.close();
        assertEquals("Invalid object", second.toString());
    }

    @Test
    public void dynamicRealmVersionsANewRealmAndCreatesTables() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dynamic.realm");
        RealmCache cache = RealmCache.getCache(new RealmConfiguration(file.getPath()));
        b_2 dynamic = new b_2(cache);

        assertTrue(file.exists());
        // The file must already exist and have schema version -1, the value for a realm that was
        // never given a version.
        assertEquals(-1L, OsObjectStore.getSchemaVersion(dynamic.sharedRealm));

        // Columns follow the given order, so the integer is column 0 and the string column 1
        // below.
        new DynamicTableSchema(dynamic, dynamic.getSchema(), null, null)
                .createTable("Place", RealmFieldType.INTEGER, RealmFieldType.STRING);
        Table table = dynamic.sharedRealm.getTable(new OsObjectSchemaInfo.Builder("Place", 0, 0).build());
        dynamic.beginTransaction();
        long row = table.addEmptyRow();
        table.setLong(0, row, 42, false);
        table.setString(1, row, "Lhasa", false);
        dynamic.commitTransaction();
        // Exactly one row, the one just added, read back by column index.
        assertEquals(List.of(row), table.getRowKeys());
        assertEquals(42, table.getLong(0, row));
        assertEquals("Lhasa", table.getString(1, row));
    }
}
