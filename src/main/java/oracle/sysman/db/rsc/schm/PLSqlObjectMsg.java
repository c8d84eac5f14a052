/*
 * Holds the English PL/SQL object texts for packages, package bodies, functions and procedures. It
 * is the base bundle with no locale suffix, so it ends every locale chain for this base name. It
 * also answers when no matching locale class exists.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class PLSqlObjectMsg extends ListResourceBundle
{
  /**
   * The superclass uses this array to build the key lookup map.
   */
  public Object[][] getContents()
  {
    // The field is returned directly, so callers share one array.
    return contents;
  }

  /**
   * Keys come from PLSqlObjectMsgID so they stay identical across every language class. The {0}
   * and {1} placeholders are filled by the caller: arguments A and B turn EDIT_PACKAGE_WITH_ARGS
   * into "Edit Package: A.B".
   */
  static final Object[][] contents =
  {
    {PLSqlObjectMsgID.PACKAGE, "Package"},
    {PLSqlObjectMsgID.CREATE_PACKAGE, "Create Package"},
    {PLSqlObjectMsgID.EDIT_PACKAGE, "Edit Package"},
    {PLSqlObjectMsgID.EDIT_PACKAGE_WITH_ARGS, "Edit Package: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PACKAGE, "View Package: {0}.{1}"},

    {PLSqlObjectMsgID.PACKAGE_BODY, "Package Body"},
    {PLSqlObjectMsgID.CREATE_PACKAGEBODY, "Create Package Body"},
    {PLSqlObjectMsgID.EDIT_PACKAGEBODY, "Edit Package Body"},
    {PLSqlObjectMsgID.EDIT_PACKAGEBODY_WITH_ARGS, "Edit Package Body: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PACKAGEBODY, "View Package Body: {0}.{1}"},

    {PLSqlObjectMsgID.FUNCTION, "Function"},
    {PLSqlObjectMsgID.CREATE_FUNCTION, "Create Function"},
    {PLSqlObjectMsgID.EDIT_FUNCTION, "Edit Function: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_FUNCTION, "View Function: {0}.{1}"},

    {PLSqlObjectMsgID.PROCEDURE, "Procedure"},
    {PLSqlObjectMsgID.CREATE_PROCEDURE, "Create Procedure"},
    {PLSqlObjectMsgID.EDIT_PROCEDURE, "Edit Procedure: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PROCEDURE, "View Procedure: {0}.{1}"},

    {PLSqlObjectMsgID.SOURCECODE_WRAPPED_TXT, "Source code could not be displayed, because it is wrapped."},
    {PLSqlObjectMsgID.MODIFY_ERROR_MESSAGE, "{0} {1} modified with compilation errors."}
  };
}
