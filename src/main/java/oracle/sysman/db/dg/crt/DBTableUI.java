package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/****************************************************************************
 * DBTableUI is responsible for displaying target information.
 ****************************************************************************/
public class DBTableUI extends SimpleTableUIDataSource
{
  /**
   * Filled by the DBData constructor while this object is being built. Rows list all
   * oracle_database targets first, then rac_database targets.
   */
  private StandbyTargetInfo[] dbInfo;
  /**
   * Holds the message of the last SQLException from a target lookup. A second failure overwrites
   * the first.
   */
  private String              sqlError;

  /****************************************************************************
   * Build the table from the databases that are not yet in the configuration.
   ****************************************************************************/
  public DBTableUI(ResourceBundle _bundle, ServletContext _context,
                   HttpServletRequest _request, StandbyTargetInfo info,
                   ConfigInfo configinfo)
  {
    // The visible-row offset starts at 0. DBData.getDataAt adds it to every row index.
    this.setIndexOfFirstVisibleRow(0);
    // Building DBData fills dbInfo, and sqlError on failure, before this constructor returns.
    this.setTwoDDataSource(new DBData(this, _bundle, _context, _request, info, configinfo));
  }

  public int getColumnType(int columnIndex)
  {
    return super.getColumnType(columnIndex);
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    switch (columnIndex)
    {
      default :
        return null;
    }
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    switch (columnIndex)
    {
      default :
        return null;
    }
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    // The cast holds because the data source set in the constructor is a DBData.
    return ((DBData) twoDDataSource).getShortDescAt(rowIndex, columnIndex);
  }

  /****************************************************************************
   * Return any SQL exception that occured during target retrevial. 
   *
   * @return the SQL exception or null if none.
   ****************************************************************************/
  public String getSQLError()
  {
    return sqlError;
  }

  /****************************************************************************
   * Return the number of databases in the table
   *
   * @return the number of databases
   ****************************************************************************/
  public int getNumDatabases()
  {
    // Treats an unset array as an empty table.
    if (dbInfo == null)
      return 0;
    return dbInfo.length;
  }

  /****************************************************************************
   * Return information about a database given its table row.
   *
   * @param row the field of the database to return.
   * @return the database information or null if row is not valid.
   ****************************************************************************/
  public StandbyTargetInfo getDbInfo(int row)
  {
    // The row must not be negative. Rows at or past the end return null.
    if (row < dbInfo.length)
      return dbInfo[row];
    return null;
  }

  /****************************************************************************************
  DBData represents simple targets ( standby databases ) in the form of data source for the table
  in the UI
  ****************************************************************************************/
  private static class DBData extends SimpleTableUIDataSource
  {

    /**
     * Positions in columnNames and the cases in getDataAt and getMaximumLength.
     */
    public static final int NAME_COLUMN_INDEX = 0;
    public static final int HOST_COLUMN_INDEX = 1;

    private ResourceBundle  msgBundle;
    /****************************************************************************************
    String containing the column Names of the TableUI
    ****************************************************************************************/
    private String[]        columnNames;
    private StandbyTargetInfo[]  tempinfo;
    private int[]           sortingStatus;
    public final int[]      columnTypes;
    private final DBTableUI owner;

    /****************************************************************************************
     * Constructor
     ****************************************************************************************/
    public DBData(DBTableUI owner, ResourceBundle _bundle, 
                  ServletContext _context,
                  HttpServletRequest _request,
                  StandbyTargetInfo info, 
                  ConfigInfo configinfo)
    {
      this.owner = owner;
      columnNames = new String[2];
      sortingStatus = new int[] { 1
        , 1
        , 1
        , 1
        , 1
        , 1
        , 1
        , 1 
        , 1 };
      // getColumnType reads this array, and every column reports type 0.
      columnTypes = new int[] { 0,
                                0,
                                0 };
      
      msgBundle = _bundle;

      // addTargets may later replace the host header with the cluster header.
      columnNames[NAME_COLUMN_INDEX] = msgBundle.getString("DATABASE_NAME");
      columnNames[HOST_COLUMN_INDEX] = msgBundle.getString("HOST_NAME");
      
      // Each target type is looked up separately, so a failed lookup for one type still lets the
      // other type add rows.
      Vector infovec = new Vector();
      addTargets(_context, _request, info, configinfo, 
                 "oracle_database",
                 infovec);
      addTargets(_context, _request, info, configinfo, 
                 "rac_database",
                 infovec);
      // The row set is fixed here. Nothing later in this class adds or removes targets.
      owner.dbInfo = new StandbyTargetInfo[infovec.size()];
      for (int i = 0; i < infovec.size(); i++)
        owner.dbInfo[i] = (StandbyTargetInfo) infovec.elementAt(i);
    }

