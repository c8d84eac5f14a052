/*
 * Supplies the three-column table of SQL statements for one wait class, on top of
 * WaitDetailsTable. Each row in m_tableData is an AshSqlClassData when the parent WaitDetails
 * reports CPU, and an AshSqlEventData otherwise, so every accessor casts by _isCpu() before
 * reading. The parent's isSvrMan() flag picks the key. It is either the SQL id, with its own
 * label, link and comparison, or the plan hash, with a different label and link. Sorting reaches
 * _compareEvents here through the inherited RowComparator, and the wait-event column is hidden in
 * CPU mode.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.MessageFormat;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;
import oracle.sysman.emo.perf.metric.ash.AshSqlEventData;

public class WaitDetailsSqlTable extends WaitDetailsTable
{

  protected  WaitDetailsSqlTable(final DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public String getHeader()
  {
    // The header pattern comes from the bundle, and the parent's wait class is its single format
    // argument.
    return MessageFormat.format
      (getBundle().getString("WAIT_EVENTS_SQL_FOR_CLASS"),
       ((WaitDetails) m_parentBean).getWaitClass());
  }

  protected String getUrlForKey(final int rowIndex)
  {
    String value = null;
    // The row type follows the CPU flag: class rows in CPU mode, event rows otherwise. The plan
    // hash is turned into text with String.valueOf before use.
    String sqlId = _isCpu() ? ((AshSqlClassData) m_tableData.get(rowIndex)).getSqlId() : ((AshSqlEventData) m_tableData.get(rowIndex)).getSqlId();
    String sqlPlanHash = String.valueOf(_isCpu() ? ((AshSqlClassData) m_tableData.get(rowIndex)).getSqlPlanHash() : ((AshSqlEventData) m_tableData.get(rowIndex)).getSqlPlanHash());
    // A missing SQL id, or one equal to "0", produces no URL, and the method returns null.
    if (sqlId != null && !"0".equals(sqlId) && sqlPlanHash != null)
    {
      // The isSvrMan flag selects which LinkingUtil builder and argument list make the SQL details
      // link.
      if (((WaitDetails)m_parentBean).isSvrMan())
      {
        value = LinkingUtil.getSQLDetailsURL10i(m_parentBean.getContextPath(), m_parentBean.getTargetName(),
                                                m_parentBean.getTargetType(), sqlId, sqlPlanHash);
      }
      else
      {
        value = LinkingUtil.getSQLDetailsURL(m_parentBean.getContextPath(), m_parentBean.getTargetName(),
                                             m_parentBean.getTargetType(), "", sqlPlanHash, sqlId, "0", "", "");
      }
    }
    return value;
  }

  protected String getDisplayValueForKey(final int rowIndex)
  {
    // Shows the SQL id in isSvrMan mode and the plan hash otherwise. This matches the label from
    // getColumnNameForKey and the order from compareKeys.
    if (((WaitDetails)m_parentBean).isSvrMan())
    {
      return String.valueOf(_isCpu() ? ((AshSqlClassData) m_tableData.get(rowIndex)).getSqlId() : ((AshSqlEventData) m_tableData.get(rowIndex)).getSqlId());
    }
    else
    {
      return String.valueOf(_isCpu() ? ((AshSqlClassData) m_tableData.get(rowIndex)).getSqlPlanHash() : ((AshSqlEventData) m_tableData.get(rowIndex)).getSqlPlanHash());
    }
  }

  protected String getColumnNameForKey()
  {
    if (((WaitDetails)m_parentBean).isSvrMan())
    {
      return getBundle().getString("SQL_ID");
    }
    else
    {
      return getBundle().getString("SQL_HASH");
    }
  }

  protected int compareKeys(final AshEventData obj1, final AshEventData obj2, final boolean ascending)
  {
    // The base sort path calls this AshEventData overload. It forwards to the AshData version,
    // which casts each row by CPU mode.
    return compareKeys((AshData) obj1, (AshData) obj2, ascending);
  }

  protected int compareKeys(final AshData obj1, final AshData obj2, final boolean ascending)
  {
    if (((WaitDetails)m_parentBean).isSvrMan())
    {
      String sqlId1 = _isCpu() ? ((AshSqlClassData) obj1).getSqlId() : ((AshSqlEventData) obj1).getSqlId();
      String sqlId2 = _isCpu() ? ((AshSqlClassData) obj2).getSqlId() : ((AshSqlEventData) obj2).getSqlId();
      // Two non-null ids compare as strings, with the operands swapped for descending order.
      if (sqlId1 != null && sqlId2 != null)
      {
        if (ascending)
        {
          return sqlId1.compareTo(sqlId2);
        }
        else
        {
          return sqlId2.compareTo(sqlId1);
        }
      }
      else
      {
        // A null id returns -1 whichever way the sort runs, so rows without an id come first in
        // both ascending and descending order.
        if (sqlId1 == null && sqlId2 == null)
        {
          return 0;
        }
        else
        {
          if (sqlId1 == null)
          {
            return -1;
          }
          else
          {
            return 1;
          }
        }
      }
    }
    else
    {
      // Plan hashes compare as text, not as numbers. Hashes 9 and 12 become "9" and "12", and
      // "12".compareTo("9") is negative, so ascending order puts 12 before 9.
      String sqlHash1 = String.valueOf(_isCpu() ? ((AshSqlClassData) obj1).getSqlPlanHash() : ((AshSqlEventData) obj1).getSqlPlanHash());
      String sqlHash2 = String.valueOf(_isCpu() ? ((AshSqlClassData) obj2).getSqlPlanHash() : ((AshSqlEventData) obj2).getSqlPlanHash());
      if (sqlHash1 != null && sqlHash2 != null)
      {
        if (ascending)
        {
          return sqlHash1.compareTo(sqlHash2);
        }
        else
        {
          return sqlHash2.compareTo(sqlHash1);
        }
      }
      else
      {
        if (sqlHash1 == null && sqlHash2 == null)
        {
          return 0;
        }
        else
        {
          if (sqlHash1 == null)
          {
            return -1;
          }
          else
          {
            return 1;
          }
        }
      }
    }
  }

  protected int _compareEvents(Object e1, Object e2, boolean ascending, int columnIndex)
  {
    // A null row returns 1 as the first operand and -1 as the second, so null rows sort after all
    // others in either direction.
    if ((e1 == null) && (e2 == null))
      return ((0));
    if ((e1 == null) && (e2 != null))
      return ((1));
    if ((e1 != null) && (e2 == null))
      return ((-1));

    int comparisonRes = 0;
    switch (columnIndex)
    {
      case 0:
        // Column 0 goes straight to the AshData compareKeys, which casts each row by CPU mode.
        comparisonRes = compareKeys((AshData) e1, (AshData) e2, ascending);
        break;

      case 1:
      {
        // Wait-event names are looked up through the parent's connection on every comparison and
        // then compared as strings. This column casts rows to AshSqlEventData and is hidden in CPU
        // mode.
        String waitEvent1 = _getEventNameFromNum(((AshSqlEventData) e1).getWaitEvent());
        String waitEvent2 = _getEventNameFromNum(((AshSqlEventData) e2).getWaitEvent());

        if (ascending)
          comparisonRes = waitEvent1.compareTo(waitEvent2);
        else
          comparisonRes = waitEvent2.compareTo(waitEvent1);
      }
      break;

      case 2:
      {
        int count1 = _isCpu() ? ((AshSqlClassData) e1).getCount() : ((AshSqlEventData) e1).getCount();
        int count2 = _isCpu() ? ((AshSqlClassData) e2).getCount() : ((AshSqlEventData) e2).getCount();

        // Ascending yields 1 when the first count is larger, and descending swaps the roles. For
        // counts 5 and 8, ascending gives -1 and descending gives 1.
        if (ascending)
          comparisonRes = (count1 > count2) ? (1) : ((count1 < count2) ? (-1) : (0));
        else
          comparisonRes = (count2 > count1) ? (1) : ((count2 < count1) ? (-1) : (0));
      }
    }

    return comparisonRes;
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
        value = _getEventNameFromNum(((AshSqlEventData) m_tableData.get(rowIndex)).getWaitEvent());
        break;
      case 2: 
        // A zero sample count would mean dividing by zero, so the text "0.0" is returned instead.
        if (m_sampleCount > 0)
        {
          float count = _isCpu() ? ((AshSqlClassData) m_tableData.get(rowIndex)).getCount() : ((AshSqlEventData) m_tableData.get(rowIndex)).getCount();
          // The activity percentage is count times 100 over the sample total. For example, 25 of
          // 200 samples gives 12.5, formatted as "12.50".
          value = String.valueOf(_formatData(100.0 * count / m_sampleCount));
        }
        else
        {
          value = "0.0";
        }
        break;
    }
    return value;
  }

  @Override
  public boolean isColumnHidden(final int columnIndex)
  {
    // Only the wait-event column is forced hidden, and only in CPU mode; every other case defers
    // to the base class.
    if (_isCpu() && columnIndex == WAIT_EVENT_COLUMN)
    {
      return true;
    }
    else
    {
      return super.isColumnHidden(columnIndex);
    }
  }

  private boolean _isCpu()
  {
    return ((WaitDetails) m_parentBean).isCpu();
  }

}
