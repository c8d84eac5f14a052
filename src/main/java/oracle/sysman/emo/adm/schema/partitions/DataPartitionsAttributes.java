package oracle.sysman.emo.adm.schema.partitions;

import java.util.ArrayList;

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
  private SchemaObject m_parent = null;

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

  public ArrayList getPartitionList()
  {
    return m_partitionList;
  }

  /**
   * A copy that holds copies of the partitions, so that edits of one leave the other as it was.
   */
  public Object clone()
  {
    DataPartitionsAttributes copy = (DataPartitionsAttributes) super.clone();
    copy.m_partitionList = new ArrayList();
    for (int i = 0; i < m_partitionList.size(); i++)
      copy.m_partitionList.add(((OneDataPartitionAttributes) m_partitionList.get(i)).clone());
    return copy;
  }

  /**
   * The partitions as they are now, apart from these attributes: later edits of either leave
   * the other as it was.
   */
  public Object revert()
  {
    return clone();
  }
}
