/*
 * Finds what a named collection type depends on and what depends on it, by building UNION queries
 * over SYS.DBA_DEPENDENCIES and the type dictionary views and passing them to execute from
 * DependQuery. Each public method first hands the raw name and schema to the superclass, then
 * escapes both with quoteLiteral before splicing them into the SQL text. Every row has five
 * columns: object type, name, owner, HARD or SOFT strength, and relation.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table Type dependency query
 */

public class TableTypeDependQuery extends DependQuery
{
    /**
     * Constructor
     * @param conn populated connection
     */
    public TableTypeDependQuery (EMConnection conn)
    {
	super(conn);
    }

    /**
     * Return this query's source type
     * @return source type
     */
    public static String getQuerySourceType ()
    {
	return "TABLE TYPE";
    }

    /**
     * Doubles single quotes so the value can be embedded in a SQL string literal
     */
    private static String quoteLiteral (String value)
    {
	// replaceAll reads its first argument as a regex, but a lone quote has no special meaning
	// there, so each ' becomes ''; for example O'T becomes O''T, which stays one literal once
	// wrapped in quotes. A null stays null, and StringBuffer.append then writes the text null into
	// the query.
	return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Return this query's dependencies
     * @param name object name
     * @param schema object schema
     * @throws AdminObjectException
     */
    public void getDependencies (String name, 
				 String schema) throws AdminObjectException
    {
	// The superclass gets the name and schema before escaping, so it sees them exactly as the
	// caller passed them; only the SQL text below sees doubled quotes.
	super.getDependencies(name, schema); 
	name = quoteLiteral(name);
	schema = quoteLiteral(schema);
	// Four branches: the owning user as a HARD OWNER row, referenced objects that are not types,
	// referenced object types (typecode OBJECT) relabelled OBJECT TYPE, and referenced collection
	// types, where DECODE turns TABLE into TABLE TYPE, VARYING ARRAY into ARRAY TYPE and anything
	// else into TYPE. Splitting type references this way labels each referenced type by its kind
	// rather than the generic TYPE, and UNION drops duplicate rows.
	String query = new StringBuffer()
	    .append("SELECT 'USER', '").append(schema)
	    .append("', NULL, 'HARD', 'OWNER' FROM DUAL ").append(" UNION ")
	    .append("SELECT referenced_type, referenced_name, ")
	    .append("referenced_owner, 'SOFT', 'REFERENCED' FROM ")
	    .append("SYS.DBA_DEPENDENCIES").append(" WHERE type = 'TYPE' AND owner = '")
	    .append(schema).append("' AND name = '").append(name).append("' AND ")
	    .append("referenced_type != 'TYPE' ")
	    .append("UNION ")
	    .append("SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ")
	    .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ")
	    .append("d.referenced_type = 'TYPE' AND ")
	    .append("d.type = 'TYPE' AND ")
	    .append("d.owner = '").append(schema).append("' AND ")
	    .append("d.name = '").append(name).append("' AND ")
	    .append("d.referenced_owner = t.owner AND ")
	    .append("d.referenced_name = t.type_name AND ")
	    .append("t.typecode = 'OBJECT' ")
	    .append("UNION ")
	    .append("SELECT decode(t.coll_type, 'TABLE', ")
	    .append("'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, ")
	    .append("d.referenced_owner, 'SOFT', 'REFERENCED' ")
	    .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ")
	    .append("d.referenced_type = 'TYPE' AND ")
	    .append("d.type = 'TYPE' AND ")
	    .append("d.owner = '").append(schema).append("' AND ")
	    .append("d.name = '").append(name).append("' AND ")
	    .append("d.referenced_owner = t.owner AND ")
	    .append("d.referenced_name = t.type_name")
	    .toString();
	execute(query);
    }

    /**
     * Return this query's dependents
     * @param name object name
     * @param schema object schema
     * @throws AdminObjectException
     */
    public void getDependents (String name, 
			       String schema) throws AdminObjectException
    {
	super.getDependents(name, schema); 
	name = quoteLiteral(name);
	schema = quoteLiteral(schema);
	// Mirrors getDependencies with the join reversed: referenced_owner and referenced_name are
	// matched against the escaped inputs, and the dependent's own type, name and owner are
	// reported. The first branch yields the HARD TABLE TYPE row for the type itself only when
	// DBA_OBJECTS holds a TYPE with that name and owner, so an unknown name produces no self row.
	String query = new StringBuffer()
	    .append("SELECT 'TABLE TYPE', object_name, owner, 'HARD', 'TABLE TYPE' FROM ")
	    .append("SYS.DBA_OBJECTS").append(" WHERE object_name = '")
	    .append(name).append("' AND ")
	    .append("owner = '").append(schema).append("' AND ")
	    .append("object_type = 'TYPE' ")
	    .append("UNION ")
	    .append("SELECT type, name, owner, 'SOFT', 'REFERENCED' ")
	    .append("FROM SYS.DBA_DEPENDENCIES d WHERE ")
	    .append("referenced_type = 'TYPE' AND ")
	    .append("referenced_owner = '").append(schema).append("' AND ")
	    .append("referenced_name = '").append(name).append("' AND ")
	    .append("type != 'TYPE' ")
	    .append("UNION ")
	    .append("SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' ")
	    .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ")
	    .append("d.type = 'TYPE' AND ")
	    .append("d.referenced_type = 'TYPE' AND ")
	    .append("d.referenced_owner = '").append(schema).append("' AND ")
	    .append("d.referenced_name = '").append(name).append("' AND ")
	    .append("d.owner = t.owner AND ")
	    .append("d.name = t.type_name AND ")
	    .append("t.typecode = 'OBJECT' ")
	    .append("UNION ")
	    .append("SELECT decode(t.coll_type, 'TABLE', ")
	    .append("'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, ")
	    .append("d.owner, 'SOFT', 'REFERENCED' ")
	    .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ")
	    .append("d.type = 'TYPE' AND ")
	    .append("d.referenced_type = 'TYPE' AND ")
	    .append("d.referenced_owner = '").append(schema).append("' AND ")
	    .append("d.referenced_name = '").append(name).append("' AND ")
	    .append("d.owner = t.owner AND ")
	    .append("d.name = t.type_name")
	    .toString();
	execute(query);	
    }
}
