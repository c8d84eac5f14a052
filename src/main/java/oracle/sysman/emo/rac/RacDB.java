package oracle.sysman.emo.rac;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Page bean for a cluster database target, layered on DBInstance. It holds the overview values,
 * the member, component and alert lists, and the chart and instance selection state for the RAC
 * pages.
 */
public class RacDB extends DBInstance {

    //**********************************
    // general variables
    //**********************************
    public String m_currentStatus;
    public String m_dbName;
    public String m_clusterName;
    public String m_serviceName;
    public String m_dbVersion;
    public String m_tnsAddress;
    public String m_displayType;
    public String m_availPct;
    public String m_healthDest;
    public String m_upInsts;
    public String m_targetGuid;
    public java.sql.Timestamp m_startTimestamp = null;
    public String m_instanceName;
    public String m_host;
    public String m_startupTime;
    public boolean m_startedOrHigher;
    public boolean m_mountedOrHigher;

    //**********************************
    // member, alert and job data
    //**********************************
    public java.util.ArrayList m_insts = null;
    private RacInstDataSource m_instsDataSource = null;
    public java.util.Vector m_compCols;
    public java.util.ArrayList m_comps = null;
    private RacCompDataSource m_compsDataSource = null;
    private RacAlertsDataSource m_alertsDataSource = null;
    public java.util.ArrayList m_relatedAlerts = null;
    private RacAlertsDataSource m_relatedAlertsDataSource = null;
    /**
     * Static, so this flag is shared by every RacDB in the JVM. Setting it for one page changes
     * the status text, image and header of all of them.
     */
    public static boolean m_isDBAdminOnly = false;
    public static boolean m_isEmbedded = false;
    private String m_notApplicableShortMsg = null;
    private String m_notAvailableMsg = null;
    public java.util.ArrayList m_waitsColor;
    
    public oracle.sysman.eml.jobs.GrpJobUIDataSource m_jobTable;

    public oracle.sysman.eml.jobs.GrpJobUIDataSource getJobStatusTable() {
        return m_jobTable;
    }


    /**
     * Filled in by the initializers. A zero total is treated as not yet known by
     * getTotalInstanceCount.
     */
    public int m_upInstCount = 0;
    public int m_totalInstCount = 0;

    //**********************************
    // chart and instance selection state
    //**********************************
	private int m_hostChartNum;
	/**
	 * Only "statPerSec" and "statPerTran" are recognised by the rate type helpers. Must stay
	 * non-null, because they call equals on it.
	 */
	public String m_racRateType = "statPerSec";
	public int m_throughputChart = 0;
    private java.util.Vector m_availInsts;
    private java.util.Vector m_selInsts;


    //**********************************
    // constants
    //**********************************
    public final static String HEALTH_OVERVIEW_PATH = "/console/rac/racHealth";
    public final static String TOP_SESSIONS_PATH = "/console/rac/racTopSessions";
    public final static String TOP_CONSUMERS_PATH = "/console/rac/racTopConsumersOverview";
    public final static String TOP_LOCKS_PATH = "/console/rac/racLock";
    public final static String STATE_PATH = "/console/rac/racState";
    public final static String CLUSTER_SITEMAP_PATH = "/console/rac/cluster/racClusterSitemap";


    /**
     * initialize instance
     *
     * @param dbConn            EMConnection
     */
    public void init(EMConnection dbConn) {
        // The base instance initializer runs before the RAC one. Any field both of them set ends
        // up with the RAC value.
        DBInstanceInitializer.initialize(this, dbConn);
        RacDBInitializer.initialize(this, dbConn, true);
    }

    /**
     * initialize instance
     *
     * @param dbConn            EMConnection
     * @param pageNum           dataset for homepage page1 or page2
     * @exception SQLException
     */
    public void init(EMConnection dbConn, int pageNum) throws SQLException {
        // initialize instance homepage page1 or page2 
        DBInstanceInitializer.initialize(this, dbConn, pageNum);
        // Same as the three-argument form with includeComponents passed as true.
        RacDBInitializer.initialize(this, dbConn, pageNum, true);
    }


