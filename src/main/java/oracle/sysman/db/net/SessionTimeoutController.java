package oracle.sysman.db.net;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.net.NetMsg;

/**
 * Handler for the session timeout page. It puts a link to the console home, the localized title
 * and message, and the default message bundle on the request, then renders "/net/sessionTimeout".
 */
public class SessionTimeoutController extends PageHandler
{
  // Logger instance
  private static final Category s_log = Category.getInstance("eml.net");


  //
  // LOCAL method handleEvent
  //
  protected PageForward handleEvent( PageInfo pageInfo )
      throws ServletException, IOException
  {
    if ( s_log.isDebugEnabled() )
      s_log.debug( "SessionTimeoutController.handleEvent IN" );

    //
    // Get servlet request
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    // The context path is prepended so the link follows the deployment, e.g. context "/em" gives
    // "/em/console/home".
    String destinationPageUrl = new StringBuffer().append(request.getContextPath()).append( "/console/home").toString();

    // Add the destination page url to this page's request context
    //
    request.setAttribute( "destinationURL", destinationPageUrl );


      //
    // Construct the message table for this page.
    //
    Hashtable msgTable = new Hashtable();

  ResourceBundle netRB = 
      NLSUtil.getBundle( NetMsg.class.getName(), request );

    msgTable.put( "titleText",
      netRB.getString( "NET_SESSION_TIMEOUT_TITLE" ) );

    msgTable.put( "msgText",
      netRB.getString( "NET_SESSION_TIMEOUT" ) );

    // Add the message table to the request
    //
    request.setAttribute( "msgTable", msgTable );

    //
    // This is the message bundle that is used by the exception data object.
    //
    request.setAttribute(
      "defaultMsgBundle",
      new BundleDataObject(
        NLSUtil.getBundle( NetMsg.class.getName(), request ) ) );

    //
    // Set the file name
    //
    pageInfo.setFileName( "/net/sessionTimeout" );



    if ( s_log.isDebugEnabled() )
    {
      // Debug information
      s_log.debug(
        "request.getAttribute(destinationURL)=" +
        request.getAttribute( "destinationURL" ) );
      s_log.debug(
        "request.getAttribute(DEFAULT_MSG_BUNDLE)=" +
        request.getAttribute( "defaultMsgBundle" ) );
    }


    //
    // Return accordingly
    //
    return (null);
  }

  //
  // PUBLIC method getNavigatorPath
  //
  public Link[] getNavigatorPath( PageInfo pageInfo )
  {
    //
    // There is no navigation
    //
    return null;
  }
}
