package oracle.sysman.db.util.dbclone;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.dbclone.DBCloneAttributes;
import oracle.sysman.emo.util.dbclone.DBCloneObject;
import oracle.sysman.emo.util.dbclone.DatabaseFileItem;
import oracle.sysman.emo.util.dbclone.TempFileAttributes;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Controller for the database clone wizard.
 */
public class DBCloneController extends DBJobController implements DBCloneConstants
{
  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

  /**
   * Set the help topic, then delegate to the superclass.
   * Overrides default implementation to set help topic specific for the application.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    setHelpTopic(pageInfo);

    return(super.prepareData(pageInfo));

  } 

  /**
   * Method to explictly set help topic ID
   * 
   * @param pageInfo PageInfo object
   */
  protected void setHelpTopic(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String helpTopic = "oemdba_consens_clone_database_wizard";

    Help.setHelpTopic(request, helpTopic);
  }

  /**
   * Get the next page to handle.
   * Called by handleEvent when no event handler chose a page.
   * Overrides default implementation.
   *
   * @param pageInfo PageInfo object
   * @return String new page
   */
  protected String getNewPage(PageInfo pageInfo)
  {
    return (getDefaultPage(pageInfo));
  }
  
  /**
   * Method to return the desired file name to display the next page.
   * 
   * @param pageInfo PageInfo object
   * @return pageName.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    if (pageInfo != null) {

      HttpServletRequest request = pageInfo.getServletRequest();

      String value = request.getParameter("value");

      DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
      if (bean != null && value == null) {

        value = bean.getCurrentPageIndexOnWarning();
        // reset it to null so that we did not set "pageName" either
        bean.setPageOnWarning(null, null, bean.getCurrentRowIndexOnWarning());
      }

      if (value != null) {

        // This regexp matching is invoked on the request parameter
        // "value", which is a potential vulnerability point.
        // Hence, a "trim" method is invoked to remove special characters.

        value = DBCloneUtil.trimReqParam(value);

        Hashtable errors = new Hashtable();

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
          m_logger.debug("DBCloneController.getDefaultPage(): archivelog mode: " + bean.getSrcDbMode());
        }

        /*
         * In NOARCHIVELOG mode with a new backup set, an extra archiving mode page follows the source options page,
         * shifting the later pages by one. The value parameter selects the page to display.
         */
        boolean noArchiveLogMode = false;
        bean.setMaxNavValue(5);
        if (bean.getIsNewBackupSet() && bean.getSrcDbMode().equals("NOARCHIVELOG")) {
          noArchiveLogMode = true;
          bean.setMaxNavValue(6);
        }

