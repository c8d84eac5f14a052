/*
 * Builds the list of available tables for an import selection table. Entries come from the parent
 * ImportBean as "owner.table" strings and are filtered by an owner key and a table key.
 * Already-selected names are then removed, the list is sorted, and it is exposed as four columns
 * through a data source built lazily. setParentBean must be called before any method that uses the
 * parent bean. filterAvailObjects replaces the inherited m_items and clears the cached UI data
 * source, so the next getAvailTableTable call rebuilds it from the new list.
 */
package oracle.sysman.emo.util.data;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

public class ImportAvailTablesTableBean extends AvailTableBean
{
  public ImportAvailTablesTableBean()
  {
    super();
  }

  public void setParentBean(DBJobObject parentBean)
  {
    // The parent must be an ImportBean or the cast throws ClassCastException.
    m_parentBean = (ImportBean)parentBean;
  }

  public DBJobObject getParentBean()
  {
    return m_parentBean;
  }

  public String getExportString(String MsgID)
  {
    return m_parentBean.getExportString(MsgID);
  }

  public void setAvailObjects(
    Vector objects)
  {
    m_availTables = objects;
  }

  public Vector getAvailObjects()
  {
    return m_availTables;
  }

  public String getUserSearchFilter()
  {
    return m_userSearchFilter;
  }

  public void setUserSearchFilter(String searchFilter)
  {
    // A null filter is ignored and the previous value is kept. An unquoted key is upper-cased with
    // the parent's locale; a double-quoted key is stored unchanged, quotes included.
    if (null != searchFilter)
    {
      if (!SearchKeyUtils.isDoubleQuoted(searchFilter))
      {
        searchFilter = searchFilter.toUpperCase(m_parentBean.getLocale());
      }
      m_userSearchFilter = searchFilter;
    }
  }

  public String getTableSearchFilter()
  {
    return m_tableSearchFilter;
  }

  public void setTableSearchFilter(String searchFilter)
  {
    if (null != searchFilter)
    {
      if (!SearchKeyUtils.isDoubleQuoted(searchFilter))
      {
        searchFilter = searchFilter.toUpperCase(m_parentBean.getLocale());
      }
      m_tableSearchFilter = searchFilter;
    }
  }

  public void filterAvailObjects(Vector searchFilter, String[] selObjectNames, EMConnection conn)
  {
    // Passes false for the clean flag, so on 10g or higher the owner filter is matched exactly
    // rather than as a substring.
    filterAvailObjects(searchFilter, selObjectNames, conn, false);
  }

