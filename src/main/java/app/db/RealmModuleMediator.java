/*
 * Keeps a static registry from each model class to three things: its expected object schema, a
 * column-info factory and a no-argument proxy constructor. The static initializer fills it once.
 * The combined OsSchemaInfo is built from those schemas in registration order, and every lookup by
 * class goes through entry, which rejects unregistered classes. newInstance drives proxy creation:
 * it loads the thread's RealmContext, calls the proxy constructor, and clears the context whatever
 * the outcome.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.db.internal.ColumnInfo;
import app.db.internal.Row;
import d.b.b0;
import d.b.c0;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Maps each model class to its proxy: its schema, its column info and how a proxy is built.
 */
public final class RealmModuleMediator {
    /**
     * Turns a realm's schema info into the column indices of one model.
     */
    private interface ColumnInfoFactory {
        ColumnInfo create(OsSchemaInfo schemaInfo);
    }

    /**
     * Calls a proxy's no-argument constructor; the proxy then picks up its row from the thread's
     * RealmContext.
     */
    private interface ProxyFactory {
        Object create();
    }

    private static final class Entry {
        final OsObjectSchemaInfo schemaInfo;
        final ColumnInfoFactory columnInfoFactory;
        final ProxyFactory proxyFactory;

        Entry(OsObjectSchemaInfo schemaInfo, ColumnInfoFactory columnInfoFactory, ProxyFactory proxyFactory) {
            this.schemaInfo = schemaInfo;
            this.columnInfoFactory = columnInfoFactory;
            this.proxyFactory = proxyFactory;
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so the combined schema lists the object schemas in the
     * order of the puts below.
     */
    private static final Map<Class<?>, Entry> entries = new LinkedHashMap<>();
    private static final OsSchemaInfo schemaInfo;

    static {
        entries.put(AssistantMo.class, new Entry(b0.getExpectedObjectSchemaInfo(), b0::createColumnInfo, b0::new));
        entries.put(ChatModel.class, new Entry(c0.getExpectedObjectSchemaInfo(), c0::createColumnInfo, c0::new));
        entries.put(CommentVo.class, new Entry(CommentVoProxy.getExpectedObjectSchemaInfo(), CommentVoProxy::createColumnInfo, CommentVoProxy::new));
        entries.put(FFUserMo.class, new Entry(FFUserMoProxy.getExpectedObjectSchemaInfo(), FFUserMoProxy::createColumnInfo, FFUserMoProxy::new));
        entries.put(FollowMo.class, new Entry(FollowMoProxy.getExpectedObjectSchemaInfo(), FollowMoProxy::createColumnInfo, FollowMoProxy::new));
        entries.put(MessageModel.class, new Entry(MessageModelProxy.getSchemaInfo(), MessageModelProxy::createColumnInfo, MessageModelProxy::new));
        entries.put(NotesMo.class, new Entry(NotesMoProxy.getSchemaInfo(), NotesMoProxy::createColumnInfo, NotesMoProxy::new));
        entries.put(TravelMo.class, new Entry(TravelMoProxy.getSchemaInfo(), TravelMoProxy::createColumnInfo, TravelMoProxy::new));
        List<OsObjectSchemaInfo> infos = new ArrayList<>();
        for (Entry entry : entries.values()) {
            infos.add(entry.schemaInfo);
        }
        // Built only after all puts, so it holds exactly one object schema per registered class.
        schemaInfo = new OsSchemaInfo(infos);
    }

    /**
     * Lookup is by exact Class key. Any class not put in the static block, including a proxy class
     * such as TravelMoProxy, fails here with IllegalArgumentException.
     */
    private static Entry entry(Class<?> clazz) {
        Entry entry = entries.get(clazz);
        if (entry == null) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
        return entry;
    }

    public static OsSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static OsObjectSchemaInfo getObjectSchemaInfo(Class<?> clazz) {
        return entry(clazz).schemaInfo;
    }

    public static ColumnInfo createColumnInfo(Class<?> clazz, OsSchemaInfo schemaInfo) {
        return entry(clazz).columnInfoFactory.create(schemaInfo);
    }

    /**
     * Builds the class's proxy bound to the row; with acceptDefaultValue the model's constructor
     * may write default values into it.
     */
    public static <E> E newInstance(Class<E> clazz, BaseRealmContext realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue) {
        // Thread-local, so builds running on other threads cannot overwrite this context.
        BaseRealmContext.RealmContext context = BaseRealmContext.contexts.get();
        // An empty exclude list is passed, and ProxyState drops it once construction finishes.
        context.set(realm, row, columnInfo, acceptDefaultValue, Collections.<String>emptyList());
        try {
            // The proxy constructor reads the context filled above, so it must run after set and
            // before clear. Class.cast throws ClassCastException if the factory returns an object
            // that is not a clazz.
            return clazz.cast(entry(clazz).proxyFactory.create());
        } finally {
            // Runs in finally, so a throwing constructor still leaves this thread's context empty
            // for the next build.
            context.clear();
        }
    }
}
