package oracle.sysman.db.adm;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SVGController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.chart.EmChartBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This class is used as the abstract root handler for the
 * DB Admin. It keeps per-target compartments in the session cache
 * and sets up the logout button for connected targets.
 */

public abstract class RootController extends PageHandler
{
  /**
   * Expiration time, in milliseconds, for cached compartments
   */
  static final int CACHE_EXPIRATION_TIME = 15*60*1000; // 15 mins.

  /**
   * Key for the <code>PageForward</code> the request holds.
   */
  public static final String PAGE_FORWARD_ATTR = "fwdRqd";

  /**
   * Key used to flag that a reconnection to the target database is needed.
   */
  static final String RECONNECT_ATTR = "dbReconnect";
  
  /**
   * LOGGER for this class
   */
  private static Category logger = Category.getInstance("em.db.adm.misc");

  /**
   * Prepares data for use by the handler.
   * @param pageInfo <code>PageInfo</code>
   * @return <code>PageForward</code>
   * @throws <code>IOException</code>
   * @throws <code>ServletException</code>
   */
  protected PageForward prepareData(PageInfo pageInfo)
  throws IOException, ServletException
  {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpServletResponse response = pageInfo.getServletResponse();
    // Makes sure a session exists before the parent class and the cache lookups run.
    request.getSession();
    
    PageForward pf = super.prepareData(pageInfo);

    // The logout link is rewritten only outside standalone and embedded console modes, and only
    // when the session already holds a connection for this target.
    if(!(EMServletUtil.isDBStandaloneMode(context) || EMServletUtil.isEmbeddedDBConsoleMode(context)))
    {
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      DBMetaConnection connection = getMetaConnection(pageInfo, target, type);
      boolean connected = (connection!=null);

      /**
       * Point the logout button at the database logout page when the
       * user is connected to the target.
       */
      if(connected)
      {
        Link links[] = LinkUtil.getGlobalButtons(context, request, response);
        for(int i = 0; i < links.length; i++)
        {
         // Only the first link named "logout" is changed.
         if("logout".equals(links[i].getName()))
         {
          String destination = "";
          if (EMServletUtil.isEm2goApp(request)){
            destination = new StringBuffer().append(EMServletUtil.getConsoleServletPath(context)).append("/database/em2go/logout").toString();
          }else{
            destination = new StringBuffer().append(EMServletUtil.getConsoleServletPath(context)).append("/database/logout").toString();
          }

          if(target!=null && type!=null)
          {
           destination = new StringBuffer().append(destination)
                                           .append("?target=")
                                           .append(target)
                                           .append("&type=")
                                           .append(type).toString();
          }

          links[i].setDestination(destination);
          
          // In em2go the logout destination is also made available to the page as a request
          // attribute.
          if (EMServletUtil.isEm2goApp(request)){ //for em2go
            request.setAttribute("em2go_logout", destination);
          }
          
          break;
         }
        }
      }
    }
    return pf;
  }

  /**
   * Return a compartment key for this controller.
   * @return <code>String</code>
   **/
  protected static String getCompartmentKey(HashMap params, String className)
  {
    // Unlike the PageInfo overload, this one ignores request parameters and attributes, so callers
    // can name any target and type. A missing entry falls back to the same default names.
    String target = (String)params.get("target");
    if(target == null)
    {
      target = "defaultTarget";
    }

    String type = (String)params.get("type");
    if(type == null)
    {
      type = "defaultType";
    }

    return new StringBuffer("compartment@@").append(target)
                                            .append("@@")
                                            .append(type)
                                            .append("@@")
                                            .append(className).toString();
  }

  protected static String getCompartmentKey(PageInfo pageInfo, String className)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // A request parameter comes before a request attribute, and a request attribute comes before
    // the default.
    String target = request.getParameter("target");
    if(target == null){
      target = (String)request.getAttribute("target");
      if(target == null)
        target = "defaultTarget";
    }

    String type = request.getParameter("type");
    if(type == null)
    {
      type = (String)request.getAttribute("type");
      if(type == null)
        type = "defaultType";
    }
    
