/*
 * Drives a multi-page wizard for adding or editing database targets: handleEvent gates each
 * request on a session-cached privilege check, handles cancel, refresh, sync, role-switch and job
 * events itself, and otherwise copies form fields into the session bean, asks getDisplayPage for a
 * page number and lets setPage turn that number into a page file, header, help topic and request
 * attributes. Wizard state lives in the HTTP session, not in fields: add mode keeps a
 * DBConfigListUI keyed by class name plus emdUrl, whose selected DBConfigUI is edited, while edit
 * mode keeps a DBConfigUI or RACDBConfigUI keyed by class name plus target. Target discovery runs
 * on a background thread, and the progress page keeps redisplaying until the list bean reports it
 * discovered. cleanUp removes the session bean when the wizard is left.
 */
package oracle.sysman.db.conf;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Has no per-user instance state (its only fields are static constants), so everything that must
 * survive between requests goes through the session beans that getListBean and getBean create and
 * cache.
 */
public class DBConfigController extends RootController
{
  /**
   * Only logStackTrace writes to this category, at error level, with the full stack trace as one
   * message.
   */
  private static final Category m_log = 
    Category.getInstance("em.db.perf.sitemap");
  /**
   * Prepended to a page name to form the help topic id, e.g. HELP_PREFIX + "summary" gives
   * "oem_admin_cs_db_summary"; the RAC instance and cluster pages use their own full topic ids
   * instead.
   */
  private static final String HELP_PREFIX = "oem_admin_cs_db_";
  /**
   * Appended to the request's context path to build links back to this controller, as in the
   * cluster breadcrumb and the cluster-found link built in setPage.
   */
  public static final String CONTROLLER_PATH = "/console/database/config";


  /**
   * Builds the breadcrumb trail: always "/", "targets" and a context-type label, plus up to three
   * wizard crumbs when adding on a cluster host. For example, the discover page of a cluster host
   * in add mode yields six links, the cluster page five, and any other page three.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {

    Vector links=null;

    links=new Vector();
    Link tmpLnk = new Link();
    tmpLnk.setName("/");

    links.addElement(tmpLnk);

    tmpLnk = new Link();
    tmpLnk.setName("targets");
    links.addElement(tmpLnk);

    tmpLnk = new Link();
    HttpServletRequest request = pageInfo.getServletRequest();

    String ctxType = request.getParameter("ctxType");

    // A missing mode means add, matching getMode and getBean, so the first request into the wizard
    // is treated as an add.
    String mode = request.getParameter("mode");
    if (mode == null)
      mode = "add";
    if (mode.equals("add"))
    {
      // In add mode a ctxType parameter overrides and is stored on the list bean, so later
      // requests without the parameter still show the same label; without the parameter the stored
      // value is used.
      DBConfigListUI addBean = getListBean(pageInfo);
      if (ctxType == null)
        ctxType = addBean.getCtxType();
      else
        addBean.setCtxType(ctxType);
    }
    else 
    {
      // Any mode other than add goes through getBean, which may return null (for example when no
      // bean is cached for an unknown mode), hence the null check.
      DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
      if (null != bean) 
        ctxType = bean.getCtxType();
    }
    // Fallback label when neither the request nor a bean supplies a context type.
    if (ctxType == null)
      ctxType = "Databases";
    tmpLnk.setName(ctxType);
    links.addElement(tmpLnk);

    if (mode.equals("add"))   
    {
      DBConfigListUI addBean = getListBean(pageInfo);
      // The extra crumbs only apply when the host was found to be part of a cluster.
      if (addBean.isInCluster())
      {
        ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);

        Link firstLnk = new Link();
        // These are request attributes, not parameters, so they carry the values placed on the
        // request during this request (setPage stores target, mode, emdUrl, pageName and
        // returnUrl); an attribute that was never set goes into the map as null.
        HashMap props = new HashMap();
        props.put("pageName", (String)request.getAttribute("pageName"));
        props.put("target", (String)request.getAttribute("target"));
        props.put("mode", (String)request.getAttribute("mode"));
        props.put("emdUrl", (String)request.getAttribute("emdUrl"));
        props.put("returnUrl", (String)request.getAttribute("returnUrl"));
        // The first crumb posts event=cancel, so following it runs handleEvent's cancel branch and
        // leaves the wizard through the list bean's return URL.
        props.put("event", "cancel");
        String url = new StringBuffer().append(request.getContextPath()).
                        append(CONTROLLER_PATH).toString();
        firstLnk.setDestination(URLUtil.getURL(url, props));
        firstLnk.setText(dbconfigBundle.getString("SEL_HOST_TITLE"));

        Link secondLnk = new Link();
        // The link stored by setPage case 14, which re-enters the cluster page with event
        // showClusterFoundPage.
        secondLnk.setDestination(addBean.getClusterFoundPageLink());
        secondLnk.setText(dbconfigBundle.getString("CLUSTER_FOUND_TITLE"));
 
        Link thirdLnk = new Link();

        // The third crumb gets only text, so it renders as the current page rather than a link.
        thirdLnk.setText(addBean.getHeader());

        // The current page file decides how many of the three crumbs are added: the cluster page
        // gets two, the discover page all three, and any other page none.
        String pageFile = pageInfo.getFileName();
        if (pageFile.equals("database/config/cluster"))
        {
          links.addElement(firstLnk);
          links.addElement(secondLnk);
        }
        else if (pageFile.equals("database/config/discover") )
        {
          links.addElement(firstLnk);
          links.addElement(secondLnk);
          links.addElement(thirdLnk);
        }

      }
    }

    // Vector.copyInto fills the array in insertion order, so the breadcrumb order is the order the
    // links were added above.
    Link[] path=new Link[links.size()];
    links.copyInto(path);

    return path;
  }



   // Returns true if the passed in connection user has the CREATE_TARGET
   // privilege
   //
   public static boolean hasCreateTargetPriv(OracleConnection conn,
                                             String userName)
   {
     int retValue=0;
     OracleCallableStatement stmt=null;
     // Calls the mgmt_user.has_priv database function with the user name and the privilege name
     // CREATE_TARGET. Only a result of exactly 1 gives true; any exception is swallowed, leaving
     // retValue at 0 and the answer false. The finally block hands both the passed connection and
     // the statement to JDBCUtil.close, so the caller should not expect to use the connection
     // afterwards.
     try
     {
       String query="";
       query = "begin ? := mgmt_user.has_priv(?,?); end; ";
       stmt = (OracleCallableStatement ) conn.prepareCall(query);
       stmt.clearParameters();  
       // Placeholder 1 is the function's return value and is read back with getInt(1) after
       // execute; placeholders 2 and 3 are the inputs.
       stmt.registerOutParameter(1, Types.INTEGER);
       stmt.setString(2, userName);
       stmt.setString(3, "CREATE_TARGET");
       stmt.execute();
       retValue = stmt.getInt(1);
     } catch(Exception e){
     }
     finally
     {
       JDBCUtil.close(conn,stmt);
     } 
     if (retValue == 1)
     {
       return true;
     }
     else
       return false;
   }

  // Returns true if the passed in connection user has OPERATOR_TARGET 
  // privilege on the target specified by <type, name>;
  //
  public static boolean hasPrivOnTarget(OracleConnection conn,
                                        String userName, String type,
                                        String name)
  {
    OracleCallableStatement stmt= null;
    int retValue=0; 

    // Uses the five-argument has_priv call: user, privilege OPERATOR_TARGET, then target name at
    // position 4 and target type at position 5, the reverse of this method's parameter order. Only
    // SQLException is caught, and a result other than 1 means no privilege.
    try
    {
      String query = "begin ? := mgmt_user.has_priv(?,?,?,?); end; ";
      stmt = (OracleCallableStatement) conn.prepareCall(query);
      stmt.registerOutParameter(1, Types.INTEGER);
      stmt.setString(2, userName);
      stmt.setString(3, "OPERATOR_TARGET");
      stmt.setString(4, name);
      stmt.setString(5, type);
      stmt.execute();
      retValue = stmt.getInt(1);
    } catch(SQLException e){
    } finally{
      // A null statement means prepareCall failed, and then JDBCUtil.close is not called at all.
      if (stmt != null)
        JDBCUtil.close(conn, stmt);
    }
    if (retValue == 1)
       return true;
    else
       return false;
  }

  /**
   * Answers whether the user may use the wizard in the current mode: in edit mode the
   * OPERATOR_TARGET privilege on the requested target, otherwise CREATE_TARGET. Both true and
   * false results are cached in the session, so the database is asked at most once per key per
   * session. When access is denied it also sets the privMsg request attribute to edit or add for
   * the error page.
   */
  private boolean checkPriv(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String userName     = LoginUtil.getUserName(session);
    String mode = getMode(pageInfo);
    String pName = "";
    if ("edit".equals(mode))
      pName = "ConfPrivEdit_";
    else
      pName = "ConfPrivAdd_";
    // The cache key is the mode prefix plus the user name, and in edit mode also the type length,
    // type and target. For example user u1 editing target db1 of type rac_database gives
    // "ConfPrivEdit_u1_12_rac_database_db1"; the length keeps type and target apart even when they
    // contain underscores, and a missing type gives "-1_null".
    StringBuffer pBuf = new StringBuffer().append(pName).append(userName);
    if ("edit".equals(mode))
    {
      String privType = request.getParameter("type");
      String privTarget = request.getParameter("target");
      pBuf.append("_").append(privType == null ? -1 : privType.length()).
           append("_").append(privType).append("_").append(privTarget);
    }
    pName = pBuf.toString();
    // A cached false is returned as well, so a denied user stays denied for this key until the
    // session attribute goes away.
    Boolean priv = (Boolean) session.getAttribute(pName);
    if (priv != null)
      return priv.booleanValue();

    boolean retValue = false;

    ConnectionService connSrv = (ConnectionService)
     ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    OracleConnection conn=null;
    boolean hasException = false;
    try
    {
      // If no connection can be obtained, retValue stays false and that false is cached below like
      // a real answer.
      conn = (OracleConnection) connSrv.getConnection(request);
    } catch(SQLException e)
    {
      hasException = true;
    }
    if (!hasException)
    {
      if ("edit".equals(mode))
      {
        String name = request.getParameter("target");
        String type = request.getParameter("type");
        retValue = hasPrivOnTarget(conn, userName, type, name);
      }
      else
      {
        retValue = hasCreateTargetPriv(conn, userName);
      }
    }
    session.setAttribute(pName, new Boolean(retValue));

    if (retValue == false)
    {
      if ("edit".equals(mode))
        request.setAttribute("privMsg", "edit");
      else
        request.setAttribute("privMsg", "add");
    }
    return retValue;
  }

