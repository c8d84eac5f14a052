package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.perf.metric.ash.AshClientSystemData;

/**
  * The JavaBean pie chart for displaying What's Top Clients 
  */
public class TopClientsPie extends WaitDetailsPie {
  
  /*--------------------------------------------------------------*/
  /* Private Data Members                                         */
  /*--------------------------------------------------------------*/
  private ResourceBundle m_resBundle = null;
  
  /*--------------------------------------------------------------*/
  /* Public Methods                                               */
  /*--------------------------------------------------------------*/                                                                
  public TopClientsPie(DBMonitoringObject parentBean)
  { 
    super(parentBean);
  }

  /*--------------------------------------------------------------*/
  /* Protected Methods                                            */
  /*--------------------------------------------------------------*/                                                                
  // Label of the slice in pie chart for the given row 
  // index
  protected String getKeyDisplayValue(int rowIdx)
  {
    // Pie rows must be AshClientSystemData. A null or whitespace-only ID is shown with the UNNAMED
    // label.
    String clientID = ((AshClientSystemData)(m_pieData[rowIdx])).getClientID();
    // If the client name is null or "", display a more user friendly
    // string on the drill down page to prevent display of
    // blank values.
    if ((clientID==null) || (clientID.trim().equals(""))) 
      clientID = getResourceBundle().getString("UNNAMED");
    return clientID;
  }

  // Url of the slice in the pie chart for the given row
  // index 
    protected String getUrlForKey(int rowIndex)
    {
        String clientID = ((AshClientSystemData)(m_pieData[rowIndex])).getClientID();
        // Only null or exactly empty IDs lose the link; a whitespace-only ID is labelled UNNAMED
        // but still linked.
        if((clientID == null) || clientID.equals(""))
        {
            return null;
        }
        else
        {
            // Get set of request parameters to redirect
            // from current page to client details page
            Overview parent = (Overview)m_parentBean;
            // This pie must be built with an Overview parent, or building a URL throws a
            // ClassCastException.
            return LinkingUtil.getClientDetailsURL(parent.getContextPath(), 
                                                  "doLoad",
                                                  parent.getTargetName(),
                                                  parent.getTargetType(),
                                                  clientID, 
                                                  parent.getRefreshChoice());
        }
  }

  /**
   * Returns the resource bundle for this bean
   */                                                                        
  protected ResourceBundle getResourceBundle()
    {
      // Loaded once with the parent's locale at first use; later locale changes are not picked up.
      if(m_resBundle == null)
        m_resBundle = ResourceBundle.getBundle(TopConsumersMsg.class.getName(),
                                m_parentBean.getLocale());
      return m_resBundle;
    }
}
