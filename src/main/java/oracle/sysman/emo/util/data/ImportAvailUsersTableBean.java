/*
 * Builds the list of available source users for an import selection table. Names come from the
 * parent ImportBean's getAvailableFromUsers, are filtered by substring match on one cleaned key,
 * have already-selected names removed, and are sorted case-insensitively. Inherited state
 * (m_items, the cached UI data source) is replaced on each filter call. setParentBean must be
 * called first, because the filter, locale and message lookups all go through the parent.
 */
package oracle.sysman.emo.util.data;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

public class ImportAvailUsersTableBean extends AvailTableBean
{
  public ImportAvailUsersTableBean()
  {
    super();
  }
  public void setParentBean(DBJobObject parentBean)
  {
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
  public void setAvailObjects(Vector objects)
  {
    m_availUsers = objects;
  }
  public Vector getAvailObjects()
  {
    return m_availUsers;
  }
  public String getSearchFilter()
  {
    return m_searchFilter;
  }
  public void setSearchFilter(String searchFilter)
  {
    if (null != searchFilter)
    {
      if (!SearchKeyUtils.isDoubleQuoted(searchFilter))
      {
        // Unquoted keys are upper-cased with the parent's locale; quoted keys are kept as given,
        // and a null key leaves the stored value unchanged.
        searchFilter = searchFilter.toUpperCase(m_parentBean.getLocale());
      }
      m_searchFilter = searchFilter;
    }
  }

  public void filterAvailObjects(Vector searchFilter, String[] selObjectNames, EMConnection conn)
  {
    m_items = new Vector();
    String userFilter = "";

    if (null != searchFilter && searchFilter.size() >= 1)
    {
      boolean forSQL = false;
      // Only the first key is used, and it is always cleaned and matched as a substring, with no
      // exact-match mode for any database version.
      userFilter = cleanFilterString(cleanFilterString(SearchKeyUtils.convertSearchKey(
                                                                   (String)searchFilter.elementAt(0)), forSQL), forSQL);
    }
    else
    {
      setSearchFilter("");
    }

    String[] usersArray = m_parentBean.getAvailableFromUsers();

    // A null user array leaves the list empty, while an empty key adds every user unfiltered.
    if (usersArray != null)
    {
      if (userFilter.equals(""))
      {
        for (int i = 0; i < usersArray.length; i++)
        {
          m_items.add(usersArray[i]);
        }
      }
      else
      {
        for (int i = 0; i < usersArray.length; i++)
        {
          String user = usersArray[i];
          // Each user name is normalized like the key before matching, so key SCOT matches both
          // SCOTT and SCOTTY.
          user = cleanFilterString(SearchKeyUtils.convertSearchKey(user), false);
          // filter the names based filter string specified
          if (user.indexOf(userFilter) != -1)
          {
            m_items.add(usersArray[i]);
          }
        }
      }
    }

    setAvailObjects(m_items);
    // Already-selected users are dropped after filtering and before the case-insensitive sort.
    removeAvailObjectNames(selObjectNames);
    Collections.sort(m_items, String.CASE_INSENSITIVE_ORDER);

    // if the values may have changed, reset this object
    m_tableUIDataSource = null;
  }

  /**
   *  Returns the column names for the table
   */
  public String[] getColumnNames()
  {
    String[] columnNames = new String[1];
    columnNames[0] = getExportString("USER");
    return columnNames;
  }

  /**
   *  Returns the number of columns
   */
  public int getColumnCount()
  {
    return 1;
  }

  //Private Variables
  private ImportBean m_parentBean = null;
  private Vector m_availUsers = null;
}
