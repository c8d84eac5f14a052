/*
 * Builds the DROP statement for a Java schema object from its type name, schema and object name.
 */
package oracle.sysman.emo.adm.schema.java;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

public abstract class JavaObjectCommandHandler extends SchemaObjectCommandHandler {
    protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException {
        String[] bindings = new String[3];

        bindings[0] = getObjectTypeName();
        bindings[1] = getSchemaName(context);
        bindings[2] = getObjectName(context);

        // Bindings go in the order type, schema, name to fill the template; schema and name sit
        // inside double quotes, so their case is kept.
        return (doSubs("DROP %s \"%s\".\"%s\"", bindings));
    }

    public String getObjectTypeName() {
        return "";
    }
}
