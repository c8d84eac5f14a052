/*
 * Serves pages that list the dependencies and dependents of one database object, all built from
 * one ShowdepBean cached under "showdepBean". The "go" event reads target and type (falling back
 * to the session), plus the object's type, schema and name. It then gets the bean from
 * AdminObjectFactory, loads the dependencies, sets the title texts and caches the bean. Blank and
 * tab events switch between the dependencies and dependents pages, loading dependents with the
 * object type and schema kept from the go event. The goto, sort, breadcrumb and reset hooks all
 * read or clear that cached bean, so a go event must come first.
 */
package oracle.sysman.db.adm.dep;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.showdep.ShowdepBean;

public class ShowdepController extends DBController
{
  // constants

  private static final String SHOWDEP_CLASS = ShowdepBean.class.getName();

  private static final String SEARCH_CONTROLLER = "/database/databaseObjectsSearch";

  // attributes

  private String m_otype = null;
  /**
   * Object type and schema kept by handleGoEvent once the dependency load succeeds;
   * initializeDependents reuses them, and getHeader and getInstructionText read m_sname to qualify
   * the object name.
   */
  private String m_sname = null;
  /**
   * While this is false, every call to initializeDependents loads the dependents into the bean
   * again.
   */
  private boolean m_dependentsInitialized = false;

  // methods

  protected Object getBean(PageInfo pageInfo)
  {
    // resetBean stores null under this same key, so callers can get null back here.
    ShowdepBean bean = (ShowdepBean) getCachedObject(pageInfo, "showdepBean");

    return bean;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // set bean variables into the servlet request so that JSP pages can
    // access them.

    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Puts the cached bean in the request as "objectBean" so the JSP can read it.
    request.setAttribute("objectBean", getBean(pageInfo));
  }

  protected String onEvent(
    String event,
    PageInfo pageInfo)
    throws ServletException,
           IOException
  {
    String page = null;

    // A missing event gives no page.
    if (event == null)
    {
      return null;
    }

    if(event.equals("go"))
    {
      return handleGoEvent(pageInfo);
    }
    else if(event.equals("") || event.equals("dependenciesTab")
              || event.equals("dependentsTab"))
    {
      // The empty event and both tab events are handled together; handleBlankEvent picks the page
      // from the pageName parameter.
      return handleBlankEvent(pageInfo);
    }
    else if(event.equals("showdepOK"))
    {
      // OK on the dependency page uses the inherited cancel handling.
      return onCancel(pageInfo);
    }
    else
    {
      //unknown event: no page to return
      page = null;
    }

    return page;
  }

  private String handleGoEvent(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    AdminObjectContext context = new AdminObjectContext();

    //retrieve parameters

    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // If either request value is missing or empty, both are replaced from the session, including
    // one that was present; with target "db1" and an empty type, target is then also read from the
    // session.
    if(target == null || target.equals("")
          || type == null || type.equals(""))
    {
      HttpSession session = request.getSession(true);
      target = (String)session.getAttribute("target");
      type = (String)session.getAttribute("type");
    }

    // Both values are still missing after the session fallback, so there is nothing to show.
    if (target == null || target.equals("")
          || type == null || type.equals(""))
    {
    //without the necessary target information there is no page to return
      return null;
    }

    if(target != null && !target.equals(""))
    {
      context.setContextAttribute("target", target);
    }

    if(type != null && !type.equals(""))
    {
      context.setContextAttribute("type", type);
    }

    // These three are optional; only non-empty values go into the context used to look up the
    // bean.
    String otype = request.getParameter("otype");
    String sname = request.getParameter("sname");
    String oname = request.getParameter("oname");

    if(otype != null && !otype.equals(""))
    {
      context.setContextAttribute("otype", otype);
    }

    if(sname != null && !sname.equals(""))
    {
      context.setContextAttribute("sname", sname);
    }

    if(oname != null && !oname.equals(""))
    {
      context.setContextAttribute("oname", oname);
    }

    //try to get existing bean

    ShowdepBean bean = null;

    try
    {
      // The bean is looked up by object name and context; the false argument is passed to
      // getExistingObject as given.
      bean = (ShowdepBean)AdminObjectFactory.getExistingObject(SHOWDEP_CLASS,
                oname, context, false);
      bean.setEMConnection(getEMConnection(pageInfo));
      bean.setLocale(NLSUtil.getClientLocale(request));

      // true loads dependencies, and initializeDependents passes false for dependents. The schema
      // must be stored before getHeader runs below, because getHeader reads m_sname.
      bean.initializeDependencies(otype, sname, true);
      m_otype = otype;
      m_sname = sname;

      bean.setHeader(getHeader(pageInfo, oname, true));
      bean.setInstructionText(getInstructionText(pageInfo, oname, true));

      bean.setDestination(request.getContextPath()
            + "/console/database/showdep/showdep");

      // When the bean reports a truncated table, an "info" table with a title and message is put
      // in the request for the page to show.
      if(bean.getTableTruncated())
      {
        ResourceBundle rb = ResourceBundle.getBundle(
                                DBObjectMsg.class.getName(),
                                NLSUtil.getClientLocale(request));

        Hashtable info = new Hashtable();
        info.put("titleText", rb.getString("SHOWDEP_TABLE_TRUNCATED"));
        info.put("mainText", rb.getString("SHOWDEP_DEPENDENCIES_TRUNCATED"));
        request.setAttribute("info", info);
      }

    }
    catch (AdminObjectException e)
    {
      //bean is set to null, handled below
      bean = null;
    }

    //At this point, the bean is either populated or it is null.
    //If it is null, return no page.  If not,
    //display the initial dependency page.

    if(bean == null)
    {
      // The factory threw, so no page is returned and nothing is cached.
      return null;
    }
    else
    {
      //cache the bean and set other stuff
      setCachedObject(pageInfo, "showdepBean", bean);
      // The bean and the page name also go into the session; prevPage keeps the pageName the
      // request came from.
      HttpSession session = request.getSession(true);
      session.setAttribute("defaultBean", bean);
      session.setAttribute("objectBean", bean);
      session.setAttribute("pageName", "/database/showdep/showDependencies");
      session.setAttribute("prevPage", request.getParameter("pageName"));
      request.setAttribute("objectBean", bean);
      request.setAttribute("pageName", "/database/showdep/showDependencies");
      return "/database/showdep/showDependencies";
    }
  }

