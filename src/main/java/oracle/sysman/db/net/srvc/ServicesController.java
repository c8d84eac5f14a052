package oracle.sysman.db.net.srvc;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.net.common.netObject.NetService;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.net.NetController;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.net.common.ContextException;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.config.srvc.NetObjectSearch;
import oracle.sysman.emo.net.config.srvc.NetServices;
import oracle.sysman.emo.net.config.srvc.SaveToFileBean;
import oracle.sysman.emo.net.config.srvc.Services;
import oracle.sysman.emo.net.config.srvc.ServicesUI;

/**
 * Base controller for the net service list pages. It routes list events (search, sort, goto, add,
 * delete, save to tnsnames) and leaves the service controller path, the list page name and the
 * Services object to subclasses.
 */
abstract public class ServicesController extends NetController
{
    /**
     * One logger category, "eml.net.srvc", is shared by every subclass, so their debug output is
     * interleaved under that name.
     */
    private static final org.apache.log4j.Category s_log= 
 org.apache.log4j.Category
  .getInstance("eml.net.srvc")
  ;
    /**
     * Event names, compared with the "event" request parameter. SAVE_IT is tested in handleRequest
     * before the superclass sees the request.
     */
    public final static String SAVE_TO_FILE        = "saveToFile";
    private final static String COMPLETE_CREATING  =  "completeCreating";
    private final static String SAVE_IT            = "saveIt";

    /**
     * Request attribute holding the URL the wait page calls once the background step is done.
     */
    static protected final String ACTION_COMPLETE_URL = "actionCompleteURL" ;
    /**
     * Prefix for session keys. The event name is appended, so the search details live under
     * "completeActionDetailHashsearch".
     */
    static protected final String DETAIL_HASH         = "completeActionDetailHash" ;
    static protected final String PREVIOUS_EVENT      = "previousEvent" ;
    static protected final String COMPLETE_ACTION     = "completeAction";
    static protected final String RETURN_PAGE         = "returnPage";

    /**
     * Wait page returned by handleWait. validateFileNameState accepts it in any session state.
     */
    static protected String ACTION_PROGRESS_PAGE    = "/net/generalActionProgress" ;

    private final static String SAVE_PROGRESS_PAGE      = "/net/netService/saveToFileProgress";
    private final static String SAVE_PAGE               = "/net/netService/saveToFile";

    /**
     * Returns the help topic that corresponds to the specified servlet page.
     * A null value indicates that the default help path will be used
     * @param pageInfo A bean holding information about the servlet page.
     * @return The help topic, or null
     */
    protected String getHelpTopic(PageInfo pageInfo)
    {
        // Null for every page other than the two save pages, so those pages fall back to the
        // default help path.
        String helpTopic = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession(true);

        String pageName        = pageInfo.getFileName();

        if (pageName != null)
        {
            if (pageName.equals(SAVE_PROGRESS_PAGE))
            {
                helpTopic = "net_cs_nets_saveToFileProgress" ;
            }
            else if (pageName.equals(SAVE_PAGE))
            {
                helpTopic = "net_cs_nets_saveToFile" ;
            }
        }
        return helpTopic;
    }

    /**
     * Returns true if the configuration context is present in the session,
     * otherwise returns false
     * @param pageInfo A bean holding useful information about the servlet page
     * @return true if a valid state, otherwise false
     */
    protected boolean validateSessionState(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session        = request.getSession();

      // Only the presence of the configuration context is checked, not its contents.
      if (session.getAttribute(NetController.CONTEXT_ATTR) == null)
      {
        return false;
      }
      else
      {
        return true;
      }
    }

