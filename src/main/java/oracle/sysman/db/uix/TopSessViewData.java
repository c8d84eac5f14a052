package oracle.sysman.db.uix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * One view of the top sessions page: the sessions of the real-time top session metric, ordered by
 * the view's column, and the columns that the table shows for it.
 */
public class TopSessViewData
{
  /** The columns that identify a session, shown first. */
  private static final String[] s_leadColumns = { "sessId", "sessSerial", "sessUser" };

  /**
   * The statistics that the top session metric always collects, and the status, in the long
   * list; each column has a view to sort by.
   */
  private static final String[] s_statColumns = {
    "CPU used by this session", "session pga memory", "physical reads", "session logical reads",
    "parse count (hard)", "parse count (total)", "sorts (disk)", "sessStatus"
  };

  /** The columns shown last; the program stays the fifth from the end. */
  private static final String[] s_tailColumns = {
    "sessProgram", "sessOsUser", "sessDbOsPid", "sessMachine", "resumableTimeout"
  };

  private String m_name;
  private String[][] m_associatedCols;
  private String[] m_collectViews;

  /**
   * @param name the view's column in the top session metric
   * @param filterIndex -1: the top session metric has no column that filters a view
   * @param associatedCols the columns, {name, label}, shown with this view
   * @param collectViews the statistics collected for this view; null for its own column
   */
  public TopSessViewData(String name, int filterIndex, String[][] associatedCols,
                         String[] collectViews)
  {
    m_name = name;
    m_associatedCols = associatedCols;
    m_collectViews = (collectViews == null) ? new String[] { name } : collectViews;
  }

  public String getMetricName(boolean delta)
  {
    // the one top session metric gives the values of an interval and the current ones alike
    return "TOP_SESS_DELTA";
  }

  protected boolean showInstName()
  {
    return false;
  }

  /**
   * The newest sessions of the target, ordered by this view's column: the rowCount first,
   * only those active in the last interval when activeOnly is set; null while the metric has
   * no values yet.
   */
  public MetricResult collectData(BajaContext context, String target, String type,
                                  boolean delta, int rowCount, boolean ascending,
                                  boolean activeOnly) throws Exception
  {
    String metric = getMetricName(delta);
    // an optional statistic is collected once a session asks for it
    for (int i = 0; i < m_collectViews.length; i++)
    {
      if (TopSessionDataObject.isStatistic(m_collectViews[i]))
        DBUtil.setMetricOption(context, target, type, metric, null, m_collectViews[i]);
    }
    MetricResult all = DBUtil.getMetricResult(context, target, type, metric);
    if (all == null)
      return null;

    ArrayList rows = new ArrayList();
    for (int i = 0; i < all.getValueRows().size(); i++)
    {
      ValueRow row = (ValueRow)all.getValueRows().elementAt(i);
      if (!activeOnly || !"INACTIVE".equals(row.getValue("sessStatus")))
        rows.add(row);
    }
    Collections.sort(rows, new ViewComparator(all.getTypeHdr(), ascending));

    // a copy, since the metric's own values are shared by every session
    MetricResult result = new MetricResult();
    result.setTypeHdr(all.getTypeHdr());
    result.setComputeTime(all.getComputeTime());
    for (int i = 0; i < rows.size() && i < rowCount; i++)
    {
      ValueRow row = new ValueRow();
      row.getValues().addAll(((ValueRow)rows.get(i)).getValues());
      result.addValueRow(row);
    }
    return result;
  }

  /**
   * The columns, {name in the metric, label}, of the table: the long list or the short one, with
   * this view's columns and the statistic customizeViewBy.
   */
  public String[][] getColumns(boolean isLong, String customizeViewBy, Locale locale)
  {
    ArrayList names = new ArrayList();
    if (showInstName())
      names.add("instName");
    addAll(names, s_leadColumns);
    if (isLong)
      addAll(names, s_statColumns);
    for (int i = 0; i < m_associatedCols.length; i++)
    {
      if (!names.contains(m_associatedCols[i][0]))
        names.add(m_associatedCols[i][0]);
    }
    String customized = (customizeViewBy == null) ? null
      : TopSessionDataObject.getViewName(customizeViewBy);
    if (customized != null && TopSessionDataObject.isStatistic(customized)
        && !names.contains(customized))
      names.add(customized);
    addAll(names, s_tailColumns);

    String[][] columns = new String[names.size()][2];
    for (int i = 0; i < columns.length; i++)
    {
      columns[i][0] = (String)names.get(i);
      columns[i][1] = TopSessionDataObject.getViewLabel(columns[i][0], locale);
    }
    return columns;
  }

  private static void addAll(ArrayList names, String[] add)
  {
    for (int i = 0; i < add.length; i++)
    {
      if (!names.contains(add[i]))
        names.add(add[i]);
    }
  }

  /**
   * Orders rows by the view's column: numbers by value, text alphabetically, empty values last.
   */
  private class ViewComparator implements Comparator
  {
    private boolean m_numeric;
    private boolean m_ascending;

    ViewComparator(TypeHeader header, boolean ascending)
    {
      int pos = header.getColTypePos(m_name);
      m_numeric = pos >= 0 && ((ColType)header.getColTypes().elementAt(pos)).getTypeID() == 0;
      m_ascending = ascending;
    }

    public int compare(Object o1, Object o2)
    {
      String s1 = ((ValueRow)o1).getValue(m_name);
      String s2 = ((ValueRow)o2).getValue(m_name);
      if (s1 == null || s2 == null)
        return (s1 == null ? 1 : 0) - (s2 == null ? 1 : 0);
      int order = m_numeric
        ? Double.compare(((ValueRow)o1).getNumValue(m_name), ((ValueRow)o2).getNumValue(m_name))
        : s1.compareTo(s2);
      return m_ascending ? order : -order;
    }
  }
}
