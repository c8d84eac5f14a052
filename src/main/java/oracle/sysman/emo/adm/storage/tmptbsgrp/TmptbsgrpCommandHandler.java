package oracle.sysman.emo.adm.storage.tmptbsgrp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * FILE NAME    : TmptbsgrpCommandHandler.java
 * DESCRIPTION  : Command Handler implementation for Temp Tablespaces
 */

public class TmptbsgrpCommandHandler extends DBObjectCommandHandler
{
  // private instance of Tmptbsgrp CommandHandler 
  private static TmptbsgrpCommandHandler s_tmptbsgrpCommandHandler;

  private TmptbsgrpCommandHandler()
  {
    super();
  }

  /**
   * Overriding getDeleteSQL() of DBObjectCommandHandler class;
   * the Temp group object has no single Delete SQL.
   * 
   */
  protected String getDeleteSQL(AdminObjectContext context)
      throws DBObjectCommandException
  { 
    return "";
  }

  /**
   * Overriding onDelete() of DBObjectCommandHandler class: the Temp group
   * is deleted by removing each of its tablespaces from the group.
   *
   */
  public Object onDelete(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    validateParameters(con, context);
    String objectname = getObjectName(context);
    PreparedStatement stmt = null;
    ResultSet result = null;
    Vector tbslist = new Vector();
    try
    { int i=1;
      if (con == null) throw new SQLException();
      stmt = con.prepareStatement(TmptbsgrpSQLList.GetTemptbs);
      stmt.setString(i++, objectname);
      result = stmt.executeQuery();
      while (result.next())
        tbslist.add(result.getString(1));
      // Gets the TBS's in TBS group
    }
    catch(SQLException e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    String sql[] = new String[tbslist.size()];
    for(int k=0;k<tbslist.size();k++)
      sql[k] = (new StringBuffer()).append
                   (TmptbsgrpSQLList.RevokefromTmpGrp.
                      substring(0,TmptbsgrpSQLList.RevokefromTmpGrp.
                                  indexOf("?"))).
                   append((String)tbslist.elementAt(k)).
                   append(" ").
                   append(TmptbsgrpSQLList.RevokefromTmpGrp.
                            substring(TmptbsgrpSQLList.RevokefromTmpGrp.
                                        indexOf("?")+1)).
                   toString();

    // Removes each TBS from the temp group
    for(int i=0;i<sql.length;i++)
      executeDDL(con, sql[i]);
 
    return null;
  }

  /**
   * Getting the reference to the only instance that will process all the 
   * requests to be handled by this CommandHandler.
   *
   */
  public static TmptbsgrpCommandHandler getInstance()
  {
    if(s_tmptbsgrpCommandHandler == null)
      s_tmptbsgrpCommandHandler = new TmptbsgrpCommandHandler();
    return s_tmptbsgrpCommandHandler;
  }

  /**
   * Overriding commandIssued of DBObjectCommandHandler.
   *
   */
  public Object commandIssued(String commandId, EMConnection conn, 
                              AdminObjectContext context)
      throws SQLException, DBObjectCommandException, AdminObjectException
  {
    return super.commandIssued(commandId, conn, context);
  }

}
