/*
 * Holds the Simplified Chinese text for the database object command labels and a few error
 * messages. It is looked up as a ListResourceBundle by key, and each command key is the DB_ prefix
 * plus the action name.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
  * Common Message bundle for all database object-related commands.
*/
public class DBObjectCommandMsg_zh_CN extends ListResourceBundle
{

  public static final String DB_OBJECT_COMMAND_PREFIX = "DB_";
  public static final String CREATE = "DB_CREATE";
  public static final String VIEW = "DB_VIEW";
  public static final String EDIT = "DB_EDIT";
  public static final String DELETE = "DB_DELETE";
  public static final String CREATE_LIKE = "DB_CREATE_LIKE";
  public static final String SHOW_DDL = "DB_SHOW_DDL";
  public static final String CREATE_SYNONYM = "DB_CREATE_SYNONYM";


  /**
   * Returns the shared static array itself, so a change to it would be seen by every later lookup.
   */
  public Object[][] getContents()
  {
    return s_contents;
  }

  /**
   * Each entry is a key/value pair. The last three keys are written as literals rather than
   * constants.
   */
  static final Object[][] s_contents =
  {

     {CREATE,         "\u521B\u5EFA" },
     {VIEW,           "\u67E5\u770B" },
     {EDIT,           "\u7F16\u8F91" },
     {DELETE,         "\u5220\u9664" },
     {CREATE_LIKE,    "\u7C7B\u4F3C\u521B\u5EFA" },
     {SHOW_DDL,       "\u751F\u6210 DDL" },
     {CREATE_SYNONYM, "\u521B\u5EFA\u540C\u4E49\u8BCD" },
     {"DATABASE_NOT_AVAILABLE",      "\u6570\u636E\u5E93\u8FDE\u63A5\u4E0D\u53EF\u7528" },
     {"CONTEXT_NOT_AVAILABLE",       "AdminObjectContext \u7684\u4F8B\u7A0B\u4E0D\u53EF\u7528" },
     {"PARAMETER_NOT_AVAILABLE",     "\u6267\u884C\u547D\u4EE4\u7684\u53C2\u6570\u4E0D\u53EF\u7528" }
};

} // end of DBObjectCommandMsg_zh_CN class
