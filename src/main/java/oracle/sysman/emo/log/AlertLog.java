package oracle.sysman.emo.log;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.SetCollectionException;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.Condition;
import oracle.sysman.emSDK.emd.dtd.ItemProperty;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.xml.sax.SAXException;

/**
 * Provide the AlertLog EMO functionalities.
 *
 * <p>The AlertLog object based on EMO API (<code>DBMonitoringObject</code>)
 * features:
 * <ul>
 * <li>Shortcuts to "alertLog" collection's warning and critical thresholds
 * <li>Ignore entries matching a given pattern
 * <li>"get" and "set" methods for each shortcut
 * <li>"getHeader()" method to retrieve by JSP any header
 * <li>caching of "set" method arguments
 * </ul>
 *
 */

public class AlertLog extends DBMonitoringObject
{
  /************************************************************************************************************
   *                                  Public Data Members
   ***********************************************************************************************************/

  /**
   * This constant defines the empty ignore pattern unless a different one is explicitly defined.
   */
  public static final String EMPTY_IGNORE_PATTERN = "";

  /**
   * This constant defines the "not defined" value used to nullify alert log thresholds.
   */
  public static final String NOTDEFINED_THRESHOLD = "NotDefined";



  /************************************************************************************************************
   *                                  Private Data Members
   ***********************************************************************************************************/

  private static final String  ALERTLOG_ENTRIES_GROUPING         = "alert_log_rollup";
  /**
   * These names must match the agent's metadata. alert_log_rollup groups both the alertLog and the
   * alertLogStatus collections.
   */
  private static final String  ALERTLOGENTRIES_COLLECTION        = "alertLog";
  private static final String  ALERTLOGSTATUS_COLLECTION         = "alertLogStatus";
  private static final String  ALERTLOGENTRIES_METRICCOLUMN      = "genericErrStack";
  private static final String  ALERTLOGENTRIES_IGNOREPATTERNPROPERTY = "ignorePattern";

  /**
   * Debug and info calls are guarded by level checks so messages are only built when logged.
   */
  private static final Category s_log = Category.getInstance("emo.log.alertlog");

  private String  m_emdURL;
  private String  m_extTargetName;
  private String  m_extTargetType;
  private String  m_criticalThreshold;
  private String  m_warningThreshold;
  /**
   * Never null after setIgnorePattern or a query; empty means no pattern.
   */
  private String  m_ignorePattern = EMPTY_IGNORE_PATTERN;
  /**
   * Set to true while revertProperties runs and cleared only when the query finishes.
   */
  private boolean m_queryFailed;


  /***********************************************************************************************************
   *                                     Constructors
   **********************************************************************************************************/

  /**
   * Default constructor required by beans specification.
   */
  public AlertLog() {
    if (s_log.isDebugEnabled()) {
      s_log.debug("Instantiating bean");
    }
  }


  /***********************************************************************************************************
   *                                       Public Methods
   **********************************************************************************************************/


  /**
   * Get all customizable properties specific to the alert log in order to display them by JSP.
   *
   * @return A text string without any HTML tags.
   * @see #getCustomizeHeader()
   * @see #getEntriesHeader()
   */
  public String getHeader() {
    // The general header is the customization header.
    return getCustomizeHeader();
  }

  
  /**
   * Get the header of the alert log entries region in order to display them by the JSP.
   *
   * @return A text string without any HTML tags.
   * @see #getCustomizeHeader()
   * @see #getHeader()
   */
  public String getEntriesHeader() {
    // The bundle is looked up on every call, in the locale returned by getLocale().
    ResourceBundle rb =
      ResourceBundle.getBundle (
    		  DBMsg.class.getName(),
                              getLocale());
    return rb.getString("ALERTLOG_ENTRIES_HEADER");
  }

  
  /**
   * Get the customization region header of the entities in order to display them by the JSP.
   *
   * @return A text string without any HTML tags.
   * @see #getEntriesHeader()
   * @see #getHeader()
   */
  public String getCustomizeHeader() {
    ResourceBundle rb =
      ResourceBundle.getBundle (
                  DBMsg.class.getName(),
                                getLocale());
    return rb.getString("ALERTLOG_ENTRIES_CUSTOMIZE");
  }

  
  /**
   * Get the EMD URL property.
   *
   * @return The string representation of the EMD URL.
   * @see #setEmdURL(java.lang.String)
   */
  public String getEmdURL() {
    return m_emdURL;
  }

  
  /**
   * Set the EMD URL property.
   *
   * @param emdURL the string representation of the EMD URL.
   * @see #getEmdURL()
   */
  public void setEmdURL(String emdURL) {

    // The URL is the only property that is validated; every EMD call connects to it.
    if ((emdURL == null) || (emdURL.length() == 0)) {
      throw new IllegalArgumentException("The emd URL is invalid.");
    }

    if (s_log.isDebugEnabled()) {
      s_log.debug("emd URL := " + emdURL);
    }

    m_emdURL = emdURL;
  }

  
  /**
   *  Get the external target name property.
   *
   *  @return String a valid target name
   *  @see #setExtTargetName(java.lang.String)
   */
  public String getExtTargetName() {
    return m_extTargetName;
  }

  
  /**
   *  Set the external target name property.
   *
   *  @param extTargetName
   *         a valid external target name
   *  @see #getExtTargetName()
   */
  public void setExtTargetName(String extTargetName) {

    if (s_log.isDebugEnabled()) {
      s_log.debug("External target name := " + extTargetName);
    }

    m_extTargetName = extTargetName;
  }

  
  /**
   *  Get the external target type property.
   *
   *  @return String a valid target type
   *  @see #setExtTargetType(java.lang.String)
   */
  public String getExtTargetType() {
    return m_extTargetType;
  }

    
  /**
   *  Set the external target type property.
   *
   *  @param  extTargetType
   *          a valid external target type
   *  @see #getExtTargetType()
   */
  public void setExtTargetType(String extTargetType) {

    if (s_log.isDebugEnabled()) {
      s_log.debug("External target type := " + extTargetType);
    }

    m_extTargetType = extTargetType;
  }



