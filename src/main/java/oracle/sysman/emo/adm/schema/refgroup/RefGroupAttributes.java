/*
 * Holds the editable state of a refresh group: its schedule, general options, the available
 * rollback segments and its materialized views. The defaults describe a new group that runs now
 * and then every 24 hours. DBRefGroupInitializer overwrites them with the stored values.
 */
package oracle.sysman.emo.adm.schema.refgroup;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

public class RefGroupAttributes extends SchemaAttributes
{
  // General Page
  // Schedule
  public String m_hour = "";
  public String m_minute = "";
  public String m_second = "";
  public boolean m_is_sysdate = true;
  public String m_user_expression = "";
  public String m_schedule_date = "";
  public String m_next_date = "SYSDATE";
  /**
   * Defaults to sysdate + 24/24, which is one day after each refresh.
   */
  public String m_interval = "/*24:Hr*/sysdate + 24/24";
  // General
  public String m_rollback_seg = "";
  public Vector m_rbs_list = new Vector();
  public boolean m_bUseDefaultRbs = true;
  public boolean m_push_deferred_rpc = false;
  public boolean m_refresh_after_errors = false;
  public String m_broken = "";
  public boolean m_implicit_destroy = false;
  public String m_job = "";
  public String m_purge_option = "";
  public String m_parallelism = "";
  public String m_heap_size = "";
  
  /**
   * These two formats must stay in step: SQL_DATE_FORMAT is used in to_char, and JAVA_DATE_FORMAT
   * parses the result.
   */
  public final static String SQL_DATE_FORMAT = "MM-DD-YYYY HH24:MI:SS";
  public final static String JAVA_DATE_FORMAT = "MM-dd-yyyy HH:mm:ss";

  /**
   * Holds one of NOW, CALENDAR_DATE or USER_EXPRESSION.
   */
  public int m_dateType = NOW;
  public Calendar m_calendar = new GregorianCalendar();
  
  public final static int NOW							= 1;
  public final static int CALENDAR_DATE		= 2;
  public final static int USER_EXPRESSION	= 3;

  public Vector m_mvList = new Vector();
  
  public RefGroupAttributes()
  {
    super();
    m_schemaName = "";
  }
  
  /**
   * Copies the view list entry by entry, and the calendar too, so edits to the copy don't reach
   * the original. m_rbs_list is not copied here.
   */
  public Object clone()
  {
    RefGroupAttributes clone = null;

    clone = (RefGroupAttributes)super.clone();
    clone.m_mvList = new Vector();

    for (int i = 0; i < m_mvList.size(); i++)
    {
      MViewInfo mv = (MViewInfo)m_mvList.elementAt(i);
      clone.m_mvList.addElement(mv.clone());
    }
    clone.m_calendar = (Calendar)m_calendar.clone();
    
    return clone;
  }

}
