/*
 * Backs a database-object search page by pairing a family of object type ids with a descriptor
 * whose MCW info supplies the query text, column names, column types and binding metadata.
 * setObjectSet picks the type family and turns off capability flags. The current objectType then
 * selects a descriptor through getDescriptorfromDescriptors, and setDescriptor copies its SQL and
 * localized column names into the base data source. populate() turns the schema and object-name
 * search strings into bind values, rewrites index queries for the chosen search-by option, runs
 * the base query, and reformats date columns for non-US locales. Operation ids are filtered by
 * feature-support flags before being localized into choice lists. Locale, objectType and
 * descriptor are shared state read by most methods, so setLocale and setObjectSet should come
 * before any lookup or list building.
 */
package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Holds per-page search state (object type, search strings, capability flags, feature flags) on
 * top of the query-running base class, which owns the SQL, bindings, column names and fetched
 * rows.
 */
public class DBObjectsDataSource extends DatabaseObjectsDataSource
{

  /**
   * Current descriptor; setDescriptor also pushes its SQL and column names into the base class,
   * and getOperationsId, getColumnType and getPluralDisplayName read it, so those need it
   * non-null.
   */
  protected DBObjectDescriptor descriptor = null;
  /**
   * Cached localized plural name; once computed it is not cleared when a new descriptor is set.
   */
  protected String m_pluralDisplayName = null;
  /**
   * Source of the context path and session; when null, getDestination and getConnSchemaName return
   * empty strings.
   */
  protected HttpServletRequest m_request;
  /**
   * onNoSearch uses its servlet request to reach the session where the OLAP information message is
   * stored; when null no message is stored.
   */
  protected PageInfo m_pageInfo;

  /**
   * Session attribute key under which onNoSearch stores the title/main text table when OLAP is
   * unavailable.
   */
  public static final String NON_OLAP_MESSAGE_TYPE = "info";

  /**
   * Keys used in every DictionaryData entry of the choice lists built below: the display text and
   * the submitted value.
   */
  public static final String TEXT_KEY = "textKey";
  public static final String VALUE_KEY = "valueKey";

  /**
   * Values held in indexSearchBy; setSearchIndexesSQL tests only SEARCH_BY_TABLE_NAME, so any
   * other value selects the index-name query.
   */
  public static final int SEARCH_BY_INDEX_NAME = 0;
  public static final int SEARCH_BY_TABLE_NAME = 1;

  /**
   * Codes accepted by setObjectSet; OBJECT_SET_UNDEFINED and any unlisted code leave both
   * objectTypesId and objectType null.
   */
  public static final int OBJECT_SET_UNDEFINED = 0;
  public static final int OBJECT_SET_SCHEMA = 1;
  public static final int OBJECT_SET_PROFILE = 2;
  public static final int OBJECT_SET_RSRCDIR = 3;
  public static final int OBJECT_SET_RSRCGRP = 4;
  public static final int OBJECT_SET_RSRCPLN = 5;
  public static final int OBJECT_SET_RBSEGMENT = 6;
  public static final int OBJECT_SET_TABLESPACE = 7;
  public static final int OBJECT_SET_ROLE = 8;
  public static final int OBJECT_SET_REDOLOG = 9;
  public static final int OBJECT_SET_ARCHIVELOG = 10;
  public static final int OBJECT_SET_USER = 11;
  public static final int OBJECT_SET_DATAFILE = 12;
  public static final int OBJECT_SET_DIMENSION = 13;
  public static final int OBJECT_SET_ANALYTIC = 14;
  public static final int OBJECT_SET_DM_MFS = 15;
  public static final int OBJECT_SET_DM_PDS = 16;
  public static final int OBJECT_SET_DM_MAO = 17;
  public static final int OBJECT_SET_DM_TASK = 18;
  public static final int OBJECT_SET_DM_MODEL = 19;
  public static final int OBJECT_SET_DM_RESULT = 20;
  public static final int OBJECT_SET_CUBE = 21;
  public static final int OBJECT_SET_MEASFLDR = 22;
  public static final int OBJECT_SET_RAC_RSRCPLN = 23;
  public static final int OBJECT_SET_TMPTBSGRP = 24;

  /**
   * Capability flags start true and setObjectSet only ever sets them false, so an instance reused
   * for a second object set keeps the flags cleared by the first.
   */
  protected boolean m_canSelect = true;
  protected boolean m_canCreate = true;
  protected boolean m_canEdit = true;
  protected boolean m_canView = true;
  protected boolean m_canDelete = true;
  protected boolean m_hasOptions = true;
  /**
   * Stays false until setStgMappingSupported(true); while false, getOperationsId drops
   * SHOW_STGLAYOUT for TABLE and INDEX.
   */
  protected boolean m_canShowStgLayout = false;
  protected boolean m_skipSearch = true;
  /**
   * Chooses which empty-result message getUITableAlterText returns.
   */
  private boolean m_bShowResults = true;

  public static final String GetSchemas = "SELECT username FROM sys.dba_users ORDER BY username";

  /**
   * Lazily built parser shared by all date cells of one instance; see getSqlDateFormat.
   */
  private SimpleDateFormat m_sqlDateFormat = null;

  /**
   * Type ids for OBJECT_SET_SCHEMA in display order; each id must be a key in the DBObjectMsg
   * bundle because getObjectTypesText localizes it, and isSchemaObject recognizes this array by
   * reference, not by content.
   */
  private static String schemaObjectTypes[] = {
    "ARRAYTYPE",
    "CUBE",
    "DATABASE_LINK",
    "DIMENSION",
    "FUNCTION",
    "INDEX",
    "JAVACLASS",
    "JAVASOURCE",
    "MATERIALIZED_VIEW",
    "MATERIALIZED_VIEW_LOG",
    "MEASFLDR",
    "OBJECTTYPE",
    "PACKAGE",
    "PACKAGE_BODY",
    "PROCEDURE",
    "REFRESH_GROUP",
    "SEQUENCE",
    "SYNONYM",
    "TABLE",
    "TABLETYPE",
    "TRIGGER",
    "VIEW"

  };