  /**
   * Get if an unrecoverable failure occurred
   * while querying the alert log properties.
   *
   * @return return <code>true</code> if the last retrieval failed,
   *         <code>false</code> otherwise.
   * @see #revertProperties()
   */
  public Boolean getQueryFailed() {
    // A Boolean wrapper lets bean and JSP access use the value as an object.
    return new Boolean(m_queryFailed);
  }



  /**
   * Get the critical threshold property of the '<code>alertLog</code>' collection.
   *
   * @return String a valid critical threshold
   * @see #setCriticalThreshold(java.lang.String)
   */
  public String getCriticalThreshold() {
    return m_criticalThreshold;
  }



  /**
   * Set the critical threshold property of the '<code>alertLog</code>' collection.
   * The actual value is NOT updated on the server unless the <code>applyProperties()</code>
   * method is called.
   *
   * @param  criticalThreshold
   *         a valid critical threshold
   * @see #getCriticalThreshold()
   * @see #applyProperties()
   */
  public void setCriticalThreshold(String criticalThreshold) {

    // Null or empty becomes NotDefined, so "" is stored and later applied as NOTDEFINED_THRESHOLD.
    // For example, setCriticalThreshold("") stores "NotDefined".
    String threshold = ((criticalThreshold != null) &&
                        (criticalThreshold.length() != 0))
                       ? criticalThreshold
                       : NOTDEFINED_THRESHOLD;

    if (s_log.isDebugEnabled()) {
      s_log.debug("Critical threshold := " + threshold);
    }

    m_criticalThreshold = threshold;
  }


  /**
   * Get the warning threshold property of the '<code>alertLog</code>' collection.
   *
   * @return String
   *         a valid warning threshold
   * @see    #setWarningThreshold(java.lang.String)
   */
  public String getWarningThreshold() {
    return m_warningThreshold;
  }



  /**
   * Set the warning threshold property of the '<code>alertLog</code>' collection.
   * The actual value is NOT updated on the server unless the <code>applyProperties()</code>
   * method is called.
   *
   * @param  warningThreshold
   *         a valid warning threshold.
   * @see    #getWarningThreshold()
   * @see    #applyProperties()
   */
  public void setWarningThreshold(String warningThreshold) {

    // Same mapping as the critical threshold: null or "" becomes NotDefined.
    String threshold = ((warningThreshold != null) &&
                        (warningThreshold.length() != 0))
                       ? warningThreshold
                       : NOTDEFINED_THRESHOLD;

    if (s_log.isDebugEnabled()) {
      s_log.debug("Warning threshold := " + threshold);
    }

    m_warningThreshold = threshold;
  }

 /**
   * Get the ignore pattern property of the '<code>alertLog</code>' collection, if any.
   *
   * @return String a valid ignore pattern,
   *         or <code>EMPTY_IGNORE_PATTERN</code> if no ignore pattern is defined.
   * @see    #setIgnorePattern(String)
   * @see    #EMPTY_IGNORE_PATTERN
   */
  public String getIgnorePattern() {
    return m_ignorePattern;
  }



