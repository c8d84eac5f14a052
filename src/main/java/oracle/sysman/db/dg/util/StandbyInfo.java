/*
 * Holds the common state of a Data Guard object: broker name and display name, object id, state,
 * enabled flag, status, error text and number, and a link to a parent object. The localized
 * getters (getStateString, getEnabledString, getStatusString, getErrorString) read m_DGBundle, so
 * setBundle must be called before them. getTable reads configBean, so setConfigBean must be called
 * before it. The string fields start as empty strings, so the equals calls on them do not throw
 * unless a setter stores null. The static helpers classify raw state and status strings, and the
 * instance getters build on them.
 */
package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.ConfigBean;

/**
 * 
 * Base class for Data Guard objects
 *
 */
public class StandbyInfo implements Serializable {

  /**
   * State constants are compared with case-sensitive equals, while SUCCESS, FAILURE and WARNING
   * are compared ignoring case in getStatusString and isStatusHealthy.
   */
  public static final String TIMEOUT = "TIMEOUT";
  public static final String PRIMARY = "PRIMARY";
  public static final String STANDBY = "STANDBY";

  public static final String SUCCESS = "SUCCESS";
  public static final String FAILURE = "FAILURE";
  public static final String WARNING = "WARNING";

  public static final String UNKNOWN = "Unknown";
  public static final String OFFLINE = "OFFLINE";
  public static final String ONLINE = "ONLINE";

  public static final String YES = "Yes";
  public static final String NO = "No";

  public static final String PHYSICAL_ONLINE_STATE = "PHYSICAL-APPLY-ON";
  public static final String PHYSICAL_READONLY_STATE = "READ-ONLY";
  public static final String PHYSICAL_APPLY_OFF_STATE = "PHYSICAL-APPLY-READY";
  public static final String LOGICAL_ONLINE_STATE = "LOGICAL-APPLY-ON";
  public static final String LOGICAL_APPLY_OFF_STATE = "LOGICAL-APPLY-READY";
  public static final String PRIMARY_ONLINE_STATE = "READ-WRITE-XPTON";
  public static final String PRIMARY_TRANSPORT_OFF_STATE = "READ-WRITE";

  /**
   * Left null by the no-argument constructor, so a top-level object has no parent unless setParent
   * is called.
   */
  protected StandbyInfo parent; // parent object

  protected String objectID = ""; // the object id of the target

  protected String state = ""; // current state of object. see PHYSICAL_ONLINE_STATE type constants above

  protected String default_state = ""; // default state of object.

  protected String name = ""; // name of configuration or standby.

  /**
   * When non-empty, this takes precedence over name in getName. getUnfilteredDisplayName returns
   * it without the marker stripping.
   */
  protected String displayName = "";

  protected String enabled = ""; // enabled flag of object

  protected String status = ""; // status of the object, e.g. SUCCESS, FAILURE or WARNING

  protected String error_text = ""; // any warning or error text

  protected String errorNum = ""; // Oracle Error Number

  /**
   * Null until setConfigBean is called; getTable dereferences it directly.
   */
  protected ConfigBean configBean;

  protected ResourceBundle m_DGBundle; // locale specific resource bundle

  public StandbyInfo(StandbyInfo _parent) {
    parent = _parent;
  }

  public StandbyInfo() {
    parent = null;
  }

  // ConfigBean accessor
  public void setConfigBean(ConfigBean bean) {
    configBean = bean;
  }

  public void setBundle(ResourceBundle bundle) {
    m_DGBundle = bundle;
  }

  public ConfigBean getConfigBean() {
    return configBean;
  }

  public void setParent(StandbyInfo _parent) {
    parent = _parent;
  }

  public StandbyInfo getParent() {
    return parent;
  }

  /**
   * Delegates to the configuration implementation held by configBean; a VxxStandbyException from
   * there passes straight to the caller.
   */
  public TableInfo getTable(String property, String id) throws VxxStandbyException {
    return configBean.getConfigImpl().getTable(property, id);
  }

  public void setErrorNum(String errNum) {
    errorNum = errNum;
  }

  public String getErrorNum() {
    return errorNum;
  }

  public void setDisplayName(String name) {
    displayName = name;
  }

  public String getUnfilteredDisplayName() {
    return displayName;
  }

  public void setName(String _name) {
    name = _name;
  }

  /**
   * A non-empty display name wins over name. If it contains "%CREATING%", the first ten characters
   * (the marker's length) are cut off, so "%CREATING%stby1" yields "stby1". An empty display name
   * falls back to name.
   */
  public String getName() {
    if (!displayName.equals("")) {
      if (displayName.indexOf("%CREATING%") != -1)
        return displayName.substring("%CREATING%".length());
      else
        return displayName;
    } else {
      return name;
    }
  }

  /**
   * Returns the raw name and ignores any display name, unlike getName.
   */
  public String getBrokerName() {
    return name;
  }

  public void setObjectID(String _ID) {
    objectID = _ID;
  }

  public String getObjectID() {
    return objectID;
  }

  /**
   * Joins name and object id with a colon, e.g. name "stby1" and id "42" give "stby1:42".
   */
  public String toString() {
    return name + ":" + objectID;
  }

  // static methods
  public static boolean isOffline(String state) {
    // This is an exact, case-sensitive match against "OFFLINE".
    if (state.equals(OFFLINE)) {
      return true;
    } else {
      return false;
    }
  }

