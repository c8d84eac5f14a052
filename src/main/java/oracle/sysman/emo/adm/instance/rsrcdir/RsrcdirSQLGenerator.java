package oracle.sysman.emo.adm.instance.rsrcdir;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/*
* This is a class which is responsible for preparing sql statements
* for various MCW operations on resource group directive objects.
**/

public class RsrcdirSQLGenerator extends DBObjectSQLGenerator
{

  private static RsrcdirSQLGenerator s_instance = null;
  private final String dbms_rmgr = "dbms_resource_manager.";
     
  public static RsrcdirSQLGenerator getInstance()
  {
    if (null==s_instance)
      s_instance = new RsrcdirSQLGenerator();

    return s_instance;
  }

  private RsrcdirSQLGenerator()
  {
  }
  
  private String getBeginPLSQL()
  {
    String begin_sql = "BEGIN" + "\n";
    return begin_sql;
  }
  
  private String getCommitSQL()
  {
    String commit_sql = "COMMIT;" + "\n";
    return commit_sql;
  }
  private String getEndPLSQL()
  {
    String end_sql = "END;";
    return end_sql;
  }
  
  /*
   *  Doubles single quotes so the value can be placed in a SQL string literal
   */
  private String escapeQuotes(String value)
  {
    if ( null == value )
    {
      return value;
    }
    return value.replace("'", "''");
  }
  
  /*
   *  Generate the pending area SQL based on the command
   *  @param cmd can be clear, create or submit
   */
  private String pendAreaSQLcmd(String cmd)
  {
    String prefix = dbms_rmgr;
    String suffix = "_pending_area();\n";
    String pendAreaSQL=prefix + cmd +suffix;
    return pendAreaSQL;
  }
  
  private String getPreparePendingAreaSQL()
  {
    return pendAreaSQLcmd("clear") + pendAreaSQLcmd("create"); 
  }
  
  private String getSubmitPendingAreaSQL()
  {
    return pendAreaSQLcmd("submit");
  }
  
  /*
   *  Generate the group directive SQL based on the command
   *  @param currentAttr are the attributes from the MCW view.
   *  @param originalAttr are the attributes from the db.
   *  @param command can be create or update
   */
  private String getDirectiveSQL ( RsrcdirDirectiveAttributes currentAttr, RsrcdirDirectiveAttributes originalAttr, String command )
  {
    String sql="";
    if ( currentAttr.equals(originalAttr) )
    {
      return sql;
    }
    
    RsrcdirDirectiveAttributes d = currentAttr;
    if ( null == d )           
    {
      return sql;
    }
    
    String description = " ";
    if ( null != d.description && 0 < d.description.length() )
    {
      description = d.description;
    }
    sql +=  dbms_rmgr + command + "_group_directive(\n";
    sql +=   "\t group_directive => '" + escapeQuotes(d.directive) + "'," + "\n";
    sql +=   "\t description => '" + escapeQuotes(description) + "'," + "\n";
    sql +=   "\t active_time_in_call => " + d.active_time_in_call + "," + "\n";
    sql +=   "\t active_time_in_call_switch => '" + escapeQuotes(d.active_time_in_call_switch) + "'," + "\n";
    sql +=   "\t end_call_switch => "; 
    if ( d.end_call_switch.equals("NULL")  )
    {
      sql += "NULL,\n";
    }
    else
    {
      sql += "'" + escapeQuotes(d.end_call_switch) +"',\n";
    }
    sql +=   "\t use_active_time_estimate => " + d.use_active_time_estimate + "," + "\n";
    sql +=   "\t active_time_in_group => " + d.active_time_in_group + "," + "\n";
    sql +=   "\t active_time_in_group_switch => '" + escapeQuotes(d.active_time_in_group_switch) + "'," + "\n";
    sql +=   "\t connect_time => " + d.connect_time + "," + "\n";
    sql +=   "\t connect_time_switch => '" + escapeQuotes(d.connect_time_switch) + "'," + "\n";
    sql +=   "\t idle_time_in_group => " + d.idle_time_in_group + "," + "\n";
    sql +=   "\t idle_time_in_group_switch => '" + escapeQuotes(d.idle_time_in_group_switch) + "'," + "\n";
    sql +=   "\t idle_blocker_time => " + d.idle_blocker_time + "," + "\n";
    sql +=   "\t group_max_sessions => " + d.group_max_sessions + "," + "\n";
    sql +=   "\t target_undo_quota => " + d.target_undo_quota + "," + "\n";
    sql +=   "\t parallel_degree_limit => " + d.parallel_degree_limit + "," + "\n";
    sql +=   "\t private_memory_target => " + d.private_memory_target + "," + "\n";
    sql +=   "\t undo_quota => " + d.undo_quota + "," + "\n";
    sql +=   "\t temp_quota => " + d.temp_quota + "," + "\n";
    sql +=   "\t active_session_limit => " + d.active_session_limit + "\n";
    sql +=   ");\n";
    return sql;
  }
  /*
   *  Generate the pending area SQL based on the command
   *  @param currentAttr are the attributes from the MCW view.
   *  @param originalAttr are the attributes from the db.
   *  @param command can be create or update
   */
  private String getPendingAreaSQL( RsrcdirDirectiveAttributes currentAttr, RsrcdirDirectiveAttributes originalAttr, String command )
  {
    String sql="";
    // get the directive sql
    sql+= getDirectiveSQL( currentAttr, originalAttr, command );
    
    // if no sql, nothing to do
    if ( 0!= sql.length() )
    {
      sql = getBeginPLSQL() + getPreparePendingAreaSQL() + sql + getSubmitPendingAreaSQL() + getEndPLSQL();
    }
    return sql;
  }
  
