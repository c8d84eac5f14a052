package oracle.sysman.emo.adm.schema.partitions;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The values of one partition or subpartition of a table or an index: its name,
 * tablespace and status, and the subpartitions it holds.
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
  private ArrayList m_subpartitions = new ArrayList();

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

  public ArrayList getSubpartitions()
  {
    return m_subpartitions;
  }

  public int getNumberSubpartitions()
  {
    return m_subpartitions.size();
  }

  public boolean hasSubpartitions()
  {
    return !m_subpartitions.isEmpty();
  }

  public OneDataPartitionAttributes getSubpartitionAt(int index)
  {
    return (OneDataPartitionAttributes) m_subpartitions.get(index);
  }

  public void addSubpartition(OneDataPartitionAttributes sub)
  {
    m_subpartitions.add(sub);
  }

  /**
   * The copy holds copies of the subpartitions, so edits of one leave the other as it was.
   */
  public Object clone()
  {
    try
    {
      OneDataPartitionAttributes copy = (OneDataPartitionAttributes) super.clone();
      copy.m_subpartitions = new ArrayList();
      for (int i = 0; i < m_subpartitions.size(); i++)
        copy.m_subpartitions.add(getSubpartitionAt(i).clone());
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.getMessage());
    }
  }
}