  private String getHeader(PageInfo pageInfo, String oname, boolean dependencies)
  {
    String qname;
    // Qualifies the name with the stored schema: schema "HR" and name "EMP" give "HR.EMP"; an
    // empty or null schema gives just "EMP".
    if(m_sname != null && !m_sname.equals(""))
    {
      qname = new StringBuffer().append(m_sname).append(".").append(oname).toString();
    }
    else
    {
      qname = oname;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    String header;
    Object[] args = {qname};

    // The flag picks the dependencies or dependents title; MessageFormat puts the qualified name
    // in as argument 0.
    if(dependencies)
    {
      MessageFormat fmt = new MessageFormat(
        rb.getString("SHOWDEP_DEPENDENCIES_TITLE"));
      header = fmt.format(args);
    }
    else
    {
      MessageFormat fmt = new MessageFormat(
        rb.getString("SHOWDEP_DEPENDENTS_TITLE"));
      header = fmt.format(args);
    }

    return header;
  }

  private String getInstructionText(PageInfo pageInfo, String oname, boolean dependencies)
  {
    String qname;
    if(m_sname != null && !m_sname.equals(""))
    {
      qname = new StringBuffer().append(m_sname).append(".").append(oname).toString();
    }
    else
    {
      qname = oname;
    }

    String text;
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    Object[] args = {qname};
    // Same choice as in getHeader, but for the instruction text keys.
    if(dependencies)
    {
      MessageFormat fmt = new MessageFormat(
            rb.getString("SHOWDEP_DEPENDENCIES_TEXT"));
      text = fmt.format(args);
    }
    else
    {
      MessageFormat fmt = new MessageFormat(
            rb.getString("SHOWDEP_DEPENDENTS_TEXT"));
      text = fmt.format(args);
    }

    return text;
  }


  private String handleBlankEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    //look at page name parameter
    String page = request.getParameter("pageName");

    // Without a pageName the current page is unknown, so no page is returned.
    if (page == null || page.equals(""))
    {
      return null;
    }

    // Only the two dependency pages can switch; handleDependPage moves to the page that is not
    // current.
    if (page.equals("/database/showdep/showDependencies")
        || page.equals("/database/showdep/showDependents"))
    {
      return handleDependPage(pageInfo);
    }

    //any other page: no page to return
    return null;
  }

