package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.olap.dimension.DimensionBean;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.mview.MView;
import oracle.sysman.emo.adm.schema.mvlog.MViewLog;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Main class for all schema objects
 */
public abstract class SchemaObject extends DBObject
{

  // class attributes

  // Holder of schema names
  private Vector m_schemaNames               = null;

  // Holder of tablespace names
  private Vector m_tablespaces               = null;

  // Holder of rollback segment names
  private Vector m_rbSegments                = null;

  // Holder of db link names
  private Vector m_dblinks                   = null;

  // holder for other general functionality
  private Vector m_simpleObjects             = null;

  // Search criteria
  private String m_schemaSearchCriteria      = null;

  private String m_tablespaceSearchCriteria  = null;

  private String m_dblinkSearchCriteria      = null;

  private String m_objectSearchCriteria      = null;

  // Holder for data source objects
  private SchemaDataSource m_schemaDataSource       = null;

  private SchemaUIDataSource m_schemaUIDataSource     = null;

  private TablespaceDataSource m_tablespaceDataSource   = null;

  private TablespaceUIDataSource m_tablespaceUIDataSource = null;

  private DBLinkDataSource m_dblinkDataSource       = null;

  private DBLinkUIDataSource m_dblinkUIDataSource     = null;

  // Object Name data source
  protected SchemaObjectDataSource m_schemaObjectDS   = null;

  protected SchemaObjectUIDataSource m_schemaObjectUIDS = null;

  // Store user input value to search schema and object types
  protected String m_searchSchema = "";

  protected String m_searchObject = "";

  // flag for whether or not to show the objects that match the search
  private boolean m_showSelResults = true;

  // Lazily loaded message bundles
  private ResourceBundle m_dbMsgs  = null;

  private ResourceBundle m_schmMsgs = null;

  // mode of the object (CREATE, EDIT, VIEW, DELETE)
  private int m_mode  = EDIT_MODE;

  // used if the mode cant be established
  public static final int UNKNOWN_MODE = -1;

  //mode for object creation
  public static final int CREATE_MODE = 0;

  //mode for editing the object
  public static final int EDIT_MODE   = 1;

  //mode for viewing the object
  public static final int VIEW_MODE   = 2;

  //mode for deleting the object
  public static final int DELETE_MODE = 3;
  
  //type for table object
  public static final int TABLE = 0;
  
  //type for index object
  public static final int INDEX = 1;
  
  //type for materialized view object
  public static final int MVIEW = 2;
  
  //type for materialized view log object
  public static final int MVIEW_LOG = 3;

  /**
   * Getter Methods
   */
  public ResourceBundle getDBObjectMsgBundle()
  {

    if (m_dbMsgs == null)
    {
      // The bundle is cached per instance with the locale in effect at the first call, so later
      // locale changes don't reach it.
      m_dbMsgs = ResourceBundle.getBundle( DBObjectMsg.class.getName(),
          getLocale());
    }

    return m_dbMsgs;
  }

  public ResourceBundle getSchemaObjectMsgBundle()
  {

    if (m_schmMsgs == null)
    {
      m_schmMsgs = ResourceBundle.getBundle(SchemaMsg.class.getName(),
          getLocale());
    }

    return m_schmMsgs;
  }

  /**
   * Get the original OBJ_NAME if any to find out if this object has been name changed.
   *
   * @return String The original OBJECT NAME
   */
  public String getOrigObjName()
  {
    return ( ( (SchemaAttributes) getCurrentAttributes()).getOrigObjName());
  }

  /**
   * Set the original OBJ_NAME if any to find out if this object has been name changed.
   *
   * @param String The original OBJECT NAME
   */
  public void setOrigObjName( String sObjName)
  {
    ( (SchemaAttributes) getCurrentAttributes()).setOrigObjName(sObjName);
  }

  /**
   * Get the schema name of the object being managed.
   * Falls back to the connected user when no schema is set.
   *
   * @return String The schema name
   */
  public String getSchemaName()
  {
    String schemaName = ( (SchemaAttributes) getCurrentAttributes()).m_schemaName;

    try
    {

      // A null or whitespace-only schema name falls back to the connected user. If reading the
      // user name throws, the exception is dropped and the original value goes on to
      // prepForDisplay.
      if ( (schemaName == null)
          || (schemaName.trim().length() == 0))
        schemaName = getEMConnection().getUserName();

      // Else, assume Schema Name is fine
    }
    catch (SQLException e)
    {}

    return BeanUtils.prepForDisplay(schemaName);
  }

