/*
 * Holds the state of one cluster target for its home and configuration pages and hands it out as
 * table data sources that are built lazily. The init overloads pass this object and a connection
 * to RacClusterInitializer.initialize, and the getters then read the public m_ fields. Each
 * get...DataSource method builds its data source on its first call, set up with this object's
 * locale, context path and an initial sort. Later calls only swap in the current list. setPageInfo
 * should come before getRacDBDataSource, getRacClusterTargetsDataSource and getConfigTable,
 * because they pass pageInfo on as it stands.
 */
package oracle.sysman.emo.rac.cluster;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.UINode;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.inv.EcmInvBean;
import oracle.sysman.eml.jobs.GrpJobUIDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.RacAlertsDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Extends DBMonitoringObject, whose getLocale, getContextPath, getTargetName and getTargetType
 * supply the locale, URL prefix and target identity for every data source and bundle lookup below.
 */
public class RacCluster extends DBMonitoringObject
{

    // below are rac cluster specific info
    public String 	      m_currentStatus;
    public String         m_clusterName;
    public String         m_clusterVersion;
    public Timestamp      m_lastUpdatedTime;
    public String         m_sinceTime;
    public String         m_availPct;
    public String         m_upNodes;
    public Vector         m_compCols;
    /**
     * Rows for the composition table, read again by getRacClusterCompDataSource on each call.
     */
    public ArrayList      m_comps;     // Composition Data
    /**
     * Stays null until the first getRacClusterCompDataSource call, then is reused for the life of
     * this object.
     */
    private RacClusterCompDataSource  m_compsDataSource = null;
    public ArrayList      m_alerts = null; // Alert Data
    private RacAlertsDataSource m_alertsDataSource = null;

    public ArrayList      m_relatedAlerts = null; // related Alert Data
    private RacAlertsDataSource m_relatedAlertsDataSource = null;

    /**
     * Database rows; while this is null, getRacDBDataSource rebuilds its data source on every
     * call.
     */
    public ArrayList      m_racDBs = null;            // RacDBs data
    private RacClusterDBDataSource m_racDBDataSource = null;

    /**
     * Raw inventory strings; their getters substitute a localized UNAVAILABLE text when a value is
     * null or blank.
     */
    public String         m_OSInfo, m_HWInfo, m_CWVersion;
    public EcmInvBean    m_ecmInvBean = null;

    // Related targets
    public ArrayList      m_allTargets = null;
    private RacClusterTargetsDataSource m_racClusterTargetsDataSource = null;

    // jobs table
    public GrpJobUIDataSource m_jobTable;

    /**
     * Request context stored by setPageInfo and handed to the DB table, the targets table and the
     * inventory table; it stays null until setPageInfo is called.
     */
    private PageInfo pageInfo = null;

    public GrpJobUIDataSource getJobStatusTable()
    {
      return m_jobTable;
    }

    /**
     * Delegates with hasDependency true and no page number; unlike the other overloads it declares
     * no SQLException.
     */
    public void init(EMConnection conn)
    {
        RacClusterInitializer.initialize(this, conn, true);
    }
    
    /**
     * Same as the three-argument overload with hasDependency fixed at true.
     */
    public void init(EMConnection conn, int pageno) throws SQLException
    {
        RacClusterInitializer.initialize(this, conn, pageno, true);
    }

    public void init(EMConnection conn, int pageno, boolean hasDependency) throws SQLException
    {
        RacClusterInitializer.initialize(this, conn, pageno, hasDependency);
    }

    public String  getCurrentStatus()
    {
        return m_currentStatus; 
    }

    public String getTrafficStatusStr()
    {
        return(RacTargetUtil.getTrafficStatusStr(m_currentStatus, getLocale()));
    }

    public String getTrafficImage()
    { 
        return(RacTargetUtil.getTrafficImage(m_currentStatus, getContextPath()));
    }

    public String  getTrafficAvailStr()
    {
        return  m_availPct; 
    }

