/*
 * Holds the SQL and PL/SQL text used to create, run and inspect SQL Tuning Advisor tasks through
 * dbms_sqltune, dbms_scheduler views and the dba_advisor_* views, plus two helpers that build
 * command strings. Callers such as TuningTask prepare a constant, bind its placeholders by
 * position and read the result columns by index, so any change to placeholder order or selected
 * columns must be matched in the calling code. Task creation returns the task name through the
 * first placeholder; later queries are keyed by that name or by the numeric task_id and object_id
 * looked up from it.
 */
package oracle.sysman.emo.perf.bean.sqlt;

class TuningSQL
{
	/**
	 * Positional call with seven nulls; TuningTask.createFromSTS binds the four trailing markers
	 * as scope, time limit in seconds, task name and description, so their order must stay fixed.
	 */
	static String createTaskFromSTS = 
			"BEGIN ? := dbms_sqltune.create_tuning_task(?, null, null, null, null, null, null, null, ?, ?, ?, ?); END;";	

	/**
	 * Used when the plan hash value is zero or more; named notation lets the no-plan variant below
	 * drop plan_hash_value, and the caller then shifts every later JDBC index down by one.
	 */
	static String createTaskFromCacheForOneSQL = 
			"BEGIN ? := dbms_sqltune.create_tuning_task(sql_id => ?, " +
                                                          "plan_hash_value => ?, " +
                                                          "scope => ?, " +
                                                          "TIME_LIMIT => ?, " +
                                                          "TASK_NAME => ?, " +
                                                          "DESCRIPTION => ?); " +
                               "END;";	

        static String createTaskFromCacheForOneSQLWithNoPlanHashValue =
			"BEGIN ? := dbms_sqltune.create_tuning_task(sql_id => ?, " +
                                                          "scope => ?, " +
                                                          "TIME_LIMIT => ?, " +
                                                          "TASK_NAME => ?, " +
                                                          "DESCRIPTION => ?); " +
                               "END;";	

	/**
	 * begin_snap and end_snap bound as ints; TuningTask substitutes the end snap for a begin snap
	 * of zero or less, giving a one-snapshot range such as 120 to 120.
	 */
	static String createTaskFromSWRFForOneSQL = 
		"BEGIN ? := dbms_sqltune.create_tuning_task(begin_snap => ?, " +
                                                      "end_snap => ?, " +
                                                      "sql_id => ?, " +
                                                      "plan_hash_value => ?, " +
                                                      "scope => ?, " +
                                                      "TIME_LIMIT => ?, " +
                                                      "TASK_NAME => ?, " +
                                                      "DESCRIPTION => ?); " +
                               "END;";	

	static String createTaskFromSWRFForOneSQLNoPlanHashValue = 
                "BEGIN ? := dbms_sqltune.create_tuning_task(begin_snap => ?, " +
                                                          "end_snap => ?, " +
                                                          "sql_id => ?, " +
                                                          "scope => ?, " +
                                                          "TIME_LIMIT => ?, " +
                                                          "TASK_NAME => ?, " +
                                                          "DESCRIPTION => ?); " +
                               "END;";

	/**
	 * Same text as executeTuningTask further down.
	 */
	static String executeTask =
			"BEGIN dbms_sqltune.execute_tuning_task(?); END;";
			
	static String getTaskId = 
		"SELECT task_id " +
		"  FROM dba_advisor_tasks " +
		" WHERE task_name = ? and owner = ?";
		
	static String getTaskLog = 
		"SELECT task_name, " +
		"status, " +
		"recommendation_count, " +
		"execution_start, " +
		"execution_end " +
		"  FROM dba_advisor_log " +
		" WHERE task_id = ?";
		
	/**
	 * TuningTask passes "ADV_" plus the task name and reads only the first RUN row.
	 */
	static String getJobStatus =
	        "SELECT status " +
		"  FROM dba_scheduler_job_log " +
		" WHERE operation='RUN' and job_name = ?";
		
	/**
	 * Matches on task_name alone, with no owner filter, unlike getTaskId.
	 */
	static String getTaskStatus =
		"SELECT status " +
		"  FROM dba_advisor_log " + 
		" WHERE task_name = ?";
		
	static String getParams =
		"SELECT parameter_name, parameter_value " +
		"  FROM dba_advisor_parameters " + 
		" WHERE task_id = ?";
		
	static String getObjAttr =
		"SELECT type, attr1 " +
		"  FROM dba_advisor_objects " + 
		" WHERE task_id = ? " + 
		"   AND object_id = ?";
		
