/*
 * Holds one statement's identity, text, ownership, statistics and analysis results as plain
 * mutable fields. The cursor keys (address, hash value, child number) and the signature have no
 * setters, so they stay as the chosen constructor set them, and SqlEntityComparator orders
 * entities by those keys. Per-execution times and the wait ratio are worked out on each call from
 * the stored microsecond totals rather than stored. SqlEvaluator reads sharable memory, parse
 * calls, executions and the plan tree, and problems for the statement are kept here in the order
 * they are added.
 */
package oracle.sysman.emo.rep.sql;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * One SQL statement of the shared pool or of the workload repository: its identity (address,
 * hash value and child number, or signature and plan hash value), its text, who parses and runs
 * it, its statistics, its execution plan and the problems that SqlEvaluator found in it. Times are
 * in microseconds.
 */
public class SqlEntity implements Cloneable
{
  /**
   * Together with m_hashValue and m_childNumber this forms the cursor key that SqlEntityComparator
   * sorts on; a null sorts before any value.
   */
  private String m_address;
  private String m_hashValue;
  private int m_childNumber;
  /**
   * Also returned by getSqlId; null when the entity was built from text or a cursor key alone.
   */
  private String m_signature;
  private String m_sqlText;
  private int m_sqlTextLength;
  private int m_commandType;
  private String m_application;
  private String m_module;
  private String m_action;
  private String m_parsingUser;
  private int m_parsingUserId;
  private String m_parsingSchema;
  private int m_parsingSchemaId;
  private String m_executingUser;
  private int m_sid;
  /**
   * SqlEvaluator divides m_parseCalls by this once it reaches FREQUENT_EXECUTIONS (100): 60 parse
   * calls over 100 executions gives 0.6, which is over the 0.5 warning limit but under the
   * critical limit of 1.
   */
  private long m_executions;
  private long m_parseCalls;
  /**
   * Held in bytes, since SqlEvaluator divides it by 1024 * 1024 to get Mb: 2,097,152 bytes gives 2
   * Mb, a warning between the limits 1 and 5.
   */
  private long m_sharableMem;
  private int m_openVersions;
  private long m_diskReads;
  private long m_diskReadsPerExec;
  private double m_percentDiskReads;
  private long m_bufferGets;
  private long m_bufferGetsPerExec;
  private double m_percentBufferGets;
  private long m_rowsProcessed;
  private int m_sorts;
  /**
   * Like m_elapsedTime, a total over all executions; the per-execution getters divide it by
   * m_executions.
   */
  private long m_cpuTime;
  private long m_elapsedTime;
  private double m_percentElapsedTime;
  private long m_planHashValue;
  /**
   * Root of the plan tree; while it is null SqlEvaluator skips every plan problem class for this
   * statement.
   */
  private SqlPlanStepEntity m_plan;
  private int m_planDataSource;
  private long m_planSnapId;
  private Timestamp m_planCaptureTime;
  private java.util.Date m_lastLoadTime;
  private String m_optimizerMode;
  private String m_sqlProfileName;
  private String m_sqlProfileStatus;
  private String m_sqlProfileCategory;
  private String m_programName;
  private String m_programOwner;
  private String m_programType;
  private int m_programLineNum;
  private int m_severity;
  private String m_problemStatus;
  /**
   * Created here so addSqlProblem and getSqlProblems never see null, whichever constructor ran.
   */
  private ArrayList m_sqlProblems = new ArrayList();

  /** A statement known by its text alone. */
  public SqlEntity(String sqlText)
  {
    // The cursor key and signature stay null and the child number 0, so this entity sorts among
    // the null-keyed ones in SqlEntityComparator.
    m_sqlText = sqlText;
  }

  /** A statement of the shared pool, by its address, hash value and child number. */
  public SqlEntity(String address, String hashValue, int childNumber)
  {
    m_address = address;
    m_hashValue = hashValue;
    // Tells apart child cursors that share one address and hash value; the comparator subtracts
    // child numbers, so they are ordered after address and hash value.
    m_childNumber = childNumber;
  }

  /** A statement by its signature (SQL id) and plan hash value, and where known its cursor. */
  public SqlEntity(String signature, long planHashValue, int childNumber, String hashValue,
                   String address)
  {
    // Chaining to the cursor constructor lets a statement found by signature still carry its
    // cursor key; address and hash value may be null when it isn't known.
    this(address, hashValue, childNumber);
    m_signature = signature;
    m_planHashValue = planHashValue;
  }

  public String getAddress()
  {
    return m_address;
  }

  public String getHashValue()
  {
    return m_hashValue;
  }

  public int getChildNumber()
  {
    return m_childNumber;
  }

