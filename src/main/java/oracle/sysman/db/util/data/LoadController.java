/*
 * Drives a multi-page wizard that loads data from a file into a database as a submitted job. A
 * LoadBean, kept as a cached object under "loadBean", holds the wizard state. getLoadBean creates
 * it lazily and also seeds the schedule bean. onEvent handles the load, ok, submit, show and hide
 * events, and handleGoto handles jumps by page number. Both first copy request parameters onto the
 * bean through onSubmitForm, then validate through validatePage, and return the page path to
 * render. Page order comes from getPageVector, whose 1-based positions are the navigation values
 * stored on the bean.
 */
package oracle.sysman.db.util.data;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.data.LoadBean;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.db.rsc.impexp.LoadMsg;

public class LoadController extends DBJobController
{

    /**
     * Logger for debug tracing of the target user name and goto page names; each message string is
     * built only when debug is enabled.
     */
    private static final Category m_logger = Category.getInstance("em.jobs.datapump");
    
    String m_targetName = null;
  
    /**
     * Navigation value a new bean starts at; values are 1-based positions in the page vector, so 1
     * is the control file page.
     */
    private static final int   INITIAL_NAV_VALUE   = 1;
    /**
     * Sets the wizard help topic before the parent class prepares the page data.
     */
    protected PageForward prepareData(PageInfo pr)
	throws IOException, ServletException
    {
	setHelpTopic(pr);
        return super.prepareData(pr);
    }

