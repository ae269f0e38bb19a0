/*
 * Stand-in for Realm's io.realm.RealmResults: the objects a query found, in row order.
 */
package io.realm;

import java.util.ArrayList;

/**
 * A writable ArrayList, whereas the library's add throws UnsupportedOperationException.
 */
public class RealmResults<E> extends ArrayList<E> {
}
