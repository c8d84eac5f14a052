/*
 * Holds, as read-only table data, each SQL statement in the stored response baseline that has run
 * at least once, with total executions, average elapsed time per execution and statement text.
 * populate must run before any row accessor, because the row list stays null until then. Each row
 * comes back from the connection as a String array whose positions match the three column
 * definitions.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class ResponseBaseline extends AbstractTwoDDataSource 
{

  /**
   * Null until populate runs; after that it holds one String[] per result row, in the query's
   * order.
   */
  private List baseline = null;
  private Locale locale;

  // executions and elapsed time are numeric, the statement text is a string
  public static final int[] columnTypes = 
   {
      1,
      1,
      0
   };

  public static final String[] columnNameIDs = 
   {
      "EXECUTIONS_COL", 
      "ELAPSED_TIME_COL",
      "SQL_STMT_COL"
   };


  /**
   * The locale is kept only for resolving column labels in getColumnNames.
   */
  public ResponseBaseline (Locale locale) 
  {
     super();
     this.locale = locale;
  }

  public void populate (EMConnection connection) throws SQLException 
  {
    // Rows come only from v$sql entries matching the baseline by address and hash value, with
    // executions above zero so the average never divides by zero. Child cursors that share an
    // address are summed, so executions of 3 and 1 with elapsed times 40 and 20 give 4 and 15.0.
    // Rows are ordered by total executions, highest first.
    String query = 
    "SELECT sum(v.executions), round(sum(v.elapsed_time)/sum(v.executions),1), v.sql_text "+
    "FROM   dbsnmp.mgmt_response_baseline b, v$sql v "+
    "WHERE  v.executions > 0 AND b.address = v.address AND b.hash_value = v.hash_value "+
    "GROUP BY v.address, v.sql_text "+
    "ORDER BY 1 desc";

    int numColumns = 3;
    baseline = connection.executeQuery(query, numColumns);
  }


  public int getColumnCount ()
  {
    return columnNameIDs.length;
  }

  public int getColumnType (int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public String[] getColumnNames () 
  {
    // Labels are resolved through the column IDs in the SQLMsg bundle, so any missing key throws
    // MissingResourceException.
    ResourceBundle bundle = ResourceBundle.getBundle (SQLMsg.class.getName(), locale);
    String[] columnNames = new String[columnNameIDs.length];
    for (int i=0; i<columnNameIDs.length; i++)
      columnNames[i] = bundle.getString(columnNameIDs[i]);
      
    return columnNames;
  }

  public int getColumnSortingStatus (int columnIndex) 
  {
    // Returns 0 for every column.
    return 0;
  }

  public int getRowCount ()
  {
    return baseline.size();
  }

  public Object getDataAt (int rowIndex, int columnIndex)
  {
    String[] snapshot = (String[])baseline.get (rowIndex);
    return snapshot[columnIndex];
  }

  public boolean isReadOnly (int rowIndex, int columnIndex)
  {
    return true;
  }


}
