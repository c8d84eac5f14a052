/*
 * Holds the recovery settings of a database instance on top of the inherited init-parameter lists:
 * the mean time to recover target, archive log format, start flag and destinations, the recovery
 * file area and its size, and flashback retention. Each setting follows one cycle: an init method
 * finds the parameter's position in allParameterList and turns its raw value into an editable
 * field, validate records bad numeric input in an error table, and a populate or set method writes
 * the value back by that position. When useSPFile is set, the same position in allSPParameterList
 * is written too. Time values are shown in minutes when they divide evenly by 60 and in seconds
 * otherwise, and are converted back to seconds before writing.
 */
package oracle.sysman.emo.adm.instance.recovery;

import java.util.Hashtable;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.memory.MemoryAttributes;

public class RecoveryAttributes extends InitParametersAttributes
{
  /**
   * Unit codes for the time fields; adjustValueByUnit and getOriginalValue return -1 for any other
   * code.
   */
  public static final short UNIT_SECOND = 0;
  public static final short UNIT_MINUTE = 1;

  public static final  String LOGARCHIVESTART = "log_archive_start";
  public static final  String LOG_ARCHIVE_FORMAT = "log_archive_format";
  public static final  String FAST_START_MTTR_TARGET = "fast_start_mttr_target";
  public static final  String DB_RECOVERY_FILE_DEST = "db_recovery_file_dest";
  public static final  String DB_RECOVERY_FILE_DEST_SIZE = "db_recovery_file_dest_size";
  public static final  String  DB_FLASHBACK_RETENTION_TARGET = "db_flashback_retention_target";
  /**
   * Editable MTTR text, expressed in desiredMTTRUnit; it stays null if initDesiredMTTR cannot
   * parse the stored value.
   */
  public String       desiredMTTR = null;
  public int          desiredMTTRIndex = -1;
  public short        desiredMTTRUnit = UNIT_SECOND;
  public String       currentMTTR = null;
  public boolean      archiveLogMode = false;
  public boolean      autoArchiveMode = false;
  /**
   * An index of -1 means the parameter was not looked up or not found; the read-only and static
   * checks report true for any out-of-range index, so the populate methods leave such parameters
   * alone.
   */
  public int          logArchiveStartIndex = -1;
  public int          logArchiveFormatIndex = -1;
  /**
   * Parallel arrays: the caller must fill the names before initLogArchiveDests; position i of the
   * index array and of logArchiveDestArray describe the same numbered destination.
   */
  public String []    logArchiveDestParamNames = null;
  public int []       logArchiveDestParamIndexes = null;
  public LogArchiveDestStruct [] logArchiveDestArray = null;
  public int          logArchiveDestIndex = -1;
  public int          logArchiveDuplexDestIndex = -1;

  public int          dbRecoveryFileDestIndex = -1;
  public int          dbRecoveryFileDestSizeIndex = -1;
  public String       dbRecoveryFileDestSize = null;
  /**
   * Unit code passed to MemoryAttributes when converting the size; its meaning is defined there.
   */
  public short        dbRecoveryFileDestSizeUnit = 3;
  public String       dbRecoveryFileDestSizeUsed = null;
  public String       dbRecoveryFileDestSizeUsedUnit = null;
  public boolean      archiveLogCompression  = true;

  public boolean      flashbackOn = false;
  public String       retentionTime = null;
  public int          retentionTimeIndex = -1;
  public short        retentionTimeUnit = UNIT_SECOND;
  public String       flashbackSize = null;
  public String       flashbackSizeUnit = null;
  public String       flashbackSCN = null;

  public String       flashbackTime = null;

  /**
   * Version number compared against 81 and 90 to decide which archive parameters are looked up and
   * which options go into a destination string.
   */
  public int          m_oracleVersionForArchive = -1;

  public RecoveryAttributes()
  {
    super();
  }

