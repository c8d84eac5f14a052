/*
 * Abstract bean behind the database's Java schema objects, layered on SchemaObject, with almost
 * all editable state kept in the JavaObjectAttributes object returned by getCurrentAttributes().
 * commit has three paths. Load mode and drop mode each run one statement from getLoadFileSQL or
 * getDropFileSQL. Around that statement, DBMS_OUTPUT is enabled and Java output is redirected into
 * it, and afterwards the buffer is drained and any text in it becomes an exception. Any other mode
 * falls back to SchemaObject.commit. The bean also builds the DDL clause fragments, keeps the
 * loadjava file table, grants file read permissions, recompiles and refreshes status and errors,
 * and sizes text areas.
 */
package oracle.sysman.emo.adm.schema.java;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.JavaSourceTypeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public abstract class JavaObject extends SchemaObject {
public static final String SCHEMA_NAME_TYPE = "schemaName";
public static final String FILE_NAMES_TYPE = "fileNames";
/**
 * Display toggle kept on the bean, not in the attributes, so it is never compared with the
 * original state; it drives isShowErrorsUI and getErrorButtonName.
 */
private boolean  showErrors;
/**
 * Both are created lazily by their getters, and the UI source wraps this same data source, so rows
 * edited through either are shared.
 */
private LoadFileDataSource  m_LoadFileDataSource = null;
private LoadFileUIDataSource m_LoadFileUIDataSource = null;
/**
 * The two flags are independent; commit, getSqlList and getResolverHeader test load mode first, so
 * load wins if both are set.
 */
private boolean m_bLoadMode = false;
private boolean m_bDropMode = false;

public JavaObject() {
	m_bLoadMode = false;
	m_bDropMode = false;
}

/**
 * The id argument is ignored and both mode flags keep their default of false.
 */
public JavaObject(int id) {
}

public String getDestination() { return ""; }

public String getLoadDropJavaDestination() { 
	// Opens the schema-name list of values under the javaSource path, made absolute by
	// resolveURLPrefix, in createMode, passing 700 and 500 straight through to launchLov.
	return "javascript:launchLov('" + resolveURLPrefix("/javaSource") + "?event=selectSchemaName&mode=createMode',700,500)"; }

public String getResolversPageTitle() { return ""; }

 
//load attributes/errors
public void initializeAll() throws AdminObjectException {
          // Only an existing object has attributes and errors to read from the database, so
          // nothing is loaded while creating.
          if (!isCreating())
                  initialize();
}


public String replaceClause() {
        // Padded with spaces on both sides so it can be concatenated between keywords as is;
        // returns the empty string when replace is off.
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        if (current.replace)
            return " OR REPLACE ";
        else return "";
}



 //for load java
	 public void commit() throws AdminObjectException {
	       // Order matters: the output buffer must be enabled and Java output redirected before
	       // the statement runs, so messages from the load land where getOutput reads them. Any
	       // collected text, even non-fatal, makes commit throw after the DDL has run.
	       if (isLoadMode())
	       {
	    	  setOutputEnable(); 
	    	  setOutput();
	    	  loadCommit();
	    	  getOutput();
	          return;
	       }
	       if (isDropMode())
	       {
	          setOutputEnable(); 
	    	  setOutput();
	    	  dropCommit();
	    	  getOutput();
	          return;
	       }
	       
	       // Ordinary create or edit, with neither mode set.
	       super.commit();
  }
public void loadCommit() throws AdminObjectException {
     try {            
             String stmt = null;
             // A one-element list run in order; a SQLException is rethrown carrying only its
             // message, so the error code and cause are not kept.
             Vector stmts = new Vector(1);
             stmts.addElement(getLoadFileSQL());
             for(int i = 0; stmts != null && i < stmts.size(); i++) {
                     stmt = (String)stmts.elementAt(i);
                     executeDDL(stmt);
            }  
    } catch(SQLException e) {
          throw new AdminObjectException(e.getMessage());
    }
}
public void dropCommit() throws AdminObjectException {
     try {            
             String stmt = null;
             Vector stmts = new Vector(1);
             // Same as loadCommit, with the drop statement.
             stmts.addElement(getDropFileSQL());
             for(int i = 0; stmts != null && i < stmts.size(); i++) {
                     stmt = (String)stmts.elementAt(i);
                     executeDDL(stmt);
            }  
    } catch(SQLException e) {
          throw new AdminObjectException(e.getMessage());
    }
}

private void setOutput()
             throws AdminObjectException
     {
        OracleCallableStatement stmt = null;
        ResultSet result = null;

        try {
             // dbms_java.set_output sends the server JVM's System.out and System.err into the
             // DBMS_OUTPUT buffer, with a 10000-byte limit.
             String sql = "call dbms_java.set_output( 10000)" ;
             stmt =(OracleCallableStatement)getEMConnection().prepareCall(sql);
             result = stmt.executeQuery(); 
             
        } catch(SQLException ee) {
                    throw new AdminObjectException(ee.getMessage());
        } finally {
                    JDBCUtil.close(stmt, result);
        }
     }

private void setOutputEnable()
             throws AdminObjectException
     {
        OracleCallableStatement stmt = null;
        ResultSet result = null;

        try {
             // Turns on the session's DBMS_OUTPUT buffer with a 20000-byte limit; without it,
             // get_line finds nothing to return.
             String sql = "call dbms_output.enable(20000)" ;
             stmt =(OracleCallableStatement)getEMConnection().prepareCall(sql);
             result = stmt.executeQuery(); 
        } catch(SQLException ee) {
                    throw new AdminObjectException(ee.getMessage());
        } finally {
                    JDBCUtil.close(stmt, result);
        }
     }

/**
 * Drains the buffer line by line: get_line sets status 0 when it returned a line and nonzero once
 * the buffer is empty, which ends the loop. A new call is prepared for each line.
 */
private void getOutput()
             throws AdminObjectException
     {
        String m_msg = "";
        int status = 0;
        OracleCallableStatement stmt = null;
        ResultSet result = null;


     while (status == 0) {
        try {
             String sql = "begin dbms_output.get_line(?, ?); end;" ;
             stmt =(OracleCallableStatement)getEMConnection().prepareCall(sql);
             stmt.registerOutParameter(1, Types.VARCHAR);
             stmt.registerOutParameter(2, Types.INTEGER);

             result = stmt.executeQuery(); 
             String msg = stmt.getString(1);
             status = stmt.getInt(2);

             // Lines are joined with no separator, so the lines "ORA-1" and "failed" become
             // "ORA-1failed".
             if (msg != null) { m_msg = m_msg + msg; }

             if (stmt != null) { stmt.close(); }
        } catch(SQLException ee) {
                    throw new AdminObjectException(ee.getMessage());
        } finally {
                    JDBCUtil.close(stmt, result);
        }

      } //while

      // Any drained text at all is treated as a failure and becomes the exception message.
      if (!m_msg.equals("")) { throw new  AdminObjectException(m_msg); }
     }



//load java options
public boolean  isResolveOptions() {
        // The load options below live on the current attributes object, not on the bean, so they
        // follow whatever getCurrentAttributes returns at the time of the call.
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.m_bResolveOptions;
}
public void  setResolveOptions(boolean bResolveOptions) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.m_bResolveOptions = bResolveOptions;
}
public void  setResolveChoiceOption(String choiceOptionString) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.m_bResolveChoiceOption = choiceOptionString;
}
public String getResolveChoiceOption() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.m_bResolveChoiceOption;
}

