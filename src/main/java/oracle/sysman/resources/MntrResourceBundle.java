/*
 * Supplies the English texts of the monitoring pages through ListResourceBundle, which finds each
 * text by its key in the table that getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the monitoring pages.
 */
public class MntrResourceBundle extends ListResourceBundle
{
  /**
   * Each pair is a key and then its text, such as STATUS giving Status; each lookup names the key.
   */
  private static final Object[][] contents =
  {
    {"UP_STATUS", "Up"},
    {"DOWN_STATUS", "Down"},
    {"BLACKOUT_STATUS", "Under Blackout"},
    {"UNKNOWN_STATUS", "Unknown"},
    {"UP_SINCE", "Up Since"},
    {"DOWN_SINCE", "Down Since"},
    {"BLACKED_OUT_SINCE", "Blacked Out Since"},
    {"UNKNOWN_SINCE", "Unknown Since"},
    {"STATUS", "Status"},
    {"NOT_APPLICABLE", "n/a"},
    {"NOT_AVAILABLE", "Not Available"},
    {"METRIC_COLLECTION_ERR", "Metric Collection Errors"},
    {"USER_DEFINED_METRICS", "User-Defined Metrics"},
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
