/*
 * Drives the resource plan editor pages. It turns tab, select, activate and deactivate, goto,
 * apply, cancel and revert events into the path of the next page. A set of page beans (plan, CPU
 * allocation, parallelism, session pool, undo pool, execution time, group switching, idle time,
 * directives) is built on demand through AdminObjectFactory and cached per page under
 * "rsrcpln"-prefixed keys; each is linked to the shared RsrcplnPlanBean and some to the parent
 * RsrcplnBean. resetBean drops all of them so the next request rebuilds them. A form submit copies
 * request parameters into the beans of the page named by the pageName parameter, then validates
 * the plan bean, and tab switches and modify only go ahead when that leaves no errors. Activation
 * passes through a confirmation page, then the object type's command handler, and on success
 * forwards to the object search page with a message.
 */
package oracle.sysman.db.adm.inst.rsrcmgr;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.RsrcPlanMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnCpuAllocBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnExecutionTimeBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnGeneralTableBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnGroupDirectiveBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnGroupSwitchingBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnIdleTimeBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnParallelismBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnSessionPoolBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnUndoPoolBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnViewDirectiveBean;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcmgrPlnController extends DBController
{

	/**
	 * Page paths serve as onEvent destinations and are also compared with the pageName request
	 * parameter to tell which page submitted the form; getHelpTopic compares them with the cached
	 * page name.
	 */
	private final String ParallelismPage = "/database/instance/rsrcpln/rsrcplnParallelism";
	private final String ExecutionTimePage = "/database/instance/rsrcpln/rsrcplnExecutionTime";
	private final String SessionPoolPage = "/database/instance/rsrcpln/rsrcplnSessionPool";
	private final String UndoPoolPage = "/database/instance/rsrcpln/rsrcplnUndoPool";
	private final String GroupSwitchingPage = "/database/instance/rsrcpln/rsrcplnGroupSwitching";	
	/**
	 * getHelpTopic has no branch for this page, so it yields a null help topic.
	 */
	private final String AdvFeaturesPage = "/database/instance/rsrcpln/rsrcplnAdvFeatures";
	/**
	 * This holds the same string that getSelectDirectivePage returns: getHelpTopic compares with
	 * this field, while onEvent and onSubmitForm use the method, so the two must stay equal.
	 */
	private final String SelectGroupSubplanPage = "/database/instance/rsrcpln/rsrcplnSelectGroupSubplan";
        private final String IdleTimePage = "/database/instance/rsrcpln/rsrcplnIdleTime";        
   

	/**
	 * Tab event names are tested in onEvent before pageName is looked at, so a tab switch works
	 * from any editor page, and each one first submits the current form through handleTab.
	 */
	protected static final String GENERAL_TAB =
        "generalTab";
    protected static final String PARALLEL_TAB =
        "parallelismTab";
    protected static final String ADVFEATURES_TAB =
        "advFeaturesTab";
    protected static final String SESSIONPOOL_TAB =
	"sessionPoolTab";
    	protected static final String UNDOPOOL_TAB =
	"undoPoolTab";
	protected static final String EXECUTIONTIME_TAB =
	"executionTimeTab";
	protected static final String GROUPSWITCHING_TAB =
	"groupSwitchingTab";        
	protected static final String IDLETIME_TAB =
	"idleTimeTab";
	
	

    /**
     * Fully qualified name of the main plan bean class, taken from the class itself so it follows
     * any rename.
     */
    public static final String RSRCPLN_CLASS = RsrcplnBean.class.getName();


	/**
	 * Picks the help topic for the page name cached under "pageName", not the request parameter.
	 * It returns null when nothing is cached or when the name matches none of the branches, for
	 * example the advanced features page or the activation confirmation page.
	 */
	protected String getHelpTopic(PageInfo pageInfo) 
	{

		String helpTopic = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		String pageName = (String)getCachedObject(pageInfo, "pageName");

		if (pageName == null)
			return null;

		if (pageName.equals(getDefaultPage())){
			helpTopic = "oemdba_consens_resource_plan_management_general_page";

		} else if (pageName.equals(ParallelismPage)){
			helpTopic = "oemdba_consens_resource_plan_management_parallelism_page";

		} else if (pageName.equals(SessionPoolPage)){
		    helpTopic = "oemdba_consens_resource_plan_management_session_pool_page";

		} else if (pageName.equals(UndoPoolPage)){
   		    helpTopic = "oemdba_consens_resource_plan_management_undo_pool_page";

		} else if (pageName.equals(ExecutionTimePage)){
		    helpTopic = "oemdba_consens_resource_plan_management_execution_time_page";

		} else if (pageName.equals(GroupSwitchingPage)){
                    helpTopic = "oemdba_consens_resource_plan_management_group_switching_page";		    

		} else if (pageName.equals(IdleTimePage)){
		    helpTopic = "oemdba_consens_resource_plan_management_idle_time_page";

		} else if (pageName.equals(SelectGroupSubplanPage)){
		    helpTopic = "oemdba_consens_resource_plans_management_modify_page";			    
		
                }  else if (pageName.equals(getViewPage())){
		    helpTopic = "oemdba_consens_resource_plans_management_view_page";
		}
		
		return helpTopic;
	}	
    
	/**
	 * The general page is the entry point for create and edit, the landing page after modify or
	 * cancelModify, and the page whose submit fills the plan and CPU allocation beans.
	 */
	protected String getDefaultPage()
    {
        return "/database/instance/rsrcpln/rsrcplnGeneral";
    }

    
    protected String getViewPage() 
    {
        return "/database/instance/rsrcpln/rsrcplnView";
    }    
    
    private String getSelectDirectivePage()
    {
        return "/database/instance/rsrcpln/rsrcplnSelectGroupSubplan";
    }    
    

    /**
     * Branch order matters. Null events and cancel come first, then the tab events, then requests
     * without a pageName, which are treated as entry events. Page-specific events come after that,
     * and the activate and deactivate events come last. An activate event therefore reaches its
     * branch only when pageName is present and is neither the general nor the select page; without
     * a pageName it goes to onGeneralEvent, where it is not matched. Any event no branch handles
     * leaves the destination null.
     */
    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
		
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);        

        String pageName = request.getParameter("pageName");
        String destination = null;
        String dest_dir = "/database/instance/rsrcpln/";
        // The call builds and caches the main bean and refreshes its header before any branch
        // runs; this happens even for events that otherwise ignore the bean.
        RsrcplnBean rsrcplnBean = (RsrcplnBean)getRsrcplnBean(pageInfo);

        if(null == event)
        {
            destination = null;

       } else if(event.equals("cancel"))
        {
            destination = onCancel(pageInfo);

        } else if(event.equals(GENERAL_TAB))
        {
        	String tabDestination = getDefaultPage();
        	destination = handleTab(tabDestination, pageInfo);
        	
        } else if(event.equals(PARALLEL_TAB))
        {
        	String tabDestination = ParallelismPage;
        	destination = handleTab(tabDestination, pageInfo);
        	
        } else if(event.equals(ADVFEATURES_TAB))
        {
        	String tabDestination = AdvFeaturesPage;
        	destination = handleTab(tabDestination, pageInfo);

        } else if(event.equals(SESSIONPOOL_TAB))
        {
        	String tabDestination = SessionPoolPage;        	
        	destination = handleTab(tabDestination, pageInfo);

        }else if(event.equals(UNDOPOOL_TAB))
        {
        	String tabDestination = UndoPoolPage;        	
        	destination = handleTab(tabDestination, pageInfo);

        } else if(event.equals(EXECUTIONTIME_TAB))
        {
             	String tabDestination = ExecutionTimePage;        	
        	destination = handleTab(tabDestination, pageInfo);
        	
        } else if(event.equals(GROUPSWITCHING_TAB))
        {
             	String tabDestination = GroupSwitchingPage;        	
        	destination = handleTab(tabDestination, pageInfo);              
        	
        } else if(event.equals(IDLETIME_TAB))
        {
             	String tabDestination = IdleTimePage;        	
        	destination = handleTab(tabDestination, pageInfo);              
	        	
        	
        } else if(pageName == null)
        {
        	// Every cached bean is dropped before an entry event, so create, edit, view and delete
        	// start from fresh state and do not inherit edits from an earlier plan.
        	resetBean(pageInfo);
            destination = onGeneralEvent(event, pageInfo);

        } else if(pageName.equals(getDefaultPage()))
        {
        	// On the general page only selectButton is acted on; it submits the form and opens the
        	// directive selection page if there are no errors.
        	if(event.equals("selectButton")) 
        	{
        		String tabDestination = SelectGroupSubplanPage;
        		destination = handleTab(tabDestination, pageInfo);
        	}
        	
        } else if(pageName.equals(getSelectDirectivePage()))
        {
        	if(event.equals("modify")) 
        	{        
        		// Modify first stores the shuttle selection through onSubmitForm and then returns
        		// to the general page; cancelModify goes back without submitting.
        		destination = handleAddEvent(pageInfo);
        	}
        	else if(event.equals("cancelModify")) 
        	{
        	    destination = getDefaultPage();
        	}  

        } else if(event.equals("activate"))
        {
            // Activate and deactivate only show a confirmation page (or act at once when no name
            // is known); the doActivate and doDeactivate events come back from the confirmation
            // page's yes button.
            destination = confirmActivate(pageInfo,true);

        } else if(event.equals("doActivate"))
        {
             destination = handleActivate(pageInfo,true);

        } else if(event.equals("deactivate"))
        {
             destination = confirmActivate(pageInfo,false);
        }
        else if(event.equals("doDeactivate"))
        {
             destination = handleActivate(pageInfo,false);

        }
        
        return destination;
    }
    
    /**
     * Runs the activation command for the request's oname. On failure it puts the errors and the
     * session's object search bean on the request and returns the object list page. On success it
     * returns null, because doActivate has already set a page forward to the search page.
     */
    private String handleActivate(PageInfo pageInfo, boolean activate)
			throws ServletException, IOException
	{	
    	String url = null;
    	HttpServletRequest request = pageInfo.getServletRequest();
    	// The oname here comes straight from the request; for deactivate the confirmation page is
    	// expected to post back the active plan name that confirmAction put there.
    	String oname = request.getParameter("oname");
    	
    	Hashtable errors = doActivate(pageInfo,oname,activate);
    	  
    	HttpSession session = request.getSession(true);
    	if (errors != null && !errors.isEmpty())
    	{
    	    request.setAttribute("errors", errors);
    	    DBObjectsDataSource dsBean = (DBObjectsDataSource)session.getAttribute("objectSearchBean");
    	    request.setAttribute("objectSearchBean", dsBean);
    	    url = "/database/dbObjectsList";    	    
    	}
    	return url;
    }   
    
    
   

   /**
    * Resets all cached beans, then decides whether a confirmation page is needed. With a plan name
    * it builds the title and message table, copies otype, cancelURL, backURL, target and type from
    * the request onto request attributes for the confirmation page, and returns that page. With no
    * name it runs doActivate at once and returns null; the error table from that call is not read
    * here.
    */
   private String confirmActivate(PageInfo pageInfo, boolean activate) throws ServletException ,IOException
   {
       String url = null;
       resetBean(pageInfo);

       HttpServletRequest request = pageInfo.getServletRequest();       
       // Because resetBean just ran, this rebuilds the main bean, so getActivePlan below reflects
       // fresh data.
       RsrcplnBean rsrcplnBean = (RsrcplnBean)getRsrcplnBean(pageInfo);
       String oname = request.getParameter("oname");
       if (!activate) {
    	   // For deactivate the request's oname is replaced by whatever plan the bean reports as
    	   // currently active.
    	   oname = rsrcplnBean.getActivePlan();
       }
       
       // A null name and an empty name are both treated as missing.
       boolean hasOname = null!= oname && 0 != oname.length();
       
       if (hasOname) 
       {	    	   	   
    		   String confirmMsg = getConfirmMsg(pageInfo,oname,activate);    	
    	       Hashtable msgTable = new Hashtable();                    
               msgTable.put("titleText",getString("CONFIRMATION", pageInfo));
               msgTable.put("msgText",confirmMsg);

               request.setAttribute("msgTable", msgTable);
               request.setAttribute("oname", oname);
               request.setAttribute("otype", request.getParameter("otype"));
               request.setAttribute("cancelURL", request.getParameter("cancelURL"));
               request.setAttribute("backURL", request.getParameter("backURL"));
               request.setAttribute("target", request.getParameter("target"));
               request.setAttribute("type", request.getParameter("type"));
               // The yes event sends the confirmation back into onEvent: "doActivate" for
               // activation and "doDeactivate" otherwise.
               String yesevent = "doDeactivate";
               if (activate) {            	
            	   yesevent = "doActivate";
               }
               request.setAttribute("yesEventValue", yesevent);
               
               url = "/database/instance/rsrcpln/" +"rsrcplnActivateConfirmation";
       } 
       else 
       {
    	   doActivate(pageInfo,oname,activate);       
       }              
       
       return url;
   }
   
   
    /**
     * Formats the SURE_ACTIVATE or SURE_DEACTIVATE pattern with the plan name as argument {0}; if
     * the pattern were "Activate {0}?" and oname "P1", the result would be "Activate P1?". It
     * returns an empty string when oname is null.
     */
    private String getConfirmMsg(PageInfo pageInfo, String oname , boolean activate)
   {
       String msg = "";
       if (null!=oname)
       {
    	   String msgID = "SURE_DEACTIVATE";
    	   if (activate) 
    	   {
    		   msgID = "SURE_ACTIVATE";        	   
    	   }
    	   
    	   MessageFormat msgFmt= new MessageFormat(getString(msgID, pageInfo));
    	   Object args[] = {oname};                
    	   msg = msgFmt.format(args);
       }
       return msg;
   }       
   
   
    /**
     * Returns the current instance name, looked up once and cached under this controller's class
     * name with the key "RSRPLN.racInst". The query runs only when there is a connection and it
     * reports the option tested here as supported, and it reads the first column of the first row.
     * Query failures are swallowed. A null result is also cached, but because the cache test is
     * for null, the lookup is repeated on every call until a name is found.
     */
    private String getRacInstSid(PageInfo pageInfo)
    {
    	String racInst = (String)RootController.getCachedObject(pageInfo,
    		getClass().getName(), "RSRPLN.racInst");
		
    	if (racInst == null)
		{
    	    boolean supportsRAC = false;
    		EMConnection conn = getEMConnection(pageInfo);
    		supportsRAC = conn!=null && conn.isOptionSupported((short) 2);
    		
    		if (supportsRAC) 
    		{						
    			try
    			{
    				List rsts = conn.executeQuery("SELECT instance_name FROM v$instance",1);
    				if (rsts!=null && rsts.size()>0) 
    					racInst = ((String[])rsts.get(0))[0];
    			}
    			catch (Exception e)
    			{
    			}
    		}
    			
    		RootController.setCachedObject(pageInfo, getClass().getName(), 
    				"RSRPLN.racInst", racInst);
		}
    		
    	return racInst;
    }
    
    /**
     * Adds the instance name to the operation context only when it is non-empty; otherwise the
     * context is left without that attribute.
     */
    private void setRacInstContext(PageInfo pageInfo, AdminObjectContext context)
	{
		String sid = getRacInstSid(pageInfo);
		if (sid!=null && !sid.equals(""))
			context.setContextAttribute("RSRPLN.racInst",sid);
	}

    /**
     * Issues ACTIVATE or DEACTIVATE through the command handler of the descriptor for the
     * request's otype, using a context that may carry the instance name. Any exception from the
     * command becomes an error table with titleText and mainText. With no errors it builds the
     * success message and sets a page forward to the object search page with event=redisplay,
     * carrying the target and type request parameters. The error table is returned and is empty on
     * success.
     */
    private Hashtable doActivate(PageInfo pageInfo,String oname, boolean activate)throws ServletException ,IOException
    {

        AdminObjectContext context = getContextForOperation(pageInfo);
        setRacInstContext(pageInfo, context);
        Hashtable errors = new Hashtable();
        HttpServletRequest request = pageInfo.getServletRequest();                       
        String otype = request.getParameter("otype");
        DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype);
        DBObjectCommandHandler commHandler = desc.getCommandHandler();
        String command = "DEACTIVATE";
        if (activate) {
        	command = "ACTIVATE";
        }
        
        boolean hasOname = null!= oname && 0 != oname.length();
        try
        {
        	// Activation always issues the command, but deactivation with no plan name skips it
        	// and goes straight to the success path with a generic message.
        	if (activate || hasOname) 
        	{
        		EMConnection conn = getEMConnection(pageInfo);	    	
        		commHandler.commandIssued(command,conn,context);
        	}
        }
        catch (Exception e)
        {
            errors.put("titleText", getString("SQL_ERROR",pageInfo));
            errors.put("mainText", e.getMessage());
        }

        // errors is created above and never set to null, so only the empty test decides success
        // here.
        if(null == errors || errors.isEmpty())
        {        	
        	String operationParam ="operation_successful";        	
        	String msg = new String("");
        	if (activate)
        	{
        		String msgID = "SUCCESS_ACTIVATE_OBJ" ;
        		MessageFormat fmt = new MessageFormat(getString(msgID, pageInfo));
        		Object args[] = {oname};                
        		msg = fmt.format(args);
        	}
        	else 
        	{
        		if (hasOname)
        		{
        			String msgID = "SUCCESS_DEACTIVATE_OBJ" ;
        			MessageFormat fmt = new MessageFormat(getString(msgID, pageInfo));
        			Object args[] = {oname};                
        			msg = fmt.format(args);
        		}
        		else 
        		{
        			// The no-name deactivate case reports under "operation_information" with an
        			// unformatted message, where the other cases use "operation_successful" with
        			// the plan name filled in.
        			operationParam ="operation_information";        	
        			String msgID = "SUCCESS_DEACTIVATE";        			
        			msg = getString(msgID,pageInfo);
        		}
        	}
        	
        	HashMap hmForwardUrl = new HashMap();
        	hmForwardUrl.put(operationParam, msg);
        	hmForwardUrl.put("event", "redisplay");
        	// Example: with msg "Plan P1 activated", the URL gets operation_successful and
        	// event=redisplay as parameters, and then target and type are appended from the
        	// current request.
        	String forwardUrl = URLUtil.getURL(resolveURLPrefix(pageInfo,"/database/databaseObjectsSearch"), hmForwardUrl);
        	PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl, 
                	"target,type", request),true);
        	setPageForward(pageInfo, pageFwd);
        }
        
        return errors;
    }
    

    /**
     * Copies the request into the beans that belong to the submitting page, chosen by pageName; an
     * unknown or missing page falls back to the superclass. Binding errors are returned at once.
     * Only when binding is clean is the plan bean validated, which adds its own errors plus a
     * title and main text. Every tab switch, modify, sort and goto runs through here first.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {

    	// Both beans are fetched up front because several branches bind into them and the final
    	// validation uses the plan bean; getCpuAllocBean also registers itself on the main bean.
    	RsrcplnPlanBean planBean = getRsrcplnPlanBean(pageInfo);
    	RsrcplnCpuAllocBean tableBean = getCpuAllocBean(pageInfo);        
        

        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        String pageName = request.getParameter("pageName");
        Hashtable errors = new Hashtable();
	


        if(pageName != null && pageName.equals(getDefaultPage()))
        {
            // On the general page the CPU allocation table is filled before the plan bean, and the
            // plan bean's checkbox name list is passed along with the request.
            BeanUtils.setPropertiesFromRequest(tableBean, request, errors);         
            Vector checkboxNames = planBean.getCheckboxNames();
            BeanUtils.setPropertiesFromRequest(planBean, request, errors, checkboxNames);            
        } else
        if(pageName != null && pageName.equals(getSelectDirectivePage()))
        {
        	
            // The shuttle's leading list holds the available directives and its trailing list the
            // selected ones, each read from the "<name>:items" parameter by getShuttleItems.
            tableBean.setAvailDirectiveNames(getShuttleItems(request,"Directives:leading"), true);
            tableBean.setSelDirectiveNames(getShuttleItems(request,"Directives:trailing"));            
            
        }else if(pageName != null && pageName.equals(AdvFeaturesPage))
		{
			// The advanced features page binds into three beans: group directives, plan and CPU
			// allocation.
			RsrcplnGroupDirectiveBean GrpDirBean = getGroupDirectiveBean(pageInfo);			
			BeanUtils.setPropertiesFromRequest(GrpDirBean, request, errors);                             
			BeanUtils.setPropertiesFromRequest(planBean, request, errors);
			BeanUtils.setPropertiesFromRequest(tableBean, request, errors);
		} else if(pageName != null && pageName.equals(ParallelismPage))
		{
			RsrcplnParallelismBean PLBean = getParallelismBean(pageInfo);			
		    BeanUtils.setPropertiesFromRequest(PLBean, request, errors);
		} else if(pageName != null && pageName.equals(ExecutionTimePage))
		{	
			RsrcplnExecutionTimeBean ETBean = getExecutionTimeBean(pageInfo);			
			BeanUtils.setPropertiesFromRequest(ETBean, request, errors);
		} else if(pageName != null && pageName.equals(SessionPoolPage))
		{
			RsrcplnSessionPoolBean SPBean = getSessionPoolBean(pageInfo);			
			// Session pool and group switching pages also pass their checkbox name lists, like the
			// plan bean on the general page.
			Vector checkboxNames = SPBean.getCheckboxNames();			
		    BeanUtils.setPropertiesFromRequest(SPBean, request, errors, checkboxNames);                                        
		} else if(pageName != null && pageName.equals(IdleTimePage))
		{
			RsrcplnIdleTimeBean ITBean = getIdleTimeBean(pageInfo);			
		    BeanUtils.setPropertiesFromRequest(ITBean, request, errors);
		} else if(pageName != null && pageName.equals(UndoPoolPage))
		{
			RsrcplnUndoPoolBean UPBean = getUndoPoolBean(pageInfo);
			BeanUtils.setPropertiesFromRequest(UPBean, request, errors);
		} else if(pageName != null && pageName.equals(GroupSwitchingPage))
		{
			RsrcplnGroupSwitchingBean GSBean = getGroupSwitchingBean(pageInfo);			
			Vector checkboxNames = GSBean.getCheckboxNames();			
		    BeanUtils.setPropertiesFromRequest(GSBean, request, errors, checkboxNames);
		} else
        {
            // The superclass result replaces the empty table, so it may be null; the null test
            // below allows for that.
            errors = super.onSubmitForm(pageInfo);
        }

        if(errors != null && !errors.isEmpty())
        {
            return errors;
        }

		// The plan bean is validated after every successful binding, whichever page submitted, so
		// plan-level errors can block a tab switch from any page.
		validateBean(planBean,pageInfo,errors);
		
        return errors;
    }

    /**
     * Runs the bean's own validation into the shared errors table. When that leaves any entry, it
     * adds the generic VALIDATION_ERROR title and CORRECT_ERROR main text and returns false. The
     * instanceof test passes for any non-null bean, so in practice it only skips a null bean,
     * which yields true.
     */
    private boolean validateBean(Validation bean, PageInfo pageInfo, Hashtable errors)

    {
    	boolean result = true;
        if (bean instanceof Validation)
  		{     		
                bean.validate(errors);         
                if(errors != null && !errors.isEmpty())
                {
                	errors.put("titleText", getString("VALIDATION_ERROR", pageInfo));
    			    errors.put("mainText", getString("CORRECT_ERROR", pageInfo) );  
    			    result = false;
                }
        }
    	return result;
    }
    
   
    
    /**
     * Submits the form first so that edits on the page survive the sort; errors from that submit
     * are not returned, and the same page is redisplayed after sorting.
     */
    protected String handleSort(PageInfo pageInfo)
		throws ServletException, IOException {
	    
		onSubmitForm(pageInfo);
		onSort(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		return pageName;
	}
    
    /**
     * Submits the current page and returns the requested tab page; if the submit produced errors,
     * it puts them on the request and returns the submitting page instead. Example: on the
     * parallelism page with a bad value, choosing the general tab returns ParallelismPage with the
     * errors shown.
     */
    private String handleTab(String url, PageInfo pageInfo) 
    {    
          HttpServletRequest request = pageInfo.getServletRequest();
          String pageName = request.getParameter("pageName");      
          Hashtable errors = onSubmitForm(pageInfo);
          if (errors != null && !errors.isEmpty())
          {
                request.setAttribute("errors", errors);
                url = pageName;
          }    
         return url;
     }
          

    
    /**
     * Chooses the bean that generic superclass handling works on: the plan bean when the general
     * page submitted, otherwise the main plan bean, including when no pageName is present.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        Object bean = null;

        if(null == pageName)
        {
            bean = getRsrcplnBean(pageInfo);
        } else
		{
	        String event = request.getParameter("event");

			if(pageName.equals(getDefaultPage()))
					bean = getRsrcplnPlanBean(pageInfo);
			else   bean = getRsrcplnBean(pageInfo);
		}

        return bean;
    }
    
    
    /**
     * Builds the view directive bean once per cache lifetime: the class name is the package prefix
     * plus beanStr, it gets the connection and the resolved destination, and the request's
     * cancelURL is cached at the same time. The plan bean link is reapplied on every call, so it
     * follows a plan bean rebuilt after resetBean. The cache key "rsrcplnViewDirectiveBean" must
     * match the one resetBean clears.
     */
    private RsrcplnViewDirectiveBean getViewDirectiveBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        String beanStr = "ViewDirectiveBean";

        RsrcplnViewDirectiveBean bean = (RsrcplnViewDirectiveBean)getCachedObject(pageInfo, "rsrcpln" + beanStr );

        if(bean == null)
        {
            try
            {
                String objStr = "oracle.sysman.emo.adm.instance.rsrcpln.Rsrcpln" + beanStr;

                bean = (RsrcplnViewDirectiveBean)AdminObjectFactory.getObjectForCreate(objStr);
                bean.setEMConnection(getEMConnection(pageInfo));
                String dest = "/database/instance/rsrcpln";
                dest = resolveURLPrefix(pageInfo, dest);
                bean.setDestination(dest);

                // Each bean getter records the request's cancelURL when it creates its bean;
                // onApply and onCancel later redirect to whichever value was stored last.
                setCachedObject(pageInfo, "cancelURL",
                                request.getParameter("cancelURL"));

            } catch(AdminObjectException e){}
        }
        
        bean.setPlanBean(getRsrcplnPlanBean(pageInfo));           
        setCachedObject(pageInfo, "rsrcpln" + beanStr, bean);
		
        return bean;
    }    
    
    
    
    /**
     * Same lazy creation as the other getters. In addition, on every call it links the bean to the
     * main bean in both directions, so the main bean always holds the current CPU allocation bean,
     * including one recreated after a reset.
     */
    private RsrcplnCpuAllocBean getCpuAllocBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        String beanStr = "CpuAllocBean";

        RsrcplnCpuAllocBean bean = (RsrcplnCpuAllocBean)getCachedObject(pageInfo, "rsrcpln" + beanStr );

        if(bean == null)
        {
            try
            {
                String objStr = "oracle.sysman.emo.adm.instance.rsrcpln.Rsrcpln" + beanStr;

                bean = (RsrcplnCpuAllocBean)AdminObjectFactory.getObjectForCreate(objStr);
                bean.setEMConnection(getEMConnection(pageInfo));
                String dest = "/database/instance/rsrcpln";
                dest = resolveURLPrefix(pageInfo, dest);
                bean.setDestination(dest);

                setCachedObject(pageInfo, "cancelURL",
                                request.getParameter("cancelURL"));

            } catch(AdminObjectException e){}
        }

        RsrcplnBean parentBean =  (RsrcplnBean)getRsrcplnBean(pageInfo);
        bean.setPlanBean(getRsrcplnPlanBean(pageInfo));        
        bean.setParentBean(parentBean);      
        setCachedObject(pageInfo, "rsrcpln" + beanStr, bean);
        parentBean.setCpuAllocBean(bean);
        return bean;
    }
    
    /**
     * Lazily created like the other page beans and linked to the current plan bean on each call.
     */
    private RsrcplnParallelismBean getParallelismBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String beanStr = "ParallelismBean";

        RsrcplnParallelismBean bean = (RsrcplnParallelismBean)getCachedObject(pageInfo, "rsrcpln" + beanStr );

        if(bean == null)
        {
            try
            {
                String objStr = "oracle.sysman.emo.adm.instance.rsrcpln.Rsrcpln" + beanStr;

                bean = (RsrcplnParallelismBean)AdminObjectFactory.getObjectForCreate(objStr);
                bean.setEMConnection(getEMConnection(pageInfo));
                String dest = "/database/instance/rsrcpln";
                dest = resolveURLPrefix(pageInfo, dest);
                bean.setDestination(dest);

                setCachedObject(pageInfo, "cancelURL",
                                request.getParameter("cancelURL"));

            } catch(AdminObjectException e){}
        }
    	bean.setPlanBean(getRsrcplnPlanBean(pageInfo));
        setCachedObject(pageInfo, "rsrcpln" + beanStr, bean);
        return bean;
    }

    /**
     * Lazily created and linked to the plan bean on each call; onSubmitForm binds it with its
     * checkbox names.
     */
    private RsrcplnSessionPoolBean getSessionPoolBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String beanStr = "SessionPoolBean";

        RsrcplnSessionPoolBean bean = (RsrcplnSessionPoolBean)getCachedObject(pageInfo, "rsrcpln" + beanStr );

        if(bean == null)
        {
            try
            {
                String objStr = "oracle.sysman.emo.adm.instance.rsrcpln.Rsrcpln" + beanStr;

                bean = (RsrcplnSessionPoolBean)AdminObjectFactory.getObjectForCreate(objStr);
                bean.setEMConnection(getEMConnection(pageInfo));
                String dest = "/database/instance/rsrcpln";
                dest = resolveURLPrefix(pageInfo, dest);
                bean.setDestination(dest);

                setCachedObject(pageInfo, "cancelURL",
                                request.getParameter("cancelURL"));

            } catch(AdminObjectException e){}
        }
    	bean.setPlanBean(getRsrcplnPlanBean(pageInfo));
        setCachedObject(pageInfo, "rsrcpln" + beanStr, bean);
        return bean;
    }
    
    /**
     * Lazily created and linked to the plan bean; only the idle time page binds it.
     */
    private RsrcplnIdleTimeBean getIdleTimeBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String beanStr = "IdleTimeBean";

        RsrcplnIdleTimeBean bean = (RsrcplnIdleTimeBean)getCachedObject(pageInfo, "rsrcpln" + beanStr );

        if(bean == null)
        {
            try
            {
                String objStr = "oracle.sysman.emo.adm.instance.rsrcpln.Rsrcpln" + beanStr;

                bean = (RsrcplnIdleTimeBean)AdminObjectFactory.getObjectForCreate(objStr);
                bean.setEMConnection(getEMConnection(pageInfo));
                String dest = "/database/instance/rsrcpln";
                dest = resolveURLPrefix(pageInfo, dest);
                bean.setDestination(dest);

                setCachedObject(pageInfo, "cancelURL",
                                request.getParameter("cancelURL"));

            } catch(AdminObjectException e){}
        }
        
        bean.setPlanBean(getRsrcplnPlanBean(pageInfo));
        setCachedObject(pageInfo, "rsrcpln" + beanStr, bean);
        return bean;
    }    
    
    /**
     * Lazily created and linked to the plan bean on each call.
     */
    private RsrcplnExecutionTimeBean getExecutionTimeBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String beanStr = "ExecutionTimeBean";

        RsrcplnExecutionTimeBean bean = (RsrcplnExecutionTimeBean)getCachedObject(pageInfo, "rsrcpln" + beanStr );

        if(bean == null)
        {
            try
            {
                String objStr = "oracle.sysman.emo.adm.instance.rsrcpln.Rsrcpln" + beanStr;

                bean = (RsrcplnExecutionTimeBean)AdminObjectFactory.getObjectForCreate(objStr);
                bean.setEMConnection(getEMConnection(pageInfo));
                String dest = "/database/instance/rsrcpln";
                dest = resolveURLPrefix(pageInfo, dest);
                bean.setDestination(dest);

                setCachedObject(pageInfo, "cancelURL",
                                request.getParameter("cancelURL"));

            } catch(AdminObjectException e){}
        }
        bean.setPlanBean(getRsrcplnPlanBean(pageInfo));
        setCachedObject(pageInfo, "rsrcpln" + beanStr, bean);
        return bean;
    }

    /**
     * Lazily created and linked to the plan bean on each call.
     */
    private RsrcplnUndoPoolBean getUndoPoolBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String beanStr = "UndoPoolBean";

        RsrcplnUndoPoolBean bean = (RsrcplnUndoPoolBean)getCachedObject(pageInfo, "rsrcpln" + beanStr );

        if(bean == null)
        {
            try
            {
                String objStr = "oracle.sysman.emo.adm.instance.rsrcpln.Rsrcpln" + beanStr;

                bean = (RsrcplnUndoPoolBean)AdminObjectFactory.getObjectForCreate(objStr);
                bean.setEMConnection(getEMConnection(pageInfo));
                String dest = "/database/instance/rsrcpln";
                dest = resolveURLPrefix(pageInfo, dest);
                bean.setDestination(dest);

                setCachedObject(pageInfo, "cancelURL",
                                request.getParameter("cancelURL"));

            } catch(AdminObjectException e){}
        }
        
        bean.setPlanBean(getRsrcplnPlanBean(pageInfo));
        setCachedObject(pageInfo, "rsrcpln" + beanStr, bean);
        return bean;
    }    
    
    
    /**
     * Besides the plan bean link, this one also gets the main bean as its parent on every call.
     */
    private RsrcplnGroupSwitchingBean getGroupSwitchingBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String beanStr = "GroupSwitchingBean";

        RsrcplnGroupSwitchingBean bean = (RsrcplnGroupSwitchingBean)getCachedObject(pageInfo, "rsrcpln" + beanStr );

        if(bean == null)
        {
            try
            {
                String objStr = "oracle.sysman.emo.adm.instance.rsrcpln.Rsrcpln" + beanStr;

                bean = (RsrcplnGroupSwitchingBean)AdminObjectFactory.getObjectForCreate(objStr);
                bean.setEMConnection(getEMConnection(pageInfo));
                String dest = "/database/instance/rsrcpln";
                dest = resolveURLPrefix(pageInfo, dest);
                bean.setDestination(dest);

                setCachedObject(pageInfo, "cancelURL",
                                request.getParameter("cancelURL"));

            } catch(AdminObjectException e){}
        }
    	bean.setPlanBean(getRsrcplnPlanBean(pageInfo));
    	bean.setParentBean((RsrcplnBean)getRsrcplnBean(pageInfo));
        setCachedObject(pageInfo, "rsrcpln" + beanStr, bean);
        return bean;
    }    
        
    /**
     * Linked to both the plan bean and the main bean; the advanced features page binds into it.
     */
    private RsrcplnGroupDirectiveBean getGroupDirectiveBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String beanStr = "GroupDirectiveBean";

        RsrcplnGroupDirectiveBean bean = (RsrcplnGroupDirectiveBean)getCachedObject(pageInfo, "rsrcpln" + beanStr );

        if(bean == null)
        {
            try
            {
                String objStr = "oracle.sysman.emo.adm.instance.rsrcpln.Rsrcpln" + beanStr;

                bean = (RsrcplnGroupDirectiveBean)AdminObjectFactory.getObjectForCreate(objStr);
                bean.setEMConnection(getEMConnection(pageInfo));
                String dest = "/database/instance/rsrcpln";
                dest = resolveURLPrefix(pageInfo, dest);
                bean.setDestination(dest);

                setCachedObject(pageInfo, "cancelURL",
                                request.getParameter("cancelURL"));

            } catch(AdminObjectException e){}
        }
        bean.setPlanBean(getRsrcplnPlanBean(pageInfo));
        bean.setParentBean((RsrcplnBean)getRsrcplnBean(pageInfo));
        setCachedObject(pageInfo, "rsrcpln" + beanStr, bean);
        return bean;
    }

    /**
     * Linked to both the plan bean and the main bean; only setRequestAttributes exposes it to
     * pages.
     */
    private RsrcplnGeneralTableBean getGeneralTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);   
        String beanStr = "GeneralTableBean";

        RsrcplnGeneralTableBean bean = (RsrcplnGeneralTableBean)getCachedObject(pageInfo, "rsrcpln" + beanStr );

        if(bean == null)
        {
            try
            {

            String objStr = "oracle.sysman.emo.adm.instance.rsrcpln.Rsrcpln" + beanStr;
    
                bean = (RsrcplnGeneralTableBean)AdminObjectFactory.getObjectForCreate(objStr);
                bean.setEMConnection(getEMConnection(pageInfo));
                String dest = "/database/instance/rsrcpln";
                dest = resolveURLPrefix(pageInfo, dest);
                bean.setDestination(dest);

                setCachedObject(pageInfo, "cancelURL",
                                request.getParameter("cancelURL"));

            } catch(AdminObjectException e){}
        }
        bean.setPlanBean(getRsrcplnPlanBean(pageInfo));
        bean.setParentBean((RsrcplnBean)getRsrcplnBean(pageInfo));
        setCachedObject(pageInfo, "rsrcpln" + beanStr, bean);
        return bean;
    }    
    

    /**
     * Returns the main plan bean, cached under "rsrcplnBean". On a cache miss it asks the
     * superclass for its bean. If that is some other type, it clears the superclass's
     * "defaultBean" and "objectBean" entries and asks once more; the second result is cast
     * directly and must be an RsrcplnBean. A new bean gets the client locale when one is known.
     * The header, built from the localized type label and the plan name, is refreshed on every
     * call, even for a cached bean.
     */
    protected Object getRsrcplnBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        RsrcplnBean rsrcplnBean = (RsrcplnBean)getCachedObject(pageInfo, "rsrcplnBean");

        if(null == rsrcplnBean)
        {
            Object bean = super.getBean(pageInfo);            
            if (!(bean instanceof RsrcplnBean))
            {
            	setCachedObject(pageInfo, "defaultBean", null);
		        setCachedObject(pageInfo, "objectBean", null);
	            bean = super.getBean(pageInfo);
            }

            rsrcplnBean = (RsrcplnBean)bean;
            
       	    if (null != NLSUtil.getClientLocale(request) && null != rsrcplnBean) {
	         rsrcplnBean.setLocale(NLSUtil.getClientLocale(request));
	    	}   

        }
        
	    if (null != rsrcplnBean)
	    {
		      String otype = getString("RESOURCE_PLAN",pageInfo);	      
	          String oname = rsrcplnBean.getName();
              rsrcplnBean.setHeader(getHeader(pageInfo, otype, oname));	    	     
	    }
        
        setCachedObject(pageInfo, "rsrcplnBean", rsrcplnBean);

        return rsrcplnBean;
    }

    /**
     * Returns the plan bean held by the main bean, cached under "rsrcplnPlanBean". On the first
     * call after a reset it is initialized and given a connection. If the main bean is null, null
     * is cached and returned. If initialize throws, the bean obtained before the failure is still
     * cached, without a connection.
     */
    protected RsrcplnPlanBean getRsrcplnPlanBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        RsrcplnPlanBean rsrcplnPlanBean = (RsrcplnPlanBean)getCachedObject(pageInfo, "rsrcplnPlanBean");

        if(rsrcplnPlanBean == null)
        {
            try
            {
                RsrcplnBean rsrcplnBean = (RsrcplnBean)getRsrcplnBean(pageInfo);

                if(rsrcplnBean != null)
                {
                    rsrcplnPlanBean = rsrcplnBean.getRsrcplnPlanBean();
                    rsrcplnPlanBean.initialize();
                    rsrcplnPlanBean.setEMConnection(getEMConnection(pageInfo));
                }
            } catch(AdminObjectException e)
            {
            }
            
        }

        
        setCachedObject(pageInfo, "rsrcplnPlanBean", rsrcplnPlanBean);

        return rsrcplnPlanBean;
    }    
    


    /**
     * Handles table navigation. The plan bean is put on the request and the form is submitted
     * first; errors keep the user on the submitting page. A "general" value returns the general
     * page; the value parameter must be present for this test. For the four view-table sources the
     * superclass handles the move and the view page is shown in view mode. Any other source is
     * handled by the superclass, its scroll position is copied to the grouped tables, and the same
     * page is returned. With no source the result is null.
     */
    protected String handleGoto(PageInfo pageInfo)
        throws ServletException, IOException
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
   		String source = request.getParameter("source");
   		String event = request.getParameter("event");      	
   		String pageName = request.getParameter("pageName");                        	
   		
   		RsrcplnPlanBean rsrcplnPlanBean = getRsrcplnPlanBean(pageInfo);   		   		   		
   		request.setAttribute("rsrcplnPlanBean", rsrcplnPlanBean);
   		
                String destination = null;
   		Hashtable errors = onSubmitForm(pageInfo);

   		if (errors != null && !errors.isEmpty())
   		{
   			request.setAttribute("errors", errors);
   			return pageName;
		}
   		
  		String value = request.getParameter("value");
   		if (value.equals("general"))
   		{
   			 return getDefaultPage();
   		}      		

   		
    	if (source!=null)
    	{
    		if (source.equals("cpuAllocViewTable") || 
    			source.equals("groupDirectiveViewTable") || 
    			source.equals("groupSwitchingViewTable") || 
    			source.equals("viewDirectiveTable"))
    		{
    			super.handleGoto(pageInfo);    
    			destination = getViewPage();
    			request.setAttribute("viewmode", "true");
    		}
    		else
    		{
    			super.handleGoto(pageInfo);
    			syncVisibleGroupTableRows(pageInfo);
    			destination = pageName;
    		}
    	}    	
    	   	
        return destination;
    }
    
    /**
     * Keeps the per-group tables scrolled together. The first visible row of the table that was
     * just moved is copied to the parallelism table and, depending on the database version, to the
     * session pool, undo pool, execution time and group switching tables (all but pre-9.0.1) and
     * the idle time table (10 and later). The CPU allocation and general tables are excluded.
     * Example: moving the undo pool table to row 10 sets the others to row 10 too, including the
     * undo pool table itself.
     */
    private void syncVisibleGroupTableRows(PageInfo pageInfo)
    {     
		HttpServletRequest request = pageInfo.getServletRequest();
   		String source = request.getParameter("source");		
		RsrcplnBean bean = (RsrcplnBean)getRsrcplnBean(pageInfo); 
		
		boolean pre901db = bean.getDbVersionPre901();
		
		boolean pre10db = bean.getDbVersionPre10();

                
		if (null != source) 
		{
			if (source.equals("cpuAllocTable") || source.equals("generalTable"))
				return;
			
			int rowIndex = getIndexOfFirstVisibleRow(pageInfo, source);
			
			// A value of -1 means the source table could not be read, so nothing is changed.
			if (-1 != rowIndex) 
			{					
								
				setIndexOfFirstVisibleRow(pageInfo, "parallelismTable", rowIndex);				
				
				if (!pre901db) {
					setIndexOfFirstVisibleRow(pageInfo, "sessionPoolTable", rowIndex);					
					setIndexOfFirstVisibleRow(pageInfo, "undoPoolTable", rowIndex);					            	
					setIndexOfFirstVisibleRow(pageInfo, "executionTimeTable", rowIndex);		
					setIndexOfFirstVisibleRow(pageInfo, "groupSwitchingTable", rowIndex);					
					if (!pre10db) 
					{
						setIndexOfFirstVisibleRow(pageInfo, "idleTimeTable", rowIndex);												          		
					}
				}								
			}
		}	
    }
    
    
    /**
     * Returns the source's first visible row, or -1 when the source is missing, is not a
     * TableUIDataSource, or throws.
     */
    private int getIndexOfFirstVisibleRow(PageInfo pageInfo, String source) 
    {
        int rowIndex = -1;
        try {
            Object sourceObject = getSourceObject(pageInfo, source);
            if (null != sourceObject // is not null
                && 
                sourceObject instanceof TableUIDataSource 
                ) {
                TableUIDataSource tableUIDataSource =
                    (TableUIDataSource)sourceObject;
                rowIndex = 
                        tableUIDataSource.getIndexOfFirstVisibleRow();              
            }
        } catch (Exception e) {
        }
        return rowIndex;
    }

    /**
     * Sets the first visible row when the named source is a TableUIDataSource; a missing source
     * and any exception are ignored silently.
     */
    private void setIndexOfFirstVisibleRow(PageInfo pageInfo, String source, int rowIndex) 
    {
        try {
            Object sourceObject = getSourceObject(pageInfo, source);
            if (null != sourceObject // is not null
                && 
                sourceObject instanceof TableUIDataSource 
                ) {
                TableUIDataSource tableUIDataSource =
                    (TableUIDataSource)sourceObject;
                tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
            }
        } catch (Exception e) 
        {
        }
    }



	/**
	 * Exposes every bean under the attribute names that the pages read, plus the message bundles.
	 * Because each getter creates its bean on a cache miss, rendering any editor page builds and
	 * links the whole set. The main bean is fetched first, under both its own name and
	 * "mainEmoBean", before the getters that link to it as parent.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{

	     super.setRequestAttributes(pageInfo);

	     HttpServletRequest request = pageInfo.getServletRequest();
	     HttpSession session = request.getSession(true);
    
	     RsrcplnBean rsrcplnBean = (RsrcplnBean)getRsrcplnBean(pageInfo);
	     request.setAttribute("rsrcplnBean", rsrcplnBean);
	     request.setAttribute("mainEmoBean", rsrcplnBean);
	     
	     request.setAttribute("rsrcplnPlanBean", getRsrcplnPlanBean(pageInfo));

	     request.setAttribute("rsrcplnParallelismBean", getParallelismBean(pageInfo));

	     request.setAttribute("rsrcplnCpuAllocBean", getCpuAllocBean(pageInfo));
		 
	     request.setAttribute("rsrcplnViewDirectiveBean", getViewDirectiveBean(pageInfo));		 	     
	     
	     request.setAttribute("rsrcplnSessionPoolBean", getSessionPoolBean(pageInfo));
	     
	     request.setAttribute("rsrcplnIdleTimeBean", getIdleTimeBean(pageInfo));
	     
	     request.setAttribute("rsrcplnUndoPoolBean", getUndoPoolBean(pageInfo));

	     request.setAttribute("rsrcplnExecutionTimeBean", getExecutionTimeBean(pageInfo));
	     
		 request.setAttribute("rsrcplnGroupSwitchingBean", getGroupSwitchingBean(pageInfo));		 	     
	     
		 request.setAttribute("rsrcplnGroupDirectiveBean", getGroupDirectiveBean(pageInfo));
	
		 request.setAttribute("rsrcplnGeneralTableBean", getGeneralTableBean(pageInfo));

   	     request.setAttribute("rsrcPlanBundle", 
   	     		new BundleDataObject(NLSUtil.getBundle(RsrcPlanMsg.class.getName(), request)));
   	     
   	     request.setAttribute("DBObjectBundle",
   	    		DBObjectMsg.class.getName());
   	     
   	     request.setAttribute("uixDBObjectBundle", 
   	     		 new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));	
	}


    /**
     * Commits the main bean. A new plan is detected by isCreating and gives mode "create": the
     * page then forwards to the stored cancelURL with "&createOK=true" appended, so that URL is
     * expected to already carry a query string. In edit mode the bean is reloaded with
     * initializeAll. The mode is put on the request for handleApply. AdminObjectInfoException is
     * caught first; other AdminObjectExceptions call onCommitError and produce an error table
     * whose literal "SQL Error" title handleApply checks for.
     */
    protected Hashtable onApply(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        RsrcplnBean rsrcplnBean = (RsrcplnBean)getRsrcplnBean(pageInfo);

        Hashtable errors = null;
        try
        {
            String mode = "edit";

            if(rsrcplnBean.isCreating())
            {
                mode = "create";
            }

            request.setAttribute("mode",mode);
            rsrcplnBean.commit();

            if (mode.equals("create"))
            {
                String cancelURL = localRedirectURL(pageInfo,
                        (String)getCachedObject(pageInfo, "cancelURL"));

                setPageForward(pageInfo, new PageForward(cancelURL + "&" +
                                                         "createOK" + "=" + "true",
                                                         true));
            } else
            {
                rsrcplnBean.initializeAll();
            }

        } catch(AdminObjectInfoException e)
        {
            errors = catchAdminObjectInfoException(e, pageInfo);

        } catch(AdminObjectException e)
        {
            rsrcplnBean.onCommitError();

            errors = new Hashtable();            
            errors.put("titleText", "SQL Error");
            errors.put("mainText", e.getMessage());
        }

        return errors;
    }    


    /**
     * Inspects what the superclass apply left on the request. Errors keep the current page, and an
     * "SQL Error" title also caches its message as "sqlError". An existing info table keeps the
     * page unchanged. Otherwise "sqlError" is cleared. An edit adds an UPDATE_MESSAGE and
     * PLAN_MODIFIED_MSG info table and stays on the page, while a create returns null so the
     * forward set in onApply takes effect. The mode request attribute must be present at that
     * point.
     */
    protected String handleApply(PageInfo pageInfo)
        throws ServletException, IOException
    {
        super.handleApply(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        String dest = null;
        
        Hashtable errors = (Hashtable)request.getAttribute("errors");
        if(null != errors && !errors.isEmpty())
        {
            String title = (String)errors.get("titleText");

            if((null != title) && title.equals("SQL Error"))
            {
                setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
            }

            return request.getParameter("pageName");
        }

        Hashtable info = (Hashtable)request.getAttribute("info");
        if(null != info && !info.isEmpty())
        {
            return request.getParameter("pageName");
        }

        setCachedObject(pageInfo, "sqlError", null);

        String mode = (String)request.getAttribute("mode");
        if (!mode.equals("create"))
        {
            info = new Hashtable();
            info.put("titleText", getString("UPDATE_MESSAGE", pageInfo));
            info.put("mainText", getRsrcplnString("PLAN_MODIFIED_MSG", pageInfo));

            request.setAttribute("info", info);
            dest = request.getParameter("pageName");
        }
        
        return dest;
    }


    /**
     * Clears the cached SQL error and forwards to the stored cancelURL; it returns null so that
     * the page forward decides where the user lands.
     */
    protected String onCancel(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        setCachedObject(pageInfo, "sqlError", null);

        String cancel_url = localRedirectURL(pageInfo, (String)getCachedObject(pageInfo, "cancelURL"));

        {
            setPageForward(pageInfo, new PageForward(cancel_url, true));
            return null;
        }
    }

    /**
     * Asks the main bean to revert; the cached page beans are left as they are.
     */
    protected void onRevert(PageInfo pageInfo)
        throws ServletException, IOException
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean)getRsrcplnBean(pageInfo);
        rsrcplnBean.revert();
    }
    
    
    /**
     * Submits the select page's shuttle selection. On errors it stays on the submitting page with
     * the errors attached; otherwise it continues to the general page through onAddEvent.
     */
    private String handleAddEvent(PageInfo pageInfo) throws ServletException ,IOException 
    {
    	
    	Hashtable errors = onSubmitForm(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();
    	String dest = request.getParameter("pageName");
    	if (errors != null && !errors.isEmpty())
    	{
    		request.setAttribute("errors", errors);    		
    	}
    	else 
    	{
    		dest = onAddEvent(pageInfo);
  		
    	}    	   
    	
    	return dest;
    }
    
    private String onAddEvent(PageInfo pageInfo)
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	String dest = getDefaultPage();

    	return dest;
	    }    
    
    

    /**
     * After the superclass revert it clears "sqlError" by writing to the session directly, not
     * through setCachedObject, and redisplays the submitting page.
     */
    protected String handleRevert(PageInfo pageInfo)
        throws ServletException, IOException
    {    	
        super.handleRevert(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        session.setAttribute("sqlError", null);

        return request.getParameter("pageName");
    }

    /**
     * Builds the breadcrumb: the target links, the search link for "rsrcpln" objects, then a link
     * labelled with the plan header. An originParam in the request is stored on the bean;
     * otherwise the stored value is read back. On a deactivate event the header is rebuilt from
     * the active plan name. For selectButton no path is returned at all.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Link[] path = null;
             
        RsrcplnBean rsrcplnBean = (RsrcplnBean)getRsrcplnBean(pageInfo);
        Vector links = new Vector();
        String otype = getString("RESOURCE_PLAN",pageInfo);
        String oname = rsrcplnBean.getName();
        String linkLabel = getString("RESOURCE_PLANS",pageInfo);
        String originParam = request.getParameter("originParam");
        if(null!= originParam)
        	rsrcplnBean.setOriginParam(originParam);
        else
        	originParam=rsrcplnBean.getOriginParam();
        String event = 	request.getParameter("event");
        if(null!=event)
        {
        	if(event.equals("deactivate"))
        	{
        		oname = rsrcplnBean.getActivePlan();
        		rsrcplnBean.setHeader(getHeader(pageInfo, otype, oname));
        	}
        }
        if(null!=event && event.equals("selectButton"))
        {
        	path=null;
        }
        else
        {
                   DBObjectLinkFactory.addTargetLinks(pageInfo, links);
                   DBObjectLinkFactory.addSearchObjectsLink(pageInfo, "rsrcpln", linkLabel,links);        		
                   String header = getHeader(pageInfo, otype, oname);
                   DBObjectLinkFactory.addRsrcplnLink(pageInfo,links, header);
                   path = new Link[links.size()];
                   links.copyInto(path);
        }
        
        return path;
    }


	/**
	 * Drops the main bean, the plan bean, all ten page beans and the cached page name, after the
	 * superclass reset. The keys here must stay identical to the "rsrcpln" + beanStr keys the
	 * getters use, or stale beans survive a reset. cancelURL and sqlError are not touched.
	 */
	protected void resetBean(PageInfo pageInfo)
    {
        super.resetBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        setCachedObject(pageInfo, "rsrcplnBean", null);        
        setCachedObject(pageInfo, "rsrcplnPlanBean", null);        
        setCachedObject(pageInfo, "rsrcplnCpuAllocBean", null);
        setCachedObject(pageInfo, "rsrcplnViewDirectiveBean", null);        
        setCachedObject(pageInfo, "rsrcplnParallelismBean", null);        
        setCachedObject(pageInfo, "rsrcplnSessionPoolBean", null);
        setCachedObject(pageInfo, "rsrcplnIdleTimeBean", null);
        setCachedObject(pageInfo, "rsrcplnUndoPoolBean", null);
        setCachedObject(pageInfo, "rsrcplnExecutionTimeBean", null);
        setCachedObject(pageInfo, "rsrcplnGroupSwitchingBean", null);
        setCachedObject(pageInfo, "rsrcplnGroupDirectiveBean", null);        
        setCachedObject(pageInfo, "rsrcplnGeneralTableBean", null);                
        setCachedObject(pageInfo, "pageName", null);         

    }

    /**
     * Handles the entry events that arrive without a pageName. Create, edit and view clear the SQL
     * error and open the general or view page. Delete shows the confirmation page. doDelete
     * removes the plan, calls onCommitError on failure, and returns null. finishShowSql returns
     * the cached "prevPage". Any other event returns null.
     */
    private String onGeneralEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        String dest = null;
        String dest_dir = "/database/instance/rsrcpln/";


        if(event.equals("create"))
        {

            // onEvent has already reset the beans before calling here; the repeated reset leaves
            // the same empty cache.
            resetBean(pageInfo);

            setCachedObject(pageInfo, "sqlError", null);
            dest = getDefaultPage();

        } else if(event.equals("edit"))
        {
            resetBean(pageInfo);

            setCachedObject(pageInfo, "sqlError", null);
            dest = getDefaultPage();
            
        } else if(event.equals("view"))
        {
            resetBean(pageInfo);
            setCachedObject(pageInfo, "sqlError", null);            
            dest = getViewPage();
  
        } else if(event.equals("delete"))
        {
            resetBean(pageInfo);
            dest = "/database/instance/rsrcpln/deleteRsrcplnConfirmation";

        } else if(event.equals("doDelete"))
        {
            // After the reset in onEvent this rebuilds the main bean from the current request, so
            // the plan to remove is the one the request identifies.
            RsrcplnBean rsrcplnBean = (RsrcplnBean)getRsrcplnBean(pageInfo);

            try
            {
                rsrcplnBean.remove();

            } catch(AdminObjectException e)
            {
                rsrcplnBean.onCommitError();
            }

        } else if(event.equals("finishShowSql"))
        {
            dest = (String)getCachedObject(pageInfo, "prevPage");
        }

        return dest;
    }


    private Vector getShuttleItems(HttpServletRequest request,String parameter)
    {
        String list = request.getParameter(parameter + ":items");
        Vector items = new Vector();

        if(null != list)
        {
            StringTokenizer tokenizer = new StringTokenizer(list,";");

            while(tokenizer.hasMoreTokens())
            {
                String name = tokenizer.nextToken();

                items.addElement(name);	
            }
        }

        return items;
    }              


    /**
     * Looks a message up in the resource plan bundle for the request's locale;
     * ResourceBundle.getString throws MissingResourceException for an unknown key.
     */
    private String getRsrcplnString(String MsgID, PageInfo pageInfo)
    {
    	return getBundle(pageInfo,RsrcPlanMsg.class.getName()).getString(MsgID);
    }        

	/**
	 * Loads the named bundle through NLSUtil for the locale of the current request.
	 */
	private ResourceBundle getBundle(PageInfo pageInfo, String name) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(name, request);
        return rb;    	
    }


}