  /**
   * Set the schema name of the object being managed.
   *
   * @param schemaName  The name of the schema
   */
  public void setSchemaName(String schemaName)
  {
    ( (SchemaAttributes) getCurrentAttributes()).m_schemaName = BeanUtils.prepForSQL(schemaName);
  }

  /**
   * Return the mode of the object being managed.
   *
   * @return The mode of operation
   */
  public int getMode()
  {
    return m_mode;
  }

  /**
   * Set the mode for the object
   *
   * @param mode The mode of operation
   */
  public void setMode(int mode)
  {

    switch (mode)
    {

      case CREATE_MODE:
        // CREATE_MODE maps to mode 0 in DBObject, and EDIT_MODE and VIEW_MODE both map to mode 1.
        // UNKNOWN_MODE and DELETE_MODE leave DBObject's mode unchanged.
        super.setMode(0);

      break;

      case EDIT_MODE:
      case VIEW_MODE:

        super.setMode(1);

      break;

        // intentionally left out: UNKNOWN_MODE & DELETE_MODE
    }

    // Every value is recorded here, including the ones the switch skips, so getMode can report a
    // mode DBObject never saw.
    m_mode = mode;
  }

  public Vector getSchemaNames()
  {
    return getSchemaNames(false);
  }

  /**
   * Obtain list of schema names, optionally filtered by the schema search criteria.
   */
  public Vector getSchemaNames(boolean bUseCriteria)
  {

    // Each call discards the previous list and queries again. A SQLException returns whatever rows
    // were read so far, possibly none, but never null.
    m_schemaNames = null;
    m_schemaNames = new Vector();

    // Get schemas from database
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {

      stmt = getEMConnection().prepareStatement(getSchemaSQL());

      // The criteria apply only when the caller asks for them and they are non-empty; otherwise
      // "%" matches every schema.
      if ( (bUseCriteria) && (m_schemaSearchCriteria != null)
          && (!m_schemaSearchCriteria.equals("")))
      {
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_schemaSearchCriteria));
      }
      else
      {
        stmt.setString(1, "%");
      }

      result = stmt.executeQuery();

