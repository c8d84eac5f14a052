/*
 * Drives the multi-page wizard that creates a net service. A "create" event sends the user to the
 * first page listed by a NetServiceWizardBean held in the session. A "finish" event validates the
 * form, adds the bean's NetService to the session's NetServices list and saves it through a
 * WebIOHandler for the host in the session's WebConfigContext. The wizard bean is built once per
 * session and shared by every page, so entered values carry across requests. setRequestAttributes
 * gives the view the bean's protocol address on one wizard page, plus the service and common
 * message bundles.
 */
package oracle.sysman.db.net.srvc;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.net.common.netObject.NetService;
import oracle.sysman.db.net.NetController;
import oracle.sysman.db.net.NetNavParams;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.common.CommonMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.config.srvc.NetServiceWizardBean;
import oracle.sysman.emo.net.config.srvc.NetServices;

import org.apache.log4j.Category;

/**
 *  NetServiceWizardController is the page flow controller for the net service name wizard for a net service
 *  object.
 */
public class NetServiceWizardController extends NetController
{
  private static final Category s_log =
    Category.getInstance("eml.net.srvc");

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String pageName = request.getParameter("pageName");
    String destination = null;
    
    // Only "create" and "finish" are handled here; the page list comes from the bean, so its first
    // entry is the wizard's starting page.
    if(event.equals("create")) 
    {
      NetServiceWizardBean netServiceWizBean = getNetServiceWizardBean(pageInfo);
      String[] pages = netServiceWizBean.getPages();
      return pages[0];
    }
    else if (event.equals("finish")) {
      // Check for errors and return to current page if errors
      Hashtable errors  = onSubmitForm(pageInfo);
      // Validation errors are put on the request under "errors", and the user stays on the page
      // named by the pageName request parameter before anything is added or saved.
      if ((errors != null) && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
        return pageName;
      }
      try {
        NetServiceWizardBean netServiceWizBean = getNetServiceWizardBean(pageInfo);
        if(s_log.isDebugEnabled()) 
          s_log.debug("Saving net service:="+netServiceWizBean.getName());
        // The service is added to the session's list first, then saveService writes it by name
        // through the IO handler.
        NetServices netServices = (NetServices)session.getAttribute("netServices");
        NetService netService = netServiceWizBean.getNetService();
        netServices.add(netService);
        if(s_log.isDebugEnabled())
          s_log.debug("Saving net service:="+netService);
        WebConfigContext context = (WebConfigContext) session.getAttribute(CONTEXT_ATTR);
        WebIOHandler ioHandler =IOHandlerFactory.getWebIOHandler(context.getHost(),pageInfo.getServletContext(), pageInfo.getServletRequest());
        netServices.saveService(ioHandler, netService.getName());
        if(s_log.isDebugEnabled())
          s_log.debug("Saved net service:="+netService);
      }
      catch (Exception e) {
        if(s_log.isDebugEnabled())
          s_log.debug(e);
        // Any exception from adding or saving is shown with the NetMsg ERROR_TITLE and the
        // exception's message, and the user stays on the current page.
        ResourceBundle res = ResourceBundle.getBundle(netMsgClass.getName(),NLSUtil.getClientLocale(request));
        setErrorMessage(request, res.getString("ERROR_TITLE"), e.getMessage());        
        return pageName;
      }
      // A destination left in the session under netCreateOK is used once: it is removed before the
      // forward, so a later finish does not reuse it.
      String page = (String)session.getAttribute("netCreateOK");
      if(s_log.isDebugEnabled())
        s_log.debug("CREATE_OK page in session = "+page);
      if (page != null) {
        session.removeAttribute("netCreateOK");
        if(s_log.isDebugEnabled())
          s_log.debug("remove CREATE_OK from the session and forward the page to the create_ok destination="+page);
        setPageForward(pageInfo, new PageForward(page, true));
      }      
    }
    // Every path that reaches here returns null, including a successful finish; when a netCreateOK
    // page was stored, navigation goes through the PageForward set above.
    return null;
  }

  
  protected Object getBean(PageInfo pageInfo)
  {
    // The page name is only passed along; both overloads return the same session wizard bean.
    return getBean(pageInfo, pageInfo.getServletRequest().getParameter("pageName"));
  } 

  protected Object getBean(PageInfo pageInfo, String pageName)
  {
    return getNetServiceWizardBean(pageInfo);
  }

  protected NetServiceWizardBean getNetServiceWizardBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    NetServiceWizardBean netServiceWizardBean = (NetServiceWizardBean)session.getAttribute("netServiceWizardBean");

    // The bean is created on first use with the client locale and initialised before it is stored,
    // so every later request in the session sees the same bean.
    if (netServiceWizardBean == null) {
      netServiceWizardBean = new NetServiceWizardBean(NLSUtil.getClientLocale(request));
      netServiceWizardBean.init();
      session.setAttribute("netServiceWizardBean", netServiceWizardBean);
    }

    return netServiceWizardBean;
  }

  /**
   * Returns the 1-based position of pageName in pages, or -1 when it is absent; e.g. with pages
   * {a, b, c} and "b" it returns 2.
   */
  private int getCurrentNavValue(String[] pages, String pageName)
  {
    for(int i=0; i < pages.length; i++) {
      if(pageName.equals(pages[i]))
        return i+1;
    }
    return -1;
  }

  public String getDefaultControllerPath()
  {
    return "net/srvc/netServiceWizard";
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    if(s_log.isDebugEnabled())
      s_log.debug("NetServiceWizardController.setRequestAttributes: IN");

    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    String pageName = pageInfo.getFileName();
    
    // The protocol address is exposed only on the page that NetNavParams.getPage(2) names, and
    // only when the bean exists and has an address.
    if(pageName.equals(NetNavParams.getPage(2))) {
      NetServiceWizardBean netServiceWizardBean = (NetServiceWizardBean)session.getAttribute("netServiceWizardBean");
      if(netServiceWizardBean != null) {
        ProtocolAddress protAddress = netServiceWizardBean.getProtocolAddress();
        if(s_log.isDebugEnabled())
          s_log.debug(
            "In NetServiceWizardController.setRequestAttributes: protAddress="+
            protAddress);
        if(protAddress != null) {
          request.setAttribute("protAddress", protAddress);
        }
      }
    }
    // set bundles
    request.setAttribute("NetServiceBundle", new BundleDataObject(NLSUtil.getBundle(serviceMsgClass.getName(),request)));
    // Bundles are set as BundleDataObject for lookups, and their class names are set separately
    // for the view to reference.
    request.setAttribute("CommonBundle", new BundleDataObject(NLSUtil.getBundle(commonMsgClass.getName(),request)));
    
    // set the bundle names too

    request.setAttribute("ServiceMsg", serviceMsgClass.getName());
    request.setAttribute("CommonMsg", commonMsgClass.getName());

    if(s_log.isDebugEnabled())
      s_log.debug("NetServiceWizardController.setRequestAttributes: OUT");
  }
  
  static Class netMsgClass = NetMsg.class, serviceMsgClass = ServiceMsg.class, commonMsgClass = CommonMsg.class;

}
