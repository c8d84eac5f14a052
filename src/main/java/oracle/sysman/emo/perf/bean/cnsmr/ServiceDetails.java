package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSMSystemData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.util.jdbc.EMConnection;

/**
  * The JavaBean for base Service Details page.
  *
  */
public class ServiceDetails extends ConsumerDetails
{
  /**
   * The service every row is matched against; filter() calls equals on it, so it must be set
   * before any chart is populated.
   */
  protected String m_service; 
  protected Modules m_moduleDS = null; 
  protected TopModulesPie m_topModulesPie;  
  protected boolean m_isTopModulesInit = false; 
  /**
   * Sum of getCount() over the rows filter() kept. It is taken before pruning, so it covers slices
   * dropped from the pie: rows with counts 5, 3 and 2 and a top count of 2 give slices 5 and 3 and
   * a total of 10.
   */
  protected int m_count;
  
  protected MetricResult m_ashMetricResult = null;

  public void setService(String service)     { m_service = service; }

  public String getService()                { return m_service; }

  public String getHeader()
    { 
      // Get the serviceName from the bean.
      String name = m_service;
      
      // If the service is blank, display a more user friendly 
      // string to prevent display of blank values.
      if((name).trim().equals("")) 
        name = getBundle().getString("UNNAMED");
      
      // The service name fills the first placeholder of the SERVICE_DETAILS pattern.
      String[] args    = {name};
      String headerMsg = MessageFormat.format(getBundle().getString("SERVICE_DETAILS"), args);
      return headerMsg;
    }
  
  protected String getType()
  { 
    return "SERVICE";
  }

  protected String getKey()
  { 
    return m_service;
  }
  
  /**
   * Retrieve the datasource for Service-Module details. If the data
   * source hasn't been created, create it.
   */
  public Modules getModulesDataSource() throws Exception
    {
      //Check if datasource object has been obtained ...
      if(m_moduleDS == null)
        {
          // If m_moduleDS is null, first create the Module Details Data Source.
          // Set the service for the datasource to filter modules by service
          m_moduleDS = new Modules(m_service);

          // Set the parameters for the data source.
          m_moduleDS.setCredentials(getCredentials());
          m_moduleDS.setTargetName(getTargetName());
          m_moduleDS.setTargetType(getTargetType());
          m_moduleDS.setLocale(getLocale());
          m_moduleDS.setContextPath(getContextPath());
          m_moduleDS.setTimestamp(getTimestamp());
          m_moduleDS.setParent(this);
          // Every parameter is set before initialize so the first load uses them.
          m_moduleDS.initialize(m_conn);
          // The bean's own metric result becomes the modules result.
          m_metricResult = m_moduleDS.getMetricResult();
        }
      // Otherwise only refresh the credentials.
      else
        {
          // Only the credentials follow later changes; target, locale, context path and timestamp
          // stay as they were when the data source was created.
          m_moduleDS.setCredentials(getCredentials());
        }
      return m_moduleDS;
    }  

  // This method is used when refreshing modules
  public void refreshModules()
    {
    // Any exception stops the remaining steps and is discarded, so the caller gets no signal and
    // earlier results may stay in place.
    try
      {
       // Update modules
       getModulesDataSource().refresh(m_conn);
       // Returns the same data source created above, so this reads the just-refreshed result.
       m_metricResult = getModulesDataSource().getMetricResult();       
      
       // Update chart for what's-top
       refreshChart();
      }
    catch(Exception e){}
    }
  
  /**
   * Initialize the bean and its charts.
   */
  protected void init(EMConnection conn) throws Exception 
    {
      super.init(conn);
      refreshChart();
    }

  /**
   * Update charts. 
   */
  protected void refreshChart() throws Exception
    {
      // The ASH result must be stored before setUpPieCharts reads it.
      m_ashMetricResult   = collectAshMetricResult();
      setUpPieCharts();
    }

  /**
   * Get the ASH Metric Result from metrics table from database 
   */
  protected MetricResult collectAshMetricResult() throws Exception
    {
      return DBUtil.getMetricResult(getBajaContext(), getTargetName(), 
                                    getTargetType(), "ASH_ROLLUP");
    }

