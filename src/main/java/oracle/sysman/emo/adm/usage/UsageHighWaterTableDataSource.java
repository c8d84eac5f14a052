/*
 * Serves the high water marks of a UsageHighWaterBean as a sortable table. Rows are fetched from
 * the bean on every call, headers are the bean's messages for COLUMN_IDS, and cells come from each
 * row's getColumnObject. Sorting reorders, in place, the vector the bean returns.
 */
package oracle.sysman.emo.adm.usage;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;

/**
 * The rows of the high water table (UsageHighWaterAttributes), sortable by any column.
 */
public class UsageHighWaterTableDataSource extends AbstractTwoDDataSource
{
	private static final String[] COLUMN_IDS = {"NAME", "HIGH_WATER_MARK", "LAST_SUPPLIED_VALUE", "VERSION"};
	private UsageHighWaterBean m_bean;

	public UsageHighWaterTableDataSource( UsageHighWaterBean bean )
	{
		m_bean = bean;
	}

	private Vector rows()
	{
		Vector rows = m_bean.getHighWaterMarks();
		// A null vector from the bean counts as no rows, so the row count is 0 and sort orders an
		// empty vector.
		return ( null == rows ) ? new Vector() : rows;
	}

	/**
	 * getColumnNames returns COLUMN_IDS.length headers, so NUM_COLUMNS needs to match that count
	 * of four.
	 */
	public int getColumnCount() { return UsageHighWaterAttributes.NUM_COLUMNS; }
	public int getRowCount() { return rows().size(); }

	public String[] getColumnNames()
	{
		String[] names = new String[COLUMN_IDS.length];
		for ( int i = 0; i < names.length; i++ )
			names[i] = m_bean.getString( COLUMN_IDS[i] );
		return names;
	}

	public Object getDataAt( int rowIndex, int columnIndex )
	{
		// rowIndex must be below getRowCount, or Vector.elementAt throws
		// ArrayIndexOutOfBoundsException.
		return ( (UsageHighWaterAttributes)rows().elementAt( rowIndex ) ).getColumnObject( columnIndex );
	}

	/** The high water rows link nowhere. */
	public String getUrlAt( int rowIndex, int columnIndex )
	{
		return null;
	}

	public void sort( int columnIndex, boolean ascending )
	{
		// The column's comparator takes the direction before Collections.sort, which is stable, so
		// rows that compare equal keep their previous order.
		BaseComparator comparator = UsageHighWaterAttributes.getColumnComparator( columnIndex );
		comparator.setAscending( ascending );
		Collections.sort( rows(), comparator );
	}
}
