package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/*
 * <B>Resource bundle for strings used in the Database Configuration tool</B>
 * <P><TABLE BORDER = 1>
 * <TR><TH>key<TH>translatable<TH>comments
 * <TR><TD>COMPARE_FIRST_TITLE<TD>Yes<TD>Database Compare: First DB page
 * <TR><TD>COMPARE_SECOND_TITLE<TD>Yes<TD>Database Compare: Second DB page
 * <TR><TD>DIFF_REPORT_TITLE<TD>Yes<TD>Database Compare: Results page
 * <TR><TD>LAST_COLLECTED_CONFIGURATION_TITLE<TD>Yes<TD>Last Collected Configuration page
 * <TR><TD>COMPARE_FIRST_HEADER<TD>Yes<TD>Database Compare: First DB header
 * <TR><TD>COMPARE_SECOND_HEADER<TD>Yes<TD>Database Compare: Second DB header
 * <TR><TD>DIFF_REPORT_HEADER<TD>Yes<TD>Database Compare: Results header
 * <TR><TD>LAST_COLLECTED_CONFIGURATION_HEADER<TD>Yes<TD>Last Collected Configuration header
 * <TR><TD>SEARCH_FOR_DATABASE<TD>Yes<TD>"Search for Database" label
 * <TR><TD>SELECT_FIRST_PROMPT<TD>Yes<TD>First DB page prompt
 * <TR><TD>SELECT_SECOND_PROMPT<TD>Yes<TD>Second DB page prompt
 * <TR><TD>SELECT_SECOND_TO_COMPARE_PROMPT<TD>Yes<TD>Select second to compare prompt
 * <TR><TD>FIRST_DATABASE_SELECTED<TD>Yes<TD>Label for selected first DB
 * <TR><TD>DATABASE_SHORT_PROMPT<TD>Yes<TD>short prompt for database
 * <TR><TD>HOST_SHORT_PROMPT <TD>Yes<TD>short prompt for host
 * <TR><TD>DIFF_FILTER_PROMPT<TD>Yes<TD>Filter prompt for First DB page
 * <TR><TD>LAST_COLLECTED_AT_PROMPT<TD>Yes<TD>"Last Collected At" label
 * <TR><TD>SHOW_HISTORY_TEXT<TD>Yes<TD>"Show History" label
 * <TR><TD>CANCEL_BUTTON_TEXT<TD>Yes<TD>Cancel button text
 * <TR><TD>CONTINUE_BUTTON_TEXT<TD>Yes<TD>Continue button text
 * <TR><TD>GO_BUTTON_TEXT<TD>Yes<TD>Go button text
 * <TR><TD>BACK_BUTTON_TEXT<TD>Yes<TD>Back button text
 * <TR><TD>COMPARE_BUTTON_TEXT<TD>Yes<TD>Compare button text
 * <TR><TD>FILTER_ALL_OPTION<TD>Yes<TD>Filter "All" option label for choicebox
 * <TR><TD>FILTER_DIFFERENT_OPTION<TD>Yes<TD>Filter "Different" option label for choicebox
 * <TR><TD>GENERAL_TAB<TD>Yes<TD>General Information filter tab
 * <TR><TD>SGA_TAB<TD>Yes<TD>SGA filter tab
 * <TR><TD>INIT_PARAMS_TAB<TD>Yes<TD>Initialization Parameters filter tab
 * <TR><TD>TBSP_TAB<TD>Yes<TD>Tablespaces filter tab
 * <TR><TD>DATAFILE_TAB<TD>Yes<TD>Data Files filter tab
 * <TR><TD>CONTROLFILE_TAB<TD>Yes<TD>Control Files filter tab
 * <TR><TD>REDO_TAB<TD>Yes<TD>Redo Logs filter tab
 * <TR><TD>ROLLBACK_TAB<TD>Yes<TD>Rollback Segments filter tab
 * <TR><TD>HA_TAB<TD>Yes<TD>High Availability filter tab
 * <TR><TD>OPTIONS_TAB<TD>Yes<TD>Options filter tab
 * <TR><TD>LICENSE_TAB<TD>Yes<TD>Licenses filter tab
 * <TR><TD>INIT_PARAMS_DISPLAY_NAME<TD>Yes<TD>Initialization Parameters
 * <TR><TD>INIT_PARAMS_HISTORY_DISPLAY_NAME<TD>Yes<TD>Initialization Parameters Change History
 * <TR><TD>DATAFILES_DISPLAY_NAME<TD>Yes<TD>Data Files
 * <TR><TD>REDO_DISPLAY_NAME<TD>Yes<TD>Redo Logs
 * <TR><TD>TABLESPACES_DISPLAY_NAME<TD>Yes<TD>Tablespaces
 * <TR><TD>INSTANCEINFO_DISPLAY_NAME<TD>Yes<TD>Database And Instance Information
 * <TR><TD>CONTROLFILES_DISPLAY_NAME<TD>Yes<TD>Control Files
 * <TR><TD>SGA_DISPLAY_NAME<TD>Yes<TD>System-Wide Global Area
 * <TR><TD>ROLLBACKSEGS_DISPLAY_NAME<TD>Yes<TD>Rollback Segments
 * <TR><TD>HA_DISPLAY_NAME<TD>Yes<TD>High Availability Information
 * <TR><TD>LICENSE_DISPLAY_NAME<TD>Yes<TD>Licenses
 * <TR><TD>OPTIONS_DISPLAY_NAME<TD>Yes<TD>Options
 * <TR><TD>UNKNOWN_DISPLAY_NAME<TD>Yes<TD>Unknown report type
 * <TR><TD>SQL_EXCEPTION<TD>Yes<TD>Database error
 * <TR><TD>COLLECTED_FROM_TARGET<TD>Yes<TD>Message used for interim display when collecting data
 * <TR><TD>NO_DATA_FOUND<TD>Yes<TD>Message used when no results found
 * <TR><TD>DATABASE_NAME_COL<TD>Yes<TD>Database configuration report: Database Name column
 * <TR><TD>INSTANCE_NAME_COL<TD>Yes<TD>Database configuration report: Instance Name column
 * <TR><TD>GLOBAL_DB_NAME_COL<TD>Yes<TD>Database configuration report: Global Database Name column
 * <TR><TD>DB_VERSION_COL<TD>Yes<TD>Database configuration report: Version column
 * <TR><TD>INSTANCE_START_TIME_COL<TD>Yes<TD>Database configuration report: Instance Start Time column
 * <TR><TD>RESTRICTED_MODE_COL<TD>Yes<TD>Database configuration report: Restricted Mode column
 * <TR><TD>HOST_NAME_COL<TD>Yes<TD>Database configuration report: Host Name column
 * <TR><TD>ARCHIVE_LOG_MODE_COL<TD>Yes<TD>Database configuration report: Archive Log Mode column
 * <TR><TD>PARAMETER_NAME_COL<TD>Yes<TD>Database configuration report: Parameter Name column
 * <TR><TD>VALUE_COL<TD>Yes<TD>Database configuration report: Value column
 * <TR><TD>DEFAULT_COL<TD>Yes<TD>Database configuration report: Default column
 * <TR><TD>DELTA_TIME_COL<TD>Yes<TD>Database configuration report: Delta Time column
 * <TR><TD>OPERATION_COL<TD>Yes<TD>Database configuration report: Operation column
 * <TR><TD>NAME_COL<TD>Yes<TD>Database configuration report: Name column
 * <TR><TD>OLD_VALUE_COL<TD>Yes<TD>Database configuration report: Old Value column
 * <TR><TD>NEW_VALUE_COL<TD>Yes<TD>Database configuration report: New Value column
 * <TR><TD>SIZE_COL<TD>Yes<TD>Database configuration report: Size column
 * <TR><TD>STATUS_COL<TD>Yes<TD>Database configuration report: Status column
 * <TR><TD>TYPE_COL<TD>Yes<TD>Database configuration report: Type column
 * <TR><TD>EXT_MANAGEMENT_COL<TD>Yes<TD>Database configuration report: Extent Management column
 * <TR><TD>ALLOCATION_COL<TD>Yes<TD>Database configuration report: Allocation column
 * <TR><TD>ENABLE_LOGGING_COL<TD>Yes<TD>Database configuration report: Logging column
 * <TR><TD>SIZE_M_COL<TD>Yes<TD>Database configuration report: Size MB column
 * <TR><TD>FREE_PCT_COL<TD>Yes<TD>Database configuration report: Free (%) column
 * <TR><TD>INIT_EXT_K_COL<TD>Yes<TD>Database configuration report: Init.Ext.(K) column
 * <TR><TD>INCREASE_PCT_COL<TD>Yes<TD>Database configuration report: Increase (%) column
 * <TR><TD>MAXIMUM_EXTENTS_COL<TD>Yes<TD>Database configuration report: Max Extents column
 * <TR><TD>BLOCK_SIZE_COL<TD>Yes<TD>Database configuration report: Block Size (B) column
 * <TR><TD>FILE_NAME_COL<TD>Yes<TD>Database configuration report: File Name column
 * <TR><TD>TABLESPACE_COL<TD>Yes<TD>Database configuration report: Tablespace column
 * <TR><TD>AUTO_COL<TD>Yes<TD>Database configuration report: Auto column
 * <TR><TD>INCREMENT_BLOCKS_COL<TD>Yes<TD>Database configuration report: Increment (blocks) column
 * <TR><TD>MAX_FILE_SIZE_M_COL<TD>Yes<TD>Database configuration report: Max File Size (MB) column
 * <TR><TD>GROUP_NUM_COL<TD>Yes<TD>Database configuration report: Group # column
 * <TR><TD>MEMBERS_COL<TD>Yes<TD>Database configuration report: Members column
 * <TR><TD>LOG_FILE_COL<TD>Yes<TD>Database configuration report: Log File column
 * <TR><TD>ARCHIVED_COL<TD>Yes<TD>Database configuration report: Archived column
 * <TR><TD>SIZE_K_COL<TD>Yes<TD>Database configuration report: Size K column
 * <TR><TD>SEQUENCE_NUM_COL<TD>Yes<TD>Database configuration report: Sequence # column
 * <TR><TD>FIRST_CHANGE_NUM_COL<TD>Yes<TD>Database configuration report: First Change # column
 * <TR><TD>CREATION_DATE_COL<TD>Yes<TD>Database configuration report: Creation Date column
 * <TR><TD>LAST_CHANGE_SCN_COL<TD>Yes<TD>Database configuration report: Last Change SCN column
 * <TR><TD>INITIAL_SIZE_K_COL<TD>Yes<TD>Database configuration report: Initial Size (K) column
 * <TR><TD>NEXT_SIZE_K_COL<TD>Yes<TD>Database configuration report: Next Size (K) column
 * <TR><TD>MAXIMUM_SESSIONS_COL<TD>Yes<TD>Database configuration report: Max Sessions column
 * <TR><TD>WARNING_SESSIONS_COL<TD>Yes<TD>Database configuration report: Warning Sessions column
 * <TR><TD>CURRENT_SESSIONS_COL<TD>Yes<TD>Database configuration report: Current Sessions column
 * <TR><TD>HIGHWATER_SESSIONS_COL<TD>Yes<TD>Database configuration report: High Watermark Sessions column
 * <TR><TD>MAXIMUM_USERS_COL<TD>Yes<TD>Database configuration report: Max Users column
 * <TR><TD>PARAMETER_COL<TD>Yes<TD>Database configuration report: Parameter column
 * <TR><TD>LAST_COLLECTION_TIME_COL<TD>Yes<TD>Database configuration report: Last Collection Time column
 * <TR><TD>FIRST_DATABASE_COL<TD>Yes<TD>Database comparison report: database1 column
 * <TR><TD>SECOND_DATABASE_COL<TD>Yes<TD>Database comparison report: database2 column
 * <TR><TD>RESULT_COL<TD>Yes<TD>Database comparison report: result column
 * <TR><TD>COMP_RESULT_SAME<TD>Yes<TD>Returned value when items compared are the same
 * <TR><TD>COMP_RESULT_DIFF<TD>Yes<TD>Returned value when items compared are not the same
 * <TR><TD>COMP_RESULT_NOTINFIRST<TD>Yes<TD>Returned value when item is not in the first DB
 * <TR><TD>COMP_RESULT_NOTINSECOND<TD>Yes<TD>Returned value when item is not in the second DB
 * <TR><TD>TABLESPACE_DDP<TD>Yes<TD>Drill-down page: tablespace
 * <TR><TD>DATAFILE_DDP<TD>Yes<TD>Drill-down page: datafile
 * <TR><TD>CONTROLFILE_DDP<TD>Yes<TD>Drill-down page: controlfile
 * <TR><TD>REDOLOG_DDP<TD>Yes<TD>Drill-down page: redo logs
 * <TR><TD>ROLLBACKSEG_DDP<TD>Yes<TD>Drill-down page: Rollback Segments
 * <TR><TD>UNAVAILABLE<TD>Yes<TD>Unavailable value for UI components
 * </TABLE>
 *
 */
