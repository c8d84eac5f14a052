package oracle.sysman.emo.util.rec;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import org.apache.log4j.Category;

/**
 * Defines backup configuration information
 */

public class BackupConfig implements Cloneable, RmanConstants
{

  private static final Category m_logger =
                                Category.getInstance (
                                       "em.jobs");

  /**
   *  Retention Policy constants
   */
  public static String RECOVERY_WINDOW = "recovery_window";
  public static String REDUNDANCY      = "redundancy";  

  /**
   *  Backup file name specifiers
   */
  public static String FORMAT = "%U";

  /**
   * Default backup to disk type
   *   BACKUPSET,COPY
   */
  public String diskBackupType = "BACKUPSET";

  /**
   * Default backup to tape type
   *   BACKUPSET,COPY
   */
  public String tapeBackupType = "BACKUPSET";

  /**
   *  Location of the flash recovery area
   */
  public String recoveryArea = "";

  /** 
   *  Location of the automatic storage management
   */
  public String omfLocation = "";

  /**
   *  Use disk backups ?
   */
  public boolean bUseDisk = true;

  /**
   * Default backup to disk parallelism
   */
  public int diskParallelism = 1;

  /**
   *  Default backup to disk location
   */    
  public String diskLocation = "";

  /**
   *  Use tape backups ?
   */
  public boolean bUseTape = false;

  /**
   * Default backup to tape parallelism
   */
  public int tapeParallelism = 1;

  /**
   * Default backup to tape parms parameters. 
   */
  public String tapeParms = "";

  /**
   * Default maximum RMAN piece size.
   */
  public String maxPieceSize = "";

  /**
   * Default RMAN piece size unit.
   */
  public String pieceSizeUnit = "M";

  /**
   * Default number of data file backup copies on 
   * tape. 
   */
  public int tapeDFCopies = 1;

  /**
   *  Default number of archive log backup copies 
   *  on tape
   */
  public int tapeALCopies = 1;

  /**
   *  Whether backups are deleted without first checking
   *  that the files exist on disk.
   */    
   public boolean bForce = false;

   /**
    *  Whether queries for the existence of files on disk
    *  are done without an exclusion for available files.
    */
   public boolean bNoExclude = false;

  /**
   * Type of keep parameter used when purging:
   *  catalog, backupset or none
   */
   public String keepType = "none";
   
  /**
   * Number of days to use as the "until days" keep 
   * argument
   */
   public int untilDays = 31;


    /**
   * Configure RMAN autobackup of the control file. 
   */
  public boolean bAutoBackup = false;

  /**
   * Default RMAN control file autobackup location. 
   */
  public String diskAutoBackupLoc = "";

  /**
   * Database ID
   */
  public long dbid = 0;

  /**
   * SQL retention policy command
   */
  public String retentionPolicy = "TO REDUNDANCY 1";

  /**
   * Retention Policy Type 
   *   REDUNDANCY, RECOVERY_WINDOW, none
   */
  public String retentionPolicyType = REDUNDANCY;

  /**
   * Recovery Window value in days
   */
  public int recoveryWindow = 31;

  /**
   * Redundancy value
   */
  public int redundancy = 1;

  /**
   * comma-separated string of excluded tablespaces
   * for backups.
   */
  public String excludedTSList = "";

  /** 
   * Enable/disable RMAN backup optimization
   */
  public boolean bOptimize = false;

  /**
   * Enable/disable RMAN exclude read-only tablespaces 
   */
  public boolean bExclude = false;

  /**
   * Enable/disable Block Change Tracking
   */
  private boolean  bBlockChangeTracking= false;

  /**
   *  File to use for Block Change Tracking
   */
  private String blockChangeTrackingFile = "";
  
  /**
   * Returns a shallow copy of this configuration.
   */
  public Object clone()
  {
    Object obj = null;
    try
    {
      obj = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      m_logger.error(
                 "Backupconfig.clone() " +
                      "CloneNotSupportedException: " + e);         
    }
    return obj;
  }

  public BackupConfig()
  {
  }

  /**
   * Gets the Generic Default disk backup type
   */
  public String getDiskBackupType()
  {
    return diskBackupType;
  }

  /**
   * Sets the Generic Default disk backup type
   */
  public void setDiskBackupType(String type)
  {
     diskBackupType = type;
  }

