package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRClusterAdapter;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;

/**
 * Work item for a cluster. A cluster is only reorganized by dropping and recreating it, so its
 * drop and create also drive the drop and create of its tables and its cluster index.
 */
public class TREngClusterWorkItem extends TREngWorkItem
{
   /**
    * Null until the first table is added; every reader in this class checks for null first.
    */
   private Vector m_clusTables = null;
   private TREngIndexWorkItem m_clusterIndex = null;
   /**
    * Filled by doDrop when the cluster has an index and emitted at the end of doCreate, so doDrop
    * must run before doCreate on the same instance, which genLeft and genRight ensure.
    */
   String m_resetIdxParSQL = null;

   /**
    * A constructor: set some fields for the cluster.
    * Assume that a cluster can always be dropped and created.
    *
    * @param tr      the driving TREngTurboReorg
    * @param schema  the schema
    * @param name    the name
    */
   public TREngClusterWorkItem( TREngTurboReorg tr, String schema, String name )
   {
      // type 0 is the cluster object type
      super( tr, 0, schema, name );

      // Clusters have no rebuild path, so the drop/create flag is set unconditionally.
      setDropCreate( true );
   }

   protected String getTypeName()
   {
      return "CLUSTER";
   }

   /**
    * getRebuildVerb, placeholder.
    * Clusters only support the drop/create cycle for reorg, so this
    * returns an error marker.
    */
   protected String getRebuildVerb()
   {
      // Never valid SQL; a statement built with this verb would fail when run.
      return "***ERROR***";
   }

   /** 
    * canAlterReorgParallel, placeholder.
    * Clusters only support the drop/create cycle for reorg; this always
    * returns true.
    *
    * @param dr  a TREngDependRow
    */
   protected boolean canAlterReorgParallel(TREngDependRow dr)  
   {
      // Returns true for any dependency row, including null.
      return true;
   }

   /**
    * Add a table in this cluster to the clusterTables array.  The cluster
    * tables are dropped and recreated together with the cluster.
    *
    * @param twi Table work item
    */
   void addClusterTable( TREngTableWorkItem twi )
   {
      if( m_clusTables == null )
         m_clusTables = new Vector();

      // No duplicate check: a table added twice is dropped and recreated twice.
      m_clusTables.addElement( twi );
   }

   /**
    * Return the clusterTables vector.
    *
    * @return Vector a Vector of TREngTableWorkItems
    */
   Vector getClusterTables() { return m_clusTables; }

   /**
    * Set the member variable to the cluster index work item.  This is used
    * to do the drop/create operation on the index, when the cluster is
    * dropped.
    *
    * @param iwi the cluster index work item
    */
   void setClusterIndex( TREngIndexWorkItem iwi ) { m_clusterIndex = iwi; }

   /**
    * Return the TREngIndexWorkItem referenced by clusterIndex.
    *
    * @return TREngIndexWorkItem The cluster index work item
    */
   TREngIndexWorkItem getClusterIndex() { return m_clusterIndex; }

   /**
    * Generate the script step(s) to perform the first phase of the
    * drop/create cycle.
    *
    * @param    script  a TRScript
    * @param    scrTS   TABLESPACE to which to move tables
    *                   that should be compressed into it for storage
    *                   space recovery
    */
   void genLeft( TRScript script, String scrTS )
     throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
   {
      // for a tablespace reorg, drop the cluster tables and the cluster
      // in the first phase.
      if( isTablespaceReorg() )
        doDrop( script, scrTS );
   }

   /**
    * Generate the script step(s) to perform the second phase of the
    * drop/create cycle.
    *
    * @param    script  a TRScript
    * @param    scrTS   TABLESPACE to which to move tables
    *                   that should be compressed into it for storage
    *                   space recovery
    */
   void genRight( TRScript script, String scrTS )
     throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
   {
      // for an object reorg, drop here first; then recreate the cluster
      // and readd all its tables.
      if( isTablespaceReorg() == false )
        doDrop( script, scrTS );

      // In both reorg kinds the create comes in the second phase, so during a tablespace reorg the
      // cluster is absent between the two phases.
      doCreate( script, scrTS );
   }

