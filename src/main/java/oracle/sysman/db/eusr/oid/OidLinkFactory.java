/*
 * Builds breadcrumb links for the Oracle Internet Directory pages registered under "euser/oid".
 * getNavigatorPath matches the current link's name by suffix and collects links into a Vector. It
 * first adds fixed root links, then target links from TargetUtil. For sub-pages it adds a final
 * link that reloads that page with the same target context. Names that match no page produce an
 * empty path.
 */
package oracle.sysman.db.eusr.oid;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * Creates link to different pages of a Oracle Internet Directory server
 *
 */

public class OidLinkFactory extends BaseLinkFactory implements OidConstants, OidMsgID
{
  /**
   * The factory name is also the prefix of the page paths that addSubLink builds.
   */
  public OidLinkFactory()
  {
    setName("euser/oid");
  }

  /**
   * Creates and returns the navigator path of this object.
   */
  public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link)
  {
    Link[]  path      = null;
    Vector  vect      = new Vector();
    String  linkName  = link.getName();

    if(linkName != null)
    {
      if(linkName.endsWith("oidHome") || linkName.endsWith("oidPerformance"))
      {
        addTargetLinks(context, request, link, vect, false);
      }
      else if(linkName.endsWith("newInstance"))
      {
        addTargetLinks(context, request, link, vect,true);
        addSubLink(context, request, link, vect, (new OidMsg()).getString("LABEL_NEW_INSTANCE"), "newInstance");
      }
      else if(linkName.endsWith("oidConfigSet"))
      {
        addTargetLinks(context, request, link, vect,true);
        addSubLink(context, request, link, vect, (new OidMsg()).getString("LABEL_CONFIG_SET"), "oidConfigSet");
      }
      else if(linkName.endsWith("securityEvents"))
      {
        addTargetLinks(context, request, link, vect, true);
        addSubLink(context, request, link, vect, (new OidMsg()).getString("LABEL_SECURITY_EVENT_DETAIL"), "securityEvents");
      }
    }
    path = new Link[vect.size()];
    vect.copyInto(path);
    return path;
  }

  /**
   * Overload that always passes true for showTargetLink.
   */
  private static void addTargetLinks(ServletContext context, HttpServletRequest request, Link link, Vector vect)
  {
    addTargetLinks(context, request, link, vect,true);
  }

  /**
   * Adds the fixed "/", "targets" and "pref" links first, so they lead the path, then lets
   * TargetUtil append the target links according to showTargetLink.
   */
  private static void addTargetLinks(ServletContext context
                                         , HttpServletRequest request
                                         , Link link
                                         , Vector vect
                                         , boolean showTargetLink)
  {
    Link[] parentPath = null;
    LinkFactoryManager lfm = (LinkFactoryManager)ServiceUtil.getService(context, LinkFactoryManager.class.getName());
    Link tmpLink = null;

    if((parentPath == null) || (parentPath.length == 0) )
    {
      tmpLink = new Link();
      tmpLink.setName("/");
      vect.addElement(tmpLink);
      tmpLink = new Link();
      tmpLink.setName("targets");
      vect.addElement(tmpLink);
      tmpLink = new Link();
      tmpLink.setName("pref");
      vect.addElement(tmpLink);
    }
    else
    {
      for(int i = 0; i < parentPath.length; ++i)
      {
         vect.addElement(parentPath[i]);
      }
    }

    TargetUtil.addTargetLinks(context, request, link, vect, showTargetLink);
  }

    /**
     * The destination is euser/oid/pageName under the servlet context, carrying the incoming
     * link's context, its target and type properties, and event doLoad. The new link keeps the
     * incoming name and shows subLinkName. Hashtable rejects null values, so a link lacking a
     * target or type property makes put throw NullPointerException.
     */
    private static void addSubLink( ServletContext context, HttpServletRequest request, Link link, Vector vect, String subLinkName, String pageName)
  {

    String linkName = link.getName();
    Map map = ContextUtil.getContext(link);

    Link tmpLink = new Link();
    String szPagePath = new StringBuffer().append("euser/oid/").append(pageName).toString();

    String myPage = ServletUtil.getServletContextPath(request, szPagePath);
    Hashtable params = new Hashtable();
    ContextUtil.setContext((Map)params, map);
    params.put("target", link.getProperty("target"));
    params.put("type", link.getProperty("type"));

    Hashtable eventParams = new Hashtable(1);
    eventParams.put( "event", "doLoad");

    tmpLink.setDestination( PageUtil.getDestination( myPage, params, eventParams));
    tmpLink.setName(linkName);
    tmpLink.setText(subLinkName);
    vect.addElement(tmpLink);
  }

}
