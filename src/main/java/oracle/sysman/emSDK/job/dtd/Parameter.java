package oracle.sysman.emSDK.job.dtd;

/**
 * A named parameter of a job: one value (scalar) or a list of values (vector).
 */
public class Parameter
{
  private String m_name;
  private String m_scalarValue = null;
  private String[] m_vectorValue = null;

  public Parameter(String name)
  {
    m_name = name;
  }

  public Parameter(String name, String scalarValue)
  {
    m_name = name;
    m_scalarValue = scalarValue;
  }

  public Parameter(String name, String[] vectorValue)
  {
    m_name = name;
    m_vectorValue = vectorValue;
  }

  public String getName()
  {
    return m_name;
  }

  public String getScalarValue()
  {
    return m_scalarValue;
  }

  public String[] getVectorValue()
  {
    return m_vectorValue;
  }
}
