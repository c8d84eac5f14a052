package oracle.sysman.db.uix;

import java.text.MessageFormat;

/**
 * Message texts of the database pages.
 */
public class DBStr
{
  /**
   * The pattern with {0}, {1}, ... replaced by the arguments, as java.text.MessageFormat does.
   */
  public static String getMessage(String pattern, String[] args)
  {
    return MessageFormat.format(pattern, (Object[]) args);
  }
}
