/*
 * Holds one copy of a schedule's editable values: comment, recurrence and date strings, plus a
 * DBScheduleBean set up for the schedule form. Schedule keeps two copies, current and original.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

public class ScheduleAttributes extends SchemaAttributes implements Cloneable
{

  String m_comments = "";

  String m_rExpr = "";

  String m_startDate = "";

  String m_endDate = "";

  String m_startDateExpr = "";

  String m_endDateExpr = "";

   DBScheduleBean m_scheduleBean = null;


  public ScheduleAttributes()
  {
    m_schemaName = "";
    // The bean is bound to SCHEDULE_FORM and starts with repeat type "byHours". It hides the
    // one-time-only repeat type and the time zone field, and offers all time zones.
    m_scheduleBean =new   DBScheduleBean(ScheduleConstants.SCHEDULE_FORM);

    m_scheduleBean.setShowOneTimeOnlyRepeatTypeSB(false);
    m_scheduleBean.setRepeatTypeSB("byHours");
    m_scheduleBean.setShowTimeZone(false);
    m_scheduleBean.setUseAllTimeZones(true);
  }

  /**
   * The bean is cloned separately, so the copy gets its own bean rather than the reference
   * super.clone carried over.
   */
  public Object clone() {
    ScheduleAttributes attr = null;
    attr = (ScheduleAttributes)super.clone();
    attr.m_scheduleBean = (DBScheduleBean)m_scheduleBean.clone();
    return (Object)attr;
  }
}
