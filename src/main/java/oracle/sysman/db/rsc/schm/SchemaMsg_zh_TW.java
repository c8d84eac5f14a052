/*
 * Supplies Traditional Chinese user-interface texts about object attributes, space usage trends,
 * segment shrinking and job scheduling, keyed by English identifiers that other code passes to a
 * resource lookup. The class is a java.util.ListResourceBundle, so ResourceBundle.getBundle can
 * return it for the zh_TW locale under the base name SchemaMsg in this package, then calls
 * getContents and answers getString or getObject with the matching value. A key not listed here is
 * looked up in the parent bundle of the locale chain, and a key found nowhere raises
 * MissingResourceException. The static table is the only data, and no code here changes it.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates bundle classes by reflection, so this one must stay public and
 * keep a public no-argument constructor, here the implicit default one.
 */
public class SchemaMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first key lookup and copies every pair into its own map,
   * so a bundle that is already loaded keeps the values it copied. Each key must be a String and
   * neither side may be null, or that load fails with an exception.
   */
  public Object[][] getContents()
  {
    // Hands back the class-wide array itself rather than a copy.
    return contents;
  }

  /**
   * Each row is a two-element pair of key and value, and a repeated key keeps the value of its
   * last row because the loader puts the pairs into a map in order. Markers such as {0} and {1}
   * are positional slots in the java.text.MessageFormat style, so a translation must keep every
   * index the caller supplies. For example, formatting SPACE_USAGE_TREND_TITLE with the arguments
   * A and B yields "A B 的空間使用趨勢". Keys are case-sensitive and must match the lookup strings
   * exactly.
   */
  static final Object[][] contents =
  {

      {"DEFAULT_NONE",                                    "<無>"},
      
      {"ATTRIBUTES",                                      "屬性"},
      {"SPECIFIC_ATTRIBUTES",                             "{0} 屬性"},
      {"DEFINITION",                                      "定義"},
      {"SIZE",                                            "大小"},
      {"SCALE",                                           "比例"},
      {"OEM_TITLE",                                       "Oracle Enterprise Manager - {0}"},
      {"PARTITIONS",                                      "分割區"},
      
      {"SPACE_USAGE_TITLE",                               "空間使用頁面"},
      {"SPACE_USAGE",                                     "空間使用"},
      {"SPACE_USAGE_TREND",                               "空間使用趨勢"},
      {"SPACE_USAGE_TREND_TITLE",                         "{0} {1} 的空間使用趨勢"},
      {"SPACE_USED",                                      "使用空間(KB)"},
      {"SPACE_ALLOCATED",                                 "配置的空間(KB)"},
      {"WASTED_SPACE",                                    "浪費的空間 (%)"},
      {"ALLOCATED",                                       "已配置"},
      {"MB_USED",                                         "已使用 (MB)"},
      {"MB_ALLOCATED",                                    "已配置 (MB)"},
      {"KB_USED",                                         "已使用 (KB)"},
      {"KB_ALLOCATED",                                    "已配置 (KB)"},
      {"PROJECTED",                                       "預計"},      
      
      {"SEGMENTS_INSTRUCTION", 
        "「相依區段」是構成此資料庫物件的所有區段. 資料庫會收集並儲存這些區段的歷史空間使用狀態資訊.「空間使用趨勢」會顯示此歷史資料. 您可以輸入未來日期, 然後按一下「重新整理」按鈕來產生空間使用預測. 取得空間使用趨勢是一項耗時的作業, 可能會需要一些時間."}, 
      {"CANNOT_SHOW_CHART_MSG", 
          "此區段沒有「空間使用趨勢」.「空間使用趨勢」 只有在已收集足夠的區段歷史資料後才會顯示."}, 
      {"SPACE_USAGE_REFRESH_TIP", 
          "選取一個區段, 然後按一下「重新整理」按鈕來查看「空間使用趨勢」."},
      {"SPACE_USAGE_TREND_TIP", 
          "將時間設定成未來的日期將會產生該日期的空間使用預測. 取得「空間使用趨勢」是一項可能需要一些時間來進行的耗時作業."}, 
      
      
      {"SHRINK_TITLE",                                    "縮小區段頁面"},
      {"SHRINK_HEADER",                                   "縮小區段: {0}.{1}"},
      {"SHRINK_OPT_PG_HEADER",                            "縮小區段: 選項"},
      {"SHRINK_INSTRUCTIONS",                             "縮小作業會壓縮片段化的空間, 並視情況釋出空間. 縮小作業將需要一些時間,  而且會被排定為工作."},
      {"SHRINK_OPT_HEADER",                               "縮小選項"},
      {"SHRINK_OPT_OFFLINE",                              "壓縮區段並釋出空間"},
      {"SHRINK_OPT_OFFLINE_TEXT",                         "此選項會先壓縮區段, 然後釋出復原的空間給表格空間. 在簡短的釋出空間階段, 參照此區段的所有游標可能無效, 而且區段的查詢可能會被干擾."},
      {"SHRINK_OPT_ONLINE",                               "壓縮區段"},
      {"SHRINK_OPT_ONLINE_TEXT",                          "此選項會壓縮區段資料但不會釋出復原的空間. 您可以在壓縮資料後執行「壓縮區段並釋出空間」, 快速釋出復原的空間."},
      {"SHRINK_SEGMENT_HEADER",                           "選擇區段"},
      {"SHRINK_THIS_SEG",                                 "僅縮小 {0}.{1}"},
      {"SHRINK_CASCADE",                                  "縮小 {0}.{1} 和所有相依區段"},
      {"SHRINK_RELATED_SEGS",                             "縮小選取的相依區段"},
      {"SHRINK_JOB_PG_HEADER",                            "縮小區段: 排程"},
      {"SUBMIT_JOB_FAILED_EXC",                           "送出工作失敗, 發生異常狀況: {0}"},
  
      {"JOB_NAME",                                        "工作名稱"},
      {"JOB_DESC",                                        "說明"},
      {"SCHED_OPT_HDR",                                   "排程選項"},
      {"HOST_CRED_HDR",                                   "主機證明資料"},
      {"DATABASE_CRED_HDR",                               "資料庫證明資料"},
      {"USERNAME",                                        "使用者名稱"},
      {"PASSWORD",                                        "密碼"},
      {"MSG_NO_JOB_NAME",                                 "尚未指定工作名稱. 必須指定工作名稱."},
      {"MSG_NO_HOST_USER_NAME",                           "尚未指定主機使用者名稱. 必須指定主機使用者名稱."},
      {"MSG_NO_HOST_PASSWORD",                            "尚未指定主機密碼. 必須指定主機密碼."},
      {"MSG_NO_TARGET_USER_NAME",                         "尚未指定資料庫使用者名稱. 必須指定資料庫使用者名稱."},
      {"MSG_NO_TARGET_PASSWORD",                          "尚未指定資料庫密碼. 必須指定資料庫密碼."},
      {"MSG_HOST_NOT_VERIFIED",                           "未驗證主機證明資料."},
      {"MSG_TARGET_NOT_VERIFIED",                         "未驗證資料庫證明資料."},
     
      {"SEGMENTS",                                        "區段"},
      {"RELATED_SEGMENTS",                                "相依區段"},
      {"SELECT_SEGMENTS",                                 "選取此相依區段"},
      {"MAPPING_TABLE",                                   "使用對應表格"},
      {"PARALLEL_DEGREE",                                 "平行程度"},
      
      {"FROM",                                            "從"},
      {"TO",                                              "至"},
      {"TASK_EXISTS",                                     "此工作名稱已經在使用中. 請輸入其他工作名稱."}
};
}
