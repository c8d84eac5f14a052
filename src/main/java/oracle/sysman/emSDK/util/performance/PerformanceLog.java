package oracle.sysman.emSDK.util.performance;

import org.apache.log4j.Category;

/**
 * The log of the console's timings: a log4j category of its own name.
 */
public class PerformanceLog
{
  public static Category getInstance(String name)
  {
    return Category.getInstance(name);
  }
}