  /**
   * Are we supposed to use the flash recovery area.
   */
  public boolean getUseRecoveryArea()
  {
    return (diskLocation.length() == 0 && 
            recoveryArea.length() > 0);
  }
 
  /**
   * Gets the location of the flash recovery area
   */
  public String getRecoveryArea()
  {
    return recoveryArea;
  }

  /**
   *  Sets the location of the flash recovery area
   */
  public void setRecoveryArea(String area)
  {
    recoveryArea = area;
  }

   /**
   * Are we supposed to use the automatic storage management.
   */
  public boolean getUseOmf()
  {
    return (omfLocation.length() > 0);
  }
 
  /**
   * Gets the location of the automatic storage management 
   */
  public String getOmfLocation()
  {
    return omfLocation;
  }

  /**
   *  To set the OMF location
   */
  public void setOmfLocation(String loc)
  {
    omfLocation = loc;
  }

  /**
   * Should we use disk backups
   */
  public boolean getUseDisk()
  {
    return bUseDisk;
  }

  /**
   *  To set the flag to use disk
   */
  public void setUseDisk(boolean use)
  {
    bUseDisk = use;
  }
  
  /**
   * Default parallelism for backups to disk 
   */
  public void setDiskParallelism(int channels)
  {
    diskParallelism = channels;
  }

  /**
   * Default parallelism for backups to disk 
   */
  public int getDiskParallelism()
  {
    return diskParallelism;
  }

  /**
   * Default location for backups to disk
   */
  public void setDiskLocation(String loc)
  {
    diskLocation = loc;
  }

  /**
   * Default location for backups to disk
   */
  public String getDiskLocation()
  {
    return diskLocation;
  }
  
  /**
   * Should we use tape backups
   */
  public boolean getUseTape()
  {
    return bUseTape;
  }
  /**
   *  To set the flag to use tape
   */
  public void setUseTape(boolean use)
  {
    bUseTape = use;
  }


  /**
   * Default parallelism for backups to tape. 
   */
  public void setTapeParallelism(int num)
  {
    tapeParallelism = num;
  }

  /**
   * Default parallelism for backups to tape. 
   */
  public int getTapeParallelism()
  {
    return tapeParallelism;
  }

  /**
   * Default parms string for backups to tape. 
   */
  public void setTapeParms(String parms)
  {
    tapeParms = parms;
  }

  /**
   * Default parms string for backups to tape. 
   */
  public String getTapeParms()
  {
    return tapeParms;
  }
  /**
   * Gets the Generic Default tape backup type
   */
  public String getTapeBackupType()
  {
    return tapeBackupType;
  }

  /**
   * Sets the Generic Default tape backup type
   */
  public void setTapeBackupType(String type)
  {
     tapeBackupType = type;
  }
  /**
   * Constructs the RMAN backup format parameter 
   * from the location specified and the given file name format.
   */
  public String getDiskBackupFormat(String loc, String format)
  {
    String returnFormat = null;

    int slash   = loc.lastIndexOf( '/');
    int backslash = loc.lastIndexOf( '\\');
    int bracket = loc.lastIndexOf( ']');

    // Find which delimiter appears last. 
    int correctMatch  = Math.max(Math.max(slash,backslash),bracket);
    
    if ( loc.endsWith( "/") || loc.endsWith( "\\") || loc.endsWith( "]"))
    {
      // already ends with a delimiter, just append the format
      returnFormat = loc + format;
    }
    else
    {
     // append the last delimiter found and then the format
  
      if ( correctMatch >= 0)
      {
        char lastChar = loc.charAt(correctMatch);        
        returnFormat = loc + lastChar + format;        
      }
      else
         // no delimiter: a disk group or a directory name gets a slash, no location the format alone
         returnFormat = (loc.length() > 0) ? loc + '/' + format : format;
    }  
    return returnFormat;
  }

  /**
   * Returns the disk backup location combined with the default
   * file name format.
   */
  public String getDiskFormat()
  {   
    return getDiskBackupFormat(diskLocation, FORMAT);
  }

  /**
   * Sets the disk location from a location/format string,
   * stripping the file name.
   */
  public void setDiskFormat(String locformat)
  {
    int slash   = locformat.lastIndexOf( '/');
    int backslash = locformat.lastIndexOf( '\\');

    int bracket = locformat.lastIndexOf( ']');

    // Use whichever of the forward or backward slash appears last.
    int correctMatch  = Math.max(slash,backslash);

    if ( correctMatch >= 0)      
      diskLocation = locformat.substring(0,correctMatch);    
     else
      if (bracket >= 0)
      {
        // OMS may return format as [+DGROUP_2]FRA/jkl/asdfghj/%u
        // %U should be omited without checking.
        diskLocation = locformat.substring(0,bracket+1);   
      }
      else
        diskLocation = "";

  }

