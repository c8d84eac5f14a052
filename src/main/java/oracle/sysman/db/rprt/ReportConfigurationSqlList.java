/*
 * Holds only constants: SQL text with positional ? placeholders, plus ints that name zero-based
 * positions in those queries' result columns. The queries come in families. The list queries find
 * databases by name pattern. The report queries bind a target name and then a target type. The
 * COMP queries fix the type to 'oracle_database' and bind only the name. The DIFF and SINGLE
 * queries bind a target name and one item key to fetch that item's row under _COL aliases. Values
 * must be bound in the order the placeholders appear, and reordering any select list means
 * updating every index constant that points into it.
 */
package oracle.sysman.db.rprt;

/**
 *  This class maintains the SQL queries for the EM Reports 'Compare Configuration'
 *  and 'View Configuration'.
 * 
 *  In addition to the SQL statements, this class maintains the KEY_INDEX (index of the
 *  column where the primary key appears in the SQL statement) for each query.
 *  Note: If a new value is added for a key at particular index, then display order also need to be changed accordingly.
 */

public interface ReportConfigurationSqlList
{

  /*  KEY_INDEX - Index of the column where the primary key value appears.
   */
  
  // INIT_PARAMS maintain in following order : NAME, VALUE, ISDEFAULT
  public final static int INIT_PARAMS_KEY_INDEX = 0;
  // TABLESPACES maintain in following order : NAME, STATUS, TYPE, EXT_MANAGEMENT, ALLOCATION, ENABLE_LOGGING, SIZE, INIT_EXT_K, INCREASE_PCT, MAXIMUM_EXTENTS
  public final static int TABLESPACES_KEY_INDEX = 0;
  // SGA maintain in following order : SGA_NAME, SIZE
  public final static int SGA_KEY_INDEX = 0;
  // DATAFILES maintain in following order : FILE_NAME, STATUS, TABLESPACE, SIZE_M, AUTO, INCREMENT_BLOCKS, MAX_FILE_SIZE_M
  public final static int DATAFILES_KEY_INDEX = 0;
  // CONTROLFILES maintain in following order : FILE_NAME, STATUS, CREATION_DATE, SEQUENCE_NUM, LAST_CHANGE_SCN, LAST_MODIFIED_AT
  public final static int CONTROLFILES_KEY_INDEX = 0;
  // REDOLOGS maintain in following order : LOG_FILE, STATUS, MEMBERS, GROUP_NUM, ARCHIVED, SIZE_K, SEQUENCE_NUM, FIRST_CHANGE_NUM
  public final static int REDOLOGS_KEY_INDEX = 0;
  // ROLLBACKSEGS maintain in following order : NAME, STATUS, TABLESPACE, EXTENTS, SIZE_M, INITIAL_SIZE_K, NEXT_SIZE_K, MAXIMUM_EXTENTS
  public final static int ROLLBACKSEGS_KEY_INDEX = 0;
  // HOST_BY_DBNAME_SQL - maintain in following order : host_name, property_value
  public final static int OPTION_KEY_INDEX = 0;

  /**
   * Base of the list query, meant to have LIKE and ORDER BY fragments appended; each fragment
   * starts with a blank, so plain concatenation keeps the tokens apart. The (+) marks make
   * mgmt_target_properties the optional side of an outer join. The property_name (+) = 'RACOption'
   * test is part of the join rather than a filter, so a database with no such property still
   * appears, with a null property_value. The result columns are 0 name, 1 property_value, 2 host
   * and 3 collection time.
   */
  public final static String LIST_EXACT_SQL_FIRST_CLAUSE =
      "SELECT i.target_name \"Database Name\", "
      + " p.property_value as property_value, "
      + " i.host_name \"Host\", "
      + " i.collection_timestamp \"Last Collection Time\""
      + " FROM mgmt$db_dbNInstanceInfo i, mgmt_target_properties p"
      + " WHERE i.target_type = 'oracle_database' "
      + " AND  i.target_guid = p.target_guid(+) "
      + " AND  p.property_name (+) = 'RACOption' ";
    
