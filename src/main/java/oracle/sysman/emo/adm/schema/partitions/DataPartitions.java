package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.index.IndexAttributes;
import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;
import oracle.sysman.emo.adm.schema.table.OneTableConstraintAttributes;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableColumns;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The partitions of a table or an index, a component of that object. An index keeps the
 * attributes in its own IndexAttributes; a table's are kept here. Existing partitions and
 * their subpartitions are read from the dictionary.
 */
public class DataPartitions extends ComponentDBObject
{
  /** Values of getObjectType. */
  public static final byte TABLE = 1;
  public static final byte INDEX = 3;

  private DataPartitionsAttributes m_current = null;
  private DataPartitionsAttributes m_original = null;
  private Locale m_locale = Locale.getDefault();

  public DataPartitions(SchemaObject owner)
  {
    setCreating(owner.isCreating());
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  private SchemaObject getParent()
  {
    return (SchemaObject) getParentAdminObject();
  }

  protected void setCurrentAndOriginal()
  {
    if (getCurrentAttributes() == null)
      setCurrentAttributes(new DataPartitionsAttributes(getParent()));
    if (getOriginalAttributes() == null)
      setOriginalAttributes(new DataPartitionsAttributes(getParent()));
  }

  public ComponentAttributes getCurrentAttributes()
  {
    if (getParent() instanceof Index)
      return ((IndexAttributes) getParent().getCurrentAttributes()).getDataPartitionsAttr();
    return m_current;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    if (getParent() instanceof Index)
      return ((IndexAttributes) getParent().getOriginalAttributes()).getDataPartitionsAttr();
    return m_original;
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    if (getParent() instanceof Index)
      ((IndexAttributes) getParent().getCurrentAttributes()).setDataPartitionsAttr((DataPartitionsAttributes) attr);
    else
      m_current = (DataPartitionsAttributes) attr;
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    if (getParent() instanceof Index)
      ((IndexAttributes) getParent().getOriginalAttributes()).setDataPartitionsAttr((DataPartitionsAttributes) attr);
    else
      m_original = (DataPartitionsAttributes) attr;
  }

  /**
   * 1 for a table, 3 for an index.
   */
  public byte getObjectType()
  {
    return (getParent() instanceof Index) ? INDEX : TABLE;
  }

  public EMConnection getEMConnection()
  {
    return getParent().getEMConnection();
  }

  /**
   * The schema of the table or index, in the form the dictionary holds it.
   */
  public String getSchemaName()
  {
    return BeanUtils.prepForSQL(getParent().getSchemaName());
  }

  /**
   * The name of the table or index, in the form the dictionary holds it.
   */
  public String getTableName()
  {
    return getParent().getName();
  }

  /**
   * The name of the table or index as it is now, which may have been edited.
   */
  public String getObjectName()
  {
    return (getParent() instanceof Index) ? ((Index) getParent()).getIndexName() : getTableName();
  }

  /**
   * The schema of the table that the partitions follow: that of the index's table, or the table's.
   */
  public String getOnSchemaName()
  {
    return (getParent() instanceof Index) ? ((Index) getParent()).getOnSchemaName() : getSchemaName();
  }

  public String getOnTableName()
  {
    return (getParent() instanceof Index) ? ((Index) getParent()).getOnObjectName() : getTableName();
  }

  public boolean isParentEditing()
  {
    return getParent().isEditing();
  }

  public boolean isVersionEqualOrHigher(String version)
  {
    return getEMConnection().isVersionEqualOrHigher(version);
  }

  public boolean isParentIOT()
  {
    return (getParent() instanceof Table) && ((Table) getParent()).isIOT();
  }

  /**
   * True for an index-organized table with an overflow segment.
   */
  public boolean isParentOverflowSet()
  {
    return isParentIOT() && ((Table) getParent()).getTableIOT().getOverflowSegmentAttrs() != null;
  }

  /**
   * "0" for a local index, "1" for a global one; a table's partitions are its own ("0").
   */
  public String getLocalView()
  {
    return ((DataPartitionsAttributes) getCurrentAttributes()).getLocalView();
  }

  public String getTablespace()
  {
    return (getParent() instanceof Index) ? ((Index) getParent()).getTablespace()
      : ((Table) getParent()).getTablespace();
  }

  public String getRealTablespace()
  {
    return (getParent() instanceof Index) ? ((Index) getParent()).getRealTablespace() : getTablespace();
  }

  public TableColumns getTableColumns()
  {
    return ((Table) getParent()).getTableColumns();
  }

  public String getPrimaryKeyName()
  {
    OneTableConstraintAttributes pk = ((Table) getParent()).getTableConstraints().getPrimaryKey();
    return (pk == null) ? null : pk.getConstraintName();
  }

  public boolean hasLOBs()
  {
    return (getParent() instanceof Table) && ((Table) getParent()).hasLOBColumns();
  }

  /**
   * The names of the LOB columns of the table.
   */
  public ArrayList getLOBColumns()
  {
    ArrayList lobs = new ArrayList();
    if (!hasLOBs())
      return lobs;
    ArrayList cols = getTableColumns().getDefinedColumns();
    for (int i = 0; i < cols.size(); i++)
    {
      OneTableColumnAttributes col = (OneTableColumnAttributes) cols.get(i);
      if (col.getLobAttrs() != null)
        lobs.add(col.getColumnName());
    }
    return lobs;
  }

  /**
   * True when local indexes are on the table.
   */
  public boolean hasLocalIndexes()
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = getEMConnection().prepareStatement(
        "SELECT COUNT(*) FROM sys.dba_part_indexes WHERE owner = ? AND table_name = ? AND locality = 'LOCAL'");
      stmt.setString(1, getOnSchemaName());
      stmt.setString(2, getOnTableName());
      rset = stmt.executeQuery();
      return rset.next() && rset.getInt(1) > 0;
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  // The partitioning columns

  public ArrayList getPartitionColumnsList()
  {
    return ((DataPartitionsAttributes) getCurrentAttributes()).getPartitionColumns();
  }

  public ArrayList getSubpartitionColumnsList()
  {
    return ((DataPartitionsAttributes) getCurrentAttributes()).getSubpartitionColumns();
  }

  public int getNumberColumns()
  {
    return getPartitionColumnsList().size();
  }

  public void addPartitionCol(OnePartitionColAttributes col)
  {
    getPartitionColumnsList().add(col);
  }

  public void addSubpartitionCol(OnePartitionColAttributes col)
  {
    getSubpartitionColumnsList().add(col);
  }

  public void removeAllPartitionCols()
  {
    getPartitionColumnsList().clear();
  }

  // The segments and statistics of partitions and subpartitions

  /**
   * The segment of the partition at index; a new one, from the table's or index's, when it has
   * none yet.
   */
  public PartitionSegment getPartitionSegmentAt(int index)
  {
    return segmentOf(getPartitionAt(index));
  }

  /**
   * The segment of subpartition subIdx of the partition partIdx, or of the template.
   */
  public PartitionSegment getSubpartitionSegmentAt(int partIdx, int subIdx, boolean isTemplate)
  {
    return segmentOf(subpartitionAt(partIdx, subIdx, isTemplate));
  }

  public PartitionLOB getSubpartitionLOBSegmentAt(int partIdx, int subIdx, boolean isTemplate, String lobCol)
  {
    return subpartitionAt(partIdx, subIdx, isTemplate).getLOB(true, (Table) getParent(), lobCol);
  }

  public PartitionStats getPartitionStatsAt(int index)
  {
    return statsOf(getPartitionAt(index).getRealPartitionName(), false);
  }

  public PartitionStats getSubpartitionStatsAt(int partIdx, int subIdx)
  {
    return statsOf(subpartitionAt(partIdx, subIdx, false).getRealPartitionName(), true);
  }

  private OneDataPartitionAttributes subpartitionAt(int partIdx, int subIdx, boolean isTemplate)
  {
    return isTemplate ? getSubpartitionAt(subIdx)
      : ((OneDataRPartitionAttributes) getPartitionAt(partIdx)).getSubpartitionAt(subIdx);
  }

  private PartitionSegment segmentOf(OneDataPartitionAttributes onePart)
  {
    PartitionSegment seg = onePart.getSegment(true);
    if (!seg.isPSInitialized())
      seg.initialize(getParent());
    return seg;
  }

  private PartitionStats statsOf(String partName, boolean isSub)
  {
    PartitionStats stats = new PartitionStats();
    try
    {
      stats.initialize(getEMConnection(), getSchemaName(), getTableName(), partName,
                       getObjectType() == TABLE, isSub, getLocale());
    }
    catch (AdminObjectException e)
    {
      // no statistics: the page shows them empty
    }
    return stats;
  }

  public int getPartitionType()
  {
    return ((DataPartitionsAttributes) getCurrentAttributes()).getPartitionType();
  }

  public ArrayList getPartitionList()
  {
    return ((DataPartitionsAttributes) getCurrentAttributes()).getPartitionList();
  }

  public int getNumberPartitions()
  {
    return getPartitionList().size();
  }

  public OneDataPartitionAttributes getPartitionAt(int index)
  {
    return (OneDataPartitionAttributes) getPartitionList().get(index);
  }

  /**
   * The overflow segment of the partition at index, of an index-organized table; a new one
   * when the partition has none yet.
   */
  public PartitionSegment getOverflowSegmentAt(int index)
  {
    return getPartitionAt(index).getOverflowSegment(true);
  }

  public void addPartition(OneDataPartitionAttributes onePart)
  {
    getPartitionList().add(onePart);
  }

  public void removeAllPartitions()
  {
    getPartitionList().clear();
  }

  // The subpartition template

  private ArrayList getSubpartitionList()
  {
    return ((DataPartitionsAttributes) getCurrentAttributes()).getSubpartitions();
  }

  public int getNumberSubpartitions()
  {
    return getSubpartitionList().size();
  }

  public OneDataPartitionAttributes getSubpartitionAt(int index)
  {
    return (OneDataPartitionAttributes) getSubpartitionList().get(index);
  }

  public void addSubpartition(OneDataPartitionAttributes oneSub)
  {
    getSubpartitionList().add(oneSub);
  }

  public void addSubpartitionAt(OneDataPartitionAttributes oneSub, int index)
  {
    getSubpartitionList().add(index, oneSub);
  }

  public void removeSubpartitionAt(int index)
  {
    getSubpartitionList().remove(index);
  }

  public void removeAllSubpartitions()
  {
    getSubpartitionList().clear();
  }

  /**
   * Takes the subpartition template as it is now as the one a revert goes back to.
   */
  public void resetSubs()
  {
    ((DataPartitionsAttributes) getOriginalAttributes()).getSubpartitions().clear();
    ((DataPartitionsAttributes) getOriginalAttributes()).getSubpartitions()
      .addAll(DataPartitionsAttributes.copyOf(getSubpartitionList()));
  }

  /**
   * The subpartition operations of the subpartition page stay pending.
   */
  public void saveSubPMOPs()
  {
    ((DataPartitionsAttributes) getCurrentAttributes()).saveSubPMOPs();
  }

  /**
   * Drops the subpartition operations made since the subpartition page last finished.
   */
  public void revertSubPMOPs()
  {
    ((DataPartitionsAttributes) getCurrentAttributes()).revertSubPMOPs();
  }

  /**
   * True when a pending subpartition operation moves or makes data (split, merge, move, add),
   * after which local index partitions can be placed.
   */
  public boolean placeIndexSubPMOPExists()
  {
    ArrayList subs = ((DataPartitionsAttributes) getCurrentAttributes()).getSubPMOPList();
    for (int i = 0; i < subs.size(); i++)
    {
      int op = ((OnePMOP) subs.get(i)).getOp();
      if (op == 1 || op == 2 || op == 4 || op == 10)
        return true;
    }
    return false;
  }

  /**
   * Puts the subpartition template back as it was read.
   */
  public void revertSubs()
  {
    ArrayList original = ((DataPartitionsAttributes) getOriginalAttributes()).getSubpartitions();
    removeAllSubpartitions();
    getSubpartitionList().addAll(DataPartitionsAttributes.copyOf(original));
  }

  // Partition maintenance operations (PMOPs)

  /**
   * Makes the operation the one being set up.
   */
  public void setPMOP(OnePMOP pmop)
  {
    ((DataPartitionsAttributes) getCurrentAttributes()).setPMOP(pmop);
  }

  /**
   * Puts the operation being set up among the pending ones.
   */
  public void savePMOP()
  {
    ((DataPartitionsAttributes) getCurrentAttributes()).savePMOP();
  }

  public void addPMOP(OnePMOP pmop)
  {
    ((DataPartitionsAttributes) getCurrentAttributes()).addPMOP(pmop);
  }

  /**
   * The partition of that name, or null.
   */
  public OneDataPartitionAttributes getPartition(String partName)
  {
    for (int i = 0; i < getNumberPartitions(); i++)
    {
      OneDataPartitionAttributes onePart = getPartitionAt(i);
      if (onePart.getPartitionName().equals(partName))
        return onePart;
    }
    return null;
  }

  /**
   * The subpartition subName of the partition partName, or null.
   */
  public OneDataPartitionAttributes getSubpartition(String subName, String partName)
  {
    OneDataPartitionAttributes onePart = getPartition(partName);
    if (!(onePart instanceof OneDataRPartitionAttributes))
      return null;
    OneDataRPartitionAttributes rangePart = (OneDataRPartitionAttributes) onePart;
    for (int i = 0; i < rangePart.getNumberSubpartitions(); i++)
    {
      OneDataPartitionAttributes oneSub = rangePart.getSubpartitionAt(i);
      if (oneSub.getPartitionName().equals(subName))
        return oneSub;
    }
    return null;
  }

  /**
   * The generator of the kind of partitioning: hash, range, or range with subpartitions.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    switch (getPartitionType())
    {
      case DataPartitionsAttributes.HASH: return DataHPartitionsSQLGenerator.getInstance();
      case DataPartitionsAttributes.RANGE: return DataRPartitionsSQLGenerator.getInstance();
      case DataPartitionsAttributes.RANGE_HASH:
      case DataPartitionsAttributes.RANGE_LIST: return DataRCPartitionsSQLGenerator.getInstance();
      default: return DataPartitionsSQLGenerator.getInstance();
    }
  }

  /**
   * The clauses of the pending partition operations, each to follow the ALTER TABLE or ALTER
   * INDEX of the table or index.
   */
  public ArrayList getEditPartitionSQL()
  {
    return ((DataPartitionsSQLGenerator) getSQLGenerator()).getPMOPSQL(this);
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        load(conn);
      }
    };
  }

  /**
   * Reads the partitioning type, the partitions and the subpartitions of the table or index.
   */
  private void load(EMConnection conn) throws AdminObjectException
  {
    DataPartitionsAttributes current = (DataPartitionsAttributes) getCurrentAttributes();
    boolean isIndex = (getObjectType() == INDEX);
    String owner = getSchemaName();
    String name = getTableName();
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = conn.prepareStatement(isIndex
          ? "SELECT partitioning_type, subpartitioning_type, def_subpartition_count, locality "
            + "FROM sys.dba_part_indexes WHERE owner = ? AND index_name = ?"
          : "SELECT partitioning_type, subpartitioning_type, def_subpartition_count, 'LOCAL' "
            + "FROM sys.dba_part_tables WHERE owner = ? AND table_name = ?");
      stmt.setString(1, owner);
      stmt.setString(2, name);
      rset = stmt.executeQuery();
      if (rset.next())
      {
        current.setPartitionType(toPartitionType(rset.getString(1), rset.getString(2)));
        current.setNumDefSubs(rset.getInt(3));
        current.setLocalView("LOCAL".equals(rset.getString(4)) ? "0" : "1");
      }
      JDBCUtil.close(stmt, rset);
      if (isIndex)
      {
        // the partitioning of the index's table
        stmt = conn.prepareStatement("SELECT partitioning_type, subpartitioning_type FROM sys.dba_part_tables "
                                     + "WHERE owner = ? AND table_name = ?");
        stmt.setString(1, getOnSchemaName());
        stmt.setString(2, getOnTableName());
        rset = stmt.executeQuery();
        if (rset.next())
          current.setObjectPartitionType(toPartitionType(rset.getString(1), rset.getString(2)));
        JDBCUtil.close(stmt, rset);
      }

      readKeyColumns(conn, "dba_part_key_columns", current.getPartitionColumns(), isIndex);
      readKeyColumns(conn, "dba_subpart_key_columns", current.getSubpartitionColumns(), isIndex);

      current.getPartitionList().clear();
      stmt = conn.prepareStatement(isIndex
          ? "SELECT partition_name, tablespace_name, status, high_value, partition_position FROM sys.dba_ind_partitions "
            + "WHERE index_owner = ? AND index_name = ? ORDER BY partition_position"
          : "SELECT partition_name, tablespace_name, '', high_value, partition_position FROM sys.dba_tab_partitions "
            + "WHERE table_owner = ? AND table_name = ? ORDER BY partition_position");
      stmt.setString(1, owner);
      stmt.setString(2, name);
      rset = stmt.executeQuery();
      // Range partitions, composite or not, are read as OneDataRPartitionAttributes.
      boolean isRange = (current.getPartitionType() != DataPartitionsAttributes.HASH
                         && current.getPartitionType() != DataPartitionsAttributes.LIST);
      while (rset.next())
      {
        OneDataPartitionAttributes onePart =
          isRange ? new OneDataRPartitionAttributes() : new OneDataPartitionAttributes();
        fill(onePart, rset.getString(1), rset.getString(2), rset.getString(3));
        onePart.setOrigPartNum(rset.getInt(5));
        if (isRange)
          new IndexPartitionsUtil().parseValuesStr(rset.getString(4),
            ((OneDataRPartitionAttributes) onePart).getValues(), getNumberColumns());
        current.getPartitionList().add(onePart);
      }
      JDBCUtil.close(stmt, rset);

      stmt = conn.prepareStatement(isIndex
          ? "SELECT partition_name, subpartition_name, tablespace_name, status FROM sys.dba_ind_subpartitions "
            + "WHERE index_owner = ? AND index_name = ? ORDER BY subpartition_position"
          : "SELECT partition_name, subpartition_name, tablespace_name, '' FROM sys.dba_tab_subpartitions "
            + "WHERE table_owner = ? AND table_name = ? ORDER BY subpartition_position");
      stmt.setString(1, owner);
      stmt.setString(2, name);
      rset = stmt.executeQuery();
      while (rset.next())
      {
        OneDataPartitionAttributes onePart = getPartition(rset.getString(1));
        if (onePart instanceof OneDataRPartitionAttributes)
        {
          OneDataPartitionAttributes oneSub = new OneDataPartitionAttributes();
          fill(oneSub, rset.getString(2), rset.getString(3), rset.getString(4));
          ((OneDataRPartitionAttributes) onePart).addSubpartition(oneSub);
        }
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize data partitions: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Reads the partitioning (or subpartitioning) columns of the table or index, in order, with
   * the data types of the table's columns.
   */
  private void readKeyColumns(EMConnection conn, String view, ArrayList cols, boolean isIndex)
    throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(
      "SELECT k.column_name, c.data_type FROM sys." + view + " k LEFT OUTER JOIN sys.dba_tab_columns c "
      + "ON c.owner = ? AND c.table_name = ? AND c.column_name = k.column_name "
      + "WHERE k.owner = ? AND k.name = ? AND k.object_type = ? ORDER BY k.column_position");
    ResultSet rset = null;
    try
    {
      stmt.setString(1, getOnSchemaName());
      stmt.setString(2, getOnTableName());
      stmt.setString(3, getSchemaName());
      stmt.setString(4, getTableName());
      stmt.setString(5, isIndex ? "INDEX" : "TABLE");
      rset = stmt.executeQuery();
      cols.clear();
      while (rset.next())
        cols.add(new OnePartitionColAttributes(rset.getString(1), rset.getString(2)));
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  private static void fill(OneDataPartitionAttributes onePart, String name, String tablespace, String status)
  {
    onePart.setPartitionName(name);
    onePart.setTablespace(tablespace);
    onePart.setStatus(status);
  }

  private static int toPartitionType(String partType, String subType)
  {
    if ("HASH".equals(partType))
      return DataPartitionsAttributes.HASH;
    if ("LIST".equals(partType))
      return DataPartitionsAttributes.LIST;
    if ("HASH".equals(subType))
      return DataPartitionsAttributes.RANGE_HASH;
    if ("LIST".equals(subType))
      return DataPartitionsAttributes.RANGE_LIST;
    return DataPartitionsAttributes.RANGE;
  }
}
