package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * TableConstraints Class models the constraints belonging to a table.
 * Current and original constraint attributes are kept inside the
 * attributes of the parent table.
 */
public class TableConstraints extends ComponentDBObject
{
	/**
	 * Sequencer that generates SQL statements.
	 */
	private TableConstraintsSQLGenerator m_tableConstraintsSQLGenerator = null;

	/**
	 * Initializer that loads object from DB into edit 
	 */
	private DBTableConstraintsInitializer m_constraintInitializer       = null;

	public TableConstraints() {
	}

	/**
	 * Returns the destination of the parent table.
	 * @return destination of the parent table
	 */
	public String getDestination()
	{
		// The parent must be a Table. Every method here that reads the parent casts it, so any
		// other parent type throws ClassCastException.
		Table table = (Table)getParentAdminObject();
		return table.getDestination();
	}  	


	/**
	 * Sets orignal and current attributes
	 */
	protected void setCurrentAndOriginal()
	{
		// Creates empty constraint attributes in the table's current and original attributes only
		// where they are missing. Existing ones are kept. Afterwards getCurrentAttributes and
		// getOriginalAttributes do not return null.
		Table table = (Table)getParentAdminObject();
		TableAttributes curTabAttr = (TableAttributes)table.getCurrentAttributes();
		if ( curTabAttr.getConstraintsAttr() == null )
			curTabAttr.setConstraintsAttr(new TableConstraintsAttributes());

		TableAttributes oriTabAttr = (TableAttributes)table.getOriginalAttributes();
		if ( oriTabAttr.getConstraintsAttr()== null )
			oriTabAttr.setConstraintsAttr(new TableConstraintsAttributes());
	}

	/**
	 * When creating and not yet initialized, clears the generated constraint
	 * names; otherwise the default implementation is called.
	 * @exception AdminObjectException if initialization fails
	 */
	public void initialize() throws AdminObjectException
	{
		// Only the path for creating an object that is not yet initialized clears generated names,
		// and that path skips the default initialization. Every other case calls the default.
		if( !isInitialized() && isCreating() )
		{
			OneTableConstraintAttributes con = null;
			Vector constraints = getConstraintList();
			if( constraints != null )
			{
				for ( int i = 0; i < constraints.size(); i++ )
				{
					con =  (OneTableConstraintAttributes)constraints.elementAt(i);
					// Only names flagged as generated are blanked and unflagged. Explicitly set
					// names are kept.
					if ( con.getGeneratedName())
					{
						con.setConstraintName("");
						con.setGeneratedName(false);
					}
				}
			} // end if constraints != null
		}
		else // call default implementation
			super.initialize();
	}

	/**
	 *  Gets current attributes of contraints related to object
	 *  @return the ConstraintsAttributes object that maintains attributes
	 */
	 public ComponentAttributes getCurrentAttributes()
	 { 
	 	// This object stores no constraints of its own. These four accessors read and write the
	 	// parent table's current and original attributes.
	 	Table table = (Table)getParentAdminObject();
		return ((TableAttributes)table.getCurrentAttributes()).getConstraintsAttr();
	 }

	 /**
	  * Gets original attributes of constraints related to object
	  * @return the ConstraintsAttributes that maintains attributes
	  */
	 public ComponentAttributes getOriginalAttributes()
	 { 
		Table table = (Table)getParentAdminObject();
		return ((TableAttributes)table.getOriginalAttributes()).getConstraintsAttr();
	 }

	 /**
	  * Set current attributes of constraints related to object
	  */
	 public void setCurrentAttributes(ComponentAttributes obj)
	 { 
	 	Table table = (Table)getParentAdminObject();
		((TableAttributes)table.getCurrentAttributes()).setConstraintsAttr((TableConstraintsAttributes)obj);
	 }

	 /**
	  * Sets original attributes of constraints related to object
	  */
	 public void setOriginalAttributes(ComponentAttributes obj)
	 { 
		Table table = (Table)getParentAdminObject();
		((TableAttributes)table.getOriginalAttributes()).setConstraintsAttr((TableConstraintsAttributes)obj);
	 }

