/*
 * Builds the summary table for a database group page, with one row per member database: its name,
 * availability status, warning and critical alert counts, policy violation count, and one column
 * per summary metric. It also builds a job status table for the group. init does the whole build
 * over one connection: it reads the metric columns from the user's preferences or from the default
 * summary metrics, fills the fixed columns for each member, then fills metric values for members
 * whose status is 1. setLocale has to be called before init, because the column headers come from
 * resource bundles loaded with that locale. The package-level lookup methods read the maps and
 * table that init fills, and TableComparator sorts each column by the kind of data stored in it.
 */
package oracle.sysman.db.grp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.util.FastMessageFormat;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.data.Cell;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.ecm.policy.util.PolicyUtil;
import oracle.sysman.eml.jobs.GrpJobDataSource;
import oracle.sysman.eml.jobs.GrpJobUIDataSource;
import oracle.sysman.eml.mntr.target.TargetData;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Holds the data sources built for the group named at construction; apart from that name and the
 * locale, every field is set by init.
 */
public class DBDetailsBean
{
  // To determine if called from EM2GO
  private boolean m_isMobile = false;

  /**
   * Describes one summary-metric column: its GUID is bound in the metric value query, its short
   * name keys the per-member metric map and with the NLS id gives the localized header, and its
   * metric name and column build the metric detail link.
   */
  private static class MetricMetaInfo
  {
    String metricGuid;
    String  shortName;
    String  shortNameNLSID;
    String  metricName;
    String  metricColumn;
  }

  /**
   * Value and decoded severity read for one metric of one member; severity is 0 when the metric
   * has no thresholds defined.
   */
  private static class MetricData
  {
    float   metricValue;
    int  metricSeverity;
  }

  /**
   * Orders table rows, each an array of Cell, by the column index given at construction. The four
   * fixed columns have their own rules, and every column from s_DB_METRIC_START_COL on uses the
   * numeric metric rule.
   */
  private static class TableComparator implements Comparator
  {
    private int _colIdx;

    public TableComparator(int colIdx)
    {
      _colIdx = colIdx;
    }

    /**
     * Returns negative, zero or positive as the first row sorts before, with, or after the second
     * in ascending order. Null cells get default values, so cells that init leaves empty still
     * compare; the alert and metric cells of databases that are not up are such cells.
     */
    public int compare( Object o1, Object o2 )
    {
      int res = 0;

      Cell[] c1 = (Cell[])o1;
      Cell[] c2 = (Cell[])o2;

      switch (_colIdx)
      {
        case s_DB_NAME_COL:
        {
          String s1 = (String)c1[_colIdx].data;
          String s2 = (String)c2[_colIdx].data;

          // A null first name is compared as the empty string, so it sorts before any non-empty
          // name.
          if (s1 == null)
          {
            s1 = "";
          }

          res = s1.compareTo(s2);

          break;
        }

        case s_DB_STATUS_COL:
        {
          Integer integer1 = (Integer)c1[_colIdx].data;
          Integer integer2 = (Integer)c2[_colIdx].data;

          // A missing status counts as Integer.MAX_VALUE and so sorts after every real status in
          // ascending order.
          if (integer1 == null)
          {
            integer1 = new Integer(Integer.MAX_VALUE);
          }
          if (integer2 == null)
          {
            integer2 = new Integer(Integer.MAX_VALUE);
          }

          res = integer1.intValue() - integer2.intValue();

          break;
        }

        // Alert cells hold two items; rows compare by critical count first and by warning count on
        // a tie. For example, 2 critical and 1 warning against 2 critical and 3 warnings gives 0,
        // then 1 - 3 = -2, so the first row sorts first.
        case s_DB_ALERTS_COL:
        {
          Integer critical1 = (Integer)c1[_colIdx].items[s_CRITICAL_ITEM_INDEX].data;
          Integer critical2 = (Integer)c2[_colIdx].items[s_CRITICAL_ITEM_INDEX].data;

          // Unset counts, as on rows of databases that are not up, count as zero alerts.
          if (critical1 == null)
          {
            critical1 = new Integer(0);
          }
          if (critical2 == null)
          {
            critical2 = new Integer(0);
          }

          res = critical1.intValue() - critical2.intValue();

          // If same # of critical, compare warning
          if (res == 0)
          {
            Integer warning1 = (Integer)c1[_colIdx].items[s_WARNING_ITEM_INDEX].data;
            Integer warning2 = (Integer)c2[_colIdx].items[s_WARNING_ITEM_INDEX].data;

            if (warning1 == null)
            {
              warning1 = new Integer(0);
            }
            if (warning2 == null)
            {
              warning2 = new Integer(0);
            }

            res = warning1.intValue() - warning2.intValue();
          }

          break;
        }

        // Violation counts compare as integers, and an unset count is taken as zero.
        case s_DB_POLICY_VIOLATIONS_COL:
        {
          Integer v1 = (Integer)c1[_colIdx].data;
          Integer v2 = (Integer)c2[_colIdx].data;

          if (v1 == null)
          {
            v1 = new Integer(0);
          }
          if (v2 == null)
          {
            v2 = new Integer(0);
          }

          res = v1.intValue() - v2.intValue();

          break;
        }

        // Metric cells store the value as formatted text in item 0, so it is parsed to float to
        // get numeric order: "10" sorts after "2.12", which plain string comparison would reverse.
        // A null or unparseable value counts as 0.
        default:
        {
          String str1 = (String)c1[_colIdx].items[s_METRIC_VALUE_ITEM_INDEX].data;
          String str2 = (String)c2[_colIdx].items[s_METRIC_VALUE_ITEM_INDEX].data;

          float f1 = 0f;
          float f2 = 0f;

          try
          {
            if (str1 != null)
            {
              f1 = Float.parseFloat(str1);
            }
          }
          catch (NumberFormatException nfe)
          {
            // f1 = 0
          }

          try
          {
            if (str2 != null)
            {
              f2 = Float.parseFloat(str2);
            }
          }
          catch (NumberFormatException nfe)
          {
            // f2 = 0
          }

          // Explicit -1, 0 and 1 are returned because casting the float difference to int would
          // drop fractions: 2.5 against 2.1 would give 0.
          if (f1 < f2)
          {
            res = -1;
          }
          else if (f1 > f2)
          {
            res = 1;
          }
          else
          {
            res = 0;
          }

          break;
        }
      }

      return res;
    }
  }



