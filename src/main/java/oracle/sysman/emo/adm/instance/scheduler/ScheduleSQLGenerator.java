/*
 * Turns a scheduler schedule's settings into PL/SQL blocks that call dbms_scheduler. getCreateSQL
 * writes one create_schedule call from the current attributes' ScheduleBean. getEditSQLs compares
 * current with original attributes and emits one set_attribute or set_attribute_null call per
 * changed field, all inside a single BEGIN/END block. String values go into SQL literals with each
 * single quote doubled, and object names are built as schema.name through BeanUtils.addQuotes.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/*
 * <p> Schedule SQL generator.</p>
 *
 */

public class ScheduleSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Returns a new generator on each call; it holds no state.
   */
  public static ScheduleSQLGenerator getSQLGenerator()
  {
    return(  new ScheduleSQLGenerator());
  }


  /**
   * Every argument line ends with a comma and schedule_name comes last so it can close the call;
   * optional arguments are simply left out.
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    StringBuffer strbuf = new StringBuffer();
    Schedule schedule = (Schedule)object;
    ScheduleAttributes current = (ScheduleAttributes)schedule.getCurrentAttributes();

    strbuf.append("BEGIN\n");
    strbuf.append("  sys.dbms_scheduler.create_schedule( \n");

    // A one-time schedule passes repeat_interval as null; otherwise the expression is added only
    // when the bean yields a non-empty one.
    if ( !"oneTimeOnly".equals(current.m_scheduleBean.getRepeatTypeSB()))
    {
      String rexpr = "";

      try
      {
        rexpr = current.m_scheduleBean.getScheduleExpr();
        // Doubling quotes keeps the value one literal: a value a'b is written as 'a''b'.
        if (rexpr != null && !rexpr.equals(""))
          strbuf.append("     repeat_interval => '" + rexpr.replace("'", "''") + "',\n");
      } 
      catch (SQLException e)
      {
        // nothing
      }
    }
    else
    {
      strbuf.append("     repeat_interval => null,\n");
    }

    // A "later" schedule uses the bean's timestamp expression, left out when empty; any other type
    // gets the immediate start date, written without a check.
    if ("later".equals(current.m_scheduleBean.getScheduleTypeSB()))
    {
      String startDate = current.m_scheduleBean.getStartTIMESTAMPTZStr();

      if (startDate != null && !startDate.equals(""))
        strbuf.append("     start_date => " + startDate + ",\n");
    }
    else
    {
      String startDate = current.m_scheduleBean.getImmediateStartDate();

      strbuf.append("     start_date => " + startDate + ",\n");
    }

    // end_date is written only for the custom repeat-until type; indefinite schedules omit it.
    if ("custom".equals(current.m_scheduleBean.getRepeatUntilTypeSB()))
    {
      String endDate = current.m_scheduleBean.getEndTIMESTAMPTZStr();

      if (endDate != null && !endDate.equals(""))
        strbuf.append("     end_date => " + endDate + ",\n");
    }

    String comment = schedule.getComments();

    // single quotes in the comment are doubled for the SQL literal
    if (comment != null && !comment.equals(""))
      strbuf.append("     comments => '" + comment.replace("'", "''") + "',\n");

    // Schema and name are joined with a dot inside one literal.
    strbuf.append("     schedule_name => '" + BeanUtils.addQuotes(schedule.getSchemaName()) + "." + BeanUtils.addQuotes(schedule.getName()) + "');\n");
    strbuf.append("END;\n");

    return strbuf.toString();
  }

  /**
   * attrVal fills the value slot as given, so callers pass a complete SQL expression, quoting and
   * escaping strings themselves as the repeat_interval and comments branches do. The three
   * bindings fill the three %s slots of setAttr in order.
   */
  public String getAttrSQL(BaseAdminObject object, String attrName, String attrVal)
  {
    Schedule obj = (Schedule)object;

    String[] bindings = new String[3];
    bindings[0] = new String(BeanUtils.addQuotes(obj.getSchemaName()) + "." + BeanUtils.addQuotes(obj.getName()));
    bindings[1] = attrName;
    bindings[2] = attrVal;

    return doSubs(ScheduleSQLList.setAttr, bindings);
  }

  /**
   * Uses the same name form as getAttrSQL, filling the two slots of setAttrNull.
   */
  public String getAttrNullSQL(BaseAdminObject object, String attrName)
  {
    Schedule obj = (Schedule)object;

    String[] bindings = new String[2];
    bindings[0] = new String(BeanUtils.addQuotes(obj.getSchemaName()) + "." + BeanUtils.addQuotes(obj.getName()));
    bindings[1] = attrName;

    return doSubs(ScheduleSQLList.setAttrNull, bindings);
  }

  /**
   * Besides building SQL, writes m_rExpr, m_startDateExpr and m_endDateExpr into the current
   * attributes. Returns a one-element Vector, or null when nothing differs.
   */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    Vector stmts = new Vector();
    StringBuffer strbuf = new StringBuffer();
    Schedule obj = (Schedule)object;
    ScheduleAttributes current = (ScheduleAttributes)obj.getCurrentAttributes();
    ScheduleAttributes original = (ScheduleAttributes)obj.getOriginalAttributes();

    String cRepeatType = current.m_scheduleBean.getRepeatTypeSB();
    String oRepeatType = original.m_scheduleBean.getRepeatTypeSB();

    // Switching to one-time clears repeat_interval; a schedule that stays one-time emits nothing
    // here.
    if ("oneTimeOnly".equals(cRepeatType))
    {
      if ( !cRepeatType.equals(oRepeatType))
      {
        strbuf.append(getAttrNullSQL(object, "repeat_interval"));
      }
    }
    else
    {
      try
      {
        current.m_rExpr = current.m_scheduleBean.getScheduleExpr();
      } 
      catch (SQLException e)
      {
        // nothing
      }

      // A new non-empty expression is set only when it differs from the original; an empty one
      // clears the attribute if the original had one.
      if (current.m_rExpr != null && !current.m_rExpr.equals(""))
      {
        if ( !current.m_rExpr.equals(original.m_rExpr))
        {
          strbuf.append(getAttrSQL(object, "repeat_interval", "'" + current.m_rExpr.replace("'", "''") + "'"));
        }
      }
      else if (original.m_rExpr != null && !original.m_rExpr.equals(""))
      {
        strbuf.append(getAttrNullSQL(object, "repeat_interval"));
      }
    }

    String cScheduleType = current.m_scheduleBean.getScheduleTypeSB();
    String oScheduleType = original.m_scheduleBean.getScheduleTypeSB();

    current.m_startDateExpr = current.m_scheduleBean.getStartTIMESTAMPTZStr();

    // Moving to "now" sets start_date to the immediate start date; a schedule that was already
    // "now" gets no start_date call.
    if ("now".equals(cScheduleType))
    {
      if ( !cScheduleType.equals(oScheduleType))
      {
        String startDate = current.m_scheduleBean.getImmediateStartDate();

        strbuf.append(getAttrSQL(object, "start_date", startDate));
      }
    }
    else
    {
      if (current.m_startDateExpr != null && !current.m_startDateExpr.equals(""))
      {
        if ( !current.m_startDateExpr.equals(original.m_startDateExpr))
        {
          strbuf.append(getAttrSQL(object, "start_date", current.m_startDateExpr));
        }
      }
      else if (original.m_startDateExpr != null && !original.m_startDateExpr.equals(""))
      {
        strbuf.append(getAttrNullSQL(object, "start_date"));
      }
    }

    String cRepeatUntilType = current.m_scheduleBean.getRepeatUntilTypeSB();
    String oRepeatUntilType = original.m_scheduleBean.getRepeatUntilTypeSB();

    current.m_endDateExpr = current.m_scheduleBean.getEndTIMESTAMPTZStr();

    // For the indefinite type, end_date is cleared only when switching from another type.
    if ("indefinite".equals(cRepeatUntilType))
    {
      if ( !cRepeatUntilType.equals(oRepeatUntilType))
      {
        strbuf.append(getAttrNullSQL(object, "end_date"));
      }
    }
    else
    {
      if (current.m_endDateExpr != null && !current.m_endDateExpr.equals(""))
      {
        if ( !current.m_endDateExpr.equals(original.m_endDateExpr))
        {
          strbuf.append(getAttrSQL(object, "end_date", current.m_endDateExpr));
        }
      }
      else if (original.m_endDateExpr != null && !original.m_endDateExpr.equals(""))
      {
        strbuf.append(getAttrNullSQL(object, "end_date"));
      }
    }

    // Example: comments changed from "x" to "it's" give a set_attribute call with value 'it''s';
    // emptied comments give set_attribute_null.
    if (current.m_comments != null && !current.m_comments.equals(""))
    {
      if ( !current.m_comments.equals(original.m_comments))
      {
        strbuf.append(getAttrSQL(object, "comments", "'" + current.m_comments.replace("'", "''") + "'"));
      }
    }
    else if (original.m_comments != null && !original.m_comments.equals(""))
    {
      strbuf.append(getAttrNullSQL(object, "comments"));
    }

    // Wrapping comes last so the block holds every call appended above, in the order repeat,
    // start, end, comments.
    if (strbuf.length() > 0)
    {
      strbuf.insert(0, "BEGIN\n");
      strbuf.append("END;\n");

      stmts.addElement(strbuf.toString());

      return stmts;
    }

    return null;
  }

  /**
   * No drop statements are generated here; callers get null.
   */
  public Vector getDropSQLs(DBObject object)
  {
    return null;
  }

}
