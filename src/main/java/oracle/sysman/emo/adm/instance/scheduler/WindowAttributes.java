package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Calendar;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * Window attributes. Contains all the attributes for the Window.  This is
 * used for both the current attributes and original attributes.
 */

public class WindowAttributes extends SchemaAttributes implements Cloneable {
    /**
     * Holds the resource plan associated with the window.
     */
    String m_resourcePlan = "INTERNAL_PLAN";
    /**
     * A flag determining whether to enable this window
     */
    String m_enabled = "TRUE";
    /**
     * The priority of this window
     * Valid values: LOW or HIGH
     */
    String m_priority = "LOW";   
    /**
     * The schedule type.
     */
    String m_scheduleType = "CALENDAR_STRING";
    /**
     * The user comment
     */
    String m_comment = "";    
    /**
     * Attributes associated with the UI
     * @see DBScheduleBean
     */
    String m_startDate = "";
    /**
     * Defaults for a new window are 60, an hourly repeat, and empty dates and schedule name.
     */
    String m_duration = "60";
    String m_scheduleName = "";
    String m_repeatInterval = "FREQ=HOURLY";
    String m_endDate = "";
    Calendar m_startDateCal = null;
    Calendar m_endDateCal = null;
    String m_startDateExpr = "";
    String m_endDateExpr = "";

    DBScheduleBean m_scheduleBean = null;

    /**
     * Constructor
     */
    public WindowAttributes() {
        super();

        // Each attribute set builds its own bean for form "winForm". Duration is shown, while the
        // one-time-only repeat type and the time zone field are hidden. All time zones are
        // allowed.
        m_scheduleBean = new DBScheduleBean("winForm");
        m_scheduleBean.setShowDurationSB(true);
        m_scheduleBean.setShowOneTimeOnlyRepeatTypeSB(false);
        m_scheduleBean.setShowTimeZone(false);
        m_scheduleBean.setUseAllTimeZones(true);
    }

    /** Return the clone of this object
    * @return the clone of this object
    */
    public Object clone() {
        WindowAttributes attr = null;
        attr = (WindowAttributes) super.clone();
        // super.clone copies only the bean reference, so the copy's bean is replaced with the
        // bean's own clone.
        attr.m_scheduleBean = (DBScheduleBean) m_scheduleBean.clone();

        return attr;
    }

}
