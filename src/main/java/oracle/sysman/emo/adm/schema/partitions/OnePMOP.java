package oracle.sysman.emo.adm.schema.partitions;

import java.io.Serializable;

/**
 * One pending partition maintenance operation (PMOP) on a partition or a subpartition: the
 * operation, the position of the partition it works on, and the partitions it involves, e.g.
 * the partition and its renamed copy, or the partition and its parent.
 * Operations: 0 truncate, 1 merge, 2 split, 3 rename, 4 move, 6 rebuild indexes, 7 make indexes
 * unusable, 8 exchange, 9 edit values, 10 add, 11 delete, 12 modify storage, 13 coalesce index.
 */
public class OnePMOP implements Serializable
{
  private int m_idx1;
  private int m_idx2 = -1;
  private int m_idx3 = -1;
  private int m_op;
  private OneDataPartitionAttributes m_part1;
  private OneDataPartitionAttributes m_part2;
  private OneDataPartitionAttributes m_part3 = null;
  private boolean m_isSub;
  /**
   * The name of the first partition when the operation began; a rename changes the partition's
   * name, while the SQL needs the old one.
   */
  private String m_partitionName = null;

  public OnePMOP(int idx, int op, OneDataPartitionAttributes part1,
                 OneDataPartitionAttributes part2, boolean isSub)
  {
    m_idx1 = idx;
    m_op = op;
    m_part1 = part1;
    m_part2 = part2;
    m_isSub = isSub;
    if (part1 != null)
      m_partitionName = part1.getPartitionName();
  }

  public OnePMOP(int idx, int op, OneDataPartitionAttributes part1,
                 OneDataPartitionAttributes part2, OneDataPartitionAttributes part3,
                 boolean isSub)
  {
    this(idx, op, part1, part2, isSub);
    m_part3 = part3;
  }

  public int getOp()
  {
    return m_op;
  }

  public int getIdx1()
  {
    return m_idx1;
  }

  public void setIdx2(int idx)
  {
    m_idx2 = idx;
  }

  public void setIdx3(int idx)
  {
    m_idx3 = idx;
  }

  public boolean isSub()
  {
    return m_isSub;
  }

  public String getPartitionName()
  {
    return m_partitionName;
  }

  public OneDataPartitionAttributes getPart1()
  {
    return m_part1;
  }

  public OneDataPartitionAttributes getPart2()
  {
    return m_part2;
  }

  public void setPart2(OneDataPartitionAttributes part)
  {
    m_part2 = part;
  }

  public OneDataPartitionAttributes getPart3()
  {
    return m_part3;
  }
}
