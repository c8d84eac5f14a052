package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.bean.cnsmr.SMDetails;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshDatabaseLevel;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshProcessedData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMADatabaseData;
import oracle.sysman.emo.rac.perform.metric.ash.RacDimensionData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Priority;

/**
* <p>
* This bean obtains the Service/Module level details for the Top Activity page.
* In addition to providing the data for the Top Activity service/module table,
* this bean also services the Pie Chart of the actions spawned by the
* the service/module in context.
* </p>
*/

public class RacSMDetails extends SMDetails
{
  /**
   * use a member var so only instantiate once and get new data after refreshes
   */
  protected RacActions              m_racActionDS = null;
  /**
   * This source and m_racActionDS both write m_metricResult when created, so the one created last
   * decides its value.
   */
  protected RacConsumerStatistics   m_racStatDS = null;

  /**
   * Stays null until initTopActionsPieChart runs.
   */
  public RacTopActionsPie m_topActionsPie;

  /**
  * @return the list of instances from the actions data source,
  * or null if it could not be retrieved
  */
  public String getInstList()
  {
    // Stays null when the actions data source cannot be built or read.
    String result = null;
    try
    {
      result =  getRacActionsDataSource().getPrettyInstList();
    }
    catch (Exception e)
    {
      if(m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error("RacSMDetails.getInstList: error retrieving RacModules data source: "+e);
      }
    }
    return result;
  }

  public String getInstListLabel()
  {
    // A missing key raises MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(),getLocale());
    String listLabel = rb.getString("RAC_RUNNING_INSTANCE_LIST_SERVICE");
    return listLabel;
  }