    /**
     * Adds one bind, the name pattern, compared case-sensitively against target_name, unlike
     * LIST_SQL, which upper-cases the column first.
     */
    public final static String LIST_EXACT_SQL_LIKE_CLAUSE = " AND i.target_name LIKE ? ";
    /**
     * Goes last, after the optional LIKE fragment, because ORDER BY must end the statement.
     */
    public final static String LIST_EXACT_SQL_ORDERBY_CLAUSE = " ORDER BY i.target_name ";

  /**
   * Same columns and joins as the concatenated list query, with one bind. UPPER(i.target_name) is
   * always upper case, so a pattern containing lower-case letters can never match; for example
   * 'orcl%' finds nothing while 'ORCL%' finds ORCL1.
   */
  public final static String LIST_SQL = "SELECT i.target_name \"Database Name\", "+" p.property_value as property_value, "+" i.host_name \"Host\", " +" i.collection_timestamp \"Last Collection Time\""+
                                           " FROM mgmt$db_dbNInstanceInfo i, mgmt_target_properties p"+
                                           " WHERE i.target_type = 'oracle_database' "+
                                           " AND  i.target_guid = p.target_guid(+) "+
                                           " AND  p.property_name (+) = 'RACOption' "+
                                           " AND  UPPER(i.target_name) LIKE ? "+
                                           " ORDER BY i.target_name ";

  /**
   * Binds target name then target type. TO_CHAR turns each numeric count into text, so every
   * column of the row reads as a string. Rows are ordered by sessions_max.
   */
  public final static String LICENSE_SQL     = "SELECT TO_CHAR(sessions_max) \"Maximum Sessions\", " +
                                        "TO_CHAR(sessions_warning) \"Warning Sessions\", " +
                                        "TO_CHAR(sessions_current) \"Current Sessions\", " +
                                        "TO_CHAR(sessions_highwater) \"Highwater Sessions\", " +
                                        "TO_CHAR(users_max) \"Maximum Users\" " +
                                        "FROM mgmt$db_license " +
                                        "WHERE target_name=? AND target_type = ? " + 
                                        "ORDER BY sessions_max ";

  /**
   * Binds name then type; delta_time is column 0, which INIT_PARAMS_HISTORY_DELTA_TIME_COLUMN
   * points at. The desc ordering puts the newest change first.
   */
  public final static String INIT_PARAMS_HISTORY_SQL = "SELECT delta_time \"Delta Time\", operation \"Operation\", " +
                                                "name \"Name\", old_value \"Old Value\", " +
                                                "new_value \"New Value\" " +
                                                "FROM mgmt$delta_init " +
                                                "WHERE target_name=? AND target_type = ? " +
                                                "ORDER BY delta_time desc";

  /**
   * Binds name then type. The Read Only Mode column sits inside an SQL comment together with the
   * comma before it, so the select list stays valid and the query returns eight columns, ending
   * with Archive Log Mode.
   */
  public final static String DBNINSTANCE_INFO_SQL = "SELECT database_name \"Database Name\", " +
                                            "instance_name \"Instance Name\", " +
                                            "global_name \"Global DB Name\", " +
                                            "banner \"DB Version\", " +
                                            "host \"Host Name\", " +
                                            "startup_time  \"Instance Start Time\", " +
                                            "logins \"Restricted Mode\", " +
                                            "log_mode  \"Archive Log Mode\"/*, " +
                                            "null \"Read Only Mode\"*/ "+
                                            "FROM MGMT$DB_DBNINSTANCEINFO " +
                                            "WHERE target_name=? AND target_type = ? ";
    

  /**
   * Column order name, value, isdefault matches the INIT_PARAMS key order, so the parameter name
   * is at key index 0. Binds name then type.
   */
  public final static String INIT_PARAMS_SQL = "SELECT name \"Parameter Name\", value \"Value\", isdefault \"Default\" FROM MGMT$DB_INIT_PARAMS WHERE target_name=? AND target_type = ? ORDER BY name";

  /**
   * Binds name then type. Sizes are divided by 1024 twice to turn bytes into megabytes; for
   * example 52428800 bytes gives 50, shown as 50.000, where D prints the session's decimal sign.
   * NVL shows a missing size as 0. A max_file_size of exactly 0 is shown as UNLIMITED instead of a
   * number. increment_by has no NVL, so a null increment stays null.
   */
  public final static String DATAFILES_SQL = "SELECT file_name \"File Name\", status \"Status\", "+
                                     "tablespace_name \"Tablespace\", TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') \"File Size(M)\", "+
                                     "autoextensible \"Autoextensible\", TO_CHAR(increment_by,'999999990D000') \"Increment (Blocks)\", "+
                                     "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) \"Max File Size(M)\" "+
                                     "FROM MGMT$DB_DATAFILES WHERE target_name=? AND target_type = ? ORDER BY file_name";