  /**
   * Set the ignore pattern property of the '<code>alertLog</code>' collection.
   * The actual value is NOT updated on the server unless the <code>applyProperties()</code> method is called.
   *
   * @param ignorePattern
   *        a valid ignore pattern or
   *        a null value or an empty string ("" or <code>EMPTY_IGNORE_PATTERN</code>) to remove this pattern.
   * @see #getIgnorePattern()
   * @see #applyProperties()
   * @see #EMPTY_IGNORE_PATTERN
   */
  public void setIgnorePattern(String ignorePattern) {

    // Only null is mapped; an empty string is kept, and applyProperties treats an empty value as
    // removal of the property.
    String pattern = (ignorePattern == null)
                     ? EMPTY_IGNORE_PATTERN
                     : ignorePattern;

    if (s_log.isDebugEnabled()) {
      s_log.debug("Ignore pattern := " + pattern);
    }

    m_ignorePattern = pattern;
  }


  /**
   * Apply pending thresholds and ignore pattern changes.
   *
   * @throws CommException if a communication error with the EMD occurred
   * @throws oracle.sysman.emSDK.emd.comm.SetCollectionException if any issue occurred updating the values on the server.
   * @see    #getCriticalThreshold()
   * @see    #setCriticalThreshold(java.lang.String)
   * @see    #getWarningThreshold()
   * @see    #setWarningThreshold(java.lang.String)
   * @see    #getIgnorePattern()
   * @see    #setIgnorePattern(java.lang.String)
   */
  public void applyProperties()
    throws CommException, SAXException, NoSuchTargetException, SetCollectionException {

    // connects to the EMD at the configured URL.
    EMDClient emd = EMDClient.createRemoteEMDClient(m_emdURL);
    // Writes the cached values to the agent, then re-reads them, so the getters reflect what the
    // agent holds.
    _updateAlertLogCollection(emd);
  }



  /**
   * Revert back to the current server properties for thresholds and ignore pattern.
   *
   * @throws CommException if a communication error with the EMD occurred
   * @see    #getCriticalThreshold()
   * @see    #getWarningThreshold()
   * @see    #getIgnorePattern()
   * @see    #getQueryFailed()
   */
  public void revertProperties()
    throws CommException, NoSuchTargetException {

    // The fields are reset before querying, and the flag is cleared only after a successful query.
    // Any exception leaves getQueryFailed true and the values cleared or only partly filled.
    m_queryFailed      = true;
    m_criticalThreshold = null;
    m_warningThreshold  = null;
    m_ignorePattern     = EMPTY_IGNORE_PATTERN;

    // connects to the EMD at the configured URL.
    EMDClient emd = EMDClient.createRemoteEMDClient(m_emdURL);
    _queryAlertLogCollection(emd);
    m_queryFailed = false;
  }


  /**
   * Initialize any property required.
   * This does nothing in this implementation.
   *
   * @param cxn A connection to the database being monitored.
   * @exception Exception Not used in this implementation.
   */
  protected void init(EMConnection cxn) throws Exception
  {

    // Nothing needs initialising; the connection is ignored.
    return;
  }


  /******************* private implementation of bean ********************/


  // Query the caracteristics of the alertLog collection at the target.
  private void _queryAlertLogCollection(EMDClient emd)
    throws CommException, NoSuchTargetException {

    // Uses the inherited target name and type, not the ext* properties.
    String targetName = getTargetName();
    String targetType = getTargetType();

    if (s_log.isInfoEnabled()) {
      s_log.info("Querying alertLog collection of " + targetType +
                 " target " + targetName);
    }

    // Read-only lookup; the update path edits the active target collection instead.
    CollectionItem alertLogCollectionBundle =
      emd.getCollectionItem(targetType,
                            targetName,
                            ALERTLOG_ENTRIES_GROUPING);

    MetricColl alertLogCollection =
      alertLogCollectionBundle.getMetricColl(ALERTLOGENTRIES_COLLECTION);

    // The collection must have a condition on genericErrStack; otherwise eventTest is null.
    Condition eventTest =
      _queryEventTestOf(alertLogCollection,
                        ALERTLOGENTRIES_METRICCOLUMN);

    m_criticalThreshold = eventTest.getCritical();
    m_warningThreshold  = eventTest.getWarning();

    // An absent property reads back as the empty pattern.
    m_ignorePattern     = _queryItemProperty(alertLogCollection,
                                             ALERTLOGENTRIES_IGNOREPATTERNPROPERTY);
  }



