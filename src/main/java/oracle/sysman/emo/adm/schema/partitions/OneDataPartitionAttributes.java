package oracle.sysman.emo.adm.schema.partitions;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * The values of one partition or subpartition of a table or an index: its name, tablespace
 * and status.
 */
public class OneDataPartitionAttributes implements Cloneable, Serializable
{
  /** The tablespace of a partition that takes the default of its table or index. */
  public static final String DEFAULT_TABLESPACE = "<Default>";

  private String m_partitionName = "";
  /** The name in the database: the first one given, which a rename leaves as it was. */
  private String m_realPartitionName = null;
  private String m_tablespace = "";
  private String m_overflowTablespace = null;
  private String m_status = "";
  private boolean m_isNew = false;
  /** The number of pending operations on the partition. */
  private int m_pendingPMOPs = 0;
  /** True once the storage edits of the partition are a pending operation. */
  private boolean m_isNewStorage = false;
  /** The position the partition was read at; -1 for one added in this session. */
  private int m_origPartNum = -1;
  private PartitionSegment m_segment = null;
  private PartitionSegment m_overflowSegment = null;
  /** The LOB segments of the partition, by LOB column name. */
  private Hashtable m_lobs = new Hashtable();

  public String getPartitionName()
  {
    return m_partitionName;
  }

  public void setPartitionName(String name)
  {
    if (m_realPartitionName == null)
      m_realPartitionName = name;
    m_partitionName = name;
  }

  public String getRealPartitionName()
  {
    return m_realPartitionName;
  }

  public String getTablespace()
  {
    return m_tablespace;
  }

  /**
   * The tablespace as SQL takes it: none for the default one.
   */
  public String getRealTablespace()
  {
    return DEFAULT_TABLESPACE.equals(m_tablespace) ? "" : m_tablespace;
  }

  public void setTablespace(String tablespace)
  {
    m_tablespace = tablespace;
  }

  public String getOverflowTablespace()
  {
    return m_overflowTablespace;
  }

  public void setOverflowTablespace(String tablespace)
  {
    m_overflowTablespace = tablespace;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String status)
  {
    m_status = status;
  }

  /**
   * True for a partition added in this session; false, the default, for one read from the
   * database.
   */
  public boolean getIsNew()
  {
    return m_isNew;
  }

  public void setIsNew(boolean isNew)
  {
    m_isNew = isNew;
  }

  public boolean getPendingPMOPs()
  {
    return m_pendingPMOPs > 0;
  }

  public void incrPendingPMOPs()
  {
    m_pendingPMOPs++;
  }

  public boolean getIsNewStorage()
  {
    return m_isNewStorage;
  }

  public void setIsNewStorage(boolean isNewStorage)
  {
    m_isNewStorage = isNewStorage;
  }

  public int getOrigPartNum()
  {
    return m_origPartNum;
  }

  public void setOrigPartNum(int num)
  {
    m_origPartNum = num;
  }

  /**
   * The segment of the partition; with create, a new one when it has none yet.
   */
  public PartitionSegment getSegment(boolean create)
  {
    if (m_segment == null && create)
      m_segment = new PartitionSegment();
    return m_segment;
  }

  /**
   * The overflow segment of a partition of an index-organized table; with create, a new one
   * when it has none yet.
   */
  public PartitionSegment getOverflowSegment(boolean create)
  {
    if (m_overflowSegment == null && create)
      m_overflowSegment = new PartitionSegment();
    return m_overflowSegment;
  }

  public void setOverflowSegment(PartitionSegment segment)
  {
    m_overflowSegment = segment;
  }

  /**
   * The LOB segment of the partition for the LOB column lobCol; with create, a new one of the
   * table when it has none yet.
   */
  public PartitionLOB getLOB(boolean create, Table table, String lobCol)
  {
    PartitionLOB lob = (PartitionLOB) m_lobs.get(lobCol);
    if (lob == null && create)
    {
      lob = new PartitionLOB(table);
      m_lobs.put(lobCol, lob);
    }
    return lob;
  }

  /**
   * The LOB segments of the partition.
   */
  public java.util.Collection getLOBs()
  {
    return m_lobs.values();
  }

  /**
   * Keeps the LOB segment under the LOB column its attributes name.
   */
  public void setLOB(PartitionLOB lob)
  {
    m_lobs.put(((LobSegmentAttributes) lob.getCurrentAttributes()).getLobItem(), lob);
  }

  public Object clone()
  {
    try
    {
      OneDataPartitionAttributes copy = (OneDataPartitionAttributes) super.clone();
      copy.m_lobs = (Hashtable) m_lobs.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.getMessage());
    }
  }
}
