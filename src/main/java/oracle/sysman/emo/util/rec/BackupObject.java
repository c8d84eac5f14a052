/*
 * Builds and submits a database backup job: it holds the backup choices (what to back up, disk or
 * tape, full or incremental, archived log handling, offline or online), turns them into RMAN
 * command text and supplies the job parameters and credential overrides. initialize() loads the
 * stored backup configuration and, with a privileged target connection, the live one, then saves
 * it back; the setters that follow record choices, and some of them change other fields too.
 * generateRmanScript() builds a one-off script from getBackupCommand(), which takes its shared
 * clauses from getBackupOperands() and may be wrapped in a run block that allocates channels
 * explicitly. The basic strategy also produces daily and weekly scripts, which getJobParameters()
 * passes as parameters. Most settings live in the inherited current BackupConfig, read through
 * getCurrentConfig(), so all setters must run before any script or parameter is generated.
 */
package oracle.sysman.emo.util.rec;

import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Inherits the connections, target details, version checks, the current configuration, credential
 * getters and job submission used throughout this class.
 */
public class BackupObject extends RmanObject
{
    // Logging support - category definition
    private static final org.apache.log4j.Category m_logger =
      org.apache.log4j.Category.getInstance("em.jobs");

    /**
     * Chooses the command getBackupCommand() builds; the values it tests are database,
     * tablespaces, datafiles, archivelogs and recoveryfiles.
     */
    private String objectType = "database";
    /**
     * Only "disk" and "sbt" are tested; any other value gets tape channels in getRunBlock, the
     * generic branch in getDeleteObsoleteCommand and both usage flags in getJobType.
     */
    private String deviceType = "disk";     // disk or sbt
   
    /**
     * When true, a database, tablespace or datafile backup also gets the archived log command, and
     * getCmdForArchivelogs adds an "all ..." selector after "archivelog".
     */
    private boolean bBackupAL = false;
    /**
     * setDeleteAL only maps between "delete_all" and "none", so setDeleteAL(false) also clears a
     * "delete_old" choice.
     */
    private String alDelType = "none"; // none, delete_all or delete_old
    /**
     * Read only when alDelType is "delete_old": with 7 days and 1 backup the script deletes logs
     * older than sysdate - 7 that were backed up at least once to the current device type.
     */
    private int alDays = 7;    // delete old archived redo log files more than alDays
    private int alBackups = 1; // having less than alBackup backups.

    /**
     * "full" adds no incremental clause unless bInc0 is set; "inc1" always gives a cumulative
     * level 1 backup.
     */
    private String backupType = "full";  // full or inc1
    private boolean bInc0 = false;       // make a level 0 backup
    private boolean bRollForward = false; // apply incremental
    private boolean bOfflineBackup = false;
    private boolean bUseProxyCopy = false;
    private boolean bProxyOnly = false;   
    private boolean bDeleteObsolete = false;
    /**
     * Kept as text; an empty value or a count of zero or less adds no filesperset clause.
     */
    private String filesPerSet = ""; 
    /**
     * A positive count forces the run block path in generateRmanScript and adds a set maxcorrupt
     * line for the selected datafiles.
     */
    private String maxCorrupt = "0";

    /**
     * "basic" makes setBackupStrategy schedule a repeating job and makes getJobParameters and
     * submitJob add the daily and weekly script handling.
     */
    private String m_strategy = "basic";
    /**
     * Passed on unchanged as the weekly_backup_day job parameter whenever a weekly script exists.
     */
    private int basicBackupDay = 0;
    
    // SQLs for checking instance status and open the database
    private String statusSql = "";
    private String openDBSql = "";
    /**
     * Values of dailyTapeOption that add backup set or image copy backups to tape after the
     * archived logs in getDailyBackupScriptFor10i.
     */
    private static String AL_INC = "al_inc";
    private static String AL_FULL = "al_full"; 
    /**
     * Tape work done after the daily disk roll-forward: "archivelogs", "al_inc", "al_full", "inc1"
     * or "none".
     */
    private String dailyTapeOption = "archivelogs";

    // Credentials types
    private static final String DB_ROLE_SYSDBA = "SYSDBA";


    // Credential column names
    private static final String DB_CREDS_PRIV_USER = "sysDBAUserName";
    /**
     * Column names of the SYSDBA credential set, used both for the db_credential_columns parameter
     * and for the SYSDBA override record.
     */
    private static final String DB_CREDS_PRIV_PASS = "sysDBAPassword";
    private static final String DB_CREDS_PRIV_ROLE = "sysDBARole";
    /**
     * Column names of the database host credential set used for the host override record.
     */
    private static final String DB_HOST_CREDS_USER = "HostUsername";
    private static final String DB_HOST_CREDS_PASS = "HostPassword";
   
    /**
     * The order matters: the parent sets up connections and the privilege flag first, then the
     * repository copy is loaded, then the live configuration, the dbid and block change tracking
     * are read only when a target connection with system privilege exists, and only in that case
     * is the result saved back.
     */
    public void initialize(EMConnection conn, EMConnection repConn, 
                           String targetName, String targetType)
    {
      super.initialize(conn, repConn, targetName, targetType);

      if (repConn != null)
         initBackupConfiguration(repConn);
                
      // Without a privileged target connection, only the repository configuration is loaded and
      // nothing is saved.
      if ((conn != null) && (m_hasSysPriv))
      {
         initRmanConfiguration();

         // update db id, always used current
         if (m_dbid != 0)
            getCurrentConfig().dbid = m_dbid;

         initBlockChangeTracking();
         updateOrigWithCurr();

         if (m_logger.isDebugEnabled())
           m_logger.debug("BackupObject.initialize() current dbid=" + getCurrentConfig().dbid);

         // Forces an offline backup for a database that is not in archive log mode, since such a
         // database cannot be backed up while open.
         if (getAlMode().equals("NOARCHIVELOG"))
            setOfflineBackup(true);

         // Saves the combined configuration back to the repository only when both connections are
         // present.
         if (repConn != null)
            saveConfiguration(repConn);
      }
    }

    /**
     * Every strategy starts at 2:00 AM. The basic strategy schedules a repeating job that never
     * ends, with repeat interval constant 4, weekly day 6 and a 31-day recovery window; its daily
     * tape option is archived logs only in ARCHIVELOG mode, "none" otherwise. Any other strategy
     * runs now. getAlMode must already reflect the database, so call this after initialize.
     */
    public void setBackupStrategy(String value)
    {
      m_strategy = value;

      ScheduleBean schBean = getJobScheduleBean();

      schBean.setStartHourSB("2");
      schBean.setStartMinuteSB("00");
      schBean.setStartAmPmSB("AM_VALUE");

      if (m_strategy.equals("basic"))
      {
         schBean.setScheduleTypeSB("later");
         schBean.setRepeatTypeSB("interval");
         schBean.setRepeatUntilTypeSB("indefinite");
         schBean.setRepeatIntervalConstSB(4);

         setBasicBackupDay(6);
         setRecoveryWindow(31);

         // if the db is in archive log mode, backup archive
         // log every day.
         if (getAlMode().equals("ARCHIVELOG"))
            setDailyTapeOption("archivelogs");
         else
            setDailyTapeOption("none");  
      }
      else
         schBean.setScheduleTypeSB("now");
    }
        