    /**
     * Callback method that is invoked when an event occurs in this application.
     * Handles the events specific to the net services pages.
     * A page name or a null is returned from this method
     * @param event the specific string representing an event like "show"
     * @param pageInfo An instance of a class holding useful information
     *       about this page, like the submit button pressed and the bean etc.
     *@return a null or the page name to forward to
     */
    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
        // Stays null unless one of the branches below sets it or returns early.
        String pageFwd = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), 
                                                             NLSUtil.getClientLocale(request));

        // This block and the "add" block are separate if statements, so the event is still tested
        // against the chain below. The target page travels through setPageForward, not through the
        // return value.
        if (NetServiceController.matchesANetServiceEvent(event))
        {
          String selectedSrvc = getSelectedServiceName(pageInfo);
          if (selectedSrvc != null)
            {
             if (s_log.isDebugEnabled())
               s_log.debug("+++ Selected service name= " + selectedSrvc);
             // Remembers which service the user acted on, for the service controller to read.
             session.setAttribute("serviceNameUsed",selectedSrvc);

            Services services = getServices(pageInfo);
            if (services != null)
            {
                addCancelURL(pageInfo, null);
                
                // URL the service controller returns to once the action succeeds, e.g. "<default
                // controller>?event=show".
                session.setAttribute("netCreateOK",
                 getDefaultControllerURL(pageInfo.getServletRequest())
                 +  "?" + "event" +
                 "=" + "show"); 

               // Make the services available to the service controller
               session.setAttribute("services",services);
            // Forward target example: "<service controller path>?id=ORCL&event=edit". The original
            // event name is passed on unchanged.
            setPageForward(pageInfo, 
                           new PageForward(
                            getServletContextPath(request, getServiceController(pageInfo)) 
                               + "?" 
                               + "id"
                               + "="+selectedSrvc
                               + "&" 
                               + "event" +
                          "=" + event,
                                            true));
            }
         }
    }

    // Adding needs no selected service, only a Services object to hand to the service controller.
    if (event.equals("add"))
    {
       Services services = getServices(pageInfo);
       if (services != null)
         {
         addCancelURL(pageInfo, null);
                
          session.setAttribute("netCreateOK",
           getDefaultControllerURL(pageInfo.getServletRequest())
              +  "?" + "event" +
               "=" + "show"); 

                
         session.setAttribute("services",services);
         setPageForward(pageInfo, 
                           new PageForward(
                            getServletContextPath(request, getServiceController(pageInfo))
                          + "?" + "event" +
                                "=" + "add",true));
        }
    }

        // A search runs in two requests. This one stores what is needed and shows the wait page,
        // and the completeAction event then runs the search.
        if (event.equals("search"))
        {
            // set the request attributes
            Hashtable nodeErrors = onSubmitForm(pageInfo);

            // An error has occurred. Set the request with the error titled 
            // "error" and the associated messages
            if (nodeErrors != null && !nodeErrors.isEmpty())
            {
                // A validation failure shows the submitting page again with the errors, and no
                // search is queued.
                setErrorMessage(request,
                                rb.getString("ERROR_TITLE"),
                                nodeErrors
                                );
                return request.getParameter("pageName");
            }

            Services services = getServices(pageInfo);
            if (services != null)
            {
                // Set the details of the search in a servlet session for processing by the completeAction event
                Hashtable detailsHash = new Hashtable();

                // Remember the services
                detailsHash.put("services",services);

                // Store the current page to go back to after the search is completed
                detailsHash.put("returnPage", request.getParameter("pageName"));

                // This hash holds details of this search operation on the server side session object
                session.setAttribute(ServicesController.DETAIL_HASH+event,detailsHash);

                // Set the request parameters of the completeAction URL
                Hashtable requestParams = new Hashtable();
                // The completeAction URL carries the original event name so handleCompleteAction
                // can find the matching details hash.
                requestParams.put(ServicesController.PREVIOUS_EVENT,event);
                requestParams.put("event",ServicesController.COMPLETE_ACTION);
                request.setAttribute(ServicesController.ACTION_COMPLETE_URL,URLUtil.getURL(getServletContextPath(request,pageInfo.getFileName()),requestParams));
                
                // Set up the wait event
                setProgressPageRequestAttributes(pageInfo, event);
                // The subclass hook runs first, because handleWait may return a page that relies
                // on request attributes set there.
                return handleWait(pageInfo);
            }
            return request.getParameter("pageName");
        }
      else if (event.equals(COMPLETE_ACTION))
        {
            if (s_log.isDebugEnabled())
               s_log.debug("The event is completeAction calling handleCompleteAction");
            return handleCompleteAction(pageInfo);
        }

        else if (event.equals("toSimpleSearch") ||
             event.equals("toAdvancedSearch") 
             )
        {
            // Populate the searchBean
        onSubmitForm(pageInfo,false);

            // The form has already been copied into the search bean. Switching mode then clears
            // the criteria, so only the advanced flag reflects the event.
            Services services = getServices(pageInfo);
        if (services != null)
            {
            NetObjectSearch searchBean =  services.getSearchObject();
            if (s_log.isDebugEnabled())
               s_log.debug("In ServicesController.onEvent=" +
                           event +
                           " searchBean=" + searchBean);
            // No search bean means nothing is reset, and the same page is shown again.
            if (searchBean != null)
            {
                // Update the search criteria bean
                searchBean.resetSearchCriteria();
    
                // Set the boolean flag depending on whether it is advanced or not
                searchBean.setAdvanced(event.equals ("toAdvancedSearch"));
            }
            }

            pageFwd = request.getParameter("pageName");
        }
        else if (event.equals("clear"))        
        {
            // Reset the searchBean and return
            Services services = getServices(pageInfo);

            if (services != null)
            {
                NetObjectSearch searchBean =  services.getSearchObject();
                if (s_log.isDebugEnabled())
                   s_log.debug("In ServicesController.onEvent: searchBean=" +
                               searchBean);
                if (searchBean != null)
                {
                    // Update the search criteria bean
                    searchBean.resetSearchCriteria();
                }
            }

            pageFwd = request.getParameter("pageName");
        }
        else if (event.equals(ServicesController.SAVE_TO_FILE)) 
       {
           // Saving only opens the progress page. The file content is built later by the
           // completeCreating event.
           return ServicesController.SAVE_PROGRESS_PAGE; 
        }
        else if (event.equals(ServicesController.COMPLETE_CREATING))  
       {
           // Builds the tnsnames text into the session, and on success returns the page from which
           // saveIt streams it.
           pageFwd = handleCreateTnsnamesContent(pageInfo);
        }
        return pageFwd;
    }

  /**
   * Hook for setting progress page attributes before the wait page is shown. The default does
   * nothing. It receives "search" or "goto".
   */
  protected void setProgressPageRequestAttributes(PageInfo pageInfo, String event)
  {

  }

    /**
     *<p/>
     * Method to deal with the user clicking on Goto button (associated with a 
     * pager). The request parameters should hold the number within the pager which
     * the user wants to navigate to (goto). 
     * @param pageInfo A bean holding useful information about the servlet page
     */
    protected String handleGoto(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession        session      = request.getSession();
        ResourceBundle     rb = ResourceBundle.getBundle(NetMsg.class.getName(), 
                                                         NLSUtil.getClientLocale(request));
        // The form is copied into the beans first, so onGoto sees the pager value the user
        // submitted.
        onSubmitForm(pageInfo);

        // Now handle the source object
        try
        {
            String        source       = request.getParameter("source");
            if (s_log.isDebugEnabled()) 
                  s_log.debug("in ServicesController.handleGoto source="+source);
            // A missing or empty source skips onGoto, but the completeAction step below is still
            // queued.
            if (source != null && !source.equals(""))
            {
                // Invoke the callback method onGoto to handle this event
                onGoto(pageInfo);
            }
        }
        catch(Exception sde)
        {
            if (s_log.isDebugEnabled())
                  s_log.debug(sde);
            // Only the exception's toString text is kept in the ServletException, not the
            // exception itself.
            throw new ServletException(sde.toString());
        }
        // Set the details of the goto in a servlet session for processing by the completeAction event
        Hashtable detailsHash = new Hashtable();

             // Store the current page to go back to after the goto is completed
        detailsHash.put("returnPage", request.getParameter("pageName"));


             // This hash holds details of this goto operation on the server side session object
        session.setAttribute(ServicesController.DETAIL_HASH+"goto",detailsHash);

             // Set the request parameters of the completeAction URL
        Hashtable requestParams = new Hashtable();
        // Goto stores only a return page, so completing it just returns to that page.
        requestParams.put(ServicesController.PREVIOUS_EVENT,"goto");
        requestParams.put("event",ServicesController.COMPLETE_ACTION);
        request.setAttribute(ServicesController.ACTION_COMPLETE_URL,URLUtil.getURL(getServletContextPath(request,pageInfo.getFileName()),requestParams));
           

        // Set up the wait event
          setProgressPageRequestAttributes(pageInfo, "goto");
          return handleWait(pageInfo);
    }



    /**
     *<p/>
     * Method to deal with the user clicking on Sort header (associated with a 
     * tabular data display). The request parameters should hold the state of
     * sorted columns etc within the Application. 
     * @param pageInfo A bean holding useful information about the servlet page
     */
    protected String handleSort(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle     rb = ResourceBundle.getBundle(NetMsg.class.getName(), 
                                                         NLSUtil.getClientLocale(request));

        if (s_log.isDebugEnabled()) 
               s_log.debug("ServicesController.handleSort IN");
        // The sort is not applied here. onSort records the column and direction, and
        // handleCompleteAction applies them after the wait page.
        onSubmitForm(pageInfo);

        // Now handle the sort
        onSort(pageInfo);
        // Set the request parameters of the completeAction URL
        Hashtable requestParams = new Hashtable();
        requestParams.put(ServicesController.PREVIOUS_EVENT,"sort");
        requestParams.put("event",ServicesController.COMPLETE_ACTION);

        request.setAttribute(ServicesController.ACTION_COMPLETE_URL,URLUtil.getURL(getServletContextPath(request,pageInfo.getFileName()),requestParams));

        // Set up the wait event
          setProgressPageRequestAttributes(pageInfo, "goto");
          return handleWait(pageInfo);
    }


    /**
     *<p/>
     * Method to deal with the user clicking on Sort header (associated with a 
     * tabular data display). The request parameters should hold the state of
     * sorted columns etc within the Application. 
     * @param pageInfo A bean holding useful information about the servlet page
     */
    protected void onSort(PageInfo pageInfo)
        throws ServletException, IOException
    {
        if (s_log.isDebugEnabled()) 
               s_log.debug("ServicesController.onSort IN"); 

        HttpServletRequest request = pageInfo.getServletRequest();
        try 
        {
        String source = request.getParameter("source");
        if (s_log.isDebugEnabled()) 
               s_log.debug("source="+source);
        // Found the source parameter. Find the corresponding object and delegate
        if (source != null && !source.equals(""))
        {
            // Figure out the Object that stores this source
            Object sourceObject = getSourceObject(pageInfo,source);

            // Nothing here. So return
            if (s_log.isDebugEnabled()) 
                    s_log.debug("sourceObject="+sourceObject);
            // An unknown source ends the method quietly. No details hash is stored, so
            // completeAction finds nothing to sort.
            if (sourceObject == null)
            {
            return;
            }

            // Handle the objects based on the type of the object
            if (sourceObject instanceof TwoDDataSource)
            {                                   
                // Only TwoDDataSource sources are recorded. Any other source type is ignored.
                TwoDDataSource twoDDataSourceObject = (TwoDDataSource)sourceObject;
    
                Hashtable detailsHash = new Hashtable();
    
                detailsHash.put("twoDDataSourceObject", twoDDataSourceObject);
    
                // "value" is the column index as text and is parsed with Integer.parseInt later.
                // "state" is the current sort direction.
                String value = request.getParameter("value");
                if (value != null)
                    {
                        detailsHash.put("value", value);
                }
    
                String state = request.getParameter("state");
                if (state != null)
                    {
                        detailsHash.put("state", state);
                }
    
                // Any details hash stored earlier under the sort key is replaced by this one.
                detailsHash.put("returnPage", request.getParameter("pageName"));
                request.getSession().setAttribute(ServicesController.DETAIL_HASH +
                                                  "sort",
                                                  detailsHash);
            }                
            }
        }
        catch(Exception sde)
        {
        if (s_log.isDebugEnabled()) 
                s_log.debug(sde);
            throw new ServletException(sde.toString());
        }
        if (s_log.isDebugEnabled()) 
               s_log.debug("ServicesController.onSort OUT"); 

    }

    /**
     * Handles navigation when the Wait Page is displayed. This method is
     * typically overridden by child classes to do useful work
     */
    protected String handleWait(PageInfo pageInfo)
             throws ServletException, IOException
    {
        // Default wait page. Subclasses override this to do the actual work.
        return ServicesController.ACTION_PROGRESS_PAGE;
    }


    /**
     * Method to deal with a completed background operation ( the complete is the 
     * event that is fed to the generic application controller from the wait page)
     * @param pageInfo A bean holding useful information about the servlet page
     * @return String The next page to be displayed
     */
    protected String handleCompleteAction(PageInfo pageInfo)
    {     
        // Retrieve the kind of previous event mapped to the complete event
        HttpServletRequest request    = pageInfo.getServletRequest();
        String previousEvent          = request.getParameter(ServicesController.PREVIOUS_EVENT);    

        if (previousEvent != null)
        {
            if (s_log.isDebugEnabled()) 
                   s_log.debug("The previous event is " + previousEvent);	
            if (previousEvent.equals("search"))
            {
                if (s_log.isDebugEnabled()) 
                       s_log.debug("The previous event is search");	

            // Get services from the searched operation
            Hashtable detailsHash = (Hashtable)request.getSession().getAttribute(ServicesController.DETAIL_HASH +
            										previousEvent);
            if (detailsHash != null)
            {
                // The Services object was stored at search time, so the search runs on that
                // instance even if the session one has since changed.
                Services services = (Services)detailsHash.get("services");
                if (services != null)
                {
            		// Invoke the search method
                try 
                    {
                // Exceptions from the search are dropped, and the return page is shown regardless.
                services.search();
                    } catch (Exception e)
                    {
                        // Do nothing
                    } 
                }

              // Returning here skips the removal below, so the search details hash stays in the
              // session.
              return (String)detailsHash.get("returnPage");
            }
            }
            else if (previousEvent.equals("goto"))
            {
            Hashtable detailsHash = (Hashtable)request.getSession().getAttribute(ServicesController.DETAIL_HASH +
            										previousEvent);
            if (detailsHash != null)
            {
              return (String)detailsHash.get("returnPage");
            }
            }  
            else if (previousEvent.equals("sort"))
                {
                Hashtable detailsHash = (Hashtable)request.getSession().getAttribute(ServicesController.DETAIL_HASH +
                                                                                     previousEvent);
                if (detailsHash != null)
                    {
                    String value = (String)detailsHash.get("value");
                    if (s_log.isDebugEnabled()) 
                          s_log.debug("value=" + value);	
                    if (value != null && !value.equals(""))
                        {
                        // A value that is not numeric throws NumberFormatException out of this
                        // method.
                        int index = Integer.parseInt(value);
                        String state = (String)detailsHash.get("state");
                        if (s_log.isDebugEnabled()) 
                             s_log.debug("state=" + state);	
                        TwoDDataSource twoDDataSourceObject = (TwoDDataSource)detailsHash.get("twoDDataSourceObject");
                        // The second argument is true whenever state is missing or anything other
                        // than "ascending".
                        twoDDataSourceObject.sort(index, state == null || !state.equals("ascending"));
                        if (twoDDataSourceObject instanceof TableUIDataSource)
                            {
                            TableUIDataSource tableUIDataSourceObject = (TableUIDataSource)twoDDataSourceObject;
                            // After sorting, the visible window moves back to row 0 unless the
                            // table reports -1 for its first visible row.
                            if (tableUIDataSourceObject.getIndexOfFirstVisibleRow() != -1)
                                {
                                tableUIDataSourceObject.setIndexOfFirstVisibleRow(0);
                            }
                        }
            
                            return (String)detailsHash.get("returnPage");
                    }
                }
            
            }  
            // Reached only when no branch above returned a page, for example on a missing hash, an
            // empty sort value or an unknown event.
            request.getSession().removeAttribute(ServicesController.DETAIL_HASH + previousEvent);
        }
        return null;
    }   


    /** validate if page fileName is allowed in the current state of application
     * @param fileName file name of page defined in pageInfo.getFileName()
     * @param pageInfo A bean holding useful information about the servlet page
     * @return true if the page is allowed, otherwise false
     */
     protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
     {
         // The progress page is allowed in every state, so the wait step works whatever the
         // superclass would decide.
         if (fileName != null && fileName.equals(ServicesController.ACTION_PROGRESS_PAGE))
         {
              if (s_log.isDebugEnabled()) 
                  s_log.debug("ServicesController:validateFileNameState: returning TRUE");
             return true;
         }
         else
         {
             return super.validateFileNameState(fileName, pageInfo);
         }
     }

    /**
     * Called by the servlet framework when a request to a servlet is intercepted.
     * Handles the saveIt requests by this class.
     * Otherwise calls super.handleRequest() and returns the same result.
     * 
     * @param fileName name of JSP page being visited
     * @param properties properties of the request
     * @param parameters a Map of the parameters of the request
     * @param context ServletContext context of the current web application
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws IOException
     * @throws ServletException
     * @return an instance of the PageForward class which holds the next page to go to
     * @see PageForward
     */
    public PageForward handleRequest(String fileName, 
                                     Map    properties, 
                                     Map    parameters,
                                     ServletContext context,
                                     HttpServletRequest request,
                                     HttpServletResponse response) 
      throws IOException, ServletException
    {
      String event = request.getParameter ("event");
        // saveIt is handled before the superclass dispatch, because its response is the file
        // download itself rather than a forwarded page.
        if (event != null && event.equals (ServicesController.SAVE_IT))
        {
            return _handleSaveIt(fileName, properties, parameters, context, request, response);
        }
        else
            return super.handleRequest(fileName, properties, parameters,
                                       context, request, response);
    } // handleRequest

  /**
   * Handles saveIt requests. It returns null if everything goes well.
   * Otherwise it returns the PageForward of the parent handler.
   *
   * @param fileName the filename of current page
   * @param properties this is a Map of properties of the request
   * @param parameters this is a Map of all URL parameters
   * @param context the servlet context
   * @param request the HttpServletRequest
   * @param response the HttpServletResponse
   * @return PageForward the PageForward object to be forwarded 
   * @throws IOException
   * @throws ServletException
   */
    private PageForward _handleSaveIt(String fileName, 
                                     Map    properties, 
                                     Map    parameters,
                                     ServletContext context,
                                     HttpServletRequest request,
                                     HttpServletResponse response) 
      throws IOException, ServletException
    {
        // Built by hand because this path skips super.handleRequest, which would otherwise supply
        // the PageInfo.
        PageInfo pageInfo = new PageInfo(fileName, 
                                         properties, 
                                         parameters,
                                         context,
                                         request,
                                         response);

        request.getContentType();
        request.getHeader("Content-Disposition");
        try 
        {
          // The download is always offered under the name tnsnames.ora.
          String fname = "tnsnames.ora";
          PrintWriter out = response.getWriter();
          response.setContentType("application/text/plain");
          response.setHeader("Content-Disposition", 
            "attachment; filename=" + fname +";");
          HttpSession session = request.getSession();
          // Content put in the session by handleCreateTnsnamesContent. If it is absent, writing it
          // throws and the catch branch below runs.
          String tnsnamesContent = (String)session.getAttribute("tnsnamesContent");
          
          out.write(tnsnamesContent);
          out.flush();
          // Closing the writer ends the response body. Returning null then means no page is
          // forwarded.
          out.close();
        }catch(Exception e){
          ResourceBundle srvcRb = NLSUtil.getBundle(ServiceMsg.class.getName(), request);
          setErrorMessage(request, srvcRb.getString("SAVE_TO_TNSNAMES"), e.getMessage());
          return super.handleRequest(fileName, properties, parameters,
                                       context, request, response);
        }  
        // Null signals to the framework that the response has already been written.
        return null;    
    } // _handleSaveIt

    /**
     * Builds the tnsnames text for every listed service. It returns the save page on success, and
     * otherwise getNewPage with an error or info message.
     */
    protected  String handleCreateTnsnamesContent(PageInfo pageInfo)
    {
        HttpServletRequest request    = pageInfo.getServletRequest();
        // Assumed failed until content is stored. Only the success branch sets it back to "false".
        request.setAttribute("errorInCreating", "true");
   
        try
        {
            Services services = getServices(pageInfo);
            // Only NetServices lists are exported. Any other Services type goes straight to
            // getNewPage with no message.
            if (services != null && services instanceof NetServices)
            {
                StringBuffer buffer = new StringBuffer();
                int nCount = services.getServicesCount();
                if (s_log.isDebugEnabled())
                    s_log.debug("in _handleSaveToFile -->net Services count : " + nCount);

                StringBuffer errorNames = new StringBuffer();
                for (int i = 0; i < nCount; i++)
                {
                    try{
                            NetService netSrvc    = (NetService)services.getServiceAt(i);
                            // One entry per line, e.g. "ORCL = (DESCRIPTION=...)\n". A failing
                            // entry is skipped and its name is recorded instead.
                            buffer.append(netSrvc.getName() + " = " + netSrvc.toFormattedString() + "\n");
                    }catch(Exception e){
                            // move on to next one.
                            errorNames.append(services.getNameAt(i) + " ");
                    }
                }
                // An empty buffer means either every entry failed or the list was empty. Only the
                // first case is reported as an error.
                if (buffer.length() == 0)
                {
                    ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(), request);
                    ResourceBundle srvcRb = NLSUtil.getBundle(ServiceMsg.class.getName(), request);
                    // The failed names are joined with spaces, e.g. "A B ".
                    if (errorNames.length() > 0)
                        setErrorMessage(request, srvcRb.getString("SAVE_TO_TNSNAMES"), srvcRb.getString("COULD_NOT_SAVE_ENTRIES_MSG") + "\n" + errorNames.toString());
                    else
                    {
                        // An empty list gives an info message, not an error.
                        String msg = MessageFormat.format(rb.getString("NO_RESULT_TO_SAVE"), new Object[]{srvcRb.getString("SAVE_TO_TNSNAMES")});
                        setInfoMessage(request, srvcRb.getString("SAVE_TO_TNSNAMES"), msg);
                    }
                }else{
                    if (errorNames.length() > 0)
                    {
                        ResourceBundle srvcRb = NLSUtil.getBundle(ServiceMsg.class.getName(), request);
                        // Failed names are prepended as '#' lines, which tnsnames treats as
                        // comments, so the rest of the file can still be used.
                        buffer.insert(0, "#" + srvcRb.getString("COULD_NOT_SAVE") + "\n" + "#" + errorNames.toString() + "\n\n");
                    }
                    HttpSession session = request.getSession();
                    // saveIt reads this attribute. prepareData removes it when the services page
                    // is visited again.
                    session.setAttribute("tnsnamesContent", buffer.toString());
                    request.setAttribute("errorInCreating", "false");
                    addCancelURL(pageInfo, null);
                    return "/net/netService/saveToFile";
                }
            }
        }catch(Exception e){
            ResourceBundle srvcRb = NLSUtil.getBundle(ServiceMsg.class.getName(), request);
            setErrorMessage(request, srvcRb.getString("SAVE_TO_TNSNAMES"), e.getMessage());
        }
        return getNewPage(pageInfo);
    }


    /**
     * Used to get the name of the selected service.
     * 
     * @param pageInfo the pageInfo
     * @return String The name of the selected service or null
     */
    protected String getSelectedServiceName(PageInfo pageInfo)
    {
        String selectedSrvc = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        // The selection is taken from the "servicesUI" table first. Only when no row is selected
        // (-1) do the id sources below apply.
        int selectedRow = getSelectedIndex(pageInfo, "servicesUI");

        if (selectedRow != -1)
        {
            Services srvcs = getServices(pageInfo);
            if (srvcs != null)
            {
                // Also records the selection in the Services object as a side effect.
                srvcs.setSelectedIndex(selectedRow);
                ServicesUI servicesUI = srvcs.getServicesUI();
                // Column 0 of the absolute selected row is the service name.
                if (servicesUI != null)
                    selectedSrvc = (String)servicesUI.getDataAt(servicesUI.getAbsoluteSelectedIndex(), 0);
            }   
        }
        else
        {
            // Getting "id" parameter from the request.
            selectedSrvc = request.getParameter("id");
            // Fallback order is the request parameter "id", then the page properties, then the
            // session, and the first non-null value wins.
            if (s_log.isDebugEnabled())
                s_log.debug("From request-->selectedSrvc= " + selectedSrvc);
            if (selectedSrvc == null)
            {
                // Getting "id" from the additional properties of pageInfo.
                Map map = pageInfo.getProperties();
                selectedSrvc = (String)map.get("id");
                if (s_log.isDebugEnabled())
                    s_log.debug("From properties-->selectedSrvc= " + selectedSrvc);

                if (selectedSrvc == null)
                {
                    // Getting "id" from the session
                    selectedSrvc = (String)session.getAttribute("id");
                    // Null when none of the sources holds an id.
                    if (s_log.isDebugEnabled())
                        s_log.debug("From session-->selectedSrvc= " + selectedSrvc);
                }
            }
        }
        return selectedSrvc;
    }