	static String sqlsetDefByName = 
		"SELECT id, " +
		"owner, " +
		"description, " +
		"created, " +
		"last_modified " +
		"  FROM dba_sqlset " +
		"WHERE name = ?";
		
	/**
	 * Inner join to dba_users keeps only statements whose parsing schema id has a user row.
	 */
	static String sqlsetStmts = 
		"SELECT s.sql_id, " +
		"s.sql_text, " +
		"u.username " +
		"  FROM dba_sqlset_statements s, " +
		"dba_users u " +
		" WHERE s.parsing_schema_id = u.user_id " +
		"   AND sqlset_id = ?";

	/**
	 * Links each advisor object to its sqlset statement through the sql_id stored in attr1; binds
	 * task_id, then sqlset_id.
	 */
	static String getResultStmts =
		"SELECT o.object_id, " +
		"s.sql_id, " +
		"s.sql_text, " +
		"u.username " +
		"  FROM dba_advisor_objects o, " +
		"dba_sqlset_statements s, " +
                "dba_users u " +
		" WHERE o.task_id = ? " +
		"   AND s.sql_id = o.attr1 " +
		"   AND s.sqlset_id = ? " +
                "   AND s.parsing_schema_id = u.user_id " +
		"ORDER BY o.object_id";

	/**
	 * One-statement tasks take sql_id and text from attr1 and attr4 of the advisor object rather
	 * than from a sqlset.
	 */
	static String getResultStmtForOneSQL = 
		"SELECT attr1 sql_id, " + 
                "attr4 sql_text " +
                "FROM   dba_advisor_objects " +
                "WHERE  task_id = :1 " +
                "AND object_id = :2";

	static String getSQLDetails =
		"SELECT s.sql_id, " +
		"s.sql_text " +
		"  FROM dba_sqlset_statements s, " +
		"dba_advisor_objects o " +
		" WHERE o.task_id = ? " +
		"   AND o.object_id = ? " +
		"   AND s.sql_id = o.attr1" ;

	static String getSQLDetailsForOneSQL = 
		"SELECT attr1, " + 
                "attr4 " +
                "FROM dba_advisor_objects " +
                "WHERE task_id = :1 " +
                "AND object_id = :2";

	/**
	 * DISTINCT collapses the several action rows of one recommendation to a single rec_id and
	 * benefit, newest rec_id first.
	 */
	static String getStmtRecommendations =
		"SELECT DISTINCT a.rec_id, r.benefit " + 
		"  FROM dba_advisor_actions a, " + 
		"dba_advisor_recommendations r " + 
		" WHERE a.task_id = r.task_id " + 
		"   AND a.rec_id = r.rec_id " +
		"   AND r.task_id = ? " + 
		"   AND a.object_id = ?" + 
		" ORDER BY rec_id DESC";
		
	static String getActionSummary =
		"SELECT object_id, command " +
                "  FROM dba_advisor_actions " + 
                " WHERE task_id = ? ";		
		
	/**
	 * No DISTINCT, so an object with two error findings appears twice.
	 */
	static String getErrorSummary = 
		"SELECT object_id " +
		"FROM dba_advisor_findings " + 
		"WHERE task_id = :1 " + 
		"and type = 'ERROR' " +
		"order by object_id";

	static String getErrors = 
		"SELECT message " +
		"FROM dba_advisor_findings " +
		"WHERE task_id = ? " +
		"AND object_id = ? " +
		"AND type = 'ERROR'";	

	static String getMiscSummary = 
		"SELECT object_id " +
		"FROM dba_advisor_findings " +
		"WHERE task_id = :1 " +
		"and type = 'INFORMATION' " +
		"order by object_id";

	static String getMiscs = 
		"SELECT message " +
		"FROM dba_advisor_findings " +
		"WHERE task_id = ? " +
		"AND object_id = ? " +
		"AND type = 'INFORMATION'";

	/**
	 * Eleven columns, two of them named message, so readers must use indexes; only actions whose
	 * recommendation points at a PROBLEM finding are returned.
	 */
	static String getActions = 
		"SELECT a.rec_id, " +
		"a.action_id, " +
		"a.command, " + 
		"a.attr1, " + 
		"a.attr2, " + 
		"a.attr3, " + 
		"a.attr4, " + 
		"a.attr5, " +
		"a.message, " +
                "r.benefit, " +
                "f.message " +
		"FROM dba_advisor_actions a, " + 
                "dba_advisor_recommendations r, " +
                "dba_advisor_findings f " +
                "WHERE a.task_id = ? " +
                "AND a.task_id = r.task_id " + 
                "AND a.rec_id = r.rec_id " +
		"AND a.object_id = ? " + 
                "AND f.task_id = r.task_id " +
                "AND f.finding_id = r.finding_id " + 
                "AND f.type = 'PROBLEM'";

