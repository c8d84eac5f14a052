/*
 * Simplified Chinese table for the same labels and messages, picked by ResourceBundle.getBundle
 * for a zh_CN locale through the class-name suffix; every lookup goes through the contents table
 * that getContents returns.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public  class PLSqlObjectMsg_zh_CN extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }


  /**
   * In MODIFY_ERROR_MESSAGE the two placeholders sit after leading text rather than at the start,
   * since word order differs by language; formatting fills {0} and {1} by index wherever they
   * appear, so callers must keep the argument order fixed and never rely on position in the text.
   */
  final static Object[][] contents=
  {
        // BEGIN: Command Text
        {"PACKAGE",  "\u7A0B\u5E8F\u5305"},
        {"CREATE_PACKAGE", "\u521B\u5EFA\u7A0B\u5E8F\u5305" },
        {"EDIT_PACKAGE", "\u7F16\u8F91\u7A0B\u5E8F\u5305" },
        {"EDIT_PACKAGE_WITH_ARGS", "\u7F16\u8F91\u7A0B\u5E8F\u5305: {0}.{1}" },
        {"VIEW_PACKAGE", "\u67E5\u770B\u7A0B\u5E8F\u5305: {0}.{1}"},

        {"PACKAGE_BODY", "\u7A0B\u5E8F\u5305\u4F53" },
        {"CREATE_PACKAGEBODY", "\u521B\u5EFA\u7A0B\u5E8F\u5305\u4F53" },
        {"EDIT_PACKAGEBODY", "\u7F16\u8F91\u7A0B\u5E8F\u5305\u4F53" },
        {"EDIT_PACKAGEBODY_WITH_ARGS", "\u7F16\u8F91\u7A0B\u5E8F\u5305\u4F53: {0}.{1}" },
        {"VIEW_PACKAGEBODY", "\u67E5\u770B\u7A0B\u5E8F\u5305\u4F53: {0}.{1}"},

        {"FUNCTION", "\u51FD\u6570" },
        {"CREATE_FUNCTION", "\u521B\u5EFA\u51FD\u6570" },
        {"EDIT_FUNCTION", "\u7F16\u8F91\u51FD\u6570: {0}.{1}" },
        {"VIEW_FUNCTION", "\u67E5\u770B\u51FD\u6570: {0}.{1}" },

        {"PROCEDURE", "\u8FC7\u7A0B" },
        {"CREATE_PROCEDURE", "\u521B\u5EFA\u8FC7\u7A0B" },
        {"EDIT_PROCEDURE", "\u7F16\u8F91\u8FC7\u7A0B: {0}.{1}" },
        {"VIEW_PROCEDURE", "\u67E5\u770B\u8FC7\u7A0B: {0}.{1}" },
        // END: Command Text

        // BEGIN: Text
        {"SOURCECODE_WRAPPED_TXT", "\u65E0\u6CD5\u663E\u793A\u6E90\u4EE3\u7801, \u56E0\u4E3A\u5B83\u5DF2\u5C01\u88C5\u3002"},
        {"MODIFY_ERROR_MESSAGE", "\u7531\u4E8E\u5B58\u5728\u7F16\u8BD1\u9519\u8BEF, {0} {1} \u5DF2\u88AB\u4FEE\u6539\u3002" },
        // END: Text
  };
}