  public void filterAvailObjects
  (
    Vector searchFilter,
    String[] selObjectNames,
    EMConnection conn,
    boolean bAlwaysCleanFilterString
  )
  {
    // A fresh Vector is created on each call, so a list handed out by an earlier call is not
    // changed.
    m_items = new Vector();
    String userFilter = "";
    String tableFilter = "";

    // Unless bAlwaysCleanFilterString is set, on 10g or higher the user
    // filter is matched exactly: unquoted names are upper-cased and
    // double-quoted names keep their case with the quotes stripped.
    if (null != searchFilter && searchFilter.size() >= 2)
    {
      // forSQL is false for every cleaning pass below, so the keys are cleaned for in-memory
      // matching rather than for SQL.
      boolean forSQL = false;
      if (!bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
      {
        userFilter = (String)searchFilter.elementAt(0);
        if (!SearchKeyUtils.isDoubleQuoted(userFilter))
        {
          userFilter = userFilter.toUpperCase(m_parentBean.getLocale());
        }
        else
        {
          userFilter = SearchKeyUtils.stripDoubleQuotes(userFilter);
        }
      }
      else
      {
        // In this mode the owner key is converted and cleaned twice, and is later matched as a
        // substring of each owner.
        userFilter = cleanFilterString(cleanFilterString(SearchKeyUtils.convertSearchKey(
                                                           (String)searchFilter.elementAt(0)), forSQL), forSQL);
      }
      // The table key is cleaned in every mode and is always matched as a substring.
      tableFilter = cleanFilterString(cleanFilterString(SearchKeyUtils.convertSearchKey(
                                                          (String)searchFilter.elementAt(1)), forSQL), forSQL);
    }
    else
    {
      // With fewer than two keys, the stored filters are cleared and both local keys stay empty.
      // On 10g or higher without the clean flag, this yields an empty list; otherwise it lists
      // every table.
      setUserSearchFilter("");
      setTableSearchFilter("");
    }

    // Filtered paths skip any entry that has no dot or that starts with one (index 0); the
    // unfiltered path adds every entry as it is.
    String[] usersArray = m_parentBean.getAvailableTables();

    if (userFilter != null && !userFilter.equals(""))
    {
      if (tableFilter != null && !tableFilter.equals(""))
      {
        for (int i = 0; i < usersArray.length; i++)
        {
          // retrieve only tables belonging to the user
          int index = usersArray[i].indexOf(".");
          if (index > 0)
          {
            // The entry is split at its first dot, so "SCOTT.EMP" gives owner SCOTT and table EMP.
            // Both parts are normalized the same way as the keys before comparing.
            String user = usersArray[i].substring(0, index);
            user = cleanFilterString(SearchKeyUtils.convertSearchKey(user), false);
            String table = usersArray[i].substring(index + 1);
            table = cleanFilterString(SearchKeyUtils.convertSearchKey(table), false);

            if (!bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
            {
              // Owner SCOTT with table key E matches SCOTT.EMP and SCOTT.DEPT but not SCOTTY.EMP.
              // The substring branch below would also accept SCOTTY.EMP.
              if (user.equals(userFilter) && table.indexOf(tableFilter) != -1)
              {
                m_items.add(usersArray[i]);
              }
            }
            else
            {
              if (user.indexOf(userFilter) != -1 && table.indexOf(tableFilter) != -1)
              {
                m_items.add(usersArray[i]);
              }
            }
          }
        }
      }
      else
      {
        for (int i = 0; i < usersArray.length; i++)
        {
          // retrieve only tables belonging to the user
          int index = usersArray[i].indexOf(".");
          if (index > 0)
          {
            String user = usersArray[i].substring(0, index);
            user = cleanFilterString(SearchKeyUtils.convertSearchKey(user), false);
            if (!bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
            {
              if (user.equals(userFilter))
              {
                m_items.add(usersArray[i]);
              }
            }
            else
            {
              if (user.indexOf(userFilter) != -1)
              {
                m_items.add(usersArray[i]);
              }
            }
          }
        }
      }
    }
    else // userFilter was null or blank we can only filter on table name if present
    {
      // In exact-owner mode an owner key is required: the empty list is stored and the method
      // returns before removal, sorting and the data source reset.
      if( !bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
      {
        setAvailObjects(m_items);
        return;
      }
      // user is Null or '' we can only filter on table name if present
      if (tableFilter != null && !tableFilter.equals(""))
      {
        for (int i = 0; i < usersArray.length; i++)
        {
          int index = usersArray[i].indexOf(".");
          if (index > 0)
          {
            String table = usersArray[i].substring(index + 1);
            table = cleanFilterString(SearchKeyUtils.convertSearchKey(table), false);
            if (table.indexOf(tableFilter) != -1)
            {
              m_items.add(usersArray[i]);
            }
          }
        }
      }
      else
      {
        //there is no filtering, just add all tables
        for (int i = 0; i < usersArray.length; i++)
        {
          m_items.add(usersArray[i]);
        }
      }
    }
    setAvailObjects(m_items);
    // Selected names are removed after filtering, so a table already chosen never appears as
    // available.
    removeAvailObjectNames(selObjectNames);
    // Sorting ignores case and compares the full "owner.table" string.
    Collections.sort(m_items, String.CASE_INSENSITIVE_ORDER);

    // if the values may have changed, reset this object
    m_tableUIDataSource = null;
  }

  /**
   *  Returns the column type for the display table
   *  These determine what data type is used
   */
  public int getColumnType(int columnIndex)
  {
    // Columns 0 and 1 get type 0 and columns 2 and 3 get type 105; any other index falls through
    // to 0.
    int type = 0;

    switch (columnIndex)
    {
      case 0:
      case 1:
        type = 0;
        break;

      case 2:
      case 3:
        type = 105;
        break;
    }
    return type;
  }

  /**
   *  Returns the column names for the table
   */
  public String[] getColumnNames()
  {
    String[] columnNames = new String[4];
    columnNames[0] = getExportString("SCHEMA");
    columnNames[1] = getExportString("TABLE");
    // Columns 2 and 3 carry the owner and table again, as getDataAt shows, but under blank
    // headers.
    columnNames[2] = "";
    columnNames[3] = "";
    return columnNames;
  }

  /**
   *  Returns the number of columns
   */
  public int getColumnCount()
  {
    return 4;
  }

  public Comparator getComparator()
  {
    if (m_comparator == null)
    {
      // One comparator on column 0 is created and then reused on later calls.
      m_comparator = new TableComparator(0);
    }
    return m_comparator;
  }

  public Object getDataAt(Object data, int columnIndex)
  {
    String fullname = (String)data;

    String table = "";
    String user = "";

    // If the name has no dot after its first character, the whole string is returned for every
    // column.
    int index = fullname.indexOf(".");
    if (index > 0)
    {
      user = fullname.substring(0, index);
      table = fullname.substring(index + 1);

      if (columnIndex == 0 || columnIndex == 2)
      {
        return user;
      }
      else if (columnIndex == 1 || columnIndex == 3)
      {
        return table;
      }
    }

    return fullname;
  }

  /**
    * This method returns a vector of Table Names similar to getAvailObjectNames
    * overloaded to handle the user.table break down
    * @param rows  a Vector containing the indices (as strings) of the rows selected in the table
    * @return Vector of table names
    */
  public Vector getAvailObjectNames(Vector rows)
  {
    // Row indices arrive as strings: a non-numeric one throws NumberFormatException, and one at or
    // beyond the row count is skipped. Each name is rebuilt by joining columns 0 and 1 with a dot.
    Vector names = new Vector();
    AvailTableUIDataSource objectTable = getAvailTableTable();
    int numRows = objectTable.getRowCount();
    for (Enumeration e = rows.elements(); e.hasMoreElements();)
    {
      String element = (String)e.nextElement();
      int index = Integer.parseInt(element);
      if (index < numRows)
      {
        String table = ((String)objectTable.getDataAt(index, 0)) + "." +
          ((String)objectTable.getDataAt(index, 1));
        names.addElement(table);
      }
    }
    return names;
  }

  public AvailTableUIDataSource getAvailTableTable()
  {
    // The data source is built on first use; afterwards the existing one is just given the current
    // list. filterAvailObjects sets the cache to null to force a rebuild.
    if (null == m_tableUIDataSource)
    {
      m_tableDataSource = new AvailTableDataSource(getAvailObjects(), this);
      m_tableUIDataSource = new AvailTableUIDataSource(m_tableDataSource);
    }
    else
    {
      m_tableDataSource.setTableData(getAvailObjects());
    }
    return m_tableUIDataSource;
  }

  //Private Variables
  private String m_userSearchFilter = "";
  private String m_tableSearchFilter = "";
  private ImportBean m_parentBean = null;
  private Vector m_availTables = null;
  private TableComparator m_comparator = null;
}
