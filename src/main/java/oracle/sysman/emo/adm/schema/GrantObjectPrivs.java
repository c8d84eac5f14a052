package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class GrantObjectPrivs extends SchemaObject
{
  /**
   * doSearch recognizes only these three values, and the first one is the default grantee type.
   */
  final String[]  GRANTEE_TYPES = { "USER", "ROLE", "ALL"};
 
  final String CONST_ALL = "ALL";
  final String CONST_USER = "USER";
  final String CONST_ROLE = "ROLE";
  final String CONST_PUBLIC = "PUBLIC";
  final String PERCENT_SIGN = "%";
  final int GRANTEE_NAME_COL = 0;

  // The SQL generator for GrantObjPrivs
  GrantObjPrivsSQLGenerator m_grantObjPrivsSQLGenerator = null;

// The data source for AVAIL_PRIVS
  GrantObjPrivsPrivilegeDataSource m_privsDataSource = null;

 // The data source for AVAIL_GRANTEES
  GrantObjPrivsGranteeDataSource m_granteeDataSource = null;

// The TableUI Data Source Class for the simple table privileges
  SimpleTableUIDataSource m_privsUIDataSource = null;
// The TableUI Data Source class for the Grantees table
  GrantObjPrivsGranteeUIDataSource m_granteeUIDataSource = null;

// The Vector containing the privileges available
Vector m_privilegeList = new Vector();

// The Vector containing the grantees available
Vector m_granteeList = new Vector();
Vector m_selectedPrivs = new Vector();
Vector m_selectedGrantees = new Vector();


// The search key used to find the grantees of the given type
String m_searchKey = "";

// The grantee type on which the search was performed 
String m_granteeType = GRANTEE_TYPES[0];

// A check for grant option on selected privileges
boolean m_withGrantOpt = true;

private HttpServletRequest m_request = null;

  /**
   * Public constructor
   */
  public GrantObjectPrivs()
  {
    // Current and original attributes are separate instances, so edits to the current set leave
    // the original as it was.
    setCurrentAttributes(new GrantObjPrivsAttributes());
    setOriginalAttributes(new GrantObjPrivsAttributes());
  }

  // Get the sql generator for GrantObjPrivs
 /**
  * Method to get SQLGenerator for GrantObjectPrivs
  * @return SQLGenerator for GrantObjectPrivs
  */
  public  EMObjectSQLGenerator getSQLGenerator()
  {
     // The generator is fetched once and cached.
     if (m_grantObjPrivsSQLGenerator == null)
       m_grantObjPrivsSQLGenerator = GrantObjPrivsSQLGenerator.getInstance();

    return m_grantObjPrivsSQLGenerator;
  }

  // Get the database initializer
 /**
  * Method to get DBInitializer for GrantObjectPrivs
  * @return DBInitializer for GrantObjectPrivs
  */ 
  public  EMObjectInitializer getInitializer() {
    return DBGrantObjPrivsInitializer.getInstance();
  }


  public void setRequest(HttpServletRequest request)
  {
    m_request = request;
  }

 /**
  * To initialize the attributes of GrantObjectPrivs 
  * @throws AdminObjectException 
  */ 
  public void initializeAll()
    throws AdminObjectException
  {
    // Nothing is loaded for an object that is being created.
    if (isCreating())
      return;

    initialize();

  }

 /**
  * Method to get Destination location
  * @return Destination location
  */  
  public String  getDestination()
  {
    return resolveURLPrefix("");
  }

 /**
  * Method to get Resolve the URL prefix
  * @param url String
  * @return Resolved URL prefix
  */
  public String resolveURLPrefix(String url)
  {
    return super.resolveURLPrefix("/grantObjPrivs" + url);
  }
 /**
  * Method to set Schema Name
  * @param name String
  */ 
  public void setSchemaName(String name)
  {
    GrantObjPrivsAttributes current = (GrantObjPrivsAttributes)getCurrentAttributes();
    current.m_schemaName =  name;
  }
 /**
  * Method to get Schema Name
  * @return Schema Name
  */
  public String getSchemaName()
  {
    GrantObjPrivsAttributes current = (GrantObjPrivsAttributes)getCurrentAttributes();
    return current.m_schemaName;
  }

 /**
  * Method to get Object Name
  * @return Object Name
  */
  public String getObjectName()
  {
    // Any failure, including a SQL error in the lookup, yields "" instead of an exception.
    String shortName = "";
    try {
      shortName = getShortObjectName();
    }
    catch (Exception e) {}
    return shortName;
  }

  private String getShortObjectName()
    throws SQLException
  {
    GrantObjPrivsAttributes current = (GrantObjPrivsAttributes)getCurrentAttributes();
    String objName = getName();
    if(objName == null) 
      return "";      

    // Only names longer than 30 characters are looked up in javasnm. If several rows match, the
    // last one wins; if none match, the name stays as it is.
    if (objName.length() > 30) 
    { PreparedStatement stmt = null;
      ResultSet result = null;

      try {
        EMConnection conn = this.getEMConnection();

        String sqlName;

        // Map the long name to its short name through the javasnm table
        sqlName = "SELECT short FROM javasnm where longname = ?";
        stmt = conn.prepareStatement(sqlName);
        stmt.setString(1, objName);
        result = stmt.executeQuery();

        while(result.next()) {
          objName = result.getString(1).trim();
        }
      }
      catch(SQLException sqle) {
        throw new SQLException(sqle.getMessage());
      }
      finally {
        JDBCUtil.close(stmt, result);
      }
    }  // end of if (objName.length() > 30) 

    // The result is stored back with setName, so later calls start from the stored name.
    setName(objName);
    return this.getName();
  }

 /**
  * Method to set Object Type
  * @param type String
  */ 
  public void setObjectType(String type)
  {
    GrantObjPrivsAttributes current = (GrantObjPrivsAttributes)getCurrentAttributes();
    current.m_objectType = type;
  }
 /**
  * Method to get Object Type   
  * @return Object Type
  */
  public String getObjectType()
  {
    GrantObjPrivsAttributes current = (GrantObjPrivsAttributes)getCurrentAttributes();
    return current.m_objectType;
  }

 /**
  * Method to get title for GrantObjectPrivs 
  * @return Title string for GrantObjectPrivs
  */ 
  public String getTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

    MessageFormat msgFmt = new MessageFormat(rb.getString("GRANT_PRIVS_ON"));
    // The object type doubles as a resource key, so every type shown needs an entry. getObjectName
    // may query the database and rename the object.
    Object[] args = {rb.getString(getObjectType()), getSchemaName() + "." + getObjectName()};
    return msgFmt.format(args);
  }

 /**
  * Method to get privilege table UI
  * @return Privilege Table UI 
  */
 public SimpleTableUIDataSource getAvailPrivsTableUI() {
    if(m_privsUIDataSource == null) {
      m_privsDataSource = getPrivsDataSource();
      m_privsUIDataSource = new SimpleTableUIDataSource(m_privsDataSource);
    }
    return m_privsUIDataSource;
  }

 /**
  * Method to get Privileges Data Source
  * @return Data Source Object
  */
  private GrantObjPrivsPrivilegeDataSource getPrivsDataSource() {
    // The data source is rebuilt whenever the list is empty, so an object with no grantable
    // privileges is queried again on every call.
    if (m_privsDataSource == null || (m_privsDataSource != null) && (m_privilegeList.size() == 0)) {
      setAvailablePrivsInfo();
      m_privsDataSource = new GrantObjPrivsPrivilegeDataSource(m_privilegeList);
      m_privsDataSource.setLocale(this.getLocale());
    }
    return m_privsDataSource;
  }

