package oracle.sysman.emo.adm.storage.rbsegment;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectCommandMsg;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.RbsegmentMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.SelectTablespaceDataSource;
import oracle.sysman.emo.adm.SelectTablespaceObject;
import oracle.sysman.emo.adm.SelectTablespaceUIDataSource;
import oracle.sysman.emo.adm.em2go.DBObjectDescriptorsEm2go;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Rbsegment DBObject class
 *
 */

public class Rbsegment extends DBObject
{
  // component object
  protected RbsegmentComponent m_component = null;

  // Resource bundles
  protected ResourceBundle m_rbDBObject;
  /**
   * These bundles are loaded by each constructor call with that instance's locale, and
   * RbsegmentComponent reads them through the parent.
   */
  protected ResourceBundle m_rbDBObjectCmd;
  protected ResourceBundle m_rbRbsegment;

  // appropriate internationalized string for units of memory
  protected String[] m_units;
  // true if the database uses automatic undo management
  protected boolean m_bAutoUndoMode = false;

  // keys used for values in list data objects
  public static final String TEXT_KEY = "textKey";
  public static final String VALUE_KEY = "valueKey";


  /**
   * Constructor for an object that will be used to create a Rbsegment
   */
  public Rbsegment()
  {
    // Set initial attributes
    setCurrentAttributes(new RbsegmentAttributes());
    // Current and original attributes are separate instances so that edits to one never show in
    // the other. Their component attributes stay null until
    // RbsegmentComponent.setCurrentAndOriginal runs.
    setOriginalAttributes(new RbsegmentAttributes());
    // create resource bundles
    m_rbDBObject = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    m_rbDBObjectCmd = ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(), getLocale());
    m_rbRbsegment = ResourceBundle.getBundle(RbsegmentMsg.class.getName(), getLocale());
    
    // fetch i18n units strings
    m_units = new String[3];
    // The array order is the units order. Slot 0, 1 and 2 correspond to the 1-based indexes 1, 2
    // and 3 stored in the attributes. The bytes text comes from the rollback segment bundle, and
    // the K and M texts come from the shared bundle.
    m_units[0] = m_rbRbsegment.getString("TXT_BYTES");
    m_units[1] = m_rbDBObject.getString("KBYTES");
    m_units[2] = m_rbDBObject.getString("MBYTES");
    }

  /**
   * Get the initializer instance, or null if not applicable
   * @return  the initializer object
   */
  public EMObjectInitializer getInitializer()
    {
    // Rollback segment uses the specialized initializer
    int iniType = getInitializationType();
    // Only initialization type 0 gets an initializer. Any other type returns null, and
    // RbsegmentComponent.getInitializer follows the same rule.
    return (iniType == 0) ?
            RbsegmentInitializer.getInstance() : null;
    }

  /**
   * Get the SQL generator instance
   * @return  the SQL generator object
   */
  public EMObjectSQLGenerator getSQLGenerator()
    {
    return RbsegmentSQLGenerator.getInstance();
    }

  /**
   * Initialize both the DBObject and the component itself
   */
  public void initializeAll() throws AdminObjectException
    {
    // Nothing is read from the database while creating. The parent is initialized before the
    // component, and the component is created on demand by getRbsegmentComponent.
    if (!isCreating())
      {
      initialize();
      getRbsegmentComponent().initialize();
      }
    }


  /*
   * Initialize our attributes for when we're creating
   */
  public void initCreating()
    {
    // This empty default means a failed query or a missing row leaves m_bAutoUndoMode false.
    String undoManagementMode = "";

    PreparedStatement stmt = null;
    ResultSet result   = null;
    EMConnection conn = getEMConnection();

    try
      {
      stmt = conn.prepareStatement("select value from v$parameter where name = 'undo_management'");
      result = stmt.executeQuery();
      // Only the first row is used. The comparison with "AUTO" below is case-sensitive.
      if (result.next())
        {
        undoManagementMode = result.getString(1);
        }
      }
    catch (SQLException sqle)
      {
      // If an SQLException occurs, the undo management mode is left empty
      }
    finally
      {
      JDBCUtil.close(stmt, result);
      }

    // Determine if undo management is automatic
    m_bAutoUndoMode = undoManagementMode.equals("AUTO");
    } // initCreating()


  /**
   * Return true if the database uses AUTO undo management
   */
  public boolean isAutoUndoMode()
    {
    return m_bAutoUndoMode;
    } // isAutoUndoMode()


  /**
   * Return the RbsegmentComponent object associated with this rollback segment
   */
  public RbsegmentComponent getRbsegmentComponent()
    {
    // The component is created once per Rbsegment. setup(this) links it to this object, and all of
    // its attribute accessors resolve through that link.
    if (m_component == null)
      {
      m_component = new RbsegmentComponent();
      m_component.setup(this);
      }

    return m_component;

    } // getRbsegmentComponent()



