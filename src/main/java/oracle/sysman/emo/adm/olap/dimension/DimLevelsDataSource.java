/*
 * Presents the dimension's levels as a four-column table of name, type, table and comma-separated
 * columns, and edits those levels in place. It holds the same level and attribute vectors as the
 * DimensionAttributes it was built from, so setDataAt, addRow and removeRowAt change that shared
 * state directly. Removing a level also drops references to it from each attribute. Levels can be
 * looked up by name without regard to case. The type column is hidden when the OLAP server flag
 * taken from the attributes is false.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.olap.util;

public class DimLevelsDataSource extends AbstractTwoDDataSource
{
  private static final int[] s_columnTypes = {0, 0, 0, 0};
  private final String[] s_columnNames;
  // the UIDS
  private DimLevelsUIDataSource m_levelUIDS = null;
  private Vector m_levels = null;
  private Vector m_attributes = null;
  private int m_dimType = -1;
  private int m_selectedIndex = 0; // by default
  /**
   * Table name set through the table column; later column edits apply it to the new columns, so it
   * has to be set before the columns for it to take effect.
   */
  private String m_newLevelsTable = null;
  private boolean m_olapServerInstalled = true;          // is the OLAP server installed?
  // resource bundle
  private ResourceBundle m_rbDim = ResourceBundle.getBundle(DimensionMsg.class.getName(), getLocale());
  private ResourceBundle m_rbDB = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
  // column indices
  private static final int LEVEL_NAME = 0;
  private static final int LEVEL_TYPE = 1;
  private static final int TABLE_NAME = 2;
  private static final int COLUMN_NAME = 3;

  public DimLevelsDataSource(DimensionAttributes dimAttrs)
  {
    m_levels = dimAttrs.m_levels;
    m_attributes = dimAttrs.m_attributes;
    m_dimType = dimAttrs.m_type;
    m_olapServerInstalled = dimAttrs.m_olapServerInstalled;
    // column names
    s_columnNames = new String[4];
    s_columnNames[LEVEL_NAME] = m_rbDB.getString("NAME");
    s_columnNames[LEVEL_TYPE] =  m_rbDB.getString("TYPE");
    s_columnNames[TABLE_NAME] = m_rbDim.getString("TABLE");
    s_columnNames[COLUMN_NAME] = m_rbDim.getString("COLUMNS");
  }

  public Vector getDimLevels()
  {
     return m_levels;
  }

  public DimLevelsUIDataSource getDimLevelsUI()
  {
    if (m_levelUIDS == null)
    {
      m_levelUIDS = new DimLevelsUIDataSource(this);
    }
    return m_levelUIDS;
  }

  public void setSelectedIndex(int sel)
  {
    m_selectedIndex = sel;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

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
    if (m_levels != null)
    {
      return m_levels.size();
    }

    return 0;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // verify the index
    DimLevel level = null;
    // Fetches the row's level; a null entry in the vector yields null for every column.
    level = (DimLevel)m_levels.elementAt(rowIndex);

    if (level == null)
    {
      return null;
    }

    switch(columnIndex)
    {
      case LEVEL_NAME:
        return level.levelName;
      // Type codes 5 to 8 show as Day, Month, Quarter and Year; any other code shows as Normal.
      case LEVEL_TYPE:
        // level position types
        switch (level.type)
        {
          case 5:
            return "Day";
          case 6:
            return "Month";
          case 7:
            return "Quarter";
          case 8:
            return "Year";
          default:
            return "Normal";
		}
      case TABLE_NAME:
         // The table is read from the first level column only; a level with an empty name shows an
         // empty table.
         if (!level.levelName.equals(""))
         {
            return level.levelColumns[0].tableName;
         }
         else
         {
            return "";
         }
      case COLUMN_NAME:
         String columns = "";
         int numCols = level.levelColumns.length;

         // Column names are joined with a comma and a space, so ID and NAME give "ID, NAME", the
         // same form setDataAt splits back apart.
         for (int i= 0; i < numCols; i++)
         {
            columns = columns + level.levelColumns[i].columnName;

            if (i != (numCols - 1))
            {
               columns = columns + ", ";
            }
         }

         return columns;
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
    int numCols = 0;
    DimLevel level = null;
    level = (DimLevel)m_levels.elementAt(rowIndex);

    switch(columnIndex)
    {
      case LEVEL_NAME:
        level.levelName = (String)obj;
        break;
      // Stores the new table and writes it onto every existing column of the level.
      case TABLE_NAME:
        m_newLevelsTable = (String)obj;
        numCols = level.levelColumns.length;

        if (numCols > 0)
        {
          for (int i = 0; i < numCols; i++)
          {
            level.levelColumns[i].tableName = m_newLevelsTable;
          }
        }

        break;
      case COLUMN_NAME:
        // Splits on commas and trims each token, so "ID, NAME" gives ID and NAME; the token count
        // sizes the level's columns through addColumns before they are filled.
        StringTokenizer tokenizer = new StringTokenizer((String)obj, ",");
        Vector columns = new Vector();

        while (tokenizer.hasMoreTokens())
        {
          columns.addElement(tokenizer.nextToken());
          numCols++;
        }

        level.addColumns(numCols);

        for (int i = 0; i < numCols; i++)
        {
          // Uses the last table set through the table column, which is null until one has been
          // set.
          level.levelColumns[i].tableName = m_newLevelsTable;
          String colName = (String)columns.get(i);
          level.levelColumns[i].columnName = colName.trim();
        }

        break;
      default:
        break;
     }
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // Only the type column can be hidden, and only when the OLAP server is not installed.
    if ((columnIndex == LEVEL_TYPE) && (!m_olapServerInstalled))
    {
      return true;
    }

    return false;
  }

  // to provide an external interface to this object
  /**
   * This method adds a DimLevel to the Vector of levels
  **/
  public void addRow(DimLevel level)
  {
    m_levels.add(level);
  }

  /**
   * The level name is read before the row is removed, because it is needed afterwards to match
   * attribute entries.
   */
  public void removeRowAt(int index)
  {
    // get the level names, this will be used for removing the level names from the attributes
    String levelName = ((DimLevel)m_levels.elementAt(index)).levelName;

    //REMOVE THE ROW FROM THE LEVEL SPEC TABLE
    m_levels.removeElementAt(index);

    // here we need to walk through the attributes if needed we remove the level names from
    // the attributes
    DimAttribute attr = null;

    for (int i = 0; i < m_attributes.size(); i++)
    {
      attr = (DimAttribute)m_attributes.elementAt(i);

      for (int j = 0; j < attr.levelAttributeNames.length; j++)
      {
        // Each level attribute naming the removed level is dropped, so the attributes stop
        // referring to that level.
        if (attr.levelAttributeNames[j].levelName.equals(levelName))
        {
          attr.levelAttributeNames = DimensionAttributes.removeLevelAttributeName(attr.levelAttributeNames, attr.levelAttributeNames[j]);
        }
      }
    }

  }

  /*
     This method returns the DimLevel object located at this row_num
     if row_num is invalid it returns null
  */
  public DimLevel getItem(int index)
  {
    // An index at or beyond the row count gives null instead of reading the vector.
    return ((getRowCount() > index) ? (DimLevel)m_levels.elementAt(index) : null);
  }

  /*
    method to get the DimLevel given the level name
  */
  public DimLevel getDimLevel(String sName)
  {
    DimLevel level = null;
    int size;

    // Nothing is searched when the vector is missing or empty or the name fails
    // util.isValidString; otherwise the first level whose name matches, ignoring case, is
    // returned.
    if ((m_levels != null)
    && (size = m_levels.size()) > 0
    && util.isValidString(sName))
    {
      for (int i = 0; i < size; i++)
      {
        if (sName.equalsIgnoreCase((level= (DimLevel)m_levels.elementAt(i)).levelName))
        {
          return level;
        }
      }
    }

    return null;
  }


  public int getDimLevelIndex(String sName)
  {
    int size;

    // Same case-insensitive search as getDimLevel, returning the position, or -1 when nothing
    // matches or the search is skipped.
    if ((m_levels != null)
    && (size = m_levels.size()) > 0
    && util.isValidString(sName))
    {
      for (int i = 0; i < size; i++)
      {
        if (sName.equalsIgnoreCase(((DimLevel)m_levels.elementAt(i)).levelName))
        {
          return i;
        }
      }
    }

    return -1;
  }

}