  /**
   * Puts Group# first and orders by group number, so the log file name is not at
   * REDOLOGS_KEY_INDEX here; REDOLOGS_ORDER_SQL gives the key order. The size is logsize/1024; for
   * example 1048576 gives 1,024, where G prints the session's group separator. Binds name then
   * type.
   */
  public final static String REDOLOGS_SQL = "SELECT TO_CHAR(group_num) \"Group#\", status \"Status\", TO_CHAR(members) \"Members\", "+
                                    "file_name \"Log File\" ,archived \"Archived\", TO_CHAR((logsize/1024), '99G999G990') \"Size(K)\", "+
                                    "TO_CHAR(sequence_num) \"Sequence#\", TO_CHAR(first_change_scn) \"First Change#\" "+
                                    "FROM MGMT$DB_REDOLOGS WHERE target_name=? AND target_type = ? ORDER BY group_num";

  /**
   * Binds name then type. Unlike data files, a null max_extents, not a zero, is what shows as
   * UNLIMITED. Sizes follow the megabyte and kilobyte division shown in the column headings, with
   * NVL giving 0 for missing values.
   */
  public final static String TABLESPACES_SQL = "SELECT tablespace_name \"Name\", status \"Status\",  " +
                                       "contents \"Type\", " +
                                       "extent_management \"Ext Management\", " +
                                       "allocation_type \"Allocation\", " +
                                       "logging \"Enable Logging\", " +
                                       "TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') \"Size(M)\", " +
                                       "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') \"Init Ext(K)\", " +
                                       "TO_CHAR(NVL(increment_by,0),'999999990D00') \"Increase %\", " +
                                       "DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) \"Maximum Extents\" " +
                                       "FROM MGMT$DB_TABLESPACES WHERE target_name =? AND target_type = ? ORDER BY tablespace_name";
  
  /**
   * Binds name then type. creation_date and mod_date are returned in their own column type, not
   * converted to text; the COMP and DIFF variants wrap them in TO_CHAR.
   */
  public final static String CONTROLFILES_SQL = "SELECT file_name \"File Name\", status \"Status\", " +
                                        "creation_date \"Creation Date\", TO_CHAR(sequence_num) \"Sequence #\", " +
                                        "TO_CHAR(change_num) \"Last Change SCN\", " +
                                        "mod_date \"Last Modified At\" "+
                                        "FROM MGMT$DB_CONTROLFILES WHERE target_name =? AND target_type = ? ORDER BY file_name";

  /**
   * Binds name then type. sgasize is formatted as stored, with no unit division, using two
   * fraction digits.
   */
  public final static String SGA_SQL = "SELECT sganame \"Name\", TO_CHAR(sgasize,'99G999G990D900') \"Size\" FROM MGMT$DB_SGA WHERE target_name= ? AND target_type = ? ORDER BY sganame";
  
  /**
   * Binds name then type. rollsize is shown in megabytes, and initial and next sizes in kilobytes.
   * maximum_extents is passed through unformatted.
   */
  public final static String ROLLBACKSEGS_SQL = "SELECT rollname \"Name\", status \"Status\", " +
                                     "tablespace_name \"Tablespace\", " +
                                     "TO_CHAR(extents) \"Extents\", " +
                                     "TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') \"Size(M)\", " +
                                     "TO_CHAR(NVL(initial_size/1024,0),'99G999G990') \"Initial Size(K)\"," +
                                     "TO_CHAR(NVL(next_size/1024,0),'99G999G990') \"Next Size(K)\"," +
                                     "maximum_extents \"Maximum Extents\" " +
                                     "FROM mgmt$db_rollback_segs WHERE target_name =? AND target_type = ? ORDER BY rollname ";
  
