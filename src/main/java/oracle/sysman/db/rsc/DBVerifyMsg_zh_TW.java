/*
 * Supplies Traditional Chinese texts for the DBVerifyMsg error keys, which
 * ResourceBundle.getBundle loads for the zh_TW locale because of the class name suffix.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBVerifyMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the same static array on each call, and ListResourceBundle reads it once to build its
   * key lookup.
   */
  public Object[][] getContents() {return contents;}

  /**
   * Each row pairs a key with its text. A key left out here falls back to the parent bundle, and
   * the last value holds two newlines that separate its paragraphs.
   */
  static final Object[][] contents =
  {
    {"ERR_NOREPCON", "未設定儲存區域連線引數."},
    {"ERR_NOTARGET", "未設定目標名稱或類型引數."},
    {"ERR_NOCREDENTIALS", "未設定證明資料引數."},
    {"ERR_NOFILE", "未設定檔案名稱引數."},
    {"ERR_NODIR", "未設定目錄名稱引數."},
    {"ERR_NOURL", "無法從儲存區域擷取 URL. 請檢查指定的目標名稱及其對應的目標類型. 其他可能的原因: 遠端 EMD 未指向 Web 伺服器, 或者尚未載入遠端目標資訊."},
    {"ERR_NOCLIENT", "無法建立遠端 EMD 從屬端."},
    {"ERR_REMOTEOPS", "遠端作業失敗. 可能的原因: 執行遠端 perl 命令檔失敗."},
    {"ERR_COMMEXCEPTION", "遠端作業發生異常狀況. 可能的原因: 無法存取遠端 EMD."},
    {"ERR_EXTERNAL", "外部處理作業的錯誤."},
    {"ERR_NON_EXTERNAL", "非外部處理作業的錯誤."},
    {"ERR_NOSETUID", "命令處理作業不是根目錄的 setuid."},
    {"ERR_NOSUCHUSER", "指定的使用者不在此系統中."},
    {"ERR_BADPASSWORD", "驗證使用者名稱和密碼是否正確."},
    {"ERR_FAILEDRUN", "您為主機指定的使用者名稱和密碼有效, 但是登入處理作業因不明的原因失敗."},
    {"ERR_FAILEDFORK", "可用的處理作業不足, 無法在遠端主機執行命令."},
    {"ERR_FAILEDEXEC", "可用的處理作業不足, 無法在遠端主機執行命令."},
    {"ERR_INTERRUPTED", "在遠端系統執行的遠端命令可能因人為的介入而在完成前停止."},
    {"ERR_CONNUNKNOWN", "遠端作業失敗, 但原因不明."},
    {"ERR_ARCHIVE_DIR_ACCESS", "若要複製 RAC 資料庫, 所有繫線都必須共用單一區域存檔的日誌目的地, 或者每個繫線之區域存檔的日誌目的地必須可以從每一個執行處理存取.\n\n請結束精靈, 重新設定資料庫以符合此需求, 然後重試複製作業."}
  };
}
