package oracle.sysman.db.conf;

import HTTPClient.ProtocolNotSuppException;

import java.net.MalformedURLException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.BulletedListBean;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.DiscoveryWarning;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.emo.rac.discovery.BaseNodeInTree;
import oracle.sysman.emo.rac.discovery.BaseTargetNodeInTreeProxy;
import oracle.sysman.emo.rac.discovery.CompositeTargetNodeInTreeProxy;
import oracle.sysman.emo.rac.discovery.DiscoveredCompositeTarget;
import oracle.sysman.emo.rac.discovery.DiscoveredTargetList;
import oracle.sysman.emo.rac.discovery.HGridDataProxyForNodeInTree;
import oracle.sysman.emo.rac.discovery.RootInTreeProxy;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

/**
 * <p>UI Logic associated with manual database discovery page.</p>
 * <p>Usage:</p>
 *   This Class contains UI Logic ONLY for Manual Database Discovery page.
 *   This class also provided the UI tables on the UI.
 */

public class DBConfigListUI {

  /**
   * The code uses a log4j appender to log data to the log file.
   */
  private static final Category m_log =
  Category.getInstance("em.db.perf.sitemap");


  /**
   * Database configure message bundle
   */
  private ResourceBundle m_dbconfigBundle;
  
  /**
   * Database sync message bundle
   */
  private ResourceBundle m_dbconfigSyncBundle;

  /**
   * emd url for the current host,jdbc connection from where it is discovered
   */
  private String m_emdURL = "";

  /**
   * one of the discovery header strings of the agent
   */
  private String m_currentHeader = "";

  /**
   * Host name for the current discovery
   */
  private String m_hostName = "";

  /**
   * return url from the discovery page
   */
  private String m_returnUrl = "";

  /**
   * Context type of this selections
   */
  private String m_ctxType = "";

  /**
   * Array list to store Database UI objects
   */
  private ArrayList m_dbconfigList = new ArrayList();

  /**
   * Database UI object
   */
  private DBConfigUI m_tdbconfigUI = null;

  /**
   * First page of list of  database targets will be added to the GenDataObjectList
   */
  private GenDataObjectList m_targetList = new GenDataObjectList();

  /**
   * Selected index of Database UI Object when "configure" button is selected
   */
  private int m_selectedIndex = -1;
  /**
   * current page of Table
   */
  private int m_value = 1;

  /**
   * whether adding a new target
   */
  private boolean m_isNewTarget = false;


  /*
   * drop-down choice list for the database instances
   */
  private GenDataObjectList m_choiceList = null;

  /*
   * whether an add job has been submitted
   */
  private boolean m_hasAddJob = false;

  /**
  * First page of list of listeners.
  * Maintained as in format required by GenDataObjectList.
  * This makes dealing with navigation related events and UI data columns
  * easier.
  */
  private GenDataObjectList m_listenerList = new GenDataObjectList();
  
  /**
   * Current Page of Listener List 
   */
  private int m_listenerVal = 1;


  /**
  * Array of list of listeners.
  * This list is maintained in sync with m_listenerList
  * object. This helps us do indexed based operations more easily, like
  * selecting a listener when processing event etc.
  */
  private ArrayList m_lisList = new ArrayList();

  /**
   * Field indicating whether discovery has been done at some time. We
   * use this to check so that we don't rediscover things every
   * time
   */
   protected boolean discovered = false;

   /**
   * Host names, if any, we find that we have problems contacting. This
   * is local to the dialog that we come up, to not keep trying with a set that
   * we cannot contact.
   */
   protected Vector m_badHosts;

  /**
   * Holds errors found while discovering targets
   */
  protected Hashtable m_discoveryErrors = null;

  /**
   *  Host names for the cluster where the discovery takes place.
   */
  protected Vector m_clusterHostNames = null;

  /**
    *  Target name for the cluster where the discovery takes place.
    */
   protected String m_clusterName = null;

  /*
   * Hashtable to store hosts and their emd urls.
   */
  protected Hashtable m_clusterEMDUrls = null;

  /**
   *  Set if the discovery is the cluster wide discovery
   */
  protected boolean m_clusterWideDiscovery = false;

  /**
   * Root node of RAC database target tree
   */
  protected RootInTreeProxy m_racDBTree = null;

  /**
   * Data for rendering Target tree
   */
  protected HGridDataProxyForNodeInTree m_targetTreeProxy;

  /**
   * Target tree header
   */
  protected ListDataObjectList m_targetTreeHeader;

  /**
   * Target tree header formats
   */
  protected DataObjectList m_targetTreeHeaderFormats;

  /**
   * Target tree node header
   */
  protected DictionaryData m_targetTreeNodeHeader;

  /**
   * Array list to store RAC Database UI objects
   */
  protected ArrayList m_racDBConfigList = new ArrayList();

  /**
   * RAC Database UI object
   */
  protected DBConfigUI m_racTdbConfigUI = null;

  /**
   * Selected tree node when configure button is selected
   */
  protected BaseTargetNodeInTreeProxy m_selectedRACNode = null;

  /**
   * whether adding a new RAC target
   */
  protected boolean m_isNewRACTarget = false;


  /**
   * Rows of the storage manager table, paged 10 at a time.
   */
  private GenDataObjectList m_osmTargetList = new GenDataObjectList();

  /**
   * Array list to store Oracle Storage Manager Target Instances
   */
  private ArrayList m_osmList = new ArrayList();

  /**
   * 1-based paging value for the storage manager table.
   */
  private int m_osmValue = 1;

  /**
   * Agent URL for each discovered target, keyed by TargetInstance and recreated by each discovery.
   */
  protected Hashtable m_targetEMDUrls = null;

  // URL of the cluster found page
  private String clusterFoundPageLink = null;

  /**
   *  Constructor
   *  @param emdURL The EMD URL for the agent that reported the discovered targets
   *  @param pageInfo PageInfo object
   *  If the constructor fails, corresponding error message is put in the request context.
   */
  public DBConfigListUI(String emdURL,
                        PageInfo pageInfo )
  {

    // Bundles are loaded before the try block.
    HttpServletRequest request = pageInfo.getServletRequest();
    m_dbconfigBundle =
     NLSUtil.getBundle( DBConfigMsg.class.getName(), request );
    m_dbconfigSyncBundle =
         NLSUtil.getBundle( DBConfigSyncMsg.class.getName(), request );


    m_emdURL = emdURL;
    PreparedStatement stmt = null;
    ResultSet  result = null;

    /**
     * Look up the host name for the emd url and
     * initialize the cluster information
     */
    try{
      //get connection to repository
      EMConnection conn = getRepConnection(pageInfo);

      // Only the first matching host row is used. No row, or a null name, leaves m_hostName as "".
      stmt = conn.prepareStatement(
          "select target_name from mgmt_targets where target_type = ? and emd_url = ?");
          stmt.setString(1,"host");
          stmt.setString(2,m_emdURL);

      result = stmt.executeQuery();
      if ( result.next() ) {
        m_hostName = result.getString(1);
      }

      if( m_hostName == null ) {
        m_hostName = "";
      }

      // Check if the host is in a cluster or not
      initClusterObjects(pageInfo );

    }
    catch(Exception e)
    {
      // On failure the object is still built, with the errors on the request. If
      // initClusterObjects failed after finding the cluster name, m_clusterName is set while the
      // cluster host list is still null.
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_dbconfigBundle.getString( "ERROR" ));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
      return;
    }
    finally{
      JDBCUtil.close(stmt, result);
    }



  }


 // Helper method to discover if we are in a cluster or not
 //  If we are, get the cluster name.
 protected void initClusterObjects(PageInfo pageInfo ) throws SQLException,
                                                              SAXException {

  EMConnection conn = getRepConnection(pageInfo);

  // get the tgt for this hostname from repository
  // The tgt will be composite if we are in a cluster
   TargetInstance hostTgt = MemberRefreshREPUtil.getTargetFromRep(conn, "host",
                                                  m_hostName, false,true);
  if (hostTgt != null) {
   // check if we are in a cluster
  Vector memberships = hostTgt.getMemberships();
  if (memberships!= null) {
   int i;
   for (i = 0; i < memberships.size(); i++) {
    // The first membership of type "cluster" sets m_clusterName; any later ones are ignored.
    CompositeTarget compTgt = (CompositeTarget) memberships.elementAt(i);
    if (compTgt.getType().equals("cluster")) {
        m_clusterName = compTgt.getName ();
        break;
    }
   }
   if (m_clusterName != null) {
    Vector hstVec = MemberRefreshREPUtil.getChildTargetsFromRep(conn,
      "cluster", m_clusterName);
    m_clusterHostNames = new Vector();
    m_clusterEMDUrls = new Hashtable();
    // Add the host where the discovery is done as the first host
    m_clusterHostNames.addElement(m_hostName);
    // The discovery host's URL is m_emdURL. It is always element 0 of m_clusterHostNames, so
    // getEmdUrlList puts its URL first.
    m_clusterEMDUrls.put(m_hostName, m_emdURL);
    for (i = 0; i < hstVec.size(); i++) {
        String hst = ( (TargetInstance) hstVec.elementAt(i)).getName();
        // Skipping the discovery host keeps it from appearing twice in the list.
        if ( ! hst.equals(m_hostName)) {
           m_clusterHostNames.addElement(hst);
           // Find the emd url for this host. This may fail, if the host is down
           String emdUrl =
             EMDLocator.locateEMD(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                  hst, "host");
          m_clusterEMDUrls.put(hst, emdUrl);
        }
    }
   }
  }
 }

 }



  public void setClusterWideDiscovery (boolean clusterWideDiscovery)
  {
   m_clusterWideDiscovery= clusterWideDiscovery;
  }

  public boolean isClusterWideDiscovery ()
  {
   return m_clusterWideDiscovery;
  }


  public void doDiscovery(PageInfo pageInfo)
  {
   // ignore returned list of errors.  If there are errors, they can be found later.

   m_discoveryErrors = new Hashtable();
   // The errors are kept in m_discoveryErrors until setDiscoveryErrorsOnRequest publishes and
   // drops them.
   doDiscovery(pageInfo, m_discoveryErrors);
  }


  public void doDiscovery(PageInfo pageInfo, Hashtable errors)
  {
    if(null == errors)
    {
      errors = new Hashtable();
    }
    // Reset all discovery state before discovering again
    try
    {

       // Every list and map is recreated, so a repeated discovery does not append to earlier
       // results. The row POS values start again from 0 and match the new bean lists.
       m_dbconfigList = new ArrayList();
       m_targetList = new GenDataObjectList();

       m_listenerList = new GenDataObjectList();
       m_lisList = new ArrayList();

       m_racDBTree = null;
       m_targetTreeProxy = null;
       m_racDBConfigList = new ArrayList();
       m_osmTargetList = new GenDataObjectList();
       m_osmList = new ArrayList();
       m_targetEMDUrls = new Hashtable();
       m_badHosts = new Vector();

       // Stays false if initialize throws. Entries already written to errors remain.
       discovered = false;

       initialize(pageInfo, errors);

       discovered = true;
    }
    catch(Exception e)
    {
     // Same keys as the partial-success message, so an exception replaces it.
     errors.put("titleText", m_dbconfigBundle.getString( "ERROR" ));
     errors.put("mainText", e.toString());
    }
  }


  // Sets any errors that were generated during discovery in the
  // request attributes.
  public void setDiscoveryErrorsOnRequest(PageInfo pageInfo)
  {
   Hashtable errors = m_discoveryErrors;
   // An empty table is not published. The field is cleared either way, so a second call publishes
   // nothing.
   if(null != errors && !errors.isEmpty())
       {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("errors", errors);
       }
   // Clear the errors, since we don't need it any more
   m_discoveryErrors = null;
  }