        if (value.equals("1")) {
          bean.setNavValue(Integer.parseInt("1"));
          if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("DBCloneController.getDefaultPage(): Train index: " + bean.getTrainIndex());
            m_logger.debug("DBCloneController.getDefaultPage(): Max Nav Value: " + bean.getMaxNavValue());
            m_logger.debug("DBCloneController.getDefaultPage(): Nav Value: " + bean.getNavValue());
          }
          return "database/dbclone/dbClone_SourceOptions";
        } else if (value.equals("2")) {

          if (!bean.getIsNewBackupSet()) {
            bean.setDefaultBeanProperties(errors, "source");
            if (errors != null && !errors.isEmpty()) {
              request.setAttribute("errors", errors);
            }
          }

          if (bean.getSelectDestTable() == null || !bean.getIsNewBackupSet()) {
            // initialize the destination selection
            bean.setRepConnection(DBCloneBean.getConnection(pageInfo, errors, request.getLocale()));
            bean.initSelectDestTable(errors);
            if (errors != null && !errors.isEmpty()) {
              request.setAttribute("errors", errors);
            }
          }

          bean.setNavValue(Integer.parseInt("2"));
          if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("DBCloneController.getDefaultPage(): Train index: " + bean.getTrainIndex());
            m_logger.debug("DBCloneController.getDefaultPage(): Max Nav Value: " + bean.getMaxNavValue());
            m_logger.debug("DBCloneController.getDefaultPage(): Nav Value: " + bean.getNavValue());
          }
          if (noArchiveLogMode)
            return "database/dbclone/dbClone_ArchivingMode";
          return "database/dbclone/dbClone_SelectDest";
        } else if (value.equals("3")) {
          bean.setNavValue(Integer.parseInt("3"));
          if (noArchiveLogMode)
            return "database/dbclone/dbClone_SelectDest";
          return "database/dbclone/dbClone_DestOptions";
        } else if (value.equals("4")) {
          bean.setNavValue(Integer.parseInt("4"));
          if (noArchiveLogMode)
            return "database/dbclone/dbClone_DestOptions";
          bean.setJobProperties(errors);
          if (errors != null && !errors.isEmpty()) {
            request.setAttribute("errors", errors);
          }
          return "database/dbclone/dbClone_Schedule";
        } else if (value.equals("5")) {
          bean.setNavValue(Integer.parseInt("5"));
          if (noArchiveLogMode) {
            bean.setJobProperties(errors);
            if (errors != null && !errors.isEmpty()) {
              request.setAttribute("errors", errors);
            }
            return "database/dbclone/dbClone_Schedule";
          }
          return "database/dbclone/dbClone_Review";
        } else if (value.equals("6")) {
          if (noArchiveLogMode) {
            bean.setNavValue(Integer.parseInt("6"));
            return "database/dbclone/dbClone_Review";
          }
          return "database/dbclone/dbClone_Confirm";
        } else if (value.equals("7")) {
          if (noArchiveLogMode) {
            return "database/dbclone/dbClone_Confirm";
          } else {
            if (m_logger.isEnabledFor(Priority.ERROR)) {
              m_logger.error("DBCloneController.getDefaultPage(): No such page!");
            }
            return null;
          }
        }
      }
    }
    return null;
  }

  /**
   * Reset the bean,
   * 
   * Calling this method will cause the dbCloneBean to be removed from the request and the cache.
   * 
   * @param pageInfo PageInfo object
   */
  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest l_request = pageInfo.getServletRequest();
    l_request.getSession(true);

    l_request.removeAttribute("dbCloneBean");

    // put null as the object for this name.
    setCachedObject(pageInfo, "dbCloneBean", null);
    if (m_logger.isEnabledFor(Priority.DEBUG)) {
      m_logger.debug("DBCloneController.resetBean(): Bean reset.");
    }
  }
  
  /**
   * Reset the bean for ECM context
   * 
   * Calling this method will cause the dbCloneBean to be removed from the session, and then re-initialize new one.
   * 
   * @param pageInfo PageInfo object
   */
  protected void resetBeanECM(PageInfo pageInfo)
  {
    if (m_logger.isEnabledFor(Priority.DEBUG)) {
      m_logger.debug("DBCloneController.resetBeanECM(): Enter ECM context.");
    }
    
    HttpServletRequest l_request = pageInfo.getServletRequest();
    l_request.getSession(true);
    l_request.removeAttribute("dbCloneBean");
    setCachedObject(pageInfo, "dbCloneBean", null);
    
    setCancelURLForECMContext(pageInfo);
    
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    if (bean != null)
    {
      bean.setECMContext(true);
      if (m_logger.isEnabledFor(Priority.DEBUG)) {
        m_logger.debug("DBCloneController.resetBeanECM(): Bean reset for ECM context.");
      }
    }
  }

  /**
   * Return the cached DBCloneBean for this app, creating and caching a new one if none exists.
   * 
   * @param pageInfo PageInfo object
   * @return Object
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    DBCloneBean bean = null;

    bean = (DBCloneBean) getCachedObject(pageInfo, "dbCloneBean");
    if (bean != null) {
      // getCachedObject(...) might return old session here.
      // We need to re-set the pageInfo to its current request.
      bean.setPageInfo(pageInfo);
      return bean;
    }

    if (m_logger.isEnabledFor(Priority.DEBUG)) {
      m_logger.debug("DBCloneController.getBean(): Initialize bean");
    }

    bean = new DBCloneBean();

    /*
     * set locale for scheduleBean.
     */
    ScheduleBean schBean = bean.getScheduleBean();
    if (schBean != null) {
      schBean.setLocale(NLSUtil.getClientLocale(request));
      schBean.setUseLocaleDateFormat(true); // user locale to display date
    }

    /*
     * set URLPrefix for shared image
     */
    bean.setURLPrefix(resolveURLPrefix(pageInfo, ""));

    bean.setPageInfo(pageInfo);

    Hashtable errors = new Hashtable();
    bean.setRepConnection(DBCloneBean.getConnection(pageInfo, errors, request.getLocale()));
    if (errors != null && !errors.isEmpty()) {
      request.setAttribute("errors", errors);
    }
    bean.setBeanLocale(request.getLocale());

    setCachedObject(pageInfo, "dbCloneBean", bean);

    return bean;
  }

  /**
   * To verify if the target DB is open or not
   * 
   * @param bean
   *          DBCloneBean
   * @param errors
   *          Hashtable for error message
   * @param rb
   *          ResourceBundle for externalized message
   */
  private static void checkTargetDBOpenMode(DBCloneBean bean, Hashtable errors, ResourceBundle rb)
  {
    String openMode = null;
    try {
      openMode = TemplateManager.getDBOpenMode(bean.getBeanEMConnection());
      if (!openMode.equalsIgnoreCase("OPEN")) {
        errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
        errors.put("mainText", rb.getString("DATABASE_NOT_OPEN"));
      }

    } catch (SQLException e) {
      errors.put("titleText", rb.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
    }
  }

  /**
   * To verify if the target database is a repository database or not.
   * The check is skipped when the request parameter checkTargetRepDb is "false".
   * 
   * @param request
   * @param bean
   * @param errors
   * @param rb
   */
  private static void checkTargetDBisRepositoryDB(HttpServletRequest request, DBCloneBean bean, Hashtable errors, ResourceBundle rb)
  {
    String checkTargetRepDb = request.getParameter("checkTargetRepDb");
    if (checkTargetRepDb != null && checkTargetRepDb.equals("false"))
      return;

    boolean targetDBisRepositoryDB = false;
    try {
      targetDBisRepositoryDB = TemplateManager.targetDBisRepositoryDB(bean.getBeanEMConnection(), bean.getFreshRepConnection());
      if (targetDBisRepositoryDB) {
        errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
        errors.put("mainText", rb.getString("TARGET_IS_REPOSITORY"));
      }

    } catch (SQLException e) {
      errors.put("titleText", rb.getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
    }
  }

  /** Initialize the DBCloneBean
   * 
   * @param pageInfo
   *          PageInfo to access request parameters
   * @param bean
   *          DBCloneBean
   * @return String page forward
   */
  private String initializeBean(PageInfo pageInfo, DBCloneBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

    Hashtable errors = new Hashtable();

    if (bean == null) {
      errors.put("titleText", rb.getString("INTERNAL_ERR"));
      errors.put("mainText", rb.getString("INVALID_TGT"));
      request.setAttribute("errors", errors);
      return "database/dbclone/dbClone_StartingPage";
    }

    String target = request.getParameter("target");

    if (target == null || (target.trim().length() == 0)) {
      // fall back to the target stored in the session
      target = (String) session.getAttribute("target");
    }

    if (target != null && ((target.trim()).length() != 0)) {

      bean.setSrcDbName(target);

      bean.setRepConnection(DBCloneBean.getConnection(pageInfo, errors, request.getLocale()));
      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        return "database/dbclone/dbClone_StartingPage";
      }

      bean.setConsolePath(DBCloneUtil.getConsolePath(pageInfo));

      bean.setBeanLocale(request.getLocale());

      bean.setPageInfo(pageInfo);

      if (bean.getIsNewBackupSet()) {
        bean.setSrcDBUsername((String) session.getAttribute("LoginUserName"));
        bean.setSrcDBPassword((String) session.getAttribute("LoginPassword"));
        bean.setSrcDBRole((String) session.getAttribute("LoginRole"));
        bean.setBeanEMConnection(getEMConnection(pageInfo));

        checkTargetDBOpenMode(bean, errors, rb);

        if (errors != null && !errors.isEmpty()) {
          request.setAttribute("errors", errors);
          return "database/dbclone/dbClone_StartingPage";
        }

        checkTargetDBisRepositoryDB(request, bean, errors, rb);

        if (errors != null && !errors.isEmpty()) {
          request.setAttribute("errors", errors);
          return "database/dbclone/dbClone_StartingPage";
        }

        bean.setDefaultBeanProperties(errors, "source");
      } else {
        bean.setSrcDbHostName(errors);
      }

      bean.setUniqueSequence(errors);

      if (errors != null && !errors.isEmpty())
        request.setAttribute("errors", errors);
      setCachedObject(pageInfo, "dbCloneBean", bean);
    } else {
      errors.put("titleText", rb.getString("INTERNAL_ERR"));
      errors.put("mainText", rb.getString("INVALID_TGT"));
      request.setAttribute("errors", errors);
      return "database/dbclone/dbClone_StartingPage";
    }
    return null;
  }

  /** Initialize the DBCloneBean for ECM Context
   * 
   * @param pageInfo
   *          PageInfo to access request parameters
   * @param bean
   *          DBCloneBean
   * @return String page forward
   */
  private String initializeBeanECM(PageInfo pageInfo, DBCloneBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

    Hashtable errors = new Hashtable();

    if (bean == null) {
      errors.put("titleText", rb.getString("INTERNAL_ERR"));
      errors.put("mainText", rb.getString("INVALID_TGT"));
      request.setAttribute("errors", errors);
      return "database/dbclone/dbClone_StartingPage";
    }

    bean.setRepConnection(DBCloneBean.getConnection(pageInfo, errors, request.getLocale()));
    if (errors != null && !errors.isEmpty()) {
      request.setAttribute("errors", errors);
      return "database/dbclone/dbClone_StartingPage";
    }

    bean.setConsolePath(DBCloneUtil.getConsolePath(pageInfo));

    bean.setBeanLocale(request.getLocale());

    bean.setPageInfo(pageInfo);

    if (bean.getIsNewBackupSet()) {
      String target = request.getParameter("target");
      if (target == null || (target.trim().length() == 0)) {
        // fall back to the target stored in the session
        target = (String) session.getAttribute("target");
      }

      if (target == null || ((target.trim()).length() == 0)) {
        errors.put("titleText", rb.getString("INTERNAL_ERR"));
        errors.put("mainText", rb.getString("INVALID_TGT"));
        request.setAttribute("errors", errors);
        return "database/dbclone/dbClone_StartingPage";
      }

      bean.setSrcDbName(target);

      bean.setSrcDBUsername((String) session.getAttribute("LoginUserName"));
      bean.setSrcDBPassword((String) session.getAttribute("LoginPassword"));
      bean.setSrcDBRole((String) session.getAttribute("LoginRole"));
      bean.setBeanEMConnection(getEMConnection(pageInfo));

      checkTargetDBOpenMode(bean, errors, rb);

      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        request.setAttribute("dbCloneBean", bean);
        return "database/dbclone/dbClone_StartingPage";
      }

      checkTargetDBisRepositoryDB(request, bean, errors, rb);

      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        request.setAttribute("dbCloneBean", bean);
        return "database/dbclone/dbClone_StartingPage";
      }

      bean.setDefaultBeanProperties(errors, "source");
    } else {
      bean.setSrcDbHostName(errors);
    }

    bean.setUniqueSequence(errors);

    if (errors != null && !errors.isEmpty())
      request.setAttribute("errors", errors);
    setCachedObject(pageInfo, "dbCloneBean", bean);

    return null;
  }

  /**
   * Links displayed in the Navigator bar.
   * 
   * @param pageInfo PageInfo object
   * 
   * @return Link[] default null.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    return(null);
  }

  /**
   * Dispatch an onEvent event.
   *
   * Called by handleEvent.
   * Overrides default implementation.
   *
   * This method checks the event and value parameters to see if any special action is requested.
   *
   * @param event String
   * @param pageInfo PageInfo object
   *
   * @exception ServletException Servlet-specific problem
   * @exception IOException Problem reading or writing
   *
   * @return String <b>Page file name to display</b>
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    String type = (String) session.getAttribute("type");
    bean.setType(type);

    if (event != null) {

      // This regexp matching is invoked on the request parameter
      // "event", which is a potential vulnerability point.
      // Hence, a "trim" method is invoked to remove special characters.

      event = DBCloneUtil.trimReqParam(event);

      if (event.equals("reset")) {
        return (_handleReset(pageInfo));
      } else if (event.equals("resetECM")) {
        return (_handleResetECM(pageInfo));
      } else if (event.equals("startWizECM")) {
        return (_handleStartWizECM(pageInfo));
      } else if (event.equals("continueEvent")) {
        return (_handleContinue(pageInfo));
      } else if (event.equals("submitCloneJob")) {
        return (_handleSubmitCloneJob(pageInfo));
      } else if (event.equals("customize")) {
        return (_handleCustomize(pageInfo, bean));
      } else if (event.equals("applyCustomize")) {
        return (_handleApplyCustomize(pageInfo, bean));
      } else if (event.equals("revertCustomize")) {
        return (_handleRevertCustomize(pageInfo, bean));
      } else if (event.equals("cancelCustomize")) {
        return (_handleCancelCustomize(pageInfo, bean));
      } else if (event.equals("populateDfDir")) {
        return (_handlePopulateAllDir(pageInfo, "datafileListTable", bean));
      } else if (event.equals("populateCfDir")) {
        return (_handlePopulateAllDir(pageInfo, "controlfileListTable", bean));
      } else if (event.equals("populateLfDir")) {
        return (_handlePopulateAllDir(pageInfo, "logfileListTable", bean));
      } else if (event.equals("populateTfDir")) {
        return (_handlePopulateAllDir(pageInfo, "tempfileListTable", bean));
      } else if (event.equals("searchHost")) {
        return (_handleSearchHost(pageInfo, bean));
      } else if (event.equals("selectDatabase")) {
        return (_handleSelectDatabase(pageInfo));
      } else if (event.equals("selectHost")) {
        return (_handleSelectHost(pageInfo));
      } else if (event.equals("changeDatabaseSearchCriteria")) {
        return (_handleSelectDatabaseChangeSearch(pageInfo));
      } else if (event.equals("changeHostSearchCriteria")) {
        return (_handleSelectHostChangeSearch(pageInfo));
      } else if (event.equals("show")) {
        return (_handleShowDatabaseFiles(pageInfo, bean));
      } else if (event.equals("hide")) {
        return (_handleHideDatabaseFiles(pageInfo, bean));
      } else if (event.equals("warningNo")) {
        return (_handleWarningNo(pageInfo, bean));
      } else if (event.equals("warningYes")) {
        return (_handleWarningYes(pageInfo, bean));
      } else {
        // Normal background processing.
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Handle sort events within a 2DDataSource. Called by handleEvent when the sort parameter is passed with the request.
   *
   * @param pageInfo PageInfo object
   *
   * @exception ServletException Servlet-specific problem
   * @exception IOException Problem reading or writing
   *
   * @return String <b>Page file name to display</b>
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    request.setAttribute("selectDatabaseDestination", getSelectDatabaseDestination());
    request.setAttribute("selectHostDestination", getSelectHostDestination());

    try {
      String source = request.getParameter("source");

      if (source != null && !source.equals("")) {
        Object sourceObject = getSourceObject(pageInfo, source);

        if (null != sourceObject) {
          if (sourceObject instanceof TwoDDataSource) {
            TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;

            String value = request.getParameter("value");
            if (value != null && !value.equals("")) {
              int columnIndex = Integer.parseInt(value);
              String state = request.getParameter("state");
              twoDDataSource.sort(columnIndex, state != null && state.equals("ascending") ? false : true);

              if (twoDDataSource instanceof TableUIDataSource) {
                TableUIDataSource tableUIDataSource = (TableUIDataSource) twoDDataSource;
                tableUIDataSource.setIndexOfFirstVisibleRow(0);
              }
            }
          }
        }
      }

      return pageName;
    } catch (Exception e) {
      throw new ServletException(e.toString());
    }
  }

  /**
   * Get the object on which the method associated with the sort request. This method can be overridden to provide a TwoDDataSource from a
   * different scope.
   * 
   * @param pageInfo PageInfo object
   * @param source (String)
   *
   * @exception IntrospectionException
   *              if the source object cannot be found or introspected for some reason
   *
   * @return Object
   */
  protected Object getSourceObject(PageInfo pageInfo, String source) throws IntrospectionException, 
      InvocationTargetException, IllegalAccessException
  {
    // get them from the bean
    Object bean = getBean(pageInfo);

    if (null == bean) {
      return null;
    }

    return BeanUtils.readBeanProperty(bean, source);
  }

  /* onEvent helper methods */

  /**
   * Method to handle the reset event
   * 
   * @param pageInfo PageInfo object
   *
   * @return String new page to view
   */
  private String _handleReset(PageInfo pageInfo)
  {
    resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    String type = (String) session.getAttribute("type");
    String target = (String) session.getAttribute("target");
    bean.setType(type);
    bean.setSrcDbName(target);
    return "database/dbclone/dbClone_StartingPage";
  }

  /**
   * Method to handle the reset event for ECM Context
   * 
   * @param pageInfo PageInfo object
   *
   * @return String new page to view
   */
  private String _handleResetECM(PageInfo pageInfo)
  {
    resetBeanECM(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    String type = (String) session.getAttribute("type");
    String target = (String) session.getAttribute("target");
    bean.setType(type);
    bean.setSrcDbName(target);
    return "database/dbclone/dbClone_StartingPage";
  }

  /**
   * Method to handle the start wizard event for ECM Context
   * 
   * @param pageInfo PageInfo object
   *
   * @return String new page to view
   */
  private String _handleStartWizECM(PageInfo pageInfo)
  {
    return "database/dbclone/dbClone_StartingPage";
  }

  /**
   * Method to handle the continue event
   *
   * @param pageInfo PageInfo object
   *
   * @return String new page to view
   */
  protected String _handleContinue(PageInfo pageInfo)
  {
    if (pageInfo != null) {

      pageInfo.getServletRequest();
      // Put the new attributes into the bean
      onSubmitForm(pageInfo);
      DBCloneBean bean = getBeanForInitialization(pageInfo);
      if (bean != null) {

        String returnPage = null;
        if (!bean.getIsECMContext()) {
          returnPage = initializeBean(pageInfo, bean);
        } else {
          returnPage = initializeBeanECM(pageInfo, bean);
        }

        if (returnPage != null) {
          return returnPage;
        } else {

          if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("DBCloneController._handleContinue(): archivelog mode: " + bean.getSrcDbMode());
          }

          /*
           * In NOARCHIVELOG mode with a new backup set, the wizard has one more page.
           */
          bean.setMaxNavValue(5);
          if (bean.getIsNewBackupSet() && bean.getSrcDbMode().equals("NOARCHIVELOG")) {
            bean.setMaxNavValue(6);
          }

          bean.setNavValue(Integer.parseInt("1"));
          return "database/dbclone/dbClone_SourceOptions";

        } // if (returnPage != null) else

      } // if (bean != null)

    } // if (pageInfo != null)

    return null;
  }

  /**
   * In ECM context, replaces the cached bean with a fresh one that keeps only the backup set usage,
   * host name and database name; otherwise returns the cached bean.
   * 
   * @param pageInfo
   * @return DBCloneBean to initialize
   */
  private DBCloneBean getBeanForInitialization(PageInfo pageInfo)
  {
    DBCloneBean oldBean = (DBCloneBean) getBean(pageInfo);
    boolean isECMContext = oldBean.getIsECMContext();
    if (!isECMContext)
      return oldBean;

    String bsUsage = oldBean.getBsUsage();
    String hostName = oldBean.getHostName();
    String dbName = oldBean.getDatabaseName();
    // Nullify bean data and renew new one
    setCachedObject(pageInfo, "dbCloneBean", null);
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    bean.setECMContext(isECMContext);
    bean.setBsUsage(bsUsage);
    bean.setHostName(hostName);
    bean.setDatabaseName(dbName);
    setCachedObject(pageInfo, "dbCloneBean", bean);
    return bean;
  }

  /**
   * Method to handle the submit clone job event
   *
   * @param pageInfo PageInfo object
   *
   * @return String page forward
   */
  private String _handleSubmitCloneJob(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    DBCloneAttributes cloneAttr = null;

    if (bean != null) {

      try {
        cloneAttr = _getCloneAttributes(bean, new DBCloneAttributes());
      } catch (SQLException e) {
        m_logger.error("DBCloneController._handleSubmitCloneJob(): SQLException: " + e.getMessage());
        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_EXCEPTION_ERR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
        return "database/dbclone/dbClone_Confirm";
      }

      if (cloneAttr != null) {
        try {
          cloneAttr._printCloneAttributes();
          DBCloneObject cloneObj = new DBCloneObject(cloneAttr);
          cloneObj.submitDBCloneJob();
          if (m_logger.isEnabledFor(Priority.INFO)) {
            m_logger.info("DBCloneController._handleSubmitCloneJob(): Clone job submitted!");
          }
          Hashtable confirmation = new Hashtable();
          confirmation.put("titleText", rb.getString("SUBMIT_SUC_TITLETEXT"));
          confirmation.put("mainText", rb.getString("SUBMIT_SUC_MESSAGE"));
          if (request != null) {
            request.setAttribute("confirmation", confirmation);
          }
        } catch (Exception e) {
          if (e.getMessage() != null) {
            m_logger.error("DBCloneController._handleSubmitCloneJob(): Exception: " + e.getMessage());
          } else {
            m_logger.error("DBCloneController._handleSubmitCloneJob(): Exception: " + DBCloneController.getStackTrace(e));
          }

          // need to pop back to previous page with error message.
          Hashtable errors = new Hashtable();

          errors.put("titleText", rb.getString("SUBMIT_FAIL"));
          if (e.getMessage() != null) {
            errors.put("mainText", e.getMessage());
          } else {
            errors.put("mainText", DBCloneController.getStackTrace(e));
          }
          request.setAttribute("errors", errors);
        }
      } else {
        Hashtable errors = new Hashtable();
        errors.put("mainText", rb.getString("INTERNAL_ERR"));
        errors.put("titleText", rb.getString("SUBMIT_FAIL"));
        request.setAttribute("errors", errors);
      }
    } else {
      Hashtable errors = new Hashtable();
      errors.put("mainText", rb.getString("INTERNAL_ERR"));
      errors.put("titleText", rb.getString("SUBMIT_FAIL"));
      request.setAttribute("errors", errors);
    }

    return "database/dbclone/dbClone_Confirm";
  }

  /**
   * Get the stack traces info
   *
   * @param Throwable
   *          t
   */
  private static final String getStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    return (stack.toString());
  }

  /**
   * Handles the customize filename event
   * 
   * @param pageInfo PageInfo object
   * @param bean DBCloneBean
   *
   * @return String page forward
   */
  public static String _handleCustomize(PageInfo pageInfo, DBCloneBean bean)
  {
    if (pageInfo != null) {

      HttpServletRequest request = pageInfo.getServletRequest();

      String oldAllDir = "";
      String oldDbName = "";
      boolean changed = true;
      if (bean != null) {
        oldAllDir = bean.getAllDir();
        oldDbName = bean.getOldDestDbName();
      }

      // need to reset db names or file config dirs if they are not the same
      _onSubmitForm(pageInfo, bean);

      Hashtable errors = new Hashtable();

      if (bean != null) {

        if (oldAllDir != null && oldAllDir.equals(bean.getAllDir()) && oldDbName != null && oldDbName.equals(bean.getCustomizeCompString())) {
          changed = false;
        }

        if (changed) {
          bean.setUpTableInitialSettings(errors);
          bean.resetOldDestDbName();
        }

        // Back up the old data source for modification, in case the user decides to cancel in the middle
        bean.backOldDatasourceForCancel();
      }

      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        return "database/dbclone/dbClone_DestOptions";
      } else {
        return "database/dbclone/dbClone_AdvDestOptions";
      }

    }

    return null;
  }

  /**
   * Handles the apply customize filename event
   * 
   * @param pageInfo PageInfo object
   * @param bean DBCloneBean
   *
   * @return String page forward
   */
  public static String _handleApplyCustomize(PageInfo pageInfo, DBCloneBean bean)
  {
    if (pageInfo != null) {

      HttpServletRequest request = pageInfo.getServletRequest();

      ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

      Hashtable errors = new Hashtable();
      Hashtable warnings = new Hashtable();
      Hashtable infos = new Hashtable();
      Hashtable messageTypes = new Hashtable();

      _onSubmitForm(pageInfo, bean);

      if (bean != null) {

        /*
         * Validation within this customize filename state
         */
        bean.validate(errors, warnings, infos, messageTypes);
      }

      if (messageTypes != null && !messageTypes.isEmpty()) {
        request.setAttribute("messageTypes", messageTypes);
      }

      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        request.setAttribute("messages", errors);
        return "database/dbclone/dbClone_AdvDestOptions";
      }

      if (infos != null && !infos.isEmpty()) {
        request.setAttribute("infos", infos);
        request.setAttribute("messages", infos);
        return "database/dbclone/dbClone_AdvDestOptions";
      }

      if (bean.isFilenamesCustomized()) {
        Hashtable info = new Hashtable();
        info.put("Applied", rb.getString("APPLIED"));
        request.setAttribute("info", info);
        bean.setFilenamesCustomizedForWarning(true);
        bean.setFilenamesCustomized(false);
      }

      if (warnings != null && !warnings.isEmpty()) {
        request.setAttribute("warnings", warnings);
        bean.setPageOnWarning("database/dbclone/dbClone_AdvDestOptions", null, null);
        return "database/dbclone/dbClone_Warning";
      } else {
        return "database/dbclone/dbClone_DestOptions";
      }

    }

    return null;
  }

  /**
   * Handles the revert customize filename event
   * 
   * @param pageInfo PageInfo object
   * @param bean DBCloneBean
   *
   * @return String page forward
   */
  public static String _handleRevertCustomize(PageInfo pageInfo, DBCloneBean bean)
  {
    if (pageInfo != null) {

      HttpServletRequest request = pageInfo.getServletRequest();

      ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

      Hashtable errors = new Hashtable();

      if (bean != null) {

        bean.setUpTableInitialSettings(errors);
        bean.resetOldDestDbName();
      }

      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
      }

      Hashtable info = new Hashtable();
      info.put("Reverted", rb.getString("REVERTED"));
      if (request != null) {
        request.setAttribute("info", info);
      }
      return "database/dbclone/dbClone_DestOptions";

    }

    return null;
  }

  /**
   * Handles the cancel customize filename event
   * 
   * @param pageInfo PageInfo object
   * @param bean DBCloneBean
   *
   * @return String page forward
   */
  public static String _handleCancelCustomize(PageInfo pageInfo, DBCloneBean bean)
  {
    if (pageInfo != null) {

      HttpServletRequest request = pageInfo.getServletRequest();

      ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

      if (bean != null) {
        bean.setDatasourceOnCancel();
      }

      Hashtable info = new Hashtable();
      info.put("Cancelled", rb.getString("CANCELLED"));
      if (request != null) {
        request.setAttribute("info", info);
      }
      return "database/dbclone/dbClone_DestOptions";

    }

    return null;
  }

  /**
   * Handles the populate all directories events
   * 
   * @param pageInfo PageInfo object
   * @param sourceName String which is the TableUiDataSource name
   * @param bean DBCloneBean
   *
   * @return String page forward
   */
  public static String _handlePopulateAllDir(PageInfo pageInfo, String sourceName, DBCloneBean bean)
  {
    if (null != sourceName) {
      _onSubmitForm(pageInfo, bean);

      if (bean != null) {
        _populateAllDir(bean, sourceName);
        return "database/dbclone/dbClone_AdvDestOptions";
      }
    }
    return null;
  }

  /**
   * Handles the search host event
   * 
   * @param pageInfo PageInfo object
   * @param bean DBCloneBean
   *
   * @return String page forward
   */
  public static String _handleSearchHost(PageInfo pageInfo, DBCloneBean bean)
  {
    _onSubmitForm(pageInfo, bean);
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    if (bean != null) {
      bean.setRepConnection(DBCloneBean.getConnection(pageInfo, errors, request.getLocale()));
      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        return "database/dbclone/dbClone_SelectDest";
      }
      bean.initSelectDestTable(errors);
      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
      }
      return "database/dbclone/dbClone_SelectDest";
    }
    return null;
  }

  /**
   * Handles the select database event
   *
   * @param pageInfo PageInfo object
   *
   * @return String page forward
   */
  private String _handleSelectDatabase(PageInfo pageInfo)
  {
    if (m_logger.isEnabledFor(Priority.DEBUG))
      m_logger.debug("DBCloneController._handleSelectDatabase(): Enter");

    if (pageInfo != null) {
      HttpServletRequest request = pageInfo.getServletRequest();
      onSubmitForm(pageInfo);
      DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
      Hashtable errors = new Hashtable();
      if (bean != null) {
        bean.setRepConnection(DBCloneBean.getConnection(pageInfo, errors, request.getLocale()));
        if (errors != null && !errors.isEmpty()) {
          request.setAttribute("errors", errors);
          return "database/dbclone/dbClone_SelectDatabase";
        }
        bean.initSelectDatabaseTable(errors);
        if (errors != null && !errors.isEmpty()) {
          request.setAttribute("errors", errors);
          return "database/dbclone/dbClone_SelectDatabase";
        }
        request.setAttribute("selectDatabaseDestination", getSelectDatabaseDestination());
        if (m_logger.isEnabledFor(Priority.DEBUG))
          m_logger.debug("DBCloneController._handleSelectDatabase(): Launched");
        return "database/dbclone/dbClone_SelectDatabase";
      }

    }
    return null;
  }

  /**
   * Handles the select host event
   *
   * @param pageInfo PageInfo object
   *
   * @return String page forward
   */
  private String _handleSelectHost(PageInfo pageInfo)
  {
    if (m_logger.isEnabledFor(Priority.DEBUG))
      m_logger.debug("DBCloneController._handleSelectHost(): Enter");

    if (pageInfo != null) {
      HttpServletRequest request = pageInfo.getServletRequest();
      onSubmitForm(pageInfo);
      DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
      Hashtable errors = new Hashtable();
      if (bean != null) {
        bean.setRepConnection(DBCloneBean.getConnection(pageInfo, errors, request.getLocale()));
        if (errors != null && !errors.isEmpty()) {
          request.setAttribute("errors", errors);
          return "database/dbclone/dbClone_SelectHost";
        }
        bean.initSelectHostTable(errors);
        if (errors != null && !errors.isEmpty()) {
          request.setAttribute("errors", errors);
          return "database/dbclone/dbClone_SelectHost";
        }
        request.setAttribute("selectHostDestination", getSelectHostDestination());
        if (m_logger.isEnabledFor(Priority.DEBUG))
          m_logger.debug("DBCloneController._handleSelectHost(): Launched");
        return "database/dbclone/dbClone_SelectHost";
      }

    }
    return null;
  }

  /**
   * Handles the change database search criteria event
   *
   * @param pageInfo PageInfo object
   *
   * @return String page forward
   */
  private String _handleSelectDatabaseChangeSearch(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    if (bean != null) {
      bean.setRepConnection(DBCloneBean.getConnection(pageInfo, errors, request.getLocale()));
      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        return "database/dbclone/dbClone_SelectDatabase";
      }

      bean.initSelectDatabaseTable(errors);
      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        return "database/dbclone/dbClone_SelectDatabase";
      }
      request.setAttribute("selectDatabaseDestination", getSelectDatabaseDestination());

      return "database/dbclone/dbClone_SelectDatabase";
    }

    return null;
  }

  /**
   * Handles the change host search criteria event
   *
   * @param pageInfo PageInfo object
   *
   * @return String page forward
   */
  private String _handleSelectHostChangeSearch(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    if (bean != null) {
      bean.setRepConnection(DBCloneBean.getConnection(pageInfo, errors, request.getLocale()));
      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        return "database/dbclone/dbClone_SelectHost";
      }

      bean.initSelectHostTable(errors);
      if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        return "database/dbclone/dbClone_SelectHost";
      }

      request.setAttribute("selectHostDestination", getSelectHostDestination());

      return "database/dbclone/dbClone_SelectHost";
    }

    return null;
  }

  /**
   * Handles the show event
   * 
   * @param pageInfo PageInfo object
   * @param bean DBCloneBean
   *
   * @return String page forward
   */
  public static String _handleShowDatabaseFiles(PageInfo pageInfo, DBCloneBean bean)
  {
    _onSubmitForm(pageInfo, bean);

    if (bean != null) {
      bean.setShowDatabaseFiles(true);
      return "database/dbclone/dbClone_Review";
    }
    return null;
  }

  /**
   * Handles the hide event
   * 
   * @param pageInfo PageInfo object
   * @param bean DBCloneBean
   *
   * @return String page forward
   */
  public static String _handleHideDatabaseFiles(PageInfo pageInfo, DBCloneBean bean)
  {
    _onSubmitForm(pageInfo, bean);

    if (bean != null) {
      bean.setShowDatabaseFiles(false);
      return "database/dbclone/dbClone_Review";
    }
    return null;
  }

  /**
   * Handles the warning "No" event
   *
   * @param pageInfo PageInfo object
   * @return String page forward
   */
  public static String _handleWarningNo(PageInfo pageInfo, DBCloneBean bean)
  {

    if (bean != null) {

      String curPageOnWarning = bean.getCurrentPageOnWarning();

      return (curPageOnWarning);
    }

    return null;

  }

  /**
   * Handles the warning "Yes" event
   *
   * @param pageInfo PageInfo object
   * @return String page forward
   */
  public static String _handleWarningYes(PageInfo pageInfo, DBCloneBean bean)
  {

    if (bean != null) {

      String curPageOnWarning = bean.getCurrentPageOnWarning();
      if (curPageOnWarning.equals("database/dbclone/dbClone_AdvDestOptions")) {

        // from customized filenames

        if (bean.isFilenamesCustomizedForWarning()) {

          HttpServletRequest request = pageInfo.getServletRequest();

          ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

          Hashtable info = new Hashtable();
          info.put("Applied", rb.getString("APPLIED"));
          request.setAttribute("info", info);
          bean.setFilenamesCustomizedForWarning(false);
        }

        return ("database/dbclone/dbClone_DestOptions");
      }
    }

    return null;

  }

  /**
   * Utility method to populate all rows with the directory path
   * 
   * @param bean DBCloneBean
   * @param sourceName String designating the corresponding table source
   * 
   */
  public static void _populateAllDir(DBCloneBean bean, String sourceName)
  {
    String dir = "";
    if (sourceName.equals("datafileListTable")) {
      dir = bean.getOverrideDfDir();
      if (dir != null && ((dir.trim()).length() != 0)) {
        bean.populateAllDfDir();
      }
    } else if (sourceName.equals("controlfileListTable")) {
      dir = bean.getOverrideCfDir();
      if (dir != null && ((dir.trim()).length() != 0)) {
        bean.populateAllCfDir();
      }
    } else if (sourceName.equals("logfileListTable")) {
      dir = bean.getOverrideLfDir();
      if (dir != null && ((dir.trim()).length() != 0)) {
        bean.populateAllLfDir();
      }
    } else if (sourceName.equals("tempfileListTable")) {
      dir = bean.getOverrideTfDir();
      if (dir != null && ((dir.trim()).length() != 0)) {
        bean.populateAllTfDir();
      }
    }
  }

  /**
   * Copy request parameters into the bean, and into the schedule bean on the schedule page.
   * 
   * @param pageInfo PageInfo object
   * @param bean DBCloneBean
   *
   * @return Hashtable error
   */
  public static Hashtable _onSubmitForm(PageInfo pageInfo, DBCloneBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();

    /*
     * The optional registerDatabase checkbox on the destination options page sends no value when unchecked,
     * so it is passed as a checkbox property.
     */
    String pageName = request.getParameter("pageName");
    Vector ckBox = new Vector();
    if ((pageName != null) && pageName.indexOf("database/dbclone/dbClone_DestOptions") >= 0) {
      ckBox.add("registerDatabase");
    }
    BeanUtils.setPropertiesFromRequest(bean, request, errors, ckBox);

    if ((pageName != null) && pageName.indexOf("database/dbclone/dbClone_Schedule") >= 0) {
      ScheduleBean schBean = bean.getScheduleBean();
      if (schBean != null) {
        BeanUtils.setPropertiesFromRequest(schBean, request, errors);
      }
    }

    if (errors != null && ! errors.isEmpty()) {
      return errors;
    }
    return null;
  }

  /**
   * Copy request parameters into the cached bean.
   *
   * @param pageInfo PageInfo object
   *
   * @return Hashtable error
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);

    if (bean == null) {
      return null;
    }

    return _onSubmitForm(pageInfo, bean);
  }

  /**
   * Handle the <code>GOTO</code> button in the navigator bar.
   *
   * Every "Next" button in the DBClone wizard is assigned a navigator GOTO event
   * in order to switch to the subsequent DBClone wizard page.
   *
   * @param pageInfo PageInfo object
   *
   * @exception ServletException Servlet-specific problem
   * @exception IOException Problem reading or writing
   *
   * @return String pageName
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String l_page = request.getParameter("pageName");
    String rowIndex = request.getParameter("selectDestTable:selected");
    String wizardIndex = request.getParameter("value");
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);

    ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);
    Hashtable errors = new Hashtable();
    Hashtable warnings = new Hashtable();
    Hashtable infos = new Hashtable();
    Hashtable messageTypes = new Hashtable();

    onSubmitForm(pageInfo);
    request.setAttribute("selectDatabaseDestination", getSelectDatabaseDestination());
    request.setAttribute("selectHostDestination", getSelectHostDestination());

    String sourceName = request.getParameter("source");

    if (m_logger.isEnabledFor(Priority.DEBUG)) {
      m_logger.debug("DBCloneController.handleGoto(): PAGE_NAME: " + l_page);
      m_logger.debug("DBCloneController.handleGoto(): DEST_SELECTED_NAME: " + rowIndex);
      m_logger.debug("DBCloneController.handleGoto(): VALUE_NAME: " + wizardIndex);
      m_logger.debug("DBCloneController.handleGoto(): SOURCE_NAME: " + sourceName);
    }

    if (sourceName != null && (DBCloneUtil.trimReqParam(sourceName).equals("selectHostTable")
        || DBCloneUtil.trimReqParam(sourceName).equals("selectDatabaseTable")
        || DBCloneUtil.trimReqParam(sourceName).equals("selectDestTable")
        || DBCloneUtil.trimReqParam(sourceName).equals("datafileListTable")
        || DBCloneUtil.trimReqParam(sourceName).equals("controlfileListTable")
        || DBCloneUtil.trimReqParam(sourceName).equals("logfileListTable")
        || DBCloneUtil.trimReqParam(sourceName).equals("tempfileListTable")
        || DBCloneUtil.trimReqParam(sourceName).equals("reviewDatafileListTable")
        || DBCloneUtil.trimReqParam(sourceName).equals("reviewControlfileListTable")
        || DBCloneUtil.trimReqParam(sourceName).equals("reviewLogfileListTable") || DBCloneUtil.trimReqParam(sourceName).equals("reviewTempfileListTable"))) {

      // is GOTO event from sort
      if (DBCloneUtil.trimReqParam(sourceName).equals("selectDestTable")
          && bean != null
          && (rowIndex != null)) {

        // This regexp matching is invoked on the request parameter
        // "rowIndex", which is a potential vulnerability point.
        // Hence, a "trim" method is invoked to remove special characters.

        rowIndex = DBCloneUtil.trimReqParam(rowIndex);

        int newIndex = -1;
        try {
          newIndex = _getSelectedIndex(rowIndex);
        } catch (NumberFormatException e) {
          throw new ServletException(e.getMessage());
        }

        // The selectedIndex in Select Destination page is changed.
        // Update the current selectedDestIndex for the sorted selectTable.
        // Do not update the selectedIndex.
        if (newIndex != bean.getSelectedIndex()) {
          bean.setSelectedIndexOnly(newIndex);
        }
      }
      onGoto(pageInfo);
      return l_page;
    } else {
      // is GOTO event from wizard's "Next" button
      String select_dest_index;
      String dest_options_index;

      String schedule_index;

      if (bean.getIsNewBackupSet() && "NOARCHIVELOG".equals(bean.getSrcDbMode())) {
        select_dest_index = "3";
        dest_options_index = "4";
        schedule_index = "5";
      }
      else {
        select_dest_index = "2";
        dest_options_index = "3";
        schedule_index = "4";
      }

      // when "Next" is clicked in Select Destination page
      boolean selectedHostChanged = false;
      if (wizardIndex != null && DBCloneUtil.trimReqParam(wizardIndex).equals(dest_options_index)) {
        boolean changed = false;
        if (bean != null && rowIndex == null) {
          rowIndex = bean.getCurrentRowIndexOnWarning();
          bean.setPageOnWarning(null, null, null); // make it null
          if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("DBCloneController.onGoto(): rowIndex on warning: " + rowIndex);
          }

          // row index can come from the request parameter, the warning page,
          // or the value the bean last stored with setRowIndex()
          String oldIndex = bean.getVisitingIndex();
          if (rowIndex == null && oldIndex != null && oldIndex.compareTo(dest_options_index) >= 0) {
            rowIndex = bean.getRowIndex();
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
              m_logger.debug("DBCloneController.onGoto(): last stored rowIndex: " + rowIndex);
            }
          }
        }

        if (rowIndex == null) {
          bean.setRowIndex(rowIndex); // store the new row index, if do not set row index, null value is stored
          errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
          errors.put("mainText", rb.getString("DEST_OH_ERR_MSG"));
          request.setAttribute("errors", errors);
          if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("DBCloneController.onGoto(): NULL rowindex!!!");
          }
          return l_page;
        }

        // This regexp matching is invoked on the request parameter
        // "rowIndex", which is a potential vulnerability point.
        // Hence, a "trim" method is invoked to remove special characters.

        rowIndex = DBCloneUtil.trimReqParam(rowIndex);

        bean.setRowIndex(rowIndex); // store the new row index

        int newIndex = -1;
        try {
          newIndex = _getSelectedIndex(rowIndex);
        } catch (NumberFormatException e) {
          throw new ServletException(e.getMessage());
        }

        bean.setSelectedIndexOnly(newIndex);

        // There may be cases that users select hosts from SelectHost/SelectDatabase screens in sequence, then there are
        // two potential problems: 1. The bean is NOT populated by oracle home when host component is changed.
        // 2. The ohomeList does not get refreshed, if the host component is changed.
        //
        // This checking must be done before, otherwise, the ohome will be already set to the ohome of the new host.
        if (bean.isReselectHostOracleHome(newIndex)) {
          bean.setSelectedIndex(newIndex); // triger oracle home repopulation
          changed = true;
          selectedHostChanged = true;
        }

        boolean needCheckDbName = true;
        // set dest properties and default properties
        if (bean != null && (!bean.isDefaultDestPropSet() || changed)) {
          bean.setDefaultBeanProperties(errors, "destination");
          needCheckDbName = false;
        }

        if (needCheckDbName) {
          String oldDbName = bean.getOldDestDbName();
          if (oldDbName != null && (!oldDbName.equals(bean.getDestGlobalDbName()))) {
            bean.setUpTableInitialSettings(errors);
            bean.resetOldDestDbName();
          }
        }
      }

      if (bean != null) {

        /*
         * Validation right here when requesting navigation
         */
        String oldIndex = bean.getVisitingIndex();

        if ((oldIndex == null) || (oldIndex.length() == 0) || ((wizardIndex.compareTo(oldIndex)) > 0)) {
          bean.validate(errors, warnings, infos, messageTypes);

          if (messageTypes != null && !messageTypes.isEmpty()) {
            request.setAttribute("messageTypes", messageTypes);
          }

          if (errors != null && !errors.isEmpty()) {
            request.setAttribute("errors", errors);
            request.setAttribute("messages", errors);
            return l_page;
          }

          if (infos != null && !infos.isEmpty()) {
            request.setAttribute("infos", infos);
            request.setAttribute("messages", infos);
            return l_page;
          }
        }

        /*
         * After user selects a host (or from SEARCH_HOST_EVENT or exit from SelectDatabaseStartPage events), prefill the source host /
         * destination bean properties whenever the user wizards from SELECT_DEST_PAGE to DEST_OPTIONS_PAGE.
         */

        if (wizardIndex != null && DBCloneUtil.trimReqParam(wizardIndex).equals(select_dest_index))
          bean.prefillDestHostUsernamePassword();

        if (wizardIndex != null && DBCloneUtil.trimReqParam(wizardIndex).equals(dest_options_index) && selectedHostChanged == true)
          bean.setDefaultFileTransfer();

        // Check if the oracle sid is changed, if not, the netconfig, adminfile and register names are not changed.
        if (wizardIndex != null && DBCloneUtil.trimReqParam(wizardIndex).equals(dest_options_index)) {
          boolean sidChanged = false;
          String oldSid = bean.getOldDestSid();
          if (oldSid != null && (!oldSid.equals(bean.getDestSid()))) {
            sidChanged = true;
            bean.resetOldDestSid();
          }

          bean.setDefaultNetConfigFileLocation();

          if (selectedHostChanged || sidChanged) {

            bean.setDefaultAdminLocation();
            bean.setDefaultRegisterDBName();
          }

        }

        if (warnings != null && !warnings.isEmpty()) {
          request.setAttribute("warnings", warnings);
          bean.setPageOnWarning(l_page, DBCloneUtil.trimReqParam(wizardIndex), rowIndex);
          return "database/dbclone/dbClone_Warning";
        }

        bean.setVisitingIndex(wizardIndex);

      }
    }
    return null;
  }

  /**
   * Scroll the table data source named by the source parameter to the row given by the value parameter.
   *
   * @param pageInfo PageInfo object
   *
   * @exception ServletException Servlet-specific problem
   * @exception IOException Problem reading or writing
   *
   */
  protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    // get the request.
    HttpServletRequest request = pageInfo.getServletRequest();

    try {
      // parameter
      String source = request.getParameter("source");

      if (source != null && !source.equals("")) {
        Object sourceObject = getSourceObject(pageInfo, source);

        if (null != sourceObject) {
          if (sourceObject instanceof TableUIDataSource) {
            TableUIDataSource tableUIDataSource = (TableUIDataSource) sourceObject;
            String value = request.getParameter("value");

            if (value != null && !value.equals("")) {
              int rowIndex = Integer.parseInt(value) - 1;
              tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
            }
          }
        }
      }

    } catch (Exception e) {
      if (m_logger.isEnabledFor(Priority.ERROR)) {
        m_logger.error("DBCloneController.onGoto(): Exception: " + e);
      }
      throw new ServletException(e.toString());
    }
  }

  /**
   * Initial entry point for application controller event handling. Called from JSP or from another handler. Gets a state change request and
   * invokes event handlers.
   *
   * @param pageInfo PageInfo object
   *
   * @exception ServletException Servlet-specific problem
   * @exception IOException Problem reading or writing
   *
   * @return PageForward pageforward - if there was a sub-page forward, null if it stays in the known app.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    if (m_logger.isDebugEnabled()) {
      m_logger.debug("## ENTERING HANDLEVENT...");
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    request.getSession(true);

    PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
    if (loginPage != null
        && EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
      return (loginPage);
    }

    String event = request.getParameter("event");

    if (event == null) {
      event = "";
    }

    if (event != null && event.equals("continueEvent")) {
      String redirectPageName = pageInfo.getFileName();
      if (redirectPageName != null && redirectPageName.equals("database/dbclone/dbClone_StartingPage")) {
        if (m_logger.isDebugEnabled()) {
          m_logger.debug("DBCloneController.handleEvent(): redirectPageName: " + redirectPageName);
        }
        event = "startWizECM";
      }
    }

    if (m_logger.isDebugEnabled()) {
      m_logger.debug("## " + getClass().getName() + ": event=\"" + event + "\"");
    }

    String newPage = null;

    if (event.equals("cancel")) {
      newPage = onCancel(pageInfo);

    } else if (event.equals("goto")) {
      newPage = handleGoto(pageInfo);

    } else if (event.equals("sort")) {
      newPage = handleSort(pageInfo);

    } else if (event.equals("finish")) {
      newPage = handleFinish(pageInfo);

    } else if (event.equals("start")) {
      newPage = handleStart(pageInfo);

    } else if (event.equals("apply")) {
      newPage = onApply(pageInfo);

    } else {
      // all other events are dispatched to onEvent
      newPage = onEvent(event, pageInfo);

    }

    if (m_logger.isDebugEnabled()) {
      m_logger.debug("## 1. newPage = " + newPage);
    }

    PageForward pageFwd = getPageForward(pageInfo);

    if (pageFwd != null) {
      if (pageFwd.getPath() == null) {
        // A null path is returned when the page forward could not be
        // validated. This is the result of an invalid session.
        return (new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true));
      }
      return (pageFwd);
    }

    if (newPage == null) {
      // event handlers return null they are satisfied with the default page.
      newPage = getNewPage(pageInfo);
    }

    if (!validateFileNameState(newPage, pageInfo)) {
      return (new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true));
    }

    if (m_logger.isDebugEnabled()) {
      m_logger.debug("## 2. newPage = " + newPage);
    }

    storePrevURL(pageInfo);

    setRequestAttributes(pageInfo);

    pageInfo.setFileName(newPage);

    return null;
  }

  /**
   * Redirect to the login page if the user is not already logged in.
   * 
   * @param pageInfo PageInfo object
   * @exception ServletException Servlet-specific problem
   * @exception IOException Problem reading or writing
   * @return PageForward to the login page, or null if no login is needed.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    String event = request.getParameter("event");

    if (event == null) {
      if (m_logger.isEnabledFor(Priority.DEBUG)) {
        m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): Null event!");
      }
      return null;
    }

    if (event.equals("resetECM")) {
      if (m_logger.isEnabledFor(Priority.DEBUG)) {
        m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): RESET_EVENT_ECM");
      }
      return null;
    }

    EMConnection emConnection = getEMConnection(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

    String refererUrl = request.getRequestURI();
    String queryString = request.getQueryString();

    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    Hashtable errors = new Hashtable();

    HashMap prop = null;
    String type = (String) session.getAttribute("type");
    if (type == null)
      type = "oracle_database";
    bean.setType(type);

    if (emConnection == null) {
      // In ECM context, record the chosen backup set usage before logging in.
      if (bean.getIsECMContext() && !event.equals("reset")) {
        if (!event.equals("continueEvent")) {
          return null;
        }

        String value = request.getParameter("bsUsage");
        if (m_logger.isEnabledFor(Priority.DEBUG)) {
          m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): ECM context!");
          m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): bsUsage: " + value);
        }

        if ("EXISTING_BS".equals(value)) {
          // verify the host target, as done when starting the wizard with a database target
          DBCloneBeanValidator.verifyTargetExists(request.getParameter("hostName"), "host", errors, bean);

          bean.setBsUsage("EXISTING_BS");
          bean.setHostName(request.getParameter("hostName"));
          bean.setDatabaseName(request.getParameter("databaseName"));

          if (errors != null && !errors.isEmpty()) {
            errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
            errors.put("mainText", rb.getString("INVALID_TGT"));
            request.setAttribute("errors", errors);
            pageInfo.setFileName("database/dbclone/dbClone_StartingPage");
            return null;
          }

          request.setAttribute("target", request.getParameter("hostName"));
          request.setAttribute("type", "host");

          setCachedObject(pageInfo, "dbCloneBean", bean);
          return null;

        } else {
          // the user chooses to switch to NEW_BS mode
          String target = request.getParameter("databaseName");
          DBCloneBeanValidator.verifyTargetExists(target, type, errors, bean);

          bean.setBsUsage("NEW_BS");
          bean.setHostName(request.getParameter("hostName"));
          bean.setDatabaseName(request.getParameter("databaseName"));

          if (errors != null && !errors.isEmpty()) {
            errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
            errors.put("mainText", rb.getString("INVALID_TGT"));
            request.setAttribute("errors", errors);
            pageInfo.setFileName("database/dbclone/dbClone_StartingPage");
            return null;
          }

          request.setAttribute("target", target);
          request.setAttribute("type", type);

          session.setAttribute("target", target);
          session.setAttribute("type", type);
          setCachedObject(pageInfo, "dbCloneBean", bean);
          session.setAttribute("loginBean", null);

          refererUrl = request.getRequestURI();
          prop = new HashMap();
          prop.put("target", target);
          prop.put("type", type);
          prop.put("event", "continueEvent");
          prop.put("value", "1");
        }

      }

      if (m_logger.isEnabledFor(Priority.DEBUG)) {
        m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): Need to log in!");
      }

      if (prop != null) {
        refererUrl = URLUtil.getURL(refererUrl, prop);
      } else if (queryString != null) {
        refererUrl = refererUrl + "?" + queryString;
      }

      setPostLoginRedirect(pageInfo, refererUrl);
      if (m_logger.isEnabledFor(Priority.DEBUG)) {
        if (refererUrl == null)
          m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): refererUrl: NULL!");
        else
          m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): refererUrl: " + refererUrl);
      }

      // in ECM context with embedded console mode, log in directly
      if (bean.getIsECMContext()) {
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
          LoginController.getLoginBean(pageInfo);
          LoginController.doLogin(pageInfo);
        }
      } else {
        setCancelURLForDBContext(pageInfo);
      }

      // Redirect to the login page, carrying target and type.
      String loginURL = ParamUtil.appendParams(request.getContextPath() + "/console/database/login", "target,type", request);
      return new PageForward(loginURL, true);
    } else {
      if (bean.getIsECMContext() && event.equals("continueEvent")) {
        String value = request.getParameter("bsUsage");

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
          if (value == null) {
            m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): bsUsage: NULL");
          }
          else {
            m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): bsUsage: " + value);
          }
        }

        if (value != null && !value.equals("EXISTING_BS")) {
          if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): Need to log in!");
          }

          String target = request.getParameter("databaseName");
          DBCloneBeanValidator.verifyTargetExists(target, type, errors, bean);

          bean.setBsUsage("NEW_BS");
          bean.setHostName(request.getParameter("hostName"));
          bean.setDatabaseName(request.getParameter("databaseName"));

          if (errors != null && !errors.isEmpty()) {
            errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
            errors.put("mainText", rb.getString("INVALID_TGT"));
            request.setAttribute("errors", errors);
            pageInfo.setFileName("database/dbclone/dbClone_StartingPage");
            return null;
          }

          request.setAttribute("target", target);
          request.setAttribute("type", type);

          session.setAttribute("target", target);
          session.setAttribute("type", type);
          setCachedObject(pageInfo, "dbCloneBean", bean);
          session.setAttribute("loginBean", null);

          refererUrl = request.getRequestURI();
          prop = new HashMap();
          prop.put("target", target);
          prop.put("type", type);
          prop.put("event", "continueEvent");
          prop.put("value", "1");
          refererUrl = URLUtil.getURL(refererUrl, prop);

          setPostLoginRedirect(pageInfo, refererUrl);
          if (m_logger.isEnabledFor(Priority.DEBUG)) {
            if (refererUrl == null)
              m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): refererUrl: NULL!");
            else
              m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): refererUrl: " + refererUrl);
          }
          // Redirect to the login page, carrying target and type.
          String loginURL = ParamUtil.appendParams(request.getContextPath() + "/console/database/login", "target,type", request);
          return new PageForward(loginURL, true);
        }

        if (value == null) {
          bean.setBsUsage("NEW_BS");
        } else {
          if (value != null && value.equals("EXISTING_BS")) {

            // verify the host target, as done when starting the wizard with a database target
            DBCloneBeanValidator.verifyTargetExists(request.getParameter("hostName"), "host", errors, bean);

            bean.setBsUsage("EXISTING_BS");
            bean.setHostName(request.getParameter("hostName"));
            bean.setDatabaseName(request.getParameter("databaseName"));

            if (errors != null && !errors.isEmpty()) {
              errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
              errors.put("mainText", rb.getString("INVALID_TGT"));
              request.setAttribute("errors", errors);
              pageInfo.setFileName("database/dbclone/dbClone_StartingPage");
              return null;
            }
          }

          request.setAttribute("target", request.getParameter("hostName"));
          request.setAttribute("type", "host");

          setCachedObject(pageInfo, "dbCloneBean", bean);
        }
      } else {
        if (m_logger.isEnabledFor(Priority.DEBUG)) {
          m_logger.debug("DBCloneController.redirectIfNotLoggedIn(): No need to login!");
        }
      }
    }
    return null;
  }

  /**
   * In normal (database) context, set the URL the cancel button of the login page leads to.
   * In embedded console mode, log in directly instead.
   * 
   * @param pageInfo PageInfo object
   * @exception ServletException Servlet-specific problem
   * @exception IOException Problem reading or writing
   * 
   */
  private void setCancelURLForDBContext(PageInfo pageInfo) throws ServletException, IOException
  {
    String cancelURL;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
      LoginController.getLoginBean(pageInfo);
      LoginController.doLogin(pageInfo);
      return;
    } else {
      if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
        cancelURL = request.getContextPath() + "/console/database/home?event=doLoad&" + "pageNum=3";
      else {
        String target = "";
        if (request.getParameter("target") != null)
          target = request.getParameter("target");
        else
          target = (String) session.getAttribute("target");

        String type = "";
        if (request.getParameter("type") != null)
          type = request.getParameter("type");
        else
          type = (String) session.getAttribute("type");

        cancelURL = request.getContextPath() + "/console/database/instance/sitemap" + "?event=doLoad" + "&target=" + target + "&type="
            + type + "&pageNum=4";

        if (type != null && type.equals("rac_database"))
          cancelURL = request.getContextPath() + "/console/rac/racSitemap"
              + "?event=doLoad"
              + "&target="
              + target
              + "&type="
              + type
              + "&pageNum=4";
      }
    }

    session.setAttribute("cancelURL", cancelURL);
  }

  /**
   * In target agnostic (ECM) mode, the cancel button of the login page leads to the functions page.
   * 
   * @param pageInfo PageInfo object
   * 
   */
  private void setCancelURLForECMContext(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String cancelURL;
    cancelURL = request.getContextPath() + "/console/functions";
    session.setAttribute("cancelURL", cancelURL);
  }

  /**
   * To set request attributes, overriden to perform dbclone wizard specific work
   * 
   * @param pageInfo PageInfo object
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    if (request != null) {
      DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
      request.setAttribute("dbCloneBean", bean);

      /* This is for the Host Credentials. */
      request.setAttribute("credsBean", bean);

      request.setAttribute("dbCloneBundle", new BundleDataObject(NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request)));

      /* This is scheduleBean */
      request.setAttribute("scheduleBean", bean.getScheduleBean());

      String bundleName = DBCloneCommonMsg.class.getName();
      request.setAttribute("dbCloneOEMBundle", bundleName);

      String source = request.getParameter("source");
      String pageName = request.getParameter("pageName");
      String pageNum = null;
      if (source != null && source.equals("selectDatabaseTable")) {
        pageNum = request.getParameter("value");
        if (pageNum == null) {
          if (pageName.equals("database/dbclone/dbClone_SelectDatabase")) {
            request.setAttribute("selectDatabaseDestination", getSelectDatabaseDestination());
          }
        }
      } else if (source != null && source.equals("selectHostTable")) {
        pageNum = request.getParameter("value");
        if (pageNum == null) {
          if (pageName.equals("database/dbclone/dbClone_SelectHost")) {
            request.setAttribute("selectHostDestination", getSelectHostDestination());
          }
        }
      }
    }
  }

  /**
   * This is a hook so that the application can know when the CANCEL button was pressed. Called from the onCancel().
   *
   * @param pageInfo PageInfo object
   *
   * @return The default cancel URL, or the functions page URL in ECM context.
   */
  protected String getCancelURL(PageInfo pageInfo)
  {
    DBCloneBean bean = (DBCloneBean) getBean(pageInfo);
    if (!bean.getIsECMContext()) {
      return super.getCancelURL(pageInfo);
    } else {
      HttpServletRequest request = pageInfo.getServletRequest();
      return request.getContextPath() + "/console/functions";
    }
  }

  /** Get the LOV opener for search database */
  private String getSelectDatabaseDestination()
  {
    return "javascript:lovSelect(window.opener.document.dbCloneForm.databaseName)";
  }

  /** Get the LOV opener for search host */
  private String getSelectHostDestination()
  {
    return "javascript:lovSelect(window.opener.document.dbCloneForm.hostName)";
  }

  /** Resolve the console URL prefix for the given URL */
  public String resolveURLPrefix(PageInfo pageInfo, String url)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String urlPrefix = request.getContextPath();
    String resolvedURL = urlPrefix + "/console" + url;
    return resolvedURL;
  }

  /**
   * Method to get clone job attributes object from the bean
   *
   * @param bean
   *          DBCloneBean
   * @param attributes DBCloneAttributes to be set
   * @return DBCloneAttributes
   */
  public static DBCloneAttributes _getCloneAttributes(DBCloneBean bean, DBCloneAttributes attributes) throws SQLException
  {
    if (bean != null) {

      attributes.setUniqueSrcSubDir(bean.getUniqueSrcSubDir());
      attributes.setUniqueDestSubDir(bean.getUniqueDestSubDir());

      // NFS mounted backup set location
      if ( bean.isNfsMounted())
        {
          bean.setDestBsLocation(bean.getDestBsLocationNfs());
          if ( bean.isNT() )
            {
              char[] tempCharArray = bean.getDestBsLocationNfs().toCharArray();
              StringBuffer tempSb = new StringBuffer();
              for (int i=0; i<tempCharArray.length; i++) {
                tempSb.append(tempCharArray[i]);
                // double each backslash within the first two characters
                if ( i <= 1 ) {
                  if ( tempCharArray[i]=='\\' ) tempSb.append('\\');
                }
              }
              String tempdir = tempSb.toString();
              bean.setDestBsLocation(tempdir);
            }
        }

      attributes.setSrcAttributes(bean.getSrcHostName(), bean.getSrcSID(), bean.getSrcOracleHome(), bean.getSrcHostUserName(), bean.getSrcHostPassword(), bean.getSrcBsLocation(), bean.getSrcDBUsrname(), bean.getSrcDBPassword(), bean.getCompatibleDbVersion());

      attributes.setDestAttributes(bean.getDestHostName(), bean.getDestGlobalDbName(), bean.getDestSid(), bean.getDestOracleHome(),  bean.getDestHostUserName(), bean.getDestHostPassword(), bean.getDestBsLocation());

      attributes.setDestDirAttributes(bean.getDfDir(), bean.getCfDir(), bean.getLfDir());

      attributes.setDatabaseFiles(DBCloneController._getDatabaseFiles(bean.getDatafileListTable(), "datafileListTable"), DBCloneController._getDatabaseFiles(bean.getControlfileListTable(), "controlfileListTable"), DBCloneController._getDatabaseFiles(bean.getLogfileListTable(), "logfileListTable"), DBCloneController._getDatabaseFiles(bean.getTempfileListTable(), "tempfileListTable"), DBCloneController._getTempfileAttributes(bean.getTempfileListTable(), "tempfileListTable"));

      attributes.setJobAttributes(bean.getJobName(), bean.getJobDescription(), bean.getScheduleBean());

      attributes.setTemplateAttributes(bean.getTemplateAttributes());

      attributes.setRepConnection(bean.getFreshRepConnection());

      attributes.setEMConnection(bean.getBeanEMConnection());

      attributes.setDestDBUsername(bean.getDestDBUsername());

      attributes.setDestDBPassword(bean.getDestDBPassword());

      if (bean.getIsSameHost()) {
        attributes.setSameHostCloning(bean.getSrcBsLocation());
      } else {
        if (bean.isNfsMounted())
          attributes.setSameHostCloning(bean.getDestBsLocation()); // changed to BS location on the destination
      }

      if (bean.getBsDelete().equals("RETAIN_BS"))
        attributes.setRetainBackupSet(true);

      if (bean.useExistingBackup()) {
        String srcBSLocation = null;
        String destBSLocation = null;
        if (bean.getIsSameHost()) {
          srcBSLocation = bean.getExistingSrcBsLocation();
          destBSLocation = bean.getSrcBsLocation();
        } else {
          if (bean.isNfsMounted()) {
            srcBSLocation = bean.getDestBsLocation(); // map the destination location pass to backend to dummy file
            // Since it is NFS mounted, not file transfer, it is okay to pass the same name for both, which will be used
            // by filetransfer into single files.
            destBSLocation = bean.getDestBsLocation();
          } else {
            srcBSLocation = bean.getExistingSrcBsLocation();
            destBSLocation = bean.getDestBsLocation();
          }
        }
        attributes.setUseExistingBackupSet(srcBSLocation);
        attributes.setDestLocationForExistingBS(destBSLocation);
      }

      if (bean.isFtpUsed())
        attributes.setFtpForFileTransfer(true);

      attributes.setColdCloneMode(bean.isColdCloneMode());

      if (bean.getUseDbRecoveryFileDest()) {
        attributes.setArchDestProperties(null, bean.isAutoArchiving()); // flash recover area is set
      } else {
        attributes.setArchDestProperties(bean.getArchDir(), bean.isAutoArchiving()); // regular log_archive_dest is set
      }

      attributes.setSrcDBPfile(bean.getSrcPfile());

      attributes.setLocale(bean.getBeanLocale());

      /*
       * If password file is used in the source, set that the password file for destination should also be used
       */
      attributes.setPasswordFileUsage(bean.getSrcPasswordFile());

      attributes.setAdminDumpDirs(bean.getAdminDumpDirs());

      attributes.setDirToken(bean.getDirToken());

      if (bean.getNetConfigFileLocationForBackEnd() != null) {
        attributes.setNetConfigFileLocation(bean.getNetConfigFileLocationForBackEnd());
      }

      if (bean.isRegisterDatabase()) {
        attributes.setRegisterDBName(bean.getRegisterDBName());
      }

      return attributes;
    }
    return null;
  }

  /**
   * Utility method to get the selected index
   *
   * @param rowIndex
   *          value of the selected index
   * @return the selected index
   */
  private int _getSelectedIndex(String rowIndex) throws NumberFormatException
  {
    int l_rowIndex = -1;
    if (null == rowIndex || rowIndex.equals("null") || rowIndex.length() == 0) {
      return (-1);
    } else {
      try {
        l_rowIndex = Integer.parseInt(rowIndex);
        return (l_rowIndex);
      } catch (NumberFormatException e) {
        m_logger.error("DBCloneController._getSelectedIndex(): NumberFormatException: " + e.getMessage());
        throw e;
      }
    }
  }

  /**
   * Utility method to traverse and add a list of database files to the clone job attributes
   *
   * @param uiDataSource
   *          corresponding to a database file list
   * @param type of database file to be added
   * @return a list of database files for the clone job
   */
  public static DatabaseFileItem[] _getDatabaseFiles(DBCloneUIDataSource uiDataSource, String type)
  {
    if (uiDataSource == null) {
      return null;
    }

    DBCloneDataSource source = (DBCloneDataSource) uiDataSource.getTwoDDataSource();
    int rowCount = source.getRowCount();
    DatabaseFileItem[] databaseFiles = null;

    if (rowCount > 0) {
      databaseFiles = new DatabaseFileItem[rowCount];

      if (type.equals("datafileListTable")) {
        source.sort(2, true);
      } else if (type.equals("logfileListTable")) {
        source.sort(0, true);
      } else if (type.equals("tempfileListTable")) { // for sorting temp file
        source.sort(2, true);
      }

      for (int i = 0; i < rowCount; i++) {
        databaseFiles[i] = new DatabaseFileItem();

        if (type.equals("datafileListTable")) {
          databaseFiles[i].datafileID = (String) source.getDataAt(i, 2); // getDataAt() is
          // DBCloneDataSource's
          // method
          databaseFiles[i].newName = (String) source.getDataAt(i, 0);
          databaseFiles[i].status = (String) source.getDataAt(i, 1);
          databaseFiles[i].name = (String) source.getDataAt(i, 4);
        } else if (type.equals("controlfileListTable")) {
          databaseFiles[i].newName = (String) source.getDataAt(i, 0);
          databaseFiles[i].status = (String) source.getDataAt(i, 1);
        } else if (type.equals("logfileListTable")) {
          databaseFiles[i].logGroup = (String) source.getDataAt(i, 0);
          databaseFiles[i].newName = (String) source.getDataAt(i, 1);
          databaseFiles[i].status = (String) source.getDataAt(i, 2);
          databaseFiles[i].name = (String) source.getDataAt(i, 4);
        } else if (type.equals("tempfileListTable")) { // for temp file
          // assign the temp file ID
          databaseFiles[i].tempFileID = (String) source.getDataAt(i, 2);
          databaseFiles[i].newName = (String) source.getDataAt(i, 0);
          databaseFiles[i].status = (String) source.getDataAt(i, 1);
        } else {
          m_logger.error("DBCloneController._getDatabaseFiles(): Error: Unknown database file type!");
        }
      }
    }

    return databaseFiles;
  }

  /**
   * Utility method to traver a list of tempFiles and get their attributes
   * such as table space, size, autoextend, next size, max size.
   *
   * @param uiDataSource
   *          corresponding to a database file list
   * @param type
   *          of database file to be added
   * @return an array of tempfile attributes
   */
  public static TempFileAttributes[] _getTempfileAttributes(DBCloneUIDataSource uiDataSource, String type)
  {
    if (uiDataSource == null) {
      return null;
    }

    if (!type.equals("tempfileListTable")) {
      m_logger.error("DBCloneController._getTempfileAttributes(): Error: Not tempfile type!");
      return null;
    }

    DBCloneDataSource source = (DBCloneDataSource) uiDataSource.getTwoDDataSource();
    int rowCount = source.getRowCount();
    TempFileAttributes[] tempfileAttrs = null;

    if (rowCount > 0) {
      tempfileAttrs = new TempFileAttributes[rowCount];

      // for sorting temp files by file id
      source.sort(2, true);

      for (int i = 0; i < rowCount; i++) {
        tempfileAttrs[i] = new TempFileAttributes();
        tempfileAttrs[i].fileID = (String) source.getDataAt(i, 2);
        tempfileAttrs[i].tableSpace = (String) source.getDataAt(i, 4);
        tempfileAttrs[i].size = (String) source.getDataAt(i, 3);
        tempfileAttrs[i].autoExtend = (String) source.getDataAt(i, 5);
        tempfileAttrs[i].nextSize = (String) source.getDataAt(i, 6);
        tempfileAttrs[i].maxSize = (String) source.getDataAt(i, 7);
      }
    }

    return tempfileAttrs;
  }
}
