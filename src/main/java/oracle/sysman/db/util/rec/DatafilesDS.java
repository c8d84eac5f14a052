/*
 * Table data source for a list of datafiles taken from an RmanObject, with a selection that
 * survives paging. populate loads either the selected or the available datafiles and clears the
 * selection; getDataAt maps each DatafileItem to its name, number, status and enabled columns. A
 * DatafilesUI wrapper, created once, tracks the first visible row. setSelectedRows and
 * getSelection translate between request parameters and that visible window, and
 * setSelectedDatafiles writes the selection back to the RmanObject.
 */
package oracle.sysman.db.util.rec;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.rec.DatafileItem;
import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

import org.apache.log4j.Category;

public class DatafilesDS extends SortableDataSource
{

    private static final Category m_logger = Category.getInstance("em.jobs");

    private RmanObject m_obj;
    private String[] m_columnNames;
    private DatafilesUI m_datafilesUI;
    private ArrayList m_datafiles;
    private ArrayList m_selectedDF;

    /**
     * Per-column type codes returned by getColumnType, in the order of the index constants below;
     * only the number column has a different code.
     */
    private static final int[] s_columnTypes = { 0, 1, 0, 0 };

    private static final int DF_NAME_IDX = 0,
                             DF_NUM_IDX = 1,
	                     STATUS_IDX = 2,
				     
                             ENABLED_IDX = 3;


    /**
     * Column headers come from the bundle in index order. m_datafiles stays null until populate
     * runs, so the row methods need populate to be called first.
     */
    public DatafilesDS(RmanObject obj, ResourceBundle commonBundle)
    {
        m_obj = obj;
        m_columnNames = new String[4];
        m_columnNames[DF_NAME_IDX] = commonBundle.getString("DATAFILE_NAME");
        m_columnNames[DF_NUM_IDX] =  commonBundle.getString("DATAFILE_NUM");    
 
	    m_columnNames[STATUS_IDX] =  commonBundle.getString("STATUS");

        m_columnNames[ENABLED_IDX] = commonBundle.getString("ENABLED");
    }

    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex];
    }

    public SimpleTableUIDataSource getDatafilesUI()
    {
        if(m_datafilesUI == null)
        {
            m_datafilesUI = new DatafilesUI(this);
        }
        return m_datafilesUI;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    public int getRowCount()
    {
        return m_datafiles.size();
    }

    public int getColumnCount()
    {
        return m_columnNames.length; 
    }

    public ArrayList getAllItems()
    {
        return m_datafiles;
    }

    /**
     * type is passed only on the selected path. The previous selection is dropped on every reload,
     * because it refers to items of the old list.
     */
    public void populate(boolean showSelected, String type) throws Exception
    {
        if(showSelected) {
            m_datafiles = m_obj.getSelectedDatafiles(type);
        } else {
            m_datafiles = m_obj.getAvailableDatafiles();
        }

        if(m_selectedDF == null) {
            m_selectedDF = new ArrayList();
        } else {
            m_selectedDF.clear();
        }

        super.populate();
    } 

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Any column index other than the first three returns the enabled value.
        DatafileItem dfItem = (DatafileItem) m_datafiles.get(rowIndex);

        if(columnIndex == DF_NAME_IDX) {
            return dfItem.name;
        } else if(columnIndex == DF_NUM_IDX) {
            return new Integer(dfItem.fileNum);
        } else if(columnIndex == STATUS_IDX) {
            return dfItem.status;
        } else {
            return dfItem.enabled;
        }
    }


    /**
     * Returns one map per visible row, each holding a Boolean under "selected". The window is at
     * most 10 rows: with 25 files and the first visible row at 20, rows 20 to 24 give five maps.
     */
    public List getSelection()
    {
        ArrayList selected = new ArrayList();
        int index = getDatafilesUI().getIndexOfFirstVisibleRow();
        int length = 0;
        // at most 10 rows are visible at a time
        if((m_datafiles.size() - index) > 10) {
            length = 10;
        } else {
            length = m_datafiles.size() - index;
        }

        for(int i = index; i < index+length; i++) {
            HashMap hm = new HashMap();
            if(m_selectedDF.contains((DatafileItem) m_datafiles.get(i))) {
                hm.put("selected", new Boolean(true));
            } else {
                hm.put("selected", new Boolean(false));
            }
            selected.add(hm);
        }

        return selected;
    }

    /**
     * Rebuilds the selection for the visible window from a submitted form. First each item in the
     * window of "source:length" rows is removed from the selection, which keeps selections on
     * other pages. Then each parameter whose name starts with source and "selected" adds the item
     * at its value plus the first visible row: with the first row at 20 and a value of 3, item 23
     * is added. A missing length parameter removes nothing.
     */
    public void setSelectedRows(HttpServletRequest request, String source)
    {
        String SELECTED = "selected";

        int firstVisibleRow = getDatafilesUI().getIndexOfFirstVisibleRow();

        String lengthParam = request.getParameter(source + ":length");
        int length = 0;
        if(lengthParam != null)
        {
            length = Integer.parseInt(lengthParam);
        }
        for(int i = 0; i < length; i++)
        {
            int idx = i + firstVisibleRow;
            // Stops early when the window runs past the end of the list.
            if(idx >= m_datafiles.size()) break;

	    DatafileItem item = (DatafileItem)m_datafiles.get(idx);
            int index = m_selectedDF.indexOf(item);
            if(index != -1)
            {
                m_selectedDF.remove(index);
            }
       }
        Enumeration parameterNames = request.getParameterNames();
        String name = null;
        while(parameterNames.hasMoreElements())
        {
            name = (String)parameterNames.nextElement();
            StringTokenizer tokenizer = new StringTokenizer(name, ":");
            if(source.equals(tokenizer.nextToken()) && SELECTED.equals(tokenizer.nextToken()))
            {             
                String index = request.getParameter(name);

	        int idx = Integer.parseInt(index)+firstVisibleRow;
		m_selectedDF.add(m_datafiles.get(idx));  
            }
        }
    }
    
    /**
     * Applies the kept selection to the RmanObject with the given flag; items that are not
     * selected are left unchanged.
     */
    public void setSelectedDatafiles(boolean selected)
    {
        for(int i = 0; i < m_selectedDF.size(); i++)
        {
            m_obj.setDatafileItemSelection(((DatafileItem)m_selectedDF.get(i)), selected);
        }
    }
}
