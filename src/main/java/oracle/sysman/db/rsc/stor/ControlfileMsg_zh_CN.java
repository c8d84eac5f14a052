package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 *
 * Title:        ControlfileMsg_zh_CN.java
 *
 * Description:  The resource bundle for ZH_CN.
 */
public class ControlfileMsg_zh_CN extends ListResourceBundle
{
  /**
   * The resource bundle for ZH_CN.
   * @return The contents of the static object array.
   */
  public Object[][] getContents()
  {
    // Returns the static table without copying it; the bundle builds its lookup map from it on the
    // first getString or getObject call, and a key not present falls back to the parent bundle, if
    // any, before MissingResourceException is thrown. Line breaks inside the three record section
    // descriptions come only from the \n escapes. The {0} to {3} placeholders are left for the
    // caller to fill, for instance through MessageFormat, which puts the same argument wherever
    // one index repeats. Latin parts such as CREATE CONTROLFILE, MAXLOGFILES, MAXLOGMEMBERS and
    // the VALID_CAPS value stay in English.
    return contents;
  }

  /**
   * The static object array for the resource bundle.  Each object is an two
   * element array, with the first being the resource ID and the second being
   * the result.
   */
  static final Object[][] contents = new Object[][]
  {
    {"CONTROLFILE_GENERAL_TITLE", "Oracle Enterprise Manager " +
     "- \u63A7\u5236\u6587\u4EF6\u8BB0\u5F55\u6587\u6863\u6BB5"},
    {"CONTROLFILE_RECORD_SECTION_TITLE", "Oracle Enterprise Manager " +
     "- \u63A7\u5236\u6587\u4EF6\u4E00\u822C\u4FE1\u606F"},
    {"CONTROLFILES_TITLE", "Oracle Enterprise Manager " +
     "- \u63A7\u5236\u6587\u4EF6"},
    {"SHOW_DESCRIPTION_TITLE", "Oracle Enterprise Manager " +
     "- \u663E\u793A\u8BF4\u660E"},
    {"CONFIRMATION_TITLE", "\u786E\u8BA4"},

    {"GENERAL", "\u4E00\u822C\u4FE1\u606F"},
    {"ADVANCED", "\u9AD8\u7EA7"},
    {"RECORD_SECTION", "\u8BB0\u5F55\u6587\u6863\u6BB5"},

    {"CONTROLFILE_INFORMATION", "\u63A7\u5236\u6587\u4EF6\u4FE1\u606F"},
    {"CONTROLFILE_RECORD_SECTION_INFORMATION", "\u63A7\u5236\u6587\u4EF6\u8BB0\u5F55\u6587\u6863\u6BB5\u4FE1\u606F"},
    {"CONTROLFILE_RECORD_INFORMATION", "\u63A7\u5236\u6587\u4EF6\u8BB0\u5F55\u4FE1\u606F"},
    {"CONTROLFILES_DESCRIPTION", "\u63A7\u5236\u6587\u4EF6\u5B58\u50A8" +
     "\u6570\u636E\u5E93\u7269\u7406\u7ED3\u6784\u7684\u72B6\u6001\u3002" +
     "\u5B83\u5BF9\u4E8E\u6570\u636E\u5E93\u64CD\u4F5C\u662F\u81F3\u5173" +
     "\u91CD\u8981\u7684\u3002"},
    {"DATABASE_ID", "\u6570\u636E\u5E93 ID"},
    {"CONTOLFILE_TYPE", "\u63A7\u5236\u6587\u4EF6\u7C7B\u578B"},
    {"CONTROLFILE_CREATION_DATE", "\u63A7\u5236\u6587\u4EF6\u521B\u5EFA" +
     "\u65E5\u671F"},
    {"CONTROLFILE_SEQUENCE_NUMBER", "\u63A7\u5236\u6587\u4EF6\u5E8F\u5217" +
     "\u53F7"},
    {"LAST_CHANGE_NUMBER", "\u4E0A\u6B21\u66F4\u6539\u7F16\u53F7"},
    {"DATE_LAST_MODIFIED", "\u4E0A\u6B21\u4FEE\u6539\u65E5\u671F"},
    {"CONTROLFILE_MIRROR_IMAGES", "\u63A7\u5236\u6587\u4EF6\u955C\u50CF"},
    {"ORACLE_STRONGLY_RECOMMENDS", "Oracle \u5F3A\u70C8\u5EFA\u8BAE" +
     "\u60A8\u7684\u6570\u636E\u5E93\u81F3\u5C11\u6709\u4E24\u4E2A" +
     "\u63A7\u5236\u6587\u4EF6\u5E76\u4F4D\u4E8E\u4E0D\u540C\u7684" +
     "\u78C1\u76D8\u4E2D\u3002\u5982\u679C\u4E00\u4E2A\u63A7\u5236\u6587" +
     "\u4EF6\u56E0\u78C1\u76D8\u6545\u969C\u800C\u635F\u574F, \u5219" +
     "\u80FD\u591F\u4F7F\u7528\u53E6\u4E00\u4E2A\u78C1\u76D8\u4E0A" +
     "\u7684\u63A7\u5236\u6587\u4EF6\u7684\u5B8C\u6574\u526F\u672C\u6765" +
     "\u590D\u539F\u3002\u60A8\u53EF\u4EE5\u5728\u6570\u636E\u5E93\u7684" +
     "\u521D\u59CB\u5316\u53C2\u6570\u6587\u4EF6\u4E2D\u6307\u5B9A\u5B83\u4EEC" +
     "\u7684\u4F4D\u7F6E\u3002"},
    {"BACKUP_TO_TRACE", "\u5907\u4EFD\u63A7\u5236\u6587\u4EF6\u4EE5\u4FBF" +
     "\u8DDF\u8E2A"},

    {"VALID", "\u6709\u6548"},
    {"VALID_CAPS", "VALID"},
    {"FILE_NAME", "\u6587\u4EF6\u540D"},
    {"FILE_DIRECTORY", "\u6587\u4EF6\u76EE\u5F55"},
    {"TYPE", "\u7C7B\u578B"},
    {"RECORD_SIZE", "\u8BB0\u5F55\u5927\u5C0F"},
    {"RECORDS_TOTAL", "\u8BB0\u5F55\u603B\u8BA1"},
    {"RECORDS_USED", "\u5DF2\u7528\u8BB0\u5F55"},
    {"DESCRIPTION", "\u8BF4\u660E"},
    {"RECORD_SECTION_TYPE", "\u8BB0\u5F55\u6587\u6863\u6BB5\u7C7B\u578B"},

    {"FAILED_BACKUP", "\u5907\u4EFD\u63A7\u5236\u6587\u4EF6\u5BF9\u8C61" +
     "\u5931\u8D25: "},
    {"CONTROLFILE_RECSEC_REC_TOT_USD_DESC", "\u63A7\u5236\u6587\u4EF6\u4E2D" +
     "\u5F53\u524D\u5206\u914D\u7ED9 {0} \u8BB0\u5F55\u7684\u7A7A\u95F4" +
     "\u603B\u91CF (\u5B57\u8282\u6570): {1}"},
    {"CONTROLFILE_RECSEC_PARAMETER_DESC", "\u63A7\u5236\u6587\u4EF6\u4E2D" +
     "\u5F53\u524D\u5206\u914D\u7ED9 {0} \u8BB0\u5F55\u7684\u7A7A\u95F4" +
     "\u603B\u91CF (\u5B57\u8282\u6570): {1}\n" +
     "\u8981\u66F4\u6539\u80FD\u591F\u5B58\u50A8\u7684 {2} \u8BB0\u5F55" +
     "\u7684\u6700\u5927\u6570\u91CF, \u5FC5\u987B\u91CD\u65B0\u521B\u5EFA" +
     "\u63A7\u5236\u6587\u4EF6, \u4F7F\u7528 CREATE CONTROLFILE \u547D\u4EE4" +
     "\u66F4\u6539 {3} \u53C2\u6570\u3002"},
    {"CONTROLFILE_RECSEC_REDOLOG_DESC", "\u63A7\u5236\u6587\u4EF6\u4E2D" +
     "\u5F53\u524D\u5206\u914D\u7ED9 {0} \u8BB0\u5F55\u7684\u7A7A\u95F4" +
     "\u603B\u91CF (\u5B57\u8282\u6570): {1}\n" +
     "\u53EF\u4EE5\u4E3A\u6B64\u6570\u636E\u5E93\u521B\u5EFA\u7684\u91CD\u505A" +
     "\u65E5\u5FD7\u7EC4\u7684\u6700\u5927\u6570\u91CF: {0}\n" +
     "\u6BCF\u4E2A\u91CD\u505A\u65E5\u5FD7\u7EC4\u7684\u6700\u5927\u6210\u5458" +
     "\u6570: {1}\n" +
     "\u8981\u66F4\u6539\u91CD\u505A\u65E5\u5FD7\u7EC4\u7684\u6700\u5927" +
     "\u6570\u91CF, \u5FC5\u987B\u91CD\u65B0\u521B\u5EFA\u63A7\u5236\u6587\u4EF6, " +
     "\u4F7F\u7528 CREATE CONTROLFILE \u547D\u4EE4\u66F4\u6539 " +
     "MAXLOGFILES \u53C2\u6570\u3002"+
     "\u8981\u66F4\u6539\u6BCF\u4E2A\u91CD\u505A\u65E5\u5FD7\u7EC4\u7684" +
     "\u6700\u5927\u6210\u5458\u6570, \u5FC5\u987B\u91CD\u65B0\u521B\u5EFA" +
     "\u63A7\u5236\u6587\u4EF6, \u4F7F\u7528 CREATE CONTROLFILE \u547D\u4EE4" +
     "\u66F4\u6539 MAXLOGMEMBERS \u53C2\u6570\u3002"},

    {"ERROR", "\u9519\u8BEF"},
    {"UPDATE_MESSAGE", "\u66F4\u65B0\u6D88\u606F"},
    {"CONTROLFILE_SUCCESSFULLY_BACKED_UP","\u5DF2\u6210\u529F\u5907\u4EFD {0} \u5904\u7684\u63A7\u5236\u6587\u4EF6\u4EE5\u4FBF\u8DDF\u8E2A"},
    {"CONTROLFILES", "\u63A7\u5236\u6587\u4EF6"},
    {"BACKUP", "\u5907\u4EFD\u5230\u8DDF\u8E2A\u6587\u4EF6"}
  } ;
}
