/*
 * RealmSchema subclass that only passes its context and schema config to the parent constructor.
 */
package app.db;

import app.db.internal.SchemaConfig;

public class ProxyRealmSchema extends RealmSchema {

    public ProxyRealmSchema(BaseRealmContext context, SchemaConfig schemaConfig){
        super(context, schemaConfig);
    }
}