  // Find the condition object of the given metric column
  // in the given collection.
  private Condition _queryEventTestOf(MetricColl coll, String metricColumn) {

    Condition eventTest = null;

    // Elements that are not Condition objects are skipped, and the first condition whose column
    // matches is used.
    Vector conditions = coll.getConditions();

    for (int condI = 0; condI < conditions.size(); condI++) {

      Object cond = conditions.elementAt(condI);

      if ((cond instanceof Condition) &&
          (metricColumn.equals(((Condition) cond).getColumnName()))) {

        eventTest = (Condition) cond;
        break;
      }
    }

    return eventTest;
  }



  // Query the value of the given item property of the collection,
  // or an empty string if it is not defined.
  private String _queryItemProperty(MetricColl coll, String propertyName) {

    ItemProperty property = coll.getItemProperty(propertyName);

    // The same empty sentinel as "no pattern", so absent and empty cannot be told apart.
    return (property == null)
           ? EMPTY_IGNORE_PATTERN
           : property.getValue();
  }



  // Update the alertLog collection at the target with the pending properties.
  private void _updateAlertLogCollection(EMDClient emd)
    throws CommException, SAXException, NoSuchTargetException,
           SetCollectionException {

    String targetName = getTargetName();
    String targetType = getTargetType();

    if (s_log.isInfoEnabled()) {
      s_log.info("Updating alertLog collection at " + targetType +
                 " target " + targetName);
    }

    // This is the editable collection that saveTargetCollection writes back. Edits below change it
    // in place.
    TargetCollection targetCollection =
      emd.getActiveTargetCollection(targetType,
                                    targetName);

    CollectionItem alertLogCollectionBundle =
      targetCollection.getCollectionItem(ALERTLOG_ENTRIES_GROUPING);

    MetricColl alertLogCollection =
      alertLogCollectionBundle.getMetricColl(ALERTLOGENTRIES_COLLECTION);

    MetricColl alertLogStatusCollection =
      alertLogCollectionBundle.getMetricColl(ALERTLOGSTATUS_COLLECTION);

    // Thresholds are set on the matching Condition; nothing reaches the agent until the save.
    _updateThresholds(_queryEventTestOf(alertLogCollection,
                                        ALERTLOGENTRIES_METRICCOLUMN),
                      m_criticalThreshold,
                      m_warningThreshold  );

    // The ignore pattern is written to alertLog here.
    _updateItemProperty(alertLogCollection,
                        ALERTLOGENTRIES_IGNOREPATTERNPROPERTY,
                        m_ignorePattern          );

    // It is also written to alertLogStatus so both collections filter the same entries; only
    // alertLog's copy is read back.
    _updateItemProperty(alertLogStatusCollection,
                        ALERTLOGENTRIES_IGNOREPATTERNPROPERTY,
                        m_ignorePattern);

    // One save covers the thresholds and both patterns. If any of those steps throws, nothing is
    // saved.
    emd.saveTargetCollection(targetCollection);

    // Refresh the cached properties from the target.
    _queryAlertLogCollection(emd);
  }


  /**
   * Critical is set before warning. A rejected critical value is logged and rethrown, and the
   * warning is then left unchanged. A warning failure propagates without a log entry.
   */
  private void _updateThresholds(Condition eventTest,
                                 String criticalThreshold,
                                 String warningThreshold  )
    throws SAXException {

    try {
      
      eventTest.setCritical(criticalThreshold);

    } catch (SAXException saxe) {

      if (s_log.isEnabledFor(Priority.ERROR)) {
        s_log.error(saxe.getMessage() +
                    " setting critical threshold to " + criticalThreshold);
      }
      
      throw saxe;
    }

    eventTest.setWarning(warningThreshold);
  }



  private void _updateItemProperty(MetricColl coll,
                                   String propertyName, String propertyValue)
    throws SAXException {

    try {

      ItemProperty property = coll.getItemProperty(propertyName);
      
      // A non-empty value creates the property if needed and sets it. A null or empty value
      // removes an existing property. An absent property with an empty value is left absent.
      if ((propertyValue != null) &&
          (propertyValue.length() > 0)) {

        // Added or updated to an non-empty value
        if (property == null) {
           // The property is named before it is added so the collection never holds an unnamed
           // entry.
           property = new ItemProperty();
           property.setName(propertyName);
          coll.addItemProperty(property);
        }
        
        property.setValue(propertyValue);

      } else if((property != null) &&
                ((propertyValue == null) ||
                 (propertyValue.length() == 0))) {

        // Removed
        coll.getItemProperties().remove(property);
      }

    } catch (SAXException saxe) {

      if (s_log.isEnabledFor(Priority.ERROR)) {
        s_log.error(saxe.getMessage() +
                    " setting item property " + propertyName +
                    " to " + propertyValue);
      }
      
      throw saxe;
    }
  }
  
  
  
} // end class
