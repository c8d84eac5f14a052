package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMFPObject;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRIndexAdapter;
import oracle.sysman.emo.trb.adap.TRScript;

/*  ==================================================  *
 *  Class TREngIndexWorkItem                            *
 *  ==================================================  *
 *  A TREngIndexWorkItem represents a local or global   *
 *  index that will (may) be reorganized.               */

public class TREngIndexWorkItem extends TREngWorkItem
{
  // The following fields are set if this index depends on another object (i.e. a table).
  private TREngTableWorkItem m_parentTable = null;
  private TREngTableWorkItem m_outerJoinTable = null;

  private boolean m_constraintWillDrop = false;

  // Set to true if index is only being reorganized because its (non-reorged) table will be.
  private boolean m_indexForCluster = false;

  // Following allows us to track when indexes have been dropped (dropCreate only)
  private boolean m_exists = true;

  // This field caches results of getColumns() for later requests (see matchesConstraintColumns)
  private String[] m_indexColumns = null;

  /*  ------------------------------------------------------  *
   *  TREngIndexWorkItems cannot exist without being created  *
   *  for a specific TREngTurboReorg.                         *
   *  ------------------------------------------------------  */
  public TREngIndexWorkItem(TREngTurboReorg tr, String schema, String name)
  {
    super(tr, 4, schema, name);
  }

  void setParentTable(TREngTableWorkItem twi)
  {
    m_parentTable = twi;
  }

  void setOuterJoinTable(TREngTableWorkItem twi)
  {
    m_outerJoinTable = twi;
  }

  TREngTableWorkItem getOuterJoinTable()
  {
    return m_outerJoinTable;
  }

  boolean getExists()
  {
    return m_exists;
  }

  void setExists(boolean exists)
  {
    m_exists = exists;
  }

  void setIndexForCluster(boolean forCluster)
  {
    m_indexForCluster = forCluster;
  }

  boolean getIndexForCluster()
  {
    return m_indexForCluster;
  }

  // An index is a TopLevel object if it is neither reorganized for its cluster,
  // nor owned by a parent table, nor tied to an outer-join table.
  boolean isTopLevelObject()
  {
    return !m_indexForCluster && m_parentTable == null && m_outerJoinTable == null;
  }

  protected String getTypeName()
  {
    return "INDEX";
  }

  /*  ----------------------------------------------------------------  *
   *  Generates no subobject info when the parent table uses update     *
   *  global indexes and the dependency is not user specified and is    *
   *  either of storage type 1, or of storage type 2 with partitioning  *
   *  type 2.                                                           *
   *  ----------------------------------------------------------------  */
  protected String getSubobjectInfo(TREngDependRow dr, String toTS, boolean genStorage) throws CMUtilAssertionException
  {
    String soi = null;

    if (m_parentTable != null && m_parentTable.getUseUpdGlblIndexes() && !dr.getIsUserSpecified() && (dr.getStorageType() == TREngDependRow.STORAGE || (dr.getStorageType() == TREngDependRow.PARTITION_STORAGE && getPartitioningType() == 2)))
      return null;

    soi = super.getSubobjectInfo(dr, toTS, genStorage);

    return soi;
  }

  protected String getRebuildVerb()
  {
    return "REBUILD";
  }

  protected String getGatherStatsRoutine()
  {
    return "BEGIN DBMS_STATS.GATHER_INDEX_STATS";
  }

  protected String getOnline(TREngDependRow dr) throws CMUtilAssertionException
  {
    TREngTurboReorg tr = getTurboReorg();
    String         online = "";

    if (tr.getOnlineReorganization())
    {
      // The result is "" unless online reorganization is on. Some types get ONLINE only on a new
      // enough database; otherwise the impact is logged and the clause is left out. Type 3 always
      // gets ONLINE, type 6 never does, and any other type throws.
      switch (getOnlineReorgType())
      {
   case 1:
     if (tr.is100orLater())
       online = " ONLINE";
     else
       // Installed version of database is expected to ignore ONLINE syntax
       tr.getImpactLog().logImpact("0009"
            , "0004"
            , new CMUtilComment("2001")
            , new CMUtilComment("2012")
            , 4
            , getUnquotedObjName());
     break;

   case 2:
     if (tr.is100orLater())
       online = " ONLINE";
     else
       // Installed version of database is expected to ignore ONLINE syntax
       tr.getImpactLog().logImpact("0009"
            , "0004"
            , new CMUtilComment("2001")
            , new CMUtilComment("2011")
            , 4
            , getUnquotedObjName());
     break;

   case 3:
     online = " ONLINE";
     break;

   case 5:
     if (tr.is90orLater())
       online = " ONLINE";
     else
       // Installed version of database is expected to ignore ONLINE syntax
       tr.getImpactLog().logImpact("0009"
            , "0004"
            , new CMUtilComment("2001")
            , new CMUtilComment("2010")
            , 4
            , getUnquotedObjName());
     break;

   case 6:
     tr.getImpactLog().logImpact("0009"
          , "0004"
          , new CMUtilComment("2001")
          , new CMUtilComment("2013")
          , 4
          , getUnquotedObjName());
     break;

   default:
     throw new CMUtilAssertionException("Unrecognized index type (or not an index): " + getOnlineReorgType());
      }
    }

    return online;
  }

