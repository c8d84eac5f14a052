package oracle.sysman.emo.perf.comm.sql.coll;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Obtains execution plans. A plan is an array of rows, each a list of the texts of the columns of
 * PlanConstants.PLANTABLE_COLUMNNAMES, in order of their ID.
 */
public interface PlanFactory
{
  /**
   * The plan of the statement described by the settings of the determinant ("Address",
   * "HashValue", "ChildNumber", "SqlText", "ParsingSchema").
   */
  public ArrayList[] refreshExplainPlan(FeatureDeterminant det) throws Exception;

  /**
   * The plans of the cursors given as {address, hash value, child number} arrays, by the key
   * "address_hash value_child number".
   */
  public HashMap refreshExplainPlans(FeatureDeterminant det, ArrayList params) throws Exception;
}
