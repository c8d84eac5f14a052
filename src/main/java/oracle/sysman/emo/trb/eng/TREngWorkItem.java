package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMFPObject;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjAdapter;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TROnePartitionAdapter;
import oracle.sysman.emo.trb.adap.TRPartStorageAdapter;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.emo.trb.adap.TRStorageAdapter;

/**
 * A table, index or cluster that a reorganization rebuilds. Its dependency rows (TREngDependRow)
 * name the segments to move: the object itself, its partitions, subpartitions, LOB columns or
 * overflow segment. By default the left side moves each segment into the scratch tablespace of
 * a tablespace reorganization and the right side moves it to its target tablespace, with
 * "ALTER type name verb ...", the verb coming from the subclass (MOVE, REBUILD).
 */
public abstract class TREngWorkItem extends TREngDBObject
{
   protected boolean    m_doFailurePrediction;
   protected CMFPObject m_fp;

   private Vector        m_dependencies = null;
   private TREngObject   m_objectChanges = null;
   private TREngWorkItem m_previousWI = null;
   private boolean       m_dropCreate = false;
   private boolean       m_allPartitions = false;
   private boolean       m_resetParallel = false;
   private int           m_partitioningType = 0;
   private int           m_onlineReorgType = 0;
   private int           m_parallelDegree = -1;

   protected TREngWorkItem( TREngTurboReorg tr, int type, String schema, String name )
   {
      super( tr, type, schema, name );
      m_doFailurePrediction = tr.getFailurePrediction();
      m_fp = tr.getFPObject();
   }

   /** The verb that moves a segment of this type, such as MOVE or REBUILD. */
   protected abstract String getRebuildVerb();

   /** False when no PARALLEL clause may be put on the move of dr. */
   protected abstract boolean canAlterReorgParallel( TREngDependRow dr );

   static boolean isEmpty( String s )
   {
      return s == null || s.length() == 0;
   }

   void addDependency( TREngDependRow dr )
   {
      if( m_dependencies == null )
         m_dependencies = new Vector();
      m_dependencies.addElement( dr );
   }

   /**
    * Adds dr unless a row for the same segment is already there; true when it was added.
    */
   boolean addUniqueDependRow( TREngDependRow dr )
   {
      if( m_dependencies != null )
      {
         Enumeration e = m_dependencies.elements();
         while( e.hasMoreElements() )
         {
            TREngDependRow d = (TREngDependRow)e.nextElement();
            if( d.getDepType() == dr.getDepType() && d.getStorageType() == dr.getStorageType() &&
                same( d.getDepSchema(), dr.getDepSchema() ) && same( d.getDepName(), dr.getDepName() ) &&
                same( d.getPartitionName(), dr.getPartitionName() ) &&
                same( d.getLOBColName(), dr.getLOBColName() ) )
               return false;
         }
      }
      addDependency( dr );
      return true;
   }

   private static boolean same( String a, String b )
   {
      return ( a == null ) ? ( b == null ) : a.equals( b );
   }

   boolean hasDependencies()
   {
      return m_dependencies != null && m_dependencies.size() > 0;
   }

   /** The dependency rows; null until one is added, so check hasDependencies first. */
   Vector getDependencyVector() { return m_dependencies; }

   void setObjectChanges( TREngObject changes ) { m_objectChanges = changes; }

   /** The storage changes the user asked for, or null. */
   TREngObject getObjectChanges() { return m_objectChanges; }

   void setPreviousWorkItem( TREngWorkItem wi ) { m_previousWI = wi; }

   TREngWorkItem getPreviousWorkItem() { return m_previousWI; }

   void setDropCreate( boolean dc ) { m_dropCreate = dc; }

   boolean getDropCreate() { return m_dropCreate; }

   void setAllPartitions( boolean all ) { m_allPartitions = all; }

   boolean allPartitions() { return m_allPartitions; }

   void setPartitioningType( int type ) { m_partitioningType = type; }

   int getPartitioningType() { return m_partitioningType; }

   void setOnlineReorgType( int type ) { m_onlineReorgType = type; }

   int getOnlineReorgType() { return m_onlineReorgType; }

   void setParallelDegree( int degree ) { m_parallelDegree = degree; }

   /** The object's own degree of parallelism, as read from the dictionary. */
   int getParallelDegree() { return m_parallelDegree; }

   /** Asks for the object's degree of parallelism to be put back after its moves. */
   void setResetParallel() { m_resetParallel = true; }

