/*
 * Backs the table of hash partitions for a table or an index-organized table (IOT), on top of
 * DataPartitionsDataSource. Normally there is one row per partition, reached through
 * getPartitionRowIndex and getPartitionAt. While a partition maintenance operation is active
 * (m_bInPMOP), there is a single row backed by the second partition of the current PMOP. Getters
 * pass values through prepForDisplay and setters through prepForSQL, except the default-tablespace
 * marker m_defaultTS. Coalescing runs ALTER TABLE ... COALESCE PARTITION, then clears the
 * partition list and reloads it from the dictionary views, rebuilding segment, overflow and LOB
 * details for each partition.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * getDataAt here returns null for column 0, so only columns 1 to 3 are filled. Column 3 means
 * overflow tablespace when getIsTableType is true and status otherwise.
 */
public class DataHPartitionsDataSource extends DataPartitionsDataSource
{
  /**
   * "constants" that define the various columns in the datasource
   */
  private static final byte                 TABLESPACE_COL          = 2;
  /**
   * Shared by two meanings: overflow tablespace for tables, partition status for other types.
   * getDataAt, setDataAt, getOneCopyPart and the header text all switch on getIsTableType to pick
   * one.
   */
  private static final byte                 OVERFLOW_TABLESPACE_COL = 3;
  /**
   * Only used to find the status header text in m_columnNames; no data cell is ever read or
   * written at this index.
   */
  private static final byte                 IDX_STATUS_COL          = 4;

  /**
   * Message keys for the headers in column order; the fifth entry exists only to supply the status
   * title that loadNLSStrings may copy into slot 3.
   */
  private static final String[]             COLUMN_NAME_IDS         = { "ACTION_PENDING", "PNAME", "TS", "OVERTS", "STATUS" };

  /**
   * Four visible columns, 0 to 3, although five header strings are loaded.
   */
  private static final int                  COLUMN_COUNT            = 4;

  public DataHPartitionsDataSource(DataPartitions partitions, String sContextPath, Locale loc)
  {
    super(partitions, sContextPath, loc);
    // Reads inherited state (m_partitionMsgs, getIsTableType), so it can only run once the
    // superclass constructor has finished.
    loadNLSStrings();
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object data = null;

    // In PMOP mode rowIndex is ignored and raw values from getPart2 are returned without
    // prepForDisplay.
    if (m_bInPMOP)
    {
      DataPartitionsAttributes current = (DataPartitionsAttributes) m_partitions.getCurrentAttributes();
      OnePMOP pmop = current.getPMOP();
      // column 1 holds the partition name
      if (columnIndex == 1)
      {
        data = pmop.getPart2().getPartitionName();
      }
      else if (columnIndex == TABLESPACE_COL)
      {
        data = pmop.getPart2().getTablespace();
      }
      else if (columnIndex == OVERFLOW_TABLESPACE_COL)
      {
        if (getIsTableType())
        {
          data = pmop.getPart2().getOverflowTablespace();
        }
        else
        {
          data = pmop.getPart2().getStatus();
        }
      }
    }
    else
    {
      OneDataPartitionAttributes onePart;
      // The visible row index is mapped to a partition index before the lookup, so visible rows
      // need not line up one-to-one with partition positions.
      onePart = getPartitionAt(getPartitionRowIndex(rowIndex));
      if (columnIndex == 1)
      {
        data = BeanUtils.prepForDisplay(onePart.getPartitionName());
      }
      else if (columnIndex == TABLESPACE_COL)
      {
        String tblspc = onePart.getTablespace();
        // The default-tablespace marker is shown as is; any real tablespace name goes through
        // prepForDisplay.
        if (!m_defaultTS.equals(tblspc))
        {
          tblspc = BeanUtils.prepForDisplay(tblspc);
        }
        data = tblspc;
      }
      else if (columnIndex == OVERFLOW_TABLESPACE_COL)
      {
        if (getIsTableType())
        {
          String tblspc = onePart.getOverflowTablespace();
          if (!m_defaultTS.equals(tblspc))
          {
            tblspc = BeanUtils.prepForDisplay(tblspc);
          }
          data = tblspc;
        }
        else
        {
          // For non-table types the overflow slot carries the partition status instead.
          data = onePart.getStatus();
        }
      }
    }

    return data;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    if (!isCreating())
    {
      if (m_bInPMOP)
      {
        // With operation code 4, only the tablespace cell stays editable; any other code leaves
        // every PMOP cell editable.
        if (m_currentOp == 4 && columnIndex != TABLESPACE_COL)
        {
          return true;
        }
      }
      else
      {
        OneDataPartitionAttributes onePart;
        onePart = getPartitionAt(getPartitionRowIndex(rowIndex));
        // Partitions that already exist are fully locked when editing. New ones are editable,
        // except column 3 when the partition type is 7.
        if (!onePart.getIsNew() || ((m_partitions.getPartitionType() == 7)
            && (columnIndex == OVERFLOW_TABLESPACE_COL)))
        {
          return true;
        }
      }
    }
    else
    {
      // During creation, cells are editable unless the partition type is 7 and getPartsDisabled is
      // true; then the whole grid is read-only.
      if ((m_partitions.getPartitionType() == 7)
          && getPartsDisabled())
      {
        return true;
      }
    }
    return false;
  }

