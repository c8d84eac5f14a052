/*
 * Presents an array of snapshot timestamps as a read-only table model with a localized timestamp
 * column and a column named Hidden. Each row is one timestamp, in the order of the array given to
 * the constructor. Column names are resolved from the DBMsg bundle in the locale fixed at
 * construction. No column reports a sorted state.
 */
package oracle.sysman.emo.perf.bean;

import java.sql.Timestamp;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

public class SnapshotsTwoDDataSource extends SimpleTableUIDataSource
{

	private Timestamp [] m_timestamps;
	private Locale locale;
	private String m_destination;


	// Column types: visible text column, then hidden column.
	public final static int [] columnTypes =
	{
		0
		,105
	};

	public final static String [] columnNameIDs =
	{
		 "SNAPSHOT_TIME"
		,"Hidden"
	};

	public SnapshotsTwoDDataSource ( Locale locale, Timestamp[] timestamps)
	{
		m_timestamps = timestamps;
		this.locale = locale;
		setIndexOfFirstVisibleRow(0);
	}

	public int getColumnCount()
	{
		return columnNameIDs.length;
	}

	public int getColumnType(int columnIndex)
	{
		return columnTypes [columnIndex];
	}

	public String getDestination()
	{
		return m_destination;
	}

	public void setDestination(String _destination)
	{
		m_destination = _destination;
	}



	public String [] getColumnNames()
	{

               // The last (hidden) column keeps its ID as its name; the others are localized.
		ResourceBundle bundle = ResourceBundle.getBundle ( DBMsg.class.getName(), locale );
		// Example: with the two IDs, the loop localizes only index 0 (SNAPSHOT_TIME), and index 1
		// gets the literal Hidden; a missing bundle key throws MissingResourceException.
		String [] columnNames = new String [columnNameIDs.length];

		for ( int i = 0; i < columnNameIDs.length - 1; i++)
		{
			columnNames[i] = bundle.getString ( columnNameIDs[i]);
		}
		columnNames[columnNameIDs.length - 1] = columnNameIDs [columnNameIDs.length - 1];
		return columnNames;
	}

	public int getColumnSortingStatus(int columnIndex)
	{
		return 0;
	}

	public int getRowCount()
	{
		return m_timestamps.length;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		// columnIndex is not used, so both columns return the same Timestamp; rowIndex must be
		// below getRowCount or the array access throws.
		return ((Object)(m_timestamps[rowIndex]));
	}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return true;
	}

	public TwoDDataSource getSnapshotTwoDDataSource ()
	{
		return ((TwoDDataSource)this);
	}

	public String getFormValueName(int columnIndex)
	{
		return "Hidden";
	}


}
