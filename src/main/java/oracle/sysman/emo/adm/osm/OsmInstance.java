package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.smap.AlertsDataSource;
import oracle.sysman.emo.smap.AlertsUIDataSource;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.EMConnection;

public class OsmInstance extends DBMonitoringObject
{
  public String NOT_AVAILABLE_MSG;
  
  public String m_typeDisplayName = "";

  public String m_lastUpdatedTime;
  
  public String m_currentStatus = "";

  public double m_availPct = -1;

  public Timestamp m_startTimestamp = null;

  public String m_instanceName;

  public Timestamp m_instanceStartTime;

  public String m_instanceVersion;

  public String m_hostName;

  public double m_response = -1;

  public int m_responseSeverity = 0;

  public String m_alertLogTimestamp;

  public int m_alertLogSeverity;

  public boolean m_error = false;

  public String m_errMsg = "";

  public String m_oracleHome = "";
  
  public String m_targetGuid = "";

  public ArrayList m_alerts = null;
  private AlertsDataSource m_AlertsDataSource = null;
  private AlertsUIDataSource m_AlertsUIDataSource = null;
  public ArrayList m_relatedAlerts = null;
  private AlertsDataSource m_RelatedAlertsDataSource = null;
  private AlertsUIDataSource m_RelatedAlertsUIDataSource = null;

  public ArrayList m_databases = null;
  private ServicedDBsDataSource m_databasesDataSource = null;
  private ServicedDBsTableUI m_databasesTableUI = null;

  // rows of disk group data: the first entry of each row Vector is the
  // disk group name, each entry after the first is a size in MB as a String
  public Vector m_diskgroups = null;

  public void init( EMConnection conn ) throws SQLException
  {
    // The cached UI objects are cleared before reloading so that the next getter call rebuilds
    // them from the new data. getServicedDBsTableUI never rebuilds on its own, so this reset is
    // its only refresh.
    m_databasesTableUI = null;
    m_AlertsUIDataSource = null;
    m_RelatedAlertsUIDataSource = null;
    OsmInstanceInitializer.initialize( this, conn );
  }

  /*
   * name: getHeader
   *
   * Parameters: no
   * Returns: String - the OSM page header
   *
   */

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle( OsmObjectMsg.class.getName(),
      getLocale() );

