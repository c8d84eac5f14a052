package oracle.sysman.emo.adm.schema.partitions;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 * The partitions of a table or an index: how it is partitioned and the list of its
 * partitions, each a OneDataPartitionAttributes.
 */
public class DataPartitionsAttributes extends ComponentAttributes
{
  /**
   * Values of the partition type, from the dictionary's partitioning and subpartitioning types;
   * 3 and 4 are the composite ones.
   */
  public static final int RANGE = 0;
  public static final int HASH = 1;
  public static final int LIST = 2;
  public static final int RANGE_HASH = 3;
  public static final int RANGE_LIST = 4;

  private int m_partitionType = RANGE;
  private ArrayList m_partitionList = new ArrayList();
  /** The subpartition template: the subpartitions that each new partition gets. */
  private ArrayList m_subpartitionList = new ArrayList();
  private SchemaObject m_parent = null;
  /** The partitioning and subpartitioning columns, each a OnePartitionColAttributes. */
  private ArrayList m_partitionColumns = new ArrayList();
  private ArrayList m_subpartitionColumns = new ArrayList();
  /** The number of subpartitions each new partition gets by default. */
  private int m_numDefSubs = 0;
  /** For an index, the partitioning of its table; for a table, -1 (its own). */
  private int m_objectPartitionType = -1;
  /** "0" local, "1" global: how an index is partitioned. */
  private String m_localView = "0";
  /** The operation being set up, and the pending ones on partitions and on subpartitions. */
  private OnePMOP m_pmop = null;
  private ArrayList m_pmopList = new ArrayList();
  private ArrayList m_subPMOPList = new ArrayList();
  private ArrayList m_savedSubPMOPList = new ArrayList();

  public DataPartitionsAttributes()
  {
  }

  public DataPartitionsAttributes(SchemaObject parent)
  {
    m_parent = parent;
  }

  /**
   * The table or the index that the partitions belong to.
   */
  public SchemaObject getParentObject()
  {
    return m_parent;
  }

  public int getPartitionType()
  {
    return m_partitionType;
  }

  public void setPartitionType(int type)
  {
    m_partitionType = type;
  }

  /**
   * The partitioning of the object the partitions follow: the table's for a local index, else
   * the partitioning type.
   */
  public int getObjectPartitionType()
  {
    return (m_objectPartitionType < 0) ? m_partitionType : m_objectPartitionType;
  }

  public void setObjectPartitionType(int type)
  {
    m_objectPartitionType = type;
  }

  public int getNumDefSubs()
  {
    return m_numDefSubs;
  }

  public void setNumDefSubs(int numDefSubs)
  {
    m_numDefSubs = numDefSubs;
  }

  public String getLocalView()
  {
    return m_localView;
  }

  public void setLocalView(String localView)
  {
    m_localView = localView;
  }

  public ArrayList getPartitionColumns()
  {
    return m_partitionColumns;
  }

  public ArrayList getSubpartitionColumns()
  {
    return m_subpartitionColumns;
  }

  /**
   * Partitioned by at least one column, with at least one partition.
   */
  public boolean isValid()
  {
    return !m_partitionColumns.isEmpty() && !m_partitionList.isEmpty();
  }

  public ArrayList getPartitionList()
  {
    return m_partitionList;
  }

  public ArrayList getPartitions()
  {
    return getPartitionList();
  }

  public ArrayList getSubpartitions()
  {
    return m_subpartitionList;
  }

  public OnePMOP getPMOP()
  {
    return m_pmop;
  }

  public void setPMOP(OnePMOP pmop)
  {
    m_pmop = pmop;
  }

  /**
   * Puts the operation being set up on the pending list of partitions or of subpartitions.
   */
  public void savePMOP()
  {
    addPMOP(m_pmop);
  }

  public void addPMOP(OnePMOP pmop)
  {
    if (pmop.isSub())
      m_subPMOPList.add(pmop);
    else
      m_pmopList.add(pmop);
  }

  public ArrayList getPMOPList()
  {
    return m_pmopList;
  }

  public ArrayList getSubPMOPList()
  {
    return m_subPMOPList;
  }

  public boolean pendingPMOPs()
  {
    return !m_pmopList.isEmpty();
  }

  public boolean pendingSubPMOPs()
  {
    return !m_subPMOPList.isEmpty();
  }

