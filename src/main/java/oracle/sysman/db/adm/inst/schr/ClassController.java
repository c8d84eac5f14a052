package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ClassMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.JobClass;

public class ClassController extends DBController {
	private static final String HELP_PREFIX = "oemdba_consens_";
	private static final String HELP_SUFFIX = "_page";

	/**
	 * The page name is used as the cache key unchanged.
	 */
	public String getCachedKey(PageInfo pageInfo, String page) {
		return page;
	}

	/**
	 * get the name of of the page name that is passed in the parameter
	 * of the request
	 * 
	 * @param pageInfo
	 *                    provides infomation about the current servlet request
	 * @return the page name of the servlet
	 */
	private String getPageName(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		if (pageName == null) {
			// The general page is the default when no page is named.
			pageName = "classGeneral";
		}
		return pageName;
	}

	/**
	 * get the operation mode of the bean. the default value is 'create'.
	 * If it is 'edit', then the fields can be updated
	 * 
	 * @param pageInfo
	 *                    provides infomation about the current servlet request
	 * @return the operation mode of the scheduler class controller, possible
	 *               values are 'view', 'edit' and 'create'
	 */
	private String getMode(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String retval = null;
		// An event of "edit" wins over everything. Otherwise a "state" parameter wins over the
		// event, so event=view with state=edit gives "edit". With neither, "view" comes only from
		// the event, and anything else is "create".
		String event = request.getParameter("event");
		if ("edit".equals(event)) {
			retval = "edit";
		}
		if (retval == null) {
			retval = request.getParameter("state");
			if (retval == null) {
				retval = "create";
				if (event != null) {
					if ("edit".equals(event)) {
						retval = "edit";
					} else if ("view".equals(event)) {
						retval = "view";
					}
				}
			}
		}
		return retval;
	}

	/**
	 * This is to get the name of the job class passed in the request
	 * 
	 * @param pageInfo
	 *                    provides infomation about the current servlet request
	 * @return the name of the job class, or an empty string
	 *  
	 */
	private String getObjectName(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String name = request.getParameter("oname");
		// An empty name still forms a key, for example the class name followed by "_".
		if (name == null) {
			name = "";
		}
		return name;
	}

	/**
	 * Return the cache name of the bean.
	 * 
	 * @param pageInfo
	 *                    provides infomation about the current servlet request
	 * @return name that consists of Full JobClass Name, followed by
	 *               _object name in edit and view mode
	 */
	private String getBeanName(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String mode = getMode(pageInfo);
		// The cache key is the JobClass class name alone in create mode, so every create,
		// create-like and do_create flow shares one slot. In edit and view mode "_" and the oname
		// are appended, so each object has its own slot.
		String name = JobClass.class.getName();
		if ("edit".equals(mode) || "view".equals(mode)) {
			name = name + "_" + getObjectName(pageInfo);
		}
		return name;
	}

	private void setCreateLikeBean(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		// Creates the HTTP session if there is none yet.
		request.getSession();
		JobClass bean = null;
		try {
			AdminObjectContext aoContext = new AdminObjectContext();
			bean = (JobClass) AdminObjectFactory.getExistingObject(JobClass.class.getName(), getObjectName(pageInfo), aoContext, false);
			bean.setEMConnection(getEMConnection(pageInfo));
			bean.initializeAll();
			JobClass nbean = (JobClass) AdminObjectFactory.getObjectForCreateLike(JobClass.class.getName(), aoContext, bean);
			nbean.setEMConnection(getEMConnection(pageInfo));
			nbean.setLocale(NLSUtil.getClientLocale(request));
			// The copy gets an empty name so the user has to supply a new one.
			nbean.setName("");
			bean = nbean;
		} catch (AdminObjectException e) {
			ResourceBundle bundle = NLSUtil.getBundle(ClassMsg.class.getName(), request);
			Hashtable errors = new Hashtable();
			errors.put("titleText", bundle.getString("ERROR"));
			errors.put("mainText", e.toString());
			request.setAttribute("errors", errors);
		}
		if (bean != null) {
			// With no state parameter the mode here is "create", so the copy is stored in the
			// create slot where the following create pages find it.
			String name = getBeanName(pageInfo);
			Object obj = getCachedObject(pageInfo, name);
			if (obj != null) {
				removeCachedObject(pageInfo, name);
			}
			setCachedObject(pageInfo, name, bean);
		}
	}