  /**
   * Fixed column positions. Metric columns begin at s_DB_METRIC_START_COL, which is 4, so with
   * three summary metrics the table has columns 0 through 6.
   */
  private static final int s_DB_NAME_COL       = 0;
  private static final int s_DB_STATUS_COL      = s_DB_NAME_COL + 1;
  private static final int s_DB_ALERTS_COL      = s_DB_STATUS_COL + 1;
  private static final int s_DB_POLICY_VIOLATIONS_COL = s_DB_ALERTS_COL + 1;
  private static final int s_DB_METRIC_START_COL   = s_DB_POLICY_VIOLATIONS_COL + 1; //index for overall metric start


  /**
   * Item positions inside the two-item alert cells: warning count first, critical count second.
   */
  private static final int s_WARNING_ITEM_INDEX   = 0;
  private static final int s_CRITICAL_ITEM_INDEX = 1;

  /**
   * Item positions inside each metric cell: the formatted value, then the severity icon.
   */
  private static final int s_METRIC_VALUE_ITEM_INDEX = 0;
  private static final int s_METRIC_ALERT_ITEM_INDEX = 1;

  /**
   * Spacing passed to setItemSpacing for the alert column and every metric column.
   */
  private static final int s_MULTIVAL_ITEM_SPACING = 5;

  /**
   * Main table with one row per member database, created by init once the metric columns are
   * known.
   */
  private TableUIDataSourceImpl m_dataSource;
  /**
   * Job status table for the group, assigned as the last step of init.
   */
  private GrpJobUIDataSource    m_jobTable;
  /**
   * Member name to row index for every member returned by the status query; the URL and image
   * lookup methods read it.
   */
  private HashMap           m_targetMap;
  /**
   * Only members whose status is 1 are put here, so _setDetailMetrics fills metric cells only for
   * those rows.
   */
  private HashMap           m_upDbMap;  //databases that are up, used for efficiently looking up metric details
  /**
   * Locale for the header resource bundles; it must be set before init.
   */
  private Locale             m_locale;
  /**
   * Group name, bound as the composite target name in the member query, the metric query and the
   * job data source.
   */
  private String            m_targetName;

   /**
    * Logger for the SQL errors caught in init.
    */
   private static final Category s_log = Category.getInstance(DBDetailsBean.class.getName());