  // Indexes only generate a nologging clause if the storage type is not 6.
  protected String getNologging(TREngDependRow dr)
  {
    String nologging = "";

    if (dr.getStorageType() != TREngDependRow.SUBPARTITION_STORAGE)
      nologging = " NOLOGGING";

    return nologging;
  }

  // Indexes only generate a reset logging statement if the storage type is not 6.
  protected String getResetLogging(TREngDependRow dr)
  {
    StringBuffer reset = new StringBuffer(100);

    // A reset is written only when the row's logging value is 1. Type 6 is excluded, matching
    // getNologging.
    if (dr.getLogging() == TREngDependRow.LOGGING_YES && dr.getStorageType() != TREngDependRow.SUBPARTITION_STORAGE)
    {
      reset.append("ALTER INDEX ");
      reset.append(getQuotedObjName());

      switch (dr.getStorageType())
      {
   case TREngDependRow.STORAGE:
     reset.append(" LOGGING");
     break;

   case TREngDependRow.PARTITION_STORAGE:
     // The partition name is quoted exactly as stored, so its case must match the database.
     reset.append(" MODIFY PARTITION \"");
     reset.append(dr.getPartitionName());
     reset.append("\" LOGGING");
     break;

   default:
      }
    }

    return reset.toString();
  }

  /*  ----------------------------------------------------------------------  *
   *  Indexes can always alter reorg parallel.  For dependencies of storage   *
   *  type 1, the work item is flagged so that parallel is reset afterwards.  *
   *  ----------------------------------------------------------------------  */
  protected boolean canAlterReorgParallel(TREngDependRow dr)
  {
    // Besides answering, this flags the item so parallel is reset later. A null row is allowed and
    // sets no flag.
    if ((dr != null) && (dr.getStorageType() == TREngDependRow.STORAGE))
      setResetParallel();

    return true;
  }

  protected void moveToNewTablespace(TRScript script, String scratchTS, boolean leftSide) throws TRDBAccessException, CMUtilAssertionException
  {
    // Stats are gathered after the move so they describe the index in its new place.
    super.moveToNewTablespace(script, scratchTS, leftSide);

    // Gather index stats after the move
    super.regenerateStats(script, leftSide);
  }

  /*  ------------------------------------------------------------------  *
   *  Overridden for indexes: if a tablespace is set in the object        *
   *  changes, it is applied to the index adapter as the index's end      *
   *  state tablespace.                                                   *
   *  --------------------------------------------------------------------*/
  protected void applyChangesToDBObject() throws CMUtilAssertionException, TRDBObjectException
  {
    // With no changes recorded, neither the superclass changes nor the tablespace are applied.
    if (getObjectChanges() == null)  // Then no other changes to flip
      return;

    super.applyChangesToDBObject();

    TRIndexAdapter ia = (TRIndexAdapter) getDBObjectAdapter();
    TREngStorage   sto = getObjectChanges().getStorage();

    // Only an explicitly set tablespace replaces the adapter's tablespace.
    if (sto != null && sto.getTablespaceSet())
      ia.setTablespace(sto.getTablespace());
  }

  /*  ------------------------------------------------------------- *
   *  In case of a drop/recreate of a table, it may be necessary to *
   *  drop its indexes.  The left side drops the index, the right   *
   *  side recreates it once all its owners exist again.            *
   *  --------------------------------------------------------------*/
  void dropCreate(TRScript script, boolean leftSide) throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    String forward = null;

