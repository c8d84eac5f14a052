package oracle.sysman.emo.adm.schema.table;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.rsc.schm.TableMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * The Table class is the Model for tables. This Model encapsulates the 
 * "data" of a single table, including table, segment, IOT, columns, 
 * constraints and data partitions.
 * <p>
 * The Model contains two sets of 'attributes', which reflect the current state and 
 * original state of a table.
 *
 * @see oracle.sysman.emo.adm.schema.table.TableSegment
 * @see oracle.sysman.emo.adm.schema.table.TableColumns
 * @see oracle.sysman.emo.adm.schema.table.TableConstraints
 * @see oracle.sysman.emo.adm.schema.partitions.DataPartitions
 */

public class Table extends SchemaObject 
								   implements TableConst 
{
	// Class members
	protected TableColumns 		m_columns 		= null;
	protected TableSegment 		m_seg 	 		= null;
	protected TableIOT 			m_iot 			= null;
	protected TableConstraints 	m_constraints 	= null; 
	protected DataPartitions 	m_partitions	= null;

	private TableSQLGenerator	m_tableSQLGenerator	= null;
	private DBTableInitializer m_tableInit = null;

	private ResourceBundle m_tableMsgs 	 	= null;
	private ResourceBundle m_dbMsgs  	 	= null;
	private ResourceBundle m_tempMsgs  		= null;

    private oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI m_estimateSizeUIBean = null;
    private boolean m_tablespaceChanged = false; 

	private int    m_selectedTab 	     	= 0;
	private boolean m_bViewPartitions	    = false;
	private int    m_selectedIndexADP     	= 0;	

 	private static final String TABLE_FORM = "tblForm";

	/**
 	* Constructor
 	*/
	public Table ()
	{
		// Both attribute sets start as TableAttributes. Every accessor below casts
		// getCurrentAttributes() to TableAttributes, so storing any other type there would fail
		// with a ClassCastException.
		setCurrentAttributes (new TableAttributes ());
		setOriginalAttributes (new TableAttributes ());
	}

	/**
	* Get resource string.
	*
	* @param msgID  ID for the msg needed
    */  	
	public String getNLSMsg(String msgID)
	{
		// The bundle is loaded once per instance, using the locale current at the first call. A
		// later locale change does not reach this cached bundle.
		if (m_tableMsgs == null)
			m_tableMsgs = ResourceBundle.getBundle(TableMsg.class.getName(), getLocale());

		return m_tableMsgs.getString(msgID);
	}

	/**
	* Get resource string with arguments.
	*
	* @param msgID  ID for the msg needed
    * @param args array of objects in the message
	*/  	
	public String getNLSMsg(String msgID, Object[] args)
	{
		if (m_tableMsgs == null)
			m_tableMsgs = ResourceBundle.getBundle(TableMsg.class.getName(), getLocale());

	    // A new MessageFormat is built on each call. The args fill the {0}, {1} placeholders in
	    // order; getHeader passes the schema name and then the table name.
	    MessageFormat msgFormat = new MessageFormat(m_tableMsgs.getString(msgID));
        return msgFormat.format(args);
	}

	/**
	* Get DB object resource string.
	*
	* @param msgID  ID for the msg needed
	*/  	
	public String getDbNLSMsg(String msgID)
	{
		if (m_dbMsgs == null)
			m_dbMsgs = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

		return m_dbMsgs.getString(msgID);
	}

	/**
	* Get DB object resource string with arguments.
	*
	* @param msgID  ID for the msg needed
    * @param args array of objects in the message
	*/  	
	public String getDbNLSMsg(String msgID, Object[] args)
	{
		if (m_dbMsgs == null)
			m_dbMsgs = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

	    MessageFormat msgFormat = new MessageFormat(m_dbMsgs.getString(msgID));
        return msgFormat.format(args);
	}

	/**
	* Get schema temp resource string.
	*
	* @param msgID  ID for the msg needed
	*/  	
	public String getTempMsg(String msgID)
	{
		if (m_tempMsgs == null)
			m_tempMsgs = ResourceBundle.getBundle(SchemaTempMsg.class.getName(), getLocale());

		return m_tempMsgs.getString(msgID);
	}

	////////////////////////////////////////////////////////////// 

	/**
 	* Initialize the bean needed as this point
 	*/
	public void initializeAll () throws AdminObjectException
	{
		// Call the general initialization first, which does initial
		// basic information.
		if (!isCreating())
		{
			// The organization and partitioned checks below read the current attributes, so they
			// depend on what initialize() has loaded first.
			initialize();

			// Initialize all the Table data objects
			getTableColumns().initialize();
			getTableConstraints().initialize();
			getTableSegment().initialize();
			if (getOrganization() == 1)
				getTableIOT().initialize();
			if (isPartitioned())
			{
				// The flag is stored in the current attributes before DataPartitions.initialize()
				// runs, so it is already set during that call.
				setInitializeAll(true);
				getDataPartitions().initialize();
			}			
		}
		else
		{
			// When creating, constraints are initialized before columns.
			getTableConstraints().initialize();
			getTableColumns().initialize();
		}
	}


	/**
	 * View Partitions.
	 *
	 * @param  value true if view partitions
	 */
	public void setViewPartitions( boolean value )
	{
		m_bViewPartitions = value;
	}

	/**
 	 * Returns the string description of the dialog depending on the mode
	 */
	public String getHeader ()
	{
		String header = "";

		// Get the Schema and Table names for the GUI
		Object[] args = {getSchemaName(), getTableName()};

		// Mode 0 uses a header without arguments. Mode 2 shows the view or view-partitions header.
		// Every other mode falls through to the edit header.
		switch(getMode())
		{
			case 0:
				header = getNLSMsg ("CREATE_HEADER");
				break;	  

			case 2:
				if( m_bViewPartitions )
				{
					header = getNLSMsg ("VIEW_PARTITION_HEADER",args);	
				}
				else
				    header = getNLSMsg ("VIEW_HEADER",args);
				break;
		  
			default:
				header = getNLSMsg ("EDIT_HEADER",args);
				break;
		}	  
      
		return header;
	}

	/**
	 * get the TableSegment object
	 *
	 * @return TableSegment object
	*/
	public TableSegment getTableSegment ()
	{
		if (m_seg == null)
		{
			m_seg = new TableSegment ();
			m_seg.setup (this);
		}
		return m_seg;
	}

	/**
	 * get the TableIOT object
	 *
	 * @return TableIOT object
	*/
	public TableIOT getTableIOT ()
	{
		if (m_iot == null)
		{
			// TableIOT receives this table both through its constructor and through setup().
			m_iot = new TableIOT (this);
			m_iot.setup (this);
		}

		return m_iot;
	}

	/**
	 * get the TableColumns object
	 * <br>
	 *
	 * @return TableColumns object
	*/
	public TableColumns getTableColumns ()
	{
		if (m_columns == null)
		{
			m_columns = new TableColumns ();
			m_columns.setup (this);
		}
		return m_columns;
	}
	
	/**
	 * get the TableConstraints object
	 * <br>
	 *
	 * @return TableConstraints object
	*/
	public TableConstraints getTableConstraints ()
	{
		if (m_constraints == null)
		{
			m_constraints = new TableConstraints ();
			m_constraints.setup (this);
		}
		return m_constraints;
	}

	/**
	 * get the DataPartitions object
	 * <br>
	 *
	 * @return DataPartitions object
	*/
	public DataPartitions getDataPartitions ()
	{
		if (m_partitions == null)
		{
			m_partitions = new DataPartitions (this);
			// The locale is set before setup() so the partitions bean already has it while setting
			// up.
			m_partitions.setLocale (getLocale ());
			m_partitions.setup (this);
		}
		return m_partitions;
	}

	// Simple attributes which call on table attributes
	public String getTableName()
	{
		// The stored name is in SQL form, converted for display here. setTableName converts the
		// other way.
		return BeanUtils.prepForDisplay(getName());
	}
	
	public void setTableName(String tableName)
	{
 		setName(BeanUtils.prepForSQL(tableName));
	}

	/**
	 * boolean method to return whether the table is index-organized or not
	 *
	 * @return boolean
	 */
	public boolean isOrganizationIOT()
	{
		return (getOrganization() == 1);
	}

	public int getOrganization()
	{
		return ((TableAttributes) getCurrentAttributes()).getOrganization();
	}

	public void setOrganization(int type)
	{
		((TableAttributes) getCurrentAttributes()).setOrganization(type);
	}

	/**
	 * Returns the short description of the table's organization.
	 *
	 * @return short description
	 */
	public String getOrganizationHeader ()
	{
		String header = "";
		int organization = ((TableAttributes) getCurrentAttributes()).getOrganization();

		// Unlike getNLSMsg, this fetches the bundle on every call and does not fill m_tableMsgs.
		java.util.ResourceBundle rb = java.util.ResourceBundle.getBundle (TableMsg.class.getName(), super.getLocale ());

		// Only organization 0 gets the heap or temporary text. Every nonzero value, including 2
		// (cluster), gets the IOT text.
		if (organization == 0)
		{
			if (isTemporary ())
				header = rb.getString("STNDRD_TMP");
			else
				header = rb.getString("STNDRD_HEAP");
		}
		else  
			header = rb.getString("IOT_FULL");

		return header;
	}

	public int getTempType()
	{
		return ((TableAttributes) getCurrentAttributes()).getTempType();
	}

	public void setTempType(int type)
	{
		((TableAttributes) getCurrentAttributes()).setTempType(type);
	}

	public String getTempTypeText()
	{
		// Temp type 1 maps to session text and 2 to transaction text. Any other value, including 0
		// (not temporary), gives an empty string.
		if (getTempType() == 1)
			return getNLSMsg("SESSION");
		else
			if (getTempType() == 2)
				return getNLSMsg("TRANSACTION");
			else
				return "";
	}

	public int getNumIndexes()
	{
		return ((TableAttributes) getCurrentAttributes()).getNumIndexes();
	}
	
	public boolean getHasIndex() 
	{
		// True only when the index count is positive. A count of zero or less means no index.
		return getNumIndexes() > 0;
	}
	
	public boolean isClusterTable() 
	{
		return (getOrganization() == 2);
	}
	
	/**
	 * boolean method to return whether IOT is set
	 *
	 * @return boolean
	 */
	public boolean isIOT()
	{
		return (getOrganization() == 1);
	}

	/**
	 * boolean method to return whether organization is standard or not
	 *
	 * @return boolean, true if organization is standard
	 */
	public boolean isStandardOrg()
	{
		return (getOrganization() == 0);
	}

	/**
	 * boolean method to return whether disable tablespace button
	 * If editing or temporary, disable tablespace button.
	 *
	 * @return boolean, true if disable.
	 */
	public boolean getDisableTablespace()
	{
		// While editing, or for a temporary table, the tablespace cannot be chosen.
		return (isEditing() || isTemporary());
	}

	public boolean isTemporary()
	{
		return (getTempType() != 0);
	}	
	
	public boolean isObjectTable() 
	{
		return (getTableColumns().getDefinedUsing() == 2);
	}
	
	/**
	 * boolean method to return whether has LOB columns.
	 *
	 * @return boolean
	 */
	public boolean hasLOBColumns()
	{
		return getTableColumns().hasLOBColumns();
	}

	/**
	 * boolean method to return whether has multiple LOB columns.
	 *
	 * @return boolean
	 */
	public boolean hasMultiLOBs()
	{
		return getTableColumns().hasMultiLOBs();
	}

	/**
	 * returns LobSegmentAttributes for a LOB column.
	 *
	 * @param lobCol, a LOB column name.
	 * @return LobSegmentAttributes
	 */
	public LobSegmentAttributes getColumnLOBAttrs( String lobCol )
	{
		return getTableColumns().getColumnLOBAttrs(lobCol);
	}
	
	public int getDefineUsing()
	{
	    return getTableColumns().getDefinedUsing();
	}
	
	public void setDefineUsing( int defUsing )
	{
	    getTableColumns().setDefinedUsing( defUsing );
	}
	
	public boolean isDefineUsingColumns() 
	{
		return (getDefineUsing() == 0);
	}	   

	/**
	 * Returns the tablespace in which the table will be created
	 *
	 * @return tablespace name
	 */
	public String getTablespace()
	{
		return getTableSegment().getTablespace();
	}

	/**
	 * Sets the tablespace on the table segment
	 *
	 * @param tablespace name
	 */
	public void setTablespace(String tablespace) throws AdminObjectException
	{
	    // Acts only when the name really differs, so setting the same tablespace keeps the
	    // existing segment storage. The changed flag is read and cleared by getEstimateSizeUIBean.
	    if ( !getTableSegment().getTablespace().equals (tablespace) )			
        {
	       	m_tablespaceChanged = true;
            // The tablespace has been changed, so the segment storage
            // needs to be initialized again.
            getTableSegment().storageNeedsInit();	      
			getTableSegment().setTablespace (tablespace);
        }
    }


	public String getRealTablespace ()
	{
		return getTableSegment().getRealTablespace();
	}

	/**
	 * Sets the Schema name for the table
	 *
	 * @param schemaName
	 */
	public void setSchemaName (String schemaName)
	{ 
	    // A different schema with the default tablespace requires the
	    // storage of the table segment to be initialized again.
	    if ( getTableSegment().getTablespace().equals ("<Default>") &&
               !getSchemaName ().equals (schemaName) )
    			getTableSegment().storageNeedsInit();
	      
  	    // The super call comes after the comparison above, because getSchemaName() must still
  	    // return the old schema at that point.
  	    super.setSchemaName (schemaName); 
	}

	public boolean isCache()
	{
		TableAttributes current = (TableAttributes) getCurrentAttributes();

		return current.getCache();
	}

	public void setCache(boolean isCached)
	{
		TableAttributes current = (TableAttributes) getCurrentAttributes();

		current.setCache(isCached);
	}

	public boolean isParallel()
	{
		TableAttributes current = (TableAttributes) getCurrentAttributes();

		return current.getParallel();
	}

	public void setParallel(boolean bParallel)
	{
		TableAttributes current = (TableAttributes) getCurrentAttributes();

		current.setParallel(bParallel);
	}

	public boolean isDefaultDegree()
	{
		TableAttributes current = (TableAttributes) getCurrentAttributes();

		return current.getDefaultDegree();
	}

	public void setDefaultDegree(boolean bDefaultDegree)
	{
		TableAttributes current = (TableAttributes) getCurrentAttributes();

		current.setDefaultDegree(bDefaultDegree);
	}

	public byte getRowMovement()
	{
		return ((TableAttributes) getCurrentAttributes()).getRowMovement();
	}

	public void setRowMovement(byte rowMovement)
	{
		((TableAttributes) getCurrentAttributes()).setRowMovement(rowMovement);
	}

	public String getRowMovementOption()
	{
		String option = "";

		// Row movement 0, 1 and 2 map to the default, yes and no texts. Any other byte gives an
		// empty string.
		switch(getRowMovement())
		{
			  	case 0:
					option = getDbNLSMsg("DEFAULT_OPT");
					break;	  
				case 1:
					option = getDbNLSMsg("YES");
					break;	  
				case 2:
					option = getDbNLSMsg("NO");
					break;	  
				default:
					break;	
		}	
		 
		return option;
	}
	  
	public boolean isRowMovementDisabled()
	{
	    boolean rowMovementDisabled = false; 
		// Row movement is never disabled while creating. When editing on 9.2 or later, it is
		// disabled only for a nonpartitioned IOT. On older versions, it is disabled for any
		// nonpartitioned table.
		if (isEditing()) 
		{
			if (isVersionEqualOrHigher92())
				rowMovementDisabled = (isIOT() && (!isPartitioned()));
			else 
				rowMovementDisabled = (!isPartitioned()); 
		}
		return rowMovementDisabled;
	}

	public String getDegree()
	{
		TableAttributes current = (TableAttributes) getCurrentAttributes();

		return BeanUtils.suppressValues(current.getDegree());
	}

	public void setDegree(String degree) throws NumberFormatException
	{
		TableAttributes current = (TableAttributes) getCurrentAttributes();

		current.setDegree(BeanUtils.suppressValues(degree));
	}

	public boolean isMonitoring()
	{
		TableAttributes current = (TableAttributes) getCurrentAttributes();

		return current.getMonitoring();
	}

	public void setMonitoring(boolean bMonitoring)
	{
		// Outside the 8.1 to pre-10.0 range the call is silently ignored, and isMonitoring keeps
		// returning the stored value.
		if (isMonitoringAvailable())
		{
			TableAttributes current = (TableAttributes) getCurrentAttributes();

			current.setMonitoring(bMonitoring);
		}
	}

	/*
	 * return true only if version is at least 8.1 and below 10.0
	 */
	public boolean isMonitoringAvailable()
	{
		return (isVersionEqualOrHigher81() && !isVersionEqualOrHigher10());
	}

	public EMObjectSQLGenerator getSQLGenerator()
	{
	    String dbVersion = null;

		if (m_tableSQLGenerator == null ) {	       
			m_tableSQLGenerator = new TableSQLGenerator();
		}
		
		return m_tableSQLGenerator;
	}

	public boolean isPartitioned()
	{
		// While creating, this reports whether the table can be partitioned: not temporary and
		// defined using columns (0). The stored partitioned flag is read only for existing tables.
		if (isCreating())
		{
			return ((!isTemporary()) && (getTableColumns().getDefinedUsing() == 0));
		}
		else
		{
			return ((TableAttributes) getCurrentAttributes()).isPartitioned();
		}
	}

	/**
	 * Alias for isPartitioned().
	 *
	 * @return boolean, true if partitioned.
	 */
	public boolean getPartitioned()
	{
		return isPartitioned();
	}

	/**
	 * sets hidePartitions flag
	 *
	 * @param flag boolean
	 */
	public void setHidePartitions(boolean flag)
	{
		((TableAttributes) getCurrentAttributes()).setHidePartitions(flag);
	}

	/**
	 * return hidePartitions flag
	 *
	 */
	public boolean hidePartitions()
	{
		return ((TableAttributes) getCurrentAttributes()).getHidePartitions();
	}

	// Helpful methods passed down to the data partition sub-bean

	public OneDataPartitionAttributes getPartition (String partName)
	{
		return getDataPartitions().getPartition (partName);
	}

	public OneDataPartitionAttributes getSubpartition (String subName, String partName) 
	{
		return getDataPartitions().getSubpartition (subName, partName);
	}

	/**
	 * set InitializeAll flag.
	 *
	 * @param flag boolean
	 */
	public void setInitializeAll(boolean flag)
	{
		((TableAttributes) getCurrentAttributes()).setInitializeAll(flag);
	}

	/**
	 * get InitializeAll flag
	 *
	 */
	public boolean getInitializeAll()
	{
		return ((TableAttributes) getCurrentAttributes()).getInitializeAll();  
	}

	/**
	 * Return the the EMObjectInitializer object which will initialize
	 * this object from the database.
	 *
	 * @return EMObjectInitializer the object which will initialize
	 * from the database.
	 */
	public EMObjectInitializer getInitializer()
	{
	    // Get the initialization type
	    int iniType = getInitializationType();
	    
            // Only initialization type 0 has an initializer. Every other type gets null, so
            // callers must handle a null result.
            if( iniType == 0 ) {
		return getTableInitializer();
	    } else {
	        return null;
	    }		
	}

	/**
	 * Returns the Initializer for the table
	 */
	public DBTableInitializer getTableInitializer()
	{
 	    if (m_tableInit == null)
	       m_tableInit = new DBTableInitializer();
	        
	    return m_tableInit;
	}

	/**
 	 * Get the DDL SQL for this schema object.
 	 *
 	 * @return the SQL text
 	 */
	public String getSQLText()
	{
		// 255 is the flag this class passes for the full DDL text.
		return getSQLText(255);
	}
	
	/**
	 * Get the partial DDL SQL for this schema object.
	 *
	 * @param sqlFlag SQL flag
	 * @return the SQL text
	 */
	public String getSQLText(int sqlFlag)
	{
		String sql = "";
		Vector SQLs;
	    
		((TableSQLGenerator) getSQLGenerator()).setSQLFlag(sqlFlag);

		if (isCreating())
			SQLs = getCreateSQLs();
		else
			SQLs = getEditSQLs();

		// Each statement is followed by a newline. A null or empty vector gives "".
		if (SQLs != null)
			for (int i=0; i<SQLs.size(); i++)
				sql += (String) SQLs.elementAt(i) + "\n";

		return sql;
	}	

	/**
	 * Validate the table
	 *
	 * @param errors, a Hashtable of errors
	 */
	public void validate(Hashtable errors)
	{
		// A null or blank name records an error under "tableName". Column validation still runs,
		// so errors from both checks accumulate in the same table.
		if (getTableName() == null || getTableName().trim().length() == 0)
			errors.put("tableName", getNLSMsg("NAME_ERR"));

		getTableColumns().validate(errors);
	}	

	/**
	 * Returns the URL used by a button or a url element to kick an
	 * event 
	 */
	public String getDestination()
	{
		return resolveURLPrefix("");
	}

	public String getSchemaDestination()
	{
		StringBuffer dest = new StringBuffer();

		// Builds, for example,
		// javascript:launchLov('<prefix>/table?event=selectSchema&pageName=/database/schema/table/generalPage',700,500).
		dest = dest.append("javascript:launchLov('").append(getDestination());
		dest = dest.append("?event=selectSchema").append("&pageName=/database/schema/table/generalPage',700,500)");

		return dest.toString();
	}

	public String getTablespaceDestination()
	{
		StringBuffer dest = new StringBuffer();

		dest = dest.append("javascript:launchLov('").append(getDestination());
		dest = dest.append("?event=selectTablespace").append("&pageName=/database/schema/table/generalPage',700,500)");

		return dest.toString();
	}

	public String getSearchSchemaDestination()
	{
		StringBuffer dest = new StringBuffer();

		dest = dest.append("javascript:launchLov('").append(getDestination());
		dest = dest.append("?event=selectSearchSchema").append("&pageName=/database/schema/table/abstTypePage',700,500)");

		return dest.toString();
	}

    // Check on host server version
	public boolean isVersionEqualOrHigher81()
	{
		return getEMConnection().isVersionEqualOrHigher("8.1");
	}
	public boolean isVersionEqualOrHigher90()
	{
		return getEMConnection().isVersionEqualOrHigher("9.0");
	}
	public boolean isVersionEqualOrHigher92()
	{
	    return getEMConnection().isVersionEqualOrHigher("9.2");
	}
	public boolean isVersionEqualOrHigher10()
	{
		return getEMConnection().isVersionEqualOrHigher("10.0");
	}

	public boolean isCreatingAndVersionHigher10()
	{
		return (isCreating() && isVersionEqualOrHigher10());
	}

	public String resolveURLPrefix(String url)
	{
		// "/table" is always prepended, so getDestination() resolves just "/table".
		return super.resolveURLPrefix("/table" + url);
	}
	public String getFormName()
	{
		return TABLE_FORM;
	}
  
	public int   getSelectedTab ()
	{
		return m_selectedTab;
	}
  
    public void  setSelectedTab( int selected )
	{
		m_selectedTab =  selected ;
	}

   public String getSearchObjectType()
   {
	  return "TABLE";
   }
   public void resetSchemaObjectDataSource() 
   {
	  m_schemaObjectUIDS = null;
   }
   public oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource getSchemaObjectUIDataSourceAbstractDT()
   {
	  // The data source is built once and reused until resetSchemaObjectDataSource() clears it.
	  // The search schema and name are bound to the two LIKE placeholders when it is built, so new
	  // search values need a reset first.
	  if( m_schemaObjectUIDS == null ) {
		 m_schemaObjectDS = getSchemaObjectDataSource();
		 m_schemaObjectUIDS = new oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource (
			getSchemaObjectDS(
			   "SELECT owner, type_name FROM sys.dba_types WHERE owner like ? and type_name like ? ORDER BY type_name",
			   getSearchSchemaName(),
			   getSearchObjectName(),
			   "OBJECT_NAME"));
		} 
	  return m_schemaObjectUIDS;
   }

   /**
	* Returns the selected index in the partitions tree.
	*/
	public int getSelectedIndexADP() 
	{
		return m_selectedIndexADP; 
	}

    /**
	* Sets the selected index in the partitions tree.
	*/
    public void setSelectedIndexADP(int index) 
	{
		m_selectedIndexADP = index; 
	}

	public oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI
                                                       	getEstimateSizeUIBean ()
	{
		if( m_estimateSizeUIBean == null )
		{
		  m_estimateSizeUIBean =
		   new oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI( this,
		    getTableSegment(), getEMConnection(),  getLocale () );
		}
        else
		{
         // An existing bean receives the tablespace only if it changed since the last call. The
         // flag is cleared on every call that reuses the bean, but not when the bean is first
         // created.
         if ( m_tablespaceChanged )
           m_estimateSizeUIBean.setTablespaceName (getTablespace());
          m_tablespaceChanged = false;
		}

		return m_estimateSizeUIBean;
	}

	public AnalyzeStatisticsAttributes getStats()
	{
		AnalyzeStatisticsAttributes stats = 
		                 ((TableAttributes)getCurrentAttributes()).
                                                     getTableStatsAttr();
		// Statistics are created on demand and stored in the current attributes, so later calls
		// return the same object.
		if (stats == null)
		{
           stats = new AnalyzeStatisticsAttributes();
           ((TableAttributes)getCurrentAttributes()).setTableStatsAttr(stats);
		}   
		
		return stats;
	}

    public String getDisplayStat( String statVal )
    {
      String val = statVal;
      
	  // "-1" marks a statistic that is not available.
      if( "-1".equals( val ) )
	    val = getTempMsg("N_A");

      return val;      	
    }

	//The default is 'never analyzed'
	public String getLastAnalyzed()
	{
		String date = getTempMsg("NEVER_ANALYZED");
				
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
			  					                       DateFormat.MEDIUM, 
													   getLocale());

		// The text stays NEVER_ANALYZED when no date is stored or when formatting throws.
		if (getStats().getLastAnalyzed()
								!= null)
		{
			try	
			{
	    	    date= df.format(getStats().getLastAnalyzed().getTime());
			}
			catch (Exception e) 
			{
			//do nothing
			}
		}

		return date;
	}

	public String getEmptyBlocks()
	{
		return getDisplayStat(getStats().getEmptyBlocks());
	}

	public String getAvgSpace()
	{
		return getDisplayStat(getStats().getAvgSpace());
	}

	public String getNumRows()
	{
		return getDisplayStat(getStats().getNumRows());
	}

	public String getSampleSize()
	{
		return getDisplayStat(getStats().getSampleSize());
	}

	public String getAvgRowLen()
	{
		return getDisplayStat(getStats().getAvgRowLen());
	}

	public String getChainCnt()
	{
		return getDisplayStat(getStats().getChainCnt());
	}

	public String getAvgSpaceFreelistBlocks()
	{
		return getDisplayStat(getStats().getAvgSpaceFreelistBlocks());
	}

	public String getNumFreelistBlocks()
	{
		return getDisplayStat(getStats().getNumFreelistBlocks());
	}

 	public static void main(String[] args)
	{
 	}

   }
