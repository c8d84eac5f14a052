/*
 * Builds and drives the configuration pages for a cluster (RAC) database target and its member
 * instances. The UI keeps a RACDBConfigObject and a list of per-instance RACInstConfigUI objects
 * in step. One constructor loads an existing target and its members from their agents, one builds
 * from a discovered composite target, and one starts empty with given hosts. The do*RacInstance
 * methods form an add, edit, delete, finish and cancel cycle that shares newRacInst and
 * selectedIndex as the current selection. The save methods copy the cluster's credentials, Oracle
 * home and membership onto each instance, write to the repository and agents, and report failures
 * through the request's "errors" attribute.
 */
package oracle.sysman.db.conf;

import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.STRUCT;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.rac.discovery.DiscoveredCompositeTarget;
import oracle.sysman.resources.eml.creds.PrefCredsMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.xml.sax.SAXException;

/**
 * Cluster-level configuration UI whose member instances are held as child DBConfigUI objects. Each
 * child is also registered with the RACDBConfigObject through addRacInstance, so adding or
 * deleting a child must update both.
 */
public class RACDBConfigUI extends DBConfigUI 
{
    /**
     * Suffix stem for default instance names; getDefaultNameForNewInstance appends a 1-based
     * ordinal to it, for example "orcl_INST3".
     */
    protected static final String DEF_INST_NAME = "INST";
    /**
     * Membership kind given to the CompositeTarget that preSavePoperties attaches to every
     * instance, linking it to the cluster database.
     */
    protected static final String AS_CLUSTER_MEMBER = "cluster_member";

	/**
	 * Member instance UIs, in the row order shown by racInstTableData. Table selection indexes and
	 * selectedIndex refer to positions in this vector.
	 */
	protected Vector racInstUIList = new Vector();
	/**
	 * Clones taken by makeOriginalCopy; onCancel puts them back into racInstUIList.
	 */
	protected Vector origInstUIList = new Vector();
    /**
     * Instance being added. It stays outside racInstUIList until doFinishRacInstance, and is null
     * when nothing is being added or its creation failed.
     */
    protected DBConfigUI newRacInst = null;	
    /**
     * Position in racInstUIList of the instance being edited, or -1. getSelectedRacInstance gives
     * newRacInst priority over it.
     */
    protected int selectedIndex = -1;	
    protected RACInstTWODUIDS racInstTableData = null;
    /**
     * Parallel to emdUrls: element i of each describes the same agent, which is why
     * removeEmdUrlsNHosts removes the same index from both.
     */
    protected Vector hosts = null;
    protected Vector emdUrls = null;
    /**
     * Localized wizard title that every get*Header method prefixes with ": " before its own
     * section name.
     */
    protected String HEADER_PREFIX = null;
    protected String addInstanceHeader = null;
    protected String editInstanceHeader = null;
	/**
	 * When null, getClientLocale falls back to the JVM default locale.
	 */
	protected Locale m_clientLocale=null;

