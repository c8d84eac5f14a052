/*
 * Runs a five-step servlet wizard that picks two intervals, each either a saved baseline or a
 * begin/end pair of repository snapshots, and then forwards their start and end snapshot IDs to a
 * compare-results page. All wizard state lives in a CompareBean returned by getCompareBean: the
 * chosen rows, the filtered snapshot lists, the train sequence number, and a history list
 * prevPageIndices of (sequence, step index) pairs. The current step index is cached separately as
 * a string. onEvent handles named events, while handleGoto routes train clicks to handleNext or
 * handlePrev. These call onNext or onPrev for per-step saving and cleanup. A step fails by setting
 * the request attribute "errors", which keeps the user on the current page.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.DBJobPageInfo;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.swrf.CompareBean;
import oracle.sysman.emo.adm.instance.swrf.SnapshotsDataSource;

import org.apache.log4j.Category;

/**
 *
 * Compare steps:
 *
 * Process is broken down into different steps. Each step is distinguished by a
 * pageNameIndex (each timeline divides into a start and an end step).
 * Previous steps are saved in a list, which keeps track of all of the previous pages.
 *
 * - beginning of interval selection (selects start snapshot or a baseline; index 0,2)
 * - end of interval selection (selects end snapshot; index 1,3)
 * - review page (index 4)
 *
 * Choosing a baseline for a timeline skips the end step of that timeline.
 */
public class SwrfCompareController extends BaseController {
	
	private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");

    /**
     * Step indices, used both as positions in pageNames and as the values cached under
     * "pageNameIndex" and stored in the history entries.
     */
    public static final int FIRST_TIMELINE_START = 0;
    public static final int FIRST_TIMELINE_END = 1;
    public static final int SECOND_TIMELINE_START = 2;
    public static final int SECOND_TIMELINE_END = 3;
    public static final int REVIEW_PAGE = 4;

	/**
	 * Table names for the baseline lists. findSelectedIndex uses them as request-parameter
	 * prefixes, as in "firstTimelineBaselinesUIDataSource:selected".
	 */
	public static final String FIRST_TIMELINE_BASELINE_DS = "firstTimelineBaselinesUIDataSource";
	public static final String SECOND_TIMELINE_BASELINE_DS = "secondTimelineBaselinesUIDataSource";

    /**
     * Each timeline has a start table (DS1) and an end table (DS2). onGoto and onSort map both
     * names of a timeline to that timeline's single snapshot UI data source.
     */
    public static final String FIRST_TIMELINE_SNAPSHOT_DS1 = "firstTimelineSnapshotsUIDataSource1";
    public static final String FIRST_TIMELINE_SNAPSHOT_DS2 = "firstTimelineSnapshotsUIDataSource2";
    public static final String SECOND_TIMELINE_SNAPSHOT_DS1 = "secondTimelineSnapshotsUIDataSource1";
    public static final String SECOND_TIMELINE_SNAPSHOT_DS2 = "secondTimelineSnapshotsUIDataSource2";

    /**
     * Indexed by the step constants above, so the order must match them: pageNames[REVIEW_PAGE] is
     * the review page.
     */
    public static final String[] pageNames = {
        "/database/instance/swrf/firstTimelineStart",
        "/database/instance/swrf/firstTimelineEnd",
        "/database/instance/swrf/secondTimelineStart",
        "/database/instance/swrf/secondTimelineEnd",
        "/database/instance/swrf/compareReview"
    };

    /**
     * Same path as pageNames[FIRST_TIMELINE_START], so the switchFirstSelection event and unknown
     * events land on the first step.
     */
    protected String getDefaultPage(PageInfo pageInfo) {
        return "/database/instance/swrf/firstTimelineStart";
    }

    protected Class getBeanClass(PageInfo pageInfo) {
        return CompareBean.class;
    }
    
    protected String getDefaultBeanName(PageInfo pageInfo){
    	return "defaultBean";
    }
      
    /**
     * Publishes the message bundle on every request. When a step index is cached, it also
     * publishes a "header" built from COMPARE_PLUS_PAGENAME.
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
    	MessageFormat mf;    	
    	
        // store active bundle in request for instance
        request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),request)));

        String target = request.getParameter("target");
        String type = request.getParameter("type");
        if (target == null || type == null){
        	target = "";
        	type = "";
        }
		
        // getPageNameIndex returns -1 before any step is cached, and then no header is set.
        // Otherwise the index picks a label from the bean's train links, so that array must cover
        // every step index 0 to 4.
        if(getPageNameIndex(pageInfo) != -1) {
            ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),request);
            mf = new MessageFormat(rb.getString("COMPARE_PLUS_PAGENAME"));
            String args[] = {
                getCompareBean(pageInfo).getTrainLinks()[getPageNameIndex(pageInfo)]
            };
            request.setAttribute("header",mf.format(args));
        }        
    }
  
    protected String getPageHeader(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
        return rb.getString("COMPARE");
    }

    /**
     * Returns the bean cached under "defaultBean". When nothing is cached there, it falls back to
     * getBean, whose bean class is CompareBean.
     */
    protected CompareBean getCompareBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        CompareBean object = (CompareBean)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

        if (object == null) {
            return (CompareBean)getBean(pageInfo);
        }