  /**
   * One-element arrays for the other object sets; setObjectSet makes their single entry the
   * current objectType, and isSchemaObject compares these exact array instances.
   */
  protected String profileObjectTypes[] = { "PROFILE" };
  protected String rsrcdirObjectTypes[] = { "RESOURCE_DIRECTIVE" };
  protected String rsrcgrpObjectTypes[] = { "RESOURCE_GROUP" };
  protected String rsrcplnObjectTypes[] = { "RESOURCE_PLAN" };
  protected String racRsrcplnObjectTypes[] = { "RAC_RESOURCE_PLAN" };
  protected String rbsegmentObjectTypes[] = { "RB_SEGMENT" };
  protected String archivelogObjectTypes[] = { "ARCHIVELOG" };
  protected String tablespaceObjectTypes[] = { "TABLESPACE" };
  protected String tmptbsgrpObjectTypes[] = { "TMPTBSGRP" };
  protected String roleObjectTypes[] = { "ROLE" };
  protected String redologObjectTypes[] = { "REDOLOG" };
  protected String userObjectTypes[] = { "USER" };
  protected String datafileObjectTypes[] = { "DATAFILE" };
  protected String dimensionObjectTypes[] = { "DIMENSION" };
  protected String analyticObjectTypes[] = { "ANALYTIC" };
  protected String cubeObjectTypes[] = { "CUBE" };
  protected String measfldrObjectTypes[] = { "MEASFLDR" };
  protected String dmMFS_Types[] = { "DM_MFS" };
  protected String dmPDS_Types[] = { "DM_PDS" };
  protected String dmMAO_Types[] = { "DM_MAO" };
  protected String dmTask_Types[] = { "DM_TASK" };
  protected String dmModel_Types[] = { "DM_MODEL" };
  protected String dmResult_Types[] = { "DM_RESULT" };

  /**
   * Currently selected type id; getOperationsId, isIndexType and getIsAllSchemaType call equals on
   * it, so they require it non-null.
   */
  protected String objectType = null;
  /**
   * Falls back to objectType the first time getCurrObjectType is read while unset.
   */
  protected String m_currObjectType = null;
  protected String selectedOperation = "";

  /**
   * Starts at 1, which equals SEARCH_BY_TABLE_NAME, so index searches match on table owner and
   * table name until changed.
   */
  protected int indexSearchBy = 1;

  /**
   * The array chosen by setObjectSet; getObjectTypesText and getObjectTypesInfo require it
   * non-null.
   */
  protected String[] objectTypesId = null;
  /**
   * Raw search strings as entered; populate converts them with SearchKeyUtils for binding, and the
   * getters convert them for display.
   */
  protected String schemaName = null;
  protected String objectName = null;
  /**
   * Created lazily by getObjectsTwoDUIDataSource; populate resets its first visible row when
   * present.
   */
  protected DBObjectsTwoDUIDataSource objectsTwoDUIDataSource = null;
  /**
   * The type and operation lists are rebuilt on every getter call, while the index search-by list
   * is built once and then reused.
   */
  protected ListDataObjectList m_otypesInfo = null;
  protected ListDataObjectList m_operationChoiceInfo = null;
  protected ListDataObjectList m_indexSearchByChoices = null;

  /**
   * Fallback bundle for column names missing from DBObjectMsg; loaded once, see getTempRb.
   */
  ResourceBundle m_tempRb = null;
  protected static String createSchemaObjectTypes[] =
  {"TABLE",
    "INDEX",
    "VIEW",
    "PACKAGE",
    "PACKAGE_BODY",
    "PROCEDURE",
    "FUNCTION",
    "TRIGGER",
    "SYNONYM",
    "SEQUENCE",
    "ARRAYTYPE",
    "OBJECTTYPE",
    "TABLETYPE",
    "JAVASOURCE",
    "JAVACLASS",
    "DATABASE_LINK",
    "MATERIALIZED_VIEW"
  };
  /**
   * Locale for every bundle lookup and for date formatting; starts as the JVM default.
   */
  protected Locale m_locale = Locale.getDefault();

  /**
   * These three flags start false, so flashback, shrink and reorg operations stay hidden until the
   * matching setter enables them.
   */
  protected boolean m_flashbackFeaturesSupported = false;

  protected boolean m_shrinkFeaturesSupported = false;

  protected boolean m_reorgFeaturesSupported = false;

  /**
   * Picks the type array for a code and clears the capability flags that set does not allow; for
   * example OBJECT_SET_SCHEMA leaves objectType as "ARRAYTYPE", the first schema id.
   */
  public void setObjectSet(int objectSet)
  {

    switch (objectSet)
    {
      case OBJECT_SET_SCHEMA:
        objectTypesId = schemaObjectTypes;
        m_skipSearch = true;
        break;
      case OBJECT_SET_PROFILE:
        objectTypesId = profileObjectTypes;
        break;

      case OBJECT_SET_RSRCDIR:
        objectTypesId = rsrcdirObjectTypes;
        break;

      case OBJECT_SET_RSRCGRP:
        objectTypesId = rsrcgrpObjectTypes;
        break;

      case OBJECT_SET_RSRCPLN:
        objectTypesId = rsrcplnObjectTypes;
        break;

      case OBJECT_SET_RBSEGMENT:
        objectTypesId = rbsegmentObjectTypes;
        break;

      case OBJECT_SET_TABLESPACE:
        objectTypesId = tablespaceObjectTypes;
        break;

      case OBJECT_SET_ROLE:
        objectTypesId = roleObjectTypes;
        break;

      case OBJECT_SET_REDOLOG:
        objectTypesId = redologObjectTypes;
        break;

      // Archive logs are listed only: every selection, create, edit, view, delete and options flag
      // is turned off.
      case OBJECT_SET_ARCHIVELOG:
        objectTypesId = archivelogObjectTypes;
        m_canSelect = false;
        m_canCreate = false;
        m_canEdit = false;
        m_canView = false;
        m_canDelete = false;
        m_hasOptions = false;
        break;

      case OBJECT_SET_USER:
        objectTypesId = userObjectTypes;
        break;

      // Datafiles keep every capability except delete.
      case OBJECT_SET_DATAFILE:
        objectTypesId = datafileObjectTypes;
        m_canDelete = false;
        break;

      case OBJECT_SET_DIMENSION:
        objectTypesId = dimensionObjectTypes;
        m_skipSearch = true;
        break;

      case OBJECT_SET_ANALYTIC:
        objectTypesId = analyticObjectTypes;
        m_skipSearch = true;
        break;

      // Data-mining sets turn off create, edit, view and options; DM_TASK below differs in keeping
      // m_hasOptions.
      case OBJECT_SET_DM_MFS:
        objectTypesId = dmMFS_Types;
        m_canCreate = false;
        m_canEdit = false;
        m_canView = false;
        m_hasOptions = false;
        m_skipSearch = true;
        break;

      case OBJECT_SET_DM_PDS:
        objectTypesId = dmPDS_Types;
        m_canCreate = false;
        m_canEdit = false;
        m_canView = false;
        m_hasOptions = false;
        m_skipSearch = true;
        break;

      case OBJECT_SET_DM_MAO:
        objectTypesId = dmMAO_Types;
        m_canCreate = false;
        m_canEdit = false;
        m_canView = false;
        m_hasOptions = false;
        m_skipSearch = true;
        break;

      // Unlike the other data-mining sets, tasks keep their options menu.
      case OBJECT_SET_DM_TASK:
        objectTypesId = dmTask_Types;
        m_canCreate = false;
        m_canEdit = false;
        m_canView = false;
        m_skipSearch = true;
        break;

      case OBJECT_SET_DM_MODEL:
        objectTypesId = dmModel_Types;
        m_canCreate = false;
        m_canEdit = false;
        m_canView = false;
        m_hasOptions = false;
        m_skipSearch = true;
        break;

      case OBJECT_SET_DM_RESULT:
        objectTypesId = dmResult_Types;
        m_canCreate = false;
        m_canEdit = false;
        m_canView = false;
        m_hasOptions = false;
        m_skipSearch = true;
        break;

      case OBJECT_SET_CUBE:
        objectTypesId = cubeObjectTypes;
        m_skipSearch = true;
        break;

      case OBJECT_SET_MEASFLDR:
        objectTypesId = measfldrObjectTypes;
        m_skipSearch = true;
        break;

      case OBJECT_SET_RAC_RSRCPLN:
        objectTypesId = racRsrcplnObjectTypes;
        break;

      case OBJECT_SET_TMPTBSGRP:
        objectTypesId = tmptbsgrpObjectTypes;
        break;

      default:
        objectTypesId = null;
        break;
    }

    // Resets objectType to the first id, overwriting any earlier setObjectType call, so a specific
    // type must be set after this method.
    if (objectTypesId != null)
    {
      objectType = objectTypesId[0];
    }
    else
    {
      objectType = null;
    }

  }

