/*
 * Supplies Traditional Chinese (Taiwan) display text for the database startup, shutdown and
 * restart pages as a fixed table of key and text pairs. The only data is the static contents
 * array, and getContents is the only way that table reaches the java.util.ResourceBundle lookup
 * machinery. ResourceBundle.getBundle selects this class by its _zh_TW name suffix for that
 * locale. Callers then fetch text by key through getString, so each key here must match, character
 * for character, the key the page code asks for. Entries holding {0} or {1} are patterns in
 * java.text.MessageFormat syntax, and a caller has to fill those placeholders in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ZH-TW Message resource bundle for Change Startup/Shutdown state and restart
 * db pages.
 */
public class ChangeStateMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first key lookup, not per lookup, and copies every pair
   * into an internal HashMap that serves all later getString and getObject calls. Changes made to
   * the array after that first load are therefore never seen through the bundle. During that load
   * a null key or a null value throws NullPointerException, so every pair must have two non-null
   * entries. If a key is listed twice, the later pair replaces the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a fresh copy, so every call yields the
    // same object. A lookup for a key absent from this table falls through to whatever parent
    // bundle getBundle has chained in. If no parent holds the key either, getString throws
    // MissingResourceException.
    return contents;
  }

  /**
   * Each row is a two-element pair made of a String key and its localized String value, and the
   * rows follow the order the page elements appear in. Identical text under different keys, such
   * as OS_USER_NAME and DB_USER_NAME, keeps the two lookups separate, so one can be reworded
   * without changing the other. Texts with placeholders are returned unformatted. For example,
   * CHANGE_STATE_UPDATE_MESSAGE_TEXT formatted with MessageFormat using the arguments MOUNT and
   * OPEN puts MOUNT in place of {0} and OPEN in place of {1}. In MessageFormat patterns a single
   * quote starts quoted text, so any apostrophe added to a value that is used as a pattern must be
   * doubled.
   */
  final static Object[][] contents =
  {
    { "OPERATION_HEADER",                     "指定作業" },
    { "SPECIFY_OPERATION_DESC",               "指定要執行的資料庫作業" },
    { "SYSOPER_OPERATION_DESC",               "您以 SYSOPER 登入, 因此無法使用資料庫狀態資訊. 如果您需要知道資料庫的目前狀態, 請以 SYSDBA 登入. 才能正確的執行資料庫啟動或關閉." },
    { "STARTUP_DATABASE",                     "啟動資料庫" },
    { "SHUTDOWN",                             "關閉資料庫" },
    { "START",                                "啟動執行處理" },
    { "MOUNT",                                "掛載資料庫" },
    { "OPEN",                                 "開啟資料庫" },
    { "START_DESC",                           "這不允許存取資料庫, 而且通常僅在重新建立控制檔時才這麼做." },
    { "MOUNT_DESC",                           "這允許特定的維護作業, 例如重新命名資料檔, 新增, 刪除或重新命名重做日誌檔, 啟用和停用重做存檔選項, 執行完整資料庫復原. 它不允許資料庫的一般存取." },
    { "OPEN_DESC",                            "任何有效使用者都可以連線至資料庫並執行一般的資料存取作業." },
    { "SHUTDOWN_MODE_DESC",                   "指定關閉模式" },
    { "BOUNCE_DB_SHUTDOWN_MODE_DESC",         "這項作業需要關閉並重新啟動資料庫. 請指定關閉模式." },
    { "SHUTDOWN_NORMAL",                      "正常" },
    { "SHUTDOWN_TRANSACTIONAL",               "交易式" },
    { "SHUTDOWN_IMMEDIATE",                   "立即" },
    { "SHUTDOWN_ABORT",                       "中止" },
    { "SHUTDOWN_NORMAL_DESC",                 "等候目前連線的所有使用者中斷與資料庫的連線" },
    { "SHUTDOWN_TRANSACTIONAL_DESC",          "交易完成後中斷所有連線使用者的連線" },
    { "SHUTDOWN_IMMEDIATE_DESC",              "倒回作用中交易並中斷與所有連線使用者的連線" },
    { "SHUTDOWN_ABORT_DESC",                  "以中止資料庫執行處理的方式立即關閉" },
    { "IMPLICIT_SHUTDOWN_OPTIONS_HEADER",     "資料庫關閉選項" },
    { "STARTUP_MODE_DESC",                    "啟動模式" },
    { "STARTUP_OPTIONS_INIT_PAPAM_HEADER",    "初始化參數" },
    { "STARTUP_OPTIONS_USE_DEFAULT",          "使用預設初始化參數" },
    { "STARTUP_OPTIONS_SPECIFY_PFILE",        "指定資料庫伺服器機器上的參數檔 (pfile)" },
    { "STARTUP_PFILE_TIP",                    "指定 pfile 的完整名稱." },
    { "STARTUP_OPTIONS_OTHERS",               "其他啟動選項" },
    { "STARTUP_OPTIONS_RESTRICT",             "限制存取資料庫" },
    { "STARTUP_OPTIONS_RESTRICT_DESC",        "在限制模式下, 只有管理人員可以使用資料庫. 這種模式一般用於執行匯出, 匯入或載入資料庫資料, 或用於某些移轉和升級作業時." },
    { "STARTUP_OPTIONS_FORCE",                "強制資料庫啟動" },
    { "STARTUP_OPTIONS_FORCE_DESC",           "重新啟動資料庫前, 先以中止模式強制啟動關閉資料庫. 請在發生啟動問題時才使用此選項." },
    { "STARTUP_OPTIONS_READ_ONLY",            "唯讀模式" },
    { "STARTUP_OPTIONS_READ_ONLY_DESC",       "您可以使用唯讀模式開啟資料庫來查詢開啟的資料庫, 避免線上資料發生內容變更的可能性. 理想情況是以唯讀模式開啟一個資料庫, 另一個待命資料庫則在唯讀和復原模式間交替作用." },
    { "SHUTDOWN_DATABASE_OPTIONS",            "進階關閉選項" },
    { "STARTUP_DATABASE_OPTIONS",             "進階啟動選項" },
    { "OPEN_OPTIONS_DESC",                    "進階開啟選項" },
    { "SPECIFY_CREDENTIALS_DESC",             "指定下列證明資料以變更資料庫狀態." },
    { "SPECIFY_CREDENTIALS_RESTART_DESC",     "指定下列證明資料以重新啟動資料庫." },
    { "CREDENTIALS_HEADER",                   "指定主機和目標資料庫證明資料" },
    { "SPECIFY_HOST_CREDENTIALS",             "主機證明資料" },
    { "SPECIFY_DATABASE_CREDENTIALS",         "資料庫證明資料" },
    { "SPECIFY_HOST_CREDENTIALS_DESC",        "指定 OS 使用者名稱和密碼, 以登入目標資料庫機器." },
    { "SPECIFY_DB_CREDENTIALS_DESC",          "指定目標資料庫的證明資料." },
    { "SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT", "若要使用 OS 認證, 請勿填寫「使用者名稱」和「密碼」欄位." },
    { "SYSDBA_DATABASE_CREDENTIALS_LABEL",         "請注意, 您必須以 SYSDBA 或 SYSOPER 登入資料庫, 才能變更資料庫狀態." },
    { "SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL", "請注意, 您必須以 SYSDBA 或 SYSOPER 登入資料庫, 才能重新啟動資料庫." },
    { "OS_USER_NAME",                         "使用者名稱" },
    { "OS_USER_PASSWORD",                     "密碼" },
    { "DB_USER_NAME",                         "使用者名稱" },
    { "DB_USER_PASSWORD",                     "密碼" },
    { "DB_USER_ROLE",                         "角色" },
    { "VIEW_UPDATE_DETAILS",                  "變更狀態詳細資訊" },
    { "VIEW_UPDATE_DETAILS_FOR_RESTART_DB",   "重新啟動資料庫詳細資訊" },
    { "ERROR_MESSAGE_TITLE",                  "錯誤訊息" },
    { "ERROR_MESSAGE_TEXT",                   "作業失敗." },
    { "UPDATE_MESSAGE_TITLE",                 "更新訊息" },
    { "UPDATE_MESSAGE_TEXT",                  "已順利進行變更." },
    { "CHANGE_STATE_UPDATE_MESSAGE_TEXT",     "資料庫狀態已順利由 {0} 變更為 {1}." },
    { "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", "資料庫狀態已順利變更為 {0}." },
    { "CHANGE_STATE_UPDATE_NOTE",             "注意, 當新狀態資訊上傳到儲存區域時, 此頁面中的目前狀態就會被更新." },
    { "RESTART_DB_UPDATE_MESSAGE_TEXT",       "資料庫已順利使用新的參數重新啟動." },
    { "RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT", "資料庫狀態已順利以 {0} 模式重新啟動." },
    { "VIEW_DETAILS",                         "檢視詳細資訊" },
    { "OK",                                   "確定" },
    { "CANCEL",                               "取消" },
    { "CONTINUE",                             "繼續" },
    { "BACK",                                 "上一步" },
    { "CURRENT_STATUS",                       "目前的狀態" },
    { "YES",                                  "是" },
    { "NO",                                   "否" },
    { "COMMON_HEADER_CHANGE_STATE",           "啟動/關閉:" },
    { "COMMON_HEADER_RESTART_DB",             "重新啟動資料庫:" },
    { "CURRENT_OPERATION_HEADER",             "確認" },
    { "SHOW_SQL_BUTTON",                      "顯示 SQL" },
    { "ADVANCED_BUTTON",                      "進階選項" },
    { "OPERATION",                            "作業" },
    { "CURRENT_STATE_INFO",                   "資料庫目前狀態是 {0}." },
    { "SHUTDOWN_NEEDED",                      "這項作業需要關閉資料庫." },
    { "RESTART_DESC",                         "關閉 {0} 後重新啟動資料庫" },
    { "SHUTDOWN_DESC",                        "關閉 {0} " },
    { "STARTUP_DESC",                         "以 {0} 模式啟動資料庫" },
    { "MOUNT_ONLY_DESC",                      "掛載資料庫" },
    { "OPEN_ONLY_DESC",                       "開啟資料庫" },
    { "MOUNT_AND_OPEN_DESC",                  "掛載並開啟資料庫" },
    { "DEFAULT_INITPARAM_DESC",               "預設" },
    { "PFILE_SPECIFIED_DESC",                 "pfile {0}" },
    { "RESTRICTED_LABEL",                     "限制的" },
    { "FORCE_LABEL",                          "強制" },
    { "READONLY_LABEL",                       "唯讀模式" },
    { "CONFIRM_OPERATION",                    "確定要執行這項作業?" },
    { "UPDATE_INIT_PARAM_FILE_MESSAGE",       "請注意, 下列是已用於啟動資料庫的參數. 請以下列內容取代您的初始化參數." },
    { "RESTARTDBWITHINITPARAMETERS_SQL_DESC", "啟動命令會使用帶有下列 init.ora 參數的暫時檔案做為 pfile:" },
    { "DB_CONSOLE_RESTART_DB_LABEL",          "資料庫目前正在關閉並重新啟動, 這項作業可能需要一些時間. 當作業完成後, 您可以按「重新整理」, 以重新登入資料庫." },
    { "DB_CONSOLE_SHUTDOWN_DB_LABEL",         "資料庫目前正在關閉, 這項作業可能需要一些時間. 當作業完成後, 您可以按「重新整理」, 以返回「資料庫控制」." },
    { "REFRESH_BUTTON_LABEL",                 "重新整理" },
    { "LONG_OPERATION_DESC",                  "{0} 正在進行中, 請稍候..." },
    { "ACTIVITY_HEADER",                      "活動資訊" },
    { "BOUNCING_ACTIVITY",                    "資料庫重新啟動" },
    { "STARTUP_ACTIVITY",                     "資料庫啟動" },
    { "SHUTDOWN_ACTIVITY",                    "資料庫關閉" },
    { "MOUNT_OPEN_ACTIVITY",                  "資料庫掛載和開啟" },
    { "MOUNT_ACTIVITY",                       "資料庫掛載" },
    { "OPEN_ACTIVITY",                        "資料庫開啟" },
    { "INVALID_DB_CREDENTIALS",               "無法連線至目標資料庫 - 資料庫證明資料無效" },
    { "ERROR_RETRIEVE_DB_STATUS",             "擷取目前資料庫狀態時發生錯誤" },
    { "SPECIFY_DB_PASSWORD",                  "輸入資料庫使用者密碼" },
    { "SELECT_OPERATION",                     "選取作業" },
    { "SPECIFY_PFILENAME",                    "指定 pfile 名稱" },
    { "SPECIFY_FIELD_ERROR",                  "此欄位必須指定" },
    { "VALIDATION_ERROR",                     "驗證錯誤" },
    { "CORRECT_ERROR",                        "請更正下列錯誤:" },
    { "CHECK_AGENT_RUNNING",                  "請確認目標資料庫機器正在執行代理程式." },
    { "STATUS_MISMATCH_WARNING",              "這是資料庫目前的正確狀態, 但是有可能與網站導覽頁面中的目前狀態不相符." },
    { "EMDCLIENT_NA",                         "無法連線代理程式. 請確認該代理程式的 URL 是 {0}" }
  };
}
