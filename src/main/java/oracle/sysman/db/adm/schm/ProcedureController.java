/*
 * Configures the shared PL/SQL object controller for procedures. It passes "PROCEDURE" to the
 * superclass, names the Procedure class as its EM object, and supplies the localized type label
 * and the "/procedure" destination. Help is chosen by the request's event.
 */
package oracle.sysman.db.adm.schm;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.Procedure;

public class ProcedureController
  extends PLSqlObjectController
{
  public ProcedureController()
  {
    super("PROCEDURE");
  }
  
  protected String getEMObjectString()
  {
    return Procedure.class.getName();
  }
  
  public String getDisplayObjectType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    return bundle.getString("PROCEDURE");
  }
  
  protected String getActualDestination()
  {
    return "/procedure";
  }
  
  /**
   * The event defaults to empty when absent. Only "view" maps to the procedure view topic;
   * anything else maps to the procedures page topic.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    if (event == null) {
      event = "";
    }
    if (event.equals("view")) {
      helpTopic = "oemdba_consens_procedures_view_page";
    } else {
      helpTopic = "oemdba_consens_procedures_page";
    }
    return helpTopic;
  }
  
}
