/*
 * Holds the realm, row and construction flags that a proxy reads on every field access. The
 * proxy's injectContext fills it from the thread's RealmContext. A new state starts under
 * construction, and setConstructionFinished must run once the proxy's constructor is done; after
 * that, setters write straight through to the row.
 */
package app.db;

import java.util.List;

import app.db.internal.Row;

/**
 * The realm and row a proxy works on. While under construction, setters write only accepted
 * default values.
 */
public final class ProxyState<E> {
    private BaseRealmContext realm;
    private Row row;
    /**
     * Starts true, so setter calls made while the model's constructor runs are treated as
     * default-value writes.
     */
    private boolean underConstruction = true;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    public ProxyState(E model) {
    }

    public BaseRealmContext getRealm() {
        return realm;
    }

    public void setRealm(BaseRealmContext realm) {
        this.realm = realm;
    }

    public Row getRow() {
        return row;
    }

    public void setRow(Row row) {
        this.row = row;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    /**
     * Also drops the exclude list that was set during construction.
     */
    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public boolean getAcceptDefaultValue() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setExcludeFields(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }
}
