/*
 * Feeds a four-column table of index recommendations from a Vector of Action objects, reading each
 * cell from one of an Action's attribute getters. Selection is kept on the Action objects
 * themselves. The table shows blocks of 25 rows starting at the first visible row, so getSelection
 * and saveSelection convert between row numbers within the block and positions in the vector.
 * getSelectedRows scans the whole vector, so it returns selections made in every block.
 */
package oracle.sysman.db.adm.inst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.DBHistoricalTwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.Action;

public class IndexRecomTableUI extends DBHistoricalTwoDDataSource
{
  /**
   * The caller's Vector is held as given and row indexes are positions in it. Selection changes
   * therefore write into the caller's Action objects.
   */
  Vector m_actions;

  public ArrayList selection = new ArrayList();

  /**
   * Filled lazily on the first call using the locale at that moment, then reused.
   */
  String columnNames[] = null;
  /**
   * Must match the number of names in getColumnNames, the cases in getDataAt and the size of the
   * sorting status array.
   */
  private static final int COLUMN_COUNT = 4;
  
  public IndexRecomTableUI(Vector actions)
  {
    m_actions = actions;

    _setupSortingStatus();
    setIndexOfFirstVisibleRow(0);
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public String[] getColumnNames()
  {
    if (columnNames == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
          getLocale());
      // initialize
      columnNames = new String[COLUMN_COUNT];
      // and fill it.
      columnNames[0] = rb.getString("IDX_IDX_NAME");
      columnNames[1] = rb.getString("IDX_IDX_TYPE");
      columnNames[2] = rb.getString("IDX_TABLE_NAME");
      columnNames[3] = rb.getString("IDX_IDX_COLUMNS"); 
    }
    return columnNames;
  }

  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  public int getRowCount()
  {
    return m_actions.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Action action = (Action)m_actions.elementAt(rowIndex);
    switch (columnIndex)
    {
      // The columns do not follow attribute order: name is attr1, type attr4, table attr3 and
      // columns attr5.
      case 0: return action.getAttr1();
      case 1: return action.getAttr4();
      case 2: return action.getAttr3();
      case 3:
        {
          // strip the enclosing characters of the column clause
          String c = action.getAttr5();
          int len = c.length();
          String s = "";
          if (len > 2) { s = c.substring(1, len-1); }
          return s;
        }
    }
    return null;
  }

  /**
   * Returns one map per existing row in the visible block. For example, with the first visible row
   * at 50 and 60 actions, it returns 10 maps for rows 50 to 59.
   */
  public List getSelection()
  {
    ArrayList selected = new ArrayList();
    final int BLOCK_SIZE = 25;
    int firstVisibleRow = getIndexOfFirstVisibleRow();
    for (int i=0; i < BLOCK_SIZE; i++)
    {
      HashMap  hm = new HashMap();
      if (i+firstVisibleRow < m_actions.size())
      {
        Action action = (Action)m_actions.get(i+firstVisibleRow);
        hm.put("selected",new Boolean(action.getSelected())); 
        selected.add(hm);
      }
    }
    return selected;
  }

  public void setSelection(int[] rowNums)
  {
    saveSelection(rowNums);
  }

  /**
   * The whole visible block is cleared first so that rows left unchecked become unselected. The
   * given numbers are offsets within the block, so with the first visible row at 25, {0, 3}
   * selects actions 25 and 28.
   */
  public void saveSelection(int[] rowNums)
  {
    //unselect the visible block
    final int BLOCK_SIZE = 25;
    for(int i=0;i<BLOCK_SIZE;i++)
    {
      if (i+getIndexOfFirstVisibleRow() < m_actions.size())
      {
        Action action = (Action)m_actions.get(i+getIndexOfFirstVisibleRow());
        action.setSelected(false);
      }
    }
    if (rowNums == null || rowNums.length == 0)
    {
      return;
    }
    for (int i=0; i < rowNums.length; i++)
    {
      Action action = (Action)m_actions.get(rowNums[i]+ getIndexOfFirstVisibleRow());
      action.setSelected(true);
    }
  }

  public ArrayList getSelectedRows()
  {
    ArrayList al = new ArrayList();
    for (int i=0; i < m_actions.size(); i++)
    {
      Action action = (Action)m_actions.get(i);
      if (action.getSelected())
      {
        al.add(action);
      }
    }
    return al;
  }

  public TwoDDataSource getTwoDUIDataSource()
  {
    return this;
  }

  public void sort(int columnIndex, boolean ascending)
  {
  }

  public void doGetData() throws Exception
  {
  }

  public String getHeader()
  {
    return "";
  }

  /**
   * Every column starts at status 0.
   */
  private void _setupSortingStatus()
  {
    m_sortingStatus = new int[COLUMN_COUNT];
    for (int i=0; i < COLUMN_COUNT; i++)
      m_sortingStatus[i] = 0;
  }
    /**
* @param rowIndex row to query selectability for
* @return true, every row is selectable
*/
  public boolean isRowSelectable(int rowIndex)
  { return true; }

}