        return object;
    }
    
    /**
     * Copies request parameters onto the bean through BeanUtils and collects conversion problems
     * in the table. When any are found, it adds a title and a main text and publishes the table as
     * the "errors" attribute. handleNext checks that attribute, so a bad form value blocks
     * advancing in the same request. The return value is null only when there is no bean.
     * Otherwise it is the table, possibly empty.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo) {
        CompareBean bean = getCompareBean(pageInfo);
        if (bean == null)
        	return null;

        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();

        BeanUtils.setPropertiesFromRequest(bean, request, errors);

        if (errors != null && !errors.isEmpty()) {
        }

        
        if (errors != null && !errors.isEmpty()) {
            ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
            errors.put("titleText", rb.getString("VALIDATION_ERROR"));
            errors.put("mainText", rb.getString("CORRECT_ERROR"));
            request.setAttribute("errors", errors);
        }
        
        return errors;
    }
   
    
    /**
     * Scrolls the first timeline's snapshot UI data source to the timestamp the form posted into
     * the first timeline's snapshots bean. It passes the same 10 that showLastPage receives
     * elsewhere in this class.
     */
    protected void onFirstJumpToTime(PageInfo pageInfo){
        pageInfo.getServletRequest();
        CompareBean bean = getCompareBean(pageInfo);
		bean.getFirstTimelineSnapshotsUIDataSource().jumpToTime(bean.getFirstTimelineSnapshotsBean().getJumpToTimestamp(),10);	        
    }
    
    /**
     * The same as onFirstJumpToTime, but it reads and scrolls the second timeline's beans.
     */
    protected void onSecondJumpToTime(PageInfo pageInfo){
        pageInfo.getServletRequest();
        CompareBean bean = getCompareBean(pageInfo);
		bean.getSecondTimelineSnapshotsUIDataSource().jumpToTime(bean.getSecondTimelineSnapshotsBean().getJumpToTimestamp(),10);	        
    }
    
    /**
     * Saves the begin snapshot chosen on the first timeline's start page. It then narrows that
     * timeline's snapshot list to the rows removeRowsBefore and removeAfterInstanceShutdown keep,
     * which become the candidates for the end step. A missing or unparsable selection (-1) changes
     * nothing and sets no error.
     */
    protected void saveFirstTimelineSnapshot1(PageInfo pageInfo) {
        int selSnapID = findSelectedSnapId(pageInfo, FIRST_TIMELINE_SNAPSHOT_DS1);

        if (selSnapID != -1) {
            CompareBean bean = getCompareBean(pageInfo);
            // Restores rows removed by an earlier pass (for example before Back then Next), so
            // that the lookup and trimming below always start from the full list.
            bean.getFirstTimelineSnapshotsBean().getSnapshotsDataSource().restoreRemovedRows();
            bean.getFirstTimelineSnapshotsBean().setBeginSnapshot(bean.getFirstTimelineSnapshotsDataSource().getObjectForSnapID(selSnapID));
            bean.getFirstTimelineSnapshotsDataSource().removeRowsBefore(selSnapID);
            bean.getFirstTimelineSnapshotsDataSource().removeAfterInstanceShutdown(bean.getFirstTimelineSnapshotsBean().getBeginSnapshot());

            // Both the scroll position and the selection go back to the first row, because the
            // trimmed list has different row positions.
            bean.getFirstTimelineSnapshotsUIDataSource().setIndexOfFirstVisibleRow(0);
		    bean.getFirstTimelineSnapshotsUIDataSource().setSelectedIndex(0);

            // No snapshots left after the selection: restore the rows and output an error
            if(bean.getFirstTimelineSnapshotsDataSource().getRowCount() == 0) {
                HttpServletRequest request = pageInfo.getServletRequest();
                Hashtable errors = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
                errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                errors.put("mainText", rb.getString("SNAP_SELECTION_ERROR"));
                // When trimming leaves zero rows, the full list is restored and the begin snapshot
                // stays set. The "errors" attribute then makes handleNext stay on the start page.
                bean.getFirstTimelineSnapshotsDataSource().restoreRemovedRows();
                bean.getFirstTimelineSnapshotsUIDataSource().setIndexOfFirstVisibleRow(0);
                bean.getFirstTimelineSnapshotsUIDataSource().setSelectedIndex(0);
                request.setAttribute("errors", errors);
            }
        }
    }

    /**
     * Mirrors saveFirstTimelineSnapshot1 for the second timeline. It sets that timeline's begin
     * snapshot, trims its list, and reports SNAP_SELECTION_ERROR when nothing remains.
     */
    protected void saveSecondTimelineSnapshot1(PageInfo pageInfo) {
        int selSnapID = findSelectedSnapId(pageInfo, SECOND_TIMELINE_SNAPSHOT_DS1);
        if (selSnapID != -1) {
            CompareBean bean = getCompareBean(pageInfo);
            bean.getSecondTimelineSnapshotsBean().getSnapshotsDataSource().restoreRemovedRows();
            bean.getSecondTimelineSnapshotsBean().setBeginSnapshot(bean.getSecondTimelineSnapshotsDataSource().getObjectForSnapID(selSnapID));
            bean.getSecondTimelineSnapshotsDataSource().removeRowsBefore(selSnapID);
            bean.getSecondTimelineSnapshotsDataSource().removeAfterInstanceShutdown(bean.getSecondTimelineSnapshotsBean().getBeginSnapshot());

            bean.getSecondTimelineSnapshotsUIDataSource().setIndexOfFirstVisibleRow(0);
		    bean.getSecondTimelineSnapshotsUIDataSource().setSelectedIndex(0);

            // No snapshots left after the selection: restore the rows and output an error
            if(bean.getSecondTimelineSnapshotsDataSource().getRowCount() == 0) {
                HttpServletRequest request = pageInfo.getServletRequest();
                Hashtable errors = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
                errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                errors.put("mainText", rb.getString("SNAP_SELECTION_ERROR"));
                bean.getSecondTimelineSnapshotsDataSource().restoreRemovedRows();
                bean.getSecondTimelineSnapshotsUIDataSource().setIndexOfFirstVisibleRow(0);
                bean.getSecondTimelineSnapshotsUIDataSource().setSelectedIndex(0);
                request.setAttribute("errors", errors);
            }
        }
    }

    /**
     * Records the end snapshot from the second timeline's end table. The lookup uses the list as
     * trimmed at the start step. With no valid selection (-1), any earlier end snapshot is kept.
     */
    protected void saveSecondTimelineSnapshot2(PageInfo pageInfo) {
        int selSnapID = findSelectedSnapId(pageInfo, SECOND_TIMELINE_SNAPSHOT_DS2);
        if (selSnapID != -1) {
            CompareBean bean = getCompareBean(pageInfo);
            bean.getSecondTimelineSnapshotsBean().setEndSnapshot(bean.getSecondTimelineSnapshotsDataSource().getObjectForSnapID(selSnapID));
        }
    }

    
    /**
     * Records the first timeline's end snapshot the same way. Its list is not trimmed here, so
     * going back relies on onPrev to restore it.
     */
    protected void saveFirstTimelineSnapshot2(PageInfo pageInfo) {
        int selSnapID = findSelectedSnapId(pageInfo, FIRST_TIMELINE_SNAPSHOT_DS2);
        if (selSnapID != -1) {
            CompareBean bean = getCompareBean(pageInfo);
            bean.getFirstTimelineSnapshotsBean().setEndSnapshot(bean.getFirstTimelineSnapshotsDataSource().getObjectForSnapID(selSnapID));
        }
    }

    /**
     * findSelectedIndex gives an absolute row index into the first timeline's baselines, not a
     * position on the visible page. Without a selection, any previously chosen baseline stays in
     * place, and onNext checks only for null.
     */
    protected void saveFirstBaseline(PageInfo pageInfo){
    	int selectedBasIdx = findSelectedIndex(pageInfo, FIRST_TIMELINE_BASELINE_DS);
    	if (selectedBasIdx != -1){
    		CompareBean bean = getCompareBean(pageInfo);

    		// Save chosen baseline
    		bean.getFirstTimelineBaselinesBean().setChosenBaseline(bean.getFirstTimelineBaselinesDataSource().getObjectAt(selectedBasIdx));
    		
    		// Remove this baseline from the list of baselines in 2nd timeline
    		bean.getSecondTimelineBaselinesDataSource().removeBaseline(Integer.parseInt(bean.getFirstTimelineBaselinesBean().getBaselineID()));
    	}    		
    }
    
    /**
     * Unlike saveFirstBaseline, this removes nothing from any list, because no step comes after
     * the second choice.
     */
    protected void saveSecondBaseline(PageInfo pageInfo){
    	int selectedBasIdx = findSelectedIndex(pageInfo, SECOND_TIMELINE_BASELINE_DS);
    	if (selectedBasIdx != -1){
    		CompareBean bean = getCompareBean(pageInfo);

    		// Save chosen baseline
    		bean.getSecondTimelineBaselinesBean().setChosenBaseline(bean.getSecondTimelineBaselinesDataSource().getObjectAt(selectedBasIdx));
    	}    		
    }

    // Generic function used to find snapshot id of a snapshot selection
    protected int findSelectedSnapId(PageInfo pageInfo, String tableName) {
        // Reads the selected row number, then the snap ID posted for that row. For example,
        // "firstTimelineSnapshotsUIDataSource1:selected" = 3 leads to reading
        // "firstTimelineSnapshotsUIDataSource1:snapid:3", which gives 120 when its value is "120".
        // A missing parameter makes parseInt(null) throw, and that case is caught and returns -1,
        // as is any other parse failure.
        HttpServletRequest request = pageInfo.getServletRequest();
        String selectedNum = request.getParameter(tableName + ":selected");
        String id = request.getParameter(tableName + ":snapid:" + selectedNum);
        try {
            return Integer.parseInt(id);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The posted "selected" value is a row position on the visible page. Adding the index of the
     * first visible row makes it absolute: selected 2 with the first visible row at 10 gives 12.
     * An unknown table name or a missing parameter returns -1. A non-numeric value throws
     * NumberFormatException, which is not caught here.
     */
    protected int findSelectedIndex(PageInfo pageInfo, String tableName) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String sSelectedIndex = request.getParameter(tableName + ":selected");
        if (sSelectedIndex != null){
        	CompareBean bean = getCompareBean(pageInfo);
        	int selectedIndex = Integer.parseInt(sSelectedIndex);
        	if (tableName.equals(FIRST_TIMELINE_BASELINE_DS))
        		return selectedIndex + bean.getFirstTimelineBaselinesUIDataSource().getIndexOfFirstVisibleRow();
            else if (tableName.equals(SECOND_TIMELINE_BASELINE_DS))
        		return selectedIndex + bean.getSecondTimelineBaselinesUIDataSource().getIndexOfFirstVisibleRow();
        	else
        		return -1;
        }
        else{
        	return -1;
        }
    }
    
	/**
	 * The sequence reset runs after the superclass reset, so it writes 1 into whichever bean
	 * getCompareBean returns afterwards. The cached step index is left to the caller.
	 */
	protected void resetBean(PageInfo pageInfo) {
		super.resetBean(pageInfo);
		resetPageSequence(pageInfo);
	}
        
    /** 
     * if "Compare" is clicked from baseline details page.
     * @param pageInfo
     */
    protected void onBaselinePreselected(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        
        CompareBean bean = getCompareBean(pageInfo);
        // Reads the baseline row left in the session by the baseline details page, then clears the
        // attribute so a later request cannot reuse it.
        bean.getFirstTimelineBaselinesBean().setChosenBaseline((Object[])session.getAttribute("baselinePreselected"));
        session.setAttribute("baselinePreselected", null);
        
        bean.getSecondTimelineBaselinesBean().getBaselinesUIDataSource();
    	// Same removal as saveFirstBaseline, so the preselected baseline cannot also be chosen for
    	// the second timeline.
    	bean.getSecondTimelineBaselinesDataSource().removeBaseline(Integer.parseInt(bean.getFirstTimelineBaselinesBean().getBaselineID()));
        
        // Manage data structures
        bean.prevPageIndices.add(new DBJobPageInfo(1, FIRST_TIMELINE_START));
	    // This leaves the state the baseline path of handleNext would reach from step 0. The
	    // history holds (1, FIRST_TIMELINE_START), and the sequence goes from 1 to 2 via
	    // jumpToNextNStep and to 3 via handleNext. SECOND_TIMELINE_END happens to equal that
	    // sequence value 3. Back therefore pops to the first start page, and onPrev restores the
	    // removed baseline.
	    setPageNameIndex(pageInfo, SECOND_TIMELINE_START);
        setPageSequence(pageInfo, SECOND_TIMELINE_END);

        // The 2nd timeline defaults to a baseline timeline
        bean.setSecondTimelineSelection("0");

        // Show the latest snapshots of the second timeline.
        bean.getSecondTimelineSnapshotsUIDataSource().showLastPage(10);
    }
    
    /**
     * Selection from snapshot list
     *
     */
    protected void onSnapshotPreselected(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        CompareBean bean = getCompareBean(pageInfo);

        // Set begin snapshot
        bean.getFirstTimelineSnapshotsBean().setBeginSnapshot((Object[])session.getAttribute("snapshotPreselected"));
        // Clears the session attribute once it has been read, as onBaselinePreselected does.
        session.setAttribute("snapshotPreselected", null);
        
        // Remove all snapids less than current snapshot + NOT past instance shutdown
 	    bean.getFirstTimelineSnapshotsUIDataSource();
        bean.getFirstTimelineSnapshotsDataSource();
        // Applies the same list trimming as saveFirstTimelineSnapshot1, keyed on the snap ID taken
        // from the preselected row, so the end step shows only the candidates after it.
        int currSnapID = SnapshotsDataSource.getSnapID(bean.getFirstTimelineSnapshotsBean().getBeginSnapshot());
        bean.getFirstTimelineSnapshotsDataSource().removeRowsBefore(currSnapID);
        bean.getFirstTimelineSnapshotsDataSource().removeAfterInstanceShutdown(bean.getFirstTimelineSnapshotsBean().getBeginSnapshot());

        // Make sure the 1st and 2nd timeline selectors are a snapshot timeline!!!
        bean.setFirstTimelineSelection("1");
        // Both selections become "1", meaning snapshot timelines. onNext then takes the snapshot
        // branches for both timelines.
        bean.setSecondTimelineSelection("1");

        // Manage data structures
        bean.prevPageIndices.add(new DBJobPageInfo(1, FIRST_TIMELINE_START));
        // Matches handleNext's snapshot path from step 0 at sequence 1: the history holds (1, 0),
        // the step index is 1 and the sequence is 2.
        setPageNameIndex(pageInfo, FIRST_TIMELINE_END);
        setPageSequence(pageInfo, 2);
    }
    
    /**
     * Only the step index is set here. The sequence comes from the bean as it stands and is reset
     * to 1 only through resetBean.
     */
    protected String onDoLoad(PageInfo pageInfo) {
        // Start at the first step
        setPageNameIndex(pageInfo, FIRST_TIMELINE_START);
        return getDefaultPage(pageInfo);
    }
    
    /**
     * Dispatches named events. Every branch returns the page path to render, or null after a
     * forward has been registered.
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {

        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
		// The two preselect events reset the bean first, so any earlier wizard state is dropped
		// before the preselected row is applied.
		if (event.equals("baselinePreselected")){
			// If we want to preselect a baseline, cancel everything first
			// Basically want to flush all other settings.
			resetBean(pageInfo);
			onBaselinePreselected(pageInfo);
			return pageNames[SECOND_TIMELINE_START];
		}
		else if (event.equals("switchFirstSelection")){
			// * Try and process form first
			onSubmitForm(pageInfo);
			// switchFirstSelection and switchSecondSelection copy posted values into the bean,
			// then redraw the start page of the matching timeline without advancing.
			return getDefaultPage(pageInfo);
		}
		else if (event.equals("switchSecondSelection")){
			// * Try and process form first
			onSubmitForm(pageInfo);
			return pageNames[SECOND_TIMELINE_START];
		}
		else if (event.equals("snapshotPreselected")){
			// If we want to preselect a snapshot, cancel everything first
			// Basically want to flush all other settings.
			resetBean(pageInfo);
            onSnapshotPreselected(pageInfo);
            return pageNames[FIRST_TIMELINE_END];
		}
		else if (event.equals("cancel")){            
            // Registers a forward to the workload repository page for the same target and type,
            // and returns null so that no wizard page is rendered.
            PageForward pf = new PageForward(LinkingUtil.getWorkloadRepositoryURL(request.getContextPath(),request.getParameter("target"), request.getParameter("type")), true);
            setPageForward(pageInfo, pf);
		    return null;
		}
        else if(event.equals("jumpToTime1")) {
            // * Try and process form first
            onSubmitForm(pageInfo);
            
			// jumpToTime1 and jumpToTime2 both scroll the first timeline's shared snapshot source,
			// and jumpToTime3 and jumpToTime4 scroll the second's. The event number only chooses
			// which page is redrawn.
			onFirstJumpToTime(pageInfo);
			return pageNames[FIRST_TIMELINE_START];
        }
        else if(event.equals("jumpToTime2")) {
            // * Try and process form first
            onSubmitForm(pageInfo);
            
			onFirstJumpToTime(pageInfo);
			return pageNames[FIRST_TIMELINE_END];
        }
        else if(event.equals("jumpToTime3")) {
            // * Try and process form first
            onSubmitForm(pageInfo);
            
			onSecondJumpToTime(pageInfo);
            return pageNames[SECOND_TIMELINE_START];
        }
        else if(event.equals("jumpToTime4")) {  
            // * Try and process form first
            onSubmitForm(pageInfo);

			onSecondJumpToTime(pageInfo);
            return pageNames[SECOND_TIMELINE_END];
        }
        else if (event.equals("finish")) {
            return onFinish(pageInfo);
        }
        else {
            return getDefaultPage(pageInfo);
        }
    }    
    
    /**
     * Each timeline contributes its start and end IDs from its baseline bean when it is a baseline
     * timeline, and from its snapshots bean otherwise. With a first baseline of 100 to 110 and
     * second snapshots 200 to 210, the URL ends
     * "&firstStartID=100&firstEndID=110&secondStartID=200&secondEndID=210". It returns null
     * because the forward replaces page rendering.
     */
    protected String onFinish(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();
        CompareBean compareBean = getCompareBean(pageInfo);        

        String url = request.getContextPath() + "/console/database/instance" + "/swrfCompareResults?event=doLoad" + getTargetInfoForLink(pageInfo);
        if (compareBean.getFirstTimelineIsBaseline()){
            url += "&firstStartID=" + compareBean.getFirstTimelineBaselinesBean().getBeginSnapshotID() + "&firstEndID=" + compareBean.getFirstTimelineBaselinesBean().getEndSnapshotID();
        }
        else{
            url += "&firstStartID=" + compareBean.getFirstTimelineSnapshotsBean().getBeginSnapshotID() + "&firstEndID=" + compareBean.getFirstTimelineSnapshotsBean().getEndSnapshotID();
        }

        if (compareBean.getSecondTimelineIsBaseline()){
            url += "&secondStartID=" + compareBean.getSecondTimelineBaselinesBean().getBeginSnapshotID() + "&secondEndID=" + compareBean.getSecondTimelineBaselinesBean().getEndSnapshotID();
        }
        else{
            url += "&secondStartID=" + compareBean.getSecondTimelineSnapshotsBean().getBeginSnapshotID() + "&secondEndID=" + compareBean.getSecondTimelineSnapshotsBean().getEndSnapshotID();
        }

        PageForward pf = new PageForward(url, true);
        setPageForward(pageInfo, pf);
	    return null;
    }
    
    /**
     * Handles table paging. "source" names the table, and "value" is the 1-based number of the row
     * to show first, so "11" sets the first visible row to 10. Sources other than
     * TableUIDataSource, and empty values, are ignored. Any exception is logged and rethrown as a
     * ServletException.
     */
    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        
        try {
            String source = request.getParameter("source");
            if (source != null && !source.equals("")) {
                Object sourceObject = null;

                if(!source.equals(FIRST_TIMELINE_SNAPSHOT_DS1) && !source.equals(FIRST_TIMELINE_SNAPSHOT_DS2)) {
                    if (!source.equals(SECOND_TIMELINE_SNAPSHOT_DS1) && !source.equals(SECOND_TIMELINE_SNAPSHOT_DS2)) {
                        sourceObject = getSourceObject(pageInfo, source);
                    }
                    else {
                        sourceObject = getCompareBean(pageInfo).getSecondTimelineSnapshotsUIDataSource();
                    }
                }
                else {
                    sourceObject = getCompareBean(pageInfo).getFirstTimelineSnapshotsUIDataSource();
                }

                if (sourceObject instanceof TableUIDataSource) {
                    TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;
                    String value = request.getParameter("value");
                    if (value != null && !value.equals("")) {
                        int rowIndex = Integer.parseInt(value) - 1;
                        tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
                    }
                }
            }
        }
        catch (Exception e) {
            s_log.error(e, e);
            throw new ServletException(e.toString());
        }
    }
    
    /**
     * Copies the form into the bean before sorting so that posted selections are not lost, then
     * redraws the current step's page.
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException {
        onSubmitForm(pageInfo);
        onSort(pageInfo);
        return pageNames[getPageNameIndex(pageInfo)];
    }

    /**
     * Resolves the source table the same way onGoto does, then sorts by the posted column index.
     */
    protected void onSort(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        
        try {
            String source = request.getParameter("source");
            if (source != null && !source.equals("")) {
                Object sourceObject = getSourceObject(pageInfo, source);

                if(!source.equals(FIRST_TIMELINE_SNAPSHOT_DS1) && !source.equals(FIRST_TIMELINE_SNAPSHOT_DS2)) {
                    if (!source.equals(SECOND_TIMELINE_SNAPSHOT_DS1) && !source.equals(SECOND_TIMELINE_SNAPSHOT_DS2)) {
                        sourceObject = getSourceObject(pageInfo, source);
                    }
                    else {
                        sourceObject = getCompareBean(pageInfo).getSecondTimelineSnapshotsUIDataSource();
                    }
                }
                else {
                    sourceObject = getCompareBean(pageInfo).getFirstTimelineSnapshotsUIDataSource();
                }

                if (sourceObject instanceof TwoDDataSource) {
                    TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;
                    String value = request.getParameter("value");
                    if (value != null && !value.equals("")) {
                        int columnIndex = Integer.parseInt(value);
                        String state = request.getParameter("state");
                        // The sort flag is false only when the posted state is exactly
                        // "ascending". A null or any other state passes true.
                        twoDDataSource.sort(columnIndex, state == null || !state.equals("ascending") ? true : false);
                        if (twoDDataSource instanceof TableUIDataSource) {
                            TableUIDataSource uiDataSource = (TableUIDataSource)twoDDataSource;
                            // Jumps back to the top after sorting, unless the source reports -1
                            // for its first visible row.
                            if(uiDataSource.getIndexOfFirstVisibleRow() != -1)
                                uiDataSource.setIndexOfFirstVisibleRow(0);
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            s_log.error(e, e);
            throw new ServletException(e.toString());
        }
    }
    
    /**
     * Handles clicks on the step train (source "tableNav") by comparing the target step "value"
     * with the bean's sequence and the posted "pageSeq". The bean's sequence stands in when
     * "pageSeq" is missing. With both at 2: a value of 3 calls handleNext, 1 calls handlePrev, and
     * 2 stays. Each call moves a single step, so a value of 4 from 2 still advances only once. Any
     * other source redraws the current page.
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        onSubmitForm(pageInfo);
        onGoto(pageInfo);
        getCompareBean(pageInfo);
        
        try {
            String source = request.getParameter("source");
            if(source == null || source.equals("")) {
                return null;
            }
            else if (source.equals("tableNav")) {
                int currSeqFromBean = getPageSequence(pageInfo);
                int currSeqFromRequest;
                String seq = request.getParameter("pageSeq");
                if(seq != null)
                    currSeqFromRequest = Integer.valueOf(request.getParameter("pageSeq")).intValue();
                else
                    currSeqFromRequest = currSeqFromBean;
                String newValue = request.getParameter("value");
                int newIntValue = Integer.parseInt(newValue);

                // Staying on the current step
                if(currSeqFromBean == newIntValue || currSeqFromRequest == newIntValue) {
                    return pageNames[getPageNameIndex(pageInfo)];
                }
                else if(newIntValue > currSeqFromRequest) {
                    // A forward click is honoured only when it also exceeds the bean's sequence.
                    // With pageSeq 1, bean sequence 3 and value 2, the page just redraws.
                    if (newIntValue > currSeqFromBean) {
                        return handleNext(pageInfo);
                    }
                    else {
                        return pageNames[getPageNameIndex(pageInfo)];
                    }
                }
                else {
                    if(newIntValue < currSeqFromBean) {
                        return handlePrev(pageInfo);
                    }
                    else {
                        return pageNames[getPageNameIndex(pageInfo)];
                    }
                }
            }
            else {
                return pageNames[getPageNameIndex(pageInfo)];
            }
        }
        catch (Exception e) {
            // A missing or non-numeric "value" or "pageSeq" ends up here, and the method returns
            // null after logging.
            s_log.error(e, e);
            return null;
        }
    }
 
    /**
     * Advances one step. onNext saves the current step's choices and names the next index. Then
     * the history and sequence are updated, but only when the index actually changes.
     */
    protected String handleNext(PageInfo pageInfo) throws ServletException, IOException {
        CompareBean bean = getCompareBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
		ArrayList prevPageIndices = bean.prevPageIndices;
        int currPageNameIdx = getPageNameIndex(pageInfo);
        int currPageSeq = getPageSequence(pageInfo);
        
		// Perform the necessary state changes AND/OR
		// error/validation checks before advancing to the
		// next step.
        int nextPageNameIdx = onNext(pageInfo, currPageNameIdx);
               
        // Check for errors
        if(request.getAttribute("errors") != null) {
            // The attribute may have been set by onNext or by an earlier onSubmitForm in the same
            // request. Either one keeps the user on the current page and leaves the history and
            // sequence unchanged.
            return pageNames[currPageNameIdx];
        }
    
        // Advance to the next page
        if (nextPageNameIdx != currPageNameIdx) {
            // The sequence is read again after onNext because jumpToNextNStep may already have
            // raised it. From step 0 at sequence 1 on the baseline path, (1, 0) is pushed, the
            // sequence goes to 2, and the increment below makes it 3.
            prevPageIndices.add(new DBJobPageInfo(currPageSeq,currPageNameIdx));
            int nextPageSeq = getPageSequence(pageInfo);
            ++nextPageSeq;
            setPageSequence(pageInfo, nextPageSeq);
            setPageNameIndex(pageInfo, nextPageNameIdx);
        }

        return pageNames[nextPageNameIdx];
    }

    /**
     * Returns the next step index for pageNameIdx. On an error it returns the same index, with
     * "errors" set. Timeline selection "0" means baseline and anything else means snapshots. Any
     * index not handled below, including REVIEW_PAGE and -1, yields FIRST_TIMELINE_START.
     */
    protected int onNext(PageInfo pageInfo, int pageNameIdx) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        CompareBean bean = getCompareBean(pageInfo);

        // Any other step goes back to the first one
        int newPage = FIRST_TIMELINE_START;
        Hashtable errors = new Hashtable();
        if(pageNameIdx == FIRST_TIMELINE_START){
            if (bean.getFirstTimelineSelection().equals("0")) {               
                
                // Save baseline in bean.
                saveFirstBaseline(pageInfo);
                
                // The baseline null check runs after saveFirstBaseline, so it fails both when
                // nothing was selected and when no baseline was chosen before.
                if (bean.getFirstTimelineBaselinesBean().getChosenBaseline() == null){
                    // Output error
                    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
                    errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                    errors.put("mainText", rb.getString("INVALID_INTERVAL"));
                    request.setAttribute("errors", errors);
                    return FIRST_TIMELINE_START;
                }
                else{
                    // A baseline needs no end step. The extra sequence increment keeps the
                    // sequence aligned with the train, which counts the skipped step.
                    jumpToNextNStep(pageInfo,1);

                    // The next timeline defaults to a baseline timeline
                    bean.setSecondTimelineSelection("0");

                    // Go directly to second timeline
                    newPage = SECOND_TIMELINE_START;
                }
            } // if (bean.getFirstTimelineSelection().equals("0"))
            else {
                // Save some state information from first timeline
                saveFirstTimelineSnapshot1(pageInfo);

                // Make sure the next timeline is a snapshot timeline!!!
                bean.setSecondTimelineSelection("1"); 

                // Go to the first timeline's end page 
                newPage = FIRST_TIMELINE_END;
            }
        }
        else if (pageNameIdx == FIRST_TIMELINE_END){
			// Save some state information from first timeline
			saveFirstTimelineSnapshot2(pageInfo);

            // Advance to the second timeline
            // Fetch the latest snapshots
            bean.getSecondTimelineSnapshotsUIDataSource().showLastPage(10);	        
            // The second timeline starts on its most recent snapshots, via the same
            // showLastPage(10) call used in onPrev.
            newPage = SECOND_TIMELINE_START;
        }
        else if (pageNameIdx == SECOND_TIMELINE_START){
            if (bean.getSecondTimelineSelection().equals("0")) {

                // Save baseline in bean.
                saveSecondBaseline(pageInfo);
                
                if (bean.getSecondTimelineBaselinesBean().getChosenBaseline() == null){
                    // Output error
                    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
                    errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                    errors.put("mainText", rb.getString("INVALID_INTERVAL"));
                    request.setAttribute("errors", errors);
                    return SECOND_TIMELINE_START;
                }
                else{
                    // Skipping the second end step gets the same extra sequence increment as the
                    // first timeline's baseline path.
                    jumpToNextNStep(pageInfo,1);
                    newPage = REVIEW_PAGE;
                }
            } // if (bean.getSecondTimelineSelection().equals("0")
            else{
                // Save some state information from the second timeline
                saveSecondTimelineSnapshot1(pageInfo);
                // Moves on to the end step only after saveSecondTimelineSnapshot1. Its empty-list
                // error still makes handleNext stay on this page.
                newPage = SECOND_TIMELINE_END;
            }
		}
        else if(pageNameIdx == SECOND_TIMELINE_END) {
            // Save some state information from the second timeline
			saveSecondTimelineSnapshot2(pageInfo);
            newPage = REVIEW_PAGE;
        }
        return newPage;
    }
    
    /**
     * Goes back one step by popping the last history entry, so the history must not be empty. On
     * an empty list, remove(size() - 1) throws IndexOutOfBoundsException.
     */
    protected String handlePrev(PageInfo pageInfo) throws ServletException, IOException {
        CompareBean bean = getCompareBean(pageInfo);
	    ArrayList prevPageIndices = bean.prevPageIndices;
        DBJobPageInfo jobPageInfo;
        
        // Go back to previous page (get the pageNameIndex of this page and jump to its corresponding page)
        jobPageInfo = (DBJobPageInfo)prevPageIndices.remove(prevPageIndices.size() - 1);
        int prevSeqInt = (jobPageInfo).getPageSeq();
        int prevPageNameIdx = (jobPageInfo).getPageIndex();
        // The current index is captured before it is overwritten, because onPrev needs both the
        // step being left and the step being entered.
        int currPageNameIdx = getPageNameIndex(pageInfo);
        
		// * Perform the necessary state changes before going back
		//   to the previous page.
        setPageSequence(pageInfo, prevSeqInt);
        setPageNameIndex(pageInfo, prevPageNameIdx);

        // Do whatever cleanup needs to be done on the current page
        onPrev(pageInfo, currPageNameIdx, prevPageNameIdx);
        
        return pageNames[prevPageNameIdx];
    }

    /**
     * Undoes whatever the step being left had changed in the lists. The checks are independent ifs
     * keyed on the step index.
     */
    protected void onPrev(PageInfo pageInfo, int currPageNameIdx, int prevPageNameIdx) {

        // Leaving the end of the first timeline: restore its snapshot list
        if(currPageNameIdx == FIRST_TIMELINE_END) {
		    CompareBean bean = getCompareBean(pageInfo);
		    // Brings back the rows trimmed when the begin snapshot was saved, so the start page
		    // again lists every snapshot, showing its last page.
		    bean.getFirstTimelineSnapshotsDataSource().restoreRemovedRows();
            bean.getFirstTimelineSnapshotsUIDataSource().setIndexOfFirstVisibleRow(0);
		    bean.getFirstTimelineSnapshotsUIDataSource().setSelectedIndex(0);
            bean.getFirstTimelineSnapshotsUIDataSource().showLastPage(10);
        }

        // Leaving the end of the second timeline: restore its snapshot list
        if(currPageNameIdx == SECOND_TIMELINE_END) {
		    CompareBean bean = getCompareBean(pageInfo);
		    bean.getSecondTimelineSnapshotsDataSource().restoreRemovedRows();
            bean.getSecondTimelineSnapshotsUIDataSource().setIndexOfFirstVisibleRow(0);
		    bean.getSecondTimelineSnapshotsUIDataSource().setSelectedIndex(0);
            bean.getSecondTimelineSnapshotsUIDataSource().showLastPage(10);
        }

        // Going back to the first baseline selection: restore the baselines
        // removed from the second timeline
        if(currPageNameIdx == SECOND_TIMELINE_START && prevPageNameIdx == FIRST_TIMELINE_START) {
            CompareBean bean = getCompareBean(pageInfo);
            bean.getSecondTimelineBaselinesDataSource().restoreBaselines();
        }
    }
    
    /**
     * The sequence is kept on the bean, while the step index is a separate cached string.
     * resetBean resets only the sequence.
     */
    protected int getPageSequence(PageInfo pageInfo){
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);
		CompareBean bean = getCompareBean(pageInfo);        
		return bean.getPageSequence();
    }
    
    protected void setPageSequence(PageInfo pageInfo, int pageSeq){
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);
		CompareBean bean = getCompareBean(pageInfo);        
		bean.setPageSequence(pageSeq);
    }

    /**
     * Returns -1 when no index is cached. That value disables the header in setRequestAttributes
     * and sends onNext to its default.
     */
    protected int getPageNameIndex(PageInfo pageInfo){
        pageInfo.getServletRequest();
        String pageNameIdx = (String) getCachedObject(pageInfo, "pageNameIndex");
        if (pageNameIdx == null) {
        	return -1;
        }else{
            return Integer.parseInt(pageNameIdx);
        }
    }
    
    /**
     * Stored as a string because getPageNameIndex casts the cached object to String and parses it.
     */
    protected void setPageNameIndex(PageInfo pageInfo, int pageNameIdx){
    	setCachedObject(pageInfo, "pageNameIndex", Integer.toString(pageNameIdx));
    }
  
    /**
     * The first step's sequence is 1, so a reset puts the train back on the first step.
     */
    protected void resetPageSequence(PageInfo pageInfo){
        setPageSequence(pageInfo, 1);
    }
    
    /**
     * Builds the breadcrumb from the target links, the workload repository node and a plain
     * "compare" entry, then copies the Vector into an array in the same order.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Vector links = new Vector();
        ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

        // Add target dependant links
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 3);

        // Add the workload repository node if in SWRF path
        DBMonitoringLinkFactory.addWorkloadRepositoryPage(pageInfo, links);
        
        // Add all other non hyper-linked entries.
        DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, "compare");	        

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }
    
    /**
     * Appends target and type only when both parameters are present. With target "db1" and type
     * "oracle_database", it yields "&target=db1&type=oracle_database". Otherwise it yields an
     * empty string.
     */
    private String getTargetInfoForLink(PageInfo pageInfo){
        
        HttpServletRequest request = pageInfo.getServletRequest();
        String targetInfo = "";

            String target = request.getParameter("target");
            String type = request.getParameter("type");
            if (target != null && type != null)
            	targetInfo = "&target=" + target + "&type=" + type;

        return targetInfo;
    }

    /**
     * Adds n to the sequence stored on the bean. With a sequence of 1 and n = 1, the result is 2,
     * and handleNext then raises it to 3.
     */
    protected void jumpToNextNStep(PageInfo pageInfo, int n){
        int pageSeq = getPageSequence(pageInfo);
        pageSeq+=(n);
        setPageSequence(pageInfo, pageSeq);
    }

}
