/*
 * Line chart whose data and links depend on m_type, compared against the string constants at the
 * end: "1" throughput, "2" throughput detail, "3" coherency. getChart records the servlet context
 * and request, then fetches the matching chart from m_chartDS. For type "1" with the "count" view,
 * it also sets a localized header that names the currently up instances. getCurveLegendURL uses
 * the recorded context and request to build curve links: a RAC performance drill-down for type
 * "1", an instance top-sessions page for type "2", and an empty string for any other type.
 * getYAxisTitle derives a per-second or per-transaction label from m_rateType.
 */
package oracle.sysman.db.rac.util;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class RacLinesSVGChart extends RacGenericChart
{

    /**
     * Rate type defaults to "statPerSec" and throughput view to "count".
     */
    public RacLinesSVGChart(RacChartDataSource ds, String type)
    {
        m_rateType = "statPerSec";
        m_throughputChart = "count";
        m_chartDS = ds;
        m_type = type;
    }

    /**
     * The defaults are replaced by the arguments, so passing null leaves the field null;
     * getCurveLegendURL resets a null rate type, but getYAxisTitle does not.
     */
    public RacLinesSVGChart(RacChartDataSource ds, String type, String rateType, String throughputChart)
    {
        m_rateType = "statPerSec";
        m_throughputChart = "count";
        m_chartDS = ds;
        m_type = type;
        m_rateType = rateType;
        m_throughputChart = throughputChart;
    }

    /**
     * Only throughput charts keep the inherited margin; all other types report -1.
     */
    public int getLeftMargin()
    {
        if(m_type.equals("1"))
            return super.getLeftMargin();
        else
            return -1;
    }

    public void setThroughputChart(String throughput)
    {
        m_throughputChart = throughput;
    }

    public void setRateType(String rateType)
    {
        m_rateType = rateType;
    }

    public RacGenericChart getChart(ServletContext context, HttpServletRequest request)
        throws Exception
    {
        // These are kept so a later getCurveLegendURL call for type "2" can resolve the instance
        // target through RacTargetUtil; before getChart runs they are null and the link falls back
        // to a plain composed name.
        m_context = context;
        m_request = request;
        // Types other than "1", "2" and "3", including "0", leave this null and return it.
        RacLinesSVGChart chart = null;
        if(m_type.equals("1"))
        {
            chart = m_chartDS.getThruputSVGChart(context, request, m_rateType, m_throughputChart);
            if(m_throughputChart.equals("count"))
            {
                ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
                // Formatting runs before the null check; the result is used only when
                // getCurrentUpInsts returns a value, otherwise the header is the bare
                // DB_THROUGHPUT text.
                String upInsts = MessageFormat.format(racrb.getString("CURRENT_UP_INSTANCES"), new Object[] {
                    m_chartDS.getCurrentUpInsts()
                });
                if(m_chartDS.getCurrentUpInsts() != null)
                    chart.setChartHeader((new StringBuffer()).append(racrb.getString("DB_THROUGHPUT")).append(" ( ").append(upInsts).append(" ) ").toString());
                else
                    chart.setChartHeader(racrb.getString("DB_THROUGHPUT"));
            }
        } else
        if(m_type.equals("2"))
        {
            chart = m_chartDS.getThruputDetailSVGChart(context, request);
            // Hands this chart's throughput view on to the fetched detail chart.
            chart.setThroughputChart(m_throughputChart);
        } else
        if(m_type.equals("3"))
            chart = m_chartDS.getCoherencySVGChart(context, request);
        return chart;
    }

    public String getCurveLegendURL(int curveIndex)
    {
        String targetName = (String)m_cNames.get(curveIndex);
        String url = "";
        if(m_type.equals("1"))
        {
            // Resets a null rate type so the link always carries a rateType parameter.
            if(m_rateType == null)
                m_rateType = "statPerSec";
            // Curve names for type "1" are metric names, passed as the throughPut parameter of the
            // drill-down link.
            String metricName = (String)m_cNames.get(curveIndex);
            Hashtable params = new Hashtable();
            String target = m_chartDS.getRacTargetName();
            String type = m_chartDS.getRacTargetType();
            params.put("target", target);
            params.put("type", type);
            params.put("throughPut", metricName);
            params.put("drillDown", "thruput");
            params.put("event", "doLoad");
            params.put("rateType", m_rateType);
            url = URLUtil.getURL("/em/console/rac/racPerfDetails", params);
        } else
        if(m_type.equals("2"))
        {
            String target = m_chartDS.getRacTargetName();
            if(m_context != null && m_request != null)
            {
                // The instance name is composed as RAC target plus "_[INST]" plus curve name, for
                // example "orcl" and curve "orcl1" give "orcl_[INST]orcl1", which is then resolved
                // as an oracle_database target.
                target = RacTargetUtil.getRacInstTargetName(m_context, m_request, (new StringBuffer()).append(target).append("_[INST]").append(targetName).toString(), "oracle_database");
            } else
            {
                target = (new StringBuffer()).append(target).append("_[INST]").append(targetName).toString();
            }
            String contextPath = "/em";
            String controllerPath = "/console/database/instance/topSessions";
            Hashtable params = new Hashtable();
            params.put("event", "doLoad");
            params.put("target", target);
            params.put("type", "oracle_database");
            url = URLUtil.getURL((new StringBuffer()).append(contextPath).append(controllerPath).toString(), params, null, true);
        } else
        if(m_type.equals("3"));
        return url;
    }

    public String getCurveURL(int i)
    {
        return getCurveLegendURL(i);
    }

    public String getYAxisTitle()
    {
        if(m_type.equals("1") || m_type.equals("2"))
        {
            // Per-second or per-transaction wording is chosen for types "1" and "2"; type "3"
            // keeps whatever title was set earlier.
            ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), NLSUtil.getClientLocale(null));
            if(m_rateType.equals("statPerSec"))
                m_yAxisTitle = rb.getString("SP_PER_SECOND");
            else
                m_yAxisTitle = rb.getString("SP_PER_TRANSACTION");
        }
        return m_yAxisTitle;
    }

    String m_rateType;
    String m_throughputChart;
    private ServletContext m_context;
    private HttpServletRequest m_request;
    /**
     * Type codes matched against m_type; "0" has no branch in getChart, getCurveLegendURL or
     * getYAxisTitle.
     */
    public static final String WAIT_RATIO_CHART = "0";
    public static final String THRUPUT_CHART = "1";
    public static final String THRUPUT_DETAIL_CHART = "2";
    public static final String COHERENCY_CHART = "3";

}
