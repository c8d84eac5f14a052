package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
  Access the database to get a list of tablespaces.
*/

public class TSSelectTbspcBean extends AdminObject
{
  private EMConnection         m_emConnection         = null;
  private String               m_destination          = null;
  private String               m_selectionType        = null;
  private String               m_selectionDestination = null;
  private String               m_tablespaceSearchCriteria = null;
  private TSSelectTbspcUIDS    m_tablespaceUIDS       = null;
  private HttpServletRequest   m_request = null;

  /**
     Constructs a new instance of TSSelectTbspcBean
  */

  public TSSelectTbspcBean(HttpServletRequest request)
  {
    setRequest(request);
  }

  public EMConnection getEMConnection()
  {
    return m_emConnection;
  }

  public void setEMConnection(EMConnection emConnection)
  {
    m_emConnection = emConnection;
  }

  //the request supplies the locale
  public void setRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  /**
   * Returns null until a request has been set.
   */
  public java.util.Locale getLocale()
  {
    if (m_request != null)
    {
      return m_request.getLocale();
    }
    return null;
  }

  /**
     Retrieves the destination portion of the URL.

     @return  The destination
  */

  public String getDestination()
  {
    return m_destination;
  }

  /**
     Sets the destination portion of the URL.

     @param  destination
  */

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  /**
     Retrieves the selection type. (radio buttons)

     @return  The selection type
  */

  public String getSelectionType()
  {
    return m_selectionType;
  }

  /**
     Sets the selection type.

     @param  type
  */

  public void setSelectionType(String type)
  {
    m_selectionType = type;
  }

  /**
     Retrieves the selection destination portion of the URL.

     @return  The selection destination
  */

  public String getSelectionDestination()
  {
    return m_selectionDestination;
  }

  /**
     Sets the selection destination portion of the URL.

     @param  destination
  */

  public void setSelectionDestination(String destination)
  {
    m_selectionDestination = destination;
  }

  /**
    Retrieves the tablespace search criteria portion of the URL.

    @return  The tablespace search criteria
  */

  public String getTablespaceSearchCriteria()
  {
    return m_tablespaceSearchCriteria;
  }

  /**
    Sets the tablespace search criteria portion of the URL.

    @param  tablespaceSearchCriteria
  */

  public void setTablespaceSearchCriteria(String tablespaceSearchCriteria)
  {
    m_tablespaceSearchCriteria = tablespaceSearchCriteria;
  }

  /**
    Retrieves the tablespace UI data source.

    @return  The tablespace data source
  */

  public TSSelectTbspcUIDS getTablespaceLovDataSource()
  {
    // Filled only on the first call. Later calls return the cached rows and just refresh the
    // request; search() reloads them.
    if (m_tablespaceUIDS == null)
    {
      m_tablespaceUIDS = new TSSelectTbspcUIDS(m_selectionType, m_request);

      PreparedStatement stmt = null;
      ResultSet result = null;
      try
      {
        Vector autoextendTbspc = new Vector();

        // The (+) outer joins keep tablespaces that have no data-file or free-space rows, and NVL
        // turns their missing sums into 0. For example, 100 MB allocated with 25 MB free gives
        // size 100.000, used 75.000 and 75.00 percent.
        stmt = getEMConnection().prepareStatement(
          "SELECT d.tablespace_name, " +
              "d.contents, " +
              "d.extent_management, " +
              "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), " +
              "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999'), " +
              "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') " +
          "FROM sys.dba_tablespaces d, " +
              "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, " +
              "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f " +
          "WHERE d.tablespace_name = a.tablespace_name(+) " +
              "AND d.tablespace_name = f.tablespace_name(+) " +
              "AND d.tablespace_name like ? " +
              //exclude system, temporary and undo tablespaces from the list
              "AND d.contents != 'TEMPORARY' " +
              "AND d.contents != 'UNDO' " +
              "AND d.tablespace_name != 'SYSAUX' " +
              "AND d.tablespace_name != 'SYSTEM' " +
              "order by d.tablespace_name"
              );

        // Null or empty criteria match every name through '%'. Otherwise the key goes through
        // SearchKeyUtils and is bound as a parameter, not joined into the SQL text.
        if ((m_tablespaceSearchCriteria != null) && !m_tablespaceSearchCriteria.equals(""))
          stmt.setString(1,SearchKeyUtils.convertSearchKey(m_tablespaceSearchCriteria));
        else
          stmt.setString(1,"%");

        result = stmt.executeQuery();

        String type = null;
        String name = null;
        String mgmt = null;
        String autoExtend = null;
        String size = null;
        String usedMB = null;
        String usedPct = null;
        int row = -1;

        while (result.next())
        {
          name = result.getString(1);
          type = result.getString(2);
          mgmt = result.getString(3);
          size = result.getString(4);
          usedMB = result.getString(5);
          usedPct = result.getString(6);

          ResourceBundle dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
          autoExtend = dbRb.getString("NO");

          // Only the head of autoextendTbspc is compared, and it is removed on a match. This
          // relies on that list and the result set both being in tablespace-name order.
          if (!autoextendTbspc.isEmpty())
          {
            if (name.equals((String)autoextendTbspc.elementAt(0)))
            {
              autoExtend = dbRb.getString("YES");
              autoextendTbspc.removeElementAt(0);
            }
          }

          // row starts at -1, so the first row is 0. addRows(1) runs before the seven setDataAt
          // calls so the cells exist, filled in this fixed column order.
          row++;
          int col = 0;
          m_tablespaceUIDS.addRows(1);
          m_tablespaceUIDS.setDataAt(row, col++, name);
          m_tablespaceUIDS.setDataAt(row, col++, type);
          m_tablespaceUIDS.setDataAt(row, col++, mgmt);
          m_tablespaceUIDS.setDataAt(row, col++, autoExtend);
          m_tablespaceUIDS.setDataAt(row, col++, size);
          m_tablespaceUIDS.setDataAt(row, col++, usedMB);
          m_tablespaceUIDS.setDataAt(row, col++, usedPct);
        }

        // sort the data by TbspcName, ascending
        m_tablespaceUIDS.sort(0, true);
        // set the data source to have status sorted (ascending) for TbspcName column
        m_tablespaceUIDS.setColumnSortingStatus(0, 2);
      }
      catch (SQLException e)
      {
        // A failed load is not kept, so the next call queries again.
        TSSelectTbspcUIDS failed = m_tablespaceUIDS;
        m_tablespaceUIDS = null;
        failed.setRequest(m_request);
        return failed;
      }
      finally
      {
        // Closes the statement and result set on every path, including when an SQLException is
        // thrown.
        JDBCUtil.close(stmt, result);
      }
    }

    // refresh the request on every call
    m_tablespaceUIDS.setRequest(m_request);

    return m_tablespaceUIDS;
  }

