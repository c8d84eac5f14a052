package oracle.sysman.emo.rep.sql;

/**
 * A problem that SqlEvaluator found in a statement: its class code (SqlProblemConstants), its
 * severity (WARNING_SEVERITY or CRITICAL_SEVERITY) and the value it was derived from, in the unit
 * that the problem's description shows.
 */
public class SqlProblem
{
  private int m_classCode;
  private double m_severity;
  private double m_derivedValue;

  public SqlProblem(int classCode, double severity, double derivedValue)
  {
    m_classCode = classCode;
    m_severity = severity;
    m_derivedValue = derivedValue;
  }

  public int getProblemClassCode()
  {
    return m_classCode;
  }

  public double getProblemSeverity()
  {
    return m_severity;
  }

  public double getProblemDerivedValue()
  {
    return m_derivedValue;
  }
}
