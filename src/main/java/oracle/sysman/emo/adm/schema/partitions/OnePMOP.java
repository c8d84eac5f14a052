package oracle.sysman.emo.adm.schema.partitions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * One pending partition maintenance operation (PMOP) on a partition or a subpartition: the
 * operation, the position of the partition it works on, and the partitions it involves, e.g.
 * the partition and its renamed copy, or the partition and its parent.
 * Operations: 0 truncate, 1 merge, 2 split, 3 rename, 4 move, 6 rebuild indexes, 7 make indexes
 * unusable, 8 exchange, 9 edit values, 10 add, 11 delete, 12 modify storage, 13 coalesce index.
 */
public class OnePMOP implements Serializable, Cloneable
{
  private int m_idx1;
  private int m_idx2 = -1;
  private int m_idx3 = -1;
  private int m_op;
  private OneDataPartitionAttributes m_part1;
  private OneDataPartitionAttributes m_part2;
  private OneDataPartitionAttributes m_part3 = null;
  private OneDataPartitionAttributes m_part4 = null;
  /** A temporary operation: it records a change that needs no SQL, e.g. deleting a new partition. */
  private boolean m_isTemp = false;
  /** The options of the operation's clause. */
  private boolean m_updateIndexes = false;
  private boolean m_parallel = false;
  private boolean m_defaultDegree = true;
  private int m_degree = 0;
  private boolean m_online = false;
  private boolean m_computeStats = false;
  private boolean m_keepSpace = false;
  private boolean m_exchangeIndexes = false;
  private boolean m_validate = true;
  private String m_exceptionsTable = null;
  /** The local index partitions placed by the operation, each a OneLocalIndexAttributes. */
  private ArrayList m_localIndexes = new ArrayList();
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

  public OnePMOP(int idx, int op, OneDataPartitionAttributes part1,
                 OneDataPartitionAttributes part2, OneDataPartitionAttributes part3,
                 OneDataPartitionAttributes part4, boolean isSub)
  {
    this(idx, op, part1, part2, part3, isSub);
    m_part4 = part4;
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

  public OneDataPartitionAttributes getPart4()
  {
    return m_part4;
  }

  public boolean getIsTemp()
  {
    return m_isTemp;
  }

  public void setIsTemp(boolean isTemp)
  {
    m_isTemp = isTemp;
  }

  public boolean getUpdateIndexes()
  {
    return m_updateIndexes;
  }

  public void setUpdateIndexes(boolean updateIndexes)
  {
    m_updateIndexes = updateIndexes;
  }

  public boolean getParallel()
  {
    return m_parallel;
  }

  public void setParallel(boolean parallel)
  {
    m_parallel = parallel;
  }

  public boolean getDefaultDegree()
  {
    return m_defaultDegree;
  }

  public void setDefaultDegree(boolean defaultDegree)
  {
    m_defaultDegree = defaultDegree;
  }

  public int getDegree()
  {
    return m_degree;
  }

  public void setDegree(int degree)
  {
    m_degree = degree;
  }

  public boolean getOnline()
  {
    return m_online;
  }

  public void setOnline(boolean online)
  {
    m_online = online;
  }

  public boolean getComputeStats()
  {
    return m_computeStats;
  }

  public void setComputeStats(boolean computeStats)
  {
    m_computeStats = computeStats;
  }

  /**
   * Truncate keeps the space of the segment (REUSE STORAGE) instead of dropping it.
   */
  public boolean getKeepSpace()
  {
    return m_keepSpace;
  }

  public void setKeepSpace(boolean keepSpace)
  {
    m_keepSpace = keepSpace;
  }

  /**
   * Exchange includes the local indexes.
   */
  public boolean getExchangeIndexes()
  {
    return m_exchangeIndexes;
  }

  public void setExchangeIndexes(boolean exchangeIndexes)
  {
    m_exchangeIndexes = exchangeIndexes;
  }

  /**
   * Exchange validates the rows of the table against the partition.
   */
  public boolean getValidate()
  {
    return m_validate;
  }

  public void setValidate(boolean validate)
  {
    m_validate = validate;
  }

  public String getExceptionsTable()
  {
    return m_exceptionsTable;
  }

  public void setExceptionsTable(String table)
  {
    m_exceptionsTable = table;
  }

  public OneLocalIndexAttributes getLocalIndexAt(int index)
  {
    return (OneLocalIndexAttributes) m_localIndexes.get(index);
  }

  /**
   * A copy of the operation on the copies of its partitions that copies maps them to (a partition
   * that it doesn't map stays); copies then maps this operation to the copy, which a second call
   * answers.
   */
  OnePMOP copy(Map copies)
  {
    if (copies.containsKey(this))
      return (OnePMOP) copies.get(this);
    try
    {
      OnePMOP copy = (OnePMOP) super.clone();
      copy.m_part1 = copyOf(m_part1, copies);
      copy.m_part2 = copyOf(m_part2, copies);
      copy.m_part3 = copyOf(m_part3, copies);
      copy.m_part4 = copyOf(m_part4, copies);
      copy.m_localIndexes = new ArrayList(m_localIndexes);
      copies.put(this, copy);
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.getMessage());
    }
  }

  private static OneDataPartitionAttributes copyOf(OneDataPartitionAttributes part, Map copies)
  {
    return copies.containsKey(part) ? (OneDataPartitionAttributes) copies.get(part) : part;
  }
}
