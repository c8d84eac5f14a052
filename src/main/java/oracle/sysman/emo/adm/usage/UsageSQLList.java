/*
 * Holds the SQL text constants for the usage pages. The statistics and high-water queries each
 * take one bind parameter, the dbid. UsageSQLGenerator concatenates the search pieces in this
 * order: the select clause, one of the two from clauses, a generated where clause and the order
 * by. Each piece ends in a space so they join without extra separators.
 */
package oracle.sysman.emo.adm.usage;

/**
 *  Title:        UsageSQLList
 */
public class UsageSQLList
{
  /**
   * next_sample_date is derived as the last sample date plus seven days.
   */
  public static final String UsageFeatureUsageStatistics =
  "SELECT name, "
  + "currently_used, "
  + "detected_usages, "
  + "total_samples, "
  + "first_usage_date, "
  + "last_usage_date, "
  + "version, "
  + "description, "
  + "aux_count, "
  + "feature_info, "
  + "last_sample_date, "
  + "last_sample_date + interval '7' day next_sample_date, "
  + "last_sample_period "
  + "FROM dba_feature_usage_statistics "
  + "WHERE dbid = ? "
  + "ORDER BY 1";

  /*******************************************************************
   * UsageSearch SQL Queries
   *******************************************************************/
  public static final String UsageFeatureSearchSelectClause =
        "SELECT host as HOSTNAME, "
      + "database_name as DATABASE, "
      + "target_type \"Target Type\", "
      + "instance_name as INSTANCE_NAME, "
      + "name as FEATURE_NAME, "
      + "currently_used as CURRENTLY_USED, "
      + "detected_usages as DETECTED_USAGES, "
      + "first_usage_date as FIRST_USAGE_DATE, "
      + "last_usage_date as LAST_USAGE_DATE, "
      + "version as VERSION, "
      + "last_sample_date as LAST_SAMPLED_AT, "
      + "last_sample_date + interval '7' day as NEXT_SAMPLED_AT, "
      + "last_sample_period as SAMPLE_PERIOD, "
      + "total_samples as TOTAL_SAMPLES, "
      + "aux_count \"Aux Count\", "
      + "description as DESCRIPTION ";

  // the alias 'c' is referenced by the group filter in UsageSQLGenerator
  public static final String UsageFeatureSearchGroupFromClause =
      "FROM mgmt$db_featureusage, mgmt$target_composite c ";

  public static final String UsageFeatureSearchFromClause =
      "FROM mgmt$db_featureusage ";

  /**
   * Sorts by positions in the search select list: 1 is host, 2 is database, 5 is feature name and
   * 10 is version.
   */
  public static final String UsageFeatureSearchOrderBy =
        "ORDER BY 1, 2, 5, 10";

 public static final String UsageHighWaterMarkStatistics =
    "SELECT description, "
  + "highwater, "
  + "last_value, "
  + "version "
  + "FROM dba_high_water_mark_statistics "
  + "WHERE dbid = ? "
  + "ORDER BY 1";

  /**
   * InstanceName and DateSample take no parameters; DateSample returns at most one row because of
   * rownum=1.
   */
  public static final String InstanceName = "SELECT instance_name FROM v$instance";
  
  public static final String DateSample = "SELECT created FROM all_db_links WHERE rownum=1";
}
