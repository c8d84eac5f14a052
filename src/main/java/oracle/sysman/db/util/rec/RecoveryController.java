/*
 * Drives a multi-page database recovery wizard over servlet requests. Each handler gets one
 * RecoveryBean, cached under "defaultBean", through getBean, updates it from the request, and
 * returns the next page as an entry of DBJobParams.pageNames chosen by an integer index that is
 * also stored with setPageNameIndex. The stored index then decides which data source (tablespaces,
 * datafiles or the two block media recovery tables) getSourceObject, setRequestAttributes,
 * setCheckBoxes and validatePage work on. Actions that change database state (status checks,
 * spfile and control file restores, bounces, job runs) go through bean operations that return an
 * exit code string and a message; the code then refreshes the target connection and picks a page.
 * Page messages are passed as Hashtables under the request attributes "errors", "warnings" and
 * "info".
 */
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
 * Nearly every handler reaches the wizard state through getBean rather than the raw cache, because
 * getBean creates and caches the RecoveryBean on first use and replaces a FlashbackBean left under
 * the same key.
 */
public class RecoveryController extends DBJobController
{
  /**
   * Log4j category "em.jobs", assigned in the static block at the end of the class; debug output
   * is guarded by isDebugEnabled so message strings are only built when debug logging is on.
   */
  private static final Category m_logger;
  /**
   * Holds the EMConnection class name, assigned in the static block; refreshTargetConnection
   * stores a fresh login connection in the session under this key, with the target name appended
   * when the bean has one.
   */
  static final String EMCONNECTION_ATTR;


  /**
   * The mere presence of an ignoreRelogin parameter, whatever its value and even when empty, skips
   * the superclass login check; returning null tells the caller that no redirect is needed.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (request.getParameter("ignoreRelogin") == null)
      return super.redirectIfNotLoggedIn(pageInfo);
    return null;
  }

  /**
   * onEvent falls back to this path when the event name matches none of the events it knows.
   */
  protected String getDefaultPage()
  {
    return "/console/database/rec/recovery";
  }

  /**
   * Returns the wizard bean, building a new RecoveryBean when the cache has nothing under
   * "defaultBean" or holds a FlashbackBean, then makes sure a schedule bean is cached under
   * getScheduleBeanName. The cast on the schedule step assumes the cached bean is a RecoveryBean,
   * which holds after the replacement check for the two cases tested.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Object bean = getCachedObject(pageInfo, "defaultBean");

    // A FlashbackBean under this key is replaced, which drops its state; handleGoto reads the old
    // FlashbackBean before calling getBean so it can copy the object and operation type across.
    if ((bean == null) || ((bean instanceof FlashbackBean)))
    {
      RecoveryBean recoveryBean = new RecoveryBean(pageInfo);

      // Embedded mode is copied into the bean before the superclass initializes it, so
      // initialization already sees the mode.
      recoveryBean.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));

      super.initializeBean(recoveryBean, pageInfo, session);
      bean = recoveryBean;
      // Caching the new bean here means later calls in the same request reuse it instead of
      // building another.
      setBean(pageInfo, bean);
    }

    // The schedule bean is created lazily from the recovery bean's job schedule bean and cached,
    // so setRequestAttributes and the superclass find it under the same name; resetBean removes it
    // again.
    Object schBean = getScheduleBean(pageInfo);
    if (schBean == null)
    {
      schBean = ((RecoveryBean)bean).getJobScheduleBean();
      setCachedObject(pageInfo, getScheduleBeanName(), schBean);
    }

    return bean;
  }

  /**
   * Cache key for this wizard's schedule bean, used both when caching it in getBean and when
   * removing it in resetBean.
   */
  protected String getScheduleBeanName()
  {
    return "RecoveryscheduleBean";
  }

  /**
   * Delegates to the recovery bean; setCheckBoxes and validatePage test the result for null before
   * using it.
   */
  private Object getDBHostCredsBean(PageInfo pageInfo)
  {
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
    DBHostCredsBean credsBean = recoveryBean.getDBHostCredsBean(pageInfo);
    return credsBean;
  }

  /**
   * Takes the cached tablespace data source, or asks the recovery bean for one when nothing is
   * cached, and on every call writes it back both as a request attribute and into the cache under
   * the same name, so the page and later requests see the same instance.
   */
  protected Object getTablespacesDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Object bean = getCachedObject(pageInfo, "tablespacesDataSourceBean");

    // The cast is done before the null check; casting null succeeds, so the cache-miss branch
    // below can still replace the value.
    TablespacesDS tablespacesDS = (TablespacesDS)bean;

    if (bean == null)
    {
      RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
      tablespacesDS = recoveryBean.getTablespacesDataSource();
    }
    request.setAttribute("tablespacesDataSourceBean", tablespacesDS);
    setCachedObject(pageInfo, "tablespacesDataSourceBean", tablespacesDS);

