/*
 * Prepares the performance page of an Oracle Internet Directory target. It sets the page header,
 * builds the destinations for the home page, performance page and user administration page, and
 * creates CPU and memory line-chart sources from fixed values. setPerformanceData must run first;
 * the getters only return the fields it fills.
 */
package oracle.sysman.db.eusr.oid;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * Creates the data needed to be displayed on the Performance Page
 *
 */
public class OidPerformanceData implements OidConstants, OidMsgID
{

  private static final Category s_log = Category.getInstance(OidPerformanceData.class);

  /**
   * Until this runs, the getters return empty strings and null chart sources.
   */
  public void setPerformanceData(PageInfo pageInfo, String targetName, String targetType)
  {
    s_log.debug("setPerformanceData:entered...");

    retrivePerformanceInfo(pageInfo, targetName, targetType);
  }

  public String getOidHomeDest()
  {
    return oidHomeDest;
  }

  public String getEusDest()
  {
    return eusDest;
  }
  public String getPerformanceDest()
  {
    return performanceDest;
  }

  public String getPageHeader()
  {
    return pageHeader;
  }

  public SimpleChartDataSource getMemDataSource()
  {
    return memDataSource;
  }

  public SimpleChartDataSource getCpuDataSource()
  {
    return cpuDataSource;
  }

  /**
   * With a null request only the header is set; destinations and both chart sources keep their
   * earlier values.
   */
  private void retrivePerformanceInfo(PageInfo pageInfo, String targetName, String targetType)
  {
    pageHeader = new StringBuffer().append((new OidMsg()).getString("LABEL_OID")).append(": ").append(targetName).toString();
    HttpServletRequest req = pageInfo.getServletRequest();

    if(req != null)
    {
      setOidHomeDest(req, targetName, targetType);
      setEusDest(req, targetName, targetType);

      setPerformanceDest(req, targetName, targetType);
      setDataSource();

    }
  }

  /**
   * Same relative "oidHome" destination as on the home page, with the target properties appended
   * by URLUtil.getURL.
   */
  private void setOidHomeDest(HttpServletRequest req, String tgt, String tgtType)
  {
    oidHomeDest = "oidHome";
    s_log.debug("setOidHomeDest: oidHomeDest1 = " + oidHomeDest);
    Map myProp  = OidUtil.getTargetProp(tgt, tgtType);
    oidHomeDest = URLUtil.getURL(oidHomeDest, myProp);
    s_log.debug("setOidHomeDest: oidHomeDest = " + oidHomeDest);
  }

  private void setPerformanceDest(HttpServletRequest req, String tgt, String tgtType)
  {
    performanceDest = "oidPerformance";
    Map myProp = OidUtil.getTargetProp(tgt, tgtType);
    performanceDest = URLUtil.getURL(performanceDest, myProp);

    s_log.debug("setPerformanceDest: performanceDest  = " + performanceDest);
  }

  /**
   * Prefixed with the servlet path, unlike the two relative destinations above.
   */
  private void setEusDest(HttpServletRequest req, String tgt, String tgtType)
  {
    eusDest = new StringBuffer().append(req.getServletPath()).append("/").append("euser/userAdmin/").append("euserAdmin").toString();
    Map myProp = OidUtil.getTargetProp(tgt, tgtType);
    eusDest = URLUtil.getURL(eusDest, myProp);

    s_log.debug("setEusDest: eusDest = " + eusDest);

  }


  /**
   * Each chart gets three fixed points parsed with a 12-hour "hh:mm" pattern, so only the hour and
   * minute matter. If parsing fails, the error is only logged and both sources keep their earlier
   * values, null on a new object.
   */
  private void setDataSource()
  {
    try
    {
      SimpleDateFormat df = new SimpleDateFormat("hh:mm");
      Object[][]lineRows =
      {
        {"CPU Total", df.parse("01:00"), new Double(20)},
        {"CPU Total", df.parse("02:00"), new Double(120)},
        {"CPU Total", df.parse("03:00"), new Double(50)},
      };
      Object[][]lineRows2 =
      {
        {"Memory Total", df.parse("01:00"), new Double(20)},
        {"Memory Total", df.parse("02:00"), new Double(50)},
        {"Memory Total", df.parse("03:00"), new Double(140)},
      };
      memDataSource = new SimpleChartDataSource(lineRows2);
      cpuDataSource = new SimpleChartDataSource(lineRows);
    }
    catch(ParseException pe)
    {
      s_log.debug("setDataSource:ParseException " + pe.getMessage());
      pe.printStackTrace();
    }
  }

  /**
   * Declared after the methods but initialized when the object is created, so the getters return
   * "" rather than null before setPerformanceData.
   */
  private String oidHomeDest = "";
  private String eusDest = "";
  private String performanceDest = "";
  private String pageHeader = "";

  SimpleChartDataSource cpuDataSource = null;
  SimpleChartDataSource memDataSource = null;
}
