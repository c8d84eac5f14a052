/*
 * Maps an advisor name and a page mode to a console URI through four lookup tables, one per mode.
 * getTaskURI picks the table by mode constant and scans its pairs for an exact, case-sensitive
 * name match. A null result means there is no page: the name is absent, the mode is not one of the
 * four constants, or the table entry is null.
 */
package oracle.sysman.emo.perf.bean.advfrwk;

public class AdvisoryTypes
{


	/**
	 * Mode values 0 to 3, each selecting one table in getTaskURI; any other int yields null.
	 */
	public static final int EDIT_MODE=0;
	public static final int VIEW_MODE=1;
	public static final int CREATE_LIKE_MODE=2;
	public static final int VIEW_RESULT_MODE=3;

	/**
	 * These strings are compared with equals against the caller's advisory type.
	 * OBJECT_SPACE_GROWTH_TREND matches "Segment Advisor".
	 */
	static final String HDM = "ADDM";
	static final String SQL_ACCESS_ADVISOR = "SQL Access Advisor";
	static final String UNDO_ADVISOR = "Undo Advisor";
	public static final String SQL_TUNING_ADVISOR = "SQL Tuning Advisor";
	static final String OBJECT_SPACE_CREATE_TABLE = "Object Space Create Table";
	static final String OBJECT_SPACE_CREATE_INDEX = "Object Space Create Index";
	static final String OBJECT_SPACE_GROWTH_TREND = "Segment Advisor";


	static final String[][] viewTaskURIs = {
		{AdvisoryTypes.HDM, "/console/database/instance/hdm"},
		{AdvisoryTypes.SQL_ACCESS_ADVISOR, "/console/database/sqlaccess/sqlAccess"},
		{AdvisoryTypes.UNDO_ADVISOR, null},
		{AdvisoryTypes.SQL_TUNING_ADVISOR, null},
		{AdvisoryTypes.OBJECT_SPACE_CREATE_TABLE, null},
		{AdvisoryTypes.OBJECT_SPACE_CREATE_INDEX, null},
		{AdvisoryTypes.OBJECT_SPACE_GROWTH_TREND, null}
	};


	/**
	 * Only SQL Access Advisor has an edit page; every other name maps to null.
	 */
	static final String[][] editTaskURIs = {
		{AdvisoryTypes.HDM, null},
		{AdvisoryTypes.SQL_ACCESS_ADVISOR, "/console/database/sqlaccess/sqlAccess"},
		{AdvisoryTypes.UNDO_ADVISOR, null},
		{AdvisoryTypes.SQL_TUNING_ADVISOR, null},
		{AdvisoryTypes.OBJECT_SPACE_CREATE_TABLE, null},
		{AdvisoryTypes.OBJECT_SPACE_CREATE_INDEX, null},
		{AdvisoryTypes.OBJECT_SPACE_GROWTH_TREND, null}
	};


	static final String[][] createLikeTaskURIs = {
		{AdvisoryTypes.HDM, "/console/database/instance/hdm"},
		{AdvisoryTypes.SQL_ACCESS_ADVISOR, "/console/database/sqlaccess/sqlAccess"},
		{AdvisoryTypes.UNDO_ADVISOR, null},
		{AdvisoryTypes.SQL_TUNING_ADVISOR, null},
		{AdvisoryTypes.OBJECT_SPACE_CREATE_TABLE, null},
		{AdvisoryTypes.OBJECT_SPACE_CREATE_INDEX, null},
		{AdvisoryTypes.OBJECT_SPACE_GROWTH_TREND, null}
	};


	/**
	 * The result table is the only one giving pages for SQL Tuning Advisor and Segment Advisor.
	 */
	static final String[][] viewResultTaskURIs = {
		{AdvisoryTypes.HDM, "/console/database/instance/hdm"},
		{AdvisoryTypes.SQL_ACCESS_ADVISOR, "/console/database/sqlaccess/sqlAccess"},
		{AdvisoryTypes.UNDO_ADVISOR, null},
		{AdvisoryTypes.SQL_TUNING_ADVISOR, "/console/database/instance/sqltune"},
		{AdvisoryTypes.OBJECT_SPACE_CREATE_TABLE, null},
		{AdvisoryTypes.OBJECT_SPACE_CREATE_INDEX, null},
		{AdvisoryTypes.OBJECT_SPACE_GROWTH_TREND, "/console/database/shrinkAdv/shrinkAdv"}
	};







	public static final String getTaskURI(String advisoryType, int mode)
	{

		String uri = null;
		String taskURIs[][] = null;

		// Without a default case, an unknown mode leaves taskURIs null and the method returns
		// null.
		switch (mode)
		{
			case EDIT_MODE:
				taskURIs = editTaskURIs;
				break;
			case VIEW_MODE:
				taskURIs = viewTaskURIs;
				break;
			case CREATE_LIKE_MODE:
				taskURIs = createLikeTaskURIs;
				break;
			case VIEW_RESULT_MODE:
				taskURIs = viewResultTaskURIs;
				break;
		}

		// Loop through those looking for uri for adv type
		if (taskURIs != null)
		{
			// The loop does not break, so with a duplicate name the last pair would win. Every
			// table here lists each name once.
			for (int i = 0; i < taskURIs.length; i++)
			{
				String[] pair = taskURIs[i];
				if (pair[0] != null)
				{
					if (pair[0].equals(advisoryType))
					{
						uri = pair[1];
					}
				}
			}
		}
		// For example, ("ADDM", VIEW_MODE) returns "/console/database/instance/hdm", while
		// ("ADDM", EDIT_MODE) returns null. A null advisoryType never matches.
		return uri;
	}


}
