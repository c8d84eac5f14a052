/*
 * Labels and links pie slices built from AshSMSystemData rows. Each slice gets a "module
 * (service)" label, with blank parts replaced by the unnamed text, and a link to the
 * service/module details page at page "1". The page context comes from the parent bean, which must
 * be an Overview. The bundle is cached from the parent bean's locale.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.perf.metric.ash.AshSMSystemData;

public class TopSMPie extends WaitDetailsPie
{
  private ResourceBundle m_resBundle = null;

  // 'parentBean' must be Overview instance
  public TopSMPie(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  protected String getKeyDisplayValue(int rowIdx)
  {
    // Each m_pieData entry must be an AshSMSystemData, or the cast throws ClassCastException.
    AshSMSystemData ashData = (AshSMSystemData)m_pieData[rowIdx];
    String service = ashData.getService();
    String module = ashData.getModule();
    
    if (service == null || service.trim().equals(""))
      service = getResourceBundle().getString("UNNAMED");
    if (module == null || module.trim().equals(""))
      module = getResourceBundle().getString("UNNAMED");
    
    // For example, a blank service and module "billing" give "billing (<unnamed>)".
    return module + " (" + service + ")";
  }
  
  protected String getUrlForKey(int rowIndex)
  {
    AshSMSystemData ashData = (AshSMSystemData)m_pieData[rowIndex];
    String service = ashData.getService();
    String module = ashData.getModule();
    
    // Only null keys suppress the link; blank strings still produce a URL.
    if (service==null || module==null)
      return null;
    else {
      // A parent bean that is not an Overview throws ClassCastException here.
      Overview parent = (Overview)m_parentBean;
      return LinkingUtil.getSMDetailsURL(parent.getContextPath(), "doLoad",
                               parent.getTargetName(), parent.getTargetType(),
                               service, module, "1", parent.getRefreshChoice());
    }
  }

  protected ResourceBundle getResourceBundle()
  {
    // Loaded once and reused, so the locale at the first call applies from then on.
    if (m_resBundle==null)
      m_resBundle = ResourceBundle.getBundle
          (TopConsumersMsg.class.getName(), 
                                                        m_parentBean.getLocale());
    return m_resBundle;
  }
  
  
}