  /**
   * Constructor
   */
  public DBDetailsBean (String targetName)
  {
    super();
    m_targetName = targetName;
  }

  /**
   * Must be called before init, since init passes this locale to ResourceBundle.getBundle for the
   * column headers.
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * Builds both tables in order: the metric column list, the table layout, one row per member with
   * status, alerts and violations, the metric values for members that are up, and finally the job
   * table. A SQLException is logged and ends the build, leaving whatever was set so far. The
   * statement and result set are closed in the finally block.
   */
  public void init(PageInfo pageInfo)
  {
    ServletContext context=pageInfo.getServletContext();
    HttpServletRequest request=pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    // Check if from EM2GO service used
    if (EMServletUtil.isEm2goApp(request))
    {
      // The mobile flag hides the policy violation column, takes the status header from another
      // bundle, and points the links at EM2GO pages.
      m_isMobile = true;
    }

    ConnectionService connSrv =(ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());

    Connection conn       = null;
    PreparedStatement stmt  = null;
    OracleCallableStatement callStmt = null;
    ResultSet rs        = null;

    try
    {
        conn = connSrv.getConnection(request);

      //
      // STEP 1: initialize columns
      //
      stmt = conn.prepareStatement("select distinct " +
        "pref.metric_guid, met.short_name, met.short_name_nlsid, met.metric_name, met.metric_column, " +
        "pref.display_order " +
        "from " +
        "mgmt_user_type_metric_prefs pref, " +
        "mgmt_metrics met " +
        "where " +
        "pref.user_name = mgmt_user.get_metric_prefs_alias(?, 'oracle_database') and " +
        "      pref.target_type = 'oracle_database' and " +
        "      pref.metric_guid = met.metric_guid " +
        "order by pref.display_order");

      // Reads the logged-in user's metric preferences for oracle_database targets, joined with
      // mgmt_metrics; display_order sets the order of the metric columns.
      stmt.setString(1, LoginUtil.getUserName(session));
      rs = stmt.executeQuery();

      java.util.ArrayList MetricMetaInfoList = new java.util.ArrayList();

      // Each row becomes one metric column, in the order read.
      while ( (rs != null) && (rs.next()) )
      {
         MetricMetaInfo info = new MetricMetaInfo();
         int i=1;
         info.metricGuid      = rs.getString(i++);
         info.shortName    = rs.getString(i++);
         info.shortNameNLSID  = rs.getString(i++);
         info.metricName    = rs.getString(i++);
         info.metricColumn  = rs.getString(i++);

         MetricMetaInfoList.add(info);
      }
      // Both references are nulled after closing, so the finally block does not close them a
      // second time.
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;


      // If no user defined metrics, then use default
      if (MetricMetaInfoList.size() == 0) {
      // With no preferences, the columns fall back to every oracle_database metric marked for
      // summary, ordered by short name.
      stmt = conn.prepareStatement("select " +
         "metric_guid, short_name, short_name_nlsid, metric_name, metric_column " +
         "from mgmt_metrics " +
         "where target_type = 'oracle_database' and " +
         "      is_for_summary=1 " +
         "order by short_name");

       rs = stmt.executeQuery();

       while ( (rs != null) && (rs.next()) )
       {

           MetricMetaInfo info = new MetricMetaInfo();
           int i=1;
           info.metricGuid      = rs.getString(i++);
           info.shortName    = rs.getString(i++);
           info.shortNameNLSID  = rs.getString(i++);
           info.metricName    = rs.getString(i++);
           info.metricColumn  = rs.getString(i++);

           MetricMetaInfoList.add(info);
       }

      }
      // Closes the fallback query's statement and result set when that query ran; otherwise both
      // are already null.
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;


      //
      // Create and set table
      //
      java.util.ArrayList columnTypesList = new java.util.ArrayList();
      // The first four types follow the fixed column order. Each metric column then gets type 103,
      // like the alert column, so two metrics give 100, 102, 103, 100, 103, 103.
      columnTypesList.add(new Integer(100));  //db name
      columnTypesList.add(new Integer(102)); //db status
      columnTypesList.add(new Integer(103));  //alerts
      columnTypesList.add(new Integer(100));  //policy violations

      for (int i=0; i < MetricMetaInfoList.size(); i++)
      {
          columnTypesList.add(new Integer(103));
      }

      int[] columnTypes = new int[columnTypesList.size()];
      for (int i=0; i<columnTypesList.size(); i++)
      {
          columnTypes[i] = ((Integer)columnTypesList.get(i)).intValue();
      }

      m_dataSource = new TableUIDataSourceImpl(columnTypes);
      m_dataSource.setIndexOfFirstVisibleRow(0);

      // If EM2GO application, turn policy violation column OFF.
      if (m_isMobile)
      {
        // Column 3 is s_DB_POLICY_VIOLATIONS_COL.
        m_dataSource.setColumnHidden(3, true);
      }


      // Set column Names
      String[] columnNames = new String[columnTypes.length];
      // Fixed headers come from the DBGrpMsg bundle in m_locale.
      ResourceBundle bundle =
        ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.DBGrpMsg.class.getName(), m_locale);
      columnNames[s_DB_NAME_COL]    = bundle.getString("NAME");
      if (m_isMobile)
      {
        // Mobile pages take the status header from MntrResourceBundle instead.
        columnNames[s_DB_STATUS_COL]    = ResourceBundle.getBundle(oracle.sysman.resources.MntrResourceBundle.class.getName(), m_locale).getString("STATUS");
      }
      else
        columnNames[s_DB_STATUS_COL]    = bundle.getString("STATUS");
      columnNames[s_DB_ALERTS_COL]    = bundle.getString("ALERTS");
      columnNames[s_DB_POLICY_VIOLATIONS_COL] = bundle.getString("POLICY_VIOLATIONS");

      // Get metric names
      for (int i=s_DB_METRIC_START_COL; i<columnNames.length; i++)
      {
           // Column i maps to list entry i - s_DB_METRIC_START_COL, so column 4 gets the first
           // metric, using the same mapping as _setDetailMetrics.
           MetricMetaInfo info = (MetricMetaInfo)MetricMetaInfoList.get(i-s_DB_METRIC_START_COL);

           columnNames[i] = TargetMetricUtil.getLocalizedLabel(request,
                                                               "oracle_database",
                                                               info.shortName,
                                                               info.shortNameNLSID);
      }
      m_dataSource.setColumnNames(columnNames);


      // Set column alignment
      for (int i=0; i<columnTypes.length; i++)
      {
        // The name column, the status column and all remaining columns each get their own
        // alignment code.
        int align;
        switch (i)
        {
          case s_DB_NAME_COL:
          {
            align = 201;
            break;
          }

          case s_DB_STATUS_COL:
          {
            align = 203;
            break;
          }

          default:
          {
            align = 202;
            break;
          }
        }

        m_dataSource.setColumnAlignment(i, align);
      }

      // Set sorting
      for (int i=0; i<columnTypes.length; i++)
      {
          // Every column gets sorting status 1, then the name column alone gets status 2; rows
          // arrive from the member query already ordered by name.
          m_dataSource.setColumnSortingStatus(i, 1);
      }
      m_dataSource.setColumnSortingStatus(s_DB_NAME_COL, 2);

      // Set comparators
      for (int i=0; i<columnTypes.length; i++)
      {
          // Each column gets a comparator keyed by its own index, so the comparator knows which
          // rule to apply.
          m_dataSource.setComparator(i, new TableComparator(i));
      }

      //
      // STEP 2: initialize rows
      //
      int rowIdx = 0;

      // The alert column holds two items of type 107, warning then critical, laid out with the
      // shared spacing.
      m_dataSource.setItemCount(s_DB_ALERTS_COL, 2);
      m_dataSource.setItemLayout(s_DB_ALERTS_COL, 500);
      m_dataSource.setItemSpacing(s_DB_ALERTS_COL, s_MULTIVAL_ITEM_SPACING);

      m_dataSource.setItemType(s_DB_ALERTS_COL, s_WARNING_ITEM_INDEX, 107);
      m_dataSource.setItemType(s_DB_ALERTS_COL, s_CRITICAL_ITEM_INDEX, 107);

      // Each metric column holds a value item and a severity icon item at the index constants.
      for (int col=s_DB_METRIC_START_COL; col < (columnTypesList.size()); col++)
      {
        m_dataSource.setItemCount(col, 2);
        m_dataSource.setItemLayout(col, 500);
        m_dataSource.setItemSpacing(col, s_MULTIVAL_ITEM_SPACING);

        m_dataSource.setItemType(col, s_METRIC_VALUE_ITEM_INDEX, 100);
        m_dataSource.setItemType(col, s_METRIC_ALERT_ITEM_INDEX, 102);
      }

      //
      // STEP 2.1: get name, status, alerts, and policy violations info
      //

      IntegrationManager im = IntegrationManager.getInstance(context);
      im.getTargetURLGenerator("oracle_database");

      // Returns one row per group member with its current status, counts of severity rows with
      // codes 25 and 20 as the critical and warning counts, and the number of violation rows whose
      // ignored flag is null or 'N'. The outer joins keep members with no severities, and their
      // null counts read as 0 through getInt. Rows come ordered by member name, which fixes the
      // row indexes.
      stmt = conn.prepareStatement(
                "select " +
                "a.member_target_name, b.current_status, c.critical_count, " +
                "       d.warning_count, nvl(p.violation_count, 0) " +
                "from " +
                "mgmt_target_memberships a, " +
                "     mgmt_current_availability b, " +
                "     (select target_guid, count(severity_code) critical_count " +
                "       from mgmt_current_severity " +
                "       where severity_code = 25 " +
                "       group by target_guid) c, " +
                "     (select target_guid, count(severity_code) warning_count " +
                "       from mgmt_current_severity " +
                "       where severity_code = 20 group by target_guid) d, " +
                "     (select t.target_guid, sum(vr.violation_count) as violation_count " +
                "       from mgmt_policy_violations v , " +
                "           mgmt_targets t, " +
                "            (select violation_id, sum(decode (nvl(ignored_flag, 'N'), 'N', 1, 0)) as violation_count " +
                "             from mgmt_policy_violation_rows " +
                "             group by violation_id) vr " +
                "       where v.target_guid = t.target_guid and " +
                "             v.violation_id = vr.violation_id " +
                "       group by t.target_guid) p " +
                "where a.composite_target_name = ? and " +
                "      a.composite_target_type='oracle_database_group' and " +
                "      a.member_target_guid = b.target_guid and " +
                "      a.member_target_guid = c.target_guid(+) and " +
                "      a.member_target_guid = d.target_guid(+) and " +
                "      a.member_target_guid = p.target_guid(+) order by a.member_target_name");


      stmt.setString (1, m_targetName);

      rs = stmt.executeQuery();

      // Both maps are rebuilt on each init, keyed by member name with the row index as value.
      m_targetMap = new HashMap();
      m_upDbMap = new HashMap();

      while (rs.next())
      {
        String member_target  = rs.getString(1);
        int status        = rs.getInt(2);
        int criticalCount   = rs.getInt(3);
        int warningCount    = rs.getInt(4);
        int policyViolationsCount = rs.getInt(5);

        // One table row is added per result row, so rowIdx is always the index of the row just
        // added.
        m_dataSource.addRows(1);

        // Target Name
        int colIdx = s_DB_NAME_COL;
        // The name cell links to the member's target page.
        m_dataSource.setDataAt (rowIdx, colIdx, member_target);
        m_dataSource.setUrlAt (TargetUtil.getTargetDest(context, request, null, member_target,
                                                        "oracle_database",null,null), rowIdx, colIdx);

        // Target Status
        colIdx = s_DB_STATUS_COL;
        String imageName = MetricUtil.getAvailShortIconDest(request, status);
        // The status is stored as an Integer so TableComparator can sort it, while the icon shows
        // it; the cell links to the availability overview by day.
        m_dataSource.setDataAt(rowIdx, colIdx, new Integer(status));
        m_dataSource.setImageAt(imageName, rowIdx, colIdx);
        if (m_isMobile)
        {
           m_dataSource.setUrlAt(TargetUtil.getDestination(request,null,  member_target,  "oracle_database",
                                                      null,Em2goUtil.getEm2goPathForLink("monitoring/availOverview"), "byDay"),rowIdx, colIdx);
        }
        else
        {
          m_dataSource.setUrlAt(TargetUtil.getDestination(request,null,  member_target,  "oracle_database",
                                                            null,"monitoring/availOverview", "byDay"),rowIdx, colIdx);
        }

        // # of Alerts
        if (status==1)
        {
          // Alert counts and links are set only for members whose status is 1; for others the
          // alert cell stays empty and sorts as zero alerts.
          colIdx = s_DB_ALERTS_COL;
          int itmIdx = s_WARNING_ITEM_INDEX;

          m_dataSource.setDataAt(new Integer(warningCount), rowIdx, colIdx, itmIdx);
          // Item index 0 here is s_WARNING_ITEM_INDEX; each count links to the current status page
          // filtered to its severity.
          m_dataSource.setInlineStyleAt(TargetData.getWarningStyle(), rowIdx, colIdx, 0);
          if (m_isMobile)
          {

            m_dataSource.setUrlAt(TargetUtil.getDestination (request,
                                                            null,
                                                            member_target,
                                                            "oracle_database",
                                                            null,
                                                            Em2goUtil.getEm2goPathForLink("monitoring/statusCurrent"),
                                                            null,
                                                            "warning"),
                               rowIdx, colIdx, itmIdx);
          }
          else
          {
            m_dataSource.setUrlAt(TargetUtil.getDestination (request,
                                                           null,
                                                           member_target,
                                                           "oracle_database",
                                                           null,
                                                           "monitoring/statusCurrent",
                                                           null,
                                                           "warning"),
                              rowIdx, colIdx, itmIdx);
          }

          // The critical count goes in the second item, with the critical style and a link
          // filtered to critical.
          itmIdx = s_CRITICAL_ITEM_INDEX;
          m_dataSource.setDataAt (new Integer(criticalCount), rowIdx, colIdx, itmIdx);
          m_dataSource.setInlineStyleAt(TargetData.getCriticalStyle(), rowIdx, colIdx, itmIdx);
          if (m_isMobile) {
             m_dataSource.setUrlAt(TargetUtil.getDestination(request, null, member_target, "oracle_database",
                                     null, Em2goUtil.getEm2goPathForLink("monitoring/statusCurrent"), null, "critical"),
                rowIdx, colIdx, itmIdx);
          } else {
          m_dataSource.setUrlAt (TargetUtil.getDestination (request,
                                          null,
                                          member_target,
                                          "oracle_database",
                                          null,
                                          "monitoring/statusCurrent",
                                          null,
                                          "critical"),
                rowIdx, colIdx, itmIdx); }

          // Remember the rows of up databases for the metric details
          m_upDbMap.put(member_target, new Integer(rowIdx));
        }  // if status is up

        // Policy Violation
        colIdx = s_DB_POLICY_VIOLATIONS_COL;
        // The violation count links to the policy rollup page under the context path's console
        // prefix.
        m_dataSource.setDataAt (rowIdx, colIdx, new Integer(policyViolationsCount));
        m_dataSource.setUrlAt (request.getContextPath()+"/console/"+PolicyUtil.getRollupURL(member_target, "oracle_database"), rowIdx, colIdx);

        // Put the row number into hash map for the query below
        m_targetMap.put(member_target, new Integer(rowIdx));

        // Advanced only after the row and both map entries are set, keeping the maps in step with
        // the table.
        rowIdx++;
      }

      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;

      // Builds one "?" placeholder per metric column, separated by commas: three metrics give "?,
      // ?, ?".
      StringBuffer guidBuffer = new StringBuffer();
      for (int i=0; i < MetricMetaInfoList.size(); i++)
      {
          guidBuffer.append("?");
          if (i != MetricMetaInfoList.size() - 1)
          {
            guidBuffer.append(", ");
          }
      }
      // shortName isn't unique, but should be
      String sql = "select c.target_name, b.short_name, a.value, " +
      "       decode(e.warning_threshold || e.critical_threshold, " +
      "              NULL, 0, " +
      "              ''NotDefined'', 0, " +
      "              ''NotDefinedNotDefined'', 0, " +
      "              NVL(d.severity_code, 15)) " +
      "from mgmt_current_metrics a, mgmt_metrics b, " +
      "     mgmt_targets c, mgmt_current_severity d, " +
      "     mgmt_metric_thresholds e " +
      "where a.target_guid in " +
      "      (select member_target_guid " +
      "       from mgmt_target_memberships " +
      "       where composite_target_name = ? and " +
      "             composite_target_type=''oracle_database_group'') and " +
      "      a.metric_guid in ({0}) and " +
      "      a.metric_guid = b.metric_guid and " +
      "      a.target_guid = c.target_guid and " +
      "      a.target_guid = d.target_guid (+) and " +
      "      a.metric_guid = d.metric_guid (+) and " +
      "      a.target_guid = e.target_guid (+) and " +
      "      a.metric_guid = e.metric_guid (+) " +
      "      AND b.type_meta_ver = c.type_meta_ver "+
      "      AND  (b.category_prop_1 = c.category_prop_1 OR " +
      "          b.category_prop_1 = '' '') " +
      "      AND (b.category_prop_2 = c.category_prop_2 OR " +
      "           b.category_prop_2 = '' '') " +
      "      AND (b.category_prop_3 = c.category_prop_3 OR " +
      "           b.category_prop_3 = '' '') " +
      "      AND (b.category_prop_4 = c.category_prop_4 OR " +
      "           b.category_prop_4 = '' '') " +
      "      AND (b.category_prop_5 = c.category_prop_5 OR " +
      "           b.category_prop_5 = '' '') " +
      "order by c.target_name, b.short_name";

     // Returns every current value of the chosen metrics for each group member. Severity is 0 when
     // neither threshold is defined, and otherwise the current severity code, or 15 when none is
     // recorded. The template's doubled quotes become single quotes once it is formatted, and {0}
     // receives the placeholder list.
     FastMessageFormat format =  new FastMessageFormat(sql);
     Object[] input = {  guidBuffer };
     sql = format.format(input);

     stmt = conn.prepareStatement(sql);
     stmt.setString (1, m_targetName);

     // Parameter 1 is the group name, and the metric GUIDs follow from parameter 2 in list order:
     // three metrics bind at 2, 3 and 4.
     for (int i=0; i < MetricMetaInfoList.size(); i++)
     {
       stmt.setString (i+2, ((MetricMetaInfo)MetricMetaInfoList.get(i)).metricGuid);
     }

      rs = stmt.executeQuery();

      // Rows arrive sorted by target name, so each member's metrics are contiguous; metricMap
      // gathers one member's metrics and is flushed when the name changes. With no rows,
      // prev_target stays null and the final flush returns at once without using the null map.
      String  prev_target = null;
      HashMap metricMap = null;
      while (rs.next())
      {
        String  member_target = rs.getString(1);
        String  short_name    = rs.getString(2);
        float metric_value  = rs.getFloat(3);
        int metric_sev      = rs.getInt(4);

        if ((prev_target == null) || (!prev_target.equals(member_target)) )
        {
          // Writes the finished member's metrics into its row before starting a map for the next
          // member.
          if (prev_target != null)
             _setDetailMetrics(pageInfo, prev_target, metricMap,  MetricMetaInfoList);

          metricMap = new HashMap(MetricMetaInfoList.size());
          prev_target = member_target;
        }

        MetricData info = new MetricData();
        info.metricValue = metric_value;
        info.metricSeverity   = metric_sev;

        // Keyed by short name; when two metrics share a short name, the later row replaces the
        // earlier one.
        metricMap.put(short_name, info);
      }
      // last target's metrics
      _setDetailMetrics(pageInfo, prev_target, metricMap, MetricMetaInfoList);


      //
      // STEP 2.3: set job table data source
      //

      GrpJobDataSource jobDS = new GrpJobDataSource();
      // The job table is built from a GrpJobDataSource initialized for this group name with type
      // oracle_database_group.
      jobDS.initialize(context, request,
                       m_targetName, "oracle_database_group");
      m_jobTable = new GrpJobUIDataSource(jobDS);
    }
    catch (SQLException e)
    {
      // The error is logged only when info logging is enabled. init then returns normally, and
      // later fields such as the job table stay unset.
      if (s_log.isInfoEnabled())
            s_log.info(e,e);
    }
    finally
    {
      // Closes whatever statement and result set are still open after a failure.
      JDBCUtil.close(stmt, rs);
      JDBCUtil.close(callStmt);
    }
  }

  /**
   * Returns the name-column link of the named member, or null when the name is not a member; it
   * reads m_targetMap, so init must have reached the member query.
   */
  String getTargetUrl(String targetName)
  {
    String url=null;
    Integer idxInt = (Integer) m_targetMap.get(targetName);

    if (idxInt!=null)
    {
      int idx=idxInt.intValue();
      url = m_dataSource.getUrlAt(idx, s_DB_NAME_COL);
    }

    return url;
  }

  /**
   * Same lookup as getTargetUrl, returning the status cell's icon.
   */
  String getStatusImgSrc(String targetName)
  {
    String img=null;
    Integer idxInt = (Integer) m_targetMap.get(targetName);

    if (idxInt!=null)
    {
      int idx=idxInt.intValue();
      img = m_dataSource.getImageAt(idx, s_DB_STATUS_COL);
    }

    return img;
  }

  /**
   * Same lookup, returning the status cell's availability link.
   */
  String getStatusImgUrl(String targetName)
  {
    String url=null;
    Integer idxInt = (Integer) m_targetMap.get(targetName);

    if (idxInt!=null)
    {
      int idx=idxInt.intValue();
      url = m_dataSource.getUrlAt(idx, s_DB_STATUS_COL);
    }

    return url;
  }

  /**
   * Returns the name-column link of every row, indexed by row.
   */
  String[] getTargetUrls()
  {
    String[] targetUrl = new String[m_dataSource.getRowCount()];

    for (int i=0; i < targetUrl.length; i++)
    {
      targetUrl[i] = m_dataSource.getUrlAt(i, s_DB_NAME_COL);
    }

    return targetUrl;
  }

  /**
   * True only for column indexes 0 and 1, the name and status columns.
   */
  boolean isDefaultAscending(int colIdx)
  {
    return ( (colIdx==0) || (colIdx==1));
  }

  /**
   * Sets detail metric information for a database in a database group.
   *
   */
  private void _setDetailMetrics(PageInfo pageInfo,
                                 String   targetName,
                                 HashMap metricMap,
                                 ArrayList MetricMetaInfoList)
  {

    HttpServletRequest request=pageInfo.getServletRequest();

    // Called with a null name when the metric query returned no rows; the early return skips the
    // null map.
    if (targetName==null)
        return;

    // Only members with status 1 are in m_upDbMap; other members' metric cells stay empty and sort
    // as 0.
    Integer rowInt = (Integer) m_upDbMap.get(targetName);
    if (rowInt==null)
       return;

    int rowIdx = rowInt.intValue();

    // e.g. 2.123 and 2.1
    MessageFormat mf = new MessageFormat("{0,number,#.##}", Locale.US);

    // loop thru all summary metrics
    for (int i=0; i < MetricMetaInfoList.size(); i++)
    {
      // Metric i goes to column i + s_DB_METRIC_START_COL, the same mapping used for the headers.
      int colIdx = i + s_DB_METRIC_START_COL;

      MetricMetaInfo info = (MetricMetaInfo)MetricMetaInfoList.get(i);

      String metricLabel = info.shortName;

      // A metric with no row for this member leaves its cell empty.
      MetricData metricData = (MetricData)metricMap.get(metricLabel);

      if (metricData != null)
      {
        // format to 2 decimal places
        Float metricValue = new Float(metricData.metricValue);
        Object[] input = {  metricValue };
        // The "#.##" pattern gives at most two decimals and drops trailing zeros: 2.123 becomes
        // "2.12", 2.1 stays "2.1", and 3.0 becomes "3". This MessageFormat uses a fixed locale
        // with a dot as the decimal separator, so the comparator can parse the value back.
        String valueStr = mf.format(input);
        int itmIdx = s_METRIC_VALUE_ITEM_INDEX;

        m_dataSource.setDataAt(valueStr, rowIdx, colIdx, itmIdx);


        // avoid DB guid for now
        if (m_isMobile)
        {
          // Mobile links go to the EM2GO metric detail page resolved against the servlet context
          // path; other links use the standard metric detail page, both by day.
          String destPage = ServletUtil.getServletContextPath(request,Em2goUtil.getEm2goPathForLink("monitoring/metricDetail"));
          m_dataSource.setUrlAt(TargetUtil.getMetricDetailDest(destPage, null, targetName, "oracle_database", null, info.metricName, info.metricColumn, "byDay", null,false,false), rowIdx, colIdx, itmIdx);
        }
        else
        { m_dataSource.setUrlAt(TargetUtil.getMetricDetailDest(request, null, targetName, "oracle_database", null, info.metricName, info.metricColumn, "byDay"), rowIdx, colIdx, itmIdx); }

        // The icon item is set only for a positive severity, so severity 0 from undefined
        // thresholds shows no icon.
        if (metricData.metricSeverity > 0)
        {
          itmIdx = s_METRIC_ALERT_ITEM_INDEX;

          String imageName =  MetricUtil.getSeverityIconDest(request,metricData.metricSeverity);
          m_dataSource.setImageAt(imageName, rowIdx, colIdx, itmIdx);
        }
      }
    }
  }


  // job data source
  public GrpJobUIDataSource getJobStatusTable()
  {
    // Null until init reaches its final step.
    return m_jobTable;
  }

  public TableUIDataSource getUIDataSource()
  {
    // Null until init has finished the metric column queries.
    return m_dataSource;
  }

}