	private void setCreateBean(PageInfo pageInfo) {
		Object bean = createClassBean(pageInfo);
		if (bean != null) {
			String name = getBeanName(pageInfo);
			Object obj = getCachedObject(pageInfo, name);
			if (obj != null) {
				removeCachedObject(pageInfo, name);
			}
			setCachedObject(pageInfo, name, bean);
		}
	}

	private void removeClassBean(PageInfo pageInfo) {
		String name = getBeanName(pageInfo);
		Object obj = getCachedObject(pageInfo, name);
		if (obj != null) {
			removeCachedObject(pageInfo, name);
		}
	}

	/**
	 * Create a new bean according to the operation mode. 1. If it is to
	 * edit or view a job class, load the existing object named in the
	 * request 2. Otherwise, create a new job class object.
	 * 
	 * @param pageInfo
	 *                    provides infomation about the current servlet request
	 * @return the JobClass bean, or null if it could not be created
	 */
	private Object createClassBean(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		JobClass bean = null;
		String mode = getMode(pageInfo);
		try {
			// Edit and view load the named object with its current settings; create starts from a
			// new object. Either way the connection and locale are set before initializeAll.
			if ("edit".equals(mode) || "view".equals(mode)) {
				AdminObjectContext aoContext = new AdminObjectContext();
				bean = (JobClass) AdminObjectFactory.getExistingObject(JobClass.class.getName(), getObjectName(pageInfo), aoContext, false);
				bean.setEMConnection(getEMConnection(pageInfo));
				bean.setLocale(NLSUtil.getClientLocale(request));
				bean.initializeAll();
			} else {
				bean = (JobClass) AdminObjectFactory.getObjectForCreate(JobClass.class.getName());
				bean.setEMConnection(getEMConnection(pageInfo));
				bean.setLocale(NLSUtil.getClientLocale(request));
				bean.initializeAll();
			}
		} catch (AdminObjectException e) {
			ResourceBundle bundle = NLSUtil.getBundle(ClassMsg.class.getName(), request);
			Hashtable errors = new Hashtable();
			errors.put("titleText", bundle.getString("ERROR"));
			errors.put("mainText", e.toString());
			request.setAttribute("errors", errors);
		}
		return bean;
	}

	/**
	 * This is to get the bean for the form It will first check to see if
	 * the bean is already in cached If not, it will create one according
	 * to operation mode.
	 * <p>
	 * 
	 * @param pageInfo
	 *                    Dispatcher-provided object that contains arguments and
	 *                    performs dispatch tasks
	 */
	protected Object getBean(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String name = getBeanName(pageInfo);
		JobClass bean = (JobClass) getCachedObject(pageInfo, name);
		if (bean == null) {
			bean = (JobClass) createClassBean(pageInfo);
			// createClassBean returns null when loading fails, and that result is cached as
			// returned.
			setCachedObject(pageInfo, name, bean);
		} else {
			String event = request.getParameter("event");
			// needInit is set by handleOK after a successful commit outside create mode, so the
			// next edit event reloads the object from the database instead of keeping stale
			// values.
			if ("edit".equals(event) && bean.getNeedInit()) {
				removeCachedObject(pageInfo, name);
				bean = (JobClass) createClassBean(pageInfo);
				setCachedObject(pageInfo, name, bean);
				bean.setNeedInit(false);
			}
		}
		return bean;
	}

	/**
	 * Get main bean that is used by the page.
	 * 
	 * @param pageInfo
	 *                    Dispatcher-provided object that contains arguments and
	 *                    performs dispatch tasks
	 * @return main bean to be used by page
	 */
	protected Object getMainBean(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		Object bean = getBean(pageInfo);
		return bean;
	}

