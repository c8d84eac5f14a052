package oracle.sysman.emo.perf.hist;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * A logger that can also write the stack trace of an exception.
 */
public class ExceptionLogger
{
  private Category m_log;

  public ExceptionLogger(String category)
  {
    this(Category.getInstance(category));
  }

  public ExceptionLogger(Category log)
  {
    m_log = log;
  }

  /**
   * Logs the exception and its stack trace as an error.
   */
  public void logStackTrace(Throwable t)
  {
    if (m_log.isEnabledFor(Priority.ERROR))
    {
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      m_log.error(sw.toString());
    }
  }

  public boolean isDebugEnabled() { return m_log.isDebugEnabled(); }

  public boolean isInfoEnabled() { return m_log.isInfoEnabled(); }

  public boolean isErrorEnabled() { return m_log.isEnabledFor(Priority.ERROR); }

  public void debug(Object message) { m_log.debug(message); }

  public void info(Object message) { m_log.info(message); }

  public void error(Object message) { m_log.error(message); }
}