    public String getBackupStrategy()
    {
       return m_strategy;
    }

    public void setBackupLocation(String loc)
    {
      // It is the same as setDiskLocation()
      getCurrentConfig().diskLocation = loc;
    }

    public String getBackupLocation()
    {
      // It is the same as getDiskLocation()
      return getCurrentConfig().diskLocation; 
    }

   /*
    * Set the number of concurrent tape backups
    */
    public void setTapeParallelism(int parallelism)
    {
      getCurrentConfig().tapeParallelism = parallelism;
    }

    public int getTapeParallelism()
    {
      return getCurrentConfig().tapeParallelism;
    }

    public void setRecoveryWindow(int days)
    {
      getCurrentConfig().setRecoveryWindow(days);
    }

    
   /*
    * Returns the recovery window set in the retention policy. Windows
    * shorter than 7 days, or a policy without a recovery window, are
    * reset to 31 days.
    */
    public int getRecoveryWindow()
    {
       // Reads the window from the retention policy text and may rewrite the policy, so this
       // getter can change the configuration.
       BackupConfig currentConfig = getCurrentConfig();
       
       if (currentConfig.retentionPolicy.indexOf("RECOVERY WINDOW") != -1)
       {
         // The number is the fifth whitespace token: "TO RECOVERY WINDOW OF 14 DAYS" yields 14,
         // which is returned, while "... OF 3 DAYS" is below 7, so the window is reset to 31 and
         // 31 is returned.
         StringTokenizer st = new StringTokenizer(currentConfig.retentionPolicy);
         String value = "";
         for (int i = 0; i < 5; i++)
            value = st.nextToken();

         // Assumes at least five tokens and a numeric fifth one; otherwise the tokenizer or the
         // Integer constructor throws.
         Integer days = new Integer(value);
         if (days.intValue() < 7)
            currentConfig.setRecoveryWindow(31);
         else
            return days.intValue();
       }
       else
         currentConfig.setRetentionPolicy("TO RECOVERY WINDOW OF 31 DAYS");

       // Reached after a reset, either of a short window or of a policy without a recovery window
       // (for example a redundancy policy), so the caller always sees the value now stored.
       return 31;
    }

    public String getDailyTapeOption()
    {
       return dailyTapeOption;
    }

    public void setDailyTapeOption(String option)
    {
      dailyTapeOption = option;
    }

    /**
     * Day number for the weekly script, set to 6 by the basic strategy.
     */
    public void setBasicBackupDay(int value)
    { 
      basicBackupDay = value;
    }

    public int getBasicBackupDay()
    {
      return basicBackupDay;
    }

    /**
     * Choosing recovery files forces tape, a full backup, online mode and no proxy copy; other
     * types leave those settings unchanged.
     */
    public void setObjectType(String type)
    {
      objectType = type;
      if (objectType.equals("recoveryfiles"))
      {
        setDeviceType("sbt");
        setBackupType("full");
        setOfflineBackup(false);
	setUseProxyCopy(false);
      }
    }

    public String getObjectType()
    {
       return objectType;
    }

    public boolean getBackupAL()
    {
      return bBackupAL;
    }

    public void setBackupAL(boolean value)
    { 
      bBackupAL = value;
    }

    /**
     * True only for "delete_all"; a "delete_old" setting reads as false.
     */
    public boolean getDeleteAL()
    {
       return alDelType.equals("delete_all");
    }

    public void setDeleteAL(boolean del)
    { 
       if (del)
         alDelType = "delete_all";
       else
         alDelType = "none";
    }

    public String getAlDelType()
    {
      return alDelType;
    }

    /**
     * Takes any string; values other than "delete_all" and "delete_old" behave like "none" in
     * getCmdForArchivelogs.
     */
    public void setAlDelType(String type)
    {
       alDelType = type;
    }

    public int getAlBackups()
    {
      return alBackups;
    }
   
    public void setAlBackups(int num)
    {
      alBackups = num;
    }

    public int getAlDays()
    {
      return alDays;
    }

    public void setAlDays(int days)
    {
      alDays = days;
    }

    public String getBackupType()
    {
      return backupType;
    }

    /*
     * Sets the backup type
     */
    public void setBackupType(String type)
    {
      backupType = type;
    }

    public boolean getInc0()
    {
      return bInc0;
    }

    public void setInc0(boolean incr)
    {
       bInc0 = incr;
    }

    public boolean getRollForward()
    {
       return bRollForward;
    }

    public void setRollForward(boolean refresh)
    {
      bRollForward = refresh;
    }

    public boolean getOfflineBackup()
    {
       return bOfflineBackup;
    }

    public void setOfflineBackup(boolean offline)
    {
      bOfflineBackup = offline;
    }
   
    public String getBackupMode()
    {
       if (bOfflineBackup)
          return "OFFLINE";
       else
          return "ONLINE";
    }

    /**
     * Only the exact string "OFFLINE" selects offline mode; any other value, including lower case,
     * means online.
     */
    public void setBackupMode(String mode)
    {
       if (mode.equals("OFFLINE"))
          setOfflineBackup(true);
       else
          setOfflineBackup(false); 
    }

    /**
     * Turning proxy copy on switches the device to tape, while turning it off leaves the device
     * type as it was.
     */
    public void setUseProxyCopy(boolean use)
    { 
      bUseProxyCopy = use;
      if (use)
         setDeviceType("sbt");
    }

    public boolean getUseProxyCopy()
    {
      return bUseProxyCopy;
    }
 
    public void setProxyOnly(boolean only)
    {
      bProxyOnly = only;
    }

    public boolean getProxyOnly()
    {
      return bProxyOnly;
    }
 
    /**
     * When true, generateRmanScript appends a separate delete obsolete block after the backup
     * command.
     */
    public void setDeleteObsolete(boolean delete)
    {
      bDeleteObsolete = delete;
    }

    public boolean getDeleteObsolete()
    {
      return bDeleteObsolete;
    }
    
    public void setFilesPerSet(String count)
    {
      filesPerSet = count;
    }

    public String getFilesPerSet()
    {
      return filesPerSet;
    }

    /**
     * The empty check comes first so an empty string is never parsed: "" and "0" count as unset,
     * "4" as set. A non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    public boolean isFilesPerSetSet()
    {
      return (filesPerSet.length() > 0 && Integer.valueOf(filesPerSet).intValue() > 0);
    }

    public void setMaxCorrupt(String count)
    {
      maxCorrupt = count;
    }

    public String getMaxCorrupt()
    {
      return maxCorrupt;
    }

    /**
     * Same rule as isFilesPerSetSet; the default "0" means no max corrupt limit.
     */
    public boolean isMaxCorruptSet()
    {
      return (maxCorrupt.length() > 0 && Integer.valueOf(maxCorrupt).intValue() > 0);
    }

