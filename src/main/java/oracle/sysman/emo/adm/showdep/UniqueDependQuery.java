/*
 * Finds what a unique or primary key constraint is tied to: the indexes whose columns line up with
 * its columns, and the foreign keys that reference it. Each method escapes the name and schema,
 * builds one SQL statement and hands it to execute. isConstrRelevant returns true.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class UniqueDependQuery extends DependQuery
{
    public UniqueDependQuery( EMConnection conn )
    {
        super( conn );
    }

    public static String getQuerySourceType()
    {
        return "CONSTRAINT";
    }

    public void getDependencies( String name, String schema )
            throws AdminObjectException
    {
        super.getDependencies( name, schema );
        // Both values are escaped before being embedded. In the query below, the outer join keeps
        // indexes that have a constraint column at the same position, and the NOT IN drops any
        // index name with a different column at a position the constraint uses. For a constraint
        // on (A, B), an index on (A, B, C) is kept and one on (B, A) is dropped. DISTINCT
        // collapses the one row per matching column into one row per index.
        schema = escapeLiteral( schema );
        name = escapeLiteral( name );
        // Indexes whose columns match the constraint's columns position by position
        String sql = new StringBuffer().append( "SELECT  DISTINCT '" )
                .append( "INDEX" )
                .append( "', index_name, index_owner, 'HARD', " )
                .append( "'UNIQUE', NULL FROM sys.dba_ind_columns ic, " )
                .append( "sys.dba_cons_columns cc WHERE " )
                .append( "cc.owner = '" )
                .append( schema )
                .append( "' AND cc.constraint_name = '" )
                .append( name )
                .append( "' " )
                .append( "AND ic.table_owner = cc.owner AND " )
                .append( "ic.table_name = cc.table_name " )
                .append( "AND cc.column_name = ic.column_name AND " )
                .append( "cc.position = ic.column_position " )
                .append( "AND index_name NOT IN " )
                .append( "  (SELECT index_name FROM sys.dba_ind_columns ic, " )
                .append( "sys.dba_cons_columns cc " )
                .append( "  WHERE index_owner = '" )
                .append( schema )
                .append( "' AND " )
                .append( "  cc.owner = index_owner AND " )
                .append( "cc.constraint_name = '" )
                .append( name )
                .append( "' " )
                .append( "  AND ic.table_owner = cc.owner AND " )
                .append( "ic.table_name = cc.table_name " )
                .append( "  AND cc.column_name != ic.column_name AND " )
                .append( "cc.position = ic.column_position)" ).toString();

        execute( sql );
    }

    public void getDependents( String name, String schema )
            throws AdminObjectException
    {
        super.getDependents( name, schema );
        // A foreign key qualifies when its constraint_type is R and both r_constraint_name and
        // r_owner match, so a primary key is found the same way as a unique key. Each row gives
        // the referencing table, its owner and the foreign key's name.
        schema = escapeLiteral( schema );
        name = escapeLiteral( name );
        /*
        ** Find foreign key constraints that reference the unique constraint
        ** specifically. Note that primary key constraints can also be
        ** referenced by a foreign key constraint.
        */
        String sql = new StringBuffer().append( "SELECT '" )
                .append( "TABLE" )
                .append( "', other.table_name, other.owner, " )
                .append( "'HARD', '" )
                .append( "FK_REF_OBJECT" )
                .append( "', other.constraint_name " )
                .append( "FROM SYS.DBA_CONSTRAINTS other WHERE " )
                .append( "other.r_constraint_name = '" )
                .append( name )
                .append( "' AND " )
                .append( "other.constraint_type = 'R' AND " )
                .append( "other.r_owner = '" )
                .append( schema )
                .append( "' " ).toString();

        execute( sql );
    }

    /**
     * Returns true for every unique constraint, without checking anything.
     */
    public boolean isConstrRelevant()
    {
        return true;
    }

    /**
     * Doubles each single quote so the value stays inside its quoted literal, for example UK'1
     * becomes UK''1; null is returned as null.
     */
    private static String escapeLiteral( String value )
    {
        return value == null ? null : value.replace( "'", "''" );
    }
}
