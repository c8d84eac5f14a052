package oracle.sysman.db.util.stgAdv;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacEmdLocator;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.stgAdv.StgAdvConstants;
import oracle.sysman.emo.util.stgAdv.StgConfigBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.stgAdv.StgAdvMsg;

/**
 * Drives the storage advisor configuration pages: perfConfig, addTablespaces and grantPrivs. One
 * StgConfigBean per session is cached under this class's name, so edits survive across requests
 * until resetBean or cleanBeans discards it.
 */
public class ConfigController extends DBController
  implements StgAdvConstants
{

  // Instantiate Log4J logger object
  private static final Category m_log = Category.getInstance("eml");

  
  /**
   * Constructor
   */
  public ConfigController()
  {
  }

  
  /**
   * Main logic for page interaction
   *
   */
  protected PageForward handleEvent (PageInfo pageInfo) 
    throws ServletException, IOException
  {
    PageForward loginPage;

    // Nothing else runs for a user who is not logged in.
    loginPage = redirectIfNotLoggedIn(pageInfo);
    if (loginPage != null)
      return loginPage;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    // Error messages and confirmation text share this table. A confirmation therefore also makes
    // errors.size() non-zero.
    Hashtable errors = new Hashtable(2);
    boolean isSave = false;
    boolean confirmed = false;
    
    // Set default page information
    String page = request.getParameter("pageName");
    // When the request has no pageName, the configuration page is shown.
    String newPage = page;
    if (newPage == null)
      newPage = "/database/stgAdv/perfConfig";

    // Retrieve the configuration bean for this target    
    StgConfigBean bean = null;
    // A request without an "event" parameter throws NullPointerException at the first equals, and
    // the generic catch below turns it into an "ERROR" entry.
    try
    {
      // Check if this is a new page request
      if ((event.equals("doLoad")) ||
          (event.equals("subTabPerf")))
      {
        // Reset the controller
        resetBean(pageInfo);      
      }

      // On doLoad or subTabPerf the cache was just cleared, so this builds a fresh bean from the
      // request's target and type.
      bean = getConfigBean(pageInfo);
      
      if ((event.equals("doLoad")) ||
          (event.equals("subTabPerf")))
      {
        EMConnection reposConn;
        //------------------------------------------------------------------
        // First, Retrieve the setting defined for this target's performance
        // manageability.
        //------------------------------------------------------------------
        reposConn = ProblemsController.getRepositoryConnection(pageInfo);
        bean.refreshData(reposConn, getEMConnection(pageInfo));
        
      }
      else if (event.equals("ok"))
      {
        // Chooses CANT_SET_VALUES over CANT_GET_VALUES if an error message is built after the try
        // block.
        isSave = true;
        onSubmitForm(pageInfo, errors);
        
        // Validate/Save the data if user made changes
        boolean hasPrivs = false;
        // With no changes, validation and the privilege check are skipped, and the values are
        // reloaded and the user is sent to the problems page.
        boolean somethingChanged = bean.somethingChanged();
        if (somethingChanged)
        {
          //---------------------------------------------------------------
          // First validate the data
          //---------------------------------------------------------------
          bean.validateValues(errors);

          //---------------------------------------------------------------
          // Next, check the oracle schema for the user's privileges
          //---------------------------------------------------------------
          if (errors.size() == 0)
            hasPrivs = bean.checkPrivs();
        }

        // Edits that fail validation, or that lack privileges, stay in the bean, and the
        // configuration page is redisplayed through the doLoad attribute below.
        if  (((hasPrivs) && (errors.size() == 0)) ||
              (!somethingChanged))
        {
          // Save to repository db
          EMConnection reposConn = ProblemsController.getRepositoryConnection(pageInfo);
          if (somethingChanged)
            bean.saveAgentData(reposConn); 

          //-------------------------------------------------------------
          // Reload the current values     
          //-------------------------------------------------------------
          reposConn = ProblemsController.getRepositoryConnection(pageInfo);
          bean.refreshData(reposConn, getEMConnection(pageInfo));
          
          // If no checks are enabled, then tell user the
          // checks were disalbed and they were lead back to Problems Page
          if (!bean.getAnyCheckEnabled())
          {
            // Checked in this order: all checks disabled, then no tablespaces selected, then plain
            // success. The message goes into the session because the next page is reached through
            // the forward below.
            addConfirmationToSession(pageInfo, errors, "CONFIRM_OK_DISABLED");
          }
          // Warn user if no tablespaces are selected.
          else if (bean.getSelectedTablespaces().getLength() == 0)
          {
            addConfirmationToSession(pageInfo, errors, "CONFIRM_OK_NO_TS");
          }
          else
          {
            addConfirmationToSession(pageInfo, errors, "CONFIRM_OK");
          }
          
          // Keeps the error block after the try from replacing the confirmation entries now held
          // in errors.
          confirmed = true;
          
          // Direct next page to problems page
          String url = getProblemsPageURL(pageInfo);
          // A forward set here is returned before newPage is used.
          PageForward pf = new PageForward(url, true);
          setPageForward(pageInfo, pf);
        }

        // Default to refreshing the page
        request.setAttribute("event", "doLoad");
      }
      else if (event.equals("addTS"))
      {
        // Captures the current form before leaving, so the configuration edits are kept when the
        // user returns from the add-tablespaces page.
        onSubmitForm(pageInfo, errors);
        // Add tablespaces
        newPage = "/database/stgAdv/addTablespaces";
      }
      else if (event.equals("addTSOK"))
      {
        onSubmitForm(pageInfo, errors);
        
        // Add the selected objects to the list
        bean.updateSelectedTablespaces();
        
        // Return to the configuration page
        newPage = "/database/stgAdv/perfConfig";
      }
      else if (event.equals("tsSearch"))
      {
        onSubmitForm(pageInfo, errors);
        
        // Search for new tablespaces
        bean.updateSearchTablespaces();
      }
      else if (event.equals("goto"))
      {
        // handleTableNavigation calls onSubmitForm again, so the form is applied twice for this
        // event.
        onSubmitForm(pageInfo, errors);
        
        // Browse the the selected tablespace page
        handleTableNavigation(pageInfo, errors);
      }
      else if (event.equals("remove"))
      {
        onSubmitForm(pageInfo, errors);
        
        // Remove the selected tablesapces
        bean.removeSelectedTablespaces();
        
        // Default to refreshing the page
        request.setAttribute("event", "doLoad");
      }
      else if (event.equals("cancel"))
      {
        // For perfConfig, onCancel returns null and sets a forward, which is returned before
        // newPage is read.
        newPage = onCancel(pageInfo);
      }
      else if (event.equals("grantPrivs"))
      {
        newPage = "/database/stgAdv/grantPrivs";
      }
      else if (event.equals("grantCancel"))
      {
        // Return to the configuration page
        newPage = "/database/stgAdv/perfConfig";
        
        // Remove the uneeded error page data
        clearErrors(pageInfo);
      }
      else if (event.equals("grantOK"))
      {
        // This inner catch reports grant failures under CANNOT_GRANT_PRIVS instead of the generic
        // handlers. On any failure newPage stays at the request's pageName.
        try 
        {
        	onSubmitForm(pageInfo, errors);

        	// Privileges are granted only when both the form values and the privilege input
        	// produced no errors.
        	if (errors.size() == 0)
        	{
        		bean.validatePrivInput(errors);
                
                if (errors.size() == 0)
        		{           
                    bean.grantPrivs();
        
                	// Return to the main configure page and show a confirmation
        	        // that the privileges have been grated.
        	        addGrantConfirmation(request, errors);
                
                	newPage = "/database/stgAdv/perfConfig";
                }
            }
        }
        catch (Exception e)
        {
          // Create generic error msg
          String errMsg = e.getMessage();
          // An exception with a null or empty message falls back to toString.
          if ((errMsg == null) ||
              (errMsg.length() == 0))
            errMsg = e.toString();
          
          String msg = getString(request, "CANNOT_GRANT_PRIVS");
          // The detail is appended with no separator.
          msg += errMsg;
          addErrorsToRequest(msg, errors, request);
        }
      }     
    }
    catch (CommException ce)
    {
      // Add error msg
      addErrorMsg(ce, errors, "AGENT", request);
    }
    catch (NoSuchTargetException nte)
    {
      // Add error msg
      addErrorMsg(nte, errors, "AGENT", request);
    }
    catch (SAXException se)
    {
      // Add error msg
      addErrorMsg(se, errors, "AGENT", request);
    }
    catch (Exception e)
    {
      // Create generic error msg
      String msg = e.getMessage();
      if ((msg == null) ||
          (msg.length() == 0))
        msg = e.toString();

      // Add error msg to JSP
      addErrorMsg(e, errors, "ERROR", request);
      // Log exception to console
      logException(e);            
    }

    //---------------------------------------------------
    // Check if an unexpected error has occurred.  If a confirmation
    // has occurred, then don't overwrite it
    //---------------------------------------------------
    if ((errors.size() != 0) &&
         (!confirmed) &&
         (!"/database/stgAdv/grantPrivs".equals(page)))         
    {
      // Skipped after a confirmation, and on the grantPrivs page, which already set its own
      // message.
      String primaryMsg = null;
      
      if (isSave)
        primaryMsg = getString(request, "CANT_SET_VALUES");
      else
        primaryMsg = getString(request, "CANT_GET_VALUES");
            
      // Set error message to display to user
      addErrorsToRequest(primaryMsg, errors, request);      
    }

    // Refresh the current page?
    PageForward pageFwd = getPageForward(pageInfo);
    // A forward set by ok or cancel wins: no file name or request attributes are set in that case.
    if (pageFwd != null)
      return pageFwd;

    // Go to the new page    
    int curPage = 0;
    // Page index given to the bean: 1 for addTablespaces, 2 for grantPrivs, otherwise 0.
    if (newPage != null)
    {
      if (newPage.equals("/database/stgAdv/addTablespaces"))
        curPage = 1;
      else if (newPage.equals("/database/stgAdv/grantPrivs"))
        curPage = 2;
    }
    // The bean is null when getConfigBean threw inside the try.
    if (bean != null)
      bean.setCurPage(curPage);
    pageInfo.setFileName(newPage);

    // Store the updated data
    setRequestAttributes(pageInfo);

    return null;
  }

  
  /**
   * Store the data objects to be used by the JSP page
   *
   */
  protected void setRequestAttributes(PageInfo pageInfo) 
  {
    super.setRequestAttributes(pageInfo);

    // Call setter methods for all attributes used by this page.
    HttpServletRequest request = pageInfo.getServletRequest();
 
    // If this fails, the exception is only logged, and the JSP gets no "stgAdvConfigBean"
    // attribute.
    try
    {
      StgConfigBean configBean = getConfigBean(pageInfo);

      //-----------------------------------------------------------------
      // Set the locale to data is formatted properly for this locale
      //-----------------------------------------------------------------
      Locale locale = oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(request);
      // Set on every request because the cached bean outlives a single request and its client
      // locale.
      configBean.setLocale(locale);

      request.setAttribute("stgAdvConfigBean", configBean);
    } 
    catch(Exception e)
    {
    	logException(e);
    }
  }


  /**
   * Get the beans needed for this page
   */
  public static StgConfigBean getAgentDownOKConfigBean(PageInfo pageInfo, boolean createNew) 
    throws SQLException, NoSuchTargetException, CommException
  {
    // A true createNew discards the cached bean first. A CommException from the first attempt is
    // ignored and the lookup is tried once more, so only a second failure reaches the caller.
    StgConfigBean configBean = null;

    //------------------------------------------------------------------
    // If the agent is down, then the user has already entered the data.
    // Recreate a new stgConfigBean so it can be used with the old data.
    //------------------------------------------------------------------
    if (createNew)
      cleanBeans(pageInfo);

    // This call could raise an exception if the agent is down.
    // Ignore the exception since we only want the Bean first.
    try
    {
    	configBean = getConfigBean(pageInfo);
    } 
    catch(CommException ce)
    {
    }
    
    if (configBean == null)
    {
      //------------------------------------------------------------------
      // getConfigBean() attempts to retrieve the bean from the cache first.
      // If it cannot be found, it will retrieve the values from the agent.
      //------------------------------------------------------------------
      configBean = getConfigBean(pageInfo);
    }

    
    return configBean;
  }
  
  /**
   * Returns the session's cached bean, or builds one from the request's "target" and "type"
   * parameters and caches it. If construction throws, nothing is cached and the next call builds
   * again.
   */
  public static StgConfigBean getConfigBean(PageInfo pageInfo)
    throws CommException, NoSuchTargetException, SQLException
  {
    // Attempt to reuse any cached data for the bean.
    StgConfigBean configBean = (StgConfigBean) getCachedObject(pageInfo, ConfigController.class.getName(), "stgAdvConfigBean");

    if (configBean == null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      
      // Get this targets repository connection (may need to connect to different machine)
      ProblemsController.getRepositoryConnection(pageInfo);
      
      Locale locale = oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(request);
      // Retrieve target name and type of the target being configured
      String target = request.getParameter("target");
      String targetType = request.getParameter("type");
      configBean = new StgConfigBean(locale, target, targetType);

      // A request without "type" throws NullPointerException here.
      if (targetType.equals("rac_database"))
      {
        // For RAC targets the agent URLs are attached before caching, so a failure here leaves no
        // bean cached.
        Vector racURLs = RacEmdLocator.locateRacEMDs(pageInfo.getServletContext(),
                                                     request,
                                                     target,
                                                     targetType);
        configBean.setRacURLs(racURLs);
      }
      
      // cache for later use
      setCachedObject(pageInfo, ConfigController.class.getName(), "stgAdvConfigBean", configBean);      
    }
    
    return configBean;
  }
  
  
  /**
   * Get the bread crum hyperlink path
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    HttpServletRequest request = pageInfo.getServletRequest();
    String target   = request.getParameter("target");
    String type     = request.getParameter("type");
    
    if (target == null)
      target = "";
    if (type == null)
      type = "";
    
    // Page nav hierarchy:
    // Database > Targetname > Space Manager Performance > (wizard) configure

    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
        
    ResourceBundle dbMsgs = NLSUtil.getBundle(DBMsg.class.getName(), request);
    oracle.sysman.db.adm.DBObjectLinkFactory.addPlainLink(links,
                                                        dbMsgs.getString("STG_PERF"));
    // Relies on addPlainLink appending the new link as the last element.
    Link myLink = (Link) links.lastElement();
    myLink.setDestination(getProblemsPageURL(pageInfo));

    // Add configure link
    Link tmplink = new Link();
    tmplink.setName("configure");
    // If the bean cannot be obtained, the configure link is still added, with no text.
    try
    {
      tmplink.setText(getConfigBean(pageInfo).getPageHeader());
    } catch (Exception e)
    {
      logException(e);
    }
    links.addElement(tmplink);

    // Convert into the return array    
    Link[] path = new Link[links.size()];
    links.copyInto (path);
    return path;
  }
  
  
  /**
   * Obtain the text representing the page's header text
   *
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    // Returns null when the bean cannot be obtained.
    String header = null;
    
    try 
    {
      StgConfigBean bean = getConfigBean(pageInfo);
      header = bean.getPageHeader();
    } catch(Exception e)
    {
      logException(e);
    }
    
    return header;
  }


//---------------------------------------------------------------------------
//*************************** PRIVATE METHODS *****************************
//---------------------------------------------------------------------------

  /**
   * Update all properties and selection data in the bean.
   *
   * It will make (setter) callbacks to the bean.
   */
  private void onSubmitForm(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    // Retrieve the table name previously specified by the active table
    String pageName = request.getParameter("pageName");
    if (pageName == null)
      pageName = "/database/stgAdv/perfConfig";
    
    //
    // Set all of the checkboxes which may not be pass as part of the
    // properties list.
    //
    Vector checkboxNames = null;
    StgConfigBean configBean = null;
    try 
    {
      configBean = getConfigBean(pageInfo);
      // Set list of checkboxes values
      String tableName = null;
      // Only perfConfig gets a checkbox list; the other pages pass null.
      if (pageName.equals("/database/stgAdv/perfConfig"))
      {
        checkboxNames = new Vector();
        checkboxNames.addElement("wasteCheckEnabled");
        checkboxNames.addElement("rowChainCheckEnabled");
          
        tableName = "perfObjects";
      }
      else if (pageName.equals("/database/stgAdv/addTablespaces"))
      {
        tableName = "tsSearchList";
      }

      if (tableName != null)
      {
        // Selection indices come from the named table's request data and are stored in the bean
        // under that table name.
        ServletRequestDataSet selectDS = new ServletRequestDataSet(request, tableName);
        int[] selections = SelectionUtils.getSelectedIndices(selectDS);
        configBean.setTableSelections(tableName, selections);
      }     
    }
    catch (Exception e)
    {
      // Add error msg
      addErrorMsg(e, errors, "AGENT", request);
    }
    
    // Update all the properties that exist within the specificed request
    // parameters.  If a property is found, the setter method is called.
    if (configBean != null)
      BeanUtils.setPropertiesFromRequest(configBean, request, errors, checkboxNames);
  }
  
  /**
   * Add a save confirmation message to the request
   */
  private void addConfirmation(HttpServletRequest request, Hashtable errors)
  {
    errors.put("titleText",
               getString(request, "CONFIRMATION"));
    String grantConfirmMsg = getString(request, "CONFIRM_OK");
    errors.put("mainText", grantConfirmMsg);

    request.setAttribute("errors", errors);
    request.setAttribute("msgType", "info"); 
  }
  
  /**
   * Add a confirmation to this session when the grant privileges are processed
   */
  private void addGrantConfirmation(HttpServletRequest request, Hashtable errors)
  {
    // The request gets msgType "info" while the session gets "confirmation".
    HttpSession session = request.getSession(true);
    errors.put("titleText",
               getString(request,
                         DBObjectMsg.class.getName(),
                         "INFORMATION"));
    String grantConfirmMsg = getString(request, "GRANT_CONFIRM");
    errors.put("mainText", grantConfirmMsg);

    request.setAttribute("msgType", "info"); 
    request.setAttribute("errors", errors);
    // Propagate the data to the next page
    session.setAttribute("errors", errors);
    session.setAttribute("msgType", "confirmation");
  }
  
  /**
   * Add an error message to the request and the session.
   * Note: this handles only the JSP scripts related to displaying errors.
   */
  public final static void addErrorsToRequest(String primaryErrMsg, Hashtable errors, HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);

    // A null table is replaced, and any earlier mainText and titleText are overwritten. The table
    // is stored in both request and session so it survives a redirect.
    if (errors == null)
      errors = new Hashtable(5);
    
    // Set error message to display to user
    errors.put("mainText", primaryErrMsg);
    errors.put("titleText",
               getString(request, "ERROR"));
    request.setAttribute("errors", errors);
    request.setAttribute("msgType", "error");
    // Propagate the data to the next page
    session.setAttribute("errors", errors);
    session.setAttribute("msgType", "error");      
  }

  
  /**
   * Add an error message to the error table (should only be used to handle errors
   * that occur independent of the JSP script.
   */
  private void addErrorMsg(Exception exc, Hashtable errors, String keyID, HttpServletRequest request)
  {
    // Add error msg
    String msgLabel = getString(request, keyID);
    String msg = exc.getMessage();
    if ((msg == null) ||
        (msg.length() == 0))
      msg = exc.toString();
    
    // Entries are keyed by the localized label, so a second error with the same keyID replaces the
    // first.
    errors.put(msgLabel, msg);
    // Log exception to console
    logException(exc);    
  }

  
  /**
   * Retrieve one of EM's string values from the given message bundle
   */
  public final static String getString(HttpServletRequest request, String messageClass, String msgID)
  {
    Locale locale = oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(request);
    // ResourceBundle.getString throws MissingResourceException for an unknown msgID.
    ResourceBundle msgs = ResourceBundle.getBundle(messageClass, locale);

    return msgs.getString(msgID);
  }
  
  
  /**
   * Retrieve one of EM's string values -- using the StgAdvMsg bundle 
   */
  public final static String getString(HttpServletRequest request, String msgID)
  {
    return getString(request, StgAdvMsg.class.getName(), msgID);
  }


  /**
   * Jump the selected table's page to the user specified block
   *
   * @param pageInfo
   * @param errors
   * @throws CommException
   * @throws NoSuchTargetException
   * @throws SQLException
   */
  private void handleTableNavigation (PageInfo pageInfo, Hashtable errors)
    throws CommException, NoSuchTargetException, SQLException
  {
    // Update the properties and selection data
    onSubmitForm(pageInfo, errors);
        
    HttpServletRequest request = pageInfo.getServletRequest();
    String value = request.getParameter("value");
    // A missing or non-numeric "value" throws NumberFormatException, and a missing "source" throws
    // NullPointerException. Both propagate to the caller.
    int startIndex = Integer.parseInt(value);
    
    // Retrieve name of the table on which navigation buttons were pressed
    String source = request.getParameter("source");

    // Update the start index and continue processing.
    int curPage = 0;
    StgConfigBean bean = getConfigBean(pageInfo);
    if (source.equals("perfObjects"))
    {
      // An unrecognised source leaves both start indices unchanged.
      bean.setSelTablespaceStartIndex(startIndex);
    }
    else if (source.equals("tsSearchList"))
    {
      curPage = 1;
      bean.setSearchStartIndex(startIndex);
    }
  }

  
  /*
   * Share utility routines
   */
  
  /**
   * Reset the controller
   */
  public void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    
    // Clean the beans
    cleanBeans(pageInfo);
  }

  
  /**
   * Clean all of the beans
   */
  private static void cleanBeans(PageInfo pageInfo)
  {
    // Storing null empties the cache slot, so the next getConfigBean builds a new bean.
    setCachedObject(pageInfo, ConfigController.class.getName(), "stgAdvConfigBean", null);
  }

  
  /**
   * Handle cancel events
   * 
   * @param pageInfo
   */
  protected String onCancel(PageInfo pageInfo)
  {
    // Remove the transient error page data since the error(s) won't need to
    // be fixed any more.
    clearErrors(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // Depending upon whether we are in the perf page or the add tablespace page,
    // we'll go back to the problems page or back to the configuration page, respectively.
    String pageName = request.getParameter("pageName");
    String newPage = null;      
    if (pageName.equals("/database/stgAdv/perfConfig"))
    {
      // Builds the same problems URL as getProblemsPageURL, with event=doLoad, target and type.
      String searchURL = resolveURLPrefix(pageInfo, "/database/stgAdv/problems");
      Hashtable params = new Hashtable();
      params.put("event", "doLoad");
      String target = request.getParameter("target");
      String targetType = request.getParameter("type");
      params.put("target", target);
      params.put("type", targetType);
      String url = URLUtil.getURL(searchURL, params);
      
      PageForward pf = new PageForward(url, true);
      setPageForward(pageInfo, pf);          
    }
    else if (pageName.equals("/database/stgAdv/addTablespaces"))
    {
      // Return to the configuration page
      newPage = "/database/stgAdv/perfConfig";
      // Default to refreshing the page
      request.setAttribute("event", "doLoad");
    }
    
    return newPage;
  }
  

  /**
   * Get the JSP's help topic so the correct online help can be rendered
   * in the event of an error in this method, it will return the default
   * help topic.
   *
   * @param pageInfo
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    // Default topic, used unless the add-tablespaces page is involved.
    String helpTopic = "oemdba_consens_fragmentation_issues_configure_page";

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String source = request.getParameter("source");
    
    // Ensure the string values are not null
    if (event == null)
      event = "";
    if (source == null)
      source = "";
    
    // Based upon the current page being examined, find out which page the user
    // is currently on and choose the correct help topic.    
    if ((event.equals("addTS")) ||
        (source.equals("tsSearchList")) ||
        (event.equals("tsSearch")))
    {
      helpTopic = "oemdba_consens_fragmentation_issues_configure_add_tablespaces_page";
    }
    
    return helpTopic;
  }
  
  /**
   * Return the problems page URL
   */
  private String getProblemsPageURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String searchURL = resolveURLPrefix(pageInfo, "/database/stgAdv/problems");
    Hashtable params = new Hashtable();
    // event=doLoad makes the problems page reload its data.
    params.put("event", "doLoad");
    String target = request.getParameter("target");
    String targetType = request.getParameter("type");
    params.put("target", target);
    params.put("type", targetType);
    String url = URLUtil.getURL(searchURL, params);

    return url;    
  }  
  
  /**
   * Indicate user operation to save settings have been sucessful
   */
  private void addConfirmationToSession(PageInfo pageInfo, Hashtable errors, String message)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Written only to the session, because callers move on through a forward.
    HttpSession session = request.getSession(true);
    errors.put("titleText",
         getString(request, "CONFIRMATION"));
    errors.put("mainText", getString(request, message));
    // Propagate the data to the next page
    session.setAttribute("errors", errors);
    session.setAttribute("msgType", "confirmation");
  }


  /**
   * Remove any lingering error messages that are no longer needed (for example,
   * if a user goes to the grant priveleges page and presses cancel, then there
   * is no reason for processing the old error messages that caused them to reach
   * that page.
   * 
   * @param pageInfo
   */
  private void clearErrors(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // Remove the transient error page data since the error(s) won't need to
    // be fixed any more.  This only removes the hashtable reference.
    request.removeAttribute("errors");
    request.removeAttribute("msgType");
    session.removeAttribute("errors");
    session.removeAttribute("msgType");
  }
  
  
}
