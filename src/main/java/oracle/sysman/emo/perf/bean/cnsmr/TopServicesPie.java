/*
 * Draws the wait-details pie with one slice per service from ASH service data. Slice labels show
 * the service name, or the localized unnamed label when blank, and named slices link to the
 * service details page built from the parent Overview bean's context path, target and refresh
 * choice; the message bundle is loaded lazily from the parent's locale.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.perf.metric.ash.AshServiceSystemData;

public class TopServicesPie extends WaitDetailsPie
{
    private ResourceBundle m_resBundle;

    public TopServicesPie(DBMonitoringObject dbMonitoringObject)
    {
        super(dbMonitoringObject);
        // Left null so getResourceBundle loads the bundle on first use.
        m_resBundle = null;
    }

    protected String getKeyDisplayValue(int rowIdx)
    {
        String dataStr = ((AshServiceSystemData)m_pieData[rowIdx]).getService();
        // Same blank-name rule as TopServices.getDataAt.
        if(dataStr == null || dataStr.trim().equals(""))
            dataStr = getResourceBundle().getString("UNNAMED");
        return dataStr;
    }

    protected String getUrlForKey(int rowIdx)
    {
        String serviceTraceName = ((AshServiceSystemData)m_pieData[rowIdx]).getService();
        // Only null or empty names go without a link; a whitespace-only name still gets a URL even
        // though its label reads unnamed.
        if(serviceTraceName != null && !serviceTraceName.equals(""))
        {
            // m_parentBean must be an Overview, or the cast throws ClassCastException.
            Overview parentBean = (Overview)m_parentBean;
            return LinkingUtil.getServiceDetailsURL(parentBean.getContextPath(), "doLoad", parentBean.getTargetName(), parentBean.getTargetType(), serviceTraceName, "1", parentBean.getRefreshChoice());
        } else
        {
            return null;
        }
    }

    protected ResourceBundle getResourceBundle()
    {
        // Cached after the first call, so a later change to the parent's locale is not picked up.
        if(m_resBundle == null)
            m_resBundle = ResourceBundle.getBundle(TopConsumersMsg.class.getName(), m_parentBean.getLocale());
        return m_resBundle;
    }
}
