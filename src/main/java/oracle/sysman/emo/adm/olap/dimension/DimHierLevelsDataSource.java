/*
 * Presents a dimension's hierarchies as a two-column table, one row per DimHierarchy in the vector
 * taken from DimensionAttributes, showing the hierarchy name and its level rollup joined by
 * commas. The vector is held by reference, so rows follow changes made to the same
 * DimensionAttributes elsewhere. Column headers come from two resource bundles loaded for the
 * current locale by field initializers, which run before the constructor fills in the names.
 * getDimHierLevelsUI wraps this source in a table UI data source, and the selected index is only
 * stored here for callers to read back.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Data source implementing interface TwoDDataSource for facilitating creating
 * a table (in SimpleTabelUIDataSource).
 */
public class DimHierLevelsDataSource extends AbstractTwoDDataSource
{
    /** define the data types */
    private static final int[] s_columnTypes = new int[] { 0,
                                                           0
                                                         };

    /** define the column names */
    private final String[] s_columnNames;

    /** handle for the table UI */
    private DimHierLevelsUIDataSource m_hierLevelsUIDS = null;

    /** handle to the dimension Hierarchies */
    private Vector m_hierarchies = null;

    /** selected index in the table */
    private int m_selectedIndex;

    /** column indices */
    private static final int HIER_NAME = 0;
    private static final int HIER_LEVELS = 1;


    private ResourceBundle m_rbDim = ResourceBundle.getBundle(
                                                    DimensionMsg.class.getName(),
                                                    getLocale());

    private ResourceBundle m_rbDB = ResourceBundle.getBundle(
                                                    DBObjectMsg.class.getName(),
                                                    getLocale());                                                    

    public DimHierLevelsDataSource(DimensionAttributes dimAttrs)
    {
        m_hierarchies = dimAttrs.m_hierarchies;
        
        // The header order must match HIER_NAME and HIER_LEVELS and the two entries of
        // s_columnTypes, since all three are indexed by the same column number.
        s_columnNames = new String[2];
        s_columnNames[0] = m_rbDB.getString("NAME");
        s_columnNames[1] = m_rbDim.getString("LEVELS"); 
    }

    /** 
     * Get the pointer to the dimension hierarchies (returns a Vector)
     * @return Returns the pointer to the dimension hierarchies
     */
    public Vector getDimHiers()
    {
        return m_hierarchies;
    }    

    
    /**
     * Get the UI data source.
     */ 
    public DimHierLevelsUIDataSource getDimHierLevelsUI()
    {
        // Built on first request and then reused, so every caller shares one UI wrapper.
        if (m_hierLevelsUIDS == null)
        {
            m_hierLevelsUIDS = new DimHierLevelsUIDataSource(this);
        }
        return m_hierLevelsUIDS;
    }

    /**
     * Set the selected index in the table.
     */
    public void setSelectedIndex(int sel)
    {
        m_selectedIndex = sel;
        }
        
        /**
     * Get the selected index in the table.
     */
    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }


    /**-------------------- methods from TwoDDataSource -------------------*/
    public int getColumnCount()
        {
        return s_columnNames.length;
    }

    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex];
    }

    public String[] getColumnNames()
    {
        return s_columnNames;
    }

    public int getRowCount()
    {
        if (m_hierarchies != null)
        {
            return m_hierarchies.size();
        }
        else
        {
            return 0;
        }
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        switch(columnIndex)
        {
            case HIER_NAME:
            {
               // An empty vector gives null rather than an out-of-range lookup; for a non-empty
               // vector rowIndex must still be below its size.
               if (m_hierarchies.size() == 0)
                    return null;
               else
                    return((DimHierarchy)(m_hierarchies.elementAt(rowIndex))).hierarchyName;
            }

            case HIER_LEVELS:
            {
               if (m_hierarchies.size() == 0)
                    return null;
               else
               {
                    String[] levels = ((DimHierarchy)(m_hierarchies.elementAt(rowIndex))).levelRollup;
                    String levs = "";
                    int numLevels = levels.length;
                    
                    // For a levelRollup of {"YEAR", "QUARTER", "MONTH"} this builds "YEAR,
                    // QUARTER, MONTH"; the separator is left out after the last level, and an
                    // empty array gives "".
                    for (int i=0; i<numLevels; i++)
                    {
                        levs += levels[i];
                        if (i != numLevels-1)
                            levs += ", ";
                        }
                        
                    return levs;
                }
            }

            default:
                return null;
        }
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    /**
     * Only the name column is written, and the hierarchy is changed in place inside the shared
     * vector; a write to the levels column matches no case and changes nothing.
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        DimHierarchy hier = (DimHierarchy)m_hierarchies.elementAt(rowIndex);

        switch(columnIndex)
        {
            case HIER_NAME:
            {
                hier.hierarchyName = (String)obj;
                break;
            }
        }

    }
    /**
     * No column is hidden; the UI wrapper's isColumnHidden delegates to this method.
     */
    public boolean isColumnHidden(int columnIndex)
        {
        return false;
    }

}