  public int getRowCount()
  {
    if (m_bInPMOP)
    {
      // The PMOP view always edits exactly one partition, the PMOP's second part.
      return 1;
    }
    return getPartitionRowCount();
  }

  public void setDataAt(int iRowIndex, int columnIndex, Object obj)
  {
    // Mapped before the branch but only used outside PMOP mode.
    int rowIndex = getPartitionRowIndex(iRowIndex);
    if (m_bInPMOP)
    {
      DataPartitionsAttributes current = (DataPartitionsAttributes) m_partitions.getCurrentAttributes();
      OnePMOP pmop = current.getPMOP();
      if (columnIndex == 1)
      {
        // In PMOP mode every name and tablespace goes through prepForSQL, with no special case for
        // the default marker; status is stored unchanged.
        pmop.getPart2().setPartitionName(BeanUtils.prepForSQL((String) obj));
      }
      else if (columnIndex == TABLESPACE_COL)
      {
        pmop.getPart2().setTablespace(BeanUtils.prepForSQL((String) obj));
      }
      else if (columnIndex == OVERFLOW_TABLESPACE_COL)
      {
        if (getIsTableType())
        {
          pmop.getPart2().setOverflowTablespace(BeanUtils.prepForSQL((String) obj));
        }
        else
        {
          pmop.getPart2().setStatus((String) obj);
        }
      }
    }
    else
    {
      OneDataPartitionAttributes onePart;
      onePart = getPartitionAt(rowIndex);
      if (columnIndex == 1)
      {
        onePart.setPartitionName(BeanUtils.prepForSQL((String) obj));
      }
      else if (columnIndex == TABLESPACE_COL)
      {
        String tblspc = (String) obj;
        // Mirrors getDataAt: the default marker is stored untouched so it round-trips, and only
        // real names are prepared for SQL.
        if (!m_defaultTS.equals(tblspc))
        {
          tblspc = BeanUtils.prepForSQL(tblspc);
        }
        onePart.setTablespace(tblspc);
      }
      else if (columnIndex == OVERFLOW_TABLESPACE_COL)
      {
        if (getIsTableType())
        {
          String tblspc = (String) obj;
          if (!m_defaultTS.equals(tblspc))
          {
            tblspc = BeanUtils.prepForSQL(tblspc);
          }
          onePart.setOverflowTablespace(tblspc);
        }
        else
        {
          onePart.setStatus((String) obj);
        }
      }
    }
  }

  public boolean getCanEditOpts()
  {
    return false;
  }

  public boolean getIsHash()
  {
    return true;
  }

  public void splitPMOP()
  {
  }

  public void mergePMOP()
  {
  }

  public void editValsPMOP()
  {
  }

  protected OneDataPartitionAttributes getOneNewPart()
  {
    return new OneDataPartitionAttributes();
  }

  /**
   * Copies only the name, tablespace, overflow tablespace (when not null) and, for non-table
   * types, status; segment and LOB details are not carried over.
   */
  protected OneDataPartitionAttributes getOneCopyPart(OneDataPartitionAttributes currPart)
  {
    OneDataPartitionAttributes newPart = new OneDataPartitionAttributes();
    newPart.setPartitionName(currPart.getPartitionName());
    newPart.setTablespace(currPart.getTablespace());
    String overflowTablespace = currPart.getOverflowTablespace();
    if (overflowTablespace != null)
    {
      newPart.setOverflowTablespace(overflowTablespace);
    }
    if (!getIsTableType())
    {
      newPart.setStatus(currPart.getStatus());
    }

    return newPart;
  }