public boolean isForceLoadOption() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.m_bForceLoadOption;
}
public void  setForceLoadOption(boolean bOption) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.m_bForceLoadOption = bOption;
}

public boolean isGrantExecuteLoadOption() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.m_bGrantExecuteLoadOption;
}
public void  setGrantExecuteLoadOption(boolean bOption) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.m_bGrantExecuteLoadOption = bOption;
}

public void  setAvailableSchemasList(Vector schemas) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.m_availSchemasList = schemas;
}
/**
 * Ignores any list given to setAvailableSchemasList and queries sys.dba_users on every call,
 * sorted by username, storing the result. On a SQLException the catch is empty, so the previously
 * stored list, possibly null, is returned.
 */
public Vector getAvailableSchemasList() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();

                Vector schemas = new Vector();
                PreparedStatement stmt = null;
                ResultSet result = null;
                try {
                        stmt = getEMConnection().prepareStatement("SELECT username FROM sys.dba_users ORDER BY username");
                        result = stmt.executeQuery();
                        while(result.next()) {
                                schemas.addElement(result.getString(1));
                        }
                        current.m_availSchemasList = schemas;
                } catch(SQLException e) {
                } finally {
                        JDBCUtil.close(stmt, result) ;
                }
       return current.m_availSchemasList;
}
public void setSelectSchemasList(Vector selectSchemasList) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.m_selectSchemasList = selectSchemasList;
}
public Vector getSelectSchemasList() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.m_selectSchemasList;
}


