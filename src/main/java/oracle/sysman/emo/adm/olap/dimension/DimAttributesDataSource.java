package oracle.sysman.emo.adm.olap.dimension;

import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.olap.util;

/**
 * Data source implementing interface TwoDDataSource for facilitating creating
 * a table (in SimpleTabelUIDataSource).
 */
public class DimAttributesDataSource extends AbstractTwoDDataSource
{
    /** define the data types */
    private static final int[] s_columnTypes = new int[] { 0,
                                                           0,
                                                           0
                                                         };

    /** define the column names */
    private final String[] s_columnNames;

    /** handle for the table UI */
    private DimAttributesUIDataSource m_attribsUIDS = null;

    /** handle to the dimension Attributes */
    private Vector m_attributes = null;
    
    /** Dimension levels */
    private Vector m_levels = null;
    
    /** Dimension type */
    private int m_dimType = -1;
    
    /** genric bean object */
    private DimensionBean m_dim = null;
    
    /** Set to "true" if the OLAP server is installed */
    private boolean m_olapServerInstalled = false;
    
    /** current selected Attribute */
    private int m_selectedIndex = 0;

    /** column indices */
    private static final int ATTRIB_NAME = 0;
    private static final int ATTRIB_TYPE = 1;
    private static final int ATTRIB_LEVELS = 2;

    
    /**
     * Field initializers run before the constructor body, so both bundles are ready for the column
     * headers.
     */
    private ResourceBundle m_rbDim = ResourceBundle.getBundle(
                                                    DimensionMsg.class.getName(),
                                                    getLocale());

    private ResourceBundle m_rbDB = ResourceBundle.getBundle(
                                                    DBObjectMsg.class.getName(),
                                                    getLocale());

