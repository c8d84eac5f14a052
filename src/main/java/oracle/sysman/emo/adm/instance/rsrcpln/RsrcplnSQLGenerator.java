/*
 * Turns a resource plan's current and original attribute snapshots into PL/SQL text for the
 * database resource manager. Create and edit requests both go through getCreateEditSQL. It renames
 * each current directive to the plan name and records the version and unlimited flags in instance
 * fields. It then wraps a plan header call and directive delete, update and create calls in a
 * pending area, and appends an ALTER SYSTEM activation before END. When no pending-area block is
 * produced, the plain ALTER SYSTEM statement is returned on its own. Because the shared singleton
 * keeps those flags between calls, overlapping calls would read each other's settings.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringUtils;

/**
* Builds aggregate SQL packages from a RsrcplnBean and RsrcPlanBean
*
* @see DBObjectSQLGenerator
*/
//! Oracle specific
public class RsrcplnSQLGenerator extends DBObjectSQLGenerator
{
  //Attribute singleton
  private static RsrcplnSQLGenerator s_instance = null;
  
  //constants
  private final String dbms_rmgr = "dbms_resource_manager.";
  
  //db version
  private boolean m_isPre901 = false;
  /**
   * Both version flags are overwritten at the start of every create or edit; when set,
   * getOneDirectiveSQL leaves out the arguments the older server release does not accept.
   */
  private boolean m_isPre10 = false;
  
  //Is -1 "unlimited"?
  private boolean m_hasUnlimited = false;
  
  /**
  * @return the singleton instance
  */
  public static RsrcplnSQLGenerator getInstance(){
    
    // Built on first use and reused afterwards, so every caller shares the mutable flag fields
    // above.
    if( null == s_instance )
    {
        s_instance = new RsrcplnSQLGenerator();
    }
    
    return s_instance;
  }
  
  //---------------------------------------------------------------------------//
  //---------------------------- Boilerplate SQL ------------------------------//
  //---------------------------------------------------------------------------//
  //Singleton constructor.
  protected RsrcplnSQLGenerator(){
    super();
  }
  
  /**
  * Generates plsql "begin" command
  *
  * @return "begin" command
  */
  private String getBeginPLSQL(){
    
    String begin_sql = "BEGIN\n";
    
    return begin_sql;
  }
  
  /**
  * Generates plsql "commit" command
  *
  * @return "commit" command
  */
  private String getCommitPLSQL(){
    String commit_sql = "COMMIT;\n";
    
    return commit_sql;
  }
  
  /**
  * Generates plsql "end" command
  *
  * @return "end" command
  */
  private String getEndPLSQL(){
    String end_sql = "END;";
    
    return end_sql;
  }
  /**
  * Generates plsql <clear/create/submit>_pending_area() commands
  *
  * @return the pending area call
  */
  
  private String pendAreaSQLcmd(String cmd){
    String prefix = "dbms_resource_manager.";
    String suffix = "_pending_area();\n";
    // For example, cmd "submit" yields "dbms_resource_manager.submit_pending_area();" followed by
    // a newline.
    String pendAreaSQL = prefix + cmd + suffix;
    return pendAreaSQL;
  }
  
  private String getPreparePendingAreaSQL(){
    // Clear is issued before create so the new pending area starts without changes left over in
    // the session.
    return ( pendAreaSQLcmd("clear") +  pendAreaSQLcmd("create") );
  }
  
  /**
  * Generates submit_pending_area command
  *
  * @return sql submit resource plans
  */
  private String getSubmitPendingAreaSQL(){
     // Submit is emitted last, after every header and directive call, so the whole batch is
     // applied together.
     return pendAreaSQLcmd("submit");
  }
  //---------------------------------------------------------------------------//
  