	/**
	 * Return the back url
	 * 
	 * @param pageInfo
	 *                    provides infomation about the current servlet request
	 * @return URL of jsp to return from this page
	 */
	protected String getBackURL(PageInfo pageInfo) {
		String mode = getMode(pageInfo);
		// event and state both carry the mode so that getMode resolves the same mode when the user
		// comes back. The oname is added in edit and view mode.
		String backURL = pageInfo.getServletRequest().getContextPath() + "/console/" + pageInfo.getPath() + "?" +
		"event" + "=" + (mode) + "&" + "state" + "=" + (mode) + (
		"&" + "pageName" + "=" + (getPageName(pageInfo)));
		if ("edit".equals(mode) || "view".equals(mode)) {
			backURL = backURL + "&oname=" + getObjectName(pageInfo);
		}
		HttpServletRequest request = pageInfo.getServletRequest();
		backURL = ParamUtil.appendParams(backURL, "target,type", request);
		return backURL;
	}

	/**
	 * Return the cancel url: the cancelURL request parameter if given,
	 * otherwise the cancel url stored on the bean, otherwise the job
	 * classes page.
	 * 
	 * @param pageInfo
	 *                    provides infomation about the current servlet request
	 * @return URL of jsp to return from this page
	 */
	private String getCancelURL(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String cancelUrl = request.getParameter("cancelURL");
		// Only a relative URL, or an http or https URL whose host matches this request's server
		// name ignoring case, is used; otherwise the URL stored on the bean is tried, then the job
		// classes list.
		if (cancelUrl == null || cancelUrl.equals("") || !isLocalURL(cancelUrl, request)) {
			JobClass bean = (JobClass) getBean(pageInfo);
			cancelUrl = bean.getCancelURL();
			if (cancelUrl == null || cancelUrl.equals("") || !isLocalURL(cancelUrl, request)) {
				cancelUrl = request.getContextPath() + request.getServletPath() + "/" + 
					"database/instance/schr/classes";
			}
		}
		return cancelUrl;
	}

	private static boolean isLocalURL(String url, HttpServletRequest request) {
		try {
			URI uri = new URI(url);
			String scheme = uri.getScheme();
			if (scheme == null && uri.getRawAuthority() == null) {
				return true;
			}
			return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
				&& request.getServerName() != null
				&& request.getServerName().equalsIgnoreCase(uri.getHost());
		} catch (URISyntaxException e) {
			return false;
		}
	}

	/**
	 * event handler for ok button
	 * <p>
	 * 
	 * @param pageInfo
	 *                    Dispatcher-provided object that contains arguments and
	 *                    performs dispatch tasks
	 * @return Hashtable error list if there are any
	 * @exception ServletException -
	 *                    exception occurs
	 * @exception IOException -
	 *                    io exception occurs
	 */
	protected Hashtable onOK(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = null;
		try {
			Object bean = getMainBean(pageInfo);
			// A bean that is not an AdminObject is not committed and yields no errors.
			if (bean instanceof AdminObject) {
				AdminObject sdbean = (AdminObject) bean;
				sdbean.commit();
			} else {
				return errors;
			}
		} catch (AdminObjectException e) {
			// Commit errors are shown under the SQL_ERROR title with the exception message.
			errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			errors.put("titleText", rb.getString("SQL_ERROR"));
			errors.put("mainText", e.getMessage());
			request.setAttribute("errors", errors);
		}
		return errors;
	}

