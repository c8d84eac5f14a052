/*
 * Builds PL/SQL anonymous blocks that call DBMS_SCHEDULER to create, drop, edit, open and close a
 * scheduler window, taking every value from a Window object. One shared instance comes from
 * getInstance. Each public method casts its argument to Window and fills a String array whose
 * entries follow the order of the %s markers in a fixed template. It then passes the template and
 * the array to the inherited doSubs. Edits compare each current attribute with its original and
 * add one SET_ATTRIBUTE or SET_ATTRIBUTE_NULL block per change, adding DISABLE and ENABLE blocks
 * around them when the enabled state calls for it.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class WindowSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Shared instance, created by the first getInstance call and returned by every later one; this
   * class declares no other fields.
   */
  private static WindowSQLGenerator s_instance = null;
  
  public static WindowSQLGenerator getInstance()
  {
     if(s_instance == null)
     {
       s_instance = new WindowSQLGenerator();
     }
    
     return s_instance;
  }
  
  /**
   * Doubles each single quote so a value can sit inside a quoted PL/SQL literal, e.g. a'b becomes
   * a''b. Null is returned as null, and a StringBuffer that appends that null writes the text
   * null.
   */
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replaceAll("'", "''");
  }
  
  /**
   * The name is escaped for its quoted slot, but the force value goes in unquoted, so getDropForce
   * is expected to return PL/SQL boolean text such as TRUE or FALSE.
   */
  private String getDropSQL(BaseAdminObject obj)
  {
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.DROP_WINDOW(\n" +
                 "    window_name=>'%s',\n" + 
                 "    force=>%s);\n" +
                 "END;\n";
    Window window = (Window)obj;
    String[] pattern = new String[2];
    
    pattern[0] = escapeLiteral(window.getName());
    pattern[1] = window.getDropForce();
    
    return doSubs(sql, pattern);  
  }
  
  /**
   * Wraps the single drop block in a Vector; an argument that is not a Window fails with
   * ClassCastException inside getDropSQL.
   */
  public Vector getDropSQLs(DBObject obj)
  {
    Vector v = new Vector();
    
    v.add(getDropSQL(obj));
    
    return v;
  }
  
  /**
   * NAMED uses a stored schedule, CALENDAR_STRING uses explicit dates and a repeat interval, and
   * any other type yields an empty string, which getCreateSQLs still adds to its Vector. The
   * schedule type must be non-null, since equals is called on it.
   */
  public String getCreateSQL(BaseAdminObject obj)
  {
    Window window = (Window)obj;
    
    if(window.getScheduleType().equals("NAMED"))
      return getCreateSQLUsingSchedule(window);
    else if(window.getScheduleType().equals("CALENDAR_STRING"))
      return getCreateSQLUsingCalendar(window);
    else
      return "";
  }
  
  /**
   * Name, plan and priority are escaped for quoted slots. Start date, repeat interval and end date
   * go in unquoted, so they must already be SQL expressions, and an empty value becomes the
   * keyword NULL.
   */
  private String getCreateSQLUsingCalendar(Window window)
  {
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.CREATE_WINDOW(\n" + 
                 "    window_name=>'%s',\n" + 
                 "    resource_plan=>'%s',\n" +
                 "    start_date=>%s,\n" +
                 "    duration=>%s,\n" +
                 "    repeat_interval=>%s,\n" +
                 "    end_date=>%s,\n" +
                 "    window_priority=>'%s',\n" +
                 "    comments=>%s);\n" + 
                 "END;\n";
    
    String[] pattern = new String[8];
    
    pattern[0] = escapeLiteral(window.getName());
    pattern[1] = escapeLiteral(window.getResourcePlan());
    pattern[2] = window.getStartDate();
    
    // A start date that is null, empty or the text NULL in any case is replaced by the immediate
    // start date from the window's current attributes.
    if(pattern[2]==null || pattern[2].equals("") || ("NULL".equalsIgnoreCase(pattern[2])))
    		{
    			WindowAttributes attrs = (WindowAttributes)window.getCurrentAttributes();
    			pattern[2] = attrs.m_scheduleBean.getImmediateStartDate();
    		}
    
    pattern[3] = window.getDuration();
    
    // The duration is a count of minutes turned into an interval, e.g. 90 becomes
    // numtodsinterval(90, 'minute'); an empty or null duration writes NULL.
    if(pattern[3] != null && !pattern[3].equals(""))
    {
      pattern[3] = new StringBuffer().append("numtodsinterval(").append(pattern[3]).append(", 'minute')").toString();
    }
    else
      pattern[3] = "NULL";
    
    pattern[4] = window.getRepeatInterval();
    
    if(pattern[4] == null || pattern[4].equals(""))
      pattern[4] = "NULL";
    
    pattern[5] = window.getEndDate();
    
    if(pattern[5] == null || pattern[5].equals(""))
      pattern[5] = "NULL";
    
    pattern[6] = escapeLiteral(window.getPriority());
    // The comments slot has no quotes in the template, so the escaped comment is quoted here; an
    // empty comment becomes ''.
    pattern[7] = new StringBuffer().append("'").append(escapeLiteral(window.getComment())).append("'").toString();
    
    return doSubs(sql, pattern);
  }
  
  /**
   * This template has no start, end or repeat slots; the stored schedule is referenced by its
   * escaped name instead.
   */
  private String getCreateSQLUsingSchedule(Window window)
  {
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.CREATE_WINDOW(\n" + 
                 "    window_name=>'%s',\n" + 
                 "    resource_plan=>'%s',\n" +
                 "    schedule_name=>'%s',\n" +
                 "    duration=>%s,\n" +
                 "    window_priority=>'%s',\n" +
                 "    comments=>%s);\n" + 
                 "END;\n";
    
    String[] pattern = new String[9];
    
    pattern[0] = escapeLiteral(window.getName());
    pattern[1] = escapeLiteral(window.getResourcePlan());
    pattern[2] = escapeLiteral(window.getScheduleName());
    pattern[3] = new StringBuffer().append("numtodsinterval(").append(window.getDuration()).append(", 'minute')").toString();
    pattern[4] = escapeLiteral(window.getPriority());
    pattern[5] = new StringBuffer().append("'").append(escapeLiteral(window.getComment())).append("'").toString();
    
    return doSubs(sql, pattern);
    
  }
  
  public Vector getCreateSQLs(BaseAdminObject obj)
  {
    Vector v = new Vector();
    
    v.add(getCreateSQL(obj));
    
    return v;
  }
  
  /**
   * Builds one block per changed attribute in a fixed order, dropping the empty strings the
   * helpers return for unchanged values. The schedule type block comes before the start date,
   * schedule name, repeat interval and end date blocks, so the type switch is applied first.
   */
  public Vector getEditSQLs(BaseAdminObject obj)
  {
    Window window = (Window)obj;
    WindowAttributes attrs = (WindowAttributes)window.getCurrentAttributes();
    Vector v = new Vector();
    
    String sql;
    
    sql = getEditResourcePlanSQL( window);
    
    if(sql != null && !sql.equals(""))
      v.add(sql);
    
    sql = getEditPrioritySQL( window);
    
    if(sql != null && !sql.equals(""))
      v.add(sql);
    
    sql = getEditCommentSQL( window);
    
    if(sql != null && !sql.equals(""))
      v.add(sql);
    
    sql = getEditScheduleTypeSQL( window);
    
    if(sql != null && !sql.equals(""))
      v.add(sql);
    
    sql = getEditStartDateSQL(window);
    
    if(sql != null && !sql.equals(""))
      v.add(sql);
    
    sql = getEditDurationSQL( window);
    
    if(sql != null && !sql.equals(""))
      v.add(sql);
    
    sql = getEditScheduleNameSQL( window);
    
    if(sql != null && !sql.equals(""))
      v.add(sql);
    
    sql = getEditRepeatIntervalSQL( window);
    
    if(sql != null && !sql.equals(""))
      v.add(sql);
    
    sql = getEditEndDateSQL( window);
    
    if(sql != null && !sql.equals(""))
      v.add(sql);

    String enabledStr = window.getEnabled();
    
    // A null or empty wanted state leaves enablement alone. Example: a window originally TRUE,
    // wanted TRUE, with a new duration gives DISABLE, then the duration block, then ENABLE. Wanted
    // FALSE instead gives DISABLE, then the duration block.
    if(enabledStr == null || enabledStr.equals(""))
      {}// don't change anything
    else if(v.size() > 0)
      {
      // disable and re-enable window
      if("TRUE".equals(window.getOriginalEnabled()))
        {
        // if originally enabled, we must disable it
        // when other attributes are changed,
        // so that we can change them
        v.insertElementAt(getEditEnabledSQL( window,"FALSE"),
                          0);
        }
        if("TRUE".equals(enabledStr))
          {
          // if user wants it enabled,
          // enable it after other changes have been
          // made
          // if user wants it disabled, it is already
          // disabled, so there's no need to do anything
          v.add(getEditEnabledSQL( window,"TRUE"));
          }
        }
    else if(!enabledStr.equals(window.getOriginalEnabled()))
      {
        // No attribute changed, so only a differing enabled state produces a block, e.g. original
        // FALSE and wanted TRUE gives a single ENABLE.
        v.add(getEditEnabledSQL( window,enabledStr));
      } 
    return v;
 
  }
  
  /**
   * Sent only when the plan differs from the original, which must be non-null. Edit blocks name
   * the window SYS.<name>, while create, drop, open and close pass the bare name.
   */
  private String getEditResourcePlanSQL(Window window)
  {
    if(window.getOriginalResourcePlan().equals(window.getResourcePlan()))
      return "";
    
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
                 "    name=>'%s',\n" + 
                 "    attribute=>'%s',\n" +
                 "    value=>%s);\n" + 
                 "END;\n";
    
    String[] pattern = new String[3];
    
    pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
    pattern[1] = "RESOURCE_PLAN";
    pattern[2] = new StringBuffer().append("'").append(escapeLiteral(window.getResourcePlan())).append("'").toString();
    return doSubs(sql, pattern);
  }
  
  /**
   * Nothing is sent when the new type is NAMED. When the old type was NAMED, the window is
   * switching to a calendar schedule, so the date is sent even if it equals the original;
   * otherwise only a changed date is sent.
   */
  private String getEditStartDateSQL(Window window)
  {
    if(window.getScheduleType().equals("NAMED"))
      return "";
    
    if(!window.getOriginalScheduleType().equals("NAMED"))
      if(window.getOriginalStartDate().equals(window.getStartDate()))
        return "";
    
    // NULL in any case is not cleared but replaced by the immediate start date from the current
    // attributes, as in the create path.
    if(window.getStartDate().equalsIgnoreCase("NULL"))
    {
    	String sql = "BEGIN\n" +
            "  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
            "    name=>'%s',\n" + 
            "    attribute=>'%s',\n" +
            "    value=>%s);\n" + 
            "END;\n";

	    	String[] pattern = new String[3];
	    	pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
	    	pattern[1] = "START_DATE";
	    	/*
	     	* Get currentAttributes instead of attributes.
	     	*/
	    	WindowAttributes attrs = (WindowAttributes)window.getCurrentAttributes();
	    	pattern[2] = attrs.m_scheduleBean.getImmediateStartDate();
	    	return doSubs(sql, pattern);
    	
    }
    
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
                 "    name=>'%s',\n" + 
                 "    attribute=>'%s',\n" +
                 "    value=>%s);\n" + 
                 "END;\n";
    
    String[] pattern = new String[3];
    
    pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
    pattern[1] = "START_DATE";
    // Placed unquoted, so the stored start date must already be a SQL expression or a quoted
    // literal.
    pattern[2] = window.getStartDate();
    return doSubs(sql, pattern);
  }
  
  /**
   * Sent only on change, as a minute interval, e.g. 30 becomes numtodsinterval(30, 'minute').
   */
  private String getEditDurationSQL(Window window)
  {
    if(window.getOriginalDuration().equals(window.getDuration()))
      return "";
    
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
                 "    name=>'%s',\n" + 
                 "    attribute=>'%s',\n" +
                 "    value=>%s);\n" + 
                 "END;\n";
    
    String[] pattern = new String[3];
    
    pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
    pattern[1] = "DURATION";
    pattern[2] = new StringBuffer().append("numtodsinterval(").append(window.getDuration()).append(", 'minute')").toString();
    return doSubs(sql, pattern);
  }
  
  /**
   * Mirrors the start date rule for a NAMED schedule. It is skipped when the new type is
   * CALENDAR_STRING, always sent when switching away from CALENDAR_STRING, and otherwise sent only
   * on change.
   */
  private String getEditScheduleNameSQL(Window window)
  {
    if(window.getScheduleType().equals("CALENDAR_STRING"))
      return "";
    
    if(!window.getOriginalScheduleType().equals("CALENDAR_STRING"))
      if(window.getOriginalScheduleName().equals(window.getScheduleName()))
        return "";
    
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
                 "    name=>'%s',\n" + 
                 "    attribute=>'%s',\n" +
                 "    value=>%s);\n" + 
                 "END;\n";
    
    String[] pattern = new String[3];
    
    pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
    pattern[1] = "SCHEDULE_NAME";
    pattern[2] = new StringBuffer().append("'").append(escapeLiteral(window.getScheduleName())).append("'").toString();
    return doSubs(sql, pattern);
  }
  
  /**
   * Uses the same type and change rules as the start date, but NULL in any case clears the
   * attribute with SET_ATTRIBUTE_NULL.
   */
  private String getEditRepeatIntervalSQL(Window window)
  {
    if(window.getScheduleType().equals("NAMED"))
      return "";
    
    if(!window.getOriginalScheduleType().equals("NAMED"))
      if(window.getOriginalRepeatInterval().equals(window.getRepeatInterval()))
        return "";
    
    if("NULL".equalsIgnoreCase(window.getRepeatInterval()))
      {
      String sql = "BEGIN\n" + 
      "  DBMS_SCHEDULER.SET_ATTRIBUTE_NULL(\n" +
      "    name=>'%s',\n" + 
      "    attribute=>'%s');\n" + 
      "END;\n";

      String[] pattern = new String[2];

      pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
      pattern[1] = "REPEAT_INTERVAL";
      return doSubs(sql, pattern);
      }
    else
    {
    	String sql = "BEGIN\n" +
                 "  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
                 "    name=>'%s',\n" + 
                 "    attribute=>'%s',\n" +
                 "    value=>%s);\n" + 
                 "END;\n";

    	String[] pattern = new String[3];

    	pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
    	pattern[1] = "REPEAT_INTERVAL";
    	// A value that already starts with a quote is used as a ready literal. Any other value is
    	// escaped and quoted, e.g. FREQ=DAILY becomes 'FREQ=DAILY'.
    	if(window.getRepeatInterval().startsWith("'"))
    		 pattern[2] =  window.getRepeatInterval();
    	else	 
    		pattern[2] = new StringBuffer().append("'").append(escapeLiteral(window.getRepeatInterval())).append("'").toString();
    	return doSubs(sql, pattern);
    	
    }
  }
  
  private String getEditScheduleTypeSQL(Window window)
  {
    if(window.getOriginalScheduleType().equals(window.getScheduleType()))
      return "";
    
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
                 "    name=>'%s',\n" + 
                 "    attribute=>'%s',\n" +
                 "    value=>%s);\n" + 
                 "END;\n";
    
    String[] pattern = new String[3];
    
    pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
    pattern[1] = "SCHEDULE_TYPE";
    pattern[2] = window.getScheduleType();
    
    return doSubs(sql, pattern);
  }
  
  /**
   * Uses the start date's type and change rules. NULL in any case clears the attribute with
   * SET_ATTRIBUTE_NULL; any other value is placed unquoted.
   */
  private String getEditEndDateSQL(Window window)
  {
    if(window.getScheduleType().equals("NAMED"))
      return "";
    
    if(!window.getOriginalScheduleType().equals("NAMED"))
      if(window.getOriginalEndDate().equals(window.getEndDate()))
        return "";
    
    if(window.getEndDate().equalsIgnoreCase("NULL"))
    {
    	String sql = "BEGIN\n" + 
        "  DBMS_SCHEDULER.SET_ATTRIBUTE_NULL(\n" +
        "    name=>'%s',\n" + 
        "    attribute=>'%s');\n" + 
        "END;\n";

	    	String[] pattern = new String[2];
	    	pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
	    	pattern[1] = "END_DATE";
	    	return doSubs(sql, pattern);
    }
   
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
                 "    name=>'%s',\n" + 
                 "    attribute=>'%s',\n" +
                 "    value=>%s);\n" + 
                 "END;\n";
    
    String[] pattern = new String[3];
    
    pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
    pattern[1] = "END_DATE";
    pattern[2] = window.getEndDate();
    
    return doSubs(sql, pattern);
  }
  
  /**
   * TRUE gives ENABLE; every other value, FALSE included, gives DISABLE with force=>TRUE.
   */
  private String getEditEnabledSQL(Window window,
                                   String enabledStr)
  {
    String sql;
    
    if("TRUE".equals(enabledStr))
      sql = "BEGIN\n" +
            "  DBMS_SCHEDULER.ENABLE(\n" +
            "    name=>'%s');\n" +
            "END;\n";
    else 
      sql = "BEGIN\n" +
            "  DBMS_SCHEDULER.DISABLE(\n" +
            "    name=>'%s',\n" +
         "    force=>TRUE);\n" +
            "END;\n";

    String[] pattern = new String[1];
    
    pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
    
    return doSubs(sql, pattern);
  }
  
  private String getEditPrioritySQL(Window window)
  {
    if(window.getOriginalPriority().equals(window.getPriority()))
      return "";
    
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
                 "    name=>'%s',\n" + 
                 "    attribute=>'%s',\n" +
                 "    value=>%s);\n" + 
                 "END;\n";
    
    String[] pattern = new String[3];
    
    pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
    pattern[1] = "WINDOW_PRIORITY";
    pattern[2] = new StringBuffer().append("'").append(escapeLiteral(window.getPriority())).append("'").toString();
    
    return doSubs(sql, pattern);
 
  }
  
  /**
   * Sent only on change, escaped and quoted; the original comment must be non-null, since equals
   * is called on it.
   */
  private String getEditCommentSQL(Window window)
  {
    if(window.getOriginalComment().equals(window.getComment()))
      return "";
    
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
                 "    name=>'%s',\n" + 
                 "    attribute=>'%s',\n" +
                 "    value=>%s);\n" + 
                 "END;\n";
    
    String[] pattern = new String[3];
    
    pattern[0] = new StringBuffer().append("SYS.").append(escapeLiteral(window.getName())).toString();
    pattern[1] = "COMMENTS";
    pattern[2] = new StringBuffer().append("'").append(escapeLiteral(window.getComment())).append("'").toString();
    
    return doSubs(sql, pattern);
    
  }
  
  /**
   * The open duration is in minutes, e.g. 15 becomes numtodsinterval(15, 'minute'); the force
   * value goes in unquoted as PL/SQL boolean text.
   */
  public String getOpenSQL(BaseAdminObject obj)
  {
    String sql = "BEGIN\n" + 
                 "  DBMS_SCHEDULER.OPEN_WINDOW(\n" +
                 "    window_name=>'%s',\n" + 
                 "    duration=>%s,\n" +
                 "    force=>%s);\n" + 
                 "END;\n";
    
    Window window = (Window)obj;
    String[] pattern = new String[3];
    
    pattern[0] = escapeLiteral(window.getName());
    pattern[1] = new StringBuffer().append("numtodsinterval(").append(window.getOpenDuration()).append(", 'minute')").toString();
    pattern[2] = window.getOpenForce();
    
    return doSubs(sql, pattern);
  }
  
  public String getCloseSQL(BaseAdminObject obj)
  {
    
      String sql = "BEGIN\n" + 
                   "  DBMS_SCHEDULER.CLOSE_WINDOW(\n" +
                   "    window_name=>'%s');\n" +
                   "END;\n";
      
      Window window = (Window)obj;
      String[] pattern = new String[1];
      
      pattern[0] = escapeLiteral(window.getName());
      
      return doSubs(sql, pattern);
   
  }
}
