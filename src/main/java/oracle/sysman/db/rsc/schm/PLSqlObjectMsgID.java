/*
 * Defines the lookup keys shared by the base and locale PLSqlObjectMsg bundles; each constant's
 * value is the same text as its name. Using these constants on both sides keeps bundle tables and
 * callers agreeing on spelling.
 */
package oracle.sysman.db.rsc.schm;

public class PLSqlObjectMsgID
{
  /**
   * Keys are grouped by object kind: package, package body, function, procedure, then two general
   * messages.
   */
  public static final String PACKAGE = "PACKAGE";
  public static final String CREATE_PACKAGE = "CREATE_PACKAGE";
  public static final String EDIT_PACKAGE = "EDIT_PACKAGE";
  /**
   * The _WITH_ARGS variant maps to a two-placeholder pattern, while EDIT_PACKAGE maps to plain
   * text with none.
   */
  public static final String EDIT_PACKAGE_WITH_ARGS = "EDIT_PACKAGE_WITH_ARGS";
  public static final String VIEW_PACKAGE = "VIEW_PACKAGE";

  public static final String PACKAGE_BODY = "PACKAGE_BODY";
  public static final String CREATE_PACKAGEBODY = "CREATE_PACKAGEBODY";
  public static final String EDIT_PACKAGEBODY = "EDIT_PACKAGEBODY";
  public static final String EDIT_PACKAGEBODY_WITH_ARGS = "EDIT_PACKAGEBODY_WITH_ARGS";
  public static final String VIEW_PACKAGEBODY = "VIEW_PACKAGEBODY";

  public static final String FUNCTION = "FUNCTION";
  public static final String CREATE_FUNCTION = "CREATE_FUNCTION";
  /**
   * These keys carry {0}.{1} placeholders in every bundle even without a _WITH_ARGS suffix.
   */
  public static final String EDIT_FUNCTION = "EDIT_FUNCTION";
  public static final String VIEW_FUNCTION = "VIEW_FUNCTION";

  public static final String PROCEDURE = "PROCEDURE";
  public static final String CREATE_PROCEDURE = "CREATE_PROCEDURE";
  public static final String EDIT_PROCEDURE = "EDIT_PROCEDURE";
  public static final String VIEW_PROCEDURE = "VIEW_PROCEDURE";

  public static final String SOURCECODE_WRAPPED_TXT = "SOURCECODE_WRAPPED_TXT";
  /**
   * These are compile-time constants that Java inlines into using classes, so changing a value
   * requires recompiling those classes too.
   */
  public static final String MODIFY_ERROR_MESSAGE = "MODIFY_ERROR_MESSAGE";

}