  /**
   * Returns a unique backup tag for the backup
   */
  private String getUniqueBackupTag()
  { 
    java.util.Date today = new java.util.Date();
    SimpleDateFormat myformat =  new SimpleDateFormat("MM-dd-yyyy hh-mm-ss");
    return myformat.format(today);
  }

  /**
   * Creates and returns the RMAN script for testing
   * the backup to disk configuration.
   */
  public String getDiskTestScript(boolean isDB10iorHigher, 
                                  boolean isDB901orHigher)
   {    
    String backupTag = getUniqueBackupTag();

    StringBuffer scriptBuf = new StringBuffer();
    scriptBuf.append("run {\n");
 
    if (isDB10iorHigher && this.getUseRecoveryArea())
       scriptBuf.append("allocate channel oem_disk_backup device type disk;\n");
    else
    {
      scriptBuf.append("allocate channel oem_disk_backup type disk format '");
      scriptBuf.append(getDiskFormat());
      scriptBuf.append("'\n;");
    }
    scriptBuf.append("backup ");
    if(isDB10iorHigher)
       scriptBuf.append("as ").append(this.getDiskBackupType()).append(" ");
 
    scriptBuf.append("current controlfile tag '");
    scriptBuf.append(backupTag);
    scriptBuf.append("';\n");
            
    if(isDB10iorHigher)
    {
      // in 10i and higher keyword to is not needed
      scriptBuf.append("restore controlfile validate from tag '");
      scriptBuf.append(backupTag);
      scriptBuf.append("';\n");
    }
    else
    {
      // before 10i, a location for the restore is requried
      scriptBuf.append("restore controlfile to '/tmp' validate from tag '");
      scriptBuf.append(backupTag);
      scriptBuf.append("';\n");
    }
    scriptBuf.append("release channel oem_disk_backup;\n");
    scriptBuf.append("}\n");

    // now delete the test backup
    scriptBuf.append("allocate channel for maintenance type disk;\n");
    
    // 10i or greater with backup type COPY writes a control file copy
    if (isDB10iorHigher && this.getDiskBackupType().equalsIgnoreCase("COPY"))
      scriptBuf.append("delete noprompt controlfilecopy tag '" + backupTag+ "';\n");

    else
       // otherwise the backup gets written to a backup piece
       if (isDB901orHigher)         
         scriptBuf.append("delete noprompt backuppiece tag '" + backupTag+ "';\n");     

       else  // releases before 9.0.1
         scriptBuf.append("change backuppiece tag '" +
                          backupTag+ "' delete;\n");     
     
    return scriptBuf.toString();
  }
   /**
   * Creates and returns the RMAN script for testing
   * the backup to tape configuration. 
   */
  public String getTapeTestScript(boolean isDB10iorHigher, 
                                      boolean isDB901orHigher)
  {    
    String backupTag = getUniqueBackupTag();

    StringBuffer scriptBuf = new StringBuffer();
    scriptBuf.append("run {\n");
    scriptBuf.append("allocate channel oem_sbt_backup");
    scriptBuf.append(" type 'sbt_tape' format '"+FORMAT+"'");
    if (tapeParms!=null && tapeParms.length() > 0)
      scriptBuf.append(" parms '" + tapeParms + "'");
    scriptBuf.append(";\n");
 
    scriptBuf.append("backup ");
    if(isDB10iorHigher)
       scriptBuf.append("as ").append(this.getTapeBackupType()).append(" ");
    
    scriptBuf.append("current controlfile tag '");
    scriptBuf.append(backupTag);
    scriptBuf.append("';\n");
            
    if(isDB10iorHigher)
    {
      // in 10i and higher keyword to is not needed
      scriptBuf.append("restore controlfile validate from tag '");
      scriptBuf.append(backupTag);
      scriptBuf.append("';\n");
    }
    else
    {
      // before 10i, a location for the restore is requried
      scriptBuf.append("restore controlfile to '/tmp' validate from tag '");
      scriptBuf.append(backupTag);
      scriptBuf.append("';\n");
    }
    scriptBuf.append("release channel oem_sbt_backup;\n");
    scriptBuf.append("}\n");

    // now delete the test backup
    scriptBuf.append("allocate channel for maintenance type 'sbt_tape' ");
    if (tapeParms!=null && tapeParms.length() > 0)
      scriptBuf.append(" parms '" + tapeParms + "'");
    scriptBuf.append(";\n");
    
    // 10i or greater with backup type COPY writes a control file copy
    if (isDB10iorHigher && this.getTapeBackupType().equalsIgnoreCase("COPY"))
      scriptBuf.append("delete noprompt controlfilecopy tag '" + backupTag+ "';\n");

    else
       // otherwise the backup gets written to a backup piece
       if (isDB901orHigher)         
         scriptBuf.append("delete noprompt backuppiece tag '" + backupTag+ "';\n");     
      
       else  // releases before 9.0.1
         scriptBuf.append("change backuppiece tag '" +
                          backupTag+ "' delete;\n");              

    return scriptBuf.toString();
  }
    /**
   * Sets the maximum size for any one backup piece
   */
  public void setMaxPieceSize(String size)
  {
    maxPieceSize = size;
  }

