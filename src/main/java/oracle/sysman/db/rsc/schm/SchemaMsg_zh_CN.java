/*
 * Supplies Simplified Chinese text under the same keys as the pt_BR bundle in this package, so a
 * zh_CN lookup resolves the same names. Loading and lookup follow the same ListResourceBundle
 * path: contents are read once through getContents and then served by key.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class for a Chinese (China) locale because of the _zh_CN suffix on the
 * base name. Keys that are not found fall back along the parent chain.
 */
public class SchemaMsg_zh_CN extends ListResourceBundle
{
  /**
   * Read once per instance when ListResourceBundle first needs a key. Null entries fail that load,
   * and a repeated key keeps its last row.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, text}. Word order differs by language, which is why arguments sit in
   * placeholders rather than being concatenated. For example, SPACE_USAGE_TREND_TITLE with "TABLE"
   * and "ORDERS" formats to "TABLE ORDERS 的空间使用趋势", with the names before the noun.
   */
  static final Object[][] contents = {
    {"DEFAULT_NONE", "<无>"},
    {"ATTRIBUTES", "属性"},
    {"SPECIFIC_ATTRIBUTES", "{0} 属性"},
    {"DEFINITION", "定义"},
    {"SIZE", "大小"},
    {"SCALE", "比例"},
    {"OEM_TITLE", "Oracle Enterprise Manager - {0}"},
    {"PARTITIONS", "分区"},

    {"SPACE_USAGE_TITLE", "“空间使用情况”页"},
    {"SPACE_USAGE", "空间使用情况"},
    {"SPACE_USAGE_TREND", "空间使用趋势"},
    {"SPACE_USAGE_TREND_TITLE", "{0} {1} 的空间使用趋势"},
    {"SPACE_USED", "已用空间 (KB)"},
    {"SPACE_ALLOCATED", "已分配空间 (KB)"},
    {"WASTED_SPACE", "浪费的空间 (%)"},
    {"ALLOCATED", "已分配的"},
    {"MB_USED", "已用 MB"},
    {"MB_ALLOCATED", "分配的 MB"},
    {"KB_USED", "已用空间 (KB)"},
    {"KB_ALLOCATED", "已分配空间 (KB)"},
    {"PROJECTED", "预计"},
    {"SEGMENTS_INSTRUCTION", "从属段是数据库中组成此对象的所有段。数据库收集并存储了有关这些段的空间使用情况的历史信息。空间使用趋势显示这些历史记录数据。通过输入一个将来的日期再单击 '刷新' 按钮可以生成空间使用情况预测。显示空间使用趋势是一个耗时的操作, 可能需要一段时间。"},
    {"CANNOT_SHOW_CHART_MSG", "此段的空间使用趋势不可用。仅当为此段收集了足够的历史记录后才能显示空间使用趋势。"},
    {"SPACE_USAGE_REFRESH_TIP", "选择段并单击 '刷新' 按钮可查看空间使用趋势。"},
    {"SPACE_USAGE_TREND_TIP", "输入一个将来的日期后, 将生成有关该日期的空间使用情况预测信息。获取空间使用趋势是一个耗时的操作, 因而需要一段时间。"},

    {"SHRINK_TITLE", "“收缩段”页"},
    {"SHRINK_HEADER", "收缩段: {0}.{1}"},
    {"SHRINK_OPT_PG_HEADER", "收缩段: 选项"},
    {"SHRINK_INSTRUCTIONS", "收缩操作可以压缩空间碎片, 还可以释放空间。收缩操作需要一段时间, 并将作为作业来调度。"},
    {"SHRINK_OPT_HEADER", "收缩选项"},
    {"SHRINK_OPT_OFFLINE", "压缩段并释放空间"},
    {"SHRINK_OPT_OFFLINE_TEXT", "此操作将首先压缩段, 然后将恢复的空间释放到表空间中。尽管空间释放阶段所持续的时间很短, 但在此段时间内, 所有引用此段的游标都将失效并且有关此段的所有查询都将受到干扰。"},
    {"SHRINK_OPT_ONLINE", "压缩段"},
    {"SHRINK_OPT_ONLINE_TEXT", "压缩操作将在不释放恢复空间的情况下压缩段数据。在压缩数据后, 通过运行“压缩段并释放空间”, 可以快速释放恢复的空间。"},
    {"SHRINK_SEGMENT_HEADER", "选择段"},
    {"SHRINK_THIS_SEG", "仅收缩 {0}.{1}"},
    {"SHRINK_CASCADE", "收缩 {0}.{1} 和所有从属段"},
    {"SHRINK_RELATED_SEGS", "收缩所选的从属段"},

    {"SHRINK_JOB_PG_HEADER", "收缩段: 调度"},
    {"SUBMIT_JOB_FAILED_EXC", "提交作业失败, 出现异常错误: {0}"},
    {"JOB_NAME", "作业名"},
    {"JOB_DESC", "说明"},
    {"SCHED_OPT_HDR", "调度选项"},
    {"HOST_CRED_HDR", "主机身份证明"},
    {"DATABASE_CRED_HDR", "数据库身份证明"},
    {"USERNAME", "用户名"},
    {"PASSWORD", "口令"},
    {"MSG_NO_JOB_NAME", "未指定作业名。作业名是必需的。"},
    {"MSG_NO_HOST_USER_NAME", "未指定主机用户名。主机用户名是必需的。"},
    {"MSG_NO_HOST_PASSWORD", "未指定主机口令。主机口令是必需的。"},
    {"MSG_NO_TARGET_USER_NAME", "未指定数据库用户名。数据库用户名是必需的。"},
    {"MSG_NO_TARGET_PASSWORD", "未指定数据库口令。数据库口令是必需的。"},
    {"MSG_HOST_NOT_VERIFIED", "未验证主机身份证明。"},
    {"MSG_TARGET_NOT_VERIFIED", "未验证数据库身份证明。"},

    {"SEGMENTS", "段"},
    {"RELATED_SEGMENTS", "从属段"},
    {"SELECT_SEGMENTS", "选择此从属段"},
    {"MAPPING_TABLE", "使用映射表"},
    {"PARALLEL_DEGREE", "并行度"},
    {"FROM", "自"},
    {"TO", "至"},
    {"TASK_EXISTS", "此任务名正在使用。请输入另一个任务名。"},
  };
}
