/*
 * Supplies the Traditional Chinese texts for the resource consumer group mapping keys as a
 * ListResourceBundle that ResourceBundle.getBundle chooses for zh_TW by its class name suffix.
 * Lookups read the single static table returned by getContents, and keys absent here fall back to
 * any parent bundles for zh and for the base name.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Its keys match those of the zh_CN bundle, so the two Chinese locales resolve the same
 * identifiers.
 */
public class RsrcMapMsg_zh_TW extends ListResourceBundle {
  /**
   * Returns the static table directly, and the key map is built from these key/value pairs.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * PRIORITY_REORDER_TEXT and MAP_MODIFIED_MSG are split across source lines only for layout, and
   * each is still a single string literal. The column messages keep {0} unchanged, so a caller
   * must substitute the column name before display.
   */
  static final Object contents[][] = {
    { "GENERAL", "一般" }
    ,{ "VIEW", "檢視" }
    ,{ "CONSUMER_GROUP_MAPPING", "資源用戶群組對應" }
    ,{ "SESSION_LOGIN_ATTRIBUTE_MAPPING", "階段作業登入屬性對應" }
    ,{ "SESSION_RUNTIME_ATTRIBUTE_MAPPING", "階段作業程式實際執行屬性對應" }
    ,{ "ATTRIBUTE_MAPPINGS", "屬性對應" }
    ,{ "CONSUMER_GROUP", "用戶群組" }
    ,{ "CONSUMER_GROUP_NAME", "用戶群組名稱" }    
    ,{ "AVAILABLE_USERS", "可用的使用者" }
    ,{ "USER", "使用者" }
    ,{ "ORACLE_USER_MAP", "Oracle 使用者對應" }
    ,{ "CLIENT_OS_USER_MAP", "從屬端 OS 使用者對應" }
    ,{ "CLIENT_PROGRAM_MAP", "從屬端程式對應" }
    ,{ "CLIENT_MACHINE_MAP", "從屬端機器對應" }
    ,{ "SERVICE_NAME_MAP", "服務名稱對應" }
    ,{ "MODULE_NAME_MAP", "模組名稱對應" }
    ,{ "MODULE_NAME_AND_ACTION_MAP", "模組名稱與動作對應" }
    ,{ "EXPLICIT_MAP", "明確對應" }
    ,{ "ORACLE_USER", "Oracle 使用者" }
    ,{ "CLIENT_OS_USER", "從屬端 OS 使用者" }
    ,{ "CLIENT_PROGRAM", "從屬端程式" }
    ,{ "CLIENT_MACHINE", "從屬端機器" }
    ,{ "SERVICE_NAME", "服務名稱" }
    ,{ "MODULE_NAME", "模組名稱" }
    ,{ "MODULE_NAME_AND_ACTION", "模組名稱與動作" }
    ,{ "EXPLICIT", "明確" }
    ,{ "PRIORITIES", "優先權" }
    ,{ "PRIORITY_REORDER_TEXT", 
       "重新排列對應清單以設定特性.  清單最上方之對應的優先權最高." }
    ,{ "ADD", "新增" }
    ,{ "REMOVE", "移除" }
    ,{ "ADD_ROW", "新增其他資料列" }
    ,{ "MAP_MODIFIED_MSG", 
       "已順利修改「資源用戶群組對應」." }
    ,{ "DUPLICATE_IN_COLUMN_MSG", "{0} 資料欄不能包含重複值." }
    ,{ "EMPTY_IN_COLUMN_MSG", "{0} 資料欄不能包含空值." }
    ,{ "RSRC_GROUP_MAPPING_TITLE", "Oracle Enterprise Manager - 資源用戶群組對應" }
    ,{ "RSRC_GROUP_MAPPING_GENERAL_TITLE", "Oracle Enterprise Manager - 資源用戶群組對應 - 一般" }
    ,{ "RSRC_GROUP_MAPPING_VIEW_TITLE", "Oracle Enterprise Manager - 資源用戶群組對應 - 檢視" }
    ,{ "SERVICE_MODULE_MAP", "服務和模組名稱對應" }
    ,{ "SERVICE_MODULE_ACTION_MAP", "服務與模組和動作名稱對應" }
    ,{ "ACTION_NAME", "動作名稱" }
    ,{ "AVAILABLE_SERVICES", "可用的服務" }
  };
}
