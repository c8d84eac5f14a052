package oracle.sysman.emo.adm.schema.objtype.objecttype;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

/**
 * The private constructor makes getInstance the only way to get a handler.
 */
public class ObjectTypeCommandHandler extends SchemaObjectCommandHandler
{
   private ObjectTypeCommandHandler()
   {
   }

    /**
   * Builds the statement that drops an object type.
   *
   * @param context the admin object context for the database object
   * @return the SQL statement for dropping the type
   */
   protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
   {
      // Example: schema HR and type ADDR_T give DROP TYPE "HR"."ADDR_T". The quotes keep the
      // names' case and special characters.
      String[] bindings = new String[]
         {
            "TYPE",
            getSchemaName(context),
            getObjectName(context)
         };

      String drop = doSubs("DROP %s \"%s\".\"%s\"", bindings);

      return drop;
   }


   public static ObjectTypeCommandHandler getInstance()
   {
      // Created on the first call and reused afterwards.
      if (s_ObjectTypeCommandHandler == null)
      {
         s_ObjectTypeCommandHandler = new ObjectTypeCommandHandler();
      }
      return s_ObjectTypeCommandHandler;
   }


   private static ObjectTypeCommandHandler s_ObjectTypeCommandHandler = null;
}
