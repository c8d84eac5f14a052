/*
 * Lists what a database user relies on and what relies on that user, using the data dictionary
 * views. getDependencies reports the user's tablespaces and profile as SOFT rows. getDependents
 * unions into one query the objects that reference the user, owned objects, snapshots, snapshot
 * logs and refresh groups, plus types and schema triggers on newer versions. Only the user name
 * reaches the SQL, always escaped first; the schema argument is passed only to the parent call.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class UserDependQuery extends DependQuery
{

    public UserDependQuery( EMConnection conn )
    {
        super( conn );
    }

    public static String getQuerySourceType()
    {
        return "USER";
    }

    public void getDependencies( String name, String schema )
            throws AdminObjectException
    {
        super.getDependencies( name, schema );
        name = escapeLiteral( name );

        // The first three branches split on whether the two tablespaces are the same. Default
        // USERS with temporary TEMP gives two rows, TEMP_TABLESPACE and DEF_TABLESPACE, while both
        // set to SYSTEM gives a single DEF_AND_TEMP_TABLESPACE row. The last branch adds one
        // PROFILE row for a matching user; every row is SOFT with a NULL owner.
        String sql = new StringBuffer().append( "SELECT '" )
                .append( "TABLESPACE" )
                .append( "', temporary_tablespace, NULL, " )
                .append( "'SOFT', '" )
                .append( "TEMP_TABLESPACE" )
                .append( "', NULL FROM SYS.DBA_USERS WHERE " )
                .append( "username = '" )
                .append( name )
                .append( "'" )
                .append( " and temporary_tablespace <> default_tablespace " )
                .append( " UNION " )
                .append( "SELECT '" )
                .append( "TABLESPACE" )
                .append( "', default_tablespace, NULL, " )
                .append( "'SOFT', '" )
                .append( "DEF_TABLESPACE" )
                .append( "', NULL " )
                .append( "FROM SYS.DBA_USERS WHERE " )
                .append( "username = '" )
                .append( name )
                .append( "'" )
                .append( " and temporary_tablespace <> default_tablespace " )
                .append( " UNION " )
                .append( "SELECT '" )
                .append( "TABLESPACE" )
                .append( "', default_tablespace, NULL, " )
                .append( "'SOFT', '" )
                .append( "DEF_AND_TEMP_TABLESPACE" )
                .append( "', NULL " )
                .append( "FROM SYS.DBA_USERS WHERE " )
                .append( "username = '" )
                .append( name )
                .append( "'" )
                .append( " and temporary_tablespace = default_tablespace " )
                .append( " UNION " )
                .append( "SELECT '" )
                .append( "PROFILE" )
                .append( "', profile, NULL, " )
                .append( "'SOFT', '" )
                .append( "PROFILE" )
                .append( "', NULL " )
                .append( "FROM SYS.DBA_USERS WHERE " )
                .append( "username = '" )
                .append( name )
                .append( "'" ).toString();

        execute( sql );
    }

    public void getDependents( String name, String schema )
            throws AdminObjectException
    {
        super.getDependents( name, schema );
        // Every occurrence of the name in the statement below uses this one escaped copy.
        name = escapeLiteral( name );

        // Left empty when the database is older than 8.0, so appending it at the end adds nothing
        // to the statement.
        String typeSql = "";

        // A result of 0 or more means the connected database is at least the given version.
        if ( compareDBVersionTo( "8.0" ) >= 0 )
        {
            // Object types come from DBA_TYPES with typecode OBJECT. Collection types are labelled
            // by coll_type: TABLE gives TABLE TYPE, VARYING ARRAY gives ARRAY TYPE and anything
            // else gives TYPE. Owned types reach the result only through this branch, since the
            // owned-objects query excludes TYPE and TYPE BODY.
            typeSql = new StringBuffer().append( " UNION " )
                    .append( "SELECT '" )
                    .append( "OBJECT TYPE" )
                    .append( "', type_name, owner, 'HARD', '" )
                    .append( "OWNER" )
                    .append( "', NULL " )
                    .append( "FROM SYS.DBA_TYPES WHERE " )
                    .append( "owner = '" )
                    .append( name )
                    .append( "' AND typecode = 'OBJECT' " )
                    .append( " UNION " )
                    .append( "SELECT decode(coll_type, 'TABLE', '" )
                    .append( "TABLE TYPE" )
                    .append( "', " )
                    .append( "'VARYING ARRAY', '" )
                    .append( "ARRAY TYPE" )
                    .append( "', '" )
                    .append( "TYPE" )
                    .append( "'), type_name, " )
                    .append( "owner, 'HARD', '" )
                    .append( "OWNER" )
                    .append( "', NULL FROM " )
                    .append( "SYS.DBA_COLL_TYPES WHERE owner = '" )
                    .append( name )
                    .append( "'" ).toString();
        }

        // Stays empty before 8.1. From 8.1 it adds triggers created on this user's schema, matched
        // on table_owner rather than on the trigger's owner, so a trigger another user defined on
        // this schema is listed too, with that user as owner.
        String schemaTriggerSql = "";

        if ( compareDBVersionTo( "8.1" ) >= 0 )
        {
            schemaTriggerSql = new StringBuffer().append( " UNION " )
                    .append( "SELECT '" )
                    .append( "TRIGGER" )
                    .append( "', trigger_name, owner, 'HARD', '" )
                    .append( "ON_OBJECT" )
                    .append( "', NULL " )
                    .append( "FROM SYS.DBA_TRIGGERS WHERE " )
                    .append( "table_owner = '" )
                    .append( name )
                    .append( "' AND base_object_type = 'SCHEMA'" ).toString();

        }
        // Objects that name this user in DBA_DEPENDENCIES become SOFT REFERENCED rows. The
        // trailing " UNION " is needed because the next fragment is appended directly and starts
        // with SELECT.
        String sql = new StringBuffer()
                .append( "SELECT type, name, owner, 'SOFT', " )
                .append( "'REFERENCED', NULL FROM SYS.DBA_DEPENDENCIES WHERE " )
                .append( "referenced_type = 'USER' AND " )
                .append( "referenced_owner = '" )
                .append( name )
                .append( "'" )
                .append( " UNION " ).toString();
        // Objects owned by the user, leaving out those generated for snapshots, snapshot logs and IOTs
        sql = new StringBuffer().append( sql )
                .append( "SELECT /*+ USE_MERGE */ " )
                .append( "     DO.object_type " )
                .append( "    ,DO.object_name " )
                .append( "    ,DO.owner " )
                .append( "    ,'HARD', '" )
                .append( "OWNER" )
                .append( "', NULL " )
                .append( " FROM " )
                .append( "      SYS.DBA_OBJECTS DO " )
                .append( "    ,(SELECT object_name " )
                .append( "        FROM " )
                .append( "             SYS.DBA_OBJECTS " )
                .append( "       WHERE " )
                .append( "             owner = '" )
                .append( name )
                .append( "'" )
                .append( "          AND object_type != 'TABLE PARTITION'" )
                .append( "          AND object_type != 'INDEX PARTITION'" )
                .append( "          AND object_type != 'TYPE'" )
                .append( "          AND object_type != 'TYPE BODY'" )
                .append( "          AND generated = 'N'" )
                .append( "          AND object_name NOT LIKE 'RUPD$%'" )
                .append( "        MINUS" )
                .append( "         (SELECT table_name" )
                .append( "            FROM SYS.DBA_SNAPSHOTS" )
                .append( "           WHERE owner = '" )
                .append( name )
                .append( "'" )
                .append( "          UNION ALL" )
                .append( "          SELECT name" )
                .append( "            FROM SYS.DBA_SNAPSHOTS" )
                .append( "           WHERE owner = '" )
                .append( name )
                .append( "'" )
                .append( "          UNION ALL" )
                .append( "          SELECT index_name" )
                .append( "            FROM SYS.DBA_INDEXES" )
                .append( "           WHERE owner = '" )
                .append( name )
                .append( "'" )
                .append( "             AND index_type = 'IOT - TOP'" )
                .append( "          UNION ALL" )
                .append( "          SELECT I.index_name" )
                .append( "            FROM SYS.DBA_INDEXES I, SYS.DBA_SNAPSHOTS S" )
                .append( "           WHERE" )
                .append( "            I.table_owner = '" )
                .append( name )
                .append( "'" )
                .append( "            and S.owner = '" )
                .append( name )
                .append( "'" )
                .append( "            and I.table_name = S.table_name" )
                .append( "          UNION ALL" )
                .append( "          SELECT log_table" )
                .append( "            FROM SYS.DBA_SNAPSHOT_LOGS" )
                .append( "           WHERE log_owner = '" )
                .append( name )
                .append( "'" )
                .append( "          UNION ALL" )
                .append( "          SELECT log_trigger" )
                .append( "            FROM SYS.DBA_SNAPSHOT_LOGS" )
                .append( "           WHERE log_owner = '" )
                .append( name )
                .append( "'" )
                .append( "             and log_trigger IS NOT NULL" )
                .append( "          UNION ALL" )
                .append( "          SELECT I.index_name" )
                .append( "            FROM SYS.DBA_INDEXES I, SYS.DBA_SNAPSHOT_LOGS S" )
                .append( "           WHERE I.table_owner = '" )
                .append( name )
                .append( "'" )
                .append( "             AND S.log_owner = '" )
                .append( name )
                .append( "'" )
                .append( "             AND I.table_name = S.log_table" )
                .append( "         ) ) NAMES" )
                .append( " WHERE" )
                .append( "       DO.owner = '" )
                .append( name )
                .append( "'" )
                .append( "   AND DO.object_type != 'TABLE PARTITION'" )
                .append( "   AND DO.object_type != 'INDEX PARTITION'" )
                .append( "   AND DO.object_type != 'TYPE'" )
                .append( "   AND DO.object_type != 'TYPE BODY'" )
                .append( "   AND DO.generated = 'N'" )
                .append( "   AND DO.object_name = NAMES.object_name" )
                .toString();
        // The owned-objects query above keeps a name only if it survives the MINUS, which compares
        // names alone. So an owned object is dropped, whatever its type, if its name is also a
        // snapshot table or snapshot name, an IOT top index, a snapshot log table or log trigger,
        // or an index on a snapshot or log table. Partitions, types, generated objects and RUPD$
        // names are left out as well. Snapshots, snapshot logs and refresh groups are then listed
        // here as OWNER rows, followed by the optional type and schema trigger fragments.
        sql = new StringBuffer().append( sql )
                .append( " UNION " )
                .append( "SELECT '" )
                .append( "SNAPSHOT" )
                .append( "', name, owner, 'HARD', '" )
                .append( "OWNER" )
                .append( "', NULL " )
                .append( "FROM SYS.DBA_SNAPSHOTS WHERE " )
                .append( "owner = '" )
                .append( name )
                .append( "'" )
                .append( " UNION " )
                .append( "SELECT '" )
                .append( "SNAPSHOT LOG" )
                .append( "', log_table, log_owner, 'HARD', '" )
                .append( "OWNER" )
                .append( "', NULL " )
                .append( "FROM SYS.DBA_SNAPSHOT_LOGS " )
                .append( "WHERE log_owner = '" )
                .append( name )
                .append( "'" )
                .append( " UNION " )
                .append( "SELECT '" )
                .append( "REFRESH GROUP" )
                .append( "', rname, rowner, 'HARD', '" )
                .append( "OWNER" )
                .append( "', NULL " )
                .append( "FROM SYS.DBA_REFRESH WHERE " )
                .append( "rowner = '" )
                .append( name )
                .append( "'" )
                .append( typeSql )
                .append( schemaTriggerSql ).toString();

        // UNION removes identical rows across all branches, so an object found by two branches
        // with the same columns appears once.
        execute( sql );
    }

    /**
     * Returns true for every user, without checking anything.
     */
    public boolean isConstrRelevant()
    {
        return true;
    }

    /**
     * Doubles each single quote so the name stays inside its quoted literal, for example U'1
     * becomes U''1; null is returned as null.
     */
    private static String escapeLiteral( String value )
    {
        return value == null ? null : value.replace( "'", "''" );
    }
}