// Get the grantee datasource UI
 /**
  * Method to get DataSource UI 
  * @return DataSource UI
  */ 
  public GrantObjPrivsGranteeUIDataSource getAvailGranteesTableUI() { 
  
    if (m_granteeUIDataSource == null) { 
      m_granteeDataSource = getGranteesDataSource();
      m_granteeUIDataSource = new GrantObjPrivsGranteeUIDataSource(m_granteeDataSource);
    } 
    return m_granteeUIDataSource;
  }

 /**
  * Method to get Grantees Data Source
  * @return Data Source Object
  */
  private GrantObjPrivsGranteeDataSource getGranteesDataSource() {
    // The data source is built only once, and the first search runs here.
    if (m_granteeDataSource == null) {
    try {
      this.doSearch();
    } catch(SQLException ssqlEx) {} 
      m_granteeDataSource = new GrantObjPrivsGranteeDataSource(m_granteeList);
      m_granteeDataSource.setLocale(this.getLocale());
    }
    return m_granteeDataSource;
  }

  /**
  * Method to set Available Priv's Info
  */
  public void setAvailablePrivsInfo() {
    String objectType = this.getObjectType();
 
    // A synonym has no grant rules of its own. Its target owner and name are looked up first, then
    // the target's type, and that type picks the privileges below.
    if(objectType.equals("SYNONYM"))
    {
      // We need to find the base objectType
      PreparedStatement stmt = null;
      ResultSet result = null;
    
      try {
        EMConnection conn = this.getEMConnection();
        String sqlName;
       
        String schemaName = getSchemaName();
        String objectName = getObjectName();

        // Names of at most 30 characters are matched directly, while longer ones are matched by
        // long name through javasnm. The option check only decides whether the target name is
        // mapped back to its long form.
        if(objectName.length() <= 30) {
          if(conn.isOptionSupported((short) 19)) {
              sqlName = "SELECT s.table_owner, NVL(l.longname, s.table_name) FROM sys.dba_synonyms s" + 
            		  	" , javasnm l WHERE s.table_name = l.short(+) and s.owner = ? AND s.synonym_name = ?";        
          } else {
	          sqlName = "SELECT s.table_owner, s.table_name FROM sys.dba_synonyms s " + 
							"WHERE s.owner = ? and s.synonym_name = ?";
          }
        }
        else {
          sqlName = "SELECT s.table_owner, dbms_java.longname(s.table_name) FROM sys.dba_synonyms s " + 
          	", javasnm l WHERE s.synonym_name = l.short(+) and s.owner = ? AND NVL(l.longname, s.synonym_name) = ?"; 
        }       
        stmt = conn.prepareStatement(sqlName);
        stmt.setString(1, schemaName);
        stmt.setString(2, objectName);
        result = stmt.executeQuery();

        // With no matching row, the synonym's own schema and name are kept. With several rows, the
        // last one wins.
        while(result.next()) {
          schemaName = result.getString(1).trim();
          objectName = result.getString(2).trim();
        }

        JDBCUtil.close(stmt, result);

        // The same split on name length as above, this time for the target object.
        if(objectName.length() <= 30) {
          sqlName =  "SELECT object_type FROM sys.dba_objects o " + 
            		  	  "WHERE o.owner = ? AND o.object_name = ?";
        } else {
          sqlName =  "SELECT o.object_type FROM sys.dba_objects o, javasnm l " +
        		  	  		 "WHERE o.owner = ? AND o.object_name = l.short(+) " + 
            		  	 "AND NVL(l.longname, o.object_name) = ?";
        }

        stmt = conn.prepareStatement(sqlName);
        stmt.setString(1, schemaName);
        stmt.setString(2, objectName);
        result = stmt.executeQuery();

        while(result.next()) {
          objectType = result.getString(1).trim().toUpperCase();
        }

        JDBCUtil.close(stmt, result);

      }
      catch(SQLException e) {
        // After a failure the type stays at whatever was reached. If it is still SYNONYM, no rule
        // below matches and no privilege is added.
        System.err.println("SQLException : " + e);
      }
      finally {
        JDBCUtil.close(stmt, result);
      }
    }

    // Entries are appended without clearing m_privilegeList, so a second call repeats them.
    // getPrivsDataSource calls this only while the list is empty. A type that matches no rule adds
    // nothing.
    if (hasExecutePriv(objectType)) 
          m_privilegeList.add(new Privilege("EXECUTE"));
       

        //Grant rule for sequence object
       if(objectType.equals("SEQUENCE")) {
         m_privilegeList.add(new Privilege("ALTER"));
         m_privilegeList.add(new Privilege("SELECT"));
        }

       //Grant rule for table object
       if(objectType.equals("SNAPSHOT") || objectType.equals("TABLE"))
       { m_privilegeList.add(new Privilege("ALTER"));
         m_privilegeList.add(new Privilege("DELETE"));
         m_privilegeList.add(new Privilege("INSERT"));
         m_privilegeList.add(new Privilege("SELECT"));
         m_privilegeList.add(new Privilege("UPDATE"));
         m_privilegeList.add(new Privilege("INDEX"));
         m_privilegeList.add(new Privilege("REFERENCES"));	
       }

       //Grant rule for view object
       if(objectType.equals("VIEW")) {
         m_privilegeList.add(new Privilege("DELETE"));
         m_privilegeList.add(new Privilege("INSERT"));
         m_privilegeList.add(new Privilege("SELECT"));
         m_privilegeList.add(new Privilege("UPDATE"));
        }
    }  //setAvailablePrivs

    // Search for the Grantees given a key
 /** 
  * Method to do search in the grantee list
  * @throws SQLException
  */
  public void doSearch() throws SQLException
  { 
    PreparedStatement stmt = null;
    ResultSet result = null;
    Hashtable errors = new Hashtable();
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

    try {
      EMConnection conn = this.getEMConnection();
      String sqlName = null;
      // A null or empty key selects the unfiltered query and binds no parameter.
      boolean hasSearchKey = ((m_searchKey != null) && !(m_searchKey.equals("")));

      if(m_granteeType.equals(CONST_USER))
      {  if(hasSearchKey)
           sqlName = "SELECT 'USER', username FROM sys.dba_users WHERE username like ?" +  
       	                       " ORDER BY username ASC";
         else
           sqlName = "SELECT 'USER', username FROM sys.dba_users ORDER BY username ASC";
      } 

      else if(m_granteeType.equals(CONST_ROLE))
      { if(hasSearchKey)
   	     sqlName = "SELECT 'ROLE', role FROM sys.dba_roles WHERE role like ?" + 
      		                " ORDER BY role ASC"; 
    	else
    		sqlName = "SELECT 'ROLE', role FROM sys.dba_roles ORDER BY role ASC"; 
      } 

      else if(m_granteeType.equals(CONST_ALL)) {
        // Both placeholders get the same converted key. ORDER BY 1 DESC sorts on the type literal
        // only. 'USER' sorts after 'ROLE', so descending puts every user before any role, next to
        // PUBLIC. The order of names within one type is not fixed by the query.
        if(hasSearchKey)
     	      sqlName = "SELECT 'USER', username FROM sys.dba_users" + 
      		                " WHERE username like ? UNION " +  
                                "SELECT 'ROLE', role FROM sys.dba_roles WHERE role like ?" + 
    		                " ORDER BY 1 DESC"; 
    	else
    		sqlName = "SELECT 'USER', username FROM sys.dba_users" +
                                " UNION " +
    				"SELECT 'ROLE', role FROM sys.dba_roles ORDER BY 1 DESC"; 
      }     
      
      stmt = conn.prepareStatement(sqlName);
      // The key is converted even when there is no search key, because the PUBLIC check below
      // reads the converted value.
      String convertedKey = SearchKeyUtils.convertSearchKey(m_searchKey);
             
      if(hasSearchKey) {
    	stmt.setString(1, convertedKey);
    	if(m_granteeType.equals(CONST_ALL))
         stmt.setString(2, convertedKey); 
      }

      result = stmt.executeQuery();

      // The list is cleared only after the query has run. Results replace the earlier search and
      // never add to it.
      m_granteeList.removeAllElements();
    
      // PUBLIC is added by hand, typed as USER and placed before the query rows. This happens only
      // for USER or ALL searches whose converted key is empty or "%", so it appears only when the
      // search does not narrow the names.
      if((m_granteeType.equals(CONST_ALL) || m_granteeType.equals(CONST_USER)) && 
    		  (convertedKey.equals("") || convertedKey.equals(PERCENT_SIGN))){
    	  m_granteeList.add(new Grantee(CONST_PUBLIC, CONST_USER));
      }
      String type = "";
      String name = "";
     
      while(result.next())
      { type = result.getString(1).trim();
        name = result.getString(2).trim();
        m_granteeList.add(new Grantee(name,type));
      }

    }
    catch(SQLException sqle) {
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", sqle.getMessage());
    }
    finally {
      JDBCUtil.close(stmt, result);
    }
    // On a SQL failure the list is emptied and the error texts are put on the request as "errors".
    // setRequest must therefore be called before any search that can fail.
    if(errors.size() != 0)
    {   m_granteeList.removeAllElements();     
        m_request.setAttribute("errors", errors);
    }
    // Every search scrolls the grantee table back to its first row, since an old offset may lie
    // past the end of the new list.
    resetFirstVisibleRow(m_granteeUIDataSource, 0); 
  }

  /**
  * Check for EXECUTE privilege given the object type
  * @param objectType String
  * @return EXECUTE privilege
  */
  private boolean hasExecutePriv(String objectType) {
    
    // Types are compared exactly, so the case and the underscore or space spelling must match one
    // of these.
    if(objectType.equals("FUNCTION") || objectType.equals("PACKAGE") || 
      objectType.equals("PACKAGE_BODY") || objectType.equals("PACKAGE BODY") ||  
      objectType.equals("PROCEDURE") || objectType.equals("TYPE") || 
      objectType.equals("ARRAYTYPE") || objectType.equals("OBJECTTYPE") || 
      objectType.equals("TABLETYPE") || objectType.equals("TYPE BODY") ||
	  objectType.equals("JAVASOURCE") || objectType.equals("JAVA SOURCE") ||
	  objectType.equals("JAVACLASS") || objectType.equals("JAVA CLASS")) {
      return true;
     } else {
      return false;
     }
  }
 /**
  * Method to get Grant Option
  * @return Grant Option
  */
  public boolean getGrantOption()
  {
    return m_withGrantOpt;
  }

 /**
  * Method to set Grant Option
  * @param on boolean
  */ 
  public void setGrantOption(boolean on)
  {
    m_withGrantOpt = on;
  }
 /**
  * Method to get Search Key
  * @return SearchKey
  */ 
  public String getSearchKey()
  {
    return m_searchKey;
  }
 /**
  * Method to set Search Key
  * @param name String
  */
  public void setSearchKey(String name)
  {
    m_searchKey = name;
  }

 /**
  * Method to clear selected Priv on Page 
  * @param numRows int
  */ 
  public void clearSelPrivOnPage(int numRows) {
    // Rows 0 to numRows-1 are cleared from the top of the list, not from the first visible row as
    // in clearSelGranteeOnPage.
    Vector privsList = getPrivsDataSource().getPrivileges();
     for (int i=0; i<numRows; i++)
      ((Privilege)privsList.elementAt(i)).m_isSelected = false;   
  }  

  /**
   * row is an absolute index into the privilege list.
   */
  public void addSelectedPriv(int row)  {
    Vector privsList = getPrivsDataSource().getPrivileges();
    Privilege priv = (Privilege)privsList.elementAt(row);
    priv.m_isSelected = true;
  }

 /**
  * Method to clear selected Grantee on page
  * @param numRows int
  */
  public void clearSelGranteeOnPage(int numRows) {
    int firstRow = getTableFirstVisibleRow(AVAIL_GRANTEES_UI);  
    Vector granteeList = getGranteesDataSource().getGrantees();
    
    // numRows rows are cleared starting at the first visible row. An index past the end of the
    // list throws from elementAt.
    for (int i=firstRow; i<(firstRow+numRows); i++)
     ((Grantee)granteeList.elementAt(i)).m_isSelected = false;
  }
 /**
  * Method to add selected Grantee on page
  * @param row int
  */
  public void addSelectedGrantee(int row) {
    int firstRow = getTableFirstVisibleRow(AVAIL_GRANTEES_UI);
    Vector granteeList = getGranteesDataSource().getGrantees();
    // row is relative to the current page, so the first visible row is added to reach the list
    // index.
    Grantee grantee = (Grantee)granteeList.elementAt(row+firstRow);

    grantee.m_isSelected = true;
  }
  
  public static final String AVAIL_PRIVS_UI = "availPrivsTableUI";
  public static final String AVAIL_GRANTEES_UI = "availGranteesTableUI";

  /**
   * Asking for the grantee table builds it, and runs the first search, if that has not happened
   * yet. An unknown source name gives 0.
   */
  public int getTableFirstVisibleRow(String source)  {

    if(source.equals(AVAIL_GRANTEES_UI))  {
     return  getAvailGranteesTableUI().getIndexOfFirstVisibleRow();
    }

    if(source.equals(AVAIL_PRIVS_UI))
    {
      return getAvailPrivsTableUI().getIndexOfFirstVisibleRow();
    }

    return 0;
  }


 /**
  * Method to validate the entered values
  * @param errors Hashtable
  */
  public void validate(Hashtable errors) {

  // Both checks run, so both errors can be reported together. The keys are the table names.
  if (getSelectedPrivs().size() == 0)
     errors.put(AVAIL_PRIVS_UI, "Must select at least one privilege");

     if (getSelectedGrantees().size() == 0)
       errors.put(AVAIL_GRANTEES_UI, "Must select at least one user or role");

  }


  /**
   * One shared Vector is refilled on every call, so a Vector returned earlier changes along with
   * it. It holds privilege names only.
   */
  public Vector getSelectedPrivs()   {
    m_selectedPrivs.removeAllElements();
   
    Vector privsList =  getPrivsDataSource().getPrivileges();
    for (int i=0; i< privsList.size()  ; i++) {
      Privilege priv = (Privilege)privsList.elementAt(i);
      if(priv.m_isSelected)
        m_selectedPrivs.add(priv.getName());
    }
    return m_selectedPrivs;
  }

  public Vector getSelectedGrantees() {
    m_selectedGrantees.removeAllElements();

    Vector granteeList = getGranteesDataSource().getGrantees();
    for (int i=0; i<granteeList.size(); i++) {
      Grantee grantee = (Grantee)granteeList.elementAt(i);
      if(grantee.m_isSelected)
        m_selectedGrantees.add(grantee.getName());
    }
    return m_selectedGrantees;
  }
 /**
  * Method to set Grantee Type
  * @param type String
  */
  public void setGranteeType(String type)
  {
    m_granteeType = type;
  }

 /**
  * Method to get Grantee Type
  * @return Grantee Type
  */ 
  public String getGranteeType()
  {
    return m_granteeType;
  }

  // Provide String[] containing the type string for 
  // each grantee type
  public String[] getGranteeTypes()
  {
    return GRANTEE_TYPES;
  }

  // Creates and returns a List containing Map objects that represent the Rows on the page.
  // The maps contain attribute values that indicate the checkbox setting of the cell on 
  // that row
  public List getPrivsSelection()
  {
    ArrayList selected = new ArrayList();
    // The call is made to build m_privsDataSource, which the loop reads.
    getAvailPrivsTableUI();
    final int BLOCK_SIZE = 25;
    
    // We have to evaluate every row, even where the row isn't visible, since THE 
    // SAME checkbox VALUES are used for selection between rows...

    for (int i = 0 ; i < m_privsDataSource.getRowCount() ; i++)
    {
      // Put relevant info into the map
      HashMap hm = new HashMap();
      Privilege priv = (Privilege)m_privsDataSource.getPrivileges().elementAt(i);
      hm.put("selected", new Boolean(priv.m_isSelected));
      
      // Add map to list
      selected.add(hm);
    }

    return selected;
  }

  /**
   * Only the visible page is returned: up to 25 rows from the first visible row. With 60 rows and
   * row 50 first, min(25, 10) gives 10 maps. If the first row lies past the end, the list is
   * empty.
   */
  public List getGranteesSelection()
  {
    ArrayList selected = new ArrayList();
    GrantObjPrivsGranteeUIDataSource table = getAvailGranteesTableUI();
    int firstRow = table.getIndexOfFirstVisibleRow();
    final int BLOCK_SIZE = 25;
    
    int numRows = m_granteeDataSource.getRowCount();

    // last block can have up to BLOCK_SIZE rows
    int size = Math.min(BLOCK_SIZE, numRows - firstRow);
     
    for (int i = 0 ; i < size ; i++)
    {
      // Put relevant info into the map
      HashMap hm = new HashMap();
      Grantee grantee = (Grantee)m_granteeDataSource.getGrantees().elementAt(firstRow + i);
      hm.put("selected", new Boolean(grantee.m_isSelected));
      
      // Add map to list
      selected.add(hm);
    }

    return selected;
  }

 /**
  * Get the number of previously selected rows in table
  * @return Number of previously selected rows in table
  */
  public String getNumPreviouslySelectedRows()
  {
    // Selections are counted over the whole grantee list, not only the visible page.
    return "" + getSelectedGrantees().size();
  }

 /**
  * Get the Table row selection tip
  * @return Table row selection tip
  */
  public String getTableRowSelectionTip()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    MessageFormat msgFmt = new MessageFormat(rb.getString("TABLE_ROW_SELECTION_TIP"));
    Object[] args = {getNumPreviouslySelectedRows()};
    return msgFmt.format(args);
  }   

  /**
  * Return the Database object type
  * @return Database object type
  */
  public String getDBObjectType()
  {
    String otype = this.getObjectType();
    return otype;
  }

}