/**
  * Records the emd url of the passed in host for each of the passed in targets,
  * keyed by the target instance.
  */
  protected void addTargetEmdUrls(String host, TargetInstance[] tgtList) {
    // All targets from one host share that host's URL. Keys are TargetInstance objects, so
    // getTargetEmdUrl finds a target only through an equal instance. Targets created on the page,
    // which were never discovered, give null.
    String emdUrl  = getHostEMDUrl(host);

    for (int i=0; i< tgtList.length; i++) {
      m_targetEMDUrls.put(tgtList[i], emdUrl);
    }
 }

  /**
   * This method returns the emdurl for the passed-in target instance saved in the
   * hash table.
   */
  protected String getTargetEmdUrl(TargetInstance tgt) {
    return (String)m_targetEMDUrls.get(tgt);
  }


  /**
   * Initializes all db and cluster/rac configure list, target.
   */
  public void initialize(PageInfo pageInfo, Hashtable errors)
  {
      // Expects m_targetEMDUrls and m_badHosts to exist, as doDiscovery creates them before
      // calling. If errors is null, any table created inside stays local and the caller does not
      // see it.
      HttpServletRequest request = pageInfo.getServletRequest();

      // Get the client's locale
      Locale clientLocale = NLSUtil.getClientLocale( request );

      Exception ex = null;


     /*************** DB discovery **************/
       // Find all the host names to work with
       DiscoveredTargetList allTargetList = new DiscoveredTargetList();

       Vector hosts = null;
       // Only a cluster-wide discovery that actually found a cluster asks every cluster host.
       // Otherwise only the discovery host is asked.
       if ( m_clusterWideDiscovery && isInCluster() ) {
          hosts = m_clusterHostNames;
       }
       else {
         hosts = new Vector();
         hosts.addElement(m_hostName);
       }

       Vector racErrList = new Vector();


       // First get a list of targets to display.
       // Do this from the hosts where the discovery is done.
       if (hosts != null ) {
         for (int i=0; i<hosts.size(); i++) {
             String host = (String) hosts.elementAt(i);
             EMDClient emdClient = getHostAgent(host);
             // With no agent URL the error is stored under the host name. The host is not added to
             // m_badHosts, so it stays in the host and URL lists handed to the configure beans.
             if (emdClient == null) {
                if (errors==null) {
                  errors = new Hashtable();
                }
                String errMsg = m_dbconfigBundle.getString( "ERR_LOCATEAGENT" );
                errors.put(host, MessageFormat.format(errMsg, host));
             }
             else {
              Vector tgtList = new Vector();
              Vector errList =new Vector();
              try {
                 emdClient.discoverTargetsNowWithWarnings(tgtList, errList);
              }
              catch (Exception e) {
                 if (errors == null) {
                   errors = new Hashtable();
                 }
                 errors.put (host, e.getMessage());
                 // A host whose agent failed is marked bad, and removeEmdUrlsNHosts later drops it
                 // from the lists given to RAC and new-target beans.
                 m_badHosts.addElement(host);
                 // if we hit an exception, go to the next host
                 continue;
              }
              if (errList != null) {
               racErrList.addAll(errList);
              }

              // Save the discovered targets into the DiscoveredTargetList, which is
              // queried by target type below.
              TargetInstance[] targetAry = (TargetInstance[] )tgtList.toArray(new TargetInstance[0]);
              allTargetList.AddTargetInstanses(targetAry);

              // Record which host each target came from.
              addTargetEmdUrls(host, targetAry);
             }
       } // for (int i=0; i<hosts.size(); i++)
      }

      if (racErrList.size() > 0) {
        if (errors==null) {
          errors = new Hashtable();
        }
        setRacDiscoveryErrorHashtables(racErrList, pageInfo, errors, null);
      }
    /*************** End of DB discovery ***************/


    // Get a copy of the emd url list
  Vector emdUrls = getEmdUrlList();
  Vector hsts = null;
  // Copy the host list since we are going to modify the list values
  if(isClusterWideDiscovery()) {
   hsts = new Vector(m_clusterHostNames);
  }
  else {
   hsts= new Vector();
   hsts.addElement(m_hostName);
  }

  // Remove the emd urls and hostnames that we could not contact.
  removeEmdUrlsNHosts(emdUrls, hsts, m_badHosts);

  // create the tree first, then group the target list into set elements
   if(allTargetList.size() > 0) {
        /**
         * RAC Database UI Instances can be constructed from DiscoveredCompositeTarget (which holds composite target
         * information containing instances and database also).
         *
        */

        Vector typeList = new Vector();
        typeList.addElement("rac_database");
        Vector racDBList = allTargetList. getDiscoveredTargetsByTypes(typeList);
        if (racDBList!= null&& racDBList.size() >0) {
           Hashtable root = new Hashtable();
           root.put("name", m_dbconfigBundle.getString( "CLUSTERDBS" ));
           root.put("compositeTargetNodes", racDBList);
           // root node;
           m_racDBTree = new RootInTreeProxy(root, Boolean.TRUE, true, true);
           // go through each child to construct the targets
           // and drop the ones whose configure object cannot be created
           ListDataObjectList  racNodes = m_racDBTree.getChildren();
           // Shared across nodes. It is added only after the loop below broke out on a successful
           // construction, so at that point it holds the current node's bean.
           DBConfigUI dbconfigui =null;
           if (racNodes != null ) {
               // i only advances when the node is kept; a removed node shifts the rest down
               for (int i=0; i < racNodes.getLength(); ) {
                   BaseTargetNodeInTreeProxy node = (BaseTargetNodeInTreeProxy)racNodes.getItem(i);
                   DiscoveredCompositeTarget racdb=
                   (DiscoveredCompositeTarget)node.getTargetRef();
                   // Set the configure icon
                   CompositeTargetNodeInTreeProxy tmpNode = (CompositeTargetNodeInTreeProxy)node;
                   tmpNode.setConfigIcon(DBConfigUI.getConfigIcon(racdb.getMainTarget().getProperty("password")));

                   // Find the emd urls for the child targets (we don't know their host)
                   Vector childTargetEmdUrls = new Vector();
                   // Child targets may come from any discovered host, so each one's agent URL is
                   // looked up in the per-target map filled during discovery. A target missing
                   // from that map contributes null.
                   Vector childTargets = racdb.getChildTargets();
                   if (childTargets!= null) {
                      for (int ii=0; ii< childTargets.size(); ii++) {
                        TargetInstance inst = (TargetInstance) childTargets.elementAt(ii);
                        // Find the emd url for inst
                        childTargetEmdUrls.addElement(getTargetEmdUrl(inst));
                      }
                   }

                   int j=0;
                   String construct_err=null;
                   // Tries each agent URL in turn and keeps the first one for which RACDBConfigUI
                   // can be built. construct_err keeps the message of the last failure. With an
                   // empty URL list no attempt is made and the node goes to the removal branch.
                   while ( j < emdUrls.size() ) {
                    try {
                    dbconfigui= new RACDBConfigUI (hsts, emdUrls, m_clusterName, racdb,
                                          (String) emdUrls.elementAt(j), childTargetEmdUrls,
                                          clientLocale);
                    }
                   catch(Exception e) {
                    m_log.error(e.getMessage(), e);
                    construct_err=e.getMessage();
                    j++;
                    continue;
                   }
                   break;
                  }
                  // j below emdUrls.size() means one agent URL produced a bean. A kept node gets a
                  // POS equal to its bean's index in m_racDBConfigList, because both advance
                  // together. With nodes A, B, C where B fails, A gets POS 0, C moves to index 1
                  // and gets POS 1, and the list holds the beans of A and C. getSelectedBean,
                  // commitChanges and numTargetsMissingMonitorPwd reach RAC beans only through
                  // this POS.
                  if (j < emdUrls.size()) {
                    m_racDBConfigList.add(dbconfigui);
                   // Save the index back in the tree proxy
                   node.setAttributeValue("POS", new Integer(i));
                   i++;
                 }
                 else { // have to remove the node
                    racNodes.removeItem(i);
                    // and add the errors to the error table
                    if(errors==null) {
                     errors= new Hashtable();
                    }
                    errors.put(racdb.getTargetType()+" : " + racdb.getTargetDisplayName(),
                           construct_err);
                 }
               }
            }

            // If every node was dropped, the tree is discarded and the page shows no cluster
            // database tree. m_targetTreeProxy then keeps the null set by doDiscovery.
            if (racNodes.getLength() == 0 ) {
              m_racDBTree= null;
             }
           else {
                 // set the proxy
            m_targetTreeProxy =
                new HGridDataProxyForNodeInTree(
                             m_racDBTree,
                             getCollapseDestinationBase(pageInfo),
                             getExpandDestinationBase(pageInfo));

           }
        }

   }

  //tree header and icons
  m_targetTreeHeader = constructATreeHeader();
  m_targetTreeHeaderFormats = constructATreeHeaderFormats();
  m_targetTreeNodeHeader = constructATreeNodeHeader();

  int count =0;
  int lcount =0; // counter for listener and storage manager targets

  /**
   * For non-RAC targets, query allTargetList by the target types in typeList:
   * oracle database, listener and storage manager instance.
   */
  Vector typeList = new Vector();
  typeList.addElement("oracle_database");
  typeList.addElement("oracle_listener");
  typeList.addElement("osm_instance");
  Vector dbLsnList = allTargetList.getDiscoveredTargetsByTypes(typeList);

  Vector propVectorLis = null;
  Vector propVectordb = null;

  // monitoring levels for the database targets
  ArrayList monLevels = null;

  for (int i=0; i<dbLsnList.size(); i++) {
    TargetInstance tgt =
      ((DiscoveredCompositeTarget)dbLsnList.elementAt(i)).getMainTarget();

    String type = tgt.getType();
    /**
     * insert database targets
     */
    if ( "oracle_database".equals(type) ) {
        // load the properties of the database targets metadata
        if (propVectordb ==null) {
            // Metadata and monitoring levels are fetched once, at the first database target, from
            // the local agent m_emdURL. They are reused for every database, including those found
            // on other cluster hosts. If the fetch fails, propVectordb stays null and the fetch is
            // tried again at the next database, rewriting the same error key.
            try {
               //the property vector for database targets -metadata, which
               // has info like display name, editable etc
               EMDClient emdClt = EMDClient.createRemoteEMDClient(m_emdURL);
               TargetMetadata mdata = emdClt.getTargetMetadata(
                                            "oracle_database");
               propVectordb = mdata.getInstanceProperties();

               // get monitoring passwords info
               monLevels = DBConfigObject.initMonLevels(m_emdURL,"oracle_database");

            }
            catch (CommException e) {
                m_log.error("CommException: error while getting target");
                m_log.error(e,e);
                ex = e;
            }
            catch (Exception e) {
                m_log.error("Exception: error while getting target info");
                m_log.error(e,e);
                ex = e;
            }

            /**
             * Report the failure to get the database metadata to the user.
             */
            if (ex !=null) {
               if(errors==null) {
                errors= new Hashtable();
               }
                errors.put("Exception caught when retrieving oracle_database metadata",
                           ex.getMessage());
                // Cleared so a later metadata failure is reported on its own.
                ex = null;
            }
          }

          // in a table row

          DictionaryData oneRow = new DictionaryData();

          // name of the target
          oneRow.put("name", tgt.getDisplayName ());

          // get the icon and destination to be used for the
          // "configure" column.
          oneRow.put("configIcon", DBConfigUI.getConfigIcon(tgt.getProperty("password")));
          // The 'c' and 'm' event values carry count, which is the row's POS. parseDBParams strips
          // the letter and uses the number as m_selectedIndex, so "c3" and "m3" both select the
          // bean at index 3.
          oneRow.put("configDest",
              "javascript:iconButtonFunc( 'add', 'c" + count + "' )");

          // value for checkbox
          oneRow.put("cname", "c");
          oneRow.put("val", "c"+count);

          oneRow.put("mval", "m"+count);

          // destination to be used for the "metric" column.
          oneRow.put("metricDest",
          "javascript:iconButtonFunc( 'add', 'm" + count + "' )");

          // the index to this row in the parent list
          oneRow.put("POS", new Integer(count));

          // Taken from the target's properties. In cluster-wide discovery it is replaced below
          // with the bean's host name.
          TargetProperties props= tgt.getProperties();
          oneRow.put("MachineName", props.getValue("MachineName"));
          oneRow.put("select",  new Boolean(true));
          m_targetList.addItem( oneRow );

          count++;



          DBConfigUI dbconfigui=null;

          /**
           * Insert a new db configure bean for this target.
           */
          try {
           dbconfigui =
                 new DBConfigUI(getTargetEmdUrl(tgt), tgt,
                                propVectordb, monLevels, clientLocale);
          } catch (Exception e) {
              m_log.error(e.getMessage(),e);
              if(errors==null) {
               errors= new Hashtable();
              }
              errors.put(tgt.getType()+" : " + tgt.getDisplayName(), e.getMessage());
          }


       if (isClusterWideDiscovery() && dbconfigui!= null) {
          dbconfigui.setClusterHostsEmdUrls(hsts, emdUrls);
          // add another column to the list - hostname column
          oneRow.put("MachineName", dbconfigui.getHostName ());
       }

       // Added even when construction failed and dbconfigui is null. Because count and this list
       // grow once per database, each row's POS stays equal to its bean's index in m_dbconfigList.
       m_dbconfigList.add( dbconfigui);


    }
    /**
     * insert listeners targets
     */
    else if ( "oracle_listener".equals(type) ) {

       DictionaryData oneRow = new DictionaryData();

       // name of the target
       oneRow.put("name", tgt.getDisplayName ());

       // the index to this row in the parent list
       oneRow.put("POS", new Integer(lcount));
       oneRow.put("select",  new Boolean(true));

       m_listenerList.addItem( oneRow );

       // keep track of lsnr instance using a list
       m_lisList.add(tgt);
       lcount++;

      TargetProperties props= tgt.getProperties();
      oneRow.put("LsnrName", props.getValue("LsnrName"));
      oneRow.put("OracleHome", props.getValue("OracleHome"));
      oneRow.put("Port", props.getValue("Port"));
      oneRow.put("ListenerOraDir", props.getValue("ListenerOraDir"));
      oneRow.put("MachineName", props.getValue("Machine"));
    }
    else if ( "osm_instance".equals(type) ) {
      DictionaryData oneRow = new DictionaryData();

      // name of the target
      oneRow.put("name", tgt.getDisplayName ());

      // the index to this row in the parent list
      oneRow.put("POS", new Integer(lcount));
      oneRow.put("select",  new Boolean(true));

      m_osmTargetList.addItem( oneRow );

      // keep track of osm instance using a list
      m_osmList.add(tgt);
      lcount++;

     TargetProperties props= tgt.getProperties();
     oneRow.put("OracleHome", props.getValue("OracleHome"));
     oneRow.put("Port", props.getValue("Port"));
     oneRow.put("MachineName", props.getValue("MachineName"));
     oneRow.put("SID", props.getValue("SID"));
    }
  }

   // If there are any partial errors, put up the general error page but make sure to
   // indicate anywhere that there have been partial results
   if(errors != null && errors.size() > 0)
   {
     String errMsg = m_dbconfigBundle.getString( "DISCOVERY_PARTIAL_SUCCESS" );
      errors.put("titleText",  m_dbconfigBundle.getString( "ERROR" ));
      errors.put("mainText", errMsg);
   }


   // fill out the first page
   m_targetList.setBlockSize(20);
   m_targetList.setStart(m_value - 1);
   m_listenerList.setBlockSize(20);
   m_listenerList.setStart(m_listenerVal - 1);
   m_osmTargetList.setBlockSize(10);
   m_osmTargetList.setStart(m_osmValue - 1);

}

