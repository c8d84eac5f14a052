/*
 * Builds navigation-tree links for the Oracle Net service configuration pages. Each page has a
 * pair of static methods. The PageInfo overload unpacks the servlet context and request and calls
 * the worker overload. The worker builds a fresh Link, sets a destination URL where that page
 * needs one, and takes the link's text and name from the header of a page state object that other
 * code must already have stored in the session (or, for the tnsnames save page, in the request).
 * Every worker appends exactly one Link to the caller's Vector, even when the state object is
 * absent.
 */
package oracle.sysman.db.net.srvc;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.net.NetLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.net.LoginBean;
import oracle.sysman.emo.net.config.listener.ListenerLogin;
import oracle.sysman.emo.net.config.srvc.Address;
import oracle.sysman.emo.net.config.srvc.AliasAdminObject;
import oracle.sysman.emo.net.config.srvc.ConnectData;
import oracle.sysman.emo.net.config.srvc.ConnectionTester;
import oracle.sysman.emo.net.config.srvc.DirectoryServices;
import oracle.sysman.emo.net.config.srvc.NetServiceAdminObject;
import oracle.sysman.emo.net.config.srvc.NetServicesImportUI;
import oracle.sysman.emo.net.config.srvc.Services;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 *  Link Factory for Oracle Net service pages.
 */
public class SrvcLinkFactory extends NetLinkFactory
{
  /**
   * Shared log category for every method here. Each debug call is guarded by isDebugEnabled, so
   * the string concatenation only runs when debug logging is on.
   */
  private static final Category s_log = Category.getInstance("eml.net");