  /**
    Search for a list of tablespaces matching the search criteria
    and load them into the tablespace UI data source.
  */
    public void search() throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      Vector autoextendTbspc = new Vector();

      stmt = getEMConnection().prepareStatement(
        "SELECT d.tablespace_name, " +
            "d.contents, " +
            "d.extent_management, " +
            "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), " +
            "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999'), " +
            "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') " +
        "FROM sys.dba_tablespaces d, " +
            "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, " +
            "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f " +
        "WHERE d.tablespace_name = a.tablespace_name(+) " +
            "AND d.tablespace_name = f.tablespace_name(+) " +
            "AND d.tablespace_name like ? " +
            //exclude system, temporary and undo tablespaces from the list
            "AND d.contents != 'TEMPORARY' " +
            "AND d.contents != 'UNDO' " +
            "AND d.tablespace_name != 'SYSAUX' " +
            "AND d.tablespace_name != 'SYSTEM' " +
            "order by d.tablespace_name"
            );

      if ((m_tablespaceSearchCriteria != null) && !m_tablespaceSearchCriteria.equals(""))
      {
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_tablespaceSearchCriteria));
      }
      else
      {
        stmt.setString(1,"%");
      }

      result = stmt.executeQuery();

      // A new data source gets its sort status before the rows arrive. An existing one that has
      // rows gets the current request and is emptied before reloading.
      if (m_tablespaceUIDS == null)
      {
        m_tablespaceUIDS = new TSSelectTbspcUIDS(m_selectionType, m_request);
        // sort the data by TbspcName, ascending
        m_tablespaceUIDS.sort(0, true);
        // set the data source to have status sorted (ascending) for TbspcName column
        m_tablespaceUIDS.setColumnSortingStatus(0, 2);
      }
      else if (m_tablespaceUIDS.getRowCount() > 0)
      {
        m_tablespaceUIDS.setRequest(m_request);

        m_tablespaceUIDS.removeAllRows();
      }

      String type = null;
      String name = null;
      String mgmt = null;
      String autoExtend = null;
      String size = null;
      String usedMB = null;
      String usedPct = null;
      int row = -1;

      while (result.next())
      {
        name = result.getString(1);
        type = result.getString(2);
        mgmt = result.getString(3);
        size = result.getString(4);
        usedMB = result.getString(5);
        usedPct = result.getString(6);

        ResourceBundle dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        autoExtend = dbRb.getString("NO");

        if (!autoextendTbspc.isEmpty())
        {
          if (name.equals((String)autoextendTbspc.elementAt(0)))
          {
            autoExtend = dbRb.getString("YES");
            autoextendTbspc.removeElementAt(0);
          }
        }
        // Make a new row for every one returned
        row++;

        // Set the column index to 0
        int col = 0;

        // Grow the table to the size of the row count
        m_tablespaceUIDS.addRows(1);

        // Set the data for the columns to their actual values
        m_tablespaceUIDS.setDataAt(row, col++, name);
        m_tablespaceUIDS.setDataAt(row, col++, type);
        m_tablespaceUIDS.setDataAt(row, col++, mgmt);
        m_tablespaceUIDS.setDataAt(row, col++, autoExtend);
        m_tablespaceUIDS.setDataAt(row, col++, size);
        m_tablespaceUIDS.setDataAt(row, col++, usedMB);
        m_tablespaceUIDS.setDataAt(row, col++, usedPct);
      }

      // initialize all as unsorted
      for(int i=0;i<m_tablespaceUIDS.getColumnCount();i++)
      {
        // Status 1 means unsorted, so after this loop column 0 is the only column shown as sorted.
        m_tablespaceUIDS.setColumnSortingStatus(i, 1);
      }
      // sorted by the first column
      m_tablespaceUIDS.sort(0, true);
      // Status 2 matches the ascending sort on column 0 just done.
      m_tablespaceUIDS.setColumnSortingStatus(0, 2);
      // Scrolls back to the first row so a shorter result isn't shown starting past its end.
      m_tablespaceUIDS.setIndexOfFirstVisibleRow(0);
    }

    catch(SQLException e)
    {
      // Passed on to the caller, and the finally block still closes the statement and result set.
      throw e;
    }

    finally
    {
      //Clean up all resources
      JDBCUtil.close(stmt,result);
    }
  }



}
