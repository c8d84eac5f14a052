/*
 * Supplies Traditional Chinese (Taiwan) display text for the ADDM findings, task and
 * snapshot-range pages as a java.util.ListResourceBundle. ResourceBundle.getBundle selects this
 * class for the zh_TW locale, calls getContents once to build its key lookup, and returns these
 * strings from getString. A key absent here is resolved through the parent bundle chain instead.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Resources for HDM
 */

public class HDMMsg_zh_TW extends ListResourceBundle {
	/**
	 * Hands ListResourceBundle the shared static table rather than building a new one, so every
	 * call yields the same array. The superclass reads it the first time it needs a key and serves
	 * later lookups from its own table.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, where the key is the String passed to getString and neither
	 * entry may be null, since the superclass rejects null while loading. Renaming a key breaks
	 * lookups that use the old name for this locale. Values such as INVALID_HDM_TASK and
	 * HDM_CREATED_WITH_EXECUTION_ERROR hold numbered placeholders ({0}, {1}) that are left
	 * unfilled here. A caller formatting HDM_CREATED_WITH_EXECUTION_ERROR with a task name and an
	 * error text puts the name at {0} and the text at {1}.
	 */
	static final Object[][] contents = {
	  {"HDM", "ADDM"},
	  {"HDM_FINDINGS_HEADER", "自動資料庫診斷監督 (ADDM)"},
	  {"TASK_DETAIL_HEADER", "效能分析"},
	  {"GENERAL_HEADER", "一般"},
	  {"REPORT_HEADER", "檢視報表"},
	  {"SAVE_TO_FILE", "儲存至檔案"},
	  {"VIEW_SNAPSHOTS_BUTTON", "檢視快照"},
	  {"START_TIME", "期間開始時間"},
	  {"END_TIME", "結束時間"},
	  {"DURATION", "持續期間 (分鐘)"},
	  {"DB_ELAPSED_TIME", "資料庫時間 (分鐘)"},
	  {"TASK_OWNER", "工作擁有者"},
	  {"TASK_NAME", "工作名稱"},
	  {"AVERAGE_ACTIVE_SESSIONS", "平均作用中階段作業"},
	  {"FINDING_TABLE_HEADER", "發現的項目"},
	  {"FINDING_TABLE_COL_HEADER", "發現的項目"},
	  {"IMPACT_TABLE_COL_HEADER", "影響 (%)"},
	  {"RECOMMENDATION_SUMMARY_TABLE_COL_HEADER", "建議"},
	  {"MILLISEC", "毫秒"},
	  {"SEC", "秒"},
	  {"MINUTES", "分鐘"},
	  {"STATUS", "狀態"},
	  {"ERROR_MESSAGE", "錯誤訊息"},
	  {"REFRESH_BUTTON", "重新整理"},
	  {"NO_HDM_TASK_LABEL", "沒有 ADDM 執行."},
	  {"INVALID_HDM_TASK", "工作 ID 為 {0} 的工作已經不存在."},
	  {"NO_HDM_TASK_FOR_SNAPSHOT", "此快照範圍沒有 ADDM 執行存在."},
	  {"NON_PROBLEMS_HEADER", "資訊尋找"},
	  {"SHOW_NON_PROBLEMS", "顯示資訊尋找"},
	  {"HIDE_NON_PROBLEMS", "隱藏資訊尋找"},
	  {"NO_FINDING_MESSAGE", "ADDM 在此期間找不到任何問題"},
	  {"FINDING_DETAILS_HEADER", "效能詳細資訊"},
	  {"FINDING_HEADER", "發現的項目"},
	  {"IMPACT_HEADER", "影響 (分鐘)"},
	  {"RECOMMENDATION_HEADER", "建議"},
	  {"RECO_COL_HEADER", "類別"},
	  {"BENEFIT_COL_HEADER", "效益 (分鐘)"},
	  {"ACTION_LABEL", "動作"},
	  {"SQL_TEXT_LABEL", "SQL 文字"},
	  {"SQL_ID_LABEL", "SQL ID"},
	  {"MESSAGE_LABEL", "訊息"},
	  {"SQL_TUNING_ADVISOR_BUTTON_LABEL", "立即執行建議程式"},
	  {"SEGMENT_ADVISOR_BUTTON_LABEL", "執行區段建議程式"},
	  {"VIEW_RATIONALE_LINK_LABEL", "檢視理由"},
	  {"ADDITIONAL_INFO_HEADER", "其他資訊"},
	  {"NO_REC_AVAILABLE_MESSAGE", "沒有建議"},
	  {"WAIT_CLASS_INFO_HEADER", "等待類別資訊"},
	  {"WAIT_CLASS_CHART_TITLE", "分析期間的資料庫時間明細"},
	  {"WAIT_CLASS", "等待類別"},
	  {"WAIT_TIME", "等待 (秒)"},
	  {"CLOSE_BUTTON", "關閉"},
	  {"FINDINGS_PATH_HEADER", "發現的項目路徑"},
	  {"RUN_SELECTED_SQL_TUNING_ADVISOR", "執行 SQL 調整建議程式"},
	  {"MULTISELECT_REC_TABLE_LABEL", "選取一或多個項目並..."},
	  {"NO_SQL_TO_TUNE", "未選取 SQL 敘述句來執行「SQL 調整建議程式」"},
	  {"CHOOSE_HDM_TASK", "資料庫活動"},
	  {"CHOOSE_HDM_DESC", "圖形下方的選取圖示識別效能分析期間. 按一下其他圖示可選取其他分析期間."},
	  {"CHOOSE_HDM_DESC_2", "圖形上的陰影段落會識別依分析所涵蓋的期間. 請按一下圖形下方的圖示來選取其他分析期間."},
	  {"RUN_HDM_BTN", "建立 ADDM 工作..."},
	  {"RUN_HDM_HEADER", "執行 ADDM"},
	  {"CREATE_HDM_TASK", "建立 ADDM 工作"},
	  {"EDIT_HDM_TASK", "編輯 ADDM 工作"},
	  {"SNAPSHOT_RANGE", "快照範圍"},
	  {"SNAPSHOT_RANGE_DESC", "選取「開始時間」或「結束時間」來指定這些時間, 然後選擇快照來選取時間."},
	  {"SPECIFY_PERIOD", "持續時間"},
	  {"START_DATE_LABEL", "開始日期"},
	  {"START_TIME_LABEL", "開始時間"},
	  {"CLICK_TO_SELECT_RUNS", "按一下此處可選取從 {0} 至 {1} 的 ADDM 執行項目"},
	  {"CLICK_TO_SELECT_SNAPSHOT", "按一下此處可選取從 {0} 至 {1} 的快照"},
	  {"END_DATE_LABEL", "結束日期"},
	  {"END_TIME_LABEL", "結束時間"},
	  {"AM_LABEL", "AM"},
	  {"PM_LABEL", "PM"},
	  {"EDIT_HDM_HEADER", "ADDM 建議程式"},
	  {"HDM_RUN_SUCCESS_MSG", "已順利建立並執行工作 {0}"},
	  {"HDM_CREATED_WITH_EXECUTION_ERROR", "工作 {0} 已經建立, 但在執行階段發生下列錯誤 : {1}"},
	  {"INVALID_DURATION", "結束時間必須在開始時間之後."},
	  {"RESET_CONFIRMATION_MSG", "將會移除此工作的所有現有建議和中介資料. 要繼續作業?"},
	  {"IMPLEMENT_REC_COMFIRMATION", "確定要將參數更改為建議值?"},
	  {"IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION", "注意, 參數 {0} 目前設成 {1}, 這與它在做成建議時的設定 {2} 不同."},
	  {"IMPLEMENT_BUTTON_LABEL", "實行"},
	  {"DB_HOME_HDM_FINDINGS_TABLE_HEADER", "ADDM 分析"},
	  {"DB_HOME_HDM_FINDINGS_SUMMARY_LABEL", "發現的 ADDM 資訊"},
	  {"DB_HOME_HDM_FINDINGS_NA", "沒有可用的 ADDM 執行"},
	  {"NO_REPORT_ALLOWED", "您不能檢視其他使用者之 ADDM 工作報告."},
	  {"PERIOD_END_TIME", "期間結束時間"},
	  {"SNAPSHOT_RANGE_DESC_2", "選取「期間開始時間」或「期間結束時間」來指定這些時間, 然後選擇快照來選取時間. 如果有多個快照接近您所選取的快照, 請從清單中選擇一個快照."},
	};

}
