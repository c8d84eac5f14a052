/*
 * Holds SQL text as public static final string constants and keeps no state. Most are queries
 * against the V$ASM and GV$ASM views, gv$instance and the management repository tables. Constants
 * with ? placeholders take positional bind values: OperationsDataSource, for example, passes
 * operationDetails to its superclass and binds one disk group name. Each SELECT's column order is
 * the order in which a data source maps columns to its column IDs, so reordering columns shifts
 * every consumer. Constants with %s slots are DDL templates whose names and clauses must be
 * substituted before the statement runs.
 */
package oracle.sysman.emo.adm.osm;

/*
 * OSM SQL statement list
 */
public class OSMSQLList {

  /**
   * Returns nine columns per disk group, sorted by name. The used-percent column is wrapped in
   * DECODE so that a TOTAL_MB of 0 yields 0 instead of a division by zero. For example, TOTAL_MB
   * 2000 and FREE_MB 500 give 1500 used and 75.00 percent. The two '0' literals and the repeated
   * NAME only fill column positions.
   */
  public static final String GetDiskGroups = "Select NAME, STATE, TYPE, "+
                               "TOTAL_MB, (TOTAL_MB - FREE_MB), " +
                               "TO_CHAR(DECODE(TOTAL_MB,0,0,((TOTAL_MB-FREE_MB)/TOTAL_MB)*100), '999.99'), " +
                               "'0', '0', NAME from V$ASM_DISKGROUP ORDER BY 1";

  /**
   * Takes the disk group name as its only bind and converts megabytes to gigabytes. The format
   * '999990.99' keeps a leading zero, so 512 MB shows as 0.50.
   */
  public static final String GetDiskGroupDetails = "Select " +
                                                   "V$ASM_DISKGROUP.STATE, " +
                                                   "V$ASM_DISKGROUP.TYPE," +
                                                   "TO_CHAR(V$ASM_DISKGROUP.TOTAL_MB/1024, '999990.99'), " +
                                                   "TO_CHAR(V$ASM_DISKGROUP.FREE_MB/1024, '999990.99')" +
                                                   " from V$ASM_DISKGROUP " +
                                                   "WHERE V$ASM_DISKGROUP.NAME = ?";

  /**
   * Walks a three-level alias chain in which a2 is a child directory of a1 and a3 is a
   * non-directory entry under a2. All three levels must be system-created, and the query sums the
   * matching file's SPACE in gigabytes per top name a1. Only files exactly two levels below a1 are
   * counted. For example, SPACE 1073741824 becomes 1.00. The mod filter on a1.parent_index is the
   * same one lsRoot uses.
   */
  public static final String GetUsagePieData = 
                                        "Select a1.name, to_char(SUM(vf.space)/1024/1024/1024, '999990.99') " +
                                        "from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, V$ASM_FILE vf, V$ASM_DISKGROUP dg " +
                                        "where a2.parent_index = a1.reference_index " +
                                        "and a3.parent_index = a2.reference_index " +
                                        "and (mod(a1.parent_index, 16777216) = 0) " +
                                        "and a1.system_created = 'Y' " +
					                    "and a1.alias_directory = 'Y' " +
                                        "and a2.system_created = 'Y' " +
					                    "and a2.alias_directory = 'Y' " +
                                        "and a3.system_created = 'Y' " +
					                    "and a3.alias_directory = 'N' " +
                                        "and dg.group_number = a1.group_number " +
					                    "and dg.group_number = vf.group_number " +
                                        "and vf.file_number = a3.file_number " +
					                    "and dg.name = ? " +
                                        "group by a1.name";      

  /**
   * Counts the operation rows for the named group. COUNT(*) returns 0, not an empty result, when
   * the group has no operations.
   */
  public static final String GetDiskGroupOperationCount = "Select COUNT(*) " +
                                                          "from V$ASM_OPERATION, V$ASM_DISKGROUP " +
                                                          "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER " +
                                                          "AND V$ASM_DISKGROUP.NAME=?";


  /**
   * Lists one row per client and disk group pairing with no bind values. The last column is the
   * literal 'NA'.
   */
  public static final String GetClientDBs = "Select  DB_NAME, INSTANCE_NAME, " +
                                            "NAME, 'NA' " +
                                            "from V$ASM_CLIENT, V$ASM_DISKGROUP WHERE " +
                                            "V$ASM_CLIENT.GROUP_NUMBER = V$ASM_DISKGROUP.GROUP_NUMBER";