public class DBConfigCommonMsg_ko  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first key lookup and copies the rows into its own map, so
   * this table is read once per bundle instance. Keys not found here go to the parent bundle that
   * ResourceBundle.getBundle links in for the base name; the _ko suffix is what makes getBundle
   * pick this class for a Korean locale.
   */
  public Object[][] getContents()
  {
    // This hands back the field itself, not a copy. Since ListResourceBundle builds its map on
    // first use, changing a row after the first lookup does not change what getString returns.
    return contents;
  }

  public final Object[][] contents =
  {
    //
    // Page titles, headers, prompts and buttons
    //
    { "COMPARE_FIRST_TITLE", "Oracle Enterprise Manager - \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD6C\uC131 \uBE44\uAD50: \uCCAB\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4" },
    { "COMPARE_SECOND_TITLE", "Oracle Enterprise Manager - \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD6C\uC131 \uBE44\uAD50: \uB450\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4" },
    { "DIFF_REPORT_TITLE", "Oracle Enterprise Manager - \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD6C\uC131 \uBE44\uAD50: \uACB0\uACFC" },
    { "LAST_COLLECTED_CONFIGURATION_TITLE", "Oracle Enterprise Manager - \uB9C8\uC9C0\uB9C9\uC73C\uB85C \uC218\uC9D1\uB41C \uAD6C\uC131" },
    { "COMPARE_FIRST_HEADER", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD6C\uC131 \uBE44\uAD50: \uCCAB\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4" },
    { "COMPARE_SECOND_HEADER", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD6C\uC131 \uBE44\uAD50: \uB450\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4" },
    { "DIFF_REPORT_HEADER", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD6C\uC131 \uBE44\uAD50: \uACB0\uACFC" },
    { "LAST_COLLECTED_CONFIGURATION_HEADER", "\uB9C8\uC9C0\uB9C9\uC73C\uB85C \uC218\uC9D1\uB41C \uAD6C\uC131" },
    { "SEARCH_FOR_DATABASE", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAC80\uC0C9" },
    { "SELECT_FIRST_PROMPT", "\uBE44\uAD50\uD560 \uCCAB\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." },
    { "SELECT_SECOND_PROMPT", "\uBE44\uAD50\uD560 \uB450\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC120\uD0DD" },
    { "SELECT_SECOND_TO_COMPARE_PROMPT", "\uBE44\uAD50\uD560 \uB450\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." },
    { "FIRST_DATABASE_SELECTED", "\uC120\uD0DD\uB41C \uCCAB\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4: " },
    { "DATABASE_SHORT_PROMPT", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4" },
    { "HOST_SHORT_PROMPT", "\uD638\uC2A4\uD2B8" },
    { "DIFF_FILTER_PROMPT", "\uACB0\uACFC \uD45C\uC2DC" },
    { "LAST_COLLECTED_AT_PROMPT", "\uB370\uC774\uD130\uAC00 \uB9C8\uC9C0\uB9C9\uC73C\uB85C \uC218\uC9D1\uB41C \uC2DC\uAC04:" },
    { "SHOW_HISTORY_TEXT", "\uAE30\uB85D \uD45C\uC2DC" },
    { "CANCEL_BUTTON_TEXT", "\uCDE8\uC18C" },
    { "CONTINUE_BUTTON_TEXT", "\uACC4\uC18D" },
    { "GO_BUTTON_TEXT", "\uC2E4\uD589" },
    { "BACK_BUTTON_TEXT", "\uB4A4\uB85C" },
    { "COMPARE_BUTTON_TEXT", "\uBE44\uAD50" },
    { "COMPARE_HOST_BUTTON_TEXT", "\uD638\uC2A4\uD2B8 \uBE44\uAD50" },
    { "FILTER_ALL_OPTION", "\uBAA8\uB450" },
    { "FILTER_DIFFERENT_OPTION", "\uCC28\uC774\uC810" },

    //
    // Diff page tabs
    //
    { "GENERAL_TAB", "\uC77C\uBC18 \uC0AC\uD56D" },
    { "SGA_TAB", "\uC2DC\uC2A4\uD15C \uC804\uC5ED \uC601\uC5ED" },
    { "INIT_PARAMS_TAB", "\uCD08\uAE30\uD654 \uB9E4\uAC1C\uBCC0\uC218" },
    { "TBSP_TAB", "\uD14C\uC774\uBE14\uC2A4\uD398\uC774\uC2A4" },
    { "DATAFILE_TAB", "\uB370\uC774\uD130 \uD30C\uC77C" },
    { "CONTROLFILE_TAB", "\uC81C\uC5B4 \uD30C\uC77C" },
    { "REDO_TAB", "\uB9AC\uB450 \uB85C\uADF8" },
    { "ROLLBACK_TAB", "\uB864\uBC31 \uC138\uADF8\uBA3C\uD2B8" },
    { "HA_TAB", "\uACE0\uAC00\uC6A9\uC131" },
    { "OPTIONS_TAB", "\uC635\uC158" },
    { "LICENSE_TAB", "\uB77C\uC774\uC13C\uC2A4" },

    //
    // Report names
    //
    { "INIT_PARAMS_DISPLAY_NAME", "\uCD08\uAE30\uD654 \uB9E4\uAC1C\uBCC0\uC218" },
    { "INIT_PARAMS_HISTORY_DISPLAY_NAME", "\uCD08\uAE30\uD654 \uB9E4\uAC1C\uBCC0\uC218 \uAC31\uC2E0 \uAE30\uB85D" },
    { "DATAFILES_DISPLAY_NAME", "\uB370\uC774\uD130 \uD30C\uC77C" },
    { "REDO_DISPLAY_NAME", "\uB9AC\uB450 \uB85C\uADF8" },
    { "TABLESPACES_DISPLAY_NAME", "\uD14C\uC774\uBE14\uC2A4\uD398\uC774\uC2A4" },
    { "INSTANCEINFO_DISPLAY_NAME", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBC0F \uC778\uC2A4\uD134\uC2A4 \uC815\uBCF4" },
    { "CONTROLFILES_DISPLAY_NAME", "\uC81C\uC5B4 \uD30C\uC77C" },
    { "SGA_DISPLAY_NAME", "\uC2DC\uC2A4\uD15C \uC804\uC5ED \uC601\uC5ED" },
    { "ROLLBACKSEGS_DISPLAY_NAME", "\uB864\uBC31 \uC138\uADF8\uBA3C\uD2B8" },
    { "HA_DISPLAY_NAME", "\uACE0\uAC00\uC6A9\uC131 \uC815\uBCF4" },
    { "LICENSE_DISPLAY_NAME", "\uB77C\uC774\uC13C\uC2A4" },
    { "OPTIONS_DISPLAY_NAME", "\uC635\uC158" },
    { "UNKNOWN_DISPLAY_NAME", "\uC54C \uC218 \uC5C6\uB294 \uBCF4\uACE0\uC11C \uC720\uD615" },

    //
    // Miscellaneous constants
    //
    { "SQL_EXCEPTION", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC624\uB958: SQLException" },
    { "COLLECTED_FROM_TARGET", "\uB300\uC0C1\uC5D0\uC11C \uC218\uC9D1" },
    { "NO_DATA_FOUND", "(\uB370\uC774\uD130\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC74C)" },

    //
    // Column labels
    //
    // ... for General Information
    { "DATABASE_NAME_COL", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC774\uB984" },
    { "INSTANCE_NAME_COL", "\uC778\uC2A4\uD134\uC2A4 \uC774\uB984" },
    { "GLOBAL_DB_NAME_COL", "\uC804\uC5ED \uC774\uB984" },
    { "DB_VERSION_COL", "\uBC84\uC804" },
    { "HOST_NAME_COL", "\uD638\uC2A4\uD2B8 \uC774\uB984" },
    { "INSTANCE_START_TIME_COL", "\uC778\uC2A4\uD134\uC2A4 \uC2DC\uC791 \uC2DC\uAC04" },
    { "RESTRICTED_MODE_COL", "\uC81C\uD55C \uBAA8\uB4DC" },
    { "ARCHIVE_LOG_MODE_COL", "\uC544\uCE74\uC774\uBE0C \uB85C\uADF8 \uBAA8\uB4DC" },

    // ... for others...
    { "PARAMETER_NAME_COL", "\uB9E4\uAC1C\uBCC0\uC218 \uC774\uB984" },
    { "VALUE_COL", "\uAC12" },
    { "DEFAULT_COL", "\uAE30\uBCF8\uAC12" },
    { "DELTA_TIME_COL", "\uB378\uD0C0 \uC2DC\uAC04" },
    { "OPERATION_COL", "\uC791\uC5C5" },
    { "NAME_COL", "\uC774\uB984" },
    { "OLD_VALUE_COL", "\uC774\uC804 \uAC12" },
    { "NEW_VALUE_COL", "\uC0C8 \uAC12" },
    { "SIZE_COL", "\uD06C\uAE30" },
    { "STATUS_COL", "\uC0C1\uD0DC" },
    { "TYPE_COL", "\uC720\uD615" },
    { "EXT_MANAGEMENT_COL", "\uD655\uC7A5 \uC601\uC5ED \uAD00\uB9AC" },
    { "ALLOCATION_COL", "\uD560\uB2F9" },
    { "ENABLE_LOGGING_COL", "\uB85C\uAE45 \uD65C\uC131\uD654" },
    { "SIZE_M_COL", "\uD06C\uAE30(MB)" },
    { "FREE_PCT_COL", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uD06C\uAE30(%)" },
    { "INIT_EXT_K_COL", "\uCD08\uAE30 \uD655\uC7A5 \uC601\uC5ED(KB)" },
    { "INCREASE_PCT_COL", "\uC99D\uAC00\uC728(%)" },
    { "MAXIMUM_EXTENTS_COL", "\uCD5C\uB300 \uD655\uC7A5 \uC601\uC5ED" },
    { "BLOCK_SIZE_COL", "\uBE14\uB85D \uD06C\uAE30(B)" },
    { "FILE_NAME_COL", "\uD30C\uC77C \uC774\uB984" },
    { "TABLESPACE_COL", "\uD14C\uC774\uBE14\uC2A4\uD398\uC774\uC2A4" },
    { "AUTO_COL", "\uC790\uB3D9 \uD655\uC7A5 \uAC00\uB2A5" },
    { "INCREMENT_BLOCKS_COL", "\uC99D\uBD84(\uBE14\uB85D)" },
    { "MAX_FILE_SIZE_M_COL", "\uCD5C\uB300 \uD06C\uAE30(MB)" },
    { "GROUP_NUM_COL", "\uADF8\uB8F9 \uBC88\uD638" },
    { "MEMBERS_COL", "\uBA64\uBC84" },
    { "LOG_FILE_COL", "\uB85C\uADF8 \uD30C\uC77C" },
    { "ARCHIVED_COL", "\uC544\uCE74\uC774\uBE0C\uB428" },
    { "SIZE_K_COL", "\uD06C\uAE30(KB)" },
    { "SEQUENCE_NUM_COL", "\uC2DC\uD000\uC2A4 \uBC88\uD638" },
    { "FIRST_CHANGE_NUM_COL", "\uCCAB\uBC88\uC9F8 \uBCC0\uACBD \uBC88\uD638" },
    { "CREATION_DATE_COL", "\uC0DD\uC131 \uB0A0\uC9DC" },
    { "LAST_CHANGE_SCN_COL", "\uB9C8\uC9C0\uB9C9 \uBCC0\uACBD SCN" },
    { "LAST_MODIFIED_AT_COL", "\uB9C8\uC9C0\uB9C9 \uC218\uC815 \uC2DC\uAC04" },
    { "EXTENTS_COL", "\uD655\uC7A5 \uC601\uC5ED" },
    { "INITIAL_SIZE_K_COL", "\uCD08\uAE30 \uD06C\uAE30(KB)" },
    { "NEXT_SIZE_K_COL", "\uB2E4\uC74C \uD06C\uAE30(KB)" },
    { "MAXIMUM_SESSIONS_COL", "\uCD5C\uB300 \uC138\uC158" },
    { "WARNING_SESSIONS_COL", "\uACBD\uACE0 \uC138\uC158" },
    { "CURRENT_SESSIONS_COL", "\uD604\uC7AC \uC138\uC158" },
    { "HIGHWATER_SESSIONS_COL", "\uACE0\uC218\uC704 \uC138\uC158" },
    { "MAXIMUM_USERS_COL", "\uCD5C\uB300 \uC0AC\uC6A9\uC790" },
    { "PARAMETER_COL", "\uB9E4\uAC1C\uBCC0\uC218" },
    { "LAST_COLLECTION_TIME_COL", "\uB9C8\uC9C0\uB9C9 \uC218\uC9D1 \uC2DC\uAC04" },
    { "RESULT_COL", "\uACB0\uACFC" },
    { "FIRST_DATABASE_COL", "\uCCAB\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4: {0}" },
    { "SECOND_DATABASE_COL", "\uB450\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4: {0}" },
    { "FIRST_DB", "\uCCAB\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4" },
    { "SECOND_DB", "\uB450\uBC88\uC9F8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4" },
    { "FIRST_RACINST", "\uCCAB\uBC88\uC9F8 \uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC778\uC2A4\uD134\uC2A4" },
    { "SECOND_RACINST", "\uB450\uBC88\uC9F8 \uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC778\uC2A4\uD134\uC2A4" },
    { "RAC_PROMPT", "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC778\uC2A4\uD134\uC2A4" },
    { "FORCE_LOGGING_COL", "\uAC15\uC81C \uB85C\uAE45" },
    { "MTTR_COL", "\uC778\uC2A4\uD134\uC2A4 \uBCF5\uAD6C \uC2DC\uAC04(\uCD08)" },
    { "LAST_BACKUP_COL", "\uB9C8\uC9C0\uB9C9 \uBC31\uC5C5" },
    { "CTL_AUTOBACKUP_STATE_COL", "\uC81C\uC5B4 \uD30C\uC77C \uC790\uB3D9 \uBC31\uC5C5" },
    { "CTL_AUTOBACKUP_FORMAT_COL", "\uC81C\uC5B4 \uD30C\uC77C \uC790\uB3D9 \uBC31\uC5C5 \uD615\uC2DD" },
    { "REC_AREA_LOC_COL", "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED \uC704\uCE58" },
    { "REC_AREA_SIZE_COL", "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED \uD06C\uAE30(MB)" },

    //
    // Comparison results
    //
    { "COMP_RESULT_SAME", "\uB3D9\uC77C\uD568" },
    { "COMP_RESULT_DIFF", "\uB2E4\uB984" },
    { "COMP_RESULT_NOTINFIRST", "\uCCAB\uBC88\uC9F8\uC5D0 \uC5C6\uC74C" },
    { "COMP_RESULT_NOTINSECOND", "\uB450\uBC88\uC9F8\uC5D0 \uC5C6\uC74C" },

    //
    // MessageFormats for DB configuration UI
    //
    { "TABLESPACE_DDP", "\uD14C\uC774\uBE14\uC2A4\uD398\uC774\uC2A4: {0}" },
    { "DATAFILE_DDP", "\uB370\uC774\uD130 \uD30C\uC77C: {0}" },
    { "CONTROLFILE_DDP", "\uC81C\uC5B4 \uD30C\uC77C: {0}" },
    { "REDOLOG_DDP", "\uB9AC\uB450 \uB85C\uADF8: {0}" },
    { "ROLLBACKSEG_DDP", "\uB864\uBC31 \uC138\uADF8\uBA3C\uD2B8: {0}" },
    { "RAC_CHOICE", "\uC778\uC2A4\uD134\uC2A4 \uBCF4\uAE30" },
    { "UNAVAILABLE", "\uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C" }
  };
}
