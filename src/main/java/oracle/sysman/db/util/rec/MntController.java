/*
 * Serves the backup maintenance pages by keeping two MntBean instances in the session cache, one
 * for backup sets and one for copies, and choosing between them with the beanType request
 * parameter. onEvent sends each page event to a handler. Handlers for selected rows bind the form,
 * check host credentials, turn the selected rows into an RMAN script and show it on a confirmation
 * page. Confirming runs the stored script through an RmanScriptRemoteOpProcessBean, which is kept
 * in a session process table and polled by the refresh event until its result can be shown. The
 * "all" actions instead prepare a job that is submitted from the schedule page. getBean builds
 * both beans on the first request, and handleStart fills both data sources before the main page is
 * shown.
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.rec.MaintenanceMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.RmanConstants;
import oracle.sysman.emo.util.rec.RmanDataSource;
import oracle.sysman.emo.util.rec.RmanScriptRemoteOpProcessBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Builds on DBJobController, whose cache, bean initialisation, form binding and request attribute
 * hooks it calls and overrides; RmanConstants is implemented so its constants are visible here.
 */
public class MntController extends DBJobController implements RmanConstants
{
  /**
   * Shared by all instances; logs SQL and processing failures and the selection debug output under
   * the "em.jobs" category.
   */
  private static final Category m_logger = Category.getInstance(
       "em.jobs");  
  
  /**
   * Name of both the request parameter and the request attribute that say which tab, and so which
   * cached bean, a request belongs to.
   */
  public static final String BEAN_TYPE = "beanType";

  /**
   * Cache key and beanType value for the backup set tab; it is also the default when no beanType
   * is sent.
   */
  public static final String BACKUPSET_BEAN = "backupset_bean";

  /**
   * Cache key and beanType value for the copy tab.
   */
  public static final String COPY_BEAN = "copy_bean";

  
  /**
   * Fixed script for the crosscheckAll action; onSummary also puts it ahead of
   * DELETE_ALL_EXPIRED_SCRIPT when the crosscheck-first option is ticked.
   */
  public static final String CROSSCHECK_ALL_SCRIPT = 
    "CROSSCHECK BACKUPSET;\nCROSSCHECK COPY;"; 
    
  /**
   * Fixed script for deleteAllObsolete; NOPROMPT keeps RMAN from waiting for a reply in the remote
   * run.
   */
  public static final String DELETE_ALL_OBSOLETE_SCRIPT =
    "DELETE NOPROMPT OBSOLETE;"; 
    
  /**
   * Fixed script for deleteAllExpired; it covers expired backups and expired copies as two
   * commands.
   */
  public static final String DELETE_ALL_EXPIRED_SCRIPT =
    "DELETE NOPROMPT EXPIRED BACKUP;\nDELETE NOPROMPT EXPIRED COPY;"; 
  
  /**
   * Most handlers reach their bean through this method, so the tab they act on follows the
   * beanType parameter on the current request.
   */
  protected Object getBean(PageInfo pageState)
  {
    HttpServletRequest request = pageState.getServletRequest();
    
    // Look to see which bean the request came in on.
    // This query parameter is on every request originating from the page.
    String beanType = request.getParameter(BEAN_TYPE);
    // if query parameter is not there assume backupset_bean type
    if(beanType == null) beanType = BACKUPSET_BEAN;
    
    return getBean(pageState, beanType);
}

  /* Retrieve a MntBean from session cache for the type. 
     The cache key is the bean type */
  protected Object getBean(PageInfo pageState, String beanType)
  {
    HttpServletRequest request = pageState.getServletRequest();
    HttpSession session = request.getSession(true);
    
    // The bean type doubles as the session cache key, so each session holds at most one bean per
    // tab.
    Object bean = getCachedObject(pageState, beanType);
    
    // On a cache miss both tab beans are created together. This is why resetBean must clear both
    // keys: clearing only one would leave the beans out of step.
    if (bean == null)
    {
      // The request locale is passed in so the bean can resolve its message bundle for this
      // client.
      MntBean mnt = new MntBean(request.getLocale());

      // Lets the base controller bind its shared state, such as connections and schedule data,
      // into the new bean before the defaults below are set.
      super.initializeBean(mnt, pageState, session);

      bean = mnt;

      // Default filters for a first visit: available backups from the last month.
      mnt.setFilterBackupType("backup");
      mnt.setFilterStatus("AVAILABLE");
      mnt.setFilterTime("oneMonth");
      mnt.setRecoveryCatalogLink(getRecoveryCatalogLink(pageState));
      // The backup set bean is cached before the clone is made, so the clone is taken from the
      // fully initialised bean.
      setCachedObject(pageState, BACKUPSET_BEAN, mnt);      
      // The copy bean starts with the same settings, link and defaults; only its backup type
      // filter differs.
      mnt = (MntBean)mnt.clone();
      mnt.setFilterBackupType("copy");      
      setCachedObject(pageState, COPY_BEAN, mnt);
    }
      
    return bean;
  }

  /**
   * Puts everything the JSPs read into the request: the message bundle, the beans for the active
   * tab, the schedule bean, tab switch links, the credentials bean and the help topic.
   */
  protected void setRequestAttributes(PageInfo pageState)
  {
    super.setRequestAttributes(pageState);

    setLoggedInUserNameInRequest(pageState);
    
    HttpServletRequest request = pageState.getServletRequest();

    // set the bundle
    request.setAttribute("mntBundle", new BundleDataObject(
      NLSUtil.getBundle(MaintenanceMsg.class.getName(), request)));

    // The tab shown is the one named in the request, defaulting to backup sets.
    String beanType = request.getParameter(BEAN_TYPE);
    
    if (beanType == null)
      beanType = BACKUPSET_BEAN;

    String event = request.getParameter("event");
    
    // A tab switch must render the target tab at once, so newBeanType overrides beanType for the
    // attributes that follow.
    if("changeTab".equals(event))
    {
      beanType = request.getParameter("newBeanType");
    }
    
    request.setAttribute(BEAN_TYPE, beanType);
    // getBean(pageState, beanType) is used here rather than getBean(pageState) because beanType
    // may have been replaced by newBeanType above.
    request.setAttribute("defaultBean", getBean(pageState, beanType));
    request.setAttribute("dataSourceBean", getDataSourceBean(pageState, 
      beanType));
    
    // The schedule bean is null-checked before its date display is set to the client locale.
    ScheduleBean schBean = (ScheduleBean)getScheduleBean(pageState, beanType);
    
    if(schBean != null)
    {
      schBean.setUseLocaleDateFormat(true);
      schBean.setLocale(NLSUtil.getClientLocale(request));
    }
    
    request.setAttribute("scheduleBean", schBean );
    
    // setup links for tab switching
    if(beanType.equals(COPY_BEAN))
    {
      request.setAttribute("backupsetDest",
        "javascript:submitForm('foo', true, {event:'changeTab',newBeanType:'" 
        + BACKUPSET_BEAN + "'})");
    }
    else
    {
      request.setAttribute("copyDest",
         "javascript:submitForm('foo', true, "
         +"{event:'changeTab',newBeanType:'" + COPY_BEAN + "'})");
    }

    // set credsBean
    request.setAttribute("credsBean", getDBHostCredsBean(pageState));
    
    // set the help string
    String fileName = pageState.getFileName();
    
    // The help topic is chosen from the JSP file being rendered; any page other than the confirm
    // and catalog pages gets the general management topic.
    if(fileName.equals("/database/rec/mnt/mntConfirm.jsp"))
    {
      Help.setHelpTopic(request, 
        "oembkup_cs_backup_management_confirmation_page");
    }
    else if (fileName.equals("/database/rec/mnt/mntCatalog.jsp"))
    {
      Help.setHelpTopic(request, 
        "oembkup_cs_backup_catalog_additional_files_page");
    }
    else
    {
      Help.setHelpTopic(request, "oembkup_cs_backup_management_page");
    }
  }
  
  /**
   * Reset all cached beans
   */
  protected void resetBean(PageInfo pageState)
  {
    // Both tab beans are dropped so the next getBean rebuilds them as a pair with default filters.
    super.resetBean(pageState);
    
    removeCachedObject(pageState, BACKUPSET_BEAN);      
    removeCachedObject(pageState, COPY_BEAN);      
  }
  
  protected Object getDataSourceBean(PageInfo pageState)
  {
    // Returns the RmanDataSource of the tab named by the request's beanType.
    MntBean mnt = (MntBean) getBean(pageState);
    
    RmanDataSource ds = mnt.getRmanDataSource();
    
    return ds;
  }

  /* Returns the data source bean corresponding to the beanType */
  protected Object getDataSourceBean(PageInfo pageState, String beanType)
  {
    // Same as above, but for an explicit tab; handleStart and populateBackupOpTableSelection use
    // it to reach a tab other than the request's.
    MntBean mnt = (MntBean) getBean(pageState, beanType);
    
    RmanDataSource ds = mnt.getRmanDataSource();
    
    return ds;
  }

  protected Object getScheduleBean(PageInfo pageState)
  {
    // Returns the job schedule bean of the request's tab.
    MntBean mnt = (MntBean) getBean(pageState);
    
    return mnt.getJobScheduleBean();
  }

