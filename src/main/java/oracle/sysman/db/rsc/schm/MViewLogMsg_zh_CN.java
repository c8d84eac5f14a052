/*
 * Supplies Simplified Chinese display text for the materialized view log screens;
 * ResourceBundle.getBundle picks it for a locale such as Locale.SIMPLIFIED_CHINESE (zh_CN), while
 * zh_TW goes to the sibling class.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_zh_CN extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * SCHEMA_TABLE_LABEL stays in Latin letters here, as in the French and Traditional Chinese
   * tables.
   */
  static final Object[][] contents = {
    {"SCHEMA_TABLE_LABEL","Schema.Table"},
    {"LOG_TABLE", "日志表"},
    {"MASTER_TABLE", "主体表"},
    {"REFRESH_TYPES", "刷新类型"},
    {"VALUE_OPTIONS", "值选项"},
    {"SELECT_COLUMN_INST", "从需要过滤的源表列列表中选择列"},
    {"SELECT_TABLE_INST", "使用手电筒选择主体表, 然后单击“开始”按钮设置适当的状态"},
    {"ROW_ID", "行 ID"},
    {"PRIMARY_KEY", "主键"},
    {"INCLUDE_NEW_VALUES", "包含新值"},
    {"WITH_SEQUENCE_VALUES", "使用序列值"},
    {"FILTER_COLUMNS", "过滤列"},
    {"DEFAULT", "默认值"},
    {"CREATE_HEADER", "创建实体化视图日志"},
    {"EDIT_HEADER", "编辑实体化视图日志:"},
    {"VIEW_HEADER", "查看实体化视图日志:"},
    {"PARALLEL_OPTION", "并行 - 允许您创建实体化视图日志并以并行方式加载。"},
    {"LOGGING_OPTION", "事件记录 - 生成重做日志。更新较慢, 但可以恢复。"},
    {"CACHE_OPTION", "高速缓存 - 将经常访问的数据放在缓冲区高速缓存的顶端。"}
  };
}
