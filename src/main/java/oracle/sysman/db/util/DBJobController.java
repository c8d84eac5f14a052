package oracle.sysman.db.util;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Base abstract controller for database job wizard pages.
 */
public abstract class DBJobController extends RootController
{

  private final static Category m_logger = Category.getInstance("em.jobs");

  /**
   * The attribute key is the fully qualified EMConnection class name.
   */
  static final String EMCONNECTION_ATTR                  = EMConnection.class.getName();

  /**
   * The key is the DBController class name followed by ".loginReferer".
   */
  protected static final String LOGIN_REFERER_ATTR          = DBController.class.getName() + ".loginReferer";


  static final String PAGE_FORWARD_ATTR                  = "fwdRqd";

  static final String DBCONTROLLER_ID                    = "DBController";

  static PrintStream requestLogFilePS = null;

  static Boolean enableRequestLog = null;

  protected void setCachedObject(PageInfo pageInfo, String key, Object value){

	String newkey = "";
	if(pageInfo.getServletRequest().getParameter("sname") != null){
		 newkey = key + "@@" + pageInfo.getServletRequest().getParameter("sname");
	}
    if(pageInfo.getServletRequest().getParameter("oname") != null){
	    if(newkey.equals("")){
		  newkey = key + "@@" + pageInfo.getServletRequest().getParameter("oname");
	    }
	    else{
	      newkey = newkey +"@@" + pageInfo.getServletRequest().getParameter("oname");
	    }
	    super.setCachedObject(pageInfo,newkey,value);
	}
	else{
      super.setCachedObject(pageInfo,key,value);
	}
       // The value is also always written to the session under the unscoped key, and
       // getCachedObject falls back to that key. getSession(false) requires an existing session.
       pageInfo.getServletRequest().getSession(false).setAttribute(key, value);

  }

  protected void removeCachedObject(PageInfo pageInfo, String key){
    String newkey = "";
	if(pageInfo.getServletRequest().getParameter("sname") != null){
		 newkey = key + "@@" + pageInfo.getServletRequest().getParameter("sname");
	}
    if(pageInfo.getServletRequest().getParameter("oname") != null){
	    if(newkey.equals("")){
		  newkey = key + "@@" + pageInfo.getServletRequest().getParameter("oname");
	    }
	    else{
	      newkey = newkey +"@@" + pageInfo.getServletRequest().getParameter("oname");
	    }
	    super.removeCachedObject(pageInfo,newkey);
	}
	else{
      super.removeCachedObject(pageInfo,key);
	}
      pageInfo.getServletRequest().getSession(false).removeAttribute(key);
  }

  protected Object getCachedObject(PageInfo pageInfo, String key){
    String newkey = "";
	if(pageInfo.getServletRequest().getParameter("sname") != null){
		 newkey = key + "@@" + pageInfo.getServletRequest().getParameter("sname");
	}
    if(pageInfo.getServletRequest().getParameter("oname") != null){
	    if(newkey.equals("")){
		  newkey = key + "@@" + pageInfo.getServletRequest().getParameter("oname");
	    }
	    else{
	      newkey = newkey +"@@" + pageInfo.getServletRequest().getParameter("oname");
	    }
	}
       Object retval = null;
       if(newkey.equals(""))
	     retval = super.getCachedObject(pageInfo,key);
       else
	     retval = super.getCachedObject(pageInfo,newkey);

	   // If the scoped lookup misses, this returns whatever was last stored under the plain key by
	   // any scope.
	   if(retval != null){
		   return retval;
	   }
	   else{
	       return pageInfo.getServletRequest().getSession(false).getAttribute(key);
	   }
  }

  protected String onEvent(String event, PageInfo pageInfo)
     throws ServletException, IOException
  {
    // The default returns null, so handleEvent uses getNewPage unless a subclass overrides this.
    return null;
  }

