/*
 * Feeds a RAC top-actions pie chart. Each slice's row in m_pieData must be a
 * RacAshSMADatabaseData: its action names the slice, and its service, module and action build the
 * drill-down link. The parent bean must be a RacSMDetails, since the link takes that bean's
 * context path, target and refresh choice.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMADatabaseData;

public class RacTopActionsPie extends WaitDetailsPie
{
  public RacTopActionsPie(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  protected String getKeyDisplayValue(int rowIdx)
  {
    RacAshSMADatabaseData ashData=(RacAshSMADatabaseData)m_pieData[rowIdx];
    ResourceBundle rb =
      ResourceBundle.getBundle(TopConsumersMsg.class.getName(),
                               m_parentBean.getLocale());
    String UNNAMED_STR            = rb.getString("UNNAMED");
    String actStr = ashData.getAction();
    // A blank or all-space action, such as "  ", is labelled with the UNNAMED text for the parent
    // bean's locale.
    if(actStr.trim().equals(""))
      actStr = UNNAMED_STR;
    return (actStr);
  }

  protected String getUrlForKey(int rowIndex)
  {
    RacAshSMADatabaseData ashData=(RacAshSMADatabaseData)m_pieData[rowIndex];
    String service = ashData.getService();
    String module  = ashData.getModule();
    String action  = ashData.getAction();

    // Blank values are replaced by a single space.
    if ( service.trim().equals(""))
    {
      service = " ";
    }
    if ( module.trim().equals(""))
    {
      module = " ";
    }
    if ( action.trim().equals(""))
    {
      action = " ";
    }

    if ((service != null) && (module != null))
    {
      RacSMDetails parent = (RacSMDetails)m_parentBean;
      // Builds the SMA details link with the doLoad action, passing the space-padded names in
      // place of blanks.
      return RacLinkingUtil.getSMADetailsURL(parent.getContextPath(),
                                             "doLoad",
                                             parent.getTargetName(),
                                             parent.getTargetType(),
                                             parent.getRefreshChoice(),
                                             service,
                                             module,
                                             action);
    }

    return (null);
  }

}
