package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Temporary Tablespace Group dependency query
 */

public class TmptbsGroupDependQuery extends DependQuery
{
    /**
     * Constructor
     * @param conn populated connection
     */
    public TmptbsGroupDependQuery (EMConnection conn)
    {
	super(conn);
	setNoDependencies();
    }

    /**
     * Return this query's source type
     * @return source type
     */
    public static String getQuerySourceType ()
    {
	return "TMPTBSGRP";
    }

    /**
     * Doubles single quotes so the value can be embedded in a SQL string literal
     */
    private static String quoteLiteral (String value)
    {
	// A null value stays null. Example: A'B becomes A''B.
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
	super.getDependencies(name, schema);
	name = quoteLiteral(name);
	// Lists the member tablespaces of the named group as SOFT STORAGE rows. The views here are not
	// SYS-qualified, so they resolve through the session's own name resolution.
	String query = new StringBuffer()
	    .append("select 'TABLESPACE',d.tablespace_name,NULL, 'SOFT','STORAGE'")
	    .append(" from ").append("dba_tablespaces").append(" d, ")
	    .append("dba_tablespace_groups").append(" g")
	    .append(" where d.tablespace_name = g.tablespace_name and g.group_name = '")
	    .append(name).append("'")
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
	// Users are matched when their temporary tablespace is set to the group name itself, not to
	// one of the member tablespaces.
	String query = new StringBuffer()
	    .append("SELECT 'USER', username, null, 'SOFT', 'PROFILE' FROM ")
	    .append("SYS.DBA_USERS").append(" WHERE temporary_tablespace = '")
	    .append(name).append("'")
	    .toString();
	execute(query);
    }
}
