/*
 * Builds the list of tables or partitions a user can pick for an export job, stores that list in
 * the parent ExportBean and shows it as a four-column table. filterAvailObjects chooses one of
 * many prepared SELECT statements based on the filter pair, whether the user is privileged, the
 * parent's version flag and the object type. It turns each row into an "owner.table" or
 * "owner.table:partition" string and saves the list through setAvailObjects. getAvailTableTable
 * wraps the stored list in data sources, whose cells come from getDataAt splitting each string at
 * its first dot. setParentBean must be called before almost any other method, because most of them
 * use the parent bean.
 */
package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *
 * ExportAvailTablesTableBean is used for Export MODE to get tables for
 * specified user(s). Get all tables from selected users.
 */
public class ExportAvailTablesTableBean extends AvailTableBean
{
  /**
   * Used only to log the exception caught in filterAvailObjects; query failures never reach the
   * caller.
   */
  private static final Category m_logger = Category.getInstance("em.jobs.datapump");

  /**
   * Both filter fields start empty. Their setters ignore null, and store unquoted input
   * upper-cased with the parent's locale.
   */
  private String m_userSearchFilter = "";  // specific user search filter for user side table
  private String m_tableSearchFilter = ""; // specific table search filter for table side table
  /**
   * "TABLE" selects the two-column table queries and "owner.table" strings. Any other value
   * selects the partition queries and "owner.table:partition" strings.
   */
  private String m_objectType = "TABLE";

  /**
   * Filled only by setParentBean's cast, so passing a DBJobObject that is not an ExportBean throws
   * ClassCastException there.
   */
  private ExportBean m_parentBean = null;
  /**
   * Created on the first getComparator call and reused after that.
   */
  private TableComparator m_comparator = null;

  /**
   *  set parent bean
   */
  public void setParentBean(DBJobObject parentBean)
  {
    m_parentBean = (ExportBean) parentBean;
  }

  /**
   *  get parent bean
   */
  public DBJobObject getParentBean()
  {
    return m_parentBean;
  }

  public String getString(String MsgID)
  {
    // Message lookup is delegated to the parent, so a bean with no parent fails with
    // NullPointerException here.
    return m_parentBean.getString(MsgID);
  } // getString (String)

  /**
   *  set available table objects
   */

  public void setAvailObjects(Vector objects)
  {
    // The list itself lives in the parent as a String array. A Vector element that is not a String
    // makes copyInto throw ArrayStoreException.
    String[] objectsArray = new String[objects.size()];
    objects.copyInto(objectsArray);
    m_parentBean.setAvailableTables(objectsArray);
  } // setAvailObjects (Vector)

  /**
   *  get available table objects
   */

  public Vector getAvailObjects()
  {
    // Returns a new Vector each call, so changes to it reach the parent only if passed back
    // through setAvailObjects.
    Vector objects = new Vector();
    String[] objectsArray = m_parentBean.getAvailableTables();
    for (int i = 0; i < objectsArray.length; i++)
    {
      objects.add(objectsArray[i]);
    }
    return objects;
  }  //  getAvailObjects

  /**
   *  get object type: table/partition
   */
  public String getObjectType()
  {
    return m_objectType;
  }

  /**
   *  set object type: table/partition
   */
  public void setObjectType(String objectType)
  {
    // Null or empty resets the type to "TABLE", so the type is never left blank.
    if (objectType == null || objectType.equals(""))
    {
      m_objectType = "TABLE";
    }
    else
    {
      m_objectType = objectType;
    }
  } // setObjectType (String)

  /**
   *  get user side search filter
   */
  public String getUserSearchFilter()
  {
    return m_userSearchFilter;
  }

  /**
   *  set user side search filter
   */
  public void setUserSearchFilter(String searchFilter)
  {
    // Unquoted filters are upper-cased
    if (null != searchFilter)
    {
      // For example, scott is stored as SCOTT, while a double-quoted filter is kept exactly as
      // typed, quotes included.
      if (!SearchKeyUtils.isDoubleQuoted(searchFilter))
          searchFilter = searchFilter.toUpperCase(m_parentBean.getLocale());
      m_userSearchFilter = searchFilter;
    }
  }

