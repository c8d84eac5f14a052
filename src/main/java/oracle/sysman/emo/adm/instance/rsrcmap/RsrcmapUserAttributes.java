/*
 * Holds one database user name as a single-column row for the user selection table. Column 0 reads
 * the name, the column comparator sorts it as a string, and equality compares names. Static
 * helpers find the position of a name in a list of these rows or pull all the names out in order.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

public class RsrcmapUserAttributes extends ComponentAttributes implements ColumnComparison
{
	// constant fields.
	public static final int     USER               = 0;

	/**
	 * Column count; USER is its only index.
	 */
	public static final int     NUM_COLUMNS        = 1;

	// user name
	public String user = "";

	// constructor
	public RsrcmapUserAttributes()
	{
	}

	public RsrcmapUserAttributes(String userName)
	{
		user = userName;
	}

	// resetDefaults()
	public void resetDefaults()
	{
	}

	// getColumnObject()
	public Object getColumnObject(int columnIndex)
	{
		Object columnObject = null;
  
		// Any column other than USER yields null.
		switch(columnIndex)
		{
			case USER:
				columnObject = user;
				break;
		}
 
		return columnObject;
	}

	// getColumnComparator()
	public static BaseComparator getColumnComparator(int columnIndex) 
	{
		BaseComparator comparator=null;

		// Only USER has a comparator; any other index returns null.
		switch(columnIndex)
		{
			case USER:
				comparator=new StringComparator(columnIndex);
	   			break;
		}
 
		return comparator; 
	} 

	// clone()
	public Object clone()
	{
		RsrcmapUserAttributes obj = null;

		obj = (RsrcmapUserAttributes)super.clone();

		return obj;
	}

	// equals()
	public boolean equals(Object obj)
	{
		if(null == obj)
		{
			return false;
		}
		if(this == obj)
		{
			return true;
		}
		if(!(obj instanceof RsrcmapUserAttributes))
		{
			return false;
		}

		RsrcmapUserAttributes that = (RsrcmapUserAttributes)obj;

		// Comparison is a case-sensitive String.equals, and this row's user must be non-null.
		if(false == user.equals(that.user))
		{
			return false;
		}

		return true;
	}

	public int getUserIndex(Vector users)
	{
		return getUserIndex(users, user);
	}

	/**
	 * Linear scan that returns the position of the first row whose user equals username. With [A,
	 * B, C], "B" gives 1, while "D" runs idx up to 3, which equals the size and becomes -1.
	 * username must be non-null.
	 */
	public static int getUserIndex(Vector users, String username)
	{
		int idx = 0;

		for(Enumeration e=users.elements(); e.hasMoreElements(); ++idx)
		{
			RsrcmapUserAttributes item = (RsrcmapUserAttributes)e.nextElement();

			if(username.equals(item.user))
			{
				break;
			}
		}

		if(users.size() == idx)
		{
			idx = -1;
		}

		return idx;
	}

	/**
	 * Names come out in list order; a null list yields an empty vector.
	 */
	public static Vector getUserNames(Vector users)
	{
		Vector names = new Vector();

		if(null == users)
		{
			return names; //empty vector if users is null
		}

		for(Enumeration e=users.elements(); e.hasMoreElements();)
		{
			RsrcmapUserAttributes item = (RsrcmapUserAttributes)e.nextElement();

			names.addElement(item.user);
		}

		return names;
	}

}
