package oracle.sysman.db.dg.util;

import java.util.Hashtable;

/**
 * An error of a Data Guard (standby database) operation: either one message, or a table of
 * errors, each message under its field or database name, as the pages show them.
 */
public class VxxStandbyException extends Exception
{
  /** The errors by field or database name; null when the exception carries one message. */
  public Hashtable errors;

  /** The ORA error number of the failure, or 0. */
  public int exceptionId;
  private String[] m_args;

  public VxxStandbyException(String msg)
  {
    super(msg);
  }

  public VxxStandbyException(Hashtable errors)
  {
    super(errors == null ? null : errors.toString());
    this.errors = errors;
  }

  public VxxStandbyException(int code, String msg, String[] args)
  {
    super(msg);
    exceptionId = code;
    m_args = args;
  }
}
