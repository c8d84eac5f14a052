package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPie;
import oracle.sysman.emo.perf.metric.ash.AshSMASystemData;

/**
  * The JavaBean pie chart for displaying What's Top Actions 
  *
  */
public class TopActionsPie extends WaitDetailsPie {
  
  /*--------------------------------------------------------------*/
  /* Private Data Members                                         */
  /*--------------------------------------------------------------*/
  private ResourceBundle m_resBundle = null;

  /*--------------------------------------------------------------*/
  /* Public Methods                                               */
  /*--------------------------------------------------------------*/                                                                
  public TopActionsPie(DBMonitoringObject parentBean)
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
      // Pie rows must be AshSMASystemData, or a ClassCastException is thrown.
      AshSMASystemData ashData = (AshSMASystemData)(m_pieData[rowIdx]);
      String action = ashData.getAction();
      // If the action is null or "", display a more user friendly 
      // string on the drill down page to prevent display of 
      // blank values.
      if((action==null)||(action.trim().equals(""))) 
        action = getResourceBundle().getString("UNNAMED");
      // A null or whitespace-only action is shown with the UNNAMED label.
      return action;
    }

  // Url of the slice in the pie chart for the given row
  // index 
  protected String getUrlForKey(int rowIndex)
    {
      // Only a null service or module suppresses the link. Empty strings are still linked, and a
      // null action is passed on as is.
      AshSMASystemData ashData = (AshSMASystemData)(m_pieData[rowIndex]);
      String service = ashData.getService();
      String module  = ashData.getModule();
      String action  = ashData.getAction();
      // Show link only if service/module names are provided and action name is optional
      if((service == null) || (module == null))  
        return null;
      else
      {
        // Get set of request parameters to redirect
        // from current page to SMA details page
        SMDetails parent = (SMDetails)m_parentBean;
        // This pie must be built with an SMDetails parent, or building a URL throws a
        // ClassCastException.
        return LinkingUtil.getSMADetailsURL(parent.getContextPath(),
                                            "doLoad",
                                            parent.getTargetName(),
                                            parent.getTargetType(),
                                            service,
                                            module,
                                            action,
                                            parent.getRefreshChoice());
      }
  }

  /**
   * Get the resource bundle that contains localized strings.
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
