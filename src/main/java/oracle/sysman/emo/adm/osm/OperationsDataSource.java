package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * This is the table data for operations running on one disk group.
 */
public class OperationsDataSource extends OSMObjectsDataSource
{

//Column identifiers, in query column order
  static private String[]   columnIDs = {
      "OPERATION_TYPE",
      "STATUS",
      "DESIRED_POWER",
      "ACTUAL_POWER",
      "OPERATION_RATE",
      "PERCENT_COMPLETE",
      "REMAINING_MINS"};

/**
 * An array defining the type of each column of this table.
 */
  private int[] columnTypes = { 0, 0 , 1, 1, 1, 1, 1
					 };

  private HttpServletRequest m_request;
 

  /**
   * The query's select columns must line up with columnIDs and columnTypes by position.
   */
  public OperationsDataSource(Locale locale )  
    {
      super( OSMSQLList.operationDetails,
             columnIDs,
             locale);
    }


  public int getColumnType(int columnIndex)
    { 
            // The index must be in 0..6, or the array lookup throws.
            return columnTypes[columnIndex];
    }

  public void setRequest(HttpServletRequest req)
    {
      m_request = req;
    }


  public HttpServletRequest getRequest()
    {
      return m_request;
    }

  
  /**
   * The group name is the only bind. The sort status is reset before the comparators are set.
   */
  public void populate(String diskGrp)
    throws SQLException
    {
    String[] bindings = new String[1];
	bindings[0] = diskGrp;
    rows = emConnection.executeQuery(sql, bindings, this.getColumnCount());
    initializeColumnSortStatus();
    /**
     * Set the comparator for each column, used for data type specific comparisons
     */
    setColumnComparators();
    }



}
