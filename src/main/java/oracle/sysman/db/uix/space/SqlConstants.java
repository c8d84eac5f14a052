package oracle.sysman.db.uix.space;

/**
 * Paging of the problem tablespace tables: rows per block, and the first row (counted from 1).
 */
public interface SqlConstants
{
  public static final Integer PROBLEM_TABLESPACE_BLOCKSIZE = new Integer(25);
  public static final Integer PROBLEM_TABLESPACE_MINVALUE = new Integer(1);
}
