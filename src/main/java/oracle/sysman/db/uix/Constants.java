package oracle.sysman.db.uix;

/**
 * Values shared by the space and log monitoring data of the database pages: the empty string
 * and the repository's severity codes.
 */
public interface Constants
{
  public static final String STRING_EMPTY = "";

  public static final int EM_SEVERITY_CODES_CLEAR = 15;
  public static final int EM_SEVERITY_CODES_WARNING = 20;
  public static final int EM_SEVERITY_CODES_CRITICAL = 25;
}
