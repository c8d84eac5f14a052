/*
 * Supplies Simplified Chinese display text for pages that show and compare database
 * configurations: window titles, headers, prompts, button labels, tab and report names, table
 * column headings, comparison outcomes and error notes. ResourceBundle selects this class by its
 * _zh_CN suffix when that locale is requested under the base name DBConfigCommonMsg.
 * ListResourceBundle then builds its lookup table from the pairs that getContents returns. Callers
 * fetch each text by the string key in the left column of each pair.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * Only the data is defined here; key lookup, key enumeration and locale fallback all come from
 * ListResourceBundle, so a key missing from this table is looked up in whatever parent bundle the
 * loader chains in.
 */
public class DBConfigCommonMsg_zh_CN extends ListResourceBundle
{     
  /**
   * ListResourceBundle calls this when it first needs a value, not on every lookup, so entries
   * must be complete by the time the object is constructed.
   */
  public Object[][] getContents()
  {
    // Hands back the field itself rather than a copy, so every call on one instance yields the
    // same array object.
    return contents;
  }

  /**
   * An instance field initialised at construction, so each bundle object owns its own array. Each
   * row is a two-element pair of String key and String value, and neither half may be null,
   * because ListResourceBundle rejects null keys and values when it loads the table. Rows whose
   * value contains {0}, such as FIRST_DATABASE_COL or TABLESPACE_DDP, are java.text.MessageFormat
   * patterns with one argument slot. getString returns them with the braces intact, so a caller
   * must format them to insert a database or file name. COMP_RESULT_DIFF and
   * FILTER_DIFFERENT_OPTION carry identical text under separate keys, so each can be reworded
   * without affecting the other.
   */
  public final Object[][] contents =
  {
    {"COMPARE_FIRST_TITLE", "Oracle Enterprise Manager - 比较数据库配置: 第一个数据库"},
    {"COMPARE_SECOND_TITLE", "Oracle Enterprise Manager - 比较数据库配置: 第二个数据库"},    
    {"DIFF_REPORT_TITLE",   "Oracle Enterprise Manager - 比较数据库配置: 结果"},
    {"LAST_COLLECTED_CONFIGURATION_TITLE",   "Oracle Enterprise Manager - 上次收集的配置"},

    {"COMPARE_FIRST_HEADER", "比较数据库配置: 第一个数据库"},
    {"COMPARE_SECOND_HEADER", "比较数据库配置: 第二个数据库"},
    {"DIFF_REPORT_HEADER", "比较数据库配置: 结果"},    
    {"LAST_COLLECTED_CONFIGURATION_HEADER",   "上次收集的配置"},
    
    {"SEARCH_FOR_DATABASE", "搜索数据库"},
    {"SELECT_FIRST_PROMPT", "选择要比较的第一个数据库。"},
    {"SELECT_SECOND_PROMPT", "选择用于比较的第二个数据库"},
    {"SELECT_SECOND_TO_COMPARE_PROMPT", "选择要比较的第二个数据库"},
    {"FIRST_DATABASE_SELECTED", "所选的第一个数据库: "},
    {"DATABASE_SHORT_PROMPT", "数据库 "},
    {"HOST_SHORT_PROMPT", "主机"},
    {"DIFF_FILTER_PROMPT", "显示结果"},
    {"LAST_COLLECTED_AT_PROMPT", "上次收集数据的位置:"},

    {"SHOW_HISTORY_TEXT", "显示历史记录"},
    {"CANCEL_BUTTON_TEXT", "取消"},
    {"CONTINUE_BUTTON_TEXT", "继续"},
    {"GO_BUTTON_TEXT", "开始"},
    {"BACK_BUTTON_TEXT", "后退"},
    {"COMPARE_BUTTON_TEXT", "比较"},
    {"COMPARE_HOST_BUTTON_TEXT", "比较主机"},
    
    {"FILTER_ALL_OPTION", "全部"},
    {"FILTER_DIFFERENT_OPTION", "不同"},
    
    {"GENERAL_TAB", "一般信息"},
    {"SGA_TAB", "系统全局区"},
    {"INIT_PARAMS_TAB", "初始化参数"},
    {"TBSP_TAB", "表空间"},
    {"DATAFILE_TAB", "数据文件"},
    {"CONTROLFILE_TAB", "控制文件"},
    {"REDO_TAB", "重做日志"},
    {"ROLLBACK_TAB", "回退段"},
    {"HA_TAB", "高可用性"},
    {"OPTIONS_TAB", "选项"},
    {"LICENSE_TAB", "许可"},
    
    {"INIT_PARAMS_DISPLAY_NAME", "初始化参数"},
    {"INIT_PARAMS_HISTORY_DISPLAY_NAME", "初始化参数更新历史记录"},
    {"DATAFILES_DISPLAY_NAME", "数据文件"},
    {"REDO_DISPLAY_NAME", "重做日志"},
    {"TABLESPACES_DISPLAY_NAME", "表空间"},
    {"INSTANCEINFO_DISPLAY_NAME", "数据库和例程信息"},
    {"CONTROLFILES_DISPLAY_NAME", "控制文件"},
    {"SGA_DISPLAY_NAME", "系统全局区"},
    {"ROLLBACKSEGS_DISPLAY_NAME", "回退段"},
    {"HA_DISPLAY_NAME", "高可用性信息"},
    {"LICENSE_DISPLAY_NAME",  "许可"},
    {"OPTIONS_DISPLAY_NAME",  "选项"},
    {"UNKNOWN_DISPLAY_NAME", "未知的报告类型"},
    
    {"SQL_EXCEPTION", "数据库错误: SQLException"},
    {"COLLECTED_FROM_TARGET", "从目标收集"},
    {"NO_DATA_FOUND", "(未找到数据)"},
    
    {"DATABASE_NAME_COL", "数据库名"},
    {"INSTANCE_NAME_COL", "例程名"},
    {"GLOBAL_DB_NAME_COL", "全局名称"},
    {"DB_VERSION_COL", "版本"},
    {"HOST_NAME_COL", "主机名"},
    {"INSTANCE_START_TIME_COL", "例程启动时间"},
    {"RESTRICTED_MODE_COL", "限制模式"},
    {"ARCHIVE_LOG_MODE_COL", "归档日志模式"},
    {"PARAMETER_NAME_COL", "参数名"},
    {"VALUE_COL", "值"},
    {"DEFAULT_COL", "默认值"},
    {"DELTA_TIME_COL", "增量时间"},
    {"OPERATION_COL", "操作"},
    {"NAME_COL", "名称"},
    {"OLD_VALUE_COL", "旧值"},
    {"NEW_VALUE_COL", "新值"},
    {"SIZE_COL", "大小"},  
    {"STATUS_COL", "状态"},       
    {"TYPE_COL", "类型"},      
    {"EXT_MANAGEMENT_COL", "区管理"},
    {"ALLOCATION_COL", "分配"},
    {"ENABLE_LOGGING_COL", "启用事件记录"},
    {"SIZE_M_COL", "大小 (MB)"},     
    {"FREE_PCT_COL", "空闲百分比"},     
    {"INIT_EXT_K_COL", "初始区 (KB)"},
    {"INCREASE_PCT_COL", "增加百分比"},
    {"MAXIMUM_EXTENTS_COL", "最大区数"},
    {"BLOCK_SIZE_COL", "块大小 (B)"},
    {"FILE_NAME_COL", "文件名"},
    {"TABLESPACE_COL", "表空间"},
    {"AUTO_COL", "可自动扩展"},
    {"INCREMENT_BLOCKS_COL", "增量 (块)"},
    {"MAX_FILE_SIZE_M_COL", "最大大小 (MB)"},
    {"GROUP_NUM_COL", "组号"},
    {"MEMBERS_COL", "成员"},
    {"LOG_FILE_COL", "日志文件"},
    {"ARCHIVED_COL", "已归档"},
    {"SIZE_K_COL", "大小 (KB)"},
    {"SEQUENCE_NUM_COL", "序列号"},
    {"FIRST_CHANGE_NUM_COL", "第一个更改编号"},
    {"CREATION_DATE_COL", "创建日期"},
    {"LAST_CHANGE_SCN_COL", "上次更改 SCN"},
    {"LAST_MODIFIED_AT_COL", "上次修改时间"},
    {"EXTENTS_COL", "区数"},
    {"INITIAL_SIZE_K_COL", "初始大小 (KB)"},
    {"NEXT_SIZE_K_COL", "下一个大小 (KB)"},
    {"MAXIMUM_SESSIONS_COL", "最大会话数"},
    {"WARNING_SESSIONS_COL", "警告会话数"},
    {"CURRENT_SESSIONS_COL", "当前会话数"},
    {"HIGHWATER_SESSIONS_COL", "高水位会话数"},
    {"MAXIMUM_USERS_COL", "最大用户数"},
    {"PARAMETER_COL", "参数"},
    {"LAST_COLLECTION_TIME_COL", "上次收集时间"},
    {"RESULT_COL", "结果"},    
    {"FIRST_DATABASE_COL", "第一个数据库: {0}"},
    {"SECOND_DATABASE_COL", "第二个数据库: {0}"},
    {"FIRST_DB", "第一个数据库"},
    {"SECOND_DB", "第二个数据库"},
    {"FIRST_RACINST","第一个群集数据库例程"},
    {"SECOND_RACINST","第二个群集数据库例程"},
    {"RAC_PROMPT","群集数据库例程"},
    {"FORCE_LOGGING_COL", "强制事件记录"},
    {"MTTR_COL", "例程恢复时间 (秒)"},
    {"LAST_BACKUP_COL", "上次备份"},
    {"CTL_AUTOBACKUP_STATE_COL", "控制文件自动备份"},
    {"CTL_AUTOBACKUP_FORMAT_COL", "控制文件自动备份格式"},
    {"REC_AREA_LOC_COL", "快速恢复区位置"},
    {"REC_AREA_SIZE_COL", "快速恢复区大小 (MB)"},
    {"COMP_RESULT_SAME", "相同"},
    {"COMP_RESULT_DIFF", "不同"},
    {"COMP_RESULT_NOTINFIRST", "不在第一个数据库中"},
    {"COMP_RESULT_NOTINSECOND", "不在第二个数据库中"},
    {"TABLESPACE_DDP", "表空间: {0}"},
    {"DATAFILE_DDP", "数据文件: {0}"},
    {"CONTROLFILE_DDP", "控制文件: {0}"},
    {"REDOLOG_DDP", "重做日志: {0}"},
    {"ROLLBACKSEG_DDP", "回退段: {0}"},
    {"RAC_CHOICE", "查看例程"},
    {"UNAVAILABLE", "不可用"},
  };
}