  /**
  * Generates the plsql dbms_resource_manager delete/update/create_plan_directive()
  * calls that turn the original directives into the current ones.
  *
  * @return The SQL for the plan directives
  */
  private String getPlanDirectivesSQL(RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr
                                      , String command){
    
    // Works in three passes over the directive vectors: deletes for originals with no current
    // counterpart, then updates for matched pairs that differ, then creates. A directive that is
    // both matched and equal produces no SQL at all.
    String sql = "";
    Vector currentList = currentAttr.selDirectives;
    Vector originalList = originalAttr.selDirectives;
    RsrcplnDirectiveAttributes d;
    RsrcplnDirectiveAttributes d_original;
    int origIdx;
    
    //remove plan directives deleted by user in the admin tool
    Enumeration e = originalList.elements();
    while( e.hasMoreElements() )
    {
        d = (RsrcplnDirectiveAttributes) e.nextElement();
        
        // getDirectiveIndex returning -1 means no counterpart was found in the current list, so
        // the directive is removed.
        if( -1 == d.getDirectiveIndex(currentList) ) //deleted in the admin tool
        {
            sql += dbms_rmgr + "delete_plan_directive('" + escapeLiteral(d.plan)
                + "', " + "'" + escapeLiteral(d.group_or_subplan) + "');\n";
        }
    }
    
    //update plan directives changed by user
    e = currentList.elements();
    while( e.hasMoreElements() )
    {
        d = (RsrcplnDirectiveAttributes) e.nextElement();
        
        origIdx = d.getDirectiveIndex(originalList);
        // A match by getDirectiveIndex that Vector.contains, which uses equals, still rejects
        // means some value changed; the original is passed along so only differing numbers are
        // sent.
        if( ( -1 != origIdx ) && (!originalList.contains(d)) )
        {
            d_original = (RsrcplnDirectiveAttributes) originalList.get(origIdx);
            sql += getOneDirectiveSQL(d, d_original);
        }
    }
    
    //create non-existing directive plan items
    e = currentList.elements();
    while( e.hasMoreElements() )
    {
        d = (RsrcplnDirectiveAttributes) e.nextElement();
        // Under "create" every current directive is created regardless of the original list; under
        // "update" only directives with no original counterpart are.
        if( command.equals("create") || ( -1 == d.getDirectiveIndex(originalList) ) )
            sql += getOneDirectiveSQL(d,null);
    }
    
    return sql;
    
  }
   
