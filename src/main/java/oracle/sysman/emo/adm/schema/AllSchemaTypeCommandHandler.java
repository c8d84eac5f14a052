package oracle.sysman.emo.adm.schema;

import oracle.sysman.db.adm.schm.SynonymController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 *  Command handler shared by all the schema types.
 *  Supplies the create page for them.
 *
 */
public class AllSchemaTypeCommandHandler extends SchemaObjectCommandHandler
{
    private static AllSchemaTypeCommandHandler s_allSchemaTypeCommandHandler = null;

    /**
     * Private so that instances come only from getInstance.
     */
    private AllSchemaTypeCommandHandler()
    {
    }

    /**
     *  Get the instance of the command handler
     */
    public static AllSchemaTypeCommandHandler getInstance()
    {
        if(s_allSchemaTypeCommandHandler == null)
        {
            s_allSchemaTypeCommandHandler = new AllSchemaTypeCommandHandler();
        }

        return s_allSchemaTypeCommandHandler;
    }

    /**
     *  Get the Create URL
     */
    public String getCreateURL(PageInfo pageInfo)
    {
        // Every schema type gets the synonym create page, and pageInfo is not consulted.
        return SynonymController.getCreatePage();
    }
}
