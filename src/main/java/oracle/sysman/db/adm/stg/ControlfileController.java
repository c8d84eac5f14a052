/*
 * Serves the database control file pages: the general, advanced and record section tabs, a record
 * section description page, and a page confirming a backup to a trace file. onEvent routes each
 * event by the page it came from, and onBackupToTrace asks the control file bean to write the
 * trace and reports the result. The control file object is built once through the admin object
 * factory and kept with setCachedObject, and the two table data sources are built around it and
 * cached beside it. setRequestAttributes exposes all three beans and the message bundles to the
 * UI, and resetBean drops the cached beans so they are rebuilt.
 */
package oracle.sysman.db.adm.stg;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.TopologyController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.ControlfileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.storage.controlfile.Controlfile;
import oracle.sysman.emo.adm.storage.controlfile.ControlfileRecSectionsTableDS;
import oracle.sysman.emo.adm.storage.controlfile.ControlfilesTableDS;
import oracle.sysman.emo.adm.storage.controlfile.DBControlfileInitializer;

public class ControlfileController extends TopologyController
{

    /**
     * The name is the factory key used in getControlfileBean.
     */
    public static final String    CONTROLFILE_CLASS   = Controlfile.class.getName();

    /**
     * These keys name both the cached objects and the request attributes that hold them.
     */
    private static final String   CONTROLFILE_BEAN    = "controlfileBean";
    private static final String   CONTROLFILES_BEAN   = "controlfilesBean";
    private static final String   RECSEC_BEAN         = "recsecBean";
    /**
     * Event values compared against in onEvent.
     */
    private static final String   GENERAL_TAB         = "generalTab";
    private static final String   ADVANCED_TAB        = "advancedTab";
    private static final String   RECSEC_TAB          = "recsecTab";
    private static final String   BACKUP_TO_TRACE     = "backupToTrace";
    private static final String   SHOW_DESC_EVENT     = "showdescription";
    
    /**
     * Page paths returned from onEvent and compared against the pageName parameter.
     */
    private static final String   GENERAL_PAGE        = "/database/storage/controlfile/generalPage";
    private static final String   ADVANCED_PAGE       = "/database/storage/controlfile/advancedPage";
    private static final String   RECSEC_PAGE         = "/database/storage/controlfile/recSectionPage"; 
    private static final String   DESC_PAGE           = "/database/storage/controlfile/descriptionPage";
    private static final String   TRACEFILE_SAVED_PAGE = "/database/storage/controlfile/tracefileSavedPage";
    
    protected String getHelpTopic( PageInfo pageInfo ) {
        
        String retval=null;
        
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession(true);
        // The page name is read from the cache, not from the request. A missing entry gives null,
        // and any page other than general or record section, such as the advanced page, also gets
        // null.
        String pageName            = (String)getCachedObject(pageInfo, "pageName");
        if (pageName == null) {
            return null;
        } else if ((pageName.equals(GENERAL_PAGE))) {
            retval = "oemdba_consens_control_file_general_page";
        } else if ((pageName.equals(RECSEC_PAGE))) {
            retval = "oemdba_consens_control_file_record_section_page";
        }
        return retval;
    }

