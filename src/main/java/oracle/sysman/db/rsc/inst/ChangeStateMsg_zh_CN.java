/*
 * Supplies simplified Chinese display text for the database startup, shutdown and restart screens
 * as a table of key/value pairs that the standard Java resource bundle machinery reads.
 * ResourceBundle.getBundle picks this class when asked for the zh_CN locale of the bundle family
 * whose name comes before the _zh_CN suffix, then calls getContents to fill its lookup map.
 * Callers fetch a text by key with getString or getObject. A key that is absent here is looked up
 * in any parent bundle that getBundle chained in, and if none holds it, MissingResourceException
 * is thrown. The table is fixed when the class loads, and nothing in this class changes it
 * afterwards.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

// This class is used to carry the national strings for the
// Change Startup/Shutdown Status Flow
//
// ChangeStateMsg_zh_CN is a ListResourceBundle and the
// strings in it are keyed.

public class ChangeStateMsg_zh_CN extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and turns
   * the rows into a map. It keeps that map for the bundle instance, so the rows are read once per
   * loaded bundle rather than on every lookup.
   */
  public  Object[][] getContents()
  {
    // Returns the class-wide array itself rather than a copy, so every bundle instance builds its
    // map from the same rows. While loading, ListResourceBundle casts each row's first element to
    // String and throws NullPointerException for a row whose key or value is null. When two rows
    // share a key, the later row overwrites the earlier one in the map.
    return contents;
  }


  /**
   * Each row holds exactly two elements, the key first and the display text second; the trailing
   * commas after a few values are legal in Java array initializers and add no third element. Keys
   * match exactly and case-sensitively, so a renamed key stops resolving for callers still passing
   * the old one. Values containing {0} or {1} are patterns: passed through
   * java.text.MessageFormat, for example CHANGE_STATE_UPDATE_MESSAGE_TEXT with two arguments, the
   * first argument fills {0} and the second fills {1}. A literal single quote in such a value
   * would need doubling.
   */
  static final Object[][] contents = {
      { "OPERATION_HEADER",                "指定操作" },
      { "SPECIFY_OPERATION_DESC",       "指定要执行的数据库操作" },
      { "SYSOPER_OPERATION_DESC", "由于您是以 SYSOPER 身份登录, 因此您看不到此数据库的状态信息。如果想知道此数据库的当前状态, 请以 SYSDBA 身份登录。否则, 您只能盲目地启动或关闭数据库。" },
      { "STARTUP_DATABASE",         "启动数据库" },
      { "SHUTDOWN",                          "关闭数据库" },
      { "START",                                "启动例程" },
      { "MOUNT",                                "装载数据库" },
      { "OPEN",                                  "打开数据库" },
      { "START_DESC",  "这不会允许访问数据库。通常只在重新创建控制文件时才应这样做。" },
      { "MOUNT_DESC",  "这允许特定的维护操作, 例如, 重命名数据文件, 添加, 删除或重命名重做日志文件, 启用和禁用重做归档选项, 执行完全数据库恢复。它不允许对数据库进行一般的访问。" },
      { "OPEN_DESC",  "这允许任何有效用户与此数据库建立连接, 并执行常见的数据访问操作。" },
      { "SHUTDOWN_MODE_DESC",       "指定关闭方式" },
      { "BOUNCE_DB_SHUTDOWN_MODE_DESC",  "此操作要求关闭并重新启动数据库。请指定关闭方式。" },
      { "SHUTDOWN_NORMAL",                 "正常" },
      { "SHUTDOWN_TRANSACTIONAL",          "完成事务处理" },
      { "SHUTDOWN_IMMEDIATE",              "立即" },
      { "SHUTDOWN_ABORT",                  "中止" },
      { "SHUTDOWN_NORMAL_DESC",            "等待当前所有已连接的用户断开与数据库的连接" },
      { "SHUTDOWN_TRANSACTIONAL_DESC",     "完成事务处理后断开所有已连接的用户" },
      { "SHUTDOWN_IMMEDIATE_DESC",         "回退活动事务处理并断开所有已连接的用户" },
      { "SHUTDOWN_ABORT_DESC",             "中止数据库例程, 立即关闭" },
      { "IMPLICIT_SHUTDOWN_OPTIONS_HEADER",       "数据库关闭选项" },
      { "STARTUP_MODE_DESC",                "启动模式" },
      { "STARTUP_OPTIONS_INIT_PAPAM_HEADER",      "初始化参数" },
      { "STARTUP_OPTIONS_USE_DEFAULT",            "使用默认的初始化参数" },
      { "STARTUP_OPTIONS_SPECIFY_PFILE",          "在数据库服务器上指定参数文件 (pfile)" },
      { "STARTUP_PFILE_TIP",           "为该 pfile 指定全限定名称。" },
      { "STARTUP_OPTIONS_OTHERS",                 "其它启动选项" },
      { "STARTUP_OPTIONS_RESTRICT",               "限制对数据库的访问" },
      { "STARTUP_OPTIONS_RESTRICT_DESC",          "在限制模式中, 只有管理人员才能访问数据库。通常, 这种模式用来执行导出, 导入或加载数据库数据, 以及在执行某些移植和升级操作时使用。" },
      { "STARTUP_OPTIONS_FORCE",                  "强制数据库启动" },
      { "STARTUP_OPTIONS_FORCE_DESC",             "强制启动时, 将先以中止模式关闭数据库, 然后再重新启动它。只有遇到与启动有关的问题时, 才使用此选项。" },
      { "STARTUP_OPTIONS_READ_ONLY",         "只读模式" },
      { "STARTUP_OPTIONS_READ_ONLY_DESC", "如果以只读模式打开数据库, 将使您能够查询打开的数据库, 而同时联机数据内容不会发生更改。理想情况下, 将以只读模式打开数据库, 而让其备用数据库在只读和恢复两种模式之间交替变换。"},
      { "SHUTDOWN_DATABASE_OPTIONS",       "高级关闭选项" },
      { "STARTUP_DATABASE_OPTIONS",       "高级启动选项" },
      { "OPEN_OPTIONS_DESC",                     "高级打开选项" },
      { "SPECIFY_CREDENTIALS_DESC",   "请指定以下身份证明, 以更改数据库状态。" },
      { "SPECIFY_CREDENTIALS_RESTART_DESC",   "请指定以下身份证明, 以重新启动数据库。" },
      { "CREDENTIALS_HEADER",                    "请指定主机和目标数据库身份证明" },
      { "SPECIFY_HOST_CREDENTIALS",                 "主机身份证明" },
      { "SPECIFY_DATABASE_CREDENTIALS",           "数据库身份证明" },
      { "SPECIFY_HOST_CREDENTIALS_DESC",            "指定操作系统的用户名和口令, 以登录到目标数据库计算机。" },
      { "SPECIFY_DB_CREDENTIALS_DESC",              "请指定目标数据库的身份证明。" },
      { "SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT", "要使用操作系统验证, 请将用户名和口令字段留空。" },
      { "SYSDBA_DATABASE_CREDENTIALS_LABEL", "请注意, 您需要以 SYSDBA 或 SYSOPER 身份登录到数据库, 然后才能更改数据库状态。" },
      { "SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL", "请注意, 您需要以 SYSDBA 或 SYSOPER 身份登录到数据库, 然后才能重新启动数据库。" },
      { "OS_USER_NAME",                    "用户名" },
      { "OS_USER_PASSWORD",                "口令" },
      { "DB_USER_NAME",                    "用户名" },
      { "DB_USER_PASSWORD",                "口令" },
      { "DB_USER_ROLE",                    "角色" },
      { "VIEW_UPDATE_DETAILS",              "更改状态详细资料" },
      { "VIEW_UPDATE_DETAILS_FOR_RESTART_DB", "重新启动数据库详细资料" },
      { "ERROR_MESSAGE_TITLE",             "错误消息" },
      { "ERROR_MESSAGE_TEXT",              "此操作已经失败。" },
      { "UPDATE_MESSAGE_TITLE",            "更新消息" },
      { "UPDATE_MESSAGE_TEXT",             "更改已成功完成。" },
      { "CHANGE_STATE_UPDATE_MESSAGE_TEXT",
                "数据库状态已成功地从 {0} 更改为 {1}。" },
      { "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT",
                "数据库状态已成功地更改为 {0}。" },
      { "CHANGE_STATE_UPDATE_NOTE",
                "请注意, 当新状态信息上载到资料档案库之后, 此页上的当前状态就会更新。",
                },
      { "RESTART_DB_UPDATE_MESSAGE_TEXT",
                "已使用新的参数成功重新启动数据库。" },
      { "RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT",
                "已在 {0} 模式下成功重启了数据库。" },
      { "VIEW_DETAILS",                    "查看详细资料" },
      { "OK",                              "确定" },
      { "CANCEL",                          "取消" },
      { "CONTINUE",                        "继续" },
      { "BACK",                            "上一步" },
      { "CURRENT_STATUS",                  "当前状态" },
      { "YES",                             "是" },
      { "NO",                              "否" },
      { "COMMON_HEADER_CHANGE_STATE",      "启动/关闭:" },
      { "COMMON_HEADER_RESTART_DB",        "重新启动数据库:" },
      { "CURRENT_OPERATION_HEADER",        "确认" },
      { "SHOW_SQL_BUTTON",                 "显示 SQL" },
      { "ADVANCED_BUTTON",                 "高级选项" },
      { "OPERATION",                       "操作" },
      { "CURRENT_STATE_INFO",              "数据库当前处于 {0} 状态。" },
      { "SHUTDOWN_NEEDED", "此操作要求关闭数据库。" },
      { "RESTART_DESC",                    "关闭 {0} 之后重新启动数据库" },
      { "SHUTDOWN_DESC",                   "关闭 {0} " },
      { "STARTUP_DESC",                    "以 {0} 模式重新启动数据库" },
      { "MOUNT_ONLY_DESC",                 "装载数据库" },
      { "OPEN_ONLY_DESC",                  "打开数据库" },
      { "MOUNT_AND_OPEN_DESC",             "装载并打开数据库" },
      { "DEFAULT_INITPARAM_DESC",          "默认值" },
      { "PFILE_SPECIFIED_DESC",            "pfile {0}" },
      { "RESTRICTED_LABEL",                "受限制" },
      { "FORCE_LABEL",                      "强制" },
      { "READONLY_LABEL",                 "只读模式" },
      { "CONFIRM_OPERATION",               "是否确实要执行此操作?" },
      { "UPDATE_INIT_PARAM_FILE_MESSAGE",             "请注意, 下列参数已用于启动数据库。请用以下内容替换初始化参数文件。",  },
      { "RESTARTDBWITHINITPARAMETERS_SQL_DESC",             "该启动命令将使用一个临时文件作为 pfile (其中包含以下 init.ora 参数):",  },
      { "DB_CONSOLE_RESTART_DB_LABEL", "当前正在关闭和重新启动数据库, 此操作可能需要一段时间。此操作完成后, 可以按“刷新”, 系统将提示您登录以回到数据库中。" },
      { "DB_CONSOLE_SHUTDOWN_DB_LABEL", "当前正在关闭数据库, 此操作可能需要一段时间。此操作完成后, 可以按“刷新”并返回 Database Control。" },
      { "REFRESH_BUTTON_LABEL",         "刷新" },
      { "LONG_OPERATION_DESC",           "正在进行 {0}。请稍候..." },
      { "ACTIVITY_HEADER",            "活动信息" },
      { "BOUNCING_ACTIVITY",           "数据库重新启动" },
      { "STARTUP_ACTIVITY",                "数据库启动" },
      { "SHUTDOWN_ACTIVITY",              "数据库关闭" },
      { "MOUNT_OPEN_ACTIVITY",            "数据库装载并打开" },
      { "MOUNT_ACTIVITY",                 "数据库装载" },
      { "OPEN_ACTIVITY",                "数据库打开" },
      { "INVALID_DB_CREDENTIALS", "无法连接到目标数据库 - 数据库身份证明无效" },
      { "ERROR_RETRIEVE_DB_STATUS", "检索当前数据库状态时出错" },
      { "SPECIFY_DB_PASSWORD",             "输入数据库用户口令" },
      { "SELECT_OPERATION",               "选择操作" },
      { "SPECIFY_PFILENAME",                "指定 pfile 名称" },
      { "SPECIFY_FIELD_ERROR",        "必须指定此字段" },
      { "VALIDATION_ERROR",             "验证错误" },
      { "CORRECT_ERROR",                    "请更正以下错误:" },
      { "CHECK_AGENT_RUNNING",                    "请确保该代理正在目标数据库计算机上运行。"  },
      { "STATUS_MISMATCH_WARNING",                    "这是正确的当前数据库状态, 尽管它与站点导航图中的当前状态不匹配。"  },
      { "EMDCLIENT_NA",                    "无法与该代理取得联系。请验证此代理的 url 是否为 {0}"  }
  };
}
