/*
 * Loads a scheduler window's settings from all_scheduler_windows into WindowAttributes. initialize
 * first runs the general query, which fills the plain fields, the date expressions and calendars,
 * and returns a time zone. Only for a CALENDAR_STRING window does it then pass those dates, the
 * repeat interval and the duration to the attributes' ScheduleBean. SQL errors at each stage are
 * rethrown as AdminObjectException, and getInitializer returns the same shared instance whatever
 * version is passed.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.TIMESTAMPTZ;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class WindowInitializer extends EMObjectInitializer
{


private static WindowInitializer s_instance = null;


static public EMObjectInitializer getInitializer(String dbVersion)
{
	return getInstance();
}
	

static public WindowInitializer getInstance()
{
	if (s_instance == null)
		s_instance = new WindowInitializer();

	return s_instance;
}


public void initialize(Attributes attribute, EMConnection con) 
	throws AdminObjectException
{
	WindowAttributes winAttr = (WindowAttributes)attribute;

	String timezone = initializeGeneral(winAttr, con);

	// The general pass sets the schedule type; a NAMED window skips bean setup and only receives
	// its duration.
	if (winAttr.m_scheduleType.equals("CALENDAR_STRING"))
		initializeSchedule(winAttr, con, timezone);
	else
		winAttr.m_scheduleBean.setDuration(winAttr.m_duration);
}


private String initializeGeneral(Attributes attribute, EMConnection con) 
	throws AdminObjectException
{
	String timeZone = null;

	PreparedStatement stmt = null;
	ResultSet result = null;
	try
	{
		WindowAttributes attr = (WindowAttributes)attribute;

		int paramIndex = 1;

		// A missing connection is thrown as SQLException so the catch below reports it the same
		// way as a query failure.
		if (con == null)
			throw new SQLException();

		stmt = con.prepareStatement(
			"SELECT resource_plan, enabled, window_priority, comments,  "+
			"start_date, CAST(start_date AS TIMESTAMP),  "+
			"decode(extract(timezone_region from start_date), 'UNKNOWN', to_char(start_date, 'TZH:TZM'), "+
			"extract(timezone_region from start_date)),  "+
			"end_date, CAST(end_date AS TIMESTAMP),  "+
			"decode(extract(timezone_region from end_date), 'UNKNOWN', to_char(end_date, 'TZH:TZM'), "+
			"extract(timezone_region from end_date)),  "+
			"EXTRACT(DAY FROM duration)*24*60+EXTRACT(HOUR FROM duration)*60+EXTRACT(MINUTE FROM duration),   "+ 
			"schedule_name, schedule_owner, repeat_interval FROM all_scheduler_windows WHERE window_name = ?");
		((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
		// Columns 5 to 7 give the start date as a zoned value, as a plain timestamp, and as its
		// region name, or its TZH:TZM offset when the region is UNKNOWN; columns 8 to 10 do the
		// same for the end date. Column 11 is the duration in minutes, so 1 day 2 hours 30 minutes
		// gives 1440+120+30 = 1590.
		stmt.setString(paramIndex++, attr.name);
		result = stmt.executeQuery();

		// With no matching row the attributes keep their earlier values and the time zone stays
		// null.
		if (result != null && result.next())
			timeZone = initializeGeneral(result, attr, con);
	}
	catch (SQLException e)
	{ 
		throw new AdminObjectException("Failed initialize window object: "+e.getMessage());
	}
	finally
	{
		// Runs after success and after failure, so the statement and result set are closed either
		// way.
		JDBCUtil.close(stmt, result);
	}

	return timeZone;
}



private String initializeGeneral(ResultSet result, 
																 WindowAttributes current, 
																 EMConnection con) 
	throws AdminObjectException
{
	String startTZ = null;
	String endTZ = null;

	try
	{
		OracleResultSet rs = (OracleResultSet)result;
		current.m_resourcePlan = rs.getString(1);
		// A null resource plan, comment or duration is stored as an empty string.
		if (current.m_resourcePlan == null)
			current.m_resourcePlan = "";

		current.m_enabled = rs.getString(2);

		current.m_priority = rs.getString(3);

		current.m_comment = rs.getString(4);
		if (current.m_comment == null)
			current.m_comment = "";

		TIMESTAMPTZ startDateTZ = rs.getTIMESTAMPTZ(5);
		Timestamp startDate = rs.getTimestamp(6);
		startTZ = rs.getString(7);
		// Both forms of the date must be present; otherwise the expression is empty and the
		// calendar is null, and initializeSchedule then treats the start as now.
		if (startDateTZ != null && startDate != null)
		{
			current.m_startDateExpr = NLSUtil.getFormattedDate(getLocale(), startDate);
			if (startTZ != null)
			{
				// An offset such as +05:30 becomes GMT +05:30, while region names stay as they
				// are. This reassigned value is also what the method may return as the time zone.
				if (!ScheduleBean.isRegionTimeZone(startTZ))
					startTZ = "GMT "+startTZ;
				current.m_startDateExpr += " "+startTZ;
			}

			GregorianCalendar startCal = null;
			if (startDate != null)
			{
				startCal = new GregorianCalendar();
				// The calendar is set from the plain timestamp, not from the zoned value.
				startCal.setTime(startDate);
			}
			current.m_startDateCal = startCal;
		}
		else
		{
			current.m_startDateExpr = "";
			current.m_startDateCal = null;
		}

		TIMESTAMPTZ endDateTZ = rs.getTIMESTAMPTZ(8);
		Timestamp endDate = rs.getTimestamp(9);
		endTZ = rs.getString(10);
		if (endDateTZ != null && endDate != null)
		{
			current.m_endDateExpr = NLSUtil.getFormattedDate(getLocale(), endDate);
			if (endTZ != null)
			{
				if (!ScheduleBean.isRegionTimeZone(endTZ))
					endTZ = "GMT "+endTZ;
				current.m_endDateExpr += " "+endTZ;
			}

			GregorianCalendar endDateCal = null;
			if (endDate != null)
			{
				endDateCal = new GregorianCalendar();
				endDateCal.setTime(endDate);
			}
			current.m_endDateCal = endDateCal;
		}
		else
		{
			current.m_endDateExpr = "";
			current.m_endDateCal = null;
		}

		current.m_duration = rs.getString(11);
		if (current.m_duration == null)
			current.m_duration = "";

		// The type defaults to CALENDAR_STRING and switches to NAMED when a schedule name is set.
		// In that case the name is qualified as owner.name and the repeat interval is not read.
		current.m_scheduleType = "CALENDAR_STRING";

		current.m_scheduleName = rs.getString(12);
		if (current.m_scheduleName != null)
		{
			current.m_scheduleType = "NAMED";
			current.m_scheduleName = rs.getString(13)+"."+current.m_scheduleName;
		}
		else
			current.m_repeatInterval = rs.getString(14);
	}																																				
	catch (SQLException e)
	{
		throw new AdminObjectException("Failed initialize window object: "+e.getMessage());
	}

	// The time zone is the start date's if present, else the end date's, else the bean's default.
	String tzStr = null;
	if (startTZ != null)
		tzStr = startTZ;
	if (tzStr == null && endTZ != null)
		tzStr = endTZ;
	if (tzStr == null)
		tzStr = current.m_scheduleBean.getDefaultTimeZone();
	
	return tzStr;
}



private void initializeSchedule(Attributes attribute, 
			EMConnection con, String timeZone) 
	throws AdminObjectException
{
	try
	{
		WindowAttributes winAttr = (WindowAttributes)attribute;
		// The bean gets the connection before init, and init can throw SQLException.
		winAttr.m_scheduleBean.setConnection(con);
		
		String scheduleType;
		// No start calendar means start now, and no end calendar means repeat indefinitely. The
		// repeat type is always oneTimeOnly, and the repeat interval is passed in as read.
		if (winAttr.m_startDateCal == null)
			scheduleType = "now";
		else
			scheduleType = "later";

		String repeatType = "oneTimeOnly";

		String repeatUntilType;
		if (winAttr.m_endDateCal == null)
			repeatUntilType = "indefinite";
		else
			repeatUntilType = "custom";

		winAttr.m_scheduleBean.
			init(scheduleType, 
					 repeatType, 
					 repeatUntilType, 
					 timeZone,
					 winAttr.m_startDateCal,
					 winAttr.m_endDateCal,
					 winAttr.m_repeatInterval,
					 false,
					 winAttr.m_duration);
	}																																				
	catch (SQLException e)
	{
		throw new AdminObjectException("Failed initialize schedule: "+e.getMessage());
	}
}


}
