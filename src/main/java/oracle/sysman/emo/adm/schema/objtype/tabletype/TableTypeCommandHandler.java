/*
 * Supplies the DROP statement used to delete a table type. The private constructor makes
 * getInstance the only way to get the single lazily created instance.
 */
package oracle.sysman.emo.adm.schema.objtype.tabletype;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

public class TableTypeCommandHandler extends SchemaObjectCommandHandler
{
    // TableTypeCommandHandler handler for schema object

    private static TableTypeCommandHandler s_TableTypeCommandHandler;

    private TableTypeCommandHandler()
    {
    }

    /**
     * Method for getting sql which drop the object
     */
    protected String getDeleteSQL(AdminObjectContext context)
                    throws DBObjectCommandException
    {
        // The three values fill the %s slots in order, giving DROP TYPE followed by the
        // double-quoted schema and object names.
        return doSubs("DROP %s \"%s\".\"%s\"", new String[] { "TYPE",
                        getSchemaName(context), getObjectName(context) });
    }

    public static TableTypeCommandHandler getInstance()
    {
        if (s_TableTypeCommandHandler == null)
            s_TableTypeCommandHandler = new TableTypeCommandHandler();

        return s_TableTypeCommandHandler;
    }
}
