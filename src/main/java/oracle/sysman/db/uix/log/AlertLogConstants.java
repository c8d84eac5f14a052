package oracle.sysman.db.uix.log;

/**
 * Paging of the alert log entries table: rows per block, and the first row (counted from 1).
 */
public interface AlertLogConstants
{
  public static final Integer ALERT_ENTRIES_BLOCKSIZE = new Integer(25);
  public static final Integer ALERT_ENTRIES_MINVALUE = new Integer(1);
}
