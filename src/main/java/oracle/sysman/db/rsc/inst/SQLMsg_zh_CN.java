/*
 * Supplies the simplified Chinese (zh_CN) text for the SQL response baseline, SQL tuning advisor,
 * tuning set and recommendation pages, as a fixed table of key and message pairs. The inherited
 * ListResourceBundle machinery calls getContents, reads the static contents table into its own
 * lookup map on first use, and then answers getString and getObject calls by key. Nothing here is
 * computed or changed at run time. Placeholders such as {0} and {1} stay in the text for callers
 * to fill in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its name suffix when the requested locale is zh_CN
 * and the base name is SQLMsg. A key that is absent here is looked up in a parent bundle, if
 * getBundle found one, before a MissingResourceException is thrown. Keys must match exactly,
 * character for character, since lookup is a plain string comparison.
 */
public class SQLMsg_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup table. Each row must hold a non-null
   * key and a non-null value, or building the table throws. When two rows share a key, the later
   * row wins.
   */
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every instance sees the same rows,
    // and any change made to them through this reference would show in all of them.
    return contents;
  }
  
  /**
   * Each inner array is one {key, message} pair. The key is the identifier the calling code passes
   * in; the message is the display text. Messages with numbered placeholders expect arguments in
   * that order. For example, NO_SNAPSHOTS takes the number of statspack snapshots found as {0}, so
   * a caller supplying 1 shows a message saying one snapshot was found where at least 2 are
   * needed. TASK_PARAM_INVALID-style messages take the parameter name as {0} and its rejected
   * value as {1}. The final modifier fixes only the reference; the rows themselves are ordinary
   * arrays.
   */
  static final Object[][] contents = 
  {
    {"BASELINE_PAGE_TITLE", "响应基线"},
    {"VIEW_BASELINE", "查看响应时间基线"},
    {"BASELINE_STATEMENTS", "下面是用于跟踪相对响应时间的 SQL 语句。"},
    {"RESET_BASELINE", "重置基线"},
    {"NO_BASELINE", "(无语句)"},
    {"BASELINE_SUCCESS", "成功"},
    {"BASELINE_RESET_OK", "成功重置基线"},
    {"BASELINE_ERROR", "错误"},
    {"NO_SNAPSHOTS", "至少需要上次例程启动后所拍的 2 个 statspack 快照, 已找到 {0}。"},
    {"EXECUTIONS_COL", "执行数"},
    {"ELAPSED_TIME_COL", "每次执行占用时间 (微秒)"},
    {"SQL_STMT_COL", "SQL 语句"},
    {"RESP_BREAD_CRUMB", "响应基线"},
    {"NUMBER_OF_PLANS", "执行计划数"},
    {"PROGRAM_NAME_LINE_NUM", "程序名 (行号)"},
    {"CURSOR_CACHE", "游标高速缓存"},
    {"STATISTICS_TAB_DESC", "此处列出的统计信息用于此 SQL 语句的所有现有子游标。"},
    {"DISK_READ_BUF_GETS", "磁盘读取数和缓冲区获取数"},
    {"BLOCKS", "块"},
    {"BLOCKS_PER_EXEC", "每次执行的块数"},
    {"NUMBER_CHILD_CUROSR", "子游标数"},
    {"SQL_TUNING_ADVISOR_LINKS_PG", "SQL 优化指导链接"},
    {"SQL_TUNING_ADVISOR_LINKS_DESC", "SQL 优化指导用于分析各个 SQL 语句并提出改善其性能的建议案。可以从下列地点启动它。 可以单击以下各源之一, 此时会将您引导至数据源, 在这里可以使用 SQL 优化指导来优化 SQL 语句。"},
    {"PROCESSING_TITLE", "正在处理: SQL 优化指导任务"},
    {"PROCESSING_BOLD_MSG", "正在提交 SQL 优化指导任务"},
    {"PROCESSING_MSG", "正在提交 SQL 优化指导任务。此操作需要一些时间。按“取消”可返回上一页。SQL 优化指导任务将继续执行。在“指导中心”页上可以检查其状态并查看建议案。"},
    {"PROCESSING_MSG_2", "完成此任务可能需要一段时间。按“确定”可以返回上一页而不中断任务。然后, 可以检查其状态并查看来自指导中心的建议案。按“取消任务”可立即取消此任务。"},
    {"CREATE_TASK_STEP", "创建新的 SQL 优化任务"},
    {"EXECUTE_TASK_STEP", "执行任务"},
    {"FETCH_TASK_DETAILS_STEP", "提取任务详细资料"},
    {"CANCEL_TASK", "取消任务"},
    {"IDX_SQL_PROFILE_PAGE_HEADER", "实施建议案: 创建索引和 SQL 概要文件"},
    {"IDX_DESCRIPTION", "将创建生成以下新索引的作业。"},
    {"IDX_PAGE_HEADER", "实施建议案: 创建索引"},
    {"IDX_JOB_NAME", "作业名"},
    {"IDX_COMMENT", "注释"},
    {"IDX_SQL_ID", "SQL ID"},
    {"IDX_NEW_INDEXES", "新索引"},
    {"IDX_SQL_PROFILE_RECOMMENDATION", "SQL 概要文件建议案"},
    {"IDX_SQL_PROFILE_INFO", "还将创建建议的 SQL 概要文件以获得更优的执行计划。"},
    {"IDX_IDX_NAME", "索引名称"},
    {"IDX_IDX_TYPE", "索引类型"},
    {"IDX_TABLE_NAME", "表名"},
    {"IDX_IDX_COLUMNS", "索引列"},
    {"STATISTICS_PAGE_HEADER", "实施建议案: 搜集统计信息"},
    {"STATISTICS_PAGE_DESCRIPTION", "将创建搜集表和/或索引的统计信息的作业。"},
    {"SQL", "SQL"},
    {"OBJECT_NAME", "对象名"},
    {"OBJECT_TYPE", "对象类型"},
    {"OBJECT_LIST", "对象列表"},
    {"OPT_PAGE_HEADER", "调度指导"},
    {"OPT_INSTRUCTION", "输入开始运行指导的日期和时间。届时将提交数据库作业。还可以限制运行指导的时间段。在达到此限制以后, 将中断指导运行并返回部分结果。通过指导中心可以检查运行的所有指导的状态。"},
    {"OPT_NAME", "名称"},
    {"OPT_DESCRIPTION", "说明"},
    {"OPT_TUNING_SET_NAME", "优化集名"},
    {"OPT_TUNING_SET_DESC", "优化集说明"},
    {"OPT_SQL_STMTS", "SQL 语句"},
    {"OPT_SCOPE", "范围"},
    {"OPT_LIMITED", "限制模式。分析时不生成 SQL 概要文件建议案。每个语句需要约 1 秒钟时间。"},
    {"OPT_COMPREHENSIVE", "综合模式。完成包含 SQL 概要文件的分析。可能花费较长的时间。"},
    {"OPT_TOTAL_TIME_LIMIT", "总的时间限制 (分钟)"},
    {"OPT_SCHEDULE", "调度"},
    {"RST_PAGE_HEADER", "SQL 优化结果:"},
    {"RST_REFRESH_DESC", "从目标收集"},
    {"RST_STATUS", "状态"},
    {"RST_STARTED", "已启动"},
    {"RST_TIME_LIMIT", "时间限制 (秒)"},
    {"RST_COMPLETED", "完成"},
    {"RST_RUNNING_TIME", "运行时间 (秒)"},
    {"RST_RECOMMENDATIONS", "建议案"},
    {"RST_NO_RECOMMENDATIONS_AVAILABLE", "无建议案"},
    {"RST_VIEW_RECOMMENDATIONS", "查看建议案"},
    {"RST_TUNING_SET_NAME", "优化集名"},
    {"RST_SQL_ID", "SQL ID"},
    {"RST_COL_OBJ_ID", "对象 ID"},
    {"RST_COL_SQL_TXT", "SQL 文本"},
    {"RST_COL_PARSING_SCHEMA", "对方案进行语法分析"},
    {"RST_COL_SQL_ID", "SQL ID"},
    {"RST_COL_STATS", "统计信息"},
    {"RST_COL_SQL_PROFILE", "SQL 概要文件"},
    {"RST_COL_IDX", "索引"},
    {"RST_COL_IDX_SQL_PROFILE", "索引和 SQL 概要文件"},
    {"RST_COL_RESTRUCTURE_SQL", "重新构建 SQL"},
    {"RST_COL_MISC", "其它"},
    {"RST_COL_ERROR", "错误"},
    {"OVERWRITE_SQL_PROFILE", "此 SQL 语句具有现成的 SQL 概要文件。是否要删除现有的概要文件而实施新的 SQL 概要文件?"},
    {"ORIGINAL_EXPLAIN_PLAN", "原始解释计划"},
    {"ORIGINAL_EXPLAIN_PLAN_DESC", "以下是正在优化的 SQL 语句的原始解释计划。“SQL 优化指导”可能调整成本以反映实际成本。"},
    {"BENEFIT", "成本优势 (%)"},
    {"SRT_PAGE_HEADER", "以下 SQL ID 的建议案:"},
    {"SRT_SQL_TEXT", "SQL 文本"},
    {"SRT_RECOMMENDATIONS", "选择建议案"},
    {"SRT_DESCRIPTION", "只能实施一个建议案。"},
    {"SRT_AO_EXPLAIN_PLAN", "调整的原始解释计划"},
    {"SRT_NEW_EXPLAIN_PLAN", "新的解释计划"},
    {"SRT_IMPLEMENT", "实施"},
    {"SRT_COL_TYPE", "类型"},
    {"SRT_COL_FINDINGS", "查找结果"},
    {"SRT_COL_RATIONALE", "原理"},
    {"SRT_COL_FACTOR", "改善因素"},
    {"SRT_COL_OLD_RES_TIME", "旧的响应时间 (秒)"},
    {"SRT_COL_NEW_RES_TIME", "估计的新响应时间 (秒)"},
    {"SRT_COL_TYPE_ID", "类型 ID"},
    {"SRT_COL_NEW_EXPLAIN_PLAN", "新的解释计划"},
    {"STS_HEADER", "sql 优化集标题"},
    {"STS_NAME_NOT_SET", "内部错误: 未设置名称"},
    {"STS_NOT_FOUND", "未找到 Sql 优化集, {0}。"},
    {"COL_SQL_TXT", "SQL 文本"},
    {"COL_PARSING_SCHEMA", "对方案进行语法分析"},
    {"TUNING_SQL_STMT_ERROR", "优化 SQL 语句时出错: "},
    {"FETCH_TASK_ERROR", "提取任务信息失败"},
    {"STS_NOT_EXIST", "SQL 优化集不存在或者定义不完整"},
    {"TASK_NOT_EXIST", "任务不存在或定义不完整"},
    {"PARAM_MISSING", "URL 无效: 未提供参数 {0}"},
    {"PARAM_MUST_BE_NUM", "URL 无效: 参数 {0} 必须是数字"},
    {"NO_PICKED_TASK", "必须先选取任务"},
    {"CREATE_TASK_ERROR", "创建 SQL 优化任务时出现问题。"},
    {"INVALID_START_DATE", "开始日期无效"},
    {"NO_PICKED_STS", "必须先选取 SQL 优化集"},
    {"IMPLEMENT_NOT_SUPPORTED", "此建议案类型不支持该实施操作"},
    {"CREATE_SQL_PROFILE_ERROR", "创建 SQL 概要文件时出现问题"},
    {"TASK_INCOMPLETED", "任务尚未完成"},
    {"CREATE_INDEXES_ERROR", "创建索引时出现问题。"},
    {"UNKNOWN_ERROR", "出现问题。"},
    {"TASKNAME_ID_UNKNOWN", "内部错误: 任务名和 ID 都是未知的。"},
    {"NO_TASK_LOG_FOUND", "未找到 ID 为 {0} 的任务的任务日志"},
    {"TASK_PARAM_NOT_FOUND", "内部错误: 未找到 {0} 任务参数。"},
    {" TASK_PARAM_INVALID", "内部错误: {0} 任务参数的值 {1} 无效。"},
    {"INVALID_TUNED_OBJECT_TYPE", "内部错误: 无效的优化对象类型: {0}"},
    {"ADVISOR_OBJ_NOT_FOUND", "内部错误: 未找到指导对象, {0}。"},
    {"UNKNOWN_INTERNAL_ERROR", "内部错误: {0}。"},
    {"TASKID_NOT_SPECIFIED", "内部错误: 尚未指定任务 ID"},
    {"TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED", "内部错误: 尚未指定任务 ID 和指导对象 ID"},
    {"SQL_STMT_TXT_NOT_FOUND", "内部错误: 未找到 sql 语句文本"},
    {"TASK_CREATED_MSG", "已成功创建优化任务 {0}"},
    {"SQL_PROFILE_CREATED_MSG", "已成功创建建议的 SQL 概要文件。"},
    {"JOB_CREATED_FOR_INDEXES_MSG", "已提交创建索引的作业 {0}。"},
    {"JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG", "已提交创建索引和 SQL 概要文件的作业 {0}。"},
    {"JOB_CREATED_FOR_GATHER_STATS", "已提交搜集统计信息的作业 {0}。"},
    {"OUTLINE_EXISTS", "已创建并启用此 sql 语句的大纲 {0}。要使新的 sql 概要文件成为活动的, 必须移去或禁用此大纲。是否确实要实施此 sql 概要文件?"},
    {"NO_RECOMMENDATION", "不存在建议案。"}
	
  };
}
