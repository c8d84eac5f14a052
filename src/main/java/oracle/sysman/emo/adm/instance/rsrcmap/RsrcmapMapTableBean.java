/*
 * Manages the rows of one map kind, chosen by m_mapIndex, and builds the table data sources the UI
 * shows. The rows live in an RsrcmapMapTableDataSource. Each edit through addMapRowValue or
 * removeMapRow is passed to the parent RsrcmapBean with setMap, and getTable reloads rows from
 * that parent. setParentBean and setMapIndex must be called before getTable, and getTable must run
 * before any row method, since those methods use the data source it creates. hasDuplicateValues
 * and hasEmptyValues inspect only the value column.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Holds the rows of a single map and provides its UI table.
 */
public class RsrcmapMapTableBean extends AdminObject
{
    private EMConnection m_emConnection = null;
    private String m_destination = null;
    private Vector m_users = null;
    private RsrcmapMapTableDataSource m_mapTableDataSource = null;
    private RsrcmapMapTableUIDataSource m_mapTableUIDataSource = null;
    private RsrcmapBean m_parentBean = null;
    private String  m_valueColumnName = "";
    /**
     * Stays -1 until setMapIndex is called; getTable and setMap pass it to the parent bean as the
     * map slot.
     */
    private int m_mapIndex = -1;


    public RsrcmapMapTableBean()
    {
    }


    public void setEMConnection(EMConnection emConnection)
    {
    m_emConnection = emConnection;
    }


    public void setMapIndex(int index)
    {
        m_mapIndex = index;
    }


    public int getMapIndex()
    {
        return m_mapIndex;
    }


    public String getDestination()
    {
        return m_destination;
    }


    public void setDestination(String destination)
    {
        m_destination = destination;
    }


    public void setValueColumnName(String valueColumnName)
    {
        m_valueColumnName = valueColumnName;
    }


    public void setPageName(String name)
    {

    }


    /**
     * Uses the data source built by getTable, so calling this earlier throws NullPointerException.
     * When the table data is null, an empty Vector is created and stored through setMapRows.
     */
    public Vector getMapRows()
    {
        Vector mapRows = m_mapTableDataSource.getTableData();
        if (null == mapRows)
        {
            mapRows = new Vector();
            setMapRows(mapRows);
        }
        return mapRows;
    }


    public void setMapRows(Vector mapRows)
    {
        // Null becomes an empty Vector, so this method never hands null to the data source.
        if (null == mapRows)
        {
            mapRows = new Vector();
        }
        m_mapTableDataSource.setTableData(mapRows);
    }


    public void addMapRowValue(String group, String value)
    {
        Vector mapRows = getMapRows();        
        RsrcmapMapRowAttributes mapRow = new RsrcmapMapRowAttributes(group, value);
        // Appends the row at the end, then setMap passes the updated list to the parent bean's
        // slot for this map.
        mapRows.addElement(mapRow);
        setMap(mapRows);
    }


    public void removeMapRow(String indexStr)
    {
        // Null or non-numeric text, such as "x", is ignored and nothing is removed.
        int index = 0;
        if (null != indexStr)
        {
            try 
            {
                index = Integer.parseInt(indexStr);
                removeMapRow(index);
            }
            catch (NumberFormatException nfe)
            {
            }
        }
    }


    public void removeMapRow(int index)
    {
        Vector mapRows = getMapRows();        
        // An out-of-range index leaves both the rows and the parent unchanged.
        if (0 <= index && index < mapRows.size())
        {
            mapRows.remove(index);
            setMap(mapRows);
        }
    }


    public RsrcmapMapRowAttributes getRow(int index)
    {
        RsrcmapMapRowAttributes row = null;
        Vector mapRows = getMapRows();        
        if (0 <= index && index < mapRows.size())
        {
            row = (RsrcmapMapRowAttributes)mapRows.get(index);
        }
        return row;
    }


