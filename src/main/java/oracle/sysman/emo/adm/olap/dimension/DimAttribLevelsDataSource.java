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
public class DimAttribLevelsDataSource extends AbstractTwoDDataSource
{
    /** define the data types */
    private static final int[] s_columnTypes = new int[] { 0,
                                                           0
                                                         };

    /** define the column names */
    private final String[] s_columnNames;

    /** handle for the table UI */
    private DimAttribLevelsUIDataSource m_attribLevelsUIDS = null;

    /** handle to the dimension Attributes */
    private Vector m_attributes = null;

    /** handle to the dimension levels */
    private Vector m_levels = null;

    /** handle to a level attribute. */
    private LevelAttributeName[] m_levAttrNames = null;

    /** currently selected attribute */
    private int m_attrIndex;
    
    /**
     * Level attribute name of the row last read in column 0. Column 1 matches source columns
     * against it.
     */
    private String m_levelAttributeName = null;
    
    /** selected index in the table */
    private int m_selectedIndex;

    /** column indices */
    private static final int ATTRIB_LEVEL_NAME = 0;
    private static final int ATTRIB_LEVEL_SRC_COL = 1;


    /**
     * Field initializers run before the constructor body, so both bundles exist when the column
     * names are filled in.
     */
    private ResourceBundle m_rbDim = ResourceBundle.getBundle(
                                                    DimensionMsg.class.getName(),
                                                    getLocale());

    private ResourceBundle m_rbDB = ResourceBundle.getBundle(
                                                    DBObjectMsg.class.getName(),
                                                    getLocale());                                                    

    /**
     * Shows the level/attribute pairs of the attribute at attrIndex. With an empty attribute list
     * m_levAttrNames stays null and the table has no rows. Otherwise attrIndex must be a valid
     * index into the list.
     */
    public DimAttribLevelsDataSource(int attrIndex, DimensionAttributes dimAttrs)
    {
        m_attrIndex = attrIndex;
        // These are the Vectors held by dimAttrs itself, not copies, so changes made through
        // either one are seen by both.
        m_attributes = dimAttrs.m_attributes;
        m_levels = dimAttrs.m_levels;
        
        if(m_attributes.size() != 0)
        {        
            DimAttribute attr = (DimAttribute)m_attributes.elementAt(attrIndex);
            m_levAttrNames = attr.levelAttributeNames;
        }
        
        s_columnNames = new String[2];
        s_columnNames[0] = m_rbDim.getString("LEVEL");
        s_columnNames[1] = m_rbDim.getString("ATTRIB_SRC_COL"); 
    }

    /** 
     * Get the pointer to the dimension attributes (returns a Vector)
     * @return Returns the pointer to the dimension attributes
     */
    public Vector getDimAttribs()
    {
        return m_attributes;
    }

    /** 
     * Get the handle to the attribute levels. These are the entries for each
     * row of the dimension attributes.
     * @return Returns the array of level attribute names "levelAttributeName[]"
     */
    public LevelAttributeName[] getLevelAttribNames()
    {
        return m_levAttrNames;
    }
    
    /**
     * Get the UI data source.
     */ 
    public DimAttribLevelsUIDataSource getDimAttribLevelsUI()
    {
        if (m_attribLevelsUIDS == null)
        {
            m_attribLevelsUIDS = new DimAttribLevelsUIDataSource(this);
        }
        return m_attribLevelsUIDS;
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
        if (m_levAttrNames != null)
        {
            return m_levAttrNames.length;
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
            case ATTRIB_LEVEL_NAME:
            {
                if(m_levAttrNames != null)
                {
                    // Side effect: remembers this row's level attribute name for a later column 1
                    // read of the same row.
                    m_levelAttributeName = m_levAttrNames[rowIndex].levelAttributeName;
                    return m_levAttrNames[rowIndex].levelName;
                }
                else
                    return null;
            }

            case ATTRIB_LEVEL_SRC_COL:
            {
                // Uses m_levelAttributeName from the last column 0 read, so read column 0 of a row
                // before column 1. It finds the level with this row's level name, then that
                // level's attribute with the remembered name, and returns its source column.
                int numLevels = m_levels.size();
                DimLevel level = null;
                LevelAttribute[] attrColumns = null;
                String levelName = null;
                for(int i=0; i<numLevels; i++)
                {
                    level = (DimLevel)(m_levels.elementAt(i));
                    levelName = level.levelName;
                    if (levelName.equals(m_levAttrNames[rowIndex].levelName)) //match the level
                    {
                        int numLevelAttr = level.attrColumns.length;
                        for(int j=0; j<numLevelAttr; j++)
                        {
                            LevelAttribute levelAttr = level.attrColumns[j];
                            if (levelAttr.attributeName.equals(m_levelAttributeName)) // match the level-attrib source
                            {
                                return levelAttr.attrColumn.columnName;
                            }
                        }
                    }
                }
            }

            // A column 1 lookup that finds no match falls through to here and yields null.
            default:
                return null;
        }
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        // Reading column 0 here also updates m_levelAttributeName. Rows with an empty level name
        // are editable; all other rows are read-only.
        String levelName = (String)getDataAt(rowIndex, 0); 
        if (!(levelName.equals(""))) //skip hidden level row
            return true;            
        else
            return false;                            
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        DimAttribute attr = (DimAttribute)m_attributes.elementAt(m_attrIndex);

        switch(columnIndex)
        {
            case ATTRIB_LEVEL_NAME:
            {
                break;
            }
            case ATTRIB_LEVEL_SRC_COL:
            {
                break;
            }
        }

    }
    public boolean isColumnHidden(int columnIndex)
        {
        return false;
    }

}
