/*
 * Models a database scheduler program for an admin UI. Its current and original attributes live in
 * two ProgramAttributes objects, and its action is a PL/SQL block, a stored procedure or an
 * executable, chosen by the type string. initializeAll fills the attributes, loads the argument
 * table for the current type and snapshots its rows. The setters change only the current
 * attributes; getSQLText asks for create or edit statements, commit refreshes the snapshot and
 * revert restores it. Separate queries read a procedure's source text, its argument list and the
 * jobs that use this program.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.ProgramMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class Program extends SchemaObject
{
  /**
   * Created on first use by getSQLGenerator and then reused.
   */
  private ProgramSQLGenerator m_programSQLGenerator         = null;
  /**
   * One argument set per program type, each created on demand by getArguments; the dummy set
   * serves every type other than STORED_PROCEDURE and EXECUTABLE.
   */
  private ProgramArguments    m_executableArguments;
  private ProgramArguments    m_procedureArguments;
  private ProgramArguments    m_dummyArguments;
  /**
   * Kept as the strings "TRUE" or "FALSE" and only passed through the getter and setter here.
   */
  private String              m_createArgList               = "FALSE";
  private String              m_dropForce                   = "TRUE";
  /**
   * Filled by updateProcedureSource; stays empty until that runs successfully.
   */
  private String              m_procSource                  = "";
  /**
   * While true, setProgramType ignores every change, so the type cannot be switched.
   */
  private boolean             m_freezeType                  = false;
  /**
   * Deep copy of the argument rows taken by setOriginalArgumentRows and handed back by revert.
   */
  private Vector              m_origArgRows;
  /**
   * Stays null until getHasDependentJobs reaches a connection.
   */
  private Vector              m_dependentJobs               = null;
  private String              m_targetName;
  private String              m_targetType;


  /**
   * Both attribute sets start empty; the initializer fills them later.
   */
  public Program()
  {
    setCurrentAttributes(new ProgramAttributes());
    setOriginalAttributes(new ProgramAttributes());
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if (m_programSQLGenerator == null)
      m_programSQLGenerator = ProgramSQLGenerator.getInstance();

    return m_programSQLGenerator;
  }

  /**
   * Joins the statements with a newline after each one; for example, "A" and "B" give "A\nB\n". A
   * null list gives "".
   */
  public String getSQLText()
  {
    String  sql        = ""; 
    Vector  SQLs; 
 
    if (isCreating()) 
      SQLs = getCreateSQLs(); 
    else 
      SQLs = getEditSQLs(); 

    if (SQLs != null) 
    {
      for (int i=0; i<SQLs.size(); i++) 
        sql = sql + (String) SQLs.elementAt(i) + "\n"; 
    }
    return sql; 
  }

  public EMObjectInitializer  getInitializer()
  {
    return ProgramInitializer.getInstance();
  }

  /**
   * initialize must run first, because getArguments picks its set by the current type and builds
   * it with the current name and schema. A SQLException from loading the arguments is rethrown as
   * an AdminObjectException.
   */
  public void initializeAll() throws AdminObjectException
  {
    initialize();
    try
    {
      getArguments().populate();
      setOriginalArgumentRows();
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize program arguments "+e.getMessage());
    }
  }

  public String getProgramType()
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    return current.m_type;
  }

  /**
   * When the type becomes STORED_PROCEDURE and no procedure is set, the first row of the schema
   * object data source (columns 0 and 1, joined with ".") becomes the procedure, and its arguments
   * are loaded. A failed load is swallowed and leaves the procedure name set. A null type throws a
   * NullPointerException here.
   */
  public void setProgramType(String type)
  {
    if (m_freezeType)
      return;

    ProgramAttributes       current = (ProgramAttributes)getCurrentAttributes();
    current.m_type = type;
    if (type.equals("STORED_PROCEDURE") && (current.m_storedProcedure == null ||
        current.m_storedProcedure.equals("")))
    {
      SchemaObjectUIDataSource schemaObjDS = getSchemaObjectUIDataSource();
      if (schemaObjDS.getRowCount() > 0)
      {
        current.m_storedProcedure = schemaObjDS.getDataAt(0,0) + "." + schemaObjDS.getDataAt(0,1);
        try
        {
          loadProcedureArguments();
        }
        catch(Exception e)
        {
        }
      }
    }
  }

  public String getOriginalType()
  {
    ProgramAttributes       orig = (ProgramAttributes)getOriginalAttributes();
    return orig.m_type;
  }

  public String getEnabled()
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    return current.m_enabled;
  }

  public void setEnabled(String enabled)
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    current.m_enabled = enabled;
  }

  public String getOriginalEnabled()
  {
    ProgramAttributes orig = (ProgramAttributes)getOriginalAttributes();
    return orig.m_enabled;
  }

  /**
   * Returns the action field that matches the current type; any other type gives "".
   */
  public String getAction()
  {
    if (getProgramType().equals("PLSQL_BLOCK"))
      return getPLSQLBlock();
    else if (getProgramType().equals("STORED_PROCEDURE"))
      return getStoredProcedure();
    else if (getProgramType().equals("EXECUTABLE"))
      return getExecutable();

    return "";
  }

  public String getPLSQLBlock()
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    return current.m_PLSQLBlock;
  }

  public String getStoredProcedure()
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    return current.m_storedProcedure;
  }

  public String getExecutable()
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    return current.m_executable;
  }

  /**
   * Only the PL/SQL block is passed through processAction, which strips carriage returns; the
   * other action setters store their input unchanged.
   */
  public void setPLSQLBlock(String PLSQLBlock)
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    current.m_PLSQLBlock = processAction(PLSQLBlock);
  }

  public void setStoredProcedure(String storedProcedure)
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    current.m_storedProcedure = storedProcedure;
  }

  public void setExecutable(String executable)
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    current.m_executable = executable;
  }

  /**
   * Same dispatch as getAction, but on the original type and the original attribute values.
   */
  public String getOriginalAction()
  {
    ProgramAttributes orig = (ProgramAttributes)getOriginalAttributes();

    if (getOriginalType().equals("PLSQL_BLOCK"))
      return getOriginalPLSQLBlock();
    else if (getOriginalType().equals("STORED_PROCEDURE"))
      return getOriginalStoredProcedure();
    else if (getOriginalType().equals("EXECUTABLE"))
      return getOriginalExecutable();

    return "";
  }

  public String getOriginalPLSQLBlock()
  {
    ProgramAttributes orig = (ProgramAttributes)getOriginalAttributes();
    return orig.m_PLSQLBlock;
  }

  public String getOriginalStoredProcedure()
  {
    ProgramAttributes orig = (ProgramAttributes)getOriginalAttributes();
    return orig.m_storedProcedure;
  }

  public String getOriginalExecutable()
  {
    ProgramAttributes orig = (ProgramAttributes)getOriginalAttributes();
    return orig.m_executable;
  }

  public String getComment()
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    return current.m_comment;
  }

  public void setComment(String comment)
  {
    ProgramAttributes current = (ProgramAttributes)getCurrentAttributes();
    current.m_comment = comment;
  }

  public String getOriginalComment()
  {
    ProgramAttributes orig = (ProgramAttributes)getOriginalAttributes();
    return orig.m_comment;
  }
  
  public String getCreateArgList()
  {
    return m_createArgList;
  }

  public void setCreateArgList(String createArgList)
  {
    m_createArgList = createArgList;
  }

  public String getDropForce()
  {
    return m_dropForce;
  }

  public void setDropForce(String dropForce)
  {
    m_dropForce = dropForce;
  }

  public String getHeader()
  {
    // Mode 0 is create, 1 edit and 2 view; any other mode gets a plain "label: name" header.
    ResourceBundle DBObjRB    = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    ResourceBundle DBRB       = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    if (getMode() == 0)
    {
      MessageFormat msgFormat   = new MessageFormat(DBObjRB.getString("CREATE_OBJ_HDR"));
      Object        args[]      = {DBRB.getString("PROGRAM")};
      return msgFormat.format(args);
    }
    else if (getMode() == 1)
    {
      // In edit and view modes the pattern gets the label as argument 0 and the full name as
      // argument 1; the create header gets only the label.
      MessageFormat msgFormat   = new MessageFormat(DBObjRB.getString("EDIT_OBJ_HDR"));
      Object        args[]      = {DBRB.getString("PROGRAM"), getFullName()};
      return msgFormat.format(args);
    }
    else if (getMode() == 2)
    {
      MessageFormat msgFormat   = new MessageFormat(DBObjRB.getString("VIEW_OBJ_HDR"));
      Object        args[]      = {DBRB.getString("PROGRAM"), getFullName()};
      return msgFormat.format(args);
    }
    return DBRB.getString("PROGRAM") + ": " + getFullName();
  }

  public String getObjectName()
  {
    return getName();
  }

  public void setObjectName(String name)
  {
    setName(name);
  }

  /**
   * The schema prefix is left off when the schema is null or empty; for example, schema "HR" and
   * name "P1" give "HR.P1".
   */
  public String getFullName()
  {
    if (getSchemaName() == null || getSchemaName().equals(""))
      return getName();
    else
      return getSchemaName() + "." + getName();
  }

  /**
   * Puts messages into the caller's map, keyed by the form field name. The action is checked only
   * for the field that matches the current type, so empty fields of other types raise no error.
   */
  public void validate(Hashtable errors)
  {
    ResourceBundle DBObjRB    = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    ResourceBundle SchRB      = ResourceBundle.getBundle(ProgramMsg.class.getName(), getLocale());

    if (getObjectName() == null || getObjectName().equals(""))
    {
      errors.put("objectName", DBObjRB.getString("NO_NAME_ERROR"));
    }

    if (getProgramType().equals("PLSQL_BLOCK"))
    {
      if (getPLSQLBlock() == null || getPLSQLBlock().equals(""))
      {
        errors.put("PLSQLBlock" , SchRB.getString("NO_ACTION_ERROR"));
      }
    }
    else if (getProgramType().equals("STORED_PROCEDURE"))
    {
      if (getStoredProcedure() == null || getStoredProcedure().equals(""))
      {
        errors.put("storedProcedure" , SchRB.getString("NO_ACTION_ERROR"));
      }
    }
    else if (getProgramType().equals("EXECUTABLE"))
    {
      if (getExecutable() == null || getExecutable().equals(""))
      {
        errors.put("executable" , SchRB.getString("NO_ACTION_ERROR"));
      }
    }

  }

  public String getSchemaDestination()
  {
    // The two numbers are passed to launchLov along with the URL.
    return "javascript:launchLov('" + getDestination() + "&event=selectSchema" + "',700,500)";
  }

  public String getProcedureDestination()
  {
    return "javascript:launchLov('" + getDestination() + "&event=selectSchemaAndObject" + "',700,500)";
  }

  /**
   * oname becomes the literal text "null" when the schema or the name is missing. The target
   * values are appended without encoding.
   */
  public String getDestination()
  {
    String oname = "null";
    if (getSchemaName() != null && getName() != null)
      oname = getSchemaName() + "." + getName();
    return "/em/console/database/instance/schr/program?" +
        "target=" + getTargetName() + "&type=" + getTargetType() + "&oname=" + oname;
  }

  public String getSearchObjectType()
  {
    return "PROCEDURE";
  }
    
  /**
   * Each set is built once with the name and schema at that moment, so a later rename does not
   * reach a set that already exists. The procedure set gets type 0, the executable set type 1, and
   * the dummy set keeps its default.
   */
  public ProgramArguments getArguments()
  {
    if (getProgramType().equals("STORED_PROCEDURE"))
    {
      if (m_procedureArguments == null)
      {
        m_procedureArguments = new ProgramArguments(getEMConnection(), 
                                                    getName(), getSchemaName());
        m_procedureArguments.setType(0);
      }
      return m_procedureArguments;
    }
    else if (getProgramType().equals("EXECUTABLE"))
    {
      if (m_executableArguments == null)
      {
        m_executableArguments = new ProgramArguments(getEMConnection(),
                                                     getName(), getSchemaName());
        m_executableArguments.setType(1);
      }
      return m_executableArguments;
    }
    else
    {
      if (m_dummyArguments == null)
      {
        m_dummyArguments = new ProgramArguments(getEMConnection(),
                                                getName(), getSchemaName());
      }
      return m_dummyArguments;
    }
  }

  /**
   * The snapshot is refreshed only after an edit is committed; on create it keeps what it held
   * before.
   */
  public void commit() throws AdminObjectException
  {
    super.commit();
    if (!isCreating())
      setOriginalArgumentRows();

  }

  /**
   * The previous text is saved so that a failure restores it. An action such as "HR.MY_PROC" is
   * split into schema HR and name MY_PROC; without a dot, the program's own schema is used. A
   * missing connection is raised as a SQLException, so it takes the same restore path.
   */
  public void updateProcedureSource() throws AdminObjectException
  {
    String                prevSource    = m_procSource;
    m_procSource = "";

    OracleCallableStatement stmt        = null;
    ResultSet               result      = null;

    try
    {
      EMConnection con                  = getEMConnection();
      if (con == null)
        throw new SQLException();

      String                procName               = getAction();
      String                procSchema             = getSchemaName();
      if (procName.indexOf(".") != -1)
      {
        procSchema = procName.substring(0, procName.indexOf("."));
        procName   = procName.substring(procName.indexOf(".") + 1);
      }

      // Rows are read in line order, and a newline is added after each one.
      stmt = (OracleCallableStatement)con.prepareStatement("SELECT text FROM all_source " + 
                             "WHERE owner = ? " +
                             "AND name = ? " +
                             "AND type = 'PROCEDURE' " +
                             "ORDER BY line");
      ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);

      // Bind variables
      stmt.setString(1, procSchema);
      stmt.setString(2, procName);

      result = stmt.executeQuery();

      while (result.next())
        m_procSource        +=  result.getString(1) + "\n";
    }
    catch (SQLException e)
    {
      m_procSource        = prevSource;
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  
  public String getProcedureSource()
  {
    return m_procSource;
  }

  /**
   * Only PL/SQL blocks hide the argument table; every other type, including unknown ones, shows
   * it.
   */
  public boolean getShowArguments()
  {
    if(getProgramType().equals("PLSQL_BLOCK"))
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Replaces the query of the current type's argument set before populating it. Only standalone
   * procedures match (package_name is null), sorted by position. OBJECT, TABLE and VARRAY
   * arguments are shown as owner.type_name.
   */
  public void loadProcedureArguments() throws AdminObjectException
  {

    try
    {
      ProgramArguments arguments = getArguments();

      arguments.setSql("SELECT argument_name, position, DECODE(data_type, 'OBJECT', concat(concat(type_owner,'.'),type_name), 'TABLE', concat(concat(type_owner,'.'),type_name), 'VARRAY', concat(concat(type_owner,'.'),type_name), data_type), default_value, in_out " +
                       "FROM all_arguments " +
                       "WHERE owner = ? AND object_name = ? " + 
                       "AND package_name is null ORDER BY 2");
      
      // Splits schema and name in the same way as updateProcedureSource; both become the two bind
      // values of the query.
      String                procName    = getAction();
      String                procSchema  = getSchemaName();
      if (procName.indexOf(".") != -1)
      {
        procSchema = procName.substring(0, procName.indexOf("."));
        procName   = procName.substring(procName.indexOf(".") + 1);
      }

      String[]              bindings = new String[2];
      bindings[0] = procSchema;
      bindings[1] = procName;
      arguments.setBindings(bindings);
      arguments.populate();
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize program arguments "+e.getMessage());
    }

  }

  public SimpleTableUIDataSource getTwoDUIDataSource()
  {
    return getArguments().getTwoDUIDataSource();
  }

  /**
   * Lets callers lock the type so that setProgramType cannot change it.
   */
  public void freezeType()
  {
    m_freezeType    = true;
  }

  public void unfreezeType()
  {
    m_freezeType    = false;
  }

  /**
   * Copies each String[] row, so later edits to the live rows do not change the snapshot. When the
   * live rows are null, the previous snapshot is kept.
   */
  public void setOriginalArgumentRows()
  {
    List        rows      = getArguments().getRows();
    if (rows == null)
      return;

    m_origArgRows   = new Vector();
    // Copy the rows
    for (int i=0; i<rows.size(); i++)
    {
      String[]  row     = (String[])rows.get(i);
      int       size    = row.length;
      String[]  origRow = new String[size];
      for (int j=0; j<size; j++)
        origRow[j]    = row[j];
      m_origArgRows.add(origRow);
    }
  }

  public Vector getOriginalArgumentRows()
  {
    return m_origArgRows;
  }

  /**
   * After the superclass revert, the current type's argument set is given the snapshot vector. If
   * no snapshot exists yet, that vector is null.
   */
  public void revert()
  {
    super.revert();
    getArguments().setRows(getOriginalArgumentRows());
  }

  /**
   * Removes every '\r'. After a deletion, i is decremented so the character that moved into place
   * is checked, and len shrinks so the loop stays in bounds. For example, "a\r\nb" becomes "a\nb".
   * Null or empty input is returned unchanged.
   */
  private String processAction(String action)
  {
    if (action == null || action.equals(""))
      return action;

    StringBuffer buf = new StringBuffer(action);
    int          len = buf.length();

    for(int i=0; i<len; i++)
    {
      if (buf.charAt(i) == '\r')
      {
        buf.deleteCharAt(i);
      i--;
      len--;
      }
    }
    return buf.toString();
  }

  /**
   * Fills the delete question's pattern with the program's full name.
   */
  public String getWarnMsg()
  {
    ResourceBundle  rb        = ResourceBundle.getBundle(ProgramMsg.class.getName(), getLocale());
    MessageFormat   msgFormat = new MessageFormat(rb.getString("DEL_QUES"));
    Object          args[]    = {getFullName()};
    return msgFormat.format(args);
  }

  /**
   * Reuses one vector, clearing it after the query runs, and fills it with owner.job_name for each
   * job whose program owner and name match. With no connection it returns false and leaves the
   * list as it was. On a SQLException it also returns false, and the list may hold only some of
   * the jobs.
   */
  public boolean getHasDependentJobs() throws SQLException
  {
    PreparedStatement  stmt = null;
    ResultSet          result = null;

    try
    {
      EMConnection con                  = getEMConnection();
      if (con == null)
        return false;

      stmt = con.prepareStatement("SELECT CONCAT(owner, CONCAT('.', job_name)) "+
        "FROM   all_scheduler_jobs "+
        "WHERE  program_owner = ? AND program_name = ?");

      // BIND variables
      stmt.setString(1, getSchemaName());
      stmt.setString(2, getName());

      result = stmt.executeQuery();

      if (m_dependentJobs == null)
        m_dependentJobs = new Vector();
      else
        m_dependentJobs.clear();

      // Populate
      while (result.next())
        m_dependentJobs.add(result.getString(1));

      return (m_dependentJobs.size() > 0);
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
    
  /**
   * Returns the list from the most recent getHasDependentJobs call; it is null if that call never
   * reached a connection.
   */
  public Vector getDependentJobs()
  {
    return m_dependentJobs;
  }

  /**
   * The target name and type are used only to build the getDestination URL.
   */
  public void setTargetName(String targetName)
  {
    m_targetName    = targetName;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType    = targetType;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

}