  protected int getPartTablespaceColIndex()
  {
    return TABLESPACE_COL;
  }

  protected int getPartOverflowTablespaceColIndex()
  {
    return OVERFLOW_TABLESPACE_COL;
  }

  public boolean getCanCoalesce()
  {
    // Coalesce is offered only when editing an existing object, never during creation.
    return isEditing();
  }

  /**
   * Outside editing this returns false. When editing, it disables coalesce with one or no
   * partitions or with pending PMOPs. Example: three partitions and no pending PMOPs give false,
   * so coalesce is enabled.
   */
  public boolean getDisableCoalesce()
  {
    if (isEditing())
    {
      if (getNumberPartitions() <= 1)
      {
        return true;
      }
      else
      {
        DataPartitionsAttributes current = (DataPartitionsAttributes) m_partitions.getCurrentAttributes();
        if (current.pendingPMOPs())
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * During creation, delete is enabled only with more than one partition, so at least one remains.
   * When editing, it is enabled only when getNewPartitions reports unsaved partitions.
   */
  public boolean getDisableDelete()
  {

    if (isCreating())
    {
      if (getNumberPartitions() > 1)
      {
        return false;
      }
      return true;
    }
    else
    {
      if (getNewPartitions())
      {
        return false;
      }
      return true;
    }
  }

  public boolean allowDelete()
  {
    if (isCreating())
    {
      return true;
    }
    // When editing, only partitions added in this session may be deleted, judged by the current
    // selection m_currPart.
    return m_currPart.getIsNew();
  }

  // load the NLS strings
  private void loadNLSStrings()
  {
    // All five headers are loaded first. For non-table types, slot 3 is then overwritten with the
    // status title so the column header matches the status data returned for that column.
    m_columnNames = new String[COLUMN_NAME_IDS.length];
    for (byte i = 0; i < COLUMN_NAME_IDS.length; i++)
    {
      m_columnNames[i] = m_partitionMsgs.getString(COLUMN_NAME_IDS[i]);
    }

    if (!getIsTableType())
    {
      m_columnNames[OVERFLOW_TABLESPACE_COL] = m_columnNames[IDX_STATUS_COL];
    }
  }

  public void coalescePMOPFinish()
  {
    try
    {
      // The SQL runs first; if it throws, the in-memory partition list is left untouched because
      // removeAllPartitions has not been reached yet.
      coalescePartition();

      // now must re-init the partitions
      m_partitions.removeAllPartitions();
      // The reload is a full one, so segments, overflow and LOB details are re-read. It is
      // followed by reset and buildSearchReference, so no pending state or stale lookup refers to
      // partitions removed by the coalesce.
      initDataHPartitions(true);
      ((DataPartitionsAttributes) m_partitions.getCurrentAttributes()).reset();
      buildSearchReference();
    }
    catch (Exception e)
    {
      // Both AdminObjectException and runtime failures are wrapped into an unchecked exception,
      // keeping the original as the cause.
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  /**
   * Builds the statement from the current PMOP. Example: update indexes set, getIs10i true,
   * parallel with degree 4 gives ALTER TABLE <schema>.<table> COALESCE PARTITION UPDATE INDEXES
   * PARALLEL 4, with both names passed through addQuotes.
   */
  private void coalescePartition() throws AdminObjectException
  {
    EMConnection conn = m_partitions.getEMConnection();
    PreparedStatement stmt = null;
    try
    {
      // build up the SQL
      StringBuffer coalesceClause = new StringBuffer("ALTER TABLE ");
      coalesceClause.append(BeanUtils.addQuotes(m_partitions.getSchemaName()));
      coalesceClause.append(".");
      coalesceClause.append(BeanUtils.addQuotes(m_partitions.getTableName()));
      coalesceClause.append(" COALESCE PARTITION");
      OnePMOP pmop = getCurrentPMOP();
      if (pmop.getUpdateIndexes())
      {
        // When getIs10i is false, only the global-index form of the clause is emitted.
        if (getIs10i())
        {
          coalesceClause.append(" UPDATE INDEXES");
        }
        else
        {
          coalesceClause.append(" UPDATE GLOBAL INDEXES");
        }
      }
      if (pmop.getParallel())
      {
        coalesceClause.append(" PARALLEL");
        if (!pmop.getDefaultDegree())
        {
          int degree = pmop.getDegree();
          // A degree of 0 or below leaves a bare PARALLEL, as does the default-degree flag.
          if (degree > 0)
          {
            coalesceClause.append(" ");
            coalesceClause.append(degree);
          }
        }
      }
      stmt = conn.prepareStatement(coalesceClause.toString());
      stmt.execute();
    }
    catch (SQLException e)
    {
      String message = e.getMessage();
      // Some drivers give a null message; falling back to toString keeps the AdminObjectException
      // text non-null.
      if (message == null)
      {
        message = e.toString();
      }
      throw new AdminObjectException(message);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Rows arrive in partition_position order and are appended in that order. Column 1 is the name
   * and column 3 the tablespace. With a full init, each partition can trigger an extra overflow
   * query and an extra LOB query, so N partitions cost up to 2N more round trips.
   */
  private void initDataHPartitions(boolean bFullInit) throws AdminObjectException
  {
    EMConnection conn = m_partitions.getEMConnection();
    PreparedStatement stmt = null;
    ResultSet rset = null;
    OneDataPartitionAttributes onePartAttr = null;
    SchemaObject parent = ((DataPartitionsAttributes) m_partitions.getCurrentAttributes()).getParentObject();

    try
    {
      boolean isIOT = m_partitions.isParentIOT();
      stmt = conn.prepareStatement(getInitDataPartitionsSql(conn, bFullInit, isIOT));
      stmt.setString(1, m_partitions.getSchemaName());
      // For an IOT, the partitions are read from the primary-key index, so the second bind is the
      // primary key name rather than the table name.
      if (isIOT)
      {
        stmt.setString(2, m_partitions.getPrimaryKeyName());
      }
      else
      {
        stmt.setString(2, m_partitions.getTableName());
      }
      rset = stmt.executeQuery();

      while (rset.next())
      {
        onePartAttr = new OneDataPartitionAttributes();
        onePartAttr.setPartitionName(rset.getString(1));
        onePartAttr.setTablespace(rset.getString(3));

        // init the segment attributes
        if (bFullInit)
        {
          PartitionSegment partSeg = onePartAttr.getSegment(true);
          // The segment reads from the same row, so every full-init query variant must keep the
          // same 19-column layout that PartitionSegment.initialize consumes.
          partSeg.initialize(parent, rset, false);

          // init the overflow segment if necessary
          if (m_partitions.isParentOverflowSet())
          {
            initOverflowSegment(parent, conn, onePartAttr);
          }

          // init the lob if necessary
          if (m_partitions.hasLOBs())
          {
            initLOBSegment(parent, conn, onePartAttr, false, false);
          }
        }
        // add the partition
        m_partitions.addPartition(onePartAttr);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize HASH data partitions: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Returns one of six queries. The short ones (no full init) only need name, high value and
   * tablespace, padded with constants, except that the IOT form exposes status as column 4. Full
   * ones return 19 columns: storage sizes use NVL(x, -1024)/1024, so 65536 bytes becomes 64 and a
   * null becomes -1. Missing features become fixed constants.
   */
  private String getInitDataPartitionsSql(EMConnection conn, boolean bFullInit, boolean bIsIOT)
  {
    // without a full init only the partition name and tablespace are needed
    if (!bFullInit)
    {
      if (bIsIOT)
      {
        return "SELECT partition_name, high_value, tablespace_name, status, 0 " + "FROM sys.dba_ind_partitions "
            + "WHERE index_owner = ? AND index_name = ? " + "ORDER BY partition_position";
      }
      return "SELECT partition_name, high_value, tablespace_name, 0, 0 " + "FROM sys.dba_tab_partitions "
          + "WHERE table_owner = ? AND table_name = ? " + "ORDER BY partition_position";
    }

    // full init of partitions
    if (bIsIOT)
    {
      // we need to select from dba_ind_partitions instead
      if (conn.isVersionEqualOrHigher("9.0"))
      {
        // Index partitions have no pct_used, so column 18 is fixed at -1.
        return "SELECT p.partition_name, p.high_value, p.tablespace_name, "
            + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), " + "(NVL(p.initial_extent, -1024) / 1024), "
            + "(NVL(p.next_extent, -1024) / 1024), " + "NVL(p.pct_increase, -1), " + "NVL(p.min_extent, -1), "
            + "NVL(p.max_extent, -1), " + "p.pct_free, " + "p.ini_trans, " + "p.max_trans, "
            + "NVL(p.freelists, -1), " + "NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
            + "DECODE(t.extent_management, 'LOCAL', 1, 0), " + "DECODE(t.segment_space_management, 'AUTO', 1, 0), "
            + "-1, " + "DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1) "
            + "FROM sys.dba_ind_partitions p, sys.dba_tablespaces t "
            + "WHERE index_owner = ? AND index_name = ? AND p.tablespace_name = t.tablespace_name "
            + "ORDER BY p.partition_position";
      }
      else
      {
        // Below 9.0, segment space management is reported as a constant 0.
        return "SELECT p.partition_name, p.high_value, p.tablespace_name, "
            + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), " + "(NVL(p.initial_extent, -1024) / 1024), "
            + "(NVL(p.next_extent, -1024) / 1024), " + "NVL(p.pct_increase, -1), " + "NVL(p.min_extent, -1), "
            + "NVL(p.max_extent, -1), " + "p.pct_free, " + "p.ini_trans, " + "p.max_trans, "
            + "NVL(p.freelists, -1), " + "NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
            + "DECODE(t.extent_management, 'LOCAL', 1, 0), " + "0, "
            + "-1, " + "DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1) "
            + "FROM sys.dba_ind_partitions p, sys.dba_tablespaces t "
            + "WHERE index_owner = ? AND index_name = ? AND p.tablespace_name = t.tablespace_name "
            + "ORDER BY p.partition_position";
      }
    }
    // Table variants step down by version: 9.2 and higher decode compression, 9.0 up to 9.2 return
    // -1 for it, and older servers also fix segment space management at 0.
    if (conn.isVersionEqualOrHigher("9.2"))
    {
      return "SELECT p.partition_name, p.high_value, p.tablespace_name, "
          + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), " + "(NVL(p.initial_extent, -1024) / 1024), "
          + "(NVL(p.next_extent, -1024) / 1024), " + "NVL(p.pct_increase, -1), " + "NVL(p.min_extent, -1), "
          + "NVL(p.max_extent, -1), " + "p.pct_free, " + "p.ini_trans, " + "p.max_trans, "
          + "NVL(p.freelists, -1), " + "NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
          + "DECODE(t.extent_management, 'LOCAL', 1, 0), " + "DECODE(t.segment_space_management, 'AUTO', 1, 0), "
          + "p.pct_used, " + "DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1) "
          + "FROM sys.dba_tab_partitions p, sys.dba_tablespaces t " + "WHERE p.table_owner = ? AND p.table_name = ? "
          + "AND p.tablespace_name = t.tablespace_name " + "ORDER BY partition_position";
    }
    else if (conn.isVersionEqualOrHigher("9.0"))
    {
      return "SELECT p.partition_name, p.high_value, p.tablespace_name, "
          + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), " + "(NVL(p.initial_extent, -1024) / 1024), "
          + "(NVL(p.next_extent, -1024) / 1024), " + "NVL(p.pct_increase, -1), " + "NVL(p.min_extent, -1), "
          + "NVL(p.max_extent, -1), " + "p.pct_free, " + "p.ini_trans, " + "p.max_trans, "
          + "NVL(p.freelists, -1), " + "NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
          + "DECODE(t.extent_management, 'LOCAL', 1, 0), " + "DECODE(t.segment_space_management, 'AUTO', 1, 0), "
          + "p.pct_used, " + "-1 " + "FROM sys.dba_tab_partitions p, sys.dba_tablespaces t "
          + "WHERE p.table_owner = ? AND p.table_name = ? " + "AND p.tablespace_name = t.tablespace_name "
          + "ORDER BY partition_position";
    }
    else
    {
      return "SELECT p.partition_name, p.high_value, p.tablespace_name, "
          + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), " + "(NVL(p.initial_extent, -1024) / 1024), "
          + "(NVL(p.next_extent, -1024) / 1024), " + "NVL(p.pct_increase, -1), " + "NVL(p.min_extent, -1), "
          + "NVL(p.max_extent, -1), " + "p.pct_free, " + "p.ini_trans, " + "p.max_trans, "
          + "NVL(p.freelists, -1), " + "NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
          + "DECODE(t.extent_management, 'LOCAL', 1, 0), " + "0, " + "p.pct_used, " + "-1 "
          + "FROM sys.dba_tab_partitions p, sys.dba_tablespaces t " + "WHERE p.table_owner = ? AND p.table_name = ? "
          + "AND p.tablespace_name = t.tablespace_name " + "ORDER BY partition_position";
    }
  }

  /**
   * The overflow segment is found by matching the table name against iot_name of the IOT_OVERFLOW
   * table. Only the first row is used; with no row, the partition keeps no overflow tablespace or
   * segment.
   */
  private void initOverflowSegment(SchemaObject parent, EMConnection conn, OneDataPartitionAttributes onePartAttr)
      throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = conn.prepareStatement(getInitIOTOverflowPartitionStorageSql(conn));
      stmt.setString(1, m_partitions.getSchemaName());
      stmt.setString(2, m_partitions.getTableName());
      stmt.setString(3, onePartAttr.getPartitionName());
      rset = stmt.executeQuery();
      if (rset.next())
      {
        onePartAttr.setOverflowTablespace(rset.getString(1));
        PartitionSegment partSeg = onePartAttr.getOverflowSegment(true);
        // The flag true tells initialize that this row uses the overflow layout, whose column
        // order differs from the main query; logging sits at 13 rather than 4.
        partSeg.initialize(parent, rset, true);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize IOT overflow segment: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  private String getInitIOTOverflowPartitionStorageSql(EMConnection conn)
  {
    // Servers below 9.0 get a constant 0 in column 15 instead of segment space management.
    if (conn.isVersionEqualOrHigher("9.0"))
    {
      return "SELECT p.tablespace_name, " // 1
          + "(NVL(p.initial_extent, -1024) / 1024), " // 2
          + "(NVL(p.next_extent, -1024) / 1024), " // 3
          + "NVL(p.pct_increase, -1), " // 4
          + "NVL(p.min_extent, -1), " // 5
          + "NVL(p.max_extent, -1), " // 6
          + "p.pct_free, " // 7
          + "p.ini_trans, " // 8
          + "p.max_trans, " // 9
          + "NVL(p.freelists, -1), " // 10
          + "NVL(p.freelist_groups, -1), " // 11
          + "p.buffer_pool, " // 12
          + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), " // 13
          + "DECODE(ts.extent_management, 'LOCAL', 1, 0), " // 14
          + "DECODE(ts.segment_space_management, 'AUTO', 1, 0), " // 15
          + "p.pct_used, " // 16
          + "-1 " // 17
          + "FROM sys.dba_tab_partitions p, " + "sys.dba_tables t, " + "sys.dba_tablespaces ts "
          + "WHERE p.table_owner = ? " + "AND t.iot_name = ? " + "AND t.iot_type = 'IOT_OVERFLOW' "
          + "AND p.table_owner = t.owner " + "AND p.table_name = t.table_name " + "AND p.partition_name = ? "
          + "AND p.tablespace_name = ts.tablespace_name";
    }
    return "SELECT p.tablespace_name, " // 1
        + "(NVL(p.initial_extent, -1024) / 1024), " // 2
        + "(NVL(p.next_extent, -1024) / 1024), " // 3
        + "NVL(p.pct_increase, -1), " // 4
        + "NVL(p.min_extent, -1), " // 5
        + "NVL(p.max_extent, -1), " // 6
        + "p.pct_free, " // 7
        + "p.ini_trans, " // 8
        + "p.max_trans, " // 9
        + "NVL(p.freelists, -1), " // 10
        + "NVL(p.freelist_groups, -1), " // 11
        + "p.buffer_pool, " // 12
        + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), " // 13
        + "DECODE(ts.extent_management, 'LOCAL', 1, 0), " // 14
        + "0, " // 15
        + "p.pct_used, " // 16
        + "-1 " // 17
        + "FROM sys.dba_tab_partitions p, " + "sys.dba_tables t, " + "sys.dba_tablespaces ts "
        + "WHERE p.table_owner = ? " + "AND t.iot_name = ? " + "AND t.iot_type = 'IOT_OVERFLOW' "
        + "AND p.table_owner = t.owner " + "AND p.table_name = t.table_name " + "AND p.partition_name = ? "
        + "AND p.tablespace_name = ts.tablespace_name";
  }

  /**
   * Loads LOB storage for one partition, or subpartition when bisSub is true. Both queries keep
   * the overflow query's first 17 positions, with logging at 13, and add column name, LOB
   * partition name, chunk, pctversion, cache and in-row. DECODE maps null or DEFAULT to -1; cache
   * maps YES to 1, NO to 2, CACHEREADS to 3 and anything else to 0.
   */
  private void initLOBSegment(SchemaObject parent, EMConnection conn, OneDataPartitionAttributes onePartAttr,
      boolean bAllAttrs, boolean bisSub) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      if (!bisSub)
      {
        // get LOB partition
        stmt = conn.prepareStatement("SELECT p.tablespace_name, "
            + "DECODE(p.initial_extent, null, -1, 'DEFAULT', -1, p.initial_extent/1024), "
            + "DECODE(p.next_extent, null, -1, 'DEFAULT', -1, p.next_extent/1024), "
            + "DECODE(p.pct_increase, null, -1, 'DEFAULT', -1, p.pct_increase), "
            + "DECODE(p.min_extents, null, -1, 'DEFAULT', -1, p.min_extents), "
            + "DECODE(p.max_extents, null, -1, 'DEFAULT', -1, p.max_extents), "
            + "-1, -1, -1, "
            + "DECODE(p.freelists, null, -1, 'DEFAULT', -1, p.freelists), "
            + "DECODE(p.freelist_groups, null, -1, 'DEFAULT', -1, p.freelist_groups), "
            + "p.buffer_pool, " + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), " + "-1, -1, -1, "
            + "-1, "
            + "p.column_name, " + "p.lob_partition_name, " + "NVL(p.chunk, -1), " + "NVL(p.pctversion, -1), "
            + "DECODE(p.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), " + "DECODE(p.in_row, 'YES', 1, 0) "
            + "FROM sys.dba_lob_partitions p " + "WHERE p.table_owner = ? " + "AND p.table_name = ? "
            + "AND p.partition_name = ?");
      }
      else
      {
        // get LOB subpartition
        stmt = conn.prepareStatement("SELECT p.tablespace_name, "
            + "DECODE(p.initial_extent, null, -1, 'DEFAULT', -1, p.initial_extent/1024), "
            + "DECODE(p.next_extent, null, -1, 'DEFAULT', -1, p.next_extent/1024), "
            + "DECODE(p.pct_increase, null, -1, 'DEFAULT', -1, p.pct_increase), "
            + "DECODE(p.min_extents, null, -1, 'DEFAULT', -1, p.min_extents), "
            + "DECODE(p.max_extents, null, -1, 'DEFAULT', -1, p.max_extents), "
            + "-1, -1, -1, "
            + "DECODE(p.freelists, null, -1, 'DEFAULT', -1, p.freelists), "
            + "DECODE(p.freelist_groups, null, -1, 'DEFAULT', -1, p.freelist_groups), "
            + "p.buffer_pool, " + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), " + "-1, -1, -1, "
            + "-1, "
            + "p.column_name, " + "p.lob_subpartition_name, " + "NVL(p.chunk, -1), " + "NVL(p.pctversion, -1), "
            + "DECODE(p.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), " + "DECODE(p.in_row, 'YES', 1, 0) "
            + "FROM sys.dba_lob_subpartitions p " + "WHERE p.table_owner = ? " + "AND p.table_name = ? "
            + "AND p.subpartition_name = ?");
      }

      // set the parameters and execute
      stmt.setString(1, m_partitions.getSchemaName());
      stmt.setString(2, m_partitions.getTableName());
      // In both modes the partition name is bound, so in subpartition mode it is matched against
      // subpartition_name.
      stmt.setString(3, onePartAttr.getPartitionName());

      rset = stmt.executeQuery();
      PartitionLOB pLOB = null;
      // One row arrives per LOB column in the partition, and each row becomes its own PartitionLOB
      // handed to setLOB.
      while (rset.next())
      {
        pLOB = new PartitionLOB(parent);
        pLOB.initialize(conn, rset, bAllAttrs);
        onePartAttr.setLOB(pLOB);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize partition LOB segment: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }
}
