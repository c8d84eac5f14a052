/*
 * Builds a top-consumers summary from one metric result. init saves the connection, fetches the
 * ASH_ROLLUP metric result and then either fills or resets four pie charts: services,
 * service/module, service/module/action and clients. Each chart is created once per instance by
 * its own init method, guarded by a flag. It is then given data pruned to its top count, or reset
 * when no result was fetched. m_metricResult is shared by the chart setup and the date and time
 * getters, and refresh passes along the connection saved by init.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.util.jdbc.EMConnection;

public class Overview extends DBMonitoringObject
{
  private String m_refreshChoice="-1";
  private ResourceBundle m_resBundle = null;
  /**
   * Saved by init so that refresh() can pass the same connection on; it stays null until init has
   * run.
   */
  private EMConnection m_conn;

  // data
  private TopServicesPie m_servicePie;
  private TopSMPie m_SMPie;
  private TopSMAPie m_SMAPie;
  private TopClientsPie m_clientPie;

  /**
   * Each flag records that its pie has been constructed, so the matching init method builds that
   * pie at most once.
   */
  protected boolean m_isServiceInit = false;
  protected boolean m_isSMInit = false;
  protected boolean m_isSMAInit = false;
  protected boolean m_isClientInit = false;
  /**
   * Null before init and whenever the fetch failed; setUpPieCharts, getDateCollected and
   * getShowTime branch on it.
   */
  public MetricResult m_metricResult = null;

  protected void init(EMConnection conn) throws Exception
  {
    m_conn = conn;
    // get the metric result.
    // if this call throws an exception, the page still loads without it.
    try
    {
      // Any exception from the fetch is swallowed and leaves the result null, so the charts are
      // reset instead of init failing.
      m_metricResult = this.collectMetricResult();
    }
    catch(Exception c)
    {
      // do nothing, just don't get the metricResult.
      m_metricResult = null;
    }
    // Must come after the fetch, because it chooses between filling and resetting the charts based
    // on m_metricResult.
    setUpPieCharts();
  }

  public void setRefreshChoice(String newValue)
  {
    m_refreshChoice = newValue;
  }

  public String getRefreshChoice() { return m_refreshChoice; }


  public MetricResult collectMetricResult()
    throws Exception
  {
    return DBUtil.getMetricResult(getBajaContext(),
                getTargetName(),
                getTargetType(),
                "ASH_ROLLUP");
  }

  protected void setUpPieCharts()
  {
    if (m_metricResult != null)
    {
      // Every setter below reads its own dimension and level from this one processed-data object.
      AshProcessedData ashData = (AshProcessedData) m_metricResult.getDataObject();

      setTopServicesPieChart(ashData);
      setTopSMPieChart(ashData);
      setTopSMAPieChart(ashData);
      setTopClientsPieChart(ashData);
    }
    else
    {
      // Both branches call the init methods first, so after init every getTop...Pie getter returns
      // a constructed pie, either empty or filled.
      resetTopServicesPieChart();
      resetTopSMPieChart();
      resetTopSMAPieChart();
      resetTopClientsPieChart();
    }
  }


  protected void initTopServicesPieChart()
  {
    if ( ! m_isServiceInit )
    {
      // The pie is given this bean as its constructor argument.
      m_servicePie = new TopServicesPie(this);
      m_isServiceInit = true;
    }
  }


  protected void initTopSMPieChart()
  {
    if ( ! m_isSMInit )
    {
      m_SMPie = new TopSMPie(this);
      m_isSMInit = true;
    }
  }


  protected void initTopSMAPieChart()
  {
    if ( ! m_isSMAInit )
    {
      m_SMAPie = new TopSMAPie(this);
      m_isSMAInit = true;
    }
  }


  protected void initTopClientsPieChart()
  {
    if ( ! m_isClientInit )
    {
      m_clientPie = new TopClientsPie(this);
      m_isClientInit = true;
    }
  }


  // set the Top Services pie chart values
  //
  protected void setTopServicesPieChart(AshProcessedData ashData)
  {
    initTopServicesPieChart();

    // the ALL user wait state is where we get the top services.
    DimensionData dimensionData =
      ashData.getDimensionData(4);

    // The pie gets the level entries for the all-state wait index cut to the top count, plus the
    // level's total count and that top count. For example, 7 entries with a top count of 5 leave
    // the first 5.
    m_servicePie.setData(
      prune( dimensionData.getLevelDataForWaitState(
               2,
               2, AshSystemLevel.ALL_STATE_INDEX),
             dimensionData.getTopCount(2,
                                       2)),
      dimensionData.getCount(2),
      dimensionData.getTopCount(2,
                                2)
    );
  }


  // set the Top Service/Module pie chart values
  //
  protected void setTopSMPieChart(AshProcessedData ashData)
  {
    initTopSMPieChart();

    // the ALL user wait state is where we get the top service/modules.
    DimensionData dimensionData =
      ashData.getDimensionData(4);

    // Same dimension as the services pie but level 1 instead of level 2.
    m_SMPie.setData(
      prune( dimensionData.getLevelDataForWaitState(
               1,
               2, AshSystemLevel.ALL_STATE_INDEX),
             dimensionData.getTopCount(1,
                                       2)),
      dimensionData.getCount(1),
      dimensionData.getTopCount(1,
                                2)
    );
  }


  // set the Top Service/Module/Action pie chart values
  //
  protected void setTopSMAPieChart(AshProcessedData ashData)
  {
    initTopSMAPieChart();

    // the ALL user wait state is where we get the top service/module/actions.
    DimensionData dimensionData =
      ashData.getDimensionData(4);

    // Same dimension again, read at level 0.
    m_SMAPie.setData(
      prune( dimensionData.getLevelDataForWaitState(
               0,
               2, AshSystemLevel.ALL_STATE_INDEX),
             dimensionData.getTopCount(0,
                                       2)),
      dimensionData.getCount(0),
      dimensionData.getTopCount(0,
                                2)
    );
  }


  // set the Top Clients pie chart values
  //
  protected void setTopClientsPieChart(AshProcessedData ashData)
  {
    initTopClientsPieChart();

    // the ALL user wait state is where we get the top Clients.
    DimensionData dimensionData =
      ashData.getDimensionData(5);

    // Uses dimension 5 rather than 4, read at level 0.
    m_clientPie.setData(
      prune( dimensionData.getLevelDataForWaitState(
               0,
               2, AshSystemLevel.ALL_STATE_INDEX),
             dimensionData.getTopCount(0,
                                       2)),
      dimensionData.getCount(0),
      dimensionData.getTopCount(0,
                                2)
    );
  }


  // reset the Top Services pie chart
  //
  protected void resetTopServicesPieChart()
  {
    // init runs first so reset works even when no set call has ever created the pie.
    initTopServicesPieChart();
    m_servicePie.reset();
  }

  // reset the Top Service/Module pie chart
  //
  protected void resetTopSMPieChart()
  {
    initTopSMPieChart();
    m_SMPie.reset();
  }

  // reset the Top Service/Module/Action pie chart
  //
  protected void resetTopSMAPieChart()
  {
    initTopSMAPieChart();
    m_SMAPie.reset();
  }

  // reset the Top Clients pie chart
  //
  protected void resetTopClientsPieChart()
  {
    initTopClientsPieChart();
    m_clientPie.reset();
  }



  public TopServicesPie getTopServicesPie()
  {
    return m_servicePie;
  }

  public TopSMPie getTopSMPie()
  {
    return m_SMPie;
  }

  public TopSMAPie getTopSMAPie()
  {
    return m_SMAPie;
  }

  public TopClientsPie getTopClientsPie()
  {
    return m_clientPie;
  }

  public String getHeader()
  {
    return getBundle().getString("TOP_CONSUMERS");
  }

  private ResourceBundle getBundle()
  {
    // The bundle is loaded on first use with the locale current at that moment and reused
    // afterwards.
    if(m_resBundle == null)
      m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return m_resBundle;
  }


  public Date getDateCollected()
  {
    if (m_metricResult != null)
    {
      return m_metricResult.getComputeDate();
    }
    else
    {
      // With no metric result, the current time is returned instead of a collection time.
      return new Date();
    }
  }


  public String getLastUpdatedTime()
  {
    return NLSUtil.getFormattedDate(getLocale(), m_metricResult.getComputeDate());
  }

  public String getShowTime()
  {
    if (m_metricResult != null)
    {
      String  timeVal = getLastUpdatedTime();
      // The answer is the string "true" only when a result exists and its formatted date is
      // non-blank.
      if(timeVal.trim().length() != 0)
      {
        return "true";
      }
      else
      {
        return "false";
      }
    }
    else
    {
      return "false";
    }
  }



  public void refresh() throws Exception
  {
    // Hands over the connection stored by init.
    refresh(m_conn);
  }




  protected AshData[] prune(AshData[] data, int topCount)
  {
    // A null array, or one no longer than topCount, comes back as the same array. For example, 3
    // entries with topCount 5 are returned unchanged.
    if (data==null || data.length<=topCount){
      return data;
    }
    AshData pruned[] = new AshData[topCount];
    // Copies the leading topCount entries in their existing order. For example, 8 entries with
    // topCount 5 give a new array holding entries 0 to 4.
    for(int i=0; i<topCount; i++)
      pruned[i] = data[i];
    return pruned;
  }

}