    /**
     * Add targets of a particular type to the list of targets.
     *
     * @param _context the context
     * @param _request the request
     * @param info the filter to apply
     * @param configinfo the existing configuration information
     * @param type the target type
     * @param infovec where to add the found targets
     */
    private void addTargets(ServletContext _context,
                            HttpServletRequest _request,
                            StandbyTargetInfo info,
                            ConfigInfo configinfo,
                            String type,
                            Vector infovec)
    {
    try
    {
           // tempinfo is a field that each call overwrites. It holds only the current type's
           // targets.
           tempinfo = StandbyTargetService.getTargets(_context,_request,type,info);
         }
         catch ( SQLException  e )
         {
           // This type adds no rows, and the message is kept for getSQLError.
           owner.sqlError = e.getMessage();
           return;
         }         
         
         // Label the host column as cluster if any target is in a cluster.
         for(int i = 0; i < tempinfo.length; i++)
         {
            // The header switches to the cluster label as soon as any fetched target has a
            // cluster, and it stays switched. The check runs before filtering, so the filtered-out
            // target can still cause the switch.
            if(tempinfo[i].ClusterName != null)
            {
                columnNames[HOST_COLUMN_INDEX] = msgBundle.getString("HOST_CLUSTER_NAME");                       
                break;
            }
         }
         // Skip targets that are already part of the configuration.
         for(int i = 0; i < tempinfo.length; i++)
         {
           if( StandbyUtil.isSiteAlreadyInConfig(configinfo, tempinfo[i]) )
          {
            if( StandbyUtil.logger.isInfoEnabled())
              StandbyUtil.logger.debug("DBData: standby " +tempinfo[i].targetName +" already part of config");
          }
          else
            infovec.add(tempinfo[i]);
         }
    }

    /****************************************************************************************
     * Get the count of the Columns in the table
     ****************************************************************************************/
    public int getColumnCount()
    {
      return (columnNames.length);
    }

    public int getColumnType(int columnIndex)
    {
      return columnTypes[columnIndex];
    }

    /****************************************************************************************
     * Get the names of the Columns in the table
     ****************************************************************************************/
    public String[] getColumnNames()
    {
      return columnNames;
    }

    /****************************************************************************************
     * Get the No Sorting type status of the columns of the table
     ****************************************************************************************/
    public int getColumnSortingStatus(int columnIndex)
    {
      // Every column reports 0, whatever sortingStatus holds, and sort does nothing.
      return 0;
    }

    /****************************************************************************************
     * Get the count of the Rows in the table
     ****************************************************************************************/
    public int getRowCount()
    {
      if (owner.dbInfo == null)
        return 0;

      return owner.dbInfo.length;
    }

    /****************************************************************************************
     * Get the content of a particular column in the table
     ****************************************************************************************/
    public Object getDataAt(int rowIndex, int columnIndex)
    {
      if (owner.dbInfo == null)
        return null;

      // Incoming row indexes are relative to the first visible row. The offset plus rowIndex must
      // stay below dbInfo.length.
      if (getIndexOfFirstVisibleRow() >= 0)
        rowIndex = rowIndex + getIndexOfFirstVisibleRow();

      switch (columnIndex)
      {
        case NAME_COLUMN_INDEX:
          return owner.dbInfo[rowIndex].targetName;
        case HOST_COLUMN_INDEX:
          // Show the cluster name when the target belongs to a cluster.
          if(owner.dbInfo[rowIndex].ClusterName != null)
          {
            return owner.dbInfo[rowIndex].ClusterName;
          }

          return owner.dbInfo[rowIndex].hostName;

        default :
          return null;
      }
    }

    /**
     * The table is read-only, so writes are discarded.
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {}

    /****************************************************************************************
     * Get the content of a particular column in the table is ReadOnly or not
     ****************************************************************************************/
    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
      if (owner.dbInfo == null)
        return true;
      switch (columnIndex)
      {
        default :
          return true;
      }
    }

    /****************************************************************************************
     * Method to sort the data in the columns of the table
     ****************************************************************************************/
    public void sort(int columnIndex, boolean ascending)
    {}

    /****************************************************************************************
     * Method to get the maximum width allowed for the column
     ***************************************************************************************/
    public int getMaximumLength(int columnIndex)
    {

      switch (columnIndex)
      {
        case NAME_COLUMN_INDEX:
          // Widths are 50 for the name, 30 for the host or cluster, and 20 for any other column.
          return 50;

        case HOST_COLUMN_INDEX:
          return (30);

        default :
          return 20;
      }
    }

    /*************************************************************************************************
    This  method is for getting the Short Description at the position
    specified by the column index and row index
    ************************************************************************************************/
    
    public String getShortDescAt(int rowIndex, int columnIndex)
    {
      // The tooltip always shows the host name, even when the host column shows a cluster. Unlike
      // getDataAt, rowIndex is used without adding the first visible row.
      return msgBundle.getString("INSTANCE_NAME") +": " +owner.dbInfo[rowIndex].instanceName + ", " + msgBundle.getString("HOST_NAME") + ": " + owner.dbInfo[rowIndex].hostName;
    }
  }
}