    public String getDeviceType()
    {
      return deviceType;
    }

    /**
     * No check is made on the value; see the field for how unknown values are treated.
     */
    public void setDeviceType(String device)
    {
       deviceType = device;
    }

    public String getDiskLocation()
    {
       return getCurrentConfig().diskLocation;
    }

  /* Set the default disk backup location.
   * @param value backup location in recovery area or the file system.
   */

    public void setDiskLocation(String value)
    {
      getCurrentConfig().diskLocation = value;
    }

    public String getTapeParms()
    {
      return getCurrentConfig().tapeParms;
    }

  /* Set the default SBT parms.
   * @param value set the default SBT parms
   */
    public void setTapeParms(String value)
    {
       getCurrentConfig().tapeParms = value;  
    }

    /**
     * Both option checks go through m_targetConn, so they need the target connection set up by
     * initialize.
     */
    public boolean isIncrementalSupported()
    { 
      return m_targetConn.isOptionSupported((short) 8);
    }

    public boolean isParallelismSupported()
    {
      return m_targetConn.isOptionSupported((short) 10);
    }


    /**
     * On 10 or higher, with the default configuration and no max corrupt limit, the bare command
     * relies on the database's configured channels. Otherwise getRunBlock allocates channels
     * explicitly. For example, max corrupt "5" on a 10 or higher database still takes the run
     * block, because that is where the set maxcorrupt line is written.
     */
    public void generateRmanScript()
    {
      String script = "";
 
      if (isDB10orHigher() && !getOverrideConfig() && !isMaxCorruptSet())
         script = getBackupCommand();
      else 
         /* For 8i databases, it necessary to "allocate channel" and 
          * "set limit channel", so build the run block. 
          */
         script = getRunBlock(getBackupCommand());
     
      // The delete obsolete text allocates its own maintenance channel, so it is appended after
      // the run block, not inside it.
      if (getDeleteObsolete())
         script = script + getDeleteObsoleteCommand();

      setRmanScript(script);
    }


    /**
     * Builds a separate limit statement in kilobytes for a channel that is already allocated: a
     * max piece size of 2 in M gives "set limit channel oem_backup_disk1 kbytes 2048;". An empty
     * max piece size gives an empty string.
     */
    private String getLimitsFor8i(BackupConfig currentConfig, String channelName)
    {
      StringBuffer limits = new StringBuffer();

      if (currentConfig.getMaxPieceSize().length() > 0)
         limits.append(" kbytes ").append(getSizeInKbytes(currentConfig.getMaxPieceSize(),
	                                                  currentConfig.getPieceSizeUnit()));
 
      if (limits.length() > 0)
         return "set limit channel " + channelName + limits.toString() + ";\n";
      else
	 return limits.toString();
    }

    /**
     * Returns an inline clause such as " maxpiecesize 2 M" that getRunBlock puts before the
     * allocate statement's semicolon.
     */
    private String getLimitsFor9i(BackupConfig currentConfig)
    {
      StringBuffer limits = new StringBuffer();
      
      if (currentConfig.getMaxPieceSize().length() > 0)
         limits.append(" maxpiecesize ").append(currentConfig.getMaxPieceSize()).
	                 append(" ").append(currentConfig.getPieceSizeUnit());

      return limits.toString();
    }
 
    /**
     * Builds "run {", then the channel allocations, an optional maxcorrupt line, the command, the
     * releases and "}". Channels are numbered from 1 to the parallelism, e.g. tape parallelism 2
     * gives oem_backup_sbt1 and oem_backup_sbt2, and the release loops rebuild the same names from
     * the same count. A parallelism of 0 allocates and releases nothing.
     */
    private String getRunBlock(String command)
    {
      StringBuffer cmd1 = new StringBuffer();
      StringBuffer cmd3 = new StringBuffer();
      String channelName = null;

      cmd1.append("run {\n");

      BackupConfig currentConfig = getCurrentConfig();

      if (deviceType.compareTo("disk") == 0)
      {
         for (int i = 0; i < currentConfig.diskParallelism; i++)
         {
           channelName = "oem_backup_disk" + (i + 1);

           // A recovery area destination needs no format clause; otherwise the configured disk
           // format names the backup pieces.
           if (currentConfig.getUseRecoveryArea())
             cmd1.append("allocate channel ").append(channelName).
                        append(" type disk ");
           else
             cmd1.append("allocate channel ").append(channelName).
                        append(" type disk format '").
		        append(currentConfig.getDiskFormat()).append("'");

           // From 9.0.1 the piece size limit is part of the allocate statement; older databases
           // get a separate set limit statement after it.
           if (isDB901orHigher())
           {
	     cmd1.append(getLimitsFor9i(currentConfig));
             cmd1.append(";\n");
           }
           else
           {
	     cmd1.append(";\n");
             cmd1.append(getLimitsFor8i(currentConfig, channelName));
           }
         }
      }
      else
      {
        for (int i = 0; i < currentConfig.tapeParallelism; i++)
        {
          channelName = "oem_backup_sbt" + (i + 1);

          cmd1.append("allocate channel ").append(channelName).
                 append(" type 'SBT_TAPE' format '"). 
                 append(BackupConfig.FORMAT).append("'");

          if ((currentConfig.tapeParms != null) && (currentConfig.tapeParms.length() > 0))
            cmd1.append(" parms '").append(currentConfig.tapeParms).append("'");

          // Copies are set as "set backup copies" from 9.0.1 and as "set duplex" before that.
          // Because the statement sits inside the loop, it is written once after each tape
          // channel.
          if (isDB901orHigher())
          {
              cmd1.append(getLimitsFor9i(currentConfig));
              cmd1.append(";\n");
              if (currentConfig.getTapeDFCopies() > 1)
                 cmd1.append("set backup copies ").append(currentConfig.getTapeDFCopies()).append(";\n");
          }
          else
          {
            cmd1.append(";\n");
            cmd1.append(getLimitsFor8i(currentConfig, channelName));

            if (currentConfig.getTapeDFCopies() > 1)
               cmd1.append("set duplex ").append(currentConfig.getTapeDFCopies()).append(";\n");
          }
        } 
      }

      // Max corrupt applies only to datafile backups and names the same selected datafiles as the
      // backup command.
      if (objectType.compareTo("datafiles") == 0 && (isMaxCorruptSet() == true))
      {
        cmd1.append("set maxcorrupt for datafile ").append(getDatafileToBackup()).
                      append(" to ").append(getMaxCorrupt()).append(";\n");
      }


      cmd3.append(command);

      // The release loops must use the same device test and parallelism as the allocation loops,
      // so that each allocated name is released.
      if (deviceType.compareTo("disk") == 0)
      {
        for (int i = 0; i < currentConfig.diskParallelism; i++)
           cmd3.append("release channel oem_backup_disk").append(i+1).append(";\n");
      }
      else 
      {
	for(int i=0; i<currentConfig.tapeParallelism; i++)
            cmd3.append("release channel oem_backup_sbt").append(i+1).append(";\n");
      }

      cmd3.append("}\n");

      return cmd1.toString() + cmd3.toString();
    }

