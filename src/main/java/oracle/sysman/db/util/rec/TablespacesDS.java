/*
 * Turns the tablespace lists held by an RmanObject into a four-column sortable table and tracks
 * which rows the user has ticked. populate or populateForExclusion has to run before the other
 * methods, since it loads m_tablespaces and resets m_selectedTS, which the row, cell and selection
 * methods all read. setSelectedRows reads the visible page's checkboxes from the request into
 * m_selectedTS, and getSelection reports that state back for the same page. setSelectedTablespaces
 * or setExcludedTablespaces then pushes the chosen items to the RmanObject, while the lazily built
 * TablespacesUI supplies the first visible row used for paging.
 */
package oracle.sysman.db.util.rec;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.emo.util.rec.TablespaceItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

import org.apache.log4j.Category;

public class TablespacesDS extends SortableDataSource
{
  private static final Category m_logger = Category.getInstance("em.jobs");
  private RmanObject m_obj;
  private String[] m_columnNames;
  private TablespacesUI m_tablespacesUI;
  /**
   * Rows currently shown, replaced on each populate call; m_selectedTS holds the chosen items
   * among these rows.
   */
  private ArrayList m_tablespaces;
  private ArrayList m_selectedTS;

  // Alignment per column: 0 = left, 1 = right
  private final static int[] s_columnTypes = { 0, 1, 0, 0 };

  /**
   * Column positions shared by m_columnNames, s_columnTypes and getDataAt, so all three must keep
   * the same order.
   */
  protected static final int TS_NAME_IDX = 0;
  protected static final int TS_NUM_IDX  = 1;
  protected static final int STATUS_IDX  = 2;
  protected static final int CONTENTS_IDX  = 3;

  private static final String BACKUP = "backup";
  private static final String RECOVERY = "recovery";
  private static final String TSPITR = "tspitr";
      

  public TablespacesDS(RmanObject rmanObj, 
                       ResourceBundle commonBundle)
  {
    m_obj = rmanObj;
    m_columnNames = new String[4];
    m_columnNames[TS_NAME_IDX] = commonBundle.getString("TABLESPACE_NAME");
    m_columnNames[TS_NUM_IDX] = commonBundle.getString("TABLESPACE_NUM");
    m_columnNames[STATUS_IDX] = commonBundle.getString("STATUS");
    m_columnNames[CONTENTS_IDX] = commonBundle.getString("CONTENTS");
  }


  public int getColumnType(int columnIndex)
  {
    // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
    return s_columnTypes[columnIndex];
  }


  public SimpleTableUIDataSource getTablespacesUI()
  {
    // Built once and reused, so its first visible row carries over between calls.
    if (m_tablespacesUI == null)
      m_tablespacesUI = new TablespacesUI(this);
    return m_tablespacesUI;
  }


  public String[] getColumnNames()
  {
    return m_columnNames;
  }


  public int getRowCount()
  {
    return m_tablespaces.size();
  }


  /**
   * Gets the column count.
   */
  public int getColumnCount()
  {
    return m_columnNames.length;
  }


  public ArrayList getAllItems()
  {
    return m_tablespaces;
  }


  public void populate(boolean showSelected,
                       String type) throws Exception
  {
    // The selected list for the given type is shown, otherwise every available tablespace.
    if (showSelected)
      m_tablespaces = m_obj.getSelectedTablespaces(type);
    else
      m_tablespaces = m_obj.getAvailableTablespaces();
    // The selection is emptied so it never holds items from the previously loaded list.
    if (m_selectedTS == null)
      m_selectedTS = new ArrayList();
    else
      m_selectedTS.clear();
    super.populate();
  }


  public void populateForExclusion(boolean showExcluded) throws Exception
  {
    // The excluded list is shown, otherwise every available tablespace.
    if (showExcluded)
      m_tablespaces = m_obj.getExcludedTablespaces();
    else
      m_tablespaces = m_obj.getAvailableTablespaces();
    if (m_selectedTS == null)
      m_selectedTS = new ArrayList();
    else
      m_selectedTS.clear();
    super.populate();
  }


