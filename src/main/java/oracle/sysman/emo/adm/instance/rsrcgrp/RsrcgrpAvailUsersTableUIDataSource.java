package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/** This class implements the SimpleUIDataSource
 *  interface for the Available Users table.
 */

public class RsrcgrpAvailUsersTableUIDataSource extends SimpleTableUIDataSource
{
	/**
	 * @param ds
	 */
	public RsrcgrpAvailUsersTableUIDataSource( RsrcgrpAvailUsersTableDataSource ds )
	{
		super(ds);
		// Shows the table from its first row.
		indexOfFirstVisibleRow = 0;
	}

	public Object getDataAt( int rowIndex, int columnIndex )
	{
		return super.getDataAt( rowIndex, columnIndex );
	}


	public String getFormValueName( int columnIndex ) { return "AvailUserTable";}

	// A Vector of user names that each correspond to
	// a selected row in the available user table.
	private Vector m_selectedRows = new Vector();

	/** Sets selected row information for the available user table. */
	public void setSelectedRows ( Vector selectedRows )
	{
		// Select all users found in the selectedRows parameter
		int numRows = super.getRowCount();
		// The incoming selection holds row indexes as decimal strings, e.g. "0" and "2". They are
		// stored as the user names in those rows, so the selection follows users rather than row
		// positions.
		m_selectedRows = new Vector();
		for ( int row = 0; row < numRows; row++ )
		{
			String index = Integer.toString( row );
			if ( selectedRows.contains( index ) )
			{
				String userName = ( String )getDataAt( row, 0 );
				m_selectedRows.addElement( userName );
			}
		}
	}

	/** Gets the selected rows of the available user table */
	public Vector getSelectedRows()
	{
		Vector selectedRows = new Vector();
		int numRows = getRowCount();
		int numSelected = m_selectedRows.size();
		// Find each selected user and select the corresponding row
		int numFound = 0;
		// Turns the stored names back into row-index strings and stops once every name is found.
		// Names no longer in the table are skipped.
		for ( int row = 0; numFound < numSelected && row < numRows; row++ )
		{
			String userName = ( String )getDataAt( row, 0 );
			if ( m_selectedRows.contains( userName ) )
			{
				selectedRows.addElement( Integer.toString( row ) );
				numFound++;
			}
		}

		return selectedRows;
	}
}