  /**
   * Returns one row of seven columns whatever data exists. Each inline view selects a scalar
   * subquery from dual, a missing row makes that subquery null rather than dropping the row, and
   * the seven single-row views are cross-joined. A subquery matching more than one row raises an
   * error instead. There are fourteen binds, a name and type pair for each of p1 to p7 in order.
   * p1 and p4 match the name against database_name, and the others against target_name. Column 2
   * is the autobackup format value that CTL_AUTOBACKUP_FORMAT_COLUMN names.
   */
  public final static String HA_SQL = "select to_char(p1.end_time), p2.value, p3.value, p4.estimated_mttr, p5.force_logging, p6.value, p7.value from " +
                                      "(select nvl((select end_time from mgmt$ha_backup where database_name=? and target_type = ? ), '') \"END_TIME\" from dual) p1, " +
                                      "(select nvl((select value from mgmt$ha_rman_config where target_name=? and target_type = ? and name='CONTROLFILE AUTOBACKUP'), '') \"VALUE\" from dual) p2, " +
                                      "(select nvl((select value from mgmt$ha_rman_config where target_name=? and target_type = ? and name='CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE'), '') \"VALUE\" from dual) p3, " +
                                      "(select nvl((select estimated_mttr from mgmt$ha_mttr where database_name=? and target_type = ? ), '') \"ESTIMATED_MTTR\" from dual) p4, " +
                                      "(select nvl((select force_logging from mgmt$ha_info where target_name=? and target_type = ? ), '') \"FORCE_LOGGING\" from dual) p5, " +
                                      "(select nvl((select value from mgmt$ha_init_params where target_name=? and target_type = ? and name='db_recovery_file_dest'), '') \"VALUE\" from dual) p6, " +
                                      "(select nvl((select value from mgmt$ha_init_params where target_name=? and target_type = ? and name='db_recovery_file_dest_size'), '') \"VALUE\" from dual) p7 ";  

  /**
   * Target type is a literal, so only the target name is bound. The _COL aliases let rows be read
   * by column name. startup_time is converted to text with the session's default date format.
   */
  public final static String DBNINSTANCE_INFO_COMP_SQL = 
    "SELECT   database_name as DATABASE_NAME_COL, " +
	    "instance_name as INSTANCE_NAME_COL, " +
	    "global_name as GLOBAL_DB_NAME_COL, " +
	    "banner as DB_VERSION_COL, " +
	    "host as HOST_NAME_COL, " +
	    "to_char(startup_time) as INSTANCE_START_TIME_COL, " +
	    "logins as RESTRICTED_MODE_COL, " +
	    "log_mode as ARCHIVE_LOG_MODE_COL " +
	   "FROM     MGMT$DB_DBNINSTANCEINFO " +
	   "WHERE    target_name=? AND target_type = 'oracle_database' ";

  /**
   * Same select list as INIT_PARAMS_SQL, but only the target name is bound because the type is
   * fixed.
   */
  public final static String INIT_PARAMS_COMP_SQL = 
    "SELECT   name \"Parameter Name\", " +
            "value \"Value\", " +
            "isdefault \"Default\" " +
    "FROM     MGMT$DB_INIT_PARAMS WHERE " +
    "   target_name=? AND target_type = 'oracle_database' " +
    "ORDER BY name";


  /**
   * Same columns and formatting as DATAFILES_SQL, including the UNLIMITED case for a zero max
   * size; one bind for the target name.
   */
  public final static String DATAFILES_COMP_SQL = 
    "SELECT   file_name \"File Name\", " +
           "status \"Status\", "+
           "tablespace_name \"Tablespace\", " +
           "TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') \"File Size(M)\", "+
           "autoextensible \"Autoextensible\", " +
           "TO_CHAR(increment_by,'999999990D000') \"Increment (Blocks)\", "+
           "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) \"Max File Size(M)\" " +
   "FROM     MGMT$DB_DATAFILES " +
   "WHERE    target_name=? AND " +
           "target_type = 'oracle_database' " +
   "ORDER BY file_name";

  /**
   * Same columns as TABLESPACES_SQL, in the TABLESPACES key order, with one bind for the target
   * name.
   */
  public final static String TABLESPACES_COMP_SQL = 
    "SELECT   tablespace_name \"Name\", status \"Status\", " +
           " contents \"Type\", " +
           "extent_management \"Ext Management\", " +
           "allocation_type \"Allocation\", " +
           "logging \"Enable Logging\", " +
           "TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') \"Size(M)\", " +
           "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') \"Init Ext(K)\", " +
           "TO_CHAR(NVL(increment_by,0),'999999990D00') \"Increase %\", " +
           "DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) \"Maximum Extents\" " +
   "FROM     MGMT$DB_TABLESPACES " +
   "WHERE    target_name =? AND target_type = 'oracle_database' ORDER BY tablespace_name";
  
