package oracle.sysman.emo.adm.usage;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;

/**
 * The rows of the feature usage search results (UsageSearchAttributes), each cell as text so
 * that the results can also be written as CSV. A feature's name links to its details.
 */
public class UsageSearchTableDataSource extends AbstractTwoDDataSource
{
  private static final String[] COLUMN_IDS = {"HOST_NAME", "DATABASE_NAME", "FEATURE_NAME", "CURRENTLY_USED",
                                              "DETECTED_USAGES", "FIRST_USAGE_DATE", "LAST_USAGE_DATE", "VERSION"};
  private UsageSearchTableBean m_bean;
  private Vector m_tableData = null;

  public UsageSearchTableDataSource(UsageSearchTableBean bean)
  {
    m_bean = bean;
  }

  public void setTableData(Vector tableData)
  {
    m_tableData = tableData;
  }

  /** The rows set last, else the bean's search results. */
  private Vector rows()
  {
    Vector rows = (null != m_tableData) ? m_tableData : m_bean.getFeatureUsageSearchResults();
    return (null == rows) ? new Vector() : rows;
  }

  public int getColumnCount() { return UsageSearchAttributes.NUM_COLUMNS; }
  public int getRowCount() { return rows().size(); }

  public String[] getColumnNames()
  {
    String[] names = new String[COLUMN_IDS.length];
    for (int i = 0; i < names.length; i++)
      names[i] = m_bean.getString(COLUMN_IDS[i]);
    return names;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object value = ((UsageSearchAttributes)rows().elementAt(rowIndex)).getColumnObject(columnIndex);
    return (null == value) ? "" : value.toString();
  }

  /** The search results show no images. */
  public String getImageAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  /** The feature name links to the details of the feature in its database. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (UsageSearchAttributes.NAME != columnIndex)
      return null;
    UsageSearchAttributes row = (UsageSearchAttributes)rows().elementAt(rowIndex);
    try
    {
      return m_bean.resolveURLPrefix("/database/usage/usageSearch") + "?event=featureDrilldown"
             + "&target=" + URLEncoder.encode(row.database, "UTF-8")
             + "&type=" + URLEncoder.encode(row.target_type, "UTF-8")
             + "&featureName=" + URLEncoder.encode(row.name, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  public void sort(int columnIndex, boolean ascending)
  {
    BaseComparator comparator = UsageSearchAttributes.getColumnComparator(columnIndex);
    comparator.setAscending(ascending);
    Collections.sort(rows(), comparator);
  }
}
