/*
 * Supplies the Traditional Chinese texts for the job-class screens, keyed the same as the other
 * ClassMsg tables.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ClassMsg_zh_TW extends ListResourceBundle {
  /**
   * Here the OFF, RUNS and FULL texts translate the level word inside the parentheses instead of
   * keeping OFF, RUNS or FULL as the other job-class tables do, so across languages only the keys
   * carry those level names.
   */
  static final Object[][] contents = {
  { "JOB_CLASSES", "排程器工作類別" }
  , { "JOB_CLASS", "工作類別" }
  , { "CREATE_JOB_CLASS", "建立工作類別" }
  , { "VIEW", "檢視" }
  , { "EDIT",  "編輯" }
  , { "DELETE", "刪除" }
  , { "CREATE_LIKE", "建立相同內容" }
  , { "NAME", "名稱" }
  , { "RSC_CON_GRP", "資源用戶群組" }
  , { "SERVICE", "服務名稱" }
  , { "COMMENTS", "註解" }
  , { "EDIT_JOB_CLASS", "編輯工作類別:" }
  , { "VIEW_JOB_CLASS", "檢視工作類別:" }
  , { "RELATED_LINK", "相關連結: "}
  , { "JOBS", "工作" }
  , { "GENERAL", "一般" }
  , { "ERROR", "ERROR" }
  , { "NO_ITEM_FOUND", "找不到項目." }
  , { "NAME_SPECIFY", "必須指定名稱" }
  , { "CLASS_DESC", "工作類別會定義執行工作的資源用戶群組. 在視窗中使用資源計劃, DBA 可以在不同的資源群組和工作類別之間配置資源."}
  , { "SEARCH_SEL_RSCGRP", "搜尋與選取: 資源用戶群組"}
  , { "FORCE_DROP", "強制刪除" }
  , { "NO_CLASSES_FOUND", "找不到類別" }
  , { "SEL_RCG_DESC", "按一下選取資源用戶群組" }
  , { "CREATE", "建立" }
  , { "DESCRIPTION", "說明" }
  , { "LOGGING_LEVEL", "記錄日誌層次" }
  , { "OFF", "無記錄日誌 (關)" }
  , { "RUNS", "僅記錄工作執行 (執行)" }
  , { "FULL", "記錄所有資料 (完整)" }
  , { "FORCE_YES", "刪除類別並將停用所有相依物件." }
  , { "FORCE_NO", "如果有相依物件, 就不會將它刪除." }
  , { "LOG_HISTORY", "日誌保留期間 (天)" }
  };

  public Object[][] getContents() {
    return contents;
  }
}
