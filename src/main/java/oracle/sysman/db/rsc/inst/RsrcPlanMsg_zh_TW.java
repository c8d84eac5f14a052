/*
 * Supplies the Traditional Chinese (Taiwan) display text for the resource plan management screens,
 * keyed by message identifiers. A caller such as ResourceBundle.getBundle picks this class for the
 * zh_TW locale and looks up strings by key. ListResourceBundle calls getContents the first time a
 * lookup happens and builds its key map from the returned rows. A key not found here is passed on
 * to the parent bundle, if there is one.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The lookup logic is inherited from ListResourceBundle, so this subclass only has to supply the
 * key and value rows.
 */
public class RsrcPlanMsg_zh_TW extends ListResourceBundle {
  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
   * when the first lookup happens, so changes made to the array after that point are never seen by
   * lookups.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is a key followed by its text. ListResourceBundle throws a NullPointerException if a
   * key or value is null. If a key appears twice, the later row replaces the earlier one without
   * any error. Keys are matched exactly, including case, so any row added here must use the same
   * spelling that the callers use. CPU_LEVEL contains a {0} argument slot: if it is formatted with
   * MessageFormat and the argument 1, it becomes "CPU1 (%)". If it is displayed without
   * formatting, the braces appear as written.
   */
  static final Object[][] contents = 
  {
   { "RSRC_PLAN_MGMT" , "資源計劃管理" } ,
   { "GENERAL" , "一般" } ,
   { "PARALLELISM" , "平行程度" } ,  
   { "SESSION_POOL" , "階段作業集區" } , 
   { "UNDO_POOL" , "還原集區" } ,
   { "EXECUTION_TIME" , "執行時間" } ,
   { "GROUP_SWITCHING" , "群組切換" } , 
   { "IDLE_TIME" , "閒置時間" } ,
   { "CPU_RSRC_ALLOC" , "CPU 資源配置" } ,
   { "PLAN_NAME" , "計劃名稱" } ,
   { "PLAN_PROMPT" , "計劃" } , 
   { "DESCRIPTION_PROMPT" , "說明" } ,
   { "ACTIVATE_PLAN_PROMPT" , "啟動此計劃" } ,
   { "ACTIVE_STATUS_PROMPT" , "作用中狀態" } ,
   { "ACTIVE" , "作用中" } , 
   { "NOTACTIVE" , "未作用中" } ,
   { "CPU_METHOD_PROMPT" , "CPU 方法" } ,
   { "ACTIVE_SESSION_POOL_METHOD_PROMPT" , "作用中階段作業集區方法" } ,
   { "GROUP" , "群組" } ,
   { "GROUP_SUBPLAN" , "群組/子計劃" } ,
   { "GROUP_SUBPLAN_TABLE" , "群組/子計劃表格" } ,
   { "CPU_LEVEL" , "CPU{0} (%)" } ,
   { "LEVEL1" , "層次 1" } ,
   { "LEVEL2" , "層次 2" } , 
   { "LEVEL3" , "層次 3" } ,
   { "LEVEL4" , "層次 4" } , 
   { "LEVEL5" , "層次 5" } ,
   { "LEVEL6" , "層次 6" } , 
   { "LEVEL7" , "層次 7" } ,
   { "LEVEL8" , "層次 8" } , 
   { "DIRECTIVE_VALUES_TABLE" , "指示值" } ,
   { "GROUP_SWITCHING_TABLE" , "群組切換" } , 
   { "GROUP_DIRECTIVE" , "群組指示" } ,
   { "GROUP_DIRECTIVES" , "群組指示" } ,
   { "ADVANCED_FEATURES" , "進階功能" } ,
   { "GROUP_PRIVATE_MEMORY_TARGET" , "專用記憶體目標 (%)" } , 
   { "GROUP_UNDO_QUOTA" , "還原配額 (%)" } ,
   { "EST_EXEC_TIME" , "預估執行時間 (秒)" } ,
   { "EXEC_TIME" , "執行時間 (秒)" } , 
   { "SWITCH_TO_GROUP" , "切換至群組" } ,
   { "USE_ESTIMATE_QUESTION" , "使用預估?" } , 
   { "MAX_DEGREE_PARALLELISM" , "平行程度上限" } ,
   { "MAX_NUM_SESSIONS" , "階段作業數目上限" } ,
   { "TIMEOUT" , "逾時 (秒)" } ,
   { "MAX_UNDO_SPACE" , "還原空間上限 (KB)" } , 
   { "SESSIONS_PER_USER" , "並行階段作業 (每一使用者)" } ,
   { "CPU_PER_STATEMENT" , "每一敘述句 CPU (秒/100)" } ,
   { "SHARED_SERVER_MAX" , "專用 SGA (KB)" } ,
   { "MAX_IDLE_TIME" , "閒置時間上限 (秒)" } ,
   { "MAX_IDLE_BLOCKER_TIME" , "閒置阻斷器時間上限 (秒)" } ,
   { "SWITCH_BACK_AT_CALL_END" , "呼叫結束時切回" } , 
   { "SWITCH_BACK_AT_CALL_END_QUESTION" , "要在呼叫結束時切回?" } ,
   { "AVAILABLE_GROUPS_SUBPLANS" , "可用的群組/子計劃" } ,
   { "SELECTED_GROUPS_SUBPLANS" , "選取的群組/子計劃" } , 
   { "SELECT_GROUPS_SUBPLANS_HDR" , "選取群組/子計劃" } ,
   { "SELECT" , "選取" } ,
   { "MODIFY" , "修改" } ,
   { "NAME_ERROR" , "必須指定計劃名稱." } , 
   { "NAME_SPACE_ERROR" , "計劃名稱不能包含空格." } ,
   { "NAME_QUOTE_ERROR" , "計劃名稱不能包含單引號." } ,
   { "NAME_LEAD_NUMBER_ERROR" , "計劃名稱的開頭不能是數字." } , 
   { "LEVEL_TOTAL_ERROR" , "層次資料欄總計不能超過 100." } ,
   { "NONZERO_LEVEL_ERROR" , "層次資料欄總計 0, 沒有資源可以提供給更高的層次." } ,
   { "OTHER_GROUPS_ERROR" , "計劃必須包括 'OTHER_GROUPS' 用戶群組." } ,
   { "DUP_NAME_ERROR" , "已經有此名稱的計劃存在." } ,
   { "PLAN_DELETE_ERROR" , "無法刪除計劃擁有的計劃." } ,
   { "PLAN_MODIFIED_MSG" , "已順利修改資源計劃." } ,
   { "RSRC_PLAN_SELECT_GROUPS_TITLE" , "Oracle Enterprise Manager - 資源計劃選取群組/子計劃" } ,
   { "RSRC_PLAN_GENERAL_TITLE" , "Oracle Enterprise Manager - 資源計劃一般" } ,  
   { "RSRC_PLAN_GROUP_DIRECTIVES_TITLE" , "Oracle Enterprise Manager - 資源計劃群組指示" } ,
   { "RSRC_PLAN_ADVANCED_FEATURES_TITLE" , "Oracle Enterprise Manager - 資源計劃進階功能" } ,
   { "RSRC_PLAN_PARALLELISM_TITLE" , "Oracle Enterprise Manager - 資源計劃平行" } ,
   { "RSRC_PLAN_SESSION_POOL_TITLE" , "Oracle Enterprise Manager - 資源計劃階段作業集區" } ,
   { "RSRC_PLAN_UNDO_POOL_TITLE" , "Oracle Enterprise Manager - 資源計劃還原集區" } ,
   { "RSRC_PLAN_EXECUTION_TIME_TITLE" , "Oracle Enterprise Manager - 資源計劃執行時間" } ,
   { "RSRC_PLAN_GROUP_SWITCHING_TITLE" , "Oracle Enterprise Manager - 資源計劃群組切換" } ,
   { "RSRC_PLAN_DETAILS_TITLE" , "Oracle Enterprise Manager - 資源計劃詳細資訊" } ,
   { "RSRC_PLAN_DATABASE_SERVICES_TITLE" , "Oracle Enterprise Manager - 資源計劃資料庫服務" } ,
   { "RSRC_PLAN_VIEW_TITLE" , "Oracle Enterprise Manager - 資源計劃視觀表" } ,
   { "CPU_ALLOCATION_METHOD" , "CPU 配置方法" } ,   
   { "EMPHASIS" , "重要性" } ,
   { "RATIO" , "比率" } , 
   { "PRIORITY" , "優先順序" } ,
   { "MAX_ACTIVE_SESSIONS" , "作用中階段作業數目上限" } ,
   { "ACTIVATION_QUEUE" , "啟動佇列逾時 (秒)" } ,
   { "EXEC_TIME_IN_GROUP" , "群組執行時間 (秒)" } ,
   { "EXEC_TIME_IN_CALL" , "呼叫執行時間 (秒)" } ,  
   { "KILL_SESSION" , "終止階段作業" } ,
   { "CANCEL_SQL" , "取消 SQL" } ,
   { "ACTION_TO_TAKE" , "採取的動作" } ,
   { "USE_EST_TIME" , "要使用預估時間?" } ,
   { "MAX_EXEC_TIME" , "最長的執行時間" } ,
   { "MAX_EST_EXEC_TIME_TIP" , "指定最長的預估執行時間. 如果資料庫預估 SQL 將會超過指定的限制, SQL 就不會執行, 而且會傳回錯誤." } ,
   { "MAX_EST_EXEC_TIME" , "最長的預估執行時間 (秒)" }    
  };
}