    /**
     * initialize instance
     *
     * @param dbConn            EMConnection
     * @param pageNum           dataset for homepage page1 or page2
     * @param includeComponents whether to initialize component data source
     * @exception SQLException
     */
    public void init(EMConnection dbConn, int pageNum, boolean includeComponents) throws SQLException {
        // initialize instance homepage page1 or page2 
        DBInstanceInitializer.initialize(this, dbConn, pageNum);
        RacDBInitializer.initialize(this, dbConn, pageNum, includeComponents );
    }

    /**

     * return instance current status

     * @return instanc current status

     */
     public String getCurrentStatus() {
        return m_currentStatus;
     }
  
    /**
     *  return  startup_time
     */
    public String getStartupTime() {
        return m_startupTime;
    }

    
     /**

     * return instance traffic light status string

     * @return instance traffic light status message

     */
    public String getTrafficStatusStr() {
        if (m_isEmbedded && !m_isDBAdminOnly) {
            // In embedded mode every status except "5" is overwritten with "1" on the field
            // itself. After this call, getSinceText and the other status readers see "1" too.
            if (!"5".equals(m_currentStatus)){//blackout indicator is aggregated up to cluster level
                m_currentStatus = "1";
            }
            return RacTargetUtil.getTrafficStatusStr(m_currentStatus, this.getLocale());
        }
        else if (m_isDBAdminOnly) { 
            // Database Administrator specific
            return m_currentStatus;
        } else {
            return RacTargetUtil.getTrafficStatusStr(m_currentStatus, this.getLocale());
        }
    }


    /**

     * return instance traffic light DB image str

     * @return instance traffic light DB image str

     */
    public String getTrafficImage() {
       
        // Keep this branch in step with getTrafficStatusStr. It rewrites m_currentStatus in the
        // same way, so text and image always agree.
        if (m_isEmbedded && !m_isDBAdminOnly) {
            if (!"5".equals(m_currentStatus)){
                m_currentStatus = "1";
            }
            return RacTargetUtil.getTrafficImage(m_currentStatus, this.getContextPath());
        }
        else if (m_isDBAdminOnly) { // Database Administrator specific
            return RacTargetUtil.getDBImage(m_currentStatus, this.getContextPath());
        }
        else {
            return RacTargetUtil.getTrafficImage(m_currentStatus, this.getContextPath());
        }
    }


    /**

     * return instance traffic light DB availability str

     * @return instance traffic light DB availability str

     */
    public String getTrafficAvailStr() {
        return m_availPct;
    }


    /**

     * return display type

     * @return display type str

     */
    public String getDisplayType() {

			// Falls back to the localized RAC_DATABASE label when no display type was loaded.
			if (this.m_displayType != null) {
				return this.m_displayType;
			}
			ResourceBundle res = ResourceBundle.getBundle(RacCommonMsg.class.getName(), this.getLocale());
			return res.getString("RAC_DATABASE");
    }


    /**

     * return tns Address

     * @return tns Address str

     */
    public String getTnsAddress () {
        return m_tnsAddress;
    }


    /**

     * set tns address

     * @param connString

     */
    public void setTnsAddress(String connString) {
        m_tnsAddress = connString;
    }

	/**
	 * @param dbName - set the db name
	 */
    public void setDbName(String dbName) {
       m_dbName = dbName;
    }

    /**

     * return db name

     * @return db name

     */
     public String getDbName() {
		// Defaults to the target name on first read and keeps it, so a later setDbName(null)
		// reverts to the target name again.
		if (this.m_dbName == null){
			this.m_dbName = getTargetName();
		}
        return m_dbName;
     }

    /**

     * return db version

     * @return db version str

     */
     public String getDbVersion() {
         return m_dbVersion;
     }
     public void setDbVersion(String dbVersion) {

         m_dbVersion = dbVersion;

     }
     /**

     * return cluster

     * @return cluster str

     */
     public String getClusterName() {
        return m_clusterName;
     }


    /**

     * return service name str

     * @return service name

     */
     public String getServiceName() {
         return m_serviceName;
     }