  /**
   *  Compute the link for the Services Results navigation tree.
   */
  public static void addServicesResultsLink(PageInfo pageInfo, Vector links, String defURL)
  {
    // Carries the page path as the link name and pulls the context and request out of PageInfo.
    // The worker overload can then be called directly by code that holds only servlet objects.
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addServicesResultsLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links, defURL);
  }

  public static void addServicesResultsLink(ServletContext context,
                           HttpServletRequest request,
                           Link link,
                           Vector vect,
                           String defURL)
  {
    Link tmplink = new Link();

    // getSession() creates a session if none exists. On a new session every attribute lookup below
    // returns null, so the link gets no text.
    HttpSession session = request.getSession();

    if (s_log.isDebugEnabled())
      s_log.debug("defURL =" + defURL);

    Services services = null;
    // The branch is chosen by substring match on defURL. For example,
    // "/em/console/net/srvc/localServices?x=1" contains "net/srvc/localServices" and takes the
    // local branch. The local test runs first, so it wins if both substrings appear. If defURL is
    // null or matches neither, no destination is set and services stays null, so the appended link
    // is blank.
    if (defURL != null && defURL.indexOf("net/srvc/localServices") != -1)
    {
      services = (Services) session.getAttribute("netServices");
      if (s_log.isDebugEnabled())
        s_log.debug("LOCAL_SERVICES_PATH services=" + services);
      tmplink.setDestination(ServletUtil.getServletContextPath(request,  "net/srvc/localServices"));
    }
    else if (defURL != null && defURL.indexOf("net/srvc/directoryServices") != -1)
    {
      // The directory branch reads the selected Services from a DirectoryServices holder. When
      // that holder is missing, services stays null but the destination is still set.
      DirectoryServices directoryServices = (DirectoryServices)session.getAttribute("directoryServices");
      if (directoryServices != null)
        services = directoryServices.getSelectedServicesObject();
      if (s_log.isDebugEnabled())
        s_log.debug("DIRECTORY_SERVICES_PATH services=" + services);
      tmplink.setDestination(ServletUtil.getServletContextPath(request, "net/srvc/directoryServices"));
    }
    // The name is copied from the header text so the tree entry's name and its displayed label
    // agree. Without a Services object both stay unset.
    if (services != null)
    {
      tmplink.setText(services.getHeader());
      tmplink.setName(tmplink.getText());
    }
    // Appended unconditionally, so callers can rely on one new element per call whether or not any
    // session state was found.
    vect.addElement(tmplink);

    if (s_log.isDebugEnabled())
      s_log.debug("addServicesResultsLink dest=[" + tmplink.getDestination()
                  + "] name=" + tmplink.getText());
  }

  /**
   *  Compute the link for the net service navigation tree.
   */
  public static void addServiceLink(PageInfo pageInfo, Vector links)
  {
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addServiceLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
  }

  /**
   * Links back to the net service edit page. The event parameter tells that page whether the
   * service in the session is being created or edited.
   */
  public static void addServiceLink(ServletContext context,
                                      HttpServletRequest request,
                                      Link link,
                                      Vector vect)
  {
    Link tmplink = new Link();
    HttpSession session = request.getSession();

    String createPage = ServletUtil.getServletContextPath(request, "net/srvc/netService");
    // The "service" session key is also read by addAliasLink, which casts it to AliasAdminObject.
    // A stored object of the wrong type for the method being called fails the cast with
    // ClassCastException.
    NetServiceAdminObject netService = (NetServiceAdminObject)session.getAttribute("service");

    // A null service falls to the edit branch. With createPage "/ctx/net/srvc/netService" the
    // destination becomes "/ctx/net/srvc/netService?event=add" while creating, otherwise
    // "...?event=edit".
    if(netService != null && netService.isCreating())
      tmplink.setDestination(createPage + "?event=" + "add");
    else
      tmplink.setDestination(createPage + "?event=" + "edit");

    if (netService != null)
    {
      tmplink.setText(netService.getHeader());
      tmplink.setName(tmplink.getText());
    }
    vect.addElement(tmplink);

    if (s_log.isDebugEnabled())
      s_log.debug("addServiceLink dest=[" + tmplink.getDestination()
                  + "] name=" + tmplink.getText());
  }

  /**
   *  Compute the link for the Connect Data navigation tree.
   */
  public static void addConnectDataLink(PageInfo pageInfo, Vector links)
  {
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addConnectDataLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
  }

  /**
   * Same pattern as addServiceLink, but keyed on the "connectData" session attribute. It sends the
   * addConnectData or editConnectData event to the same netService page.
   */
  public static void addConnectDataLink(ServletContext context,
                                              HttpServletRequest request,
                                              Link link,
                                              Vector vect)
  {
    Link tmplink = new Link();
    String createPage = ServletUtil.getServletContextPath(request, "net/srvc/netService");
    HttpSession session = request.getSession();
    ConnectData connectData = (ConnectData)session.getAttribute("connectData");
    // A missing ConnectData object yields the editConnectData event, not a blank destination.
    if(connectData != null && connectData.isCreating())
      tmplink.setDestination(createPage + "?event=" + "addConnectData");
    else
      tmplink.setDestination(createPage + "?event=" + "editConnectData");

    if (connectData != null)
    {
      tmplink.setText(connectData.getHeader());
      tmplink.setName(tmplink.getText());
    }
    vect.addElement(tmplink);

    if (s_log.isDebugEnabled())
      s_log.debug("addConnectDataLink dest=[" + tmplink.getDestination()
                  + "] name=" + tmplink.getText());
  }

  // ////////////////////////////////////
  // Compute the link for the Address navigation tree.
  // ///////////////////////////////////
  public static void addAddressLink(PageInfo pageInfo, Vector links)
  {
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addAddressLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
  }

  /**
   * Same pattern for the "address" session attribute. It sends addAddress or editAddress to the
   * netService page.
   */
  public static void addAddressLink(ServletContext context,
                                          HttpServletRequest request,
                                          Link link,
                                          Vector vect)
  {
    Link tmplink = new Link();
    String createPage = ServletUtil.getServletContextPath(request, "net/srvc/netService");
    HttpSession session = request.getSession();
    Address address = (Address)session.getAttribute("address");
    // As with the other editors, only a present object whose isCreating() is true selects the add
    // event.
    if(address != null && address.isCreating())
      tmplink.setDestination(createPage + "?event=" + "addAddress");
    else
      tmplink.setDestination(createPage + "?event=" + "editAddress");

    if (address != null)
    {
      tmplink.setText(address.getHeader());
      tmplink.setName(tmplink.getText());
    }
    vect.addElement(tmplink);

    if (s_log.isDebugEnabled())
      s_log.debug("addAddressLink dest=[" + tmplink.getDestination()
                  + "] name=" + tmplink.getText());
  }

  // ////////////////////////////////////
  // Compute the link for the alias navigation tree.
  // ///////////////////////////////////
  public static void addAliasLink(PageInfo pageInfo, Vector links)
  {
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addAliasLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
  }

  public static void addAliasLink(ServletContext context,
                                      HttpServletRequest request,
                                      Link  link,
                                      Vector vect)
  {
    Link tmplink = new Link();
    HttpSession session = request.getSession();

    String createPage = ServletUtil.getServletContextPath(request, "net/srvc/netService");
    // Reads the same "service" attribute as addServiceLink and produces the same add/edit
    // destinations. The two differ only in the expected session type.
    AliasAdminObject alias = (AliasAdminObject)session.getAttribute("service");

    if(alias != null && alias.isCreating())
      tmplink.setDestination(createPage + "?event=" + "add");
    else
      tmplink.setDestination(createPage + "?event=" + "edit");

    if (alias != null)
    {
      tmplink.setText(alias.getHeader());
      tmplink.setName(tmplink.getText());
    }
    vect.addElement(tmplink);

    if (s_log.isDebugEnabled())
      s_log.debug("addServiceLink dest=[" + tmplink.getDestination()
                  + "] name=" + tmplink.getText());
  }

  // ////////////////////////////////////
  // Compute the link for the net services import navigation tree.
  // ///////////////////////////////////
  public static void addNSNImportLink(PageInfo pageInfo, Vector links)
  {
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addNSNImportLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
  }

  public static void addNSNImportLink(ServletContext context,
                                              HttpServletRequest request,
                                              Link link,
                                              Vector vect)
  {
    // The destination here is fixed: the directoryServices page with event importNetSrvcs. It is
    // set before checking for the LDAP Services object, so even a missing object yields a
    // clickable link.
    Link tmplink = new Link();

    HttpSession session = request.getSession();
    // Header text comes from the Services object stored under "ldapServices", separate from the
    // "netServices" object used for the local services list.
    Services ldapServices = (Services)session.getAttribute("ldapServices");

    tmplink.setDestination(ServletUtil.getServletContextPath(request, "net/srvc/directoryServices") + "?event=" + "importNetSrvcs");
    if (ldapServices != null)
    {
      tmplink.setText(ldapServices.getHeader());
      tmplink.setName(tmplink.getText());
    }
    vect.addElement(tmplink);

    if (s_log.isDebugEnabled())
      s_log.debug("addNSNImportLink dest=[" + tmplink.getDestination()
                  + "] name=" + tmplink.getText());
  }

  // ////////////////////////////////////////////////////////////
  // Compute the navigation tree link for the services to import list
  // ///////////////////////////////////////////////////////////
  public static void addAddNSNForImportLink(PageInfo pageInfo, Vector links)
  {
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addAddNSNForImportLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
  }

  public static void addAddNSNForImportLink(ServletContext context,
                                             HttpServletRequest request,
                                             Link link,
                                             Vector vect)
  {
    Link tmplink = new Link();

    HttpSession session = request.getSession();

    // This link gets no destination, only text and name from the import UI's header. In the tree
    // it acts as a label for the current page.
    NetServicesImportUI localSrvcsImportUI = (NetServicesImportUI)session.getAttribute("srvcsToImportUI");

    if (localSrvcsImportUI != null)
    {
      tmplink.setText(localSrvcsImportUI.getHeader());
      tmplink.setName(tmplink.getText());
    }
    vect.addElement(tmplink);
  }

  // ////////////////////////////////////////////////////////////
  // Compute the navigation tree link for the TestConn
  // ///////////////////////////////////////////////////////////
  public static void addTestConnLink(PageInfo pageInfo, Vector links)
  {
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addTestConnLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
  }

  public static void addTestConnLink(ServletContext context,
                                               HttpServletRequest request,
                                               Link link,
                                               Vector vect)
  {
    Link tmplink = new Link();
    HttpSession session = request.getSession();
    // Like the import list, the connection test entry has no destination and takes its label from
    // the ConnectionTester in the session.
    ConnectionTester connTester = (ConnectionTester)session.getAttribute("connectionTester");
    if (connTester != null)
    {
      tmplink.setText(connTester.getHeader());
      tmplink.setName(tmplink.getText());
    }
    vect.addElement(tmplink);
  }

  // ////////////////////////////////////////////////////////////
  // Compute the navigation tree link for the login page
  // ///////////////////////////////////////////////////////////
  public static void addLoginLink(PageInfo pageInfo, Vector links)
  {
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addLoginLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
  }

  public static void addLoginLink(ServletContext context,
                                               HttpServletRequest request,
                                               Link link,
                                               Vector vect)
  {
    Link tmplink = new Link();
    HttpSession session = request.getSession();
    // Label for the general Net login page comes from "netLoginBean". The listener login below
    // uses a separate key, so the two pages can have different headers at once.
    LoginBean loginBean = (LoginBean)session.getAttribute("netLoginBean");
    if (loginBean != null)
    {
      tmplink.setText(loginBean.getHeader());
      tmplink.setName(tmplink.getText());
    }
    vect.addElement(tmplink);
  }

   // ////////////////////////////////////////////////////////////
  // Compute the navigation tree link for the listener login page
  // ///////////////////////////////////////////////////////////
  public static void addListenerLoginLink(PageInfo pageInfo, Vector links)
  {
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addListenerLoginLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
  }

  public static void addListenerLoginLink(ServletContext context,
                                                HttpServletRequest request,
                                                Link link,
                                                Vector vect)
  {
    Link tmplink = new Link();
    HttpSession session = request.getSession();
    // Listener login state is kept under "netLsnrLoginBean" as a ListenerLogin, not as a
    // LoginBean.
    ListenerLogin loginBean = (ListenerLogin)session.getAttribute("netLsnrLoginBean");
    if (loginBean != null)
    {
      tmplink.setText(loginBean.getHeader());
      tmplink.setName(tmplink.getText());
    }
    vect.addElement(tmplink);
  }

  // ////////////////////////////////////////////////////////////
  // Compute the navigation tree link for saving the tnsnames file
  // ///////////////////////////////////////////////////////////
  public static void addSaveTnsnamesFileLink(PageInfo pageInfo, Vector links)
  {
    Link tmplink = new Link();
    tmplink.setName(pageInfo.getPath());
    addSaveTnsnamesFileLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
  }

  public static void addSaveTnsnamesFileLink(ServletContext context,
                                         HttpServletRequest request,
                                         Link link,
                                         Vector vect)
  {
    Link tmplink = new Link();
    // Unlike the other workers, the header is read from request attributes, so it must be set
    // earlier in the same request. A non-String value stored under "header" would fail the cast
    // with ClassCastException.
    String header = (String)request.getAttribute("header");
    if (header != null)
    {
      tmplink.setText(header);
      // With no header the link is appended with neither text nor name, matching how the other
      // workers treat missing state.
      tmplink.setName(tmplink.getText());
    }
    vect.addElement(tmplink);
  }
}
