package oracle.sysman.emo.adm.schema.java.javasource;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.schm.JavaSourceTypeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.java.JavaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A class for Create JavaSource
 * This is beaninfo class, the object to be modified.
  */
public class JavaSource extends JavaObject 
{
    
  /**
   * Used as the keys of the name and source errors in the table filled by validate.
   */
  public static final String JAVASOURCE_NAME_TYPE = "javaObjectName";
  public static final String JAVASOURCE_CODE_TYPE = "source";

  private JavaSourceSQLGenerator m_javasourceSQLGenerator   = null;
  public static String NONE = "none";
  private boolean showErrors;
  /**
   * No-arg constructor
   */
  public JavaSource()
  {
    // Current and original attributes are separate objects, because isSourceUpdated compares them.
    setCurrentAttributes(new JavaSourceAttributes());
    setOriginalAttributes(new JavaSourceAttributes());
    setSelectSchemasList(new Vector());
  } 


  /**
   * Returns the destination of the DonePage.jsp 
   * @returns String the path relative to the application deployed.
   */
  public String getDestination() {
   return resolveURLPrefix("/javaSource");
  }


  /**
   * Returns the Title of Resolvers page
   * @return String the Resolvers Page title
   */
  public String getResolversPageTitle() {
    return "Java Source - Resolvers Page";
  }


  /**
   * Returns the SQL Generator object 
   * @return EMObjectSQLGenerator the SQLGenerator object. 
   */
  public EMObjectSQLGenerator getSQLGenerator()
    {
	// dbVersion is always null here. The generator is created once per object and then reused.
	String dbVersion = null;	
	
	if(m_javasourceSQLGenerator == null)
        {
	  m_javasourceSQLGenerator = JavaSourceSQLGenerator.getSQLGenerator(dbVersion);
        }
	
	return m_javasourceSQLGenerator;
    }


  /**
   * Returns the EMOBject initializer
   * @return  EMObjectInitializer the initializer
   */
  public EMObjectInitializer getInitializer() 
  {
    // Only type 0 yields an initializer. Any other type returns null, and commit then skips the
    // refresh.
    int iniType =  getInitializationType();
    getEMConnection().getDBVersion();

    // 0: initialization from the database
    if(iniType==0) {
      return DBJavaSourceInitializer.getInstance();

    }else {
      return null;
    }
  }


  public void initializeAll() throws AdminObjectException {
    // An object being created has nothing to read yet, so no initialization is done.
    if (!isCreating()) initialize();
  }


 /**
  * Commit changes
  * commit the changes of the operation e.g compile operation or drop operation 
  * @throws AdminObjectException if there is any problem to refresh the initial attributes
  */
  public void commit() throws AdminObjectException {
    
    super.commit();
    // For an existing object, type, status, time and errors are re-read after the base commit, so
    // that compile results show. Objects being created stop here.
    if (isCreating()) return;

    EMConnection conn = getEMConnection();

    EMObjectInitializer initializer = this.getInitializer(); 
    
    // False when getInitializer returned null, and then nothing is refreshed.
    if (initializer instanceof DBJavaSourceInitializer) {
      DBJavaSourceInitializer dbInitializer = (DBJavaSourceInitializer) initializer;
      dbInitializer.initializeTypeStatusAndTime(this.getCurrentAttributes(), conn);
      dbInitializer.initializeErrors(this.getCurrentAttributes(), conn);
    }
  } //end commit()


    /**
     * Returns the Load file SQL
     * @return String the Load file SQL
     */
    public String getLoadFileSQL() {
     return ((JavaSourceSQLGenerator) getSQLGenerator()).getLoadFileSQL(this);
    }


    /**
     * Returns the drop file SQL
     * @return String the drop file SQL
     */
    public String getDropFileSQL() {
     return ((JavaSourceSQLGenerator) getSQLGenerator()).getDropFileSQL(this);
    }


  public void executeDDL(String sql) throws SQLException {
    EMConnection conn = getEMConnection();

    Statement stmt = null;
    try {
      stmt = conn.createStatement();
      // With escape processing off, the driver leaves curly braces in the DDL text as they are,
      // and Java source contains them.
      stmt.setEscapeProcessing(false);
      stmt.executeUpdate(sql);
    } finally {
      JDBCUtil.close(stmt);
    }
  }


  public String getSQLText() {


    String sql = "";
    Vector SQLs;

    // Mode precedence is load, then drop, then create, then edit. Each statement is followed by
    // "\n", and an empty list gives "".
    if (isLoadMode()) {


         SQLs = new Vector(1);
         SQLs.addElement(getLoadFileSQL());

    } else if (isDropMode()) {

          SQLs = new Vector(1);
          SQLs.addElement(getDropFileSQL());

    } else if (isCreating()) {
         SQLs = getCreateSQLs();
    } else {
         SQLs = getEditSQLs();
    }

    for (int i = 0;i < SQLs.size();i++) {
        sql = sql + (String) SQLs.elementAt(i) + "\n";
    }

    return sql;
  }


