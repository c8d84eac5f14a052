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
  public static final int TABLE = 1;
  public static final int INDEX = 3;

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
  public int getObjectType()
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

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return DataPartitionsSQLGenerator.getInstance();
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
          ? "SELECT partitioning_type, subpartitioning_type FROM sys.dba_part_indexes WHERE owner = ? AND index_name = ?"
          : "SELECT partitioning_type, subpartitioning_type FROM sys.dba_part_tables WHERE owner = ? AND table_name = ?");
      stmt.setString(1, owner);
      stmt.setString(2, name);
      rset = stmt.executeQuery();
      if (rset.next())
        current.setPartitionType(toPartitionType(rset.getString(1), rset.getString(2)));
      JDBCUtil.close(stmt, rset);

      current.getPartitionList().clear();
      stmt = conn.prepareStatement(isIndex
          ? "SELECT partition_name, tablespace_name, status FROM sys.dba_ind_partitions "
            + "WHERE index_owner = ? AND index_name = ? ORDER BY partition_position"
          : "SELECT partition_name, tablespace_name, '' FROM sys.dba_tab_partitions "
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
