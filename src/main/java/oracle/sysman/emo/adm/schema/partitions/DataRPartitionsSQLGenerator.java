package oracle.sysman.emo.adm.schema.partitions;

import java.util.ArrayList;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;

/**
 * Generates the partitioning clause of a range-partitioned table or index and the clauses of
 * the operations whose form depends on the high values (add, split).
 */
public class DataRPartitionsSQLGenerator extends DataPartitionsSQLGenerator
{
  private static DataRPartitionsSQLGenerator s_instance = null;

  protected DataRPartitionsSQLGenerator()
  {
  }

  public static DataPartitionsSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new DataRPartitionsSQLGenerator();
    return s_instance;
  }

  /**
   * PARTITION BY RANGE (columns) (PARTITION ... VALUES LESS THAN (...), ...); for a local index,
   * LOCAL with its partitions.
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    DataPartitions partitions = (DataPartitions) object;
    DataPartitionsAttributes current = (DataPartitionsAttributes) partitions.getCurrentAttributes();
    if (!current.isValid())
      return "";
    if (partitions.getObjectType() == DataPartitions.INDEX && partitions.getLocalView().equals("0"))
      return " LOCAL " + getPartitionValuesClause(null, current.getPartitions(), object);
    return " PARTITION BY RANGE " + getColumnList(current.getPartitionColumns())
      + getPartitionValuesClause(current.getPartitionColumns(), current.getPartitions(), object);
  }

  /**
   * The partitions in parentheses, with their high values when columnList is given.
   */
  protected String getPartitionValuesClause(ArrayList columnList, ArrayList partitions, BaseAdminObject object)
  {
    if (partitions == null || partitions.isEmpty())
      return "";
    StringBuffer sb = new StringBuffer(" (");
    for (int i = 0; i < partitions.size(); i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(onePartitionValuesClause(columnList, (OneDataRPartitionAttributes) partitions.get(i),
                                         columnList != null, object));
    }
    return sb.append(")").toString();
  }

  protected String onePartitionValuesClause(ArrayList columnList, OneDataRPartitionAttributes partitionAttr,
                                            boolean addHighValues, BaseAdminObject object)
  {
    StringBuffer sb = new StringBuffer("PARTITION ");
    sb.append(BeanUtils.addQuotes(partitionAttr.getPartitionName()));
    if (addHighValues)
      sb.append(" VALUES LESS THAN ").append(highValuesClause(columnList, partitionAttr.getValues()));
    sb.append(getStorageClause(partitionAttr, true, false));
    sb.append(getLOBStorageClause(partitionAttr));
    if (((DataPartitions) object).isParentIOT())
      sb.append(getIOTClause(partitionAttr));
    return sb.toString();
  }

  /**
   * The high values, one a column, in parentheses; a column with none is MAXVALUE.
   */
  protected String highValuesClause(ArrayList columnList, ArrayList values)
  {
    StringBuffer sb = new StringBuffer("(");
    int n = (columnList == null) ? values.size() : columnList.size();
    for (int i = 0; i < n; i++)
    {
      if (i > 0)
        sb.append(", ");
      String value = (i < values.size()) ? ((String) values.get(i)).trim() : "";
      sb.append(value.length() == 0 ? "MAXVALUE" : value);
    }
    return sb.append(")").toString();
  }

  /**
   * The new partition goes after the last one, up to its high values.
   */
  protected String getAddSQL(BaseAdminObject object, OnePMOP pmop)
  {
    OneDataPartitionAttributes newPart = pmop.getPart2();
    if (!(newPart instanceof OneDataRPartitionAttributes))
      return super.getAddSQL(object, pmop);
    ArrayList cols = ((DataPartitions) object).getPartitionColumnsList();
    return "ADD " + onePartitionValuesClause(cols, (OneDataRPartitionAttributes) newPart, true, object)
      + getUpdateIndexesClause(object, pmop) + getParallelClause(pmop);
  }

  /**
   * The partition splits at the high values of the first new partition.
   */
  protected String getSplitSQL(BaseAdminObject object, OnePMOP pmop)
  {
    ArrayList cols = ((DataPartitions) object).getPartitionColumnsList();
    return "SPLIT PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + " AT "
      + highValuesClause(cols, ((OneDataRPartitionAttributes) pmop.getPart2()).getValues()) + " INTO ("
      + onePartitionValuesClause(cols, (OneDataRPartitionAttributes) pmop.getPart2(), false, object) + ", "
      + onePartitionValuesClause(cols, (OneDataRPartitionAttributes) pmop.getPart3(), false, object) + ")"
      + getUpdateIndexesClause(object, pmop) + getParallelClause(pmop);
  }
}
