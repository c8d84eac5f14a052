/*
 * Runs a multi-page wizard that adds a standby database to a Data Guard configuration, either by
 * registering an existing standby (create type 0) or by building a new one through a clone bean. A
 * CreateBean, stored with setCachedObject under "dataguardCreateBean", holds all wizard state
 * between requests. getBean builds it once after reading the configuration, and on failure sets a
 * redirect with a cached error table. handleGoto copies form fields into the bean, runs the step
 * for the page being left, then moves the page counter, which getPage turns into a JSP name.
 * onEvent handles clone sub-page actions and warning answers, then the finish, cancel and refresh
 * stages of the creation process, turning failures into cached messages and a redirect page.
 */
package oracle.sysman.db.dg.crt;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.DBList;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectException;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.db.util.dbclone.DBCloneController;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.db.dg.DataguardController;
import oracle.sysman.db.dg.rsc.DGCloneMsg;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;

/**
 * Controller for the create-standby wizard; every handler starts from getBean and treats a null
 * bean as meaning a page forward has already been set.
 */
public class CreateConfigController extends BaseController

{
  /**
   * Cache key for a Hashtable of error text that getBean and onEvent store before redirecting away
   * from the wizard.
   */
  public final static String CREATE_ERROR            = "DGCreateError";
  /**
   * Cache key for the cancellation message; onEvent also compares an exception's message to this
   * exact string to tell a user cancel from a failure.
   */
  public final static String CREATE_CANCEL           = "DGCreateCancel";

  /**
   * Event names handled in the second, lifecycle stage of onEvent; REFRESH and CANCEL_PROCESS are
   * compared ignoring case, the rest exactly.
   */
  private final static String FINISH          = "Finish";
  private final static String CANCEL          = "Cancel";
  private final static String CANCEL_CONNECT  = "cancelConnect";
  private final static String CANCEL_PROCESS  = "cancelProcess";
  private final static String REFRESH         = "refresh";
  private final static String REFRESH_DONE    = "RefreshDone";
  private final static String SELECT_NONE     = "selectNone";
  /**
   * Request parameter holding the target page index; getPageValue adds one to it before comparing
   * with the bean's page number.
   */
  private static String  VALUE_ATTR  = "value";

  /**
   * Name of the JSP page used for top-level selection of Type - Existing vs New
   */
  public static final String TYPE_PAGE = "database/dataguard/createName";

  /**
   * Name of the JSP page for the standby connection
   */
  public static final String STBY_PAGE = "database/dataguard/createConnect";

  /**
   * Name of the JSP page for new standby creation type selection (source content type)
   */
  public static final String BACKUP_PAGE = "database/dataguard/createBackup";

  /**
   * Name of the JSP page for Source location
   */
  public static final String SOURCE_PAGE = "database/dataguard/createSource";

/**
 * Name of the JSP page for Oracle Home location
 */
  public static final String OHOME_PAGE = "database/dataguard/createHome";

  /**
   * Name of the JSP page for Destination location
   */
  public static final String DEST_PAGE = "database/dataguard/createDest";

  /**
   *  Name of the JSP page for Advanced Database Destination options (datafiles, logfiles, etc.)
   */
  public static final String ADV_DEST_PAGE = "database/dataguard/createAdvanced";

  /**
   * Name of the JSP page for additional options
   */
  public static final String OPTIONS_PAGE = "database/dataguard/createOptions";

  /**
   * Name of the JSP page for Summary/Review before starting creation
   */
  public static final String SUMMARY_PAGE = "database/dataguard/createSummary";

 /**
  *  Name of the JSP page for login
  */
  public static final String LOGIN_PAGE = "database/dataguard/createLogin";

/**
 * Name of the page for display warning(s)
 */
  public static final String WARNING_PAGE = "database/dataguard/createWarning";

/**
 * Name of the page for process
 */
  public static final String procPage = "database/dataguard/processing";

/**
 * Name of the redirect page
 */
  public static final String redirectPage = "database/dataguard/dgRedirect";


  /**
   * The type page is page 1 of both flows, so it is also the page shown whenever no bean can be
   * built in onEvent.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    if(StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("#### getDefaultPage() database/dataguard/create");

    return StandbyUtil.mapHelpPage(
      pageInfo.getServletRequest(), TYPE_PAGE);
  }

  /********************************************************************************************
  * Determine which page to display based on the CreateBean state
  *
  * @param request                    HttpServletRequest object
  * @param bean                       CreateBean object
  *
  * @return                           Name of the page to display, or null for an unknown page
  ********************************************************************************************/
  protected String getPage(HttpServletRequest request, CreateBean bean)
  {
    // Page numbers mean different steps per flow: existing runs type, connect, options, summary (1
    // to 4); new runs type, backup, source, home, destination, options, summary (1 to 7).
    int page = bean.getPage();
    // Any non-zero create type selects the new-standby flow; only 0 selects the existing one.
    boolean newstby = true;
    if (bean.getCreateType() == 0)
      newstby = false;
    // Example: create type 0 at page 3 gives the options page, while create type 1 at page 3 gives
    // the source page; a number outside 1 to 7 returns null.
    switch(page)
    {
    case 1:
      return StandbyUtil.mapHelpPage(request, TYPE_PAGE);
    case 2:
      if (newstby)
        return StandbyUtil.mapHelpPage(request, BACKUP_PAGE);
      else
        return StandbyUtil.mapHelpPage(request, STBY_PAGE);
    case 3:
      if (newstby)
        return StandbyUtil.mapHelpPage(request, SOURCE_PAGE);
      else
        return StandbyUtil.mapHelpPage(request, OPTIONS_PAGE);
    case 4:
      if (newstby)
        return StandbyUtil.mapHelpPage(request, OHOME_PAGE);
      else
        return StandbyUtil.mapHelpPage(request, SUMMARY_PAGE);
    case 5:
      if (newstby)
      {
        return StandbyUtil.mapHelpPage(request, DEST_PAGE);
      }
    case 6:
      return StandbyUtil.mapHelpPage(request, OPTIONS_PAGE);
    case 7:
      return StandbyUtil.mapHelpPage(request, SUMMARY_PAGE);
    }
    return null;
  }