    /**

     * return up instances

     * @return up instances string
     */
     public String getUpInsts() {
         // use the "unavailable" message to indicate no value
         if (m_upInsts == null) {
             return getNotAvailableMsg();
         }

         return m_upInsts;
     }

    /**
     * return current session instance name
     * @return instance name
     */

     public String getInstanceName() {
         return m_instanceName;
     }


    /**
     * return since text string

     * @return since text string
     */
    public String getSinceText() {
        ResourceBundle res = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

        // Status codes: "1" up, "0" down, "5" blacked out. Null or any other value gives the
        // unknown text.
        if ( "1".equals(m_currentStatus) ) {
            return res.getString("UP_SINCE_TEXT");
        } else if ( "0".equals(m_currentStatus) ) {
            return res.getString("DOWN_SINCE_TEXT");
        } else if ( "5".equals(m_currentStatus) ) {
            return res.getString("BLACKED_OUT_SINCE_TEXT");
        } else {
            return res.getString("UNKNOWN_SINCE_TEXT");
        }
    }

    /**
     * return since date/time string

     * @return since date/time string
     */

    public String getSinceTime() {
        DateFormat df;
        String startTime = "";
        df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                        DateFormat.MEDIUM, this.getLocale());

        // A null start timestamp leaves the empty string, which is then reported as the
        // unavailable message.
        if (m_startTimestamp != null) {
            startTime = df.format(m_startTimestamp);
        }
        // use the "unavailable" message to indicate no value
        if (startTime.trim().equals("")) {
             return getNotAvailableMsg();
        }

