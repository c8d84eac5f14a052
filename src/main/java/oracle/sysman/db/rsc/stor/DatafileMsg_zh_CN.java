/*
 * Simplified Chinese text for the datafile screens, found by ResourceBundle.getBundle through the
 * _zh_CN suffix on its class name. It carries the same key set as DatafileMsg_pt_BR, so either
 * bundle can answer a given lookup. Keys missing here fall back to the less specific bundle of the
 * same base name.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class DatafileMsg_zh_CN extends ListResourceBundle
{
  /**
   * Returns the one static table, which the bundle framework copies into a lookup map on first
   * use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * ERR_PLACE_ONLINE and ERR_TAKE_OFFLINE keep both the {0} datafile and {1} error placeholders.
   * They may move within the Chinese sentence as long as each index stays, since substitution goes
   * by number, not by position.
   */
  static final Object[][] contents =
  {
    {"TITLE_GENERAL", "数据文件“一般信息”页"}, {"TITLE_VIEW", "查看数据文件"},
    {"NAME", "名称"}, {"FILE_NAME", "文件名"},
    {"FILE_PATH", "文件目录"}, {"PATH", "目录"}, {"TABLESPACE", "表空间"},
    {"STATUS", "状态"}, {"FILE_SIZE", "文件大小"}, {"SIZE", "大小"},
    {"FILE_SIZE_WITH_UNITS", "文件大小 ({0})"}, {"AUTO_EXTEND", "自动扩展"},
    {"EXTEND_INCREMENT", "增量"}, {"EXTEND_MAX_SIZE", "最大文件大小"},
    {"HDR_GENERAL", "一般信息"}, {"HDR_STORAGE", "存储"},
    {"TAB_STORAGE", "存储布局"}, {"TXT_BYTES", "字节"},
    {"TXT_K_BYTES", "KB"}, {"TXT_TM_BYTES", "MB"}, {"TXT_G_BYTES", "GB"},
    {"TXT_T_BYTES", "TB"}, {"TXT_ONLINE", "联机"}, {"TXT_OFFLINE", "脱机"},
    {"TXT_RECOVER", "脱机 (需要恢复)"}, {"TXT_UNLIMITED", "无限制"},
    {"TXT_VALUE", "值"}, {"EM2GO_AUTO_EXTEND", "自动扩展"},
    {"TXT_AUTO_EXTEND", "数据文件已满后自动扩展 (AUTOEXTEND)"},
    {"TXT_PLACE_ONLINE", "是否确实要将数据文件 {0} 联机?"},
    {"TXT_TAKE_OFFLINE", "是否确实要将数据文件 {0} 脱机?"},
    {"TXT_PLACED_ONLINE", "数据文件 {0} 已联机。"},
    {"TXT_TAKEN_OFFLINE", "数据文件 {0} 已脱机。"},
    {"ERR_PLACE_ONLINE", "将数据文件 {0} 联机失败, 出现以下错误: {1}。"},
    {"ERR_TAKE_OFFLINE", "将数据文件 {0} 脱机失败, 出现以下错误: {1}。"},
    {"ADD_DATAFILE", "添加数据文件"}, {"TXT_YES", "是"}, {"TXT_NO", "否"},
    {"TXT_EXAMINE_ERRORS", "检查并更正以下错误, 然后重试此操作。"},
    {"TXT_SPECIFY_NAME", "必须指定数据文件名。"},
    {"TXT_SPECIFY_PATH", "必须指定数据文件目录。"},
    {"TXT_SPECIFY_DISK_GROUP", "必须指定磁盘组名。"},
    {"TXT_SELECT_TABLESPACE", "必须选择表空间。"}, {"CREATE_DATAFILE", "创建数据文件"},
    {"EDIT_DATAFILE", "编辑数据文件: {0}"},
    {"ERROR_ENTER_VALID_NUMBER", "请输入有效数字"},
    {"ERROR_ENTER_TABLESPACE", "请输入表空间名"},
    {"ERROR_ENTER_POSITIVE_INTEGER", "请输入正整数"},
    {"REUSE_EXISTING_FILE", "重用现有文件"},
    {"STORAGE_TYPE", "存储类型"}, {"FILE_SYSTEM", "文件系统"},
    {"OSM_DISK_GROUP", "自动存储管理"}, {"DISK_GROUP", "磁盘组"},
    {"TEMPLATE", "模板"}, {"ALIAS_DIRECTORY", "别名目录"},
    {"ALIAS_NAME", "别名"}, {"FILE_SIZE_UNIT", "文件大小单位"},
    {"EXTEND_INCREMENT_UNIT", "增量单位"},
    {"EXTEND_MAX_SIZE_UNIT", "最大文件大小单位"},
  };
}