   //Generate a plan directive 'dbms_resource_manager.create/update' pl/sql statement.
   private String getOneDirectiveSQL( RsrcplnDirectiveAttributes d,
                                      RsrcplnDirectiveAttributes d_original ){
   
        String sql = "";
  
	// A null directive yields an empty string, which adds nothing to the caller's concatenation.
	if(null == d)
            return sql;

        // The presence of an original decides between create_plan_directive and
        // update_plan_directive.
        String command = "create";
        if(null != d_original)
	    command = "update";
    
        // Update calls use new_ prefixed argument names for the changeable settings, while plan
        // and group_or_subplan stay unprefixed because they identify the directive.
        String edit_prefix = "";
        if(command.equals("update"))
            edit_prefix = "new_";

        // Null and empty text both collapse to "", which getStringSQL later renders as an unquoted
        // NULL.
        String switch_group = "";
        if(null != d.switch_group && 0 < d.switch_group.length() )
            switch_group = d.switch_group;
        String comments = "";
        if(null != d.comments && 0 < d.comments.length() )
            comments = d.comments;

        // Plan and group names are always quoted and escaped, e.g. a plan a'b is written as
        // 'a''b'.
        sql += dbms_rmgr + command + "_plan_directive(\n"
          + "\t" + "plan => '" + escapeLiteral(d.plan) + "',\n"
          + "\t" + "group_or_subplan => '" + escapeLiteral(d.group_or_subplan) + "',\n"
          + "\t" + edit_prefix + "comment => " + getStringSQL(comments) + ",\n";

        // New directive: each zero CPU share becomes NULL and each nonzero share is written as its
        // number.
        if ( null == d_original  )
        {
          sql += "\t" + edit_prefix + "cpu_p1 => " + getCpuSQL(d.cpu_p1) + ", "
            + edit_prefix + "cpu_p2 => " + getCpuSQL(d.cpu_p2) + ", "
            + edit_prefix + "cpu_p3 => " + getCpuSQL(d.cpu_p3) + ", "
            + edit_prefix + "cpu_p4 => " + getCpuSQL(d.cpu_p4) + ",\n" + "\t"
            + edit_prefix + "cpu_p5 => " + getCpuSQL(d.cpu_p5) + ", "
            + edit_prefix + "cpu_p6 => " + getCpuSQL(d.cpu_p6) + ", "
            + edit_prefix + "cpu_p7 => " + getCpuSQL(d.cpu_p7) + ", "
            + edit_prefix + "cpu_p8 => " + getCpuSQL(d.cpu_p8) ;
        }
        else
        {
          // Update: a CPU share is written when it changed or is nonzero. For example, current 0
          // with original 20 gives 0, current 30 with original 30 gives 30, and 0 with 0 gives
          // NULL.
          sql += "\t" + edit_prefix + "cpu_p1 => "
            + getCpuSQL(d.cpu_p1,d_original.cpu_p1) + ", " + edit_prefix
            + "cpu_p2 => " + getCpuSQL(d.cpu_p2,d_original.cpu_p2) + ", "
            + edit_prefix + "cpu_p3 => "+ getCpuSQL(d.cpu_p3,d_original.cpu_p3)
            + ", " + edit_prefix + "cpu_p4 => "
            + getCpuSQL(d.cpu_p4,d_original.cpu_p4) + ",\n" + "\t"
            + edit_prefix+ "cpu_p5 => " + getCpuSQL(d.cpu_p5,d_original.cpu_p5)
            + ", " + edit_prefix + "cpu_p6 => "
            + getCpuSQL(d.cpu_p6,d_original.cpu_p6) + ", "
            + edit_prefix + "cpu_p7 => " + getCpuSQL(d.cpu_p7,d_original.cpu_p7)
            + ", " + edit_prefix + "cpu_p8 => "
            + getCpuSQL(d.cpu_p8,d_original.cpu_p8) ;
        }
        // When getIsPlan is true, the call ends after the CPU arguments and none of the later
        // arguments are written.
        if ( !d.getIsPlan() )
        {
          if ( null == d_original  )
          {
            sql += ",\n\t" + edit_prefix + "parallel_degree_limit_p1 => "
                + getNumberSQL( d.parallel_degree_limit_p1 );

            // Pre-9.0.1 servers get only parallel_degree_limit_p1 beyond CPU; switch_estimate
            // below is concatenated directly rather than through getNumberSQL.
            if ( !m_isPre901 )
            {
              sql += ",\n\t" + edit_prefix + "active_sess_pool_p1 => "
                + getNumberSQL( d.active_sess_pool_p1 ) + ",\n" + "\t"
                + edit_prefix + "queueing_p1 => " + getNumberSQL( d.queueing_p1 )
                + ",\n" + "\t" + edit_prefix + "switch_group => "
                + getStringSQL( switch_group ) + ",\n" + "\t" + edit_prefix
                + "switch_time => " + getNumberSQL( d.switch_time )
                + ",\n" + "\t" + edit_prefix + "switch_estimate => "
                + d.switch_estimate + ",\n" + "\t" + edit_prefix
                + "max_est_exec_time => " + getNumberSQL( d.max_est_exec_time )
                + ",\n" + "\t" + edit_prefix + "undo_pool => "
                + getNumberSQL( d.undo_pool );
            } //< !m_isPre901

            // These three arguments are added only for release 10 and later, matching the extra
            // columns read by RsrcplnDirectives10.
            if ( !m_isPre10 )
            {
              sql += ",\n\t" + edit_prefix + "max_idle_time => "
                + getNumberSQL( d.max_idle_time ) + ",\n" + "\t"
                + edit_prefix + "max_idle_blocker_time => "
                + getNumberSQL( d.max_idle_blocker_time ) + ",\n" + "\t"
                + edit_prefix + "switch_time_in_call => "
                + getNumberSQL( d.switch_time_in_call );
            } //< !m_isPre10
          } //< d_original == null
          else
          {
            // In the update branch every number goes through the two-argument getNumberSQL, so
            // only changed values appear and unchanged ones are sent as NULL.
            sql += ",\n\t" + edit_prefix+ "parallel_degree_limit_p1 => "
                + getNumberSQL( d.parallel_degree_limit_p1
                   , d_original.parallel_degree_limit_p1 );

            // Unlike the numbers, switch_group is not compared with the original and is always
            // sent as its current value or NULL.
            if ( !m_isPre901 )
            {
              sql += ",\n\t" + edit_prefix + "active_sess_pool_p1 => "
                + getNumberSQL( d.active_sess_pool_p1
                    , d_original.active_sess_pool_p1 ) + ",\n" + "\t"
                + edit_prefix + "queueing_p1 => "
                + getNumberSQL( d.queueing_p1, d_original.queueing_p1 ) + ",\n"
                + "\t" + edit_prefix+ "switch_group => "
                + getStringSQL( switch_group ) + ",\n" + "\t" + edit_prefix
                + "switch_time => " + getNumberSQL( d.switch_time
                , d_original.switch_time) + ",\n" + "\t" + edit_prefix
                + "switch_estimate => " + d.switch_estimate + ",\n" + "\t"
                + edit_prefix + "max_est_exec_time => "
                + getNumberSQL( d.max_est_exec_time
                    , d_original.max_est_exec_time ) + ",\n" + "\t"
                + edit_prefix + "undo_pool => "
                + getNumberSQL( d.undo_pool, d_original.undo_pool );
            } //< !m_isPre901

            if ( !m_isPre10 )
            {
              sql += ",\n\t" + edit_prefix + "max_idle_time => "
                + getNumberSQL( d.max_idle_time
                    , d_original.max_idle_time ) + ",\n" + "\t"
                + edit_prefix + "max_idle_blocker_time => "
                + getNumberSQL(d.max_idle_blocker_time
                    ,d_original.max_idle_blocker_time ) + ",\n" + "\t"
                + edit_prefix + "switch_time_in_call => "
                + getNumberSQL( d.switch_time_in_call
                    ,d_original.switch_time_in_call );
            } //< !m_isPre10
          }
        } //< !d.getIsPlan()

        // Closes the argument list that each branch above left without a trailing comma.
        sql += "\n);\n";
        return sql;
    }


