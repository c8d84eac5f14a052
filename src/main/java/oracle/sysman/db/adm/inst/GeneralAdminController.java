/*
 * Base controller for pages that edit the rows of a GeneralAdmin bean. It sends posted events to
 * the add, remove, OK and cancel handlers, and on every request it publishes the message bundles
 * and the bean. onDoLoad records the calling page in the bean's source, and getBackURL later reads
 * that value to build the link back. OK saves the form, then validates, then executes; on errors
 * it re-renders the default page, otherwise it redirects back. Subclasses supply addTopLink for
 * the navigator path.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.cnsmr.GeneralAdmin;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

abstract public class GeneralAdminController extends BaseController
{
  /**
   * In this class the logger is written to only when setRequestAttributes fails; it is protected,
   * so subclasses can share the same category.
   */
  final protected static Category m_log = Category.getInstance("em.db.perf.cnsmr");

  // ==========================================================================
  // Override Superclass Methods
  // ==========================================================================
  protected void setRequestAttributes(PageInfo pageInfo) { //setting shared attributes
    // The superclass sets its attributes first, and this method adds the page-specific ones on
    // top.
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    GeneralAdmin bean = (GeneralAdmin)getBean(pageInfo);

    //add resource bundles to the request
    try {
      // Each bundle is looked up with the current request and wrapped in a BundleDataObject under
      // a fixed attribute name that the page reads.
      request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
      request.setAttribute("TopConsumersMsgBundle", new BundleDataObject(NLSUtil.getBundle(TopConsumersMsg.class.getName(), request)));

      request.setAttribute("dataSourceBean", bean);

      //set the refresh choice
      String refreshChoice = request.getParameter("refreshChoice");

      // A missing refreshChoice is stored as "-1", so the bean always holds a string that
      // getBackURL can pass to the back link.
      if(refreshChoice == null) {
        bean.setRefreshChoice(Integer.toString(-1));
      } else {
        bean.setRefreshChoice(refreshChoice);
      }
    }
    catch (Exception e) {
      // Failures are logged at ERROR and not rethrown, so the page still renders with whatever
      // attributes were set before the exception.
      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("GeneralEnableController.setRequestAttributes() failed.", e);
    }
  }

  protected String onEvent(String event, final PageInfo pageInfo)
      throws ServletException, IOException {

    // Any event not matched below falls through to return null.
    if(event.equals("onDoLoad")) {
      return onDoLoad(pageInfo);
    } else
    if(event.equals("add")) {
      return onAdd(pageInfo);
    } else
    if(event.equals("remove")) {
      return onRemove(pageInfo);
    } else
    if(event.equals("ok")) {
      return onOK(pageInfo);
    } else
    if(event.equals("cancel")) {
      return onCancel(pageInfo);
    }
    return null;
  }

  /**
   * Called when the "onDoLoad" event is posted
   */
  protected String onDoLoad(PageInfo pageInfo) {
    //page refresh
    HttpServletRequest request = pageInfo.getServletRequest();
    GeneralAdmin bean = (GeneralAdmin)getBean(pageInfo);

    //store the caller page backLink
    String source = request.getParameter("source");
    // The source is overwritten only when the parameter is present, so later posts without it keep
    // the caller recorded at first load.
    if(source != null)
      bean.setSource(source);

    return super.onDoLoad(pageInfo);
  }

  /**
   * Called when the "Add" button is pressed
   */
  protected String onAdd(PageInfo pageInfo)
  {
    // Save the changes and navigate to the default page
    onSubmitForm(pageInfo);

    GeneralAdmin bean = (GeneralAdmin)getBean(pageInfo);
    // onSubmitForm has already saved the posted values, so the new empty row is added without
    // losing the user's edits.
    bean.addRows(1);

    return getDefaultPage(pageInfo);
  }


  /**
   * Called when the "Remove" button is pressed
   */
  protected String onRemove(PageInfo pageInfo)
  {
    // Save the changes and navigate to the default page
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String selectedIndex = request.getParameter("twoDUIDataSource:selected");

    if(selectedIndex != null) {
      GeneralAdmin bean = (GeneralAdmin)getBean(pageInfo);
      // The selected index counts from the first row shown, so the offset turns it into an
      // absolute row; for example, first visible row 10 with selection "2" removes row 12. With no
      // selection, nothing is removed.
      bean.removeRowAt(bean.getIndexOfFirstVisibleRow() + Integer.parseInt(selectedIndex));
    }

    return getDefaultPage(pageInfo);
  }

  /**
   * Called when the "ok" button is pressed
   */
  protected String onOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    GeneralAdmin bean =
        (GeneralAdmin) getBean(pageInfo);

    // Save the changes and navigate to the default page if errors found
    Hashtable errors = onSubmitForm(pageInfo);

    boolean bSQLException = false;

    //validate
    try
    {
      // validate runs only if saving the form gave no errors, and execute runs only if validation
      // added none. An exception from either one is reported as a SQL error.
      if (errors.isEmpty())
      {
        bean.validate(errors);
      }
      if (errors.isEmpty())
      {
        bean.execute();
      }
    }
    catch(Exception e)
    {
      bSQLException = true;
      // The main text is the failure message followed directly by the exception's message.
      String message = getFailureMessage(request);
      String errorString = message + e.getMessage();
      errors.put("mainText",
                 errorString);
    }
    if(!errors.isEmpty())
    {
      ResourceBundle rb =
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      // The title reflects which stage failed: an exception gives SQL_ERROR, while errors
      // collected without one give VALIDATION_ERROR.
      if(bSQLException)
      {
        errors.put("titleText",
                   rb.getString("SQL_ERROR"));
      }
      else
      {
        errors.put("titleText",
                   rb.getString("VALIDATION_ERROR"));
      }
      request.setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }

    // Navigate to the default page
    // the target and targetType variable here to pass through the top page
    String backURL = getBackURL(pageInfo);
    // On success the page redirects to the caller's URL and returns null, because the forward has
    // already been set.
    setPageForward(pageInfo, new PageForward(backURL, true));
    return null;
  }

  /**
   * get failure message
   */
  protected String getFailureMessage(HttpServletRequest request) {
    ResourceBundle rb = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
    // Subclasses can override this to report a different failure text.
    return rb.getString("FAILED_TO_ENABLE_STAT_AGGR");
  }

  /**
   * Called when the "cancel" button is pressed
   */
  protected String onCancel(PageInfo pageInfo)
  {
    // Navigate to the default page
    String backURL = getBackURL(pageInfo);
    setPageForward(pageInfo, new PageForward(backURL, true));
    return null;
  }

  /**
   * return the backURL
   */
  protected String getBackURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    GeneralAdmin bean =
        (GeneralAdmin) getBean(pageInfo);

    String contextPath = request.getContextPath();
    String target = bean.getTargetName();
    String type = bean.getTargetType();
    String refreshChoice = bean.getRefreshChoice();

    // The stored source chooses the URL builder. The top pages reload with "doLoad", while the two
    // detail pages use "reload" and also take service (and module) from the current request. Any
    // other source yields null.
    if((bean.getSource()).equals("topServices"))
    {
      return LinkingUtil.getTopServicesURL(
          contextPath, "doLoad", target, type, refreshChoice);
    }
    else if((bean.getSource()).equals("topSM"))
    {
      return LinkingUtil.getTopSMURL(
          contextPath, "doLoad", target, type, refreshChoice);
    }
    else if((bean.getSource()).equals("topSMA"))
    {
      return LinkingUtil.getTopSMAURL(
          contextPath, "doLoad", target, type, refreshChoice);
    }
    else if((bean.getSource()).equals("topClients"))
    {
      return LinkingUtil.getTopClientsURL(
          contextPath, "doLoad", target, type, refreshChoice);
    }
    else if((bean.getSource()).equals("serviceDetails"))
    {
      String service = request.getParameter("service");
      return LinkingUtil.getServiceDetailsURL(
          contextPath, "reload", target, type, service, "1", refreshChoice);
    }
    else if((bean.getSource()).equals("moduleDetails"))
    {
      String service = request.getParameter("service");
      String module = request.getParameter("module");
      return LinkingUtil.getSMDetailsURL(
          contextPath, "reload", target, type, service, module, "1", refreshChoice);
    }
    return null;
  }

  /*
   * NavigatorPath 
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Vector links = new Vector();
    // The path is built in order: the service target links, then the subclass's top links, then a
    // final entry for this page with an empty destination.
    DBMonitoringLinkFactory.addServiceTargetLinks(pageInfo, links, 2);

    //add top level links for this page
    addTopLink(pageInfo, links);

    Link tmpLink = null;
    tmpLink = new Link();
    tmpLink.setName("enable");
    tmpLink.setDestination("");
    tmpLink.setText(getPageHeader(pageInfo));
    links.addElement(tmpLink);

    // The Vector is copied into a fixed-size array because the method returns Link[].
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * add the top-level links for Enable Statistic Aggregation page
   */
  abstract protected void addTopLink(PageInfo pageInfo, Vector links);

  /**
   * Get the header text for Enable Statistic Aggregation Page
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    GeneralAdmin bean =
        (GeneralAdmin) getBean(pageInfo);
    // The header text is the bean's title.
    return bean.getTitle();
  }
}
