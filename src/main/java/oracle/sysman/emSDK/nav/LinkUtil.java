package oracle.sysman.emSDK.nav;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The console's global links (tabs that the integrations add) and global buttons (the console's
 * logout at "/logout"). The buttons of a request are made once per request and kept in the
 * request attribute "globalButtons", so a page handler may change them (such as the logout
 * destination) for the page it shows.
 */
public class LinkUtil
{
  public static final String GLOBAL_BUTTONS_ATTR = "globalButtons";
  private static final String GLOBAL_LINKS_ATTR = LinkUtil.class.getName() + ".globalLinks";

  /**
   * Adds a global link: its name, the bundle and key of its text, its destination below the
   * console servlet, the name of its parent link and its position among the parent's links.
   */
  public static synchronized void addGlobalLink(ServletContext context, String name,
                                                String bundleClass, String textKey,
                                                String destination, String parentName,
                                                int position)
  {
    List links = (List) context.getAttribute(GLOBAL_LINKS_ATTR);
    if (links == null)
    {
      links = new ArrayList();
      context.setAttribute(GLOBAL_LINKS_ATTR, links);
    }
    Link link = new Link();
    link.setName(name);
    link.setDestination(EMServletUtil.getConsoleServletPath(context) + destination);
    link.setProperty("bundleClass", bundleClass);
    link.setProperty("textKey", textKey);
    link.setProperty("parent", parentName);
    links.add(Math.max(0, Math.min(position, links.size())), link);
  }

  public static Link[] getGlobalButtons(ServletContext context, HttpServletRequest request,
                                        HttpServletResponse response)
  {
    Link[] buttons = (Link[]) request.getAttribute(GLOBAL_BUTTONS_ATTR);
    if (buttons != null)
      return buttons;
    ResourceBundle bundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    String console = EMServletUtil.getConsoleServletPath(context);
    String[] names = { "logout" };
    String[] keys = { "LOGOUT" };
    buttons = new Link[names.length];
    for (int i = 0; i < names.length; i++)
    {
      buttons[i] = new Link();
      buttons[i].setName(names[i]);
      buttons[i].setText(bundle.getString(keys[i]));
      buttons[i].setDestination(console + "/" + names[i]);
    }
    request.setAttribute(GLOBAL_BUTTONS_ATTR, buttons);
    return buttons;
  }
}
