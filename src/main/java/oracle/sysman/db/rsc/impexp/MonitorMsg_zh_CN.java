/*
 * Supplies Simplified Chinese (zh_CN) text for the same Data Pump monitor dialogs and export,
 * import and load step labels, with the same keys in the same order as the pt_BR bundle.
 * ResourceBundle.getBundle picks it for the zh_CN locale and builds its lookup map from
 * getContents on first use.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * As with every locale bundle loaded by ResourceBundle, the _zh_CN suffix and the implicit public
 * no-argument constructor let the bundle be found and created by reflection.
 */
public class MonitorMsg_zh_CN extends ListResourceBundle
{
  /**
   * Hands back the static array directly, so the text lives only in contents.
   */
  public Object [][] getContents()
  {
    return contents;
  }


  /**
   * Keys are the identifiers passed to getString and must match those used by callers and the
   * other locale bundles, or lookups fall through to the parent bundle. Values with {0}, such as
   * FILE_TABLE_HEADER, take one argument whose position differs by language. Here the slot comes
   * before 文件, while the pt_BR text puts it after Arquivos, so each translation fixes the word
   * order, not the callers.
   */
  static final Object [][] contents = {

// Titles for containing dialog, pages, etc.
{"TITLE_INTRO", "监视数据泵作业"},
{"JOB_SUMMARY_TITLE", "作业: {0}"},
{"MONITOR_JOB_FAILURE_TITLE", "无法监视数据泵作业"},
{"JOB_STATUS", "作业状态"},
{"CHANGE_JOB_STATE_BUTTON", "更改作业状态"},
{"PERCENT_DONE", "完成的百分比"},
{"ERROR_COUNT", "非致命错误计数"},
{"CHANGE_PARALLELISM", "更改并行度"},
{"THREAD_TABLE_HEADER", "对象当前为 {0}"},
{"THREAD_TABLE_TEXT", "此表的行数与并行度对应。"},
{"EXPORT_THREAD_TABLE_NAME", "已导出"},
{"IMPORT_THREAD_TABLE_NAME", "已导入"},
{"FILE_TABLE_HEADER", "{0} 文件"},
{"JOB_PERCENT_DONE_INFO", "完成的百分比仅用于表数据。"},
{"FILE_PERCENT_DONE_INFO", "文件使用的百分比仅用于表数据。"},
{"CHANGE_PARALLELISM_TITLE", "更改数据泵并行度"},
{"PARALLELISM_TEXT", "通过提高并行度可达到更高的吞吐量, 但是会消耗更多资源。并行度大于转储文件数并没有好处。单击“确定”后将立即更改并行度。"},
{"ADD_FILE_TITLE", "添加 {0} 文件"},
{"FILE_SIZE", "最大文件大小"},
{"FIXED_FILE_SIZE", "固定大小 (MB)"},
{"CHANGE_JOB_STATE_TITLE", "更改数据泵作业状态"},
{"JOB_EDIT_TEXT", "选择要更改到的作业状态。单击“确定”后将立即更改作业状态。"},
{"JOB_STOP", "停止"},
{"JOB_STOP_TEXT", "数据泵作业将被停止且无法重新启动。"},
{"JOB_SUSPEND", "挂起"},
{"JOB_SUSPEND_TEXT", "数据泵作业将被挂起; 以后重新执行“更改数据泵作业状态”, 然后使用“恢复”选项即可将其恢复。"},
{"JOB_RESUME", "恢复"},
{"JOB_RESUME_TEXT", "将恢复当前挂起的数据泵作业。"},
{"JOB_SKIP_CREATION", "跳过当前对象的创建"},
{"JOB_SKIP_CREATION_TEXT", "由于创建对象时出现问题造成数据泵作业停止。是否要在重新启动时跳过此对象?"},

{"INVALID_ARGUMENT_ERR", "出现内部错误。请与 Oracle 技术支持联系。"},
{"JOB_DOES_NOT_EXIST", "作业不存在。可能原因: 作业已完成, 但是没有主体表来读取作业信息。"},
{"HANDLE_NOT_VALID", "无法获取作业的句柄。可能原因: 作业可能已被挂起或停止, 或者作业已完成。"},
{"ERROR_CHANGE_JOB_STATE_FAILURE_TITLE", "更改作业状态失败"},
{"ERROR_CHANGE_PARALLELISM_FAILURE_TITLE", "更改并行度失败"},
{"ERROR_ADD_FILE_FAILURE_TITLE", "添加文件失败"},
{"DATABASE_NOT_AVAILABLE", "数据库连接不可用"},
{"JOB_STATE_UNKOWN", "作业状态未知。"},
{"CANNOT_CHANGE_STATE" ,"作业状态: {0}。无法更改此作业的状态。"},
{"CANNOT_ADD_FILE" ,"作业状态: {0}。无法添加文件。"},
{"CANNOT_CHANGE_PARALLELISM" ,"作业状态: {0}。无法更改并行度。"},
{"ADD_FILE_SUCCESS_TITLE", "添加文件成功"},
{"ADD_FILE_SUCCESS_TEXT", "已成功添加文件"},
{"CHANGE_JOB_STATE_SUCCESS_TITLE", "更改作业状态成功"},
{"CHANGE_JOB_STATE_SUCCESS_TEXT", "已成功更改作业状态"},
{"CHANGE_PARALLELISM_SUCCESS_TITLE", "更改并行度成功"},
{"CHANGE_PARALLELISM_SUCCESS_TEXT", "已成功更改作业并行度"},
{"Export_Export", "导出"},
{"Export_export_script", "导出脚本"},
{"Export_host_username", "用户名"},
{"Export_host_password", "口令"},
{"Export_db_username", "数据库用户名"},
{"Export_db_password", "数据库口令"},
{"Export_is_rac", "RAC 数据库"},
{"Export_db_role_suffix", "数据库角色"},
{"Export_db_10_or_higher", "数据库是 10g 或更高版本"},
{"Export_job_name", "作业名"},
{"Export_ExportStep", "导出"},
{"Import_Import", "导入"},
{"Import_import_script", "导入脚本"},
{"Import_host_username", "用户名"},
{"Import_host_password", "口令"},
{"Import_db_username", "数据库用户名"},
{"Import_db_password", "数据库口令"},
{"Import_is_rac", "RAC 数据库"},
{"Import_db_role_suffix", "数据库角色"},
{"Import_db_10_or_higher", "数据库是 10g 或更高版本"},
{"Import_job_name", "作业名"},
{"Import_ImportStep", "导入"},
{"Load_Load", "加载"},
{"Load_load_script", "加载脚本"},
{"Load_host_username", "用户名"},
{"Load_host_password", "口令"},
{"Load_db_username", "数据库用户名"},
{"Load_db_password", "数据库口令"},
{"Load_is_rac", "RAC 数据库"},
{"Load_db_role_suffix", "数据库角色"},
{"Load_db_10_or_higher", "数据库是 10g 或更高版本"},
{"Load_LoadStep", "加载"},
{"DATAPUMP_JOB_STATUS_TIP", "如果 10g 数据库的导入或导出作业已挂起, 则状态将显示为 \"失败\"。有关详细信息, 请参阅帮助。"},
};
}