    /**
     * Returns the first row whose value equals the argument, or -1 if none does. A row holding a
     * null value throws NullPointerException when the loop reaches it.
     */
    public int findIndexFromValue(String value)
    {
        int index = -1;
        Vector mapRows = getMapRows();        
        for (int i = 0; i < mapRows.size(); i++)
        {
            RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes)mapRows.get(i);
            if (row.value.equals(value))
            {
                index = i;
                break;
            }
        }
        return index;
    }


    public int findIndexFromGroup(String consumer_group)
    {
        int index = -1;
        Vector mapRows = getMapRows();        
        for (int i = 0; i < mapRows.size(); i++)
        {
            RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes)mapRows.get(i);
            if (row.consumer_group.equals(consumer_group))
            {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * @return true if rows have duplicate Values are found.
     */
    public boolean hasDuplicateValues()
    {
        // Compares every ordered pair with i != j, so the cost is n squared comparisons. For
        // values "a", "b", "a", the pair i=0, j=2 matches and the method returns true. Null values
        // never count as duplicates.
        Vector mapRows = getMapRows();        
        int numRows = mapRows.size();
        for (int i = 0; i < numRows; i++) 
        {
            RsrcmapMapRowAttributes testRow = (RsrcmapMapRowAttributes)mapRows.get(i);
            String value = testRow.value;
            for (int j = 0; null != value && j < numRows; j++) 
            {
                if (i != j) 
                {
                    RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes)mapRows.get(j);
                    if (null != row.value  && row.value.equals(value)) 
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * @return true if rows have empty Value are found.
     */
    public boolean hasEmptyValues()
    {
        boolean hasEmptyValue = false;
        Vector mapRows = getMapRows();        
        int numRows = mapRows.size();
        for (int i = 0; i < numRows; i++) 
        {
            RsrcmapMapRowAttributes testRow = (RsrcmapMapRowAttributes)mapRows.get(i);
            String value = testRow.value;
            // Null, zero-length and whitespace-only values all count as empty; for example, "  "
            // trims to length 0 and is flagged. The loop keeps going to the end even after a hit.
            if (null == value || 0 == value.length()) 
            {
                hasEmptyValue = true;
            }
            else if (0 ==  value.trim().length())
            {
                hasEmptyValue = true;
            }
        }
        return hasEmptyValue;
    }


    /**
     * Both name lookups go through m_parentBean and throw NullPointerException if setParentBean
     * has not been called.
     */
    private Vector getAvailGroupNames()
    {
        return m_parentBean.getAvailGroupNames();
    }


    private Vector getServiceNames()
    {
        return m_parentBean.getServiceNames();
    }


    /**
     * get the map UI table.
     * If table has been created, populate it with the table
     * attributes for the map if present.  
     */
    public RsrcmapMapTableUIDataSource getTable(boolean viewOnly)
    {
        // The first call builds both data sources in this order because the data source must know
        // the groups, service names and view-only flag before the rows or the UI wrapper are
        // created.
        if (m_mapTableUIDataSource == null)
        {
             m_mapTableDataSource = 
                new RsrcmapMapTableDataSource(this, this.m_valueColumnName);
            //set available group names 
            //it must be set prior to setMapRows().
            m_mapTableDataSource.setAvailGroups(getAvailGroupNames());
            //set available services names 
            //it must be set prior to setMapRows().
            m_mapTableDataSource.setServiceNames(getServiceNames());
            //must set viewOnly status prior to
            //constructing RsrcmapMapTableUIDataSource
            m_mapTableDataSource.setViewOnly(viewOnly);
            //create UI version from table data source 
            m_mapTableUIDataSource = new RsrcmapMapTableUIDataSource(m_mapTableDataSource);
            //Set rows from the parent bean's data
            setMapRows(m_parentBean.getMapRows(m_mapIndex));
        }
        else
        {
           // Later calls only update the view-only flag and reload rows from the parent, which
           // replaces the rows currently held in the data source.
           m_mapTableDataSource.setViewOnly(viewOnly);
           //Load rows from the parent bean's data
           setMapRows(m_parentBean.getMapRows(m_mapIndex));
        }
        return m_mapTableUIDataSource;
    }


    /**
     * get the map UI table.
     * If table has been created, populate it with the table
     * attributes for the map if present.  
     */
    public RsrcmapMapTableUIDataSource getTable()
    {
        return getTable(false);
    }


    /**
     * get the map UI table for map view.
     * If table has been created, populate it with the table
     * attributes for the map if present.  
     */
    public RsrcmapMapTableUIDataSource getMapViewTable()
    {
        return getTable(true);
    }


    public void setMap(Vector mapRows)
    {
        // With no parent bean, edits stay only in the data source.
        if (null != m_parentBean)
        {
            m_parentBean.setMap(mapRows, this.m_mapIndex);
        }        
    }


    public void setParentBean(RsrcmapBean parentBean)
    {
        m_parentBean = parentBean;
    }


    /**
     * These getters all delegate to the parent bean and need setParentBean to have been called
     * first; otherwise they throw NullPointerException.
     */
    public RsrcmapMapTableUIDataSource getOracleUserMapTable()
    {
        return m_parentBean.getOracleUserMapTable();
    }


    public RsrcmapMapTableUIDataSource getClientOSMapTable()
    {
        return m_parentBean.getClientOSMapTable();
    }


    public RsrcmapMapTableUIDataSource getClientProgramMapTable()
    {
        return m_parentBean.getClientProgramMapTable();
    }


    public RsrcmapMapTableUIDataSource getClientMachineMapTable()
    {
        return m_parentBean.getClientMachineMapTable();
    }


    public RsrcmapMapTableUIDataSource getServiceNameMapTable()
    {
        return m_parentBean.getServiceNameMapTable();
    }


    public RsrcmapMapTableUIDataSource getModuleNameMapTable()
    {
        return m_parentBean.getModuleNameMapTable();
    }


    public RsrcmapMapTableUIDataSource getModuleActionMapTable()
    {
        return m_parentBean.getModuleActionMapTable();
    }


    public RsrcmapMapTableUIDataSource getExplicitMapTable()
    {
        return m_parentBean.getExplicitMapTable();
    }

    
    public String getString(String MsgID)
    {
        return m_parentBean.getString(MsgID);
    }


    /**
     * validate method; no validation is done here.
     */
    public void validate(Hashtable errors)
    {
    }
}
