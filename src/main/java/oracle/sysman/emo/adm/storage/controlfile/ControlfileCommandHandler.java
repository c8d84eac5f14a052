package oracle.sysman.emo.adm.storage.controlfile;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/** 
 *  Action handler for controlfile object
 */
public class ControlfileCommandHandler extends DBObjectCommandHandler
{
	/** 
	 *  This static variable stores the singleton instance of this class 
	 */
  private static ControlfileCommandHandler s_controlfileCommandHandler = null;

  /** 
   *  Private constructor => This is a singleton class. 
   */
  private ControlfileCommandHandler()
  {
  }

  /** 
   *  Controlfiles have no delete SQL.
   */
  protected String
  getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return null;
  }

  /** 
   *  Return the single instance of the class; if one does not 
   *  exist, create it.
   *  @return The single instance of this control file command handler class.
   */
  public static ControlfileCommandHandler
  getInstance()
  {
    if (s_controlfileCommandHandler == null)
    {
      s_controlfileCommandHandler = new ControlfileCommandHandler();
    }
    return s_controlfileCommandHandler;
  }

  /**
   *  Handles an issued command by delegating to the parent handler.
   */
  public Object
  commandIssued(String commandId, EMConnection conn, AdminObjectContext context) throws SQLException, 
                                                                                      DBObjectCommandException, AdminObjectException
  {
    // Nothing here is specific to controlfiles. Every command id goes to the parent unchanged.
    return super.commandIssued(commandId, conn, context);
  }
}
