/*
 * Backs the ASM disk group property pages and their nested pages. It keeps the group's attributes
 * in a DiskGroupAttributes object and queries the V$ASM views over the EM connection for disks,
 * templates, files, operations and instances. It also reads metric and target rows from the
 * repository connection, and turns all of these into data sources, table beans and tree nodes for
 * the UI. The disk and template getters build their data sources lazily from the attribute lists,
 * so the reload methods clear those caches before refreshing the lists. getDGUsageDataSource fills
 * m_pieData, which getImageMapDataSource then reads, so the pie chart must be built before its
 * image map. Page links, image paths and repository connections all come from m_pageInfo, so
 * setPageInfo must be called before any of them.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class implements the logic for all the property pages associate with the
 * disk groups in ASM. It includes the general, advanced
 * attributes, files tab and the nested pages such as templates.
 */

public class DiskGroup extends DBObject
{

  /**
   * Cached singleton from getSQLGenerator; it is filled on first use and then reused.
   */
  private DiskGroupSQLGenerator m_diskGroupSQLGenerator = null;
  /**
   * Candidate disk list for the create and add-disk pages. It stays null until refreshSelectDisks
   * runs, and validate reads it through getSelectDiskDataSource.
   */
  private SelectDiskDataSource  m_selectDiskDataSource = null;
  private SelectDiskUIDataSource m_selectDiskUIDataSource = null;
  /**
   * Data source and table bean for the member disks. They are built lazily from attr.m_diskList,
   * and reloadMemberDisks sets both back to null so they are rebuilt from the new list.
   */
  private MemberDisksDataSource m_disksDS = null;
  private MemberDisksTableUI    m_disksUI = null;
  /**
   * Data source and table bean for the member templates. They are built lazily from
   * attr.m_templateList and cleared by reloadMemberTemplates.
   */
  private MemberTemplatesDataSource m_templatesDS = null;
  private MemberTemplatesTableUI    m_templatesUI = null;
  /**
   * Request context. getRequest, every generated URL and image path, and both repository
   * connection lookups go through it.
   */
  private PageInfo              m_pageInfo = null;
  /**
   * Refresh selection for the page. isAutoSelected returns false only while it still holds this
   * exact default string.
   */
  public  String                m_refreshChoice = "100000000";
  /**
   * Pie chart rows from the last successful getDGUsageDataSource call. getImageMapDataSource
   * builds its labels from this field.
   */
  private Vector                m_pieData = null;
  /**
   * Objects for the single disk, file or template page currently shown. Each is set by the
   * matching populate or getter method and read by the header methods.
   */
  private MemberDisk            m_currDisk = null;
  private MemberFile            m_currFile = null;
  private MemberTemplate        m_currTemplate = null;
  /**
   * Root of the failure-group tree built by initializeTree. It is returned by getTreeData and
   * stays null until the filter is FAILURE_GROUP.
   */
  private DataObject            m_rootNode = null;
  /**
   * Disk view mode. OSM_DISK_NAME gives a flat list sorted by disk name, and FAILURE_GROUP builds
   * the failure-group tree.
   */
  private String                m_filterCriteria = "OSM_DISK_NAME";
  /**
   * Root of the file tree. getRootTree always rebuilds it, while getFileTree builds it only while
   * it is null.
   */
  private DataObject            m_fileRootNode = null;
  /**
   * Usage history chart cache. It is built once by getDGUsageHistoryDataSource and never cleared
   * here.
   */
  private SimpleChartDataSource m_dgUsageHistory = null;
  private static Category          s_log =
    Category.getInstance("emo.osm.DiskGroup");

  /**
   * Repository target names of the ASM instances found by setFilterInstances. It stays empty
   * unless gv$instance returns more than one row.
   */
  private Vector m_filterInstances = null;
  /**
   * Set to true by setFilterInstances when more than one instance target is found. Nothing in this
   * class sets it back to false.
   */
  private boolean m_isRacAsm = false;
  private Vector m_instanceIDs = null;
  /**
   * List of [instance id, target name] pairs built by populateInstanceIDs.
   */
  private ArrayList m_targets = null;
  OsmProcess    m_processBean = null;

  public DiskGroup()
  {
    // Current and original attributes are separate objects. Every getter and setter in this class
    // reads or writes only the current one.
    setCurrentAttributes(new DiskGroupAttributes());
    setOriginalAttributes(new DiskGroupAttributes());
  }

   /**
   * Returns an object that can initialize this object
   */
  public EMObjectInitializer getInitializer()
  {
    return DiskGroupInitializer.getInstance();
  }


  /**
   * returns the Data Source for the disks
   */
  public MemberDisksDataSource getMemberDisksDataSource()
  {
    // Built on first call from the disk list held at that moment. Later changes to attr.m_diskList
    // are seen only after reloadMemberDisks sets this field back to null.
    if (m_disksDS == null)
    {
      DiskGroupAttributes attr = (DiskGroupAttributes) getCurrentAttributes();
      m_disksDS = new MemberDisksDataSource(attr.m_diskList, getLocale());
    }
    return m_disksDS;
  }

  /**
   * Returns the table that shows all the disks used by this Disk Group
   */
  public MemberDisksTableUI getMemberDisksTableUI()
  {
    if (m_disksUI == null)
    {
      DiskGroupAttributes attr = (DiskGroupAttributes) getCurrentAttributes();
      // The table bean wraps the same data source returned by getMemberDisksDataSource, so sorting
      // done by initializeTree shows in the table too.
      m_disksUI = new MemberDisksTableUI(getMemberDisksDataSource(), attr.name);
    }
    // Page info is applied on every call, not just at creation, so a cached table follows the
    // current request.
    m_disksUI.setPageInfo(m_pageInfo);
    return m_disksUI;
  }

  /**
   * returns the Data Source for templates associated with this DiskGroup
   */
  public MemberTemplatesDataSource getMemberTemplatesDataSource()
  {
    if (m_templatesDS == null)
    {
      DiskGroupAttributes attr = (DiskGroupAttributes) getCurrentAttributes();
      // Uses the template list as it stands on first call, and the context path needs m_pageInfo
      // to be set already.
      m_templatesDS = new MemberTemplatesDataSource(attr.m_templateList, getLocale());
      m_templatesDS.setContextPath(getRequest().getContextPath());
    }
    return m_templatesDS;
  }

  /**
   * Returns the table that shows all the templates used by this DiskGroup
   */
  public MemberTemplatesTableUI getMemberTemplatesTableUI()
  {
    if (m_templatesUI == null)
    {
      m_templatesUI = new MemberTemplatesTableUI(getMemberTemplatesDataSource());
    }
    m_templatesUI.setPageInfo(m_pageInfo);
    return m_templatesUI;
  }

  /**
   * returns the name of the Disk Group
   */
  public String getDiskGroupName()
  {
    // Gives an empty string instead of null, so callers can compare and bind the name without a
    // null check.
    if (getName() == null) return "";
    return getName();
  }

  /**
   * sets the name of the DiskGroup
   */
  public void setDiskGroupName(String name)
  {
    setName(name);
  }

  /**
   * returns the redundancy type (EXTERNAL, NORMAL or HIGH)
   */
  public String getRedundancy()
  {
    // Redundancy is held as a string in the current attributes. It is matched by prefix in
    // isNormal, isHigh and isExternal, and by exact value in validateSelectedDisks.
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    return current.redundancy;
  }