    /**
     * Zero means no share, e.g. 25 gives "25" and 0 gives "NULL".
     */
    private String getCpuSQL(int cpuVal)
    {
        String sql = "NULL";

        if( 0 != cpuVal )
            sql = Integer.toString(cpuVal);

        return sql;
    }

    /**
     * The value is kept when it differs from the original or is nonzero; only an unchanged zero
     * turns into NULL.
     */
    private String getCpuSQL(int cpuVal, int cpuVal_original)
    {
        String sql = "NULL";

        if( cpuVal != cpuVal_original || 0 != cpuVal )
            sql = Integer.toString(cpuVal);

        return sql;
    }

    private String escapeLiteral(String s)
    {
        // Doubles single quotes for a SQL literal; String.valueOf turns a null into the text
        // "null" rather than failing.
        return String.valueOf(s).replace("'", "''");
    }

    private String getStringSQL(String s)
    {
        // Null or empty input gives the bare keyword NULL; otherwise the text is quoted with inner
        // quotes doubled, e.g. it's gives 'it''s'.
        String sql = "NULL";

        if( null != s && 0 < s.length() )
            sql = "'" + s.replace("'", "''") + "'";

        return sql;
    }

    private String getNumberSQL(int currentVal)
    {
        String sql = "NULL";
        // The value treated as unset is 0, or -1 when m_hasUnlimited is set. With the flag set, -1
        // gives NULL and 0 gives "0"; without it, 0 gives NULL and -1 gives "-1".
        int defaultNumber = 0;

        if ( m_hasUnlimited )
            defaultNumber = -1;

        if ( defaultNumber != currentVal)
            sql = Integer.toString(currentVal);

        return sql;
    }