  /**
  * Returns the appropriate model object class
  *
  * @param pageInfo  PageInfo object
  */
  protected Class getBeanClass(PageInfo pageInfo)
  {
    return CreateBean.class;
  }

  /******************************************************************************
  * Get the name of the selected target
  *
  * @param pageInfo   PageInfo object
  *
  * @return    Name of currently selected target
  ******************************************************************************/
  private String getTargetName(PageInfo pageInfo)
  {
    // getSession(true) creates a session when none exists, so the later session lookups never act
    // on a null session.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // Lookup order is request parameter, request attribute, session "target", then session
    // "ConsoleTarget"; the first non-null value wins and null means none was found.
    String target = request.getParameter("target");
    if (target == null)
    {
      target = (String)request.getAttribute("target");
    }
    if (target == null)
    {
      target = (String)session.getAttribute("target");
    }
    if (target == null)
    {
      target = (String)session.getAttribute("ConsoleTarget");
    }
    return target;
  }

  /******************************************************************************
  * Get the Type of the selected target
  *
  * @param pageInfo   PageInfo object
  *
  * @return   Type of currently selected target
  ******************************************************************************/
  private String getTargetType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // Same precedence as getTargetName, except the third source is the PageInfo properties rather
    // than the session.
    String type = request.getParameter("type");
    if (type == null)
    {
      type = (String)request.getAttribute("type");
    }
    if (type == null)
    {
      type = (String)pageInfo.getProperties().get("type");
    }
    if (type == null)
    {
      type = (String)session.getAttribute("ConsoleTargetType");
    }
    return type;
  }

  /******************************************************************************
  * Returns the appropriate model object
  *
  * @param pageInfo     PageInfo Object
  *
  * @return   Model Object for standby system
  ******************************************************************************/
  protected Object getBean(PageInfo pageInfo)
  {
    CreateBean bean = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = null;
    // The DGMsg bundle supplies the localized error text cached on each failure path below.
    bundle = NLSUtil.getBundle(DGMsg.class.getName(), request);

    // Check for null target
    String target = getTargetName(pageInfo);
    String type = getTargetType(pageInfo);
    // Without a target nothing can be looked up, so null is returned with no page forward set.
    if(target == null)
    {
      if(StandbyUtil.logger.isInfoEnabled())
      {
        StandbyUtil.logger.info("CreateConfigController.getBean(): NULL target");
      }
      return null;
    }

    String beanattr = "dataguardCreateBean";
    // A cached bean is reused, but its locale, page context and connection are refreshed every
    // call because those belong to the current request.
    bean = (CreateBean)getCachedObject(pageInfo, beanattr);
    if(bean != null)
    {
      if (NLSUtil.getClientLocale(request) != null)
        bean.setLocale(NLSUtil.getClientLocale(request));

      bean.setPageInfo(pageInfo);

      bean.setEMConnection(getEMConnection(pageInfo));
      return bean;
    }

    // The new bean is cached only at the end of the success path, so any failure below leaves
    // nothing stored and the next call starts again.
    bean = new CreateBean(pageInfo);
    if (NLSUtil.getClientLocale(request) != null)
      bean.setLocale(NLSUtil.getClientLocale(request));

   /*
    * Set the EMConnection.
    */
    bean.setEMConnection(getEMConnection(pageInfo));

    // The configuration bean is read from the cache and may be null; a null value sends the code
    // to setPrmyTarget below.
    ConfigBean configbean = (ConfigBean)getCachedObject(pageInfo, "configBean");
    try
    {
      bean.setContextTarget(target, type);
      ConfigInfo configinfo = null;
      ConfigImpl impl = null;
      try
      {
        // initDRC reads the current broker configuration; its failures are sorted by message text
        // in the catch that follows.
        impl = new ConfigImpl(getEMConnection(pageInfo), bundle);
        configinfo = impl.initDRC(configbean);
      }
      catch (VxxStandbyException e)
      {
        // "NULL_INIT" means the configuration has not been initialized, so the user is redirected
        // to the load page without an error table.
        if ( e.getMessage().equals("NULL_INIT") )
        {
          // return a redirect page since the configuration is not yet initialized
          String page = StandbyUtil.buildRedirectURL(request, "doLoad");
          setPageForward(pageInfo, new PageForward(page, true));
          return null;
        }
        // For an ORA-16525 message the broker start flag is set to TRUE, the code waits on the
        // connection, and initDRC is tried once more; a second failure is swallowed and leaves
        // configinfo null.
        if ( e.getMessage().indexOf("ORA-16525") != -1 )
        {
          CreateConfigBean.setDrsStart(getEMConnection(pageInfo), "TRUE");
          StandbyUtil.waitForDR(getEMConnection(pageInfo));
          try
          {
            configinfo = impl.initDRC(configbean);
          }
          catch (Exception f) {}
        }
      }
      // With no configuration information or no cached configuration bean, the selected target is
      // taken as the primary; a VxxStandbyException with any other message also ends here because
      // the inner catch ignores it.
      if((configinfo == null) || (configbean == null))
      {
        bean.setPrmyTarget(target, type);
      }
      else
      {
       /*
        * A standby site is found, add it to the list unless it's still being
        * created
        */
        if(isCreatingStandby(pageInfo, configbean))
        {
          String page = StandbyUtil.buildRedirectURL(request, "doLoad");
          setPageForward(pageInfo, new PageForward(page, true));
          Hashtable ehash = new Hashtable();
          ehash.put(StandbyUtil.getMessage("CREATE_ERROR", bundle),
                    StandbyUtil.getMessage("STILL_CREATING", bundle));
          setCachedObject(pageInfo, CREATE_ERROR, ehash);
          return null;
        }
        // setConfigInfo returning false stops the wizard with the maximum-sites error.
        boolean result = bean.setConfigInfo(configbean.getConfig());
        if(!result) // maximum sites already exist
        {
          String   page  = StandbyUtil.buildRedirectURL(request, "doLoad");
          setPageForward(pageInfo, new PageForward(page, true));
          Hashtable ehash = new Hashtable();
          ehash.put(StandbyUtil.getMessage("CREATE_ERROR", bundle),
                    StandbyUtil.getMessage("ADD_DRWIZ_MAXSITES_ERROR", bundle));
          setCachedObject(pageInfo, CREATE_ERROR, ehash);
          return null;
        }
      }
    }
    catch (VxxStandbyException e)
    {
      // Standby and SQL failures cache an error table built from the exception before redirecting.
      String   page  = StandbyUtil.buildRedirectURL(request, "doLoad");
  
      setPageForward(pageInfo, new PageForward(page, true));
      setCachedObject(pageInfo,
                      CREATE_ERROR,
                      StandbyUtil.getErrors(StandbyUtil.getMessage("CREATE_ERROR", bundle), e));
      return null;
    }
    catch (SQLException s)
    {
      String   page  = StandbyUtil.buildRedirectURL(request, "doLoad");
      setPageForward(pageInfo, new PageForward(page, true));
      setCachedObject(pageInfo,
                      CREATE_ERROR,
                      StandbyUtil.getErrors(StandbyUtil.getMessage("CREATE_ERROR", bundle), s));
      return null;
    }
    catch (Exception f)
    {
      // Any other exception redirects with no cached error, so the user lands on the load page
      // without a message.
      String   page  = StandbyUtil.buildRedirectURL(request, "doLoad");
      setPageForward(pageInfo, new PageForward(page, true));
      return null;
    }

    setCachedObject(pageInfo, beanattr, bean);

    return bean;
  }

  /***************************************************************************
  * Called to construct location path for navigator taskpane
  *
  * @param pageInfo    The pageInfo
  *
  * @return   Link [] containing  target and tab info.
  **************************************************************************/
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // getBean can return null after setting a page forward, in which case no path is built.
    CreateBean bean = (CreateBean) getBean(pageInfo);
    if (bean == null)
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();

    // Beyond the first page only the tab information is shown, so the user cannot leave the wizard
    // through breadcrumb links mid-flow.
    if (bean.getPage() != 1)
    {
      Vector emptyLinks = new Vector();
      DBObjectLinkFactory.addTabsInfo(pageInfo, emptyLinks);
      Link[] emptyPath = new Link[emptyLinks.size()];
      emptyLinks.copyInto(emptyPath);
      return emptyPath;
    }

    // On page 1 the path is the target links, then a link back to the configuration load page,
    // then the current function header with an empty destination.
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);

    Link dgLink = new Link();
    dgLink.setName(bean.getConfigHeader());
    String dgPath = StandbyUtil.buildURL(request, "doLoad");
    dgLink.setDestination(dgPath);
    dgLink.setText(bean.getConfigHeader());
    links.addElement(dgLink);

    Link funcLink = new Link();
    funcLink.setName(bean.getHeader());
    funcLink.setDestination("");
    funcLink.setText(bean.getHeader());
    links.addElement(funcLink);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /*********************************************************************************
  * Clear model object
  *
  * @param pageInfo     PageInfo Object
  **********************************************************************************/
  protected void resetBean(PageInfo pageInfo)
  {
    // The bean is cleaned up and then removed from the cache, so the next getBean builds a fresh
    // wizard.
    CreateBean bean = (CreateBean) getBean(pageInfo);
    if (bean != null)
      bean.cleanup();
    removeCachedObject(pageInfo, "dataguardCreateBean");
  }

  /**********************************************************************************
  *  Move to next page
  *
  *  @param request                    HttpServletRequest Object
  *  @param pagename                   Name of page
  *
  *  @exception VxxStandbyException    Covers all standby exceptions
  *  @exception SQLException           Covers all SQL exceptions
  *
  *  @return                           Name of the page to display
  **********************************************************************************/
  private String handlePageNew(HttpServletRequest request, String pagename, CreateBean bean)
               throws VxxStandbyException, SQLException, ConnectException
  {
    // Called only from handleGoto when moving forward; the switch runs the work for the page being
    // left, and page 5 has no step.
    int page = bean.getPage();

    switch(page)
    {
    case 1:
      // The primary login happens before initAddBean when the bean reports it is needed.
      if (bean.getNeedPrimaryLogin())
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("CreateConfigController.handlePageExisting(): doing primary login");
        bean.loginPrimary();
      }
      String warning = bean.initAddBean();
      // The clone bean is created before the warning check, so it exists even when the warning
      // page is returned.
      bean.createCloneBean();
      if (warning != null)
      {
        setWarning(request, warning, bean);
        return StandbyUtil.mapHelpPage(request, WARNING_PAGE);
      }
      break;
    case 2:
      bean.initCloneBean();
      break;
    case 3:
      bean.setupCloneForExisting();
      break;
    case 4:
      bean.setupCloneDestination();
      break;
    // Leaving the options page (6) starts the process with startProc and then sets the import
    // destination.
    case 6:
      bean.startProc();
      bean.setImportDest();
      break;
    }

    if (goingForward(request, bean) == true)
    {
      // After the step, validateCloneBean is consulted; a non-empty table of warnings diverts to
      // the warning page instead of advancing.
      Hashtable warnings = bean.validateCloneBean();
        if ( (warnings != null) && (!warnings.isEmpty()) )
          return StandbyUtil.mapHelpPage(request, WARNING_PAGE);
    }
    // Null tells handleGoto to go on and advance the page.
    return null;
  }

  /**********************************************************************************
  *  Move to next page - existing standby
  *
  *  @param request                    HttpServletRequest Object
  *  @param pagename                   Name of page
  *
  *  @exception VxxStandbyException    Covers all standby exceptions
  *  @exception SQLException           Covers all SQL exceptions
  *
  *  @return                           Name of the page to display
  **********************************************************************************/
  private String handlePageExisting(HttpServletRequest request, String pagename, CreateBean bean)
               throws VxxStandbyException, SQLException, ConnectException
  {
    // Existing-standby counterpart of handlePageNew; pages 1 to 3 have steps and the summary page
    // has none.
    int page = bean.getPage();

    String warning = null;

    switch(page)
    {
    case 1:
      if (bean.getNeedPrimaryLogin())
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("CreateConfigController.handlePageExisting(): doing primary login");
        bean.loginPrimary();
      }
      warning = bean.initAddBean();
      if (warning != null)
      {
        setWarning(request, warning, bean);
        return StandbyUtil.mapHelpPage(request, WARNING_PAGE);
      }
      break;
    case 2:
      // A submission from the login page performs the standby login; otherwise a standby that
      // still needs credentials sends the user to the login page first.
      if (pagename.equals(LOGIN_PAGE))
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("CreateConfigController.handlePageExisting(): doing standby login");
        bean.loginStandby();
      }
      else if (bean.needStandbyLogin())
      {
        return StandbyUtil.mapHelpPage(request, LOGIN_PAGE);
      }
      // validateStandby runs only after a login or when none was needed; a returned warning is put
      // on the request and the warning page is shown.
      warning = bean.validateStandby();
      if (warning != null)
      {
        setWarning(request, warning, bean);
        return StandbyUtil.mapHelpPage(request, WARNING_PAGE);
      }
      break;
    case 3:
      bean.setImportDest();
      break;
    }
    
    return null;
  }

  /**********************************************************************************
  *  Place warning text on request object, to be picked up on next retrieval of page JSP
  *
  *  @param request                    HttpServletRequest Object
  *  @param warning                    Warning message
  *  @param bean                       Model object (CreateBean)
  **********************************************************************************/
  private void setWarning(HttpServletRequest request, String warning, CreateBean bean)
  {

    ResourceBundle bundle = null;
    bundle = NLSUtil.getBundle(DGMsg.class.getName(), request);
    // The JSP reads the "warnings" attribute as a table with a localized title under titleText and
    // the warning text under mainText.
    Hashtable newhash = new Hashtable();
    newhash.put("titleText", StandbyUtil.getMessage("WARNING", bundle));
    newhash.put("mainText", warning);
    request.setAttribute("warnings", newhash);
  }

  /**
  *  Returns an appropriate source object given the sourcename, for appropriate filtering and sorting actions for list box.
  *  For this class, added ability to retrieve data from Clone bean.
  *
  *  @param pageInfo     Page context
  *  @param source       Source string
  *
  */
  protected Object getSourceObject(PageInfo pageInfo, String source) throws IntrospectionException,
                                                   InvocationTargetException,
                                                   IllegalAccessException
  {
    Object bean = null;
    String localSource = source;
    // Any source name starting with "selectDestTable" is reduced to that prefix and read as a
    // property of the clone bean rather than of the model bean.
    if (source.startsWith("selectDestTable"))
    {
      localSource = "selectDestTable";
      bean = ((CreateBean)getBean(pageInfo)).getCloneBean();
      // Before the clone bean exists there is no destination table, so null is returned.
      if (bean == null)
        return null;

      return BeanUtils.readBeanProperty(bean, localSource);
    }
    // All other sources are resolved by BaseController.
    return super.getSourceObject(pageInfo, source);
  }

  /**********************************************************************************
  *  Handle movement to next page selected (or canceled)
  *
  *  @param pageInfo      PageInfo object
  *
  *  @exception ServletException
  *  @exception IOException
  *
  *  @return  Name of JSP page for next action
  **********************************************************************************/
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = null;
    bundle = NLSUtil.getBundle(DGMsg.class.getName(), request);
    // A null bean means getBean has already set a page forward.
    CreateBean bean = (CreateBean)getBean(pageInfo);
    if (bean == null)
      return null;

    // Clearing the flag on each navigation lets the next "warningYes" event advance the page once.
    bean.setAlreadyWarned(false);

    String source = request.getParameter("source");

    // Any source whose name contains "table" (any case) is table navigation, handled by onGoto
    // alone without submitting the form or changing the wizard page.
    if ( (source.toLowerCase()).indexOf("table") != -1)
    {
      onGoto(pageInfo);
      return getPage(request, bean);
    }

    String pagename, newpage;
    boolean warning = false;
    pagename = request.getParameter("pageName");

    try
    {
      // The form is copied into the beans first; a true result means a validation warning was set,
      // but the page step below still runs.
      warning = mySubmitForm(pageInfo);

      onGoto(pageInfo);

      // Going back from the login page skips all page steps and redisplays the current page.
      if (goingBackward(request, bean) && (pagename.equals(LOGIN_PAGE)))
        return getPage(request, bean);

     /*
      * Grab the page type, if applicable
      */
      if (bean.getPage() == 1)
      {
        String type = request.getParameter("typeCB");
        if (type != null)
          bean.setCreateType(Integer.parseInt(type));
      }

      newpage = null;

      if (goingForward(request, bean) == true)
      {
        // The create type chosen on page 1 decides which step handler runs for every later page.
        if (bean.getCreateType() == 0)
          newpage = handlePageExisting(request, pagename, bean);
        else
          newpage = handlePageNew(request, pagename, bean);

        // A form warning takes precedence over a page returned by the step handler.
        if (warning)
          return StandbyUtil.mapHelpPage(request, WARNING_PAGE);
        if (newpage != null)
          return StandbyUtil.mapHelpPage(request, newpage);
      }
      // Reached when no warning or alternate page stopped the flow, including backward moves.
      advancePage(request, bean);

    }
    catch(VxxStandbyException e)
    {
      // processException records the error on the request; from the login page a user-name or
      // password error returns the raw login page name so the user can retry.
      StandbyUtil.processException(pageInfo, e, bundle);
      if (pagename.equals(LOGIN_PAGE))
      {
        // Reads mainText from the request's "errors" table and compares it with the localized
        // user-name and password messages.
        Hashtable errors = (Hashtable)request.getAttribute("errors");
        String err = (String)errors.get("mainText");
        if ((err.equals(StandbyUtil.getMessage("userNameError", bundle))) ||
            (err.equals(StandbyUtil.getMessage("passwordError", bundle))))
        {
          return LOGIN_PAGE;
        }
      }
    }
    catch(SQLException s)
    {
      StandbyUtil.processException(pageInfo, s, bundle);
      if (pagename.equals(LOGIN_PAGE))
        return LOGIN_PAGE;
    }
    catch(ConnectException c)
    {
      StandbyUtil.processException(pageInfo, c, bundle);
      if (pagename.equals(LOGIN_PAGE))
        return StandbyUtil.mapHelpPage(request, LOGIN_PAGE);
    }
    // The page counter was not advanced on any failure, so the user sees the same step again with
    // the errors.
    return getPage(request, bean);
  }

  private boolean goingForward(HttpServletRequest request, CreateBean bean)
  {
    int page = bean.getPage();
    // Example: at page 2 a value of "2" gives 3, which is forward; "1" gives 2, which is not; a
    // missing value gives 0, which never counts as forward.
    if (getPageValue(request) > page)
      return true;
    return false;
  }

  private boolean goingBackward(HttpServletRequest request, CreateBean bean)
  {
    int page = bean.getPage();
    // Exact complement of goingForward: a missing value or any target at or before the current
    // page counts as backward.
    if (getPageValue(request) <= page)
      return true;
    return false;
  }

  private void advancePage(HttpServletRequest request, CreateBean bean)
  {
    String source = request.getParameter("source");
    // The page number changes only for the "ctNav" source; example: value "3" sets the bean to
    // page 4.
    if ( (source != null) && (source.equals("ctNav")) )
    {
      bean.setPage(getPageValue(request));
    }
  }

  private int getPageValue(HttpServletRequest request)
  {
    int pagenum = 0;
    // A missing value yields 0; a non-numeric value makes parseInt throw NumberFormatException.
    String value  = request.getParameter(VALUE_ATTR);
    if(value != null)
    {
      pagenum = Integer.parseInt(value);
      pagenum++;
    }
    return pagenum;
  }

  /**
  * Set the request attributes needed by the jsp
  *
  * @param pageInfo PageInfo Page context
  */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    BundleDataObject bdo = new BundleDataObject(
                       NLSUtil.getBundle(DGMsg.class.getName(), request));
    request.setAttribute("defaultMsgBundle", bdo);

    CreateBean bean = (CreateBean)getBean(pageInfo);
    // The JSP uses these flags for the last-page button and for which radio choice (existing,
    // physical, logical) is checked.
    request.setAttribute("isLastPage", new Boolean(bean.isLastPage()));
    request.setAttribute("physicalSelected", new Boolean(bean.getSelected(1)));
    request.setAttribute("logicalSelected", new Boolean(bean.getSelected(2)));
    request.setAttribute("existingSelected", new Boolean(bean.getSelected(0)));

    // On the first page and throughout the existing flow the credentials come from the connection
    // bean; later pages of the new flow use the clone bean both as clone bean and as credentials.
    if ( (bean.getPage() == 1) || (bean.getCreateType() == 0) )
    {
      request.setAttribute("credsBean", bean.getConnBean());
    }
    else
    {
      request.setAttribute("dbCloneBean", bean.getCloneBean());
      request.setAttribute("credsBean", bean.getCloneBean());
      ResourceBundle b = NLSUtil.getBundle(DGCloneMsg.class.getName(), request);
      ResourceBundle p = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

      // Chain the Data Guard clone bundle to the common clone bundle
      try
      {
        // Looks up a public "_setParent" method on the Data Guard clone bundle and calls it with
        // the common clone bundle, so keys missing from the first bundle resolve through the
        // second.
        Method m = b.getClass().getMethod("_setParent", 
        		new Class[]{ResourceBundle.class});
        if (m != null) 
        {
          Object[] arg = {p};
          m.invoke(b, arg);
          request.setAttribute("dbCloneBundle", new BundleDataObject(b));
        }
        else
        {
          StandbyUtil.logger.error("Data Guard create NLS problem: using Clone bundle");
          request.setAttribute("dbCloneBundle", new BundleDataObject(p));
        }
      } catch (Exception e) {
        // If the lookup or the call fails, the common clone bundle alone is exposed as
        // dbCloneBundle.
        StandbyUtil.logger.error("create NLS exception : " + e);
        request.setAttribute("dbCloneBundle", new BundleDataObject(p));
      }
    }
   }


  /**********************************************************************************
  * Copy request parameters into JSP visible objects
  *
  * @param pageInfo
  *
  * @return                           true if a warning was set
  *
  * @exception VxxStandbyException    Covers all standby exceptions
  * @exception SQLException           Covers all SQL exceptions
  **********************************************************************************/
  private boolean mySubmitForm(PageInfo pageInfo)
                  throws VxxStandbyException, SQLException
  {
    // Request parameters go into the model bean first and then into the clone bean when one
    // exists; the errors table is handed to checkErrors after each pass.
    CreateBean bean = (CreateBean) getBean(pageInfo);
    if (bean == null)
      return false;

    DGCloneBean cbean = bean.getCloneBean();

    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    StandbyUtil.checkErrors(errors);

    if (cbean != null)
      BeanUtils.setPropertiesFromRequest(cbean, request, errors);

    StandbyUtil.checkErrors(errors);

    // After both copies, validate returns warning text or null; a warning is placed on the request
    // and reported to handleGoto as true.
    String warning = bean.validate();
    if (warning != null)
    {
      setWarning(request, warning, bean);
      return true;
    }

    return false;
  }

  // Map the dbclone pages to the Data Guard pages
  private String mapClonePage(String page)
  {
    // Translates the page names returned by DBCloneController into this wizard's pages; any other
    // name gives null.
    if (page.equals("database/dbclone/dbClone_AdvDestOptions"))
      return ADV_DEST_PAGE;
    else if (page.equals("database/dbclone/dbClone_DestOptions"))
      return DEST_PAGE;
    else if (page.equals("database/dbclone/dbClone_Warning"))
      return WARNING_PAGE;
    return null;
  }

  protected String handleSort(PageInfo pageInfo)
   throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
    CreateBean bean = (CreateBean)getBean(pageInfo);

    if (bean == null)
      return null;

    // Form fields are copied into the clone bean first so edits on the page survive the redisplay
    // after sorting.
    DBCloneController._onSubmitForm(pageInfo, bean.getCloneBean());

    try {
      String source = request.getParameter("source");

      if (source != null && !source.equals("")) {

        Object sourceObject = getSourceObject(pageInfo, source);

        if (sourceObject == null) {
          return getPage(request, bean);
        }

        if (sourceObject instanceof TwoDDataSource) {
          TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;

          // A missing or empty column number leaves the table unsorted and redisplays the current
          // page.
          String  value  = request.getParameter("value");
          if(value == null || value.equals(""))
            return getPage(request, bean);
          int columnIndex = Integer.parseInt(value);

          String  state  = request.getParameter("state");

          // The second argument is true unless the state parameter equals "ascending" exactly.
          twoDDataSource.sort(columnIndex, (state == null || !state.equals("ascending")));

          // Scrolling back to the first row shows the top of the newly sorted table.
          if (twoDDataSource instanceof TableUIDataSource)
            ((TableUIDataSource)twoDDataSource).setIndexOfFirstVisibleRow(0);
        }
      }
    }
    catch (Exception e) {
      // Any failure, including a non-numeric column, becomes a ServletException carrying only the
      // exception text.
      throw new ServletException(e.toString());
    }

    return getPage(request, bean);
  }

  /**
  *  Add, Cancel or Refresh database creation.
  *
  * @param event The event being processed
  * @param pageInfo PageInfo Page context
  *
  * @return  Name of the page to display
  */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = null;
    bundle = NLSUtil.getBundle(DGMsg.class.getName(), request);

    // A null event becomes empty, which later simply redisplays the current page.
    if (event == null)
      event = "";

    CreateBean bean = (CreateBean)getBean(pageInfo);
    // Without a bean the wizard starts over at the type page.
    if (bean == null)
      return getDefaultPage(pageInfo);

    String pagename = request.getParameter("pageName");

    try
    {
     /*
      * DB Clone page events
      */
      String clonepage;
      // Each clone event first copies the form into the clone bean, delegates to
      // DBCloneController, then maps the returned clone page to this wizard's page.
      if (event.equals("populateDfDir") == true)
      {
        DBCloneController._onSubmitForm(pageInfo, bean.getCloneBean());			
      	clonepage = DBCloneController._handlePopulateAllDir(pageInfo, "datafileListTable", bean.getCloneBean());
      	return StandbyUtil.mapHelpPage(request, mapClonePage(clonepage));
      }
			 else if (event.equals("populateCfDir") == true)
			 {
        DBCloneController._onSubmitForm(pageInfo, bean.getCloneBean());				
        clonepage = DBCloneController._handlePopulateAllDir(pageInfo, "controlfileListTable", bean.getCloneBean());
        return StandbyUtil.mapHelpPage(request, mapClonePage(clonepage));
			 }
			 else if (event.equals("populateLfDir") == true)
			 {
        DBCloneController._onSubmitForm(pageInfo, bean.getCloneBean());						
        clonepage = DBCloneController._handlePopulateAllDir(pageInfo, "logfileListTable", bean.getCloneBean());
        return StandbyUtil.mapHelpPage(request, mapClonePage(clonepage));
			 }
			 else if (event.equals("populateTfDir") == true)
			 {
        DBCloneController._onSubmitForm(pageInfo, bean.getCloneBean());						
        clonepage = DBCloneController._handlePopulateAllDir(pageInfo, "tempfileListTable", bean.getCloneBean());
        return StandbyUtil.mapHelpPage(request, mapClonePage(clonepage));
			 }
			 else if (event.equals("customize") == true)
			 {
        DBCloneController._onSubmitForm(pageInfo, bean.getCloneBean());						    
        clonepage = DBCloneController._handleCustomize(pageInfo, bean.getCloneBean());
        return StandbyUtil.mapHelpPage(request, mapClonePage(clonepage));
			 }
			 else if (event.equals("applyCustomize") == true)
			 {
        DBCloneController._onSubmitForm(pageInfo, bean.getCloneBean());						    
        clonepage = DBCloneController._handleApplyCustomize(pageInfo, bean.getCloneBean());
        return StandbyUtil.mapHelpPage(request, mapClonePage(clonepage));
			 }
			 else if (event.equals("cancelCustomize") == true)
			 {
        DBCloneController._onSubmitForm(pageInfo, bean.getCloneBean());						    
        clonepage = DBCloneController._handleCancelCustomize(pageInfo, bean.getCloneBean());
        return StandbyUtil.mapHelpPage(request, mapClonePage(clonepage));
			 }
			 else if (event.equals("searchHost") == true)
			 {
        DBCloneController._onSubmitForm(pageInfo, bean.getCloneBean());						    
        DBCloneController._handleSearchHost(pageInfo, bean.getCloneBean());
        return StandbyUtil.mapHelpPage(request, OHOME_PAGE);
			 }
			 else if (event.equals("warningNo") == true)
			 {
			 	if (bean.getCloneBean() == null)
			 	  return getPage(request, bean);
			 	// Declining a warning raised from the advanced destination page clears that
			 	// pending warning and returns there; any other warning just redisplays the current
			 	// page.
			 	clonepage = bean.getCloneBean().getCurrentPageOnWarning();
			 	if (clonepage != null)
	      {
          if (clonepage.equals("database/dbclone/dbClone_AdvDestOptions"))
	        {
            bean.getCloneBean().setPageOnWarning(null, null, null);
            return StandbyUtil.mapHelpPage(request, ADV_DEST_PAGE);
	        }
	      }
			 	return getPage(request, bean);
			 }
			 else if (event.equals("warningYes") == true)
			 {
			 	// The alreadyWarned flag, reset by handleGoto, stops a repeated "warningYes"
			 	// submission from advancing more than one page.
			 	if (bean.getAlreadyWarned() == true)
          return getPage(request, bean);
       	bean.setAlreadyWarned(true);
			 	if (bean.getCloneBean() == null)
			 	{
			 	  bean.setPage(bean.getPage()+1);
			 	  return getPage(request, bean);
			 	}
			 	// Accepting a warning from the advanced destination page clears it and stays on
			 	// the current page; otherwise the wizard moves to the next page.
			 	clonepage = bean.getCloneBean().getCurrentPageOnWarning();
			 	if (clonepage != null)
	      {
          if (clonepage.equals("database/dbclone/dbClone_AdvDestOptions"))
	        {
	          bean.getCloneBean().setPageOnWarning(null, null, null);
            return getPage(request, bean);
	        }
	      }
			 	bean.setPage(bean.getPage()+1);
			 	return getPage(request, bean);
			 }
			 
     /*
      * handle RoleSwitch event
      */
      else if (event.equals("roleSwitch"))
      {
        // Credentials for the connection bean are reloaded after a role switch, then the current
        // page is shown.
        DBCredsBean.reloadCreds(pageInfo, bean.getConnBean());
        return getPage(request, bean);
      }
      else if (event.equals("show"))
      {
        DBCloneController._handleShowDatabaseFiles(pageInfo, bean.getCloneBean());
        return StandbyUtil.mapHelpPage(request, SUMMARY_PAGE);
      }
      else if (event.equals("hide"))
      {
        DBCloneController._handleHideDatabaseFiles(pageInfo, bean.getCloneBean());
        return StandbyUtil.mapHelpPage(request, SUMMARY_PAGE);
      }
      else if (event.equals(SELECT_NONE))
      {
        bean.clearSelectedDest();
        return getPage(request, bean);
      }
      else if (event.equalsIgnoreCase("destType"))
      {
        // Conversion errors are collected in a throwaway table and ignored, so a destination-type
        // change never stops on bad input.
        BeanUtils.setPropertiesFromRequest(bean, request, new Hashtable());
        return StandbyUtil.mapHelpPage(request, OPTIONS_PAGE);
      }
      else if (event.equalsIgnoreCase("restart"))
      {
        // Restart drops the whole wizard state and returns to the type page.
        resetBean(pageInfo);
        return StandbyUtil.mapHelpPage(pageInfo.getServletRequest(), TYPE_PAGE);
      }
      else if (event.equalsIgnoreCase(""))
      {
        return getPage(request, bean);
      }
    }
    catch (Throwable benv)
    {
      throw benv;
    }


    // Lifecycle events; redirect is the configuration page URL, and an event matching neither
    // stage reaches the default page at the end.
    Exception exc = null;
    String   page  = StandbyUtil.buildRedirectURL(request, null);
    try
    {
      if (event.equals(FINISH) == true)
      {
        // A creation already running is not started twice: the user is redirected with a
        // STILL_CREATING error and the wizard state is discarded.
        if (bean.creationInProgress() == true)
        {
          setPageForward(pageInfo, new PageForward(page, true));
          Hashtable ehash = new Hashtable();
          ehash.put(StandbyUtil.getMessage("CREATE_ERROR", bundle),
                    StandbyUtil.getMessage("STILL_CREATING", bundle));
          setCachedObject(pageInfo, CREATE_ERROR, ehash);
          resetBean(pageInfo);
          return null; 
        }

        // doAdd starts the creation and the processing page is shown; its later refreshes come
        // back as REFRESH events.
        bean.doAdd();
        request.setAttribute("DGMsgBundle", new BundleDataObject(
                       NLSUtil.getBundle(DGMsg.class.getName(), request)));
        return StandbyUtil.mapHelpPage(request, procPage, "createNewPage");
      }
      else if (event.equals(CANCEL) || event.equals(CANCEL_CONNECT))
      {
        // Both cancel forms redirect and reset, then reach the final return of the default page
        // name.
        setPageForward(pageInfo, new PageForward(page, true));
        resetBean(pageInfo);
      }
      else if (event.equalsIgnoreCase(REFRESH))
      {
        // refreshProcess names the next page to show; redirectDest points that page back at the
        // create URL.
        String procpage = bean.refreshProcess();
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("Refresh: returning " + procpage);
        request.setAttribute("redirectDest", "/em/console/database/dataguard/create");

        return StandbyUtil.mapHelpPage(request, procpage, "createNewPage");
      }
      else if (event.equals(REFRESH_DONE))
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("Refresh: forwarding to DG overview page");
        // After the process finishes the wizard state is dropped and the user is forwarded to the
        // configuration page.
        setPageForward(pageInfo, new PageForward(page, true));
        resetBean(pageInfo);

      }
      else if (event.equalsIgnoreCase(CANCEL_PROCESS))
      {
        bean.cancelProcess();
        return StandbyUtil.mapHelpPage(request, procPage, "createNewPage");
      }
    }
    catch (VxxStandbyException e)
    {
      // Ordinary exceptions are only recorded here and handled in the finally block.
      exc = e;
    }
    catch (SQLException s)
    {
      exc = s;
    }
    catch (Exception f)
    {
      exc = f;
    }
    catch (Throwable t)
    {
      // Other throwables produce an internal error on the request instead; example: message "out
      // of memory" gives INTERNAL_ERROR + " (out of memory) : " + INTERNAL_ERROR_DETAILS, while a
      // NullPointerException text gives just " : ".
      String msg = t.getMessage();
      if (msg == null)
        msg = t.toString();
      if (msg.indexOf("java.lang.NullPointerException") != -1)
        msg = " : ";
      else
        msg = " (" + msg + ") : ";
      String err = StandbyUtil.getMessage("INTERNAL_ERROR", bundle) + msg +
                   StandbyUtil.getMessage("INTERNAL_ERROR_DETAILS", bundle);
      Hashtable errors = new Hashtable();
      errors.put("mainText", err);
      request.setAttribute("errors", errors);
      StringWriter stack = new StringWriter(1000);
      // The full stack trace goes to the log, not the page.
      t.printStackTrace(new PrintWriter(stack));
      StandbyUtil.logger.error(stack.toString());
    }
    finally
    {
      if (exc != null)
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("CreateConfigController: Exception: " + exc.toString());
        // An exception whose message is exactly CREATE_CANCEL is a user cancel and caches a
        // cancellation message instead of an error table.
        if ( (exc.getMessage() != null) && (exc.getMessage().equals(CREATE_CANCEL)) )
        {
          setCachedObject(pageInfo,
                          CREATE_CANCEL,
                          StandbyUtil.getMessage("CREATE_PROC_CANCELLED", bundle));
        }
        else
        {
          setCachedObject(pageInfo,
                          CREATE_ERROR,
                          StandbyUtil.getErrors(StandbyUtil.getMessage("CREATE_ERROR", bundle), exc));
        }
        try
        {
          // handleFailure runs after any recorded exception; its own failure is only logged so the
          // redirect still happens.
          bean.handleFailure();
        }
        catch (Exception f)
        {
         /*
          * Log error, but don't do anything further
          */
          if(StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("CreateConfigController: error from CreateBean.handleFailure:" + f.getMessage());
        }

        request.setAttribute("redirectDest", "/em/console/database/dataguard/create");

        // The return in finally replaces the method's later return, so every recorded exception
        // ends on the redirect page.
        return redirectPage;
      }
    }
    return getDefaultPage(pageInfo);
  }

  protected String getCompartmentKey(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Only request parameters are used here, unlike getTargetName; missing values become
    // "defaultTarget" and "defaultType".
    String target = request.getParameter("target");
    if (target == null)
      target = "defaultTarget";
    String targetType = request.getParameter("type");
    if (targetType == null)
       targetType = "defaultType";
    // Example: target "orcl" and type "db" give
    // "compartment@@orcl@@db@@oracle.sysman.db.dg.DataguardController"; the key names
    // DataguardController, not this class.
    return "compartment@@" + target + "@@" + targetType + "@@" + DataguardController.class.getName();
  }

  /**************************************************************************
  *  Returns true if a standby is currently being created
  *
  *  @param  pageinfo     Page context
  *  @param  configbean   ConfigBean object
  ***************************************************************************/
  public static boolean isCreatingStandby(PageInfo pageinfo, ConfigBean configbean)
  {
    ResourceBundle bundle = null;
    bundle = NLSUtil.getBundle(DGMsg.class.getName(), pageinfo.getServletRequest());

    // The configuration bean gets the current page context before its database list is read.
    configbean.setPageInfo(pageinfo);

    DBList dbList = configbean.getDBList();
    for(int i = 0; i < dbList.getRowCount(); i++)
    {
      // Column 2 of the database list holds a status string, compared against the localized
      // in-progress and unknown texts; the first matching row returns true, an empty list false.
      String creating = (String)dbList.getDataAt(i, 2);
      if (creating.equals(bundle.getString("CREATION_IN_PROGRESS")) ||
          creating.equals(bundle.getString("CREATION_UNKNOWN")))
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("CreateConfigController.isCreatingStandby: true");
        return true;
      }
    }
    return false;
  }
  
  
}