public boolean  isCreateSynonymLoadOption() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.m_bSynonymOption;
}
public void  setCreateSynonymLoadOption(boolean bOption) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.m_bSynonymOption = bOption;
}

/**
 * Reads and writes the same m_bSynonymOption as the create-synonym load option, so setting either
 * one changes both.
 */
public boolean  isDropCreatedSynonymOption() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.m_bSynonymOption;
}
public void  setDropCreatedSynonymOption(boolean bOption) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.m_bSynonymOption = bOption;
}

public boolean isOtherOptionsLoadOption() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.m_bOtherOptionsLoadOption;
}
public void  setOtherOptionsLoadOption(boolean bOption) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.m_bOtherOptionsLoadOption = bOption;
}

public void  setOtherOptionsLoadOptionInput(String optionInput) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.m_bOtherOptionsLoadOptionInput = optionInput;
}
public String getOtherOptionsLoadOptionInput() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.m_bOtherOptionsLoadOptionInput;
}


/**
 * Built once: the data source is obtained first, creating its blank rows if needed, then given the
 * current locale, wrapped, and scrolled to row 0. Later locale changes are not applied to it.
 */
public LoadFileUIDataSource getLoadFileUIDataSource() {
	if (m_LoadFileUIDataSource == null) {
		m_LoadFileDataSource = getLoadFileDataSource();
		m_LoadFileDataSource.setLocale(getLocale());
		m_LoadFileUIDataSource = new LoadFileUIDataSource(m_LoadFileDataSource);
		m_LoadFileUIDataSource.setIndexOfFirstVisibleRow(0);
	}
	return m_LoadFileUIDataSource;
}


public LoadFileDataSource getLoadFileDataSource() {
	// Every accessor below goes through this getter, so the table exists with its blank rows
	// before any row count, selection or file list is read.
	if (m_LoadFileDataSource == null) {
		// new table with five empty rows
		m_LoadFileDataSource = new LoadFileDataSource(new Vector());
		m_LoadFileDataSource.addRow(new LoadFile(""));
		m_LoadFileDataSource.addRow(new LoadFile(""));
		m_LoadFileDataSource.addRow(new LoadFile(""));
		m_LoadFileDataSource.addRow(new LoadFile(""));
		m_LoadFileDataSource.addRow(new LoadFile(""));
	}
	return m_LoadFileDataSource;
}

public int getSelectedIndex() { 
	return getLoadFileDataSource().getSelectedIndex(); 
}

public void setSelectedIndex(int index) { 
	getLoadFileDataSource().setSelectedIndex(index);
}

public int getLoadFileRowCount() { 
	return getLoadFileDataSource().getRowCount(); 
}




public void removeLoadFileRowAt(int index) {
	// Uses the field directly rather than the getter, so getLoadFileDataSource or
	// getLoadFileUIDataSource must have run before this is called.
	m_LoadFileDataSource.removeRowAt(index);
}