    private String getNumberSQL( int currentVal, int originalVal )
    {
        String sql = "NULL";
    
        // Any unchanged value becomes NULL, including a changed-back default; only differing
        // numbers are written.
        if( currentVal != originalVal )
            sql = Integer.toString(currentVal);
    
        return sql;
    }

    /*
     * Compare header data members of current and original RsrcplnPlanAttributes
     *
     * @return true if current and original values for plan comment 
     *          or plan name are different.
     */
    private boolean hasHeaderChanges( RsrcplnPlanAttributes currentAttr
			       , RsrcplnPlanAttributes originalAttr )
    {
      boolean result = false;

      // Name and description are both run through StringUtils.nullToEmpty before comparison.
      String currentName = StringUtils.nullToEmpty(currentAttr.planName) ;
      String currentDescription = StringUtils.nullToEmpty(currentAttr.description) ;
      String originalName = StringUtils.nullToEmpty(originalAttr.planName);
      String originalDescription = StringUtils.nullToEmpty(originalAttr.description);

      if ( !currentName.equals( originalName ) ||
        !currentDescription.equals( originalDescription ) )
        result = true;
    
      return result;
    }

    /*
     * Generates the header SQL for either a create or a edit if at least one 
     * of the attributes were changed
     *
     * @return pending area header sql.
     */
    private String getHeaderSQL( RsrcplnPlanAttributes currentAttr
                                         , RsrcplnPlanAttributes originalAttr
                                         , String command )
    {
      String sql = "";
      
      // Create always writes the header; update writes it only when the name or description
      // differs. Arguments are positional: name, then description.
      if ( command.equals("create") || hasHeaderChanges( currentAttr, originalAttr  ) )
      {
	sql += dbms_rmgr + command + "_plan( " + "'" + escapeLiteral(currentAttr.planName) + "', " 
	  + "'" + String.valueOf(currentAttr.description).replace("'", "''") + "'" + ");\n";
      }
    
      
      return sql;
    }

    //---------------------------------------------------------------------------//

    /**
    * Generates the ALTER SYSTEM statement that activates or deactivates the plan.
    *
    * @return The activation SQL, or an empty Vector if none is needed.
    */
    protected Vector getActivatePlanSQL( RsrcplnPlanAttributes currentAttr
                                         , RsrcplnPlanAttributes originalAttr
                                         , String command, RsrcplnBean rsrcplnBean
                                         , boolean inPLSQL)
    {
      // Returns at most one statement. With create, a plan that is not activated produces none;
      // with update, a statement is produced only when the activated flag changed.
      Vector sqls = new Vector();
      String sql = "";
      
      if ( command.equals("create") || (currentAttr.activated != originalAttr.activated) )
      {
        String activePlan = "";
        
        // A deactivated plan leaves activePlan empty, so the statement sets resource_manager_plan
        // to an empty literal.
        if ( currentAttr.activated )
          activePlan = escapeLiteral(currentAttr.planName);
        // Inside PL/SQL the name sits in a literal nested in the execute immediate literal, so it
        // is escaped twice: a'b becomes a''b, then a''''b.
        if ( inPLSQL )
          activePlan = escapeLiteral(activePlan);
        
        if ( !command.equals("create") || currentAttr.activated )
        {
          String alterSystemLVal = "ALTER SYSTEM SET resource_manager_plan";
          String quote = "'";
          
          // Doubled quotes keep the inner literal intact. With inPLSQL the result reads execute
          // immediate 'ALTER SYSTEM SET resource_manager_plan = ''P1''';, and without it ALTER
          // SYSTEM SET resource_manager_plan = 'P1' with no semicolon.
          if  (inPLSQL)
           quote = "''";

          if (inPLSQL)
            sql += "execute immediate '" ;

          sql += alterSystemLVal +" = " + quote + activePlan + quote 
              + getSIDsql(rsrcplnBean , inPLSQL);
          
          if (inPLSQL)
            sql += "';\n";
          
        }
      }
      
      // Only a non-empty statement is added, so callers can test the vector size instead of the
      // text.
      if ( false == sql.equals("") )
        sqls.addElement(sql);
      
       return sqls;
    }