  /**
   * Returns the add-mode list bean cached in the session under DBConfigListUI's class name plus
   * "_" plus emdUrl (a missing emdUrl gives the suffix "_null"), creating it on first use. If
   * construction throws, the message is put in the request's errors attribute and null is
   * returned, since setAttribute is never reached.
   */
  private DBConfigListUI getListBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String emdURL = request.getParameter("emdUrl");
    String bname = new StringBuffer().
      append(DBConfigListUI.class.getName()).
      append("_").append(emdURL).toString();

    DBConfigListUI object = (DBConfigListUI)session.getAttribute(bname);

    try {


       if (object == null)
       {
         object = new DBConfigListUI(emdURL,pageInfo);
       }
       session.setAttribute(bname,object);
    }catch (Exception e) {

       ResourceBundle dbconfigBundle  = 
         NLSUtil.getBundle(DBConfigMsg.class.getName(),
         request);
       Hashtable errors = new Hashtable();
       errors.put("titleText", dbconfigBundle.getString("ERROR"));
       errors.put("mainText",  e.getMessage());
       request.setAttribute("errors", errors);
    }

    return object;
  }

  /**
   * Yields "add" when the mode parameter is absent and otherwise the parameter as given, so any
   * other value passes through unchanged.
   */
  private String getMode(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String mode = request.getParameter("mode");

    if (mode == null)
      mode = "add";

    if (mode.equals("edit"))
      return "edit";

    return mode;
  }

  /**
   * Returns the target bean for this request. In add mode it is the list bean's selected bean,
   * which may be null when nothing is selected. In edit mode it is cached under DBConfigUI's class
   * name plus "_" plus target and created as a RACDBConfigUI when type is rac_database, otherwise
   * as a DBConfigUI. Any other mode only looks up the attribute "DBConfig" and never creates
   * anything.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String bname = "DBConfig";

    String emdURL = request.getParameter("emdUrl");
    String target = request.getParameter("target");
    String mode = request.getParameter("mode");
    String type = request.getParameter("type");

    if (mode == null)
      mode = "add";

    if (mode.equals("add"))
    {
      DBConfigListUI addBean = getListBean(pageInfo);
      return addBean.getSelectedBean();
    }
    else if (mode.equals("edit"))
    {
       // The key uses DBConfigUI's class name even when a RACDBConfigUI is stored, so cleanUp
       // finds RAC and non-RAC beans under the same key.
       bname = new StringBuffer().
                 append(DBConfigUI.class.getName()).
                 append("_").append(target).toString();
    }


    Object object = session.getAttribute(bname);

    try {
      if (object == null)
      {
        if (mode.equals("edit"))
        {
          if ("rac_database".equals(type))
            object = new RACDBConfigUI(target, emdURL, pageInfo);
          else
            object = new DBConfigUI(target, emdURL, pageInfo);
        }

        // For a mode other than edit the object may still be null here; by the servlet API,
        // setAttribute with a null value acts like removeAttribute.
        session.setAttribute(bname,object);
      }
    } catch (Exception e) {

       ResourceBundle dbconfigBundle  = 
         NLSUtil.getBundle(DBConfigMsg.class.getName(),
         request);
       Hashtable errors = new Hashtable();
       errors.put("titleText", dbconfigBundle.getString("ERROR"));
       errors.put("mainText",  e.getMessage());
       request.setAttribute("errors", errors);
       logStackTrace(e);
    }
    return object;   
  }

  /**
   * Releases the wizard's session bean: in edit mode the target bean, otherwise the list bean for
   * this emdUrl, calling its cleanUp before the attribute is removed. With no mode parameter the
   * key stays empty, so no bean is cleaned up.
   */
  private void cleanUp(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String bname = "";

    String emdURL = request.getParameter("emdUrl");
    String target = request.getParameter("target");
    String mode = request.getParameter("mode");

    if (mode != null)
    {
      if (mode.equals("edit"))
      {
         bname = new StringBuffer().
                   append(DBConfigUI.class.getName()).
                   append("_").append(target).toString();

         DBConfigUI obj = (DBConfigUI) session.getAttribute(bname);
         if (obj != null)
           obj.cleanUp();
      }
      else
      {
         bname = new StringBuffer().
                   append(DBConfigListUI.class.getName()).
                   append("_").append(emdURL).toString();

         DBConfigListUI obj = (DBConfigListUI) session.getAttribute(bname);
         if (obj != null)
           obj.cleanUp();
      }


    }
    session.removeAttribute(bname);

  }


  /**
   * Same as the three-argument form with showErr true, so problems are published on the request
   * and reported as false.
   */
  private boolean validatePropsOnly(PageInfo pageInfo, Hashtable errors)
  {
    return validatePropsOnly(pageInfo, errors, true);
  }

  /**
   * Validates and applies the property table posted by the page. ":length" gives the row count and
   * ":propTab:i" each value; rows line up by index with the bean's required flags and property
   * names. With showErr false the errors are only collected in the given table and the result is
   * true regardless, as the changeRole event needs.
   */
  private boolean validatePropsOnly(PageInfo pageInfo, Hashtable errors, boolean showErr)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle dbconfigBundle  = 
         NLSUtil.getBundle(DBConfigMsg.class.getName(),
         request);

    DBConfigUI bean = (DBConfigUI) getBean(pageInfo);

    String pageName = request.getParameter("pageName");
    // The confirmContinue page posts no property table, so it passes without touching the bean.
    if ((pageName != null) && pageName.equals("confirmContinue"))
      return true;

    if ((pageName != null) && pageName.equals("racInstProperties"))
    {
      // On the RAC instance page the table belongs to the selected instance, not the cluster
      // database bean.
      bean = ((RACDBConfigUI) bean).getSelectedRacInstance(pageInfo);
    }


    String length = request.getParameter(":length");
    ArrayList tableList=null;

    // Without ":length" tableList stays null and updateProps is skipped, so pages without the
    // table leave the properties alone.
    if (length != null)
    {
    ArrayList rlist = bean.getPropsReqList();
    ArrayList nlist = bean.getPropsNameList();

    tableList = new ArrayList();

     int len = Integer.parseInt(length);
     for (int i=0; i<len; i++)
     {
       String key = new StringBuffer().append(":propTab:").append(i).toString();
       String val = request.getParameter(key);
       if (val == null)
       {
         // An absent value still adds an empty entry so that later indexes keep matching rlist and
         // nlist; an absent value is never reported as a missing required field.
         tableList.add("");
       }
       else 
       {
         tableList.add(val);
         String req = (String) rlist.get(i);

         // A required row ("yes") submitted as an empty string is an error keyed by the property's
         // name. For example, with ":length" 3 and row 1 required but posted as "", errors gets
         // one entry under nlist.get(1).
         if ((req != null) && req.equals("yes"))
         {
           if ((val == null)  || val.equals(""))
           {
             String name = (String) nlist.get(i);
             errors.put(name, dbconfigBundle.getString("PROP_SPECIFIED"));
           }
         }
       }
     }
    }

    if (tableList != null)
      bean.updateProps(tableList, pageInfo, errors);

    // Any entry already in the caller's table also makes this fail, which is how validateProps
    // combines the target-name check with this one.
    if (showErr && !errors.isEmpty())
    {
      errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
      errors.put("mainText",  dbconfigBundle.getString("CORRECT_ERRORS"));
      request.setAttribute("errors", errors);
      return false;
    }

    return true;
  }



  /**
   * Valid only when validateSyncLogin adds nothing to a fresh errors table; otherwise the standard
   * title and main text are added and the table is published as the errors attribute.
   */
  private boolean validateSyncPage(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    boolean isValid = true;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle dbconfigBundle  = 
      NLSUtil.getBundle(DBConfigMsg.class.getName(),
      request);
    DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
    String pageName = request.getParameter("pageName");
    validateSyncLogin(pageInfo, errors);

    if (!errors.isEmpty())
    {
      errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
      errors.put("mainText",  dbconfigBundle.getString("CORRECT_ERRORS"));
      request.setAttribute("errors", errors);
      isValid = false;
    }

    return isValid;
  }


  /**
   * Runs the cheap form checks first (target name, then the property table) into one shared table;
   * only if both pass does it call the bean's validatePropsData, whose result is returned. A form
   * error returns false without calling the bean.
   */
  private boolean validateProps(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    boolean isValid = false;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle dbconfigBundle  = 
         NLSUtil.getBundle(DBConfigMsg.class.getName(),
         request);
    DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
    String pageName = request.getParameter("pageName");

    if ((pageName != null) && pageName.equals("racInstProperties"))
    {
      bean = ((RACDBConfigUI) bean).getSelectedRacInstance(pageInfo);
    }

    validateTargetName(pageInfo, errors);
    validatePropsOnly(pageInfo, errors);

    if (!errors.isEmpty())
    {
       errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
       errors.put("mainText",  dbconfigBundle.getString("CORRECT_ERRORS"));
       request.setAttribute("errors", errors);
       return isValid;
    }

    String mode = request.getParameter("mode");
    isValid = bean.validatePropsData(pageInfo);    

    return isValid;
  }

  /**
   * Adds a targetName error when the bean (or the selected RAC instance) has a null or empty
   * target name, or when there is no bean at all; the result is false in those cases.
   */
  private boolean validateTargetName(PageInfo pageInfo, Hashtable errors)
  {
    boolean valid = true;
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle dbconfigBundle  = 
       NLSUtil.getBundle(DBConfigMsg.class.getName(),request);
    DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
    String pageName = request.getParameter("pageName");

    if ((pageName != null) && pageName.equals("racInstProperties"))
    {
      bean = ((RACDBConfigUI) bean).getSelectedRacInstance(pageInfo);
    }
    
    String targetName = null;
    if (null != bean) 
    {
      targetName = bean.getTargetName();
    }
    if ((targetName == null) || (targetName.equals("")))
    {
      valid = false;
      // This replacement table is local to the method, so a caller that passes null sees only the
      // boolean result.
      if (null == errors)
        errors = new Hashtable();
      errors.put("targetName", dbconfigBundle.getString("NAME_SPECIFIED"));
    }
    return  valid;
  }


  /**
   * Thin delegate: resolves the current target bean through getBean and lets it check packages.
   */
  private void validatePkgs(PageInfo pageInfo)
  {
     DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
     bean.validatePkgs();
  }

  /**
   * Delegates the credentials-page login check to the current target bean.
   */
  private boolean validateLogin(PageInfo pageInfo)
  {
     DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
     return bean.validateLogin(pageInfo);
  }

  /**
   * Delegates to the bean, which records problems in the given table.
   */
  private boolean validateSyncLogin(PageInfo pageInfo, Hashtable errors)
  {
     DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
     return bean.validateSyncLogin(pageInfo, errors);
  }


  private boolean validateParams(PageInfo pageInfo)
  {
    DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // An unchecked installDM checkbox is simply missing from the request, so the flag is cleared
    // explicitly before the bean validates the parameters page.
    String installDM = request.getParameter("installDM");

    if (installDM == null)
      bean.setInstallDM(false);
    
    return bean.validateParams(pageInfo);
  }

  /**
   * Chooses the next page number from mode, pageName, event and bean state, running validation,
   * navigation and commit side effects as it goes; setPage maps the number to a page file. In add
   * mode a discovery-related page is chosen first, and later branches may override it. Missing
   * parameters are read as empty strings so the equals calls below need no null checks.
   */
  private int getDisplayPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pagename = request.getParameter("pageName");
    String event = request.getParameter("event");
    String mode  = request.getParameter("mode");
    String cancelURL  = request.getParameter("returnUrl");

    ResourceBundle dbconfigBundle  = 
      NLSUtil.getBundle(DBConfigMsg.class.getName(),request);

    ResourceBundle dbobjectBundle  = 
       NLSUtil.getBundle(DBObjectMsg.class.getName(),request);

    if (pagename == null)
      pagename = "";

    if (event == null)
      event = "";

    if (mode == null)
      mode = "";

    if (cancelURL == null)
      cancelURL = "";


    int pageno = 0;

    // Edit mode starts on the properties page (0); any other mode, including an empty one, is
    // treated as add.
    if ("edit".equals(mode))
      pageno = 0;
    else
    {
      String returnUrl = request.getParameter("returnUrl");
      DBConfigListUI listBean = getListBean(pageInfo);

      // Each request that carries returnUrl refreshes the list bean's copy, which cancel later
      // uses to leave the wizard.
      if (returnUrl != null)
        listBean.setReturnUrl(returnUrl);

      // The cluster-found link built in setPage case 14 returns here directly, skipping all the
      // event handling below.
      if ("showClusterFoundPage".equals(event))
      {
        return 14;
      }

      // Add-mode default: an undiscovered cluster host shows the cluster page (14) without
      // starting discovery; an undiscovered single host starts a discovery thread and shows
      // progress (10); the progress page itself keeps showing 10 without starting another thread;
      // once discovered the list page (9) is shown with any discovery errors.
      if (!listBean.isDiscovered() &&  
           listBean.isInCluster() && !"discoveryProgress".equals(pagename))
      {
        pageno = 14;
      }
      else if (!listBean.isDiscovered() && !"discoveryProgress".equals(pagename))
      {
        // Discovery runs off the request thread; later requests learn it finished only through
        // listBean.isDiscovered().
        Thread discovery = new Thread(new DiscoveryThread(listBean, pageInfo));
        discovery.start();
        pageno = 10;
      }
      else if (!listBean.isDiscovered() && "discoveryProgress".equals(pagename))
      {
        pageno = 10;
      }
      else
      {
        pageno = 9;
        listBean.setDiscoveryErrorsOnRequest(pageInfo);
      }
    }


    if ("discover".equals(pagename))
    {

       DBConfigListUI listBean = getListBean(pageInfo);

       // Table selections on the discover page are parsed before any event so that the event acts
       // on what the user just selected.
       listBean.parseTableParams(pageInfo);

       if ("goto".equals(event))
       {
          String source = request.getParameter("source");
          if ("db".equals(source))
            listBean.handleNavigation(pageInfo);
          else if ("listener".equals(source))
            listBean.handleListenerNav(pageInfo);
          else if ("osm".equals(source))
            listBean.handleOsmNavigation(pageInfo);
       }
       else if ("ok".equals(event))
       { 
         // On ok the changes are validated, then committed; if the commit created a job, isJob
         // tells the page. The page moves to progress (6) only when validation passed and the
         // commit left no errors, with at least one selected target; otherwise the list page stays
         // with errors or an information message.
         Hashtable errors = new Hashtable();
         boolean valid = listBean.validateChanges(pageInfo, errors);

         if (valid)
         {
           try 
           {
             listBean.commitChanges(pageInfo);
             if (listBean.hasAddJob())
               request.setAttribute("isJob", "1");
            }
           catch (Exception e) 
           {
              errors.put("titleText", dbconfigBundle.getString("ERROR"));
              errors.put("mainText",  e.toString());
              request.setAttribute("errors", errors);
              logStackTrace(e);
           }
         }

         if (!valid)
         {
             errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
             errors.put("mainText",  dbconfigBundle.getString("CORRECT_ERRORS"));
             request.setAttribute("errors", errors);
         }
         else if (errors.isEmpty() && !listBean.hasSelected())
         {
             Hashtable info = new Hashtable();
             info.put("titleText", dbobjectBundle.getString("INFORMATION"));
             info.put("mainText",  "No targets were selected.");
             request.setAttribute("info",info);
         }
         else
            pageno = 6;
       }
       else if ("manual_conf".equals(event))
       {
          String returnUrl = request.getParameter("returnUrl");
          if (returnUrl == null) 
            returnUrl = "";
          // A null bean from createNewTarget keeps the user on the list page.
          DBConfigUI tbean = listBean.createNewTarget(pageInfo);
          if (tbean != null)
          {
             tbean.setReturnUrl(returnUrl); 
             pageno = 0;
          }
          else
             pageno = 9;
       }
       else if ("rac_manual_conf".equals(event))
       {
          String returnUrl = request.getParameter("returnUrl");
          if (returnUrl == null) 
            returnUrl = "";
          DBConfigUI tbean = listBean.createNewRACTarget(pageInfo);
          if (tbean != null)
          {
             tbean.setReturnUrl(returnUrl); 
             pageno = 0;
          }
          else
             pageno = 9;
       } 
       else if (event.startsWith("hgd"))
       {
         listBean.doHgridEvent(pageInfo);
         pageno = 9;
       }
       else 
       {
         String returnUrl = request.getParameter("returnUrl");
         if (returnUrl == null) 
           returnUrl = "";
         String eval = request.getParameter("event");
         // Remaining events are read by their first letter only and must be at least two
         // characters long: 'c' opens the selected target's properties (0) after snapshotting its
         // values with makeOriginalCopy, and 'm' opens its thresholds page (11) at the target's
         // monitor state level. For example "c3" is a configure event.
         if ((eval != null) && (eval.length() > 1))
         {
           DBConfigUI bean = listBean.getSelectedBean();
           if (bean != null)
             bean.setReturnUrl(returnUrl);
           char et = eval.charAt(0);
           if (et == 'c') 
           {
             pageno = 0;
             if (bean != null)
              bean.makeOriginalCopy();
           }
           else if (et == 'm')
           {
             if (bean != null) 
             {
               int level = bean.getMonitorStateNo();
               bean.getMetricsData(pageInfo, level);
               bean.setLevel(level);

               handleMetricsEvent(request);
             }
             pageno = 11;
           }
         }
       }
    }
    else if ("goto".equals(event))
    {
       // goto moves between wizard steps: value 1 is properties, 2 packages, 3 credentials, 4
       // parameters and 5 summary, each possibly redirected by the checks below.
       String value = request.getParameter("value");
       if (value.equals("1"))
         pageno = 0;
       else if (value.equals("2"))
       {
          pageno = 2;
          DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
          // Leaving properties: form errors stay on 0; a failed validatePropsData goes to
          // confirmContinue (15) unless the errors show a credential failure, which stays on 0; a
          // mounted database goes to summary (5); a GE101 database skips packages with installPkgs
          // "0" and goes to credentials (4) or summary (5); otherwise the packages are checked and
          // packages (2) is shown.
          if ("properties".equals(pagename))
          {
            Hashtable errors = new Hashtable();
            validateTargetName(pageInfo, errors);
            validatePropsOnly(pageInfo, errors);
            boolean validProps = validateProps(pageInfo);

            if (!errors.isEmpty())
            {
              errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
              errors.put("mainText",  dbconfigBundle.getString("CORRECT_ERRORS"));
              request.setAttribute("errors", errors);
              pageno = 0;
            }
            else if (!validProps && !unamePwdFailure(pageInfo))
            {
              pageno = 15;
            }
            else if (!validProps && unamePwdFailure(pageInfo))
            {
              pageno = 0;
            }
            else if (bean.isMount())
            {
              pageno = 5;
            }
            else if (bean.isGE101())
            {
              bean.setInstallPkgs("0");
              if (bean.isCredentials())
                pageno = 4;
              else
                pageno = 5;
            }
            else
            {
              validatePkgs(pageInfo);
            }
          }
          else if ("credentials".equals(pagename) && bean.isGE101())
          {
              pageno = 0;
          }
       }
       else if (value.equals("3"))
       {
          pageno = 4;
          DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
          // From packages with installPkgs "0" and no credentials needed, the credentials step is
          // skipped and summary is shown.
          if ("packages".equals(pagename) && "0".equals(bean.getInstallPkgs()) 
              && !bean.isCredentials())
          {
             pageno = 5;
          }          
       }
       else if (value.equals("4"))
       {
          pageno = 3;

          DBConfigUI bean = (DBConfigUI) getBean(pageInfo);

          // From credentials a failed login stays on credentials, and installPkgs "0" skips
          // parameters. Going back from summary: mounted goes to properties, GE101 to credentials
          // or properties, installPkgs "0" to credentials or packages, otherwise parameters.
          if ("credentials".equals(pagename))
          {
            if (!validateLogin(pageInfo)) 
            {
                pageno = 4;
            }
            else if ("0".equals(bean.getInstallPkgs()))
               pageno = 5;
          }
          else if ("summary".equals(pagename))
          {
           if (bean.isMount())
              pageno = 0;
            else if (bean.isGE101())
            {
              if (bean.isCredentials())
                pageno = 4;
              else
                pageno = 0;
            }
            else if ("0".equals(bean.getInstallPkgs()))
            {
              if (bean.isCredentials())
                pageno = 4;
              else
                pageno = 2;
            }
          }          

       }
       else if (value.equals("5"))
       {
         pageno = 5;
         // Moving on from parameters stays on parameters (3) when validateParams fails.
         if (("parameters".equals(pagename) && !validateParams(pageInfo)))
             pageno = 3;
       }
    }
    else if ("changeRole".equals(event))
    {
       // A role change applies the property table without publishing errors and redisplays the
       // same page, the RAC instance page (13) or properties (0).
       Hashtable errors = new Hashtable();
       validatePropsOnly(pageInfo, errors, false);
       if (pagename != null && pagename.equals("racInstProperties"))
          pageno = 13;
       else
          pageno = 0;
    }

    else if ("testConn".equals(event))
    {
       Hashtable errors = new Hashtable();
       DBConfigUI bean = (DBConfigUI) getBean(pageInfo);

       // On the RAC instance page the connection test runs against the selected instance and that
       // page is redisplayed.
       if (pagename != null && pagename.equals("racInstProperties"))
       {
          bean = ((RACDBConfigUI) bean).getSelectedRacInstance(pageInfo);
          pageno = 13;
       }
       else
          pageno = 0;

       if (validatePropsOnly(pageInfo, errors))
          bean.testConnection(pageInfo);
    }

    else if ("finish_props".equals(event))
    {
       pageno = 5;
    }
    else if ("finish".equals(event))
    {
       // In add mode finishing hands the edited bean back to the list (onOK, then addTarget) and
       // returns to the list page (9); in edit mode the changes are committed and progress (6) is
       // shown even when the commit throws, with the error on the request.
       if ("add".equals(mode))
       {
           DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
           if (bean != null)
              bean.onOK();
           DBConfigListUI listBean = getListBean(pageInfo);
           listBean.addTarget(pageInfo);
           pageno = 9;
       }
       else
       {
         DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
         try 
         {
           bean.commitChanges(pageInfo, false);
         }
         catch (Exception e) 
         {
           Hashtable errors = new Hashtable();
           errors.put("titleText", dbconfigBundle.getString("ERROR"));
           errors.put("mainText",  e.toString());
           request.setAttribute("errors", errors);
           logStackTrace(e);
         }
         pageno = 6;
       }
    }
    else if ("gotoInst".equals(event))
    {
        // Checks privileges and packages before showing the packages page.
        DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
        bean.checkPrivs(pageInfo);
        bean.validatePkgs();
        pageno = 2;
    }
    else if ("view_thres".equals(event))
    {
        // The three threshold views differ only in the level passed to getMetricsData and
        // setLevel: 0, 1 or 2; all show the metrics page (7).
        DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
        bean.getMetricsData(pageInfo, 0);
        bean.setLevel(0);

        handleMetricsEvent(request);

        pageno = 7;
    }
    else if ("view_rec_thres".equals(event))
    {
        DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
        bean.getMetricsData(pageInfo, 1);
        bean.setLevel(1);

        handleMetricsEvent(request);

        pageno = 7;
    }
    else if ("view_comp_thres".equals(event))
    {
        DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
        bean.getMetricsData(pageInfo, 2);
        bean.setLevel(2);

        handleMetricsEvent(request);

        pageno = 7;
    }
    else if ("ok_t".equals(event))
    {
      pageno = 9;
    }
    else if ("metrics".equals(pagename))
    {
      handleMetricsEvent(request);
      pageno = 7;
    }
    else if ("metricst".equals(pagename))
    {
      handleMetricsEvent(request);
      pageno = 11;
    }
    else if ("selectDefTbsp".equals(event))
    {
      // The tablespace picker (8) gets a javascript link that writes the choice into the spDefTbsp
      // or spTmpTbsp field of the opener window's paramForm.
      request.setAttribute("tablespace", "javascript:lovSelect(window.opener.document.paramForm.spDefTbsp)");
      pageno = 8;
    }
    else if ("selectTmpTbsp".equals(event))
    {
      request.setAttribute("tablespace", "javascript:lovSelect(window.opener.document.paramForm.spTmpTbsp)");
      pageno = 8;
    }
    else if ("finishRacInst".equals(event)) 
    {

      // Same outcome rules as leaving properties, but on the RAC instance page: a failed check
      // goes to confirmContinue (15) unless it is a credential failure, which stays on the
      // instance page (13); success saves the instance and returns to properties.
      boolean validProps = validateProps(pageInfo);
      if (!validProps && !unamePwdFailure(pageInfo))
      {
        pageno = 15;
      }
      else if (!validProps && unamePwdFailure(pageInfo))
      {
        pageno = 13; 
      }
      else 
      {
          RACDBConfigUI bean = (RACDBConfigUI) getBean(pageInfo);
          bean.doFinishRacInstance(pageInfo);
          pageno = 0;
      }
    }
    else if ("cancelRacInst".equals(event)) 
    {
      RACDBConfigUI bean = (RACDBConfigUI) getBean(pageInfo);
      bean.doCancelRacInstance(pageInfo);
      pageno = 0;
    }
    else if ("addRacInst".equals(event)) 
    {
      pageno = 0;
      Hashtable errors = new Hashtable();
      // The RAC instance page opens only when the property table is valid and doNewRacInstance
      // reports success; otherwise properties is shown.
      if ( validatePropsOnly(pageInfo, errors))
      {
         RACDBConfigUI bean = (RACDBConfigUI) getBean(pageInfo);
         if (bean.doNewRacInstance(pageInfo))
         {
           pageno = 13;
         }
      }
    }
    else if ("editRacInst".equals(event) || "editInstanceByClick".equals(event)) 
    {
      Hashtable errors = new Hashtable();
      if ( !validatePropsOnly(pageInfo, errors))
        pageno = 0;
      else
      {
        RACDBConfigUI bean = (RACDBConfigUI) getBean(pageInfo);
        if (bean.doEditRacInstance(pageInfo))
          pageno = 13;
        else
          pageno = 0;
      }
    }
    else if ("deleteRacInst".equals(event))
    {
      Hashtable errors = new Hashtable();
      if ( !validatePropsOnly(pageInfo, errors))
        pageno = 0;
      else
      {
        RACDBConfigUI bean = (RACDBConfigUI) getBean(pageInfo);
        bean.doDeleteRacInstance(pageInfo);
        pageno = 0;
      }
    }
    else if ("discover".equals(event))
    {
      String scope = request.getParameter("scope");

      // A new discovery sets the scope from the scope parameter, clears the discovered flag before
      // starting the thread so the progress page keeps polling, and shows progress (10).
      DBConfigListUI listBean = getListBean(pageInfo);

      if ("cluster".equals(scope))
        listBean.setClusterWideDiscovery(true);
      else
        listBean.setClusterWideDiscovery(false);
 
      listBean.setDiscovered(false);

      Thread discovery = new Thread(new DiscoveryThread(listBean, pageInfo));
      discovery.start();

      pageno = 10;
    }
    else if (event.equals("confirm_no")) 
    {
      // from is the page that led to confirmContinue (setPage case 15 puts it on the request); no
      // returns to that page, yes either finishes the RAC instance or continues to the summary.
      String from = request.getParameter("from");
      if ("racInstProperties".equals(from))
        pageno = 13;
      else
        pageno = 0;
    }
    else if (event.equals("confirm_yes")) 
    {
      String from = request.getParameter("from");
      if ("racInstProperties".equals(from))
      {
        RACDBConfigUI bean = (RACDBConfigUI) getBean(pageInfo);
        bean.doFinishRacInstance(pageInfo);
        pageno = 0;
      }
      else
        pageno = 5;
    }

    return pageno;    
  }

  /**
   * True when the request's errors contain ORA-01005 or ORA-01017, or when accountLockFailure
   * finds ORA-28000 or ORA-28001; getDisplayPage and needsSyncDbmDrilldown use it to tell
   * credential problems apart from other validation failures.
   */
  private boolean unamePwdFailure(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean unamePwdFailure = false;
    unamePwdFailure = hasOraError(pageInfo, "ORA-01005") 
                      || hasOraError(pageInfo, "ORA-01017") || accountLockFailure(pageInfo);
    return unamePwdFailure;
  }

  private boolean accountLockFailure(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean accountLockFailure = false;
    accountLockFailure = hasOraError(pageInfo, "ORA-28000")
                         || hasOraError(pageInfo, "ORA-28001");
    return accountLockFailure;
  }

  /**
   * Searches the values of the errors request attribute for the given code as a substring; keys
   * are ignored. No errors attribute or a null code gives false, and every value is cast to
   * String.
   */
  private boolean hasOraError(PageInfo pageInfo, String oraError)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean error_found = false;
    Vector values = null;
    Hashtable errors = (Hashtable) request.getAttribute("errors");
    if ((null == errors) || (null == oraError))
      return false;

    Enumeration e = errors.elements();
    String errMsg;
    while (null != e && e.hasMoreElements())
    {
      errMsg = (String) e.nextElement();
      if ((null != errMsg) && (-1 != errMsg.indexOf(oraError))) 
      {
          error_found = true;
          break;
      }
    }
    return error_found;
  }

  /**
   * Builds the URL that restarts the add wizard on this controller's path: it copies returnUrl,
   * ctxType and emdUrl from the query parameters and fixes type to oracle_database and mode to
   * add.
   */
  private String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map props = pageInfo.getQueryParams();
    HashMap properties = new HashMap();
    Object obj = null;

    obj = props.get("returnUrl");
    if (props != null)
      properties.put("returnUrl", obj);
    obj = props.get("ctxType");
    if (props != null)
      properties.put("ctxType", obj);
    obj = props.get("emdUrl");
    if (props != null)
      properties.put("emdUrl", obj);

    properties.put("type", "oracle_database");
    properties.put("mode", "add");
    return URLUtil.getURL(request.getPathInfo(), properties, null, true);
  }

  /**
   * Maps a page number from getDisplayPage to a page file, header, help topic and default bean,
   * after copying target, mode and emdUrl onto the request with null turned into "". Numbers
   * without a case (1, 12 and others) change nothing about the page file.
   */
  private void setPage(PageInfo pageInfo, int pageno)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String mode = request.getParameter("mode");
    String emdurl = request.getParameter("emdUrl");

    ResourceBundle dbconfigBundle  = 
      NLSUtil.getBundle(DBConfigMsg.class.getName(),
      request);

    if (target == null)
      target = "";
    if (mode == null)
      mode = "";
    if (emdurl == null)
      emdurl = "";

    request.setAttribute("target", target);
    request.setAttribute("mode", mode);
    request.setAttribute("emdUrl", emdurl);


    // Resolved once for all cases; in add mode it is the selected bean and may be null, which only
    // case 6 checks for.
    Object bean = getBean(pageInfo);
    String cancelUrl = null;
    DBConfigListUI listBean = null;

    switch(pageno)
    {
      case 0:
              // The properties page first decides whether to offer the monitor password sync,
              // which may add a message to the errors attribute.
              setSyncDrilldownDisplay(pageInfo);
              ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getPropsHeader()); 
              request.setAttribute("pageName", "properties");
              pageInfo.setFileName("database/config/properties");
              request.setAttribute("defaultBean", bean);        
             Help.setHelpTopic(request,HELP_PREFIX+"properties");
             break;
      case 2:
              ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getPackageHeader()); 
              request.setAttribute("pageName", "packages");
              pageInfo.setFileName("database/config/packages");
              request.setAttribute("defaultBean", bean);        
             Help.setHelpTopic(request,HELP_PREFIX+"packages");
             break;
      case 3:
           ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getParamsHeader()); 
           ((DBConfigUI)bean).setParameters(pageInfo);
           request.setAttribute("pageName", "parameters");
           pageInfo.setFileName("database/config/parameters");
           request.setAttribute("defaultBean", bean);        
           Help.setHelpTopic(request,HELP_PREFIX+"parameters");
           break;
      case 4:
              ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getCredentialsHeader()); 
             request.setAttribute("pageName", "credentials");
             pageInfo.setFileName("database/config/credentials");
             request.setAttribute("defaultBean", bean);        
             Help.setHelpTopic(request,HELP_PREFIX+"credentials");
              break;
      case 5:
              ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getSummaryHeader()); 
              ((DBConfigUI)bean).setParameters(pageInfo);
             request.setAttribute("pageName", "summary");
             pageInfo.setFileName("database/config/summary");
             request.setAttribute("defaultBean", bean);        
             Help.setHelpTopic(request,HELP_PREFIX+"summary");
             break;
      case 6:
              // Without a target bean (an add commit from the discover page) the progress page is
              // driven by the list bean instead.
              if (bean != null)
              {
                ((DBConfigUI) bean).setHeader((((DBConfigUI)bean).getProgressHeader())); 
                request.setAttribute("defaultBean", bean);        
              }
              else
              {
                DBConfigListUI lbean = getListBean(pageInfo);
                if (lbean != null)
                   lbean.setHeader(lbean.getProgressHeader()); 
                request.setAttribute("defaultBean", lbean);        
              }
              request.setAttribute("pageName", "progress");
              pageInfo.setFileName("database/config/progress");
              Help.setHelpTopic(request,HELP_PREFIX+"progress");
              break;
      case 7:
              ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getMetricsHeader()); 
              request.setAttribute("pageName", "metrics");
              pageInfo.setFileName("database/config/metrics");
              request.setAttribute("defaultBean", bean);        
              Help.setHelpTopic(request,HELP_PREFIX+"metrics");
              break;
      case 8:
              request.setAttribute("pageName", "selectTablespace");
              pageInfo.setFileName("database/config/selectTablespace");
              request.setAttribute("defaultBean", bean);        
              Help.setHelpTopic(request,HELP_PREFIX+"selectTablespace");
              break;
      case 9:
              // The list page's return URL restarts the add wizard and is stored both on the
              // request and on the list bean, so cancel from the list uses it.
              cancelUrl = getCancelURL(pageInfo);
              request.setAttribute("returnUrl", cancelUrl);
              listBean = getListBean(pageInfo);
              listBean.setReturnUrl(cancelUrl);
              listBean.setHeader(listBean.getDiscoveredLabel()); 
              request.setAttribute("pageName", "discover");
              pageInfo.setFileName("database/config/discover");
              request.setAttribute("defaultBean", listBean);        
              Help.setHelpTopic(request,HELP_PREFIX+"discover");
              break;
      case 10:
              listBean = getListBean(pageInfo);
              request.setAttribute("returnUrl", listBean.getReturnUrl(pageInfo));
              listBean.setHeader(listBean.getDiscoveredLabel()); 
              request.setAttribute("pageName", "discoveryProgress");
              pageInfo.setFileName("database/config/discoveryProgress");
              request.setAttribute("defaultBean", listBean);
              Help.setHelpTopic(request, HELP_PREFIX+"discover");
              break;
      case 11:
              ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getMetricsTHeader()); 
              request.setAttribute("pageName", "metricst");
              pageInfo.setFileName("database/config/metricst");
              request.setAttribute("defaultBean", bean);        
              Help.setHelpTopic(request,HELP_PREFIX+"metricst");
              break;
      case 13:
              request.setAttribute("pageName", "racInstProperties");
              pageInfo.setFileName("database/config/racInstProperties");
              // The RAC instance page is bound to the selected instance, not to the cluster
              // database bean.
              request.setAttribute("defaultBean",  
                ((RACDBConfigUI)bean).getSelectedRacInstance(pageInfo));
              Help.setHelpTopic(request,"rac_cs_configure_database_properties_add_edit_instance_page");
              break;
      case 14:

             {
              String retUrl = getCancelURL(pageInfo);

              request.setAttribute("returnUrl", retUrl);

              DBConfigListUI lstBean = getListBean(pageInfo);



              request.setAttribute("pageName", "cluster");
              pageInfo.setFileName("database/config/cluster");
              request.setAttribute("defaultBean", lstBean);
              Help.setHelpTopic(request,"rac_cs_add_database_specify_source_page");

              // The cluster-found link carries event showClusterFoundPage, which getDisplayPage
              // maps straight back to page 14; getNavigatorPath uses it as the second crumb.
              HashMap props = new HashMap();

              props.put("pageName", "cluster");


              props.put("target", target);
              props.put("mode", mode);

              props.put("emdUrl", emdurl);
              props.put("returnUrl", retUrl);
              props.put("event", "showClusterFoundPage");



              String url = new StringBuffer().append(request.getContextPath()).
                        append(CONTROLLER_PATH).
                        toString();

              lstBean.setClusterFoundPageLink(URLUtil.getURL(url, props));

              break;
             }
      case 15:
              ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getPropsHeader()); 
              request.setAttribute("pageName", "confirmContinue");
              pageInfo.setFileName("database/config/confirmContinue");
              request.setAttribute("defaultBean", bean);        
              Help.setHelpTopic(request,HELP_PREFIX+"properties");
              // Records which page asked for confirmation so confirm_yes and confirm_no can return
              // to it.
              request.setAttribute("from", request.getParameter("pageName"));
              break;
      case 16:
              ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getPropsHeader()); 
              request.setAttribute("pageName", "syncDrilldown");
              pageInfo.setFileName("database/config/syncDrilldown");
              request.setAttribute("defaultBean", bean);        
              // The sync drilldown page binds the same bean both as the default bean and as the
              // credentials bean.
              request.setAttribute("credsBean", bean);        
              Help.setHelpTopic(request,HELP_PREFIX+"properties");
              request.setAttribute("from", request.getParameter("pageName"));
              break;
    }
  } 

  /**
   * Copies request parameters onto the current bean's properties through BeanUtils, using the
   * selected instance on the RAC instance page. Returns null when there is no bean, otherwise the
   * conversion errors, which are not published on the request.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (bean == null) return null;

    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    if ((pageName != null) && pageName.equals("racInstProperties"))
    {
      bean = ((RACDBConfigUI) bean).getSelectedRacInstance(pageInfo);
    }

    if (bean == null) return null;
    Hashtable errors = new Hashtable();

    Vector checkboxNames = null;

    if (   null != pageName
        && "syncDrilldown".equals(pageName)
        && bean instanceof DBCredsBean
        && ((DBCredsBean)bean).getRepMode())
    {
      // On the sync drilldown page in replication mode, treat
      // savePrefCreds as a checkbox field.
      checkboxNames = new Vector();
      checkboxNames.addElement("savePrefCreds");
    }

    BeanUtils.setPropertiesFromRequest(bean, request, errors,checkboxNames);
    return errors;
  }

  /**
   * Changes the monitor password in the database and, in edit mode, also in the agent; once the
   * database change succeeds the bean's monitor password is set to the sync value. On success a
   * localized add or edit message replaces the errors, edit mode saves the credentials, and the
   * drilldown state is reset. Any exception counts as failure and is logged.
   */
  protected boolean onSyncDbmPassword(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
    boolean succeeded = false;
    boolean isEditMode = false;
    if (null != bean)
    {
      isEditMode = bean.getIsEdit().equals("1");
      try
      {
        succeeded = bean.AlterDbmPasswordInDatabase(pageInfo, errors);
        if (succeeded)
        {
          if(isEditMode)
          {
            succeeded = bean.AlterDbmPassordInAgent(pageInfo, errors);
          }
          bean.setDbmPassword(bean.getSyncDbmPassword());
        }
      }
      catch (Exception e)
      {
        succeeded = false;
        logStackTrace(e);
      }
    }

    if (succeeded)
    {
      Hashtable info = new Hashtable();
      HttpServletRequest request = pageInfo.getServletRequest();

      ResourceBundle dbconfigBundle =
        NLSUtil.getBundle(DBConfigMsg.class.getName(),
        request);

      ResourceBundle dbconfigSyncBundle  = NLSUtil.getBundle(DBConfigSyncMsg.class.getName(), request);
      String syncSuccessMsgId = "SYNC_SUCCESS_ADD";
      if (isEditMode)
        syncSuccessMsgId = "SYNC_SUCCESS_EDIT";

      info.put("titleText", dbconfigBundle.getString("SUCCESS"));
      info.put("mainText",  dbconfigSyncBundle.getString(syncSuccessMsgId));
      request.setAttribute("info", info);
      request.setAttribute("errors", null);  // clear out warnings about password
      if (isEditMode)
        bean.saveCreds(pageInfo);
      cleanupSyncDrilldown(pageInfo);
    }
    return succeeded;
  }

  /**
   * Used on cancel from the drilldown, before opening it from properties, and after a successful
   * sync, so the page always starts from freshly loaded credentials.
   */
  private void cleanupSyncDrilldown(PageInfo pageInfo)
  {
    DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
    if (null != bean)
    {
      // Reset the sync parameters and reload the credentials for the target.
      bean.initSyncParams(pageInfo);
      bean.initCreds(pageInfo,bean.getTargetName());
      if (!DBConfigUI.isEmpty(bean.getDbmPassword()))
      {
        // A monitor password is set, so leave replication mode.
        bean.setRepMode(false);
      }
    }
  }



  /**
   * Entry point for each request. A failed privilege check shows the error page with errorDest
   * built as context path + servlet path + "/" + returnUrl, or "home" when returnUrl is empty.
   * Events that leave the wizard return a PageForward; all others set the page and return null.
   */
  protected PageForward handleEvent(PageInfo pageInfo) 
    throws IOException,ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (!checkPriv(pageInfo))
    {
      pageInfo.setFileName("database/config/error");
      String backURL = request.getParameter("returnUrl");
      if ((backURL == null) || (backURL.equals("")))
        backURL = "home";

      backURL = new StringBuffer().append(request.getContextPath()).
                                   append(request.getServletPath()).append("/").
                                   append(backURL).toString();

      request.setAttribute("errorDest", backURL);
      return null;
    }

    String event = request.getParameter("event");
    String pagename = request.getParameter("pageName");
    String mode = request.getParameter("mode");


    if (event != null)
    {
      if (event.equals("cancel"))
      {
        String cancelURL = "";

        // Cancel from the cluster, list or add-progress pages leaves through the list bean's
        // return URL and drops the list bean. From other pages edit mode drops the target bean,
        // while add mode only reverts the selected bean and clears the selection, so the list
        // survives.
        if ("cluster".equals(pagename) || "discover".equals(pagename)
            || ("progress".equals(pagename) && "add".equals(mode)))
        {
          DBConfigListUI lbean = getListBean(pageInfo);
          cancelURL = lbean.getReturnUrl(pageInfo);
          cleanUp(pageInfo);
        }
        else if ("syncDrilldown".equals(pagename))
        {
            cleanupSyncDrilldown(pageInfo);

            // clear out credentials errors
            request.setAttribute("errors", null);

            // go back to the properties page
            int pageno = 0;
            setPage(pageInfo, pageno);
            return null;
        }
        else
        {
          DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
          if (bean != null)
            cancelURL = bean.getReturnUrl();

          if ("edit".equals(mode))
             cleanUp(pageInfo);
           else
           {
            if (bean != null)
               bean.onCancel();
            DBConfigListUI lbean = getListBean(pageInfo);
            if (lbean != null)
              lbean.resetSelectedIndex();
          }
        }

        // The stored return URL is relative; for example "targets" with context "/em" and servlet
        // path "/console" becomes "/em/console/targets".
        cancelURL = new StringBuffer().append(request.getContextPath()).
                             append(request.getServletPath()).append("/").
                             append(cancelURL).toString();
        return new PageForward(cancelURL,true);
      }
      else if ("refresh".equals(event))
      {
          // Once discovery has finished, refresh switches to the list page; otherwise it falls
          // through to the normal flow below.
          if ("progress".equals(pagename) && "add".equals(mode))
          {
             DBConfigListUI lbean = getListBean(pageInfo);
             if (lbean.isDiscovered())
             {
               setPage(pageInfo, 9);
               lbean.setDiscoveryErrorsOnRequest(pageInfo);
               return null;
             }
          }
      }

      else if ("syncDrilldown".equals(event))
      {
          // The drilldown opens only from the properties page; from other pages the event falls
          // through to the normal flow.
          if ("properties".equals(pagename))
          {
              // open the sync drilldown page
              cleanupSyncDrilldown(pageInfo);
              setPage(pageInfo, 16);
              return null;
          }
      }
      else if ("roleSwitch".equals(event))
      {
          // The new role must be copied onto the bean before the credentials for that role are
          // reloaded.
          onSubmitForm(pageInfo);
          // reload the credentials for the new role
          DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
          DBCredsBean.reloadCreds(pageInfo,bean);
          int pageno = 16;
          setPage(pageInfo, pageno);
          return null;
      }
      else if ("syncDrilldown".equals(pagename) && "ok".equals(event))
      {
          // The drilldown's fields are applied first; the password sync runs only if the sync
          // login validates, success returns to properties and failure redisplays the drilldown.
          onSubmitForm(pageInfo);
          boolean succeeded = false;
          int pageno = 0;
          if (validateSyncPage(pageInfo))
          {
            succeeded = onSyncDbmPassword(pageInfo);
          }
          if (!succeeded)
          {
            pageno = 16;
          }
          setPage(pageInfo, pageno);
          return null;
      }
      else if ("viewJob".equals(event))
      {
          String jobURL = null;
          if ("edit".equals(mode))
          {
              DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
              jobURL = bean.getJobURL();
          }
              
          // Without a job URL from the edit bean the jobs table is opened; either way the wizard's
          // session bean is cleaned up first.
          if ((jobURL == null) || (jobURL.equals("")))
            jobURL = new StringBuffer().append(request.getContextPath()).
                             append(request.getServletPath()).append("/").
                             append("jobs/jobsTable").toString();
          cleanUp(pageInfo);
          return new PageForward(jobURL,true);
      }
    }

    // The discover page's table is read by parseTableParams inside getDisplayPage instead of by
    // bean property binding.
    if (!"discover".equals(pagename))
     onSubmitForm(pageInfo);

    int pageno = getDisplayPage(pageInfo);
    setPage(pageInfo, pageno);
    return null;
  }



  /**
   * Stores as the proxy attribute an hgrid state proxy built from the state, root and node
   * parameters: expand, focus, expandAll and collapseAll each use their own constructor and any
   * other event gets the no-argument one. root falls back to the _root parameter, and breadcrumbs
   * are always disabled.
   */
  private void handleMetricsEvent(HttpServletRequest request)
  {
    String event = request.getParameter("event");
    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");

    if (root == null)
      root = request.getParameter("_root");

    ClientStateHGridDataProxy proxy;
    if ("expand".equals(event)) {
      proxy = new ClientStateHGridDataProxy(state, root, node);
    } else if ("focus".equals(event)) {
      proxy = new ClientStateHGridDataProxy(state, root);
    } else if ("expandAll".equals(event)) {
      proxy = new ClientStateHGridDataProxy(state, root, true);
    } else if ("collapseAll".equals(event)) {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    } else {
      proxy = new ClientStateHGridDataProxy();
    }

    proxy.setBreadCrumbsEnabled(false);
    request.setAttribute("proxy", proxy);       
  }


  /**
   * Exposes the message bundles to the pages before the base class prepares the rest;
   * DBObjectBundle is only the bundle's class name, while the other three attributes wrap loaded
   * bundles.
   */
  protected PageForward prepareData(PageInfo pageInfo)
     throws ServletException,IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("configBundle",
         new BundleDataObject(NLSUtil.getBundle(DBConfigMsg.class.getName(), request)));
    request.setAttribute("configSyncBundle",
	    new BundleDataObject(NLSUtil.getBundle(DBConfigSyncMsg.class.getName(), request)));
    request.setAttribute("DBObjectBundle", 
        DBObjectMsg.class.getName());
    request.setAttribute("uixDBObjectBundle",
        new BundleDataObject(NLSUtil.getBundle
          (DBObjectMsg.class.getName(),
           request)));

    return super.prepareData(pageInfo);   
  }

  /**
   * Picks the page title from the page file already set on pageInfo: the selected instance's
   * properties header on the RAC instance page, a fixed title on the cluster page, otherwise the
   * target bean's header, or the list bean's when there is no target bean or the event is ok_t.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");
    DBConfigUI bean = (DBConfigUI) getBean(pageInfo);

    String fileName = pageInfo.getFileName();
    if (fileName.equals("database/config/racInstProperties"))
    {
      bean = ((RACDBConfigUI) bean).getSelectedRacInstance(pageInfo);
      return bean.getPropsHeader();
    }
    else if (fileName.equals("database/config/cluster"))
    {
      ResourceBundle dbconfigBundle  = 
         NLSUtil.getBundle(DBConfigMsg.class.getName(),
         request);
      return dbconfigBundle.getString("CLUSTER_FOUND_TITLE");
    }

    if (bean != null && !"ok_t".equals(event))
      return bean.getHeader();
    else
    {
      DBConfigListUI lbean = getListBean(pageInfo);    
      return lbean.getHeader();
    }
  }

  private static final void logStackTrace(Throwable t)
  {
    // Captures the whole stack trace as text so it is logged as a single error entry.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    m_log.error(stack.toString());
  }

  /**
   * Loads the bundle named by the given class for the request's locale and returns one message
   * from it.
   */
  private String getString(Class rsrcClass, String MsgID, PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      String name = rsrcClass.getName();
      ResourceBundle rb = NLSUtil.getBundle(name, request);
      return rb.getString(MsgID);
  }

  /**
   * Decides whether the properties page should offer to synchronize the monitoring password. Only
   * database and cluster database targets qualify, never the RAC instance page. Add mode
   * (getIsEdit "0") offers it only for the default monitor user when both a password and a target
   * name are set and the account is reported locked or expired. Edit mode offers it when the
   * password validates and the errors show a credential failure, unless the password was changed
   * without a lock error.
   */
  private boolean needsSyncDbmDrilldown(PageInfo pageInfo)
  {
      DBConfigUI bean = (DBConfigUI) getBean(pageInfo);
      Hashtable errors = new Hashtable();

      if (null == bean)
      {
          return false;
      }

      HttpServletRequest request = pageInfo.getServletRequest();
      String pageName = request.getParameter("pageName");
      // RAC instance properties do not sync up to database dbsnmp password
      if (pageName != null && pageName.equals("racInstProperties"))
      {
          return false;
      }

      String targetType = bean.getTargetType();

      if (!"oracle_database".equalsIgnoreCase(targetType) &&
          !"rac_database".equalsIgnoreCase(targetType))
      {
          // sync only applies to dB targets
          return false;
      }

    // Any getIsEdit value other than "0" takes the edit branch.
    if (bean.getIsEdit().equals("0"))
    {
        if (!bean.getUsesDefaultMonitorUser())
        {
            // User created a new monitor account, so no dbsnmp sync needed
            return false;
        }

        if (!DBConfigUI.isEmpty(bean.getDbmPassword()) &&
            !DBConfigUI.isEmpty(bean.getTargetName()) && 
             accountLockFailure(pageInfo) )
        {
            // A password and target name are given but the account is
            // locked or expired: offer the sync drilldown.
            bean.setRepMode(false);
            return true;
        }
        else if (!DBConfigUI.isEmpty(bean.getTargetName()))
        {
            // Called for its side effects on the bean and request; the local errors table it fills
            // is not published here.
            bean.validateDbmPassword(pageInfo,errors,true);
            return false;
        }

        return false;
    }
    else
    {
      if (!bean.validateDbmPassword(pageInfo,errors,false))
      {
          return false;
      }
      else
      {
        errors = (Hashtable)request.getAttribute("errors");
        Hashtable info = (Hashtable)request.getAttribute("info");
        // When nothing has been validated yet in this request, validateProps is run so the
        // credential checks below have errors to inspect.
        if (isEmpty(errors) && isEmpty(info))
        {
          validateProps(pageInfo);
        }
        if (!accountLockFailure(pageInfo) && bean.dbmPasswordHasChanged())
        {
            return false;
        }
        else
        {
          // Example: in edit mode with an unchanged password and an errors entry containing
          // ORA-01017, this returns true and the sync is offered.
          boolean needsDrilldown = unamePwdFailure(pageInfo);
          return needsDrilldown;
        }
      }
    }

  }

  /**
   * Treats a missing table the same as an empty one.
   */
  private boolean isEmpty(Hashtable ht)
  {
      return (null == ht) || ht.isEmpty();
  }

  /**
   * Turns the sync button on or off and, when it is on, adds the instruction message to the errors
   * attribute. needsDrilldown is true only when hasOraError found a code in that attribute, so the
   * table is present here.
   */
  private void setSyncDrilldownDisplay(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      DBConfigUI bean = (DBConfigUI) getBean(pageInfo);

      boolean needsDrilldown = needsSyncDbmDrilldown(pageInfo);
      bean.setSyncEnabled(needsDrilldown);
      if (needsDrilldown)
      {
        ResourceBundle dbconfigSyncBundle  = NLSUtil.getBundle(DBConfigSyncMsg.class.getName(),
            request);

        Hashtable errors = (Hashtable) request.getAttribute("errors");
        String msgKey = dbconfigSyncBundle.getString("CHANGE_DBSNMP_PWD");
        String msgText = dbconfigSyncBundle.getString("SYNC_BUTTON_INSTR");
        errors.put(msgKey,msgText);
        request.setAttribute("errors", errors);
      }
  }


  /**
   * Carries the list bean and page info from the request into a background thread; run calls
   * doDiscovery once, and the thread is started without being joined.
   */
  private class DiscoveryThread implements Runnable
  {
      private DBConfigListUI m_listBean;
      private PageInfo m_pageInfo;

      DiscoveryThread(DBConfigListUI listBean, PageInfo pageInfo)
      {
         m_listBean = listBean;
         m_pageInfo = pageInfo;
      }

      public void run()
      {
        m_listBean.doDiscovery(m_pageInfo);
      }
  }

}
