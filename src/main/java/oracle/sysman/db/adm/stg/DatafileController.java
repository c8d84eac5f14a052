/*
 * Servlet controller for viewing, creating and editing one datafile, and for taking a datafile
 * offline or placing it online. A single Datafile bean lives in the session under "datafileBean".
 * getDatafileBean builds and initializes it on first use, and nearly every handler reads it
 * through that method, so resetBean must clear the attribute before a fresh bean can be built.
 * onEvent dispatches request events: storage-type changes and tablespace searches first copy form
 * values into the bean through onSubmitForm. Offline and online actions run in two requests:
 * onGoEvent builds a confirmation page whose URL posts back "datafileEvent", which doDatafileEvent
 * then carries out.
 */
package oracle.sysman.db.adm.stg;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.TopologyController;
import oracle.sysman.db.adm.util.BeanUtils;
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
import oracle.sysman.emo.adm.SelectTablespaceObject;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileAttributes;

public class DatafileController extends oracle.sysman.db.adm.TopologyController
{

	/**
	 * Fully qualified class name of Datafile, exposed as a public constant.
	 */
	public static final String DATAFILE_CLASS = Datafile.class.getName();


	/**
	 * Page name of the tablespace picker. onEvent, getBean, setRequestAttributes and onSubmitForm
	 * compare the request's pageName to it to decide whether to work on the SelectTablespaceObject
	 * held by the datafile bean instead of the datafile bean itself.
	 */
	protected final static String SELECT_TABLESPACE_PAGE = "/database/selectTablespace";

	/**
	 * Maps each known event to the name of the page to render. It returns null when no event was
	 * sent, or when doDatafileEvent has set a forward instead; unknown events go to the
	 * TopologyController handler.
	 */
	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		request.getParameter("pageName");

		if (event == null)
		{
			return null;
		}
		else if (event.equals("datafileEvent"))
		{
			return doDatafileEvent(pageInfo);
		}
		else if (event.equals("go"))
		{
			return onGoEvent(pageInfo);
		}
		else if (event.equals("view"))
		{
			return "/database/storage/datafile/dbfView";
		}
		else if (event.equals("changeType"))
		{
			// read the submitted form values first

			onSubmitForm(pageInfo);
			// Switching storage type clears the attributes of the type not chosen, so values
			// entered for the other type do not stay on the bean after the switch.
			Datafile datafile = (Datafile) getDatafileBean(pageInfo);
			// change values based on OSM vs File system

			if(datafile.isOsmType())
			{
				// this is osm
				datafile.resetFileSystemAttributes();
			}
			else
			{
				//this was a file
				datafile.resetOsmAttributes();
			}
			return getDefaultPage();
		}
		else if (event.equals("reselectDiskGroup"))
		{
			onSubmitForm(pageInfo);
			Datafile datafile = (Datafile) getDatafileBean(pageInfo);
			// Only OSM datafiles use disk groups, so a file system datafile skips the template
			// refresh.
			if(datafile.isOsmType())
			{
			datafile.repopulateTemplates();
			// the alias path must follow the selected disk group
			datafile.aliasPathMustMatchDiskGroup();
			}
			return getDefaultPage();
		}

