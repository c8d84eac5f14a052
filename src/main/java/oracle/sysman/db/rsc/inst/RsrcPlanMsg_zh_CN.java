/*
 * Supplies Simplified Chinese display strings for the resource-plan management screens as a
 * ListResourceBundle, chosen by ResourceBundle.getBundle for the zh_CN locale through the
 * class-name suffix. It holds the same keys, in the same order, as the Brazilian Portuguese
 * bundle, so the same lookups work whichever of the two locales is active.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class name must keep the exact base name and the _zh_CN suffix, and the class must keep a
 * public no-argument constructor, or getBundle will not find or create it for Chinese locales.
 */
public class RsrcPlanMsg_zh_CN
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily and turns the returned pairs into its own lookup map.
   * Because the static array is returned directly, every instance of this bundle shares one table.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Keys here are the locale-neutral identifiers and must stay identical to those callers request,
   * or the lookup falls through to a parent bundle or fails. Some distinct keys carry the same
   * text, such as GROUP_DIRECTIVE and GROUP_DIRECTIVES, or GROUP_SWITCHING and
   * GROUP_SWITCHING_TABLE, because the translation does not distinguish them. The product name in
   * window titles is left untranslated, and CPU_LEVEL keeps its {0} placeholder for the level
   * number.
   */
  static final Object[][] contents = {
      {"RSRC_PLAN_MGMT", "资源计划管理"},
      {"GENERAL", "一般信息"},
      {"PARALLELISM", "并行度"},
      {"SESSION_POOL", "会话池"},
      {"UNDO_POOL", "还原池"},
      {"EXECUTION_TIME", "执行时间"},
      {"GROUP_SWITCHING", "组切换"},
      {"IDLE_TIME", "空闲时间"},
      {"CPU_RSRC_ALLOC", "CPU 资源分配"},
      {"PLAN_NAME", "计划名"},
      {"PLAN_PROMPT", "计划"},
      {"DESCRIPTION_PROMPT", "说明"},
      {"ACTIVATE_PLAN_PROMPT", "激活该计划"},
      {"ACTIVE_STATUS_PROMPT", "活动状态"},
      {"ACTIVE", "活动"},
      {"NOTACTIVE", "不活动"},
      {"CPU_METHOD_PROMPT", "CPU 方法"},
      {"ACTIVE_SESSION_POOL_METHOD_PROMPT", "活动会话池方法"},
      {"GROUP", "组"},
      {"GROUP_SUBPLAN", "组/子计划"},
      {"GROUP_SUBPLAN_TABLE", "组/子计划表"},
      {"CPU_LEVEL", "CPU{0} (%)"},
      {"LEVEL1", "第 1 级"},
      {"LEVEL2", "第 2 级"},
      {"LEVEL3", "第 3 级"},
      {"LEVEL4", "第 4 级"},
      {"LEVEL5", "第 5 级"},
      {"LEVEL6", "第 6 级"},
      {"LEVEL7", "第 7 级"},
      {"LEVEL8", "第 8 级"},
      {"DIRECTIVE_VALUES_TABLE", "指令值"},
      {"GROUP_SWITCHING_TABLE", "组切换"},
      {"GROUP_DIRECTIVE", "组指令"},
      {"GROUP_DIRECTIVES", "组指令"},
      {"ADVANCED_FEATURES", "高级功能"},
      {"GROUP_PRIVATE_MEMORY_TARGET", "专用内存目标 (%)"},
      {"GROUP_UNDO_QUOTA", "还原限额 (%)"},
      {"EST_EXEC_TIME", "估计执行时间 (秒)"},
      {"EXEC_TIME", "执行时间 (秒)"},
      {"SWITCH_TO_GROUP", "切换到组"},
      {"USE_ESTIMATE_QUESTION", "使用估计?"},
      {"MAX_DEGREE_PARALLELISM", "最大并行度"},
      {"MAX_NUM_SESSIONS", "最大会话数"},
      {"TIMEOUT", "超时 (秒)"},
      {"MAX_UNDO_SPACE", "最大还原空间 (KB)"},
      {"SESSIONS_PER_USER", "并行会话数 (每用户)"},
      {"CPU_PER_STATEMENT", "每语句 CPU (秒/100)"},
      {"SHARED_SERVER_MAX", "专用 SGA (KB)"},
      {"MAX_IDLE_TIME", "最长空闲时间 (秒)"},
      {"MAX_IDLE_BLOCKER_TIME", "阻断器最长空闲时间 (秒)"},
      {"SWITCH_BACK_AT_CALL_END", "在调用端切换回来"},
      {"SWITCH_BACK_AT_CALL_END_QUESTION", "是否在调用端切换回来?"},

      {"AVAILABLE_GROUPS_SUBPLANS", "可用组/子计划"},
      {"SELECTED_GROUPS_SUBPLANS", "所选组/子计划"},
      {"SELECT_GROUPS_SUBPLANS_HDR", "选择组/子计划"},
      {"SELECT", "选择"},
      {"MODIFY", "修改"},
      {"NAME_ERROR", "必须指定计划名。"},
      {"NAME_SPACE_ERROR", "计划名中不能包含空格。"},
      {"NAME_QUOTE_ERROR", "计划名中不能包含单引号。"},
      {"NAME_LEAD_NUMBER_ERROR", "计划名不能以数字开头。"},
      {"LEVEL_TOTAL_ERROR", "级别列总数不能超过 100。"},
      {"NONZERO_LEVEL_ERROR", "级别列总数为 0, 无法向更高的级别提供资源。"},
      {"OTHER_GROUPS_ERROR", "计划必须包含使用者组 \'OTHER_GROUPS\'。"},
      {"DUP_NAME_ERROR", "具有该名称的计划已存在。"},
      {"PLAN_DELETE_ERROR", "无法删除由一个计划拥有的计划。"},
      {"PLAN_MODIFIED_MSG", "已成功修改资源计划。"},

      {"RSRC_PLAN_SELECT_GROUPS_TITLE",
       "Oracle Enterprise Manager - 资源计划选择组/子计划"},
      {"RSRC_PLAN_GENERAL_TITLE", "Oracle Enterprise Manager - 资源计划一般信息"},
      {"RSRC_PLAN_GROUP_DIRECTIVES_TITLE",
       "Oracle Enterprise Manager - 资源计划组指令"},
      {"RSRC_PLAN_ADVANCED_FEATURES_TITLE",
       "Oracle Enterprise Manager - 资源计划高级功能"},
      {"RSRC_PLAN_PARALLELISM_TITLE",
       "Oracle Enterprise Manager - 资源计划并行度"},
      {"RSRC_PLAN_SESSION_POOL_TITLE",
       "Oracle Enterprise Manager - 资源计划会话池"},
      {"RSRC_PLAN_UNDO_POOL_TITLE",
       "Oracle Enterprise Manager - 资源计划还原池"},
      {"RSRC_PLAN_EXECUTION_TIME_TITLE",
       "Oracle Enterprise Manager - 资源计划执行时间"},
      {"RSRC_PLAN_GROUP_SWITCHING_TITLE",
       "Oracle Enterprise Manager - 资源计划组切换"},
      {"RSRC_PLAN_DETAILS_TITLE",
       "Oracle Enterprise Manager - 资源计划详细资料"},
      {"RSRC_PLAN_DATABASE_SERVICES_TITLE",
       "Oracle Enterprise Manager - 资源计划数据库服务"},
      {"RSRC_PLAN_VIEW_TITLE", "Oracle Enterprise Manager - 资源计划视图"},
      {"CPU_ALLOCATION_METHOD", "CPU 分配方法"},
      {"EMPHASIS", "重点"},
      {"RATIO", "比率"},
      {"PRIORITY", "优先级"},
      {"MAX_ACTIVE_SESSIONS", "最大活动会话数"},
      {"ACTIVATION_QUEUE", "激活队列超时值 (秒)"},
      {"EXEC_TIME_IN_GROUP", "组中的执行时间 (秒)"},
      {"EXEC_TIME_IN_CALL", "调用中的执行时间 (秒)"},
      {"KILL_SESSION", "中断会话"},
      {"CANCEL_SQL", "取消 SQL"},
      {"ACTION_TO_TAKE", "采取的操作"},
      {"USE_EST_TIME", "是否使用估计时间?"},
      {"MAX_EXEC_TIME", "最大执行时间"},
      {"MAX_EST_EXEC_TIME_TIP",
       "指定最大的估计执行时间。如果数据库估计 SQL 将超过指定的限制, 将不执行 SQL 并返回错误。"},
      {"MAX_EST_EXEC_TIME", "最大的估计执行时间 (秒)"}

  };
}
