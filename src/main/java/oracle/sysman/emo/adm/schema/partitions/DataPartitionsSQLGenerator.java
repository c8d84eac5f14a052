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
   * PARTITION BY LIST (column) (PARTITION ... VALUES (...), ...): the partitioning of a list
   * partitioned table, which this generator serves; the other kinds have generators of their own.
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    DataPartitionsAttributes current = (DataPartitionsAttributes) ((DataPartitions) object).getCurrentAttributes();
    if (!current.isValid() || ((DataPartitions) object).getObjectType() != DataPartitions.TABLE)
      return "";
    StringBuffer sb = new StringBuffer(" PARTITION BY LIST ").append(getColumnList(current.getPartitionColumns()));
    ArrayList parts = current.getPartitions();
    for (int i = 0; i < parts.size(); i++)
    {
      OneDataLPartitionAttributes part = (OneDataLPartitionAttributes) parts.get(i);
      sb.append((i == 0) ? " (PARTITION " : ", PARTITION ").append(BeanUtils.addQuotes(part.getPartitionName()))
        .append(" VALUES (").append(part.getValuesStr(null, null)).append(")")
        .append(getStorageClause(part, true, false)).append(getLOBStorageClause(part));
    }
    return sb.append(")").toString();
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
        case 2:  clause = getSplitSQL(object, pmop); break;
        case 3:  clause = getRenameSQL(pmop); break;
        case 4:  clause = (((DataPartitions) object).getObjectType() == DataPartitions.INDEX)
                   ? getRebuildPartitionSQL(pmop) : getMoveSQL(object, pmop); break;
        case 6:  clause = getRebuildIdxSQL(pmop, pmop.getPartitionName()); break;
        case 7:  clause = getUnusableIdxSQL(pmop); break;
        case 8:  clause = getExchangeSQL(object, pmop); break;
        case 10: clause = getAddSQL(object, pmop); break;
        case 11: clause = getDeleteSQL(object, pmop); break;
        case 12: clause = getModifyStorageSQL(pmop); break;
        case 13: clause = getCoalesceIndexSQL(pmop); break;
      }
      if (clause != null && clause.length() > 0 && !pmop.getIsTemp())
        clauses.add(clause);
    }
  }

  protected String getTruncateSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "TRUNCATE PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + getKeepSpaceClause(pmop)
      + getUpdateIndexesClause(object, pmop) + getParallelClause(pmop);
  }

  /**
   * Merges the first two partitions into the third.
   */
  protected String getMergeSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "MERGE PARTITIONS " + BeanUtils.addQuotes(pmop.getPartitionName()) + ", "
      + BeanUtils.addQuotes(pmop.getPart2().getPartitionName()) + " INTO PARTITION "
      + BeanUtils.addQuotes(pmop.getPart3().getPartitionName()) + getStorageClause(pmop.getPart3(), true, false)
      + getUpdateIndexesClause(object, pmop) + getParallelClause(pmop);
  }

  /**
   * Splits the first partition into the second and the third; the range subclass says where.
   */
  protected String getSplitSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "SPLIT PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + " INTO (PARTITION "
      + BeanUtils.addQuotes(pmop.getPart2().getPartitionName()) + getStorageClause(pmop.getPart2(), true, false)
      + ", PARTITION " + BeanUtils.addQuotes(pmop.getPart3().getPartitionName())
      + getStorageClause(pmop.getPart3(), true, false) + ")" + getUpdateIndexesClause(object, pmop)
      + getParallelClause(pmop);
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
    return "MOVE PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName())
      + getStorageClause(pmop.getPart2(), true, true) + getUpdateIndexesClause(object, pmop)
      + getParallelClause(pmop);
  }

  /**
   * Rebuilds a partition of an index, in the tablespace of its copy.
   */
  protected String getRebuildPartitionSQL(OnePMOP pmop)
  {
    return "REBUILD PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName())
      + getStorageClause(pmop.getPart2() != null ? pmop.getPart2() : pmop.getPart1(), true, false)
      + getOnlineClause(pmop) + getParallelClause(pmop);
  }

  /**
   * The storage edits of the partition and of its LOBs; none gives no clause.
   */
  protected String getModifyStorageSQL(OnePMOP pmop)
  {
    String clause = getEditStorageClause(pmop.getPart1()) + getEditLOBStorageClause(pmop.getPart1());
    return (clause.length() == 0) ? "" : "MODIFY PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + clause;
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
      + pmop.getPart2().getPartitionName() + getExchangeIndexesClause(pmop)
      + getExchangeValidationClause(pmop) + getExchangeExceptionsClause(pmop)
      + getUpdateIndexesClause(object, pmop) + getParallelClause(pmop);
  }

  protected String getAddSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "ADD PARTITION " + BeanUtils.addQuotes(pmop.getPart2().getPartitionName())
      + ((pmop.getPart2() instanceof OneDataLPartitionAttributes)
         ? " VALUES (" + ((OneDataLPartitionAttributes) pmop.getPart2()).getValuesStr(null, null) + ")" : "")
      + getStorageClause(pmop.getPart2(), true, false) + getLOBStorageClause(pmop.getPart2())
      + getUpdateIndexesClause(object, pmop) + getParallelClause(pmop);
  }

  protected String getDeleteSQL(BaseAdminObject object, OnePMOP pmop)
  {
    return "DROP PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName())
      + getUpdateIndexesClause(object, pmop) + getParallelClause(pmop);
  }

  protected String getCoalesceIndexSQL(OnePMOP pmop)
  {
    return "MODIFY PARTITION " + BeanUtils.addQuotes(pmop.getPartitionName()) + " COALESCE";
  }

  // The clauses the operations share

  /**
   * UPDATE INDEXES, or before 10g UPDATE GLOBAL INDEXES, when the operation asks for it.
   */
  protected String getUpdateIndexesClause(BaseAdminObject object, OnePMOP pmop)
  {
    if (!pmop.getUpdateIndexes())
      return "";
    return ((DataPartitions) object).isVersionEqualOrHigher("10.0") ? " UPDATE INDEXES" : " UPDATE GLOBAL INDEXES";
  }

  /**
   * PARALLEL, with the degree unless the default degree is asked for.
   */
  protected String getParallelClause(OnePMOP pmop)
  {
    if (!pmop.getParallel())
      return "";
    return (!pmop.getDefaultDegree() && pmop.getDegree() > 0) ? " PARALLEL " + pmop.getDegree() : " PARALLEL";
  }

  protected String getOnlineClause(OnePMOP pmop)
  {
    return pmop.getOnline() ? " ONLINE" : "";
  }

  protected String getComputeStatsClause(OnePMOP pmop)
  {
    return pmop.getComputeStats() ? " COMPUTE STATISTICS" : "";
  }

  protected String getKeepSpaceClause(OnePMOP pmop)
  {
    return pmop.getKeepSpace() ? " REUSE STORAGE" : " DROP STORAGE";
  }

  protected String getExchangeIndexesClause(OnePMOP pmop)
  {
    return pmop.getExchangeIndexes() ? " INCLUDING INDEXES" : " EXCLUDING INDEXES";
  }

  protected String getExchangeValidationClause(OnePMOP pmop)
  {
    return pmop.getValidate() ? " WITH VALIDATION" : " WITHOUT VALIDATION";
  }

  /**
   * EXCEPTIONS INTO the table named for the rows that fail validation, if any.
   */
  protected String getExchangeExceptionsClause(OnePMOP pmop)
  {
    String table = pmop.getExceptionsTable();
    return (table == null || table.length() == 0) ? "" : " EXCEPTIONS INTO " + table;
  }

  /**
   * The tablespace of the partition (unless it is the default) and, where withStorage is set, the
   * storage of its segment: all of it for a move, what was edited otherwise. Hash partitions and
   * subpartitions take a tablespace alone.
   */
  protected String getStorageClause(OneDataPartitionAttributes part, boolean withStorage, boolean isMove)
  {
    StringBuffer sb = new StringBuffer();
    String ts = part.getRealTablespace();
    if (ts != null && ts.length() > 0)
      sb.append(" TABLESPACE ").append(BeanUtils.addQuotes(ts));
    PartitionSegment seg = part.getSegment(false);
    if (withStorage && seg != null && seg.getCurrentAttributes() != null)
      sb.append(isMove ? seg.getCreateSQL() : seg.getEditSQL());
    return sb.toString();
  }

  protected String getEditStorageClause(OneDataPartitionAttributes part)
  {
    PartitionSegment seg = part.getSegment(false);
    return (seg == null || seg.getCurrentAttributes() == null) ? "" : seg.getEditSQL();
  }

  /**
   * The LOB storage of a new partition, a LOB clause for each LOB segment it has.
   */
  protected String getLOBStorageClause(OneDataPartitionAttributes part)
  {
    return lobClauses(part, true);
  }

  protected String getEditLOBStorageClause(OneDataPartitionAttributes part)
  {
    return lobClauses(part, false);
  }

  private String lobClauses(OneDataPartitionAttributes part, boolean create)
  {
    StringBuffer sb = new StringBuffer();
    java.util.Iterator lobs = part.getLOBs().iterator();
    while (lobs.hasNext())
    {
      PartitionLOB lob = (PartitionLOB) lobs.next();
      if (lob.getCurrentAttributes() != null)
        sb.append(create ? lob.getCreateSQL() : lob.getEditSQL());
    }
    return sb.toString();
  }

  /**
   * The overflow segment of a partition of an index-organized table.
   */
  protected String getIOTClause(OneDataPartitionAttributes part)
  {
    String ts = part.getOverflowTablespace();
    return (ts == null || ts.length() == 0 || ts.equals(OneDataPartitionAttributes.DEFAULT_TABLESPACE)) ? ""
      : " OVERFLOW TABLESPACE " + BeanUtils.addQuotes(ts);
  }

  /**
   * The columns in parentheses: ("A", "B").
   */
  protected String getColumnList(ArrayList columns)
  {
    StringBuffer sb = new StringBuffer("(");
    for (int i = 0; i < columns.size(); i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(BeanUtils.addQuotes(((OnePartitionColAttributes) columns.get(i)).getColumnName()));
    }
    return sb.append(")").toString();
  }
}
