/*
 * Holds one feature's usage statistics in public fields and hands them out by column index, for
 * the table sources and the column comparisons. getColumnObject maps each index constant to
 * exactly one field. Strings start out empty and the counts start at 0, so a row that was never
 * filled still yields values.
 */
package oracle.sysman.emo.adm.usage;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;

/**
 * The usage statistics of one database feature. Columns are read by index through
 * getColumnObject; the long fields are returned boxed, and aux_count and feature_info may be
 * null.
 */
public class UsageStatisticsAttributes
  extends ComponentAttributes
  implements ColumnComparison
{
  /**
   * Indexes accepted by getColumnObject; UsageStatisticsTableDataSource shows only indexes 0
   * through 5, NAME to LAST_USAGE_DATE.
   */
  public static final int NAME                  = 0;
  public static final int CURRENTLY_USED        = 1;
  public static final int DETECTED_USAGES       = 2;
  public static final int TOTAL_SAMPLES         = 3;
  public static final int FIRST_USAGE_DATE      = 4;
  public static final int LAST_USAGE_DATE       = 5;
  public static final int VERSION               = 6;
  public static final int AUX_COUNT             = 7;
  public static final int FEATURE_INFO          = 8;
  public static final int LAST_SAMPLE_DATE      = 9;
  public static final int NEXT_SAMPLE_DATE      = 10;
  public static final int LAST_SAMPLE_PERIOD    = 11;
  public static final int DESCRIPTION           = 12;

  public String name = "";
  public String currently_used = "";
  public long detected_usages = 0L;
  public long total_samples = 0L;
  /**
   * Dates and the sample period are kept as strings, so getColumnObject returns them as text
   * rather than as date objects.
   */
  public String first_usage_date = "";
  public String last_usage_date = "";
  public String version = "";
  public String aux_count = null;
  public String feature_info = null;
  public String last_sample_date = "";
  public String next_sample_date = "";
  public String last_sample_period = "";
  public String description = "";

  public Object getColumnObject(int columnIndex)
  {
    switch (columnIndex)
    {
      case NAME:               return name;
      case CURRENTLY_USED:     return currently_used;
      // The counts are boxed anew on each call; for example, detected_usages of 5 comes back as a
      // Long with the value 5, so callers get a number rather than text.
      case DETECTED_USAGES:    return new Long(detected_usages);
      case TOTAL_SAMPLES:      return new Long(total_samples);
      case FIRST_USAGE_DATE:   return first_usage_date;
      case LAST_USAGE_DATE:    return last_usage_date;
      case VERSION:            return version;
      case AUX_COUNT:          return aux_count;
      case FEATURE_INFO:       return feature_info;
      case LAST_SAMPLE_DATE:   return last_sample_date;
      case NEXT_SAMPLE_DATE:   return next_sample_date;
      case LAST_SAMPLE_PERIOD: return last_sample_period;
      case DESCRIPTION:        return description;
      // Any index outside 0 to 12, such as 13 or -1, gives null instead of throwing.
      default:                 return null;
    }
  }
}
