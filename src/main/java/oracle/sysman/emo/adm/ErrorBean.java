package oracle.sysman.emo.adm;

/**
 * A bean to display or hold error messages for JSP pages.
 */
public class ErrorBean
{
  /**
   * The bean to signify that there is no error.
   */
  public static final ErrorBean NO_ERROR = new ErrorBean();

  /**
   * Null means no error. NO_ERROR is shared, and with no setter it always stays error-free.
   */
  private Throwable m_throwable;

  /**
   * Constructs a ErrorBean with no error.
   */
  public ErrorBean()
  {
    this(null);
  }

  /**
   * Constructs a ErrorBean holding the specified error.
   *
   * @param  t  the Throwable to hold.
   */
  public ErrorBean(Throwable t)
  {
    m_throwable = t;
  }

  /**
   * Returns the message of the error. If no error exists, null is returned.
   *
   * @return the message of the error.
   */
  public String getMessage()
  {
    // Throwable.toString includes the class name, e.g. "java.sql.SQLException: " followed by the
    // message.
    if (m_throwable != null)
      return m_throwable.toString();
    else
      return null;
  }

  /**
   * Returns the type of the error. If no error exists, null is returned.
   *
   * @return the type of the error.
   */
  public String getMessageType()
  {
    if (m_throwable != null)
      return "error";
    else
      return null;
  }

  /**
   * Returns true if an error exists and false otherwise.
   *
   * @return true if an error exists and false otherwise.
   */
  public boolean getRendered()
  {
    // Rendered exactly when a throwable is held, because getMessage is non-null only in that case.
    return getMessage() != null;
  }
}
