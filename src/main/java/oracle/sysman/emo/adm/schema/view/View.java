/*
 * Models one database view for an editor: its editable settings live in a current attribute set,
 * paired with an original set that isObjectChanged compares against to detect edits. Most getters
 * and setters read or write fields of the current set, and the SQL generator and initializer
 * supply the DDL and the loading. Other methods query dictionary views on the object's connection:
 * sys.dba_types and sys.dba_type_attrs for object-view choices, and sys.dba_errors after
 * onCompile. A value-list data source for picking an object type is built once and refilled from a
 * query that is cached by schema pattern and search pattern. validate fills a caller's error table
 * according to the page name.
 */
package oracle.sysman.emo.adm.schema.view;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.schm.ViewTypeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.objtype.SelectUserObjectDataContainer;
import oracle.sysman.emo.adm.schema.objtype.SelectUserObjectDataSource;
import oracle.sysman.emo.adm.schema.objtype.SelectUserObjectUIDataSource;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class View extends SchemaObject
{

	/**
	 * Built on the first getSQLGenerator call and reused by every later call.
	 */
	private ViewSQLGenerator m_viewSQLGenerator = null;

	/**
	 * Starts true; isShowErrorBox needs it together with a non-empty error list, and
	 * getErrorButtonName picks its label from it.
	 */
	private boolean showErrorsFlag = true;

    /**
     * READ_ONLY and WITH_CHECK_OPTION are the values getRestrictionType returns and
     * setRestrictionType recognises.
     */
    public static String NONE           = "none";
    public static String READ_ONLY      = "readOnly";
    public static String WITH_CHECK_OPTION = "withCheckOption";

	/**
	 * Values returned by getOIDType and accepted by setOIDType.
	 */
	public static String DEFAULT_OID 	 = "defaultOID";
	public static String NOT_DEFAULT_OID = "notDefaultOID";

	// VIEW parameter attributes    
	public static final String  VIEW_NAME_TYPE      = "viewName"; //$NON-NLS-1$
  /**
   * validate uses these four values as keys in the caller's errors Hashtable, one per field it
   * checks.
   */
  public static final String  SCHEMA_NAME_TYPE    = "schemaName"; //$NON-NLS-1$
	public static final String  QUERY_TEXT_TYPE     = "queryText"; //$NON-NLS-1$
	public static final String  SCHEMA_OBJECT_TYPE  = "schemaObjectType"; //$NON-NLS-1$

	/**
	 * Replaced with a new Vector on each getObjectTypes call that reaches the query.
	 */
	private Vector	m_objectTypes = null;
	/**
	 * Starts false; getAvailableObjectAttributes queries the type's attributes only while it is
	 * true and clears it after a query that succeeds.
	 */
	private boolean m_bRefreshOID = false;
	/**
	 * Both data-source fields are created together on the first getSelectUserObjectDataSource
	 * call.
	 */
	private SelectUserObjectDataSource	  m_SelectUserObjectDataSource   	   = null;
    private SelectUserObjectUIDataSource  m_SelectUserObjectUIDataSource 	   = null;
	/**
	 * The search criteria and m_destLovSchemaName are passed through
	 * SearchKeyUtils.convertSearchKey and used as LIKE patterns in getUserObjects.
	 */
	private String				  m_SelectUserObjectSearchCriteria     = null;
	private Vector				  m_UserObjects					       = null;
	private String				  m_destLovSchemaName      		       = null;
    private String				  SchemaObjectsSQL 					   = null;
    /**
     * Inputs of the last getUserObjects query; the stored list is reused while both still match
     * the current inputs.
     */
    private String				  oldSchema 						   = null;
    private String				  oldCriteria  						   = null;
    
	/**
	 * Current and original get separate ViewAttributes instances, so edits to the current set can
	 * be compared against the original.
	 */
	public View()
	{		
		setCurrentAttributes(new ViewAttributes());
		setOriginalAttributes (new ViewAttributes());
	}

   /**
    * dbVersion is always null here, so the generator is requested with a null version; only the
    * first call creates it.
    */
   public EMObjectSQLGenerator getSQLGenerator()
   {    
    String dbVersion = null;

	  if (m_viewSQLGenerator == null) 
      m_viewSQLGenerator = ViewSQLGenerator.getSQLGenerator(dbVersion);

    return m_viewSQLGenerator;		
   }

   
   /**
    * Only initialization type 0 yields the database initializer; any other type returns null,
    * which onCompile treats as "skip the status refresh".
    */
   public EMObjectInitializer getInitializer()
   {
	  EMObjectInitializer emOI = null;
	  int iniType = getInitializationType();
	  getEMConnection().getDBVersion();

	  // 0 selects the database initializer
	  if(iniType == 0)
		  emOI = DBViewInitializer.getInstance();

	  return emOI;
   }

 	/**
	* If CREATING a new objects, do NOT initialize
	*/
   public void initializeAll() throws AdminObjectException {

		if(!isCreating())
			initialize();
   }

  public String getReplaceClause() {
		return ""; 
   }
   
  /**
   * A null name comes back as an empty string, otherwise in display form; setViewName stores the
   * name through prepForSQL, so the name is kept in SQL form and shown in display form.
   */
  public String getViewName()
  {
    String name = getName();
    if (name == null) {
      name = "";
      return "";
    }
    return BeanUtils.prepForDisplay(name);   	  
  }
  public void setViewName(String name) {
    setName(BeanUtils.prepForSQL(name));      
  }

  public String getQueryText()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_queryText;
  }

  public void setQueryText(String queryText)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_queryText = queryText;
  }   

  public String getStatus()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_status;
  }

	/**
	 * Concatenating with an empty string turns a null status into the text "null" instead of
	 * returning null.
	 */
	public String getDisplayStatus()
	{
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return ""+current.m_status;
	}
      
	public void setStatus(String status)
	{
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_status = status;    		
	}
   
  public String getAttrSchemaName()
  {
    return ((ViewAttributes)getCurrentAttributes()).getSchemaName();
  }

  public String getAliases()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_aliases;
  }
  
  public void setAliases(String aliases)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_aliases = aliases;  
  }

  public boolean isReplace()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_bReplace;
  }

  public void setReplace(boolean bReplace)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_bReplace = bReplace;
  }
    
  public boolean isForce()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_bForce;
  }

  public void setForce(boolean bForce)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_bForce = bForce;
  }    
  
  public boolean isReadOnly()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_bReadOnly;
  }

  public void setReadOnly(boolean bReadOnly)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_bReadOnly = bReadOnly;
  }
  
  public boolean isWithCheckOption()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_bWithCheckOption;
  }

  public void setWithCheckOption(boolean bWithCheckOption)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_bWithCheckOption = bWithCheckOption;
  }

  public boolean isRestriction()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_bRestriction;
  }

  public void setRestriction(boolean bRestriction)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_bRestriction = bRestriction;
  }
  
  /**
   * Read-only wins when both flags are set, and when neither is set the result is still READ_ONLY,
   * so read-only is the default selection.
   */
  public String getRestrictionType()
  {
    if(isReadOnly())
      return READ_ONLY;
    else if(isWithCheckOption())
      return WITH_CHECK_OPTION;
    else 
      return READ_ONLY;
  }
  
  /**
   * Does nothing unless restriction is enabled. A recognised type sets exactly one of the two
   * flags, e.g. WITH_CHECK_OPTION gives readOnly=false, withCheckOption=true; an unrecognised type
   * leaves both flags unchanged, and a null type throws NullPointerException.
   */
  public void setRestrictionType(String type)
  {
    if (!isRestriction())
     return;   
         
    if(type.equals(READ_ONLY))
      {
        setReadOnly(true);
        setWithCheckOption(false);
      }
    else if(type.equals(WITH_CHECK_OPTION))
      {
        setReadOnly(false);
        setWithCheckOption(true);
      }       
  
  }

  public String getConstraint()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_constraint;    
  }

  public void setConstraint(String constraint)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_constraint = constraint;    
  }

  /**
   * True only when the error list exists and has at least one entry.
   */
  public boolean isShowError()
	{
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    if (current.m_errors != null && current.m_errors.size() > 0)
      return true;
    else
      return false;    
	}
  
  public boolean isShowErrorBox()
	{
		if (isShowError()) {
			if (isShowErrorsFlag())
				return true;
			else
				return false;
		} else {
			return false;
		}
	}    


	/**
	 *	Method get/setShowErrorsFlag
	 *  Sets the flag to show or hide error messages.
	 */
	public boolean getShowErrorsFlag()
	{
      return showErrorsFlag;
  } // end of getShowErrorsFlag()

  public void setShowErrorsFlag(boolean show)
	{
      showErrorsFlag = show;
  } // end of setShowErrorsFlag(boolean show)

  public boolean isShowErrorsFlag()
	{
      return getShowErrorsFlag();
  } // end of isShowErrorsFlag()

  /**
   * The label names the action the button will perform: while errors are shown it offers to hide
   * them.
   */
  public String getErrorButtonName()
	{
    return (isShowErrorsFlag() ? "Hide Errors" : "Show Errors");

  } // end of getErrorButtonName()
          

  public Vector getErrors()
	{
  	ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_errors;
	}

  /**
   * True whenever getSchemaObjectType produces anything other than an empty string.
   */
  public boolean isAsObject()
  {
    if(getSchemaObjectType().equals(""))
      return false;
    else
      return true;  
  }

  /**
   * Joins schema and type name with a dot, e.g. "HR" and "ADDR_T" give "HR.ADDR_T". Only when both
   * parts display as empty does the bare "." collapse to "", so a single missing part still yields
   * something like "HR.".
   */
  public String getSchemaObjectType()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    
    String type = (new StringBuffer()
					.append(BeanUtils.prepForDisplay(current.m_objectTypeSchema))
					.append(".")
					.append(BeanUtils.prepForDisplay(current.m_objectTypeName))).toString();
    if(type.equals("."))
      return "";
    else
      return type;       

  }

  /**
   * Splits the full name with TypeUtils.parseFullObjectType, taking element 0 as the schema and
   * element 1 as the type name, and stores each in SQL form.
   */
  public void setSchemaObjectType(String fullObject)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_objectTypeSchema = BeanUtils.prepForSQL(TypeUtils.parseFullObjectType(fullObject)[0]);
    current.m_objectTypeName = BeanUtils.prepForSQL(TypeUtils.parseFullObjectType(fullObject)[1]);
  }

  public String getAttrObjectTypeSchema()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_objectTypeSchema;
  }

  public String getAttrObjectTypeName()
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_objectTypeName;
  }
  
  public void setAttrObjectTypeName(String objectTypeName)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_objectTypeName = objectTypeName;
  }

	public boolean isObjectIDDefault()
	{
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_bObjectIDDefault;
  }

	public void setObjectIDDefault(boolean bObjectIDDefault)
	{
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
		current.m_bObjectIDDefault = bObjectIDDefault;
  }

	public boolean isUseOID()
	{
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_bUseOID;
  }

	public void setUseOID(boolean bUseOID)
	{
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_bUseOID = bUseOID;
	}

  /**
   * An empty or null owner returns a new empty list without touching the database. Otherwise the
   * owner's object types are read in name order, and only the first column is collected.
   */
  public Vector getObjectTypes()
  {
    String objectTypeSchema = getAttrObjectTypeSchema();

    if(objectTypeSchema == null || objectTypeSchema.equals(""))
    {
      return (new Vector());
    }      

    m_objectTypes = new Vector();    

		PreparedStatement stmt = null;
		ResultSet result = null;

    String sql = "SELECT type_name, decode(incomplete,'YES', 0,1) FROM sys.dba_types WHERE owner = ? and typecode = 'OBJECT' order by type_name";

		try 
    {
      stmt = getEMConnection().prepareStatement(sql);

			int i = 1;
      stmt.setString(i++, objectTypeSchema);
  				
			result = stmt.executeQuery();
			
      // On an SQLException the rows read so far are returned, which may be none.
      while (result.next())
      {
			  m_objectTypes.addElement(result.getString(1));
      }
    }
    catch (SQLException e) {}
    finally
      {JDBCUtil.close(stmt, result);}

    return m_objectTypes;
	}

  public void setAvailableObjectAttributes(Vector objectAttributes)
  {
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_availObjectIDAttrList = objectAttributes;
  }
	
  /**
   * If the type schema or name is missing, the chosen OID attributes are reset and an empty list
   * is returned. Otherwise the database is queried only while m_bRefreshOID is set, and the stored
   * list (possibly null if never set) is returned.
   */
  public Vector getAvailableObjectAttributes()
	{
		ViewAttributes current= (ViewAttributes)getCurrentAttributes();

		String objectTypeSchema = getAttrObjectTypeSchema();
		String objectTypeName = getAttrObjectTypeName();
		
		if(objectTypeSchema == null || objectTypeSchema.equals("") ||
			objectTypeName == null || objectTypeName.equals(""))
		{
			setObjectIDAttrList(new Vector());
			return (new Vector());
		}
		
		Vector objectAttributes = null;

		if(m_bRefreshOID)
		{
			objectAttributes = new Vector();	

			PreparedStatement stmt = null;
			ResultSet result = null;

			String sql = "SELECT attr_name FROM sys.dba_type_attrs WHERE owner = ? and type_name = ? ";

			try
			{
				stmt = getEMConnection().prepareStatement(sql);

				int i = 1;	
				stmt.setString(i++, objectTypeSchema);
				stmt.setString(i++, objectTypeName);
		
				result = stmt.executeQuery();
				while(result.next())
				  objectAttributes.addElement(result.getString(1));	
    
				// Reloading the available list also empties the chosen list, so choices made
				// against the previous type are dropped. The flag is cleared only after a
				// successful read, so after an SQLException the next call queries again.
				current.m_availObjectIDAttrList = objectAttributes;
         setObjectIDAttrList(new Vector());
				m_bRefreshOID = false;
			}
			catch (SQLException e) {  }
			finally {JDBCUtil.close(stmt, result);}	
		}

		return current.m_availObjectIDAttrList;
	}



	public Vector getObjectIDAttrList()
	{
  	ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    return current.m_objectIDAttrList;
	}

  /**
   * Joins the chosen attributes with ", ", e.g. ["A","B","C"] gives "A, B, C"; a null or empty
   * list gives "", and each element must be a String or the cast fails.
   */
  public String getObjectIDAttrListString()
	{
    Vector list = getObjectIDAttrList();
    if (list == null) return "";
    String stringList = "";
    int size = list.size();
    if (size == 0) return "";
    if (size == 1) return (String)list.elementAt(0);
    stringList = (String)list.elementAt(0);
    for (int i=1; i<size; i++) {
      stringList = (new StringBuffer()
                      .append(stringList)
                      .append(", ")
                      .append((String)list.elementAt(i))).toString();
    }
    return stringList;
	}

	public void setObjectIDAttrList(Vector objectIDAttrList)
	{
  	ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    current.m_objectIDAttrList = objectIDAttrList;
	}

	public void setRefreshOID(boolean bRefreshOID)
	{ 
		m_bRefreshOID = bRefreshOID; 
	}	

	// Radio Button Handles for Object ID
  public String getOIDType()
	{
  	if(isObjectIDDefault())
    	return DEFAULT_OID;
		else {
			Vector objectList = getObjectIDAttrList();
			if(objectList != null && objectList.size() > 0)
				return NOT_DEFAULT_OID;
    	else return DEFAULT_OID;
		}
  }

  /**
   * When OIDs are not used, the default flag is forced to false whatever type is passed; otherwise
   * it is true only for DEFAULT_OID.
   */
  public void setOIDType(String type)
	{
		if(isUseOID())
    	setObjectIDDefault((type.equals(DEFAULT_OID) ? true : false));
		else
			setObjectIDDefault(false);
  }

  /**
   * Each error is followed by a newline, so two errors give "e1\ne2\n"; a null list gives "".
   */
  public String getCompileError()
  {
    StringBuffer error = new StringBuffer();
    ViewAttributes current = (ViewAttributes)getCurrentAttributes();
    if(current.m_errors != null)
    {
      int size = current.m_errors.size();
      for (int i = 0; i < size ; i++)
      {
        error.append(current.m_errors.elementAt(i));
        error.append("\n");
      }
    }  
    return error.toString();  
  }
   
  /**
   * Uses the create statements while creating and the edit statements otherwise, each followed by
   * a newline.
   */
  public String getSQLText()
  { 
    String sql = "";
    Vector SQLs;

    if (isCreating())
      SQLs = getCreateSQLs();
    else    
      SQLs = getEditSQLs();    

    for (int i = 0; i < SQLs.size() ; i++)
    {
    	sql = (new StringBuffer().append(sql).append((String)SQLs.elementAt(i)).append("\n")).toString();
    }
    return sql; 
  } 

  /**
   * Mode 0 uses the create header, which takes no arguments, and mode 2 the view header; every
   * other mode uses the edit header. Both of these take schema name then view name.
   */
  public String getHeader()
  {
    String header = "";

    Object[] args = { getSchemaName(), getName() };

    switch(getMode())   
    {
      case 0:
        header = getNLSMsg("CREATE_HEADER");
        break;
      case 2:
        header = getNLSMsg("VIEW_HEADER",args);
        break;
      default:
        header = getNLSMsg("EDIT_HEADER",args);
        break;
    }
    return header;
 }


 /**
  * Only the bundle class's name is used to find the bundle for the current locale; args fill the
  * message placeholders in order, schema name then view name.
  */
 private String getNLSMsg(String msgID,Object[] args)
 {
  ResourceBundle rb = 
    ResourceBundle.getBundle(
      ViewTypeMsg.class.getName(), getLocale());

  MessageFormat msgFormat = new MessageFormat(rb.getString(msgID));
	return msgFormat.format(args);  
 }

 /**
  * Returns the bundle text as is, without MessageFormat processing.
  */
 public String getNLSMsg(String msgID)
 {
  ResourceBundle rb = 
    ResourceBundle.getBundle(
      ViewTypeMsg.class.getName(), getLocale());

  return rb.getString(msgID);   	
 }  
 

  
 /**
  * Builds a javascript: link that calls launchLov with this object's resolved "/view" destination,
  * the selectSchemaName event in create mode, and the fixed arguments 700 and 500.
  */
 public String getGeneralHeader()
  {
    return (new StringBuffer("javascript:launchLov('"))
    .append(resolveURLPrefix("/view"))
    .append("?event=selectSchemaName&mode=createMode',700,500)").toString();
  }

  /**
   * Label text is fixed English, not from the message bundle; a null view name shows as empty
   * through getViewName.
   */
  public String getViewHeader()
  {
    String header = (new StringBuffer()
                  .append("View View: ")
                  .append (getSchemaName())
                  .append (".")
                  .append (getViewName())).toString();
    return header;
  }  


	/**
	 * A missing connection is rejected before any SQL runs. The compile DDL is executed, and then
	 * sys.dba_errors is read for this owner and view name. Any error row makes the call fail, and
	 * the status is refreshed only when no rows are found.
	 */
	public void onCompile() throws AdminObjectException
	{
		EMConnection conn = getEMConnection();
    int warningFlag = 0;
    String err_text = "";

		if(conn == null)
			throw new AdminObjectException("There is no existing database connection");

    PreparedStatement prep_stmt = null;
    ResultSet errResult = null;
    
    try {           
      // The cast holds because getSQLGenerator only ever stores a ViewSQLGenerator.
      String stmt = ((ViewSQLGenerator)getSQLGenerator()).getCompileSQL(this);
      prep_stmt = null;
      
      // Run the compile.
      conn.executeDDL(stmt);
      
      // Check to see if any errors exist
      prep_stmt = conn.prepareStatement( "SELECT line, position, text " +
                                        "FROM sys.dba_errors " + 
                                        "WHERE owner = ? " + 
                                        "AND name = ? " + 
                                        "AND type = 'VIEW' " + 
                                        "ORDER BY line");
      prep_stmt.setString(1, BeanUtils.prepForSQL(getSchemaName()));
      prep_stmt.setString(2, BeanUtils.prepForSQL(getViewName()));
      
      errResult = prep_stmt.executeQuery();
      
      // Every row sets the flag but overwrites the text, so the exception reports only the last
      // row read, the one with the highest line number.
      while(errResult.next()) {
          warningFlag = 1;
          err_text = errResult.getString(3);
      } // end of while()

    } // end of 'try'
    catch (SQLException e) {
      // Database failures from the compile or the error query are rewrapped with their message.
      throw new AdminObjectException("Failed to compile: "+e.getMessage());
    }
    finally
      {JDBCUtil.close(prep_stmt, errResult);}

    // Thrown after the finally block has closed the statement and result set.
    if(warningFlag == 1)
      throw new AdminObjectException("Failed to compile: "+err_text);

		// Call initialize with new VALID or INVALID status
		EMObjectInitializer initializer = getInitializer();
		// instanceof is false for a null initializer, so non-database initialization types skip
		// the status reload.
		if (initializer instanceof DBViewInitializer) {
			DBViewInitializer dbInitializer = (DBViewInitializer) initializer;
			dbInitializer.initializeStatus(getCurrentAttributes(), conn);
		}				
	}

  /**
   * Without a connection the answer is false; otherwise the connection is asked about option code
   * 1.
   */
  public boolean isObjectSupported()
  {
		EMConnection conn = getEMConnection();
		if (conn != null)	
			return conn.isOptionSupported((short) 1);
		else
			return false;
	}

	public String getDestination()
  {
    return (resolveURLPrefix("/view"));
  }


  