   /** Work items of objects moved with another one generate nothing of their own. */
   boolean isTopLevelObject() { return true; }

   /** True when the moved segments are partitions or subpartitions. */
   boolean isPartitioned()
   {
      if( m_dependencies != null )
      {
         Enumeration e = m_dependencies.elements();
         while( e.hasMoreElements() )
         {
            int st = ( (TREngDependRow)e.nextElement() ).getStorageType();
            if( st == TREngDependRow.PARTITION_STORAGE || st == TREngDependRow.SUBPARTITION_STORAGE )
               return true;
         }
      }
      return false;
   }

   /**
    * The storage the user set for the segment of dr, or null.
    */
   TREngStorage getObjStorageFor( TREngDependRow dr )
   {
      TREngObject oc = m_objectChanges;
      if( oc == null )
         return null;

      switch( dr.getStorageType() )
      {
         case TREngDependRow.STORAGE:
            return oc.hasStorage() ? oc.getStorage() : null;
         case TREngDependRow.PARTITION_STORAGE:
         {
            TREngPartition p = oc.getPartition( dr.getPartitionName() );
            if( p == null )
               return null;
            if( !isEmpty( dr.getLOBColName() ) )
            {
               TREngLOBColumn lc = p.getLOBColumn( dr.getLOBColName() );
               return lc == null ? null : lc.getStorage();
            }
            return p.getStorage();
         }
         case TREngDependRow.IOT_OVERFLOW_STORAGE:
            return oc.hasOverflowStorage() ? oc.getOverflowStorage() : null;
         case TREngDependRow.LOB_STORAGE:
         {
            TREngLOBColumn lc = oc.getLOBColumn( dr.getLOBColName() );
            return lc == null ? null : lc.getStorage();
         }
         case TREngDependRow.SUBPARTITION_STORAGE:
         {
            Enumeration e = oc.getPartitions().elements();
            while( e.hasMoreElements() )
            {
               TREngSubpartition sp =
                  ( (TREngPartition)e.nextElement() ).getSubpartition( dr.getPartitionName() );
               if( sp != null )
                  return sp.getStorage();
            }
            return null;
         }
         default:
            return null;
      }
   }

   /**
    * First phase: a tablespace reorganization moves the segments into the scratch tablespace.
    */
   void genLeft( TRScript script, String scratchTS )
      throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
   {
      if( isTablespaceReorg() && !isEmpty( scratchTS ) )
         moveToNewTablespace( script, scratchTS, true );
   }

   /**
    * Second phase: the segments move to their target tablespaces.
    */
   void genRight( TRScript script, String scratchTS )
      throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
   {
      moveToNewTablespace( script, scratchTS, false );
   }

   /**
    * One move statement for each dependency row: into scratchTS on the left side, else into the
    * tablespace the user chose or the one the segment is in; the user's storage goes with the
    * right side's move.
    */
   protected void moveToNewTablespace( TRScript script, String scratchTS, boolean leftSide )
      throws TRDBAccessException, CMUtilAssertionException
   {
      if( !hasDependencies() )
         return;

      TREngTurboReorg tr = getTurboReorg();
      boolean fromScratch = !leftSide && isTablespaceReorg() && !isEmpty( scratchTS );
      Enumeration depEnum = m_dependencies.elements();
      while( depEnum.hasMoreElements() )
      {
         TREngDependRow dr = (TREngDependRow)depEnum.nextElement();
         TREngStorage so = ( !leftSide && isObjectReorg() ) ? getObjStorageFor( dr ) : null;
         String toTS = leftSide ? scratchTS :
                       ( so != null && so.getTablespaceSet() ? so.getTablespace() : dr.getTablespace() );

         String soi = getSubobjectInfo( dr, toTS, so != null );
         if( soi == null )
            continue;

         StringBuffer sql = new StringBuffer( "ALTER " );
         sql.append( getTypeName() ).append( " " ).append( getQuotedObjName() );
         sql.append( " " ).append( getRebuildVerb() ).append( soi );
         sql.append( getOnline( dr ) );
         if( tr.getNologging() )
            sql.append( getNologging( dr ) );
         if( tr.getParallelExecution() && canAlterReorgParallel( dr ) )
            sql.append( tr.getParallelClause() );
         sql.append( getUpdateGlobalIndexes( dr ) );

         if( m_doFailurePrediction )
         {
            m_fp.removeObjectFromTS( fromScratch ? scratchTS : dr.getTablespace(), getSchema(), dr );
            m_fp.fitObjectInTS( toTS, getSchema(), dr, so );
         }

         script.putStep( sql.toString() );

         if( tr.getNologging() )
         {
            String reset = getResetLogging( dr );
            if( !isEmpty( reset ) )
               script.putStep( reset );
         }
      }

      if( m_resetParallel && !leftSide )
         script.putStep( getResetParallelSQL() );
   }

