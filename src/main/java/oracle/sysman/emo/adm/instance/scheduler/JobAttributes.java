/*
 * Holds a scheduler job's editable settings for create and edit pages. General, advanced and
 * job-level options are strings with defaults, alongside a schedule bean and a program argument
 * list. Copies are made through clone, which gives the copy its own schedule bean.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.adm.schema.SchemaAttributes;

public class JobAttributes extends SchemaAttributes implements Cloneable {
	// General attributes
	String m_program = "";
	String m_action = "";
	String m_actionType = "PLSQL_BLOCK";
	String m_argNum = "";
	String m_scheduleType = "CALENDAR_STRING";
	String m_scheduleName = "";
	String m_windowName = "";
	/**
	 * The default repeat interval is the Oracle date expression SYSDATE+1, which advances one day
	 * per run.
	 */
	String m_repeatInterval = "SYSDATE+1";
	String m_repeatIntervalCal = "";
	boolean m_isWindow = false;
	boolean m_isWindowGroup = false;
	String m_startDate = "";
	String m_startDateExpr = "";
	String m_endDate = "";
	String m_endDateExpr = "";
	String m_scheduleLimit = "";
	String m_jobClass = "DEFAULT_JOB_CLASS";
	String m_jobComment = "";
	// Advanced attributes
	String m_priority = "3";
	String m_enabled = "TRUE";
	String m_maxRuns = "";
	String m_maxFailues = "";
	String m_loggingLevel = "DBMS_SCHEDULER.LOGGING_RUNS";
	String m_jobWeight = "";
	String m_instStick = "TRUE";
	boolean m_stopWinExit = false;
	// Job attributes
	String m_persistent = "FALSE";
	String m_restartable = "FALSE";
	// Create job attributes
	String m_programType = "2";
	String m_uiScheduleType = "1";
	String m_cmdType = "2";
	/**
	 * Starting template shown in the PL/SQL editor for a new job.
	 */
	String m_plsql = "begin\n   -- Insert PL/SQL code here\nend;";
	String m_sp = "";
	String m_exe = "";
	DBScheduleBean m_scheduleBean = null;
	GenDataObjectList m_progArgList = null;
	int m_progArgVal = 1;
	boolean m_jobExist = true;

	/**
	 * The schedule bean is bound to the form named "scheduleForm", hides its time zone field yet
	 * offers all time zones. The argument list counts from 0.
	 */
	public JobAttributes() {
		super();
		m_schemaName = "";
		m_scheduleBean = new DBScheduleBean("scheduleForm");
		m_progArgList = new GenDataObjectList();
		m_progArgList.setStart(0);
		m_scheduleBean.setShowTimeZone(false);
		m_scheduleBean.setUseAllTimeZones(true);
	}

	/**
	 * After the superclass copy, the schedule bean is cloned so that edits to a copy's schedule do
	 * not reach the original.
	 */
	public Object clone() {
		JobAttributes attr = null;
		attr = (JobAttributes) super.clone();
		attr.m_scheduleBean = (DBScheduleBean) m_scheduleBean.clone();
		return attr;
	}

}
