package oracle.sysman.db.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Link factory for OSM
 *
 */
public class OsmLinkFactory extends BaseLinkFactory
{
  /**
   * Constructs an instance of OsmLinkFactory
   *
   */
  public OsmLinkFactory()
  {
    // The factory is named "osm", the same name used for the last link of the default tab path.
    setName("osm");
  }

  /**
   * Returns the navigator path; this factory provides none.
   *
   * @param context The context of current servlet
   *
   * @param request The servlet request
   *
   * @param link The link object of a tab or selected tab name
   *
   */
  public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link)
  {
    // Callers receive null, not an empty array, so they must check for it.
    return null;
  }

  /**
   * Set up taget links on stack
   *
   * @param pageInfo The pageInfo object for the page.
   *
   * @param vect The vector of availbale links in stack
   *
   * @param bAdmin A boolean which indicates if the mode of links
   */
  public static void addTargetLinks(PageInfo pageInfo, Vector vect, boolean bAdmin)
  {  
     // Wraps the page path in a Link so the overload that takes a Link can build the stack.
     Link myLink = new Link();
     myLink.setName(pageInfo.getPath());

     addTargetLinks(pageInfo, myLink, vect, bAdmin);
  }


  /**
   * Set up the taget tabs on stack
   *
   * @param pageInfo The pageInfo object for the page.
   *
   * @param vect The vector of availbale links in stack
   *
   */
  public static void addTabsInfo(PageInfo pageInfo, Vector vect)
  {
     // Same wrapping as in addTargetLinks, but only the tab links are pushed.
     Link myLink = new Link();
     myLink.setName(pageInfo.getPath());
    
     addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, vect);
  }


  /**
   * Sets up the taget tabs on stack for navigation using the default path
   * (root, targets, osm).
   *
   * @param context The servlet context
   *
   * @param request The servlet request that has jsp page attributes
   *
   * @param link The link of the current page
   *
   * @param vect The vector of stack on which line is added
   *
   */
  public static void addTabsInfo(ServletContext context, HttpServletRequest request,  Link link, Vector vect)
  {
    Link[] parentPath=null;
    LinkFactoryManager lfm = (LinkFactoryManager)ServiceUtil.getService(context,
            "oracle.sysman.emSDK.nav.LinkFactoryManager");
  
    Link tmpLink = null;
  
    // parentPath is never assigned, so this branch always runs and pushes root, "targets" and
    // "osm" in that order.
    if (parentPath==null || parentPath.length==0)
    {
      tmpLink = new Link();
      tmpLink.setName("/");
      vect.addElement(tmpLink);

      tmpLink = new Link(); 
      tmpLink.setName("targets");
      vect.addElement(tmpLink);
    
      tmpLink = new Link(); 
      tmpLink.setName("osm");
      vect.addElement(tmpLink);
    }
    else
    {
       for (int i=0; i<parentPath.length; i++)
       {
          // Add every link to stack
          //
          vect.addElement(parentPath[i]);
       }
    }
  }

  /**
   * Adds the tab, host and ASM target links for the navigator path on stack.
   *
   * @param pageInfo The pageinfo object for the page
   *
   * @param link The link for the page
   *
   * @param vect The vector which is used to hold taret link for stack
   *
   * @param bAdmin A boolean which if true shows the link in ASM admin mode
   *               otherwise in monitor mode
   */
  public static void addTargetLinks(PageInfo pageInfo, Link link, Vector vect, boolean bAdmin)
  {
     // add the tab on the stack 
     //
    addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, vect);

     // add the host target link
     //
     addHostTargetLinks(pageInfo, link, vect, bAdmin);

     // add asm target link 
     //
     addOSMTargetLinks(pageInfo, link, vect, bAdmin);
  }
  

  /**
   * Creates the host target link for navigator path on stack, for the host the
   * ASM target runs on. The link is only added in enterprise mode.
   *
   * @param pageInfo The pageinfo object for the page
   *
   * @param link The link for the page
   *
   * @param vect The vector which is used to hold taret link for stack
   *
   * @param bAdmin A boolean which if true shows the link in ASM admin mode
   *               otherwise in monitor mode
   */
  public static void addHostTargetLinks(PageInfo pageInfo, Link link, Vector vect, boolean bAdmin)
  {
      // Pushes nothing outside enterprise mode, so the stack then goes straight from the tabs to
      // the ASM link.
      HttpServletRequest request = pageInfo.getServletRequest();
      ServletContext context  = pageInfo.getServletContext();
      Link tmpLink = null;
      // add the host target link to stack only in enterprise mode
      //
      if (EMServletUtil.isEnterpriseMode(context))
      {
        Link hostlink = null;

        hostlink = new Link();
        hostlink.setName(link.getName());


        EMConnection conn = null;
        PreparedStatement stmt=null;
        ResultSet result = null;
	oracle.sysman.emSDK.svc.conn.ConnectionService connSrv = null;
        String hostDetails[] = new String[3];
        try
	{
          connSrv = (oracle.sysman.emSDK.svc.conn.ConnectionService)
            ServiceUtil.getService(context, 
            ConnectionService.class.getName());
          conn  = (EMConnection)
                       connSrv.getConnection(request);
          // Finds the host target on the same host as the ASM target. Only the first row is read.
          stmt = conn.prepareStatement("select target_name, target_type, emd_url from mgmt_targets where  host_name = (select host_name from mgmt_targets where  target_name = ? and target_type = ? ) and target_type='host' ");

          // n tracks the bind position, so the second value binds to the target_type placeholder.
          int n=1;
          stmt.setString(n,OsmUtil.getTargetName(pageInfo));      n++;
          // The target type is always "osm_instance", whatever type the page carries.
          stmt.setString(n,"osm_instance");                      n++;

          result = stmt.executeQuery();
          // If there is no row or the query throws, all three entries stay null.
          hostDetails = new String[3];
          if (result.next())
          {

             hostDetails[0] = result.getString(1);   
             hostDetails[1] = result.getString(2);   
             hostDetails[2] = result.getString(3);   
          }

        }
	catch(SQLException e)
	{
           // ignored, the link is shown without host details
	}
	finally
	{
	   // The connection, statement and result set are closed on every path, including after a
	   // failed query.
	   JDBCUtil.close(conn,stmt, result);
        }                    
          
         // If the host is not found, the link is shown with less information
         //
        hostlink.setText("Host: "+hostDetails[0]);
        // With no host found, hostDetails[0] is null and is joined into both the text and the URL
        // as "null".
        hostlink.setDestination(request.getContextPath()+ "/console/monitoring/hostOverview$type=host" + "$target=" + hostDetails[0]);

        vect.addElement(hostlink);
      }
  }


  /**
   * Creates ASM target link for navigator path on stack 
   *
   * @param pageInfo The pageinfo object for the page
   *
   * @param link The link for the page
   *
   * @param vect The vector which is used to hold taret link for stack
   *
   * @param bAdmin A boolean which if true shows the link in ASM admin mode
   *               otherwise in monitor mode
   */
  public static void addOSMTargetLinks(PageInfo pageInfo, Link link, Vector vect, boolean bAdmin)
  {
     Link tmpLink = null;

     String targetName = "";
     String targetType = "";


     // Creates the session if there is none; the return value is not used.
     pageInfo.getServletRequest().getSession();
     ResourceBundle osmObjRB = NLSUtil.getBundle(OsmObjectMsg.class.getName(), pageInfo.getServletRequest());

     // The label before the colon comes from the "OSM" key of the bundle, not from the page's type
     // property.
     targetType = osmObjRB.getString("OSM");
    

     // add the ASM target link to stack
     //
     tmpLink = new Link();
     tmpLink.setName(link.getName());


     // Outside enterprise mode the link always opens osmAdmin, and the text comes from the
     // session's meta connection descriptor.
     if (!OsmUtil.isEnterpriseMode(pageInfo))
     {
          // now the destination of the link will be the osmAdmin page.
          //
        tmpLink.setDestination(pageInfo.getServletRequest().getContextPath() + "/console/database/osm/osmAdmin");

        DBMetaConnectionMgr connMgr = DBMetaConnectionMgr.getMetaConnectionMgr(pageInfo.getServletRequest().getSession());
        // targetName still holds its initial value here; only the descriptor returned below is
        // shown.
        DBMetaConnection metaConn =  connMgr.getMetaConnection(targetName,null);
        targetName = metaConn.getDescriptor();
     }
     else
     {
        // May be null if the page has no "target" property; the text then reads "... : null".
        targetName =(String)pageInfo.getProperties().get("target");
        String path = null;

        java.util.Map parameters = pageInfo.getProperties();

        if(!bAdmin)
        {
            // Only the monitor (sitemap) link carries event=doLoad. It is put into the map that
            // getProperties returned.
            parameters.put("event", "doLoad"); 
            path = URLUtil.getURL("/console/database/osm/osmSitemap", parameters);
         }
         else
         {
           path = URLUtil.getURL("/console/database/osm/osmAdmin", parameters);
         }
        // URLUtil returns a path only, so the context path is put in front.
        tmpLink.setDestination(pageInfo.getServletRequest().getContextPath() + path);

      }

      tmpLink.setText(targetType+": "+ targetName);

      vect.addElement(tmpLink);  
 }

  /**
   * Adds the disk group link to current navigator path
   * as stack line link.
   *
   * @param pageInfo The pageInfo object for the page.
   *
   * @param vect The vector of availbale links in stack
   *
   */ 
  public static void addDiskGroupLink(PageInfo pageInfo, Vector vect, String id)
  {
    Link tmpLink = new Link();
    tmpLink.setName("DiskGroup");

    // The event put below goes into the map that getProperties returned.
    java.util.Map params = pageInfo.getProperties();
    String lastEvent = (String)pageInfo.getServletRequest().getAttribute("lastEvent");
    // A page without a lastEvent attribute links back to the disks tab.
    if (lastEvent == null)
      lastEvent = "disksTab";

    String controllerString = "/console/database/osm/diskGroup";
    // Only "performanceTab" switches to the health controller. Any other event stays on diskGroup
    // and is passed on as the event.
    if (lastEvent.equals("performanceTab"))
      controllerString = "/console/database/osm/diskGroupHealth";

    params.put("event", lastEvent);

    //get the url.
    //
    String url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+
                             controllerString, params);

    //set destination
    //
    tmpLink.setDestination(url);
    // With a null id the link gets no text.
    if (id!=null)
    {
      tmpLink.setText(id);
    }
    vect.addElement(tmpLink);   
  }

  /**
   * Adds the disk link to current navigator path
   * as stack line link.
   *
   * @param pageInfo The pageInfo object for the page.
   *
   * @param vect The vector of availbale links in stack
   *
   */ 
  public static void addDiskLink(PageInfo pageInfo, Vector vect, String id, String diskName)
  {
    // Unlike the disk group links, this link gets no name.
    Link tmpLink = new Link();

    java.util.Map params = pageInfo.getProperties();

    params.put("event", "diskProp");
    // mname picks the disk whose properties diskProp shows.
    params.put("mname", diskName);

    String url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+
                             "/console/database/osm/diskGroup", params);
    //set destination
    //
    tmpLink.setDestination(url);
    if (id!=null)
    {
      tmpLink.setText(id);
    }
    vect.addElement(tmpLink);   
  }

  /**
   * Adds the disk group performance link to current navigator path
   * as stack line link.
   *
   * @param pageInfo The pageInfo object for the page.
   *
   * @param vect The vector of availbale links in stack
   *
   */ 
  public static void addDiskGroupPerformanceByInstanceLink(PageInfo pageInfo, Vector vect, String id)
  {
    Link tmpLink = new Link();
    tmpLink.setName("DiskGroup");
    java.util.Map params = pageInfo.getProperties();
    String lastEvent = (String)pageInfo.getServletRequest().getAttribute("lastEvent");
    if (lastEvent == null)
      lastEvent = "disksTab";

    // This link always opens the performance tab of the health controller.
    String controllerString = "/console/database/osm/diskGroupHealth";
    params.put("event", "performanceTab");

    //get the url.
    //
    String url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+
                             controllerString, params);

    //set destination
    //
    tmpLink.setDestination(url);
    if (id!=null)
    {
      tmpLink.setText(id);
    }
    vect.addElement(tmpLink);   
  }

}