	/**
	 * event handler for ok button
	 * <p>
	 * 
	 * @param pageInfo
	 *                    Dispatcher-provided object that contains arguments and
	 *                    performs dispatch tasks
	 * @return PageForward either to wrap, go to new page, or to display same
	 *               page
	 * @exception ServletException -
	 *                    exception occurs
	 * @exception IOException -
	 *                    io exception occurs
	 */
	protected PageForward handleOK(PageInfo pageInfo) throws ServletException, IOException {
		Hashtable errors = onSubmitForm(pageInfo);
		// Only the errors from the commit decide the outcome; the value from onSubmitForm is
		// replaced.
		errors = onOK(pageInfo);
		String mode = getMode(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		if (errors == null || errors.isEmpty() == true) {
			JobClass bean = (JobClass) getBean(pageInfo);
			String objName = bean.getName();
			if ("create".equals(mode)) {
				HashMap dataMap = new HashMap();
				// The cancel page receives event=create_ok and the new name as oname.
				dataMap.put("event", "create_ok");
				dataMap.put("oname", objName);
				String retUrl = URLUtil.getURL(getCancelURL(pageInfo), dataMap);
				retUrl = ParamUtil.appendParams(retUrl, "target,type", request);
				// The cached create bean is dropped so the next create starts from a new object.
				removeClassBean(pageInfo);
				return new PageForward(retUrl, true);
			} else {
				ResourceBundle jrb = NLSUtil.getBundle(ClassMsg.class.getName(), request);
				ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				// Argument 0 is the localized job class label and argument 1 is the object name.
				MessageFormat msgFmt = new MessageFormat(getModifyMessage(pageInfo));
				Object[] args = {
				jrb.getString("JOB_CLASS"),
				objName};
				String msg = msgFmt.format(args);
				Hashtable dataList = new Hashtable();
				dataList.put("titleText", rb.getString("CONFIRMATION"));
				dataList.put("mainText", msg);
				request.setAttribute("info", dataList);
				// Forces a reload on the next edit event; see getBean.
				bean.setNeedInit(true);
			}
		}
		// Null redisplays the same page, with either the errors or the confirmation set on the
		// request.
		return null;
	}

	/**
	 * event handler for the job class pages
	 * <p>
	 * 
	 * @param pageInfo
	 *                    Dispatcher-provided object that contains arguments and
	 *                    performs dispatch tasks
	 * @return PageForward either to wrap, go to new page, or to display same
	 *               page
	 * @exception ServletException -
	 *                    exception occurs
	 * @exception IOException -
	 *                    io exception occurs
	 */
	protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();
		PageForward loginPage;
		loginPage = redirectIfNotLoggedIn(pageInfo);
		if (loginPage != null) {
			return loginPage;
		}
		String event = request.getParameter("event");
		// These three events replace or only show the bean, so posted form values are not applied
		// to it first.
		if (!"create_like".equals(event) && !"do_create".equals(event) && !"view".equals(event)) {
			onSubmitForm(pageInfo);
		}
		String pageName = request.getParameter("pageName");
		boolean useDefaultPath = true;
		if (pageName == null)
			pageName = "classGeneral";
		if ("showSql".equals(event)) {
			onShowSql(pageInfo);
			pageName = "/database/showSQL";
			useDefaultPath = false;
			pageInfo.setFileName(pageName);
		} else if ("revert".equals(event)) {
			onRevert(pageInfo);
		} else if ("cancel".equals(event)) {
			String retUrl = ParamUtil.appendParams(getCancelURL(pageInfo), "target,type", request);
			return new PageForward(retUrl, true);
		} else if ("apply".equals(event)) {
			PageForward ret = handleOK(pageInfo);
			if (ret != null) {
				return ret;
			}
		} else if ("create_like".equals(event)) {
			// Copy the existing job class into a new bean for creation
			setCreateLikeBean(pageInfo);
		} else if ("do_create".equals(event)) {
			setCreateBean(pageInfo);
		} else if ("view".equals(event)) {
			pageName = "classView";
		} else if ("edit".equals(event)) {
			pageName = "classGeneral";
		} else if ("selectRscGrp".equals(event)) {
			JobClass bean = (JobClass) getBean(pageInfo);
			bean.setRscGrpSearch(true);
			request.setAttribute("rscGrpDest", "javascript:lovSelect(window.opener.document.generalForm.rscGroup)");
			pageName = "rscGrp";
		} else if ("changeRscGrp".equals(event)) {
			JobClass bean = (JobClass) getBean(pageInfo);
			bean.setRscGrpSearch(true);
			request.setAttribute("rscGrpDest", "javascript:lovSelect(window.opener.document.generalForm.rscGroup)");
			pageName = "rscGrp";
		} else if ("goto".equals(event)) {
			String source = request.getParameter("source");
			int s = handleNavigation(pageInfo);
			JobClass bean = (JobClass) getBean(pageInfo);
			// The parsed value becomes the start row of the resource group list.
			bean.setRscGrpStart(s);
			request.setAttribute("rscGrpDest", "javascript:lovSelect(window.opener.document.generalForm.rscGroup)");
			pageName = "rscGrp";
		}
		if (useDefaultPath) {
			// Example: pageName "classGeneral" gives help topic "oemdba_consens_classgeneral_page"
			// and file "database/instance/scheduler/classGeneral". The showSql branch sets its own
			// file and skips both.
			Help.setHelpTopic(request, HELP_PREFIX + pageName.toLowerCase() + HELP_SUFFIX);
			pageInfo.setFileName("database/instance/scheduler/" + pageName);
		}
		request.setAttribute("pageName", pageName);
		return null;
	}

