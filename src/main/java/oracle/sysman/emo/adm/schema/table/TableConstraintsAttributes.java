package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * <p> Class that encapsulates the collection of constraints belonging to a table.<p>
 */
public class TableConstraintsAttributes extends ComponentAttributes
{

    public Vector m_constraintList = new Vector();
        
	/**
     * Clones this object, including a clone of each constraint.
     * Each source constraint is renumbered and marked as not new before cloning.
     * @return an exact duplicate of this component
     */
    public Object clone()
    {   
    	TableConstraintsAttributes clone = null;
    	clone = (TableConstraintsAttributes)super.clone();
	    // The clone gets its own vector of cloned constraints, so adding to or removing from
	    // either list does not reach the other.
	    clone.m_constraintList = new Vector();
	    
	    int	num = this.m_constraintList.size();
	    for( int i=0; i<num; i++ )
	    {
			OneTableConstraintAttributes con =
			     (OneTableConstraintAttributes)m_constraintList.elementAt(i);
			// The source constraints are changed too. Ordinals become 1..n in list order, so the
			// third element gets 3, and each is marked not new before it is cloned.
			con.setConstraintOrdinal((short)(i+1)); // one based ordinal
 			con.setNew(false);			     
	    	clone.m_constraintList.addElement(con.clone());
	    }
        return ( clone );
    }

      protected void addConstraint( OneTableConstraintAttributes oneAttr )
      {
              m_constraintList.addElement( oneAttr );
      }
          
      /**
       * Reset constraint collection to empty state.
       * */
      protected void removeAllConstraints()
      {
              m_constraintList.removeAllElements();
      }

      /**
       * Gets constraint based on constraint name.
       * @param constraintName name of constraint
       * @return OneTableConstraintAttributes or <code>null</code> if not found.
       * */
      public OneTableConstraintAttributes getConstraint( String constraintName )
      {
              OneTableConstraintAttributes con = null;
              int  num = m_constraintList.size();
        
              for( int i=0; i<num; i++ )
              {
                      OneTableConstraintAttributes c =
                           (OneTableConstraintAttributes)m_constraintList.elementAt( i );
                      if( c.getConstraintName().equals( constraintName ) )
                      {
                              con = c;
                              break;
                      }
              }
              return con;
      }

      /**
       * Get constraints
       */
      public Vector getConstraintList()
      {
              // Returns the live vector, not a copy.
              return m_constraintList;
      }

      /**
       * Set constraints
       */
       public void setConstraintList( Vector value )
       {
               // Stores the given vector as is. Passing null makes later size and lookup calls
               // throw NullPointerException.
               m_constraintList = value;
       }  

    /**
     * Gets constraint which is primary key based on constraint type indicator.
     * Searches for constraint with type "PRIMARY". If it is found returns it,
     * otherwise returns null.
     * @return OneTableConstraintAttributes if found, or <code>null</code>
     * if not.
     * */
	public OneTableConstraintAttributes getPrimaryKey()
	{

		for( int i=0; i<m_constraintList.size(); i++ )
		{
			// Returns the first constraint whose type is exactly "PRIMARY", or null for an empty
			// list.
			if (   ( (OneTableConstraintAttributes)m_constraintList.elementAt(i) ).getConstraintType().equals ( 
                "PRIMARY" ) )
			{
				return ( (OneTableConstraintAttributes)m_constraintList.elementAt(i) );
			}
		}
		
		return null;
	}
}
