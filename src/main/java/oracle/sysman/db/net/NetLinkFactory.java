/*
 * Builds the lists of navigation links for the Oracle Net listener administration pages. Each
 * addXxxLink(PageInfo, Vector) wrapper creates a Link named after the page path and passes the
 * page's context and request to the matching overload. That overload appends one Link to the
 * caller's Vector, or several Links for target links, so the order in which a page chains these
 * calls is the order of its navigation path. Link text comes from objects that earlier pages
 * stored in the HTTP session, from request attributes or from resource bundles. Destinations are
 * context paths with an event query parameter.
 */
package oracle.sysman.db.net;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.net.common.ConfigLocation;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.config.listener.ApplyOptionObject;
import oracle.sysman.emo.net.config.listener.ListenerAdminObject;
import oracle.sysman.emo.net.config.listener.Listeners;
import oracle.sysman.emo.net.config.listener.ListenersTableUI;
import oracle.sysman.emo.net.config.listener.StaticService;
import oracle.sysman.emo.net.manager.ActionResult;
import oracle.sysman.emo.net.manager.ListenerActionObject;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.common.CommonMsg;

/**
 * Keeps no per-request state: every method works only on its arguments, the session and the shared
 * log category, so one instance can serve all requests.
 */
public class  NetLinkFactory extends BaseLinkFactory
{
	// Logging category for the Oracle Net pages
	private static final Category s_log = Category.getInstance("eml.net");


	// constructor
	public NetLinkFactory() {
    	// getNavigatorPath compares against the full selected link name "net/lsnr/home", which
    	// begins with this factory name.
    	setName( "net" );
    }


    /**
     * Returns the home-page links followed by the target links when the selected link is
     * "net/lsnr/home", with false passed through to TargetUtil. For any other name the Vector
     * stays empty, and a zero-length array is returned rather than null. A null selected link, or
     * a link with a null name, throws a NullPointerException at the equals call.
     */
    public Link[] getNavigatorPath( ServletContext oServletContext,
    		HttpServletRequest oServletRequest, Link oSelectedLink)
    {
		Link[] oLinkArr = null;
		Vector oVec = new Vector();

		String strLinkName = oSelectedLink.getName();

		if (strLinkName.equals("net/lsnr/home"))
		{
            addHomePageTargetLinks(oServletContext, oServletRequest, oSelectedLink, oVec, false);
		}

		// Vector.copyInto needs an array at least as long as the vector, so the array is sized
		// from oVec.size() after all links have been added.
		oLinkArr = new Link[oVec.size()];
		oVec.copyInto(oLinkArr);

		return oLinkArr;
    }

    /**
     * addHomePageTargetLinks
     * @param oServletContext The ServletContext for the application
     * @param oServletRequest The current ServletRequest object
     * @param oSelectedLink Link
     * @param oVec Reference to vector where the nav links will be added.
	 *
     */
    private static void addHomePageTargetLinks( ServletContext oServletContext,
		HttpServletRequest oServletRequest, Link oSelectedLink,
		Vector oVec)
	{
        // Passes true for bFromAddTargetLinks; the navigator path calls the five-argument form
        // directly with false.
        addHomePageTargetLinks(oServletContext, oServletRequest, oSelectedLink, oVec, true);
	}

    /**
     * addHomePageTargetLinks
     * @param oServletContext The ServletContext for the application
     * @param oServletRequest The current ServletRequest object
     * @param oSelectedLink Link
     * @param oVec Reference to vector where the nav links will be added.
     * @param bFromAddTargetLinks Whether the target links are shown
	 *
     */
    private static void addHomePageTargetLinks( ServletContext oServletContext,
		HttpServletRequest oServletRequest, Link oSelectedLink,
		Vector oVec, boolean bFromAddTargetLinks)
	{
        Link[] oTargetsLinkArr = null;

	    LinkFactoryManager lfm =
            (LinkFactoryManager) ServiceUtil.getService( oServletContext,
            LinkFactoryManager.class.getName() );

        Link oLink = null;

        // If no target links and Home page is being rendered, render the stub nav line
        if (oTargetsLinkArr==null || oTargetsLinkArr.length == 0)
        {
            // The home-page stub uses SelectionLink entries and ends with "pref", whereas
            // addTargetLinks uses plain Link entries and ends with "db".
            oVec.addElement(new SelectionLink( "/" )) ;
            oVec.addElement(new SelectionLink( "targets" )) ;
            oVec.addElement(new SelectionLink( "pref" )) ;
        }
        else {
            // If target links were retrieved, render them
            for (int i = 0; i < oTargetsLinkArr.length; i++)
            {
                oVec.addElement(oTargetsLinkArr[i]) ;
            }
        }

		// TargetUtil appends after the entries added above, so the "/", "targets" and "pref" stub
		// always comes first in oVec.
		TargetUtil.addTargetLinks( oServletContext, oServletRequest, oSelectedLink, oVec, bFromAddTargetLinks);
	}