/**
 * Returns block size for Database Instance UI Object data Table
 * @return blockSize
 */
  public int getBlockSize() {
        return m_targetList.getBlockSize();
  }


 /**
 * Returns current page information for Database Instance UI Object data Table
 * @return m_value
 */
  public int getValue() {
        return m_value;
  }


 /**
 * Returns min vlaue for Database Instance UI Object data Table
 * @return 1
 */
  public int getMinValue() {
       // Paging values are 1-based.
       return 1;
  }


 /**
 * Returns maximum value for Database Instance UI Object data Table
 * @return m_targetList.getMax()
 */
  public int getMaxValue() {
        return m_targetList.getMax();
  }


 /**
 * Returns Data for Database Instance UI Object data Table
 * @return m_targetList
 */
  public DataObjectList getTargetsTableData() {
        return m_targetList;
   }



 /**
 * Returns Column Formats for Database Instance UI Object data Table
 *   This method now also supports COLSPAN.
 * @return list
 */
  public DataObjectList getColumnFormats() {

      // Must match getColumnHeaderData one-to-one and in order: name, host (cluster-wide only),
      // configure, metrics. Outside a cluster the widths add to 100%: 70 + 15 + 15.
      GenDataObjectList list = new GenDataObjectList(false);
      DictionaryData column = new DictionaryData();

    /*    <c:when test="${labels.columnDataFormat eq 'textFormat'}"> */
    // name
      if(isClusterWideDiscovery()) {
          column.put("columnDataFormat", "textFormat");
           list.addItem(column);
    // hostname
          column = new DictionaryData();
          column.put("columnDataFormat", "textFormat");
           list.addItem(column);
    /* <c:when test="${labels.columnDataFormat eq 'iconButtonFormat'}"> */
    // configure
          column = new DictionaryData();
          column.put("columnDataFormat", "iconButtonFormat");
           list.addItem(column);
    // monitoring
          column = new DictionaryData();
          column.put("columnDataFormat", "iconButtonFormat");
           list.addItem(column);
     }
     else {
         // name
          column.put("columnDataFormat", "textFormat");
          column.put("width", "70%");
           list.addItem(column);
    /* <c:when test="${labels.columnDataFormat eq 'iconButtonFormat'}"> */
    // configure
          column = new DictionaryData();
          column.put("columnDataFormat", "iconButtonFormat");
          column.put("width", "15%");
           list.addItem(column);
    // monitoring
          column = new DictionaryData();
          column.put("columnDataFormat", "iconButtonFormat");
          column.put("width", "15%");
           list.addItem(column);
     }
      return list;
  }

 /**
 * Returns Column Header Data for Database Instance UI Object data Table
 *   The subformats and headers returned by this method already support
 *   COLSPAN.
 * @return list
 */
  public DataObjectList getColumnHeaderData() {
      GenDataObjectList list = new GenDataObjectList(false);
      DictionaryData column = new DictionaryData();


     // this is the header data for subformatted
     // column with subheaders

      column.put("text", m_dbconfigBundle.getString( "NAME" ));

      list.addItem(column);

      if(isClusterWideDiscovery()) {
       column = new DictionaryData();
       column.put("text", m_dbconfigBundle.getString("HOST_COL"));
       list.addItem(column);
      }

    // Configure

      column = new DictionaryData();
      column.put("text", m_dbconfigBundle.getString( "CONFIGURE" ));

      list.addItem(column);




    // Metrics

      column = new DictionaryData();
      column.put("text", m_dbconfigBundle.getString( "METRICS" ));

      list.addItem(column);


      return list;
  }

 /**
 * Returns Block Size for Listener List UI Data Table
 * @return listener blockSize
 */
  public int getLisBlockSize() {
        return m_listenerList.getBlockSize();
  }

 /**
 * Returns current page information for Listener UI Data Table
 * @return m_listenerVal
 */
  public int getLisValue() {
        return m_listenerVal;
  }


 /**
 * Returns min vlaue for Listener UI Data Table
 * @return 1
 */
  public int getLisMinValue() {
       return 1;
  }


 /**
 * Returns maximum value for Listener UI Data Table
 * @return m_listenerList.getMax()
 */
  public int getLisMaxValue() {
        return m_listenerList.getMax();
  }

 /**
 * Returns Data for Listener UI Data Table
 * @return m_listenerList
 */
  public DataObjectList getLisTableData() {
        return m_listenerList;
   }

 /**
 * Returns Column Formats for Listener UI Data Table
 * @return list
 */
  public DataObjectList getLisColFormats() {
      // Must match getLisColHeaderData in order: name, host (cluster-wide only), listener name,
      // Oracle home, port, listener.ora directory. Outside a cluster the widths add to 100%: 30 +
      // 20 + 20 + 10 + 20.
      GenDataObjectList list = new GenDataObjectList(false);
      DictionaryData column = new DictionaryData();

      if(isClusterWideDiscovery()) {
    // name
          column.put("columnDataFormat", "textFormat");
          list.addItem(column);

    // hostname
          column = new DictionaryData();
          column.put("columnDataFormat", "textFormat");
          list.addItem(column);

    // Listener name
          column = new DictionaryData();
          column.put("columnDataFormat", "textFormat");
          list.addItem(column);

    // Oracle Home
          column = new DictionaryData();
          column.put("columnDataFormat", "textFormat");
          list.addItem(column);

     // Port
          column = new DictionaryData();
          column.put("columnDataFormat", "textFormat");
          list.addItem(column);

     // ListenerOra Dir
          column = new DictionaryData();
          column.put("columnDataFormat", "textFormat");
          list.addItem(column);
      }
      else {
    // name
       column.put("columnDataFormat", "textFormat");
       column.put("width", "30%");
       list.addItem(column);

      // Listener name
      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width", "20%");
      list.addItem(column);

      // Oracle Home
      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width", "20%");
      list.addItem(column);

     // Port

      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width", "10%");
      list.addItem(column);

     // ListenerOra Dir

      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width", "20%");
      list.addItem(column);
      }

      return list;
  }

 /**
 * Returns Column Header Data for Listener UI Data Table
 * @return list
 */
  public DataObjectList getLisColHeaderData() {
      GenDataObjectList list = new GenDataObjectList(false);
      DictionaryData column = new DictionaryData();

    // name
      column.put("text", m_dbconfigBundle.getString( "NAME" ));
      list.addItem(column);

     // Hostname if clusterwide discovery

     if(isClusterWideDiscovery()) {
      column = new DictionaryData();
      column.put("text", m_dbconfigBundle.getString( "HOST_COL" ));
      list.addItem(column);
     }

     // Listener name
      column = new DictionaryData();
      column.put("text", m_dbconfigBundle.getString( "LSNRNAME" ));

      list.addItem(column);


     // Oracle Home
      column = new DictionaryData();
      column.put("text", m_dbconfigBundle.getString( "ORACLE_HOME" ));

      list.addItem(column);

     // Port

      column = new DictionaryData();
      column.put("text", m_dbconfigBundle.getString( "PORT" ));

      list.addItem(column);

     // ListenerOra Dir

      column = new DictionaryData();
      column.put("text", m_dbconfigBundle.getString( "LISTENER_ORA_DIR" ));

      list.addItem(column);

      return list;

  }


 /**
  * Returns Block Size for Oracle Storage Manager UI Instance data Table
  * @return blockSize
  */
   public int getOsmBlockSize() {
         return m_osmTargetList.getBlockSize();
   }


 /**
  * Returns current page information for Oracle Storage Manager UI Instance data Table
  * @return m_osmValue
  */
   public int getOsmValue() {
         return m_osmValue;
   }


  /**
  * Returns min vlaue for Oracle Storage Manager UI Instance data Table
  * @return 1
  */
   public int getOsmMinValue() {
        return 1;
   }


 /**
  * Returns maximum value for Oracle Storage Manager UI Instance data Table
  * @return m_osmTargetList.getMax()
  */
   public int getOsmMaxValue() {
         return m_osmTargetList.getMax();
   }


 /**
  * Returns Data for Oracle Storage Manager UI Instance data Table
  * @return m_osmTargetList
  */
   public DataObjectList getOsmTargetsTableData() {
         return m_osmTargetList;
    }



 /**
  * Returns Column Formats for Oracle Storage Manager UI Instance data Table
  *   This method now also supports COLSPAN.
  * @return list
  */
   public DataObjectList getOsmColumnFormats() {

       // Four text columns, or five with the host column. This matches getOsmColumnHeaderData:
       // name, host, home, SID, port.
       GenDataObjectList list = new GenDataObjectList(false);
       DictionaryData column = new DictionaryData();

     /*    <c:when test="${labels.columnDataFormat eq 'textFormat'}"> */
     // name
       column.put("columnDataFormat", "textFormat");
       list.addItem(column);
       if(isClusterWideDiscovery()) {
         column = new DictionaryData();
         column.put("columnDataFormat", "textFormat");
         list.addItem(column);
       }
       column = new DictionaryData();
       column.put("columnDataFormat", "textFormat");
       list.addItem(column);
       column = new DictionaryData();
       column.put("columnDataFormat", "textFormat");
       list.addItem(column);
       column = new DictionaryData();
       column.put("columnDataFormat", "textFormat");
       list.addItem(column);
       return list;
   }

 /**
  * Returns Column Header Data for Oracle Storage Mgr UI Instance data Table
  *   The subformats and headers returned by this method already support
  *   COLSPAN.
  * @return list
  */
   public DataObjectList getOsmColumnHeaderData() {
       GenDataObjectList list = new GenDataObjectList(false);
       DictionaryData column = new DictionaryData();

      // this is the header data for subformatted
      // column with subheaders

       column.put("text", m_dbconfigBundle.getString( "NAME" ));

       list.addItem(column);
       if(isClusterWideDiscovery()) {
         column = new DictionaryData();
         column.put("text", m_dbconfigBundle.getString( "HOST_COL" ));
         list.addItem(column);
       }
     // home
       column = new DictionaryData();
       column.put("text", m_dbconfigBundle.getString( "ORACLE_HOME" ));
       list.addItem(column);

       // SID
       column = new DictionaryData();
       column.put("text", m_dbconfigBundle.getString( "SID_COL" ));
       list.addItem(column);

       // Port
       column = new DictionaryData();
       column.put("text", m_dbconfigBundle.getString( "PORT" ));
       list.addItem(column);
       return list;
   }   // END OF METHOD getOsmColumnHeaderData


  /**
  * Returns true if there are Oracle Storage Manager targets
  * @return true if there are instances
  */
  public boolean getShowOsmTargets() {
        return m_osmTargetList.getLength() > 0;
  }

  /**
   * return returnurl attribute from the discovery page
   * @return returnUrl
   */
  public String getReturnUrl(PageInfo pageInfo)
  {
   return m_returnUrl;

  }

  /**
   * set returnurl if returnurl is blank
   * @param returnUrl
   */
  public void setReturnUrl(String returnUrl)
  {
    //we set the value only if m_returnUrl is blank
    if( m_returnUrl == null || m_returnUrl.equals("") )
      m_returnUrl =  returnUrl;
  }

  /**
   * set the current header
   * @param header
   */
  public void setHeader(String header)
  {
    m_currentHeader =  header;
  }

  /**
   * the va;lue for diplaying the current header
   * @return header
   */
  public String getHeader()
  {
    return m_currentHeader;
  }

  /**
   * get context type for currently discovered Database
   * @return ctxType
   */
  public String getCtxType()
  {
    return m_ctxType;
  }

  /**
   * sets the context type for the incoming discovery page
   * @param ctxType
   */
  public void setCtxType(String ctxType)
  {
    m_ctxType = ctxType;
  }

  /**
   * return addjob status
   * @return m_hasAddJob
   */
  public boolean hasAddJob()
  {
    return m_hasAddJob;
  }

  /**
   * Return value for progress message header
   * @return progress string in session locale
   */
  public String getProgressHeader( )
  {
    return m_dbconfigBundle.getString( "PROGRESS" );

  }

  /**
   * Label for Disoceved Targets
   * @return advice segment label
   */
  public String getDiscoveredLabel()
  {
    //cluster wide disocvery on the discovered page

    if (isClusterWideDiscovery()) {
      return  MessageFormat.format(
          m_dbconfigBundle.getString( "DB_IN_CLS_TITLE" ),
          new String[] {m_clusterName});

    } else
    {
      String[] id = {m_hostName};
      String msg = m_dbconfigBundle.getString( "DISCOVER_TARGET" );
      MessageFormat msgFmt = new MessageFormat(msg);
      return  msgFmt.format(id);
    }
  }


  /**
   * Label for Listener HostName
   * @return advice segment label
   */
  public String getListenerHeader()
  {
    if (isClusterWideDiscovery()) {

      return  MessageFormat.format(
              m_dbconfigBundle.getString( "LSNR_IN_CLS_TITLE" ),
              new String[]{m_clusterName});

    }

    else
    {
        String[] id = {m_hostName};
        String msg = m_dbconfigBundle.getString( "LISTENER_HOST" );
        MessageFormat msgFmt = new MessageFormat( msg);

        return  msgFmt.format(id);
    }
  }

  /**
   * Header for oracle storage managers.
   * @return header text
   */
  public String getOsmHeader()
  {
    if (isClusterWideDiscovery()) {

      return  MessageFormat.format(
              "OSM_IN_CLS",
              new String[]{m_clusterName});

    }

    else
    {
        String[] id = {m_hostName};
        String msg = m_dbconfigBundle.getString( "OSM_ON_HOST" );
        MessageFormat msgFmt = new MessageFormat( msg);

        return  msgFmt.format(id);
    }
  }

  /**
   * Description for Oracle Storage Managers
   * @return description text
   */
  public String getOsmDescription()
  {
    if (isClusterWideDiscovery()){
     return m_dbconfigBundle.getString( "OSM_DESC_CLS" );
    }
    else  {
     return m_dbconfigBundle.getString( "OSM_DESC" );
    }
  }
 /**
  * Returns selected Database Instance UI Data Object
  * @return DBConfigUI
  */
  public DBConfigUI getSelectedBean() {

    // RAC targets are checked first
    if(m_isNewRACTarget) {
     return m_racTdbConfigUI;
    }

    // Existing RAC DB selected in the tree
    if(m_selectedRACNode != null) {
    // POS was set to the node's index in m_racDBConfigList when the node was added or kept.
    int ind = ((Integer)m_selectedRACNode.getAttributeValue("POS")).intValue();
    return (DBConfigUI)m_racDBConfigList.get(ind);
    }

    if (m_isNewTarget ) {
        return m_tdbconfigUI;
    }

    // Returns null for -1 or an index past the end. An entry left null by a failed construction in
    // initialize is also returned as null.
    if ( m_dbconfigList == null
           || m_selectedIndex == -1
           || m_dbconfigList.size() <= m_selectedIndex ) {

       return null;
    }

    return (DBConfigUI)m_dbconfigList.get( m_selectedIndex );

  }


 /**
  * Handling of navigation in UI table in  UI Data Object
  * @param pageInfo
  */
  public void handleNavigation(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Get the value from the request
        String value = request.getParameter("value");
        if (value == null) {
        value = "1";
       }
       //get the block size and compute the next page
       // only if there are more than one page
       int blocksize = m_targetList.getBlockSize();
       // Paging moves only when the list holds more than one block. With no more rows than the
       // block size, value is ignored and m_value is unchanged. An unparsable value falls back to
       // 1; value "21" gives setStart(20) and m_value 21.
       if (m_targetList.getMax() > blocksize) {

              int start = 1;
           if (value != null) {
            try {
              start = Integer.parseInt(value);
             }
           catch (NumberFormatException e) {
             }
          }
             m_targetList.setStart(start - 1);
             m_value = start;
       }
  }

 /**
  * Handling navigation boolean for Listener UI Data Object
  * @param pageInfo
  */
  public void handleListenerNav(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Get the value from the request
        String value = request.getParameter("value");
        if (value == null) {
        value = "1";
       }
       //get the block size and compute the next page
       // only if there are more than one page
       int blocksize = m_listenerList.getBlockSize();
       // Same rule as handleNavigation for listeners: moves only past one block, with an
       // unparsable value falling back to 1.
       if (m_listenerList.getMax() > blocksize) {

              int start = 1;

           if (value != null) {
            try {
              start = Integer.parseInt(value);
             }
           catch (NumberFormatException e) {
             }
          }

             m_listenerList.setStart(start - 1);
             m_listenerVal = start;
       }
  }

  public void handleOsmNavigation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Get the value from the request
    String value = request.getParameter("value");
    if (value == null) {
      value = "1";
    }
    //get the block size and compute the next page
    // only if there are more than one page
    int blocksize = m_osmTargetList.getBlockSize();
    // Same rule for storage managers, except that an unparsable value is also logged.
    if (m_osmTargetList.getMax() > blocksize) {

      int start = 1;
      if (value != null) {
        try {
          start = Integer.parseInt(value);
        }
        catch (NumberFormatException e) {
          m_log.error(" DBConfigListUI.handleOsmNavigation: NumberFormatException " + e.getMessage());
        }
      }

      m_osmTargetList.setStart(start - 1);
      m_osmValue = start;
    }
  }


   /**
    * Gets selected DbInstances, from the UI and
    * sets it into UI Database Object for each Database database Instance Record
    * As now we can have db-level monitoring , we will have to display
    * dbm monitoring password to the user. We do to that in the following method.
    *
    * @param pageInfo
    */
  public void parseTableParams( PageInfo pageInfo ) {
        // Selection state is cleared before parsing, so only this request's event picks the bean.
        // parseRACDBParams runs after parseDBParams, and getSelectedBean prefers the RAC
        // selection.
        m_selectedIndex = -1;
        m_isNewTarget = false;

        //this is rac
        m_isNewRACTarget = false;
        m_selectedRACNode = null;

        // parse the parameters to see what links were pressed, etc.
        parseDBParams(pageInfo);
        parseListenerParams(pageInfo);
        parseRACDBParams(pageInfo);


        parseOsmParams(pageInfo);
  }

  public void parseDBParams( PageInfo pageInfo ) {
        HttpServletRequest request = pageInfo.getServletRequest();



        // Get the length parameter
        String len = request.getParameter("db:length");
        // A missing or unparsable length means no checkbox is updated. A listSize of -1, for a
        // null list, also skips the loop.
        int length = 0;
        if (len != null) {
            try {
                length = Integer.parseInt(len);
            }
            catch (NumberFormatException e) {
                // Ignore it, length of zero
            }
        }

        int listSize = -1;
        if ( null != m_targetList ) {
          listSize = m_targetList.getLength();
        }



        for( int i = 0; i < length && i < listSize; i++) {
             int selected = i;

             DictionaryData targetData = (DictionaryData)m_targetList.getItem(i);
             // POS maps the displayed row to its bean in m_dbconfigList.
             Integer ind = (Integer)targetData.selectValue(null, "POS");

             int index = ind.intValue();
             DBConfigUI dbcUI = (DBConfigUI)m_dbconfigList.get(index);

            // Check to see if the user clicked the checkbox next to this record
            String selectedKey = "db:selected:" + i;
            String selectedVal = request.getParameter(selectedKey);
            // Unchecked checkboxes are left out of a submitted form, so a missing parameter means
            // deselected.
            if (selectedVal == null) {
             if (dbcUI != null) dbcUI.setSelected ( false );
             targetData.put("select",  new Boolean(false));
            } else {
             if (dbcUI != null) dbcUI.setSelected ( true);
             targetData.put("select",  new Boolean(true));
            }

         } //for



       // Parse for an event, meaning someone pressed "Configure" or
       // the Metric icon.
        String eval = request.getParameter("event");
        // event value is something like c0|m0|l1|m1|l[num]|v[num]
        // the string format is the "letter" ("c" or "m") with the offset
        // to the uibean being editted.
        if (eval != null && eval.length() > 1) {
            // Strips the one-letter prefix, so "c3" or "m3" gives 3. RAC events such as "cr9" and
            // tree events such as "hgdexpand" leave a non-number, so m_selectedIndex keeps the -1
            // set by parseTableParams.
            String et = eval.substring(1);
            try {
                m_selectedIndex = Integer.parseInt(et);
            }
            catch (NumberFormatException e) {
              //ignore
            }
        }


    }


    public void parseListenerParams( PageInfo pageInfo ) {
        HttpServletRequest request = pageInfo.getServletRequest();


        // Get the length parameter
        String len = request.getParameter("listener:length");
        int length = 0;
        if (len != null) {
            try {
                length = Integer.parseInt(len);
            }
            catch (NumberFormatException e) {
                // Ignore it, length of zero
            }
        }


        int listSize = -1;
        if ( null != m_listenerList ) {
          listSize = m_listenerList.getLength();
        }




        // Only the row's "select" value changes here; addListeners and hasSelected read it.
        for( int i = 0; i < length && i < listSize; i++) {
             int selected = i;

             DictionaryData targetData = (DictionaryData)m_listenerList.getItem(i);

            // Check to see if the user clicked the checkbox next to this record
            String selectedKey = "listener:selected:" + i;
            String selectedVal = request.getParameter(selectedKey);
            if (selectedVal == null) {

             targetData.put("select",  new Boolean(false));
            } else {

             targetData.put("select",  new Boolean(true));
            }


        }




    }


    public void parseOsmParams( PageInfo pageInfo ) {
        HttpServletRequest request = pageInfo.getServletRequest();


        // Get the length parameter
        String len = request.getParameter("osm:length");
        int length = 0;
        if (len != null) {
            try {
                length = Integer.parseInt(len);
            }
            catch (NumberFormatException e) {
                // Ignore it, length of zero
            }
        }


        int listSize = -1;
        if ( null != m_osmTargetList ) {
          listSize = m_osmTargetList.getLength();
        }


        // Only the row's "select" value changes here; addOracleStorageManagers and hasSelected
        // read it.
        for( int i = 0; i < length && i < listSize; i++) {
             int selected = i;

             DictionaryData targetData = (DictionaryData)m_osmTargetList.getItem(i);

            // Check to see if the user clicked the checkbox next to this record
            String selectedKey = "osm:selected:" + i;
            String selectedVal = request.getParameter(selectedKey);
            if (selectedVal == null) {

             targetData.put("select",  new Boolean(false));
            } else {

             targetData.put("select",  new Boolean(true));
            }


        }




    }






  /**
  * Creates a new target
  *
   * @param pageInfo
   *
  */
  public DBConfigUI createNewTarget(PageInfo pageInfo)
  {

        HttpServletRequest request = pageInfo.getServletRequest();
        // Get the client's locale
        Locale clientLocale = NLSUtil.getClientLocale( request );

       try {
          // A new bean uses the local agent URL.
          m_tdbconfigUI = new DBConfigUI(m_emdURL, clientLocale);
          // In cluster-wide discovery the bean gets only the reachable hosts and their URLs. The
          // host name is made editable so the user chooses the node.
          if(isClusterWideDiscovery()) {
           // set the host names and the emd url's
           Vector hsts= new Vector(m_clusterHostNames);
           Vector emdUrls = getEmdUrlList();
           // Remove the host and emdurl for bad hosts.
           removeEmdUrlsNHosts(emdUrls, hsts, m_badHosts);
           m_tdbconfigUI.setClusterHostsEmdUrls(hsts, emdUrls);
           // The list of hosts are editable ( makes it clear which hosts
           // the node actually exists in)

           m_tdbconfigUI.setReadOnlyProp("MachineName", false);
           m_tdbconfigUI.setHostNameReadOnly(false);
          }

        }

       catch(Exception e) {
             // On failure, errors go on the request and null is returned. m_isNewTarget is not
             // set.
             Hashtable errors = new Hashtable();
             errors.put("titleText", m_dbconfigBundle.getString( "ERROR" ));
             errors.put("mainText",e.toString());
             request.setAttribute("errors", errors);
             return null;
        }

        // Makes addTarget append this bean as a new row.
        m_isNewTarget = true;
        return m_tdbconfigUI;

  }


  /**
   * Adds a new target
   */
  public void addTarget(PageInfo pageInfo) {

   // RAC additions are handled first. When one applied, the single-instance selection is cleared
   // too, so the next add starts clean.
   if (addRACTarget(pageInfo)) {
    m_selectedIndex = -1;
    m_isNewTarget = false;
    return;
   }


   if (m_isNewTarget) {

       // adding just the new target


      DictionaryData oneRow = new DictionaryData();

      // name of the target
      oneRow.put("name", m_tdbconfigUI.getTargetName());

      // value for checkbox
      oneRow.put("cname", "c");

      // The new row's index is the current bean count. This is also its row position, because rows
      // and beans are added in pairs: with 4 beans the row gets "c4", "m4" and POS 4.
      int size = m_dbconfigList.size();
      // destination for the "configure" icon
      oneRow.put("configDest",
              "javascript:iconButtonFunc( 'add', 'c" + size + "' )");

      // get the target icon
      oneRow.put("configIcon", m_tdbconfigUI.getConfigIcon());

      // value for the hidden field, which tells which
      // row and column this row is.  It also helps
      // in identifying which row is checked when
      // submitting the form.
      oneRow.put("val", "c"+size);

      // value for the hidden field for the metric
      // link, which tells
      // which row and column this row is.  It also helps
      // in identifying which row is checked when
      // submitting the form.
      oneRow.put("mval", "m"+size);

      // destination to be used for the "metric" column.
      oneRow.put("metricDest",
                          "javascript:iconButtonFunc( 'add', 'm" + size + "' )");
      // the index to this row in the parent list
      oneRow.put("POS", new Integer(size));
      oneRow.put("select",  new Boolean(true));
    /* Add Machinename if a host name is set */
    String hstName= m_tdbconfigUI.getHostName();
    if (hstName != null) {
       oneRow.put("MachineName", hstName);
    }

    m_targetList.addItem( oneRow );
    m_dbconfigList.add(m_tdbconfigUI);
   }
   else {
        // Update the values shown in the main table for the data
        // that was configured for the existing (selected) target
        DBConfigUI dbconfigUI = getSelectedBean();

        if (dbconfigUI != null) {
              // Fetches the row at m_selectedIndex, the same number the row carried as POS in its
              // event.
              DictionaryData targetData =(DictionaryData)m_targetList.getActualItem(m_selectedIndex);
              //tab name
              targetData.put("name",dbconfigUI.getTargetName());
              targetData.put("configIcon", dbconfigUI.getConfigIcon() );
              // set cluster host name if setup
              String hstName= dbconfigUI.getHostName();
              if (hstName != null) {

                  targetData.put("MachineName", hstName);
              }
        } // Oracle DB Instances is not null
    } // else

    // Clear the index as well as modeFlags
    m_selectedIndex = -1;
    m_isNewTarget = false;

  } // End of addTarget



  /**
  * Adds listener targets.
  * @returns progress message string.
  */

  public String addListeners(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    //commit for listeners
	 ConnectionService connSrv = (ConnectionService) ServiceUtil.getService 
    (pageInfo.getServletContext(), 
     ConnectionService.class.getName()
     );
    EMConnection repConn = null;
	 // A connection failure returns the exception text as the whole progress message and saves
	 // nothing. Each selected row is otherwise saved in turn; a failure is written into the HTML
	 // result and the loop continues. Only the listed checked exceptions are caught per target.
	 try { repConn = (EMConnection) connSrv.getConnection(request);   }
       catch (SQLException e) {
          if (e != null)
             return e.toString();
          return "";
       }

    StringBuffer res = new StringBuffer();

    Boolean sel;
    // Row l pairs with m_lisList.get(l) because both were filled in step during initialize.
    int size = m_listenerList.getMax();

    //instead of adding jobs for each listeneres, I will use one
    //single iterating method. If succ, save it. If there are
    //listeners failed to add, just report where they fail. that's it.

    for (int l=0; l < size; l++) {
       DictionaryData targetData = (DictionaryData)m_listenerList.getActualItem(l);
       sel=(Boolean)targetData.selectValue(null,"select");
       if (sel.booleanValue())  {
         String mesg = "";
        Exception ex = null;
        TargetInstance tg = (TargetInstance)m_lisList.get(l);
        String tname = (String)targetData.selectValue(null,"name");
        // The result is an HTML fragment built from bold names and <br> breaks.
        res.append("<br><b>" + tname + ":</b><br>");

        try {
             DBConfigObject.saveTargetInst(repConn,
                                        getTargetEmdUrl(tg),tg );
                                     
            // report success
          String[] id = {"<b>" + tname + "</b>"};
          String msg = m_dbconfigBundle.getString("LISTEN_ADD");
        
          MessageFormat msgFmt = new MessageFormat( msg);


           res.append(msgFmt.format(id) +  "<br>");
           //one placeholder for tab name
       } catch (OperationException e) {
           if (e != null && e.getErrMsg() != null) {
              mesg = " - " + e.getErrMsg();
            }
            ex = e;
       } catch (CommException e){
             if (e != null && e.getMessage()!=null){
                mesg = " - " + e.getMessage();
             }
             ex = e;
        } catch (NoSuchTargetException e) {
                if (e != null && e.getErrMsg()!= null){
                   mesg = " - " + e.getErrMsg();
                }
                ex = e;
       } catch (MalformedURLException e) {
                 ex = e;
       } catch (ProtocolNotSuppException e) {
                  ex = e;
       } catch (SQLException e) {
                  ex = e;
       }



        if (ex != null) {
         // in the case of error, report where messages are.
          res.append(tname + ":" + m_dbconfigBundle.getString("FAIL_TARGET"));
          res.append(" - " + ex.toString()+ mesg+ "<br>");
        }



     }
   }


    return res.toString();


  }

  /**
  * Adds Oracle Storage Manager targets.
  * @returns progress message string.
  */

  public String addOracleStorageManagers(PageInfo pageInfo) throws SQLException {
    HttpServletRequest request = pageInfo.getServletRequest();
    //commit for storage managers
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService
    (pageInfo.getServletContext(),
     ConnectionService.class.getName()
     );
    // A connection failure propagates as SQLException, whereas addListeners returns it as text.
    EMConnection repConn =  (EMConnection) connSrv.getConnection(request);

    StringBuffer res = new StringBuffer();

    Boolean sel;
    int size = m_osmTargetList.getMax();

    //save each selected target in turn; if any
    //fail to add, just report where they fail.

    for (int l=0; l < size; l++) {
       DictionaryData targetData = (DictionaryData)m_osmTargetList.getActualItem(l);
       sel=(Boolean)targetData.selectValue(null,"select");
       if (sel.booleanValue())  {
         String mesg = "";
        Exception ex = null;
        TargetInstance tg = (TargetInstance)m_osmList.get(l);
        String tname = (String)targetData.selectValue(null,"name");
        res.append("<br><b>" + tname + ":</b><br>");

        // A failure saving one storage manager is reported and the loop continues with the
        // remaining storage managers.
        try {
             DBConfigObject.saveTargetInst(repConn,
                                        getTargetEmdUrl(tg),tg );

            // report success
          String[] id = {"<b>" + tname + "</b>"};
          String msg = m_dbconfigBundle.getString("OSM_ADD");

          MessageFormat msgFmt = new MessageFormat( msg);


           res.append(msgFmt.format(id) +  "<br>");
           //one placeholder for tab name
       } catch (OperationException e) {
           if (e != null && e.getErrMsg() != null) {
              mesg = " - " + e.getErrMsg();
            }
            ex = e;
       } catch (CommException e){
             if (e != null && e.getMessage()!=null){
                mesg = " - " + e.getMessage();
             }
             ex = e;
        } catch (NoSuchTargetException e) {
                if (e != null && e.getErrMsg()!= null){
                   mesg = " - " + e.getErrMsg();
                }
                ex = e;
       } catch (MalformedURLException e) {
                 ex = e;
       } catch (ProtocolNotSuppException e) {
                  ex = e;
       } catch (SQLException e) {
                  ex = e;
       }


       if (ex != null) {
         // in the case of error, report where messages are.
          res.append(tname + ":" + m_dbconfigBundle.getString("FAIL_TARGET"));
          res.append(" - " + ex.toString()+ mesg+ "<br>");
        }

     }
   }
   return res.toString();
  }

  /**
   * Check to see if the user has selected any targets
   * @return true/false
   */
  public boolean hasSelected() {

    // Returns at the first selected item. The RAC tree selection counts only in cluster-wide
    // discovery, matching commitChanges.
    boolean hasSelected = false;
    int i = 0;
    int size = 0;

    /**
     * DB targets.
     */

    size = m_dbconfigList.size();

    for (i = 0; i < size; i++) {
        DBConfigUI dbconfigUI = (DBConfigUI)m_dbconfigList.get(i);
        if ( dbconfigUI != null && dbconfigUI.getSelected() ) {
            hasSelected = true;
            return hasSelected;
        }
    }

    if (isClusterWideDiscovery() && m_racDBTree != null ) {
        Vector selNodes = new Vector();

        m_racDBTree.getSelectedNodes(selNodes);

        if ( 0 < selNodes.size() ) {
          hasSelected = true;
          return hasSelected;
        }
    }




    size = m_osmTargetList.getMax();
    for (i = 0; i < size; i++) {
        DictionaryData targetData =  (DictionaryData)m_osmTargetList.getActualItem( i );
         Boolean selected = (Boolean)targetData.selectValue( null, "select" );
        if (selected ) {
            hasSelected = true;
            return hasSelected;
        }
    }

    size = m_listenerList.getMax();
    for (i = 0; i < size; i++) {
        DictionaryData targetData =  (DictionaryData)m_listenerList.getActualItem( i );
         Boolean selected = (Boolean)targetData.selectValue( null, "select" );
          if (selected ) {
            hasSelected = true;
            return hasSelected;
        }
    }

    return hasSelected;
  }



  /**
   * Commits all the selected targets. The progress messages are
   * set in the "progress" request attribute.
   *
   * @param pageInfo
   */
  public void commitChanges( PageInfo pageInfo ) throws Exception  {
        HttpServletRequest request = pageInfo.getServletRequest();


        /*
         * Build an array of DBConfigUI
         */

        ArrayList saveList = new ArrayList();



        int size = m_dbconfigList.size();

        // Database beans are chosen by checkbox. RAC beans are chosen below by tree selection,
        // through each node's POS.
        for (int i = 0; i < size; i++) {
            DBConfigUI dbconfigUI = (DBConfigUI)m_dbconfigList.get(i);
            if ( dbconfigUI != null && dbconfigUI.getSelected() ) {
                saveList.add( dbconfigUI);
            }
        }

        if (isClusterWideDiscovery() && m_racDBTree != null ) {
            Vector selNodes = new Vector();

            m_racDBTree.getSelectedNodes(selNodes);

            for (int i=0; i < selNodes.size(); i++) {
               BaseTargetNodeInTreeProxy node = (BaseTargetNodeInTreeProxy)selNodes.elementAt(i);
               int ind= ((Integer)node.getAttributeValue("POS")).intValue();
               saveList.add(m_racDBConfigList.get(ind));
            }
       }

       StringBuffer result = new StringBuffer();
       DBConfigUI dbconfigUI = null;

       size = saveList.size();
       /*
        * Commit all the changes
        */
       for (int i = 0; i < size; i++) {
          dbconfigUI = (DBConfigUI)saveList.get(i);
          result.append("<br><b>" + dbconfigUI.getTargetName() + ": </b><br>");

          // -----test DB conn -------
          String resStr = dbconfigUI.testConn(pageInfo);
          // A non-null test result is shown in the progress text whether or not the commit goes
          // ahead. Only a message containing ORA-01017 or ORA-01005 stops the commit; any other
          // message still commits.
          if (null != resStr)  result.append(" - "+ resStr +"<br>");

            // skip the commit when the connection test failed on the credentials
            if (null == resStr ||(-1 == resStr.indexOf("ORA-01017") && -1 == resStr.indexOf("ORA-01005"))) {
              try {
                    result.append(dbconfigUI.commitChanges(pageInfo, true));
               } catch (Exception e) {
                    result.append(dbconfigUI.getTargetName() + ":" + m_dbconfigBundle.getString("FAIL_TARGET"));
                    if (e != null && e.getMessage() != null ) {
                      result.append(" - " + e.getMessage() + "<br>" );
                   }
                }
                // Updated only for targets whose commit was attempted. Once true, the flag stays
                // true.
                if (dbconfigUI.hasAddJob()) {
                      m_hasAddJob = true;
                }
          }
       }


       /*
        * Add Storage Manager and Listener targets
        */
       String osmStr = addOracleStorageManagers(pageInfo);
       result.append(osmStr);
       String lisStr = addListeners(pageInfo);
       result.append(lisStr);

       request.setAttribute("progress", result.toString());
  } // End of commitChanges



  /**
   * Reset selected index for user to add more targets
   *
   */
  public void resetSelectedIndex () {

    // Clears the row and RAC node selection so the next configure event starts fresh.
    m_selectedIndex = -1;

    m_isNewRACTarget = false;

    m_selectedRACNode = null;

  }


  /**
   * Remove all DB configure objects and their resources.
   */
  public void cleanUp() {
    // m_tdbconfigUI is cleaned as well, since it may not have joined m_dbconfigList.
    int size = m_dbconfigList.size();

   for (int i = 0; i < size; i++) {
        DBConfigUI dbconfigUI = (DBConfigUI)m_dbconfigList.get(i);
        if (dbconfigUI != null) dbconfigUI.cleanUp();
   }

   if (m_tdbconfigUI != null) {
        m_tdbconfigUI.cleanUp();
   }

   // also clean up the RAC objects
   cleanRACUp();
  }



  /**
   * Returns whether in a cluster
   * @return true/false
   */
   public boolean isInCluster() {
    return m_clusterName != null;
   }


   /**
    * Returns Target Tree Header.
    * @return m_targetTreeHeader
    */
   public ListDataObjectList getTargetTreeHeader() {
    return m_targetTreeHeader;
   }

   /**
    * Returns Target Tree Header Formats
    * @return m_targetTreeHeaderFormats
    */
   public DataObjectList getTargetTreeHeaderFormats() {
    return m_targetTreeHeaderFormats;
   }

   /**
    * Returns RAC Data Base Tree.
    * @return m_racDBTree
    */
   public RootInTreeProxy getRacDBTree() {
       return m_racDBTree;
   }

   /**
    * Returns Target Tree Proxy
    * @return m_targetTreeProxy
    */
   public HGridDataProxyForNodeInTree getTargetTreeProxy() {
    return m_targetTreeProxy;
   }


   /**
    * Returns Target Tree Node Header
    * @return m_targetTreeNodeHeader
    */
   public DictionaryData getTargetTreeNodeHeader() {
    return m_targetTreeNodeHeader;
   }

   /**
    * Returns UI Node for Cluster Hosts
    * @return uiNode
    */
    public  BulletedListBean getUINodeForClusterHosts() {
       BulletedListBean uiNode = new BulletedListBean();
       // Lists host names in m_clusterHostNames order, with the discovery host first. It is empty
       // when not in a cluster.
       uiNode.setRows(5);
       if (m_clusterHostNames != null) {
        for (int i=0; i< m_clusterHostNames.size(); i++) {
              StyledTextBean textBean = new StyledTextBean();
              textBean.setText((String) m_clusterHostNames.elementAt(i));
              textBean.setStyleClass("OraDataText");
              uiNode.addIndexedChild(textBean);
        }
       }
      return uiNode;
   }

   /*
    * Get connection to the repository
    *
    */
   protected EMConnection getRepConnection(PageInfo pageInfo) throws  SQLException{

    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService 
										      (pageInfo.getServletContext(), 
										       ConnectionService.class.getName() 
										      );

    EMConnection repConn = (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());
    return repConn;
  }


    // Get emdurl for a given host name
    protected String getHostEMDUrl(String host) {
       // If the current hostname matches host, use the current m_emdurl
       if (host.equals(m_hostName)) {
        // The discovery host maps to m_emdURL without the table, which exists only inside a
        // cluster. Other hosts are passed only in cluster-wide discovery.
        return m_emdURL;
       }
       else {
        return (String) m_clusterEMDUrls.get(host);
       }
    }

    /*
     * Create the client for the host specified,
     * or null if no emd url is known for it
     */
    protected EMDClient getHostAgent(String host) {

       // If the current hostname matches host, use the current m_emdURL
       if (host.equals(m_hostName)) {

         return EMDClient.createRemoteEMDClient(m_emdURL);
       }

         // A blank or unknown URL gives null, which initialize reports as ERR_LOCATEAGENT.
         String emdUrl =(String) m_clusterEMDUrls.get(host);
         if (emdUrl == null || emdUrl.trim().equals("")) {
            return null;
        }
        else {
           return EMDClient.createRemoteEMDClient(emdUrl);
       }
    }




   // Puts the discovery warnings in errList into the errors table,
   // keyed by script name. destTable is not used.

   protected void setRacDiscoveryErrorHashtables(Vector errList, PageInfo pageInfo,
                                             Hashtable errors, Hashtable destTable)
   {
       if(errList == null || errors == null)
       {
           return;
       }

        // Set the error messages into the return hash tables
        for(int i = 0; i < errList.size(); i++)
        {
         // Keyed by script name, so a later warning from the same script, even from another host,
         // replaces the earlier one.
         DiscoveryWarning anError = (DiscoveryWarning)errList.elementAt(i);
         String errName = anError.getScriptName();
         String errDesc = anError.getWarning();
         errors.put(errName, errDesc);
        }
   }



     /**
   * Returns the collapse event link
   * @return event link
   */
   protected String getCollapseDestinationBase(PageInfo pageInfo)
   {
       // A MessageFormat pattern: doubled quotes give a literal quote, '{' gives a literal brace
       // and {0} takes the node ID. With ID 3 it yields javascript:submitForm('discoverForm',
       // true, {event:'hgdcollapse',uniqueID:'3'}); The event name must match doHgridEvent.
       return "javascript:submitForm(''discoverForm'', true, '{'event:''hgdcollapse'',uniqueID:''{0}'''}');";
   }

    /**
   * Returns the expand event link
   * @return event link
   */
   protected String getExpandDestinationBase(PageInfo pageInfo)
   {
       // Same pattern as the collapse link, with the event name hgdexpand.
       return "javascript:submitForm(''discoverForm'', true, '{'event:''hgdexpand'',uniqueID:''{0}'''}');";
   }

    /**
   * Handle tree events: collapse or expand a node
   *
   * @param pageInfo
   */

    public void doHgridEvent(PageInfo pageInfo ) {
        // Requires an event parameter and an existing tree. Any other event value does nothing.
        HttpServletRequest request = pageInfo.getServletRequest();
        // Check to see what link was pressed
        String event = request.getParameter("event");

       // collapseNode
       if(event.equals("hgdcollapse")) {
        String uniqueID = request.getParameter("uniqueID");
        m_racDBTree.collapseNode(uniqueID);
       }
        else  if(event.equals("hgdexpand")) {
        String uniqueID = request.getParameter("uniqueID");
        m_racDBTree.expandNode(uniqueID);
       }

    }

      /**
     *  Construct target tree header
     * @return targetTreeHeader
     */
    protected  ListDataObjectList constructATreeHeader() {
     // The tree has one header column, configure, which matches the single format from
     // constructATreeHeaderFormats. The name header comes from constructATreeNodeHeader.
     ListDataObjectList targetTreeHeader =  new ListDataObjectList();
     DictionaryData d = new DictionaryData();

    // Configure
   d = new DictionaryData();
   d.put("headerName", m_dbconfigBundle.getString( "CONFIGURE" ));
   targetTreeHeader.addItem(d);

   return targetTreeHeader;

 }

   /**
    * Render tree header formats
    */
   public DataObjectList constructATreeHeaderFormats() {
       GenDataObjectList list = new GenDataObjectList(false);
       DictionaryData column = null;

     // Configure
       column = new DictionaryData();
       column.put("columnDataFormat", "iconButtonFormat");
       list.addItem(column);

      return list;
    }

    /**
     * Construct tree node header
     */

    protected  DictionaryData constructATreeNodeHeader() {
    DictionaryData d = new DictionaryData();

    // Name
     d.put("headerName", m_dbconfigBundle.getString( "NAME" ));
     return d;

    }

   /**
   * Saves the RAC database tree selection from the request and
   * finds the RAC node selected by a configure or metric event.
   */

    public void parseRACDBParams( PageInfo pageInfo ) {

      // Runs only inside a cluster with a tree. The checkbox selection is saved first, so the tree
      // selection carries over between views.
      if (isInCluster() && m_racDBTree != null) {


        doSaveUserSelection(pageInfo);


          // Look at the activation link to see if it was pressed
          String monNamePrefix = "discoveredTargets:MLN";

          // start index of the target uniqueID's
          int startInd = monNamePrefix.length();


          // Check the current user selection first
          // since it needs to be in successive views
          if (m_racDBTree != null) {

              HttpServletRequest request = pageInfo.getServletRequest();

              Enumeration<?>  parameterNames = (Enumeration<?>)request.getParameterNames();
              while (parameterNames.hasMoreElements()) {
                String name = (String)parameterNames.nextElement();
                if (name.startsWith(monNamePrefix)) {

                     // Get the target and the instance to work with
                     int endInd = name.indexOf(":", startInd);
                     if (endInd >= 0) {
                         String nodeID = name.substring(startInd, endInd);

                         // Get the metric from the request
                         String metric = request.getParameter(name);

                         // Find the node
                        BaseTargetNodeInTreeProxy tmpNode = (BaseTargetNodeInTreeProxy)m_racDBTree.getNodeByUniqueID(nodeID);

                     }
                }
            }

         }

        HttpServletRequest request = pageInfo.getServletRequest();


        // Parse for an event, meaning someone pressed "Configure" or
        // the Metric icon.
        String eval = request.getParameter("event");
        // event value is something like cr9|mr7|v[num]
        if (eval != null && (eval.startsWith("cr") || eval.startsWith("mr"))) {
            // Strips the "cr" or "mr" prefix, leaving the node's unique ID.
            String selID =eval.substring(2);
            m_selectedRACNode = (BaseTargetNodeInTreeProxy)m_racDBTree.getNodeByUniqueID(selID);
        }

   }

  }

   /**
  * Save the selected values by the user for layer
  * 2 data objects.
  *
  * @param pageInfo
  */
  protected void doSaveUserSelection(PageInfo pageInfo) {

        // Save off any selection change that the user may have made previously
        int[] selIndexes = getSelectedIndexes(pageInfo);

        // Replaces the tree's node selection with the indexes submitted in this request.
        BaseNodeInTree targetTree = (BaseNodeInTree)m_racDBTree;

        targetTree.setNodesSelected( selIndexes );
  }

  /**
  * Get the indexes that are selected as displayed, thus
  * translating them to the raw indexes of the underlying table
  *
  * @param pageInfo
  * @return selected indexes
  */
  public int[] getSelectedIndexes( PageInfo pageInfo ) {

        // Get the TableData object for the nodes that we are working with
        HttpServletRequest request = pageInfo.getServletRequest();
        // "discoveredTargets" must match the table name used for the tree on the form.
        ServletRequestDataSet dataSet = new ServletRequestDataSet( request, "discoveredTargets" );
        return SelectionUtils.getSelectedIndices( dataSet );
  }



   /**
  * Creates a new target
  @param pageInfo
  */
  public DBConfigUI createNewRACTarget(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
     // Get the client's locale
     Locale clientLocale = NLSUtil.getClientLocale( request );

     try {
     // set the host names and the emd url's
     Vector hsts= new Vector(m_clusterHostNames);
     // Needs m_clusterHostNames. Bad hosts are removed from copies, so the bean sees only
     // reachable hosts and the stored lists stay whole.
     Vector emdUrls = getEmdUrlList();
     // Remove the host and emdurl for bad hosts.
     removeEmdUrlsNHosts(emdUrls, hsts, m_badHosts);
     m_racTdbConfigUI = new RACDBConfigUI(hsts, emdUrls, m_clusterName,
                                         clientLocale);
    }

   catch (Exception e)
   {
         Hashtable errors = new Hashtable();
         errors.put("titleText", m_dbconfigBundle.getString( "ERROR" ));
         errors.put("mainText",e.toString());
         request.setAttribute("errors", errors);
         return null;
   }
    // Makes getSelectedBean and addRACTarget treat this bean as a new cluster database.
    m_isNewRACTarget = true;
    return m_racTdbConfigUI;

  }

  public boolean addRACTarget(PageInfo pageInfo)
  {
     boolean added = false;

    if (m_isNewRACTarget) {
      // create a composite target
      TargetInstance racDB = m_racTdbConfigUI.getTargetInst();
      // The composite target is built from the bean's database target plus the target of each
      // instance bean.
      DiscoveredCompositeTarget compTgt = new DiscoveredCompositeTarget(racDB);

      Vector racInsts = ((RACDBConfigUI)m_racTdbConfigUI).getRacInstUIList();
      for (int i=0; i< racInsts.size(); i++) {
              TargetInstance inst = ((DBConfigUI)racInsts.elementAt(i)).getTargetInst();
              compTgt.addChildTarget(inst);
      }
      CompositeTargetNodeInTreeProxy node =  new CompositeTargetNodeInTreeProxy(compTgt, Boolean.TRUE,  true);
      node.setConfigIcon(m_racTdbConfigUI.getConfigIcon());
      // save the target config bean
      m_racDBConfigList.add(m_racTdbConfigUI);
      // Save the index back in the tree proxy
      node.setAttributeValue("POS", new Integer(m_racDBConfigList.size() -1));

      // The tree is created on the first add when discovery left none, either because nothing was
      // found or because every node was dropped.
      if (m_racDBTree == null) {
        m_racDBTree = new RootInTreeProxy(m_dbconfigBundle.getString( "CLUSTERDBS" ),
                                      null, Boolean.TRUE, true, true);
        m_targetTreeProxy =
             new HGridDataProxyForNodeInTree(
                             m_racDBTree,
                             getCollapseDestinationBase(pageInfo),
                             getExpandDestinationBase(pageInfo));      
      }

      m_racDBTree.addChild(node);
      added =true;
    }

    else if (m_selectedRACNode != null ) {
        // Update the values shown in the main table for the data
        // that was configured for the existing (selected) target
        DBConfigUI dbconfigUI = getSelectedBean();

        if (dbconfigUI != null) {
            // create a composite target
          TargetInstance racDB = dbconfigUI.getTargetInst();
          DiscoveredCompositeTarget compTgt = new DiscoveredCompositeTarget(racDB);

          Vector racInsts = ((RACDBConfigUI)dbconfigUI).getRacInstUIList();
          for (int i=0; i< racInsts.size(); i++) {
              TargetInstance inst = ((DBConfigUI)racInsts.elementAt(i)).getTargetInst();
              compTgt.addChildTarget(inst);
          }
          // A fresh node is built and its data copied into the selected node, which stays where it
          // is in the tree.
          CompositeTargetNodeInTreeProxy node = new CompositeTargetNodeInTreeProxy(compTgt, Boolean.TRUE,  true);
          // copy the node data over to the selected node
          ((CompositeTargetNodeInTreeProxy)m_selectedRACNode).copyData(node);
          ((CompositeTargetNodeInTreeProxy)m_selectedRACNode).setConfigIcon(dbconfigUI.getConfigIcon());
          added =true;

       } // Oracle DB Instances is not null
    } // else

    // Clear the index as well as modeFlags
    m_selectedRACNode = null;
    m_isNewRACTarget =  false;
    return added;
  }

  /**
   * Returns cluster host names
   * @return m_clusterHostNames
   */
  public Vector getHostNames() {
    return m_clusterHostNames;
  }

  /**
   * Get EMD urls for the discovery hosts
   * @return emdUrlList
   */
  public Vector getEmdUrlList() {
    // A fresh vector each call, where index i holds the URL of host i. It is null outside a
    // cluster, and callers may prune it freely.
    Vector emdUrls = null;
    if (m_clusterHostNames != null) {
      emdUrls = new Vector();
      for (int i=0; i< m_clusterHostNames.size(); i++) {
        String hst = (String) m_clusterHostNames.elementAt(i);
        emdUrls.addElement(m_clusterEMDUrls.get(hst));
      }
    }
    return emdUrls;
  }

  /**
   * Remove all cluster objects and their resources
   */
  public void cleanRACUp() {
   // clean up the rac db objects
    int size = m_racDBConfigList.size();

   for (int i = 0; i < size; i++) {
        DBConfigUI dbconfigUI = (DBConfigUI)m_racDBConfigList.get(i);
        dbconfigUI.cleanUp();
   }

   if (m_racTdbConfigUI != null) {
        m_racTdbConfigUI.cleanUp();
   }

   m_isNewRACTarget = false;
   m_selectedRACNode = null;

  }

  /**
   * Return host name for the current host
   * @return m_hostName
   */
  public String getHostName() {
    return m_hostName;
  }

  /**
   * Returns cluster name
   * @return m_clusterName
   */
  public String getClusterName() {
    return m_clusterName;
  }




  public boolean isDiscovered() {
    return discovered;
  }


  public void setDiscovered(boolean discoveredValue) {
    discovered = discoveredValue;
  }

 public String getClusterFoundPageLink() {
    return clusterFoundPageLink;
  }

  public void setClusterFoundPageLink(String link) {
     clusterFoundPageLink = link;
  }


  /**
   * Removes each listed host from hosts, and the entry at the same index from emdUrls. The two
   * vectors must be index-aligned, as getEmdUrlList builds them in m_clusterHostNames order. For
   * hosts [a, b, c], urls [ua, ub, uc] and removeHosts [b], both lose index 1, giving [a, c] and
   * [ua, uc]. A host not in hosts is skipped, and a null argument makes the call a no-op.
   */
  public static void removeEmdUrlsNHosts(Vector emdUrls, Vector hosts, Vector removeHosts ) {
    if(emdUrls== null || hosts == null || removeHosts == null) {
      return;
    }

    for (int i=0; i< removeHosts.size(); i++) {
        String tmpHost = (String) removeHosts.elementAt(i);
        int ind = hosts.indexOf(tmpHost);
        if (ind >=0) {
          emdUrls.remove(ind);
          hosts.remove(ind);
        }

    }
  }

  public String getClusterFoundMessage() {
    String msgTemplate =  m_dbconfigBundle.getString( "CLS_FOUND_MSG" );
    return MessageFormat.format(msgTemplate, new String[]{m_hostName, m_clusterName});
  }

  /**
   * Traverse the m_dbconfigList and find targets which are selected and want to use a "default configuration"
   * but where there's no monitor user password supplied.
   *
   * @return The number of targets that use the default configuration but where there isn't a monitor user password supplied.
   */
  private int numTargetsMissingMonitorPwd() {

    int count = 0;

    String msg = null;
    int size = m_dbconfigList.size();
    for (int i = 0; i < size; i++) {
        DBConfigUI dbconfigUI = (DBConfigUI)m_dbconfigList.get(i);
        // Counts a database only when it is selected, uses the default monitor user and has an
        // empty password.
        if ( dbconfigUI != null && dbconfigUI.getUsesDefaultMonitorUser() &&
             dbconfigUI.getSelected() &&
             isEmpty(dbconfigUI.getDbmPassword())) {
            ++count;
        }
    }

    if (isClusterWideDiscovery() && m_racDBTree != null ) {
        Vector selNodes = new Vector();

        m_racDBTree.getSelectedNodes(selNodes);


        for (int i=0; i < selNodes.size(); i++) {
          BaseTargetNodeInTreeProxy node = (BaseTargetNodeInTreeProxy)selNodes.elementAt(i);
          int ind= ((Integer)node.getAttributeValue("POS")).intValue();
          DBConfigUI dbconfigUI = (DBConfigUI)m_racDBConfigList.get(ind);
          // Tree nodes here are already selected, so no getSelected check is needed. RAC targets
          // count only in cluster-wide discovery.
          if(dbconfigUI.getUsesDefaultMonitorUser() && isEmpty(dbconfigUI.getDbmPassword())) {
              ++count;
          }
        }
    }

    return count;
  }

  public boolean getHasPartialConfigTgts() {
    int count = numTargetsMissingMonitorPwd();
    return 0 != count;
  }

  public boolean validateChanges(PageInfo pageInfo, Hashtable errors) {

    // Check that the selected targets can be saved.

  int count = numTargetsMissingMonitorPwd();
  String sCount = Integer.toString(count);
  // errors must be non-null whenever a target is missing a password. The message is filled with
  // the count.
  if(count > 0) {
    String missintTargetsMsg = m_dbconfigSyncBundle.getString( "TGTS_MISSING_MON_PWD");
    MessageFormat msgFmt = new MessageFormat( missintTargetsMsg);
    String errorMsg = msgFmt.format(new String[]{sCount});
    m_log.error(errorMsg);
    errors.put(m_dbconfigSyncBundle.getString( "PARTIALLY_CONFIG_TGTS"),
               errorMsg);

  }


  // Only valid if we have seen that there are no targets that have the default
  // credentials but don't have the database monitoring password supplied

  return 0 == count;
 }
 
 private boolean isEmpty(String s) {
  return DBConfigUI.isEmpty(s);
 }

	public String getConfigIcon(String password) {
    return DBConfigUI.getConfigIcon(password);
	}

}
