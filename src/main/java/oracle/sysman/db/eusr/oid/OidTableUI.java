/*
 * Adapts an OidTable to the table UI data source by passing it to the superclass and forwarding
 * column names, types, URLs and images to that same table. The navigation table calls setNavIndex
 * to change the first visible row.
 */
package oracle.sysman.db.eusr.oid;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class OidTableUI extends SimpleTableUIDataSource
{
	OidTableUI(final OidTable dataSource)
	{
		super(dataSource);
		m_table = dataSource;
	}
  
	// --- OidTable methods ---
	public String[] getColumnNames()
	{
		return m_table.getColumnNames();
	}

	public int getColumnType(final int columnIndex)
	{
		return m_table.getColumnType(columnIndex);
	}

	public String getUrlAt(final int rowIndex, 
								 final int columnIndex)
	{
		return m_table.getUrlAt(rowIndex,columnIndex);
	}

	public String getImageAt(final int rowIndex, 
								 final int columnIndex)
	{
		return m_table.getImageAt(rowIndex,columnIndex);
	}

	
// Nav interface, nav table will call this to set the row index

	public OidTable getTable()
	{
	    return m_table;
	}

	void setNavIndex(final int rowIndex)
	{
	    this.setIndexOfFirstVisibleRow(rowIndex);
	}

	protected OidTable m_table = null;
}
