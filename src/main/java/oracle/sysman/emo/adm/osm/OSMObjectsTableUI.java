package oracle.sysman.emo.adm.osm;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The base of the ASM object tables: it keeps the page's PageInfo, from which the tables build
 * their links and image paths.
 */
public class OSMObjectsTableUI extends SimpleTableUIDataSource
{
  private PageInfo m_pageInfo = null;

  public OSMObjectsTableUI(TwoDDataSource ds)
  {
    super(ds);
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /**
   * The properties of the page (such as target and type) that links carry on.
   */
  public Map getPageProperties()
  {
    return m_pageInfo.getProperties();
  }

  public HttpServletRequest getRequest()
  {
    return m_pageInfo.getServletRequest();
  }

  public String getContextPath()
  {
    return getRequest().getContextPath();
  }
}
