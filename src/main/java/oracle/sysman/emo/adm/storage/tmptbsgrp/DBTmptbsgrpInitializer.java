/*
 * Fills a temporary tablespace group's attributes from the database through one shared instance.
 * The two-argument initialize runs two lookups on the same connection: first it loads the group's
 * member tablespaces with their sizes, then it checks whether the group is the database default.
 * Each lookup turns SQL failures, including a null connection, into AdminObjectException. Each one
 * also closes its statement and result set in a finally block, on success and on failure.
 */
package oracle.sysman.emo.adm.storage.tmptbsgrp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTmptbsgrpInitializer extends EMObjectInitializer
{

  // --------------------------------
  // ---- Singleton implementation
  // --------------------------------

  public static DBTmptbsgrpInitializer getInstance()
  {
    // The instance is created on first request, and the private constructor makes this method the
    // only source of instances.
    if(s_instance == null)
    {
      s_instance = new DBTmptbsgrpInitializer();
    }
    return s_instance;

  } // end getInstance //

  private static DBTmptbsgrpInitializer s_instance = null;

  private DBTmptbsgrpInitializer() {}

  // --------------------------------
  // ---- Public methods
  // --------------------------------

  public void initialize(Attributes  attribute,
                         EMConnection        conn,
                         int             initFlag)
      throws AdminObjectException
  {
    // Defers entirely to the parent initializer, and the cast only rejects attributes that are not
    // TmptbsgrpAttributes.
    TmptbsgrpAttributes attr = (TmptbsgrpAttributes)attribute;

    // Initialize the data in the parent class
    super.initialize(attribute,conn,initFlag);

  } // end initialize(Attributes, EMConnection, int) //

  public void initialize(Attributes  attribute,
                         EMConnection        conn)
      throws AdminObjectException
  {
    TmptbsgrpAttributes attr = (TmptbsgrpAttributes)attribute;

    // Initialize all the sections of the wizard with default values
    initializeGeneral(attr,conn);
    initializeDefault(attr,conn);
  } // end initialize(Attributes, EMConnection) //

  // --------------------------------
  // ---- Private helper methods
  // --------------------------------

  private void initializeGeneral(TmptbsgrpAttributes attribute,
                                 EMConnection conn)
      throws AdminObjectException
  {
    PreparedStatement stmt  = null;
    ResultSet         result       = null;
    TmptbsObjectList      tbslist = new TmptbsObjectList();

    try
    {
      int i = 1;
      // A null connection is routed through the SQLException handler, so callers see
      // AdminObjectException instead of a NullPointerException.
      if(conn == null) {throw new SQLException();}

      stmt = conn.prepareStatement(TmptbsgrpSQLList.Inittmptbsgrp);

      // Name set on property of this class
      stmt.setString(i++,attribute.name);

      result = stmt.executeQuery();

      while (result.next())
      {
        TmptbsObject obj = new TmptbsObject();
        obj.name = result.getString(1);
        obj.size = result.getInt(2);
        tbslist.addObject(obj);
      }

      // Replaces the list wholesale, so when no rows match, the group ends up with an empty list
      // rather than its previous one.
      attribute.tbslist = tbslist;

    }
    catch(SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }

  } // end initializeGeneral //


  private void initializeDefault(TmptbsgrpAttributes attribute,
                                 EMConnection conn)
      throws AdminObjectException
  {
    PreparedStatement stmt  = null;
    ResultSet         result       = null;

    try
    {
      int i = 1;
      if(conn == null) {throw new SQLException();}

      stmt = conn.prepareStatement(TmptbsgrpSQLList.IsDefault);

      String defaultfordb = "";
      result = stmt.executeQuery();
      // If several rows come back, the first column of the last row wins.
      while (result.next())
      {
        defaultfordb = result.getString(1);
      }

      // The flag is only ever set to true here, so a name that does not match leaves whatever
      // value the attributes already held.
      if(defaultfordb.equals(attribute.name))
      {
        attribute.defaultfordb = true;
      }
    }
    catch(SQLException e)
   {

     throw new AdminObjectException(e.getMessage());
   }
    finally
    {
      JDBCUtil.close(stmt,result);
    }

  } // end initializeDefault //

}
