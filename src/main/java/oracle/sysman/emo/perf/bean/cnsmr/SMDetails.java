/*
 * Backs a details page for one module within one service. A lazily built Actions data source
 * supplies the module's action rows, and refreshChart feeds the top actions pie chart from the
 * ASH_ROLLUP metric. refreshChart runs after init and after each refreshActions, and a missing
 * metric resets the chart. Rows from the service/module/action dimension are narrowed by filter,
 * which also totals m_count, then trimmed by prune before reaching the pie.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSMASystemData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.util.jdbc.EMConnection;

public class SMDetails extends ConsumerDetails
{
  protected String m_service; // service the module belongs to
  protected String m_module;  // module to display
  /**
   * Created by the first getActionsDataSource call and reused after that.
   */
  protected Actions m_actionDS = null;
  protected TopActionsPie m_topActionsPie;
  /**
   * Guards initTopActionsPieChart so the pie object is created once and kept by later calls.
   */
  protected boolean m_isTopActionsInit = false;

  /**
   * Recomputed by each filter call as the sum of the kept rows' counts; zero when filter gets
   * null.
   */
  protected int m_count;  // module total count
  /**
   * Null makes setUpPieCharts reset the chart instead of filling it.
   */
  protected MetricResult m_ashMetricResult = null;

  public SMDetails()
  {
    super();
  }

  /**
   * Set service
   */
  public void setService(String service)
  {
    m_service = service;
  }

  /**
   * Get service
   */
  public String getService()
  {
    return m_service;
  }

  /**
   * Set module
   */
  public void setModule(String module)
  {
    m_module = module;
  }

  /**
   * Get module
   */
  public String getModule()
  {
    return m_module;
  }

  /**
   * Returns the header
   */
  public String getHeader()
  {
    String module = m_module;
    // A blank or whitespace-only module name is shown with the bundle's UNNAMED text.
    if (module.trim().equals(""))
    {
      module = getBundle().getString("UNNAMED");
    }

    String[] args = new String[] {module};
    return MessageFormat.format(getBundle().getString("SM_DETAILS"), args);
  }

  /**
   * Returns the details type
   */
  protected String getType()
  {
    return "SM";
  }

  /**
   * Returns the details key
   */
  protected String getKey()
  {
    // The parts are joined with a backspace character, so service S and module M give "S\bM".
    return (new StringBuffer().append(m_service).append('\b').append(m_module)).toString();
  }

  /**
   * Get action data source
   */
  public Actions getActionsDataSource() throws Exception
  {
    // The first call builds the data source, copies this bean's context and connection into it,
    // and takes its metric result as this bean's own. Later calls only pass on the current
    // credentials.
    if (m_actionDS == null)
    {
      m_actionDS = new Actions(m_service, m_module);
      m_actionDS.setCredentials(getCredentials());
      m_actionDS.setTargetName(getTargetName());
      m_actionDS.setTargetType(getTargetType());
      m_actionDS.setLocale(getLocale());
      m_actionDS.setContextPath(getContextPath());
      m_actionDS.setTimestamp(getTimestamp());
      m_actionDS.setParent(this);
      m_actionDS.initialize(m_conn);
      m_metricResult = m_actionDS.getMetricResult();   
    }
    else   
    {
      m_actionDS.setCredentials(getCredentials());
    }

    return m_actionDS;
  }

  /**
   * Refresh actions
   */
  public void refreshActions()
  {
    try
    {
      // The refreshed actions result replaces m_metricResult before the chart is rebuilt. Any
      // exception ends the refresh and is caught below without being passed on.
      getActionsDataSource().refresh(m_conn);
      m_metricResult = getActionsDataSource().getMetricResult();
      refreshChart();
    }
    catch(Exception e)
    {
    }
  }

  /**
   * init
   */
  protected void init(EMConnection conn) throws Exception
  {
    super.init(conn);

    refreshChart();
  }

  /**
   * refresh chart
   */
  protected void refreshChart() throws Exception
  {
    m_ashMetricResult = collectAshMetricResult();
    setUpPieCharts();
  }

  /**
   * collect all Ash metricResult data
   */
  protected MetricResult collectAshMetricResult() throws Exception
  {
    return DBUtil.getMetricResult(getBajaContext(), getTargetName(), getTargetType(), "ASH_ROLLUP");
  }

  /**
   * setup pie charts
   */
  protected void setUpPieCharts()
  {
    if (m_ashMetricResult != null)
    {
      // The metric's data object must be an AshProcessedData, or this cast throws
      // ClassCastException.
      AshProcessedData procData = (AshProcessedData) m_ashMetricResult.getDataObject();
      setTopActionsPieChart(procData);
    }
    else
    {
      resetTopActionsPieChart();
    }
  }

  protected void initTopActionsPieChart()
  {
    if (!m_isTopActionsInit)
    {
      m_topActionsPie = new TopActionsPie(this);
      m_isTopActionsInit = true;
    }
  }

  /**
   * setup top actions pie chart
   */
  protected void setTopActionsPieChart(AshProcessedData procData)
  {
    initTopActionsPieChart();

    // service/module/action dimension
    DimensionData SMAData = procData.getDimensionData(4);
    AshData[] allActionsData = SMAData.getLevelDataForWaitState(
                                                    0,
                                                    2,
                                                    AshSystemLevel.ALL_STATE_INDEX);

    // filter must run before setData because it sets m_count, which is passed as the module total.
    // The same top count from SMAData both trims the rows and goes to the pie as its count.
    AshData[] actionsData = filter(allActionsData);
    m_topActionsPie.setData(prune(actionsData, SMAData.getTopCount(0, 2)), m_count, SMAData.getTopCount(0, 2));
  }

  /**
   * reset top actions pie chart
   */
  protected void resetTopActionsPieChart()
  {
    initTopActionsPieChart();

    m_topActionsPie.reset();
  }

  /**
   * get the top actions pie chart
   */
  public TopActionsPie getTopActionsPie()
  {
    return m_topActionsPie;
  }

  /**
   * Keep only the data of this service and module and sum up its count
   */
  protected AshData[] filter(AshData[] ashData)
  {
    // m_count is cleared even for null input. Each row is cast to AshSMASystemData and kept only
    // when both service and module match exactly. For rows (S,M,5), (S,M2,3) and (S,M,2) with
    // service S and module M, two rows are kept and m_count becomes 7.
    m_count = 0;
    if (ashData == null)
     return null;

    Vector v = new Vector();
    for (int i = 0; i < ashData.length; i++)
    {
      AshSMASystemData data = (AshSMASystemData) ashData[i];
      if (m_service.equals(data.getService()) && m_module.equals(data.getModule()))
      {
        v.add(data);
        m_count += data.getCount();
      }
    }

    AshSMASystemData[] filteredData = new AshSMASystemData[v.size()];
    v.copyInto(filteredData);

    return filteredData;
  }

  /**
   * Prune the data into top N components
   * The data is already in descending order
   */
  protected AshData[] prune(AshData[] ashData, int topCount)
  {
    // Input at or under topCount comes back as the same array; otherwise the first topCount
    // entries are copied, so 5 rows with topCount 3 give rows 0 to 2.
    if (ashData == null || ashData.length <= topCount)
      return ashData;

    AshData[] topAshData = new AshData[topCount];
    for(int i = 0; i < topCount; i++)
      topAshData[i] = ashData[i];
      
    return topAshData;
  }
}
