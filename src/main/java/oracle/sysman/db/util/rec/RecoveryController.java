package oracle.sysman.db.util.rec;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.db.util.rec.ftb.FlashbackBean;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.util.rec.BmrDataSource;
import oracle.sysman.emo.util.rec.DatafileItem;
import oracle.sysman.emo.util.rec.TablespaceItem;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.RecoveryMsg;

/**
 * Controller for the recovery wizard. Wizard state lives in a RecoveryBean cached under
 * "defaultBean", and each step is an index into DBJobParams.pageNames. Handlers return the page
 * name for the index they land on, or null when they have set a PageForward instead.
 */
public class RecoveryController extends DBJobController
{
  private static final Category m_logger;
  /**
   * Class name of EMConnection. It is the session key for the target connection, with the target
   * name appended when one is known.
   */
  static final String EMCONNECTION_ATTR;


  /**
   * Any value of ignoreRelogin, even an empty one, skips the login check; only the parameter's
   * presence counts.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo paramPageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();
    if (localHttpServletRequest.getParameter("ignoreRelogin") == null)
      return super.redirectIfNotLoggedIn(paramPageInfo);
    return null;
  }

  protected String getDefaultPage()
  {
    return "/console/database/rec/recovery";
  }

  /**
   * Returns the cached RecoveryBean. A new one is built when the cache is empty or holds a
   * FlashbackBean, because the flashback pages use the same "defaultBean" slot. Handlers call this
   * freely instead of passing the bean around, so it has to keep returning the cached instance.
   */
  protected Object getBean(PageInfo paramPageInfo)
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();
    HttpSession localHttpSession = localHttpServletRequest.getSession(true);
    Object bean = getCachedObject(paramPageInfo, "defaultBean");

