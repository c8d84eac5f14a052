/*
 * Fills a MemoryAttributes object with the database's memory settings and statistics through one
 * shared instance. initialize drives everything: it loads the parameters listed in
 * MemoryAttributes.sgaInitParamNames with one generated WHERE clause, optionally builds a
 * separately flagged copy when useSPFile is set, reads dynamic component sizes and fixed SGA
 * overhead from v$ views, then runs the MemoryAttributes init calls before the populate calls. It
 * also sets compatibility flags, isMTS and, when oracle9iOrMore is 1, PGA statistics read into
 * hash tables. SQL errors surface as AdminObjectException carrying the original message.
 */
package oracle.sysman.emo.adm.instance.memory;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.initparam.BaseInitParametersInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class MemoryInitializer extends BaseInitParametersInitializer

{
  private static MemoryInitializer s_instance = null;

  /**
   * Lazily builds the single shared instance on first call; the private constructor keeps other
   * code from creating one.
   */
  public static MemoryInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new MemoryInitializer();
    }
    return s_instance;
  }



  private MemoryInitializer()
  {
  }

  public void initialize(Attributes  attributes, EMConnection con) throws
      oracle.sysman.emSDK.admObj.AdminObjectException

  {
    // attributes must be a MemoryAttributes, or this cast throws ClassCastException.
    MemoryAttributes  current    = (MemoryAttributes) attributes;
    InitParametersAttributesList  olist   = new InitParametersAttributesList();
    OneInitParameterAttribute     att;
    String                        val     = "";
    String                        whereClause = "";

    // Joins every name in sgaInitParamNames into one filter; for names a, b and c the loop yields
    // name = 'a' OR name = 'b' OR name = 'c'. An empty name array leaves the clause empty.
    for(int i=0;i<MemoryAttributes.sgaInitParamNames.length;i++)
    {
      if(i != 0)
      {
        whereClause = whereClause + " OR name = '"
            + MemoryAttributes.sgaInitParamNames[i] + "'";
      }
      else
      {
        whereClause = "name = '" + MemoryAttributes.sgaInitParamNames[i] + "'";
      }
    }
    this.initializeParametersByWhereClause(current,con,0,whereClause);
    if(current.useSPFile)
    {
      // When useSPFile is set, allSPParameterList starts as a clone of allParameterList and every
      // entry's isReadOnly is cleared, so initializeIsReadOnly, given the connecting role, sets
      // each one afresh.
      current.allSPParameterList = (InitParametersAttributesList)current.allParameterList.clone();
      OneInitParameterAttribute att2;
      for(int ii=0;ii<current.allSPParameterList.size();ii++)
      {
        att2 = (OneInitParameterAttribute)current.allSPParameterList.elementAt(ii);
        if (att2 != null)
        {
          att2.isReadOnly = false;
        }
      }
      this.initializeIsReadOnly(current.allSPParameterList,
                                con.getConnectingRole(),
                                1,
                                current.useSPFile);
    }

    // v$sga_dynamic_components is queried only on release 10.1.0 or later; on older releases the
    // dynamic size fields are not set here.
    if(con.isVersionEqualOrHigher("10.1.0"))
    {
      this.initializeSGADynamicParameters(current,con);
    }
    // initialize the offset required when calculating sga size
    current.offsetForSga = getOffsetForSGASize(current, con);
    // initialize and populate the dis params for the sga sizes
    current.initSGATargetSize();
    current.initSharedPoolSize();
    current.initBufferCacheSize();
    current.initLargePoolSize();
    current.initJavaPoolSize();
    current.initSGAMaxSize();

    current.populateSGATargetSize();
    current.populateSharedPoolSize();
    current.populateBufferCacheSize();
    current.populateLargePoolSize();
    current.populateJavaPoolSize();
    current.populateSGAMaxSize();

    long computeTime = System.currentTimeMillis();
    Date computeDate = new Date(computeTime);
    // DateFormat style 1 is DateFormat.LONG, used for both date and time in the default locale.
    current.lastUpdatedTime = DateFormat.getDateTimeInstance(1, 1).
        format(computeDate);
    current.numBackgroundProcesses = 10L;

    // The compatible setting picks the indexes: below 9.0, SERVERSINDEX is 14 and the parameter
    // probed next is sgaInitParamNames[11]; from 9.0 on they are 15 and [12].
    boolean bOracle9i = con.isCompatibleVersionEqualOrHigher("9.0");
    if(!bOracle9i)
    {
      current.SERVERSINDEX=14;
    }
    else
    {
      current.SERVERSINDEX=15;
    }

    int i;
    if(!bOracle9i)
    {
      i = 11;
    }
    else
    {
      i = 12;
    }

    // update the Multithread Parameters
    att = new OneInitParameterAttribute();
    att.name = MemoryAttributes.sgaInitParamNames[i];
    int indexOf = current.allParameterList.findParameter(att.name);
    // isMTS is true only when that parameter is present in allParameterList with a non-empty
    // value; absent or empty both give false.
    if (indexOf < 0)
    {
      current.isMTS = false;
    }
    else
    {
      att = (OneInitParameterAttribute)
            current.allParameterList.elementAt(indexOf);
      val = att.value;
      if(!val.equals(""))
      {
        current.isMTS = true;
      }
      else
      {
        current.isMTS = false;
      }
    }

    current.initMaxConcurrentUsers();
    current.initSortAreaSize();
    current.initAggregatePGATarget();
    setDBVersion(current, con);
    current.initPgaMode();
    // setDBVersion, called just above, must run first, since it sets the oracle9iOrMore flag that
    // gates the PGA statistics.
    if (current.oracle9iOrMore == 1)
    {
      initAutomaticPgaInfo(current, con);
    }

    current.populateMaxConcurrentUsers();
    current.populateSortAreaSize();
    current.populateAggregatePGATarget();
    current.populatePgaMode();
  }



  /** Computes and returns the actual number of background processes running in the
   *  database, by querying the v$session view
   */
  private int getBackGroundProcesses(EMConnection con) throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    PreparedStatement ps = null;
    ResultSet         rs=null;
    int               num=0;
    try
    {
      // Sessions with no username are counted; if no row comes back num stays 0. The statement and
      // result set are closed in every case.
      ps = con.prepareStatement("SELECT count(*) FROM v$session WHERE username is null");
      rs = ps.executeQuery();
      if(rs.next())
      {
        num = rs.getInt(1);
      }
    }
    catch(java.sql.SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(ps,rs);
    }
    return num;
  }




  /** Computes the offset required when calculating the current_sga_size */
  private long getOffsetForSGASize(MemoryAttributes current, EMConnection con) throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    String retStr          = "";
    // streamsStr starts at "0" so releases before 10.1.0, which skip the streams query, add
    // nothing for it.
    String streamsStr      = "0";
    String log_buffer_val  = "";
    long total = 0;
    PreparedStatement ps = null;
    ResultSet rs         = null;
    try
    {
      ps = con.prepareStatement("select sum(value) from v$sga "
                                 + "where name = 'Fixed Size' or name = 'Redo Buffers'");
      rs = ps.executeQuery();
      if (rs.next())
      {
        retStr = rs.getString(1);
      }
      if (con.isVersionEqualOrHigher("10.1.0"))
      {
        // The first statement is closed before ps and rs are reassigned, because the finally block
        // closes only the last pair.
        JDBCUtil.close(ps,rs);
        ps = con.prepareStatement("select value from v$parameter where name = 'streams_pool_size'");
        rs = ps.executeQuery();
        if(rs.next())
        {
          streamsStr = rs.getString(1);
        }
      }
    }
    catch(java.sql.SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(ps,rs);
    }
    OneInitParameterAttribute att;
    int ind;
    att = new OneInitParameterAttribute();
    // log_buffer_val is taken from the already loaded parameter list rather than queried; if that
    // parameter is absent it stays empty and is left out of the sum.
    att.name = MemoryAttributes.sgaInitParamNames[7];
    ind = current.allParameterList.findParameter(att.name);
    if (ind >= 0)
    {
      att = (OneInitParameterAttribute)
            current.allParameterList.elementAt(ind);
      log_buffer_val = att.value;
    }
    // If the v$sga query returned no row, retStr stays empty and the offset is 0. Example: a sum
    // of 1000, streams 200 and log buffer 500 give 1700; Long.valueOf throws NumberFormatException
    // on any non-numeric string.
    if (!retStr.equals(""))
    {
      if (!log_buffer_val.equals(""))
      {
        total =  Long.valueOf(retStr) + Long.valueOf(streamsStr)
        + Long.valueOf(log_buffer_val);
      }
      else
      {
        total = Long.valueOf(retStr) + Long.valueOf(streamsStr);
      }
    }
    return total;
  }


  /* Access the V$SGA_DYNAMIC table and load the appropriate attributes in the
     AttributesList
  */
  private void initializeSGADynamicParameters(MemoryAttributes current, EMConnection con) throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    String    sql;
    PreparedStatement       ps1    = null;
    ResultSet               rs1    = null;

    try
    {
      // Getting the current value for shared pool
      sql = "select component, current_size from v$sga_dynamic_components "
          + "where component = 'shared pool' or component = 'DEFAULT buffer cache' "
          + "or component = 'large pool' or component = 'java pool' ";
      ps1 = con.prepareStatement(sql);
      rs1 = ps1.executeQuery();
      // Each matched component's size is scaled by adjustUnit and adjustValueByUnit into a number
      // plus a label from MemoryAttributes.units, stored as a value and unit pair; names compare
      // case-insensitively, and components missing from the result leave their fields unchanged.
      while (rs1.next())
      {
        String component = rs1.getString(1);
        long   val       = rs1.getLong(2);
        short unit;
        if (component.equalsIgnoreCase("shared pool"))
        {
          unit = MemoryAttributes.adjustUnit(val);
          current.dynamicSharedPoolSize     = String.valueOf(MemoryAttributes.adjustValueByUnit(val, unit));
          current.dynamicSharedPoolSizeUnit = MemoryAttributes.units[unit];
        }
        else if (component.equalsIgnoreCase("DEFAULT buffer cache"))
        {
          unit = MemoryAttributes.adjustUnit(val);
          current.dynamicBufferCacheSize     = String.valueOf(MemoryAttributes.adjustValueByUnit(val, unit));
          current.dynamicBufferCacheSizeUnit = MemoryAttributes.units[unit];
        }
        else if (component.equalsIgnoreCase("large pool"))
        {
          unit = MemoryAttributes.adjustUnit(val);
          current.dynamicLargePoolSize      = String.valueOf(MemoryAttributes.adjustValueByUnit(val, unit));
          current.dynamicLargePoolSizeUnit  = MemoryAttributes.units[unit];
        }
        else if(component.equalsIgnoreCase("java pool"))
        {
          unit = MemoryAttributes.adjustUnit(val);
          current.dynamicJavaPoolSize       = String.valueOf(MemoryAttributes.adjustValueByUnit(val, unit));
          current.dynamicJavaPoolSizeUnit   = MemoryAttributes.units[unit];
        }
      }
    }
    catch(java.sql.SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(ps1,rs1);
    }

  }


  private void setDBVersion(MemoryAttributes current, EMConnection con)
  {
    // Set boolean attributes corresponding to db version
      if (con.isCompatibleVersionEqualOrHigher("9.0.2"))
      {
        current.oracle902OrMore = 1;
        current.oracle9iOrMore  = 1;
        current.oracle8iOrMore  = 1;
        current.oracle8OrMore   = 1;
      }
      else
      {
        current.oracle902OrMore = 0;
        if (con.isCompatibleVersionEqualOrHigher("8.2"))
        {
          // 9.0.1 or 8.2
          current.oracle9iOrMore = 1;
          current.oracle8iOrMore  = 1;
          current.oracle8OrMore   = 1;
        }
        else
        {
          current.oracle9iOrMore = 0;
          if (con.isCompatibleVersionEqualOrHigher("8.1.5"))
          {
            // 8i 8.1.5 or more
            current.oracle8iOrMore  = 1;
            current.oracle8OrMore   = 1;
          }
          else
          {
            current.oracle8iOrMore  = 0;
            if (con.isCompatibleVersionEqualOrHigher("8"))
            {
              // 8.0
              current.oracle8OrMore   = 1;
            }
            else
            {
              // 7.x : legacy purpose only
              current.oracle8OrMore   = 0;
            }
          }
        }
      }

    }

  private Hashtable getResultsInHashTable(EMConnection con, String sql) throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    PreparedStatement ps    = null;
    ResultSet         rs    = null;
    Hashtable pgaStat = new Hashtable();
    try
    {
      ps = con.prepareStatement(sql);
      rs = ps.executeQuery();
      if (rs == null)
      {
        return pgaStat;
      }
      // Column 1 becomes the key and column 2 the value; a repeated name keeps the later row, and
      // a null in either column makes Hashtable.put throw NullPointerException.
      while (rs.next())
      {
        pgaStat.put(rs.getString(1), rs.getString(2));
      }
    }
    catch(java.sql.SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(ps,rs);
    }
    return pgaStat;
  }

  private void initAutomaticPgaInfo(MemoryAttributes current, EMConnection con) throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    long   totalPga = 0;
    long   maxPga = 0;
    float  totalPgaKB = 0.0f;
    float  maxPgaKB = 0.0f;
    String totalPgaStr = null;
    String maxPgaStr = null;
    String totalPgaAutoStr = null;
    String totalPgaManualStr = null;
    String cacheHitPercentageStr = null;
    String optimalExecutionsStr = null;
    String onePassExecutionsStr = null;
    String multiPassExecutionsStr = null;
    Hashtable pgaStat = getResultsInHashTable(con, "SELECT name, value FROM v$pgastat");
    totalPgaStr = (String)pgaStat.get("total PGA allocated");
    // Long.parseLong throws NumberFormatException when a statistic name is missing from v$pgastat,
    // since get then returns null.
    totalPga = Long.parseLong(totalPgaStr);
    // Dividing by 1024 gives the KB figure: 2097152 becomes 2048.0.
    totalPgaKB = (float)totalPga / (float)1024.0;
    current.currentPGAAllocated = MemoryAttributes.memSizeFormat.format((double)totalPgaKB);
    maxPgaStr = (String)pgaStat.get("maximum PGA allocated");
    maxPga = Long.parseLong(maxPgaStr);
    maxPgaKB = (float)maxPga / (float)1024.0;
    current.maxPGAAllocated = MemoryAttributes.memSizeFormat.format((double)maxPgaKB);
    totalPgaAutoStr = (String)pgaStat.get("total PGA used for auto workareas");
    long totalPgaAuto = Long.parseLong(totalPgaAutoStr);
    totalPgaManualStr = (String)pgaStat.get("total PGA used for manual workareas");
    long totalPgaManual = Long.parseLong(totalPgaManualStr);
    long totalPgaWorkArea = totalPgaAuto + totalPgaManual;
    // Work-area share of total allocation: auto 300 plus manual 100 over a total of 1000 gives
    // 40.0; float division by a zero total yields NaN or Infinity rather than an exception.
    float totalPgaWorkAreaPct = (totalPgaWorkArea*100.0F) / (float)totalPga;
    current.totalPGAWorkAreaPct = MemoryAttributes.pctFormat.format((double)totalPgaWorkAreaPct);
    // From 9.0.2 on the hit percentage is copied as reported; earlier releases derive execution
    // percentages from v$sysstat instead.
    if (current.oracle902OrMore == 1)
    {
      cacheHitPercentageStr = (String)pgaStat.get("cache hit percentage");
      current.pgaCacheHitPct = cacheHitPercentageStr;
    }
    else
    {
      Hashtable sysStat = getResultsInHashTable(con, "SELECT name, value FROM v$sysstat WHERE name LIKE 'workarea executions %'");
      optimalExecutionsStr = (String)sysStat.get("workarea executions - optimal");
      long optimalExecutions = Long.parseLong(optimalExecutionsStr);
      onePassExecutionsStr = (String)sysStat.get("workarea executions - onepass");
      long onePassExecutions = Long.parseLong(onePassExecutionsStr);
      multiPassExecutionsStr = (String)sysStat.get("workarea executions - multipass");
      long multiPassExecutions = Long.parseLong(multiPassExecutionsStr);
      // Each share is its count over the sum of all three: 80 optimal, 15 one-pass and 5
      // multi-pass give 80.0, 15.0 and 5.0.
      long totalExecutions = optimalExecutions + onePassExecutions + multiPassExecutions;
      float optimalExecutionsPct = (optimalExecutions*100.0F) / (float)totalExecutions;
      float onePassExecutionsPct = (onePassExecutions*100.0F) / (float)totalExecutions;
      float multiPassExecutionsPct = (multiPassExecutions*100.0F) / (float)totalExecutions;
      current.optimalExecutionsPct = MemoryAttributes.pctFormat.format((double)optimalExecutionsPct);
      current.onePassExecutionsPct = MemoryAttributes.pctFormat.format((double)onePassExecutionsPct);
      current.multiPassExecutionsPct = MemoryAttributes.pctFormat.format((double)multiPassExecutionsPct);
    }

  }

}
