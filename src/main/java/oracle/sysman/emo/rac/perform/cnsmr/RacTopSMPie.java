/*
 * Labels and links pie slices of ASH data that pair a service with a module, each slice read from
 * m_pieData by row index. Both methods cast the slice to RacAshSMDatabaseData, and the link method
 * also casts the parent bean to RacOverview, so they assume those types.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMDatabaseData;

public class RacTopSMPie extends WaitDetailsPie {

  public RacTopSMPie(DBMonitoringObject parentBean) {
    super(parentBean);
  }

  protected String getKeyDisplayValue(int rowIdx) {
    RacAshSMDatabaseData ashData = (RacAshSMDatabaseData) m_pieData[rowIdx];
    ResourceBundle rb = ResourceBundle.getBundle(
      TopConsumersMsg.class.getName(),
      m_parentBean.getLocale()); 

    String UNNAMED_STR = rb.getString("UNNAMED");
    String servStr = ashData.getService();
    String modStr = ashData.getModule();
    if (servStr.trim().equals(""))
      servStr = UNNAMED_STR;
    if (modStr.trim().equals(""))
      modStr = UNNAMED_STR;
    // Module comes first with the service in parentheses, and a blank value shows the localized
    // UNNAMED text; for example, module "" and service "HR" give the UNNAMED text followed by "
    // (HR)".
    return modStr + " (" + servStr + ")";
  }

  protected String getUrlForKey(int rowIndex) {
    RacAshSMDatabaseData ashData = (RacAshSMDatabaseData) m_pieData[rowIndex];
    String service = ashData.getService();
    String module = ashData.getModule();
    // Blank names become a single space rather than the UNNAMED label, so the details link carries
    // the raw key.
    if (service.trim().equals(""))
      service = " ";
    if (module.trim().equals(""))
      module = " ";
    if (service != null && module != null) {
      RacOverview parent = (RacOverview) m_parentBean;
      return RacLinkingUtil.getSMDetailsURL(parent.getContextPath(), "doLoad",
        parent.getTargetName(), parent.getTargetType(), "1",
        parent.getRefreshChoice(), service, module);
    } else {
      return null;
    }
  }
}
