/*
 * Holds the Traditional Chinese texts for the user-administration screens, under the same keys as
 * the other locale classes. The ResourceBundle lookup selects this class for the zh_TW locale by
 * its name suffix and takes its key and text pairs from getContents. A caller reads a text by key,
 * with keys missing here resolved through any attached parent bundle.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Every row pairs a String key with its text; keeping the key set identical across locale classes
 * lets one key serve all languages.
 */
public class UserMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the static table itself, shared by all instances, which ListResourceBundle loads into
   * its key map.
   */
  public Object[][] getContents()
  {
    // CONFIRM_CASCADE_DELETE carries two numbered slots and EDIT_USER one, in MessageFormat
    // syntax, so callers pass matching argument counts.
    return contents;
  }

  /**
   * Message texts
   */
  static final Object[][] contents =
  {
    {"USER", "使用者"},
    {"CREATE_USER", "建立使用者"},
    {"EDIT_USER", "編輯使用者: {0}"},
    {"AUTHENTICATION","認證"},
    {"PASSWORD","密碼"},
    {"EXTERNAL","外部"},
    {"GLOBAL","全域"},
    {"ENTER_PASSWORD","輸入密碼"},
    {"CONFIRM_PASSWORD","確認密碼"},
    {"DEFAULTTABLESPACE","預設表格空間"},
    {"DEFAULTTABLESPACE_ERROR","請選取一個「預設表格空間」"},
    {"TEMPORARYTABLESPACE","暫時表格空間"},
    {"PROFILE","設定檔"},
    {"EXTERNAL_MSG", "對於「外部」選項, 角色會透過作業系統, 網路或其他外部來源授權."},
    {"GLOBAL_MSG", "對於「全域」選項, 角色會透過企業目錄服務進行全域授權 ."},

    {"ADD_OBJ_PRIV_MSG", "選取要新增權限的物件類別."},
    {"TABLESPACE_COLUMN_INDEX", "表格空間"},
    {"QUOTASIZE_COLUMN_INDEX", "配額"},
    {"VALUE_COLUMN_INDEX", "值"},
    {"UNITS_COLUMN_INDEX", "單位"},
    {"NONE", "無"},
    {"UNLIMITED", "無限"},
    {"VALUE", "值"},
    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"OEM_QUOTA_TITLE","Oracle Enterprise Manager - 配額"},
    {"QUOTA_TITLE", "配額"},
    {"QUOTA_HEADER", "配額"},
    {"QUOTA_TAB","配額"},
    {"PROXY_TAB","代理主機使用者"},
    {"PROXYFOR_TAB","使用者代理設定"},
    {"PROXY_TITLE", "代理主機使用者"},
    {"NOT_SAME_ERROR", "密碼和確認密碼應該相同"},
    {"BLANK_PASSWD_ERROR", "密碼不能是空白的"},
    {"CONFIRMATION_TITLE", "確認"},
    {"EXPIRE_PASSWORD_NOW", "立即讓密碼失效"},
    {"LOCKED","已鎖定"},
    {"UNLOCKED","已取消鎖定"},
    {"USERS_WHO_CAN_PROXY","可以代理此使用者的使用者群"},
    {"WHO_THIS_USER_CAN_PROXY","此使用者可以代理的使用者群"},
    {"AVAILABLE_USERS","可用的使用者"},
    {"PROXY_USERS","代理主機使用者"},
    {"USERS_PROXIED_FOR","使用者代理設定 -"},
    {"TABLESPACE_SYSTEM_ASSIGNED",""},
    {"TABLESPACE_SELECT",""},

    {"PASSWORD_STATUS","密碼狀態"},
    {"X500NAME","X.500 辨別名稱"},
    {"BLANK_DNAME_ERROR","辨別名稱不能是空白的"},
    {"EXPIREINFO","輸入並確認一個密碼, 讓密碼持續有效"},
    {"MOD_MSG","使用者 {0} 已順利 {1}"},
    {"SELUSERS","選取使用者"},
    {"REMOVE","移除"},
    {"QUOTAUNLIMITED","已授與「資源角色」或「無限表格空間系統權限」"},
    {"EXPIRE_MOD_MSG", "已順利讓使用者 {0} 的密碼失效"},
    {"CONFIRM_CASCADE_DELETE", "使用者 {0} 仍然擁有物件. 確定要使用 CASCADE 選項將使用者 {1} 和物件一起移除?"}

  };

}