    /**
     * Returns a fixed English label, not a bundle lookup, so this text is not localized.
     */
    public String  getSinceText()
    {
        return "Up Since"; 
    }

    public String  getSinceTime()
    {
        return m_sinceTime; 
    }

    public String  getUpNodes()
    {
        return m_upNodes; 
    }

    public String  getClusterName()
    {
        return m_clusterName; 
    }

    /**
     * Fills in the current time the first time it is read while unset, so every later call returns
     * that same instant.
     */
    public java.util.Date  getLastUpdatedTime()
    {
        if(m_lastUpdatedTime == null) {
            m_lastUpdatedTime = new Timestamp(System.currentTimeMillis());
        }
        return m_lastUpdatedTime;
    }

      
   /**
    * On the first call with m_comps present, this sets up the data source with the locale,
    * optional column names, first visible row 0, the context path and an ascending sort on column
    * 0. If m_comps is still null at that point, it builds a bare data source without that setup.
    * Later calls only replace its rows, so that setup is never applied afterwards.
    */
   public  RacClusterCompDataSource  getRacClusterCompDataSource()
   {
        if(m_compsDataSource == null) {
            if(m_comps != null) {
                m_compsDataSource = new RacClusterCompDataSource(m_comps);
                m_compsDataSource.setLocale(getLocale());  
                if(m_compCols != null) {
                    // Copies the Vector into an array of the same size because setColumnNames
                    // takes a String array.
                    String[] cols = new String[ m_compCols.size() ];
                    m_compCols.copyInto(cols);
                    m_compsDataSource.setColumnNames(cols);
                }
                m_compsDataSource.setIndexOfFirstVisibleRow(0);
                m_compsDataSource.setContextPath(getContextPath());
                m_compsDataSource.sort(0, true);
            } else {
                 m_compsDataSource = new RacClusterCompDataSource(m_comps);
            }
        } else {
            m_compsDataSource.setObjects(m_comps);
        }
        return m_compsDataSource;
   }

   public  void   setPageInfo(PageInfo pi) {
        pageInfo = pi;
   }

   /**
    * Rebuilds the data source whenever none exists or m_racDBs is null, sorted ascending on
    * NAMECOL; otherwise only the rows are refreshed. pageInfo is reapplied on every call, so a
    * later setPageInfo still reaches the alert links.
    */
   public   RacClusterDBDataSource   getRacDBDataSource()
   {
        if(m_racDBDataSource == null ||
                m_racDBs == null)  {
            m_racDBDataSource = new RacClusterDBDataSource(m_racDBs);
            m_racDBDataSource.setLocale(getLocale());
            m_racDBDataSource.setIndexOfFirstVisibleRow(0);
            m_racDBDataSource.setContextPath(getContextPath());
            m_racDBDataSource.sort(RacClusterDBDataSource.NAMECOL, true);
        } else {
            m_racDBDataSource.setObjects(m_racDBs);
        }

        m_racDBDataSource.setPageInfo(pageInfo);
        return m_racDBDataSource;
   }
   
   /**
    * Built once and sorted descending on column 0; later calls replace only the rows with m_alerts
    * and keep the locale and sort from the first call.
    */
   public RacAlertsDataSource getRacAlertsDataSource()
   {
        if(m_alertsDataSource == null) {
            m_alertsDataSource = new RacAlertsDataSource(m_alerts);
            m_alertsDataSource.setLocale(getLocale());
            m_alertsDataSource.setIndexOfFirstVisibleRow(0);
            m_alertsDataSource.setContextPath(getContextPath());
            m_alertsDataSource.sort( 0, false );
        } else {
            m_alertsDataSource.setObjects( m_alerts );
        }
        return m_alertsDataSource;
   }

