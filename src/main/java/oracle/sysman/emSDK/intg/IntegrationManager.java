package oracle.sysman.emSDK.intg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.nav.Link;

/**
 * What the integrations of a servlet context register: the URL generator of each target type's
 * home page, the URL generators of each page type (each with the condition under which it
 * applies), and the related links of each page type.
 */
public class IntegrationManager
{
  private static final String ATTR = IntegrationManager.class.getName();
  private static IntegrationManager s_noContext = null;

  private Map m_targetGenerators = new HashMap();
  private Map m_pageGenerators = new HashMap();
  private Map m_relatedLinks = new HashMap();

  /**
   * The URL generator of a page type: the first registered generator whose condition holds for
   * the properties, else the page of that name.
   */
  private static class PageURLGenerator extends URLGenerator
  {
    private String m_pageType;
    private List m_entries = new ArrayList();

    PageURLGenerator(String pageType)
    {
      m_pageType = pageType;
      setPageName(pageType);
    }

    public String getURL(ServletContext context, ServletRequest request, Map properties)
    {
      for (int i = 0; i < m_entries.size(); i++)
      {
        Object[] e = (Object[])m_entries.get(i);
        Condition c = (Condition)e[1];
        if (c == null || c.isSatisified(context, request, m_pageType, properties))
          return ((URLGenerator)e[0]).getURL(context, request, properties);
      }
      return super.getURL(context, request, properties);
    }
  }

  public static synchronized IntegrationManager getInstance(ServletContext context)
  {
    if (context == null)
    {
      if (s_noContext == null)
        s_noContext = new IntegrationManager();
      return s_noContext;
    }
    IntegrationManager im = (IntegrationManager)context.getAttribute(ATTR);
    if (im == null)
    {
      im = new IntegrationManager();
      context.setAttribute(ATTR, im);
    }
    return im;
  }

  public synchronized void setTargetURLGenerator(String targetType, URLGenerator generator)
  {
    m_targetGenerators.put(targetType, generator);
  }

  /** The home page generator of the target type; null if none is registered. */
  public synchronized URLGenerator getTargetURLGenerator(String targetType)
  {
    return (URLGenerator)m_targetGenerators.get(targetType);
  }

  /**
   * Registers generator for pageType, for the pages where condition holds (always, if null).
   */
  public synchronized void setPageURLGenerator(String pageType, URLGenerator generator,
                                               Condition condition)
  {
    ((PageURLGenerator)getPageURLGenerator(pageType)).m_entries
      .add(new Object[] { generator, condition });
  }

  public synchronized URLGenerator getPageURLGenerator(String pageType)
  {
    PageURLGenerator g = (PageURLGenerator)m_pageGenerators.get(pageType);
    if (g == null)
    {
      g = new PageURLGenerator(pageType);
      m_pageGenerators.put(pageType, g);
    }
    return g;
  }

  public void addRelatedLink(String pageType, Link link)
  {
    addRelatedLink(pageType, link, null);
  }

  /** Adds link to the pages of pageType where condition holds (always, if null). */
  public synchronized void addRelatedLink(String pageType, Link link, Condition condition)
  {
    List links = (List)m_relatedLinks.get(pageType);
    if (links == null)
    {
      links = new ArrayList();
      m_relatedLinks.put(pageType, links);
    }
    links.add(new Object[] { link, condition });
  }

  /** The related links of pageType whose conditions hold for the page's properties. */
  public synchronized List getRelatedLinks(ServletContext context, ServletRequest request,
                                           String pageType, Map properties)
  {
    List shown = new ArrayList();
    List links = (List)m_relatedLinks.get(pageType);
    for (int i = 0; links != null && i < links.size(); i++)
    {
      Object[] entry = (Object[])links.get(i);
      Condition condition = (Condition)entry[1];
      if (condition == null || condition.isSatisified(context, request, pageType, properties))
        shown.add(entry[0]);
    }
    return shown;
  }

  public static String getPageURL(ServletContext context, ServletRequest request, String pageType,
                                  Map properties)
  {
    return getInstance(context).getPageURLGenerator(pageType).getURL(context, request, properties);
  }

  /**
   * The home page URL of a target of targetType; null if no generator is registered for it.
   */
  public static String getTargetHomepageURL(ServletContext context, ServletRequest request,
                                            String targetType, Map properties)
  {
    URLGenerator g = getInstance(context).getTargetURLGenerator(targetType);
    return g == null ? null : g.getURL(context, request, properties);
  }
}