	/**
	 * Return total number of constraints for this object.
	 * @return total number of constraints for this object.
	 */
	public int getNumberConstraints()
	{
		// Throws NullPointerException when getConstraintList returns null, that is, when the table
		// has no current constraints attributes.
		return getConstraintList().size();
	}

	/**
	 * Gets a vector which holds all the table Constraints
	 */
	public Vector getConstraintList()
	{
	 	TableConstraintsAttributes current = (TableConstraintsAttributes)getCurrentAttributes();
	 	// Null when the table's current attributes hold no constraints object, for example before
	 	// setCurrentAndOriginal.
	 	if (current != null)
	 	{
	 		// This is the live vector, so changes through it alter the table's current attributes
	 		// directly.
	 		return current.m_constraintList;
	 	}
	 	else return null;
	}
   
	 /**
	  * Gets constrain at specified index location.
	  * @param index position.
	  * @return constraint from requested location or <code>null</code> if
	  * there is no constraint at that location.
	  */  
	 public OneTableConstraintAttributes getConstraintAt(int index)
	 {
	 	TableConstraintsAttributes current = (TableConstraintsAttributes)getCurrentAttributes();
	 	// A negative or too-large index returns null instead of throwing.
	 	if( index >= 0 && index < getNumberConstraints() )
		{
			return ( (OneTableConstraintAttributes)current.m_constraintList.elementAt(index) );
		}
		return null;
	 }

	/**
	 * Test if constraints is valid
	 * @param attrs constraint attribute object
	 * @return true if the constraint has columns or a check condition, false otherwise
	 */
	public boolean isConstraintValid(OneTableConstraintAttributes attrs)
	{
		boolean valid = false;
		if( attrs != null )
		{
			// A null argument, empty columns and a whitespace-only check condition all count as
			// invalid.
			if( attrs.getColumnNames() != null && !attrs.getColumnNames().isEmpty() )
				valid = true;
			else if( attrs.getCheckCondition() != null && attrs.getCheckCondition().trim().length()>0 )
			{
				valid = true;
			}
		}
		return valid;
	}

	 public void addConstraint(OneTableConstraintAttributes con)
	 {
	 	TableConstraintsAttributes current = (TableConstraintsAttributes)getCurrentAttributes();
	 	// Names are not checked here, so duplicates can be added. setConstraint replaces by name
	 	// instead.
	 	current.m_constraintList.addElement(con);
	 }
	 
	 /**
	  * Inserts constraint at specified location.
	  * @param con constraint.
	  * @param index location
	  * */
	 public void addConstraintAt(OneTableConstraintAttributes con, int index)
	 {
	 	TableConstraintsAttributes current = (TableConstraintsAttributes)getCurrentAttributes();
	 	// The index is not checked here. Vector throws ArrayIndexOutOfBoundsException for index <
	 	// 0 or index > size, and index == size appends.
	 	current.m_constraintList.insertElementAt(con, index);
	 }

	 public void removeConstraintAt(int index)
	 {
	 	TableConstraintsAttributes current = (TableConstraintsAttributes)getCurrentAttributes();
	 	// An out-of-range index is silently ignored.
	 	if( index >= 0 && index < getNumberConstraints() )
		{
			current.m_constraintList.removeElementAt(index);
		}
	 }

	 public void removeAllConstraints()
	 {
		TableConstraintsAttributes current = (TableConstraintsAttributes)getCurrentAttributes();
		current.m_constraintList.removeAllElements();
	 }   

