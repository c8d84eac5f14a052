package oracle.sysman.emo.perf.metric.rt;

import java.util.HashMap;

/**
 * Says which plan the EXPLAIN_PLAN metric is to give: that of a cursor in the shared pool (by
 * address, hash value and child number, with the text and schema to explain it again), that of a
 * 10g cursor (by sql id and plan hash value), or one that the tuning advisor made (by task,
 * object and plan type).
 */
public class DbExplainPlanContext
{
  private String m_address;
  private String m_hashValue;
  private int m_childNumber = -1;
  private String m_sqlText;
  private String m_schema;
  private boolean m_b9i;
  private boolean m_b10i;
  private String m_sqlId;
  private long m_planHashValue;
  private boolean m_fromAdvisory;
  private int m_taskId;
  private int m_objectId;
  private String m_planType;
  private HashMap m_plans;

  public DbExplainPlanContext(String address, String hashValue, int childNumber,
                              String sqlText, String schema, boolean b9i)
  {
    m_address = address;
    m_hashValue = hashValue;
    m_childNumber = childNumber;
    m_sqlText = sqlText;
    m_schema = schema;
    m_b9i = b9i;
  }

  public DbExplainPlanContext(String address, String hashValue, int childNumber,
                              String sqlText, String schema)
  {
    this(address, hashValue, childNumber, sqlText, schema, false);
  }

  public DbExplainPlanContext(String sqlId, long planHashValue)
  {
    m_sqlId = sqlId;
    m_planHashValue = planHashValue;
    m_b9i = true;
    m_b10i = true;
  }

  public DbExplainPlanContext(int taskId, int objectId, String planType)
  {
    m_taskId = taskId;
    m_objectId = objectId;
    m_planType = planType;
    m_fromAdvisory = true;
  }

  public String getAddress() { return m_address; }

  public String getHashValue() { return m_hashValue; }

  public int getChildNumber() { return m_childNumber; }

  public String getSqlText() { return m_sqlText; }

  public String getSchema() { return m_schema; }

  public boolean is9i() { return m_b9i; }

  public boolean is10i() { return m_b10i; }

  public String getSqlId() { return m_sqlId; }

  public long getPlanHashValue() { return m_planHashValue; }

  public boolean isPlanFromAdvisory() { return m_fromAdvisory; }

  public int getTaskId() { return m_taskId; }

  public int getObjectId() { return m_objectId; }

  public String getPlanType() { return m_planType; }

  /**
   * Plans already collected, keyed by address_hashValue_childNumber.
   */
  public HashMap getPlans() { return m_plans; }

  public void setPlans(HashMap plans) { m_plans = plans; }
}