  /**
   * Returns the header of Java Source
   * @return String the header of Java Source
   */
  public String getHeader() {
      ResourceBundle rb =
          ResourceBundle.getBundle(JavaSourceTypeMsg.class.getName(),
                                  getLocale());
    String header = "";

    if (isCreating()) {
      header = rb.getString("CREATE_JAVA_SOURCE");
    } else {
      // The message text is followed directly by schema.name, with no separator added.
      header = rb.getString("EDIT_JAVA_SOURCE") +
                                                getSchemaName() + "." + getJavaObjectName();
    }

    return header;
  }

  /**
   * Returns the View Java Source Header
   * @return String the View Java Source Header
   */
  public String getViewHeader() {
    ResourceBundle rb =
         ResourceBundle.getBundle(JavaSourceTypeMsg.class.getName(),
                                  getLocale());

    String header =  rb.getString("VIEW_JAVA_SOURCE") +
                                                   getSchemaName() + "." + getJavaObjectName();

    return header;
  }

    public boolean isObjectSupported() {
      EMConnection conn = getEMConnection();

      // Without a connection the object is reported as not supported.
      if (conn != null)
      {
          return conn.isOptionSupported((short) 1); //JAVAOPTION
      }
      else {
          return false;
      }
    }

  /**
   * Returns the compile SQL
   * @return String the compile SQL
   */
  public String getCompileSQL() {

   return ((JavaSourceSQLGenerator) getSQLGenerator()).getCompileSQL(this);
  }


  /**
   * Return source code
   * @return String source code
   */
  public String getSourceCode() {
   return ((JavaSourceAttributes)getCurrentAttributes()).source;
  }

  /**
   * Set source code
   * @param s source code
   */
  public void setSourceCode(String s) 
  {
   ((JavaSourceAttributes)getCurrentAttributes()).source = s;
  }
  

  /**
   * is java source text updated for this object?
   * by the user
   * @return boolean true if the java source is updated
   * or false if the java source is not updated
   */
  public boolean isSourceUpdated()
  {
    String s1 = ((JavaSourceAttributes)getOriginalAttributes()).source;
    String s2 = ((JavaSourceAttributes)getCurrentAttributes()).source;

    // Compared with SearchKeyUtils.areTextFieldStringsEqual, not equals. The result decides
    // whether getEditSQLs emits a CREATE statement.
    return !SearchKeyUtils.areTextFieldStringsEqual( s1, s2 );
  }
    
  /**
   * Validates Grant Options
   * @param errors the Error message table
   */
  public void validateGrant(Hashtable errors){

       ResourceBundle rb =
                ResourceBundle.getBundle(JavaSourceTypeMsg.class.getName(),
                                  getLocale());

       String fileNames =  getFilesList();
       // Null and empty both count as no file list.
       if (fileNames == null || fileNames.equals("")) 
         errors.put("fileNames",rb.getString("FILES_MUST_SPECIFY_GRANT"));    
    
  }

  /**
   * Validate input values in Java source page
   * @param errors the Error message table
   */
  public void validate(Hashtable errors) 
  {
      ResourceBundle rb =
                ResourceBundle.getBundle(JavaSourceTypeMsg.class.getName(),
                                  getLocale());

        // For drop or load, a missing schema is the only error reported. Files are checked only
        // once a schema is given, and the message depends on the mode.
        if (isDropMode() || isLoadMode()){

          String schemaName =  getSchemaName();
          if (schemaName == null || schemaName.equals("")) {
                errors.put("schemaName",rb.getString("SCHEMA_MUST_SPECIFY"));    
                return;
          }

         String fileNames =  getFilesList();
         if (fileNames == null || fileNames.equals("")) 
          {
              if (isLoadMode())
                 errors.put("fileNames",rb.getString("FILES_MUST_SPECIFY_LOAD"));
              else
                 errors.put("fileNames",rb.getString("FILES_MUST_SPECIFY_DROP"));                    
          }
          return;

        } else if (isCreating()) {
              
      // When creating, name, schema and source are all checked, so several errors can be reported
      // together.
      String objectName = getJavaObjectName();
      if (objectName == null || objectName.equals("")) 
      {
        errors.put(JAVASOURCE_NAME_TYPE, rb.getString(
                                                 "NAME_MUST_SPECIFY"));
      }

          String schemaName = getSchemaName();
          if (schemaName == null || schemaName.equals("")) 
                errors.put("schemaName",rb.getString("SCHEMA_MUST_SPECIFY")); 

      String sourceCode = this.getSourceCode();
      if (sourceCode == null || sourceCode.equals("")) 
      {
        errors.put(JAVASOURCE_CODE_TYPE, rb.getString(
                                                 "SOURCE_MUST_SPECIFY"));
      }
                return;

        } else if (isEditing()) {
              
      // When editing, only the source text is required.
      String sourceCode = this.getSourceCode();
      if (sourceCode == null || sourceCode.equals("")) 
      {
        errors.put(JAVASOURCE_CODE_TYPE, rb.getString(
                                                 "SOURCE_MUST_SPECIFY"));
      }
      return;
    }

  } 
}
