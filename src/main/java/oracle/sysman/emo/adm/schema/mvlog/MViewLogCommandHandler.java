/*
 * Runs commands on materialized view logs through the shared schema-object handler and adds a
 * delete that drops the log by its master table. Before delegating, onDelete looks up the master
 * table from the log's schema and name and stores it as the context attribute oname.
 */
package oracle.sysman.emo.adm.schema.mvlog;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

public class MViewLogCommandHandler extends SchemaObjectCommandHandler
{
    /**
     * A single shared instance, created by getInstance on its first call; the constructor is
     * private.
     */
    private static MViewLogCommandHandler s_mLogCommandHandler;

    private MViewLogCommandHandler()
    {
        super();
    }

    // overriding delete to set the object name to be the master table name
    public Object onDelete(EMConnection con, AdminObjectContext context) throws SQLException, DBObjectCommandException
    {
        setObjectName(con, context);
        return super.onDelete(con, context);
    }
    
    /**
     * The log's schema and name are read from the context before oname is overwritten; if no log
     * matches, oname becomes an empty string.
     */
    private void setObjectName(EMConnection con, AdminObjectContext context) throws SQLException, DBObjectCommandException
    {
        String master="";
        String schema = getSchemaName(context);
        String logName = getObjectName(context);

        master = MViewLog.getMasterTableName(con, schema, logName);
        context.setContextAttribute("oname", master);
    }
    
    protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
    {
        String bindings[] = new String[2];

        try
        {
          bindings[0] = getSchemaName(context);
          bindings[1] = getObjectName(context);
        }
        catch(Exception e)
        {
        }

        // The schema and object name are wrapped in double quotes, so the database uses them
        // exactly as given, case included.
        return doSubs("DROP MATERIALIZED VIEW LOG ON \"%s\".\"%s\"", bindings);
    }
    
    public static MViewLogCommandHandler getInstance()
    {
        if(s_mLogCommandHandler == null)
          s_mLogCommandHandler = new MViewLogCommandHandler();
        return s_mLogCommandHandler;
    }
}