  /**
   * Loads SchemaTempMsg on first use with the locale current at that moment; a later setLocale
   * does not reload it.
   */
  private ResourceBundle getTempRb()
  {
    if (m_tempRb == null)
    {
      m_tempRb = ResourceBundle.getBundle(SchemaTempMsg.class.getName(), getLocale());
    }
    return m_tempRb;
  }

  /**
   * Only affects lookups made afterwards; m_tempRb, m_pluralDisplayName and the index search-by
   * list keep text from the locale in effect when they were built.
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * Retrieve the <code>locale</code> of this <code>DBObjectsDataSource</code>
   * @return locale
   */
  public Locale getLocale()
  {
    return m_locale;
  }
  /**
   * Returns one lazily created view backed by this instance, so paging state persists across
   * calls.
   */
  public DBObjectsTwoDUIDataSource getObjectsTwoDUIDataSource()
  {
    if (objectsTwoDUIDataSource == null)
    {
      objectsTwoDUIDataSource = new DBObjectsTwoDUIDataSource(this);
    }
    return objectsTwoDUIDataSource;
  }

  /**
   * desc must be non-null because setMCWValues dereferences it immediately.
   */
  public void setDescriptor(DBObjectDescriptor desc)
  {
    descriptor = desc;

    setMCWValues(desc);
  }

  public void setRequest(HttpServletRequest req)
  {
    m_request = req;
  }

