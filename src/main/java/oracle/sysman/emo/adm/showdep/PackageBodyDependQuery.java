/*
 * Builds and runs the dependency queries for a package body. The dependencies query is assembled
 * here and passed to the inherited execute. The dependents query comes from the inherited
 * getDbaDependents builder. Both methods call their superclass counterpart before running any SQL.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class PackageBodyDependQuery extends DependQuery
{
    //--------------
    //-- Constructor
    //--------------

    public PackageBodyDependQuery(EMConnection conn)
    {
        super(conn);

        // The constructor calls setNoDependents, although getDependents still runs a query when
        // called.
        setNoDependents();
    }

    //---------------------
    //-- Overloaded methods
    //---------------------

    public static String getQuerySourceType()
    {
        return "PACKAGE BODY";
    }

    public void getDependencies(String objectName, String ownerName)
        throws AdminObjectException
    {
        // The superclass call runs before the SQL is built.
        super.getDependencies(objectName, ownerName);

        StringBuffer queryString = new StringBuffer();
        // Returns three groups of rows: the owner from DUAL; SOFT rows for each referenced object
        // other than packages and entries typed NON-EXISTENT; and HARD rows, labelled PACKAGE, for
        // the referenced packages. Because packages are left out of the SOFT branch, each
        // referenced package appears only once, as HARD.
        queryString.append("SELECT 'USER', '")
            .append(escape(ownerName))
            .append("', NULL, 'HARD', 'OWNER' FROM DUAL ")
            .append(" UNION ")
            .append("SELECT referenced_type, referenced_name, ")
            .append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ")
            .append("WHERE type = 'PACKAGE BODY' AND owner = '")
            .append(escape(ownerName))
            .append("' AND name = '")
            .append(escape(objectName))
            .append("' AND referenced_type != 'PACKAGE' ")
            .append("AND referenced_type != 'NON-EXISTENT'")
            .append(" UNION ")
            .append("SELECT referenced_type, referenced_name, ")
            .append("referenced_owner, 'HARD', 'PACKAGE' FROM SYS.DBA_DEPENDENCIES ")
            .append("WHERE type = 'PACKAGE BODY' AND owner = '")
            .append(escape(ownerName))
            .append("' AND name = '")
            .append(escape(objectName))
            .append("' AND referenced_type = 'PACKAGE'");

        String sql = queryString.toString();

        execute(sql);
    }

    public void getDependents(String objectName, String ownerName)
        throws AdminObjectException
    {
        super.getDependents(objectName, ownerName);

        // The SQL comes from the inherited builder; the literal "11" is passed to it unchanged.
        String sql = getDbaDependents(objectName, ownerName, "11");

        execute(sql);
    }

    //-- doubles single quotes so the value stays inside its SQL literal
    private static String escape(String value)
    {
        return (value == null) ? null : value.replace("'", "''");
    }

}
