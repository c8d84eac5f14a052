/*
 * Supplies Traditional Chinese (zh_TW) text for the memory-parameter screens, each string stored
 * under a fixed key. The strings cover titles, field labels, buttons, help paragraphs, input and
 * SQL error messages, and advice-chart captions. The ResourceBundle lookup finds this class by its
 * locale suffix, calls getContents, and copies every key-value pair into its own map; getString or
 * getObject then answers by key. A key absent here is looked up in the parent bundle for a less
 * specific locale, if one exists, and a MissingResourceException follows when none has it. Values
 * containing {0} or {1} are returned with those slots still literal, so a caller must fill them.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates the class reflectively when base name MemoryMsg is requested
 * for the zh_TW locale. Renaming the class or changing its suffix breaks that name match, and
 * lookups then resolve to another locale's bundle instead of this one.
 */
public class MemoryMsg_zh_TW extends ListResourceBundle {
	/**
	 * Hands the static table to ListResourceBundle, which builds its lookup map from it on first
	 * use. A null key or value in any row makes that build throw a NullPointerException. If a key
	 * appeared twice, the later row would overwrite the earlier one in the map.
	 */
	public Object[][] getContents() 
	{
		// Returns the array itself rather than a copy, so every instance of this bundle reads the
		// same rows. ListResourceBundle builds its map from them once per instance, so edits made
		// to the array after that point do not reach callers of getString.
		return contents;
	}
        
