package oracle.sysman.emo.perf.bean.wait;

import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sesn.WaitingSessions;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * JavaBean component for the Performance Wait Event Drilldown page. This class
 * is used to supply content for the wait drilldown page, which appears when a
 * user selects the drilldown icon on the Database Home page next to one of the
 * wait classes in the Top Wait Events chart.
 * 
 */
public class WaitDrilldown extends DBMonitoringObject
{

  private static final Category m_log = Category.getInstance(
      "em.db.perf.wait");

  // ResourceBundle to store localized messages.
  private ResourceBundle m_resBundle = null;

  // Object to house the data presented in the "Top Wait Events by Class"
  // section
  // of the page.
  private TopWaitEventsByClass m_topWaitEvents = null;

  // Object to house the "Top Waiting Sessions" (aka "current waits") data
  // presented in this page.
  private WaitingSessions m_waitingSessions = null;

  // The wait class symbol for which data is to be retrieved and presented in
  // this
  // page.
  private String m_waitClass = null;

  // Specifies the wait event for which wait class is to be determined.
  private String m_waitEvent = null;

  // Specifies whether wait class or wait event is specified. The wait class
  // symbol
  // is required if isWaitEventSpecified() is false.
  private boolean m_isWaitEventSpecified = false;

  // Specifies whether the database version is 10 or higher.
  private boolean m_is10iOrHigher = false;

  // Database connection object
  private EMConnection m_conn;

  // First interval in recent times (1sec)
  private static long DELTA_FIRST_INTERVAL = 1000;

  /**
   * <p>
   * Default constructor.
   * </p>
   */
  public WaitDrilldown()
  {
    super();
  }

  /**
   * <p>
   * Method to retrieve the page header based on the wait class for which
   * the page is displayed.
   * </p>
   * 
   * @return String containing the page header.
   */
  public String getHeader()
  {

    // Retrieve the page header from the resource bundle, replacing the
    // argument with wait class.
    String[] args = new String[] { m_waitClass };
    // The wait class is the only argument, so the bundle message can refer to it only as {0}.
    return MessageFormat.format(
        getBundle().getString("WAIT_DRILLDOWN_HEADER"), args);
  }

  /**
   * <P>
   * Method used to initialize the page: records whether the database is
   * version 10 or higher and keeps the connection for later queries.
   * </p>
   */
  protected void init(EMConnection conn) throws Exception
  {
    // Both fields must be stored before _setWaitClass() runs, because the lookup there passes
    // m_conn. setWaitClass(), setWaitEvent() and setWaitEventSpecified() must all be called before
    // init(), since _setWaitClass() reads those values.
    m_is10iOrHigher = conn.isVersionEqualOrHigher("10");
    m_conn = conn;
    // If the user selected the drilldown icon next to a wait event, then
    // determine the wait class.
    _setWaitClass();
  }

  /**
   * Method to retrieve the ResourceBundle. This method is used to facilitate
   * the retrieval of messages from the EM resource bundle.
   * 
   * @return ResourceBundle.
   */
  private ResourceBundle getBundle()
  {

    // If resource bundle is not yet initialized, do so.
    if (m_resBundle == null)
      m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(),
          getLocale());

