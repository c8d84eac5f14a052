/*
 * Supplies pie chart slice labels and drill-down links for RAC top modules, where each slice is a
 * service and module pair read from the RacAshSMDatabaseData entries of m_pieData. Blank modules
 * are labelled with the localized UNNAMED text, and in links a blank service or module becomes a
 * single space.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMDatabaseData;

public class RacTopModulesPie extends WaitDetailsPie
{
  public RacTopModulesPie(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  protected String getKeyDisplayValue(int rowIdx)
  {
    RacAshSMDatabaseData ashData = (RacAshSMDatabaseData)m_pieData[rowIdx];
    
    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(), m_parentBean.getLocale());
    String UNNAMED_STR = rb.getString("UNNAMED");
  
    String modStr = ashData.getModule();
    // The module must not be null, since it is trimmed; an empty or whitespace-only module shows
    // as UNNAMED.
    if (modStr.trim().equals(""))
        modStr = UNNAMED_STR;

    return modStr;
    
  }
  
  protected String getUrlForKey(int rowIndex)
  {
    RacAshSMDatabaseData ashData = (RacAshSMDatabaseData)m_pieData[rowIndex];
    String service = ashData.getService();
    String module  = ashData.getModule();
    
    // Blank values become one space so the service and module details link is still produced;
    // service and module must not be null here.
    if(service.trim().equals(""))
    {
      service = " ";
    }
    
    if(module.trim().equals(""))
    {
      module = " ";
    }
    
    if(service != null && module != null)
    {
      // The parent bean must be a RacServiceDetails, which supplies the context path, target and
      // refresh choice.
      RacServiceDetails parent = (RacServiceDetails) m_parentBean;          
      return RacLinkingUtil.getSMDetailsURL(parent.getContextPath(), 
               "doLoad",parent.getTargetName(),parent.getTargetType(),"1",parent.getRefreshChoice(),service, module);     
    }
    else
    {
      return null;
    }
  }
  

}