  /**
   * Gets the maximum size for any one backup piece
   */
  public String getMaxPieceSize()
  {
    return maxPieceSize;
  }

  /**
   * Sets the piece size units
   */
  public void setPieceSizeUnit(String unit)
  {
    pieceSizeUnit = unit;
  }

  /**
   * gets the piece size units
   */
  public String getPieceSizeUnit()
  {
    return pieceSizeUnit;
  }

  /**
   * Number of data file backup copies to tape.
   */
  public void setTapeDFCopies(int num)
  {
    tapeDFCopies = num;
  }

  /**
   * Gets the number of data file backup copies to tape.
   */
  public int getTapeDFCopies()
  {
    return tapeDFCopies;
  }

  /**
   * Number of archive log backup copies to tape.
   */
  public void setTapeALCopies(int num)
  {
    tapeALCopies = num;
  }

  /**
   * Gets the number of  archive log backup copies to tape.
   */
  public int getTapeALCopies()
  {
    return tapeALCopies;
  }
 /**
   * Gets the enabled status of control file autobackup.
   */
  public boolean getAutoBackup()
  {
    return bAutoBackup;
  }

  /**
   * Sets the enabled status of control file autobackup.
   */
  public void setAutoBackup(boolean status)
  {
    bAutoBackup = status;
  }

  /**
   * Sets the disk auto backup location
   */
  public void setDiskAutoBackupLoc(String loc)
  {
    diskAutoBackupLoc = loc;
  }

  /**
   * Gets the disk auto backup location
   */
  public String getDiskAutoBackupLoc()
  {
    return diskAutoBackupLoc;
  }

  /**
   * Gets the disk auto backup disk format. 
   * Always uses %F
   */
  public String getDiskAutoBackupFormat()
  {    
    return getDiskBackupFormat(diskAutoBackupLoc, "%F");
  }
  /**
   * Sets the disk auto backup location from a location/format
   * string, stripping the file name.
   */

  public void setDiskAutoBackupFormat(String locFormat)
  {
    int slash   = locFormat.lastIndexOf( '/');
    int backslash = locFormat.lastIndexOf( '\\');
    int bracket = locFormat.lastIndexOf( ']');

    int correctMatch  = Math.max(slash, backslash);

    if ( correctMatch >= 0)            
      diskAutoBackupLoc = locFormat.substring(0,correctMatch);   
     else
      if (bracket >= 0)
      {
        // OMS may return format as [+DGROUP_2]FRA/jkl/asdfghj/%F
        // should be omited without checking.
        diskAutoBackupLoc = locFormat.substring(0,bracket+1);   
      }
      else
        diskAutoBackupLoc = "";

  }
  /**
   * Gets RMAN Optimize setting
   */
  public boolean getOptimize()
  {
    return bOptimize;
  }

  /**
   * Sets RMAN Optimize setting
   */
  public void setOptimize(boolean opt)
  {
    bOptimize = opt;
  }
  
  /**
   * Gets RMAN Exclude setting
   */
  public boolean getExclude()
  {
    return bExclude;
  }

  /**
   * Sets RMAN Exclude setting
   */
  public void setExclude(boolean exclude)
  {
   bExclude = exclude;
  }

