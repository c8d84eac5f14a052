/*
 * Orders ColumnComparison rows by the Boolean in the column at objectIndex, ascending unless told
 * otherwise.
 */
package oracle.sysman.emo.adm.instance.rsrcutil;

public class BooleanComparator extends BaseComparator 
{
	public BooleanComparator (int objectIndex, boolean ascending)
	{
		super (objectIndex, ascending);
	}

	public BooleanComparator (int objectIndex)
	{
		super (objectIndex, true);
	}
	
	public void setAscending (boolean ascending)
	{
		this.ascending = ascending;
	}
	
	/**
	 * Both values must be non-null Booleans, or a ClassCastException or NullPointerException is
	 * thrown. Since false sorts before true, descending order puts true first.
	 */
	public int compare (Object object1, Object object2)
	{
		Object o1 = ((ColumnComparison)object1).getColumnObject(this.objectIndex);
		Object o2 = ((ColumnComparison)object2).getColumnObject(this.objectIndex);
		
		// Handle ascending and descending just by switching the arguments
		Boolean b1 = (Boolean)o1;
		Boolean b2 = (Boolean)o2;
		
		if (!this.ascending)
		{
			b1 = (Boolean)o2;
			b2 = (Boolean)o1;
		}
		
		return b1.compareTo (b2);
	}
	
}
