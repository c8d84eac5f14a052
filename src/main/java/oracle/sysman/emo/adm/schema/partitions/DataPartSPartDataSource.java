/*
 * Loads the subpartitions of one partitioned table or index from the database and serves them as a
 * read-only grid, with one row per subpartition. The constructor builds the column headers from
 * the message bundle. initialize() picks one of several queries by object type, database version
 * and privileges, then fills four parallel lists through initPartSubpartValues. getDataAt reads
 * those lists by row index and shows a partition name only on the first of its consecutive rows,
 * so rows appear grouped. The editing and partition-creation hooks do nothing or return null.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DataPartSPartDataSource extends DataPartitionsDataSource
{
  // columns of partition / subpartition table
  private static final int FLAG_COL = 0;

  private static final int PART_COL = 1;

  private static final int SUBPART_COL = 2;

  private static final int VALUES_COL = 3;

  private static final int TBSP_COL = 4;

  /**
   * The four lists are filled together, one entry per result row, so index i in each refers to the
   * same subpartition; getRowCount and getNumSubpartitions use the size of m_subPartitionNames.
   */
  private ArrayList m_partitionNames = new ArrayList(25);

  private ArrayList m_subPartitionNames = new ArrayList(25);

  private ArrayList m_tablespaceNames = new ArrayList(25);

  private ArrayList m_values = new ArrayList(25);

  /**
   * Changed through setShowNumPartsAsLink and read only by getShowLinks, where false overrides the
   * size check.
   */
  private boolean m_bShowLink = true;

  private String[] m_partSubpartColumnNames = null;

  // Array containing the message IDs for the default partitions column names
  private static final String [] PART_SUBPART_COLUMN_NAME_IDS = {"EMPTY_HEADER", "PNAME", "SNAME", "VALUES", "TS"};
  
  protected MessageFormat m_subRebuildPartHdr = null;

  public DataPartSPartDataSource(DataPartitions partitions, String path, Locale locale)
  {
    super(partitions, path, locale);
    // Uses the inherited m_partitionMsgs and m_partitions, so it runs only after the superclass
    // constructor.
    loadNLSStrings();
  }
  
  /**
   * Load the NLS strings for the column names
   */
  private void loadNLSStrings()
  {
    // One header string per message ID, five in all.
    m_partSubpartColumnNames = new String[PART_SUBPART_COLUMN_NAME_IDS.length];
    // Read in all the common column name strings
    for(byte i=0; i<PART_SUBPART_COLUMN_NAME_IDS.length; i++)
      m_partSubpartColumnNames[i] = m_partitionMsgs.getString(PART_SUBPART_COLUMN_NAME_IDS[i]);
    // Without a range-list layout there is no values column, so slot 3 takes the tablespace
    // header; getColumnCount then reports four columns and slot 4 is never shown.
    if(!getIsRangeList() && !getIsObjectRangeList())
      m_partSubpartColumnNames[3] = m_partSubpartColumnNames[4];
    else
    {
      // Append the values column names with the name & data types of the first subpartition partition column
      ArrayList cols = m_partitions.getSubpartitionColumnsList();
      // The values header gets the first subpartition column appended; a column REGION of type
      // VARCHAR2 gives the header text followed by " - REGION (VARCHAR2)". If the list is null or
      // empty, the plain header is kept.
      if(cols != null && cols.size() > 0)
      {
        OnePartitionColAttributes pCol = (OnePartitionColAttributes) cols.get(0);
        StringBuffer sb = new StringBuffer(30);
        sb.append(m_partSubpartColumnNames[3]).append(" - ").append(pCol.getColumnName()).append(" (").append(pCol.getDataType()).append(")");
        m_partSubpartColumnNames[3] = sb.toString();
      }
    }
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    String value = null;

    switch(columnIndex)
    {
      // A row is compared only with the row before it, so rows with partitions A, A, B display
      // "A", "", "B"; this depends on the query ordering subpartitions by partition position.
      case PART_COL:
        value = (String)m_partitionNames.get(rowIndex);
        // if repeated partition name then just show empty string
        if(rowIndex > 0)
        {
          String lastPart = (String)m_partitionNames.get(rowIndex-1);
          if(lastPart.equals(value))
            value = "";
        }
      break;

      case SUBPART_COL:
        value = (String)m_subPartitionNames.get(rowIndex);

      break;

      // With no break outside the if, a non-range-list column 3 falls through to the tablespace
      // case, matching the header swap in loadNLSStrings.
      case VALUES_COL:
        if(getIsRangeList() || getIsObjectRangeList())
        {
          value = (String)m_values.get(rowIndex);
          break;
        }

      case TBSP_COL:
        value = (String)m_tablespaceNames.get(rowIndex);

      break;

      // FLAG_COL and any unknown index return null.
      default:
      break;
    }
    // return the value
    return value;
  }

  public int getRowCount()
  {
    return(m_subPartitionNames.size());
  }

  public int getColumnCount()
  {
    // Five columns when a values column exists; otherwise four, because the values slot holds the
    // tablespace.
    if(getIsRangeList() || getIsObjectRangeList())
      return(PART_SUBPART_COLUMN_NAME_IDS.length);
    else
      return(PART_SUBPART_COLUMN_NAME_IDS.length - 1);
  }

  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  public String[] getColumnNames()
  {
    return(m_partSubpartColumnNames);
  }

  public void initialize() throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;

    boolean isHashSubs = false;

    String schemaName = m_partitions.getSchemaName();
    String objName = m_partitions.getTableName();
    byte objType = m_partitions.getObjectType();
    EMConnection conn = m_partitions.getEMConnection();

    // Set when the base-table query with two extra bind parameters is used
    boolean bPrivQuery = false;

    try
    {

      // object type 3 is an index
      if(objType == 3)
      {
        // Only 9.2 and later select high_value; older versions select null in its place, so every
        // query returns four columns in the same order and initPartSubpartValues reads the same
        // positions.
        if(conn.isVersionEqualOrHigher("9.2"))
          stmt = conn.prepareStatement(
            "SELECT a.partition_name, a.subpartition_name, a.tablespace_name,  a.high_value FROM " +
            "sys.dba_ind_subpartitions a, sys.dba_ind_partitions b WHERE a.index_owner = ? AND a.index_name = ? AND " +
            "a.index_owner = b.index_owner AND a.index_name = b.index_name AND a.partition_name = b.partition_name ORDER BY b.partition_position, a.subpartition_position");
        else
        {
          stmt = conn.prepareStatement(
            "SELECT a.partition_name, a.subpartition_name, a.tablespace_name, null FROM " +
            "sys.dba_ind_subpartitions a, sys.dba_ind_partitions b WHERE a.index_owner = ? AND a.index_name = ? AND " +
            "a.index_owner = b.index_owner AND a.index_name = b.index_name AND a.partition_name = b.partition_name ORDER BY b.partition_position, a.subpartition_position");
        }
      }
      else
      {
        // All branches below are for tables; the index branch above uses the index dictionary
        // views.
        if(conn.isVersionEqualOrHigher("9.2"))
        {
          // With the extra privileges, the query reads the base tables directly. Its partition
          // subquery unions plain and composite partition tables, so it has four bind placeholders
          // instead of two.
          if(conn.hasAdditionalDbappsPrivs())
          {
            // use the base tables instead of the dictionary views
            stmt = conn.prepareStatement(
                "SELECT sub.part_name, sub.sub_name, sub.ts_name, sub.high_value " +
                "FROM " +
                  "(SELECT po.subname part_name, so.subname sub_name, ts.name ts_name, tsp.subpart#, tsp.hiboundval high_value, po.owner# part_owner " +
                   "FROM sys.obj$ so, sys.obj$ po, sys.tabsubpart$ tsp,sys.user$ u, sys.ts$ ts " +
                   "WHERE u.name = ? AND po.name = ? AND so.obj# = tsp.obj# AND po.obj# = tsp.pobj# AND tsp.ts# = ts.ts# AND u.user# = po.owner# ) sub, " +
                   "(SELECT o.subname part_name , tp.part#, tp.hiboundval high_value, o.owner# part_owner " +
                   "FROM sys.obj$ o, sys.tabpart$ tp " +
                   "WHERE o.name = ? AND o.obj# = tp.obj# " +
                   "UNION ALL " +
                   "SELECT o.subname, tcp.part#, tcp.hiboundval high_value, o.owner# " +
                   "FROM sys.obj$ o, sys.tabcompart$ tcp " +
                   "WHERE o.name = ? AND o.obj# = tcp.obj# " +
                  ") part " +
                "WHERE part.part_name = sub.part_name AND part.part_owner = sub.part_owner " +
                "ORDER BY part.part#, sub.subpart#");
            bPrivQuery = true;
          }
          else
          {
            stmt = conn.prepareStatement(
                "SELECT a.partition_name, a.subpartition_name, a.tablespace_name,  a.high_value FROM " +
                "sys.dba_tab_subpartitions a, sys.dba_tab_partitions b WHERE a.table_owner = ? AND a.table_name = ? AND " +
                "a.table_owner = b.table_owner AND a.table_name = b.table_name AND a.partition_name = b.partition_name ORDER BY b.partition_position, a.subpartition_position");
          }
        }
        else
        {
          if(conn.hasAdditionalDbappsPrivs())
          {
            // use the base tables instead of the dictionary views
            stmt = conn.prepareStatement(
                "SELECT sub.part_name, sub.sub_name, sub.ts_name, null " +
                "FROM " +
                  "(SELECT po.subname part_name, so.subname sub_name, ts.name ts_name, tsp.subpart#, po.owner# part_owner " +
                   "FROM sys.obj$ so, sys.obj$ po, sys.tabsubpart$ tsp,sys.user$ u, sys.ts$ ts " +
                   "WHERE u.name = ? AND po.name = ? AND so.obj# = tsp.obj# AND po.obj# = tsp.pobj# AND tsp.ts# = ts.ts# AND u.user# = po.owner# ) sub, " +
                   "(SELECT o.subname part_name , tp.part#, o.owner# part_owner " +
                   "FROM sys.obj$ o, sys.tabpart$ tp " +
                   "WHERE o.name = ? AND o.obj# = tp.obj# " +
                   "UNION ALL " +
                   "SELECT o.subname, tcp.part#, o.owner# " +
                   "FROM sys.obj$ o, sys.tabcompart$ tcp " +
                   "WHERE o.name = ? AND o.obj# = tcp.obj# " +
                  ") part " +
                "WHERE part.part_name = sub.part_name AND part.part_owner = sub.part_owner " +
                "ORDER BY part.part#, sub.subpart#");
            bPrivQuery = true;
          }
          else
          {
            stmt = conn.prepareStatement(
                "SELECT a.partition_name, a.subpartition_name, a.tablespace_name, null FROM " +
                "sys.dba_tab_subpartitions a, sys.dba_tab_partitions b WHERE a.table_owner = ? AND a.table_name = ? AND " +
                "a.table_owner = b.table_owner AND a.table_name = b.table_name AND a.partition_name = b.partition_name ORDER BY b.partition_position, a.subpartition_position");
          }
        }
      }

      // Placeholders 1 and 2 take owner and object name in every query.
      stmt.setString(1, schemaName);
      stmt.setString(2, objName);
      // The base-table queries repeat the object name for both halves of the partition union; the
      // view queries have only two placeholders, so binding four there would fail.
      if(bPrivQuery)
      {
        stmt.setString(3, objName);
        stmt.setString(4, objName);
      }

      rset = stmt.executeQuery();

      initPartSubpartValues(rset);
    }
    catch (SQLException e)
    {
      // Wraps the driver message so callers only deal with AdminObjectException.
      throw new AdminObjectException("Failed to initialize subpartitions: " + e.getMessage());
    }
    finally
    {
      // Runs on success and failure alike, so the statement and result set are released even if
      // the query throws.
      JDBCUtil.close(stmt, rset);
    }
  }

  private void initPartSubpartValues(ResultSet result) throws AdminObjectException
  {
    // A null result leaves the lists as they are, which gives zero rows on a fresh object.
    if (result == null)
      return;

    try
    {
      // The lists are not cleared here, so every call appends after any rows already loaded.
      // Column 4 is null on versions before 9.2.
      while (result.next())
      {
        m_partitionNames.add(result.getString(1));
        m_subPartitionNames.add(result.getString(2));
        m_tablespaceNames.add(result.getString(3));
        m_values.add(result.getString(4));
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize subpartitions: " + e.getMessage());
    }

    // Reset the first visible row of the UI data source
    DataPartitionsUIDataSource uiDataSource = getDataPartitionsUI();
    // After the rows change, the UI data source, if any, is given -1 as its first visible row.
    if(uiDataSource != null)
      uiDataSource.setIndexOfFirstVisibleRow(-1);
  }

  public int getNumSubpartitions()
  {
    return m_subPartitionNames.size();
  }

  public void setShowNumPartsAsLink(boolean value)
  {
    m_bShowLink = value;
  }

  public boolean getShowLinks()
  {
    // Partitions and subpartitions are counted together; 10 partitions with 40 subpartitions gives
    // 50, which reaches the limit, while 10 with 39 does not.
    int total = m_partitions.getNumberPartitions() + getNumSubpartitions();
    
    boolean bOverLimit = (total >= 50);
    
    // Even at or above the limit, a cleared m_bShowLink turns links off.
    if ( ! m_bShowLink)
      return false;

    return bOverLimit;
  }

  public boolean getHasSubpartitions()
  {
    return(getNumSubpartitions() > 0);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Every cell is read-only, which matches setDataAt ignoring its input.
    return(true);
  }
  
  public void setDataAt(int iRowIndex, int columnIndex, Object obj)
  {
    /* this object does not support editing */
  }
  
  /**
   * Returns null because this data source never creates partitions.
   */
  protected OneDataPartitionAttributes getOneNewPart()
  {
    // NOT-IMPLEMENTED
    return null;
  }

  /**
   * Returns null; no copy is made of currPart.
   */
  protected OneDataPartitionAttributes getOneCopyPart(OneDataPartitionAttributes currPart)
  {
    // NOT-IMPLEMENTED
    return null;
  }

  /** Merging is not supported by this data source; nothing is done in this method.
   */
  public void mergePMOP()
  {
    // NOT-IMPLEMENTED
  }
  
  /**
   * Does nothing, like mergePMOP; values cannot be edited from this data source.
   */
  public void editValsPMOP()
  {
    // NOT-IMPLEMENTED
  }  

  /**
   * Returns 0 here; the tablespace column is at index TBSP_COL, not 0.
   */
  protected int getPartTablespaceColIndex()
  {
    return 0;
  }

  /**
   * Returns 0 as well; this data source has no overflow tablespace column.
   */
  protected int getPartOverflowTablespaceColIndex()
  {
    return 0;
  }
}
