package oracle.sysman.emSDK.util.jdk;

import java.util.Date;

/**
 * Date and time helpers.
 */
public class DateTimeParser
{
  public static Date getCurrentTime()
  {
    return new Date();
  }
}
