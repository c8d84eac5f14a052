/*
 * Builds Oracle SQL text for an index from its current and original attribute sets. getCreateSQL
 * assembles one CREATE INDEX statement from the header, qualified table, column list, optional
 * bitmap-join FROM/WHERE, attribute options and partitioning. getEditSQLs compares current against
 * original attributes and emits a vector of ALTER INDEX statements, each prefixed with a header
 * naming the index as it was originally. getDropSQLs wraps a single DROP INDEX statement. Several
 * option clauses are gated on the connection reporting version 8.1 or higher, with a separate 8.0
 * form for the parallel clause.
 */
package oracle.sysman.emo.adm.schema.index;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseAttributes;

/**
 * This class provides SQL generation for index creation and editing
 */
public class IndexSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Lazily created shared instance; the generator keeps no other state, so one object serves every
   * caller.
   */
  private static IndexSQLGenerator s_instance = null;

  /**
   * Creates the instance on the first call and returns the same object afterwards.
   */
  public static IndexSQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new IndexSQLGenerator();
    }

    return s_instance;
  }

  /**
   * Private so instances are obtained only through getInstance.
   */
  private IndexSQLGenerator()
  {
    super();
  }

  /**
   * Assembles "CREATE " + "UNIQUE "/"BITMAP "/"" + " INDEX " + optional schema prefix + quoted
   * name + " ON " + the table clause. For a unique index the header reads "CREATE UNIQUE  INDEX ",
   * with two spaces, because both pieces carry a space.
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    Index index = (Index)object;
    IndexAttributes iAttrs = (IndexAttributes)index.getCurrentAttributes();
    String createHeader = "CREATE ";

    createHeader = createHeader + getUniqueOrBitmap(object);
    createHeader = createHeader + " INDEX ";

    // The schema prefix is emitted only when the index has a non-empty schema name; otherwise the
    // index name stays unqualified.
    if ((index.getSchemaName() != null) && (!index.getSchemaName().equals("")))
    {
      createHeader = createHeader + BeanUtils.addQuotes(iAttrs.getSchemaName()) + ".";
    }

    createHeader = createHeader + BeanUtils.addQuotes(index.getName()) + " ON ";
    String createIndexTableClause = getCreateTableIndexClause(index);

    return createHeader + createIndexTableClause;
  }

  // This function returns either 'UNIQUE', 'BITMAP' or
  // empty string.
  protected String getUniqueOrBitmap(BaseAdminObject object)
  {
    Index index = (Index)object;
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();

    // UNIQUE is tested first, so when both flags are set only UNIQUE appears and BITMAP is
    // dropped.
    if (current.m_bUnique)
    {
      return "UNIQUE ";
    }
    else if (current.m_bBitmap)
    {
      return "BITMAP ";
    }
    else
    {
      return "";
    }
  }

  // TABLE CLAUSE is composed of the following parts:
  //     1) table name and table alias and table column defintion,
  //        which are stored in the IndexColumnsAttributes object of the
  //        index attributes
  //     2) index attributes and index storage attributes
  //        which are stored in IndexAttributes and IndexSegment respectively
  //     3) partioning option which is stored in the index partitions
  protected String getCreateTableIndexClause(Index index)
  {
    // Each part is built independently and joined in a fixed order: table reference, parenthesised
    // column list, bitmap-join FROM/WHERE, attribute options, partitioning.
    String qualifiedTableName = getQualifiedTableName(index);
    String columnListClause = getIndexColumnListClause(index);
    String indexAttributeClause = getCreateIndexAttributesClause(index);
    String indexPartitionClause = getIndexPartitioningClause(index);

    //PARALLEL and COMPRESS are handled by getCreateIndexAttributesClause.
    String bitmapJoinFromClause = "";

    if (index.isBitmapJoinIndex())
    {
      bitmapJoinFromClause = getBitmapJoinIndexFromClause(index);
    }

    // An empty column list still yields "()", since the parentheses are added here rather than by
    // the column builder.
    return qualifiedTableName + " (" + columnListClause + ")" + bitmapJoinFromClause +
    indexAttributeClause + indexPartitionClause;
  }

  /**
   * An alias expression containing a space is treated as a complete table reference and returned
   * unchanged. Otherwise the result is [schema.]table followed by a space and the alias, e.g. an
   * empty alias gives the quoted table name with a trailing space.
   */
  protected String getQualifiedTableName(Index index)
  {
    String tableAlias = getAliasExpression(index);

    boolean aliasIsDefined = !tableAlias.trim().equals("");
    // A one-word alias has no space, so it falls through and is appended after the table name.
    boolean alIsNonTrivial = (tableAlias.indexOf(" ") == -1) ? false : true;

    if (aliasIsDefined && alIsNonTrivial)
    {
      return tableAlias;
    }

    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    String tblName = "";

    if ((current.m_onSchemaName != null) && (!current.m_onSchemaName.equals("")))
    {
      tblName = BeanUtils.addQuotes(current.m_onSchemaName) + "." + BeanUtils.addQuotes(
        current.m_onObjectName);
    }
    else
    {
      tblName = BeanUtils.addQuotes(current.m_onObjectName);
    }

    return tblName + " " + tableAlias;
  }

  /**
   * The stored alias is used only when at least one column is an expression; otherwise an empty
   * string is returned even if an alias is stored.
   */
  protected String getAliasExpression(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexColumnsAttributes columnsAttr = current.m_indColAttr;

    if (columnListHasExpression(index))
    {
      return columnsAttr.m_aliasExpression;
    }
    else
    {
      return "";
    }
  }

  /**
   * Joins columns with ", ". Expression columns are inserted verbatim and unquoted, bitmap-join
   * columns are quoted per dotted part, and other columns are quoted whole. A descending column
   * gets " DESC " appended, so columns A and B-descending give quoted A, quoted B and a trailing "
   * DESC ".
   */
  protected String getIndexColumnListClause(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexColumnsAttributes columnsAttr = current.m_indColAttr;
    Vector columnList = columnsAttr.m_columnList;
    int size = columnList.size();
    String clause = "";

    for (int i = 0; i < size; i++)
    {
      OneIndexColumnAttributes col = (OneIndexColumnAttributes)columnList.elementAt(i);

      if (i > 0)
      {
        clause = clause + ", ";
      }

      // The datatype marker decides whether the name is raw SQL text or an identifier to quote.
      if (col.m_datatype.equals("COLUMN EXPRESSION"))
      {
        clause = clause + col.m_name;
      }
      else
      {
        String quotedColName = "";

        if (index.isBitmapJoinIndex())
        {
          quotedColName = quoteCompositeColumn(col.m_name);
        }
        else
        {
          quotedColName = BeanUtils.addQuotes(col.m_name);
        }

        clause = clause + quotedColName;
      }

      if (col.m_bDesc)
      {
        clause = clause + " DESC ";
      }
    }

    return clause;
  }

  /**
   * Stops at the first expression column found; an empty column list returns false.
   */
  private boolean columnListHasExpression(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexColumnsAttributes columnsAttr = current.m_indColAttr;
    Vector columnList = columnsAttr.m_columnList;
    int size = columnList.size();

    for (int i = 0; i < size; i++)
    {
      OneIndexColumnAttributes col = (OneIndexColumnAttributes)columnList.elementAt(i);

      if (col.m_datatype.equals("COLUMN EXPRESSION"))
      {
        return true;
      }
    }

    return false;
  }

  //Create index attribute clause includes parallel, segment, compress,
  //order, statistics, and online options.
  protected String getCreateIndexAttributesClause(Index index)
  {
    // The results are concatenated in the order parallel, segment, online, compress, statistics,
    // then reverse/nosort, not in the order computed.
    String segmentClause = getSegmentAttributeDefinitionClause(index);
    String onlineOption = getOnlineOption(index);
    String computeStatisticsOption = getComputeStatisticsClause(index);
    String compressOption = getCreateCompressClause(index);
    String nosortOrReverseOption = getReverseOrNosortClause(index);
    String parallelClause = getCreateParallelClause(index);

    return parallelClause + segmentClause + onlineOption + compressOption +
    computeStatisticsOption + nosortOrReverseOption;
  }

  /**
   * Produces " FROM t1, t2 WHERE a = b AND c = d". Every table and column name is first passed
   * through checkForOnObjectNameChange, so a renamed base table is reflected, then each dotted
   * part is quoted.
   */
  protected String getBitmapJoinIndexFromClause(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexColumnsAttributes columnsAttr = current.m_indColAttr;
    String clause = " FROM ";
    Vector fromTables = columnsAttr.getBitmapJoinDependTables();

    for (byte i = 0; i < fromTables.size(); i++)
    {
      if (i > 0)
      {
        clause = clause + ", ";
      }

      // A rename of the indexed table is applied before quoting, so the quotes wrap the new name.
      clause = clause + quoteCompositeColumn(checkForOnObjectNameChange(index, (String)fromTables.elementAt(
            i)));
    }

    clause = clause + " WHERE ";

    Vector joinCols = columnsAttr.getBitmapJoinJoiningColumns();

    for (byte i = 0; i < joinCols.size(); i++)
    {
      if (i > 0)
      {
        clause = clause + " AND ";
      }

      // Both sides of each join condition get the same rename substitution as the FROM list.
      String innerCol = checkForOnObjectNameChange(index,
          ((IndexJoiningColumnsInfo)joinCols.elementAt(i)).m_innerColumn);
      String outerCol = checkForOnObjectNameChange(index,
          ((IndexJoiningColumnsInfo)joinCols.elementAt(i)).m_outerColumn);

      clause = clause + quoteCompositeColumn(innerCol) + " = " + quoteCompositeColumn(outerCol);
    }

    return clause;
  }

  /**
   * Splits origName on up to two dots into schema, table and optional column. When the table part
   * equals the original ON object name and the current ON object name differs, the name is rebuilt
   * as schema.newName[.column]; otherwise origName is returned unchanged. Example: "S.EMP.ID" with
   * original EMP and current STAFF gives "S.STAFF.ID".
   */
  private String checkForOnObjectNameChange(Index index, String origName)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original = (IndexAttributes)index.getOriginalAttributes();

    String onObjName = origName;
    String schema = "";
    String table = "";
    String column = null; // This is null if origName is not a qualified column name.

    int ind;
    String tmpString = origName;

    // The first dot always separates the schema, so a two-part name such as "S.EMP" yields schema
    // S, table EMP and no column.
    if ((ind = tmpString.indexOf('.')) != -1)
    {
      schema = tmpString.substring(0, ind);
      tmpString = tmpString.substring(ind + 1, tmpString.length());
    }

    if ((ind = tmpString.indexOf('.')) != -1)
    {
      table = tmpString.substring(0, ind);
      column = tmpString.substring(ind + 1, tmpString.length());
    }
    else
    {
      table = tmpString;
    }

    String origOnObjName = original.m_onObjectName;
    String newOnObjName = current.m_onObjectName;

    // Matching uses case-sensitive String.equals, so names differing only in case are not
    // substituted.
    if (origOnObjName.equals(table) && !origOnObjName.equals(newOnObjName))
    {
      onObjName = newOnObjName;
      onObjName = schema + "." + onObjName;

      if (column != null)
      {
        onObjName = onObjName + "." + column;
      }
    }

    return onObjName;
  }

  /**
   * Reads the m_seg field directly and returns an empty string when no segment is set.
   */
  private String getSegmentAttributeDefinitionClause(Index index)
  {
    if (index.m_seg != null)
    {
      return index.m_seg.getCreateSQL();
    }
    else
    {
      return "";
    }
  }

  private String getOnlineOption(Index index)
  {
    String clause = "";

    // ONLINE is emitted only when requested and the connection reports 8.1 or higher; on older
    // versions it is silently omitted.
    if (index.isOnline() && index.getEMConnection().isVersionEqualOrHigher("8.1"))
    {
      clause = " ONLINE ";
    }

    return clause;
  }

  private String getComputeStatisticsClause(Index index)
  {
    String clause = "";

    // Uses the same 8.1 gate as ONLINE; below that version the request produces no text.
    if (index.isComputeStatistics() && index.getEMConnection().isVersionEqualOrHigher("8.1"))
    {
      clause = " COMPUTE STATISTICS ";
    }

    return clause;
  }

  /**
   * Reads the compress flag and prefix length from the index segment rather than from the
   * attributes. A positive prefix is appended, so a prefix of 2 gives " COMPRESS 2", while 0 gives
   * only " COMPRESS ".
   */
  private String getCreateCompressClause(Index index)
  {
    IndexSegment segment = index.getIndexSegment();
    String clause = "";

    if (index.getEMConnection().isVersionEqualOrHigher("8.1") && segment.isIndexCompress())
    {
      clause = " COMPRESS ";

      int prefixLength = segment.getPrefixLength();

      if (prefixLength > 0)
      {
        clause = clause + prefixLength;
      }
    }

    return clause;
  }

  private String getReverseOrNosortClause(Index index)
  {
    IndexSegment segment = index.getIndexSegment();
    String clause = "";

    // REVERSE takes precedence, so NOSORT is dropped when both are set.
    if (segment.isReverse())
    {
      clause = " REVERSE ";
    }
    else if (segment.isNosort())
    {
      clause = " NOSORT ";
    }

    return clause;
  }

  // This method NEVER returns null.
  public Vector getEditSQLs(BaseAdminObject object)
  {
    // Statements are added in a fixed order: rebuild or combinable changes, UNUSABLE,
    // ENABLE/DISABLE, RENAME, then one statement per partition clause. Every statement shares the
    // header built from the original schema and name.
    Index index = (Index)object;
    Vector stmts = new Vector();
    String stmt = null;

    // Build the header clause.
    String alterStmtHeader = getEditHeaderClause(index);
    String rebuildClause = getRebuildClause(index);

    // A REBUILD already carries the parallel and segment clauses, so the combinable clauses are
    // not added separately in that case.
    if (rebuildClause != null)
    {
      stmt = alterStmtHeader + rebuildClause;
      stmts.addElement(stmt);
    }
    else
    {
      String clause = getCombinableClauses(index);

      // An empty combinable result adds no statement, so an unchanged index can yield an empty
      // vector.
      if ((clause != null) && (clause.length() > 0))
      {
        stmt = alterStmtHeader + clause;
        stmts.addElement(stmt);
      }
    }

    // Get unusable clause.
    String clause = getEditUnusuableClause(index);

    if (clause != null)
    {
      stmts.addElement(alterStmtHeader + clause);
    }

    // Get enabled/disable clause.
    clause = getEnableDisableClause(index);

    if (clause != null)
    {
      stmts.addElement(alterStmtHeader + clause);
    }

    // Get renaming clause.
    clause = getRenameClause(index);

    if (clause != null)
    {
      stmts.addElement(alterStmtHeader + clause);
    }

    // Each partition clause becomes its own ALTER INDEX statement using the same header.
    ArrayList partitionClauses = getPartitionEditClauses(index);

    for (int i = 0; i < partitionClauses.size(); i++)
    {
      stmts.addElement(alterStmtHeader + (String)partitionClauses.get(i));
    }

    return stmts;
  }

  /**
   * Uses the original schema and name so the statement addresses the index as it currently exists,
   * e.g. "ALTER INDEX " + quoted schema + "." + quoted name + " ".
   */
  protected String getEditHeaderClause(Index index)
  {
    IndexAttributes original = (IndexAttributes)index.getOriginalAttributes();
    StringBuffer alterHeader = new StringBuffer();

    alterHeader = alterHeader.append("ALTER INDEX ").append(BeanUtils.addQuotes(
          original.getSchemaName())).append(".").append(BeanUtils.addQuotes(original.
          name)).append(" ");

    return alterHeader.toString();
  }

  // Returns the REBUILD clause for a non-partitioned index that needs
  // to be rebuilt, null otherwise.
  protected String getRebuildClause(Index index)
  {
      // Partitioned indexes never get a whole-index REBUILD from here; their changes go through
      // the combinable and partition clauses.
      if (!index.isPartitioned() && isRebuildNeeded(index))
      {
        // Each sub-clause returns an empty string when its setting is unchanged, so only the
        // differing options follow REBUILD.
        return "REBUILD " + getEditReverseNoreverseClause(index) + getEditParallelClause(index) +
        getEditSegmentAttributesClause(index) + getOnlineOption(index) +
        getComputeStatisticsClause(index) + getEditCompressionClause(index);
      }

    return null;
  }

  /**
   * Returns true at the first difference among: usable turned on, reverse, tablespace, compress,
   * prefix length while compressed, online, compute statistics, nosort, pctfree, freelists,
   * freelist groups, initial extent size and unit. Turning usable off does not count here; it is
   * handled by the UNUSABLE statement.
   */
  protected boolean isRebuildNeeded(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original = (IndexAttributes)index.getOriginalAttributes();

    if (current.m_bUsable && (!original.m_bUsable))
    {
      return true;
    }

    if (current.m_bReverse != original.m_bReverse)
    {
      return true;
    }

    // The tablespace names are compared with equals, so a null current tablespace name would throw
    // here.
    if (!current.getSegmentAttributes().getTblspcName().equals(original.getSegmentAttributes().
          getTblspcName()))
    {
      return true;
    }

    if (current.m_bCompress != original.m_bCompress)
    {
      return true;
    }

    // Prefix length matters only while compression is on; switching compression itself is caught
    // by the check above.
    if (current.m_bCompress && (current.m_prefixLength != original.m_prefixLength))
    {
      return true;
    }

    if (current.m_bOnline != original.m_bOnline)
    {
      return true;
    }

    if (current.m_bComputeStatistics != original.m_bComputeStatistics)
    {
      return true;
    }

    if (current.m_bNosort != original.m_bNosort)
    {
      return true;
    }

    SchemaObjectSegmentAttributes currentSegAtt = current.getSegmentAttributes();
    SchemaObjectSegmentAttributes originalSegAtt = original.getSegmentAttributes();
    SchemaObjectStorageClauseAttributes currentStorageAtt = currentSegAtt.getStorageAttributes();
    SchemaObjectStorageClauseAttributes originalStorageAtt = originalSegAtt.getStorageAttributes();

    if ((currentSegAtt.getPctFree() != originalSegAtt.getPctFree()) ||
          (currentStorageAtt.getFreeLists() != originalStorageAtt.getFreeLists()) ||
          (currentStorageAtt.getFreeListGroups() != originalStorageAtt.getFreeListGroups()) ||
          (currentStorageAtt.getInitExtentSize() != originalStorageAtt.getInitExtentSize()) ||
          (currentStorageAtt.getInitExtentSizeUnit() != originalStorageAtt.getInitExtentSizeUnit()))
    {
      return true;
    }

    return false;
  }

  private String getEditUnusuableClause(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original = (IndexAttributes)index.getOriginalAttributes();

    // Only a usable-to-unusable change produces UNUSABLE; the reverse change forces a rebuild
    // instead.
    if (!current.m_bUsable && original.m_bUsable)
    {
      return "UNUSABLE ";
    }

    return null;
  }

  private String getEnableDisableClause(Index index)
  {
    // Applies only to functional indexes on 8.1 or higher; the keyword follows the current flag
    // when it differs from the original.
    if (index.isFunctionalIndex() && index.getEMConnection().isVersionEqualOrHigher("8.1"))
    {
      IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
      IndexAttributes original = (IndexAttributes)index.getOriginalAttributes();

      if (current.m_bFunctionalIndexEnabled != original.m_bFunctionalIndexEnabled)
      {
        return current.m_bFunctionalIndexEnabled ? "ENABLE " : "DISABLE ";
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
  }

  private String getRenameClause(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original = (IndexAttributes)index.getOriginalAttributes();

    // The rename target is the quoted current name, while the header still carries the original
    // name.
    if (!current.name.equals(original.name))
    {
      return "RENAME TO " + BeanUtils.addQuotes(current.name);
    }

    return null;
  }

  /**
   * Returns an empty string when reverse is unchanged, so a rebuild triggered by another setting
   * adds nothing here.
   */
  protected String getEditReverseNoreverseClause(Index index)
  {
    String clause = "";
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original = (IndexAttributes)index.getOriginalAttributes();

    if (current.m_bReverse != original.m_bReverse)
    {
      clause = current.m_bReverse ? " REVERSE " : " NOREVERSE ";
    }

    return clause;
  }

  private String getEditParallelClause(Index index)
  {
    String clause = "";

    // Databases before 8.1 use the 8.0 form of the parallel clause.
    if (index.getEMConnection().isVersionEqualOrHigher("8.1"))
    {
      IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
      IndexAttributes original = (IndexAttributes)index.getOriginalAttributes();

      // parallel option need to be set if
      //     1) parallel option is changed
      //     2) default degree option is changed
      //     3) a non-default degree is changed
      if ((current.m_bParallel != original.m_bParallel) ||
            (current.m_bDefaultDegree != original.m_bDefaultDegree) ||
            ((current.m_bDefaultDegree == original.m_bDefaultDegree) && (!current.m_bDefaultDegree) &&
             (current.m_degree != original.m_degree)))
      {
        // Parallel turned off yields NOPARALLEL; otherwise the full clause is rebuilt from the
        // current settings.
        if (!current.m_bParallel)
        {
          clause = "NOPARALLEL ";
        }
        else
        {
          clause = getCreateParallelClause(index);
        }
      }
    }
    else
    {
      clause = getEditParallelClause80(index);
    }

    return clause;
  }

  private String getEditParallelClause80(Index index)
  {
    String clause = "";
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original = (IndexAttributes)index.getOriginalAttributes();

    // Only a switch from parallel to serial emits NOPARALLEL; otherwise degree and instance pieces
    // are added just for what changed.
    if (!current.m_bParallel && original.m_bParallel)
    {
      //parallel option is unset
      clause = "NOPARALLEL ";
    }
    else if (current.m_bParallel)
    {
      if ((current.m_bDefaultDegree != original.m_bDefaultDegree) ||
            ((!current.m_bDefaultDegree) && (current.m_degree != original.m_degree)))
      {
        clause = clause + getCreateDegreeClause80(index);
      }

      if ((current.m_bDefaultInstancesNumber != original.m_bDefaultInstancesNumber) ||
            ((!current.m_bDefaultInstancesNumber) &&
             (current.m_instancesNumber != original.m_instancesNumber)))
      {
        clause = clause + getCreateInstancesClause80(index);
      }

      if (!clause.equals(""))
      {
        clause = clause + "PARALLEL " + clause;
      }
    }

    return clause;
  }

  /**
   * Produces only the bare number, empty when the degree is default or negative; unlike the 8.1
   * path, zero is accepted here.
   */
  private String getCreateDegreeClause80(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    String clause = "";

    if (!current.m_bDefaultDegree && (current.m_degree >= 0))
    {
      clause = "" + current.m_degree;
    }

    return clause;
  }

  /**
   * A default count gives " INSTANCES DEFAULT ", a non-negative count n gives " INSTANCES n", and
   * a negative count gives nothing.
   */
  private String getCreateInstancesClause80(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    String clause = "";

    if (current.m_bDefaultInstancesNumber)
    {
      clause = " INSTANCES DEFAULT ";
    }
    else if (current.m_instancesNumber >= 0)
    {
      clause = " INSTANCES " + current.m_instancesNumber;
    }

    return clause;
  }

  /**
   * On 8.1 or higher the parallel and default-degree flags come from the segment while the degree
   * comes from the attributes. Degree 4 gives "PARALLEL 4", and a default or zero degree gives
   * "PARALLEL ".
   */
  private String getCreateParallelClause(Index index)
  {
    IndexSegment segment = index.getIndexSegment();
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    String clause = "";

    // Databases before 8.1 use the 8.0 form of the parallel clause.
    if (index.getEMConnection().isVersionEqualOrHigher("8.1"))
    {
      if (segment.isParallel())
      {
        clause = "PARALLEL ";

        if (!segment.isDefaultDegree() && (current.m_degree > 0))
        {
          clause = clause + current.m_degree;
        }
      }
    }
    else
    {
      clause = getCreateDegreeClause80(index) + getCreateInstancesClause80(index);

      if (clause.length() > 0)
      {
        clause = clause + "PARALLEL" + clause;
      }
    }

    return clause;
  }

  //getCreateSegmentAttributesClause is not used
  @SuppressWarnings("unused")
  private String getCreateSegmentAttributesClause(Index index)
  {
    IndexSegment seg = index.getIndexSegment();

    if (seg != null)
    {
      return seg.getCreateSQL();
    }
    else
    {
      return "";
    }
  }

  /**
   * For partitioned indexes a non-empty segment edit is wrapped in MODIFY DEFAULT ATTRIBUTES, and
   * nothing is emitted when it is empty; for others the edit text is appended as returned. An
   * absent segment gives an empty string.
   */
  private String getEditSegmentAttributesClause(Index index)
  {
    StringBuffer sql = new StringBuffer("");
    IndexSegment seg = index.getIndexSegment();

    if (seg != null)
    {
      if (index.isPartitioned())
      {
        String storageSql = seg.getEditSQL();

        if ((storageSql != null) && (storageSql.length() > 0))
        {
          // Partitioned indexes are edited through the
          // MODIFY DEFAULT ATTRIBUTES clause.
          sql = sql.append(" MODIFY DEFAULT ATTRIBUTES ");
          sql = sql.append(storageSql);
        }
      }
      else
      {
        sql = sql.append(seg.getEditSQL());
      }
    }

    return sql.toString();
  }

  /**
   * Emits text only when the compress flag changed, or the prefix changed while compressed.
   * Turning compression off gives " NOCOMPRESS "; a prefix change from 1 to 2 gives " COMPRESS 2".
   */
  private String getEditCompressionClause(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original = (IndexAttributes)index.getOriginalAttributes();
    String clause = "";

    if ((current.m_bCompress != original.m_bCompress) ||
          (current.m_bCompress && (current.m_prefixLength != original.m_prefixLength)))
    {
      if (!current.m_bCompress && original.m_bCompress)
      {
        clause = " NOCOMPRESS ";
      }
      else
      {
        clause = getCreateCompressionClause(index);
      }
    }

    return clause;
  }

  /**
   * Reads compress and prefix from the attributes, unlike getCreateCompressClause, which reads
   * them from the segment.
   */
  private String getCreateCompressionClause(Index index)
  {
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    String clause = "";

    if (current.m_bCompress)
    {
      clause = " COMPRESS ";

      if (current.m_prefixLength > 0)
      {
        clause = clause + current.m_prefixLength;
      }
    }

    return clause;
  }

  /**
   * Used by getEditSQLs only when no rebuild is needed; either part may be empty.
   */
  public String getCombinableClauses(Index index)
  {
    //Combinable clauses for ALTER INDEX are:
    // 1. PARALLEL
    // 2. Storage
    return getEditParallelClause(index) + getEditSegmentAttributesClause(index);
  }

  public Vector getDropSQLs(DBObject object)
  {
    // Always holds exactly one statement.
    Vector v = new Vector(1);
    String sql = getDropSQL(object);

    v.addElement(sql);

    return v;
  }

  private String getDropSQL(DBObject object)
  {
    // Schema and name come from the current attributes, not the original ones, and are passed to
    // doSubs together with this pattern.
    String sql = "DROP INDEX \"%s\".\"%s\"";
    Index index = (Index)object;
    IndexAttributes iAttrs = (IndexAttributes)index.getCurrentAttributes();
    String[] bindings = new String[2];

    bindings[0] = BeanUtils.addQuotes(iAttrs.getSchemaName());
    bindings[1] = BeanUtils.addQuotes(index.getName());

    return doSubs(sql, bindings);
  }

  /*
   * Returns the list of SQL clauses for editing index partitions.
   * Never returns null.
   */
  protected ArrayList getPartitionEditClauses(Index index)
  {
    // A missing or hidden partition set, or a null result from getEditPartitionSQL, gives an empty
    // list so callers can loop without null checks.
    ArrayList clauses = null;

    if (index.m_partitions != null && !index.hidePartitions())
    {
      clauses = index.m_partitions.getEditPartitionSQL();
    }

    return clauses == null ? new ArrayList() : clauses;
  }

  /*
   * This function returns index partitioning clauses for the create SQL.
   */
  protected String getIndexPartitioningClause(Index index)
  {
    // Empty when the index has no partitions or they are hidden, so the CREATE statement then ends
    // with the attribute options.
    String partitionSQL = "";

    if (index.m_partitions != null && !index.hidePartitions())
    {
      partitionSQL = index.m_partitions.getCreateSQL();
    }

    return partitionSQL;
  }

  /**
   * Quotes each dot-separated part and rejoins them with dots, so "S.T.C" gives quoted S, quoted T
   * and quoted C joined by dots. A name without dots is quoted once as a whole.
   */
  private String quoteCompositeColumn(String concatColumn)
  {
    String quotedStr = "";
    int index;

    index = concatColumn.indexOf('.');

    while (index != -1)
    {
      quotedStr = quotedStr + BeanUtils.addQuotes(concatColumn.substring(0, index));
      concatColumn = concatColumn.substring(index + 1, concatColumn.length());
      quotedStr = quotedStr + ".";
      index = concatColumn.indexOf('.');
    }

    quotedStr = quotedStr + BeanUtils.addQuotes(concatColumn);

    return quotedStr;
  }
}