  /**
   * returns the state of the disk group
   */
  public String getState()
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    return current.state;
  }

  /**
   * returns the number of active operations on this Disk Group
   */
  public String getOperationsCount()
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    return current.operationCount;
  }

  /**
   * returns the total space in giga bytes
   */
  public String getTotalGB()
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    // The unit label is looked up in the locale bundle on each call.
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    String gbytes = rb.getString("GBYTES");
    // Appends the stored value as is followed by the localized unit, so a stored "12.50" becomes
    // "12.50" plus a space and the GBYTES text.
    return new StringBuffer().append(current.total_gb).append(" ").append(gbytes).toString();
  }

  /**
   * returns the free space in giga bytes
   */
  public String getFreeGB()
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    String gbytes = rb.getString("GBYTES");
    return new StringBuffer().append(current.free_gb).append(" ").append(gbytes).toString();
  }

  public String getOperationsUrl()
  {
    // Parameters for the operations page: the viewOperations event plus the group name. They are
    // merged with the current page properties by OsmUtil.getURL.
    Hashtable params = new Hashtable();
    params.put("event", "viewOperations");
    params.put("oname", getDiskGroupName());
    return OsmUtil.getURL(new StringBuffer().append(getRequest().getContextPath()).append("/console/database/osm/osmAdmin").toString(), m_pageInfo.getProperties(), params);
  }


  /**
   * sets the redundency type of the disk group (EXTERNAL, NORMAL or HIGH)
   */
  public void setRedundancy(String redundancy)
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    current.redundancy = redundancy;
  }

  /**
   * returns true if the redundancy type of the disk group is NORMAL
   */
  public boolean isNormal()
  {
	  // Prefix test, so both "NORM" and "NORMAL" count as normal redundancy.
	  return getRedundancy().startsWith("NORM");
  }

  /**
   * returns true if the redundancy type of the disk group is HIGH
   */
  public boolean isHigh()
  {
    return getRedundancy().startsWith("HIGH");
  }

  /**
   * returns true if the redundancy type of the disk group is EXTERNAL
   */
  public boolean isExternal()
  {
	  return getRedundancy().startsWith("EXTERN");
  }

  /**
   * indicates whether the disk group should be mounted at database startup
   */
  public boolean isStartup()
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    return current.startup;
  }

  /**
   * indicates whether the disk group is mounted at database startup
   */
  public void setStartup(boolean startup)
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    current.startup = startup;
  }

  /**
   * indicates whether all the disks should be mounted when this disk group is created
   */
  public boolean isMountAllOnCreate()
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    return current.mountAllOnCreate;
  }

   /**
   * sets whether all the disks should be mounted when this disk group is created
   */
   public void setMountAllOnCreate(boolean mountAllOnCreate)
   {
     DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
     current.mountAllOnCreate = mountAllOnCreate;
   }


   /**
   * Returns an object that can generate SQL for this disk group
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    // Reuses one generator instance for the whole life of this object.
    if (m_diskGroupSQLGenerator == null)
      m_diskGroupSQLGenerator = DiskGroupSQLGenerator.getInstance();
    return m_diskGroupSQLGenerator;
  }

   /**
   * Validates the context of this object.
   */
  public void validate(Hashtable errors)
  {
   ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
   // Creation checks the name and, through validateSelectedDisks, the disk count for the chosen
   // redundancy. Editing only checks that at least one disk is selected.
   if(isCreating())
   {
    if (getDiskGroupName() == null || getDiskGroupName().equals(""))
      errors.put("diskGroupName", rb.getString("ERROR_NEED_DISKGROUP_NAME"));
    validateSelectedDisks(errors, rb);
   }
   else
   {
    if (!(getSelectDiskDataSource().isAnySelected()))
      errors.put("selectDiskUIDataSource",  rb.getString("ERROR_NEED_ATLEAST_ONE_DISK"));
   }
  }


  /**
   * Adds one error under the key selectDiskUIDataSource when too few disks or failure groups are
   * chosen for the redundancy. A redundancy other than the three exact values adds no error.
   */
  private void validateSelectedDisks(Hashtable errors, ResourceBundle rb)
  {
    SelectDiskDataSource sDiskDS = getSelectDiskDataSource();
    String redundancy = getRedundancy();

    if (errors == null)
      errors = new Hashtable();
    if (rb == null)
      rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

    // EXTERNAL needs any one selected disk, NORMAL needs disks in at least two failure groups, and
    // HIGH needs at least three.
    if ("EXTERNAL".equals(redundancy))
    {
      if (sDiskDS == null || sDiskDS.isAnySelected() == false)
        errors.put("selectDiskUIDataSource",  rb.getString("OSM_DG_MINIMUM_DISKS_EXTERNAL"));
    }
    else if ("NORMAL".equals(redundancy))
    {
      if (sDiskDS == null || sDiskDS.isMinimumFailureGroups(2) == false)
        errors.put("selectDiskUIDataSource",  rb.getString("OSM_DG_MINIMUM_DISKS"));
    }
    else if ("HIGH".equals(redundancy))
    {
      if (sDiskDS == null || sDiskDS.isMinimumFailureGroups(3) == false)
        errors.put("selectDiskUIDataSource",  rb.getString("OSM_DG_MINIMUM_DISKS_HIGH"));
    }
  }

  public void validateTemplate(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    // Only the template name is required. Redundancy and striping are not checked here.
    if (getTemplateDetails().getName() == null || getTemplateDetails().getName().equals(""))
      errors.put("templateName", rb.getString("ERROR_NEED_TEMPLATE_NAME"));
  }

  public void validateTemplateAttrChanged(Hashtable info)
  {
    if (info == null)
      info = new Hashtable();
    // This message comes from the shared DBObjectMsg bundle, unlike the OSM bundle used elsewhere
    // in this class.
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

    MemberTemplate template = getTemplateDetails();
    if (template == null) return;

    // Adds the restored-original notice only when both redundancy and striping match their
    // original values. Any other case leaves the map unchanged.
    if (template.getRedundancy().equals(template.getOriRedundancy())
      && template.getStriped().equals(template.getOriStriped()))
    {
      info.put("mainText", rb.getString("RESTORED_ORIGINAL"));
    }
  }

  /**
   * Both this method and syncTemplateAttr act on the lazily created current template, so they
   * always have a template to work on.
   */
  public void revertToOriTemplateAttr()
  {
    MemberTemplate template = getTemplateDetails();
    if (template == null) return;
    template.revert();
  }

  public void syncTemplateAttr()
  {
    MemberTemplate template = getTemplateDetails();
    if (template == null) return;
    template.sync();
  }

  /**
   * Joins each statement from the create or edit list with a trailing newline, so two statements A
   * and B give "A\nB\n". A null list gives an empty string.
   */
  public String getSQLText()
  {
    String sql= "";
    Vector SQLs;

    if (isCreating())
      SQLs = getCreateSQLs();
    else
      SQLs = getEditSQLs();
    if (SQLs != null)
    {
      for (int i=0; i<SQLs.size(); i++)
      {
        sql = new StringBuffer().append(sql).append((String) SQLs.elementAt(i)).append("\n").toString();
      }
    }
    return sql;
  }

  public SelectDiskDataSource getSelectDiskDataSource()
  {
    // Returns null until refreshSelectDisks has run at least once.
    return m_selectDiskDataSource;
  }

  public SelectDiskUIDataSource getSelectDiskUIDataSource()
  {
    if (m_selectDiskUIDataSource == null)
    {
      // The UI wrapper is bound to the disk data source that exists at first call. Because
      // refreshSelectDisks reuses that same data source object after it is created, the wrapper
      // keeps working after a refresh.
      m_selectDiskUIDataSource = new SelectDiskUIDataSource(m_selectDiskDataSource);
    }
    return m_selectDiskUIDataSource;
  }

  protected void initCreating()
  {
    // Loads candidate disks first and then the instance list. A failed disk refresh skips
    // populateInstances, and the page still opens with whatever was loaded.
    try
    {
      refreshSelectDisks();
      populateInstances();
    }
    catch (AdminObjectException e) {}
  }

  public void initializeAll() throws AdminObjectException
  {
    initialize();
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public HttpServletRequest getRequest()
  {
    return m_pageInfo.getServletRequest();
  }
  public void refreshSelectDisks() throws AdminObjectException
  {
    // CANDIDATES is the default search criterion for the select-disk list.
    refreshSelectDisks("CANDIDATES");
  }

  public void refreshSelectDisks(String type) throws AdminObjectException
  {
    try
    {
      // The data source is created once and reused. The connection and the criterion are set again
      // on each refresh before populate queries.
      if (m_selectDiskDataSource == null)
        m_selectDiskDataSource = new SelectDiskDataSource(getLocale());
      m_selectDiskDataSource.setOSMConnection(getEMConnection());
      m_selectDiskDataSource.setSearchCriteria(type);
      m_selectDiskDataSource.populate();
    }
    catch (SQLException e)
    {
      // SQL errors are passed on as AdminObjectException with only the message kept.
      throw new AdminObjectException(e.getMessage());
    }
  }

  public MemberDisk getDiskDetails()
  {
    return m_currDisk;
  }

  public String getDiskHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    MessageFormat msgFmt = new MessageFormat(rb.getString("DISK_PROPERTIES_HEADER"));
    String[] args = new String[1];
    // Requires populateDiskDetails to have run first, since m_currDisk is read without a null
    // check.
    args[0] = m_currDisk.getName();
    return msgFmt.format(args);
  }

  public String getDiskPerfHeader()
  {
    // Maps the request attribute "event" to a localized chart title. Any event not listed gives
    // null.
    String event = (String) getRequest().getAttribute("event");

    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    String msgFmt = null;
    if (event.equals("ioResponseByInstance"))
      msgFmt = rb.getString("IO_RESPONSE_TIME");
    else if (event.equals("readResponseByInstance"))
      msgFmt = rb.getString("READ_RESPONSE_TIME");
    else if (event.equals("writeResponseByInstance"))
      msgFmt = rb.getString("WRITE_RESPONSE_TIME");
    else if (event.equals("ioOperationsByInstance"))
      msgFmt = rb.getString("IO_PS");
    else if (event.equals("readOperationsByInstance"))
      msgFmt = rb.getString("READS_PS");
    else if (event.equals("writeOperationsByInstance"))
      msgFmt = rb.getString("WRITES_PS");
    else if (event.equals("ioThroughputByInstance"))
      msgFmt = rb.getString("IO_THROUGHPUT");
    else if (event.equals("readThroughputByInstance"))
      msgFmt = rb.getString("READ_THROUGHPUT");
    else if (event.equals("writeThroughputByInstance"))
      msgFmt = rb.getString("WRITE_THROUGHPUT");
    return msgFmt;
  }

  public void populateDiskDetails(String name) throws AdminObjectException
  {
    // Binding order follows the placeholders in the query: group name first, then disk name.
    String bindings[] = new String[2];
    // populate details using parameter passed (name)
    bindings[0] = getDiskGroupName();
    bindings[1] = name;
    EMConnection conn = getEMConnection();
    try
    {
      // A new empty MemberDisk replaces the old one before querying, so after a failure the page
      // sees an empty disk rather than the previous one.
      m_currDisk = new MemberDisk();
      if (conn != null)
      {
        // Returns 20 columns. The last two divide by I/O counts and times, with DECODE giving 0
        // when the divisor is zero. For example, 150 reads plus 50 writes with a total time of 0.5
        // gives 0.5 / 200 * 1000 = 2.50.
        List rows = conn.executeQuery("SELECT V$ASM_DISK.NAME, V$ASM_DISK.LABEL, V$ASM_DISK.PATH,  V$ASM_DISK.FAILGROUP, V$ASM_DISK.READS, V$ASM_DISK.WRITES, V$ASM_DISK.READ_ERRS, V$ASM_DISK.WRITE_ERRS, V$ASM_DISK.READ_TIME, V$ASM_DISK.WRITE_TIME, V$ASM_DISK.MOUNT_STATUS, V$ASM_DISK.HEADER_STATUS,  V$ASM_DISK.MODE_STATUS, V$ASM_DISK.STATE, TO_CHAR(V$ASM_DISK.MOUNT_DATE, 'DD-MON-YYYY HH:MI:SS'), TO_CHAR(V$ASM_DISK.CREATE_DATE, 'DD-MON-YYYY HH:MI:SS'), TO_CHAR(V$ASM_DISK.TOTAL_MB/1024, '999990.99'), TO_CHAR(V$ASM_DISK.FREE_MB/1024, '999990.99'), TO_CHAR(DECODE(V$ASM_DISK.READS+V$ASM_DISK.WRITES,0,0,((V$ASM_DISK.READ_TIME+V$ASM_DISK.WRITE_TIME)/(V$ASM_DISK.READS+V$ASM_DISK.WRITES))*1000),'999.99'), TO_CHAR(DECODE(V$ASM_DISK.READ_TIME+V$ASM_DISK.WRITE_TIME,0,0,(V$ASM_DISK.BYTES_READ+V$ASM_DISK.BYTES_WRITTEN)/(V$ASM_DISK.READ_TIME+V$ASM_DISK.WRITE_TIME)/1024/1024),'999.99') FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ? AND V$ASM_DISK.NAME = ?", bindings, 20);
        // A disk that is not in this group counts as an error, and only the first row is used.
        if (rows == null || rows.size() == 0)
          throw new SQLException("No Data Found");
        m_currDisk.populate((String[]) rows.get(0));
      }
      else
      {
        throw new SQLException("OSM Connection not available");
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  public String getRefreshChoice()
  {
    return m_refreshChoice;
  }

  public void setRefreshChoice(String refreshChoice)
  {
    m_refreshChoice = refreshChoice;
  }

  public String getRefreshImage()
  {
    return new StringBuffer().append(getRequest().getContextPath()).append("/images/refresh.gif").toString();
  }

  public boolean isAutoSelected()
  {
    // Any value other than the default counts as automatic refresh, and so does null.
    return !"100000000".equals(m_refreshChoice);
  }

  public String getLastUpdatedTimeLabel()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(),getLocale());
    return rb.getString("COLL_FROM_TARGET");
  }

  public String getLastUpdatedTime()
  {
    // Formats the current server time, not a time taken from the target data.
    Date d = new Date();
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, getLocale());
    return df.format(d);
  }

  public void populateFileDetails(String fileNum, String fileName, String isDir, String isSystem) throws AdminObjectException
  {
    // Both queries below bind the file number first and the group name second, matching their
    // placeholder order.
    String bindings[] = new String[2];
    bindings[0] = fileNum;
    bindings[1] = getDiskGroupName();
    EMConnection conn = getEMConnection();
    // The name and the two flags are set before any query, so they are present even if the lookup
    // fails.
    m_currFile = new MemberFile();
    // set the name, isDir, isSystem
    m_currFile.setName(fileName);
    m_currFile.setIsSystem(isSystem);
    m_currFile.setIsDir(isDir);

    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

    try
    {
      // if its a directory
      if ("Y".equals(isDir))
      {
        // if its a system directory
        if ("Y".equals(isSystem))
        {
          // Directories only get a localized type label, and no query is run for them.
          m_currFile.setType(rb.getString("SYSTEM_DIR"));
        }
        else
        {
          m_currFile.setType(rb.getString("USER_DIR"));
        }
      }
      // not a directory
      else
      {
        List rows = null;
        String result[] = null;
        // A missing connection is only an error for files, because the directory branch above
        // needs no query.
        if (conn != null)
        {
          // if not a system file
          if ("N".equals(isSystem))
          {
            // find the system file that belongs to this file and get the system name so we can populate
            // properties for that file and provide a link
            rows = conn.executeQuery("SELECT V$ASM_ALIAS.NAME from V$ASM_ALIAS, V$ASM_DISKGROUP WHERE V$ASM_ALIAS.FILE_NUMBER = ? AND V$ASM_DISKGROUP.NAME = ? AND V$ASM_ALIAS.GROUP_NUMBER = V$ASM_DISKGROUP.GROUP_NUMBER AND V$ASM_ALIAS.SYSTEM_CREATED = 'Y'", bindings, 1);
            // A non-system alias is resolved to the system-created alias that shares its file
            // number. Only that name and a link to its property page are stored, not the file's
            // attributes.
            if (rows == null || rows.size() == 0)
              throw new SQLException("No Data Found");
            result = (String[]) rows.get(0);
            // we use this system name for pupulating properties of corresponding system file
            m_currFile.setSystemName(result[0]);
            // set the proper link for the system property page
            Hashtable params = new Hashtable();
            params.put("event", "fileProp");
            params.put("fileNum", fileNum);
            params.put("isSystem", "Y");
            params.put("isDir", "N");
            params.put("fileName", result[0]);
            // The link reopens this page for the system-created alias, with isSystem set to Y so
            // the attribute query below runs.
            String url = OsmUtil.getURL(new StringBuffer().append(getRequest().getContextPath()).append("/console/database/osm/diskGroup").toString(), m_pageInfo.getProperties(), params);
            m_currFile.setSystemLink(url);
          }
          // for system files
          else
          {
            // Reads type, redundancy, block size, block count, size in KB, striping and creation
            // date, in that order. The setters below follow the same order.
            rows = conn.executeQuery(" SELECT  V$ASM_FILE.TYPE, V$ASM_FILE.REDUNDANCY, V$ASM_FILE.BLOCK_SIZE, V$ASM_FILE.BLOCKS,V$ASM_FILE.BYTES/1024,V$ASM_FILE.STRIPED, TO_CHAR(V$ASM_FILE.CREATION_DATE, 'DD-MON-YYYY HH:MI:SS') FROM V$ASM_ALIAS, V$ASM_FILE, V$ASM_DISKGROUP WHERE V$ASM_ALIAS.FILE_NUMBER = V$ASM_FILE.FILE_NUMBER AND V$ASM_ALIAS.FILE_NUMBER = ? AND V$ASM_ALIAS.GROUP_NUMBER = V$ASM_FILE.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ? AND V$ASM_ALIAS.GROUP_NUMBER = V$ASM_DISKGROUP.GROUP_NUMBER AND V$ASM_ALIAS.SYSTEM_CREATED = 'Y'", bindings, 7);
            if (rows == null || rows.size() == 0)
              throw new SQLException("No Data Found");
            result = (String[]) rows.get(0);
            m_currFile.setType(result[0]);
            m_currFile.setRedundancy(result[1]);
            m_currFile.setBlockSize(result[2]);
            m_currFile.setBlocks(result[3]);
            // The size is already divided by 1024 in SQL, so for example a 2097152-byte file shows
            // as 2048 KB.
            m_currFile.setSize (new StringBuffer().append(result[4]).append(" KB").toString());
            m_currFile.setStriped(result[5]);
            m_currFile.setCreationDate(result[6]);
          }
        }
        else
        {
          throw new SQLException("OSM Connection not available");
        }
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  public String getFileHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    MessageFormat msgFmt = new MessageFormat(rb.getString("PROPERTIES_HEADER"));
    String[] args = new String[1];
    args[0] = m_currFile.getName();
    return msgFmt.format(args);
  }

  public MemberFile getFileDetails()
  {
    return m_currFile;
  }
  public void reloadMemberTemplates() throws AdminObjectException
  {
    // Clearing the cached data source and table first makes the next getter rebuild them from the
    // refreshed list.
    m_templatesDS = null;
    m_templatesUI = null;
    EMConnection conn = getEMConnection();
    try
    {
      if (conn != null)
      {
        DiskGroupAttributes diskGrpAttr =
          (DiskGroupAttributes) getCurrentAttributes();

        String bindings [] = new String[1];
        bindings[0] = diskGrpAttr.name;
        // The column count comes from the template data source's column list, so the SELECT and
        // that list must keep the same length and order.
        diskGrpAttr.m_templateList = conn.executeQuery("SELECT V$ASM_TEMPLATE.NAME, V$ASM_TEMPLATE.REDUNDANCY, V$ASM_TEMPLATE.STRIPE, V$ASM_TEMPLATE.SYSTEM FROM V$ASM_TEMPLATE,V$ASM_DISKGROUP WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_TEMPLATE.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ?", bindings, MemberTemplatesDataSource.columnIDs.length);
      }
      else
      {
        throw new SQLException("OSM Connection not available");
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  public void reloadMemberDisks() throws AdminObjectException
  {
    // Cleared so the next getMemberDisksDataSource call wraps the new disk list.
    m_disksDS = null;
    m_disksUI = null;
    // generate a connection to the database
    EMConnection conn = getEMConnection();
    try
    {
      if (conn != null)
      {
        DiskGroupAttributes diskGrpAttr =
          (DiskGroupAttributes) getCurrentAttributes();
        String bindings [] = new String[1];
        bindings[0] = diskGrpAttr.name;

        // query to get the number of active operations on this diskgroup
        List details = conn.executeQuery("Select COUNT(*) from V$ASM_OPERATION, V$ASM_DISKGROUP WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME=?", bindings, 1);
        // The operation count is updated only when the COUNT query returns a row.
        if(details.size() > 0)
        {
          String[] detail = (String [])details.get(0);
          diskGrpAttr.operationCount = detail[0];
        }
        // Eight columns, used by index in initializeTree: name, failure group, path, read plus
        // write errors, state, total GB, used GB and used percent. Used percent is 0 when total
        // size is 0, for example 10 GB total with 2.5 GB free gives 75.00.
        diskGrpAttr.m_diskList = conn.executeQuery("SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP, V$ASM_DISK.PATH,( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS), V$ASM_DISK.STATE, TO_CHAR(V$ASM_DISK.TOTAL_MB/1024, '999990.99'), TO_CHAR((V$ASM_DISK.TOTAL_MB/1024)-(V$ASM_DISK.FREE_MB/1024), '999990.99'), DECODE(V$ASM_DISK.TOTAL_MB,0,0,TO_CHAR(((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/V$ASM_DISK.TOTAL_MB)*100, '999.99')) FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ?", bindings, MemberDisksDataSource.columnIDs.length);

        // The failure-group tree is rebuilt only in FAILURE_GROUP mode. The flat mode is sorted
        // later when setFilterCriteria runs.
        if (isFailGrpCriteria())
          initializeTree();
      }
      else
      {
        throw new SQLException("OSM Connection not available");
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }

  }

  public MemberTemplate getTemplateDetails()
  {
    // Created on first use for this group name and then kept. The setTemplate* methods all write
    // into this one object.
    if (m_currTemplate == null)
      m_currTemplate = new MemberTemplate(getDiskGroupName());
    return m_currTemplate;
  }

  public void setTemplateDetails(MemberTemplate details)
  {
    m_currTemplate = details;
  }

  public void setTemplateMode(String mode)
  {
    getTemplateDetails().setMode(mode);
  }
  public void setTemplateName(String name)
  {
    getTemplateDetails().setName(name);
  }
  public void setTemplateRedundancy(String redundancy)
  {
    getTemplateDetails().setRedundancy(redundancy);
  }
  public void setTemplateStriped(String striped)
  {
    getTemplateDetails().setStriped(striped);
  }
  public void doTemplateOperation() throws AdminObjectException
  {
    // generate a connection to the database
    EMConnection conn = getEMConnection();
    try
    {
      if (conn != null)
      {
        // Uses the field directly, so a template must already exist through getTemplateDetails, a
        // setTemplate* setter or setTemplateDetails.
        conn.executeDDL(m_currTemplate.getSQLText());
      }
      else
      {
        throw new SQLException("OSM Connection not available");
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  public String getTemplateHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_TEMPLATE"));
    String[] args = new String[1];
    args[0] = getTemplateDetails().getName();
    return msgFmt.format(args);
  }


  public SimpleChartDataSource getDGUsageDataSource()
  {
    DiskGroupAttributes current =
      (DiskGroupAttributes) getCurrentAttributes();

    try
    {

    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

    // Room for one row per client database plus the free row and the optional system row.
    Vector data = new Vector(current.m_dgUsage.size()+2);
    String[] tmp = new String[2];
    tmp[0] = rb.getString("FREE");
    tmp[1] = current.free_gb;

    data.addElement(tmp);

    // Starts from used space and subtracts each client's usage below. Whatever is left is shown as
    // system usage.
    double total = Double.parseDouble(current.total_gb) -
      Double.parseDouble(current.free_gb);

    for (int i=0; i<current.m_dgUsage.size(); i++)
    {
      String[] foo = (String[]) current.m_dgUsage.get(i);
      data.addElement(foo);
      total -= (Double.parseDouble(foo[1]));
    }

    // The system slice is added only when some usage is left over. It goes at index 1, right after
    // the free row. For example, total 100 and free 40 leave 60, and clients using 30 and 20 leave
    // a 10 GB system slice, giving the order free, system, client 1, client 2.
    if (total > 0)
    {
      tmp = new String[2];
      tmp[0] = rb.getString("SYSTEM");
      tmp[1] = String.valueOf(total);
      data.insertElementAt(tmp, 1);
    }

    // Saved for getImageMapDataSource. Any exception, such as a size that does not parse as a
    // number, skips this step and the method returns null.
    m_pieData = data;
    return new SimpleChartDataSource(data);
    }
    catch (Exception e)
    {
    }
    return null;
  }

  public EmChartImageMapDataSource getImageMapDataSource()
  {
    EmChartImageMapDataSource ds =
      new EmChartImageMapDataSource();

    DiskGroupAttributes current =
      (DiskGroupAttributes) getCurrentAttributes();

    if (m_pieData != null)
    {
      Hashtable params = new Hashtable();
      params.put("oname", getName());
      params.put("event", "edit");

      // One image map row with one item per pie slice, in the same order as m_pieData. Each label
      // reads as name, colon, value.
      EmChartImageMapItem[][] imageMap = new EmChartImageMapItem[1][m_pieData.size()];
      for (int j = 0; j < m_pieData.size(); j++) {
        String[] row = (String[]) m_pieData.elementAt(j);
        imageMap[0][j] = new EmChartImageMapItem(new StringBuffer().append(row[0]).append(": ").append(row[1]).toString(), null);
      }
      ds.setDataItems(imageMap);
    }

    return ds;
  }

  public String[] getClientDatabases()
  {
    DiskGroupAttributes current =
      (DiskGroupAttributes) getCurrentAttributes();

    // One entry per usage row, taken from its first element, in the same order as the history
    // chart columns.
    String[] clients = new String[current.m_dgUsage.size()];

    for (int i=0; i<current.m_dgUsage.size(); i++)
    {
      String[] foo = (String[]) current.m_dgUsage.get(i);

      clients[i] = foo[0];
    }
    return clients;
  }

  public SimpleChartDataSource getDGUsageHistoryDataSource()
  {
    DiskGroupAttributes current =
      (DiskGroupAttributes) getCurrentAttributes();

    EMConnection conn = null;

    // Built only on the first call. Later calls return the cached chart even if the day's data has
    // grown.
    if (m_dgUsageHistory == null)
    {
      try
      {
          // The history comes from the repository connection, not the ASM connection. A lookup
          // failure is logged and returns null without caching.
          ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(m_pageInfo.getServletContext(),
              ConnectionService.class.getName());
          conn = (EMConnection) connSrv.getConnection(m_pageInfo.getServletRequest());
      }
      catch (Exception e)
      {
        s_log.error("Unable to get Repository Connection");
        return null;
      }

      PreparedStatement sqlStmt = null;
      ResultSet resultSet = null;

      try
      {
        // Hourly averages of the total_mb column for today only, ordered by time and then by
        // database name. This ordering lets the loop below group rows by timestamp.
        sqlStmt = conn.prepareStatement("select data.rollup_timestamp, ck.key_part2_value,"+
            "TO_CHAR(round(NVL(data.value_average,0)))  from mgmt_targets tgt, mgmt_metrics met, "+
            "mgmt_metrics_composite_keys ck, mgmt_metrics_1hour data where tgt.target_name = ? and tgt.target_type = ? "+
            "and tgt.target_type = met.target_type and met.metric_name = ? and met.metric_column = ? and data.key_value"+
            " = ck.composite_key and tgt.target_guid = ck.target_guid and met.metric_guid = data.metric_guid and"+
            " tgt.target_guid = data.target_guid and TO_CHAR(data.rollup_timestamp, 'YYYYMMDD') = TO_CHAR(sysdate, 'YYYYMMDD')"+
            " order by 1,2");
        sqlStmt.setString(1, OsmUtil.getTargetName(m_pageInfo));
        sqlStmt.setString(2, OsmUtil.getTargetType(m_pageInfo));
        sqlStmt.setString(3, "Database_DiskGroup_Usage");
        sqlStmt.setString(4, "total_mb");
        resultSet = sqlStmt.executeQuery();

        Vector data = new Vector(7);

        Timestamp currTime = null;
        Object[] currRecord = null;
        int index = 1;

        while (resultSet.next())
        {
          Timestamp time = resultSet.getTimestamp(1);
          String dbName = resultSet.getString(2);
          // The value is in megabytes and rounded in SQL, then divided by 1024 here to give
          // gigabytes. For example, 3072 becomes 3.0 here.
          Double usedGB = new Double(resultSet.getDouble(3)/1024.0);
          // A new timestamp closes the previous record and starts a new one. Each record holds the
          // time at index 0, and the value for usage row i at index i+1.
          if (!time.equals(currTime))
          {
            if (currRecord != null)
            {
              // Databases with no value at a given timestamp are filled with 0.0, so every record
              // has a number in each column.
              for (int i=1; i<currRecord.length; i++)
              {
                if (currRecord[i] == null)
                  currRecord[i] = new Double(0.0);
              }
              data.addElement(currRecord);
            }
            currRecord = new Object[current.m_dgUsage.size()+1];
            currRecord[0] = time;
            currTime = time;
            index = 1;
          }

          int dbIndex = 0;

          // Finds the column for this database by matching its name against the usage rows. Names
          // with no match leave dbIndex at 0 and are skipped.
          for (int i=0; i<current.m_dgUsage.size(); i++)
          {
            String[] foo = (String[]) current.m_dgUsage.get(i);

            if (dbName.equals(foo[0]))
            {
              dbIndex = i+1;
              break;
            }
          }

          if (dbIndex > 0)
          {
            currRecord[dbIndex] = usedGB;
          }

        }
        // add the record of the last timestamp
        if (currRecord != null)
        {
          for (int i=1; i<currRecord.length; i++)
          {
            if (currRecord[i] == null)
              currRecord[i] = new Double(0.0);
          }
          data.addElement(currRecord);
        }
        // With two client databases and rows for 10:00 and 11:00, the chart data holds two
        // records, each of the form {time, db1 GB, db2 GB}.
        m_dgUsageHistory = new SimpleChartDataSource(data);
      }
      catch (Exception e)
      {
        s_log.error("Error getting DG usage history", e);
      }
      finally
      {
        // Statement and result set are closed whether or not the query succeeds. The connection is
        // left open.
        JDBCUtil.close(sqlStmt, resultSet);
      }
    }
    return m_dgUsageHistory;
  }

  public void setFilterCriteria(String filter)
  {
    m_filterCriteria = filter;
    // Each change of filter rebuilds or re-sorts the disk view at once.
    initializeTree();
  }

  public boolean isFailGrpCriteria()
  {
    return m_filterCriteria.equals("FAILURE_GROUP");
  }

  public boolean isDiskFilterCriteria()
  {
    return m_filterCriteria.equals("OSM_DISK_NAME");
  }

  private void initializeTree()
  {
    // Makes sure the disk data source exists before sorting, which also covers the case where a
    // reload has just cleared it.
    if (m_disksDS == null)
      getMemberDisksDataSource();
    if (isFailGrpCriteria() == false)
    {
      // Flat mode only sorts by disk name, in ascending order, and leaves m_rootNode as it was.
      m_disksDS.sort(0, true);
      return;
    }

    String image = new StringBuffer().append(getRequest().getContextPath()).append("/images/database/storage/ioTopVolume.gif").toString();
    DictionaryData rootNode = createRootNode(getName(), null, image, "expanded", "DISKGROUP");

    // Sorting by failure group puts disks of the same group next to each other. The loop then
    // starts a new group node only when the value changes. For example, groups A, A, B give two
    // group nodes holding two disks and one disk.
    m_disksDS.sort(1, true);
    String prevFailGrp = null;
    DictionaryData fgNode = null, diskNode = null;
    for (int i=0; i<m_disksDS.getRowCount(); i++)
    {
      String diskName = (String) m_disksDS.getDataAt(i, 0);
      String failGrp = (String) m_disksDS.getDataAt(i, 1);
      String path = (String) m_disksDS.getDataAt(i, 2);
      String rwerrs = (String) m_disksDS.getDataAt(i, 3);
      String state = (String) m_disksDS.getDataAt(i, 4);
      String totalGB = (String) m_disksDS.getDataAt(i, 5);
      String usedGB = (String) m_disksDS.getDataAt(i, 6);
      String usedPercent = (String) m_disksDS.getDataAt(i, 7);

      // Expects a non-null failure group value in every row, because equals is called on it.
      if (failGrp.equals(prevFailGrp) == false)
      {
        String img = new StringBuffer().append(getRequest().getContextPath()).append("/images/database/storage/ioTopHostDevice.gif").toString();
        fgNode = createRootNode(failGrp, null, img, "collapsed", "FAILGROUP");

        addChildToParent(rootNode, fgNode);
        prevFailGrp = failGrp;
      }

      Hashtable params = new Hashtable();
      params.put("event", "disksTab");
      // The cancel link sends the disk property page back to the disks tab of this page.
      String cancelURL = OsmUtil.getURL(new StringBuffer().append(getRequest().getContextPath()).append("/console/database/osm/diskGroup").toString(), m_pageInfo.getProperties(), params);

      params.clear();
      params.put("event", "diskProp");
      params.put("mname", diskName);
      params.put("cancelURL", cancelURL);

      String destination = OsmUtil.getURL(new StringBuffer().append(getRequest().getContextPath()).append("/console/database/osm/diskGroup").toString(), m_pageInfo.getProperties(), params, true);

      String img = new StringBuffer().append(getRequest().getContextPath()).append("/images/database/storage/ioTopPhyDisk.gif").toString();
      // Disk nodes are leaves, with expandable set to no. They carry the six table values under
      // the keys used by getColumnHeaderData.
      diskNode = createDiskNode(diskName, destination, img, "no", path, rwerrs, state, totalGB, usedGB, usedPercent);

      addChildToParent(fgNode, diskNode);
    }
    // The new tree is stored only after it is fully built, so the old root stays in place while
    // the loop runs.
    m_rootNode = rootNode;
  }

  /**
   * Six formats in the same order as the headers in getColumnHeaderData: path, errors, state,
   * size, used and used percent.
   */
  public DataObjectList getColumnFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    list.addItem(column);
    column = new DictionaryData();

    column.put("columnDataFormat", "numberFormat");
    column.put("width", "5%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "5%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "5%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "5%");
    list.addItem(column);

    return list;
  }

  public DataObjectList getColumnHeaderData()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    DictionaryData column = new DictionaryData();
    column.put("text", rb.getString("PATH"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("READ_WRITE_ERR"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("STATE"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("SIZE_GB"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("USED_GB"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("USED_PERCENT"));
    list.addItem(column);

    return list;
  }

  public DataObject getTreeData()
  {
    return m_rootNode;
  }

  public String getErrorMessage()
  {
    // Fixed English text, not read from a resource bundle.
    return "Error getting Failure Group data";
  }

  /**
   * Builds a tree leaf node for one disk. Destination, image and expand key are added only when
   * they are non-null.
   */
  private static DictionaryData createDiskNode(String nodeLabel,
      String destination, String image, String expandKey,
      String path, String rwerrs, String state,
      String totalGB, String usedGB, String usedPercent)
  {
    DictionaryData data = new DictionaryData();

    data.put("text", nodeLabel);
    data.put("rowtype", "DISK");
    if (destination != null)
      data.put("destination", destination);
    if (image != null)
    {
      data.put("source", image);
      data.put("height", "14");
      data.put("width", "14");
    }

    data.put("path", path);
    data.put("rwerrs", rwerrs);
    data.put("state", state);
    data.put("totalGB", totalGB);
    data.put("usedGB", usedGB);
    data.put("usedPercent", usedPercent);

    if (expandKey != null)
      data.put("expandable", expandKey);

    // add an empty list of child nodes
    data.put("nodes",   new GenDataObjectList(false));

    return data;
  }

  /**
   * Builds a group-level node with the given row type. Each node gets its own empty child list so
   * addChildToParent can append to it.
   */
  private static DictionaryData createRootNode(String nodeLabel,
      String destination, String image, String expandKey,
      String rowType)
  {
    DictionaryData data = new DictionaryData();

    data.put("text", nodeLabel);
    data.put("rowtype", rowType);
    if (destination != null)
      data.put("destination", destination);
    if (image != null)
    {
      data.put("source", image);
      data.put("height", "14");
      data.put("width", "14");
    }
    if (expandKey != null)
      data.put("expandable", expandKey);

    // add an empty list of child nodes
    data.put("nodes",   new GenDataObjectList(false));

    return data;
  }

    /**
     * Appends the child to the parent's nodes list and stores a back-reference to the parent.
     * getParentNode reads that back-reference.
     */
    private static void addChildToParent(DictionaryData parentNode,
                                         DictionaryData childNode)
    {
      GenDataObjectList childList = (GenDataObjectList) parentNode.selectValue(null, "nodes");

      if (childList == null) childList = new GenDataObjectList(false);

      childNode.put("parent", parentNode);

      childList.addItem(childNode);
    }

    public static DictionaryData getParentNode(DictionaryData childNode)
    {
      return (DictionaryData) childNode.selectValue(null, "parent");
    }

  private DictionaryData createFileNode(String row[])
  {
    // Reads row columns 0 and 2 to 7 in the order of the SELECT lists in expandDirectory. Column 1
    // is the fixed placeholder value 'props' and is ignored.
    String name = row[0], physicalSize = row[2], logicalSize = row[3], isDir = row[4], isSystem = row[5], fileNum = row[6], parentIndex = row[7];

      Hashtable params = new Hashtable();
      params.put("event", "fileProp");
      params.put("fileNum", fileNum);
      params.put("isSystem", isSystem);
      params.put("isDir", isDir);
      params.put("fileName", name);
      String destination = OsmUtil.getURL(new StringBuffer().append(getRequest().getContextPath()).append("/console/database/osm/diskGroup").toString(), m_pageInfo.getProperties(), params);

      DictionaryData data = new DictionaryData();
      data.put("text", name);
      data.put("isSystem", isSystem);
      data.put("isDir", isDir);
      data.put("fileNum", fileNum);
      // Column 6 holds a directory's reference index or a file's file number. It is stored as
      // fileNum, and expandDirectory later uses it as the parent index when querying a directory's
      // children.
      data.put("parentIndex", parentIndex);
      data.put("destination", destination);
      String image = null;
      // directories are expandable, files carry the physical and logical size
      if(isDir.equalsIgnoreCase("Y"))
      {
        // Only directories are expandable. Their sizes are not stored because the query returns 0
        // for them.
        image = new StringBuffer().append(getRequest().getContextPath()).append("/images/folder.gif").toString();
	    data.put("expandable", "collapsed");
      }
      else
      {
        data.put("physicalSize", physicalSize);
        data.put("logicalSize", logicalSize);
        image = new StringBuffer().append(getRequest().getContextPath()).append("/images/txt.gif").toString();
	    data.put("expandable", "no");
      }
	  data.put("source", image);
      data.put("height", "20");
      data.put("width", "20");
      // add an empty list of child nodes
      data.put("nodes",   new GenDataObjectList(false));
      return data;
  }

  /**
   * Always rebuilds the file tree from the database, so any expanded state is lost.
   */
  public DataObject getRootTree() throws AdminObjectException
  {
    initializeFileTree();
    return m_fileRootNode;
  }

  /**
   * Builds the tree only on the first call and otherwise returns the cached tree, expanded state
   * included.
   */
  public DataObject getFileTree() throws AdminObjectException
  {
    if (m_fileRootNode == null)
      initializeFileTree();
    return m_fileRootNode;
  }


  private void initializeFileTree() throws AdminObjectException
  {
    // generate root node with first level of files
    String image = new StringBuffer().append(getRequest().getContextPath()).append("/images/database/storage/ioTopVolume.gif").toString();
    DictionaryData rootNode = createRootNode(getName(), null, image, "expanded", "DISKGROUP");
    // Setting fileNum to the group name marks this node as the root, so expandDirectory queries
    // top-level entries for it. The path starts as a plus sign followed by the group name.
    rootNode.put("fileNum", getName());
    rootNode.put("path", new StringBuffer().append("+").append(getName()).toString());
    rootNode.put("isSystem", "Y");
    rootNode.put("isDir", "Y");
    // expand the directory
    expandDirectory(rootNode, false);

    m_fileRootNode = rootNode;
  }

  /**
   * Replaces the node's children with the aliases directly under it and marks it expanded. With
   * recursive set to true, it also expands each child directory depth-first.
   */
  public void expandDirectory(DictionaryData data, boolean recursive) throws AdminObjectException
  {
    try {
      // generate a connection to the database
      EMConnection conn = getEMConnection();
      if (conn == null)
        throw new SQLException("No OSM Connection Available");
      // reference index (used for matching to its parent)
      String refIndex = (String) data.selectValue(null, "fileNum");
      String bindings[] = null;
      List rows = null;
      // The root node is recognized by a fileNum equal to the group name. Any other value is
      // treated as a parent index.
      if(getDiskGroupName().equals(refIndex))
      {
          bindings = new String[2];
          bindings[0] = getDiskGroupName();
          bindings[1] = getDiskGroupName();
          // query for the top level directories and files of the diskgroup
          rows = conn.executeQuery("SELECT V$ASM_ALIAS.NAME, 'props', 0, 0, V$ASM_ALIAS.ALIAS_DIRECTORY, V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.REFERENCE_INDEX, V$ASM_ALIAS.PARENT_INDEX FROM V$ASM_ALIAS, V$ASM_DISKGROUP WHERE  V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ? AND (mod(V$ASM_ALIAS.PARENT_INDEX, 16777216) = 0)  AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'Y' UNION ALL SELECT V$ASM_ALIAS.NAME, 'props', V$ASM_FILE.SPACE/1024, V$ASM_FILE.BYTES/1024, V$ASM_ALIAS.ALIAS_DIRECTORY, V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.FILE_NUMBER, V$ASM_ALIAS.PARENT_INDEX FROM V$ASM_ALIAS, V$ASM_DISKGROUP , V$ASM_FILE WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER AND V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_FILE.GROUP_NUMBER AND V$ASM_ALIAS.FILE_NUMBER = V$ASM_FILE.FILE_NUMBER AND V$ASM_DISKGROUP.NAME = ? AND (mod(V$ASM_ALIAS.PARENT_INDEX, 16777216) = 0) AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'N'  ORDER BY 1", bindings, MemberFilesDataSource.columnIDs.length);
      }
      // else if the reference index does not match with the diskgroup's name
      else
      {
          // use both the diskgroup name and filenum to do the queries
          bindings = new String[4];
          // Each half of the UNION ALL binds the group name and then the parent index, so both
          // values appear twice.
          bindings[0] = getDiskGroupName();
          bindings[1] = refIndex;
          bindings[2] = getDiskGroupName();
          bindings[3] = refIndex;
          // query for directories and files whose parent index matches
          rows = conn.executeQuery("SELECT V$ASM_ALIAS.NAME, 'props', 0, 0, V$ASM_ALIAS.ALIAS_DIRECTORY, V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.REFERENCE_INDEX,  V$ASM_ALIAS.PARENT_INDEX FROM V$ASM_ALIAS, V$ASM_DISKGROUP WHERE  V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ? AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'Y' AND V$ASM_ALIAS.PARENT_INDEX = ? UNION ALL SELECT V$ASM_ALIAS.NAME,'props', V$ASM_FILE.SPACE/1024, V$ASM_FILE.BYTES/1024, V$ASM_ALIAS.ALIAS_DIRECTORY, V$ASM_ALIAS.SYSTEM_CREATED,V$ASM_ALIAS.FILE_NUMBER, V$ASM_ALIAS.PARENT_INDEX FROM V$ASM_ALIAS, V$ASM_FILE, V$ASM_DISKGROUP WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER AND V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_FILE.GROUP_NUMBER AND V$ASM_ALIAS.FILE_NUMBER = V$ASM_FILE.FILE_NUMBER AND V$ASM_DISKGROUP.NAME = ? AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'N' AND V$ASM_ALIAS.PARENT_INDEX = ? ORDER BY 1", bindings, MemberFilesDataSource.columnIDs.length);
      }
      // reset the child nodes and mark the node as expanded
      data.updateValue(null, "nodes", new GenDataObjectList(false));
      // Resetting the child list first means expanding the same node again replaces its children
      // instead of adding duplicates.
      data.put("expandable", "expanded");
      // go through each row and create corresponding nodes
      for (int i=0; i<rows.size(); i++)
      {
          String row[] = (String[]) rows.get(i);
          DictionaryData childNode = createFileNode(row);
          // compute the absolute path for this node
          childNode.put("path", new StringBuffer().append(data.selectValue(null, "path")).append("/").append(childNode.selectValue(null, "text")).toString());
          // Children are added in the query's name order. A child's path is built from the
          // parent's path, so +DATA with a child ORCL gives +DATA/ORCL.
          addChildToParent(data, childNode);
          if (recursive && "Y".equals((String)childNode.selectValue(null, "isDir")))
          {
            childNode.put("expandable", "expanded");
            expandDirectory(childNode, true);
          }
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  /**
   * Needs m_fileRootNode to be built first by getFileTree or getRootTree. It expands every
   * top-level entry fully, one query per directory.
   */
  public void expandAll() throws AdminObjectException
  {
    GenDataObjectList list = (GenDataObjectList) ((DictionaryData)m_fileRootNode).selectValue(null, "nodes");
    for (int i=0; i<list.getLength(); i++)
    {
      expandDirectory((DictionaryData) list.getItem(i), true);
    }
  }

  /**
   * Two numeric columns, physical and then logical size, in the same order as
   * getFileColumnHeaderData.
   */
  public DataObjectList getFileColumnFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "15%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "15%");
    list.addItem(column);

    return list;
  }

  public DataObjectList getFileColumnHeaderData()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    DictionaryData column = new DictionaryData();
    column.put("text", rb.getString("PHYSICAL_SIZE"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("LOGICAL_SIZE"));
    list.addItem(column);

    return list;
  }
  /**
   * Returns a string which represents the target name for the target which is
   * doing the monitoring.
   */
  public String getTargetName()
  {
    return OsmUtil.getTargetName(m_pageInfo);
  }

  /**
   * Returns a string which represents the target type for the target which is
   * monitoring.
   */
  public String getTargetType()
  {
    return OsmUtil.getTargetType(m_pageInfo);
  }

  public String getOption()
  {
    DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
    return current.resizeOp;
  }

  public void setOption(String option)
  {
    DiskGroupAttributes current = (DiskGroupAttributes)getCurrentAttributes();
    current.resizeOp = option;
  }

  public String getSize()
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    return current.size;
  }

  public void setSize(String size)
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    current.size = size;
  }

  public String getUnit()
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    return current.unit;
  }

  public void setUnit(String unit)
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    current.unit = unit;
  }

  public void resetResizeOp()
  {
    DiskGroupAttributes current = (DiskGroupAttributes) getCurrentAttributes();
    // Defaults for the resize form: the DEFAULT option, unit M and an empty size.
    current.resizeOp = "DEFAULT";
    current.unit = "M";
    current.size = "";
  }

  public void setRacAsm(boolean isRacAsm)
  {
    m_isRacAsm = isRacAsm;
  }

  public boolean getRacAsm()
  {
    return m_isRacAsm;
  }

  public boolean isRacAsm()
  {
    return getRacAsm();
  }


  /**
   * SQL errors from the instance lookup are ignored here, so the page can still load without the
   * instance list.
   */
  public void populateInstances()
  {
    try {
      setFilterInstances();
    }
    catch (SQLException e) {}
  }

  /**
   * Lists the host of each row in gv$instance. Only when there is more than one host does it look
   * up the matching osm_instance targets in the repository and mark the group as RAC when more
   * than one is found.
   */
  public  void setFilterInstances() throws SQLException
  {
    Vector instances = new Vector();
    EMConnection osmConnection  = getEMConnection();

      // get the host names of all instances from gv$instance
      PreparedStatement stmt = null;
      ResultSet result = null;
      // The host name conditions are added while rows are read: the first host gets a single test
      // and each later host adds an OR. Three hosts give (p.property_value = ?) OR
      // (p.property_value = ?) OR (p.property_value = ?).
      String racStmt = "select target_name from mgmt_targets t, mgmt_target_properties p where t.target_type = 'osm_instance' and t.target_guid = p.target_guid and p.property_name = 'HostName' and ( ";
      Vector hostNames = new Vector();
      boolean hasInst = false;
      try
      {
        int i = 0;

        if (osmConnection == null) throw new SQLException();


        // Only the host name column of this query is used here.
        stmt = osmConnection.prepareStatement("select host_name, instance_name, to_char(inst_id) from gv$instance ");

        result = stmt.executeQuery();
        while (result.next())
        {
          hostNames.add(result.getString(1));
          if (++i == 1)
          {
            racStmt = "" + racStmt + " (p.property_value = ?) ";
          }
          else
          {
            hasInst = true;
            racStmt = "" + racStmt + " OR (p.property_value = ?) ";
          }
        }
        // The statement is closed only after all hosts are read, so the number of placeholders
        // equals the size of hostNames.
        racStmt = "" + racStmt + " ) order by target_name ";
      }
      catch (SQLException e)
      {
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
      // With a single instance the repository is not queried, and m_filterInstances ends up as an
      // empty list.
      if (hasInst)
      {
        EMConnection repConn = null;
        try
        {
          ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(m_pageInfo.getServletContext(),
          ConnectionService.class.getName());
          repConn = (EMConnection) connSrv.getConnection(m_pageInfo.getServletRequest());
        }
        catch (Exception e)
        {
          // If the repository connection cannot be obtained, the method returns without changing
          // m_filterInstances or the RAC flag.
          return;
        }

        PreparedStatement sqlStmt = null;
        ResultSet resultSet = null;
        try
        {
          // Host names are bound in the order they were read, one per placeholder.
          sqlStmt = repConn.prepareStatement(racStmt);
          for (int j = 0; j < hostNames.size(); j++)
            sqlStmt.setString(j + 1, (String) hostNames.elementAt(j));
          resultSet = sqlStmt.executeQuery();

          while (resultSet != null && resultSet.next())
          {
            instances.add(resultSet.getString(1));
          }
        }
        catch (Exception e)
        {
          //no instances are available
        }
        finally
        {
          JDBCUtil.close(sqlStmt, resultSet);
        }
        // Finding more than one target sets the RAC flag. Finding one or none leaves the flag as
        // it was.
        if (instances.size() > 1)
          setRacAsm(true);
      }

    m_filterInstances = instances;
  }

  public void setFilterInstances(Vector insts)
  {
    m_filterInstances = insts;
  }

  public Vector getFilterInstances()
  {
    if (m_filterInstances == null) m_filterInstances = new Vector();
    return m_filterInstances;
  }
  /**
   * Matches each gv$instance row to repository targets by both host name and SID. It stores a
   * [instance id, target name] pair for each match in m_targets.
   */
  public void populateInstanceIDs() throws AdminObjectException
  {
    ArrayList instances = new ArrayList();
    EMConnection osmConnection  = getEMConnection();

      // get host name, instance name and id of all instances from gv$instance
      PreparedStatement stmt = null;
      ResultSet result = null;
      try
      {
        int i = 0;

        if (osmConnection == null) throw new SQLException();


        stmt = osmConnection.prepareStatement("select host_name, instance_name, to_char(inst_id) from gv$instance ");

        result = stmt.executeQuery();

        // Each entry keeps the host name, the instance name and the instance id as a string, in
        // that order.
        while(result.next())
        {
          ArrayList inst = new ArrayList();
          inst.add(result.getString(1));
          inst.add(result.getString(2));
          inst.add(result.getString(3));
          instances.add(inst);
        }
      }
      catch (SQLException e)
      {
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
     ArrayList targets = new ArrayList();

     EMConnection repConn = null;
     try {
         ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(m_pageInfo.getServletContext(),
          ConnectionService.class.getName());
         repConn = (EMConnection) connSrv.getConnection(m_pageInfo.getServletRequest());
      }
      catch (Exception e) {
        // Returns without changing m_targets if the repository connection cannot be obtained.
        return;
      }

      PreparedStatement sqlStmt = null;
      ResultSet resultSet = null;
      try
      {
        // One prepared statement is reused for every instance: the first parameter is the host
        // name and the second is the SID.
        sqlStmt = repConn.prepareStatement("select target_name " +
                                           " from mgmt$target_properties " +
                                           "  where target_type = 'osm_instance' " +
                                           " and property_name = 'HostName' " +
                                           " and property_value =? " +
                                           " and target_name in " +
                                           " (select target_name from mgmt$target_properties " +
                                           " where target_type = 'osm_instance' " +
                                           " and property_name = 'SID' " +
                                           " and property_value = ?) ");
        for (int i=0; i<instances.size(); i++)
        {
          ArrayList    inst = new ArrayList();
          inst = (ArrayList)instances.get(i);
          // Parameters are cleared before binding each instance's host name and instance name.
          sqlStmt.clearParameters();
          sqlStmt.setString(1,(String)inst.get(0));
          sqlStmt.setString(2,(String)inst.get(1));
          resultSet = sqlStmt.executeQuery();
          while(resultSet.next())
          {
            ArrayList target = new ArrayList();
            target.add((String)inst.get(2));
            target.add(resultSet.getString(1));
            targets.add(target);
          }
        }
      }
      catch(Exception e)
      {
        //no targets found for this
      }
      finally
      {
        JDBCUtil.close(sqlStmt, resultSet);
      }
      // An error during the target lookup keeps the pairs found so far, and those are still stored
      // here.
      m_targets = targets;
  }

   public ArrayList getInstanceIDs()
  {
    if (m_targets == null) m_targets = new ArrayList();
    return m_targets;
  }

   /**
    * True only when more than one instance-to-target pair was found.
    */
   public boolean isHasMultipleInstances()
   {
     if((m_targets != null) && (m_targets.size() >1))
        return true;
     else return false;
   }

  public OsmProcess getProcessBean()
  {
    // Created on first use and kept for the life of this object.
    if (m_processBean == null) m_processBean = new OsmProcess();
    return m_processBean;
  }

  /**
   * Formats legend values with exactly two decimals in the page locale. For example, 3.5 shows as
   * 3.50 in an English locale.
   */
  public NumberFormat getPieChartLegendFormat()
  {
    NumberFormat nf = NumberFormat.getInstance(getLocale());
    nf.setMinimumIntegerDigits(1);
    nf.setMinimumFractionDigits(2);
    nf.setMaximumFractionDigits(2);
    return nf;
  }

}
