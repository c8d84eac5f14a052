/*
 * Orders ColumnComparison rows by the Long in the column at objectIndex, ascending unless set
 * otherwise.
 */
package oracle.sysman.emo.adm.instance.rsrcutil;

public class LongComparator extends BaseComparator 
{
	public LongComparator (int objectIndex, boolean ascending)
	{
		super (objectIndex, ascending);
	}

	public LongComparator (int objectIndex)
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
		Long l1 = (Long)o1;
		Long l2 = (Long)o2;
		
		// Swapping keeps the exact ordering of compareTo, so 5 against 9 becomes 9 against 5 when
		// descending and 9 sorts first. Either value being null throws NullPointerException.
		if (!this.ascending)
		{
			l1 = (Long)o2;
			l2 = (Long)o1;
		}
		
		return l1.compareTo (l2);
	}
	
}
