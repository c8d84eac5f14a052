package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 *
 * Title:        ControlfileMsg_zh_TW.java
 *
 * Description:  The resource bundle for ZH_TW.
 */
public class ControlfileMsg_zh_TW extends ListResourceBundle
{
  /**
   * The resource bundle for ZH_TW.
   * @return The contents of the static object array.
   */
  public Object[][] getContents()
  {
    // Gives ListResourceBundle the static array as is; the first key lookup reads its pairs into
    // the bundle's own map, so each key and value must be non-null. A key missing here is sought
    // in the parent bundle, if any, before MissingResourceException is thrown. Values containing
    // {0} to {3} are patterns for the caller to fill. With MessageFormat,
    // CONTROLFILE_SUCCESSFULLY_BACKED_UP given "udump" puts udump where {0} stands. In
    // CONTROLFILE_RECSEC_REDOLOG_DESC each of {0} and {1} appears twice, so each receives the same
    // argument in both places.
    return contents;
  }

  /**
   * The static object array for the resource bundle.  Each object is an two
   * element array, with the first being the resource ID and the second being
   * the result.
   */
  static final Object[][] contents = new Object[][]
  {
    {"CONTROLFILE_GENERAL_TITLE", "Oracle Enterprise Manager - " +
     "\u63A7\u5236\u6A94\u8A18\u9304\u5340\u6BB5"},
    {"CONTROLFILE_RECORD_SECTION_TITLE", "Oracle Enterprise Manager - " +
     "\u63A7\u5236\u6A94\u4E00\u822C"},
    {"CONTROLFILES_TITLE", "Oracle Enterprise Manager - \u63A7\u5236\u6A94"},
    {"SHOW_DESCRIPTION_TITLE", "Oracle Enterprise Manager - " +
     "\u986F\u793A\u8AAA\u660E"},
    {"CONFIRMATION_TITLE", "\u78BA\u8A8D"},

    {"GENERAL", "\u4E00\u822C"},
    {"ADVANCED", "\u9032\u968E"},
    {"RECORD_SECTION", "\u8A18\u9304\u5340\u6BB5"},

    {"CONTROLFILE_INFORMATION", "\u63A7\u5236\u6A94\u8CC7\u8A0A"},
    {"CONTROLFILE_RECORD_SECTION_INFORMATION", "\u63A7\u5236\u6A94\u8A18\u9304\u5340\u6BB5\u8CC7\u8A0A"},
    {"CONTROLFILE_RECORD_INFORMATION", "\u63A7\u5236\u6A94\u8A18\u9304\u8CC7\u8A0A"},
    {"CONTROLFILES_DESCRIPTION", "\u63A7\u5236\u6A94\u6703\u5132\u5B58" +
     "\u8CC7\u6599\u5EAB\u5BE6\u9AD4\u7D50\u69CB\u7684\u72C0\u614B. \u5C0D" +
     "\u65BC\u8CC7\u6599\u5EAB\u4F5C\u696D\u5F88\u91CD\u8981."},
    {"DATABASE_ID", "\u8CC7\u6599\u5EAB ID"},
    {"CONTOLFILE_TYPE", "\u63A7\u5236\u6A94\u985E\u578B"},
    {"CONTROLFILE_CREATION_DATE", "\u63A7\u5236\u6A94\u5EFA\u7ACB\u65E5\u671F"},
    {"CONTROLFILE_SEQUENCE_NUMBER", "\u63A7\u5236\u6A94\u5E8F\u865F"},
    {"LAST_CHANGE_NUMBER", "\u4E0A\u4E00\u6B21\u8B8A\u66F4\u7684\u7DE8\u865F"},
    {"DATE_LAST_MODIFIED", "\u4E0A\u6B21\u4FEE\u6539\u65E5\u671F"},
    {"CONTROLFILE_MIRROR_IMAGES", "\u63A7\u5236\u6A94\u93E1\u5C04\u5F71\u50CF"},
    {"ORACLE_STRONGLY_RECOMMENDS", "Oracle \u5F37\u70C8\u5EFA\u8B70\u60A8\u7684" +
     "\u8CC7\u6599\u5EAB\u81F3\u5C11\u8981\u6709\u5169\u500B\u63A7\u5236\u6A94," +
     "\u5206\u5225\u5728\u4E0D\u540C\u7684\u78C1\u789F\u4E0A. \u5982\u679C" +
     "\u63A7\u5236\u6A94\u56E0\u78C1\u789F\u6545\u969C\u800C\u6BC0\u640D, " +
     "\u5C31\u53EF\u4EE5\u4F7F\u7528\u53E6\u4E00\u500B\u78C1\u789F\u4E0A\u7684" +
     "\u5B8C\u6574\u63A7\u5236\u6A94\u8907\u672C\u56DE\u5FA9. \u60A8\u53EF\u4EE5" +
     "\u5728\u8CC7\u6599\u5EAB\u7684\u521D\u59CB\u5316\u53C3\u6578\u6A94\u6307\u5B9A" +
     "\u5B83\u5011\u7684\u4F4D\u7F6E."},
    {"BACKUP_TO_TRACE", "\u5099\u4EFD\u8981\u8FFD\u8E64\u7684\u63A7\u5236\u6A94"},

    {"VALID", "\u6709\u6548"},
    {"VALID_CAPS", "VALID"},
    {"FILE_NAME", "\u6A94\u6848\u540D\u7A31"},
    {"FILE_DIRECTORY", "\u6A94\u6848\u76EE\u9304"},
    {"TYPE", "\u985E\u578B"},
    {"RECORD_SIZE", "\u8A18\u9304\u5927\u5C0F"},
    {"RECORDS_TOTAL", "\u8A18\u9304\u7E3D\u8A08"},
    {"RECORDS_USED", "\u4F7F\u7528\u7684\u8A18\u9304"},
    {"DESCRIPTION", "\u8AAA\u660E"},
    {"RECORD_SECTION_TYPE", "\u8A18\u9304\u5340\u6BB5\u985E\u578B"},

    {"FAILED_BACKUP", "\u5931\u6557\u7684\u5099\u4EFD\u63A7\u5236\u6A94\u7269" +
     "\u4EF6: "},
    {"CONTROLFILE_RECSEC_REC_TOT_USD_DESC", "\u63A7\u5236\u6A94\u4E2D\u76EE" +
     "\u524D\u914D\u7F6E\u7D66 {0} \u8A18\u9304\u7684\u7A7A\u9593\u7E3D\u6578 (\u4F4D" +
     "\u5143\u7D44): {1}"},
    {"CONTROLFILE_RECSEC_PARAMETER_DESC", "\u63A7\u5236\u6A94\u4E2D\u76EE\u524D" +
     "\u914D\u7F6E\u7D66 {0} \u8A18\u9304\u7684\u7A7A\u9593\u7E3D\u6578 (\u4F4D\u5143" +
     "\u7D44): {1}\n\u82E5\u8981\u8B8A\u66F4\u53EF\u4EE5\u5132\u5B58\u7684 {2} \u8A18" +
     "\u9304\u6578\u76EE\u4E0A\u9650, \u5FC5\u9808\u8B8A\u66F4 CREATE CONTROLFILE " +
     "\u547D\u4EE4\u7684 {3} \u53C3\u6578, \u91CD\u65B0\u5EFA\u7ACB\u63A7\u5236" +
     "\u6A94."},
    {"CONTROLFILE_RECSEC_REDOLOG_DESC", "\u63A7\u5236\u6A94\u4E2D\u76EE\u524D" +
     "\u914D\u7F6E\u7D66 {0} \u8A18\u9304\u7684\u7A7A\u9593\u7E3D\u6578 (\u4F4D\u5143" +
     "\u7D44): {1}\n\u53EF\u4EE5\u70BA\u8CC7\u6599\u5EAB\u5EFA\u7ACB\u91CD\u505A\u65E5" +
     "\u8A8C\u7FA4\u7D44\u7684\u6578\u76EE\u4E0A\u9650: {0}\n\u6BCF\u4E00\u500B\u91CD\u505A" +
     "\u65E5\u8A8C\u7FA4\u7D44\u7684\u6210\u54E1\u6578\u76EE\u4E0A\u9650: {1}\n\u82E5\u8981" +
     "\u8B8A\u66F4\u91CD\u505A\u65E5\u8A8C\u7FA4\u7D44\u7684\u6578\u76EE\u4E0A\u9650, \u5FC5" +
     "\u9808\u8B8A\u66F4 CREATE CONTROLFILE \u547D\u4EE4\u7684 MAXLOGFILES " +
     "\u53C3\u6578, \u91CD\u65B0\u5EFA\u7ACB\u63A7\u5236\u6A94.  \u82E5\u8981\u8B8A" +
     "\u66F4\u6BCF\u4E00\u500B\u91CD\u505A\u65E5\u8A8C\u7FA4\u7D44\u7684\u6210\u54E1" +
     "\u6578\u76EE\u4E0A\u9650, \u5FC5\u9808\u8B8A\u66F4 CREATE CONTROLFILE " +
     "\u547D\u4EE4\u7684 MAXLOGMEMBERS \u53C3\u6578, \u91CD\u65B0\u5EFA\u7ACB\u63A7\u5236" +
     "\u6A94."},

    {"ERROR", "\u932F\u8AA4"},
    {"UPDATE_MESSAGE", "\u66F4\u65B0\u8A0A\u606F"},
    {"CONTROLFILE_SUCCESSFULLY_BACKED_UP","\u5DF2\u9806\u5229\u5C07\u63A7\u5236\u6A94\u5099\u4EFD\u5230 {0} \u7684\u8FFD\u8E64"},
    {"CONTROLFILES", "\u63A7\u5236\u6A94"},
    {"BACKUP", "\u5099\u4EFD\u5230\u8FFD\u8E64"}
  } ;
}
