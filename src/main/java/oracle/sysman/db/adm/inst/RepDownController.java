/*
 * Fills in the request for the page shown when the repository database is down, and names the
 * default view it forwards to. setRequestAttributes reads repository settings from ConfigManager
 * and builds change-state, recovery and optionally backup and recovery-configuration links. It
 * switches to RAC targets when the repository is marked RAC, and it also sets the traffic image,
 * header and help topic. Login redirection is turned off and file-name validation always passes.
 * The static helpers test the isRepDown request parameter and the new-links configuration
 * property.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DatabaseHomeController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

import org.apache.log4j.Category;

/**
   This controler displays information about database's rep being down.
 */

public class RepDownController extends DBController 
{
  /**
   * Configuration property that switches the extra backup and recovery-configuration links on or
   * off.
   */
  public static final String NEW_REPDOWN_LINKS="oracle.sysman.db.adm.inst.newRepDownLinks";
  /**
   * Request parameter name; every generated link appends it with the value true.
   */
  public static final String IS_REP_DOWN="isRepDown";

  private static final Category m_logger = Category.getInstance(
          "em.db.adm.startup");

  /**
     Provides default page to display when display method is invoked.
     @return The url of the default page.
   */
  protected String getDefaultPage()
    { 
        return getRepDownPage(); 
    }

  /**
     Sets the request attributes used by the rep-down page.
     @param pageInfo The oracle.sysman.emSDK.svlt.PageInfo.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {       
    super.setRequestAttributes(pageInfo);

    HttpServletRequest req = pageInfo.getServletRequest();
    // Creates a session if the request has none.
    req.getSession(true);

    try {
      req.setAttribute("DBMsgBundle", new BundleDataObject(
              NLSUtil.getBundle(
                      DBMsg.class.getName(), 
                      req)));
    } catch (Exception exc)
    {
      // the bundle attribute is left unset
    }

    ConfigManager cfgMgr = ConfigManager.getInstance(pageInfo.getServletContext());

    // Repository database name used as the target in every link. A null name becomes the text
    // "null" once appended.
    String optTargetName = cfgMgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
    // The default link is relative, for example
    // "changeState?event=changeState&target=X&type=oracle_database&isRepDown=true". The RAC
    // variant starts with the context path.
    String changeStateUrl = "changeState?event=changeState" +
            getTargetInfoForLink(optTargetName, "oracle_database")+"&"+IS_REP_DOWN+"=true";
    
    String strIsRepRac = cfgMgr.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
    // Only a case-insensitive "true" switches to the RAC change-state page; a missing or other
    // value keeps the single-instance link.
    if ( strIsRepRac != null )
    {
  	 if ( strIsRepRac.equalsIgnoreCase("true") )
             changeStateUrl =  req.getContextPath() + "/console/rac/racState?" + 
                         IS_REP_DOWN + "=true" + 
                         getTargetInfoForLink(optTargetName, "rac_database");
    }
    req.setAttribute("changeStateUrl", changeStateUrl);

    String recoveryUrl = req.getContextPath() + "/console/database/rec/recovery?event=start&ignoreRelogin=true" +
            getTargetInfoForLink(optTargetName, "oracle_database");
    req.setAttribute("recoveryUrl", recoveryUrl);

    // getImagePath prefixes the icon source with the context path.
    req.setAttribute("trafficImage",
            getImagePath(
            pageInfo,
            MetricUtil.getAvailTrafficIconSource(6)));

    ChangeStateController.setupRequestToViewChangeStateResults(pageInfo, optTargetName, "oracle_database");

    // Only the configuration property is checked here, not the request parameter.
    boolean newRepDownLinks = isRepDownProperty(pageInfo);
    if ( newRepDownLinks )
    {
      // Target type follows the same RAC test used for the change-state link.
      String strTargetType  = "oracle_database";
      if ( strIsRepRac != null )
      {  	
        if (strIsRepRac.equalsIgnoreCase("true"))
          strTargetType = "rac_database";
      }
            
      String manageBackupsUrl = req.getContextPath() + "/console/database/rec/mnt?event=start&" + 
      		IS_REP_DOWN + "=true" + 
                   getTargetInfoForLink(optTargetName, strTargetType);
      req.setAttribute("manageBackupsUrl", manageBackupsUrl);
     
      String configureRecoveryUrl = null;
      if (strTargetType.equals("oracle_database") )
      {
        configureRecoveryUrl = req.getContextPath() + "/console/database/instance/recovery?" + 
	       	                     IS_REP_DOWN + "=true" + 
	                         getTargetInfoForLink(optTargetName, strTargetType);
      }
      else
      {
        configureRecoveryUrl = req.getContextPath() + "/console/rac/racRecovery?" +
        	                     IS_REP_DOWN + "=true" +
        		                 getTargetInfoForLink(optTargetName, strTargetType);
      }
      req.setAttribute("configureRecoveryUrl", configureRecoveryUrl);
    }
    // Stored as the string "true" or "false" whether or not the links were built.
    req.setAttribute("newRepDownLinks", new Boolean(newRepDownLinks).toString());

    // The header uses the client's locale and passes the repository database name as argument 0 of
    // the HOMEPAGE_HEADER pattern.
    Locale msgLocale = NLSUtil.getClientLocale(pageInfo.getServletRequest());
    ResourceBundle descBundle = ResourceBundle.getBundle( 
  		  DBMsg.class.getName(), msgLocale);
    MessageFormat mf = new MessageFormat( descBundle.getString( "HOMEPAGE_HEADER" ) );       
    String strRepDBName = DatabaseHomeController.getRepositoryDatabaseName(pageInfo);
    Object[] mm = { strRepDBName };  
    String strRepDownHeader = mf.format(mm);
    
    req.setAttribute("header", strRepDownHeader);
  	             
    Help.setHelpTopic(req, "oemdba_consens_dbdown_page");          
  }

  /** Provides no bean for this page.
     @param pageInfo The oracle.sysman.emSDK.svlt.PageInfo
   */
  protected Object getBean(PageInfo pageInfo) { return null; }

