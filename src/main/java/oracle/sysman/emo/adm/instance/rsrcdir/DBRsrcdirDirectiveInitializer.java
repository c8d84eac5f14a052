package oracle.sysman.emo.adm.instance.rsrcdir;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Class: oracle.sysman.emo.adm.instance.rsrcdir.DBRsrcdirDirectiveInitializer
 * Initializes the directive data of one resource directive.
 */

public class DBRsrcdirDirectiveInitializer extends EMObjectInitializer
{
    
    /**
     * One shared instance serves every caller, so m_sqlHelper is shared too and is rebound to each
     * caller's connection.
     */
    private static DBRsrcdirDirectiveInitializer s_instance = null;
    private SQLVecHelper m_sqlHelper        = new SQLVecHelper();
    
    public static DBRsrcdirDirectiveInitializer getInstance() 
    {
        if( null == s_instance )
        {
            s_instance = new DBRsrcdirDirectiveInitializer(); 
        }
    
        return s_instance;
    }
    
    private DBRsrcdirDirectiveInitializer(){}

    /**
     * @param conn the connection to an oracle database on
     *        which to run a SQL Query
     */
     public void initialize( 
                        Attributes attributes, 
                        EMConnection conn) 
        throws AdminObjectException
     {
        // Rebinds the shared helper so it never keeps a previous caller's connection.
        m_sqlHelper.setEMConnection( conn );
         
        // Assumption: this attributes object has a reference to additional
        // directive current and original attributes objects.
        RsrcdirAttributes rsrcdirAttributes   = (RsrcdirAttributes)attributes;
        // RsrcdirAttributes creates this in its constructor, so it is non-null unless a caller
        // replaced it.
        RsrcdirDirectiveAttributes directiveAttr = rsrcdirAttributes.m_rsrcdirDirectiveAttributes;
         
         
        RsrcdirSQLDirectiveHelper sqlDirectiveHelper = new RsrcdirSQLDirectiveHelper(conn);
        
        // Call sql to initialize rsrcdir object
        String sql = getGeneralInitializationSQL( conn );        
        // The single bind argument is the directive's name.
        Vector args = new Vector();
        args.addElement( rsrcdirAttributes.name );
        sqlDirectiveHelper.executeQuery(sql, args);
         
        refreshSelDirectives( directiveAttr, conn);
         
        // The available groups must still be refreshed.
        refreshAvailGroupNames( rsrcdirAttributes, conn );
     }

    
    /**
     * Replaces availGroupNames with every consumer group name. executeQuery must return a non-null
     * Vector of Strings, because the case-insensitive comparator casts each element to String.
     */
    private void refreshAvailGroupNames( RsrcdirAttributes attr, EMConnection conn)
    {
        String sql =  "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups";
        
        SQLVecHelper sqlHelper = new SQLVecHelper( conn );
        Vector data = (Vector)sqlHelper.executeQuery( sql, null );

        //## sort the Vector in a case insensitive manner
        Collections.sort( data, String.CASE_INSENSITIVE_ORDER );
        
        attr.availGroupNames = data;
        
    }

    
    protected String getGeneralInitializationSQL( EMConnection conn)
    {
        String sql = ""; 
                
        return sql;
    }
    
     // Builds the directive query but does not run it.
     private void refreshSelDirectives( RsrcdirDirectiveAttributes attr, EMConnection conn)
     {
        
        // The single ? placeholder takes the plan name.
        String sql = "SELECT group_or_subplan, type, cpu_p1, "
                        + "cpu_p2, cpu_p3, cpu_p4, cpu_p5, cpu_p6, "
                        + "cpu_p7, cpu_p8, parallel_degree_limit_p1, "
                        + "comments, active_sess_pool_p1, "
                        + "queueing_p1, switch_group, switch_time, "
                        + "switch_estimate, max_est_exec_time, undo_pool "
                        + "FROM sys.dba_rsrc_plan_directives WHERE plan = ?"; 
      
          Vector args = new Vector();
     }

}
