/*
 * Orders table rows, given as DependUIDSCell arrays, by the String held in one column. It uses
 * natural String order and swaps the operands when descending. Every compared cell must hold a
 * non-null String.
 */
package oracle.sysman.emo.adm.showdep;

public class DependUIDSComparatorString extends DependUIDSComparatorBase
{

	public DependUIDSComparatorString(int     columnIndex,
					  boolean ascending)
	{
		super(columnIndex, ascending);
	}


	public DependUIDSComparatorString(int columnIndex)
	{
		super(columnIndex);
	}


	public int compare(Object o1,
			   Object o2)
	{
		DependUIDSCell[] c1 = (DependUIDSCell[])o1;
		DependUIDSCell[] c2 = (DependUIDSCell[])o2;

		String s1 = (String)c1[columnIndex].data;
		String s2 = (String)c2[columnIndex].data;

		if (ascending)
		{
			return(s1.compareTo(s2));
		}
		else
		{
			return(s2.compareTo(s1));
		}
	}

}
