/*
 * Serves the real-time SQL object page: it names the bean class and default bean key, builds the
 * breadcrumb path, stores request attributes with links to four numbered sub-pages, and handles an
 * extra "sqlTuning" event by forwarding to a tuning URL. getTargetInfoForLink feeds both the
 * sub-page links and the tuning return URL, so both carry the same target and SQL identity
 * parameters. Every other event goes to the parent controller's handler.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sql.RealTimeSqlObject;
import oracle.sysman.emo.perf.bean.sql.SqlObject;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;

/** 
 *  This is a controller class for the A-Rows SQL Object page.
 */

public class RealTimeSqlObjectController extends SqlObjectController
{


  // Returns the class of the bean used by the controller
  public Class getBeanClass()
    {
      return RealTimeSqlObject.class;
    }


  public boolean isLoginRequired()
  {
    return true;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo) 
  {
    // The breadcrumb is built in order: target links, then the Top SQL page link, then the bean's
    // header as plain text when a bean exists.
    Vector vec = new Vector();

    // root
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, vec, 2);

    // get the SQL object bean
    SqlObject sqlObject_own = getSqlObjectBean(pageInfo);

    // add Top Sql link
    DBMonitoringLinkFactory.addTopSqlPage(pageInfo, vec, "2");

    // navigations
    if (sqlObject_own != null) {
      String lnk_txt = sqlObject_own.getHeader();
      DBMonitoringLinkFactory.addPlainTextLink(pageInfo, vec, lnk_txt);
    }

    Link path[] = new Link[vec.size()];
    vec.copyInto(path);
    return path;
  }




  protected void setRequestAttributes(PageInfo pageInfo)
    {
      super.setRequestAttributes(pageInfo);

      HttpServletRequest request = pageInfo.getServletRequest();

      // Force a session to exist, for caching
      request.getSession(true);

      // compose links to other sub-groups
      String reqstr = "realTimeSqlObject?event=doLoad"+getTargetInfoForLink(pageInfo)+"&pageNum=";

      // The four destinations differ only in pageNum, because reqstr ends in "&pageNum="; for
      // example, statDest becomes "realTimeSqlObject?event=doLoad&type=...&target=...&pageNum=2".
      request.setAttribute("explainDest", reqstr+"1");
      request.setAttribute("statDest", reqstr+"2");
      request.setAttribute("execHisDest", reqstr+"3");
      request.setAttribute("assessDest", reqstr+"4");

      SqlObject sqlObjectBean = getSqlObjectBean(pageInfo);
      if (sqlObjectBean != null)
        {
          SqlEntity sql = sqlObjectBean.getSqlDataObject().getSql();
          request.setAttribute("sqlBean", sql);

          String sqltext = sql.getSqlText();
          // When the SQL text is null or empty, an info table is stored as the "info" attribute.
          // Its title comes from one bundle and its main text from another, both in the request
          // locale.
          if (sqltext == null || sqltext.length() == 0)
            {
              // set the information message about sql text not in cache
              Hashtable info = new Hashtable();
              ResourceBundle msgCols  = ResourceBundle.getBundle(
                DBMsg.class.getName(),
                   request.getLocale());

              ResourceBundle msgColsRsc  = ResourceBundle.getBundle(
                DBObjectMsg.class.getName(),
                   request.getLocale());

              String titleString = msgColsRsc.getString("INFORMATION");
              info.put("titleText", titleString);

              String mainString = msgCols.getString("SQL_TEXT_NOT_FOUND_IN_CACHE");
              info.put("mainText", mainString);

              request.setAttribute("info", info);
            }
        }
    }

  protected String getTargetInfoForLink(PageInfo pageInfo)
    {
      SqlObject bean = getSqlObjectBean(pageInfo);
      StringBuffer str = new StringBuffer();
      // With no bean the parameter string is empty, so the links carry only event and pageNum.
      if (bean == null)
        return str.toString();
      str.append("&type=").append(bean.getTargetType());
      str.append("&target=").append(bean.getTargetName());

      bean.getSqlDataObject().getSql();
      String sql_id = bean.getSqlIdForURL();
      // A non-empty SQL id selects sql_id plus an optional planHashValue. Otherwise sqlHash,
      // sqlAddr and childNum are each appended only when present, and sqlAddr must also be
      // non-empty. For example, an id "abc" with plan value "123" yields
      // "&sql_id=abc&planHashValue=123".
      if(sql_id !=null && sql_id.length()>0)
      {
       str.append("&").append("sql_id").append("=").append(sql_id);
       String plan_hash_value = bean.getPlanHashValueForURL(); 
       if(plan_hash_value != null)
        str.append("&").append("planHashValue").append("=").append(plan_hash_value);
      }
      else
      {
       String sqlHash = bean.getHashValueForURL();
       if(sqlHash != null)
        str.append("&").append("sqlHash").append("=").append(sqlHash);
       String sqlAddr = bean.getSqlAddressForURL();
       if(sqlAddr != null &&  sqlAddr.length()>0)
        str.append("&").append("sqlAddr").append("=").append(sqlAddr);
       String childNumber = bean.getChildNumberForURL();
       if(childNumber != null)
       str.append("&").append("childNum").append("=").append(childNumber);
      }
      return str.toString();
    }

  protected String getDefaultBeanKey(PageInfo pageInfo)
    {
      return "rtSqlObject";
    }

  protected EMConnection getDBConnection(PageInfo pageInfo)
    {
      return getEMConnection(pageInfo);
    }

  // this method is overriden to handle the sqlTuning event
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
    {
      pageInfo.getServletRequest();

      // Only "sqlTuning" is handled here; any other event falls through to the parent's onEvent.
      if (event.equals("sqlTuning"))
        return onSqlTuning(pageInfo);

      return super.onEvent(event, pageInfo);
    }

  private String onSqlTuning(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      NLSUtil.getBundle(
           DBMsg.class.getName(),
           request);

      // The cast relies on the bean under this controller's key being the RealTimeSqlObject named
      // by getBeanClass.
      RealTimeSqlObject bean = (RealTimeSqlObject) getSqlObjectBean(pageInfo);

      // return URL
      StringBuffer rpt_url=new StringBuffer();
      // The return URL points back at this page's fourth sub-page, the same pageNum as assessDest,
      // with the same target and SQL parameters.
      rpt_url.append(request.getContextPath()).append("/console/database/instance/realTimeSqlObject?event=doLoad");
      String targetStr = getTargetInfoForLink(pageInfo).toString();
      rpt_url.append(targetStr).append("&pageNum=4");
  
      String sql_tun_url = bean.getSqlTuningUrl(rpt_url.toString());
      PageForward pageForward = new PageForward(sql_tun_url, true);
      setPageForward(pageInfo, pageForward);
      // The page forward set just above holds the destination; this handler itself returns null.
      return null;
   }

}
