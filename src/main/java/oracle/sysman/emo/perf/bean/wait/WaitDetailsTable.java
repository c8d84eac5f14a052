/*
 * Holds the row list behind a wait-details table and implements the parts of the table data source
 * that depend on it, leaving the key column to subclasses. setData fills m_tableData and
 * m_sampleCount and then runs initTwoDDataSource, which sorts the rows by activity, descending.
 * reset clears both values. Sorting runs Collections.sort with the shared RowComparator, which
 * calls back into _compareEvents, and column 0 there is delegated to the abstract compareKeys.
 * Rows are read here as AshEventData.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.util.ArrayList;
import java.util.Collections;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.rt.WaitsList;

public abstract class WaitDetailsTable extends WaitDetailsTableJspBean
{

  /**
   * Row objects in display order. The list is null until setData runs and again after reset, and
   * _isDataAvailable and getRowCount treat null as no data.
   */
  protected ArrayList  m_tableData;

  public WaitDetailsTable(final DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  /**
   * Gets called when the data needs to be initialized
   */
  void setData(AshData[] ashData, int sampleCount)
  {
    // The array is copied element by element into a new list, so later sorts reorder this list
    // rather than the caller's array. ashData must not be null.
    m_tableData = new ArrayList(ashData.length);
    for (int i = 0; i < ashData.length; i++)
    {
      m_tableData.add(ashData[i]);
    }
    m_sampleCount = sampleCount;

    // This call must follow the assignments above, because initialization checks for data and
    // sorts it by activity.
    initTwoDDataSource();
  }

  /**
   * Resets bean data
   */
  @Override
  void reset()
  {
    // Clears the sample count in the base class before dropping the rows.
    super.reset();
    m_tableData = null;
  }

  protected String _getEventNameFromNum(final int eventNum)
  {
    return WaitsList.getEventNameFromNum(eventNum, m_parentBean.getConnection());
  }

  protected boolean _isDataAvailable()
  {
    return m_tableData != null;
  }

  protected int _compareEvents(Object e1, Object e2, boolean ascending, int columnIndex)
  {
    if (e1 == null && e2 == null)
    {
      return 0;
    }

    // A null row returns 1 when first and -1 when second, so null rows sort last in either
    // direction.
    if (e1 == null && e2 != null)
    {
      return 1;
    }

    if (e1 != null && e2 == null)
    {
      return -1;
    }

    AshEventData obj1 = (AshEventData) e1;
    AshEventData obj2 = (AshEventData) e2;

    int comparisonRes = 0;
    switch (columnIndex)
    {
      case 0:
        comparisonRes = compareKeys(obj1, obj2, ascending);
        break;

      case 1:
      {
        String waitEvent1 = _getEventNameFromNum(obj1.getWaitEvent());
        String waitEvent2 = _getEventNameFromNum(obj2.getWaitEvent());

        if (ascending)
          comparisonRes = waitEvent1.compareTo(waitEvent2);
        else
          comparisonRes = waitEvent2.compareTo(waitEvent1);
      }
      break;

      case 2:

        int count1 = obj1.getCount();
        int count2 = obj2.getCount();

        // Counts compare numerically, and descending swaps the operands. For counts 3 and 7,
        // ascending gives -1 and descending gives 1.
        if (ascending)
          comparisonRes = (count1 > count2) ? (1) :
            ((count1 < count2) ? (-1) : (0));
        else
          comparisonRes = (count2 > count1) ? (1) :
            ((count2 < count1) ? (-1) : (0));
    }
    return comparisonRes;
  }
  @Override
  public int getRowCount()
  {
    int size = m_tableData == null ? 0 : m_tableData.size();
    return size;
  }

  protected boolean _doSort(int columnIndex, boolean ascending)
  {
    boolean resorted = false;
    // A single-row list is left alone and reports no resort. An empty list is still sorted and
    // reports true, so the sorting status gets updated.
    if (m_tableData != null && m_tableData.size() != 1)
    {
      // The comparator is the one shared instance from getRowComparator, re-pointed at this column
      // and direction.
      Collections.sort(m_tableData, getRowComparator(columnIndex, ascending));
      resorted = true;
    }
    return resorted;
  }

  protected abstract String getUrlForKey(int rowIndex);

  protected abstract String getDisplayValueForKey(int rowIndex);

  protected abstract String getColumnNameForKey();

  protected abstract int compareKeys(AshEventData obj1, AshEventData obj2, boolean ascending);

  @Override
  public String getUrlAt(final int rowIndex, final int columnIndex)
  {
    String value = null;
    // The key column's link comes from the subclass. The wait-event column links to a wait
    // histogram for the event name only in isSvrMan mode, and every other case returns null.
    if (columnIndex == KEY_COLUMN)
    {
      value = getUrlForKey(rowIndex);
    }
    else if (columnIndex == WAIT_EVENT_COLUMN && ((WaitDetails) m_parentBean).isSvrMan())
    {
      value = LinkingUtil.getWaitHistogramURL(m_parentBean.getContextPath(), m_parentBean.getTargetName(),
                                              m_parentBean.getTargetType(), _getEventNameFromNum(((AshEventData) m_tableData.get(rowIndex)).getWaitEvent()));
    }

    return value;
  }

  @Override
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object value = null;
    switch (columnIndex)
    {
      case 0:
        value = getDisplayValueForKey(rowIndex);
        break;
      case 1:
        AshEventData data = (AshEventData) m_tableData.get(rowIndex);
        value = _getEventNameFromNum(data.getWaitEvent());
        break;
      case 2:
        // Without samples the percentage would divide by zero, so "0.0" is returned. Otherwise
        // count times 100 over the sample count is formatted to two decimals.
        if (m_sampleCount > 0)
        {
          data = (AshEventData) m_tableData.get(rowIndex);
          value = String.valueOf(_formatData(100.0 * data.getCount() / m_sampleCount));
        }
        else
        {
          value = new String("0.0");
        }
    }
    return value;
  }
}
