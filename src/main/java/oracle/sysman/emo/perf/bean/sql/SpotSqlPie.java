/*
 * Turns the top SQL rows chosen by the table into pie-chart data. Each row becomes a slice
 * labelled by SQL id with its percentage, and an extra "all others" slice is added when at least
 * 0.01 percent remains. An image map links each row's slice to a SQL details page when both the id
 * and plan hash are known. setData must come before getPieDataSource, and setLocale must come
 * before any label lookup.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;

public class SpotSqlPie 
{

  /**
   * Equals 100 minus the sum of the given rows' percentages. For rows of 40, 25 and 10 it is 25.
   * It is recomputed only when setData receives rows.
   */
  private double m_otherPercent = 0d;                          
  private EmChartImageMapDataSource m_imageMap;
  /**
   * The table column the rows were sorted by; getChartHeader uses it to pick the title.
   */
  private int m_sortingCol;
  private DBMonitoringObject m_parentBean;  
  private ResourceBundle m_resBundle;                                                                                                             
  private SpotSqlTableDS.SqlValue[] m_pieData; 
  private Locale m_locale;
  private boolean m_hasNull;
                                                                                                                                             
  public SpotSqlPie (DBMonitoringObject parentBean)
  {
    m_parentBean = parentBean;
    m_imageMap = new EmChartImageMapDataSource();
  }
                                                                                                                                             
  public String getNoDataMessage()
  {
    return getBundle().getString("NO_DATA_FOR_INTERVAL");
  }
                                                                                                                                             
  public EmChartImageMapDataSource getImageMap()
  {
    return m_imageMap;
  }


  void setData(ArrayList data, int sortingCol)
  {
    // Cleared first, so null or empty input makes getPieDataSource return an empty chart.
    m_pieData = null;
    m_sortingCol = sortingCol;
    if (data != null && data.size() > 0)
    {
      m_pieData = new SpotSqlTableDS.SqlValue[data.size()];
      SpotSqlTableDS.SqlValue[] currItem = null;
      m_otherPercent = 100d;
      for (int i = 0; i < data.size(); i++)
      {
        m_pieData[i] = (SpotSqlTableDS.SqlValue)data.get(i);
        m_otherPercent -= m_pieData[i].m_percent;
      }
    }
  }

  public ChartDataSource getPieDataSource() throws Exception
  {
    if (m_pieData == null)
    {
      return new SimpleChartDataSource(new String[][]{} );
    }
                                                                                                                                             
    // an extra slice holds the remaining percentage when it is significant
    int numSlices = m_otherPercent >= 0.01 ? m_pieData.length + 1: m_pieData.length;

    // For three rows with 25 percent left there are four data rows. If only 0.005 percent is left,
    // there are just three.
    String[][] dataRows = new String[numSlices][2];
    // The image map is a single series with one item per SQL row, so the others slice has no link.
    EmChartImageMapItem[][] urlMap = new EmChartImageMapItem[1][m_pieData.length];
                                                                                                                                             
    for (int i = 0; i < m_pieData.length; i++)
    {
      dataRows[i][0] = String.valueOf(m_pieData[i].m_sqlId);
      dataRows[i][1] = String.valueOf(m_pieData[i].m_percent);
      urlMap[0][i] = new EmChartImageMapItem(
          m_pieData[i].m_sqlId, getUrlForSql(m_pieData[i].m_sqlId, m_pieData[i].m_sqlPlanHash));
    }
    m_imageMap.setDataItems(urlMap);
    if (m_otherPercent >= 0.01)
    {
      dataRows[m_pieData.length][0] = getBundle().getString("ALL_OTHERS");
      dataRows[m_pieData.length][1] = String.valueOf(m_otherPercent);
    }
                                                                                                                                             
    return new SimpleChartDataSource(dataRows);
  }


  String getUrlForSql (String sqlId, Long sqlPlanHash)
  {
    // A null id, an id of "0" or a missing plan hash gives a null URL, so that slice links
    // nowhere.
    if (sqlId == null || "0".equals(sqlId) || sqlPlanHash == null)
    {
      return null;
    }

    // The plan hash is passed as its decimal string.
    return LinkingUtil.getSQLDetailsURL10i (m_parentBean.getContextPath(),
                     m_parentBean.getTargetName(), m_parentBean.getTargetType(),
                     sqlId, String.valueOf(sqlPlanHash.longValue()));

  }
                                                                                                                                             
  public String getChartHeader()
  {
    String chartHeader = null;
    // Columns 2, 3 and 4 map to the activity, CPU and wait headers; any other column gives a null
    // header.
    switch (m_sortingCol)  
    {
      case 2: 
                          chartHeader = getBundle().getString("TOP_SQL_ORD_BY_ACTIVITY");
                          break;
      case 3: 
                          chartHeader = getBundle().getString("TOP_SQL_ORD_BY_CPU");
                          break;
      case 4: 
                          chartHeader = getBundle().getString("TOP_SQL_ORD_BY_WAIT");
                          break;
    }

    return chartHeader;
  }

  void setLocale(Locale locale)
  {
    m_locale = locale;
  }
  /**
   * ResourceBundle.getBundle throws NullPointerException for a null locale, so setLocale must run
   * before the first lookup. The bundle is then cached.
   */
  private ResourceBundle getBundle()
  {
    if (m_resBundle == null)
    {
      m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
    }
    return m_resBundle;
  }  
}