    /**
     * Loads an existing cluster target from its agent. It then builds one instance UI per member,
     * substituting a dummy UI for any member whose agent could not initialize it and dropping that
     * agent from the host lists.
     */
    public RACDBConfigUI(String target, String emdURL, PageInfo pageInfo)    {
        /* initialize Resource Bundles */
		HttpServletRequest request = pageInfo.getServletRequest();
		// The locale must be stored before the getBundle calls below, because getBundle reads it
		// through getClientLocale.
		setClientLocale(NLSUtil.getClientLocale(request));

		// This bundle is resolved from the request through NLSUtil, while the other two use the
		// stored client locale.
		m_dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), pageInfo.getServletRequest());

		m_dbconfigSyncBundle = getBundle(DBConfigSyncMsg.class.getName());
		m_prefCredsBundle = getBundle(PrefCredsMsg.class.getName());
		 
        // the rac db's own config object
        m_dbconfigObj = (DBConfigObject)(new RACDBConfigObject(target, emdURL, getClientLocale()));
        
        // create the child DBConfigObjects
        if( initialize(pageInfo, target) )   {
            // A SAXException here is swallowed, so construction carries on with whatever cluster
            // properties were read.
            try {
                ((RACDBConfigObject)m_dbconfigObj).postInitRacProps();
            } catch (SAXException e) {}
            // Fills hosts and emdUrls from the agent's host list before any member UI receives
            // them.
            initializeClusterInfo(m_dbconfigObj.getEmdUrl(), pageInfo);
            // memNames and memEmdUrls are read as parallel vectors: entry i of both is the same
            // member, so they must have equal length.
            Vector memNames = ((RACDBConfigObject)m_dbconfigObj).getMemberNames();
            Vector memEmdUrls = ((RACDBConfigObject)m_dbconfigObj).getMemberEmdUrls();
            Vector badEmdUrls = new Vector();
            Hashtable errors = new Hashtable();
            for( int i=0; i<memNames.size(); i++ )   {
                String name = (String)memNames.elementAt(i);
                String emdUrl = (String)memEmdUrls.elementAt(i);
                RACInstConfigUI instUI = new RACInstConfigUI(name, emdUrl, pageInfo);
                // For a member whose UI did not initialize, the mainText of any error table
                // already in the request is appended to a formatted AGENT_EXCEPTION message naming
                // that agent, keyed by the member name.
                if( !instUI.isInitied() )    {
                    Hashtable er = (Hashtable)request.getAttribute("errors");
                    if( er != null )  {
                        String msg = m_dbconfigBundle.getString("AGENT_EXCEPTION");
                        errors.put(name, (new StringBuffer()).append(MessageFormat.format(msg, new Object[] {emdUrl})).append(er.get("mainText")).toString());
                    }
                    // A dummy keeps one list entry per member, so indexes still line up with
                    // memNames; doEditRacInstance later refuses to edit such an entry.
                    instUI = new DummyRACInstConfigUI(name, "oracle_database", emdUrl, pageInfo);
                    // Unreachable agents are collected here and removed from the host lists only
                    // after the loop, so every member is first given the full lists.
                    badEmdUrls.addElement(emdUrl);
                }
                instUI.setClusterHostsEmdUrls(hosts, emdUrls);
                racInstUIList.addElement(instUI);
                ((RACDBConfigObject)m_dbconfigObj).addRacInstance(instUI.getDBConfigObject());
            }
            // Replaces any error table left by a member's initialization with the combined one,
            // adding a title only when at least one member failed.
            if( errors.size() > 0 )   {
                errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
                request.setAttribute("errors", errors);
            }
            // Drops each unreachable agent URL and its host, matched by position, for example URLs
            // [a, b, c] with b bad leave [a, c] and the matching two hosts.
            removeEmdUrlsNHosts(emdUrls, hosts, badEmdUrls);
        }

        HEADER_PREFIX = m_dbconfigBundle.getString("CLSDB_WZD_HD");
        addInstanceHeader = m_dbconfigBundle.getString("ADD_INST_TITLE");
        editInstanceHeader = m_dbconfigBundle.getString("EDIT_INST_TITLE");
        // The table data source is handed the same racInstUIList vector that the add and delete
        // methods change.
        racInstTableData = new RACInstTWODUIDS(racInstUIList, m_dbconfigBundle);
    }

    /**
     * Builds the UI from a discovered composite target. childTargetEmdUrls must hold at least as
     * many entries as there are child targets, since both are read by the same index.
     */
    public RACDBConfigUI(
		Vector hosts, 
		Vector emdUrls, 
		String clusterName, 
		DiscoveredCompositeTarget compTgt, 
		String mainEmdUrl, 
		Vector childTargetEmdUrls,
		Locale clientLocale) 
	throws Exception
	{
		setClientLocale(clientLocale);
		m_dbconfigBundle = getBundle(DBConfigMsg.class.getName());

		m_dbconfigSyncBundle = getBundle(DBConfigSyncMsg.class.getName());
		m_prefCredsBundle = getBundle(PrefCredsMsg.class.getName());
        m_dbconfigObj = (DBConfigObject)(new RACDBConfigObject(hosts, emdUrls, clusterName, compTgt.getMainTarget(), mainEmdUrl, getClientLocale()));
        this.hosts = hosts;
        this.emdUrls = emdUrls;
        
        Vector childTargets = compTgt.getChildTargets();
        // A composite with no child list yields a cluster with no instances; saveProperties then
        // fails with ERR_NO_INST until one is added.
        if( childTargets != null )	{
			for( int i=0; i<childTargets.size(); i++ )    {
				TargetInstance inst = (TargetInstance)childTargets.elementAt(i);
				String childEmdUrl = (String)childTargetEmdUrls.elementAt(i);
				RACInstConfigUI instUI = new RACInstConfigUI(hosts,emdUrls,inst, childEmdUrl, getClientLocale());
				racInstUIList.addElement(instUI);
				( (RACDBConfigObject) m_dbconfigObj ).addRacInstance( instUI.getDBConfigObject() );
			}
        }

        HEADER_PREFIX = m_dbconfigBundle.getString("CLSDB_WZD_HD");
        addInstanceHeader = m_dbconfigBundle.getString("ADD_INST_TITLE");
        editInstanceHeader = m_dbconfigBundle.getString("EDIT_INST_TITLE");
        racInstTableData = new RACInstTWODUIDS(racInstUIList, m_dbconfigBundle);
    }

    /**
     * Starts an empty cluster configuration on the given hosts; instances come only from
     * doNewRacInstance followed by doFinishRacInstance.
     */
    public RACDBConfigUI(
		Vector hosts, Vector emdUrls, String clusterName, Locale clientLocale)
	throws Exception
	{
		setClientLocale(clientLocale);
		m_dbconfigBundle = getBundle(DBConfigMsg.class.getName());
		m_dbconfigSyncBundle = getBundle(DBConfigSyncMsg.class.getName());
		m_prefCredsBundle = getBundle(PrefCredsMsg.class.getName());
		m_dbconfigObj = (DBConfigObject)(new RACDBConfigObject(hosts, emdUrls, clusterName, getClientLocale()));
        this.hosts = hosts;
        this.emdUrls = emdUrls;
        
        HEADER_PREFIX = m_dbconfigBundle.getString("CLSDB_WZD_HD");
        addInstanceHeader = m_dbconfigBundle.getString("ADD_INST_TITLE");
        editInstanceHeader = m_dbconfigBundle.getString("EDIT_INST_TITLE");
        racInstTableData = new RACInstTWODUIDS(racInstUIList, m_dbconfigBundle);
    }    
    
    /**
     * Replaces hosts and emdUrls with the parallel host-name and agent-URL lists read through the
     * agent at emdUrl.
     */
    protected void initializeClusterInfo(String emdUrl, PageInfo pageInfo)   {
        DBConfigListUI tmpObj = new DBConfigListUI(emdUrl, pageInfo);
        hosts = tmpObj.getHostNames();
        emdUrls = tmpObj.getEmdUrlList();
    }

    /**
     * Copies the cluster's monitoring user, password and connect role onto the instance when
     * forced or when the instance's user or password is null or blank, and returns whether it did.
     * For example, force false with user "dbsnmp" and password "  " still copies. Because changed
     * is set last, any SAXException leaves the result false.
     */
    protected boolean synchronizeMonUserPasswd(RACInstConfigUI racInstUI, boolean force)    {
        boolean changed = false;
        try {
            String user = racInstUI.getMonUserName();
            String passwd = racInstUI.getMonPassword();
            if( force || passwd == null || passwd.trim().equals("") || user == null || user.trim().equals("") )   {
                racInstUI.setMonUserName(((RACDBConfigObject)m_dbconfigObj).getMonUserName());
                racInstUI.setMonPassword(((RACDBConfigObject)m_dbconfigObj).getMonPassword());
                racInstUI.setConnectRole(((RACDBConfigObject)m_dbconfigObj).getConnectRole());
                changed = true;
            }
        } catch (SAXException e)    {}
        return changed;
    }
    
    /**
     * Overwrites the instance's Oracle home with the cluster's; if reading it throws SAXException
     * the instance keeps its own value.
     */
    protected void synchronizeOracleHome(RACInstConfigUI racInstUI)   {
        try {
            String oracleHome = ((RACDBConfigObject)m_dbconfigObj).getOracleHome();
            racInstUI.setOracleHome(oracleHome);
        } catch( SAXException e )    {}
    }    

    /**
     * With target "orcl" and two instances listed, the result is "orcl_INST3"; a null target name
     * gives "_INST3". The count includes only listed instances, so deleting one can reproduce an
     * earlier name.
     */
    protected String getDefaultNameForNewInstance()    {
        String racDbName = getTargetName();                  
        if( racDbName == null )
            racDbName = "";
        return (new StringBuffer()).append(racDbName).append("_").append(DEF_INST_NAME).append(String.valueOf(racInstUIList.size() + 1)).toString();
    }

	/*----------------------------------------------------------------------
	/   create an new RAC db instance (and its UI)
	/----------------------------------------------------------------------*/
    public boolean doNewRacInstance(PageInfo pageInfo)   {
        // Clearing selectedIndex first makes getSelectedRacInstance return the new instance. The
        // locale is refreshed from the request so the new UI uses the client's language.
        try {
            selectedIndex = -1;
			HttpServletRequest request = pageInfo.getServletRequest();
			setClientLocale(NLSUtil.getClientLocale(request));
            newRacInst = new RACInstConfigUI(hosts, emdUrls, getClientLocale());        
            newRacInst.setTargetName(getDefaultNameForNewInstance());
            // Unlike existing members, a new instance's host is editable; it is also cleared below
            // so the user must choose one.
            newRacInst.setHostNameReadOnly(false);
            synchronizeOracleHome((RACInstConfigUI)newRacInst);
            // Forced copy: a new instance always starts with the cluster's monitoring credentials
            // and role. The user name is then locked when that role is "NORMAL".
            synchronizeMonUserPasswd((RACInstConfigUI)newRacInst, true);
            ((RACInstConfigUI)newRacInst).setMonUserNameReadOnly("NORMAL".equals(((RACInstConfigUI)newRacInst).getConnectRole()));
            ((RACInstConfigUI)newRacInst).setHost("");
            ((RACInstConfigUI)newRacInst).setPropsHeader(addInstanceHeader);
            return true;
        }
        catch(Exception e)    {
            // On any failure the exception text becomes the page error and false tells the caller
            // the add page cannot be shown.
            Hashtable errors = new Hashtable();
            errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
            errors.put("mainText", e.toString());
            HttpServletRequest request = pageInfo.getServletRequest();
            request.setAttribute("errors", errors);
            newRacInst = null; // mark the creation is failed.
			m_log.error(e, e);
			return false;
        }
    }

	/*-----------------------------------------------------------------------------
	/   select the rac db instance (UI) to edit, by click or by table selection
	/-----------------------------------------------------------------------------*/	
    public boolean doEditRacInstance(PageInfo pageInfo)   {
        HttpServletRequest request = pageInfo.getServletRequest();		
		String event = request.getParameter("event");
        int selIndex = -1;
        selectedIndex = -1;
		if ("editInstanceByClick".equals(event)) {
            String selIndexString = request.getParameter("selectedRacInstanceIndex");
            if( selIndexString != null && !selIndexString.trim().equals("") )   {
                try {
                    // A non-numeric index is ignored and leaves selIndex at -1, so nothing is
                    // selected.
                    selIndex = Integer.parseInt(selIndexString);
                }
                catch(Exception e)   {
                }
			}
        }
		else {
			ServletRequestDataSet dataSet = new ServletRequestDataSet(request, "RacInstDS");
			selIndex = SelectionUtils.getSelectedIndex(dataSet);
		}
        // Cleared so an edit after an unfinished add shows the selected existing instance rather
        // than the pending new one.
        newRacInst = null;
        if(selIndex >= 0 ) {
			selectedIndex = selIndex;
			// selIndex must be below racInstUIList.size(); elementAt throws otherwise.
			RACInstConfigUI instUI = (RACInstConfigUI)racInstUIList.elementAt(selIndex);
			// An existing member whose UI failed to initialize cannot be edited. The error names
			// its target and agent, and selectedIndex stays set to that row.
			if( instUI.getDBConfigObject().isEdit() && !instUI.isInitied() ){
				Hashtable errors = new Hashtable();
				errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
				String msg = m_dbconfigBundle.getString("UNABLE_MODIFY_INST");
				errors.put("mainText", MessageFormat.format(msg, new Object[] {instUI.getTargetName(), instUI.getDBConfigObject().getEmdUrl()}));
				request.setAttribute("errors", errors);
				return false;
			}
			synchronizeMonUserPasswd(instUI, true);
			synchronizeOracleHome(instUI);
			instUI.setPropsHeader(editInstanceHeader);
			// Snapshot taken after the cluster values were copied in, so doCancelRacInstance
			// reverts to this state via onCancel.
			instUI.makeOriginalCopy();
        }
        return true;
    }

	/*-----------------------------------------------------------------------------
	/   delete the UI of the rac db instance that the user selected in rac db table
	/-----------------------------------------------------------------------------*/	
    public void doDeleteRacInstance(PageInfo pageInfo)   {
        HttpServletRequest request = pageInfo.getServletRequest();		
		ServletRequestDataSet dataSet = new ServletRequestDataSet(request, "RacInstDS");

		int selInd = SelectionUtils.getSelectedIndex(dataSet);

		if(selInd>=0 && selInd < racInstUIList.size()) {
			DBConfigUI confUI = (DBConfigUI) racInstUIList.elementAt(selInd);
			DBConfigObject conf = confUI.getDBConfigObject();
			if(conf.isEdit()) {
				Hashtable errors = new Hashtable();
				errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
				errors.put("mainText", m_dbconfigBundle.getString("ERR_DEL_EXISTING_INST"));
				request.setAttribute("errors", errors);			
			}
			else 			
			{
				// Removed from both the UI list and the cluster config object so the two stay in
				// step.
				DBConfigUI delObj = (DBConfigUI) (racInstUIList.remove(selInd));
				((RACDBConfigObject) m_dbconfigObj).deleteRacInstance(delObj.getDBConfigObject());
			}
		}		
    }

	/*----------------------------------------------------------------------
	/   "finish" creating a new rac db instane (its UI).
	/----------------------------------------------------------------------*/
    public void doFinishRacInstance(PageInfo pageInfo)   {
        if( newRacInst != null )  {
            racInstUIList.addElement(newRacInst);
            ((RACDBConfigObject)m_dbconfigObj).addRacInstance(newRacInst.getDBConfigObject());
        }
        newRacInst = null;
        selectedIndex = -1;        
    }

	/*----------------------------------------------------------------------
	/   "cancel" editing some rac db instance UI props
	/----------------------------------------------------------------------*/
    public void doCancelRacInstance(PageInfo pageInfo)   {
        // Reverts the instance being edited to the snapshot from doEditRacInstance; a pending new
        // instance is simply dropped, as it was never listed.
        if( selectedIndex >= 0 )    {
            ((DBConfigUI)racInstUIList.elementAt(selectedIndex)).onCancel();
        }
        newRacInst = null;
        selectedIndex = -1;
    }
    
    /**
     * newRacInst takes priority, then the edited row; null when neither is active.
     */
    public DBConfigUI getSelectedRacInstance(PageInfo pageInfo)     {
        if( newRacInst != null )   return newRacInst;
        if( selectedIndex >= 0 )   return (DBConfigUI)racInstUIList.elementAt(selectedIndex);
        return null;
    }
    
    public Vector getRacInstUIList()    {
        return racInstUIList;
    }

    public String getDbType()	{
        return "racdb";
    }

    public SimpleTableUIDataSource getComponentDS()   {
        return racInstTableData;
    }

    /**
     * Sets a flag on the one shared data source, so a later call to either of these getters
     * changes what earlier callers see.
     */
    public SimpleTableUIDataSource getUnclickableComponentDS()   {
        racInstTableData.setShowLink(false);
        return racInstTableData;
    }

    public SimpleTableUIDataSource getClickableComponentDS()   {
        racInstTableData.setShowLink(true);
        return racInstTableData;
    }    
    
    /**
     * Produces, for example, the wizard title, then ": ", then the localized PROPERTIES label.
     */
    public String getPropsHeader() {
        return (new StringBuffer()).append(HEADER_PREFIX).append(": ").append(m_dbconfigBundle.getString("PROPERTIES")).toString();
    }

    public String getMonitorHeader()	{
        return (new StringBuffer()).append(HEADER_PREFIX).append(": ").append(m_dbconfigBundle.getString("MONITORING")).toString();
    }

    public String getPackageHeader()	{
        return (new StringBuffer()).append(HEADER_PREFIX).append(": ").append(m_dbconfigBundle.getString("PACKAGES")).toString();
    }

    public String getCredentialsHeader()	{
        return (new StringBuffer()).append(HEADER_PREFIX).append(": ").append(m_dbconfigBundle.getString("LOGIN")).toString();
    }

    public String getParamsHeader()	{
        return (new StringBuffer()).append(HEADER_PREFIX).append(": ").append(m_dbconfigBundle.getString("PARAMETERS")).toString();
    }
    
    public String getSummaryHeader() {
        return (new StringBuffer()).append(HEADER_PREFIX).append(": ").append(m_dbconfigBundle.getString("SUMMARY")).toString();
    }
    
    /**
     * Prepares one instance for saving: forces the cluster's credentials and Oracle home onto it
     * and makes the cluster its sole membership. It also copies the instance's MachineName, SID
     * and Port into the cluster's properties, so after a loop those three hold the values of the
     * last instance prepared.
     */
    protected void preSavePoperties(RACInstConfigUI instUI)  {
        TargetInstance racdb = m_dbconfigObj.getTargetInst();
        CompositeTarget memship = new CompositeTarget(racdb.getType(), racdb.getName(), AS_CLUSTER_MEMBER);

        synchronizeMonUserPasswd(instUI, true);
        synchronizeOracleHome(instUI);
        
        TargetInstance inst = instUI.getDBConfigObject().getTargetInst();
        // drop any existing memberships, the instance only belongs to this rac db
        Vector mems = inst.getMemberships();
        // The instance's membership vector is emptied in place rather than replaced; a null vector
        // is skipped.
        if( mems != null ) {
           mems.clear(); 
        }
        inst.addMembership(memship);
        
        // Any failure reading or setting these properties is ignored and leaves the cluster
        // properties partly updated.
        try  {
            TargetProperties props = racdb.getProperties();
            props.setValue("MachineName", inst.getProperty("MachineName"));
            props.setValue("SID", inst.getProperty("SID"));
            props.setValue("Port", inst.getProperty("Port"));
        }
        catch(Exception e)    {}

    }
    
    /**
     * Switches the cluster's monitoring login to "dbsnmp" with the sync password and NORMAL role.
     * It pushes that to every existing, initialized instance and to each instance's agent, then
     * pushes cluster properties, refreshes the response metric and tests the connection. It
     * returns false, with an error table in the request, if any step failed.
     */
    protected boolean AlterDbmPassordInAgent(PageInfo pageInfo, Hashtable errors){
        HttpServletRequest request = pageInfo.getServletRequest();		
		ServletContext ctx = pageInfo.getServletContext();

		String serviceName = ConnectionService.class.getName();

		ConnectionService connSrv = (ConnectionService) 
			ServiceUtil.getService(ctx, serviceName);
        			
		Exception ex = null;
		String exType = "";
		String mesg = "";
		boolean succeeded = true;
		
		String emdDestName = m_dbconfigSyncBundle.getString("EMD");
		String reposDestName = m_dbconfigSyncBundle.getString("REPOSITORY");
		String targetDestination = reposDestName;
		
		StringBuffer strMsg = new StringBuffer();
		
		try 
		{
			EMConnection repConn = (EMConnection)connSrv.getConnection(request);
			// Read before the monitoring fields are overwritten; preSavePoperties then copies
			// these cluster values onto each instance through the forced synchronize.
			String dbmPassword = m_dbconfigObj.getSyncDbmPassword();
			
			((RACDBConfigObject)m_dbconfigObj).setMonUserName("dbsnmp");
			((RACDBConfigObject)m_dbconfigObj).setMonPassword(dbmPassword);
			((RACDBConfigObject)m_dbconfigObj).setConnectRole("NORMAL");
			
				
			for( int i=0; i<racInstUIList.size(); i++ )   {
				RACInstConfigUI instUI = (RACInstConfigUI)racInstUIList.elementAt(i);
				// The condition reduces to isEdit and isInitied: new instances and dummy members
				// are skipped.
				if( (!instUI.getDBConfigObject().isEdit() || instUI.isInitied()) && instUI.getDBConfigObject().isEdit() )
				{
					preSavePoperties(instUI);
					String instEmdUrl = instUI.getDBConfigObject().getEmdUrl();
					String msg = m_dbconfigBundle.getString("SAVING_INST_TO_REP_AGNET");
					strMsg.append(MessageFormat.format(msg, new Object[] {instUI.getTargetName(), instEmdUrl}));
					boolean b = instUI.saveProperties(repConn, pageInfo, strMsg);
					// A failed instance save marks the result but does not stop the loop, so later
					// instances are still attempted.
					if(!b)
						succeeded = false;
				
					try {
						EMDClient emdClt = EMDClient.createRemoteEMDClient(instEmdUrl);
						// Each qualifying instance's agent, including the cluster's own, receives
						// the cluster target; a failure is logged and appended to strMsg.
						emdClt.saveTarget(m_dbconfigObj.getTargetInst(), true);
					} catch (Exception e) {
						succeeded = false;
						m_log.error((new StringBuffer()).append("exception caught when saving the rac db to ").append(instEmdUrl).toString(), e);
						strMsg.append((new StringBuffer()).append(m_dbconfigBundle.getString("SAVE_RACDB_TO_AGENT_ERR")).append(instEmdUrl).append(": ").append(e.toString()).toString());
					}

					strMsg.append(m_dbconfigBundle.getString("FINISHED"));

				}			
			}
			// Every current cluster property name is sent with its value.
			Hashtable properties=getToBeUpdatedProperties(m_dbconfigObj.m_current.m_targetInst.getProperties());
			boolean b=RacTargetUtil.saveRACProperties2Agent(repConn,
						m_dbconfigObj.getTargetName(),  
						m_dbconfigObj.getTargetType(), 
						properties, 
						1);

			if(!b)
				succeeded = false;
		 
			m_dbconfigObj.getResponseMetric(repConn);
			 
			// Reached only when no listed exception was thrown, even if earlier saves set
			// succeeded to false.
			m_dbconfigObj.testConnection();
		 	// set the original dbm password once it has been altered
			m_dbconfigObj.setOriginalDbmPassword(m_dbconfigObj.getDbmPassword());
		} 
		catch(OperationException e) 
		{
			// Agent-side exceptions name the agent as the failed destination; the other catches
			// keep the repository.
			targetDestination = emdDestName;
			if(e != null && e.getErrMsg() != null)
			{
				mesg = new StringBuffer().append(" - ").append(e.getErrMsg()).toString();
			}
			ex = e;
			exType = OperationException.class.getName();
		}
		catch(CommException e) 
		{
			targetDestination = emdDestName;
			if(e != null && e.getMessage() != null)
			{
				mesg = new StringBuffer().append(" - ").append(e.getMessage()).toString();
			}
			ex = e;
			exType = CommException.class.getName();
		}
		catch(NoSuchTargetException e)
		{
			if(e != null && e.getErrMsg() != null)
			{
				mesg = new StringBuffer().append(" - ").append(e.getErrMsg()).toString();
			}
			ex = e;
			exType = NoSuchTargetException.class.getName();
		}
		catch(SQLException e)
		{
			mesg = e.toString();
			ex = e;
			exType = SQLException.class.getName();
		}
		catch(SAXException e)
		{
			mesg = e.toString();
			ex = e;
			exType = SAXException.class.getName();
		}
		finally
		{
			// With a caught exception the message is the exception class name followed by
			// UNABLE_TO_SAVE_TGT_MSG filled with the destination, and mainText is the detail, two
			// spaces, then that message. Without one but with a failed step, mainText is the
			// accumulated strMsg log.
			if(null != ex)	
			{
				succeeded = false;
				String unableToSaveMsg = m_dbconfigSyncBundle.getString("UNABLE_TO_SAVE_TGT_MSG");

				MessageFormat msgFmt = new MessageFormat(unableToSaveMsg);
				String errorMsg = (new StringBuffer()).append(exType).append(msgFmt.format(new String[] {targetDestination} )).toString();
				m_log.error(errorMsg);
				m_log.error(ex, ex);

				if( null != errorMsg && 0 != errorMsg.length() )
				{
					errors.put("mainText", (new StringBuffer()).append(mesg).append("  ").append(errorMsg).toString());
					errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
					request.setAttribute("errors", errors);
				}
			}
			else if(!succeeded)
			{
				errors.put("mainText", strMsg.toString());
				errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
				request.setAttribute("errors", errors);
			}
		}
        return succeeded;
				
    	
    }
    
    /**
     *  Save properties to the repository and the agent.
     *  @param repConn the connection to the repository.
     *  @param pageInfo the request information.
     *  @param strMsg contains the log.
     */
    protected boolean saveProperties(EMConnection repConn, PageInfo pageInfo, StringBuffer strMsg) {
        // A cluster with no instances is refused before anything is written.
        if( racInstUIList == null || racInstUIList.size() == 0 ) {
            strMsg.append((new StringBuffer()).append(m_dbconfigBundle.getString("ERR_NO_INST")).append("<br>").toString());

            return false;
        }
        // Edit mode updates an existing cluster; the else branch creates it.
        if(m_dbconfigObj.isEdit()) {  // Edit mode. 
            String emdUrl = m_dbconfigObj.getEmdUrl();
            // Stops at the first instance whose agent URL equals the cluster's own; equals is
            // called on the instance's URL.
            for( int i=0; i<racInstUIList.size(); i++ ) { 	  // prepare the instance on the rac db's own agent first
                DBConfigUI instUI = (DBConfigUI)racInstUIList.elementAt(i);
                String instEmdUrl = instUI.getDBConfigObject().getEmdUrl();
                if(instEmdUrl.equals(emdUrl)) {
                    preSavePoperties((RACInstConfigUI)instUI);
                    break;
                }
            }

            // Set by successful remote agent saves but overwritten by the property push below, so
            // only the push decides the returned value.
            boolean b = false;
            for( int i=0; i<racInstUIList.size(); i++ )   {
                RACInstConfigUI instUI = (RACInstConfigUI)racInstUIList.elementAt(i);
                // New instances and initialized existing ones are saved; dummy members are
                // skipped.
                if( !instUI.getDBConfigObject().isEdit() || instUI.isInitied() ){
                    preSavePoperties(instUI);
                    String instEmdUrl = instUI.getDBConfigObject().getEmdUrl();
                    String msg = m_dbconfigBundle.getString("SAVING_INST_TO_REP_AGNET");
                    strMsg.append(MessageFormat.format(msg, new Object[] {instUI.getTargetName(), instEmdUrl}));
                    boolean addedNew = instUI.saveProperties(repConn, pageInfo, strMsg);
                    // Only a new instance whose save reported success gets a repository membership
                    // row; a failure is logged and noted in strMsg without stopping the loop.
                    if( addedNew && !instUI.getDBConfigObject().isEdit() ){
                        try    {
                            saveMembership(repConn, m_dbconfigObj.getTargetInst(), instUI.getTargetInst());
                        } catch (SQLException e)	{
                            m_log.error("exception caught when adding a new membership to an existing rac db", e);
                            strMsg.append((new StringBuffer()).append(m_dbconfigBundle.getString("SAVE_MEMSHIP_ERROR")).append(e.toString()).toString());
                        }
                    }
                    // instances on other agents also need the rac db saved on their agent
					if( !instEmdUrl.equals(emdUrl) ) {
						try  {
							EMDClient emdClt = EMDClient.createRemoteEMDClient(instEmdUrl);
							emdClt.saveTarget(m_dbconfigObj.getTargetInst(), true);
							b = true;
						} catch (Exception e) {
							m_log.error((new StringBuffer()).append("exception caught when saving the rac db to ").append(instEmdUrl).toString(), e);
							strMsg.append((new StringBuffer()).append(m_dbconfigBundle.getString("SAVE_RACDB_TO_AGENT_ERR")).append(instEmdUrl).append(": ").append(e.toString()).toString());
						}
					}
					// Each processed instance's log entry ends with FINISHED and a line break,
					// whether or not its steps failed.
					strMsg.append((new StringBuffer()).append(m_dbconfigBundle.getString("FINISHED")).append("<br>").toString());
				}
			}
			/* push the rac db props to the agents */
			Hashtable properties=getToBeUpdatedProperties(m_dbconfigObj.m_current.m_targetInst.getProperties());
			b=RacTargetUtil.saveRACProperties2Agent(repConn,
						m_dbconfigObj.getTargetName(),
						m_dbconfigObj.getTargetType(), 
						properties, 
						1);
			// Per-instance failures reach only strMsg; the caller sees just the result of the
			// property push.
			return b;
        }
        else { 
			// Each instance is saved in its own repository transaction. The cluster target is
			// written in the first transaction that commits, unless checkDuplicateTarget finds it
			// already present.
			boolean racDBSaved = false;
			TargetInstance racdb = m_dbconfigObj.getTargetInst();
			for(int i = 0; i < racInstUIList.size(); i++) {
				boolean lastSaving = false;
				DBConfigUI instUI = (DBConfigUI)racInstUIList.elementAt(i);
				DBConfigObject instCfg = instUI.getDBConfigObject();
				String emdURL = instCfg.getEmdUrl();

				preSavePoperties((RACInstConfigUI)instUI);

				String msg = m_dbconfigBundle.getString("SAVING");
				strMsg.append(MessageFormat.format(msg, new Object[] {instCfg.getTargetName()}));
				try {
					repConn.setAutoCommit(false);  // transaction control
                    // if the compiste target already exists and checking
                    // is required, it will not be saved.

					if(!racDBSaved && !m_dbconfigObj.checkDuplicateTarget(repConn)){
						// Mode 0 with a connection writes the repository rows; mode 1 with a null
						// connection below is the step whose failure triggers removal from the
						// agent at emdURL.
						DBConfigObject.saveTargetInst(repConn, emdURL, racdb, 0);
					}
					DBConfigObject.saveTargetInst(repConn, emdURL, instCfg.getTargetInst(), 0);
                    saveMembership(repConn, racdb, instCfg.getTargetInst());

					lastSaving = true;
                }
				catch(Exception e) {
                    try {  repConn.rollback(); } catch (SQLException e1) {}
                    m_log.error("Exception caught when saving to repository", e);
                    strMsg.append((new StringBuffer()).append(e.toString()).append(" - ").append(e.getMessage()).append("<br>").toString());
                }
				// The repository commit waits for the agent save, so an agent failure rolls back
				// this instance's rows and removes both targets from that agent.
				if(lastSaving) {
					try {
						DBConfigObject.saveTargetInst(null, emdURL, racdb, 1);
						DBConfigObject.saveTargetInst(null, emdURL, instCfg.getTargetInst(), 1);
						repConn.commit();
						racDBSaved = true;
					}
					catch(Exception e) {
						lastSaving = false;
						try {  repConn.rollback(); } catch (SQLException e1) {}

						// Both removals are attempted independently and their errors ignored, so
						// cleanup is best-effort.
						EMDClient emdClt = EMDClient.createRemoteEMDClient(emdURL);
						try {
							emdClt.removeTarget(racdb.getType(), racdb.getName());
						}
						catch(Exception ex){}
						try {
							emdClt.removeTarget(instCfg.getTargetInst().getType(), instCfg.getTargetInst().getName());
						}
						catch(Exception ex){}
						m_log.error("Exception caught when saving to agent", e);
						strMsg.append((new StringBuffer()).append(e.toString()).append(" - ").append(e.getMessage()).append("<br>").toString());
                    }
				}
			}
			// True once at least one instance and the cluster were committed; failures of other
			// instances are reported only in strMsg.
			return racDBSaved;
        }
    }
    
    /**
     * Adds the instance as a member of the cluster through mgmt_target.modify_target. It passes
     * the cluster's name and type, null properties, a one-element array holding the instance's
     * name and type, two null arrays and a null string. The statement is always closed; commit is
     * left to the caller and SQL errors propagate.
     */
    protected void saveMembership(EMConnection repConn, TargetInstance racdb, TargetInstance racinst) throws SQLException {
		OracleCallableStatement stmt = null;
		try {
            String targetName = racdb.getName();
            String targetType = racdb.getType();   			
            stmt=(OracleCallableStatement) repConn.prepareCall("begin mgmt_target.modify_target(?,?,?,?,?,?,?); end; ");
            stmt.clearParameters();
            stmt.setString(1, targetName);
            stmt.setString(2, targetType);
            stmt.setNull(3, Types.ARRAY, "MGMT_TARGET_PROPERTY_LIST");   //Properties
            String nametype[] = new String[2];
            nametype[0] = racinst.getName();
            nametype[1] = racinst.getType();
            STRUCT[] params = new STRUCT[1];
            // The struct fields are filled in order: instance name, then type.
            params[0] = JDBCUtil.getStruct(repConn, "SMP_EMD_NVPAIR", nametype);
            JDBCUtil.setArray(repConn, stmt, 4, "SMP_EMD_NVPAIR_ARRAY", params);
            stmt.setNull(5, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
            stmt.setNull(6, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
            stmt.setString(7, null);
            stmt.execute();
		}
		finally {
			JDBCUtil.close(stmt);
        }
    }
    
    /**
     * Always reports no duplicate for this UI; the create path instead asks the config object
     * through checkDuplicateTarget.
     */
    public boolean checkDuplicate(EMConnection repConn)throws SQLException{
        return false;
    }

    /**
     * Takes the base snapshot and replaces origInstUIList with a clone of every current instance
     * UI.
     */
    public void makeOriginalCopy()   {
        super.makeOriginalCopy();
        origInstUIList.clear();
        for( int i=0; i<racInstUIList.size(); i++ ) {
            DBConfigUI instUI = (DBConfigUI)racInstUIList.elementAt(i);
            origInstUIList.addElement(instUI.clone());
        }
    }
    
    /**
     * Refills the same racInstUIList vector with the snapshot objects themselves, so holders of
     * the vector see the restored rows; a second cancel reuses those same objects.
     */
    public void onCancel()	{
        super.onCancel();
        racInstUIList.clear();
        for( int i=0; i<origInstUIList.size(); i++ ) {
           DBConfigUI instUI = (DBConfigUI)origInstUIList.elementAt(i);
           racInstUIList.addElement(instUI);
        }
    }
    
    /**
     * Always false at this level, like checkDuplicate.
     */
    public boolean checkDuplicateTarget(EMConnection repConn)throws SQLException{
        return false;
    }  

    /**
     * Maps each property name to its current value read back by name. Hashtable rejects null
     * values, so a property without a value throws.
     */
    private Hashtable getToBeUpdatedProperties(TargetProperties props) {
                Hashtable toBeUpdated = new Hashtable();
                props.elements();
                int i = 0;
						Enumeration e = props.elements();
        while (e.hasMoreElements()) {
                TargetProperty prop = (TargetProperty) e.nextElement();
                toBeUpdated.put(prop.getName(), props.getValue(prop.getName()));
        }
        									
    			return toBeUpdated;
	} 

	/**
	 * Removes each listed URL and the host at the same position; only the first occurrence of a
	 * URL is removed, unknown URLs are ignored, and any null argument makes this a no-op.
	 */
	public static void removeEmdUrlsNHosts(Vector emdUrls, Vector hosts, Vector removeEmdUrls) {
		if( emdUrls==null || hosts==null || removeEmdUrls==null )
			return;

		for( int i=0; i<removeEmdUrls.size(); i++ ) {
			String tmpUrl = (String)removeEmdUrls.elementAt(i);
			int ind = emdUrls.indexOf(tmpUrl);
			if( ind >= 0 ) {
				emdUrls.remove(ind);
				hosts.remove(ind);
			}
		}
	}

    /**
     * After the base update, forces the cluster's possibly changed credentials and Oracle home
     * onto every instance so they cannot drift apart.
     */
    public void updateProps(ArrayList list, PageInfo pageInfo, Hashtable errors)   {
        super.updateProps(list, pageInfo, errors);
        for( int i=0; i<racInstUIList.size(); i++ ) {
            RACInstConfigUI instUI = (RACInstConfigUI)racInstUIList.elementAt(i);
            synchronizeMonUserPasswd(instUI, true);
            synchronizeOracleHome(instUI);
        }
    }
    
    public void setClientLocale(Locale locale){
		m_clientLocale = locale;
	}
	
	public Locale getClientLocale()	{
		Locale locale = m_clientLocale;
		if ( null == locale )
			locale = Locale.getDefault();
		return locale;
	}

	/**
	 * Resolved for the stored client locale, or the default locale when none is set.
	 */
	ResourceBundle getBundle(String className){
		return ResourceBundle.getBundle( className, getClientLocale() );
	}

    /**
     * Also makes the password the cluster's monitoring password; a failure there is ignored,
     * leaving only the base value changed.
     */
    public void setDbmPassword(String password){
        super.setDbmPassword(password);
        try {
            ((RACDBConfigObject)m_dbconfigObj).setMonPassword(password);
        } catch (Exception e) {}
    }

}