/**
  * Returns the object to be pushed into the current request attribute scope.
  * The object returned here populates the bean that is used to initialize
  * the contents of an html page.
  * @param pageInfo object that contains additional information about the HttpServletRequest 
  * @return an object that populates the bean that is used to initialize HTML page with EL tags
  */
    protected Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Get the name of the page whose bean is requested
        String pageName = request.getParameter("pageName");
    
        return getBean(pageInfo, pageName);
    }

    /**
     * Returns the object to be pushed into the current request attribute scope.
     * The object returned here populates the bean that is used to initialize
     * the contents of an html page.
     * @param pageInfo object that contains additional information about the HttpServletRequest 
     * @param pageName The name of the page for which we want to get the corresponding bean.
     * @return an object that populates the bean that is used to initialize HTML page with EL tags
     */
    protected Object getBean(PageInfo pageInfo, String pageName)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession();

        if (s_log.isDebugEnabled())
            s_log.debug("ServicesController.getBean: IN");
      
    //get the event
    String event =
               request.getParameter("event");

    if (s_log.isDebugEnabled())
        s_log.debug("page in passed = [" + pageName + "] Event=" + event);

        if (pageName != null)
        {
            // The save page is rendered from the Services object itself.
            if (pageName.equals("/net/netService/saveToFile"))
            {
                // Return the services bean
                return getServices(pageInfo);
            }
            else if (pageName.equals("/net/netService/saveToFileProgress"))
            {
                // The progress page gets a new bean on every request, built for the client's
                // locale.
                return new SaveToFileBean(NLSUtil.getClientLocale(request));
            }
        }
        return super.getBean(pageInfo, pageName);
    }

    /**
     * Used to obtain the entire navigation path that is to appear in the 
     * navigation bar for the current web page. The path is returned to the
     * calling method in an array of 'Link' objects, each of which specifies the
     * text to display and the destination of this link.
     *
     * @param pageInfo object that contains additional information about the HttpServletRequest 
     * @return an Link array of Link objects
     */
     public  Link[] getNavigatorPath(PageInfo  pageInfo)
   {
       HttpSession        session = pageInfo.getServletRequest().getSession();
       HttpServletRequest request = pageInfo.getServletRequest();

       if (s_log.isDebugEnabled())
               s_log.debug("ServicesController.getNavigatorPath: IN");
   
       String pageName = pageInfo.getFileName();

       if (s_log.isDebugEnabled())
            s_log.debug("page in pageInfo = " + pageName);

       java.util.Vector linksVector  = new java.util.Vector();
   
       // pageName must not be null here, because equals is called on it. Pages not listed below
       // get an empty path.
       if (pageName.equals(getServicesPage()))
       {
             SrvcLinkFactory.addTargetLinks(pageInfo,linksVector);
             SrvcLinkFactory.addHostLink(pageInfo,linksVector);
             SrvcLinkFactory.addNetAdminLink(pageInfo,linksVector);
             String servicesURL = 
                getDefaultControllerURL(pageInfo
                                         .getServletRequest());
             SrvcLinkFactory.addServicesResultsLink(pageInfo,
                                                    linksVector,
                                                    servicesURL);
       }
       else if (pageName.equals(SAVE_PAGE))
       {
             SrvcLinkFactory.addTargetLinks(pageInfo,linksVector);
             SrvcLinkFactory.addHostLink(pageInfo,linksVector);
             SrvcLinkFactory.addNetAdminLink(pageInfo,linksVector);
             String servicesURL = 
                getDefaultControllerURL(pageInfo
                                         .getServletRequest());
             SrvcLinkFactory.addServicesResultsLink(pageInfo,
                                                    linksVector,
                                                    servicesURL);

             SrvcLinkFactory.addSaveTnsnamesFileLink(pageInfo, linksVector);
       }
       else if (pageName.equals(SAVE_PROGRESS_PAGE))
       {
             SrvcLinkFactory.addTargetLinks(pageInfo,linksVector);
       }
       else if (pageName.equals(ACTION_PROGRESS_PAGE))
       {
             SrvcLinkFactory.addTargetLinks(pageInfo,linksVector);
       }
             
       // The array is sized from the vector, so an unmatched page gives a zero-length array rather
       // than null.
       Link[] linkArray = new Link[linksVector.size()];

       linksVector.copyInto(linkArray);

       if (s_log.isDebugEnabled())
       {
           for (int i = 0; i < linkArray.length; i++)
             s_log.debug("link dest=[" + linkArray[i].getDestination() + "] name=" +
               linkArray[i].getText());
           s_log.debug("ServicesController.getNavigatorPath: OUT");
       }
   
       return linkArray;
   }

  
    /**
     * prepare data is called whenever a servlet request is intercepted by the 
     * EML application controller. The purpose of this routine is 
     * to prepare the data required by objects that are required to present
     * the view to the JSP object. On the services page the net service
     * objects of the session are removed.
     * @param pageInfo A pointer to an object encapsulating useful information
     *                 for this family of servlet pages
     * @return always null
     */
    protected PageForward prepareData(PageInfo pageInfo)
              throws IOException, ServletException
    {
        // The superclass result is discarded, and this method always returns null.
        super.prepareData(pageInfo);

        if (s_log.isDebugEnabled())
                   s_log.debug("In ServicesController: prepareData");
       HttpServletRequest request = pageInfo.getServletRequest();
       HttpSession session        = request.getSession();

        String pageName = pageInfo.getFileName();
   
       if (s_log.isDebugEnabled())
            s_log.debug("page for prepareData = " + pageName);

       // Opening the list page drops the selection, the editing state and the saved tnsnames
       // content, so a new visit never shows an earlier service.
       if (pageName.equals(getServicesPage()))
       {
           session.removeAttribute("id");
           session.removeAttribute("mainNetBean");
           session.removeAttribute("servicesUI:selected");
           session.removeAttribute("services");
           session.removeAttribute("service");
           session.removeAttribute("addresses");
           session.removeAttribute("addressesUI:selected");
           session.removeAttribute("connectionTester");
           session.removeAttribute("tnsnamesContent");
       }
       
       return null; 
    }


    /**
     * Called by onDoDelete() to save the net service
     *
     * @param pageInfo the pageInfo
     * @param serviceName name Name of the service
     */
    private Hashtable saveNetService(PageInfo pageInfo, String serviceName)
    {
       // Null means no ContextException occurred. This includes the case where there was no
       // Services object or context and nothing was saved.
       Hashtable errors = null;
       
       HttpServletRequest request = pageInfo.getServletRequest();
       HttpSession session = request.getSession(true);
       
       try
       {
        Services srvcs = getServices(pageInfo);
            if (srvcs != null)
            {
                  // Without a configuration context in the session, the save is skipped silently.
                  WebConfigContext wctx = 
                    (WebConfigContext)session.getAttribute(NetController.CONTEXT_ATTR);

                  if (wctx != null)
                  {
                      WebIOHandler webIOHandler = 
                          IOHandlerFactory.getWebIOHandler(wctx.getHost(),
                          pageInfo.getServletContext(),request);
                      // Writes the current in-memory Services state through an IO handler bound to
                      // the context's host.
                      srvcs.saveService(webIOHandler,serviceName);
                  }
            }
        } catch (ContextException ce) {
                    // Only ContextException is turned into an errors table with "titleText" and
                    // "mainText". Other exceptions reach the caller.
                    errors = new Hashtable();
            ResourceBundle srvcRb = java.util.ResourceBundle.getBundle(NetMsg.class.getName(), 
                                                         NLSUtil.getClientLocale(request));
                    errors.put("titleText", srvcRb.getString("SAVE_MSG"));
                    errors.put("mainText", ce.getMessage());
                }
        
       // The table has the same shape that setErrorMessage accepts in onDoDelete.
       return errors;
    }

    /**
     * Returns the default controller that will be used to handle events not
     * handled by involved subclasses.
     * @return the default controller
     */
    public String getDefaultControllerPath() 
    {
        return "net/srvc/localServices";
    }
    /**
     * Callback method which is to be overridden in child classes to set
     * event specific data from the request into the bean. This should
     * include values of object specific data that is not present in the
     * bean but contained in classes contained within the bean
     * Child classes should override this and a) extract data from the
     * request and set them in the corresponding containing classes and b)
     * use the BeanUtils method to initialize beans
     * @param pageInfo object that contains additional information about the HttpServletRequest
     * @param errors if not null, a hashtable to place errors into
     */
    public void setAddtionalBeanPropertiesFromRequest(PageInfo pageInfo, Hashtable errors)
    {
          if (s_log.isDebugEnabled())
             s_log.debug("In setAddtionalBeanPropertiesFromRequest: IN");  
         HttpServletRequest request = pageInfo.getServletRequest();
         HttpSession session        = pageInfo.getServletRequest().getSession();
   
         String pageName = request.getParameter("pageName");
   
         Object beanToSet = null;

         if (s_log.isDebugEnabled())
            s_log.debug("pageName:" + pageName);
         // Only the services list page copies request values, and only into its search bean.
         if (pageName != null && pageName.equals(getServicesPage()))
         {
            // Extract the information from the searchBean
           Services services = getServices(pageInfo);
           if (services != null)
                 beanToSet = services.getSearchObject();
           if (s_log.isDebugEnabled())
               s_log.debug("net object search bean:" + beanToSet);
         }
         if (s_log.isDebugEnabled())
            s_log.debug("Bean to set:" + beanToSet);
         // Request parameters are copied onto matching bean properties. Conversion problems go
         // into errors when it is not null.
         if (beanToSet != null)
            BeanUtils.setPropertiesFromRequest(beanToSet, request, errors);
          if (s_log.isDebugEnabled())
             s_log.debug("In setAddtionalBeanPropertiesFromRequest: OUT");  
    }

    protected String getBackURL(PageInfo pageInfo)
    {
        return getDefaultControllerURL(pageInfo.getServletRequest());
    }

    /**
     * Returns the URL that deletes the selected service
     * @param pageInfo A bean holding useful information about the servlet page
     */
    protected String getDeleteURL(PageInfo pageInfo)
    {
        String srvcName = getSelectedServiceName(pageInfo);
        // Example: "<default controller>?event=doDelete&netOName=ORCL". This is the parameter
        // onDoDelete reads.
        return getDefaultControllerURL(pageInfo.getServletRequest())
               + "?event=" + "doDelete"
               + "&" + "netOName" + "=" + srvcName;
    }
     
    /**
     * This is the callback that is called when a delete is done. It is natural
     * to override this routine and modify it that case if required, otherwise
     * just define the getDeleteURL() method
     * @param pageInfo A bean holding useful information about the servlet page
     */
    protected String onDoDelete(PageInfo pageInfo)
                    throws ServletException, IOException
    {
    
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession();
        String serviceName = request.getParameter("netOName");
        ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), 
                                                         NLSUtil.getClientLocale(request));

        if (serviceName != null)
        {
            try 
            {
                    Services srvcs = getServices(pageInfo);
                    if (srvcs != null)
                    {
                        if (s_log.isDebugEnabled())
                            s_log.debug("Deleting service name:"+ serviceName);
                        // The entry is removed in memory before saving, so a failed save leaves
                        // the in-memory list without it.
                        srvcs.remove(serviceName);
                        // A save failure is reported as a message. No exception is thrown.
                        Hashtable errors = saveNetService(pageInfo, serviceName);
                        if (errors != null)
                        {
                            setErrorMessage(request,rb.getString("ERROR_TITLE"),errors);
                        }
                    }
            }
            catch(Exception ee) 
            {
                if (s_log.isDebugEnabled())
                  s_log.debug(ee);
                setErrorMessage(request,rb.getString("ERROR_TITLE"),ee.getMessage());
            }
         }
      return null;

  }

    /**
     * Put the JSP page bean and other objects into the current request scope
     * as request attributes.
     * Child classes should override this and set additional parameters
     * in the request attribute scope as required.
     * @param pageInfo object that contains additional information about the HttpServletRequest and 
     * the HttpServletResponse
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("ServicesController.setRequestAttributes: IN");
        }
        super.setRequestAttributes(pageInfo);
        HttpServletRequest  request = pageInfo.getServletRequest();
        HttpSession         session = request.getSession();
        String pageName = pageInfo.getFileName();
       
        if (s_log.isDebugEnabled())
             s_log.debug("page in pageInfo = " + pageName);
       if( pageName.equals(getServicesPage()) )
       {
            Services services = getServices(pageInfo);
            if (services != null)
            {
                request.setAttribute("services",services);
                ServicesUI servicesUI = services.getServicesUI();

                if (s_log.isDebugEnabled())
                   s_log.debug("In ServicesController.setRequestAttributes: servicesUI=" +
                               servicesUI);
               if (servicesUI != null)
               {
               request.setAttribute("servicesUI",servicesUI);
               }
               
               NetObjectSearch searchBean =  services.getSearchObject();
               if (s_log.isDebugEnabled())
                  s_log.debug("In ServicesController.setRequestAttributes: searchBean=" +
                              searchBean);
               if (searchBean != null)
               {
                request.setAttribute("searchBean", searchBean);
               }
  
           }
       }
       else if( pageName.equals(SAVE_PROGRESS_PAGE) )
       {
           ResourceBundle srvcRb = ResourceBundle.getBundle(ServiceMsg.class.getName(), 
                          NLSUtil.getClientLocale(request));
           String header = srvcRb.getString("SAVE_TO_TNSNAMES");
           request.setAttribute("header", header);
           request.setAttribute("title",
            java.text.MessageFormat.format(ResourceBundle.getBundle(
                    SDKUIMsg.class.getName()).getString(
                                            "TITLE"), new Object[]{header}));
       }
       else if( pageName.equals(SAVE_PAGE) )
       {
           ResourceBundle srvcRb = ResourceBundle.getBundle(ServiceMsg.class.getName(), 
                          NLSUtil.getClientLocale(request));
           String header = srvcRb.getString("SAVE_TO_TNSNAMES");
           request.setAttribute("header", header);
           request.setAttribute("title",
            java.text.MessageFormat.format(ResourceBundle.getBundle(
                    SDKUIMsg.class.getName()).getString(
                                            "TITLE"), new Object[]{header}));
       }
    

    //now set the message if there is any and if the parameter is in the right format
    if ((request.getParameter("netCreateOK") != null ||
         request.getParameter("netUpdateOK") != null) &&
         request.getParameter("netOName") != null)
      {
      // A create or update message is shown only when netOName is present along with one of the OK
      // flags.
      String objectName = request.getParameter("netOName");
      
      try 
      { 
        setCreateUpdateMessage(objectName, request);
      }catch (Exception ee){
        ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), 
                                                     NLSUtil.getClientLocale(request));
        setErrorMessage(request,rb.getString("ERROR_TITLE"),ee.getMessage());
      }
      
    }
      
    // These bundle objects and class names are set for every page this controller renders.
    request.setAttribute("NetServiceBundle", new BundleDataObject(NLSUtil.getBundle(ServiceMsg.class.getName(), 
                          request)));
    request.setAttribute("NetMsg", NetMsg.class.getName());
    request.setAttribute("ServiceMsg",ServiceMsg.class.getName());

    if (s_log.isDebugEnabled())
    {
        s_log.debug("In request:  messageType=:" + request.getAttribute("messageType"));
        Hashtable t = (Hashtable)request.getAttribute("errors");
        s_log.debug("In request:  ParameterNames.ERROR_TABLE_KEY=:" + t);
        if (t != null)
        {
           s_log.debug("In request:  ParameterNames.TITLE_TEXT=:" + t.get("titleText"));
           s_log.debug("In request:  ParameterNames.MAIN_TEXT=:" + t.get("mainText"));
        }
    }
       
    if (s_log.isDebugEnabled())
            s_log.debug("ServicesController.setRequestAttributes: OUT");
    }  

    protected String getObjectType(HttpServletRequest request)
    {
      ResourceBundle srvcRb = ResourceBundle.getBundle(ServiceMsg.class.getName(), 
                          NLSUtil.getClientLocale(request));
      return srvcRb.getString("NET_SERVICE");
    }

    
    private void setCreateUpdateMessage(String objectName, HttpServletRequest request)
    {
        // The create flag takes precedence, so update is reported only when netCreateOK is absent.
        boolean bCreated = false;
        if (request.getParameter("netCreateOK") != null)
        {
            bCreated = true;
        }
        
        ResourceBundle srvcRb = ResourceBundle.getBundle(ServiceMsg.class.getName(), 
                                                         NLSUtil.getClientLocale(request));
        String [] actionArgs =  new String[2];
        // CREATION_MSG and UPDATE_MSG get {0} as the object type and {1} as the service name.
        actionArgs[0] = getObjectType(request);
        actionArgs[1] = objectName;
        Object[] args = new Object[1];
        // The formatted action text then becomes {0} of ACTION_MSG.
        args[0] = bCreated ? 
                    MessageFormat.format(srvcRb.getString("CREATION_MSG"), actionArgs) : 
                    MessageFormat.format(srvcRb.getString("UPDATE_MSG"), actionArgs);
   
        java.util.Hashtable errors = new java.util.Hashtable();
   
        errors.put("mainText", MessageFormat.format(srvcRb.getString("ACTION_MSG"), args));
        errors.put("titleText", bCreated ? srvcRb.getString("CREATION_TITLE") : srvcRb.getString("UPDATE_TITLE"));
   
        // The "errors" attribute is reused with messageType "info", so the page shows a
        // confirmation rather than an error.
        request.setAttribute("messageType", "info");
   
        request.setAttribute("errors", errors);
    
    }

  /**
   * Servlet path of the controller that handles a single service. Selected-service events and
   * "add" are forwarded there.
   */
  abstract protected String getServiceController(PageInfo pageInfo);

  /**
   * Name of the list page. Several methods compare the current page against it to decide what to
   * prepare.
   */
  abstract protected String getServicesPage();

  /**
   * May return null, and every caller here checks for it.
   */
  abstract protected Services getServices(PageInfo pageInfo);
}