  /**
   * Get the comma separated string  of tablespace names to be excluded in
   * RMAN backup.
   */
  public String getExcludedTSList()
  {
    return excludedTSList;
  }

  /**
   * Set the comma separated string  of tablespace names to be excluded in
   * RMAN backup.
   */
  public void setExcludedTSList(String tablespaces)
  {
    excludedTSList = tablespaces;
  }

  /**
   * Gets the Retention Policy Type
   */
  public String getRetentionPolicyType()
  {
    return retentionPolicyType;
  }
  /**
   * Sets the Retention Policy type.
   */
  public void setRetentionPolicyType(String type)
  {
     retentionPolicyType = type;
  }
  /**
   * Gets the Recovery Window in Days
   */
  public int getRecoveryWindow()
  {
    return recoveryWindow;
  }
  /**
   * Sets the Recovery Window in Days.
   */
  public void setRecoveryWindow(int days)
  {
     recoveryWindow = days;
  }
  /**
   * Gets the Redundancy
   */
  public int getRedundancy()
  {
    return redundancy;
  }
  /**
   * Sets the Redundancy.
   */
  public void setRedundancy(int num)
  {
     redundancy = num;
  }
  /**
   * Gets the Retention Policy 
   */
  public String getRetentionPolicy()
  {

    if (retentionPolicyType.equals("none"))
    {
      retentionPolicy = "TO NONE";
    }
    else if (retentionPolicyType.equals(RECOVERY_WINDOW))
    {
      retentionPolicy = "TO RECOVERY WINDOW OF " + recoveryWindow + " DAYS" ;
    }
    else if (retentionPolicyType.equals(REDUNDANCY))
    {
      retentionPolicy = "TO REDUNDANCY " + redundancy;
    }
    
    return retentionPolicy;
  }
  /**
   * Sets the Retention Policy
   */
  public void setRetentionPolicy(String policy)
  {
    if (m_logger.isDebugEnabled())
       m_logger.debug("====CAT setRetentionPolicy: " + policy);
    
    retentionPolicy = policy;

    if ( retentionPolicy.indexOf("RECOVERY WINDOW") != -1)
    {
      retentionPolicyType = RECOVERY_WINDOW;

      // "TO RECOVERY WINDOW OF <days> DAYS": the days are the fifth token
      StringTokenizer st = new StringTokenizer( retentionPolicy);
      String token =  "";
      for(int i=0; i<5; i++)
        token = st.nextToken();
      Integer days = new Integer(token);
      recoveryWindow = days.intValue();
    }
    else if ( retentionPolicy.indexOf("REDUNDANCY") != -1)
    {
      retentionPolicyType = REDUNDANCY;

      // "TO REDUNDANCY <num>": the number is the third token
      StringTokenizer st = new StringTokenizer( retentionPolicy);
      String token =  "";
      for(int i=0; i<3; i++)
        token = st.nextToken();
      Integer num = new Integer(token);
      redundancy = num.intValue();
    }
    else // TO NONE clears it
    {
      retentionPolicyType = "none";
    }

  }

  /**
   * Sets the value for Block Change Tracking feature.
   */
  public void setBlockChangeTracking(boolean enable){
    bBlockChangeTracking= enable;
  }
  /**
   * Gets the value for Block Change Tracking feature.
   */

  public boolean getBlockChangeTracking()
  {
    return bBlockChangeTracking;
  }
 
  /**
   * Sets the file name for Block Change Tracking feature.
   */
  public void setBlockChangeTrackingFile(String file){
        blockChangeTrackingFile = file;
  }

  /**
   * Gets the file name for Block Change Tracking feature.
   */
  public String getBlockChangeTrackingFile(){
          return blockChangeTrackingFile;
  }
  /**
   * Get whether files should be deleted even  if they don't exist on
   * disk.
   */
  public boolean getForce()
  {
    return bForce;
  }
  /**
   * Set whether files should be deleted even if they don't exist on
   * disk.
   */
  public void setForce(boolean value)
  {
    bForce = value;
  }

  /*
   * Get whether _all_ file query statements to determine the 
   * existence of the file should be avoided.
   */
  public boolean getNoExclude()
  {
    return bNoExclude;
  }
   /**
   * Set whether ALL files queries to determine your existence
   * on disk should be avoided
   */
  public void setNoExclude(boolean value)
  {
    bNoExclude = value;
  }
 
