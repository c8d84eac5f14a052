/*
 * Stand-in for the UI framework's accessibility mode (the maker's library, not fetched): the setting
 * "accessibility-mode" is "inaccessible", "default" or unset.
 */
package oracle.cabo.share.config;

public class AccessibilityMode
{
  public static boolean isInaccessibleMode(Configuration config)
  {
    return (config != null) && "inaccessible".equals(config.getProperty("accessibility-mode"));
  }
}
