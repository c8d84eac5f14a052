/*
 * Holds the settings of one table constraint: its name, type, ordinal, check condition, referenced
 * schema, table and constraint, the local and referenced column lists, and a set of state flags.
 * The constructor fills in defaults, and plain getters and setters read and replace each value.
 * clone() copies the two column lists into new Vectors, so a clone can change its lists without
 * touching the original's.
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

public class OneTableConstraintAttributes extends ComponentAttributes
{

	/**
	 * constructor initializes the column name vectors and the defaults
	 */
	public OneTableConstraintAttributes()
	{
		// An empty string rather than null, so reading the name before any set gives "" and not
		// null.
		m_constraintName = "";
		m_columnNames = new Vector();
		m_refTabColNames = new Vector();
		// The other boolean flags keep Java's default of false, so a fresh instance is new and
		// validated but not disabled, deferrable, deferred, cascading or enforced.
		m_bValidate = true;
		m_bNew = true;

		// Set default constraint type   
		m_constraintType = DEFAULT_TYPE;
		// The type and ordinal start from the public constants below, so a fresh instance reads as
		// type "PRIMARY" with ordinal 0.
		m_constraintOrdinal = DEFAULT_ORDINAL;

	}

	/** 
	* clone()
	* This method performs a coarse shallow copy of the object
	* clone column names.
	*/
	public Object clone()
	{
		OneTableConstraintAttributes clone = null;

		// get the shallow copy clone
		clone = (OneTableConstraintAttributes) super.clone();

		// A setter may have stored null here; in that case the clone keeps the null it got from
		// super.clone().
		if (null != m_columnNames)
		{
			// A new Vector breaks the sharing that the shallow copy left behind. The String
			// elements are still shared, which does no harm because strings cannot change.
			clone.m_columnNames = new Vector();
			for (int i=0, num = m_columnNames.size(); i < num; i++)
			{
				// Each element must be a String; any other object placed through setColumnNames
				// makes this cast throw ClassCastException.
				String colName = (String) m_columnNames.elementAt(i);
				clone.m_columnNames.addElement(colName);
			}
		}

		if (null != m_refTabColNames)
		{
			clone.m_refTabColNames = new Vector();
			for (int i=0, num = m_refTabColNames.size(); i < num; i++)
			{
				String colName = (String) m_refTabColNames.elementAt(i);
				clone.m_refTabColNames.addElement(colName);
			}
		}

		return clone;
	}

	public short getConstraintOrdinal()
	{
		return (m_constraintOrdinal);
	}

	public void setConstraintOrdinal(short value)
	{
		m_constraintOrdinal = value;
	}

	public String getConstraintName()
	{
		return (m_constraintName);
	}

	public void setConstraintName(String value)
	{
		m_constraintName = value;
	}

	public String getConstraintType()
	{
		return (m_constraintType);
	}

	public void setConstraintType(String value)
	{
		m_constraintType = value;
	}

	public String getCheckCondition()
	{
		return (m_checkCondition);
	}

	public void setCheckCondition(String value)
	{
		m_checkCondition = value;
	}

	public String getRefdSchema()
	{
		return (m_refdSchema);
	}

	public void setRefdSchema(String value)
	{
		m_refdSchema = value;
	}

	public String getRefdConsName()
	{
		return (m_refdConsName);
	}

	public void setRefdConsName(String value)
	{
		m_refdConsName = value;
	}

	public String getRefdTableName()
	{
		return (m_refdTableName);
	}

	public void setRefdTableName(String value)
	{
		m_refdTableName = value;
	}

	public boolean getDisable()
	{
		return (m_bDisable);
	}

	public void setDisable(boolean value)
	{
		m_bDisable = value;
	}

	public boolean getValidate()
	{
		return (m_bValidate);
	}

	public void setValidate(boolean value)
	{
		m_bValidate = value;
	}

	public boolean getDeferrable()
	{
		return (m_bDeferrable);
	}

	public void setDeferrable(boolean value)
	{
		m_bDeferrable = value;
	}

	public boolean getDeferred()
	{
		return (m_bDeferred);
	}

	public void setDeferred(boolean value)
	{
		m_bDeferred = value;
	}

	public boolean getCascadeOnDelete()
	{
		return (m_bCascadeOnDelete);
	}

	public void setCascadeOnDelete(boolean value)
	{
		m_bCascadeOnDelete = value;
	}

	public boolean getEnforceConstraint()
	{
		return (m_bEnforceConstraint);
	}

	public void setEnforceConstraint(boolean value)
	{
		m_bEnforceConstraint = value;
	}

	public boolean getNew()
	{
		return (m_bNew);
	}

	public void setNew(boolean value)
	{
		m_bNew = value;
	}

	/**
	 * Hands back the stored Vector itself, so changes the caller makes to it show up in this
	 * object.
	 */
	public Vector getColumnNames()
	{
		return (m_columnNames);
	}

	/**
	 * Stores the reference exactly as given, null included.
	 */
	public void setColumnNames(Vector value)
	{
		m_columnNames = value;
	}

	public Vector getRefTabColNames()
	{
		return (m_refTabColNames);
	}

	public void setRefTabColNames(Vector value)
	{
		m_refTabColNames = value;
	}

	public boolean getGeneratedName()
	{
		return (m_bGeneratedName);
	}
	public void setGeneratedName(boolean value)
	{
		m_bGeneratedName = value;
	}

	public long getRefConstraintId()
	{
		return (m_refConId);
	}

	public void setRefConstraintId(long id)
	{
		m_refConId = id;
	}

	//constraint ordinal
	private short m_constraintOrdinal;
	// name of the constraint
	private String m_constraintName;
	// type of the constraint
	private String m_constraintType;
	// schema of the referenced table
	private String m_refdSchema;
	// name of the referenced constraint
	private String m_refdConsName;
	// name of the referenced table
	private String m_refdTableName;
	private String m_checkCondition;

	/**
	 * Plain flags with no initializer; each one reads false until its setter changes it.
	 */
	private boolean m_bDisable;
	// Validate the constraint
	private boolean m_bValidate;
	private boolean m_bDeferrable;
	private boolean m_bDeferred;
	private boolean m_bCascadeOnDelete;
	private boolean m_bEnforceConstraint;
   //Identifies the new item
	private boolean m_bNew;
	// names of columns referenced by this constraint
	private Vector m_columnNames = null;

	/**
	 * Starts as the empty Vector made in the constructor, and clone() copies it by element.
	 */
	private Vector m_refTabColNames = null;
	//True if constraint name is system generated
	private boolean m_bGeneratedName = false;
	/**
	 * Holds -1 until setRefConstraintId gives it a value.
	 */
	private long m_refConId = -1;

	public static final String DEFAULT_TYPE = "PRIMARY";
	public static final short DEFAULT_ORDINAL = 0;
}
