/*
 * Holds the string constants the template code shares: header values, element and attribute names
 * for the template XML, column names used as header entries in the file row lists, and the logging
 * category. The file handlers compare element and attribute names case-insensitively when parsing,
 * while the column names go into the column name arrays those handlers build at the head of each
 * row list.
 */
package oracle.sysman.emo.util.dbclone.xml;

/**
 * TemplateConst.java - A helper class that defines all the template constants
 */
public class TemplateConst
{

  // Constants for Template Header 
  public static final String TEMPLATE_DESCRIPTION = "description";
  public static final String TEMPLATE_DESC_VALUE = "A template for database cloning";

  public static final String TEMPLATE_NAME = "name";
  public static final String TEMPLATE_NAME_VALUE = "DBClone";

  public static final String TEMPLATE_VERSION_VALUE = "10.0.1";
  public static final String TEMPLATE_VERSION = "version";

  public static final String DATABASETEMPLATE = "DatabaseTemplate";
  public static final String DOC_VERSION_VALUE = "1.0";
 
  // File Name
  public static final String TEMPLATE_FILE_NAME = "TEMPLATE.XML";

  // Tag Name 
  public static final String COMMON_ATTRIBUTES = "CommonAttributes";
  public static final String ATTRIBUTE = "attr";
  public static final String OS_NAME = "OS_name";
  public static final String OS_VERSION = "OS_version";
  public static final String HOST_NAME = "host_name";
  public static final String ORACLE_HOME = "oracle_home";
  public static final String ORACLE_SID = "oracle_sid";
  public static final String DB_VERSION = "DB_version";
  public static final String ARCH_LOG_MODE = "archivelog_mode";
  public static final String MAX_LOG_SEQUENCE = "max_log_sequence";
  public static final String INIT_FILE = "init_file";
  public static final String SP_FILE = "sp_file";
  public static final String TEMP_SPACE = "temp_space_MB";
  public static final String TOTAL_SPACE = "total_space_MB";
  public static final String DB_NAME = "DB_name";
  public static final String DB_ID = "DB_ID";
  public static final String BACKUP_TYPE = "backup_type";
  public static final String PASSWORD_FILE = "password_file";

  /**
   * Attribute names shared by the file handlers: temp file elements carry Id, Status and SizeKB,
   * and log file members carry Status and SizeKB beside Group.
   */
  public static final String ID = "Id";
  /**
   * Element name of each temp file entry; it differs from NAME only in case, and the handlers'
   * equalsIgnoreCase match treats both alike.
   */
  public static final String FILE_NAME = "Name";
  public static final String STATUS = "Status";
  public static final String SIZE = "SizeKB";

  public static final String DATAFILES = "DataFiles";

  public static final String CONTROLFILES = "ControlFiles";
  public static final String MAX_INFO = "MaxInfo";
  public static final String MAX_DATAFILE = "maxDatafiles";
  public static final String MAX_LOG_FILE = "maxLogFiles";
  public static final String MAX_LOG_MEMBER = "maxLogMembers";
  public static final String MAX_LOG_HISTORY = "maxLogHistory";
  public static final String MAX_INSTANCE = "maxInstances";
  public static final String CHARACTER_SET = "characterSet";

  /**
   * Section element for redo log files; Group is written as an attribute and Member is the element
   * whose text holds the member name.
   */
  public static final String LOGFILES = "LogFiles";
  public static final String GROUP = "Group";
  public static final String MEMBER = "Member";

  /**
   * Section element for temp files; the four names below are the extra attributes each temp file
   * element carries beside Id, Status and SizeKB.
   */
  public static final String TEMPFILES = "TempFiles";
  public static final String TABLESPACE = "TableSpace";
  public static final String AUTOEXTEND = "AutoExtend";
  public static final String NEXT_SIZE = "NextSizeKB";
  public static final String MAX_SIZE = "MaxSizeKB";

  public static final String UNIT = "unit";
  public static final String VALUE = "value";
  public static final String INCLUDED = "included";
  public static final String NAME = "name";
  public static final String DESCRIPTION = "description";
  public static final String INSTANCE = "instance";

  // Column Name
  public static final String DATAFILE_NAME = "NAME";
  public static final String DATAFILE_STATUS = "STATUS";
  public static final String DATAFILE_ID = "FILE#";
  /**
   * SIZE(KB) matches the quoted column alias the list queries give to bytes/1024.
   */
  public static final String DATAFILE_SIZE = "SIZE(KB)";

  public static final String CONTROL_FILE_NAME = "NAME";
  public static final String CONTROL_FILE_STATUS = "STATUS";

  /**
   * Log file column names; MEMBER appears twice in the handler's header because each row repeats
   * the member at index 1 and 4.
   */
  public static final String LOG_FILE_GROUP= "GROUP";
  public static final String LOG_FILE_MEMBER = "MEMBER";
  public static final String LOG_FILE_STATUS = "STATUS";
  public static final String LOG_FILE_SIZE = "SIZE(KB)";


  /**
   * Temp file column names; the handler lists NAME at both the first and last position of its
   * nine-column header.
   */
  public static final String TEMP_FILE_NAME = "NAME";
  public static final String TEMP_FILE_STATUS = "STATUS";
  public static final String TEMP_FILE_ID = "TEMP_FILE#";
  public static final String TEMP_FILE_SIZE = "SIZE(KB)";
  public static final String TEMP_FILE_TABLESPACE = "TABLESPACE";
  public static final String TEMP_FILE_AUTO_EXTEND = "AUTO_EXTEND";
  public static final String TEMP_FILE_NEXT_SIZE = "NEXT_SIZE";
  public static final String TEMP_FILE_MAX_SIZE = "MAX_SIZE";

  /**
   * Logging category passed to Category.getInstance by the handlers and ParseManager.
   */
  public static final String LOG_CATEGORY = "em.jobs.dbclone";

}
