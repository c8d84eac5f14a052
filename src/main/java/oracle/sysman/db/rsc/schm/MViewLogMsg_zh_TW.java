/*
 * Supplies Traditional Chinese display text for the materialized view log screens, selected by
 * ResourceBundle.getBundle for a locale such as Locale.TRADITIONAL_CHINESE (zh_TW); a zh locale
 * with no country does not select this class.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_zh_TW extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its text; a lookup by a key missing from this table continues to the
   * parent bundle.
   */
  static final Object[][] contents = {
    {"SCHEMA_TABLE_LABEL","Schema.Table"},
    {"LOG_TABLE", "日誌表格"},
    {"MASTER_TABLE", "主要表格"},
    {"REFRESH_TYPES", "重新整理類型"},
    {"VALUE_OPTIONS", "值選項"},
    {"SELECT_COLUMN_INST", "從來源表格資料欄清單選取需要篩選的資料欄."},
    {"SELECT_TABLE_INST", "使用手電筒選取主要表格, 然後按「執行」設定適當狀態"},
    {"ROW_ID", "資料列 ID"},
    {"PRIMARY_KEY", "主索引鍵"},
    {"INCLUDE_NEW_VALUES", "包括新值"},
    {"WITH_SEQUENCE_VALUES", "含順序值"},
    {"FILTER_COLUMNS", "篩選資料欄"},
    {"DEFAULT", "預設值"},
    {"CREATE_HEADER", "建立具體化視觀表日誌"},
    {"EDIT_HEADER", "編輯具體化視觀表日誌:"},
    {"VIEW_HEADER", "檢視具體化視觀表日誌:"},
    {"PARALLEL_OPTION", "平行 - 您可以同時建立並載入具體化視觀表日誌."},
    {"LOGGING_OPTION", "記錄日誌 - 產生重做日誌.  更新較慢, 但可復原."},
    {"CACHE_OPTION", "快取 - 將經常存取的資料放在緩衝區快取的最前面."}
  };
}
