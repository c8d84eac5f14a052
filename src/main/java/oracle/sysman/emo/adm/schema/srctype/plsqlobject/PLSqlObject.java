/*
 * Models a schema PL/SQL source object whose type string comes from the subclass constructor. Its
 * editable state lives in a PLSqlObjectAttributes pair: the current copy that setters change, and
 * the original copy that commit and the SQL generator compare against. Source, status and errors
 * are read and written through the current attributes, while the shared PLSqlObjectSQLGenerator
 * turns them into CREATE, DROP and ALTER ... COMPILE statements. compile and objectExists run SQL
 * on an EMConnection and convert SQLException into AdminObjectException. The wrapped flag that
 * disables editing is cached by isSourceCodeWrapped, so that call must come before getDisabledFlag
 * or getEditSQL reads it.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.PLSqlObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

abstract public class PLSqlObject extends SchemaObject
{
    /**
     * Filled lazily by getSQLGenerator with the shared singleton and reused after that.
     */
    private PLSqlObjectSQLGenerator m_PLSqlObjectSQLGenerator = null;
    /**
     * Drives getErrorButtonName; refreshStatus sets it to true exactly when the object came back
     * invalid.
     */
    private boolean m_showErrors = false;
    /**
     * Cached result of the last isSourceCodeWrapped call; it stays false until that method finds
     * the marker on a first line.
     */
    private boolean m_isWrapped = false;

    /**
     * Compared with "view" and "compile" through equals, so it must never be set to null.
     */
    protected String m_eventType = "";
    protected String m_header = "";
    private boolean m_isEditCreate = false;
    /**
     * Static, so one counterpart text is shared by every PLSqlObject instance, and the static
     * setter changes it for all of them at once.
     */
    protected static String counterpart_sourceCode = "";

    public boolean getShowErrors() { return m_showErrors; }
    public void setShowErrors(boolean show) { m_showErrors = show; }
    /**
     * Picks the localized label for the error toggle button: HIDE_ERRORS while errors are shown,
     * SHOW_ERRORS otherwise.
     */
    public String getErrorButtonName()
    {
        ResourceBundle rb = ResourceBundle.getBundle(
            DBObjectMsg.class.getName(), getLocale());
        return m_showErrors?rb.getString("HIDE_ERRORS"):rb.getString("SHOW_ERRORS");
    }

    public void   setEventType(String event) {m_eventType = event;}
    public boolean getIsViewing(){return m_eventType.equals("view");}
    /**
     * Creates fresh current and original attribute sets; the type string is written into the
     * current set only, and the schema name starts as an empty string.
     */
    public PLSqlObject(String plSqlObjectType) {
      setCurrentAttributes(new PLSqlObjectAttributes());
      setOriginalAttributes(new PLSqlObjectAttributes());
      PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
      current.plSqlObjectType = plSqlObjectType;
      setSchemaName("");
    }

    public String getPlSqlObjectType()
    {
      PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
      return current.plSqlObjectType;
    }

    public String getDisplayName() {
        // For a PACKAGE in schema HR named EMP_PKG this reads "PACKAGE HR.EMP_PKG", using the
        // display form of the name from getObjectName.
        return getPlSqlObjectType() + " " + getSchemaName() + "." + getObjectName();
    }

    public boolean isValid() {
      PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
      return current.valid;
    }

    public void setValid(boolean valid) {
      PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
      current.setValid(valid);
    }

    public String getStatus() {
      PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
      // Returns the literal English words "Valid" or "Invalid" rather than text from a resource
      // bundle.
      return current.isValid()?"Valid":"Invalid";
    }

    public String getErrors() {
      PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
      // Gives one line per recorded error, each ending in a newline, or an empty string when there
      // are no errors.
      return current.getErrorsString();
    }

    public void addError(PLSqlObjectError error) {
      PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
      current.errors.addElement(error);
    }

    public void removeAllErrors() {
      PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
      current.errors.removeAllElements();
    }

    public void setFromEditCreate(boolean value) { m_isEditCreate = value; }
    public boolean isFromEditCreate() { return m_isEditCreate; }

    public String getSourceCodeTemplate() { return ""; }
    public String getSourceCode() {
      PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
      return current.getSourceCode();
    }

    /**
     * Overwrites the current source with localized placeholder text, so the real source is no
     * longer held in the attributes.
     */
    public void setWrappedSourceCode()
    {
        ResourceBundle rb = ResourceBundle.getBundle(
            PLSqlObjectMsg.class.getName(), getLocale());
        setSourceCode(rb.getString("SOURCECODE_WRAPPED_TXT"));
    }

    public boolean isSourceCodeWrapped()
    {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        String sourceCode = current.getSourceCode();
        boolean isWrapped = false;

        // If the source has no newline at all, m_isWrapped keeps its earlier value and that value
        // is returned; otherwise it becomes true only when the first line contains "wrapped".
        int retIndex = sourceCode.indexOf("\n");

        // The wrapped marker is looked for on the first line only
        if (retIndex != -1)
        {
            String firstLine = sourceCode.substring(0, retIndex);
            m_isWrapped = ((firstLine.indexOf("wrapped")) != -1);
        }

        return m_isWrapped;
    }

    /**
     * Reads the cached flag without rescanning, so it reflects the source as it was at the last
     * isSourceCodeWrapped call.
     */
    public boolean getDisabledFlag() { return m_isWrapped; }

    /**
     * Computes a text area height: it counts newlines, raises the count to at least 5, then adds
     * one. For example, 2 newlines give 5 and return "6", while 10 newlines return "11".
     */
    public String getNumRows()
    {
        int retIndex, len;
        int numRows = 0;

        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();

        String sourceCode = current.getSourceCode();
        String restStr = sourceCode;

        retIndex = restStr.indexOf("\n");
        len      = restStr.length();

        // Each pass drops everything up to and including the next newline, so the loop runs once
        // per newline in the source.
        while (retIndex != -1)
        {
            restStr = restStr.substring(retIndex + 1, len);
            len     = restStr.length();
            retIndex = restStr.indexOf("\n");

            numRows++;
        }

        if (numRows < 5)
        {
            numRows = 5;
        }

        return new Integer(numRows + 1).toString();
    }

    public void setSourceCode(String source) {
      PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
      current.setSourceCode(source);
    }

    public String getObjectName() {
      // The name is stored in prepForSQL form by setObjectName and converted back with
      // prepForDisplay here, so getName and getObjectName can return different text.
      return BeanUtils.prepForDisplay(getName());
    }

    public void setObjectName(String name) {
      setName(BeanUtils.prepForSQL(name));
    }

    /**
     * Appends the given text to the current source code.
     * @param  source        The source code to append
     */
    public void appendSource( String source )
    {
       PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
       current.sourceCode = current.sourceCode + source;
    }

    /**
     * Clears the current source code.
     */
    public void removeAllSource()
    {
       PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
       current.sourceCode = "";
    }

    public EMObjectSQLGenerator getSQLGenerator() {
      if (m_PLSqlObjectSQLGenerator == null) {
        m_PLSqlObjectSQLGenerator = PLSqlObjectSQLGenerator.getInstance();
      }
      return m_PLSqlObjectSQLGenerator;
    }

    /**
     * Only initialization type 0 has an initializer; every other type yields null, so callers must
     * handle a null result.
     */
    public EMObjectInitializer getInitializer() {
      int iniType = getInitializationType();

      if (iniType == 0)
      {
        return DBPLSqlObjectInitializer.getInstance();
      }

      return null;
    }

    /**
     * Needs a live connection; each statement from getCompileSQLs runs as DDL in order, and the
     * first SQLException stops the loop and surfaces as an AdminObjectException carrying the
     * driver message.
     */
    public void compile() throws AdminObjectException
    {
      EMConnection conn = getEMConnection();
      if (conn == null) {
        throw new AdminObjectException("There is no existing database connection");
      }

      PLSqlObjectSQLGenerator generator = (PLSqlObjectSQLGenerator) getSQLGenerator();
      Vector stmts = generator.getCompileSQLs(this);
      try {
        for (int i = 0; stmts != null && i < stmts.size(); i++ ) {
          conn.executeDDL( (String)stmts.elementAt(i));
        }
      }
      catch (java.sql.SQLException e ) {
        throw new AdminObjectException("Failed to compile: " + e.getMessage());
      }
    }

    public void refreshStatus() throws AdminObjectException
    {
      getEMConnection().getDBVersion();

      // we do this for the refresh status flow
      DBPLSqlObjectInitializer initializer = DBPLSqlObjectInitializer.getInstance();

      // Reloads status and errors from the database straight into the current attributes, then
      // shows the error display only when the object is now invalid.
      initializer.initializeStatusAndErrors(getCurrentAttributes(), getEMConnection());
      setShowErrors(!isValid());
    }

    public String getHeader() { return ""; }
    public String getDestination(){ return "";}

    public String getSelectSchemaDest() {
      // Builds a javascript link that opens this object's destination with event=selectSchema in a
      // 700 by 500 list-of-values window.
      return "javascript:launchLov('"+getDestination()+"?event=selectSchema',700,500)";
    }

    public void initializeAll() throws AdminObjectException {
      this.initialize();
    }

    public String getEditButtonText() { return "";}
    public String getEditEventName(){ return "";}
    /**
     * Uses the create statements while creating and the edit statements otherwise, each followed
     * by a newline; a null vector gives an empty string.
     */
    public String getSQLText(){
       String sql = "";
       Vector SQLs;
       if(isCreating())
          SQLs = getCreateSQLs();
       else
          SQLs = getEditSQLs();
       if (SQLs != null) {
          for ( int i=0;i<SQLs.size();i++ ) {
             sql += (String)SQLs.elementAt(i) + "\n";
          }
       }
       return sql;
    }

    /**
     * Check if an object exists in the given schema
     */
    public static boolean objectExists(EMConnection conn,
                                       String schemaName,
                                       String objectName,
                                       String objectType)
                       throws AdminObjectException
    {
      PreparedStatement stmt = null;
      ResultSet result = null;
      boolean exists = false;
      String stmtStr = null;

      try {
        // A null connection is turned into an SQLException so the catch block reports it as an
        // AdminObjectException, like any query failure.
        if (conn == null)
        {
          throw new java.sql.SQLException();
        }

        // Bind parameters keep the values out of the SQL text; owner and name go through
        // prepForSQL, but the type is bound as given, for example "PACKAGE BODY".
        stmtStr = "SELECT count(*) FROM sys.dba_objects WHERE owner = ? AND object_name = ? AND object_type = ?"; 

        stmt = conn.prepareStatement(stmtStr);
        stmt.setString(1, BeanUtils.prepForSQL(schemaName));
        stmt.setString(2, BeanUtils.prepForSQL(objectName));
        stmt.setString(3, objectType);

        result = stmt.executeQuery();

        if (result.next())
          exists = result.getInt(1) == 0 ? false : true;
      }
      catch (SQLException e) {
        throw new AdminObjectException(e.getMessage());
      }
      finally {
        // Runs on success and on failure, so the statement and result set are released either way.
        JDBCUtil.close(stmt, result);
      }
      return exists;
    }

    /**
     * Adds one localized message per missing field, keyed by field name; null and empty values are
     * treated alike, and an existing entry under the same key is replaced.
     */
    public void validate(Hashtable errors)
    {
      ResourceBundle rb = ResourceBundle.getBundle(
          SchemaTempMsg.class.getName(), getLocale());
      if (getSourceCode() == null || getSourceCode().equals(""))
      {
          errors.put("sourceCode", rb.getString("PLSQLOBJ_NEED_SOURCE_CODE"));
      }

      if (getSchemaName() == null || getSchemaName().equals(""))
      {
          errors.put("schemaName", rb.getString("PLSQLOBJ_NEED_SCHEMA"));
      }

      if (getObjectName() == null || getObjectName().equals(""))
      {
          errors.put("objectName", rb.getString("PLSQLOBJ_NEED_NAME"));
      }

    }

    public static void setCounterPartSourceCode(String source) {
        counterpart_sourceCode = source;
    }

    public String getCounterPartSourceCode() { return counterpart_sourceCode; }


    public void commit() throws oracle.sysman.emSDK.admObj.AdminObjectException
    {
        // nothingChanged below is true when diff finds the current and original source equal. A
        // compile event skips the commit only when the source is unchanged; every other event
        // always commits.
        boolean isCompiling = m_eventType.equals("compile");

        boolean nothingChanged = false;

        nothingChanged = PLSqlObjectAttributes.diff(
         (PLSqlObjectAttributes) getCurrentAttributes(),
         (PLSqlObjectAttributes) getOriginalAttributes() );

        if ( !isCompiling ||
            (isCompiling &&
            !nothingChanged) )
        {
            super.commit();
        }
        else if (nothingChanged && isCompiling)
        {
            return;
        }
    }

    public String getNLSMsg(String msgID)
    {
        ResourceBundle rb = ResourceBundle.getBundle(
            PLSqlObjectMsg.class.getName(), getLocale());

        return rb.getString(msgID);
    }

    /**
     * The localized pattern goes through MessageFormat, so args[0], args[1] and so on fill the
     * {0}, {1} markers.
     */
    public String getNLSMsg(String msgID, Object[] args)
    {
        ResourceBundle rb = ResourceBundle.getBundle(
            PLSqlObjectMsg.class.getName(), getLocale());

          MessageFormat msgFormat = new MessageFormat(rb.getString(msgID));

        return msgFormat.format(args);
    }

}