    // The create DDL must be built while the index still exists. applyChangesToDBObject runs
    // before getCreateSQL so the saved DDL carries any changed tablespace. The right side later
    // reuses it through DO_NOT_CREATE_OBJ.
    if (!createSQLExists())
    {
      // Then we have not yet laid out the create DDL, so create it in anticipation of drop command
      createDBObjectAdapter();
      applyChangesToDBObject();
      getCreateSQL(TREngWorkItem.CREATE_AND_RELEASE_OBJ);
    }

    if (leftSide)
    {
      if (m_exists)
      {
   // On the left side the index is marked as gone even when a dropping constraint removes it, so
   // no DROP INDEX is written. The right side then still recreates it, and a second left-side call
   // writes nothing.
   forward = (m_constraintWillDrop ? null : getDropSQL());
   m_exists = false;
      }
    }
    else
    {
      // The index is recreated only once every owner exists again. Until then forward stays null
      // and m_exists stays false, so a later call can still write the create step.
      if (allOwnersExist())
      {
   forward = getCreateSQL(TREngWorkItem.DO_NOT_CREATE_OBJ);
   m_exists = true;
      }
    }

    if (forward != null)
    {
      if (getTurboReorg().getFailurePrediction())
      {
   // Failure prediction reads only the first dependency row. The assertion stops nextElement from
   // throwing on an empty vector.
   CMUtilAssertionException.assertException(hasDependencies(), "index dropCreate: no dependencies");
   CMFPObject    fp = getTurboReorg().getFPObject();
   Enumeration   depEnum = getDependencyVector().elements();
   TREngDependRow  dr = (TREngDependRow)depEnum.nextElement();
   String     tbspOriginal = dr.getTablespace();

   // The drop releases space in the index's current tablespace. The recreate claims space in the
   // target tablespace.
   if (leftSide)
   {
   fp.removeObjectFromTS(tbspOriginal, getSchema(), dr);
   }
   else
   {
   TREngStorage   so = (isObjectReorg() ? getObjStorageFor(dr) : null);
   String     tbspTarget = tbspOriginal;

   // The target is the original tablespace unless this is an object reorg whose storage explicitly
   // sets a tablespace.
   if (isObjectReorg() && so != null)
     tbspTarget = (so.getTablespaceSet() ? so.getTablespace() : tbspOriginal);

   fp.fitObjectInTS(tbspTarget, getSchema(), dr, so);
   }
      }

      script.putStep(forward);
    }

    // note the regeneration of index stats must be done AFTER the index itself exists!
    super.regenerateStats(script, leftSide);
  }

  boolean allOwnersExist()
  {
    // A missing owner counts as existing, so an index with no owners can always be recreated.
    return (m_outerJoinTable == null || m_outerJoinTable.getExists()) &&
           (m_parentTable == null || m_parentTable.getExists());
  }

  boolean onlineParentTableRightDone()
  {
    // True when there is no parent, the parent is not reorganized online, or the parent's right
    // side is already generated.
    return (m_parentTable == null || !m_parentTable.getDoOnlineReorg() || m_parentTable.genRightDone());
  }

  // True if the given constraint columns equal this index's columns, in order.
  boolean matchesConstraintColumns(Vector consColumns) throws CMUtilAssertionException, TRDBObjectException
  {
    boolean  matches = false;
    String[] indexColumns = getColumns();

    // A null column list never matches. A length mismatch fails at once. Names compare
    // case-sensitively and in order, so (A,B) does not match (B,A). consColumns must not be null.
    if (indexColumns != null && consColumns.size() == indexColumns.length)
    {
      matches = true;

      for (int i = 0; i < consColumns.size(); i++)
      {
   if (!((String) consColumns.elementAt(i)).equals(indexColumns[i]))
   {
     matches = false;
     break;
   }
      }
    }

    return matches;
  }

  private String[] getColumns() throws CMUtilAssertionException, TRDBObjectException
  {
    // The columns are fetched once and cached. The adapter must exist on the first call. A null
    // result is not cached, so the adapter is asked again next time.
    if (m_indexColumns == null)
    {
      TRIndexAdapter ia = (TRIndexAdapter) getDBObjectAdapter();

      CMUtilAssertionException.assertException(ia != null, "Tried to call TREngIndexWorkItem.getColumns() first time with no impl available");

      m_indexColumns = ia.getColumns();
    }

    return m_indexColumns;
  }

  void markConstraintWillDrop(boolean willDrop)
  {
    m_constraintWillDrop = willDrop;
  }
}
