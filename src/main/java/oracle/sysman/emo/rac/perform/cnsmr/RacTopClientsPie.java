/*
 * Supplies pie chart slice labels and drill-down links for RAC top clients, reading client IDs
 * from the RacAshClientDatabaseData entries of m_pieData. Blank client IDs are shown as the
 * localized UNNAMED text, but they still get a link that uses a single space as the ID.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshClientDatabaseData;

public class RacTopClientsPie extends WaitDetailsPie
{
  public RacTopClientsPie(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  protected String getKeyDisplayValue(int rowIdx)
  {
    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(), m_parentBean.getLocale());
    String UNNAMED_STR = rb.getString("UNNAMED");
    String clientStr = ((RacAshClientDatabaseData)m_pieData[rowIdx]).getClientID();
        // A null or whitespace-only ID is labelled with the UNNAMED text from TopConsumersMsg.
        if(clientStr == null || clientStr.trim().equals(""))
        {
          clientStr = UNNAMED_STR;
        }
    
    return clientStr;
  }
  
  protected String getUrlForKey(int rowIndex)
  {
    String clientID = ((RacAshClientDatabaseData)m_pieData[rowIndex]).getClientID();
        // A blank ID becomes one space so a details URL can still be built; only a null ID yields
        // no link.
        if(clientID != null && clientID.trim().equals(""))
        {
                clientID = " ";
        }
    
    if(clientID != null)
    {
          // The parent bean must be a RacOverview, which supplies the context path, target and
          // refresh choice.
          RacOverview parent = (RacOverview) m_parentBean;    
          return RacLinkingUtil.getClientDetailsURL(parent.getContextPath(), 
                  "doLoad",parent.getTargetName(),parent.getTargetType(), parent.getRefreshChoice(), clientID);
    }
    else
    {
      return null;
    }
    
  }
  
}
