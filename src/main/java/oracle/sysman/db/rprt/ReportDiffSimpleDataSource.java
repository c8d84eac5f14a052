package oracle.sysman.db.rprt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The comparison of the last collected configuration of two databases, built from the
 * configuration report of each (ReportTableDataSource).
 * <ul>
 * <li>General, SGA and initialization parameters: one row per property, with its value in each
 *     database (columns result, name, first, second).</li>
 * <li>Tablespaces, data files, control files, redo logs and rollback segments: one row per
 *     object, by its first column (columns result, first, second); a cell links to the
 *     comparison of that object ("different...") or to its row in one database ("single...").</li>
 * <li>"different..." types: the columns of one object, compared property by property;
 *     "single..." types: the object's row in the database of the given side.</li>
 * </ul>
 * Unless every row is asked for, rows that are the same in both databases are left out.
 */
public class ReportDiffSimpleDataSource extends AbstractTwoDDataSource
{
  /* the report types behind the tabs of the comparison page, in tab order */
  private static final String[] s_tabReports = {
    "dbNInstanceInfo", "sga", "initParams", "tablespaces", "datafiles",
    "controlfiles", "redoLogs", "rollbacksegs" };

  /* drill-down suffixes, by tab index ("different" + suffix, "single" + suffix) */
  private static final String[] s_drillSuffixes = {
    null, null, null, "", "Datafile", "Controlfile", "Redologs", "Rollbacksegs" };

  private static final String SAME = "COMP_RESULT_SAME";
  private static final String DIFF = "COMP_RESULT_DIFF";
  private static final String NOT_IN_FIRST = "COMP_RESULT_NOTINFIRST";
  private static final String NOT_IN_SECOND = "COMP_RESULT_NOTINSECOND";

  private PageInfo m_pageInfo;
  private ResourceBundle m_rb;
  private String m_reportType;
  private String m_firstTarget;
  private String m_secondTarget;
  private String m_firstHost;
  private String m_secondHost;
  private boolean m_isFromDbContext;
  private String[] m_columnNames;
  private List m_rows = new ArrayList();   // String[] each
  private List m_results = new ArrayList(); // result key of each row, rollup tables only

  /**
   * The comparison of one tab: reportType is the report of both databases (dbNInstanceInfo,
   * sga, initParams, tablespaces, ...).
   */
  public ReportDiffSimpleDataSource(PageInfo pageInfo, String reportType,
                                    String firstTarget, String secondTarget,
                                    String firstHost, String secondHost,
                                    boolean isShowAll, boolean isFromDbContext,
                                    Hashtable errors)
  {
    init(pageInfo, reportType, firstTarget, secondTarget, firstHost, secondHost, isFromDbContext);
    int tab = getTabIndex(reportType);
    if (tab <= 2)
      compareProperties(load(reportType, firstTarget, errors), load(reportType, secondTarget, errors),
                        null, isShowAll);
    else
      compareObjects(load(reportType, firstTarget, errors), load(reportType, secondTarget, errors),
                     isShowAll);
  }

  /**
   * The drill-down of one object, keyValue: "different..." compares its columns in both
   * databases, "single..." shows its row in the database of side ("left" is the first).
   */
  public ReportDiffSimpleDataSource(PageInfo pageInfo, String reportType,
                                    String firstTarget, String secondTarget,
                                    String firstHost, String secondHost, String keyValue,
                                    boolean isShowAll, boolean isFromDbContext, String side,
                                    Hashtable errors)
  {
    init(pageInfo, reportType, firstTarget, secondTarget, firstHost, secondHost, isFromDbContext);
    String baseType = s_tabReports[getDiffReportSubTabIndex(reportType)];
    if (reportType.startsWith("single"))
    {
      String target = "left".equals(side) ? firstTarget : secondTarget;
      ReportTableDataSource ds = load(baseType, target, errors);
      m_columnNames = ds.getColumnNames();
      int row = findRow(ds, keyValue);
      if (row >= 0)
        m_rows.add(rowOf(ds, row));
    }
    else
    {
      ReportTableDataSource first = load(baseType, firstTarget, errors);
      ReportTableDataSource second = load(baseType, secondTarget, errors);
      compareProperties(first, second, keyValue, isShowAll);
    }
  }

