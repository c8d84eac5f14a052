/*
 * Orders ColumnComparison rows by the Integer in the column at objectIndex, ascending unless set
 * otherwise.
 */
package oracle.sysman.emo.adm.instance.rsrcutil;

public class IntegerComparator extends BaseComparator 
{
	public IntegerComparator (int objectIndex, boolean ascending)
	{
		super (objectIndex, ascending);
	}

	public IntegerComparator (int objectIndex)
	{
		super (objectIndex, true);
	}
	
	public void setAscending (boolean ascending)
	{
		this.ascending = ascending;
	}
	
	public int compare (Object object1, Object object2)
	{
		Object o1 = ((ColumnComparison)object1).getColumnObject(this.objectIndex);
		Object o2 = ((ColumnComparison)object2).getColumnObject(this.objectIndex);
		
		// Handle ascending and descending just by switching the arguments
		Integer i1 = (Integer)o1;
		Integer i2 = (Integer)o2;
		
		// For 3 and 7, ascending returns a negative number, while descending compares 7 with 3,
		// returns a positive one and so sorts 7 first. A null value in either row throws
		// NullPointerException.
		if (!this.ascending)
		{
			i1 = (Integer)o2;
			i2 = (Integer)o1;
		}
		
		return i1.compareTo (i2);
	}
	
}
