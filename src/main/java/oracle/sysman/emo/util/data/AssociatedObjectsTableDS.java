package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 *  This class provides the data for the Objects tables used in the Export
 *   and Import pages. <br \>
 *   The export/import actual values are stored in the model ExportBean/ImportBean>.
 */
public class AssociatedObjectsTableDS extends AbstractTwoDDataSource
{

	private String[]          m_columnNames = null;
	/**
	 * Resource keys in ExportMsg. The length of this array sets the column count.
	 */
	private static String   m_columnNameIDs[] = {"OBJECT_TYPE",    // NOI18N
			"OBJECT_NAME",     // NOI18N
		};
	// column types: enumeration, string
	private int               m_columnTypes[] = {4, 0,};
	private ExportBean        m_exportbean  = null;
	private ImportBean        m_importbean  = null;
	private int               m_selectedIndex = 0;  // selectionIndex

	private Locale m_locale = Locale.getDefault();

	/**
	 * Exactly one of the two beans is set, and this flag chooses which one every method reads.
	 */
	private boolean	          m_isExport = true;   // false when master import

	/**
	 *  Constructor
	 *
	 * @param  exportbean                    the model bean for export
	 */
	public AssociatedObjectsTableDS(ExportBean exportbean)
	{
		m_exportbean = exportbean;
		m_importbean = null;
		m_isExport = true;
	}
	public AssociatedObjectsTableDS(ImportBean importbean)
	{
		m_exportbean = null;
		m_importbean = importbean;
		m_isExport = false;
	}
	/**
	 *  Method to get the Locale for all text info
	 *
	 * @return                               Locale
	 */
	protected Locale getLocale()
	{
		return m_locale;
	}

	/**
	 *  Method to set the Locale for all text info
	 *
	 * @param  l                             Locale
	 */
	public void setLocale(Locale l)
	{
		// Column names are cached by the first getColumnNames call, so a later locale change does
		// not alter them.
		m_locale = l;
	}

	/**
	 *  Return the type of column
	 *
	 * @param  columnIndex                   Index of column in table
	 * @return                               Type of column
	 */
	public int getColumnType(int columnIndex)
	{
		return m_columnTypes[columnIndex];
	}

	/**
	 *  Method to return the column count
	 *
	 * @return                               number of columns
	 */
	public int getColumnCount()
	{
		return m_columnNameIDs.length;
	}

	/**
	 *  Method to return the row count
	 *
	 * @return                               the number of rows
	 */
	public int getRowCount()
	{
		if (m_isExport)
		{
			// A null vector counts as zero rows. getDataAt, setDataAt, addRow and removeRow use
			// the vectors without this check; reset installs empty ones.
			if (m_exportbean.getObjectTypes() == null)
			{
				return 0;
			}
			return m_exportbean.getObjectTypes().size();
		}
		else
		{
			if (m_importbean.getObjectTypes() == null)
			{
				return 0;
			}
			return m_importbean.getObjectTypes().size();
		}

	}

	/**
	 *  Return the column names in an array (strings)
	 *  These must be in the localized string format
	 *
	 * @return                               array of string containing column names
	 */
	public String[] getColumnNames()
	{
		// Built once per instance, in the locale current at the first call.
		if (m_columnNames == null)
		{
			m_columnNames = new String[m_columnNameIDs.length ];
			ResourceBundle rb =
			ResourceBundle.getBundle( ExportMsg.class.getName(), getLocale() );
			for (int i = 0; i < m_columnNameIDs.length; i++)
			{
				m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
			}
		}
		return m_columnNames;
	}