    private boolean isSIDneeded(RsrcplnBean rsrcplnBean)
    {
      boolean sidNeeded = rsrcplnBean.isRACSupported();
      return sidNeeded;
    }

    /**
     * Appends a SID clause only when the bean reports RAC support, quoting and double-escaping it
     * the same way as the plan name.
     */
    private String getSIDsql(RsrcplnBean rsrcplnBean , boolean inPLSQL)
    {
      String sql = "";
      String sid;
      String quote = "'";
      
      if ( inPLSQL )
        quote = "''";

      if ( isSIDneeded(rsrcplnBean) )
      {
        sid = escapeLiteral(rsrcplnBean.getSID());
        if ( inPLSQL )
          sid = escapeLiteral(sid);
        sql += " " +"SID="+ quote + sid + quote;
      }
      
      return sql;
    }

    /**
    * Generates the plsql pending area block
    * from admin tool selections: <plan_name, IncomingPlanAtt, OutgoingPlanAtt>.
    * The SQL is built from the following command calls:
    *
    *       begin
    *       prepare_pending(clear/create)
    *       plan header, delete/update/create(directives)
    *       submit
    *
    * @return The SQL to create a pending area, or "" if nothing changed.
    */
    private String getPendingAreaSQL( RsrcplnPlanAttributes currentAttr
                                         , RsrcplnPlanAttributes originalAttr
                                         , String command )
    {
    // Header and directive SQL are built first; an empty result means nothing changed, and no
    // BEGIN or pending-area calls are emitted.
    String sql = "";

    sql += getHeaderSQL( currentAttr, originalAttr, command)
        + getPlanDirectivesSQL(currentAttr, originalAttr, command);
      
      // END is not added here because the caller first appends the activation statement inside the
      // same block.
      if ( 0 != sql.length())
        sql =  getBeginPLSQL()
               + getPreparePendingAreaSQL() 
               + sql
               + getSubmitPendingAreaSQL();
      
      return sql;
    }

    /**
    * Generates the sql for either a create or a edit.
    *
    * @param  object the RsrcplnBean containing the plan bean with the current and original attributes
    * @return <code>Vector</code> of SQL statements
    * @see RsrcplnPlanBean
    * @see RsrcplnPlanAttributes
    */
    //! Used by both create and edit.
    private Vector getCreateEditSQL(BaseAdminObject object, String command)
    {    
      String sql = "";
      RsrcplnBean rsrcplnBean = (RsrcplnBean)object;
      RsrcplnPlanBean planBean = rsrcplnBean.getRsrcplnPlanBean();
      RsrcplnPlanAttributes currentAttr = (RsrcplnPlanAttributes) planBean.getCurrentAttributes();
      RsrcplnPlanAttributes originalAttr = (RsrcplnPlanAttributes) planBean.getOriginalAttributes();

          // Must run before any directive SQL is built, because each directive's plan field feeds
          // the generated calls.
          updatePlanName(planBean);

          // Flags are refreshed before generation since getOneDirectiveSQL and getNumberSQL read
          // them from the instance.
          m_isPre901 = planBean.getDbVersionPre901();
          m_isPre10 = planBean.getDbVersionPre10();
    
      m_hasUnlimited = planBean.hasUnlimited();
    
      sql += getPendingAreaSQL(currentAttr, originalAttr, command);
      
      // A non-empty block means the activation must be embedded as execute immediate, so the flag
      // is passed on to change its quoting.
      boolean inPLSQL = ( 0 != sql.length() );
      Vector activateSQL = getActivatePlanSQL(currentAttr, originalAttr, command , rsrcplnBean , inPLSQL);
      // The activation goes after submit_pending_area and before END, so the new plan exists
      // before it is activated.
      if ( inPLSQL && (activateSQL.size()>0) )
        sql += (String)activateSQL.elementAt(0);
      
      Vector rst = new Vector();
      
      // Either way the result holds zero or one statement: the full block, or the bare activation,
      // or nothing.
      if ( inPLSQL )
      {
        sql += getEndPLSQL();
        rst.addElement(sql);
      }
      else
        rst.addAll(activateSQL);
        
      return rst;
    }