  public String getSignature()
  {
    return m_signature;
  }

  /** The SQL id, which is the statement's signature. */
  public String getSqlId()
  {
    return m_signature;
  }

  public String getSqlText()
  {
    return m_sqlText;
  }

  public void setSqlText(String value)
  {
    m_sqlText = value;
  }

  public int getSqlTextLength()
  {
    return m_sqlTextLength;
  }

  public void setSqlTextLength(int value)
  {
    m_sqlTextLength = value;
  }

  public int getCommandType()
  {
    return m_commandType;
  }

  public void setCommandType(int value)
  {
    m_commandType = value;
  }

  public String getApplication()
  {
    return m_application;
  }

  public void setApplication(String value)
  {
    m_application = value;
  }

  public String getModule()
  {
    return m_module;
  }

  public void setModule(String value)
  {
    m_module = value;
  }

  public String getAction()
  {
    return m_action;
  }

  public String getParsingUser()
  {
    return m_parsingUser;
  }

  public void setParsingUser(String value)
  {
    m_parsingUser = value;
  }

  public int getParsingUserId()
  {
    return m_parsingUserId;
  }

  public void setParsingUserId(int value)
  {
    m_parsingUserId = value;
  }

  public String getParsingSchema()
  {
    return m_parsingSchema;
  }

  public void setParsingSchema(String value)
  {
    m_parsingSchema = value;
  }

  public void setParsingSchemaId(int value)
  {
    m_parsingSchemaId = value;
  }

  public String getExecutingUser()
  {
    return m_executingUser;
  }

  public void setExecutingUser(String value)
  {
    m_executingUser = value;
  }

  public int getSid()
  {
    return m_sid;
  }

  public void setSid(int value)
  {
    m_sid = value;
  }

  public long getExecutions()
  {
    return m_executions;
  }

  public void setExecutions(long value)
  {
    m_executions = value;
  }

  public long getParseCalls()
  {
    return m_parseCalls;
  }

  public void setParseCalls(long value)
  {
    m_parseCalls = value;
  }

  public long getSharableMem()
  {
    return m_sharableMem;
  }

  public void setSharableMem(long value)
  {
    m_sharableMem = value;
  }

  public int getOpenVersions()
  {
    return m_openVersions;
  }

  public void setOpenVersions(int value)
  {
    m_openVersions = value;
  }

  public long getDiskReads()
  {
    return m_diskReads;
  }

  public void setDiskReads(long value)
  {
    m_diskReads = value;
  }

  public long getDiskReadsPerExec()
  {
    return m_diskReadsPerExec;
  }

  public void setDiskReadsPerExec(long value)
  {
    m_diskReadsPerExec = value;
  }

  public double getPercentDiskReads()
  {
    return m_percentDiskReads;
  }

  public void setPercentDiskReads(double value)
  {
    m_percentDiskReads = value;
  }

  public long getBufferGets()
  {
    return m_bufferGets;
  }

  public void setBufferGets(long value)
  {
    m_bufferGets = value;
  }

  public long getBufferGetsPerExec()
  {
    return m_bufferGetsPerExec;
  }

  public void setBufferGetsPerExec(long value)
  {
    m_bufferGetsPerExec = value;
  }

  public double getPercentBufferGets()
  {
    return m_percentBufferGets;
  }

  public void setPercentBufferGets(double value)
  {
    m_percentBufferGets = value;
  }

  public long getRowsProcessed()
  {
    return m_rowsProcessed;
  }

  public void setRowsProcessed(long value)
  {
    m_rowsProcessed = value;
  }

  public int getSorts()
  {
    return m_sorts;
  }

  public void setSorts(int value)
  {
    m_sorts = value;
  }

  public long getCpuTime()
  {
    return m_cpuTime;
  }

  public void setCpuTime(long value)
  {
    m_cpuTime = value;
  }

  public long getElapsedTime()
  {
    return m_elapsedTime;
  }

  public void setElapsedTime(long value)
  {
    m_elapsedTime = value;
  }

  public double getPercentElapsedTime()
  {
    return m_percentElapsedTime;
  }

  public void setPercentElapsedTime(double value)
  {
    m_percentElapsedTime = value;
  }

  public long getPlanHashValue()
  {
    return m_planHashValue;
  }

  public void setPlanHashValue(long value)
  {
    m_planHashValue = value;
  }

  public SqlPlanStepEntity getPlan()
  {
    return m_plan;
  }

  public void setPlan(SqlPlanStepEntity value)
  {
    m_plan = value;
  }

  public int getPlanDataSource()
  {
    return m_planDataSource;
  }

  public void setPlanDataSource(int value)
  {
    m_planDataSource = value;
  }

