package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

/**
 *  This event handles all the command actions from the Clients.
 *   <p>
 *
 */

public class TableCommandHandler extends SchemaObjectCommandHandler
{


  /**
   * Created on the first call to getInstance and reused after that.
   */
  private static TableCommandHandler s_tableCommandHandler;


  /**
   * TableCommandHandler default constructor
   */
  private TableCommandHandler()
  {
  }

  /**
   * Returns a SQL string that will be executed on the database
   * for drop table operation.
   *
   *
   * @param context      admin object context
   */

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    // The arguments follow the placeholder order: schema first, then table name.
    String args[] = {getSchemaName(context), getObjectName(context)};
    // CASCADE CONSTRAINTS also drops constraints in other tables that refer to this one.
    return doSubs("DROP TABLE \"%s\".\"%s\" CASCADE CONSTRAINTS", args);
  }

  /**
   * Get the singleton TableCommandHandler
   *
   * @return              TableCommandHandler helper instance
   */
  public static TableCommandHandler getInstance()
  {
    // The constructor is private, so this method is the only way to obtain a handler.
    if (s_tableCommandHandler == null)
    {
      s_tableCommandHandler = new TableCommandHandler();
    }
    return s_tableCommandHandler;
  }

}
