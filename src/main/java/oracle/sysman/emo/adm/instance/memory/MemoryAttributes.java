package oracle.sysman.emo.adm.instance.memory;

import java.text.DecimalFormat;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.recovery.RecoveryInitializer;

/**
 * The memory settings of an instance: the SGA and PGA init parameters, shown
 * as a size and a unit each, the current sizes of the SGA components and the
 * PGA statistics. Sizes are shown in the largest unit, up to GB, that holds
 * them exactly; the unit indexes are those of RecoveryInitializer: 0 bytes,
 * 1 KB, 2 MB, 3 GB. Each initX reads a parameter into its shown size, each
 * populateX writes the shown size back into the parameter lists.
 */
public class MemoryAttributes extends InitParametersAttributes
{
  /** Unit labels, by unit index. */
  public static final String[] units = { "B", "KB", "MB", "GB" };

  /** PGA sizes in KB. */
  public static final DecimalFormat memSizeFormat = new DecimalFormat("#,##0.##");
  public static final DecimalFormat pctFormat = new DecimalFormat("##0.##");

  /**
   * The parameters of the memory page. The index of each is also the index
   * of its page label in MemoryPageBean.labelNames, and of its entry in the
   * error tables of Memory's populate methods.
   */
  public static final String[] sgaInitParamNames = {
    "shared_pool_size",      // 0
    "db_cache_size",         // 1
    "large_pool_size",       // 2
    "java_pool_size",        // 3
    "db_block_size",         // 4
    "db_block_buffers",      // 5
    "sga_max_size",          // 6
    "log_buffer",            // 7
    "processes",             // 8
    "sort_area_size",        // 9
    "pga_aggregate_target",  // 10
    "mts_dispatchers",       // 11
    "dispatchers",           // 12
    "mts_max_servers",       // 13
    "mts_servers",           // 14
    "shared_servers",        // 15
    "workarea_size_policy",  // 16
    "sga_target",            // 17
  };

  public static final int SHAREDPOOLINDEX   = 0;
  public static final int BUFFERCACHEINDEX  = 1;
  public static final int LARGEPOOLINDEX    = 2;
  public static final int JAVAPOOLINDEX     = 3;
  public static final int SGAMAXSIZEINDEX   = 6;
  public static final int PROCESSESINDEX    = 8;
  public static final int SORTAREAINDEX     = 9;
  public static final int PGATARGETINDEX    = 10;
  public static final int WORKAREAINDEX     = 16;
  public static final int SGATARGETINDEX    = 17;

  /** The servers parameter of shared server mode: 14 before 9i, 15 from 9i on. */
  public int SERVERSINDEX = 15;

  // 1 when the compatible version is at least 8, 8.1.5, 9 (8.2), 9.0.2
  public int oracle8OrMore = 0;
  public int oracle8iOrMore = 0;
  public int oracle9iOrMore = 0;
  public int oracle902OrMore = 0;

  /** Whether the instance runs shared servers (dispatchers are set). */
  public boolean isMTS = false;
  /** Fixed size, redo buffers, streams pool and log buffer, in bytes. */
  public long offsetForSga = 0L;
  public String lastUpdatedTime = "";
  public long numBackgroundProcesses = 0L;

  // the shown sizes of the parameters, with their unit labels
  public String sharedPoolSize = "0";
  public String sharedPoolSizeUnit = units[0];
  public String bufferCacheSize = "0";
  public String bufferCacheSizeUnit = units[0];
  public String largePoolSize = "0";
  public String largePoolSizeUnit = units[0];
  public String javaPoolSize = "0";
  public String javaPoolSizeUnit = units[0];
  public String sgaMaxSize = "0";
  public String sgaMaxSizeUnit = units[0];
  public String sgaTargetSize = "0";
  public String sgaTargetSizeUnit = units[0];
  public String sortAreaSize = "0";
  public String sortAreaSizeUnit = units[0];
  public String aggregatePGATarget = "0";
  public String aggregatePGATargetUnit = units[0];
  public String maxConcurrentUsers = "0";
  /** AUTO or MANUAL, from workarea_size_policy. */
  public String pgaMode = "MANUAL";

