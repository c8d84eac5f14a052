package oracle.sysman.emSDK.util.performance;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
 * The log of the console's timings: a log4j category of its own name.
 */
public class PerformanceLog
{
  public static Category getInstance(String name)
  {
    return Logger.getLogger(name);
  }
}
