/*
 * Supplies the Traditional Chinese (Taiwan) text for the cluster database services pages as a
 * table of key and translated text pairs. Callers ask a ResourceBundle for a key such as
 * "STOP_TITLE" and get back the text here. The inherited ListResourceBundle code calls
 * getContents, turns the static contents array into its own key lookup, and answers later lookups
 * from that. Many values hold numbered placeholders such as {0}, {1} and {2}, which the caller
 * must fill in before the text is shown. No state is shared besides the one static array.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name: the "_zh_TW" suffix on the base name
 * matches the Chinese language with the Taiwan country. Only getContents is written here, and
 * lookup by key comes from ListResourceBundle. If a key is not found in this table, the standard
 * lookup tries the parent bundles on the locale fallback chain. A key that is absent from all of
 * them raises MissingResourceException. New keys must be added to this table with the same
 * spelling the callers use, because a key is found only by an exact, case-sensitive match.
 */
public class RacServicesMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method when it builds its lookup table, rather than on each
   * getString call. Each row of the returned array must be a two-element pair of a String key and
   * its value. A null key or value in a row makes that build fail with an exception, so every row
   * must have both entries filled.
   */
  public Object[][] getContents()
  {
    // Each call returns the same static array object rather than a new array. That array is fully
    // built when the class is initialized, before any instance can call this method. The lookup
    // therefore always sees the same set of rows.
    return contents;
  }
  /**
   * Each inner array is one {key, text} row, and rows sit in groups under the short section
   * comments. Row order does not affect lookup. Each key must appear only once, because a repeated
   * key keeps only one of its texts in the lookup table. In the patterns, {0} is the service name,
   * {1} an instance and {2} a target instance. The numbers are bound by index and not by word
   * order, as the Chinese often puts {1} before {0}. For example, filling
   * "INSTANCE_ALREADY_ENABLED" with the arguments ("sales", "orcl1") gives "已在執行處理 orcl1 啟用 sales
   * 服務." The last row has no trailing comma, so a new row must add one after it.
   */
  static final Object[][] contents =
  {
  //human-oriented names
  {"SERVICENAME",                         "服務名稱"},
  {"INSTANCENAME",                        "執行處理名稱"},
  {"RUNNING_INSTANCES",                   "執行執行處理"},
  {"PREFERRED_INSTANCES",                 "偏好的執行處理"},
  {"AVAILABLE_INSTANCES",                 "可用的執行處理"},
  {"TAF_POLICY",                          "通透應用程式容錯移轉 (TAE) 制定原則"},
  {"STATUS",                              "狀態"},
  {"SERVICE_STATUS",                      "服務狀態"},
  {"SERVICE_STATUS_FORINST",              "執行處理的服務狀態"},
  {"INSTANCE_STATUS",                     "執行處理狀態"},
  {"CONFIGURATION",                       "服務制定原則"},
  {"ADVICE",                              "狀態詳細資訊"},
  {"ADVICE_MAIN_WARNING_SERVICE_DISABLED",  "所有執行處理已停用服務."},
  {"ADVICE_MAIN_WARNING_SERVICE_DOWN",      "服務未執行."},
  {"ADVICE_MAIN_WARNING_SERVICE_RUNNING",   "服務執行中並發生警告."},
  {"ADVICE_MAIN_WARNING_PREFINST_PROBLEM",  "一或多個偏好的執行處理已停用服務."},
  {"ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM",    "一或多個偏好的執行處理及一或多個可用的執行處理已停止服務."},
  {"ADVICE_MAIN_WARNING_AVAILINST_PROBLEM",    "一或多個可用的執行處理發生問題."},
  {"ADVICE_MAIN_SERVICE_UP",                "服務正在所有偏好的執行處理上執行."},
  {"ADVICE_DETAIL_WARNING_PREFINST_DOWN",     "偏好的執行處理已停用."},
  {"ADVICE_DETAIL_WARNING_PREFINST_DISABLED", "此偏好的執行處理已停用服務."},
  {"ADVICE_DETAIL_WARNING_PREFINST_STOPPED",  "此偏好的執行處理已停止服務."},
  {"ADVICE_DETAIL_WARNING_AVAILINST_DOWN",     "可用的執行處理已停用."},
  {"ADVICE_DETAIL_WARNING_AVAILINST_DISABLED", "此可用的執行處理已停用服務."},
  //section headers/info
  {"SERVICES_TITLE",                    "叢集管理的資料庫服務"},
  {"SERVICES_DESC",                     "以下是針對目前資料庫所定義的所有叢集管理的服務狀態. 請選取服務來管理其執行處理狀態."},
  {"MANAGE_SERVICE",                    "管理服務"},

  //action templates
  {"START_SERVICE",    			"啟動服務"},
  {"STOP_SERVICE",    			"停止服務"},
  {"ENABLE_SERVICE",    		"啟用服務"},
  {"DISABLE_SERVICE",    		"停用服務"},
  {"ENABLE",     			"啟用"},
  {"DISABLE",     			"停用"},
  {"STOP",                              "停止"},
  {"START",                             "啟動"},
  {"RELOCATE",                          "重新定位"},
  {"ENABLE_ALL",                        "全部啟用"},
  {"DISABLE_ALL",                       "全部停用"},
  {"STOP_ALL",                          "全部停止"},
  {"START_ALL",                         "全部啟動"},

  {"SERVICE_DETAILS_TITLE",             "叢集管理的資料庫服務: {0}"},
  {"SERVICE_DETAILS_DESC",              "已經設定在下列執行處理執行服務. 如果執行處理停止工作或停用服務, 可能會停止執行處理的服務. 在停止工作的執行處理啟動服務時, 將會先啟動停用的執行處理."},

  {"OPERATION_DOALL_TEXT",              "在所有執行處理上執行作業"},
  {"TIP_LABEL",                         "秘訣"},
  {"INSTANCE_HEADER",					"執行處理"},
  {"TAF_NONE_TIP_TEXT",                 "有了此制定原則, 服務將不會容錯移轉至可用的執行處理."},
  {"TAF_BASIC_TIP_TEXT",                "有了此制定原則, 會使用容錯移轉時建立的連線, 將服務容錯移轉至可用的執行處理."},
  {"TAF_PRECONNECT_TIP_TEXT",           "有了此制定原則, 會使用容錯移轉時間之前建立的連線, 將服務容錯移轉至可用的執行處理."},

  {"PAGE_REFRESHED",                      "已重新整理頁面"},
  {"REFRESH_BUTTON",                      "重新整理"},
  {"SPECIFY_CREDENTIALS_HEADER",        "叢集管理的資料庫服務: 叢集登入"},
  {"SPECIFY_CREDENTIALS_DESC",          "指定作業系統證明資料, 以登入代管叢集資料庫的叢集."},
  {"CLUSTER_USER_TEXT",                 "使用者名稱"},
  {"CLUSTER_PASS_TEXT",                 "密碼"},
  {"OK_BUTTON",                         "確定"},
  {"CANCEL_BUTTON",                     "取消"},
  {"LOGIN_BUTTON",                      "登入"},

  {"ENABLE_TITLE",                      "啟用服務"},
  {"ENABLE_DESC",                       "您可以在它所有偏好的及可用的執行處理上, 或在特定的執行處理上啟用服務."},
  {"ENABLE_DOALL_TEXT",                 "為所有執行處理啟用服務"},
  {"ENABLE_TABLE_DESC",                 "選取下列其中一個執行處理:"},

  {"DISABLE_TITLE",                     "停用服務"},
  {"DISABLE_DESC",                      "您可以在所有偏好的及可用的執行處理上停用服務, 或在特定的執行處理上停用服務. 若要停用執行處理上啟動的服務, 必須先停止服務."},
  {"DISABLE_DOALL_TEXT",                "停用所有已停止之執行處理的服務"},
  {"DISABLE_TABLE_DESC",                "選取下列其中一個執行處理:"},

  {"START_TITLE",                       "啟動服務"},
  {"START_DESC",                        "您可以啟動所有它偏好的執行處理或特定的執行處理中所啟用的服務. 您無法在停止工作的執行處理中啟動服務. 如果偏好的執行處理停止工作, 服務將會在可用的執行處理上啟動 (如果已經定義一個可用的執行處理). 若要啟動執行處理上停用的服務, 必須先啟用服務."},
  {"START_DOALL_TEXT",                  "啟動服務"},
  {"START_TABLE_DESC",                  "選取下列其中一個執行處理:"},

  {"STOP_TITLE",                        "停止服務"},
  {"STOP_DESC",                         "您可以在目前啟動的所有它偏好和可用的執行處理中停止服務, 或僅在特定的執行處理中停止服務."},
  {"STOP_DOALL_TEXT",                   "停止所有啟動之執行處理的服務"},
  {"STOP_TABLE_DESC",                   "選取下列其中一個執行處理:"},

  {"RELOCATE_TITLE",                    "從執行處理重新定位服務: {0}"},
  {"RELOCATE_DESC",                     "您可以將服務從目前正在執行的執行處理重新定位至目前尚未執行服務的目標執行處理. 必須將服務從偏好的執行處理定位至可用的執行處理."},
  {"RELOCATE_FROMTABLE_DESC",           "選取下列其中一個目前正在執行服務的執行處理:"},
  {"RELOCATE_TARGETTABLE_DESC",         "重新定位服務的執行處理時會停止第一個執行處理上的服務, 然後在第二個執行處理上啟動. 請為重新定位目標選取一個執行處理."},

  {"NO_SERVICES_FOUND",                 "找不到服務"},
  {"NO_INST_FOUND",                     "找不到執行處理"},
  {"NO_ENABLED_INST_FOUND",             "所有執行處理都已經停用"},
  {"NO_STARTED_INST_FOUND",             "找不到啟動的執行處理"},
  {"NO_DISABLED_INST_FOUND",            "所有執行處理都已經啟用"},

  {"CONNECTION_ERROR",                  "連線錯誤"},
  {"NO_EMDS_FOUND",                     "所有 EMD 都已經停用. 請檢查 EMD 是否已順利啟動."},
  {"VALIDATION_ERROR",                  "驗證錯誤"},
  {"INVALID_LOGIN",                     "無效的登入證明資料."},
  {"STATUS_ERROR",                      "狀態收集錯誤"},
  {"PROCESS_ERROR",                     "處理錯誤"},
  {"INVALID_CREDENTIALS_MSG",           "請為代管叢集資料庫的節點輸入有效的作業系統證明資料."},
  {"INVALID_CRED_TITLE",                "OS 證明資料無效"},
  {"PARSE_ERROR_MSG",                   "剖析 SRVCTL 輸出時發生錯誤. 請確定 SRVCTL 是否正常作業, 而且資料庫版本是 10i 或更新的版本."},
  {"PARSE_ERROR_TITLE",                 "Srvctl 剖析錯誤"},
  {"SRVCTL_ERROR_MSG",         "在主機: {0} 呼叫 SRVCTL 公用程式時發生錯誤. 請確定 CRS 處理作業和  SRVCTL 在此主機上正常作業. 請參閱以下錯誤: "},
  {"SRVCTL_FROMOP_ERROR_MSG",           "執行作業時發生錯誤. 請確定 CRS 處理作業與 SRVCTL 運作正常.  請重新整理頁面以查看目前的狀態. 請參閱以下錯誤:"},
  {"SRVCTL_ERROR_TITLE",                "Srvctl 錯誤"},
  {"UNKNOWN_ERROR_MSG",                 "收集服務資料時發生不明錯誤. 請確定 CRS 已處理, 且 SRVCTL 運作正常."},
  {"UNKNOWN_ERROR_TITLE",               "不明的錯誤"},
  {"ON_ALL_INSTANCES",                  "在所有執行處理"},
  {"ON_ONE_INSTANCE",                   "在執行處理"},
  {"FROM_INSTANCE",                     "從執行處理"},
  {"TO_INSTANCE",                       "至執行處理"},
  {"SELECT_INSTANCE",                   "請選取一個執行處理."},

  {"ENABLE_ERROR",               		"啟用服務: 錯誤"},
  {"ENABLE_INFO",                		"啟用服務"},
  {"ENABLE_SUCCESS",               		"啟用服務: 成功"},
  {"ENABLE_SUCCESS_TEXT",        		"已順利啟用服務"},
  {"ENABLE_NOINSTANCES_TEXT",    		"已經在所有服務偏好的和可用的執行處理啟用 {0} 服務."}, 
  {"INSTANCE_ALREADY_ENABLED",  		"已在執行處理 {1} 啟用 {0} 服務."},
  {"ENABLE_SUCCESS_ONE_INSTANCE", 		"已順利在執行處理 {1} 啟用 {0} 服務."},
  {"ENABLE_SUCCESS_ALL_INSTANCES",  		"已順利在所有執行處理上啟用 {0} 服務."},
  {"ENABLE_SUCCESS_SERVICE",    		"已順利啟用 {0} 服務."},
  {"SERVICE_ALREADY_ENABLED",     		"{0} 服務已經啟用."},
  
  {"DISABLE_ERROR",                     "停用服務: 錯誤"},
  {"DISABLE_INFO",                      "停用服務 "},
  {"DISABLE_SUCCESS",                   "停用服務: 成功"},
  {"DISABLE_SUCCESS_TEXT",              "已順利停用服務"},
  {"DISABLE_NOINSTANCES_TEXT",          "{0} 服務無法啟用. 服務可能在所有它偏好和可用的執行處理中停用或啟動.  若要停用執行處理上啟動的服務, 必須先停止服務."}, 
  {"INSTANCE_ALREADY_DISABLED",         "已在執行處理 {1} 停用 {0} 服務."},
  {"NODISABLE_INSTANCE_STARTED",        "無法在執行處理 {1} 停用 {0} 服務, 因為執行處理目前已啟動. 若要停用執行處理 {1} 上的服務, 必須先停止服務."},
  {"DISABLE_SUCCESS_ONE_INSTANCE",      "已順利在執行處理 {1} 停用 {0} 服務."},
  {"DISABLE_SUCCESS_ALL_INSTANCES",     "已順利在所有執行處理成功停用 {0} 服務."},
  {"DISABLE_SUCCESS_SERVICE",           "已順利停用 {0} 服務."},
  {"SERVICE_ALREADY_DISABLED",          "{0} 服務已停用."},
  {"NODISABLE_SERVICE_STARTED",         "{0} 服務至少正在一個執行處理執行, 因此無法停用.  若要停用服務, 請先停止執行."},
  

  {"START_ERROR",                		"啟動服務: 錯誤"},
  {"START_INFO",                		"啟動服務"},
  {"START_SUCCESS",               		"啟動服務: 成功"},
  {"START_SUCCESS_TEXT",        		"已順利啟動服務"},
  {"START_NOINSTANCES_TEXT",    		"服務 {0} 無法啟動. 服務可能已經在它偏好和可用的所有執行處理上啟動或停用. 若要啟動執行處理上停用的服務, 必須先啟用服務."}, 
  {"INSTANCE_ALREADY_STARTED",  		"已在執行處理 {1} 上啟動 {0} 服務."},
  {"NOSTART_INSTANCE_DISABLED",   		"因為 {0} 服務目前停用, 因此無法在執行處理 {1} 上啟動. 若要啟動執行處理 {1} 上的服務, 必須先啟用服務."},
  {"START_SUCCESS_ONE_INSTANCE", 		"已順利啟動執行處理 {1} 上的 {0} 服務."},
  {"START_SUCCESS_ALL_INSTANCES",  		"已順利啟動所有執行處理上的 {0} 服務."},
  {"START_SUCCESS_SERVICE",    		"已順利啟動 {0} 服務."},
  {"SERVICE_ALREADY_STARTED",     		"{0} 服務已經啟動."},
  {"SERVICE_ALREADY_STARTED_CARDINALITY",      "此服務已經在 {0} 個執行處理啟動, 符合為此服務定義的偏好的執行處理數目."},
  {"NOSTART_SERVICE_DISABLED",     		"{0} 服務已經停用, 因此無法啟動. 若要啟動服務, 請先將它啟用."},


  {"STOP_ERROR",                		"停止服務: 錯誤"},
  {"STOP_INFO",                			"停止服務"},
  {"STOP_SUCCESS",               		"停止服務: 成功"},
  {"STOP_SUCCESS_TEXT",         		"已順利停止服務"},
  {"STOP_NOINSTANCES_TEXT",     		"{0} 服務已在所有它偏好和可用的執行處理上停止."},  
  {"INSTANCE_ALREADY_STOPPED",    		"已在執行處理 {1} 上停止 {0} 服務."},
  {"STOP_SUCCESS_ONE_INSTANCE", 		"已順利停止執行處理 {1} 上的 {0} 服務."},
  {"STOP_SUCCESS_ALL_INSTANCES",    		"已順利停止所有執行處理上的 {0} 服務."},
  {"STOP_SUCCESS_SERVICE",      		"已順利停止 {0} 服務."},
  {"SERVICE_ALREADY_STOPPED",     		"{0} 服務已停止."},


  {"RELOCATE_ERROR",                    "重新定位服務: 錯誤"},
  {"RELOCATE_INFO",                     "重新定位服務"},
  {"RELOCATE_SUCCESS",                  "重新定位服務: 成功"},
  {"RELOCATE_SUCCESS_TEXT",             "已順利將 {0} 服務從執行處理 {1} 重新定位至執行處理 {2}."},
  {"RELOCATE_NOINSTANCES_TEXT",         "無法在選取的服務執行重新定位. 服務可能未在任何執行處理上執行, 或是沒有可用的目標執行處理."},
  {"RELOCATE_FROMINST_NOTSTARTED",      "無法從執行處理 {1} 重新定位 {0} 服務. 服務目前未在執行處理 {1} 上執行.  若要重新定位, 請選取已執行服務的執行處理."},
  {"RELOCATE_NOTARGETINST",             "無法重新定位 {0} 服務. 沒有可供用於重新定位的目標執行處理. 若要重新定位, 請先將服務停止, 再於執行處理 (至少要有一個) 啟用服務. 此外, 必須在偏好的執行處理和可用的執行處理之間進行重新定位."},
  
  {"DISABLED_TEXT",                     "停用"},
  {"STOPPED_TEXT",                      "已停止"},
  {"STARTED_TEXT",                      "執行中"},
  {"UNKNOWN_TEXT",                      "不明"},
  {"PREFERRED_TEXT",                    "偏好的"},
  {"AVAILABLE_TEXT",                    "可用"},
  {"PROCESS_START_SERVICE_TEXT",        "正在啟動服務 {0}..."},
  {"PROCESS_STOP_SERVICE_TEXT",         "正在停止服務 {0}..."},
  {"PROCESS_ENABLE_SERVICE_TEXT",       "正在啟用服務 {0}..."},  
  {"PROCESS_DISABLE_SERVICE_TEXT",      "正在停用服務 {0}..."},
  {"PROCESS_START_TEXT",                "正在執行處理 {1} 啟動服務 {0}..."},
  {"PROCESS_STOP_TEXT",                 "正在停止執行處理 {1} 的服務 {0}..."},
  {"PROCESS_ENABLE_TEXT",               "正在執行處理 {1} 啟用服務 {0}..."},  
  {"PROCESS_DISABLE_TEXT",              "正在在停用執行處理 {1} 的服務 {0}..."},
  {"PROCESS_RELOCATE_TEXT",             "從執行處理 {1} 重新定位服務 {0} 至執行處理 {2}..."},
  {"PROCESS_PAGELOAD_TEXT",             "正在擷取狀態資訊..."},
  {"CONFIRM_OP_HEADER",                 "確認"},
  {"CONFIRM_DISABLE_SERVICE_TEXT",      "確定要停用 {0} 服務?"}, 
  {"CONFIRM_STOP_SERVICE_TEXT",         "確定要停止 {0} 服務?"},
  {"CONFIRM_DISABLE_TEXT",              "確定要停用執行處理 {1} 上的 {0} 服務?"}, 
  {"CONFIRM_STOP_TEXT",                 "確定要停止執行處理 {1} 上的 {0} 服務?"},   
  {"NO_BUTTON",                         "否"},
  {"YES_BUTTON",                        "是"}
  };
}
