/*
 * Loads a table type's stored definition into its attribute object with two queries, both bound by
 * the attributes' schema name and object name. initialize runs the general query first, filling
 * the element type's schema, name, REF marker, length and precision from one dictionary row, then
 * the error query, which rebuilds the compile error list. Every string read is turned from null
 * into an empty string, so later equals checks on these fields cannot meet a null. One shared
 * instance is handed out to all callers.
 */
package oracle.sysman.emo.adm.schema.objtype.tabletype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.objtype.TypeError;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * DBTableTypeInitializer
 * <p>
 * Initializes the TableType object.
 * <p>
 */
public class DBTableTypeInitializer extends EMObjectInitializer
{
    private static DBTableTypeInitializer s_instance = null;
    private short                         seq;

    /**
     * Every database version gets the same shared instance; the version argument is not read.
     */
    public static EMObjectInitializer getInitializer(String dbVersion)
    {
        return getInstance();
    }

    public static DBTableTypeInitializer getInstance()
    {
        if (s_instance == null)
            s_instance = new DBTableTypeInitializer();

        return s_instance;
    }

    /**
     * The cast requires a TableTypeAttributes, so any other Attributes subtype fails with
     * ClassCastException before a query runs.
     */
    public void initialize(Attributes attribute, EMConnection con)
                    throws AdminObjectException
    {
        TableTypeAttributes arrAttr = (TableTypeAttributes)attribute;
        initializeGeneral(arrAttr, con);
        initializeErrors(arrAttr, con);
    }

    /*
     * This method queries schema info for the specified Type
     */
    private void initializeGeneral(Attributes attribute, EMConnection con)
                    throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            TableTypeAttributes objatt = (TableTypeAttributes)attribute;
            int i = 1;
            // A missing connection is turned into an SQLException, so the catch below reports it
            // as an AdminObjectException like any query failure.
            if (con == null)
                throw new SQLException();
            stmt = con.prepareStatement(TableTypeSQLList.GetTableTypeInfo);
            // Binding order matches the owner and type_name placeholders in GetTableTypeInfo.
            stmt.setString(i++, objatt.m_schemaName);
            stmt.setString(i++, objatt.name);
            result = stmt.executeQuery();
            // Only the first row is read; when no row matches, the attributes keep whatever values
            // they already held.
            if (result.next())
            {
                initializeGeneral(result, objatt);
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException(
                            "Failed initialize tabletype object: "
                                            + e.getMessage());
        }
        finally
        {
            // Closes the statement and result set whether the query succeeded or threw.
            JDBCUtil.close(stmt, result);
        }
    }

    private static void initializeGeneral(ResultSet result,
                    TableTypeAttributes current) throws AdminObjectException
    {
        try
        {
            current.typeSchema = result.getString(1);
            if (current.typeSchema == null)
                current.typeSchema = "";
            current.typeName = result.getString(2);
            if (current.typeName == null)
                current.typeName = "";
            current.typeRef = result.getString(3);
            if (current.typeRef == null)
                current.typeRef = "";
            // GetTableTypeInfo returns length, precision and scale in columns 4 to 6, and for
            // precision or float types the pair is read one column further right. Example: a
            // precision-type element stored with precision 10 and scale 2 yields typeLength "10"
            // and typePrecision "2", while any other type takes length and precision from columns
            // 4 and 5.
            if (TypeUtils.isPrecisionType(current.typeName)
                            || TypeUtils.isFloatType(current.typeName))
            {
                current.typeLength = result.getString(5);
                current.typePrecision = result.getString(6);
            }
            else
            {
                current.typeLength = result.getString(4);
                current.typePrecision = result.getString(5);
            }
            if (current.typeLength == null)
                current.typeLength = "";
            if (current.typePrecision == null)
                current.typePrecision = "";
            // CLOB and NCLOB elements end up with no length, even if the row reports one.
            if (current.typeName.equals("CLOB")
                            || current.typeName.equals("NCLOB"))
                current.typeLength = "";
            // This only ever sets the flag to true; for a predefined type the flag keeps its
            // previous value.
            if (!TypeUtils.isPredefinedObjectType(current.typeName))
                current.userType = true;
        }
        catch (SQLException e)
        {
            throw new AdminObjectException(
                            "Failed to initialize TableType object: "
                                            + e.getMessage());
        }
    }

    private void initializeErrors(Attributes attribute, EMConnection con)
                    throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            TableTypeAttributes objatt = (TableTypeAttributes)attribute;
            int i = 1;
            if (con == null)
                throw new SQLException();
            // Uses the same schema and name binding as the general query, but rows come in
            // sequence order and each becomes one TypeError entry.
            stmt = con.prepareStatement("SELECT line, position, text FROM sys.dba_errors WHERE owner = ? AND name = ? AND type = 'TYPE' ORDER BY sequence");
            stmt.setString(i++, objatt.m_schemaName);
            stmt.setString(i++, objatt.name);
            result = stmt.executeQuery();
            // Clearing first means a repeated initialization replaces the list instead of
            // appending duplicates.
            objatt.typeErrors.removeAllElements();
            while (result.next())
            {
                objatt.typeErrors.addElement(initializeErrors(result, objatt));
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException(
                            "Failed initialize tabletype object: "
                                            + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }

    private static TypeError initializeErrors(ResultSet result,
                    TableTypeAttributes current) throws AdminObjectException
    {
        try
        {
            // Line, position and message text become the three TypeError values, each with null
            // turned into an empty string.
            String line = result.getString(1);
            if (line == null)
                line = "";
            String col = result.getString(2);
            if (col == null)
                col = "";
            String err = result.getString(3);
            if (err == null)
                err = "";
            return new TypeError(line, col, err);
        }
        catch (SQLException e)
        {
            throw new AdminObjectException(
                            "Failed to initialize TableType object: "
                                            + e.getMessage());
        }
    }

}
