/*
 * Holds the lookup keys for the MViewLogMsg bundles as compile-time constants; each value equals
 * the constant's own name and matches one row of the bundles' contents.
 */
package oracle.sysman.db.rsc.schm;

/**
 * Changing a value without changing the bundle rows makes getString throw
 * MissingResourceException. Because these are compile-time constants, their values are inlined
 * into callers, which must be recompiled after a change.
 */
public class MViewLogMsgID
{
  public static final String SCHEMA_TABLE_LABEL  = "SCHEMA_TABLE_LABEL";
  public static final String LOG_TABLE           = "LOG_TABLE";
  public static final String MASTER_TABLE        = "MASTER_TABLE";
  public static final String REFRESH_TYPES       = "REFRESH_TYPES";
  public static final String VALUE_OPTIONS       = "VALUE_OPTIONS";
  public static final String SELECT_COLUMN_INST  = "SELECT_COLUMN_INST";
  public static final String SELECT_TABLE_INST   = "SELECT_TABLE_INST";
  public static final String ROW_ID              = "ROW_ID";
  public static final String PRIMARY_KEY         = "PRIMARY_KEY";
  public static final String INCLUDE_NEW_VALUES  = "INCLUDE_NEW_VALUES";
  public static final String WITH_SEQUENCE_VALUES= "WITH_SEQUENCE_VALUES";
  public static final String FILTER_COLUMNS      = "FILTER_COLUMNS";
  /**
   * The key is DEFAULT; the text shown for it is default in English and Standard in German.
   */
  public static final String DEFAULT             = "DEFAULT";
  public static final String CREATE_HEADER       = "CREATE_HEADER";
  public static final String EDIT_HEADER         = "EDIT_HEADER";
  public static final String VIEW_HEADER         = "VIEW_HEADER";
  public static final String PARALLEL_OPTION     = "PARALLEL_OPTION";
  public static final String LOGGING_OPTION      = "LOGGING_OPTION";
  public static final String CACHE_OPTION        = "CACHE_OPTION";
}
