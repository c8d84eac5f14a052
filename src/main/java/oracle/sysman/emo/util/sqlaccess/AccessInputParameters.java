/*
 * Holds the default settings of the SQL Access Advisor parameters as a fixed array of
 * AccessParameter objects. Each entry has a name from AccessParameterConstants, a default value, a
 * type code and whether it starts selected. The public *_IDX constants give each entry's position.
 * Callers fetch a parameter through getParameter with the matching index and walk the whole set
 * with getParameterCount.
 */
package oracle.sysman.emo.util.sqlaccess;

import static oracle.sysman.emo.util.sqlaccess.AccessParameterConstants.*;

/**  Represents the state of the input parameters for the advisor.
 */
public class AccessInputParameters extends AccessParameter
{
  /**
   * Each index must match the position of its entry in m_all_params, so adding or reordering
   * entries means renumbering these constants.
   */
  public static final int ACTION_LIST_IDX       = 0;
  /**
   * This entry is named "MODULE_LIST", the value of APPLICATION_LIST, but its message id is
   * "APPLICATION_LIST".
   */
  public static final int APPLICATION_LIST_IDX  = 1;
  public static final int EXECUTION_TYPE_IDX    = 2;
  public static final int MODE_IDX              = 3;
  public static final int SQL_LIMIT_IDX         = 4;
  /**
   * Entries 5 and 10 are both named ORDER_LIST. Entry 5 has type 0 (WORKLOAD_PARAM) and entry 10
   * has ANALYSIS_PARAM.
   */
  public static final int WORKLOAD_ORDER_LIST_IDX     = 5;
  public static final int STORAGE_SIZE_IDX      = 6;
  public static final int USERNAME_LIST_IDX     = 7;
  public static final int VALID_TABLE_LIST_IDX  = 8;
  public static final int DML_COSTING_IDX       = 9;
  public static final int ANALYSIS_ORDER_LIST_IDX = 10;
  public static final int WORKLOAD_SCOPE_IDX = 11;
  public static final int INDEX_TABLESPACE_IDX  = 12;
  public static final int INDEX_SCHEMA_IDX      = 13;
  public static final int MV_TABLESPACE_IDX     = 14;
  public static final int MV_SCHEMA_IDX         = 15;
  public static final int WORKLOAD_INPUT_SOURCE_IDX = 16;
  public static final int SIZE_MULTIPLIER_IDX   = 17;
  public static final int SCHEDULE_OPTION_IDX   = 18;
  /**
   * The selection flags given to each default entry.
   */
  private static boolean NOT_SELECTED = false;
  private static boolean SELECTED = true;
  /* Default values of the advisor parameters, indexed by the *_IDX constants.
   */
  public AccessParameter [] m_all_params = 
  {
      new AccessParameter(ACTION_LIST, ADVISOR_UNUSED, 0,NOT_SELECTED),
      new AccessParameter(APPLICATION_LIST, ADVISOR_UNUSED, 0, NOT_SELECTED,"APPLICATION_LIST"),
      new AccessParameter(EXECUTION_TYPE, FULL, ANALYSIS_PARAM,SELECTED), 
      new AccessParameter(MODE, COMPREHENSIVE_MODE, ANALYSIS_PARAM, SELECTED), 
      new AccessParameter(SQL_LIMIT, ADVISOR_UNLIMITED, 0, NOT_SELECTED),
      new AccessParameter(ORDER_LIST, OPTIMIZER_COST, 0,NOT_SELECTED), 
      new AccessParameter(STORAGE_SIZE, ADVISOR_UNLIMITED, ANALYSIS_PARAM, NOT_SELECTED), 
      new AccessParameter(USERNAME_LIST, ADVISOR_UNUSED, 0, NOT_SELECTED),
      new AccessParameter(VALID_TABLE_LIST, ADVISOR_UNUSED, 0, NOT_SELECTED),
      new AccessParameter(DML_COSTING, "TRUE",ANALYSIS_PARAM, SELECTED), 
      new AccessParameter(ORDER_LIST, OPTIMIZER_COST, 
                          ANALYSIS_PARAM,NOT_SELECTED),
      new AccessParameter(WORKLOAD_SCOPE, 
                          PARTIAL, ANALYSIS_PARAM,SELECTED),
      new AccessParameter(INDEX_TABLESPACE, 
                          ADVISOR_UNUSED, ANALYSIS_PARAM,NOT_SELECTED),
      new AccessParameter(INDEX_SCHEMA,
                          ADVISOR_UNUSED, ANALYSIS_PARAM,NOT_SELECTED),
      new AccessParameter(MV_TABLESPACE, 
                          ADVISOR_UNUSED, ANALYSIS_PARAM,NOT_SELECTED),
      new AccessParameter(MV_SCHEMA, ADVISOR_UNUSED, 
                          ANALYSIS_PARAM,NOT_SELECTED),
      new AccessParameter(WORKLOAD_INPUT_SOURCE, CACHE, 
                          WORKLOAD_SOURCE_PARAM, SELECTED, "WORKLOAD_SOURCE"),
      new AccessParameter(SIZE_MULTIPLIER, MB_MULT, HELPER_PARAM,NOT_SELECTED),
      new AccessParameter(SCHEDULE_OPTION, RUN_IMMEDIATELY, 
                          JOB_PARAM,SELECTED),
  };


  /**
   * The array has 19 entries, so valid indices run from 0 to 18 (SCHEDULE_OPTION_IDX).
   */
  public int getParameterCount ()
  {
    return m_all_params.length;
  }


  /**
   * An index outside 0 to 18 throws ArrayIndexOutOfBoundsException. The stored instance is
   * returned, so a change made through it is seen by every later caller of this object.
   */
  public AccessParameter getParameter ( int param_idx)
  {
    return m_all_params [param_idx];
  }
}
