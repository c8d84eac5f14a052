/*
 * Drives a multi-page web form for database backup settings, with pages for devices, backup sets,
 * the retention policy (or its override form) and excluded tablespaces. Requests come in through
 * onEvent, handleStart and handleGoto. Most handlers first call onSubmitForm to copy posted fields
 * into the cached BackupBean, then pick the JSP to show. State shared across requests lives in
 * cached objects: the default BackupBean, its BackupConfig, the tablespaces data source, and the
 * last error tables. Apply either merges temporary settings back into a launching wizard or saves
 * the configuration through the repository connection, and then forwards away.
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.BackupConfig;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.ConfigMsg;

public class ConfigController extends DBJobController
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * Cache key for the BackupBean that all handlers read and write.
   */
  private static final String DEFAULT_BEAN = "defaultBean";
  /**
   * Cache key for the BackupConfig taken from the default bean; resetConfigBean removes it.
   */
  private static final String CONFIG_BEAN = "configBean";
  /**
   * Error details page; getNavigatorPath compares the current file name against it to build a
   * different breadcrumb.
   */
  private static final String VIEW_ERROR_PAGE = "/database/rec/config/errorDetails.jsp";

  /**
   * Device page; getPage also falls back to it for a missing or unknown pageNum.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,"oembkup_cs_backup_settings_device_page");
    return "database/rec/config/configDevice.jsp";
  }

  public String getPolicyPage(PageInfo pageInfo)
  {
    // Lists tablespaces with showExcluded true here, while getExcludedTSPage passes false.
    populateTablespacesDataSourceBean(pageInfo, true);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,"oembkup_cs_backup_settings_policy_page");
    return "database/rec/config/configPolicy.jsp";
  }

  public String getBackupSetPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,"oembkup_cs_backup_settings_backup_set_page");
    return "database/rec/config/configBackupSet.jsp";
  }

  public String getOverridePolicyPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,"oembkup_cs_backup_settings_override_policy_page");
    return "database/rec/config/configOverridePolicy.jsp";
  }

  public String getExcludedTSPage(PageInfo pageInfo)
  {
    populateTablespacesDataSourceBean(pageInfo, false);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,"oembkup_cs_backup_settings_available_tablespaces_page");
    return "database/rec/config/excludedTS.jsp";
  }

  /**
   * Retrieve the backup configuration bean, creating and caching the
   * default bean first if needed.  This method overrides the base class method.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // A cached config short-circuits everything below, so a stale config survives until
    // resetConfigBean removes it.
    Object configBean = getCachedObject(pageInfo, CONFIG_BEAN);
	
    if (configBean == null)
    {
      Object obj = super.getBean(pageInfo);

      // The base bean may be absent or of another type, so it falls back to the default bean
      // cached under BackupController's name.
      if(obj == null || !(obj instanceof BackupBean))
          obj = getCachedObject(pageInfo, 
							    BackupController.class.getName(), 
								 DEFAULT_BEAN);

      if(obj != null && obj instanceof BackupBean)
      {
        // Re-caching under this controller's key lets onSubmitForm and onTestConnection find the
        // bean without repeating this lookup.
        setCachedObject(pageInfo, DEFAULT_BEAN, obj);
        configBean = ((BackupBean)obj).getBackupConfiguration();
      }

      else
      {
        // When no BackupBean exists anywhere, a new one is built, initialised with the session,
        // and registered both as the base bean and as the default bean.
        BackupBean backupBean = new BackupBean(pageInfo);
        super.initializeBean(backupBean, pageInfo, session);
        setBean(pageInfo, backupBean);
        setCachedObject(pageInfo, DEFAULT_BEAN, backupBean);
        configBean = backupBean.getBackupConfiguration();
      }
      // Cached so that every later call returns this same BackupConfig instance.
      setCachedObject(pageInfo, CONFIG_BEAN, configBean);
    }
    return configBean;
  }


  /**
   * Set attributes needed in the request object.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Both message bundles are wrapped as BundleDataObject for the JSPs, resolved for the
    // request's locale.
    request.setAttribute("configBundle", new BundleDataObject(NLSUtil.getBundle(ConfigMsg.class.getName(), request)));
    request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));
    // the bean for the current page
    request.setAttribute("configBean", getCachedObject(pageInfo, CONFIG_BEAN));


    // the default bean
    request.setAttribute("defaultBean", getCachedObject(pageInfo, DEFAULT_BEAN));

    // Credentials come from the base bean through getDBHostCredsBean, not from the cached default
    // bean.
    request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
  }

  // validate and update values in the form
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();

    // getBean fills DEFAULT_BEAN as a side effect, so it is called only when that cache entry is
    // empty.
    BackupBean obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);
    if(obj == null)
    {
      getBean(pageInfo);
      obj = (BackupBean)getCachedObject(pageInfo, DEFAULT_BEAN);
    }

    // currentPage == 2 ==> Policy Page
    String currentPage = request.getParameter("currentPage");
    // Only the policy page posts these checkboxes. An unchecked box sends no parameter, so absence
    // means false. Limiting this to page "2" keeps other pages from clearing the flags.
    if(currentPage != null && currentPage.equals("2"))
    {
      BackupConfig bean = (BackupConfig)getCachedObject(pageInfo, CONFIG_BEAN);

      bean.setAutoBackup(request.getParameter("autoBackup") != null);
      bean.setOptimize(request.getParameter("optimize") != null);
      bean.setBlockChangeTracking(request.getParameter("blockChangeTracking") != null);
      bean.setNoExclude(request.getParameter("noExclude") != null);
      bean.setForce(request.getParameter("force") != null);
    }

    // set other values
    BeanUtils.setPropertiesFromRequest(obj, request, errors);

    // set dbhostcreds bean
    DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);

    // Credential fields are bound only when a credentials bean exists.
    if (dbHostCredsBean != null)
    {
          BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
    }

    // With no binding errors the base class handles the submit. Otherwise the title and main text
    // keys are added for the error display.
    if(errors.isEmpty())
          return super.onSubmitForm(pageInfo);

    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
    errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

    return errors;
  }

  /**
   * Retrieve the database host credentials bean from the backup bean.
   */
  private Object getDBHostCredsBean(PageInfo pageInfo)
  {
      pageInfo.getServletRequest();
      // Reads the credentials bean from the base controller's bean at call time, without caching
      // it here.
      BackupBean obj = (BackupBean)super.getBean(pageInfo);
      DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);
      return dbHostCredsBean;
  }

  protected Object getTablespacesDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Reuses a cached data source. Only when none is cached is one taken from the BackupBean.
    Object bean = getCachedObject(pageInfo, "tablespacesDataSourceBean");
    TablespacesDS ds = (TablespacesDS)bean;

    if(bean == null)
    {
      BackupBean obj  = (BackupBean)super.getBean(pageInfo);
      ds = obj.getTablespacesDataSource();
    }

    // Both the request attribute and the cache entry are refreshed on every call, so the JSP
    // always gets the current instance.
    request.setAttribute("tablespacesDataSourceBean", ds);
    setCachedObject(pageInfo, "tablespacesDataSourceBean", ds);

    return ds;
  }

  protected void populateTablespacesDataSourceBean(PageInfo pageInfo, boolean showExcluded)
  {
    try
    {
      TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
      // Rebuilds the table rows for the chosen mode and scrolls back to the first row.
      ds.populateForExclusion(showExcluded);
      ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);
    }
    catch(Exception e)
    {
      // Failures are printed and swallowed, so the page still renders.
      e.printStackTrace();
    }
  }

  /**
   * Method for resetting the default bean
   */
  protected void resetDefaultBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
  }


  /**
   * Method for resetting the backupConfig bean
   */
  protected void resetConfigBean(PageInfo pageInfo)
  {
      // With the entry gone, the next getBean call rebuilds the config from the default bean.
      removeCachedObject(pageInfo, CONFIG_BEAN);
  }


  protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
  {
    // The config cache is cleared before getBean. Otherwise getBean would return the old config
    // and skip rebuilding the bean.
    resetConfigBean(pageInfo);
    resetDefaultBean(pageInfo);
    getBean(pageInfo);
    return getDefaultPage(pageInfo);
  }

  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    // Paging requests that are not from tableNav first record the checked rows, so selections
    // persist while scrolling.
    if(source != null && !source.equals("tableNav"))
    {
      String value = request.getParameter("value");
      TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
      ds.setSelectedRows(request, "tablespacesUI");
      TablespacesUI tablespacesUI = (TablespacesUI)ds.getTablespacesUI();

      if(value != null && !value.equals(""))
      {
        // The parameter is a 1-based row number: value "11" sets the first visible row to index
        // 10. A non-numeric value makes parseInt throw NumberFormatException.
        int rowIndex = Integer.parseInt(value) - 1;
        tablespacesUI.setIndexOfFirstVisibleRow(rowIndex);
      }

      // pageSource selects a page-name entry directly. Any other value falls through to the base
      // handleGoto.
      if(request.getParameter("pageSource") != null)
      {
        String pageSource = request.getParameter("pageSource");
        if(pageSource.equals("excludedTS"))
          return DBJobParams.pageNames[30];

        else if(pageSource.equals("configPolicy"))
          return DBJobParams.pageNames[29];
      }
    }

    return super.handleGoto(pageInfo);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The page-name table is initialised before any handler indexes into DBJobParams.pageNames.
    DBJobParams.initPageNames();
    String pageName = request.getParameter("pageName");

    // A missing or empty event behaves like doLoad. An unrecognised event returns the posted
    // pageName as the page.
    if(event == null || event.equals(""))
      return onDoLoad(pageInfo);

    else if(event.equals("doLoad"))
      return onDoLoad(pageInfo);

    else if(event.equals("testDiskConnection"))
      return onTestConnection(pageInfo, "disk");

    else if(event.equals("testTapeConnection"))
      return onTestConnection(pageInfo, "tape");

    else if(event.equals("addTablespaces"))
      return onAddTablespaces(pageInfo);

    else if(event.equals("removeTablespaces"))
      return onRemoveTablespaces(pageInfo);

    else if(event.equals("selectTablespaces"))
      return onSelectTablespaces(pageInfo);

    else if(event.equals("cancelSelect"))
      return onCancelSelect(pageInfo);

    else if(event.equals("redisplayWithError"))
          return onRedisplayWithError(pageInfo);

    else if(event.equals("viewError"))
	return onViewError(pageInfo);

    else
      return pageName;
  }

  protected String onDoLoad(PageInfo pageInfo)
  {
      // The error table returned by onSubmitForm is not used here; only the bean updates matter.
      onSubmitForm(pageInfo);
      return getPage(pageInfo);
  }

  private String getPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // pageNum "0" or missing gives the device page, "1" the backup set page, and "2" the policy
    // page. For example, "3" falls through to the device page.
    String pagenum = request.getParameter("pageNum");

    if(pagenum == null)
      pagenum = "0";

    if(pagenum.equals("0"))
      return getDefaultPage(pageInfo);

    if(pagenum.equals("1"))
      return getBackupSetPage(pageInfo);

    if(pagenum.equals("2"))
    {
      BackupBean obj = (BackupBean)super.getBean(pageInfo);
      // On page 2, the override flag on the bean chooses between the override policy form and the
      // normal policy form.
      if(obj.getOverrideConfig())
        return getOverridePolicyPage(pageInfo);

      else
        return getPolicyPage(pageInfo);
    }

    return getDefaultPage(pageInfo);

  }


  protected String onCancel(PageInfo pageInfo)
  {
    // Posted values are still bound before the state is reverted below.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    BackupBean obj = (BackupBean)super.getBean(pageInfo);

    String url;
    // When launched from the backup wizard, cancel returns to the wizard URL and carries the
    // target and type parameters along.
    if (obj.getLaunchedFromWizard())
    {
      url = request.getContextPath() + "/console/database/rec/backup";
      url = ParamUtil.appendParams(url, "target,type", request);
    }
    else
    {
      url = getCancelURL(pageInfo);
    }
    PageForward newPage = new PageForward(url, true);
    setPageForward(pageInfo, newPage);

    if(obj.getLaunchedFromWizard())
    {
      // Wizard cancel either just leaves read-only mode or, with an override in progress, restores
      // the current config from the temporary copy and drops the override.
      if(obj.getConfigReadOnly())
        obj.setConfigReadOnly(false);

      else if(obj.getOverrideConfig())
      {
        obj.revertTempToCurr();
        obj.setOverrideConfig(false);
      }

      resetConfigBean(pageInfo);
      resetDefaultBean(pageInfo);
    }

    else
    {
      // Stand-alone cancel restores the current settings from the original snapshot.
      obj.revertCurrToOrig();
      resetConfigBean(pageInfo);
      resetDefaultBean(pageInfo);
    }

    // Navigation here comes from the page forward set above rather than from a returned page name.
    return null;
  }

  protected String onApply(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);

    // Form binding errors are put on the request, and the current page is redrawn.
    if(errors != null && !errors.isEmpty())
    {
      pageInfo.getServletRequest().setAttribute("errors", errors);
      return onDoLoad(pageInfo);
    }

    // validateHostCredentials sets its own request attribute on failure, so this step only redraws
    // the page.
    if(!validateHostCredentials(pageInfo, errors))
    {
      return onDoLoad(pageInfo);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    BackupBean obj = (BackupBean)super.getBean(pageInfo);


    // The temporary values are merged first, so validateBackupSettings checks what the wizard will
    // use.
    if(obj.getLaunchedFromWizard())
    {
      // copy the temporary configuration into the current one
      obj.updateCurrWithTemp();
    }

    //validation of general backup settings
    if(!validateBackupSettings(obj, pageInfo, errors))
    {
      return onDoLoad(pageInfo);
    }

    String url;
    if(obj.getLaunchedFromWizard())
    {
      // Wizard apply saves nothing here. It resets only the config bean and returns to the wizard,
      // leaving the default bean cached.
      url =  request.getContextPath() + "/console/database/rec/backup";
      url = ParamUtil.appendParams(url, "target,type", request);
      // reset the cached backup configuration bean
      resetConfigBean(pageInfo);
    }
    else
    {
      // remove excluded tablespaces from the tablespaces list
      obj.resetExcludedTSList();
      // The result list holds an exit code string at index 0 and a message at index 1. Any code
      // other than "0" shows the error view and stays on the page.
      ArrayList result = obj.saveConfiguration(getRepositoryConnection(pageInfo));
      String exitVal = (String)result.get(0);
      String errMsg = (String)result.get(1);
      int errCode = Integer.parseInt(exitVal);
      errors = new Hashtable();
      if(errCode != 0)
      {
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        prepareViewError(pageInfo, commonBundle.getString("ERROR"), errMsg);
        return onDoLoad(pageInfo);
      }


      url = getCancelURL(pageInfo);
      // After a successful save the original snapshot takes the current values, so a later
      // revertCurrToOrig goes back to what was saved.
      obj.updateOrigWithCurr();
      resetConfigBean(pageInfo);
      resetDefaultBean(pageInfo);
    }

    PageForward newPage = new PageForward(url, true);
    setPageForward(pageInfo, newPage);
    return null;
  }

  protected String onTestConnection(PageInfo pageInfo, String deviceType)
  {
    ResourceBundle configBundle = getMsgBundle(pageInfo);


    // Bind the form and check the credentials before running any device test.
    Hashtable errors = onSubmitForm(pageInfo);
    if(!validateHostCredentials(pageInfo, errors))
    {
      return onDoLoad(pageInfo);
    }

    // request is required for set attributes
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = getDefaultPage(pageInfo);
    // ensure that this is being executed on DefaultBean
    BackupBean obj = (BackupBean)getCachedObject(pageInfo, "defaultBean");

    if(!validateDeviceSettings(obj, pageInfo, errors, deviceType))
    {
      return onDoLoad(pageInfo);
    }

    String title;
    // Any deviceType other than "disk" gets the tape titles.
    if(deviceType.equals("disk"))
       title = configBundle.getString("DISK_BACKUP_FAILURE");

    else
       title = configBundle.getString("TAPE_BACKUP_FAILURE");

    if(obj == null)
    {
      errors = new Hashtable();
      
      errors.put("titleText", title);
      errors.put("mainText", configBundle.getString("NO_DEFAULT_BEAN"));
      request.setAttribute("errors", errors);
      return pageName;
    }

    // The bean needs a repository connection for testConnection; without one a message is shown
    // instead.
    EMConnection repConn = getRepositoryConnection(pageInfo);

    if(repConn == null)
    {
      errors = new Hashtable();

      errors.put("titleText", title);
      errors.put("mainText", configBundle.getString("NO_REP_CONN"));
      request.setAttribute("errors", errors);
      return pageName;
    }

    obj.setRepositoryConnection(repConn);

    ArrayList result = obj.testConnection(deviceType);
    String exitVal = (String)result.get(0);
    String errMsg = (String)result.get(1);

    int errCode = Integer.parseInt(exitVal);
    // Exit codes 0 and 1 both count as success. For example, code 2 opens the error view with the
    // returned message.
    if(errCode != 0 && errCode != 1)
    {
      prepareViewError(pageInfo, title, errMsg);
      return pageName;
    }
    else
    {
        if(deviceType.equals("disk"))
           title = configBundle.getString("DISK_BACKUP_SUCCESS");

        else
           title = configBundle.getString("TAPE_BACKUP_SUCCESS");


        errors = new Hashtable();

        errors.put("titleText", title);
        errors.put("mainText", "");
        // Success is reported under the "info" attribute rather than "errors", with empty main
        // text.
        request.setAttribute("info", errors);
        return pageName;
    }

  }

  protected String onAddTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    populateTablespacesDataSourceBean(pageInfo, false);
    HttpSession session = request.getSession(true);
    String prevURL = (String)session.getAttribute("prevURL");

    // If the previous URL has no pageNum, "?event=doLoad&pageNum=2" is added, so the saved referer
    // leads back to the policy page through getPage. For example, ".../config" becomes
    // ".../config?event=doLoad&pageNum=2".
    if(prevURL.indexOf("pageNum") == -1)
      setCachedObject(pageInfo, "excludedTSRefererURL", prevURL+"?event=doLoad&pageNum=2");

    else
      setCachedObject(pageInfo, "excludedTSRefererURL", prevURL);

    return getExcludedTSPage(pageInfo);

  }

  protected String onRemoveTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
    // The checked rows are recorded before they are marked as not excluded.
    ds.setSelectedRows(request, "tablespacesUI");
    ds.setExcludedTablespaces(false);
    ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);
    // getPolicyPage then repopulates the table with showExcluded true.
    return getPolicyPage(pageInfo);
  }

  protected String onSelectTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ds.setSelectedRows(request, "tablespacesUI");
    // Marks the checked rows as excluded, then returns to the policy page.
    ds.setExcludedTablespaces(true);
    ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);
    return getPolicyPage(pageInfo);
  }

  protected String onCancelSelect(PageInfo pageInfo)
  {
     // Keeps the posted values and leaves the exclusions unchanged.
     onSubmitForm(pageInfo);
     return getPolicyPage(pageInfo);
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    // The breadcrumb starts with the target links, then adds a Backup Settings link and, on the
    // error details page, a final View Error crumb with no destination.
    DBJobObjectLinkFactory.addTargetLinks(pageInfo,links);
    ResourceBundle configBundle = getMsgBundle(pageInfo);


    String fileName = pageInfo.getFileName();
    Link tmpLink = new Link();
    tmpLink.setName("backupConfig");

    // From the error details page, the settings link redraws the form with the cached errors on
    // the same pageNum.
    if(fileName.equals(VIEW_ERROR_PAGE))
      tmpLink.setDestination(getControllerURIWithPageNum(pageInfo, "redisplayWithError"));

    else
      tmpLink.setDestination(getControllerURI(pageInfo));

    tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));
    links.addElement(tmpLink);

    if(fileName.equals(VIEW_ERROR_PAGE))
    {
      tmpLink = new Link();
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      tmpLink.setText(commonBundle.getString("VIEW_ERROR"));
      links.addElement(tmpLink);
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  private String getControllerURIWithPageNum(PageInfo pageInfo, String eventName)
  {
    // A missing pageNum defaults to "0". For example, event viewError gives
    // "<context>/console/database/rec/config?event=viewError&pageNum=0" plus the target and type
    // parameters.
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");

    if(pageNum == null)
      pageNum = "0";

    String url = getControllerURI(pageInfo) + "?event="+eventName+"&pageNum="+pageNum;
    url = ParamUtil.appendParams(url, "target,type", pageInfo.getServletRequest());
    return url;
  }

  private String getControllerURI(PageInfo pageInfo, String eventName)
  {
    // Same as the pageNum variant, but without the pageNum parameter.
    String url = getControllerURI(pageInfo) + "?event="+eventName;
    return ParamUtil.appendParams(url, "target,type", pageInfo.getServletRequest());
  }

  protected String getControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return contextPath + "/console/database/rec/config";
  }

  private boolean validateHostCredentials(PageInfo pageInfo, Hashtable errors)
  {
      BackupBean obj = (BackupBean)super.getBean(pageInfo);
      boolean valid = true;

      // Wizard launches skip credential checks and always count as valid.
      if (obj.getLaunchedFromWizard())
      {
          return valid;
      }

      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

      DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);

      if (dbHostCredsBean != null)
      {
          String error = dbHostCredsBean.validateCreds(pageInfo);

          // The DBA check runs only when the credentials themselves pass and the target connection
          // role is not sysdba.
          if(error == null && !obj.getTargetConnection().getConnectingRole().equals("sysdba"))
              error = dbHostCredsBean.verifyIsDBA();

          if (error != null)
          {
              // The message is stored under the localised ERROR label as its key. Credentials are
              // saved only when they pass.
              errors.put(commonBundle.getString("ERROR"), error);
              valid = false;
          }
          else
          {
              dbHostCredsBean.saveCreds(pageInfo);
          }
      }

      if (valid == false)
      {
          errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
          errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
          HttpServletRequest request = pageInfo.getServletRequest();
          request.setAttribute("errors", errors);
      }
      
      return valid;
  }

  private boolean validateBackupSettings(BackupBean obj, PageInfo pageInfo, Hashtable errors)
  {
    boolean valid = true;
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    // Index 0 of the result is the exit code string; any nonzero code means failure, with the
    // message at index 1.
    ArrayList result = obj.validateBackupSettings();
    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);

    if(errCode != 0)
    {
        String errMsg = (String)result.get(1);
        errors.put(commonBundle.getString("ERROR"), errMsg);
        errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
        errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("errors", errors);
        return false;
    }

    // For a wizard disk backup, image copies cannot be combined with a level 0 incremental or with
    // backup type "inc1".
    if(obj.getLaunchedFromWizard() && obj.getDeviceType().equals("disk"))
    {
      BackupConfig currentConfig = obj.getCurrentConfig();
      String diskBackupType = currentConfig.getDiskBackupType();
      if(diskBackupType.equals("COPY") && (obj.getInc0() || obj.getBackupType().equals("inc1")))
      {
        String errMsg = commonBundle.getString("COPY_INCR_ERR");
        errors.put(commonBundle.getString("ERROR"), errMsg);
        errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
        errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("errors", errors);
        return false;
      }
    }

    return valid;
  }

  private boolean validateDeviceSettings(BackupBean obj, PageInfo pageInfo, Hashtable errors, String deviceType)
  {
    boolean valid = true;
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    // Same result layout as validateBackupSettings: the code at index 0 and the message at index
    // 1.
    ArrayList result = obj.validateDeviceSettings(deviceType);
    String exitVal = (String)result.get(0);
    String errMsg = (String)result.get(1);

    int errCode = Integer.parseInt(exitVal);

    if(errCode != 0)
    {
        valid = false;
        errors.put(commonBundle.getString("ERROR"), errMsg);
        errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
        errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("errors", errors);
    }

    return valid;
  }

  private void prepareViewError(PageInfo pageInfo, String title, String errMsg)
  {
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    ResourceBundle configBundle = getMsgBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = new Hashtable();
    errors.put("titleText", title);
    // The localised VIEW_ERROR label appears as a key in both tables: here with an empty value,
    // and in errUrls mapped to the viewError URL.
    errors.put(commonBundle.getString("VIEW_ERROR"), "");
    errors.put("mainText", configBundle.getString("UPDATE_ERR"));
    request.setAttribute("errors", errors);
    // Both tables are cached so onViewError and onRedisplayWithError can show them again on later
    // requests.
    setCachedObject(pageInfo, "configErrors", errors);

    Hashtable errUrls = new Hashtable();
    errUrls.put(commonBundle.getString("VIEW_ERROR"), getControllerURIWithPageNum(pageInfo, "viewError"));
    errUrls.put("errorMsg", errMsg);
    request.setAttribute("errorUrls", errUrls);
    setCachedObject(pageInfo, "configErrorURLs", errUrls);
  }

  /*
   * This method displays the error details page.
   */

  public String onViewError(PageInfo pageInfo)
  {
    // Reads the message cached by prepareViewError. The OK link goes back through
    // redisplayWithError on the same pageNum.
    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "configErrorURLs");
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("errorMsg",errorUrls.get("errorMsg"));
    String okURL = getControllerURIWithPageNum(pageInfo, "redisplayWithError");
    request.setAttribute("okURL", okURL);

    Help.setHelpTopic(request,"oembkup_cs_backup_settings_device_page");
    return VIEW_ERROR_PAGE;
  }


  public String onRedisplayWithError(PageInfo pageInfo)
  {
    Hashtable errors = (Hashtable)getCachedObject(pageInfo, "configErrors");
    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "configErrorURLs");
    // Cached errors are restored only when present. Either way the page is chosen from pageNum.
    if(errors != null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
      request.setAttribute("errorUrls", errorUrls);
    }
    return getPage(pageInfo);
  }

  private ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The config bundle comes from NLSUtil for the request's locale, while the common bundle comes
    // from the BackupBean.
    return NLSUtil.getBundle(ConfigMsg.class.getName(), request);
  }

  private ResourceBundle getCommonMsgBundle(PageInfo pageInfo)
  {
    BackupBean obj = (BackupBean)super.getBean(pageInfo);
    ResourceBundle commonBundle = obj.getCommonMsgBundle();
    return commonBundle;
  }

}