  public void copy(Attributes from)
  {
    super.copy(from);

    // Throws ClassCastException if the source is not a RecoveryAttributes.
    RecoveryAttributes att = (RecoveryAttributes)from;

    desiredMTTR       = att.desiredMTTR;
    desiredMTTRUnit   = att.desiredMTTRUnit;

    archiveLogMode    = att.archiveLogMode;
    autoArchiveMode   = att.autoArchiveMode;

    // The array itself is never replaced here; entries are overwritten with clones only when this
    // object already has an array, and the index fields are not copied.
    if(logArchiveDestArray != null)
    {
      for(int i=0; i<att.logArchiveDestArray.length; i++)
      {
        logArchiveDestArray[i] = (LogArchiveDestStruct)att.logArchiveDestArray[i].clone();
      }
    }

    dbRecoveryFileDestSize            = att.dbRecoveryFileDestSize;
    dbRecoveryFileDestSizeUnit           = att.dbRecoveryFileDestSizeUnit;
    archiveLogCompression         = att.archiveLogCompression;
    flashbackOn                   = att.flashbackOn;
    retentionTime                 = att.retentionTime;
    retentionTimeUnit             = att.retentionTimeUnit;
  }

  public Object clone()
  {
    RecoveryAttributes clone = null;
    clone = (RecoveryAttributes)super.clone();
    // Gives the clone its own array of cloned entries, so editing a destination in one object does
    // not change the other.
    if(logArchiveDestArray != null)
    {
      clone.logArchiveDestArray = new LogArchiveDestStruct[logArchiveDestArray.length];
      for(int i=0; i<logArchiveDestArray.length; i++)
      {
        clone.logArchiveDestArray[i] = (LogArchiveDestStruct)logArchiveDestArray[i].clone();
      }
    }
    return clone;
  }

  protected int getRecoveryInitParameterIndex(String paramName)
  {
    // The attribute object only carries the name; callers treat a negative result as not found.
    OneInitParameterAttribute att = new OneInitParameterAttribute();
    att.name = paramName;
    int ret = allParameterList.findParameter(att.name);
    return ret;
  }

  public void setRecoveryInitParameter(String paramVal, int paramIndex)
  {
    // The bounds check uses allParameterList only, so the code relies on allSPParameterList having
    // the same entry at the same position.
    if ((paramIndex < 0) || (paramIndex >= allParameterList.size()))
    {
      return;
    }
    OneInitParameterAttribute att = (OneInitParameterAttribute)allParameterList.elementAt(paramIndex);
    att.value = paramVal;
    // With an SP file, the value goes into both lists so the two stay in step.
    if(useSPFile)
    {
      att = (OneInitParameterAttribute)allSPParameterList.elementAt(paramIndex);
      att.value = paramVal;
    }
  }

  public boolean isRecoveryInitParameterReadOnly(int paramIndex)
  {
    if ((paramIndex < 0) || (paramIndex >= allParameterList.size()))
    {
      // An unknown parameter counts as read-only, which makes the populate methods skip it.
      return true;
    }
    OneInitParameterAttribute att = (OneInitParameterAttribute)allParameterList.elementAt(paramIndex);
    if(useSPFile)
    {
      // With an SP file, that list's flag is the one that decides.
      att = (OneInitParameterAttribute)allSPParameterList.elementAt(paramIndex);
    }
    return att.isReadOnly;
  }

  public boolean isRecoveryInitParameterStatic(int paramIndex)
  {
    if ((paramIndex < 0) || (paramIndex >= allParameterList.size()))
    {
      return true;
    }
    OneInitParameterAttribute att = (OneInitParameterAttribute)allParameterList.elementAt(paramIndex);
    if(useSPFile)
    {
      att = (OneInitParameterAttribute)allSPParameterList.elementAt(paramIndex);
    }
    // A parameter counts as static when isDynamic is zero or negative; an unknown index also
    // counts as static.
    return (att.isDynamic <= 0);
  }

  public static long adjustValueByUnit(long value, short unit)
  {
    switch(unit)
    {
      case UNIT_SECOND:
        return value;
      case UNIT_MINUTE:
        // Integer division truncates, so 120 gives 2 while 90 would give 1; adjustUnit only picks
        // minutes for exact multiples of 60.
        return (value == 0) ? 0L : value/60L;
    }
    return -1L;
  }

