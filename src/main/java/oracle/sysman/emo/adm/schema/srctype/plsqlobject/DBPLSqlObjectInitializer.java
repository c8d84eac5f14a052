/*
 * Loads the state of a stored PL/SQL object from the data dictionary into its
 * PLSqlObjectAttributes: the valid flag from dba_objects, compile errors from dba_errors and
 * source text from dba_source. Each query binds owner, name and type in that order and closes its
 * statement and result set in a finally block. Errors are only read when the status check does not
 * report the object as valid. A missing connection or any SQL failure surfaces as an
 * AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBPLSqlObjectInitializer extends EMObjectInitializer {
  private static DBPLSqlObjectInitializer s_instance=null;

  /**
   * Creates the single shared instance on first call and hands the same one back afterwards.
   */
  public static DBPLSqlObjectInitializer getInstance() {
    if(s_instance == null) {
      s_instance = new DBPLSqlObjectInitializer();
    }
    return s_instance;
  }//getInstance()

  /**
   * Unlike initializeStatusAndErrors, this does not clear earlier errors and always loads the
   * source, whether the object is valid or not.
   */
  public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException {
    if(!initializeStatus(attribute,con))
    {
            initializeErrors(attribute, con);  // no point in getting errors for a valid obj
    }
    initializeSource(attribute, con);
  }//initialize()

  public void initializeStatusAndErrors(Attributes attribute, EMConnection con) throws AdminObjectException {
    PLSqlObjectAttributes attr = (PLSqlObjectAttributes) attribute;
    // Clears old errors so that a repeated check lists only the current ones.
    attr.removeAllErrors();

    if(!initializeStatus(attribute,con))
    {
            initializeErrors(attribute, con);  // no point in getting errors for a valid obj
    }
  }//initializeStatusAndErrors()


  // returns true if function is valid
  private boolean initializeStatus(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt=null;
    ResultSet result=null;
    boolean valid = false;
        PLSqlObjectAttributes attr = (PLSqlObjectAttributes) attribute;

    try {
      int i=1;
      // A null connection is sent through the same catch, so it is reported as an
      // AdminObjectException.
      if(con == null) throw new SQLException();
      stmt= con.prepareStatement(getStatusInitializationSQL());
      stmt.setString(i++, attr.m_schemaName);
      stmt.setString(i++, attr.name);
      stmt.setString(i++, attr.getPlSqlObjectType());
      result = stmt.executeQuery();
      // With no matching row, valid stays false and setValid is never called, so the caller still
      // goes on to read errors.
      if(result.next())
      {
        int status = result.getInt(1);
        valid = status == 1;//valid==1 and Invalid==0
        attr.setValid(valid);
      }
    }
    catch(SQLException e) {  throw new AdminObjectException( "Failed initialize " +
     "PLSql object: " + e.getMessage()); }
    finally { JDBCUtil.close(stmt, result); }

    return valid;
  }//initializeStatus

  // adds the compilation errors of the object
  private void initializeErrors(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt=null;
    ResultSet result=null;
    PLSqlObjectAttributes attr = (PLSqlObjectAttributes) attribute;

    try {
      int i=1;
      if(con == null) throw new SQLException();
      stmt = con.prepareStatement(getErrorsInitializationSQL());
      stmt.setString(i++, attr.m_schemaName);
      stmt.setString(i++, attr.name);
      stmt.setString(i++, attr.getPlSqlObjectType());
      result = stmt.executeQuery( );
      while (result.next())
        initializeError(attr, result);
     }
    catch(SQLException e) {  throw new AdminObjectException( "Failed initialize " +
     "PLSql object: " + e.getMessage()); }
    finally { JDBCUtil.close(stmt, result); }
  }//initializeErrors()

  private void initializeError(PLSqlObjectAttributes attribute, ResultSet result) throws
   AdminObjectException, SQLException
      {
    // Columns are line, position and text, in the order of getErrorsInitializationSQL.
    PLSqlObjectError error = new PLSqlObjectError(result.getInt(1), result.getInt(2), result.getString(3));
    attribute.addError(error);
  }//initializeError

  private void initializeSource(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt=null;
    ResultSet result=null;
    PLSqlObjectAttributes attr = (PLSqlObjectAttributes) attribute;

    try {
      int i=1;
      if(con == null) throw new SQLException();
      stmt = con.prepareStatement(getSourceInitializationSQL());
      stmt.setString(i++, attr.m_schemaName);
      stmt.setString(i++, attr.name);
      stmt.setString(i++, attr.getPlSqlObjectType());
      result = stmt.executeQuery( );
      while (result.next())
        initializeSource(attr, result);
     }
    catch(SQLException e) {  throw new AdminObjectException( "Failed initialize " +
     "PLSql object: " + e.getMessage());
     }
    finally { JDBCUtil.close(stmt, result); }
  }//initializeSource()

  private void initializeSource(PLSqlObjectAttributes attribute, ResultSet result) throws
   AdminObjectException, SQLException
      {
    int index, objNamLen;

    // An empty source marks the first row; if that row adds nothing, because the name is missing
    // or ends the line, the next row is trimmed the same way.
    if(attribute.getSourceCode().equals("")) {
      String firstLine = result.getString(1);
      String oName = BeanUtils.prepForDisplay(attribute.name);
      objNamLen = 0;

      // everything up to and including the first occurence of the object name is trimmed from the first line
      index = firstLine.toUpperCase().indexOf(BeanUtils.addQuotes(oName));
      if(index != -1) {
	objNamLen = BeanUtils.addQuotes(oName).length();
      }
      else {
	index = firstLine.toUpperCase().indexOf(oName);
	if( index != -1 )
	  objNamLen = oName.length();
	else {
	  index = firstLine.indexOf(oName);
	  if( index != -1 )
	    objNamLen = oName.length();
        }
      }
      // For example, with name FOO and first line "function foo return number", the match is at 9,
      // length 3, and " return number" is kept.
      if(index != -1) {
        index = index + objNamLen;
        if( index<firstLine.length() ) {
          attribute.appendSourceCode(firstLine.substring(index));
        }
      }

    }
    else {
      // Later rows are appended unchanged; ordering by line keeps them in source order.
      attribute.appendSourceCode(result.getString(1));
    }
  }//initializeSource()


  /////////////////////////////////////////////////////////////////////////////
  protected String getStatusInitializationSQL() {
    // Subclasses may override these queries, but each must keep owner, name and type as its three
    // parameters.
    return "SELECT decode(status, 'VALID', 1, 0) " +
           "FROM sys.dba_objects " +
           "WHERE owner = ? AND object_name = ? AND object_type = ?";
  }//getStatusInitializationSQL()

  protected String getSourceInitializationSQL() {
    return "SELECT text FROM sys.dba_source " +
           "WHERE owner = ? AND name = ? AND type = ? ORDER BY line";
  }//getSourceInitializationSQL()

  protected String getErrorsInitializationSQL() {
    return "SELECT line, position, text FROM sys.dba_errors " +
           "WHERE owner = ? AND name = ? AND type = ? ORDER BY line";
  }//getErrorsInitializationSQL()
}//class DBPLSqlObjectInitializer