  protected String handleGoto(PageInfo pageInfo)
      throws ServletException, IOException {
  // Execute default processing for goto
  setRequestAttributes(pageInfo);
  // Inherited goto handling runs after the request attributes have been set.
  super.handleGoto(pageInfo);
  HttpServletRequest request = pageInfo.getServletRequest();

  String source = request.getParameter("source");

  if(source == null || source.equals(""))
  {
    return null;
  }

  // "dependenciesTable" goes to the dependencies page; any other non-empty source goes to the
  // dependents page.
  if(source.equals("dependenciesTable"))
  {
    return "/database/showdep/showDependencies";
  }
  else
  {
    return "/database/showdep/showDependents";
  }
  }

  private String handleDependPage(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    //execute default processing for display

    setRequestAttributes(pageInfo);

    ShowdepBean bean = (ShowdepBean)getBean(pageInfo);
    String page = request.getParameter("pageName");

    // pageName is known to be non-empty and one of the two dependency pages, because
    // handleBlankEvent checked it first.
    if(page.equals("/database/showdep/showDependencies"))
    {
      //go to the dependents page, or stay here with the error when they can't be loaded
      if(!initializeDependents(pageInfo))
        return page;
      // Titles are rebuilt with false only after the dependents loaded, so a failed load leaves
      // the dependencies titles in place.
      bean.setHeader(getHeader(pageInfo, bean.getName(), false));
      bean.setInstructionText(getInstructionText(pageInfo, bean.getName(), false));
      request.setAttribute("pageName", "/database/showdep/showDependents");
      session.setAttribute("pageName", "/database/showdep/showDependents");
      return "/database/showdep/showDependents";

    }
    else
    {
      //go to the dependencies page
      bean.setHeader(getHeader(pageInfo, bean.getName(), true));
      // Returning to dependencies needs no reload; the bean's data from the go event is reused.
      bean.setInstructionText(getInstructionText(pageInfo, bean.getName(), true));
      request.setAttribute("pageName", "/database/showdep/showDependencies");
      session.setAttribute("pageName", "/database/showdep/showDependencies");
      return "/database/showdep/showDependencies";
    }
  }

  private boolean initializeDependents(PageInfo pageInfo)
  {
    if(!m_dependentsInitialized)
    {
      try
      {
        ShowdepBean bean = (ShowdepBean)getBean(pageInfo);
        // With no cached bean nothing is loaded, and the method still returns true.
        if(bean != null)
        {
          bean.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
          // Uses the object type and schema kept from the go event, with false to load dependents
          // instead of dependencies.
          bean.initializeDependencies(m_otype, m_sname, false);
          if(bean.getTableTruncated())
          {
            HttpServletRequest request = pageInfo.getServletRequest();
            ResourceBundle rb = ResourceBundle.getBundle(
                            DBObjectMsg.class.getName(),
                            NLSUtil.getClientLocale(request));
            Hashtable info = new Hashtable();
            info.put("titleText", rb.getString("SHOWDEP_TABLE_TRUNCATED"));
            info.put("mainText", rb.getString("SHOWDEP_DEPENDENTS_TRUNCATED"));
            request.setAttribute("info", info);
          }
        }
      }
      catch (AdminObjectException e)
      {
        //we'll stay here
        HttpServletRequest request = pageInfo.getServletRequest();
        // Builds an "errors" table with the SQL_ERROR title and the exception message; returning
        // false keeps the user on the dependencies page.
        Hashtable errors = new Hashtable();
        errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
        return false;
      }
    }
    return true;
  }

  protected String handleSort(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Execute default table sort processing
    super.handleSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String page = request.getParameter("pageName");

    // Calling equals on the constants handles a null pageName, which gives no page.
    if ("/database/showdep/showDependencies".equals(page)
        || "/database/showdep/showDependents".equals(page))
    {
      return page;
    }

    //any other page: no page to return
    return null;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Builds the breadcrumb trail: target links, the search-result link, then an entry for this
    // page.
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

    // Create link to return to the current page

    Link tmpLink = new Link();
    tmpLink.setName("");
    tmpLink.setDestination("");
    // The last entry has an empty name and destination and uses the bean's current header as its
    // text, so it matches the tab being shown.
    tmpLink.setText(((ShowdepBean) getBean(pageInfo)).getHeader());
    links.addElement(tmpLink);

    // Convert link vector to link array

    Link[] path = new Link[links.size()];
    // copyInto fills the array sized to the vector, keeping the order in which the links were
    // added.
    links.copyInto(path);
    return path;
  }

  protected void resetBean(PageInfo pageInfo)
  {
    // Call superclass to reset the standard bean attributes

    super.resetBean(pageInfo);

    // Stores null under the key getBean reads, so a later go event has to build and cache the bean
    // again.
    setCachedObject(pageInfo, "showdepBean", null);
  }
}
