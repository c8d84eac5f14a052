/*
 * Looks up database users and their initial resource consumer groups through SQLHelper.
 * executeQuery builds a LIKE query on the username and hands it, with its bind values, to the
 * inherited executeQuery. getFromResultSet turns each row into an RsrcgrpUserAttributes.
 */
package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcgrpSQLAvailUserHelper extends SQLHelper
{
/**
* Default constructor.
 */
  public RsrcgrpSQLAvailUserHelper()
  {
    super();
  }
/**
* Constructor.
 */
  public RsrcgrpSQLAvailUserHelper(EMConnection conn)
  {
    super(conn);
  }

/**
* Process result set.
 */
  protected Object getFromResultSet() throws SQLException
  {
    Vector vctr = new Vector();

    RsrcgrpUserAttributes row = null;
    // Columns 1 and 2 follow the SELECT order: the username, then the initial consumer group; the
    // result is a Vector with one entry per row.
    while (m_result.next())
    {
      row = new RsrcgrpUserAttributes();
      row.user = m_result.getString(1);
      row.currentInitialGroup = m_result.getString(2);
      vctr.addElement(row);
    }
    return vctr;
  }

/**
* Execute query; without arguments all users are matched.
 */
  public Object executeQuery(Vector args)
  {
    // With no arguments the single placeholder is bound to "%", which matches every username; a
    // caller's vector is passed through as the bind values.
    if (null == args) {
      args = new Vector();
      args.addElement("%");
    }

    String sql = "SELECT username, initial_rsrc_consumer_group"
               + " FROM sys.dba_users WHERE username like ?";

    return super.executeQuery(sql, args);
  }
}