        /**
         * Each row is a two-element pair: the lookup key first, then the displayed text. Keys are
         * matched exactly and case-sensitively, so Megabytes and MEGABYTES would be different
         * entries, and a misspelled key is simply not found in this locale. Parameter names such
         * as db_cache_size and words such as SGA, PGA, SPFILE and SYSDBA are kept untranslated
         * inside the values. Placeholders keep their index. For example, if a caller fills
         * CACHEADVICE_TOOLTIP_INCREASE with 64 and 12, the text names a 64MB cache and a 12%
         * increase. STATICPARAMTOKEN holds the lone asterisk that STATICPARAMMSG describes as the
         * mark on controls needing a restart.
         */
        static final Object[][] contents =
        {
        {"OEMTITLE",         "Oracle Enterprise Manager - "},
        {"MEMORYTITLE" , "記憶體參數"},
        {"ENABLEAUTOSGA" , "啟用自動共用記憶體管理"},
        {"DISABLEAUTOSGA" , "停用自動共用記憶體管理"},
        {"SGATITLE" , "SGA"},
        {"PGATITLE" , "PGA"},
        {"CURRENTSGASIZE" , "目前的 SGA 總大小"},
        {"AUTOTUNESGASIZETEXT" , "自動共用記憶體管理的 SGA 總大小"},
        {"USERSESSIONTITLE" , "使用者階段作業參數"},
        {"PGADETAILTITLE" , "PGA 記憶體使用狀態詳細資訊"},
        {"SHAREPOOLADVICETITLE" , "分享暫存大小建議"},
        {"BUFFERCACHEADVICETITLE" , "緩衝區快取大小建議"},
        {"JAVAPOOLADVICETITLE" , "Java 集區大小建議"},
        {"PGATARGETADVICETITLE" , "PGA 聚總目標建議"},
        {"AUTOMATIC_SHARED_MEMORY_MANAGEMENT" , "自動共用記憶體管理"},
        {"DISABLE_AUTO_TUNING" , "停用"},
        {"ENABLE_AUTO_TUNING" , "啟用"},
        {"ALLOCATION" , "配置"},
        {"CURRENT_ALLOCATION" , "目前的配置"},
        {"CURRENT_ALLOCATION_MB" , "目前的配置 (MB)"},
        {"CURRENT_SIZE_MB" , "目前的大小 (MB)"},
        {"NEW_SIZE_MB" , "新大小 (MB)"},
        {"SHAREDPOOL" , "分享暫存"},
        {"BUFFERCACHE" , "緩衝區快取"},
        {"LARGEPOOL" , "大型集區"},
        {"JAVAPOOL" , "Java 集區"},
        {"TOTALSGA" , "SGA 總大小"},
        {"SGAMAXSIZE" , "SGA 大小上限"},
        {"SHAREDPOOL_WITH_UNITS" , "分享暫存 ({0})"},
        {"BUFFERCACHE_WITH_UNITS" , "緩衝區快取 ({0})"},
        {"LARGEPOOL_WITH_UNITS" , "大型集區 ({0})"},
        {"JAVAPOOL_WITH_UNITS" , "Java 集區 ({0})"},
        {"TOTALSGA_WITH_UNITS" , "SGA 總大小 ({0})"},
        {"SGAMAXSIZE_WITH_UNITS" , "SGA 大小上限 ({0})"},
        {"AGGREGATEPGATARGET" , "聚總 PGA 目標"},
        {"CURRENTPGAALLOCATED" , "目前配置的 PGA (KB)"},
        {"MAXIMUMPGAALLOCATED" , "配置的 PGA 上限 (KB)"},
        {"SINCESTARTUP" , "(自啟動後)"},
        {"CACHEHITPERCENTAGE" , "快取命中百分比 (%)"},
        {"MAXCURRENTUSERS" , "併行使用者上限"},
        {"SORTAREASIZE" , "排序區域大小"},
        {"PGAUSEDBYSQL" , "SQL 工作區使用的配置 PGA (%)"},
        {"PERCENTAGEOFOPERATIONSIN" , "作業百分比於"},
        {"OPTIMALMODE" , "最佳 (完整快取) 模式 (%)"},
        {"ONEPASSMODE" , "單次傳送模式 (%)"},
        {"MULTIPASSMODE" , "多重傳送模式 (%)"},
        {"CHARTSHOULDSHOW" , "圖表應該顯示: "},
        {"EXECUTIONPERCENTAGES" , "執行百分比"},
        {"NUMBEROFEXECUTION" , "執行數目"},
        {"SHOWUSAGEDETAILS" , "顯示 PGA 目標的記憶體使用狀態詳細資訊:"},
        {"MANUALMODE" , "手動模式"},
        {"AUTOMODE" , "啟用自動模式"},
        {"TOTAL_SGA_SIZE_MB" , "SGA 總大小 (MB)"},
        {"MANUALLY_SPECIFIED" , "手動指定"},
        {"OTHER" , "其他"},
        {"OTHER_MB" , "其他 (MB)" },
        {"SGA_DESC" , "「系統整體區域 (SGA)」是一個共用記憶體結構的群組, 其中包含一個 Oracle 資料系統的資料和控制資訊. 當 Oracle 資料庫執行處理啟動時, SGA 就會在記憶體中配置."},
        {"PGA_DESC" , "「程式整體區域 (PGA)」是一個記憶體緩衝區, 其中包含伺服器處理作業的資料和控制資訊. 當伺服器處理作業啟動時, Oracle 就會建立 PGA."},
        {"SGA_MAX_DESC_MANUAL" , "「SGA 大小上限」會指定當資料庫啟動時會配置多少記憶體. 如果您指定「SGA 大小上限」, 可以於稍後動態變更 SGA 元件大小 (SGA 總大小不能超過「SGA 大小上限」)."},
        {"SGA_MAX_DESC_AUTO" , "「SGA 大小上限」會指定當資料庫啟動時會配置多少記憶體. 如果您指定「SGA 大小上限」, 可以於稍後動態變更「SGA 總大小」(「SGA 總大小」不能超過「SGA 大小上限」)."},
        {"SGAAUTOTUNETEXT" , "指定「SAG 總大小」, 然後按一下「套用」. 當「自動共用記憶體管理」啟用時, 資料庫會自動設定 SGA 元件的最佳記憶體分配. 記憶體分配會隨時間變更, 以調節工作負載的變更."},
        {"SGAAUTOTUNEDISABLETEXT" , "指定 SAG 元件大小, 然後按一下「套用」. 當「自動共用記憶體管理」停用時, 資料庫就不會再自動設定 SGA 元件的最佳記憶體分配."},
        {"TIP_CHANGE_TAKES_EFFECT" , "當您按「確定」後, 資料庫的變更會立即生效."},
        {"SHOWSQL" , "顯示 SQL"},
        {"REVERT" , "回復"},
        {"APPLY" , "套用"},
        {"GO" , "執行"},
        {"CANCEL" , "取消"},
        {"OK" , "確定"},
        {"TRYAGAIN" , "再試一次"},
        {"ENABLEADVISORIES" , "啟用建議"},
        {"ENABLECACHEADVICE" , "啟用緩衝區快取建議"},
        {"MEMORYUSAGEDETAILS" , "PGA 記憶體使用狀態詳細資訊"},
        {"SHOWADVICE" , "建議"},
        {"ENABLEADVICE" , "啟用建議"},
        {"YES" , "是"},
        {"NO" , "否"},
        {"CONFIRMATION" , "確認"},
        {"INPUTERROR" , "輸入錯誤"},
        {"INPUTERRORMSG" , "請更正下列錯誤:"},
        {"SQLERROR" , "SQL 錯誤"},
        {"SQLERRORMSG" , "請更正下列錯誤:"},
        {"WARNING" , "警告"},
        {"RESTARTDBMSG" , "已順利進行變更. 不過, 您必須重新啟動資料庫才能呼叫靜態參數. 要立即重新啟動資料庫?"},
        {"UPDATE" , "更新訊息"},
        {"CHANGEMADEMSG" , "已順利進行變更."},
        {"SPFILECHANGEMADEMSG" , "已順利變更 SPFILE."},
        {"NOCHANGEMSG" , "不需套用變更."},
        {"NOTSYSDBAMSG" , "您未以 SYSDBA 權限登入. 僅動態參數的控制項可以編輯."},
        {"SYSOPERERROR" , "SYSOPER 錯誤"},
        {"SYSOPERERRORMSG" , "若要檢視或編輯記憶體參數, 您必須以 SYSDBA 或「一般使用者」角色登入."},
        {"ERRORMSGNO1" , "必須是整數"},
        {"ERRORMSGNO2" , "必須是非負的整數"},
        {"ERRORMSGNO101" , "必須是精準數"},
        {"ERRORMSGNO102" , "必須是非負數的精準數"},
        {"ERRORMSGNO111" , "「SGA 總大小」設成 0 時無法使用「自動共用記憶體管理」.  請輸入正值."},
        {"ERRORMSGNO112" , "「SGA 總大小」不可大於「SGA 大小上限」."},
        {"MAXCONCURRENTUSERMSG" , "在任何時間可以併行連線至資料庫的使用者人數上限. PROCESSES 初始化參數是以使用者的人數上限值以及背景處理作業數目為基礎."},
        {"SORTAREASIZEMSG" , "用於排序的記憶體總數上限.  較大的 SORT_AREA_SIZE 值可以改進大型排序的效率."},
        {"MANUALTOTALPGAMSG" , "在所有併行使用者都使用他們的配置排序大小上限的尖峰負載時, 整體 PGA 記憶體使用將至少會是"},
        {"AUTO92MEMORYSUMMSG" , "PGA 和 SGA 的總合應該小於總共的系統記憶體減去作業系統和其他應用程式需要的記憶體."},
        {"AUTO9MEMORYSUMMSG" , "一般而言, 應將 PGA 記憶體設定成足以排除多重傳送作業並將最佳模式執行項目最大化. 此外, PGA 和 SGA 的總合應該小於總共的系統記憶體減去作業系統和其他應用程式需要的記憶體."},
        {"AUTOMODEMSG" , "在此模式下, Oracle 會自動管理整個執行處理的 SQL 工作區大小."},
        {"SH_PL_AD_UNAVAILABLE" , "還無法使用「分享暫存建議」."},
        {"BF_CH_AD_UNAVAILABLE" , "還無法使用「緩衝區快取建議」."},
        {"PGA_TG_AD_UNAVAILABLE" , "還無法使用「PGA 聚總目標建議」."},

        {"REVERTTITLE" , "回復訊息"},
        {"REVERTMSG" , "已經回復所有變更."},
        {"DATABASEERROR" , "資料庫錯誤"},
        {"APPLYSPFILEONLYMSG" , "僅將變更套用至 SPFILE. 否則, 會將變更套用至 SPIFILE 和執行中執行處理, 在此情況下, 您需要重新啟動資料庫才能呼叫靜態參數."},
        {"STATICPARAMTOKEN" , "*"},
        {"STATICPARAMMSG" , "* 代表控制項, 變更控制項時必須重新啟動資料庫來呼叫."},
        {"NOSQLCHANGE" , "沒有變更或無法使用 SQL 套用變更."},
        {"SGA_AUTO_TUNE_ENABLE_SUCCESS" , "已順利啟用「自動共用記憶體管理」.  資料庫將會自動調整 SGA 元件大小, 以達到最佳的記憶體分配.  記憶體分配將會隨時間變更, 以調節工作負載的變更."},
        {"SGA_AUTO_TUNE_DISABLE_SUCCESS" , "已順利停用「自動共用記憶體管理」.  SGA 元件大小將會維持在下方所指定的大小."},
        {"PGA_ADVICE_CHART_TITLE" , "PGA 聚總目標建議"},
        {"PGA_ADVICE_XAXIS_TITLE" , "PGA 目標 (MB)"},
        {"PGA_ADVICE_YAXIS_TITLE" , "快取命中百分比"},
        {"PGA_ADVICE_CURVE_LEGEND" , "快取命中率與 PGA 目標的變異"},
        {"PGA_ADVICE_HIGHLTPT_LEGEND" , "目前的 PGA 目標"},
        {"PGA_ADVICE_OVERFLOW_RANGE" , "上限溢位範圍"},
        {"CACHEADVICE_CHART_TITLE" , "緩衝區快取大小建議"},
        {"CACHEADVICE_XAXIS_TITLE" , "快取大小 (MB)"},
        {"CACHEADVICE_YAXIS_TITLE" , "實體讀取的相對變更"},
        {"CACHEADVICE_CURVE_LEGEND" , "不同快取大小的實體讀取變更"},
        {"CACHEADVICE_HIGHLTPT_LEGEND" , "目前的快取大小"},
        {"CACHEADVICE_TOOLTIP_UNCHANGED" , "如果您將快取大小設成 {0}MB, 實體讀取將不會變更"},
        {"CACHEADVICE_TOOLTIP_INCREASE" , "如果您將快取大小設成 {0}MB, 實體讀取將會增加 {1}%"},  
        {"CACHEADVICE_TOOLTIP_DECREASE" , "如果您將快取大小設成 {0}MB, 實體讀取將會減少 {1}%"},
        {"MTTRADVICE_CHART_TITLE" , "MTTR 建議"},
        {"MTTRADVICE_XAXIS_TITLE" , "預定平均復原時間 (秒)"},
        {"MTTRADVICE_YAXIS_TITLE" , "總 I/O 的相對變更"},
        {"MTTRADVICE_CURVE_LEGEND" , "不同 MTTR 值的總 I/O 變更"},
        {"MTTRADVICE_HIGHLTPT_LEGEND" , "目前的 MTTR 設定"},
        {"PGA_CHART_TITLE" , "PGA 記憶體使用狀態詳細資訊"},
        {"PGA_XAXIS_TITLE" , "工作區大小"},
        {"PGA_YAXIS_TITLE" , "執行項目"},
        {"PGA_LEGEND_OPTIMAL" , "最佳執行項目"},
        {"PGA_LEGEND_ONEPASS" , "單一傳送執行項目"},
        {"PGA_LEGEND_MULTIPASS" , "多重傳送執行項目"},
        {"SHAREDPOOL_ADVICE_CHART_TITLE" , "分享暫存大小建議"},
        {"SHAREDPOOL_ADVICE_XAXIS_TITLE" , "分享暫存大小 (MB)"},
        {"SHAREDPOOL_ADVICE_YAXIS_TITLE" , "剖析時間節約的相對變更"},
        {"SHAREDPOOL_ADVICE_CURVE_LEGEND" , "不同之「分享暫存」大小的經歷剖析時間節約變更"},
        {"SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND" , "目前的分享暫存大小"},
        {"ADVICETIP" , "您可以按一下圖形中的曲線來設定新值."},
        {"SGADETAILS" , "SGA 使用狀態"},
        {"SGA_CHART_TITLE" , "SGA 目前使用"},
        {"Megabytes" , "MB"},
        {"SGA_COMPONENT" , "SGA 元件"},
        {"DEFAULT_POOL" , "預設集區"},
        {"USED" , "已使用"},
        {"FREE_MEMORY" , "可用的記憶體"},
        {"SHARED_POOL_CURRENT_USAGE" , "分享暫存目前使用"},
        {"SHARED_POOL_COMPONENT" , "分享暫存元件"},
        {"SIZE" , "大小"},
        {"BUFFER_CACHE_USAGE" , "緩衝區快取使用狀態"},
        {"BUFFER_CACHE_COMPONENT" , "緩衝區快取元件"},
        {"BUFFER_CACHE" , "緩衝區快取"},
        {"JAVA_POOL" , "java 集區"},
        {"LARGE_POOL" , "大型集區"},
        {"SHARED_POOL" , "分享暫存"},
        {"LIBRARY_CACHE" , "程式庫快取"},
        {"SQL_AREA" , "sql 區域"},
        {"FREE" , "可用"},
        {"DICTIONARY_CACHE" , "說明快取"},               

{"DB_CACHE_SIZE" , "db_cache_size"},
{"DB_KEEP_CACHE_SIZE" , "db_keep_cache_size"},
{"DB_RECYCLE_CACHE_SIZE" , "db_recycle_cache_size"},
{"DB_2K_CACHE_SIZE" , "db_2k_cache_size"},
{"DB_4K_CACHE_SIZE" , "db_4k_cache_size"},
{"DB_8K_CACHE_SIZE" , "db_8k_cache_size"},
{"DB_16K_CACHE_SIZE" , "db_16k_cache_size"},
{"DB_32K_CACHE_SIZE" , "db_32k_cache_size"},
{"DEFAULT_BLOCK_SIZE" , "預設區塊大小 (位元組)"}, 

{"SHAREDPOOL_UNIT" , "分享暫存單位"},
{"BUFFERCACHE_UNIT" , "緩衝快取單位"},
{"LARGEPOOL_UNIT" , "大型集區單位"},
{"JAVAPOOL_UNIT" , "Java 集區單位"},
{"TOTAL_SGA_SIZE_UNIT" , "SGA 總大小單位"}
      
      

  };
} // public class MemoryMsg_zh_TW
