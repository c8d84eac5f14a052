/*
 * Holds the monitoring setup of one database target and the steps that change it. Property values
 * come from the management repository (initPropertiesFromRepository), from the agent's target
 * metadata and target instance, or from defaults. They become display rows that updateProps writes
 * back into the target instance before saveProperties stores it in the agent and the repository.
 * All editable state sits in the DBConfigAttributes pair m_current and m_original: the pages
 * change m_current, and makeOriginalCopy, onOK and onCancel move snapshots between the two for the
 * create flow. Separate JDBC connections from the shared ConnectionFactory probe version,
 * privileges and installed packages, run grants and parameter changes over the SYS connection, and
 * feed the parameters of the configure and unconfigure jobs submitted through JobManager.
 */
package oracle.sysman.db.conf;

import HTTPClient.ProtocolNotSuppException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

/**
 * @class DBConfigObject
 * @description this class is for managing database configuration
 */
public class DBConfigObject implements java.lang.Cloneable
{
  /**
   * Localized message bundle for display labels, job descriptions and advice text. Every
   * constructor except the no-argument one loads it, and getString calls on it fail when that
   * constructor was used.
   */
  private ResourceBundle dbconfigBundle;

  /**
   * Logger written only by validatePkgs and logStackTrace.
   */
  static private final Category m_log =
      Category.getInstance("em.db.perf.sitemap");
  static private final String m_jobType = "DBConfig";
  static private final String m_unJobType = "DBUnconfig";
  /**
   * Read through getTargetType, which the rest of the class calls instead of using this field
   * directly. It names the target type in repository queries, metadata lookups, new
   * TargetInstances and job targets.
   */
  static private final String m_targetType = "oracle_database";
  /**
   * Type label put on TargetInstances this class creates; initPropertiesFromRepository replaces it
   * when RacTargetUtil reports the target as a cluster instance.
   */
  protected String m_displayType = "Database";
  /**
   * Property name to value map filled from the repository cursor. When it is non-empty, both
   * initEmdTargetProperitesData variants take repository values first; when it is empty, they fall
   * back to the target instance and metadata defaults.
   */
  private HashMap m_propsInfoRep = new HashMap();
  /**
   * Set true only by the (target, emdURL, locale) constructor. It selects the edit paths in
   * saveProperties, getTargetCollection, getTargetMetaData and getTarget, and turns setTargetName,
   * onOK and onCancel into no-ops.
   */
  private boolean m_isEdit;

  /**
   * get the target type for configuration
   */
  public String getTargetType()
  {
    return this.m_targetType;
  }

  private Locale m_clientLocale = null;
  /**
   * Shared by all instances; every database login in this class (validatePkgs, getConnection,
   * validateLogin, testConnection, checkPrivs) goes through it.
   */
  private static ConnectionFactory m_connFactory = new ConnectionFactory();

  /**
   * Index into m_monLevels. initMonLevel resets it to 0, and getChangeCollection compares a
   * requested level against it, not against m_current.m_monitorState.
   */
  private int m_monLevel = 0;
  /**
   * Metric id to Metric cache filled on the first getTargetMetaData call; nothing in this class
   * clears it.
   */
  private HashMap m_targetMetadata = null;

  //monitoring schedule list
  private ArrayList m_monLevels = new ArrayList(5);

  //property list for display
  protected ArrayList m_propsReqList = new ArrayList();
  /**
   * Both lists get one entry per property row, appended in row order by either
   * initEmdTargetProperitesData variant, so index i of each list matches row i of m_cPropsList.
   */
  protected ArrayList m_propsNameList = new ArrayList();

  // check prerequisites job parameter list
  private GenDataObjectList m_paramChangeList = null;

  /**
   * Live attribute set read and written by nearly every getter, setter and check in this class;
   * clone gives the copy its own cloned instance.
   */
  protected DBConfigAttributes m_current = new DBConfigAttributes();

  /**
   * Snapshot of m_current used by onCancel to undo edits in the create flow; onOK,
   * makeOriginalCopy and the batch constructor refresh it.
   */
  protected DBConfigAttributes m_original = new DBConfigAttributes();

  /**
   * Baseline for dbmPasswordHasChanged. initialize and AlterDbmPassordInAgent set it to the
   * current dbm password after loading or saving one.
   */
  private String m_originalDbmPassword = "";

  //cluster hosts
  protected Vector m_hosts = null;

  /**
   * Parallel to m_hosts: the agent URL at index i belongs to the host at index i. initHostName and
   * synchronizeEmdUrl translate between the two by index, and a non-null m_hosts is what
   * isInCluster reports.
   */
  protected Vector m_emdUrls = null;

  /**
   * Leaves the bundle, agent URL and monitoring levels unset, so callers must supply them before
   * any agent or message method is used.
   */
  public DBConfigObject()
  {
  }

  /**
   * Constructor for edit case.
   */
  public DBConfigObject(String target, String emdURL, Locale clientLocale)
  {
    // The target argument is not stored; an edit object gets its target name and properties later
    // from initialize.
    m_current.m_emdURL = emdURL;
    m_isEdit = true;

    // Get the locale we're on and set it
    setClientLocale(clientLocale);

    // The bundle is loaded after the locale is set so that getBundle resolves messages for the
    // client locale instead of the JVM default.
    dbconfigBundle = getBundle( DBConfigMsg.class.getName() );
  }

  /**
   * Constructor for create new configuration
   * Set emdURL and init Emd target properties data
   */
  public DBConfigObject(String emdURL, Locale clientLocale)
    throws Exception
  {
    // The agent URL must be in place first, because both init calls below contact the agent at
    // that address.
    m_current.m_emdURL = emdURL;
    m_isEdit = false;

    // Get the locale we're on and set it
    setClientLocale(clientLocale);

    // Loaded before the property rows are built, because those rows take their localized UserName
    // and password labels from this bundle.
    dbconfigBundle = getBundle( DBConfigMsg.class.getName() );

    // Initialize EMD target properties data (monitoring credentials)
    initEmdTargetProperitesData();
    initMonLevels();
  }

  /**
   * Constructor for create new configuration
   * Set emdURL and init Emd target properties data
   */
  public DBConfigObject(String emdURL, TargetInstance tgtInst,
                        Locale clientLocale)
    throws Exception
  {
    // Setting the instance before initialization makes the agent return metadata for this named
    // instance and lets the rows take their values from it rather than from type defaults.
    m_current.m_targetInst = tgtInst;
    m_current.m_emdURL = emdURL;
    m_isEdit = false;

    // Get the locale we're on and set it
    setClientLocale(clientLocale);

    dbconfigBundle = getBundle( DBConfigMsg.class.getName() );

    // Initialize EMD target properties data (monitoring credentials)
    initEmdTargetProperitesData();
    initMonLevels();
  }


  /**
   * Constructor for create new configuration with given instance
   * properties and monitoring levels.
   */
  public DBConfigObject(String emdURL, TargetInstance tgtInst,
                        Vector batchTgtProps, ArrayList monLevels,
                        Locale clientLocale)
    throws Exception
  {
    // Unlike the other create constructors, this one does not contact the agent for metadata or
    // monitoring levels. It builds rows from the caller's property descriptors and uses the
    // caller's level list as is.
    m_current.m_targetInst = tgtInst;
    m_current.m_emdURL = emdURL;
    m_isEdit = false;

    // Get the locale we're on and set it
    setClientLocale(clientLocale);

    dbconfigBundle = getBundle( DBConfigMsg.class.getName() );

    // Initialize EMD target properties data (monitoring credentials)
    initEmdTargetProperitesData(batchTgtProps);

    // After the rows are built, m_current is cloned into m_original so a later onCancel returns to
    // this starting point.
    m_monLevels = monLevels;
    // keep the original attributes as well
    m_original = (DBConfigAttributes)m_current.clone();
  }


  /**
   * super.clone copies every field shallowly, so the bundle, lists, maps and cluster vectors are
   * shared with the copy; only the two attribute sets are replaced with their own clones.
   */
  public Object clone()
  {
    DBConfigObject obj = null;
    try
    {
      obj = (DBConfigObject)super.clone();
      obj.setCurrentAttribute((DBConfigAttributes)m_current.clone());
      obj.setOriginalAttribute((DBConfigAttributes)m_original.clone());
      return obj;
    }
    catch (CloneNotSupportedException e)
    {
      // DBConfigObject implements Cloneable, so super.clone does not throw here and this branch is
      // not reached.
      return null;
    }

  }

  /**
   * Stores the given reference without copying it; clone relies on this to install freshly cloned
   * attributes.
   */
  public void setCurrentAttribute(DBConfigAttributes att)
  {
    m_current = att;
  }

  public void setOriginalAttribute(DBConfigAttributes att)
  {
    m_original = att;
  }


  /**
   * Initializes this object for an existing target from the
   * management repository and the agent.
   *
   * @param repConn
   * @param targetID
   * @throws CommException
   * @throws NoSuchTargetException
   * @throws SQLException
   */
  public void initialize(EMConnection repConn, String targetID)
    throws CommException, NoSuchTargetException, SQLException, Exception
  {

    /* Set necessary values */

    // Initilize the necessary parameters from the Management
    // repository
    initPropertiesFromRepository(repConn, targetID);

    // Now initilize the monitoring schedule
    initMonLevels();
    // Only resets the level index to 0 and ignores targetID; it runs after initMonLevels, which
    // needs the agent URL that the repository step above may have replaced.
    initMonLevel(targetID);

    // Runs last, because it reads both the repository map and the target instance that
    // initPropertiesFromRepository fills; the password read below comes from the rows it builds.
    initEmdTargetProperitesData();

    // Save the Password used to login to EMD for later use
    m_originalDbmPassword = getDbmPassword();

  } // initialize


  /**
   * Gets the target instance from the agent, or creates an empty one
   * if the agent does not know the target.
   * @param type
   * @param name
   * @param displayType
   * @param displayName
   * @return
   * @throws CommException
   */
  private TargetInstance getTargetInstance(String type, String name,
                                           String displayType,
                                           String displayName)
    throws CommException
  {
    // A new remote client is created for each call, using whatever agent URL m_current holds at
    // that moment.
    EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);

    TargetInstance tgt = null;

    // Any CommException other than NoSuchTargetException propagates; only an unknown target
    // produces the empty fallback instance below.
    try
    {
      // If a matching Target Instance exists, the doGet will populate
      // the target instance with all properties (including defaults)
      tgt = emdClt.getTarget(type, name, true);
    }
    catch (NoSuchTargetException e)
    {
      // If a matching target instance does not exist, create a
      // an "empty" target instance with nothing but the target name

      tgt = new TargetInstance(type,
                               name,
                               displayName,
                               null,
                               null);

      // The fallback instance has no version or host, so later defaults such as MachineName must
      // come from metadata or the agent URL.
      tgt.setTypeDisplayName(displayType);
    }

