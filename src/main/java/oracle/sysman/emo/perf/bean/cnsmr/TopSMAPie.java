/*
 * Labels and links pie slices built from AshSMASystemData rows. Each slice gets an "action
 * (module) (service)" label, with blank parts replaced by the unnamed text, and a link to the
 * service/module/action details page. The link uses page context taken from the parent bean, which
 * must be an Overview. The message bundle is loaded once, using the parent bean's locale.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.perf.metric.ash.AshSMASystemData;

public class TopSMAPie extends WaitDetailsPie
{
  private ResourceBundle m_resBundle = null;

  // 'parentBean' must be Overview instance
  public TopSMAPie(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  protected String getKeyDisplayValue(int rowIdx)
  {
    // Each m_pieData entry must be an AshSMASystemData, or the cast throws ClassCastException.
    AshSMASystemData ashData = (AshSMASystemData)m_pieData[rowIdx];
    String service = ashData.getService();
    String module = ashData.getModule();
    String action = ashData.getAction();
    
    if (service == null || service.trim().equals(""))
      service = getResourceBundle().getString("UNNAMED");
    if (module == null || module.trim().equals(""))
      module = getResourceBundle().getString("UNNAMED");
    if (action == null || action.trim().equals(""))
      action = getResourceBundle().getString("UNNAMED");
      
    // For example, service "sales", a blank module and action "post" give "post (<unnamed>)
    // (sales)".
    return action + " (" + module + ") (" + service + ")";
  }
  
  protected String getUrlForKey(int rowIndex)
  {
    AshSMASystemData ashData = (AshSMASystemData)m_pieData[rowIndex];
    String service = ashData.getService();
    String module = ashData.getModule();
    String action = ashData.getAction();
    
    // Only null keys suppress the link; empty strings still produce a URL.
    if (service==null || module==null || action==null)
      return null;
    else {
      // A parent bean that is not an Overview throws ClassCastException here.
      Overview parent = (Overview)m_parentBean;
      return LinkingUtil.getSMADetailsURL(parent.getContextPath(), "doLoad",
                               parent.getTargetName(), parent.getTargetType(),
                               service, module, action, parent.getRefreshChoice());
    }
  }

  protected ResourceBundle getResourceBundle()
  {
    // Cached after the first call, so later locale changes on the parent are not picked up.
    if (m_resBundle==null)
      m_resBundle = ResourceBundle.getBundle
          (TopConsumersMsg.class.getName(), 
                                                        m_parentBean.getLocale());
    return m_resBundle;
  }
  
  
}
