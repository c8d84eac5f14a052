/*
 * Builds and runs the dependency queries for a sequence. The dependencies query returns only the
 * owner as a USER row. The dependents query lists every object that SYS.DBA_DEPENDENCIES records
 * as referencing the sequence. Each method calls its superclass counterpart before passing its SQL
 * to the inherited execute.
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

public class SequenceDependQuery extends DependQuery
{
    //--------------
    //-- Constructor
    //--------------

    public SequenceDependQuery(EMConnection conn)
    {
        super(conn);
    }


    //-- Overloaded methods
    //---------------------
    public static String getQuerySourceType()
    {
        return "SEQUENCE";
    }


    public void getDependencies(String objectName, String ownerName)
         throws AdminObjectException
    {
        // The superclass call runs before the SQL is built.
        super.getDependencies(objectName, ownerName);

        StringBuffer queryString = new StringBuffer();
        // The query reads only DUAL, so it always returns exactly one row: the owner, marked HARD.
        queryString.append("SELECT 'USER', '")
                   .append(escape(ownerName))
                   .append("', NULL, 'HARD', 'OWNER' ")
                   .append("FROM DUAL");

        String sql = queryString.toString();

        execute(sql);
    }


    public void getDependents(String objectName, String ownerName)
         throws AdminObjectException
    {
        // The superclass call runs before the SQL is built.
        super.getDependents(objectName, ownerName);

        StringBuffer sqlQueryBuf = new StringBuffer();
        // Each referencing object becomes a SOFT row labelled REFERENCED. There is only one SELECT
        // and no UNION, so ORDER BY type sorts the whole result by object type.
        sqlQueryBuf.append("SELECT type, name, owner, 'SOFT', 'REFERENCED' ")
                   .append("FROM SYS.DBA_DEPENDENCIES ")
                   .append("WHERE referenced_type = 'SEQUENCE'")
                   .append(" AND referenced_owner = '")
                   .append(escape(ownerName))
                   .append("' AND ")
                   .append("referenced_name = '")
                   .append(escape(objectName))
                   .append("'")
                   .append(" ORDER BY type");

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