  public static boolean isTimeoutStatus(String status) {

    // A null status is logged at info level and treated as not timed out, instead of throwing.
    if (status == null) {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("StandbyInfo:isTimeoutStatus : null status");
      return false;
    }

    if (status.equals(TIMEOUT)) {
      return true;
    } else {
      return false;
    }
  }

  //
  // returns the localized display string for the current state.
  //
  public String getStateString() {

    // The three online states all map to the "ONLINE" key, and both apply-off states map to
    // "APPLY_OFF". Any other state falls through to the enabled flag: for example, state "" with
    // enabled "yes" gives the "OFFLINE" text, and with enabled "No" gives "DISABLED_STATE".
    if (state.equals(PRIMARY_ONLINE_STATE)) {
      return m_DGBundle.getString("ONLINE");
    } else if (state.equals(PHYSICAL_ONLINE_STATE)) {
      return m_DGBundle.getString("ONLINE");
    } else if (state.equals(PHYSICAL_APPLY_OFF_STATE)) {
      return m_DGBundle.getString("APPLY_OFF");
    } else if (state.equals(PHYSICAL_READONLY_STATE)) {
      return m_DGBundle.getString("READ_ONLY");
    } else if (state.equals(PRIMARY_TRANSPORT_OFF_STATE)) {
      return m_DGBundle.getString("TRANSPORT_OFF");
    }

    else if (state.equals(LOGICAL_ONLINE_STATE)) {
      return m_DGBundle.getString("ONLINE");
    } else if (state.equals(LOGICAL_APPLY_OFF_STATE)) {
      return m_DGBundle.getString("APPLY_OFF");
    }

    else if (isEnabled()) {
      return m_DGBundle.getString("OFFLINE");
    } else {
      return m_DGBundle.getString("DISABLED_STATE");
    }
  }

  public static boolean isEnabled(String s) {
    // The match ignores case, so "YES" or "yes" count as enabled, while null or any other text
    // counts as disabled.
    if (s != null && s.equalsIgnoreCase(YES)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Normalizes the flag to the fixed constants "Yes" or "No" without localization, e.g. "yes"
   * becomes "Yes".
   */
  public String getEnabledNONLS() {
    if (isEnabled(enabled)) {
      return YES;
    } else {
      return NO;
    }
  }

  public String getEnabledString() {
    if (isEnabled(enabled)) {
      return m_DGBundle.getString("YES");
    } else {
      return m_DGBundle.getString("NO");
    }
  }

  public String getEnabled() {
    return enabled;
  }

  public boolean isEnabled() {
    return isEnabled(enabled);
  }

  public void setEnabled(String enabled) {
    this.enabled = enabled;
  }

  public String getDefaultState() {
    return default_state;
  }

  public void setDefaultState(String state) {
    this.default_state = state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getState() {
    return state;
  }

  public String getStatus() {
    return status;
  }

  public String getStatusString() {
    // SUCCESS, FAILURE and WARNING map to the bundle keys NORMAL, ERROR and WARNING. Any other
    // status text is passed through StandbyUtil.FormatString.
    if (status.equalsIgnoreCase(SUCCESS)) {
      return m_DGBundle.getString("NORMAL");
    } else if (status.equalsIgnoreCase(FAILURE)) {
      return m_DGBundle.getString("ERROR");
    } else if (status.equalsIgnoreCase(WARNING)) {
      return m_DGBundle.getString("WARNING");
    } else {
      return StandbyUtil.FormatString(status);
    }
  }

  public String getErrorString() {
    // An OFFLINE state takes priority over the status and reports shutdown. A SUCCESS status
    // reports normal, adding the state text when the state is not online: for example, status
    // "SUCCESS" with state "READ-ONLY" gives the NORMAL text, then ", ", then the READ_ONLY text.
    // Otherwise the stored error text is returned.
    if (state.equals(OFFLINE))
      return m_DGBundle.getString("SHUTDOWN");
    if (status.equalsIgnoreCase(SUCCESS)) {
      String statusStr = m_DGBundle.getString("NORMAL");
      if (!isOnlineState(state)) {
        statusStr += ", " + getStateString();
      }
      return statusStr;
    }
    return error_text;
  }

  public boolean isStatusHealthy() {
    // Uses the same case-insensitive SUCCESS test as getStatusString.
    if (getStatus().equalsIgnoreCase(SUCCESS))
      return true;
    else
      return false;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getErrorText() {
    return error_text;
  }

  public void setErrorText(String error) {
    error_text = error;
  }

  public static boolean isPhysStandbyReadonly(String state) {
    if (state.equals(PHYSICAL_READONLY_STATE)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * True for the physical apply-off, primary transport-off and logical apply-off states, i.e. the
   * two that getStateString shows as apply off plus the one it shows as transport off.
   */
  public static boolean isXPTApplyOffState(String state) {
    if (state.equals(PHYSICAL_APPLY_OFF_STATE)) {
      return true;
    } else if (state.equals(PRIMARY_TRANSPORT_OFF_STATE)) {
      return true;
    } else if (state.equals(LOGICAL_APPLY_OFF_STATE)) {
      return true;
    }
    return false;
  }

  public static boolean isOnlineState(String state) {
    // True for the primary, physical and logical online states; getErrorString uses this to decide
    // whether to append the state text.
    if (state.equals(PRIMARY_ONLINE_STATE)) {
      return true;
    } else if (state.equals(PHYSICAL_ONLINE_STATE)) {
      return true;
    } else if (state.equals(LOGICAL_ONLINE_STATE)) {
      return true;
    }
    return false;
  }
}