   /**
    * Return the backup command.
    */
    private String getBackupCommand()
    {
       // Archived log and recovery file backups return their own commands early; the other object
       // types share the command built below.
       if (objectType.compareTo("archivelogs") == 0)
          return getCmdForArchivelogs();
       if(objectType.compareTo("recoveryfiles") == 0)
          return getCmdForRecoveryFiles();

       // cmd0 is the main backup command
       StringBuffer cmd0 = new StringBuffer();

       // this command takes out the level part
       cmd0.append("backup");

       /* append the incremental clause to the command 
        * - if type full and if we want level 0 as well
        * - if type inc1
        */
       if (getBackupType().equals("full") && getInc0())
         cmd0.append(" incremental level 0 cumulative");
       else if (getBackupType().equals("inc1"))
         cmd0.append(" incremental level 1 cumulative");

       // The operands come before the object keyword. For example, a 10 or higher inc1 database
       // backup to disk, with the default configuration and autobackup off, gives "backup
       // incremental level 1 cumulative device type disk tag '%TAG' database include current
       // controlfile;".
       cmd0.append(getBackupOperands(false));

       // The tablespace and datafile lists begin with a space, so the keyword and the quoted names
       // stay separated.
       if (objectType.compareTo("database") == 0)
         cmd0.append(" database");
       else if (objectType.compareTo("tablespaces") == 0)
         cmd0.append(" tablespace").append(getTablespaceToBackup());
       else if (objectType.compareTo("datafiles") == 0)
         cmd0.append(" datafile").append(getDatafileToBackup());

       // The current control file is named in the command only when the configuration's autobackup
       // is off.
       if (!(getCurrentConfig().getAutoBackup()))
	  cmd0.append(" include current controlfile");

       cmd0.append(";\n");
        
       // need add recover of copy if it is incremental + rollforward.
       if (objectType.compareTo("database") == 0 && deviceType.equals("disk") &&
           getBackupType().equals("inc1") && getRollForward())
          cmd0.append("recover copy of database;\n");
       
       // The archived log backup is written as a second statement after the main backup and its
       // optional recover step.
       if (getBackupAL())
       {
          cmd0.append(getCmdForArchivelogs());
       }

       return cmd0.toString();
    }

    /**
     * With "delete_old", 2 backups, 7 days and disk, this gives "backup ... archivelog all not
     * backed up 2 times;" followed by a delete of logs older than sysdate - 7 backed up 2 times to
     * device type disk. The delete step depends only on alDelType, not on bBackupAL.
     */
    private String getCmdForArchivelogs()
    {
      StringBuffer cmd0 = new StringBuffer(); 
       
      // Archive the current redo log first for online backups
      // of databases older than 9.0.1.
      if (!isDB901orHigher() && !getOfflineBackup())
         cmd0.append("sql 'alter system archive log current';\n");

      cmd0.append("backup");
      cmd0.append(getBackupOperands(true));
      cmd0.append(" archivelog ");

      if (bBackupAL)
      {
        if (alDelType.equals("delete_all"))
        {
           // From 9.0.1 the text is "delete all input"; older databases use "delete input".
           if (isDB901orHigher() == true)
              cmd0.append("all delete all input");
           else
              cmd0.append("all delete input");
        }
        else if (alDelType.compareTo("delete_old") == 0)
        {
          // With a count of 1 the "times" clause is left out, so "all not backed up" is written.
          if (alBackups > 1)
             cmd0.append("all not backed up ").append(alBackups).append(" times");
          else
             cmd0.append("all not backed up");
        }
        else
          cmd0.append("all");
      }

       cmd0.append(";\n");

       if (alDelType.equals("delete_old"))
       {
          cmd0.append("delete archivelog until time 'sysdate - ").append(alDays).
                         append("' backed up ").append(alBackups).
			 append(" times to device type ").append(getDeviceType()).append(";\n ");
       }
       return cmd0.toString();
    }

   /* getBackupOperands() returns the command operands,
    * ie, device type, proxy copy, channel, etc
    */
    private String getBackupOperands(boolean bForArchivelogs)
    {
       // Appends clauses in a fixed order: device type, proxy, filesperset, then the override-only
       // keep, copies, force, noexclude and "as <type>" clauses, and last the tag. bForArchivelogs
       // selects the archived log variant, which uses proxy only on 10 or higher, never a keep
       // clause, archived log copies instead of datafile copies, and no tag for image copies on 10
       // or higher.
       StringBuffer cmd0 = new StringBuffer();
       String objectType = getObjectType();
       // The device type is named only under the same test that lets generateRmanScript skip the
       // run block; otherwise the allocated channels decide the device.
       boolean isDB10i = isDB10orHigher();

       // device type part
       if (isDB10i && !getOverrideConfig() && (!isMaxCorruptSet()))
          cmd0.append(" device type ").append(getDeviceType());

       // proxy part
       if (getDeviceType().equals("sbt") && getUseProxyCopy())
       {
         // Recovery files never get the proxy keyword, because the non-archived-log branch lists
         // only database, tablespaces and datafiles.
         if (bForArchivelogs)
         {
           if (isDB10i)
             cmd0.append(" proxy ");
         }
         else if (objectType.equals("database") ||
                 objectType.equals("tablespaces") ||
                 objectType.equals("datafiles"))
           cmd0.append(" proxy ");
       }

       BackupConfig currentConfig = getCurrentConfig();

       // get the current backup type
       String backupType;
       // This local backupType is the configured format for the device (for example BACKUPSET or
       // COPY) and hides the field holding "full" or "inc1".
       if (getDeviceType().equals("disk"))
       {
         backupType = currentConfig.getDiskBackupType();
       }
       else
       {
	 backupType = currentConfig.getTapeBackupType();
       }

       /* for 10g and later databases, filesperset applies
	* to backup sets only */

       if (!isDB10i ||
           isDB10i && (backupType.equals("BACKUPSET") ||
                       backupType.equals("COMPRESSED BACKUPSET")
                      )
          )
       {
          // Before 10, filesperset is always added; from 10 only for BACKUPSET or COMPRESSED
          // BACKUPSET, so a COPY setting leaves it out.
          cmd0.append(getFilesPerSetClause());
       }

       // The clauses below come from the stored configuration and are written out only when the
       // user chose to override it.
       if (getOverrideConfig())
       {
           /* add the operands only if the user wishes to override configurations */
           /* retention issues */

           if ( !(bForArchivelogs) && !(objectType.equals("recoveryfiles")))
              cmd0.append(getCmdForKeep());

           if (deviceType.equals("sbt"))
           {
             // On tape, archived logs use the archived log copy count and other objects, except
             // recovery files, use the datafile copy count; e.g. 2 gives " copies 2".
             if (currentConfig.getTapeALCopies() > 1 && bForArchivelogs)
               cmd0.append(" copies ").append(currentConfig.getTapeALCopies());

             if (currentConfig.getTapeDFCopies() > 1 && (!bForArchivelogs) && (!objectType.equals("recoveryfiles")))
               cmd0.append(" copies ").append(currentConfig.getTapeDFCopies());
           }

           // force and no exclude
           if (objectType.equals("database") && (!bForArchivelogs))
           {
              // Force and noexclude apply only to a whole database backup, not to its archived log
              // statement.
              if (currentConfig.getForce())
                cmd0.append(" force ");

              if (currentConfig.getNoExclude())
                cmd0.append(" noexclude ");
             
           }

           // From 10 the output format is named explicitly, e.g. " as COPY", taken from the
           // configuration for the current device.
           if (isDB10orHigher())
           {
              cmd0.append(" as ");

              if (getDeviceType().equals("disk"))
                 cmd0.append(currentConfig.getDiskBackupType());
              else
                 cmd0.append(currentConfig.getTapeBackupType());     
           }

       }
       

       /* no tag for 8.1.7 archivelogs or for 10g archivelog image copies */
       if (!(isDB817() && bForArchivelogs) && !(isDB10i && bForArchivelogs && 
                                                 backupType.equals("COPY")))
          cmd0.append(" tag '").append(getTagName()).append("'");

       return cmd0.toString();
    }