  /**
   * Generates the sql (plsql) for a create.
   *
   * @param  object the RsrcplnBean containing the plan bean with the current and original attributes
   * @return <code>String</code>
   * @see RsrcplnPlanBean
   * @see RsrcplnPlanAttributes
   */
   public String getCreateSQL(BaseAdminObject object)
   {
     // An empty string signals that the create needs no SQL.
     Vector sqls = getCreateEditSQL(object, "create");
     if (sqls.size()>0)
      return (String)sqls.elementAt(0);
     return "";
   }


  /**
   * Generates the sql for an edit.
   *
   * @param  object the RsrcplnBean containing the plan bean with the current and original attributes
   * @return <code>String</code>
   * @see RsrcplnPlanBean
   * @see RsrcplnPlanAttributes
   */
   public String getEditSQL(BaseAdminObject object)
   {
     // As with create, an empty string means nothing changed.
     Vector sqls = getCreateEditSQL(object, "update");
     if (sqls.size()>0)
      return (String)sqls.elementAt(0);
     return "";
   }

    private String getRsrcplnPlanDefinitionSQL(RsrcplnBean rsrcplnBean)
    {

        String sql = "";
        RsrcplnPlanBean rsrcplnPlanBean = rsrcplnBean.getRsrcplnPlanBean();

        // Without a plan bean the definition is an empty string.
        if(null != rsrcplnPlanBean)
            sql = rsrcplnPlanBean.getCreateSQL();

        return sql;
     }



  /**
   * Spawn methods to get the edit SQLs
   *
   * @return Vector
   */
   public Vector getEditSQLs(BaseAdminObject object)
   {
     // Unlike getEditSQL, this returns the vector itself, which is empty when nothing changed.
     return getCreateEditSQL(object, "update");
   }

  private Vector getRsrcplnPlanSQL(RsrcplnBean rsrcplnBean)
  {
    Vector clauses = null;
    RsrcplnPlanBean planBean = rsrcplnBean.getRsrcplnPlanBean();
    
    // A missing plan bean or a null result from it is turned into an empty vector.
    if(null != planBean)
      clauses = planBean.getEditSQLs();
      
    if(null == clauses)
      clauses = new Vector();
      
    return clauses;
  }

  /**
   * Generates the sql for a drop.
   *
   * @param  object the RsrcplnBean to drop
   * @return <code>Vector</code> holding the drop SQL
   * @see RsrcplnBean
   */
   public Vector getDropSQLs(DBObject object)
  {      
    // Always holds exactly one element, which is an empty string when the object is null.
    Vector v = new Vector();
    v.addElement( getDropSQL(object) );
    return v;
  }

  private String getDropSQL(DBObject object)
  {      
    String sql = "";
    RsrcplnBean rsrcplnBean = (RsrcplnBean) object;
    
    if (null == rsrcplnBean)
      return sql;

    // For a plan P1 this gives BEGIN, clear and create of the pending area, delete_plan( plan=>
    // 'P1' ), submit, then END; in one block.
    sql += getBeginPLSQL()
      + getPreparePendingAreaSQL()
      + dbms_rmgr + "delete_plan( plan=> '" + escapeLiteral(rsrcplnBean.getName())
      + "' );\n"
      + getSubmitPendingAreaSQL()
      + getEndPLSQL(); 
    
    return sql;
    
  }

  /*
   * Sets the plan name of every directive in the current plan
   * to the plan bean's plan name.
   */
  private void updatePlanName( RsrcplnPlanBean groupBean )
  {
    // Only the current snapshot is renamed; the original directives keep their plan values.
    RsrcplnPlanAttributes currentAttr = (RsrcplnPlanAttributes) groupBean.getCurrentAttributes();
    Vector currentList = currentAttr.selDirectives;

    String planName = groupBean.getPlanName();

    Enumeration e = currentList.elements();
    RsrcplnDirectiveAttributes d;
    while( e.hasMoreElements() )
    {
        d = (RsrcplnDirectiveAttributes) e.nextElement();
        d.plan = planName;
    }
  }
}