  public Object getDataAt(int rowIndex, int columnIndex)
  {
    TablespaceItem tsItem = (TablespaceItem)m_tablespaces.get(rowIndex);
    // Any column index other than 0, 1 or 2 falls through to the contents value.
    if (columnIndex == TS_NAME_IDX)
    {
      return tsItem.name;
    }
    else if (columnIndex == TS_NUM_IDX)
    {
      return new Integer(tsItem.tsNum);
    }
    else if (columnIndex == STATUS_IDX)
    {
      return tsItem.status;
    }
    else // CONTENTS_IDX
    {
      return tsItem.contents;
    }
  }


  public List getSelection()
  {
    final String SELECTED = "selected";
    ArrayList selected = new ArrayList();
    SimpleTableUIDataSource sourceDS = getTablespacesUI();
    int index = sourceDS.getIndexOfFirstVisibleRow();
    int length;
    // At most 10 rows are visible at a time
    if ((m_tablespaces.size()-index) > 10)
      length = 10;
    else
      length = m_tablespaces.size()-index;

    for (int i = index; i < (index+length); i++)
    {
      HashMap hm = new HashMap();
      // Membership uses TablespaceItem equality, matching how setSelectedRows adds and removes
      // items.
      if (m_selectedTS.contains((TablespaceItem)m_tablespaces.get(i)))
        hm.put(SELECTED, new Boolean(true));
      else
        hm.put(SELECTED, new Boolean(false));
      selected.add((Object)hm);
    }

    return selected;
  }


  public void setSelectedRows(HttpServletRequest request,
                              String source)
  {
    final String SELECTED = "selected";
    int firstVisibleRow = getTablespacesUI().getIndexOfFirstVisibleRow();

    // The "<source>:length" parameter gives the number of rows on the page; if it is absent,
    // length stays 0 and no visible row is deselected.
    String lengthParam = request.getParameter(new StringBuffer().append(source).append(":length").toString());
    int length = 0;
    if (lengthParam != null)
      length = Integer.parseInt(lengthParam);
    // Every visible row is dropped from the selection first, so unticked boxes end up cleared,
    // while rows on other pages keep their state.
    for (int i = 0; i < length; i++)
    {
      int idx = i + firstVisibleRow;
      if (idx >= m_tablespaces.size())
        break;
      TablespaceItem item = (TablespaceItem)m_tablespaces.get(idx);
      int index = m_selectedTS.indexOf(item);
      if (index != -1)
        m_selectedTS.remove(index);
    }
    Enumeration parameterNames = request.getParameterNames();
    String name = null;
    while (parameterNames.hasMoreElements())
    {
      name = (String)parameterNames.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      // A name split on ":" must start with the source and then "selected"; its value is a
      // page-relative row, so a value of 3 with the first visible row at 10 selects row 13.
      if (source.equals(tokenizer.nextToken()) && SELECTED.equals(tokenizer.nextToken()))
      {
        String index = request.getParameter(name);
        int idx = Integer.parseInt(index);
        idx = idx + firstVisibleRow;
        m_selectedTS.add(m_tablespaces.get(idx));
      }
    }
  }


  public void setSelectedTablespaces(boolean selected)
  {
    int size = m_selectedTS.size();
    // Each chosen item's selected flag is written back to the RmanObject.
    for (int i = 0; i < size; i++)
      m_obj.setTablespaceItemSelection((TablespaceItem)m_selectedTS.get(i), selected);
  }


  public void setExcludedTablespaces(boolean excluded)
  {
    int size = m_selectedTS.size();
    // Each chosen item's exclusion flag is written back to the RmanObject.
    for (int i = 0; i < size; i++)
      m_obj.setTablespaceItemExclusion((TablespaceItem)m_selectedTS.get(i), excluded);
  }

}
