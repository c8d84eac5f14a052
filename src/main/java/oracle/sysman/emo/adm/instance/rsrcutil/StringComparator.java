/*
 * Orders ColumnComparison rows by the String in the column at objectIndex, ascending unless set
 * otherwise.
 */
package oracle.sysman.emo.adm.instance.rsrcutil;

public class StringComparator extends BaseComparator 
{
	public StringComparator (int objectIndex, boolean ascending)
	{
		super (objectIndex, ascending);
	}

	public StringComparator (int objectIndex)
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
		String s1 = (String)o1;
		String s2 = (String)o2;
		
		// String.compareTo orders by UTF-16 code unit, so case counts: ascending puts Zeta before
		// alpha, and descending reverses that. A null value in either row throws
		// NullPointerException.
		if (!this.ascending)
		{
			s1 = (String)o2;
			s2 = (String)o1;
		}
		
		return s1.compareTo (s2);
	}
	
}
