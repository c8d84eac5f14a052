/*
 * Table data source for one consumer's statistics: a name column plus delta and cumulative value
 * columns with localized headings. The consumer type set by setType chooses the metric name, and
 * the key set by setKey is sent as the client context when the result is fetched through DBUtil.
 * The parent view must be set before sort runs, because sort reads the parent's refresh choice and
 * connection.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;

public class ConsumerStatistics extends DBMonitoringTwoDDataSource
{
  protected String m_type;
  private String m_key;
  private ConsumerDetails m_parent;
  private MetricResult m_metricResult;
  public ConsumerStatistics()
  {
     setIndexOfFirstVisibleRow(0);
  }
  public String getHeader()
  {
    return null;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public void setKey(String key)
  {
    m_key = key;
  }

  public void setParent(ConsumerDetails parent)
  {
    m_parent = parent;
  }

  /**
   * Fetches the metric for this type and key; if nothing comes back, it waits one second and tries
   * once more, so the answer can still be null after about a second.
   */
  public MetricResult collectMetricResult() throws Exception
  {
    OurBajaContext context = getBajaContext();
    String targetName = getTargetName();
    String targetType = getTargetType();
    String metricName = getMetric();
    String clientContext = m_key;

    m_metricResult = DBUtil.getMetricResult(context, targetName, targetType, metricName, clientContext);

    // retry once if the metric result is not yet available
    if (m_metricResult == null)
    {
      Thread.sleep(1000);
      m_metricResult = DBUtil.getMetricResult(context, targetName, targetType, metricName, clientContext);
    }

    return m_metricResult;
  }

  protected String getMetric()
  {
    // Maps each ConsumerDetails type constant to its metric name, for example SM_TYPE to
    // "SM_STATS"; an unknown type gives null.
    if (m_type.equals(ConsumerDetails.SERVICE_TYPE))
      return "SERVICE_STATS";
    else if (m_type.equals(ConsumerDetails.SM_TYPE))
      return "SM_STATS";
    else if (m_type.equals(ConsumerDetails.SMA_TYPE))
      return "SMA_STATS";
    else if (m_type.equals(ConsumerDetails.CLIENT_TYPE))
      return "CLIENT_STATS";
    else
      return null;
  }

  protected String[][] getColumns()
  {
    // Each row pairs a result column key with its localized heading, in display order.
    String [][] columns = new String[3][2];
    columns[0][0] = "name";
    columns[0][1] = getBundle().getString("NAME");
    columns[1][0] = "delta";
    columns[1][1] = getBundle().getString("DELTA_VAL");
    columns[2][0] = "cumul";
    columns[2][1] = getBundle().getString("CUMUL_VAL");
    return columns;
  }
  public int getColumnType(int columnIndex)
  {
    // Column 0 gets type 0, and the other columns use the parent type.
    if(columnIndex == 0)
       return 0;
    else
       return super.getColumnType(columnIndex);
  }
  
  private ResourceBundle getBundle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
      TopConsumersMsg.class.getName(),
      getLocale());
    return rb;
  }
  public MetricResult getMetricResult()
  {
  
     return m_metricResult;
  }
  
  /**
   * When the parent's refresh choice is not "-1", the data is re-collected over the parent's
   * connection before sorting. A failed refresh is ignored and the current rows are sorted.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    try{
       if (!m_parent.getRefreshChoice().equals("-1"))
            refresh(m_parent.getConnection());
    }
    catch(Exception e){}
    super.sort(columnIndex, ascending);

  }

  
}