  public HttpServletRequest getRequest()
  {
    return m_request;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  /**
   * Chains the filters over the descriptor's ids; for example TABLE with every support flag false
   * loses SHOW_STGLAYOUT, FLASHBACK_TABLE, FLASHBACK_BY_ROW_VERSIONS, SEGMENT_SHRINK,
   * SHRINK_ADVICE_SCHEMA, REORGANIZE, REORGANIZE_TBSPC and MAKE_LOCAL. Returns null with no
   * descriptor.
   */
  public String[] getOperationsId()
  {
    if (descriptor != null)
    {
      String operations[] = descriptor.getOperations();
      // Storage layout is removed only for TABLE and INDEX; other types keep the operation
      // whatever the flag says.
      if (!isStgMappingSupported() && (getObjectType().equals("TABLE") || getObjectType().equals("INDEX")))
        operations = hideStgLayoutOperaion(operations);

      // disable flashback features
      if (!isFlashbackFeaturesSupported() || !getObjectType().equals("TABLE"))
        operations = hideFlashbackFeatures(operations);

      // disable shrink feature
      if (!isShrinkFeaturesSupported() &&
          (getObjectType().equals("TABLE") || getObjectType().equals("INDEX")
              || getObjectType().equals("MATERIALIZED_VIEW")
              || getObjectType().equals("MATERIALIZED_VIEW_LOG")))
      {
        operations = hideShrinkOperaion(operations);
      }

      // disable reorg features
      if (!isReorgFeaturesSupported() &&
          (getObjectType().equals("TABLE") || getObjectType().equals("INDEX")
              || getObjectType().equals("TABLESPACE")))
      {
        operations = hideReorgFeaturesOperation(operations);
      }
      return operations;
    }
    else
    {
      return null;
    }
  }

  /**
   * Copies the ids into a new array minus SHOW_STGLAYOUT, keeping null entries; for example
   * {"A","SHOW_STGLAYOUT","B"} becomes {"A","B"}. A null or empty input is returned as is.
   */
  protected String[] hideStgLayoutOperaion(String[] ori)
  {
    if (ori != null && ori.length > 0)
    {
      Vector temp = new Vector();
      for (int i = 0; i < ori.length; i++)
      {
        if (ori[i] == null || !ori[i].equals("SHOW_STGLAYOUT"))
          temp.addElement(ori[i]);
      }
      String[] newIds = new String[temp.size()];
      temp.copyInto(newIds);
      return newIds;
    }
    else
      return ori;
  }
  /**
   * Same copy-and-skip pattern, removing FLASHBACK_TABLE and FLASHBACK_BY_ROW_VERSIONS; null
   * entries pass through because of the leading null test.
   */
  private String[] hideFlashbackFeatures(String[] ori)
  {
    if (ori != null && ori.length > 0)
    {
      Vector temp = new Vector();
      for (int i = 0; i < ori.length; i++)
      {
        if (ori[i] == null ||
            !ori[i].equals("FLASHBACK_TABLE") &&
            !ori[i].equals("FLASHBACK_BY_ROW_VERSIONS"))
          temp.addElement(ori[i]);
      }
      String[] newIds = new String[temp.size()];
      temp.copyInto(newIds);
      return newIds;
    }
    else
      return ori;
  }
  /**
   * Same pattern, removing SEGMENT_SHRINK and SHRINK_ADVICE_SCHEMA.
   */
  private String[] hideShrinkOperaion(String[] ori)
  {
    if (ori != null && ori.length > 0)
    {
      Vector temp = new Vector();
      for (int i = 0; i < ori.length; i++)
      {
        if (ori[i] == null ||
            !ori[i].equals("SEGMENT_SHRINK") &&
            !ori[i].equals("SHRINK_ADVICE_SCHEMA"))
          temp.addElement(ori[i]);
      }
      String[] newIds = new String[temp.size()];
      temp.copyInto(newIds);
      return newIds;
    }
    else
      return ori;
  }
  /**
   * Same pattern, removing REORGANIZE, REORGANIZE_TBSPC and MAKE_LOCAL.
   */
  private String[] hideReorgFeaturesOperation(String[] ori)
  {
    if (ori != null && ori.length > 0)
    {
      Vector temp = new Vector();
      for (int i = 0; i < ori.length; i++)
      {
        if (ori[i] == null ||
            !ori[i].equals("REORGANIZE") &&
            !ori[i].equals("REORGANIZE_TBSPC") &&
            !ori[i].equals("MAKE_LOCAL"))
          temp.addElement(ori[i]);
      }
      String[] newIds = new String[temp.size()];
      temp.copyInto(newIds);
      return newIds;
    }
    else
      return ori;
  }

  /**
   * Produces labels index-aligned with getOperationsId by looking up each id in DBObjectMsg; an id
   * without a key throws MissingResourceException.
   */
  public String[] getOperationsText()
  {

    String Ids[] = getOperationsId();
    if (Ids == null)
      return null;

    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    int len = Ids.length;

    String[] operations = new String[len];
    for ( int i=0; i<len; i++ )
    {
      operations[i] = rb.getString(Ids[i]);
    }
    return operations;
  }

  /**
   * Java types get their own hint because their names are matched as entered rather than
   * upper-cased.
   */
  public String getSearchHint()
  {
    ResourceBundle    rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    String            searchHint = rb.getString("SEARCH_HINT");

    if ("JAVASOURCE".equals(objectType) || "JAVACLASS".equals(objectType))  // JAVASOURCE or JAVACLASS
    {
      searchHint = rb.getString("JAVA_SEARCH_HINT");
    }

    return searchHint;
  }

  public void setOptionChoice(String op)
  {
    selectedOperation = op;
  }

  public String getOptionChoice()
  {
    return selectedOperation;
  }

  public DBObjectDescriptor getDescriptor()
  {
    return descriptor;
  }

  /**
   * Sends the descriptor's SQL to the base class and localizes column names, trying DBObjectMsg
   * first and SchemaTempMsg second; if neither bundle has a key, MissingResourceException
   * propagates. The raw names stay in the MCW info, which getColumnAlignment reads.
   */
  protected void setMCWValues(DBObjectDescriptor desc)
  {
    DBObjectsMCWInfo mcw = desc.getMCWInfo();

    setSql(mcw.getSQL());

    String col[] = mcw.getColumnNames();
    String newcol[] = new String[col.length];

    // localize column name
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    for ( int i=0; i<col.length; i++)
    {
      try
      {
        newcol[i] = rb.getString(col[i]);
      }
      catch(MissingResourceException e)
      {
        newcol[i] = getTempRb().getString(col[i]);
      }
    }
    setColumnNames(newcol);
    setMCWInfo(mcw);
  }

  /**
   * Looks up the descriptor for the current objectType on the inherited connection; populate and
   * onNoSearch both start from this.
   */
  public DBObjectDescriptor getDescriptorfromDescriptors()
  {
    return DBObjectDescriptors.getDescriptor(objectType, (emConnection));
  }
  public void setShowResults(boolean v)
  {
    m_bShowResults = v;
  }
  public boolean getShowResults()
  {
    return m_bShowResults;
  }

  /**
   * With results shown, the empty table says no object was found; otherwise it says no search was
   * run.
   */
  public String getUITableAlterText()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

    ResourceBundle rb_temp = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(), getLocale());
    if (getShowResults())
      return rb.getString("NO_OBJECT_FOUND");
    else
      return rb_temp.getString("SCHEMA_NO_SEARCH");
  }
  /**
   * Prepares the page without running a query: installs the descriptor for the current type so
   * columns and operations are available.
   */
  public void onNoSearch()
  {

    if (objectType == null)
    {
      return;
    }

    // CUBE and MEASFLDR fall back to TABLE when isEnabledOLAP reports false; this check runs a
    // query on the connection.
    if (
       ("CUBE".equals(objectType) || "MEASFLDR".equals(objectType)) &&
       !isEnabledOLAP(emConnection))
    {
      // switch to table if OLAP feature not enabled
      objectType = "TABLE";

      // Without page info the type still switches to TABLE, but no message is stored for the user.
      if (getPageInfo() != null)
      {
        Hashtable                           errors = new Hashtable();
        ResourceBundle                      rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        errors.put("titleText", rb.getString("INFORMATION"));
        errors.put("mainText", rb.getString("OLAP_UNAVAILABLE"));

        // store a non-blocking information message in the session and proceed
        HttpServletRequest  request = getPageInfo().getServletRequest();
        HttpSession         session = request.getSession(true);
        session.setAttribute(NON_OLAP_MESSAGE_TYPE, errors);
      }
    }

    DBObjectDescriptor newDesc = getDescriptorfromDescriptors();
    setDescriptor(newDesc);
  }

  /**
   * Does nothing when no type is selected; otherwise installs a fresh descriptor, binds the search
   * strings and runs the query.
   */
  public void populate() throws SQLException
  {

    if((objectType == null))
    {
      return;
    }

    DBObjectDescriptor newDesc = getDescriptorfromDescriptors();

    if(getObjectType().equals("INDEX"))
    {
    }

    // Must precede setDescriptor: the index SQL is rewritten in the MCW info, and setDescriptor
    // then copies that SQL into the base class; reversed, the unmodified query would run.
    setSearchIndexesSQL(newDesc, getIndexSearchBy());
    setDescriptor(newDesc);

    String[] inBindings = null;
    // Metadata code 0 binds the object-name search and 1 the schema search; for example {1,0}
    // yields {schema, name}. Any other code leaves its slot null.
    int parms[] = newDesc.getMCWInfo().getSQLBindingMetadata();
    if (parms != null)
    {
      inBindings = new String[parms.length];
      for (int i=0; i < parms.length; i++)
      {
        if (parms[i] == 0)
        {
          inBindings[i] = SearchKeyUtils.convertSearchKey(objectName, objectType);
        }
        else if (parms[i] == 1)
        {
          inBindings[i] = SearchKeyUtils.convertSearchKeyForSchema(schemaName, objectType);
        }
      }
    }
    else
    {
      // Without metadata the order is schema then name, matching the owner-then-name placeholders
      // of the index queries.
      inBindings = new String[2];
      inBindings[0] = SearchKeyUtils.convertSearchKeyForSchema(schemaName, objectType);
      inBindings[1] = SearchKeyUtils.convertSearchKey(objectName, objectType);
    }

    setBindings(inBindings);

    // The base class runs the query with the bindings; dates are then rewritten in the fetched
    // rows and the table view returns to its first row.
    super.populate();
    formatDateColumns();

    resetUIDataSourceIndex();
  }

  /**
   * Rewrites cells of columns whose type is 2 from the query text format into a locale date-time
   * string; a cell that fails to parse keeps its original text. US sessions keep the raw text.
   */
  private void formatDateColumns()
  {
    Locale sessionLocale = getLocale();


    if (sessionLocale.equals(Locale.US))
      return;

    //See if this datasource has a date column.
    //If it does, reformat the obtained value
    //from the database default format and display
    //it in the current Locale format

    for(int columnIndex=0; columnIndex<getColumnNames().length; columnIndex++)
    {
      // column type 2 denotes a date column
      if(getColumnType(columnIndex) == 2 && rows != null)
      {
        for(int rowIndex = 0; rowIndex < rows.size(); rowIndex++)
        {
          String row[] = null;
          String rowDate = null;

          // Get the date column value
          row = (String[]) rows.get(rowIndex);
          rowDate = row[columnIndex];

          if(columnIndex > -1 && columnIndex < row.length && rowDate != null)
          {
            //If the date field is not null, reformat the date value obtained
            //from the database and display in current Locale format

            Calendar cal = new GregorianCalendar();
            try
            {
              Date aDate = getSqlDateFormat().parse(rowDate);
              cal.setTime(aDate);
              rowDate = getNLSDateFormat().format(cal.getTime());
            }
            catch(Exception e)
            {
              rowDate = row[columnIndex];
            }

            //Set the reformatted date value into the row structure
            row[columnIndex] = rowDate;
          }
        }
      }
    }
  }

  /**
   * Medium date with long time in the session locale; a new formatter is created on every call.
   */
  private DateFormat getNLSDateFormat()
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, getLocale());
  }

  /**
   * Matches the to_char mask 'YYYY-MM-DD HH24:MI:SS' used by the queries; Locale.US keeps parsing
   * independent of the session locale.
   */
  private SimpleDateFormat getSqlDateFormat()
  {
    //format of the dates returned by the queries
    if (m_sqlDateFormat == null)
    {
      m_sqlDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }
    return m_sqlDateFormat;
  }

  /**
   * Only for index descriptors: recognizes the current query by exact string match and swaps in
   * the variant that filters either by index owner and name or by table owner and name. Every
   * variant keeps two placeholders, so the bindings from populate fit unchanged; when searching by
   * table the schema string binds to the table owner.
   */
  private void setSearchIndexesSQL(DBObjectDescriptor desc, int indexSearchByOpt)
  {
    if (desc == null)
    {
      return;
    }
    if (desc instanceof IndexDescriptor)
    {
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

      DBObjectsMCWInfo mcw = desc.getMCWInfo();
      // pick the search-by-table or search-by-index variant of the known index queries
      String sql = mcw.getSQL();
      String final_sql = "";

      // First known text: the dictionary-table join filtering on index owner and index name.
      if (sql.equals("SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, " +
              "DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), 2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', 7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, " +
              "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
              "ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
              "DECODE(BITAND(i.property, 2), 2, DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), " +
              "DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status , to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
              "WHERE u.name LIKE ? AND o.name LIKE ? AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# " +
              "AND io.owner# = iu.user# AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 AND i.ts# = ts.ts# (+) ORDER BY 1,2"))
      {
        // Table variant moves the LIKE filters to the table owner (iu.name) and table name
        // (io.name).
        if (indexSearchByOpt == SEARCH_BY_TABLE_NAME)
        {
          final_sql = "SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, " +
              "DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), 2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', 7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, " +
              "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
              "ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
              "DECODE(BITAND(i.property, 2), 2, DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), " +
              "DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status , to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
              "WHERE iu.name LIKE ? and io.name LIKE ? AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# " +
              "AND io.owner# = iu.user# AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 AND i.ts# = ts.ts# (+) ORDER BY 1,2";
        }
        else
        {
          final_sql = "SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, " +
              "DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), 2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', 7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, " +
              "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
              "ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
              "DECODE(BITAND(i.property, 2), 2, DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), " +
              "DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status , to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
              "WHERE u.name LIKE ? AND o.name LIKE ? AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# " +
              "AND io.owner# = iu.user# AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 AND i.ts# = ts.ts# (+) ORDER BY 1,2";
        }
      }
      else if (sql.equals("SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, " +
              "DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), 2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', 7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, " +
              "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
              "ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
              "DECODE(BITAND(i.property, 2), 2, DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), " +
              "DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status , to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
              "WHERE u.name LIKE ? and o.name LIKE ? AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# " +
              "AND io.owner# = iu.user# AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 AND i.ts# = ts.ts# (+) " +
              "AND bitand(o.flags, 128) != 128 ORDER BY 1,2"))
      {
        // Second known text adds the bitand(o.flags, 128) != 128 filter; both variants keep it.
        if (indexSearchByOpt == SEARCH_BY_TABLE_NAME)
        {
          final_sql = "SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, " +
              "DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), 2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', 7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, " +
              "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
              "ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
              "DECODE(BITAND(i.property, 2), 2, DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), " +
              "DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status , to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
              "WHERE iu.name LIKE ? and io.name LIKE ? AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# " +
              "AND io.owner# = iu.user# AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 AND i.ts# = ts.ts# (+) " +
              "AND bitand(o.flags, 128) != 128 ORDER BY 1,2";
        }
        else
        {
          final_sql = "SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, " +
              "DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), 2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', 7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, " +
              "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
              "ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
              "DECODE(BITAND(i.property, 2), 2, DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), " +
              "DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status , to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
              "WHERE u.name LIKE ? and o.name LIKE ? AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# " +
              "AND io.owner# = iu.user# AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 AND i.ts# = ts.ts# (+) " +
              "AND bitand(o.flags, 128) != 128 ORDER BY 1,2";
        }
      }
      else if (sql.equals("SELECT table_owner, table_name, owner, index_name, index_type, table_type, " +
              "  tablespace_name, partitioned, NLS_INITCAP(status), " +
              "  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "  FROM sys.dba_indexes " +
              "  WHERE owner like ? AND index_name like ? AND index_type <> 'IOT - TOP' " +
              "  AND dropped='NO' " +
              "  ORDER BY 1,2"))
      {
        // Third known text reads sys.dba_indexes with the dropped='NO' filter, which both variants
        // keep.
        if (indexSearchByOpt == SEARCH_BY_TABLE_NAME)
        {
          final_sql = "SELECT table_owner, table_name, owner, index_name, index_type, table_type, " +
              "  tablespace_name, partitioned, NLS_INITCAP(status), " +
              "  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "  FROM sys.dba_indexes " +
              "  WHERE table_owner like ? AND table_name like ? AND index_type <> 'IOT - TOP' " +
              "  AND dropped='NO' " +
              "  ORDER BY 1,2";
        }
        else
        {
          final_sql = "SELECT table_owner, table_name, owner, index_name, index_type, table_type, " +
              "  tablespace_name, partitioned, NLS_INITCAP(status), " +
              "  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "  FROM sys.dba_indexes " +
              "  WHERE owner like ? AND index_name like ? AND index_type <> 'IOT - TOP' " +
              "  AND dropped='NO' " +
              "  ORDER BY 1,2";
        }
      }
      else
      {
        // Any other query, including one differing only in whitespace, is replaced by the
        // dba_indexes query without the dropped filter.
        if (indexSearchByOpt == SEARCH_BY_TABLE_NAME)
        {
          final_sql = "SELECT table_owner, table_name, owner, index_name, index_type, table_type, " +
              "  tablespace_name, partitioned, NLS_INITCAP(status), " +
              "  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "  FROM sys.dba_indexes " +
              "  WHERE table_owner like ? AND table_name like ? AND index_type <> 'IOT - TOP' " +
              "  ORDER BY 1,2";
        }
        else
        {
          final_sql = "SELECT table_owner, table_name, owner, index_name, index_type, table_type, " +
              "  tablespace_name, partitioned, NLS_INITCAP(status), " +
              "  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
              "  FROM sys.dba_indexes " +
              "  WHERE owner like ? AND index_name like ? AND index_type <> 'IOT - TOP' " +
              "  ORDER BY 1,2";
        }
      }

      // Changes the SQL held by the descriptor's MCW info; setDescriptor later hands it to the
      // base class.
      mcw.setSQL(final_sql);
    }
  }

  /**
   * Returns the declared type for a column, or 0 when the index lies beyond the types array or
   * there is no MCW info; a descriptor must be set.
   */
  public int getColumnType(int columnIndex)
  {
    int colType = 0;
    DBObjectsMCWInfo mcw = getDescriptor().getMCWInfo();
    if (mcw != null)
    {
      int colTypes[] = mcw.getColumnTypes();
      if (columnIndex < colTypes.length)
      {
        colType = colTypes[columnIndex];
      }
    }
    return colType;
  }

  /**
   * Returns true only on a 9.0 or later database whose V$OPTION row for OLAP reads TRUE in any
   * case; no row, an older version or any exception gives false. When several rows come back, the
   * last one decides.
   */
  public static boolean isEnabledOLAP(EMConnection emConnection)
  {
    boolean bResult = false;
    PreparedStatement stmt = null;
    ResultSet         result = null;

    try
    {
      // DB 9.0 or above?
      if (isDBVersionGTE(emConnection, "9.0"))
      {
        stmt = emConnection.prepareStatement(
            "select VALUE from V$OPTION where PARAMETER='OLAP'");
        result = stmt.executeQuery();

        while (result.next())
        {
          String s = result.getString(1);
          bResult =
          ((s != null) && (s.length() > 0) && s.equalsIgnoreCase("TRUE"));
        }
      }
    }
    catch (Exception e)
    {
    }
    finally
    {
      // Closes the statement and result set on every path, including after an exception.
      JDBCUtil.close(stmt, result);
    }

    return bResult;
  }

  /**
   * A null or empty required version counts as met; an unknown database version counts as not met;
   * otherwise any comparison result except -1 counts as greater or equal.
   */
  public static boolean isDBVersionGTE(EMConnection emConnection, String sDBVersion)
  {
    if ((sDBVersion == null) || (sDBVersion.length() < 1))
    {
      return true;
    }
    else
    {
      String s = getDBVersion(emConnection);
      return ((s != null) && (s.length() > 0) &&
                  (-1 != VersionUtil.compareVersion(s, sDBVersion)));
    }
  }
  /**
   * Returns "" for a null connection or when reading the version throws.
   */
  public static String getDBVersion(EMConnection emConnection)
  {
    String result = "";

    try
    {
      result = (emConnection != null) ?
              emConnection.getDBVersion() : "";
    }
    catch (Exception e)
    {
    }

    return result;
  }
  /**
   * Rebuilds the type list on each call, dropping CUBE and MEASFLDR when OLAP is not enabled;
   * requires objectTypesId to be set, and runs the OLAP query every time.
   */
  public ListDataObjectList getObjectTypesInfo()
  {

    boolean bEnabledOLAP = isEnabledOLAP(emConnection);
    m_otypesInfo = new ListDataObjectList();
    String[] texts = getObjectTypesText();
    String[] values = getObjectTypesId();
    for(int i=0; i < texts.length; i++)
    {
      if (
        bEnabledOLAP ||
        (
              values[i] != null &&
              ! values[i].equals("CUBE") &&
              ! values[i].equals("MEASFLDR")
        ))
      {
        DictionaryData data = new DictionaryData();
        data.put(VALUE_KEY, values[i]);
        data.put(TEXT_KEY, texts[i]);
        m_otypesInfo.addItem(data);
      }
    }
    return m_otypesInfo;
  }
  /**
   * Pairs each operation label with its id; requires a descriptor, since a null operations array
   * makes texts.length fail.
   */
  public ListDataObjectList getOperationsChoiceInfo()
  {
    m_operationChoiceInfo = new ListDataObjectList();
    String[] texts = getOperationsText();
    String[] values = getOperationsId();
    for(int i=0; i < texts.length; i++)
    {
      DictionaryData data = new DictionaryData();
      data.put(VALUE_KEY, values[i]);
      data.put(TEXT_KEY, texts[i]);
      m_operationChoiceInfo.addItem(data);
    }
    return m_operationChoiceInfo;
  }
  /**
   * Built once with the locale current at first call; values are Integer objects matching
   * SEARCH_BY_INDEX_NAME and SEARCH_BY_TABLE_NAME.
   */
  public ListDataObjectList getIndexSearchByOptions()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    if (m_indexSearchByChoices == null)
    {
      m_indexSearchByChoices = new ListDataObjectList();
      DictionaryData data1 = new DictionaryData();
      data1.put(VALUE_KEY, new Integer(SEARCH_BY_INDEX_NAME));
      data1.put(TEXT_KEY, rb.getString("INDEX_NAME"));
      m_indexSearchByChoices.addItem(data1);
      DictionaryData data2 = new DictionaryData();
      data2.put(VALUE_KEY, new Integer(SEARCH_BY_TABLE_NAME));
      data2.put(TEXT_KEY, rb.getString("TABLE_NAME"));
      m_indexSearchByChoices.addItem(data2);
    }
    return m_indexSearchByChoices;
  }
  public int getIndexSearchBy()
  {
    return indexSearchBy;
  }
  public void setIndexSearchBy(int searchBy)
  {
    indexSearchBy = searchBy;
  }

  public String[] getObjectTypesId()
  {
    return objectTypesId;
  }

  /**
   * Localizes every id in objectTypesId through DBObjectMsg; a missing key throws
   * MissingResourceException.
   */
  public String[] getObjectTypesText()
  {

    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

    int len = objectTypesId.length;
    String[] objectTypesText = new String[len];
    for ( int i=0; i<len; i++ )
    {
      objectTypesText[i] = rb.getString(objectTypesId[i]);
    }
    return objectTypesText;
  }

  public String getObjectType()
  {
    return objectType;
  }

  public void setObjectType(String type)
  {
    objectType = type;
  }

  /**
   * Sets both fields, so getCurrObjectType and getObjectType agree afterwards.
   */
  public void setCurrObjectType(String type)
  {
    m_currObjectType = type;
    objectType = type;
  }

  public String getCurrObjectType()
  {
    if (m_currObjectType == null) m_currObjectType = objectType;
    return m_currObjectType;
  }

  public boolean isIndexType()
  {
    return (getObjectType().equals("INDEX"));
  }

  /**
   * Returns null for no type or for ALL_SCHEMA_TYPE; the null test comes first because
   * getIsAllSchemaType calls equals on the type.
   */
  public String getObjectTypeNLS()
  {

    if (objectType != null && !getIsAllSchemaType())
    {
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
      return rb.getString(objectType);
    }
    else
    {
      return null;
    }
  }

  /**
   * Requires a non-null objectType.
   */
  public boolean getIsAllSchemaType()
  {
    return( getObjectType().equals("ALL_SCHEMA_TYPE") );
  }

  public boolean getCanSelect()
  {
    return m_canSelect;
  }
  /**
   * Creation is refused for ALL_SCHEMA_TYPE and JAVACLASS; otherwise the flag from setObjectSet
   * decides.
   */
  public boolean getCanCreate()
  {
    if ("ALL_SCHEMA_TYPE".equals(getObjectType()))
    {
      return false;
    }
    String objType = getObjectType();
    if (objType == null) return m_canCreate;
    if (objType.equals("JAVACLASS"))
    {
     return false;
    }
    return m_canCreate;
  }
  /**
   * Load/drop applies only to Java source and class objects.
   */
  public boolean getCanLoadDrop()
  {
    String objType = getObjectType();
    if (objType == null) return false;

    if (objType.equals("JAVASOURCE") || objType.equals("JAVACLASS"))
    {
      return true;
    }
    return false;
  }

  public boolean getCanEdit()
  {
    return m_canEdit;
  }
  public boolean getCanView()
  {
    return m_canView;
  }
  public boolean getCanDelete()
  {
    return m_canDelete;
  }
  public boolean getHasOptions()
  {
    return m_hasOptions;
  }
  public boolean getSkipSearch()
  {
    return m_skipSearch;
  }
  /**
   * With a specific type, formats NAMED_SEARCH_RESULTS with the localized type name; with no type
   * or ALL_SCHEMA_TYPE, returns the generic header.
   */
  public String getSearchHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

    String namedSearchResults;

    if (objectType != null && !getIsAllSchemaType())
    {
      MessageFormat msgFmt = new MessageFormat(rb.getString("NAMED_SEARCH_RESULTS"));
      Object[] args = { rb.getString(objectType) };
      namedSearchResults = msgFmt.format(args);
      return namedSearchResults;
    }
    else
    {
      return rb.getString("SEARCH_RESULTS");
    }
  }

  /**
   * Display form of the name search, using the object type to decide case handling.
   */
  public String getObjectName()
  {
    return prepSearchForDisplay(objectName,
        objectType);

  }
  public String getSchemaName()
  {
    return prepSearchForDisplay(schemaName, "SCHEMA");
  }
  /**
   * For a context path "/app" this gives
   * javascript:launchLov('/app/console/database/databaseObjectsSearch?event=selectSchema',700,500).
   */
  public String getSchemaDestination()
  {
    return new StringBuffer().append("javascript:launchLov('").append(getDestination()).append("?event=selectSchema',700,500)").toString();
  }

  /**
   * Null, "%" and "*" display as empty since they match everything; for example "emp" displays as
   * "EMP", while a string SearchKeyUtils reports as double-quoted keeps its case.
   */
  private String prepSearchForDisplay(String searchStr, String objType)
  {
    String displayStr = null;
    if (searchStr == null || searchStr.equals("%") || searchStr.equals("*"))
    {
      displayStr = "";
    }
    /* Double-quoted search strings and Java object names are displayed
     * as entered; all others are displayed in upper case.
     */
    else if (!SearchKeyUtils.isDoubleQuoted(searchStr)
        && !"JAVASOURCE".equals(objType)
        && !"JAVACLASS".equals(objType))  // JAVASOURCE, JAVACLASS
    {
      displayStr = searchStr.toUpperCase();
    }
    else
    {
      displayStr = searchStr;
    }
    return displayStr;
  }

  public void setObjectName(String name)
  {
    objectName = name;

  }

  /**
   * Compares array references, so only the arrays assigned by setObjectSet count; an equal array
   * built elsewhere would not match.
   */
  public boolean isSchemaObject()
  {

    return ((objectTypesId == schemaObjectTypes) ||
            (objectTypesId == dimensionObjectTypes) ||
            (objectTypesId == analyticObjectTypes) ||
            (objectTypesId == dmMFS_Types) ||
            (objectTypesId == dmPDS_Types) ||
            (objectTypesId == dmMAO_Types) ||
            (objectTypesId == dmTask_Types) ||
            (objectTypesId == dmModel_Types) ||
            (objectTypesId == dmResult_Types) ||
            (objectTypesId == cubeObjectTypes));
  }

  /**
   * Same as isSchemaObject, except that false is returned when the current type is MEASFLDR.
   */
  public boolean isShowSchemaObject()
  {
    // measure folders are excluded
    return (isSchemaObject() && (objectType == null || ! objectType.equals("MEASFLDR")));
  }

  /**
   * Among the arrays this class assigns, only the schema set has more than one entry.
   */
  public boolean isMultipleChoice()
  {
    if (objectTypesId == null) return false;
    return (objectTypesId.length > 1);
  }

  /**
   * Builds the search servlet path under the context path, e.g. "/app" gives
   * "/app/console/database/databaseObjectsSearch"; a null context path yields
   * "/console/database/databaseObjectsSearch".
   */
  public String getDestination()
  {
    String ctxPath = null;
    if (m_request != null)
    {
      ctxPath = m_request.getContextPath();
      if (ctxPath != null)
      {
        ctxPath = new StringBuffer().append(ctxPath).append("/console").toString();
      }
      else
      {
        ctxPath = "/console";
      }

      return new StringBuffer().append(ctxPath).append("/database/databaseObjectsSearch").toString();
    }
    else
    {
      return "";
    }
  }

  /**
   * Formats LOGGED_IN_AS with the session's LoginUserName, creating a session if none exists; a
   * missing or empty name gives "".
   */
  public String getConnSchemaName()
  {
    HttpSession session = null;
    String schema = "";

    if (m_request != null)
    {

      session = m_request.getSession(true);

      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

      String userName = null;
      if (session != null)
      {
        userName = (String)session.getAttribute("LoginUserName");
      }
      if (userName == null || userName.equals(""))
      {
        return "";
      }
      else
      {
        MessageFormat msgFmt = new MessageFormat(rb.getString("LOGGED_IN_AS"));
        Object[] args = { userName };
        schema = msgFmt.format(args);
        return schema;
      }
    }
    else
    {
      return "";
    }
  }

  public void setSchemaName(String name)
  {
    schemaName = name;
  }

  /**
   * Read by getOperationsId to decide whether SHOW_STGLAYOUT stays for TABLE and INDEX.
   */
  public void setStgMappingSupported(boolean supported)
  {
    m_canShowStgLayout = supported;
  }

  public boolean isStgMappingSupported() {return m_canShowStgLayout; }

  public Hashtable validate()
  {
    Hashtable errors = null;

    if ( (errors != null) && (!errors.isEmpty()) )
    {
      errors.put("titleText", "Error");
      errors.put("mainText", "Please correct the following errors");
    }

    return errors;
  }

  /**
   * Returns paging to the first row after a new result set; skipped when the table view was never
   * created.
   */
  private void resetUIDataSourceIndex()
  {
    if (objectsTwoDUIDataSource != null)
    {
      objectsTwoDUIDataSource.setIndexOfFirstVisibleRow(0);
    }
  }

  public void setPluralDisplayName(String name)
  {
    m_pluralDisplayName = name;
  }

  /**
   * Computed once from the descriptor's display name key, so a descriptor must be set on first
   * call.
   */
  public String getPluralDisplayName()
  {
    if (m_pluralDisplayName == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
      String id = descriptor.getMCWInfo().getDisplayName();
      m_pluralDisplayName = rb.getString(id);
    }
    return m_pluralDisplayName;
  }

  /**
   * Returns 202 only for the USED_PERCENT column of the TABLESPACE descriptor and 200 for every
   * other column; the raw column names are checked.
   */
  public int getColumnAlignment(int columnIndex)
  {
    DBObjectDescriptor desc = getDescriptor();
    if (desc.getId().equals("TABLESPACE") &&
        desc.getMCWInfo().getColumnNames()[columnIndex].equals("USED_PERCENT"))
    {
      return 202;
    }
    else
    {
      return 200;
    }
  }

  /**
   * @return Returns the flashbackFeaturesSupported.
   */
  public boolean isFlashbackFeaturesSupported()
  {
    // Read by getOperationsId; when false, FLASHBACK_TABLE and FLASHBACK_BY_ROW_VERSIONS are
    // dropped even for tables.
    return m_flashbackFeaturesSupported;
  }

  /**
   * @param supported The flashbackFeaturesSupported to set.
   */
  public void setFlashbackFeaturesSupported(boolean supported)
  {
    this.m_flashbackFeaturesSupported = supported;
  }

  /**
   * @return Returns the shrinkFeaturesSupported.
   */
  public boolean isShrinkFeaturesSupported()
  {
    // When false, getOperationsId drops the shrink operations for tables, indexes, materialized
    // views and materialized view logs.
    return m_shrinkFeaturesSupported;
  }

  /**
   * @return Returns the reorgFeaturesSupported.
   */
  public boolean isReorgFeaturesSupported()
  {
    // When false, getOperationsId drops the reorganize and make-local operations for tables,
    // indexes and tablespaces.
    return m_reorgFeaturesSupported;
  }

  /**
   * @param supported The shrinkFeaturesSupported to set.
   */
  public void setShrinkFeaturesSupported(boolean supported)
  {
    this.m_shrinkFeaturesSupported = supported;
  }

  /**
   * @param supported The reorgFeaturesSupported to set.
   */
  public void setReorgFeaturesSupported(boolean supported)
  {
    this.m_reorgFeaturesSupported = supported;
  }


}