  /** Form target info string to be appended to url at requesting change state CMD
   */
  private static String getTargetInfoForLink(String target, String type) 
  {
    // For example, target "orcl" and type "oracle_database" give
    // "&target=orcl&type=oracle_database".
    StringBuffer sb = new StringBuffer();
    sb.append("&target=");
    sb.append(target);
    sb.append("&type=");
    sb.append(type);
    return sb.toString();
  }
  protected boolean validateFileNameState(String fileName,
          PageInfo pageInfo)
  { 
    // Always accepts the file name.
    return true; 
  }

  /**
    Stubbed. The page is shown without redirecting to the login page.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
          throws ServletException, IOException 
  { return null; }

  /**
   * Joins the context path and the partial path with "/"; for example, "/em" and "images/x.gif"
   * give "/em/images/x.gif".
   */
  protected String getImagePath(PageInfo pageInfo, String partialPath)
  {       
    HttpServletRequest request = pageInfo.getServletRequest();
    StringBuffer sb = new StringBuffer();
    sb.append(request.getContextPath());
    sb.append("/");
    sb.append(partialPath);
    return sb.toString();
  }
  
  public String getRepDownPage()
  {
        return "/database/instance/repDown/home";
  }
  /**
   * True only when the request parameter is present and the configuration property is on.
   */
  public static boolean isRepDownLinksFeature(PageInfo pageInfo)
  {
    return isRepDownParameter(pageInfo)&&isRepDownProperty(pageInfo);
  }
  public static boolean isRepDownParameter(PageInfo pageInfo)
  {
    return isRepDownParameter(pageInfo.getServletRequest());
  }
  public static boolean isRepDownParameter(HttpServletRequest req)
  {
    // Only the exact, case-sensitive value "true" counts.
    String isRepDown = req.getParameter(IS_REP_DOWN);
    if(isRepDown != null && isRepDown.equals("true"))
      return true;
    return false;
  }
  public static boolean isRepDownProperty(PageInfo pageInfo)
  {
    // Stays true when no ConfigManager is available, and TRUE is also the default passed to
    // getBooleanProperty.
    boolean propertyValue = true;
    
    // if the property
    // oracle.sysman.db.adm.inst.newRepDownLinks
    // exists, we use its value
    ConfigManager cfgMgr = ConfigManager.getInstance(pageInfo.getServletContext());
    
    if(cfgMgr != null) 
    {
      Boolean defaultValue  = new Boolean("true");
      propertyValue = cfgMgr.getBooleanProperty(
              RepDownController.NEW_REPDOWN_LINKS, 
              defaultValue);
    }
    
    return propertyValue;
  }

}