  public static short adjustUnit(long value)
  {
    short unit = UNIT_SECOND;

    // For example 300 gives 300 % 60 == 0, so minutes; 90 leaves 30, so seconds. Zero also yields
    // minutes, which displays as 0.
    long tempVal = value%60L;
    if(tempVal == 0L)
    {
      unit = UNIT_MINUTE;
    }
    return unit;
  }

  public static long getOriginalValue(long adjustedValue, short unit)
  {
    switch(unit)
    {
      case UNIT_SECOND:
        return adjustedValue;
      case UNIT_MINUTE:
        // Inverse of adjustValueByUnit for exact multiples: 5 minutes gives 300 seconds.
        return adjustedValue*60L;
    }
    return -1L;
  }

  public void initDesiredMTTR()
  {
    desiredMTTRIndex = getRecoveryInitParameterIndex(FAST_START_MTTR_TARGET);
    long val = 0;
    try
    {
      // A stored value of 120 becomes unit UNIT_MINUTE and text "2"; a null or non-numeric value
      // throws and leaves the fields unchanged.
      if (desiredMTTRIndex >= 0)
      {
        OneInitParameterAttribute att = (OneInitParameterAttribute)allParameterList.elementAt(desiredMTTRIndex);
        val = Long.parseLong(att.value);
        desiredMTTRUnit = adjustUnit(val);
        desiredMTTR = String.valueOf(adjustValueByUnit(val, desiredMTTRUnit));
      }
    }
    catch (Exception ex)
    {
      //--- ignore if we're not able to init this par.
    }
  }

  public boolean isDesiredMTTRReadOnly()
  {
    return isRecoveryInitParameterReadOnly(desiredMTTRIndex);
  }

  public boolean isDesiredMTTRStatic()
  {
    return isRecoveryInitParameterStatic(desiredMTTRIndex);
  }

  public void populateDesiredMTTR()
  {
    if(isDesiredMTTRReadOnly())
      return;

    // Throws NumberFormatException if desiredMTTR is not a number, which is why
    // validateDesiredMTTR should run first; "2" minutes is written back as "120".
    long val = RecoveryAttributes.getOriginalValue(Long.parseLong(desiredMTTR),
                                                   desiredMTTRUnit);
    setRecoveryInitParameter(String.valueOf(val), desiredMTTRIndex);
  }
  //======================================================================================
  // Log Archive Format
  //======================================================================================
  public void initLogArchiveFormat()
  {
    logArchiveFormatIndex = getRecoveryInitParameterIndex(LOG_ARCHIVE_FORMAT);
  }

  public boolean isLogArchiveFormatReadOnly()
  {
    return isRecoveryInitParameterReadOnly(logArchiveFormatIndex);
  }

  public boolean isLogArchiveFormatStatic()
  {
    return isRecoveryInitParameterStatic(logArchiveFormatIndex);
  }