	/**
	 *  Method to see if the data at row, column is read-only
	 *
	 * @param  rowIndex                      the row index
	 * @param  columnIndex                   the column index
	 * @return                               is the data read only
	 */
	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return false;
	}

	/**
	 *  Intended to be overridden by subclasses, return the max length of entry
	 *
	 * @param  columnIndex                   the column index
	 * @return                               the max length
	 */
	public int getMaximumLength(int columnIndex)
	{
		return 50;
	}

	/**
	 *  Get the data at a specific row, column
	 *
	 * @param  rowIndex                      the row index
	 * @param  columnIndex                   the column index
	 * @return                               the data
	 */
	public Object getDataAt(int rowIndex, int columnIndex)
	{
		Object item = null;
		// The types and names vectors run in parallel: row i is type i and name i. Any column
		// other than 0 or 1 yields null.
		if (columnIndex == 0)
		{
			if (m_isExport)
			{
				item = m_exportbean.getObjectTypes().elementAt(rowIndex);
			}
			else
			{
				item = m_importbean.getObjectTypes().elementAt(rowIndex);
			}
		}
		else if (columnIndex == 1)
		{
			if (m_isExport)
			{
				item = m_exportbean.getObjectNames().elementAt(rowIndex);
			}
			else
			{
				item = m_importbean.getObjectNames().elementAt(rowIndex);
			}
		}
		return item;
	}

	/**
	 *  Set the data at a specific row, column
	 *
	 * @param  rowIndex                      the row index
	 * @param  columnIndex                   the column index
	 * @param  obj                           the data
	 */
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
	if (columnIndex == 0)
		{
			Vector vector;
			if  (m_isExport)
			{
				vector = m_exportbean.getObjectTypes();
			}
			else
			{
				vector = m_importbean.getObjectTypes();
			}
			// Values must be Strings, or the cast throws ClassCastException. An out of range row
			// throws from setElementAt.
			String item = (String)obj;
			vector.setElementAt(item,rowIndex);
		}
		else if (columnIndex == 1)
		{
			Vector vector;
			if  (m_isExport)
			{
				vector = m_exportbean.getObjectNames();
			}
			else
			{
				vector = m_importbean.getObjectNames();
			}
			String item = (String)obj;
			vector.setElementAt(item,rowIndex);
		}
		return;
	}

	/**
	 *  Method to add a row
	 */
	public void addRow()
	{
		Vector types, names;
		if  (m_isExport)
		{
			types = m_exportbean.getObjectTypes();
			names = m_exportbean.getObjectNames();
		}
		else
		{
			types = m_importbean.getObjectTypes();
			names = m_importbean.getObjectNames();
		}
		// The same empty string goes into both vectors so they keep the same length.
		String newElem ="";
		types.add(newElem);
		names.add(newElem);
		// With 3 rows before the add, the new row and the selection are index 3.
		m_selectedIndex = names.size()-1; // select the added row
        return;
	} // addRow

	/**
	 *  Method to remove the selected row
	 *
	 * @param  selectedIndex                 index of the row to remove
	 */
	public void removeRow(int selectedIndex)
	{
		Vector types, names;
		if  (m_isExport)
		{
			types = m_exportbean.getObjectTypes();
			names = m_exportbean.getObjectNames();
		}
		else
		{
			types = m_importbean.getObjectTypes();
			names = m_importbean.getObjectNames();
		}
		// selectedIndex must be a valid row index. Nothing is removed when either vector is empty.
		if ( types.size()>0 && names.size()>0)
		{
			types.removeElementAt(selectedIndex);
			// Removing index 2 of 3 rows leaves 2 rows, so the selection moves to 1. Removing
			// index 0 keeps it at 0. Removing the only row gives -1.
			names.removeElementAt(selectedIndex);
			// select the next selection index
			if( selectedIndex< names.size())
				m_selectedIndex = selectedIndex;
			else
				m_selectedIndex = selectedIndex-1;
		}
        return;
	} // removeRow

	/**
	 *  Method to get the index of the selected row
	 *
	 * @return                               the selected index
	 */
	public int getSelectedIndex()
	{
	  return m_selectedIndex;
	}

	/**
	 *  Method to set the index of the selected row
	 *
	 * @param  index                         the new selected index
	 */
	public void setSelectedIndex( int index )
	{
		m_selectedIndex = index;
		return;
	}

	/**
	 *  Allow enumeration tables to be handled properly
	 *
	 * @param  columnIndex                   the column
	 * @return                               String array
	 */
	public String[] getEnumValues(int columnIndex)
	{
		// Only the type column is an enumeration. Every other column returns null.
		switch( columnIndex )
		{
			case 0:
		if  (m_isExport)
			{
				return m_exportbean.getAllObjectTypes();
			}
			else
			{
				return m_importbean.getAllObjectTypes();
			}
			default:
			break;
		}
		return null;
	}

	/**
	 *  Method to reset the table
	 */
	public void reset()
	{
		if (m_isExport)
		{
			// New vectors replace the old ones, so any other holder of the old vectors keeps their
			// contents.
			m_exportbean.setObjectTypes(new Vector());
			m_exportbean.setObjectNames(new Vector());
		}
		else
		{
			m_importbean.setObjectTypes(new Vector());
			m_importbean.setObjectNames(new Vector());
		}
	}

}
