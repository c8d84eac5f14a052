/*
 * Serves the explain-capability rows of an MView bean as a four-column table. The rows are read
 * from the bean's explain list on each call, and each cell is a field of one ExplainMV entry.
 * Column headers are localized through the MViewMsg bundle.
 */
package oracle.sysman.emo.adm.schema.mview;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.schm.MViewMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Two Dimensional Data Source for the MView explain table
 */
public class ExplainMVDataSource extends AbstractTwoDDataSource
{
	/**
	 * Rows are fetched from this bean's list on every call, so the row count and the cells follow
	 * changes to that list.
	 */
	MView m_theMViewBean;
	private static final String[] 
			columnNames = { "ENABLED",
			                "NAME_OF_CAPABILITY",
			                "EXPLANATION",
			                "RELATED_INFORMATION" };

	/**
	 * Type codes are indexed by column position and returned unchanged by getColumnType.
	 */
	private static final int[] 
			columnTypes = {
							3,
							0,
							0,
							0 
							};
									
	public ExplainMVDataSource(MView theMView)
	{
		m_theMViewBean = theMView;
	}
	
	public int getColumnCount()
	{
		// This fixed count matches the four entries in columnNames and columnTypes.
		return 4;
	}

	/**
	 * Returns the localized column headers.
	 */
	public String[] getColumnNames()
	{
		// The bundle is looked up on every call; each column key is translated, and an empty key
		// gives an empty header.
		ResourceBundle rb = ResourceBundle.getBundle(MViewMsg.class.getName(), getLocale());
		String[] newcol = new String[columnNames.length];
		for(int i = 0; i < columnNames.length; i++)
		{
			if (columnNames[i].equals(""))
			{
				newcol[i] = "";
			}
			else
			{
				newcol[i] = rb.getString(columnNames[i]);
			}
		}
		return newcol;
	}

	/**
	 * Obtains the size of this DataSource.
	 */
	public int getRowCount()
	{
		return m_theMViewBean.getExplainMVList().size();
	}

	/**
	 * Obtains the specified data object.
	 */
	public Object getDataAt(int rowIndex, int columnIndex)
	{
		// rowIndex must be between 0 and getRowCount() - 1, or the list lookup throws.
		ExplainMV explainMV = (ExplainMV)(m_theMViewBean.getExplainMVList().get(rowIndex));

		switch (columnIndex)
		{
			case 0:
				return explainMV.m_disabled;
			case 1:
				return explainMV.m_capability;
			case 2:
				return explainMV.m_explanation;
			case 3:
				return explainMV.m_relatedInfo;
			default:
				// An out-of-range column returns null here, while getColumnType throws
				// ArrayIndexOutOfBoundsException for the same index.
				return null;
		}

	}
	
	/**
	 * Returns the cell type of the given column.
	 */
	public int getColumnType(int columnIndex)
	{
		return columnTypes[columnIndex];
	}

}
