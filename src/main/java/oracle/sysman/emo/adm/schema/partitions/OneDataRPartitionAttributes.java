package oracle.sysman.emo.adm.schema.partitions;

import java.util.ArrayList;

/**
 * One range partition, which may hold subpartitions.
 */
public class OneDataRPartitionAttributes extends OneDataPartitionAttributes
{
  private ArrayList m_subpartitions = new ArrayList();

  public ArrayList getSubpartitions()
  {
    return m_subpartitions;
  }

  public int getNumberSubpartitions()
  {
    return m_subpartitions.size();
  }

  public OneDataPartitionAttributes getSubpartitionAt(int index)
  {
    return (OneDataPartitionAttributes) m_subpartitions.get(index);
  }

  public void addSubpartition(OneDataPartitionAttributes oneSub)
  {
    m_subpartitions.add(oneSub);
  }

  public void addSubpartitionAt(OneDataPartitionAttributes oneSub, int index)
  {
    m_subpartitions.add(index, oneSub);
  }

  public void removeSubpartitionAt(int index)
  {
    m_subpartitions.remove(index);
  }

  public void removeAllSubpartitions()
  {
    m_subpartitions.clear();
  }

  /**
   * The copy holds copies of the subpartitions, so edits of one leave the other as it was.
   */
  public Object clone()
  {
    OneDataRPartitionAttributes copy = (OneDataRPartitionAttributes) super.clone();
    copy.m_subpartitions = DataPartitionsAttributes.copyOf(m_subpartitions);
    return copy;
  }
}
