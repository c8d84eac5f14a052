package oracle.sysman.emo.adm.instance.memory;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The memory settings of an instance (SGA components, PGA), held in
 * MemoryAttributes. The page edits shown sizes; populateChanges checks them
 * and writes them into the init parameters, which are applied as those of
 * InitParameters. Error tables are keyed by the index of the parameter in
 * MemoryAttributes.sgaInitParamNames, with the MemoryMsg error number:
 * 1 not an integer, 2 negative, 111 automatic tuning with no SGA target,
 * 112 SGA target above the SGA maximum.
 */
public class Memory extends InitParameters
{
  protected MemoryAttributes curAtt;
  private String m_sgaTuningType = null;

  public Memory()
  {
    this.curAtt = new MemoryAttributes();
    setCurrentAttributes(this.curAtt);
    setOriginalAttributes(new MemoryAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return MemoryInitializer.getInstance();
  }

  public short getUnitIndex(String unit) { return MemoryAttributes.getUnitIndex(unit); }

  private static long toBytes(String size, String unit)
  {
    try
    {
      return MemoryAttributes.getOriginalValue(Long.parseLong(size.trim()), MemoryAttributes.getUnitIndex(unit));
    }
    catch (Exception e)
    {
      return 0L;
    }
  }

  public String getSharedPoolSize() { return curAtt.sharedPoolSize; }
  public void setSharedPoolSize(String s) { curAtt.sharedPoolSize = s; }
  public String getSharedPoolSizeUnit() { return curAtt.sharedPoolSizeUnit; }
  public void setSharedPoolSizeUnit(String s) { curAtt.sharedPoolSizeUnit = s; }
  public String getBufferCacheSize() { return curAtt.bufferCacheSize; }
  public void setBufferCacheSize(String s) { curAtt.bufferCacheSize = s; }
  public String getBufferCacheSizeUnit() { return curAtt.bufferCacheSizeUnit; }
  public void setBufferCacheSizeUnit(String s) { curAtt.bufferCacheSizeUnit = s; }
  public String getLargePoolSize() { return curAtt.largePoolSize; }
  public void setLargePoolSize(String s) { curAtt.largePoolSize = s; }
  public String getLargePoolSizeUnit() { return curAtt.largePoolSizeUnit; }
  public void setLargePoolSizeUnit(String s) { curAtt.largePoolSizeUnit = s; }
  public String getJavaPoolSize() { return curAtt.javaPoolSize; }
  public void setJavaPoolSize(String s) { curAtt.javaPoolSize = s; }
  public String getJavaPoolSizeUnit() { return curAtt.javaPoolSizeUnit; }
  public void setJavaPoolSizeUnit(String s) { curAtt.javaPoolSizeUnit = s; }
  public String getSGAMaxSize() { return curAtt.sgaMaxSize; }
  public void setSGAMaxSize(String s) { curAtt.sgaMaxSize = s; }
  public String getSGAMaxSizeUnit() { return curAtt.sgaMaxSizeUnit; }
  public void setSGAMaxSizeUnit(String s) { curAtt.sgaMaxSizeUnit = s; }
  public String getSGATargetSize() { return curAtt.sgaTargetSize; }
  public void setSGATargetSize(String s) { curAtt.sgaTargetSize = s; }
  public String getSGATargetSizeUnit() { return curAtt.sgaTargetSizeUnit; }
  public void setSGATargetSizeUnit(String s) { curAtt.sgaTargetSizeUnit = s; }
  public String getSortAreaSize() { return curAtt.sortAreaSize; }
  public void setSortAreaSize(String s) { curAtt.sortAreaSize = s; }
  public String getSortAreaSizeUnit() { return curAtt.sortAreaSizeUnit; }
  public void setSortAreaSizeUnit(String s) { curAtt.sortAreaSizeUnit = s; }
  public String getAggregatePGATarget() { return curAtt.aggregatePGATarget; }
  public void setAggregatePGATarget(String s) { curAtt.aggregatePGATarget = s; }
  public String getAggregatePGATargetUnit() { return curAtt.aggregatePGATargetUnit; }
  public void setAggregatePGATargetUnit(String s) { curAtt.aggregatePGATargetUnit = s; }
  public String getMaxConcurrentUsers() { return curAtt.maxConcurrentUsers; }
  public void setMaxConcurrentUsers(String s) { curAtt.maxConcurrentUsers = s; }
  public String getPgaMode() { return curAtt.pgaMode; }
  public void setPgaMode(String s) { curAtt.pgaMode = s; }
  public String getLastUpdatedTime() { return curAtt.lastUpdatedTime; }

  // with automatic SGA tuning the parameters hold the minimum sizes of the components
  public String getMinSharedPoolSize() { return curAtt.sharedPoolSize; }
  public String getMinSharedPoolSizeUnit() { return curAtt.sharedPoolSizeUnit; }
  public String getMinBufferCacheSize() { return curAtt.bufferCacheSize; }
  public String getMinBufferCacheSizeUnit() { return curAtt.bufferCacheSizeUnit; }
  public String getMinLargePoolSize() { return curAtt.largePoolSize; }
  public String getMinLargePoolSizeUnit() { return curAtt.largePoolSizeUnit; }
  public String getMinJavaPoolSize() { return curAtt.javaPoolSize; }
  public String getMinJavaPoolSizeUnit() { return curAtt.javaPoolSizeUnit; }

  public String getDynamicSharedPoolSize() { return curAtt.dynamicSharedPoolSize; }
  public String getDynamicSharedPoolSizeUnit() { return curAtt.dynamicSharedPoolSizeUnit; }
  public String getDynamicBufferCacheSize() { return curAtt.dynamicBufferCacheSize; }
  public String getDynamicBufferCacheSizeUnit() { return curAtt.dynamicBufferCacheSizeUnit; }
  public String getDynamicLargePoolSize() { return curAtt.dynamicLargePoolSize; }
  public String getDynamicLargePoolSizeUnit() { return curAtt.dynamicLargePoolSizeUnit; }
  public String getDynamicJavaPoolSize() { return curAtt.dynamicJavaPoolSize; }
  public String getDynamicJavaPoolSizeUnit() { return curAtt.dynamicJavaPoolSizeUnit; }

  public long getSharedPoolSizeInLong() { return toBytes(curAtt.sharedPoolSize, curAtt.sharedPoolSizeUnit); }
  public long getBufferCacheSizeInLong() { return toBytes(curAtt.bufferCacheSize, curAtt.bufferCacheSizeUnit); }
  public long getLargePoolSizeInLong() { return toBytes(curAtt.largePoolSize, curAtt.largePoolSizeUnit); }
  public long getJavaPoolSizeInLong() { return toBytes(curAtt.javaPoolSize, curAtt.javaPoolSizeUnit); }
  public long getSGATargetSizeInLong() { return toBytes(curAtt.sgaTargetSize, curAtt.sgaTargetSizeUnit); }

  /** The pools plus the fixed part of the SGA. */
  public long getTotalSGASizeInLong()
  {
    return getSharedPoolSizeInLong() + getBufferCacheSizeInLong() + getLargePoolSizeInLong()
      + getJavaPoolSizeInLong() + curAtt.offsetForSga;
  }

  /** The SGA that the current sizes of the pools leave: the SGA target less the pools, at least 0. */
  private long getOtherSizeInLong()
  {
    long other = getSGATargetSizeInLong()
      - toBytes(curAtt.dynamicSharedPoolSize, curAtt.dynamicSharedPoolSizeUnit)
      - toBytes(curAtt.dynamicBufferCacheSize, curAtt.dynamicBufferCacheSizeUnit)
      - toBytes(curAtt.dynamicLargePoolSize, curAtt.dynamicLargePoolSizeUnit)
      - toBytes(curAtt.dynamicJavaPoolSize, curAtt.dynamicJavaPoolSizeUnit);
    return other < 0 ? 0 : other;
  }

  public String getOtherSize()
  {
    long other = getOtherSizeInLong();
    return String.valueOf(MemoryAttributes.adjustValueByUnit(other, MemoryAttributes.adjustUnit(other)));
  }

  public String getOtherSizeUnit()
  {
    return MemoryAttributes.units[MemoryAttributes.adjustUnit(getOtherSizeInLong())];
  }

  /** AUTO when an SGA target is set (or automatic tuning is being turned on), else MANUAL. */
  public String getSGATuningType()
  {
    if (m_sgaTuningType != null)
      return m_sgaTuningType;
    return getSGATargetSizeInLong() > 0 ? "AUTO" : "MANUAL";
  }

  public void setSGATuningType(String type) { m_sgaTuningType = type; }

  /**
   * The PGA page to show: 0 before 9i (sort area per user session), 1 for manual work areas,
   * 2 for automatic ones without the PGA target advice, 3 with it (9.2 on, advisories gathered).
   */
  public int getPGAPageMode()
  {
    if (curAtt.oracle9iOrMore == 0)
      return 0;
    if (!curAtt.pgaMode.equals("AUTO"))
      return 1;
    try
    {
      return (getEMConnection().isVersionEqualOrHigher("9.2") && getIsAdvisoriesTurnedOn() == 1) ? 3 : 2;
    }
    catch (SQLException e)
    {
      return 2;
    }
  }

  /** Puts error number 1 or 2 under key when value is not a non-negative integer. */
  private static void checkSize(String value, int key, Hashtable errs)
  {
    try
    {
      if (Long.parseLong(value.trim()) < 0)
        errs.put(new Integer(key), new Integer(2));
    }
    catch (Exception e)
    {
      errs.put(new Integer(key), new Integer(1));
    }
  }

  /** Checks the shown values and, when all are valid, writes them into the parameters. */
  public void populateChanges(Hashtable errs)
  {
    checkSize(curAtt.sharedPoolSize, MemoryAttributes.SHAREDPOOLINDEX, errs);
    checkSize(curAtt.bufferCacheSize, MemoryAttributes.BUFFERCACHEINDEX, errs);
    checkSize(curAtt.largePoolSize, MemoryAttributes.LARGEPOOLINDEX, errs);
    checkSize(curAtt.javaPoolSize, MemoryAttributes.JAVAPOOLINDEX, errs);
    checkSize(curAtt.sgaMaxSize, MemoryAttributes.SGAMAXSIZEINDEX, errs);
    checkSize(curAtt.sgaTargetSize, MemoryAttributes.SGATARGETINDEX, errs);
    checkSize(curAtt.sortAreaSize, MemoryAttributes.SORTAREAINDEX, errs);
    checkSize(curAtt.aggregatePGATarget, MemoryAttributes.PGATARGETINDEX, errs);
    checkSize(curAtt.maxConcurrentUsers, MemoryAttributes.PROCESSESINDEX, errs);
    checkTargetBelowMax(errs);
    if (errs.size() > 0)
      return;
    curAtt.populateSharedPoolSize();
    curAtt.populateBufferCacheSize();
    curAtt.populateLargePoolSize();
    curAtt.populateJavaPoolSize();
    curAtt.populateSGAMaxSize();
    curAtt.populateSGATargetSize();
    curAtt.populateSortAreaSize();
    curAtt.populateAggregatePGATarget();
    curAtt.populateMaxConcurrentUsers();
    curAtt.populatePgaMode();
  }

  private void checkTargetBelowMax(Hashtable errs)
  {
    long max = toBytes(curAtt.sgaMaxSize, curAtt.sgaMaxSizeUnit);
    if (!errs.containsKey(new Integer(MemoryAttributes.SGATARGETINDEX)) && max > 0
        && getSGATargetSizeInLong() > max)
      errs.put(new Integer(MemoryAttributes.SGATARGETINDEX), new Integer(112));
  }

  /** Turning automatic SGA tuning on: the SGA target must be set, and no larger than the maximum. */
  public void populateEnableSGAAutoTuningInput(Hashtable errs)
  {
    checkSize(curAtt.sgaTargetSize, MemoryAttributes.SGATARGETINDEX, errs);
    if (errs.size() == 0 && getSGATargetSizeInLong() == 0)
      errs.put(new Integer(MemoryAttributes.SGATARGETINDEX), new Integer(111));
    checkTargetBelowMax(errs);
    if (errs.size() > 0)
      return;
    setSGATuningType("AUTO");
    curAtt.populateSGATargetSize();
  }

  /** Turning automatic SGA tuning off: the pools get the sizes entered, the SGA target 0. */
  public void populateDisableSGAAutoTuningInput(Hashtable errs)
  {
    checkSize(curAtt.sharedPoolSize, MemoryAttributes.SHAREDPOOLINDEX, errs);
    checkSize(curAtt.bufferCacheSize, MemoryAttributes.BUFFERCACHEINDEX, errs);
    checkSize(curAtt.largePoolSize, MemoryAttributes.LARGEPOOLINDEX, errs);
    checkSize(curAtt.javaPoolSize, MemoryAttributes.JAVAPOOLINDEX, errs);
    if (errs.size() > 0)
      return;
    setSGATuningType("MANUAL");
    curAtt.sgaTargetSize = "0";
    curAtt.populateSGATargetSize();
    curAtt.populateSharedPoolSize();
    curAtt.populateBufferCacheSize();
    curAtt.populateLargePoolSize();
    curAtt.populateJavaPoolSize();
  }

  /** Shows each size again in the unit chosen for it, from the value of its parameter. */
  public void adjustValuesAccordingToUnits()
  {
    curAtt.sharedPoolSize = inUnit(MemoryAttributes.SHAREDPOOLINDEX, curAtt.sharedPoolSizeUnit, curAtt.sharedPoolSize);
    curAtt.bufferCacheSize = inUnit(MemoryAttributes.BUFFERCACHEINDEX, curAtt.bufferCacheSizeUnit, curAtt.bufferCacheSize);
    curAtt.largePoolSize = inUnit(MemoryAttributes.LARGEPOOLINDEX, curAtt.largePoolSizeUnit, curAtt.largePoolSize);
    curAtt.javaPoolSize = inUnit(MemoryAttributes.JAVAPOOLINDEX, curAtt.javaPoolSizeUnit, curAtt.javaPoolSize);
    curAtt.sgaMaxSize = inUnit(MemoryAttributes.SGAMAXSIZEINDEX, curAtt.sgaMaxSizeUnit, curAtt.sgaMaxSize);
    curAtt.sgaTargetSize = inUnit(MemoryAttributes.SGATARGETINDEX, curAtt.sgaTargetSizeUnit, curAtt.sgaTargetSize);
    curAtt.sortAreaSize = inUnit(MemoryAttributes.SORTAREAINDEX, curAtt.sortAreaSizeUnit, curAtt.sortAreaSize);
    curAtt.aggregatePGATarget = inUnit(MemoryAttributes.PGATARGETINDEX, curAtt.aggregatePGATargetUnit, curAtt.aggregatePGATarget);
  }

  private String inUnit(int param, String unit, String shown)
  {
    try
    {
      long bytes = Long.parseLong(curAtt.getParamValue(param).trim());
      return String.valueOf(MemoryAttributes.adjustValueByUnit(bytes, MemoryAttributes.getUnitIndex(unit)));
    }
    catch (NumberFormatException e)
    {
      return shown;
    }
  }

  /** {MB sizes, factors} of v$pga_target_advice, one row each. */
  private Vector[] getPgaTargetAdvice()
  {
    Vector sizes = new Vector();
    Vector factors = new Vector();
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = getEMConnection().prepareStatement(MemorySQLList.PgaTargetDetails);
      result = stmt.executeQuery();
      while (result.next())
      {
        sizes.addElement(result.getString(1));
        factors.addElement(result.getString(2));
      }
    }
    catch (SQLException e)
    {
      // no advice: the lists stay empty
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return new Vector[] { sizes, factors };
  }

  /** The PGA target sizes (MB) that the advice estimates, smallest first. */
  public Vector getDetailsSizeChoices() { return getPgaTargetAdvice()[0]; }

  /** The factors of those sizes to the current target, in the same order. */
  public Vector getPgaTargetFactors() { return getPgaTargetAdvice()[1]; }

  private String getDatabaseParameter(String name) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = getEMConnection().prepareStatement("SELECT value FROM v$parameter WHERE name = ?");
      stmt.setString(1, name);
      result = stmt.executeQuery();
      return result.next() ? result.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /** 1 when the statistics level gathers the advisories (not BASIC). */
  public int getIsAdvisoriesTurnedOn() throws SQLException
  {
    String level = getDatabaseParameter("statistics_level");
    return (level != null && !level.equalsIgnoreCase("BASIC")) ? 1 : 0;
  }

  /** 1 when the buffer cache advice is gathered. */
  public int getIsCacheAdviceTurnedOn() throws SQLException
  {
    return "ON".equalsIgnoreCase(getDatabaseParameter("db_cache_advice")) ? 1 : 0;
  }

  /** From 9.2 on the statistics level turns all advisories on; before, the buffer cache advice. */
  public void turnAdvisoriesOn() throws AdminObjectException
  {
    try
    {
      if (getEMConnection().isVersionEqualOrHigher("9.2"))
        getEMConnection().executeDDL("ALTER SYSTEM SET statistics_level = TYPICAL");
      else
        getEMConnection().executeDDL("ALTER SYSTEM SET db_cache_advice = ON");
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }
}
