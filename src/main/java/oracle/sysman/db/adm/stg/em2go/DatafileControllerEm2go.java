/*
 * Routes datafile requests for the em2go pages, turning each event named in the servlet request
 * into a page path or, for a confirmed action, a page forward. A "go" event builds a confirmation
 * page whose confirm URL sends "datafileEvent" back here. That event then issues the offline or
 * online command and redirects to the object search page with a success or failure message.
 * Handlers share the Datafile bean through getDatafileBean, and the navigation path both reads and
 * sets that bean's from-tablespace flag.
 */
package oracle.sysman.db.adm.stg.em2go;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.stg.DatafileController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.DatafileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.storage.datafile.Datafile;

public class DatafileControllerEm2go extends DatafileController
{

    /**
     * Holds the fully qualified class name of Datafile.
     */
    public static final String DATAFILE_CLASS = Datafile.class.getName();
  
    // em2go new dbf pages
    protected static final String EM2GO_SELECT_TABLESPACE_PAGE = "/database/em2go/selectTablespace";

    /**
     * Returns the path of the page to render, or null when a page forward has been set or the
     * event is missing; events not matched here go to the superclass.
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String currentPage = request.getParameter("pageName");
    
        // Checked before any equals call, because every branch below calls event.equals.
        if (event == null)
            return null;

        if (event.equals("datafileEvent"))
        {
            // The confirm URL built in onGoEvent carries this event, so reaching here means the
            // user accepted the confirmation.
            return doDatafileEvent(pageInfo);
        }
        if (event.equals("go"))
        {
            return onGoEvent(pageInfo);
        }
        else if (event.equals("cancelonconf"))
        {
            return getDefaultPage();
        }
        else if (event.equals("changeType"))
        {
            // The form is submitted first so the bean holds the newly chosen type; then the
            // attributes of the type not chosen are cleared.
            onSubmitForm(pageInfo);
            Datafile datafile = (Datafile)getDatafileBean(pageInfo);
            if(datafile.isOsmType())
                datafile.resetFileSystemAttributes();
            else
                datafile.resetOsmAttributes();

            return getDefaultPage();
        }
        else if (event.equals("selectTablespace"))
        {
            return onSelectTablespaceEvent(pageInfo);
        }
        else if (event.equals("changeTablespaceSearchCriteria"))
        {
          ((Datafile)getDatafileBean(pageInfo)).setSelectTablespacePageFirstVisibleRow(0);
          // Paging was reset to row 0 just above, so the results for the new search criteria are
          // shown from their first row.
          onSubmitForm(pageInfo);
          return onSelectTablespaceEvent(pageInfo);
        }
        else
            return super.onEvent(event, pageInfo);
    }

    /**
     * Used after a type change and after cancelling the confirmation page.
     */
    protected String getDefaultPage()
    {
        return "/database/em2go/storage/datafile/dbfGenPage";
    }

    protected String onGoEvent(PageInfo pageInfo)
    {
        // Resets the bean before building the confirmation, so no earlier editing state carries
        // into it.
        resetBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String option = request.getParameter("optionChoice");
        String oname = request.getParameter("oname");

        Hashtable htMessages = new Hashtable();

        // Only DatafileMsg's name is used, as the bundle base name.
        ResourceBundle rbDatafile = NLSUtil.getBundle(DatafileMsg.class.getName(),request);

        MessageFormat fmt = null;
        String msg = null;
        Object args[] = { oname };

        // Both options format their pattern with oname as argument 0; any other option gives an
        // empty message.
        if (option.equals("TAKE_OFFLINE"))
        {
            fmt = new MessageFormat(rbDatafile.getString("TXT_TAKE_OFFLINE"));
            msg = fmt.format(args);
        }
        else if (option.equals("PLACE_ONLINE"))
        {
            fmt = new MessageFormat(rbDatafile.getString("TXT_PLACE_ONLINE"));
            msg = fmt.format(args);
        }
        else
        {
            msg = "";
        }

        ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        htMessages.put("titleText", rbDBObject.getString("CONFIRMATION"));
        htMessages.put("msgText", msg);
        // The confirmation page reads its title and body text from this table under the key
        // "msgTable".
        request.setAttribute("msgTable", htMessages);

        Datafile df = (Datafile)getDatafileBean(pageInfo);

        // These parameters make confirming run doDatafileEvent with the same option and oname.
        HashMap hmConfirmUrl = new HashMap();
        hmConfirmUrl.put("event", "datafileEvent");
        hmConfirmUrl.put("optionChoice", option);
        hmConfirmUrl.put("otype", "datafile");
        hmConfirmUrl.put("oname", oname);
        hmConfirmUrl.put("pageName", "/database/confirmation");

        // Cancelling sends the cancelonconf event, which returns the default datafile page.
        hmConfirmUrl.put("backURL", df.resolveURLPrefix("/database/em2go/storage/datafile?event=cancelonconf"));

        String resolvedUrl = df.resolveURLPrefix("/database/em2go/storage/datafile");
        String confirmUrl = URLUtil.getURL(resolvedUrl, hmConfirmUrl);
        request.setAttribute("deleteURL", confirmUrl);
        // This request attribute is separate from the backURL parameter inside the confirm URL,
        // and it points to a redisplay of the object search page.
        request.setAttribute("backURL", df.resolveURLPrefix("/database/databaseObjectsSearch?event=redisplay"));

        return "/database/confirmation";
    }

    /**
     * Issues the chosen command through the command handler of the DATAFILE descriptor, using a
     * context that holds oname and otype. It then forwards to the search page with the outcome as
     * an "operation_successful" or "operation_failed" parameter.
     */
    protected String doDatafileEvent(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String option = request.getParameter("optionChoice");
        String oname = request.getParameter("oname");

        String otype = "DATAFILE";
        AdminObjectContext context = new AdminObjectContext();
        context.setContextAttribute("oname", oname);
        context.setContextAttribute("otype", otype);

        DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype);
        DBObjectCommandHandler cmdHandler = desc.getCommandHandler();

