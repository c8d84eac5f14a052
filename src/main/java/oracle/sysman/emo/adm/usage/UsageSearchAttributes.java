/*
 * Holds one row of feature-usage search results as public fields and lets a table sort on them
 * through ColumnComparison. A column index from the constants selects both the value, through
 * getColumnObject, and the comparator, through getColumnComparator. The two switches must
 * therefore stay in step: an index sorted as text has to yield a String, and a numeric one a Long.
 * equals compares the text fields only.
 */
package oracle.sysman.emo.adm.usage;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;
import oracle.sysman.emo.adm.instance.rsrcutil.LongComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

/**
 *  Title:        UsageSearchAttributes
 */
public class UsageSearchAttributes
  extends ComponentAttributes
  implements ColumnComparison
{
  /**
   * Indices 0-7 form one group and NUM_COLUMNS is 8. The further columns start at 10, so 8 and 9
   * map to no field.
   */
  public static final int HOSTNAME              = 0;
  public static final int DATABASE              = 1;
  public static final int NAME                  = 2;
  public static final int CURRENTLY_USED        = 3;
  public static final int DETECTED_USAGES       = 4;
  public static final int FIRST_USAGE_DATE      = 5;
  public static final int LAST_USAGE_DATE       = 6;
  public static final int VERSION               = 7;
  public static final int NUM_COLUMNS           = 8;

  public static final int TARGET_TYPE           = 10;
  public static final int INSTANCE_NAME         = 11;
  public static final int TOTAL_SAMPLES         = 12;
  public static final int LAST_SAMPLE_DATE      = 13;
  public static final int NEXT_SAMPLE_DATE      = 14;
  public static final int LAST_SAMPLE_PERIOD    = 15;
  public static final int DESCRIPTION           = 16;
  public static final int AUX_COUNT             = 17;

  /**
   * Text fields start as "" so equals can call equals on them directly; aux_count is the one that
   * starts null.
   */
  public String hostname = "";
  public String database = "";
  public String target_type = "";
  public String name = "";
  public String currently_used = "";
  /**
   * detected_usages and total_samples are the only numeric columns; getColumnObject boxes them to
   * Long.
   */
  public long detected_usages = 0L;
  public String first_usage_date = "";
  public String last_usage_date = "";
  public String version = "";
  public String instance_name = "";
  public long total_samples = 0L;
  public String last_sample_date = "";
  public String next_sample_date = "";
  public String last_sample_period = "";
  public String aux_count = null;
  public String description = "";

  /**
   * Every listed index gets a StringComparator. Any other index gets a LongComparator, which
   * covers DETECTED_USAGES and TOTAL_SAMPLES and also any unknown index.
   */
  public static BaseComparator getColumnComparator(int columnIndex)
  {
    BaseComparator comparator = null;

    switch (columnIndex)
    {
      case HOSTNAME:
      case DATABASE:
      case NAME:
      case CURRENTLY_USED:
      case FIRST_USAGE_DATE:
      case LAST_USAGE_DATE:
      case VERSION:
      case TARGET_TYPE:
      case INSTANCE_NAME:
      case LAST_SAMPLE_DATE: 
      case NEXT_SAMPLE_DATE:
      case LAST_SAMPLE_PERIOD: 
      case DESCRIPTION:
      case AUX_COUNT:
        comparator = new StringComparator(columnIndex);
        break;
      default:
        comparator = new LongComparator(columnIndex);
        break;
    }

    return comparator;
  }

  /**
   * Returns null for an index not in the switch, such as 8 or NUM_COLUMNS, and also for AUX_COUNT
   * while aux_count is unset.
   */
  public Object getColumnObject(int columnIndex)
  {
    Object columnObject = null;
    switch (columnIndex)
    {
      case HOSTNAME:           columnObject = hostname; break;
      case DATABASE:           columnObject = database; break;
      case NAME:               columnObject = name; break;
      case CURRENTLY_USED:     columnObject = currently_used; break;
      case DETECTED_USAGES:    columnObject = new Long(detected_usages); break;
      case FIRST_USAGE_DATE:   columnObject = first_usage_date; break;
      case LAST_USAGE_DATE:    columnObject = last_usage_date; break;
      case VERSION:            columnObject = version; break;
      case TARGET_TYPE:        columnObject = target_type; break;
      case INSTANCE_NAME:      columnObject = instance_name; break;
      case TOTAL_SAMPLES:      columnObject = new Long(total_samples); break;
      case LAST_SAMPLE_DATE:   columnObject = last_sample_date; break;
      case NEXT_SAMPLE_DATE:   columnObject = next_sample_date; break;
      case LAST_SAMPLE_PERIOD: columnObject = last_sample_period; break;
      case DESCRIPTION:        columnObject = description; break;
      case AUX_COUNT:          columnObject = aux_count; break;
    }
    return columnObject;
  }

  /**
   * Returns what ComponentAttributes.clone produces, cast back; no field is copied separately
   * here.
   */
  public Object clone()
  {
    UsageSearchAttributes obj = null;
    obj = (UsageSearchAttributes)super.clone();
    return obj;
  }

  /**
   * Compares all fourteen String fields. detected_usages and total_samples are not compared, so
   * two rows that differ only in those counts are equal.
   */
  public boolean equals(Object obj)
  {
    if (null == obj)  return false;
    if (this == obj)  return true;
    if (!(obj instanceof UsageSearchAttributes))  return false;

    UsageSearchAttributes that = (UsageSearchAttributes) obj;
    if (!this.hostname.equals(that.hostname))  return false;
    if (!this.database.equals(that.database))  return false;
    if (!this.target_type.equals(that.target_type))  return false;
    if (!this.instance_name.equals(that.instance_name))  return false;

    if (!this.name.equals(that.name))  return false;
    if (!this.currently_used.equals(that.currently_used))  return false;
    if (!this.first_usage_date.equals(that.first_usage_date))  return false;
    if (!this.last_usage_date.equals(that.last_usage_date))  return false;
    if (!this.last_sample_date.equals(that.last_sample_date))  return false;
    if (!this.next_sample_date.equals(that.next_sample_date))  return false;
    if (!this.last_sample_period.equals(that.last_sample_period))  return false;
    if (!this.version.equals(that.version))  return false;
    if (!this.description.equals(that.description))  return false;
    // aux_count defaults to null
    if (null == this.aux_count ? null != that.aux_count : !this.aux_count.equals(that.aux_count))  return false;
    return true;
  }

}
