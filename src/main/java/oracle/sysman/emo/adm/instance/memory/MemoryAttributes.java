package oracle.sysman.emo.adm.instance.memory;

import java.text.DecimalFormat;

import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.recovery.RecoveryInitializer;

/**
 * The memory settings of an instance. Sizes are shown in the largest unit,
 * up to GB, that holds them exactly; the unit indexes are those of
 * RecoveryInitializer: 0 bytes, 1 KB, 2 MB, 3 GB.
 */
public class MemoryAttributes extends InitParametersAttributes
{
  /** Unit labels, by unit index. */
  public static final String[] units = { "B", "KB", "MB", "GB" };

  /** PGA sizes in KB. */
  public static final DecimalFormat memSizeFormat = new DecimalFormat("#,##0.##");
  public static final DecimalFormat pctFormat = new DecimalFormat("##0.##");

  /** The largest unit that divides value exactly. */
  public static short adjustUnit(long value)
  {
    return RecoveryInitializer.adjustUnit(value);
  }

  /** value, in bytes, expressed in unit. */
  public static long adjustValueByUnit(long value, short unit)
  {
    return RecoveryInitializer.adjustValueByUnit(value, unit);
  }

  /** The inverse of adjustValueByUnit: the bytes of adjustedValue units. */
  public static long getOriginalValue(long adjustedValue, short unit)
  {
    long val = adjustedValue;
    for (short i = 0; i < unit; i++)
      val *= 1024L;
    return val;
  }
}