	/**
	 * Prepare attributes for Scheduler Class bean
	 * <p>
	 * 
	 * @param pageInfo
	 *                    Dispatcher-provided object that contains arguments and
	 *                    performs dispatch tasks
	 */
	protected void setRequestAttributes(PageInfo pageInfo) {
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String mode = getMode(pageInfo);
		request.setAttribute("state", mode);
		if ("edit".equals(mode) || "view".equals(mode)) {
			request.setAttribute("oname", getObjectName(pageInfo));
		}
		String cancelUrl = request.getParameter("cancelURL");
		// A local cancelURL is kept on the bean so that later requests without the parameter still
		// return to it.
		if (cancelUrl != null && !cancelUrl.equals("") && isLocalURL(cancelUrl, request)) {
			JobClass bean = (JobClass) getBean(pageInfo);
			bean.setCancelURL(cancelUrl);
		}
	}

	/**
	 * prepare the bean and request attributes used for display
	 * <p>
	 * 
	 * @param pageInfo
	 *                    Dispatcher-provided object that contains arguments and
	 *                    performs dispatch tasks
	 *                    <p>
	 * @exception ServletException -
	 *                    exception occurs
	 * @exception IOException -
	 *                    io exception occurs
	 */
	protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException {
		super.prepareData(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		JobClass bean = (JobClass) getBean(pageInfo);
		if (bean != null) {
			// The locale is set again on every request because the cached bean may outlive a
			// change in the client locale.
			bean.setLocale(NLSUtil.getClientLocale(request));
			request.setAttribute("rscgrpURL", bean.getRscGrpURL(pageInfo));
		}
		// This runs after getBean, so a cancelURL from the request is stored on the bean that is
		// already cached.
		setRequestAttributes(pageInfo);
		request.setAttribute("bundle", new BundleDataObject(NLSUtil.getBundle(ClassMsg.class.getName(), request)));
		request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
		return null;
	}

	public void addClassLink(PageInfo pageInfo, Vector links) {
		String text = "";
		String mode = getMode(pageInfo);
		JobClass bean = (JobClass) getBean(pageInfo);
		if ("view".equals(mode)) {
			text = bean.getViewHeader();
		} else {
			text = bean.getHeader();
		}
		Link tmpLink = new Link();
		tmpLink.setName(text);
		// The last link has an empty destination and names the current object.
		tmpLink.setDestination("");
		tmpLink.setText(text);
		links.addElement(tmpLink);
	}

	private static void addClassesLink(PageInfo pageInfo, Vector links) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(ClassMsg.class.getName(), request);
		Link tmpLink = new Link();
		tmpLink.setName(rb.getString("JOB_CLASSES"));
		String url = request.getContextPath() + request.getServletPath() + "/" + 
			"database/instance/schr/classes";
		tmpLink.setDestination(ParamUtil.appendParams(url, "target,type", request));
		tmpLink.setText(rb.getString("JOB_CLASSES"));
		links.addElement(tmpLink);
	}

	public Link[] getNavigatorPath(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String mode = getMode(pageInfo);
		Vector links = new Vector();
		ResourceBundle rb = NLSUtil.getBundle(ClassMsg.class.getName(), request);
		// The path runs from the target links to the job classes list to the current class.
		DBObjectLinkFactory.addTargetLinks(pageInfo, links);
		addClassesLink(pageInfo, links);
		addClassLink(pageInfo, links);
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}

	public int handleNavigation(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		// A missing or non-numeric value gives 1; for example "abc" gives 1 and "21" gives 21.
		String value = request.getParameter("value");
		if (value == null) {
			value = "1";
		}
		int retval = 1;
		if (value != null) {
			try {
				retval = Integer.parseInt(value);
			} catch (NumberFormatException e) {
			}
		}
		return retval;
	}

	protected String getPageHeader(PageInfo pageInfo) {
		String text = "";
		String mode = getMode(pageInfo);
		JobClass bean = (JobClass) getBean(pageInfo);
		if ("view".equals(mode)) {
			text = bean.getViewHeader();
		} else {
			text = bean.getHeader();
		}
		return text;
	}

}
