/*
 * Traditional Chinese table for the same labels and messages, chosen by ResourceBundle.getBundle
 * for a zh_TW locale; it sits beside the zh_CN table, and only the region part of the suffix tells
 * the two apart.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public  class PLSqlObjectMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the table that ListResourceBundle turns into its key map on the first getString or
   * getObject call.
   */
  public Object[][] getContents() {
    return contents;
  }


  /**
   * If a key were listed twice, the later row would overwrite the earlier one when the map is
   * built, so each key appears once. A key not found here goes next to the parent bundle, not to
   * the zh_CN table.
   */
  final static Object[][] contents=
  {
        // BEGIN: Command Text
        {"PACKAGE",  "\u5957\u88DD\u7A0B\u5F0F" },
        {"CREATE_PACKAGE", "\u5EFA\u7ACB\u5957\u88DD\u7A0B\u5F0F" },
        {"EDIT_PACKAGE", "\u7DE8\u8F2F\u5957\u88DD\u7A0B\u5F0F" },
        {"EDIT_PACKAGE_WITH_ARGS", "\u7DE8\u8F2F\u5957\u88DD\u7A0B\u5F0F: {0}.{1}" },
        {"VIEW_PACKAGE", "\u6AA2\u8996\u5957\u88DD\u7A0B\u5F0F: {0}.{1}"},

        {"PACKAGE_BODY", "\u5957\u88DD\u7A0B\u5F0F\u4E3B\u9AD4" },
        {"CREATE_PACKAGEBODY", "\u5EFA\u7ACB\u5957\u88DD\u7A0B\u5F0F\u4E3B\u9AD4" },
        {"EDIT_PACKAGEBODY", "\u7DE8\u8F2F\u5957\u88DD\u7A0B\u5F0F\u4E3B\u9AD4" },
        {"EDIT_PACKAGEBODY_WITH_ARGS", "\u7DE8\u8F2F\u5957\u88DD\u7A0B\u5F0F\u4E3B\u9AD4: {0}.{1}" },
        {"VIEW_PACKAGEBODY", "\u6AA2\u8996\u5957\u88DD\u7A0B\u5F0F\u4E3B\u9AD4: {0}.{1}" },

        {"FUNCTION", "\u51FD\u6578" },
        {"CREATE_FUNCTION", "\u5EFA\u7ACB\u51FD\u6578" },
        {"EDIT_FUNCTION", "\u7DE8\u8F2F\u51FD\u6578: {0}.{1}" },
        {"VIEW_FUNCTION", "\u6AA2\u8996\u51FD\u6578: {0}.{1}" },

        {"PROCEDURE", "\u7A0B\u5E8F" },
        {"CREATE_PROCEDURE", "\u5EFA\u7ACB\u7A0B\u5E8F" },
        {"EDIT_PROCEDURE", "\u7DE8\u8F2F\u7A0B\u5E8F {0}.{1}" },
        {"VIEW_PROCEDURE", "\u6AA2\u8996\u7A0B\u5E8F: {0}.{1}" },
        // END: Command Text

        // BEGIN: Text
        {"SOURCECODE_WRAPPED_TXT", "\u539F\u59CB\u7A0B\u5F0F\u78BC\u662F\u7D93\u904E\u5305\u88DD\u7684, \u56E0\u6B64\u7121\u6CD5\u986F\u793A." },
        {"MODIFY_ERROR_MESSAGE", "{0} {1} \u4fee\u6539\u767c\u751f\u7de8\u8b6f\u932f\u8aa4." },
        // END: Text
  };
}
