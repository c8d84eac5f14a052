/*
 * Drives the web pages for creating, editing and connection-testing one network service entry: a
 * general tab, an advanced tab, an address editor and two test pages. Page events arrive in
 * onEvent, which reads form data into session beans, changes the address list and picks the next
 * page path. getBean and setRequestAttributes then give each page its model object. State is kept
 * in the HTTP session under fixed keys: "service" and "mainNetBean" (the admin object being
 * edited), "id" (the selected service name), "address" (the address being edited),
 * "connectionTester", and "netCreateOK" (a page to fall back to when nothing can be loaded). The
 * config context under CONTEXT_ATTR must be present for any page to count as valid.
 */
package oracle.sysman.db.net.srvc;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.net.common.netObject.DBService;
import oracle.net.common.netObject.NetObject;
import oracle.net.common.netObject.NetService;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.net.NetController;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.config.srvc.Address;
import oracle.sysman.emo.net.config.srvc.Addresses;
import oracle.sysman.emo.net.config.srvc.AddressesUI;
import oracle.sysman.emo.net.config.srvc.ConnectionTester;
import oracle.sysman.emo.net.config.srvc.NetServiceAdminObject;
import oracle.sysman.emo.net.config.srvc.NetServiceContext;
import oracle.sysman.emo.net.config.srvc.Services;

import org.apache.log4j.Category;

public class NetServiceController extends NetController
{
	/**
	 * Debug logging is always guarded by isDebugEnabled, so the string concatenation in log calls
	 * only runs when debug output is on.
	 */
	private static final Category s_log = Category.getInstance("eml.net.srvc");
	/**
	 * Class name passed to AdminObjectFactory as the key for creating, loading and create-like
	 * copying of service admin objects.
	 */
	public static final String NETSERVICE_ADMIN_CLASS =
		oracle.sysman.emo.net.config.srvc.NetServiceAdminObject.class.getName();
	public static final String ADD_CONNECT_DATA = "addConnectData";
	public static final String EDIT_CONNECT_DATA = "editConnectData";
	public static final String DELETE_CONNECT_DATA = "deleteConnectData";
	// Messages from the pages
	public static final String ADD_ADDRESS = "addAddress";
	public static final String EDIT_ADDRESS = "editAddress";
	public static final String DELETE_ADDRESS = "deleteAddress";
	public static final String NET8_CLIENT_CHECK = "handleNet8ClientCheck";
	public static final String GENERAL_TAB = "generalTab";
	public static final String ADVANCE_TAB = "advanceTab";
	/**
	 * Tab indexes stored on the admin object through setSubTabBarSelectedIndex when the general or
	 * advanced tab event succeeds.
	 */
	public static final int GENERAL_TAB_INDEX = 0;
	public static final int ADVANCE_TAB_INDEX = 1;
	// Messages from the service search results page (test connection)
	public static final String TEST_CONNECTION = "testConn";
	// Messages from the test connection page
	public static final String DO_TEST = "doTest";
	/**
	 * Sent after the progress page; handleCompleteTest runs the real test on this event.
	 */
	public static final String COMPLETE_TEST = "completeTest";
	// End  Messages  from  the  service  search  results  page  (test  connection)
	//  Page  Names
	private static final String NET_SERVICE_PAGE = "/net/netService/netServicePage";
	/**
	 * Page paths compared with pageInfo.getFileName() or the "pageName" request parameter to
	 * choose beans, help topics, breadcrumbs and per-page handling.
	 */
	private static final String GENERAL_PAGE = "/net/netService/generalPage";
	private static final String ADVANCE_PAGE = "/net/netService/advancePage";
	private static final String ADDRESS_PAGE = "/net/netService/addressPage";
	private static final String TEST_PROGRESS_PAGE = "/net/netService/testProgress";
	private static final String TEST_NET_SRVCS_PAGE = "/net/netService/testConnection";

	//  The  help  topic  mapping  routine
	protected String getHelpTopic(PageInfo pageInfo)
	{
		// Yields null for any page not listed below, including NET_SERVICE_PAGE.
		String helpTopic = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String pageName = pageInfo.getFileName();
		if(pageName != null)
		{
			if(pageName.equals(GENERAL_PAGE))
			{
				helpTopic = "net_cs_nets_generalPage";
			}
			else if(pageName.equals(ADVANCE_PAGE))
			{
				helpTopic = "net_cs_nets_advancePage";
			}
			else if(pageName.equals(ADDRESS_PAGE))
			{
				helpTopic = "net_cs_nets_addressPage";
			}
			else if(pageName.equals(TEST_PROGRESS_PAGE))
			{
				helpTopic = "net_cs_nets_testProgress";
			}
			else if(pageName.equals(TEST_NET_SRVCS_PAGE))
			{
				helpTopic = "net_cs_nets_testConnection";
			}
		}
		return helpTopic;
	}

	/**
	 * A request is treated as valid only while the session holds the config context; the other
	 * handlers read host, credentials and Oracle home from it.
	 */
	protected boolean validateSessionState(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		return (session.getAttribute(CONTEXT_ATTR) != null);
	}

