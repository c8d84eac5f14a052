/*
 * Reports a view's dependencies as the generic dependency query plus its owning user, and its
 * dependents through the parent's shared dependents query.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ViewDependQuery extends DependQuery
{

    public ViewDependQuery( EMConnection conn )
    {
        super( conn );
    }

    public static String getQuerySourceType()
    {
        return "VIEW";
    }

    public void getDependencies( String name, String schema )
            throws AdminObjectException
    {
        super.getDependencies( name, schema );

        // A single row from DUAL names the owner schema as a HARD OWNER dependency of type USER.
        // Only this literal is escaped here; the helper methods receive name and schema as passed
        // in.
        String userSql = new StringBuffer().append( "SELECT '" )
                .append( "USER" )
                .append( "', '" )
                .append( escapeLiteral( schema ) )
                .append( "', NULL, 'HARD', '" )
                .append( "OWNER" )
                .append( "' FROM DUAL " ).toString();

        String sql = getDbaDependencies1( name, schema );
        String sqls[] =
                new String[]
                {
                sql, userSql};
        // Both statements go to execute together as an array rather than being joined with UNION.
        execute( sqls );
    }

    public void getDependents( String name, String schema )
            throws AdminObjectException
    {
        super.getDependents( name, schema );

        String sql = getDbaDependents( name, schema, "4" );

        execute( sql );
    }

    private static String escapeLiteral( String value )
    {
        return value == null ? null : value.replace( "'", "''" );
    }
}
