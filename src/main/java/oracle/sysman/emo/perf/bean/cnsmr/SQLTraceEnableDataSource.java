/*
 * Turns the rows a user selected in a TopConsumers table into an editable table of SQL trace
 * settings and applies them. collectMetricResult copies in the selected rows and setDataAt writes
 * edits into them. execute then compares each row with its original settings to enable, re-enable
 * or leave its trace. getStatus and getErrorMessage report the outcome until resetStatus, and
 * subclasses supply the consumer-specific lookups and the enable and disable calls.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public abstract class SQLTraceEnableDataSource extends DBMonitoringTwoDDataSource
{
  protected static final Category m_log = Category.getInstance("em.db.perf.cnsmr");

  // return status
  public static final int STATUS_NOP = 0;
  public static final int STATUS_SUCCEED = 1;
  public static final int STATUS_FAILED = 2;

  protected TopConsumers m_topConsumers;
  /**
   * Kept from init for the subclasses' enable and disable calls.
   */
  protected EMConnection m_conn;

  /**
   * One of the STATUS_ constants: set by execute and returned to STATUS_NOP by resetStatus.
   */
  protected int m_status;
  protected String m_errorMsg;
  
  public static final String[] BOOLEAN_VALUES = new String[] {"TRUE", "FALSE"};

  public SQLTraceEnableDataSource(TopConsumers topConsumers)
  {
    m_topConsumers = topConsumers;
  }

  /**
   * Returns the header
   */
  public String getHeader()
  {
    return getTitle();
  }

  /**
   * Get title
   */
  public String getTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(), getLocale());
    return rb.getString("ENABLE_SQL_TRACE");
  }

  protected void init(EMConnection conn) throws Exception
  {
    m_conn = conn;
    super.init(conn);
  }

  /**
   * Collect and return metric data
   */
  public MetricResult collectMetricResult() throws Exception
  {
    // The selection list is read in step with the value rows: entry i holds a "selected" Boolean
    // for row i. Both lists must therefore have the same length and order.
    MetricResult metricResult = m_topConsumers.getMetricResult();
    Vector valueRows = metricResult.getValueRows();
    ArrayList selection = m_topConsumers.getSelection();

    // The result object is built once with the source's type header and reused; later calls only
    // empty its rows before refilling them.
    if (m_metricResult == null)
    {
      m_metricResult = new MetricResult();
      m_metricResult.setTypeHdr(metricResult.getTypeHdr());
    }
    else
    {
      m_metricResult.getValueRows().clear();
    }

    for (int i = 0; i < valueRows.size(); i++)
    {
      ValueRow row = (ValueRow)valueRows.get(i);
      HashMap hm = (HashMap)selection.get(i);
      boolean bSelected = ((Boolean)hm.get("selected")).booleanValue();

      if (bSelected)
      {
        m_metricResult.addValueRow(row);         
      }
    }
    
    return m_metricResult;
  }

  /**
   * get Link columns
   */
  protected int[] getLinkColIndex()
  {
    int[] cols = new int[0];
    return cols;
  }

  /**
   * Return the table headers and coupling with data fields
   */
  protected String[][] getColumns()
  {
    return m_topConsumers.getColumns();
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    ValueRow valueRow = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);
    // The edited value is stored under the row key held in the first element of that column's
    // getColumns entry.
    valueRow.setValue(getColumns()[columnIndex][0], (String)obj);
  }

  /**
   * enable or re-enable sql trace
   */
  public void execute()
  {
    // Status starts as succeeded and only an exception changes it.
    m_status = STATUS_SUCCEED;

    Vector rows = m_metricResult.getValueRows();
    try
    {
      for (int i = 0; i < rows.size(); i++)
      {
        ValueRow row = (ValueRow)rows.get(i);
        ConsumerEnableInfo origInfo = getOriginalInfo(row);
        ConsumerEnableInfo currInfo = getCurrentInfo(row);

        // Traced rows are disabled and re-enabled with the current settings only when changed, and
        // unchanged traced rows are left alone. Rows not yet traced are enabled. The first
        // exception stops the loop, so earlier rows keep their new settings and later rows are not
        // processed.
        if (origInfo.getSQLTraceEnabled().equals("TRUE"))
        {
          if (isRowModified(origInfo, currInfo))
          {
            disableSQLTrace(currInfo);
            enableSQLTrace(currInfo);
          }
        }
        else
        {
          enableSQLTrace(currInfo);
        }
      }
    }
    catch(Exception e)
    {
      m_status = STATUS_FAILED;
      m_errorMsg = e.getMessage();
    }
  }

  /**
   * Return the execution status
   */
  public int getStatus()
  {
    return m_status;
  }

  public String getErrorMessage()
  {
    return m_errorMsg;
  }

  public void resetStatus()
  {
    // The last error message is kept; only the status is cleared.
    m_status = STATUS_NOP;
  }

  protected abstract ConsumerEnableInfo getOriginalInfo(ValueRow row);
  protected abstract ConsumerEnableInfo getCurrentInfo(ValueRow row);
  protected abstract boolean isRowModified(ConsumerEnableInfo origInfo, ConsumerEnableInfo currInfo);
  protected abstract void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception;
  protected abstract void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception;
}
