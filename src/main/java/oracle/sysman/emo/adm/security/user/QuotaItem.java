package oracle.sysman.emo.adm.security.user;

/*
 * QuotaItem class Holds the quota size and size unit for a tablespace
 *  
 */
public class QuotaItem
{
	public String   tablespace;
	public int      size;
	public short    sizeUnit;
	public boolean  settozero;

	public QuotaItem()
	{ 
		this.settozero = false;
	};

	public QuotaItem(String	tablespace, int size, short sizeUnit)
	{
		this.tablespace = tablespace;
		this.size = size;
		this.sizeUnit = sizeUnit;
		this.settozero = false;
	};

	/**
	 * Compares this QuotaItem against the specified QuotaItem for
	 * trivial equality (tablespace name, ignoring case)
	 */
	public boolean equals( Object o )
	{
		// Only the tablespace name counts, ignoring case; size and unit are not compared. This
		// item's tablespace must not be null.
		if ( !(o instanceof QuotaItem))
			return false;
		QuotaItem q = (QuotaItem)o;
		if ( this.tablespace.equalsIgnoreCase(q.tablespace) )
			return true;
		else
			return false;
	}


}// End of QuotaItem class
