/*
 * Drives the mobile (em2go) pages of the database instance change-state flow on top of
 * ChangeStateController. The page getters each set the current header on the session's
 * ChangeStateObject and return an em2go page path. Events "finish" and "complete" are handled here
 * and all other events go to the parent. On "complete", handleFinish submits the form, runs the
 * state change, refreshes the target connection and then redirects. executeChangeState records the
 * outcome as session attributes whose names start with the target name.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.ChangeStateController;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.changeState.ChangeStateObject;

/**
 *  This is the controller class for the pages in the navigation hierarchy for
 *  change state
 *
 */
public class ChangeStateControllerEm2go extends ChangeStateController
{
  public ChangeStateControllerEm2go()
  {
  }

  /**
   * @param event String that defines current event
   * @param pageInfo PageInfo object
   * @throws javax.servlet.ServletException
   * @throws java.io.IOException
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // default if null event
    if (event == null || event.equals(""))
      event = "changeState";
    // this is where we will return
    String destination = null;
    // The session is created here if absent, before the bean is looked up; the returned session is
    // not kept.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    getDefaultPage(pageInfo);
    ChangeStateObject ba = (ChangeStateObject)getBean(pageInfo);

    // The routing crosses names: "finish" goes to the parent's wait handling and "complete" runs
    // the change. A null or empty event has already become "changeState", so it falls through to
    // super.onEvent like any unknown event.
    if (event.equals("finish"))
      destination = handleWait(pageInfo);
    else if (event.equals("complete"))
      destination = handleFinish(pageInfo);
    else
      destination = super.onEvent(event, pageInfo);
    return destination;
  }

  /**
   * Each page getter stores the header on the shared bean before returning the path, so the page
   * that is rendered can show that header.
   */
  public String getCredentialsPage(PageInfo pageInfo)
  {
    ChangeStateObject ts  = getChangeStateObject(pageInfo);
    ts.setCurrentHeader(ts.getSpecifyCredentialsHeader());
    return "/database/em2go/instance/changeState/specifyCredentials";
  }

   public Link[] getNavigatorPath(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Breadcrumb :
      // tabs > database home page > Change Status
      ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
      // When isRepDown is true no breadcrumb is built and null is returned.
      if(changeStateObject.isRepDown())
      {
        return null;
      }
      Vector links = new Vector();
      // The tab links go first, then the database home link, then the current-page entry, so the
      // array order is the breadcrumb order.
      DBObjectLinkFactory.addTabsInfo(pageInfo, links);
      Link link = null;
      link = new Link();
      link.setName("level1");
      String objName = changeStateObject.getTargetName();
      String ohome = changeStateObject.getTargetType();
      // HOMEPAGE_HEADER is a MessageFormat pattern whose {0} takes the target name.
      String key    = "HOMEPAGE_HEADER";

      ResourceBundle bundle = ResourceBundle.getBundle(DBMsg.class.getName(), NLSUtil.getClientLocale(request));
      MessageFormat mf = new MessageFormat(bundle.getString(key));
      Object[] args = {objName};

      link.setText(mf.format(args));
      String dbname = objName;
      String oracleHome = ohome;
      String destination = "";

      // For target "orcl" and type "oracle_database" the link becomes contextPath +
      // "/console/database/em2go/instance/sitemap?event=doLoad&target=orcl&type=oracle_database".
      destination = "database/em2go/instance/sitemap?event=doLoad&target=" + dbname + "&type=" + oracleHome;

      link.setDestination(request.getContextPath() + "/console/" + destination);
      links.addElement(link);
      // The last entry gets no destination, unlike the home link.
      link = new Link();
      link.setName("Change Status");
      String tabtext = "Change Status";
      link.setText(tabtext);
      links.addElement(link);
      Link[] navLinks = new Link[links.size()];
      links.copyInto(navLinks);
      return navLinks;
   }

