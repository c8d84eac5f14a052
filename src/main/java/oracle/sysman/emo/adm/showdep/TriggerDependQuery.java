/*
 * Builds the dependency query for a trigger by appending version-specific UNION branches to the
 * generic dependency query from the parent class, then runs it. The added branches read
 * SYS.DBA_TRIGGERS to report the object the trigger is defined on. The constructor calls
 * setNoDependents and getDependents is empty, so a trigger yields only dependency rows. Every
 * value placed inside a quoted literal first goes through escapeLiteral.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class TriggerDependQuery extends DependQuery
{

    private static final String REST_OF_TRIG_DEP_QUERY_81 = 
            " UNION " + 
            "SELECT base_object_type, table_name, table_owner, 'HARD', " + 
            "'ON_OBJECT' " + 
            "FROM SYS.DBA_TRIGGERS " + 
            "WHERE owner = '%s' AND trigger_name = '%s' " + 
            "AND ((base_object_type NOT LIKE 'DATABASE%') AND base_object_type != 'SCHEMA') " + 
            "UNION " + 
            "SELECT 'USER', table_owner, " + 
            "NULL, 'HARD', " + 
            "'ON_OBJECT' " + 
            "FROM SYS.DBA_TRIGGERS " + 
            "WHERE owner = '%s' AND trigger_name = '%s' and base_object_type = 'SCHEMA'";

    /**
     * The A to E fragments are joined in this order with escaped values between them: A, schema,
     * B, name, C, schema, D, name, E.
     */
    private static final String REST_OF_TRIG_DEP_QUERY_81_A = 
            " UNION " + 
            "SELECT base_object_type, table_name, table_owner, 'HARD', " + 
            "'ON_OBJECT' " + 
            "FROM SYS.DBA_TRIGGERS " + 
            "WHERE owner = '";

    private static final String REST_OF_TRIG_DEP_QUERY_81_B = 
            "' AND trigger_name = '";

    private static final String REST_OF_TRIG_DEP_QUERY_81_C = 
            "' AND ((base_object_type NOT LIKE 'DATABASE%') AND base_object_type != 'SCHEMA') " + 
            "UNION " + 
            "SELECT 'USER', table_owner, " + 
            "NULL, 'HARD', " + 
            "'ON_OBJECT' " + 
            "FROM SYS.DBA_TRIGGERS " + 
            "WHERE owner = '";

    private static final String REST_OF_TRIG_DEP_QUERY_81_D = 
            "' AND trigger_name = '";

    private static final String REST_OF_TRIG_DEP_QUERY_81_E = 
            "' and base_object_type = 'SCHEMA'";

    private static final String REST_OF_TRIG_DEP_QUERY_BEFORE_81 = 
            " UNION " + 
            "SELECT 'TABLE', table_name, table_owner, 'HARD', " + 
            "'ON_OBJECT' " + 
            "FROM SYS.DBA_TRIGGERS " + 
            "WHERE owner = '%s' AND trigger_name = '%s'";

    private static final String REST_OF_TRIG_DEP_QUERY_BEFORE_81_A = 
            " UNION " + 
            "SELECT 'TABLE', table_name, table_owner, 'HARD', " + 
            "'ON_OBJECT' " + 
            "FROM SYS.DBA_TRIGGERS " + 
            "WHERE owner = '";

    private static final String REST_OF_TRIG_DEP_QUERY_BEFORE_81_B = 
            "' AND trigger_name = '";

    private static final String REST_OF_TRIG_DEP_QUERY_BEFORE_81_C = 
            "'";

    public TriggerDependQuery( EMConnection conn )
    {
        super( conn );
        setNoDependents();
    }

    public static String getQuerySourceType()
    {
        return "TRIGGER";
    }

    public void getDependencies( String name, String schema )
            throws AdminObjectException
    {
        super.getDependencies( name, schema );
        // The generic part is built from the name and schema as passed in; only the fragments
        // appended below use the escaped copies made next.
        String dependencySql =
                getDbaDependenciesAndOwner( name, schema );
        schema = escapeLiteral( schema );
        name = escapeLiteral( name );

        String s = null;
        boolean v81orGreater = ( compareDBVersionTo( "8.1" ) >= 0 );
        if ( v81orGreater )
        {
            // From 8.1 on, a trigger on a table or view is reported with its own base_object_type.
            // A trigger whose base_object_type is SCHEMA is reported as a dependency on the user
            // named in table_owner, with a NULL owner. Types starting with DATABASE match neither
            // branch and add no row.
            s = REST_OF_TRIG_DEP_QUERY_81_A +
                    schema +
                    REST_OF_TRIG_DEP_QUERY_81_B +
                    name +
                    REST_OF_TRIG_DEP_QUERY_81_C +
                    schema +
                    REST_OF_TRIG_DEP_QUERY_81_D +
                    name +
                    REST_OF_TRIG_DEP_QUERY_81_E;
        }
        else
        {
            // Before 8.1 the row is always labelled TABLE, and no base_object_type filter is
            // applied.
            s = REST_OF_TRIG_DEP_QUERY_BEFORE_81_A +
                    schema +
                    REST_OF_TRIG_DEP_QUERY_BEFORE_81_B +
                    name +
                    REST_OF_TRIG_DEP_QUERY_BEFORE_81_C;
        }
        // Each fragment begins with " UNION ", so appending it directly to the generic SQL turns
        // its SELECTs into further branches of one statement.
        String sql = new StringBuffer().append( dependencySql )
                .append( s )
                .toString();

        execute( sql );
    }

    public void getDependents( String name, String schema )
            throws AdminObjectException
    {}

    /**
     * Doubles each single quote so the value stays inside the surrounding quoted literal, for
     * example TRG'1 becomes TRG''1; null is returned as null.
     */
    private static String escapeLiteral( String value )
    {
        return value == null ? null : value.replace( "'", "''" );
    }
}
