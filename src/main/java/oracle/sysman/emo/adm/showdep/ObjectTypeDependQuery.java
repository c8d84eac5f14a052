/*
 * Builds and runs the dependency queries for an object type. Each method first calls the
 * superclass method of the same name, then joins several SELECTs with UNION and passes the result
 * to the inherited execute. Every row has the same five columns: display type, name, owner, a HARD
 * or SOFT strength, and a relationship label. Type-to-type links are split out of the generic
 * branch and joined to SYS.DBA_TYPES or SYS.DBA_COLL_TYPES, so that each referenced or referencing
 * type gets a more specific display type.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ObjectTypeDependQuery extends DependQuery
{
    //--------------
    //-- Constructor
    //--------------

    public ObjectTypeDependQuery(EMConnection conn)
    {
        super(conn);
    }

    //---------------------
    //-- Overloaded methods
    //---------------------

    public static String getQuerySourceType()
    {
        return "OBJECT TYPE";
    }

    public void getDependencies(String objectName, String ownerName)
        throws AdminObjectException
    {
        // The superclass call runs before the SQL is built.
        super.getDependencies(objectName, ownerName);

        StringBuffer queryString = new StringBuffer();
        // There are four branches: the owner row from DUAL; non-type references; references to
        // types whose typecode is OBJECT, shown as OBJECT TYPE; and references to collection
        // types. The referenced_type != 'TYPE' filter keeps type references out of the generic
        // branch, so they appear only in the two joined branches with their refined labels. In the
        // last branch, decode maps coll_type TABLE to TABLE TYPE, VARYING ARRAY to ARRAY TYPE and
        // any other value to TYPE. For example, a referenced nested table type is listed as TABLE
        // TYPE.
        queryString.append("SELECT 'USER', '")
            .append(escape(ownerName))
            .append("', NULL, 'HARD', 'OWNER' FROM DUAL ")
            .append(" UNION ")
            .append("SELECT referenced_type, referenced_name, ")
            .append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ")
            .append("WHERE type = 'TYPE' ")
            .append("AND owner = '")
            .append(escape(ownerName))
            .append("' AND name = '")
            .append(escape(objectName))
            .append("' AND referenced_type != 'TYPE' ")
            .append("UNION ")
            .append("SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ")
            .append("d.referenced_type = 'TYPE' AND d.type = 'TYPE' AND d.owner = '")
            .append(escape(ownerName))
            .append("' AND d.name = '")
            .append(escape(objectName))
            .append("' AND d.referenced_owner = t.owner AND d.referenced_name = t.type_name ")
            .append("AND t.typecode = 'OBJECT' ")
            .append("UNION ")
            .append("SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ")
            .append("d.referenced_type = 'TYPE' AND d.type = 'TYPE' AND d.owner = '")
            .append(escape(ownerName))
            .append("' AND d.name = '")
            .append(escape(objectName))
            .append("' AND d.referenced_owner = t.owner AND d.referenced_name = t.type_name");

        String sql = queryString.toString();

        execute(sql);
    }

    public void getDependents(String objectName, String ownerName)
        throws AdminObjectException
    {
        // The superclass call runs before the SQL is built.
        super.getDependents(objectName, ownerName);

        StringBuffer sqlQueryBuf = new StringBuffer();
        // Mirrors getDependencies with the direction reversed. The first branch lists the TYPE
        // entry in SYS.DBA_OBJECTS with this name and owner as a HARD row. The second lists
        // non-type objects that reference this type. The third and fourth list referencing types,
        // joined on d.owner and d.name instead of the referenced columns. Those types are shown as
        // OBJECT TYPE, or relabelled by decode from their collection kind.
        sqlQueryBuf.append("SELECT 'OBJECT TYPE', object_name, owner, ")
            .append("'HARD', 'OBJECT TYPE' FROM SYS.DBA_OBJECTS ")
            .append("WHERE object_name = '")
            .append(escape(objectName))
            .append("' AND ")
            .append("owner = '")
            .append(escape(ownerName))
            .append("' AND ")
            .append("object_type = 'TYPE' ")
            .append("UNION ")
            .append("SELECT type, name, owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d WHERE ")
            .append("referenced_type = 'TYPE' AND ")
            .append("referenced_owner = '")
            .append(escape(ownerName))
            .append("' AND ")
            .append("referenced_name = '")
            .append(escape(objectName))
            .append("' AND ")
            .append("type != 'TYPE' ")
            .append("UNION ")
            .append("SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ")
            .append("d.type = 'TYPE' AND d.referenced_type = 'TYPE' AND d.referenced_owner = '")
            .append(escape(ownerName))
            .append("' AND d.referenced_name = '")
            .append(escape(objectName))
            .append("' AND d.owner = t.owner AND d.name = t.type_name ")
            .append("AND t.typecode = 'OBJECT' ")
            .append("UNION ")
            .append("SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, d.owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ")
            .append("d.type = 'TYPE' AND d.referenced_type = 'TYPE' AND d.referenced_owner = '")
            .append(escape(ownerName))
            .append("' AND d.referenced_name = '")
            .append(escape(objectName))
            .append("' AND d.owner = t.owner AND d.name = t.type_name");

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