  public String getOperationsPageForStartedState(PageInfo pageInfo)
  {
    ChangeStateObject ts = getChangeStateObject(pageInfo);
    ts.setCurrentHeader(ts.getSpecifyOperationHeader());
    return "/database/em2go/instance/changeState/specifyOperationForStartedState";
  }
  /**
   * Returns the name of the progress page and sets the activity header
   * @param pageInfo PageInfo object
   */
  public String getProgressPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ChangeStateObject bs  = getChangeStateObject(pageInfo);
    // The progress header is the ACTIVITY_HEADER string from ChangeStateMsg in the client's
    // locale, not a header taken from the bean.
    ResourceBundle bundle = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
    bs.setCurrentHeader(bundle.getString("ACTIVITY_HEADER"));
    return "/database/em2go/instance/changeState/progress";
  }

  public String getOperationsPageForMountedState(PageInfo pageInfo)
  {
    ChangeStateObject ts = getChangeStateObject(pageInfo);
    ts.setCurrentHeader(ts.getSpecifyOperationHeader());
    return "/database/em2go/instance/changeState/specifyOperationForMountedState";
  }

  public String getOperationsPage(PageInfo pageInfo)
  {
    ChangeStateObject ts = getChangeStateObject(pageInfo);
    ts.setCurrentHeader(ts.getSpecifyOperationHeader());
    return "/database/em2go/instance/changeState/specifyOperation";
  }

  public String getCurrentOperationPage(PageInfo pageInfo)
  {
    ChangeStateObject ts = getChangeStateObject(pageInfo);
    ts.setCurrentHeader(ts.getCurrentOperationHeader());
    return "/database/em2go/instance/changeState/currentOperation";
  }

  public String getViewLastResultsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));
    ChangeStateObject ts = getChangeStateObject(pageInfo);

    String currentHeader = "";
    // A change to a different state uses VIEW_UPDATE_DETAILS, and a restart into the same state
    // uses the restart variant.
    if(!ts.isToSameState())
    {
      currentHeader = bundle.getString("VIEW_UPDATE_DETAILS");
    }
    else
    {
      currentHeader = bundle.getString("VIEW_UPDATE_DETAILS_FOR_RESTART_DB");
    }
    ts.setCurrentHeader(currentHeader);
    return "/database/em2go/instance/changeState/viewLastResults";
  }

  public String getStartupPage(PageInfo pageInfo)
  {
    ChangeStateObject ts = getChangeStateObject(pageInfo);
    ts.setCurrentHeader(ts.getStartupOptionsHeader());
    return "/database/em2go/instance/changeState/startupPage";
  }

  public String getShutdownOptionsPage(PageInfo pageInfo)
  {
    ChangeStateObject ts = getChangeStateObject(pageInfo);
    ts.setCurrentHeader(ts.getShutdownOptionsHeader());
    return "/database/em2go/instance/changeState/specifyShutdownOptions";
  }

  protected String getBackURL(PageInfo pageInfo)
  {
      getChangeStateObject(pageInfo);
      // This comma-separated list names the request parameters that ParamUtil.appendParams adds to
      // the back URL, so the operationSpecified event keeps the current target and type.
      String targetName    = "target,type";
      String backEvent     = "/console/database/em2go/instance/changeState?event=operationSpecified";

      return ParamUtil.appendParams(backEvent, targetName, pageInfo.getServletRequest());
  }

  public String getOpenOptionsPage(PageInfo pageInfo)
  {
    ChangeStateObject ts = getChangeStateObject(pageInfo);
    ts.setCurrentHeader(ts.getOpenOptionsHeader());
    return "/database/em2go/instance/changeState/specifyOpenOptions";
  }

  protected String handleFinish(PageInfo pageInfo) throws ServletException, IOException
  {
    getChangeStateObject(pageInfo);
    // The steps run in a fixed order: the form is submitted, the change runs, the target
    // connection is refreshed, and only then is the redirect chosen.
    onSubmitForm(pageInfo);
    executeChangeState(pageInfo);
    refreshTargetConnection(pageInfo);
    // some pages will pass a value for redirection - return to the page that
    // was originally requested
    HttpServletRequest request    = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // The redirect goes to the session's "cancelURL" mapped to its em2go path, and falls back to
    // the context root when that mapping yields null or an empty string.
    String redirectUrl      = Em2goUtil.getEm2goPathForLink((String)session.getAttribute("cancelURL"));
    if((redirectUrl==null) || (redirectUrl.equals("")))
      redirectUrl = request.getContextPath();
    setPageForward(pageInfo, new PageForward(redirectUrl, true));

    // Null is returned because navigation is already set through the PageForward.
    return null;
  }

  protected void executeChangeState(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    String url = null;
    // The EMD URL is set with a null argument and then read back from the bean. When it is null,
    // no change is attempted and no session attribute is written.
    setEMDUrl(pageInfo, null);
    url = changeStateObject.getEMDUrl();
    if(url != null)
    {

      // The boolean result decides between the error and info message paths below.
      boolean retVal =  changeStateObject.handleEm2GoChangeState();
      String targetName = request.getParameter("target");
      // Attribute names are the target name plus a suffix. For target "orcl" they are
      // "orclstateChange", "orclstateChangeMessageType", "orclstateChangeMessage" and
      // "orclstateChangeText". Without a target the prefix is "defaultTarget".
      if(targetName == null)
        targetName = "defaultTarget";

      // This flag is set to "true" on both success and failure.
      session.setAttribute(targetName+"stateChange", "true");

      ResourceBundle bundle = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), NLSUtil.getClientLocale(request));

      // On failure the message type is "error", and both title and text come from fixed
      // ChangeStateMsg keys.
      if(!retVal)
      {
        session.setAttribute(targetName+"stateChangeMessageType", "error");
        session.setAttribute(targetName+"stateChangeMessage", bundle.getString("ERROR_MESSAGE_TITLE")) ;
        String text = bundle.getString("ERROR_MESSAGE_TEXT");
        session.setAttribute(targetName+"stateChangeText", text) ;
      }
      else
      {
        session.setAttribute(targetName+"stateChangeMessageType", "info");
        session.setAttribute(targetName+"stateChangeMessage", bundle.getString("UPDATE_MESSAGE_TITLE")) ;
        // On success the text is picked by the first matching case in order: SYSOPER, then a
        // change to a different state, then a new archive log mode, then a restart, and otherwise
        // the generic text.
        if(changeStateObject.isSYSOPER())
        {
          Object[] params = null;
          params = new Object[1];
          // the requested target state
          params[0] = changeStateObject.getToStateStr();
          MessageFormat mf = null;
          // For an OSM instance the main sentence comes from OsmObjectMsg, but the appended note
          // still comes from ChangeStateMsg.
          if(changeStateObject.getIsOsmInstance())
          {
            ResourceBundle bundleosm = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
            mf = new MessageFormat(bundleosm.getString("CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT") + " "+
                                                        bundle.getString("CHANGE_STATE_UPDATE_NOTE"));
          }
          else
            mf = new MessageFormat(bundle.getString("CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT") + " "+
                 bundle.getString("CHANGE_STATE_UPDATE_NOTE"));

          session.setAttribute(targetName+"stateChangeText", mf.format(params)) ;

        }
        else if(!changeStateObject.isToSameState())
        {
          // Here the pattern takes two arguments: {0} is the current status and {1} is the
          // requested state.
          Object[] params = null;
          params = new Object[2];
          // current state and requested target state
          params[0] = changeStateObject.getCurrentStatus();
          params[1] = changeStateObject.getToStateStr();
          MessageFormat mf = null;
	  if(changeStateObject.getIsOsmInstance())
	  {
            ResourceBundle bundleosm = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
            mf = new MessageFormat(bundleosm.getString("CHANGE_STATE_UPDATE_MESSAGE_TEXT") + " " +
                                                        bundle.getString("CHANGE_STATE_UPDATE_NOTE"));
	  }
          else
	    mf = new MessageFormat(bundle.getString("CHANGE_STATE_UPDATE_MESSAGE_TEXT") + " " +
                                                        bundle.getString("CHANGE_STATE_UPDATE_NOTE"));
          session.setAttribute(targetName+"stateChangeText", mf.format(params)) ;
        }
        else if(changeStateObject.getNewArchiveLogMode() != null)
        {
          Object[] params = null;
          params = new Object[1];
          // the new archive log mode
          params[0] = changeStateObject.getNewArchiveLogMode();
          MessageFormat mf = null;
          // This pattern's {0} receives the new archive log mode.
          mf = new MessageFormat(bundle.getString("RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT"));
          session.setAttribute(targetName+"stateChangeText", mf.format(params)) ;

        }
        else if(changeStateObject.isRestartDBWithInitParameters() || changeStateObject.isRestartDB())
        {

          // The restart messages take no arguments and are stored as plain bundle strings.
          if(changeStateObject.getIsOsmInstance())
          {
            ResourceBundle bundleosm = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
            session.setAttribute(targetName+"stateChangeText", bundleosm.getString("RESTART_OSM_UPDATE_MESSAGE_TEXT")) ;
          }
          else
            session.setAttribute(targetName+"stateChangeText", bundle.getString("RESTART_DB_UPDATE_MESSAGE_TEXT")) ;
	}
        else
          session.setAttribute(targetName+"stateChangeText", bundle.getString("UPDATE_MESSAGE_TEXT")) ;
     }
   }
 }
}
