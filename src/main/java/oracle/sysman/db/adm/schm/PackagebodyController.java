/*
 * Configures the shared PL/SQL object controller for package bodies. It passes the two-word type
 * "PACKAGE BODY" to the superclass and names Packagebody as its EM object. It also supplies the
 * localized label, the "/packagebody" destination and an event-based help topic.
 */
package oracle.sysman.db.adm.schm;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.Packagebody;

public class PackagebodyController
  extends PLSqlObjectController
{
  public PackagebodyController()
  {
    super("PACKAGE BODY");
  }
  
  protected String getEMObjectString()
  {
    return Packagebody.class.getName();
  }
  
  public String getDisplayObjectType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    return bundle.getString("PACKAGE_BODY");
  }
  
  protected String getActualDestination()
  {
    return "/packagebody";
  }
  
  /**
   * A null event becomes empty, so only an explicit "view" event picks the package body view
   * topic. All other events, including none, get the general package body topic.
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
      helpTopic = "oemdba_consens_package_body_view_page";
    } else {
      helpTopic = "oemdba_consens_package_body_page";
    }
    return helpTopic;
  }
  
}
