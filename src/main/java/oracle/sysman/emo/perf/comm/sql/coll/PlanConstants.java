package oracle.sysman.emo.perf.comm.sql.coll;

/**
 * The columns of a plan, in the order of every plan row read by the plan factories (the order of
 * a plan table's columns, then OBJECT#, DEPTH and TIME), with their types in a plan table.
 */
public interface PlanConstants
{
  public static final String[] PLANTABLE_COLUMNNAMES = {
    "STATEMENT_ID", "TIMESTAMP", "REMARKS", "OPERATION", "OPTIONS", "OBJECT_NODE",
    "OBJECT_OWNER", "OBJECT_NAME", "OBJECT_INSTANCE", "OBJECT_TYPE", "OPTIMIZER",
    "SEARCH_COLUMNS", "ID", "PARENT_ID", "POSITION", "COST", "CARDINALITY", "BYTES",
    "OTHER_TAG", "PARTITION_START", "PARTITION_STOP", "PARTITION_ID", "OTHER", "DISTRIBUTION",
    "CPU_COST", "IO_COST", "TEMP_SPACE", "OBJECT#", "DEPTH", "TIME" };

  public static final String[] PLANTABLE_COLUMNTYPES = {
    "VARCHAR2(30)", "DATE", "VARCHAR2(80)", "VARCHAR2(30)", "VARCHAR2(255)", "VARCHAR2(128)",
    "VARCHAR2(30)", "VARCHAR2(30)", "NUMBER", "VARCHAR2(30)", "VARCHAR2(255)",
    "NUMBER", "NUMBER", "NUMBER", "NUMBER", "NUMBER", "NUMBER", "NUMBER",
    "VARCHAR2(255)", "VARCHAR2(255)", "VARCHAR2(255)", "NUMBER", "LONG", "VARCHAR2(30)",
    "NUMBER", "NUMBER", "NUMBER", "NUMBER", "NUMBER", "NUMBER" };
}