        return startTime;
    }


	public String getHostChartSelected() {
		// Returned as text so it can be matched against the "val" entries of getHostChartChoices.
		return (new Integer(m_hostChartNum)).toString();
	}

	public void setHostChart(int hostChartNum) {
		m_hostChartNum = hostChartNum;
	}

	/**
	 * The "val" entries are the chart numbers taken by setHostChart. Labels here are fixed English
	 * text, not read from a bundle.
	 */
	public oracle.cabo.ui.data.DataObjectList getHostChartChoices() {
		oracle.sysman.db.util.GenDataObjectList dol;
		dol = new oracle.sysman.db.util.GenDataObjectList(false);

		oracle.cabo.ui.data.DictionaryData row;

		row = new oracle.cabo.ui.data.DictionaryData();
		row.put("text", "Run Queue Length");
		row.put("val", "0");
		dol.addItem(row);
			
		row = new oracle.cabo.ui.data.DictionaryData();
		row.put("text", "Paging");
		row.put("val", "1");
		dol.addItem(row);

		return dol;
	}

	public void setThroughputChart(int chartNum) {
		m_throughputChart = chartNum;
	}
	
	public String getRacRateType() {
		return m_racRateType;
	}

	public void setRacRateType(String s) {
		m_racRateType = s;
	}

	/**
	 * True only for per-transaction rates. Any other value, including per-second, gives false.
	 */
	public Boolean getTransSelected() {
		return new Boolean(m_racRateType.equals("statPerTran"));
	}

	public String getThroughputChartSelected() {
		return (new Integer(m_throughputChart)).toString();
	}

	public oracle.cabo.ui.data.DataObjectList getThroughputChartChoices() {
		oracle.sysman.db.util.GenDataObjectList dol;
		dol = new oracle.sysman.db.util.GenDataObjectList(false);

		oracle.cabo.ui.data.DictionaryData row;

		row = new oracle.cabo.ui.data.DictionaryData();
		row.put("text", "Counts");
		row.put("val", "0");
		dol.addItem(row);
			
		row = new oracle.cabo.ui.data.DictionaryData();
		row.put("text", "Blocks");
		row.put("val", "1");
		dol.addItem(row);

		return dol;
	}

	/**
	 * Entry "val" 0 is per second and 1 is per transaction. The same index is posted back as
	 * rateType by the onclick script. Exactly one entry is marked selected when m_racRateType
	 * holds one of the two known values.
	 */
	public java.util.ArrayList getRateTypesList() {
		java.util.ArrayList al = new java.util.ArrayList();
		java.util.HashMap hm;

		ResourceBundle res = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		
		hm = new java.util.HashMap();
		hm.put("text", 	res.getString("SP_PER_SECOND"));
		hm.put("val", "0");
		hm.put("selected", new Boolean(m_racRateType.equals("statPerSec")));
		hm.put("onclick", "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','rateType':'0'})");
		al.add(hm);

		hm = new java.util.HashMap();
		hm.put("text", 	res.getString("SP_PER_TRANSACTION"));
		hm.put("val", "1");
		hm.put("selected", new Boolean(m_racRateType.equals("statPerTran")));
		hm.put("onclick", "submitForm('perfForm', true, {'event':'doLoad','pageNum':'2','rateType':'1'})");
		al.add(hm);

		return al;
	}

    /**
     * return RAC component members data source
     * @return RacCompDataSource
     */
	public RacCompDataSource getRacCompDataSource() {
		// Built once. On later calls only the row list is replaced, so the locale, columns,
		// context path and sort set here stay from the first call. A null list on the first call
		// yields an empty source whose rows are swapped in later.
		if (m_compsDataSource == null) {
			//Load if not empty
			if (m_comps != null) {
				m_compsDataSource = new RacCompDataSource(m_comps);
				m_compsDataSource.setIsHdmColumnVisible(getInstanceVersion_gte10iR1());
				m_compsDataSource.setLocale(getLocale());
				// Column names are set when the health column shows or explicit columns exist. If
				// only the health column applies, null is passed as the names.
				if (m_compsDataSource.isHdmColumnVisible() || m_compCols != null) {
						String[] tempColNames = null;
						if (m_compCols != null){
							tempColNames = new String[m_compCols.size()];
							m_compCols.copyInto(tempColNames);
						}
						m_compsDataSource.setColumnNames(tempColNames);
				}

				m_compsDataSource.setIndexOfFirstVisibleRow(0);
				m_compsDataSource.setContextPath(getContextPath());
				// Initial order is column 0 ascending.
				m_compsDataSource.sort(0, true);
			} else {
				//return empty data source
				java.util.ArrayList al = new java.util.ArrayList();
				m_compsDataSource = new RacCompDataSource(al);				
			}
		} else {
			m_compsDataSource.setObjects(m_comps);
		}
		return m_compsDataSource;
	}

    /**
     * return index of alerts filter
     */
	public int getAlertFilterIndex() {
		// Must match the column index passed to setFilter in setAlertsFilter.
		return 3;
	}

    /**
     * Set alerts data filter
     * @param filter The value to be filtered at the alerts filter column
     * Filter the alerts data to only return alert objects the filter column
     * value of which begins with the filter string
     */

	public void setAlertsFilter(String filter) {
		// Requires getRacAlertsDataSource to have run first, since m_alertsDataSource is null
		// until then.
		m_alertsFilter = filter;
		m_alertsDataSource.setFilter(3, m_alertsFilter);
	}
	
    /**
     * return RAC alerts data source 
     * @return RacAlertsDataSource
     */
	public RacAlertsDataSource getRacAlertsDataSource() {

		if (m_alertsDataSource == null) {
			m_alertsDataSource = new RacAlertsDataSource(m_alerts);
            
			m_alertsDataSource.setLocale(getLocale());
			m_alertsDataSource.setIndexOfFirstVisibleRow(0);
			m_alertsDataSource.setContextPath(getContextPath());
			// Alerts start sorted on column 0 descending, unlike the member lists, which sort
			// ascending.
			m_alertsDataSource.sort(0, false);
		} else {
			m_alertsDataSource.setObjects(m_alerts);
		}
		return m_alertsDataSource;
	}

    /**
     * return RAC related alerts data source 
     * @return RacAlertsDataSource
     */
	public RacAlertsDataSource getRacRelatedAlertsDataSource() {

		if (m_relatedAlertsDataSource == null) {
			m_relatedAlertsDataSource = new RacAlertsDataSource(m_relatedAlerts);
            
			m_relatedAlertsDataSource.setLocale(getLocale());
			m_relatedAlertsDataSource.setIndexOfFirstVisibleRow(0);
			m_relatedAlertsDataSource.setContextPath(getContextPath());
			m_relatedAlertsDataSource.sort(0, false);
		} else {
			m_relatedAlertsDataSource.setObjects(m_relatedAlerts);
		}
		return m_relatedAlertsDataSource;
	}

	
    /**
     * return cluster members data source
     * @return RacInstDataSource
     */
	public RacInstDataSource getRacInstDataSource() {
		if (m_instsDataSource == null) {
			//Load if not empty
			if (m_insts != null) {
				m_instsDataSource = new RacInstDataSource(m_insts);
				m_instsDataSource.setLocale(getLocale());
				m_instsDataSource.setIndexOfFirstVisibleRow(0);
				m_instsDataSource.setContextPath(getContextPath());
				m_instsDataSource.setCurInst(m_instanceName);

				// Uses the target name directly, not getDbName, so a separately set db name does
				// not reach this source.
				m_instsDataSource.setDbName(getTargetName());
				
				m_instsDataSource.sort(0, true);
			} else {
				//return empty data source
				java.util.ArrayList al = new java.util.ArrayList();
				m_instsDataSource = new RacInstDataSource(al);				
			}
		} else {
			m_instsDataSource.setObjects(m_insts);
		}
		return m_instsDataSource;
	}


    /**

     * return last updated time

     * @return last updated time

     */
     public Date getLastUpdatedTime() {
 		// Stamped with the current time on first read and then fixed for the life of this object.
 		if (m_lastUpdatedTime == null) {
 			m_lastUpdatedTime = new java.sql.Timestamp(System.currentTimeMillis());
 		}       
        return m_lastUpdatedTime;
     }


    /**
     * return header title
     */
    public String getHeader() {
        ResourceBundle res = ResourceBundle.getBundle(RacCommonMsg.class.getName(), this.getLocale());

		String typeName = res.getString("RAC_DATABASE");
 		String s = typeName + ": " + this.getTargetName();

		// In administrator-only mode the header shows the db name in place of the target name.
		if (m_isDBAdminOnly) {
			s = typeName + ": " + this.getDbName();
		}

		return s;
    }
    /**
     * return get Cluster URL
     * @return String
     */
     public String getClusterDest() {
     
		 // Hashtable rejects null values, so the cluster name must be set before this is called.
		 // The same applies to the target name and type in the URL builders below.
		 Hashtable params = new Hashtable();
		 params.put("target", getClusterName());
		 params.put("type", "cluster");
		 params.put("event", "doLoad");
		 String cluster_dest = URLUtil.getURL(this.getContextPath() + CLUSTER_SITEMAP_PATH, params);
		 return cluster_dest;
     }

    /**
     * return health overview report url

     * @return health overview report url

     */
     public String getHealthDest() {

        Hashtable params = new Hashtable();
        // for database health page, add the target info
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");

        String health_dest = URLUtil.getURL( (this.getContextPath())+HEALTH_OVERVIEW_PATH , params);
        return health_dest;
     }

    /**
     * return sessions overview url
     * @return sessions overview url
     */
     public String getTopSessionsDest() {

        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");

        java.lang.String topSessions_dest = URLUtil.getURL( (this.getContextPath())+TOP_SESSIONS_PATH , params);
        return topSessions_dest;
     }


    /**
     * return top consumers overview URL
     * @return top consumers overview URL
     */
     public String getTopConsumersDest() {
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");

        String topCon_dest = URLUtil.getURL((this.getContextPath())+TOP_CONSUMERS_PATH, params);
        return topCon_dest;
     }


   /**
    * return RAC blocking and deadlock lock info overview report url

    * @return RAC blocking and dealock lock info overview report url

    */
     public String getLocksDest(){
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("event", "doLoad");
        params.put("viewBy", "blockingLocks");
        String locksDest = URLUtil.getURL( (this.getContextPath())+TOP_LOCKS_PATH , params);
        return locksDest;
     }

    /**
      * start view instance state page URL

      * @return start view instance state page URL

      */
   	  public String getViewStateUrl(){
         Hashtable params = new Hashtable();
         params.put("target", getTargetName());
         params.put("type", getTargetType());
         // Opens the state page in view mode. getChangeStateUrl sends no operation at all.
         params.put("operation", "view");
         String viewStateUrl = URLUtil.getURL((this.getContextPath())+STATE_PATH, params);
         return viewStateUrl;
      }

	  public String getChangeStateUrl(){
         Hashtable params = new Hashtable();
         params.put("target", getTargetName());
         params.put("type", getTargetType());
         String viewStateUrl = URLUtil.getURL((this.getContextPath())+STATE_PATH, params);
         return viewStateUrl;
      }
      /**
       * return startup Instance URL
       * @return startup instance URL
       */
     public String getStartupUrl(){
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("operation", "startup");
        String startupUrl = URLUtil.getURL((this.getContextPath())+STATE_PATH, params);
        return startupUrl;
     }

     /**
      * return shutdown instance URL
      * @return shutdown instance URL
      */
	 public String getShutdownUrl(){
        Hashtable params = new Hashtable();
        params.put("target", getTargetName());
        params.put("type", getTargetType());
        params.put("operation", "shutdown");
        String shutdownUrl = URLUtil.getURL((this.getContextPath())+STATE_PATH, params);
        return shutdownUrl;
     }
  
     /**

      * return true if HA links show up on View group

      * @return True if DG, backup or flashback links show up on view page

      */
     public boolean getShowHA() {
       // getShowBackup always returns true here, so this method returns true whatever the other
       // two checks give.
       if (getShowDG() || getShowBackup() || getShowFlashback()) {
           return true;
       }
       return false;
     }

     /**

      * return true if Show Backup links show up on View group page

      * @return at True if Show Backup links show up on view page

      */
     public boolean getShowBackup() {
         return true;
     }

     /**

      * return True if current stauts is MOUNTED or OPEN

      * @return True if current status os higher than MOUNTED

      */
     public boolean isMountedOrHigher() {
         // Matches only the exact upper-case words "MOUNTED" and "OPEN", not the numeric codes
         // used by getSinceText.
         if ( (m_currentStatus != null) && (m_currentStatus.equals("MOUNTED") || m_currentStatus.equals("OPEN")) ) {
            return true;
       }

       return false;
     }

     /**

      * return True if current stauts is higher than DOWN

      * @return True if current status os higher than DOWN

      */
     public boolean isStartedOrHigher() {
         // Any non-null status other than exactly "DOWN" counts as started.
         if ( (m_currentStatus != null) && (!m_currentStatus.equals("DOWN")) ) {
            return true;
         }
         return false;
     }


     public boolean isVersion10iOrHigher() {

     	if (getInstanceVersion_gte10()) {

     		return true;
     	}
     	return false;

     }

     /*****************************
      * Methods in DBInstance to
      * override
      ****************************/

    public String getInstanceVersion(){
       return getDbVersion();
    }
   
	public void setInstanceVersion(String instanceVersion){
		m_dbVersion = instanceVersion;
	}
   
    public boolean getInstanceVersion_gte10iR2(){
        boolean isGte10iR2 = false;
        String m_instanceVersion = getInstanceVersion();
        // A null or blank version gives false, because there is nothing to compare.
        if((null == m_instanceVersion)||(0 == m_instanceVersion.trim().length()))
            //If no version information, just set to false since we do not know how to compare.
            ;
        else{
            java.lang.String temp2 = "10.2.0";
            int ret = oracle.sysman.util.jdk.VersionUtil.compareVersion(m_instanceVersion, temp2);
            isGte10iR2 = (-1 == ret)?false:true;

        }
                
        return isGte10iR2;
    }

    /**
     * Threshold is "10.1.0", so "10.1.0" itself returns true. This decides whether the component
     * list shows the health column.
     */
    public boolean getInstanceVersion_gte10iR1(){
        boolean isGte10iR1 = false;
        String m_instanceVersion = getInstanceVersion();
        if((null == m_instanceVersion)||(0 == m_instanceVersion.trim().length()))
            // If no version information, just set to false since we do not know how to compare.
            ;
        else{
            java.lang.String temp2 = "10.1.0";
            int ret = oracle.sysman.util.jdk.VersionUtil.compareVersion(m_instanceVersion, temp2);
            isGte10iR1 = (-1 == ret)?false:true;

        }
                
        return isGte10iR1;
    }

	public boolean getInstanceVersion_gte10(){
		boolean isGte10 = false;
		String m_instanceVersion = getInstanceVersion();
		if((null == m_instanceVersion)||(0 == m_instanceVersion.trim().length()))
		    //If no version information, just set to false since we do not know how to compare.
		    ;
		else{
			java.lang.String temp2 = "10.0";
			int ret = oracle.sysman.util.jdk.VersionUtil.compareVersion(m_instanceVersion, temp2);
			isGte10 = (-1 == ret)?false:true;

		}
		
		return isGte10;
	}

    /**
     * Returns true if the instance version is 9.0 or higher.
     *
     * @return boolean
     */
    public boolean getInstanceVersion_gte9(){
        boolean isGte9 = false;
        String m_instanceVersion = getInstanceVersion();
        if((null == m_instanceVersion)||(0 == m_instanceVersion.trim().length()))
            // If no version information, just set to false since we do not know how to compare.
            ;
        else{
            java.lang.String temp2 = "9.0";
            int ret = oracle.sysman.util.jdk.VersionUtil.compareVersion(m_instanceVersion, temp2);
            isGte9 = (-1 == ret)?false:true;

        }
                
        return isGte9;
    }
	
     
     /**************************
      *Helper methods to 
      *return displatables for 
      " N/A" and "Unavailable"
      *************************/
    private String getNotApplicableShortMsg() {
        // Cached with the locale seen on the first call. A later locale change does not refresh
        // it.
        if (m_notApplicableShortMsg == null) {
            ResourceBundle res = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), this.getLocale());
            m_notApplicableShortMsg = res.getString("NOT_APPLICABLE_SHORT");
        }
        return m_notApplicableShortMsg;
    }
     
     
    private String getNotAvailableMsg() {
        if (m_notAvailableMsg == null) {
            ResourceBundle res = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), this.getLocale());
            m_notAvailableMsg = res.getString("UNAVAILABLE");
        }
        return m_notAvailableMsg;
    }

	public java.util.Vector getAvailInsts() {
		// Never returns null. An empty list is created and kept on first read.
		if (m_availInsts == null) {
			m_availInsts = new java.util.Vector();
		}
		return m_availInsts;
	}

	public void setAvailInsts(java.util.Vector instList) {
		m_availInsts = instList;
	}

	public java.util.Vector getSelInsts() {
		if (m_selInsts == null) {
			m_selInsts = new java.util.Vector();
		}
		return m_selInsts;
	}

	public void setSelInsts(java.util.Vector instList) {
		m_selInsts = instList;
	}

	public int getTotalInstanceCount() {
		// Zero means not yet counted, so the size of the component list is used and cached. If the
		// list is really empty, it is recounted on every call.
		if (m_totalInstCount == 0 && m_comps != null) {
			m_totalInstCount = m_comps.size();
		}
		return m_totalInstCount;
	}

	public int getUpInstanceCount() {
		return m_upInstCount;
	}

	public java.util.ArrayList getWaitsColor() {
        // A new chart is built on every call. The m_waitsColor field is not consulted.
        oracle.sysman.emo.smap.GenericChart g_c = new oracle.sysman.emo.smap.GenericChart();
        return g_c.getWaitsColorTable();
	}
    /**
      * check whether current instance is initialized
      * @return always false for RacDB
      */
        public boolean isInstanceInit() {
                return false;
        }

    /**
     * Console mode is the shared embedded flag, not a per-object setting.
     */
    protected boolean isDBConsoleMode() {
        return m_isEmbedded;
    }


}
