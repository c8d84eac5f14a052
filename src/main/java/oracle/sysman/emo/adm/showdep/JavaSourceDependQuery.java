/*
 * Builds and runs the dependency queries for a Java source object, using the name and owner the
 * caller supplies. Each method first calls the matching superclass method and then passes one SQL
 * string to the inherited execute. Every branch of both queries yields the same five columns:
 * object type, object name, owner, a HARD or SOFT strength, and a label for the relationship.
 * Names are quoted through the local escape helper before they are placed inside SQL literals.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

//==============================================================================
//
//  This class maintains an internal query that is able to perform the
//  specific query required for displaying java source dependents and
//  dependencies.
//
//==============================================================================

public class JavaSourceDependQuery extends DependQuery
{
    //-- Constructor
    //--------------
    public JavaSourceDependQuery(EMConnection conn)
    {
        super(conn);

        // The constructor calls setNoDependents, even though getDependents below still builds its
        // own query.
        setNoDependents();
    }


    // -- Static method
    //------------------
    public static String getQuerySourceType()
    {
        return "JAVA SOURCE";
    }


    // -- Overloaded methods
    //---------------------
    public void getDependencies(String objectName, String ownerName)
         throws AdminObjectException
    {
        // The superclass call comes first; the SQL is built and run only after it returns.
        super.getDependencies(objectName, ownerName);

        StringBuffer queryString = new StringBuffer();
        // The first branch reads DUAL and always yields one HARD row naming the owner as a USER.
        // The second yields a SOFT row for each object that this Java source references. UNION
        // also drops duplicate rows.
        queryString.append("SELECT 'USER', '")
                   .append(escape(ownerName))
                   .append("', NULL, 'HARD', 'OWNER' FROM DUAL ")
                   .append(" UNION ")
                   .append("SELECT referenced_type, referenced_name, ")
                   .append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ")
                   .append("WHERE type = 'JAVA SOURCE' ")
                   .append("AND owner = '")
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
        // As in getDependencies, the superclass call runs before the query is built.
        super.getDependents(objectName, ownerName);

        StringBuffer sqlQueryBuf = new StringBuffer();
        // Lists the JAVA CLASS with the same name and owner as a HARD row labelled JAVA OBJECT. It
        // then adds a SOFT row for each object that references this Java source.
        sqlQueryBuf.append("SELECT object_type, object_name, owner, ")
                   .append("'HARD', 'JAVA OBJECT' FROM SYS.DBA_OBJECTS ")
                   .append("WHERE object_name = '")
                   .append(escape(objectName))
                   .append("' AND ")
                   .append("owner = '")
                   .append(escape(ownerName))
                   .append("' AND ")
                   .append("object_type = 'JAVA CLASS' ")
                   .append(" UNION ")
                   .append("SELECT type, name, owner, 'SOFT', 'REFERENCED' ")
                   .append("FROM SYS.DBA_DEPENDENCIES WHERE ")
                   .append("referenced_type = 'JAVA SOURCE' AND ")
                   .append("referenced_owner = '")
                   .append(escape(ownerName))
                   .append("' AND ")
                   .append("referenced_name = '")
                   .append(escape(objectName))
                   .append("'");

        String sql = sqlQueryBuf.toString();

        execute(sql);
    }


    //-- doubles single quotes so the value stays inside its SQL literal
    private static String escape(String value)
    {
        // For example, O'NEIL becomes O''NEIL, so the quote cannot end the literal early; a null
        // value is returned as null.
        return (value == null) ? null : value.replace("'", "''");
    }
}
