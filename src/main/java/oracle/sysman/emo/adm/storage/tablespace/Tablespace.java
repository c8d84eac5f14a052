package oracle.sysman.emo.adm.storage.tablespace;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectCommandMsg;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.em2go.DBObjectDescriptorsEm2go;
import oracle.sysman.emo.adm.storage.StorageObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class Tablespace extends StorageObject
{
    /** contains lower dimension data for this tablespace */
    protected TSDatafiles m_datafiles = null;
    /** contains lower dimension data for this tablespace */
    protected TSStorage m_storage = null;
    /** contains lower dimension data for this tablespace */
    protected TSOccupants m_occupants = null;

    private TablespaceSQLGenerator m_tablespaceSQLGenerator = null;
    private TablespaceUI m_tablespaceUI = null;

    private boolean m_cascadeDelete = false;
    //Indicates whether this object is from datafiles or not
    private boolean m_fromDatafile = false;

    public static final String TEXT_KEY = "textKey";
    public static final String VALUE_KEY = "valueKey";

    /**
     *  default constructor
     */
    public Tablespace()
    {
        setCurrentAttributes(new TablespaceAttributes());
        setOriginalAttributes(new TablespaceAttributes());
    }

    /**
     *  * initialize lower dimension data together with the tablespace
     *    object.
     */
     public void initialize() throws AdminObjectException
    {
       //only edit mode requires total initialization
       if (isEditing() && !isInitialized())
       {
          super.initialize();
          //force the datafiles object to initialize too
          getTSDatafiles().initialize();
       }
       else if (isCreating() && !isInitialized())
         super.initialize();
    }

    public EMObjectInitializer getInitializer()
    {
       // Only initialization type 0 has an initializer; every other type gets null.
       int iniType = getInitializationType();

       if (iniType == 0)
       {
           return DBTablespaceInitializer.getInstance();
       }
       else
       {
           return null;
       }
    }

    /**
     * initialize everything for this tablespace object.
     */
    public void initializeAll() throws AdminObjectException
    {
        initialize();
    }

    /**
     * initialize the occupants page for this tablespace object.
     * Only the SYSAUX tablespace of 10g or higher is edited here.
     */
    boolean m_bOccupantsInitialized = false;
    public void initializeOccupantsPage() throws AdminObjectException
    {
        // This runs once per object, and only when editing SYSAUX on version 10.0 or higher; any
        // other tablespace leaves the occupants unloaded.
        if (isEditing() && !m_bOccupantsInitialized
           && isVersion10iOrHigher()
           && getName().equalsIgnoreCase("SYSAUX"))
        {
            getTSOccupants().initialize();
            m_bOccupantsInitialized = true;

            //NLS Fix: For SYSAUX only, load the "OCCUPANTS_OTHER"
            //message here
            Vector occupantList = getTSOccupants().getOccupantList();
            if (occupantList != null
                &&  occupantList.size() > 0)
            {
                // The entry named "Other" is expected to be the last one loaded, so only the last
                // element is checked and given the localized label.
                OneTSOccupantAttributes occAttr = (OneTSOccupantAttributes)
                    occupantList.elementAt(occupantList.size() - 1);

                if (occAttr.m_occupantName.equals("Other"))
                {
                    ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
                    occAttr.m_occupantName = rb.getString("OCCUPANTS_OTHER");
                    occAttr.m_occupantDesc = rb.getString("OCCUPANTS_OTHER");
                }

                //Now, re-sort the occupants list with the string
                //"Other" loaded correctly from the properties.
                getTSOccupants().getOccupantsUIDataSource().sort(2, false);
            }
        }
    }

    /**
     * @return a list of actions.
     */
    public ListDataObjectList getActionsList()
    {
        ListDataObjectList actionslist = new ListDataObjectList();
        String[] texts = getOperationsText();
        String[] values = getOperationsId();
        // Texts and values line up by index because getOperationsText resolves the ids from
        // getOperationsId in the same order.
        for (int i=0; i <texts.length; i++)
        {
            DictionaryData data = new DictionaryData();
            data.put(VALUE_KEY, values[i]);
            data.put(TEXT_KEY, texts[i]);
            actionslist.addItem(data);
        }
        return actionslist;
    }

    /**
     * @return a list of actions.
     */
    public String[] getOperationsText()
    {
        String[] Ids = getOperationsId();
        if(Ids == null) return null;
        // Each id from getOperationsId is also its resource key, so an id with no matching key
        // fails the lookup.
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        int len = Ids.length;
        String[] operations = new String[len];
        for(int i=0;i<len;i++)
        {
            operations[i] = rb.getString(Ids[i]);
        }

        return operations;
    }

    /**
     * @return a list of actions.
     */
    public String[] getOperationsId()
    {
         // The descriptor must list at least five operations. Mode 5 offers entries 1, 2 and 4,
         // mode 6 offers 1, 3 and 4, and any other mode offers 0 and 4, so entry 4 is always the
         // last choice.
         String[] operations = DBObjectDescriptorsEm2go.getDescriptor("TABLESPACE", getEMConnection()).getOperations();
        if( ((TablespaceAttributes)getCurrentAttributes()).m_mode == 5)
        {
          String[] offlineoptions = { operations[1], operations[2], operations[4]};
          return offlineoptions;
        }
       else if( ((TablespaceAttributes) getCurrentAttributes()).m_mode ==  6)
       {
           String[] offlineoptions = { operations[1], operations[3], operations[4]};
           return offlineoptions;
       }
        else
        {
          String[] onlineoptions = { operations[0], operations[4]};
          return onlineoptions;
        }
    }

    /**
     * performs the same steps as the base class, then prepares
     * the datafiles for editing.
     *
     * @throws AdminObjectException
     */
    public void commit()
       throws AdminObjectException
    {
        super.commit();

        getTSDatafiles().initDatafilesForEditing();
    }

    ////////////////////////////////////////////////////////
    //////// full structure cross references  //////////////
    ////////////////////////////////////////////////////////
    public TSDatafiles getTSDatafiles()
    {
        // Each part is created once on first use and tied to this tablespace, so later calls share
        // the same instance.
        if (m_datafiles == null)
        {
            m_datafiles = new TSDatafiles();
            m_datafiles.setup(this);
        }
        return m_datafiles;
    }

    public TSStorage getTSStorage()
    {
        if (m_storage == null)
        {
            m_storage = new TSStorage();
            m_storage.setup(this);
        }
        return m_storage;
    }

    public TSOccupants getTSOccupants()
    {
        if (m_occupants == null)
        {
            m_occupants = new TSOccupants();
            m_occupants.setup(this);
        }
        return m_occupants;
    }

    public float getTotalOccupantSpaceUsed()
    {
        float size = 0;
        Vector occupants = getTSOccupants().getOccupantList();

        for (int i = 0; i < occupants.size(); i++)
        {
            OneTSOccupantAttributes occupantAtt =
                getTSOccupants().getOccupantAt(i);

            size = (float) (size + occupantAtt.m_spaceUsageMB);

        }
        // The float total is rounded half up to two places; for example 10.5 + 0.125 = 10.625
        // becomes 10.63.
        BigDecimal bdSize = new BigDecimal(size);
        return bdSize.setScale(2, bdSize.ROUND_HALF_UP).floatValue();
    }

    private SimpleChartDataSource chartDataSource = null;

    /**
     * @return Data source for generating pie chart of occupants.
     */
    public SimpleChartDataSource getOccupantPieChartDataSource()
    {
        // A failed construction is swallowed and leaves the field null, so the next call tries
        // again.
        if (chartDataSource == null)
        {
            Vector chartData = getChartData();
            try
            {
                chartDataSource = new SimpleChartDataSource(chartData);
            }  catch (Exception ie)
            {
            }
        }
        return chartDataSource;
    }

    private Vector getChartData()
    {
        Vector chartData = new Vector();
        Vector occupants = getTSOccupants().getOccupantList();
        for (int i = 0; i < occupants.size(); i++)
        {
            OneTSOccupantAttributes occupantAtt =
                getTSOccupants().getOccupantAt(i);
            Vector row = new Vector();
            // Each row holds the description, the name and the space used in MB as a string, in
            // that order.
            row.addElement(occupantAtt.m_occupantDesc);
            row.addElement(occupantAtt.m_occupantName);
            row.addElement(Double.toString(occupantAtt.m_spaceUsageMB));

            chartData.addElement(row);
        }
        return chartData;
    }

    boolean m_bUserSysdba = false;

    public boolean getSysdbaUser()
    {
       return m_bUserSysdba;
    }

    public void setSysdbaUser(boolean b)
    {
       m_bUserSysdba = b;
    }

    ////////////////////////////////////////////////////////
    //////// basic tablespace attributes accessors  ///////
    ////////////////////////////////////////////////////////
    /**
     * @return tablespace name attribute, prepared for display.
     */
    public String getTablespaceName()
    {
       // The name is never null here; the stored SQL form is converted back for display.
       if (getName() == null) return "";
       return BeanUtils.prepForDisplay(getName());
    }
    /**
     * @param name tablespace name, prepared for SQL before it is stored.
     */
    public void setTablespaceName(String name)
    {
       // The name is stored in its SQL form, and getTablespaceName converts it back for display.
       setName(BeanUtils.prepForSQL(name));
    }

  /**
   * @param value tablespace mode; 5 and 6 clear and set the read only flag,
   *    7 restores the original read only flag.
   */
  public void setMode(int value)
  {
    // Only modes 0 and 1 reach the base class; every mode, including these two, is also kept in
    // the current attributes.
    switch (value)
    {
      case 0:
      case 1:
        super.setMode(value);
        break;
    }
    TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
    TablespaceAttributes original = (TablespaceAttributes)getOriginalAttributes();
    current.m_mode = value;

    // Mode 7 copies the read only flag from the original attributes, so it undoes a change made
    // through mode 5 or 6.
    if(value == 5) current.m_bReadOnly = false;

    else if(value == 6) current.m_bReadOnly = true;
    else if(value == 7) current.m_bReadOnly = original.m_bReadOnly;

  }

  /**
   * @return tablespace mode.
   */
  public int getMode()
  {
    TablespaceAttributes current = (TablespaceAttributes)getCurrentAttributes();
    return current.m_mode;
  }


  /**
   * @param isTemp true if the tablespace is temporary segment space,
   *    false if permanent segment space.
   */
  public void setTemporary(boolean isTemp)
  {
    TablespaceAttributes current =
                          (TablespaceAttributes)getCurrentAttributes();

    // Returning early when nothing changes keeps the extent settings below from being adjusted
    // again.
    if (current.m_bTemp==isTemp) return;    // no change

    current.m_bTemp = isTemp;
    // a temporary tablespace is never undo; a permanent one is never default temporary
    if (isTemp) current.m_bUndo = false;
    else current.m_bDefaultTemp = false;

    // Extent settings follow the temporary flag only for a new, locally managed tablespace; an
    // existing one keeps its extent settings.
    if (isCreating() && current.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal)
    {
         getTSStorage().getExtentMgmt().adjustExtentMgmtForTemporaryTS(isTemp);

    }
  }

  /**
   * @return true if the tablespace is managed locally,
   *    false otherwise.
   */
  public boolean isLocallyManaged()
  {
      if ((getTSStorage().getExtentMgmt()).isLocal())
             return true;
      else
             return false;
  }

  /**
   * @return true if the tablespace is both locally managed and temporary
   */
  public boolean isLocalAndTemp()
  {
      if(isTemporary() && (getTSStorage().getExtentMgmt()).isLocal())
      {
             return true;
      }
        else
      {
             return false;
      }
  }

  /**
   * @return true if the tablespace is both locally managed and permanent,
   * but NOT marked as an Undo tablespace.
   */
  public boolean isLocalAndPermanent()
  {
      // Locally managed temporary and undo tablespaces both count as not permanent here.
      if ((getTSStorage().getExtentMgmt()).isLocal())
      {
          if (isLocalAndTemp())
              return false;
          if (isUndo())
              return false;

        return true;
      }
        else
      {
              return false;
      }
  }

  /**
   * @return true if the tablespace is temporary segment space,
   *    false if permanent segment space.
   */
  public boolean isTemporary()
  {
    TablespaceAttributes current =
                         (TablespaceAttributes)getCurrentAttributes();
    return current.m_bTemp;
  }

  /**
   * @return true if permanent/temporary choice should be disable in the UI
   */
  public boolean isPermanentDisabled()
  {
        if(isCreating()) return false;
        if ((getTSStorage().getExtentMgmt()).isLocal() || isUndo()) return true;
        return false;
  }

  /**
   * @return true if the extent allocation choice should be disabled
   */
  public boolean isExtentAllocationDisabled()
  {
      if(isCreating()) return false;
      if(!isCreating() && (getTSStorage().getExtentMgmt()).isLocal()) return true;
      return true;
  }

  /**
   * @return true if temporary segment space should be disabled in the UI
   */
  public boolean isTemporaryDisabled()
  {
        if(isCreating()) return false;
    if ((getTSStorage().getExtentMgmt()).isLocal() || isUndo()) return true;
    return false;
  }

  /**
   * @return true if undo segment space should be disabled in the UI
   */
  public boolean isUndoDisabled()
  {
        if(isCreating()) return false;
        return true;
  }

  /**
   * @return true if creating and 10i or higher
   */
  public boolean isCreateand10i()
  {
      return isCreating() && isVersion10iOrHigher();
  }

  public boolean isNotCreateand10i()
  {
      return !isCreating() && isVersion10iOrHigher();
  }

  /**
   * @return true if version is 10i or higher
   */
  public boolean isVersion10iOrHigher()
  {
      // Any version from "10.0" on counts as 10g or higher.
      boolean result = getEMConnection().isVersionEqualOrHigher("10.0");
      return result;
  }

  /**
   * @return true if default temporary assignment should be disabled
   */
  public boolean isDefaultTempDisabled()
  {
    // While editing, the default temporary choice stays enabled for a temporary tablespace.
    if(isCreating()) return false;
    if(isTemporary()) return false;
    return isTemporaryDisabled();
  }

  /**
   * @return true if default permanent assignment should be disabled
   */
  public boolean isDefaultPermanentDisabled()
  {
    if(isCreating()) return false;
    // While editing, the default permanent choice stays enabled for a tablespace that is neither
    // temporary nor undo.
    if(!isTemporary() && !isUndo()) return false;
    return isPermanentDisabled();
  }

  /**
   * @return true if READ/WRITE choice should be disabled
   */
  public boolean isReadWriteDisabled()
  {
        // READ/WRITE is disabled only when both read only and offline are disabled.
        if(!isCreating())
            if(isReadOnlyDisabled() && isOfflineDisabled()) return true;
            else return false;
        else return false;
  }

  /**
   * @return true if READONLY choice should be disabled
   */
  public boolean isReadOnlyDisabled()
  {
        if(!isCreating())
        {
            if(isLocalAndTemp()) return true;
            if(isUndo()) return true;
            //read only is not offered for the SYSAUX tablespace
            if(isSysauxTablespace()) return true;
            return false;
        }
        return false;
    }

  /**
   * @return true if OFFLINE choice should be disabled
   */
  public boolean isOfflineDisabled()
  {
        if(!isCreating())
        {
            if(isLocalAndTemp()) return true;
        return false;
        }
        return false;
    }

  /**
   * @param value value
   */
  public void setUndo(boolean value)
  {
    TablespaceAttributes current =
                       (TablespaceAttributes)getCurrentAttributes();
    current.m_bUndo = value;
    // Turning undo on clears the temporary and default temporary flags; turning it off leaves them
    // as they are.
    if(value)
    {
       current.m_bTemp = false;
       current.m_bDefaultTemp = false;
    }
  }

  /**
   * @return current undo tablespace option.
   */
  public boolean isUndo()
  {
    TablespaceAttributes current =
       (TablespaceAttributes)getCurrentAttributes();
    return current.m_bUndo;
  }

    public boolean isCascadeDelete()
    {
        return m_cascadeDelete;
    }

    public void setCascadeDelete(boolean osDelete)
    {
        this.m_cascadeDelete = osDelete;
    }

    public boolean isFromDatafile()
    {
        return m_fromDatafile;
    }

    public void setFromDatafile(boolean fromDatafile)
    {
        m_fromDatafile = fromDatafile;
    }

  /**
   * @return true if this temporary tablespace is the default temporary
   */
  public boolean isDefaultTemp()
  {
    TablespaceAttributes current =
                         (TablespaceAttributes)getCurrentAttributes();
    return current.m_bDefaultTemp;
  }

  /**
   * @param bDefaultTemp default temporary flag
   */
  public void setDefaultTemp(boolean bDefaultTemp)
  {
    TablespaceAttributes current =
                         (TablespaceAttributes)getCurrentAttributes();
    current.m_bDefaultTemp = bDefaultTemp;
  }


  /**
   * @return true if this permanent tablespace is the default permanent
   */
  public boolean isDefaultPermanent()
  {
    TablespaceAttributes current =
                         (TablespaceAttributes)getCurrentAttributes();
    return current.m_bDefaultPermanent;
  }

  /**
   * @param bDefaultPermanent default permanent flag
   */
  public void setDefaultPermanent(boolean bDefaultPermanent)
  {
    TablespaceAttributes current =
                         (TablespaceAttributes)getCurrentAttributes();
    current.m_bDefaultPermanent = bDefaultPermanent;
  }

    /**
     * @return true if this tablespace is a Bigfile Tablespace
     */
    public boolean isSingleDatafile()
    {
        TablespaceAttributes current =
        (TablespaceAttributes)getCurrentAttributes();

        return current.bft;
    }

/**
 * @return true if editing a Bigfile Tablespace.
 */
    public boolean isEditingandBft()
    {
        return isEditing() && isSingleDatafile();
       
    }

    /**
     * @return true if editing and the version is 10g or higher.
     */
        public boolean isDisablesftineditmode()
            {
                return isEditing() && isVersion10iOrHigher();

            }
    /**
     * @param bft bigfile state
     */
    public void setSingleDatafile(boolean bft)
    {
        TablespaceAttributes current =
        (TablespaceAttributes)getCurrentAttributes();

        current.bft = bft;
    }
  /**
   * @return the offline mode
   */
  public int getOfflineMode()
  {
     TablespaceAttributes current =
                         (TablespaceAttributes)getCurrentAttributes();
    return current.m_offlineMode;
  }

  /**
   * execute the sequence of SQL commands necessary to take
   *   the tablespace offline.
   * @param errors the hashtable to contain any errors found
   */
  public void takeOffline(Hashtable errors)
  {
    // Failures are reported under "mainText" in errors; this method never throws them.
    EMConnection con = getEMConnection();
    if(con == null)
    {
       errors.put("mainText", ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(), getLocale()).getString("DATABASE_NOT_AVAILABLE"));
       return;
    }
    TablespaceSQLGenerator sqlGen = (TablespaceSQLGenerator) getSQLGenerator();
    String sql = sqlGen.getOfflineSQL(this);
    try
    {
        con.executeDDL(sql);
    } catch (java.sql.SQLException e)
    {
         errors.put("mainText", e.getMessage());
    }
  }

  /**
   * @param offlineMode the offline mode
   */
  public void setOfflineMode(int offlineMode)
  {
     TablespaceAttributes current =
                         (TablespaceAttributes)getCurrentAttributes();
     current.m_offlineMode = offlineMode;
  }

  /**
   * @return true if the version is 8.0 or higher.
   */
  public boolean is80OrHigher()
  {
   boolean result = getEMConnection().isVersionEqualOrHigher("8.0");
     return result;
  }

  /**
   * @return true if the version is 8.1 or higher.
   */
  public boolean is81OrHigher()
  {
   boolean result = getEMConnection().isVersionEqualOrHigher("8.1");
     return result;
  }

  /**
   * @return true if the version is 8.2 or higher.
   */
  public boolean is82OrHigher()
  {
   boolean result = getEMConnection().isVersionEqualOrHigher("8.2");
     return result;
  }

    /**
     * @return true if the version is 9.0 or higher.
     */
    public boolean is90OrHigher()
    {
        boolean result = getEMConnection().isVersionEqualOrHigher("9.0");
        return result;
    }

    /**
     * Check to see if the Tablespace is the SYSAUX Tablespace.
     * @return true if the tablespace name=SYSAUX and version is 10g or higher.
     */
    public boolean isSysauxTablespace()
    {
        if (isVersion10iOrHigher() && 
              getTablespaceName().equalsIgnoreCase("SYSAUX"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

 /**
  * Check to see if the Tablespace is the SYSAUX Tablespace.
  * @return true if the tablespace name=SYSAUX and version is 10g or higher.
  */

    public boolean getSysauxTablespace()
    {
        if (isVersion10iOrHigher() &&
            getTablespaceName().equalsIgnoreCase("SYSAUX"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * @return true if this is the SYSAUX tablespace (see isSysauxTablespace())
     * and its original mode is 7.
     */

    public boolean isSysauxOffline()
    {
        TablespaceAttributes original =
            (TablespaceAttributes)getOriginalAttributes();

        // The original mode is checked, so the result reflects the loaded state and not an unsaved
        // choice.
        if (isSysauxTablespace() && original.m_mode == 7)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private String noneString = null;
    private String getNoneString()
    {
        if (noneString == null)
        {
            // The label is cached per object, using the locale in effect on the first call.
            ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
            noneString = rb.getString("NONE");
            if (noneString == null) noneString = "None";
        }
        return noneString;
    }

    private Vector allInstances = null;

    /**
     * @return the list of all available instances in the RAC configuration
     */
    public Vector getAllInstances()
    {
        if (allInstances == null)
        {
            // The none label is always the first entry, so "no instance" can be chosen. The list
            // is built once; if the query fails, only that label remains and the query is not run
            // again.
            allInstances = new Vector();
            allInstances.addElement(getNoneString());
            EMConnection con = getEMConnection();
            PreparedStatement stmt = null;
            ResultSet result = null;
            try
            {
              stmt = con.prepareStatement("SELECT instance_name FROM gv$instance ORDER BY instance_name");
              result = stmt.executeQuery();
              while (result.next())
              {
                allInstances.addElement(result.getString(1));
              }
            } catch (SQLException e) {}
            finally
            {
              JDBCUtil.close(stmt, result);
            }
        }
        return allInstances;
    }

    /**
     * @return the name of the assigned instance, or "None"
     */
    public String getAssignedInstance()
    {
        TablespaceAttributes current =
                              (TablespaceAttributes)getCurrentAttributes();
        // A null assignment is shown as the none label, and setAssignedInstance turns that label
        // back into null, so the two calls reverse each other.
        return (current.m_assignedInstance==null?
                             getNoneString(): current.m_assignedInstance);
    }

    /**
     * @param s instance name, or "None" for no instance
     */
    public void setAssignedInstance(String s)
    {
        TablespaceAttributes current =
                              (TablespaceAttributes)getCurrentAttributes();
        // s must not be null; any value other than the none label is stored as given.
        current.m_assignedInstance = s.equals(getNoneString())? null: s;
    }

    /**
     * @return true if multiple assignable undotbs are supported
     */
    private Boolean undoAssignmentEnabled = null;
    public boolean isUndoAssignmentEnabled()
    {
        // The result is computed on the first call and cached, so later changes to the undo flag
        // or the connection do not change it.
        if (undoAssignmentEnabled == null)
        {
            // When undo is disabled and this is not an undo tablespace, the answer is false
            // without asking the connection.
            if (isUndoDisabled() && !isUndo())
                undoAssignmentEnabled = new Boolean(false);
            else
            {
                EMConnection con = getEMConnection();
                undoAssignmentEnabled = new Boolean(
                       con != null && is90OrHigher() &&
                                      con.isOptionSupported((short) 2));
            }
        }
        return undoAssignmentEnabled.booleanValue();
    }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if(m_tablespaceSQLGenerator == null)
    {
      m_tablespaceSQLGenerator = TablespaceSQLGenerator.getInstance();
    }
    return m_tablespaceSQLGenerator;
  }


  protected void initCreating()
  {
      //From 8.1 on, a new TS is locally managed by default
      TSExtentMgmtAttributes extentMgmtAttributes = (TSExtentMgmtAttributes)
                                                (getTSStorage().getExtentMgmt()).
                                                 getCurrentAttributes();
      // From version 8.1 a new tablespace starts locally managed; before that the extent setting
      // is left as it is.
      if(getEMConnection().isVersionEqualOrHigher("8.1"))
          extentMgmtAttributes.m_bLocal = true;

  }

  /**
   * the sequence of steps required to initialize
   *  a new Tablespace object for "create like" operation
   */
  public void createLikeInit()
  {
      // The copy must not claim default temporary status or the source's datafiles, so both are
      // cleared.
      TablespaceAttributes current =
                    (TablespaceAttributes)getCurrentAttributes();
      if (current != null)
      {
          current.m_bDefaultTemp = false;
          current.m_tsDatafilesAttr.m_datafileList.removeAllElements();
      }
  }


  /**
   * report an error if a bigfile tablespace already has its one datafile.
   * @param errors the hashtable to contain any errors found, updated with
   *        any new error found
   * @return the updated errors hashtable
   */
    public Hashtable validateSingledatafile(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());

        // This runs while a datafile is being added, so one existing file is already the limit for
        // a bigfile tablespace.
        if (isSingleDatafile() && getTSDatafiles().getDatafileCount()== 1)
                errors.put("singleDatafile", rb.getString("BFT_DATAFILE_ERROR"));

        return errors;
    }

    /**
     * report an error if a bigfile tablespace has more than one datafile.
     * @param errors the hashtable to contain any errors found, updated with
     *        any new error found
     * @return the updated errors hashtable
     */
    public Hashtable validateSingledatafileinformsubmission(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());

        // This runs on form submission, when the list itself must not hold more than one file.
        if (isSingleDatafile() && getTSDatafiles().getDatafileCount() > 1)
                errors.put("singleDatafile", rb.getString("BFT_DATAFILE_ERROR"));

        return errors;
    }

  /**
   * validate the tablespace name and the bigfile settings.
   * @param errors the hashtable to contain any errors found, updated with
   *        any new error found
   */
    public void validateOsmAdd(Hashtable errors)
    {

        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());

        if (getTablespaceName() == null || getTablespaceName().equals(""))
            errors.put("tablespaceName", rb.getString("ERROR_NEED_TABLESPACE_NAME"));

       // On 10.0 or higher, a bigfile tablespace must not be dictionary managed, and if it is
       // locally managed and permanent it must use automatic segment space management.
       if(isVersion10iOrHigher() && ((TablespaceAttributes)getCurrentAttributes()).bft && (getTSStorage().getExtentMgmt().getTSExtentMgmtUI().getExtentMgmtType().equals("EXTENT_DICTIONARY") || (isLocalAndPermanent() && (!getTSStorage().getExtentMgmt().isAutoSegmentSpaceMgmt()))))
            errors.put("bigfiletbs", rb.getString("BFT_ERROR"));
    }


  /**
   * validate that essential data is added.
   * @param errors the hashtable to contain any errors found
   */
  public void validate(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());

    if (getTablespaceName() == null || getTablespaceName().equals(""))
       errors.put("tablespaceName", rb.getString("ERROR_NEED_TABLESPACE_NAME"));
	   
    // A new, locally managed tablespace of type "Temporary" is accepted only with mode 5.
    if((isCreating()) && (getTSStorage().getExtentMgmt().getTSExtentMgmtUI().getExtentMgmtType().equals("EXTENT_LOCAL")) && (getTablespaceUI().getTablespaceType().equals("Temporary")) && (getMode() != 5))
    {
         errors.put("modeType", rb.getString("ERROR_LOCAL_TEMP_READ_WRITE"));
    }

   if(isVersion10iOrHigher() && ((TablespaceAttributes)getCurrentAttributes()).bft && (getTSStorage().getExtentMgmt().getTSExtentMgmtUI().getExtentMgmtType().equals("EXTENT_DICTIONARY") || (isLocalAndPermanent() && (!getTSStorage().getExtentMgmt().isAutoSegmentSpaceMgmt()))))
    {
      errors.put("bigfiletbs", rb.getString("BFT_ERROR"));
    }

    if (m_datafiles.getDatafileCount() == 0)
      errors.put("datafilesTable", rb.getString("ERROR_ENTER_DATAFILE"));

    else
    {
       // Datafiles are numbered from 1 in the message. A size of -1 marks a missing size, and each
       // error overwrites the same key, so only the last file without a size is reported.
       for (int i=1; i <= m_datafiles.getDatafileCount(); i++)
       {
           OneTSDatafileAttributes attr =
                                      m_datafiles.getDatafileAt(i-1);
           if(attr.m_size == -1)
           {
             MessageFormat msgFmt = new MessageFormat(rb.getString("ERROR_NEED_DATAFILE_SIZE"));
             Object[] args = { String.valueOf(i) };
             String errorsString = msgFmt.format(args);
             errors.put("datafilesTable",errorsString);
           }
       }
    }
  }

    /**
     * Check whether the instance this undo tablespace is being assigned to
     * already uses an undo tablespace.
     *
     * @return a confirmation message naming the instance, its current undo
     *         tablespace and this tablespace, or null
     * @throws SQLException
     */
    public String checkUndoTableSpaceAssignment() throws SQLException
    {
        TablespaceAttributes current =
                (TablespaceAttributes)getCurrentAttributes();
        TablespaceAttributes original =
                (TablespaceAttributes)getOriginalAttributes();

        String msg = null;

        // The check runs only when undo assignment is enabled, this is an undo tablespace, and an
        // instance is assigned that differs from the original assignment.
        if (isUndoAssignmentEnabled() && isUndo()
                      && current.m_assignedInstance != null
              && (original.m_assignedInstance == null ||
                  !current.m_assignedInstance.equals(original.m_assignedInstance)))
        {
      // look up the undo tablespace currently used by the assigned instance
      String undoTBS = null;
      EMConnection con = getEMConnection();
     PreparedStatement stmt = null;
     ResultSet result = null;
     try
     {
         // This reads the undo_tablespace parameter of the named instance; SQLException goes to
         // the caller after the statement is closed.
         stmt = con.prepareStatement("SELECT value FROM gv$instance i, gv$parameter p WHERE i.inst_id = p.inst_id AND name='undo_tablespace' AND instance_name=?");
         stmt.setString(1, current.m_assignedInstance);
         result = stmt.executeQuery();
         if (result.next())
         {
             undoTBS = result.getString(1);
         }
     } finally
     {
         JDBCUtil.close(stmt, result);
     }

      // A missing or blank value means the instance has no undo tablespace yet, so null is
      // returned and no confirmation is needed.
      if (undoTBS != null && !undoTBS.trim().equals(""))
      {
          ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
          String msgTemplate = rb.getString("UNDOTBSCONFIRMMSG");
                        // The arguments are, in order, the instance, its current undo tablespace
                        // and this tablespace.
                        msg = MessageFormat.format(msgTemplate, new Object[]
                          {current.m_assignedInstance, undoTBS, current.name});
                    }
                }
            return msg;
        }
  // for UI definition
  public TablespaceUI getTablespaceUI()
  {
    if(m_tablespaceUI == null)
      m_tablespaceUI = new TablespaceUI(this);
    return m_tablespaceUI;
  }

  /**
   * Retrieve SQL for tablespace creation or editing.
   * @return the generated SQL, one statement per line
   */
  public String getSQLText()
  {
    String sql="";
    Vector SQLs;

    if (isCreating())
            SQLs = getCreateSQLs();
    else
            SQLs = getEditSQLs();

    if (SQLs != null)
    {
       for (int i=0; i<SQLs.size(); i++)
       {
           // Every statement ends with a newline; an empty string means there is no SQL.
           sql = sql + (String) SQLs.elementAt(i) + "\n";
        }
    }
    return sql;
  }

  /**
   * @return the locale of this object
   */
  public Locale getLocale()
  {
     return super.getLocale();
  }

    /** Thresholds of this tablespace  **/
    protected TSThresholds m_thresholds = null;

    /**
     * Get thresholds object of this tablespace.
     * @return thresholds object of this tablespace
     */
    public TSThresholds getTSThresholds()
    {
        if (m_thresholds == null)
        {
           m_thresholds = new TSThresholds();
           m_thresholds.setup(this);
        }
        return m_thresholds;
    }

    /**
     * Determine whether to show or hide the thresholds page
     */
    public boolean isShowThresholds()
    {
        return getTSThresholds().isShowThresholds();
    }

/**
   * the repository connection
   */
  private EMConnection m_repositoryConnection = null;
  /**
   * the target name for this tablespace
   */
  private String m_targetName = null;

   /**
   * the target type for this tablespace
   */
  private String m_targetType = null;

  /**
   * the enterprise mode to run
   */
  private boolean m_enterpriseMode = false;

  /**
   * the database user mode
   */
  private boolean m_dbAdminOnly = false;

  public EMConnection getRepositoryConnection()
  {
    return m_repositoryConnection;
  }

  public void setRepositoryConnection(EMConnection conn)
  {
    m_repositoryConnection =conn;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String name)
  {
    // name must not be null because it is trimmed before it is stored.
    m_targetName = name.trim();
  }
  public String getTargetType()
    {
      return m_targetType;
    }


    public void setTargetType(String type)
    {
      // type must not be null because it is trimmed before it is stored.
      m_targetType = type.trim();
    }

  public boolean isEnterpriseMode()
  {
    return m_enterpriseMode;
  }

  public void setEnterpriseMode(boolean mode)
  {
    m_enterpriseMode = mode;
  }

  public boolean isDBAdminOnly()
  {
    return m_dbAdminOnly;
  }

  public void setDBAdminOnly(boolean mode)
  {
    m_dbAdminOnly = mode;
  }

}
