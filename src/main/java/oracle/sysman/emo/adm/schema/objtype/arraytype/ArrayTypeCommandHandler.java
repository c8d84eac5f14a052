/*
 * Builds the statement that drops a schema's array type, with the schema and object names from the
 * context each wrapped in double quotes, through one lazily created handler.
 */
package oracle.sysman.emo.adm.schema.objtype.arraytype;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

public class ArrayTypeCommandHandler extends SchemaObjectCommandHandler {
    private static ArrayTypeCommandHandler s_ArrayTypeCommandHandler;

    private ArrayTypeCommandHandler() {
    }

    protected String getDeleteSQL(
        AdminObjectContext context) throws DBObjectCommandException {
        // For schema HR and object NUMS, the template gives DROP TYPE "HR"."NUMS".
        return doSubs("DROP %s \"%s\".\"%s\"",
                      new String[] { "TYPE", getSchemaName(context),
                                     getObjectName(context) });
    }

    /**
     * Creates the handler on the first call and returns that same instance afterwards.
     */
    public static ArrayTypeCommandHandler getInstance() {
        if (s_ArrayTypeCommandHandler == null) {
            s_ArrayTypeCommandHandler = new ArrayTypeCommandHandler();
        }

        return s_ArrayTypeCommandHandler;
    }
}