    /**
     * Uses the archived log variant of the operands, so recovery files get no keep clause and no
     * datafile copy count; the text ends with ";" and no line break.
     */
    private String getCmdForRecoveryFiles()
    {
       StringBuffer cmd0 = new StringBuffer();

       cmd0.append("backup");  
       cmd0.append(getBackupOperands(true));  
       cmd0.append(" recovery files;");  
       return cmd0.toString();
    }
   
   /* getCmdForKeep() returns the keep part of backup command.
    */  
    private String getCmdForKeep()
    {
      // Don't apply for 8i or 9.0 databases.
      if (!isDB901orHigher())
         return "";
    
      // Returns an empty string before 9.0.1. Otherwise it needs a recovery window or redundancy
      // policy: keep type "until" with untilDays 30 gives " keep until time 'SYSDATE+30' logs", or
      // "nologs" for an offline backup, and "forever" gives " keep forever".
      StringBuffer cmd0 = new StringBuffer();
      BackupConfig currentConfig = getCurrentConfig();
      String rp = currentConfig.getRetentionPolicy();
      
      if (m_logger.isDebugEnabled())
        m_logger.debug("====CAT getCmdForKeep retentionPolicy: " + rp);

      if (rp.indexOf("RECOVERY WINDOW") != -1 || rp.indexOf("REDUNDANCY") != -1) 
      {
         if (currentConfig.getKeepType().equals("until"))
         {
           if (getOfflineBackup())
              cmd0.append(" keep until time 'SYSDATE+").append(currentConfig.untilDays).append("' nologs");
           else
              cmd0.append(" keep until time 'SYSDATE+").append(currentConfig.untilDays).append("' logs");
         }
         else
         if (currentConfig.getKeepType().equals("forever"))
            cmd0.append(" keep forever");
      }
      return cmd0.toString();
    }

    /**
     * Needs at least one selected tablespace, since the last character, the trailing comma, is
     * overwritten with a space: USERS and TOOLS give " 'USERS', 'TOOLS' ".
     */
    private String getTablespaceToBackup()
    {
       StringBuffer tsBuf = new StringBuffer();
       
        for (int i=0; i<tablespaces.length; i++)
           if (tablespaces[i].selected)
             tsBuf.append(" '").append(tablespaces[i].name).append("',");

        tsBuf.setCharAt(tsBuf.length()-1, ' ');

        return tsBuf.toString();
    }

    /**
     * Same list building as for tablespaces, over the selected datafiles; it also needs at least
     * one selection.
     */
    private String getDatafileToBackup()
    {
       StringBuffer dfBuf = new StringBuffer();

        for (int i=0; i<datafiles.length; i++)
           if (datafiles[i].selected)
             dfBuf.append(" '").append(datafiles[i].name).append("',");

        dfBuf.setCharAt(dfBuf.length()-1, ' ');
        
        return dfBuf.toString();
    }

   /*
    * The max file/piece size can be set in K, M, or G, the 8i channel
    * limits take K's only. This method converts the size to K's from M's or G's.
    * @param size original file/piece size suppose to be either M or G bytes.
    * @param unit either M or G.
    */
    private String getSizeInKbytes(String size, String unit)
    {
      // "K" sizes pass through. "M" multiplies by 1024, and any other unit is treated as G and
      // multiplied by 1024*1024, so 2 and G give "2097152". A non-numeric size is logged and
      // returned unchanged.
      if (unit.equals("K"))
         return size;

      try
      {
         int num = 0;
         if (unit.equals("M"))
         {
           num = Integer.valueOf(size).intValue() * 1024; // M to K
           return "" + num;
         }

         // for G
         num = Integer.valueOf(size).intValue() * 1024*1024; // G to K
         return "" + num;
      } 
      catch (NumberFormatException e)
      {
        m_logger.error("NumberFormatException: " +
                          "BackupObject.getSizeInKbytes(): " + e);
      }

      return size;
    }


   /* 
    * getFilesPerSetClause 
    */ 
    private String getFilesPerSetClause()
    {
      // A count of "4" gives " filesperset = 4"; an unset count adds nothing.
      if (isFilesPerSetSet())
      {
        StringBuffer cmd0 = new StringBuffer();
        // set the FILESPERSET parameter
        cmd0.append(" filesperset = ").append(filesPerSet);
        return cmd0.toString();
      }
      else
         return "";
    }

    /**
     * Wraps delete obsolete in its own maintenance channel. On disk the basic strategy deletes by
     * a fixed 1-day recovery window, while other strategies use the configured retention policy.
     * Tape uses the configured tape parms. Any other device type gets a plain delete obsolete with
     * no channel allocation.
     */
    private String getDeleteObsoleteCommand()
    {
      StringBuffer buf = new StringBuffer();

      if (deviceType.equals("disk"))
      {
         buf.append("allocate channel for maintenance type disk;\n");
         if (getBackupStrategy().equals("basic"))
           buf.append("delete noprompt obsolete recovery window of 1 days device type disk;\n");
         else
          buf.append("delete noprompt obsolete device type disk;\n");
         buf.append("release channel;\n");
      }
      else
      if (deviceType.equals("sbt"))
      {
          buf.append("allocate channel for maintenance type 'SBT_TAPE' parms '").
                      append(getTapeParms()).append("';\n");
          buf.append("delete noprompt obsolete device type 'SBT_TAPE';\n");
          buf.append("release channel;\n");
      }
      else
         buf.append("delete noprompt obsolete;\n");

      return buf.toString();
    }

