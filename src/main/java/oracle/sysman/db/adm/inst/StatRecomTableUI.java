/*
 * Turns a Vector of Action recommendations into a two-column table source: the first column joins
 * two attributes of each action, and the second column maps the action's command to TABLE or
 * INDEX. Column titles come from a resource bundle and are cached. Sorting is set to "unsorted"
 * for every column and never changes, because sort does nothing.
 */
package oracle.sysman.db.adm.inst;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.DBHistoricalTwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.Action;

public class StatRecomTableUI extends DBHistoricalTwoDDataSource
{
  // the recommended actions shown as rows
  Vector m_actions;
  public ArrayList selection = new ArrayList();
  String[] columnNames = null;
  /**
   * Sizes both the column-title array and the sorting-status array, so these two arrays always
   * have the same length.
   */
  private static final int COLUMN_COUNT = 2;

  public StatRecomTableUI(Vector actions)
  {
    m_actions = actions;
    // Sorting status is set up before any rows are read, so the table starts with no column marked
    // as sorted.
    _setupSortingStatus();
    this.setIndexOfFirstVisibleRow(0);
  }

  /**************************************************************/

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  } // getColumnCount

  /**********************************************************************/

  /**
   * Method getColumnNames.
   * Get the column names
   * @return String[]
   */
  public String[] getColumnNames()
  {
    // Titles are built once and then reused, so the locale seen on the first call decides the
    // language for the life of this object.
    if(columnNames == null)
    {
      // The bundle is named after the SQLMsg class.
      ResourceBundle rb = ResourceBundle.getBundle(
        SQLMsg.class.getName(), getLocale());
      columnNames    = new String[COLUMN_COUNT];
      columnNames[0] = rb.getString("OBJECT_NAME");
      columnNames[1] = rb.getString("OBJECT_TYPE");
    }
    return columnNames;
  } // getColumnNames

  public int getColumnType(int columnIndex)
  {
    return 0;
  } // getColumnType

  public int getRowCount()
  {
    return m_actions.size();
  } // getRowCount

  /**
   * Method getDataAt.
   * @param rowIndex
   * @param columnIndex
   * @return Object
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Casts the row straight to Action, so every element of the Vector must be an Action.
    Action action = (Action)m_actions.elementAt(rowIndex);
    switch(columnIndex)
    {
      case 0:
      {
        // Each attribute is wrapped in double quotes and the two are joined by a dot; for example,
        // HR and EMP become "HR"."EMP".
        return "\"" + action.getAttr1() + "\".\"" + action.getAttr2() + "\"";
      }
      case 1:
      {
        String cmd = action.getCommand();
        // The literal is on the left, so a null command does not throw. A command that matches
        // neither string gives an empty cell.
        if("GATHER TABLE STATISTICS".equals(cmd))
        {
          return "TABLE";
        }
        else if("GATHER INDEX STATISTICS".equals(cmd))
        {
          return "INDEX";
        }
        else
        {
          return null;
        }
      }
      default:
      {
        return null;
      }
    }
  } // getDataAt

  /**
   * Method getTwoDUIDataSource.
   * @return TwoDDataSource
   */
  public TwoDDataSource getTwoDUIDataSource()
  {
    return this;
  } // getTwoDUIDataSource

  /**
   * Method sort.
   * @param columnIndex
   * @param ascending
   */
  public void sort(int columnIndex, boolean ascending)
  {} // sort

  public void doGetData() throws Exception
  { }

  public String getHeader()
  {
    return "";
  } // getHeader

  // no column is sorted initially
  private void _setupSortingStatus()
  {
    // m_sortingStatus is inherited; an entry of 0 for each column means that column is unsorted.
    m_sortingStatus = new int[COLUMN_COUNT];
    for(int i = 0; i < COLUMN_COUNT; i++)
    {
      m_sortingStatus[i] = 0;
    }

  } // _setupSortingStatus

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  } // isRowSelectable

}