	/**
	 * Gets constraint based on constraint name.
	 * @param constraintName name of constraint to return
	 * @return OneTableConstraintAttributes if found, or <code>null</code>
	 * if not.
	 */
	public OneTableConstraintAttributes getConstraint(String constraintName)
	{
		OneTableConstraintAttributes con = null;
		TableConstraintsAttributes current = (TableConstraintsAttributes)getCurrentAttributes();
		int num = current.m_constraintList.size();
		
		for( int i=0; i<num; i++ )
		{
			OneTableConstraintAttributes c =
			     (OneTableConstraintAttributes)current.m_constraintList.elementAt(i);
			// The match is exact and case-sensitive. If names repeat, the first match wins.
			if( c.getConstraintName().equals(constraintName) )
			{
				con = c;
				break;
			}
		}
		return con;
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
		OneTableConstraintAttributes con = null;
		TableConstraintsAttributes current = (TableConstraintsAttributes)getCurrentAttributes();
		int num = current.m_constraintList.size();
		
		for( int i=0; i<num; i++ )
		{
			OneTableConstraintAttributes c =
			     (OneTableConstraintAttributes)current.m_constraintList.elementAt(i);
			// Returns the first constraint whose type is exactly "PRIMARY"; any later ones are
			// ignored.
			if( c.getConstraintType().equals("PRIMARY") )
			{
				con = c;
				break;
			}
		}
		return con;
	}

	 public void setConstraint(OneTableConstraintAttributes con)
	 {
	 	TableConstraintsAttributes current = (TableConstraintsAttributes)getCurrentAttributes();
	 	int		num   = current.m_constraintList.size();
	 	boolean found = false;
		for( int i=0; i<num; i++ )
		{
			OneTableConstraintAttributes c =
			     (OneTableConstraintAttributes)current.m_constraintList.elementAt(i);
			// A match is replaced in place, so list order is kept. A name with no match is
			// appended at the end.
			if( c.getConstraintName().equals(con.getConstraintName()) )
			{
				current.m_constraintList.setElementAt(con, i);
				found = true;
				break;
			}
		}
		if( !found )
		{
			addConstraint(con);
		}
	}
   /**
    * Resets constraint collection to empty state
    */
	private void resetConstraintLists()
	{
	 	TableConstraintsAttributes current = (TableConstraintsAttributes)getCurrentAttributes();
		TableConstraintsAttributes original = (TableConstraintsAttributes)getOriginalAttributes();
		// Both vectors are emptied rather than replaced, so references from getConstraintList see
		// the empty lists.
		current.m_constraintList.removeAllElements();
		original.m_constraintList.removeAllElements();
	}
     
	/**
	 * Returns original copy of constraint object. 
	 * It searches through original copy of constraint collection. If it finds
	 * constraint with given name, it returns it, otherwise returns 
	 * null if constraint name was not found.
	 * @param constraintName name of constraint to return.
	 * @return original constraint if found, or <code>null</code> if not.
	 */
	private OneTableConstraintAttributes getOriginalConstraint(String constraintName)
	{
		OneTableConstraintAttributes con = null;
		TableConstraintsAttributes original = (TableConstraintsAttributes)getOriginalAttributes();
		// Searches the original list, not the current one, so the result ignores edits made only
		// to the current list.
		int num = original.m_constraintList.size();
		
		for( int i=0; i<num; i++ )
		{
			OneTableConstraintAttributes c =
			     (OneTableConstraintAttributes)original.m_constraintList.elementAt(i);
			if( c.getConstraintName().equals(constraintName) )
			{
				con = c;
				break;
			}
		}
		return con;
	}
	 
	/**
	 * Returns a initialized EMObjectSQLGenerator object to this AdminObject
	 * @return A EMObject initialized with this object metadata
	 */
    public EMObjectSQLGenerator getSQLGenerator()
    {
        // Created on first use and then reused for every later call.
        if ( m_tableConstraintsSQLGenerator == null )
        {
            m_tableConstraintsSQLGenerator = new TableConstraintsSQLGenerator();
        }    
        return m_tableConstraintsSQLGenerator;
    }

	/**
	 * Gets initializer; a DB initializer is created when the table's
	 * initialization type is 0.
	 */
	public EMObjectInitializer getInitializer()
    {
    	Table table = (Table)getParentAdminObject();    	
    	int iniType = table.getInitializationType();
        // Returns null when the type is not 0 and none was created earlier. Once created, the same
        // initializer is returned whatever the type is later.
        if ( iniType == 0  && m_constraintInitializer == null  )
        {
            m_constraintInitializer = new DBTableConstraintsInitializer();
        }    
        return m_constraintInitializer;
    }
    
}