    /**
     * Same pattern as getRacAlertsDataSource but over m_relatedAlerts, with its own cached
     * instance so the two alert tables keep separate sort and paging state.
     */
    public RacAlertsDataSource getRacRelatedAlertsDataSource()
    {
        if(m_relatedAlertsDataSource == null) {
            m_relatedAlertsDataSource = new RacAlertsDataSource(m_relatedAlerts);
            m_relatedAlertsDataSource.setLocale(getLocale());
            m_relatedAlertsDataSource.setIndexOfFirstVisibleRow(0);
            m_relatedAlertsDataSource.setContextPath(getContextPath());
            m_relatedAlertsDataSource.sort( 0, false );
        } else {
            m_relatedAlertsDataSource.setObjects( m_relatedAlerts );
        }
        return m_relatedAlertsDataSource;
   }

    /**
     * Same lazy build as the alert sources, descending on column 0, but it also reapplies pageInfo
     * on every call.
     */
    public RacClusterTargetsDataSource getRacClusterTargetsDataSource()
    {
        if(m_racClusterTargetsDataSource == null) {
            m_racClusterTargetsDataSource = new RacClusterTargetsDataSource(m_allTargets);
            m_racClusterTargetsDataSource.setLocale(getLocale());
            m_racClusterTargetsDataSource.setIndexOfFirstVisibleRow(0);
            m_racClusterTargetsDataSource.setContextPath(getContextPath());
            m_racClusterTargetsDataSource.sort( 0, false );
        } else {
            m_racClusterTargetsDataSource.setObjects( m_allTargets );
        }

        m_racClusterTargetsDataSource.setPageInfo(pageInfo);
        return m_racClusterTargetsDataSource;
    }

   /**
    * For a target named clusterA this yields the localized CLUSTER_TYPE text followed by ":
    * clusterA".
    */
   public String getHeader()
   {
       ResourceBundle rb = null;
       rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
       String s  = rb.getString("CLUSTER_TYPE");
       s = s + ": "+getTargetName();
       return s;
   }

   /**
    * Returns the stored value unless it is null or only whitespace, and otherwise the localized
    * UNAVAILABLE entry; getHWInfo and getCWVersion apply the same rule to their fields.
    */
   public  String    getOSInfo() 
   {
       if(m_OSInfo != null && !(m_OSInfo.trim().equals(""))) {
          return m_OSInfo;
       }
       ResourceBundle rb = null;
       rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
       return rb.getString("UNAVAILABLE");
   }

   public  String    getHWInfo() 
   {
       if(m_HWInfo != null && !(m_HWInfo.trim().equals(""))) {
          return m_HWInfo;
       }
       ResourceBundle rb = null;
       rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
       return rb.getString("UNAVAILABLE");
   }

   public   String    getCWVersion() 
   {
       if(m_CWVersion != null && !(m_CWVersion.trim().equals(""))) {
          return m_CWVersion;
       }
       ResourceBundle rb = null;
       rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
       return rb.getString("UNAVAILABLE");
   }

   /**
    * On first use this creates the inventory bean bound to this target's name and type, registers
    * HW (with the extra true flag) and OS, and sets the form name alertsForm. A bean supplied
    * through setEcmInvBean is returned as given and is not set up here.
    */
   public EcmInvBean   getEcmInvBean()
   {
      if(m_ecmInvBean == null)  {
          m_ecmInvBean = new EcmInvBean();
          m_ecmInvBean.setTargetName( getTargetName() );
          m_ecmInvBean.setTargetType( getTargetType() );
          m_ecmInvBean.register("HW", true);
          m_ecmInvBean.register("OS");
          m_ecmInvBean.setFormName("alertsForm");
      }
      return   m_ecmInvBean;
   }

   public void   setEcmInvBean(EcmInvBean b)
   {
     m_ecmInvBean = b;
   }

   /**
    *  Configuration Tab
    */
   public UINode  getConfigTable()
   {
       // Goes through getEcmInvBean so a bean is created when none was set, and passes pageInfo as
       // it stands, null if setPageInfo was never called.
       EcmInvBean ecmBean = getEcmInvBean();
       return ecmBean.createInventoryTable(pageInfo);
   }

}
