package oracle.sysman.emo.util.data;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Holds the selected object names shown in a paged table; subclasses supply the vectors and the
 * column metadata.
 */
public abstract class SelTableBean extends AdminObject
{
	private EMConnection m_emConnection = null;

	private String m_destination = null;
	protected Vector m_items = null;
	protected SelTableDataSource m_tableDataSource = null;
	protected SelTableUIDataSource m_tableUIDataSource = null;
	private int m_selectedIndex = 0;

	public void setEMConnection(final EMConnection emConnection)
	{
		m_emConnection = emConnection;
	}

	public String getDestination()
	{
		return m_destination;
	}

	public void setDestination(final String destination)
	{
		m_destination = destination;
	}

	public int getSelectedIndex()
	{
		return m_selectedIndex;
	}

	public void setSelectedIndex(final int index)
	{
		m_selectedIndex = index;
	}

	public void resetSortStatus()
	{
		if (m_tableDataSource != null)
		{
			m_tableDataSource.resetSortStatus();
		}
	}

	// Hook for subclasses; does nothing by default.
	public void setPageName(final String in)
	{
		return;
	}

	public abstract void setSelObjects(Vector selObjectNames);

	public abstract Vector getSelObjects();

	public abstract void setAvailObjects(Vector availObjectNames);

	public abstract Vector getAvailObjects();

	/**
	 * Adds the given object names to the selected object names and sorts the
	 * result case-insensitively.
	 *
	 * @param objectnames The vector of selected objects names to be added to the
	 * existing ones.
	 */
	public void addSelObjectNames(final Vector objectnames)
	{
		final Vector selObjectNames = getSelObjects();
		// Duplicates are kept, so a name already selected appears twice.
		selObjectNames.addAll(objectnames);
		Collections.sort(selObjectNames, String.CASE_INSENSITIVE_ORDER);
		setSelObjects(selObjectNames);
	}

	/**
	 * This method is called when removing a selected object name. Afterwards the
	 * row now at the same position is selected; if there is none, the row above
	 * it is selected; otherwise the first row is selected and the table moves
	 * back one page of 10 rows.
	 *
	 * @param index The index of the row relative to the first visible row in the table
	 * to be removed.
	 */
	public void removeRow(final int index)
	{
		// getUserTable also reloads the table rows from getSelObjects before the removal.
		final SelTableUIDataSource objectTable = getUserTable();

		int firstVisibleIndex = objectTable.getIndexOfFirstVisibleRow();
		final Vector selObjectNames = getSelObjects();

		// The index is relative to the first visible row, e.g. first visible 10 and index 2
		// removes element 12.
		selObjectNames.removeElementAt(firstVisibleIndex + index);
		setSelObjects(selObjectNames);

		if ((firstVisibleIndex + index) < selObjectNames.size())
		{
			m_selectedIndex = index;
		}
		else if (index > 0)
		{
			m_selectedIndex = index - 1;
		}
		else
		{
			m_selectedIndex = 0;
			if (firstVisibleIndex > 0)
			{
				// With 11 names, first visible 10 and index 0, the list shrinks to 10 and the view
				// returns to row 0.
				firstVisibleIndex -= 10;
			}
		}
		objectTable.setIndexOfFirstVisibleRow(firstVisibleIndex);
	}

	/**
	 * Built lazily on the first call. Later calls reuse the same UI source and only reset the view
	 * flag and rows, which share the bean's selected vector.
	 */
	public SelTableUIDataSource getUserTable(final boolean viewOnly)
	{
		if (m_tableUIDataSource == null)
		{
			m_tableDataSource = new SelTableDataSource(getSelObjects(), this);
			m_tableDataSource.setViewOnly(viewOnly);
			m_tableUIDataSource = new SelTableUIDataSource(m_tableDataSource);
		}
		else
		{
			m_tableDataSource.setViewOnly(viewOnly);
			m_tableDataSource.setTableData(getSelObjects());
		}

		return m_tableUIDataSource;
	}

	public SelTableUIDataSource getUserTable()
	{
		return getUserTable(false);
	}

	public SelTableUIDataSource getUserViewTable()
	{
		return getUserTable(true);
	}

	public Object getDataAt(final Object data, final int columnIndex)
	{
		// Every row is a String and the column index is ignored.
		return (String)data;
	}

	/**
	 * Returning null makes SelTableDataSource.sort fall back to natural String order.
	 */
	public Comparator getComparator()
	{
		return null;
	}

	public int getColumnType(final int columnIndex)
	{
		final int type = 0;
		return type;
	}

	public abstract String[] getColumnNames();

	public abstract int     getColumnCount();

	/**
	 * Validation hook; performs no checks by default.
	 */
	public void validate(final Hashtable errors)
	{
		return;
	}

	public abstract void setParentBean(DBJobObject bean);

	public abstract DBJobObject getParentBean();

}
