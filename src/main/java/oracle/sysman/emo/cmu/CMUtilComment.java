package oracle.sysman.emo.cmu;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * A comment of a reorganization script: a message key and the values put into the message.
 */
public class CMUtilComment
{
  private String m_key;
  private Object[] m_args;

  public CMUtilComment(String key, Object... args)
  {
    m_key = key;
    m_args = args;
  }

  /**
   * The message of the key in the bundle, with the values in place of {0}, {1}, ...
   */
  public String getMessage(ResourceBundle bundle)
  {
    return MessageFormat.format(bundle.getString(m_key), m_args);
  }
}
