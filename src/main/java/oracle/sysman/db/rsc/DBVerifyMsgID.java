/*
 * Names the message keys shared by the database verification bundles. Each constant's value equals
 * its own name, and every DBVerifyMsg bundle uses these constants as the keys of its entries.
 */
package oracle.sysman.db.rsc;

/**
 * Message ID list for database verification class
 */
public class DBVerifyMsgID
{

  /**
   * Changing a value here changes the lookup key for every bundle at once. Text stored under the
   * old key would no longer be found.
   */
  public static final String ERR_NOREPCON =
    "ERR_NOREPCON";
  public static final String ERR_NOTARGET =
    "ERR_NOTARGET";
  public static final String ERR_NOCREDENTIALS =
    "ERR_NOCREDENTIALS";
  public static final String ERR_NOFILE =
    "ERR_NOFILE";
  public static final String ERR_NODIR =
    "ERR_NODIR";
  public static final String ERR_NOURL =
    "ERR_NOURL";
  public static final String ERR_NOCLIENT =
    "ERR_NOCLIENT";
  public static final String ERR_REMOTEOPS =
    "ERR_REMOTEOPS";
  public static final String ERR_COMMEXCEPTION =
    "ERR_COMMEXCEPTION";
  public static final String ERR_EXTERNAL =
    "ERR_EXTERNAL";
  public static final String ERR_NON_EXTERNAL =
    "ERR_NON_EXTERNAL";
  public static final String ERR_NOSETUID =
    "ERR_NOSETUID";
  public static final String ERR_NOSUCHUSER =
    "ERR_NOSUCHUSER";
  public static final String ERR_BADPASSWORD =
    "ERR_BADPASSWORD";
  public static final String ERR_FAILEDRUN =
    "ERR_FAILEDRUN";
  public static final String ERR_FAILEDFORK =
    "ERR_FAILEDFORK";
  public static final String ERR_FAILEDEXEC =
    "ERR_FAILEDEXEC";
  public static final String ERR_INTERRUPTED =
    "ERR_INTERRUPTED";
  public static final String ERR_CONNUNKNOWN =
    "ERR_CONNUNKNOWN";
  /**
   * This key's message spans two paragraphs in each bundle.
   */
  public static final String ERR_ARCHIVE_DIR_ACCESS =
    "ERR_ARCHIVE_DIR_ACCESS";

}