    /**
     * Dispatches a wizard event and returns the path of the page to render, or null for an
     * unrecognised event name. The cancel URL and current bean are published on the request first,
     * so a page rendered from any branch can read them.
     */
    protected String onEvent(String evt, PageInfo pr)
	throws ServletException, IOException
    {
	HttpServletRequest request = pr.getServletRequest();
	String currentPageName = request.getParameter("pageName");
	request.setAttribute("cancelURL", getCancelURL(pr));
	LoadBean bean = getLoadBean(pr);
	request.setAttribute("loadBean",bean);
	String pageName = null;
	Hashtable errors;
	 
	
	// Starting the wizard discards any earlier bean and schedule bean, so the next getLoadBean
	// call builds a fresh bean; the reference fetched above must be replaced with it.
	if(evt.equals("load")){
	    resetBean(pr);
	    bean    = getLoadBean(pr);
	    Vector pages = bean.getNavPageStack();
	    pageName = "/database/data/loadControlFile";
	    
	    pages.addElement(pageName);	
            // Clearing this flag lets the next forward move onto the data file page derive a
            // default data file name again.
            bean.setDataFilePageInitialized(false);		  
	    return pageName;
	}
	
 // Finishing checks the current page first, then validates each page from the current one to the
 // last and shows the first page with errors. Example: on loadMethod (3) with an invalid schedule,
 // pages 3, 4 and 5 are checked and the loop stops at i=5, returning loadSchedule with nav value
 // 5.
 if(evt.equals("ok")){	
	    errors = onSubmitForm(pr);
	    Vector pages = getPageVector(bean);
	    if (errors != null && !errors.isEmpty()) {
		request.setAttribute("errors", errors);
		bean.setNavValue(getCurrentNavValue(pages,currentPageName));
		if ( bean.getErrorInAdvancedOptions() ) {
		    bean.setShowAdvancedOptions(true);
		    bean.setErrorInAdvancedOptions(false);
		}
		return currentPageName;
	    }
	    // The loop index is a 1-based navigation value, hence the i-1 when indexing the vector and
	    // the <= bound.
	    for (int i = getCurrentNavValue(pages,currentPageName); i <= pages.size() ; i++) {
		errors = new Hashtable();
		pageName = (String)pages.elementAt(i-1);		  
		validatePage(pr,pageName,errors);
		if (errors != null && !errors.isEmpty()) {
		    ResourceBundle bundle =
			ResourceBundle.getBundle(ExportMsg.class.getName(),NLSUtil.getClientLocale(request));
		    errors.put("titleText", bundle.getString( "ERROR_VALIDATION_TITLE"));
		    errors.put("mainText", bundle.getString( "ERROR_VALIDATION_TEXT"));
		    request.setAttribute("errors", errors);
		    if ( bean.getErrorInAdvancedOptions() ) {
			// If there is an error in validating the advanced options page,
			// we want the page to load up with the options expanded,
			// i.e. show page directly
			bean.setShowAdvancedOptions(true);
			bean.setErrorInAdvancedOptions(false);
		    }
		    bean.setNavValue(i);
		    return pageName;
		}
	    }
	    // With no errors, pageName still holds the last page in the vector, loadReview, so the
	    // wizard lands on the review page.
	    bean.setNavValue(pages.size());
	    return pageName;
	}
	 else if( evt.equals("submit")) {
	    // Submission only proceeds when the current page's fields bind and validate; otherwise
	    // that page is shown again with the errors.
	    errors = onSubmitForm(pr);
	    if (errors != null && !errors.isEmpty()) {
		request.setAttribute("errors", errors);		
		return currentPageName;
	    }
	    Exception saveException = null;
	    try{
	       String targetName = ( String )getCachedObject(pr,"ConsoleTarget");
		if(m_logger.isDebugEnabled())
		     m_logger.debug("### LoadController getTargetUserName(): " + bean.getTargetUserName());
                 // The bean gets this request's repository connection right before the job is
                 // submitted through it.
                 bean.setRepositoryConnection(getRepositoryConnection(pr));
              	 bean.submitJob();

	    } catch (Exception s) {
		saveException = s;
	    }
	    errors = new Hashtable();
	    if ( saveException != null ) {
		ResourceBundle bundle = ResourceBundle.getBundle(LoadMsg.class.getName(), NLSUtil.getClientLocale(request));
		errors.put("titleText", bundle.getString("ERROR_SUBMIT_FAILURE_TITLE"));
		// The exception message is used when present, otherwise its toString, so mainText is never
		// null.
		errors.put("mainText", saveException.getMessage() != null ? saveException.getMessage() : saveException.toString() );
		request.setAttribute("errors", errors);
		return "/database/data/loadStatusFailure";
		}
		else {
		ResourceBundle bundle = ResourceBundle.getBundle(LoadMsg.class.getName(), NLSUtil.getClientLocale(request));
		errors.put("titleText", bundle.getString("ERROR_SUBMIT_SUCCESS_TITLE"));
		errors.put("mainText", bundle.getString("ERROR_SUBMIT_SUCCESS_TEXT"));
		// The success texts go into a map published as "info" rather than "errors", using the same
		// titleText and mainText keys.
		request.setAttribute("info", errors);
		return "/database/data/loadStatusSuccess";
	    }
	} else if (evt.equals("show")){	   
	    // Both show and hide bind the current form first, so values entered on the advanced page
	    // are kept when it is drawn again expanded or collapsed.
	    onSubmitForm(pr);
	    bean.setShowAdvancedOptions(true);	    
	    return "/database/data/loadAdvanced";
	} else if (evt.equals("hide")) {	    
	    onSubmitForm(pr);
	    bean.setShowAdvancedOptions(false);	    
	    return "/database/data/loadAdvanced";
	}		
	return null;
    }

    protected void setHelpTopic(PageInfo pr) {
	// Set the Help topic for the online Help toolbar button
	HttpServletRequest request = pr.getServletRequest();
	String topicId = "oemdba_consens_load_data_from_file_wizard";
	Help.setHelpTopic(request, topicId);
    }

