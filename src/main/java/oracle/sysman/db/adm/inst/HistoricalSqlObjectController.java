/*
 * Serves the page for one SQL statement taken from historical data. It builds the breadcrumb path,
 * puts sub-page and chart links on the request, reads the time range and snapshot bounds from the
 * request into a HistoricalSqlObject bean, and handles page events. Request parameters win over
 * request attributes of the same name. getTargetInfoForLink builds the query string that every
 * link reuses, so the bean's interval and SQL identifiers carry over to the next request. The
 * "charts" event reads a TopSqlHist looked up under TopSqlsController's class name and cache key,
 * "sqlTuning" redirects, and other events go to the superclass.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.perf.bean.sql.HistoricalSqlObject;
import oracle.sysman.emo.perf.bean.sql.SqlObject;
import oracle.sysman.emo.perf.bean.sql.TopSqlHist;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;

public class HistoricalSqlObjectController extends SqlObjectController
{

  @Override
  public Class getBeanClass()
  {
    return HistoricalSqlObject.class;
  }

  @Override
  public boolean isLoginRequired()
  {
    return true;
  }

  /**
   * The path is built from the target links, then the Top SQL page, then a plain-text entry for
   * this statement, in that order.
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Vector links = new Vector();
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);

    SqlObject bean = getSqlObjectBean(pageInfo);

    DBMonitoringLinkFactory.addTopSqlPage(pageInfo, links, "1");

    // The hash is read from the parameter first and from a request attribute only when the
    // parameter is absent, as the charts handler also does.
    String eventName = request.getParameter("event");
    String hashValue = request.getParameter("sqlHash");
    if (hashValue == null)
    {
      hashValue = (String)request.getAttribute("sqlHash");
    }

    String header;
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
        request.getLocale());

    // On the charts event the header is SQL_CHART_HDR with the hash filled in as argument {0}. For
    // example, a hash of 12345 fills that argument with "12345". Otherwise the bean supplies its
    // own header.
    if ("charts".equals(eventName))
    {
      header = rb.getString("SQL_CHART_HDR");
      MessageFormat mf = new MessageFormat(header);
      String[] args =
      { hashValue };
      header = mf.format(args);
    }
    else
    {
      header = bean.getHeader();
    }

    DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, header);

    // The array is sized to the links collected so far, so it holds exactly the entries added
    // above.
    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {

    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // Makes sure a session exists before the links and beans are put on the request.
    request.getSession(true);

    // The four tab links differ only in pageNum, 1 to 4. Each carries the same target, time and
    // SQL identifiers, so a tab reloads the same statement over the same interval.
    String link = "historicalSqlObject?event=doLoad" + getTargetInfoForLink(pageInfo) + "&pageNum=";
    request.setAttribute("explainDest", link + "1");
    request.setAttribute("statDest", link + "2");
    request.setAttribute("execHisDest", link + "3");
    request.setAttribute("assessDest", link + "4");

    link = "historicalSqlObject?event=charts" + getTargetInfoForLink(pageInfo);
    request.setAttribute("sqlChartsUrl", link);

    SqlObject bean = getSqlObjectBean(pageInfo);

    // When there is no bean, only the link attributes are set and the sqlBean and info attributes
    // are left unset.
    if (bean != null)
    {
      SqlEntity sql = bean.getSqlDataObject().getSql();

      request.setAttribute("sqlBean", sql);

      String sqltext = sql.getSqlText();
      // A null or empty SQL text gets an information box: titleText comes from DBObjectMsg and
      // mainText from DBMsg, both in the request locale.
      if (sqltext == null || sqltext.length() == 0)
      {
        Hashtable info = new Hashtable<String, String>();

        ResourceBundle rb1 = ResourceBundle.getBundle(DBMsg.class.getName(),
            request.getLocale());

        ResourceBundle rb2 = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
            request.getLocale());
        info.put("titleText", rb2.getString("INFORMATION"));

        EMConnection conn = getDBConnection(pageInfo);
        conn.isFeatureEnabled(0);

        String msg = rb1.getString("SQL_TEXT_NOT_FOUND_IN_HIST");
        info.put("mainText", msg);
        request.setAttribute("info", info);

      }

    }

  }

  /**
   * Begins with the type and target, then adds each timestamp only if it is set, written as epoch
   * milliseconds so setBeanProperties can parse it back with Long.parseLong. For example, type t,
   * target n and a begin time of 1000 ms give "&type=t&target=n&beginTimestamp=1000".
   */
  @Override
  protected String getTargetInfoForLink(PageInfo pageInfo)
  {
    HistoricalSqlObject bean = (HistoricalSqlObject)getSqlObjectBean(pageInfo);

    StringBuffer buf = new StringBuffer();

    buf.append("&type=").append(bean.getTargetType());
    buf.append("&target=").append(bean.getTargetName());

    if (bean.getBeginTimestamp() != null)
    {
      buf.append("&").append("beginTimestamp");
      buf.append("=").append(bean.getBeginTimestamp().getTime());
    }
    if (bean.getEndTimestamp() != null)
    {
      buf.append("&").append("endTimestamp");
      buf.append("=").append(bean.getEndTimestamp().getTime());
    }

    bean.getSqlDataObject().getSql();

    // sql_id and planHashValue take precedence over
    // addr, sub-text and hash, which is the old way of identifying a sql.
    // if we have the sql_id use sql_id and planHashValue
    String sql_id = bean.getSqlIdForURL();
    // A non-empty sql_id leaves out hash, address and text subset entirely. planHashValue is added
    // only when it is non-null, and an empty value is still added.
    if (sql_id != null && sql_id.length() > 0)
    {
      buf.append("&").append("sql_id").append("=").append(sql_id);
      String planHashVal = bean.getPlanHashValueForURL();
      if (planHashVal != null)
      {
        buf.append("&").append("planHashValue").append("=").append(planHashVal);
      }
    }
    else
    {
      String hashValue = bean.getHashValueForURL();
      if (hashValue != null)
      {
        buf.append("&").append("sqlHash");
        buf.append("=").append(hashValue);
      }
      String address = bean.getSqlAddressForURL();
      if (address != null && address.length() > 0)
      {
        buf.append("&").append("sqlAddr");
        buf.append("=").append(address);
      }
      // The text subset is URL-encoded because SQL text can contain spaces, ampersands and equals
      // signs that would otherwise break the query string.
      String sqlText = bean.getSqlTextSubset();
      if (sqlText != null && sqlText.length() > 0)
      {
        buf.append("&").append("textSubset");
        buf.append("=").append(URLUtil.encode(sqlText));
      }
    }

    return buf.toString();
  }

  /**
   * Each value comes from the request parameter, or from a request attribute of the same name when
   * the parameter is missing, so links and forwards both work.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    super.setBeanProperties(pageInfo, dbObject);

    HttpServletRequest request = pageInfo.getServletRequest();

    String beginTimestampStr;
    String endTimestampStr;
    String sqlsubset;

    beginTimestampStr = request.getParameter("beginTimestamp");
    if (beginTimestampStr == null)
    {
      beginTimestampStr = (String)request.getAttribute("beginTimestamp");
    }
    endTimestampStr = request.getParameter("endTimestamp");
    if (endTimestampStr == null)
    {
      endTimestampStr = (String)request.getAttribute("endTimestamp");
    }
    sqlsubset = request.getParameter("textSubset");
    if (sqlsubset == null)
    {
      sqlsubset = (String)request.getAttribute("textSubset");
    }
    String beginSnapIdStr = request.getParameter("beginSnapId");
    if (beginSnapIdStr == null)
    {
      beginSnapIdStr = (String)request.getAttribute("beginSnapId");
    }
    String endSnapIdStr = request.getParameter("endSnapId");
    if (endSnapIdStr == null)
    {
      endSnapIdStr = (String)request.getAttribute("endSnapId");
    }

    HistoricalSqlObject bean = (HistoricalSqlObject)dbObject;
    bean.setSqlTextSubset(sqlsubset);
    try
    {
      long bTimestamp = -1;
      long eTimestamp = -1;

      // If either timestamp is missing or not a number, both fall back to -1, so a half-given
      // range is treated as no range.
      try
      {
        bTimestamp = Long.parseLong(beginTimestampStr);
        eTimestamp = Long.parseLong(endTimestampStr);
      }
      catch (Exception e)
      {
        bTimestamp = -1;
        eTimestamp = -1;
      }

      TimeInterval timeInterval;

      // Only when both bounds parse is the given range used. A literal value of -1 also counts as
      // missing.
      if (bTimestamp != -1 && eTimestamp != -1)
      {
        timeInterval = new TimeInterval(request.getLocale(), new Timestamp(bTimestamp), new Timestamp(eTimestamp));
      }
      else
      {
        // The default interval uses the instance's own time zone rather than the request's.
        timeInterval = new TimeInterval(bean.getInstance().getInstanceTimeZone(), request.getLocale(), 1);
      }

      bean.setTimeInterval(timeInterval);

      long beginSnapId = -1;
      long endSnapId = -1;
      // Both snapshot ids are set only if both parse, because the setters run after both parseLong
      // calls. A failure leaves the bean's snapshot ids untouched.
      try
      {
        beginSnapId = Long.parseLong(beginSnapIdStr);
        endSnapId = Long.parseLong(endSnapIdStr);
        bean.setBeginSnapId(beginSnapId);
        bean.setEndSnapId(endSnapId);
      }
      catch (Exception e)
      {}
    }
    catch (IllegalArgumentException e)
    {
      // NumberFormatException is caught in the inner blocks, so this branch gets
      // IllegalArgumentException from building or setting the interval or snapshots. It shows
      // INTERVAL_INVALID_SNAP_NUM as errMsg instead of failing the request.
      ResourceBundle resBundle = ResourceBundle.getBundle(DBMsg.class
          .getName(), request.getLocale());
      String errMsg = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
      request.setAttribute("errMsg", errMsg);
    }
  }

  @Override
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String eventName = request.getParameter("event");

    // The charts check reads the "event" request parameter, while the sqlTuning check and the
    // superclass use the event argument.
    if ("charts".equals(eventName))
    {
      // lets handle charts here    

      request.getSession(true);

      String hashValue = request.getParameter("sqlHash");
      if (hashValue == null)
      {
        hashValue = (String)request.getAttribute("sqlHash");
      }

      // Without the cached TopSqlHist, no chart data sources are set, but the header, bundle and
      // help topic still are.
      TopSqlHist topSqlHist = (TopSqlHist)getCachedObject(pageInfo, TopSqlsController.class.getName(),
          TopSqlsController.getTopSqlHistCacheKey());
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
          request.getLocale());
      request.setAttribute("DBMsgBundle", rb);
      if (topSqlHist != null)
      {
        OraSQL[] oraSqls = topSqlHist.getOraSQLs();
        OraSQL oraSQL = getOraSql(hashValue, oraSqls);

        Interval interval = topSqlHist.getInterval();
        IntervalDataSeries []dataSeries = null;
        IntervalDataSeries bufferGetsPerExecSeries = null;
        IntervalDataSeries diskReadsPerExecSeries = null;
        // Any failure in these calls, including when no OraSQL matched the hash, shows up in the
        // errors attribute and leaves the remaining series null.
        try
        {
          dataSeries = oraSQL.getSqlStatisticsSeries(interval);
          bufferGetsPerExecSeries = oraSQL.getBufferGetsPerExecSeries(interval);
          diskReadsPerExecSeries = oraSQL.getDiskReadsPerExecSeries(interval);
        }
        catch (Exception e)
        {
          Hashtable errors = new Hashtable();
          errors.put("titleText", rb.getString("SQL_ERROR"));
          errors.put("mainText", e.toString());
          request.setAttribute("errors", errors);
        }

        //buffer gets/execution
        String name = rb.getString("TSQL_EXEC_GETS");
        SimpleChartDataSource chartDataSource = getChartDataSource(bufferGetsPerExecSeries, name);
        request.setAttribute("bufPerExecChartDS", chartDataSource);

        //disk reads/execution
        name = rb.getString("TSQL_EXEC_READS");
        chartDataSource = getChartDataSource(diskReadsPerExecSeries, name);
        request.setAttribute("diskPerExecChartDS", chartDataSource);
      }

      String header = rb.getString("SQL_CHART_HDR");
      MessageFormat mf = new MessageFormat(header);
      String[] args =
      { hashValue };
      header = mf.format(args);

      request.setAttribute("header", header);

      // The help topic is set before returning the chart page so that the page's help link points
      // to the SQL trends topic.
      Help.setHelpTopic(request, "oemdba_consens_trends_for_sql_statement_page");

      return getSqlChartsPage();
    }
    else if (event.equals("sqlTuning"))
    {
      return onSqlTuning(pageInfo);
    }
    else
    {
      return super.onEvent(event, pageInfo);
    }

  }

  ///////////////////////////////////////////////////////////
  // the handler methods
  ///////////////////////////////////////////////////////////
  private String onSqlTuning(PageInfo pageInfo)
  {
    // Builds a return link to tab 4 with the context path prepended, asks the bean for a tuning
    // URL that wraps it, and forwards there. It returns null because the response is already
    // handled by the forward.
    HttpServletRequest request = pageInfo.getServletRequest();

    NLSUtil.getBundle(DBMsg.class.getName(), request);

    HistoricalSqlObject bean = (HistoricalSqlObject)getSqlObjectBean(pageInfo);

    String link = request.getContextPath() + "/console/database/instance/historicalSqlObject?event=doLoad" + getTargetInfoForLink(pageInfo) + "&pageNum=4";
    String tuningUrl = bean.getSqlTuningUrl(link);

    setPageForward(pageInfo, new PageForward(tuningUrl, true));
    return null;
  }

  public String getSqlChartsPage()
  {
    return "/database/instance/sql/sqlStatisticsChart";
  }

  // returns the sql with the given hash value, or null if there is none
  private OraSQL getOraSql(String sqlHash, OraSQL[] oraSQLs)
  {
    // Linear scan that returns the first match. A null sqlHash never matches because equals(null)
    // is false.
    OraSQL oraSQL = null;
    for (int i = 0; i < oraSQLs.length; i++)
    {
      if (oraSQLs[i].getHashValue().equals(sqlHash))
      {
        oraSQL = oraSQLs[i];
        break;
      }
    }
    return oraSQL;
  }
  
  @Override
  protected String getDefaultBeanKey(PageInfo pageInfo)
  {
    return "histSqlObject";
  }
  
  @Override
  protected EMConnection getDBConnection(PageInfo pageInfo)
  {
    return getEMConnection(pageInfo);
  }

}