/*******************************************************************************
  Validation
*******************************************************************************/


	public void validate(Hashtable errors, String pageName)
	{
	  ResourceBundle rb = 
			      ResourceBundle.getBundle(
							ViewTypeMsg.class.getName(), getLocale());
    String viewName = getViewName();
		if(pageName.equals("/database/schema/view/generalPage"))
		{
			if(viewName == null || viewName.equals(""))
				errors.put(VIEW_NAME_TYPE, rb.getString("VIEW_MUST_SPECIFY"));

    String schemaName = getSchemaName();
		if(schemaName == null || schemaName.equals(""))
      errors.put(SCHEMA_NAME_TYPE, rb.getString("SCHEMA_MUST_SPECIFY"));

    String queryText = getQueryText();
    if(queryText == null || queryText.equals(""))
      errors.put(QUERY_TEXT_TYPE, rb.getString("QUERY_MUST_SPECIFY"));
		}
		else if(pageName.equals("/database/schema/view/optionsPage"))
		{}
		else if(pageName.equals("/database/schema/view/objectPage"))
		{
			// getSchemaObjectType always returns a string, with a bare "." already reduced to "",
			// so trim here works on a non-null value.
			if(isUseOID() && getSchemaObjectType().trim().equals(""))
    			errors.put(SCHEMA_OBJECT_TYPE, rb.getString("OBJECTTYPE_MUST_SPECIFY"));
		
		}
	}

  // SELECT Type OF Object row selection at create time

  public void setViewSelectUserObjectDataSourceIndexOfFirstVisibleRow()
  {
		if (m_SelectUserObjectUIDataSource != null)
		{
      m_SelectUserObjectUIDataSource.setIndexOfFirstVisibleRow(0);
		}
  }

  /**
   * Goes through getSelectUserObjectDataSource, so it may create the data source or rerun the
   * object query if the search inputs have changed.
   */
  public int getSelectedIndex()
  {
		return ((SelectUserObjectDataSource)(getSelectUserObjectDataSource()).getTwoDDataSource()).getSelectedIndex();
  }                 

  public void setSelectedIndex(int selectedIndex)
  {
		((SelectUserObjectDataSource)(getSelectUserObjectDataSource()).getTwoDDataSource()).setSelectedIndex(selectedIndex);
  }	
  /**
   * The first call builds the data source pair starting at row 0; later calls push the current
   * object list into the existing source.
   */
  public SelectUserObjectUIDataSource getSelectUserObjectDataSource()
  {																		 																	  
    
		if (m_SelectUserObjectUIDataSource == null)
		{
      m_SelectUserObjectDataSource      = new SelectUserObjectDataSource(getUserObjects());
			m_SelectUserObjectDataSource.setLocale(getLocale());
      m_SelectUserObjectUIDataSource    = new SelectUserObjectUIDataSource(m_SelectUserObjectDataSource);
			m_SelectUserObjectUIDataSource.setIndexOfFirstVisibleRow(0);
		}
		else
		{
			m_SelectUserObjectDataSource.setObjects(getUserObjects());
		}
		return m_SelectUserObjectUIDataSource;
  }   

  /**
   * The cache is hit only when both stored inputs are non-null and equal to the current ones, so a
   * null schema or criteria always queries again. Each row becomes a container of owner and type
   * name, ordered by type name.
   */
  public Vector getUserObjects()
	{

    String newSchema = m_destLovSchemaName;
    String newCriteria = m_SelectUserObjectSearchCriteria;
    if (oldSchema != null && oldSchema.equals(newSchema))
      if (oldCriteria != null && oldCriteria.equals(newCriteria))
        return m_UserObjects;
    // The stored inputs are updated before the query, so after an SQLException the same inputs
    // keep returning the partial list without retrying.
    oldSchema = newSchema;
    oldCriteria = newCriteria;
    m_UserObjects = null;
		m_UserObjects = new Vector();		

	 	PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
      String p1 = SearchKeyUtils.convertSearchKey(m_destLovSchemaName);
      String p2 = SearchKeyUtils.convertSearchKey(m_SelectUserObjectSearchCriteria);

      SchemaObjectsSQL = (new StringBuffer()
          .append( "SELECT owner, type_name " )
					.append( "FROM sys.dba_types ")
					.append( "WHERE owner like ?")
					.append( " AND typecode='OBJECT' AND type_name like ?")
					.append( " ORDER BY type_name")).toString();

			stmt = getEMConnection().prepareStatement(SchemaObjectsSQL);
			stmt.setString(1, p1);
			stmt.setString(2, p2);
			result = stmt.executeQuery();

      while(result.next())
      {	
        String schemaString = result.getString(1);
        String objectString = result.getString(2);
        m_UserObjects.addElement(new SelectUserObjectDataContainer(schemaString, objectString)						
          );
      }/* endwhile */

		}/* endtry*/

		catch (SQLException e)
		{
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		return m_UserObjects;
	}

	
	public void setSelectUserObjectSearchCriteria(String criteria)
	{
        m_SelectUserObjectSearchCriteria = criteria;
	}


		public String getSelectUserObjectSearchCriteria()
		{
        return m_SelectUserObjectSearchCriteria;
	}



		/**
		 * The schema choices are exactly those from getSchemaNames.
		 */
		public Vector getDestLovSchemaNames()
		{
      return getSchemaNames();
		}

		public void setDestLovSchemaName(String schemaName)
		{
      m_destLovSchemaName = schemaName;
		}

		public String getDestLovSchemaName()
		{
      return m_destLovSchemaName;
		}

  /**
   * Same launchLov link shape as getGeneralHeader, but with the selectObjectTypeSchema event and
   * no mode.
   */
  public String getSelectObjectDest()
  {
    String dest_url = getDestination();
    StringBuffer sql = new StringBuffer("javascript:launchLov('");
    sql = sql.append(dest_url);
    sql = sql.append("?event=selectObjectTypeSchema',700,500)");
    return sql.toString();
  }         

  public String getNumRows()
  {
    String sourceCode = getQueryText();
    return getNumRowsUtil(sourceCode);
  }

  /**
   * Each compile error ends in a newline, so n errors count as n lines here.
   */
  public String getErrorsNumRows()
  {        
    String errorsCode = getCompileError();
    return getNumRowsUtil(errorsCode);
  }
  
  /**
   * Counts newline characters, raises the count to at least 3, then adds 1. For example, "a\nb"
   * has 1 newline, which is raised to 3 and returns "4", while five newlines return "6". A null
   * argument throws NullPointerException.
   */
  public String getNumRowsUtil(String sourceCode)
  {
    int numRows = 0;
    String restStr = sourceCode;
    int retIndex = restStr.indexOf("\n");
    int len = restStr.length();


    while(retIndex != -1)
    {
      restStr = restStr.substring(retIndex + 1, len);
      len = restStr.length();
      retIndex = restStr.indexOf("\n");
      numRows++;
    }
    
    if(numRows < 3)
      numRows = 3;   

    return (new Integer(numRows + 1)).toString(); 

  } 


  /**
   * Checks fields in a fixed order and returns true at the first difference. Query text goes
   * through SearchKeyUtils.areTextFieldStringsEqual, while the other strings use equals on the
   * current value, so those current fields must be non-null. The object type name counts only when
   * OIDs are used.
   */
  public boolean isObjectChanged()
	{
    ViewAttributes current= (ViewAttributes)getCurrentAttributes();
    ViewAttributes original = (ViewAttributes)getOriginalAttributes();

    String currentQueryText = current.m_queryText;
    String originalQueryText = original.m_queryText;
       
    if(!SearchKeyUtils.areTextFieldStringsEqual(currentQueryText, originalQueryText)) 
      return true;  

    else if(!current.m_status.equals(original.m_status))
      return true;
    else if(!current.m_aliases.equals(original.m_aliases))
      return true;
    else if(!current.m_constraint.equals(original.m_constraint))
      return true;    
    else if (!isEqualBooleans(current.m_bReplace, original.m_bReplace))
			return true;
    else if (!isEqualBooleans(current.m_bReadOnly, original.m_bReadOnly))
			return true;
    else if (!isEqualBooleans(current.m_bForce, original.m_bForce))
			return true;
    else if (!isEqualBooleans(current.m_bWithCheckOption, original.m_bWithCheckOption))
			return true;
    else if (!isEqualBooleans(current.m_bRestriction, original.m_bRestriction))
			return true;
    else if (!current.m_objectTypeSchema.equals((original.m_objectTypeSchema)))
			return true;
		else if (isUseOID() && !current.m_objectTypeName.equals((original.m_objectTypeName)))
			return true;
		else if (!isEqualBooleans(current.m_bUseOID, original.m_bUseOID))
			return true;
		else if (!isEqualBooleans(current.m_bObjectIDDefault, original.m_bObjectIDDefault))
			return true;
		else if (!isEqualVectors(current.m_objectIDAttrList, original.m_objectIDAttrList))
			return true;
		else if (!isEqualVectors(current.m_availObjectIDAttrList, original.m_availObjectIDAttrList))
			return true;
    else
      return false;
	}

  /**
   * Equivalent to first == second.
   */
  public boolean isEqualBooleans(boolean first, boolean second)
	{
			if((first && second) || (!first && !second))
				return true;
			else
				return false;
	}

	/**
	 * Two nulls are equal and one null is not; otherwise Vector.equals compares element by element
	 * in order, so [A,B] and [B,A] differ.
	 */
	public boolean isEqualVectors(Vector first, Vector second)
	{
		if(first != null && second != null)
		{
			if(first.equals(second))
				return true;
			else
				return false;
		}
		else if(first == null && second == null)
		{
				return true;
		}
		else
		{
			return false;
		}
	}

  
}
