/*
 * Drives the database instance memory pages in a web console: it shows SGA and PGA settings, takes
 * form edits, applies them as SQL and offers a database restart when a change needs one. Each
 * request enters through onEvent, which dispatches on the event name, and getNewPage then picks
 * the JSP from the event, the pageName parameter and the PGA page mode. State is shared through a
 * MemoryPageBean cached per controller under PAGEBEAN; it holds the lazily loaded Memory object,
 * the SPFILE flag and name, the restart flag and the message bundle. Edits follow a fixed order:
 * saveChanges binds request values, validation fills msgBox on failure, applySqls commits, and
 * handleApply decides whether a restart is needed. Page titles travel only as a request attribute
 * that getPageHeader turns into text.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.memory.Memory;
import oracle.sysman.emo.adm.instance.memory.MemoryAttributes;
import oracle.sysman.emo.adm.instance.memory.MemoryPageBean;
import oracle.sysman.emo.adm.instance.memory.SGAComponentsUIBean;
import oracle.sysman.emo.adm.instance.memory.SGAComponentsUIDataSource;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class MemoryController extends DBController
{
  public static final String memoryPage8 = "/database/instance/memory/memoryPage8.jsp";
  public static final String memoryPage9Manual = "/database/instance/memory/memoryPage9Manual.jsp";
  public static final String memoryPage9AutoAdvice = "/database/instance/memory/memoryPage9AutoAdvice.jsp";
  public static final String memoryPage9AutoNoAdvice = "/database/instance/memory/memoryPage9AutoNoAdvice.jsp";
  /**
   * Page that onShowPgaDetails and onChangePgaDetails return; both first set the chart image
   * source on the page bean.
   */
  public static final String pgaUsageDetailsPage = "/database/instance/memory/pgaUsageDetails.jsp";
  
  /**
   * Chart URL relative to the context path; both PGA detail handlers append the hpct and ptf query
   * parameters to it.
   */
  public static final String basePgaUsageDetailsImage = "/dynamicImage/database/instance/charts?chartid=5&w=650&h=280";
  public static final String controllerPath = "/console/database/instance/memory";
  public static final String stateChangeControllerPath = "/console/database/instance/changeState";
  /**
   * Shown instead of the memory pages when the connection's role is sysoper.
   */
  public static final String sysoperPage = "/database/instance/memory/memoryPageBad.jsp";
  /**
   * Confirmation page that handleApply returns when an applied change needs a restart.
   */
  public static final String confirmRestartPage = "/database/instance/initparam/initParamConfirmRestartDB.jsp";
 
  public static final String memoryPageSGATab = "/database/instance/memory/memoryPageSGATab.jsp";
  public static final String disableSGAAutoTuningPage = "/database/instance/memory/disableSGAAutoTuning.jsp";
  public static final String enableSGAAutoTuningPage = "/database/instance/memory/enableSGAAutoTuning.jsp";
  /**
   * Only compared against the current file name, in getNavigatorPath, to add a Show SQL
   * breadcrumb.
   */
  public static final String showSQLPage = "/database/showSQL";
  
  
  /**
   * Key of the cached MemoryPageBean; resetSessionAttributes clears both the session attribute and
   * the cached object under this key.
   */
  protected static final String PAGEBEAN = "MemoryPageBean";
  /**
   * Session key under which onApplyRestartDB stores the startup parameter text before it forwards
   * to the change-state controller.
   */
  protected static final String RESTARTINITPARAMETERS =
    "oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters";
  protected static final String PAGE_TITLE_KEY = "Memory.Title";
  /**
   * Title codes are stored by setPageTitle and turned into header text by getPageHeader; any code
   * that is not listed here gives a null header.
   */
  protected static final short MAIN_PAGE = 0;
  protected static final short CONFIRM_RESTART_DB_PAGE = 1;
  protected static final short SYSOPER_PAGE = 2;
  protected static final short DB_ERROR_PAGE = 3;
  protected static final short PGA_DETAIL_PAGE = 4;
  protected static final short DISABLE_SGA_AUTO_TUNING_PAGE = 5;
  protected static final short ENABLE_SGA_AUTO_TUNING_PAGE = 6;
  
  
  // flag to check apply error
  boolean m_ApplyError = false;

  /**
   * Returns the full qualified HTML help topic name associated with a JSP
   * Page.
   * The help topic is extracted from the session based on the current page
   * the controller is in
   * 
   * @return The full qualified HTML help topic name
   * @param pageInfo Encapsulates information for a page, and provides a mechanism for access.
   */
  protected String getHelpTopic(PageInfo pageInfo) 
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    
    // The page name comes from the session, not from the request, and without one no help topic is
    // returned.
    String pageName =(String) session.getAttribute("pageName");

    if( pageName == null ) return null;

    // The SGA tab and every page not listed here share the memory page topic; only the two
    // auto-tuning pages get their own topics.
    if (pageName.equals(memoryPageSGATab))
      helpTopic = "oemdba_consens_memory_page";
    else
      if (pageName.equals(disableSGAAutoTuningPage))
        helpTopic = "oemdba_consens_disable_assm_page";
      else
        if (pageName.equals(enableSGAAutoTuningPage))
          helpTopic = "oemdba_consens_enable_assm_page";
        else
           helpTopic = "oemdba_consens_memory_page";//Default help topic for the controller

    return helpTopic;
  }

  /**
   * Events from the first chain that return nothing of their own (adjustValue, applyRestart,
   * enbaleAdvisories, redisplay) fall through the second chain without a match and end at the
   * shared reset and reload. Any exception becomes the database error page.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException
  {
    try
    {
      // The first chain matches event names ignoring case; several names in the second chain below
      // are matched exactly.
      if (event.equalsIgnoreCase("adjustValue"))
      {
          onAdjustValue(pageInfo);
      }
      else if (event.equalsIgnoreCase("applyRestart"))
          onApplyRestartDB(pageInfo);
      else if (event.equalsIgnoreCase("enbaleAdvisories")) {
          onEnableAdvisories(pageInfo);
      }
      else if (event.equalsIgnoreCase("showPgaDetails")) {
         return onShowPgaDetails(pageInfo);
      } else if (event.equalsIgnoreCase("changePgaDetails")) {
         return onChangePgaDetails(pageInfo);
      } else if (event.equalsIgnoreCase("pgaTab")) {
         // The tab switches only bind and validate the form; returning null leaves the choice of
         // page to getNewPage, which sends sgaTab to the SGA tab and pgaTab to the page for the
         // PGA mode.
         onSubmitForm(pageInfo);
         return null;
      } else if (event.equalsIgnoreCase("sgaTab")) {
         onSubmitForm(pageInfo);
         return null;
      } else if (event.equalsIgnoreCase("redisplay"))
      {
          // do nothing here
      }

      // reset the session attributes that need to be reloaded
      // so the page can be displayed with refreshed values
      if (event.equals("refreshSGA"))
      {
          resetSessionAttributes(pageInfo);
          // Returns the sysoper page when the connecting role is sysoper, and null otherwise.
          return setMemory(pageInfo);
      }
      else if (event.equals("disableAutoTuning")) {
            //reset the list data 
            getSGAComponentsUIBean(pageInfo, true).getSgaComponentsTable().getSGAComponentsDataSource().initializeDisableAutoTuningPage();
            // The data source is reset before the page is shown, so edits from an earlier visit to
            // the disable page are dropped.
            setPageTitle(pageInfo, DISABLE_SGA_AUTO_TUNING_PAGE);
            return disableSGAAutoTuningPage;
      }
      else if(event.equals("okDisableAutoTuning"))
      {
        // Binding errors stop the flow before validation, and the "errors" marker goes into the
        // same table that binding filled.
        Hashtable errors = saveChanges(pageInfo);
        if(errors.size() != 0)
        {
            errors.put("errors","some errors");
            return disableSGAAutoTuningPage;
        }  
        if(!validateDisableSGAAutoTuningInput(pageInfo))
        {
            errors.put("errors","some errors");
            return disableSGAAutoTuningPage;
        }
        // handle the apply
        handleApply(pageInfo);
        // handleApply has already put its error messages in the request, so the disable page is
        // shown again with them.
        if(m_ApplyError) return disableSGAAutoTuningPage;
        
//      sql successfully applied
        // display success message
        Memory bean = getMemory(pageInfo);
        MemoryAttributes orig = (MemoryAttributes) bean.getOriginalAttributes();
        MemoryAttributes curr = (MemoryAttributes) bean.getCurrentAttributes();
        // Copying current into original makes the applied values the new baseline, so a later
        // revert returns to them rather than to the values from before the apply.
        orig.copy(curr);
        
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle msgBundle = 
        ResourceBundle.getBundle(
            MemoryMsg.class.getName(),
            request.getLocale());
        ResourceBundle dbMsgBundle = 
            ResourceBundle.getBundle(
            DBObjectMsg.class.getName(),
            request.getLocale());
        // The errors table is empty here, so it is reused as the information box for the success
        // message.
        errors.put("titleText", dbMsgBundle.getString("INFORMATION"));
        errors.put("mainText", msgBundle.getString("SGA_AUTO_TUNE_DISABLE_SUCCESS"));
        request.setAttribute("msgBox", errors);
        request.setAttribute("messageType", "info");
        
        setPageTitle(pageInfo, MAIN_PAGE);
        return memoryPageSGATab;
        } 
      else if (event.equalsIgnoreCase("cancelDisableAutoTuning"))
      {
          setPageTitle(pageInfo, MAIN_PAGE);
          return memoryPageSGATab;
      }
      else if (event.equals("enableAutoTuning")) {
            setPageTitle(pageInfo, ENABLE_SGA_AUTO_TUNING_PAGE);
            return enableSGAAutoTuningPage;
        }
        else if(event.equals("okEnableAutoTuning"))
        {
            Hashtable errors = saveChanges(pageInfo);
            if(errors.size() != 0)
            {
                errors.put("errors","some errors");
                return enableSGAAutoTuningPage;
            }  
            if(!validateEnableSGAAutoTuningInput(pageInfo))
            {
                errors.put("errors","some errors");
                return enableSGAAutoTuningPage;
            }
            
            // handle the apply
            handleApply(pageInfo);
            // On a failed enable the tuning type goes back to MANUAL and the current attributes
            // are overwritten from the originals, which undoes the edits before the enable page is
            // shown again.
            if(m_ApplyError) 
            {    
                getMemory(pageInfo).setSGATuningType("MANUAL");
                MemoryAttributes orig = (MemoryAttributes) getMemory(pageInfo).getOriginalAttributes();
                MemoryAttributes curr = (MemoryAttributes) getMemory(pageInfo).getCurrentAttributes();
                curr.copy(orig);
                
                return enableSGAAutoTuningPage;
            }
            
    //      sql successfully applied
            // display success message
            Memory bean = getMemory(pageInfo);
            MemoryAttributes orig = (MemoryAttributes) bean.getOriginalAttributes();
            MemoryAttributes curr = (MemoryAttributes) bean.getCurrentAttributes();
            orig.copy(curr);
            
            HttpServletRequest request = pageInfo.getServletRequest();
            ResourceBundle msgBundle =
            ResourceBundle.getBundle(
                MemoryMsg.class.getName(),
                request.getLocale());
            ResourceBundle dbMsgBundle = 
                ResourceBundle.getBundle(
                DBObjectMsg.class.getName(),
                request.getLocale());
            errors.put("titleText", dbMsgBundle.getString("INFORMATION"));
            errors.put("mainText", msgBundle.getString("SGA_AUTO_TUNE_ENABLE_SUCCESS"));
            request.setAttribute("msgBox", errors);
            request.setAttribute("messageType", "info");
            
            setPageTitle(pageInfo, MAIN_PAGE);
            return memoryPageSGATab;
        } 
        else if (event.equalsIgnoreCase("cancelEnableAutoTuning")) { 
            setPageTitle(pageInfo, MAIN_PAGE);
         return memoryPageSGATab;
      } else if( event.equalsIgnoreCase("afterRestartDB") )
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // The console target and its type are read from the session, where the restart flow in
        // onApplyRestartDB also gets them.
        String target = (String) session.getAttribute("ConsoleTarget");  
        String type =  (String)session.getAttribute("ConsoleTargetType");
        
        ChangeStateController.setupRequestToViewChangeStateResults(pageInfo, target, type);
        // Copies the change-state result type into messageType so the page can show the restart
        // outcome; the flow then continues to the reset and reload below.
        request.setAttribute("messageType", 
                             request.getAttribute("stateChangeMessageType"));
      }
      // Drops the cached page bean so that setMemory loads a fresh Memory object and the page
      // shows values read from the database.
      resetSessionAttributes(pageInfo);
      return setMemory(pageInfo);
    }
    catch (Exception e)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle msgBundle = ResourceBundle.getBundle(
                            MemoryMsg.class.getName(),
                            request.getLocale());
      Hashtable errors = null;
      // After a restart the change-state results may already be in msgBox, so that table is reused
      // and the error entries are added to it.
      if( event.equalsIgnoreCase("afterRestartDB"))
      {
        errors = (Hashtable)request.getAttribute("msgBox");     
      }
      if( errors == null )
      {
        errors = new Hashtable();
      }
     
      // display the "Database Error" page
      errors.put("titleText", msgBundle.getString("DATABASEERROR"));
      // Overwrites any titleText or mainText already in the reused table with the error.
      errors.put("mainText", e.toString());
      request.setAttribute("msgBox", errors);
      request.setAttribute("messageType", "error");
      // the next page is dbError.jsp
      setPageTitle(pageInfo, DB_ERROR_PAGE);
      return "/database/instance/initparam/dbError.jsp";
    } 
  }
  /**
   * On the first visit the image source is null; later visits keep the size and mode the user
   * chose last.
   */
  private String onShowPgaDetails(PageInfo pageInfo)
  throws AdminObjectException
  {
     MemoryPageBean pageBean = getPageBean(pageInfo);
     String src = (String)pageBean.getPgaUsageDetailsImageSrc();

     // if the src is null, it means we are displaying the page for the first time.
     if( src == null ) 
     {
       Memory bean = getMemory(pageInfo);
       Vector pgaTargetFactors = bean.getPgaTargetFactors();
       Vector detailsSizeChoices = bean.getDetailsSizeChoices();
       // The first size choice and the first target factor are used as defaults, so both vectors
       // must have at least one element.
       String ptf = (String)pgaTargetFactors.elementAt(0);
       String detailsSize = (String)detailsSizeChoices.elementAt(0);

       pageBean.setExecutionMode("t");
       pageBean.setDetailsSize(detailsSize);

       // With context path "/em" and a first factor f, the source becomes
       // "/em/dynamicImage/database/instance/charts?chartid=5&w=650&h=280&hpct=t&ptf=f".
       pageBean.setPgaUsageDetailsImageSrc(
             getAbsolutePath(pageInfo, basePgaUsageDetailsImage) +
             "&" + "hpct" + "=t" +
             "&" + "ptf" + "=" + ptf
             );
     }   
     setPageTitle(pageInfo, PGA_DETAIL_PAGE);
     return pgaUsageDetailsPage;
  }
  /**
   * Rebuilds the chart source from the execution mode and details size the user picked and stores
   * both choices on the page bean.
   */
  private String onChangePgaDetails(PageInfo pageInfo)
    throws AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String executionMode = request.getParameter("executionMode");
    String detailsSize = request.getParameter("detailsSize");
    MemoryPageBean pageBean = getPageBean(pageInfo);
    Memory bean = getMemory(pageInfo);
    
    Vector pgaTargetFactors = bean.getPgaTargetFactors();
    Vector detailsSizeChoices = bean.getDetailsSizeChoices();
    int i;
    // The size choices and target factors are parallel vectors: with sizes "a","b" and detailsSize
    // "b", the loop stops at i=1 and factor 1 is used.
    for (i=0; i<detailsSizeChoices.size(); i++) {
       String size = (String)detailsSizeChoices.elementAt(i);
       if (size.equals(detailsSize)) {
          break;
       }
    }
    String ptf = (String)pgaTargetFactors.elementAt(i);

    pageBean.setPgaUsageDetailsImageSrc(
             getAbsolutePath(pageInfo, basePgaUsageDetailsImage) +
             "&" + "hpct" + "=" + executionMode +
             "&" + "ptf" + "=" + ptf 
         );

    pageBean.setExecutionMode(executionMode);
    pageBean.setDetailsSize(detailsSize);
    setPageTitle(pageInfo, PGA_DETAIL_PAGE);
    return pgaUsageDetailsPage;
  }
  /**
   * Binds the form first so the unit conversion works on the values the user just entered.
   */
  private void onAdjustValue(PageInfo pageInfo)
  {
    saveChanges(pageInfo);
    Memory memObj = getMemory(pageInfo);
    memObj.adjustValuesAccordingToUnits();
  }
  private void onEnableAdvisories(PageInfo pageInfo) 
    throws AdminObjectException
  {
    saveChanges(pageInfo);
    Memory memObj = getMemory(pageInfo);
    memObj.turnAdvisoriesOn();
  }
  /**
   * Uses getSession(false), so a session must already exist; on a request without one the call
   * returns null.
   */
  private void resetSessionAttributes(PageInfo pageInfo)
  {
    // Clears the base controller's bean as well as the cached page bean, which drops the Memory
    // object, the SPFILE flag and the restart flag together.
    super.resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(false);

    session.setAttribute(PAGEBEAN, null);
    removeCachedObject(pageInfo,PAGEBEAN);
  }
  /**
   * Returns null until setMemory has loaded the Memory object into the page bean.
   */
  private Memory getMemory(PageInfo pageInfo)
  {
    MemoryPageBean pageBean = getPageBean(pageInfo);
    return (Memory)pageBean.getMemObj();
  }
  private void setMemory(PageInfo pageInfo, Object obj)
  {
    MemoryPageBean pageBean = getPageBean(pageInfo);
    pageBean.setMemObj(obj);
  }
  /**
   * Created lazily and cached under PAGEBEAN; the SPFILE flag starts as null so that the first
   * useSPFile call queries the database.
   */
  private MemoryPageBean getPageBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    MemoryPageBean pageBean = (MemoryPageBean)getCachedObject(pageInfo, PAGEBEAN);
    if( pageBean == null )
    {
      pageBean = new MemoryPageBean();
      pageBean.setUseSPFile(null);
      ResourceBundle bd = ResourceBundle.getBundle(
                            MemoryMsg.class.getName(),
                            request.getLocale());
      pageBean.setMsgBundle(bd);
      String contextPath = pageInfo.getServletRequest().getContextPath();
      pageBean.setContextPath(contextPath);
      setCachedObject(pageInfo, PAGEBEAN, pageBean);
    }
    return pageBean;
  }
  private String setMemory(PageInfo pageInfo) throws AdminObjectException
  {
    MemoryPageBean pageBean = getPageBean(pageInfo);

    // check if sysoper
    String connectingRole = getEMConnection(pageInfo).getConnectingRole();
    pageBean.setConnectingRole(connectingRole);

    if (connectingRole.equalsIgnoreCase("sysoper"))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      String targetName = (String) session.getAttribute("ConsoleTarget");
      // set the emConnection session attriutes to null so we
      // get a new one the next time
      if (targetName != null)
      {
        // Clearing the cached connection, keyed by the class name plus the target name when there
        // is one, makes the next request open a new connection.
        session.setAttribute(
          EMConnection.class.getName() +
          targetName, null);
      }
      else
      {
        session.setAttribute(
          EMConnection.class.getName(), null);
      }
      setPageTitle(pageInfo, SYSOPER_PAGE);
      return sysoperPage;
    }

    // Memory is lazily instantiated
    Memory memObj = getMemory(pageInfo);
    // The Memory object is built only once per page bean; after resetSessionAttributes it is null
    // again, so a reload happens.
    if( memObj == null )
    {
      memObj = getMemoryObject();
       boolean useSPFile = useSPFile(pageInfo);
      initializeMemoryObject(memObj, useSPFile, getEMConnection(pageInfo));
      // Saves the Memory object in the page bean
      pageBean.setMemObj(memObj);
    }
    return null;
  }
  private boolean getRestartFlag(PageInfo pageInfo)
  {
    MemoryPageBean pageBean = getPageBean(pageInfo);
    Boolean flag = (Boolean)pageBean.getRestartFlag();
    // A missing flag counts as no restart.
    return ((flag == null) || flag.booleanValue() == false) ? false : true; 
  }
  private void setRestartFlag(PageInfo pageInfo, boolean b)
  {
    MemoryPageBean pageBean = getPageBean(pageInfo);
    pageBean.setRestartFlag(new Boolean(b));
  }
  /**
   * Falls back to loading the bundle for the request locale when the page bean has none, and then
   * caches it on the bean.
   */
  private ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    MemoryPageBean pageBean = getPageBean(pageInfo);
    ResourceBundle bd = (ResourceBundle)pageBean.getMsgBundle();
    if( bd == null )
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      bd = ResourceBundle.getBundle(
                            MemoryMsg.class.getName(),
                            request.getLocale());
      pageBean.setMsgBundle(bd);
    }
    return bd;
  }
  /**
   * An empty event and pageName, the sgaTab event, any non-pgaTab event posted from the SGA tab,
   * and the restart follow-ups all lead to the SGA tab; every other request goes to the PGA page
   * for the current mode.
   */
  protected String getNewPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // the event could be empty
    String event = request.getParameter("event"); 
    if( event == null ) event = "";
    
    String pageName = request.getParameter("pageName");
    if( pageName == null ) pageName = "";

    // get SGA page if neither event nor pageName is passed
    if (event.equals("") && pageName.equals(""))
      return memoryPageSGATab;
    else
        if (event.equals("sgaTab"))
        {  
           return memoryPageSGATab;
        }    
        else 
            if(!event.equals("pgaTab") && pageName.equals(memoryPageSGATab) ) 
            {
                return memoryPageSGATab;
            }
            else
            {
                if (event.equals("afterRestartDB") || event.equals("cancelRestart"))
                {
                    return memoryPageSGATab;
                }
            }
        
        
    // Needs the Memory object to be loaded already; modes 0 to 3 each select one PGA page, and any
    // other mode gives null.
    int pageMode = getMemory(pageInfo).getPGAPageMode();

    switch(pageMode)
    {
    case 0:
      {
        return memoryPage8;
      }
    case 1:
      {
        return memoryPage9Manual;
      }
    case 2:
      {
        return memoryPage9AutoNoAdvice;
      }
    case 3:
      {
        return memoryPage9AutoAdvice;
      }
    }
    return null;
  }
  /**
   * The answer is cached on the page bean as a Boolean, so the query runs once per bean until
   * resetSessionAttributes clears it.
   */
  private boolean useSPFile(PageInfo pageInfo)
  {
    MemoryPageBean pageBean = getPageBean(pageInfo);
    String spfile = null;
    Boolean rst = (Boolean)pageBean.getUseSPFile();
    PreparedStatement stmt = null;
    ResultSet result = null;
    if (rst == null)
    {
     try
      {
        EMConnection con = getEMConnection(pageInfo);
        stmt = con.prepareStatement(
          InitParamSqlList.getSQLItem("GetParameterValueFromv$parameter"));
        // Reads the value of the spfile parameter; an empty result leaves spfile null.
        stmt.setString(1, "spfile");
        result = stmt.executeQuery();
        if (result.next())
          spfile = result.getString(1);
      }
      catch(Exception x)
      {
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
      // True only for a non-null, non-empty value; the name is also kept for onApplyRestartDB,
      // which builds the spfile= startup line from it.
      rst = new Boolean(spfile != null && !spfile.equals(""));
      pageBean.setUseSPFile(rst);
      pageBean.setSPFile(spfile);
    }
    return rst.booleanValue();
  }
  protected void setAdviceChartAttributes(PageInfo pageInfo) 
  {
    boolean isAdvisoriesTurnedOn = false;
    boolean isCacheAdviceTurnedOn = false;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    // Makes sure a session exists; the returned session is not used here.
    request.getSession(true);

    Memory memObj = getMemory(pageInfo);
    if( memObj == null ) return;

    MemoryPageBean pageBean = getPageBean(pageInfo);
    EMConnection connection = getEMConnection(pageInfo);

    // From 9.2 on, the PGA target, shared pool and Java pool advice need the advisories flag set
    // to 1, and buffer cache advice also needs the cache advice flag set to 1. From 9.0 on, only
    // the cache advice flag matters, and older versions get no advice. Flags are only ever set to
    // true here.
    if (connection.isVersionEqualOrHigher("9.2"))
    {
      try
      {
        isAdvisoriesTurnedOn = (memObj.getIsAdvisoriesTurnedOn() == 1);
        isCacheAdviceTurnedOn = (memObj.getIsCacheAdviceTurnedOn() == 1);
      }
      catch(Exception x)
      { // if it fails, we simply do nothing to the flags
      }
     if (isAdvisoriesTurnedOn) 
     {
       if( isCacheAdviceTurnedOn ) 
       {
         pageBean.setIsBufferCacheAdviceAvailable(true);
       }
       pageBean.setIsPGATargetAdviceAvailable(true);
       pageBean.setIsSharedPoolAdviceAvailable(true);
       pageBean.setIsJavaPoolAdviceAvailable(true);
     }  
    }
    else if (connection.isVersionEqualOrHigher("9.0"))
    {
      try
      {
        isCacheAdviceTurnedOn = (memObj.getIsCacheAdviceTurnedOn() == 1);
      }
      catch(Exception x)
      { // if it fails, we simply do nothing to the flags
      }
      if( isCacheAdviceTurnedOn ) 
      {
        pageBean.setIsBufferCacheAdviceAvailable(true);
      }
    }
  }
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String fileName = pageInfo.getFileName();

    request.setAttribute("pageBean", getPageBean(pageInfo));
 
    // The SGA components bean is only built for the SGA tab and the disable page, and it is put
    // into disable mode only on the disable page.
    if( fileName != null && (fileName.equals(memoryPageSGATab) || fileName.equals(disableSGAAutoTuningPage)))
    {
        boolean disableAutoTuning = false;
        if(fileName.equals(disableSGAAutoTuningPage))
        {
            disableAutoTuning = true;
        }
        request.setAttribute("sgaComponentsBean", getSGAComponentsUIBean(pageInfo, disableAutoTuning));
    }
    request.setAttribute("memoryMsgBundle",
          new BundleDataObject(NLSUtil.getBundle(
            MemoryMsg.class.getName(), request)));
    request.setAttribute("instanceMsgBundle",
          new BundleDataObject(NLSUtil.getBundle(
            DBMsg.class.getName(), request)));
    request.setAttribute("uixDBObjectBundle",
          new BundleDataObject(NLSUtil.getBundle(
            DBObjectMsg.class.getName(), request)));
    setAdviceChartAttributes(pageInfo);
    request.setAttribute("detailsLink",
          ParamUtil.appendParams(
          request.getContextPath() + "/console/database/instance/sgadetails",
          "target,type",
          pageInfo));
    
    
    // The refresh URL reloads the SGA tab with the refreshSGA event and carries over the target
    // and type parameters; it is handed to TimeUtil together with the current time.
    Hashtable props = new Hashtable();
    props.put("event","refreshSGA");
    props.put("pageName",memoryPageSGATab);
    String refreshDest = ParamUtil.appendParams(
    URLUtil.getURL(request.getRequestURI(),props), 
    "target,type",request);
   
    TimeUtil.setRefreshTime(request, new Date(), refreshDest);
   
  }

  /**
   * The target links come first, then the memory link; Show SQL and the two auto-tuning pages add
   * one last crumb that has no destination.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    Link tmplink = new Link();
    tmplink.setName("memory");
    tmplink.setDestination(getControllerURI(pageInfo));
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    tmplink.setText(msgBundle.getString("MEMORYTITLE"));
    links.addElement(tmplink);
    String fileName = pageInfo.getFileName();
    if( fileName != null )
    {
      if( fileName.equals(showSQLPage) ) 
      {
        tmplink = new Link();
        tmplink.setText(msgBundle.getString("SHOWSQL"));
        links.addElement(tmplink);
      } else if (fileName.equals(enableSGAAutoTuningPage))
      {
        tmplink = new Link();
       
        tmplink.setText(msgBundle.getString("ENABLEAUTOSGA"));
        links.addElement(tmplink);   
      } else if (fileName.equals(disableSGAAutoTuningPage))
      {
        tmplink = new Link();
       
        tmplink.setText(msgBundle.getString("DISABLEAUTOSGA"));
        links.addElement(tmplink);
      } 
    }
    
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Both getters return the Memory object, which is null before setMemory has run.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    return getMemory(pageInfo);
  }

  protected Object getMainBean(PageInfo pageInfo)
  {
    return getMemory(pageInfo);
  }
  
  /**
   * Cached under "sgaComponents". The first call builds it from the page bean's data source, and
   * later calls only refresh the request, Memory object, disable flag and bundle, so the cached
   * table keeps its rows.
   */
  private SGAComponentsUIBean getSGAComponentsUIBean(PageInfo pageInfo, boolean bDisableAutoTuning)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      
      SGAComponentsUIBean sgaComponentsUIBean =(SGAComponentsUIBean) getCachedObject(pageInfo, "sgaComponents") ;
      if(sgaComponentsUIBean == null)
      {
          SGAComponentsUIDataSource sgaComponentsUIDataSource = new SGAComponentsUIDataSource(getPageBean(pageInfo).getSGAComponentsUIDataSource());
          sgaComponentsUIDataSource.setRequest(request);
          sgaComponentsUIDataSource.getSGAComponentsDataSource().setIsDisableAutoTuningPage(bDisableAutoTuning);
          sgaComponentsUIDataSource.getSGAComponentsDataSource().setMsgBundle(getMsgBundle(pageInfo));
          
          sgaComponentsUIBean = new SGAComponentsUIBean(sgaComponentsUIDataSource);
          setCachedObject(pageInfo, "sgaComponents",sgaComponentsUIBean);
      }
      else 
      {
          sgaComponentsUIBean.getSgaComponentsTable().setRequest(request);
          sgaComponentsUIBean.getSgaComponentsTable().getSGAComponentsDataSource().setMemoryObject(getMemory(pageInfo));
          sgaComponentsUIBean.getSgaComponentsTable().getSGAComponentsDataSource().setIsDisableAutoTuningPage(bDisableAutoTuning);
          sgaComponentsUIBean.getSgaComponentsTable().getSGAComponentsDataSource().setMsgBundle(getMsgBundle(pageInfo));
      }
      
      return sgaComponentsUIBean;
  }
  
  /**
   * This method obtains a Memory object from the AdminObjectFactory.
   *
   * @return Memory
   * @throws oracle.sysman.emSDK.admObj.AdminObjectException
   */
  private Memory getMemoryObject() throws AdminObjectException
  {
     // Looks up the shared Memory admin object with an empty name and a new context.
     Memory bean = (Memory)AdminObjectFactory.
        getExistingObject(Memory.class.getName(),
       "", new AdminObjectContext(), false);
     return bean;
  }
  
  /**
   * The connection and SPFILE mode are set before reinitialize so that it runs with both in place.
   */
  private void initializeMemoryObject(Memory param, boolean useSPFile, EMConnection conn) 
  throws AdminObjectException
  {
    param.setEMConnection(conn);    
    param.setUseSPFile(useSPFile);
    param.reinitialize();    
  }
 
  /**
   * onSubmitForm() handles the validation of user input. It is only called
   * where the user is attempting to apply or modify a value for which the
   * controller will need to process.
   * 
   * @param pageInfo the page information object encapsulating the request, 
   * response, etc. objects.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo) 
  { 
      Hashtable errors = saveChanges(pageInfo);
      if(errors.size() == 0)
      {
          if(!validateInput(pageInfo))
          {
              errors.put("errors","some errors");
              return errors;
          }
      }
      return errors;
        
  }

  /*
   * This method does the input validation. It iterates through all of the 
   * controls specified in the SGA page to validate parameter values. It
   * returns a boolean 'false' if there is any validation error.
   */
  private boolean validateInput(PageInfo pageInfo)
  {
    MemoryPageBean bean = getPageBean(pageInfo);
    Hashtable errUrls = new Hashtable();
    Hashtable errors = new Hashtable();
    // The bean fills both tables, messages and anchor links keyed alike; the JSP reads them from
    // msgBox and msgUrls.
    bean.validate(errors, errUrls);
    if (errors.size() > 0)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      request.setAttribute("msgBox", errors);
      request.setAttribute("msgUrls", errUrls);
      request.setAttribute("messageType", "error");
      return false;
    }
    return true;
  }
  
  /**
   * Same pattern as validateInput, but it checks with the bean's rules for disabling SGA
   * auto-tuning.
   */
  private boolean validateDisableSGAAutoTuningInput(PageInfo pageInfo)
  {
    MemoryPageBean bean = getPageBean(pageInfo);
    Hashtable errUrls = new Hashtable();
    Hashtable errors = new Hashtable();
    bean.validateDisableSGAAutoTuningInput(errors, errUrls);
    if (errors.size() > 0)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      request.setAttribute("msgBox", errors);
      request.setAttribute("msgUrls", errUrls);
      request.setAttribute("messageType", "error");
      return false;
    }
    return true;
  }
  
  /**
   * Same pattern as validateInput, but it checks with the bean's rules for enabling SGA
   * auto-tuning.
   */
  private boolean validateEnableSGAAutoTuningInput(PageInfo pageInfo)
  {
    MemoryPageBean bean = getPageBean(pageInfo);
    Hashtable errUrls = new Hashtable();
    Hashtable errors = new Hashtable();
    bean.validateEnableSGAAutoTuningInput(errors, errUrls);
    if (errors.size() > 0)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      request.setAttribute("msgBox", errors);
      request.setAttribute("msgUrls", errUrls);
      request.setAttribute("messageType", "error");
      return false;
    }
    return true;
  }
  
  /*
   * This method checks if there has been vallidation error.
   * If there is validation errors, it redisplays the SGA page.
   * If there is not validation error, it applies all the SGA
   * parameters to the database using Memory::commitChanges().
   * It allows the SGA parameters to be applied to only SPFILE.
   * If the parameter modification just made to the SGA page
   * requires a database restart, this method forwards to a confirmation
   * page, asking the user if a restart of the database is needed.
   */
  protected String handleApply(PageInfo pageInfo)
  {   
     // Cleared first so a failure from an earlier request does not carry over.
     m_ApplyError = false;
     // Binds and validates again, even when the caller has already done so.
     Hashtable errors = onSubmitForm(pageInfo);
     if (errors.size() > 0) {
        m_ApplyError = true;
        // Redisplay the page since the error msgs have already
        // been put in the request by onSubmitForm()
        return null;
     }
     if (!applySqls(pageInfo)) { // errors
        m_ApplyError = true;
        return null;
     }
     
     Memory bean = getMemory(pageInfo);    

     // check if it needs restart instance
     boolean needToRestart = getRestartFlag(pageInfo);
    
     // if the flag has been set to "need restart", reset it to "no restart"
     // for future use
     setRestartFlag(pageInfo, false);
     // with an SPFILE, no restart is needed unless the change applies to both modes
     if (needToRestart && useSPFile(pageInfo) && !bean.getApplyToBothModes())
        needToRestart = false;

     // Without an SPFILE, any changed non-dynamic parameter forces the prompt; for example, two
     // changed non-dynamic parameters with the flag unset still give the confirmation page.
     if (!needToRestart && !useSPFile(pageInfo) && 
        bean.getChangedNonDynParams().size() > 0)  //checking non-dynamic parameters
        needToRestart = true;
        
     ResourceBundle msgBundle = getMsgBundle(pageInfo);
     HttpServletRequest request = pageInfo.getServletRequest();
     if( needToRestart )
     {
       Hashtable warnings = new Hashtable();       
       warnings.put("mainText", msgBundle.getString("RESTARTDBMSG"));
       warnings.put("titleText", msgBundle.getString("CONFIRMATION") );
       request.setAttribute("msgBox", warnings);
       request.setAttribute("messageType", "confirmation");
       request.setAttribute("controllerPath", getControllerURI(pageInfo));
       request.setAttribute("YES", msgBundle.getString("YES"));
       request.setAttribute("NO", msgBundle.getString("NO"));
       // The confirmation page reads the controller path and the YES/NO labels from these request
       // attributes.
       setPageTitle(pageInfo, CONFIRM_RESTART_DB_PAGE);
       return confirmRestartPage;
     }
     // sql successfully applied
     // refresh the page
     try
     {
       // After a successful apply the cached state is dropped and reloaded so the page shows the
       // values now in the database.
       resetSessionAttributes(pageInfo);
       return setMemory(pageInfo);
     }
     catch (Exception x)
     {
        // display the "Database Error" page
        errors.put("titleText", msgBundle.getString("DATABASEERROR"));
        errors.put("mainText", x.toString());
        request.setAttribute("msgBox", errors);
        request.setAttribute("messageType", "error");
        setPageTitle(pageInfo, DB_ERROR_PAGE);
        // the next page is dbError.jsp
        return "/database/instance/initparam/dbError.jsp";
     } 
  }

  /**
   * Prepares the startup parameters for the change-state controller and forwards there; cancelURL
   * brings the user back to this controller with the afterRestartDB event.
   */
  private void onApplyRestartDB(PageInfo pageInfo)
    throws AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    session.setAttribute("cancelURL", getControllerURI(pageInfo) + 
          "?event=" + "afterRestartDB" );
    String target = (String)session.getAttribute("ConsoleTarget");  
    String type =   (String)session.getAttribute("ConsoleTargetType");

    String initParamStr=null;
    if (!useSPFile(pageInfo))
    {
      //Need to merge the Memory parameters and InitParameters parameters
      InitParameters param = 
        (InitParameters) AdminObjectFactory.getExistingObject(
          InitParameters.class.getName(),
          "", new AdminObjectContext(), false);
      param.setEMConnection(getEMConnection(pageInfo));
      param.setUseSPFile(false);
      param.reinitialize();
      
      InitParametersAttributesList dbCurParamList = ((InitParametersAttributes)param.getCurrentAttributes()).
      allParameterList;

      Memory bean=getMemory(pageInfo);
      InitParametersAttributesList memCurParamList = ((MemoryAttributes)bean.getCurrentAttributes()).
      allParameterList;
      
      //merge to the InitParameterList
      for (int i=0; i<memCurParamList.size(); i++)
      {
        OneInitParameterAttribute memAtt = (OneInitParameterAttribute) memCurParamList.elementAt(i);
        // Only parameters that already exist in the database list get the memory value; a memory
        // parameter with no match is skipped.
        int ind = dbCurParamList.findParameter(memAtt);
        if (ind >= 0)
        {
          OneInitParameterAttribute dbAtt = (OneInitParameterAttribute)dbCurParamList.elementAt(ind);
          dbAtt.value = memAtt.value;
        }
      }
      // Lines in the init.ora text are separated by "\n".
      initParamStr = param.getInitOraStr("\n");
    }
    else
    {
      //spfile=spfile-name
      MemoryPageBean pageBean = getPageBean(pageInfo);
      // Not null here, since useSPFile returned true only for a non-empty name.
      String spfile = (String)pageBean.getSPFile();
      // A name not starting with a quote is wrapped in single quotes, so x.ora becomes
      // spfile='x.ora'.
      if(!spfile.startsWith("'") && !spfile.startsWith("\""))
        spfile = "'" + spfile + "'";
      initParamStr = "spfile=" + spfile;
    }
    
    session.setAttribute(RESTARTINITPARAMETERS, initParamStr);
    String csevent = "restartDBWithInitParameters";
    // Target and type go into the query string of the forward to the change-state controller.
    setPageForward(pageInfo, new PageForward(
      getAbsolutePath(pageInfo, 
      stateChangeControllerPath + "?event=" + csevent + "&target=" + target + "&type=" + type),
      true));
  }
  /*
   * This method applies SGA parameters to the Database.
   * The difference between this method and 
   * MemoryController::handleApply() is that:
   * MemoryController::handleApply() redirect the user to the
   * database restart page while this method only applies the parameters.
   *
   * @param pageInfo the page information object encapsulating the request, 
   * response, etc. objects.
   */
   private boolean applySqls(PageInfo pageInfo)
   {
     Memory bean = getMemory(pageInfo);
     Vector sqlErrList = new Vector();
     Vector sqlSucList = new Vector();
     Vector errParams = new Vector();
     Vector errMsgs = new Vector();
     boolean restart;
     // commitChanges gets 1 as its last argument when an SPFILE is in use and 0 otherwise; its
     // boolean result becomes the restart flag that handleApply reads.
     if (useSPFile(pageInfo))
     {
       restart = bean.commitChanges(sqlSucList, null, sqlErrList, errMsgs, errParams, 1);

     }
     else
     {
        restart = bean.commitChanges(sqlSucList, null, sqlErrList, errMsgs, errParams, 0);
     }

     if (restart)
     {
         setRestartFlag(pageInfo, true);
     }

     // No change means no restart, no successful SQL and no failed SQL.
     boolean noChange = !restart && sqlSucList.size() == 0 &&
        sqlErrList.size() == 0;

     HttpServletRequest request = pageInfo.getServletRequest();
     ResourceBundle msgBundle = getMsgBundle(pageInfo);

     if(sqlErrList.size() > 0)
     {
       Hashtable errors = new Hashtable();
       Hashtable errUrls = new Hashtable();

       // IF THERE'S SQL ERROR, PUT ERROR MESSAGE IN REQUEST
       errors.put("titleText",msgBundle.getString("SQLERROR"));
       errors.put("mainText",msgBundle.getString("SQLERRORMSG"));
       String labelName;
       InitParametersAttributesList curAttsList = ((MemoryAttributes)bean.getCurrentAttributes()).
       allParameterList;
       // errParams and errMsgs run in parallel with sqlErrList, so the i-th entry of each
       // describes the same failure.
       for (int i=0; i<sqlErrList.size(); i++)
       {
       
         OneInitParameterAttribute errParam = (OneInitParameterAttribute)errParams.elementAt(i);
         labelName = getLabelName(errParam.name);
         // Messages are keyed by the parameter's field label, and the URL "#label" links to that
         // field's anchor; parameters that share the label "unknown" share one key, so the later
         // message replaces the earlier one.
         errors.put(labelName, errMsgs.elementAt(i));
         errUrls.put(labelName, "#"+labelName);
         
       }
       request.setAttribute("msgBox", errors);
       request.setAttribute("msgUrls", errUrls);
       request.setAttribute("messageType", "error");
     }
     else // IF APPLICATION IS SUCCESSFUL, PUT SUCCESS MESSAGE INTO REQUEST
     {
       Hashtable info = new Hashtable();
       info.put("titleText", msgBundle.getString("UPDATE"));
       // No-change is checked first; otherwise the text depends on whether the change applied to
       // both modes or to the SPFILE only.
       if( noChange ) info.put("mainText", msgBundle.getString("NOCHANGEMSG"));
       else if( bean.getApplyToBothModes() )
         info.put("mainText", msgBundle.getString("CHANGEMADEMSG"));
       else info.put("mainText", msgBundle.getString("SPFILECHANGEMADEMSG"));
        request.setAttribute("msgBox", info);
       request.setAttribute("messageType", "info");
     }
     // True when no SQL failed.
     return sqlErrList.size() <= 0;
   }
   private String getLabelName(String paramName)
   {
     int i;
     // Only the first 18 SGA parameter names are searched, and a match gives the label at the same
     // index.
     for(i = 0; i < 18; i++)
     {
       if(paramName.equals(MemoryAttributes.sgaInitParamNames[i]))
         break;
     }
     if (i < 18)
       return MemoryPageBean.labelNames[i];
      return "unknown";
   }
   /**
    * With context path "/em" this gives "/em/console/database/instance/memory".
    */
   protected String getControllerURI(PageInfo pageInfo)
   {
     String contextPath =
       pageInfo.getServletRequest().getContextPath();
     return contextPath + controllerPath;
   }

    protected String getAbsolutePath(PageInfo pageInfo, String relativePathToContext)
    {
        String contextPath = pageInfo.getServletRequest().getContextPath();
        return contextPath + relativePathToContext;
    }
  
  /**
   * The base class discards the model changes, and then the revert message is shown as
   * information.
   */
  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    // discard changes to the model
    super.onRevert(pageInfo);
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable info = new Hashtable();
    info.put("titleText", msgBundle.getString("REVERTTITLE"));
    info.put("mainText", msgBundle.getString("REVERTMSG"));
    request.setAttribute("msgBox", info);
    request.setAttribute("messageType", "info");
  }
  private Hashtable saveChanges(PageInfo pageInfo)
  {
    // Starts from the base controller's binding errors and adds the page bean's binding errors to
    // the same table.
    Hashtable errors = super.onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    MemoryPageBean pageBean = getPageBean(pageInfo);
    // Cleared before binding so a value from a previous request is not carried over unless this
    // request sets it again.
    pageBean.setApplyToSPFILEOnly(false);
    BeanUtils.setPropertiesFromRequest(pageBean, request, errors);
    String pageName = request.getParameter("pageName");
    // SGA component values are bound only when the form was posted from the disable page.
    if (pageName != null && pageName.equals(disableSGAAutoTuningPage))
    {
        SGAComponentsUIBean sgaComponentsUIBean = getSGAComponentsUIBean(pageInfo, true);
        BeanUtils.setPropertiesFromRequest(sgaComponentsUIBean, request, errors);
    }
    return errors;
  }
  protected String getPageHeader(PageInfo pageInfo)
  {
     ResourceBundle msgBundle = getMsgBundle(pageInfo);
     // Reads the title code stored for this request; getPageTitle gives MAIN_PAGE when none was
     // set.
     short s = getPageTitle(pageInfo);
     switch(s)
     {
     case MAIN_PAGE:
       return msgBundle.getString("MEMORYTITLE");
     case CONFIRM_RESTART_DB_PAGE:
       return msgBundle.getString("CONFIRMATION");
     case SYSOPER_PAGE:
       return msgBundle.getString("SYSOPERERROR");
     case DB_ERROR_PAGE:
       return msgBundle.getString("DATABASEERROR");
     case PGA_DETAIL_PAGE:
       return msgBundle.getString("PGADETAILTITLE");
     case DISABLE_SGA_AUTO_TUNING_PAGE:
         return msgBundle.getString("DISABLEAUTOSGA");
     case ENABLE_SGA_AUTO_TUNING_PAGE:
         return msgBundle.getString("ENABLEAUTOSGA");
     }
     return null;
  }
  protected void setPageTitle(PageInfo pageInfo, short s)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     // Stored as a request attribute, so the title code lasts only for the current request.
     request.setAttribute(PAGE_TITLE_KEY, new Short(s));
  }
  protected short getPageTitle(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     Short s = (Short)request.getAttribute(PAGE_TITLE_KEY);
     if( s == null ) s = new Short(MAIN_PAGE);
     return s.shortValue();
  }
  // handles the show SQL button on the Memory tab pages
  protected String handleShowSql(PageInfo pageInfo)
    throws ServletException, IOException
  {
    String s = super.handleShowSql(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // An "info" attribute left by the base class means there was no SQL to show, so the message
    // box is replaced with the no-change text.
    Hashtable noSql = (Hashtable)request.getAttribute("info");
    if( noSql != null )
    {
      ResourceBundle msgBundle = getMsgBundle(pageInfo);    
      Hashtable info = new Hashtable();
      info.put("mainText", msgBundle.getString("NOSQLCHANGE"));
      request.setAttribute("msgBox", info);
      request.setAttribute("messageType", "inf");
    }
    return s;
  }
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    // Adds a related link to the SGA details page that carries over the target and type
    // parameters.
    super.prepareData(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    Link link = new Link();
    link.setText(msgBundle.getString("SGADETAILS"));
    link.setDestination(
          ParamUtil.appendParams(
          request.getContextPath() + "/console/database/instance/sgadetails",
          "target,type",
          pageInfo));
    addRelatedLink(pageInfo, link);
    return null;
  }
}
