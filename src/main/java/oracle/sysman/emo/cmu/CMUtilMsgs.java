package oracle.sysman.emo.cmu;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.reorg.CMUMsg;

/**
 * Shared holder of the CMU message bundle. The bundle is loaded once, when this class is
 * initialized.
 */
public class CMUtilMsgs {

  private    Locale m_locale;
  private    ResourceBundle m_msgs = null;
   
  private static CMUtilMsgs m_instance = null;

  static {
    // Built in the static initializer, so the bundle's locale is the default at first use; a later
    // Locale.setDefault has no effect. If the bundle is missing, class initialization fails.
    m_instance = new CMUtilMsgs();
  }

  /**
   * Returns the error messages of the package.
   *
   * @return The resource bundle containing the error messages of the package.
   * @see CMUtilMsgs
   */
  public static ResourceBundle getMsgs() {
        return m_instance.m_msgs;
  }


   /**
    * Returns the error message associated with the 'key'.
    *
    * The message in the default locale's language is returned.
    * The arguments 'substitutionArgs' are substituted with the message.
    *
    * @return The error message corresponding to 'key' in the corresponding language with substitution.
    * @see CMUtilMsgs
    */
  public static String getMessage(String key, Object[] substitutionArgs) {
	// The message text is a MessageFormat pattern: {0}, {1} are replaced from the array, and
	// single quotes act as escapes.
	MessageFormat msgFormat = new MessageFormat(getMessage(key));
    return msgFormat.format(substitutionArgs);
  }


  /**
    * Returns the error message associated with the 'key'.
    *
    *  The message in the default locale's language is returned.
    *
    * @return The error message corresponding to 'key' in the corresponding language.
    * @see CMUtilMsgs
    */

  public static String getMessage(String key) {
        // An unknown key throws MissingResourceException.
        return m_instance.m_msgs.getString(key);
  }


  private CMUtilMsgs() {

	  if(m_msgs==null)
      {
        m_locale  = Locale.getDefault();
        m_msgs = ResourceBundle.getBundle(CMUMsg.class.getName(),
                                          m_locale);
      }
  }

} //CMUtilMsgs