    private String allocDiskChannel(BackupConfig currentConfig)
    {
      StringBuffer buf = new StringBuffer();

      if (getUseRecoveryArea())
         buf.append("allocate channel oem_disk_backup device type disk;\n");
      else
         buf.append("allocate channel oem_disk_backup device type disk format '").
	               append(currentConfig.getDiskFormat()).append("'\n;");
      return buf.toString();
    }

    /**
     * Releases the channel name used by the disk allocations in the 10 or higher daily and weekly
     * scripts.
     */
    private String releaseDiskChannel()
    {
      return "release channel oem_disk_backup;\n";
    }

    /**
     * Builds tape channels oem_sbt_backup1 up to the tape parallelism, with no release statements;
     * these are different names from getRunBlock's oem_backup_sbt channels. Parms are added only
     * when tapeParms is non-empty.
     */
    private String allocTapeChannel(BackupConfig currentConfig)
    {
       StringBuffer buf = new StringBuffer();
       String channelName = "";
       
       for (int i = 0; i < currentConfig.tapeParallelism; i++)
       {
         channelName = "oem_sbt_backup" + (i + 1);
         buf.append("allocate channel ").append(channelName).
                    append(" type 'SBT_TAPE' format '").
	            append(BackupConfig.FORMAT).append("'");

         if ((currentConfig.tapeParms != null) && (currentConfig.tapeParms.length() > 0))
             buf.append(" parms '").append(currentConfig.tapeParms).append("'");

         buf.append(";\n");
       }
       return buf.toString();
    }

    /**
     * Disk rolls the ORA$OEM_LEVEL_0 image copy forward and then takes a new level 1 for it. Tape
     * takes a level 1 database backup, archived logs in ARCHIVELOG mode and a window-based delete
     * obsolete. Any other device type does the disk steps and then the tape steps chosen by
     * dailyTapeOption.
     */
    private String getDailyBackupScriptFor10i()
    {
       StringBuffer buf = new StringBuffer("run {\n");
       BackupConfig currentConfig = getCurrentConfig();

       if (deviceType.equals("disk"))
       {  
         buf.append("allocate channel oem_disk_backup device type disk;\n");
         // The recover step comes first, so the copy absorbs the previous day's level 1 before
         // today's is taken.
         buf.append("recover copy of database with tag 'ORA$OEM_LEVEL_0';\n");
         buf.append("backup incremental level 1 cumulative " +
                       " copies=1 for recover of copy " +
                       "with tag 'ORA$OEM_LEVEL_0' " +
		       "database;\n");
       }
       else if (deviceType.equals("sbt"))
       {
	 buf.append(allocTapeChannel(currentConfig));
	 buf.append("backup incremental level 1 cumulative database;\n");
         if (getAlMode().equals("ARCHIVELOG"))
         {
           buf.append("backup archivelog all not backed up;\n");
         }
	 // The window comes from the configuration's own getRecoveryWindow, not this class's version,
	 // which clamps and can rewrite the policy.
	 buf.append("delete noprompt obsolete recovery window of " +
                      currentConfig.getRecoveryWindow() + " days " +
		      "device type 'SBT_TAPE';\n");
       } 
       else
       {
         buf.append("allocate channel oem_disk_backup device type disk;\n");
         buf.append("recover copy of database with tag 'ORA$OEM_LEVEL_0';\n");
         buf.append("backup incremental level 1 cumulative " +
                       " copies=1 for recover of copy with tag " +
		       "'ORA$OEM_LEVEL_0' " + "database;\n");
         buf.append(releaseDiskChannel());
         
         // Tape work is skipped only for a NOARCHIVELOG database with option "none"; an ARCHIVELOG
         // database with "none" still allocates tape channels and runs delete obsolete with no
         // tape backup.
         if (!getAlMode().equals("NOARCHIVELOG") || !dailyTapeOption.equals("none"))
         {
           buf.append(allocTapeChannel(currentConfig));

           // "archivelogs" backs up the logs; al_inc also copies the backup sets made in the last
           // day; al_full also copies the level 0 image copy; "inc1" copies only the recent backup
           // sets.
           if (dailyTapeOption.equals("archivelogs"))
             buf.append("backup archivelog all not backed up;\n");
           else if (dailyTapeOption.equals(AL_INC))
           {
             buf.append("backup archivelog all not backed up;\n");
             buf.append("backup backupset all not backed up since time 'SYSDATE-1';\n");
           }
           else if (dailyTapeOption.equals(AL_FULL))
           {
             buf.append("backup archivelog all not backed up;\n");
             buf.append("backup copy of database from tag='ORA$OEM_LEVEL_0';\n");
           }
           else if (dailyTapeOption.equals("inc1"))
             buf.append("backup backupset all not backed up since time 'SYSDATE-1';\n");
           buf.append("delete noprompt obsolete recovery window of " + 
                        currentConfig.getRecoveryWindow() + " days " +
		        "device type 'SBT_TAPE';\n");
         }
       }
       buf.append("}\n");
       return buf.toString();
    }

   /*
    * Returns a daily backup script.
    */ 
    protected String getDailyBackupScript()
    {
       // Before 10, the script is a full or level 1 database backup. In ARCHIVELOG mode it also
       // backs up and deletes the logs, forcing a log switch first before 9.0.1. It runs inside a
       // run block.
       if (isDB10orHigher())
           return  getDailyBackupScriptFor10i();

       StringBuffer buf = new StringBuffer();

       if (getBackupType().equals("inc1"))
          buf.append("backup incremental level 1 cumulative database;\n");
       else
          buf.append("backup database;\n");

       if (getAlMode().equals("ARCHIVELOG"))
       {
          if (isDB901orHigher() == false)
             buf.append("sql 'alter system archive log current';");
          buf.append("backup archivelog all delete input;\n");
       }

       // Delete obsolete is added only from 9.0.1, after the run block.
       if (isDB901orHigher())
         return getRunBlock(buf.toString()) + getDeleteObsoleteCommand();
       else
         return getRunBlock(buf.toString());
     } 

    private String getWeeklyBackupScriptFor10i()
    {
       // no weekly script for disk-only backups
       if (deviceType.equals("disk"))
          return "";

       // Disk-only has already returned an empty script, which makes getJobParameters leave out
       // the weekly parameters.
       StringBuffer buf = new StringBuffer("run {\n");
       BackupConfig currentConfig = getCurrentConfig();

       // Tape takes a weekly level 0, so the daily level 1 backups have a base.
       if (deviceType.equals("sbt"))
       {  
	 buf.append(allocTapeChannel(currentConfig));
	 buf.append("backup incremental level 0 database;\n");
         if (getAlMode().equals("ARCHIVELOG"))
           buf.append("backup archivelog all not backed up;\n");
	 buf.append("delete noprompt obsolete recovery window of " +
                      currentConfig.getRecoveryWindow() + " days " +
		      "device type 'SBT_TAPE';\n");
       } 
       else
       {
         // Any other device type repeats the daily disk roll-forward and then copies the recovery
         // area to tape.
         buf.append("allocate channel oem_disk_backup device type disk;\n");
         buf.append("recover copy of database with tag 'ORA$OEM_LEVEL_0';\n");
         buf.append("backup incremental level 1 cumulative " +
                       " copies=1 for recover of copy with tag " +
		       "'ORA$OEM_LEVEL_0' " + "database;\n");
         buf.append(releaseDiskChannel());
         buf.append(allocTapeChannel(currentConfig));
         buf.append("backup recovery area;\n");
         buf.append("delete noprompt obsolete recovery window of " + 
                        currentConfig.getRecoveryWindow() + " days " +
		      "device type 'SBT_TAPE';\n");
       }
       buf.append("}\n");
       return buf.toString();
    }

