/*
 * Supplies the Simplified Chinese texts for the same resource consumer group mapping keys as a
 * ListResourceBundle, which ResourceBundle.getBundle picks for the zh_CN locale by its class name
 * suffix. getContents exposes one static key/value table, and a key that is missing from it falls
 * through to any parent bundles for zh and for the base name.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Uses the same key set as the pt_BR bundle, so switching between these two locales finds every
 * key in either one.
 */
public class RsrcMapMsg_zh_CN extends ListResourceBundle {
  /**
   * Hands back the shared static array, in which each inner pair holds a String key followed by
   * its value.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Values come back verbatim, so "{0} 列不能包含重复的值。" still holds {0} for the caller to replace with
   * a column name. The three title strings each contain the product name and the section joined by
   * " - " and are not assembled from GENERAL or VIEW.
   */
  static final Object contents[][] = {
    { "GENERAL", "一般信息" }
    ,{ "VIEW", "视图" }
    ,{ "CONSUMER_GROUP_MAPPING", "资源使用者组映射" }
    ,{ "SESSION_LOGIN_ATTRIBUTE_MAPPING", "会话登录属性映射" }
    ,{ "SESSION_RUNTIME_ATTRIBUTE_MAPPING", "会话运行时属性映射" }
    ,{ "ATTRIBUTE_MAPPINGS", "属性映射" }
    ,{ "CONSUMER_GROUP", "使用者组" }
    ,{ "CONSUMER_GROUP_NAME", "使用者组名" }    
    ,{ "AVAILABLE_USERS", "可用用户" }
    ,{ "USER", "用户" }
    ,{ "ORACLE_USER_MAP", "Oracle 用户映射" }
    ,{ "CLIENT_OS_USER_MAP", "客户机操作系统用户映射" }
    ,{ "CLIENT_PROGRAM_MAP", "客户机程序映射" }
    ,{ "CLIENT_MACHINE_MAP", "客户机映射" }
    ,{ "SERVICE_NAME_MAP", "服务名映射" }
    ,{ "MODULE_NAME_MAP", "模块名映射" }
    ,{ "MODULE_NAME_AND_ACTION_MAP", "模块名和操作映射" }
    ,{ "EXPLICIT_MAP", "显式映射" }
    ,{ "ORACLE_USER", "Oracle 用户" }
    ,{ "CLIENT_OS_USER", "客户机操作系统用户" }
    ,{ "CLIENT_PROGRAM", "客户机程序" }
    ,{ "CLIENT_MACHINE", "客户机" }
    ,{ "SERVICE_NAME", "服务名" }
    ,{ "MODULE_NAME", "模块名" }
    ,{ "MODULE_NAME_AND_ACTION", "模块名和操作" }
    ,{ "EXPLICIT", "显式" }
    ,{ "PRIORITIES", "优先级" }
    ,{ "PRIORITY_REORDER_TEXT", 
       "重排映射列表以设置优先级。列表顶部的映射将具有最高优先级。" }
    ,{ "ADD", "添加" }
    ,{ "REMOVE", "移去" }
    ,{ "ADD_ROW", "添加另一行" }
    ,{ "MAP_MODIFIED_MSG", "已成功修改资源使用者组映射。" }
    ,{ "DUPLICATE_IN_COLUMN_MSG", "{0} 列不能包含重复的值。" }
    ,{ "EMPTY_IN_COLUMN_MSG", "{0} 列不能包含空值。" }
    ,{ "RSRC_GROUP_MAPPING_TITLE", "Oracle Enterprise Manager - 资源使用者组映射" }
    ,{ "RSRC_GROUP_MAPPING_GENERAL_TITLE", "Oracle Enterprise Manager - 资源使用者组映射 - 一般信息" }
    ,{ "RSRC_GROUP_MAPPING_VIEW_TITLE", "Oracle Enterprise Manager - 资源使用者组映射 - 视图" }
    ,{ "SERVICE_MODULE_MAP", "服务和模块名映射" }
    ,{ "SERVICE_MODULE_ACTION_MAP", "服务和模块和操作名映射" }
    ,{ "ACTION_NAME", "操作名" }
    ,{ "AVAILABLE_SERVICES", "可用服务" }
  };
}