  private String getCreateEditSQL( BaseAdminObject object, String command )
  {
    String sql = "";
    RsrcdirBean  rsrcdirBean = (RsrcdirBean ) object;
    RsrcdirDirectiveBean groupBean = rsrcdirBean.getRsrcdirDirectiveBean();
    
    RsrcdirDirectiveAttributes currentAttr = (RsrcdirDirectiveAttributes) groupBean.getCurrentAttributes();
    RsrcdirDirectiveAttributes originalAttr = (RsrcdirDirectiveAttributes) groupBean.getOriginalAttributes();
    
    // get the pendingArea string
    sql += getPendingAreaSQL(currentAttr, originalAttr, command );
    
    return sql;
  }
    
  public String getCreateSQL(BaseAdminObject  object)
  {
    return getCreateEditSQL( object, "create");
  }
  
  public String getEditSQL(BaseAdminObject  object)
  {
    
    return getCreateEditSQL( object, "update");
    
  }
  
  private String getRsrcdirDirectiveDefinitionSQL( RsrcdirBean rsrcdirBean )
  {
    String sql = "";
    RsrcdirDirectiveBean rsrcdirDirectiveBean = rsrcdirBean.getRsrcdirDirectiveBean();
    
    if (null!=rsrcdirDirectiveBean)
    {
      sql = rsrcdirDirectiveBean.getCreateSQL();
    }
    
    return sql;
  }
  
  /*
   * Get a vector of SQL for clauses for editing a Rsrcdir
   *
   * @param object  A rsrcdirBean containing the Rsrcdir information
   * @return Vector of Strings representing SQL clauses
   */
  public Vector getEditSQLs(BaseAdminObject object )
  {
    RsrcdirBean rsrcdirBean = (RsrcdirBean ) object;
        
    String sql = getEditSQL( object );
    Vector stmts = new Vector();
    
    if ( null!=sql ) 
    {
      stmts.addElement(sql);
    }
    
    return stmts;
  }
  
  /**
   * Gets the collection of sql generated from directive beans.
   * Used when editing Rsrcdir objects.
   * @param rsrcdirBean  The bean holding the directive bean
   * @return Vector SQL collection;
   */
  
  private Vector getRsrcdirDirectiveSQL( RsrcdirBean rsrcdirBean )
  {
    Vector clauses = null;
    RsrcdirDirectiveBean directiveBean = rsrcdirBean.getRsrcdirDirectiveBean();
    if ( null!=directiveBean )
    {
      clauses = directiveBean.getEditSQLs();
    }
    if ( null==clauses)
    {
      clauses = new Vector();
    }
    
    return clauses;
  }
  
  /**
   * Return the dropSQL for deleting a group directive
   * @param object  The RsrcdirBean to delete
   */
  
  public Vector getDropSQLs( DBObject object)
  {
    Vector v = new Vector();
    v.addElement( getDropSQL( object ));
    
    return v;
  }
  
  private String getDropSQL( DBObject object)
  {
    String sql = "";
    
    RsrcdirBean rsrcdirBean = (RsrcdirBean) object;
    if ( null == rsrcdirBean )
    {
      return sql;
    }
    else
    {
      sql = getBeginPLSQL() + getPreparePendingAreaSQL() + dbms_rmgr + "delete_group_directive( group_directive=> '" + escapeQuotes(rsrcdirBean.getName()) + "' );\n" + getSubmitPendingAreaSQL() + getEndPLSQL();   
    }
      
    return sql;
  }
   
}
