/*
 * Generates Oracle SQL fragments for range partitioning with hash or list subpartitions, through
 * one shared instance that extends the range generator. getCreateSQL builds the PARTITION BY RANGE
 * ... SUBPARTITION BY clause, an optional subpartition template and the per-partition clauses, or
 * a LOCAL clause for indexes. onePartitionValuesClause, getSubpartitionValuesClause,
 * oneSubpartitionValuesClause and listValuesClause nest inside one another to produce that text.
 * Most maintenance methods build the subpartition form of their statement when the operation's
 * isSub() is true and otherwise defer to the superclass. getAddValsSQL and getDropValsSQL always
 * build the subpartition form. getPMOPSQL emits partition operations before subpartition
 * operations.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.util.ArrayList;
import java.util.Calendar;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;

public class DataRCPartitionsSQLGenerator extends DataRPartitionsSQLGenerator
{

  /**
   * Keywords that open a statement carry only a trailing space. Those appended mid-statement carry
   * leading and trailing spaces, so concatenation needs no extra separators.
   */
  private static final String MODIFY_SUBPARTITION_CLAUSE      = "MODIFY SUBPARTITION ";
  private static final String SUBPARTITION_BY_HASH_CLAUSE     = " SUBPARTITION BY HASH ";
  private static final String SUBPARTITION_BY_LIST_CLAUSE     = " SUBPARTITION BY LIST ";
  private static final String SUBPARTITION_TEMPLATE_CLAUSE    = " SUBPARTITION TEMPLATE ";
  private static final String DELETE_SUBPARTITION_CLAUSE      = "DROP SUBPARTITION ";
  private static final String ADD_CLAUSE                      = " ADD ";
  private static final String VALUES_CLAUSE                   = " VALUES ";
  private static final String SPLIT_SUBPARTITION_CLAUSE       = "SPLIT SUBPARTITION ";
  private static final String MERGE_SUBPARTITION_CLAUSE       = "MERGE SUBPARTITIONS ";
  private static final String RENAME_SUBPARTITION_CLAUSE      = "RENAME SUBPARTITION ";
  private static final String TRUNCATE_SUBPARTITION_CLAUSE    = "TRUNCATE SUBPARTITION ";
  private static final String MOVE_SUBPARTITION_CLAUSE        = "MOVE SUBPARTITION ";
  /**
   * Protected, unlike the others, so subclasses can build exchange statements with the same
   * keyword.
   */
  protected static final String EXCHANGE_SUBPARTITION_CLAUSE   = "EXCHANGE SUBPARTITION ";
  private static final String ADD_VALUES_CLAUSE               = " ADD VALUES ";
  private static final String DROP_VALUES_CLAUSE              = " DROP VALUES ";
  private static final String REBUILD_SUBPARTITION_CLAUSE     = "REBUILD SUBPARTITION ";

  /**
   * Created lazily by getInstance; the private constructor means this is the only instance the
   * class makes.
   */
  private static DataRCPartitionsSQLGenerator s_instance = null;

  private DataRCPartitionsSQLGenerator()
  {
  }

  /**
   * The first call creates the instance; every later call returns the same object.
   */
  public static DataPartitionsSQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DataRCPartitionsSQLGenerator();
    }
    return s_instance;
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    DataPartitionsAttributes current = (DataPartitionsAttributes) ((DataPartitions) object).getCurrentAttributes();
    ArrayList subpartitionList = current.getSubpartitions();
    // Partition type 4 selects LIST subpartitioning; every other type falls through to HASH.
    boolean bIsListSubs = (current.getPartitionType() == 4) ? true : false;

    // Invalid attributes produce an empty string rather than a partial clause.
    if (current.isValid())
    {
      if (((DataPartitions) object).getObjectType() == 3)
      {
        // For object type 3, local view "0" lists each partition with no column list, so no VALUES
        // LESS THAN is written. Any other local view value yields only " LOCAL ".
        if (((DataPartitions) object).getLocalView().equals("0"))
        {
          StringBuffer sqlClause = new StringBuffer(" LOCAL ");
          sqlClause.append(getPartitionValuesClause(null, current.getPartitions(), object));
          return sqlClause.toString();
        }
        else
        {
          return " LOCAL ";
        }
      }
      else
      {
        // Range columns first, then subpartition columns
        StringBuffer sqlClause = new StringBuffer(" PARTITION BY RANGE ");
        // Range columns come first, then the subpartitioning method, then the subpartition
        // columns, matching the order of the clause being built.
        sqlClause.append(getColumnList(current.getPartitionColumns()));
        if (bIsListSubs)
        {
          sqlClause.append(SUBPARTITION_BY_LIST_CLAUSE);
        }
        else
        {
          sqlClause.append(SUBPARTITION_BY_HASH_CLAUSE);
        }
        sqlClause.append(getColumnList(current.getSubpartitionColumns()));
        // Subpartition template clause
        if (((DataPartitions) object).isVersionEqualOrHigher("9.0.2") && subpartitionList.size() > 0)
        {
          sqlClause.append(SUBPARTITION_TEMPLATE_CLAUSE);
          sqlClause.append(getSubpartitionValuesClause(subpartitionList, null, true));
        }
        // Partitions, and subpartitions will be generated in the values clause
        sqlClause.append(getPartitionValuesClause(current.getPartitionColumns(), current.getPartitions(), object));
        return sqlClause.toString();
      }
    }
    else
    {
      return "";
    }
  }

  protected String onePartitionValuesClause(ArrayList columnList, OneDataRPartitionAttributes partitionAttr,
      boolean addHighValues, BaseAdminObject object)
  {
    // Builds "PARTITION name", then VALUES LESS THAN when requested, then the storage and LOB
    // clauses, then any subpartitions.
    StringBuffer valuesClause = new StringBuffer("PARTITION ");
    valuesClause.append(BeanUtils.addQuotes(partitionAttr.getPartitionName()));
    if (addHighValues)
    {
      valuesClause.append(" VALUES LESS THAN ");
      valuesClause.append(highValuesClause(columnList, partitionAttr.getValues()));
    }
    valuesClause.append(getStorageClause(partitionAttr, true, false));
    valuesClause.append(getLOBStorageClause(partitionAttr));
    // Subpartitions the partition owns are written only when it has some and they are not hidden.
    if (partitionAttr.getNumberSubpartitions() > 0 && !partitionAttr.getSubsHidden())
    {
      // For object type 3 with local view "0", subpartitions are written without VALUES.
      if (((DataPartitions) object).getObjectType() == 3 &&
          ((DataPartitions) object).getLocalView().equals("0"))
      // Local index subpartitions are written without values
      {
        valuesClause.append(getSubpartitionValuesClause(partitionAttr.getSubpartitions(), null, false));
      }
      else
      {
        valuesClause.append(getSubpartitionValuesClause(partitionAttr.getSubpartitions(), null, true));
      }
    }
    else if (!((DataPartitions) object).isVersionEqualOrHigher("9.2"))
    {
      valuesClause.append(getSubpartitionValuesClause
                            (((DataPartitionsAttributes) ((DataPartitions) object).getCurrentAttributes()).getSubpartitions(),
                             partitionAttr.getPartitionName(),
                             true));
    }
    return valuesClause.toString();
  }

  protected ArrayList getPMOPSQL(BaseAdminObject object)
  {
    // Partition operations first, then subpartition operations
    ArrayList clauses = new ArrayList(10);
    // Both lists feed the same clauses list, so every partition operation's SQL comes before any
    // subpartition operation's SQL.
    ArrayList opList = ((DataPartitionsAttributes) ((DataPartitions) object).getCurrentAttributes()).getPMOPList();
    getPMOPSQLList(object, opList, clauses);
    opList = ((DataPartitionsAttributes) ((DataPartitions) object).getCurrentAttributes()).getSubPMOPList();
    getPMOPSQLList(object, opList, clauses);
    return clauses;
  }

  /**
   * Returns "" for a null or empty list; otherwise wraps the items in parentheses and separates
   * them with ", ".
   */
  private String getSubpartitionValuesClause(ArrayList subpartitionList, String partitionName, boolean addValues)
  {
    if (subpartitionList == null || subpartitionList.size() == 0)
    {
      return "";
    }
    StringBuffer valuesClause = new StringBuffer("(");
    OneDataPartitionAttributes partitionAttr = null;

    // Put ", " after each subpartition in the loop,
    // then put the last one with ")" after it
    int i = 0;
    // The loop stops one short of the end and leaves i on the last index. Example: with 3
    // subpartitions it writes items 0 and 1, each followed by ", ", then item 2 after the loop
    // with ")".
    for (i = 0; i < subpartitionList.size() - 1; i++)
    {
      partitionAttr = (OneDataPartitionAttributes) subpartitionList.get(i);
      valuesClause.append(oneSubpartitionValuesClause(partitionAttr, partitionName, addValues));
      valuesClause.append(", ");
    }
    valuesClause.append(oneSubpartitionValuesClause((OneDataPartitionAttributes) subpartitionList.get(i), partitionName,
                        addValues));
    valuesClause.append(")");
    return valuesClause.toString();
  }

  private String oneSubpartitionValuesClause(OneDataPartitionAttributes partitionAttr, String partitionName,
      boolean addValues)
  {
    StringBuffer valuesClause = new StringBuffer("SUBPARTITION ");
    // A non-null partitionName means the names come from the template and must be made unique per
    // partition. The name is joined as partitionName + "_" + subpartition name before quoting.
    if (partitionName != null) // prefix the subpartition name with the partition name
    {
      StringBuffer tmpName = new StringBuffer(partitionName);
      tmpName.append("_");  // need to append separator
      tmpName.append(partitionAttr.getPartitionName());
      valuesClause.append(BeanUtils.addQuotes(tmpName.toString()));
    }
    else
    {
      valuesClause.append(BeanUtils.addQuotes(partitionAttr.getPartitionName()));
    }

    // Only list subpartitions can carry a VALUES list, and only when addValues is set. Hash
    // subpartitions get just the name, storage and LOB clauses.
    if (partitionAttr instanceof OneDataLPartitionAttributes)
    {
      if (addValues)
      {
        valuesClause.append(VALUES_CLAUSE);
        valuesClause.append(listValuesClause(((OneDataLPartitionAttributes) partitionAttr).getValues()));
      }
      valuesClause.append(getStorageClause(partitionAttr, false, false));
      valuesClause.append(getLOBStorageClause(partitionAttr));
    }
    else
    {
      valuesClause.append(getStorageClause(partitionAttr, false, false));
      valuesClause.append(getLOBStorageClause(partitionAttr));
    }
    return valuesClause.toString();
  }

  /**
   * Builds " (" + values joined by "," + ")" and returns "" for a null or empty list. String
   * values are appended unquoted, so any quoting must already be in the value.
   */
  private String listValuesClause(ArrayList values)
  {
    // Values are either Calendars, written as TO_DATE, or strings appended as they are
    if (values == null || values.size() == 0)
    {
      return "";
    }
    Calendar cal = null;
    StringBuffer dateStr = null;
    StringBuffer valuesClause = new StringBuffer(" (");
    int i = 0;
    // Same pattern as getSubpartitionValuesClause: the loop writes all but the last value, each
    // followed by a comma, and i is left on the last index.
    for (i = 0; i < values.size() - 1; i++)
    {
      if (values.get(i) instanceof Calendar)
      {
        valuesClause.append("TO_DATE(");
        valuesClause.append("'"); // since cal.toString will just print the id string
        cal = (Calendar) values.get(i);
        // Calendar.MONTH counts from 0, so 1 is added to give the 1-12 month for the MM/DD/YYYY
        // mask. Day and month are not zero-padded.
        dateStr = new StringBuffer(String.valueOf(cal.get(Calendar.MONTH) + 1));   // returns month (0 - 11)
        dateStr.append("/");
        dateStr.append(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
        dateStr.append("/");
        dateStr.append(String.valueOf(cal.get(Calendar.YEAR)));
        valuesClause.append(dateStr);
        valuesClause.append("','MM/DD/YYYY')");
      }
      else
      {
        valuesClause.append((String) values.get(i));
      }
      valuesClause.append(",");
    }
    // The last value gets the same Calendar or String handling as the loop, then ")" instead of a
    // comma.
    if (values.get(i) instanceof Calendar)
    {
      valuesClause.append("TO_DATE(");
      valuesClause.append("'");
      cal = (Calendar) values.get(i);
      dateStr = new StringBuffer(String.valueOf(cal.get(Calendar.MONTH) + 1));   // returns month (0 - 11)
      dateStr.append("/");
      dateStr.append(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
      dateStr.append("/");
      dateStr.append(String.valueOf(cal.get(Calendar.YEAR)));
      valuesClause.append(dateStr);
      valuesClause.append("','MM/DD/YYYY')");
    }
    else
    {
      valuesClause.append((String) values.get(i));
    }
    valuesClause.append(")");
    return valuesClause.toString();
  }

  protected String getAddSQL(BaseAdminObject object, OnePMOP pmop)
  {
    // For a subpartition add, getPartitionName() is the parent partition and part2 holds the new
    // subpartition, written with its values.
    if (pmop.isSub())
    {
      StringBuffer oneClause = new StringBuffer("MODIFY PARTITION ");
      oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
      oneClause.append(ADD_CLAUSE);
      oneClause.append(oneSubpartitionValuesClause(pmop.getPart2(), null, true));
      oneClause.append(getUpdateIndexesClause(object, pmop));
      oneClause.append(getParallelClause(pmop));
      return oneClause.toString();
    }
    else
    {
      return super.getAddSQL(object, pmop);
    }
  }

  protected String getDeleteSQL(BaseAdminObject object, OnePMOP pmop)
  {
    // The subpartition name comes from part2. The update-indexes and parallel clauses are written
    // only when getUpdateIndexes() is true.
    if (pmop.isSub())
    {
      StringBuffer oneClause = new StringBuffer(DELETE_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pmop.getPart2().getPartitionName()));
      if (pmop.getUpdateIndexes())
      {
        oneClause.append(getUpdateIndexesClause(object, pmop));
        oneClause.append(getParallelClause(pmop));
      }
      return oneClause.toString();
    }
    else
    {
      return super.getDeleteSQL(object, pmop);
    }
  }

  protected String getModifyStorageSQL(OnePMOP pmop)
  {
    // Storage changes come from part1. If neither the storage clause nor the LOB clause has text,
    // no statement is produced and "" is returned; otherwise only the non-empty clauses follow the
    // quoted name.
    if (pmop.isSub())
    {
      String storageClause = getEditStorageClause(pmop.getPart1());
      String lobClause = getEditLOBStorageClause(pmop.getPart1());
      if (storageClause.length() > 0)
      {
        StringBuffer oneClause = new StringBuffer(MODIFY_SUBPARTITION_CLAUSE);
        oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
        oneClause.append(storageClause);
        if (lobClause.length() > 0)
        {
          oneClause.append(lobClause);
        }
        return oneClause.toString();
      }
      else
      {
        if (lobClause.length() > 0)
        {
          StringBuffer oneClause = new StringBuffer(MODIFY_SUBPARTITION_CLAUSE);
          oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
          oneClause.append(lobClause);
          return oneClause.toString();
        }
        return "";
      }
    }
    else
    {
      return super.getModifyStorageSQL(pmop);
    }
  }

  protected String getSplitSQL(BaseAdminObject object, OnePMOP pmop)
  {
    // The casts assume list subpartitions; any other attributes throw ClassCastException. The
    // split values come from part2, and part2 and part3 become the two resulting subpartitions.
    if (pmop.isSub())
    {
      OneDataLPartitionAttributes partAttr = (OneDataLPartitionAttributes) pmop.getPart1();

      StringBuffer oneClause = new StringBuffer(SPLIT_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
      oneClause.append(VALUES_CLAUSE);
      oneClause.append(listValuesClause(((OneDataLPartitionAttributes) pmop.getPart2()).getValues()));
      oneClause.append(" INTO ");
      oneClause.append("(");
      partAttr = (OneDataLPartitionAttributes) pmop.getPart2();
      // Subpartition 1
      oneClause.append(oneSubpartitionValuesClause(partAttr, null, false));
      oneClause.append(", ");
      partAttr = (OneDataLPartitionAttributes) pmop.getPart3();
      // Subpartition 2
      oneClause.append(oneSubpartitionValuesClause(partAttr, null, false));
      oneClause.append(")");
      oneClause.append(getUpdateIndexesClause(object, pmop));
      oneClause.append(getParallelClause(pmop));
      return oneClause.toString();
    }
    else
    {
      return super.getSplitSQL(object, pmop);
    }
  }

  protected String getMergeSQL(BaseAdminObject object, OnePMOP pmop)
  {
    if (pmop.isSub())
    {
      // Merges the subpartitions named by part1 and part2 into one described by part3, which must
      // be list attributes and is written without values.
      StringBuffer oneClause = new StringBuffer(MERGE_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pmop.getPart1().getPartitionName()));
      oneClause.append(", ");
      oneClause.append(BeanUtils.addQuotes(pmop.getPart2().getPartitionName()));
      oneClause.append(" INTO ");
      oneClause.append(oneSubpartitionValuesClause((OneDataLPartitionAttributes) pmop.getPart3(), null, false));
      oneClause.append(getUpdateIndexesClause(object, pmop));
      oneClause.append(getParallelClause(pmop));
      return oneClause.toString();
    }
    else
    {
      return super.getMergeSQL(object, pmop);
    }
  }

  protected String getTruncateSQL(BaseAdminObject object, OnePMOP pmop)
  {
    if (pmop.isSub())
    {
      StringBuffer oneClause = new StringBuffer(TRUNCATE_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
      // The keep-space clause is always written; the index and parallel clauses only when
      // getUpdateIndexes() is true.
      oneClause.append(getKeepSpaceClause(pmop));
      if (pmop.getUpdateIndexes())
      {
        oneClause.append(getUpdateIndexesClause(object, pmop));
        oneClause.append(getParallelClause(pmop));
      }
      return oneClause.toString();
    }
    else
    {
      return super.getTruncateSQL(object, pmop);
    }
  }

  /**
   * The name comes from the pname argument, not from the operation.
   */
  protected String getRebuildIdxSQL(OnePMOP pmop, String pname)
  {
    if (pmop.isSub())
    {
      StringBuffer oneClause = new StringBuffer(MODIFY_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pname));
      oneClause.append(" REBUILD UNUSABLE LOCAL INDEXES");
      return oneClause.toString();
    }
    else
    {
      return super.getRebuildIdxSQL(pmop, pname);
    }
  }

  protected String getUnusableIdxSQL(OnePMOP pmop)
  {
    if (pmop.isSub())
    {
      StringBuffer oneClause = new StringBuffer(MODIFY_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
      oneClause.append(" UNUSABLE LOCAL INDEXES");
      return oneClause.toString();
    }
    else
    {
      return super.getUnusableIdxSQL(pmop);
    }
  }

  /**
   * Renames the subpartition named by the operation to the name held in part2.
   */
  protected String getRenameSQL(OnePMOP pmop)
  {
    if (pmop.isSub())
    {
      StringBuffer oneClause = new StringBuffer(RENAME_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
      oneClause.append(" TO ");
      oneClause.append(BeanUtils.addQuotes(pmop.getPart2().getPartitionName()));
      return oneClause.toString();
    }
    else
    {
      return super.getRenameSQL(pmop);
    }
  }

  protected String getMoveSQL(BaseAdminObject object, OnePMOP pmop)
  {
    if (pmop.isSub())
    {
      // Unlike drop and truncate, move always appends the update-indexes and parallel clauses,
      // whatever getUpdateIndexes() returns.
      StringBuffer oneClause = new StringBuffer(MOVE_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
      oneClause.append(getStorageClause(pmop.getPart1(), true, true));
      oneClause.append(getUpdateIndexesClause(object, pmop));
      oneClause.append(getParallelClause(pmop));
      return oneClause.toString();
    }
    else
    {
      return super.getMoveSQL(object, pmop);
    }
  }

  protected String getExchangeSQL(BaseAdminObject object, OnePMOP pmop)
  {
    if (pmop.isSub())
    {
      StringBuffer oneClause = new StringBuffer(EXCHANGE_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
      oneClause.append(" WITH TABLE ");
      // The table name comes from part2 and is appended as it stands, without BeanUtils.addQuotes.
      oneClause.append(pmop.getPart2().getPartitionName());
      oneClause.append(getExchangeIndexesClause(pmop));
      oneClause.append(getExchangeValidationClause(pmop));
      oneClause.append(getExchangeExceptionsClause(pmop));
      if (pmop.getUpdateIndexes())
      {
        oneClause.append(getUpdateIndexesClause(object, pmop));
        oneClause.append(getParallelClause(pmop));
      }
      return oneClause.toString();
    }
    else
    {
      return super.getExchangeSQL(object, pmop);
    }
  }

  /**
   * Has no isSub() check, so it always emits MODIFY SUBPARTITION, with the values to add taken
   * from part2.
   */
  protected String getAddValsSQL(BaseAdminObject object, OnePMOP pmop)
  {
    OneDataLPartitionAttributes partAttr = (OneDataLPartitionAttributes) pmop.getPart1();

    StringBuffer oneClause = new StringBuffer(MODIFY_SUBPARTITION_CLAUSE);
    oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
    oneClause.append(ADD_VALUES_CLAUSE);
    oneClause.append(listValuesClause(((OneDataLPartitionAttributes) pmop.getPart2()).getValues()));
    // No update local indexes clause for this PMOP
    return oneClause.toString();
  }

  /**
   * Like getAddValsSQL, it always targets a subpartition, but the values to drop come from part3.
   */
  protected String getDropValsSQL(BaseAdminObject object, OnePMOP pmop)
  {
    OneDataLPartitionAttributes partAttr = (OneDataLPartitionAttributes) pmop.getPart1();

    StringBuffer oneClause = new StringBuffer(MODIFY_SUBPARTITION_CLAUSE);
    oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
    oneClause.append(DROP_VALUES_CLAUSE);
    oneClause.append(listValuesClause(((OneDataLPartitionAttributes) pmop.getPart3()).getValues()));
    // No update local indexes clause for this PMOP
    return oneClause.toString();
  }

  protected String getRebuildPartitionSQL(OnePMOP pmop)
  {
    if (pmop.isSub())
    {
      // Rebuild writes the storage clause from part1, then the online and parallel clauses.
      StringBuffer oneClause = new StringBuffer(REBUILD_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
      oneClause.append(getStorageClause(pmop.getPart1(), false, false));
      oneClause.append(getOnlineClause(pmop));
      oneClause.append(getParallelClause(pmop));
      return oneClause.toString();
    }
    else
    {
      return super.getRebuildPartitionSQL(pmop);
    }
  }

  protected String getCoalesceIndexSQL(OnePMOP pmop)
  {
    if (pmop.isSub())
    {
      // Coalesces the named index subpartition; no storage or parallel clause is added.
      StringBuffer oneClause = new StringBuffer(MODIFY_SUBPARTITION_CLAUSE);
      oneClause.append(BeanUtils.addQuotes(pmop.getPartitionName()));
      oneClause.append(" COALESCE");
      return oneClause.toString();
    }
    else
    {
      return super.getCoalesceIndexSQL(pmop);
    }
  }
}
