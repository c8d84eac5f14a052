/*
 * Serves as the base for a data source that turns off SQL tracing for the rows of its metric
 * result, reusing the column layout of the RacTopConsumers bean it is built with. Subclasses
 * decide how a row becomes a ConsumerEnableInfo and how tracing is disabled. execute walks the
 * rows, callers read the outcome through getStatus and getErrorMessage, and resetStatus clears it.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerEnableInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public abstract class SQLTraceDisableDataSource extends DBMonitoringTwoDDataSource {
  protected static final Category m_log = Category.getInstance("em.rac.perform.cnsmr");

  public SQLTraceDisableDataSource(RacTopConsumers topConsumers) {
    super();
    m_topConsumers = topConsumers;
  }

  public String getHeader() {
    return getTitle();
  }

  public String getTitle() {
    ResourceBundle rb = ResourceBundle.getBundle(
      TopConsumersMsg.class.getName(),
      getLocale());    
    return rb.getString("DISABLE_SQL_TRACE");
  }

  protected void init(EMConnection conn) throws Exception {
    m_conn = conn;
    super.init(conn);
  }

  /**
   * No metric is collected here; the rows come from the inherited m_metricResult and are edited
   * through setDataAt.
   */
  public MetricResult collectMetricResult() throws Exception {
    return null;
  }

  /**
   * An empty array means no column is rendered as a link.
   */
  protected int[] getLinkColIndex() {
    int[] cols = new int[0];
    return cols;
  }

  protected String[][] getColumns() {
    return m_topConsumers.getColumns();
  }

  //======================================================================
  // DATA SOURCE IMPLEMENTATION
  //======================================================================

  public void setDataAt(int rowIndex, int columnIndex, Object obj) {
    // The column index picks a row of getColumns, whose first entry is the value key, and obj must
    // be a String.
    ValueRow valueRow = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);
    valueRow.setValue(getColumns()[columnIndex][0], (String)obj);
  }

  /**
   * Stops at the first exception: rows before it stay disabled, later rows are not touched, and
   * the status becomes STATUS_FAILED with the exception message.
   */
  public void execute() {
    m_status = STATUS_SUCCEED;
    Vector v = m_metricResult.getValueRows();
    try {
      for(int i = 0; i < v.size(); i++) {
        ValueRow row = (ValueRow)v.get(i);
        // The result is discarded, and only the current settings are passed on.
        getOriginalInfo(row);
        ConsumerEnableInfo currInfo = getCurrentInfo(row);
        disableSQLTrace(currInfo);
      }
    } catch(Exception e) {
      m_status = STATUS_FAILED;
      m_errorMsg = e.getMessage();
    }
  }

  public int getStatus() {
    return m_status;
  }

  public String getErrorMessage() {
    return m_errorMsg;
  }

  public void resetStatus() {
    m_status = STATUS_NOP;
  }

  protected abstract ConsumerEnableInfo getOriginalInfo(ValueRow row);
  protected abstract ConsumerEnableInfo getCurrentInfo(ValueRow row);
  protected abstract void disableSQLTrace(ConsumerEnableInfo info) throws Exception;

  protected RacTopConsumers m_topConsumers;
  protected EMConnection m_conn;
  /**
   * Starts at 0, which equals STATUS_NOP, until execute or resetStatus sets it.
   */
  protected int m_status;
  protected String m_errorMsg;

  public final static int STATUS_NOP = 0;
  public final static int STATUS_SUCCEED = 1;
  public final static int STATUS_FAILED = 2;
}