      while (result.next())
        m_schemaNames.addElement(result.getString(1));
    }
    catch (SQLException e)
    {
      // too many to throw out....
    }
    finally
    {
      // Runs on success and failure alike, so the statement and result set are released even when
      // the query throws.
      JDBCUtil.close(stmt, result);
    }

    return m_schemaNames;
  }

  /**
   * Obtain list of all tablespaces.
   */
  public Vector getTablespaces()
  {
    m_tablespaces = null;
    m_tablespaces = new Vector();

    // Get tablespaces from database
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      stmt = getEMConnection().prepareStatement("SELECT tablespace_name FROM sys.dba_tablespaces " +
          "WHERE tablespace_name LIKE ? ORDER BY 1");

      // Unlike the schema list, the tablespace criteria apply on every call when set.
      if ( (m_tablespaceSearchCriteria != null) && (!m_tablespaceSearchCriteria.equals("")))
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_tablespaceSearchCriteria));
      else
        stmt.setString(1, "%");

      result = stmt.executeQuery();

      while (result.next())
        m_tablespaces.addElement(result.getString(1));
    }
    catch (SQLException e)
    {}  // too many to throw out....
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return m_tablespaces;
  }

  public String getTablespaceDestination()
  {

    // Builds a javascript: link that opens the list-of-values page at this bean's destination,
    // with the event naming which list to show.
    return "javascript:launchLov('" + getDestination() + "?event=selectTablespace',700,500)";
  }

  public String getRbSegmentDestination()
  {

    return "javascript:launchLov('" + getDestination() + "?event=selectRbSegment',700,500)";
  }

  /**
   * Obtain list of all database links.
   */
  public Vector getDblinks()
  {
    m_dblinks = null;
    m_dblinks = new Vector();

    // Get db links from database
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      stmt = getEMConnection().prepareStatement("SELECT db_link FROM sys.dba_db_links " +
          "WHERE db_link LIKE ? ORDER BY 1");

      if ( (m_dblinkSearchCriteria != null) && (!m_dblinkSearchCriteria.equals("")))
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_dblinkSearchCriteria));
      else
        stmt.setString(1, "%");

      result = stmt.executeQuery();

      while (result.next())
        m_dblinks.addElement(result.getString(1));
    }
    catch (SQLException e)
    {}  // too many to throw out....
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return m_dblinks;
  }

  /**
   * Get the search criteria for schema names
   *
   * @return The schema search criteria
   */
  public String getSchemaSearchCriteria()
  {
    return m_schemaSearchCriteria;
  }

  /**
   * Set the search criteria for schema names
   *
   * @param The search criteria
   */
  public void setSchemaSearchCriteria(String schemaSearchCriteria)
  {
    m_schemaSearchCriteria = schemaSearchCriteria;
  }

  /**
   * Get the search criteria for tablespace names
   *
   * @return The tablespace search criteria
   */
  public String getTablespaceSearchCriteria()
  {
    return m_tablespaceSearchCriteria;
  }

  /**
   * Set the search criteria for tablespace names
   *
   * @param The search criteria
   */
  public void setTablespaceSearchCriteria(String tablespaceSearchCriteria)
  {
    m_tablespaceSearchCriteria = tablespaceSearchCriteria;
  }

  /**
   * Get the search criteria for object names
   *
   * @return The object search criteria
   */
  public String getObjectSearchCriteria()
  {
    return m_objectSearchCriteria;
  }

  /**
   * Get the search criteria for dblink names
   *
   * @return The dblink search criteria
   */
  public String getDblinkSearchCriteria()
  {
    return m_dblinkSearchCriteria;
  }

  /**
   * Set the search criteria for object names
   *
   * @param The search criteria
   */
  public void setObjectSearchCriteria(String objectSearchCriteria)
  {
    m_objectSearchCriteria = objectSearchCriteria;
  }

  /**
   * Set the search criteria for dblink names
   *
   * @param The search criteria
   */
  public void setDblinkSearchCriteria(String dblinkSearchCriteria)
  {
    m_dblinkSearchCriteria = dblinkSearchCriteria;
  }

  /**
   * Get the raw schema data source object
   *
   * @return The schemaDataSource object
   */
  public SchemaDataSource getRealSchemaDataSource()
  {

    if (m_schemaDataSource == null)
    {
      // generate a new SchemaDataSource with the allowed schemas
      m_schemaDataSource = new SchemaDataSource(getSchemaNames(true));
      // Built once with the schema criteria applied. Later criteria changes need
      // resetSchemaDataSource to take effect.
      m_schemaDataSource.setLocale(getLocale());
    }

    return m_schemaDataSource;
  }

  /**
   * Get the schema UI data source object
   *
   * @return The schemaUIDataSource object
   */
  public SchemaUIDataSource getSchemaDataSource()
  {

    if (m_schemaUIDataSource == null)
    {
      // generate a new SchemaUIDataSource with the allowed schemas
      m_schemaDataSource = new SchemaDataSource(getSchemaNames(true));
      m_schemaDataSource.setLocale(getLocale());

      m_schemaUIDataSource = new SchemaUIDataSource(m_schemaDataSource);
    }

    return m_schemaUIDataSource;
  }

  /** reset the uidatasource table.
   * @param   tableUIDataSource    the tableUIDataSource object
   * @param   index                Index of first visible row
   */
  public void resetFirstVisibleRow(TableUIDataSource tableUIDataSource, int index)
  {
    if (tableUIDataSource != null)
    {
      tableUIDataSource.setIndexOfFirstVisibleRow(index);
    }
  }

  /**
   * Get the tablespace UI data source object
   *
   * @return The tablespaceUIDataSource object
   */
  public TablespaceUIDataSource getTablespaceDataSource()
  {

    if (m_tablespaceUIDataSource == null)
    {
      // generate a new TablespaceDataSource with the matching tablespaces
      m_tablespaceDataSource = new TablespaceDataSource(getTablespaces());
      m_tablespaceDataSource.setLocale(getLocale());

      m_tablespaceUIDataSource = new TablespaceUIDataSource(m_tablespaceDataSource);
    }
    else
    {
      // Later calls keep the existing UI source and only reload the names. Paging state held by
      // the UI source survives while the current criteria are applied.
      m_tablespaceDataSource.setTablespaceNames(getTablespaces());
    }

    return m_tablespaceUIDataSource;
  }

  /**
   * Get the dblink UI data source object
   *
   * @return The dblinkUIDataSource object
   */
  public DBLinkUIDataSource getDblinkDataSource()
  {

    if (m_dblinkUIDataSource == null)
    {
      // generate a new DBLinkDataSource with the matching db links
      m_dblinkDataSource = new DBLinkDataSource(getDblinks());

      m_dblinkUIDataSource = new DBLinkUIDataSource(m_dblinkDataSource);
    }
    else
    {
      // As with tablespaces, only the names are reloaded once the UI source exists.
      m_dblinkDataSource.setDBLinkNames(getDblinks());
    }

    return m_dblinkUIDataSource;
  }

  public boolean isVersionEqualOrHigher81()
  {
    // The version check is delegated to the connection with "8.1" here and "10" below.
    return isVersionEqualOrHigher("8.1");
  }

  public boolean isVersionEqualOrHigher10i()
  {
    return isVersionEqualOrHigher("10");
  }

  public String resolveURLPrefix(String app)
  {
    // DimensionBean gets the prefix unchanged. Every other subclass is placed under
    // "/database/schema"; for example "/table" becomes "/database/schema/table".
    if (this instanceof oracle.sysman.emo.adm.olap.dimension.DimensionBean) {
      return super.resolveURLPrefix(app);
    }
    else {
      return super.resolveURLPrefix("/database/schema" + app);
    }
  }

  /**
   * Override to get the cancel URL from DBObject; that URL will do redisplay for the
   * search result list page.
   */
  public String getCancelURL()
  {

    // Calls DBObject's resolver directly to skip the "/database/schema" prefix added by this
    // class's override.
    return super.resolveURLPrefix("/database/databaseObjectsSearch?event=redisplay");
  }

  /**
   * Set the first visible row for the page selectSchema
   */
  public void setSelectSchemaPageFirstVisibleRow()
  {

    // The select-schema page always restarts at the first row; the tablespace page takes the row
    // from the caller.
    if (m_schemaUIDataSource != null)
      m_schemaUIDataSource.setIndexOfFirstVisibleRow(0);
  }

  /**
   * Set the first visible row for the page selectTablespace
   */
  public void setSelectTablespacePageFirstVisibleRow(int num)
  {

    if (m_tablespaceUIDataSource != null)
      m_tablespaceUIDataSource.setIndexOfFirstVisibleRow(num);
  }

  /**
   * Get the UI data source object for the search results.
   *
   * @return The UI data source for the search results
   */
  public SchemaObjectUIDataSource getSchemaObjectUIDataSource()
  {

    // While results are hidden, a new empty source is returned on each call and the cached one is
    // left untouched.
    if (!m_showSelResults)
      return new SchemaObjectUIDataSource(new SchemaObjectDataSource(new Vector()));

    if (m_schemaObjectUIDS == null)
      m_schemaObjectUIDS = new SchemaObjectUIDataSource(getSchemaObjectDataSource());

    return m_schemaObjectUIDS;
  }
  
  /**
   * Get a comma separated list of the object the user selected from the table page
   *
   * @return A list of selected table the user selected (including owner.)
   */
  public String getSelectedObjectNames()
  {

    return getSchemaObjectDataSource().getSelectedObjectNames();
  }

  /**
   * Get the current selection of objects the user selected from the table page
   *
   * @return A list of objects that the user selected for management
   */
  public ArrayList getSelection()
  {
    // The selection is read relative to the first visible row of the UI source, which this call
    // may create.
    return getSchemaObjectDataSource().getSelection(getSchemaObjectUIDataSource().getIndexOfFirstVisibleRow());
  }
  
  /**
   * Get the search object type.
   *
   */
  public String getSearchObjectType()
  {
    return "";
  }  

  protected String getSchemaTablesSQL()
  {
    String sql = "SELECT owner, table_name FROM sys.dba_tables WHERE owner like ? and table_name like ? " + 
		 "and NESTED = 'NO' ORDER BY table_name";
 
    try
    {
      EMConnection conn = getEMConnection();
      // With the extra privileges the query reads the base dictionary tables. From 10.0 on, both
      // paths add a filter that older releases lack. Any exception keeps the statement already
      // assigned.
      if ((conn != null) && (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole()))
      {
        if (conn.isVersionEqualOrHigher("10.0")) {
          sql = "SELECT u.name, o.name FROM sys.user$ u, sys.obj$ o, sys.tab$ t WHERE u.name like ? " +
          "and o.name like ? and o.owner# = u.user# AND bitand(o.flags, 128) != 128 AND t.obj# = o.obj# " +
          "and bitand(t.property, 1) = 0 ORDER BY o.name";
        }
        else {
        sql = "SELECT u.name, o.name FROM sys.user$ u, sys.obj$ o, sys.tab$ t WHERE u.name like ? " +
                "and o.name like ? and o.owner# = u.user# and t.obj# = o.obj# " +
                "and bitand(t.property, 1) = 0 ORDER BY o.name";
        }
      }
      else if (conn.isVersionEqualOrHigher("10.0") ) {
        sql = "SELECT owner, table_name FROM sys.dba_tables WHERE owner like ? and table_name like ? " +
                  "and NESTED = 'NO'   AND dropped='NO' ORDER BY table_name";
      }
    }
    catch (Exception ex) {}
    
    return sql;
  }

  protected String getSchemaSQL() 
  {
    try {
      EMConnection conn = getEMConnection();
      // Any exception, including a null connection, falls back to the dba_users query. Both forms
      // take a single LIKE parameter.
      if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
      {
        return "SELECT name FROM sys.user$ WHERE type#=1 and name LIKE ? ORDER BY name";
      }
    }
    catch (Exception ex) {}
    return "SELECT username FROM sys.dba_users WHERE username LIKE ? ORDER BY username";
  }
  
  protected String getSchemaViewsSQL() {
    try {
      EMConnection conn = getEMConnection();
      if (conn != null && (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole()))
      {
        // All object-list statements take two LIKE parameters in the same order: owner pattern
        // first, then object name pattern.
        return "SELECT u.name,o.name FROM sys.user$ u, sys.obj$ o WHERE u.name like ? and o.name like ? and o.owner# = u.user# and o.type#=4 ORDER BY o.name";
      }
    }
    catch (Exception ex) {}
    return "SELECT owner, view_name FROM sys.dba_views WHERE owner like ? and view_name like ? ORDER BY view_name";
  }
  
  protected String getSchemaProceduresSQL() {
    try {
    	EMConnection conn = getEMConnection();
        // The dba_objects form is used without a connection, without the privileges, and when the
        // check throws.
        if (conn == null || (! conn.hasAdditionalDbappsPrivs() && ! conn.hasOEMMonitorRole()))        
          return "SELECT owner, object_name FROM sys.dba_objects " +
              "WHERE object_type = 'PROCEDURE' AND owner like ? AND object_name like ? ORDER BY 1, 2";
        else
          return "SELECT u.name,o.name FROM sys.user$ u, sys.obj$ o " +
              "WHERE u.name like ? and o.name like ? and o.owner# = u.user# and o.type#=7 ORDER BY 1,2";
    }
    catch (Exception ex) {
        return "SELECT owner, object_name FROM sys.dba_objects " +
            "WHERE object_type = 'PROCEDURE' AND owner like ? AND object_name like ? ORDER BY 1, 2";
   }
  }

  protected String getSchemaSchedulesSQL() {
    // Schedules use the same query whatever the connection's privileges.
    return "SELECT owner, schedule_name FROM all_scheduler_schedules " +
            "WHERE owner like ? AND schedule_name like ? ORDER BY 1, 2";
  }

  /**
   * Get the data source object for the search results.
   *
   * @return The schemaObjectDataSource object, or null without a connection
   */
  public SchemaObjectDataSource getSchemaObjectDS(String sql, String schema, String object, String header)
  {
    SchemaObjectDataSource ds = null;
    PreparedStatement stmt = null;
    ResultSet result       = null;


    try
    {
      EMConnection conn = getEMConnection();
      // Without a connection this returns null. A SQLException anywhere also returns null, because
      // ds is only assigned after every row is read.
      if (conn == null) return ds;
      stmt = conn.prepareStatement(sql);
      schema = SearchKeyUtils.convertSearchKey(schema);
      object = SearchKeyUtils.convertSearchKey(object);
      // Binds come from m_searchSchema and m_searchObject in statement order.
      stmt.setString(1, SearchKeyUtils.convertSearchKey(m_searchSchema));
      stmt.setString(2, SearchKeyUtils.convertSearchKey(m_searchObject));
      result = stmt.executeQuery();
      Vector objects = new Vector();
      while (result.next())
      {
        schema = result.getString(1);
        object = result.getString(2);
        objects.addElement(new DestSchemaAndObject(schema, object));
      }
      ds = new SchemaObjectDataSource(objects);
      // The header is set on the class, so it applies to every SchemaObjectDataSource, not just
      // this one.
      SchemaObjectDataSource.setColumnObjectTypeHeader(header);

    }
    catch (SQLException e)
    {}
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return ds;
  }

  /**
   * Get the data source object for the search results.
   *
   * @return The schemaObjectDataSource object
   */
  public SchemaObjectDataSource getSchemaObjectDataSource()
  {

    // Built once and reused until resetSchemaObjectDS clears it.
    if (m_schemaObjectDS == null)
    {

      // The base type is ""; subclasses supply it. Only TABLE, VIEW, PROCEDURE and SCHEDULE select
      // a statement.
      String otype = getSearchObjectType();

      String sql = "";

      if (otype.equals("TABLE"))
        sql = getSchemaTablesSQL();
      else if (otype.equals("VIEW"))
        sql = getSchemaViewsSQL();
      else if (otype.equals("PROCEDURE"))
        sql = getSchemaProceduresSQL();
      else if (otype.equals("SCHEDULE"))
        sql = getSchemaSchedulesSQL();

      m_schemaObjectDS = getSchemaObjectDS(sql,
                                           SearchKeyUtils.convertSearchKey(m_searchSchema),
                                           SearchKeyUtils.convertSearchKey(m_searchObject),
                                           otype);
      if (m_schemaObjectDS == null)
        m_schemaObjectDS = new SchemaObjectDataSource(new Vector());
      m_schemaObjectDS.setLocale(getLocale());

    }

    return m_schemaObjectDS;
  }

  public void setShowSearchResults(boolean value)
  {
    m_showSelResults = value;
  }

  public boolean getShowSearchResults() {
    // Results count as shown when the flag is set or a search schema has been entered.
    return (m_showSelResults || (m_searchSchema != null && !m_searchSchema.equals("")));
  }

  // Set the output string for search schema
  public void setSearchSchemaName( String val)
  {
    // Stored in SQL form and read back through prepForDisplay. The object name, by contrast, is
    // stored and returned as given.
    m_searchSchema = BeanUtils.prepForSQL(val);
  }

  /**
   * Obtain the schema name which is used as the search argument.
   *
   * @return  the schema name used as the search argument.
   */
  public String getSearchSchemaName()
  {
    return BeanUtils.prepForDisplay(m_searchSchema);
  }

  // Set the output string for search object
  public void setSearchObjectName( String val)
  {

    m_searchObject = val;
  }

  /**
   * Obtain the object name which is used as the search argument.
   *
   * @return  the object name used as the search argument.
   */
  public String getSearchObjectName()
  {

    return m_searchObject;
  }

  /**
   * Reset the object name data source
   */
  public void resetSchemaObjectDS()
  {

    // Clearing both forces a new query on the next get, so changed search values take effect.
    m_schemaObjectDS = null;
    m_schemaObjectUIDS = null;
  }
  
  public String getObjectColumnText(){
     ResourceBundle rb = ResourceBundle.getBundle( DBObjectMsg.class.getName(),
                                                   getLocale());
     
     String otype = getSearchObjectType();
     String text = "Object Name";
     // column heading for the object names
 
     if (otype != null && !otype.equals("") ) 
     {
       // The object type is used as the bundle key. ResourceBundle.getString throws
       // MissingResourceException when the key is absent.
       text = rb.getString(otype);
     }
      
    return text;  
 }

  public String getSelectSchemaObjectHeader() {

    ResourceBundle rb = ResourceBundle.getBundle( DBObjectMsg.class.getName(),
                                                  getLocale());

    // heading for the search and select results
    StringBuffer header = new StringBuffer();

    header.append( rb.getString( "SEARCH_AND_SELECT_HEADER"));
    header.append(": ");
    // The type is looked up as a key with no empty check, unlike getObjectColumnText.
    header.append( rb.getString(getSearchObjectType()));

    return header.toString();
  }

  public String getSelectRbSegHeader() {

    ResourceBundle rb = ResourceBundle.getBundle( DBObjectMsg.class.getName(),
                                                  getLocale());

    // heading for the search and select results
    StringBuffer header = new StringBuffer();

    header.append( rb.getString( "SEARCH_AND_SELECT_HEADER"));
    header.append(": ");
    header.append( rb.getString( "RB_SEGMENT"));

    return header.toString();

  }

  /**
  * Get the user name that will be used as the default logon to Schema
  * @param PageInfo   page info
  * @return the DBLogin user name
  */
  public String getDefaultUser(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Creates a session if none exists. Without a loginBean attribute the default user is "".
    HttpSession session = request.getSession(true);

    LoginBean loginBean = (LoginBean) session.getAttribute("loginBean");

    if (loginBean != null)
      return loginBean.getUserName();
    else
      return "";
  }

  /**
  * Get the destination URL ...
  */
  public String getDestination()
  {
    return resolveURLPrefix("");
  }

  public boolean isVersionEqualOrHigher(String version)
  {
    return getEMConnection().isVersionEqualOrHigher(version);
  }

  /**
   * Substitute ordered string bindings for %s place-holders in a SQL statement.
   *
   * @param sqlStatement a SQL statement potentially containing one or more %s place-holders
   * @param bindings an array of string values which will be substituted for %s place-holders
   */
  public String doSubs(String sqlStatement, String[] bindings)
  {
    if (bindings != null)
    {
      StringBuffer newStr = new StringBuffer();
      String s = new String("");
      int startPos = 0;
      // Bindings are inserted as plain text with no quoting. Example: "a=%s and b=%s" with {"1"}
      // gives "a=1 and b=". Extra bindings are ignored, and null bindings return the statement
      // unchanged.
      int subPos = sqlStatement.indexOf("%s", startPos);
      int whichSub = 0;

      while (subPos != -1)
      {
        newStr.append(sqlStatement.substring(startPos, subPos));
        if (whichSub < bindings.length)
          newStr.append(bindings[whichSub]);
        // Skips the two characters of "%s" so the search resumes after the placeholder.
        startPos = subPos + 2;
        subPos = sqlStatement.indexOf("%s", startPos);
        whichSub++;
      }

      // Copies the text after the last placeholder, or the whole statement when there is none.
      newStr.append(sqlStatement.substring(startPos));
      sqlStatement = newStr.toString();
    }
    return sqlStatement;

  }

  /**
   * Return constant int representing what schema object type is being handled
   */
  public int getCurrSchemaObjectType()
  {
    int type = -1;

    // The checks are independent rather than else-if, so a later match overrides an earlier one.
    // The result is -1 when none match.
    if (this instanceof Table)
      type = TABLE;
    if (this instanceof Index)
      type = INDEX;
    if (this instanceof MView)
      type = MVIEW;
    if (this instanceof MViewLog)
        type = MVIEW_LOG;

    return type;
  }

  /**
  * Reset the schema data source
  */
  public void resetSchemaDataSource()
  {
    m_schemaUIDataSource = null;
    m_schemaDataSource   = null;
    // Rebuilds right away with the schema criteria applied, instead of leaving the fields null for
    // lazy creation.
    m_schemaDataSource   = new SchemaDataSource(getSchemaNames(true));
    m_schemaUIDataSource = new SchemaUIDataSource(m_schemaDataSource);
    m_schemaDataSource.setLocale(getLocale());
  }

}