  /*
   * Returns the mandatory weekly backup script for non-incremental strategy
   * user chosen strategies.
   */
    protected String getNoIncWeeklyBackupScript()
    {
       // no weekly script for disk-only backups
       if (deviceType.equals("disk"))
          return "";

       // From 10 the commands are bare, relying on configured channels; 9.0.1 wraps them in a run
       // block and adds delete obsolete; older versions get only the run block.
       StringBuffer buf = new StringBuffer();
       buf.append("backup database;\n");

       if (getAlMode().equals("ARCHIVELOG"))
       {
          buf.append("backup archivelog all delete input;\n");
       }
    
       if (isDB10orHigher())
         return buf.toString() + getDeleteObsoleteCommand(); 
       else if (isDB901orHigher())
         return getRunBlock(buf.toString()) + getDeleteObsoleteCommand();
       else
         return getRunBlock(buf.toString()); 
    }

   /*
    * Get the weekly backup script. If it is a full backup strategy,
    * do nothing.
    */
    protected String getWeeklyBackupScript()
    {
        // From 10 the weekly script depends on the device; before 10 a full strategy has none, and
        // inc1 gets a weekly full backup as its base.
        if (isDB10orHigher())
           return  getWeeklyBackupScriptFor10i();

       // do nothing for full backups
       if (getBackupType().equals("full"))
          return "";

       // Same log handling as the pre-10 daily script: a forced log switch before 9.0.1, then a
       // log backup with delete input.
       StringBuffer buf = new StringBuffer();
       buf.append("backup database;\n");

       if (getAlMode().equals("ARCHIVELOG"))
       {
          if (isDB901orHigher() == false)
             buf.append("sql 'alter system archive log current';");
          buf.append("backup archivelog all delete input;\n");
       }
       if (isDB901orHigher())
         return getRunBlock(buf.toString()) + getDeleteObsoleteCommand(); 
       else
         return getRunBlock(buf.toString()); 
    }

    /**
     * Marks which devices the job uses on the current configuration as a side effect; the returned
     * type is always "Backup".
     */
    public String getJobType()
    {
      if (deviceType.equals("disk"))
      {
         getCurrentConfig().bUseDisk = true;
      }
      else if (deviceType.equals("sbt"))
      {
         getCurrentConfig().bUseTape = true;
      }
      else 
      {
        getCurrentConfig().bUseDisk = true;
        getCurrentConfig().bUseTape = true;
      }
      return "Backup";
    }

    /**
     * Parameters are added in a fixed order. The weekly script is built first, so its two
     * parameters appear only when it is non-empty. The rman_perl_script entry gets no value here;
     * its content comes from getLargeJobParameterValue under the same name. RAC targets get a
     * cluster TNS address, others a descriptor built from host, port and SID.
     */
    public Parameter[] getJobParameters() throws Exception
    { 
        String weeklyBackupScript = "";
        Vector paramVector = new Vector();

        paramVector.add(new Parameter("backup_strategy", getBackupStrategy()));

        if (getBackupStrategy().equals("basic"))
        {
          weeklyBackupScript = getWeeklyBackupScript();
          paramVector.add(new Parameter("device_type", getDeviceType()));
          paramVector.add(new Parameter("daily_backup_script", 
                                        getEscapedOutputForPerl(getDailyBackupScript())));
          // An empty weekly script also means no weekly_backup_day parameter.
          if (weeklyBackupScript.length() > 0)
          {
            paramVector.add(new Parameter("weekly_backup_script", 
                                        getEscapedOutputForPerl(weeklyBackupScript)));
            paramVector.add(new Parameter("weekly_backup_day", 
                                        "" + getBasicBackupDay()));
          }  
        }
    
        // rman perl script  
        paramVector.add(new Parameter("rman_perl_script"));
        
        // Credentials
        if (getTargetRole().toUpperCase().equals(DB_ROLE_SYSDBA))
        {
            // Credential set and column parameters are added only for the SYSDBA role.
            paramVector.add(new Parameter("db_credential_set_name", 
			                "DBCredsSYSDBA")); 
            m_logger.debug("BackupObject.getJobParameters() " +
                               "db_credential_set_name=" + "DBCredsSYSDBA");

            // Variable number of credential column names 
            String[] cred_columns = new String[3];
            cred_columns[0] = DB_CREDS_PRIV_USER;
            cred_columns[1] = DB_CREDS_PRIV_PASS;
            cred_columns[2] = DB_CREDS_PRIV_ROLE;

            paramVector.add(new Parameter("db_credential_columns", cred_columns));  
        }
        // Add the target connect string
        if (m_targetType.equals("rac_database"))
          paramVector.add(new Parameter("db_connect_string", 
                          RacTargetUtil.getRacTNSAddress(getRepConnection(), m_targetName, m_targetType)));
        else
          paramVector.add(new Parameter("db_connect_string", 
                          getTNSDescriptor(m_host, m_port, m_sid)));

        // An offline backup blacks out the target unless running in embedded console mode; a RAC
        // instance blacks out its cluster database instead of itself.
        if (getOfflineBackup())
        {
          paramVector.add(new Parameter("is_cold_backup", "YES"));
	  if (getEmbeddedDBConsoleMode())
	    paramVector.add(new Parameter("do_blackout", "NO"));
          else
            paramVector.add(new Parameter("do_blackout", "YES"));

	  // when blackout target is rac database, give it a rac target name and type
	  if (isRacTarget())
	  {
	    paramVector.add(new Parameter("blackout_target_name", getRacDatabaseName()));
	    paramVector.add(new Parameter("blackout_target_type", 
					  "rac_database"));
	  }
	  else
	  {
	    paramVector.add(new Parameter("blackout_target_name", m_targetName));
	    paramVector.add(new Parameter("blackout_target_type", m_targetType));
	  }
        }
        else
        {
	  paramVector.add(new Parameter("is_cold_backup", "NO"));
          paramVector.add(new Parameter("do_blackout", "NO"));
        }
        
        String objectType = getObjectType();
        
        // Recovery file backups skip the NOARCHIVELOG check; all other types are still checked.
        if(objectType != null && objectType.equals("recoveryfiles"))
          paramVector.add(new Parameter("skip_noarchivelog_check", "YES"));
    
        // Recovery catalog - If we are using the recovery catalog, add credentials
        if (getUseRC())
        {
          // The recovery catalog user, password and connect string are passed only when a catalog
          // is in use.
          paramVector.add(new Parameter("use_rcvcat", "YES"));
          paramVector.add(new Parameter("rcvcat_username", getRcUsername()));
          paramVector.add(new Parameter("rcvcat_password", getRcPassword()));
          paramVector.add(new Parameter("rcvcat_connect_string", getRcConnStr()));
        }
        else
          paramVector.add(new Parameter("use_rcvcat", "NO"));

    
        if (isDB10orHigher())
          paramVector.add(new Parameter("db_10_or_higher", "YES"));
        else
          paramVector.add(new Parameter("db_10_or_higher", "NO"));

        // copyInto keeps the order in which the parameters were added.
        Parameter[] params = new Parameter[paramVector.size()];
        paramVector.copyInto(params);
        return params;
    }