  /**
   * Get the type of keep parameter a purge operation will used.
   *   CATALOG, BACKUPSET or None
   */
  public String getKeepType()
  { 
    return keepType;
  }

  /**
   * Set the type of keep parameter a purge operation will used.
   *   CATALOG, BACKUPSET or None
   */
  public void setKeepType( String type)
  {
    keepType = type;
  }
   /**
   * Get the value for the "until days" parameter of 
   * the keep clause.
   */
  public int getUntilDays()
  {
   return untilDays;
  }
  
  /**
   *  Set the value for the "until days " parameter of the 
   *   keep clause.
   */
   public void setUntilDays( int value)
   {
     untilDays = value;
   }

  /**
   * Returns whether the disk and tape channel settings are the
   * same as those of the given configuration.
   */
  public boolean isSameAs( BackupConfig that)
  {

    if (this.bUseDisk != that.bUseDisk)
      return false;

    if (this.diskParallelism != that.diskParallelism)
       return false;           
       
    if (!this.diskLocation.equals(that.diskLocation))       
      return false;

    if (this.bUseTape != that.bUseTape)
      return false;
    
    if (this.tapeParallelism != that.tapeParallelism)
       return false; 
  
    if (!this.tapeParms.equals(that.tapeParms))
      return false;

    if (this.maxPieceSize == null ? that.maxPieceSize != null
                                  : !this.maxPieceSize.equals(that.maxPieceSize))
      return false; 

    if (!this.pieceSizeUnit.equals(that.pieceSizeUnit))
      return false;

    if (this.tapeDFCopies != that.tapeDFCopies)
      return false; 

    if (this.tapeALCopies != that.tapeALCopies)
      return false;          

    return true;
  }