    /**
     * Publishes the load bean, schedule bean, credentials bean and four message bundles that the
     * wizard pages read, on top of what the parent class sets.
     */
    protected void setRequestAttributes(PageInfo pr) {
	super.setRequestAttributes(pr);
	HttpServletRequest request = pr.getServletRequest();
	request.setAttribute("loadBean",getLoadBean(pr));
	ScheduleBean schBean = (ScheduleBean) getScheduleBean(pr);
	if(schBean!=null)
	{
	  // When a schedule bean exists, it is set to format dates in the client's locale.
	  schBean.setUseLocaleDateFormat(true);
	
        schBean.setLocale(NLSUtil.getClientLocale(request));
	}
	request.setAttribute("scheduleBean", schBean);
        request.setAttribute("DBObjectBundle",new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),request)));
	request.setAttribute("exportBundle",new BundleDataObject(NLSUtil.getBundle(ExportMsg.class.getName(),request)));
	request.setAttribute("importBundle",new BundleDataObject(NLSUtil.getBundle(ImportMsg.class.getName(),request)));
        request.setAttribute("loadBundle",new BundleDataObject(NLSUtil.getBundle(LoadMsg.class.getName(),request)));
	request.setAttribute("credsBean",getLoadBean(pr).getDBHostCredsBean(pr));
      
    }

    /**
     * Drops the cached load bean and schedule bean so that the next getLoadBean call builds both
     * anew.
     */
    protected void resetBean(PageInfo pr) {
	super.resetBean(pr);
	HttpServletRequest request = pr.getServletRequest();
	LoadBean loadBean = getLoadBean(pr);
	setCachedObject(pr,"loadBean",null);
	setCachedObject(pr,getScheduleBeanName(),null);
    }
        
    protected Object getBean(PageInfo pr){
     	return getLoadBean(pr);
    }

    /**
     * Returns the cached bean, creating it on first use. A new bean gets the cached login user
     * name, password and role, with the role defaulting to sysdba when none is cached. It also
     * gets the target name and type, the client locale and the connections.
     */
    protected LoadBean getLoadBean(PageInfo pr) {

	HttpServletRequest request = pr.getServletRequest();
	LoadBean  loadBean = (LoadBean )getCachedObject(pr, "loadBean");

	if (loadBean == null) {
	    loadBean = new LoadBean();
            loadBean.setRepositoryConnection(getRepositoryConnection(pr));
	    loadBean.setTargetUserName((String)getCachedObject(pr,"LoginUserName"));
	    loadBean.setTargetPassword((String)getCachedObject(pr,"LoginPassword"));
	    String targetRole = (String)getCachedObject(pr,"LoginRole");
	    if (targetRole == null ){
		loadBean.setTargetRole("sysdba");
	    }else{
		loadBean.setTargetRole(targetRole);
	    }
	    String targetName = ( String )getCachedObject(pr,"ConsoleTarget");
	    String targetType = (String)getCachedObject(pr,"ConsoleTargetType");
	    loadBean.setLocale(NLSUtil.getClientLocale(request));
	    try {
		loadBean.init(getEMConnection(pr),getRepositoryConnection(pr),targetName, targetType );
	    }catch( Exception e) {}
		// Called for its side effect of setting the bean's maximum navigation value to the page
		// count; the returned vector is discarded.
		getPageVector(loadBean);
	    loadBean.setNavValue(INITIAL_NAV_VALUE);
	    setCachedObject(pr, "loadBean", loadBean);
	    // An existing schedule bean is kept; only when none is cached is the bean's own job
	    // schedule bean stored under the schedule bean name.
	    Object schBean = getScheduleBean(pr);
	    if(schBean==null)
	    {
	    	schBean=loadBean.getJobScheduleBean();
	    	setCachedObject(pr, getScheduleBeanName(), schBean);
	    }
	}
	return loadBean;
    }

    protected String getScheduleBeanName() {
	return "LOADscheduleBean";
    }

    public Link[] getNavigatorPath( PageInfo pr )
    {
	Vector navLinks = new Vector();
	DBObjectLinkFactory.addTargetLinks(pr, navLinks );

	Link[] path = new Link[navLinks.size()];
	navLinks.copyInto(path);
	return path;
    }
 
    /**
     * Copies the submitted page's request parameters onto the beans and returns the binding or
     * validation errors. The map is empty when the page is valid, or the result is null with no
     * bean. A missing pageName parameter becomes an empty string, so the comparisons below cannot
     * fail on null.
     */
    protected Hashtable onSubmitForm(PageInfo pr) {

        LoadBean bean = getLoadBean(pr);
        if (bean == null) return null;

	HttpServletRequest request = pr.getServletRequest();

	Hashtable errors = new Hashtable();	
	// Initialize the Vector which holds the names of the standard checkboxes
	Vector Checkboxes = new Vector();
	String pageName = request.getParameter("pageName");
	if (pageName == null) pageName = "";
        // On the control file page the host credential fields are bound to the credentials bean
        // and then copied to the load bean's host user name and password.
        if (pageName.equals("/database/data/loadControlFile")) {
            DBHostCredsBean credsBean = bean.getDBHostCredsBean(pr);
            if (credsBean!=null) {
                errors = new Hashtable();
                BeanUtils.setPropertiesFromRequest(credsBean,request,errors);
                bean.setHostUserName(credsBean.getUserName());
                bean.setHostPassword(credsBean.getPassword());
            }
        } else if (pageName.equals("/database/data/loadAdvanced")) {
	    // Add the advanced options checkboxes
	    Checkboxes.add("limitRecords");
	    Checkboxes.add("skipRecords");
	    Checkboxes.add("limitDiscardRecords");
	    Checkboxes.add("skipUnusableIndexes");
	    Checkboxes.add("skipIndexMaintenance");
	    Checkboxes.add("SMPIgnore");
            Checkboxes.add("generateLogFile");
	    // The bad file, discard file and overwrite names are added to the checkbox list only while
	    // the advanced section is expanded.
	    if ( bean.isShowAdvancedOptions() ) {
		Checkboxes.add("generateBadFile");
		Checkboxes.add("generateDiscardFile");
		Checkboxes.add("overwriteDataFile");
	    }
	}
	else if (pageName.equals("/database/data/loadSchedule")) {
	    BeanUtils.setPropertiesFromRequest(bean.getJobScheduleBean(), request, errors);
	}
	// The checkbox list is empty except on the advanced page.
	BeanUtils.setPropertiesFromRequest(bean,request,errors, Checkboxes);	

	// Binding errors are returned before any page validation runs.
	if (errors != null && !errors.isEmpty()) return errors;
		
	// Page validation runs only when the bean implements Validation; on errors the generic
	// validation title and text from the export message bundle are added.
	if (bean instanceof Validation) {
	    validatePage(pr,pageName,errors);
	    if (errors != null && !errors.isEmpty()) {
		ResourceBundle bundle =
		    ResourceBundle.getBundle(ExportMsg.class.getName(),NLSUtil.getClientLocale(request));
		errors.put("titleText", bundle.getString( "ERROR_VALIDATION_TITLE"));
		errors.put("mainText", bundle.getString( "ERROR_VALIDATION_TEXT"));
	    }
	}
	return errors;
    }

    /**
     * Runs the bean's validator for the named page, adding messages to errors. Pages with no
     * branch here, loadMethod and loadReview, add nothing.
     */
    private void validatePage(PageInfo pr, String pageName,Hashtable errors) {

        LoadBean bean = getLoadBean(pr);
        if (bean == null) return;
        
	// The bean gets this request's repository connection before it validates.
	bean.setRepositoryConnection(getRepositoryConnection(pr));

        if (pageName.equals("/database/data/loadControlFile")) {
            bean.validateControlFilePage(errors);

            // If page is valid save session bean
            DBHostCredsBean credsBean = bean.getDBHostCredsBean(pr);
            // Credentials are saved only when the control file page validated with no errors.
            if (credsBean!=null && errors.isEmpty()) credsBean.saveCreds(pr);        
        }
        else if (pageName.equals("/database/data/loadDataFile")) {
            bean.validateDataFilePage(errors);
        }
        else if (pageName.equals("/database/data/loadAdvanced"))  {
            bean.validateOptionsPage(errors);
        }
        else if (pageName.equals("/database/data/loadSchedule")) {
            bean.validateSchedulePage(errors);
        }
    }
    
    /**
     * Jumps to the page whose 1-based number is in the value parameter, after binding the current
     * form. A non-numeric value keeps the current page. A backward or same-page move ignores
     * errors, while a forward move is blocked by errors on the current page.
     */
    protected String handleGoto(PageInfo pr)
	throws ServletException, IOException
    {
	HttpServletRequest  request = pr.getServletRequest();
	LoadBean bean = getLoadBean(pr);
	request.setAttribute("cancelURL", getCancelURL(pr));

	String currentPageName = request.getParameter("pageName");
	if(m_logger.isDebugEnabled())
	    m_logger.debug("### handleGoto pageName = " + currentPageName);

	Hashtable errors = onSubmitForm(pr);
	
	String pageName =  request.getParameter("value");  
	
	int pnum = 0;
	try {
	    pnum = Integer.parseInt(pageName);
	}catch( Exception e ) { return currentPageName; }
	
	Vector pages = getPageVector(bean);
	int currentNavValue = getCurrentNavValue(pages,currentPageName);

	// Example: on loadAdvanced (4), value 2 is backward and goes to loadDataFile even if the
	// advanced page has errors, while value 5 with errors stays on page 4.
	boolean forward = (pnum > currentNavValue);
	if (forward && errors != null && !errors.isEmpty()) {
	    request.setAttribute("errors", errors);
	    // Stay on same page if there are errors on the current page
	    // Else if no errors go to requested page
	    bean.setNavValue(currentNavValue);
	    if ( bean.getErrorInAdvancedOptions()) { 
		bean.setShowAdvancedOptions(true);
		bean.setErrorInAdvancedOptions(false);
	    }
	    return currentPageName; 
	}

	bean.setNavValue(pnum);	
	pageName = (String)pages.elementAt(pnum-1); 		

	// The data file name is defaulted only on the first forward move into the data file page after
	// the wizard starts.
	if (forward && pageName.equals("/database/data/loadDataFile") && !bean.isDataFilePageInitialized()) initializeDataFilePage(bean);
	
	return pageName;
    }

    /**
     * Builds the fixed wizard page order, where positions 1 to 6 are the navigation values. As a
     * side effect it sets the bean's maximum navigation value to 6.
     */
    private Vector getPageVector(LoadBean loadBean) {  
	String pageName  = "";
        
        Vector pages = new Vector();
	pageName = "/database/data/loadControlFile"; 
	pages.addElement(pageName); 
	pageName = "/database/data/loadDataFile";      
        pages.addElement(pageName); 
	pageName = "/database/data/loadMethod";      
        pages.addElement(pageName); 
	pageName = "/database/data/loadAdvanced";      
        pages.addElement(pageName); 
	pageName = "/database/data/loadSchedule"; 
	pages.addElement(pageName); 
	pageName = "/database/data/loadReview"; 
	pages.addElement(pageName);  
	loadBean.setNavMaxValue( pages.size());
	return pages;
    }
  

    /**
     * Returns the 1-based position of pageName in pages, or -1 when it is not listed.
     */
    private int getCurrentNavValue(Vector pages, String pageName) {
	for (int i = 0; i < pages.size(); i++) { 
	    if (pageName.equals((String)pages.elementAt(i))) {
		return (i+1);
            }
	}	
	return -1;
    }
    
    /**
     * Derives a default data file from the control file by replacing its part after the last dot
     * with ".DAT". Example: "emp.ctl" gives "emp.DAT", and "emp" with no dot gives "emp.DAT". A
     * data file name that is already non-empty is left unchanged.
     */
    private void initializeDataFilePage(LoadBean bean) {
	String datafile = bean.getDataFile();
	String controlfile = bean.getControlFile();
	if (datafile == null || datafile.equals("")) {
	    String defaultName = controlfile;
	    int index=controlfile.lastIndexOf(".");
	    if (index != -1) defaultName = controlfile.substring(0,index);
	    datafile = defaultName + ".DAT";
	    bean.setDataFile(datafile);
	}
	bean.setDataFilePageInitialized(true);
    }


}