    if ((bean == null) || ((bean instanceof FlashbackBean)))
    {
      RecoveryBean localRecoveryBean = new RecoveryBean(paramPageInfo);

      localRecoveryBean.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()));

      super.initializeBean(localRecoveryBean, paramPageInfo, localHttpSession);
      bean = localRecoveryBean;
      setBean(paramPageInfo, bean);
    }

    // The schedule bean is taken from the recovery bean only when none is cached, so a cached
    // schedule bean is never swapped for a new one here.
    Object schBean = getScheduleBean(paramPageInfo);
    if (schBean == null)
    {
      schBean = ((RecoveryBean)bean).getJobScheduleBean();
      setCachedObject(paramPageInfo, getScheduleBeanName(), schBean);
    }

    return bean;
  }

  protected String getScheduleBeanName()
  {
    return "RecoveryscheduleBean";
  }

  private Object getDBHostCredsBean(PageInfo paramPageInfo)
  {
    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
    DBHostCredsBean localDBHostCredsBean = localRecoveryBean.getDBHostCredsBean(paramPageInfo);
    return localDBHostCredsBean;
  }

  /**
   * Reuses the cached data source, or gets one from the RecoveryBean when none is cached. On every
   * call it is set both as a request attribute and in the cache, so the view finds it under the
   * same name on each request.
   */
  protected Object getTablespacesDataSourceBean(PageInfo paramPageInfo)
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    Object bean = getCachedObject(paramPageInfo, "tablespacesDataSourceBean");

    TablespacesDS localTablespacesDS = (TablespacesDS)bean;

    if (bean == null)
    {
      RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
      localTablespacesDS = localRecoveryBean.getTablespacesDataSource();
    }
    localHttpServletRequest.setAttribute("tablespacesDataSourceBean", localTablespacesDS);
    setCachedObject(paramPageInfo, "tablespacesDataSourceBean", localTablespacesDS);

    return localTablespacesDS;
  }

  /**
   * Works like getTablespacesDataSourceBean, for the datafile list.
   */
  protected Object getDatafilesDataSourceBean(PageInfo paramPageInfo)
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    Object bean = getCachedObject(paramPageInfo, "datafilesDataSourceBean");

    DatafilesDS localDatafilesDS = (DatafilesDS)bean;

    if (bean == null)
    {
      RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
      localDatafilesDS = localRecoveryBean.getDatafilesDataSource();
    }
    localHttpServletRequest.setAttribute("datafilesDataSourceBean", localDatafilesDS);
    setCachedObject(paramPageInfo, "datafilesDataSourceBean", localDatafilesDS);

    return localDatafilesDS;
  }

  /**
   * Works like getTablespacesDataSourceBean, keyed by dsName, which is bmrDatafilesDataSource or
   * bmrTablespacesDataSource.
   */
  protected Object getBmrDataSourceBean(PageInfo paramPageInfo, String dsName)
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    Object bean = getCachedObject(paramPageInfo, dsName);

    BmrDataSource localBmrDataSource = (BmrDataSource)bean;

    if (m_logger.isDebugEnabled())
      m_logger.debug("JDOE_TEST:getBean: BmrDataSource dsName = " + dsName);

    if (bean == null)
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("JDOE_TEST:getBean: new bean!!!");
      }
      RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
      localBmrDataSource = localRecoveryBean.getBmrDataSource(dsName);
    }
    localHttpServletRequest.setAttribute(dsName, localBmrDataSource);
    setCachedObject(paramPageInfo, dsName, localBmrDataSource);

    return localBmrDataSource;
  }

  /**
   * Reads a bean property path from the data source of the current page. The index tests must stay
   * in step with setRequestAttributes and setCheckBoxes. Pages without a data source give null,
   * and handleGoto returns that as a null page name.
   */
  protected Object getSourceObject(PageInfo paramPageInfo, String source)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    int pageNameIdx = getPageNameIndex(paramPageInfo);

    Object bean = null;

    if ((pageNameIdx == 47) || (pageNameIdx == 43))
      bean = getTablespacesDataSourceBean(paramPageInfo);
    else if (pageNameIdx == 48)
      bean = getDatafilesDataSourceBean(paramPageInfo);
    else if (pageNameIdx == 53)
      bean = getBmrDataSourceBean(paramPageInfo, "bmrTablespacesDataSource");
    else if (pageNameIdx == 52) {
      bean = getBmrDataSourceBean(paramPageInfo, "bmrDatafilesDataSource");
    }
    if (bean == null)
      return null;
    return BeanUtils.readBeanProperty(bean, source);
  }

  /**
   * Publishes what the views read on each request: localized bundles, the cached bean, the
   * schedule bean set to the client's locale, and the data source of the current page.
   */
  protected void setRequestAttributes(PageInfo paramPageInfo)
  {
    super.setRequestAttributes(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    // Bundles are resolved against the request, so each one follows the client's locale.
    localHttpServletRequest.setAttribute("recoveryBundle", new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(), localHttpServletRequest)));

    localHttpServletRequest.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), localHttpServletRequest)));

    localHttpServletRequest.setAttribute("ChangeStateMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(), localHttpServletRequest)));

    localHttpServletRequest.setAttribute("defaultBean", getCachedObject(paramPageInfo, "defaultBean"));

    ScheduleBean localScheduleBean = (ScheduleBean)getScheduleBean(paramPageInfo);

    if (localScheduleBean != null)
    {
      localScheduleBean.setUseLocaleDateFormat(true);
      localScheduleBean.setLocale(NLSUtil.getClientLocale(localHttpServletRequest));
    }
    localHttpServletRequest.setAttribute("scheduleBean", localScheduleBean);

    String fileName = paramPageInfo.getFileName();

    // Host credentials are published only for the page at index 41.
    if (DBJobParams.pageNames[41].equals(fileName))
    {
      localHttpServletRequest.setAttribute("credsBean", getDBHostCredsBean(paramPageInfo));
    }

    int pageNameIdx = getPageNameIndex(paramPageInfo);

    // Fetching the data source here also caches it and sets it as a request attribute; the return
    // value is not needed.
    if ((pageNameIdx == 47) || (pageNameIdx == 43))
      getTablespacesDataSourceBean(paramPageInfo);
    else if (pageNameIdx == 48)
      getDatafilesDataSourceBean(paramPageInfo);
    else if (pageNameIdx == 53)
      getBmrDataSourceBean(paramPageInfo, "bmrTablespacesDataSource");
    else if (pageNameIdx == 52)
      getBmrDataSourceBean(paramPageInfo, "bmrDatafilesDataSource");
  }

  /**
   * Drops every data source, the schedule bean and the flashback beans, each from both the request
   * and the cache, so the next getter builds fresh ones. The schedule key must match the name
   * getBean caches it under.
   */
  protected void resetBean(PageInfo paramPageInfo)
  {
    super.resetBean(paramPageInfo);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();
    localHttpServletRequest.removeAttribute("tablespacesDataSourceBean");
    removeCachedObject(paramPageInfo, "tablespacesDataSourceBean");
    localHttpServletRequest.removeAttribute("datafilesDataSourceBean");
    removeCachedObject(paramPageInfo, "datafilesDataSourceBean");
    localHttpServletRequest.removeAttribute("bmrTablespacesDataSource");
    removeCachedObject(paramPageInfo, "bmrTablespacesDataSource");
    localHttpServletRequest.removeAttribute("bmrDatafilesDataSource");
    removeCachedObject(paramPageInfo, "bmrDatafilesDataSource");
    localHttpServletRequest.removeAttribute("scheduleBean");
    removeCachedObject(paramPageInfo, getScheduleBeanName());
    resetFlashbackBeans(paramPageInfo);
  }

  /**
   * Copies form values into the beans for the page just submitted. An unchecked HTML check box
   * sends no parameter, so the presence of the parameter alone means true.
   */
  protected void setCheckBoxes(PageInfo paramPageInfo, int pageNameIdx)
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();
    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    if (pageNameIdx == 41)
    {
      DBHostCredsBean localDBHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(paramPageInfo);
      if (localDBHostCredsBean != null)
      {
        Hashtable localHashtable = new Hashtable();
        BeanUtils.setPropertiesFromRequest(localDBHostCredsBean, localHttpServletRequest, localHashtable);
      }
    }
    else if (pageNameIdx == 45)
    {
      localRecoveryBean.setOpenReadOnly(localHttpServletRequest.getParameter("openReadOnly") != null);
    }
    else if ((pageNameIdx == 47) || (pageNameIdx == 43))
    {
      TablespacesDS localTablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(paramPageInfo);

      localTablespacesDS.setSelectedRows(localHttpServletRequest, "tablespacesUI");
    }
    else if (pageNameIdx == 48)
    {
      DatafilesDS localDatafilesDS = (DatafilesDS)getDatafilesDataSourceBean(paramPageInfo);

      localDatafilesDS.setSelectedRows(localHttpServletRequest, "datafilesUI");
    }
    else if (pageNameIdx == 50)
    {
      // the archive log range page has no check boxes
      ;
    }
    else if (pageNameIdx == 46)
    {
      localRecoveryBean.setUpdateControlfile(localHttpServletRequest.getParameter("updateControlfile") != null);
    }
    else if (pageNameIdx == 51)
    {
      localRecoveryBean.setValidateDatabase(localHttpServletRequest.getParameter("validateDatabase") != null);
    }
    else if ((pageNameIdx == 52) || (pageNameIdx == 53))
    {
      String dsName = null;

      // dsName is always set here, since this branch is only entered for 52 or 53.
      if (pageNameIdx == 52)
        dsName = "bmrDatafilesDataSource";
      else if (pageNameIdx == 53) {
        dsName = "bmrTablespacesDataSource";
      }
      BmrDataSource localBmrDataSource = (BmrDataSource)getBmrDataSourceBean(paramPageInfo, dsName);

      int blockSize = localBmrDataSource.getBlockSize();

      // Form fields are numbered from the first visible row, not from row 0. With firstIndex 10
      // and blockSize 5, field bmrTwoDUIDataSource:2:3 updates row 13, column 2. A field missing
      // from the request leaves the stored value as it was.
      int firstIndex = localBmrDataSource.getBmrTwoDUIDataSource().getIndexOfFirstVisibleRow();

      // copy the values entered in the visible rows back into the data source
      for (int k = 0; k < blockSize; k++)
      {
        String paramName = "bmrTwoDUIDataSource:2:" + Integer.toString(k);

        String paramValue = localHttpServletRequest.getParameter(paramName);
        if (paramValue != null)
        {
          localBmrDataSource.setDataAt(firstIndex + k, 2, paramValue);
        }
      }
    }
    // The bean is stored back even for pages that changed nothing.
    setBean(paramPageInfo, localRecoveryBean);
  }

  /**
   * Refills the tablespace list and scrolls back to the first row, so the view never starts past
   * the end of a shorter list. Exceptions are printed and not rethrown, so the caller carries on
   * with whatever the data source holds.
   */
  protected void populateTablespacesDataSourceBean(PageInfo paramPageInfo, boolean showSelected, String type)
  {
    try
    {
      TablespacesDS localTablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(paramPageInfo);

      localTablespacesDS.populate(showSelected, type);
      localTablespacesDS.getTablespacesUI().setIndexOfFirstVisibleRow(0);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * Same as populateTablespacesDataSourceBean for datafiles, always with the "Recovery" filter.
   */
  protected void populateDatafilesDataSourceBean(PageInfo paramPageInfo, boolean showSelected)
  {
    try
    {
      DatafilesDS localDatafilesDS = (DatafilesDS)getDatafilesDataSourceBean(paramPageInfo);

      localDatafilesDS.populate(showSelected, "Recovery");
      localDatafilesDS.getDatafilesUI().setIndexOfFirstVisibleRow(0);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * Exceptions are printed and not rethrown, as in the other populate methods.
   */
  protected void populateBmrDataSourceBean(PageInfo paramPageInfo, String dsName)
  {
    try
    {
      RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

      localRecoveryBean.getDatafiles();

      BmrDataSource localBmrDataSource = (BmrDataSource)getBmrDataSourceBean(paramPageInfo, dsName);
      localBmrDataSource.populate();
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * Marks each item selected exactly when its block list is non-blank. "block_id" works on
   * datafiles; every other BMR type works on tablespaces.
   */
  protected void resyncBmrSelection(PageInfo paramPageInfo)
  {
    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    if (localRecoveryBean.getBmrType().equals("block_id"))
    {
      DatafileItem[] arrayOfDatafileItem = localRecoveryBean.getDatafiles();

      for (int i = 0; i < arrayOfDatafileItem.length; i++)
      {
        if ((arrayOfDatafileItem[i].blockNums != null) && (arrayOfDatafileItem[i].blockNums.trim().length() != 0))
          arrayOfDatafileItem[i].selected = true;
        else
          arrayOfDatafileItem[i].selected = false;
      }
    } else {
      TablespaceItem[] arrayOfTablespaceItem = localRecoveryBean.getTablespaces();

      for (int j = 0; j < arrayOfTablespaceItem.length; j++)
      {
        if ((arrayOfTablespaceItem[j].DBAs != null) && (arrayOfTablespaceItem[j].DBAs.trim().length() != 0))
          arrayOfTablespaceItem[j].selected = true;
        else
          arrayOfTablespaceItem[j].selected = false;
      }
    }
  }

  /**
   * Flashback beans may sit in the controller cache or in the session, so each name is removed
   * from both. getSession(true) creates a session if there is none.
   */
  protected void resetFlashbackBeans(PageInfo paramPageInfo)
  {
    removeCachedObject(paramPageInfo, "flashbackBean");
    removeCachedObject(paramPageInfo, "dependBean");
    removeCachedObject(paramPageInfo, "matchedRowsDataSourceBean");
    removeCachedObject(paramPageInfo, "rowVersionsDataSourceBean");
    removeCachedObject(paramPageInfo, "txnInfoDataSourceBean");
    removeCachedObject(paramPageInfo, "selectColsDataSourceBean");
    removeCachedObject(paramPageInfo, "selectTablesDataSourceBean");
    removeCachedObject(paramPageInfo, "rowChangesDataSourceBean");
    removeCachedObject(paramPageInfo, "recycleBinBean");
    removeCachedObject(paramPageInfo, "undropRenameDataSourceBean");

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();
    HttpSession localHttpSession = localHttpServletRequest.getSession(true);
    localHttpSession.removeAttribute("flashbackBean");
    localHttpSession.removeAttribute("dependBean");
    localHttpSession.removeAttribute("matchedRowsDataSourceBean");
    localHttpSession.removeAttribute("rowVersionsDataSourceBean");
    localHttpSession.removeAttribute("txnInfoDataSourceBean");
    localHttpSession.removeAttribute("selectColsDataSourceBean");
    localHttpSession.removeAttribute("selectTablesDataSourceBean");
    localHttpSession.removeAttribute("rowChangesDataSourceBean");
    localHttpSession.removeAttribute("recycleBinBean");
    localHttpSession.removeAttribute("undropRenameDataSourceBean");
  }

  /**
   * Chooses the first page from the database status. Anything but OPEN or MOUNTED starts at 58,
   * the index onCheckDbStatus returns to when credentials are missing. OPEN and MOUNTED start at
   * 41 with a health summary.
   */
  protected String handleStart(PageInfo paramPageInfo)
    throws ServletException, IOException
  {
    super.handleStart(paramPageInfo);

    // pageNames has to be filled before any index into it is used below.
    DBJobParams.initPageNames();

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
    String dbStatus = localRecoveryBean.getDbStatus();
    int firstPageNameIdx;
    if ((!dbStatus.equals("OPEN")) && (!dbStatus.equals("MOUNTED")))
    {
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_database_down_page");
      firstPageNameIdx = 58;
    }
    else
    {
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_object_page");
      firstPageNameIdx = 41;

      ResourceBundle localResourceBundle = getCommonMsgBundle(paramPageInfo);

      // The same table is published as "warnings" or as "info". The attribute name decides how it
      // is shown, and the titleText set here stays in both cases.
      Hashtable localHashtable = new Hashtable();
      localHashtable.put("titleText", localResourceBundle.getString("CURRENT_DB_INFO"));
      checkDBHealth(localHashtable, localRecoveryBean, localResourceBundle);

      // Two cases get a bounce tip as a warning: whole-database recovery of an open ARCHIVELOG
      // database, and of a NOARCHIVELOG database whose control file has not been restored.
      if ((dbStatus.equals("OPEN")) && (localRecoveryBean.getAlMode().equals("ARCHIVELOG")) && (localRecoveryBean.getObjectType().equals("database")))
      {
        localResourceBundle = getMsgBundle(paramPageInfo);
        localHashtable.put(localResourceBundle.getString("OPERATION"), localResourceBundle.getString("BOUNCE_DB_AL_TIP"));

        localHttpServletRequest.setAttribute("warnings", localHashtable);
      }
      else
      {
        if ((localRecoveryBean.getAlMode().equals("NOARCHIVELOG")) && (localRecoveryBean.getObjectType().equals("database")) && (!localRecoveryBean.getControlfileRestored()))
        {
          localResourceBundle = getMsgBundle(paramPageInfo);
          localHashtable.put(localResourceBundle.getString("RESTORE_ONLY"), localResourceBundle.getString("BOUNCE_DB_NOAL_TIP"));

          localHttpServletRequest.setAttribute("warnings", localHashtable);
        }
        else
        {
          localHttpServletRequest.setAttribute("info", localHashtable);
        }
      }

    }

    setBean(paramPageInfo, getBean(paramPageInfo));
    setPageNameIndex(paramPageInfo, firstPageNameIdx);
    return DBJobParams.pageNames[firstPageNameIdx];
  }

  /**
   * For an spfile the form is only submitted and the base class's finish step is skipped. Both
   * paths land on index 60.
   */
  protected String handleFinish(PageInfo paramPageInfo)
    throws ServletException, IOException
  {
    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    if (!localRecoveryBean.getObjectType().equals("spfile"))
      super.handleFinish(paramPageInfo);
    else
    {
      onSubmitForm(paramPageInfo);
    }
    int lastPageNameIdx = 60;
    setPageNameIndex(paramPageInfo, lastPageNameIdx);
    return DBJobParams.pageNames[lastPageNameIdx];
  }

  /**
   * Going back from 60 is refused once the bean reports itself modified; the user stays on 60 with
   * an error. Every other case uses the base class.
   */
  protected String handlePrev(PageInfo paramPageInfo)
    throws ServletException, IOException
  {
    int currPageNameIdx = getPageNameIndex(paramPageInfo);

    if (currPageNameIdx == 60)
    {
      RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

      if (localRecoveryBean.getModified())
      {
        HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

        Hashtable localHashtable = new Hashtable();

        ResourceBundle localResourceBundle = getMsgBundle(paramPageInfo);

        localHashtable.put("titleText", localResourceBundle.getString("UNABLE_GO_BACK_MSG"));
        localHashtable.put("mainText", localResourceBundle.getString("UNABLE_GO_BACK_SCRIPT_MSG"));

        localHttpServletRequest.setAttribute("errors", localHashtable);

        return DBJobParams.pageNames[currPageNameIdx];
      }

    }

    return super.handlePrev(paramPageInfo);
  }

  /**
   * Hands off to the flashback controller by redirect, carrying over the current target and type.
   * Returns 71, a transit index that onGoto maps to the first page for the object type.
   */
  protected int selectObjectType(PageInfo paramPageInfo, String objType)
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("source", "tableNav");
    props.put("value", "1");
    props.put("event", "goto");
    props.put("objectType", objType);
    String url = URLUtil.getURL("/console/database/rec/flashback", props);
    url = ParamUtil.appendParams(url, "target,type", localHttpServletRequest);
    // The redirect needs the context path in front of the controller path.
    url = new StringBuffer().append(localHttpServletRequest.getContextPath()).append(url).toString();
    PageForward localPageForward = new PageForward(url, true);
    setPageForward(paramPageInfo, localPageForward);
    return 71;
  }

  /**
   * Works out the next page index from the current one and the choices in the bean. A page that
   * fails validation returns its own index, as does any index not handled below. Outside embedded
   * console mode the routes pass through 57 before 60; in embedded mode they go straight to 60.
   */
  protected int onNext(PageInfo paramPageInfo, int pageNameIdx)
    throws ServletException, IOException
  {
    if (!validatePage(paramPageInfo, pageNameIdx)) {
      return pageNameIdx;
    }
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    if (pageNameIdx == 45)
    {
      if (localRecoveryBean.getOperationType().equals("restore_recover"))
      {
        if (localRecoveryBean.isFlashbackUsable())
        {
          if ((localRecoveryBean.getPitrType().equals("point_in_time")) && (localRecoveryBean.isWithinFlashbackRange()))
          {
            Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_flashback_database_page");

            return 55;
          }

          // This route to 46 leaves out 55 and advances the page sequence by one. The route
          // further down, for a bean without usable flashback, reaches 46 without changing it.
          int pageSeq = getPageSequence(paramPageInfo);
          setPageSequence(paramPageInfo, ++pageSeq);

          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_rename_page");

          return 46;
        }

        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_rename_page");
        return 46;
      }

      if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

        return 60;
      }

      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_schedule_page");

      return 57;
    }

    if (pageNameIdx == 55)
    {
      if (localRecoveryBean.getUseFlashback().equals("true"))
      {
        // Going ahead with flashback leaves out 46, so the page sequence is advanced by one.
        int pageSeq = getPageSequence(paramPageInfo);
        setPageSequence(paramPageInfo, ++pageSeq);

        if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
        {
          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }

      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_rename_page");

      return 46;
    }if (pageNameIdx == 49)
    {
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_rename_page");

      return 46;
    }if (pageNameIdx == 47)
    {
      String operationType = localRecoveryBean.getOperationType();
      if (operationType.equals("restore_only"))
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_backup_page");

        return 49;
      }if (operationType.equals("recover_only"))
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
        {
          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }

      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_rename_page");

      return 46;
    }if (pageNameIdx == 48)
    {
      String operationType = localRecoveryBean.getOperationType();
      if (operationType.equals("restore_only"))
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_backup_page");

        return 49;
      }if (operationType.equals("recover_only"))
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
        {
          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }

      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_rename_page");

      return 46;
    }if (pageNameIdx == 50)
    {
      if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

        return 60;
      }

      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_schedule_page");

      return 57;
    }if (pageNameIdx == 46)
    {
      if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

        return 60;
      }

      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_schedule_page");

      return 57;
    }if (pageNameIdx == 51)
    {
      // A BMR type other than the three tested falls through and keeps the current index.
      String bmrType = localRecoveryBean.getBmrType();

      if (bmrType.equals("corruption_list"))
      {
        if (localRecoveryBean.isDB92orHigher())
        {
          populateBmrDataSourceBean(paramPageInfo, "bmrDatafilesDataSource");
          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_corrupted_blocks_page");

          return 52;
        }

        // Databases older than 9.2 leave out 52 and advance the page sequence by one.
        int pageSeq = getPageSequence(paramPageInfo);
        setPageSequence(paramPageInfo, ++pageSeq);

        if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
        {
          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }if (bmrType.equals("block_id"))
      {
        populateBmrDataSourceBean(paramPageInfo, "bmrDatafilesDataSource");

        return 52;
      }if (bmrType.equals("block_address"))
      {
        populateBmrDataSourceBean(paramPageInfo, "bmrTablespacesDataSource");

        return 53;
      }
    }
    else
    {
      if (pageNameIdx == 52)
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
        {
          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }

      if (pageNameIdx == 53)
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
        {
          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }

      if (pageNameIdx == 44)
      {
        // "recent" lists tablespaces with the "Recovery" filter and goes to 47. Any other PITR
        // type uses "tspitr" and goes to 43.
        if (localRecoveryBean.getPitrType().equals("recent"))
        {
          populateTablespacesDataSourceBean(paramPageInfo, true, "Recovery");

          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_tablespaces_page");

          return 47;
        }
        populateTablespacesDataSourceBean(paramPageInfo, true, "tspitr");

        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");

        return 43;
      }if (pageNameIdx == 43)
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_rename_page");

        return 46;
      }
      if (pageNameIdx == 57)
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

        return 60;
      }
    }
    return pageNameIdx;
  }

  private void setShutdownDBWarning(PageInfo paramPageInfo)
  {
    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    if (localRecoveryBean.getObjectType().equals("database"))
    {
      HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();
      ResourceBundle commonBundle = getCommonMsgBundle(paramPageInfo);
      ResourceBundle recoveryBundle = getMsgBundle(paramPageInfo);
      Hashtable localHashtable = new Hashtable();
      localHashtable.put("titleText", commonBundle.getString("WARNING"));
      localHashtable.put(recoveryBundle.getString("WHOLE_DATABASE"), recoveryBundle.getString("SHUTDOWN_DB"));

      localHttpServletRequest.setAttribute("warnings", localHashtable);
    }
  }

  /**
   * 71 is only a transit value set by selectObjectType; here it is replaced by the first page for
   * the object type. An object type not listed leaves 71 in place.
   */
  protected void onGoto(PageInfo paramPageInfo)
    throws ServletException, IOException
  {
    paramPageInfo.getServletRequest();
    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    int pageNameIdx = getPageNameIndex(paramPageInfo);
    if (pageNameIdx == 71)
    {
      String objectType = localRecoveryBean.getObjectType();
      if (objectType.equals("database"))
      {
        setPageNameIndex(paramPageInfo, 45);
      }
      else if (objectType.equals("datafiles"))
      {
        setPageNameIndex(paramPageInfo, 48);
      }
      else if (objectType.equals("tablespaces"))
      {
        // Tablespaces start at 44 on 10g or later and at 47 on earlier versions.
        if (localRecoveryBean.isDB10orHigher())
          setPageNameIndex(paramPageInfo, 44);
        else
          setPageNameIndex(paramPageInfo, 47);
      }
      else if (objectType.equals("archivelogs"))
      {
        setPageNameIndex(paramPageInfo, 50);
      }
    }
  }

  /**
   * pageSource says which selection list was sorted, so that list page is shown again instead of
   * the default page.
   */
  protected String handleSort(PageInfo paramPageInfo)
    throws ServletException, IOException
  {
    String defaultPage = super.handleSort(paramPageInfo);
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();
    if (localHttpServletRequest.getParameter("pageSource") != null)
    {
      String pageSource = localHttpServletRequest.getParameter("pageSource");

      if (pageSource.equals("availableTS"))
        return DBJobParams.pageNames[42];
      if (pageSource.equals("availableDF"))
        return DBJobParams.pageNames[64];
    }
    return defaultPage;
  }

  /**
   * The request must carry a source parameter. "tableNav" means arrival from the flashback pages.
   * Any other value is a property path into the current page's data source, used for scrolling.
   */
  protected String handleGoto(PageInfo paramPageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    String source = localHttpServletRequest.getParameter("source");
    if (source.equals("tableNav"))
    {
      // The FlashbackBean has to be read before getBean is called. getBean replaces a
      // FlashbackBean in the "defaultBean" slot with a new RecoveryBean, and these two values
      // would then be lost.
      Object oldBean = getCachedObject(paramPageInfo, "defaultBean");

      if ((oldBean != null) && ((oldBean instanceof FlashbackBean)))
      {
        RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

        localRecoveryBean.setObjectType(((FlashbackBean)oldBean).getObjectType());
        localRecoveryBean.setOperationType(((FlashbackBean)oldBean).getOperationType());
        // Clearing the sequence and the back history starts the wizard path again for the copied
        // object type.
        resetPageSequence(paramPageInfo);
        clearPrevPageIndices(paramPageInfo);
      }
    }
    else
    {
      onSubmitForm(paramPageInfo);
      Object sourceObject;
      try
      {
        sourceObject = getSourceObject(paramPageInfo, source);
      } catch (Exception localException) {
        localException.printStackTrace();
        throw new ServletException(localException.toString());
      }
      // A page without a data source gets a null page name.
      if (sourceObject == null)
      {
        return null;
      }

      String value = localHttpServletRequest.getParameter("value");

      if (localHttpServletRequest.getParameter("pageSource") != null)
      {
        String pageSource = localHttpServletRequest.getParameter("pageSource");

        if (pageSource.equals("availableTS"))
        {
          TablespacesUI localTablespacesUI = (TablespacesUI)sourceObject;
          if ((value != null) && (!value.equals("")))
          {
            // value is a 1-based row number, so "11" makes row 10 the first visible row. A
            // non-numeric value throws NumberFormatException.
            int rowIndex = Integer.parseInt(value) - 1;
            localTablespacesUI.setIndexOfFirstVisibleRow(rowIndex);
          }
          return DBJobParams.pageNames[42];
        }if (pageSource.equals("availableDF"))
        {
          DatafilesUI localDatafilesUI = (DatafilesUI)sourceObject;
          if ((value != null) && (!value.equals("")))
          {
            int rowIndex = Integer.parseInt(value) - 1;
            localDatafilesUI.setIndexOfFirstVisibleRow(rowIndex);
          }
          return DBJobParams.pageNames[64];
        }
      }
    }
    return super.handleGoto(paramPageInfo);
  }

  /**
   * An OPEN or MOUNTED database goes to 61 without a script being built here. For any other status
   * the RMAN script is generated before 59 is shown.
   */
  protected String onShowScript(PageInfo paramPageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    String dbStatus = localRecoveryBean.getDbStatus();

    if ((dbStatus.equals("OPEN")) || (dbStatus.equals("MOUNTED")))
    {
      return DBJobParams.pageNames[61];
    }

    localRecoveryBean.generateRmanScript();

    return DBJobParams.pageNames[59];
  }

  /**
   * Either submits the recovery as a job or runs it at once as a remote operation. A failed job
   * submission is shown on 63 with the exception's message; success is shown on 62.
   */
  protected String onSubmitJob(PageInfo paramPageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(paramPageInfo);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    Hashtable localHashtable = new Hashtable();

    ResourceBundle recoveryBundle = getMsgBundle(paramPageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(paramPageInfo);

    EMConnection localEMConnection = getRepositoryConnection(paramPageInfo);
    localRecoveryBean.setRepositoryConnection(localEMConnection);

    if (localRecoveryBean.getShowJob())
    {
      Exception saveException = null;
      try
      {
        localRecoveryBean.submitJob();
      } catch (Exception e) {
        saveException = e;
      }
      if (saveException != null)
      {
        localHashtable.put("titleText", commonBundle.getString("JOB_FAILURE"));
        localHashtable.put("mainText", saveException.getMessage() != null ? saveException.getMessage() : saveException.toString());
        localHttpServletRequest.setAttribute("errors", localHashtable);
        return DBJobParams.pageNames[63];
      }
      localHashtable.put("titleText", commonBundle.getString("JOB_SUCCESS"));
      localHashtable.put("mainText", "");
      localHttpServletRequest.setAttribute("info", localHashtable);
      return DBJobParams.pageNames[62];
    }

    // Without a repository connection, the operation is addressed through the ORACLE_HOME system
    // property and the agent settings in the configuration, and it runs as SYSDBA.
    if (localEMConnection == null)
    {
      ServletContext localServletContext = paramPageInfo.getServletContext();
      ConfigManager localConfigManager = ConfigManager.getInstance(localServletContext);
      String oracleSid = localConfigManager.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      String oracleHome = System.getProperty("ORACLE_HOME");
      String emdUrl = localConfigManager.getProperty("EMD_URL");
      localRecoveryBean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
      localRecoveryBean.setTargetRole("SYSDBA");
    }
    // The remote operation returns the exit code as a string at index 0 and the error text at
    // index 1. Exit codes 0 and 1 both count as success, and a non-numeric code throws
    // NumberFormatException.
    ArrayList localArrayList = localRecoveryBean.recoveryRemoteOp();
    String exitVal = (String)localArrayList.get(0);
    String errMsg = (String)localArrayList.get(1);
    localRecoveryBean.setErrMsg(errMsg);

    int errCode = Integer.parseInt(exitVal);
    if ((errCode == 0) || (errCode == 1))
    {
      String title = recoveryBundle.getString("OPERATION_SUCCESS");

      setRequestInfo(localHttpServletRequest, title, "");

      return DBJobParams.pageNames[62];
    }

    String title = recoveryBundle.getString("OPERATION_FAILURE");

    setRequestErrors(localHttpServletRequest, title, "");

    return DBJobParams.pageNames[63];
  }

  /**
   * After the base class copies the form, the datafile BMR source is fetched, so on every submit
   * it is cached and set as a request attribute.
   */
  protected Hashtable onSubmitForm(PageInfo paramPageInfo)
  {
    Hashtable localHashtable = super.onSubmitForm(paramPageInfo);

    // keeps the block media recovery data source cached for the request
    getBmrDataSourceBean(paramPageInfo, "bmrDatafilesDataSource");

    return localHashtable;
  }

  /**
   * Dispatches wizard events by name; an unknown event shows the default page.
   */
  protected String onEvent(String event, PageInfo paramPageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    localHttpServletRequest.getParameter("pageName");

    if (event.equals("cancel"))
      return onCancel(paramPageInfo);
    if (event.equals("showScript"))
      return onShowScript(paramPageInfo);
    if (event.equals("submitJob"))
      return onSubmitJob(paramPageInfo);
    if (event.equals("switchObject"))
      return onSwitchObject(paramPageInfo);
    if (event.equals("continue"))
      return onContinue(paramPageInfo);
    if (event.equals("restart"))
      return onRestart(paramPageInfo);
    if (event.equals("checkDependency"))
      return onCheckDependency(paramPageInfo);
    if (event.equals("revertScript"))
      return onRevertScript(paramPageInfo);
    if (event.equals("addTablespaces"))
      return onAddTablespaces(paramPageInfo);
    if (event.equals("removeTablespaces"))
      return onRemoveTablespaces(paramPageInfo);
    if (event.equals("selectTablespaces"))
      return onSelectTablespaces(paramPageInfo);
    if (event.equals("addDatafiles"))
      return onAddDatafiles(paramPageInfo);
    if (event.equals("removeDatafiles"))
      return onRemoveDatafiles(paramPageInfo);
    if (event.equals("selectDatafiles"))
      return onSelectDatafiles(paramPageInfo);
    if (event.equals("cancelSelect"))
      return onCancelSelect(paramPageInfo);
    if (event.equals("restoreSpfile"))
      return onRestoreSpfile(paramPageInfo);
    if (event.equals("restoreControlfile"))
      return onRestoreControlfile(paramPageInfo);
    if (event.equals("editRC"))
      return onEditRC(paramPageInfo);
    if (event.equals("cancelRC"))
      return onCancelRC(paramPageInfo);
    if (event.equals("saveRC"))
      return onSaveRC(paramPageInfo);
    if (event.equals("checkDbStatus"))
      return onCheckDbStatus(paramPageInfo);
    // Shows 54 again after a form change. It warns when the recovery catalog is chosen as the file
    // source but is not yet in use.
    if (event.equals("refreshRestoreFilePage"))
    {
      onSubmitForm(paramPageInfo);
      RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
      if ((localRecoveryBean.getFileSrc().equals("recoveryCatalog")) && (!localRecoveryBean.getUseRC()))
      {
        setRequestWarnings(localHttpServletRequest, localRecoveryBean.getErrTitle(), localRecoveryBean.getErrMsg());
      }
      return DBJobParams.pageNames[54];
    }
    return getDefaultPage();
  }

  /**
   * Returns null because the redirect to the cancel URL is already set as the page forward.
   */
  protected String onCancel(PageInfo paramPageInfo)
  {
    resetBean(paramPageInfo);

    PageForward localPageForward = new PageForward(getCancelURL(paramPageInfo), true);
    setPageForward(paramPageInfo, localPageForward);
    return null;
  }

  /**
   * The object type comes straight from the request. Only a whole-database choice gets the
   * shutdown warning, and a bounce tip is added where the checks below call for one.
   */
  protected String onSwitchObject(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    String objectType = localHttpServletRequest.getParameter("objectType");
    localRecoveryBean.setObjectType(objectType);

    if (localRecoveryBean.getObjectType().equals("database"))
    {
      ResourceBundle recoveryBundle = getMsgBundle(paramPageInfo);
      ResourceBundle commonBundle = getCommonMsgBundle(paramPageInfo);
      Hashtable localHashtable = new Hashtable();
      localHashtable.put("titleText", commonBundle.getString("WARNING"));
      localHashtable.put("mainText", recoveryBundle.getString("SHUTDOWN_DB"));

      // Unlike handleStart, this ARCHIVELOG tip is given only in embedded console mode.
      if ((EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext())) &&
          (localRecoveryBean.getDbStatus().equals("OPEN")) && (localRecoveryBean.getAlMode().equals("ARCHIVELOG")))
      {
        localHashtable.put(recoveryBundle.getString("OPERATION"), recoveryBundle.getString("BOUNCE_DB_AL_TIP"));

        localHttpServletRequest.setAttribute("warnings", localHashtable);
      }
      else if ((localRecoveryBean.getAlMode().equals("NOARCHIVELOG")) && (!localRecoveryBean.getControlfileRestored()))
      {
        localHashtable.put(recoveryBundle.getString("RESTORE_ONLY"), recoveryBundle.getString("BOUNCE_DB_NOAL_TIP"));

        localHttpServletRequest.setAttribute("warnings", localHashtable);
      }
    }

    return DBJobParams.pageNames[41];
  }

  /**
   * Checks the target's status and picks the next page. All four credentials must be non-blank
   * after trimming. Errors are keyed by the form field names and send the user back to 58.
   */
  protected String onCheckDbStatus(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), localHttpServletRequest);

    String userName = localRecoveryBean.getHostUserName();
    String password = localRecoveryBean.getHostPassword();
    String dbUserName = localRecoveryBean.getTargetUserName();
    String dbPassword = localRecoveryBean.getTargetPassword();

    Hashtable errors = new Hashtable();

    if ((userName == null) || (userName.trim().equals("")))
    {
      errors.put("hostUserName", rb.getString("ERR_EMPTY_HOST_USERNAME"));
    }

    if ((password == null) || (password.trim().equals("")))
    {
      errors.put("secretHostPassword", rb.getString("ERR_EMPTY_HOST_PASSWORD"));
    }

    if ((dbUserName == null) || (dbUserName.trim().equals("")))
    {
      errors.put("targetUserName", rb.getString("ERR_EMPTY_DB_USERNAME"));
    }

    if ((dbPassword == null) || (dbPassword.trim().equals("")))
    {
      errors.put("targetPassword", rb.getString("ERR_EMPTY_DB_PASSWORD"));
    }

    if (!errors.isEmpty())
    {
      localHttpServletRequest.setAttribute("errors", errors);
      return DBJobParams.pageNames[58];
    }

    EMConnection repConn = getRepositoryConnection(paramPageInfo);

    // A DOWN database is queried through a remote operation. It goes through the repository
    // connection when there is one and through the local configuration otherwise. The host
    // credentials are copied into the credentials bean only after the query succeeds.
    if (localRecoveryBean.getDbStatus().equals("DOWN"))
    {
      if (repConn != null)
      {
        localRecoveryBean.setRepositoryConnection(repConn);
      }
      else
      {
        ServletContext localServletContext = paramPageInfo.getServletContext();
        ConfigManager localConfigManager = ConfigManager.getInstance(localServletContext);
        String oracleSid = localConfigManager.getProperty("oracle.sysman.eml.mntr.emdRepSID");
        String oracleHome = System.getProperty("ORACLE_HOME");
        String emdUrl = localConfigManager.getProperty("EMD_URL");
        localRecoveryBean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
      }

      // When the bean has no target type, the one stored in the session is used.
      if (localRecoveryBean.getTargetType() == null)
      {
        HttpSession localHttpSession = localHttpServletRequest.getSession(true);
        localRecoveryBean.setTargetType((String)localHttpSession.getAttribute("ConsoleTargetType"));
      }

      ArrayList localArrayList = localRecoveryBean.getDbStatusRemoteOp();
      String exitVal = (String)localArrayList.get(0);
      int errCode = Integer.parseInt(exitVal);
      String errMsg = (String)localArrayList.get(1);

      if (errCode != 0)
      {
        String title = getCommonMsgBundle(paramPageInfo).getString("ERROR");
        setRequestErrors(localHttpServletRequest, title, errMsg);

        return DBJobParams.pageNames[58];
      }

      DBHostCredsBean localDBHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(paramPageInfo);
      localDBHostCredsBean.setUserName(userName);
      localDBHostCredsBean.setSecretPassword(password);
    }

    String dbStatus = localRecoveryBean.getDbStatus();

    if (m_logger.isDebugEnabled()) {
      m_logger.debug("RecoveryController onCheckDbStatus dbStatus: " + dbStatus);
    }
    // CLOSED leads to an spfile restore and STARTED to a control file restore, both restore-only
    // and both on 54.
    if ((dbStatus.equals("CLOSED")) || (dbStatus.equals("STARTED")))
    {
      localRecoveryBean.setOperationType("restore_only");
      if (dbStatus.equals("CLOSED"))
      {
        localRecoveryBean.setObjectType("spfile");
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_spfile_page");
      }
      else
      {
        localRecoveryBean.setObjectType("controlfile");
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_controlfile_page");
      }

      // Without a repository connection the catalog checks are skipped and the status is shown as
      // info.
      if (repConn == null)
      {
        Hashtable info = new Hashtable();

        ResourceBundle commonBundle = getCommonMsgBundle(paramPageInfo);

        info.put(commonBundle.getString("DB_STATUS"), localRecoveryBean.getDbStatus());

        localHttpServletRequest.setAttribute("info", info);

        return DBJobParams.pageNames[54];
      }

      if (!localRecoveryBean.getUseRC())
      {
        if (localRecoveryBean.getFileSrc().equals("recoveryCatalog"))
        {
          setRequestWarnings(localHttpServletRequest, localRecoveryBean.getErrTitle(), localRecoveryBean.getErrMsg());
        }
        return DBJobParams.pageNames[54];
      }

      repConn = getRepositoryConnection(paramPageInfo);
      localRecoveryBean.populateDiscoveredDatabases(repConn);

      // The catalog schema must verify, and for STARTED the target must also be found in the
      // catalog. Failures are shown as errors, but the page is still 54.
      if (!localRecoveryBean.verifyRcvcatSchema(repConn))
      {
        setRequestErrors(localHttpServletRequest, localRecoveryBean.getErrTitle(), localRecoveryBean.getErrMsg());
      }
      else
      {
        if ((dbStatus.equals("STARTED")) && (!localRecoveryBean.verifyTargetInRC(repConn)))
        {
          setRequestErrors(localHttpServletRequest, localRecoveryBean.getErrTitle(), localRecoveryBean.getErrMsg());
        }
      }
      return DBJobParams.pageNames[54];
    }

    // Every other status needs a live target connection. On failure, embedded mode shows 58 with a
    // message; otherwise null is returned, and a failed login has already set a forward to the
    // login page.
    if (!refreshTargetConnection(paramPageInfo, localRecoveryBean))
    {
      if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
      {
        Hashtable errTbs = (Hashtable)localHttpServletRequest.getAttribute("errors");
        if (errTbs == null)
        {
          errTbs = new Hashtable();
          localHttpServletRequest.setAttribute("errors", errTbs);
        }
        ResourceBundle msgBd = getMsgBundle(paramPageInfo);
        errTbs.put("titleText", msgBd.getString("UNABLE_CONNECT_DB"));
        return DBJobParams.pageNames[58];
      }

      return null;
    }
    ResourceBundle commonBundle = getCommonMsgBundle(paramPageInfo);

    Hashtable info = new Hashtable();
    checkDBHealth(info, localRecoveryBean, commonBundle);

    if ((dbStatus.equals("OPEN")) && (localRecoveryBean.getAlMode().equals("ARCHIVELOG")) && (localRecoveryBean.getObjectType().equals("database")))
    {
      ResourceBundle recoveryBundle = getMsgBundle(paramPageInfo);
      info.put("titleText", commonBundle.getString("WARNING"));
      info.put("mainText", recoveryBundle.getString("SHUTDOWN_DB"));
      info.put(recoveryBundle.getString("OPERATION"), recoveryBundle.getString("BOUNCE_DB_AL_TIP"));

      localHttpServletRequest.setAttribute("warnings", info);
    }
    else
    {
      if ((localRecoveryBean.getAlMode().equals("NOARCHIVELOG")) && (localRecoveryBean.getObjectType().equals("database")) && (!localRecoveryBean.getControlfileRestored()))
      {
        ResourceBundle recoveryBundle = getMsgBundle(paramPageInfo);
        info.put("titleText", commonBundle.getString("WARNING"));
        info.put("mainText", recoveryBundle.getString("SHUTDOWN_DB"));
        info.put(recoveryBundle.getString("RESTORE_ONLY"), recoveryBundle.getString("BOUNCE_DB_NOAL_TIP"));

        localHttpServletRequest.setAttribute("warnings", info);
      }
      else
      {
        info.put("titleText", commonBundle.getString("CURRENT_DB_INFO"));

        localHttpServletRequest.setAttribute("info", info);
      }
    }

    Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_recover_object");

    // The wizard always goes on at 41, with the whole database as the object type.
    localRecoveryBean.setObjectType("database");
    return DBJobParams.pageNames[41];
  }

  /**
   * Returns true only when both connections are present and report the same nonzero DBID from
   * v$database. A DBID of 0 means it could not be read. A failed or empty repository query skips
   * the target query and gives false. A failed target query leaves targetDBID at 0, which never
   * matches.
   */
  public static boolean isSameDatabase(EMConnection conn, EMConnection repConn)
  {
    long repDBID = 0L;
    long targetDBID = 0L;

    if ((repConn == null) || (conn == null))
    {
      return false;
    }

    PreparedStatement localPreparedStatement = null;
    ResultSet localResultSet = null;
    try
    {
      localPreparedStatement = repConn.prepareStatement("SELECT dbid FROM v$database");

      localResultSet = localPreparedStatement.executeQuery();
      if (localResultSet.next())
        repDBID = localResultSet.getLong(1);
    }
    catch (SQLException e) {
      m_logger.error(e, e);
    } finally {
      JDBCUtil.close(localPreparedStatement, localResultSet);
    }
    if (repDBID != 0L)
    {
      try {
        localPreparedStatement = conn.prepareStatement("SELECT dbid FROM v$database");

        localResultSet = localPreparedStatement.executeQuery();
        if (localResultSet.next())
          targetDBID = localResultSet.getLong(1);
      }
      catch (SQLException e) {
        m_logger.error(e, e);
      } finally {
        JDBCUtil.close(localPreparedStatement, localResultSet);
      }
    }
    return (repDBID != 0L) && (repDBID == targetDBID);
  }

  /**
   * Moves from 41 to the first page for the chosen object and operation. A failed validation stays
   * on 41.
   */
  protected String onContinue(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    if (!validatePage(paramPageInfo, 41))
    {
      return DBJobParams.pageNames[41];
    }
    int pageIdx = 0;

    String objectType = localRecoveryBean.getObjectType();

    if (objectType.equals("database"))
    {
      EMConnection repConn = getRepositoryConnection(paramPageInfo);
      localRecoveryBean.setRepositoryConnection(repConn);

      String logMode = localRecoveryBean.getAlMode();

      // A NOARCHIVELOG whole-database recovery with no restored control file needs the database
      // restarted to NOMOUNT first.
      if ((logMode.equals("NOARCHIVELOG")) && (!localRecoveryBean.getControlfileRestored()))
      {
        if (!EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
        {
          // Outside embedded mode the restart runs within this request, and the target connection
          // is rebuilt afterwards.
          localRecoveryBean.bounceDbToNomount();
          if (!refreshTargetConnection(paramPageInfo, localRecoveryBean))
          {
            if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
            {
              Hashtable errTbs = (Hashtable)localHttpServletRequest.getAttribute("errors");
              if (errTbs == null)
              {
                errTbs = new Hashtable();
                localHttpServletRequest.setAttribute("errors", errTbs);
              }
              ResourceBundle msgBd = getMsgBundle(paramPageInfo);
              errTbs.put("titleText", msgBd.getString("UNABLE_CONNECT_DB"));
              return DBJobParams.pageNames[58];
            }

            // Reconnecting failed, so the status is read remotely. CLOSED leads to an spfile
            // restore and anything else to a control file restore, both on 54.
            ArrayList localArrayList = localRecoveryBean.getDbStatusRemoteOp();

            String exitVal = (String)localArrayList.get(0);
            int errCode = Integer.parseInt(exitVal);
            String errMsg = (String)localArrayList.get(1);

            if (errCode != 0)
            {
              String title = getCommonMsgBundle(paramPageInfo).getString("ERROR");
              setRequestErrors(localHttpServletRequest, title, errMsg);
              return DBJobParams.pageNames[41];
            }

            String dbStatus = localRecoveryBean.getDbStatus();

            localRecoveryBean.setOperationType("restore_only");
            if (dbStatus.equals("CLOSED"))
            {
              localRecoveryBean.setObjectType("spfile");
              Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_spfile_page");
            }
            else
            {
              localRecoveryBean.setObjectType("controlfile");
              Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_controlfile_page");
            }

            pageIdx = 54;
            setPageNameIndex(paramPageInfo, pageIdx);
            return DBJobParams.pageNames[pageIdx];
          }

          ResourceBundle commonBundle = getCommonMsgBundle(paramPageInfo);
          Hashtable localHashtable = new Hashtable();

          checkDBHealth(localHashtable, localRecoveryBean, commonBundle);

          localHashtable.put("titleText", commonBundle.getString("CURRENT_DB_INFO"));

          localHttpServletRequest.setAttribute("info", localHashtable);

          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_controlfile_page");

          pageIdx = 54;
          setPageNameIndex(paramPageInfo, pageIdx);
          return DBJobParams.pageNames[pageIdx];
        }

        // In embedded mode the restart runs on a background thread while the user sees a waiting
        // page. The thread closes the repository connection when it is done, so it is given a
        // private connection rather than the one this request uses.
        localRecoveryBean.setRepositoryConnection(getPrivateRepConnection(paramPageInfo));

        Thread localThread = new Thread(new BounceDBProcessThread(localRecoveryBean, false));
        localThread.start();
        String webBounceWarningMsg = "";
        webBounceWarningMsg = getCommonMsgBundle(paramPageInfo).getString("BOUNCE_DB_DBCONTROL");
        localHttpServletRequest.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
        localHttpServletRequest.setAttribute("currentOperationHeader", getMsgBundle(paramPageInfo).getString("RECOVERY_WIZARD"));
        localHttpServletRequest.setAttribute("refreshUrl", getCancelURL(paramPageInfo));
        return "/database/instance/changeState/webBounceWarningPage";
      }

      // In embedded mode an OPEN ARCHIVELOG database is restarted to MOUNT the same way, on a
      // background thread.
      if ((localRecoveryBean.getDbStatus().equals("OPEN")) && (localRecoveryBean.getAlMode().equals("ARCHIVELOG")))
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
        {
          localRecoveryBean.setRepositoryConnection(getPrivateRepConnection(paramPageInfo));

          Thread localThread = new Thread(new BounceDBProcessThread(localRecoveryBean, true));
          localThread.start();
          String webBounceWarningMsg = "";
          webBounceWarningMsg = getCommonMsgBundle(paramPageInfo).getString("BOUNCE_DB_DBCONTROL");
          localHttpServletRequest.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
          localHttpServletRequest.setAttribute("currentOperationHeader", getMsgBundle(paramPageInfo).getString("RECOVERY_WIZARD"));
          localHttpServletRequest.setAttribute("refreshUrl", getCancelURL(paramPageInfo));
          return "/database/instance/changeState/webBounceWarningPage";
        }
      }
      // Restore-only goes to 49 in ARCHIVELOG mode and to 46 otherwise. Every other operation goes
      // to 45.
      if (localRecoveryBean.getOperationType().equals("restore_only"))
      {
        if (localRecoveryBean.getAlMode().equals("ARCHIVELOG"))
        {
          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_backup_page");

          pageIdx = 49;
        }
        else
        {
          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_rename_page");

          pageIdx = 46;
        }
      }else {
        // The flashback range is set up only for restore_recover with flashback on and no restored
        // control file.
        if ((localRecoveryBean.getOperationType().equals("restore_recover")) && (localRecoveryBean.getFlashbackOn()) && (!localRecoveryBean.getControlfileRestored()))
        {
          localRecoveryBean.initializeFlashbackRange();
        }

        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_database_pointintime_page");

        pageIdx = 45;
      }

    }
    else if (objectType.equals("datafiles"))
    {
      if (localRecoveryBean.getOperationType().equals("bmr"))
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_block_recovery_page");

        pageIdx = 51;
      }
      else
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_datafiles_page");

        pageIdx = 48;
        populateDatafilesDataSourceBean(paramPageInfo, true);
      }
    }
    else if (objectType.equals("tablespaces"))
    {
      // OPEN status, restore_recover, isTSPITRSupported false and 10g or later together start at
      // 44. Every other tablespace case lists tablespaces on 47.
      if ((localRecoveryBean.getDbStatus().equals("OPEN")) && (localRecoveryBean.getOperationType().equals("restore_recover")) && (!localRecoveryBean.isTSPITRSupported()) && (localRecoveryBean.isDB10orHigher()))
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");

        pageIdx = 44;
      }
      else
      {
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_tablespaces_page");

        pageIdx = 47;
        populateTablespacesDataSourceBean(paramPageInfo, true, "Recovery");
      }
    }
    else if (objectType.equals("archivelogs"))
    {
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_range_page");

      pageIdx = 50;
    }
    else if ((localRecoveryBean.getOperationType().equals("flashback_table")) && (!FlashbackBean.hasFlashbackPriv(localRecoveryBean.getTargetConnection())))
    {
      ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), localHttpServletRequest);

      String privilegeError = rb.getString("INSUFFICIENT_PRIVILEGE");

      FlashbackController.setError(privilegeError, paramPageInfo);

      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_object_page");

      pageIdx = 41;
    }
    else
    {
      pageIdx = selectObjectType(paramPageInfo, "tables");
    }

    setPageNameIndex(paramPageInfo, pageIdx);

    return DBJobParams.pageNames[pageIdx];
  }

  /**
   * Clears the page sequence and the back history so that Previous cannot lead into the abandoned
   * path.
   */
  protected String onRestart(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    resetPageSequence(paramPageInfo);

    clearPrevPageIndices(paramPageInfo);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_object_page");

    int firstPageNameIdx = 41;

    setPageNameIndex(paramPageInfo, firstPageNameIdx);

    return DBJobParams.pageNames[firstPageNameIdx];
  }

  /**
   * Shows the dependency result on 43. checkDependency writes any errors into the table that
   * onSubmitForm returned.
   */
  protected String onCheckDependency(PageInfo paramPageInfo)
  {
    Hashtable localHashtable = onSubmitForm(paramPageInfo);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    if (checkDependency(paramPageInfo, localHashtable))
    {
      ResourceBundle localResourceBundle = getMsgBundle(paramPageInfo);

      String title = localResourceBundle.getString("RECOVERY_SET_SUCCESS");

      setRequestInfo(localHttpServletRequest, title, "");
    }

    Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");

    return DBJobParams.pageNames[43];
  }

  /**
   * For CLOSED and STARTED the script is cleared and 54 is shown again. Otherwise the bean reverts
   * its script and 60 is shown.
   */
  protected String onRevertScript(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    String dbStatus = localRecoveryBean.getDbStatus();

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    if (dbStatus.equals("CLOSED"))
    {
      localRecoveryBean.setRmanScript("");
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_spfile_page");
      return DBJobParams.pageNames[54];
    }if (dbStatus.equals("STARTED"))
    {
      localRecoveryBean.setRmanScript("");
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_controlfile_page");
      return DBJobParams.pageNames[54];
    }

    localRecoveryBean.revertRmanScript();

    Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_review_page");

    int pageNameIdx = 60;

    setPageNameIndex(paramPageInfo, pageNameIdx);

    return DBJobParams.pageNames[pageNameIdx];
  }

  /**
   * Index 47 fills the list with the "Recovery" filter and any other index with "tspitr", with
   * showSelected false, for the list shown on 42.
   */
  protected String onAddTablespaces(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    int currPageNameIdx = getPageNameIndex(paramPageInfo);
    if (currPageNameIdx == 47)
      populateTablespacesDataSourceBean(paramPageInfo, false, "Recovery");
    else {
      populateTablespacesDataSourceBean(paramPageInfo, false, "tspitr");
    }
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_available_tablespaces_page");

    return DBJobParams.pageNames[42];
  }

  /**
   * Marks the checked rows not selected, then refills the list with showSelected true and stays on
   * the current page.
   */
  protected String onRemoveTablespaces(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    int currPageNameIdx = getPageNameIndex(paramPageInfo);

    TablespacesDS localTablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(paramPageInfo);

    localTablespacesDS.setSelectedTablespaces(false);
    if (currPageNameIdx == 47)
      populateTablespacesDataSourceBean(paramPageInfo, true, "Recovery");
    else {
      populateTablespacesDataSourceBean(paramPageInfo, true, "tspitr");
    }

    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Marks the checked rows selected, then refills the list for the page it came from, using the
   * filter that matches 47 or not.
   */
  protected String onSelectTablespaces(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    TablespacesDS localTablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(paramPageInfo);

    localTablespacesDS.setSelectedTablespaces(true);

    int currPageNameIdx = getPageNameIndex(paramPageInfo);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    if (currPageNameIdx == 47)
    {
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_tablespaces_page");

      populateTablespacesDataSourceBean(paramPageInfo, true, "Recovery");
    }
    else
    {
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");

      populateTablespacesDataSourceBean(paramPageInfo, true, "tspitr");
    }

    return DBJobParams.pageNames[currPageNameIdx];
  }

  protected String onAddDatafiles(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    populateDatafilesDataSourceBean(paramPageInfo, false);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_available_datafiles_page");

    return DBJobParams.pageNames[64];
  }

  protected String onRemoveDatafiles(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    DatafilesDS localDatafilesDS = (DatafilesDS)getDatafilesDataSourceBean(paramPageInfo);

    localDatafilesDS.setSelectedDatafiles(false);

    populateDatafilesDataSourceBean(paramPageInfo, true);

    int currPageNameIdx = getPageNameIndex(paramPageInfo);

    return DBJobParams.pageNames[currPageNameIdx];
  }

  protected String onSelectDatafiles(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    DatafilesDS localDatafilesDS = (DatafilesDS)getDatafilesDataSourceBean(paramPageInfo);

    localDatafilesDS.setSelectedDatafiles(true);

    populateDatafilesDataSourceBean(paramPageInfo, true);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_datafiles_page");

    int currPageNameIdx = getPageNameIndex(paramPageInfo);

    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Any index other than 47 and 43 is taken to be the datafile list.
   */
  protected String onCancelSelect(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    int currPageNameIdx = getPageNameIndex(paramPageInfo);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    if (currPageNameIdx == 47)
    {
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_tablespaces_page");

      populateTablespacesDataSourceBean(paramPageInfo, true, "Recovery");
    }
    else if (currPageNameIdx == 43)
    {
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");

      populateTablespacesDataSourceBean(paramPageInfo, true, "tspitr");
    }
    else
    {
      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_datafiles_page");

      populateDatafilesDataSourceBean(paramPageInfo, true);
    }

    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Restores the spfile as SYSDBA, then starts the database to MOUNT. Exit codes 0 and 1 from the
   * restore count as success.
   */
  protected String onRestoreSpfile(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    localRecoveryBean.setTargetRole("SYSDBA");
    EMConnection localEMConnection = getRepositoryConnection(paramPageInfo);

    if (localEMConnection != null)
    {
      localRecoveryBean.setRepositoryConnection(localEMConnection);
    }
    else {
      ServletContext localServletContext = paramPageInfo.getServletContext();
      ConfigManager localConfigManager = ConfigManager.getInstance(localServletContext);
      String oracleSid = localConfigManager.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      String oracleHome = System.getProperty("ORACLE_HOME");
      String emdUrl = localConfigManager.getProperty("EMD_URL");
      localRecoveryBean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
    }

    ArrayList localArrayList = localRecoveryBean.restoreSpfile();
    String exitVal = (String)localArrayList.get(0);
    String errMsg = (String)localArrayList.get(1);

    int errCode = Integer.parseInt(exitVal);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    ResourceBundle recoveryBundle = getMsgBundle(paramPageInfo);

    if ((errCode == 0) || (errCode == 1))
    {
      ResourceBundle commonBundle = getCommonMsgBundle(paramPageInfo);
      Hashtable localHashtable = new Hashtable();
      localHashtable.put("titleText", recoveryBundle.getString("RESTORE_SPFILE_SUCCESS"));

      // From here errCode holds the exit code of the mount step, not the restore. 0 means the
      // database started, and 1 is handled as the database stopping at STARTED. Anything else
      // fails with the spfile restore message.
      localArrayList = localRecoveryBean.startDbToMount();
      exitVal = (String)localArrayList.get(0);
      errCode = Integer.parseInt(exitVal);

      if (errCode == 0)
      {
        if (!refreshTargetConnection(paramPageInfo, localRecoveryBean))
        {
          if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
          {
            Hashtable errTbs = (Hashtable)localHttpServletRequest.getAttribute("errors");
            if (errTbs == null)
            {
              errTbs = new Hashtable();
              localHttpServletRequest.setAttribute("errors", errTbs);
            }
            ResourceBundle msgBd = getMsgBundle(paramPageInfo);
            errTbs.put("titleText", msgBd.getString("UNABLE_CONNECT_DB"));
            return DBJobParams.pageNames[58];
          }

          return null;
        }
        localRecoveryBean.setRmanScript("");

        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("RecoveryController onRestoreSpfile dbStatus: " + localRecoveryBean.getDbStatus());

          m_logger.debug("RecoveryController onRestoreSpfile log mode: " + localRecoveryBean.getAlMode());
        }

        // A database still at STARTED after the mount step goes on to a control file restore.
        if (localRecoveryBean.getDbStatus().equals("STARTED"))
        {
          localRecoveryBean.setObjectType("controlfile");

          localHttpServletRequest.setAttribute("info", localHashtable);

          Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_controlfile_page");

          return DBJobParams.pageNames[54];
        }
        checkDBHealth(localHashtable, localRecoveryBean, commonBundle);

        localRecoveryBean.setObjectType("database");

        localHttpServletRequest.setAttribute("info", localHashtable);

        // Only ARCHIVELOG databases switch to restore_recover; others keep their operation type.
        if (localRecoveryBean.getAlMode().equals("ARCHIVELOG"))
          localRecoveryBean.setOperationType("restore_recover");
        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_recover_object");

        localRecoveryBean.setObjectType("database");
        return DBJobParams.pageNames[41];
      }

      if (errCode == 1)
      {
        localHttpServletRequest.setAttribute("info", localHashtable);

        localRecoveryBean.setRmanScript("");
        localRecoveryBean.setObjectType("controlfile");
        // The status is set here, since no connection was made to read it.
        localRecoveryBean.setDbStatus("STARTED");

        Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_controlfile_page");

        return DBJobParams.pageNames[54];
      }

      String title = recoveryBundle.getString("SPFILE_RESTORE_FAIL_MSG");

      setRequestErrors(localHttpServletRequest, title, errMsg);
      localRecoveryBean.setRmanScript("");

      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_spfile_page");

      return DBJobParams.pageNames[54];
    }

    String title = recoveryBundle.getString("RESTORE_SPFILE_ERROR");

    setRequestErrors(localHttpServletRequest, title, errMsg);

    localRecoveryBean.setRmanScript("");
    Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_restore_spfile_page");

    return DBJobParams.pageNames[54];
  }

  /**
   * Restores the control file as SYSDBA and reconnects. ARCHIVELOG databases then go on with
   * restore_recover and others with restore_only, starting again at 41.
   */
  protected String onRestoreControlfile(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    localRecoveryBean.setTargetRole("SYSDBA");
    EMConnection localEMConnection = getRepositoryConnection(paramPageInfo);

    if (localEMConnection != null)
    {
      localRecoveryBean.setRepositoryConnection(localEMConnection);
    }
    else {
      ServletContext localServletContext = paramPageInfo.getServletContext();
      ConfigManager localConfigManager = ConfigManager.getInstance(localServletContext);
      String oracleSid = localConfigManager.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      String oracleHome = System.getProperty("ORACLE_HOME");
      String emdUrl = localConfigManager.getProperty("EMD_URL");
      localRecoveryBean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
    }

    ArrayList localArrayList = localRecoveryBean.restoreControlfile();
    String exitVal = (String)localArrayList.get(0);
    String errMsg = (String)localArrayList.get(1);

    int errCode = Integer.parseInt(exitVal);

    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    ResourceBundle recoveryBundle = getMsgBundle(paramPageInfo);

    if ((errCode == 0) || (errCode == 1))
    {
      if (!refreshTargetConnection(paramPageInfo, localRecoveryBean))
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
        {
          Hashtable errTbs = (Hashtable)localHttpServletRequest.getAttribute("errors");
          if (errTbs == null)
          {
            errTbs = new Hashtable();
            localHttpServletRequest.setAttribute("errors", errTbs);
          }
          ResourceBundle errBundle = getMsgBundle(paramPageInfo);
          errTbs.put("titleText", errBundle.getString("UNABLE_CONNECT_DB"));
          return DBJobParams.pageNames[58];
        }

        return null;
      }

      if (m_logger.isDebugEnabled())
      {
        m_logger.info("RecoveryController onRestoreControlfile dbStatus: " + localRecoveryBean.getDbStatus());

        m_logger.info("RecoveryController onRestoreControlfile log mode: " + localRecoveryBean.getAlMode());
      }

      localRecoveryBean.setRmanScript("");

      ResourceBundle commonBundle = getCommonMsgBundle(paramPageInfo);
      Hashtable localHashtable = new Hashtable();

      if (localRecoveryBean.getAlMode().equals("ARCHIVELOG"))
      {
        localHashtable.put("titleText", recoveryBundle.getString("RESTORE_CONTROLFILE_SUCCESS_AL"));

        localRecoveryBean.setOperationType("restore_recover");
      }
      else
      {
        localHashtable.put("titleText", recoveryBundle.getString("RESTORE_CONTROLFILE_SUCCESS_NOAL"));

        localRecoveryBean.setOperationType("restore_only");
      }

      checkDBHealth(localHashtable, localRecoveryBean, commonBundle);

      localHttpServletRequest.setAttribute("info", localHashtable);

      Help.setHelpTopic(localHttpServletRequest, "oembkup_cs_recovery_wizard_object_page");

      localRecoveryBean.setObjectType("database");
      return DBJobParams.pageNames[41];
    }

    String title = recoveryBundle.getString("RESTORE_CONTROLFILE_ERROR");
    setRequestErrors(localHttpServletRequest, title, errMsg);
    localRecoveryBean.setRmanScript("");
    return DBJobParams.pageNames[54];
  }

  /**
   * The catalog settings are saved so onCancelRC can bring them back. Discovered databases are
   * loaded only while the catalog is not yet in use.
   */
  protected String onEditRC(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
    localRecoveryBean.saveOrigRCInfo();

    if (!localRecoveryBean.getUseRC())
    {
      EMConnection localEMConnection = getRepositoryConnection(paramPageInfo);
      localRecoveryBean.populateDiscoveredDatabases(localEMConnection);
    }

    return DBJobParams.pageNames[65];
  }

  protected String onCancelRC(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
    localRecoveryBean.revertToOrigRCInfo();

    return DBJobParams.pageNames[54];
  }

  /**
   * The catalog is marked in use only after its schema verifies. Otherwise 65 is shown again with
   * the error.
   */
  protected String onSaveRC(PageInfo paramPageInfo)
  {
    onSubmitForm(paramPageInfo);

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    EMConnection localEMConnection = getRepositoryConnection(paramPageInfo);

    if (!localRecoveryBean.verifyRcvcatSchema(localEMConnection))
    {
      HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

      setRequestErrors(localHttpServletRequest, localRecoveryBean.getErrTitle(), localRecoveryBean.getErrMsg());

      return DBJobParams.pageNames[65];
    }

    localRecoveryBean.setUseRC(true);

    return DBJobParams.pageNames[54];
  }

  /**
   * Adds health items to info, keyed by localized labels, with the values as text. Zero counts are
   * left out. The corrupted-datafile count is read only on 9.2 or later, and the control file type
   * is listed only for BACKUP, CREATED and STANDBY. Log mode and status are always added.
   */
  private void checkDBHealth(Hashtable info, RecoveryBean paramRecoveryBean, ResourceBundle commonBundle)
  {
    int num = 0;

    if (paramRecoveryBean.isDB92orHigher())
    {
      num = paramRecoveryBean.getNumDFCorrupted();
      if (num > 0)
        info.put(commonBundle.getString("NUM_DF_CORRUPTED"), new StringBuffer().append("").append(num).toString());
    }
    String cfType = paramRecoveryBean.getControlfileType();

    if (cfType.equals("BACKUP"))
    {
      info.put(commonBundle.getString("CF_TYPE"), commonBundle.getString("BACKUP_CF"));
    }
    else if (cfType.equals("CREATED"))
    {
      info.put(commonBundle.getString("CF_TYPE"), commonBundle.getString("CREATED_CF"));
    }
    else if (cfType.equals("STANDBY"))
    {
      info.put(commonBundle.getString("CF_TYPE"), commonBundle.getString("STANDBY_CF"));
    }

    if (paramRecoveryBean.getOngoingBackups())
    {
      info.put(commonBundle.getString("ONGOING_BACKUPS"), commonBundle.getString("ONGOING_BACKUP_WARNING"));
    }

    num = paramRecoveryBean.getNumOfflineTS();
    if (num > 0)
    {
      info.put(commonBundle.getString("OFFLINE_TS"), new StringBuffer().append("").append(num).toString());
    }

    num = paramRecoveryBean.getNumDFNeedRecovery();
    if (num > 0)
      info.put(commonBundle.getString("NUM_DF_NEED_RECOVERY"), new StringBuffer().append("").append(num).toString());

    info.put(commonBundle.getString("ARCHIVELOG_MODE"), paramRecoveryBean.getAlMode());

    info.put(commonBundle.getString("DB_STATUS"), paramRecoveryBean.getDbStatus());
  }

  /**
   * In embedded mode with the database not OPEN, the links depend on the configuration, and the
   * RAC property must be exactly "TRUE". Otherwise the links follow where the wizard was launched
   * from.
   */
  public Link[] getNavigatorPath(PageInfo paramPageInfo)
  {
    Vector localVector = new Vector();
    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    if ((EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
        && (!localRecoveryBean.getDbStatus().equals("OPEN")))
    {
      ConfigManager cm = ConfigManager.getInstance(paramPageInfo.getServletContext());
      String isRac = cm.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
      if ((isRac != null) && (isRac.equals("TRUE")))
        RacLinkFactory.addCompositeLinks(paramPageInfo, localVector, 4);
      else
      {
        Link myLink = new Link();
        myLink.setName(paramPageInfo.getPath());
        DBJobObjectLinkFactory.addTargetLinks(paramPageInfo.getServletContext(), paramPageInfo.getServletRequest(), myLink, localVector);
      }
    }
    else
    {
      // Check to see what we need to do with links
      if (RacLinkFactory.isLaunchedFromRac(paramPageInfo))
        RacLinkFactory.addRACTargetLinks(paramPageInfo, localVector, 4);
      else if (RacLinkFactory.isLaunchedFromRacInstance(paramPageInfo))
        RacLinkFactory.addCompositeLinks(paramPageInfo, localVector, 4);
      else
      {
        // Not launched from RAC
        Link myLink = new Link();
        myLink.setName(paramPageInfo.getPath());
        DBJobObjectLinkFactory.addTargetLinks(paramPageInfo.getServletContext(),
                                              paramPageInfo.getServletRequest(),
                                              myLink, localVector);
      }
    }
    Link [] path = new Link[localVector.size()];
    localVector.copyInto(path);
    return path;
  }

  private ResourceBundle getMsgBundle(PageInfo paramPageInfo)
  {
    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
    ResourceBundle localResourceBundle = localRecoveryBean.getMsgBundle();

    return localResourceBundle;
  }

  private ResourceBundle getCommonMsgBundle(PageInfo paramPageInfo)
  {
    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
    ResourceBundle localResourceBundle = localRecoveryBean.getCommonMsgBundle();

    return localResourceBundle;
  }

  protected String getPageHeader(PageInfo paramPageInfo)
  {
    ResourceBundle localResourceBundle = getMsgBundle(paramPageInfo);
    return localResourceBundle.getString("RECOVERY_WIZARD");
  }

  /**
   * The errors table, with its title and text, is put on the request before any check runs. Each
   * failed check adds its entry to that table and returns false, leaving it on the request. Only a
   * page that passes removes it again, since setAttribute with null removes the attribute.
   */
  protected boolean validatePage(PageInfo paramPageInfo, int pageNameIdx)
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);

    ResourceBundle commonBundle = getCommonMsgBundle(paramPageInfo);

    ResourceBundle recoveryBundle = getMsgBundle(paramPageInfo);

    Hashtable errors = new Hashtable();
    errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
    errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
    localHttpServletRequest.setAttribute("errors", errors);

    boolean valid = true;

    if (pageNameIdx == 41)
    {
      // The tables object type is not checked here.
      if (!localRecoveryBean.getObjectType().equals("tables"))
      {
        // Whole-database recovery in NOARCHIVELOG mode without a restored control file needs the
        // SYSDBA role, except in embedded mode.
        if ((localRecoveryBean.getObjectType().equals("database")) && (localRecoveryBean.getAlMode().equals("NOARCHIVELOG")) && (!localRecoveryBean.getControlfileRestored()) && (!localRecoveryBean.getTargetRole().toUpperCase().equals("SYSDBA")))
        {
          if (!EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
          {
            errors.put(commonBundle.getString("ERROR"), commonBundle.getString("SYSDBA_REQUIRED"));

            return false;
          }
        }

        DBHostCredsBean localDBHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(paramPageInfo);
        if (localDBHostCredsBean != null)
        {
          String error = localDBHostCredsBean.validateCreds(paramPageInfo);
          // The DBA check runs only when the credentials are valid and the target connection is
          // not already sysdba.
          if ((error == null) && (!localRecoveryBean.getTargetConnection().getConnectingRole().equals("sysdba")))
            error = localDBHostCredsBean.verifyIsDBA();
          if (error != null)
          {
            errors.put(commonBundle.getString("ERROR"), error);
            return false;
          }
          // Credentials are saved only after both checks pass.
          localDBHostCredsBean.saveCreds(paramPageInfo);
        }

        if (localRecoveryBean.getObjectType().equals("database"))
        {
          EMConnection repConn = getRepositoryConnection(paramPageInfo);
          // Outside embedded mode, whole-database recovery is refused when the target is the
          // repository database itself.
          if (!EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
          {
            if (isSameDatabase(getEMConnection(paramPageInfo), repConn))
            {
              errors.put(localRecoveryBean.getTargetName(), recoveryBundle.getString("REP_WHOLEDB_RESTORE_MSG"));

              return false;
            }
          }
        }
      }
    }
    else if (pageNameIdx == 47)
    {
      TablespacesDS localTablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(paramPageInfo);

      if (localTablespacesDS.getRowCount() == 0)
      {
        String error = commonBundle.getString("NO_TABLESPACE_ERROR");

        errors.put(recoveryBundle.getString("TABLESPACES"), error);

        return false;
      }
    }
    else if (pageNameIdx == 48)
    {
      DatafilesDS localDatafilesDS = (DatafilesDS)getDatafilesDataSourceBean(paramPageInfo);

      if (localDatafilesDS.getRowCount() == 0)
      {
        String error = commonBundle.getString("NO_DATAFILE_ERROR");

        errors.put(recoveryBundle.getString("DATAFILES"), error);

        return false;
      }
    }
    else if (pageNameIdx == 43)
    {
      if (localRecoveryBean.getAuxLocation().length() == 0)
      {
        String error = recoveryBundle.getString("AUXILIARY_REQUIRED");

        errors.put(recoveryBundle.getString("AUXILIARY_LOCATION"), error);

        return false;
      }

      if (!checkDependency(paramPageInfo, errors)) {
        return false;
      }

    }
    else if (pageNameIdx == 46)
    {
      if ((localRecoveryBean.getRenameType().equals("COMMON")) && (localRecoveryBean.getCommonDir().length() == 0))
      {
        String error = recoveryBundle.getString("RENAME_COMMON_DIR_ERROR");

        errors.put(recoveryBundle.getString("RENAME_COMMON_DIR"), error);

        return false;
      }
    }
    else if (pageNameIdx == 51)
    {
      // For a corruption list, the database is first validated when the user asked for it and a
      // repository connection exists; exit codes 0 and 1 count as success. Whether or not
      // validation ran, zero corrupted blocks fail the page.
      if (localRecoveryBean.getBmrType().equals("corruption_list"))
      {
        EMConnection repConn = getRepositoryConnection(paramPageInfo);

        if ((repConn != null) && (localRecoveryBean.getValidateDatabase()))
        {
          localRecoveryBean.setRepositoryConnection(repConn);

          ArrayList localArrayList = localRecoveryBean.validateDatabase();

          String exitVal = (String)localArrayList.get(0);
          String errMsg = (String)localArrayList.get(1);

          int errCode = Integer.parseInt(exitVal);

          if ((errCode != 0) && (errCode != 1))
          {
            errors.put(recoveryBundle.getString("VALIDATE_DATABASE"), errMsg);

            return false;
          }
          localRecoveryBean.initializeBlockCorruptions();
        }

        int numCorrupted = localRecoveryBean.getNumDFCorrupted();
        if (numCorrupted == 0)
        {
          errors.put(recoveryBundle.getString("CORRUPTION_LIST"), recoveryBundle.getString("NO_CORRUPTED_BLOCKS"));

          return false;
        }

      }

    }
    else if (pageNameIdx == 52)
    {
      int numCorrupted = localRecoveryBean.getNumDFCorrupted();
      if (numCorrupted == 0)
      {
        errors.put(recoveryBundle.getString("CORRUPTED_BLOCKS"), recoveryBundle.getString("NO_CORRUPTED_BLOCKS_SPECIFIED"));

        return false;
      }
    }
    else if (pageNameIdx == 53)
    {
      int numCorrupted = localRecoveryBean.getNumTSCorrupted();
      if (numCorrupted == 0)
      {
        errors.put(recoveryBundle.getString("CORRUPTED_BLOCKS"), recoveryBundle.getString("NO_CORRUPTED_BLOCKS_SPECIFIED"));

        return false;
      }
    }

    localHttpServletRequest.setAttribute("errors", null);

    return true;
  }

  /**
   * Fails when no tablespaces are chosen or when the bean reports TSPITR dependency errors. The
   * errors are added to the given table.
   */
  private boolean checkDependency(PageInfo paramPageInfo, Hashtable errors)
  {
    paramPageInfo.getServletRequest();

    ResourceBundle localResourceBundle = getCommonMsgBundle(paramPageInfo);

    TablespacesDS localTablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(paramPageInfo);

    if (localTablespacesDS.getRowCount() == 0)
    {
      String error = localResourceBundle.getString("NO_TABLESPACE_ERROR");

      errors.put("Tablespaces", error);

      return false;
    }

    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
    localRecoveryBean.checkTSPITRDependency();

    if (localRecoveryBean.getValidationErrors().size() > 0)
    {
      getMsgBundle(paramPageInfo);

      // the validation errors come as key/message pairs
      Vector localVector = localRecoveryBean.getValidationErrors();
      // Element i is the key and i + 1 the message, so the vector must have an even size. With 4
      // elements, keys come from 0 and 2.
      for (int i = 0; i < localVector.size(); i += 2)
        errors.put((String)localVector.elementAt(i), (String)localVector.elementAt(i + 1));
      return false;
    }
    return true;
  }

  /**
   * Replaces any errors table already on the request.
   */
  private void setRequestErrors(HttpServletRequest paramHttpServletRequest, String title, String error)
  {
    Hashtable localHashtable = new Hashtable();
    localHashtable.put("titleText", title);
    localHashtable.put("mainText", error);
    paramHttpServletRequest.setAttribute("errors", localHashtable);
  }

  private void setRequestInfo(HttpServletRequest paramHttpServletRequest, String title, String msg)
  {
    Hashtable localHashtable = new Hashtable();
    localHashtable.put("titleText", title);
    localHashtable.put("mainText", msg);
    paramHttpServletRequest.setAttribute("info", localHashtable);
  }

  private void setRequestWarnings(HttpServletRequest paramHttpServletRequest, String title, String warning)
  {
    Hashtable localHashtable = new Hashtable();
    localHashtable.put("titleText", title);
    localHashtable.put("mainText", warning);
    paramHttpServletRequest.setAttribute("warnings", localHashtable);
  }

  /**
   * Makes sure the bean has a live target connection. When none is cached, it logs in as SYSDBA
   * with the target credentials from the bean; in embedded mode the login goes to the repository
   * database address from the configuration. Returns false when the login or the refresh fails,
   * with the errors on the request.
   */
  private boolean refreshTargetConnection(PageInfo paramPageInfo, RecoveryBean paramRecoveryBean)
  {
    LoginBean localLoginBean = null;
    EMConnection localEMConnection = getEMConnection(paramPageInfo);

    if (localEMConnection == null)
    {
      localLoginBean = (LoginBean)LoginController.getLoginBean(paramPageInfo);
      localLoginBean.setUserName(paramRecoveryBean.getTargetUserName());
      localLoginBean.setPassword(paramRecoveryBean.getTargetPassword());
      localLoginBean.setRole("SYSDBA");

      Hashtable localHashtable = new Hashtable();

      if (EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
      {
        ConfigManager cm = ConfigManager.getInstance(paramPageInfo.getServletContext());
        String descriptor = cm.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
        String serverName = cm.getProperty("oracle.sysman.eml.mntr.emdRepServer");
        String port = cm.getProperty("oracle.sysman.eml.mntr.emdRepPort");
        String sidName = cm.getProperty("oracle.sysman.eml.mntr.emdRepSID");

        if ((descriptor != null) && !descriptor.equals(""))
        {
          localLoginBean.getMetaConnection().setDescriptor(descriptor);
        }

        localLoginBean.getMetaConnection().addAddressList(serverName, port, sidName);
      }

      // Saving preferred credentials is turned off for this login only. Afterwards it is set back
      // to true, whatever it was before.
      localLoginBean.setSavePrefCreds(false);
      localEMConnection = localLoginBean.login(localHashtable, paramPageInfo);
      localLoginBean.setSavePrefCreds(true);

      // A failed login leaves its messages in localHashtable, which becomes the request's errors
      // table.
      if (localEMConnection == null)
      {
        paramPageInfo.getServletRequest().setAttribute("errors", localHashtable);
        if (!EMServletUtil.isEmbeddedDBConsoleMode(paramPageInfo.getServletContext()))
          redirectToDBLoggedIn(paramPageInfo);

        return false;
      }

      String targetName = paramRecoveryBean.getTargetName();
      HttpSession localHttpSession = paramPageInfo.getServletRequest().getSession(true);
      // Stored under EMCONNECTION_ATTR plus the target name, or under EMCONNECTION_ATTR alone when
      // the bean has no target name.
      if (targetName != null)
      {
        localHttpSession.setAttribute(EMCONNECTION_ATTR + targetName, localEMConnection);
      }
      else {
        localHttpSession.setAttribute(EMCONNECTION_ATTR, localEMConnection);
      }
    }

    paramRecoveryBean.setTargetConnection(localEMConnection);
    try {
      paramRecoveryBean.refreshTargetConnection();
    } catch (SQLException localSQLException) {
      m_logger.error("RecoverObject.refreshTargetConnection() SQLException: " + localSQLException);

      Hashtable errors = new Hashtable();
      ResourceBundle localResourceBundle = getMsgBundle(paramPageInfo);
      errors.put("mainText", new StringBuffer().append(localResourceBundle.getString("CONN_REFRESH_FAIL_MSG")).append(localSQLException.toString()).toString());

      HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();
      localHttpServletRequest.setAttribute("errors", errors);

      return false;
    }

    return true;
  }

  /**
   * After login the user comes back to the start event for this target. Cancel goes to the RAC
   * site map for rac_database targets and to the instance site map otherwise.
   */
  protected void redirectToDBLoggedIn(PageInfo paramPageInfo)
  {
    HttpServletRequest localHttpServletRequest = paramPageInfo.getServletRequest();
    HttpSession localHttpSession = localHttpServletRequest.getSession(true);
    RecoveryBean localRecoveryBean = (RecoveryBean)getBean(paramPageInfo);
    String target = localRecoveryBean.getTargetName();
    String type = localRecoveryBean.getTargetType();
    String refererUrl = localHttpServletRequest.getRequestURI();
    refererUrl = new StringBuffer().append(refererUrl).append("?event=start").append("&target=").append(target).append("&type=").append(type).toString();

    setPostLoginRedirect(paramPageInfo, refererUrl);
    String cancelURL;
    if ((type != null) && (type.equals("rac_database")))
      cancelURL = new StringBuffer().append(localHttpServletRequest.getContextPath()).append("/console/rac/racSitemap").append("?event=doLoad").append("&target=").append(target).append("&type=").append(type).append("&pageNum=4").toString();
    else
      cancelURL = new StringBuffer().append(localHttpServletRequest.getContextPath()).append("/console/database/instance/sitemap").append("?event=doLoad").append("&target=").append(target).append("&type=").append(type).append("&pageNum=4").toString();
    localHttpSession.setAttribute("cancelURL", cancelURL);
    String loginURL = new StringBuffer().append(localHttpServletRequest.getContextPath()).append("/console/database/login?").append("&target=").append(target).append("&type=").append(type).toString();
    setPageForward(paramPageInfo, new PageForward(loginURL, true));
  }

  /**
   * m_logger and EMCONNECTION_ATTR are set once, when the class loads.
   */
  static
  {
    m_logger = Category.getInstance("em.jobs");

    EMCONNECTION_ATTR = EMConnection.class.getName();
  }

  /**
   * Restarts the database away from the request thread: to MOUNT when bounceToMount is true and to
   * NOMOUNT otherwise. It then closes the bean's repository connection.
   */
  private class BounceDBProcessThread
    implements Runnable
  {
    RecoveryBean m_recBean;
    boolean m_bounceToMount = true;

    public BounceDBProcessThread(RecoveryBean recBean, boolean bounceToMount) {
      this.m_recBean = recBean;
      this.m_bounceToMount = bounceToMount;
    }

    public void run()
    {
      if (this.m_bounceToMount)
        this.m_recBean.bounceDbToMount();
      else {
        this.m_recBean.bounceDbToNomount();
      }
      this.m_recBean.closeRepConnection();
    }
  }
}
