package oracle.sysman.emo.net.config.listener;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

import org.apache.log4j.Category;

/**
 * Options offered after a listener change: whether to update the target's port and whether to
 * start the listener, plus the localized texts for that page.
 */
public class ApplyOptionObject {

  private static final Category s_log = Category.getInstance("emo.net");

  // Locale to use for message lookup
  private Locale m_locale = null;

  // listener/tnsname
  private String m_listenerName;

  // The target name and its new and old ports
  private String m_targetName;
  private String m_newTargetPort;
  private String m_oldTargetPort;
  private boolean m_bListenerStarted;
  private boolean m_bProtocolChanged;
  private boolean m_bPswdChanged;
  private boolean m_bUpdateTarget;
  private boolean m_bStartListener;

  public ApplyOptionObject(String listenerName, String targetName, String newTargetPort,
                           String oldTargetPort, boolean bListenerStarted, boolean bProtocolChanged) {
    m_listenerName = listenerName;
    m_targetName = targetName;
    m_newTargetPort=newTargetPort;
    m_oldTargetPort=oldTargetPort;
    m_bListenerStarted=bListenerStarted;
    m_bProtocolChanged=bProtocolChanged;
    // Both defaults are derived once here. Update the target when the port differs, and start the
    // listener if it was started before.
    m_bUpdateTarget = getTargetChange();
    m_bStartListener = getListenerState();
  }

  public void setPasswordChanged(boolean bPasswordChanged) {
    m_bPswdChanged = bPasswordChanged;
  }

  public String getTargetName() {
    return m_targetName;
  }

  public String getNewTargetPort() {
    return m_newTargetPort;
  }

  public boolean getStartListener() {
    return m_bStartListener;
  }
  public void setStartListener(boolean b) {
    m_bStartListener=b;
  }

  public boolean getUpdateTarget() {
    return m_bUpdateTarget;
  }

  public void setUpdateTarget(boolean b) {
    m_bUpdateTarget=b;
  }

  public boolean getListenerState() {
    return m_bListenerStarted;
  }

  public boolean getProtocolChanged() {
    return m_bProtocolChanged;
  }

  public boolean getPasswordChanged() {
    return m_bPswdChanged;
  }

  /**
   * Null-safe comparison. Both null gives false, and a null new port with an old port gives true.
   * For example, "1521" vs "1522" gives true, and "1521" vs "1521" gives false.
   */
  public boolean getTargetChange() {
    if (m_newTargetPort == null)
      return m_oldTargetPort != null;
    return !m_newTargetPort.equals(m_oldTargetPort);
  }

  /**
  * The orignal listener was started, display a warning to remind users to
  * restart the listener
  * @return String - the warning message
  */
  public String getRestartTip() {
    // No tip when the listener was not running.
    if (!m_bListenerStarted) return null;

    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class
      .getName(), getLocale());

    StringBuffer restartTip = new StringBuffer();

    // When both the protocol and the password changed, both tips are appended with no separator.
    // The generic tip is used only when neither changed.
    if (m_bProtocolChanged)
      restartTip.append(rb.getString("RESTART_PROTOCL_CHANGED_TIP"));

    if (m_bPswdChanged)
      restartTip.append(rb.getString("RESTART_PASSWORD_CHANGED_TIP"));

    if (restartTip.length()>0)
      return restartTip.toString();
    else
      return rb.getString("RESTART_LSN_OPTION_TIP");
  }


  /**
  * The message shown when the target port will be updated.
  * @return String - the message, or null if there is no new port
  */
  public String getTargetChangeMsg() {
    // Depends only on a new port being present, not on whether it differs from the old one.
    if (m_newTargetPort == null)
      return null;

    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class
      .getName(), getLocale());

    return rb.getString("TARGET_UPDATE");
  }

  /**
  * The label for the upgrade target checkbox
  * @return String - the label, or null if there is no new port
  */
  public String getTargetChangeTip() {
    if (m_newTargetPort == null)
      return null;

    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class
      .getName(), getLocale());

    // Placeholders: {0} target name, {1} new port, {2} old port.
    MessageFormat msgFmt = new MessageFormat(rb.getString("TARGET_UPDATE_TIP"));
    Object[] objectArg = {m_targetName, m_newTargetPort,
                          m_oldTargetPort};

    return msgFmt.format(objectArg);
  }

  /**
  * Return the Locale to use in building our messages.
  * @return Locale
  */
  public Locale getLocale() {

    if (m_locale == null)
      m_locale = Locale.getDefault();

    return m_locale;
  }

 /**
  * Set the Locale to use in building our messages.
  */
  public void setLocale(Locale l) {
    m_locale = l;
  }

  public String getTitle() {
    Object[] objectArg = {getHeader()};

    // This bundle is loaded with the JVM default locale, not getLocale.
    ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class
      .getName());

    return MessageFormat.format(rb.getString("TITLE"), objectArg);
  }

  public String getListenerName() {
    return m_listenerName;
  }

  public String getHeader() {
    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class
      .getName(), getLocale());

    Object[] objectArg = { m_listenerName };

    MessageFormat msgFmt = new MessageFormat(rb.getString("APPLY_OPTION_HDR"));
    return msgFmt.format(objectArg);
  }

  /**
  * Returns the names of the checkboxes offered
  * @return Vector - checkbox names
  */
  public Vector getCheckboxNames() {
    // Only the updateTarget checkbox is offered.
    Vector checkboxes = new Vector(2);

    // If the checkbox are chosen, user wants to update target
    // version/port to new port/version
    checkboxes.addElement("updateTarget");

    return checkboxes;
  }

}
