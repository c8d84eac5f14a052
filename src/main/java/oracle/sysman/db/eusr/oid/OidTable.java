/*
 * Abstract base for the directory tables that adds column names, column types and per-cell URLs to
 * the two-dimensional data source, with images defaulting to none.
 */
package oracle.sysman.db.eusr.oid;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public abstract class OidTable extends AbstractTwoDDataSource
{

	/**
	 * Package-private, so only classes in this package can subclass it.
	 */
	OidTable()
	{
		super();
	}

	
	// --- OidTable abstract methods ---
	
	public abstract String[] getColumnNames();
	
	public abstract int getColumnType(final int columnIndex);
	
	public abstract String getUrlAt(final int rowIndex, 
								 final int columnIndex);
	
	public  String getImageAt(final int rowIndex, 
								 final int columnIndex)
	{
		return null;
	}

}
