package oracle.sysman.db.rac.util;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.GenericChart;

/**
 * Chart for RAC waits; m_type selects the wait overview ("1", same as WAIT_CHART) or the
 * per-instance detail chart ("2", same as WAIT_DETAIL_CHART).
 */
public class RacWaitsSVGChart extends RacGenericChart
{
  public static final String WAIT_CHART = "1";
  public static final String WAIT_DETAIL_CHART = "2";
  private ResourceBundle m_rb = ResourceBundle.getBundle
      (oracle.sysman.db.rsc.inst.DBMsg.class.getName(), 
       NLSUtil.getClientLocale(null));
  private ServletContext m_context;
  private HttpServletRequest m_request;

  public RacWaitsSVGChart()
  {
  }
  public RacWaitsSVGChart(RacChartDataSource waitChart,String type)
  {
    this.m_chartDS = waitChart;
    this.m_type = type;
  }

  public int getLeftMargin()
  {
    if (m_type.equals("1"))
      return super.getLeftMargin();
    // Only the wait overview uses the inherited left margin; every other type returns -1.
    return -1;
  }

  public RacGenericChart getChart(ServletContext context,HttpServletRequest request)
  throws Exception
  {
    RacWaitsSVGChart svgChart = null;
    // Kept so getCurveURL can resolve instance target names. Until this method has run, both stay
    // null and getCurveURL builds the name by plain concatenation.
    m_context=context;
    m_request=request;
    if (m_type.equals("1")) 
    {
      svgChart = m_chartDS.getWaitsSVGChart(context,request);
      ResourceBundle racrb = NLSUtil.getBundle(oracle.sysman.db.rsc.rac.RacCommonMsg.class.getName(), request); 

      String upInsts = MessageFormat.format(racrb.getString("CURRENT_UP_INSTANCES"), m_chartDS.getCurrentUpInsts());
      ResourceBundle rb = NLSUtil.getBundle
        (oracle.sysman.db.rsc.inst.DBMsg.class.getName(), request);

      // The up-instance text is added to the header only when the data source provides it.
      if(m_chartDS.getCurrentUpInsts()!=null)
      svgChart.setChartHeader(rb.getString("ACT_SESS_WAIT_WORK")+" ( "+upInsts+" ) ");
      else
    	  svgChart.setChartHeader(rb.getString("ACT_SESS_WAIT_WORK"));
    }
    else if ((m_type.equals("2"))) 
    {
     svgChart = m_chartDS.getWaitDetailsSVGChart(context,request);
    }
    // This is null when m_type is neither "1" nor "2".
    return svgChart;
  }

  /**
   * The drill down URL for the given curve index.
   *
   * @param curveIndex Index of the Curve whose drill down URL must be returned.
   * @return The URL for drilling down for this Curve.
   */
  public String getCurveURL(
                            int curveIndex)
  {
    String target = m_chartDS.getRacTargetName();
    String type   = m_chartDS.getRacTargetType();
    String url    = "";
    if (m_type.equals("1")) 
    {
      // In the overview each curve name is a wait name. In the detail chart it is an instance
      // name.
      String waitName = (String) m_cNames.get(curveIndex);

      Hashtable params = new Hashtable();
      params.put("target", target);
      params.put("type", type);
      params.put("wait", waitName);
      params.put("drillDown", "wait");
      params.put("event", "doLoad");

      url = URLUtil.getURL("/em/console/rac/racPerfDetails", params);
    }
    else if (m_type.equals("2")) 
    {
      String waitClass = m_chartDS.getMetricName();
      String instName  = (String) m_cNames.get(curveIndex);
      // Without context and request, the instance target is "<rac target>_[INST]<instance>", e.g.
      // "racdb" and "racdb1" give "racdb_[INST]racdb1".
      if(m_context==null && m_request==null)
      target = target + "_[INST]" + instName;
      else
    	  target = RacTargetUtil.getRacInstTargetName(m_context,m_request,target + "_[INST]" + instName,"oracle_database");
     
      Hashtable params = new Hashtable();
      params.put("target", target);
      params.put("type", "oracle_database");
      params.put("waitClass", waitClass);
      params.put("event", "doLoad");

      url = URLUtil.getURL("/em/console/database/instance/waitDetails", params);
    }
    // This is an empty string for any other chart type.
    return url;
  }

  /**
   * This returns the format of the values plotted in the Y axis.
   *
   * @return Format The format of values plotted in the Y-axis.
   */
  public Format getYAxisLabelFormat()
  {
    // For example, 3.456 shows as "3.46" on the detail chart and as "3.5" on the overview.
    if (m_type.equals("2"))
      return new DecimalFormat("#0.00");
    else
      return new DecimalFormat("#0.0");
  }


  /**
   * The drill down URL for the specified curve in the legend.
   *
   * @param curveIndex Index of the Curve whose drill down URL must be returned.
   * @return The URL for drilling down the legend for this Curve.
   */
  public String getCurveLegendURL(
                                  int curveIndex)
  {
    return getCurveURL(curveIndex);
  }

  /**
   * The color for the specified curve index.
   *
   * @param curveIndex Index of the Curve whose color must be returned.
   * @return The color for the specified curve index.
   */
  public Color getCurveColor(
                             int curveIndex)
  {
    // Colors come from the shared waits table, looked up by curve index, so the same index always
    // gets the same color.
    return (Color) GenericChart.m_waitsColorsTable.get(curveIndex);
  }

  // Methods for accessing the Max line
  /**
   * Returns the maximum level value to be displayed on the chart.
   * For RAC Waits chart it is number of CPUs
   * Returns <code>null</code> if the maximum is not applicable.
   * 
   * @return Object The maximum level value to be displayed.
   */ 
  public Object getMaxLevelValue()
  {
    // A value of -1 from the data source means no CPU count is known. Returning null then leaves
    // out the max line.
    if(m_chartDS.getMaxCpu() == -1)
    {
      return null;
    }
    else
    {
      return new Integer(m_chartDS.getMaxCpu());
    }
  }

  /**
   * Returns the label of the maximum level curve.
   * 
   * @return String The label of the maximum level curve.
   */ 
  public String getMaxLevelLabel()
  {
    return m_rb.getString("MAX_CPU");
  }

  /**
   * Returns the color of the maximum line.
   *
   * @return The color of the maximum line.
   */ 
  public Color getMaxLevelColor()
  {
    return Color.red;
  }

}
