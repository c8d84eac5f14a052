/*
 * Lists tables by schema name, table name and a "schema.table" value so the user can pick tables
 * to add to flashback. populate loads the tables from the given FlashbackObject and clears the
 * picked list. setSelectedRows then updates the picked list one page at a time from request
 * parameters, keeping choices made on other pages. addFlashbackTables passes the picked tables to
 * the object as an array, and getAllItems exposes the row list to SortableDataSource.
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

public class SelectTablesDataSource extends SortableDataSource
{
    private FlashbackObject m_object = null;

    private String[] m_columnNames = null;
    /**
     * Created once by getSelectTablesUIDataSource; its first visible row converts page-relative
     * request indexes.
     */
    private SelectTablesUIDataSource m_uiDataSource = null;


    private static final int[] s_columnTypes = new int[] {
    0, 0,
    105 };

    /**
     * All TableObj rows in display order; set only by populate.
     */
    private ArrayList m_allTables = null;
    /**
     * Picked TableObj entries without duplicates, kept across pages and emptied only by populate.
     */
    private ArrayList m_selectedTables = new ArrayList();

    protected final static int SCHEMA_NAME_COL_IDX = 0;

    protected final static int TABLE_NAME_COL_IDX = 1;
    protected final static int VALUE_COL_IDX = 2;
    public final static String FLASHBACK_DEST = "/console/database/rec/flashback";



    public SelectTablesDataSource(FlashbackObject object,
			      ResourceBundle recoveryBundle)
    {
        this.m_object = object;
        m_columnNames = new String[3];
        m_columnNames[SCHEMA_NAME_COL_IDX]   = recoveryBundle
			      .getString("SCHEMA_NAME_LABEL");
        m_columnNames[TABLE_NAME_COL_IDX]   = recoveryBundle
			      .getString("TABLE_NAME_LABEL");
        m_columnNames[VALUE_COL_IDX]         = "";
    }

    public String getDestination()
    {
	return FLASHBACK_DEST;
    }

    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex];
    }

    public SimpleTableUIDataSource getSelectTablesUIDataSource()
    {

        if (m_uiDataSource == null)
        {
            m_uiDataSource = new SelectTablesUIDataSource(this);
        }

        return m_uiDataSource;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    public int getRowCount()
    {
	return m_allTables.size();
    }

    public int getColumnCount()
    {
	return m_columnNames.length;
    }

    /**
     * Replaces m_object too, so a later addFlashbackTables goes to the object passed here.
     */
    public void populate(FlashbackObject obj) throws InvalidTableNameException,
			      InternalErrorException, Exception
    {
      this.m_object=obj;
	    m_allTables = obj.getTables();
      m_selectedTables.clear();
	super.populate();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
	StringBuffer str = new StringBuffer();
        TableObj table = (TableObj) m_allTables.get(rowIndex);

	if (columnIndex == SCHEMA_NAME_COL_IDX)
	{
	    str.append(table.schemaName);
	}
	else if(columnIndex == TABLE_NAME_COL_IDX) {
	    str.append(table.tableName);
	}else if (columnIndex == VALUE_COL_IDX)
	{
    // Example: schema S and table T give addQuoteIfNecessary(S) + "." + addQuoteIfNecessary(T).
    str.append(FlashbackObject.addQuoteIfNecessary(table.schemaName));
	    str.append(".");
    str.append(FlashbackObject.addQuoteIfNecessary(table.tableName));

	}

	return str.toString();
    }



    /**
     * Returns one map per row, in m_allTables order, whose "selected" Boolean tells whether that
     * table is in the picked list.
     */
    public List getSelection()
    {
	ArrayList selected = new ArrayList();

        // mark the chosen tables as selected
        for (int i = 0; i < this.m_allTables.size(); i++)
        {
          HashMap hm = new HashMap();

          if (m_selectedTables.contains((TableObj)m_allTables.get(i)))
          {
              // this table is currently selected
              hm.put("selected", new Boolean(true));
          } else {
              hm.put("selected", new Boolean(false));
          }

          selected.add(hm);

        }


	return selected;
    }

    protected ArrayList getAllItems()
    {
        // Returns the row list itself, not a copy.
        return  m_allTables;
    }




    /**
     * Updates the chosen tables from the rows selected on the
     * current page of the table.
     *
     * @param request the HttpServletRequest
     * @param source the name of the table in the request parameters
     */
    public void setSelectedRows(HttpServletRequest request, String source)
    {

        final String SELECTED = "selected";

	String lengthParam = request.getParameter(source + ":length");

	int length = 0;

	if (lengthParam != null)
	{
	    length = Integer.parseInt(lengthParam);
	}

	// every row on the current page starts out as not selected
    Vector offRows = new Vector();
    // offRows holds absolute row indexes as strings; length 5 with first visible row 10 gives "10"
    // to "14".
    for (int i = 0; i < length; i++){
          offRows.addElement(Integer.toString(i
         + getSelectTablesUIDataSource().getIndexOfFirstVisibleRow()));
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
		    int idx = Integer.parseInt(index) + getSelectTablesUIDataSource().getIndexOfFirstVisibleRow();
       // Removal matches by string equality, so the index must be formatted the same way as in the
       // loop that fills offRows.
       offRows.remove(Integer.toString(idx));
       // The contains check keeps a table from being added twice when it is rechecked on a
       // revisited page.
       if (!m_selectedTables.contains(m_allTables.get(idx)))
       {
         m_selectedTables.add(m_allTables.get(idx));
       }
		}
	    }
	}

   // the rows not selected are removed from m_selectedTables
   for(parameterNames=offRows.elements();parameterNames.hasMoreElements();){
      String index=(String)parameterNames.nextElement();
      int idx = Integer.parseInt(index);
      // Whatever is left in offRows was on the page but unchecked, so it is dropped from the
      // picked list.
      if(m_selectedTables.contains(m_allTables.get(idx)))
      {
         m_selectedTables.remove(m_selectedTables.indexOf(m_allTables.get(idx)));
      }
   }
    }


    public void addFlashbackTables()
    {
      // The zero-length TableObj array fixes the element type; an empty picked list passes an
      // empty array.
      m_object.addFlashbackTables((TableObj[])m_selectedTables.toArray(new TableObj[0]));
    }

}
