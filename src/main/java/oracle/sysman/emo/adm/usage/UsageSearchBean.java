/*
 * Backs a feature-usage search page: it holds the search criteria and result rows in the
 * UsageAttributes objects set up by the constructor, converts the page's localized operator labels
 * to integer codes and back, and runs searches over the repository connection.
 * refreshFeatureUsageSearchResults gets SQL built from this bean by the lazily obtained
 * UsageSQLGenerator, runs it through UsageSQLFeatureUsageSearchHelper, and hands the rows to the
 * UsageSearchTableBean that renders them. setCurrentSearchAttributes picks one row, and the column
 * getters then read its fields by position and format dates and flags for the locale.
 * writeSearchResults turns the rendered table into CSV, and validate checks the detected-usages
 * criterion.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.usage.DBFeatureUsageMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class UsageSearchBean extends DBObject
{
  // instance variables
  private UsageSQLGenerator m_usageSQLGenerator = null;
  /**
   * Created on the first call to getUsageSearchTableBean and then kept, so every caller shares one
   * table bean that holds a back-reference to this bean.
   */
  private UsageSearchTableBean m_usageSearchTableBean = null;
  /**
   * Row chosen by setCurrentSearchAttributes; each column getter below reads from it, so it must
   * be set before any of them is called.
   */
  private UsageSearchAttributes m_currentSearchAttributes = null;
  
  // connection with the reporsitory
  private OracleConnection m_repConn = null;
  
  // default constructor
  public UsageSearchBean()
  {
    // Current and original attributes both start as fresh UsageAttributes; the criteria and result
    // accessors below cast getCurrentAttributes() to this type.
    setCurrentAttributes(new UsageAttributes());
    setOriginalAttributes(new UsageAttributes());
  }

  /**
   * Initizlize the bean
   */
  public void initializeAll() throws AdminObjectException
  {
    // The bean's own initialization runs before the table bean's, and the table bean then drops
    // its cached data sources so the next getSearchResultsTable call builds new ones.
    initialize();
    
    /* initialize the feature usage search table */
    UsageSearchTableBean usageSearchTableBean = getUsageSearchTableBean();
    usageSearchTableBean.initialize();
  }

  public void initialize() throws AdminObjectException
  {
    // init
    super.initialize();
    
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    DBSearchInitializer initializer = (DBSearchInitializer) getInitializer();
  }
  
  /**
   * Must be called before refreshFeatureUsageSearchResults, which passes this connection to the
   * query helper.
   */
  public void setRepConnection(OracleConnection repConn)
  {
    m_repConn = repConn;
  }
  
  public String getString(String MsgID)
  {
    // Looks the key up in the DBFeatureUsageMsg bundle for the bean's locale; a key the bundle
    // lacks makes ResourceBundle throw MissingResourceException.
    return getBundle().getString(MsgID);
  }
  
  /** Retrieve current ResourceBundle according to locale */
  private ResourceBundle getBundle()
  {
    // The bundle is fetched on every call, so it follows the bean's current locale.
    ResourceBundle rb = ResourceBundle.getBundle(DBFeatureUsageMsg.class.getName(), getLocale());
    return rb;
  }
  
  private UsageSearchAttributes refreshCurrentSearchAttributes()
  {
    UsageAttributes usageAttributes = (UsageAttributes) getCurrentAttributes();
    return m_currentSearchAttributes;
  }
  
  public UsageSearchTableBean getUsageSearchTableBean()
  {
    if(null == m_usageSearchTableBean)
    {
      m_usageSearchTableBean = new UsageSearchTableBean(this);
    }
    return m_usageSearchTableBean;
  }
  
  public UsageSearchTableUIDataSource getSearchResultsTable()
  {
    UsageSearchTableBean bean = getUsageSearchTableBean();
    // Delegates to the table bean, which creates the UI data source on the first request.
    return bean.getSearchResultsTable();
  }
  
  public EMObjectSQLGenerator getSQLGenerator()
  { 
     String dbVersion = null;
    if(null == m_usageSQLGenerator)
    {
      // The generator is taken from getInstance() on the first call only, and its locale is set
      // from the bean's locale at that moment; later calls return the same object without touching
      // its locale.
      m_usageSQLGenerator = UsageSQLGenerator.getInstance(); 
      m_usageSQLGenerator.setLocale(getLocale());
    }
    return m_usageSQLGenerator;
  }
  
  public EMObjectInitializer getInitializer()
  {
    EMObjectInitializer initializer = null;
    int iniType= getInitializationType();
    // Only initialization type 0 yields a DBSearchInitializer; any other type returns null.
    if (0 == iniType)
      initializer = DBSearchInitializer.getInstance();
    return initializer;

  } 
  
  public boolean getNoSearchResults()
  {
    Vector searchResults = getFeatureUsageSearchResults();
    // True when the result vector held in the current attributes has zero rows.
    boolean noSearchResults = (0 == searchResults.size());
    return noSearchResults;
  }
  
  public Vector getFeatureUsageSearchResults()
  {
    refreshCurrentSearchAttributes();
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.featureUsageSearchResults;
  }
  
  public void setFeatureUsageStatistics(Vector featureUsageSearchResults)
  {
    refreshCurrentSearchAttributes();
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.featureUsageSearchResults = featureUsageSearchResults;
  }

  public Vector getHighWaterMarks()
  {
    refreshCurrentSearchAttributes();
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.highWaterMarks;
  }
  
  public void setHighWaterMarks(Vector highWaterMarks)
  {
    refreshCurrentSearchAttributes();
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.highWaterMarks = highWaterMarks;
  }

  public void refreshFeatureUsageSearchResults()
  {
    // get the sql statement
    UsageSQLGenerator sqlGen = (UsageSQLGenerator) getSQLGenerator();
    // The SQL is built from this bean, so the operator and text criteria set through the setters
    // below decide the query.
    String sql = sqlGen.getSearchSQL(this);
        
    // run the query
    UsageSQLFeatureUsageSearchHelper sqlHelper = new UsageSQLFeatureUsageSearchHelper(m_repConn);
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // Results are stored in the current attributes before they go to the table bean, so
    // getFeatureUsageSearchResults and the table see the same vector.
    attr.featureUsageSearchResults = (Vector)sqlHelper.executeQuery(sql, null);
    
    // set current search results for later table rendering 
    UsageSearchTableBean bean = getUsageSearchTableBean();
    // If the table's data sources already exist, this replaces their data and scrolls back to the
    // first row; otherwise the table bean leaves its sources unchanged.
    bean.setTableData(attr.featureUsageSearchResults);
  }
  
  public void setCurrentSearchAttributes(String target, String target_type, String featureName)
  {
    refreshCurrentSearchAttributes(); 
    // The three keys are passed to UsageAttributes, and the row it returns becomes the source for
    // every column getter below.
    UsageAttributes attr = (UsageAttributes)getCurrentAttributes(); 
    // get the search results that corresponds to the above non-null values
    m_currentSearchAttributes = attr.getFeatureUsageSearchResults(target, target_type, featureName);
  }
   
  public String getHeader()
  {
    return getString("DB_FEATURE_USAGE_STATS");
  }
  
  public String getPageTimeStamp()
  {
    Timestamp now = UsageSearchUtil.getCurrentTimeStamp();
    // Formats the current time for the bean's locale through NLSUtil.
    return NLSUtil.getFormattedDate(getLocale(), now);
  }

  public String getHostname()
  {
    // Column positions read by the getters: 0 host, 1 database, 2 feature name, 3 currently-used
    // flag, 4 detected usages, 5 and 6 first and last usage dates, 7 version, 10 target type, 11
    // instance name, 12 total samples, 13 and 14 last and next sample dates, 15 sample period, 16
    // description, 17 aux count; positions 8 and 9 are not read here.
    String hostname = (String) m_currentSearchAttributes.getColumnObject(0);
    return hostname;
  }
  
  public String getDatabase()
  {
    String database = (String) m_currentSearchAttributes.getColumnObject(1);
    return database;
  }
  
    public String getTargetType () {
        String targetType = (String) m_currentSearchAttributes.getColumnObject(10);
        return targetType;
    }

    public String getInstanceName () {
        String instanceName = (String) m_currentSearchAttributes.getColumnObject(11);
        return instanceName;
    }

    public String getFeatureName()
  {
    String featureName = (String) m_currentSearchAttributes.getColumnObject(2);
    return featureName;
  }

  public String getCurrentlyUsed()
  {
    String currentlyUsed = (String) m_currentSearchAttributes.getColumnObject(3);
    // The raw column text is turned into the localized YES or NO label by getBooleanString.
    return getBooleanString(currentlyUsed);
  }
  
  public Long getDetectedUsages()
  {
    // Cast to Long, so this column must hold a Long rather than text, or the cast throws
    // ClassCastException.
    Long detectedUsages = (Long) m_currentSearchAttributes.getColumnObject(4);
    return detectedUsages;
  }
  
  public String getFirstUsageDate()
  {
    String firstUsageDate = (String) m_currentSearchAttributes.getColumnObject(5);
    // The raw text is parsed as a JDBC timestamp and localized by getFormattedDate; null or empty
    // text comes back unchanged.
    return getFormattedDate(firstUsageDate);
  }
  
  public String getLastUsageDate()
  {
    String lastUsageDate = (String) m_currentSearchAttributes.getColumnObject(6);
    return getFormattedDate(lastUsageDate);
  }
  
  public String getVersion()
  {
    String version = (String) m_currentSearchAttributes.getColumnObject(7);
    return version;
  }
  
  public Long getTotalSamples()
  {
    Long totalSamples = (Long) m_currentSearchAttributes.getColumnObject(12);
    return totalSamples;
  }
  
  public String getLastSampleDate()
  {
    String lastSampleDate = (String) m_currentSearchAttributes.getColumnObject(13);
    return getFormattedDate(lastSampleDate);
  }
  
  public String getNextSampleDate()
  {
    String nextSampleDate = (String) m_currentSearchAttributes.getColumnObject(14);
    return getFormattedDate(nextSampleDate);
  }
  
  public String getLastSamplePeriod()
  {
    String lastSamplePeriod = (String) m_currentSearchAttributes.getColumnObject(15);
    return lastSamplePeriod;
  }
  
  public String getDescription()
  {
    String description = (String) m_currentSearchAttributes.getColumnObject(16);
    return description;
  }
  
  public String getAuxCount()
  {
    String auxCount = (String) m_currentSearchAttributes.getColumnObject(17);
    return auxCount;
  }
  
  public boolean getAuxCountNull()
  {
    // Checks the raw column object, so callers can tell a null aux count apart from one that is
    // present as text.
    Object auxCount = m_currentSearchAttributes.getColumnObject(17);
    return null == auxCount;
  }
  
  public void resetSearchCriteria()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.resetSearchCriteria();
  }
  
  // Used to map string to int and vice versa in majority of the getters and setters
  private int getOperatorInt(String opText)
  {
    // set the matching operatorText into an int
    int opInt = 0;
    // Each branch compares against the localized text of a bundle key, so the incoming label must
    // be exactly what the page showed in the current locale. For example, the localized CONTAINS
    // label gives 1. Text that matches none of them, null included, keeps code 0, the same as ANY.
    if(getString("ANY").equals(opText))
      opInt = 0;
    else if(getString("CONTAINS").equals(opText))
      opInt = 1;
    else if(getString("NOT_CONTAIN").equals(opText))
      opInt = 2;
    else if(getString("STARTS_WITH").equals(opText))
      opInt = 3;
    else if(getString("NOT_START_WITH").equals(opText))
      opInt = 4;
    else if(getString("MATCHES").equals(opText))
      opInt = 5;
    else if(getString("NOT_MATCH").equals(opText))
      opInt = 6;
    else if(getString("LESS_THAN").equals(opText))
      opInt = 7;
    else if(getString("LESS_THAN_EQUAL_TO").equals(opText))
      opInt = 8;
    else if(getString("GREATER_THAN").equals(opText))
      opInt = 9;
    else if(getString("GREATER_THAN_EQUAL_TO").equals(opText))
      opInt = 10;
    else if(getString("YES").equals(opText))
      opInt = 11;
    else if(getString("NO").equals(opText))
      opInt = 12;    
    
    return opInt;
  }
  
  private String getOperatorString(int opInt)
  {
    // set the matching operatorInt into a String
    String opText = "";
    // Inverse of getOperatorInt: codes 0 to 12 give back their localized label and any other code
    // falls back to the ANY label, so a recognized label survives the round trip through the
    // stored integer.
    switch(opInt)
    {
      case 0:
        opText = getString("ANY");
        break;
      case 1:
        opText = getString("CONTAINS");
        break;
      case 2:
        opText = getString("NOT_CONTAIN");
        break;
      case 3:
        opText = getString("STARTS_WITH");
        break;
      case 4:
        opText = getString("NOT_START_WITH");
        break;
      case 5:
        opText = getString("MATCHES");
        break;
      case 6:
        opText = getString("NOT_MATCH");
        break;
      case 7:
        opText = getString("LESS_THAN");
        break;
      case 8:
        opText = getString("LESS_THAN_EQUAL_TO");
        break;
      case 9:
        opText = getString("GREATER_THAN");
        break;
      case 10:
        opText = getString("GREATER_THAN_EQUAL_TO");
        break;
      case 11:
        opText = getString("YES");
        break;
      case 12:
        opText = getString("NO");
        break;
      default:
        opText = getString("ANY");
        break;      
    }
    
    return opText;    
  }
  
  public void setHostnameOperator(String hostnameOperator)
  {
    // The operator is stored as an integer code in the attributes, and the matching getter turns
    // it back into a label via getOperatorString.
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // hostnameOperator is a String
    attr.hostnameOperator = getOperatorInt(hostnameOperator);
  }
  
  public String getHostnameOperator()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // hostnameOperator is an int
    return getOperatorString(attr.hostnameOperator);
  }
  
  public void setHostnameText(String hostnameText)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.hostnameText = hostnameText;
  }
 
  public String getHostnameText()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.hostnameText;
  }
  
  public void setDbOperator(String databaseOperator)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // databaseOperator is a String
    attr.databaseOperator = getOperatorInt(databaseOperator);
  }
  
  public String getDbOperator()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // databaseOperatorInt is an int
    return getOperatorString(attr.databaseOperator);
  }
  
  public void setDbText(String databaseText)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.databaseText = databaseText;
  }

  public String getDbText()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.databaseText;
  }
  
  public void setGroupOperator(String groupOperator)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // groupOperator is a String
    attr.groupOperator = getOperatorInt(groupOperator);
  }
  
  public String getGroupOperator()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // groupOperatorInt is an int
    return getOperatorString(attr.groupOperator);
  }
  
  public void setGroupText(String groupText)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.groupText = groupText;
  }
  
  public String getGroupText()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.groupText;
  }
  
  public void setVersionOperator(String versionOperator)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // versionOperatorj is a String
    attr.versionOperator = getOperatorInt(versionOperator);
  }
  
  public String getVersionOperator()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // versionOperatorInt is an int
    return getOperatorString(attr.versionOperator);
  }
  
  public void setVersionText(String versionText)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.versionText = versionText;
  }
  
  public String getVersionText()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.versionText;
  }
  
  public void setNameOperator(String nameOperator)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // nameOperatorj is a String
    attr.nameOperator = getOperatorInt(nameOperator);
  }
  
  public String getNameOperator()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // nameOperatorInt is an int
    return getOperatorString(attr.nameOperator);
  }
   
  public void setNameText(String nameText)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.nameText = nameText;
  }
  
  public String getNameText()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.nameText;
  }
  
  public void setCurrentlyUsedOperator(String currentlyUsedOperator)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // currentlyUsedOperator is a String
    attr.currentlyUsedOperator = getOperatorInt(currentlyUsedOperator);
  }
  
  public String getCurrentlyUsedOperator()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // currentlyUsedOperatorInt is an int
    return getOperatorString(attr.currentlyUsedOperator);
  }
  
  public void setDetectedOperator(String detectedOperator)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // detectedOperator is a String
    attr.detectedOperator = getOperatorInt(detectedOperator);
  }
  
  public String getDetectedOperator()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // detectedOperatorInt is an int
    return getOperatorString(attr.detectedOperator);
  }
  
  public void setDetectedText(String detectedText)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // Stored as entered; validate later checks that non-empty text parses as a long.
    attr.detectedText = detectedText;
  }
  
  public String getDetectedText()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.detectedText;
  }
  
  public void setFirstUsageStartDate(String firstUsageStartDate)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    // Date criteria are kept as the raw strings from the page; nothing is parsed here.
    attr.firstUsageStartDate = firstUsageStartDate;
  }
  
  public String getFirstUsageStartDate()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.firstUsageStartDate;
  }

  public void setFirstUsageEndDate(String firstUsageEndDate)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.firstUsageEndDate = firstUsageEndDate;
  }
  
  public String getFirstUsageEndDate()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.firstUsageEndDate;
  }  
  
  public void setLastUsageStartDate(String lastUsageStartDate)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.lastUsageStartDate = lastUsageStartDate;
  }
  
  public String getLastUsageStartDate()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.lastUsageStartDate;
  }

  public void setLastUsageEndDate(String lastUsageEndDate)
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    attr.lastUsageEndDate = lastUsageEndDate;
  }
  
  public String getLastUsageEndDate()
  {
    UsageAttributes attr = (UsageAttributes) getCurrentAttributes();
    return attr.lastUsageEndDate;
  }  
  
  public void writeSearchResults(StringBuffer csvBuffer, Hashtable info)
  {
    // get the search results table
    UsageSearchTableUIDataSource ui = getSearchResultsTable();
    // The -1 values are only placeholders; rowCount is assigned inside the condition below and
    // columnCount just after it.
    int rowCount = -1;
    int columnCount = -1;

    if (ui != null)
    {
      UsageSearchTableDataSource data = (UsageSearchTableDataSource) ui.getTwoDDataSource();
      // Output is written only when a data source exists and has at least one row; every other
      // path falls through to the no-results message.
      if ((data != null) && ((rowCount = data.getRowCount()) > 0))
      {
        columnCount = data.getColumnCount();
        String[] columnNames = data.getColumnNames();
        //write the columnNames
        for (int j=0; j < columnCount; j++){
          // Each column name is followed by a comma, so the header line ends with a trailing comma
          // before the newline, like every data row.
          csvBuffer.append(columnNames[j]).append(",");
        }
        csvBuffer.append("\n");

        // Generate the CSV stream; commas inside a value are replaced by ';'
        for(int i=0; i < rowCount; i++)
        {
          for(int j=0; j < columnCount; j++)
          {
            // Each cell is cast to String and trimmed, so cells must be non-null Strings.
            String str = ((String)data.getDataAt(i, j)).trim();

            if(str.indexOf(",") >= 0)
            {
              // StringTokenizer skips empty tokens, so runs of commas collapse and leading or
              // trailing commas vanish: "a,,b" becomes "a;b" and ",x," becomes "x".
              StringTokenizer tk = new StringTokenizer(str, ",");
              String tmp = "";

              while(tk.hasMoreTokens())
              {
                tmp += tk.nextToken();

                if(tk.hasMoreTokens())
                   tmp += ";";
              }
              str = tmp;
            }

            csvBuffer.append(str).append(",");
          }

          csvBuffer.append("\n");
        }
        // Returning here keeps the no-results message out of info once rows have been written.
        return;
      }
    }

    // The localized message goes into info under a localized key, and csvBuffer is left untouched.
    info.put(getString("NO_RESULTS_TO_SAVE"), getString("NO_RESULTS_TO_SAVE_MSG"));
  }
  
  public void validate(Hashtable errors)
  {
    String detectedText = getDetectedText();
    // Null or empty detected-usages text means no criterion and passes; only non-empty text must
    // parse as a long.
    if(!empty(detectedText))
    {
      // The error is keyed by the localized DETECTED_USAGES label, so a repeated failure replaces
      // the entry in the Hashtable instead of adding a second one.
      if (!validNumber(detectedText))
        errors.put(getString("DETECTED_USAGES"),  getString("INVALID_CARDINAL_NUMBER_ERROR"));
    }  
  }
  
  private boolean validNumber(String s)
  {
    boolean valid = true;
    try
    {
      // Null is rejected before parsing; Long.parseLong throws NumberFormatException for text that
      // is not a whole number or lies outside the long range, so "12" is valid while "1.5" and
      // "abc" are not.
      if(null == s)
        valid = false;
      else
        Long.parseLong(s);
    }
    catch (NumberFormatException e)
    {
      valid = false;
    }
    
    return valid;
  }
  
  private boolean empty(String s)
  {
    boolean empty = true;
    empty = (null == s || 0 == s.length());
    return empty;
  }
  
  public String getFormattedDate(String rawData)
  {
    String data=rawData;
     
    if(null != rawData && 0 != rawData.length())
    {
      // Timestamp.valueOf expects the yyyy-mm-dd hh:mm:ss[.f...] form and throws
      // IllegalArgumentException for anything else.
      Timestamp timeStamp=Timestamp.valueOf(rawData);
      Locale locale=getLocale();
      data=NLSUtil.getFormattedDate(locale,timeStamp);
    }
    
    return data;
  }
  
  private String getBooleanString(String rawData)
  {
    String sFalse = getString("NO");
    String sTrue = getString("YES");
    String data = sFalse;
    
    if(null != rawData)
    {
      // Only the exact uppercase text TRUE gives the YES label; null, "true" or any other value
      // gives NO.
      if(rawData.equals("TRUE"))
        data = sTrue;
    }
    
    return data;
  }
  
  
}