    public DimAttributesDataSource(DimensionAttributes dimAttrs)
    {
        m_attributes = dimAttrs.m_attributes;
        m_levels = dimAttrs.m_levels;
        m_dimType = dimAttrs.m_type;
        m_olapServerInstalled = dimAttrs.m_olapServerInstalled;
            
        s_columnNames = new String[3];
        s_columnNames[0] = m_rbDB.getString("NAME");
        s_columnNames[1] = m_rbDB.getString("TYPE");
        // The header follows the same flag that makes column 2 append the bracketed level
        // attribute name.
        s_columnNames[2] = m_rbDim.getString(m_olapServerInstalled?"LEVEL_SRC_COLS":"LEVEL");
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
     * Get the UI data source.
     */
    public DimAttributesUIDataSource getDimAttributesUI()
    {
        if (m_attribsUIDS == null)
        {
            m_attribsUIDS = new DimAttributesUIDataSource(this);
        }
        return m_attribsUIDS;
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
        if (m_attributes != null)
        {
            return m_attributes.size();
        }
        else
        {
            return 0;
        }
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        String fieldSeparator = "";
        StringBuffer sb = null;
        DimAttribute attr = null;
        
        if (m_attributes != null)
            attr = (DimAttribute)m_attributes.elementAt(rowIndex);
            
        // A null attribute list or a null element gives null for every column.
        if (attr == null)
                return null;
            
        switch(columnIndex)
        {
            case ATTRIB_NAME:
            {           
                return attr.attributeName;                        
            }

            case ATTRIB_TYPE:
            {
                // Type codes not listed here show as Normal. Codes 3 and 4 are the ones
                // getIndexLongDescription and getIndexShortDescription look for.
                switch(attr.type)
                {
                    case 9:
                        return "End Date";
                    case 3:
                        return "Long Description";
                    case 4:
                        return "Short Description";
                    case 10:
                        return "Time Span";
                    case 2:
                        return "Description";
                    default:
                        return "Normal";                     
                }
            }

            case ATTRIB_LEVELS:
            {
                sb = new StringBuffer();                    
                LevelAttributeName[] levelAttrs = attr.levelAttributeNames;
                
                int length = 0;
                // Builds "level [attr], level [attr]"; the brackets appear only when the OLAP
                // server is installed. For example, levels L1 and L2 for attribute A give "L1 [A],
                // L2 [A]". No entries gives the NO_LEVEL_ATTRS message instead.
                if (levelAttrs != null && (length = levelAttrs.length) > 0)
                {
                    for (int i=0; i<length; i++)
                    {
                        // The displayed name comes from the level found in m_levels, not from the
                        // stored levelName.
                        DimLevel level = DimHelper.findLevel(m_levels, levelAttrs[i].levelName);
                        
                        sb.append(fieldSeparator+level.levelName);
                        
                        if (m_olapServerInstalled)
                            sb.append(" ["+levelAttrs[i].levelAttributeName+"]");
                                 
                        fieldSeparator = ", ";
                    }
                }
                return (sb.length() > 0)?sb.toString():m_rbDim.getString("NO_LEVEL_ATTRS");
            }
            default:
                return null;
        }
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        DimAttribute attr = null;
        Vector levelCols = null;
        StringTokenizer tokenizer = null;
        
        attr = (DimAttribute)m_attributes.elementAt(rowIndex);

        switch(columnIndex)
        {
            case ATTRIB_NAME:
            {
                attr.attributeName = (String)obj;
                break;
            }
            case ATTRIB_TYPE:
            {
                attr.description = (String)obj;
                break;
            }
            case ATTRIB_LEVELS:
            {
                String levelName = null, sourceCol = null;

                levelCols = new Vector();
                int numLevels;
                
                // Accepts the text that column 2 displays, where the NO_LEVEL_ATTRS message stands
                // for no entries.
                if(((String)obj).equals(m_rbDim.getString("NO_LEVEL_ATTRS")))
                {
                    numLevels = 0;
                }
                else
                {
                    // Splits on commas only, so level names and source columns must not contain
                    // one. Each token keeps the space that followed its comma.
                    tokenizer = new StringTokenizer((String)obj, ",");
                    numLevels = 0;
                    while(tokenizer.hasMoreTokens())
                    {
                        levelCols.addElement(tokenizer.nextToken());
                        numLevels++;
                    }
                }    
                // create DimLevelAttribute
                for (int i=0; i<numLevels; i++)
                {
                    // A token holds a bracketed source column, the form shown when the OLAP
                    // server is installed. For " L2 [COL_X]" leftPos is 4, and substring(0,3)
                    // gives " L2", which is trimmed to "L2". The source column is "COL_X". Without
                    // the OLAP server a token is the level name alone, and the source column is
                    // the attribute's name, as each attribute there is named for its column.
                    String levelCol = (String)levelCols.elementAt(i);
                    int leftPos = levelCol.indexOf("[");
                    int rightPos = levelCol.indexOf("]");
                            
                    levelName = (leftPos < 0) ? levelCol : levelCol.substring(0,leftPos-1);
                    levelName = levelName.trim(); // remove spaces
                    sourceCol = (leftPos < 0) ? attr.attributeName : levelCol.substring(leftPos+1,rightPos);
                            
                    // check for duplicate level-sourcecolumn
                    LevelAttribute la = null;
                    boolean addLevelAttribute = true;
                    // A source column already attached to this level is skipped, so repeating a
                    // pair adds nothing. Setting j to the length ends the scan at the first match.
                    DimLevel level = DimHelper.findLevel(m_levels, levelName);
                    
                    for (int j=0; j<level.attrColumns.length; j++)
                    {
                        la = level.attrColumns[j];
                        if (la.attrColumn.columnName.equals(sourceCol))
                        {
                            addLevelAttribute = false;
                            j = level.attrColumns.length;
                    }
                    }
                            
                    // update DimAttribute
                    if (addLevelAttribute)
                    {
                        // New pairs are appended to both the attribute and the level. Existing
                        // pairs are never removed here.
                        LevelAttributeName lan = new LevelAttributeName();
                        lan.levelName = levelName;
                        lan.levelAttributeName = attr.attributeName;
                        attr.levelAttributeNames = DimensionAttributes.appendLevelAttributeName(attr.levelAttributeNames,lan);
                        LevelAttribute levAttr = DimensionAttributes.createLevelAttribute();
                        DimColumn[] levelColumns = level.levelColumns;
                        int numCols = levelColumns.length;
                                
                        // Copies the table name from the first level column with the same name.
                        // Setting k to numCols stops the loop.
                        for (int k=0; k<numCols; k++)
                        {
                            if (sourceCol.equals(levelColumns[k].columnName))
                        {
                            levAttr.attrColumn.tableName = levelColumns[k].tableName;
                                    k = numCols;
                                            }
                            }
                        levAttr.attrColumn.columnName = sourceCol;
                        levAttr.attributeName = attr.attributeName;
                                
                        // append it
                        if (level != null)
                            level.attrColumns = DimensionAttributes.appendAttribute(level.attrColumns,levAttr);
                            }
                        }

                break;
            }
        }

    }

    public boolean isColumnHidden(int columnIndex)
    {
        return false;
    }

    /**
     * Edits go straight into the Vector taken from DimensionAttributes, so every holder of that
     * Vector sees them.
     */
    public void addRow(DimAttribute attr)
    {
        m_attributes.add(attr);
    }

    public void removeRowAt(int index)
    {
        m_attributes.removeElementAt(index);
    }

    public DimAttribute getItem(int index)
    {
        // An index at or past the row count gives null instead of an exception.
        return getRowCount() > index ? (DimAttribute) m_attributes.get(index) : null;
    }

    /**
     * Get the index of the first DimAttribute item whose type is long description.
     * 
     * @return index as zero based index. Return <code>-1</code> if can't find a matched item.
     */
    public int getIndexLongDescription()
    {
        return getFirstIndexContainsType(3);
    }

    /**
     * Get the index of the first DimAttribute item whose type is short description.
     * 
     * @return index as zero based index. Return <code>-1</code> if can't find a matched item.
     */
    public int getIndexShortDescription()
    {
        return getFirstIndexContainsType(4);
    }

    /**
     * Get the first index which contains a DimAttribute item matched attribute type.
     * 
     * @param attributeType
     * @return index as zero based index. Return <code>-1</code> if can't find a matched item.
     */
    private int getFirstIndexContainsType(final int attributeType)
{
        if (m_attributes != null)
        {
            int size = 0;
            if ((size = m_attributes.size()) > 0)
        {
                for (int i = 0; i < size; i++)
            {
               // The first match wins. A null or empty list gives -1.
               if (attributeType == ((DimAttribute) m_attributes.get(i)).type)
                {
                        return i;
                }
            }
        }
        }
        return -1;
    }

    /**
     * Check if attribute name exist.
     *
     * @param sName
     * @return <code>true</code> if exist. <code>false</code> if not exist.
     */
    public boolean isNameExist(String sName)
    {
        // Matching ignores case. Returns false for a null or empty list, or for a name
        // util.isValidString rejects.
        if (m_attributes != null)
        {
        int size = 0;
            if ((size = m_attributes.size()) > 0 && util.isValidString(sName))
            {
                for (int i = 0; i < size; i++)
                {
                    if (sName.equalsIgnoreCase(((DimAttribute) m_attributes.get(i)).attributeName))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public LevelAttributeName[] getLevelAttributesName()
    {
        // Uses the selected row, which is 0 until setSelectedIndex is called. It must be a valid
        // index.
        DimAttribute attr = (DimAttribute)m_attributes.elementAt(m_selectedIndex);
        return (attr.levelAttributeNames);
    }
    
    /**
     * Modify all the level attributes name with oldLevelName to newLevelName.
     * This is called when level name is modified in the table.
     * 
     * @param oldLevelName
     * @param newLevelName
     */
    public void modifyLevelName(final String oldLevelName, final String newLevelName)
    {
        DimAttribute attr = null;
        
        // Null names or a null list leave everything unchanged. Only LevelAttributeName entries
        // are renamed; the DimLevel objects in m_levels are not touched here.
        if ((oldLevelName != null && newLevelName != null)
            && (m_attributes != null))
    {
            int length = 0;
            if ((length = m_attributes.size()) > 0)
        {
                // lookup all the attributes' level name first
                for (int i = 0; i < length; i++)
                {
                    // Null elements are skipped, but every non-null attribute must have a non-null
                    // levelAttributeNames array. The old name is matched ignoring case, and every
                    // match is renamed.
                    if ((attr = (DimAttribute) m_attributes.elementAt(i)) != null
                        && attr.levelAttributeNames.length > 0)
                    {
                        // compare this attribute's levelName to see if old levelName is mentioned
                        for (int j = 0; j < attr.levelAttributeNames.length; j++)
                        {
                            if (oldLevelName.equalsIgnoreCase(attr.levelAttributeNames[j].levelName))
                            {
                                // level matched
                                attr.levelAttributeNames[j].levelName = newLevelName;
                            }
                        }
                    }
                }
            }
        }
    }

}