  /**
   * Generates the RMAN script necessary to update 
   * the global parameters taking ourself as the new values, and 
   * the passed argument as the existing values.
   */
  public String getRmanDiffScript( BackupConfig that)
  {        
    StringBuffer buf = new StringBuffer();

    if (this.getAutoBackup() != that.getAutoBackup())
      if (this.getAutoBackup())
        buf.append("CONFIGURE CONTROLFILE AUTOBACKUP ON;\n");
      else
        buf.append("CONFIGURE CONTROLFILE AUTOBACKUP OFF;\n");


    if (!this.getDiskAutoBackupLoc().equals(that.getDiskAutoBackupLoc()))
    {
        buf.append("CONFIGURE CONTROLFILE AUTOBACKUP ");
        buf.append("FORMAT FOR DEVICE TYPE DISK TO '");
        buf.append(this.getDiskAutoBackupFormat());
        buf.append("';\n");
    }
           
    if (this.getOptimize() != that.getOptimize())
      if (this.getOptimize() == true)          
        buf.append("CONFIGURE BACKUP OPTIMIZATION ON;\n");
            
      else
        buf.append("CONFIGURE BACKUP OPTIMIZATION OFF;\n");

    if (!this.getRetentionPolicy().equals(that.getRetentionPolicy()))
      buf.append("CONFIGURE RETENTION POLICY ").append(this.getRetentionPolicy()).append(";\n");

    if (!this.getExcludedTSList().equals(that.getExcludedTSList()))
    {
       // First clears the old set
       StringTokenizer st = new StringTokenizer( that.getExcludedTSList(),", ");
       while(st.hasMoreTokens()) 
          buf.append( "CONFIGURE EXCLUDE FOR TABLESPACE '"+st.nextToken()+"' " + "CLEAR;\n");

       // Now sets the new ones
       st = new StringTokenizer( this.getExcludedTSList(),", ");
       while(st.hasMoreTokens()) 
          buf.append( "CONFIGURE EXCLUDE FOR TABLESPACE '"+st.nextToken()+"';\n");
    }

    if (this.getDiskParallelism() != that.getDiskParallelism())
      buf.append("CONFIGURE DEVICE TYPE DISK PARALLELISM ").append(this.getDiskParallelism()).append(";\n");

    if (this.getTapeParallelism() != that.getTapeParallelism())
      buf.append("CONFIGURE DEVICE TYPE 'SBT_TAPE' PARALLELISM ").append(this.getTapeParallelism()).append(";\n");

    // CONFIGURE CHANNEL DEVICE TYPE ... FORMAT/PARMS/MAXPIECESIZE ...;
    StringBuffer diskCh = new StringBuffer();
    StringBuffer tapeCh = new StringBuffer();
    boolean bChDiff = false;
    
    if (!this.getDiskLocation().equals(that.getDiskLocation()))
      bChDiff = true;
    if (this.getDiskLocation() != null && this.getDiskLocation().length() > 0)
      diskCh.append(" FORMAT '").append(this.getDiskFormat()).append("'");

    if (!this.getTapeParms().equals(that.getTapeParms()))
      bChDiff = true;
    if (this.getTapeParms() != null && this.getTapeParms().length() > 0)
      tapeCh.append(" PARMS '").append(this.getTapeParms()).append("'");

    if (!this.getMaxPieceSize().equals(that.getMaxPieceSize()) ||
        !this.getPieceSizeUnit().equals(that.getPieceSizeUnit()))
      bChDiff = true;

    if (this.getMaxPieceSize() != null && this.getMaxPieceSize().length() > 0)
    {
      diskCh.append(" MAXPIECESIZE ").append(this.getMaxPieceSize()).append(" ").append(this.getPieceSizeUnit());
      tapeCh.append(" MAXPIECESIZE ").append(this.getMaxPieceSize()).append(" ").append(this.getPieceSizeUnit());
    }
    if (bChDiff)
    {
      // clear channels and set the new ones
      buf.append("CONFIGURE CHANNEL DEVICE TYPE DISK clear;\n");
      buf.append("CONFIGURE CHANNEL DEVICE TYPE 'SBT_TAPE' clear;\n");

      if (diskCh.length() > 0)
        buf.append("CONFIGURE CHANNEL DEVICE TYPE DISK").append(diskCh.toString()).append(";\n");

      if (tapeCh.length() > 0)
        buf.append("CONFIGURE CHANNEL DEVICE TYPE 'SBT_TAPE'").append(tapeCh.toString()).append(";\n");  
    }

    if (this.getTapeDFCopies() != that.getTapeDFCopies())
      buf.append("CONFIGURE DATAFILE BACKUP COPIES FOR DEVICE TYPE 'SBT_TAPE' TO ").append(this.getTapeDFCopies()).append(";\n");
    if (this.getTapeALCopies() != that.getTapeALCopies())
      buf.append("CONFIGURE ARCHIVELOG BACKUP COPIES FOR DEVICE TYPE 'SBT_TAPE' TO ").append(this.getTapeALCopies()).append(";\n");
    
    if (!this.getDiskAutoBackupLoc().equals(that.getDiskAutoBackupLoc()))
    {
        buf.append("CONFIGURE CONTROLFILE AUTOBACKUP ");
        buf.append("FORMAT FOR DEVICE TYPE DISK TO '");
        buf.append(this.getDiskAutoBackupFormat());
        buf.append("';\n");
    }
    if (!this.getDiskBackupType().equals(that.getDiskBackupType()))       
      buf.append("CONFIGURE DEVICE TYPE DISK BACKUP TYPE TO ").append(this.getDiskBackupType()).append(";\n");

    if (!this.getTapeBackupType().equals(that.getTapeBackupType()))
      buf.append("CONFIGURE DEVICE TYPE 'SBT_TAPE' BACKUP TYPE TO ").append(this.getTapeBackupType()).append(";\n");   
    
    return buf.toString();
  }
    /**
   * Constructs an RMAN script to configure the tape channel.
   * Only the tape parms and the maximum piece size are handled.
   */
  public String getRmanSaveMMVScript( BackupConfig orig)
  {

   StringBuffer buf = new StringBuffer();
   // CONFIGURE CHANNEL DEVICE TYPE 'SBT_TAPE' PARMS ...;
    if (this.getTapeParms() != null && this.getTapeParms().length() > 0)
    {         
        StringBuffer tapeCh = new StringBuffer();
        tapeCh.append(" PARMS '").append(this.getTapeParms()).append("'"); 
        if (this.getMaxPieceSize() != null && this.getMaxPieceSize().length() > 0)
        {
          tapeCh.append(" MAXPIECESIZE ").append(this.getMaxPieceSize()).append(" ").append(
                   this.getPieceSizeUnit());         
        }
        buf.append("CONFIGURE CHANNEL DEVICE TYPE 'SBT_TAPE' clear;\n");
        buf.append("CONFIGURE CHANNEL DEVICE TYPE 'SBT_TAPE'").append(
                    tapeCh.toString()).append(";\n");  
      
    }
    return buf.toString();

  }
                                                           
}
