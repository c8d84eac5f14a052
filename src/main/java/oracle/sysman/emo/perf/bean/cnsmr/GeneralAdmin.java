/*
 * Base for the editable admin tables that turn on statistics aggregation for consumers. It keeps a
 * Vector of ConsumerEnableInfo rows and serves them through TableUIDataSource. A subclass sets the
 * column names, types and sorting status in its init, supplies blank rows through getDefaultRow,
 * maps cells to row fields, and validates. execute then passes the rows to the subclass's
 * enableStatAggr in order. Most of the interface methods return fixed values and do not depend on
 * the row or column.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;

public abstract class GeneralAdmin extends DBMonitoringObject implements TableUIDataSource
{
  protected String showAll = "no";
  protected static final org.apache.log4j.Category m_log = org.apache.log4j.Category
      .getInstance("em.db.perf.cnsmr");

  protected int     m_indexOfFirstVisibleRow = -1;
  protected int[]   m_columnTypes;
  protected String[] m_columnNames;
  protected int[]   m_sortingStatus;
  /**
   * Stays null until the first addRows call; getRowCount and execute read it directly and expect
   * it to exist.
   */
  protected Vector  m_rows;

  /**
   * Kept only for the view to read back; nothing in this class uses it.
   */
  protected int     m_selectedIndex;
  protected String  m_refreshChoice = "-1";
  protected String  m_source;

  protected boolean m_isRac = false;

  public GeneralAdmin()
  {
    setIndexOfFirstVisibleRow(0);
  }

  /**
   * The bean is itself the table data source.
   */
  public GeneralAdmin getTwoDUIDataSource()
  {
    return this;
  }

  public abstract String getTitle();

  public String getHeader()
  {
    return getTitle();
  } 

  /**
   * Handles rows in list order, and an exception from any row stops the loop and leaves the later
   * rows unprocessed.
   */
  public void execute() throws Exception
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      ConsumerEnableInfo row = (ConsumerEnableInfo) m_rows.get(i);
      enableStatAggr(row);
    }
  }

  protected abstract void enableStatAggr(ConsumerEnableInfo info) throws Exception;

  public boolean isRac()
  {
    return m_isRac;
  }

  public void setIsRac(boolean isRac)
  {
    m_isRac = isRac;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setRefreshChoice(String refreshChoice)
  {
    m_refreshChoice = refreshChoice;
  }

  public String getRefreshChoice()
  {
    return m_refreshChoice;
  }

  public void setSource(String source)
  {
    m_source = source;
  }

  public String getSource()
  {
    return m_source;
  }

  protected ResourceBundle getBundle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
      TopConsumersMsg.class.getName(),
      getLocale());
    return rb;
  }

  public abstract void validate(Hashtable errors);

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    // The column count comes from m_columnNames, so a subclass's init must set it before the table
    // is read.
    return m_columnNames.length;
  }

  public int getColumnType(int columnIndex)
  {
    return m_columnTypes[columnIndex];
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  /**
   * Creates the row list on first use, then appends howMany rows from getDefaultRow; zero or a
   * negative count adds nothing.
   */
  public void addRows(int howMany)
  {
    if (m_rows == null)
      m_rows = new Vector();

    for (int i = 0; i < howMany; i++)
    {
      m_rows.add(getDefaultRow());
    }
  }

  protected abstract ConsumerEnableInfo getDefaultRow();

  public void insertRowAt(int index)
  {
  }

  public void removeRowAt(int index)
  {
    // An index at or past the end is ignored rather than raising an error.
    if (m_rows == null)
      return;
    else if (index >= m_rows.size())
      return;

    m_rows.remove(index);
  }

  public void removeAllRows()
  {
  }

  public void moveRow(int oldIndex, int newIndex)
  {
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return false;
  }

  public void sort(int columnIndex, boolean ascending)
  {
  }

  public int getMaximumLength(int columnIndex)
  {
    return 10;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    // A new default formatter is made on each call, whatever the column.
    return new SimpleDateFormat();
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  public int getColumnAlignment(int columnIndex)
  {
    return 200;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return "";
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getImageWidthAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public void setStyleClassAt(String cssName, int rowIndex, int columnIndex, int listIndex)
  { }

  public void setStyleClassAt(String cssName, int rowIndex, int columnIndex)
  { }

  public String getStyleClassAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getStyleClassAt(int rowIndex, int columnIndex, int listIndex)
  {
    return null;
  }

  public Object getInlineStyleAt(int rowIndex, int columnIndex, int listIndex)
  {
    return null;
  }

  public Object getInlineStyleAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public void setOnClickAt(String onClick, int rowIndex, int columnIndex, int listIndex)
  { }

  public String getOnClickAt(int rowIndex, int columnIndex, int listIndex)
  {
    return null;
  }

  public String getOnClickAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getImageHeightAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getFormValueName(int columnIndex)
  {
    return null;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }

  public int getIndexOfFirstVisibleRow()
  {
    // Set to 0 by the constructor, so reads start at the first row.
    return m_indexOfFirstVisibleRow;
  }
  
  public void setIndexOfFirstVisibleRow(int indexOfFirstVisibleRow)
  {
    m_indexOfFirstVisibleRow = indexOfFirstVisibleRow;
  }

  public String getShowAll()
  {
    return showAll;
  }

  public void setShowAll(String showAll)
  {
    this.showAll = showAll;
  }

  /** complex column methods */
  public int getItemCount(int columnIndex) 
  {
    return 2;
  }

  public int getItemLayout(int columnIndex) 
  {
    return 500;
  }

  public int getItemSpacing(int columnIndex) 
  {
    return 5;  
  }

  public int getItemType(int columnIndex, int itemIndex) 
  {
    return 0;
  }


  /** complex cell methods */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }
  public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  // Message Fetching

}