	static String getRationale = 
		"SELECT rec_id, message, attr1 " +
		"  FROM dba_advisor_rationale " +
		" WHERE task_id = ? " + 
		"   AND object_id = ?";
		
	/**
	 * v$sql can hold several child cursors for one sql_id, so this may return more than one row.
	 */
	static String getSQLInfoFromCursorCache =
		"SELECT s.sql_text, u.username FROM v$sql s, all_users u WHERE s.sql_id = :1 AND s.parsing_schema_id = u.user_id";

	/**
	 * accept_sql_profile returns the profile name into the first marker.
	 */
	static String implementHintsetRecommendation =
		"BEGIN ? := dbms_sqltune.accept_sql_profile(task_name => ?, object_id => ?); END;";	
		
	/**
	 * Defaults to the doubled-quote form.
	 */
	static String getCreateHintsetCommand(String taskId, int objectId) 
	{
		return getCreateHintsetCommand(taskId, objectId, false);
	}

	/**
	 * With showSQL false each quote around the task name is doubled, so task "T1" and object 3
	 * give task_name => ''T1'', object_id => 3, a form that fits inside another quoted literal;
	 * with showSQL true the quotes stay single.
	 */
	static String getCreateHintsetCommand(String taskId, int objectId, boolean showSQL) 
	{
		String cmd = "dbms_sqltune.accept_sql_profile(task_name => '";
		
		if(!showSQL)
		{
			cmd = cmd + "'";
		}
		
		cmd = cmd + taskId + "'";
		
		if(!showSQL)
		{
			cmd = cmd + "'";
		}
		
		cmd = cmd + ", object_id => " + objectId + ");";
		
		return cmd;	
	}
	
	static String getSqlTextFromSWRF =
		"SELECT sql_text FROM dba_hist_sqltext WHERE sql_id = :1";
	
	/**
	 * Binds sql_id, plan hash value and snapshot id in that order.
	 */
	static String getParsingSchemaForSqlFromSWRF =
		"SELECT u.username FROM dba_hist_sqlstat s,  dba_users u WHERE s.sql_id = :1 AND s.plan_hash_value = :2 AND s.snap_id = :3 AND s.parsing_schema_id = u.user_id";

	/**
	 * Builds a CREATE INDEX statement from an advisor action's attributes, read as index name,
	 * table name, index kind and column list.
	 */
	static String getIndexCreateCommand(Action action) 
	{
		String indexType = "";
		
		String indexName = action.attr1;			
		String tableName = action.m_attr3;			
		String indexColumns = action.m_attr5;
		
		// Only BITMAP is copied; any other kind leaves an empty word, so the text reads "create
		// index" with two spaces.
		if("BITMAP".equals(action.m_attr4))
		{
			indexType = action.m_attr4;
		}
		
		// Table name and column text are joined with no separator, so any spacing or parentheses
		// must already be in m_attr5.
		return "create " + indexType + " index " + indexName + " on " +
		               tableName + indexColumns;
	}
	
	static String executeTuningTask = "BEGIN dbms_sqltune.execute_tuning_task(?); END;";

	/**
	 * TuningTask reads only the first row for both one-statement and sqlset tasks.
	 */
	static String getTaskDetailsForOneStmt = 
		"SELECT task_id, object_id " +
		"FROM dba_advisor_objects " +
		"WHERE task_name = ?";

	/**
	 * The signature is computed in the database from the bound SQL text, so no signature logic is
	 * needed in Java.
	 */
	static String getSqlProfile = 
		"SELECT name " +
		"from dba_sql_profiles " +
		"where signature=dbms_sqltune.sqltext_to_signature(?)";

static String getOutlineSignature = "BEGIN dbms_outln_edit.GENERATE_SIGNATURE (?, ?); END;";

/**
 * ignore => TRUE keeps the call from raising an error when no profile with that name exists.
 */
static String dropSqlProfile = "BEGIN dbms_sqltune.drop_sql_profile(name => ?, ignore => TRUE); END;";

/**
 * Bound with a signature value; disabled outlines are left out.
 */
static String getEnabledOutline = 
                "SELECT name " +
                "from dba_outlines " +
                "where signature=? and enabled='ENABLED'";

}
