package oracle.sysman.emo.perf.metric.rt;

/**
 * Columns of the real-time metrics.
 */
public interface DbMetricConstants
{
  /**
   * The columns of the EXPLAIN_PLAN metric: name, and index into Metric.TYPES (0 number,
   * 1 string), in the order of a plan step's values.
   */
  public static final Object[][] EXPLAINPLAN_METRIC_COLS =
  {
    {"id", new Integer(0)},
    {"parentId", new Integer(0)},
    {"operation", new Integer(1)},
    {"options", new Integer(1)},
    {"cost", new Integer(0)},
    {"cardinality", new Integer(0)},
    {"bytes", new Integer(0)},
    {"objectOwner", new Integer(1)},
    {"objectName", new Integer(1)},
    {"optimizer", new Integer(1)},
    {"objectNode", new Integer(1)},
    {"objectType", new Integer(1)},
    {"cpuCost", new Integer(0)},
    {"ioCost", new Integer(0)},
    {"time", new Integer(0)}
  };
}
