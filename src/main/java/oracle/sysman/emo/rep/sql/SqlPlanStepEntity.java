package oracle.sysman.emo.rep.sql;

import java.util.ArrayList;

/**
 * One step of a statement's execution plan, in a tree: its id, operation and options, the object
 * it works on, the optimizer's estimates (cost, cardinality, bytes, CPU and I/O cost, time, temp
 * space; -1 where unknown) and the steps under it.
 */
public class SqlPlanStepEntity
{
  private SqlEntity m_sql;
  private SqlPlanStepEntity m_parent;
  private ArrayList m_children = new ArrayList();
  private int m_id;
  private String m_operation;
  private String m_options;
  private long m_cost = -1;
  private long m_cardinality = -1;
  private long m_bytes = -1;
  private String m_objectOwner;
  private String m_objectName;
  private String m_objectType;
  private String m_objectNode;
  private String m_optimizer;
  private long m_cpuCost = -1;
  private long m_ioCost = -1;
  private long m_time = -1;
  private long m_tempSpace = -1;

  /** The root step of the statement's plan. */
  public SqlPlanStepEntity(SqlEntity sql, int id, String operation)
  {
    m_sql = sql;
    m_id = id;
    m_operation = operation;
  }

  /** A step under the parent step, added as its last child. */
  public SqlPlanStepEntity(SqlEntity sql, SqlPlanStepEntity parent, int id, String operation)
  {
    this(sql, id, operation);
    setParent(parent);
  }

  /** Moves the step under the parent, as its last child. */
  public void setParent(SqlPlanStepEntity parent)
  {
    if (m_parent != null)
      m_parent.m_children.remove(this);
    m_parent = parent;
    if (parent != null)
      parent.m_children.add(this);
  }

  public ArrayList getChildren()
  {
    return m_children;
  }

  public int getId()
  {
    return m_id;
  }

  public String getOperation()
  {
    return m_operation;
  }

  public String getOptions()
  {
    return m_options;
  }

  public void setOptions(String value)
  {
    m_options = value;
  }

  public long getCost()
  {
    return m_cost;
  }

  public void setCost(long value)
  {
    m_cost = value;
  }

  public long getCardinality()
  {
    return m_cardinality;
  }

  public void setCardinality(long value)
  {
    m_cardinality = value;
  }

  public long getBytes()
  {
    return m_bytes;
  }

  public void setBytes(long value)
  {
    m_bytes = value;
  }

  public String getObjectOwner()
  {
    return m_objectOwner;
  }

  public void setObjectOwner(String value)
  {
    m_objectOwner = value;
  }

  public String getObjectName()
  {
    return m_objectName;
  }

  public void setObjectName(String value)
  {
    m_objectName = value;
  }

  public String getObjectType()
  {
    return m_objectType;
  }

  public void setObjectType(String value)
  {
    m_objectType = value;
  }

  public String getObjectNode()
  {
    return m_objectNode;
  }

  public void setObjectNode(String value)
  {
    m_objectNode = value;
  }

  public String getOptimizer()
  {
    return m_optimizer;
  }

  public void setOptimizer(String value)
  {
    m_optimizer = value;
  }

  public long getCpuCost()
  {
    return m_cpuCost;
  }

  public void setCpuCost(long value)
  {
    m_cpuCost = value;
  }

  public long getIoCost()
  {
    return m_ioCost;
  }

  public void setIoCost(long value)
  {
    m_ioCost = value;
  }

  public long getTime()
  {
    return m_time;
  }

  public void setTime(long value)
  {
    m_time = value;
  }

  public long getTempSpace()
  {
    return m_tempSpace;
  }

  public void setTempSpace(long value)
  {
    m_tempSpace = value;
  }
}
