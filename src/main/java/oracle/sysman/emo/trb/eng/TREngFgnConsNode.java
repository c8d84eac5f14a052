package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;

/**
 * TREngFgnConsNode holds the foreign key constraints (TREngFgnConstraint)
 * owned by one table, together with the parent tables they refer to, and
 * tells the TREngFgnConstraints when to generate their scripts.
 */

public class TREngFgnConsNode
{
   /**
    * Null when the node was built from names only; m_parentSchema and m_parentName hold the owning
    * table's schema and name in both constructors.
    */
   private   TREngTableWorkItem m_consOwner;
   private   Vector             m_parentTWIs;
   private   String             m_parentSchema;
   private   String             m_parentName;
   private   Vector             m_FKs;
   /**
    * Once set, processAllConstraints returns at once for that side.
    */
   private   boolean            m_doneLeft  = false;
   private   boolean            m_doneRight = false;
   
   public TREngFgnConsNode(TREngTableWorkItem consOwner)
   {
      m_consOwner    = consOwner;
      m_parentSchema = consOwner.getSchema();
      m_parentName   = consOwner.getName();
   }

   public TREngFgnConsNode( String parentSchema, String parentName )
   {
      // used when the owning table has no work item.
      m_consOwner    = null;
      m_parentSchema = parentSchema;
      m_parentName   = parentName;
   }

   Vector getFgnConstraints()
   {
     return( m_FKs );
   }

   String getConsOwnerSchema()
   {
     return( m_parentSchema );
   }

   String getConsOwnerName()
   {
      return( m_parentName );
   }

   TREngTableWorkItem getConsOwnerWorkItem()
   {
      return( m_consOwner );
   }

   protected String getConsOwnerQuotedObjName()
   {
      return "\"" + m_parentSchema + "\".\"" + m_parentName + "\"";
   }

   void addParentTable( TREngTableWorkItem parent )
   {
      if( m_parentTWIs == null )
         m_parentTWIs = new Vector();

      m_parentTWIs.addElement( parent );
      // The back link lets the parent table reach this node when it is processed.
      parent.addChildFgnConsNode( this );
   }

   TREngFgnConstraint addConstraint( TREngTableWorkItem twi, String consName )
   {
      if( m_FKs == null )
         m_FKs = new Vector();

      // No check for an existing constraint with the same name.
      TREngFgnConstraint newFK = new TREngFgnConstraint(this, twi, consName);
      m_FKs.addElement( newFK );

      return newFK;
   }

   /** processConstraintsForTable
    *   Generates the script for every constraint whose parent is the
    *   given table.
    * 
    * @param    script      The SQL script's pointer
    * @param    parentTWI   The parent table that is being processed   
    * @param    leftSide    true if a reorg left step, false if a reorg 
    *                       right step.
    *
    */
   void processConstraintsForTable( TRScript script, 
                                    TREngTableWorkItem parentTWI,        
                                    boolean leftSide )
      throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
   {
      // on the right side, skip if the owning table does not exist, or if
      // it is reorged online, its right side is not done yet and the
      // dependent objects could not be registered.
      if( m_consOwner != null &&
          leftSide == false &&
          ( 
            m_consOwner.getExists() == false ||
            ( 
              m_consOwner.getDoOnlineReorg() && 
              m_consOwner.genRightDone() == false &&
              m_consOwner.getTurboReorg().getRegisterDepObjectsOK() == false
            ) 
          )
        )
         return;

      // step through the constraints on this table and generate the script
      // for those whose parent is the table being processed.
      Enumeration fkEnum; 
      TREngFgnConstraint fc;

      // Callers must add at least one constraint first; a node without constraints fails this
      // assertion.
      CMUtilAssertionException.assertException( m_FKs != null,
                                                "Expected to find foreign key constraints!" );

      fkEnum = m_FKs.elements();
      while( fkEnum.hasMoreElements() )
      {
         fc = (TREngFgnConstraint)fkEnum.nextElement();
         // Constraints whose parent is another table wait for that table's turn.
         if( fc.getParentWI().equals( parentTWI ) )
            fc.genScript( script, leftSide );
      }
   }

   /**
    * Generates the scripts to process the specified list of constraints 
    * in the current m_FKs vector.  The right side is marked done only if
    * SQL could be generated for all foreign keys.
    * 
    * @param leftSide True if a reorg left step, false if a
    *                 right step.
    * @param consVec  A vector of foreign constraint names to be processed
    *
    */
   void processAllConstraints( TRScript script,
                               boolean leftSide,
                               Vector consVec )
      throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
   {
      // flag to indicate we've successfully processed the whole vector
      boolean successful = true;

      // && binds tighter than ||, so this reads as (left and done left) or (right and done right).
      if(( leftSide && m_doneLeft ) || ( leftSide == false ) && m_doneRight )
         return;

      if( m_FKs != null )
      {
         Enumeration fkEnum = m_FKs.elements();
         while( fkEnum.hasMoreElements() )
         {
            TREngFgnConstraint fc = (TREngFgnConstraint)fkEnum.nextElement();
            if( fc.genScript( script, leftSide, consVec ) == false ) 
               successful = false;
         }
      }
         
      // The left side is marked done after one pass whatever the results. The right side stays
      // open after any failure, so the next call runs genScript again for every constraint,
      // including those that succeeded. A node with no constraints is marked done on either side.
      if( leftSide )
         m_doneLeft = true;
      else
      if( successful == true )
         m_doneRight = true;    
 
      return;
   }

   /**
    * Determines whether this foreign constraint can be processed.
    * Returns true if the constraint is not known.
    * 
    * @param consName The name of the constraint to check
    * @param leftSide True if a reorg left step, false if a
    *                 right step.
    *
    */
   boolean canProcessConstraint( String consName, 
                                 boolean leftSide )
   {
      boolean canProcess = true;

      // step over the foreign constraints on this table and find
      // the one we're interested in.
      if( m_FKs != null )
      {
         Enumeration fkEnum = m_FKs.elements();
         while( fkEnum.hasMoreElements() )
         {
            TREngFgnConstraint fc = (TREngFgnConstraint)fkEnum.nextElement();
            if( fc.getConstraintName().equals( consName ) )
            {
               // Only the first constraint with this name is consulted; an unknown name, or a node
               // with no constraints, yields true.
               canProcess = fc.canProcess( leftSide );
               break;
            }
         }
      }

      return canProcess;
   }
   
}
