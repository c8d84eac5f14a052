/*
 * Labels and links pie slices of per-service ASH data from m_pieData. It shows the localized
 * UNNAMED text for a blank service and links each slice to the service details page of the parent
 * RacOverview.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshServiceDatabaseData;

public class RacTopServicesPie extends WaitDetailsPie {

  public RacTopServicesPie(DBMonitoringObject parentBean) {
    super(parentBean);
  }

  protected String getKeyDisplayValue(int rowIdx) {
    ResourceBundle rb = ResourceBundle.getBundle(
      TopConsumersMsg.class.getName(),
      m_parentBean.getLocale()); 
    String UNNAMED_STR = rb.getString("UNNAMED");
    String servStr = ((RacAshServiceDatabaseData) m_pieData[rowIdx]).getService();
    if (servStr.trim().equals(""))
      servStr = UNNAMED_STR;
    return servStr;
  }

  protected String getUrlForKey(int rowIndex) {
    String service = ((RacAshServiceDatabaseData) m_pieData[rowIndex]).getService();
    // A blank service is sent as a single space rather than the UNNAMED label, so the link keeps
    // the raw service key.
    if (service.trim().equals(""))
      service = " ";
    if (service != null) {
      RacOverview parent = (RacOverview) m_parentBean;
      return RacLinkingUtil.getServiceDetailsURL(parent.getContextPath(), "doLoad",
        parent.getTargetName(), parent.getTargetType(), "1", parent.getRefreshChoice(), service);
    } else {
      return null;
    }
  }
}
