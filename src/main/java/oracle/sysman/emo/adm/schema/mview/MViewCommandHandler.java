package oracle.sysman.emo.adm.schema.mview;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

/**
 * This class handles the commands of materialized views.
 */
public class MViewCommandHandler extends SchemaObjectCommandHandler
{
  /**
   * Created on the first getInstance call and shared from then on.
   */
  private static MViewCommandHandler s_mviewCommandHandler = null;

  // Disable directly instantiating these objects
  private MViewCommandHandler() 
  { 
  }
  
  /**
   * Returns an instance of this command handler
   */
//---------------------------------------------------------------
  public static MViewCommandHandler getInstance()
//---------------------------------------------------------------
  {
    if (s_mviewCommandHandler == null)
    {
      s_mviewCommandHandler = new MViewCommandHandler();
    }

    return s_mviewCommandHandler;
  }

  /**
   * Get the DROP command SQL for the view.
   * Overriding so that we use the command "DROP MATERIALIZED VIEW".
   * @return The DROP command for the view object.
   *
   * @throws  DBObjectCommandException Thrown when there is a problem formatting the command
   */
//---------------------------------------------------------------
  protected String getDeleteSQL(AdminObjectContext context)
      throws DBObjectCommandException
//---------------------------------------------------------------
  {
    // Each name is double-quoted so the database matches its case exactly. With bindings in order,
    // schema HR and object SALES_MV give DROP MATERIALIZED VIEW "HR"."SALES_MV".
    final String DROP_COMMAND =
       "DROP %s \"%s\".\"%s\"";
    String[] bindings = new String[3];
    bindings[0] = "MATERIALIZED VIEW";
    bindings[1] = getSchemaName(context);
    bindings[2] = getObjectName(context);

    return doSubs(DROP_COMMAND, bindings);
  }

}