   /*
    * Returns the large job parameter name
    */
    public String getLargeJobParameterName()
    {
      // Must match the name of the empty rman_perl_script parameter added in getJobParameters.
      return "rman_perl_script";
    }

   /*
    * Returns the large job parameter value
    */ 
    public String getLargeJobParameterValue()
    { 
      // Produces Perl that sets $rman_script to the escaped script, calls backup() and exits with
      // its result. Without a generated script, only the call and the exit are written, so
      // generateRmanScript must run first for a one-off backup script to be included.
      StringBuffer perlScript = new StringBuffer();
      String rmanScript = getRmanScript();

      if (rmanScript != null && rmanScript.length () > 0)
       {
          perlScript.append("$rman_script=\"");
          perlScript.append(getEscapedOutputForPerl(rmanScript));
          perlScript.append("\";\n");
       }
      perlScript.append("$result = backup();\n");
      perlScript.append("exit($result);\n");
      return perlScript.toString();
    }

   /*
    * Generates override credentials for the database host credentials
    * set and the database credentials set when they do not match the
    * stored credentials. Returns null if nothing is overridden.
    */ 
    protected JobCredRecord[] getJobOverridenCredentials() throws SQLException
    {
      // Host credentials come before database credentials, and the array is sized to the number
      // overridden, so its index only moves for records present. null, not an empty array, means
      // nothing is overridden.
      int credCount = 0;

      /* Get an instance of the job database host credentials if Host Credentials
       *  are overriden.
       */
      JobCredRecord hostCreds = getDbHostOverrideCredentials();
      if (hostCreds != null)
      {
        credCount++;
      }

      /* Get an instance of the job database credentials if Database
       *  are overriden.  Non SYSDBA database creds are stored under
       *  "DBCredsNormal" and "DBCredsSYSDBA" for SYSDBA.
       */
      JobCredRecord dbCreds = getDbOverrideCredentials();
      if (dbCreds != null)
      {
        credCount++;
      }
      // If one of the credentials has been overriden, then return them.
      if (credCount > 0)
      {
        int i = 0;
        JobCredRecord[] dbJobRecord = new JobCredRecord[credCount];
        if (hostCreds != null)
        {
          dbJobRecord[i++] = hostCreds;
          if (m_logger.isDebugEnabled())
          {
              m_logger.debug("BackupObject.getJobOverridenCredentials() " +
                              "overriding database host credentials");
          }
        }
        if (dbCreds != null)
        {
          dbJobRecord[i] = dbCreds;
          if (m_logger.isDebugEnabled())
          {
              m_logger.debug("BackupObject.getJobOverridenCredentials() " +
                           "overriding database credentials");
          }
        }
        return dbJobRecord;
      }
      else
      { 
        if (m_logger.isDebugEnabled())
        {
              m_logger.debug("BackupObject.getJobOverridenCredentials() " +
                           "not overriding any credentials");
        }
      }
      return null;
    }

   /*
    * Generates the job database host credential override.
    * Returns null when the host credentials match the stored ones.
    */
    private JobCredRecord getDbHostOverrideCredentials() throws SQLException
    {
      // Compares the entered host user and password with the stored DBHostCreds set for this EM
      // user and target; a match means no override.
      String[] values = new String[2];
      values[0] = getHostUserName();
      values[1] = getHostPassword();

      if (CredsUtil.matchCreds(getRepConnection(),
                               getTargetName(),
                               getTargetType(),
                               "DBHostCreds",
                               getEMUserName(), values))
      {
        return null;
      }
      String[] setColumnNames = new String[2];
      setColumnNames[0] = DB_HOST_CREDS_USER;
      setColumnNames[1] = DB_HOST_CREDS_PASS;

      CredRowRecord[] rowRecord = new CredRowRecord[2];
      rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
      rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
      return new JobCredRecord(getTargetName(),
                               getTargetType(),
                               getEMUserName(),
                               "DBHostCreds",
                               rowRecord);
    }
   
   /*
    * Generates the job database credential override. 
    * Returns null when the database credentials match the stored ones.
    */
    private JobCredRecord getDbOverrideCredentials() throws SQLException
    {
      // The role is uppercased before matching and storing, so "sysdba" selects the SYSDBA set
      // just like "SYSDBA"; any other role uses DBCredsNormal.
      String[] values = new String[3];
      values[0] = getTargetUserName();
      values[1] = getTargetPassword();
      values[2] = getTargetRole().toUpperCase();
      String setName = "DBCredsNormal";
 
      if (getTargetRole().toUpperCase().equals(DB_ROLE_SYSDBA))
      {
        setName = "DBCredsSYSDBA";
      }
      if (CredsUtil.matchCreds(getRepConnection(),
                               getTargetName(),
                               getTargetType(),
                               setName,
                               getEMUserName(), values))
      {
        return null;
      }
      String[] setColumnNames = new String[3];
      // Each credential set has its own column names, and each record pairs a column with the
      // value at the same index.
      if ("DBCredsNormal".equals(setName))
      {
        setColumnNames[0] = "username";
        setColumnNames[1] = "password";
        setColumnNames[2] = "role";
      }
      else
      if ("DBCredsSYSDBA".equals(setName))
      {
        setColumnNames[0] = DB_CREDS_PRIV_USER;
        setColumnNames[1] = DB_CREDS_PRIV_PASS;
        setColumnNames[2] = DB_CREDS_PRIV_ROLE;
      }
      CredRowRecord[] rowRecord = new CredRowRecord[3];
      rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
      rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
      rowRecord[2] = new CredRowRecord(setColumnNames[2], values[2]);
      return new JobCredRecord(getTargetName(),
                               getTargetType(),
                               getEMUserName(),
                               setName,
                               rowRecord);
    }

    /**
     * For the basic strategy with tape involved, MMV parameters are saved before the parent
     * submits the job; disk-only jobs skip this.
     */
    public String submitJob() throws Exception
    {
       /* Save MMV parameters for basic strategy when not disk-only */
       if (getBackupStrategy().equals("basic") && !deviceType.equals("disk"))
         saveMMVParms();
   
       return super.submitJob();
    } 

    /**
     * Returns the fixed text written in every tag clause.
     */
    private String getTagName()
    {
      return "%TAG";
    }
  
}
