package oracle.sysman.emo.rep;

/**
 * Exception that carries a metric name and an optional underlying Throwable. The Throwable is kept
 * in its own field rather than passed as the cause.
 */
public class MetricProcessingException extends Exception
{

  /** system property holding the line separator */
  public static final String LINESEPARATOR_PROPERTY = "line.separator";

  /**
   * Stays "" when the constructor is given no metric name.
   */
  private String m_metricName   = "";
  private Throwable m_baseThrowable = null;

  /**
   * This is the simple constructor
   *
   * @param   message   String containing the reason for the exception
   */
  public MetricProcessingException(String message)
  {
    super(message);
  }

  /**
   * This constructor requires the <code>metricName</code> variable.
   *
   * @param   message      String containing the reason for the exception.
   * @param   metricName   String containing the metrc name associated with the
   *                       exception.
   */
  public MetricProcessingException(String message, String metricName)
  {
    this(message);

    m_metricName = metricName;
  }

  /**
   * This constructor requires the <code>metricName</code> variable, and a
   * <code>Throwable</code>.
   *
   * @param   message      String containing the reason for the exception.
   * @param   metricName   String containing the metrc name associated with the
   *                       exception.
   * @param   baseThrowable   <code>Throwable</code> instance that holds the
   *                          exception.
   */
  public MetricProcessingException(String message, String metricName, Throwable baseThrowable)
  {
    this(message, metricName);

    m_baseThrowable = baseThrowable;
  }

  /**
   * This method retrieves the stored metric name
   *
   * @return  String - name of the metric associated with the exception
   */
  public String getMetricName()
  {
    return m_metricName;
  }

  /**
   * This returns the <code>Throwable</code>. If null, then <code>null</code> is
   * returned.
   *
   * @return   the <code>Throwable</code> stored with the exception instance.
   */
  public Throwable getBaseThrowable()
  {
    return m_baseThrowable;
  }

  /**
   * This method returns a string representation of this exception.
   *
   * @return   the string representation.
   */
  public String toString()
  {
    // Uses the runtime class name, so subclasses print their own name. Example:
    // "oracle.sysman.emo.rep.MetricProcessingException: bad value", then a line separator and the
    // base Throwable's toString().
    StringBuffer rep = new StringBuffer(this.getClass().getName());
    String       message;

    message = this.getMessage();

    // A null or empty message leaves only the class name, with no ": ".
    if ((message != null)
          && (message.length() > 0))
    {
      rep.append(':');
      rep.append(' ');
      rep.append(message);
    }

    if (m_baseThrowable != null)
    {
      // The separator depends on the platform, for example "\n" on Unix.
      rep.append(System.getProperty(MetricProcessingException.LINESEPARATOR_PROPERTY));
      rep.append(m_baseThrowable.toString());
    }

    return rep.toString();
  }
}