  // the current sizes of the SGA components (v$sga_dynamic_components)
  public String dynamicSharedPoolSize = "0";
  public String dynamicSharedPoolSizeUnit = units[0];
  public String dynamicBufferCacheSize = "0";
  public String dynamicBufferCacheSizeUnit = units[0];
  public String dynamicLargePoolSize = "0";
  public String dynamicLargePoolSizeUnit = units[0];
  public String dynamicJavaPoolSize = "0";
  public String dynamicJavaPoolSizeUnit = units[0];

  // PGA statistics (v$pgastat), formatted
  public String currentPGAAllocated = "";
  public String maxPGAAllocated = "";
  public String totalPGAWorkAreaPct = "";
  public String pgaCacheHitPct = "";
  public String optimalExecutionsPct = "";
  public String onePassExecutionsPct = "";
  public String multiPassExecutionsPct = "";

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

  /** The index of a unit label; an unknown label is bytes. */
  public static short getUnitIndex(String unit)
  {
    for (short i = 0; i < units.length; i++)
      if (units[i].equals(unit))
        return i;
    return 0;
  }

  /** The position of parameter i of sgaInitParamNames in the lists, -1 when absent. */
  public int getParamIndex(int i)
  {
    return allParameterList.findParameter(sgaInitParamNames[i]);
  }

  /** The value of parameter i, "" when absent. */
  public String getParamValue(int i)
  {
    int ind = getParamIndex(i);
    if (ind < 0)
      return "";
    String val = ((OneInitParameterAttribute)allParameterList.elementAt(ind)).value;
    return val == null ? "" : val;
  }

  /** Whether parameter i is absent or may not be changed. */
  public boolean isParamReadOnly(int i)
  {
    int ind = getParamIndex(i);
    if (ind < 0)
      return true;
    InitParametersAttributesList list = useSPFile ? allSPParameterList : allParameterList;
    return ind >= list.size() || ((OneInitParameterAttribute)list.elementAt(ind)).isReadOnly;
  }

  /** Sets parameter i, in the spfile list too when there is one; an absent one is skipped. */
  public void setParamValue(int i, String value)
  {
    int ind = getParamIndex(i);
    if (ind < 0)
      return;
    ((OneInitParameterAttribute)allParameterList.elementAt(ind)).value = value;
    if (useSPFile && ind < allSPParameterList.size())
      ((OneInitParameterAttribute)allSPParameterList.elementAt(ind)).value = value;
  }

  /** {size, unit label} of the byte value of parameter i; {"0", "B"} when not a number. */
  private String[] readSize(int i)
  {
    try
    {
      long val = Long.parseLong(getParamValue(i).trim());
      short unit = adjustUnit(val);
      return new String[] { String.valueOf(adjustValueByUnit(val, unit)), units[unit] };
    }
    catch (NumberFormatException e)
    {
      return new String[] { "0", units[0] };
    }
  }

  /** Writes a shown size back into parameter i, unless read-only or not a number. */
  private void writeSize(int i, String size, String unit)
  {
    if (isParamReadOnly(i))
      return;
    try
    {
      setParamValue(i, String.valueOf(getOriginalValue(Long.parseLong(size.trim()), getUnitIndex(unit))));
    }
    catch (NumberFormatException e)
    {
      // validated by Memory before it populates
    }
  }

  public void initSharedPoolSize() { String[] s = readSize(SHAREDPOOLINDEX); sharedPoolSize = s[0]; sharedPoolSizeUnit = s[1]; }
  public void initBufferCacheSize() { String[] s = readSize(BUFFERCACHEINDEX); bufferCacheSize = s[0]; bufferCacheSizeUnit = s[1]; }
  public void initLargePoolSize() { String[] s = readSize(LARGEPOOLINDEX); largePoolSize = s[0]; largePoolSizeUnit = s[1]; }
  public void initJavaPoolSize() { String[] s = readSize(JAVAPOOLINDEX); javaPoolSize = s[0]; javaPoolSizeUnit = s[1]; }
  public void initSGAMaxSize() { String[] s = readSize(SGAMAXSIZEINDEX); sgaMaxSize = s[0]; sgaMaxSizeUnit = s[1]; }
  public void initSGATargetSize() { String[] s = readSize(SGATARGETINDEX); sgaTargetSize = s[0]; sgaTargetSizeUnit = s[1]; }
  public void initSortAreaSize() { String[] s = readSize(SORTAREAINDEX); sortAreaSize = s[0]; sortAreaSizeUnit = s[1]; }
  public void initAggregatePGATarget() { String[] s = readSize(PGATARGETINDEX); aggregatePGATarget = s[0]; aggregatePGATargetUnit = s[1]; }

