/*
 * Provides the Traditional Chinese text for the same database-group keys, returned by
 * java.util.ResourceBundle when the locale resolves to zh_TW.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Named with the _zh_TW suffix so getBundle selects it for language zh with country TW, the locale
 * Locale.TRADITIONAL_CHINESE denotes; zh_CN requests go to the Simplified Chinese class instead.
 */
public class DBGrpMsg_zh_TW extends ListResourceBundle
{

  /**
   * 傳回這個類別的訊息資訊
   *
   * @return  這個類別的訊息號碼和訊息文字資源
   **/
  public Object[][] getContents()
  {
    // Returns the static table without copying it; each key is listed once, and a key absent here
    // is looked up in the parent bundle of the same base name, if one exists.
    return contents;
  }

  /** 這個類別的訊息資源 **/
  static final Object[][] contents =
  {
    {"MAIN_HEADER", "資料庫群組: {0}"},
    {"PCT_BOTTLENECK_HEADER", "依等待時間 (%) 分類的前 5 個資料庫"},
    {"ALERT_HISTORY_HEADER", "依警示歷史記錄分類的前 5 個資料庫"},
    {"SHORT_PCT_BOTTLENECK_HEADER", "等待時間 (%)"},
    {"SHORT_ALERT_HISTORY_HEADER", "警示歷史記錄"},
    {"DETAIL_HEADER", "資料庫"},
    {"PERF_SUBTAB", "首頁"},
    {"MAINTENANCE_SUBTAB", "維護"},
    {"HOURS_2", "過去 2 小時"},
    {"HOURS_24", "過去 24 小時"},
    {"DAYS_7", "過去 7 天"},
    {"NAME", "名稱"},
    {"STATUS", "可用性"},
    {"ALERTS", "警示"},
    {"RECOMM", "組態建議"},
    {"POLICY_VIOLATIONS", "制定原則違規"},
    {"BOTTLENECK_CHART_DESC", "此圖表顯示此期間後, 等待時間 (%) 內資料庫的大部份變更."},
    {"ALERT_HIST", "警示歷史記錄"},
    {"NO_DATA_LEGEND", "沒有資料"},
    {"STORAGE_ISSUES", "儲存體問題"},
    {"PROBLEM_TBSP", "有問題的表格空間"},
    {"ARCHIVE_AREA", "存檔區域:% 已使用"},
    {"DUMP_AREA", "傾印區域:% 已使用"},
    {"SQL_ISSUES", "SQL 問題"},
    {"PROBLEM_SQL", "常用 SQL 報告"},
    {"CONF_RECOM", "組態建議"},
    {"RULE", "規則"},
    {"DETECTED", "已偵測"},
    {"HARD_SOFT_CONFIG", "建置摘要"},
    {"SOFT_MAINTENANCE", "軟體維護"},
    {"PATCH", "修正程式"},
    {"SEARCH", "搜尋"},
    {"COMPARE_HOSTS", "比較主機"},
    {"COMPARE_DATABASES", "比較資料庫"},
    {"FOUND_ON", "發現於"},
    {"ERROR", "錯誤"},
    {"NO_RULE_FOUND", "找不到規則"},
    {"CONFIG_TYPES", "組態類型"},
    {"VIEW", "檢視"},
    {"GO", "執行"},
    {"NO_DATA", "找不到資料"},
    {"DB_SOFTWARE", "資料庫軟體"},
    {"MESSAGE", "訊息"},
    {"DATABASES", "資料庫"},
    {"VALUE", "值"},
    {"ADVICE", "建議"},
  };
}