   /**
    * The part of the move statement after the verb that names the segment of dr and its
    * tablespace, with the user's storage when genStorage is set; null skips the row.
    */
   protected String getSubobjectInfo( TREngDependRow dr, String toTS, boolean genStorage )
      throws CMUtilAssertionException
   {
      TREngStorage so = genStorage ? getObjStorageFor( dr ) : null;
      String where = " TABLESPACE " + TREngTurboReorg.quotate( toTS ) +
                     TREngStorage.getPhysicalAttributesClause( so );
      String lob = dr.getLOBColName();

      switch( dr.getStorageType() )
      {
         case TREngDependRow.STORAGE:
            return where;
         case TREngDependRow.PARTITION_STORAGE:
            if( !isEmpty( lob ) )
               return " PARTITION " + TREngTurboReorg.quotate( dr.getPartitionName() ) +
                      " LOB (" + TREngTurboReorg.quotate( lob ) + ") STORE AS (" + where + ")";
            return " PARTITION " + TREngTurboReorg.quotate( dr.getPartitionName() ) + where;
         case TREngDependRow.IOT_OVERFLOW_STORAGE:
            if( !isEmpty( dr.getPartitionName() ) )
               return " PARTITION " + TREngTurboReorg.quotate( dr.getPartitionName() ) +
                      " OVERFLOW" + where;
            return " OVERFLOW" + where;
         case TREngDependRow.LOB_STORAGE:
            return " LOB (" + TREngTurboReorg.quotate( lob ) + ") STORE AS (" + where + ")";
         case TREngDependRow.SUBPARTITION_STORAGE:
            return " SUBPARTITION " + TREngTurboReorg.quotate( dr.getPartitionName() ) + where;
         default:
            throw new CMUtilAssertionException( "Unhandled storage type: " + dr.getStorageType() );
      }
   }

   /** The ONLINE clause of the move of dr, where the type supports one. */
   protected String getOnline( TREngDependRow dr ) throws CMUtilAssertionException
   {
      return "";
   }

   protected String getNologging( TREngDependRow dr )
   {
      return " NOLOGGING";
   }

   /** The statement that puts LOGGING back on the segment of dr after a NOLOGGING move. */
   protected String getResetLogging( TREngDependRow dr )
   {
      if( dr.getLogging() != TREngDependRow.LOGGING_YES )
         return "";
      String alter = "ALTER " + getTypeName() + " " + getQuotedObjName();
      switch( dr.getStorageType() )
      {
         case TREngDependRow.STORAGE:
         case TREngDependRow.LOB_STORAGE:
            return alter + " LOGGING";
         case TREngDependRow.PARTITION_STORAGE:
            return alter + " MODIFY PARTITION " + TREngTurboReorg.quotate( dr.getPartitionName() ) +
                   " LOGGING";
         case TREngDependRow.IOT_OVERFLOW_STORAGE:
            if( !isEmpty( dr.getPartitionName() ) )
               return alter + " MODIFY PARTITION " + TREngTurboReorg.quotate( dr.getPartitionName() ) +
                      " OVERFLOW LOGGING";
            return alter + " OVERFLOW LOGGING";
         case TREngDependRow.SUBPARTITION_STORAGE:
            return alter + " MODIFY SUBPARTITION " + TREngTurboReorg.quotate( dr.getPartitionName() ) +
                   " LOGGING";
         default:
            return "";
      }
   }

   protected String getUpdateGlobalIndexes( TREngDependRow dr )
   {
      return "";
   }

   /** The call that gathers optimizer statistics for this type, such as DBMS_STATS.GATHER_TABLE_STATS. */
   protected String getGatherStatsRoutine()
   {
      return "BEGIN DBMS_STATS.GATHER_TABLE_STATS";
   }

