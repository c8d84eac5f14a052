/*
 * Maps the resource monitor keys to Traditional Chinese text for the zh_TW locale.
 * ResourceBundle.getBundle finds this class through its name suffix, and ListResourceBundle builds
 * its lookup from the contents table the first time a key is requested. A key not listed here is
 * searched for in the parent bundles.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class RsrcMonitorMsg_zh_TW extends ListResourceBundle
{
  /**
   * getBundle instantiates the class by reflection, so this public no-argument constructor must
   * remain.
   */
  public RsrcMonitorMsg_zh_TW()
  {
  }

  /**
   * Called on the first lookup to build the bundle's map, so a null key or value in the table
   * fails that load.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key and its Traditional Chinese text. The spaces before a comma in one row do
   * not change the key.
   */
  static final Object[][] contents =
  {

    // Labels

    {"RSRC_MONITORS",                "資源監督器"},
    {"CONSUMER_GROUP_STATISTICS",    "用戶群組統計值"},
    {"ACTIVE_PLAN_PROMPT",           "作用中資源計畫"},
    {"AVAILABLE_PLANS_PROMPT",       "可用的資源計畫"},
    {"CONSUMER_GROUP",               "用戶群組"},
    {"ACTIVE_SESSIONS",              "作用中階段作業"},
    {"SESSIONS_WAITING",             "等待中階段作業"},
    {"REQUESTS",                     "要求"},
    {"CPU_WAIT_TIME",                "CPU 等待時間"},
    {"CPU_WAITS",                    "CPU 等待數"},
    {"CONSUMED_CPU_TIME",            "耗用的 CPU 時間"},
    {"YIELDS",                       "產生"},
    {"REL_CPU_TIME_CONSUMED",        "耗用的相關 CPU 時間"},
    {"TOTAL_CPU_WAIT_TIME",          "總共的 CPU 等待時間"},

    // Command Buttons

    {"ACTIVATE",                     "啟動"},
    {"EDIT"    ,                     "編輯"},
    {"REFRESH",                      "重新整理"},
    {"RESET",                        "重設"},
    {"SHOW_ELAPSED_STATISTICS",      "顯示經歷時間統計值"},
    {"LAST_RESET_PROMPT",            "經歷時間統計值開始時間"},
    {"NOT_RESET",                    "(未重設)"},
    {"AUTOMATICALLY_30SEC",          "自動 (30 秒)"},
    {"MANUALLY",                     "手動"},

    // Messages

    {"NO_ITEMS_FOUND",               "找不到項目"},
    {"NO_ACTIVE_PLAN_NAME",          "<沒有作用中計畫>"},
    {"NO_ACTIVE_PLAN",               "沒有作用中計畫"},
    {"NO_ACTIVE_PLAN_EDIT_ERROR",    "必須選取一個要編輯的計畫."},
    {"PLAN_ACTIVATED_MSG",           "已順利啟動資源計畫."},
    {"PLAN_DEACTIVATED_MSG",         "已順利停止資源計畫."},
    {"OTHER_GROUPS_EDIT_MSG",        "無法編輯 OTHER_GROUPS 用戶群組."},

    // Titles

    {"RSRC_MONITORS_TITLE",          "Oracle Enterprise Manager - 資源監督器"},

    };
}
