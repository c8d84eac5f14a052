/*
 * Loads a database trigger's state from the data dictionary views into a TriggerAttributes object.
 * The caller must already have filled in the trigger owner and name. initialize runs three steps
 * in a fixed order: validity and compile errors, then the general definition, then the column list
 * for update triggers. The last step reads the table owner, table name and timing that the general
 * step stores. Every step reports SQL failures, including a null connection, as
 * AdminObjectException, and closes its statement and result set in a finally block.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObjectError;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTriggerInitializer extends EMObjectInitializer
{
    /**
     * Created on the first getInstance call and then reused; the constructor is public, so callers
     * can still create separate instances.
     */
    static private DBTriggerInitializer s_instance = null;
    /**
     * Matches the status query, whose decode yields 1 for 'VALID' and 0 for every other status.
     */
    static private int VALID = 1; // valid

    public static DBTriggerInitializer getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new DBTriggerInitializer();
        }

        return s_instance;
    }

    public DBTriggerInitializer()
    {
    }

    /**
     * Joins the trigger's source rows in line order into attr.source with no separator added, so
     * the result holds exactly the stored text; if no rows come back, source stays "".
     */
    public void initializeForDDL(/*in*/  Attributes attribute, 
                                 /*in*/  EMConnection con) 
    throws AdminObjectException
    {
        int i = 1;
        PreparedStatement stmt = null;
        ResultSet result = null;
        TriggerAttributes attr = (TriggerAttributes) attribute;
        try
        {
            // A null connection is turned into an SQLException so it goes through the same
            // AdminObjectException wrapping as a failed query.
            if (con == null)
            {
               throw new SQLException();
            }
            stmt = con.prepareStatement("SELECT text FROM sys.dba_source WHERE type='TRIGGER' and owner=? and name=? ORDER BY line");
            // bind parameters
            stmt.setString(i++, attr.m_schemaName);
            stmt.setString(i++, attr.name);
            
            result = stmt.executeQuery();
            // Reset before appending, so repeated calls do not pile the source up twice.
            attr.source = "";
            while (result.next())
            {
                attr.source += result.getString(1);
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Trigger object: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt,result);
        }
    }

    /**
     * Order matters: initializeOnUpdateColumns reads onSchema, onObject and beforeAfterInsteadof,
     * which initializeGeneralInfo sets.
     */
    public void initialize(/*in*/  Attributes attribute,    // partially pre-populated
                           /*in*/  EMConnection con) 
    throws AdminObjectException
    {
        initializeStatusAndErrors(attribute, con);
        initializeGeneralInfo(attribute, con);
        initializeOnUpdateColumns(attribute, con, true);
    }


    public void initializeStatusAndErrors(/*in*/  Attributes attribute,    // partially pre-populated
                                          /*in*/  EMConnection con) 
    throws AdminObjectException
    {
        TriggerAttributes attr = (TriggerAttributes) attribute;
        // Errors are cleared first, so a valid object ends up with an empty error list.
        attr.removeAllErrors();
        // initializeStatus also returns false when no dictionary row exists, so a missing object
        // leads to an error lookup as well.
        if (!initializeStatus(attribute, con))
        {
            initializeErrors(attribute, con);
        }
    }

    private boolean initializeStatus(/*in*/  Attributes attribute, 
                                     /*in*/  EMConnection con) 
    throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        boolean valid = false;
        TriggerAttributes attr = (TriggerAttributes) attribute;
        try
        {
            int i = 1;
            if (con == null)
            {
               throw new SQLException();
            }
            stmt = con.prepareStatement(getStatusInitializationSQL());
            // bind parameters
            stmt.setString(i++, attr.m_schemaName);
            stmt.setString(i++, attr.name);
            stmt.setString(i++, "TRIGGER");
            
            result = stmt.executeQuery();
            // With no matching row, valid stays false and setValid is not called, so the attribute
            // keeps its previous flag.
            if (result.next())
            {
                int status = result.getInt(1);
                // For example, a 'VALID' object decodes to 1 and sets true; 'INVALID' decodes to 0
                // and sets false.
                valid = (status == VALID);
                attr.setValid(valid);
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Trigger object: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt,result);
        }
        return valid;
    }

    private void initializeErrors(/*in*/  Attributes attribute, 
                                  /*in*/  EMConnection con) 
    throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        TriggerAttributes attr = (TriggerAttributes) attribute;
        try
        {
            int i = 1;
            if (con == null)
            {
               throw new SQLException();
            }
            stmt = con.prepareStatement(getErrorsInitializationSQL());
            // bind parameters
            stmt.setString(i++, attr.m_schemaName);
            stmt.setString(i++, attr.name);
            stmt.setString(i++, "TRIGGER");
            
            result = stmt.executeQuery();
            // Rows arrive ordered by line, so errors are added in source-line order.
            while (result.next())
            {
                initializeError(attr, result);
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Trigger object: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt,result);
        }
    }

    private void initializeError(TriggerAttributes attribute, 
                                 ResultSet result) 
    throws AdminObjectException, SQLException
    {
        // Columns 1 and 2 are line and position, read as shorts; column 3 is the message text.
        PLSqlObjectError error = new PLSqlObjectError(result.getShort(1),
                                                       result.getShort(2),
                                                       result.getString(3));
        attribute.addError(error);
    }

    private void initializeGeneralInfo(/*in*/  Attributes attribute, 
                                       /*in*/  EMConnection con) 
    throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        TriggerAttributes attr = (TriggerAttributes) attribute;
        try
        {
            int i = 1;
            if (con == null)
            {
               throw new SQLException();
            }
            getTriggerInfoSQL(con);
            stmt = con.prepareStatement(getTriggerInfoSQL(con));
            // bind parameters
            stmt.setString(i++, attr.m_schemaName);
            stmt.setString(i++, attr.name);
            
            result = stmt.executeQuery();
            // Each row overwrites the previous values, and the events vector is rebuilt each time,
            // so only the last row's data remains.
            while (result.next())
            {
                initializeGeneralInfo(attr, result, con);
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Trigger object: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt,result);
        }
    }

    private void initializeGeneralInfo(/*in*/  TriggerAttributes attribute, 
                                       /*in*/  ResultSet result,
                                       /*in*/  EMConnection con)  
    throws AdminObjectException, SQLException
    {
        // table_owner, table_name, status, trigger_body, trigger_type, 
        // triggering_event, referencing_names, when_clause
        attribute.setOnSchema(result.getString(1));
        String onObject = result.getString(2);
        // A null table name is stored as an empty string rather than null.
        attribute.setOnObject((onObject == null) ? "" : onObject);
        attribute.setReplace(true);
        String status = result.getString(3); // status is 'ENABLED' or 'DISABLED'
        // "DISABLED" does not contain "ENABLED", so only an enabled status sets true.
        attribute.setEnable(status.indexOf("ENABLED") != -1);
        attribute.setTriggerBody(result.getString(4).trim());

        String triggerType = result.getString(5);
        String triggerEvent = result.getString(6).trim();

        // beforeAfterInsteadof -  0: before; 1: after; 2: instead of
        if (triggerType.indexOf("BEFORE") != -1)
        {
            attribute.setBeforeAfterInsteadof((short) 0);
        }
        else if (triggerType.indexOf("AFTER") != -1)
        {
            attribute.setBeforeAfterInsteadof((short) 1);
        }
        else
        {
            attribute.setBeforeAfterInsteadof((short) 2);
        }

        attribute.events = new Vector();
        attribute.events.removeAllElements();
        int ind0 = 0;
        int ind1 = -1;
        // Splits the event text on " OR ". For "INSERT OR UPDATE OR DELETE" the loop adds "INSERT"
        // (0 to 6), moves ind0 to 10, adds "UPDATE" (10 to 16), moves ind0 to 20, and the tail
        // "DELETE" is added after the loop.
        while (triggerEvent.indexOf(" OR ", ind0) != -1)
        {
            ind1 = triggerEvent.indexOf(" OR ", ind0);
            String event = triggerEvent.substring(ind0, ind1);
            // The dictionary's "ERROR" is stored as "SERVERERROR", the name used by the event
            // lists in FireTriggerEventDataSource.
            if (event.equalsIgnoreCase("ERROR"))
            {
                event = "SERVERERROR";
            }
            attribute.events.addElement(event);
            ind0 = ind1 + " OR ".length();
        }
	  String event = triggerEvent.substring(ind0);
        // Only one trailing space is removed from the last event.
        if ((event.endsWith(" ")))
        {
            event = event.substring(0, event.length() - 1);
        }
        if (event.equalsIgnoreCase("ERROR"))
        {
            event = "SERVERERROR";
        }
	  attribute.events.addElement(event);

        attribute.forEachRow = (triggerType.indexOf("EACH ROW") != -1);

        // if 'for each row' then get referencing_names and when_clause
        if (attribute.forEachRow)
        {
            // Parses text such as "REFERENCING NEW AS N OLD AS O" into newRef "N" and oldRef "O".
            // Without " OLD AS ", the whole remainder becomes newRef and oldRef is "". If the NEW
            // prefix is absent, both refs are left unchanged.
            String referencingNames = result.getString(7);
            if (!result.wasNull())
            {
                String newPrefix = "REFERENCING NEW AS ";
                if (referencingNames.indexOf(newPrefix) != -1)
                {
                    String newAndOldPart = referencingNames.substring(newPrefix.length());
                    String oldPrefix = " OLD AS ";
                    int index = newAndOldPart.indexOf(oldPrefix);
                    if (index != -1)
                    {
                        attribute.newRef = newAndOldPart.substring(0, index);
                        attribute.oldRef = newAndOldPart.substring(index + oldPrefix.length());
                    }
                    else
                    {
                        attribute.newRef = newAndOldPart;
                        attribute.oldRef = "";
                    }
                }
            }
            String tmpCondition = result.getString(8);
            // A null WHEN clause leaves condition at its previous value.
            if (!result.wasNull())
            {
                attribute.condition = tmpCondition;
            }
        }

        // get base_object_type is 8.1 or above
        boolean is81orAbove = con.isVersionEqualOrHigher("8.1");
        // Column 9 exists only in the 8.1-or-above query; the same version test in
        // getTriggerInfoSQL keeps the index in step with the selected columns.
        if (is81orAbove) 
        {
            attribute.objectType = result.getString(9).trim();
        }        

    }

    public void initializeOnUpdateColumns(/*in*/  Attributes attribute, 
                                          /*in*/  EMConnection con,
                                          /*in*/  boolean setFireTrigger) 
    throws AdminObjectException
    {
        TriggerAttributes attr = (TriggerAttributes) attribute;
        // Cleared first, so non-update and instead-of triggers return with an empty column list.
        attr.onUpdColumns.removeAllColumns();
        // only for update triggers, list of columns from table depending on trigger event
        if (!attr.isUpdate()) 
        {
            return;
        }
        // for INSTEAD_OF triggers not for tables
        if (attr.beforeAfterInsteadof == 2) 
        {
            return;
        }
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            int i = 1;
            if (con == null)
            {
               throw new SQLException();
            }
            stmt = con.prepareStatement(getColumnListSQL());
            // bind parameters
            stmt.setString(i++, attr.onSchema);
            stmt.setString(i++, attr.onObject);
            
            result = stmt.executeQuery();
            boolean found = false;
            while (result.next())
            {
                found = true;
                attr.addColumnToOnUpdColumnList(result.getString(1));
            }
            // An empty column list raises AdminObjectException directly; it is not an
            // SQLException, so it bypasses the catch below, but the finally block still closes the
            // cursor.
            if (!found)
            {
                throw new AdminObjectException("the table doesn't exist or no column found in the table.");
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Trigger object: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt,result);
        }
        // The second query marks only the columns named in the trigger's column list (COLUMN_LIST
        // = 'YES'), on top of the full table column list loaded above.
        if (setFireTrigger)
        {
            stmt = null;
            try
            {
                int i = 1;
                if (con == null)
                {
                   throw new SQLException();
                }
                stmt = con.prepareStatement(getOnUpdColumnsListSQL());
                // bind parameters
                stmt.setString(i++, attr.m_schemaName);
                stmt.setString(i++, attr.name);
                
                result = stmt.executeQuery();
                while (result.next())
                {
                    attr.onUpdColumns.setColumnFireTrigger(result.getString(1), true); // columnName
                }
            }
            catch (SQLException e)
            {
                throw new AdminObjectException("Failed initialize Trigger object: " + e.getMessage());
            }
            finally
            {
                JDBCUtil.close(stmt,result);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // Helper functions (for PreparedStatement)

    protected String getStatusInitializationSQL()
    {
      // Binds are owner, object name and object type, in that order. Overrides must keep this
      // order and return a single 1/0 column.
      return "SELECT decode(status, 'VALID', 1, 0) FROM sys.dba_objects " +
             "WHERE owner = ? AND object_name = ? AND object_type = ?";
    }

    protected String getErrorsInitializationSQL()
    {
      // Column order line, position, text must match the getShort(1), getShort(2) and getString(3)
      // reads in initializeError.
      return "SELECT line, position, text FROM sys.dba_errors "+
             "WHERE owner = ? AND name = ? AND type = ? " +
             "ORDER BY line";
    }

    protected String getTriggerInfoSQL(EMConnection con)
    {
      // From 8.1, base_object_type is selected as a ninth column; both variants bind owner, then
      // trigger name.
      return (con.isVersionEqualOrHigher("8.1") ?
             "SELECT table_owner, table_name, status, trigger_body, trigger_type, "+
             "triggering_event, referencing_names, when_clause, base_object_type " +
             "FROM sys.dba_triggers "+
             "WHERE owner = ? AND trigger_name = ?"  
             :
             "SELECT table_owner, table_name, status, trigger_body, trigger_type, "+
             "triggering_event, referencing_names, when_clause " +
             "FROM sys.dba_triggers "+
             "WHERE owner = ? AND trigger_name = ?" );
    }

    protected String getColumnListSQL()
    {
      // Binds table owner, then table name; columns come back in alphabetical order.
      return "SELECT column_name FROM sys.dba_tab_columns "+
              "WHERE owner = ? AND table_name = ? " +
              "ORDER BY column_name";
    }

    protected String getOnUpdColumnsListSQL()
    {
       // Binds trigger owner, then trigger name; only columns from the trigger's column list are
       // returned.
       return "SELECT column_name FROM sys.dba_trigger_cols "+
              "WHERE trigger_owner = ? AND trigger_name = ? AND COLUMN_LIST = 'YES'" ;
    }
}