   /**
    * When the reorganization regenerates statistics, gathers them on the right side for an
    * object that was analyzed.
    */
   protected void regenerateStats( TRScript script, boolean leftSide )
      throws CMUtilAssertionException, TRDBAccessException
   {
      if( !getTurboReorg().getRegenerateCBOStats() || leftSide || !hasDependencies() )
         return;

      Enumeration depEnum = m_dependencies.elements();
      while( depEnum.hasMoreElements() )
         if( ( (TREngDependRow)depEnum.nextElement() ).isAnalyzed() )
         {
            regenStats( script, false, null );
            return;
         }
   }

   /**
    * Gathers statistics on this object, or on its interim object when interimName is given.
    */
   void regenStats( TRScript script, boolean cascade, String interimName )
      throws TRDBAccessException
   {
      String name = ( interimName == null ) ? getName() : interimName;
      script.putStep( getGatherStatsRoutine() + "('\"" + getSchema() + "\"', '\"" + name + "\"'" +
                      ( cascade ? ", cascade => TRUE" : "" ) + "); END;" );
   }

   /**
    * Returns the statement that puts this object's degree of parallelism back, when a parallel
    * reorganization may change it; else "".
    */
   String setParallelOption()
   {
      if( !getTurboReorg().getParallelExecution() || !canAlterReorgParallel( null ) )
         return "";
      return getResetParallelSQL();
   }

   private String getResetParallelSQL()
   {
      return "ALTER " + getTypeName() + " " + getQuotedObjName() +
             ( m_parallelDegree > 1 ? " PARALLEL " + m_parallelDegree : " NOPARALLEL" );
   }

   /**
    * Applies the user's storage changes to the adapter: the object's own storage, then that of
    * each partition and subpartition.
    */
   protected void applyChangesToDBObject()
      throws CMUtilAssertionException, TRDBObjectException
   {
      TRDBObjAdapter adapter = getDBObjectAdapter();
      if( m_objectChanges == null || !( adapter instanceof TRStorageAdapter ) )
         return;

      if( m_objectChanges.hasStorage() )
         applyChangesToStorage( m_objectChanges.getStorage(), (TRStorageAdapter)adapter );

      if( !m_objectChanges.hasPartitions() || !( adapter instanceof TRPartStorageAdapter ) )
         return;

      TRPartStorageAdapter psa = (TRPartStorageAdapter)adapter;
      Enumeration pEnum = m_objectChanges.getPartitions().elements();
      while( pEnum.hasMoreElements() )
      {
         TREngPartition part = (TREngPartition)pEnum.nextElement();
         for( int i = 0; i < psa.getNumberPartitions(); i++ )
         {
            TROnePartitionAdapter opa = psa.getPartitionAt( i );
            if( opa.getPartitionName().equals( part.getPartitionName() ) && part.hasStorage() )
               applyChangesToStorage( part.getStorage(), opa );
         }
         if( part.hasSubpartitions() )
         {
            Enumeration spEnum = part.getSubpartitions().elements();
            while( spEnum.hasMoreElements() )
            {
               TREngSubpartition sp = (TREngSubpartition)spEnum.nextElement();
               TROnePartitionAdapter spa =
                  psa.getSubpartition( sp.getSubpartitionName(), part.getPartitionName() );
               if( spa != null && sp.hasStorage() )
                  applyChangesToStorage( sp.getStorage(), spa );
            }
         }
         applyTypeSpecificPartitionChanges( part );
      }
   }

   /** Changes of a partition that only some types have, such as LOB storage. */
   protected void applyTypeSpecificPartitionChanges( TREngPartition part )
      throws CMUtilAssertionException, TRDBObjectException
   {
   }

   /**
    * Sets on the adapter each value the storage has set.
    */
   protected void applyChangesToStorage( TREngStorage sto, TRStorageAdapter sa )
      throws CMUtilAssertionException, TRDBObjectException
   {
      if( sto.getTablespaceSet() )
         sa.setTablespace( sto.getTablespace() );
      if( sto.getPercentFreeSet() )
         sa.setPctFree( sto.getPercentFree() );
      if( sto.getPercentUsedSet() )
         sa.setPctUsed( sto.getPercentUsed() );
      if( sto.getIniTransSet() )
         sa.setIniTrans( sto.getIniTrans() );
      if( sto.getMaxTransSet() )
         sa.setMaxTrans( sto.getMaxTrans() );
      if( sto.getPercentIncreaseSet() )
         sa.setPctIncrease( sto.getPercentIncrease() );
      if( sto.getMinExtentsSet() )
         sa.setMinExtents( sto.getMinExtents() );
   }
}