  /*  Returns the schedule bean corresponding to the asked beanType */
  protected Object getScheduleBean(PageInfo pageState, String beanType)
  {
    // setRequestAttributes uses this form so that the schedule bean matches the tab after a
    // changeTab.
    MntBean mnt = (MntBean) getBean(pageState, beanType);

    return mnt.getJobScheduleBean();
  }
  
  private Object getDBHostCredsBean(PageInfo pageState)
  {
    // The bean builds or looks up the host credentials from pageState; callers must handle a null
    // result.
    MntBean obj = (MntBean) getBean(pageState);
    DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageState);
    
    return dbHostCredsBean;
  }

  protected String handleStart(PageInfo pageState) throws ServletException,
    IOException
  {
    // The base start logic runs first, then the page name table is initialised before
    // pageNames[22] is read below.
    super.handleStart(pageState);
    
    DBJobParams.initPageNames();

    // Both tabs are loaded on start so switching tabs later only needs a redisplay, not a query.
    RmanDataSource ds = (RmanDataSource) getDataSourceBean(pageState, BACKUPSET_BEAN);
    
    RmanDataSource copyDs = (RmanDataSource) getDataSourceBean(pageState, COPY_BEAN);
        
    HttpServletRequest request = pageState.getServletRequest();

    MntBean obj = (MntBean) getBean(pageState, BACKUPSET_BEAN);

    // The backup set bean's bundle supplies the start page messages for both tabs.
    ResourceBundle mntBundle = obj.getMntBundle();
  
    
    // if use recovery catalog is selected
    // verify the rcvcat schema
     EMConnection repConn = getRepositoryConnection(pageState);

    // Only checked when the bean is set to use a recovery catalog. Because of short-circuit
    // evaluation, the target registration check runs only if the catalog schema check passed.
    // Either failure causes a warning.
    if(obj.getUseRC() && (!obj.verifyRcvcatSchema(repConn) 
      || !obj.verifyTargetInRC(repConn)))
    {
      Hashtable errors = new Hashtable();

      request.setAttribute("messageType", "warning");
      errors.put("mainText", mntBundle.getString("CATA_UNAVAIL_MSG"));
      
      errors.put(mntBundle.getString("ERROR"), obj.getErrMsg());
      
      request.setAttribute("msgBox", errors);
      // With the catalog unusable, both data sources are switched off the catalog view before
      // populate, so the queries below do not use it.
      ds.setUseRCView(false);
      copyDs.setUseRCView(false);
    }
    
    try
    {
      // If the backup set query throws, the copy data source is not populated in this request.
      ds.populate();
      copyDs.populate();
    }
    catch(SQLException e)
    {
      Hashtable errors = new Hashtable();
      
      // SQL error code 942 gets its own message, plus a link to the recovery catalog page instead
      // of the raw exception text.
      if(942 == e.getErrorCode())
      {
        errors.put("mainText", mntBundle.getString("NOT_SUPPORT_MSG"));
        // showPage "false" asks the page to hide its main content and show only the message box.
        request.setAttribute("showPage", "false");
        
        Hashtable urls = new Hashtable();
        
        // The message box pairs entries in errors and msgUrls by key: an empty text under
        // REG_REC_CATALOG is shown with the URL stored under the same key.
        errors.put(mntBundle.getString("REG_REC_CATALOG"), "");
        urls.put(mntBundle.getString("REG_REC_CATALOG"), 
          getRecoveryCatalogLink(pageState));
        
        request.setAttribute("msgUrls", urls);
      }
      else
      {
          errors.put("mainText", e.toString());
          request.setAttribute("showPage", "false");          
      }

      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      m_logger.error(e, e);
    }
    catch(Exception ex)
    {
       // Any other failure is shown as its toString text and also hides the page content.
       Hashtable errors = new Hashtable();        
       errors.put("mainText", ex.toString());
       request.setAttribute("showPage", "false");
       request.setAttribute("messageType", "error");
       request.setAttribute("msgBox", errors);     
       m_logger.error(ex, ex);
    }
    
    // The start request always renders the page at index 22 of DBJobParams.pageNames, the main
    // maintenance page.
    return DBJobParams.pageNames[22];
  }

  /**
   * Process selection in a table
   */
  private void processBackupOpTableSelection(PageInfo pageState)
  {
    // Copies the checkbox state of the visible page of rows into the data source's selection. Rows
    // outside the visible block keep whatever selection they had.
    HttpServletRequest request = pageState.getServletRequest();
    RmanDataSource ds = (RmanDataSource) getDataSourceBean(pageState);
    
    // blockSize is the number of rows per displayed page, and firstIndex is the absolute index of
    // the first one shown.
    int blockSize = ds.getBlockSize();

    int firstIndex = ds.getRmanTwoDUIDataSource().getIndexOfFirstVisibleRow();

    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("devuser _TEST:firstIndex "+
                    "firstIndex="+ firstIndex);
    }
    
    // The checkboxes are numbered relative to the page, so slot i maps to row firstIndex+i. For
    // example, with firstIndex 20 and blockSize 10, a submitted checkbox 3 selects row 23 and the
    // other rows from 20 to 29 are cleared. An unchecked box is not submitted at all, so a null
    // parameter means not selected.
    for(int i = 0; i < blockSize; i++)
    {
      String parameterValue = 
        request.getParameter("rmanTwoDUIDataSource:selected:"
          + Integer.toString(i));

      ds.setSelectedAt(firstIndex+i, parameterValue != null);
    }
  }

  /**
   * Populate the selection list for the displayed dataObjectList
   */
  private void populateBackupOpTableSelection(PageInfo pageState,
    String tabOption)
  {
    // Builds the per-row isSelected list that the table's checkboxes render from, for the visible
    // block of the chosen tab. tabOption names the tab; when it is null, the request's beanType is
    // used.
    HttpServletRequest request = pageState.getServletRequest();
    
    RmanDataSource ds = null;
    
    if(tabOption != null)
    {
      ds = (RmanDataSource) getDataSourceBean(pageState, tabOption);
    }
    else
    {
      ds = (RmanDataSource) getDataSourceBean(pageState);
    }
    
    // maybe we can get the index of firstvisible row no matter
    // it's a table or not 
    int blockSize = ds.getBlockSize();

    int firstIndex = ds.getRmanTwoDUIDataSource().getIndexOfFirstVisibleRow();

    ListDataObjectList list = new ListDataObjectList();
    
    // Exactly blockSize entries are produced whatever the number of rows, so the list lines up
    // with the page's checkbox slots.
    for(int i = 0; i < blockSize; i++)
    {
      SimpleTreeData row = new SimpleTreeData();

      // If getSelectedAt throws for a slot, the error is logged and the row is still added without
      // an isSelected entry, so the slot count does not shift.
      try
      {
        if(ds.getSelectedAt(firstIndex+i))
        {
          row.put(new String("isSelected"), Boolean.TRUE);
        }
        else
        {
          row.put(new String("isSelected"), Boolean.FALSE);
        }
      }
      catch(Exception e)
      {
        m_logger.error("devuser _TEST:array: "+
                      "i="+ i + " firstIndex="+ firstIndex);
      }
      
      list.addItem(row);
    }

    // The list is cached as well as set on the request, so it is also available from the session
    // cache.
    setCachedObject(pageState, "SelectionDataObjectList", list);
    request.setAttribute("SelectionDataObjectList", list);
  }

  private void populateBackupOpTableSelection(PageInfo pageState)
  {
    populateBackupOpTableSelection(pageState, null);
  }

  /**
   * Override default behavior to set checbox as part of CHECK_BOXES action
   */
  protected void setCheckBoxes(PageInfo pageState, int pageNameIdx)
  {
    // Runs for the base controller's checkbox action, but only when the posted pageName is the
    // backup management page. It stores that page's row selections and binds any submitted host
    // credential fields onto the credentials bean.
    HttpServletRequest request = pageState.getServletRequest();
    
    Hashtable errors = new Hashtable();
    
    MntBean mnt = (MntBean) getBean(pageState);

    String pageName = request.getParameter("pageName");

    if(pageName != null
        && pageName.equals("database/rec/mnt/mntBackupMgt.jsp"))
    {
      // for the backup operation page handle backup type select/all/none
      // same way as end/prev
      processBackupOpTableSelection(pageState);

      DBHostCredsBean dbHostCredsBean = 
        (DBHostCredsBean) getDBHostCredsBean(pageState);

      if(dbHostCredsBean != null)
      {
        BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
      }
    }
  }

  /**
   * Applies the submitted filter values and re-runs the active tab's query. A SQL failure is
   * reported in the message box, but the main page is still returned.
   */
  protected String onFilter(PageInfo pageState) throws ServletException,
    IOException
  {
    HttpServletRequest request = pageState.getServletRequest();
    
    String defaultPageName = DBJobParams.pageNames[22];

    // Get any filter parameters.    
    onSubmitForm(pageState);

    // Now try to retrieve the data source again. This will cause the
    // data source to run its queries.

    try
    {
      // onSubmitForm has just bound the new filter fields onto the bean, so populate queries with
      // them.
      RmanDataSource ds = (RmanDataSource) getDataSourceBean(pageState);
      ds.populate();
    }
  
    catch(SQLException e)
    {
      Hashtable errors = new Hashtable();
      request.setAttribute("messageType", "error");
      errors.put("mainText", e.toString());
      request.setAttribute("msgBox", errors);
      m_logger.error(e, e);
    }

    // make sure we show redisplayed page
    return defaultPageName;
  }

  /**
   * Override default onSubmitForm to store additional form fields
   */
  protected Hashtable onSubmitForm(PageInfo pageState)
  {
    // Binds the posted form onto the active tab's bean through the base controller.
    // Checkbox-backed fields are cleared first, and the host login is copied to the other tab's
    // bean.
    HttpServletRequest request = pageState.getServletRequest();
    
    String pageName = request.getParameter("pageName");
    
    MntBean mnt = (MntBean) getBean(pageState);

    // An unticked checkbox is not posted, so the content type choices are cleared before binding.
    // After binding, only the boxes ticked in this post remain set.
    if(pageName != null
        && pageName.equals("database/rec/mnt/mntBackupMgt.jsp"))
    {
      mnt.clearContentTypeSelection();
    }

    // The same rule applies to the crosscheck-before-delete option on the schedule page: it is
    // reset first so an unticked box reads false.
    if(pageName != null
        && pageName.equals("/database/rec/mnt/mntSchedule.jsp"))
    {
      mnt.setCrschkBeforeDelAllExp(false);
    }
    
    // May return null; callers treat null as no errors.
    Hashtable errors = super.onSubmitForm(pageState);

    // sync the host user name/password into the other bean
    MntBean theOtherBean = (MntBean) getBean(pageState, BACKUPSET_BEAN);

    if(theOtherBean == mnt)
    {
      theOtherBean = (MntBean) getBean(pageState, COPY_BEAN);
    }

    theOtherBean.setHostUserName(mnt.getHostUserName());
    theOtherBean.setHostPassword(mnt.getHostPassword());
    
    return errors;
  }
  
  protected String handleSort(PageInfo pageState) throws ServletException,
    IOException
  {
    // The form is bound first, so selections and fields survive the sort redisplay.
    onSubmitForm(pageState);

    HttpServletRequest request = pageState.getServletRequest();
    
    try
    {
      // Get the source of the sort event.
      // if we have more than one table in page, sorting should work
      // on selected table
      //
      String source = request.getParameter("source");

      // source names the table that raised the sort, so the right data source is sorted when the
      // page has more than one table.
      if(source != null && !source.equals(""))
      {

        Object sourceObject = getSourceObject(pageState, source);

        if(sourceObject == null)
          return DBJobParams.pageNames[22];

        // value is the column index. The second sort argument is true unless state is exactly
        // "ascending"; for example, state null gives sort(col, true).
        if(sourceObject instanceof TwoDDataSource)
        {
          TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;
          String value = request.getParameter("value");
          
          if(value != null && !value.equals(""))
          {
            int columnIndex = Integer.parseInt(value);
            
            String state = request.getParameter("state");
            
            // If the state is null (because we switched from an unsorted
            // to a sorted table view) or not equal to ascending, assume
            // descending order.
            //
            twoDDataSource.sort(columnIndex, (state == null)
                    || !state.equals("ascending"));

            // After sorting, the view jumps back to the first row, since the old page offset no
            // longer refers to the same rows.
            if(twoDDataSource instanceof TableUIDataSource)
            {
              ((TableUIDataSource) twoDDataSource)
                     .setIndexOfFirstVisibleRow(0);
            }
          }
        }
      }
    }
    catch(Exception e)
    {
      // Print a stack trace for debugging purposes.
      //
      e.printStackTrace();
      // Any failure, including a non-numeric column index, is printed and rethrown as a
      // ServletException.
      throw new ServletException(e.toString());
    }
    
    // add back the selection information
    populateBackupOpTableSelection(pageState);

    // Redisplay the requesting page, or the default page.
    //
    String pageName = request.getParameter("pageName");
    
    // The requesting page is redisplayed when it sent its pageName; otherwise the main page is
    // shown.
    if(pageName != null)
    {
      return pageName;
    }
    
    return DBJobParams.pageNames[22];
  }

  protected String handleGoto(PageInfo pageState) throws ServletException,
    IOException
  {
    // Handles the table's go-to-row navigation; the form is bound first for the same reason as in
    // handleSort.
    onSubmitForm(pageState);

    HttpServletRequest request = pageState.getServletRequest();
    
    try
    {
      String source = request.getParameter("source");

      if(source != null && !source.equals(""))
      {

        Object sourceObject = getSourceObject(pageState, source);

        if(sourceObject == null)
          return DBJobParams.pageNames[22];

        if(sourceObject instanceof TableUIDataSource)
        {
          TableUIDataSource tableUIDataSource = (TableUIDataSource) sourceObject;
          String value = request.getParameter("value");
          
          if(value != null && !value.equals(""))
          {
            // The posted value is a 1-based row number, so "11" makes row index 10 the first
            // visible row.
            int rowIndex = Integer.parseInt(value) - 1;
            tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
          }
        }
      }
    }
    catch(Exception e)
    {
      // Logged through the base controller and rethrown; a non-numeric value ends up here.
      logException(e);
      throw new ServletException(e.toString());
    }

    // add back the selection information
    populateBackupOpTableSelection(pageState);

    // Redisplay the requesting page, or the default page.
    //
    String pageName = request.getParameter("pageName");
    
    if(pageName != null)
    {
      return pageName;
    }
    return DBJobParams.pageNames[22];
  }

  /** Override onSubmitJob method */
  protected String onSubmitJob(PageInfo pageState) throws ServletException,
    IOException
  {
    // onSummary binds the schedule form and, for deleteAllExpired, rebuilds the script. When it
    // reports errors, the schedule page is shown again with confirmAction kept so its title and
    // action survive.
    Hashtable errors = onSummary(pageState);
    
    HttpServletRequest request = pageState.getServletRequest();
    String action = request.getParameter("confirmAction");
    
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("confirmAction", action);      
      return "/database/rec/mnt/mntSchedule.jsp";
    }

    if(errors == null)
      errors = new Hashtable();
    
    MntBean mnt = (MntBean) getBean(pageState);
    
    ResourceBundle mntBundle = mnt.getMntBundle();

    // The job is submitted through the repository connection; any exception is held so it can be
    // shown in the message box instead of propagating.
    EMConnection repConn = getRepositoryConnection(pageState);
    
    mnt.setRepositoryConnection(repConn);
    
    Exception saveException = null;

    try
    {
      mnt.submitJob();
    }
    catch(Exception e)
    {
      saveException = e;
    }

    if(saveException != null)
    {
      errors.put("titleText", mntBundle.getString("JOB_SUB_FAIL"));
      String msg = mntBundle.getString("JOB_SUB_FAIL_MSG");
      // The failure message is formatted with the job name and the exception's message.
      errors.put("mainText", MessageFormat.format(msg, new String[] { 
          mnt.getJobName(), saveException.getMessage() }));
      
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
    }
    else
    {
      errors.put("titleText", mntBundle.getString("JOB_SUB_SUC"));
      String msg = mntBundle.getString("JOB_SUB_SUC_MSG");
      // The success message names the job and the command label derived from confirmAction.
      errors.put("mainText", MessageFormat.format(msg, new String[] { 
          mnt.getJobName(), getCommandName(pageState, action) }));

      request.setAttribute("messageType", "info");
      request.setAttribute("msgBox", errors);
      // msg box url
      Hashtable errUrls = new Hashtable();

      // The jobs link is stored in msgUrls under the JOBS key, and an empty text is stored under
      // the same key in errors, so the message box shows it as a link.
      errUrls.put(mntBundle.getString("JOBS"), request.getContextPath()
        + mnt.getJobSummary());

      errors.put(mntBundle.getString("JOBS"), "");
      request.setAttribute("msgUrls", errUrls);
    }
    
    // Both outcomes end on the main page with the selection list rebuilt.
    return onRedisplay(pageState);
  }

  /** Process external commands generated by cabo */
  protected String onEvent(String event, PageInfo pageState)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageState.getServletRequest();
    
    request.getParameter("pageName");

    // Each event name maps to one handler. Events not listed here return null.
    if(event.equals("filter"))
    {
      return onFilter(pageState);
    }
    if(event.equals("submitJob"))
    {
      return onSubmitJob(pageState);
    }
    else if(event.equals("crosscheck"))
    {
      return onCrossCheck(pageState);
    }
    else if(event.equals("changeToAvail"))
    {
      return onChangeAvail(pageState, true);
    }
    else if(event.equals("changeToUnavail"))
    {
      return onChangeAvail(pageState, false);
    }
    else if(event.equals("delete"))
    {
      return onDelete(pageState);
    }
    else if(event.equals("confirmYes"))
    {
      return onApplyAction(pageState);
    }
    else if(event.equals("redisplay"))
    {
      return onRedisplay(pageState);
    }
    else if(event.equals("crosscheckAll"))
    {
      return onCrossCheckAll(pageState);
    }
    else if(event.equals("deleteAllObsolete"))
    {
      return onDeleteAllObsolete(pageState);
    }
    else if(event.equals("deleteAllExpired"))
    {
      return onDeleteAllExpired(pageState);
    }
    else if(event.equals("catalogFile"))
    {
      return onCatalogFile(pageState);
    }
    else if(event.equals("applyCatalogFile"))
    {
      return onApplyCatalogFile(pageState);
    }
    else if(event.equals("showPiece"))
    {
      return onShowPiece(pageState);
    }
    else if(event.equals("showContent"))
    {
      return onShowContent(pageState);
    }
    else if(event.equals("refresh"))
    {
      return onRefresh(pageState);
    }
    else if(event.equals("changeTab"))
    {
      return onChangeTab(pageState);
    }
    else if(event.equals("redisplayJob"))
    {
      return onRedisplayJob(pageState);
    }
    else if(event.equals("redisplayWithError"))
    {
      return onRedisplayWithError(pageState);
    }
    else if(event.equals("viewError"))
    {
      return onViewError(pageState);      
    }
    else if(event.equals("showRmanScript"))
    {
      return onShowRmanScript(pageState);      
    }
    else if(event.equals("finishShowRmanScript"))
    {
      return onFinishShowRmanScript(pageState);      
    }
    
   
    return null;
  }

  /**
   * Builds the breadcrumb: target links, then a link back to the management page, then on
   * sub-pages the current page title. The processing page gets no breadcrumb.
   */
  public Link[] getNavigatorPath(PageInfo pageState)
  {
    String fileName = pageState.getFileName();

    if(fileName.equals("/database/rec/mnt/processPage.jsp"))
    {
      return null;
    }

    Vector links = new Vector();
    DBJobObjectLinkFactory.addTargetLinks(pageState, links);
    
    MntBean bean = (MntBean) getBean(pageState);
    ResourceBundle mntBundle = bean.getMntBundle();
    
    // Link back to the backup management page
    Link tmplink = new Link();

    tmplink.setText(mntBundle.getString("BACKUP_MGT"));
    String evnt = "redisplay";
    
    // From the error details page, the way back uses redisplayWithError so the cached message box
    // is shown again.
    if(fileName.equals("/database/rec/mnt/errorDetails.jsp"))
      evnt = "redisplayWithError";
    
    // appendParams carries target, type and beanType from this request into the link, so the link
    // returns to the same target and tab.
    tmplink.setDestination(ParamUtil.appendParams(
      getControllerURI(pageState) + "?event=" + evnt, 
      "target,type" + "," + BEAN_TYPE, pageState.getServletRequest()));

    links.addElement(tmplink);


    // On the main page the back link is itself the current page, so no extra entries are added.
    if(!fileName.equals(DBJobParams.pageNames[22]))
    {
      // The script view is reached from the schedule page, so a link back to the job page is
      // inserted. Its title and link keep the same confirmAction.
      if(fileName.equals("/database/rec/mnt/showRmanScript.jsp"))
      {
        HttpServletRequest request = pageState.getServletRequest();
        
        tmplink = new Link();
        tmplink.setText(MessageFormat.format(mntBundle.getString("JOB_TITLE"),
          new String[] { getCommandName(pageState,
           request.getParameter("confirmAction"))}));

        tmplink.setDestination(ParamUtil.appendParams(
          getControllerURI(pageState) + "?event=redisplayJob", 
          "target,type" + "," + BEAN_TYPE + ",confirmAction", 
          pageState.getServletRequest()));
        
        links.addElement(tmplink);
      }
      
      // The last entry is the current page's header, with no destination.
      tmplink = new Link();
      tmplink.setText(getPageHeader(pageState));

      links.addElement(tmplink);
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  //====================================================
  // All onXXX methods starts here (for external commands)
  //====================================================

  public String onRedisplay(PageInfo pageState)
  {
    // add back the selection information
    populateBackupOpTableSelection(pageState);
    
    // Redisplay the home page
    return DBJobParams.pageNames[22];
  }

  /**
   * The form is bound into the tab being left, because beanType still names the old tab. The
   * selection list is then built for the tab named by newBeanType.
   */
  public String onChangeTab(PageInfo pageState)
  {
    onSubmitForm(pageState);
    HttpServletRequest request = pageState.getServletRequest();

    String newBeanType = request.getParameter("newBeanType");

    // add back the selection information
    populateBackupOpTableSelection(pageState, newBeanType);
    
    // Redisplay the home page
    return DBJobParams.pageNames[22];
  }
  
  /**
   * Re-shows the schedule page and carries confirmAction forward as an attribute, since
   * getPageHeader falls back to that attribute.
   */
  public String onRedisplayJob(PageInfo pageState)
  {
    HttpServletRequest request = pageState.getServletRequest();

    request.setAttribute("confirmAction", 
      request.getParameter("confirmAction"));

    // Redisplay the job schedule page
    return "/database/rec/mnt/mntSchedule.jsp";
  }

  /**
   * Shows the script that the scheduled job will run. If binding fails, the schedule page is shown
   * with its errors instead.
   */
  public String onShowRmanScript(PageInfo pageState)
  {
    Hashtable errors = onSummary(pageState);
    
    if(errors != null && !errors.isEmpty())
    {
      HttpServletRequest request = pageState.getServletRequest();
      request.setAttribute("confirmAction", 
        request.getParameter("confirmAction"));
      
      return "/database/rec/mnt/mntSchedule.jsp";
    }

    return "/database/rec/mnt/showRmanScript.jsp";
  }

  /**
   * Leaving the script view returns to the schedule page with the same confirmAction.
   */
  public String onFinishShowRmanScript(PageInfo pageState)
  {
    return onRedisplayJob(pageState);
  }
  
  /**
   * Builds a crosscheck script for the selected rows and shows it for confirmation. Form binding
   * or credential failures redisplay the main page with the errors.
   */
  public String onCrossCheck(PageInfo pageState)
  {
    if(!validateFormData(pageState))
      return onRedisplay(pageState);
    
    Hashtable errors = new Hashtable();
    
    HttpServletRequest request = pageState.getServletRequest();

    RmanDataSource ds = (RmanDataSource) getDataSourceBean(pageState);
    
    MntBean bean = (MntBean) getBean(pageState);
    
    ResourceBundle mntBundle = bean.getMntBundle();
    
    // We just sort the id's according to types before the processing
    //
    Vector backupRecIds = new Vector();
    Vector controlFileCopyIds = new Vector();
    Vector datafileCopyIds = new Vector();
    Vector archiveLogIds = new Vector();
    
    // Every row of the data source is scanned, not only the visible block, so selections made on
    // other pages are included.
    for(int i = 0; i < ds.getRowCount(); i++)
    {
      if(ds.getSelectedAt(i))
      {
        String recid = (String)ds.getDataAt(i, 0);

        // Rows with status code 4 or 2 cannot be crosschecked; each such row adds a message keyed
        // by its record id.
        if(ds.getStatusCode(i) != 4 && ds.getStatusCode(i) != 2)
        {
          sortRecId(bean, ds, i, backupRecIds, controlFileCopyIds, datafileCopyIds,
            archiveLogIds);
        }
        else
        {
          errors.put(recid, mntBundle.getString("CANNOT_CROSSCHECK"));
        }
      }
    }

    // A single rejected row cancels the whole command, and all rejections are listed.
    if(errors.size() > 0)
    {
      errors.put("mainText", mntBundle.getString("CORRECT_ERR_TRY_AGAIN"));
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
    }
    else
    {
      if(backupRecIds.size() + controlFileCopyIds.size() + 
        datafileCopyIds.size() + archiveLogIds.size() == 0)
      {
        errors.put("mainText", mntBundle.getString("NON_SEL_RECORD"));
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", errors);
      }
      else
      {
         
        String cmd = null;
        String msgSeg = null;
        String tmpIdList = null;
        
        // The backup set tab gives one command over all ids. The copy tab gives up to three
        // commands, joined by ";\n" in the order control file, datafile, archived log. For
        // example, control file copy 5 and archived log 9 give "CROSSCHECK CONTROLFILECOPY
        // 5;\nCROSSCHECK ARCHIVELOG 9;".
        if(bean.isBackupTypeSelected())
        {
          tmpIdList = getIdList(backupRecIds);
          cmd = "CROSSCHECK BACKUPSET " + tmpIdList;
          msgSeg = "BACKUPSET " + tmpIdList;
        }
        else // copy type
        {
          if(controlFileCopyIds.size() > 0)
          {
            tmpIdList = getIdList(controlFileCopyIds);
            cmd = "CROSSCHECK CONTROLFILECOPY " + tmpIdList;
            msgSeg = "CONTROLFILECOPY " + tmpIdList;
          }
          
          if(datafileCopyIds.size() > 0)
          {
            tmpIdList = getIdList(datafileCopyIds);
            String cmd2 = "CROSSCHECK DATAFILECOPY " + tmpIdList;
            
            if(cmd != null)
            {
              cmd += ";\n" + cmd2;
              msgSeg += "; DATAFILECOPY "+ tmpIdList;
            }
            else
            {
              cmd = cmd2;
              msgSeg = "DATAFILECOPY "+ tmpIdList;
            }
            
          }

          
          if(archiveLogIds.size() > 0)
          {
            tmpIdList = getIdList(archiveLogIds);
            String cmd3 = "CROSSCHECK ARCHIVELOG " + tmpIdList;
            
            if(cmd != null)
            {
              cmd += ";\n" + cmd3;
              msgSeg += "; ARCHIVELOG "+ tmpIdList;
            }
            else
            {
              cmd = cmd3;
              msgSeg = "ARCHIVELOG "+ tmpIdList;
            }
          }
          
        }
        
        // cmd is non-null here: the lists were not all empty, and sortRecId fills only the lists
        // that this branch reads.
        cmd += ";";

        String msg = mntBundle.getString("CONFIRM_MSG");

        // The current event becomes confirmAction, so confirming on the next page runs
        // onApplyAction and labels the result with this command.
        String evnt = request.getParameter("event");
        String confirmMsg = MessageFormat.format(msg, 
          new String[] { getCommandName(pageState, evnt) });
        
        request.setAttribute("confirmMsg", confirmMsg);
        request.setAttribute("confirmAction", evnt);
        // The script is kept in the bean, not posted back, so the confirm step runs exactly the
        // script shown.
        bean.setRmanScript(cmd);
        request.setAttribute("dispCmd", formatRmanScriptForDisplay(cmd));
        
        return "/database/rec/mnt/mntConfirm.jsp";
      }
    }

    return onRedisplay(pageState);
  }

  /**
   * Joins the ids with ", "; for example, ["3","7","12"] gives "3, 7, 12", and an empty vector
   * gives "".
   */
  protected String getIdList(Vector ids)
  {
    String rst = "";
    
    if(ids.size() > 0)
    {
      rst = (String)ids.elementAt(0);
      
      for(int i = 1; i < ids.size(); i++)
      {
        rst += ", " + (String)ids.elementAt(i);
      }
    }
    
    return rst;
  }

  // Differenctiate the recids into corresponding category
  protected void sortRecId(MntBean bean, RmanDataSource ds, int i,
    Vector backupRecIds,
    Vector controlFileCopyIds, Vector datafileCopyIds, Vector archiveLogIds)
  {
    // Column 0 of the data source holds the record id used in the RMAN commands.
    String recid = (String)ds.getDataAt(i, 0);
    
    // On the backup set tab every id goes to one list. On the copy tab the contents value decides:
    // "CONTROLFILE" and "ARCHIVED LOG" have their own lists, and any other value counts as a
    // datafile copy.
    if(bean.isBackupTypeSelected())
    {
      backupRecIds.addElement(recid);
    }
    else
    {
      // it is copy type
      if(ds.getContents(i).equals("CONTROLFILE"))
      {
        controlFileCopyIds.addElement(recid);
      }
      else if(ds.getContents(i).equals("ARCHIVED LOG"))
      {
        archiveLogIds.addElement(recid);
      }
      else
      {
        datafileCopyIds.addElement(recid);
      }
    }
  }
  
  /**
   * Base URI of this controller; the breadcrumb and error links append their event and parameters
   * to it.
   */
  protected String getControllerURI(PageInfo pageState)
  {
    String contextPath = pageState.getServletRequest().getContextPath();    
    return contextPath+"/console/database/rec/mnt";
  }

  /**
   * Chooses the title from the JSP being rendered and stores it on the bean; an unknown page gives
   * "".
   */
  protected String getPageHeader(PageInfo pageState)
  {
    HttpServletRequest request = pageState.getServletRequest();
    
    String fileName = pageState.getFileName();

    MntBean mnt = null;

    String event = request.getParameter("event");
    
    // During a tab switch the title is read from the new tab's bean, matching
    // setRequestAttributes.
    if("changeTab".equals(event))
    {
      mnt = (MntBean) getBean(pageState, request.getParameter("newBeanType"));
    }
    else
    {
      mnt = (MntBean) getBean(pageState);
    }

    ResourceBundle mntBundle = mnt.getMntBundle();
    
    String str = "";
    
    if(fileName.equals(DBJobParams.pageNames[22]))
    {
      str = mntBundle.getString("BACKUP_MGT");
    }
    else if(fileName.equals("/database/rec/mnt/mntConfirm.jsp"))
    {
      str = mntBundle.getString("CONFIRMATION");
    }
    else if(fileName.equals("/database/rec/mnt/mntCatalog.jsp"))
    {
      str = mntBundle.getString("CATALOG_FILE");
    }
    else if(fileName.equals("/database/rec/mnt/mntBSDetails.jsp"))
    {
      // The details page returns the header set earlier by onShowPiece or onShowContent, without
      // overwriting it.
      return mnt.getPageHeader();
    }
    else if(fileName.equals("/database/rec/mnt/processPage.jsp"))
    {
      str = mntBundle.getString("PROCESSING_TITLE");
    }
    else if(fileName.equals("/database/rec/mnt/mntSchedule.jsp"))
    {
      // confirmAction may arrive as a parameter, or only as an attribute set earlier in this
      // request, such as by onCrossCheckAll.
      String act = request.getParameter("confirmAction");
      
      if(act == null)
      {
        act = (String) request.getAttribute("confirmAction");
      }
        
      str = MessageFormat.format(mntBundle.getString("JOB_TITLE"), 
        new String[] { getCommandName(pageState, act) });
    }
    else if(fileName.equals("/database/rec/mnt/errorDetails.jsp"))
    {
      // The error details title depends on the messageType attribute set by onViewError from the
      // cached run result.
      String msgType = (String) request.getAttribute("messageType");
      if("warning".equals(msgType))
        str = mntBundle.getString("WARNING_DET");
      else
        str = mntBundle.getString("ERROR_DET");
    }
    else if(fileName.equals("/database/rec/mnt/showRmanScript.jsp"))
    {
      str = mntBundle.getString("RMAN_SCRIPT");
    }
    
    mnt.setPageHeader(str);
    
    return str;
  }

  
  /**
   * Builds a CHANGE script that marks the selected rows available (avail true) or unavailable
   * (avail false). Each row must currently have the opposite status.
   */
  public String onChangeAvail(PageInfo pageState, boolean avail)
  {
    if(!validateFormData(pageState))
      return onRedisplay(pageState);

    Hashtable errors = new Hashtable();
    
    HttpServletRequest request = pageState.getServletRequest();    

    RmanDataSource ds = (RmanDataSource) getDataSourceBean(pageState);
        
    MntBean bean = (MntBean) getBean(pageState);
    
    ResourceBundle mntBundle = bean.getMntBundle();
    
    Vector backupRecIds = new Vector();
    Vector controlFileCopyIds = new Vector();
    Vector datafileCopyIds = new Vector();
    Vector archiveLogIds = new Vector();
    
    // Both strings start with a space so they can be appended straight after an id list; fromStr
    // fills the status error text.
    String fromStr = avail ? " UNAVAILABLE" : " AVAILABLE";
    String toStr = avail ? " AVAILABLE" : " UNAVAILABLE";

    for(int i = 0; i < ds.getRowCount(); i++)
    {
      if(ds.getSelectedAt(i))
      {
        String recid = (String)ds.getDataAt(i, 0);

        // Marking available accepts only status code 2, and marking unavailable accepts only
        // status code 1. Any other selected row is reported under its record id.
        if(avail && ds.getStatusCode(i) == 2)
        {
          sortRecId(bean, ds, i, backupRecIds, controlFileCopyIds, datafileCopyIds,
            archiveLogIds);
        }
        else if(!avail && ds.getStatusCode(i) == 1)
        {
          sortRecId(bean, ds, i, backupRecIds, controlFileCopyIds, datafileCopyIds,
            archiveLogIds);
        }
        else
        {
          String msg = mntBundle.getString("STATUS_ERR");
          
          errors.put(recid, MessageFormat.format(msg, 
             new String[] { fromStr }));
        }
      }
    }
    
    if(errors.size() > 0)
    {
      errors.put("mainText", mntBundle.getString("CORRECT_ERR_TRY_AGAIN"));
      
      request.setAttribute("messageType", "error");
      
      request.setAttribute("msgBox", errors);
    }
    else
    {
      
      if(backupRecIds.size() + controlFileCopyIds.size() + 
        datafileCopyIds.size() + archiveLogIds.size() == 0)
      {
        // With nothing eligible selected, the message depends on the direction asked for.
        if(avail){
          errors.put("mainText", mntBundle.getString("SEL_UNAVAIL"));
        }
        else{
          errors.put("mainText", mntBundle.getString("SEL_AVAIL"));
        }

        request.setAttribute("messageType", "error");
          
        request.setAttribute("msgBox", errors);
      }
      else
      {
        String cmd = null;
        String msgSeg = null;
        String tmpIdList = null;
        
        // The script is built the same way as for crosscheck. For example, ids 4 and 6 on the
        // backup set tab with avail true give "CHANGE BACKUPSET 4, 6 AVAILABLE;".
        if(bean.isBackupTypeSelected())
        {
          tmpIdList = getIdList(backupRecIds);
          cmd = "CHANGE BACKUPSET " + tmpIdList + toStr;
          msgSeg = "BACKUPSET " + tmpIdList;
        }
        else // copy type
        {
          if(controlFileCopyIds.size() > 0)
          {
            tmpIdList = getIdList(controlFileCopyIds);
            cmd = "CHANGE CONTROLFILECOPY " + tmpIdList + toStr;
            msgSeg = "CONTROLFILECOPY " + tmpIdList;
          }
          
          if(datafileCopyIds.size() > 0)
          {
            tmpIdList = getIdList(datafileCopyIds);
            String cmd2 = "CHANGE DATAFILECOPY " + tmpIdList + toStr;
            
            if(cmd != null)
            {
              cmd += ";\n" + cmd2;
              msgSeg += "; DATAFILECOPY  "+ tmpIdList;
            }
            else
            {
              cmd = cmd2;
              msgSeg = "DATAFILECOPY  "+ tmpIdList;
            }
            
          }

          
          if(archiveLogIds.size() > 0)
          {
            tmpIdList = getIdList(archiveLogIds);
            String cmd3 = "CHANGE ARCHIVELOG " + tmpIdList + toStr;
            
            if(cmd != null)
            {
              cmd += ";\n" + cmd3;
              msgSeg += "; ARCHIVELOG "+ tmpIdList;
            }
            else
            {
              cmd = cmd3;
              msgSeg = "ARCHIVELOG "+ tmpIdList;
            }
          }
        }
        
        cmd += ";";

        String msg = mntBundle.getString("CONFIRM_MSG");
        
        String evnt = request.getParameter("event");
        String confirmMsg = MessageFormat.format(msg, 
          new String[] { getCommandName(pageState, evnt) });

        request.setAttribute("confirmMsg", confirmMsg);
        request.setAttribute("confirmAction", evnt);
        
        bean.setRmanScript(cmd);        
        request.setAttribute("dispCmd", formatRmanScriptForDisplay(cmd));
        
        return "/database/rec/mnt/mntConfirm.jsp";
      }
    }

    return onRedisplay(pageState);
  }

  /**
   * Runs after the user confirms on mntConfirm.jsp, using the script stored by the crosscheck,
   * change or delete handler.
   */
  public String onApplyAction(PageInfo pageState)
  {
    HttpServletRequest request = pageState.getServletRequest();

    MntBean bean = (MntBean) getBean(pageState);
        
    String cmd = bean.getRmanScript();
    String action = request.getParameter("confirmAction");
    
    return executeRmanCommand(pageState, cmd, action);
  }
  
  /**
   * Builds a DELETE NOPROMPT script for the selected rows. Unlike crosscheck and change, no row
   * status is checked, so only an empty selection is rejected.
   */
  public String onDelete(PageInfo pageState)
  {
    if(!validateFormData(pageState))
      return onRedisplay(pageState);    
    
    HttpServletRequest request = pageState.getServletRequest();
    
    Hashtable errors = new Hashtable();

    RmanDataSource ds = (RmanDataSource) getDataSourceBean(pageState);
    
    MntBean bean = (MntBean) getBean(pageState);
    
    ResourceBundle mntBundle = bean.getMntBundle();
    
    Vector backupRecIds = new Vector();
    Vector controlFileCopyIds = new Vector();
    Vector datafileCopyIds = new Vector();
    Vector archiveLogIds = new Vector();
    
    for(int i = 0; i < ds.getRowCount(); i++)
    {
      if(ds.getSelectedAt(i))
      {        
        sortRecId(bean, ds, i, backupRecIds, controlFileCopyIds, datafileCopyIds,
            archiveLogIds);
      }
    }

    if(errors.size() > 0)
    {
      errors.put("mainText", mntBundle.getString("CORRECT_ERR_TRY_AGAIN"));
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
    }
    else
    {
      if(backupRecIds.size() + controlFileCopyIds.size() + 
        datafileCopyIds.size() + archiveLogIds.size() == 0)
      {
        errors.put("mainText", mntBundle.getString("NON_SEL_RECORD"));
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", errors);
      }
      else
      {
        String cmd = null;
        String msgSeg = null;
        String tmpIdList = null;
        
        // For example, backup sets 4 and 6 give "DELETE NOPROMPT BACKUPSET 4, 6;". On the copy tab
        // the commands follow the same order and joining as in onCrossCheck.
        if(bean.isBackupTypeSelected())
        {
          tmpIdList = getIdList(backupRecIds);
          cmd = "DELETE NOPROMPT BACKUPSET " + tmpIdList;
          msgSeg = "BACKUPSET " + tmpIdList;
        }
        else // copy type
        {
          if(controlFileCopyIds.size() > 0)
          {
            tmpIdList = getIdList(controlFileCopyIds);
            cmd = "DELETE NOPROMPT CONTROLFILECOPY " + tmpIdList;
            msgSeg = "CONTROLFILECOPY " + tmpIdList;
          }
          
          if(datafileCopyIds.size() > 0)
          {
            tmpIdList = getIdList(datafileCopyIds);
            String cmd2 = "DELETE NOPROMPT DATAFILECOPY " + tmpIdList;
            if(cmd != null)
            {
              cmd += ";\n" + cmd2;
              msgSeg += "; DATAFILECOPY " + tmpIdList;
            }
            else
            {
              cmd = cmd2;
              msgSeg = "DATAFILECOPY " + tmpIdList;
            }
          }

          
          if(archiveLogIds.size() > 0)
          {
            tmpIdList = getIdList(archiveLogIds);
            String cmd3 = "DELETE NOPROMPT ARCHIVELOG " + tmpIdList;
            if(cmd != null)
            {
              cmd += ";\n" + cmd3;
              msgSeg += "; ARCHIVELOG " + tmpIdList;
            }
            else
            {
              cmd = cmd3;
              msgSeg = "ARCHIVELOG " + tmpIdList;
            }
          }
          
        }
        
        cmd += ";";
        String msg = mntBundle.getString("CONFIRM_MSG");
        
        String evnt = request.getParameter("event");
        String confirmMsg = MessageFormat.format(msg, 
          new String[] { getCommandName(pageState, evnt) });

        request.setAttribute("confirmMsg", confirmMsg);
        request.setAttribute("confirmAction", evnt);

        bean.setRmanScript(cmd);        
        request.setAttribute("dispCmd", formatRmanScriptForDisplay(cmd));
        return "/database/rec/mnt/mntConfirm.jsp";
      }
    }

    return onRedisplay(pageState);
  }
  
  /**
   * Prepares a scheduled job rather than running at once. The bean gets a repository connection, a
   * unique default job name and a description naming the command, and the fixed script is set
   * before the schedule page is shown.
   */
  public String onCrossCheckAll(PageInfo pageState)
  {
    if(!validateFormData(pageState))
      return onRedisplay(pageState);    
    
    MntBean bean = (MntBean)getBean(pageState);
    
    ResourceBundle mntBundle = bean.getMntBundle();
    
    String desc = mntBundle.getString("JOB_DESC_DEFAULT");

    EMConnection repConn = getRepositoryConnection(pageState);
    
    bean.setRepositoryConnection(repConn);
    
    bean.setDefaultUniqueJobName();

    // The command name comes from the current event parameter, here crosscheckAll.
    bean.setJobDescription(MessageFormat.format(desc, 
      new String[] { getCommandName(pageState) }));
    
    HttpServletRequest request = pageState.getServletRequest();
    // Set as an attribute because the schedule page title and the later submit read confirmAction.
    request.setAttribute("confirmAction", "crosscheckAll");
    
    bean.setRmanScript(CROSSCHECK_ALL_SCRIPT);

    return "/database/rec/mnt/mntSchedule.jsp";
  }

  /**
   * Same preparation as onCrossCheckAll, with the delete obsolete script.
   */
  public String onDeleteAllObsolete(PageInfo pageState)
  {
    if(!validateFormData(pageState))
      return onRedisplay(pageState);    
    
    MntBean bean = (MntBean)getBean(pageState);
    
    ResourceBundle mntBundle = bean.getMntBundle();
    
    String desc = mntBundle.getString("JOB_DESC_DEFAULT");

    EMConnection repConn = getRepositoryConnection(pageState);
    
    bean.setRepositoryConnection(repConn);    
    
    bean.setDefaultUniqueJobName();

    bean.setJobDescription(MessageFormat.format(desc, 
      new String[] { getCommandName(pageState) }));

    HttpServletRequest request = pageState.getServletRequest();
    request.setAttribute("confirmAction", "deleteAllObsolete");

    bean.setRmanScript(DELETE_ALL_OBSOLETE_SCRIPT);
    
    return "/database/rec/mnt/mntSchedule.jsp";
  }

  /**
   * Same preparation with the delete expired script. The crosscheck-first flag starts false, and
   * onSummary rebuilds the script from the user's choice when the job is submitted.
   */
  public String onDeleteAllExpired(PageInfo pageState)
  {
    if(!validateFormData(pageState))
      return onRedisplay(pageState);    
    
    MntBean bean = (MntBean)getBean(pageState);
    
    ResourceBundle mntBundle = bean.getMntBundle();
    
    String desc = mntBundle.getString("JOB_DESC_DEFAULT");
    
    EMConnection repConn = getRepositoryConnection(pageState);
    
    bean.setRepositoryConnection(repConn);    

    bean.setDefaultUniqueJobName();

    bean.setJobDescription(MessageFormat.format(desc, 
      new String[] { getCommandName(pageState) }));

    HttpServletRequest request = pageState.getServletRequest();
    request.setAttribute("confirmAction", "deleteAllExpired");
    
    bean.setRmanScript(DELETE_ALL_EXPIRED_SCRIPT);
    bean.setCrschkBeforeDelAllExp(false);
    
    return "/database/rec/mnt/mntSchedule.jsp";
  }

  /**
   * Binds the form, then checks host credentials. Any error is placed in the message box and false
   * is returned, so callers redisplay instead of acting.
   */
  public boolean validateFormData(PageInfo pageState)
  {  
    HttpServletRequest request = pageState.getServletRequest();

    Hashtable errors = onSubmitForm(pageState);
    
    if(errors == null)
      errors = new Hashtable();
    
    validateCredentials(pageState, errors);

    if(!errors.isEmpty())
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return false;
    }
    
    return true;
  }

  
  /**
   * Starts the script on a background process bean and shows the processing page; the result is
   * collected later by onRefresh.
   */
  public String executeRmanCommand(PageInfo pageState, String cmd,
    String action)
  {
    HttpServletRequest request = pageState.getServletRequest();    
    MntBean bean = (MntBean) getBean(pageState);

    // If no private repository connection is available, the bean gets the ORACLE_HOME system
    // property, the repository SID and the EMD_URL from the configuration instead.
    EMConnection repConn = getPrivateRepConnection(pageState);

    if(repConn != null)
    {
      bean.setRepositoryConnection(repConn);
    }
    else{
      ServletContext context = pageState.getServletContext();
      ConfigManager mgr = ConfigManager.getInstance(context);
      String oracleSid = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      String oracleHome = System.getProperty("ORACLE_HOME");
      String emdUrl = mgr.getProperty("EMD_URL");

      bean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
    }

    RmanScriptRemoteOpProcessBean processBean = 
      new RmanScriptRemoteOpProcessBean(bean, cmd);

    processBean.setAction(action);
    processBean.startProcessing();
    
    // The process bean is kept in the session under its id, which is also passed to the page, so
    // later refresh requests can find it.
    Hashtable processTable = getProcessTable(pageState);
    processTable.put(processBean.getProcessId(), processBean);

    request.setAttribute("processId", processBean.getProcessId());
    
    return "/database/rec/mnt/processPage.jsp";    
  }

  /**
   * Creates the session's process table on first use and caches it, so every request in the
   * session finds the same table.
   */
  protected Hashtable getProcessTable(PageInfo pageState)
  {
    Hashtable processTable = (Hashtable)getCachedObject(pageState, "processTable");

    if(processTable == null)
    {
      processTable = new Hashtable();

      setCachedObject(pageState, "processTable", processTable);
    }

    return processTable;
  }
  
  public String onRefresh(PageInfo pageState)
  {
    HttpServletRequest request = pageState.getServletRequest();
    
    String processId = request.getParameter("processId");
    RmanScriptRemoteOpProcessBean processBean = null;

    Hashtable processTable = getProcessTable(pageState);
    
    // A missing or unknown processId leaves processBean null; the page then refreshes the data and
    // shows no run result.
    if(processId != null)
      processBean = (RmanScriptRemoteOpProcessBean)processTable.get(processId);
    
    // While the run is still going, the processing page is returned again.
    if(processBean != null && !processBean.processingDone())
    {
      return "/database/rec/mnt/processPage.jsp";
    }
    
    String pageName = request.getParameter("pageName");

    // A finished run polled from the processing page answers with redirect.jsp; the result is only
    // built on a request from another page.
    if("/database/rec/mnt/processPage.jsp".equals(pageName))
    {
      return "/database/rec/mnt/redirect.jsp";
    }

    ArrayList result = null;
    String action;
    Hashtable errors = new Hashtable();
    String errMsg = "";
    String msgType = null;
    MntBean bean = (MntBean) getBean(pageState);
    ResourceBundle mntBundle = bean.getMntBundle();
    bean.closeRepConnection();

    if(processBean != null)
    {
      // The entry is removed before reading, so each run's result is reported once.
      processTable.remove(processId);
      
      result = processBean.getResult();
      // index0: exit status, index1: message text
      //
      String exitVal = (String) result.get(0);
      errMsg = (String) result.get(1);
      action = processBean.getAction();

      int errCode = Integer.parseInt(exitVal);

      // Any non-zero exit status shows a details link. Status 8 is treated as an error and any
      // other non-zero value as a warning.
      if(errCode != 0)
      {
        Hashtable errUrls = new Hashtable();

        if(errCode == 8)
        {
          errors.put(mntBundle.getString("ERROR_DET"), "");
          errUrls.put(mntBundle.getString("ERROR_DET"),
            ParamUtil.appendParams(getControllerURI(pageState) 
              +"?event=viewError", 
              "target,type" + "," + BEAN_TYPE, pageState.getServletRequest()));
          msgType = "error";
        }
        else
        {
          errors.put(mntBundle.getString("WARNING_DET"), "");
          errUrls.put(mntBundle.getString("WARNING_DET"),
           ParamUtil.appendParams(getControllerURI(pageState) 
            + "?event=viewError", "target,type" 
             + "," + BEAN_TYPE, pageState.getServletRequest()));
          msgType = "warning";
        }
        
        request.setAttribute("msgUrls", errUrls);

        // The full message and its type are kept in the cached URL table under reserved keys, so
        // onViewError can show them after this request ends.
        errUrls.put("__ERR_MSG", errMsg);
        errUrls.put("__MSG_TYPE", msgType);

        // Cached so that redisplayWithError and viewError, on later requests, can restore the
        // message box and details.
        setCachedObject(pageState, "errorHashtable", errors);
        setCachedObject(pageState, "errorURLHashtable", errUrls);
      }
          
      // errors is non-empty here exactly when the exit status was non-zero.
      if(errors.size() > 0)
      {
        if(errCode == 8)
        {
          String  msg = mntBundle.getString("ERR_CMD_EXEC");

          // The messages name the action recorded on the process bean, such as an event name or
          // "catalogFile".
          errors.put("mainText", MessageFormat.format(msg, new String[] {action}));
          
          request.setAttribute("messageType", "error");
          request.setAttribute("msgBox", errors);
        }
        else
        {
          String msg = mntBundle.getString("WARNING_CMD_EXEC");
        
          errors.put("mainText", MessageFormat.format(msg, new String[] {action}));
          
          request.setAttribute("messageType", "warning");
          request.setAttribute("msgBox", errors);
        }
      }
      else
      {
        String msg = mntBundle.getString("TSUC_CMD_EXEC");
        
        errors.put("mainText", MessageFormat.format(msg, new String[] {action}));
        
        request.setAttribute("messageType", "info");
        request.setAttribute("msgBox", errors);
      }
    }
    
    // force to refresh for now
    RmanDataSource ds = (RmanDataSource) getDataSourceBean(pageState);

    // The active tab is queried again so the table shows the state after the run. A SQL failure
    // puts its message into the errors map under mainText.
    try
    {
      ds.populate();
    }
    catch(SQLException e)
    {
      request.setAttribute("messageType", "error");
      String msg = mntBundle.getString("ERR_REFRESH");
      msg = MessageFormat.format(msg, new String[] {e.toString()});
      errors.put("mainText", msg);
      m_logger.error(e, e);
    }
    
    return onRedisplay(pageState);
  }

  /**
   * Uses the current request's event parameter as the action.
   */
  protected String getCommandName(PageInfo pageState)
  {
    HttpServletRequest request = pageState.getServletRequest();
    String envt = request.getParameter("event");
    
   return getCommandName(pageState, envt); 
  }
  
  /**
   * Maps an action name to its label from the bundle; null or any unlisted name gives "".
   */
  protected String getCommandName(PageInfo pageState, String evnt)
  {
    MntBean bean = (MntBean) getBean(pageState);
    
    ResourceBundle mntBundle = bean.getMntBundle();
    if("catalogFile".equals(evnt))
    {
      return mntBundle.getString("CATALOG_FILE");
    }
    if("crosscheck".equals(evnt))
    {
        return mntBundle.getString("CROSSCHECK_BUT");          
    }
    else if("changeToAvail".equals(evnt))
    {
        return mntBundle.getString("CHANGE_TO_AVAILABLE");      
    }
    else if("changeToUnavail".equals(evnt))
    {
      return mntBundle.getString("CHANGE_TO_UNAVAILABLE");      
    }
    else if("delete".equals(evnt))
    {
      return mntBundle.getString("DELETE");
    }
    else if("crosscheckAll".equals(evnt))
    {
      return mntBundle.getString("CROSSCHECK_ALL");
    }
    else if("deleteAllObsolete".equals(evnt))
    {
      return mntBundle.getString("DELETE_ALL_OBSOLETE");
    }
    else if("deleteAllExpired".equals(evnt))
    {      
      return mntBundle.getString("DELETE_ALL_EXPIRED");
    }
    
    return "";    
  }

  /**
   * Binds the form and checks credentials before opening the catalog file page.
   */
  public String onCatalogFile(PageInfo pageState)
  {
    if(!validateFormData(pageState))
      return onRedisplay(pageState);
    
    HttpServletRequest request = pageState.getServletRequest();    

    return "/database/rec/mnt/mntCatalog.jsp";
  }
  
  /**
   * Runs a CATALOG script straight away, with no separate confirmation page. If validation fails,
   * the catalog page is shown again with its errors.
   */
  public String onApplyCatalogFile(PageInfo pageState)
  {
    if(!validateCatalogData(pageState))
      return "/database/rec/mnt/mntCatalog.jsp";

    MntBean bean = (MntBean)getBean(pageState);

    String rmanScript = null;

    // getCatalogType is dereferenced without a null check, which relies on validateCatalogData
    // having rejected an empty type.
    if(bean.getCatalogType().equals("recovery_area"))
    {
      rmanScript = "CATALOG RECOVERY AREA NOPROMPT;\n";
    }
    else
    {
        // Any other type catalogs everything under the entered path. The path is placed inside
        // single quotes, which is why validateCatalogData rejects names containing a quote.
        rmanScript = "CATALOG START WITH '" + bean.getFileName() + 
          "' NOPROMPT;\n";
    }
    
    return executeRmanCommand(pageState, rmanScript, "catalogFile");
  }

  /**
   * Shows the pieces of one backup set. The row index arrives in selectedBackupSetIndex, and a
   * missing or non-numeric index just redisplays the main page.
   */
  public String onShowPiece(PageInfo pageState)
  {
    HttpServletRequest request = pageState.getServletRequest();

    Hashtable errors = onSubmitForm(pageState);
    
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return onRedisplay(pageState);
    }
    
    String indStr = request.getParameter("selectedBackupSetIndex");

    int ind = -1;
    try
    {
      ind = Integer.parseInt(indStr);
    }
    catch(Exception e)
    {
      return onRedisplay(pageState);
    }
        
    RmanDataSource ds = (RmanDataSource)getDataSourceBean(pageState);
    MntBean bean = (MntBean) getBean(pageState);

    // The row's piece data source is stored on the bean for mntBSDetails.jsp; the header is set
    // here because getPageHeader returns it unchanged for that page.
    bean.setBSDetailsDS(ds.getBSPieceDS(ind));

    ResourceBundle mntBundle = bean.getMntBundle();
    
    bean.setPageHeader(MessageFormat.format(mntBundle.getString("PIECE_DET_TITLE"),
      new String[] {(String)ds.getDataAt(ind, 0)}));
    
    return "/database/rec/mnt/mntBSDetails.jsp";
  }

  /**
   * Binds the schedule form and returns its errors, which may be null. For deleteAllExpired it
   * also rebuilds the script from the checkbox.
   */
  public Hashtable onSummary(PageInfo pageState)
  {
    HttpServletRequest request = pageState.getServletRequest();
    
    Hashtable errors = onSubmitForm(pageState);
    
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return errors;
    }

    String action = request.getParameter("confirmAction");

    if("deleteAllExpired".equals(action))
    {
      MntBean bean = (MntBean) getBean(pageState);
      // onSubmitForm cleared the flag before binding, so it reflects this post. For example, a
      // ticked box gives the four-line crosscheck-and-delete script.
      if(bean.isCrschkBeforeDelAllExpSelected())
      {
        bean.setRmanScript(CROSSCHECK_ALL_SCRIPT + "\n" + DELETE_ALL_EXPIRED_SCRIPT);
      }
      else
      {
        bean.setRmanScript(DELETE_ALL_EXPIRED_SCRIPT);
      }
    }

    return errors;
  }

  /**
   * Restores the message box and links cached by the last run with a non-zero exit status; if
   * nothing is cached, it only redisplays.
   */
  public String onRedisplayWithError(PageInfo pageState)
  {
    Hashtable errors = (Hashtable) getCachedObject(pageState, "errorHashtable");
    Hashtable errorUrls = (Hashtable) getCachedObject(pageState, "errorURLHashtable");
      
    if(errors != null)
    {
      HttpServletRequest request = pageState.getServletRequest();      
      request.setAttribute("messageType", "error");

      request.setAttribute("msgBox", errors);
      request.setAttribute("msgUrls", errorUrls);      
    }

    return onRedisplay(pageState);
  }
  /**
   * Reads the cached run message and type for the error details page, which also uses the type to
   * pick its title.
   */
  public String onViewError(PageInfo pageState)
  {
    Hashtable errorUrls = (Hashtable) getCachedObject(pageState, "errorURLHashtable");

    HttpServletRequest request = pageState.getServletRequest();      
    request.setAttribute("errorMsg", errorUrls.get("__ERR_MSG"));
    request.setAttribute("messageType", errorUrls.get("__MSG_TYPE"));
    
    return "/database/rec/mnt/errorDetails.jsp";
  }

  
  /**
   * Shows the contents of one row, chosen the same way as in onShowPiece.
   */
  public String onShowContent(PageInfo pageState)
  {
    HttpServletRequest request = pageState.getServletRequest();

    Hashtable errors = onSubmitForm(pageState);
    
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return onRedisplay(pageState);
    }
    
    String indStr = request.getParameter("selectedBackupSetIndex");

    int ind = -1;
    try
    {
      ind = Integer.parseInt(indStr);
    }
    catch(Exception e)
    {
      return onRedisplay(pageState);
    }
        
    RmanDataSource ds = (RmanDataSource)getDataSourceBean(pageState);
    
    MntBean bean = (MntBean) getBean(pageState);
    
    bean.setBSDetailsDS(ds.getBSContentDS(ind));
    
    ResourceBundle mntBundle = bean.getMntBundle();

    // On the backup set tab the header is formatted from column 0; on the copy tab it is a fixed
    // text with column 1.
    if(bean.isBackupTypeSelected())
    {
      bean.setPageHeader(MessageFormat.format(
            mntBundle.getString("CONTENT_DET_TITLE"),
            new String[] {(String)ds.getDataAt(ind, 0)}));
    }
    else
    {
       bean.setPageHeader("Details: "+(String)ds.getDataAt(ind, 1));
    }
    
    return "/database/rec/mnt/mntBSDetails.jsp";
  }

  /**
   * Errors are keyed by form field name (catalogType, fileName) so the page can mark each field.
   * Any error keeps the user on the catalog page.
   */
  public boolean validateCatalogData(PageInfo pageState) 
  {
    HttpServletRequest request = pageState.getServletRequest();

    Hashtable errors = onSubmitForm(pageState);
    
    if(errors == null)
        errors = new Hashtable();    
    
    MntBean bean = (MntBean) getBean(pageState);

    ResourceBundle mntBundle = bean.getMntBundle();
    //validate catalog type
    
    String type = bean.getCatalogType();

    // A missing type is an error. Only the "dir" type needs a file name. Any file name used by a
    // type other than "recovery_area" may not contain a quote.
    if(type == null || type.trim().equals(""))
    {
      errors.put("catalogType", 
        mntBundle.getString("ERR_EMPTY_CATALOG_TYPE"));
    }
    else if(type.equals("dir"))
    {
      String fileName = bean.getFileName();

      if(fileName == null || fileName.trim().equals(""))
      {
        errors.put("fileName", 
          mntBundle.getString("ERR_EMPTY_FILE_NAME"));
      }
      else if(fileName.indexOf('\'') >= 0)
      {
        // the name is passed to RMAN as a single-quoted string
        errors.put("fileName", 
          mntBundle.getString("CORRECT_ERR_TRY_AGAIN"));
      }
    }
    else if(!type.equals("recovery_area") && bean.getFileName() != null
      && bean.getFileName().indexOf('\'') >= 0)
    {
      errors.put("fileName", 
        mntBundle.getString("CORRECT_ERR_TRY_AGAIN"));
    }
    
    if(errors.size() > 0)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return false;
    }
    
    return true;
  }

  /**
   * Skipped once the bean has a cached TRUE result, so later actions do not recheck. A failure
   * stores FALSE, so the next action checks again.
   */
  protected boolean validateCredentials(PageInfo pageState, Hashtable errors)
  {
    MntBean obj = (MntBean) getBean(pageState);
    
    ResourceBundle mntBundle = obj.getMntBundle();
    
    Boolean validCred = obj.getValidCredential();
    boolean valid = true;

    if(validCred == null || !validCred.booleanValue())
    {
      // Make sure that the DB host credentials are valid, if a db host
      // credentials bean is bound to the bean. Unless connecting as
      // sysdba, also verify that the user is a DBA.
      //
      
      DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageState);
    
      if(dbHostCredsBean != null)
      {
        // Unless the target connection role is sysdba, a login that passes validateCreds must also
        // be a DBA.
        String error = dbHostCredsBean.validateCreds(pageState);
        
        if(error == null && 
           !obj.getTargetConnection().getConnectingRole().equals("sysdba"))
        {
          error = dbHostCredsBean.verifyIsDBA();
        }
        
        if(error != null)
        {
          errors.put(mntBundle.getString("ERROR"), error);
          valid = false;
        }
        else 
        {
          // Cache the db host creds bean
          dbHostCredsBean.saveCreds(pageState);
        }
        
        // Set only when a credentials bean exists; with none, valid stays true and nothing is
        // cached.
        obj.setValidCredential(new Boolean(valid));
      }
    }

    return valid;
  }

  /**
   * Splits the script into lines for the confirm page. Empty lines are dropped; for example,
   * "A;\nB;" gives ["A;", "B;"].
   */
  protected Vector formatRmanScriptForDisplay(String rmanScript)
  {
    Vector rst = new Vector();
    
    // tokenize with "\n"
    
    StringTokenizer tk = new StringTokenizer(rmanScript, "\n");
    
    while(tk.hasMoreTokens())
    {
      rst.addElement(tk.nextToken());
    }
  
    return rst;
  }

  /**
   * Start URL of the recovery catalog controller, carrying target and type from this request; used
   * for the bean link and the error 942 message.
   */
  protected String getRecoveryCatalogLink(PageInfo pageState)
  {
    HttpServletRequest request = pageState.getServletRequest();
    String contextPath = request.getContextPath();
    
    return ParamUtil.appendParams(
      contextPath + "/console/database/rec/catalog?event=start", 
      "target,type", request);
  }
}
