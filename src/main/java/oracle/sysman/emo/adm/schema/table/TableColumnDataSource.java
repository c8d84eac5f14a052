/*
 * Presents the columns of a table being edited as rows of a UI data set with six display columns,
 * NAME through DEFAULT_VALUE. getDataAt formats each column's attributes for display, and
 * setDataAt parses edited values back into the same OneTableColumnAttributes objects held by
 * TableColumns. The UI reads values through selectValue, which answers either for the row last set
 * by getItem or for the column selected in TableColumns. Paging state is m_startIndex together
 * with getBlockSize; adding and removing rows move the visible page, and sort reorders the shared
 * column list in place. Prepared statements on the table's EMConnection look up object type names
 * and the collection kind of non-standard column types.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class TableColumnDataSource implements DataSet
{

    /**
     * Rebuilt from scratch on every getObjectTypes call, so callers holding an earlier Vector keep
     * the old contents.
     */
    private Vector m_objectTypes = null;
    private TableColumns m_columns = null;
    private Table m_tbl = null;
    /**
     * Set only while addRows runs, so that each addRow inside the batch skips its own page
     * adjustment and only the first new row decides the page.
     */
    private boolean m_bMultiAdd = false;

    public static final int NAME = 0;
    public static final int DATA_TYPE = 1;
    public static final int SIZE = 2;
    public static final int SCALE = 3;
    public static final int NOT_NULL = 4;
    public static final int DEFAULT_VALUE = 5;

    private String[] m_uiColumnNames;

    public static final int UI_COL_TYPE = 0;

    // 1=not sorted, 2=sorted ascending, 3=sorted descending
    public static final int UI_COL_SORT = 1;
    /**
     * One row per display column, in NAME..DEFAULT_VALUE order: the first entry is the type code
     * reported by getColumnType(s), and the second is the sort status that sort rewrites. Being an
     * instance field, the sort state belongs to this data source only.
     */
    private int[][] m_uiColumnSettings = {{0, 1}, {4, 1}, {1, 1}, {1, 1}, {3, 1}, {0, 1}};

    /**
     * Holds the same type codes as the first entry of each m_uiColumnSettings row.
     */
    public static final int[] m_colTypes = {0, 4, 1, 1, 3, 0};

    /**
     * Cursor set by getItem and read by selectValue for the row-specific keys.
     */
    private int m_rowIndex = 0;

    /**
     * One-based index of the first row on the visible page; PagedDataObjectList gets m_startIndex
     * - 1 as its zero-based offset.
     */
    private int m_startIndex = 1;

    /**
     * True when the connection reports database version 9.0 or higher; setDataAt records the
     * BYTE/CHAR length semantics only when it is set.
     */
    private boolean m_bCharUsedAvail = false;

    /**
     * The parent admin object of the columns must be a Table, or the cast fails; the version check
     * is done once here rather than on each edit.
     */
    public TableColumnDataSource(TableColumns columns)
    {
        m_columns = columns;
        m_tbl = (Table)m_columns.getParentAdminObject();

        EMConnection conn = m_tbl.getEMConnection();     
        m_bCharUsedAvail = conn.isVersionEqualOrHigher("9.0");
    }

    public String getDestination()
    {
        return m_columns.getDestination();
    }

    public int getRowCount()
    {
        return m_columns.getNumberColumns();
    }

    /**
     * Returns null for a row outside 0..count-1, because getColumnAt bounds-checks, and also for a
     * column index matching no case; the result may be a String, Short or Boolean depending on the
     * column.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        OneTableColumnAttributes column = getColumnAt(rowIndex);

        Object obj = null;

        if( column != null )
        {
            switch( columnIndex )
            {
                case NAME:
                    obj = BeanUtils.prepForDisplay(column.getColumnName());
                    break;
                case DATA_TYPE:
                    obj = BeanUtils.prepForDisplay(column.getDatatype());

                    // Prefix the schema name for other column types when one is set
                    if ((column.getColumnType() != 0) &&
                        (column.getColumnType() != 1) &&
                        column.getSchemaName().length() > 0) {
                        obj = BeanUtils.prepForDisplay(column.getSchemaName()) + "." + obj;
                    }
                    break;
                case SIZE:
                    // A length of -1 means no size was given and shows as blank; setDataAt stores
                    // -1 for blank input.
                    if( column.getLength() == -1 )
                    {
                        obj = "";
                    }
                    else
                    {
                        obj = new Short(column.getLength());

                        // For example, length 20 with charUsed 2 becomes the string "20 CHAR",
                        // with charUsed 1 it becomes "20 BYTE", and with charUsed 0 it stays the
                        // Short 20.
                        if(column.getDatatype().equals("CHAR") ||
                           column.getDatatype().equals("VARCHAR2"))
                        {
                            if (column.getCharUsed() == 2)
                            {
                                obj = obj.toString() + " " + "CHAR";
                            }
                            else if (column.getCharUsed() == 1)
                            {
                                obj = obj.toString() + " " + "BYTE";
                            }
                        }
                    }
                    break;
                case SCALE:
                    if( column.getPrecision() == -1 )
                    {
                        obj = "";
                    }
                    else
                    {
                        obj = new Short(column.getPrecision());
                    }
                    break;
                case NOT_NULL:
                    // The grid shows NOT NULL, so the stored allowNull flag is inverted here and
                    // again in setDataAt.
                    obj = new Boolean(!column.getAllowNull());
                    break;
                case DEFAULT_VALUE:
                    obj = column.getDefaultValue();
                    break;
            }   // end switch
        }   //end if column != null

        return obj;
    }

    private DataObjectList getMultiCols()
    {
        if (m_columns == null)
            return null;

        // The page holds getBlockSize rows starting at the zero-based offset; for example, start
        // index 11 with block size 10 gives offset 10 and rows 10..19.
        return new PagedDataObjectList(this, getBlockSize(), m_startIndex - 1);
    }
    
    private DataObjectList getMultiColsView()
    {
        if (m_columns == null)
            return null;

        return new PagedDataObjectList(this, getBlockSize(), m_startIndex - 1);
    }

    public void setStartIndex(int startIndex)
    {
        m_startIndex = startIndex;
    }

    public int getStartIndex()
    {
        return m_startIndex;
    }

    public int getLength()
    {
        return getRowCount();
    }

    /**
     * The same object serves as every list item: the index only moves the cursor, so each item
     * must be read through selectValue before the next getItem call.
     */
    public DataObject getItem(int index)
    {
        m_rowIndex = index;
        return this;
    }


    /**
     * The first five keys are answered without reading the cursor row, the rest use m_rowIndex,
     * and any unrecognised key yields the string "100".
     */
    public Object selectValue(RenderingContext context,Object select)
    {
        Object retVal = null;
        Table table = (Table)m_columns.getParentAdminObject();
       
        if (select.equals("attrName"))
        {
            return getAttrName();
        }
        if (select.equals("selectedIndexUI"))
        {
            return new Integer(getSelectedIndexUI());
        }
        if (select.equals("attrNotNew"))
        {
            return new Boolean(isAttrNotNew());
        }
        if (select.equals("abstractPageInsertText"))
        {
            return getAbstractPageInsertText();
        }
        if (select.equals("rowCount"))
        {
            return new Integer(getRowCount());
        }
        
        // Read directly from m_columns, without the bounds check that getColumnAt below applies.
        OneTableColumnAttributes colData = m_columns.getColumnAt(m_rowIndex);
             
        if (select.equals("multiCols"))
        {
            retVal = getMultiCols();
        }
        else if (select.equals("multiColsView"))
        {
            retVal = getMultiColsView();
        }
        else if (select.equals("numCols"))
        {
            retVal = new Integer(getLength());
        }
        else if(select.equals("startIndex") )
        {
            retVal = new Integer(getStartIndex());
        }
        else if(select.equals("name") )
        {
            retVal = BeanUtils.prepForDisplay(colData.getColumnName());
        }
        else if(select.equals("size") )
        {
            retVal = getDataAt(m_rowIndex,SIZE);
        }
        else if(select.equals("scale") )
        {
            retVal = getDataAt(m_rowIndex,SCALE);
        }
        else if(select.equals("notNull") )
        {
            retVal = getDataAt(m_rowIndex,NOT_NULL);
        }
        else if(select.equals("defaultValue") )
        {
            retVal = getDataAt(m_rowIndex,DEFAULT_VALUE);
        }
        else if(select.equals("isNameDisabled") )
        {
            // The name is locked when the row itself forbids renaming or when the whole table is
            // in mode 2.
            retVal = new Boolean( isNameDisabled(m_rowIndex) || isDisabled(table) );
        }
        else if(select.equals("standardTypesDropDownList") )
        {
            retVal = getDataTypeChoiceValues();
        }
        else if(select.equals("isAbstractType") )
        {
          // As written this yields true when the row's type is neither 0 nor 1, and also whenever
          // the table is in mode 2.
          if (  (colData != null) &&
                (colData.getColumnType() != 0 &&
                colData.getColumnType() != 1) || isDisabled(table))
          {
             retVal = new Boolean(true);
          }
          else
          {
              retVal = new Boolean(false);
          }            
        }
        else if(select.equals("abstractType") )
        {
            retVal = getDataAt(m_rowIndex,DATA_TYPE);
        }
        else if(select.equals("standardTypesDropDownListChoice") )
        {
            retVal = getDataAt(m_rowIndex,DATA_TYPE);
        }
        else if(select.equals("attrDefaultPageHeader") )
        {
            retVal = getAttrDefaultPageHeader();
        }
        else if(select.equals("attrDefault") )
        {
            retVal = getAttrDefault();
        }
        else if(select.equals("attrNotNull") )
        {
            retVal = new Boolean(isAttrNotNull());
        }
        else if(select.equals("lobtype") )
        {
            retVal = new Boolean(isLobtype());
        }
        else if(select.equals("nestedType") )
        {
            retVal = new Boolean(isNestedType());
        }
        else if(select.equals("nestedTableName") )
        {
            retVal = getNestedTableName();
        }
        else if(select.equals("tblBlockSize") )
        {
            retVal = new Integer(getBlockSize());
        }
        else if(select.equals("isEnabled") )
        {
            retVal = new Boolean(!isDisabled(table));
        }
        else if(select.equals("isDisabled") )
        {
            retVal = new Boolean(isDisabled(table));
        }
        else
        {
            retVal = "100";
        }
        return retVal;
    }


    /**
     * Normally ten rows per page; in mode 2 the page size equals the column count, so every column
     * fits on one page, for example 23 columns give a block of 23.
     */
    public int getBlockSize()
    {
        int blockSize = 10;
        Table table = (Table)m_columns.getParentAdminObject();
        
        if (table.getMode() == 2)
        {
            blockSize = m_columns.getNumberColumns();
        }
        
        return blockSize;
    }     


    public String[] getDataTypeChoiceValues()
    {
        return TableConst.DATA_TYPES;
    }


    /**
     * Mode 2 is the single condition behind the isEnabled, isDisabled, isAbstractType and
     * isNameDisabled answers.
     */
    private boolean isDisabled(Table table)
    {
        return (table.getMode() == 2);
    }


    /**
     * The reverse of getDataAt: text values arrive as Strings and the NOT_NULL value as any form
     * objectToBoolean accepts; a row outside the range is ignored, and non-numeric size or scale
     * text makes Short.parseShort throw NumberFormatException.
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        OneTableColumnAttributes column = getColumnAt(rowIndex);

        if( column != null )
        {
            switch(columnIndex)
            {
                case NAME:
                    column.setColumnName(BeanUtils.prepForSQL((String) obj));
                    break;

                case DATA_TYPE:
                    // get the datatype value...
                    if(!((String) obj).equals(column.getDatatype()))
                    {
                        column.setDatatype((String)obj);

                       // The order matters: setNonStandardColumnType queries with the schema and
                       // datatype that setSchemaAndDatatype has just split out of the submitted
                       // text.
                       if ((column.getColumnType() != 0) &&
                           (column.getColumnType() != 1))
                       {
                           // Split off the schema name and look up the collection kind
                           setSchemaAndDatatype(column,(String)obj);
                           setNonStandardColumnType(column);
                        }
                    }
                    break;
                case SIZE:
                    String sLength   = (String)obj;
                    // Upper-casing lets a lowercase suffix such as "20 byte" match the BYTE and
                    // CHAR searches below.
                    sLength = sLength.trim().toUpperCase(); 

                    if(sLength != null && !sLength.equals(""))
                    {
                        // For "20 CHAR", charIdx is 3, so the text before it trims to "20" and the
                        // length becomes 20 with charUsed 2; BYTE is checked first, so text
                        // holding both words is treated as BYTE.
                        int byteIdx   = sLength.indexOf("BYTE");
                        int charIdx   = sLength.indexOf("CHAR");

                        if (byteIdx > -1)
                        {
                            // On databases before 9.0 the suffix is still stripped and the length
                            // stored, but the charUsed setting is left as it was.
                            if (m_bCharUsedAvail)
                                column.setCharUsed((byte)1);

                            sLength = sLength.substring(0, byteIdx).trim();
                            column.setLength(Short.parseShort(sLength));
                        }
                        else if (charIdx > -1)
                        {
                            if (m_bCharUsedAvail)
                                column.setCharUsed((byte)2);

                            sLength = sLength.substring(0, charIdx).trim();
                            column.setLength(Short.parseShort(sLength));
                        }
                        else
                        {
                            // With no suffix the charUsed flag is reset to 0 regardless of the
                            // database version.
                            column.setCharUsed((byte)0);
                            column.setLength(Short.parseShort(sLength));
                        }
                    }
                    else
                    {
                        column.setLength((short)(-1));
                    }
                    break;
                case SCALE:
                    String sPrecision = (String)obj;

                    if(sPrecision != null && !sPrecision.equals(""))
                    {
                        // Unlike SIZE, the scale text gets no trimming or suffix handling before
                        // parsing.
                        column.setPrecision(Short.parseShort((String)obj));
                    }
                    else
                    {
                        column.setPrecision((short)(-1));
                    }
                    break;
                case NOT_NULL:
                    // objectToBoolean turns the check-box value into a boolean, which is inverted
                    // into allowNull in the same way getDataAt inverts it for display.
                    column.setAllowNull(!objectToBoolean(obj));
                    break;
                case DEFAULT_VALUE:
                    column.setDefaultValue((String)obj);
                    break;
            }
        }
    }

    /**
     * Splits "schema.type" text. Without quotes the first dot is used: "HR.ADDR_T" gives schema HR
     * and type ADDR_T. With quotes, dots between quote pairs are skipped and the last dot outside
     * quotes is used: for "\"A.B\".T" the dot at index 2 lies inside quotes, index 5 is used,
     * giving schema "\"A.B\"" and type T. With no usable dot the schema is set to empty.
     */
    public void setSchemaAndDatatype(OneTableColumnAttributes col, String type)
    {
        int dotIndex = type.indexOf(".");
        if (type.indexOf("\"") != -1)
        {
            dotIndex = -1;
            boolean validDot = true;
            char[] refChars = type.toCharArray();
            for (int i=0; i<refChars.length; i++)
            {
                if (refChars[i] == '\"') validDot = !validDot;
                if ((refChars[i] == '.') && validDot) dotIndex = i;
            }
        }
        if (dotIndex == -1)
        {
            col.setSchemaName("");
            col.setDatatype(BeanUtils.prepForSQL(type));
        }
        else
        {
            col.setSchemaName(BeanUtils.prepForSQL(type.substring(0, dotIndex)));
            col.setDatatype(BeanUtils.prepForSQL(type.substring(dotIndex+1))); 
        }
    }


    /**
     * The new column takes the current TableColumnsAttributes as its parent and is appended at the
     * end; outside a batch, the page then moves to the one that shows it.
     */
    public void addRow()
    {
        OneTableColumnAttributes col = new OneTableColumnAttributes((TableColumnsAttributes) m_columns.getCurrentAttributes());
        m_columns.addColumn(col);

        if (!m_bMultiAdd)
        {
            adjustVisibleRowAfterAdd(getRowCount()-1);
        }
    }


    /**
     * For example, 23 existing rows, a block size of 10 and three new rows: the page adjustment
     * runs once with 23, so the start index becomes 21 and the page shows the first new row.
     */
    public void addRows(int numNewRows)
    {
        OneTableColumnAttributes oneCol = null;

        int numOldRows = getRowCount();

        m_bMultiAdd = true;

        for( int i = 0; i < numNewRows; i++  )
        {
            addRow();
        }
        
        m_bMultiAdd = false;

        adjustVisibleRowAfterAdd(numOldRows);

    }


    /**
     * Unlike addRow, this leaves the visible page unchanged.
     */
    public void insertRowAt(int index)
    {
        OneTableColumnAttributes col = new OneTableColumnAttributes((TableColumnsAttributes)m_columns.getCurrentAttributes());
        m_columns.addColumnAt(col, index);
    }


    public void removeRowAt(int index)
    {
        // The index is relative to the visible page; for example, start index 11 and page index 0
        // give absolute row 10.
        int rowNum = getStartIndex() + index - 1;
        int blocksize = getBlockSize();
        
        m_columns.removeColumnAt(rowNum);

        // move back one page if the removed row was the only row on the last page
        //
        if( rowNum >= blocksize && rowNum == getRowCount() && (rowNum % blocksize) == 0 )
        {
            setStartIndex(rowNum - blocksize + 1);
        }
    }


    public void removeAllRows()
    {
        m_columns.removeAllColumns();
    }


    /**
     * Returns null instead of delegating when the index is negative or at or past the column
     * count; most readers in this class depend on that null.
     */
    protected OneTableColumnAttributes getColumnAt(int index) {
        OneTableColumnAttributes col = null;

        if( (index > -1) && (index < m_columns.getNumberColumns()) )
        {
            col = m_columns.getColumnAt(index);
        }

        return col;
    }

    /**
     * For a type-1 column with no LOB segment attributes yet, the TableLob at the same index is
     * given this column as its current attributes and initialized before the column is returned;
     * the index must be valid, because the lookup is unchecked.
     */
    private OneTableColumnAttributes getColumnAttrs(int index) throws AdminObjectException
    {
        OneTableColumnAttributes col = m_columns.getColumnAt(index);
        
        if( col.getColumnType() == 1 )
        { 
            LobSegmentAttributes lobAttrs = col.getLobAttrs();

            if( lobAttrs == null )
            {
                TableLob lob = m_columns.getLob(index);
                DBTableLobInitializer lobInit = (DBTableLobInitializer) lob.getInitializer();
                lob.setCurrentAttributes(col);
                lob.initialize();
            }
        }

        return col;
    }



    public int getMaximumLength(int columnIndex)
    {
        int size = 10;

        // the name and default value columns get a wider field
        //
        if( columnIndex == 0 || columnIndex == 5 )
        {
            size = 25;
        }

        return size;
    }


    // the Datatype column of the table should return
    // the datatype choices
    //
    public String[] getEnumValues(int columnIndex)
    {
        // The columnIndex argument is not consulted, so every column gets the same list.
        return TableConst.DATA_TYPES;
    }

    /**
     * Lists the names of object types owned by the schema of the selected column, falling back to
     * the table's schema, in type-name order. The query runs against the sys base tables when the
     * connection reports the extra privileges and against sys.dba_types otherwise. A SQLException
     * is swallowed, so the Vector holds only the rows read before it, possibly none.
     */
    public Vector getObjectTypes()
    {
        m_objectTypes = new Vector();

        ResultSet result = null;
        PreparedStatement stmt = null;

        try
        {
            Table table = (Table) m_columns.getParentAdminObject();
            EMConnection conn = table.getEMConnection();

            String schema = getColumnSchemaName();
            // Only a null schema falls back to the table's; an empty string from
            // getColumnSchemaName is bound as it is.
            if (null == schema) schema = table.getSchemaName();
            
            String sql = null;
            if (conn.hasAdditionalDbappsPrivs())
            {
                sql = "select o.name type_name from sys.user$ u, sys.type$ t," +
                               "sys.obj$ o where decode(bitand(t.properties, 64), 64, null, u.name) = ? "
                              +"and t.typecode = 108 and o.owner# = u.user# and o.oid$ = t.tvoid "
                              +"and o.subname IS NULL and o.type# <> 10 ORDER BY 1"; 
            }
            else
            {
                sql = "SELECT type_name FROM sys.dba_types"   
                       + " WHERE owner = ? AND typecode = 'OBJECT'"
                       + " ORDER BY type_name";
            }
       
            stmt = conn.prepareStatement(sql);
    
            stmt.setString(1,schema);
            result = stmt.executeQuery();

            while(result.next())
            {
                m_objectTypes.addElement(new String(result.getString(1)));
            }        
        }
        catch(SQLException e)
        {
           // Nothing
        }    
        finally
        {  
           // Runs on success and on failure, so the statement and result set are released on both
           // paths.
           JDBCUtil.close(stmt, result);
        }

        return m_objectTypes;
    }


    public int getColumnCount()
    {
        // Equals six, one entry per display column.
        return m_uiColumnSettings.length;
    }

    public boolean isNestedType()
    {
        boolean nested = false;

        OneTableColumnAttributes column = getColumnAt(getSelectedIndex());

        if (column != null)
        {
            // Type 2 is the value setNonStandardColumnType stores for a TABLE collection type.
            if (column.getColumnType() == 2)
            {
                nested = true;
            }
        }
        return nested;
    }

    public int getColumnType(int columnIndex)
    {
        int columnType = 0;

        // An index at or past the number of display columns yields type 0.
        if (columnIndex < m_uiColumnSettings.length)
        {
            columnType = m_uiColumnSettings[columnIndex][UI_COL_TYPE];
        }
        return columnType;
    }

    public int[] getColumnTypes()
    {
        int[] columnTypes = new int[m_uiColumnSettings.length];
        for (int i=0; i<m_uiColumnSettings.length; i++)
        {
            columnTypes[i] = m_uiColumnSettings[i][UI_COL_TYPE];
        }
        return columnTypes;
    }

    public String[] getColumnNames()
    {
        return m_uiColumnNames;
    }

    /**
     * For example, Integer 0 gives false, "ON" gives true and "yes" gives false; obj must not be
     * null, since the last branch calls toString on it.
     */
    private boolean objectToBoolean(Object obj)
    {
        boolean returnVal = false;

        if(obj instanceof Boolean)
        {
            returnVal = ((Boolean) obj).booleanValue();
        }
        else if(obj instanceof Integer)
        {
            returnVal = ((Integer)obj).intValue() != 0 ;
        }
        else
        {
             String str = obj.toString();
             returnVal = str.equalsIgnoreCase("true") ||
                         str.equalsIgnoreCase("on");
        }

        return returnVal;
    }


    public boolean isNameDisabled(int rowIndex)
    {
        boolean disabled = false;
        OneTableColumnAttributes col = getColumnAt(rowIndex);
        Table table = (Table) m_columns.getParentAdminObject();

        if( col != null )
        {
            // New columns can always be renamed; existing ones can only be renamed when the table
            // reports version 9.2 or higher.
            disabled = !col.getNew() && !table.isVersionEqualOrHigher92();
        }

        return disabled;
    }

    protected void adjustVisibleRowAfterAdd(int firstNewRow)
    {
        int blocksize = getBlockSize();
        // Rounds down to the start of the page: firstNewRow 23 with block 10 gives (2 * 10) + 1 =
        // 21.
        setStartIndex(((firstNewRow / blocksize) * blocksize) + 1);
    }


    public Vector getSchemaNames()
    {
        Table table = (Table) m_columns.getParentAdminObject();
        return table.getSchemaNames();
    }


    public int getSelectedIndex()
    {
        return m_columns.getSelectedCol();
    }


    public void setSelectedIndex(int index)
    {
        m_columns.setSelectedCol(index);
    }


    /**
     * Converts the zero-based absolute selected index to a position on the visible page; for
     * example, selected 14 with start 11 gives 4, and any result off the page falls back to 0.
     */
    public int getSelectedIndexUI()
    {
        int index = getSelectedIndex() - getStartIndex() + 1;

        if( index < 0 || index >= getBlockSize() || index >= getRowCount() )
        {
            index = 0;
        }

        return index;
    }


    /**
     * Returns an empty string when no column is selected or the selection is out of range.
     */
    public String getColumnSchemaName()
    {
        String schema = "";

        if( getColumnAt(getSelectedIndex()) != null )
        {
            schema = getColumnAt(getSelectedIndex()).getSchemaName();
        }

        return schema;
    }


    public void setColumnSchemaName(String schema)
    {
        if( getColumnAt(getSelectedIndex()) != null )
        {
            getColumnAt(getSelectedIndex()).setSchemaName(schema);
        }

    }


    /**
     * Reorders the shared column list itself, so every row index, including the stored selected
     * index, then points at whichever column landed in that position.
     */
    public void sort(int columnIndex, boolean ascending)
    {
        TableColumnsAttributes cols = (TableColumnsAttributes) m_columns.getCurrentAttributes();

        Collections.sort(cols.getColumnList(), new RowComparator(columnIndex, ascending));

        // reset the sort setting of all columns to not sorted
        //
        for(int i=0; i<m_uiColumnSettings.length; i++)
        {
            m_uiColumnSettings[i][UI_COL_SORT] = 1;
        }

        // update the setting for the sorted column
        //
        m_uiColumnSettings[columnIndex][UI_COL_SORT] = ascending ? 2 : 3;
    }


    /**
     * Orders two OneTableColumnAttributes by one display column, in the direction fixed at
     * construction.
     */
    class RowComparator implements Comparator
    {
        private int m_columnIndex = 0;
        private boolean m_ascending = false;

        public RowComparator(int columnIndex, boolean ascending)
        {
            m_columnIndex = columnIndex;
            m_ascending = ascending;
        }


        /**
         * String keys use case-sensitive compareTo, and a null name, datatype or default value
         * throws. The short lengths and precisions are subtracted as ints and cannot overflow, so
         * blank (-1) values sort first when ascending. For NOT_NULL, ascending puts NOT NULL
         * columns (allowNull false) first, and descending puts nullable ones first.
         */
        public int compare(Object o1, Object o2)
        {
            OneTableColumnAttributes col1 = (OneTableColumnAttributes) o1;
            OneTableColumnAttributes col2 = (OneTableColumnAttributes) o2;

            switch(m_columnIndex)
            {
                case NAME:
                    if( m_ascending )
                    {
                        return col1.getColumnName().compareTo(col2.getColumnName());
                    }
                    return col2.getColumnName().compareTo(col1.getColumnName());

                case DATA_TYPE:
                    if( m_ascending )
                    {
                        return col1.getDatatype().compareTo(col2.getDatatype());
                    }
                    return col2.getDatatype().compareTo(col1.getDatatype());

                case SIZE:
                    if( m_ascending )
                    {
                        return col1.getLength() - col2.getLength();
                    }
                    return col2.getLength() - col1.getLength();

                case SCALE:
                    if( m_ascending )
                    {
                        return col1.getPrecision() - col2.getPrecision();
                    }
                    return col2.getPrecision() - col1.getPrecision();

                case NOT_NULL:
                    if( col1.getAllowNull() == col2.getAllowNull() )
                    {
                        return 0;
                    }

                    if( m_ascending )
                    {
                        return (col1.getAllowNull() ? 1 : -1);
                    }

                    return (col2.getAllowNull() ? 1 : -1);

                case DEFAULT_VALUE:
                    if( m_ascending )
                    {
                        return col1.getDefaultValue().compareTo(col2.getDefaultValue());
                    }
                    return col2.getDefaultValue().compareTo(col1.getDefaultValue());

                default:
                    break;
            }

            return 0;
        }


        public boolean equals(Object obj)
        {
            if( !(obj instanceof RowComparator) )
            {
                return false;
            }

            RowComparator c = (RowComparator) obj;

            // Two comparators are equal when they sort on the same column in the same direction.
            return c.m_columnIndex == m_columnIndex && c.m_ascending == m_ascending;
        }
    }


    public int getColumnSortingStatus(int columnIndex)
    {
        // Gives the 1, 2 or 3 status that sort last recorded for that display column.
        return m_uiColumnSettings[columnIndex][UI_COL_SORT];
    }

    public String getAttrName()
    {
        return (String)getDataAt(getSelectedIndex(), NAME);
    }

    public String getAttrSize()
    {
        // getDataAt may return a blank String, a Short, or a String with a BYTE/CHAR suffix, so
        // toString gives the displayed text in each case.
        return getDataAt(getSelectedIndex(), SIZE).toString();
    }

    public String getAttrScale()
    {
        return getDataAt(getSelectedIndex(), SCALE).toString();
    }

    public String getAttrDefault()
    {
        return (String)getDataAt(getSelectedIndex(), DEFAULT_VALUE);
    }

    public boolean isAttrNotNull()
    {
        return ((Boolean)getDataAt(getSelectedIndex(), NOT_NULL)).booleanValue();
    }

    public boolean isAttrNew()
    {
        OneTableColumnAttributes column = getColumnAt(getSelectedIndex());

        return column.getNew();
    }

    public boolean isAttrNotNew()
    {
        return !isAttrNew();
    }

    public boolean isLobtype()
    {
        return getColumnAt(getSelectedIndex()).getColumnType() == 1;
    }

    public String getAttrDefaultPageHeader()
    {
        String datatype = (String)getDataAt(getSelectedIndex(), DATA_TYPE);

        String columnName = (String)getDataAt(getSelectedIndex(), NAME);

        Object[] args = {datatype, columnName };

        // Formats the ATTRS_DEFAULT_PAGE_HEADER message from the table with the displayed datatype
        // (schema prefix included) and the column name.
        return m_tbl.getNLSMsg("ATTRS_DEFAULT_PAGE_HEADER", args);
    }

    public String getAbstractPageInsertText()  
    {
        String columnName = (String)getDataAt(getSelectedIndex(), NAME);

        Object[] args = {columnName };

        return m_tbl.getNLSMsg("INSERT_NEWCOLUMN_MESSAGE", args);
    }

    public void setAttrName(String attrName)
    {
        setDataAt(getSelectedIndex(), NAME, attrName);
    }

    public void setAttrDatatype(String datatype,int rowIndex)
    {
        setDataAt(rowIndex, DATA_TYPE, datatype);
    }

    public void setAttrSize(String attrSize)
    {
        setDataAt(getSelectedIndex(), SIZE, attrSize);
    }

    public void setAttrScale(String attrScale)
    {
        setDataAt(getSelectedIndex(), SCALE, attrScale);
    }

    public void setAttrDefault(String attrDefault)
    {
        setDataAt(getSelectedIndex(), DEFAULT_VALUE, attrDefault);
    }

    public void setAttrNotNull(boolean flag)
    {
        setDataAt(getSelectedIndex(), NOT_NULL, new Boolean(flag));
    }

    public String getNestedTableName()
    {
        return getAttrNestedTableName(getSelectedIndex());
    }
    
    public String getAttrNestedTableName(int row)
    {      
        String name = "";
        OneTableColumnAttributes col = getColumnAt(row); 

        if(col != null)
        {
            name = col.getNestedTableName();
        }
        
        // An out-of-range row yields the display form of an empty name.
        return BeanUtils.prepForDisplay(name);
    } 


    public void setAttrNestedTableName(String name, int row)
    {
        OneTableColumnAttributes col = getColumnAt(row); 

        if(col != null)
        {
            // The name is stored in SQL form, the reverse of the prepForDisplay applied by
            // getAttrNestedTableName.
            col.setNestedTableName(BeanUtils.prepForSQL(name));
        }
    }

    public short getDBColumnType(int row)
    {
        short colType = 0;
        OneTableColumnAttributes col = getColumnAt(row);

        if (col != null)
        {
            colType = col.getColumnType();
        }

        return colType;
    }

    /**
     * Queries only when the column has a non-empty schema. The DECODE maps 'TABLE' to 2, 'VARYING
     * ARRAY' to 3 and any other collection kind to 4. If no row matches, or the query throws
     * SQLException, the column type stays unchanged, and the finally block still closes the
     * statement and result set.
     */
    public void setNonStandardColumnType(OneTableColumnAttributes col)
    {
        EMConnection conn = ((Table)m_columns.getParentAdminObject()).getEMConnection();
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            if (col != null && col.getSchemaName().length() > 0)
            {
                int i = 1;
                stmt = conn.prepareStatement("SELECT DECODE(coll_type, 'TABLE', 2" +
                                         ", 'VARYING ARRAY', 3" +
                                         ", 4)" +
                                         " FROM sys.dba_coll_types WHERE type_name=? AND owner=?");          
                stmt.setString(i++, col.getDatatype());
                stmt.setString(i++, col.getSchemaName());
         
                result = stmt.executeQuery();
          
                if (result.next()) col.setNonStandardColumnType(result.getShort(1));
            }
        }
        catch( SQLException e )
        {
            // If an error occurs while querying, just return and leave
            // the column type unchanged
            //
            return;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
  }
}
