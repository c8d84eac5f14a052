package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.util.rec.MntBean;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RmanDataSource extends AbstractTwoDDataSource
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * Maximum number of records in the current block
   */
  protected final int BLOCK_SIZE = 25;

  /**
   * The companion uidatasource 
   */
  private RmanTwoDUIDataSource rmanTwoDUIDataSource = null;

  private MaintenanceObject obj = null;

  /** The column names */
  private String[] columnNames;

  /** The column types */
  private int[] columnTypes;

  /** The sql binding variables */
  protected String[] bindings;

  /** The structure holding the data*/
  protected Vector    rowWrappers;

  /** The EM connection. */
  protected EMConnection emConnection;

  /** Column sort status: 1 = not sorted, 2 = ascending, 3 = descending */
  protected int[] sortingStatus = null;

  /** Comparators for sorting column names */
  protected BaseComparator[] columnComparator = null;

  /** Current sorted column */
  protected int sortedColumnIndex = -1;

  /** if the current sorted column is ascending */
  protected boolean sortedColumnAscending = true;
  
  /** if the rcv has set its database **/
  protected boolean databaseSet = false;
  
  /** If should query view from the RC schema **/
  protected Boolean useRCView = null;


  /** The date format */
  protected DateFormat df = null;


  /**
   * MessageFormat treats a single quote as an escape, so each SQL literal quote is written as ''
   * and comes out as one quote. {0} takes the view name and {1} takes the filter clause, which
   * starts with AND or is empty.
   */
  public static final String backupSetSQL = new StringBuffer()
                .append("SELECT ")
                .append("BS_KEY, TAG, BS_COMPLETION_TIME, DEVICE_TYPE, BS_STATUS, OBSOLETE, KEEP, KEEP_UNTIL, BS_PIECES, ")
                .append("PKEY, FILE_TYPE, DF_FILE#, FNAME, BYTES, STATUS, DF_TABLESPACE, ")
                .append("DF_CREATION_CHANGE#, DF_CHECKPOINT_CHANGE#, DF_CKP_MOD_TIME, COMPRESSED, BS_DEVICE_TYPE ")
                .append("FROM {0} ")
                .append("WHERE NVL(BACKUP_TYPE, ''NULL'') = ''BACKUP SET'' {1} ")
                .append("ORDER BY BS_KEY")
                .toString();

  /**
   * {0} appears twice here. The subquery applies the status, content and time filters to pick
   * BS_KEY values, and the outer query then returns every file row of those backup sets. A set
   * holding one matching datafile therefore still shows its archived logs too.
   */
  public static final String backupSetSQLWithContent = new StringBuffer()
                .append("SELECT ")
                .append("BS_KEY, TAG, BS_COMPLETION_TIME, DEVICE_TYPE, BS_STATUS, OBSOLETE, KEEP, KEEP_UNTIL, BS_PIECES, ")
                .append("PKEY, FILE_TYPE, DF_FILE#, FNAME, BYTES, STATUS, DF_TABLESPACE, ")
                .append("DF_CREATION_CHANGE#, DF_CHECKPOINT_CHANGE#, DF_CKP_MOD_TIME, COMPRESSED, BS_DEVICE_TYPE ")
                .append("FROM {0} ")
                .append("WHERE NVL(BACKUP_TYPE, ''NULL'') = ''BACKUP SET'' ")
                .append("AND NVL(BS_KEY, -1) IN ")
                .append("(SELECT BS_KEY FROM {0} WHERE NVL(BACKUP_TYPE, ''NULL'') = ''BACKUP SET'' {1}) ")
                .append("ORDER BY BS_KEY")
                .toString();


  public static final String copySQL = new StringBuffer()
                .append("SELECT ")
                .append("PKEY, FILE_TYPE, FNAME, BYTES, TAG, COMPLETION_TIME, STATUS, OBSOLETE, KEEP, ")
                .append("KEEP_UNTIL, DF_FILE#, COMPRESSED, DF_TABLESPACE, ")
                .append("DF_CREATION_CHANGE#, DF_CHECKPOINT_CHANGE#, DF_CKP_MOD_TIME ")
                .append("FROM {0} ")
                .append("WHERE NVL(BACKUP_TYPE, ''NULL'') = ''COPY'' {1}")
                .toString();

  public static final String V_BACKUP_FILES = "V$BACKUP_FILES";
  public static final String RC_BACKUP_FILES = "RC_BACKUP_FILES";

  /**
   * The column names and types for the "List of Backup Sets" table.
   * The index on the array starts from 0.
   */
  protected String[] mntBackupSetColNames =
  {
    "Key", "Tag", "Completion Time", "Contents", "Device Type", "Status", "Obsolete", "Keep", "Pieces"
  };
  /**
   * 1 selects NumericComparator, 2 selects DateComparator and any other value selects
   * StringComparator. The entries follow the column order of mntBackupSetColNames.
   */
  public static final int[] mntBackupSetColTypes =
  {
    // Title.Key, Tag, Completion Time, Contents, Device Type, Status, Obsolete,Keep Pieces
    1, 0,
    2, 100, 0,
    0, 0, 0,
    100
  };


  /**
   * The column names and types for the "List of Copies" table.
   * The index on the array starts from 0.
   */
  protected String[] mntCopyColNames =
  {
    "Key", "Name", "File Type", "Tag", "Completion Time", "Status", "Obsolete", "Keep"
  };
  public static final int[] mntCopyColTypes =
  {
    // Title.Key, Name, Type, Tag,Completion Time, Status, Obsolete ,Keep
    1, 100,
    0, 0, 2,
    0, 0, 0, 0
  };

  /**
   * The sql column numbers
   */
  public static final int BACKUPSET_SQL_COL_TOTAL = 21;
  public static final int COPY_SQL_COL_TOTAL = 16;

  /**
   * the column indexes on the table
   */
  public static final int BACKUPSET_COL_COMPLETION_TIME = 2;
  public static final int BACKUPSET_COL_CONTENTS = 3;
  public static final int BACKUPSET_COL_PIECES = 8;
  public static final int COPY_COL_NAME = 1;
  public static final int COPY_COL_COMPLETION_TIME = 4;


  /**
   * Status Code of a backupset.
   */
  public static final int STATUS_AVAILABLE = 1;
  public static final int STATUS_UNAVAILABLE = 2;
  public static final int STATUS_EXPIRED = 3;
  public static final int STATUS_OTHER = 4;


  /**
   * Constructor
   */
  public RmanDataSource(MaintenanceObject object)
  {
    obj = object;
    initColumns();
  }

  /**
   * Initialize the columns of the DataSource
   */
  protected void initColumns()
  {
    ResourceBundle mntBundle = ((MntBean)obj).getMntBundle();

    int i = 0;
    // Title. Key, Tag, Completion Time, Contents, , Device Type, Status, Obsolete,Keep, Pieces
    mntBackupSetColNames[i++] = mntBundle.getString("COL_KEY");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_TAG");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_COMPLETION_TIME");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_CONTENTS");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_DEVICE_TYPE");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_STATUS");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_OBSOLETE");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_KEEP");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_PIECES");

    i = 0;
    // Title. Key, Name, File Type, Tag, Completion Time, Status, Obsolete,Keep
    mntCopyColNames[i++] = mntBundle.getString("COL_KEY");
    mntCopyColNames[i++] = mntBundle.getString("COL_NAME");
    mntCopyColNames[i++] = mntBundle.getString("COL_FILE_TYPE");
    mntCopyColNames[i++] = mntBundle.getString("COL_TAG");
    mntCopyColNames[i++] = mntBundle.getString("COL_COMPLETION_TIME");
    mntCopyColNames[i++] = mntBundle.getString("COL_STATUS");
    mntCopyColNames[i++] = mntBundle.getString("COL_OBSOLETE");
    mntCopyColNames[i++] = mntBundle.getString("COL_KEEP");

    // initially set the mntBackupSetColNames and its types.
    this.columnNames = mntBackupSetColNames;
    this.columnTypes = mntBackupSetColTypes;
  }

  public int getColumnAlignment(int columnIndex)
  {
    MntBean bean = (MntBean)obj;

    // The Pieces column gets 202 only in backup-set mode. In copy mode index 8 is not Pieces, so
    // it gets 200 like every other column.
    if (columnIndex == BACKUPSET_COL_PIECES && bean.isBackupTypeSelected())
      return 202;
    return 200;
  }

  /**
   * Get the column type
   */
  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  /**
   * Return the companion UI DataSource
   */
  public RmanTwoDUIDataSource getRmanTwoDUIDataSource()
  {
    if (rmanTwoDUIDataSource == null)
      rmanTwoDUIDataSource = new RmanTwoDUIDataSource(this);
    return rmanTwoDUIDataSource;
  }

  private void resetUIDataSourceIndex()
  {
    // Scrolls back to the first row after repopulating, but only if the UI data source has been
    // created.
    if (rmanTwoDUIDataSource != null)
      rmanTwoDUIDataSource.setIndexOfFirstVisibleRow(0);
  }

  /**
   * The number of records in one block.
   */
  public int getBlockSize()
  {
    return BLOCK_SIZE;
  }

  /**
   * Set the EMConnection
   */
  public void setEMConnection(EMConnection emConnection)
  {
    this.emConnection = emConnection;
  }

  /**
   * Set the bindings
   */
  public void setBindings(String[] bindings)
  {
    this.bindings = bindings;
  }

  /**
   * Populate the datasource
   */
  public void populate() throws SQLException
  {

    //
    // Initialize the final sql statement
    //
    String sql = null;
    int numCols = 0;
    MntBean bean = (MntBean)obj;
    // When no content type is selected, sql stays null, no query runs and the table is empty.
    if (bean.isAnyContentSelected())
    {

      //
      // Generate final sql statement from the filters
      //

      if (bean.isBackupTypeSelected())
      {
        sql = getBackupSQL();
        numCols = BACKUPSET_SQL_COL_TOTAL;
      }
      else
      {
        sql = getCopySql();
        numCols = COPY_SQL_COL_TOTAL;
      }

    }

    //
    // Execute the  SQL Query
    //

    List rows = new Vector();

    PreparedStatement stmt = null;
    EMConnection conn = this.emConnection;
    try
    {
      // Catalog-view queries go through the recovery catalog connection rather than the one from
      // setEMConnection.
      if (getUseRCView())
      {
        conn = bean.getRcConnection();
      }
      //Set the database if necessary
      if (sql != null)
      {
        // The RC views are scoped with dbms_rcvman.setDatabase for this DBID before the first
        // query. It runs only once per data source because databaseSet stays true afterwards.
        if (getUseRCView() && !databaseSet)
        {
          String setDBSql = new StringBuffer()
                           .append("begin dbms_rcvman.setDatabase(null,null,null,")
                           .append(String.valueOf(bean.getDBID()))
                           .append("); end;")
                           .toString();

          stmt = conn.prepareStatement(setDBSql);
          stmt.execute();

          stmt.close();
          databaseSet = true;
        }
        rows = conn.executeQuery(sql, numCols);
      }
    }
    finally
    {
      // All of this runs in finally, so the table is rebuilt even when the query throws: rows
      // stays the empty list, and the exception still propagates. The order matters here. Types
      // and names must be set before the sort status is sized and the comparators are chosen by
      // column type, and the comparators must exist before sort.
      JDBCUtil.close(stmt);

      //
      // Construct the row wrappers
      //
      this.rowWrappers = constructRowWrappers(rows);

      //
      // Initialize column types and names
      //
      if ("copy".equals(obj.getFilterBackupType()))
      {
        setColumnTypes(mntCopyColTypes);
        setColumnNames(mntCopyColNames);
      }
      else
      {
        setColumnTypes(mntBackupSetColTypes);
        setColumnNames(mntBackupSetColNames);
      }
      initializeColumnSortStatus();
      setColumnComparators();
      resetUIDataSourceIndex();

      
      //
      // Sort data by completion time
      //
      if (bean.isBackupTypeSelected())
      {
        sort(BACKUPSET_COL_COMPLETION_TIME, false);
      }
      else
      {
        sort(COPY_COL_COMPLETION_TIME, false);
      }

    }
  }

  /**
   * Set the row selected
   */
  public void setSelectedAt(int index, boolean value)
  {
    // An index out of range is ignored here and reads as unselected in getSelectedAt.
    if (index >= 0 && rowWrappers.size() > index)
    {
      RowWrapper row = (RowWrapper)rowWrappers.get(index);
      row.setSelected(value);
    }
  }

  /**
   * Check if the row is selected
   */
  public boolean getSelectedAt(int index)
  {
    if (index >= 0 && rowWrappers.size() > index)
    {
      RowWrapper row = (RowWrapper)rowWrappers.get(index);
      return row.isSelected();
    }

    return false;
  }

  /**
   * Initialize the sortingStatus with all NOT_SORTED.
   * Should be called in populate method
   */
  protected void initializeColumnSortStatus()
  {
    sortingStatus = new int[columnNames.length];
    for (int i = 0; i < columnNames.length; ++i)
      sortingStatus[i] = 1;
  }

  /**
   * Use date time format and medium style
   */
  protected DateFormat getDateFormat()
  {
    // The format is built once with the bean's locale at first use and then shared with every
    // comparator and row wrapper.
    if (df == null)
    {
      MntBean bean = (MntBean)this.obj;
      df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, bean.getLocale());
    }
    return df;
  }


  /**
   * Set the comparator fro the table
   */
  protected void setColumnComparators()
  {
    columnComparator = new BaseComparator[columnNames.length];
    for (int columnIndex = 0;columnIndex < columnNames.length;columnIndex++)
    {
      //
      // Link column is always sorted by text
      //
      if (getColumnType(columnIndex) == 1)
      {
        columnComparator[columnIndex] = new NumericComparator(columnIndex);
      }
      else if (getColumnType(columnIndex) == 2)
      {
        columnComparator[columnIndex] = new DateComparator(columnIndex, getDateFormat());
      }
      else
      {
        columnComparator[columnIndex] = new StringComparator(columnIndex);
      }

    }
  }

  /**
   * Get the column sorting status
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

  /**
   * Get the column names of the table
   */
  public String[] getColumnNames()
  {
    return columnNames;
  }

  public void setColumnNames(String[] colNames)
  {
    this.columnNames = colNames;
  }


  public int[] getColumnTypes()
  {
    return columnTypes;
  }


  public void setColumnTypes(int[] colTypes)
  {
    this.columnTypes = colTypes;
  }

  /**
   * Get the number of columns in the table
   */
  public int getColumnCount()
  {
    return columnNames.length;
  }

  /**
   * Get the total number of records in the table
   */
  public int getRowCount()
  {
    // Before populate, rowWrappers is null and the table reports zero rows.
    if (rowWrappers == null)
      return 0;
    return rowWrappers.size();
  }

  /**
   * Get the data for cell (rowIndex, columnIndex)
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    RowWrapper theRow = (RowWrapper)rowWrappers.get(rowIndex);
    return theRow.getColumnDataAt(columnIndex);
  }

  /**
   * Get the destination addredd of the URL link at row and column
   */
  public String getUrlAt(int row, int column)
  {
    MntBean bean = (MntBean)obj;

    // FOR Backupset
    if (bean.isBackupTypeSelected())
    {
      if (column == BACKUPSET_COL_PIECES)
      {
        return "javascript:submitForm('foo',1,{'event':'showPiece', 'selectedBackupSetIndex':"+String.valueOf(row)+"})";
      }

      if (column ==  BACKUPSET_COL_CONTENTS)
      {
        return "javascript:submitForm('foo',1,{'event':'showContent', 'selectedBackupSetIndex':"+String.valueOf(row)+"})";
      }
    }
    else
    {
      // FOR Image Copy
      if (column == COPY_COL_NAME && "DATAFILE".equals(getContents(row)))
      {
        return "javascript:submitForm('foo',1,{'event':'showContent', 'selectedBackupSetIndex':"+String.valueOf(row)+"})";
      }
    }

    return null;
  }

  /**
   * Get status code from status of backupset
   */
  public int getStatusCode(int rowIndex)
  {
    // Only the exact-case value "AVAILABLE" maps to STATUS_AVAILABLE, while the next two match any
    // case. Anything else, including null, is STATUS_OTHER.
    RowWrapper theRow = (RowWrapper)rowWrappers.get(rowIndex);

    String status = theRow.getStatus();
    if ("AVAILABLE".equals(status))
      return STATUS_AVAILABLE;
    if ("UNAVAILABLE".equalsIgnoreCase(status))
      return STATUS_UNAVAILABLE;
    if ("EXPIRED".equalsIgnoreCase(status))
      return STATUS_EXPIRED;

    return STATUS_OTHER;
  }

  /**
   * Get contents (Datafile, Archive Log...) of the bakupset
   */
  public String getContents(int rowIndex)
  {
    RowWrapper theRow = (RowWrapper)rowWrappers.get(rowIndex);
    return theRow.getContents();
  }

  /**
   * Sort the colum with given status of this.columnNames
   * @param columnIndex the index of the sorting column
   * @param ascending true to sort ascending, false to sort descending
   */
  public void sort(int columnIndex, boolean ascending)
  {
    // If the ColumnIndex is te same and the sortingStatus is different, 
    // REVERSE the rowWrappers.
    // Do not use Collections.sort(); 
    if (columnIndex == sortedColumnIndex)
    {
      if (this.sortedColumnAscending == ascending)
        return;
      Collections.reverse(rowWrappers);
    }
    else
    {
      this.columnComparator[columnIndex].setAscending(ascending);
      Collections.sort(rowWrappers, this.columnComparator[columnIndex]);
    }

    // Reset the column sortingStautus to NOT_SORTED;
    for (int i=0; i<sortingStatus.length; i++)
      sortingStatus[i] = 1;

    // Set the sortingStatus of current sorted column.
    sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  /**
   * Get the final sql statement for population
   */
  public String getPopulateSql()
  {
    MntBean bean = (MntBean)obj;
    //
    // Initialize the final sql statement
    //
    if (bean.isAnyContentSelected())
    {

      //
      // Generate final sql statement from the filters
      //

      if (bean.isBackupTypeSelected())
      {
        return getBackupSQL();
      }
      else
      {
        return getCopySql();
      }

    }

    return null;
  }

  /**
   * Construct the status clause according to filter status
   */
  protected String getStatusClause()
  {
    // The returned text is passed to MessageFormat as an argument, not as the pattern, so its
    // single quotes are not escaped again. The "all" status adds no condition.
    MntBean bean = (MntBean)this.obj;
    String status = bean.getFilterStatus();
    if ("all".equals(status))
      return "";

    // Quotes in the status value are doubled so it stays a single SQL literal
    String quotedStatus = (status == null) ? null : status.replace("'", "''");

    if (bean.isBackupTypeSelected())
    {
      return new StringBuffer()
             .append("AND NVL(BS_STATUS, 'NULL') = '")
             .append(quotedStatus)
             .append("' ")
             .toString();
    }

    return new StringBuffer()
           .append("AND NVL(STATUS, 'NULL') = '")
           .append(quotedStatus)
           .append("' ")
           .toString();
  }

  /**
   * Construct the time clause according to the filter time for the specified field name
   */
  protected String getTimeClause(String fieldName)
  {
    // Oracle date arithmetic counts in days, so 1/24 is one hour, 1/12 is two hours and 1/3 is
    // eight hours. A null time is treated as 1000 days old, so it falls outside every window up to
    // 30 days. An unknown filter value adds no time condition.
    fieldName = new StringBuffer()
                .append("NVL(")
                .append(fieldName)
                .append(", SYSDATE - 1000)")
                .toString();
    String time = obj.getFilterTime();
    if ("oneHour".equals(time))
    {
      return new StringBuffer()
             .append("AND ( ")
             .append(fieldName)
             .append(" > (SYSDATE - (1/24)) ) ")
             .toString();
    }

    if ("twoHours".equals(time))
    {
      return new StringBuffer()
             .append("AND ( ")
             .append(fieldName)
             .append(" > (SYSDATE - (1/12)) ) ")
             .toString();
    }

    if ("eightHours".equals(time))
    {
      return new StringBuffer()
             .append("AND ( ")
             .append(fieldName)
             .append(" > (SYSDATE - (1/3)) ) ")
             .toString();
    }

    if ("oneDay".equals(time))
    {
      return new StringBuffer()
             .append("AND ( ")
             .append(fieldName)
             .append(" > (SYSDATE - 1) ) ")
             .toString();
    }

    if ("twoDays".equals(time))
    {
      return new StringBuffer()
             .append("AND ( ")
             .append(fieldName)
             .append(" > (SYSDATE - 2) ) ")
             .toString();
    }


    if ("oneWeek".equals(time))
    {
      return new StringBuffer()
             .append("AND ( ")
             .append(fieldName)
             .append(" > (SYSDATE - 7) ) ")
             .toString();
    }

    if ("oneMonth".equals(time))
    {
      return new StringBuffer()
             .append("AND ( ")
             .append(fieldName)
             .append(" > (SYSDATE - 30) ) ")
             .toString();
    }
    return "";
  }

  /**
   * Construct the contents clause according to the filter contents
   */
  protected String getContentClause()
  {
    MntBean bean = (MntBean)this.obj;
    if (bean.areAllContentSelected())
      return "";

    // This builds a list such as AND NVL(FILE_TYPE, 'NULL') IN ('DATAFILE', 'CONTROLFILE'). SPFILE
    // is only offered for backup sets. If nothing is added, the result is empty rather than an
    // empty IN list.
    String cls = "AND NVL(FILE_TYPE, 'NULL') IN (";
    boolean set = false;

    if (bean.isDatafileSelected())
    {
      cls = new StringBuffer()
            .append(cls)
            .append("'")
            .append("DATAFILE")
            .append("'")
            .toString();
      set = true;
    }
    if (bean.isRedoLogSelected())
    {
      if (set)
      {
        cls = new StringBuffer()
              .append(cls)
              .append(", '")
              .append("ARCHIVED LOG")
              .append("'")
              .toString();
      }
      else
      {
        cls = new StringBuffer()
              .append(cls)
              .append("'")
              .append("ARCHIVED LOG")
              .append("'")
              .toString();
        set = true;
      }
    }
    if (bean.isControlFileSelected())
    {
      if (set)
      {
        cls = new StringBuffer()
              .append(cls)
              .append(", '")
              .append("CONTROLFILE")
              .append("'")
              .toString();
      }
      else
      {
        cls = new StringBuffer()
              .append(cls)
              .append("'")
              .append("CONTROLFILE")
              .append("'")
              .toString();
        set = true;
      }
    }
    if (bean.isBackupTypeSelected() && bean.isSpfileSelected())
    {
      if (set)
      {
        cls = new StringBuffer()
              .append(cls)
              .append(", '")
              .append("SPFILE")
              .append("'")
              .toString();
      }
      else
      {
        cls = new StringBuffer()
              .append(cls)
              .append("'")
              .append("SPFILE")
              .append("'")
              .toString();
        set = true;
      }
    }
    if (set)
    {
      cls = new StringBuffer()
            .append(cls)
            .append(") ")
            .toString();
    }
    else
    {
      cls = "";
    }

    return cls;
  }


  /**
   * Get the time clause of backupsets according to the filter time
   */
  protected String getBackupTimeClause()
  {
    return getTimeClause("BS_COMPLETION_TIME");
  }

  /**
   * Generate the BackupSet SQL
   */
  protected String getBackupSQL()
  {
    String filterClause = getStatusClause();
    String contCls = getContentClause();
    filterClause = new StringBuffer()
                   .append(filterClause)
                   .append(contCls)
                   .toString();
    filterClause = new StringBuffer()
                   .append(filterClause)
                   .append(getBackupTimeClause())
                   .toString();

    String view = getViewName();
    // An empty content clause means either that all content types are selected or that none
    // matched. In both cases the simpler query filters the rows directly.
    if ("".equals(contCls))
      return MessageFormat.format(backupSetSQL, new String[]{view, filterClause});

    return MessageFormat.format(backupSetSQLWithContent, new String[]{view, filterClause});
  }

  protected String getViewName()
  {
    MntBean bean = (MntBean)obj;
    String view = null;

    //
    // Check if the RC view should be used
    // 

    if (getUseRCView())
    {
      view = RC_BACKUP_FILES;
    }
    else
    {
      view = V_BACKUP_FILES;
    }


    return view;
  }
  
  public boolean getUseRCView()
  {
    // The bean's setting is read once and cached. Later bean changes are seen only through
    // setUseRCView.
    if (useRCView == null)
    {
      MntBean bean = (MntBean)obj;
      useRCView = new Boolean(bean.getUseRC());
    }
    return useRCView.booleanValue();
  }
  
  public void setUseRCView(boolean useRC)
  {
    useRCView = new Boolean(useRC);
  }

  /**
   * Get the time clause of copies according to the filter time
   */
  protected String getCopyTimeClause()
  {
    return getTimeClause("COMPLETION_TIME");
  }

  /**
   * Generate the Copy SQL
   */
  protected String getCopySql()
  {
    String filterClause = getStatusClause();
    filterClause = new StringBuffer()
                   .append(filterClause)
                   .append(getContentClause())
                   .toString();
    filterClause = new StringBuffer()
                   .append(filterClause)
                   .append(getCopyTimeClause())
                   .toString();

    String view = getViewName();
    return MessageFormat.format(copySQL, new String[]{view, filterClause});
  }

  /**
   * Construct the rowWrappers (i.e. records) from a list of String Arrays
   * @param rows A list of records, a String Arrary represent a record
   * @return A vector contains the whole table
   */
  protected Vector constructRowWrappers(List rows)
  {
    // An empty or null result gives an empty table rather than null.
    Vector rst = new Vector();

    if (rows == null || rows.size() == 0)
      return rst;

    //
    // for backupset
    //
    MntBean bean = (MntBean)obj;
    if (bean.isBackupTypeSelected())
    {
      // Rows with the same BS_KEY in column 0 are grouped into one wrapper, so this relies on the
      // ORDER BY BS_KEY in the backup-set SQL. For example, keys 5,5,7 give two wrappers, holding
      // two rows and one row. A row whose key is null never matches and always starts its own
      // group.
      Vector rowGrp = new Vector();
      String[] preRow = (String[])rows.get(0);
      rowGrp.addElement(preRow);
      for (int i = 1; i < rows.size(); i++)
      {
        String[] row = (String[])rows.get(i);
        // rows with the same BS_KEY belong to the same backup set
        if (row[0] != null
            && row[0].equals(preRow[0]))
        {
          rowGrp.addElement(row);
        }
        else
        {
          rst.addElement(new BackupSetRowWrapper(rowGrp, bean.getMntBundle(), getDateFormat()));
          rowGrp.clear();
          rowGrp.addElement(row);
          preRow = row;
        }
      }
      rst.addElement(new BackupSetRowWrapper(rowGrp, bean.getMntBundle(), getDateFormat()));
    }

    //
    // for copy
    //
    else
    {
      for (int i = 0; i < rows.size(); i++)
      {
        String[] row = (String[])rows.get(i);
        rst.addElement(new CopyRowWrapper(row, bean.getMntBundle(), getDateFormat()));
      }
    }
    return rst;
  }


  /**
   * Get the backupset contect
   */
  public SimpleTableUIDataSource getBSContentDS(int rowIndex)
  {

    MntBean bean = (MntBean)obj;

    //
    // for Backup Set
    //
    if (bean.isBackupTypeSelected())
    {
      // The cast follows the mode, so the row type here depends on isBackupTypeSelected at the
      // time of the call.
      BackupSetRowWrapper theRow = (BackupSetRowWrapper)rowWrappers.get(rowIndex);
      BackupSetRow row = theRow.getRow();
      return new RmanBSContentDS(row.bs_records, bean.getMntBundle(), getDateFormat());
    }

    //
    // for Image Copy
    //
    else
    {
      CopyRowWrapper theRow = (CopyRowWrapper)rowWrappers.get(rowIndex);
      CopyRow row = theRow.getRow();
      // A copy has a single datafile record, so it is wrapped in a one-element Vector to reuse the
      // backup-set content source.
      Vector dfs = new Vector();
      dfs.addElement(row.df_rec);
      return new RmanBSContentDS(dfs, bean.getMntBundle(), getDateFormat());
    }
  }

  /**
   * Get the backupset pieces
   */
  public SimpleTableUIDataSource getBSPieceDS(int rowIndex)
  {

    // This only works in backup-set mode. A copy row would fail this cast.
    BackupSetRowWrapper theRow = (BackupSetRowWrapper)rowWrappers.get(rowIndex);
    BackupSetRow row = theRow.getRow();
    return new RmanBSPieceDS(row.bs_pieces, ((MntBean)obj).getMntBundle(), getDateFormat());
  }


  /**
   * Get the backupset details
   */
  public SimpleTableUIDataSource getBSDetailsDS()
  {
    MntBean bean = (MntBean)obj;
    return bean.getBSDetailsDS();
  }


}
