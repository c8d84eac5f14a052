package oracle.sysman.emo.adm.schema.partitions;

import java.util.ArrayList;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * Generates the clauses of the pending partition maintenance operations (PMOPs) of a
 * DataPartitions, one clause for each operation, in the order they were made. Each clause
 * follows the ALTER TABLE or ALTER INDEX of the table or index. The generators of each kind of
 * partitioning extend this one with the clauses that depend on it.
 */
public class DataPartitionsSQLGenerator extends EMObjectSQLGenerator
{
  private static DataPartitionsSQLGenerator s_instance = null;

  protected DataPartitionsSQLGenerator()
  {
  }

  public static DataPartitionsSQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DataPartitionsSQLGenerator();
    }
    return s_instance;
  }

  /**
   * The clauses of the pending operations on partitions.
   */
  protected ArrayList getPMOPSQL(BaseAdminObject object)
  {
    ArrayList clauses = new ArrayList(10);
    getPMOPSQLList(object, ((DataPartitionsAttributes) ((DataPartitions) object).getCurrentAttributes()).getPMOPList(),
                   clauses);
    return clauses;
  }

  /**
   * Adds the clause of each operation in opList to clauses; an operation that needs none adds
   * nothing.
   */
  protected void getPMOPSQLList(BaseAdminObject object, ArrayList opList, ArrayList clauses)
  {
    for (int i = 0; i < opList.size(); i++)
    {
      OnePMOP pmop = (OnePMOP) opList.get(i);
      String clause = null;
      switch (pmop.getOp())
      {
        case 0:  clause = getTruncateSQL(object, pmop); break;
        case 1:  clause = getMergeSQL(object, pmop); break;
        case 3:  clause = getRenameSQL(pmop); break;
        case 4:  clause = getMoveSQL(object, pmop); break;
        case 6:  clause = getRebuildIdxSQL(pmop, pmop.getPartitionName()); break;
        case 7:  clause = getUnusableIdxSQL(pmop); break;
        case 8:  clause = getExchangeSQL(object, pmop); break;
        case 10: clause = getAddSQL(object, pmop); break;
        case 11: clause = getDeleteSQL(object, pmop); break;
        case 13: clause = getCoalesceIndexSQL(pmop); break;
      }
      if (clause != null && clause.length() > 0)
        clauses.add(clause);
    }
  }

  protected String getTruncateSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "TRUNCATE PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName());
  }

  /**
   * Merges the first two partitions into the third.
   */
  protected String getMergeSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "MERGE PARTITIONS " + BeanUtils.addQuotes(pmop.getPartitionName()) + ", "
      + BeanUtils.addQuotes(pmop.getPart2().getPartitionName()) + " INTO PARTITION "
      + BeanUtils.addQuotes(pmop.getPart3().getPartitionName());
  }

  /**
   * The second partition is the renamed copy of the first.
   */
  protected String getRenameSQL(OnePMOP pmop)
  {
    return "RENAME PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + " TO "
      + BeanUtils.addQuotes(pmop.getPart2().getPartitionName());
  }

  /**
   * The second partition is the moved copy of the first.
   */
  protected String getMoveSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "MOVE PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + " TABLESPACE "
      + BeanUtils.addQuotes(pmop.getPart2().getTablespace());
  }

  protected String getRebuildIdxSQL(OnePMOP pmop, String pname)
  {
    return "MODIFY PARTITION " + BeanUtils.addQuotes(pname) + " REBUILD UNUSABLE LOCAL INDEXES";
  }

  protected String getUnusableIdxSQL(OnePMOP pmop)
  {
    return "MODIFY PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + " UNUSABLE LOCAL INDEXES";
  }

  /**
   * The second partition holds the name of the table exchanged with.
   */
  protected String getExchangeSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "EXCHANGE PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + " WITH TABLE "
      + pmop.getPart2().getPartitionName();
  }

  protected String getAddSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "ADD PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + " TABLESPACE "
      + BeanUtils.addQuotes(pmop.getPart1().getTablespace());
  }

  protected String getDeleteSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "DROP PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName());
  }

  protected String getCoalesceIndexSQL(OnePMOP pmop)
  {
    return "MODIFY PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + " COALESCE";
  }
}
