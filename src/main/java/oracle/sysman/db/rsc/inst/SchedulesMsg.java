/*
 * Supplies the default English text for the scheduler schedule pages as a ListResourceBundle whose
 * keys are the SchedulesMsgID constants. ResourceBundle.getBundle tries the locale-suffixed
 * SchedulesMsg_xx classes first and places this class as the base at the end of each parent chain,
 * so any key that a translated table lacks is answered from here.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class SchedulesMsg extends ListResourceBundle
{

	/**
	 * This method returns a two-dimensional array of messages for this component.
	 * 
	 * @return A two-dimensional array of messages.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself; ListResourceBundle copies its rows into a lookup
		// map the first time a key is requested.
		return contents;
	}

	/**
	 * Each row pairs a key with its text, and neither half may be null. When a key is listed
	 * twice, as SCHEDULE is, only its later row survives once the map is built, so an edit has to
	 * change both rows.
	 */
	static final Object[][] contents = {
			{ SchedulesMsgID.SCHEDULES, "Scheduler Schedules" },
			{ SchedulesMsgID.SCHEDULE, "Schedule" },
			{ SchedulesMsgID.CREATE_SCHEDULE, "Create Schedule" },
			{ SchedulesMsgID.VIEW, "View" },
			{ SchedulesMsgID.EDIT, "Edit" },
			{ SchedulesMsgID.DELETE, "Delete" },
			{ SchedulesMsgID.CREATE_LIKE, "Create Like" },
			{ SchedulesMsgID.NAME, "Name" },
			{ SchedulesMsgID.OWNER, "Owner" },
			{ SchedulesMsgID.COMMENT, "Description" },
			{ SchedulesMsgID.REF_DATE, "Start Date" },
			{ SchedulesMsgID.END_DATE, "End Date" },
			{ SchedulesMsgID.EDIT_SCHEDULE, "Edit Schedule: " },
			{ SchedulesMsgID.VIEW_SCHEDULE, "View Schedule: " },
			{ SchedulesMsgID.GENERAL, "General" },
			{ SchedulesMsgID.SCHEDULE, "Schedule" },
			{ SchedulesMsgID.OPTIONS, "Options" },
			{ SchedulesMsgID.ERROR, "ERROR" },
			{ SchedulesMsgID.NO_ITEM_FOUND, "No item found." },
			{ SchedulesMsgID.NAME_SPECIFY, "Name must be specified" },
			{ SchedulesMsgID.OWNER_SPECIFY, "Owner must be specified" },
			{ SchedulesMsgID.RELATED_LINK, "Related Link: " },
			{ SchedulesMsgID.JOBS, "Jobs" },
			{ SchedulesMsgID.FORCE_DROP, "Force Drop" },
			{ SchedulesMsgID.NO_SCHEDULES_FOUND, "No schedules found" },
			{ SchedulesMsgID.SEL_OWNER_DESC, "Click to select owner" },
			{ SchedulesMsgID.CREATE, "Create" },
			{ SchedulesMsgID.FORCE_YES, "Drop the schedule and all the dependent objects will be disabled." },
			{ SchedulesMsgID.FORCE_NO, "If there are dependent objects, it will not be dropped." },
	};

}
