package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.bean.cnsmr.ServiceDetails;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshDatabaseLevel;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshProcessedData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMDatabaseData;
import oracle.sysman.emo.rac.perform.metric.ash.RacDimensionData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Priority;

/**
 * The data model is a simple wrapper that contains the data required
 * by the Top Services details page for a RAC cluster.
 */
public class RacServiceDetails extends ServiceDetails
{
  /**
   * Both sources are created on first use and then reused for the life of this bean.
   */
  protected RacModules m_racModuleDS = null;
  protected RacConsumerStatistics m_racStatDS = null;

 /**
  * Passes the list of the instances in the cluster
  * to the JSP page.
  */
  public String getInstList()
  {
    try
    {
      // Any failure is logged and gives null, so the page must handle a missing list.
      return getRacModulesDataSource().getPrettyInstList();
    } catch( Exception e )
    {
      if( m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error("RacServiceDetails.getInstList: error retrieving "
                    + "RacModules data source: " +e);
      }
      return null;
    }
  }

  /**
   * Returns the userprompt regarding the instances list that's
   * showing to the user.
   */
  public String getInstListLabel()
  {
    ResourceBundle rb =
        ResourceBundle.getBundle(TopConsumersMsg.class.getName(),
                                 getLocale());
    // Throws MissingResourceException if the bundle lacks this key.
    String listLabel = rb.getString("RAC_RUNNING_INSTANCE_LIST_SERVICE");
    return listLabel;
  }

  /** Returns the RacModules data source for this bean.
   * This datasource is used to refresh the Modules details table for an Oracle RAC cluster.
   */
  public RacModules getRacModulesDataSource() throws Exception
  {
    // The source is built once. All context is set before doInitColumnHeaderData and initialize so
    // that the first load sees it. Later calls only refresh the credentials.
    if (m_racModuleDS == null)
    {
      m_racModuleDS = new RacModules(m_service);
      m_racModuleDS.setCredentials(getCredentials());
      m_racModuleDS.setTargetName(getTargetName());
      m_racModuleDS.setTargetType(getTargetType());
      m_racModuleDS.setLocale(getLocale());
      m_racModuleDS.setContextPath(getContextPath());
      m_racModuleDS.setTimestamp(getTimestamp());
      m_racModuleDS.setPageInfo(getPageInfo());
      m_racModuleDS.setEMConnection(getEMConnection());
      m_racModuleDS.setParent(this);
      m_racModuleDS.doInitColumnHeaderData();
      m_racModuleDS.initialize(m_conn);
      // Set only when the source is created. Whichever source is created last leaves its result
      // here.
      m_metricResult = m_racModuleDS.getMetricResult();
    } else {
      m_racModuleDS.setCredentials(getCredentials());
    }
    return m_racModuleDS;
  }

  public RacConsumerStatistics getRacStatisticsDataSource() throws Exception
  {
    if (m_racStatDS == null)
    {
      m_racStatDS = new RacConsumerStatistics();
      m_racStatDS.setCredentials(getCredentials());
      m_racStatDS.setTargetName(getTargetName());
      m_racStatDS.setTargetType(getTargetType());
      m_racStatDS.setLocale(getLocale());
      m_racStatDS.setContextPath(getContextPath());
      m_racStatDS.setTimestamp(getTimestamp());
      m_racStatDS.setType(getType());
      m_racStatDS.setKey(getKey());
      m_racStatDS.setParent(this);
      m_racStatDS.initialize(m_conn);
      // Overwrites any modules result stored here before.
      m_metricResult = m_racStatDS.getMetricResult();
    } else {
      m_racStatDS.setCredentials(getCredentials());
    }
    return m_racStatDS;
  }


  public void refreshModules()
  {
    try
    {
      // The connection is handed over before refresh so that the reload uses the parent's current
      // connection. The chart is then redrawn from the same source.
      setModuleDSConnection();
      getRacModulesDataSource().refresh(null);
      refreshChart();
    }
    catch( Exception e )
    {
      if( m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error("RacServiceDetails.refreshModules: error "
                    + "retrieving RacModules data source: " +e);
      }
    }
  }

