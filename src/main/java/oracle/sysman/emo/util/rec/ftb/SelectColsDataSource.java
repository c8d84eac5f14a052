/*
 * Lists a FlashbackObject's columns by name and data type, both to choose which columns are
 * evaluated and to pick one column. populate loads all columns and the evaluated subset before
 * calling SortableDataSource.populate. getSelection then reports, for each row, whether that row
 * is in the subset. setSelectedRows rebuilds the subset for the visible page from request
 * parameters and stores it back on the object, and setSelectedIndex passes one chosen column name
 * to setTempColumnName. Both methods convert page-relative indexes using the first visible row of
 * the lazily created UI data source.
 */
package oracle.sysman.emo.util.rec.ftb;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SelectColsDataSource extends SortableDataSource
{
    /**
     * Source of all columns and the evaluated subset, and receiver of both kinds of selection.
     */
    private FlashbackObject m_object = null;

    private String[] m_columnNames = null;
    private SimpleTableUIDataSource m_uiDataSource = null;


    /**
     * Both displayed columns use the same column type 0.
     */
    private static final int[] s_columnTypes = new int[] {
    0, 0 };

    /**
     * Every row of the table, in display order, as TabColumn entries.
     */
    private Vector m_allColumns = null;
    /**
     * The evaluated subset, matched against m_allColumns with contains and indexOf, so membership
     * follows TabColumn.equals.
     */
    private Vector m_selectedColumns = null;

    /**
     * Page-relative index of the last single-row selection.
     */
    private int m_selectedIndex = 0;

    protected final static int COL_NAME_COL_IDX = 0;

    protected final static int COL_DATATYPE_COL_IDX = 1;

    public final static String FLASHBACK_DEST = "/console/database/rec/flashback";



    /**
     * Header labels come from the bundle keys COL_NAME_COL and COL_DATATYPE_COL; a missing key
     * makes ResourceBundle.getString throw MissingResourceException.
     */
    public SelectColsDataSource(FlashbackObject object,
			      ResourceBundle recoveryBundle)
    {
        this.m_object = object;
        m_columnNames = new String[2];
        m_columnNames[COL_NAME_COL_IDX]   = recoveryBundle
			      .getString("COL_NAME_COL");
        m_columnNames[COL_DATATYPE_COL_IDX]   = recoveryBundle
			      .getString("COL_DATATYPE_COL");

    }

    public String getDestination()
    {
	return FLASHBACK_DEST;
    }

    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex];
    }

    /**
     * Built once and reused, so its first visible row reflects the page the user is currently
     * viewing.
     */
    public SimpleTableUIDataSource getSelectColsUIDataSource()
    {

        if (m_uiDataSource == null)
        {
            m_uiDataSource = new SimpleTableUIDataSource(this);
        }

        return m_uiDataSource;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    /**
     * Reads m_allColumns, which is only set by populate.
     */
    public int getRowCount()
    {
	return m_allColumns.size();
    }

    public int getColumnCount()
    {
	return m_columnNames.length;
    }

    /**
     * Both lists are loaded before super.populate, so the superclass step already sees the current
     * rows.
     */
    public void populate() throws InvalidTableNameException,
			      InternalErrorException, Exception
    {
        m_allColumns = m_object.getAllColumns();
        m_selectedColumns = m_object.getEvaluateColumns();
	super.populate();
    }

    /**
     * A column index other than the two known ones yields an empty string.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
	StringBuffer str = new StringBuffer();
        TabColumn column = (TabColumn) m_allColumns.get(rowIndex);

	if (columnIndex == COL_NAME_COL_IDX)
	{
	    str.append(column.columnName);
	} else if (columnIndex == COL_DATATYPE_COL_IDX) {
	    str.append(column.dataType);
	}


	return str.toString();
    }





    /**
     * Returns one map per row, in m_allColumns order, whose "selected" Boolean tells whether that
     * column is in the evaluated subset.
     */
    public List getSelection()
    {
	Vector selected = new Vector();
        // mark the columns being evaluated as selected
        for (int i = 0; i < this.m_allColumns.size(); i++)
        {
          HashMap hm = new HashMap();

          if (m_selectedColumns.contains((TabColumn)m_allColumns.get(i)))
          {
              // this column is currently selected
              hm.put("selected", new Boolean(true));
          } else {
              hm.put("selected", new Boolean(false));
          }

          selected.add(hm);

        }


	return selected;
    }





    /**
     * Updates the evaluated columns from the rows selected on the
     * current page of the table.
     *
     * @param request the HttpServletRequest
     * @param source the name of the table in the request parameters
     */
    public void setSelectedRows(HttpServletRequest request, String source)
    {

        final String SELECTED = "selected";
	SimpleTableUIDataSource uiDS = getSelectColsUIDataSource();
	// Request indexes are page-relative, so this offset turns them into positions in m_allColumns.
	int firstVisibleRow = uiDS.getIndexOfFirstVisibleRow();

	String lengthParam = request.getParameter(source + ":length");

	int length = 0;

	if (lengthParam != null)
	{
	    length = Integer.parseInt(lengthParam);
	}

	// process off rows
	for (int i = 0; i < length; i++)
	{
	    // Example: length 10 with first visible row 20 clears rows 20 to 29 from the subset,
	    // stopping early at the end of the list.
	    int idx = i + firstVisibleRow;
	    if (idx >= m_allColumns.size()) // stop past the last row
		break;
            TabColumn col = (TabColumn) m_allColumns.get(idx);
            int index = m_selectedColumns.indexOf(col);
	    if (index != -1)
	    {
		// Removes only the first matching entry of the subset.
		m_selectedColumns.remove(index);
	    }
	}

	// process selected rows
	Enumeration parameterNames = request.getParameterNames();

	while (parameterNames.hasMoreElements())
	{
	    String name = (String) parameterNames.nextElement();
	    StringTokenizer tokenizer = new StringTokenizer(name, ":");

	    if (source.equals(tokenizer.nextToken()))
	    {
		if (SELECTED.equals(tokenizer.nextToken()))
		{
		    // found selected row
		    String index = request.getParameter(name);
		    // Rows checked on the page are added back after the clearing loop, while rows on other
		    // pages keep their earlier state.
		    int idx = Integer.parseInt(index) + firstVisibleRow;

                    m_selectedColumns.add(m_allColumns.get(idx));
		}
	    }
	}

        // The whole updated subset is handed back, so the object always sees every page's choices.
        m_object.setEvaluateColumns(m_selectedColumns);
    }


    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }

    public void setSelectedIndex(HttpServletRequest request, String source)
    {

        final String SELECTED = "selected";

	String lengthParam = request.getParameter(source + ":length");

	int length = 0;

	if (lengthParam != null)
	{
	    length = Integer.parseInt(lengthParam);
	}

	// process selected rows
	Enumeration parameterNames = request.getParameterNames();

	while (parameterNames.hasMoreElements())
	{
	    String name = (String) parameterNames.nextElement();
	    StringTokenizer tokenizer = new StringTokenizer(name, ":");

	    if (source.equals(tokenizer.nextToken()))
	    {
		if (SELECTED.equals(tokenizer.nextToken()))
		{
		    // found selected row
		    String index = request.getParameter(name);
		    int idx = Integer.parseInt(index);
                    // The page-relative index is kept for display, while the column name lookup
                    // uses the absolute index.
                    m_selectedIndex = idx;
                    String selectedColName = _getSelectedColumnName(idx+ getSelectColsUIDataSource().getIndexOfFirstVisibleRow());

                    m_object.setTempColumnName(selectedColName);
		}
	    }
	}
    }

    private String _getSelectedColumnName(int idx)
    {

        // Needs populate to have run and idx to be an absolute index within m_allColumns.
        return ((TabColumn)m_allColumns.get(idx)).columnName;
    }

    protected ArrayList getAllItems()
    {
        return null;
    }
}