   /**
    * Drop the cluster and its tables.  If the cluster has an index, its
    * adapter is reacquired, its parallel setting saved and the index
    * dropped before the cluster.
    *
    * @param    script  a TRScript
    * @param    scrTS   TABLESPACE to which to move tables
    *                   that should be compressed into it for storage
    *                   space recovery
    */
   private void doDrop( TRScript script, String scrTS )
     throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
   {
      // Order of steps: each table's first phase, then the index, then DROP CLUSTER.
      // createDBObjectAdapter only builds an index adapter when none is held, so reacquiring it is
      // harmless if one is still present.
      TREngDependRow      dependRow = null;
 
      // here, we need to go through the cluster tables and drop each 
      // one; subsequently drop the cluster, then return.
      if( m_clusTables != null )
      {
         // The tables go before the cluster because the database refuses to drop a cluster that
         // still holds tables.
         Enumeration tEnum = m_clusTables.elements();
         TREngTableWorkItem twi;
         while( tEnum.hasMoreElements() )
         {
            twi = (TREngTableWorkItem)tEnum.nextElement();
            twi.genLeft( script, scrTS );
         }
      }

      // see if we have an index. Drop the index if so.
      if( m_clusterIndex != null )
      {
         // reacquire the cluster index DBIndexAdapter object.
         m_clusterIndex.createDBObjectAdapter();

         // save current parallel setting
         m_resetIdxParSQL = m_clusterIndex.setParallelOption();

         // drop it.
         m_clusterIndex.dropCreate( script, true );
      }

      // check failure potential
      if( m_doFailurePrediction == true )
      {
         // pull out first dependency to get tablespace
         CMUtilAssertionException.assertException( hasDependencies() == true,
                         "cluster doDrop: no dependencies" );

         // Only the first dependency row is used, and its tablespace is credited with the freed
         // space. The assertion above guarantees nextElement does not throw.
         Enumeration depEnum = getDependencyVector().elements();
         dependRow = (TREngDependRow)depEnum.nextElement();
         m_fp.removeObjectFromTS( dependRow.getTablespace(),
                                  getSchema(), dependRow );
      }
 
      // process the drop cluster request
      String dropSQL = "DROP CLUSTER " + getQuotedObjName();
      script.putStep( dropSQL );
   }

   /**
    * Recreate the cluster and its tables.
    *
    * @param    script  a TRScript
    * @param    scrTS   TABLESPACE to which to move tables
    *                   that should be compressed into it for storage
    *                   space recovery
    */
   private void doCreate( TRScript script, String scrTS ) 
     throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
   {
      // Stays null for a tablespace reorg or when failure prediction is off.
      TREngStorage so = null;

      String tbspOriginal;
      String tbspTarget;
      TREngDependRow dr; 

      // set parallel DDL for source table, if using parallel REORG
      String resetParSQL = setParallelOption();

      // check failure potential and do operations on TREngFitPredict object
      if (m_doFailurePrediction) 
      {
         // pull out first dependency to get tablespace   
         CMUtilAssertionException.assertException(hasDependencies() == true,
                                                  "cluster doCreate: no dependencies");
          
         // Same first-row rule as in doDrop, so the space removed there is fitted back here.
         Enumeration depEnum = getDependencyVector().elements();
         dr = (TREngDependRow) depEnum.nextElement();

         // if we have an object-based reorg, check out the tablespace
         // to which to assign the cluster (NULL => no change)      
         so = isObjectReorg() ? getObjStorageFor(dr) : null;
         
         // we have to pick the tablespace to which to fit the object,
         // which will either be the associated tablespace of the object
         // or any user-specified tablespace movement (if not null)
         tbspOriginal = dr.getTablespace();
         tbspTarget = tbspOriginal;
         
         if (isObjectReorg() && so != null)
         {
            // A storage entry whose tablespace was not explicitly set leaves the cluster in its
            // original tablespace.
            tbspTarget = so.getTablespaceSet() ? so.getTablespace() :
                                                 tbspOriginal;
         }
         
         // ask the TREngFitPredict object if there's room in the
         // tablespace for the cluster
         m_fp.fitObjectInTS(tbspTarget, getSchema(), dr, so);
      }

      // process the recreate cluster request 
      script.putStep( getCreateSQL( CREATE_AND_RELEASE_OBJ ) );

      // if we have an index associated with a previously dropped cluster,
      // recreate it.
      if( m_clusterIndex != null )
      {
         // The cluster index is recreated right after the cluster and before the tables, since
         // rows cannot be inserted into an indexed cluster until its cluster index exists.
         m_clusterIndex.dropCreate( script, false );
      }

      // here, we need to go through the cluster tables and recreate each
      // one in the recreated cluster.
      if( m_clusTables != null )
      {
         Enumeration tEnum = m_clusTables.elements();
         TREngTableWorkItem twi;
         while( tEnum.hasMoreElements() )
         {
            twi = (TREngTableWorkItem)tEnum.nextElement();
            // Tables are recreated in the order they were added.
            twi.genRight( script, scrTS );
         }
      }

      // generate parallel restore operations
      if( isEmpty( resetParSQL ) == false )
         script.putStep( resetParSQL );

      // Both parallel resets go last, so the settings are put back only after every rebuild step.
      if( isEmpty( m_resetIdxParSQL) == false )
         script.putStep( m_resetIdxParSQL );
   }

   /**
    * Applies the object changes to the cluster adapter, including a
    * tablespace change if there is one.
    */
   protected void applyChangesToDBObject()
      throws CMUtilAssertionException, TRDBObjectException
   {
      // With no recorded changes the base class is not called either.
      if( getObjectChanges() == null )
         return;

      super.applyChangesToDBObject();

      // getNewDBObjectAdapter maps type 0 to TRClusterAdapter, which is what makes this cast hold.
      TRClusterAdapter ca = ( TRClusterAdapter )getDBObjectAdapter();

      TREngStorage sto = getObjectChanges().getStorage();
      // Only an explicitly set tablespace is applied here.
      if( sto != null && sto.getTablespaceSet() )
         ca.setTablespace( sto.getTablespace() );
   }
}