    return tablespacesDS;
  }

  /**
   * Same lookup-or-create pattern as the tablespace data source: the datafile data source is
   * republished as a request attribute and cache entry on every call, and resetBean clears both.
   */
  protected Object getDatafilesDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Object bean = getCachedObject(pageInfo, "datafilesDataSourceBean");

    DatafilesDS datafilesDS = (DatafilesDS)bean;

    if (bean == null)
    {
      RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
      datafilesDS = recoveryBean.getDatafilesDataSource();
    }
    request.setAttribute("datafilesDataSourceBean", datafilesDS);
    setCachedObject(pageInfo, "datafilesDataSourceBean", datafilesDS);

    return datafilesDS;
  }

  /**
   * Generic lookup for the block media recovery data sources; the shown callers pass only
   * "bmrDatafilesDataSource" or "bmrTablespacesDataSource", and each name gets its own cached
   * instance from the recovery bean.
   */
  protected Object getBmrDataSourceBean(PageInfo pageInfo, String dsName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Object bean = getCachedObject(pageInfo, dsName);

    BmrDataSource bmrDataSource = (BmrDataSource)bean;

    if (m_logger.isDebugEnabled())
      m_logger.debug("JDOE_TEST:getBean: BmrDataSource dsName = " + dsName);

    if (bean == null)
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("JDOE_TEST:getBean: new bean!!!");
      }
      RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
      bmrDataSource = recoveryBean.getBmrDataSource(dsName);
    }
    request.setAttribute(dsName, bmrDataSource);
    setCachedObject(pageInfo, dsName, bmrDataSource);

    return bmrDataSource;
  }

  /**
   * Picks the data source that matches the current page index and reads the bean property named by
   * source from it through BeanUtils, so a property path from the request selects an object inside
   * that data source. For any page index not listed it returns null, which makes handleGoto return
   * null.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    int pageNameIdx = getPageNameIndex(pageInfo);

    Object bean = null;

    // Indices 47 and 43 share the tablespace data source, 48 uses the datafile source, 53 the
    // block media tablespace table and 52 the block media datafile table; setRequestAttributes and
    // setCheckBoxes use the same mapping.
    if ((pageNameIdx == 47) || (pageNameIdx == 43))
      bean = getTablespacesDataSourceBean(pageInfo);
    else if (pageNameIdx == 48)
      bean = getDatafilesDataSourceBean(pageInfo);
    else if (pageNameIdx == 53)
      bean = getBmrDataSourceBean(pageInfo, "bmrTablespacesDataSource");
    else if (pageNameIdx == 52) {
      bean = getBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
    }
    if (bean == null)
      return null;
    return BeanUtils.readBeanProperty(bean, source);
  }

  /**
   * Exposes to the page, after the superclass attributes, the three message bundles, the wizard
   * bean, the schedule bean and, for the data-source pages, the data source that the page binds
   * to.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("recoveryBundle", new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(), request)));

    request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));

    request.setAttribute("ChangeStateMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(), request)));

    // Read straight from the cache rather than through getBean; the getBean call above has already
    // put a RecoveryBean there.
    request.setAttribute("defaultBean", getCachedObject(pageInfo, "defaultBean"));

    ScheduleBean scheduleBean = (ScheduleBean)getScheduleBean(pageInfo);

    // The schedule bean is set to format dates in the client's locale before it is exposed; a
    // missing bean is still stored as a null attribute.
    if (scheduleBean != null)
    {
      scheduleBean.setUseLocaleDateFormat(true);
      scheduleBean.setLocale(NLSUtil.getClientLocale(request));
    }
    request.setAttribute("scheduleBean", scheduleBean);

    String fileName = pageInfo.getFileName();

    // Compares the JSP file name with the name at index 41 instead of the stored index, so the
    // credentials bean is added whenever that file is rendered.
    if (DBJobParams.pageNames[41].equals(fileName))
    {
      request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
    }

    // Calling the data source getters here only for their side effect places the current page's
    // data source in the request.
    int pageNameIdx = getPageNameIndex(pageInfo);

    if ((pageNameIdx == 47) || (pageNameIdx == 43))
      getTablespacesDataSourceBean(pageInfo);
    else if (pageNameIdx == 48)
      getDatafilesDataSourceBean(pageInfo);
    else if (pageNameIdx == 53)
      getBmrDataSourceBean(pageInfo, "bmrTablespacesDataSource");
    else if (pageNameIdx == 52)
      getBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
  }

  /**
   * After the superclass reset, clears every data source, the schedule bean and all flashback
   * beans from both the request and the page cache, so the next getBean call starts from a new
   * RecoveryBean-based state.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.removeAttribute("tablespacesDataSourceBean");
    removeCachedObject(pageInfo, "tablespacesDataSourceBean");
    request.removeAttribute("datafilesDataSourceBean");
    removeCachedObject(pageInfo, "datafilesDataSourceBean");
    request.removeAttribute("bmrTablespacesDataSource");
    removeCachedObject(pageInfo, "bmrTablespacesDataSource");
    request.removeAttribute("bmrDatafilesDataSource");
    removeCachedObject(pageInfo, "bmrDatafilesDataSource");
    request.removeAttribute("scheduleBean");
    // The schedule bean is cached under getScheduleBeanName but exposed under "scheduleBean", so
    // both names must be cleared.
    removeCachedObject(pageInfo, getScheduleBeanName());
    resetFlashbackBeans(pageInfo);
  }

  /**
   * Copies the submitted form values that plain bean binding does not cover back into the bean for
   * the page at pageNameIdx, then re-stores the bean with setBean.
   */
  protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    if (pageNameIdx == 41)
    {
      // Host credential fields are bound onto the credentials bean; binding problems land in a
      // local table that is not passed on.
      DBHostCredsBean credsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);
      if (credsBean != null)
      {
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(credsBean, request, errors);
      }
    }
    else if (pageNameIdx == 45)
    {
      // An unchecked box sends no parameter, so presence, with any value, means true and absence
      // resets the option to false.
      recoveryBean.setOpenReadOnly(request.getParameter("openReadOnly") != null);
    }
    else if ((pageNameIdx == 47) || (pageNameIdx == 43))
    {
      TablespacesDS tablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);

      // The data source reads the selected rows of the "tablespacesUI" table from the request.
      tablespacesDS.setSelectedRows(request, "tablespacesUI");
    }
    else if (pageNameIdx == 48)
    {
      DatafilesDS datafilesDS = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);

      datafilesDS.setSelectedRows(request, "datafilesUI");
    }
    else if (pageNameIdx == 50)
    {
      // the archive log range page has no check boxes
      ;
    }
    else if (pageNameIdx == 46)
    {
      recoveryBean.setUpdateControlfile(request.getParameter("updateControlfile") != null);
    }
    else if (pageNameIdx == 51)
    {
      recoveryBean.setValidateDatabase(request.getParameter("validateDatabase") != null);
    }
    else if ((pageNameIdx == 52) || (pageNameIdx == 53))
    {
      // Index 52 maps to the datafile table and 53 to the tablespace table, matching
      // getSourceObject.
      String dsName = null;

      if (pageNameIdx == 52)
        dsName = "bmrDatafilesDataSource";
      else if (pageNameIdx == 53) {
        dsName = "bmrTablespacesDataSource";
      }
      BmrDataSource bmrDataSource = (BmrDataSource)getBmrDataSourceBean(pageInfo, dsName);

      // The block size is how many rows are on screen; request parameters are numbered from zero
      // within that block.
      int blockSize = bmrDataSource.getBlockSize();

      // Example: with the first visible row at 20 and a block size of 10, parameter
      // "bmrTwoDUIDataSource:2:3" is written to row 23, column 2. Rows whose parameter is missing
      // keep their current value.
      int firstIndex = bmrDataSource.getBmrTwoDUIDataSource().getIndexOfFirstVisibleRow();

      // copy the values entered in the visible rows back into the data source
      for (int k = 0; k < blockSize; k++)
      {
        String paramName = "bmrTwoDUIDataSource:2:" + Integer.toString(k);

        String paramValue = request.getParameter(paramName);
        if (paramValue != null)
        {
          bmrDataSource.setDataAt(firstIndex + k, 2, paramValue);
        }
      }
    }
    // Stores the bean back after the changes above so they persist beyond this request.
    setBean(pageInfo, recoveryBean);
  }

  /**
   * Fills the tablespace data source through TablespacesDS.populate with showSelected and a type
   * of "Recovery" or "tspitr" (as passed by callers), then scrolls the table back to its first
   * row. Any exception is printed and swallowed, so the page still renders with whatever the data
   * source holds.
   */
  protected void populateTablespacesDataSourceBean(PageInfo pageInfo, boolean showSelected, String type)
  {
    try
    {
      TablespacesDS tablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);

      tablespacesDS.populate(showSelected, type);
      tablespacesDS.getTablespacesUI().setIndexOfFirstVisibleRow(0);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Same as the tablespace version with the type fixed to "Recovery"; the table is scrolled to row
   * zero and exceptions are printed and swallowed.
   */
  protected void populateDatafilesDataSourceBean(PageInfo pageInfo, boolean showSelected)
  {
    try
    {
      DatafilesDS datafilesDS = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);

      datafilesDS.populate(showSelected, "Recovery");
      datafilesDS.getDatafilesUI().setIndexOfFirstVisibleRow(0);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The bean's datafile list is fetched before the data source named by dsName is populated;
   * exceptions are printed and swallowed so navigation continues.
   */
  protected void populateBmrDataSourceBean(PageInfo pageInfo, String dsName)
  {
    try
    {
      RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

      recoveryBean.getDatafiles();

      BmrDataSource bmrDataSource = (BmrDataSource)getBmrDataSourceBean(pageInfo, dsName);
      bmrDataSource.populate();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Recomputes selection flags from the entered block data: for bmrType "block_id" each datafile
   * is selected exactly when its blockNums text is non-blank, otherwise each tablespace is
   * selected exactly when its DBAs text is non-blank. Example: blockNums "  " trims to empty, so
   * that datafile is deselected; null also deselects.
   */
  protected void resyncBmrSelection(PageInfo pageInfo)
  {
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    if (recoveryBean.getBmrType().equals("block_id"))
    {
      DatafileItem[] arrayOfDatafileItem = recoveryBean.getDatafiles();

      for (int i = 0; i < arrayOfDatafileItem.length; i++)
      {
        if ((arrayOfDatafileItem[i].blockNums != null) && (arrayOfDatafileItem[i].blockNums.trim().length() != 0))
          arrayOfDatafileItem[i].selected = true;
        else
          arrayOfDatafileItem[i].selected = false;
      }
    } else {
      TablespaceItem[] arrayOfTablespaceItem = recoveryBean.getTablespaces();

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
   * Removes the ten flashback wizard objects from both the page cache and the session, so neither
   * a cached lookup nor a session attribute keeps stale flashback state once this wizard resets.
   */
  protected void resetFlashbackBeans(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "flashbackBean");
    removeCachedObject(pageInfo, "dependBean");
    removeCachedObject(pageInfo, "matchedRowsDataSourceBean");
    removeCachedObject(pageInfo, "rowVersionsDataSourceBean");
    removeCachedObject(pageInfo, "txnInfoDataSourceBean");
    removeCachedObject(pageInfo, "selectColsDataSourceBean");
    removeCachedObject(pageInfo, "selectTablesDataSourceBean");
    removeCachedObject(pageInfo, "rowChangesDataSourceBean");
    removeCachedObject(pageInfo, "recycleBinBean");
    removeCachedObject(pageInfo, "undropRenameDataSourceBean");

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    session.removeAttribute("flashbackBean");
    session.removeAttribute("dependBean");
    session.removeAttribute("matchedRowsDataSourceBean");
    session.removeAttribute("rowVersionsDataSourceBean");
    session.removeAttribute("txnInfoDataSourceBean");
    session.removeAttribute("selectColsDataSourceBean");
    session.removeAttribute("selectTablesDataSourceBean");
    session.removeAttribute("rowChangesDataSourceBean");
    session.removeAttribute("recycleBinBean");
    session.removeAttribute("undropRenameDataSourceBean");
  }

  /**
   * Starts the wizard: page names are initialized before any index lookup, then the first page is
   * 58 when the database status is neither OPEN nor MOUNTED and 41 otherwise, with a health
   * summary for the latter. Example: status "MOUNTED" with NOARCHIVELOG, object type "database"
   * and no restored control file gives page 41 with the RESTORE_ONLY tip as warnings.
   */
  protected String handleStart(PageInfo pageInfo)
    throws ServletException, IOException
  {
    super.handleStart(pageInfo);

    DBJobParams.initPageNames();

    HttpServletRequest request = pageInfo.getServletRequest();

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
    String dbStatus = recoveryBean.getDbStatus();
    int firstPageNameIdx;
    // Any other status string, such as "DOWN", leads to page 58; getDbStatus must not return null
    // here.
    if ((!dbStatus.equals("OPEN")) && (!dbStatus.equals("MOUNTED")))
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_database_down_page");
      firstPageNameIdx = 58;
    }
    else
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_object_page");
      firstPageNameIdx = 41;

      ResourceBundle bundle = getCommonMsgBundle(pageInfo);

      Hashtable messages = new Hashtable();
      // Both the warning and info variants of the table use the CURRENT_DB_INFO title;
      // checkDBHealth then adds the status entries.
      messages.put("titleText", bundle.getString("CURRENT_DB_INFO"));
      checkDBHealth(messages, recoveryBean, bundle);

      // An open whole database in ARCHIVELOG mode shows the tip under OPERATION as a warning;
      // NOARCHIVELOG with no restored control file shows the RESTORE_ONLY tip; every other case
      // shows the same table as plain info.
      if ((dbStatus.equals("OPEN")) && (recoveryBean.getAlMode().equals("ARCHIVELOG")) && (recoveryBean.getObjectType().equals("database")))
      {
        bundle = getMsgBundle(pageInfo);
        messages.put(bundle.getString("OPERATION"), bundle.getString("BOUNCE_DB_AL_TIP"));

        request.setAttribute("warnings", messages);
      }
      else
      {
        if ((recoveryBean.getAlMode().equals("NOARCHIVELOG")) && (recoveryBean.getObjectType().equals("database")) && (!recoveryBean.getControlfileRestored()))
        {
          bundle = getMsgBundle(pageInfo);
          messages.put(bundle.getString("RESTORE_ONLY"), bundle.getString("BOUNCE_DB_NOAL_TIP"));

          request.setAttribute("warnings", messages);
        }
        else
        {
          request.setAttribute("info", messages);
        }
      }

    }

    // Re-stores the bean so the state computed by start persists; the stored index is what later
    // next and goto handling reads.
    setBean(pageInfo, getBean(pageInfo));
    setPageNameIndex(pageInfo, firstPageNameIdx);
    return DBJobParams.pageNames[firstPageNameIdx];
  }

  /**
   * For an spfile object the superclass finish is skipped and only the form is bound; in every
   * case the wizard then moves to page 60.
   */
  protected String handleFinish(PageInfo pageInfo)
    throws ServletException, IOException
  {
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    if (!recoveryBean.getObjectType().equals("spfile"))
      super.handleFinish(pageInfo);
    else
    {
      onSubmitForm(pageInfo);
    }
    int lastPageNameIdx = 60;
    setPageNameIndex(pageInfo, lastPageNameIdx);
    return DBJobParams.pageNames[lastPageNameIdx];
  }

  /**
   * On page 60, a modified bean blocks going back: the same page is returned with an explanatory
   * error, so earlier pages cannot be revisited once getModified reports true. Other pages use the
   * superclass behaviour.
   */
  protected String handlePrev(PageInfo pageInfo)
    throws ServletException, IOException
  {
    int currPageNameIdx = getPageNameIndex(pageInfo);

    if (currPageNameIdx == 60)
    {
      RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

      if (recoveryBean.getModified())
      {
        HttpServletRequest request = pageInfo.getServletRequest();

        Hashtable errors = new Hashtable();

        ResourceBundle bundle = getMsgBundle(pageInfo);

        errors.put("titleText", bundle.getString("UNABLE_GO_BACK_MSG"));
        errors.put("mainText", bundle.getString("UNABLE_GO_BACK_SCRIPT_MSG"));

        request.setAttribute("errors", errors);

        return DBJobParams.pageNames[currPageNameIdx];
      }

    }

    return super.handlePrev(pageInfo);
  }

  /**
   * Leaves this wizard for the flashback pages: builds a goto URL with source "tableNav", value
   * "1" and the chosen object type, appends the target and type parameters from the current
   * request, prefixes the context path and sets a redirect. The returned 71 is the index onGoto
   * treats as the entry point coming back through tableNav.
   */
  protected int selectObjectType(PageInfo pageInfo, String objType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("source", "tableNav");
    props.put("value", "1");
    props.put("event", "goto");
    props.put("objectType", objType);
    String url = URLUtil.getURL("/console/database/rec/flashback", props);
    url = ParamUtil.appendParams(url, "target,type", request);
    url = new StringBuffer().append(request.getContextPath()).append(url).toString();
    PageForward pageForward = new PageForward(url, true);
    setPageForward(pageInfo, pageForward);
    return 71;
  }

  /**
   * Returns the index of the page after pageNameIdx, or pageNameIdx itself when validation fails
   * or no rule matches, and sets the help topic for the page chosen. In embedded mode, paths that
   * end on the schedule page 57 go straight to 60 instead.
   */
  protected int onNext(PageInfo pageInfo, int pageNameIdx)
    throws ServletException, IOException
  {
    if (!validatePage(pageInfo, pageNameIdx)) {
      return pageNameIdx;
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    // Index 45 branches on operation type: restore_recover goes to 55 or 46 depending on
    // flashback, anything else goes on to the last pages.
    if (pageNameIdx == 45)
    {
      if (recoveryBean.getOperationType().equals("restore_recover"))
      {
        if (recoveryBean.isFlashbackUsable())
        {
          // Flashback page 55 is chosen only for point_in_time recovery inside the flashback
          // range; otherwise the page sequence is bumped by one extra step before going to 46,
          // which the path through 55 does not do.
          if ((recoveryBean.getPitrType().equals("point_in_time")) && (recoveryBean.isWithinFlashbackRange()))
          {
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_flashback_database_page");

            return 55;
          }

          int pageSeq = getPageSequence(pageInfo);
          setPageSequence(pageInfo, ++pageSeq);

          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");

          return 46;
        }

        // When flashback cannot be used the sequence is left as is.
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
        return 46;
      }

      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

        return 60;
      }

      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

      return 57;
    }

    if (pageNameIdx == 55)
    {
      // A "true" string from getUseFlashback bumps the page sequence and goes on to the final
      // pages; any other value sends the user to page 46.
      if (recoveryBean.getUseFlashback().equals("true"))
      {
        int pageSeq = getPageSequence(pageInfo);
        setPageSequence(pageInfo, ++pageSeq);

        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }

      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");

      return 46;
    }if (pageNameIdx == 49)
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");

      return 46;
    }if (pageNameIdx == 47)
    {
      // restore_only goes to 49, recover_only to the final pages and any other operation type to
      // 46; the datafile branch below follows the same rule.
      String operationType = recoveryBean.getOperationType();
      if (operationType.equals("restore_only"))
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_backup_page");

        return 49;
      }if (operationType.equals("recover_only"))
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }

      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");

      return 46;
    }if (pageNameIdx == 48)
    {
      String operationType = recoveryBean.getOperationType();
      if (operationType.equals("restore_only"))
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_backup_page");

        return 49;
      }if (operationType.equals("recover_only"))
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }

      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");

      return 46;
    }if (pageNameIdx == 50)
    {
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

        return 60;
      }

      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

      return 57;
    }if (pageNameIdx == 46)
    {
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

        return 60;
      }

      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

      return 57;
    }if (pageNameIdx == 51)
    {
      // The three bmrType values lead to pages 52 or 53 after populating the matching block media
      // data source; a value other than these three falls out of the chain and the method returns
      // 51 unchanged.
      String bmrType = recoveryBean.getBmrType();

      if (bmrType.equals("corruption_list"))
      {
        // For a corruption list on 9.2 or higher the datafile block table is filled and shown; on
        // older versions that page is skipped, the sequence is bumped and the wizard jumps to the
        // final pages.
        if (recoveryBean.isDB92orHigher())
        {
          populateBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_corrupted_blocks_page");

          return 52;
        }

        int pageSeq = getPageSequence(pageInfo);
        setPageSequence(pageInfo, ++pageSeq);

        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }if (bmrType.equals("block_id"))
      {
        populateBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");

        return 52;
      }if (bmrType.equals("block_address"))
      {
        populateBmrDataSourceBean(pageInfo, "bmrTablespacesDataSource");

        return 53;
      }
    }
    else
    {
      if (pageNameIdx == 52)
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }

      if (pageNameIdx == 53)
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

          return 60;
        }

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

        return 57;
      }

      if (pageNameIdx == 44)
      {
        // PITR type "recent" fills the tablespace source with type "Recovery" and goes to 47; any
        // other type uses "tspitr" and goes to 43.
        if (recoveryBean.getPitrType().equals("recent"))
        {
          populateTablespacesDataSourceBean(pageInfo, true, "Recovery");

          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_page");

          return 47;
        }
        populateTablespacesDataSourceBean(pageInfo, true, "tspitr");

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");

        return 43;
      }if (pageNameIdx == 43)
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");

        return 46;
      }
      if (pageNameIdx == 57)
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

        return 60;
      }
    }
    return pageNameIdx;
  }

  /**
   * Adds a shutdown warning for whole-database recovery only, keyed by the localized
   * WHOLE_DATABASE label; other object types leave the request untouched.
   */
  private void setShutdownDBWarning(PageInfo pageInfo)
  {
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    if (recoveryBean.getObjectType().equals("database"))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
      Hashtable warnings = new Hashtable();
      warnings.put("titleText", commonBundle.getString("WARNING"));
      warnings.put(recoveryBundle.getString("WHOLE_DATABASE"), recoveryBundle.getString("SHUTDOWN_DB"));

      request.setAttribute("warnings", warnings);
    }
  }

  /**
   * When arriving through index 71, maps the bean's object type to the page index to continue on:
   * database 45, datafiles 48, tablespaces 44 on 10g or higher and 47 otherwise, archivelogs 50.
   * Any other type, or any other index, leaves the stored index as it was.
   */
  protected void onGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // The request is fetched but not kept.
    pageInfo.getServletRequest();
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    int pageNameIdx = getPageNameIndex(pageInfo);
    if (pageNameIdx == 71)
    {
      String objectType = recoveryBean.getObjectType();
      if (objectType.equals("database"))
      {
        setPageNameIndex(pageInfo, 45);
      }
      else if (objectType.equals("datafiles"))
      {
        setPageNameIndex(pageInfo, 48);
      }
      else if (objectType.equals("tablespaces"))
      {
        if (recoveryBean.isDB10orHigher())
          setPageNameIndex(pageInfo, 44);
        else
          setPageNameIndex(pageInfo, 47);
      }
      else if (objectType.equals("archivelogs"))
      {
        setPageNameIndex(pageInfo, 50);
      }
    }
  }

  /**
   * After the superclass sorts, a pageSource of "availableTS" or "availableDF" redirects to page
   * 42 or 64 so the sorted selection list stays on screen; otherwise the superclass page is kept.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    String defaultPage = super.handleSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (request.getParameter("pageSource") != null)
    {
      String pageSource = request.getParameter("pageSource");

      if (pageSource.equals("availableTS"))
        return DBJobParams.pageNames[42];
      if (pageSource.equals("availableDF"))
        return DBJobParams.pageNames[64];
    }
    return defaultPage;
  }

  /**
   * Two kinds of goto: "tableNav" means a return from the flashback pages, and any other source
   * names a table property whose scroll position is moved. Example: value "11" on the available
   * tablespaces list scrolls to row index 10, since the value is one-based; an empty value leaves
   * the position alone.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");
    if (source.equals("tableNav"))
    {
      Object oldBean = getCachedObject(pageInfo, "defaultBean");

      // Copies object and operation type from the flashback bean into the new RecoveryBean and
      // resets the page sequence and previous-page history, so back navigation does not return to
      // flashback pages.
      if ((oldBean != null) && ((oldBean instanceof FlashbackBean)))
      {
        RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

        recoveryBean.setObjectType(((FlashbackBean)oldBean).getObjectType());
        recoveryBean.setOperationType(((FlashbackBean)oldBean).getOperationType());
        resetPageSequence(pageInfo);
        clearPrevPageIndices(pageInfo);
      }
    }
    else
    {
      // The form is bound before the source object is resolved so the current selections are saved
      // first.
      onSubmitForm(pageInfo);
      Object sourceObject;
      try
      {
        sourceObject = getSourceObject(pageInfo, source);
      } catch (Exception ex) {
        ex.printStackTrace();
        throw new ServletException(ex.toString());
      }
      // A null source object (no data source for the current page, or a null property) ends the
      // request with a null page.
      if (sourceObject == null)
      {
        return null;
      }

      String value = request.getParameter("value");

      if (request.getParameter("pageSource") != null)
      {
        String pageSource = request.getParameter("pageSource");

        if (pageSource.equals("availableTS"))
        {
          TablespacesUI tablespacesUI = (TablespacesUI)sourceObject;
          if ((value != null) && (!value.equals("")))
          {
            // A non-numeric value makes parseInt throw NumberFormatException out of this method.
            int rowIndex = Integer.parseInt(value) - 1;
            tablespacesUI.setIndexOfFirstVisibleRow(rowIndex);
          }
          return DBJobParams.pageNames[42];
        }if (pageSource.equals("availableDF"))
        {
          DatafilesUI datafilesUI = (DatafilesUI)sourceObject;
          if ((value != null) && (!value.equals("")))
          {
            int rowIndex = Integer.parseInt(value) - 1;
            datafilesUI.setIndexOfFirstVisibleRow(rowIndex);
          }
          return DBJobParams.pageNames[64];
        }
      }
    }
    return super.handleGoto(pageInfo);
  }

  /**
   * For an OPEN or MOUNTED database page 61 is returned without generating anything; in any other
   * state the script is generated first and page 59 is shown.
   */
  protected String onShowScript(PageInfo pageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    String dbStatus = recoveryBean.getDbStatus();

    if ((dbStatus.equals("OPEN")) || (dbStatus.equals("MOUNTED")))
    {
      return DBJobParams.pageNames[61];
    }

    recoveryBean.generateRmanScript();

    return DBJobParams.pageNames[59];
  }

  /**
   * Runs the recovery either as a job or directly. With getShowJob true the job is submitted and
   * failure text goes to page 63, success to 62. Otherwise the bean's remote operation runs, and
   * exit codes 0 and 1 count as success. Example: exit "1" gives OPERATION_SUCCESS on page 62,
   * exit "2" gives OPERATION_FAILURE on page 63.
   */
  protected String onSubmitJob(PageInfo pageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    Hashtable messages = new Hashtable();

    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    // The bean gets the repository connection even when it is null; the direct path below then
    // falls back to local configuration.
    EMConnection conn = getRepositoryConnection(pageInfo);
    recoveryBean.setRepositoryConnection(conn);

    if (recoveryBean.getShowJob())
    {
      Exception saveException = null;
      try
      {
        recoveryBean.submitJob();
      } catch (Exception e) {
        saveException = e;
      }
      if (saveException != null)
      {
        messages.put("titleText", commonBundle.getString("JOB_FAILURE"));
        // Uses the exception message, or its toString when the message is null, so the page never
        // shows an empty reason.
        messages.put("mainText", saveException.getMessage() != null ? saveException.getMessage() : saveException.toString());
        request.setAttribute("errors", messages);
        return DBJobParams.pageNames[63];
      }
      messages.put("titleText", commonBundle.getString("JOB_SUCCESS"));
      messages.put("mainText", "");
      request.setAttribute("info", messages);
      return DBJobParams.pageNames[62];
    }

    // Without a repository connection the bean is told the home directory from the ORACLE_HOME
    // system property, the SID and agent URL from the configuration, and the SYSDBA role.
    if (conn == null)
    {
      ServletContext servletContext = pageInfo.getServletContext();
      ConfigManager configManager = ConfigManager.getInstance(servletContext);
      String oracleSid = configManager.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      String oracleHome = System.getProperty("ORACLE_HOME");
      String emdUrl = configManager.getProperty("EMD_URL");
      recoveryBean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
      recoveryBean.setTargetRole("SYSDBA");
    }
    // The result list holds the exit code string at index 0 and the message at index 1; the
    // message is kept on the bean before the code is parsed, and a non-numeric code makes parseInt
    // throw.
    ArrayList localArrayList = recoveryBean.recoveryRemoteOp();
    String exitVal = (String)localArrayList.get(0);
    String errMsg = (String)localArrayList.get(1);
    recoveryBean.setErrMsg(errMsg);

    int errCode = Integer.parseInt(exitVal);
    if ((errCode == 0) || (errCode == 1))
    {
      String title = recoveryBundle.getString("OPERATION_SUCCESS");

      setRequestInfo(request, title, "");

      return DBJobParams.pageNames[62];
    }

    String title = recoveryBundle.getString("OPERATION_FAILURE");

    setRequestErrors(request, title, "");

    return DBJobParams.pageNames[63];
  }

  /**
   * The errors table from the superclass is returned unchanged.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Hashtable errors = super.onSubmitForm(pageInfo);

    // keeps the block media recovery data source cached for the request
    getBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");

    return errors;
  }

  /**
   * Dispatches named events to their handlers by exact string match; an unknown event gives the
   * default page.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.getParameter("pageName");

    if (event.equals("cancel"))
      return onCancel(pageInfo);
    if (event.equals("showScript"))
      return onShowScript(pageInfo);
    if (event.equals("submitJob"))
      return onSubmitJob(pageInfo);
    if (event.equals("switchObject"))
      return onSwitchObject(pageInfo);
    if (event.equals("continue"))
      return onContinue(pageInfo);
    if (event.equals("restart"))
      return onRestart(pageInfo);
    if (event.equals("checkDependency"))
      return onCheckDependency(pageInfo);
    if (event.equals("revertScript"))
      return onRevertScript(pageInfo);
    if (event.equals("addTablespaces"))
      return onAddTablespaces(pageInfo);
    if (event.equals("removeTablespaces"))
      return onRemoveTablespaces(pageInfo);
    if (event.equals("selectTablespaces"))
      return onSelectTablespaces(pageInfo);
    if (event.equals("addDatafiles"))
      return onAddDatafiles(pageInfo);
    if (event.equals("removeDatafiles"))
      return onRemoveDatafiles(pageInfo);
    if (event.equals("selectDatafiles"))
      return onSelectDatafiles(pageInfo);
    if (event.equals("cancelSelect"))
      return onCancelSelect(pageInfo);
    if (event.equals("restoreSpfile"))
      return onRestoreSpfile(pageInfo);
    if (event.equals("restoreControlfile"))
      return onRestoreControlfile(pageInfo);
    if (event.equals("editRC"))
      return onEditRC(pageInfo);
    if (event.equals("cancelRC"))
      return onCancelRC(pageInfo);
    if (event.equals("saveRC"))
      return onSaveRC(pageInfo);
    if (event.equals("checkDbStatus"))
      return onCheckDbStatus(pageInfo);
    if (event.equals("refreshRestoreFilePage"))
    {
      onSubmitForm(pageInfo);
      RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
      // Choosing the recovery catalog as file source while getUseRC is false shows the bean's
      // error title and message as a warning, and page 54 is redisplayed.
      if ((recoveryBean.getFileSrc().equals("recoveryCatalog")) && (!recoveryBean.getUseRC()))
      {
        setRequestWarnings(request, recoveryBean.getErrTitle(), recoveryBean.getErrMsg());
      }
      return DBJobParams.pageNames[54];
    }
    return getDefaultPage();
  }

  /**
   * Clears all wizard state, then redirects to the cancel URL; returning null leaves rendering to
   * the forward.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    resetBean(pageInfo);

    PageForward pageForward = new PageForward(getCancelURL(pageInfo), true);
    setPageForward(pageInfo, pageForward);
    return null;
  }

  /**
   * Sets the object type from the objectType parameter and returns to page 41. For a whole
   * database a shutdown warning is built, but it reaches the request only in the two cases below;
   * otherwise the table is dropped.
   */
  protected String onSwitchObject(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    String objectType = request.getParameter("objectType");
    recoveryBean.setObjectType(objectType);

    if (recoveryBean.getObjectType().equals("database"))
    {
      ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      Hashtable warnings = new Hashtable();
      warnings.put("titleText", commonBundle.getString("WARNING"));
      warnings.put("mainText", recoveryBundle.getString("SHUTDOWN_DB"));

      // Unlike handleStart, the ARCHIVELOG tip here also requires embedded mode.
      if ((EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) &&
          (recoveryBean.getDbStatus().equals("OPEN")) && (recoveryBean.getAlMode().equals("ARCHIVELOG")))
      {
        warnings.put(recoveryBundle.getString("OPERATION"), recoveryBundle.getString("BOUNCE_DB_AL_TIP"));

        request.setAttribute("warnings", warnings);
      }
      else if ((recoveryBean.getAlMode().equals("NOARCHIVELOG")) && (!recoveryBean.getControlfileRestored()))
      {
        warnings.put(recoveryBundle.getString("RESTORE_ONLY"), recoveryBundle.getString("BOUNCE_DB_NOAL_TIP"));

        request.setAttribute("warnings", warnings);
      }
    }

    return DBJobParams.pageNames[41];
  }

  /**
   * Handles the status check for a database that is not open: all four credentials must be
   * non-blank, a DOWN database is queried remotely, and a CLOSED or STARTED result leads to the
   * spfile or control file restore page 54. Any other status refreshes the target connection and
   * returns to page 41 with a health summary.
   */
  protected String onCheckDbStatus(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);

    String userName = recoveryBean.getHostUserName();
    String password = recoveryBean.getHostPassword();
    String dbUserName = recoveryBean.getTargetUserName();
    String dbPassword = recoveryBean.getTargetPassword();

    Hashtable errors = new Hashtable();

    // Blank means null or whitespace only after trim; each missing field adds its own entry keyed
    // by the form field name, and any entry returns page 58 with all of them.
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
      request.setAttribute("errors", errors);
      return DBJobParams.pageNames[58];
    }

    EMConnection repConn = getRepositoryConnection(pageInfo);

    // Only a DOWN status needs the remote status check; it uses the repository connection when
    // there is one, or the home, SID and agent URL from configuration.
    if (recoveryBean.getDbStatus().equals("DOWN"))
    {
      if (repConn != null)
      {
        recoveryBean.setRepositoryConnection(repConn);
      }
      else
      {
        ServletContext servletContext = pageInfo.getServletContext();
        ConfigManager configManager = ConfigManager.getInstance(servletContext);
        String oracleSid = configManager.getProperty("oracle.sysman.eml.mntr.emdRepSID");
        String oracleHome = System.getProperty("ORACLE_HOME");
        String emdUrl = configManager.getProperty("EMD_URL");
        recoveryBean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
      }

      // The target type is taken from the session attribute ConsoleTargetType only when the bean
      // has none.
      if (recoveryBean.getTargetType() == null)
      {
        HttpSession session = request.getSession(true);
        recoveryBean.setTargetType((String)session.getAttribute("ConsoleTargetType"));
      }

      ArrayList localArrayList = recoveryBean.getDbStatusRemoteOp();
      String exitVal = (String)localArrayList.get(0);
      int errCode = Integer.parseInt(exitVal);
      String errMsg = (String)localArrayList.get(1);

      // A non-zero exit from the status operation shows its message under the ERROR title and
      // stays on page 58.
      if (errCode != 0)
      {
        String title = getCommonMsgBundle(pageInfo).getString("ERROR");
        setRequestErrors(request, title, errMsg);

        return DBJobParams.pageNames[58];
      }

      // The verified host credentials are copied into the credentials bean once the status check
      // succeeds.
      DBHostCredsBean credsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);
      credsBean.setUserName(userName);
      credsBean.setSecretPassword(password);
    }

    // Read after the remote check, so a DOWN database now shows the status that check reported.
    String dbStatus = recoveryBean.getDbStatus();

    if (m_logger.isDebugEnabled()) {
      m_logger.debug("RecoveryController onCheckDbStatus dbStatus: " + dbStatus);
    }
    // Both states force restore_only; CLOSED leads to the spfile restore and STARTED to the
    // control file restore, each on page 54.
    if ((dbStatus.equals("CLOSED")) || (dbStatus.equals("STARTED")))
    {
      recoveryBean.setOperationType("restore_only");
      if (dbStatus.equals("CLOSED"))
      {
        recoveryBean.setObjectType("spfile");
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
      }
      else
      {
        recoveryBean.setObjectType("controlfile");
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");
      }

      // With no repository the page shows just the status as info; the recovery catalog checks
      // need a repository connection.
      if (repConn == null)
      {
        Hashtable info = new Hashtable();

        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

        info.put(commonBundle.getString("DB_STATUS"), recoveryBean.getDbStatus());

        request.setAttribute("info", info);

        return DBJobParams.pageNames[54];
      }

      // When the catalog is not in use, a catalog file source gets the bean's warning and the
      // restore page is shown without catalog checks.
      if (!recoveryBean.getUseRC())
      {
        if (recoveryBean.getFileSrc().equals("recoveryCatalog"))
        {
          setRequestWarnings(request, recoveryBean.getErrTitle(), recoveryBean.getErrMsg());
        }
        return DBJobParams.pageNames[54];
      }

      // The repository connection is fetched again before the discovered databases are loaded and
      // the catalog schema verified; the target registration check runs only for STARTED and only
      // after a valid schema.
      repConn = getRepositoryConnection(pageInfo);
      recoveryBean.populateDiscoveredDatabases(repConn);

      if (!recoveryBean.verifyRcvcatSchema(repConn))
      {
        setRequestErrors(request, recoveryBean.getErrTitle(), recoveryBean.getErrMsg());
      }
      else
      {
        if ((dbStatus.equals("STARTED")) && (!recoveryBean.verifyTargetInRC(repConn)))
        {
          setRequestErrors(request, recoveryBean.getErrTitle(), recoveryBean.getErrMsg());
        }
      }
      return DBJobParams.pageNames[54];
    }

    // On failure, embedded mode adds UNABLE_CONNECT_DB as the title of the existing errors table
    // (creating one if absent) and shows page 58. Outside embedded mode null is returned; when the
    // login failed, refreshTargetConnection has already set a forward to the login page.
    if (!refreshTargetConnection(pageInfo, recoveryBean))
    {
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        Hashtable errTbs = (Hashtable)request.getAttribute("errors");
        if (errTbs == null)
        {
          errTbs = new Hashtable();
          request.setAttribute("errors", errTbs);
        }
        ResourceBundle msgBd = getMsgBundle(pageInfo);
        errTbs.put("titleText", msgBd.getString("UNABLE_CONNECT_DB"));
        return DBJobParams.pageNames[58];
      }

      return null;
    }
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    Hashtable info = new Hashtable();
    checkDBHealth(info, recoveryBean, commonBundle);

    // Same message rules as handleStart, except that both warning variants also carry the
    // SHUTDOWN_DB main text under a WARNING title.
    if ((dbStatus.equals("OPEN")) && (recoveryBean.getAlMode().equals("ARCHIVELOG")) && (recoveryBean.getObjectType().equals("database")))
    {
      ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
      info.put("titleText", commonBundle.getString("WARNING"));
      info.put("mainText", recoveryBundle.getString("SHUTDOWN_DB"));
      info.put(recoveryBundle.getString("OPERATION"), recoveryBundle.getString("BOUNCE_DB_AL_TIP"));

      request.setAttribute("warnings", info);
    }
    else
    {
      if ((recoveryBean.getAlMode().equals("NOARCHIVELOG")) && (recoveryBean.getObjectType().equals("database")) && (!recoveryBean.getControlfileRestored()))
      {
        ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
        info.put("titleText", commonBundle.getString("WARNING"));
        info.put("mainText", recoveryBundle.getString("SHUTDOWN_DB"));
        info.put(recoveryBundle.getString("RESTORE_ONLY"), recoveryBundle.getString("BOUNCE_DB_NOAL_TIP"));

        request.setAttribute("warnings", info);
      }
      else
      {
        info.put("titleText", commonBundle.getString("CURRENT_DB_INFO"));

        request.setAttribute("info", info);
      }
    }

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_recover_object");

    // The object type is reset to database whatever it was before, so page 41 opens with
    // whole-database recovery selected.
    recoveryBean.setObjectType("database");
    return DBJobParams.pageNames[41];
  }

  /**
   * Reports whether both connections point at the same database by comparing the dbid from
   * v$database on each. It returns false when either connection is null, when the repository query
   * fails or returns no row (dbid stays 0), or when the two values differ. Example: repository
   * dbid 0 skips the target query and returns false.
   */
  public static boolean isSameDatabase(EMConnection conn, EMConnection repConn)
  {
    long repDBID = 0L;
    long targetDBID = 0L;

    if ((repConn == null) || (conn == null))
    {
      return false;
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement("SELECT dbid FROM v$database");

      rs = stmt.executeQuery();
      if (rs.next())
        repDBID = rs.getLong(1);
    }
    catch (SQLException e) {
      // SQL errors are logged and leave the dbid at 0, which counts as not the same database.
      m_logger.error(e, e);
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    if (repDBID != 0L)
    {
      try {
        stmt = conn.prepareStatement("SELECT dbid FROM v$database");

        rs = stmt.executeQuery();
        if (rs.next())
          targetDBID = rs.getLong(1);
      }
      catch (SQLException e) {
        m_logger.error(e, e);
      } finally {
        JDBCUtil.close(stmt, rs);
      }
    }
    return (repDBID != 0L) && (repDBID == targetDBID);
  }

  /**
   * Validates page 41, then picks the first page for the chosen object type and stores its index.
   * A whole database in NOARCHIVELOG mode without a restored control file is bounced first:
   * synchronously to NOMOUNT outside embedded mode, or on a background thread in embedded mode,
   * which shows a waiting page instead.
   */
  protected String onContinue(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    if (!validatePage(pageInfo, 41))
    {
      return DBJobParams.pageNames[41];
    }
    int pageIdx = 0;

    String objectType = recoveryBean.getObjectType();

    if (objectType.equals("database"))
    {
      EMConnection repConn = getRepositoryConnection(pageInfo);
      recoveryBean.setRepositoryConnection(repConn);

      String logMode = recoveryBean.getAlMode();

      // Outside embedded mode the database is bounced to NOMOUNT here and the connection
      // refreshed; if that fails the remote status decides between spfile and control file restore
      // on page 54, and if it succeeds a health summary is shown on page 54.
      if ((logMode.equals("NOARCHIVELOG")) && (!recoveryBean.getControlfileRestored()))
      {
        if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          recoveryBean.bounceDbToNomount();
          if (!refreshTargetConnection(pageInfo, recoveryBean))
          {
            if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
            {
              Hashtable errTbs = (Hashtable)request.getAttribute("errors");
              if (errTbs == null)
              {
                errTbs = new Hashtable();
                request.setAttribute("errors", errTbs);
              }
              ResourceBundle msgBd = getMsgBundle(pageInfo);
              errTbs.put("titleText", msgBd.getString("UNABLE_CONNECT_DB"));
              return DBJobParams.pageNames[58];
            }

            // The list again holds the exit code string at 0 and the message at 1; a non-zero code
            // shows the message and returns to page 41.
            ArrayList localArrayList = recoveryBean.getDbStatusRemoteOp();

            String exitVal = (String)localArrayList.get(0);
            int errCode = Integer.parseInt(exitVal);
            String errMsg = (String)localArrayList.get(1);

            if (errCode != 0)
            {
              String title = getCommonMsgBundle(pageInfo).getString("ERROR");
              setRequestErrors(request, title, errMsg);
              return DBJobParams.pageNames[41];
            }

            String dbStatus = recoveryBean.getDbStatus();

            recoveryBean.setOperationType("restore_only");
            if (dbStatus.equals("CLOSED"))
            {
              recoveryBean.setObjectType("spfile");
              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
            }
            else
            {
              recoveryBean.setObjectType("controlfile");
              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");
            }

            pageIdx = 54;
            setPageNameIndex(pageInfo, pageIdx);
            return DBJobParams.pageNames[pageIdx];
          }

          ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
          Hashtable info = new Hashtable();

          checkDBHealth(info, recoveryBean, commonBundle);

          info.put("titleText", commonBundle.getString("CURRENT_DB_INFO"));

          request.setAttribute("info", info);

          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");

          pageIdx = 54;
          setPageNameIndex(pageInfo, pageIdx);
          return DBJobParams.pageNames[pageIdx];
        }

        // The thread is given a connection from getPrivateRepConnection, and BounceDBProcessThread
        // closes it in run once the bounce is done. Passing false bounces to NOMOUNT; the page
        // returned shows a warning and refreshes to the cancel URL.
        recoveryBean.setRepositoryConnection(getPrivateRepConnection(pageInfo));

        Thread thread = new Thread(new BounceDBProcessThread(recoveryBean, false));
        thread.start();
        String webBounceWarningMsg = "";
        webBounceWarningMsg = getCommonMsgBundle(pageInfo).getString("BOUNCE_DB_DBCONTROL");
        request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
        request.setAttribute("currentOperationHeader", getMsgBundle(pageInfo).getString("RECOVERY_WIZARD"));
        request.setAttribute("refreshUrl", getCancelURL(pageInfo));
        return "/database/instance/changeState/webBounceWarningPage";
      }

      // An open ARCHIVELOG database in embedded mode is bounced to MOUNT on a background thread,
      // with the same waiting page.
      if ((recoveryBean.getDbStatus().equals("OPEN")) && (recoveryBean.getAlMode().equals("ARCHIVELOG")))
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          recoveryBean.setRepositoryConnection(getPrivateRepConnection(pageInfo));

          Thread thread = new Thread(new BounceDBProcessThread(recoveryBean, true));
          thread.start();
          String webBounceWarningMsg = "";
          webBounceWarningMsg = getCommonMsgBundle(pageInfo).getString("BOUNCE_DB_DBCONTROL");
          request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
          request.setAttribute("currentOperationHeader", getMsgBundle(pageInfo).getString("RECOVERY_WIZARD"));
          request.setAttribute("refreshUrl", getCancelURL(pageInfo));
          return "/database/instance/changeState/webBounceWarningPage";
        }
      }
      // restore_only goes to 49 in ARCHIVELOG mode and 46 otherwise; every other operation type
      // goes to 45, after loading the flashback range when restore_recover is chosen, flashback is
      // on and no control file was restored.
      if (recoveryBean.getOperationType().equals("restore_only"))
      {
        if (recoveryBean.getAlMode().equals("ARCHIVELOG"))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_backup_page");

          pageIdx = 49;
        }
        else
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");

          pageIdx = 46;
        }
      }else {
        if ((recoveryBean.getOperationType().equals("restore_recover")) && (recoveryBean.getFlashbackOn()) && (!recoveryBean.getControlfileRestored()))
        {
          recoveryBean.initializeFlashbackRange();
        }

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_database_pointintime_page");

        pageIdx = 45;
      }

    }
    else if (objectType.equals("datafiles"))
    {
      // Operation type "bmr" opens block media recovery page 51; any other datafile operation
      // fills the datafile source and opens 48.
      if (recoveryBean.getOperationType().equals("bmr"))
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_block_recovery_page");

        pageIdx = 51;
      }
      else
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");

        pageIdx = 48;
        populateDatafilesDataSourceBean(pageInfo, true);
      }
    }
    else if (objectType.equals("tablespaces"))
    {
      // Page 44 is used only when the database is OPEN, the operation is restore_recover,
      // isTSPITRSupported is false and the version is 10g or higher; otherwise the tablespace
      // source is filled and 47 opens.
      if ((recoveryBean.getDbStatus().equals("OPEN")) && (recoveryBean.getOperationType().equals("restore_recover")) && (!recoveryBean.isTSPITRSupported()) && (recoveryBean.isDB10orHigher()))
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");

        pageIdx = 44;
      }
      else
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_page");

        pageIdx = 47;
        populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
      }
    }
    else if (objectType.equals("archivelogs"))
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_range_page");

      pageIdx = 50;
    }
    else if ((recoveryBean.getOperationType().equals("flashback_table")) && (!FlashbackBean.hasFlashbackPriv(recoveryBean.getTargetConnection())))
    {
      ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);

      String privilegeError = rb.getString("INSUFFICIENT_PRIVILEGE");

      FlashbackController.setError(privilegeError, pageInfo);

      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_object_page");

      pageIdx = 41;
    }
    else
    {
      pageIdx = selectObjectType(pageInfo, "tables");
    }

    // The index is stored even when a redirect was set, so onGoto finds 71 after the flashback
    // pages.
    setPageNameIndex(pageInfo, pageIdx);

    return DBJobParams.pageNames[pageIdx];
  }

  /**
   * Clears the page sequence and previous-page history so back navigation cannot leave page 41,
   * then shows it; the bean keeps its current values.
   */
  protected String onRestart(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    resetPageSequence(pageInfo);

    clearPrevPageIndices(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_object_page");

    int firstPageNameIdx = 41;

    setPageNameIndex(pageInfo, firstPageNameIdx);

    return DBJobParams.pageNames[firstPageNameIdx];
  }

  /**
   * Checks the tablespace point-in-time dependencies; on success an info message is set, on
   * failure the problems are added to the errors table returned by onSubmitForm. Page 43 is shown
   * either way.
   */
  protected String onCheckDependency(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    if (checkDependency(pageInfo, errors))
    {
      ResourceBundle bundle = getMsgBundle(pageInfo);

      String title = bundle.getString("RECOVERY_SET_SUCCESS");

      setRequestInfo(request, title, "");
    }

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");

    return DBJobParams.pageNames[43];
  }

  /**
   * For CLOSED or STARTED databases the script is cleared and the restore page 54 shown; otherwise
   * the bean restores its script and the review page 60 is stored and shown.
   */
  protected String onRevertScript(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    String dbStatus = recoveryBean.getDbStatus();

    HttpServletRequest request = pageInfo.getServletRequest();

    if (dbStatus.equals("CLOSED"))
    {
      recoveryBean.setRmanScript("");
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
      return DBJobParams.pageNames[54];
    }if (dbStatus.equals("STARTED"))
    {
      recoveryBean.setRmanScript("");
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");
      return DBJobParams.pageNames[54];
    }

    recoveryBean.revertRmanScript();

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");

    int pageNameIdx = 60;

    setPageNameIndex(pageInfo, pageNameIdx);

    return DBJobParams.pageNames[pageNameIdx];
  }

  /**
   * Page 47 lists available tablespaces with type "Recovery" and every other page with "tspitr";
   * showSelected false asks for the available list, which page 42 displays.
   */
  protected String onAddTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    int currPageNameIdx = getPageNameIndex(pageInfo);
    if (currPageNameIdx == 47)
      populateTablespacesDataSourceBean(pageInfo, false, "Recovery");
    else {
      populateTablespacesDataSourceBean(pageInfo, false, "tspitr");
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_available_tablespaces_page");

    return DBJobParams.pageNames[42];
  }

  /**
   * Deselects the chosen tablespaces, then refills the source with the selected list using the
   * same type rule, and stays on the current page.
   */
  protected String onRemoveTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    int currPageNameIdx = getPageNameIndex(pageInfo);

    TablespacesDS tablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);

    tablespacesDS.setSelectedTablespaces(false);
    if (currPageNameIdx == 47)
      populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
    else {
      populateTablespacesDataSourceBean(pageInfo, true, "tspitr");
    }

    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Marks the chosen tablespaces as selected, then refills the selected list and returns to the
   * page the user came from; the type and help topic follow the same 47 or other rule.
   */
  protected String onSelectTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    TablespacesDS tablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);

    tablespacesDS.setSelectedTablespaces(true);

    int currPageNameIdx = getPageNameIndex(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    if (currPageNameIdx == 47)
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_page");

      populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
    }
    else
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");

      populateTablespacesDataSourceBean(pageInfo, true, "tspitr");
    }

    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Fills the datafile source with the available list (showSelected false) for page 64.
   */
  protected String onAddDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    populateDatafilesDataSourceBean(pageInfo, false);

    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_available_datafiles_page");

    return DBJobParams.pageNames[64];
  }

  /**
   * Deselects the chosen datafiles and refills the selected list for the current page.
   */
  protected String onRemoveDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    DatafilesDS datafilesDS = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);

    datafilesDS.setSelectedDatafiles(false);

    populateDatafilesDataSourceBean(pageInfo, true);

    int currPageNameIdx = getPageNameIndex(pageInfo);

    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Marks the chosen datafiles as selected and refills the selected list for the current page.
   */
  protected String onSelectDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    DatafilesDS datafilesDS = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);

    datafilesDS.setSelectedDatafiles(true);

    populateDatafilesDataSourceBean(pageInfo, true);

    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");

    int currPageNameIdx = getPageNameIndex(pageInfo);

    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Leaves the selection list without changes: page 47 refills tablespaces with "Recovery", 43
   * with "tspitr", and every other index refills the datafile list.
   */
  protected String onCancelSelect(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    int currPageNameIdx = getPageNameIndex(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    if (currPageNameIdx == 47)
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_page");

      populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
    }
    else if (currPageNameIdx == 43)
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");

      populateTablespacesDataSourceBean(pageInfo, true, "tspitr");
    }
    else
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");

      populateDatafilesDataSourceBean(pageInfo, true);
    }

    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Restores the spfile as SYSDBA, then on exit 0 or 1 starts the database to MOUNT. A start exit
   * of 0 refreshes the connection and goes to the control file restore (still STARTED) or to page
   * 41; exit 1 marks the status STARTED for a control file restore; anything else shows
   * SPFILE_RESTORE_FAIL_MSG. A restore exit other than 0 or 1 shows RESTORE_SPFILE_ERROR. The RMAN
   * script is cleared on each path that reaches page 54 or 41.
   */
  protected String onRestoreSpfile(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    recoveryBean.setTargetRole("SYSDBA");
    EMConnection conn = getRepositoryConnection(pageInfo);

    // Same connection choice as the job path: the repository connection if there is one, otherwise
    // home, SID and agent URL from configuration.
    if (conn != null)
    {
      recoveryBean.setRepositoryConnection(conn);
    }
    else {
      ServletContext servletContext = pageInfo.getServletContext();
      ConfigManager configManager = ConfigManager.getInstance(servletContext);
      String oracleSid = configManager.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      String oracleHome = System.getProperty("ORACLE_HOME");
      String emdUrl = configManager.getProperty("EMD_URL");
      recoveryBean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
    }

    ArrayList localArrayList = recoveryBean.restoreSpfile();
    String exitVal = (String)localArrayList.get(0);
    String errMsg = (String)localArrayList.get(1);

    int errCode = Integer.parseInt(exitVal);

    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

    if ((errCode == 0) || (errCode == 1))
    {
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      Hashtable info = new Hashtable();
      info.put("titleText", recoveryBundle.getString("RESTORE_SPFILE_SUCCESS"));

      localArrayList = recoveryBean.startDbToMount();
      exitVal = (String)localArrayList.get(0);
      errCode = Integer.parseInt(exitVal);

      if (errCode == 0)
      {
        if (!refreshTargetConnection(pageInfo, recoveryBean))
        {
          if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
          {
            Hashtable errTbs = (Hashtable)request.getAttribute("errors");
            if (errTbs == null)
            {
              errTbs = new Hashtable();
              request.setAttribute("errors", errTbs);
            }
            ResourceBundle msgBd = getMsgBundle(pageInfo);
            errTbs.put("titleText", msgBd.getString("UNABLE_CONNECT_DB"));
            return DBJobParams.pageNames[58];
          }

          return null;
        }
        recoveryBean.setRmanScript("");

        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("RecoveryController onRestoreSpfile dbStatus: " + recoveryBean.getDbStatus());

          m_logger.debug("RecoveryController onRestoreSpfile log mode: " + recoveryBean.getAlMode());
        }

        if (recoveryBean.getDbStatus().equals("STARTED"))
        {
          recoveryBean.setObjectType("controlfile");

          request.setAttribute("info", info);

          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");

          return DBJobParams.pageNames[54];
        }
        checkDBHealth(info, recoveryBean, commonBundle);

        recoveryBean.setObjectType("database");

        request.setAttribute("info", info);

        // In ARCHIVELOG mode the operation becomes restore_recover; in NOARCHIVELOG mode the
        // previous operation type is kept.
        if (recoveryBean.getAlMode().equals("ARCHIVELOG"))
          recoveryBean.setOperationType("restore_recover");
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_recover_object");

        recoveryBean.setObjectType("database");
        return DBJobParams.pageNames[41];
      }

      if (errCode == 1)
      {
        request.setAttribute("info", info);

        recoveryBean.setRmanScript("");
        recoveryBean.setObjectType("controlfile");
        recoveryBean.setDbStatus("STARTED");

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");

        return DBJobParams.pageNames[54];
      }

      String title = recoveryBundle.getString("SPFILE_RESTORE_FAIL_MSG");

      // The message shown is the one from the spfile restore, because the start result's message
      // is not read.
      setRequestErrors(request, title, errMsg);
      recoveryBean.setRmanScript("");

      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");

      return DBJobParams.pageNames[54];
    }

    String title = recoveryBundle.getString("RESTORE_SPFILE_ERROR");

    setRequestErrors(request, title, errMsg);

    recoveryBean.setRmanScript("");
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");

    return DBJobParams.pageNames[54];
  }

  /**
   * Restores the control file as SYSDBA; on exit 0 or 1 the target connection is refreshed, the
   * operation becomes restore_recover in ARCHIVELOG mode or restore_only otherwise, and page 41
   * opens with a health summary for a whole database. Other exit codes show
   * RESTORE_CONTROLFILE_ERROR on page 54.
   */
  protected String onRestoreControlfile(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    recoveryBean.setTargetRole("SYSDBA");
    EMConnection conn = getRepositoryConnection(pageInfo);

    if (conn != null)
    {
      recoveryBean.setRepositoryConnection(conn);
    }
    else {
      ServletContext servletContext = pageInfo.getServletContext();
      ConfigManager configManager = ConfigManager.getInstance(servletContext);
      String oracleSid = configManager.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      String oracleHome = System.getProperty("ORACLE_HOME");
      String emdUrl = configManager.getProperty("EMD_URL");
      recoveryBean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
    }

    ArrayList localArrayList = recoveryBean.restoreControlfile();
    String exitVal = (String)localArrayList.get(0);
    String errMsg = (String)localArrayList.get(1);

    int errCode = Integer.parseInt(exitVal);

    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

    if ((errCode == 0) || (errCode == 1))
    {
      if (!refreshTargetConnection(pageInfo, recoveryBean))
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          Hashtable errTbs = (Hashtable)request.getAttribute("errors");
          if (errTbs == null)
          {
            errTbs = new Hashtable();
            request.setAttribute("errors", errTbs);
          }
          ResourceBundle errBundle = getMsgBundle(pageInfo);
          errTbs.put("titleText", errBundle.getString("UNABLE_CONNECT_DB"));
          return DBJobParams.pageNames[58];
        }

        return null;
      }

      if (m_logger.isDebugEnabled())
      {
        m_logger.info("RecoveryController onRestoreControlfile dbStatus: " + recoveryBean.getDbStatus());

        m_logger.info("RecoveryController onRestoreControlfile log mode: " + recoveryBean.getAlMode());
      }

      recoveryBean.setRmanScript("");

      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      Hashtable info = new Hashtable();

      if (recoveryBean.getAlMode().equals("ARCHIVELOG"))
      {
        info.put("titleText", recoveryBundle.getString("RESTORE_CONTROLFILE_SUCCESS_AL"));

        recoveryBean.setOperationType("restore_recover");
      }
      else
      {
        info.put("titleText", recoveryBundle.getString("RESTORE_CONTROLFILE_SUCCESS_NOAL"));

        recoveryBean.setOperationType("restore_only");
      }

      checkDBHealth(info, recoveryBean, commonBundle);

      request.setAttribute("info", info);

      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_object_page");

      recoveryBean.setObjectType("database");
      return DBJobParams.pageNames[41];
    }

    String title = recoveryBundle.getString("RESTORE_CONTROLFILE_ERROR");
    setRequestErrors(request, title, errMsg);
    recoveryBean.setRmanScript("");
    return DBJobParams.pageNames[54];
  }

  /**
   * Saves the current catalog settings so onCancelRC can restore them, loads discovered databases
   * when the catalog is not in use yet, and opens page 65.
   */
  protected String onEditRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
    recoveryBean.saveOrigRCInfo();

    if (!recoveryBean.getUseRC())
    {
      EMConnection conn = getRepositoryConnection(pageInfo);
      recoveryBean.populateDiscoveredDatabases(conn);
    }

    return DBJobParams.pageNames[65];
  }

  /**
   * Restores the catalog settings saved by onEditRC and returns to page 54.
   */
  protected String onCancelRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
    recoveryBean.revertToOrigRCInfo();

    return DBJobParams.pageNames[54];
  }

  /**
   * Keeps the edited catalog settings only if the schema check against the repository passes;
   * otherwise errors go back to page 65 and getUseRC stays as it was.
   */
  protected String onSaveRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    EMConnection conn = getRepositoryConnection(pageInfo);

    if (!recoveryBean.verifyRcvcatSchema(conn))
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      setRequestErrors(request, recoveryBean.getErrTitle(), recoveryBean.getErrMsg());

      return DBJobParams.pageNames[65];
    }

    recoveryBean.setUseRC(true);

    return DBJobParams.pageNames[54];
  }

  /**
   * Fills info with localized label to value entries describing the database. The
   * corrupted-datafile count appears only on 9.2 or higher and, like the offline and need-recovery
   * counts, only when above zero; the control file type appears only for BACKUP, CREATED or
   * STANDBY; log mode and status are always added. Example: two offline tablespaces add an
   * OFFLINE_TS entry with "2".
   */
  private void checkDBHealth(Hashtable info, RecoveryBean recoveryBean, ResourceBundle commonBundle)
  {
    int num = 0;

    if (recoveryBean.isDB92orHigher())
    {
      num = recoveryBean.getNumDFCorrupted();
      if (num > 0)
        info.put(commonBundle.getString("NUM_DF_CORRUPTED"), new StringBuffer().append("").append(num).toString());
    }
    String cfType = recoveryBean.getControlfileType();

    // Control file types other than the three listed add nothing, and a null type would throw
    // here.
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

    if (recoveryBean.getOngoingBackups())
    {
      info.put(commonBundle.getString("ONGOING_BACKUPS"), commonBundle.getString("ONGOING_BACKUP_WARNING"));
    }

    num = recoveryBean.getNumOfflineTS();
    if (num > 0)
    {
      info.put(commonBundle.getString("OFFLINE_TS"), new StringBuffer().append("").append(num).toString());
    }

    num = recoveryBean.getNumDFNeedRecovery();
    if (num > 0)
      info.put(commonBundle.getString("NUM_DF_NEED_RECOVERY"), new StringBuffer().append("").append(num).toString());

    info.put(commonBundle.getString("ARCHIVELOG_MODE"), recoveryBean.getAlMode());

    info.put(commonBundle.getString("DB_STATUS"), recoveryBean.getDbStatus());
  }

  /**
   * Builds the breadcrumb links. In embedded mode with a database that is not OPEN, the configured
   * RAC flag decides between composite links and plain target links; otherwise the way the page
   * was launched (from RAC, from a RAC instance or neither) decides. The vector is then copied
   * into an array of the same size.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector localVector = new Vector();
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    if ((EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        && (!recoveryBean.getDbStatus().equals("OPEN")))
    {
      ConfigManager cm = ConfigManager.getInstance(pageInfo.getServletContext());
      String isRac = cm.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
      // Only the exact string "TRUE" counts as RAC; "true" does not.
      if ((isRac != null) && (isRac.equals("TRUE")))
        RacLinkFactory.addCompositeLinks(pageInfo, localVector, 4);
      else
      {
        Link myLink = new Link();
        myLink.setName(pageInfo.getPath());
        DBJobObjectLinkFactory.addTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, localVector);
      }
    }
    else
    {
      // Check to see what we need to do with links
      if (RacLinkFactory.isLaunchedFromRac(pageInfo))
        RacLinkFactory.addRACTargetLinks(pageInfo, localVector, 4);
      else if (RacLinkFactory.isLaunchedFromRacInstance(pageInfo))
        RacLinkFactory.addCompositeLinks(pageInfo, localVector, 4);
      else
      {
        // Not launched from RAC
        Link myLink = new Link();
        myLink.setName(pageInfo.getPath());
        DBJobObjectLinkFactory.addTargetLinks(pageInfo.getServletContext(),
                                              pageInfo.getServletRequest(),
                                              myLink, localVector);
      }
    }
    Link [] path = new Link[localVector.size()];
    localVector.copyInto(path);
    return path;
  }

  /**
   * Wizard message bundle as provided by the bean; each call goes through getBean.
   */
  private ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
    ResourceBundle bundle = recoveryBean.getMsgBundle();

    return bundle;
  }

  /**
   * Common message bundle as provided by the bean; each call goes through getBean.
   */
  private ResourceBundle getCommonMsgBundle(PageInfo pageInfo)
  {
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
    ResourceBundle bundle = recoveryBean.getCommonMsgBundle();

    return bundle;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle bundle = getMsgBundle(pageInfo);
    return bundle.getString("RECOVERY_WIZARD");
  }

  /**
   * Checks the page at pageNameIdx before onNext or onContinue moves on. A generic validation
   * errors table is put on the request first, so each failed check only adds its own entry and
   * returns false; only a full pass removes the attribute. Page 51 may run a remote database
   * validation that refreshes the corruption list.
   */
  protected boolean validatePage(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

    Hashtable errors = new Hashtable();
    errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
    errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
    request.setAttribute("errors", errors);

    boolean valid = true;

    if (pageNameIdx == 41)
    {
      if (!recoveryBean.getObjectType().equals("tables"))
      {
        // Whole-database recovery in NOARCHIVELOG mode without a restored control file needs the
        // SYSDBA role, compared case-insensitively; embedded mode skips this check.
        if ((recoveryBean.getObjectType().equals("database")) && (recoveryBean.getAlMode().equals("NOARCHIVELOG")) && (!recoveryBean.getControlfileRestored()) && (!recoveryBean.getTargetRole().toUpperCase().equals("SYSDBA")))
        {
          if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
          {
            errors.put(commonBundle.getString("ERROR"), commonBundle.getString("SYSDBA_REQUIRED"));

            return false;
          }
        }

        DBHostCredsBean credsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);
        if (credsBean != null)
        {
          String error = credsBean.validateCreds(pageInfo);
          // verifyIsDBA is called only when the credentials pass and the target connection's role
          // is not exactly "sysdba" in lower case.
          if ((error == null) && (!recoveryBean.getTargetConnection().getConnectingRole().equals("sysdba")))
            error = credsBean.verifyIsDBA();
          if (error != null)
          {
            errors.put(commonBundle.getString("ERROR"), error);
            return false;
          }
          // Credentials are saved only after validation succeeds.
          credsBean.saveCreds(pageInfo);
        }

        if (recoveryBean.getObjectType().equals("database"))
        {
          EMConnection repConn = getRepositoryConnection(pageInfo);
          if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
          {
            // Outside embedded mode a whole-database recovery is refused when the target is the
            // repository database itself, detected by matching dbid.
            if (isSameDatabase(getEMConnection(pageInfo), repConn))
            {
              errors.put(recoveryBean.getTargetName(), recoveryBundle.getString("REP_WHOLEDB_RESTORE_MSG"));

              return false;
            }
          }
        }
      }
    }
    else if (pageNameIdx == 47)
    {
      TablespacesDS tablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);

      if (tablespacesDS.getRowCount() == 0)
      {
        String error = commonBundle.getString("NO_TABLESPACE_ERROR");

        errors.put(recoveryBundle.getString("TABLESPACES"), error);

        return false;
      }
    }
    else if (pageNameIdx == 48)
    {
      DatafilesDS datafilesDS = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);

      if (datafilesDS.getRowCount() == 0)
      {
        String error = commonBundle.getString("NO_DATAFILE_ERROR");

        errors.put(recoveryBundle.getString("DATAFILES"), error);

        return false;
      }
    }
    else if (pageNameIdx == 43)
    {
      // An empty auxiliary location fails; a location made only of spaces passes this check.
      if (recoveryBean.getAuxLocation().length() == 0)
      {
        String error = recoveryBundle.getString("AUXILIARY_REQUIRED");

        errors.put(recoveryBundle.getString("AUXILIARY_LOCATION"), error);

        return false;
      }

      if (!checkDependency(pageInfo, errors)) {
        return false;
      }

    }
    else if (pageNameIdx == 46)
    {
      if ((recoveryBean.getRenameType().equals("COMMON")) && (recoveryBean.getCommonDir().length() == 0))
      {
        String error = recoveryBundle.getString("RENAME_COMMON_DIR_ERROR");

        errors.put(recoveryBundle.getString("RENAME_COMMON_DIR"), error);

        return false;
      }
    }
    else if (pageNameIdx == 51)
    {
      if (recoveryBean.getBmrType().equals("corruption_list"))
      {
        EMConnection repConn = getRepositoryConnection(pageInfo);

        // The validation runs only with a repository connection and the validateDatabase box
        // checked; exits 0 and 1 pass and reload the corruptions, others show the message.
        if ((repConn != null) && (recoveryBean.getValidateDatabase()))
        {
          recoveryBean.setRepositoryConnection(repConn);

          ArrayList localArrayList = recoveryBean.validateDatabase();

          String exitVal = (String)localArrayList.get(0);
          String errMsg = (String)localArrayList.get(1);

          int errCode = Integer.parseInt(exitVal);

          if ((errCode != 0) && (errCode != 1))
          {
            errors.put(recoveryBundle.getString("VALIDATE_DATABASE"), errMsg);

            return false;
          }
          recoveryBean.initializeBlockCorruptions();
        }

        // Whether or not validation ran, a corruption list with no corrupted datafiles fails the
        // page.
        int numCorrupted = recoveryBean.getNumDFCorrupted();
        if (numCorrupted == 0)
        {
          errors.put(recoveryBundle.getString("CORRUPTION_LIST"), recoveryBundle.getString("NO_CORRUPTED_BLOCKS"));

          return false;
        }

      }

    }
    else if (pageNameIdx == 52)
    {
      int numCorrupted = recoveryBean.getNumDFCorrupted();
      if (numCorrupted == 0)
      {
        errors.put(recoveryBundle.getString("CORRUPTED_BLOCKS"), recoveryBundle.getString("NO_CORRUPTED_BLOCKS_SPECIFIED"));

        return false;
      }
    }
    else if (pageNameIdx == 53)
    {
      // Page 53 checks the tablespace corruption count, while 52 checks the datafile count.
      int numCorrupted = recoveryBean.getNumTSCorrupted();
      if (numCorrupted == 0)
      {
        errors.put(recoveryBundle.getString("CORRUPTED_BLOCKS"), recoveryBundle.getString("NO_CORRUPTED_BLOCKS_SPECIFIED"));

        return false;
      }
    }

    request.setAttribute("errors", null);

    return true;
  }

  /**
   * Requires at least one tablespace in the recovery set, then runs the bean's point-in-time
   * dependency check. The empty-set error goes under the literal key "Tablespaces", and bean
   * errors are copied into errors; returns true only when there are none.
   */
  private boolean checkDependency(PageInfo pageInfo, Hashtable errors)
  {
    pageInfo.getServletRequest();

    ResourceBundle bundle = getCommonMsgBundle(pageInfo);

    TablespacesDS tablespacesDS = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);

    if (tablespacesDS.getRowCount() == 0)
    {
      String error = bundle.getString("NO_TABLESPACE_ERROR");

      errors.put("Tablespaces", error);

      return false;
    }

    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
    recoveryBean.checkTSPITRDependency();

    if (recoveryBean.getValidationErrors().size() > 0)
    {
      getMsgBundle(pageInfo);

      // the validation errors come as key/message pairs
      Vector localVector = recoveryBean.getValidationErrors();
      // The vector alternates key and message. Example: four elements k0, m0, k1, m1 give the two
      // entries k0 to m0 and k1 to m1.
      for (int i = 0; i < localVector.size(); i += 2)
        errors.put((String)localVector.elementAt(i), (String)localVector.elementAt(i + 1));
      return false;
    }
    return true;
  }

  /**
   * Each of these three helpers replaces any table already stored under its attribute with a new
   * one holding only the title and main text.
   */
  private void setRequestErrors(HttpServletRequest request, String title, String error)
  {
    Hashtable errors = new Hashtable();
    errors.put("titleText", title);
    errors.put("mainText", error);
    request.setAttribute("errors", errors);
  }

  private void setRequestInfo(HttpServletRequest request, String title, String msg)
  {
    Hashtable info = new Hashtable();
    info.put("titleText", title);
    info.put("mainText", msg);
    request.setAttribute("info", info);
  }

  private void setRequestWarnings(HttpServletRequest request, String title, String warning)
  {
    Hashtable warnings = new Hashtable();
    warnings.put("titleText", title);
    warnings.put("mainText", warning);
    request.setAttribute("warnings", warnings);
  }

  /**
   * Gives the bean a live target connection: it uses the one from getEMConnection when present, or
   * else logs in as SYSDBA with the bean's target credentials and caches the new connection in the
   * session. It then refreshes the bean's connection data. Returns false, with errors on the
   * request, when the login or the refresh fails.
   */
  private boolean refreshTargetConnection(PageInfo pageInfo, RecoveryBean recoveryBean)
  {
    LoginBean loginBean = null;
    EMConnection conn = getEMConnection(pageInfo);

    if (conn == null)
    {
      loginBean = (LoginBean)LoginController.getLoginBean(pageInfo);
      loginBean.setUserName(recoveryBean.getTargetUserName());
      loginBean.setPassword(recoveryBean.getTargetPassword());
      loginBean.setRole("SYSDBA");

      Hashtable errors = new Hashtable();

      // In embedded mode the login uses the repository database's connect descriptor, when set,
      // plus an address list built from the configured server, port and SID.
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        ConfigManager cm = ConfigManager.getInstance(pageInfo.getServletContext());
        String descriptor = cm.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
        String serverName = cm.getProperty("oracle.sysman.eml.mntr.emdRepServer");
        String port = cm.getProperty("oracle.sysman.eml.mntr.emdRepPort");
        String sidName = cm.getProperty("oracle.sysman.eml.mntr.emdRepSID");

        if ((descriptor != null) && !descriptor.equals(""))
        {
          loginBean.getMetaConnection().setDescriptor(descriptor);
        }

        loginBean.getMetaConnection().addAddressList(serverName, port, sidName);
      }

      // Saving preferred credentials is switched off only around this login and turned back on
      // after it returns.
      loginBean.setSavePrefCreds(false);
      conn = loginBean.login(errors, pageInfo);
      loginBean.setSavePrefCreds(true);

      // A failed login leaves its messages in errors, and that table becomes the request's errors
      // attribute.
      if (conn == null)
      {
        pageInfo.getServletRequest().setAttribute("errors", errors);
        if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
          redirectToDBLoggedIn(pageInfo);

        return false;
      }

      String targetName = recoveryBean.getTargetName();
      HttpSession session = pageInfo.getServletRequest().getSession(true);
      // The session key is EMCONNECTION_ATTR followed by the target name, or the bare key when the
      // bean has no target name.
      if (targetName != null)
      {
        session.setAttribute(EMCONNECTION_ATTR + targetName, conn);
      }
      else {
        session.setAttribute(EMCONNECTION_ATTR, conn);
      }
    }

    recoveryBean.setTargetConnection(conn);
    try {
      // A SQL failure here is logged and reported as CONN_REFRESH_FAIL_MSG followed by the
      // exception text, replacing any errors table already on the request.
      recoveryBean.refreshTargetConnection();
    } catch (SQLException sqle) {
      m_logger.error("RecoverObject.refreshTargetConnection() SQLException: " + sqle);

      Hashtable errors = new Hashtable();
      ResourceBundle bundle = getMsgBundle(pageInfo);
      errors.put("mainText", new StringBuffer().append(bundle.getString("CONN_REFRESH_FAIL_MSG")).append(sqle.toString()).toString());

      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);

      return false;
    }

    return true;
  }

  /**
   * Sends the user to the database login page. After login the wizard restarts with event=start
   * for the same target and type, and cancel goes back to the site map for that target. Example:
   * target db1 and type rac_database give a cancel URL ending in
   * /console/rac/racSitemap?event=doLoad&target=db1&type=rac_database&pageNum=4; other types use
   * /console/database/instance/sitemap.
   */
  protected void redirectToDBLoggedIn(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);
    String target = recoveryBean.getTargetName();
    String type = recoveryBean.getTargetType();
    String refererUrl = request.getRequestURI();
    refererUrl = new StringBuffer().append(refererUrl).append("?event=start").append("&target=").append(target).append("&type=").append(type).toString();

    setPostLoginRedirect(pageInfo, refererUrl);
    String cancelURL;
    if ((type != null) && (type.equals("rac_database")))
      cancelURL = new StringBuffer().append(request.getContextPath()).append("/console/rac/racSitemap").append("?event=doLoad").append("&target=").append(target).append("&type=").append(type).append("&pageNum=4").toString();
    else
      cancelURL = new StringBuffer().append(request.getContextPath()).append("/console/database/instance/sitemap").append("?event=doLoad").append("&target=").append(target).append("&type=").append(type).append("&pageNum=4").toString();
    // The cancel URL is kept in the session under "cancelURL" so the login page can offer it.
    session.setAttribute("cancelURL", cancelURL);
    String loginURL = new StringBuffer().append(request.getContextPath()).append("/console/database/login?").append("&target=").append(target).append("&type=").append(type).toString();
    setPageForward(pageInfo, new PageForward(loginURL, true));
  }

  static
  {
    m_logger = Category.getInstance("em.jobs");

    EMCONNECTION_ATTR = EMConnection.class.getName();
  }

  /**
   * Runs a database bounce off the request thread for onContinue: true bounces to MOUNT and false
   * to NOMOUNT. Once either call returns, the bean's repository connection is closed, so the
   * connection given to the bean before the thread starts must not be shared with the request.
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