  /**
   * Unlike CONTROLFILES_SQL, both dates go through TO_CHAR, so every column comes back as text.
   * One bind for the target name.
   */
  public final static String CONTROLFILES_COMP_SQL =
           "SELECT   file_name \"File Name\", " +
           "status \"Status\", " +
           "TO_CHAR(creation_date) \"Creation Date\", " +
           "TO_CHAR(sequence_num) \"Sequence #\", " +
           "TO_CHAR(change_num) \"Last Change SCN\", " +
           "TO_CHAR(mod_date) \"Last Modified At\" "+
   "FROM     MGMT$DB_CONTROLFILES " +
   "WHERE    target_name =? AND target_type = 'oracle_database' ORDER BY file_name";

  /**
   * One-bind form of SGA_SQL, ordered by SGA component name.
   */
  public final static String SGA_COMP_SQL = 
    "SELECT   sganame \"Name\", " +
           "TO_CHAR(sgasize,'99G999G990D900') \"Size\" " +
    "FROM     MGMT$DB_SGA " +
    "WHERE    target_name= ? AND target_type = 'oracle_database' " +
    "ORDER BY sganame";
  
  /**
   * One-bind form of ROLLBACKSEGS_SQL, ordered by segment name.
   */
  public final static String ROLLBACKSEGS_COMP_SQL = 
    "SELECT   rollname \"Name\", status \"Status\", " +
    "tablespace_name \"Tablespace\", " +
    "TO_CHAR(extents) \"Extents\", " +
    "TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') \"Size(M)\", " +
    "TO_CHAR(NVL(initial_size/1024,0),'99G999G990') \"Initial Size(K)\"," +
    "TO_CHAR(NVL(next_size/1024,0),'99G999G990') \"Next Size(K)\"," +
    "maximum_extents \"Maximum Extents\" "+
   "FROM     mgmt$db_rollback_segs " +
   "WHERE    target_name =? AND target_type = 'oracle_database' " +
   "ORDER BY rollname ";

  /**
   * Reorders the redo log columns so file_name comes first, matching the REDOLOGS key order and
   * REDOLOGS_KEY_INDEX, and sorts by file name rather than group number. One bind for the target
   * name.
   */
  public final static String REDOLOGS_ORDER_SQL = 
    "SELECT   file_name \"Log File\" ,status \"Status\", " +
             "TO_CHAR(members) \"Members\", " +
             "TO_CHAR(group_num) \"Group#\", "+
             "archived \"Archived\", "+
             "TO_CHAR((logsize/1024), '99G999G990') \"Size(K)\", "+
             "TO_CHAR(sequence_num) \"Sequence#\", "+
             "TO_CHAR(first_change_scn) \"First Change#\" "+
    "FROM     MGMT$DB_REDOLOGS " +
    "WHERE    target_name=? AND target_type = 'oracle_database'" +
    "ORDER BY file_name";

  /**
   * Binds target name then file name and fetches the row for that one data file. There is no
   * target_type test, so the name alone selects the target. The aliases follow the DATAFILES key
   * order with a _COL suffix.
   */
  public final static String DATAFILES_DIFF_SQL = 
    "SELECT   file_name as FILE_NAME_COL, " +
            "status as STATUS_COL, "+
            "tablespace_name as TABLESPACE_COL, " +
            "TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') as SIZE_M_COL, "+
            "autoextensible as AUTO_COL, " +
            "TO_CHAR(increment_by,'999999990D000') as INCREMENT_BLOCKS_COL, "+
            "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) as MAX_FILE_SIZE_M_COL " +
    "FROM     MGMT$DB_DATAFILES " +
    "WHERE    target_name=? AND " +
            "file_name =? ";
            