  public long getPlanSnapId()
  {
    return m_planSnapId;
  }

  public void setPlanSnapId(long value)
  {
    m_planSnapId = value;
  }

  public Timestamp getPlanCaptureTime()
  {
    return m_planCaptureTime;
  }

  public void setPlanCaptureTime(Timestamp value)
  {
    m_planCaptureTime = value;
  }

  public java.util.Date getLastLoadTime()
  {
    return m_lastLoadTime;
  }

  public String getOptimizerMode()
  {
    return m_optimizerMode;
  }

  public String getSqlProfileName()
  {
    return m_sqlProfileName;
  }

  public void setSqlProfileName(String value)
  {
    m_sqlProfileName = value;
  }

  public String getSqlProfileStatus()
  {
    return m_sqlProfileStatus;
  }

  public void setSqlProfileStatus(String value)
  {
    m_sqlProfileStatus = value;
  }

  public String getSqlProfileCategory()
  {
    return m_sqlProfileCategory;
  }

  public void setSqlProfileCategory(String value)
  {
    m_sqlProfileCategory = value;
  }

  public String getProgramName()
  {
    return m_programName;
  }

  public String getProgramOwner()
  {
    return m_programOwner;
  }

  public String getProgramType()
  {
    return m_programType;
  }

  public int getProgramLineNum()
  {
    return m_programLineNum;
  }

  public int getSeverity()
  {
    return m_severity;
  }

  public void setSeverity(int value)
  {
    m_severity = value;
  }

  public String getProblemStatus()
  {
    return m_problemStatus;
  }

  public void setProblemStatus(String value)
  {
    m_problemStatus = value;
  }

  /** Elapsed time per execution in seconds; 0 when it never ran. */
  public double getElapsedTimeInSecPerExec()
  {
    // Dividing by 1000000.0 first turns the long into a double, so the result keeps its fraction:
    // 3,000,000 microseconds over 4 executions gives 0.75 seconds.
    return (m_executions == 0) ? 0 : m_elapsedTime / 1000000.0 / m_executions;
  }

  /** CPU time per execution in seconds; 0 when it never ran. */
  public double getCpuTimeInSecPerExec()
  {
    // Same conversion as for elapsed time: 500,000 microseconds of CPU over 2 executions gives
    // 0.25 seconds.
    return (m_executions == 0) ? 0 : m_cpuTime / 1000000.0 / m_executions;
  }

  /** The share of the elapsed time spent waiting rather than on the CPU; 0 with no time. */
  public double getWaitRatio()
  {
    // Covers zero and negative elapsed time, so the division below never runs on a zero divisor.
    if (m_elapsedTime <= 0)
      return 0;
    // Math.max keeps the ratio at 0 when CPU time is larger than elapsed time. Elapsed 1,000,000
    // and CPU 250,000 give 750,000 / 1,000,000 = 0.75.
    return Math.max(0, m_elapsedTime - m_cpuTime) / (double) m_elapsedTime;
  }

  /** Sets every statistic back to 0, keeping the statement's identity, text and plan. */
  public void resetStatistics()
  {
    // Text length, command type, plan hash value, severity, problem status and the problem list
    // are left as they are, as well as identity, text and plan.
    m_executions = 0;
    m_parseCalls = 0;
    m_sharableMem = 0;
    m_openVersions = 0;
    m_diskReads = 0;
    m_diskReadsPerExec = 0;
    m_percentDiskReads = 0;
    m_bufferGets = 0;
    m_bufferGetsPerExec = 0;
    m_percentBufferGets = 0;
    m_rowsProcessed = 0;
    m_sorts = 0;
    m_cpuTime = 0;
    m_elapsedTime = 0;
    m_percentElapsedTime = 0;
  }

  public void addSqlProblem(SqlProblem problem)
  {
    // Appended at the end with no check, so the same problem can appear twice if added twice.
    m_sqlProblems.add(problem);
  }

  public void removeAllSqlProblems()
  {
    m_sqlProblems.clear();
  }

  public ArrayList getSqlProblems()
  {
    // The live list, not a copy: a caller's changes to it change this entity's problems.
    return m_sqlProblems;
  }

  /** A copy whose statistics can be changed without changing this one's. */
  public Object clone()
  {
    try
    {
      // Object.clone copies each field as is: the numeric statistics become independent, while
      // m_plan and m_sqlProblems are still the same objects in both, so a problem added to the
      // copy also shows in the original.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // SqlEntity implements Cloneable, so super.clone does not throw here; wrapping in
      // InternalError lets clone declare no checked exception.
      throw new InternalError(e.toString());
    }
  }
}
