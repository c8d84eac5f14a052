package oracle.sysman.emSDK.nav;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.ServiceUtil;

/**
 * The link factories of the console (a service, one per servlet context). The factory of a link
 * is the one whose name is the link's name, or the part of it before the first "/".
 */
public class LinkFactoryManager
{
  private final List factories = new ArrayList();

  public static LinkFactoryManager getInstance(ServletContext context)
  {
    return (LinkFactoryManager) ServiceUtil.getService(context, LinkFactoryManager.class.getName());
  }

  /** Adds a factory; one of the same name that was added before is replaced. */
  public synchronized void addLinkFactory(LinkFactory factory)
  {
    for (Iterator i = factories.iterator(); i.hasNext(); )
    {
      String name = ((LinkFactory) i.next()).getName();
      if (name != null && name.equals(factory.getName()))
        i.remove();
    }
    factories.add(factory);
  }

  public synchronized LinkFactory getLinkFactoryOfLink(String linkName)
  {
    if (linkName == null)
      return null;
    int slash = linkName.indexOf('/');
    String head = (slash > 0) ? linkName.substring(0, slash) : linkName;
    for (Iterator i = factories.iterator(); i.hasNext(); )
    {
      LinkFactory factory = (LinkFactory) i.next();
      if (head.equals(factory.getName()))
        return factory;
    }
    return null;
  }
}
