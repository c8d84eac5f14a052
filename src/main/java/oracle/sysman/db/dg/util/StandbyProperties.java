/*
 * Keeps one shared, eagerly built table that maps a broker property name to its documentation id,
 * value type and category. The static lookups all read that single instance, m_this, which the
 * constructor fills once when the class loads. Categories are powers of two, so a sum such as
 * PHYSICAL + LOGICAL (2 + 4 = 6) works as a bit mask of the roles a property applies to. Table
 * lookups are case-sensitive, while getOptions and isBooleanPlusType compare names ignoring case
 * and do not consult the table.
 */
package oracle.sysman.db.dg.util;

import java.util.Hashtable;

public class StandbyProperties extends Hashtable {

  /**
   * These value-type codes are stored in PropInfo.type and returned by getTableType.
   */
  public static final int BOOL = 3;
  public static final int TEXT = 0;
  public static final int NUMBER = 1;
  public static final int ENUM = 4;

  //the properties category
  public static final int NONE = 1; // no properties in this group
  public static final int PHYSICAL = 2; // physical standby properties
  public static final int LOGICAL = 4; // logical standby properties
  /**
   * The category sums are bit masks, e.g. PRIMARY + PHYSICAL + LOGICAL = 8 + 2 + 4 = 14.
   */
  public static final int PRIMARY = 8; // primary properties

  /**
   * These option arrays are public static and handed out by reference, so every caller of
   * getOptions shares the same array object.
   */
  public static final String[] TYPE_BOOLEAN_PLUS =
      { "FALSE", "TRUE" };

  public static final String[] TYPE_LOGXPTMODE =
    { "ARCH", "ASYNC", "SYNC" };

  public static final String[] TYPE_LSBYTXNCONSISTENCY =
    { "NONE", "READ_ONLY", "FULL" };

  public static final String[] TYPE_ONOFF =
      { "ON", "OFF" };

  public static final String[] TYPE_YESNO =
      { "YES", "NO" };

  /**
   * Created at class load through the package-private constructor; getPropertyList returns this
   * same instance each time.
   */
  private static StandbyProperties m_this = new StandbyProperties();

  /**
   * This is an inner, non-static class, so each entry keeps a reference to the StandbyProperties
   * instance that created it.
   */
  class PropInfo {
    public String docID;
    public int type;
    public int category;

    PropInfo(String doc, int _type, int _category) {
      docID = doc;
      category = _category;
      type = _type;
    }
  }

