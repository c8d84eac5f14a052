/*
 * Owns the results table for one UsageSearchBean: the parent bean pushes rows in through
 * setTableData, and getSearchResultsTable lazily builds a UsageSearchTableDataSource over this
 * object, wrapped in a UsageSearchTableUIDataSource. The initialization type, message strings, URL
 * prefixes, feature name and result rows all come from the bean passed to the constructor.
 */
package oracle.sysman.emo.adm.usage;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class UsageSearchTableBean extends AdminObject
{
  // instance variables
  UsageSearchBean m_usageSearchBean = null;
  private  UsageStatisticsSQLGenerator m_usageStatisticsSQLGenerator = null;
  private UsageSearchTableDataSource m_searchDataSource = null;
  private UsageSearchTableUIDataSource m_searchUIDataSource = null;
  
  // default constructor
  public UsageSearchTableBean(UsageSearchBean bean)
  {
    m_usageSearchBean = bean;
  }
  
  /**
   * The inherited initialization is skipped while isCreating() is true; in either case the cached
   * data sources are dropped.
   */
  public void initialize() throws AdminObjectException
  {
    // init
    if (!isCreating())
      super.initialize();
    
    // if re-initialization, make sure the data source and ui source are cleared.
    // Will be recreated upon invocation of getSearchResultsTable()
    m_searchDataSource = null;
    m_searchUIDataSource = null;
  }
  
  public EMObjectSQLGenerator getSQLGenerator()
  { 
    String dbVersion = null;
    // Fetched from UsageStatisticsSQLGenerator.getInstance() once and then cached.
    if(null == m_usageStatisticsSQLGenerator)
        m_usageStatisticsSQLGenerator = UsageStatisticsSQLGenerator.getInstance();
    
    return m_usageStatisticsSQLGenerator;
  }
  
  public EMObjectInitializer getInitializer()
  {
    // The type comes from the parent bean; only type 0 yields a DBUsageStatisticsInitializer, and
    // any other type returns null.
    int iniType= m_usageSearchBean.getInitializationType();
    EMObjectInitializer initializer = null;
    if (0 == iniType) 
      initializer = DBUsageStatisticsInitializer.getInstance();
    return initializer;
  }
  
  public Vector getFeatureUsageSearchResults()
  {
    Vector featureUsageSearchResults = m_usageSearchBean.getFeatureUsageSearchResults();
    return featureUsageSearchResults;
  }
  
  public void setTableData(Vector tableData)
  {
    // Only sources that already exist are updated; setting the first visible row back to 0 shows
    // new results from the top.
    if(null != m_searchDataSource)
      m_searchDataSource.setTableData(tableData);
    
    if(null != m_searchUIDataSource)
      m_searchUIDataSource.setIndexOfFirstVisibleRow(0);
  }
  
  public UsageSearchTableUIDataSource getSearchResultsTable()
  {
    // Both sources are created together when the UI source is null, so after initialize clears
    // them the next call builds a fresh pair.
    if(null == m_searchUIDataSource)
    {
      m_searchDataSource = new UsageSearchTableDataSource(this);
      m_searchUIDataSource = new UsageSearchTableUIDataSource(m_searchDataSource);
    }
     
    return m_searchUIDataSource;
  }
  
  public String getFeatureName()
  {
    return m_usageSearchBean.getFeatureName();
  }
  
  public int getRowCount()
  {
    int rowCount = 0;
    UsageSearchTableUIDataSource table = getSearchResultsTable();
    
    if(null != table)
      rowCount = table.getRowCount();
    
    return rowCount;
  }
  
  public String getString(String MsgID)
  {
    return m_usageSearchBean.getString(MsgID);
  }
  
  public String resolveURLPrefix(String url)
  {
    String resolvedURL = null;
    
    // Null is returned when there is no parent bean.
    if(null != m_usageSearchBean)
      resolvedURL = m_usageSearchBean.resolveURLPrefix(url);
    
    return resolvedURL;
  }
  
}