    //--------------------------------------------------------------
    // addTargetLinks()
    //--------------------------------------------------------------
    /** wrapper to addTargetLinks taking the page info */
    public static void addTargetLinks( PageInfo pageInfo, Vector pageVect )
    {
        // Only the page path is copied into the selected link. Every other add...Link(PageInfo,
        // Vector) wrapper below follows the same pattern, letting page code that holds just a
        // PageInfo reuse the full overload.
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addTargetLinks( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Appends three plain Links named "/", "targets" and "db", in that order. Unlike
     * addHomePageTargetLinks, nothing is delegated to TargetUtil, so these are the only entries
     * added.
     */
    public static void addTargetLinks(ServletContext oServletContext,
                                          HttpServletRequest oServletRequest,
	                                      Link oSelectedLink, Vector oVec)
	{
        Link[] oTargetsLinkArr = null;

        LinkFactoryManager lfm =
	          (LinkFactoryManager) ServiceUtil.getService( oServletContext,
		      LinkFactoryManager.class.getName() );

        Link oLink = null;

        // If no target links, render the stub nav line
        if (oTargetsLinkArr==null || oTargetsLinkArr.length == 0)
        {
            oLink = new Link();
            oLink.setName("/");
            oVec.addElement(oLink);

            oLink = new Link();
            oLink.setName("targets");
            oVec.addElement(oLink);

            oLink = new Link();
            oLink.setName("db");
            oVec.addElement(oLink);
        }
        else {
            // If target links were retrieved, render them
            for (int i = 0; i < oTargetsLinkArr.length; i++)
            {
                oVec.addElement(oTargetsLinkArr[i]) ;
            }
        }
	}



    //--------------------------------------------------------------
    // addListenerTargetLink()
    //--------------------------------------------------------------
    /** wrapper to addListenerTargetLink taking the page info */
    public static void addListenerTargetLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addListenerTargetLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    public static void addListenerTargetLink(ServletContext oServletContext, HttpServletRequest oServletRequest,
		Link oSelectedLink, Vector oVec)
    {
		HttpSession session = oServletRequest.getSession();
		// The listener target name and type are read from session keys that an earlier page must
		// have stored; if either is absent, the property is set to null. The caller's selected
		// link is changed in place before TargetUtil reads it.
		oSelectedLink.setProperty("target", (String)session.getAttribute(ParameterNames.LSN_TARGET_NAME));
		oSelectedLink.setProperty("type", (String)session.getAttribute(ParameterNames.LSN_TARGET_TYPE));
		TargetUtil.addTargetLinks( oServletContext, oServletRequest, oSelectedLink, oVec );
	}

    //--------------------------------------------------------------
    // addHostLink()
    //--------------------------------------------------------------
    /** wrapper to addHostLink taking the page info */
    public static void addHostLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addHostLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    public static void addHostLink(ServletContext oServletContext, HttpServletRequest oServletRequest,
		Link oSelectedLink, Vector oVec)
	{
		HttpSession session = oServletRequest.getSession();
		// Uses the host stored under ParameterNames.HOST with the fixed type "host", so TargetUtil
		// builds links for the host target instead of the listener target.
		oSelectedLink.setProperty("target", (String)session.getAttribute(ParameterNames.HOST));
		oSelectedLink.setProperty("type", "host");

		TargetUtil.addTargetLinks( oServletContext, oServletRequest, oSelectedLink, oVec );
	}


    //--------------------------------------------------------------
    // addNetAdminLink()
    //--------------------------------------------------------------
    /** wrapper to addNetAdminLink taking the page info */
    public static void addNetAdminLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addNetAdminLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    public static void addNetAdminLink(ServletContext oServletContext, HttpServletRequest oServletRequest, Link oSelectedLink, Vector oListOfLinks)
    {
		Link oLink = new Link();

        ResourceBundle oResBundle = NLSUtil.getBundle(NetMsg.class.getName(), oServletRequest);
        // The localized header serves as both the name and the text of the link.
        // ResourceBundle.getString throws MissingResourceException if the key is absent from the
        // NetMsg bundle.
        String strText = oResBundle.getString( "NET_SERVICE_ADMIN_HDR" );

        oLink.setName(strText);
        // The destination is built from session state by getNetAdminLink, so the session must
        // already hold the "host" attribute.
        oLink.setDestination(getNetAdminLink(oServletRequest));
        oLink.setText(strText);
        oListOfLinks.addElement(oLink);

		if(s_log.isDebugEnabled()) {
			s_log.debug("addNetAdminLink dest=[" + oLink.getDestination()
			   + "] name=" + oLink.getText());
		}
    }

    /**
     * Resolves "net/administration" against the servlet context and lets URLUtil append the host
     * and event=admin parameters. For example, with session host h1 the query carries host=h1 and
     * event=admin. Because the parameters sit in a Hashtable, their order in the URL is not fixed.
     */
    public static String getNetAdminLink(HttpServletRequest oServletRequest) {
		HttpSession session = oServletRequest.getSession();
        //get the admin facility link
        String strDestination = ServletUtil.getServletContextPath(oServletRequest, "net/administration");

        //create the params
        Hashtable params = new Hashtable();

		// Hashtable rejects null values, so a session without a "host" attribute makes this put
		// throw a NullPointerException. The literal "host" is the same value as
		// ParameterNames.HOST.
		params.put("host", session.getAttribute("host"));
        params.put("event", "admin");
        //add the parameters to the destination url
        strDestination = URLUtil.getURL(strDestination, params);
		return strDestination;
	}


    //--------------------------------------------------------------
    // addListenersAdminLink()
    //--------------------------------------------------------------
    /** wrapper to addListenersAdminLink taking the page info */
    public static void addListenersAdminLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addListenersAdminLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Takes the text and name from the table UI of the Listeners object in the session. If that
     * object or its UI is missing, the link is still appended with only its destination set, so
     * the path keeps the same number of entries.
     */
    public static void addListenersAdminLink(ServletContext oServletContext, HttpServletRequest oServletRequest, Link oSelectedLink, Vector oListOfLinks)
    {
		Link oLink = new Link();

		HttpSession session = oServletRequest.getSession();
		Listeners listeners = (Listeners)session.getAttribute("listeners");


        if (listeners != null) {
			ListenersTableUI listenersUI = listeners.getlistenersUI();

			if(listenersUI != null)
			{
				oLink.setText(listenersUI.getHeader());
				oLink.setName(oLink.getText());
			}
        }

        // The destination is set whether or not a header was found, and it carries no event
        // parameter, unlike the single-listener links.
        oLink.setDestination(ServletUtil.getServletContextPath(oServletRequest, "net/listener/listener"));

        oListOfLinks.addElement(oLink);
    }

    //--------------------------------------------------------------
    // addListenerLink()
    //--------------------------------------------------------------
    /** wrapper to addListenerLink taking the page info */
    public static void addListenerLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addListenerLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Chooses between the add page and the edit page for one listener, based on the
     * ListenerAdminObject stored in the session under "listener". Without that object, the
     * appended link has neither destination nor text.
     */
    public static void addListenerLink(ServletContext oServletContext, HttpServletRequest oServletRequest, Link oSelectedLink, Vector oListOfLinks)
    {
		Link oLink = new Link();

		HttpSession session = oServletRequest.getSession();
        String strDestination = ServletUtil.getServletContextPath(oServletRequest, "net/listener/listener");
		ListenerAdminObject  listenerAdmin = (ListenerAdminObject)session.getAttribute("listener");

        if (listenerAdmin != null) {

				// A listener being created has no table row yet, so the link reopens the add form
				// instead of selecting a row.
				if(listenerAdmin.isCreating())
				{
					oLink.setDestination(strDestination + "?" + ParameterNames.EVENT + "=" + "add");
				}
				else {
					// "%3A" is the URL encoding of ':' in "listenersList:selected"
					oLink.setDestination(strDestination + "?" + "listenersList%3A"+ ParameterNames.SELECTED +"=" + session.getAttribute("listenersList:"+ParameterNames.SELECTED)+ "&" + ParameterNames.EVENT + "=" + "edit");
				}

				oLink.setText(listenerAdmin.getHeader());
				oLink.setName(oLink.getText());

        }

        oListOfLinks.addElement(oLink);

		if(s_log.isDebugEnabled()) {
			s_log.debug("addListenerLink dest=[" + oLink.getDestination()
			   + "] name=" + oLink.getText());
		}
    }


    //--------------------------------------------------------------
    // addListenerAddrLink()
    //--------------------------------------------------------------
    /** wrapper to addListenerAddrLink taking the page info */
    public static void addListenerAddrLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addListenerAddrLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Builds the link back to the listener address page, choosing the add or edit event from the
     * session's "mode" attribute.
     */
    public static void addListenerAddrLink(ServletContext oServletContext, HttpServletRequest oServletRequest, Link oSelectedLink, Vector oListOfLinks)
    {
		Link oLink = new Link();

		HttpSession session = oServletRequest.getSession();
        String strDestination = ServletUtil.getServletContextPath(oServletRequest, "net/listener/listener");
		String strMode = (String)session.getAttribute("mode");

		// Only the exact string "create" selects addAddress; a null mode, or any other mode, gives
		// editAddress. Calling equals on the literal keeps a missing mode from throwing.
		if("create".equals(strMode))
		{
			oLink.setDestination(strDestination + "?" + ParameterNames.EVENT + "=" + "addAddress");
        } else {
			oLink.setDestination(strDestination + "?" + ParameterNames.EVENT + "=" + "editAddress");
		}

        // The header comes from the request attribute "pageHeader", the value of
        // ParameterNames.PAGE_HEADER, so this must run after the page has set it. If it is unset,
        // the name and text are null.
        String strText = (String) oServletRequest.getAttribute( "pageHeader");

        oLink.setName(strText);
        oLink.setText(strText);
        oListOfLinks.addElement(oLink);

		if(s_log.isDebugEnabled()) {
			s_log.debug("addListenerAddrLink dest=[" + oLink.getDestination()
			   + "] name=" + oLink.getText());
		}
    }

    //--------------------------------------------------------------
    // addListenerAddrCreateLink()
    //--------------------------------------------------------------
    /** wrapper to addListenerAddrCreateLink taking the page info */
    public static void addListenerAddrCreateLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addListenerAddrCreateLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Always targets addAddress with a fixed header from the CommonMsg bundle, whatever the
     * session mode, unlike addListenerAddrLink.
     */
    public static void addListenerAddrCreateLink(ServletContext oServletContext, HttpServletRequest oServletRequest,
		Link oSelectedLink, Vector oListOfLinks)
	{
		Link oLink = new Link();

        ResourceBundle oResBundle = NLSUtil.getBundle(CommonMsg.class.getName(), oServletRequest);
        String strText = oResBundle.getString( "ADDR_PAGE_HDR_CREATE" );

        oLink.setName(strText);

		HttpSession session = oServletRequest.getSession();
        String strDestination = ServletUtil.getServletContextPath(oServletRequest, "net/listener/listener");
		oLink.setDestination(strDestination + "?" + ParameterNames.EVENT + "=" + "addAddress");

        oLink.setText(strText);

        oListOfLinks.addElement(oLink);

		if(s_log.isDebugEnabled()) {
			s_log.debug("addListenerAddrCreateLink dest=[" + oLink.getDestination()
			   + "] name=" + oLink.getText());
		}
    }


    //--------------------------------------------------------------
    // addListenerAddrEditLink()
    //--------------------------------------------------------------
    /** wrapper to addListenerAddrEditLink taking the page info */
    public static void addListenerAddrEditLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addListenerAddrEditLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    public static void addListenerAddrEditLink(ServletContext oServletContext, HttpServletRequest oServletRequest,
		Link oSelectedLink, Vector oListOfLinks)
	{
		Link oLink = new Link();

		HttpSession session = oServletRequest.getSession();
        String strDestination = ServletUtil.getServletContextPath(oServletRequest, "net/listener/listener");
		// The edit destination is set before the null check, so a link without a session address
		// still points to editAddress but has no text.
		oLink.setDestination(strDestination + "?" + ParameterNames.EVENT + "=" + "editAddress");


		ProtocolAddress protocolAddress = (ProtocolAddress)session.getAttribute("address");

        if(protocolAddress != null)
		{
            ResourceBundle oResBundle = NLSUtil.getBundle(CommonMsg.class.getName(), oServletRequest);

			// The ADDR_PAGE_HDR_EDIT pattern is formatted with the address's protocol string as
			// argument {0}, so the header names the protocol of the address being edited.
			MessageFormat msgFormat = new MessageFormat(oResBundle.getString("ADDR_PAGE_HDR_EDIT"));
			Object[] msgArgs = {protocolAddress.getProtocolString()};

			String strText = msgFormat.format(msgArgs);

    	    oLink.setText(strText);
			oLink.setName(oLink.getText());
        }

		if(s_log.isDebugEnabled()) {
			s_log.debug("addListenerAddrEditLink dest=[" + oLink.getDestination()
			   + "] name=" + oLink.getText());
		}
        // The link is logged before it is appended, so the debug line shows its final state either
        // way.
        oListOfLinks.addElement(oLink);

    }


    //--------------------------------------------------------------
    // addListenerDBServiceLink()
    //--------------------------------------------------------------
    /** wrapper to addListenerDBServiceLink taking the page info */
    public static void addListenerDBServiceLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addListenerDBServiceLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Same add/edit choice as the other static-service links, driven by the StaticService stored
     * in the session under "dbService".
     */
    public static void addListenerDBServiceLink(ServletContext oServletContext, HttpServletRequest oServletRequest, Link oSelectedLink, Vector oListOfLinks)
    {
		Link oLink = new Link();

		HttpSession session = oServletRequest.getSession();
        String strDestination = ServletUtil.getServletContextPath(oServletRequest, "net/listener/listener");
		StaticService dbService = (StaticService)session.getAttribute("dbService");

		// The add event is used only when a dbService exists and reports isCreating. A missing
		// dbService falls through to editDBService, so the destination is always set even when the
		// text is not.
		if(dbService != null && dbService.isCreating())
		{
			oLink.setDestination(strDestination + "?" + ParameterNames.EVENT + "=" + "addDBService");
        } else {
			oLink.setDestination(strDestination + "?" + ParameterNames.EVENT + "=" + "editDBService");
		}

        if (dbService != null) {
			oLink.setText(dbService.getHeader());
			oLink.setName(oLink.getText());

        }

        oListOfLinks.addElement(oLink);

		if(s_log.isDebugEnabled()) {
			s_log.debug("addListenerDBServiceLink dest=[" + oLink.getDestination()
			   + "] name=" + oLink.getText());
		}
    }

    //--------------------------------------------------------------
    // addListenerOtherServiceLink()
    //--------------------------------------------------------------
    /** wrapper to addListenerOtherServiceLink taking the page info */
    public static void addListenerOtherServiceLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addListenerOtherServiceLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Mirrors addListenerDBServiceLink for the session's "otherService" entry, with the
     * addOtherService and editOtherService events.
     */
    public static void addListenerOtherServiceLink(ServletContext oServletContext, HttpServletRequest oServletRequest, Link oSelectedLink, Vector oListOfLinks)
    {
		Link oLink = new Link();

		HttpSession session = oServletRequest.getSession();
        String strDestination = ServletUtil.getServletContextPath(oServletRequest, "net/listener/listener");
		StaticService otherService = (StaticService)session.getAttribute("otherService");

		if(otherService != null && otherService.isCreating())
		{
			oLink.setDestination(strDestination + "?" + ParameterNames.EVENT + "=" + "addOtherService");
        } else {
			oLink.setDestination(strDestination + "?" + ParameterNames.EVENT + "=" + "editOtherService");
		}

        if (otherService != null) {
			oLink.setText(otherService.getHeader());
			oLink.setName(oLink.getText());

        }

        oListOfLinks.addElement(oLink);

		if(s_log.isDebugEnabled()) {
			s_log.debug("addListenerOtherServiceLink dest=[" + oLink.getDestination()
			   + "] name=" + oLink.getText());
		}
    }

    //--------------------------------------------------------------
    // addActionResultLink()
    //--------------------------------------------------------------
    /** wrapper to addActionResultLink taking the page info */
    public static void addActionResultLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addActionResultLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Sets only the text and name, from the ActionResult in the session; no destination is set. If
     * the session has no "actionResult", an empty Link is still appended.
     */
    public static void addActionResultLink(ServletContext oServletContext, HttpServletRequest oServletRequest, Link oSelectedLink, Vector oListOfLinks)
    {
		Link oLink = new Link();

		HttpSession session = oServletRequest.getSession();
		ActionResult actionResult = (ActionResult)session.getAttribute("actionResult");


        if (actionResult != null) {
			oLink.setText(actionResult.getHeader());
			oLink.setName(oLink.getText());
        }

        oListOfLinks.addElement(oLink);
    }

    //--------------------------------------------------------------
    // addActionLink()
    //--------------------------------------------------------------
    /** wrapper to addActionLink taking the page info */
    public static void addActionLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addActionLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Same text-only pattern, using the ListenerActionObject stored in the session under
     * "listenerActionObject".
     */
    public static void addActionLink(ServletContext oServletContext, HttpServletRequest oServletRequest, Link oSelectedLink, Vector oListOfLinks)
    {
		Link oLink = new Link();

		HttpSession session = oServletRequest.getSession();
		ListenerActionObject actionObject = (ListenerActionObject)session.getAttribute("listenerActionObject");


        if (actionObject != null) {
			oLink.setText(actionObject.getHeader());
			oLink.setName(oLink.getText());
        }

        oListOfLinks.addElement(oLink);
    }


    //--------------------------------------------------------------
    // addSaveOptionLink()
    //--------------------------------------------------------------
    /** wrapper to addSaveOptionLink taking the page info */
    public static void addSaveOptionLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addSaveOptionLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Same text-only pattern, using the ApplyOptionObject stored in the session under
     * "applyOptionObject".
     */
    public static void addSaveOptionLink(ServletContext oServletContext, HttpServletRequest oServletRequest, Link oSelectedLink, Vector oListOfLinks)
    {
		Link oLink = new Link();

		HttpSession session = oServletRequest.getSession();
		ApplyOptionObject applyOptionObject = (ApplyOptionObject)session.getAttribute("applyOptionObject");


        if (applyOptionObject != null) {
			oLink.setText(applyOptionObject.getHeader());
			oLink.setName(oLink.getText());
        }

        oListOfLinks.addElement(oLink);
    }


    //--------------------------------------------------------------
    // addChangeConfigLocLink()
    //--------------------------------------------------------------
    /** wrapper to addChangeConfigLocLink taking the page info */
    public static void addChangeConfigLocLink( PageInfo pageInfo, Vector pageVect )
    {
        Link oSelectedLink = new Link();
        oSelectedLink.setName(pageInfo.getPath());

        addChangeConfigLocLink( pageInfo.getServletContext(), pageInfo.getServletRequest(), oSelectedLink, pageVect );
    }

    /**
     * Same text-only pattern, using the ConfigLocation stored in the session under "configLocObj".
     * The link is appended even when that object is missing.
     */
    public static void addChangeConfigLocLink(ServletContext oServletContext, HttpServletRequest oServletRequest, Link oSelectedLink, Vector oListOfLinks)
    {
		Link oLink = new Link();

		HttpSession session = oServletRequest.getSession();
		ConfigLocation configLocation = (ConfigLocation)session.getAttribute("configLocObj");


        if (configLocation != null) {
			oLink.setText(configLocation.getHeader());
			oLink.setName(oLink.getText());
        }

        oListOfLinks.addElement(oLink);
    }

}