  public void refreshStatistics()
  {
    try
    {
      getRacStatisticsDataSource().refresh(null);
      // The result is stored on every refresh, unlike on creation, which stores it only once.
      m_metricResult = getRacStatisticsDataSource().getMetricResult();
    }
    catch( Exception e )
    {
      if( m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error("RacServiceDetails.refreshStatistics: "
              + "error retrieving RacConsumerStatistics data source: " +e);
      }
    }
  }

/**
 * Passes the parent's connection on to the RacModules data source.
 */
  public void setModuleDSConnection() throws Exception
  {
    // Uses the parent's connection from super.getConnection(), not the one held by
    // setEMConnection.
    getRacModulesDataSource().setEMConnection(super.getConnection());
  }

/**
 * Overridden to get the chart data from the RACModules data source rather
 * than the parent's
 */
protected void refreshChart() throws Exception
{
  m_ashMetricResult = getRacModulesDataSource().getAshResult();
  setUpPieCharts();
}

/**
 * This method set up all the pie charts used by the JSP page
 */
protected void setUpPieCharts()
{
  // With no ASH result the pie is reset rather than left showing earlier data.
  if ( m_ashMetricResult != null )
  {
    RacAshProcessedData procData =
                          (RacAshProcessedData)m_ashMetricResult.getDataObject();
    setTopModulesPieChart(procData);
  }
  else
  {
    resetTopModulesPieChart();
  }
}

protected void initTopModulesPieChart()
{
  // The pie is created once per bean and reused after that.
  if (!m_isTopModulesInit)
  {
    m_topModulesPie = new RacTopModulesPie(this);
    m_isTopModulesInit = true;
  }
}

/**
 * This method sets up the top moduless pie chart
 */
protected void setTopModulesPieChart(RacAshProcessedData procData)
{
  initTopModulesPieChart();

  RacDimensionData smaData = procData.getDimensionData(4);

  // The same level arguments (1, 3) are used for the data and the top count, so both describe the
  // same level.
  AshData[] allModulesData =
            smaData.getLevelDataForWaitState(1,
                                             3,
                                             RacAshDatabaseLevel.ALL_STATE_INDEX);

  // filter must run before setData because it recomputes m_count, which setData uses as the total.
  AshData[] modulesData = filter(allModulesData);
  AshData[] prunedData = prune(modulesData,
                               smaData.getTopCount(1, 3));

  m_topModulesPie.setData(prunedData,
                        m_count,
                        smaData.getTopCount(1, 3));
}

protected void resetTopModulesPieChart()
{
  initTopModulesPieChart();
  m_topModulesPie.reset();
}

public RacTopModulesPie getRacTopModulesPie()
{
    return m_topModulesPie;
}

/*
 * Returned dataArray contains the data for the service only against
 * which pie is rendered
 */
protected AshData[] filter(AshData[] ashData)
{
  // m_count is reset first, so null input leaves the total at 0. Each row must be a
  // RacAshSMDatabaseData, and m_service must not be null.
  m_count = 0;
  if (ashData == null)
  {
    return null;
  }

  Vector v = new Vector();
  for (int i=0; i < ashData.length; i++)
  {
    RacAshSMDatabaseData curRow = (RacAshSMDatabaseData)ashData[i];
    // Services are compared after trimming. For example, rows A(5), B(3) and A(2) with m_service
    // "A " keep two rows and give m_count 7.
    if (m_service.trim().equals(curRow.getService().trim()))
    {
      v.add(curRow);
      m_count += curRow.getCount();
    }
  }

  // When no row matches, the result is an empty array, not null.
  RacAshSMDatabaseData[] filteredData =
             new RacAshSMDatabaseData[v.size()];
  v.copyInto(filteredData);
  return filteredData;
}

private RacTopModulesPie m_topModulesPie;
private PageInfo         m_pageInfo;
/**
 * Kept separate from the connection the parent holds.
 */
private EMConnection     m_conn;

public PageInfo getPageInfo()
{
  return m_pageInfo;
}

public void setPageInfo(PageInfo pageInfo)
{
  m_pageInfo = pageInfo;
}

public EMConnection getEMConnection()
{
  return m_conn;
}

public void setEMConnection(EMConnection conn)
{
  m_conn = conn;
}

}
