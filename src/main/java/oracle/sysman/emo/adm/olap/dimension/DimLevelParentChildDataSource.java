/*
 * Shows the join keys of one named hierarchy as a read-only two-column table of parent level and
 * child level. The constructor finds the hierarchy by exact name and keeps it together with its
 * join-key array. getDataAt reads the parent name from the key and derives the child from the
 * hierarchy's rollup order. getJoinsForParentLevelHeader builds a heading from the parent level of
 * the row at the current selected index.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class DimLevelParentChildDataSource extends AbstractTwoDDataSource
{
  private static final int[] s_columnTypes = {0, 0};
  private final String[] s_columnNames;
  // the UIDS
  private DimLevelParentChildUIDataSource m_levelParentChildUIDS = null;
  // to hold all the hierarchies
  private Vector m_hierarchies = null;
  // to hold selected hierarchy
  private DimHierarchy m_hier = null;
  private DimJoinKey[] m_joinKeys = null;
  private int m_selectedIndex;
  // column indices
  private static final int PARENT_NAME = 0;
  private static final int CHILD_NAME = 1;
  // resource bundle
  private ResourceBundle m_rbDim = ResourceBundle.getBundle(DimensionMsg.class.getName(), getLocale());
  private ResourceBundle m_rbDB = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

  public DimLevelParentChildDataSource(String selHierName, DimensionAttributes dimAttrs)
  {
    m_hierarchies = dimAttrs.m_hierarchies;
    int numHiers = m_hierarchies.size();

    if (numHiers != 0)
    {
      for (int i = 0; i < numHiers; i++)
      {
        // m_hier is overwritten on each pass, so when no name matches it is left at the last
        // hierarchy while m_joinKeys stays null.
        m_hier = (DimHierarchy)m_hierarchies.elementAt(i);

        if (m_hier.hierarchyName.equals(selHierName))
        {
          // An empty join-key array is not kept, so the hierarchy reports zero rows.
          if (m_hier.joinKeys.length > 0)
          {
            m_joinKeys = m_hier.joinKeys;
          }

          // Ends the loop so m_hier keeps the matching hierarchy.
          i = numHiers;
        }
      }
    }

    // column names
    s_columnNames = new String[2];
    s_columnNames[PARENT_NAME] = m_rbDim.getString("PARENT");
    s_columnNames[CHILD_NAME] = m_rbDim.getString("CHILD");
  }

  public Vector getDimHiers()
  {
     return m_hierarchies;
  }

  public DimJoinKey[] getJoinKeys()
  {
     return m_joinKeys;
  }

  /**
   * Built once and cached, so all callers share one UI wrapper.
   */
  public DimLevelParentChildUIDataSource getDimLevelParentChildUI()
  {
    if (m_levelParentChildUIDS == null)
    {
      m_levelParentChildUIDS = new DimLevelParentChildUIDataSource(this);
    }
    return m_levelParentChildUIDS;
  }

  public void setSelectedIndex(int sel)
  {
    m_selectedIndex = sel;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public String getJoinsForParentLevelHeader()
  {
    MessageFormat msgFmt = new MessageFormat(m_rbDim.getString("JOINS_FOR_PAR_LEV"));

     // get the name of the parent level
     String levelName = (String)getDataAt(m_selectedIndex, PARENT_NAME);

     // A missing name, or the localized no-items text, fills the placeholder with a single space
     // so the heading carries no level name.
     if (levelName == null || levelName.equals(m_rbDB.getString("NO_ITEMS_FOUND")))
     {
        Object[] emptyArgs = {" "};
        return msgFmt.format(emptyArgs);
     }
     else
     {
        Object[] args = {levelName};
        return msgFmt.format(args);
     }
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
    // Zero rows when the named hierarchy was not found or had no join keys.
    if (m_joinKeys != null)
    {
      return m_joinKeys.length;
    }
    else
    {
      return 0;
    }
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (m_joinKeys == null)
    {
      return null;
    }

    switch(columnIndex)
    {
      case PARENT_NAME:
        return m_joinKeys[rowIndex].parentLevelName;
      case CHILD_NAME:
        // find out the name of the child level
        int childLevelPos = 0;
        int numLevels = m_hier.levelRollup.length;
        String levelName = null;

        // The child is the rollup entry after the parent's position: rollup DAY, MONTH, YEAR with
        // parent DAY gives MONTH. A parent not in the rollup leaves position 0, giving the first
        // level.
        for (int i = 0; i < numLevels; i++)
        {
          levelName = m_hier.levelRollup[i];

          if (levelName.equals(m_joinKeys[rowIndex].parentLevelName))
          {
            childLevelPos = i + 1;
            i = numLevels;
          }
        }

        return m_hier.levelRollup[childLevelPos];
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
      case PARENT_NAME:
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