	/**
	 * Handles each page event in turn; the event names are distinct, so at most one branch sets
	 * destination, and a null result means no branch chose a page. The tab events validate before
	 * switching, and the list events (delete, reorder) convert the visible row index into an
	 * absolute list index before changing the list.
	 */
	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		if(s_log.isDebugEnabled())
			s_log.debug("NetServiceController : IN");
		String destination = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.net.srvc.ServiceMsg.class.getName(),
			NLSUtil.getClientLocale(request));
		// General Tab-Begin
		if(event.equals(GENERAL_TAB))
		{
			// The form is validated first; on errors the user stays on the page named by the
			// "pageName" request parameter and the selected tab is not changed.
			Hashtable errors = onSubmitForm(pageInfo);
			if(errors != null && !errors.isEmpty())
			{
				setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
				return request.getParameter("pageName");
			}
			// The tab index is recorded on the session admin object so the tab bar shows the new
			// tab when the page is drawn.
			NetServiceAdminObject service = (NetServiceAdminObject)session.getAttribute("service");
			if(service != null)
				service.setSubTabBarSelectedIndex(GENERAL_TAB_INDEX);
			return GENERAL_PAGE;
		}
		// General Tab-End
		// Advance Tab-Begin
		if(event.equals(ADVANCE_TAB))
		{
			Hashtable errors = onSubmitForm(pageInfo);
			if(errors != null && !errors.isEmpty())
			{
				setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
				return request.getParameter("pageName");
			}
			NetServiceAdminObject netService =
				(NetServiceAdminObject)session.getAttribute("service");
			if(netService != null)
				netService.setSubTabBarSelectedIndex(ADVANCE_TAB_INDEX);
			return ADVANCE_PAGE;
		}
		// Advance Tab-End
		if(event.equals(NET8_CLIENT_CHECK))
		{
			// Unlike the tab events, this one always comes back to the submitting page, with or
			// without errors.
			Hashtable errors = onSubmitForm(pageInfo);
			if(errors != null && !errors.isEmpty())
			{
				setErrorMessage(request, rb.getString("ERROR_TITLE"), errors);
			}
			// I have to return back to the same page
			return request.getParameter("pageName");
		}

		// First possible entry point for test connection.
		if(event.equals(TEST_CONNECTION) || event.equals(DO_TEST))
			destination = getTestConnectionPage(pageInfo);
		// handleCompleteTest runs the test and then returns the test result page chosen by
		// getTestConnectionPage.
		if(event.equals(COMPLETE_TEST))
			destination = handleCompleteTest(pageInfo);
		// For the selected service, create->general
		if(event.equals("createLike"))
		{
			// The chosen name goes into the "id" session key, which getNetServiceAdminObject reads
			// to load the existing entry. It does so only when no "service" object is already
			// cached in the session.
			String serviceName = getSelectedServiceName(pageInfo);
			if(serviceName != null)
			{
				if(s_log.isDebugEnabled())
					s_log.debug("\n\n\nSelected service name= " + serviceName);
				session.setAttribute("id", serviceName);
				destination = GENERAL_PAGE;
			}
			else
			{
				// With no name to be found, the general page is still shown if an admin object is
				// already in the session, for example when the page is refreshed.
				NetServiceAdminObject netService =
					(NetServiceAdminObject)session.getAttribute("service");
				if(netService != null)
					destination = GENERAL_PAGE;
			}
		}
		// With no "id" in the session, getNetServiceAdminObject builds a new, empty service for
		// the general page.
		if(event.equals("add"))
			destination = GENERAL_PAGE;
		// For the selected service, edit->general
		if(event.equals("edit"))
		{
			String serviceName = getSelectedServiceName(pageInfo);
			if(serviceName != null)
			{
				if(s_log.isDebugEnabled())
					s_log.debug("Selected service name= " + serviceName);
				session.setAttribute("id", serviceName);
				destination = GENERAL_PAGE;
			}
			else
			{
				NetServiceAdminObject netService =
					(NetServiceAdminObject)session.getAttribute("service");
				if(netService != null)
					destination = GENERAL_PAGE;
			}
		}
		// For address page
		if(event.equals(DELETE_ADDRESS))
		{
			// sync the UI to bean
			handleSubmitForm(pageInfo, false);    // to preserve the list order.  delete address should not scroll the list
			// The index is relative to the visible rows of the address table. For example, row 2
			// with the first visible row at 10 removes the address at absolute position 12.
			int delAddrIndex = getSelectedAddressIndex(pageInfo);
			if(delAddrIndex >= 0)
			{
				if(s_log.isDebugEnabled())
					s_log.debug("Address to delete index = " + delAddrIndex);
				NetServiceAdminObject netService =
					(NetServiceAdminObject)session.getAttribute("service");
				if(netService != null)
				{
					Addresses addresses = netService.getAddresses();
					if(addresses != null)
					{
						AddressesUI addressesUI = addresses.getAddressesUI();
						if(addressesUI != null)
							addresses.removeAdressAt(delAddrIndex + addressesUI.getIndexOfFirstVisibleRow());
					}
				}
				// After a delete the submitting page is shown again. With no selection (index
				// below zero) the method goes on and returns null.
				return request.getParameter("pageName");
			}
		}
		if(event.equals(EDIT_ADDRESS))
		{
			// sync the UI to bean
			handleSubmitForm(pageInfo, false);
			Address address = getSelectedAddress(pageInfo);
			if(address != null)
			{
				if(s_log.isDebugEnabled())
					s_log.debug("Selected address = " + address);
				// The selected address is kept in the session so getAddressObject, getBean and
				// setRequestAttributes work on it while the address page is shown.
				session.setAttribute("address", address);
				NetServiceAdminObject netService =
					(NetServiceAdminObject)session.getAttribute("service");
				if(netService != null)
				{
					// The cancel URL carries "add" or "edit" plus the service name, so leaving the
					// address page returns to the service page in the same mode.
					HashMap props = new HashMap();
					if(netService.isCreating())
						props.put("event", "add");
					else
						props.put("event", "edit");
					props.put("id", session.getAttribute("id"));   //the serv. name
					addCancelURL(pageInfo, props);
				}
			}
			else
			{
				// this is a refresh of the page
				address = (Address)session.getAttribute("address");
			}
			// The address page is shown only if either a row was selected or an address is already
			// in the session.
			if(address != null)
			{
				// Forward to the address page
				destination = ADDRESS_PAGE;
			}
		}
		if(event.equals("changeProtocol"))
		{
			// sync the UI to bean
			handleSubmitForm(pageInfo, false);
			// Removing the session address makes getAddressObject build a fresh one from the
			// address list on the next read.
			session.removeAttribute("address");    // remove the old address object
			destination = request.getParameter("pageName");    // forward to the current page
		}
		// No address is put in the session here. prepareData removes "address" whenever the
		// general or advanced page is prepared, so getAddressObject then supplies a new address
		// for this page.
		if(event.equals(ADD_ADDRESS))
		{
			// sync the UI to bean
			handleSubmitForm(pageInfo, false);
			// Forward to the address page
			destination = ADDRESS_PAGE;
			NetServiceAdminObject netService =
				(NetServiceAdminObject)session.getAttribute("service");
			if(netService != null)
			{
				HashMap props = new HashMap();
				if(netService.isCreating())
					props.put("event", "add");
				else
					props.put("event", "edit");
				props.put("id", session.getAttribute("id"));
				//the serv. name
				addCancelURL(pageInfo, props);
			}
		}
		// Only the show-advanced-options flag on the protocol address changes. The form is synced
		// first so edits already typed are not lost when the page is drawn again.
		if(event.equals("show"))
		{
			handleSubmitForm(pageInfo, false);
			// get the profile and display it
			Address addr = getAddressObject(pageInfo);
			if(addr != null)
			{
				ProtocolAddress protAddr = addr.getProtocolAddress();
				if(protAddr != null)
				{
					protAddr.setShowAdvancedOptions(true);
				}
			}
			return request.getParameter("pageName");    // forward to the current page
		}
		if(event.equals("hide"))
		{
			handleSubmitForm(pageInfo, false);
			// get the profile and re-display it
			Address addr = getAddressObject(pageInfo);
			if(addr != null)
			{
				ProtocolAddress protAddr = addr.getProtocolAddress();
				if(protAddr != null)
				{
					protAddr.setShowAdvancedOptions(false);
				}
			}
			return request.getParameter("pageName");    // forward to the current page
		}
		if(event.equals("reorder"))
		{
			handleSubmitForm(pageInfo, false);
			destination = GENERAL_PAGE;
			// The general page is shown even when no row is selected; only a valid selection
			// triggers reorderAddressAt with the absolute index, found in the same way as for
			// delete.
			int selectedIndex = getSelectedAddressIndex(pageInfo);
			if(selectedIndex >= 0)
			{
				if(s_log.isDebugEnabled())
					s_log.debug("The selected address index is " + selectedIndex);
				NetServiceAdminObject netService =
					(NetServiceAdminObject)session.getAttribute("service");
				if(netService != null)
				{
					Addresses addresses = netService.getAddresses();
					if(addresses != null)
					{
						AddressesUI addressesUI = addresses.getAddressesUI();
						if(addressesUI != null)
							netService.reorderAddressAt(selectedIndex + addressesUI.getIndexOfFirstVisibleRow());
					}
				}
			}
		}
		return destination;
	}

	/**
	 * Reports whether an event belongs to this controller's entry points: "edit", "createLike" and
	 * the test connection event.
	 */
	public static boolean matchesANetServiceEvent(String event)
	{
		if(event.equals("edit")
			|| event.equals("createLike")
			|| event.equals(TEST_CONNECTION))
			return true;
		else
		{
			return false;
		}
	}

	/**
	 * Runs the connection test with the context's credentials, host name, Oracle home and TNS
	 * admin directory, then posts a localized success or failure message. Any exception becomes an
	 * error message holding the exception text. If the tester or the context is missing, no test
	 * runs and no message is set. In every case the page comes from getTestConnectionPage.
	 */
	private String handleCompleteTest(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		try
		{
			ConnectionTester connTester = getConnectionTester(pageInfo);
			WebConfigContext context = (WebConfigContext)session.getAttribute(CONTEXT_ATTR);
			if(connTester != null && context != null)
			{
				// The IO handler is built for the context's host, so the test runs against that
				// host's configuration files.
				WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), request);
				connTester.testConnection(context.getCredentials(), ioHandler, context.getHost().getHostName(),
					context.getOracleHome(), context.getTNSAdmin());
				ResourceBundle srvcRb = ResourceBundle.getBundle(
					oracle.sysman.db.rsc.net.srvc.ServiceMsg.class.getName(), NLSUtil.getClientLocale(request));
				// The outcome is read back from the tester after testConnection returns, not from
				// a return value.
				if(connTester.wasLastTestSuccessful())
				{
					setInfoMessage(request, srvcRb.getString("TEST_CONN_RESULT_TITLE"),
						srvcRb.getString("TEST_SUCC_MSG"));
				}
				else
				{
					setErrorMessage(request, srvcRb.getString("TEST_CONN_RESULT_TITLE"),
						srvcRb.getString("TEST_FAIL_MSG"));
				}
			}
		}
		catch(Exception e)
		{
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Exception in handleCompleteAction");
				s_log.debug(e);
			}
			// Exceptions use the general network bundle for the title, not the service bundle used
			// for test results.
			ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.net.NetMsg.class.getName(),
				NLSUtil.getClientLocale(request));
			setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
		}
		return getTestConnectionPage(pageInfo);
	}

	/**
	 * Returns the tester stored by getTestConnectionPage, or null if no test has been started in
	 * this session.
	 */
	private ConnectionTester getConnectionTester(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		return (ConnectionTester)session.getAttribute("connectionTester");
	}

	/**
	 * Chooses the page for a test event and creates the tester on first use. A new tester always
	 * leads to the test connection page. An existing tester leads to the progress page for the
	 * doTest event and to the test connection page otherwise. If no tester can be made, nothing is
	 * chosen and the user is sent to the "netCreateOK" page if one is stored. The tester's header
	 * is set to match the chosen page.
	 */
	private String getTestConnectionPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		ConnectionTester connTester =
			(ConnectionTester)session.getAttribute("connectionTester");
		if(s_log.isDebugEnabled())
			s_log.debug("getTestConnectionPage in connTester= " + connTester);
		String destination = null;
		String event = request.getParameter("event");
		if(connTester == null)
		{
			// create or fetch the new tester
			String serviceName = getSelectedServiceName(pageInfo);
			Services services = (Services)session.getAttribute("services");
			if(serviceName != null && services != null)
			{
				try
				{
					// Both plain net services and database services are accepted; for a database
					// service its own net service is tested.
					NetObject netObject = services.getServiceObject(serviceName);
					if(s_log.isDebugEnabled())
						s_log.debug("netObject= " + netObject);
					NetService netService = null;
					if(netObject instanceof oracle.net.common.netObject.NetService)
						netService = (NetService)netObject;
					else if(netObject instanceof oracle.net.common.netObject.DBService)
						netService = ((DBService)netObject).getNetService();
					if(s_log.isDebugEnabled())
						s_log.debug("netService= " + netService);
					if(netService != null)
					{
						if(s_log.isDebugEnabled())
							s_log.debug("Selected service name= " + serviceName);
						session.setAttribute("id", serviceName);
						// The tester is bound to the client locale and cached in the session, so
						// later doTest and completeTest requests reuse it without another lookup.
						connTester = new ConnectionTester(NLSUtil.getClientLocale(request));
						connTester.setNetService(netService);
						session.setAttribute("connectionTester", connTester);
						destination = TEST_NET_SRVCS_PAGE;
					}
				}
				catch(Exception e)
				{}
			}
		}
		if(connTester != null)
		{
			if(destination == null)
			{
				if(event.equals(DO_TEST))
					destination = TEST_PROGRESS_PAGE;
				else
					destination = TEST_NET_SRVCS_PAGE;
			}
		}
		else
		{
			// "netCreateOK" is used only once: it is removed before the forward, so a later
			// request does not forward again.
			String page = (String)session.getAttribute("netCreateOK");
			if(s_log.isDebugEnabled())
				s_log.debug("CREATE_OK page in session = " + page);
			if(page != null)
			{
				session.removeAttribute("netCreateOK");
				if(s_log.isDebugEnabled())
					s_log.debug("remove CREATE_OK from the session and forward the page to the create_ok destination=" + page);
				setPageForward(pageInfo, new PageForward(page, true));
				popCancelURL(pageInfo);    //    popsout    the    current    recent    page
			}
		}
		if(destination != null && connTester != null)
		{
			if(destination.equals(TEST_PROGRESS_PAGE))
				connTester.setProgressHeader();
			else if(destination.equals(TEST_NET_SRVCS_PAGE))
				connTester.setOutputHeader();
		}
		return destination;
	}

	/**
	 * Returns the session address, or a new address from the service's address list, which is then
	 * stored in the session. Returns null when neither a session address nor a service with
	 * addresses exists. The locale is set again on every call so a changed browser locale shows up
	 * at once.
	 */
	private Address getAddressObject(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		Address address = (Address)session.getAttribute("address");
		if(address == null)
		{
			// get the new address
			NetServiceAdminObject netService =
				(NetServiceAdminObject)session.getAttribute("service");
			if(netService != null)
			{
				Addresses addresses = netService.getAddresses();
				if(addresses != null)
				{
					address = addresses.getNewAddress();
					session.setAttribute("address", address);
				}
			}
		}
		// reset the locale - same locale but a new object.  Maybe a change from Browser
		if(address != null)
		{
			address.setLocale(NLSUtil.getClientLocale(request));
		}
		return address;
	}

	/**
	 * Marks the visible row as selected in the address list, then reads the address at the
	 * absolute index that AddressesUI works out from it. Returns null for no selection (-1) or
	 * when the service, list or UI object is missing.
	 */
	private Address getSelectedAddress(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		int index = getSelectedAddressIndex(pageInfo);
		if(index != -1)
		{
			NetServiceAdminObject netService =
				(NetServiceAdminObject)session.getAttribute("service");
			if(netService != null)
			{
				Addresses addresses = netService.getAddresses();
				if(addresses != null)
				{
					//  Set  the  selected  index
					addresses.setSelectedIndex(index);
					//  Get  the  address
					AddressesUI addressesUI = addresses.getAddressesUI();
					if(addressesUI != null)
					{
						return addresses.getAddressObjectAt(addressesUI.getAbsoluteSelectedIndex());
					}
				}
			}
		}
		return null;
	}

	/**
	 *  Returns  the  selected  address  index.
	 *  If  no  address  is  selected  returns  -1.
	 *
	 *  @param  pageInfo    pageInfo  object
	 *  @return  int
	 */
	private int getSelectedAddressIndex(PageInfo pageInfo)
	{
		return getSelectedIndex(pageInfo, "addressesUI");
	}

	/**
	 * Looks the name up in three places in order: "serviceNameUsed" in the session, the "id" page
	 * property, then "id" in the session. The first non-null value wins, and null means none is
	 * set.
	 */
	private String getSelectedServiceName(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		//  First  check  if  we  clicked  test  connection  which  becomes  a  post.
		//  In  that  case  the  value  was  stored  in  the  session
		String selectedSrvc = (String)session.getAttribute("serviceNameUsed");
		if(s_log.isDebugEnabled())
			s_log.debug("From session-->selectedSrvc= " + selectedSrvc);
		if(selectedSrvc == null)
		{
			// The selection came in as a map (came as a get request)
			Map propsMap = pageInfo.getProperties();
			selectedSrvc = (String)propsMap.get("id");
			if(s_log.isDebugEnabled())
				s_log.debug("From properties-->selectedSrvc= " + selectedSrvc);
			// If the selection happened from a Test Connection action we have already fetched the service name
			if(selectedSrvc == null)
			{
				selectedSrvc = (String)session.getAttribute("id");
				if(s_log.isDebugEnabled())
					s_log.debug("From session-->selectedSrvc= " + selectedSrvc);
			}
		}
		return selectedSrvc;
	}

	/**
	 * Uses the "pageName" request parameter to pick the bean for the page that sent the form.
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		return getBean(pageInfo, pageInfo.getServletRequest().getParameter("pageName"));
	}

	/**
	 * General and advanced pages share the service admin object, the address page gets the current
	 * address, and both test pages get the session tester; any other page goes to the superclass.
	 */
	protected Object getBean(PageInfo pageInfo, String pageName)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		Object objectBean = null;
		if(s_log.isDebugEnabled())
			s_log.debug("NetServiceController.getBean: IN");
		String event = request.getParameter("event");
		if(s_log.isDebugEnabled())
			s_log.debug("page in passed = [" + pageName + "] Event=" + event);
		if(pageName != null)
		{
			if(pageName.equals(GENERAL_PAGE) || pageName.equals(ADVANCE_PAGE))
			{
				NetServiceAdminObject netService = getNetServiceAdminObject(pageInfo);
				if(s_log.isDebugEnabled())
					s_log.debug("NetServiceController.getBean: m_netServiceObj = " + netService);
				objectBean = netService;
				return objectBean;
			}
			else if(pageName.equals(ADDRESS_PAGE))
			{
				Address address = getAddressObject(pageInfo);
				if(s_log.isDebugEnabled())
					s_log.debug("NetServiceController.getBean: connectData = " + address);
				objectBean = address;
				return objectBean;
			}
			// test pages
			else if(pageName.equals(TEST_PROGRESS_PAGE) || pageName.equals(TEST_NET_SRVCS_PAGE))
			{
				return getConnectionTester(pageInfo);
			}
		}
		return super.getBean(pageInfo, pageName);
	}

	/**
	 * Returns the cached service from the session, or builds and caches one from the config
	 * context and the services list. A missing "id" means a new service; otherwise the named entry
	 * is loaded. Returns null if the context or services list is missing, if the client locale is
	 * null, or after any exception. Failures post a localized error, clear the cached beans and
	 * may forward to the "netCreateOK" page.
	 */
	private NetServiceAdminObject getNetServiceAdminObject(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String id = (String)session.getAttribute("id");
		NetServiceAdminObject netService =
			(NetServiceAdminObject)session.getAttribute("service");
		if(s_log.isDebugEnabled())
		{
			s_log.debug("NetServiceController.getNetService: id = " + id);
			s_log.debug("NetServiceController.getNetService: netService = " + netService);
		}
		try
		{
			if(netService == null)
			{
				WebConfigContext context = (WebConfigContext)session.getAttribute(CONTEXT_ATTR);
				Services services = (Services)session.getAttribute("services");
				if(s_log.isDebugEnabled())
					s_log.debug("Creating new service --> context=" + context + " services=" + services);
				if(context != null && services != null)
				{
					NetServiceContext netServiceContext =
						new NetServiceContext(context, services, NLSUtil.getClientLocale(request));
					if(id == null)
					{
						if(s_log.isDebugEnabled())
							s_log.debug("NetServiceController.getNetServiceAdminObject: " +
								"Creating a NEW net service");
						netService = (NetServiceAdminObject)AdminObjectFactory.getObjectForCreate
							(NETSERVICE_ADMIN_CLASS, netServiceContext);
						if(s_log.isDebugEnabled())
							s_log.debug("NetServiceController.getNetService: new net service ");
					}
					else
					{
						if(s_log.isDebugEnabled())
							s_log.debug("NetServiceController.getNetServiceAdminObject: " +
								"Editing an existing net service: " + id);
						netService = (NetServiceAdminObject)AdminObjectFactory.getExistingObject
							(NETSERVICE_ADMIN_CLASS, id, netServiceContext, false);
						if(s_log.isDebugEnabled())
							s_log.debug("NetServiceController.getNetServiceAdminObject: edit " +
								"net service ");
					}
					// The admin object and then its address list are both initialized before use;
					// the create-like step below needs the initialized source.
					netService.initialize();
					Addresses addresses = netService.getAddresses();
					if(s_log.isDebugEnabled())
						s_log.debug("In NetServiceAdminObject.initialize: addresses=" + addresses);
					addresses.initialize();
					String event = request.getParameter("event");
					// For createLike, the loaded entry is copied into a new create object whose
					// addresses are initialized again. Its name is blanked so the user has to
					// enter a new one.
					if(event.equals("createLike"))
					{
						if(s_log.isDebugEnabled())
							s_log.debug("\n\nCreate Like Starte");
						netService = (NetServiceAdminObject)AdminObjectFactory.getObjectForCreateLike
							(NETSERVICE_ADMIN_CLASS, netServiceContext, netService);
						if(s_log.isDebugEnabled())
							s_log.debug("Init address");
						addresses = netService.getAddresses();
						addresses.initialize();
						if(s_log.isDebugEnabled())
							s_log.debug("Init address done");
						//  Copied  data--rename  it
						netService.setName("");
						if(s_log.isDebugEnabled())
							s_log.debug("Create Like Initialize DONE \n\n");
					}
					// The same object is stored as "service" for this controller and as
					// "mainNetBean", the key also logged by setAddtionalBeanPropertiesFromRequest.
					session.setAttribute("service", netService);
					session.setAttribute("mainNetBean", netService);
				}
			}
			else
				if(s_log.isDebugEnabled())
					s_log.debug("NetServiceController.getNetService: Using object from the session");
			if(netService == null || NLSUtil.getClientLocale(request) == null)
				return null;
			netService.setLocale(NLSUtil.getClientLocale(request));
			if(s_log.isDebugEnabled())
				s_log.debug("NetServiceController.getNetService: Setting session:listener =" + netService.getName());
		}
		catch(Exception e)
		{
			ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.net.NetMsg.class.getName(),
				NLSUtil.getClientLocale(request));
			ResourceBundle srvcRb =
				ResourceBundle.getBundle(oracle.sysman.db.rsc.net.srvc.ServiceMsg.class.getName(),
					NLSUtil.getClientLocale(request));
			String msgID = null;
			// With an id, the message is built by MessageFormat with the id as its only argument;
			// with no id, the create-error text is used as it stands.
			if(id != null)
			{
				String[] args = new String[1];
				args[0] = id;
				msgID = "INIT_ERROR";
				setErrorMessage(request, rb.getString("ERROR_TITLE"), MessageFormat.format(srvcRb.getString(msgID),
					args));
			}
			else
				setErrorMessage(request, rb.getString("ERROR_TITLE"), srvcRb.getString("CREATE_ERROR"));
			if(s_log.isDebugEnabled())
				s_log.debug(e);
			// The cached beans are removed so the next request tries to build the service again
			// instead of using a half-made object.
			session.removeAttribute("service");
			session.removeAttribute("mainNetBean");
			String page = (String)session.getAttribute("netCreateOK");
			if(page != null)
			{
				popCancelURL(pageInfo);    //    popsout    the    current    recent    page
				session.removeAttribute("netCreateOK");
				setPageForward(pageInfo, new PageForward(page, true));
			}
			return null;
		}
		if(s_log.isDebugEnabled())
			s_log.debug("netService=" + netService);
		return netService;
	}

	/**
	 * New-object requests always start on the general page.
	 */
	protected String getNewPage(PageInfo pageInfo)
	{
		return GENERAL_PAGE;
	}

	/**
	 * Adds page-specific model objects and the message bundles to the request for rendering. The
	 * general page gets the address list as "addresses". The address page gets the protocol
	 * address as "protAddress", read straight from the "address" session key, so an address must
	 * already be there when that page is drawn.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		if(s_log.isDebugEnabled())
			s_log.debug("NetServiceController.setRequestAttributes: IN");
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String pageName = pageInfo.getFileName();
		if(s_log.isDebugEnabled())
			s_log.debug("page in pageInfo = " + pageName);
		if(pageName.equals(GENERAL_PAGE))
		{
			NetServiceAdminObject netService = getNetServiceAdminObject(pageInfo);
			Addresses addresses = (netService != null) ? netService.getAddresses() : null;
			if(s_log.isDebugEnabled())
				s_log.debug("In NetServiceController.setRequestAttributes: MATCH addresses=" + addresses + "\n\n");
			if(addresses != null)
			{
				request.setAttribute("addresses", addresses);
			}
		}
		else if(pageName.equals(ADDRESS_PAGE))
		{
			Address address = (Address)session.getAttribute("address");
			ProtocolAddress protAddress = address.getProtocolAddress();
			if(s_log.isDebugEnabled())
				s_log.debug("In NetServiceController.setRequestAttributes: protAddress=" + protAddress);
			if(protAddress != null)
			{
				request.setAttribute("protAddress", protAddress);
			}
		}
		// This  load  the  required  i8n  files
		request.setAttribute("NetServiceBundle",
			new BundleDataObject(NLSUtil.getBundle(
				oracle.sysman.db.rsc.net.srvc.ServiceMsg.class.getName(), request)));
		request.setAttribute("CommonBundle",
			new BundleDataObject(NLSUtil.getBundle(
				oracle.sysman.db.rsc.net.common.CommonMsg.class.getName(), request)));
		request.setAttribute("NetMsg", oracle.sysman.db.rsc.net.NetMsg.class.getName());
		request.setAttribute("ServiceMsg",
			oracle.sysman.db.rsc.net.srvc.ServiceMsg.class.getName());
		request.setAttribute("CommonMsg",
			oracle.sysman.db.rsc.net.common.CommonMsg.class.getName());
		if(s_log.isDebugEnabled())
		{
			s_log.debug("In request:  messageType=:" + request.getAttribute("messageType"));
			Hashtable reqError = (Hashtable)request.getAttribute("errors");
			s_log.debug("In request:  ParameterNames.ERROR_TABLE_KEY=:" + reqError);
			if(reqError != null)
			{
				s_log.debug("In request:  ParameterNames.TITLE_TEXT=:" +
					reqError.get("titleText"));
				s_log.debug("In request:  ParameterNames.MAIN_TEXT=:" + reqError.get("mainText"));
			}
		}
		if(s_log.isDebugEnabled())
			s_log.debug("NetServiceController.setRequestAttributes: OUT\n\n\n");
	}

	/**
	 * Builds the breadcrumb links for the current page. The general, advanced and address pages
	 * share the target, host, admin and results links and then add the service link, with the
	 * address page also adding an address link. The test page repeats the shared chain and adds a
	 * test link; the progress page shows only the target links. Any other page gets an empty
	 * array.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		HttpSession session = pageInfo.getServletRequest().getSession();
		HttpServletRequest request = pageInfo.getServletRequest();
		if(s_log.isDebugEnabled())
			s_log.debug("NetServiceController.getNavigatorPath: IN");
		String pageName = pageInfo.getFileName();
		if(s_log.isDebugEnabled())
			s_log.debug("page in pageInfo = " + pageName);
		// Collect the links in a vector and copy them to an array of the correct size
		Vector links = new Vector();
		if(pageName.equals(GENERAL_PAGE) || pageName.equals(ADVANCE_PAGE) || pageName.equals(ADDRESS_PAGE))
		{
			SrvcLinkFactory.addTargetLinks(pageInfo, links);
			SrvcLinkFactory.addHostLink(pageInfo, links);
			SrvcLinkFactory.addNetAdminLink(pageInfo, links);
			SrvcLinkFactory.addServicesResultsLink(pageInfo, links,
				(String)session.getAttribute("netCreateOK"));
		}
		if(pageName.equals(GENERAL_PAGE) || pageName.equals(ADVANCE_PAGE))
			SrvcLinkFactory.addServiceLink(pageInfo, links);
		else if(pageName.equals(ADDRESS_PAGE))
		{
			SrvcLinkFactory.addServiceLink(pageInfo, links);
			SrvcLinkFactory.addAddressLink(pageInfo, links);
		}
		else if(pageName.equals(TEST_NET_SRVCS_PAGE))
		{
			SrvcLinkFactory.addTargetLinks(pageInfo, links);
			SrvcLinkFactory.addHostLink(pageInfo, links);
			SrvcLinkFactory.addNetAdminLink(pageInfo, links);
			SrvcLinkFactory.addServicesResultsLink(pageInfo, links,
				(String)session.getAttribute("netCreateOK"));
			SrvcLinkFactory.addTestConnLink(pageInfo, links);
		}
		else if(pageName.equals(TEST_PROGRESS_PAGE))
		{
			SrvcLinkFactory.addTargetLinks(pageInfo, links);
		}
		// The Vector is copied into an array sized to the number of links collected.
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		if(s_log.isDebugEnabled())
		{
			for(int i = 0; i < path.length; i++)
				s_log.debug("link dest=[" + path[i].getDestination() + "] name=" + path[i].getText());
			s_log.debug("NetServiceController.getNavigatorPath: OUT");
		}
		return path;
	}

	/**
	 * After the superclass prepares data, showing the general or advanced page drops the edited
	 * address so the next add or protocol change starts from a new one. It always returns null, so
	 * no forward is requested.
	 */
	protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
	{
		super.prepareData(pageInfo);
		if(s_log.isDebugEnabled())
			s_log.debug("In NetServiceController: setRequestAttributes");
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String pageName = pageInfo.getFileName();
		if(s_log.isDebugEnabled())
			s_log.debug("page for prepareData = " + pageName);
		if(pageName.equals(GENERAL_PAGE) || pageName.equals(ADVANCE_PAGE))
		{
			session.removeAttribute("address");
		}
		return (PageForward)null;
	}

	public String getDefaultControllerPath()
	{
		return "net/srvc/netService";
	}

	/**
	 * On the address page, request values are bound onto the protocol address of the current
	 * address. Request values are then bound onto the main bean from getMainBean. The identity
	 * check stops the same object from being bound twice, and all binding errors go into the
	 * shared errors table.
	 */
	public void setAddtionalBeanPropertiesFromRequest(PageInfo pageInfo, Hashtable errors)
	{
		if(s_log.isDebugEnabled())
			s_log.debug("In setAddtionalBeanPropertiesFromRequest: IN");
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = pageInfo.getServletRequest().getSession();
		String pageName = request.getParameter("pageName");
		Object bean = null;
		if(s_log.isDebugEnabled())
			s_log.debug("pageName:" + pageName);
		if(pageName != null && pageName.equals(ADDRESS_PAGE))
		{
			Address address = getAddressObject(pageInfo);
			ProtocolAddress protAddresses = address.getProtocolAddress();
			if(s_log.isDebugEnabled())
				s_log.debug("protAddresses:" + protAddresses);
			bean = protAddresses;
		}
		if(s_log.isDebugEnabled())
			s_log.debug("Bean to set:" + bean);
		if(bean != null)
			BeanUtils.setPropertiesFromRequest(bean, request, errors);
		Object mainBean = getMainBean(pageInfo);
		if(s_log.isDebugEnabled())
			s_log.debug("mainNetBean Object in session=" + session.getAttribute("mainNetBean"));
		if(mainBean != null)
		{
			if(mainBean != bean)
			{
				if(s_log.isDebugEnabled())
					s_log.debug("Set properties for the main bean:" + mainBean);
				BeanUtils.setPropertiesFromRequest(mainBean, request, errors);
			}
		}
		if(s_log.isDebugEnabled())
			s_log.debug("In setAddtionalBeanPropertiesFromRequest: OUT");
	}

	/**
	 * A null "pageName" is treated as empty so the equals checks are safe. Only the general and
	 * advanced pages pass the service's checkbox names to the two-argument onSubmitForm; other
	 * pages pass null.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = pageInfo.getServletRequest().getSession();
		String pageName = request.getParameter("pageName");
		if(s_log.isDebugEnabled())
			s_log.debug("NetServiceController.onSubmitForm page in request = " + pageName);
		Vector checkBoxNames = null;
		Hashtable table = null;
		if(pageName == null)
			pageName = "";
		if(pageName.equals(GENERAL_PAGE) || pageName.equals(ADVANCE_PAGE))
		{
			NetServiceAdminObject netService =
				(NetServiceAdminObject)session.getAttribute("service");
			if(netService != null)
				checkBoxNames = netService.getCheckboxNames();
		}
		return onSubmitForm(pageInfo, checkBoxNames);
	}

	/**
	 * Applies a submit per page. The address page applies its address bean and returns that table;
	 * the test page returns null after starting a test; other pages use the superclass apply.
	 */
	protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		if(s_log.isDebugEnabled())
			s_log.debug("NetServiceController.onApply page in request = " + pageName);
		Hashtable table = null;
		if(pageName == null)
			pageName = "";
		if(pageName.equals(ADDRESS_PAGE))
		{
			if(s_log.isDebugEnabled())
				s_log.debug("applyAdminObjectBean for pageName = " + pageName);
			Object bean = getBean(pageInfo);
			table = applyAdminObjectBean(pageInfo, bean);
		}
		else if(pageName.equals(TEST_NET_SRVCS_PAGE))
		{
			// There's no form submit for the test page, so simulate a call to doTest
			// and push the cancel destination back on the stack.
			setPageForward(pageInfo, new PageForward(getDefaultControllerURL(pageInfo.getServletRequest()) + "?event=" +
				DO_TEST, true));
			String cancelURL = popCancelURL(pageInfo);
			if(cancelURL != null)
			{
				addCancelDestination(pageInfo, cancelURL);
				addCancelDestination(pageInfo, cancelURL);
			}
		}
		else
		{
			if(s_log.isDebugEnabled())
				s_log.debug("call super.apply");
			table = super.onApply(pageInfo);
		}
		return table;
	}

	/**
	 * Only when the superclass picks no page and the address page was submitted, the edited
	 * address is saved into the service's list and the user goes back to the general page. If the
	 * service or its list is missing, null is still returned.
	 */
	protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
	{
		String newPage = super.handleApply(pageInfo);
		if(newPage == null)
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			HttpSession session = pageInfo.getServletRequest().getSession();
			String pageName = request.getParameter("pageName");
			if(s_log.isDebugEnabled())
				s_log.debug("page in request = " + pageName);
			if(pageName != null && pageName.equals(ADDRESS_PAGE))
			{
				NetServiceAdminObject netService =
					(NetServiceAdminObject)session.getAttribute("service");
				if(netService != null)
				{
					Addresses addresses = netService.getAddresses();
					if(addresses != null)
					{
						addresses.saveCurrentAddress();
						newPage = GENERAL_PAGE;
					}
				}
			}
		}
		return newPage;
	}

	/**
	 * Back navigation always returns to this controller's default URL.
	 */
	protected String getBackURL(PageInfo pageInfo)
	{
		return getDefaultControllerURL(pageInfo.getServletRequest());
	}
}
