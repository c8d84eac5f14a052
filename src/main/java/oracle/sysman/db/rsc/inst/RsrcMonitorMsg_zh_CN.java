/*
 * Maps the resource monitor keys to Simplified Chinese text for the zh_CN locale, and
 * ResourceBundle.getBundle locates this class by that name suffix. ListResourceBundle fills its
 * lookup from the contents table on first use. A getString call for a key not listed here falls
 * through to the parent bundles.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class RsrcMonitorMsg_zh_CN extends ListResourceBundle
{
  /**
   * Required for reflective creation by ResourceBundle.getBundle: the constructor must be public
   * and take no arguments.
   */
  public RsrcMonitorMsg_zh_CN()
  {
  }

  /**
   * Returns the shared static array. ListResourceBundle reads it when it first builds its key map,
   * and every key must be a non-null String with a non-null value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key/value rows grouped by screen element. A key that appeared twice would keep only the later
   * row's value.
   */
  static final Object[][] contents =
  {

    // Labels

    {"RSRC_MONITORS",                "资源监视器"},
    {"CONSUMER_GROUP_STATISTICS",    "使用者组统计信息"},
    {"ACTIVE_PLAN_PROMPT",           "活动资源计划"},
    {"AVAILABLE_PLANS_PROMPT",       "可用资源计划"},
    {"CONSUMER_GROUP",               "使用者组"},
    {"ACTIVE_SESSIONS",              "活动的会话"},
    {"SESSIONS_WAITING",             "等待会话数"},
    {"REQUESTS",                     "请求"},
    {"CPU_WAIT_TIME",                "CPU 等待时间"},
    {"CPU_WAITS",                    "CPU 等待次数"},
    {"CONSUMED_CPU_TIME",            "占用的 CPU 时间"},
    {"YIELDS",                       "让出次数"},
    {"REL_CPU_TIME_CONSUMED",        "占用的相对 CPU 时间"},
    {"TOTAL_CPU_WAIT_TIME",          "CPU 等待总时间"},

    // Command Buttons

    {"ACTIVATE",                     "激活"},
    {"EDIT",                         "编辑"},
    {"REFRESH",                      "刷新"},
    {"RESET",                        "重置"},
    {"SHOW_ELAPSED_STATISTICS",      "显示占用时间统计信息"},
    {"LAST_RESET_PROMPT",            "占用的统计信息开始时间"},
    {"NOT_RESET",                    "(未重置)"},
    {"AUTOMATICALLY_30SEC",          "自动 (30 秒)"},
    {"MANUALLY",                     "手动"},

    // Messages

    {"NO_ITEMS_FOUND",               "未找到任何项"},
    {"NO_ACTIVE_PLAN_NAME",          "<No Active Plan>"},
    {"NO_ACTIVE_PLAN",               "无活动计划"},
    {"NO_ACTIVE_PLAN_EDIT_ERROR",    "必须选择计划以进行编辑。"},
    {"PLAN_ACTIVATED_MSG",           "已成功激活该资源计划。"},
    {"PLAN_DEACTIVATED_MSG",         "已成功取消激活该资源计划。"},
    {"OTHER_GROUPS_EDIT_MSG",        "无法编辑 OTHER_GROUPS 使用者组。"},

    // Titles

    {"RSRC_MONITORS_TITLE",          "Oracle Enterprise Manager - 资源监视器"},

    };
}