// Attribute Accessors


  /**
   * Get the Rollback Segment name for display on the UI
   */
  public String getRbsegmentName()
    {
    // The name is stored in SQL form by setRbsegmentName and converted back for display here, so
    // the two calls are used as a pair.
    return BeanUtils.prepForDisplay(getName());
    } // getRbsegmentName()


  /**
   * Set the Rollback Segment name to the one from the UI
   */
  public void setRbsegmentName(String name)
    {
    setName(BeanUtils.prepForSQL(name));
    } // setRbsegmentName()


// Shrink
  /**
   * Get shrink option from the current attributes
   */
  public String getShrinkOption()
    {
    return ((RbsegmentAttributes)getCurrentAttributes()).shrinkOption;
    }

  /**
   * Set the shrink option in the current attributes
   */
  public void setShrinkOption(String shrinkOption)
    {
    ((RbsegmentAttributes)getCurrentAttributes()).shrinkOption = shrinkOption.trim();
    }

  /**
   * Get shrink size from the current attributes
   */
  public String getShrinkSize()
    {
    return ((RbsegmentAttributes)getCurrentAttributes()).shrinkSize;
    }

  /**
   * Set the shrink size in the current attributes
   */
  public void setShrinkSize(String shrinkSize)
    {
    ((RbsegmentAttributes)getCurrentAttributes()).shrinkSize = shrinkSize.trim();
    }

  /**
   * Get units list
   */
  public String[] getUnits()
    {
    return m_units;
    }

  /**
   * Get the index equivalent of the given units string.  Used
   * internally to convert from our internal representation of
   * units in terms of the values used by the constants index
   * to the external representation, which is the text for the
   * associated units displayed on the UI.
   * @param units   the text for the units
   * @return the 1-based index of the units, or 1 if the units are unknown
   */
  protected int getUnitsIndex(String units)
    {
    // Any text not matching the current locale's units maps to 1, the bytes index. For example,
    // m_units[2] gives 3. A null argument throws NullPointerException.
    return (units.equals(m_units[0])) ? 1 :
           (units.equals(m_units[1])) ? 2 :
           (units.equals(m_units[2])) ? 3 :
                              1;
    } // getUnitsIndex()


  /**
   * Retrieve the string used for the units associated with the given index
   * that represents those units
   * @param   index   represents the units
   * @return  String associated with index
   */
  protected String getUnitsStringFromIndex(int index)
  {
    // Indexes outside 1..3, including 0, fall back to the bytes text.
    switch (index)
    {
      case 1:
        return m_units[0];
      case 2:
        return m_units[1];
      case 3:
        return m_units[2];
    }
    return m_units[0];
  }

  /**
   * Get shrink units from the current attributes
   */
  public String getShrinkUnits()
    {
    return getUnitsStringFromIndex(((RbsegmentAttributes)getCurrentAttributes()).shrinkUnits);
    }

  /**
   * Set the shrink units in the current attributes
   */
  public void setShrinkUnits(String units)
    {
    ((RbsegmentAttributes)getCurrentAttributes()).shrinkUnits = getUnitsIndex(units.trim());
    }


  /**
   * Shrink the rollback segment
   */
  public void shrinkRbsegment(Hashtable errors)
    {
    // Without a connection, the error is stored under "mainText" and no SQL is built or run.
    if (getEMConnection() == null)
      {
      errors.put("mainText", m_rbDBObjectCmd.getString("DATABASE_NOT_AVAILABLE"));
      return;
      }

    // The cast relies on getSQLGenerator returning an RbsegmentSQLGenerator.
    RbsegmentSQLGenerator sqlGen = (RbsegmentSQLGenerator)getSQLGenerator();
    String sql = sqlGen.getShrinkSQL(this);

    try
      {
      // A failure is reported only through errors under "mainText" with the driver's message;
      // nothing is rethrown to the caller.
      getEMConnection().executeDDL(sql);
      }
    catch (SQLException e)
    {
      errors.put("mainText", e.getMessage());
    }
    } // shrinkRbsegment()

 /**
  * This uses m_component directly, so getRbsegmentComponent must already have been called. Errors
  * are collected per field key rather than thrown.
  */
 public void validate(Hashtable errors)
    {
      if (getName() == null || getName().equals(""))
        errors.put("rbsegmentName", m_rbRbsegment.getString("TXT_SPECIFY_NAME"));

      // validate for component
    m_component.validate(errors);
    }

  /**
   * Get links for sub-tab bar
   * @return links displayed in the sub-tab bar
   */
  public Link[] getSubTabBarLinks()
    {
    // There is a single sub-tab, so the only selected index that matches a link is 0.
    return new Link[]
      {
      createLink("General", resolveURLPrefix("/database/storage/rbsegment?event=goto&value=general"), "d")
      };
    }

  /** 
   * Helper to create a link given a text string, a destination and a name
   * @return  the link
   */
  private Link createLink(String text, String destination, String name)
  {
    Link link = new Link();
    link.setText(text);
    link.setDestination(destination);
    link.setName(name);

    return link;
  }



  // SubTabBarSelectedIndex 
  /** 
   * The selected tab index on the subtab bar
   */  
  private int m_subTabBarSelectedIndex = 0;
  

  /**
   * Get the selected tab index on the subtab bar
   * @return the selected index
   */
  public int getSubTabBarSelectedIndex()
    {
    return m_subTabBarSelectedIndex;
    }

  /**
   * Set the selected tab index on the subtab bar
   * @param selectedIndex (from 0 to the number of subtab bar elements minus one)
   */
  public void setSubTabBarSelectedIndex(int selectedIndex)
    {
    // The value is stored as given, with no range check against the links.
    m_subTabBarSelectedIndex = selectedIndex;
    }


  // For editing of the tablespace in SELECT mode
  /**
   * Variable holding handle to associated select tablespace object.
   */
  private SelectTablespaceObject m_selectTablespaceObject = null;

  /**
   * Get the SelectTablespaceObject, creating it on first use.
   * This method is an accessor for the m_selectTablespaceObject variable.
   * @return m_selectTablespaceObject
   */
  public SelectTablespaceObject getSelectTablespaceObject()
    {
    // Created once on first use. If AdminObjectException occurs, the field stays null, null is
    // returned, and the next call tries again.
    if ( m_selectTablespaceObject == null )
      {
      try
        {
        m_selectTablespaceObject = (SelectTablespaceObject)
          AdminObjectFactory.getObjectForCreate(SelectTablespaceObject.class.getName());
        // Locale, connection and destination are copied only at creation. Later changes to this
        // object do not reach the select object.
        m_selectTablespaceObject.setLocale(getLocale());
        m_selectTablespaceObject.setEMConnection(getEMConnection());
        m_selectTablespaceObject.setDestination(resolveURLPrefix("/database/storage/rbsegment"));
        
        SelectTablespaceDataSource ds = (SelectTablespaceDataSource)m_selectTablespaceObject.getTablespaceDataSource().getTwoDDataSource();
        // The tablespace list is sorted once, ascending on column 0.
        ds.sort(0, true);
        }
      catch (AdminObjectException e)
        {
        }
      }
    return m_selectTablespaceObject;
    } // getSelectTablespaceObject()


  /**
   * Get the UIDataSource for the tablespace displayed on the SELECT Tablespace Page.
   * @return Tablespace Data Source
   */
  public SelectTablespaceUIDataSource getTablespaceDataSource()
    {
    return getSelectTablespaceObject().getTablespaceDataSource();
    }


  /**
   * Set the index of the first visible row of the select tablespace table.
   */
  public void setSelectTablespacePageFirstVisibleRow(int num)
    {
    getTablespaceDataSource().setIndexOfFirstVisibleRow(num);
    }


  /**
   * Return the actions for rollback segment.
   */
  public ListDataObjectList getActionsList()
  {
  ListDataObjectList actionslist = new ListDataObjectList();

  // get the appropriate array of IDs for the rollback segment
  // Operations that can be done to a rollback segment on offline|online
  String texts[] = getOperationsText();
  // Texts and values are both derived from getOperationsId and have the same length and order, so
  // index i pairs a text with its id.
  String values[] = getOperationsId();

  // expand the operations array
  for (int i = 0; i < texts.length; i++)
    {
    DictionaryData data = new DictionaryData();
    data.put(VALUE_KEY, values[i]);
    data.put(TEXT_KEY, texts[i]);
    // add data to actionslist
    actionslist.addItem(data);
    }

  return actionslist;
  } // getActionsList()


  /**
   * Retrieve the internationalized text for all the operations
   * associated with this rollback segment.
   * @return String[] where each element is the text of an operation,
   * or null if none
   */
  public String[] getOperationsText()
  {
  // get internationalized operations text
  String[] ids = getOperationsId();
  // if there are no operations
  if (ids == null)
    {
    return null;
    }

  // get string from bundle and return it
  ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
  int len = ids.length;
  String[] operations = new String[len];

  for (int i = 0; i < len; i++)
    {
    // Every operation id must exist as a key in the shared bundle, or getString throws
    // MissingResourceException.
    operations[i] = rb.getString(ids[i]);
    }

  return operations;
  } // getOperationsText()


  /**
   * Retrieve the IDs of the operations such as TAKE_OFFLINE that
   * apply to this rollback segment.
   * The selection is based on whether the rollback segment is
   * offline or online.
   * @return the appropriate array of operations
   */
  public String[] getOperationsId()
    {
    // get all possible operations for rollback segment
    String[] operations = DBObjectDescriptorsEm2go.getDescriptor("RB_SEGMENT", getEMConnection()).getOperations();

    // if the rollback segment is online, leave out the first operation
    if (getRbsegmentComponent().getStatus().equalsIgnoreCase("ONLINE"))
      {
      // The descriptor must list at least three operations. An online status, compared ignoring
      // case, keeps entries 1 and 2, while any other status keeps 0 and 2, so entry 2 is always
      // offered. A null status throws NullPointerException.
      String[] offlineoptions = {operations[1], operations[2]};
      return offlineoptions;
      }

    // if the rollback segment is offline, leave out the second operation
    String[] onlineoptions = {operations[0], operations[2]};
    return onlineoptions;
    } // getOperationsId()
    
} // class Rbsegment