public boolean isLoadMode() { return m_bLoadMode; } 
public void setLoadMode(boolean bValue) {  m_bLoadMode = bValue; } 

public boolean isDropMode() { return m_bDropMode; } 
public void setDropMode(boolean bValue) {  m_bDropMode = bValue; } 



public Vector getSqlList()  {
	Vector stmts = null;
	// Picks the same statement that commit would run for the current mode, checking load before
	// drop.
	if (!isLoadMode() && !isDropMode())
		//for other mode
		stmts = super.getSqlList();
	else
	if (isLoadMode())
	{
		stmts = new Vector(1);    
		stmts.addElement(getLoadFileSQL());
	}
	else
	if (isDropMode())
	{
		stmts = new Vector(1);
		stmts.addElement(getDropFileSQL());
	}
	return stmts;
}




/**
 * Joins the non-blank first-column entries with commas and no spaces. For rows "", "a.jar", "",
 * "b.class", "", the first loop stops at i=1 with "a.jar", and the second adds ",b.class". If
 * every row is blank, the first loop reaches size and "" is returned.
 */
public String getFilesList() {
	String list = "";
	
	String file = "";
	LoadFileDataSource lfbean = getLoadFileDataSource();
	int size = lfbean.getRowCount();

        if (size == 0) { return ""; }

	int i;
	for(i = 0; i < size; i++) {
		file = (String)lfbean.getDataAt(i, 0);
		if (! file.equals("") ) { list = file; break; }
	}

	for(i = i+1; i < size; i++) {
		file = (String)lfbean.getDataAt(i, 0);
		if (! file.equals("") ) { list = list + "," + file; }
	}
	return  list;
}

/**
 * For each non-blank file, grants the upper-cased schema read access to that path through
 * dbms_java.grant_permission with bound parameters, then commits. Each file is committed
 * separately, so grants made before a failure stay in place. Zero rows throw "No files entered",
 * while only blank rows grant nothing and return quietly. getSchemaName must not be null.
 */
public void grantPermission() throws AdminObjectException {

	String file="";
	String sql1 = ""; String sql2 = "";
	String userName = getSchemaName().toUpperCase();
	LoadFileDataSource  lfbean = getLoadFileDataSource();
	int size = lfbean.getRowCount();

        if (size == 0) { throw new  AdminObjectException("No files entered"); }


       for(int i = 0; i < size; i++) {
           file = (String)lfbean.getDataAt(i, 0);
           if (! file.equals("") ) {

               OracleCallableStatement stmt1 = null;
               OracleCallableStatement stmt2 = null;
               try {
                   setOutput();
                   sql1 = "call dbms_java.grant_permission(?,'SYS:java.io.FilePermission',?,'read')" ;
                   sql2 = "commit";

                   stmt1 = (OracleCallableStatement)getEMConnection().prepareCall(sql1);
                   stmt1.setString(1, userName);
                   stmt1.setString(2, file);

                   stmt1.execute();

                   stmt2 = (OracleCallableStatement)getEMConnection().prepareCall(sql2);
                   stmt2.execute(); 
                   // Any output produced during the grant aborts the loop with that text as the
                   // exception.
                   getOutput();

               } catch(SQLException ee) {
                   throw new AdminObjectException(ee.getMessage());
               } finally {
                   JDBCUtil.close(stmt1);
                   JDBCUtil.close(stmt2);
               }
          }
       }
}



/**
 * Returns an empty statement here; loadCommit, getSqlList and the load path of commit execute
 * whatever this returns.
 */
public String getLoadFileSQL(){
	return "";
}

public String getDropFileSQL(){
	return "";
}


public String compileClause()
{
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        if(current.compile)
            return " AND COMPILE ";
        else return "";
}

public String noForceClause()
{
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        if(current.noForce)
            return " NOFORCE ";
        else return "";

}

