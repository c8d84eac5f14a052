/*
 * Area chart for the host metrics of a DBInstance; it assigns m_instance at construction and adds
 * host-specific labels, number format, colors and a link to the host summary page. The run-queue
 * chart, recognised by its chart name, gets a header and a length axis title, while every other
 * chart gets no header and a per-second title.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rsc.inst.DBMsg;

public class HostChart extends GenericChart
{




    public HostChart(DBInstance instance)
    {
     m_instance = instance;

    }

    private ResourceBundle m_rb;

    private ResourceBundle getBundle()
    {
        // The bundle is loaded once in the instance's locale and cached for later calls.
        if (m_rb == null)
        {
            m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_instance.getLocale());
        }
        return m_rb;
    }


    public String getChartHeader()
    {
        if (DBInstanceInitializer.CHART_NAME_RUNQUEUE.equals(getChartName()))
            return getBundle().getString("HOST");
        else
            return null;
    }



    public Format getYAxisLabelFormat()
    {
        // One decimal place, which getMaxValueString also uses.
        return new DecimalFormat("#0.0");
    }


    public void populate(ServletContext sc, HttpServletRequest request) throws Exception
    {
        super.populate(sc, request);

    }


    public String
    getCurveURL(int curveIndex)
    {
        // Every curve gets the same host summary URL, with "$" separating the parameters and the
        // host label as target.
        return ( new StringBuffer()
                 .append(m_instance.getContextPath())
                 .append("/console/monitoring/hostSummary")
                 .append("$pageType=current$selTab=1$target=")
                 .append(m_instance.getHostDetailsLinkLabel())
                 .append("$type=host")).toString();

    }

    public String
    getYAxisTitle()
    {
        if (DBInstanceInitializer.CHART_NAME_RUNQUEUE.equals(getChartName()))
            return getBundle().getString("LENGTH");
        else
            return getBundle().getString("SP_PER_SECOND");
    }


    public Color
    getCurveColor(int curveIndex) {

    // Color depends only on the chart name, not the index: the first table entry for the run-queue
    // chart, the second for any other.
    if (DBInstanceInitializer.CHART_NAME_RUNQUEUE.equals(getChartName()))
    {
        return(Color)defaultTable.get(0);

    }
    else
    {
        return(Color)defaultTable.get(1);

    }

}
}
