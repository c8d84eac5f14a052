/*
 * Drives the recovery catalog pages of the console. Each request event goes to a handler that
 * reads form values, checks them, calls a CatalogBean operation on a repository connection, and
 * returns the name of the page to render. One CatalogBean is cached under "defaultBean" and
 * created lazily by getBean, so every handler and the navigator path share the same catalog state.
 * Handlers first call onSubmitForm to copy request parameters into the host credentials bean. They
 * report outcomes as Hashtables with "titleText" and "mainText", placed in the request under
 * "errors", "info" or "warnings".
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.RmanConstants;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;

public class CatalogController extends DBJobController implements RmanConstants
{
	private static final Category m_logger = Category.getInstance("em.jobs");

	/**
	 * Returns the cached CatalogBean, creating one on first use. initializeBean runs before
	 * setBean caches it, so later calls always get an initialized bean. The session is created if
	 * absent so that it can be passed to initializeBean.
	 */
	protected Object getBean(PageInfo pageInfo)
	{
                HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		Object bean = getCachedObject(pageInfo, "defaultBean");
		if(bean == null) {
			CatalogBean obj = new CatalogBean(pageInfo);
			super.initializeBean(obj, pageInfo,session);
			bean = obj;

			setBean(pageInfo, bean);
		}

		return bean;
	}

	/**
	 * Obtains the credentials bean through the shared CatalogBean, so it follows whatever getBean
	 * has cached; callers check the result for null.
	 */
	private Object getDBHostCredsBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		CatalogBean obj = (CatalogBean)getBean(pageInfo);
		DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);

		return dbHostCredsBean;
	}

/**
 * Adds the two message bundles, the cached bean and the credentials bean as request attributes for
 * rendering, on top of what the parent class sets.
 */
protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("catalogBundle",
			new BundleDataObject(NLSUtil.getBundle(CatalogMsg.class.getName(), request)));
		request.setAttribute("commonBundle",
			new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));
		// Reads the cache directly, so this is null if no bean exists yet. The credentials lookup
		// on the next line calls getBean and creates the bean, but only after this attribute has
		// been set.
		request.setAttribute("defaultBean", getCachedObject(pageInfo, "defaultBean"));
		request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
	}

	/**
	 * Entry point for the catalog page. It builds the bean, fills the page name table before index
	 * 32 is read, and shows a warning when the bean reports that the target is not registered.
	 */
	protected String handleStart(PageInfo pageInfo)
		throws ServletException, IOException
	{
		super.handleStart(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		CatalogBean obj = (CatalogBean) getBean(pageInfo);

		// Called before pageNames is indexed below.
		DBJobParams.initPageNames();
		
		if(!obj.getTargetRegistered())
		{
			setRequestWarnings (request, obj.getErrTitle(), obj.getErrMsg());
		}
                
		Help.setHelpTopic(request,"oembkup_cs_catalog_operation_page");

		return DBJobParams.pageNames[ 32 ];
	}

	/**
	 * Dispatches by exact event name. Register, unregister and resync always end on the page at
	 * index 32, whatever their handlers return, while the three catalog-edit events return their
	 * handler's page. An unknown event also lands on index 32.
	 */
	protected String onEvent(String event, PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		if(event.equals("registerDatabase"))
		{
			onRegisterDatabase(pageInfo);
		}
		else if(event.equals("unregisterDatabase"))
		{
			onUnregisterDatabase(pageInfo);
		}
		else if(event.equals("resyncDatabase"))
		{
			onResyncDatabase(pageInfo);
		}
		else if(event.equals("editRC"))
		{
			return onEditRC(pageInfo);
		}
		else if(event.equals("cancelRC"))
		{
			return onCancelRC(pageInfo);
		}
		else if(event.equals("saveRC"))
		{
			return onSaveRC(pageInfo);
		}

		return DBJobParams.pageNames[ 32 ];
	}

	/**
	 * Returns to the database sitemap for the cached "ConsoleTarget" with pageNum=4, prefixed with
	 * the context path. The method returns null, and the PageForward set here carries the
	 * destination.
	 */
	protected String onCancel(PageInfo pageInfo)
	{
		onSubmitForm(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		String url="/console/database/instance/sitemap?event=doLoad&target=";

		url+=(String)getCachedObject(pageInfo,"ConsoleTarget");
		url +="&pageNum=4";
		PageForward newPage = new PageForward( request.getContextPath()+url,true);
		setPageForward(pageInfo, newPage);

		return null;
        }


        /**
         * Snapshots the current catalog settings with saveOrigRCInfo before showing the page at
         * index 31, so that onCancelRC can restore them with revertToOrigRCInfo.
         */
        protected String onEditRC(PageInfo pageInfo)
        {
           onSubmitForm(pageInfo);
           CatalogBean obj = (CatalogBean) getBean(pageInfo);
           obj.saveOrigRCInfo();
           HttpServletRequest request = pageInfo.getServletRequest();
           Help.setHelpTopic(request,"oembkup_cs_catalog_information_page");
           return DBJobParams.pageNames[ 31 ];
        }

        /**
         * Undoes edits made since onEditRC and returns to the page at index 32.
         */
        protected String onCancelRC(PageInfo pageInfo)
        {
           onSubmitForm(pageInfo);
           CatalogBean obj = (CatalogBean) getBean(pageInfo);
           obj.revertToOrigRCInfo();
           HttpServletRequest request = pageInfo.getServletRequest();
           Help.setHelpTopic(request,"oembkup_cs_catalog_operation_page");
           return DBJobParams.pageNames[ 32 ];
        }

        /**
         * Validates and stores the recovery catalog credentials. Blank checks use trim, so "  "
         * counts as missing, and both fields can fail at once: that gives two entries keyed by
         * field name and shows the page at index 31 again. Otherwise the schema is verified, and
         * the credentials are saved only if the target is found in the catalog. In either case
         * useRC is set and the page at index 32 is shown, with a warning when the target was not
         * found.
         */
        protected String onSaveRC(PageInfo pageInfo)
        {
           onSubmitForm(pageInfo);
           CatalogBean obj = (CatalogBean) getBean(pageInfo);
           HttpServletRequest request = pageInfo.getServletRequest();
           String username = obj.getRcUsername();
           String passwd = obj.getRcPassword();
           ResourceBundle msgBundle = obj.getCommonMsgBundle();

           Hashtable errors = new Hashtable();

           if(username == null || username.trim().equals(""))
           {
              errors.put("rcUsername", msgBundle.getString("RC_USER_NAME_ERROR"));
           }
           if(passwd == null || passwd.trim().equals(""))
           {
             errors.put("rcPassword", msgBundle.getString("RC_PASSWORD_ERROR"));
           }

           if(errors.size() > 0)
           {
              request.setAttribute("errors", errors);
              return DBJobParams.pageNames[ 31 ];
           }

           EMConnection repConn = getRepositoryConnection(pageInfo);
	   // Cleared right before verifyRcvcatSchema, which receives only the repository connection.
	   obj.setRcConnection(null);
           if(!obj.verifyRcvcatSchema(repConn))
           {
              setRequestErrors(request,obj.getErrTitle(), obj.getErrMsg());
              return DBJobParams.pageNames[ 31 ];
           }

           if(obj.verifyTargetInRC(repConn))
	   {
   	      obj.saveRcvcatCred(repConn);
	   }
	   else
	   {
		setRequestWarnings(request,obj.getErrTitle(),obj.getErrMsg());
	   }

	   obj.setUseRC(true);
           Help.setHelpTopic(request,"oembkup_cs_catalog_operation_page");
           return DBJobParams.pageNames[ 32 ];
        }

	/**
	 * Register, unregister and resync share one flow. Each submits the form and stops at index 32
	 * if validatePage fails, with its errors already set. It then runs the bean operation and
	 * posts the bean's title and message as info on success or as errors on failure.
	 */
	protected String onRegisterDatabase(PageInfo pageInfo)
		throws ServletException, IOException
	{
		onSubmitForm(pageInfo);

		if(!validatePage(pageInfo))
		{
			return DBJobParams.pageNames[ 32 ];
		}

		HttpServletRequest request = pageInfo.getServletRequest();

		CatalogBean obj = (CatalogBean) getBean(pageInfo);
        	EMConnection repConn = getRepositoryConnection(pageInfo);
		if(obj.registerDatabase(repConn))
		{
			setRequestInfo(request, obj.getErrTitle(), obj.getErrMsg());
                }
		else
		{
			setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
		}

		return DBJobParams.pageNames[ 32 ];

	}

	/**
	 * Same flow as onRegisterDatabase, calling unregisterDatabase.
	 */
	protected String onUnregisterDatabase(PageInfo pageInfo)
		throws ServletException, IOException
	{
		onSubmitForm(pageInfo);

		if(!validatePage(pageInfo))
		{
			return DBJobParams.pageNames[ 32 ];
		}

                HttpServletRequest request = pageInfo.getServletRequest();

		CatalogBean obj = (CatalogBean) getBean(pageInfo);
		EMConnection repConn = getRepositoryConnection(pageInfo);
		if(obj.unregisterDatabase(repConn))
                {
                        setRequestInfo(request, obj.getErrTitle(), obj.getErrMsg());
                }
                else 
                {
			setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
		}

		return DBJobParams.pageNames[ 32 ];
	}


	/**
	 * Same flow as onRegisterDatabase, calling resyncDatabase.
	 */
	protected String onResyncDatabase(PageInfo pageInfo)
		throws ServletException, IOException
	{
		onSubmitForm(pageInfo);

		if(!validatePage(pageInfo))
		{
			return DBJobParams.pageNames[ 32 ];
		}

                HttpServletRequest request = pageInfo.getServletRequest();
		CatalogBean obj = (CatalogBean) getBean(pageInfo);
		EMConnection repConn = getRepositoryConnection(pageInfo);
		if(obj.resyncDatabase(repConn))
                {  
                        setRequestInfo(request, obj.getErrTitle(), obj.getErrMsg());
                }
                else
                {
			setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
		}

		return DBJobParams.pageNames[ 32 ];	
        }

	/**
	 * Builds the breadcrumb: target links first, then a recovery catalog link, then a catalog info
	 * link only when the current file is the page at index 31. Both added links point at the same
	 * controller URI, and the Vector is copied into an array of its final size.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		Vector links = new Vector();
		DBJobObjectLinkFactory.addTargetLinks(pageInfo,links);

		CatalogBean obj = (CatalogBean) getBean(pageInfo);	
		ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);

		Link rcLink = new Link();
                rcLink.setName("recoveryCatalog");
                rcLink.setDestination(getControllerURI(pageInfo));
                rcLink.setText(catalogBundle.getString("RECOVERY_CATALOG"));
                links.addElement(rcLink);

		String fileName = pageInfo.getFileName();
		if(fileName!=null && fileName.equals(DBJobParams.pageNames[ 31 ]))
		{
		    rcLink = new Link();
                    rcLink.setName("catalogInfo");
                    rcLink.setDestination(getControllerURI(pageInfo));
                    rcLink.setText(catalogBundle.getString("CATALOG_INFO"));
                    links.addElement(rcLink);
		}
		Link path[] = new Link[links.size()];
		links.copyInto(path);	

		return path;
	}

	/**
	 * setRequestErrors, setRequestInfo and setRequestWarnings differ only in the attribute name.
	 * Each call replaces any earlier map under that name, so a later call in the same request
	 * wins.
	 */
	private void setRequestErrors(HttpServletRequest request,
                                        String title, String error)
        {
                Hashtable errors = new Hashtable();
                errors.put("titleText", title);
                errors.put("mainText", error);
                request.setAttribute("errors", errors);
        }

        private void setRequestInfo( HttpServletRequest request,
                String title, String msg)
        {
                Hashtable info = new Hashtable();
                info.put("titleText", title);
                info.put("mainText", msg);
                request.setAttribute("info", info);
        }

	private void setRequestWarnings(HttpServletRequest request, String title, String msg)
        {
		Hashtable warnings = new Hashtable();
		warnings.put("titleText",title);
		warnings.put("mainText",msg);
        	request.setAttribute("warnings",warnings);
        }


	/**
	 * Fixed path under the request context path; getNavigatorPath uses it for both of its
	 * breadcrumb links.
	 */
	protected String getControllerURI(PageInfo pageInfo) 
	{
		String contextPath = pageInfo.getServletRequest().getContextPath();
		String controllerURI = contextPath+"/console/database/rec/catalog"; 

		return controllerURI;	
	}

	/**
	 * Checks the host credentials and catalog use before a catalog operation. Credentials are
	 * validated, and when the target connection's role is not exactly "sysdba" the user must also
	 * be a DBA; they are saved only when no error arose. Independently, useRC must be true. Errors
	 * from both checks go into one map keyed by localized labels, with the generic title and text,
	 * so bad credentials and no catalog are reported together.
	 */
	private boolean validatePage(PageInfo pageInfo)
	{
		CatalogBean obj = (CatalogBean) getBean(pageInfo);
		
		ResourceBundle commonBundle = obj.getCommonMsgBundle();
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable errors = new Hashtable();
		boolean valid = true;

		DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);

		if(dbHostCredsBean != null)
		{
			String error = dbHostCredsBean.validateCreds(pageInfo);

			if(error == null && !obj.getTargetConnection().getConnectingRole().equals("sysdba"))
			{
				error = dbHostCredsBean.verifyIsDBA();
			}

	        	if(error != null)
        		{
	                	errors.put(commonBundle.getString("ERROR"),error);
	                	valid = false;
	        	}
			else
			{
				dbHostCredsBean.saveCreds(pageInfo);
			}
		}
		
		if(!obj.getUseRC())
		{
			ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
			String error = catalogBundle.getString("RC_ERROR_TITLE");
			errors.put(catalogBundle.getString("RECOVERY_CATALOG"), error);
			valid = false;
		}
		if(!valid)
		{

			errors.put("titleText",commonBundle.getString("ERROR_VALIDATION_TITLE"));
			errors.put("mainText",commonBundle.getString("ERROR_VALIDATION_TEXT"));
			request.setAttribute("errors",errors);
		}

		return valid;
	}

	/**
	 * Copies request parameters into the credentials bean first. The parent's form handling runs,
	 * and its result is returned, only if that copy produced no errors. On errors the map gains
	 * the generic validation title and text and is returned without being set on the request.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable errors = new Hashtable();

		// get DBHostCredsBean object
		DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);

		if(dbHostCredsBean != null)
		{
			BeanUtils.setPropertiesFromRequest( dbHostCredsBean, request, errors);
		}
		if(errors.isEmpty())
		{
			return super.onSubmitForm(pageInfo);
		}
		else
		{
			CatalogBean obj = (CatalogBean) getBean(pageInfo);
			ResourceBundle commonBundle = obj.getCommonMsgBundle();
			errors.put("titleText",commonBundle.getString("ERROR_VALIDATION_TITLE"));
			errors.put("mainText",commonBundle.getString("ERROR_VALIDATION_TEXT"));
		}

		return errors;
	}

}