  /**
   * Binds target name then log file name. The aliases follow the REDOLOGS key order, with
   * LOG_FILE_COL at index 0.
   */
  public final static String REDOLOGS_DIFF_SQL = 
    "SELECT   file_name as LOG_FILE_COL,"+
             "status as STATUS_COL, " +
             "TO_CHAR(members) as MEMBERS_COL, " +
             "TO_CHAR(group_num) as GROUP_NUM_COL, "+
             "archived as ARCHIVED_COL, "+
             "TO_CHAR((logsize/1024), '99G999G990') as SIZE_K_COL, "+
             "TO_CHAR(sequence_num) as SEQUENCE_NUM_COL, "+
             "TO_CHAR(first_change_scn) as FIRST_CHANGE_NUM_COL "+
    "FROM     MGMT$DB_REDOLOGS " +
    "WHERE    target_name=? AND file_name=? ";
            

  /**
   * Binds target name then tablespace name. The string of blanks only separates AND from the next
   * column name. The text is identical to TABLESPACES_SINGLE_SQL.
   */
  public final static String TABLESPACES_DIFF_SQL = 
    "SELECT   tablespace_name as NAME_COL, status as STATUS_COL, " +
            " contents as TYPE_COL, " +
            "extent_management as EXT_MANAGEMENT_COL, " +
            "allocation_type as ALLOCATION_COL, " +
            "logging as ENABLE_LOGGING_COL, " +
            "TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') as SIZE_M_COL, " +
            "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') as INIT_EXT_K_COL, " +
            "TO_CHAR(NVL(increment_by,0),'999999990D00') as INCREASE_PCT_COL, " +
            "DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) as MAXIMUM_EXTENTS_COL " +
    "FROM     MGMT$DB_TABLESPACES " +
    "WHERE    target_name =? AND" +
    "          " +
    "tablespace_name=? ";

  /**
   * Binds target name then control file name. All four non-name values pass through TO_CHAR, so
   * they come back as strings.
   */
  public final static String CONTROLFILES_DIFF_SQL =
           "SELECT   file_name as FILE_NAME_COL, " +
           "status as STATUS_COL, " +
           "TO_CHAR(creation_date) as CREATION_DATE_COL, " +
           "TO_CHAR(sequence_num) as SEQUENCE_NUM_COL, " +
           "TO_CHAR(change_num) as LAST_CHANGE_SCN_COL, " +
           "TO_CHAR(mod_date) as LAST_MODIFIED_AT_COL "+
   "FROM     MGMT$DB_CONTROLFILES " +
   "WHERE    target_name =? AND file_name =? ";

  /**
   * Binds target name then segment name. The aliases follow the ROLLBACKSEGS key order.
   */
  public final static String ROLLBACKSEGS_DIFF_SQL = 
    "SELECT   rollname as NAME_COL, status as STATUS_COL, " +
    "tablespace_name as TABLESPACE_COL, " +
    "TO_CHAR(extents) as EXTENTS_COL, " +
    "TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') as SIZE_M_COL, " +
    "TO_CHAR(NVL(initial_size/1024,0),'99G999G990') as INITIAL_SIZE_K_COL," +
    "TO_CHAR(NVL(next_size/1024,0),'99G999G990') as NEXT_SIZE_K_COL," +
    "maximum_extents as MAXIMUM_EXTENTS_COL "+
   "FROM     mgmt$db_rollback_segs " +
   "WHERE    target_name =? AND rollname=? ";

      /**
   * Gives host name of database and deployment type
   */
  public final static String HOST_BY_DBNAME_SQL = "SELECT db.host_name as host_name, "+
                                                  " p.property_value as property_value "+
                                                  "FROM mgmt_targets db, mgmt_target_properties p "+
                                                  "WHERE db.target_name = ? "+
                                                  "AND db.target_type = 'oracle_database' "+
                                                  " AND db.target_guid = p.target_guid(+) "+
                                                  " AND p.property_name (+) = 'RACOption' ";

  /**
   * Same text as TABLESPACES_DIFF_SQL: one tablespace's row, binding target name then tablespace
   * name.
   */
  public final static String TABLESPACES_SINGLE_SQL = 
    "SELECT   tablespace_name as NAME_COL, status as STATUS_COL, " +
           " contents as TYPE_COL, " +
           "extent_management as EXT_MANAGEMENT_COL, " +
           "allocation_type as ALLOCATION_COL, " +
           "logging as ENABLE_LOGGING_COL, " +
           "TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') as SIZE_M_COL, " +
           "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') as INIT_EXT_K_COL, " +
           "TO_CHAR(NVL(increment_by,0),'999999990D00') as INCREASE_PCT_COL, " +
           "DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) as MAXIMUM_EXTENTS_COL " +
   "FROM     MGMT$DB_TABLESPACES " +
   "WHERE    target_name =? AND" +
   "          " +
   "tablespace_name=? ";