    protected String onEvent( String event, PageInfo pageInfo ) throws ServletException,IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession(true);
        String pageName            = request.getParameter("pageName");
        // A null event yields no page before any other handling.
        if (event == null) return null;
        else {
            // Backup to trace is handled before the parent sees the event.
            if (event.equals(BACKUP_TO_TRACE))
                return onBackupToTrace(pageInfo);    
            String newPage = super.onEvent(event, pageInfo);
            // A non-empty page from the parent wins over the tab routing below.
            if ( newPage != null && newPage.length() > 0 )
            {
                return newPage;
            }
            // With no pageName, only the control file and control files beans are cleared, so both
            // are rebuilt on next use, and the default page is shown. The record section data
            // source stays cached here; resetBean clears all three.
            if (pageName == null) {
                setCachedObject( pageInfo, CONTROLFILE_BEAN, null);
                setCachedObject( pageInfo, CONTROLFILES_BEAN, null);
                return getDefaultPage();
            } else {
                // getDefaultPage returns GENERAL_PAGE, so this branch handles events sent from the
                // general page.
                if  ( pageName.equals( getDefaultPage()) ) {            
                    if (event.equals(GENERAL_TAB)){
                        Controlfile  controlfileBean = getControlfileBean(pageInfo);                
                        request.setAttribute( CONTROLFILE_BEAN, controlfileBean);
                        return GENERAL_PAGE;
                    } else if (event.equals(ADVANCED_TAB)){
                        Controlfile  controlfileBean = getControlfileBean(pageInfo);                
                        request.setAttribute( CONTROLFILE_BEAN, controlfileBean);
                        return ADVANCED_PAGE;
                    } else if (event.equals(RECSEC_TAB)){
                        Controlfile  controlfileBean = getControlfileBean(pageInfo);                
                        request.setAttribute(CONTROLFILE_BEAN, controlfileBean);   
                        return RECSEC_PAGE;
                    }
                } else if  ( pageName.equals( ADVANCED_PAGE )) {            
                    if (event.equals(GENERAL_TAB)){
                        Controlfile  controlfileBean = getControlfileBean(pageInfo);                
                        request.setAttribute(CONTROLFILE_BEAN, controlfileBean);
                        return GENERAL_PAGE;
                    } else if (event.equals(ADVANCED_TAB)){
                        Controlfile  controlfileBean = getControlfileBean(pageInfo);                
                        request.setAttribute( CONTROLFILE_BEAN, controlfileBean);
                        return ADVANCED_PAGE;
                    } else if (event.equals(RECSEC_TAB)){
                        Controlfile  controlfileBean = getControlfileBean(pageInfo);                
                        request.setAttribute( CONTROLFILE_BEAN, controlfileBean);   
                        return RECSEC_PAGE;
                    }            
                }  else if  ( pageName.equals( RECSEC_PAGE )) {            
                    // The description event is recognised only from the record section page. It
                    // passes the secType and desc parameters through to the description page, with
                    // a back URL.
                    if (event.equals(SHOW_DESC_EVENT)){
                        request.setAttribute("backURL", getBackURL(pageInfo));
                        request.setAttribute("secType", request.getParameter("secType"));
                        request.setAttribute("desc", request.getParameter("desc"));    
                        return DESC_PAGE;
                    } else if (event.equals(GENERAL_TAB)){
                        Controlfile  controlfileBean = getControlfileBean(pageInfo);                
                        request.setAttribute(CONTROLFILE_BEAN, controlfileBean);
                        return GENERAL_PAGE;
                    } else if (event.equals(ADVANCED_TAB)){
                        return ADVANCED_PAGE;
                    } else if (event.equals(RECSEC_TAB)){
                        Controlfile  controlfileBean = getControlfileBean(pageInfo);                
                        request.setAttribute( CONTROLFILE_BEAN, controlfileBean);   
                        return RECSEC_PAGE;
                    }
                } else {
                    // For any other source page, the event goes to the parent once more.
                    return super.onEvent(event, pageInfo);
                }
            }
        }
        // Reached when the source page is known but the event matches none of its tabs.
        return null;
    }

   /**
    * This method returns the DBObject of the selected target
    */
    protected Object getBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        // The page name plays no part: the result is always the control file bean, which is null
        // if it could not be built.
        return getControlfileBean(pageInfo);
    }

    protected String getDefaultPage()
    {
        return GENERAL_PAGE;
    }
    
    protected String getGraphLayoutPage() {
        return "/database/storage/controlfile/ctlStorageLayout";
    }
     
    protected String getFileInfoPage() {
        return "/database/storage/controlfile/ctlFileInfo";
    }
 
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source") ;
        return super.handleGoto(pageInfo);
    }
    
    protected String onBackupToTrace(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession(true);
        Controlfile  controlfileBean = getControlfileBean(pageInfo);        
        // The bundle is loaded for the client's locale. The ERROR, UPDATE_MESSAGE and
        // CONTROLFILE_SUCCESSFULLY_BACKED_UP keys must exist, or getString throws
        // MissingResourceException.
        ResourceBundle rb = ResourceBundle.getBundle(ControlfileMsg.class.getName(), NLSUtil.getClientLocale(request));

        String traceFileName = "";
        // A null bean means it could not be built. An error table with a title only is set, and
        // the request's own pageName, which is null if absent, becomes the next page.
        if (controlfileBean == null) {
            Hashtable table = new Hashtable();
            table.put("titleText", rb.getString("ERROR"));
            request.setAttribute("errors", table);
            return request.getParameter("pageName");
        }
        try{
            traceFileName = controlfileBean.backupToTrace();
        }catch (AdminObjectException e){
            Hashtable table = new Hashtable();
            table.put("titleText", rb.getString("ERROR"));
            table.put("mainText", e.getMessage());
            request.setAttribute("errors", table);           
            return request.getParameter("pageName");
        }
        Hashtable table = new Hashtable();
        table.put("titleText", rb.getString("UPDATE_MESSAGE"));
        // The trace file name is argument 0, so a {0} placeholder in the bundle text is replaced
        // by the name that backupToTrace returned.
        MessageFormat msgFmt = new MessageFormat(rb.getString("CONTROLFILE_SUCCESSFULLY_BACKED_UP"));
        Object[] args = { traceFileName }; 
        String msg = msgFmt.format(args);
        table.put("msgText", msg);
        // Success uses the msgTable attribute and the msgText key, while failures use errors and
        // mainText.
        request.setAttribute("msgTable", table);
        request.setAttribute("backURL", getBackURL(pageInfo));
        return TRACEFILE_SAVED_PAGE;
    }
    
    // Set attributes used by the UI components
    protected void setRequestAttributes( PageInfo pageInfo )
    {
        // The parent's attributes are set before this controller's beans and bundles.
        super.setRequestAttributes( pageInfo );

        HttpServletRequest request = pageInfo.getServletRequest();
        // The control file bean is fetched first. The two table data sources below get the same
        // cached bean from getControlfileBean.
        request.setAttribute(CONTROLFILE_BEAN,  getControlfileBean(pageInfo));
        request.setAttribute(CONTROLFILES_BEAN, getControlfilesBean(pageInfo));
        request.setAttribute(RECSEC_BEAN,   getRecSectionBean(pageInfo));
        request.setAttribute("controlfileBundle", new BundleDataObject(NLSUtil.getBundle(ControlfileMsg.class.getName(), request)) );
        // As with the DBObject bundle on other pages, one attribute holds the class name and the
        // other holds the wrapped bundle.
        request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName() );
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)) );
    }

    /**
     *  Reset the cached control file beans.
     * @param pageInfo
     */
    protected void resetBean( PageInfo pageInfo )
    {
        super.resetBean( pageInfo );
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        // All three cache entries are cleared, so the next getter call rebuilds each from the
        // database object.
        setCachedObject( pageInfo, CONTROLFILE_BEAN, null);
        setCachedObject( pageInfo, CONTROLFILES_BEAN, null);
        setCachedObject( pageInfo, RECSEC_BEAN, null);
    }

    protected Controlfile getControlfileBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession(true);
        // The bean is created only when none is cached. A bean that is returned is cached again.
        Controlfile controlfileBean = (Controlfile)getCachedObject(pageInfo, CONTROLFILE_BEAN);
        if ( controlfileBean == null )
        {
            try {
                String mode = request.getParameter("event");
                AdminObjectContext context = new AdminObjectContext();
                // The factory returns a new control file object. The steps below must finish
                // before it is cached.
                controlfileBean = (Controlfile)AdminObjectFactory.getExistingObject(CONTROLFILE_CLASS, "", context, false);
                // Connection, locale and the initializer's back-reference are set before
                // initialize() runs, so it runs with them in place.
                controlfileBean.setEMConnection(getEMConnection(pageInfo));
                controlfileBean.setLocale(NLSUtil.getClientLocale(request));
                DBControlfileInitializer cfi = (DBControlfileInitializer)controlfileBean.getInitializer();
                cfi.setBean(controlfileBean);
                controlfileBean.initialize();  
                // cancelURL is stored only when a bean is built, so it comes from the request that
                // first created the bean.
                session.setAttribute("cancelURL", request.getParameter("cancelURL"));
                controlfileBean.setURLPrefix(request.getContextPath());
                // Controller URLs are resolved against the request's context path set just above.
                controlfileBean.setDefaultControllerURL(controlfileBean.resolveURLPrefix("/database/storage/controlfile"));
            }            
            catch (AdminObjectException e) {
                // The exception is only printed. Nothing is cached and null is returned, so the
                // next request tries again.
                System.out.println("~~ "+this.getClass().getName()+".getBean AdminObjectException -> "+e);
                return null;
            }
        }
        // The bean is stored again even when it came from the cache.
        setCachedObject(pageInfo, CONTROLFILE_BEAN, controlfileBean);
        return controlfileBean;
    }
    
    private ControlfileRecSectionsTableDS getRecSectionBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession(true);
        // The data source is built once around the control file bean and reused until resetBean
        // clears it.
        ControlfileRecSectionsTableDS ds = (ControlfileRecSectionsTableDS)getCachedObject(pageInfo, RECSEC_BEAN);
        if ( ds == null )
        {
            Controlfile controlfile = getControlfileBean(pageInfo);
            // If getControlfileBean returned null, the data source is still created and cached
            // around null.
            ds = new ControlfileRecSectionsTableDS(controlfile);
            setCachedObject( pageInfo, RECSEC_BEAN, ds);
        }
        return ds;
    }

    private ControlfilesTableDS getControlfilesBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession(true);
        // Same caching as the record section data source, but under CONTROLFILES_BEAN, which
        // onEvent also clears when pageName is missing.
        ControlfilesTableDS ds = (ControlfilesTableDS)getCachedObject(pageInfo, CONTROLFILES_BEAN);
        if ( ds == null )
        {
            Controlfile controlfile = getControlfileBean(pageInfo);
            ds = new ControlfilesTableDS(controlfile);
            setCachedObject( pageInfo, CONTROLFILES_BEAN, ds);
        }
        return ds;
    }

    public Link[] getNavigatorPath( PageInfo pageInfo ) {
        Vector links = new Vector();
        // The description and trace-saved pages get an empty path. Other pages get the target
        // links followed by the control file link.
        if ( !pageInfo.getFileName().equals( DESC_PAGE ) && !pageInfo.getFileName().equals(TRACEFILE_SAVED_PAGE)){
        	DBObjectLinkFactory.addTargetLinks( pageInfo, links );
            DBObjectLinkFactory.addControlfileLink( pageInfo, links );
        }
        // The array is sized to the vector so copyInto fills it exactly.
        Link[] link = new Link[links.size()];
        links.copyInto( link );
        return link;
    }

}
