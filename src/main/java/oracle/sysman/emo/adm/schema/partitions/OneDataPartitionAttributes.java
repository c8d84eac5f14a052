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
  private String m_partitionName = "";
  /** The name in the database: the first one given, which a rename leaves as it was. */
  private String m_realPartitionName = null;
  private String m_tablespace = "";
  private String m_overflowTablespace = null;
  private String m_status = "";
  private boolean m_isNew = false;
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
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.getMessage());
    }
  }
}
