/*
 * Picks one host or instance SVG chart by a type key and stores it in the HTTP session under this
 * chart's name. populate calls getChart, which asks m_chartDS for a table of charts (the instance
 * table for "pgScanRate" and "cpuLoad", the host table for any other key), takes the entry for
 * m_hostChartType and tags it with that key. populate then copies this object's name, header and
 * y-axis title onto the fetched chart before calling lineUp. Curve and legend links both lead to
 * the host summary page of the curve's target.
 */
package oracle.sysman.db.rac.util;

import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.util.cabo.PageUtil;

public class RacHostsSVGChart extends RacGenericChart
{
	/**
	 * The "cpuLoad" assignment is overwritten by the argument, so a null hostChartType makes the
	 * equals calls in getChart throw.
	 */
	public RacHostsSVGChart(RacChartDataSource ds, String hostChartType)
    {
        m_hostChartType = "cpuLoad";
        m_chartDS = ds;
        m_hostChartType = hostChartType;
    }

    /**
     * Leaves the type at "cpuLoad", so getChart reads from the instance chart table.
     */
    public RacHostsSVGChart(RacChartDataSource ds)
    {
        m_hostChartType = "cpuLoad";
        m_chartDS = ds;
    }

    public RacGenericChart getChart(ServletContext context, HttpServletRequest request)
        throws Exception
    {
        Hashtable charts = new Hashtable();
        if(m_hostChartType.equals("pgScanRate") || m_hostChartType.equals("cpuLoad"))
            charts = m_chartDS.getInstsSVGChart(context, request);
        else
            charts = m_chartDS.getHostsSVGChart(context, request);
        // The cast requires the table to hold RacHostsSVGChart values; the fetched chart, not this
        // one, is what callers receive.
        RacHostsSVGChart chart = (RacHostsSVGChart)charts.get(m_hostChartType);
        chart.setHostChartType(m_hostChartType);
        return chart;
    }

    public String getCurveLegendURL(int curveIndex)
    {
        // The curve name at curveIndex is used as the host target name, for example "h1" gives
        // target=h1 with type=host.
        String targetName = (String)m_cNames.get(curveIndex);
        String pageName = "monitoring/hostSummary";
        Hashtable properties = new Hashtable();
        Hashtable events = new Hashtable();
        properties.put("pageType", "current");
        properties.put("target", targetName);
        properties.put("type", "host");
        String url = "/em/console/" + PageUtil.getDestination(pageName, properties, events);
        return url;
    }

    public String getCurveURL(int i)
    {
        return getCurveLegendURL(i);
    }

    public void setHostChartType(String hostChartType)
    {
        m_hostChartType = hostChartType;
    }

    public void populate(ServletContext context, HttpServletRequest request)
        throws Exception
    {
        // Passing true creates a session when the request has none, so the setAttribute below
        // always has a session to write to.
        HttpSession session = request.getSession(true);
        RacGenericChart chart = getChart(context, request);
        if(chart != null)
        {
            chart.setChartName(m_chartName);
            chart.setChartHeader(m_chartHeader);
            chart.setYAxisTitle(m_yAxisTitle);
            session.setAttribute(m_chartName, chart);
        }
        lineUp();
    }

    String m_hostChartType;
}
