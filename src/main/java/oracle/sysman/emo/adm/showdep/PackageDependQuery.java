/*
 * Builds and runs the dependency queries for a package specification. Both methods call the
 * superclass method of the same name first and then send one UNION query to the inherited execute.
 * Rows carry the type, name, owner, a HARD or SOFT strength, and a label. The package's own body
 * is reported once, as a HARD dependent, and is filtered out of the generic list of referencing
 * objects.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

//==============================================================================
//
// This class maintains an internal query of the current database, that others
// can reference for complex sets of data.
//
//==============================================================================

public class PackageDependQuery extends DependQuery
{
    //--------------
    //-- Constructor
    //--------------

    public PackageDependQuery(EMConnection conn)
    {
        super(conn);
    }


    //---------------------
    //-- Overloaded methods
    //---------------------

    public static String getQuerySourceType()
    {
        return "PACKAGE";
    }

    public void getDependencies(String objectName, String ownerName)
        throws AdminObjectException
    {
        // The superclass call runs before the SQL is built.
        super.getDependencies(objectName, ownerName);

        StringBuffer queryString = new StringBuffer();
        // Returns the owner row from DUAL plus a SOFT row for every object this package
        // references.
        queryString.append("SELECT 'USER', '")
            .append(escape(ownerName))
            .append("', NULL, 'HARD', 'OWNER' FROM DUAL ")
            .append(" UNION ")
            .append("SELECT referenced_type, referenced_name, ")
            .append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ")
            .append("WHERE type = 'PACKAGE' AND owner = '")
            .append(escape(ownerName))
            .append("' AND name = '")
            .append(escape(objectName))
            .append("'");

        String sql = queryString.toString();

        execute(sql);
    }


    public void getDependents(String objectName, String ownerName)
         throws AdminObjectException
    {
        // The superclass call runs before the SQL is built.
        super.getDependents(objectName, ownerName);

        StringBuffer sqlQueryBuf = new StringBuffer();
        // The first branch lists the PACKAGE BODY with the same name and owner as HARD. The second
        // lists every referencing object except that same body: the OR makes a row pass if any one
        // of type, name or owner differs. For example, for package A owned by SCOTT, the body
        // SCOTT.A is dropped from the second branch, while a body SCOTT.B that calls A is kept.
        // Without this filter, the body would appear twice, because its HARD and SOFT rows differ
        // and UNION would keep both.
        sqlQueryBuf.append("SELECT object_type, object_name, owner, ")
            .append("'HARD', 'PACKAGE' FROM SYS.DBA_OBJECTS ")
            .append("WHERE object_name = '")
            .append(escape(objectName))
            .append("' AND ")
            .append("owner = '")
            .append(escape(ownerName))
            .append("' AND ")
            .append("object_type = 'PACKAGE BODY' ")
            .append("UNION ")
            .append("SELECT type, name, owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES WHERE ")
            .append("referenced_type = 'PACKAGE' AND ")
            .append("referenced_owner = '")
            .append(escape(ownerName))
            .append("' AND ")
            .append("referenced_name = '")
            .append(escape(objectName))
            .append("' AND ")
            .append("(")
            .append("type != 'PACKAGE BODY' OR ")
            .append("name != '")
            .append(escape(objectName))
            .append("' OR ")
            .append("owner != '")
            .append(escape(ownerName))
            .append("'")
            .append(")");

        String sql = sqlQueryBuf.toString();

        execute(sql);
    }

    //-- doubles single quotes so the value stays inside its SQL literal
    private static String escape(String value)
    {
        // For example, O'NEIL becomes O''NEIL; a null value is returned as null.
        return (value == null) ? null : value.replace("'", "''");
    }

}
