package oracle.sysman.emo.adm.security.user;

import oracle.sysman.util.jdk.SortedList;

/**
 * The sorted list of ProxyUserItem's
 */

public class ProxyUsersItemList extends SortedList implements Cloneable
{

	/**
	 * Bit that selects name comparison in compareWithMask; it is the only bit used.
	 */
	public static final int NAME_MASK=1;

	// Constructor
	public ProxyUsersItemList()
	{
		super(NAME_MASK);
	}// End  of constructor

	public int compareWithMask (Object item1, Object item2, int mask)
	{
		int retVal = 0;
		try
		{
			ProxyUserItem obj1 = (ProxyUserItem )item1;
			ProxyUserItem obj2 = (ProxyUserItem )item2;
			if ( retVal == 0 && (mask & NAME_MASK) > 0)
				retVal = obj1.name.compareTo(obj2.name);
		}
		catch (ClassCastException e)
		{
			// Items of another type print a stack trace and compare as equal (0).
			e.printStackTrace();
		}
		return retVal;
	}// End of compareWithMask method

	/**
	 * Throws ClassCastException for anything that is not a ProxyUserItem.
	 */
	public void checkInstanceOf(Object item) throws ClassCastException
	{
		ProxyUserItem obj = (ProxyUserItem )item;
	}// End of checkInstanceOf method

	/**
	 * Finds the specified name in the List. Note: This method returns the FIRST match ONLY
	 */
	public ProxyUserItem findByName(String name)
	{
		ProxyUserItem item = new ProxyUserItem();
		item.name=name;
		// Returns the stored item itself, or null when the name is absent.
		int index = search (item);
		if ( index < 0 )
			return null;
		else
			return (ProxyUserItem) elementData[index];
	}// End of findByName method

	/**
	 * Compare two lists for equality
	 */
	public boolean equals( ProxyUsersItemList list2 )
	{
		// Order matters: the same names in a different order are unequal. A null list is never
		// equal.
		boolean isEqual=true;
		if(list2==null)
			isEqual=false;
		else if(this.size()!=list2.size())
			isEqual=false;
		else
		{ // this and list2 are of equal size
			for(int i=0;i<this.size();i++)
				if (this.compare(this.elementAt(i),list2.elementAt(i)) != 0)
				{
					isEqual=false;
					break;
				}
		}// End of else
		return (isEqual);
	}// End of equals method
	public Object clone()
	{
		//new items holding only the names of the ProxyUserItem's
		ProxyUsersItemList clone = new ProxyUsersItemList();
		for( int i = 0 ; i < this.size() ; i++ )
		{
			ProxyUserItem copyToItem = new ProxyUserItem();
			ProxyUserItem copyFromItem = (ProxyUserItem) this.elementAt(i);
			copyToItem.name=copyFromItem.name;
			clone.addElement((Object)copyToItem);
		}
		return clone;
	}// End of clone method



}// End of proxyUsersItemList class