  /** Return service label as appropriate for this consumer type */
  public String getServiceLabel()
  {
    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(),getLocale());
    return rb.getString("SERVICE");
  }

  /** Function to display pretty service name */
  public String getPrettyService()
  {
    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(),getLocale());
    // A service name that is empty or only spaces is shown as UNNAMED; m_service must not be null.
    return m_service.trim().equals("")?rb.getString("UNNAMED"):m_service;
  }

  public RacActions getRacActionsDataSource() throws Exception
  {

    // The service and module are fixed at construction, so later changes to m_service or m_module
    // do not reach an existing actions source.
    if( m_racActionDS == null )
    {
      //pass these to the action constructor for future use
      m_racActionDS = new RacActions(m_service, m_module);
      m_racActionDS.setCredentials(getCredentials());
      m_racActionDS.setTargetName(getTargetName());
      m_racActionDS.setTargetType(getTargetType());
      m_racActionDS.setLocale(getLocale());
      m_racActionDS.setContextPath(getContextPath());
      m_racActionDS.setTimestamp(getTimestamp());
      m_racActionDS.setPageInfo(getPageInfo());
      // getEMConnection returns this class's own m_conn, not the superclass one.
      m_racActionDS.setEMConnection(getEMConnection());
      m_racActionDS.setParent(this);
      m_racActionDS.doInitColumnHeaderData();
      m_racActionDS.initialize(this.m_conn);
      m_metricResult = m_racActionDS.getMetricResult();
    }
    else
    {
      m_racActionDS.setCredentials(getCredentials());
    }
    return m_racActionDS;
  }

  public RacConsumerStatistics getRacStatisticsDataSource() throws Exception
  {
    if( m_racStatDS == null )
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
      m_metricResult = m_racStatDS.getMetricResult();
    }
    else
    {
      m_racStatDS.setCredentials(getCredentials());
    }
    return m_racStatDS;
  }

  /**
   * This method will make the call to getRacActionsDataSource() to refresh
   * the data and the actions pie chart.
   */
  public void refreshActions()
  {
    try
    {
      // Replaces the connection given at creation with the superclass connection before
      // refreshing.
      setActionDSConnection();
      // refresh
      getRacActionsDataSource().refresh(null);
      // Rebuilds the actions pie from the refreshed ASH result.
      refreshChart();
    }
    catch (Exception e)
    {
      if(m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error("RacSMDetails.refreshActions: error retrieving RacActions data source: "+e);
      }
    }
  }

  /**
   * This method will make the call to getRacStatisticsDataSource() to refresh
   * the data.
   */
  public void refreshStatistics()
  {
    try
    {
      // refresh
      getRacStatisticsDataSource().refresh(null);
      // now get new data
      m_metricResult = getRacStatisticsDataSource().getMetricResult();
    }
    catch (Exception e)
    {
      if(m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error("RacSMDetails.refreshStatistics: error retrieving RacConsumerStatistics data source: "+e);
      }
    }
  }

  /**
  * Sets the superclass connection on the Actions data source
  */
  public void setActionDSConnection() throws Exception
  {
    getRacActionsDataSource().setEMConnection(super.m_conn);
  }

  protected void refreshChart() throws Exception
  {
    m_ashMetricResult = getRacActionsDataSource().getAshResult();
    setUpPieCharts();
  }

  protected void setUpPieCharts()
  {
    // Top actions pie
    if(m_ashMetricResult != null)
    {
      RacAshProcessedData procData = (RacAshProcessedData)m_ashMetricResult.getDataObject();

      setTopActionsPieChart(procData);
    }
    else
    {
      resetTopActionsPieChart();
    }
  }

  protected void initTopActionsPieChart()
  {
    // Unlike the overview pies, this pie is created once and then reused; later fills and resets
    // act on the same object.
    if(!m_isTopActionsInit)
    {
      m_topActionsPie = new RacTopActionsPie(this);
      m_isTopActionsInit = true;;
    }
  }

  protected void setTopActionsPieChart(RacAshProcessedData procData)
  {
    initTopActionsPieChart();
    // dimension 4 holds the service/module/action hierarchy
    RacDimensionData smaData= procData.getDimensionData(4);

    // Level 0 is the action level, which holds rows from every service/module.
    AshData[] allActionsData = smaData.getLevelDataForWaitState(0,
          3,
          RacAshDatabaseLevel.ALL_STATE_INDEX);

    // filter also sets m_count, which setData receives as the total, so it must run before
    // setData.
    AshData[] actionsData = filter(allActionsData);

    // Prune the actions data down to the top count
    AshData[] prunedData = prune(actionsData, smaData.getTopCount(0,
      3));
    m_topActionsPie.setData(prunedData, m_count, smaData.getTopCount(0,3));
  }


  protected void resetTopActionsPieChart()
  {
    initTopActionsPieChart();
    m_topActionsPie.reset();
  }
  /**
   * Accessor method for the Actions Pie Chart.
   * @see RacSMDetails#m_topActionsPie
   */
  public RacTopActionsPie getRacTopActionsPie()
  {
    return m_topActionsPie;
  }


  /**
  * This function will take an AshData array and filter out all but the
  * selected Service and Module, summing the counts of the kept rows into m_count
  * @param ashData (AshData[]) array containing the action level ASH data
  * @return (AshData[]) the filtered array containing only the rows of the selected
  * Service and Module, or null if ashData is null
  */
  protected AshData[] filter(AshData[] ashData)
  {
    // Reset even when ashData is null, so a null input leaves m_count at 0.
    m_count = 0;
    if(ashData == null)
    {
      return null;
    }

    // AshData objects that will hold the matching actions
    java.util.Vector matchedRows = new java.util.Vector();
    for(int i=0; i<ashData.length; i++)
    {
      // Every action-level row must be a RacAshSMADatabaseData, or a ClassCastException is thrown.
      RacAshSMADatabaseData curRow = (RacAshSMADatabaseData)ashData[i];
      // Use the trim() to ignore leading/trailing spaces
      if(( m_service.trim().equals(curRow.getService().trim()) )
         && ( m_module.trim().equals(curRow.getModule().trim()) ) )
      {
        matchedRows.add(curRow);
        // Example: matching rows with counts 5 and 3 plus a row of another module with 7 give two
        // rows and m_count 8.
        m_count += curRow.getCount();
      }
    }
    // No match yields an empty array, not null.
    RacAshSMADatabaseData[] filteredData = new RacAshSMADatabaseData[matchedRows.size()];
    matchedRows.copyInto(filteredData);
    return filteredData;

  }

  private PageInfo  m_pageInfo;

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /**
   * Hides the superclass m_conn. An unqualified m_conn in this class means this field, while
   * setActionDSConnection reads super.m_conn.
   */
  private EMConnection m_conn;

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

}
