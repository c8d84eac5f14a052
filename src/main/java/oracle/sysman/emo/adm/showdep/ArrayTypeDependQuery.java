/*
 * Builds and runs dictionary queries that list what an array type depends on and what depends on
 * it, for one type identified by name and schema. Each public query method first calls the base
 * class method of the same name, then joins its pieces into one SQL text and hands it to the
 * inherited execute. Every value spliced into the SQL passes through escape first. Each UNION
 * branch selects five columns in the same order: an object type label, a name, an owner, 'HARD' or
 * 'SOFT', and a reason word.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ArrayTypeDependQuery extends DependQuery {

    // Constructor
    public ArrayTypeDependQuery(EMConnection conn)
    {
        super(conn);
    }

    /**
     * Returns the fixed label this class answers to; being static, it can be read without building
     * a query object.
     */
    public static String getQuerySourceType()
    {
        return "ARRAY TYPE";
    }

    // Doubles single quotes so the value can sit inside an SQL string literal
    private static String escape(String value)
    {
        // A null value comes back as null, and StringBuffer.append then writes the four letters
        // null into the SQL, so the query compares against the text 'null'. Example: O'NEIL
        // becomes O''NEIL.
        return value == null ? null : value.replace("'", "''");
    }

    public void getDependencies(String name, String schema)
            throws AdminObjectException
    {
        super.getDependencies(name, schema);

        // Four branches: the owning user as a synthetic row from DUAL, non-type objects the type
        // references, referenced types whose DBA_TYPES typecode is OBJECT, and referenced
        // collection types found in DBA_COLL_TYPES. In the last branch decode turns coll_type into
        // a label: 'TABLE' gives 'TABLE TYPE', 'VARYING ARRAY' gives 'ARRAY TYPE', and anything
        // else gives 'TYPE'. UNION drops rows that repeat across branches.
        String sql = new StringBuffer()
                .append("SELECT 'USER', '").append(escape(schema))
                .append("', NULL, 'HARD', 'OWNER' FROM DUAL ")
                .append(" UNION ")
                .append("SELECT referenced_type, referenced_name, ")
                .append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ")
                .append("WHERE type = 'TYPE' AND owner = '").append(escape(schema))
                .append("' AND name = '").append(escape(name)).append("' AND ")
                .append("referenced_type != 'TYPE' ")
                .append("UNION ")
                .append("SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ")
                .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ")
                .append("d.referenced_type = 'TYPE' AND ")
                .append("d.type = 'TYPE' AND ")
                .append("d.owner = '").append(escape(schema)).append("' AND ")
                .append("d.name = '").append(escape(name)).append("' AND ")
                .append("d.referenced_owner = t.owner AND ")
                .append("d.referenced_name = t.type_name AND ")
                .append("t.typecode = 'OBJECT' ")
                .append("UNION ")
                .append("SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ")
                .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ")
                .append("d.referenced_type = 'TYPE' AND ")
                .append("d.type = 'TYPE' AND ")
                .append("d.owner = '").append(escape(schema)).append("' AND ")
                .append("d.name = '").append(escape(name)).append("' AND ")
                .append("d.referenced_owner = t.owner AND ")
                .append("d.referenced_name = t.type_name")
                .toString();

        execute(sql);
    }

    public void getDependents(String name, String schema)
            throws AdminObjectException
    {
        super.getDependents(name, schema);

        // Mirror of getDependencies with the referencing and referenced sides swapped: the type
        // itself from DBA_OBJECTS as a HARD row when it exists, then non-type objects that
        // reference it, object types that reference it, and collection types that reference it,
        // labelled by the same decode.
        String sql = new StringBuffer()
            .append("SELECT 'ARRAY TYPE', object_name, owner, 'HARD', 'ARRAY TYPE' FROM SYS.DBA_OBJECTS WHERE object_name = '").append(escape(name))
            .append("' AND ") 
            .append("owner = '").append(escape(schema)).append("' AND ")
            .append("object_type = 'TYPE' ") 
            .append("UNION ")
            .append("SELECT type, name, owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d WHERE ")
            .append("referenced_type = 'TYPE' AND ")
            .append("referenced_owner = '").append(escape(schema)).append("' AND ")
            .append("referenced_name = '").append(escape(name)).append("' AND ")
            .append("type != 'TYPE' ")
            .append("UNION ")
            .append("SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ")
            .append("d.type = 'TYPE' AND ")
            .append("d.referenced_type = 'TYPE' AND ")
            .append("d.referenced_owner = '").append(escape(schema)).append("' AND ")
            .append("d.referenced_name = '").append(escape(name)).append("' AND ")
            .append("d.owner = t.owner AND ")
            .append("d.name = t.type_name AND ")
            .append("t.typecode = 'OBJECT' ")
            .append("UNION ")
            .append("SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, d.owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ")
            .append("d.type = 'TYPE' AND ")
            .append("d.referenced_type = 'TYPE' AND ")
            .append("d.referenced_owner = '").append(escape(schema)).append("' AND ")
            .append("d.referenced_name = '").append(escape(name)).append("' AND ")
            .append("d.owner = t.owner AND ")
            .append("d.name = t.type_name")
            .toString();

        execute(sql);
    }
}
