/*
 * Supplies pie-slice labels and drill-down links for per-database ASH data keyed by service,
 * module and action. Each method reads the m_pieData entry at the given slice index, cast to
 * RacAshSMADatabaseData.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMADatabaseData;

public class RacTopSMAPie extends WaitDetailsPie
{

  public RacTopSMAPie(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  /**
   * Any blank part is replaced with the localized UNNAMED text, and the label is built as "action
   * (module) (service)". For example, service "svc", module "" and action "a1" gives "a1 (U)
   * (svc)", where U is the UNNAMED text.
   */
  protected String getKeyDisplayValue(int rowIdx)
  {
    RacAshSMADatabaseData ashData = (RacAshSMADatabaseData)this.m_pieData[rowIdx];
    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(), this.m_parentBean.getLocale());

    String unnamedStr = rb.getString("UNNAMED");
    String servStr = ashData.getService();
    String modStr = ashData.getModule();
    String actStr = ashData.getAction();

    if (servStr.trim().equals(""))
    {
      servStr = unnamedStr;
    }

    if (modStr.trim().equals(""))
    {
      modStr = unnamedStr;
    }

    if (actStr.trim().equals(""))
    {
      actStr = unnamedStr;
    }
    return new StringBuffer().append(actStr).append(" (").
      append(modStr).append(") (").append(servStr).
      append(")").toString();
  }

  /**
   * Blank parts become a single space before the URL is built. The parent bean must be a
   * RacOverview, which supplies the context path, target name, target type and refresh choice.
   */
  protected String getUrlForKey(int rowIndex)
  {
    RacAshSMADatabaseData ashData = (RacAshSMADatabaseData)this.m_pieData[rowIndex];
    String service = ashData.getService();
    String module = ashData.getModule();
    String action = ashData.getAction();

    if (service.trim().equals("")) {
      service = " ";
    }
    if (module.trim().equals("")) {
      module = " ";
    }
    if (action.trim().equals("")) {
      action = " ";
    }

    if ((service == null) || (module == null) || (action == null))
    {
      return null;
    }
    RacOverview parent = (RacOverview)this.m_parentBean;

    return RacLinkingUtil.getSMADetailsURL(
      parent.getContextPath(), "doLoad", 
      parent.getTargetName(), parent.getTargetType(), 
      parent.getRefreshChoice(), service, module, action);
  }
}
