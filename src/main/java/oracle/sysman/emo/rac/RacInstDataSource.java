package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.Hashtable;

import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Table data source for cluster database instances. The *_COL constants index the columns of each
 * row passed to the constructor.
 */
public class RacInstDataSource extends RacBaseDataSource
{
  public static final String DELIMITER = "|";
  public static final int NAME_COL = 0;
  public static final int STATUS_COL = 1;
  public static final int HOST_COL = 2;
  public static final int START_TIME_COL = 3;
  public static final int ALL_COLS = 4;

  private String m_curInst = null;
  private String m_port = null;
  private String m_dbName = null;

  public RacInstDataSource(ArrayList objs)
  {
    super(objs);
  }

  /**
   * Returns the names of the columns.
   * @return String[]
   */
  private final String[] columnNames = {"NAME",
                                        "CURRENT_STATUS",
                                        "NODE_NAME",
                                        "STARTUP_TIME"};
  public String[] myGetColumnNames()
  {
    return columnNames;
  }

  /**
   * Return the column types.
   * @return int[]
   */
  private static final int columnTypes[] = {100,
                    0,
                    0,
                    0};

  public int[] myGetColumnTypes()
  {
    return columnTypes;
  }

  private int[] sortingStatus = {1,
                 1,
                 1,
                 1};
  public int[] myGetSortingStatus()
  {
    return sortingStatus;
  }

  /**
   * Get the URL at the row and column.
   * @param rowIndex the index of the row.
   * @param columnIndex the index of the column.
   * @return String
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    Hashtable parameters = new Hashtable();

    // The link depends only on the row, so every column of a row points to the same page.
    String instName = (String)getDataAt(rowIndex, NAME_COL);

    // Link to the database home page of the instance target.
    String target = "";
    // If no database name was set, the target parameter stays an empty string.
    if (m_dbName != null) {
      // Example: database "orcl" and instance "orcl1" give the target "orcl_[INST]orcl1".
      target = m_dbName + "_[INST]" + instName;
    }
    parameters.put("target", target);
    parameters.put("type", "oracle_database");

    String url= URLUtil.getURL(getContextPath() + "/console/database/home", parameters);
    return url;
  }

  public void setCurInst(String instName) {
    m_curInst = instName;
  }

  public void setPort(String port) {
    m_port = port;
  }

  public void setDbName(String dbName) {
    m_dbName = dbName;
  }

}