  /**
   * Helper method for "next" wizard event.
   */
  protected String handleNext(PageInfo pageInfo)
     throws ServletException, IOException
  {
    // The current page is pushed only when onNext picks a different page. Example: seq 2 on index
    // 5 with onNext returning 7 pushes (2,5), sets seq 3 and index 7. If the index is unchanged,
    // nothing is pushed or advanced.
    DBJobObject bean = (DBJobObject)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ArrayList prevPageIndices = bean.prevPageIndices;

    // push current page index
    int currPageNameIdx = getPageNameIndex(pageInfo);
    int currPageSeq = getPageSequence(pageInfo);

	int nextPageNameIdx = onNext(pageInfo, currPageNameIdx);
    if (nextPageNameIdx != currPageNameIdx)
    {
	  prevPageIndices.add(new DBJobPageInfo(currPageSeq, currPageNameIdx));

      // increment page sequence
      int nextPageSeq = getPageSequence(pageInfo);
      ++nextPageSeq;
      setPageSequence(pageInfo,nextPageSeq);
      // update page name index
      setPageNameIndex(pageInfo, nextPageNameIdx);
    }

    return DBJobParams.pageNames[nextPageNameIdx];
  }

  /**
     Helper method for "prev" wizard event.
  */
  protected String handlePrev(PageInfo pageInfo)
     throws ServletException, IOException
  {
    DBJobObject bean = (DBJobObject)getBean(pageInfo);
    ArrayList prevPageIndices = bean.prevPageIndices;

    int prevPageIndicesLen = prevPageIndices.size();
    HttpServletRequest request = pageInfo.getServletRequest();

    // pop page sequence and page name index
    DBJobPageInfo jobPageInfo = (DBJobPageInfo)
      prevPageIndices.remove(prevPageIndices.size() - 1);
    int prevSeq = jobPageInfo.getPageSeq();
    int prevPageNameIdx = jobPageInfo.getPageIndex();

    // Sequence and page index are restored together from the same entry so they stay paired.
    setPageSequence(pageInfo,prevSeq);

    // update page name index
    setPageNameIndex(pageInfo,prevPageNameIdx);
    return DBJobParams.pageNames[prevPageNameIdx];
  }

  /**
   Callback when the "next" wizard event occurs.

   @param pageInfo The PageInfo object for the current request.
   @param nextPageNameIdx The current page name index in DBJobParams.pageNames[].
   @return The next page's name index.
  */
  protected int onNext(PageInfo pageInfo, int nextPageNameIdx)
     throws ServletException, IOException
  {
    // The base returns 0, the first entry of DBJobParams.pageNames.
    return 0;
  }

