/*
 * Supplies the Traditional Chinese (zh_TW) text for the recovery settings screen as key/value
 * pairs for java.util.ResourceBundle lookup. ResourceBundle.getBundle picks this class when the
 * requested locale is zh_TW, matching the _zh_TW suffix on the base name RecoveryMsg. Keys absent
 * here fall through to the parent bundle for a broader locale, and a key missing everywhere throws
 * MissingResourceException. The inherited ListResourceBundle calls getContents on first lookup and
 * caches the pairs in a map, so the table below is the only state.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written, since handleGetObject
 * and getKeys come from the superclass. getBundle can create the class through the implicit public
 * no-argument constructor.
 */
public class RecoveryMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy, and the superclass reads it when it
   * builds its lookup map.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row is {String key, text}, and the keys have to match those used by the other locale
   * bundles of the same base name. A null key or value makes the superclass throw
   * NullPointerException on first lookup, and if a key were repeated the later row would win when
   * the map is filled. LOGFILENUMMSG and LOGFILENUMMSG2 are the two halves of one sentence that
   * read around a count, e.g. 您最多可以指定 + 5 + 個存檔日誌目的地. ERROR_DB holds a {0} placeholder that a
   * formatter must fill in. STATICPARAMTOKEN is the single marker character that STATICPARAMMSG
   * explains.
   */
  static final Object[][] contents = 
  {
      { "MAINTITLE", "設定復原設定值"},
      { "INSTANCETITLE", "執行處理復原"},
      { "MEADIATITLE", "媒體復原"},
      { "AREATITLE", "瞬間復原區域"},
      { "CURRENTMTTR", "目前的預估平均復原時間 (秒)"},
      { "SECONDS", "秒"},
      { "MINUTES", "分鐘"},
      { "DESIREDMTTR", "希望的平均復原時間"},
      { "ARCHIVELOGMODE", "ARCHIVELOG 模式"},
      { "AUTOARCHIVE", "自動存檔重做日誌"},
      { "LOGARCHIVEFORMAT", "日誌存檔檔案名稱格式"},
      { "RECOVERYAREALOCATION", "瞬間復原區域位置"},
      { "RECOVERYAREASIZE", "瞬間復原區域大小"},
      { "RECOVERYAREASIZEUSED", "使用的瞬間復原區域大小"},
      { "ENABLE", "啟用"},
      { "DISABLE", "停用"},
      { "ARCHIVELOGCOMPRESSION", "壓縮存檔的重做日誌"},
      { "DESTINATION", "存檔日誌目的地"},
      { "STATUS", "狀態"},
      { "NUM", "編號"},
      { "QUOTA", "配額 (512B)"},
      { "SHOWSQL", "顯示 SQL"},
      { "REVERT", "回復"},
      { "APPLY", "套用"},
      { "TRYAGAIN", "再試一次"},
      { "ENABLEADVISORIES", "啟動建議"},
      { "CANCEL", "取消"},
      { "OK", "確定"},
      { "YES", "是"},
      { "NO", "否"},
      { "CONFIRMATION", "確認"},
      { "INPUTERROR", "輸入錯誤"},
      { "INPUTERRORMSG", "請更正下列錯誤:"},
      { "SQLERROR", "SQL 錯誤"},
      { "SQLERRORMSG", "請更正下列錯誤:"},
      { "WARNING", "警告"},
      { "RESTARTDBMSG", "已順利進行變更.  但是, 您必須重新啟動資料庫才能實行變更.  要立即重新啟動資料庫?"},
      { "UPDATE", "更新訊息"},
      { "CHANGEMADEMSG", "已順利進行變更."},
      { "SPFILECHANGEMADEMSG", "已順利變更 SPFILE."},
      { "NOCHANGEMSG", "不需套用變更."},
      { "NOTSYSDBAMSG", "您不是以 SYSDBA 權限登入. 只能編輯動態參數的控制項."},
      { "SYSOPERERROR", "SYSOPER 錯誤"},
      { "SYSOPERERRORMSG", "若要檢視或編輯復原參數, 您必須以 SYSDBA 或「一般使用者」角色登入."},
      { "ERRORMSGNO1", "必須是整數."},
      { "ERRORMSGNO2", "必須是非負數的整數."},
      { "INSTANCERECOVERYMODEMSG", "FAST_START_MTTR_TARGET 初始化參數會指定損毀復原的預估秒數. Oracle 會將此數字轉換成一組內部參數並將復原時間設成最接近這些參數的時間. 將 FAST_START_MTTR_TARGET 設成 0 會停用此功能."},
      { "ARCHIVELOGMODEMSG", "資料庫目前是在 ARCHIVELOG 模式下."},
      { "NOTARCHIVELOGMODEMSG", "資料庫目前是在 NOARCHIVELOG 模式下."},
      { "LOGARCHIVEADIVCEMSG", "您可以在 ARCHIVELOG 模式進行熱備份並復原至最近的時間, 但必須提供日誌的空間.  如果您將資料庫變更成 ARCHIVELOG 模式, 請立即進行備份. 在 NOARCHIVELOG 模式時, 您只能進行冷備份, 而且資料可能會在資料庫損毀時遺失."},
      { "LOGARCHIVEFILEMSG", "建議將存檔日誌檔寫入在不同磁碟的多個位置."},
      { "UPGRADELOGARCHIVEDESTMSG", "資料庫目前未使用 log_archive_dest_n 參數.  按一下「套用」按鈕會將資料庫升級成使用這些參數."},
      { "MTTR_AD_UNAVAILABLE", "還無法使用「MTTR 建議」"},
      { "LOGFILENUMMSG", "您最多可以指定 "},
      { "LOGFILENUMMSG2", " 個存檔日誌目的地."},
      { "AUTOARCHIVE_DESC", "如果未啟用, 則必須手動將日誌檔存檔."},
      { "REVERTTITLE", "回復訊息"},
      { "REVERTMSG", "已經回復所有變更."},
      { "DATABASEERROR", "資料庫錯誤"},
      { "APPLYSPFILEONLYMSG", "僅將變更套用至 SPFILE.  否則, 會同時變更 SPFILE 和執行執行處理, 如此您便需要重新啟動資料庫以呼叫靜態參數."},
      { "STATICPARAMTOKEN", "*"},
      { "STATICPARAMMSG", "* 代表控制項, 變更控制項時必須重新啟動資料庫來呼叫."},
      { "LOGARCHIVEFORMAT_DESC", "存檔之日誌檔的命名慣例. %s: 日誌序號; %t: 繫線編號; %S 和 %T: 在檔案名稱的左方填入 0."},
      { "NOSQLCHANGE", "沒有變更, 或者無法使用 SQL 套用變更."},
      { "MAXVALUEMSG", "所有執行處理的上限值"},
      { "VALUEDIFMSG", "執行處理間的值不同"},
      { "RECOVERYAREAMSG", "強烈建議您使用瞬間復原區域, 來自動化您的磁碟備份管理."},
      { "RECOVERYAREASIZE_DESC", "設定位置時必須設定「瞬間復原區域」"},
        { "ARCLOGCOMPRESSION_DESC", "如果變更, 新值將會在下次日誌切換時生效."},
      { "ERROR_EMPTY", "不可以空白"},
      { "ERROR_REP", "查詢 SID,「資料庫名稱」和「Oracle 本位目錄」的儲存區域時發生異常狀況:"},
      { "ERROR_DB", "查詢 {0} 的資料庫時發生異常狀況:"},
      { "ERROR_ROP", "變更日誌存檔模式時發生異常狀況:"},
      { "ERROR_RFRSH_CON", "重新整理資料庫連線 (重新啟動資料庫後) 時發生異常狀況:"},
      { "ERROR_RFRSH_REC_DATA", "重新整理復原設定值 (重新啟動資料庫後) 時發生異常狀況:"},
      { "ENABLEFLASHBACK", "啟用倒溯記錄日誌, 以進行快速的資料庫時間點復原"},
      { "ENABLEFLASHBACK_DESC", "瞬間復原區域必須設定成啟用倒溯記錄日誌. 使用倒溯日誌時, 可以將整個資料庫復原成先前的時間點, 而無需回復檔案. 如果合適的話, 倒溯是復原精靈中偏好的時間點復原方法."},
      { "SPECIFYRETENTIONTIME", "指定未來要倒溯資料庫的程度"},
      { "RETENTIONTIME", "倒溯保留時間"},
      { "HOURS", "小時"},
      { "FLASHBACKSIZE", "目前的倒溯日誌大小"},
      { "FLASHBACKSCN", "倒溯資料中的最低 SCN"},
      { "FLASHBACKTIME", "倒溯資料中之最低 SCN 的時間"},
      { "TYPE", "類型"},
      { "PRIMARYTYPE", "區域"},
      { "STANDBYTYPE", "遠端"},
      { "ERROR_NOTDBA", "OS 使用者名稱不在 DBA 群組中. 請提供資料庫證明資料."},
        { "PROCECCING_MSG", "伺服器正在處理您的要求. 請稍候..."},
      { "PROCECCING_HD", "要求進行中"},
      { "MAIN_WRN_MSG", "確定要繼續變更? 偵測到以下警告. 強烈建議您在套用任何變更之前, 先清除警告."},
      { "FLASH_ARCHIVE_WRN_MSG", "如果資料庫是在 NOARCHIVELOG 模式下, 則無法啟動倒溯."},
      { "FLASH_RECAREA_WRN_MSG", "如果未設定「瞬間復原區域」, 則無法啟動倒溯."},
      { "PFILE_WARNINGS", "資料庫未使用 SPFILE. 如果重新啟動資料庫, 則對初始化參數所做的變更將會遺失."},
      { "DG_WARNINGS", "必須啟用「資料保全」中介, 才能變更倒溯模式."},
      { "FLASHBACK", "倒溯"}
  };
}