  /**
   * Uses the same nine-column shape as selectAllDisks but keeps only disks whose header status is
   * PROVISIONED, CANDIDATE or FORMER. The literal 'false' columns and 'MB' fill positions that the
   * consumer expects, and ORDER BY 2 sorts by PATH.
   */
  public static final String selectCandidateDisks = "SELECT 'false', PATH, HEADER_STATUS, LABEL, " +
                             "NAME, TOTAL_MB, 'MB', FAILGROUP, 'false' " +
                             "FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') ORDER BY 2";


  /**
   * Returns the same columns as selectCandidateDisks with no header filter, so the two can feed
   * one table layout.
   */
  public static final String selectAllDisks = "SELECT 'false', PATH, HEADER_STATUS, LABEL, " +
                             "NAME, TOTAL_MB, 'MB', FAILGROUP, 'false' " +
                             "FROM V$ASM_DISK ORDER BY 2";


  /**
   * Binds the group name. Used space is computed in gigabytes as total minus free. The percent
   * column guards against TOTAL_MB 0 outside TO_CHAR, so a zero-size disk returns the number 0
   * rather than a formatted string. For example, 4096 total and 1024 free give 3.00 GB used and
   * 75.00 percent.
   */
  public static final String selectMemberDisks = "SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP, " +
                             "V$ASM_DISK.PATH,( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS), " +
                             "V$ASM_DISK.STATE, " +
                             "TO_CHAR(V$ASM_DISK.TOTAL_MB/1024, '999990.99'), " +
                             "TO_CHAR((V$ASM_DISK.TOTAL_MB/1024)-(V$ASM_DISK.FREE_MB/1024), '999990.99'), " +
                             "DECODE(V$ASM_DISK.TOTAL_MB,0,0,TO_CHAR(((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/V$ASM_DISK.TOTAL_MB)*100, '999.99')) " +
                             "FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE " +
                             "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER AND " +
                             "V$ASM_DISKGROUP.NAME = ?";


  /**
   * Binds the group name and returns each template's name, redundancy, stripe and system flag.
   */
  public static final String selectMemberTemplates = "SELECT V$ASM_TEMPLATE.NAME, " +
                                                     "V$ASM_TEMPLATE.REDUNDANCY, " +
                                                     "V$ASM_TEMPLATE.STRIPE, " +
                                                     "V$ASM_TEMPLATE.SYSTEM " +
                                                     "FROM V$ASM_TEMPLATE,V$ASM_DISKGROUP " +
						                             "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_TEMPLATE.GROUP_NUMBER "+
                                                     "AND V$ASM_DISKGROUP.NAME = ?";
  /**
   * Both halves of the UNION ALL bind the group name, so callers supply it twice. The first half
   * lists directory aliases with 0 sizes. The second half lists file aliases with SPACE and BYTES
   * divided by 1024. Column 7 holds REFERENCE_INDEX for directories but FILE_NUMBER for files. The
   * halves must keep matching column counts and compatible types, and ORDER BY 1 sorts the merged
   * rows by name.
   */
  public static final String lsRoot = "SELECT V$ASM_ALIAS.NAME, 'props', 0, 0, V$ASM_ALIAS.ALIAS_DIRECTORY,"+
                                      " V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.REFERENCE_INDEX, "+
                                      "V$ASM_ALIAS.PARENT_INDEX FROM V$ASM_ALIAS, V$ASM_DISKGROUP "+
                                      "WHERE  V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER AND "+
                                      "V$ASM_DISKGROUP.NAME = ? AND (mod(V$ASM_ALIAS.PARENT_INDEX, 16777216) = 0) "+
                                      " AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'Y' UNION ALL "+
                                      "SELECT V$ASM_ALIAS.NAME, 'props', V$ASM_FILE.SPACE/1024, "+
                                      "V$ASM_FILE.BYTES/1024, V$ASM_ALIAS.ALIAS_DIRECTORY, "+
                                      "V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.FILE_NUMBER, "+
                                      "V$ASM_ALIAS.PARENT_INDEX FROM V$ASM_ALIAS, V$ASM_DISKGROUP , "+
                                      "V$ASM_FILE WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER "+
                                      "AND V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_FILE.GROUP_NUMBER "+
                                      "AND V$ASM_ALIAS.FILE_NUMBER = V$ASM_FILE.FILE_NUMBER "+
                                      "AND V$ASM_DISKGROUP.NAME = ? "+
                                      "AND (mod(V$ASM_ALIAS.PARENT_INDEX, 16777216) = 0) "+
                                      "AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'N'  "+
                                      "ORDER BY 1";