  /**
   * Each put uses the property name as the key, so a repeated name would replace the earlier
   * entry. Some entries share a doc id, e.g. StandbyArchiveDest and StandbyArchiveLocation.
   */
  StandbyProperties() {
    put("ApplyNoDelay", new PropInfo("DGBKR825", ENUM, PHYSICAL));
    put("ArchiveLagTarget", new PropInfo("DGBKR835", NUMBER, PRIMARY + LOGICAL));
    put("AsyncBlocks", new PropInfo("DGBKR840", NUMBER, PHYSICAL + LOGICAL));
    put("Binding", new PropInfo("DGBKR845", ENUM, PHYSICAL + LOGICAL));
    put("DbFileNameConvert", new PropInfo("DGBKR850", TEXT, PHYSICAL));
    put("DelayMins", new PropInfo("DGBKR855", NUMBER, PHYSICAL + LOGICAL));
    put("Dependency", new PropInfo("DGBKR860", ENUM, PHYSICAL + LOGICAL));
    put("LogArchiveFormat", new PropInfo("DGBKR875", NUMBER, PRIMARY + PHYSICAL + LOGICAL));
    put("LogArchiveMaxProcesses", new PropInfo("DGBKR880", NUMBER, PRIMARY + PHYSICAL + LOGICAL));
    put("LogArchiveMinSucceedDest", new PropInfo("DGBKR885", NUMBER, PRIMARY));
    put("LogArchiveTrace", new PropInfo("DGBKR890", NUMBER, PRIMARY + PHYSICAL + LOGICAL));
    put("LogFileNameConvert", new PropInfo("DGBKR895", TEXT, PHYSICAL));
    put("LogShipping", new PropInfo("DGBKR900", ENUM, PHYSICAL + LOGICAL));
    put("LogXptMode", new PropInfo("DGBKR905", ENUM, PHYSICAL + LOGICAL));
    put("LsbyMaxEventsRecorded", new PropInfo("DGBKR940", NUMBER, LOGICAL));
    put("LsbyMaxSga", new PropInfo("DGBKR945", NUMBER, LOGICAL));
    put("LsbyMaxServers", new PropInfo("DGBKR950", NUMBER, LOGICAL));
    put("LsbyRecordAppliedDdl", new PropInfo("DGBKR955", BOOL, LOGICAL));
    put("LsbyRecordSkipDdl", new PropInfo("DGBKR960", BOOL, LOGICAL));
    put("LsbyRecordSkipErrors", new PropInfo("DGBKR965", BOOL, LOGICAL));
    put("LsbyTxnConsistency", new PropInfo("DGBKR970", ENUM, LOGICAL));
    put("MaxFailure", new PropInfo("DGBKR975", NUMBER, PHYSICAL + LOGICAL));

    put("ReopenSecs", new PropInfo("DGBKR995", NUMBER, PHYSICAL + LOGICAL));

    put("StandbyArchiveDest", new PropInfo("DGBKR1010", TEXT, PHYSICAL + LOGICAL));
    put("StandbyFileManagement", new PropInfo("DGBKR1015", ENUM, PHYSICAL));

    put("AlternateLocation", new PropInfo("DGBKR810", TEXT, PHYSICAL + LOGICAL));
    put("StandbyArchiveLocation", new PropInfo("DGBKR1010", TEXT, PHYSICAL + LOGICAL));
    put("PreferredApplyInstance", new PropInfo("DGBKR985", TEXT, PHYSICAL + LOGICAL));
    put("ActualApplyInstance", new PropInfo("DGBKR985", TEXT, PHYSICAL + LOGICAL));
    put("RealTimeApply", new PropInfo("DGBKR990", TEXT, PHYSICAL + LOGICAL));

    put("FlashRecoveryArea", new PropInfo("0", TEXT, PRIMARY + PHYSICAL + LOGICAL));
  }

  public static StandbyProperties getPropertyList() {
    return m_this;
  }

  public static int getTableType(String propertyName) {
    // Names are looked up by exact case; an unknown name gives -1 instead of a type code.
    PropInfo p = (PropInfo) m_this.get(propertyName);
    if (p == null)
      return -1;
    return p.type;
  }

  public static String getDocID(String propertyName) {
    // An unknown name returns an empty string rather than null.
    PropInfo p = (PropInfo) m_this.get(propertyName);
    if (p == null)
      return "";
    return p.docID;
  }

  public static String[] getOptions(String propertyName) {
    // Returns the allowed values for the four enumerated properties listed, ignoring case;
    // LogShipping and RealTimeApply share TYPE_ONOFF. Every other name returns null, including
    // other properties registered as ENUM.
    if (propertyName.equalsIgnoreCase("LogXptMode")) {
      return TYPE_LOGXPTMODE;
    } else if (propertyName.equalsIgnoreCase("LogShipping")) {
      return TYPE_ONOFF;
    } else if (propertyName.equalsIgnoreCase("LsbyTxnConsistency")) {
      return TYPE_LSBYTXNCONSISTENCY;
    } else if (propertyName.equalsIgnoreCase("RealTimeApply")) {
      return TYPE_ONOFF;
    } else {
      return null;
    }
  }

  public static boolean isBooleanPlusType(String propertyName) {
    // Ignores case and matches exactly the three Lsby record properties that the table registers
    // as BOOL.
    if (propertyName.equalsIgnoreCase("LSBYRECORDSKIPERRORS")) {
      return true;
    } else if (propertyName.equalsIgnoreCase("LSBYRECORDSKIPDDL")) {
      return true;
    } else if (propertyName.equalsIgnoreCase("LSBYRECORDAPPLIEDDDL")) {
      return true;
    } else {
      return false;
    }
  }
}