    // The bundle is loaded once, with the locale in effect at the first call. A later locale
    // change has no effect on this object.
    return m_resBundle;
  }

  /**
   * <p>
   * Method to retrieve the object containing data for the "Top Wait Events by
   * Class" section of this page.
   * </p>
   * 
   * @return TopWaitEventsByClass containing the desired data
   * @throws Exception
   */
  public TopWaitEventsByClass getTopWaitEvents() throws Exception
  {

    // If object is not yet initialized, do so.
    if (m_topWaitEvents == null)
    {
      // Built once and then cached. It keeps the wait class and version flag in effect at the
      // first call, so setWaitClass() after that point does not change it. init() must have run
      // first, or m_conn is null here.
      m_topWaitEvents = new TopWaitEventsByClass();

      // Pass some pertinent information to the new object.
      m_topWaitEvents.setWaitClass(m_waitClass);
      m_topWaitEvents.setBajaContext(getBajaContext());
      m_topWaitEvents.setTargetName(getTargetName());
      m_topWaitEvents.setTargetType(getTargetType());
      m_topWaitEvents.setLocale(getLocale());
      m_topWaitEvents.setContextPath(getContextPath());
      m_topWaitEvents.setIs10iOrHigher(m_is10iOrHigher);
      // Runs the data retrieval on the connection kept by init().
      m_topWaitEvents.initialize(m_conn);
    }

    return m_topWaitEvents;
  }

  /**
   * <p>
   * Method to retrieve the desired "Top Waiting Sessions" data for this
   * page. This data appears in the table near the bottom of the page.
   * </p>
   * 
   * @return WaitingSessions object containing the desired data.
   * @throws Exception
   */
  public WaitingSessions getWaitingSessions() throws Exception
  {

    // If the WaitingSessions object is not yet initialized, do so.
    if (m_waitingSessions == null)
    {
      // Built once and cached in the same way as the top wait events. It reads the wait class and
      // version flag at first use, so init() must come first.
      m_waitingSessions = new WaitingSessions();

      // Set various attributes needed by this object.
      m_waitingSessions.setWaitClass(m_waitClass);
      m_waitingSessions.setBajaContext(getBajaContext());
      m_waitingSessions.setTargetName(getTargetName());
      m_waitingSessions.setTargetType(getTargetType());
      m_waitingSessions.setLocale(getLocale());
      m_waitingSessions.setContextPath(getContextPath());
      m_waitingSessions.setIs10iOrHigher(m_is10iOrHigher);
      m_waitingSessions.initialize(m_conn);
    }

    return m_waitingSessions;
  }

  /**
   * <p>
   * Method to retrieve the start date of the time period for which data is
   * presented in this page.
   * </p>
   * 
   * @return Date object representing the start date for which data is
   *         presented.
   * @throws Exception
   */
  public Date getStartDate() throws Exception
  {

    // Determine the desired date based on the "Top Waits" data retrieved for
    // this page.
    Date date = getTopWaitEvents().getStartDate();

    // If no data returned, subtract one second from the compute date of the
    // "current sessions" data, which is "roughly" now.
    if (date == null)
      date = new Date(getWaitingSessions().getComputeDate().getTime()
          - DELTA_FIRST_INTERVAL);

    return date;
  }

  /**
   * <p>
   * Method to retrieve the end date of the time period for which data is
   * presented in this page.
   * </p>
   * 
   * @return Date object representing the end date for which data is
   *         presented.
   * @throws Exception
   */
  public Date getEndDate() throws Exception
  {

    // Determine the desired date based on the "Top Waits" data retrieved for
    // this page.
    Date date = getTopWaitEvents().getEndDate();

    // If no data returned, use the compute date of the "current sessions"
    // data, which is "approximately" now.
    if (date == null)
      date = new Date(getWaitingSessions().getComputeDate().getTime());

    return date;
  }

  /**
   * <p>
   * Private method called by the init() method to determine the current wait
   * class symbol if it was not already specified.
   * </p>
   * 
   * @throws Exception
   */
  private void _setWaitClass() throws Exception
  {

    // If the wait class was specified in the Request, don't bother with the
    // query to get the current wait class.
    if ((m_waitClass == null) && (m_isWaitEventSpecified))

    {

      // Call the WaitsList.getWaitClass() method to get the correct WaitClass
      m_waitClass = WaitsList.getWaitClass(m_waitEvent, m_conn);

    }
  }

  /**
   * <p>
   * Method to set the wait class symbol for which this page is to display
   * data.
   * </p>
   * 
   * @param waitClass String containing the desired wait class symbol.
   */

  public void setWaitClass(String waitClass)
  {
    // Must be set before init() and before either data getter first runs. Otherwise the lookup or
    // the cached child objects use the old value.
    m_waitClass = waitClass;
  }

  /**
   * <p>
   * Method called by the JSP file to determine if the database is running
   * Oracle 10i or higher.
   * </p>
   * 
   * @return true if running Oracle 10i or higher, otherwise false, which
   *         would be the case if running 9i or lower.
   */
  public boolean getIs10iOrHigher()
  {
    // Only meaningful after init(); before that it is always false.
    return m_is10iOrHigher;
  }

  /**
   * <p>
   * Method to set the wait event name, which is used to retrieve the wait
   * class.
   * </p>
   * 
   * @param waitEvent String containing the wait event name.
   */

  public void setWaitEvent(String waitEvent)
  {
    // Used only when setWaitEventSpecified(true) was called and no wait class was set. In that
    // case init() looks the class up from this event.
    m_waitEvent = waitEvent;
  }

  /**
   * <p>
   * Method to retrieve the time stamp, which is basically today's date in
   * the appropriate format specified by the user's locale setting.
   * </p>
   * 
   * @return String containing the current time and date.
   */
  public String getRetrievalTime()
  {
    // Formatted at call time, not at the time the data was computed.
    return NLSUtil.getFormattedDate(getLocale(), new Date());
  }

  /**
   * <p>
   * Method called by the JSP file to specify whether wait class symbol or
   * wait event is specified. This is useful because wait_class is required
   * for "Top Wait Events" and "Top Waiting Sessions" sections of the page.
   * </p>
   * 
   * @param isSpecified
   */
  public void setWaitEventSpecified(boolean isSpecified)
  {
    // Must be called before init(). The wait class lookup runs only when this flag is true and the
    // wait class is still null.
    m_isWaitEventSpecified = isSpecified;
  }

  /**
   * <p>
   * Method to retrieve the wait class symbol.
   * </p>
   * 
   * @return String containing the wait class symbol.
   */
  public String getWaitClass()
  {
    // After init() this holds either the wait class passed in or the one looked up from the wait
    // event.
    return m_waitClass;
  }

  /**
   * <p>
   * Method to retrieve the wait event name.
   * </p>
   * 
   * @return String containing the wait event name.
   */
  public String getWaitEvent()
  {
    return m_waitEvent;
  }

  /**
   * <p>
   * Method to determine whether user specified wait event or wait class. This
   * is useful because wait class is not required for "Event Histogram"
   * section of page.
   * </p>
   * 
   * @return true if wait event was specified in request, otherwise false.
   */
  public boolean isWaitEventSpecified()
  {
    return m_isWaitEventSpecified;
  }
  
}
