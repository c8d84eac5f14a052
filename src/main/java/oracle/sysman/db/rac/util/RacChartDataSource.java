/*
 * Turns stored metric history for a cluster database, and for its hosts, into chart input: host
 * load, per-host CPU load and page-scan rate, throughput, wait classes, per-instance wait and
 * throughput detail, wait-time ratio and cache coherency. Each public chart or data-source method
 * fills two maps through a private get...Data helper, both keyed by series name: one holds lists
 * of compute times as Longs and one holds lists of Float values. These maps then become SVG chart
 * objects or SimpleChartDataSource rows of (name, Date, value). Fields written as side effects
 * carry state between calls. m_firstTime and m_lastTime from the throughput read bound the hosts
 * read, m_instNames feeds the per-instance image maps, m_totalInsts drives the "Unknown" padding,
 * and the margins only ever grow. So throughput data must be read before instance-host data, and a
 * detail data source must be built before its image map.
 */
package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.chart.EMDChartTarget;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTarget;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.rac.perform.metric.rt.RacGVWaitData;
import oracle.sysman.emo.rac.perform.metric.rt.RacInstsInfo;
import oracle.sysman.emo.rac.perform.metric.rt.RacSubMetric;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacChartDataSource
{

  /**
   * Prefix for placeholder series and map items that stand for instances counted in m_totalInsts
   * but missing from the data; an index is appended, giving "Unknown0", "Unknown1" and so on.
   */
  public static final String  UNKNOWN = "Unknown";

  private String              m_clusterName;

  private String              m_clusterType;

  /**
   * Host target names, set only by the first constructor; getHostsDataSource, getHostsSVGChart and
   * getHostsData iterate this vector, so they need that constructor.
   */
  private Vector              m_hosts;

  private Vector              m_insts;

  private String              m_hostMetricName;

  /**
   * Column names read from each host's first value row; each one becomes a key of the result map
   * and gets its own chart or data source.
   */
  private String[]            m_hostMetricColumns;

  /**
   * Lazily built by getEmdTargets and returned as is on later calls; it stays null until a
   * repository connection was obtained.
   */
  private EMDChartTarget[]    m_emdTargets        = null;

  private String[]            m_racMetricNames;

  /**
   * Name of the numeric column plotted by the throughput detail read, and the rate type handed to
   * the detail chart.
   */
  private String              m_rateType;

  private PageInfo            m_pageInfo;

  /**
   * Used in several ways: as the metric whose history the wait-ratio chart reads, as a substring
   * that statName or waitName must contain in the detail reads, and as the waitClass link
   * parameter.
   */
  private String              m_racMetricName;

  private String              m_racTargetName;

  private String              m_racTargetType;

  /**
   * Host mode: the host list and columns drive getHostsData; the cluster target fields stay null,
   * so the RAC_* reads are not usable from this instance.
   */
  public RacChartDataSource(Vector vHosts,
                            String sMetricName,
                            String[] sMetricColumns,
                            PageInfo pageInfo)
  {
    m_hosts = vHosts;
    m_hostMetricName = sMetricName;
    m_hostMetricColumns = sMetricColumns;
    m_pageInfo = pageInfo;
  }

  public RacChartDataSource(Vector vInsts,
                            PageInfo pageInfo)
  {
    m_insts = vInsts;
    m_pageInfo = pageInfo;
  }

  /**
   * The metric-name array is only stored; the shown methods never read it, and m_racMetricName
   * stays null.
   */
  public RacChartDataSource(String sTarget,
                            String targetType,
                            String[] sMetricNames,
                            String rateType,
                            PageInfo pageInfo)
  {
    m_racTargetName = sTarget;
    m_racTargetType = targetType;
    m_racMetricNames = sMetricNames;
    m_rateType = rateType;
    m_pageInfo = pageInfo;
  }

  /**
   * Detail mode: getThruputDetailData needs both the metric name (a statName filter) and the rate
   * type (the value column).
   */
  public RacChartDataSource(String sTarget,
                            String targetType,
                            String sMetricName,
                            String rateType,
                            PageInfo pageInfo)
  {
    m_racTargetName = sTarget;
    m_racTargetType = targetType;
    m_racMetricName = sMetricName;
    m_rateType = rateType;
    m_pageInfo = pageInfo;
  }

  public RacChartDataSource(String sTarget,
                            String targetType,
                            String sMetricName,
                            PageInfo pageInfo)
  {
    m_racTargetName = sTarget;
    m_racTargetType = targetType;
    m_racMetricName = sMetricName;
    m_pageInfo = pageInfo;
  }

  /**
   * Target-only mode: the methods that match text against m_racMetricName need a metric name, set
   * later through setMetricName.
   */
  public RacChartDataSource(String sTarget,
                            String targetType,
                            PageInfo pageInfo)
  {
    m_racTargetName = sTarget;
    m_racTargetType = targetType;
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public String getRacTargetName()
  {
    return m_racTargetName;
  }

  public String getRacTargetType()
  {
    return m_racTargetType;
  }

  /**
   * Returns the EmdTargets for the components of the cluster. The component
   * names and their EMD URLs are fetched from the REP. The result is cached.
   * 
   * @return EMDChartTarget[] The EMDChartTarget Array.
   * @throws Exception
   */
  public EMDChartTarget[] getEmdTargets() throws Exception
  {
    // Cache hit; once built, the array is reused without asking the repository again.
    if (m_emdTargets != null)
    {
      return m_emdTargets;
    }

    Connection conn = RacTargetUtil.getRepConnection(m_pageInfo);
    // Nothing is cached on a null connection, so a later call tries again.
    if (conn == null)
    {
      return null;
    }

    // Get the comps of cluster
    Vector comps = RacTargetUtil.getComps(conn, m_racTargetName, m_racTargetType);
    // One slot per cluster component, in the order that getComps returns them.
    m_emdTargets = new EMDChartTarget[comps.size()];
    // Every component shares one target type, derived from the cluster's type, and that type is
    // used both for the EMD lookup and for each chart target.
    String type = RacTargetUtil.getCompType(m_racTargetType);

    // Each component's EMD URL is looked up on the same repository connection.
    for (int i = 0; i < comps.size(); i++)
    {
      String target = (String) comps.elementAt(i);
      String url = RacEmdLocator.getEMDFromRep(conn, target, type);
      m_emdTargets[i] = new EMDChartTarget(target, type, url, true);
    }

    return m_emdTargets;
  }

  /**
   * Builds one clickable map item per host, in vHosts order, so item i labels the chart series i
   * that comes from the same list.
   */
  public EmChartImageMapDataSource getHostsImgMapDataSource(ServletContext context, HttpServletRequest request, Vector vHosts)
          throws Exception
  {
    // A null host list gives no image map at all, while an empty list gives a map with no items.
    if (vHosts == null)
    {
      return null;
    }
    EmChartImageMapItem[] mapItems = new EmChartImageMapItem[vHosts.size()];
    for (int i = 0; i < vHosts.size(); i++)
    {
      String targetName = (String) vHosts.elementAt(i);
      String pageName = "./monitoring/hostSummary";
      // Each link carries shared state (page type, host name, "host" type) that PageUtil encodes
      // into the destination of the host summary page.
      Hashtable htSharedState = new Hashtable();
      Hashtable htTempState = new Hashtable();
      htSharedState.put("pageType", "current");
      htSharedState.put("target", targetName);
      htSharedState.put("type", "host");
      String sDestination = PageUtil.getDestination(pageName, htSharedState, htTempState);

      // The destination is relative, so the console root is prefixed to form the link.
      String sUrl = new StringBuffer().append("/em/console/").append(sDestination).toString();
      mapItems[i] = new EmChartImageMapItem(targetName, sUrl);
    }
    return new EmChartImageMapDataSource((EmChartImageMapItem[][]) null, mapItems, null);
  }
  
  /**
   * Only stored and returned through setHChart and getHChart; no other shown method reads it.
   */
  private int m_hChart = 0;
  
  public void setHChart(int hChart)
  {
    m_hChart = hChart;
  }
  
  public int getHChart()
  {
    return m_hChart;
  }
  
  public EmChartImageMapDataSource getHostImgMapDataSource(ServletContext context, HttpServletRequest request) 
  throws Exception
  {
    return getHostsImgMapDataSource(context, request, m_hosts);
  }

  /**
   * Fetches host history once and wraps each configured column as its own SimpleChartDataSource,
   * keyed by column name.
   */
  public Hashtable getHostsDataSource() throws Exception
  {
    Hashtable tbResults = new Hashtable();
    ArrayList alNames = new ArrayList();
    for (int j = 0; j < m_hosts.size(); j++)
    {
      // getHostsData clears this list first and refills it in m_hosts order, so this pre-fill is
      // replaced.
      alNames.add((String) m_hosts.elementAt(j));
    }
    Hashtable htTimes = new Hashtable();
    getHostsData(m_pageInfo.getServletContext(), m_pageInfo.getServletRequest(), alNames, htTimes, tbResults);

    Hashtable dataSources = new Hashtable();
    for (int i = 0; i < m_hostMetricColumns.length; i++)
    {
      Hashtable htValues = (Hashtable) tbResults.get(m_hostMetricColumns[i]);
      // A column with no collected values yields an empty map; getChartDataSource then emits one
      // zero row at the current time for each host.
      if (htValues == null)
      {
        htValues = new Hashtable();
      }
      dataSources.put(m_hostMetricColumns[i], getChartDataSource(alNames, htTimes, htValues));
    }

    return dataSources;
  }

  /**
   * Same data path as getHostsDataSource, but each column becomes a RacHostsSVGChart sharing the
   * host names and the time map; the value map handed over can be null when no host produced that
   * column.
   */
  public Hashtable getHostsSVGChart(ServletContext context, HttpServletRequest request) throws Exception
  {
    
     ArrayList alNames = new ArrayList();
    for (int j = 0; j < m_hosts.size(); j++)
    {
      alNames.add((String) m_hosts.elementAt(j));
    }

    Hashtable htTimes = new Hashtable();
    Hashtable tbResults = new Hashtable();
    getHostsData(context, request, alNames, htTimes, tbResults);

    Hashtable charts = new Hashtable();
    for (int i = 0; i < m_hostMetricColumns.length; i++)
    {
      RacHostsSVGChart hc = new RacHostsSVGChart(this, m_hostMetricColumns[i]);
      hc.setCNames(alNames);
      hc.setXTimes(htTimes);
      Hashtable node = (Hashtable) tbResults.get(m_hostMetricColumns[i]);
      hc.setYValues(node);
      charts.put(m_hostMetricColumns[i], hc);

    }

    return charts;

  }

  /**
   * Reads each host's metric history, picks the host with the most points as the time reference,
   * and fills tbResults as column -> host -> values. Hosts with fewer points are padded with
   * leading zeros, so every host ends up with pointsCount values.
   */
  private void getHostsData(ServletContext context, HttpServletRequest request, ArrayList alNames, Hashtable htTimes,
          Hashtable tbResults)
  {
    long begin = System.currentTimeMillis();
    Exception ex = null;
    MetricResult rs = null;
    Vector hist = new Vector();
    Hashtable tbHists = new Hashtable();
    String theOne = "";
    // -1 means no host history has been read yet; if every read fails it stays -1, no values are
    // stored, and each host gets an empty time list.
    int pointsCount = -1;
    long deltaTime = 0;

    alNames.clear();
    for (int j = 0; j < m_hosts.size(); j++)
    {
      String sMetricName = "host";
      ex = null;
      String target = (String) m_hosts.elementAt(j);
      try
      {
        // A failed read is logged and that host is left out of tbHists; it still gets zero values
        // later.
        hist = DBUtil.getMetricHistory(context, request, target, sMetricName, "Load", null);
      }
      catch (Exception e)
      {
        ex = e;
        s_log.error(e.getMessage(), e);
      }

      if (ex == null)
      {
        tbHists.put(target, hist);
        // The first host read successfully becomes the reference, and a later host replaces it
        // only when strictly longer. With sizes 5, 7 and 7, the second host wins.
        if (pointsCount == -1 || pointsCount < hist.size())
        {
          theOne = target;
          pointsCount = hist.size();
        }
      }
    }

    // A single list shared by every host in htTimes; it holds the reference host's compute times,
    // so all hosts plot against the same time axis.
    ArrayList alTimes = new ArrayList();
    for (int j = 0; j < m_hosts.size(); j++)
    {
      String target = (String) m_hosts.elementAt(j);
      hist = (Vector) tbHists.get(target);
      if (hist == null)
      {
        hist = new Vector();
      }

      // Filled in m_hosts order without duplicates, which keeps the names aligned with
      // getHostsImgMapDataSource.
      if (!alNames.contains(target))
      {
        alNames.add(target);
      }
      try
      {
        for (int i = 0; i < pointsCount; i++)
        {
          if (hist.size() == pointsCount)
          {
            rs = (MetricResult) hist.elementAt(i);
          }
          else
          {
            // Right-aligns a shorter history. With pointsCount 5 and 3 stored points, i=0 and i=1
            // give null (plotted as 0) and i=2..4 read hist[0..2].
            if (i < pointsCount - hist.size())
            {
              rs = null;
            }
            else
            {
              rs = (MetricResult) hist.elementAt(i - (pointsCount - hist.size()));
            }
          }

          // Times come only from the reference host, whose history is full length, so rs is never
          // null here.
          if (target.equals(theOne))
          {
            alTimes.add(new Long(rs.getComputeTime()));
          }

          for (int kk = 0; kk < m_hostMetricColumns.length; kk++)
          {
            String colName = m_hostMetricColumns[kk];
            float value = 0;
            // Only the first value row of each result is read, and any failure leaves the value at
            // 0 rather than dropping the point.
            try
            {
              if (rs != null)
              {
                ValueRow info = (ValueRow) rs.getValueRows().firstElement();
                if (info != null)
                {
                  value = info.getNumValue(colName);
                }
              }

            }
            catch (Exception ee)
            {
            }
            
            // Lazily creates the column's map and the host's list; the puts re-store the same
            // objects, so values append in point order.
            if (tbResults.get(colName) == null)
            {
              Hashtable tbFooter = new Hashtable();
              ArrayList tbVals = new ArrayList();
              tbVals.add(new Float(value));
              tbFooter.put(target, tbVals);
              tbResults.put(colName, tbFooter);
            }
            else
            {
              Hashtable tbFooter = (Hashtable) tbResults.get(colName);
              ArrayList tbVals = (ArrayList) tbFooter.get(target);
              if (tbVals == null)
              {
                tbVals = new ArrayList();
              }
              tbVals.add(new Float(value));
              tbFooter.put(target, tbVals);
              tbResults.put(colName, tbFooter);
            }

          }
        }

      }
      catch (Exception e)
      {
        ex = e;
        s_log.error(e.getMessage(), e);
      }
      htTimes.put(target, alTimes);
    }
    
    s_log.info("+++++++++++++ host SVG:" + (System.currentTimeMillis() - begin));    
  }

  /**
   * Returns the Image Map data source for the hosts collected by the last
   * instances data or chart request.
   * 
   * @param context
   * @param request
   * @return EmChartImageMapDataSource The Image Map DataSource.
   * @throws Exception
   */
  public EmChartImageMapDataSource getInstsHostImgMapDataSource(ServletContext context, HttpServletRequest request)
          throws Exception
  {
    Vector hosts = new Vector();
    if (m_hostNames != null)
    {
      hosts = new Vector(m_hostNames);
    }
    return getHostsImgMapDataSource(context, request, hosts);
  }

  /**
   * Package-visible host names, in first-seen order, collected from RAC_HOSTS rows by the last
   * instance-host read.
   */
  ArrayList m_hostNames = null;

  /**
   * Instance names from the last getThruputDetailDataSource or getWaitDetailDataSource; the
   * matching image-map methods read it and need one of those called first.
   */
  private ArrayList m_instNames;

  /**
   * Always builds exactly two series sets, "cpuLoad" and "pgScanRate", each holding one series per
   * host.
   */
  public Hashtable getInstsDataSource() throws Exception
  {
    Hashtable tbResults = new Hashtable();
    m_hostNames = new ArrayList();
    Hashtable htTimes = new Hashtable();
    getInstsData(m_pageInfo.getServletContext(), m_pageInfo.getServletRequest(), m_hostNames, htTimes, tbResults);

    Hashtable dataSources = new Hashtable();
    Hashtable htValues = (Hashtable) tbResults.get("cpuLoad");
    if (htValues == null)
    {
      htValues = new Hashtable();
    }
    dataSources.put("cpuLoad", getChartDataSource(m_hostNames, htTimes, htValues));

    htValues = (Hashtable) tbResults.get("pgScanRate");
    if (htValues == null)
    {
      htValues = new Hashtable();
    }
    dataSources.put("pgScanRate", getChartDataSource(m_hostNames, htTimes, htValues));

    return dataSources;
  }

  /**
   * Builds the two host charts with explicit y maxima, then widens the class-wide margins so they
   * hold the largest left and right margins of any chart built so far.
   */
  public Hashtable getInstsSVGChart(ServletContext context, HttpServletRequest request) throws Exception
  {
    m_hostNames = new ArrayList();
    Hashtable htTimes = new Hashtable();
    Hashtable tbResults = new Hashtable();
    getInstsData(context, request, m_hostNames, htTimes, tbResults);

    Hashtable charts = new Hashtable();

    RacHostsSVGChart hc = new RacHostsSVGChart(this, "cpuLoad");
    hc.setCNames(m_hostNames);
    hc.setXTimes(htTimes);
    Hashtable node = (Hashtable) tbResults.get("cpuLoad");
    hc.setYValues(node);
    hc.setMaxValue(getMaxValue(m_hostNames, node));
    charts.put("cpuLoad", hc);
    if(m_lMargin < hc.getMaxLeftMargin())
      m_lMargin = hc.getMaxLeftMargin();
    if(m_rMargin < hc.getMaxRightMargin())
      m_rMargin = hc.getMaxRightMargin();
    hc = new RacHostsSVGChart(this, "pgScanRate");
    hc.setCNames(m_hostNames);
    hc.setXTimes(htTimes);
    node = (Hashtable) tbResults.get("pgScanRate");
    hc.setYValues(node);
    hc.setMaxValue(getMaxValue(m_hostNames, node));
    charts.put("pgScanRate", hc);
    if(m_lMargin < hc.getMaxLeftMargin())
      m_lMargin = hc.getMaxLeftMargin();
    if(m_rMargin < hc.getMaxRightMargin())
      m_rMargin = hc.getMaxRightMargin();
    return charts;
  }

  /**
   * Reads the cluster's RAC_HOSTS history within the window [m_firstTime, m_lastTime] that
   * getThruputData sets. Per host it keeps one time list shared by both columns and one value list
   * per column. Each series is stretched to the window ends by duplicating its first and last
   * values.
   */
  private void getInstsData(ServletContext context, HttpServletRequest request, ArrayList alNames, Hashtable htTimes,
          Hashtable tbResults)
  {
    long begin = System.currentTimeMillis();

    Exception ex = null;
    MetricResult rs = null;
    Vector hist = new Vector();
    long deltaTime = 0;

    try
    {
      hist = DBUtil.getMetricHistory(context, request, m_racTargetName, m_racTargetType, "RAC_HOSTS", null);
    }
    catch (Exception e)
    {
      ex = e;
    }

    if (ex == null)
    {
      try
      {
        boolean firstAdded = true;
        for (int j = 0; j < hist.size(); j++)
        {
          rs = (MetricResult) hist.elementAt(j);
          // With the window still at -1/-1 every result has a compute time above -1 and is
          // skipped, so a throughput read has to come first.
          if(rs.getComputeTime() < m_firstTime ||
             rs.getComputeTime() > m_lastTime)
            continue;
          TypeHeader th = rs.getTypeHdr();
          Vector colH = th != null ? th.getColTypes() : new Vector();
          int colSize = colH != null ? colH.size() : 0;
          Vector valueRows = rs.getValueRows();
          if (valueRows == null)
          {
            // A result with no value rows ends the whole read, and the end-of-window padding below
            // is skipped too.
            return;
          }

          for (int i = 0; i < valueRows.size(); i++)
          {
            ValueRow info = (ValueRow) valueRows.elementAt(i);
            String hostName = null;
            for (int k = 0; k < colSize; k++)
            {
              ColType ctype = (ColType) colH.elementAt(k);
              String colName = ctype.getName();
              String colValue = info.getValue(k);              
              // The host name must come before the cpuLoad and pgScanRate columns in column order;
              // a value met while hostName is still null is dropped.
              if (colName.equals("hostName"))
              {
                hostName = colValue;
                // Cache the host names
                if (hostName != null && !alNames.contains(hostName))
                {
                  alNames.add(hostName);
                }
              }
              else if ("cpuLoad".equals(colName) || "pgScanRate".equals(colName))
              {
                float value = 0;
                try
                {
                  value = info.getNumValue(k);
                }
                catch (Exception e)
                {
                  s_log.error(e.getMessage(), e);
                }
                
                if (hostName != null)
                {
                  ArrayList hostTimes = (ArrayList) htTimes.get(hostName);
                  if (hostTimes == null)
                  {
                    hostTimes = new ArrayList();
                  }
                  Hashtable htFooter = (Hashtable) tbResults.get(colName);
                  if (htFooter == null)
                  {
                    htFooter = new Hashtable();
                  }
                  ArrayList tbVals = (ArrayList) htFooter.get(hostName);

                  if (tbVals == null)
                  {
                    tbVals = new ArrayList();
                  }

                  // In the first result that falls inside the window, a point at the window start
                  // is added with the same value. With m_firstTime 1000 and the first result at
                  // 1060 with cpuLoad 5, times become [1000, 1060] and values [5, 5].
                  if(firstAdded)
                  {
                    // The contains checks keep the shared per-host time list free of duplicates,
                    // while each column adds its own values, so both columns stay the same length
                    // as the times.
                    if(!hostTimes.contains(new Long(m_firstTime)))
                      hostTimes.add(new Long(m_firstTime));
                    tbVals.add(new Float(value));
                  }

                  if(!hostTimes.contains(new Long(rs.getComputeTime())))
                    hostTimes.add(new Long(rs.getComputeTime()));
                  tbVals.add(new Float(value));
                  
                  htFooter.put(hostName, tbVals);
                  tbResults.put(colName, htFooter);
                  htTimes.put(hostName, hostTimes);
                }
              }
            }
          }
          // Reached only for results inside the window, because continue skips it, so the
          // start-of-window point is added only once, in the first accepted result.
          firstAdded = false;
        }
        
        Hashtable stCpuLoad = (Hashtable) tbResults.get("cpuLoad");
        // Closes each host's series at the window end by appending m_lastTime and repeating the
        // last value. Values [5, 7] at [1000, 1060] become [5, 7, 7] at [1000, 1060, m_lastTime].
        for(int i=0;i<alNames.size();i++)
        {
          String target = (String)alNames.get(i);
          ArrayList hostTimes = (ArrayList) htTimes.get(target);
          hostTimes.add(new Long(m_lastTime));
          ArrayList tbVals = (ArrayList)stCpuLoad.get(target);
          if(tbVals!=null&&tbVals.size()>0)
            tbVals.add(tbVals.get(tbVals.size()-1));
        }
        
        Hashtable stPgScanRate = (Hashtable) tbResults.get("pgScanRate");
        for(int i=0;i<alNames.size();i++)
        {
          String target = (String)alNames.get(i);
          ArrayList tbVals = (ArrayList)stPgScanRate.get(target);
          if(tbVals!=null&&tbVals.size()>0)
            tbVals.add(tbVals.get(tbVals.size()-1));
        }
        
      }
      catch (Exception e)
      {
        ex = e;
        s_log.error(e.getMessage(), e);

      }
    }
    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      s_log.info("+++++++++++++ HOSTS:" + (System.currentTimeMillis() - begin));
    }
  }

  
  /**
   * Fills the legend names for a throughput view, and their order fixes the series and map-item
   * order. "count" gives ["Transactions", "Logons"] when the rate type is "statPerSec" and only
   * ["Logons"] otherwise; any other exTimes gives the two KB names.
   */
  private void populateLegends(ArrayList legends, String exTimes, String rateType)
  {
    legends.clear();
    if(exTimes.equals("count"))
    {
      if(rateType.equals("statPerSec"))
        legends.add("Transactions");
      legends.add("Logons");
    }
    else
    {
      legends.add("Redo Size (KB)");
      legends.add("Physical Reads (KB)");
    }
  }

  /**
   * One link per legend from populateLegends, in the same order as getThruputDataSource, so each
   * map item matches its series; each link drills into the throughput details for that name.
   */
  public EmChartImageMapDataSource getThruputImgMapDataSource(ServletContext context, HttpServletRequest request, String exTimes, String rateType)
          throws Exception
  {
    ArrayList alNames = new ArrayList();
    populateLegends(alNames, exTimes, rateType);
    EmChartImageMapItem[] mapItems = new EmChartImageMapItem[alNames.size()];
    for (int i = 0; i < alNames.size(); i++)
    {
      String throughput = (String) alNames.get(i);
      Hashtable params = new Hashtable();
      params.put("target", m_racTargetName);
      params.put("type", m_racTargetType);
      params.put("throughPut", throughput);
      params.put("drillDown", "thruput");
      params.put("rateType", rateType);

      String sUrl = URLUtil.getURL("/em/console/rac/racPerfDetails", params);
      mapItems[i] = new EmChartImageMapItem(throughput, sUrl);
    }
    return new EmChartImageMapDataSource((EmChartImageMapItem[][]) null, mapItems, null);
  }

  /**
   * Only stat names listed by populateLegends become series; other stat names collected by
   * getThruputData are ignored by getChartDataSource.
   */
  public SimpleChartDataSource getThruputDataSource(String rateType, String exTimes) throws Exception
  {
    ArrayList alNames = new ArrayList();

    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();

    populateLegends(alNames, exTimes, rateType);

    getThruputData(m_pageInfo.getServletContext(), m_pageInfo.getServletRequest(), alNames, htTimes, htValues, rateType, exTimes);

    return getChartDataSource(alNames, htTimes, htValues);
  }

  /**
   * Besides filling the chart, this sets its y maximum and widens the shared margins; it also
   * refreshes m_firstTime and m_lastTime through getThruputData.
   */
  public RacLinesSVGChart getThruputSVGChart(ServletContext context, HttpServletRequest request, String rateType, String exTimes)
          throws Exception
  {
    RacLinesSVGChart chart = new RacLinesSVGChart(this, "1", rateType, exTimes);

    ArrayList alNames = new ArrayList();
    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();

    populateLegends(alNames, exTimes, rateType);
    
    getThruputData(context, request, alNames, htTimes, htValues, rateType, exTimes);
    
    chart.setCNames(alNames);
    chart.setXTimes(htTimes);
    chart.setYValues(htValues);
    chart.setMaxValue(getMaxValue(alNames, htValues));

    if(m_lMargin < chart.getMaxLeftMargin())
      m_lMargin = chart.getMaxLeftMargin();
    if(m_rMargin < chart.getMaxRightMargin())
      m_rMargin = chart.getMaxRightMargin();

    return chart;

  }

  /**
   * Reads RAC_DB_THROUGH_PUT history and keeps only cluster-wide rows of one family, count or
   * block, chosen by exTimes. Values come from the column whose name equals rateType. As side
   * effects it records the history's time window and the latest instance counts.
   */
  private void getThruputData(ServletContext context, HttpServletRequest request, ArrayList alNames, Hashtable htTimes, 
                              Hashtable htValues, String rateType, String exTimes)
  {
    long begin = System.currentTimeMillis();

    Exception ex = null;
    MetricResult rs = null;
    Vector hist = new Vector();

    try
    {
      hist = DBUtil.getMetricHistory(context, request, m_racTargetName, m_racTargetType, "RAC_DB_THROUGH_PUT", null);
    }
    catch (Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "RacChartDataSource:getThruputSVGChart", e);
      ex = e;
    }

    if (ex == null)
    {
      try
      {
        for (int j = 0; j < hist.size(); j++)
        {
          rs = (MetricResult) hist.elementAt(j);
          // The first and last results define the window that getInstsData later clips to; with an
          // empty history the previous window is kept.
          if(j == 0)
            m_firstTime = rs.getComputeTime();
          if(j == hist.size()-1)
          {
            m_lastTime = rs.getComputeTime();    
            // Only the latest result's instance info updates the totals, giving for example "3/4"
            // for three instances up out of four.
            RacInstsInfo instsInfo = (RacInstsInfo)rs.getDataObject();
            if(instsInfo!=null)
            {
              m_totalInsts = instsInfo.getTotalInstNum();
              m_currUpInsts = instsInfo.getUpInstNum()+"/"+m_totalInsts;
            }
          }
          
          TypeHeader th = rs.getTypeHdr();
          Vector colH = th.getColTypes();
          int colSize = colH != null ? colH.size() : 0;
          if(rs == null || rs.getValueRows() == null)
            continue;

          for (int i = 0; i < rs.getValueRows().size(); i++)
          {
            ValueRow info = (ValueRow) rs.getValueRows().elementAt(i);
            String rateName = null;

            for (int k = 0; k < colSize; k++)
            {
              ColType ctype = (ColType) colH.elementAt(k);
              String colName = ctype.getName();
              String colValue = info.getValue(k);
              if ("statName".equals(colName))
              {
                // A ":" marks a per-instance row, which is left to getThruputDetailData, so it is
                // dropped here.
                if(colValue.indexOf(":")!=-1)
                  break;
                // In "block" mode count-type rows are dropped, and in any other mode block-type
                // rows are dropped, so only the family named by populateLegends remains.
                if(exTimes.equals("block") ? isCount(colValue) : isBlock(colValue))
                  break;              
                rateName = colValue;
              }
              else if (rateType.equals(colName))
              {
                float value = 0;
                try
                {
                    value = info.getNumValue(k);
                }
                catch (Exception e)
                {
                  s_log.info("## RacChartDataSource: getThroughputSVG, colName is:" 
                           + colName + " rateType is:" + rateType + " ratename is:" + rateName );
                  RacTargetUtil.logStackTrace(s_log, "", e);
                }
                
                if (rateName != null)
                {
                  // Block-type values are divided by 1000, so a raw 2048000 is stored as 2048.
                  if(isBlock(rateName))
                    value /= 1000;
                  
                  ArrayList rateTimes = (ArrayList) htTimes.get(rateName);
                  if(rateTimes == null)
                  {
                    rateTimes = new ArrayList();
                  }
                  rateTimes.add(new Long(rs.getComputeTime()));
                  htTimes.put(rateName, rateTimes);
                  
                  ArrayList rateValues = (ArrayList) htValues.get(rateName);
                  if(rateValues == null)
                  {
                    rateValues = new ArrayList();
                  }
                  rateValues.add(new Float(value));
                  htValues.put(rateName, rateValues);
                }
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        RacTargetUtil.logStackTrace(s_log, "RacChartDataSource:getThruputSVGChart", e);
        ex = e;
      }
    }
    
    s_log.info("+++++++++++++ thruput SVG:" + (System.currentTimeMillis() - begin));    
  }

  /**
   * Records the instance names in m_instNames for getThruputInstImgMapDataSource, then builds
   * per-instance rows padded with "Unknown" series up to m_totalInsts.
   */
  public SimpleChartDataSource getThruputDetailDataSource() throws Exception
  {
    m_instNames = new ArrayList();
    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();
    getThruputDetailData(m_pageInfo.getServletContext(), m_pageInfo.getServletRequest(), m_instNames, htTimes, htValues);
    return getInstsChartDataSource(m_instNames, htTimes, htValues);
  }

  /**
   * Uses a local name list, so m_instNames is not updated by this chart path.
   */
  public RacLinesSVGChart getThruputDetailSVGChart(ServletContext context, HttpServletRequest request) throws Exception
  {
    RacLinesSVGChart chart = new RacLinesSVGChart(this, "2");
    chart.setRateType(m_rateType);
    
    ArrayList alNames = new ArrayList();
    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();
    getThruputDetailData(context, request, alNames, htTimes, htValues);
    
    // Pads with zero "Unknown" series when the data names fewer instances than the latest total.
    if (alNames.size() < m_totalInsts)
    {
      fillUnknownInsts(alNames, htTimes, htValues);
    }

    chart.setCNames(alNames);
    chart.setXTimes(htTimes);
    chart.setYValues(htValues);
    
    return chart;

  }
  
  
  /**
   * Reads RAC_DB_THROUGH_PUT history and keeps only per-instance rows whose statName contains
   * m_racMetricName. The instance name is the text after the first ":", so "X:n1" with metric "X"
   * yields series "n1". Values come from the m_rateType column, and block metrics are divided by
   * 1000. The last result updates the instance counts but not the time window.
   */
  private void getThruputDetailData(ServletContext context, HttpServletRequest request, ArrayList alNames, Hashtable htTimes, 
                                    Hashtable htValues)
  {
    Exception ex = null;
    MetricResult rs = null;
    Vector hist = new Vector();

    try
    {
      hist = DBUtil.getMetricHistory(context, request, m_racTargetName, m_racTargetType, "RAC_DB_THROUGH_PUT", null);
    }
    catch (Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "RacChartDataSource:getRacThroughputDetailSVGChart", e);
      ex = e;
    }

    if (ex == null)
    {
      try
      {
        for (int j = 0; j < hist.size(); j++)
        {
          rs = (MetricResult) hist.elementAt(j);
          if(j == hist.size()-1)
          {
            RacInstsInfo instsInfo = (RacInstsInfo)rs.getDataObject();
            if(instsInfo!=null)
            {
              m_totalInsts = instsInfo.getTotalInstNum();
              m_currUpInsts = instsInfo.getUpInstNum()+"/"+m_totalInsts;
            }
          }

          TypeHeader th = rs.getTypeHdr();
          Vector colH = th.getColTypes();
          int colSize = colH != null ? colH.size() : 0;

          for (int i = 0; i < rs.getValueRows().size(); i++)
          {
            ValueRow info = (ValueRow) rs.getValueRows().elementAt(i);
            String instName = null;
            for (int k = 0; k < colSize; k++)
            {
              ColType ctype = (ColType) colH.elementAt(k);
              String colName = ctype.getName();
              String colValue = info.getValue(k);
              if (colName.equals("statName"))
              {
                if(colValue.indexOf(m_racMetricName)==-1)
                  break;
                
                int index = colValue.indexOf(":");
                if(index==-1)
                  break;
                // Takes everything after the first ":", so any later colons stay in the instance
                // name.
                instName = colValue.substring(index+1,info.getValue(k).length());
              }
              else if (colName.equals(m_rateType))
              {
                float value = 0;
                try
                {
                  value = info.getNumValue(k);
                  if(isBlock(m_racMetricName))
                    value /= 1000;
  
                  // A rate column met before statName, or on a row that failed a statName test,
                  // has no instance name and is skipped.
                  if (instName != null)
                  {
                    if(!alNames.contains(instName))
                      alNames.add(instName);
                    
                    ArrayList waitTimes = (ArrayList) htTimes.get(instName);
                    if(waitTimes == null)
                    {
                      waitTimes = new ArrayList();
                    }
                    waitTimes.add(new Long(rs.getComputeTime()));
                    htTimes.put(instName, waitTimes);
                    
                    ArrayList waitValues = (ArrayList) htValues.get(instName);
                    if(waitValues == null)
                    {
                      waitValues = new ArrayList();
                    }
                    waitValues.add(new Float(value));
                    htValues.put(instName, waitValues);
                  }            
                }
                catch (Exception e)
                {
                  RacTargetUtil.logStackTrace(s_log, "ERROR in RacChartDataSource.getThruputDetailSVGChart(): " 
                                        + e.toString(), e);
                }
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        ex = e;
        RacTargetUtil.logStackTrace(s_log, "ERROR in RacChartDataSource.getThruputDetailSVGChart(): " + e.toString(), e);
      }
    }    
  }

  /**
   * Sized to the larger of the known instances and m_totalInsts, so it lines up with the padded
   * detail series. Real instances link to their top-sessions page and placeholders get no link.
   */
  public EmChartImageMapDataSource getThruputInstImgMapDataSource(ServletContext context, HttpServletRequest request)
          throws Exception
  {
    int mapSize = m_instNames.size();
    if (m_totalInsts > mapSize)
    {
      mapSize = m_totalInsts;
    }
    EmChartImageMapItem[] mapItems = new EmChartImageMapItem[mapSize];

    for (int i = 0; i < m_instNames.size(); i++)
    {
      String instName = (String) m_instNames.get(i);
      // The instance target name is resolved from the cluster target name, "_[INST]" and the
      // instance name.
      String target = RacTargetUtil.getRacInstTargetName(context, request, m_racTargetName + "_[INST]" + instName, "oracle_database");
      String pageName = "/console/database/instance/topSessions";
      String instType = "oracle_database";
      Hashtable navParams = new Hashtable();
      navParams.put("target", target);
      navParams.put("type", instType);
      navParams.put("event", "doLoad");
      String url = URLUtil.getURL(new StringBuffer().append("/em").append(pageName).toString(), navParams, null, true);
      mapItems[i] = new EmChartImageMapItem(instName, url);
    }
    for (int i = m_instNames.size(); i < mapSize; i++)
    {
      // Named like fillUnknownInsts' series ("Unknown0", ...) so the placeholder labels match.
      mapItems[i] = new EmChartImageMapItem(new StringBuffer().append(UNKNOWN).append(i - m_instNames.size()).toString(), null);
    }

    return new EmChartImageMapDataSource((EmChartImageMapItem[][]) null, mapItems, null);
  }

  /**
   * There is no table form for the wait ratio; this always returns null.
   */
  public SimpleChartDataSource getWaitRatioDataSource() throws Exception
  {
    return null;
  }

  /**
   * Reads the history of the metric named by m_racMetricName and plots each instance's
   * waittimeratio column. Instance names are resolved to target names before use, so series are
   * keyed by target name.
   */
  public RacLinesSVGChart getWaitRatioSVGChart(ServletContext context, HttpServletRequest request) throws Exception
  {
    RacLinesSVGChart chart = new RacLinesSVGChart(this, "0");

    long begin = System.currentTimeMillis();

    Exception ex = null;
    MetricResult rs = null;
    Vector hist = new Vector();

    ArrayList alNames = new ArrayList();
    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();

    try
    {
      hist = DBUtil.getMetricHistory(context, request, m_racTargetName, m_racTargetType, m_racMetricName, null);
    }
    catch (Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "RacChartDataSource:getWaitRatioSVGChart", e);
      ex = e;
    }

    if (ex == null)
    {
      try
      {
        for (int j = 0; j < hist.size(); j++)
        {
          rs = (MetricResult) hist.elementAt(j);

          TypeHeader th = rs.getTypeHdr();
          Vector colH = th.getColTypes();
          int colSize = colH != null ? colH.size() : 0;

          for (int i = 0; i < rs.getValueRows().size(); i++)
          {
            ValueRow info = (ValueRow) rs.getValueRows().elementAt(i);
            String instName = null;
            for (int k = 0; k < colSize; k++)
            {
              ColType ctype = (ColType) colH.elementAt(k);
              String colName = ctype.getName();
              // The instname column must precede waittimeratio for a row's value to be kept.
              if (colName.equals("instname"))
              {
                instName = info.getValue(k);
                instName = RacTargetUtil.getRacInstTargetName(context, request, instName, "oracle_database");
                if(!alNames.contains(instName))
                  alNames.add(instName);
              }
              else if (colName.equals("waittimeratio"))
              {
                float value = 0;
                try
                {
                  value = info.getNumValue(k);
                }
                catch (Exception e)
                {
                  RacTargetUtil.logStackTrace(s_log, "ERROR in RacChartDataSource.getWaitRatioSVGChart(): " 
                                        + e.toString(), e);
                }
                
                if (instName != null)
                {
                  ArrayList waitTimes = (ArrayList) htTimes.get(instName);
                  if(waitTimes == null)
                  {
                    waitTimes = new ArrayList();
                  }
                  waitTimes.add(new Long(rs.getComputeTime()));
                  htTimes.put(instName, waitTimes);
                  
                  ArrayList waitValues = (ArrayList) htValues.get(instName);
                  if(waitValues == null)
                  {
                    waitValues = new ArrayList();
                  }
                  waitValues.add(new Float(value));
                  htValues.put(instName, waitValues);
                }
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        ex = e;
        RacTargetUtil.logStackTrace(s_log, "ERROR in RacChartDataSource.getWaitRatioSVGChart(): " + e.toString(), e);
      }
    }
    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      s_log.info("+++++++++++++ wait ratio SVG:" + (System.currentTimeMillis() - begin));
    }
    
    chart.setCNames(alNames);
    chart.setXTimes(htTimes);
    chart.setYValues(htValues);
    
    return chart;

  }

  /**
   * One link per cluster component, pointing to that database target's page.
   */
  public EmChartImageMapDataSource getInstImgMapDataSource(ServletContext context, HttpServletRequest request)
          throws Exception
  {
    if (LoginUtil.isDBAdminOnly(context, request))
    {
      // ADMIN_ONLY mode. The user doesn't have any of the target privileges.
      // So,
      // don't build the hyperlinks.
      return null;
    }

    // Fetch the component target names from the REP and link each one to its
    // target page
    Connection conn = RacTargetUtil.getRepConnection(m_pageInfo);
    Vector comps = RacTargetUtil.getComps(conn, m_racTargetName, m_racTargetType);
    EmChartImageMapItem[] mapItems = new EmChartImageMapItem[comps.size()];

    for (int i = 0; i < comps.size(); i++)
    {
      String targetName = (String) comps.elementAt(i);
    String url = TargetUtil.getTargetDest(context, request,
                                                  null, targetName,
                                                  "oracle_database",
                                                  null, null);
      mapItems[i] = new EmChartImageMapItem(targetName, url);
    }
    return new EmChartImageMapDataSource((EmChartImageMapItem[][]) null, mapItems, null);
  }

  /**
   * "CPU Used" is placed first and the wait classes follow, the same order getWaitDataSource and
   * getWaitsSVGChart use. With 3 wait classes this yields 4 items.
   */
  public EmChartImageMapDataSource getWaitImgMapDataSource(ServletContext context, HttpServletRequest request)
          throws Exception
  {
    String[] waitClasses = RacGVWaitData.getAllNonDiscardedWaitClasses();
    String[] waits = new String[waitClasses.length + 1];
    waits[0] = "CPU Used";
    for (int i = 1; i < waits.length; i++)
    {
      waits[i] = waitClasses[i - 1];
    }
    EmChartImageMapItem[] mapItems = new EmChartImageMapItem[waits.length];

    for (int i = 0; i < waits.length; i++)
    {
      Hashtable params = new Hashtable();
      params.put("target", m_racTargetName);
      params.put("type", m_racTargetType);
      params.put("wait", waits[i]);
      params.put("drillDown", "wait");

      String sUrl = URLUtil.getURL("/em/console/rac/racPerfDetails", params);
      mapItems[i] = new EmChartImageMapItem(waits[i], sUrl);
    }
    return new EmChartImageMapDataSource((EmChartImageMapItem[][]) null, mapItems, null);
  }

  /**
   * Cluster-wide stacked series for CPU and each wait class; isForInst false means no "Unknown"
   * series are added by fillUnknownInsts.
   */
  public SimpleChartDataSource getWaitDataSource() throws Exception
  {
    ArrayList alNames = new ArrayList();

    String[] waitClasses = RacGVWaitData.getAllNonDiscardedWaitClasses();
    alNames.add("CPU Used");
    for (int i = 0; i < waitClasses.length; i++)
    {
      alNames.add(waitClasses[i]);
    }

    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();

    getWaitsData(m_pageInfo.getServletContext(), m_pageInfo.getServletRequest(), alNames, htTimes, htValues);

    return getStackedChartDataSource(alNames, htTimes, htValues, false);
  }

  public RacWaitsSVGChart getWaitsSVGChart(ServletContext context, HttpServletRequest request) throws Exception
  {
    RacWaitsSVGChart chart = new RacWaitsSVGChart(this, "1");

    ArrayList alNames = new ArrayList();
    String[] waitClasses =
            RacGVWaitData.getAllNonDiscardedWaitClasses();
    
    alNames.add("CPU Used");
    for (int i = 0; i < waitClasses.length; i++)
    {
      alNames.add(waitClasses[i]);
    }

    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();

    getWaitsData(context, request, alNames, htTimes, htValues);
    
    // A runtime connection to the cluster target is opened only to refresh the instance count and
    // the CPU ceiling.
    EMConnection conn = getRTConnection(context, request, m_racTargetName, m_racTargetType);
    // The refresh runs when the active and total instance counts differ or the CPU ceiling is
    // still unknown. getTotalInsts then queries only while the total is 0, and getMaxCpu applies
    // its own test.
    if (conn != null && (m_activeInsts != m_totalInsts || m_maxCpu == -1))
    {
      getTotalInsts(conn);
      getMaxCpu(conn);
    }

    chart.setCNames(alNames);
    chart.setXTimes(htTimes);
    chart.setYValues(htValues);
    chart.setMaxValue(getMaxValue(alNames, htValues));

    if(m_lMargin < chart.getMaxLeftMargin())
      m_lMargin = chart.getMaxLeftMargin();
    if(m_rMargin < chart.getMaxRightMargin())
      m_rMargin = chart.getMaxRightMargin();
    
    return chart;

  }

  /**
   * Reads RAC_WAIT history and keeps cluster-wide rows (waitName without ":"), plotting each
   * waitName's waitTime. The latest result also updates the instance counts. Any failure in the
   * loop ends collection silently and keeps what was gathered.
   */
  private void getWaitsData(ServletContext context, HttpServletRequest request, ArrayList alNames, Hashtable htTimes, 
                            Hashtable htValues)
  {
    long begin = System.currentTimeMillis();

    Exception ex = null;
    MetricResult rs = null;
    Vector hist = new Vector();

    int pointsCount = 0;

    try
    {
      hist = DBUtil.getMetricHistory(context, request, m_racTargetName, m_racTargetType, "RAC_WAIT", null);
    }
    catch (Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "RacChartDataSource:getWaitsSVGChart", e);
      ex = e;
    }

    if (ex == null)
    {
      try
      {
        for (int i = 0; i < hist.size(); i++)
        {
          rs = (MetricResult) hist.elementAt(i);
          TypeHeader th = rs.getTypeHdr();
          Vector colH = th.getColTypes();
          int colSize = colH != null ? colH.size() : 0;
          Vector valueRows = rs.getValueRows();

          // Cache the instance counts of the latest result
          if (i == hist.size() - 1)
          {
            RacInstsInfo instsInfo = (RacInstsInfo)rs.getDataObject();
            if(instsInfo!=null)
            {
              m_totalInsts = instsInfo.getTotalInstNum();
              m_currUpInsts = instsInfo.getUpInstNum()+"/"+m_totalInsts;
            }
          }
          
          for (int k = 0; k < valueRows.size(); k++)
          {
            ValueRow info = (ValueRow) valueRows.elementAt(k);
            String waitName = null;
            for (int j = 0; j < colSize; j++)
            {
              ColType ctype = (ColType) colH.elementAt(j);
              String colName = ctype.getName();
              String colValue = info.getValue(j);
              if ("waitName".equals(colName))
              {
                // Per-instance rows carry ":" in waitName and belong to getWaitDetailData.
                if(colValue.indexOf(":")!=-1)
                  break;
                waitName = new String(colValue);
              }
              else if ("waitTime".equals(colName))
              {
                float value = 0;
                try
                {
                  value = info.getNumValue(j);
                }
                catch (Exception e)
                {
                  RacTargetUtil.logStackTrace(s_log, "", e);
                }
                
                if (waitName != null)
                {
                  ArrayList waitTimes = (ArrayList) htTimes.get(waitName);
                  if(waitTimes == null)
                  {
                    waitTimes = new ArrayList();
                  }
                  waitTimes.add(new Long(rs.getComputeTime()));
                  htTimes.put(waitName, waitTimes);
                  
                  ArrayList waitValues = (ArrayList) htValues.get(waitName);
                  if(waitValues == null)
                  {
                    waitValues = new ArrayList();
                  }
                  waitValues.add(new Float(value));
                  htValues.put(waitName, waitValues);
                }
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        ex = e;
      }

    }
    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      s_log.info("+++++++++++++ wait SVG:" + (System.currentTimeMillis() - begin));
    }
  }

  /**
   * Records instance names in m_instNames for getWaitInstImgMapDataSource and builds stacked rows
   * padded up to m_totalInsts.
   */
  public SimpleChartDataSource getWaitDetailDataSource() throws Exception
  {
    m_instNames = new ArrayList();
    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();
    getWaitDetailData(m_pageInfo.getServletContext(), m_pageInfo.getServletRequest(), m_instNames, htTimes, htValues);
    return getStackedChartDataSource(m_instNames, htTimes, htValues, true);
  }

  public void setMetricName(String metricName)
  {
    m_racMetricName = metricName;
  }

  public String getMetricName()
  {
    return m_racMetricName;
  }

  /**
   * Like the throughput instance map, but it never has fewer than 2 items. With no names and
   * m_totalInsts 0 it gives "Unknown0" and "Unknown1", both without links.
   */
  public EmChartImageMapDataSource getWaitInstImgMapDataSource(ServletContext context, HttpServletRequest request)
          throws Exception
  {
    int mapSize = m_instNames.size();
    if (m_totalInsts > mapSize)
    {
      mapSize = m_totalInsts;
    }
    if (mapSize < 2)
      mapSize = 2;
    EmChartImageMapItem[] mapItems = new EmChartImageMapItem[mapSize];

    for (int i = 0; i < m_instNames.size(); i++)
    {
      String instName = (String) m_instNames.get(i);
      String target = RacTargetUtil.getRacInstTargetName(context, request, m_racTargetName + "_[INST]" + instName, "oracle_database");
      String instType = "oracle_database";
      Hashtable navParams = new Hashtable();
      navParams.put("target", target);
      navParams.put("type", instType);
      navParams.put("waitClass", m_racMetricName);
      navParams.put("event", "doLoad");
      String url = URLUtil.getURL("/em/console/database/instance/waitDetails", navParams);
      mapItems[i] = new EmChartImageMapItem(instName, url);
    }
    for (int i = m_instNames.size(); i < mapSize; i++)
    {
      mapItems[i] = new EmChartImageMapItem(new StringBuffer().append(UNKNOWN).append(i - m_instNames.size()).toString(), null);
    }

    return new EmChartImageMapDataSource((EmChartImageMapItem[][]) null, mapItems, null);
  }

  /**
   * Uses a local name list, so m_instNames is left unchanged; missing instances are padded with
   * zero series.
   */
  public RacWaitsSVGChart getWaitDetailsSVGChart(ServletContext context, HttpServletRequest request) throws Exception
  {
    RacWaitsSVGChart chart = new RacWaitsSVGChart(this, "2");

    ArrayList alNames = new ArrayList();

    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();

    getWaitDetailData(context, request, alNames, htTimes, htValues);
    
    if (alNames.size() < m_totalInsts)
    {
      fillUnknownInsts(alNames, htTimes, htValues);
    }

    chart.setCNames(alNames);
    chart.setXTimes(htTimes);
    chart.setYValues(htValues);

    return chart;

  }

  /**
   * Reads RAC_WAIT history, keeps per-instance rows (waitName "class:instance"), and plots
   * waitTime only for rows whose waitName contains m_racMetricName. Every instance seen in any
   * class is still added to the names, so an instance with no points for this class appears with
   * no times.
   */
  private void getWaitDetailData(ServletContext context, HttpServletRequest request, ArrayList alNames,Hashtable htTimes,Hashtable htValues)
  {
    long begin = System.currentTimeMillis();

    Exception ex = null;
    MetricResult rs = null;
    Vector hist = new Vector();

    int pointsCount = 0;

    try
    {
      hist = DBUtil.getMetricHistory(context, request, m_racTargetName, m_racTargetType, "RAC_WAIT", null);
    }
    catch (Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "RacChartDataSource:getWaitsSVGChart", e);
      ex = e;
    }

    if (ex == null)
    {
      try
      {
        for (int i = 0; i < hist.size(); i++)
        {
          rs = (MetricResult) hist.elementAt(i);
          TypeHeader th = rs.getTypeHdr();
          Vector colH = th.getColTypes();
          int colSize = colH != null ? colH.size() : 0;
          Vector valueRows = rs.getValueRows();

          // Cache the instance counts of the latest result
          if (i == hist.size() - 1)
          {
            RacInstsInfo instsInfo = (RacInstsInfo)rs.getDataObject();
            if(instsInfo!=null)
            {
              m_totalInsts = instsInfo.getTotalInstNum();
              m_currUpInsts = instsInfo.getUpInstNum()+"/"+m_totalInsts;
            }
          }
          
          for (int k = 0; k < valueRows.size(); k++)
          {
            ValueRow info = (ValueRow) valueRows.elementAt(k);
            String waitName = null;
            for (int j = 0; j < colSize; j++)
            {
              ColType ctype = (ColType) colH.elementAt(j);
              String colName = ctype.getName();
              String colValue = info.getValue(j);
              if ("waitName".equals(colName))
              {
                int ind = colValue.indexOf(":");
                if(ind == -1)
                {                  
                  // Cluster-wide rows (no ":") are skipped here; they belong to getWaitsData.
                  break;
                }
                
                waitName = new String(colValue.substring(ind+1,colValue.length()));
                // The name is recorded before the class test below, so the name list covers
                // instances from all wait classes.
                if(!alNames.contains(waitName))
                  alNames.add(waitName);
                // With metric "A", row "A:n1" contributes to series "n1", while "B:n1" only adds
                // "n1" to the names.
                if(colValue.indexOf(m_racMetricName)==-1)
                  break;
              }
              else if ("waitTime".equals(colName))
              {
                float value = 0;
                try
                {
                  value = info.getNumValue(j);
                }
                catch (Exception e)
                {
                  RacTargetUtil.logStackTrace(s_log, "RacChartDataSource:getWaitDetailSVG", e);
                }
                
                if (waitName != null)
                {
                  ArrayList waitTimes = (ArrayList) htTimes.get(waitName);
                  if(waitTimes == null)
                  {
                    waitTimes = new ArrayList();
                  }
                  waitTimes.add(new Long(rs.getComputeTime()));
                  htTimes.put(waitName, waitTimes);
                  
                  ArrayList waitValues = (ArrayList) htValues.get(waitName);
                  if(waitValues == null)
                  {
                    waitValues = new ArrayList();
                  }
                  waitValues.add(new Float(value));
                  htValues.put(waitName, waitValues);
                }
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        ex = e;
      }

    }
    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      s_log.info("+++++++++++++ wait detail SVG:" + (System.currentTimeMillis() - begin));
    }
  }

  public RacLinesSVGChart getCoherencySVGChart(ServletContext context, HttpServletRequest request) throws Exception
  {
    RacLinesSVGChart chart = new RacLinesSVGChart(this, "3");

    ArrayList alNames = new ArrayList();
    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();

    getCoherencyData(context, request, alNames, htTimes, htValues);

    chart.setCNames(alNames);
    chart.setXTimes(htTimes);
    chart.setYValues(htValues);

    return chart;

  }

  public SimpleChartDataSource getCoherencyDataSource() throws Exception
  {
    ArrayList alNames = new ArrayList();

    Hashtable htTimes = new Hashtable();
    Hashtable htValues = new Hashtable();

    getCoherencyData(m_pageInfo.getServletContext(), m_pageInfo.getServletRequest(), alNames, htTimes, htValues);

    return getChartDataSource(alNames, htTimes, htValues);

  }

  /**
   * Reads RAC_CACHE_COHERENCY_BY_INST history and plots each cluster-wide ratioName's ratioValue.
   * Names are added in first-seen order, and rows with ":" in ratioName are skipped.
   */
  private void getCoherencyData(ServletContext context, HttpServletRequest request, ArrayList alNames, Hashtable htTimes, Hashtable htValues)
  {
    long begin = System.currentTimeMillis();

    Exception ex = null;
    MetricResult rs = null;
    Vector hist = new Vector();

    try
    {
      hist = DBUtil.getMetricHistory(context, request, m_racTargetName, m_racTargetType, "RAC_CACHE_COHERENCY_BY_INST", null);

    }
    catch (Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "RacChartDataSource:getCacheCoherencySVGChart", e);
      ex = e;
    }

    if (ex == null)
    {
      try
      {
        for (int i = 0; i < hist.size(); i++)
        {
          rs = (MetricResult) hist.elementAt(i);

          TypeHeader th = rs.getTypeHdr();
          Vector colH = th.getColTypes();
          int colSize = colH != null ? colH.size() : 0;
          Vector valueRows = rs.getValueRows();

          for (int k = 0; k < valueRows.size(); k++)
          {
            ValueRow info = (ValueRow) valueRows.elementAt(k);
            String ratioName = null;
            for (int j = 0; j < colSize; j++)
            {
              ColType ctype = (ColType) colH.elementAt(j);
              String colName = ctype.getName();
              String colValue = info.getValue(j);
              if ("ratioName".equals(colName))
              {
                if(colValue.indexOf(":")!=-1)
                  break;
                ratioName = new String(colValue);
              }
              else if ("ratioValue".equals(colName))
              {
                float value = 0;
                try
                {
                  value = info.getNumValue(j);
                }
                catch (Exception e)
                {
                  RacTargetUtil.logStackTrace(s_log, "", e);
                }
                
                if (ratioName != null)
                {
                  if(!alNames.contains(ratioName))
                    alNames.add(ratioName);
                  ArrayList waitTimes = (ArrayList) htTimes.get(ratioName);
                  if(waitTimes == null)
                  {
                    waitTimes = new ArrayList();
                  }
                  waitTimes.add(new Long(rs.getComputeTime()));
                  htTimes.put(ratioName, waitTimes);
                  
                  ArrayList ratioValues = (ArrayList) htValues.get(ratioName);
                  if(ratioValues == null)
                  {
                    ratioValues = new ArrayList();
                  }
                  ratioValues.add(new Float(value));
                  htValues.put(ratioName, ratioValues);
                }
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        RacTargetUtil.logStackTrace(s_log, "RacChartDataSource:getCoherencySVGChart", e);
        ex = e;
      }
    }
    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      s_log.info("+++++++++++++ Coherency SVG:" + (System.currentTimeMillis() - begin));
    }
  }

  /**
   * True only for the two KB throughput legends; those values are divided by 1000, and this test
   * also picks the row family in getThruputData.
   */
  public boolean isBlock(String ratioName)
  {
    boolean isBlock = false;
    if(ratioName != null && (ratioName.equals("Redo Size (KB)") ||
                             ratioName.equals("Physical Reads (KB)")))
    {
      isBlock = true;
    }
    
    return isBlock;
  }
  
  /**
   * True only for the two count throughput legends, and used for the "block" filter in
   * getThruputData.
   */
  public boolean isCount(String ratioName)
  {
    boolean isCount = false;
    if(ratioName != null && (ratioName.equals("Transactions") ||
                             ratioName.equals("Logons")))
    {
      isCount = true;
    }
    
    return isCount;
  }
  
  
  private static Category s_log    = Category.getInstance("db.rac");

  /**
   * Milliseconds between the result's compute time and now.
   */
  public long getDeltaTime(MetricResult rt)
  {
    long deltaTime = System.currentTimeMillis() - rt.getComputeTime();
    return deltaTime;
  }

  /**
   * -1 means the CPU ceiling has not been computed yet.
   */
  private int m_maxCpu = -1;

  /**
   * 0 until set from the latest metric result's instance info or from getTotalInsts; the "Unknown"
   * padding counts up to this value.
   */
  private int m_totalInsts = 0;

  /**
   * Number of instances that returned a cpu_count parameter in the last getMaxCpu query.
   */
  private int m_activeInsts = 0;

  public int getMaxCpu()
  {
    return m_maxCpu;
  }

  /**
   * Returns null when the collector target or its connection cannot be obtained, because any
   * exception is swallowed.
   */
  public EMConnection getRTConnection(ServletContext context, HttpServletRequest request, String targetName, String type)
  {
    EMConnection connection = null;

    try
    {
      MetricCollectorTarget target = DBUtil.getCollectorTarget(context, request, targetName, type);
      connection = (EMConnection) target.getConnection(null);
    }
    catch (Exception e)
    {
    }
    return connection;
  }

  /**
   * Sums cpu_count across the instances that report it and scales the sum to all instances with
   * integer division. Two active instances with 4 + 4 CPUs and 3 instances in total give 8 * 3 / 2
   * = 12, while 7 * 3 / 2 gives 10. It re-queries while the value is unknown, no instance was
   * counted, or the active and total counts differ; otherwise it returns the cached value.
   */
  public int getMaxCpu(Connection conn)
  {
    if (this.m_maxCpu == -1 || m_activeInsts == 0 || m_activeInsts != m_totalInsts)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      String sql = "select count(*), sum(value) from gv$parameter where name='cpu_count'";
      try
      {
        if (conn == null)
        {
          // Without a connection the current value, possibly -1, is returned unchanged.
          return this.m_maxCpu;
        }
        stmt = conn.prepareStatement(sql);
        rs = stmt.executeQuery();
        if (rs != null && rs.next())
        {
          m_activeInsts = rs.getInt(1);
          this.m_maxCpu = rs.getInt(2);
        }
        // Scale the CPU count of the active instances up to all instances
        if (m_activeInsts != 0 && m_totalInsts != 0)
        {
          this.m_maxCpu = this.m_maxCpu * m_totalInsts / m_activeInsts;
        }
      }
      catch (SQLException e)
      {
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    return this.m_maxCpu;
  }

  /**
   * Queries the instance count only while it is still 0; a non-zero count from any source is
   * returned as is.
   */
  public int getTotalInsts(Connection conn)
  {
    if (this.m_totalInsts == 0)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      String sql = RacSubMetric.instNumQuery;
      try
      {
        if (conn == null)
        {
          return this.m_totalInsts;
        }
        stmt = conn.prepareStatement(sql);
        rs = stmt.executeQuery();
        if (rs != null && rs.next())
        {
          this.m_totalInsts = rs.getInt(1);
        }
      }
      catch (SQLException e)
      {
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    return this.m_totalInsts;
  }

  /**
   * Constructs a data source that can be used for rendering the chart. Input
   * would be a series of vectors of x (times) and vector of y (values).
   * 
   * @param alNames
   *          List of series names
   * @param htTimes
   *          Map of series name & the arraylist of times
   * @param htValues
   *          Map of series name & the arraylist of values
   * @return SimpleChartDataSource The datasource for simple chart
   * @throws Exception
   */
  private SimpleChartDataSource getChartDataSource(ArrayList alNames, Hashtable htTimes, Hashtable htValues)
          throws Exception
  {
    Vector racChartData = new Vector();
    for (int i = 0; i < alNames.size(); i++)
    {
      String name = (String) alNames.get(i);
      ArrayList nameTimes = (ArrayList) htTimes.get(name);
      ArrayList nameValues = (ArrayList) htValues.get(name);

      if(nameTimes != null && nameValues != null && nameTimes.size() == nameValues.size() && nameTimes.size() != 0)
      {
        for(int j=0; j<nameTimes.size(); j++)
        {
          Object[] chartRow = new Object[3];
          chartRow[0] = name;
          chartRow[1] = new Date(((Long)nameTimes.get(j)).longValue());
          chartRow[2] = (Float)nameValues.get(j);
          racChartData.add(chartRow);
        }
      }
      else
      {
        Object[] chartRow = new Object[3];
        chartRow[0] = name;
        chartRow[1] = new Date();
        chartRow[2] = new Float(0.0);
        racChartData.add(chartRow);
      }
    }

    return new SimpleChartDataSource(racChartData);
  }

  private SimpleChartDataSource getInstsChartDataSource(ArrayList alNames, Hashtable htTimes, Hashtable htValues)
          throws Exception
  {
    Vector racChartData = new Vector();
    
    // The "Unknown" names are appended before the rows are built, so each one gets a row per
    // reference time with value 0.
    if (alNames.size() < m_totalInsts)
    {
      fillUnknownInsts(alNames, htTimes, htValues);
    }
    
    for (int i = 0; i < alNames.size(); i++)
    {
      String name = (String) alNames.get(i);
      ArrayList nameTimes = (ArrayList) htTimes.get(name);
      ArrayList nameValues = (ArrayList) htValues.get(name);

      if(nameTimes != null && nameValues != null && nameTimes.size() == nameValues.size() && nameTimes.size() != 0)
      {
        for(int j=0; j<nameTimes.size(); j++)
        {
          Object[] chartRow = new Object[3];
          chartRow[0] = name;
          chartRow[1] = new Date(((Long)nameTimes.get(j)).longValue());
          chartRow[2] = (Float)nameValues.get(j);
          racChartData.add(chartRow);
        }
      }
      else
      {
        Object[] chartRow = new Object[3];
        chartRow[0] = name;
        chartRow[1] = new Date();
        chartRow[2] = new Float(0.0);
        racChartData.add(chartRow);
      }
    }

    return new SimpleChartDataSource(racChartData);
  }

  /**
   * Despite its name, returns the largest time-list length among the named series, or -1 when none
   * has a list.
   */
  private int getTheTimeIndex(ArrayList alNames, Hashtable htTimes)
  {
    int theTime = -1;
    if(alNames != null)
    {
      for (int i = 0; i < alNames.size(); i++)
      {
        String name = (String) alNames.get(i);
        ArrayList times = (ArrayList) htTimes.get(name);
        int size = 0;
        if(times != null && theTime < times.size())
        {
          theTime = times.size();
        }
      }
    }

    return theTime;
  }
  
  /**
   * Returns the time list of the first series with the largest length, as the same list object, so
   * changing it changes that series. It may be null when no series has times.
   */
  public ArrayList getTheTimes(ArrayList alNames, Hashtable htTimes)
  {
    int theTime = getTheTimeIndex(alNames, htTimes);
    String theName = "";
    for(int i=0; i<alNames.size(); i++)
    {
      String name = (String) alNames.get(i);
      ArrayList times = (ArrayList) htTimes.get(name);
      if(times != null && theTime == times.size())
      {
        theName = name;
        break;
      }
    }
    
    ArrayList theTimes = (ArrayList) htTimes.get(theName);
    
    return theTimes;
  }

  /**
   * Aligns every shorter series to the reference time list so stacked areas share x values,
   * mutating the lists in the maps. Series with missing or mismatched lists produce no rows. For
   * instance data it first pads with "Unknown" series.
   */
  private SimpleChartDataSource getStackedChartDataSource(ArrayList alNames, Hashtable htTimes, Hashtable htValues,
          boolean isForInst) throws Exception
  {
    Vector racChartData = new Vector();
    
    if (alNames.size() < m_totalInsts && isForInst)
    {
      fillUnknownInsts(alNames, htTimes, htValues);
    }

    ArrayList theTimes = getTheTimes(alNames, htTimes);
    for (int i = 0; i < alNames.size(); i++)
    {
      String name = (String) alNames.get(i);
      ArrayList nameTimes = (ArrayList) htTimes.get(name);
      ArrayList nameValues = (ArrayList) htValues.get(name);
      
      // fill default values
      if(theTimes != null && nameTimes != null && nameValues != null && nameTimes.size() < theTimes.size())
      {
        for(int j=0; j<theTimes.size(); j++)
        {
          Long time = (Long) theTimes.get(j);
          if(!nameTimes.contains(time))
          {
            Object value = new Float(0);
            if(j >= 1 && j <= nameTimes.size())
            {
              value = nameValues.get(j-1);
            }
            nameTimes.add(j, time);
            nameValues.add(j, value);
          }
        }
      }            

      if(nameTimes != null && nameValues != null && nameTimes.size() == nameValues.size() && nameTimes.size() != 0)
      {
        for(int j=0; j<nameTimes.size(); j++)
        {
          Object[] chartRow = new Object[3];
          chartRow[0] = name;
          chartRow[1] = new Date(((Long)nameTimes.get(j)).longValue());
          chartRow[2] = (Float)nameValues.get(j);
          racChartData.add(chartRow);
        }
      }
    }

    // Runs whatever isForInst is, but adds zero rows only while the name list is shorter than
    // m_totalInsts; after fillUnknownInsts the lengths already match.
    for (int i = alNames.size(); i < m_totalInsts; i++)
    {
      for(int j=0; j<theTimes.size(); j++)
      {
        Object[] chartRow = new Object[3];
        chartRow[0] = UNKNOWN + (i - alNames.size());
        chartRow[1] = new Date(((Long)theTimes.get(j)).longValue());
        chartRow[2] = new Float(0);
        racChartData.add(chartRow);
      }
    }

    return new SimpleChartDataSource(racChartData);
  }


  /**
   * Largest Float across the named series, or -1 when there are no values; non-Float entries are
   * ignored.
   */
  public double getMaxValue(ArrayList alNames, Hashtable htValues)
  {
    double mValue = -1;
    if(alNames != null)
    {
      for (int i = 0; i < alNames.size(); i++)
      {
        String name = (String) alNames.get(i);
        ArrayList values = (ArrayList) htValues.get(name);
        int size = 0;
        if(values!=null)
          size = values.size();
        for(int j=0; j<size; j++)
        {
          Float fValue = null;
          try
          {
            fValue = (Float) values.get(j);
          }
          catch(Exception e){}
          if(fValue!=null)
            mValue = Math.max(mValue,fValue.floatValue());
        }
      }
    }
    
    return mValue;
  }
  
  /**
   * Both margins stay -1 until a chart that updates them is built.
   */
  public int getMaxLeftMargin()
  { 
    return m_lMargin;
  }
  
  public int getMaxRightMargin()
  { 
    return m_rMargin;
  }
  
  public ArrayList getInstsInfoList()
  {
    return m_instsInfoList;
  }
  
  /**
   * The "up/total" string from the latest throughput or wait result, such as "3/4"; null until one
   * of those reads has run.
   */
  public String getCurrentUpInsts()
  {
    return m_currUpInsts;
  }
  
  private String m_currUpInsts = null;
  
  /**
   * Appends names "Unknown0" onward until the list holds m_totalInsts names. With 2 known
   * instances and a total of 4 it adds "Unknown0" and "Unknown1". All placeholders share the
   * reference time list object and one zero-value list, so a change to either list shows in every
   * placeholder.
   */
  private void fillUnknownInsts(ArrayList alNames,Hashtable htTimes,Hashtable htValues)
  {
    ArrayList theTimes = getTheTimes(alNames, htTimes);
    if (theTimes == null)
      theTimes = new ArrayList();
    ArrayList newValues = new ArrayList(theTimes.size());
    for(int i=0;i<theTimes.size();i++)
      newValues.add(new Float(0.0));
    int known = alNames.size();
    for (int i = known; i < m_totalInsts; i++)
    {
      String name = UNKNOWN + (i - known);
      alNames.add(name);
      htTimes.put(name, theTimes);
      htValues.put(name, newValues);

    }
  }
  
  private int m_lMargin = -1;
  private int m_rMargin = -1;
  
  /**
   * Time window of the last throughput read, taken from its first and last results; -1 until
   * getThruputData has seen a history.
   */
  private long m_firstTime = -1;
  private long m_lastTime = -1;
  
  private ArrayList m_instsInfoList;
  }