  /**
   * Takes four binds in this order: group name, parent index, group name and parent index. The
   * parent index is matched exactly, whereas lsRoot uses a mod test. The column layout matches
   * lsRoot, so the same reader can handle both queries.
   */
  public static final String lsDir = "SELECT V$ASM_ALIAS.NAME, 'props', 0, 0, V$ASM_ALIAS.ALIAS_DIRECTORY, "+
                                     "V$ASM_ALIAS.SYSTEM_CREATED, V$ASM_ALIAS.REFERENCE_INDEX, "+
                                     " V$ASM_ALIAS.PARENT_INDEX FROM V$ASM_ALIAS, V$ASM_DISKGROUP "+
                                     "WHERE  V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER AND "+
                                     "V$ASM_DISKGROUP.NAME = ? AND V$ASM_ALIAS.ALIAS_DIRECTORY = 'Y' "+
                                     "AND V$ASM_ALIAS.PARENT_INDEX = ? "+
                                     "UNION ALL "+
                                     "SELECT V$ASM_ALIAS.NAME,'props', V$ASM_FILE.SPACE/1024, "+
                                     "V$ASM_FILE.BYTES/1024, V$ASM_ALIAS.ALIAS_DIRECTORY, "+
                                     "V$ASM_ALIAS.SYSTEM_CREATED,V$ASM_ALIAS.FILE_NUMBER, "+
                                     "V$ASM_ALIAS.PARENT_INDEX "+
                                     "FROM V$ASM_ALIAS, V$ASM_FILE, V$ASM_DISKGROUP "+
                                     "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_ALIAS.GROUP_NUMBER "+
                                     "AND V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_FILE.GROUP_NUMBER AND "+
                                     "V$ASM_ALIAS.FILE_NUMBER = V$ASM_FILE.FILE_NUMBER AND "+
                                     "V$ASM_DISKGROUP.NAME = ? AND "+
                                     "V$ASM_ALIAS.ALIAS_DIRECTORY = 'N' AND "+
                                     "V$ASM_ALIAS.PARENT_INDEX = ? "+
                                     "ORDER BY 1";

  
  /**
   * Binds the group name, then the disk name. The first computed column averages
   * (READ_TIME+WRITE_TIME)/(READS+WRITES)*1000, with 0 when there was no I/O. For example, 4 over
   * 200 operations gives 20.00. The second divides total bytes by total time and then by 1024
   * twice, with 0 when the time is zero. For example, 104857600 bytes over 10 gives 10.00. Values
   * of 1000 or more do not fit '999.99' and TO_CHAR prints them as # characters.
   */
  public static final String diskDetails = "SELECT V$ASM_DISK.NAME, "+
                                           "V$ASM_DISK.LABEL, "+
                                           "V$ASM_DISK.PATH,  " + 
                                           "V$ASM_DISK.FAILGROUP, "+
                                           "V$ASM_DISK.READS, "+ 
                                           "V$ASM_DISK.WRITES, "+
                                           "V$ASM_DISK.READ_ERRS, "+
                                           "V$ASM_DISK.WRITE_ERRS, " + 
                                           "V$ASM_DISK.READ_TIME, "+ 
                                           "V$ASM_DISK.WRITE_TIME, "+ 
                                           "V$ASM_DISK.MOUNT_STATUS, "+
                                           "V$ASM_DISK.HEADER_STATUS,  " +
                                           "V$ASM_DISK.MODE_STATUS, " +
                                           "V$ASM_DISK.STATE, " + 
                                           "TO_CHAR(V$ASM_DISK.MOUNT_DATE, 'DD-MON-YYYY HH:MI:SS'), " +
                                           "TO_CHAR(V$ASM_DISK.CREATE_DATE, 'DD-MON-YYYY HH:MI:SS'), " +
                                           "TO_CHAR(V$ASM_DISK.TOTAL_MB/1024, '999990.99'), " +
                                           "TO_CHAR(V$ASM_DISK.FREE_MB/1024, '999990.99'), " + 
                                           "TO_CHAR(DECODE(V$ASM_DISK.READS+V$ASM_DISK.WRITES,0,0,((V$ASM_DISK.READ_TIME+V$ASM_DISK.WRITE_TIME)/" +
                                           "(V$ASM_DISK.READS+V$ASM_DISK.WRITES))*1000),'999.99'), " + 
                                           "TO_CHAR(DECODE(V$ASM_DISK.READ_TIME+V$ASM_DISK.WRITE_TIME,0,0,(V$ASM_DISK.BYTES_READ+V$ASM_DISK.BYTES_WRITTEN)/" +
                                           "(V$ASM_DISK.READ_TIME+V$ASM_DISK.WRITE_TIME)/1024/1024),'999.99') " +
    					   "FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE " +
                                           "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER AND " +
                                           "V$ASM_DISKGROUP.NAME = ? AND V$ASM_DISK.NAME = ?";

