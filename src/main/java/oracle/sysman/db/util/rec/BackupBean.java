/*
 * Feeds the backup wizard pages with localized labels, review summaries and show/hide flags. It
 * derives them from the backup state inherited from BackupObject: strategy, object type, device
 * type, archivelog mode, database version and current configuration. The constructor loads the
 * message bundles for the request it is given, and every getter below reads labels from them, so
 * the bean has to be built before any getter runs. The train links and the page count branch on
 * the same strategy and object type, so the two stay in step. The tablespace and datafile data
 * sources are created on first use and then kept on the bean.
 */
package oracle.sysman.db.util.rec;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.rec.BackupMsg;
import oracle.sysman.db.rsc.rec.ConfigMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.BackupConfig;
import oracle.sysman.emo.util.rec.BackupObject;

public class BackupBean extends BackupObject
{
	private boolean               m_bLaunchedFromWizard = false;
  private TablespacesDS         tablespacesDataSource;
  private DatafilesDS           datafilesDataSource;
  private ResourceBundle        backupBundle;
  private ResourceBundle        commonBundle;
  private ResourceBundle        configBundle;
  
  /**
   * Localized weekday names in calendar order, Sunday at index 0 through Saturday at index 6, so a
   * numeric day can be used directly as the index.
   */
  private String[] nlsWeekdays;

  /**
   * The bundles are fetched per request, so each bean gets the client's locale.
   */
  public BackupBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    backupBundle = NLSUtil.getBundle(BackupMsg.class.getName(), request);

    // The client locale is set before the common bundle is read through the inherited getter, and
    // the two other bundles also come from the same request.
    setLocale(NLSUtil.getClientLocale(request));
    commonBundle = getCommonMsgBundle(); 

    configBundle = NLSUtil.getBundle(ConfigMsg.class.getName(), request);

