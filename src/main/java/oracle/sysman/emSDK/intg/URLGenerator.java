package oracle.sysman.emSDK.intg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Makes the URL of a console page: the context path, "/console/", the page name, then as query
 * parameters the request parameters added to the generator and the properties handed to getURL
 * (all of them, or those that setProperties names). The encode type tells how the page takes the
 * properties: "REQUEST_PARAMETER" as query parameters, "PATHINFO" as "$name=value" pieces of the
 * page's path, which the console servlet reads.
 */
public class URLGenerator
{
  public static final String REQUEST_PARAMETER = "REQUEST_PARAMETER";
  public static final String PATHINFO = "PATHINFO";

  private String m_pageName;
  private String m_encodeType = REQUEST_PARAMETER;
  private List m_requestParams = new ArrayList();
  private String[] m_properties = null;

  public URLGenerator()
  {
  }

  public static URLGenerator create(String pageName)
  {
    return create(pageName, REQUEST_PARAMETER);
  }

  public static URLGenerator create(String pageName, String encodeType)
  {
    URLGenerator g = new URLGenerator();
    g.setPageName(pageName);
    g.setEncodeType(encodeType);
    return g;
  }

  public String getPageName()
  {
    return m_pageName;
  }

  public void setPageName(String pageName)
  {
    m_pageName = pageName;
  }


  public void setEncodeType(String encodeType)
  {
    m_encodeType = encodeType;
  }

  /** Names the properties that the URL carries. */
  public void setProperties(String[] propertyNames)
  {
    m_properties = propertyNames;
  }

  /** Adds a parameter to every URL; a second value of the same name replaces the first. */
  public void addRequestParam(String name, String value)
  {
    for (Iterator i = m_requestParams.iterator(); i.hasNext(); )
      if (((String[])i.next())[0].equals(name))
        i.remove();
    m_requestParams.add(new String[] { name, value });
  }

  private static void append(StringBuffer url, String name, Object value)
  {
    if (value == null)
      return;
    try
    {
      url.append(url.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(name, "UTF-8"))
         .append('=').append(URLEncoder.encode(value.toString(), "UTF-8"));
    }
    catch (UnsupportedEncodingException e)
    {
      throw new InternalError(e.getMessage());
    }
  }

  /** Appends a property as a query parameter, or as a piece of the path before the query. */
  private void appendProperty(StringBuffer url, String name, Object value)
  {
    if (value == null || !PATHINFO.equals(m_encodeType))
    {
      append(url, name, value);
      return;
    }
    int query = url.indexOf("?");
    try
    {
      url.insert(query < 0 ? url.length() : query, "$" + URLEncoder.encode(name, "UTF-8")
                 + "=" + URLEncoder.encode(value.toString(), "UTF-8").replace("+", "%20"));
    }
    catch (UnsupportedEncodingException e)
    {
      throw new InternalError(e.getMessage());
    }
  }

  /** The page's URL for request, with properties. */
  public String getURL(ServletContext context, ServletRequest request, Map properties)
  {
    return getURL(request, m_pageName, properties);
  }

  protected String getURL(ServletRequest request, String pageName, Map properties)
  {
    StringBuffer url = new StringBuffer();
    if (request instanceof HttpServletRequest)
      url.append(((HttpServletRequest)request).getContextPath());
    url.append("/console/").append(pageName);
    for (int i = 0; i < m_requestParams.size(); i++)
    {
      String[] p = (String[])m_requestParams.get(i);
      append(url, p[0], p[1]);
    }
    if (properties != null)
    {
      if (m_properties != null)
        for (int i = 0; i < m_properties.length; i++)
          appendProperty(url, m_properties[i], properties.get(m_properties[i]));
      else
        for (Iterator i = properties.entrySet().iterator(); i.hasNext(); )
        {
          Map.Entry e = (Map.Entry)i.next();
          appendProperty(url, String.valueOf(e.getKey()), e.getValue());
        }
    }
    return url.toString();
  }
}
