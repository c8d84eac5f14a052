package oracle.sysman.emo.perf.bean.wait;

import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Java Bean for the Wait Event Histogram portion of the Database Wait
 * Drilldown page.
 * 
 * @see oracle.sysman.emo.perf.bean.wait.WaitDrilldown
 */

public class WaitEventHistogram extends DBMonitoringObject
{

  private static final Category m_log = Category.getInstance(
      "em.db.perf.waits");

  // MetricResult object that contains the data that is to be used for the
  // Event Histogram on the Wait Drilldown page.
  private MetricResult m_metricResult;

  // Manual refresh flag.
  private boolean m_manualRefresh = true;

  // The wait event for which data is to be presented.
  private String m_waitEvent;

  // ResourceBundle to store localized messages.
  private ResourceBundle m_resBundle = null;

  /**
   * Default and only constructor.
   */
  public WaitEventHistogram()
  {
    super();
  }

  /*
   * Method that sets the wait event to be used for data retrieval and
   * display.
   * 
   * @param waitEvent String containing the desired wait event.
   */

  public void setWaitEvent(String waitEvent)
  {
    m_waitEvent = waitEvent;
  }

  /*
   * Method that retrieves the wait event that is to be used for data
   * retrieval and display.
   * 
   * @return String containing the desired wait event.
   */
  public String getWaitEvent()
  {
    return m_waitEvent;
  }

  /*
   * Method to retrieve the page header based on the wait event for which the
   * drill-down page is displayed.
   * 
   * @return String containing the page header.
   */
  public String getHeader()
  {

    // Retrieve the page header from the resource bundle, replacing the
    // argument with wait event.
    String[] args = new String[] { m_waitEvent };
    return MessageFormat.format(
        getBundle().getString("WAIT_HISTOGRAM_HEADER"), args);
  }

  /**
   * Method used to initialize the page; nothing needs to be done here.
   * 
   * @throws Exception
   */

  protected void init(EMConnection conn) throws Exception
  {
  }

  /**
   * Method to retrieve the time stamp, which is basically today's date in the
   * appropriate format specified by the user's locale setting.
   * 
   * @return String containing the current time and date.
   */
  public String getRetrievalTime()
  {
    return NLSUtil.getFormattedDate(getLocale(), new Date());
  }

  /**
   * Method that retrieves the metric result from the EMD and process it so
   * that a Chart Data Source is accessible.
   * 
   * @return SimpleChartDataSource object.
   */
  public SimpleChartDataSource getHistogramDataSource() throws Exception
  {
    // This Vector object will hold the "WAIT_EVENT_HISTOGRAM" metric data,
    // which represents the wait distribution chart data.
    Vector valueRows = new Vector();

    OurBajaContext context = getBajaContext();

    String target = getTargetName();

    String type = getTargetType();

    // The wait event is the key for the metric lookup.
    m_metricResult = DBUtil.getMetricResult(context, target, type,
        "WAIT_EVENT_HISTOGRAM", m_waitEvent);
    // If no result is returned, request the metric once more after a second.
    if (m_metricResult == null)
    {
      // Waits one second before the single retry; a result that is still null
      // gives an empty chart.
      Thread.sleep(1000);
      m_metricResult = DBUtil.getMetricResult(context, target, type,
          "WAIT_EVENT_HISTOGRAM", m_waitEvent);
    }

    valueRows = (m_metricResult == null) ? null : m_metricResult.getValueRows();
    if (valueRows == null)
    {
      // Null rows give an empty chart, the same as a result with no rows.
      return new SimpleChartDataSource(new String[0][0]);
    }

    boolean dataAvailable = false;

    // Two columns per row: the duration label, then the count string as returned.
    String[][] dataRows = new String[valueRows.size()][2];

    for (int i = 0; i < valueRows.size(); i++)
    {
      ValueRow vr = (ValueRow) valueRows.elementAt(i);

      dataRows[i][0] = getDurationLabel(vr.getValue("duration"));

      dataRows[i][1] = vr.getValue("count");

      if (!dataAvailable)
      {
        dataAvailable = true;
      }
    }
    // dataAvailable is true exactly when there is at least one row. With zero rows the empty 0x0
    // source is returned instead of a 0x2 array.
    if (dataAvailable)
      return new SimpleChartDataSource(dataRows);
    else
      return new SimpleChartDataSource(new String[0][0]);
  }

  /*
   * This method is used to convert any long numbers into K or M notation.
   * 
   * @param duration runtime duration to be converted
   * 
   * @return String duration that has has been converted (if necessary).
   */
  private String getDurationLabel(String duration)
  {
    String label = duration;
    // A null or non-numeric duration throws NumberFormatException, which propagates out of
    // getHistogramDataSource().
    long durationMsec = Long.parseLong(duration);
    if (durationMsec > 2097152)
    {
      label = ">2M";
    }
    // Powers of 1024 with integer division. For example, 512 stays "512", 1536 becomes "1K", 4096
    // becomes "4K" and 3145728 becomes "3M".
    if (durationMsec >= 1048576)
    {
      durationMsec /= 1048576;
      label = new StringBuffer().append(String.valueOf(durationMsec)).append(
          "M").toString();
    }
    else if (durationMsec >= 1024)
    {
      durationMsec /= 1024;
      label = new StringBuffer().append(String.valueOf(durationMsec)).append(
          "K").toString();
    }
    return label;
  }

  /**
   * Method to retrieve the ResourceBundle. This method is used to facilitate
   * the retrieval of messages
   * 
   * @return ResourceBundle.
   */
  private ResourceBundle getBundle()
  {

    // If resource bundle is not yet initialized, do so.
    if (m_resBundle == null)
      m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(),
          getLocale());

    return m_resBundle;
  }

  /*
   * This method is used to set the manual refresh flag.
   * 
   * @param bManualRefresh boolean value
   */
  public void setManualRefresh(boolean bManualRefresh)
  {
    // The flag is only stored and returned here; nothing in this class reads it.
    m_manualRefresh = bManualRefresh;
  }

  /*
   * This method is used to retrieve the manual refresh flag.
   * 
   * @return boolean value
   */
  public boolean getManualRefresh()
  {
    return m_manualRefresh;
  }
  
}
