/*
 * Stand-in for Realm's io.realm.internal.OsSharedRealm: the tables and schema version of one realm
 * file, written to that file on each commit and read from it when opened.
 */
package io.realm.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;


public class OsSharedRealm {
    private final File file;
    private LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
    long schemaVersion = -1;
    private boolean inTransaction;

    @SuppressWarnings("unchecked")
    public OsSharedRealm(String path) {
        file = new File(path);
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                schemaVersion = in.readLong();
                tables = (LinkedHashMap<String, Table>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read realm file " + file, e);
            }
        }
        for (Table table : tables.values()) {
            table.sharedRealm = this;
        }
    }

    public String getPath() {
        return file.getPath();
    }

    /** The model's table, made from its schema the first time it is asked for. */
    public Table getTable(OsObjectSchemaInfo info) {
        // A stored table is returned as it is even if the schema's columns have since changed,
        // whereas the library finds such a change on opening and asks for a migration.
        Table table = tables.get(info.getClassName());
        if (table == null) {
            table = createTable(info.getClassName());
            for (int i = 0; i < info.names.size(); i++) {
                table.addColumn(info.types.get(i), info.names.get(i), !info.required.get(i));
            }
        }
        return table;
    }

    public Table createTable(String name) {
        Table table = new Table(name);
        table.sharedRealm = this;
        tables.put(name, table);
        return table;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Rewrites the whole file by Java serialization, a format the library's realm files don't
        // share.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeLong(schemaVersion);
            out.writeObject(tables);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write realm file " + file, e);
        }
    }
}