/**
 * Each matchname and schemaname pair is inserted unquoted. For pairs (* SCOTT) and (* PUBLIC) the
 * result is " RESOLVER ((* SCOTT)(* PUBLIC))", and an empty list gives "".
 */
public String resolverClause()
{
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        String resolverClause = "";
        if(current.resolvers.size() > 0)
        {
            resolverClause += " RESOLVER (";
            for(short i = 0; i < current.resolvers.size(); i++) {
                resolverClause += "(" + current.resolvers.resolverAtIndex(i).matchname + " " + current.resolvers.resolverAtIndex(i).schemaname + ")";
            }
            resolverClause += ")";
        }
       return resolverClause;
}
//resolver in command-line option form
public String getResolverOptionClause()
{
        // Same pairs as resolverClause, but as a quoted loadjava-style argument, e.g. ' -resolver
        // "((* SCOTT))"'; an empty list gives "".
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        String resolverClause = "";
        if(current.resolvers.size() > 0)
        {
            resolverClause += " -resolver \"(";
            for(short i = 0; i < current.resolvers.size(); i++) {
                resolverClause += "(" + current.resolvers.resolverAtIndex(i).matchname + " " + current.resolvers.resolverAtIndex(i).schemaname + ")";
            }
            resolverClause += ")\"";
        }
       return resolverClause;
}

public boolean isResolversChanged(){

        JavaObjectAttributes original = (JavaObjectAttributes )getOriginalAttributes();
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();

        // Checking the sizes first keeps the index lookups into the original list in range. The
        // comparison below depends on order, so the same pairs in a new order count as changed.
        if( original.resolvers.size() != current.resolvers.size() ) return true;

        for(short i = 0; i < current.resolvers.size(); i++) {
             if (!current.resolvers.resolverAtIndex(i).matchname.equals(original.resolvers.resolverAtIndex(i).matchname)){
                 return true;
             }
             if (!current.resolvers.resolverAtIndex(i).schemaname.equals(original.resolvers.resolverAtIndex(i).schemaname)){
                 return true;
             }
        }
        return false;
}

public String getJavaObjectName() {
        // A null name becomes ""; this getter returns the name prepared for display, while
        // getAttrJavaObjectName returns it raw and setJavaObjectName stores it prepared for SQL.
        String namebody = getName();
        if (namebody == null)
                  return "";
        return BeanUtils.prepForDisplay(namebody);
}
public String getAttrJavaObjectName() {
        String namebody = getName();
        if (namebody == null)
                  return "";
	return namebody;
}
public String getAttrSchemaName(){
		 return ((JavaObjectAttributes ) getCurrentAttributes()).getSchemaName();
}

public void setJavaObjectName(String name) {
        setName(BeanUtils.prepForSQL(name));
}
public boolean isValid() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();

        // An exact, case-sensitive match, so any other status text counts as not valid.
        return current.status.equals("Valid");
}
public String getStatus() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.status;
}
public String getDisplayStatus() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
       // Concatenating with "" turns a null status into the text "null" instead of throwing.
       return "" + current.status;
}
public void setStatus(String status) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.status = status;
}
public boolean isReplace() {
        JavaObjectAttributes current = (JavaObjectAttributes) getCurrentAttributes();
        return current.replace;
}

public void setReplace(boolean bReplace) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.replace = bReplace;
}
public boolean isNoForce() {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        return current.noForce;
}

public void setNoForce(boolean noForce) {
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.noForce = noForce;
}
public Vector getErrors() {
            JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
	    return current.errors;
}
public String getErrorsDisplay() {
            String s=getCompileError();
	    if (s == null)
		return "";
            return s;
}
/**
 * Each error is followed by a newline, including the last one; a null or empty list gives "", so
 * getErrorsDisplay never returns null.
 */
