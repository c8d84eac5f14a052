/*
 * Historic counterpart of HostChart that takes its locale, context path, host name and margin
 * widths from a HistPerfPageBean rather than a DBInstance. m_instance is never assigned here.
 * populate is overridden to do nothing, so no credentials or request attribute are set. Labels,
 * colors and the host summary link follow the same run-queue rule as HostChart.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rsc.inst.DBMsg;

public class HostHistoricChart extends GenericChart
{

    public HostHistoricChart(HistPerfPageBean bean)
    {
        m_bean = bean;
    }

    private HistPerfPageBean m_bean;
    private ResourceBundle m_rb;

    private ResourceBundle getBundle()
    {
        if (m_rb == null)
        {
            // Loaded once in the bean's locale and cached.
            m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());
        }
        return m_rb;
    }

    public void populate(ServletContext sc, HttpServletRequest request) throws Exception
    {

    }

    public int getLeftMargin()
    {
        // Historic width from the bean plus 5, as in the real-time margin.
        return (DBInstanceInitializer.getChartWidthHistoric(m_bean) + 5);
    }



    public int getRightMargin()
    {
        return DBInstanceInitializer.getChartRightMarginHistoric(m_bean);
    }



    public String
    getCurveURL(int curveIndex)
    {
        // The target is taken straight from the bean's m_hostName field.
        return ( new StringBuffer()
                 .append(m_bean.getContextPath())
                 .append("/console/monitoring/hostSummary")
                 .append("$pageType=current$selTab=1$target=")
                 .append(m_bean.m_hostName)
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

    public String getChartHeader()
    {
        if (DBInstanceInitializer.CHART_NAME_RUNQUEUE.equals(getChartName()))
            return getBundle().getString("HOST");
        else
            return null;
    }





    public Color
    getCurveColor(int curveIndex) {


        // Color is chosen by chart name alone, the same way as in HostChart.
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