    //for em2go use session value if request value is missing or empty
    if (EMServletUtil.isEm2goApp(request)){
      if(target.equals("defaultTarget") || target.equals("")){ 
        target = (String)session.getAttribute("target");
      }
      if(type.equals("defaultType") || type.equals("")){
        type = (String)session.getAttribute("type");
      }
    }

    // The key format matches the HashMap overload, so both reach the same compartment for the same
    // target, type and class. For example, target "db1", type "oracle_database" and class "X" give
    // "compartment@@db1@@oracle_database@@X".
    String key = new StringBuffer("compartment@@").append(target)
                                                  .append("@@")
                                                  .append(type)
                                                  .append("@@")
                                                  .append(className).toString();
    return key;
  }

  protected String getCompartmentKey(PageInfo pageInfo)
  {
    return getCompartmentKey(pageInfo, getClass().getName());
  }

  /**
   * Return a compartment for this controller based on the name of the
   * target. The compartment will be deleted if not modified/accessed
   * in the last 900 seconds.
   * @param pageInfo <code>PageInfo</code>
   * @param compartmentKey - key of the compartment in the session cache
   * @return <code>Object</code>
   * 
   */
  protected static Compartment getCompartment(PageInfo pageInfo, 
                                              String compartmentKey)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    ServletContext servletContext = pageInfo.getServletContext();

    /**
     * Get the cache manager for this context
     */
    CacheManager cacheManager = (CacheManager)ServiceUtil.getService(servletContext,
                                                                     "oracle.sysman.emSDK.svc.cache.CacheManager");

    /**
     * Try an load this Cached object for this session.
     */
    Compartment compartment = (Compartment)cacheManager.getCachedObject(session, 
                                                                        compartmentKey);

    /**
     * If the Compartment is not in the cache create one and add it
     * to the Cache.
     */
    if(compartment == null)
    {
      // A missing compartment is created here, so even a read through getCachedObject leaves an
      // empty compartment in the session cache. Its expiration time is 900000 ms, which is 900
      // seconds.
      compartment = new Compartment();
      
      /**
       * Add to the HttpSession's cache
       */
      cacheManager.setCachedObject(session, 
                                   compartmentKey, 
                                   compartment,
                                   CACHE_EXPIRATION_TIME);

      // The connection is found from the request parameters, not from the target inside
      // compartmentKey. The key is recorded only when the compartment is first created; an
      // existing compartment is not recorded again.
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      /**
       * Add the cacheKey to the DBMetaConnection Cache
       */
      DBMetaConnection connection = getMetaConnection(pageInfo, target, type);
      if(connection!=null)
        connection.addCacheKey(compartmentKey);
    }
    return compartment;
  }

  /**
   * Return a <code>DBMetaConnection</code> from
   * <code>DBMetaConnectionMgr</code> for the session. A database target
   * that belongs to a RAC is looked up under its RAC target.
   * @param pageInfo <code>PageInfo</code>
   * @param targetName <code>String</code>
   * @param targetType <code>String</code>
   * @return <code>DBMetaConnection</code>
   **/
  public static DBMetaConnection getMetaConnection(PageInfo pageInfo, String targetName, String targetType) 
  {
    DBMetaConnection metaCxn = null; 
    HttpSession session = pageInfo.getServletRequest().getSession();

    // Only these two target types have meta connections; any other type, or a null type, returns
    // null. An instance that belongs to a RAC is looked up under its RAC target name and the
    // "rac_database" type.
    if("oracle_database".equals(targetType) ||
       "rac_database".equals(targetType)) 
    {
      if("oracle_database".equals(targetType) &&
         RacTargetUtil.isRac(pageInfo,targetName, targetType, false))
      {
        targetName = RacTargetUtil.getRacTargetName(pageInfo, targetName,
                                                     targetType, false);
        targetType = "rac_database";
      }
      DBMetaConnectionMgr metaMgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
      metaCxn = metaMgr.getMetaConnection(targetName, targetType);
    }
    return metaCxn;
  }// end of getMetaConnection

  /**
   * Builds a <code>PageInfo</code> from the rendering context, or from
   * the chart's dynamic update request when no context is given.
   * @param rctx <code>RenderingContext</code>
   * @param chartBean <code>EmChartBean</code>
   * @return <code>PageInfo</code>
   **/
  public static PageInfo getPageInfo(RenderingContext  rctx, EmChartBean chartBean) 
  {
    try
    {
      // With no rendering context the chart's dynamic update request is used. If chartBean is also
      // null, the exception is logged and null is returned.
      if(rctx != null)
      {
        HttpServletRequest request = (HttpServletRequest) ServletRenderingContext.getServletRequest(rctx);
        // The PageInfo built here has no response, so callers must not rely on
        // getServletResponse().
        return new PageInfo(request.getContextPath(), null, request.getParameterMap(), 
                                   request.getSession().getServletContext(), request, null);

      }
      else
      {
        HttpServletRequest dynamicRequest = chartBean.getDynamicUpdateRequest();
        String contextPath = chartBean.getDynamicUpdateCtxPath();
        Map param = chartBean.getDynamicUpdateCtxQueryParams();
        HttpSession httpSession = chartBean.getDynamicUpdateSession();
        ServletContext servletContext = httpSession.getServletContext();
        return new PageInfo(contextPath,null, param, servletContext, dynamicRequest, null);
      }
    }
    catch (Exception e)
    {
      logger.error(e,e);
      return null;
    }
  }



   /**
   * Return a cached Object for this controller based on the name of the
   * target. Null will be returned if none is found in the cache
   * @param pageInfo <code>PageInfo</code>
   * @param className - class whose compartment is used
   * @param key - key of the cached object
   * @return <code>Object</code>
   * 
   */
  public static Object getCachedObject(PageInfo pageInfo, 
                                       String className, 
                                       String key)
  {
    String compartmentKey = getCompartmentKey(pageInfo, className);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    // Returns null when the key is not in the compartment.
    return compartment.get(key);
  }

  /**
   * Return a cached Object for this controller based on the name of the
   * target. Null will be returned if none is found in the cache. The passed in
   * params can be used to set the target, type explicitly.
   * @param pageInfo <code>PageInfo</code>
   * @param params <code>HashMap</code>
   * @param className - class whose compartment is used
   * @param key - key of the cached object
   * @return <code>Object</code>
   */
  public static  Object getCachedObject(PageInfo pageInfo, 
                                        HashMap params,
                                        String className, 
                                        String key)
  {
    String compartmentKey = getCompartmentKey(params, className);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    return compartment.get(key);
  }

  protected Object getCachedObject(PageInfo pageInfo, String key)
  {
    String compartmentKey = getCompartmentKey(pageInfo);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    return compartment.get(key);
  }
  
  /**
   * Cache an Object.
   * @param pageInfo <code>PageInfo</code>
   * @param className - class whose compartment is used
   * @param key - key of the cached object
   * @param obj <code>Object</code>
   * 
   */ 
  public static void setCachedObject(PageInfo pageInfo, 
                                     String className, 
                                     String key, 
                                     Object obj)
  {
    String compartmentKey = getCompartmentKey(pageInfo, className);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    compartment.put(key, obj);
  }

  protected void setCachedObject(PageInfo pageInfo, 
                                 String key, 
                                 Object obj)
  {
    String compartmentKey = getCompartmentKey(pageInfo);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    compartment.put(key, obj);
  }

  /**
   * Remove any entry from the cache by the key param. Potential
   * no-op if the key itself does not exist
   * @param pageInfo
   * @param key
   * 
   */
  public static void removeCachedObject(PageInfo pageInfo, String className, String key)
  {
    String compartmentKey = getCompartmentKey(pageInfo, className);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    compartment.remove(key);
  }

  protected void removeCachedObject(PageInfo pageInfo, String key)
  {
    String compartmentKey = getCompartmentKey(pageInfo);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    compartment.remove(key);
  }
  

  /**
   * Subclasses override this method to return the JavaBean
   * they use to back JSP form fields
   * @param pageInfo <code>PageInfo</code>
   * @return <code>Object</code>
   * 
   */
  protected abstract Object getBean(PageInfo pageInfo);
  
  /**
   * Gets the source object/property
   * @param pageInfo <code>PageInfo</code>
   * @param source <code>String</code>
   * @return <code>Object</code>
   * @throws IntrospectionException
   * @throws InvocationTargetException
   * @throws IllegalAccessException
   * 
   */
  protected Object getSourceObject(PageInfo pageInfo, String source) 
  throws IntrospectionException, 
         InvocationTargetException, 
         IllegalAccessException
  {
    Object obj = getBean(pageInfo);
    if(obj == null)
    {
      return null;
    }
    return BeanUtils.readBeanProperty(obj, source);
  }

    /**
     * base class implementation for onGoto.
     * @param pageInfo
     * @exception ServletException
     * @exception IOException
     * 
     */
  protected void onGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      String source = request.getParameter("source");
      // In em2go, "source" is read through Em2goUtil and replaces the plain request parameter.
      if (EMServletUtil.isEm2goApp(request))
      {
        source = Em2goUtil.getParameterFromRequest(request, "source");
      }
      if((source == null) || source.equals(""))
      return;

      Object sourceObject = getSourceObject(pageInfo, source);

      if(sourceObject != null)
      {
        if(sourceObject instanceof TableUIDataSource)
        {
          TableUIDataSource tUIDataSource = (TableUIDataSource)sourceObject;
          String newPage = request.getParameter("value");
          // In em2go, "value" is also read through Em2goUtil.
          if (EMServletUtil.isEm2goApp(request)) newPage = Em2goUtil.getParameterFromRequest(request, "value");

          if((newPage == null) || newPage.equals(""))
          return;

          if(newPage.equals("all") == false)
          {
             // "value" is 1-based, so "5" sets the first visible row index to 4. A value that is
             // not a number throws NumberFormatException, and the catch below turns it into a
             // ServletException.
             int index = Integer.parseInt(newPage) - 1;
             tUIDataSource.setIndexOfFirstVisibleRow(index);
             tUIDataSource.setShowAll("no");
             return;
          }

          // "all" shows every row starting from index 0.
          tUIDataSource.setIndexOfFirstVisibleRow(0);
          tUIDataSource.setShowAll("yes");
        }// end if sourceObject instanceof TableUIDataSource
      }// end sourceObject != null

    }
    catch(Exception e)
    {
      logException(e);
      throw new ServletException(e.toString());
    }
  }// end of onGoto

  /**
   * Common implementation for onSort. This calls the sort interface
   * method of a TwoDDataSource after retrieving the data from the
   * HttpServletRequest. It also resets the firstrow since modifying
   * the sort resets thenumber of rows displayed.
   * @param pageInfo
   * @exception ServletException
   * @exception IOException
   * 
   */
  protected void onSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      String source = request.getParameter("source");
      if((source == null) || source.equals(""))
      return;

      Object sourceObject = getSourceObject(pageInfo, source);

      if(sourceObject != null)
      {
        if(sourceObject instanceof TwoDDataSource)
        {
          TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;
          String column = request.getParameter("value");
          if((column == null) || column.equals(""))
          return;

          int columnIndex = Integer.parseInt(column);
          String sortOrder = request.getParameter("state");
          // The sort is descending unless "state" is exactly "ascending"; a missing state also
          // sorts descending.
          boolean descending = ((sortOrder == null) || (sortOrder.equals("ascending") == false));

          twoDDataSource.sort(columnIndex, descending);
          // A TwoDDataSource that is not a TableUIDataSource is sorted without any change to its
          // visible rows.
          if(twoDDataSource instanceof TableUIDataSource)
          {
            TableUIDataSource tableUIDataSource = (TableUIDataSource)twoDDataSource;
            int firstRow = tableUIDataSource.getIndexOfFirstVisibleRow();
            // After a sort the view goes back to the first row. A first row of -1 is left as it
            // is.
            if(firstRow != -1)
            {
              tableUIDataSource.setIndexOfFirstVisibleRow(0);
            }
          }
        }
      }
    }
    catch(Exception e)
    {
      logException(e);
      throw new ServletException(e.toString());
    }
  }// end of onSort

 /**
  * Gets an EM connection object (oracle.sysman.util.jdbc.EMConnection)
  * @param request <code>HttpServletRequest</code>
  * @return <code>EMConnection</code>
  * 
  */
  public static EMConnection getEMConnection(HttpServletRequest request)
  {
    return LoginController.getEMConnection(request);
  }// end of getEMConnection

  protected EMConnection getEMConnection(PageInfo pageInfo)
  {
    return getEMConnection(pageInfo.getServletRequest());
  }// end of getEMConnection(PageInfo pageInfo)

  protected PageForward getPageForward(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward pageFwd = (PageForward)request.getAttribute(PAGE_FORWARD_ATTR);
    return pageFwd;
  }

  protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(PAGE_FORWARD_ATTR, pageFwd);
  }// end of setPageForward(PageInfo pageInfo,PageForward pageFwd)

  /**
   * Sets the redirect path - relative to the application context. The
   * redirect is cached in the DBController compartment under the key
   * DBController.LOGIN_REFERER_ATTR, for redirection once a valid login
   * has been performed.
   * @param value
   * 
   */
  protected void setPostLoginRedirect(PageInfo pageInfo, String value)
  { setCachedObject(pageInfo, 
                    DBController.class.getName(), 
                    DBController.LOGIN_REFERER_ATTR, 
                    value);
  }
  
  protected static void logException(Throwable t)
  {
    // The whole stack trace goes into one log entry. 1000 is only the starting buffer size.
    StringWriter sw = new StringWriter(1000);
    PrintWriter pw = new PrintWriter(sw);
    t.printStackTrace(pw);
    logger.error(sw.toString());
  }


  /**
   * Returns the loggedin username
   * @param pageInfo
   * @return <code>String</code>
   */
  protected String getLoggedInUserName(PageInfo pageInfo)
  {
    return LoginController.getLoggedinUserName(pageInfo);
  }

  protected void setLoggedInUserNameInRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String userName = null;
    
    // In embedded console mode the name comes from LoginUtil and not from LoginController.
    if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      userName  = LoginUtil.getUserName(request);
    }
    else
    {
      userName = getLoggedInUserName(pageInfo);
    }
    
    // The label is set only when a user name is known. The name is upper-cased, so "admin" is
    // shown as "ADMIN".
    if((userName != null) && !userName.equals(""))
    {
      ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      String logInMsg = bundle.getString("LOGGED_IN_AS");
      Object[] arg = {userName.toUpperCase()};
      request.setAttribute("loggedInAsLabel", MessageFormat.format(logInMsg, arg));
      request.setAttribute("loggedInUserNameAvailable", Boolean.TRUE);
    }

    /* default the error bean to NO_ERROR unless an error is already set */
    setErrorBean(request, ErrorBean.NO_ERROR);
  }

  /**
   * set the error bean in the HttpRequest
   * @param b
   * 
   */
  public static void setErrorBean(HttpServletRequest request, ErrorBean b)
  {
    ErrorBean outb = (ErrorBean)request.getAttribute("errorBean");
    // A real error already in the request is never overwritten. Only a missing bean or the
    // NO_ERROR bean, compared by reference, is replaced, so the first real error set wins.
    if((outb == null) || (outb == ErrorBean.NO_ERROR))
    {
      request.setAttribute("errorBean", b);
    }
  }
  
  /**
   * Flag indicating whether SYSDBA credentials should be used.
   * Defaults to false.
   * @return <code>boolean</code>
   **/
  protected boolean useSYSDBACreds()
  {
     // Subclasses override this to return true when SYSDBA credentials are needed.
     return false;         
  }
  
 /**
   * Return the control value for using SVG or not
   * pageInfo <code>PageInfo</code>
   * @return boolean
   */
  public static boolean getUseSVG(PageInfo pageInfo)
  {
   return (SVGController.usingSVG(pageInfo) && !isAccessibilityOn(pageInfo));
  }
  
   /**
    * Same as getUseSVG.
    */
   public static boolean usingSVG(PageInfo pageInfo)
   {
     return getUseSVG(pageInfo);
   }

    /**
     * Returns true unless the UIX configuration is in inaccessible mode.
     */
  public static boolean isAccessibilityOn(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Expects the request to hold the servlet under this attribute, because its config is needed
    // to build the rendering context.
    Servlet servlet = (Servlet)request.getAttribute("oracle.sysman.emSDK.svlt.EMServlet");
    ServletRenderingContext rctx = new ServletRenderingContext(request, 
                                                               pageInfo.getServletResponse(),
                                                               servlet.getServletConfig());
    Configuration config = rctx.getConfiguration();

    return !AccessibilityMode.isInaccessibleMode(config);
  }// end of isAccessibilityOn

} // end of RootController