public String getCompileError() {
            JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
            StringBuffer error = new StringBuffer();
	    if (current.errors != null) {
		    int size = current.errors.size();
		    for(int i = 0; i < size; i++) {
			    error.append(current.errors.elementAt(i));
			    error.append("\n");
		    }
	    }
            return error.toString();
}
public String getSQLText()
{
    String sql = "";
    Vector SQLs;
    // Uses the create statements while creating and the edit statements otherwise, ending each
    // with a newline.
    if (isCreating())
        SQLs = getCreateSQLs();
    else
        SQLs = getEditSQLs();
    for(int i = 0; i < SQLs.size(); i++) {
        sql += ((String)SQLs.elementAt(i)) + "\n";
    }
    return sql;
}
public String getHeader() {
        String header = "";
        if (isCreating())
            header = "Create " + "JavaObject";
        else
            header = "Edit " + "JavaObject" + ": " + getSchemaName() + "." + getJavaObjectName();
        return header;
}
public String getCompileSQL(){
    return "";
}
/**
 * Runs getCompileSQL as DDL, then refreshes the status, timestamp and errors into the current
 * attributes so the page shows the result of the compile. The refresh only happens with a
 * DBJavaObjectInitializer; with any other initializer the attributes stay as they were.
 */
public void onCompile()
        throws AdminObjectException
{
    ResourceBundle rb = null;
    // The bundle is needed here only for the no-connection message.
    rb = ResourceBundle.getBundle(JavaSourceTypeMsg.class.getName(), getLocale());

    EMConnection conn = getEMConnection();
    if(conn == null)
        throw new AdminObjectException(rb.getString("NO_CONNECTION"));
    try
    {
        String stmt = getCompileSQL();
        conn.executeDDL(stmt);
    }
    catch(SQLException e) {
        throw new AdminObjectException(e.getMessage());
    }

    EMObjectInitializer initializer = getInitializer();
    if(initializer instanceof DBJavaObjectInitializer)
    {
        DBJavaObjectInitializer dbInitializer = (DBJavaObjectInitializer)initializer;
        dbInitializer.initializeTypeStatusAndTime(getCurrentAttributes(), conn);
        dbInitializer.initializeErrors(getCurrentAttributes(), conn);
    }
}
public boolean isObjectSupported()
{
	    // False without a connection; otherwise the connection's own option check decides.
	    EMConnection conn = getEMConnection();
            if(conn != null)
            		return conn.isOptionSupported((short) 1);
	    else
		        return false;
}
public boolean getShowErrors()
{
        return showErrors;
}
/**
 * Computes the same result as hasErrors: true when the error list is non-null and non-empty.
 */
public boolean isViewShowErrors()
{
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        if(current.errors != null && current.errors.size() > 0)
        {
            return true;
        } else
        {
            return false;
        }
}
public boolean isShowErrorsUI()
{
        // True only when the toggle is on and the current attributes hold at least one error.
        if(showErrors)
        {
            return hasErrors();
        } else
        {
            return false;
        }
}
public boolean hasErrors()
{
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        if(current.errors != null && current.errors.size() > 0)
        {
            return true;
        } else
        {
            return false;
        }
}
public boolean getHasNoErrors()
{
        return !hasErrors();
}
public void setShowErrors(boolean show)
{
        showErrors = show;
}
public String getErrorButtonName()
{
        return showErrors ? "Hide Errors" : "Show Errors";
}

public boolean isCompile()
{
        return ((JavaObjectAttributes ) getCurrentAttributes()).compile;

}
public void setCompile(boolean c)
{
        ((JavaObjectAttributes ) getCurrentAttributes()).compile = c;
}
public boolean isCompileModified()
{
        return ((JavaObjectAttributes )getCurrentAttributes()).compile != ((JavaObjectAttributes ) getOriginalAttributes()).compile;
}
/**
 * Both resolver setters also flag the attributes' resolvers as needing a refresh, which
 * addResolverRow and removeResolverAt do not.
 */
