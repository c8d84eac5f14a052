package oracle.sysman.emo.rep.sql;

/**
 * The classes of problems that SqlEvaluator finds in a statement, by code, the categories they
 * fall in, and the severities it gives them.
 */
public interface SqlProblemConstants
{
  public static final int BIND_VARIABLES_PROBLEM = 1;
  public static final int COMPLEXITY_PROBLEM = 2;
  public static final int PARSE_RATIO_PROBLEM = 3;
  public static final int FULL_TABLE_SCAN_PROBLEM = 4;
  public static final int FULL_INDEX_SCAN_PROBLEM = 5;
  public static final int CARTESIAN_PROBLEM = 6;
  public static final int OUTER_JOIN_PROBLEM = 7;
  public static final int UNANALYZED_OBJECTS_PROBLEM = 8;
  public static final int RESPONSE_TIME_PROBLEM = 9;
  public static final int NON_MERGEABLE_VIEWS_PROBLEM = 10;

  /** Problems of the statement and its use of the shared pool. */
  public static final int STATEMENT_CATEGORY = 1;
  /** Problems of the execution plan. */
  public static final int PLAN_CATEGORY = 2;

  public static final double WARNING_SEVERITY = 20;
  public static final double CRITICAL_SEVERITY = 25;
}