        ResourceBundle rbDatafile = NLSUtil.getBundle(DatafileMsg.class.getName(), request);
        HashMap hmForwardUrl = new HashMap();

        try
        {
            // Any exception thrown here is caught below. Its message becomes argument 1 of the
            // error pattern, after oname as argument 0.
            cmdHandler.commandIssued(option, getEMConnection(pageInfo), context);

            MessageFormat fmt = null;
            String msg = null;
            Object args[] = { oname };

            if (option.equals("TAKE_OFFLINE"))
            {
                fmt = new MessageFormat(rbDatafile.getString("TXT_TAKEN_OFFLINE"));
                msg = fmt.format(args);
            }
            else if (option.equals("PLACE_ONLINE"))
            {
                fmt = new MessageFormat(rbDatafile.getString("TXT_PLACED_ONLINE"));
                msg = fmt.format(args);
            }
            else
            {
                msg = "";
            }

            hmForwardUrl.put("operation_successful", msg);
        }
        catch(Exception e)
        {
            MessageFormat fmt = null;
            String msg = null;
            Object args[] = { oname , e.getMessage() };

            if (option.equals("TAKE_OFFLINE"))
            {
                fmt = new MessageFormat(rbDatafile.getString("ERR_TAKE_OFFLINE"));
                msg = fmt.format(args);
            }
            else if (option.equals("PLACE_ONLINE"))
            {
                fmt = new MessageFormat(rbDatafile.getString("ERR_PLACE_ONLINE"));
                msg = fmt.format(args);
            }
            else
            {
                msg = "";
            }

            // On failure only this key is set, so the search page receives exactly one of the two
            // outcome parameters.
            hmForwardUrl.put("operation_failed", msg);
        }

        Datafile df = (Datafile)getDatafileBean(pageInfo);
        hmForwardUrl.put("event", "redisplay");
        String forwardUrl = URLUtil.getURL(df.resolveURLPrefix("/database/em2go/databaseObjectsSearch"), hmForwardUrl);

        PageForward pageFwd = new PageForward(forwardUrl, true);
        setPageForward(pageInfo, pageFwd);
        // Returns null because the response is carried by the page forward set just above.
        return null;
    }
  
  
    /**
     * Builds a link that opens the bean's tablespace in the em2go tablespace editor. The
     * "fromDatafile" parameter marks where the request came from.
     */
    protected  String getTablespaceLinkDestination(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String oname = request.getParameter("oname");
        Datafile df = (Datafile)getDatafileBean(pageInfo);
        Hashtable htLinkUrl = new Hashtable();
        htLinkUrl.put("event", "edit");
        htLinkUrl.put("otype", "TABLESPACE");
        htLinkUrl.put("oname", df.getTablespace());
        htLinkUrl.put("fromDatafile","fromDatafile");
    
        String linkUrl = URLUtil.getURL(df.resolveURLPrefix("/database/em2go/storage/tablespace"), null, htLinkUrl);

        return linkUrl;
    }
  
    /**
     * Builds breadcrumb links in one of three ways. If an "id" parameter is present, only the
     * target and datafile links are added. Otherwise, when neither the bean flag nor the
     * fromTablespace parameter marks a tablespace origin, the show-SQL page gets null. Every other
     * case gets target, search and datafile links.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        String tmp = "";
        ResourceBundle rbDatafile = ResourceBundle.getBundle(DatafileMsg.class.getName(),((Datafile)getDatafileBean(pageInfo)).getLocale());

        Datafile datafile = (Datafile)getDatafileBean(pageInfo);
        String otype = getString("DATAFILE", pageInfo);
        String oname = stripFilePath(datafile.getDatafileName());
        String linkLabel = getString("DATAFILES", pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String event=Em2goUtil.getParameterFromRequest(request,"event");
        String pageName = request.getParameter("pageName");
        String dbfID = request.getParameter("id");
        String fromTablespace = request.getParameter("fromTablespace");
	
        Vector links = new Vector();
        // This branch adds no search-objects link, unlike the other two branches.
        if (dbfID != null) {
            // we are in the dbf select confirmation page
            DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
            DBObjectLinkFactory.addDatafileLink(pageInfo, links, getHeader(pageInfo, otype, oname));           
        } else if ( !datafile.isFromTablespace() && (fromTablespace == null || 
			        !fromTablespace.equals("fromTablespace"))){
            // we are in the dbf edit page, and we are not coming from tablespace
 	    if (event.equals("showSql") && pageName.equals("/database/showSQL")){
  		// For the show-SQL page no path is built, and the from-tablespace flag is left unchanged.
  		return null;
	    }
            else { 
                // we came from dbf selection page
	        datafile.setFromTablespace(true);
                // With the flag set just above, later calls for the same bean skip this branch and
                // take the final one, which adds the same three links.
                DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
                DBObjectLinkFactory.addEm2GoSearchObjectsLink(pageInfo, "datafile", linkLabel, links);
                DBObjectLinkFactory.addDatafileLink(pageInfo, links, getHeader(pageInfo, otype, oname));
	    }		 
        } else {
            // we came from the tablespace page
            datafile.setFromTablespace(true);
            DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
            DBObjectLinkFactory.addEm2GoSearchObjectsLink(pageInfo, "datafile", linkLabel, links);
            DBObjectLinkFactory.addDatafileLink(pageInfo, links, getHeader(pageInfo, otype, oname));           
        }

        // Copies the Vector into an array of exactly its size, so the path has one entry per link
        // added.
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;
    }
  
}