public void setResolverName(short index, String name)
{
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.resolvers.setResolverName(index, name);
        current.resolversNeedRefresh = true;
}
public void setResolverSchema(short index, String schema)
{
        JavaObjectAttributes current = (JavaObjectAttributes ) getCurrentAttributes();
        current.resolvers.setResolverSchema(index, schema);
        current.resolversNeedRefresh = true;
}
public JavaResolverList getResolverList()
{
        return ((JavaObjectAttributes ) getCurrentAttributes()).resolvers;
}

public Vector getSchemaList()
{
        // Loads the list through the initializer only while the attributes say it is not yet
        // initialized, and only with a DBJavaObjectInitializer. A load failure is dropped, and the
        // current schemaList, whatever it holds, is returned.
        if(!((JavaObjectAttributes ) getCurrentAttributes()).schemaListInitialized)
        {
            EMConnection conn = getEMConnection();
            EMObjectInitializer initializer = getInitializer();
            if(initializer instanceof DBJavaObjectInitializer)
            {
                DBJavaObjectInitializer dbInitializer = (DBJavaObjectInitializer)initializer;
                try
                {
                    dbInitializer.initializeSchemaList(getCurrentAttributes(), conn);
                }
                catch(AdminObjectException adminobjectexception) { }
            }
        }
        return ((JavaObjectAttributes ) getCurrentAttributes()).schemaList;
}


public void addResolverRow()
{
        ((JavaObjectAttributes ) getCurrentAttributes()).resolvers.addResolver("");
}
public void removeResolverAt(short index)
{
        ((JavaObjectAttributes ) getCurrentAttributes()).resolvers.removeResolver(index);
}
public boolean isForceFiles()
{
        return ((JavaObjectAttributes ) getCurrentAttributes()).forceFiles;
}
public void setForceFiles(boolean f)
{
        ((JavaObjectAttributes ) getCurrentAttributes()).forceFiles = f;
}
public boolean isGrant()
{
        return ((JavaObjectAttributes ) getCurrentAttributes()).grant;
}
public void setGrant(boolean g)
{
        ((JavaObjectAttributes ) getCurrentAttributes()).grant = g;
}
public boolean isSynonym()
{
        return ((JavaObjectAttributes ) getCurrentAttributes()).synonym;
}
public void setSynonym(boolean s)
{
        ((JavaObjectAttributes ) getCurrentAttributes()).synonym = s;
}
public boolean isOtherOptions()
{
        return ((JavaObjectAttributes ) getCurrentAttributes()).otherOptions;
}
public void setOtherOptions(boolean o)
{
        ((JavaObjectAttributes ) getCurrentAttributes()).otherOptions = o;
}
public String getErrorsNumRows()
{
        String s=getErrorsDisplay();
	return getNumRowsUtil(s);
}

public String getNumRows(){
		// getSourceCode returns null here, and getNumRowsUtil dereferences its argument, so this
		// needs a non-null source from an override.
		String s = getSourceCode();
		return getNumRowsUtil(s);
}


/**
 * Counts the newline characters, raises the count to at least 3, then adds one. For
 * "a\nb\nc\nd\ne" there are 4 newlines, giving "5"; "" or a single line gives 0, then 3, then "4".
 * The argument must not be null.
 */
public String getNumRowsUtil(String sourceCode)
{

        int numRows = 0;
	String restStr = sourceCode;
	int retIndex = restStr.indexOf("\n");
	int len = restStr.length();
	while(retIndex != -1)
	{
		restStr = restStr.substring(retIndex+1, len);
		len = restStr.length();
		retIndex = restStr.indexOf("\n");
		numRows++;
	}
	if(numRows < 3) numRows=3;
	numRows++;
        return new Integer(numRows).toString();
}

protected String getSourceCode(){ return null; }


public String getResolverHeader(){
        ResourceBundle rb = null;
        rb = ResourceBundle.getBundle(JavaSourceTypeMsg.class.getName(), getLocale());
	// In load mode the title comes from the LOADJAVA bundle entry; otherwise it is the create or
	// edit header from getHeader.
	if (isLoadMode())
		return rb.getString("LOADJAVA");
	else
		return getHeader();
}


}
