/*
 * Traditional Chinese text for the datafile screens, chosen by ResourceBundle.getBundle for the
 * zh_TW locale from the class-name suffix. Its keys mirror the zh_CN and pt_BR tables, so a screen
 * gets labels, units, confirmations and error messages for the same key set whichever locale
 * resolves.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class DatafileMsg_zh_TW extends ListResourceBundle
{
  /**
   * Exposes the static table directly; ListResourceBundle builds its key map from it once, on the
   * first lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are read in pairs, key first, and their order has no effect on lookup, which goes by key.
   * The {0} and {1} placeholders must survive translation unchanged so the caller's arguments
   * still land in the right place.
   */
  static final Object[][] contents =
  {
    {"TITLE_GENERAL", "資料檔一般頁面"}, {"TITLE_VIEW", "檢視資料檔"},
    {"NAME", "名稱"}, {"FILE_NAME", "檔案名稱"},
    {"FILE_PATH", "檔案目錄"}, {"PATH", "目錄"}, {"TABLESPACE",
     "表格空間"}, {"STATUS", "狀態"}, {"FILE_SIZE", "檔案大小"},
    {"SIZE", "大小"}, {"FILE_SIZE_WITH_UNITS", "檔案大小 ({0})"},
    {"AUTO_EXTEND", "自動擴充"}, {"EXTEND_INCREMENT", "增量"},
    {"EXTEND_MAX_SIZE", "檔案大小上限"}, {"HDR_GENERAL", "一般"},
    {"HDR_STORAGE", "儲存體"}, {"TAB_STORAGE", "儲存體配置"}, {"TXT_BYTES",
     "位元組"}, {"TXT_K_BYTES", "KB"}, {"TXT_TM_BYTES", "MB"},
    {"TXT_G_BYTES", "GB"}, {"TXT_T_BYTES", "TB"}, {"TXT_ONLINE", "線上"},
    {"TXT_OFFLINE", "離線"}, {"TXT_RECOVER", "離線 (需要復原)"},
    {"TXT_UNLIMITED", "無限"}, {"TXT_VALUE", "值"},
    {"EM2GO_AUTO_EXTEND", "自動擴充"},
    {"TXT_AUTO_EXTEND", "當空間已滿時自動擴充資料檔 (AUTOEXTEND)"},
    {"TXT_PLACE_ONLINE", "要讓資料檔 {0} 在線上?"},
    {"TXT_TAKE_OFFLINE", "要讓資料檔 {0} 離線?"},
    {"TXT_PLACED_ONLINE", "資料檔 {0} 在線上."},
    {"TXT_TAKEN_OFFLINE", "資料檔 {0} 離線."},
    {"ERR_PLACE_ONLINE", "將資料檔 {0} 置於線上時發生以下錯誤: {1}."},
    {"ERR_TAKE_OFFLINE", "將資料檔 {0} 離線失敗且發生以下錯誤: {1}."}, {"ADD_DATAFILE",
     "新增資料檔"}, {"TXT_YES", "是"}, {"TXT_NO", "否"}, {"TXT_EXAMINE_ERRORS",
     "檢查並更正下列錯誤, 然後重試作業."},
    {"TXT_SPECIFY_NAME", "必須指定資料檔名稱."},
    {"TXT_SPECIFY_PATH", "必須指定資料檔目錄."},
    {"TXT_SPECIFY_DISK_GROUP", "必須指定 DiskGroup 名稱."},
    {"TXT_SELECT_TABLESPACE", "必須選取表格空間."},
    {"CREATE_DATAFILE", "建立資料檔"},
    {"EDIT_DATAFILE", "編輯資料檔: {0}"},
    {"ERROR_ENTER_VALID_NUMBER", "請輸入一個有效的數字."},
    {"ERROR_ENTER_TABLESPACE", "請輸入表格空間名稱"},
    {"ERROR_ENTER_POSITIVE_INTEGER", "請輸入正整數"},
    {"REUSE_EXISTING_FILE", "重複使用現有的檔案"}, {"STORAGE_TYPE",
     "儲存體類型"}, {"FILE_SYSTEM", "檔案系統"}, {"OSM_DISK_GROUP",
     "自動儲存體管理"}, {"DISK_GROUP", "磁碟群組"}, {"TEMPLATE",
     "樣板"}, {"ALIAS_DIRECTORY", "別名目錄"}, {"ALIAS_NAME", "別名名稱"},
    {"FILE_SIZE_UNIT", "檔案大小單位"}, {"EXTEND_INCREMENT_UNIT", "增量單位"},
    {"EXTEND_MAX_SIZE_UNIT", "檔案大小上限單位"},
  };
}
