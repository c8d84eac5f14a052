/*
 * Builds a read-only, two-column table of standby archive destinations for a UI table: the
 * constructor runs SELECT_SQL once on the given connection and caches the rows in mData, and every
 * accessor reads only that cache. If the query throws, just the message is kept and mData stays
 * null, so getSQLError returns non-null exactly when the row accessors have no data to read.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class LogDestTable extends SimpleTableUIDataSource
{

	/**
	 * The selected columns come back in the order dest_id, destination, which is what
	 * ID_COLUMN_INDEX and DEST_COLUMN_INDEX index into.
	 */
	public static final String SELECT_SQL = "select dest_id, destination from v$archive_dest where "
			+ "status != 'INACTIVE' and target = 'STANDBY'";

	public static final int ID_COLUMN_INDEX = 0;
	public static final int DEST_COLUMN_INDEX = 1;

	private String sqlError;
	private String[] columnNames = new String[ 2 ];
	private String[][] mData;
	private ResourceBundle m_DGBundle;
	
	public final int[] columnTypes =
	{ 0, 0 };

    public LogDestTable(EMConnection conn, ResourceBundle bundle)
	{
		// The table serves as its own two-dimensional data source, so the base class calls back
		// into the accessors below.
		this.setTwoDDataSource(this);
		this.setIndexOfFirstVisibleRow(0);
		
		m_DGBundle = bundle;
		columnNames[ 0 ] = StandbyUtil.getMessage("DEST_ID",m_DGBundle);
		columnNames[ 1 ] = StandbyUtil.getMessage("DESTINATION",m_DGBundle);
		try
		{
			// The column count 2 must match the number of columns in SELECT_SQL.
			mData = StandbyUtil.executeMultiColQuery( conn, SELECT_SQL, 2 );
		}
		catch ( SQLException e )
		{
			sqlError = e.getMessage();
		}
	}

	public int getColumnCount()
	{
			return columnNames.length;
    }

	public int getColumnType(int columnIndex) 
	{

		return columnTypes[ columnIndex ];

	}

	public String[]	getColumnNames()
	{
		return columnNames;
	}		

    public int		getColumnSortingStatus(int columnIndex)
    {
        // No sort support in this Table
        return 0;
    }

	public int getRowCount()
	{
		return mData.length;
	}

	public Object getDataAt(int row, int col)
	{
		return mData[ row ][ col ];
	}

	/**
	 * Updating is not supported; this is a no-op.
	 */
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
	}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return true;
	}


	public int getMaximumLength(int col)
	{
		// Widths are 6 for the id, 50 for the destination path, and 20 for any other index.
		switch (col)
		{
			case ID_COLUMN_INDEX: return 6;
			case DEST_COLUMN_INDEX: return 50;
			default: return 20;
		}
	}

	public String getShortDescAt(int row, int col)
	{

		// The tooltip prefixes the cell value with the localized column name, for example
		// "DEST_ID: 2"; other columns get null.
		switch ( col )
		{

			case ID_COLUMN_INDEX:
				return StandbyUtil.getMessage("DEST_ID",m_DGBundle)+": "+
						mData[ row ][ col ];

			case DEST_COLUMN_INDEX:
				return StandbyUtil.getMessage("DESTINATION",m_DGBundle)+": "+
						mData[ row ][ col ];

			default:
				return null;

		}


	}

    public String getSQLError()
    {
        return sqlError;
    }

} // class LogDestTable
