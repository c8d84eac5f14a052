package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.emo.trb.adap.TRTableConstraintAdapter;

/**
 * A foreign key constraint of the table of a TREngFgnConsNode that refers to a table being
 * reorganized. The left side drops it, the right side adds it again once its parent table is
 * back; each side is generated once, by whichever of the two tables comes first.
 */
public class TREngFgnConstraint
{
   private TREngFgnConsNode   m_node;
   private TREngTableWorkItem m_parentWI;
   private String             m_consName;
   private String             m_parentConsName = null;
   private String             m_interimName = null;
   private Vector             m_columns = new Vector();
   private boolean            m_cascadeOnDelete = false;
   private boolean            m_disable = false;
   private boolean            m_deferrable = false;
   private boolean            m_deferred = false;
   private boolean            m_novalidate = false;
   private boolean            m_rely = false;
   private boolean            m_wasRenamed = false;
   private boolean            m_leftProcessed = false;
   private boolean            m_rightProcessed = false;

   public TREngFgnConstraint( TREngFgnConsNode node, TREngTableWorkItem parentWI,
                              String consName )
   {
      m_node     = node;
      m_parentWI = parentWI;
      m_consName = consName;
   }

   TREngTableWorkItem getParentWI() { return m_parentWI; }

   String getConstraintName() { return m_consName; }

   void setParentConstraintName( String name ) { m_parentConsName = name; }

   void setCascadeOnDelete( boolean b ) { m_cascadeOnDelete = b; }

   void setDisable( boolean b ) { m_disable = b; }

   boolean getDisable() { return m_disable; }

   void setDeferrable( boolean b ) { m_deferrable = b; }

   void setDeferred( boolean b ) { m_deferred = b; }

   void setNovalidate( boolean b ) { m_novalidate = b; }

   void setRely( boolean b ) { m_rely = b; }

   void addColumn( String colName ) { m_columns.addElement( colName ); }

   void setWasRenamed( boolean b ) { m_wasRenamed = b; }

   void setInterimConstraintName( String name ) { m_interimName = name; }

   /**
    * The interim name, made from the constraint name on first use.
    */
   String getInterimConstraintName()
   {
      if( m_interimName == null )
         m_interimName = TREngDBObject.getTempName( m_consName );
      return m_interimName;
   }

   /**
    * Marks the constraint as handled, so the right side ignores it.
    */
   void setLeftProcessed()
   {
      m_leftProcessed = true;
      m_rightProcessed = true;
   }

   /**
    * False once this side is generated, or while the right side waits for the parent table.
    */
   boolean canProcess( boolean leftSide )
   {
      if( leftSide )
         return !m_leftProcessed;
      return !m_rightProcessed && !parentPending();
   }

   private boolean parentPending()
   {
      return m_parentWI != null && m_parentWI.getExists() && !m_parentWI.genRightDone();
   }

   /**
    * Generates this side for the parent table, with the parent key's columns.
    */
   void genScript( TRScript script, boolean leftSide )
      throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
   {
      if( leftSide ? m_leftProcessed : m_rightProcessed )
         return;
      genStep( script, leftSide, getParentColumns() );
   }

   /**
    * Generates this side for the owning table, whose constraints are in consVec; returns false
    * when the right side must wait for the parent table.
    */
   boolean genScript( TRScript script, boolean leftSide, Vector consVec )
      throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
   {
      if( leftSide ? m_leftProcessed : m_rightProcessed )
         return true;
      if( !leftSide && parentPending() )
         return false;

      Vector parentCols = null;
      for( int i = 0; consVec != null && i < consVec.size(); i++ )
      {
         TRTableConstraintAdapter tca = (TRTableConstraintAdapter)consVec.elementAt( i );
         if( tca.getName().equals( m_consName ) )
            parentCols = tca.getParentColumnsVector();
      }
      genStep( script, leftSide, parentCols );
      return true;
   }

   private void genStep( TRScript script, boolean leftSide, Vector parentCols )
      throws TRDBAccessException
   {
      if( leftSide )
      {
         script.putStep( "ALTER TABLE " + m_node.getConsOwnerQuotedObjName() +
                         " DROP CONSTRAINT \"" + m_consName + "\"" );
         m_leftProcessed = true;
      }
      else
      {
         if( m_wasRenamed )
            script.putStep( "ALTER TABLE " + m_node.getConsOwnerQuotedObjName() +
                            " RENAME CONSTRAINT \"" + getInterimConstraintName() +
                            "\" TO \"" + m_consName + "\"" );
         else
            script.putStep( getAddConstraintStmt( m_parentWI.getQuotedObjName(), m_consName,
                                                  parentCols ) );
         m_rightProcessed = true;
      }
   }

   /**
    * The columns of the parent table's key that this constraint refers to, or null.
    */
   private Vector getParentColumns()
      throws TRDBObjectException, CMUtilAssertionException
   {
      if( m_parentWI == null || m_parentConsName == null )
         return null;
      Vector cv = m_parentWI.getConstraints();
      for( int i = 0; i < cv.size(); i++ )
      {
         TRTableConstraintAdapter tca = (TRTableConstraintAdapter)cv.elementAt( i );
         if( tca.getName().equals( m_parentConsName ) )
            return tca.getConsColumnsVector();
      }
      return null;
   }

   /**
    * The statement adding this constraint to the owning table, referring to the given parent
    * table, under its interim name when useTempConsName is set.
    */
   String getAddConstraintStmt( String parentTable, boolean useTempConsName )
      throws TRDBObjectException, CMUtilAssertionException
   {
      return getAddConstraintStmt( parentTable,
                                   useTempConsName ? getInterimConstraintName() : m_consName );
   }

   String getAddConstraintStmt( String parentTable, String consName )
      throws TRDBObjectException, CMUtilAssertionException
   {
      return getAddConstraintStmt( parentTable, consName, getParentColumns() );
   }

   private String getAddConstraintStmt( String parentTable, String consName, Vector parentCols )
   {
      StringBuffer sb = new StringBuffer();
      sb.append( "ALTER TABLE " ).append( m_node.getConsOwnerQuotedObjName() );
      sb.append( " ADD CONSTRAINT \"" ).append( consName ).append( "\" FOREIGN KEY " );
      appendColumns( sb, m_columns );
      sb.append( " REFERENCES " ).append( parentTable );
      if( parentCols != null && parentCols.size() > 0 )
      {
         sb.append( " " );
         appendColumns( sb, parentCols );
      }
      if( m_cascadeOnDelete )
         sb.append( " ON DELETE CASCADE" );
      if( m_deferrable )
         sb.append( m_deferred ? " DEFERRABLE INITIALLY DEFERRED" : " DEFERRABLE" );
      if( m_rely )
         sb.append( " RELY" );
      if( m_disable )
         sb.append( " DISABLE" );
      if( m_novalidate )
         sb.append( " NOVALIDATE" );
      return sb.toString();
   }

   private static void appendColumns( StringBuffer sb, Vector cols )
   {
      sb.append( "(" );
      Enumeration e = cols.elements();
      while( e.hasMoreElements() )
      {
         sb.append( "\"" ).append( e.nextElement() ).append( "\"" );
         if( e.hasMoreElements() )
            sb.append( ", " );
      }
      sb.append( ")" );
   }
}