  /**
   * Same text as DATAFILES_DIFF_SQL: binds target name then file name.
   */
  public final static String DATAFILES_SINGLE_SQL = 
    "SELECT   file_name as FILE_NAME_COL, "+
           "status as STATUS_COL, "+
           "tablespace_name as TABLESPACE_COL, " +
           "TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') as SIZE_M_COL, "+
           "autoextensible as AUTO_COL, " +
           "TO_CHAR(increment_by,'999999990D000') as INCREMENT_BLOCKS_COL, "+
           "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) as MAX_FILE_SIZE_M_COL " +
    "FROM     MGMT$DB_DATAFILES " +
    "WHERE    target_name=? AND file_name =? ";

  /**
   * Same text as REDOLOGS_DIFF_SQL: binds target name then log file name.
   */
  public final static String REDOLOGS_SINGLE_SQL = 
    "SELECT   file_name as LOG_FILE_COL,status as STATUS_COL, " +
             "TO_CHAR(members) as MEMBERS_COL, " +
             "TO_CHAR(group_num) as GROUP_NUM_COL, "+
             "archived as ARCHIVED_COL, "+
             "TO_CHAR((logsize/1024), '99G999G990') as SIZE_K_COL, "+
             "TO_CHAR(sequence_num) as SEQUENCE_NUM_COL, "+
             "TO_CHAR(first_change_scn) as FIRST_CHANGE_NUM_COL "+
    "FROM     MGMT$DB_REDOLOGS " +
    "WHERE    target_name=? AND file_name=? ";

  /**
   * Same text as CONTROLFILES_DIFF_SQL: binds target name then file name.
   */
  public final static String CONTROLFILES_SINGLE_SQL =
           "SELECT   file_name as FILE_NAME_COL, " +
           "status as STATUS_COL, " +
           "TO_CHAR(creation_date) as CREATION_DATE_COL, " +
           "TO_CHAR(sequence_num) as SEQUENCE_NUM_COL, " +
           "TO_CHAR(change_num) as LAST_CHANGE_SCN_COL, " +
           "TO_CHAR(mod_date) as LAST_MODIFIED_AT_COL "+
   "FROM     MGMT$DB_CONTROLFILES " +
   "WHERE    target_name =? AND file_name =? ";

  /**
   * Same text as ROLLBACKSEGS_DIFF_SQL: binds target name then segment name.
   */
  public final static String ROLLBACKSEGS_SINGLE_SQL = 
    "SELECT   rollname as NAME_COL, status as STATUS_COL, " +
    "tablespace_name as TABLESPACE_COL, " +
    "TO_CHAR(extents) as EXTENTS_COL, " +
    "TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') as SIZE_M_COL, " +
    "TO_CHAR(NVL(initial_size/1024,0),'99G999G990') as INITIAL_SIZE_K_COL," +
    "TO_CHAR(NVL(next_size/1024,0),'99G999G990') as NEXT_SIZE_K_COL," +
    "maximum_extents as MAXIMUM_EXTENTS_COL "+
   "FROM     mgmt$db_rollback_segs " +
   "WHERE    target_name =? AND rollname=? ";

  /**
   * Zero-based position of delta_time, the first column of INIT_PARAMS_HISTORY_SQL.
   */
  public final static int INIT_PARAMS_HISTORY_DELTA_TIME_COLUMN = 0 ;
  /**
   * Position 3 of the list queries (name 0, property_value 1, host 2) holds the last collection
   * time.
   */
  public final static int COMP_LAST_COLLECTED_TIME_COLUMN = 3;

  /**
   * Position 1 of the list queries, and of the host lookup query, holds the RACOption
   * property_value.
   */
  public final static int COMPWIZ_TYPE_COL            = 1;
  /**
   * Position 2 of HA_SQL's row (end time 0, autobackup 1) holds the autobackup format value from
   * p3.
   */
  public final static int CTL_AUTOBACKUP_FORMAT_COLUMN       = 2;
}
