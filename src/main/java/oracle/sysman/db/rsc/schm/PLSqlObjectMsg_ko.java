/*
 * Korean counterpart of the Japanese message table, chosen by ResourceBundle.getBundle for a
 * Korean locale through the _ko class-name suffix; it carries the same twenty keys, and only the
 * values differ.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public  class PLSqlObjectMsg_ko extends ListResourceBundle
{
  /**
   * Returns the static table without copying it; the lookup map is built from it on first use, so
   * later edits to the array would not reach an already loaded bundle.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * For packages and package bodies the plain EDIT_ keys carry no placeholder and the _WITH_ARGS
   * variants add {0}.{1}, whereas EDIT_FUNCTION and EDIT_PROCEDURE take the two arguments
   * directly, so a caller must pick the key that matches the arguments it passes.
   */
  final static Object[][] contents=
  {
        // BEGIN: Command Text
        {"PACKAGE",  "\uD328\uD0A4\uC9C0"},
        {"CREATE_PACKAGE", "\uD328\uD0A4\uC9C0 \uC0DD\uC131" },
        {"EDIT_PACKAGE", "\uD328\uD0A4\uC9C0 \uD3B8\uC9D1" },
        {"EDIT_PACKAGE_WITH_ARGS", "\uD328\uD0A4\uC9C0 \uD3B8\uC9D1: {0}.{1}" },
        {"VIEW_PACKAGE", "\uD328\uD0A4\uC9C0 \uBCF4\uAE30: {0}.{1}"},

        {"PACKAGE_BODY", "\uD328\uD0A4\uC9C0 \uBCF8\uBB38" },
        {"CREATE_PACKAGEBODY", "\uD328\uD0A4\uC9C0 \uBCF8\uBB38 \uC0DD\uC131" },
        {"EDIT_PACKAGEBODY", "\uD328\uD0A4\uC9C0 \uBCF8\uBB38 \uD3B8\uC9D1" },
        {"EDIT_PACKAGEBODY_WITH_ARGS", "\uD328\uD0A4\uC9C0 \uBCF8\uBB38 \uD3B8\uC9D1: {0}.{1}" },
        {"VIEW_PACKAGEBODY", "\uD328\uD0A4\uC9C0 \uBCF8\uBB38 \uBCF4\uAE30: {0}.{1}"},

        {"FUNCTION", "\uD568\uC218" },
        {"CREATE_FUNCTION", "\uD568\uC218 \uC0DD\uC131" },
        {"EDIT_FUNCTION", "\uD568\uC218 \uD3B8\uC9D1: {0}.{1}" },
        {"VIEW_FUNCTION", "\uD568\uC218 \uBCF4\uAE30: {0}.{1}" },

        {"PROCEDURE", "\uD504\uB85C\uC2DC\uC800" },
        {"CREATE_PROCEDURE", "\uD504\uB85C\uC2DC\uC800 \uC791\uC131" },
        {"EDIT_PROCEDURE", "\uD504\uB85C\uC2DC\uC800 \uD3B8\uC9D1: {0}.{1}" },
        {"VIEW_PROCEDURE", "\uD504\uB85C\uC2DC\uC800 \uBCF4\uAE30: {0}.{1}" },
        // END: Command Text

        // BEGIN: Text
        {"SOURCECODE_WRAPPED_TXT", "\uC18C\uC2A4 \uCF54\uB4DC\uAC00 \uB798\uD551\uB418\uC5B4 \uC788\uC73C\uBBC0\uB85C \uD45C\uC2DC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        {"MODIFY_ERROR_MESSAGE", "{0} {1} \uC218\uC815 \uC2DC \uCEF4\uD30C\uC77C \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
        // END: Text
  };
}
