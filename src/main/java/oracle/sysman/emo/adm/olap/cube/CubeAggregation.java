/*
 * Holds one aggregation of a cube: which measure is rolled up along which cube dimension use, and
 * with what function, argument and parameter. Each string setter turns null into an empty string,
 * so every string getter returns a non-null value and callers can use equals without a null check.
 * The state is stored as given, with no check of its value.
 */
package oracle.sysman.emo.adm.olap.cube;

/**
 * How a measure of a cube is aggregated along one of its dimensions: the function, and its
 * argument and parameter. State as for the cube's measures (3 added, 1 edited, 0 as loaded).
 */
public class CubeAggregation
{
  /**
   * CubeAggregationUIBean gives the aggregations it creates an id made of New followed by a unique
   * number.
   */
  private String m_cubeAggregationUseID = "";
  /**
   * CubeAggregationUIBean pairs this id with the measure name to decide whether an aggregation
   * already exists.
   */
  private String m_cubeDimensionUseID = "";
  private String m_dimensionOwner = "";
  private String m_dimensionName = "";
  private String m_dimensionAlias = "";
  /**
   * CubeAggregationUIBean fills this with the dimension's table name.
   */
  private String m_entityName = "";
  private String m_measureName = "";
  private String m_functionName = "";
  private String m_argumentName = "";
  private String m_parameterName = "";
  /**
   * A newly constructed object has state 0; CubeAggregationUIBean sets 3 for rows added on the
   * page and 1 for loaded rows that change.
   */
  private int m_state = 0;

  public String getCubeAggregationUseID()
  {
    return m_cubeAggregationUseID;
  }

  public void setCubeAggregationUseID(String value)
  {
    // Null becomes an empty string here and in every other string setter; for example,
    // setMeasureName(null) followed by getMeasureName() returns "".
    m_cubeAggregationUseID = (value == null) ? "" : value;
  }

  public String getCubeDimensionUseID()
  {
    return m_cubeDimensionUseID;
  }

  public void setCubeDimensionUseID(String value)
  {
    m_cubeDimensionUseID = (value == null) ? "" : value;
  }

  public String getDimensionOwner()
  {
    return m_dimensionOwner;
  }

  public void setDimensionOwner(String value)
  {
    m_dimensionOwner = (value == null) ? "" : value;
  }

  public String getDimensionName()
  {
    return m_dimensionName;
  }

  public void setDimensionName(String value)
  {
    m_dimensionName = (value == null) ? "" : value;
  }

  public String getDimensionAlias()
  {
    return m_dimensionAlias;
  }

  public void setDimensionAlias(String value)
  {
    m_dimensionAlias = (value == null) ? "" : value;
  }

  public String getEntityName()
  {
    return m_entityName;
  }

  public void setEntityName(String value)
  {
    m_entityName = (value == null) ? "" : value;
  }

  public String getMeasureName()
  {
    return m_measureName;
  }

  public void setMeasureName(String value)
  {
    m_measureName = (value == null) ? "" : value;
  }

  public String getFunctionName()
  {
    return m_functionName;
  }

  public void setFunctionName(String value)
  {
    m_functionName = (value == null) ? "" : value;
  }

  public String getArgumentName()
  {
    return m_argumentName;
  }

  public void setArgumentName(String value)
  {
    m_argumentName = (value == null) ? "" : value;
  }

  public String getParameterName()
  {
    return m_parameterName;
  }

  public void setParameterName(String value)
  {
    m_parameterName = (value == null) ? "" : value;
  }

  public int getState()
  {
    return m_state;
  }

  public void setState(int state)
  {
    m_state = state;
  }
}