  public void populateSharedPoolSize() { writeSize(SHAREDPOOLINDEX, sharedPoolSize, sharedPoolSizeUnit); }
  public void populateBufferCacheSize() { writeSize(BUFFERCACHEINDEX, bufferCacheSize, bufferCacheSizeUnit); }
  public void populateLargePoolSize() { writeSize(LARGEPOOLINDEX, largePoolSize, largePoolSizeUnit); }
  public void populateJavaPoolSize() { writeSize(JAVAPOOLINDEX, javaPoolSize, javaPoolSizeUnit); }
  public void populateSGAMaxSize() { writeSize(SGAMAXSIZEINDEX, sgaMaxSize, sgaMaxSizeUnit); }
  public void populateSGATargetSize() { writeSize(SGATARGETINDEX, sgaTargetSize, sgaTargetSizeUnit); }
  public void populateSortAreaSize() { writeSize(SORTAREAINDEX, sortAreaSize, sortAreaSizeUnit); }
  public void populateAggregatePGATarget() { writeSize(PGATARGETINDEX, aggregatePGATarget, aggregatePGATargetUnit); }

  /** The users one session each: the shared servers in shared server mode, else the processes. */
  private int getUsersIndex()
  {
    return isMTS ? SERVERSINDEX : PROCESSESINDEX;
  }

  public void initMaxConcurrentUsers()
  {
    String val = getParamValue(getUsersIndex());
    maxConcurrentUsers = val.equals("") ? "0" : val;
  }

  public void populateMaxConcurrentUsers()
  {
    if (!isParamReadOnly(getUsersIndex()))
      setParamValue(getUsersIndex(), maxConcurrentUsers.trim());
  }

  public void initPgaMode()
  {
    pgaMode = getParamValue(WORKAREAINDEX).equalsIgnoreCase("AUTO") ? "AUTO" : "MANUAL";
  }

  public void populatePgaMode()
  {
    if (!isParamReadOnly(WORKAREAINDEX))
      setParamValue(WORKAREAINDEX, pgaMode);
  }

  /** Takes the shown values of from; the parameter lists are taken as copies. */
  public void copy(Attributes from)
  {
    super.copy(from);
    MemoryAttributes att = (MemoryAttributes)from;
    allParameterList = (InitParametersAttributesList)att.allParameterList.clone();
    allSPParameterList = (InitParametersAttributesList)att.allSPParameterList.clone();
    sharedPoolSize = att.sharedPoolSize;         sharedPoolSizeUnit = att.sharedPoolSizeUnit;
    bufferCacheSize = att.bufferCacheSize;       bufferCacheSizeUnit = att.bufferCacheSizeUnit;
    largePoolSize = att.largePoolSize;           largePoolSizeUnit = att.largePoolSizeUnit;
    javaPoolSize = att.javaPoolSize;             javaPoolSizeUnit = att.javaPoolSizeUnit;
    sgaMaxSize = att.sgaMaxSize;                 sgaMaxSizeUnit = att.sgaMaxSizeUnit;
    sgaTargetSize = att.sgaTargetSize;           sgaTargetSizeUnit = att.sgaTargetSizeUnit;
    sortAreaSize = att.sortAreaSize;             sortAreaSizeUnit = att.sortAreaSizeUnit;
    aggregatePGATarget = att.aggregatePGATarget; aggregatePGATargetUnit = att.aggregatePGATargetUnit;
    maxConcurrentUsers = att.maxConcurrentUsers;
    pgaMode = att.pgaMode;
  }
}
