/*
 * Fills a grantee's attributes from the database, one list at a time. initialize tests each flag
 * bit and calls the matching loader. Each loader runs one query through query, builds a fresh list
 * from the rows, marks the items it can as already granted, and only then stores the list on the
 * attributes. Any SQLException becomes an AdminObjectException carrying its message, and lists
 * stored before the failure stay on the attributes.
 */
package oracle.sysman.emo.adm.security;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The base initializer of users and roles: it loads the grantee's roles, system, object, column
 * and consumer group privileges into its GranteeAttributes, each list selected by its
 * Grantee.*_INIT flag.
 */
public abstract class DBGranteeInitializer extends EMObjectInitializer
{
  /**
   * Loads the lists whose flags are set in flag.
   */
  public void initialize(Attributes attributes, EMConnection sess, int flag)
    throws AdminObjectException
  {
    // Any other Attributes type fails here with a ClassCastException before any query runs.
    GranteeAttributes attr = (GranteeAttributes)attributes;
    try
    {
      // Each bit is tested on its own, and the loaders run in this fixed order; for example, flag
      // = ROLES_INIT | OBJ_PRIVS_INIT loads only roles and then object privileges, leaving the
      // other three lists as they were.
      if ((flag & Grantee.ROLES_INIT) > 0)
        initializeRoles(attr, sess);
      if ((flag & Grantee.SYS_PRIVS_INIT) > 0)
        initializeSysPrivs(attr, sess);
      if ((flag & Grantee.OBJ_PRIVS_INIT) > 0)
        initializeObjPrivs(attr, sess);
      if ((flag & Grantee.COLUMN_PRIVS_INIT) > 0)
        initializeColumnPrivs(attr, sess);
      if ((flag & Grantee.CONSUMER_GROUP_PRIVS_INIT) > 0)
        initializeConsumerGroupPrivs(attr, sess);
    }
    catch (SQLException e)
    {
      // Only the message survives; the SQL state and cause are dropped.
      throw new AdminObjectException(e.getMessage());
    }
  }

  /**
   * Loads all the lists.
   */
  public void initialize(Attributes attributes, EMConnection sess)
    throws AdminObjectException
  {
    initialize(attributes, sess, Grantee.ROLES_INIT | Grantee.SYS_PRIVS_INIT | Grantee.OBJ_PRIVS_INIT
               | Grantee.COLUMN_PRIVS_INIT | Grantee.CONSUMER_GROUP_PRIVS_INIT);
  }

  /**
   * The statement is handed back through stmt[0] so that the caller's finally block can close it
   * even when executeQuery throws; the grantee name is bound to each of the first count
   * parameters.
   */
  private static ResultSet query(PreparedStatement[] stmt, EMConnection sess, String sql, String name, int count)
    throws SQLException
  {
    // A null session is raised as an SQLException, so initialize reports it like any other
    // database error.
    if (sess == null)
      throw new SQLException("No connection");
    stmt[0] = sess.prepareStatement(sql);
    for (int i = 1; i <= count; i++)
      stmt[0].setString(i, name);
    return stmt[0].executeQuery();
  }

  private void initializeRoles(GranteeAttributes attr, EMConnection sess) throws SQLException
  {
    PreparedStatement[] stmt = new PreparedStatement[1];
    ResultSet rs = null;
    try
    {
      rs = query(stmt, sess, GranteeSQLList.GetRolesInfo, attr.name, 1);
      RoleItemList list = new RoleItemList();
      while (rs.next())
      {
        // Column 3 is passed before column 2, so the order of the constructor's flag arguments
        // differs from the query's column order.
        RoleItem role = new RoleItem(rs.getString(1), "YES".equals(rs.getString(3)), "YES".equals(rs.getString(2)));
        role.isOld = true;
        list.insertElement(role);
      }
      // The list is assigned only after every row is read, so a failure midway leaves the previous
      // roleList in place.
      attr.roleList = list;
    }
    finally
    {
      JDBCUtil.close(stmt[0], rs);
    }
  }

  private void initializeSysPrivs(GranteeAttributes attr, EMConnection sess) throws SQLException
  {
    PreparedStatement[] stmt = new PreparedStatement[1];
    ResultSet rs = null;
    try
    {
      // The name is bound to three parameters here, unlike the single bind used by the other
      // queries.
      rs = query(stmt, sess, GranteeSQLList.GetSysPrivsInfo, attr.name, 3);
      SysPrivList list = new SysPrivList();
      while (rs.next())
      {
        SysPriv priv = new SysPriv();
        priv.name = rs.getString(1);
        priv.isAdmin = "YES".equals(rs.getString(2));
        priv.isOld = true;
        list.insertElement(priv);
      }
      attr.sysPrivList = list;
    }
    finally
    {
      JDBCUtil.close(stmt[0], rs);
    }
  }

  private void initializeObjPrivs(GranteeAttributes attr, EMConnection sess) throws SQLException
  {
    PreparedStatement[] stmt = new PreparedStatement[1];
    ResultSet rs = null;
    try
    {
      rs = query(stmt, sess, GranteeSQLList.GetObjPrivsInfo80, attr.name, 1);
      ObjPrivList list = new ObjPrivList();
      while (rs.next())
      {
        ObjPriv priv = new ObjPriv(rs.getString(1), rs.getString(2), rs.getString(3), "YES".equals(rs.getString(4)));
        priv.isOld = true;
        list.insertElement(priv);
      }
      attr.objPrivList = list;
    }
    finally
    {
      JDBCUtil.close(stmt[0], rs);
    }
  }

  private void initializeColumnPrivs(GranteeAttributes attr, EMConnection sess) throws SQLException
  {
    PreparedStatement[] stmt = new PreparedStatement[1];
    ResultSet rs = null;
    try
    {
      rs = query(stmt, sess, GranteeSQLList.GetColPrivsInfo, attr.name, 1);
      ColumnPrivList list = new ColumnPrivList();
      while (rs.next())
        list.insertElement(new ColumnPriv(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
                                          "YES".equals(rs.getString(5))));
      attr.columnPrivList = list;
    }
    finally
    {
      JDBCUtil.close(stmt[0], rs);
    }
  }

  private void initializeConsumerGroupPrivs(GranteeAttributes attr, EMConnection sess) throws SQLException
  {
    PreparedStatement[] stmt = new PreparedStatement[1];
    ResultSet rs = null;
    try
    {
      rs = query(stmt, sess, GranteeSQLList.GetConsumerGroupPrivsInfo, attr.name, 1);
      ConsumerGroupPrivList list = new ConsumerGroupPrivList();
      while (rs.next())
      {
        ConsumerGroupPriv group = new ConsumerGroupPriv();
        group.groupName = rs.getString(1);
        group.isGrantable = "YES".equals(rs.getString(2));
        group.isInitialGroup = "YES".equals(rs.getString(3));
        group.isOld = true;
        list.insertElement(group);
        // When several rows are flagged as initial, the last one read wins; with none flagged,
        // defaultconsgrp keeps its earlier value.
        if (group.isInitialGroup)
          attr.defaultconsgrp = group.groupName;
      }
      attr.consumerGroupPrivList = list;
    }
    finally
    {
      JDBCUtil.close(stmt[0], rs);
    }
  }
}
