/*
 * Stand-in for Realm's io.realm.RealmFieldType (Realm's native core cannot load here): the column
 * types the app's models use.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING
}