    return rb.getString( "OSM" ) + ": " + getTargetName();
  }

  /*
   * name: getLastUpdatedTime
   *
   * Parameters: no
   * Returns: String - the last updated time of the OSM data
   *
   */
  public String getLastUpdatedTime()
  {
    SimpleDateFormat formatter = new SimpleDateFormat( "dd-MMM-yyy hh:mm:ss" );
    Date d;

    try
    {
      // The pattern is parsed in the default locale, so month abbreviations must match it. A null
      // or unparsable value falls back to the current time rather than failing the page.
      d = formatter.parse( m_lastUpdatedTime );
    }
    catch( Exception e )
    {
      d = new java.util.Date();
    }

    DateFormat df = DateFormat.getDateTimeInstance( DateFormat.LONG,
      DateFormat.LONG, getLocale() );
    String s;

    ResourceBundle rb = ResourceBundle.getBundle( SDKUIMsg.class.getName(),
      getLocale() );
    MessageFormat mf = new MessageFormat( rb.getString( "DATA_RETRIEVED" ) );
    String[] s1 =
    { df.format( d ) };
    s = mf.format( s1 );
    return s;
  }

  /* The following methods are related to the traffic indicator. */
  public String getShowTime()
  {
    if ( m_lastUpdatedTime == null || m_lastUpdatedTime.trim().length() == 0 )
      return "false";
    else
      return "true";
  }

  public String getTrafficStatusStr()
  {
    ResourceBundle rb = ResourceBundle.getBundle( MntrResourceBundle.class.getName(),
      getLocale() );
    // The status codes "1" up, "0" down and "5" blackout are shared by getSinceText,
    // getTrafficImage and getShowNormal. Any other value, including null, is treated as unknown.
    if ( "1".equals( m_currentStatus ) )
      return rb.getString( "UP_STATUS" );
    else if ( "0".equals( m_currentStatus ) )
      return rb.getString( "DOWN_STATUS" );
    else if ( "5".equals( m_currentStatus ) )
      return rb.getString( "BLACKOUT_STATUS" );
    else
      return rb.getString( "UNKNOWN_STATUS" );
  }

  /*
   * name: getTrafficAvailStr
   *
   * Parameters: no
   * Returns: String - the value shown on the traffic color table
   *
   */
  public String getTrafficAvailStr()
  {
    if ( m_availPct == -1 )
      return "0";
    // A whole-number check on the first two decimals. 100.0 gives 10000 % 100 = 0 and returns
    // "100%", while 99.5 gives 9950 % 100 = 50 and keeps "99.5%". The -1 sentinel above returns
    // "0" with no percent sign.
    int res = ( (int) (m_availPct * 100)) % 100;
    if ( res == 0 )
      return (int) m_availPct + "%";
    else
      return m_availPct + "%";
  }

  /*
   * name: getSinceText
   *
   * Parameters: no
   * Returns: String - the value shown on the traffic color table
   *
   */
  public String getSinceText()
  {
    ResourceBundle rb = ResourceBundle.getBundle( MntrResourceBundle.class.getName(),
      getLocale() );
    if ( "1".equals( m_currentStatus ) )
      return rb.getString( "UP_SINCE" );
    else if ( "0".equals( m_currentStatus ) )
      return rb.getString( "DOWN_SINCE" );
    else if ( "5".equals( m_currentStatus ) )
      return rb.getString( "BLACKED_OUT_SINCE" );
    else
      return rb.getString( "UNKNOWN_SINCE" );
  }

  /*
   * name: getSinceTime
   *
   * Parameters: no
   * Returns: String - the value shown on the traffic color table
   *
   */
  public String getSinceTime()
  {
    String startTime = "";
    DateFormat df = DateFormat.getDateTimeInstance( DateFormat.MEDIUM,
      DateFormat.MEDIUM, getLocale() );
    if ( m_startTimestamp != null )
    {
      startTime = df.format( m_startTimestamp );
    }

    if ( startTime.trim().equals( "" ) )
      return getNotAvailableMsg();
    else
    {
      // When the target is up, the instance start time is shown instead of the status start. This
      // happens only if m_startTimestamp is also set; otherwise the message is "not available".
      if ( "1".equals( m_currentStatus ) )
      {
        if ( m_instanceStartTime == null )
          return getNotAvailableMsg();
        else
          return df.format( m_instanceStartTime );
      }
      else
        return startTime;
    }
  }

  /*
   * name: getTrafficImage
   *
   * Parameters: no
   * Returns: String - the name of the image file corresponding to
   *                   the status.
   *
   */
  public String getTrafficImage()
  {
    String imageName = "";
    if ( "1".equals( m_currentStatus ) )
      imageName = "images/trafficGreen.gif";
    else if ( "0".equals( m_currentStatus ) )
      imageName = "images/trafficRed.gif";
    else if ( "5".equals( m_currentStatus ) )
      imageName = "images/trafficBlack_out.gif";
    else
      imageName = "images/trafficYellow.gif";
    return imageName;
  }

  public String getShowNormal()
  {
    if ( "1".equals( m_currentStatus ) )
      return "true";
    else
      return "false";
  }

  /*
   * name: getInstanceName
   *
   * Parameters: no
   * Returns: String - the instance name
   *
   */
  public String getInstanceName()
  {
    if ( m_instanceName == null || m_instanceName.trim().length() == 0 )
      return getNotAvailableMsg();
    else
      return m_instanceName;
  }

  /*
   * name: getInstanceVersion
   *
   * Parameters: no
   * Returns: String - the instance version
   *
   */
  public String getInstanceVersion()
  {
    if ( m_instanceVersion == null || m_instanceVersion.trim().length() == 0 )
      return getNotAvailableMsg();
    else
      return m_instanceVersion;
  }

  /*
   * name: getOracleHome
   *
   * Parameters: no
   * Returns:  Returns the path of the Oracle Home
   *
   */
  public String getOracleHome()
  {
    // Only the empty string is replaced. A null Oracle home is returned as null.
    if ( "".equals( m_oracleHome ) )
      return getNotAvailableMsg();
    else
      return m_oracleHome;

  }

  /*
   * name: getAlertLogCountIsStr
   *
   * Parameters: no
   * Returns:  true if "No Error", otherwise false
   *
   * for jsp
   */
  public String getAlertLogCountIsStr()
  {
    // 15 is the same severity code that getSeverityImage maps to the ok image.
    return m_alertLogSeverity == 15 ? "true" : "false";
  }

  /*
   * name: getAlertLogCountIsAvail
   *
   * Parameters: no
   * Returns:  true if no alert log timestamp is set, otherwise false
   *
   * for jsp
   */
  public boolean getAlertLogCountIsAvail()
  {
    return m_alertLogTimestamp == null || m_alertLogTimestamp.length() == 0;
  }

  /*
   * name: getAlertLogCount
   *
   * Parameters: no
   * Returns: String - the alert log count
   *
   */
  public String getAlertLogCount()
  {
    if ( m_alertLogSeverity == 15 )
    {
      ResourceBundle rb = ResourceBundle.getBundle( DBMsg.class.getName(), getLocale() );
      return rb.getString( "NO_ORA_ERRORS" );
    }
    else
      return ( m_alertLogTimestamp == null || m_alertLogTimestamp.length() == 0 ? getNotAvailableMsg() : m_alertLogTimestamp );
  }

  /*
   * name: getAlertLogSeverity
   *
   * Parameters: no
   * Returns: String - the name of the image file corresponding to
   *                   the severity status.
   *
   */

  public String getAlertLogSeverity()
  {
    return getSeverityImage( m_alertLogSeverity );
  }

  /* The following methods are related to the alert table. */

  public AlertsUIDataSource getAlertsUIDataSource()
  {
    // Built once with the locale, context path and first visible row taken at that time. Later
    // calls only swap in the current m_alerts list, so the paging state is kept.
    if ( m_AlertsUIDataSource == null )
    {
      m_AlertsDataSource = new AlertsDataSource( m_alerts );
      m_AlertsDataSource.setLocale( getLocale() );
      m_AlertsUIDataSource = new AlertsUIDataSource( m_AlertsDataSource );
      m_AlertsUIDataSource.setIndexOfFirstVisibleRow( 0 );
      m_AlertsUIDataSource.setContextPath( getContextPath() );
    }
    else
    {
      m_AlertsDataSource.setObjects( m_alerts );
    }
    return m_AlertsUIDataSource;
  }

  public AlertsUIDataSource getRelatedAlertsUIDataSource()
  {
    // Same caching as getAlertsUIDataSource, fed from m_relatedAlerts.
    if ( m_RelatedAlertsUIDataSource == null )
    {
      m_RelatedAlertsDataSource = new AlertsDataSource( m_relatedAlerts );
      m_RelatedAlertsDataSource.setLocale( getLocale() );
      m_RelatedAlertsUIDataSource = new AlertsUIDataSource( m_RelatedAlertsDataSource );
      m_RelatedAlertsUIDataSource.setIndexOfFirstVisibleRow( 0 );
      m_RelatedAlertsUIDataSource.setContextPath( getContextPath() );
    }
    else
    {
      m_RelatedAlertsDataSource.setObjects( m_relatedAlerts );
    }
    return m_RelatedAlertsUIDataSource;
  }

  public ServicedDBsTableUI getServicedDBsTableUI()
  {
    if ( m_databasesTableUI == null )
    {
      m_databasesDataSource = new ServicedDBsDataSource( m_databases, getLocale() );
      m_databasesTableUI = new ServicedDBsTableUI( m_databasesDataSource );
      m_databasesTableUI.setIndexOfFirstVisibleRow( 0 );
    }
    return m_databasesTableUI;
  }

  /* The following methods are related to the disk group usage table. */
  private static String normalizeNumStr( double num )
  {
    // Keeps at most four decimals by truncation, not rounding. For example, 1000 MB / 1024 =
    // 0.9765625 gives "0.9765", and 2.0 gives "2" because the four-decimal remainder is 0.
    int left = ((int) (num * 10000)) % 10000;
    if ( left == 0 )
      return Integer.toString((int) num );
    else
      return Double.toString( ((int) (num * 10000)) / 10000.0 );
  }

  /*
   * name: getDGUsageDataSource
   *
   * Parameters: no
   * Returns: a ChartDataSource related to the diskGroups
   *
   */
  public SimpleChartDataSource getDGUsageDataSource()
  {
    SimpleChartDataSource chartDS = null;
    //each row of chart data is a Vector:{"disk1","0","10","100"}

    //convert the disk group data in Megabytes to Gigabytes before publishing to the graph.
    try
    {
      Vector m_diskgroupsGB = new Vector();
      for ( int i = 0; i < m_diskgroups.size(); i++ )
      {
        Vector row = (Vector) m_diskgroups.elementAt( i );
        Vector rowGB = new Vector();
        rowGB.addElement( (String) row.elementAt( 0 ) );
        for ( int j = 1; j < row.size(); j++ )
        {
          int key = Integer.parseInt( (String) row.elementAt( j ) );
          // Each size is parsed as a whole number of MB and divided by 1024.0, so 1536 gives "1.5"
          // and 2048 gives "2". A non-numeric or missing entry, or a null m_diskgroups, ends in
          // the catch below and the method returns null.
          double keyGB = key / 1024;
          rowGB.addElement( normalizeNumStr( key / 1024.0 ) );
        }
        m_diskgroupsGB.addElement( rowGB );
      }
      chartDS = new SimpleChartDataSource( m_diskgroupsGB );
    }
    catch ( Exception e )
    {
    }

    return chartDS;
  }

  /*
   * name: getImageMapDataSource
   *
   * Parameters: no
   * Returns: an ImageChartMapDataSource related to bar or pie chart for
   *          image map.
   *
   */
  public EmChartImageMapDataSource getImageMapDataSource()
  {
    EmChartImageMapDataSource ds = new EmChartImageMapDataSource();
    // Same layout as getImageMapItems, but with no null check, so m_diskgroups and m_databases
    // must both be set before this is called.
    EmChartImageMapItem[][] imageMap = new EmChartImageMapItem[m_diskgroups.size()][m_databases.size() + 2];
    String[] headers = this.getDGUsageColumnHeaders();
    ResourceBundle rb = ResourceBundle.getBundle( OsmObjectMsg.class.getName(), getLocale() );

    for ( int i = 0; i < m_diskgroups.size(); i++ )
    {
      Vector row = (Vector) m_diskgroups.elementAt( i );
      String key = (String) row.elementAt( 0 );
      Hashtable params = new Hashtable();
      params.put( "oname", key );
      params.put( "event", "edit" );
      String chartUrl = OsmUtil.getURL(
         getContextPath() + "/console/database/osm/diskGroup", getPageProperties(),
         params );

      for ( int j = 0; j < row.size() - 1; j++ )
      {

        imageMap[i][j] = new EmChartImageMapItem( headers[j] + ": " + row.elementAt( j + 1 ) + " "
           + rb.getString( "MB_UOM" ),
           chartUrl );
      }
    }
    ds.setDataItems( imageMap );
    return ds;
  }

  /*
   * name: getImageMapItems
   *
   * Parameters: no
   * Returns: an array of EmChartImageMapItem
   *
   */
  public EmChartImageMapItem[][] getImageMapItems()
  {
    EmChartImageMapItem[][] imageMap = null;

    if ( m_diskgroups != null && m_databases != null )
    {
      //make sure that the data exists
      imageMap = new EmChartImageMapItem[m_diskgroups.size()][m_databases.size() + 2];
      String[] headers = this.getDGUsageColumnHeaders();
      ResourceBundle rb = ResourceBundle.getBundle( OsmObjectMsg.class.getName(), getLocale() );

      for ( int i = 0; i < m_diskgroups.size(); i++ )
      {
        Vector row = (Vector) m_diskgroups.elementAt( i );
        String key = (String) row.elementAt( 0 );
        Hashtable params = new Hashtable();
        params.put( "oname", key );
        params.put( "event", "edit" );
        String chartUrl = OsmUtil.getURL(
           getContextPath() + "/console/database/osm/diskGroup", getPageProperties(),
           params );

        for ( int j = 0; j < row.size() - 1; j++ )
        {
          imageMap[i][j] = new EmChartImageMapItem( headers[j] + ": " + row.elementAt( j + 1 ) + " "
             + rb.getString( "MB_UOM" ),
             chartUrl );
        }
      }
      return imageMap;
    }
    else
      return imageMap; //no data is available
  }

  public String[] getDGUsageColumnHeaders()
  {
    String sizeCol[];
    // Two fixed columns, Free and System, then one column per database. With no database list,
    // only the fixed two are present.
    if ( m_databases != null )
      sizeCol = new String[m_databases.size() + 2];
    else
      sizeCol = new String[2];

    ResourceBundle rb = ResourceBundle.getBundle( OsmObjectMsg.class.getName(), getLocale() );
    sizeCol[0] = rb.getString( "FREE" );
    sizeCol[1] = rb.getString( "SYSTEM" );
    for ( int i = 0; m_databases != null && i < m_databases.size(); i++ )
    {
      // Each m_databases entry must be a String[] whose first element is the database name shown
      // as the column header.
      String[] row = (String[]) m_databases.get( i );
      sizeCol[i + 2] = row[0];
    }
    return sizeCol;
  }

  /* The following methods are related to the pie chart. */
  public String getChartType()
  {
    // More than one disk group selects a bar chart, otherwise a pie chart. m_diskgroups must not
    // be null here.
    if ( m_diskgroups.size() > 1 )
      return "barChart";
    else
      return "pieChart";
  }

  /*
   * name: getAvgRespIsStr
   *
   * Parameters: no
   * Returns:  "true" if the response is unavailable, otherwise "false"
   *
   * for jsp
   */
  public String getAvgRespIsStr()
  {
    return m_response < 0 ? "true" : "false";
  }

  /*
   * name: getAvgResp
   *
   * Parameters: no
   * Returns: String - the value of the response indicator
   *                   ( has only two decimal places )
   *
   */
  public String getAvgResp()
  {
    if ( m_response < 0 )
      return getNotAvailableMsg();
    else
      return formatDouble( m_response );
  }

  /*
   * name: getAveRespSeverity
   *
   * Parameters: no
   * Returns: String - the path of the image file of the response indicator
   *
   */
  public String getAveRespSeverity()
  {
    // This also overwrites m_responseSeverity. Negative (unavailable) responses fall below 130 and
    // map to 15, the same code getSeverityImage shows as ok.
    if ( m_response < 130 )
      m_responseSeverity = 15;
    else if ( m_response >= 130 && m_response < 150 )
      m_responseSeverity = 20;
    else
      m_responseSeverity = 25;
    return getSeverityImage( m_responseSeverity );
  }

  /* The following methods are related to the servicing hosts table. */

  /*
   * name: getHostDetailsLinkLabelIsStr
   *
   * Parameters: no
   * Returns:  "true" if the host name is unavailable, otherwise "false"
   *
   * for jsp
   */
  public String getHostDetailsLinkLabelIsStr()
  {
    return ( m_hostName == null || m_hostName.trim().length() == 0 ? "true" : "false" );
  }

  /*
   * name: getHostDetailsLinkLabel
   *
   * Parameters: no
   * Returns: String - the label of the hyperlink shown in the host detail page
   *
   */
  public String getHostDetailsLinkLabel()
  {
    return ( m_hostName == null || m_hostName.trim().length() == 0 ? getNotAvailableMsg() : m_hostName );
  }

  private String getNotAvailableMsg()
  {
    // The message is looked up once and cached in the public field. A later locale change does not
    // refresh it, and a value assigned from outside takes precedence.
    if (NOT_AVAILABLE_MSG == null){
      ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
      NOT_AVAILABLE_MSG = rb.getString("UNAVAILABLE");
    }
  
    return NOT_AVAILABLE_MSG;
  }

  //for alert severity decorations
  public static String getSeverityImage( int severity )
  {
    String severityImage = "";

    // Severity codes are 15 ok, 20 warning and 25 critical. Any other code gets the unknown image.
    switch ( severity )
    {
      case 15:
        severityImage = "images/ok.gif";
        break;

      case 20:
        severityImage = "images/warning.gif";
        break;

      case 25:
        severityImage = "images/critical.gif";
        break;

      default:
        severityImage = "images/unknown.gif";
        break;
    }

    return severityImage;
  }

  public NumberFormat getPieChartLegendFormat()
  {
    NumberFormat nf = NumberFormat.getInstance( getLocale() );
    nf.setMinimumIntegerDigits( 1 );
    // The legend always shows exactly two decimals, so 1.5 appears as "1.50", with the locale's
    // decimal separator.
    nf.setMinimumFractionDigits( 2 );
    nf.setMaximumFractionDigits( 2 );
    return nf;
  }
}