  /**
   *  get table side search filter
   */
  public String getTableSearchFilter()
  {
    return m_tableSearchFilter;
  }

  /**
   * set table side search filter
   */
  public void setTableSearchFilter(String searchFilter)
  {
    // Unquoted filters are upper-cased
    if (null != searchFilter)
    {
      if (!SearchKeyUtils.isDoubleQuoted(searchFilter))
           searchFilter = searchFilter.toUpperCase(m_parentBean.getLocale());
      m_tableSearchFilter = searchFilter;
    }
  }

  /**
   * clear search filter
   */
  public void clearSearchFilters()
  {
    // Only the stored filter strings are reset; the current item list and data sources are left as
    // they are.
    m_userSearchFilter = "";
    m_tableSearchFilter = "";

  } // clearSearchFilter ()

  public void filterAvailObjects(Vector searchFilter, String[] selObjectNames, EMConnection conn)
  {
      // Passing false lets exact user-name matching apply when the parent reports a newer database
      // version.
      filterAvailObjects(searchFilter, selObjectNames, conn, false);
  }

  /**
   *  filter table or partition objects, remove those have already been selected
   *
   */
  public void filterAvailObjects(Vector searchFilter, String[] selObjectNames, EMConnection conn, boolean bAlwaysCleanFilterString)
  {
    // The list is replaced first, so a failure or an early return still leaves an empty list to be
    // stored.
    m_items = new Vector(); // clear vector first
    String userFilter = "";
    String tableFilter = "";
    // True while rows carry an owner column. The fallback queries on the current user's own tables
    // clear it, and the owner is then taken from the selected users.
    boolean userNameInSQL = true;

    String query;
    String usr;
    PreparedStatement stmt = null;
    ResultSet result = null;

    setShowTable(true);

    // Process filter; for Oracle 10g the user name is matched exactly.
    if (null != searchFilter && searchFilter.size() >= 2)
    {
      boolean forSQL = true;
      // Exact-match mode: element 0 is upper-cased unless quoted. A quoted name has its quotes
      // stripped and keeps its case, so "Scott" in quotes is bound as Scott to an "owner = ?"
      // parameter.
      if (!bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
      {
        userFilter = (String) searchFilter.elementAt(0);
        if (!SearchKeyUtils.isDoubleQuoted(userFilter))
        {
          userFilter = userFilter.toUpperCase(m_parentBean.getLocale());
        }
        else
        {
          // Strip double quote
          userFilter = SearchKeyUtils.stripDoubleQuotes(userFilter);
        }
      }
      else
      {
        // Otherwise the user filter is converted like the table filter and later bound to an
        // "owner like ?" parameter.
        userFilter =
            SearchKeyUtils.convertSearchKey((String) searchFilter.elementAt(0));
      }

      // The table filter is always converted and, when not empty or "%", bound to a "table_name
      // like ?" parameter.
      tableFilter =
          SearchKeyUtils.convertSearchKey((String) searchFilter.elementAt(1));
    }
    else
    {
      // With a null filter or fewer than two elements, both local filters stay empty and the
      // stored filters are cleared. The query then runs without user or table conditions.
      setUserSearchFilter("");
      setTableSearchFilter("");
    }

    try
    {
      // For privileged user
      if (m_parentBean.isPrivilegedUser())
      {
        // An empty user filter and a lone "%" both mean no user condition.
        if (null == userFilter || userFilter.equals("") || userFilter.equals("%"))
        {
            // In exact-match mode, no user name means an empty list is stored and the method
            // returns. The finally block still runs with null statement and result, but
            // removeAvailObjectNames and the data source reset below are skipped.
            if (!bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
            {
              setAvailObjects(m_items);
              return;
            }

            // Neither filter is set: list every owner's objects except the fixed excluded owner
            // list.
            if (null == tableFilter || tableFilter.equals("") || tableFilter.equals("%"))
            {
                if (m_objectType.equals("TABLE"))
                {
                  // All users
                  query =
  "SELECT owner, table_name FROM " + "sys.dba_tables " + "where owner NOT IN  (" +
          "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
          "'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', " +
          "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')" + (m_parentBean.isDB10orHigher() ? "   AND dropped = \'NO\'" : "") + " ORDER BY owner, table_name";

                  // This query has no placeholders, so nothing is bound before it runs.
                  stmt = conn.prepareStatement(query);
                }
                else
                {
                  // The plain partition query is built first. On the newer version it is replaced
                  // by a join with dba_tables so that partitions of dropped tables are left out.
                  query =
  "SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions " +
  "where table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', " +
  "'EXFSYS', 'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', " +
  "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')" + " ORDER BY table_owner, table_name, partition_name";

                  query = m_parentBean.isDB10orHigher() ?
  "SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t " +
  "where p.table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', " +
  "'EXFSYS', 'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', " +
  "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')" + "  AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = \'NO\' ORDER BY p.table_owner, p.table_name, p.partition_name" : query;

                  stmt = conn.prepareStatement(query);
                }
            }
            else
            {
                // Table filter only: each variant has a single "like ?" placeholder, filled just
                // after the branch.
                if (m_objectType.equals("TABLE"))
                {
                  query =
  "SELECT owner, table_name FROM " + "sys.dba_tables " + "where owner NOT IN  (" +
          "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
          "'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
          "'SYS', 'XDB')" + " AND table_name like ?" + (m_parentBean.isDB10orHigher() ? " AND dropped = \'NO\'" : "") + " ORDER BY owner, table_name";
                  stmt = conn.prepareStatement(query);
                }
                else
                {
                  query =
  "SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions " +
  "where table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
          "'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
          "'SYS', 'XDB')" + " AND table_name like ? ORDER BY table_owner, table_name, partition_name";
                  query = m_parentBean.isDB10orHigher() ?
  "SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t " +
  "where p.table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', " +
          "'EXFSYS', 'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', " +
          "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')" + " AND p.table_name like ?" + " AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name" : query;
                  stmt = conn.prepareStatement(query);
                }
                // Binds parameter 1 in both the table and the partition variant.
                stmt.setString(1, tableFilter);
            }
          }
        else
        {
          // User filter set, table filter empty.
          if (null == tableFilter || tableFilter.equals("") || tableFilter.equals("%"))
          {
            // Exact mode compares the owner with "=". The other branch uses "like", but both bind
            // the user filter as parameter 1 below.
            if (!bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
            {
              if (m_objectType.equals("TABLE"))
              {
                query =
"SELECT owner, table_name FROM " + "sys.dba_tables " + "where owner NOT IN  (" +
"'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB') AND owner = ?" + (m_parentBean.isDB10orHigher() ? " AND dropped = \'NO\'" : "") + " ORDER BY owner, table_name";
                stmt = conn.prepareStatement(query);
              }
              else
              {
                query =
"SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions " +
"where table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND table_owner = ? ORDER BY table_owner, table_name, partition_name";
                query = m_parentBean.isDB10orHigher() ?
"SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t " +
"where p.table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND p.table_owner = ?" + " AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name" : query;
                stmt = conn.prepareStatement(query);
              }
            }
            else
            {
              if (m_objectType.equals("TABLE"))
              {
                query =
"SELECT owner, table_name FROM " + "sys.dba_tables " + "where owner NOT IN  (" +
"'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND owner like ?" + (m_parentBean.isDB10orHigher() ? " AND dropped = \'NO\'" : "") + " ORDER BY owner, table_name";
                stmt = conn.prepareStatement(query);
              }
              else
              {
                query =
"SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions " +
"where table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND table_owner like ? ORDER BY table_owner, table_name, partition_name";

                query = m_parentBean.isDB10orHigher() ?
"SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t " +
"where p.table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND p.table_owner like ?" + " AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name" : query;
                stmt = conn.prepareStatement(query);
              }
            }
            // One placeholder in all four queries of this branch.
            stmt.setString(1, userFilter);
          }
          else
          {
            // Both filters set: every variant has the owner placeholder first and the table-name
            // placeholder second.
            if (!bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
            {
              if (m_objectType.equals("TABLE"))
              {
                query =
"SELECT owner, table_name FROM " + "sys.dba_tables " + "where owner NOT IN  (" +
"'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND owner = ? AND table_name like ?" + (m_parentBean.isDB10orHigher() ? " AND dropped = \'NO\'" : "") + " ORDER BY owner, table_name";
                stmt = conn.prepareStatement(query);
              }
              else
              {
                query =
"SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions " +
"where table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND table_owner = ? AND table_name like ? ORDER BY table_owner, table_name, partition_name";
                query = m_parentBean.isDB10orHigher() ?
"SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t " +
"where p.table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND p.table_owner = ? AND p.table_name like ?" + " AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name" : query;
                stmt = conn.prepareStatement(query);
              }
            }
            else
            {
              if (m_objectType.equals("TABLE"))
              {
                query =
"SELECT owner, table_name FROM " + "sys.dba_tables " + "where owner NOT IN  (" +
"'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND owner like ? AND table_name like ?" + (m_parentBean.isDB10orHigher() ? " AND dropped = \'NO\'" : "") + " ORDER BY owner, table_name";
                stmt = conn.prepareStatement(query);
              }
              else
              {
                query =
"SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions " +
"where table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND table_owner like ? AND table_name like ? ORDER BY table_owner, table_name, partition_name";

                query = m_parentBean.isDB10orHigher() ?
"SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t " +
"where p.table_owner NOT IN  (" + "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
"'LBACSYS', 'MDSYS', " + "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', " +
"'SYS', 'XDB')" + " AND p.table_owner like ? AND p.table_name like ?" + " AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name" : query;
                stmt = conn.prepareStatement(query);
              }
            }
            // The binding order matches the placeholder order, for example SCOTT then EMP%.
            stmt.setString(1, userFilter);
            stmt.setString(2, tableFilter);
          }
        }

          // Any exception from the privileged query leaves result null, which sends control to the
          // current user's own tables below.
          try
          {
            result = stmt.executeQuery();
          }
          catch (Exception e)
          {
            // fall back to the user's own tables below
            result = null;
          }

        }
        else // non privileged user
        {
          /**
           * Non privileged users can only add their own tables.
           */
          String[] users = m_parentBean.getSelectedUsers();
          // A non-privileged user only sees their own tables. Only the first selected user is
          // stored as the filter; any others are ignored.
          if (null != users && users.length > 0)
            setUserSearchFilter(users[0]);


          // Forcing null makes every non-privileged call take the own-tables path below.
          result = null;
        }
        /**
         * When not authorized or error occured, try filter from process user's table
         */
        if (null == result)
        {
          // The user_tables and user_tab_partitions queries return no owner, so each row is later
          // prefixed with the first selected user.
          userNameInSQL = false;
          // query the tables of the user...
          if (null == tableFilter || tableFilter.equals("") || tableFilter.equals("%"))
          {
              if (m_objectType.equals("TABLE"))
              {
                String qry = m_parentBean.isDB10orHigher() ? "SELECT table_name FROM user_tables WHERE dropped = 'NO'" : "SELECT table_name FROM user_tables";
                stmt =
                    conn.prepareStatement(qry);
              }
              else
              {
                // On the newer version the join with user_tables leaves out partitions of dropped
                // tables. The older form reads user_tab_partitions alone.
                String qry = m_parentBean.isDB10orHigher() ? "SELECT p.table_name, p.partition_name FROM user_tab_partitions p, user_tables t WHERE p.table_name = t.table_name AND t.dropped = \'NO\' ORDER BY p.table_name, p.partition_name" :
										"SELECT table_name, partition_name FROM user_tab_partitions ORDER BY table_name, partition_name";
                stmt =
                    conn.prepareStatement(qry);
              }
          }
          else
          {
              if (m_objectType.equals("TABLE"))
              {
                String qry = m_parentBean.isDB10orHigher() ? "SELECT table_name FROM user_tables WHERE table_name like ? AND dropped = \'NO\' ORDER BY table_name" :
                                                             "SELECT table_name FROM user_tables WHERE table_name like ? ORDER BY table_name";
                stmt =
                    conn.prepareStatement(qry);
              }
             else
              {
                String qry = m_parentBean.isDB10orHigher() ? "SELECT p.table_name, p.partition_name FROM user_tab_partitions p, user_tables t where p.table_name like ? AND p.table_name = t.table_name AND t.dropped = \'NO\' ORDER BY p.table_name, p.partition_name" :
										"SELECT table_name, partition_name FROM user_tab_partitions where table_name like ? ORDER BY table_name, partition_name";
                stmt =
                conn.prepareStatement(qry);
              }
              // Only the table filter applies here. The user filter is ignored because the views
              // already cover just the connected user.
              stmt.setString(1, tableFilter);
          }
          // An exception here is caught by the outer handler. It is logged, and an empty list is
          // stored.
          result = stmt.executeQuery();
        }

        // Each row becomes one display string appended to m_items, in the order the query returns.
        while (result.next())
        {
          if (userNameInSQL)
          {
            if (m_objectType.equals("TABLE"))
            {
              String userName = result.getString(1), tableName =
                  result.getString(2);

              // Quote names that are not upper case
              if (userName != userName.toUpperCase())
                userName = "\"" + userName + "\"";
              if (tableName != tableName.toUpperCase())
                tableName = "\"" + tableName + "\"";

              // For example, owner SCOTT and table EMP give "SCOTT.EMP".
              usr = userName + "." + tableName;
            }
            else
            {
              // Partition rows are joined without quoting, for example SCOTT, SALES and P1 give
              // "SCOTT.SALES:P1".
              usr =
                  result.getString(1) + "." + result.getString(2) + ":" +
                  result.getString(3);
            }
          }
          else
          {
            // With no selected users the owner is empty. A row EMP then becomes ".EMP", whose dot
            // at index 0 makes getDataAt return the whole string for every column.
            String owner = "";
            String[] users = m_parentBean.getSelectedUsers();
            if (null != users && users.length > 0)
              owner = users[0];

            if (m_objectType.equals("TABLE"))
            {
              String user = result.getString(1);

              // Handle quotes
              if (user != user.toUpperCase())
                user = "\"" + user + "\"";

              // For example, selected user SCOTT and row EMP give "SCOTT.EMP".
              usr = owner + "." + user;
            }
            else
            {
              usr =
                  owner + "." + result.getString(1) + ":" + result.getString(2);
            }
          }
          if (null != usr)
            m_items.addElement(usr);
        } // while

        // The statement is closed here on success; the finally block closes it and the result
        // again through JDBCUtil.
        stmt.close();
      } // try
      catch (Exception e)
      {
        // Rows read before the failure stay in m_items and are still stored below.
        m_logger.error("ExportAvailTablesTableBean:filterAvailObjects :", e);
      } finally
      {
        JDBCUtil.close(stmt, result);
      }

    // The list is stored even after an error, the already selected names are then removed through
    // the inherited helper, and the UI source is dropped.
    setAvailObjects(m_items);
    removeAvailObjectNames(selObjectNames);
    // Clearing the UI source makes the next getAvailTableTable call build new data sources from
    // the refreshed list.
    m_tableUIDataSource = null;

  } // filterAvailObjects( Vector )

  /**
   *
   *  get schema name and table name
   */
  public int getColumnType(int columnIndex)
  {
    // Columns 2 and 3 repeat the user and table from 0 and 1 (see getDataAt) but get a different
    // type code. Any index outside 0 to 3 falls back to 0.
    switch (columnIndex)
    {
      case 0 :
      case 1 : // only 2 visible columns
        return 0;
      case 2 :
      case 3 :
        return 105; // hidden columns
      default :
        return 0; // default
    }
  }

  /**
   * 	get column header string
   */
  public String[] getColumnNames()
  {
    // Four headers to match getColumnCount; the two hidden columns get empty headers.
    String[] columnNames = new String[4];
    columnNames[0] = getString("SCHEMA");
    if (m_objectType.equals("TABLE"))
    {
      columnNames[1] = getString("TABLE");
    }
    else
    {
      // For partitions the second header joins both labels with a colon, matching the
      // "table:partition" part of each item.
      columnNames[1] = getString("TABLE") + ":" + getString("PARTITION");
    }
    columnNames[2] = ""; // column for hidden user name
    columnNames[3] = ""; // column for hidden table name
    return columnNames;
  }

  /**
   * 	get column count
   */
  public int getColumnCount()
  {
    // Must stay equal to the length of getColumnNames and the cases in getColumnType.
    return 4;
  } // getColumnCount()

  /**
   *  override default Comparator
   */
  public Comparator getComparator()
  {
    if (m_comparator == null)
    {
      // Built once per bean and reused on later calls.
      m_comparator = new TableComparator(0);
    }
    return m_comparator;
  } // getComparator()

  /**
   * 	get data cell value
   *  columns 0 and 2 hold the user, columns 1 and 3 the table
   */
  public Object getDataAt(Object data, int columnIndex)
  {
    String fullname = (String) data;
    String table = "";
    String user = "";
    // The split uses the first dot only. "SCOTT.SALES:P1" gives user SCOTT and table "SALES:P1"
    // for column 1 and column 3.
    int index = fullname.indexOf(".");
    if (index > 0)
    {
      user = fullname.substring(0, index);
      table = fullname.substring(index + 1);
      if ((columnIndex == 0) || (columnIndex == 2))
      {
        return user;
      }
      else if ((columnIndex == 1) || (columnIndex == 3))
      {
        return table;
      }
    }

    // Returned when there is no dot, when the dot is the first character, or when the column index
    // is outside 0 to 3.
    return fullname;
  } // getDataAt (Object, int)

  /**
   *  get object names from strings containing row numbers
   *  each element of rows is a row index string
   */
  public Vector getAvailObjectNames(Vector rows)
  {
    Vector names = new Vector();

    AvailTableUIDataSource objectTable = getAvailTableTable();
    String element;
    String table;
    // The row count is read once before the loop, and every index is checked against it.
    int index, numRows = objectTable.getRowCount();

    Enumeration e = rows.elements();
    while (e.hasMoreElements())
    {
      element = (String) e.nextElement();
      // Each element must be a decimal row number; a non-numeric element throws
      // NumberFormatException out of this method.
      index = Integer.parseInt(element);
      if (index < numRows)
      {
        // Rebuilds the name from columns 0 and 1. Row SCOTT / EMP gives "SCOTT.EMP", the same form
        // the items were stored in.
        table =
            ((String) objectTable.getDataAt(index, 0)) + "." + ((String)
                objectTable.getDataAt(index, 1));
        names.addElement(table);
      }
    }
    return names;
  } // getAvailObjectNames (Vector)

  /**
   * init table data source from the available objects
   */
  public AvailTableUIDataSource getAvailTableTable()
  {
    // First call, or first after filterAvailObjects: builds both sources from a fresh copy of the
    // parent's array.
    if (null == m_tableUIDataSource)
    {
      m_tableDataSource = new AvailTableDataSource(getAvailObjects(), this);
      m_tableUIDataSource = new AvailTableUIDataSource(m_tableDataSource);
    }
    else
    {
      // Later calls keep the existing sources and only reload their data from the parent's current
      // array.
      m_tableDataSource.setTableData(getAvailObjects());
    }
    return m_tableUIDataSource;
  } // getAvailTableTable()


} // class ExportAvailTablesTableBean