  /** 
   * Set up the pie charts from the ASH metric result, or reset them
   * if there is none.
   */
  protected void setUpPieCharts()
    {
      // With no ASH result the pie is reset rather than left with slices from an earlier refresh.
      if(null!=m_ashMetricResult)
      {
        // The data object of the ASH_ROLLUP result is expected to be an AshProcessedData.
        AshProcessedData  procData = (AshProcessedData)m_ashMetricResult.getDataObject();
        setTopModulesPieChart(procData);
      }
      else
      {
        resetTopModulesPieChart();
      }
    }

  //-------------------------------------------------------------------------------
  //                        Methods For Consumer Pie
  //
  /**
   * Initialize the TopModulesPie chart object if it hasn't been initialized
   */        
  protected void initTopModulesPieChart()
    {
      //Check if "what's top" pie chart object has been initialized ...
      if(m_isTopModulesInit == false)
      {
        // Created once per bean. getTopModulesPie returns null until a set or reset has run.
        m_topModulesPie   = new TopModulesPie(this);
        m_isTopModulesInit = true;
      }
    }

  /**
   * Populate Top Modules Pie Chart
   */ 
  protected void setTopModulesPieChart(AshProcessedData procData)
    {
      //Initialize consumer pie chart first if not done yet ...
      initTopModulesPieChart();
      //Get modules data
      DimensionData SMAData = procData.getDimensionData(4);
      // Arguments are passed as they stand; the same 1, 2 pair is used for the top count below.
      AshData[] allModulesData = SMAData.getLevelDataForWaitState(1, 
                                                                  2,
                                                                AshSystemLevel.ALL_STATE_INDEX);
      AshData[] modulesData = filter(allModulesData);
      // The top count is used both to cut the rows and as the pie's own limit, while m_count still
      // covers all filtered rows.
      m_topModulesPie.setData(prune(modulesData, SMAData.getTopCount(1, 2)), 
                            m_count, 
                            SMAData.getTopCount(1, 2));
    }

  /**
   * Reset Top Modules Pie Chart
   */ 
  protected void resetTopModulesPieChart()
    {
      initTopModulesPieChart();
      m_topModulesPie.reset();
    }

  /**
   * Retrieve Top Modules Pie Chart
   */
  public TopModulesPie getTopModulesPie()
    {
      return m_topModulesPie;
    }

  /**
   * Filter the given AshData array to get the AshData objects related 
   * to the service of current object. Also get the total
   * count. Return an array of AshData objects each contains 
   * the service and module values as well as the count
   */
  protected AshData[] filter(AshData[] ashData)
    {
      //Set count to 0
      m_count = 0;
      // A null input yields null and leaves m_count at 0.
      if(ashData == null)
      {
        return null;
      }
      //Vector to hold the AshData objects that satisfy
      //the filter rule
      Vector v = new Vector();
      for(int i=0;i<ashData.length;i++)
      {
        // Each element must be an AshSMSystemData, or a ClassCastException is thrown.
        AshSMSystemData data = (AshSMSystemData)ashData[i];
        //Is this AshData related to the service being viewed? 
        if(m_service.equals(data.getService()))
        {
          //Add the AshData object to the vector
          v.add(data);
          //Also count it
          m_count += data.getCount();
        }
      }
      // When nothing matches, an empty array is returned rather than null.
      AshSMSystemData[] filteredData = new AshSMSystemData[v.size()];
      v.copyInto(filteredData);
      return filteredData;
    }
  
  // Prune AshData array to contain only topCount elements
  protected AshData[] prune(AshData[] ashData, int topCount)
    {
      // Keeps the first topCount rows in their given order. A null array, or one no longer than
      // topCount, is returned as the same instance.
      if(ashData == null || ashData.length <= topCount)
        return ashData;
      AshData[] topAshData = new AshData[topCount];
      for(int i = 0; i < topCount; i++)
      {
        topAshData[i] = ashData[i];
      }
      return topAshData;
    }
}