    // The order of these lookups fixes the index of each day and must not be changed.
    nlsWeekdays = new String[] 
      {
        backupBundle.getString("SUNDAY"),
        backupBundle.getString("MONDAY"),
        backupBundle.getString("TUESDAY"),
        backupBundle.getString("WEDNESDAY"),
        backupBundle.getString("THURSDAY"),
        backupBundle.getString("FRIDAY"),
        backupBundle.getString("SATURDAY")
      }; 
  }

  /**
   * The links are rebuilt from the current state on every call to getTrainLinks, so a value passed
   * here has no effect.
   */
  public void setTrainLinks(Link[] links) {}

  /**
   * Builds the labels for the wizard steps. The count always equals getMaxPageSequence: advanced
   * datafiles on 10g gives DATAFILES, OPTIONS, SETTINGS, SCHEDULE, REVIEW (5), and basic gives
   * SETUP, SCHEDULE, REVIEW (3).
   */
  public String[] getTrainLinks()
  {
    Vector vect = new Vector();
    String linkName = null;

    // Load Links
    String objectType = getObjectType();
    
    // For the Advanced/Customized Strategy, the train has more links.
    if (getBackupStrategy().equals("advanced"))
    {
      
      // Only datafiles, tablespaces and archivelogs get a selection step, and only one of them
      // matches. Whole database and recovery files go straight to the later steps.
      if (! objectType.equals("recoveryfiles"))
      {  
	      if (objectType.equals("datafiles"))
	      {        
	        linkName = backupBundle.getString("DATAFILES");
	        vect.addElement(linkName);
	      }
	      else if (objectType.equals("tablespaces"))
	      {
	        linkName = backupBundle.getString("TABLESPACES");
	        vect.addElement(linkName);
	      }
	      else 
	      if (objectType.equals("archivelogs")) 
	      {
	        linkName = backupBundle.getString("ARCHIVELOGS");
	        vect.addElement(linkName);
	      }
      }

      // The Options step is left out only for archivelogs on databases older than 10g. Recovery
      // files still get it here, giving OPTIONS, SETTINGS, SCHEDULE, REVIEW (4).
      if (!objectType.equals("archivelogs") || 
          isDB10orHigher())
      {
        // Options not appropriate for Archive Logs pre-10g
        linkName = backupBundle.getString("OPTIONS");
        vect.addElement(linkName);
      }
      
      linkName = backupBundle.getString("SETTINGS");
      vect.addElement(linkName);
    }
    else
    {    
      linkName = backupBundle.getString("SETUP");
      vect.addElement(linkName);
    }
    
    linkName = backupBundle.getString("SCHEDULE");
    vect.addElement(linkName);
    
    linkName = backupBundle.getString("REVIEW");
    vect.addElement(linkName);
    
    // Convert result to a String array
    String[] links = new String[vect.size()];
    // The array is sized from the vector just above, so copyInto fills it exactly.
    vect.copyInto(links);
    
    return links;
  }

  /**
   * Returns the number of wizard pages, which must match the length of getTrainLinks. Advanced
   * pre-10g archivelogs gives 4: the selection, Settings, Schedule and Review steps, with no
   * Options step.
   */
  public int getMaxPageSequence()
  {
    if (getBackupStrategy().equals("basic"))
    {
      return 3;
    }
    else
    {
      // Advanced/Customized 
      String objectType = getObjectType();
      
      if (objectType.equals("database"))
      {
        // All object types has one page - Options.
        return 4;
      }
      else if (objectType.equals("datafiles"))
      {
        // Datafiles - has a page for selecting the datafiles
        return 5;
      }
      else if (objectType.equals("tablespaces"))
      {
        // Tablespace - has a page for selecting the tablespaces
        return 5;
      }
      else if (objectType.equals("archivelogs")) 
      {
        if (isDB10orHigher())
        // 10g Archivelogs - has an Option page with delete obsolete box
        {
          return 5;
        }
        else
        // pre-10g Archivelogs - no Options page available
        {
          return 4;
        }
      }
      else 
      {
        // Recovery Files - no Options page available
        return 4;
      }
    }
  }

  /**
   * Lists the backup object choices for the customize strategy. In ARCHIVELOG mode there are four
   * (database, tablespaces, datafiles, archivelogs); otherwise whole database is the only one. A
   * 10g or later database adds recovery files, so NOARCHIVELOG on 10g gives two entries.
   */
  public DataObjectList getAllObjectTypes()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData option;

    // If the database is in archivelog mode it's ok to customize by tablespace/datafile.
    if (getAlMode().equals("ARCHIVELOG"))
    {
      DictionaryData option1;
      
      // Whole database
      option1 = new DictionaryData();
      option1.put("text", backupBundle.getString("WHOLE_DATABASE"));
      option1.put("value", "database");
      // This tip is an empty string when no tablespaces are excluded.
      option1.put("tip", getExcludedTSTip()); 
      list.addItem(option1);

      // Tablespaces
      option1 = new DictionaryData();
      option1.put("text", backupBundle.getString("TABLESPACES"));
      option1.put("value", "tablespaces");
      list.addItem(option1);

      // Datafiles
      option1 = new DictionaryData();
      option1.put("text", backupBundle.getString("DATAFILES"));
      option1.put("value", "datafiles");
      list.addItem(option1);

      // Archivelogs
      option1 = new DictionaryData();
      option1.put("text", backupBundle.getString("ARCHIVELOGS"));
      option1.put("value", "archivelogs");
      list.addItem(option1);
    }
    else 
    {
      // If the database is not in ArchiveLog mode, backup the whole database.
      option = new DictionaryData();
      option.put("text", backupBundle.getString("WHOLE_DATABASE"));
      option.put("value", "database");
      option.put("tip", backupBundle.getString("DATABASE_NOAL_TIP"));
      list.addItem(option);
    }
    
    if (isDB10orHigher())
    {
      option = new DictionaryData();
      option.put("text", backupBundle.getString("RECOVERY_FILES_DISK"));
      option.put("value", "recoveryfiles");
      option.put("tip", backupBundle.getString("RECOVERY_FILES_DISK_TIP"));
      list.addItem(option);
    }

    return list;
  }

  /**
   * Returns the empty list string unchanged when nothing is excluded, so no message is formatted.
   * Otherwise the list is put into slot {0} of EXCLUDED_TS_TIP. The list must not be null, since
   * length() is called on it.
   */
  private String getExcludedTSTip()
  {
    String tsList = getCurrentConfig().getExcludedTSList();

    if (tsList.length() == 0)
    {
      return tsList;
    }
    else
    {
      Object args[] = {tsList};
      String msg = MessageFormat.format(backupBundle.getString("EXCLUDED_TS_TIP"), args);
      return msg;
    }
  }

  public boolean getRecoveryAreaConfigured()
  { 
    // A non-empty recovery area string counts as configured; an empty string means none.
    return getCurrentConfig().getRecoveryArea().length() > 0;
  }  
  
  public boolean getUseRAForAutoBackup()
  { 
    BackupConfig currentConfig = getCurrentConfig(); 
    // True only when a recovery area exists and no explicit disk autobackup location overrides it.
    return (currentConfig.getRecoveryArea().length() > 0)  &&
           (currentConfig.getDiskAutoBackupLoc().length() == 0);
  }  

  /**
   * Builds the name/value rows shown before the wizard pages. They always include the database and
   * the strategy. The third row is the storage type for the basic strategy or the object type for
   * the advanced one, and two catalog rows follow when a recovery catalog is used.
   */
  public DataObjectList getFrontLoadSummary()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData option;

    // Database
    option = new DictionaryData();
    option.put("name", commonBundle.getString("DATABASE"));
    option.put("value", getTargetName());
    list.addItem(option);

    // Strategy
    option = new DictionaryData();
    option.put("name", backupBundle.getString("SELECT_STRATEGY"));
    if (getBackupStrategy().equals("basic"))
      option.put("value", backupBundle.getString("SUGGESTED")); 
    else
      option.put("value", backupBundle.getString("CUSTOMIZE")); 
    list.addItem(option);

    // Storage Type 
    option = new DictionaryData();
    if (getBackupStrategy().equals("basic"))
    {
      option.put("name", backupBundle.getString("STORAGE_TYPE"));
      String deviceType = getDeviceType();
      
      // Any device type other than disk or sbt is shown as both.
      if (deviceType.equals("disk"))
        option.put("value", backupBundle.getString("TO_DISK")); 
      else if (deviceType.equals("sbt"))
        option.put("value", backupBundle.getString("TO_TAPE")); 
      else
        option.put("value", backupBundle.getString("TO_BOTH")); 
    }
    else
    {
      // An object type matching none of the tests below falls through to the recovery files label.
      option.put("name", backupBundle.getString("OBJECT_TYPE"));
      String objectType = getObjectType();
      if (objectType.equals("database"))
        option.put("value", backupBundle.getString("WHOLE_DATABASE"));
      else if (objectType.equals("datafiles"))
        option.put("value", backupBundle.getString("DATAFILES"));
      else if (objectType.equals("tablespaces"))
        option.put("value", backupBundle.getString("TABLESPACES"));
      else if (objectType.equals("archivelogs"))
        option.put("value", backupBundle.getString("ARCHIVELOGS"));
      else
        option.put("value", backupBundle.getString("RECOVERY_FILES"));
    }
    list.addItem(option);    

    if (getUseRC())
    {
      // RC username
      option = new DictionaryData();
      option.put("name", commonBundle.getString("RC_USERNAME"));
      option.put("value", getRcUsername());
      list.addItem(option);

      // RC Database 
      option = new DictionaryData();
      option.put("name", commonBundle.getString("RC_DB"));
      option.put("value", getRcDatabase());
      list.addItem(option);
    }

    return list;
  }

  /**
   * The data source is built once per bean, on the first call, from this bean and the common
   * bundle, and the same instance is returned afterwards.
   */
  public TablespacesDS getTablespacesDataSource()
  {
    if (tablespacesDataSource == null)
    {
      tablespacesDataSource = new TablespacesDS(this, commonBundle);
    }

    return tablespacesDataSource;
  }

  public DatafilesDS getDatafilesDataSource()
  {
    if (datafilesDataSource == null)
    {
      datafilesDataSource = new DatafilesDS(this, commonBundle);
    }

    return datafilesDataSource;
  }

  public ResourceBundle getMsgBundle()
  {
    return backupBundle;
  }
	
	/**
	 * Joins two bundle strings with a space. For example, basic with device sbt gives SUGGESTED +
	 * " " + TO_TAPE, and advanced datafiles gives DATAFILES + " " + BACKUP.
	 */
	public String getJobDescription()
	{
		if (getBackupStrategy().equals("basic"))
  	{
  		String deviceType = getDeviceType();
      
      if (deviceType.equals("disk"))
        return backupBundle.getString("SUGGESTED") + " " +
               backupBundle.getString("TO_DISK"); 
      else if (deviceType.equals("sbt"))
        return backupBundle.getString("SUGGESTED") + " " +
               backupBundle.getString("TO_TAPE"); 
      else
        return backupBundle.getString("SUGGESTED") + " " +
               backupBundle.getString("TO_BOTH"); 
  	}
  	else
  	{
	    String objectType = getObjectType();
	    if (objectType.equals("database"))
	      return backupBundle.getString("WHOLE_DATABASE") + " " +
	             backupBundle.getString("BACKUP");
	    else if (objectType.equals("datafiles"))
	      return backupBundle.getString("DATAFILES") + " " +
	             backupBundle.getString("BACKUP");
	    else if (objectType.equals("tablespaces"))
	      return backupBundle.getString("TABLESPACES") + " " + 
	             backupBundle.getString("BACKUP");
	    else if (objectType.equals("archivelogs"))
	      return backupBundle.getString("ARCHIVELOGS") + " " + 
	             backupBundle.getString("BACKUP");
	    else
	      return backupBundle.getString("RECOVERY_FILES") + " " +
	             backupBundle.getString("BACKUP");
  	}
	}
	
  public DataObjectList getBasicSummary()
  {
    // Without incremental support the whole summary is the single schedule row from
    // getNoIncBasicSummary.
    if (! isIncrementalSupported())
      return getNoIncBasicSummary();
    
    GenDataObjectList list = new GenDataObjectList(false);
    
    // On 10g or later, disk gets one daily row, while tape and both add a weekly row. For tape and
    // both, the daily text also depends on archivelog mode. Before 10g there is a single schedule
    // row.
    if (isDB10orHigher())
    {
      String deviceType = getDeviceType();
      
      if (deviceType.equals("disk"))
      {
        DictionaryData option = new DictionaryData();
        option.put("name", backupBundle.getString("DAILY_BACKUP"));
        option.put("value", backupBundle.getString("DAILY_10_DISK")); 
        list.addItem(option);
      }  
      else if (deviceType.equals("sbt"))
      {
      	DictionaryData option = new DictionaryData();
        option.put("name", backupBundle.getString("DAILY_BACKUP"));
        
        if (getAlMode().equals("ARCHIVELOG"))
          option.put("value", backupBundle.getString("DAILY_10_TAPE")); 
        else
          option.put("value", backupBundle.getString("DAILY_10_TAPE_NOAL")); 
        list.addItem(option);
        
        option = new DictionaryData();
        option.put("name", backupBundle.getString("WEEKLY_BACKUP"));
        option.put("value", backupBundle.getString("WEEKLY_10_TAPE")); 
        list.addItem(option);
      }  
      else
      {
      	DictionaryData option = new DictionaryData();
        option.put("name", backupBundle.getString("DAILY_BACKUP"));
        
        if (getAlMode().equals("ARCHIVELOG"))
          option.put("value", backupBundle.getString("DAILY_10_BOTH")); 
        else
          option.put("value", backupBundle.getString("DAILY_10_BOTH_NOAL")); 
        list.addItem(option);

        option = new DictionaryData();
        option.put("name", backupBundle.getString("WEEKLY_BACKUP"));
        option.put("value", backupBundle.getString("WEEKLY_10_BOTH")); 
        list.addItem(option);
    	}
    }
    else
    {
    	DictionaryData option = new DictionaryData();
    	option.put("name", backupBundle.getString("SCHEDULE"));
      
    	// Before 10g, backup type inc1 is described as the weekly schedule; any other type is
    	// described as daily.
    	if (getBackupType().equals("inc1"))
    	{
    	  option.put("value", backupBundle.getString("WEEKLY_PRE10")); 
    	}
    	else
    	{
    	  option.put("value", backupBundle.getString("DAILY_PRE10")); 
    	}
      list.addItem(option);
    }
    
    return list;
  }
  
  /**
   * Produces exactly one schedule row, chosen by device type, with anything other than disk or sbt
   * treated as both.
   */
  public DataObjectList getNoIncBasicSummary()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    String deviceType = getDeviceType();
    DictionaryData option = new DictionaryData();
    option.put("name", backupBundle.getString("SCHEDULE"));
  	
  	if (deviceType.equals("disk"))
      option.put("value", backupBundle.getString("NOINC_DISK")); 
    else if (deviceType.equals("sbt"))
      option.put("value", backupBundle.getString("NOINC_TAPE")); 
    else
      option.put("value", backupBundle.getString("NOINC_BOTH")); 
       
    list.addItem(option);
    
    return list;
  }

  public DataObjectList getAdvancedSummary()
  {
    // The RMAN script is generated before the rows are built, as getScriptSummary also does for
    // the advanced strategy.
    generateRmanScript();
    GenDataObjectList list = new GenDataObjectList(false);
    
    DictionaryData option = new DictionaryData();
    option.put("name", backupBundle.getString("BACKUP_TYPE"));
    
    // Backup type inc1 takes precedence over the level 0 flag; only when neither applies is the
    // backup described as full.
    if (getBackupType().equals("inc1"))
      option.put("value", backupBundle.getString("INCREMENTAL_OPTION_1"));
    else if (getInc0())
      option.put("value", backupBundle.getString("INCREMENTAL_OPTION_0"));
    else
      option.put("value", backupBundle.getString("FULL_OPTION"));
     list.addItem(option);
    
    // Backup Mode
    option = new DictionaryData();
    option.put("name", backupBundle.getString("BACKUP_MODE"));  
    
    if (getOfflineBackup())
      option.put("value", backupBundle.getString("OFFLINE")); 
    else
      option.put("value", backupBundle.getString("ONLINE")); 
    list.addItem(option);

    // Proxy Copy 
    if (getUseProxyCopy())
    {
      option = new DictionaryData();
      option.put("name", backupBundle.getString("PROXY_COPY"));
      option.put("value", backupBundle.getString("PROXY_YES")); 
      list.addItem(option);
  
      option = new DictionaryData();
      // The empty name makes this row read as a continuation of the proxy copy row above it.
      option.put("name", ""); 
      option.put("value", backupBundle.getString("PROXY_ONLY_NO")); 
      list.addItem(option);
    }
    
    return list;
  }

  /**
   * Only the first selected tablespace carries the TABLESPACES label, and later rows get an empty
   * name, so the selection reads as one group. No selection gives an empty list.
   */
  public DataObjectList getTablespacesSummary()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    boolean bFirst = true;
    
    for (int i = 0; i < tablespaces.length; i++)
    {
      if (tablespaces[i].selected)
      {
        DictionaryData option = new DictionaryData();
        
        if (bFirst)
        {
          option.put("name", backupBundle.getString("TABLESPACES"));
          bFirst = false;
        }
        else
          option.put("name", "");
        
        option.put("value", tablespaces[i].name); 
        list.addItem(option);
      }
    }
 
    return list;
  }
  
	/**
	 * Same grouping as getTablespacesSummary, applied to the inherited datafiles array.
	 */
	public DataObjectList getDatafilesSummary()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    boolean bFirst = true;
    
    for (int i = 0; i < datafiles.length; i++)
    {
      if (datafiles[i].selected)
      {
        DictionaryData option = new DictionaryData();
        
        if (bFirst)
        {
          option.put("name", backupBundle.getString("DATAFILES"));
          bFirst = false;
        }
        else
          option.put("name", "");
        
        option.put("value", datafiles[i].name); 
        list.addItem(option);
      }
    }
 
    return list;
  }

  /**
   * Builds the settings rows from the current configuration. The disk section appears unless the
   * device is sbt, and the tape section unless it is disk, so both gets both. Parallelism and copy
   * counts appear only above 1. The piece size appears only when non-empty, followed by its unit.
   */
  public DataObjectList getConfigurationSummary()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    BackupConfig currentConfig = getCurrentConfig();
    DictionaryData option;
    
    // Disk Settings
    if (! getDeviceType().equals("sbt"))
    {
	    option = new DictionaryData();
      
      // The recovery area path replaces the disk location when the backup uses the recovery area.
      if (getUseRecoveryArea())
      {
		    option.put("name", backupBundle.getString("RECOVERY_AREA"));  
       	
        option.put("value", currentConfig.getRecoveryArea());
      }
      else
      {
		    option.put("name", backupBundle.getString("DISK_LOCATION"));  
       	
        option.put("value", currentConfig.getDiskLocation());
      }	
	    list.addItem(option);	  
  
			if (currentConfig.getDiskParallelism() > 1)
			{
        option = new DictionaryData();
			  option.put("name", backupBundle.getString("DISK_PARALLELISM"));  
	      // Concatenating with "" turns the int into its decimal string, such as "2".
	      option.put("value", "" + currentConfig.getDiskParallelism());
			  list.addItem(option);	  
			}
	  }

		// Tape Settings
		if (! getDeviceType().equals("disk"))
		{
			option = new DictionaryData();
			option.put("name", backupBundle.getString("MMV_PARMS"));  
      option.put("value", currentConfig.getTapeParms());
			list.addItem(option);

      option = new DictionaryData();
      option.put("name", backupBundle.getString("NUM_TAPES"));
      // Unlike the copy counts below, the tape count is shown even when it is 1.
      option.put("value", "" + currentConfig.getTapeParallelism());
      list.addItem(option);			  

			if (currentConfig.getTapeDFCopies() > 1)
			{
        option = new DictionaryData();
			  option.put("name", backupBundle.getString("NUM_DF_COPY"));  
        option.put("value", "" + currentConfig.getTapeDFCopies());
			  list.addItem(option);
			}

      if (currentConfig.getTapeALCopies() > 1)
			{
        option = new DictionaryData();
			  option.put("name", backupBundle.getString("NUM_AL_COPY"));  
	      option.put("value", "" + currentConfig.getTapeALCopies());
			  list.addItem(option);
			}
	  }

    // Max piece size.
    if (currentConfig.getMaxPieceSize().length() > 0)
    {
  	  option = new DictionaryData();
      option.put("name", backupBundle.getString("MAX_PIECE_SIZE"));  
	    option.put("value", currentConfig.getMaxPieceSize() + " " + 
	                        currentConfig.getPieceSizeUnit());
	  	list.addItem(option);
    }
	  
	  return list;
		
	}

  /**
   * The advanced strategy regenerates and shows one RMAN script. The basic strategy shows the
   * daily script, plus the weekly script only when it is non-empty. Each script is preceded by its
   * label and ":\n".
   */
  public String getScriptSummary()
  {
    StringBuffer buf = new StringBuffer();

    if (getBackupStrategy().equals("advanced"))
    {
      generateRmanScript();
      buf.append(backupBundle.getString("RMAN_SCRIPT")).append(":\n");	
      buf.append(getRmanScript());
    }
    else
    {
      buf.append(backupBundle.getString("DAILY_SCRIPT")).append(":\n");	
      buf.append(getDailyBackupScript());

      String weeklyScript = getWeeklyBackupScript();
      
      if (weeklyScript.length() > 0)
      {
        buf.append(backupBundle.getString("WEEKLY_SCRIPT")).append(":\n");	
        buf.append(weeklyScript);
      }
    }
    
    return buf.toString();
  }
  
  public String getDestination()
  { 
  	return "/console/database/rec/backup";
  }  

  public String getRestartDest()
  { 
    return "/console/database/rec/backup?event=restart";
  }    
  
  public String getRestartDestText()
  { 
    return backupBundle.getString("BACK_TO_STRATEGY");
  }    

  /**
   * Reads the field directly. A null or empty location is shown as the DEFAULT label.
   */
  public String getDiskLocationDisplay()
  {
    String diskLocation = getCurrentConfig().diskLocation;
    
    if ((diskLocation != null) && (diskLocation.length() > 0))
      return diskLocation;
    else
      return commonBundle.getString("DEFAULT");  
  }

  /**
   * The tip text differs according to whether an explicit directory or the default location
   * applies, using the same null-or-empty test as getDiskLocationDisplay.
   */
  public String getDiskLocationTip()
  {
    String diskLocation = getCurrentConfig().diskLocation;
    
    if ((diskLocation != null) && (diskLocation.length() > 0))
      return configBundle.getString("DISK_LOCATION_TIP_RO_DIR");
    else
      return configBundle.getString("DISK_LOCATION_TIP_RO_DEF");  
  }
    
  public String getTapeParmsDisplay()
  {
    // A null or empty value is shown as NOT_SPECIFIED.
    String tapeParms = getCurrentConfig().tapeParms;
    
    if ((tapeParms != null) && (tapeParms.length() > 0))
      return tapeParms;
    else
      return commonBundle.getString("NOT_SPECIFIED");  
  }

  public String getDBStateInfo()
  {
    // Slot {0} of DB_STATE_INFO receives the database status and slot {1} the archivelog mode.
    Object[] args = {getDbStatus(), 
                     getAlMode()};
    
  	String msg = MessageFormat.format(backupBundle.getString("DB_STATE_INFO"), args);
    
    return msg;
  }
  
  public boolean isDiskDisabled()
  {
    // Disk is unavailable for recovery files and whenever proxy copy is chosen.
    if (getObjectType().equals("recoveryfiles") ||
        getUseProxyCopy())
    {
      return true;
    }
    else
    {
      return false;
    } 
  }
  
	// LOGIC TO DETERMINE DISPLAY and ENABLE/DISABLE flag of
  // UI components based on some REC feature support

	
	public boolean getTrackingShown()
	{
 		// Change tracking is offered only on 10g or later databases.
 		if (isDB10orHigher())
  	  return true;
  	else
  	  return false;
  }
  
  public boolean getIncrementalShown()
  {
    if (! isIncrementalSupported())
      return false;
    
    String objectType = getObjectType();
    
    // Incremental choices are hidden for archivelogs and recovery files even when incremental
    // backups are supported.
    if (objectType.equals("archivelogs") ||
        objectType.equals("recoveryfiles"))
    {
      return false;
    }
    else
    {
      return true;
    }
  }

	public boolean getOfflineShown()
	{
 		// An offline backup is offered only for the whole database in ARCHIVELOG mode.
 		if (getAlMode().equals("ARCHIVELOG") &&
 		    getObjectType().equals("database"))
  	  return true;
  	else
  	  return false;
  }
 
  public boolean getProxyShown()
  {
    String objectType = getObjectType();
    
    // Hidden only for archivelogs before 10g, the same case in which getTrainLinks drops the
    // Options step.
    if (! objectType.equals("archivelogs"))
      return true;
    else if (isDB10orHigher())
      return true;
    else
      return false;
  }
 
  public boolean getArchivelogShown()
  {
    if (getAlMode().equals("NOARCHIVELOG"))
    {
      // We never backup the archivelogs if archivelog mode is disabled.
      return false; 
    }
    
    String objectType = getObjectType();
    
    // The option to add archivelogs is offered only for the whole database, tablespaces and
    // datafiles.
    if (objectType.equals("archivelogs") ||
        objectType.equals("recoveryfiles"))
    {
      return false;
    }
    else
    {
      return true;
    }      
  }

  public boolean getDeleteObsoleteShown()
  {
    String objectType = getObjectType();
    
    // Requires a 9.0.1 or later database and an object type of database, tablespaces or datafiles.
    if (isDB901orHigher() &&
        (objectType.equals("database") ||
         objectType.equals("tablespaces") ||
         objectType.equals("datafiles")))
    {
      return true;	    	
    }
    else
    {		
      return false;
    }
  }

  public boolean getFilesPerSetShown()
  { 
    String objectType = getObjectType();
    
    // Every listed type except recovery files shows this option; any other value hides it.
    if (objectType.equals("database") ||
        objectType.equals("tablespaces") ||
        objectType.equals("datafiles") ||
        objectType.equals("archivelogs"))
    {
      return true;	    	
    }
    else
    {		
      return false;
    }
  }
  
  public boolean getMaxCorruptShown()
  {
    String objectType = getObjectType();
    
    // The maximum corruption setting applies only to datafile backups.
    if (objectType.equals("datafiles"))
    {
      return true;	    	
    }
    else
    {		
      return false;
    }  
  }

  public boolean isDiskShown()
  {
    // For device type both, isDiskShown and isTapeShown are both true.
    return ! getDeviceType().equals("sbt");
  }
  
  public boolean isTapeShown()
  {
  	return ! getDeviceType().equals("disk");
  }
  
  public boolean getLaunchedFromWizard()
  {
  	// Computed from the read-only and override configuration flags; true if either one is set.
  	return getConfigReadOnly() || getOverrideConfig();
  }
  
}
