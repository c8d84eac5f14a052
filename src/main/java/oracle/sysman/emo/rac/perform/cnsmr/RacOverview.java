package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.bean.cnsmr.Overview;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshDatabaseLevel;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshProcessedData;
import oracle.sysman.emo.rac.perform.metric.ash.RacDimensionData;

/**
* This is the RAC-specific bean that obtains the Service, Service/Module,
* Service/Module/Action and Client pie chart data for the Top Consumers overview page.
*/
public class RacOverview extends Overview
{
  /**
   * Level indices into the service/module/action hierarchy of dimension 4: 2 is service, 1 is
   * service/module and 0 is service/module/action. Client data in dimension 5 uses level 0. These
   * are non-final instance fields, so each bean has its own copy.
   */
  int SERVICE_HIER_INDEX  = 2;
  int SM_HIER_INDEX       = 1;
  int SMA_HIER_INDEX      = 0;
  int CLIENT_HIER_INDEX   = 0;

  //---------------------------------------------------------
  // private data
  //---------------------------------------------------------

  /**
  * The top services pie bean for the overview page
  */
  private RacTopServicesPie m_servicePie = new RacTopServicesPie(this);

  /**
  * The top service/module pie bean for the overview page
  */
  private RacTopSMPie m_SMPie = new RacTopSMPie(this);

  /**
  * The top service/module/action pie bean for the overview page
  */
  private RacTopSMAPie m_SMAPie = new RacTopSMAPie(this);

  /**
  * The top clients pie bean for the overview page
  */
  private RacTopClientsPie m_clientPie = new RacTopClientsPie(this);
  public String getHeader()
  {
    String header = super.getHeader();

    return header;
  }

  public MetricResult collectMetricResult() throws Exception
  {
    // The data object of this metric result is cast to RacAshProcessedData in setUpPieCharts, so
    // this metric must yield that type.
    return DBUtil.getMetricResult(this.getBajaContext(), this.getTargetName(), this.getTargetType(), "RAC_ASH_ROLLUP");
  }

  /**
   * Either all four pies are filled from one result or all four are empty, so the pies never mix
   * data from different results.
   */
  protected void setUpPieCharts()
  {
    // All pies come from the same processed ASH data
    if(m_metricResult != null)
    {
      // A data object of any other type throws ClassCastException here.
      RacAshProcessedData procData = (RacAshProcessedData)m_metricResult.getDataObject();

      setTopServicesPieChart(procData);
      setTopSMPieChart(procData);
      setTopSMAPieChart(procData);
      setTopClientsPieChart(procData);
    }
    else
    {
      // Each init builds an empty pie; the inherited resets would reset the base bean's own
      // pies, which this bean never builds.
      initTopServicesPieChart();
      initTopSMPieChart();
      initTopSMAPieChart();
      initTopClientsPieChart();
    }
  }

  protected void setTopServicesPieChart(RacAshProcessedData procData)
  {
    // A new pie bean replaces the old one on every fill. Callers must fetch it again through the
    // getter rather than keep an earlier reference.
    initTopServicesPieChart();

    // dimension 4 holds the service/module/action hierarchy
    RacDimensionData smaData= procData.getDimensionData(4);

    AshData[] ashRows = smaData.getLevelDataForWaitState(SERVICE_HIER_INDEX,
                                          3,
                                          RacAshDatabaseLevel.ALL_STATE_INDEX);

    // The top count for this level is used both to prune the rows and as the last argument to
    // setData, so the shown rows and the reported top count agree.
    AshData[] prunedRows = prune(ashRows, smaData.getTopCount(SERVICE_HIER_INDEX,
      3));

    // getCount supplies the total for the whole level, not just the pruned rows.
    m_servicePie.setData(prunedRows, smaData.getCount(SERVICE_HIER_INDEX), smaData.getTopCount(SERVICE_HIER_INDEX,3));
  }


  protected void setTopSMPieChart(RacAshProcessedData procData)
  {
    initTopSMPieChart();

    RacDimensionData smaData= procData.getDimensionData(4);

    AshData[] ashRows = smaData.getLevelDataForWaitState(SM_HIER_INDEX,
          3,
          RacAshDatabaseLevel.ALL_STATE_INDEX);

    AshData[] prunedRows = prune(ashRows, smaData.getTopCount(SM_HIER_INDEX,
      3));

    m_SMPie.setData(prunedRows, smaData.getCount(SM_HIER_INDEX), smaData.getTopCount(SM_HIER_INDEX,3));
  }

  protected void setTopSMAPieChart(RacAshProcessedData procData)
  {
    initTopSMAPieChart();
    RacDimensionData smaData= procData.getDimensionData(4);

    AshData[] ashRows = smaData.getLevelDataForWaitState(SMA_HIER_INDEX,
                                          3,
                                          RacAshDatabaseLevel.ALL_STATE_INDEX);

    AshData[] prunedRows = prune(ashRows, smaData.getTopCount(SMA_HIER_INDEX,
      3));
    m_SMAPie.setData(prunedRows, smaData.getCount(SMA_HIER_INDEX), smaData.getTopCount(SMA_HIER_INDEX,3));
  }


  protected void setTopClientsPieChart(RacAshProcessedData procData)
  {
    // Same steps as the service pie, but on dimension 5 at client level 0.
    initTopClientsPieChart();

    // dimension 5 holds the client data
    RacDimensionData clientData= procData.getDimensionData(5);

    AshData[] ashRows = clientData.getLevelDataForWaitState(CLIENT_HIER_INDEX,
                                          3,
                                          RacAshDatabaseLevel.ALL_STATE_INDEX);

    AshData[] prunedRows = prune(ashRows, clientData.getTopCount(CLIENT_HIER_INDEX,
      3));
    m_clientPie.setData(prunedRows, clientData.getCount(CLIENT_HIER_INDEX),
                        clientData.getTopCount(CLIENT_HIER_INDEX,3));
  }

  /**
   * Each init builds a fresh pie instead of reusing the current one.
   */
  protected void initTopServicesPieChart()
  {
    m_servicePie = new RacTopServicesPie(this);
  }

  protected void initTopSMPieChart()
  {
    m_SMPie = new RacTopSMPie(this);
  }

  protected void initTopSMAPieChart()
  {
    m_SMAPie = new RacTopSMAPie(this);
  }

  protected void initTopClientsPieChart()
  {
    m_clientPie = new RacTopClientsPie(this);
  }

  public RacTopServicesPie getRacTopServicesPie()
  {
    return m_servicePie;
  }

  public RacTopSMPie getRacTopSMPie()
  {
    return m_SMPie;
  }

  public RacTopSMAPie getRacTopSMAPie()
  {
    return m_SMAPie;
  }

  public RacTopClientsPie getRacTopClientsPie()
  {
    return m_clientPie;
  }
}
