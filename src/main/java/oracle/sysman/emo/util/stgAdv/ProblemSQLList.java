package oracle.sysman.emo.util.stgAdv;

/**
 *  This class has a bunch of public constants that represent SQL
 *  statements and the bind variable indices used in them.
 */
public class ProblemSQLList 
{
  public static final String s_ignoreSegments = 
    "AND (owner != 'SYS' OR segment_type = 'ROLLBACK') "
    + "AND segment_type NOT IN  ('LOBINDEX', 'DEFERRED_ROLLBACK', 'TEMPORARY', 'NESTED TABLE') ";
    
  /**
   * rownum < n returns at most n - 1 rows; binding 51 gives 50.
   */
  public static final String s_limitProblemsFound =
    "WHERE rownum < :1 ";
    
  /**
   *  This sql gets the fragmentation problems from the repository for a 
   *  database. This is the top level query for the monitoring bean.
   *  
   *  The order by clause allows the iteration through the data to be 
   *  simpler. Takes two bind variables, both the target guid.
   */
  public static final String s_wastedSpaceProblem_sql =
    "SELECT problem_code, object, tablespace, segment_type, collection_timestamp, recommendations, value1 "
    + "FROM mgmt_space_metrics "
    + "WHERE metric_name = 'wastedSpace' "
    + "AND target_guid = :1 "
    + "AND object != 'wastedSpaceEOF' "
    + "AND collection_timestamp = (SELECT MAX(collection_timestamp) "
                                 + "FROM mgmt_space_metrics "
                                 + "WHERE target_guid = :2 "
                                 + "AND object = 'wastedSpaceEOF') "
    + "ORDER BY object";
        
  /**
   *  This call will get a target guid.
   */
  public static final String s_getTargetGuid_sql =
    "BEGIN ? := mgmt_target.get_target_guid(?,?); END;";
    
  /**
   * 1-based column positions in s_getTargetInfo_sql results.
   */
  public static final int GUID_COL = 1;    
  public static final int EMD_URL_COL = 2;    
  /**
   *  Using the target name and type, get the target guid and emd url.
   */
  public static final String s_getTargetInfo_sql =
    "SELECT target_guid, emd_url "
    + "FROM mgmt_targets "
    + "WHERE target_name = :1 "
    + "AND target_type = :2";

  /**
   * 1-based column position in s_getTablespaceNamesSql results.
   */
  public static final int TSNAME_COL = 1;    
  /**
   *  Get  the list of tablespaces from the database.
   */
  public static final String s_getTablespaceNamesSql =
    "SELECT tablespace_name "
    + "FROM dba_tablespaces "
    + "WHERE tablespace_name LIKE :1 "
      + "AND contents = 'PERMANENT' "
      + "AND tablespace_name != 'SYSTEM'";

    
  /**
   *  This statement will either store the clients setup, or will set the
   *  configuration data. The first statement will update, and then if zero
   *  rows got updated, it will insert.
   */
  public static final String s_updateConfigState =
    "BEGIN "
    + "UPDATE mgmt_space_metrics "
      + "SET value1 = ? "
      + "WHERE target_guid = ? "
      + "AND object='wastedSpaceEOF'; "
    + "IF sql%rowcount = 0 then "
      + "INSERT INTO mgmt_space_metrics VALUES"
        + "(HEXTORAW(?), 'wastedSpace', SYSDATE, 'wastedSpaceEOF', "
        + " 'client', '0', '0', '0', ?); "
    + "END IF; "
  + "END; ";


  /**
   *  This statement returns the collection time of the most recent wasted space
   *  collection.
   *  
   *  PerfProblems.getLastCollectionTime().
   */
  public static final String s_wastedSaceCollectionTime_sql =
    "SELECT collection_timestamp "
    + "FROM mgmt_space_metrics "
      + "WHERE metric_name = 'wastedSpace' "
      + "AND target_guid = :1 "
      + "AND object = 'wastedSpaceEOF'"
      + "AND tablespace != 'client'"
    + "ORDER BY collection_timestamp desc";
  
  
  /**
   *  This statement checks whether the specified user has the specified
   *  privilege.
   */
  public static final String s_checkEMUserPrivs =
    "SELECT mgmt_user.has_priv(?, 'OPERATOR_TARGET', ?, ?) from DUAL";

}
