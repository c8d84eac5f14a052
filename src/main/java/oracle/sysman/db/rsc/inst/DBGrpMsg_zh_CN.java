/*
 * Gives the Simplified Chinese text for the database-group keys, letting java.util.ResourceBundle
 * return these strings when the locale resolves to zh_CN.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix ties this class to language zh with country CN, the locale that
 * java.util.Locale.SIMPLIFIED_CHINESE names.
 */
public class DBGrpMsg_zh_CN extends ListResourceBundle
{

  /**
   * 此类的返回消息信息
   *
   * @return  此类的消息编号和消息文本资源
   **/
  public Object[][] getContents()
  {
    // ListResourceBundle calls this to fill its key lookup and then answers getString calls from
    // that lookup; two keys such as DETAIL_HEADER and DATABASES may carry the same text, since
    // each key is stored as its own entry.
    return contents;
  }

  /** 此类的消息资源 **/
  static final Object[][] contents =
  {
    {"MAIN_HEADER", "数据库组: {0}"},
    {"PCT_BOTTLENECK_HEADER", "按等待时间 (%) 排序的前 5 个数据库"},
    {"ALERT_HISTORY_HEADER", "按预警历史记录排序的前 5 个数据库"},
    {"SHORT_PCT_BOTTLENECK_HEADER", "等待时间 (%)"},
    {"SHORT_ALERT_HISTORY_HEADER", "预警历史记录"},
    {"DETAIL_HEADER", "数据库 "},
    {"PERF_SUBTAB", "主目录"},
    {"MAINTENANCE_SUBTAB", "维护"},
    {"HOURS_2", "前 2 小时"},
    {"HOURS_24", "前 24 小时"},
    {"DAYS_7", "前 7 天"},
    {"NAME", "名称"},
    {"STATUS", "可用性"},
    {"ALERTS", "预警"},
    {"RECOMM", "配置建议"},
    {"POLICY_VIOLATIONS", "违反策略"},
    {"BOTTLENECK_CHART_DESC", "此图表明在这一时段内数据库以及最多的更改处于等待时间 (%)。"},
    {"ALERT_HIST", "预警历史记录"},
    {"NO_DATA_LEGEND", "无数据"},
    {"STORAGE_ISSUES", "存储问题"},
    {"PROBLEM_TBSP", "有问题的表空间"},
    {"ARCHIVE_AREA", "归档区: 已用百分比"},
    {"DUMP_AREA", "转储区: 已用百分比"},
    {"SQL_ISSUES", "SQL 问题"},
    {"PROBLEM_SQL", "顶级 SQL 报告"},
    {"CONF_RECOM", "配置建议"},
    {"RULE", "规则"},
    {"DETECTED", "检测到"},
    {"HARD_SOFT_CONFIG", "部署概要"},
    {"SOFT_MAINTENANCE", "软件维护"},
    {"PATCH", "补丁程序"},
    {"SEARCH", "搜索"},
    {"COMPARE_HOSTS", "比较主机"},
    {"COMPARE_DATABASES", "比较数据库"},
    {"FOUND_ON", "已找到"},
    {"ERROR", "错误"},
    {"NO_RULE_FOUND", "未找到规则"},
    {"CONFIG_TYPES", "配置类型"},
    {"VIEW", "查看"},
    {"GO", "开始"},
    {"NO_DATA", "未找到数据"},
    {"DB_SOFTWARE", "数据库软件"},
    {"MESSAGE", "消息"},
    {"DATABASES", "数据库 "},
    {"VALUE", "值"},
    {"ADVICE", "建议"},
  };
}