  /**
   * The pending operation on that partition or subpartition, or null.
   */
  public OnePMOP findSelectedPMOP(OneDataPartitionAttributes part)
  {
    ArrayList list = new ArrayList(m_pmopList);
    list.addAll(m_subPMOPList);
    for (int i = 0; i < list.size(); i++)
    {
      OnePMOP pmop = (OnePMOP) list.get(i);
      if (pmop.getPart1() == part)
        return pmop;
    }
    return null;
  }

  /**
   * Keeps the pending subpartition operations as they are now: a revert goes back to them.
   */
  public void saveSubPMOPs()
  {
    m_savedSubPMOPList = new ArrayList(m_subPMOPList);
  }

  /**
   * Drops the subpartition operations made since they were last kept.
   */
  public void revertSubPMOPs()
  {
    m_subPMOPList = new ArrayList(m_savedSubPMOPList);
  }

  /**
   * Drops the pending operations on a partition or subpartition that is deleted: they no longer
   * apply.
   */
  public void adjustForDelete(OneDataPartitionAttributes part, boolean isSub)
  {
    ArrayList list = isSub ? m_subPMOPList : m_pmopList;
    for (int i = list.size() - 1; i >= 0; i--)
      if (((OnePMOP) list.get(i)).getPart1() == part)
        list.remove(i);
  }

  public void resetPMOPList()
  {
    m_pmopList.clear();
  }

  public void resetSubs()
  {
    m_subPMOPList.clear();
    m_savedSubPMOPList.clear();
  }

  /**
   * Drops all pending operations, e.g. once the partitions have been read again.
   */
  public void reset()
  {
    m_pmop = null;
    resetPMOPList();
    resetSubs();
  }

  /**
   * A copy that holds copies of the partitions, and of the operations on them, so that edits of
   * one leave the other as it was.
   */
  public Object clone()
  {
    DataPartitionsAttributes copy = (DataPartitionsAttributes) super.clone();
    copy.m_partitionList = copyOf(m_partitionList);
    copy.m_subpartitionList = copyOf(m_subpartitionList);
    // the copied operations work on the copied partitions and subpartitions
    Map copies = new IdentityHashMap();
    pair(m_partitionList, copy.m_partitionList, copies);
    pair(m_subpartitionList, copy.m_subpartitionList, copies);
    copy.m_pmopList = copyPMOPs(m_pmopList, copies);
    copy.m_subPMOPList = copyPMOPs(m_subPMOPList, copies);
    copy.m_savedSubPMOPList = copyPMOPs(m_savedSubPMOPList, copies);
    if (m_pmop != null)
      copy.m_pmop = m_pmop.copy(copies);
    copy.m_partitionColumns = new ArrayList(m_partitionColumns);
    copy.m_subpartitionColumns = new ArrayList(m_subpartitionColumns);
    return copy;
  }

  /**
   * Maps each partition, and each subpartition of it, to its copy at the same place.
   */
  private static void pair(ArrayList parts, ArrayList copied, Map copies)
  {
    for (int i = 0; i < parts.size(); i++)
    {
      copies.put(parts.get(i), copied.get(i));
      if (parts.get(i) instanceof OneDataRPartitionAttributes)
        pair(((OneDataRPartitionAttributes) parts.get(i)).getSubpartitions(),
             ((OneDataRPartitionAttributes) copied.get(i)).getSubpartitions(), copies);
    }
  }

  private static ArrayList copyPMOPs(ArrayList pmops, Map copies)
  {
    ArrayList copy = new ArrayList();
    for (int i = 0; i < pmops.size(); i++)
      copy.add(((OnePMOP) pmops.get(i)).copy(copies));
    return copy;
  }

  static ArrayList copyOf(ArrayList parts)
  {
    ArrayList copy = new ArrayList();
    for (int i = 0; i < parts.size(); i++)
      copy.add(((OneDataPartitionAttributes) parts.get(i)).clone());
    return copy;
  }

  /**
   * A copy of the partitions as they are now with no pending operations, apart from these
   * attributes: later edits of either leave the other as it was.
   */
  public Object revert()
  {
    DataPartitionsAttributes copy = (DataPartitionsAttributes) clone();
    copy.reset();
    return copy;
  }
}