  /**
   * Returns raw I/O counters for every disk in every group with no binds, sorted by group and then
   * by disk. No rates are computed here, so any ratio is left to the reader of the rows.
   */
  public static final String allDiskDetails = "SELECT V$ASM_DISKGROUP.NAME, "+
                                              "V$ASM_DISK.NAME, "+
                                              "V$ASM_DISK.READS, "+ 
                                              "V$ASM_DISK.WRITES, "+
                                              "V$ASM_DISK.READ_ERRS, "+
                                              "V$ASM_DISK.WRITE_ERRS, " + 
                                              "V$ASM_DISK.READ_TIME, "+ 
                                              "V$ASM_DISK.WRITE_TIME, "+ 
                                              "V$ASM_DISK.BYTES_READ, " +
                                              "V$ASM_DISK.BYTES_WRITTEN " +
    					                      "FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE " +
                                              "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER "+
                                              "ORDER BY 1, 2";
 
  /**
   * Returns the same counters as allDiskDetails without the group column, limited to the group
   * bound by name and sorted by disk name.
   */
  public static final String allDiskDetailsByDiskGroup = "SELECT V$ASM_DISK.NAME, "+
                                              "V$ASM_DISK.READS, "+ 
                                              "V$ASM_DISK.WRITES, "+
                                              "V$ASM_DISK.READ_ERRS, "+
                                              "V$ASM_DISK.WRITE_ERRS, " + 
                                              "V$ASM_DISK.READ_TIME, "+ 
                                              "V$ASM_DISK.WRITE_TIME, "+ 
                                              "V$ASM_DISK.BYTES_READ, " +
                                              "V$ASM_DISK.BYTES_WRITTEN " +
    					                      "FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE " +
                                              "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER "+
                                              "AND V$ASM_DISKGROUP.NAME = ? " +
                                              "ORDER BY 1";

  /**
   * The bind order is file number first, then group name, which is the reverse of most queries
   * here. Only system-created aliases are returned.
   */
  public static final String aliasDetails = "SELECT V$ASM_ALIAS.NAME from V$ASM_ALIAS, V$ASM_DISKGROUP "+
                                            "WHERE V$ASM_ALIAS.FILE_NUMBER = ? AND V$ASM_DISKGROUP.NAME = ? "+
                                            "AND V$ASM_ALIAS.GROUP_NUMBER = V$ASM_DISKGROUP.GROUP_NUMBER "+
                                            "AND V$ASM_ALIAS.SYSTEM_CREATED = 'Y'";

  /**
   * Binds the file number, then the group name, like aliasDetails. It returns a file's type,
   * redundancy, block data, size in kilobytes, striping and formatted creation date. A file with
   * several system-created aliases would return one row per alias.
   */
  public static final String fileDetails = " SELECT  V$ASM_FILE.TYPE, V$ASM_FILE.REDUNDANCY, "+
                                           "V$ASM_FILE.BLOCK_SIZE, V$ASM_FILE.BLOCKS,V$ASM_FILE.BYTES/1024,V$ASM_FILE.STRIPED, "+
                                           "TO_CHAR(V$ASM_FILE.CREATION_DATE, 'DD-MON-YYYY HH:MI:SS') FROM V$ASM_ALIAS, V$ASM_FILE, V$ASM_DISKGROUP "+
                                           "WHERE V$ASM_ALIAS.FILE_NUMBER = V$ASM_FILE.FILE_NUMBER AND "+
                                           "V$ASM_ALIAS.FILE_NUMBER = ? AND V$ASM_ALIAS.GROUP_NUMBER = V$ASM_FILE.GROUP_NUMBER "+
                                           "AND V$ASM_DISKGROUP.NAME = ? AND V$ASM_ALIAS.GROUP_NUMBER = "+
                                           "V$ASM_DISKGROUP.GROUP_NUMBER AND V$ASM_ALIAS.SYSTEM_CREATED = 'Y'";


