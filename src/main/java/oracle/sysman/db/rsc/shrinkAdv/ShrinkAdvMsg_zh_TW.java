/*
 * Supplies the Traditional Chinese (Taiwan) text for the screens of a segment shrink advisor
 * wizard, keyed by message name. ResourceBundle.getBundle finds this class by its _zh_TW suffix
 * when asked for the ShrinkAdvMsg base name with the zh_TW locale. ListResourceBundle then calls
 * getContents once, copies the pairs into a lookup table, and answers getString calls from that
 * table. A key absent here is looked up in the parent bundles of the same base name, such as the
 * _zh one and then the unsuffixed one, and a MissingResourceException is thrown only if none of
 * them has it.
 */
package oracle.sysman.db.rsc.shrinkAdv;

import java.util.ListResourceBundle;

/**
 * Public, with the implicit public no-argument constructor, because ResourceBundle.getBundle
 * creates the bundle by reflection. Extending ListResourceBundle means only getContents has to be
 * written. Key lookup through handleGetObject and key listing through getKeys come from the
 * superclass and read the table it builds from that array.
 */
public class ShrinkAdvMsg_zh_TW extends ListResourceBundle
{

    /**
     * Each row is a two-element pair: first the key string that callers pass to getString, then
     * the text shown for it. The keys have to match the ones callers use, or the lookup falls
     * through to a parent bundle. When the superclass builds its table, a null key or a null value
     * raises a NullPointerException. If a key appeared twice, the later row would replace the
     * earlier one, because the rows are put into a map in order. The TRAIN_ rows come first,
     * followed by rows for the scope, object selection, options, schedule, review, progress and
     * recommendation pages.
     */
    static final Object[][] contents = {
         {"TRAIN_START", "範圍"}
        ,{"TRAIN_OBJECTS", "物件"}
        , {"TRAIN_OPTIONS", "選項"}
        , {"TRAIN_SCHEDULE", "排程"}
        , {"TRAIN_REVIEW", "複查"}
        , {"TRAIN_TYPE", "類型"}

        , {"START_HEADER_BC", "區段建議程式"}
        , {"START_HEADER_LAUNCH_CONTEXT", "區段建議程式: 建議程式模式"}
        , {"START_ADVICE_FOR", "您可以取得個別綱要物件或整個表格空間的區段縮小建議."}
        , {"SCOPE_TABLESPACES", "表格空間"}
        , {"SCOPE_SCHEMAS", "綱要物件"}
        , {"SCOPE_DATABASE", "資料庫"}
        , {"ADVISOR_PARAMETER_BRIEF", "根據可取得的統計值進行分析 (有限)"}
        , {"ADVISOR_PARAMETER_BRIEF_HINT", "分析會在 30 秒內完成. 因為時間限制, 建議程式可能無法完成評估所有區段."}
        , {"ADVISOR_PARAMETER_BRIEF_HINT2", "此分析將會根據收集的區段統計值. 若無統計值, 將無法產生建議."}
        , {"ADVISOR_PARAMETER_DETAILED", "完整分析所有區段 (完整)"}
        , {"ADVISOR_PARAMETER_DETAILED_HINT", "建議程式會視需要抽樣選取的物件, 然後產生更完整的建議. 分析可能需要較長的時間才能完成, 而且將會被排定為工作."}
        , {"ADVISOR_PARAMETER_DETAILED_HINT2", "若無可用的統計值, 建議程式將會根據需要抽樣選取的物件, 然後產生更完整的建議. 此分析可能需要很長的時間才能完成."}
        , {"SCOPE_DETAILED_BRIEF_DESC", "在完整模式下, 建議程式會視需要抽樣選取的物件, 然後產生更完整的建議. 在限制模式下, 建議程式會使用可取得的統計值做出快速的建議."}
        , {"SCOPE_OVERVIEW", "簡介"}
        , {"SCOPE_OVERVIEW_P1", "區段建議程式會判斷物件是否有未使用空間可釋出, 並將預估的未來空間需求納入考量. 預估的未來空間計算是以歷史趨勢為基礎."}
        , {"SCOPE_OVERVIEW_P2", "區段建議程式會判斷物件是否有未使用空間可釋出, 並將預估的未來空間需求納入考量. 預估的未來空間計算是以歷史趨勢為基礎. 它也會偵測區段的資料列鏈結問題."}
        , {"SCOPE_INFO1", "已經啟用整個資料庫的自動化區段分析工作. 它將會根據 DML 活動和歷史資料評估所有區段. 如果您要在「完整」模式評估特定的物件, 才需要執行此精靈. 此處是最新的資訊."}
        , {"SCOPE_INFO2", "Oracle 建議您啟用「自動化區段」分析, 如此您每天都可取得「區段建議」更新資訊. 它將會根據 DML 活動和歷史資料評估所有區段."}
        , {"ADD", "新增"}
        , {"DELETE", "刪除"}
        , {"SELECT_OBJECTS_TABLESPACES_HEADER", "區段建議程式: 表格空間"}
        , {"SELECT_OBJECTS_TABLESPACES_ADD_HEADER", "表格空間: 新增"}
        , {"SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER", "區段建議程式: 綱要物件"}
        , {"SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER", "綱要物件: 新增"}
        , {"RESULTSET_SIZE_EXCEEDED", "搜尋傳回的資料列數目大於 {0}. 只會顯示前 {0} 個資料列. 請縮小篩選條件, 然後再搜尋一次."}
        , {"TS_ADD_TABLESPACE_INSTR", "新增要由「區段建議程式」檢查的表格空間."}
        , {"TS_NO_TABLESPACES", "未選取要分析的表格空間"}
        , {"TABLESPACES_TABLE", "表格空間清單"}
        , {"SCHEMA_ADD_OBJECTS_INSTR", "新增要由「區段建議程式」檢查的綱要物件."}
        , {"SCHEMA_NO_OBJECTS", "未選取要分析的綱要物件"}
        , {"SCHEMA_NO_SEARCH", "未執行搜尋"}
        , {"SCHEMA_NO_ITEMS_FOUND", "找不到項目"}
        , {"SCHEMAS_ADD_SCHEMA_INSTR", "按一下「新增」來新增要給「區段建議程式」檢查的綱要."}
        , {"SCHEMA_NO_SCHEMAS", "末選取要分析的綱要"}
        , {"SEARCH", "搜尋"}
        , {"TABLESPACE", "表格空間"}
        , {"AVAIL_TABLESPACE_OBJECTS", "可用的表格空間"}
        , {"AVAIL_SCHEMA_OBJECTS", "結果"}
        , {"SEARCH_SEL_TBSPC_HDR", "搜尋並選取: 表格空間"}
        , {"SELECT_TBSPC_INSTR", "若要尋找表格空間, 請在搜尋欄位中輸入全部或部份的名稱, 然後按一下「執行」. 若要查看所有表格空間的清單, 請清除欄位, 然後按一下「執行」."}
        , {"COLUMN_NAME", "名稱"}
        , {"COLUMN_TYPE", "類型"}
        , {"COLUMN_EXTENT_MANAGEMENT", "擴充區塊管理"}
        , {"COLUMN_SIZE", "大小 (MB)"}
        , {"COLUMN_USED", "已使用 (MB)"}
        , {"COLUMN_USED_PERCENT", "已使用 (%)"}
        , {"TS_ADD_OK_NO_ROWS_ERROR", "未選取要新增至物件清單的表格空間物件. 請指定搜尋條件, 按一下「搜尋」, 然後在表格中選取物件."}
        , {"SELECT_TABLESPACE", "按一下來選取「表格空間」"}
        , {"DICTIONARY_TABLESPACE", "DICTIONARY"}
        , {"LOCAL_TABLESPACE", "LOCAL"}
        , {"TABLESPACE_TYPE_TIP", "無法選取手動區段空間管理的表格空間來縮小."}
        , {"TYPE", "類型"}
        , {"ALL_TYPES", "所有類型"}
        , {"TABLES", "表格"}
        , {"INDEXES", "索引"}
        , {"TABLE_PARTS", "表格分割區"}
        , {"INDEX_PARTS", "索引分割區"}
        , {"TABLE_SUB_PARTS", "表格子分割區"}
        , {"INDEX_SUB_PARTS", "索引子分割區"}
        , {"IOT_OVERFLOW", "IOT 上限溢位"}
        , {"IOT_OVERFLOW_PART", "IOT 上限溢位分割區"}
        , {"LOBINDEX", "Lob 索引"}
        , {"LOBSEGMENT", "Lob"}
        , {"LOB_PARTITION", "Lob 分割區"}
        , {"LOB_SUBPARTITION", "Lob 子分割區"}
        , {"SCHEMA", "綱要"}
        , {"OBJECT_NAME", "物件名稱"}
        , {"PARTITION_NAME", "分割區名稱"}
        , {"SUBPARTITION_NAME", "子分割區名稱"}
        , {"SIZE", "大小 (MB)"}
        , {"PARTITIONED", "已分割"}
        , {"SELECT_SCHEMA", "按一下來選取「綱要」"}
        , {"SCHEMA_ADD_OK_NO_ROWS_ERROR", "未選取要新增至物件清單的綱要物件.  請指定搜尋條件, 按一下「搜尋」, 然後在表格中選取物件."}
        , {"SCHEMA_OBJECTS_TABLE", "綱要物件清單"}
        , {"HDR_SEARCH_SEL_SCHEMA", "搜尋並選取: 綱要"}
        , {"SELECT_SCHEMA_INSTR", "若要尋找綱要, 請在搜尋欄位中輸入全部或部份的名稱, 然後按一下「執行」. 若要查看所有綱要的清單, 請先清除欄位, 然後按一下「執行」."}
        , {"SCHEMA_LOV", "綱要"}
        , {"NO_SCHEMAS", "找不到綱要"}
        , {"HDR_SEARCH_SEL_TABLESPACE", "搜尋並選取: 表格空間"}
        , {"SELECT_TABLESPACE_INSTR", "若要尋找表格空間, 請在搜尋欄位中輸入全部或部份的名稱, 然後按一下「執行」. 若要查看所有表格空間的清單, 請先清除欄位, 然後按一下「執行」."}
        , {"TABLESPACE_LOV", "表格空間"}
        , {"NO_TABLESPACES", "找不到表格空間"}
        , {"OPTIONS_HEADER", "區段建議程式: 選項"}
        , {"ADVISOR_PARAMETERS", "建議程式模式"}
        , {"ADVISOR_PARAMETER_BRIEF_DESC", "建議程式會根據可取得的統計值做出快速建議."}
        , {"ADVISOR_PARAMETER_DETAILED_DESC", "建議程式會視需要直接抽樣選取的物件, 以產生更完整的建議."}
        , {"TIME_LIMIT", "分析的時間限制"}
        , {"TIME_LIMIT_SEC", "分析的時間限制 (秒)"}
        , {"TIME_LIMIT_LIMITED", "有限"}
        , {"TIME_LIMIT_LIMITED_SECS", "時間限制 (秒)"}
        , {"TIME_LIMIT_UNLIMITED", "無限"}
        , {"RETAIN_ADVISOR_RESULTS", "建議結果保留 (天)"}
        , {"SHRINK_OFFLINE", "縮小作業會有短暫的離線階段, 有可能會干擾物件查詢."}
        , {"ADVANCED_OPTIONS", "進階選項"}
        , {"IMPLEMENTATION_OPTION", "實行選項"}
        , {"MSG_NO_TIME_LIMIT", "尚未指定時間限制."}
        , {"MSG_TIME_LIMIT_NAN", "時間限制應該是大於 0 的數字"}
        , {"MSG_RETENTION_RESULT_NAN", "「建議結果保留」應該是大於 0 的數字"}
        , {"SCHED_JOB_INFO_HDR", "工作資訊"}
        , {"SCHED_TASK_INFO_HDR", "工作資訊"}
        , {"SCHEDULE_HEADER", "區段建議程式: 排程"}
        , {"SCHEDULE_INSTR", "這項作業可能會使用大量資源, 因此應該排定於離峰時刻執行."}
        , {"OPTIONS_JOB_NAME", "工作名稱"}
        , {"OPTIONS_JOB_DESC", "工作說明"}
        , {"OPTIONS_TASK_NAME", "工作名稱"}
        , {"OPTIONS_TASK_DESC", "工作說明"}
        , {"SCHED_OPTIONS_HEADER", "排程"}
        , {"MSG_NO_JOB_NAME", "尚未指定工作名稱. 必須指定工作名稱."}
        , {"SUBMIT", "送出"}
        , {"DEFAULT_JOB_DESC", "根據物件成長趨勢取得縮小建議"}
        , {"REVIEW_HEADER", "區段建議程式: 複查"}
        , {"REVIEW_INSTR", "您可以在此頁面複查您所選的「區段建議程式」輸入參數. 建議程式會實際送出並當作工作執行. 若要變更選項, 請使用「上一步」按鈕回到最初設定選項的頁面."}
        , {"SELECTED_OBJECTS", "選取的物件"}
        , {"TABLESPACE_TYPE", "表格空間"}
        , {"ADVISOR_OPTIONS", "建議程式選項"}
        , {"ADVISOR_MODE", "建議程式模式"}
        , {"YES", "是"}
        , {"NO", "否"}
        , {"SHOW_SQL_HEADER", "複查: 顯示 SQL"}
        , {"CREATE_TASK_AND_OBJECTS", "建立工作和物件命令檔"}
        , {"EXECUTE_TASK", "執行工作命令檔"}
        , {"TASK_CONFIRMATION", "已順利建立建議程式工作: {0}"}
        , {"SELECTED_OBJECTS_TABLE", "選取的物件清單"}
        , {"PROGRESS_HEADER", "處理: 產生區段建議程式建議"}
        , {"SHRINK_ADVISOR_SCR_INFO", "正在產生「區段建議程式建議」."}
        , {"MIN_TO_COMPLETE", "處理作業可能需要 30 秒的時間才能完成."}
        , {"IN_PROGRESS", "處理作業進行中."}
        , {"CALL_SHRINK_ADV_FAILED", "呼叫「區段建議程式」失敗."}
        , {"CALL_SHRINK_ADV_FAILED_EXC", "呼叫「區段建議程式」失敗, 發生異常狀況: {0}"}
        , {"CALL_SHRINK_ADV_PARTIAL", "因為「限制模式」中的時間限制,「區段建議程式」工作會中斷, 而且僅提供部份結果."}
        , {"PROGRESS_TIP", "無法取消這項作業. 即使瀏覽器視窗關閉, 還是會繼續進行."}
        , {"SHOW_SQL", "顯示 SQL"}
        , {"IMPLEMENT", "排程實行"}
        , {"TASK_INFO_HDR", "工作資訊"}
        , {"RECOMMENDATION_OPTIONS_HDR", "建議"}
        , {"RECOMMENDATIONS_TO_SHRINK", "檢視建議要縮小的區段"}
        , {"ALL_RECOMMENDATIONS", "檢視所有區段"}
        , {"RECOMMENDATIONS_HEADER", "區段建議程式工作: {0}"}
        , {"RECOMMENDATIONS_INFO", "建議程式判斷下列物件有浪費的空間. Oracle 建議縮小這些區段, 釋出浪費的空間. 請選取要縮小的物件, 然後按一下「排程實行」來排定縮小."}
        , {"RECOMMENDATIONS_INFO2", "建議程式已產生下列區段的建議. Oracle 建議您縮小區段以釋出浪費的空間, 進行重組以釋出空間, 以及移除鏈結的資料列. 請選取物件來實行建議."}
        , {"RECOMMENDATIONS_NONE", "未產生縮小建議"}
        , {"RECOMMENDATIONS_NONE_SELECTED", "未選取建議的物件"}
        , {"SCHEDULE_SHRINK_HDR", "排程實行"}
        , {"RECOMMENDATIONS_TS", "表格空間"}
        , {"RECOMMENDATIONS_SCHEMA", "綱要"}
        , {"RECOMMENDATIONS_OBJECT", "區段"}
        , {"RECOMMENDATIONS_PARTITION", "分割區"}
        , {"RECOMMENDATIONS_OBJECT_TYPE", "區段類型"}
        , {"RECOMMENDATIONS_SIZE", "配置的空間 (MB)"}
        , {"RECOMMENDATIONS_USED_SIZE", "使用的空間 (MB)"}
        , {"RECOMMENDATIONS_WASTED_SPACE", "可回收的空間 (MB)"}
        , {"RECOMMENDATIONS", "建議"}
        , {"RECOMMENDATIONS_OBJ_GROWTH_TREND", "檢視區段成長趨勢"}
        , {"SELECT_RECOMMENDATION", "按一下以選取「建議」"}
        , {"RECOMMENDATIONS_TABLE", "建議清單"}
        , {"RECOMMENDATIONS_FINDINGS", "發現的區段"}
        , {"RECOMMENDATIONS_SHRINK", "縮小"}
        , {"RECOMMENDATIONS_REORG", "重組"}
        , {"RECOMMENDATIONS_OR", " 或 "}
        , {"RECOMMENDATIONS_SHRINK_OR_REORG", "縮小或重組"}
        , {"RECOMMENDATIONS_ENABLE_ROW_MOVEMENT", "啟用資料列移動"}
        , {"RECOMMENDATIONS_ENABLE_ROW_MOVEMENT_SHRINK", "啟用資料列移動和縮小"}
        , {"RECOMMENDATIONS_INSUFFICIENT_DATA", "沒有建議 - 歷史資料不足"}
        , {"RECOMMENDATIONS_TYPE_NOT_SUPPORTED", "沒有建議 - 不支援區段類型"}
        , {"RECOMMENDATIONS_DATABASE_TASK", "整個資料庫的「區段建議程式」工作是 "}
        , {"RECOMMENDATIONS_EVALUATION_FREQUENCY", "評估頻率"}
        , {"RECOMMENDATIONS_ENABLED", "啟用"}
        , {"RECOMMENDATIONS_DISABLED", "停用"}
        , {"RECOMMENDATIONS_ENABLE", "啟用"}
        , {"RECOMMENDATIONS_DISABLE", "停用"}
        , {"RECOMMENDATIONS_ANALYSIS_BASED", "分析的根據是"}
        , {"RECOMMENDATIONS_ANALYSIS_STATS", "僅現有的統計值"}
        , {"RECOMMENDATIONS_ANALYSIS_SAMPLING", "現有的統計值和取樣"}
        , {"SHOW_SHRINK_SQL_HDR", "顯示 SQL"}
        , {"OBJECT_GROWTH_TREND_HDR", "物件成長趨勢"}
        , {"RELATED_SEGS_INSTR", "選取要取得縮小建議的相關區段"}
        , {"RELATED_SEGS_TIP", "無法選取部份物件來縮小. 未啟用資料列移動功能之說明管理的表格空間和表格中的物件將不會被選取."}
        , {"RELATED_SEGS_NO_OBJECTS", "未選取要進行分析的相關區段"}
        , {"RELATED_SEGS_OBJ", "相關區段"}
        , {"SUBMIT_JOB_FAILED_EXC", "送出工作失敗, 發生異常狀況 : {0}"}
        , {"CANT_LAUNCH", "啟動「縮小建議程式」發生錯誤: {0}"}
        , {"INSUFFICIENT_PRIVS", "您沒有執行「建議程式」所需的權限."}
        , {"ALL_OTHER_RECOMMENDATIONS", "檢視其他區段"}
    };

    /**
     * Called by ListResourceBundle the first time any key is requested from this bundle instance,
     * not on every getString. Its rows are read in array order into the superclass's lookup table,
     * which serves all later lookups. Because of this, editing the array after that first lookup
     * would not change what that instance returns.
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself, so every instance of this bundle builds its table
        // from the same rows. Values containing {0} are patterns, and the caller fills in the
        // argument, for example with java.text.MessageFormat. In RESULTSET_SIZE_EXCEEDED the index
        // appears twice, so an argument of 500 would show 500 in both places. The spaces around
        // the text of RECOMMENDATIONS_OR and at the end of RECOMMENDATIONS_DATABASE_TASK are part
        // of the stored values and survive lookup. DICTIONARY_TABLESPACE and LOCAL_TABLESPACE keep
        // English capital words as their values.
        return contents;
    }
}
