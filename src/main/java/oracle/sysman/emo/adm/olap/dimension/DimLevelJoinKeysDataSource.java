/*
 * Builds a read-only four-column table of the join keys of one named hierarchy, with one row per
 * key column, pairing parent level and parent column with child level and child column. The
 * constructor does all the work: it sums the key columns of every join key, sizes four parallel
 * arrays to that total and fills them row by row, so getDataAt only indexes them. Column headers
 * come from the dimension resource bundle. getDimLevelJoinKeysUI lazily builds a single UI wrapper
 * around this object.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class DimLevelJoinKeysDataSource extends AbstractTwoDDataSource
{
  private static final int[] s_columnTypes = {0, 0, 0, 0};
  /**
   * Header text per column, in the order fixed by the index constants below; it is filled at the
   * end of the constructor.
   */
  private final String[] s_columnNames;
  // the UIDS
  private DimLevelJoinKeysUIDataSource m_levelJoinKeysUIDS = null;
  /**
   * Row count, and also the length of the four parallel arrays when it is non-zero; the arrays
   * start with length zero so an empty result still has valid arrays.
   */
  private int m_numJoins = 0;       // total number of join keys
  private String[] m_parentLevels = new String[0];
  private String[] m_parentColumns = new String[0];
  private String[] m_childLevels = new String[0];
  private String[] m_childColumns = new String[0];
  private int m_selectedIndex = 0;
  // column indices
  private static final int PARENT_LEVEL_NAME = 0;
  private static final int CHILD_LEVEL_NAME = 1;
  private static final int PARENT_COLUMN_NAME = 2;
  private static final int CHILD_COLUMN_NAME = 3;
  // resource bundle
  private ResourceBundle m_rbDim = ResourceBundle.getBundle(DimensionMsg.class.getName(), getLocale());
  private ResourceBundle m_rbDB = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

  public DimLevelJoinKeysDataSource(String selHierName, DimensionAttributes dimAttrs)
  {

    // get all the join keys
    DimHierarchy hier = null;

    // An empty hierarchy vector skips the lookup; if no hierarchy comes back or it has no join-key
    // array, the count stays 0 and the table is empty.
    if (dimAttrs.m_hierarchies.size() != 0)
    {
      hier = DimHelper.findHierarchy(dimAttrs.m_hierarchies, selHierName);
    }

    // walk through the hierarchy and find all the joins

    if ((hier != null) && (hier.joinKeys != null))
    {
      for (int i = 0; i < hier.joinKeys.length; i++)
      {
        // Each join key adds one row per child key column, so keys with 2 and 1 columns give 3
        // rows.
        m_numJoins = m_numJoins + hier.joinKeys[i].childKeyColumns.length;
      }
    }

    // now we know many join keys we have, allocate some arrays
    if (m_numJoins != 0)
    {
      m_parentLevels = new String[m_numJoins];
      m_parentColumns = new String[m_numJoins];
      m_childLevels = new String[m_numJoins];
      m_childColumns = new String[m_numJoins];

      int rowNum = 0;
      for (int j = 0; j < hier.joinKeys.length; j++)
      {
        for (int k=0; k < hier.joinKeys[j].childKeyColumns.length; k++)
        {
          String tableName = null;
          int dotLoc = 0;
          // Column k of the parent level is paired with child key column k. If the parent level is
          // not found, no row is written and rowNum does not advance, leaving the later slots
          // null.
          DimLevel level = DimHelper.findLevel(dimAttrs.m_levels, hier.joinKeys[j].parentLevelName);
          if (level != null)
          {
            DimColumn[] parentColumns = level.levelColumns;
            dotLoc = parentColumns[k].tableName.indexOf(".");
            // Only the part after the first dot is kept, so SALES.TIMES with column DAY_ID shows
            // as TIMES.DAY_ID; a name with no dot, or one starting with a dot, is used whole.
            if (dotLoc > 0)
            {
              tableName = parentColumns[k].tableName.substring(dotLoc + 1);
            }
            else
            {
              tableName = parentColumns[k].tableName;
            }
            m_parentColumns[rowNum] = tableName + "." + parentColumns[k].columnName;

            tableName = null;
            dotLoc = 0;

            dotLoc = hier.joinKeys[j].childKeyColumns[k].tableName.indexOf(".");
            if (dotLoc > 0)
            {
              tableName = hier.joinKeys[j].childKeyColumns[k].tableName.substring(dotLoc + 1);
            }
            else
            {
               tableName = hier.joinKeys[j].childKeyColumns[k].tableName;
            }
            m_childColumns[rowNum] = tableName + "." + hier.joinKeys[j].childKeyColumns[k].columnName;

            // here for parent levels
            m_parentLevels[rowNum] = hier.joinKeys[j].parentLevelName;

            // here for the child levels
            int childLevelPos = 0;
            int numLevels = hier.levelRollup.length;
            String levelName = null;
            // the child level follows the parent level in the rollup
            for (int m = 0; m < numLevels; m++)
            {
              levelName = hier.levelRollup[m];

              // The child is the rollup entry after the parent: with rollup DAY, MONTH, YEAR and
              // parent MONTH, the child is YEAR. Setting m to numLevels ends the loop at the first
              // match.
              if (levelName.equals(hier.joinKeys[j].parentLevelName))
              {
                childLevelPos = m + 1;
                m = numLevels;
              }
            }
            // A parent at the end of the rollup gives a position past the array, so the child cell
            // stays null; a parent not in the rollup keeps position 0 and shows the first level.
            if (childLevelPos < hier.levelRollup.length)
            {
              m_childLevels[rowNum] = hier.levelRollup[childLevelPos];
            }
            rowNum++;
          }
        }
      }
    }

    // column names
    s_columnNames = new String[4];
    s_columnNames[PARENT_LEVEL_NAME] = m_rbDim.getString("PARENT");
    s_columnNames[CHILD_LEVEL_NAME] = m_rbDim.getString("CHILD");
    s_columnNames[PARENT_COLUMN_NAME] = m_rbDim.getString("PARENT_COL");
    s_columnNames[CHILD_COLUMN_NAME] = m_rbDim.getString("CHILD_COL");
  }

  /**
   * Created once and cached, so every caller shares the same UI wrapper over this data.
   */
  public DimLevelJoinKeysUIDataSource getDimLevelJoinKeysUI()
  {
    if (m_levelJoinKeysUIDS == null)
    {
      m_levelJoinKeysUIDS = new DimLevelJoinKeysUIDataSource(this);
    }
    return m_levelJoinKeysUIDS;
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
    return m_numJoins;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // With no joins the arrays have length zero, so null is returned before any index is used.
    if (m_numJoins == 0)
    {
      return null;
    }

    switch(columnIndex)
    {
      case PARENT_LEVEL_NAME:
        return m_parentLevels[rowIndex];
      case CHILD_LEVEL_NAME:
        return m_childLevels[rowIndex];
      case PARENT_COLUMN_NAME:
        return m_parentColumns[rowIndex];
      case CHILD_COLUMN_NAME:
        return m_childColumns[rowIndex];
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
    switch(columnIndex)
    {
      case PARENT_LEVEL_NAME:
        break;
      default:
        break;
     }
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

}