    return tgt;

  } // getTargetInstance

  /**
   * return the index of MonLevel array with given name
   */
  public int getMonLevelIndex(String level)
  {
    // A null or unknown name returns 0, the same as the first level, so callers cannot tell a miss
    // from a match at index 0. For example, with levels [A, B], "B" gives 1 and "C" gives 0.
    if (level == null)
      return 0;
    int size = m_monLevels.size();
    for (int i = 0; i < size; i++)
    {
      MonLevel item = (MonLevel)m_monLevels.get(i);
      if (level.equals(item.getName()))
        return i;
    }
    return 0;
  }

  /**
   * Initialize monitoring levels
   */
  static public ArrayList initMonLevels(String emdURL, String targetType)
    throws CommException, NoSuchTargetException
  {
    // Returns an empty list when no agent URL is given or no client can be created, so callers get
    // no levels instead of an exception in those cases.
    ArrayList mlist = new ArrayList(5);

    if (emdURL == null)
      return mlist;

    EMDClient emdClt = EMDClient.createRemoteEMDClient(emdURL);
    if (emdClt == null)
      return mlist;
    // For each level name, the size of its default collection decides its place. The list stays in
    // ascending order of item count, and a new level goes before the first entry with a strictly
    // larger count, so ties keep agent order. Counts 30, 10, 30, 20 arrive as [30], then [10,30],
    // then [10,30,30'], then [10,20,30,30'].
    String[] monLevels = emdClt.getCollectionLevels(targetType);
    if (monLevels != null)
    {
      for (int i = 0; i < monLevels.length; i++)
      {
        TargetCollection tcol = emdClt.getDefaultTargetCollection(targetType, monLevels[i]);
        int num = tcol.getNumCollItems();

        int size = mlist.size();
        boolean added = false;

        // keep the list ordered by number of collection items
        for (int j = 0; j < size; j++)
        {
          MonLevel item = (MonLevel)mlist.get(j);
          if (item.getCount() > num)
          {
            mlist.add(j, new MonLevel(monLevels[i], num));
            added = true;
            break;
          }
        }
        if ( !added)
          mlist.add(new MonLevel(monLevels[i], num));
      }
    }
    return mlist;
  } //initMonLevels

  public void initMonLevels() throws CommException, NoSuchTargetException
  {
    // Uses m_current.m_emdURL, so the agent URL must be set before this call.
    m_monLevels = initMonLevels(m_current.m_emdURL, getTargetType());
  }

  // reset the monitoring level to the first one
  private void initMonLevel(String targetID)
  {
    // Keeps the attribute copy equal to the index, so getMonitorStateNo and getChangeCollection
    // start from the same first level.
    m_monLevel = 0;
    m_current.m_monitorState = m_monLevel;
  }

  /**
   * Initializes the target information and properties from the
   * management repository.
   */
  public void initPropertiesFromRepository(EMConnection repConn,
                                           String targetID)
    throws SQLException, CommException
  {

    // isRacInstance returns a non-empty string for a cluster instance, and that only changes the
    // type label used for new TargetInstances.
    if (!RacTargetUtil.isRacInstance(repConn, targetID, "oracle_database").equals(""))
    {
      m_displayType = "Cluster Database Instance";
    }

    OracleCallableStatement stmt = null;

    ResultSet result1 = null;
    ResultSet result2 = null;
    ResultSet memRst = null;
    try
    {
      String query = "";
      // Positions 1 and 2 are inputs, and 3 to 7 are ref cursor outputs. Cursor 3 holds target
      // info, cursor 4 holds properties and cursor 6 holds membership; cursors 5 and 7 are
      // registered to match the call but never read here.
      query = "begin mgmt_target.get_target_info(?,?,?,?,?,?,?); end;";

      stmt = (OracleCallableStatement)repConn.prepareCall(query);
      stmt.clearParameters();
      // Bind the parameters
      stmt.setString(1, targetID);
      stmt.setString(2, getTargetType());
      stmt.registerOutParameter(3, OracleTypes.CURSOR);
      stmt.registerOutParameter(4, OracleTypes.CURSOR);
      stmt.registerOutParameter(5, OracleTypes.CURSOR);
      stmt.registerOutParameter(6, OracleTypes.CURSOR);
      stmt.registerOutParameter(7, OracleTypes.CURSOR);

      // Execute the statement
      stmt.execute();

      result1 = stmt.getCursor(3);
      result2 = stmt.getCursor(4);

      String emdUrl = null;
      String displayName = null;
      String hostName = null;
      String displayType = null;

      // When the cursor returns several rows, the last row's values win. The repository's agent
      // URL replaces the one from the constructor, so later agent calls go to the agent recorded
      // for this target.
      while (result1 != null && result1.next())
      {
        m_current.m_emdURL = result1.getString(result1.findColumn("emd_url"));
        displayName = result1.getString(result1.findColumn("display_name"));
        hostName = result1.getString(result1.findColumn("host_name"));
        displayType = result1.getString(result1.findColumn("type_display_name"));
      }

      // query properties data
      while (result2 != null && result2.next())
      {
        String propName = result2.getString(result2.findColumn("property_name"));
        String propValue = result2.getString(result2.findColumn("property_value"));
        m_propsInfoRep.put(propName, propValue);
      }

      // The membership cursor must be consumed inside the try, because the finally block closes it
      // right after initializeMembership returns.
      memRst = stmt.getCursor(6);
      initializeMembership(memRst);

      // The lookup runs after cursor 3 is read, so it uses the repository's agent URL and display
      // names; an unknown target yields an empty instance instead of an exception.
      m_current.m_targetInst = getTargetInstance(getTargetType(), targetID,
        displayType, displayName);

    }
    finally
    {
      JDBCUtil.close(result1);
      JDBCUtil.close(result2);
      JDBCUtil.close(memRst);
      JDBCUtil.close(stmt);
    }
  }


  /**
   * Overridable hook for membership rows; it is empty here, and the caller closes the cursor as
   * soon as it returns.
   */
  protected void initializeMembership(ResultSet rstSet) throws SQLException
  {

  }


  /**
   * This method is to init target properties data plus necessary infor
   * from repository.
   */
  public void initEmdTargetProperitesData(Vector propVector) throws Exception
  {
    // Builds one row per property descriptor from the caller. Each row has the keys dispName,
    // propName, propValue and isRequired, plus isSecret or isReadOnly when those apply. The list
    // replaces m_cPropsList at the end.
    GenDataObjectList list = new GenDataObjectList(false);
    String dbmPassword = "";

    DictionaryData oneRow = null;
    // A non-empty repository map selects the first branch. Properties missing from the map still
    // fall back to the target instance, while the second branch never looks at the repository.
    if ((m_propsInfoRep != null) && !m_propsInfoRep.isEmpty())
    {
      // Property information from repository is available; properties
      // missing there are taken from the target instance
      for (int i = 0; ((propVector != null) && (i < propVector.size())); i++)
      {
        InstanceProperty prop = (InstanceProperty)propVector.elementAt(i);

        oneRow = new DictionaryData();

        String propName = prop.getName();

        // UserName and password rows get localized labels from the bundle instead of the metadata
        // label.
        if ("UserName".equals(propName))
        {
          oneRow.put("dispName",
                     dbconfigBundle.getString("MONITOR_USERNAME"));
        }
        else if ("password".equals(propName))
        {
          oneRow.put("dispName",
                     dbconfigBundle.getString("MONITOR_PASSWORD"));
        }
        else
          oneRow.put("dispName", prop.getDisplayLabel());

        oneRow.put("propName", propName);

        // The flags are exclusive in this order: any credential other than UserName is secret,
        // UserName is always read-only, and MachineName is read-only only when editing. A
        // credential UserName row is therefore read-only but not secret.
        if (prop.isCredential() && !("UserName".equals(propName)))
        {
          oneRow.put("isSecret", Boolean.TRUE);
        }
        else if ("UserName".equals(propName))
        {
          oneRow.put("isReadOnly", Boolean.TRUE);
        }
        // make MachineName read only for edit only
        else if ("MachineName".equals(propName) && m_isEdit)
        {
          oneRow.put("isReadOnly", Boolean.TRUE);
        }

        // Property not in the repository
        if ( !m_propsInfoRep.containsKey(propName))
        {
          // Take it from the target instance
          String propValue = m_current.m_targetInst.getProperty(propName);

          // A property missing from both the repository and the instance is shown as an empty
          // string.
          if (propValue == null)
          {
            propValue = "";
          }

          oneRow.put("propValue", propValue);

          if ("UserName".equals(propName))
            m_current.m_monitorUser = propValue;
          else if ("password".equals(propName))
            dbmPassword = propValue;

        }
        else
        // Repository information available, just get it from it...
        {
          String val = (String)m_propsInfoRep.get(propName);

          // The row shows an empty string for a null repository value, but m_monitorUser and the
          // local password take the raw value, which may be null.
          oneRow.put("propValue", (val != null) ? val : "");
          if ("UserName".equals(propName))
            m_current.m_monitorUser = val;
          else if ("password".equals(propName))
            dbmPassword = val;
        }

        // isRequired is stored as the text "yes" or "no", and m_propsReqList receives the same
        // text.
        if (prop.isOptional())
          oneRow.put("isRequired", "no");
        else
          oneRow.put("isRequired", "yes");

        // add an row
        list.addItem(oneRow);

        if (oneRow != null)
        {
          // Because rows and list entries are appended together, the two name lists stay
          // index-aligned with m_cPropsList.
          m_propsReqList.add(oneRow.selectValue(null, "isRequired"));
          m_propsNameList.add(oneRow.selectValue(null, "dispName"));
        }


      } // for

    }
    else
    {

      // No property information from repository:
      // values are retrieved from the target instance (if available),
      // otherwise from the target metadata defaults

      for (int i = 0; ((propVector != null) && (i < propVector.size())); i++)
      {
        oneRow = new DictionaryData();

        InstanceProperty prop = (InstanceProperty)propVector.elementAt(i);

        String propName = prop.getName();

        if ("UserName".equals(propName))
        {
          oneRow.put("dispName",
                     dbconfigBundle.getString("MONITOR_USERNAME"));
        }
        else if ("password".equals(propName))
        {
          oneRow.put("dispName",
                     dbconfigBundle.getString("MONITOR_PASSWORD"));
        }
        else
          oneRow.put("dispName", prop.getDisplayLabel());

        oneRow.put("propName", propName);

        if (prop.isCredential() && !("UserName".equals(propName)))
        {
          oneRow.put("isSecret", Boolean.TRUE);
        }
        else if ("UserName".equals(propName))
        {
          oneRow.put("isReadOnly", Boolean.TRUE);
        }
        // make MachineName read only for edit only
        else if ("MachineName".equals(propName) && m_isEdit)
        {
          oneRow.put("isReadOnly", Boolean.TRUE);
        }

        // Default chain: target instance value, then metadata default. When both are missing or
        // empty, MachineName takes the instance host and then the host part of the agent URL, and
        // UserName takes "dbsnmp"; other properties stay empty.
        String propValue = null;

        if (m_current.m_targetInst != null)
          propValue = m_current.m_targetInst.getProperty(propName);

        if (propValue == null)
          // Cannot get it from Target Instance
          // Get it from the Metadata
        {
          propValue = prop.getdefaultValue();

          if ( (propValue == null) || propValue.equals(""))
          {
            // No default value -> ultimate default -thi is only for
            // MachineName & userName
            if ("MachineName".equals(propName))
            {

              // Just get it from the emdURL
              if (m_current.m_targetInst != null)
                propValue = m_current.m_targetInst.getHost();
              if ( (propValue == null) || propValue.equals(""))
              { // Get it from EMD URL
                // Reached only when neither metadata nor the instance gave a host; the host part
                // of the agent URL stands in for the database machine.
                URL urlObj = URLUtil.getURL(m_current.m_emdURL);
                propValue = urlObj.getHost();
              }

            }

            else if ("UserName".equals(propName))
            { // No info given from anywhere
              propValue = "dbsnmp";
            }

          } // no defaut value
        }

        // Still, we need to store it in the target instance if it's MachineName
        // or UserName fields <Initially, target instance is an empty shell>
        if ("MachineName".equals(propName) || "UserName".equals(propName))
        {

          if (m_current.m_targetInst == null)
          {
            // With no instance yet, an unnamed one is created to hold these two properties;
            // setTargetName later copies its properties under the real name.
            m_current.m_targetInst = new TargetInstance();
            m_current.m_targetInst.setTypeDisplayName(m_displayType);
          }

          if ( (m_current.m_targetInst != null) && (propValue != null))
          {
            TargetProperties props = m_current.m_targetInst.getProperties();
            if (props != null)
            {
              if ("MachineName".equals(propName))
                props.setValue("MachineName", propValue);
              else
                props.setValue("UserName", propValue);
            }
          }
        }

        // Null values reach the row as empty strings, but the instance above was only written when
        // the value was non-null.
        if (propValue == null)
          propValue = "";

        oneRow.put("propValue", propValue);

        if ("UserName".equals(propName))
          m_current.m_monitorUser = propValue;
        else if ("password".equals(propName))
          dbmPassword = propValue;

        if (prop.isOptional())
          oneRow.put("isRequired", "no");
        else
          oneRow.put("isRequired", "yes");

        // add an row
        list.addItem(oneRow);

        if (oneRow != null)
        {
          m_propsReqList.add(oneRow.selectValue(null, "isRequired"));
          m_propsNameList.add(oneRow.selectValue(null, "dispName"));
        }

      }

    }

    // The newly built list replaces any earlier one, while the name and required lists keep their
    // earlier entries as well.
    m_current.m_cPropsList = list;

    // The password is carried into m_dbmPassword only for the dbsnmp monitor user (any case); for
    // other users m_dbmPassword keeps its value. The monitor user found here is also saved as
    // m_defaultUser, which updateProps restores when the role changes.
    if ("dbsnmp".equalsIgnoreCase(m_current.m_monitorUser) &&
        (dbmPassword != null))
    {
      m_current.m_dbmPassword = dbmPassword;
    }

    // default monitoring user
    m_current.m_defaultUser = m_current.m_monitorUser;
  }



  /**
   * Same row building as the Vector overload, except that the descriptors come from the agent's
   * metadata. It also tracks the Role value and the UserName row, so the row's read-only flag can
   * be set from the role once all rows exist.
   */
  public void initEmdTargetProperitesData()
    throws Exception
  {
    GenDataObjectList list = new GenDataObjectList(false);

    TargetMetadata mdata = null;
    EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
    // With no client, nothing is built and m_cPropsList keeps its previous value.
    if (emdClt == null)
      return;

    String dbmPassword = "";

    if (m_current.m_targetInst != null)
    {
      // An existing instance gets instance-specific metadata; otherwise the type's generic
      // metadata supplies descriptors and defaults.
      mdata = emdClt.getTargetMetadata(m_current.m_targetInst.getType(),
                                       m_current.m_targetInst.getName());
    }
    else
    {
      mdata = emdClt.getTargetMetadata(getTargetType());
    }

    String role = "";
    DictionaryData userReadOnlyRow = null;
    DictionaryData oneRow = null;
    Vector propVector = mdata.getInstanceProperties();
    if ( (m_propsInfoRep != null) && !m_propsInfoRep.isEmpty())
    {
      // Property information from repository is available; properties
      // missing there are taken from the target instance
      for (int i = 0; ((propVector != null) && (i < propVector.size())); i++)
      {
        InstanceProperty prop = (InstanceProperty)propVector.elementAt(i);

        oneRow = new DictionaryData();

        oneRow.put("dispName", prop.getDisplayLabel());
        String propName = prop.getName();

        if ("UserName".equals(propName))
        {
          oneRow.put("dispName",
                     dbconfigBundle.getString("MONITOR_USERNAME"));
        }
        else if ("password".equals(propName))
        {
          oneRow.put("dispName",
                     dbconfigBundle.getString("MONITOR_PASSWORD"));
        }
        else
          oneRow.put("dispName", prop.getDisplayLabel());

        oneRow.put("propName", propName);

        if (prop.isCredential() && !("UserName".equals(propName)))
        {
          oneRow.put("isSecret", Boolean.TRUE);
        }
        else if ("UserName".equals(propName))
        {
          oneRow.put("isReadOnly", Boolean.TRUE);
          // The UserName row is remembered so that its isReadOnly flag can be replaced after the
          // loop, once Role is known.
          userReadOnlyRow = oneRow;
        }
        // make MachineName read only for edit only
        else if ("MachineName".equals(propName) && m_isEdit)
        {
          oneRow.put("isReadOnly", Boolean.TRUE);
        }

        // Property not in the repository
        if ( !m_propsInfoRep.containsKey(propName))
        {
          // Take it from the target instance
          String propValue = m_current.m_targetInst.getProperty(propName);

          if (propValue == null)
          {
            propValue = "";
          }

          oneRow.put("propValue", propValue);

          if ("UserName".equals(propName))
            m_current.m_monitorUser = propValue;
          else if ("password".equals(propName))
            dbmPassword = propValue;
          else if ("Role".equals(propName))
            role = propValue;
        }
        else
        // Repository information available, just get it from it...
        {
          String val = (String)m_propsInfoRep.get(propName);

          oneRow.put("propValue", (val != null) ? val : "");
          if ("UserName".equals(propName))
            m_current.m_monitorUser = val;
          else if ("password".equals(propName))
            dbmPassword = val;
          else if ("Role".equals(propName))
            role = val;
        }

        if (prop.isOptional())
          oneRow.put("isRequired", "no");
        else
          oneRow.put("isRequired", "yes");

        // add an row
        list.addItem(oneRow);

        if (oneRow != null)
        {
          m_propsReqList.add(oneRow.selectValue(null, "isRequired"));
          m_propsNameList.add(oneRow.selectValue(null, "dispName"));
        }

      }

    }
    else
    {

      // No property information from repository:
      // values are retrieved from the target instance (if available),
      // otherwise from the target metadata defaults

      for (int i = 0; ((propVector != null) && (i < propVector.size())); i++)
      {
        oneRow = new DictionaryData();

        InstanceProperty prop = (InstanceProperty)propVector.elementAt(i);

        String propName = prop.getName();

        if ("UserName".equals(propName))
        {
          oneRow.put("dispName",
                     dbconfigBundle.getString("MONITOR_USERNAME"));
        }
        else if ("password".equals(propName))
        {
          oneRow.put("dispName",
                     dbconfigBundle.getString("MONITOR_PASSWORD"));
        }
        else
          oneRow.put("dispName", prop.getDisplayLabel());

        oneRow.put("propName", propName);

        if (prop.isCredential() && !("UserName".equals(propName)))
        {
          oneRow.put("isSecret", Boolean.TRUE);
        }
        else if ("UserName".equals(propName))
        {
          oneRow.put("isReadOnly", Boolean.TRUE);
          userReadOnlyRow = oneRow;
        }
        // make MachineName read only for edit only
        else if ("MachineName".equals(propName) && m_isEdit)
        {
          oneRow.put("isReadOnly", Boolean.TRUE);
        }

        String propValue = null;

        if (m_current.m_targetInst != null)
          propValue = m_current.m_targetInst.getProperty(propName);

        if (propValue == null)
          // Cannot get it from Target Instance
          // Get it from the Metadata
        {
          propValue = prop.getdefaultValue();

          if ( (propValue == null) || propValue.equals(""))
          {
            // No default value -> ultimate default -thi is only for
            // MachineName & userName
            if ("MachineName".equals(propName))
            {

              // Just get it from the emdURL
              if (m_current.m_targetInst != null)
                propValue = m_current.m_targetInst.getHost();
              if ( (propValue == null) || propValue.equals(""))
              { // Get it from EMD URL
                URL urlObj = URLUtil.getURL(m_current.m_emdURL);
                propValue = urlObj.getHost();
              }

            }

            else if ("UserName".equals(propName))
            { // No info given from anywhere
              // "dbsnmp" is the last fallback for UserName, used when neither the instance nor the
              // metadata default gives a value.
              propValue = "dbsnmp";
            }

          } // no default value
        }

        // Still, we need to store it in the target instance if it's MachineName
        // or UserName fields <Initially, target instance is an empty shell>
        if ("MachineName".equals(propName) || "UserName".equals(propName))
        {

          // With no instance yet, an unnamed one is created to hold MachineName and UserName;
          // setTargetName later copies its properties under the real name.
          if (m_current.m_targetInst == null)
          {
            m_current.m_targetInst = new TargetInstance();
            m_current.m_targetInst.setTypeDisplayName(m_displayType);
          }

          if ( (m_current.m_targetInst != null) && (propValue != null))
          {
            TargetProperties props = m_current.m_targetInst.getProperties();
            if (props != null)
            {
              if ("MachineName".equals(propName))
                props.setValue("MachineName", propValue);
              else
                props.setValue("UserName", propValue);
            }
          }
        }

        if (propValue == null)
          propValue = "";

        oneRow.put("propValue", propValue);

        if ("UserName".equals(propName))
          m_current.m_monitorUser = propValue;
        else if ("password".equals(propName))
          dbmPassword = propValue;
        else if ("Role".equals(propName))
          role = propValue;

        if (prop.isOptional())
          oneRow.put("isRequired", "no");
        else
          oneRow.put("isRequired", "yes");

        // add an row
        list.addItem(oneRow);

        if (oneRow != null)
        {
          m_propsReqList.add(oneRow.selectValue(null, "isRequired"));
          m_propsNameList.add(oneRow.selectValue(null, "dispName"));
        }

      }

    }

    // The UserName row stays read-only for a null, empty or NORMAL role and becomes editable for
    // any other role; for example, Role "SYSDBA" sets isReadOnly to FALSE.
    m_current.m_role = role;
    if (role == null || "".equals(role) || "NORMAL".equals(role))
    {
      if (userReadOnlyRow != null)
        userReadOnlyRow.put("isReadOnly", Boolean.TRUE);
    }
    else
    {
      if (userReadOnlyRow != null)
        userReadOnlyRow.put("isReadOnly", Boolean.FALSE);
    }
    m_current.m_cPropsList = list;

    // The password reaches m_dbmPassword only for the dbsnmp monitor user; m_defaultUser then
    // keeps the monitor user found here for updateProps.
    if ("dbsnmp".equalsIgnoreCase(m_current.m_monitorUser) &&
        (dbmPassword != null))
    {
      m_current.m_dbmPassword = dbmPassword;
    }

    // default monitoring user
    m_current.m_defaultUser = m_current.m_monitorUser;
  }

  /*
   * Deep copy an target instance
   */
  private TargetInstance copyTargetInstance(TargetInstance tgt, String name)
  {
    // The new instance takes the new name as both name and display name and keeps the old version
    // and host. Each TargetProperty object of the old instance is then passed to setProperty on
    // the new one.
    if (tgt == null)
      return null;
    TargetInstance newTgt = new TargetInstance(getTargetType(),
                                               name, name,
                                               tgt.getVersion(),
                                               tgt.getHost());
    newTgt.setTypeDisplayName(m_displayType);

    TargetProperties props = tgt.getProperties();
    TargetProperties newProps = newTgt.getProperties();
    Enumeration enumeration = props.elements();
    while (enumeration.hasMoreElements())
    {
      TargetProperty prop = (TargetProperty)enumeration.nextElement();
      newProps.setProperty(prop);
    }
    return newTgt;
  }


  public String getTarget()
  {
    // In create mode this returns an empty string even after setTargetName; getTargetName returns
    // the display name instead.
    if (m_isEdit)
      return m_current.m_targetInst.getName();
    return ""; // Create case, no target name yet
  }

  /**
   * Set target name (for create case)
   */
  public void setTargetName(String target)
  {
    // Null or empty names are ignored, and in edit mode the call does nothing.
    if (target == null || target.equals(""))
      return;

    // Only available for crete case
    if (!m_isEdit)
    {
      // Three cases: with no instance a new one is made; with a differently named instance its
      // properties are copied under the new name; with the same name only the display name is
      // refreshed.
      if (m_current.m_targetInst == null)
      {
        m_current.m_targetInst = new TargetInstance(getTargetType(), target, target, null, null);
        m_current.m_targetInst.setTypeDisplayName(m_displayType);
      }
      else if (!target.equals(m_current.m_targetInst.getName()))
      {
        m_current.m_targetInst = copyTargetInstance(m_current.m_targetInst, target);
      }
      else
      {
        m_current.m_targetInst.setDisplayName(target);
      }
    }

    return;
  }

  public String getTargetName()
  {
    // Returns the display name, or an empty string while no instance exists.
    if (m_current.m_targetInst == null)
      return "";

    return m_current.m_targetInst.getDisplayName();
  }

  public String getDisplayType()
  {
    return m_displayType;
  }

  public void setMonitorState(String monitorState)
  {
    // Non-numeric input is dropped and the previous monitoring state stays in place.
    try
    {
      m_current.m_monitorState = Integer.parseInt(monitorState);
    }
    catch (NumberFormatException e)
    {
    }
  }

  public String getMonitorState()
  {
    return Integer.toString(m_current.m_monitorState);
  }

  public int getMonitorStateNo()
  {
    return m_current.m_monitorState;
  }

  public String getPkgState()
  {
    return m_current.m_pkgState;
  }

  public void setInstallPkgs(String installPkgs)
  {
    m_current.m_installPkgs = installPkgs;
  }

  public String getInstallPkgs()
  {
    // 10.1 and later databases and mounted instances always report "0". Otherwise, a fully
    // installed package state "2" together with a requested install "1" is turned into "0" and
    // stored, so this getter changes m_current.
    if (isGE101() || m_current.m_isMount)
      return "0";

    // derive param installPkgs for uninstall case
    if ("2".equals(m_current.m_pkgState) &&
        "1".equals(m_current.m_installPkgs))
      m_current.m_installPkgs = "0";

    return m_current.m_installPkgs;
  }

  public String getSysUserName()
  {
    return m_current.m_sysName;
  }

  public void setSysUserPassword(String password)
  {
    m_current.m_sysPassword = password;
  }

  public String getSysUserPassword()
  {
    return m_current.m_sysPassword;
  }

  public void setRole(String role)
  {
    m_current.m_sysRole = role;
  }

  public String getRole()
  {
    return m_current.m_sysRole;
  }

  public boolean isInstallDM()
  {
    return m_current.m_isInstallDM;
  }

  public void setInstallDM(boolean isInstallDM)
  {
    m_current.m_isInstallDM = isInstallDM;
  }


  /**
   * Need to save the dbm password in the variables
   * psw -> set in agents
   * sync_psw -> set in database
   * confpsw -> confirm with the psw
   */
  public void setDbmPassword(String password)
  {
    m_current.m_dbmPassword = password;
  }

  public String getDbmPassword()
  {
    return m_current.m_dbmPassword;
  }

  public void setSyncDbmPassword(String password)
  {
    m_current.m_syncDbmPassword = password;
  }

  public String getSyncDbmPassword()
  {
    return m_current.m_syncDbmPassword;
  }

  public void setConfirmDbmPassword(String password)
  {
    m_current.m_confirmDbmPassword = password;
  }

  public String getConfirmDbmPassword()
  {
    return m_current.m_confirmDbmPassword;
  }

  public boolean validateConfirmDbmPassword()
  {
    // Compares the confirmation with the sync password, not with m_dbmPassword, using an exact,
    // case-sensitive match.
    return this.getConfirmDbmPassword().equals(this.getSyncDbmPassword());
  }


  public void setSpPassword(String password)
  {
    m_current.m_spPassword = password;
  }

  public String getSpPassword()
  {
    return m_current.m_spPassword;
  }

  public void setSpDefTbsp(String tbsp)
  {
    m_current.m_spDefTbsp = tbsp;
  }

  public String getSpDefTbsp()
  {
    return m_current.m_spDefTbsp;
  }

  public void setSpTmpTbsp(String tbsp)
  {
    m_current.m_spTmpTbsp = tbsp;
  }

  public String getSpTmpTbsp()
  {
    return m_current.m_spTmpTbsp;
  }

  public void setSpColLevel(int level)
  {
    m_current.m_spColLevel = level;
  }

  public int getSpColLevel()
  {
    return m_current.m_spColLevel;
  }

  public void setSpColInterval(String interval)
  {
    m_current.m_spColInterval = interval;
  }

  public String getSpColInterval()
  {
    return m_current.m_spColInterval;
  }

  public void setHostUserName(String name)
  {
    m_current.m_hostUserName = name;
  }

  public String getHostUserName()
  {
    return m_current.m_hostUserName;
  }

  public void setHostPassword(String password)
  {
    m_current.m_hostPassword = password;
  }

  public String getHostPassword()
  {
    return m_current.m_hostPassword;
  }

  public boolean isInstallDBM()
  {
    return m_current.m_isInstallDBM;
  }

  public boolean isInstallSP()
  {
    return m_current.m_isInstallSP;
  }

  public int getCJobno()
  {
    return m_current.m_cJobno;
  }


  public boolean isGE90()
  {
    return m_current.m_isGE90;
  }

  public boolean isGE101()
  {
    return m_current.m_isGE101;
  }

  public boolean isCredentials()
  {
    return m_current.m_isCredentials;
  }

  public boolean isSysConnNull()
  {
    return m_current.m_sysConn == null;
  }

  public boolean isMount()
  {
    return m_current.m_isMount;
  }

  /**
   * Returns how many statspack checks succeeded, from 0 to 2, and stores the snapshot level and
   * job number it finds in m_current; validatePkgs adds this count to its own total.
   */
  public int querySPInfo(Connection conn)
    throws SQLException
  {
    CallableStatement stmt = null;
    PreparedStatement pstmt = null;
    ResultSet result = null;
    int count = 0;

    // Only 9.0 and later databases read the snapshot level. Any failure of this block is
    // swallowed, and a level of 6 or more counts once; for example, level 5 adds nothing but is
    // still stored, while level 7 adds 1.
    if (m_current.m_isGE90)
    {
      // Get the default statspack data loading level
      try
      {
        stmt = conn.prepareCall(
          "DECLARE" +
          "    id      NUMBER;" +
          "    iid     NUMBER;" +
          "    level NUMBER; " +
          "BEGIN" +
          "    SELECT dbid into id FROM v$database;" +
          "    SELECT instance_number into iid FROM v$instance;" +
          "    SELECT SNAP_LEVEL into level FROM stats$statspack_parameter" +
          "     WHERE dbid = id AND INSTANCE_NUMBER = iid;" +
          "    ? := level; " +
          "END; ");
        stmt.clearParameters();
        stmt.registerOutParameter(1, java.sql.Types.INTEGER);
        stmt.execute();
        {
          m_current.m_spColLevel = stmt.getInt(1);
          if (m_current.m_spColLevel >= 6)
            count++;
        }
      }
      catch (SQLException e)
      {
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
    }
    // Get the default statspack job number
    try
    {
      // Takes the lowest-numbered job on this instance whose WHAT contains statspack.snap.
      // Exceptions here reach the caller, and without a match m_cJobno keeps its previous value.
      pstmt = conn.prepareStatement(
        "SELECT interval, job FROM sys.dba_jobs " +
        "WHERE instance = (SELECT instance_number FROM v$instance) " +
        "AND lower(what) LIKE '%statspack.snap%' " +
        "ORDER BY job ");
      result = pstmt.executeQuery();
      if (result != null && result.next())
      {
        m_current.m_cJobno = result.getInt(2);
        count++;
      }
    }
    finally
    {
      JDBCUtil.close(pstmt, result);
    }

    return count;
  }

  /**
   * Check Database job_queue_processes parameter.
   * It needs to be > 0 to run job queue.
   */
  public int checkJobQueue(Connection conn)
    throws SQLException
  {
    // Returns 1 when job_queue_processes is above zero and 0 otherwise; the value itself is stored
    // in m_current.m_jobQueue whenever a row comes back.
    PreparedStatement pstmt = null;
    ResultSet result = null;
    int count = 0;

    try
    {
      pstmt = conn.prepareStatement("SELECT value FROM SYS.V_$PARAMETER " +
                                    "WHERE name = 'job_queue_processes' ");
      result = pstmt.executeQuery();
      if (result != null && result.next())
      {
        m_current.m_jobQueue = result.getInt(1);
        if (m_current.m_jobQueue > 0)
          count++;
      }
    }
    finally
    {
      JDBCUtil.close(pstmt, result);
    }

    return count;

  }

  /**
   * Check default tablespace and temporary tablespace:
   * use TOOLS and TEMP if they exist and no value is set yet
   */
  private void checkTablespace()
    throws SQLException
  {
    // Returns without a query when both tablespaces are already set. Otherwise only an empty one
    // is filled, and only when TOOLS or TEMP exists; for example, default "USERS" and temporary ""
    // with both present gives USERS and TEMP.
    if ( (m_current.m_spDefTbsp != null) && !m_current.m_spDefTbsp.equals("") &&
        (m_current.m_spTmpTbsp != null) && !m_current.m_spTmpTbsp.equals(""))
      return;

    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      String sql = "SELECT tablespace_name FROM sys.dba_tablespaces " +
          "WHERE tablespace_name = ? OR tablespace_name = ? ";

      // Runs over the SYS connection, so validateLogin must have opened m_current.m_sysConn first.
      stmt = m_current.m_sysConn.prepareStatement(sql);
      stmt.setString(1, "TOOLS");
      stmt.setString(2, "TEMP");

      rs = stmt.executeQuery();
      while (rs != null && rs.next())
      {
        String tsname = rs.getString(1);
        if ("TOOLS".equals(tsname) &&
            (m_current.m_spDefTbsp == null || m_current.m_spDefTbsp.equals("")))
        {
          m_current.m_spDefTbsp = "TOOLS";
        }
        if ("TEMP".equals(tsname) &&
            (m_current.m_spTmpTbsp == null || m_current.m_spTmpTbsp.equals("")))
        {
          m_current.m_spTmpTbsp = "TEMP";
        }

      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public void validatePkgs()
  {
    // Package checks are skipped for 10.1 and later and when no instance exists, and m_pkgState
    // then keeps its previous value.
    if (m_current.m_isGE101)
      return;

    if (m_current.m_targetInst == null)
      return;

    TargetProperties props = m_current.m_targetInst.getProperties();

    String user = props.getValue("UserName");
    String passwd = props.getValue("password");
    // Role NORMAL or empty becomes null, so the factory opens a normal login with the monitoring
    // credentials from the instance properties.
    String role = props.getValue("Role");
    if ("NORMAL".equals(role) || "".equals(role))
      role = null;
    String service = getConnectString();

    int state = 0;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    // number of successful checks when everything is installed
    // (9.0 and higher / lower versions)
    int totalCount = 5;
    // Worked count for 9.0 and later: dbm package 1, statspack table 1, snapshot level of at least
    // 6 gives 1, snapshot job 1, job queue 1, total 5. Before 9.0 the dbm check counts
    // automatically and querySPInfo can add only the job, so the total is 4.
    int totalCount8 = 4;

    try
    {
      conn = m_connFactory.
          createConnection(service, user, passwd, role);

      // A null connection ends the check silently, and the finally block still runs.
      if (conn == null)
        return;

      // Check in the dbm server package
      try
      {
        if (m_current.m_isGE90)
        {
          stmt = conn.prepareStatement("SELECT decode(count(1), 1, '1', '0')" +
                                       " FROM sys.dba_objects " +
                                       " WHERE object_type = 'PACKAGE BODY'" +
                                       " AND owner = 'DBSNMP'" +
                                       " AND object_name in ('MGMT_RESPONSE')");
          result = stmt.executeQuery();
          if (result != null && result.next() && result.getString(1).equals("1"))
          {
            state++;
          }
          // The statement and result are closed here so the same variables can hold the next
          // query.
          if (stmt != null)
            stmt.close();
          if (result != null)
            result.close();
        }
        else
        {
          // Before 9.0 the dbm server package is treated as present and counts toward the total.
          state++;
        }
      }
      catch (SQLException e)
      {
      }

      boolean isSP = false;
      // Check for the Statspack package
      try
      {
        stmt = conn.prepareStatement("SELECT 1 " +
                                     " FROM all_tables " +
                                     " WHERE table_name = 'STATS$SNAPSHOT' and owner = 'PERFSTAT' ");
        result = stmt.executeQuery();
        if (result != null && result.next())
        {
          state++;
          isSP = true;
        }
        if (stmt != null)
          stmt.close();
        if (result != null)
          result.close();
      }
      catch (SQLException e)
      {
      }

      // With neither package found, the state is "0" and the remaining checks are skipped.
      if (state == 0)
      {
        // if no dbm or sp installed
        m_current.m_pkgState = "0";
        return;
      }

      // Snapshot level, snapshot job and job queue are checked only when the statspack tables
      // exist, and failures in them only lower the count.
      if (isSP)
      {
        try
        {
          state += querySPInfo(conn);
          state += checkJobQueue(conn);
        }
        catch (SQLException e)
        {
        }
      }

      // "1" means partly installed and "2" means every check passed. For example, a 9.0 database
      // with both packages but snapshot level 5 scores 4, below 5, and stays "1".
      m_current.m_pkgState = "1";
      if (m_current.m_isGE90)
      {
        if (state == totalCount)
          m_current.m_pkgState = "2";
      }
      else
      {
        if (state == totalCount8)
          m_current.m_pkgState = "2";
      }

      // Check if perfstat user is locked
      try
      {
        // This only ever sets the flag to true; formatParameters passes it on as perfstat_locked.
        stmt = conn.prepareStatement("select 1 from sys.dba_users " +
                                     "where lower(username) = 'perfstat' and account_status like '%LOCKED%' ");
        result = stmt.executeQuery();
        if (result != null && result.next())
          m_current.m_perfstatLocked = true;
        if (stmt != null)
          stmt.close();
        if (result != null)
          result.close();
      }
      catch (SQLException e)
      {
      }

    }
    catch (SQLException e)
    {
      // Failures to connect or other uncaught SQL errors are only logged, and m_pkgState keeps its
      // previous value.
      m_log.error("SQLException: validatePkgs");
      m_log.error(e,e);
      logStackTrace(e);
    }
    finally
    {
      JDBCUtil.close(conn, stmt, result);
    }


  }

  public EMConnection getConnection(String userName, String password, String role)
    throws SQLException
  {
    EMConnection connection = null;

    String connectString = getConnectString();

    // Only SYSDBA or SYSOPER, in any case, is passed on as a role; anything else gives a normal
    // login.
    if (null != role &&
        !role.equalsIgnoreCase("SYSDBA") &&
        !role.equalsIgnoreCase("SYSOPER"))
    {
      role = null;
    }

    connection = (EMConnection)m_connFactory.
        createConnection(connectString, userName, password, role);

    return connection;
  }

  public String validateSyncLogin(String username, String password,
                                  String role)
  {
    String errMsg = null;

    // The previous sync connection is closed before being replaced. The method returns null on
    // success and the SQL error message otherwise.
    if (null != m_current.m_syncConn)
      JDBCUtil.close(m_current.m_syncConn);
    try
    {
      m_current.m_syncConn = getConnection(username, password, role);
    }
    catch (SQLException e)
    {
      errMsg = e.getMessage();
    }
    return errMsg;
  }

  public void setSyncConnection(EMConnection connection)
  {
    m_current.m_syncConn = connection;
  }

  public EMConnection getSyncConnection()
  {
    EMConnection connection = null;

    // Returns null only when m_current itself is null; otherwise it returns whatever sync
    // connection is stored, possibly null.
    if (null != m_current)
      connection = m_current.m_syncConn;

    return connection;
  }

  public boolean validateLogin() throws SQLException
  {
    PreparedStatement stmt = null;

    // Any earlier SYS connection is closed before a new login replaces it.
    if (m_current.m_sysConn != null)
      JDBCUtil.close(m_current.m_sysConn);

    String connectString = getConnectString();

    try
    {
      // A role of "normal" in any case logs in without a role; any other value is passed to the
      // factory unchanged.
      if (m_current.m_sysRole.equalsIgnoreCase("normal"))
      {
        m_current.m_sysConn = (EMConnection)m_connFactory.
            createConnection(connectString, m_current.m_sysName,
                             m_current.m_sysPassword, null);
      }
      else
      {
        m_current.m_sysConn =
            (EMConnection)m_connFactory.
            createConnection(connectString, m_current.m_sysName,
                             m_current.m_sysPassword, m_current.m_sysRole);
      }
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    ResultSet result = null;
    try
    {

      // On 9.0 and later, the dbm package must be installed when the MGMT_RESPONSE package body is
      // missing; before 9.0 it is never installed.
      if (m_current.m_sysConn != null)
      {
        // Check for the Emd Agent (dbm_server) package
        if (m_current.m_isGE90)
        {
          stmt = m_current.m_sysConn.prepareStatement("SELECT decode(count(1), 1, '1', " +
              "'0') FROM sys.dba_objects " +
              " WHERE object_type = 'PACKAGE BODY' AND owner = 'DBSNMP' AND " +
              "object_name in ('MGMT_RESPONSE')");
          result = stmt.executeQuery();
          if (result != null && result.next())
          {
            m_current.m_isInstallDBM = !result.getString(1).equals("1");
          }
        }
        else
          m_current.m_isInstallDBM = false;
      }

    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    try
    {
      // A null connection from the factory returns false. Login errors are not caught here and
      // reach the caller as SQLException.
      if (m_current.m_sysConn == null)
        return false;

      // Check for the Statspack package
      stmt = m_current.m_sysConn.prepareStatement("SELECT 1 " +
          " FROM all_tables " +
          " WHERE table_name = 'STATS$SNAPSHOT' and owner = 'PERFSTAT' ");

      result = stmt.executeQuery();
      // With statspack already present, no install is planned, both tablespace fields get a
      // placeholder name, and the existing snapshot level and job are read. When it is absent,
      // m_isInstallSP keeps whatever value it had.
      if (result.next())
      {
        m_current.m_isInstallSP = false;
        m_current.m_spDefTbsp = "temp";
        m_current.m_spTmpTbsp = "temp";

        querySPInfo(m_current.m_sysConn);
      }

      // The job queue is checked in every case, because getParamChangeList and alterJobQueue
      // depend on m_jobQueue.
      checkJobQueue(m_current.m_sysConn);

      // Only a planned statspack install sets a fixed default statspack password and looks for the
      // TOOLS and TEMP tablespaces.
      if (m_current.m_isInstallSP)
      {
        m_current.m_spPassword = "PERFSTAT";
        checkTablespace();
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return true;
  }

  /**
   * Doubles each single quote for use inside a SQL string literal, so O'Brien becomes O''Brien;
   * null comes back unchanged.
   */
  private String replaceQuote(String str)
  {
    if (str == null)
      return str;
    StringBuffer strbuf = new StringBuffer();
    int len = str.length();
    char c;
    for (int i = 0; i < len; i++)
    {
      c = str.charAt(i);
      strbuf.append(c);
      if (c == '\'')
        strbuf.append(c);
    }
    return strbuf.toString();
  }

  public Target[] getTargets()
  {
    // A single job target made from the instance name and getTargetType; the instance must exist.
    Target[] targets = new Target[1];
    targets[0] = new Target(m_current.m_targetInst.getName(), getTargetType());
    return targets;
  }

  private Parameter[] formatParameters()
  {
    int i = 0;
    // Exactly 17 parameters are assigned below, so adding one means raising numParam or the array
    // overflows.
    int numParam = 17;

    Parameter[] parameters = new Parameter[numParam];
    // install_dbm is "1" when either the dbm package or the DM install is requested.
    parameters[i++] = new Parameter("install_dbm",
                                    m_current.m_isInstallDBM || m_current.m_isInstallDM ?
                                    "1" : "0");
    parameters[i++] = new Parameter("install_sp",
                                    m_current.m_isInstallSP ? "1" :
                                    "0");
    parameters[i++] = new Parameter("install_resp", m_current.m_isGE90 ? "1" :
                                    "0");
    parameters[i++] = new Parameter("host_username", m_current.m_hostUserName);
    parameters[i++] = new Parameter("host_password", m_current.m_hostPassword);
    parameters[i++] = new Parameter("sys_password", m_current.m_sysPassword);

    // default the dbsnmp password to dbsnmp when none is set
    if (m_current.m_dbmPassword == null || m_current.m_dbmPassword.equals(""))
      m_current.m_dbmPassword = "dbsnmp";
    // An empty dbm password is replaced by a fixed default before the job is built, and the
    // default is stored back into m_current.
    parameters[i++] = new Parameter("dbm_password", m_current.m_dbmPassword);

    // Empty statspack password and tablespace fields are sent as a single space and written back
    // into m_current, so these fields read as non-empty afterwards.
    if (m_current.m_spPassword == null || m_current.m_spPassword.equals(""))
      m_current.m_spPassword = " ";
    parameters[i++] = new Parameter("sp_password", m_current.m_spPassword);

    if (m_current.m_spDefTbsp == null || m_current.m_spDefTbsp.equals(""))
      m_current.m_spDefTbsp = " ";
    parameters[i++] = new Parameter("sp_deftbsp", m_current.m_spDefTbsp);

    if (m_current.m_spTmpTbsp == null || m_current.m_spTmpTbsp.equals(""))
      m_current.m_spTmpTbsp = " ";
    parameters[i++] = new Parameter("sp_tmptbsp", m_current.m_spTmpTbsp);

    int splevel = m_current.m_spColLevel;
    // The collection level never goes below 6: a stored level of 5 is sent as "6", and 7 is sent
    // as "7".
    if (splevel < 6)
      splevel = 6;
    parameters[i++] = new Parameter("sp_col_level", Integer.toString(splevel));

    parameters[i++] = new Parameter("sp_col_interval", m_current.m_spColInterval);
    parameters[i++] = new Parameter("cjobno", Integer.toString(m_current.m_cJobno));
    parameters[i++] = new Parameter("monitor_user", m_current.m_monitorUser);

    // pass in role as parameter
    if ("SYSDBA".equals(m_current.m_sysRole))
    {
      // Only the exact text "SYSDBA" becomes "AS SYSDBA"; any other role, SYSOPER included, is
      // sent as a single space.
      parameters[i++] =
          new Parameter("role", "AS " + m_current.m_sysRole);
    }
    else
    {
      parameters[i++] =
          new Parameter("role", " ");
    }

    // pass in need sp password
    parameters[i++] = new Parameter("sp_config",
                                    (needSPPwd() || m_current.m_isInstallSP) ?
                                    "1" : "0");

    // pass in whether perfstat is locked
    parameters[i++] = new Parameter("perfstat_locked",
                                    m_current.m_perfstatLocked ?
                                    "1" : "0");

    return parameters;
  }

  private Parameter[] formatUninstallParameters()
  {
    int i = 0;
    // The four parameters match the assignments below: host credentials, SYS password and the role
    // text, built as in formatParameters.
    int numParam = 4;

    Parameter[] parameters = new Parameter[numParam];

    parameters[i++] = new Parameter("host_username", m_current.m_hostUserName);
    parameters[i++] = new Parameter("host_password", m_current.m_hostPassword);
    parameters[i++] = new Parameter("sys_password", m_current.m_sysPassword);
    // pass in role as parameter
    if ("SYSDBA".equals(m_current.m_sysRole))
    {
      parameters[i++] =
          new Parameter("role", "AS " + m_current.m_sysRole);
    }
    else
    {
      parameters[i++] =
          new Parameter("role", " ");
    }

    return parameters;
  }

  /**
   * This means the job is in running state and needs to be stopped
   * Every other state means it is not running.
   * Stopping a job that is not running throws a DB exception
   */
  private static boolean isStopRequired(Object jobStatus)
  {
    // Null or non-numeric status text leaves -1, which means no stop; only "1" and "2" return
    // true.
    int intStatus = -1;
    try
    {
      intStatus = Integer.parseInt((String) jobStatus);
    }
    catch (NumberFormatException e)
    {
      // Swallow the exception since it should not happen
    }
    switch (intStatus)
    {
      case 1:
      case 2:
        return true;
      default:
        return false;
    }
  }

  private void deleteJob(Connection conn, Object jobStatus, String jobName,
                         String jobOwner, String executionID)
    throws SQLException
  {
    // A stop runs first only when required, because stopping a job that is not running raises a
    // database error. The execution is then deleted and the change committed on the given
    // connection.
    if (isStopRequired(jobStatus))
    {
      JobManager.instance().stopJob(conn, jobName, jobOwner);
    }

    JobManager.instance().deleteJobExecution(conn, executionID);
    conn.commit();
  }

  private void checkDuplicateJob(Connection conn, String jobName,
                                 String jobType)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Every execution of a job with this type and name is stopped if needed and deleted. Each
      // deletion commits on its own, so a failure part way through leaves the earlier deletions
      // committed.
      String sql =
          "SELECT " +
          " JobExec.status, JobExec.execution_id, " +
          " JobExec.job_id, Job.job_owner " +
          " FROM MGMT_JOB Job, MGMT_JOB_EXEC_SUMMARY JobExec " +
          " WHERE Job.job_type = ? AND Job.job_name = ? " +
          " AND JobExec.job_id=Job.job_id ";
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, jobType);
      stmt.setString(2, jobName);

      rs = stmt.executeQuery();

      while (rs.next())
      {
        String status = rs.getString(1);
        String execid = rs.getString(2);
        String jobId = rs.getString(3);
        String jobOwner = rs.getString(4);

        deleteJob(conn, status, jobName, jobOwner, execid);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public String[] submitJob(EMConnection repConn) throws Exception
  {
    // The name is "DBCONFIG_", a 19-character timestamp, an underscore and the target name, cut to
    // 60 characters. The 29-character prefix leaves room for 31 characters of target name.
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");

    // Format the current time.
    String dstr = df.format(new Date());

    String tname = m_current.m_targetInst.getName();
    if (tname == null)
      tname = "";
    String jobName = "DBCONFIG_" + dstr + "_" + tname;

    if (jobName.length() > 60)
      jobName = jobName.substring(0, 60);

    String jobType = "DBConfig";
    // The description comes from the bundle, so a constructor that loads it must have run.
    String jobDesc = dbconfigBundle.getString("JOB_DESC");

    Parameter[] parameters = formatParameters();

    Target[] targets = getTargets();

    String[] jobIds = JobManager.instance().submitJob(repConn,
        jobName, jobType, jobDesc, targets, parameters);
    // The submission is committed here on the repository connection. The method returns the job
    // name and the second element of the id array from JobManager.
    repConn.commit();
    String[] retStr = new String[2];
    retStr[0] = jobName;
    retStr[1] = jobIds[1];

    return retStr;
  }

  public String[] submitUninstallJob(EMConnection repConn) throws Exception
  {
    // Same naming as submitJob with the "DBUNCONFIG_" prefix; its 31-character prefix leaves 29
    // characters of target name within the 60-character limit.
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");

    // Format the current time.
    String dstr = df.format(new Date());

    String tname = m_current.m_targetInst.getName();
    if (tname == null)
      tname = "";
    String jobName = "DBUNCONFIG_" + dstr + "_" + tname;

    if (jobName.length() > 60)
      jobName = jobName.substring(0, 60);

    String jobType = "DBUnconfig";
    String jobDesc = dbconfigBundle.getString("JOB_DESC");

    Parameter[] parameters = formatUninstallParameters();

    Target[] targets = getTargets();

    String[] jobIds = JobManager.instance().submitJob(repConn,
        jobName, jobType, jobDesc, targets, parameters);
    // The submission is committed here. The return value holds the job name and the second element
    // of the id array from JobManager.
    repConn.commit();
    String[] retStr = new String[2];
    retStr[0] = jobName;
    retStr[1] = jobIds[1];

    return retStr;
  }

  public DataObjectList getPropsList()
  {
    return m_current.m_cPropsList;
  }

  public ArrayList getPropsReqList()
  {
    return m_propsReqList;
  }

  public ArrayList getPropsNameList()
  {
    return m_propsNameList;
  }

  public void updateProps(ArrayList list) throws SAXException
  {
    // Entry i of list is the new value for row i of m_cPropsList, in row order; nothing happens
    // without either list.
    if (list == null || m_current.m_cPropsList == null)
      return;
    boolean isdbsnmp = false;
    if (m_current.m_monitorUser != null && "dbsnmp".equalsIgnoreCase(m_current.m_monitorUser))
      isdbsnmp = true;
    int size = list.size();
    boolean isNormal = false;
    boolean isChangeSN = false;
    // the system name is forced to be dbsnmp
    // when the role is not NORMAL,
    // and the original role intialzied from the agent is NORMAL.
    for (int i = 0; i < size; i++)
    {
      DictionaryData clist = (DictionaryData)m_current.m_cPropsList.getItem(i);
      String propName = (String)clist.selectValue(null, "propName");
      // The first pass only reads Role. Choosing NORMAL sets isNormal; moving from a null, empty
      // or NORMAL role to another value sets isChangeSN.
      if ("Role".equals(propName))
      {
        String oPropVal = (String)clist.selectValue(null, "propValue");
        String nPropVal = (String)list.get(i);
        if ("NORMAL".equals(nPropVal))
          isNormal = true;
        else if (!nPropVal.equals(oPropVal) &&
                 (oPropVal == null || "NORMAL".equals(oPropVal) ||
                  "".equals(oPropVal)))
          isChangeSN = true;
        break;
      }
    }

    String dbmPasswd = "";
    for (int i = 0; i < size; i++)
    {
      DictionaryData clist = (DictionaryData)m_current.m_cPropsList.getItem(i);
      String propName = (String)clist.selectValue(null, "propName");

      // The UserName row becomes read-only exactly when NORMAL is chosen. In both role cases the
      // submitted user name is replaced: by "dbsnmp" when the role loaded at init was neither
      // empty nor NORMAL, otherwise by m_defaultUser. For example, loaded SYSDBA with NORMAL
      // chosen gives dbsnmp, and loaded NORMAL with SYSDBA chosen restores the default user.
      if ("UserName".equals(propName))
      {
        clist.put("isReadOnly", new Boolean(isNormal));
        if (isNormal)
        {
          if (m_current.m_role != null && !"".equals(m_current.m_role) && !"NORMAL".equals(
              m_current.m_role))
          {
            list.set(i, "dbsnmp");
          }
          else
            list.set(i, m_current.m_defaultUser);
        }
        else if (isChangeSN)
        {
          if (m_current.m_role != null && !"".equals(m_current.m_role) && !"NORMAL".equals(
              m_current.m_role))
          {
            list.set(i, "dbsnmp");

          }
          else
            list.set(i, m_current.m_defaultUser);

        }
      }
      else
      {
        // Other read-only rows are skipped entirely, so their row value and instance property stay
        // as they were.
        Boolean ro = (Boolean)clist.selectValue(null, "isReadOnly");
        if (ro != null && ro.booleanValue() == true)
          continue;
      }
      String propValue = (String)list.get(i);

      clist.put("propValue", propValue);

      // update target properties
      Boolean secretVal = (Boolean)clist.selectValue(null, "isSecret");

      boolean isSecret = false;
      if (secretVal != null)
        isSecret = secretVal.booleanValue();

      if (m_current.m_targetInst != null)
      {
        TargetProperties props = m_current.m_targetInst.getProperties();
        if (props != null)
        {
          // A secret row still holding the masked placeholder is not written, so the stored
          // credential survives; a real new value is written with the credential flag set.
          if (isSecret && !"******".equals(propValue))
          {
            props.setValue(propName, propValue, true);
          }
          if (!isSecret)
          {
            props.setValue(propName, propValue);
          }
          // The monitor user follows the submitted UserName, and isdbsnmp is recomputed from it
          // for the password rule after the loop.
          if ("UserName".equals(propName))
          {
            m_current.m_monitorUser = propValue;
            if ("dbsnmp".equalsIgnoreCase(propValue))
              isdbsnmp = true;
            else
              isdbsnmp = false;

          }
          if ("password".equals(propName))
          {
            dbmPasswd = propValue;
          }
        }
      }
    }

    // For the dbsnmp user, the submitted password becomes m_dbmPassword unless it is the mask; for
    // any other user m_dbmPassword is cleared.
    if (isdbsnmp)
    {
      // don't use ******
      if ( !"******".equals(dbmPasswd))
        // set to value get from properties
        m_current.m_dbmPassword = dbmPasswd;
    }
    else
    {
      m_current.m_dbmPassword = "";

    }
  }

  public static Object[] getTargetPropertiesList(Connection conn,
                                                 Object[] props) throws
      SQLException
  {
    // Each TargetPropertyObject becomes one MGMT_TARGET_PROPERTY struct, with members in the order
    // name, type, value set by getPropertyStructMembers.
    Object[] propObj = new STRUCT[props.length];
    for (int i = 0; i < props.length; i++)
    {
      TargetPropertyObject tpo = (TargetPropertyObject)props[i];
      propObj[i] = JDBCUtil.getStruct(conn, "MGMT_TARGET_PROPERTY",
                                      getPropertyStructMembers(tpo));
    }
    return propObj;
  }

  private static Object[] getPropertyStructMembers(TargetPropertyObject prop)
  {
    Object[] elements = new Object[3];
    elements[0] = prop.getPropertyName();
    elements[1] = prop.getPropertyType();
    elements[2] = prop.getPropertyValue();
    return elements;
  }

  public static void saveTargetInst(EMConnection repConn,
                                    String emdURL,
                                    TargetInstance tg) throws
      OperationException, CommException, NoSuchTargetException, SQLException,
      MalformedURLException, ProtocolNotSuppException
  {
    // Defaults to scope 2, which writes both the repository and the agent.
    saveTargetInst(repConn, emdURL, tg, 2);
  }

  // ------------------------------------------------------------------------
  // saveTargetInst() - Save the Targt into the Management Repository
  // saveScope: 0 - repository only, 1 - agent only, 2 - both
  // ------------------------------------------------------------------------

  public static void saveTargetInst(EMConnection repConn,
                                    String emdURL,
                                    TargetInstance tg, int saveScope) throws
      OperationException, CommException, NoSuchTargetException, SQLException,
      MalformedURLException, ProtocolNotSuppException
  {
    String sql = null;
    OracleCallableStatement stmt = null;
    Exception ex = null;

    try
    {
      EMDClient emdClt = EMDClient.createRemoteEMDClient(emdURL);

      // Scopes 0 and 2 add the target in the repository; scopes 1 and 2 save it in the agent
      // afterwards.
      if (saveScope == 0 || saveScope == 2)
      {

        TargetMetadata mdata = emdClt.getTargetMetadata(tg.getType(),
            tg.getName());
        Vector propVector = mdata.getInstanceProperties();

        Vector targetProps = new Vector();
        TargetPropertyObject propObj = null;
        TargetPropertyObject propObj1 = null;
        Vector credProps = new Vector();

        // Only non-credential properties that exist on the instance are sent, each with type
        // INSTANCE; credentials reach the agent only through saveTarget below.
        for (int i = 0; ( (propVector != null) && (i < propVector.size())); i++)
        {
          TargetProperties props = tg.getProperties();

          InstanceProperty prop = (InstanceProperty)propVector.elementAt(i);

          // credential properties are not stored in the repository
          if (!prop.isCredential() && props.findProperty(prop.getName()) != null)
          {
            propObj = new TargetPropertyObject(prop.getName(), "INSTANCE",
              props.getValue(prop.getName()));
            targetProps.add(propObj);

          }
        }

        credProps.toArray();

        Object[] propsArray = targetProps.toArray();

        String targetName = tg.getName();
        String targetType = tg.getType();
        String displayName = tg.getDisplayName();

        // ----------------------------------------------------
        // Create the Target
        // - No Host Name (get it from properties)
        // - No Aggregated Targets
        // - No Member Targets
        // - No Monitoring Credentials
        // ----------------------------------------------------
        if ("rac_database".equals(targetType))
        {
          // rac_database uses named notation with a tenth argument, p_mon_mode; other types call
          // the nine-argument positional form, and the binds below fill positions 1 to 9 for both.
          sql = "begin mgmt_target.add_target(p_target_name=>?,p_target_type=>?,p_host_name=>?,p_properties=>?,p_groups=>?,p_member_targets=>?,p_monitoring_credentials=>?,p_target_display_name=>?,p_agent_url=>?,p_mon_mode=>?); end; ";

        }
        else
        {
          sql = "begin mgmt_target.add_target(?,?,?,?,?,?,?,?,?); end; ";

        }
        stmt = (OracleCallableStatement)repConn.prepareCall(sql);
        stmt.clearParameters();

        stmt.setString(1, targetName);
        stmt.setString(2, targetType);

        stmt.setNull(3, OracleTypes.VARCHAR);

        // Passing in multiple properties
        JDBCUtil.setArray(repConn, stmt, 4, "MGMT_TARGET_PROPERTY_LIST",
                          getTargetPropertiesList(repConn, propsArray));

        stmt.setNull(5, OracleTypes.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
        stmt.setNull(6, OracleTypes.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
        stmt.setNull(7, OracleTypes.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
        stmt.setString(8, targetName);
        stmt.setString(9, emdURL);

        // p_mon_mode: Pass 1 for complete agent based
        //             monitoring. (Possible values: 0/NULL, 1)
        if ("rac_database".equals(targetType))
        {
          // The tenth bind exists only in the rac_database statement.
          stmt.setInt(10, 1);
        }

        stmt.execute();

        // Only scope 2 commits here; with scope 0 the caller's transaction stays open.
        if (saveScope == 2)
        {
          repConn.commit();
        }

      }

      // ----------------------------------------------------
      //Save the Target in the Emd Agent
      // ----------------------------------------------------
      if ( (saveScope == 1) || (saveScope == 2))
      {

        // Runs after the repository commit, so a failing agent save leaves the repository row
        // already committed.
        emdClt.saveTarget(tg, true);

      } // saveTarget

    } // try
    finally
    {
      JDBCUtil.close(stmt);
    }
  } // saveTargetInst

  public Object[] getMetricsList(Connection conn, Object[] props) throws
      SQLException
  {
    // Each CollectionIdObj becomes one MGMT_COLLECTION_ID struct with members in the order target
    // name, target type, metric name, collection name.
    Object[] metricObj = new STRUCT[props.length];

    for (int i = 0; i < props.length; i++)
    {
      CollectionIdObj tpo = (CollectionIdObj)props[i];

      metricObj[i] = JDBCUtil.getStruct(conn, "MGMT_COLLECTION_ID",
                                        getMetricStructMembers(tpo));
    }

    return metricObj;
  } // getMetricsList

  private static Object[] getMetricStructMembers(CollectionIdObj prop)
  {
    Object[] elements = new Object[4];

    elements[0] = prop.getTargetName();
    elements[1] = prop.getTargetType();
    elements[2] = prop.getMetricName();
    elements[3] = prop.getCollectionName();

    return elements;

  } // getMetricStructMembers

  public void stopCollection(TargetInstance tgtInstance,
                             Vector delCollsVect,
                             EMConnection oconn) throws SQLException
  {

    // If there are no collections to delete, return
    if (delCollsVect == null || delCollsVect.size() <= 0)
      return;

    Vector colVect = new Vector();

    // Construct the CollectionIdentityList to be passed into the SP

    for (int i = 0; i < delCollsVect.size(); i++)
    {
      // Get the a collection item from the vector
      CollectionItem item = (CollectionItem)delCollsVect.elementAt(i);

      // Create the Enumeration of MetricCollections Items
      Enumeration mcols = item.getMetricCollsEn();

      // While there are MetricCollection items, continue
      while (mcols != null && mcols.hasMoreElements())
      {
        MetricColl mcol = (MetricColl)mcols.nextElement();

        CollectionIdObj idObj =
            new CollectionIdObj(tgtInstance.getName(),
                                tgtInstance.getType(),
                                mcol.getMetricName(),
                                mcol.getCollName());

        colVect.add(idObj);
      }
    }

    Object[] itemArray = colVect.toArray();

    boolean transactionDone = false;

    String sql = null;
    OracleCallableStatement stmt = null;

    try
    {
      // Call the stored procedure to stop the collections
      sql = "begin emd_collection.stop_collections(?,?); end; ";

      stmt = (OracleCallableStatement)oconn.prepareCall(sql);
      stmt.clearParameters();

      // Pass the list of collection IDs into the SP
      JDBCUtil.setArray(oconn, stmt, 1, "MGMT_COLLECTION_IDS",
                        getMetricsList(oconn, itemArray));
      // The second argument is the integer 1, passed unchanged to the stored procedure, and the
      // call is committed right after.
      stmt.setInt(2, 1);
      stmt.execute();
      oconn.commit();
    }

    finally
    {
      JDBCUtil.close(stmt);
    }

  } // stopCollection

  public void doSave(EMConnection repConn) throws OperationException,
      CommException, NoSuchTargetException,
      SQLException,
      MalformedURLException, ProtocolNotSuppException
  {
    // Create path: the target is added in the repository, committed, and then saved in the agent.
    saveTargetInst(repConn, m_current.m_emdURL, m_current.m_targetInst);
  }

  /* Update the target instance properties in the repository.
   */
  public void updateTargetInstance(EMConnection repConn, String emdUrl,
      boolean commit)
    throws SQLException, NoSuchTargetException, CommException
  {
    String sql = null;

    OracleCallableStatement stmt = null;

    try
    {
      EMDClient emdClt = EMDClient.createRemoteEMDClient(emdUrl);

      // Metadata for the named instance tells which properties exist; as a side effect,
      // m_monitorUser is refreshed from the instance's UserName.
      TargetMetadata mdata = emdClt.getTargetMetadata(m_current.m_targetInst.getType(),
          m_current.m_targetInst.getName());
      Vector propVector = mdata.getInstanceProperties();

      Vector targetProps = new Vector();
      Vector credProps = new Vector();
      TargetPropertyObject propObj = null;
      TargetPropertyObject propObj1 = null;

      for (int i = 0; ( (propVector != null) && (i < propVector.size())); i++)
      {
        InstanceProperty prop = (InstanceProperty)propVector.elementAt(i);
        TargetProperties props = m_current.m_targetInst.getProperties();
        if (prop.getName().equals("UserName"))
          m_current.m_monitorUser = props.getValue("UserName");
        // Every non-credential property in the metadata is sent, whether or not the instance sets
        // it, with whatever getValue returns.
        if (!prop.isCredential())
        {
          propObj = new TargetPropertyObject(prop.getName(), "INSTANCE",
            props.getValue(prop.getName()));

          targetProps.add(propObj);

        }
      }
      credProps.toArray();
      Object[] propsArray = targetProps.toArray();

      String targetName = m_current.m_targetInst.getName();
      String targetType = m_current.m_targetInst.getType();
      String displayName = m_current.m_targetInst.getDisplayName();
      String host = m_current.m_targetInst.getHost();

      // ----------------------------------------------------
      // Modify the Target
      // - No aggregated targets
      // - No Group targets
      // ----------------------------------------------------
      sql =
          "begin mgmt_target.modify_target(?,?,?,?,?,?,?); end; ";

      stmt = (OracleCallableStatement)repConn.prepareCall(sql);
      stmt.clearParameters();

      // The seven binds are name, type, the property list, three null arrays and the display name;
      // the commit happens only when the caller asks for it.
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      JDBCUtil.setArray(repConn, stmt, 3, "MGMT_TARGET_PROPERTY_LIST",
                        getTargetPropertiesList(repConn, propsArray));

      stmt.setNull(4, OracleTypes.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setNull(5, OracleTypes.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setNull(6, OracleTypes.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setString(7, displayName);

      stmt.execute();
      if (commit)
        repConn.commit();
    }

    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /*
   * Saves the target in the agent and updates it in the repository
   */
  public void doSaveEdit(EMConnection repConn)
    throws OperationException, CommException, NoSuchTargetException,
      SQLException
  {
    // The agent is updated first and the repository second, so a repository failure leaves the
    // agent already changed.
    EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);

    emdClt.saveTarget(m_current.m_targetInst, true);
    updateTargetInstance(repConn, m_current.m_emdURL, true);
  }

  /*
    Asks the agent to collect the Response metric of the target
    */
  public void getResponseMetric(EMConnection repConn)
    throws OperationException, CommException, NoSuchTargetException,
      SQLException
  {
    EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);

    Vector vec = new Vector();
    // Asks the agent to run the Response collection now, naming the target by its display name.
    MetricQuery query = new MetricQuery(m_current.m_targetInst.getType(),
                                        m_current.m_targetInst.getDisplayName()
                                        , "Response");
    vec.addElement(query);

    emdClt.collectDefinedColls(vec);

  }

  public void saveProperties(EMConnection repConn) throws OperationException,
      CommException, NoSuchTargetException,
      SQLException,
      MalformedURLException, ProtocolNotSuppException
  {

    // Edit saves the existing target in the agent and updates it in the repository; create adds it
    // to the repository and then to the agent.
    if (m_isEdit)
    {
      doSaveEdit(repConn);

    }
    else
    {
      doSave(repConn);
    }

  }

  /*
  Alter DbmPassword in Agent
  It's supposed to be called to save the new DBM password in the agent.
  The variable, m_originalDbmPassword is set in initialize method.
   */
  public void AlterDbmPassordInAgent(EMConnection repConn) throws
      OperationException
      , CommException, NoSuchTargetException, SQLException,
      MalformedURLException, ProtocolNotSuppException, SAXException
  {
    // The sync password becomes the dbm password and, unless it is the mask, is stored as a
    // credential on the instance before saving.
    String dbmPassword = getSyncDbmPassword();
    setDbmPassword(dbmPassword);

    String propName = "password";

    TargetProperties props = m_current.m_targetInst.getProperties();
    if ( !"******".equals(dbmPassword))
      props.setValue(propName, dbmPassword, true);
    saveProperties(repConn);

    // The following query is to save the latest monitoring user password into response metric.
    getResponseMetric(repConn);
    // testConnection can throw SQLException, and in that case the baseline below keeps the old
    // password.
    testConnection();

    // Whenever successfully updated the DBM password in agent
    // reset the variable m_originalDbmPassword.
    m_originalDbmPassword = getDbmPassword();
  }


  // This function is to get target collection on paramter "level".
  public TargetCollection getTargetCollection(int level) throws CommException,
      NoSuchTargetException
  {
    TargetCollection targetCollection = null;
    EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
    if (emdClt == null)
      return null;

    // In edit mode the target's active collection is returned and level is ignored; in create mode
    // level picks a default collection by monitoring level name.
    if (m_isEdit)
    {
      targetCollection = emdClt.getActiveTargetCollection(getTargetType(),
        m_current.m_targetInst.getName());
    }
    else
    {
      targetCollection =
          emdClt.getDefaultTargetCollection(getTargetType(),
                                            getMonLevelName(level));
    }
    return targetCollection;
  }


  public HashMap getDiffTargetCollection(int level) throws CommException,
      NoSuchTargetException
  {
    EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
    if (emdClt == null)
      return null;

    // The same level as the current state gives an empty map. Otherwise the lower and higher index
    // levels are compared whichever way the change goes.
    if (level == m_current.m_monitorState)
    {
      return new HashMap();
    }

    String slevel = "";
    String llevel = "";

    if (level > m_current.m_monitorState)
    {
      slevel = getMonLevelName(m_current.m_monitorState);
      llevel = getMonLevelName(level);

    }
    else
    {
      llevel = getMonLevelName(m_current.m_monitorState);
      slevel = getMonLevelName(level);
    }

    HashMap diffTargetColls = new HashMap();
    TargetCollection minTargetColls = emdClt.getDefaultTargetCollection(
        getTargetType(), slevel);
    TargetCollection recommendTargetColls =
        emdClt.getDefaultTargetCollection(getTargetType(), llevel);

    // The result holds, by name, the collections of the higher index level that are missing from
    // the lower one; for a change from 0 to 2 or from 2 to 0, these are level 2's extra
    // collections.
    Enumeration collections = recommendTargetColls.getCollections();
    while (collections.hasMoreElements())
    {
      CollectionItem item = (CollectionItem)collections.nextElement();
      String cname = item.getCollName();
      if (cname != null && (minTargetColls.getCollectionItem(cname) == null))
        diffTargetColls.put(cname, item);
    }
    return diffTargetColls;
  }

  /** This function choose start collection or stop collection
    * all the collection
    * @return ret 0-stop collection;  1-start collection;  -1 not changed.
    */
  public int getChangeCollection(int level)
  {
    int ret = -1;

    // Compares with m_monLevel, not m_current.m_monitorState. With m_monLevel 1, level 0 gives 0
    // (stop), level 2 gives 1 (start) and level 1 gives -1.
    if (level == m_monLevel)
    {
      return ret;
    }

    if (m_monLevel > level)
    {
      ret = 0;
    }
    else
    {
      ret = 1;
    }

    return ret;

  }

  public boolean isEdit()
  {
    return m_isEdit;
  }

  public String getEmdUrl()
  {
    return m_current.m_emdURL;
  }

  public String getMonitorUser()
  {
    return m_current.m_monitorUser;
  }

  public boolean needSPPwd()
  {
    // True only when statspack is not being installed and either a 9.0 or later database has a
    // snapshot level below 6 or no snapshot job was found (m_cJobno is -1).
    return !m_current.m_isInstallSP &&
        ( (m_current.m_spColLevel < 6 && m_current.m_isGE90) ||
         m_current.m_cJobno == -1);
  }

  public boolean getShowSP()
  {
    if (m_current.m_isInstallSP || needSPPwd())
      return true;
    return false;
  }

  public boolean isHostCred()
  {
    // Host credentials are needed whenever the statspack section shows, the dbm or DM package will
    // be installed, or an uninstall ("2") is requested.
    if (getShowSP() || m_current.m_isInstallDBM || m_current.m_isInstallDM ||
        "2".equals(m_current.m_installPkgs))
      return true;
    return false;
  }

  public boolean needInstall()
  {
    // An install runs only when "1" is requested, host credentials apply and a non-empty host
    // password is present.
    boolean install = "1".equals(m_current.m_installPkgs) &&
        isHostCred() &&
        m_current.m_hostPassword != null && !m_current.m_hostPassword.equals("");

    return install;
  }

  public boolean needUninstall()
  {
    // Same rule as needInstall for the uninstall request "2".
    boolean uninstall = "2".equals(m_current.m_installPkgs) &&
        isHostCred() &&
        m_current.m_hostPassword != null && !m_current.m_hostPassword.equals("");

    return uninstall;
  }

  public boolean isParamsChange()
  {
    // job queue already enabled and no statspack changes
    if (m_current.m_jobQueue > 0 && !getShowSP())
      return false;
    return true;
  }

  public GenDataObjectList getParamChangeList()
  {
    DictionaryData oneRow = null;

    // Builds a fresh list of name and value rows describing database changes the job will make.
    m_paramChangeList = new GenDataObjectList(false);

    // JobQueue param message
    if (m_current.m_jobQueue <= 0)
    {
      // Job queue rows format CHANGE_VAL with the current value and the target value 2; for
      // example, 0 becomes "0" to "2" in that message.
      oneRow = new DictionaryData();
      oneRow.put("ctext", dbconfigBundle.getString("JOB_PARAMS"));
      String msg = dbconfigBundle.getString("CHANGE_VAL");
      MessageFormat msgFmt = new MessageFormat(msg);
      String[] id = new String[] {m_current.m_jobQueue + "", "2"};
      oneRow.put("cval", msgFmt.format(id));
      m_paramChangeList.addItem(oneRow);
    }

    // A statspack install adds the statistics user row and, on 9.0 and later, a fixed level 6 row.
    // Without an install, a 9.0 or later level below 6 shows its change to 6.
    if (m_current.m_isInstallSP)
    {
      // create statistic user message
      oneRow = new DictionaryData();
      oneRow.put("ctext",
                 dbconfigBundle.getString("STAT_USER"));
      oneRow.put("cval", dbconfigBundle.getString("STAT_USER_VAL"));
      m_paramChangeList.addItem(oneRow);

      if (m_current.m_isGE90)
      {
        // collection level changed message
        oneRow = new DictionaryData();
        oneRow.put("ctext",
                   dbconfigBundle.getString("COL_LEVEL"));
        oneRow.put("cval", "6");
        m_paramChangeList.addItem(oneRow);
      }
    }
    else
    {

      if (m_current.m_spColLevel < 6 && m_current.m_isGE90)
      {
        // collection level changed message
        oneRow = new DictionaryData();
        oneRow.put("ctext",
                   dbconfigBundle.getString("COL_LEVEL"));
        String msg = dbconfigBundle.getString("CHANGE_VAL");
        MessageFormat msgFmt = new MessageFormat(msg);
        String[] id = new String[] { (m_current.m_spColLevel + ""), "6"};
        oneRow.put("cval", msgFmt.format(id));
        m_paramChangeList.addItem(oneRow);
      }
    }

    // The interval row appears for a statspack install or when no snapshot job was found.
    if (m_current.m_isInstallSP || (m_current.m_cJobno == -1))
    {
      // collection interval changed message
      oneRow = new DictionaryData();
      oneRow.put("ctext",
                 dbconfigBundle.getString("COL_INTERVAL"));
      oneRow.put("cval", dbconfigBundle.getString("COL_INTERVAL_VAL"));
      m_paramChangeList.addItem(oneRow);
    }

    return m_paramChangeList;
  }

  public void makeOriginalCopy()
  {
    m_original = (DBConfigAttributes)m_current.clone();
  }

  public void onCancel()
  {
    // In edit mode cancel keeps the current values. In create mode m_current is replaced by a
    // clone of the snapshot, so further edits do not alter the snapshot itself.
    if (m_isEdit)
      return;
    //restore original settings
    m_current = (DBConfigAttributes)m_original.clone();
  }

  public void onOK()
  {
    // In create mode the current values become the new snapshot; edit mode has no snapshot step.
    if (m_isEdit)
      return;
    //save original settings
    m_original = (DBConfigAttributes)m_current.clone();
  }

  public void cleanUp()
  {
    // When both attribute sets hold the same SYS connection it is closed once; otherwise each is
    // closed on its own. Both references are nulled afterwards.
    if (m_current.m_sysConn == m_original.m_sysConn)
    {
      if (m_current.m_sysConn != null)
      {
        JDBCUtil.close(m_current.m_sysConn);
        m_current.m_sysConn = null;
      }
    }
    else
    {
      if (m_current.m_sysConn != null)
      {
        JDBCUtil.close(m_current.m_sysConn);
        m_current.m_sysConn = null;
      }

      if (m_original.m_sysConn != null)
      {
        JDBCUtil.close(m_original.m_sysConn);
        m_original.m_sysConn = null;
      }
    }
  }

  public String getConnectString()
  {
    // Builds "host:port:sid" from MachineName, Port and SID; without an instance it returns an
    // empty string.
    if (m_current.m_targetInst == null)
      return "";

    TargetProperties props = m_current.m_targetInst.getProperties();

    String host = props.getValue("MachineName");
    String sid = props.getValue("SID");
    String port = props.getValue("Port");

    return host + ":" + port + ":" + sid;
  }

  /**
   * get the name of given level
   */
  public String getMonLevelName(int index)
  {
    // index must lie within m_monLevels, or ArrayList throws IndexOutOfBoundsException; a null
    // level name comes back as an empty string.
    MonLevel item = (MonLevel)m_monLevels.get(index);
    String name = item.getName();
    if (name == null)
      name = "";
    return name;
  }

  public boolean testConnection()
    throws SQLException
  {
    // Logs in with the instance's monitoring credentials, using no role for NORMAL or empty, and
    // closes the connection at once. It returns true only when the factory returned a connection.
    if (m_current.m_targetInst == null)
      return false;

    TargetProperties props = m_current.m_targetInst.getProperties();

    String user = props.getValue("UserName");
    String passwd = props.getValue("password");
    String role = props.getValue("Role");
    if ("NORMAL".equals(role) || "".equals(role))
      role = null;
    String service = getConnectString();

    Connection conn = null;
    try
    {
      conn = m_connFactory.
        createConnection(service, user, passwd, role);
      if (conn == null)
        return false;
    }
    finally
    {
      JDBCUtil.close(conn);
    }

    return true;
  }

  public boolean checkPrivs(StringBuffer strbuf)
    throws SQLException
  {

    // Returns false only when no instance exists and true otherwise; the findings go into
    // m_isMount, m_isGE90, m_isGE101, m_isCredentials and the message buffer.
    if (m_current.m_targetInst == null)
      return false;

    TargetProperties props = m_current.m_targetInst.getProperties();

    String user = props.getValue("UserName");
    String passwd = props.getValue("password");
    String role = props.getValue("Role");

    if ("NORMAL".equals(role) || "".equals(role))
      role = null;
    String service = getConnectString();

    EMConnection conn = null;

    PreparedStatement stmt = null;
    // Grants are assumed to be needed until a check proves otherwise; grantPrivs acts on this
    // flag.
    m_current.m_isCredentials = true;

    ResultSet result = null;
    try
    {
      // With an empty password no login is tried, so the flag stays true and no message is
      // appended.
      if (!isEmpty(passwd))
      {

        conn = (EMConnection)m_connFactory.
            createConnection(service, user, passwd, role);
      }

      if (conn != null)
      {

        // Check if it's connected to an instance that is in mount status.
        m_current.m_isMount = false;

        // The mounted check runs only for 8.0 or later connections.
        if (conn.isVersionEqualOrHigher("8.0"))
        {
          stmt = conn.prepareStatement(
              "select 1 from v$instance WHERE status='MOUNTED'");
          result = stmt.executeQuery();
          if (result != null && result.next())
            m_current.m_isMount = true;

          JDBCUtil.close(stmt, result);
          stmt = null;
          result = null;
        }


        // A mounted instance skips the version and privilege checks, so the version flags keep
        // their earlier values.
        if (!m_current.m_isMount) // Only when it's not mount status
        {

          // check to see if credentials need to be modified
          if (conn.isVersionEqualOrHigher("9.0"))
            m_current.m_isGE90 = true;
          else
            m_current.m_isGE90 = false;

          m_current.m_isGE101 = conn.isVersionEqualOrHigher("10.1");


          // The SYS user needs no extra grants.
          if ("SYS".equalsIgnoreCase(user))
          {
            m_current.m_isCredentials = false;
          }
          else
          {
            // 9.0 and later look for the SELECT ANY DICTIONARY system privilege; earlier versions
            // look for the OEM_MONITOR role.
            if (m_current.m_isGE90)
            {
              stmt = conn.prepareStatement(
                "   SELECT count(1) x FROM user_sys_privs    " +
                "WHERE privilege='SELECT ANY DICTIONARY' ");
            }
            else
            {
              stmt = conn.prepareStatement(
                "   SELECT count(1) x FROM user_role_privs        " +
                "WHERE granted_role='OEM_MONITOR' ");
            }

            result = stmt.executeQuery();
            if (result.next())
            {
              int cred = result.getInt(1);
              JDBCUtil.close(stmt, result);
              stmt = null;
              result = null;
              // On 9.0 and later the privilege alone is enough. Earlier versions also need SELECT
              // grants to OEM_MONITOR on all 19 listed SYS tables: 19 or more clears the flag,
              // while 18 still asks for grants, and a failing count query is ignored.
              if (cred > 0)
              {

                if (m_current.m_isGE90)
                  m_current.m_isCredentials = false;
                else
                {

                  stmt = conn.prepareStatement("SELECT count(table_name) FROM sys.dba_tab_privs s WHERE grantee='OEM_MONITOR'" +
                      " AND owner='SYS' AND privilege='SELECT' AND " +
                      "table_name in " +
                      "('TS$', 'SEG$', 'USER$', 'OBJ$', 'SYS_OBJECTS', " +
                      "'FILE$', 'ATTRCOL$', 'CLU$', 'COL$', 'IND$', 'INDPART$', " +
                      "'INDSUBPART$', 'LOB$', 'LOBFRAG$', 'PARTOBJ$', " +
                      "'TAB$', 'TABPART$', 'TABSUBPART$', 'UNDO$')");

                  try
                  {
                    result = stmt.executeQuery();
                    if (result != null && result.next())
                    {
                      if (result.getInt(1) >= 19)
                        m_current.m_isCredentials = false;
                    }
                  }
                  catch (SQLException ex)
                  {
                  }

                }
              }
              // When grants are still needed, the PRIV_CHECK1 message is appended, formatted with
              // the monitor user name.
              if (m_current.m_isCredentials)
              {
                String msg = dbconfigBundle.getString("PRIV_CHECK1");
                MessageFormat msgFmt = new MessageFormat(msg);
                String[] id = new String[] {getMonitorUser()};
                strbuf.append(msgFmt.format(id));
              }
            }

          } // conn other than sys
        }

      } // if conn
    }
    finally
    {
      JDBCUtil.close(conn, stmt, result);
    }


    return true;
  }


  /**
   * Get user defined tablespace names and their content,
   * excluding SYSTEM and offline tablespaces.
   * @return tablespace
   */
  public Vector getTablespaces() throws SQLException
  {
    // Runs over m_current.m_sysConn, so validateLogin must have opened it.
    Vector tablespaces = new Vector();

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      String sql =
          "SELECT tablespace_name, contents FROM sys.dba_tablespaces " +
          "WHERE tablespace_name <> 'SYSTEM' " +
          "AND status = 'ONLINE' " +
          "ORDER BY tablespace_name ";

      stmt = m_current.m_sysConn.prepareCall(sql);
      stmt.clearParameters();
      rs = stmt.executeQuery();

      while (rs.next())
      {
        TablespaceObject data = new TablespaceObject(rs.getString(1), rs.getString(2));
        tablespaces.addElement(data);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return tablespaces;
  }

  public boolean checkDuplicateTarget(EMConnection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean ret = false;
    try
    {
      // True when any repository target already has this name and type. The finally block also
      // closes the connection passed in, so callers cannot use it afterwards.
      String sql = "SELECT 1 FROM mgmt_targets WHERE target_name=? " +
          "AND target_type=?";
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, m_current.m_targetInst.getName());
      stmt.setString(2, getTargetType());

      rs = stmt.executeQuery();

      while (rs.next())
      {
        ret = true;
      }
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }

    return ret;
  }

  // Local logcal memory cache keeping track of the metadata about the target

  public HashMap getTargetMetaData() throws CommException,
      NoSuchTargetException
  {
    // Returns the cached map after the first call. A missing client returns null and caches
    // nothing.
    if (m_targetMetadata != null)
      return m_targetMetadata;
    EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
    if (emdClt == null)
      return null;

    TargetMetadata md;
    if (m_isEdit)
    {
      // In edit mode the metadata is for the named instance, in create mode for the type; metrics
      // are keyed by metric id.
      md = emdClt.getTargetMetadata(getTargetType(),
                                    m_current.m_targetInst.getName());
    }
    else
    {
      md = emdClt.getTargetMetadata(getTargetType());
    }

    HashMap tm = new HashMap();
    Vector metrics = md.getMetrics();
    if (metrics != null)
    {
      int size = metrics.size();
      for (int n = 0; n < size; n++)
      {
        Metric m = (Metric)metrics.elementAt(n);
        tm.put(m.getMetricId(), m);
      }
    }
    m_targetMetadata = tm;
    return tm;
  }



  /*
    Alter DbmPassword in Database
    It's supposed to be called to sync the new DBM password back to the
    DB when there are differences between the password used for EMD relative
    to the current password of the DB.
   */
  public boolean AlterDbmPasswordInDatabase() throws SQLException
  {
    EMConnection connection = m_current.m_syncConn;
    String password = getSyncDbmPassword();

    boolean succeeded = false;

    // a double quote would end the quoted password in the statement
    if (null != connection &&
        null != password && 0 != password.length() &&
        password.indexOf('"') < 0)
    {
      PreparedStatement stmt = null;

      try
      {
        String sql = "alter user dbsnmp identified by ";

        // Enclose password with double quotes so that passwords
        // which starts with numbers can be handled
        sql = sql + "\"" + password + "\"";

        // Pass the account unlock option here so that if the 
        // dbsnmp user is locked before assigning the new password
        // it is unlocked here
        sql = sql + " account unlock";
        // The statement is executed and committed on the sync connection; any SQLException is
        // passed back to the caller after the statement is closed.
        stmt = connection.prepareStatement(sql);
        stmt.execute();
        connection.commit();
        succeeded = true;
      }
      catch (SQLException e)
      {
        // Need to handle by caller of this method
        throw e;
      }
      finally
      {
        JDBCUtil.close(stmt);
      }
    }
    return succeeded;
  }


  public String grantPrivs()
  {
    StringBuffer retStr = new StringBuffer();

    // Runs only when checkPrivs flagged missing grants and a SYS connection exists; otherwise the
    // result is an empty string.
    if ((m_current.m_isCredentials) && (m_current.m_sysConn != null))
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;

      try
      {
        String sql = "";
        // 9.0 and later need one combined grant to the monitor user. Earlier versions grant
        // catalog access and OEM_MONITOR, then SELECT on the 19 SYS tables that checkPrivs counts.
        if (m_current.m_isGE90)
        {
          sql =
              "GRANT SELECT ANY DICTIONARY, OEM_MONITOR, ANALYZE ANY to " +
              m_current.m_monitorUser;
        }
        else
        {
          sql =
              "GRANT SELECT_CATALOG_ROLE, OEM_MONITOR to " +
              m_current.m_monitorUser;

        }

        stmt = m_current.m_sysConn.prepareCall(sql);
        stmt.execute();
        // Each executed statement is appended with an HTML line break, so the result can be shown
        // as a list of what ran.
        retStr.append(sql + "<br>");

        if (m_current.m_isGE90 == false)
        {
          JDBCUtil.close(stmt);
          sql = "grant select on sys.ts$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.seg$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.user$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.obj$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.sys_objects to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.file$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.attrcol$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.clu$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.col$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.ind$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.indpart$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.indsubpart$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.lob$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.lobfrag$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.partobj$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.tab$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.tabpart$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.tabsubpart$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

          JDBCUtil.close(stmt);
          sql = "grant select on sys.undo$ to OEM_MONITOR";
          stmt = m_current.m_sysConn.prepareCall(sql);
          stmt.execute();
          retStr.append(sql + "<br>");

        }

        m_current.m_sysConn.commit();
      }
      catch (SQLException e)
      {
        // On the first failure the remaining grants are skipped and the error text follows the
        // statements that did run; the commit above is then not reached.
        if (e != null)
          retStr.append(e.toString() + "<br>");
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    return retStr.toString();
  }

  private boolean isSPfile()
  {
    boolean ret = false;

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // True when the spfile parameter holds a non-empty location; any SQL error counts as false.
      String sql = "select value from v$parameter where name = 'spfile'";

      stmt = m_current.m_sysConn.prepareCall(sql);
      rs = stmt.executeQuery();

      if (rs != null && rs.next())
      {
        String loc = rs.getString(1);
        if (loc != null && !loc.equals(""))
          ret = true;
      }
    }
    catch (SQLException e)
    {
      ret = false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return ret;
  }

  public String alterJobQueue()
  {
    StringBuffer retStr = new StringBuffer();

    // Runs only when the job queue is off, a SYS connection exists and getInstallPkgs returns "1";
    // that getter can itself change m_installPkgs.
    if (m_current.m_jobQueue <= 0 && m_current.m_sysConn != null &&
          "1".equals(this.getInstallPkgs()))
    {

      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        String sql = "alter system set job_queue_processes = 2";

        boolean issp = false;
        // SCOPE=BOTH is added only for 9.0 or later databases started from a server parameter
        // file, so the value survives a restart.
        if (m_current.m_sysConn.isVersionEqualOrHigher("9.0"))
        {
          issp = isSPfile();
        }
        if (issp)
          sql += " SCOPE=BOTH";

        stmt = m_current.m_sysConn.prepareStatement(sql);
        stmt.execute();
        retStr.append(sql + "<br>");

        // Without SCOPE=BOTH the change is not written to a server parameter file, so the
        // JOB_ADVICE text is appended after the statement.
        if (!issp)
          retStr.append(dbconfigBundle.getString("JOB_ADVICE") + "<br>");
        m_current.m_sysConn.commit();
      }
      catch (SQLException e)
      {
        if (e != null)
          retStr.append(e.toString() + "<br>");
      }
      finally
      {
        JDBCUtil.close(stmt);
      }
    }
    return retStr.toString();
  }

  public TargetInstance getTargetInst()
  {
    return m_current.m_targetInst;
  }

  // ******************************* cluster database *****************************************
  public void setClusterHostsEmdUrls(Vector hosts, Vector emdUrls)
  {
    // The vectors must be index-aligned, with the host at i served by the agent URL at i; the
    // current agent URL then picks the host name.
    this.m_hosts = hosts;
    this.m_emdUrls = emdUrls;

    this.initHostName();
  }

  public Vector getHosts()
  {
    return this.m_hosts;
  }

  public String getHost()
  {
    // Reads MachineName from the instance properties, not the cluster host name kept in
    // m_current.m_hostName.
    TargetProperties props = m_current.m_targetInst.getProperties();
    String hst = props.getValue("MachineName");
    return hst;
  }


  /**
   * This function is to set the given property's value to be read only.
   * @param propName -- property name
   * @param readOnly
   *
   */
  public void setReadOnlyProp(String propName, boolean readOnly)
  {
    if (m_current.m_cPropsList == null)
      return;
    // Sets the flag on every row carrying that property name; without a row list nothing changes.
    for (int i = 0; i < m_current.m_cPropsList.getLength(); i++)
    {
      DictionaryData clist = (DictionaryData)m_current.m_cPropsList.getItem(i);
      String pn = (String)clist.selectValue(null, "propName");
      if (propName.equals(pn))
        clist.put("isReadOnly", new Boolean(readOnly));
    }
  }

  /**
   * initialize host name from the emd URL.
   */
  protected void initHostName()
  {
    if (this.m_hosts == null || this.m_emdUrls == null)
      return;
    // Finds the position of the current agent URL in m_emdUrls and takes the host at that
    // position. For example, URLs [u1, u2] and hosts [h1, h2] with current u2 give h2; an unknown
    // URL leaves the host unchanged.
    int ind = m_emdUrls.indexOf(this.m_current.m_emdURL);
    if (ind >= 0)
    {
      this.m_current.m_hostName = (String)this.m_hosts.elementAt(ind);
    }
  }

  public String getHostName()
  {
    return this.m_current.m_hostName;
  }

  /**
   * @param hst -- must be one of entries in m_hosts.
   */
  public void setHostName(String hst)
  {
    // Only a real change updates the host and moves the agent URL to the matching entry.
    if (!m_current.m_hostName.equals(hst))
    {
      m_current.m_hostName = hst;
      // if it is changed -> update the emdUrl accordingly
      this.synchronizeEmdUrl();
    }
  }

  public boolean isHostNameReadOnly()
  {
    return this.m_current.m_isHostNameReadOnly;
  }

  public void setHostNameReadOnly(boolean b)
  {
    this.m_current.m_isHostNameReadOnly = b;
  }

  /**
   * synchronize the EMDURL based on hostname
   */
  protected void synchronizeEmdUrl()
  {
    if (this.m_hosts == null || this.m_emdUrls == null)
      return;
    String hst = this.getHostName();
    // The reverse of initHostName: finds the host's position in m_hosts and takes the agent URL at
    // that position; an unknown host leaves the URL unchanged.
    int ind = m_hosts.indexOf(hst);
    if (ind >= 0)
    {
      this.m_current.m_emdURL = (String)this.m_emdUrls.elementAt(ind);
    }
  }


  public boolean isInCluster()
  {
    return (this.m_hosts != null);
  }

  private static final void logStackTrace(Throwable t)
  {
    // Writes the full stack trace to the class logger as one error entry.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    DBConfigObject.m_log.error(stack.toString());
  }

  public void setClientLocale(Locale locale)
  {
    m_clientLocale = locale;
  }

  public Locale getClientLocale()
  {
    Locale locale = m_clientLocale;

    // A null client locale falls back to the JVM default, which getBundle then uses.
    if (null == locale)
      locale = Locale.getDefault();
    return locale;
  }

  ResourceBundle getBundle(String className)
  {
    return ResourceBundle.getBundle(className, getClientLocale());
  }

  private boolean isEmpty(String s)
  {
    return (null == s || 0 == s.length());
  }

  /**
   * This method is to determine wether the current dbm
   * password has changed or not.
   */
  public boolean dbmPasswordHasChanged()
  {
    String currentDbmPassword = getDbmPassword();
    String originalDbmPassword =  m_originalDbmPassword;

    // Compares the current dbm password with the baseline by exact string equality; initialize,
    // AlterDbmPassordInAgent and setOriginalDbmPassword set that baseline.
    boolean hasChanged = !currentDbmPassword.equals(originalDbmPassword);
    return hasChanged;
  }

  public void setOriginalDbmPassword(String p) {
    m_originalDbmPassword = p;
  }
  
}
