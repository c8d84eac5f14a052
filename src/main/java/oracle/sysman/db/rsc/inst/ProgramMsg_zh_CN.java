/*
 * Simplified Chinese text for the scheduler program screens, chosen by getBundle for locale zh_CN.
 * Its keys match the Japanese and Brazilian Portuguese tables.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
ProgramMessage resource bundle (zh_CN ver.)
*/
public class ProgramMsg_zh_CN extends ListResourceBundle
{
 /**
  * This returns the static rows. ListResourceBundle copies them into its lookup map the first time
  * any key is requested.
  */
 public Object[][] getContents()
 {
  return contents;
 }
 /**
  * The JOBS value ends in a space, and lookups return that space unchanged.
  */
 static final Object[][] contents =
 {
  {"PROGRAMS","调度程序"},
  {"PROGRAM_TEXT","以下是用来定义作业中要执行的操作的程序。"},
  {"NO_PROGRAM","未找到任何程序。"},
  {"RELATED_LINK","相关链接:"},
  {"JOBS","作业 "},
  {"ARGUMENTS","参数"},
  {"PLSQL_PROC","PL/SQL 过程"},
  {"NO_ACTION_ERROR","必须指定操作"},
  {"COMMENT","说明"},
  {"PROGRAM_ARG_TEXT","以下是程序参数。"},
  {"ADD_ARGUMENT","添加另一行"},
  {"INVALID_ORDER","顺序无效"},
  {"INVALID_NAME","名称无效"},
  {"FORCE_DROP","强制删除"},
  {"EXECUTABLE_NAME","可执行文件名"},
  {"FAILED_TO_GET_PROC_SOURCE","无法获取过程的源。"},
  {"VIEW_DETAIL","查看详细资料"},
  {"INVALID_PROC_NAME","过程名无效。"},
  {"FAILED_TO_LOAD_PROC_ARG","无法加载所选过程的参数。"},
  {"LOAD_PROC_ARG","加载过程参数"},
  {"NO_ARG","未定义任何参数。"},
  {"IN_OUT","IN/OUT"},
  {"SELECT_PROC","选择过程"},
  {"VIEW_PROC","查看过程"},
  {"NO_PROC_ARG","(所选过程没有参数)"},
  {"INC_FULL_PATH","包含完整路径"},
  {"IN","IN"},
  {"OUT","OUT"},
  {"DEL_QUES","是否确实要删除程序 {0}?\n\n下列作业从属于此程序:"},
  {"DEL_MSG","删除此程序将使这些作业停止工作。"}
 };
}