  /**
   * Uses an inner join, so disk groups with no operations are absent from the result rather than
   * listed with a count of 0.
   */
  public static final String OPERATION_COUNT = "Select NAME, COUNT(*) from V$ASM_DISKGROUP, V$ASM_OPERATION " +
                                               "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER "+
                                               "GROUP BY NAME ORDER BY 1";

  /**
   * Groups member disks by disk group name, and a group with no disks does not appear. Rows are
   * sorted by group name so they can be matched against other name-sorted lists.
   */
  public static final String MEMBERDISK_COUNT = "Select V$ASM_DISKGROUP.NAME, COUNT(*) from V$ASM_DISKGROUP, V$ASM_DISK "+
						"WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER "+
						"GROUP BY V$ASM_DISKGROUP.NAME ORDER BY 1 ";                                                    


  /**
   * Each column lines up in order with the seven column IDs of OperationsDataSource, which binds
   * the disk group name. The percent column is SOFAR*100/EST_WORK, with NVL mapping a null result
   * to 0 and DECODE returning 0 when EST_WORK is 0. For example, SOFAR 250 and EST_WORK 1000 give
   * 25.00.
   */
  public static final String operationDetails = "Select V$ASM_OPERATION.OPERATION, " +
                                                "V$ASM_OPERATION.STATE, " +
                                                "V$ASM_OPERATION.POWER, " +
                                                "V$ASM_OPERATION.POWER, " +
                                                "V$ASM_OPERATION.EST_RATE, " +
                                                "DECODE(V$ASM_OPERATION.EST_WORK,0,0,TO_CHAR(NVL(V$ASM_OPERATION.SOFAR*100/V$ASM_OPERATION.EST_WORK,0),'999.99')), " +
                                                "V$ASM_OPERATION.EST_MINUTES " +
                                                "from V$ASM_DISKGROUP, V$ASM_OPERATION " +
                                                "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER "+
                                                "AND V$ASM_DISKGROUP.NAME = ?";


  /**
   * Takes the group name and one of the two contents clauses that follow. Those clauses begin with
   * a space, which is harmless in the produced SQL.
   */
  public static final String DROP_DISKGROUP = "DROP DISKGROUP %s %s";

  public static final String INLUDE_CONTENTS_CLAUSE = " INCLUDING CONTENTS";
  public static final String EXCLUDE_CONTENTS_CLAUSE = " EXCLUDING CONTENTS";
  /**
   * Takes one slot, the group name.
   */
  public static final String UNDROP_DISKGROUP = "ALTER DISKGROUP %s UNDROP";
  /**
   * Takes three slots: the group name and two clause fragments supplied by the caller.
   */
  public static final String ALTER_DISKGROUP = "ALTER DISKGROUP %s %s %s";
  /**
   * Takes four slots: the group name, an action, the disk name or names, and a trailing clause.
   */
  public static final String DISK_ALTER = "ALTER DISKGROUP %s %s DISK %s %s";
  /**
   * Has the same four-slot shape as DISK_ALTER but targets every disk in the named failgroup.
   */
  public static final String FAILGROUP_ALTER = "ALTER DISKGROUP %s %s DISKS IN FAILGROUP %s %s";
  /**
   * Has three slots, and the action applies to all disks of the group.
   */
  public static final String ALL_ALTER = "ALTER DISKGROUP %s %s ALL %s";
  public static final String DROP_TEMPLATE = "ALTER DISKGROUP %s DROP TEMPLATE %s";
  /**
   * The alias name goes inside single quotes, so a value containing a quote changes the
   * statement's text.
   */
  public static final String DROP_ALIAS = "ALTER DISKGROUP %s DROP ALIAS '%s'";
  public static final String DROP_FILE = "ALTER DISKGROUP %s DROP FILE '%s'";
  /**
   * Takes the group name, the quoted directory path and a trailing clause slot that may be left
   * empty.
   */
  public static final String DROP_DIRECTORY = "ALTER DISKGROUP %s DROP DIRECTORY '%s' %s";
  /**
   * Takes three slots: the group name, the old quoted alias and the new quoted alias.
   */
  public static final String RENAME_ALIAS = "ALTER DISKGROUP %s RENAME ALIAS '%s' TO '%s'";
  public static final String RENAME_DIRECTORY = "ALTER DISKGROUP %s RENAME DIRECTORY '%s' TO '%s'";
  /**
   * Takes the group name, the new alias and the existing file name, with both file names quoted.
   */
  public static final String CREATE_ALIAS = "ALTER DISKGROUP %s ADD ALIAS '%s' FOR '%s'";
  public static final String CREATE_DIRECTORY = "ALTER DISKGROUP %s ADD DIRECTORY '%s'";
  /**
   * Has no slots and mounts every disk group in one statement.
   */
  public static final String ALTER_ALL_MOUNT = " ALTER DISKGROUP ALL MOUNT ";

