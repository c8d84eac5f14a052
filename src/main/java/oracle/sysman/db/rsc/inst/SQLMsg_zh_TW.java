/*
 * Supplies the Traditional Chinese (Taiwan) display text for pages that manage SQL response-time
 * baselines and SQL tuning advisor tasks: page titles, column headings, progress steps,
 * confirmation prompts, success notices and error messages. Everything sits in one static
 * two-column table of key and text, which the inherited ListResourceBundle machinery turns into
 * lookups by key. Callers never touch the table directly; they ask the bundle for a key and get
 * back the string in the second column. Some texts carry numbered placeholders such as {0} and {1}
 * that the caller must fill before showing them.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix on the class name is what lets ResourceBundle.getBundle choose this class when
 * the requested locale is Chinese for Taiwan. A key missing here is looked up in a parent bundle
 * with a shorter suffix, if such a class exists under the same base name. Renaming the class or
 * moving the package would stop that selection, because the base name and suffix must match what
 * callers request.
 */
public class SQLMsg_zh_TW extends ListResourceBundle {
	
	/**
	 * ListResourceBundle calls this when the bundle first needs a key, and builds its internal
	 * key-to-value map from the rows returned. After that, lookups go to that map and not to this
	 * method.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. Any change made to its rows
		// after the bundle has built its map would not be seen by lookups through that bundle.
		return contents;
	}

	/**
	 * Each row must be exactly a String key followed by a non-null value. A null key or value
	 * makes the base class throw a NullPointerException while building its map, and a non-String
	 * key fails its cast. If a key appears twice, the later row overwrites the earlier one in the
	 * map. Keys are matched character for character, so case and any spaces in the first column
	 * are part of the key. Placeholders are left unfilled in the text: filling {0} of NO_SNAPSHOTS
	 * with 1 ends the message with "找到 1.", and STS_NOT_FOUND puts the tuning set name where {0}
	 * stands.
	 */
	static final Object[][] contents =
	{
		{"BASELINE_PAGE_TITLE"        , "回應基準線"},
		{"VIEW_BASELINE"              , "檢視回應時間基準線"},
		{"BASELINE_STATEMENTS"        , "下列是用於追蹤相關回應時間的 SQL 敘述句."},
		{"RESET_BASELINE"             , "重設基準線"},
		{"NO_BASELINE"                , "(沒有敘述句)"},
		{"BASELINE_SUCCESS"           , "成功"},
		{"BASELINE_RESET_OK"          , "已順利重設基準線"},
		{"BASELINE_ERROR"             , "錯誤"},
		{"NO_SNAPSHOTS"               , "上一次要求啟動執行處理後至少進行了 2 次 statspack 快照, 找到 {0}."},
		{"EXECUTIONS_COL"             , "執行項目"},
		{"ELAPSED_TIME_COL"           , "每一次執行的經歷時間 (百萬分之一秒)"},
		{"SQL_STMT_COL"               , "SQL 敘述句"},

		{"RESP_BREAD_CRUMB"           , "回應基準線"},
		{"NUMBER_OF_PLANS"            , "執行計畫數目"},
		{"PROGRAM_NAME_LINE_NUM"      , "程式名稱 (行號)"},
		{"CURSOR_CACHE"               , "游標快取"},
		{"STATISTICS_TAB_DESC"        , "此處所列的是此 SQL 敘述句之全部現有子項游標的統計值."},
		{"DISK_READ_BUF_GETS"         , "磁碟讀取和緩衝區取得"},
		{"BLOCKS"                     , "區塊"},
		{"BLOCKS_PER_EXEC"            , "每一執行的區塊"},
		{"NUMBER_CHILD_CUROSR"        , "子項游標數目"},

		{"SQL_TUNING_ADVISOR_LINKS_PG", "SQL 調整建議程式連結"},
		{"SQL_TUNING_ADVISOR_LINKS_DESC", "「SQL 調整建議程式」是用來分析個別 SQL 敘述句, 並提出改進效能的建議. 它可以從以下位置啟動. 您可以按一下以下其中一個來源, 移至使用「SQL 調整建議程式」調整 SQL 敘述句的資料來源."},

		{"PROCESSING_TITLE"           , "處理: SQL 調整建議程式工作"},
		{"PROCESSING_BOLD_MSG"        , "正在送出「SQL 調整建議程式」工作"},
		{"PROCESSING_MSG"             , "已經送出「SQL 調整建議程式」工作. 這項作業可能需要一些時間. 按「取消」可回到上一頁.「SQL 調整建議程式」工作將會繼續執行. 您可以從「建議程式中心」頁面檢查它的狀態並檢視建議."},
		{"PROCESSING_MSG_2"           , "這項工作可能需要一些時間. 按「確定」可返回上一頁, 但並不會中斷工作.  您可以稍後從「建議程式中心」檢查它的狀態並檢視建議. 按「取消工作」可立即取消工作."},
		{"CREATE_TASK_STEP"           , "建立新 SQL 調整工作"},
		{"EXECUTE_TASK_STEP"          , "執行工作"},
		{"FETCH_TASK_DETAILS_STEP"    , "擷取工作詳細資訊"},
		{"CANCEL_TASK"                , "取消工作"},

		{"IDX_SQL_PROFILE_PAGE_HEADER", "實行建議: 建立索引和 SQL 設定檔"},
		{"IDX_DESCRIPTION"            , "將會建立工作來產生下列新索引."},
		{"IDX_PAGE_HEADER"            , "實行建議: 建立索引"},
		{"IDX_JOB_NAME"               , "工作名稱"},
		{"IDX_COMMENT"                , "註解"},
		{"IDX_SQL_ID"                 , "SQL ID"},
		{"IDX_NEW_INDEXES"            , "新索引"},
		{"IDX_SQL_PROFILE_RECOMMENDATION", "SQL 設定檔建議"},
		{"IDX_SQL_PROFILE_INFO"       , "也將會建立建議的「SQL 設定檔」以取得較佳的執行計劃."},
		{"IDX_IDX_NAME"               , "索引名稱"},
		{"IDX_IDX_TYPE"               , "索引類型"},
		{"IDX_TABLE_NAME"             , "表格名稱"},
		{"IDX_IDX_COLUMNS"            , "索引資料欄"},

		{"STATISTICS_PAGE_HEADER"     , "實行建議: 收集統計值"},
		{"STATISTICS_PAGE_DESCRIPTION", "將會建立工作來收集表格和/或索引的統計值."},
		{"SQL"                        , "SQL"},
		{"OBJECT_NAME"                , "物件名稱"},
		{"OBJECT_TYPE"                , "物件類型"},
		{"OBJECT_LIST"                , "物件清單"},
		
		{"OPT_PAGE_HEADER",              "排程建議程式"},
		{"OPT_INSTRUCTION",              "輸入建議程式的執行開始日期和時間. 資料庫工作將會在該時間送出. 您也可以限制建議程式的執行總時間. 到達此限制之後, 建議程式會中斷執行並傳回部份結果. 您可以透過「建議程式中心」來檢查建議程式的執行狀態."},
		{"OPT_NAME",                     "名稱"},
		{"OPT_DESCRIPTION",              "說明"},
		{"OPT_TUNING_SET_NAME",          "調整集名稱"},
		{"OPT_TUNING_SET_DESC",          "調整集說明"},
		{"OPT_SQL_STMTS",                "SQL 敘述句"},
		{"OPT_SCOPE",                    "範圍"},
		{"OPT_LIMITED",                  "限制. 不含「SQL 設定檔」建議的分析. 每個敘述句大約需要一秒的時間."},
		{"OPT_COMPREHENSIVE",            "完整. 完成包括「SQL 設定檔」的分析. 需要較長時間."},
		{"OPT_TOTAL_TIME_LIMIT",         "總共時間限制 (分鐘)"},
		{"OPT_SCHEDULE",                 "排程"},

		{"RST_PAGE_HEADER",              "SQL 調整結果:"},
		{"RST_TUNING_SET_NAME",          "調整集名稱"},
		{"RST_STATUS",                   "狀態"},
		{"RST_REFRESH_DESC",             "從目標收集"},
		{"RST_RUNNING_TIME",             "執行時間 (秒)"},
		{"RST_NO_RECOMMENDATIONS_AVAILABLE", "沒有建議"},
		{"RST_STARTED",                  "已啟動"},
		{"RST_TIME_LIMIT",               "時間限制 (秒)"},
		{"RST_COMPLETED",                "完成"},
		{"RST_RECOMMENDATIONS",          "建議"},
		{"RST_VIEW_RECOMMENDATIONS",     "檢視建議"},
		{"RST_SQL_ID",                   "SQL ID"},
		{"RST_COL_OBJ_ID",               "物件 ID"},
		{"RST_COL_SQL_TXT",              "SQL 文字"},
		{"RST_COL_PARSING_SCHEMA",       "剖析綱要"},
		{"RST_COL_SQL_ID",               "SQL ID"},
		{"RST_COL_STATS",                "統計值"},
		{"RST_COL_SQL_PROFILE",          "SQL 設定檔"},
		{"RST_COL_IDX",                  "索引"},
		{"RST_COL_IDX_SQL_PROFILE",      "索引和 SQL 設定檔"},
		{"RST_COL_RESTRUCTURE_SQL",      "重建 SQL"},
		{"RST_COL_MISC",                 "其他"},
		{"RST_COL_ERROR",                "錯誤"},
		{"OVERWRITE_SQL_PROFILE",        "此 SQL 敘述句有一個現有的「SQL 設定檔」. 要刪除現有的並實行新的「SQL 設定檔」?"},

		{"ORIGINAL_EXPLAIN_PLAN",        "原始說明計劃"},
		{"ORIGINAL_EXPLAIN_PLAN_DESC",   "下列是正在調整之 SQL 敘述句的原始說明計劃. 您可以使用「SQL 調整建議程式」來調整成本, 以反映實際成本."},
		{"BENEFIT",                      "效益 (%)"},
		
		{"SRT_PAGE_HEADER",              "SQL ID 的建議:"},
		{"SRT_SQL_TEXT",                 "SQL 文字"},
		{"SRT_RECOMMENDATIONS",          "選取建議"},
		{"SRT_DESCRIPTION",              "應該只實行一個建議."},
		{"SRT_AO_EXPLAIN_PLAN",          "調整過的原始說明計劃"},
		{"SRT_NEW_EXPLAIN_PLAN",         "新說明計劃"},
		{"SRT_IMPLEMENT",                "實行"},
		{"SRT_COL_TYPE",                 "類型"},
		{"SRT_COL_FINDINGS",             "發現的項目"},
		{"SRT_COL_RATIONALE",            "理由"},
		{"SRT_COL_FACTOR",               "改良因素"},
		{"SRT_COL_OLD_RES_TIME",         "舊回應時間 (秒)"},
		{"SRT_COL_NEW_RES_TIME",         "預估的新回應時間 (秒)"},
		{"SRT_COL_TYPE_ID",              "類型 ID"},
		{"SRT_COL_NEW_EXPLAIN_PLAN",     "新說明計劃"},

		{"STS_HEADER",                   "sql 調整集標頭"},
		{"STS_NAME_NOT_SET",             "內部錯誤 : 未設定名稱"},
		{"STS_NOT_FOUND",                "Sql 調整集, {0}, 找不到."},
		{"COL_SQL_TXT",                  "SQL 文字"},
		{"COL_PARSING_SCHEMA",           "剖析綱要"},
		
		{"TUNING_SQL_STMT_ERROR",        "調整 SQL 敘述句時發生問題:"},
		{"FETCH_TASK_ERROR",             "無法擷取工作資訊"},

		{"STS_NOT_EXIST",                "「SQL 調整集」不存在或定義不完整"},
		{"TASK_NOT_EXIST",               "工作不存在或定義不完整"},
		{"PARAM_MISSING",                "無效 URL: 未提供參數 {0}"},
		{"PARAM_MUST_BE_NUM",            "無效的 URL: 參數 {0} 必須是數字"},
		{"NO_PICKED_TASK",               "您必須先選取工作"},
		{"CREATE_TASK_ERROR",            "建立 SQL 調整工作時發生問題."},
		{"INVALID_START_DATE",           "開始日期無效"},
		{"NO_PICKED_STS",                "您必須先選取「SQL 調整集」"},
		{"IMPLEMENT_NOT_SUPPORTED",      "此建議類型不支援實行作業"},
		{"CREATE_SQL_PROFILE_ERROR",     "建立「SQL 設定檔」時發生問題"},
		{"TASK_INCOMPLETED",             "工作未完成"},
		{"CREATE_INDEXES_ERROR",         "建立索引時發生問題."},
		{"UNKNOWN_ERROR",                "發生問題."},
		{"TASKNAME_ID_UNKNOWN",          "內部錯誤: 工作名稱和 ID 不明."},
		{"NO_TASK_LOG_FOUND",            "找不到工作 ID 為 {0} 的工作日誌"},
		{"TASK_PARAM_NOT_FOUND",         "內部錯誤: 找不到 {0} 工作參數."},
		{" TASK_PARAM_INVALID",          "內部錯誤: 值為 {1} 的 {0} 工作參數無效."},
		{"INVALID_TUNED_OBJECT_TYPE",    "內部錯誤: 調整的物件類型: {0} 無效"},
		{"ADVISOR_OBJ_NOT_FOUND",        "內部錯誤: 建議程式物件, {0}, 找不到."},
		{"UNKNOWN_INTERNAL_ERROR",       "內部錯誤: {0}."},

		{"TASKID_NOT_SPECIFIED",         "內部錯誤: 未指定 taskId"},
		{"TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED",    "內部錯誤: 未指定 taskId 和 advisorObjectId."},
		{"SQL_STMT_TXT_NOT_FOUND",       "內部錯誤: 找不到 sql 敘述句文字"},
		{"TASK_CREATED_MSG",             "已順利建立調整工作 {0}"},
		{"SQL_PROFILE_CREATED_MSG",      "已順利建立建議的「SQL 設定檔」."},
		{"JOB_CREATED_FOR_INDEXES_MSG",  "已送出工作 {0} 來建立索引."},
		{"JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG", "已送出工作 {0} 來建立索引和「SQL 設定檔」."},
		{"JOB_CREATED_FOR_GATHER_STATS", "已送出工作 {0} 來收集統計值."},
		{"OUTLINE_EXISTS",               "已經為此 SQL 敘述句建立並啟用大綱 {0}.  您必須移除或停用大綱, 才能讓新的 SQL 設定檔變成作用中.  確定要實行此 SQL 設定檔 ?"},
		{"NO_RECOMMENDATION",            "沒有建議."}
    };
}
