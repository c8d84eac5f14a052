package oracle.sysman.emo.adm.security.user;

/*
 * ProxyUser Item class Holds name for a proxy user instance Implements
 * Comparable so that it can be stored in a SortedList
 *  
 */

public class ProxyUserItem implements Comparable
{
	public ProxyUserItem()
	{
	};

	public ProxyUserItem(String	name)
	{
		this.name = name;
	};

	//name of ProxyUser, isSelected indicates whether ProxyUser is selected for a operation
	public String	name;
	public boolean  isSelected = false;
	public boolean  tobedeleted = false;

	/**
	 * Compares this ProxyUserItem against the specified ProxyUserItem for
	 * listing (compares the names)
	 */
	public boolean equals( Object pr )
	{
		// Equality and ordering both use name only, so items differing only in flags are equal;
		// the argument's name must not be null.
		if ( !(pr instanceof ProxyUserItem))
			return false;
		if ( ((ProxyUserItem)pr).name.equals( this.name ) )
			return true;
		else
			return false;
	}

	/**
	 * Compare method for comparable interface
	 */
	public int compareTo( Object o )
	{
		ProxyUserItem item = ((ProxyUserItem) o);
		return this.name.compareTo(item.name);
	}// End of compareTo method

	/**
	 * Copies the flags too, unlike ProxyUsersItemList.clone, which keeps names only.
	 */
	public Object clone()
	{
		//shallow-copy
		ProxyUserItem copyToItem = new ProxyUserItem();
		copyToItem.name = name;
		copyToItem.isSelected = isSelected;
		copyToItem.tobedeleted = tobedeleted;
		return copyToItem;
	}//End of clone method

}// End of ProxyUserItem class