  /**
   * Takes four binds in this order: target name, target type, metric name and metric column. The
   * third column converts the average to megabytes after NVL maps null to 0. For example,
   * 5368709120 becomes 5120. Rows are sorted by timestamp and then by key value.
   */
  public static final String getDGUsageHistory =
           "select data.rollup_timestamp, " // column 1
                 +"ck.key_part2_value," // column 2
                 +"TO_CHAR(round(NVL(data.value_average,0)/1024/1024))  " // column 3
                 +"from mgmt_targets tgt, " // target
                       +"mgmt_metrics met, " // metrics metadata
                       +"mgmt_metrics_composite_keys ck, " // composite keys
                       +"mgmt_metrics_1hour data " // hourly rollup data
                       +"where tgt.target_name = ? "
                       +"and tgt.target_type = ? "
                       +"and tgt.target_type = met.target_type " // join between target and metric mapping table
                       +"and met.metric_name = ? "
                       +"and met.metric_column = ? " // the metric that we are interested in
                       +"and data.key_value = ck.composite_key " // join between composite key table and collection table
                       +"and tgt.target_guid = ck.target_guid " // join with target in order to limit search based on target  id
      + "and met.metric_guid = data.metric_guid " // join with metric mapping table in order to limit search based on metric_guid
      + "and tgt.target_guid = data.target_guid " // join with target in order to limit search based on target  id
                       +"and TO_CHAR(data.rollup_timestamp, 'YYYYMMDD') = TO_CHAR(sysdate, 'YYYYMMDD') " // today's rollups only
                       +"order by 1,2";

  /* Used to get the instances of a database */
  public static final String getAvailableInstances =
          "select host_name, instance_name, to_char(inst_id) " +
          "from gv$instance ";

  /**
   * Ends with an open parenthesis, so it cannot run as it stands. A caller must append the
   * host-name condition and the closing parenthesis before executing it.
   */
  public static final String getAvailableTargets = 
          "select target_name from mgmt_targets t, mgmt_target_properties p " +
          "where t.target_type = 'osm_instance' " +
          "and t.target_guid = p.target_guid " +
          "and p.property_name = 'HostName' " +
          "and ( ";

  /**
   * Returns instance ids as strings in numeric id order, whereas getAvailableInstances applies no
   * ordering.
   */
  public static final String getInstanceIDs = 
          "select to_char(inst_id) from gv$instance order by inst_id ";


  /* Get diskgroup details with aggregate stats */
  public static final String clusterDiskDetailsByDiskGroup = "SELECT GV$ASM_DISK.NAME, "+
                                              "sum(GV$ASM_DISK.READS), "+ 
                                              "sum(GV$ASM_DISK.WRITES), "+
                                              "sum(GV$ASM_DISK.READ_ERRS), "+
                                              "sum(GV$ASM_DISK.WRITE_ERRS), " + 
                                              "sum(GV$ASM_DISK.READ_TIME), "+ 
                                              "sum(GV$ASM_DISK.WRITE_TIME), "+ 
                                              "sum(GV$ASM_DISK.BYTES_READ), " +
                                              "sum(GV$ASM_DISK.BYTES_WRITTEN) " +
    					                      "FROM  GV$ASM_DISKGROUP, GV$ASM_DISK  WHERE " +
                                              "GV$ASM_DISKGROUP.GROUP_NUMBER = GV$ASM_DISK.GROUP_NUMBER "+
                                              "AND GV$ASM_DISKGROUP.INST_ID = GV$ASM_DISK.INST_ID " +
                                              "AND GV$ASM_DISKGROUP.NAME = ? " +
                                              "GROUP BY GV$ASM_DISK.NAME " +
                                              "ORDER BY 1";

  /* Get Target name from host name and SID */
  public static final String getTargetName = "select target_name " +
	" from mgmt$target_properties  " +
  " where target_type = 'osm_instance' " +
  " and property_name = 'HostName' " +
  " and property_value =? " +
  " and target_name in " +
  " (select target_name from mgmt$target_properties " +
	" where target_type = 'osm_instance' " +
	" and property_name = 'SID' " +
	" and property_value = ?) ";

}
