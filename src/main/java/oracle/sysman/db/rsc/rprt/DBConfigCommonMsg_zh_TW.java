/*
 * Supplies Traditional Chinese (Taiwan) text for the database configuration compare and
 * last-collected-configuration report pages as a java.util.ListResourceBundle. The single contents
 * table pairs each string key with its display text. ListResourceBundle calls getContents lazily
 * on the first lookup and copies the pairs into a hash map, so the table is read once per bundle
 * instance. Callers reach it through ResourceBundle.getBundle with a zh_TW locale and read values
 * with getString, which throws MissingResourceException when a key is absent both here and in
 * every parent bundle.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _zh_TW name suffix and creates it
 * reflectively. That needs a public no-argument constructor, which the implicit default
 * constructor provides.
 */
public class DBConfigCommonMsg_zh_TW extends ListResourceBundle
{
   /**
    * Returns the same contents array on every call rather than a copy. ListResourceBundle requires
    * each row to be a two-element array with a String key and a non-null value, and throws
    * NullPointerException while building its lookup if either is null.
    */
   public Object[][] getContents()
   {
      // Safe to return directly because contents is assigned during construction, before
      // ListResourceBundle asks for it on the first lookup, so this never yields null.
      return contents;
   }

   /**
    * Each row is a key/value pair, and the lookup map is filled in array order, so a repeated key
    * would keep its later value. Values containing {0}, such as FIRST_DATABASE_COL or
    * TABLESPACE_DDP, are patterns whose argument the caller must substitute, for example a
    * database or file name; read raw, they show the literal braces. The COMP_RESULT_ values label
    * each compared row. The _TAB, _DISPLAY_NAME and _COL groups label tabs, report names and table
    * columns.
    */
   public final Object[][] contents = {
      {"COMPARE_FIRST_TITLE", "Oracle Enterprise Manager - 比較資料庫組態: 第一個資料庫"}
      ,
      {"COMPARE_SECOND_TITLE", "Oracle Enterprise Manager - 比較資料庫組態: 第二個資料庫"}
      ,
      {"DIFF_REPORT_TITLE", "Oracle Enterprise Manager - 比較資料庫組態: 結果"}
      ,
      {"LAST_COLLECTED_CONFIGURATION_TITLE", "Oracle Enterprise Manager - 上次收集的組態"}
      ,
      {"COMPARE_FIRST_HEADER", "比較資料庫組態: 第一個資料庫"}
      ,
      {"COMPARE_SECOND_HEADER", "比較資料庫組態: 第二個資料庫"}
      ,
      {"DIFF_REPORT_HEADER", "比較資料庫組態: 結果"}
      ,
      {"LAST_COLLECTED_CONFIGURATION_HEADER", "上次收集的組態"}
      ,
      {"SEARCH_FOR_DATABASE", "搜尋資\u6793庫"}
      ,
      {"SELECT_FIRST_PROMPT", "選取要比較的第一個資料庫."}
      ,
      {"SELECT_SECOND_PROMPT", "選取要比較的第二個資料庫"}
      ,
      {"SELECT_SECOND_TO_COMPARE_PROMPT", "選取要比較的第二個資料庫"}
      ,
      {"FIRST_DATABASE_SELECTED", "選取的第一個資料庫:"}
      ,
      {"DATABASE_SHORT_PROMPT", "資料庫"}
      ,
      {"HOST_SHORT_PROMPT", "主機"}
      ,
      {"DIFF_FILTER_PROMPT", "顯示結果"}
      ,
      {"LAST_COLLECTED_AT_PROMPT", "上次收集資料的時間:"}
      ,
      {"SHOW_HISTORY_TEXT", "顯示歷史記錄"}
      ,
      {"CANCEL_BUTTON_TEXT", "取消"}
      ,
      {"CONTINUE_BUTTON_TEXT", "繼續"}
      ,
      {"GO_BUTTON_TEXT", "執行"}
      ,
      {"BACK_BUTTON_TEXT", "上一步"}
      ,
      {"COMPARE_BUTTON_TEXT", "比較"}
      ,
      {"COMPARE_HOST_BUTTON_TEXT", "比較主機"}
      ,
      {"FILTER_ALL_OPTION", "全部"}
      ,
      {"FILTER_DIFFERENT_OPTION", "不同"}
      ,
      {"GENERAL_TAB", "一般"}
      ,
      {"SGA_TAB", "系統整體區域"}
      ,
      {"INIT_PARAMS_TAB", "初始化參數"}
      ,
      {"TBSP_TAB", "表格空間"}
      ,
      {"DATAFILE_TAB", "資料檔"}
      ,
      {"CONTROLFILE_TAB", "控制檔"}
      ,
      {"REDO_TAB", "重做日誌"}
      ,
      {"ROLLBACK_TAB", "倒回區段"}
      ,
      {"HA_TAB", "高可用性"}
      ,
      {"OPTIONS_TAB", "選項"}
      ,
      {"LICENSE_TAB", "授權"}
      ,
      {"INIT_PARAMS_DISPLAY_NAME", "初始化參數"}
      ,
      {"INIT_PARAMS_HISTORY_DISPLAY_NAME", "初始化參數更新歷史記錄"}
      ,
      {"DATAFILES_DISPLAY_NAME", "資料檔"}
      ,
      {"REDO_DISPLAY_NAME", "重做日誌"}
      ,
      {"TABLESPACES_DISPLAY_NAME", "表格空間"}
      ,
      {"INSTANCEINFO_DISPLAY_NAME", "資料庫與執行處理資訊"}
      ,
      {"CONTROLFILES_DISPLAY_NAME", "控制檔"}
      ,
      {"SGA_DISPLAY_NAME", "系統整體區域"}
      ,
      {"ROLLBACKSEGS_DISPLAY_NAME", "倒回區段"}
      ,
      {"HA_DISPLAY_NAME", "高可用性資訊"}
      ,
      {"LICENSE_DISPLAY_NAME", "授權"}
      ,
      {"OPTIONS_DISPLAY_NAME", "選項"}
      ,
      {"UNKNOWN_DISPLAY_NAME", "不明的報表類型"}
      ,
      {"SQL_EXCEPTION", "資料庫錯誤: SQLException"}
      ,
      {"COLLECTED_FROM_TARGET", "從目標收集"}
      ,
      {"NO_DATA_FOUND", "(找不到資料)"}
      ,
      {"DATABASE_NAME_COL", "資料庫名稱"}
      ,
      {"INSTANCE_NAME_COL", "執行處理名稱"}
      ,
      {"GLOBAL_DB_NAME_COL", "全域名稱"}
      ,
      {"DB_VERSION_COL", "版本"}
      ,
      {"HOST_NAME_COL", "主機名稱"}
      ,
      {"INSTANCE_START_TIME_COL", "執行處理啟動時間"}
      ,
      {"RESTRICTED_MODE_COL", "限制模式"}
      ,
      {"ARCHIVE_LOG_MODE_COL", "存檔日誌模式"}
      ,
      {"PARAMETER_NAME_COL", "參數名稱"}
      ,
      {"VALUE_COL", "值"}
      ,
      {"DEFAULT_COL", "預設"}
      ,
      {"DELTA_TIME_COL", "差異 (Delta) 時間"}
      ,
      {"OPERATION_COL", "作業"}
      ,
      {"NAME_COL", "名稱"}
      ,
      {"OLD_VALUE_COL", "舊值"}
      ,
      {"NEW_VALUE_COL", "新值"}
      ,
      {"SIZE_COL", "大小"}
      ,
      {"STATUS_COL", "狀態"}
      ,
      {"TYPE_COL", "類型"}
      ,
      {"EXT_MANAGEMENT_COL", "擴充區塊管理"}
      ,
      {"ALLOCATION_COL", "配置"}
      ,
      {"ENABLE_LOGGING_COL", "啟用記錄日誌"}
      ,
      {"SIZE_M_COL", "大小 (MB)"}
      ,
      {"FREE_PCT_COL", "可用 %"}
      ,
      {"INIT_EXT_K_COL", "起始擴充區塊 (KB)"}
      ,
      {"INCREASE_PCT_COL", "增加 %"}
      ,
      {"MAXIMUM_EXTENTS_COL", "擴充區塊上限"}
      ,
      {"BLOCK_SIZE_COL", "區塊大小 (B)"}
      ,
      {"FILE_NAME_COL", "檔案名稱"}
      ,
      {"TABLESPACE_COL", "表格空間"}
      ,
      {"AUTO_COL", "可自動擴充"}
      ,
      {"INCREMENT_BLOCKS_COL", "增量 (區塊)"}
      ,
      {"MAX_FILE_SIZE_M_COL", "大小上限 (MB)"}
      ,
      {"GROUP_NUM_COL", "群組編號"}
      ,
      {"MEMBERS_COL", "成員"}
      ,
      {"LOG_FILE_COL", "日誌檔"}
      ,
      {"ARCHIVED_COL", "已存檔"}
      ,
      {"SIZE_K_COL", "大小 (KB)"}
      ,
      {"SEQUENCE_NUM_COL", "序號"}
      ,
      {"FIRST_CHANGE_NUM_COL", "第一次變更的編號"}
      ,
      {"CREATION_DATE_COL", "建立日期"}
      ,
      {"LAST_CHANGE_SCN_COL", "上一次變更的 SCN"}
      ,
      {"LAST_MODIFIED_AT_COL", "上次修改時間"}
      ,
      {"EXTENTS_COL", "擴充區塊"}
      ,
      {"INITIAL_SIZE_K_COL", "起始大小 (KB)"}
      ,
      {"NEXT_SIZE_K_COL", "下一個大小 (KB)"}
      ,
      {"MAXIMUM_SESSIONS_COL", "階段作業上限"}
      ,
      {"WARNING_SESSIONS_COL", "警告階段作業"}
      ,
      {"CURRENT_SESSIONS_COL", "目前的階段作業"}
      ,
      {"HIGHWATER_SESSIONS_COL", "階段作業上限標準"}
      ,
      {"MAXIMUM_USERS_COL", "使用者上限"}
      ,
      {"PARAMETER_COL", "參數"}
      ,
      {"LAST_COLLECTION_TIME_COL", "上次收集時間"}
      ,
      {"RESULT_COL", "結果"}
      ,
      {"FIRST_DATABASE_COL", "第一個資料庫: {0}"}
      ,
      {"SECOND_DATABASE_COL", "第二個資料庫: {0}"}
      ,
      {"FIRST_DB", "第一個資料庫"}
      ,
      {"SECOND_DB", "第二個資料庫"}
      ,
      {"FIRST_RACINST", "第一個叢集資料庫執行處理"}
      ,
      {"SECOND_RACINST", "第二個叢集資料庫執行處理"}
      ,
      {"RAC_PROMPT", "叢集資料庫執行處理"}
      ,
      {"FORCE_LOGGING_COL", "強制記錄日誌"}
      ,
      {"MTTR_COL", "執行處理復原時間 (秒)"}
      ,
      {"LAST_BACKUP_COL", "上次備份"}
      ,
      {"CTL_AUTOBACKUP_STATE_COL", "控制檔自動備份"}
      ,
      {"CTL_AUTOBACKUP_FORMAT_COL", "控制檔自動備份格式"}
      ,
      {"REC_AREA_LOC_COL", "瞬間復原區域位置"}
      ,
      {"REC_AREA_SIZE_COL", "瞬間復原區域大小 (MB)"}
      ,
      {"COMP_RESULT_SAME", "相同"}
      ,
      {"COMP_RESULT_DIFF", "不同"}
      ,
      {"COMP_RESULT_NOTINFIRST", "不在第一個"}
      ,
      {"COMP_RESULT_NOTINSECOND", "不在第二個"}
      ,
      {"TABLESPACE_DDP", "表格空間: {0}"}
      ,
      {"DATAFILE_DDP", "資料檔: {0}"}
      ,
      {"CONTROLFILE_DDP", "控制檔: {0}"}
      ,
      {"REDOLOG_DDP", "重作日誌: {0}"}
      ,
      {"ROLLBACKSEG_DDP", "倒回區段: {0}"}
      ,
      {"RAC_CHOICE", "檢視執行處理"}
      ,
      {"UNAVAILABLE", "無法使用"}
   };
}
