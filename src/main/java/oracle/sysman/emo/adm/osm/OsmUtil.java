package oracle.sysman.emo.adm.osm;

import java.util.Map;

import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class OsmUtil
{
  /**
   * Returns an encoded URL for the given page.
   *
   * @param pageName        name of page
   * @param pageProperties  page properties to encode in URL
   * @param eventParams     other event parameters to encode in URL
   * @return                returned URL in String form (i.e. not in URL form)
   */
  public static String getURL(String pageName, Map pageProperties, Map eventParams)
  {
    return getURL(pageName, pageProperties, eventParams, true);

  }

  /**
   * Returns a URL for the given page.
   *
   * @param pageName        name of page
   * @param pageProperties  page properties to encode in URL
   * @param eventParams     event parameters to encode in URL
   * @param encode          passed on to URLUtil.getURL
   * @return                returned URL in String form (i.e. not in URL form)
   */
  public static String getURL(String pageName, Map pageProperties, Map eventParams, boolean encode)
  {
    return URLUtil.getURL(pageName, pageProperties, eventParams, encode);
  }


  /**
   * Returns the target name; outside enterprise mode it is the descriptor
   * of the session's meta connection.
   */
  public static String getTargetName(PageInfo pageInfo)
  {
    String targetName = (String) pageInfo.getProperties().get("target");
    String targetType = (String) pageInfo.getProperties().get("type");
    if (!isEnterpriseMode(pageInfo))
    {
      targetName = "";
      DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(
          pageInfo.getServletRequest().getSession());
      DBMetaConnection metaConn = mgr.getMetaConnection(targetName,
          targetType);
      targetName = metaConn.getDescriptor();
    }
    return targetName;

  }

  /**
   * Returns the target type from the page properties.
   */
  public static String getTargetType(PageInfo pageInfo)
  {
    return (String) pageInfo.getProperties().get("type");
  }

  public static boolean isEnterpriseMode(PageInfo pageInfo)
  {
    return (pageInfo.getProperties().get("target") != null
            &&
            pageInfo.getProperties().get("type") != null);
  }

}