		else if (event.equals("selectTablespace"))
		{
			return onSelectTablespaceEvent(pageInfo);
		}
		else if (event.equals("changeTablespaceSearchCriteria"))
		{
			// A new search resets paging to row 0 before the new criteria are read, so the results
			// do not open at a row offset left over from the earlier search.
			Datafile dbf = (Datafile) getDatafileBean(pageInfo);
			dbf.setSelectTablespacePageFirstVisibleRow(0);

			onSubmitForm(pageInfo);
			return onSelectTablespaceEvent(pageInfo);
		}
		else
		{
			return super.onEvent(event, pageInfo);
		}
	}

	/**
	 * Chooses the object that receives form values. A null event gets nothing. A "goto" to the
	 * tablespace picker page gets the nested SelectTablespaceObject. Every other case gets the
	 * session datafile bean.
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String event = Em2goUtil.getParameterFromRequest(request, "event");
		if (event == null)
			return null;
		else if (event.equals("create") || event.equals("edit") || event.equals("createLike") || event.equals("showSql") ||
			event.equals("apply") || event.equals("revert") || event.equals("go") ||
			event.equals("showDDL"))
		{
			return getDatafileBean(pageInfo);
		}
		else if (event.equals("goto"))
		{
			String pageName = request.getParameter("pageName");
			if ((pageName != null) && pageName.equals(SELECT_TABLESPACE_PAGE))
			{
				return ((Datafile) getDatafileBean(pageInfo)).getSelectTablespaceObject();
			}
		}
		return getDatafileBean(pageInfo);
	}

	/**
	 * The page name is read from the session, not the request. Pages other than the view and
	 * general pages get a null help topic.
	 */
	protected String getHelpTopic(PageInfo pageInfo)
	{
		String helpTopic = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		String pageName = (String) session.getAttribute("pageName");

		if (pageName == null)
			return null;

		if (pageName.equals("/database/storage/datafile/dbfView"))
			helpTopic = "oemdba_consens_datafile_view_page";
		else if (pageName.equals("/database/storage/datafile/dbfGenPage"))
			helpTopic = "oemdba_consens_datafile_page";
		return helpTopic;
	}

	protected String getDefaultPage()
	{
		return "/database/storage/datafile/dbfGenPage";
	}

	protected String getGraphLayoutPage()
	{
		return "/database/storage/datafile/dbfStorageLayout";
	}
	
	protected String getFileInfoPage()
	{
		return "/database/storage/datafile/dbfFileInfo";
	}

	/**
	 * First step of taking a file offline or placing it online. It discards the session bean so
	 * the chosen file is loaded fresh, and formats a localized message with oname as argument {0}.
	 * The message table and the URL that runs the action go into the request attributes "msgTable"
	 * and "deleteURL" for the confirmation page. Options other than TAKE_OFFLINE and PLACE_ONLINE
	 * give an empty message but the same confirmation URL.
	 */
	protected String onGoEvent(PageInfo pageInfo)
	{
		resetBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String option = request.getParameter("optionChoice");
		String oname = request.getParameter("oname");

		// Confirmation handling - "TAKE OFFLINE" or "PLACE ONLINE" results in a confirmation page.

		Hashtable htMessages = new Hashtable();

		java.util.ResourceBundle rbDatafile = NLSUtil.getBundle(DatafileMsg.class.getName(), request);

		MessageFormat fmt = null;
		String msg = null;
		Object[] args = {
			oname
		};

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

		// titleText
		java.util.ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

		htMessages.put("titleText", rbDBObject.getString("CONFIRMATION"));
		htMessages.put("msgText", msg);


		request.setAttribute("msgTable", htMessages);

		Datafile df = (Datafile) getDatafileBean(pageInfo);
		// The confirmation URL carries the option and object name back as parameters, so
		// doDatafileEvent can act without any state from this request.
		HashMap hmConfirmUrl = new HashMap();
				hmConfirmUrl.put("event", "datafileEvent");
		hmConfirmUrl.put("optionChoice", option);
		hmConfirmUrl.put("otype", "datafile");
		hmConfirmUrl.put("oname", oname);
		hmConfirmUrl.put("pageName", "/database/confirmation");
		hmConfirmUrl.put("backURL", df.resolveURLPrefix( "/database/databaseObjectsSearch?event=redisplay") );
		String resolvedUrl = df.resolveURLPrefix("/database/storage/datafile");
		String confirmUrl  = URLUtil.getURL(resolvedUrl, hmConfirmUrl); 
		request.setAttribute("deleteURL", confirmUrl );

		request.setAttribute("backURL", df.resolveURLPrefix("/database/databaseObjectsSearch?event=redisplay"));

		return "/database/confirmation";
	}	// end onGoEvent

	// Run the confirmed command and forward back to the search page with the result message.
	protected String doDatafileEvent(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String option = request.getParameter("optionChoice");
		String oname = request.getParameter("oname");
		String otype = "DATAFILE";

		// The command handler of the DATAFILE descriptor gets the object name and type through
		// this context, and the request's option string is passed as the command name.
		AdminObjectContext context = new AdminObjectContext();

		context.setContextAttribute("oname", oname);
		context.setContextAttribute("otype", otype);

		DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor("DATAFILE");
		DBObjectCommandHandler cmdHandler = desc.getCommandHandler();

		java.util.ResourceBundle rbDatafile = NLSUtil.getBundle(DatafileMsg.class.getName(), request);

		HashMap hmForwardUrl = new HashMap();
		try
		{
			// On success, the message for the option goes under operation_successful. Any
			// exception instead produces the ERR_ message, with the object name as {0} and the
			// exception text as {1}, under operation_failed. The forward URL therefore carries
			// exactly one of the two.
			cmdHandler.commandIssued(option, getEMConnection(pageInfo), context);


			MessageFormat fmt = null;
			String msg = null;
			Object[] args = {
				oname
			};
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
		catch (Exception e)
		{
			MessageFormat fmt = null;
			String msg = null;
			Object[] args = {
				oname, e.getMessage()
			};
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

			hmForwardUrl.put("operation_failed", msg);
		}

		Datafile df = (Datafile) getDatafileBean(pageInfo);
		hmForwardUrl.put("event", "redisplay");
		String forwardUrl = URLUtil.getURL(df.resolveURLPrefix("/database/databaseObjectsSearch"), hmForwardUrl);
		// Returning null after setting this forward means this controller renders no page itself.
		// The browser goes to the object search page with event=redisplay plus the result message.
		PageForward pageFwd = new PageForward( forwardUrl, true );
		setPageForward(pageInfo, pageFwd);
		return null;
	}

	/**
	 * Publishes the same datafile bean under three attribute names, along with the message bundles
	 * the page templates use. The picker bean and its selection target are added only for goto or
	 * sort requests aimed at the tablespace picker page, matching what onSelectTablespaceEvent
	 * sets.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		String eventName = request.getParameter("event");

		request.setAttribute("datafileBean", getDatafileBean(pageInfo));
		request.setAttribute("defaultBean", getDatafileBean(pageInfo));
		request.setAttribute("mainEmoBean", getDatafileBean(pageInfo));

		request.setAttribute("DatafileBundle", new BundleDataObject(NLSUtil.getBundle(DatafileMsg.class.getName(), request)));
		request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());

		request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

		request.setAttribute("tablespaceLink", getTablespaceLinkDestination(pageInfo));

		if (eventName != null && eventName.equals("fileInfoTab"))
		{
			request.setAttribute("oname", request.getParameter("oname"));
		}

		if( eventName != null &&  (eventName.equals("goto") || eventName.equals("sort") ) )
		{
			String pageName = request.getParameter("pageName");
			if ((pageName != null) && pageName.equals(SELECT_TABLESPACE_PAGE))
			{
				request.setAttribute("selectTablespaceBean", ((Datafile) getDatafileBean(pageInfo)).getSelectTablespaceObject());
				// The chosen tablespace is written into the tablespace field of the form in the
				// window that opened the picker.
				request.setAttribute("selectTablespaceDestination", "javascript:lovSelect(window.opener.document.foo.tablespace)");
			}

		}
	}

	/**
	 * Like getDatafileBean, but also stores the bean under "mainEmoBean" in the session.
	 */
	protected Object getMainBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		Datafile dbfBean = (Datafile) getDatafileBean(pageInfo);
		session.setAttribute("mainEmoBean", dbfBean);
		return dbfBean;
	}

	/**
	 * Returns the session datafile bean, building it on the first call. The superclass supplies
	 * the object, which then gets the client locale when one is known, the EM connection and its
	 * units. Its storage type is OSM when the current attributes name a non-empty disk group,
	 * otherwise FILESYSTEM. The header is recomputed on every call from the datafile name with its
	 * directory removed, and the bean is stored back in the session each time.
	 */
	protected Object getDatafileBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		Datafile datafileBean = (Datafile) session.getAttribute("datafileBean");
		if (datafileBean == null)
		{
			datafileBean = (Datafile) super.getBean(pageInfo);

			if (NLSUtil.getClientLocale(request) != null)
			{
				datafileBean.setLocale(NLSUtil.getClientLocale(request));
			}

			datafileBean.setEMConnection(getEMConnection(pageInfo));
			datafileBean.initializeUnits();
			DatafileAttributes attr = (DatafileAttributes)datafileBean.getCurrentAttributes();

			// attr may be null, hence check for it
			if((attr != null)&&(attr.m_diskGroup != null && !attr.m_diskGroup.equals("")))
			{
				datafileBean.setStorageType("OSM");
			}
			else
			{
				datafileBean.setStorageType("FILESYSTEM");
			}
		}

		String otype = getString("DATAFILE", pageInfo);
		String oname = stripFilePath(datafileBean.getDatafileName());

		datafileBean.setHeader(getHeader(pageInfo, otype, oname));

		session.setAttribute("datafileBean", datafileBean);
		return datafileBean;
	}

	protected String onSelectTablespaceEvent(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		request.setAttribute("selectTablespaceBean", ((Datafile) getDatafileBean(pageInfo)).getSelectTablespaceObject());
		request.setAttribute("selectTablespaceDestination", "javascript:lovSelect(window.opener.document.foo.tablespace)");
		return SELECT_TABLESPACE_PAGE;
	}

	/**
	 * Builds the edit link for the datafile's tablespace. The target and type parameters come from
	 * the request when present and from the session otherwise, so requests that omit them still
	 * produce a link with the same target.
	 */
	protected String getTablespaceLinkDestination(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		request.getParameter("oname");

		Datafile df = (Datafile) getDatafileBean(pageInfo);
		Hashtable htLinkUrl = new Hashtable();
		htLinkUrl.put("event", "edit");
		htLinkUrl.put("otype", "TABLESPACE");
		htLinkUrl.put("oname", df.getTablespace());
		htLinkUrl.put("fromDatafile", "fromDatafile");
		String target = "";
		if (request.getParameter("target") != null)
		{
			target = request.getParameter("target");
		}
		else
		{
			target = (String) session.getAttribute("target");
		}
		String type = "";
		if (request.getParameter("type") != null)
		{
			type = request.getParameter("type");
		}
		else
		{
			type = (String) session.getAttribute("type");
		}
		htLinkUrl.put("target", target);
		htLinkUrl.put("type", type);

		String linkUrl = URLUtil.getURL(df.resolveURLPrefix( "/database/storage/tablespace" ), null, htLinkUrl);
		return linkUrl;

	}

	/**
	 * Copies request parameters into the bean that the submitted page edits and returns the
	 * collected errors, or null when there is no bean. Only the general page passes its two
	 * checkbox names to BeanUtils and runs Datafile.validate. When any error is found, a localized
	 * title and main text are added to the same table, so a non-empty result always holds these
	 * two extra entries.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		Hashtable errors = new Hashtable();
		Vector checkboxNames = new Vector();

		Object dbfBean = getDatafileBean(pageInfo);
		if (dbfBean == null)
			return null;

		if (pageName != null)
		{

			if (pageName.equals(getDefaultPage()))
			{
				checkboxNames.addElement("datafileAutoExtend");
				checkboxNames.addElement("datafileReuse");
				BeanUtils.setPropertiesFromRequest(dbfBean, request, errors, checkboxNames);

				((Datafile) dbfBean).validate(errors);
			}
			else if (pageName.equals(SELECT_TABLESPACE_PAGE))
			{
				SelectTablespaceObject bean = ((Datafile) dbfBean).getSelectTablespaceObject();
				BeanUtils.setPropertiesFromRequest(bean, request, errors);
			}
			else
			{
				BeanUtils.setPropertiesFromRequest(dbfBean, request, errors);
			}
		}
		else
		{
			BeanUtils.setPropertiesFromRequest(dbfBean, request, errors);
		}

		if (errors != null && !errors.isEmpty())
		{
			java.util.ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			java.util.ResourceBundle rbDatafile = NLSUtil.getBundle(DatafileMsg.class.getName(), request);

			errors.put("titleText", rbDBObject.getString("VALIDATION_ERROR"));
			errors.put("mainText", rbDatafile.getString("TXT_EXAMINE_ERRORS"));
		}
		return errors;
	}

	/**
	 * Builds the breadcrumb trail in one of three shapes. With an id parameter, the trail is
	 * target, then datafile. When the page was not reached from a tablespace, it is target, search
	 * results, then datafile, except that the show-SQL page gets null to hide the header.
	 * Otherwise it is target, a datafile search link, then datafile.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		String tmp = "";

		ResourceBundle.getBundle(DatafileMsg.class.getName(), ((Datafile) getDatafileBean(pageInfo)).getLocale());

		Datafile datafile = (Datafile) getDatafileBean(pageInfo);

		String otype = getString("DATAFILE", pageInfo);
		String oname = stripFilePath(datafile.getDatafileName());
		String linkLabel = getString("DATAFILES", pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		String event = request.getParameter("event");
		String pageName = request.getParameter("pageName");
		String dbfID = request.getParameter("id");
		String fromTablespace = request.getParameter("fromTablespace");

		Vector links = new Vector();

		if (dbfID != null && !dbfID.trim().equals(""))
		{
			DBObjectLinkFactory.addTargetLinks(pageInfo, links);
			DBObjectLinkFactory.addDatafileLink(pageInfo, links, getHeader(pageInfo, otype, oname));
		}
		else if (!datafile.isFromTablespace() && (fromTablespace == null || !fromTablespace.equals("fromTablespace")))
		{
			if ("showSql".equals(event) && "/database/showSQL".equals(pageName))
			{
				return null; //need to hide the navigator header
			}
			else
			{
				DBObjectLinkFactory.addTargetLinks(pageInfo, links);
				DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
				DBObjectLinkFactory.addDatafileLink(pageInfo, links, getHeader(pageInfo, otype, oname));
			}
		}
		else
		{
			// Marking the bean here keeps the tablespace trail on later requests that no longer
			// carry the fromTablespace parameter.
			datafile.setFromTablespace(true);
			DBObjectLinkFactory.addTargetLinks(pageInfo, links);
			DBObjectLinkFactory.addSearchObjectsLink(pageInfo, "datafile", linkLabel, links);
			DBObjectLinkFactory.addDatafileLink(pageInfo, links, getHeader(pageInfo, otype, oname));
		}

		Link[] path = new Link[links.size()];
		links.copyInto(path);

		return path;
	}

	protected static String stripFilePath(String dbfName)
	{
		String temp = dbfName;
		if (dbfName != null && dbfName.indexOf("/") != -1)
			temp = dbfName.substring(dbfName.lastIndexOf("/") + 1);
		else if (dbfName != null && dbfName.indexOf("\\") != -1)
			temp = dbfName.substring(dbfName.lastIndexOf("\\") + 1);
		return temp;
	}

	/**
	 * Restores the session bean's values through Datafile.revert and shows the general page again.
	 */
	protected String handleRevert(PageInfo pageInfo) throws ServletException, IOException
	{

		((Datafile) getDatafileBean(pageInfo)).revert();
		return getDefaultPage();
	}

	/**
	 * Clears both session attributes, so the next getDatafileBean call builds and initializes a
	 * new bean.
	 */
	protected void resetBean(PageInfo pageInfo)
	{
		super.resetBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		session.setAttribute("datafileBean", null);
		session.setAttribute("selectTablespaceBean", null);
	}
	
}	// end DatafileController
