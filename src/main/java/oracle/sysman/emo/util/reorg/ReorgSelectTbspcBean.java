/*
 * Holds the search settings for a tablespace list of values and fills a ReorgSelectTbspcUIDS with
 * name and extent-management rows from sys.dba_tablespaces. The caller sets the connection,
 * selection type, search criteria, exclude level and excluded tablespace before search runs. The
 * first getTablespaceDataSource call triggers search; later calls return the cached table until
 * search is called again. The exclude level chooses both the SQL text in getSQL and how its
 * parameters are bound. SQL errors are only logged at debug level and not rethrown, so if one
 * occurs before the table is built, getTablespaceDataSource returns null.
 */
package oracle.sysman.emo.util.reorg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ReorgSelectTbspcBean extends AdminObject
{
  public static final Category s_log = Category.getInstance("emo.util.reorg");
  // Database connection used for the search
  private EMConnection m_emConnection = null;
  // Destination
  private String m_destination = null;
  // Type of selection (e.g. "selectTablespace")
  private String m_selectionType = null;
  // Selection destination
  private String m_selectionDestination = null;
  // Tablespace Search Criteria
  private String m_tablespaceSearchCriteria = null;
  // UIDS for available tablespaces
  private ReorgSelectTbspcUIDS m_tablespaceUIDS = null;
  // exclude level of tablespaces from the search list
  private int m_excludeLevel = 0;
  // the tablespace that we will exclude (maybe)
  private String m_excludeTbspc = "";
  // store locale
  private Locale m_locale = Locale.getDefault();

  /**
   * With the default exclude level of 0, getSQL chooses the unfiltered LIKE query.
   */
  public ReorgSelectTbspcBean()
  {
  }
  
  public EMConnection getEMConnection()
  {
    return m_emConnection;
  }
  
  public void setEMConnection(EMConnection emConnection)
  {
    m_emConnection = emConnection;
  }

  public String getDestination()
  {
    return m_destination;
  }
  
  public void setDestination(String destination)
  {
    m_destination = destination;
  }
  
  public String getSelectionType()
  {
    return m_selectionType;
  }
  
  public void setSelectionType(String type)
  {
    m_selectionType = type;
  }
  
  public String getSelectionDestination() 
  {
  	return m_selectionDestination;
  }
  
  public void setSelectionDestination(String destination)
  {
    m_selectionDestination = destination;
  }
  
  public String getTablespaceSearchCriteria()
  {
    return m_tablespaceSearchCriteria;
  }
  
  public void setTablespaceSearchCriteria(String tablespaceSearchCriteria)
  {
    m_tablespaceSearchCriteria = tablespaceSearchCriteria;
  }
  
  /**
   * Levels 1 to 5 pick a filtered query in getSQL; any other value falls through to the query that
   * lists all tablespaces.
   */
  public void setExcludeLevel(int level)
  {
    m_excludeLevel = level;
  }
  
  /**
   * The excluded name is bound only at levels 3 and 5, because only those queries have a second
   * parameter.
   */
  public void setExcludeTbspc(String tbspc)
  {
    m_excludeTbspc = tbspc;
  }
  
  /**
   * The table is built lazily, so the first call needs the connection and settings already in
   * place.
   */
  public ReorgSelectTbspcUIDS getTablespaceDataSource()
  {
    if (m_tablespaceUIDS==null)
    {
      search();
    }
    return m_tablespaceUIDS;
  }
  
  // Method to perform a search on tablespace LOV, which is based on SYS.DBA_TABLESPACES table
  public void search()
  {
    PreparedStatement stmt = null;
    ResultSet result = null;    
    
    try
    {
      // Create and execute the SQL query
      stmt = getEMConnection().prepareStatement(getSQL());

      // Null or empty criteria bind the wildcard "%" instead, so every name matches.
      if (m_tablespaceSearchCriteria!=null && !m_tablespaceSearchCriteria.equals(""))
      {
      	// if a specific tablespace is provided, use "="
      	if (m_excludeLevel == 4 || m_excludeLevel == 5)
	        stmt.setString(1,m_tablespaceSearchCriteria);
	    else
	        stmt.setString(1,SearchKeyUtils.convertSearchKey(m_tablespaceSearchCriteria));
      }
      else
      {
        stmt.setString(1,"%");
      }
      // Parameter 2 exists only in the level 3 and 5 queries, and binding it at other levels would
      // raise an SQLException.
      if (m_excludeLevel == 3 || m_excludeLevel == 5 )
        stmt.setString(2,m_excludeTbspc);

      result = stmt.executeQuery();

      // If the UIDS does not exist, create it; otherwise remove all its rows if it contains any.
      if (m_tablespaceUIDS == null)
      {
        m_tablespaceUIDS = new ReorgSelectTbspcUIDS(m_selectionType,this);
      }
      else
      {
        if (m_tablespaceUIDS.getRowCount() > 0)
        {
          m_tablespaceUIDS.removeAllRows();
        }
      }

      // The row index starts at -1 and is incremented before use, so the first result lands in row
      // 0; each result adds exactly one row and fills columns 0 and 1.
      int row = -1;
      String name = null;
      String mgmt = null;
      while (result.next())
      {
      	name = result.getString(1);
      	mgmt = result.getString(2);
      	row++;
  	    int col = 0;
  	    m_tablespaceUIDS.addRows(1);
  	    m_tablespaceUIDS.setDataAt(row, col++, name);
  	    m_tablespaceUIDS.setDataAt(row, col++, mgmt);
      }
      
      // Every column is reset to status 1 before column 0 is sorted ascending and marked with
      // status 2, so only the name column shows as the active sort.
      for (int i=0; i < m_tablespaceUIDS.getColumnCount(); i++)
      {
       m_tablespaceUIDS.setColumnSortingStatus(i,1);
      }
      m_tablespaceUIDS.sort(0,true);
      m_tablespaceUIDS.setColumnSortingStatus(0,2);
      // After a new search the view scrolls back to the first row.
      m_tablespaceUIDS.setIndexOfFirstVisibleRow(0);
    }
    catch (SQLException e)
    {
      if (s_log.isEnabledFor(Priority.DEBUG))
		  s_log.debug("Tablespace LOV search exception: " + e.getMessage());
    }
    finally
    {
      // The finally block releases the statement and result set on both success and error.
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Example: level 2 lists online permanent tablespaces other than SYSTEM and SYSAUX; level 3 also
   * drops the excluded name; levels 4 and 5 match the name with "=" and have no order by; any
   * other level lists every tablespace regardless of status or contents.
   */
  private String getSQL(){
  if(m_excludeLevel == 1)
	    return "select tablespace_name, extent_management from sys.dba_tablespaces where tablespace_name like ? and status = 'ONLINE' and contents = 'PERMANENT' order by tablespace_name";
	else if(m_excludeLevel==2)
        return "select tablespace_name, extent_management from sys.dba_tablespaces where tablespace_name like ? and status = 'ONLINE' and contents = 'PERMANENT' and tablespace_name != 'SYSTEM' and tablespace_name != 'SYSAUX' order by tablespace_name";
	else if(m_excludeLevel == 3)
	    return "select tablespace_name, extent_management from sys.dba_tablespaces where tablespace_name like ? and status = 'ONLINE' and contents = 'PERMANENT' and tablespace_name != 'SYSTEM' and tablespace_name != 'SYSAUX' and tablespace_name != ? order by tablespace_name";
  else if(m_excludeLevel == 4)
	    return "select tablespace_name, extent_management from sys.dba_tablespaces where tablespace_name = ? and status = 'ONLINE' and contents = 'PERMANENT' and tablespace_name != 'SYSTEM' and tablespace_name != 'SYSAUX' ";
  else if(m_excludeLevel == 5)
	    return "select tablespace_name, extent_management from sys.dba_tablespaces where tablespace_name = ? and status = 'ONLINE' and contents = 'PERMANENT' and tablespace_name != 'SYSTEM' and tablespace_name != 'SYSAUX' and tablespace_name != ? ";
  else
	    return "select tablespace_name, extent_management from sys.dba_tablespaces where tablespace_name like ? order by tablespace_name";
}

  /**
   * @param locale the new locale
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * @return the locale
   */
  public Locale getLocale()
  {
    return m_locale;
  }
}
