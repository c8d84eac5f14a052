package oracle.sysman.db.adm.schm;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class PackagebodyController
  extends PLSqlObjectController
{
  public PackagebodyController()
  {
    // This object type string, space included, is handed to PLSqlObjectController.
    super("PACKAGE BODY");
  }
  
  protected String getEMObjectString()
  {
    // The class is looked up by name on each call, so a missing class surfaces as
    // NoClassDefFoundError.
    return loadClass("oracle.sysman.emo.adm.schema.srctype.plsqlobject.Packagebody").getName();
  }
  
  public String getDisplayObjectType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(loadClass("oracle.sysman.db.rsc.DBObjectMsg").getName(), request);
    return bundle.getString("PACKAGE_BODY");
  }
  
  protected String getActualDestination()
  {
    return "/packagebody";
  }
  
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    // A missing event counts as non-view and gets the body page topic. Only "view" selects the
    // view page topic.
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
  
  // Resolves a class by name; a missing class surfaces as NoClassDefFoundError.
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