  /**
   * @return The default bean (JobObject) object.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // The result may be null when no wizard bean has been cached for this scope.
    Object bean = getCachedObject(pageInfo,"defaultBean");
    return bean;
  }

  /**
   * @return The schedule bean.
   */
  protected Object getScheduleBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
	Object bean = getCachedObject(pageInfo,getScheduleBeanName());
    return bean;
  }

  /**
   * @return The schedule bean name.
   */
  protected String getScheduleBeanName()
  {
    return "scheduleBean";
  }

  protected void initializeBean(DBJobObject bean,PageInfo pageInfo,HttpSession session){
       EMConnection con =  getEMConnection(pageInfo);
       EMConnection repConn =  getRepositoryConnection(pageInfo);
       HttpServletRequest request = pageInfo.getServletRequest();
       String targetName = request.getParameter("target");
       String  targetType =   request.getParameter("type");
       // Target name and type fall back to the console target stored in the session when absent
       // from the request.
       if(targetName == null) targetName = (String) session.getAttribute  ("ConsoleTarget");
       if(targetType == null) targetType = (String) session.getAttribute("ConsoleTargetType");
       String dbUserName = (String) session.getAttribute("LoginUserName");
       String dbPassword = (String) session.getAttribute("LoginPassword");
       String role = (String) session.getAttribute("LoginRole");
       // The role defaults to "sysdba" when none was stored at login.
       if (role == null) role = "sysdba";

       bean.initialize(con, repConn, targetName, targetType);
       bean.setTargetUserName(dbUserName);
       bean.setTargetPassword(dbPassword);
       bean.setTargetRole(role);
       bean.setEMUserName(LoginUtil.getUserName(request));
  }

  protected Object getDataSourceBean(PageInfo pageInfo)
  {
    return null;
  }

  protected void setBean(PageInfo pageInfo, Object bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // The request attribute serves the page rendered by this request, while the cache keeps the
    // bean across requests.
    request.setAttribute("defaultBean",bean);

    setCachedObject(pageInfo,"defaultBean", bean);
  }

  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    request.removeAttribute("defaultBean");

    removeCachedObject(pageInfo, "defaultBean");
  }

  protected int getPageSequence(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    DBJobObject bean = (DBJobObject)getBean(pageInfo);
    return bean.getPageSequence();
  }

  protected void setPageSequence(PageInfo pageInfo, int pageSeq)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    DBJobObject bean = (DBJobObject)getBean(pageInfo);
    // A start removes the bean and the base getBean makes none: the page then shows the timeout.
    if (bean != null)
      bean.setPageSequence(pageSeq);
  }

  protected int getPageNameIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // The index is cached as a String and returns -1 when absent. A malformed value throws
    // NumberFormatException.
    String pageNameIdx = (String)getCachedObject(pageInfo, "pageNameIndex");
    if(pageNameIdx == null) return -1;
    return Integer.parseInt(pageNameIdx);
  }

  protected void setPageNameIndex(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    setCachedObject(pageInfo, "pageNameIndex", Integer.toString(pageNameIdx));
  }

  protected void resetPageSequence(PageInfo pageInfo)
  {
    // Page sequences start at 1.
    setPageSequence(pageInfo,1);
  }

  protected String getDefaultPage(){
	  return null;
  }




  /**
     Helper method for retrieving a data source from a JavaBean.
  */
  protected Object getSourceObject(PageInfo pageInfo, String source)
     throws IntrospectionException,
            InvocationTargetException,
            IllegalAccessException
  {
    Object bean = getDataSourceBean(pageInfo);
    if (bean == null) return null;

    return BeanUtils.readBeanProperty(bean, source);
  }

  /**
   * Called by handleGoto() to perform derived class specific actions.
   * Derived classes should override this method.
   */
  protected void onGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
  }

  /**
   * Called by handleEvent() to perform derived class specific actions
   * when the user cancels out of the current page.
   * Forwards to the cancel URL and returns null.
   *
   * @param pageInfo The PageInfo object.
   */

  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
	String cancelurl = "";
    String requestedCancelURL = request.getParameter("cancelURL");
    // A cancel URL from the request is honoured only if isLocalURL accepts it. Otherwise the
    // session's "cancelURL" is used, which may be null.
    if(requestedCancelURL != null && isLocalURL(requestedCancelURL)){
       cancelurl = requestedCancelURL;
    }else{
	   cancelurl = (String)session.getAttribute("cancelURL");
    }

    // A forward with a null path is turned into the sessionTimeout redirect by handleEvent, so a
    // missing session cancel URL ends there.
    setPageForward(pageInfo, new PageForward(cancelurl,true));
    return null;
  }

  /**
   * @return true if the URL refers to a location on this server
   *         (no scheme and no host part).
   */
  private static boolean isLocalURL(String url)
  {
    // A URL counts as local only if it has no scheme and no host. Empty strings, a leading space
    // or control character, "//" (protocol-relative) and backslash forms that browsers may read as
    // "//" are all rejected.
    if (url.length() == 0 || url.charAt(0) <= ' ' || url.startsWith("//")
        || url.startsWith("\\") || url.startsWith("/\\"))
      return false;
    for (int i = 0; i < url.length(); i++)
    {
      if (url.charAt(i) < ' ') return false;
    }
    int colon = url.indexOf(':');
    if (colon < 0) return true;
    for (int i = 0; i < colon; i++)
    {
      char c = url.charAt(i);
      if (c == '/' || c == '?' || c == '#') return true;
    }
    return false;
  }

  /**
   * Gets the repository EMConnection object from the connection service.
   *
   * @return An EMConnection object, or null on error.
   */
  protected EMConnection getRepositoryConnection(
    PageInfo pageInfo
  )
  {
      // The service is looked up by the ConnectionService class name.
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService
    (pageInfo.getServletContext(),ConnectionService.class.getName());
    EMConnection conn = null;

    try
    {

      conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e)
    {
      // On SQLException the trace is printed and null is returned, so callers must handle a null
      // connection.
      e.printStackTrace();
    }
    return (conn);
  }

  /**
   * Gets a private repository EMConnection object from the connection service.
   *
   * @return An EMConnection object, or null on error.
   */
  protected EMConnection getPrivateRepConnection(
    PageInfo pageInfo
  )
  {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService
    (pageInfo.getServletContext(),ConnectionService.class.getName());
    EMConnection conn = null;

    try
    {

      // Same lookup as getRepositoryConnection but asks for a private connection, and also yields
      // null on SQLException.
      conn = (EMConnection)connSrv.getPrivateConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e)
    {
      e.printStackTrace();
    }
    return (conn);
  }

  /**
   * @return A cached EMConnection object or null if there isn't one.
   */
  protected EMConnection getEMConnection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return oracle.sysman.db.adm.LoginController.getEMConnection(request);
  }

  /**
   * If the user is not logged in, returns a forward that redirects
   * the user to the login screen.
   *
   * @return null if user already logged in.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
    throws ServletException, IOException
  {
    EMConnection emConnection = getEMConnection(pageInfo);
    if (emConnection == null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      String refererUrl = request.getRequestURI();
      String queryString  = request.getQueryString();
      if(queryString != null)
      refererUrl +=  ("?" + queryString);
      // The current URI plus query string is remembered so the user can return here after logging
      // in.
      setPostLoginRedirect(pageInfo, refererUrl);

      // embedded DB console mode
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        // try logging in directly without saving preferred credentials
        ( (LoginBean)oracle.sysman.db.adm.LoginController.getLoginBean(pageInfo)).setSavePrefCreds(false);
        // Saving preferred credentials is switched off only around this direct login attempt and
        // switched back on afterwards. Login counts as successful only when an error table is
        // returned and is empty.
        Hashtable errors = oracle.sysman.db.adm.LoginController.doLogin(pageInfo);
        ( (LoginBean)oracle.sysman.db.adm.LoginController.getLoginBean(pageInfo)).setSavePrefCreds(true);
        if (errors != null && errors.size() == 0)
          return null;
      }

      if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
      {
        String url = request.getContextPath()+ "/console/database/home?event=doLoad&pageNum=3";
      }
      else
      {
        String target = "";
        if(request.getParameter("target") != null){
	      target = request.getParameter("target");
        }else{
	      target = (String)session.getAttribute("target");
        }
        String type = "";
        if(request.getParameter("type") != null){
	      type = request.getParameter("type");
        }else{
	      type = (String)session.getAttribute("type");
        }
        String cancelURL = (request.getContextPath()+ "/console/database/instance/sitemap"
                                                   + "?event=doLoad"
                                                   + "&target=" + target
             										 + "&type=" + type
             										 + "&pageNum=4");
	    if(type != null && type.equals("rac_database")){
	      cancelURL = (request.getContextPath()+ "/console/rac/racSitemap"
                + "?event=doLoad"
                + "&target=" + target
				+ "&type=" + type
				+ "&pageNum=4");
	    }

      }

      // The login page receives the target and type parameters from this request.
      String loginURL = ParamUtil.appendParams(request.getContextPath() + "/console/database/login", "target,type", request);
      return new PageForward(loginURL, true);
    }
    return null;
  }

  /**
   * Processes the values set during a user's form submission.
   *
   * @param pageInfo The PageInfo object.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    // With no default bean, nothing is bound or validated.
    if(bean == null) return null;
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(bean, request, errors);

	ScheduleBean schBean = (ScheduleBean)getScheduleBean(pageInfo);
	if(schBean != null)
	   BeanUtils.setPropertiesFromRequest(schBean, request, errors);

    HttpSession session = request.getSession(true);

    if(getCachedObject(pageInfo,"pageNameIndex") != null){

    }

    // This runs on every submit, before any error return, using the current page index.
    setCheckBoxes(pageInfo, getPageNameIndex(pageInfo));

    // Binding errors are returned before bean validation runs, so validate() only sees
    // successfully bound values.
    if ( (errors != null) && (errors.isEmpty() == false))
    {
      return errors;
    }

    // run bean validation if necessary
    if (bean instanceof Validation)
    {
      ((Validation)bean).validate(errors);

      if ( (errors != null) && (errors.isEmpty() == false))
      {
        // The title and main text are added only when validation produced errors. An empty table
        // means success, and null means there was no bean.
        errors.put("titleText", "Validation Error");
        errors.put("mainText", "Examine and correct the following error(s), then retry the operation:");
      }
    }

    return errors;
  }

  protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
  {
  }

  /**
   * Called by handleEvent() to ensure that the appropriate request attributes
   * are set before the page is forwarded.
   *
   * @param pageInfo The PageInfo object.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("emConnection",getEMConnection(pageInfo));
    request.setAttribute("cancelURL",getCancelURL(pageInfo));
  }

  protected PageForward getPageForward(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // "fwdRqd" is the same key as PAGE_FORWARD_ATTR.
    PageForward pageFwd = (PageForward) request.getAttribute("fwdRqd");
    return pageFwd;
  }

  protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("fwdRqd", pageFwd);
  }

  /**
   * Called by handleEvent() to return the page name to use when the
   * event handler did not select one.
   * Derived class should override this method to return the appropriate
   * page name.
   *
   * @param pageInfo The PageInfo object.
   * @return The page name to be shown.
   */
  protected String getNewPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  /**
   * Helper method for "start" wizard event;
   */
  protected String handleStart(PageInfo pageInfo)
          throws ServletException, IOException
  {
    resetBean(pageInfo);
    resetPageSequence(pageInfo);

    // default derived class pages to first page
    return getDefaultPage();
  }

  /**
   * Helper method for "finish" wizard event;
   */
  protected String handleFinish(PageInfo pageInfo)
     throws ServletException, IOException
  {
      //Save current page's form fields
      onSubmitForm(pageInfo);

      // advance to last sequence number
      DBJobObject obj = (DBJobObject)getBean(pageInfo);
      // If the wizard is not already at the last sequence, handleNext records the current page for
      // "prev". The sequence is then forced to the maximum, so seq 2 of 5 ends at 5 rather than 3.
      int maxPageSeq = obj.getMaxPageSequence();
      // call handleNext() to move on, then jump to the last pageSeq
      if ( maxPageSeq != getPageSequence(pageInfo))
      {
          handleNext(pageInfo);
          setPageSequence(pageInfo,maxPageSeq);
      }

      // Returning null lets handleEvent use a forward set by a subclass or fall back to
      // getNewPage.
      return null;
  }


  /**
     Helper method for "goto" wizard event;
  */
  protected String handleGoto(PageInfo pageInfo)
     throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // handle form submission if any
    onSubmitForm(pageInfo);
    onGoto(pageInfo);

    DBJobObject bean = (DBJobObject)getBean(pageInfo);

        if (m_logger.isDebugEnabled())
    	m_logger.debug("JOBNAV_TEST:" + "nav: in handleGoto");

    try
    {
      String source = request.getParameter("source");
      if (source == null || source.equals(""))
      {
        return null;
      }

      // handle table nav event
      if (source.equals("tableNav"))
      {
    	// The "value" parameter is the target page sequence, compared with both the bean's
    	// sequence and the sequence the page was rendered with. The wizard moves at most one step
    	// per event: bean=3, request=3, value=5 goes next once, and value=1 goes back once.
    	int currSeqFromBean = getPageSequence(pageInfo);
    	String seq = request.getParameter("pageSeq");
    	int currSeqFromRequest;
    	if (seq != null){
    	  currSeqFromRequest = Integer.valueOf(request.getParameter("pageSeq")).intValue();
    	}
    	else{
  	      currSeqFromRequest = currSeqFromBean;
    	}
    	String newValue = request.getParameter("value");
    	// A missing or non-numeric "value" or "pageSeq" throws NumberFormatException, which the
    	// catch below rethrows as a ServletException.
    	int newIntValue = Integer.parseInt(newValue);

    	// If value equals either sequence, the current page is redisplayed. If it falls between a
    	// stale request sequence and the bean's (request=2, bean=4, value=3), the page also stays.
    	if ((currSeqFromBean != newIntValue) && (currSeqFromRequest != newIntValue) ){
  	      if (newIntValue > currSeqFromRequest){
  	        if (newIntValue > currSeqFromBean){
  	          return handleNext(pageInfo);
  	        }else{
  	          return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
  	        }
  	      } else if(newIntValue < currSeqFromBean){
  	        return handlePrev(pageInfo);
  	      } else {
  	        //do nothing
  	        return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
  	      }
    	} else{
  	      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    	}
      }

      Object sourceObject = getSourceObject(pageInfo, source);

      if (sourceObject == null) return null;

      // value should be one-based, bean should be zero-based
      TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;
      String value = request.getParameter("value");
      if (value != null && !value.equals(""))
      {
        // The request value is one-based and the data source is zero-based, so "3" selects row
        // index 2.
        int rowIndex = Integer.parseInt(value) - 1;
        tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
      }

      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    }
    catch (Exception e)
    {
    	e.printStackTrace();
      throw new ServletException(e.toString());
    }
  }

  /**
     Helper method for "sort" wizard event;
  */
  protected String handleSort(PageInfo pageInfo)
     throws ServletException, IOException
  {
    // handle table nav if any
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String defaultPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

    try
    {
      String source = request.getParameter("source");
      if (source == null || source.equals("")) return defaultPage;

      Object sourceObject = getSourceObject(pageInfo, source);
      if (sourceObject == null) return defaultPage;
      if (!(sourceObject instanceof TwoDDataSource)) return defaultPage;

      TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;

      String value = request.getParameter("value");
      if (value != null && !value.equals(""))
      {
        int columnIndex = Integer.parseInt(value);
        String state = request.getParameter("state");
        // The sort is descending unless the state is exactly "ascending", including when the state
        // is absent.
        boolean descending = state == null || !state.equals("ascending");

        twoDDataSource.sort(columnIndex, descending);

        // If source is a table UI data source, reset the first visible row.
        if (twoDDataSource instanceof TableUIDataSource)
        {
          ((TableUIDataSource)twoDDataSource).setIndexOfFirstVisibleRow(0);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ServletException(e.toString());
    }

    return defaultPage;
  }

  /**
   * Apply event handler; must be overridden by derived classes that handle the
   * apply event.
   */
  protected String onApply(PageInfo pageInfo)
     throws ServletException, IOException
  {
    return null;
  }

  /**
   * Parse the trailing items corresponding to the request parameter.
   */
  protected Vector parseTrailingItems(String parameterValue)
  {
    Vector items = new Vector();
    // Empty tokens are dropped, so "a;;b;" yields [a, b].
    StringTokenizer st = new StringTokenizer(parameterValue, ";", false);
    while (st.hasMoreTokens())
      items.addElement(st.nextToken());

    return items;
  }

  /**
   * Store the current full path URL into the session.
   */
  protected void storePrevURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // store the previous URL
    String url = request.getRequestURI();
    String queryString  = request.getQueryString();
    if(queryString != null)
    url +=  ("?" + queryString);
    session.setAttribute("prevURL", url);
  }

  /**
   * Override RootController.handleEvent().
   * Derived class should override or call this method first.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
     throws ServletException, IOException
  {
    if (m_logger.isDebugEnabled())
      m_logger.debug("## ENTERING HANDLEVENT...");

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // Every event, including cancel, first requires a live EM connection.
    PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
    if (loginPage != null) return loginPage;

    String event = request.getParameter("event");
    // A missing event parameter falls through to onEvent with an empty string.
    if (event == null) event = "";

    if (m_logger.isDebugEnabled())
      m_logger.debug("## " + getClass().getName() + ": event=\"" + event + "\"");

    String newPage = null;
    if (event.equals("cancel"))
      newPage = onCancel(pageInfo);
    else if (event.equals("goto"))
      newPage = handleGoto(pageInfo);
    else if (event.equals("sort"))
      newPage = handleSort(pageInfo);
    else if (event.equals("finish"))
      newPage = handleFinish(pageInfo);
    else if (event.equals("start"))
      newPage = handleStart(pageInfo);
    else if (event.equals("apply"))
      newPage = onApply(pageInfo);
    else //one of button-like event of the form page submit
    {
      newPage = onEvent(event, pageInfo);
    }
    if (m_logger.isDebugEnabled())
      m_logger.debug("## 1. newPage = " + newPage);

    PageForward pageFwd = getPageForward(pageInfo);

    // A forward set during event handling, as onCancel does, takes precedence over any page name
    // returned.
    if (pageFwd != null)
    {
      if (pageFwd.getPath() == null)
      {
        return new PageForward(request.getContextPath()
                               + "/console/database/sessionTimeout",
                               true);
      }
      else
      {
        return pageFwd;
      }
    }
    else if (newPage == null)
    {
      newPage = getNewPage(pageInfo);
    }


    // In case session is time out and the user clicks on a link
    // which causes unspecified filenames.
    if (!validateFileNameState(newPage, pageInfo))
    {
      return new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true);
    }

    if (m_logger.isDebugEnabled())
      m_logger.debug("## 2. newPage = " + newPage);

    // The previous URL is stored only when a page is actually rendered, not for forwards or
    // redirects.
    storePrevURL(pageInfo);
    pageInfo.setFileName(newPage);

    setRequestAttributes(pageInfo);

    return null;
  }

  /**
   * Determines whether the fileName argument contains a valid
   * value
   */
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    return (fileName != null && getBean(pageInfo) != null);
  }

  protected String getCancelURL(PageInfo pageInfo){

	HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String target = (String)session.getAttribute("target");
    String type = (String)session.getAttribute("type");
    String cancelURL = "";
    // Target types other than oracle_database and rac_database yield an empty cancel URL.
    if(type!= null && type.equals("oracle_database")){
        cancelURL = (request.getContextPath()+ "/console/database/instance/sitemap"
                                                   + "?event=doLoad"
                                                   + "&target=" + target
             										 + "&type=" + type
             										 + "&pageNum=4");
    }else if(type!= null && type.equals("rac_database")){
	    cancelURL = (request.getContextPath()+ "/console/rac/racSitemap"
                + "?event=doLoad"
                + "&target=" + target
				+ "&type=" + type
				+ "&pageNum=4");
    }
   return cancelURL;
  }

  protected void clearPrevPageIndices(PageInfo pageInfo){
      DBJobObject bean = (DBJobObject)getBean(pageInfo);
      // This empties the "prev" history, so handlePrev cannot be used until handleNext pushes
      // again.
      bean.prevPageIndices.clear();
  }

  protected void addPageIntoPrevPageIndices(PageInfo pageInfo, int pageSeq, int pageIndex){
    addPageIntoPrevPageIndices(pageInfo, new DBJobPageInfo(pageSeq, pageIndex));
  }

  protected void addPageIntoPrevPageIndices(PageInfo pageInfo,DBJobPageInfo p){
    DBJobObject bean = (DBJobObject)getBean(pageInfo);
    bean.prevPageIndices.add(p);
  }

  /**
   * Only the sequence moves. The page name index and prevPageIndices are unchanged, and a negative
   * n moves backwards.
   */
  protected void jumpToNextNStep(PageInfo pageInfo, int n){
    int pageSeq = getPageSequence(pageInfo);
    pageSeq += n;
    setPageSequence(pageInfo,pageSeq);
  }

}
