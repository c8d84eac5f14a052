package oracle.sysman.emo.rep.sql;

/**
 * A class of problems, by its code in SqlProblemConstants, that a SqlEvaluator looks for.
 */
public class SqlProblemClass
{
  private int m_code;

  public SqlProblemClass(int code)
  {
    m_code = code;
  }

  public int getCode()
  {
    return m_code;
  }
}