  public String getLogArchiveFormat()
  {
    // Returns "" both when the parameter is unknown and when its value is null.
    if (logArchiveFormatIndex >= 0)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute)allParameterList.elementAt(logArchiveFormatIndex);
      if (att.value != null)
      {
        return att.value;
      }
    }
    return "";
  }

  public void setLogArchiveFormat(String val)
  {
    setRecoveryInitParameter(val, logArchiveFormatIndex);
  }
  //======================================================================================
  // Log Archive Start
  //======================================================================================
  public void initLogArchiveStart()
  {
    logArchiveStartIndex = getRecoveryInitParameterIndex(LOGARCHIVESTART);
  }

  public boolean getLogArchiveStart()
  {
    if (logArchiveStartIndex >= 0)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute)allParameterList.elementAt(logArchiveStartIndex);
      if (att.value != null)
      {
        // Only the text "true", in any letter case, gives true; anything else gives false.
        return new Boolean(att.value).booleanValue();
      }
    }
    return false;
  }

  public void setLogArchiveStart(boolean val)
  {
    // Stores "true" or "false".
    setRecoveryInitParameter(new Boolean(val).toString(), logArchiveStartIndex);
  }

  //======================================================================================
  // Log Archive Destinations
  //======================================================================================
  public void initLogArchiveDests()
  {
    // An index array that already exists is reused instead of being allocated again.
    if (logArchiveDestParamIndexes == null)
      logArchiveDestParamIndexes = new int[logArchiveDestParamNames.length];

    for (int i=0; i<logArchiveDestParamNames.length; i++)
    {
      logArchiveDestParamIndexes[i] = getRecoveryInitParameterIndex(logArchiveDestParamNames[i]);
    }

    // Per the existing comment, from 8.1 on the single and duplex destination parameters are
    // tracked so populateLogArchiveDests can clear them.
    if (m_oracleVersionForArchive >= 81)
    {
      logArchiveDestIndex =
        getRecoveryInitParameterIndex("log_archive_dest");
      logArchiveDuplexDestIndex =
        getRecoveryInitParameterIndex("log_archive_duplex_dest");
    }
  }

  public boolean isLogArchiveDestReadOnly(int i)
  {
    // The index i must lie within logArchiveDestParamIndexes, or an ArrayIndexOutOfBoundsException
    // follows.
    return isRecoveryInitParameterReadOnly(logArchiveDestParamIndexes[i]);
  }

  public String getLogArchiveDest(int i)
  {
    if (logArchiveDestParamIndexes[i] >= 0)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute)allParameterList.elementAt(logArchiveDestParamIndexes[i]);
      if (att.value != null)
      {
        return att.value;
      }
    }
    return "";
  }

  public void setLogArchiveDest(String val, int i)
  {
    setRecoveryInitParameter(val, logArchiveDestParamIndexes[i]);
  }

  public void populateLogArchiveDest(int i)
  {
    // Nothing is written when no destination entries have been loaded.
    if (logArchiveDestArray == null) return;
    if(isLogArchiveDestReadOnly(i))
      return;

    setLogArchiveDest(generateLogArchiveStr(i), i);
  }

  public void populateLogArchiveDests()
  {
    // Throws NullPointerException if logArchiveDestArray is null, even though each single call
    // guards against it.
    for (int i=0; i<logArchiveDestArray.length; i++)
    {
      populateLogArchiveDest(i);
    }

    // Runs after the numbered destinations are written, so at versions 81 and above the older
    // single and duplex parameters end up empty.
    clearOldLogArchiveParameters();
  }

  public void clearOldLogArchiveParameters()
  {
    // From 8.1 on, clear LOG_ARCHIVE_DEST and LOG_ARCHIVE_DUPLEX_DEST
    if (m_oracleVersionForArchive >= 81)
    {
      // Clearing writes an empty string rather than removing the parameter.
      if (logArchiveDestIndex >= 0)
        setRecoveryInitParameter("",logArchiveDestIndex);

      if (logArchiveDuplexDestIndex >= 0)
        setRecoveryInitParameter("", logArchiveDuplexDestIndex);
    }
  }

  public String getLogArchiveDuplexDest()
  {
    if(logArchiveDuplexDestIndex >=0)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute)
      allParameterList.elementAt(logArchiveDuplexDestIndex);
      if (att.value != null)
        return att.value;
    }
    return "";
  }


  public String getLogArchiveDest()
  {
    if(logArchiveDestIndex >=0)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute)
      allParameterList.elementAt(logArchiveDestIndex);
      if (att.value != null)
        return att.value;
    }
    return "";
  }


  /**
    *
    * This method generates the value for the init param, that corresponds to the
    * Archive Log Destination field
    */
  private String generateLogArchiveStr(int index)
  {
    // A null destination is stored back as "", so the entry is normalised as a side effect.
    if (logArchiveDestArray[index].destination == null)
      logArchiveDestArray[index].destination = "";

    String retStr = logArchiveDestArray[index].destination;

    // An empty destination yields "", which clears the parameter with no options appended.
    if(logArchiveDestArray[index].destination.equals(""))
      return retStr;

    // Below version 81 the bare path is written with no keywords.
    if (m_oracleVersionForArchive < 81)
    {
      //p_log_archive_dest_n = dest
      return retStr;
    }

    ////<-------- Target Stuff------------->

    //p_log_archive_dest_n = LOCATION/SERVICE=dest

    String target = logArchiveDestArray[index].target;

    // Only a target of "STANDBY", in any letter case, produces SERVICE=; every other target,
    // including null, produces LOCATION=.
    if(target != null &&
      !target.equals("") &&
      target.equalsIgnoreCase("STANDBY"))
    {
      retStr = "SERVICE=" + logArchiveDestArray[index].destination;
    }
    else
    {
      retStr = "LOCATION=" + logArchiveDestArray[index].destination;
    }

    //<-------- Binding option Stuff------------->

    if(logArchiveDestArray[index].binding != null)
      retStr += " " + logArchiveDestArray[index].binding;

    //<-------- Re-open time out------------->
    if(logArchiveDestArray[index].reopen_secs != null &&
       !logArchiveDestArray[index].reopen_secs.equals(""))
    {
      // Any non-empty value other than "0" is copied as given, without a numeric check.
      if(!logArchiveDestArray[index].reopen_secs.equals("0"))
      {
        retStr += " REOPEN=" + logArchiveDestArray[index].reopen_secs;
      }
      else
      {
        // a reopen time of 0 is written as 300 seconds
        retStr += " REOPEN=300";
      }
    }

    //<-------- Quota ------------->
    if(m_oracleVersionForArchive >= 90)
    {
      // A blank or "0" quota adds nothing, and the option is only written from version 90 on.
      if(logArchiveDestArray[index].quota != null &&
        !logArchiveDestArray[index].quota.trim().equals("") &&
        !logArchiveDestArray[index].quota.trim().equals("0"))
      {
        retStr += " QUOTA_SIZE=" + logArchiveDestArray[index].quota;
      }
    }

    // Example at version 90 with destination "/arch", no target or binding, reopen "0" and quota
    // "100": "LOCATION=/arch REOPEN=300 QUOTA_SIZE=100".
    return retStr;
  }

   // 0 = valid, 1 = not a number, 2 = negative
   private int verifyLong(String v) {
      long l;
      int rst = 1;
      // A null or non-numeric string makes parseLong throw and yields 1; zero is valid.
      try {
         l = Long.parseLong(v);
         if(l < 0) {
            rst = 2;
         } else {
            rst = 0;
         }
      } catch(Exception ex) {
         rst = 1;
      }
      return rst;
   }

   /**
    * Each check adds at most one entry, keyed by the parameter name, with the verifyLong code as
    * an Integer; an empty table afterwards means all fields passed.
    */
   public void validate(Hashtable errors) {
      validateDesiredMTTR(errors);
      validateDBRecoveryFileDestSize(errors);
      validateRetentionTime(errors);
   }

   public void validateDBRecoveryFileDestSize(Hashtable errors) {
      // Read-only or unknown parameters are not checked, since populate never writes them.
      if(!isDBRecoveryFileDestSizeReadOnly()) {
         int rst = verifyLong(this.dbRecoveryFileDestSize);
         if(rst != 0) {
            // Hashtable.put replaces any earlier error stored under the same key.
            errors.put(this.DB_RECOVERY_FILE_DEST_SIZE, new Integer(rst));
         }
      }
   }

   public void validateDesiredMTTR(Hashtable errors) {
      if(!isDesiredMTTRReadOnly()) {
         int rst = verifyLong(this.desiredMTTR);
         if(rst != 0) {
            errors.put(this.FAST_START_MTTR_TARGET, new Integer(rst));
         }
      }
   }

   public void validateRetentionTime(Hashtable errors) {
      if(!isRetentionTimeReadOnly()) {
         int rst = verifyLong(this.retentionTime);
         if(rst != 0) {
            errors.put(this.DB_FLASHBACK_RETENTION_TARGET, new Integer(rst));
         }
      }
   }

  //l ==================================================================
  // DB_RECOVERY_FILE_DEST
  //l ==================================================================
  public void initDBRecoveryFileDest()
  {
    // Only records the position; the value is read and written as raw text through
    // getDBRecoveryFileDest and setDBRecoveryFileDest.
    dbRecoveryFileDestIndex = getRecoveryInitParameterIndex(DB_RECOVERY_FILE_DEST);
  }

  public boolean isDBRecoveryFileDestReadOnly()
  {
    return isRecoveryInitParameterReadOnly(dbRecoveryFileDestIndex);
  }

  public boolean isDBRecoveryFileDestStatic()
  {
    return isRecoveryInitParameterStatic(dbRecoveryFileDestIndex);
  }

  public String getDBRecoveryFileDest()
  {
    if (dbRecoveryFileDestIndex >= 0)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute)
        allParameterList.elementAt(dbRecoveryFileDestIndex);
      if (att.value != null)
      {
        return att.value;
      }
    }
    return "";
  }

  public void setDBRecoveryFileDest(String val)
  {
    setRecoveryInitParameter(val, dbRecoveryFileDestIndex);
  }

  //l ==================================================================
  // DB_RECOVERY_FILE_DEST_SIZE
  //l ==================================================================
  public void initDBRecoveryFileDestSize()
  {
    long val;
    dbRecoveryFileDestSizeIndex = getRecoveryInitParameterIndex(DB_RECOVERY_FILE_DEST_SIZE);
    try
    {
      // Returning early leaves dbRecoveryFileDestSize null and the unit at its default.
      if (dbRecoveryFileDestSizeIndex < 0)
      {
        return;
      }
      OneInitParameterAttribute att = (OneInitParameterAttribute)allParameterList.elementAt(dbRecoveryFileDestSizeIndex);
      val = Long.parseLong(att.value);
      // A zero size is kept as "0" without changing the unit; a null or non-numeric value throws
      // and is ignored.
      if(val != 0)
      {
        dbRecoveryFileDestSizeUnit = MemoryAttributes.adjustUnit(val);
        dbRecoveryFileDestSize = String.valueOf(MemoryAttributes.adjustValueByUnit(val, dbRecoveryFileDestSizeUnit));
      }
      else
         dbRecoveryFileDestSize = "0";
    }
    catch (Exception ex)
    {
      //--- ignore if we're not able to init this par.
    }
  }

  public boolean isDBRecoveryFileDestSizeReadOnly()
  {
    return isRecoveryInitParameterReadOnly(dbRecoveryFileDestSizeIndex);
  }

  public boolean isDBRecoveryFileDestSizeStatic()
  {
    return isRecoveryInitParameterStatic(dbRecoveryFileDestSizeIndex);
  }

  public void populateDBRecoveryFileDestSize()
  {
    if(isDBRecoveryFileDestSizeReadOnly())
      return;

    // Throws NumberFormatException if the size text is not a number;
    // validateDBRecoveryFileDestSize reports that case beforehand.
    long val = MemoryAttributes.getOriginalValue(Long.parseLong(dbRecoveryFileDestSize),
                                                 dbRecoveryFileDestSizeUnit);
    setRecoveryInitParameter(String.valueOf(val), dbRecoveryFileDestSizeIndex);
  }

  //========================================
  //DB_FLASHBACK_RETENTION_TARGET
  //========================================
  public void initRetentionTime()
  {
    retentionTimeIndex = getRecoveryInitParameterIndex(DB_FLASHBACK_RETENTION_TARGET);
    long val = 0;
    try
    {
      // Same conversion as initDesiredMTTR: a stored 1440 becomes "24" in minutes, 1450 stays
      // "1450" in seconds.
      if (retentionTimeIndex >= 0)
      {
        OneInitParameterAttribute att = (OneInitParameterAttribute)allParameterList.elementAt(retentionTimeIndex);
        val = Long.parseLong(att.value);
        retentionTimeUnit = adjustUnit(val);
        retentionTime = String.valueOf(adjustValueByUnit(val, retentionTimeUnit));
      }
    }
    catch (Exception ex)
    {
      //--- ignore if we're not able to init this par.
    }
  }

  public boolean isRetentionTimeReadOnly()
  {
    return isRecoveryInitParameterReadOnly(retentionTimeIndex);
  }

  public boolean isRetentionTimeStatic()
  {
    return isRecoveryInitParameterStatic(retentionTimeIndex);
  }

  public void populateRetentionTime()
  {
    if(isRetentionTimeReadOnly())
      return;

    // Converts back to seconds before writing, so "24" minutes is stored as "1440"; a non-numeric
    // retentionTime throws here.
    long val = RecoveryAttributes.getOriginalValue(Long.parseLong(retentionTime),
                                                   retentionTimeUnit);
    setRecoveryInitParameter(String.valueOf(val), retentionTimeIndex);
  }
}
