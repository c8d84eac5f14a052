/*
 * Base class for database objects that move between create and edit modes, load their attributes
 * through a subclass-supplied initializer, and turn their state into DDL through a
 * subclass-supplied SQL generator. In edit mode, initialize or initialize(int) fills attributes
 * from the connection, and commit runs the generator's edit statements. In create mode, commit
 * runs the create statements instead. Registered component objects follow the parent: after a
 * successful commit each is pseudo-committed, and after an edit-mode reinitialize each is
 * reinitialized. setEMConnection must be called before commit, remove or any database check, and
 * the object caches whether the file-mapping view can be queried.
 */
package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * DBObject class is the smallest UNIT of Database Object GUI which stands for
 * one DBObject such as table STAFF or tablespace SDS.
 * This class should be abstract, and its derived class should provide actual
 * functionality of a part of Database Object GUI.
 */
public abstract class DBObject extends AdminObject
  implements Validation
{
  /**
   * Initialization type code 0; NUMBER_OF_INITIALIZATION_TYPE serves as the upper bound checked in
   * setInitializationType.
   */
  public static final int   DB_INITIALIZATION_DATA_SOURCE   = 0x0;
  public static final int   NUMBER_OF_INITIALIZATION_TYPE   = 0x1;
  /**
   * Query used by isFileMapSupported; any returned row counts as support.
   */
  public static final String MAP_SQL =
  "SELECT lib_idx from v$map_library";
  private int               m_initializerType           = 0x0;
  /**
   * Registered component objects, in registration order; commit and reinitialize walk this list.
   */
  private Vector            m_children                  = new Vector();
  private EMConnection      m_conn                      = (EMConnection) null;
  private Locale            m_locale                    = Locale.getDefault();
  private String            m_defaultHeader             = "";
  /**
   * Bit set of the initialization type codes already loaded in edit mode; see isInitialized(int).
   */
  private int               m_currentInit               = 0x0;
  private String            m_type                      = "";

  /**
   * The m_isFileMapSupported indicates whether the database
   * version supports Oracle mapping library
   */
  protected boolean         m_isFileMapSupported        = false;

  /**
   * Set once the file-map query has succeeded, so later isFileMapSupported calls reuse
   * m_isFileMapSupported instead of querying again.
   */
  private boolean           m_isFileMapSupportInit      = false;

  /**
   * Whether the tabular topology or graphical topology
   * is displayed
   */
  protected boolean         m_isDefaultDisplayMode = true;
  /**
   * Optional prefix placed before "/console" by resolveURLPrefix; null means no prefix.
   */
  private String            m_urlPrefix = null;
  private String            m_defaultControllerURL = null;

  /**
   * In edit mode, the initializer loads the current attributes from the connection and the
   * superclass then completes initialization. In create mode, initCreating runs instead and the
   * object is marked initialized. Objects that are already initialized, or in neither mode, are
   * left unchanged.
   */
  public void initialize()
    throws AdminObjectException
  {
    if (isEditing() && !isInitialized())
    {
      getInitializer().initialize(getCurrentAttributes(), getEMConnection());

      super.initialize();
    }

    else if (isCreating() && !isInitialized())
    {
      initCreating();
      setInitialized(true);
    }
  }

  public void setEditMode()
  {
    this.setMode(1);
  }

  public void setCreateMode()
  {
    this.setMode(0);
  }

  /**
   * Loads only the attribute group selected by the bit code and records its bits, so a repeat call
   * for the same code does nothing. The first partial load also marks the whole object initialized
   * and unmodified. When not editing, or when the group is already loaded, this falls back to
   * initialize(), which does nothing once the object is initialized.
   */
  public void initialize(int initializeTypeCode)
    throws AdminObjectException
  {
    if (isEditing() && !isInitialized(initializeTypeCode))
    {
      getInitializer().initialize(getCurrentAttributes(), getEMConnection(), initializeTypeCode);
      setInitialized(initializeTypeCode);
      if (!isInitialized())
      {
        setModified(false);
        setInitialized(true);
      }
    }
    else
    {
      initialize();
    }
  }

  /**
   * True only when every bit of the code is set: with m_currentInit 0b101, code 0b100 gives true
   * and 0b110 gives false.
   */
  public final boolean isInitialized(int initializeTypeCode)
  {
    return (m_currentInit & initializeTypeCode) == initializeTypeCode;
  }

  /**
   * Adds bits with OR, so loaded groups accumulate and are never cleared here.
   */
  protected final void setInitialized(int initializeTypeCode)
  {
    m_currentInit |= initializeTypeCode;
  }

  public abstract EMObjectInitializer getInitializer();

  public abstract void initializeAll()
    throws AdminObjectException;

  public abstract EMObjectSQLGenerator getSQLGenerator();

  /**
   * In edit mode the whole object is loaded first, so the create statements describe the existing
   * object; in create mode the generator uses the current attributes as they are.
   */
  public Vector getDefinitionSQLs()
    throws AdminObjectException
  {
    if(isEditing())
    {
      this.initializeAll();
    }

    return getSQLGenerator().getCreateSQLs(this);
  }

  /**
   * Refuses edit mode with an unchecked exception; commit and getSqlList only reach this call when
   * not editing.
   */
  public Vector getCreateSQLs()
  {
    if(isEditing())
    {
      throw new RuntimeException("Calling getCreateSQLs in edit mode.");
    }
    else
    {
      return getSQLGenerator().getCreateSQLs(this);
    }
  }

  public Vector getEditSQLs()
  {
    return getSQLGenerator().getEditSQLs(this);
  }

  /**
   * Hook run by initialize() in create mode; empty by default.
   */
  protected void initCreating()
  {
  }

  public void setInitializationType(int initializeType)
  {
    if (m_initializerType >= NUMBER_OF_INITIALIZATION_TYPE)
    {
      throw new RuntimeException("Wrong initialization type.");
    }

    m_initializerType = initializeType;
  }

  public int getInitializationType()
  {
    return m_initializerType;
  }

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public void commit() throws AdminObjectException
  {
    if (m_conn == null)
    {
      throw new AdminObjectException("There is no existing database connection");
    }

    try
    {
      Vector stmts = null;

      // The mode picks the statement list; an object in neither mode leaves stmts null and so ends
      // in the no-change exception below.
      if(isEditing())
      {
        stmts = getEditSQLs();
      }
      else if(isCreating())
      {
        stmts = getCreateSQLs();
      }

      boolean noStmts = true;
      if ((null != stmts) && !(stmts.isEmpty()))
      {
        for (int i = 0; i < stmts.size(); ++i)
        {
          String stmt = (String)stmts.elementAt(i);

          // Null and empty entries are skipped and do not count as changes.
          if(null != stmt && 0 != stmt.length())
          {
            noStmts = false;

            executeDDL(stmt);
          }
        }
      }

      // When nothing ran, an informational exception with the localized RESTORED_ORIGINAL text is
      // thrown, and both the superclass commit and the component commits are skipped.
      if(noStmts)
      {
        ResourceBundle rb = getBundle(DBObjectMsg.class.getName());

        String objectNotChanged = rb.getString("RESTORED_ORIGINAL");
        throw new AdminObjectInfoException(objectNotChanged);
      }

      // Reached only after every statement succeeded; then each registered component is
      // pseudo-committed in order.
      super.commit();

      Vector objects = getContainees();
      int num = objects.size();

      for (int i = 0; i < num; ++i)
      {
        ComponentDBObject o = (ComponentDBObject)objects.elementAt(i);

        o.pseudoCommit();
      }
    }
    catch (SQLException e)
    {
      // SQL errors become AdminObjectException carrying only the message text.
      throw new AdminObjectException("Failed to commit: " + e.getMessage());
    }
  }

  public void remove() throws AdminObjectException
  {
    if (m_conn == null)
    {
      throw new AdminObjectException("There is no existing database connection");
    }

    // Drop statements require the generator to be a DBObjectSQLGenerator; a null list runs
    // nothing.
    Vector stmts = ((DBObjectSQLGenerator)getSQLGenerator()).getDropSQLs(this);

    try
    {
      for (int i = 0; stmts != null && i < stmts.size(); ++i)
      {
        m_conn.executeDDL((String)stmts.elementAt(i));
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to remove the table: " + e.getMessage());
    }
  }

  protected void register(ComponentDBObject obj)
  {
    m_children.addElement(obj);
  }

  protected void deregister(ComponentDBObject obj)
  {
    m_children.removeElement(obj);
  }

  protected Vector getContainees()
  {
    return m_children;
  }

  public void reinitialize() throws AdminObjectException
  {
    // Only edit mode reinitializes: the superclass resets first, then each component in
    // registration order.
    if (isEditing())
    {
      super.reinitialize();

      Vector objects = getContainees();
      int num = objects.size();

      for (int i = 0; i < num; ++i)
      {
        ComponentDBObject o = (ComponentDBObject)objects.elementAt(i);

        o.reinitialize();
      }
    }
  }

  public Vector getSqlList()
  {
    // A null list from the generator becomes a one-element vector holding an empty string, so
    // callers never get null.
    Vector sqlVector = (isCreating()) ? getCreateSQLs() : getEditSQLs();

    if(sqlVector == null)
    {
      sqlVector = new Vector(1);
      sqlVector.addElement("");
    }

    return sqlVector;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale l)
  {
    m_locale = l;
  }

  public void validate(Hashtable params)
  {
  }

  /**
   * Uses m_conn directly, so the connection must already be set.
   */
  public void executeDDL(String ddl) throws SQLException
  {
      m_conn.executeDDL(ddl);
  }

  public void setURLPrefix(String prefix)
  {
    m_urlPrefix = prefix;
  }
  public String getURLPrefix()
  {
    return m_urlPrefix;
  }
  /**
   * With prefix "/em" and url "/page" this gives "/em/console/page"; without a prefix it gives
   * "/console/page". No separator is added before url.
   */
  public String resolveURLPrefix(String url)
  {
    if (m_urlPrefix != null)
      return  m_urlPrefix + "/console" + url;
    else
      return "/console" + url;
  }
  public void setDefaultControllerURL(String url)
  {
    m_defaultControllerURL = url;
  }
  public String getDefaultControllerURL()
  {
    return m_defaultControllerURL;
  }

  public void setHeader(String header)
  {
    m_defaultHeader = header;
  }

  public String getHeader()
  {
    return m_defaultHeader;
  }

  private ResourceBundle getBundle(String bundleName)
  {
    ResourceBundle rb = ResourceBundle.getBundle(bundleName, this.getLocale());
    return rb;
  }

  /**
   * Looks up TITLE in the SDKUIMsg bundle for the JVM default locale rather than m_locale, and
   * fills placeholder {0} with the header.
   */
  public String getTitle()
  {
    Object[]objs = new Object[1];
    objs[0] = (Object)getHeader();
    String title = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), objs);
    return title;
  }

  public void setDBObjectType(String type)
  {
    m_type = type;
  }

  public String getDBObjectType()
  {
    return m_type;
  }

  /**
   * Returns whether the connected database version supports
   * Oracle mapping library. This is done by querying v$map_library
   * view, if the view is not queryable, then the database is
   * not supported.
   */
  public boolean isFileMapSupported()
  {
    if(m_isFileMapSupportInit == false)
    {
      // Queries only on 9.2.0 or later connections; on older versions nothing is queried or
      // cached, and the current field value is returned.
      if (getEMConnection().isVersionEqualOrHigher("9.2.0"))
      {
        m_isFileMapSupported = false;

        PreparedStatement stmt = null;

        ResultSet result = null;

        try
        {
          // Support means the view can be queried and returns at least one row.
          stmt = getEMConnection().prepareStatement(MAP_SQL);
          result = stmt.executeQuery();

          if (result.next())
          {
            m_isFileMapSupported = true;
          }

          m_isFileMapSupportInit = true;
        }

        catch(SQLException sqle)
        {
          // A failed query returns false without caching, so the next call queries again; the
          // finally block still closes the statement and the result.
          return false;
        }
        finally
        {
          JDBCUtil.close(stmt, result);
        }
      }
    }

    return m_isFileMapSupported;
  }

  public boolean isDefaultDisplayMode()
  {
    return m_isDefaultDisplayMode;
  }

  public void switchTopologyDisplayMode()
  {
    m_isDefaultDisplayMode = !m_isDefaultDisplayMode;
  }
  public String getDisplayModeText()
  {
    ResourceBundle rb =
        ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                 m_locale);

    // The keys follow the current mode: the default mode picks the tabular texts, the other mode
    // the graphical ones.
    if(m_isDefaultDisplayMode)
      return rb.getString("TABULAR_TOPO_BUTTON_TEXT");
    else
      return rb.getString("GRAPHICAL_TOPO_BUTTON_TEXT");
  }

  public String getTopologyHeaderText()
  {
    ResourceBundle rb =
        ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                 m_locale);
    if(m_isDefaultDisplayMode)
        return rb.getString("TABULAR_TOPO_HEADER_TEXT");
    else
      return rb.getString("GRAPHICAL_TOPO_HEADER_TEXT");
  }

  /**
   * True for any connecting role other than SYSDBA, compared without regard to case.
   */
  public boolean getMappingDisabled()
  {
    return !getEMConnection().getConnectingRole().equalsIgnoreCase(
                                                    "SYSDBA");
  }

}