  private void init(PageInfo pageInfo, String reportType, String firstTarget,
                    String secondTarget, String firstHost, String secondHost,
                    boolean isFromDbContext)
  {
    m_pageInfo = pageInfo;
    m_reportType = reportType;
    m_firstTarget = firstTarget;
    m_secondTarget = secondTarget;
    m_firstHost = firstHost;
    m_secondHost = secondHost;
    m_isFromDbContext = isFromDbContext;
    m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.rprt.DBConfigCommonMsg",
                                    pageInfo.getServletRequest().getLocale());
    String[] ids = ReportDescriptors.getReportTableColumnIds(
      getTabIndex(reportType) > 2 && reportType.indexOf("different") < 0 ? "reportDiffTbsp"
                                                                         : "reportDiffGeneral");
    m_columnNames = new String[ids.length];
    for (int i = 0; i < ids.length; i++)
    {
      String text = m_rb.getString(ids[i]);
      if (ids[i].equals("FIRST_DATABASE_COL"))
        text = MessageFormat.format(text, new Object[] { firstTarget });
      else if (ids[i].equals("SECOND_DATABASE_COL"))
        text = MessageFormat.format(text, new Object[] { secondTarget });
      m_columnNames[i] = text;
    }
  }

  private ReportTableDataSource load(String reportType, String target, Hashtable errors)
  {
    int format = "dbNInstanceInfo".equals(reportType) ? 1 : 0;
    return new ReportTableDataSource(m_pageInfo, reportType, target, "oracle_database", null,
                                     format, errors);
  }

  /* property name to value: name and value columns, or the columns of the row keyed keyValue */
  private static Map properties(ReportTableDataSource ds, String keyValue)
  {
    Map props = new LinkedHashMap();
    if (keyValue == null)
    {
      for (int r = 0; r < ds.getRowCount(); r++)
        props.put(str(ds.getDataAt(r, 0)), str(ds.getDataAt(r, 1)));
    }
    else
    {
      int row = findRow(ds, keyValue);
      String[] names = ds.getColumnNames();
      if (row >= 0 && names != null)
        for (int c = 0; c < names.length; c++)
          props.put(names[c], str(ds.getDataAt(row, c)));
    }
    return props;
  }

  private void compareProperties(ReportTableDataSource first, ReportTableDataSource second,
                                 String keyValue, boolean isShowAll)
  {
    Map p1 = properties(first, keyValue);
    Map p2 = properties(second, keyValue);
    Map all = new LinkedHashMap(p1);
    for (Iterator it = p2.keySet().iterator(); it.hasNext(); )
    {
      Object name = it.next();
      if (!all.containsKey(name))
        all.put(name, null);
    }
    for (Iterator it = all.keySet().iterator(); it.hasNext(); )
    {
      String name = (String) it.next();
      String result = result(p1.containsKey(name), p2.containsKey(name),
                             isComparedSame((String) p1.get(name), (String) p2.get(name)));
      if (!isShowAll && result.equals(SAME))
        continue;
      m_rows.add(new String[] { m_rb.getString(result), name, (String) p1.get(name),
                                (String) p2.get(name) });
    }
  }

  private void compareObjects(ReportTableDataSource first, ReportTableDataSource second,
                              boolean isShowAll)
  {
    Map rows1 = rowsByKey(first);
    Map rows2 = rowsByKey(second);
    Map all = new LinkedHashMap(rows1);
    for (Iterator it = rows2.keySet().iterator(); it.hasNext(); )
    {
      Object key = it.next();
      if (!all.containsKey(key))
        all.put(key, null);
    }
    for (Iterator it = all.keySet().iterator(); it.hasNext(); )
    {
      String key = (String) it.next();
      String[] r1 = (String[]) rows1.get(key);
      String[] r2 = (String[]) rows2.get(key);
      String result = result(r1 != null, r2 != null,
                             r1 != null && r2 != null && java.util.Arrays.equals(r1, r2));
      if (!isShowAll && result.equals(SAME))
        continue;
      m_rows.add(new String[] { m_rb.getString(result), r1 == null ? null : key,
                                r2 == null ? null : key });
      m_results.add(result);
    }
  }

  private static String result(boolean inFirst, boolean inSecond, boolean same)
  {
    if (!inFirst)
      return NOT_IN_FIRST;
    if (!inSecond)
      return NOT_IN_SECOND;
    return same ? SAME : DIFF;
  }

  private static Map rowsByKey(ReportTableDataSource ds)
  {
    Map rows = new LinkedHashMap();
    for (int r = 0; r < ds.getRowCount(); r++)
      rows.put(str(ds.getDataAt(r, 0)), rowOf(ds, r));
    return rows;
  }

  private static String[] rowOf(ReportTableDataSource ds, int row)
  {
    String[] values = new String[ds.getColumnCount()];
    for (int c = 0; c < values.length; c++)
      values[c] = str(ds.getDataAt(row, c));
    return values;
  }

  private static int findRow(ReportTableDataSource ds, String keyValue)
  {
    for (int r = 0; r < ds.getRowCount(); r++)
      if (isComparedSame(keyValue, str(ds.getDataAt(r, 0))))
        return r;
    return -1;
  }

  private static String str(Object value)
  {
    return (value == null) ? null : value.toString();
  }

  private static int getTabIndex(String reportType)
  {
    for (int i = 0; i < s_tabReports.length; i++)
      if (s_tabReports[i].equals(reportType))
        return i;
    return getDiffReportSubTabIndex(reportType);
  }

  /**
   * The index of the comparison page's tab that shows the given report type: general, SGA,
   * initialization parameters, tablespaces, data files, control files, redo logs, rollback
   * segments; a drill-down ("different..." or "single...") belongs to the tab of its objects.
   */
  public static int getDiffReportSubTabIndex(String reportType)
  {
    if (reportType == null)
      return 0;
    String[] tabs = { "reportDiffGeneral", "reportDiffSga", "reportDiffInitParams",
                      "reportDiffTbsp", "reportDiffDatafiles", "reportDiffControlfiles",
                      "reportDiffRedologs", "reportDiffRollbacksegs" };
    for (int i = 0; i < tabs.length; i++)
      if (tabs[i].equals(reportType))
        return i;
    String suffix = null;
    if (reportType.startsWith("different"))
      suffix = reportType.substring("different".length());
    else if (reportType.startsWith("single"))
      suffix = reportType.substring("single".length());
    for (int i = 3; suffix != null && i < s_drillSuffixes.length; i++)
      if (s_drillSuffixes[i].equals(suffix))
        return i;
    return 0;
  }

  /** True when both values are null, or equal. */
  public static boolean isComparedSame(String first, String second)
  {
    return (first == null) ? (second == null) : first.equals(second);
  }

  /**
   * In the object comparison of a tab, the first and second database cells link to the
   * comparison of the object, or to its row in the one database that has it.
   */
  public String getLinkAtCell(int rowIndex, int columnIndex)
  {
    int tab = getTabIndex(m_reportType);
    if (tab <= 2 || m_results.isEmpty() || columnIndex < 1 || columnIndex > 2
        || m_reportType.startsWith("different") || m_reportType.startsWith("single"))
      return null;
    String[] row = (String[]) m_rows.get(rowIndex);
    String key = row[columnIndex];
    if (key == null)
      return null;
    String result = (String) m_results.get(rowIndex);
    HashMap prop = new HashMap();
    if (result.equals(NOT_IN_FIRST) || result.equals(NOT_IN_SECOND))
    {
      prop.put("reportType", "single" + s_drillSuffixes[tab]);
      prop.put("side", columnIndex == 1 ? "left" : "right");
    }
    else
      prop.put("reportType", "different" + s_drillSuffixes[tab]);
    prop.put("firstSelectedDb", m_firstTarget);
    prop.put("secondSelectedDb", m_secondTarget);
    prop.put("firstCompareTarget", m_firstHost);
    prop.put("secondCompareTarget", m_secondHost);
    prop.put("keyValue", key);
    prop.put("reportCxt", m_isFromDbContext ? "dbCxt" : "ecmCxt");
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(m_pageInfo.getServletContext())
                          + "/database/reports/reports", prop);
  }

  public int getColumnCount()
  {
    return (m_columnNames == null) ? 0 : m_columnNames.length;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[]) m_rows.get(rowIndex))[columnIndex];
  }
}
