package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Editable two-column table over the import bean's source and destination tablespace vectors. Row
 * i pairs source i with destination i, so both vectors must keep the same length.
 */
public class TablespaceMappingTableDS extends AbstractTwoDDataSource
{
	private String[] m_columnNames = null;

	private static String[] m_columnNameIDs =
	{"SOURCE_TABLESPACE", "DESTINATION_TABLESPACE"
	};

	private int[] m_columnTypes = {
			0, 0
	};

	private ImportBean m_importbean;

	private int m_selectedIndex = 0;

	public TablespaceMappingTableDS(final ImportBean importbean)
	{
		super();
		m_importbean = importbean;
	}

	private Locale m_locale = Locale.getDefault();

	protected java.util.Locale getLocale()
	{
		return m_locale;
	}

	public void setLocale(final java.util.Locale l)
	{
		m_locale = l;
	}

	public int getColumnType(final int columnIndex)
	{
		return m_columnTypes[columnIndex];
	}

	/**
	 * Return the number of columns
	 *
	 * @return int column count
	 */
	public int getColumnCount()
	{
		return m_columnNameIDs.length;
	}

	/**
	 * Return the number of rows
	 *
	 * @return int row count
	 */
	public int getRowCount()
	{
		// The row count comes from the source vector only.
		if (m_importbean.getSourceTablespaceName() == null)
			return 0;

		return m_importbean.getSourceTablespaceName().size();
	}

	/**
	 * Return the column names
	 *
	 * @return String[] of the names of the columns
	 */
	public String[] getColumnNames()
	{
		if (m_columnNames == null)
		{
			m_columnNames = new String[m_columnNameIDs.length];

			// Headers are built once with the current locale, so a later setLocale leaves them
			// unchanged.
			final ResourceBundle rb = ResourceBundle.getBundle(
					ImportMsg.class.getName(), getLocale());

			for (int i = 0; i < m_columnNameIDs.length; i++)
			{
				m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
			}
		}

		return m_columnNames;
	}

	public boolean isReadOnly(final int rowIndex, final int columnIndex)
	{
		return false;
	}

	public int getMaximumLength(final int columnIndex)
	{
		return 40;
	}

	/**
	 * Return the data for the specified cell.
	 *
	 * @param rowIndex The index of the row to get the data from. This is absolute
	 * information and does not depend of the currently visible rows.
	 * @param columnIndex The index of the column to get the data fom. This is absolute
	 * information and does not depend of the currently visible columns.
	 *
	 * @return The value for the cell.
	 */
	public Object getDataAt(final int rowIndex, final int columnIndex)
	{
		Object item = null;
		// Any column other than 0 or 1 yields null.
		if (columnIndex == 0)
		{
			item = m_importbean.getSourceTablespaceName().elementAt(rowIndex);
		}
		else if (columnIndex == 1)
		{
			item = m_importbean.getDestinationTablespaceName().elementAt(rowIndex);
		}
		return item;
	}

	public void setDataAt(final int rowIndex, final int columnIndex, final Object obj)
	{
		Vector vector = null;
		if (columnIndex == 0)
		{
			vector = m_importbean.getSourceTablespaceName();
		}
		else if (columnIndex == 1)
		{
			vector = m_importbean.getDestinationTablespaceName();
		}

		String item = null;
		item = (String)(obj);

		// Writes to an unknown column are ignored.
		if (vector != null)
		{
			vector.setElementAt(item, rowIndex);
		}
	}

	public void addRow()
	{
		final Vector src = m_importbean.getSourceTablespaceName();
		final Vector dst = m_importbean.getDestinationTablespaceName();

		// Appends an empty entry to both vectors together to keep their lengths equal, then
		// selects the new row.
		final String newElem = "";
		src.add(newElem);
		dst.add(newElem);
		m_selectedIndex = dst.size() - 1;
	}

	public void removeRow(final int selectedIndex)
	{
		final Vector src = m_importbean.getSourceTablespaceName();
		final Vector dst = m_importbean.getDestinationTablespaceName();

		if ((src.size() > 0) &&
				(dst.size() > 0))
		{
			src.removeElementAt(selectedIndex);
			dst.removeElementAt(selectedIndex);

			// Selection stays at the same position, or moves up when the last row was removed.
			// Removing the only row leaves -1.
			if (selectedIndex < dst.size())
			{
				m_selectedIndex = selectedIndex;
			}
			else
			{
				m_selectedIndex = selectedIndex - 1;
			}
		}
	}

	public int getSelectedIndex()
	{
		return m_selectedIndex;
	}

	public void setSelectedIndex(final int index)
	{
		m_selectedIndex = index;
	}

}
