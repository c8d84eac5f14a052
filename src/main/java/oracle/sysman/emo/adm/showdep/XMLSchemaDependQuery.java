/*
 * Reports an XML schema's owner as its only dependency, and as dependents the tables and views
 * with the same owner that use the schema. Each method escapes what it embeds, builds one
 * statement and passes it to execute.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class XMLSchemaDependQuery extends DependQuery
{

    public XMLSchemaDependQuery( EMConnection conn )
    {
        super( conn );
    }

    public static String getQuerySourceType()
    {
        return "XML Schema";
    }

    public void getDependencies( String name, String schema )
            throws AdminObjectException
    {
        super.getDependencies( name, schema );
        schema = escapeLiteral( schema );

        // Selecting literals from DUAL returns exactly one row, naming the schema owner as a HARD
        // OWNER dependency of type USER.
        String sql = new StringBuffer().append( "SELECT '" )
                .append( "USER" )
                .append( "', '" )
                .append( schema )
                .append( "', NULL, 'HARD', '" )
                .append( "OWNER" )
                .append( "' FROM DUAL " ).toString();

        execute( sql );
    }

    public void getDependents( String name, String schema )
            throws AdminObjectException
    {
        super.getDependents( name, schema );
        schema = escapeLiteral( schema );
        name = escapeLiteral( name );

        // Four branches find XMLType tables, tables with XMLType columns, XMLType views and views
        // with XMLType columns. Each branch matches xmlschema to the name and owner to the schema.
        // A table listed both as an XML table and through an XML column yields identical rows,
        // which UNION merges into one.
        String sql = new StringBuffer().append(
                "SELECT 'TABLE', t.table_name, t.owner, 'HARD', 'TABLE' " +
                "FROM sys.dba_xml_tables t " +
                "WHERE t.xmlschema='" )
                .append( name )
                .append( "' " )
                .append( "AND t.owner='" )
                .append( schema )
                .append( "' " )
                .append( "UNION " +
                "SELECT 'TABLE', c.table_name, c.owner, 'HARD', 'TABLE' " +
                "FROM sys.dba_xml_tab_cols c " +
                "WHERE c.xmlschema='" )
                .append( name )
                .append( "' " )
                .append( "AND c.owner='" )
                .append( schema )
                .append( "' " )
                .append( "UNION " +
                "SELECT 'VIEW', v.view_name, v.owner, 'HARD', 'VIEW' " +
                "FROM sys.dba_xml_views v " +
                "WHERE v.xmlschema='" )
                .append( name )
                .append( "' " )
                .append( "AND v.owner='" )
                .append( schema )
                .append( "' " )
                .append( "UNION " +
                "SELECT  'VIEW', w.view_name, w.owner, 'HARD', 'VIEW' " +
                "FROM sys.dba_xml_view_cols w " +
                "WHERE w.xmlschema='" )
                .append( name ).append( "' " )
                .append( "AND w.owner='" )
                .append( schema )
                .append( "' " ).toString();

        execute( sql );
    }

    /**
     * Doubles each single quote so the value stays inside its quoted literal, for example X'1
     * becomes X''1; null is returned as null.
     */
    private static String escapeLiteral( String value )
    {
        return value == null ? null : value.replace( "'", "''" );
    }
}
