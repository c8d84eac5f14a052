/*
 * Supplies Simplified Chinese (zh_CN) display text for a database recovery and flashback user
 * interface as a Java ListResourceBundle. The single table maps fixed string keys to localized
 * labels, button captions, page titles, hints and error messages. It covers whole-database,
 * tablespace, datafile, archive log and block recovery, control file and SPFILE restore, flashback
 * table and transaction, and recycle bin pages. Callers never touch the table directly:
 * ResourceBundle.getBundle picks this class by its _zh_CN suffix, and lookups by key go through
 * the getContents override. Some values hold {0} placeholders that the caller fills in before
 * display.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class when the base name is
 * oracle.sysman.db.rsc.rec.RecoveryMsg and the requested locale is zh_CN, because the class name
 * is the base name plus that locale suffix. Keys are matched exactly and are case-sensitive. A key
 * not defined here is looked up in the parent bundle that getBundle chains for a less specific
 * locale, if one exists. If no bundle in the chain has the key, getString throws
 * MissingResourceException. A new key therefore needs a row in each locale's bundle, or a fallback
 * in the parent, for it to resolve.
 */
public class RecoveryMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Overrides the protected abstract ListResourceBundle.getContents and widens it to public.
	 * ListResourceBundle calls it lazily, on the first key lookup, and copies the rows into its
	 * own hash map. Every later getString or getObject call reads from that map instead of the
	 * array.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// builds its lookup map from the same rows. Once the map is built, changing the array has
		// no effect on that bundle instance. The lookup rejects a null key or value with a
		// NullPointerException, so each row must keep a non-null String key and a non-null value.
		// If a key appears twice, the later row replaces the earlier one in the map.
		return contents;
	}

	/**
	 * Each inner array is one {key, value} pair. The key is the identifier the calling code passes
	 * to getString, and the value is the Chinese text shown to the user. Row order and the
	 * grouping line comments have no effect on lookup; they only group entries by wizard page.
	 * Values such as "INVALID_TABLE_NAME" hold a MessageFormat-style {0} argument, and the caller
	 * substitutes the table name, for example "emp" into 输入的表名 "{0}" 无效。 When a value is formatted
	 * with java.text.MessageFormat, a single quote starts quoted text, so a literal apostrophe in
	 * such a value must be written twice. The field has package access and is static final, but
	 * only the reference is final: the rows themselves can still be changed.
	 */
	static final Object[][] contents =
	   {

	      // Recovery Steps

	      /* "RECOVERY_WIZARD" */
	      {"RECOVERY_WIZARD", "恢复向导"},

	      /* "INTRODUCTION" */
	      {"INTRODUCTION", "简介"},

	      /* "TYPE" */
	      {"TYPE", "类型"},

	      /* "PITR" */
	      {"PITR", "时间点"},

	      /* "RENAME" */
	      {"RENAME", "重命名"},

	      /* "FLASHBACK" */
	      {"FLASHBACK", "闪回"},

	      /* "SCHEDULE" */
	      {"SCHEDULE", "调度"},

	      /* "REVIEW" */
	      {"REVIEW", "复查"},

	      /* "TABLESPACES" */
	      {"TABLESPACES", "表空间"},

	      /* "DATAFILES" */
	      {"DATAFILES", "数据文件"},

	      /* "BACKUP" */
	      {"BACKUP", "备份"},

	      /* "RANGE" */
	      {"RANGE", "范围"},

	      /* "BLOCK_RECOVERY" */
	      {"BLOCK_RECOVERY", "块恢复"},

	      /* "CORRUPTED_BLOCKS" */
	      {"CORRUPTED_BLOCKS", "已损坏的块"},

	      /* "RESTORE_CONTROLFILE" */
	      {"RESTORE_CONTROLFILE", "复原控制文件"},

	      /* "RESTORE_SPFILE" */
	      {"RESTORE_SPFILE", "复原 SPFILE"},

	      /* "RMAN_SCRIPT" */
	      {"RMAN_SCRIPT", "RMAN 脚本"},

	      // Recovery Task Navigator

	      /* "RECOVERY_TYPE" */
	      {"RECOVERY_TYPE", "执行恢复: 类型"},

	      /* "RECOVERY_PITR" */
	      {"RECOVERY_PITR", "执行恢复: 时间点"},

	      /* "RECOVERY_RENAME" */
	      {"RECOVERY_RENAME", "执行恢复: 重命名"},

	      /* "RECOVERY_FLASHBACK" */
	      {"RECOVERY_FLASHBACK", "执行恢复: 闪回"},

	      /* "RECOVERY_SCHEDULE" */
	      {"RECOVERY_SCHEDULE", "执行恢复: 调度"},

	      /* "RECOVERY_REVIEW" */
	      {"RECOVERY_REVIEW", "执行恢复: 复查"},

	      /* "RECOVERY_REVIEW_RMAN_SCRIPT" */
	      {"RECOVERY_REVIEW_RMAN_SCRIPT", "复查: 编辑 RMAN 脚本"},

	      /* "RECOVERY_TABLESPACES" */
	      {"RECOVERY_TABLESPACES", "执行恢复: 表空间"},

	      /* "RECOVERY_AVAILABLE_TS" */
	      {"RECOVERY_AVAILABLE_TS", "表空间: 可用表空间"},

	      /* "RECOVERY_DATAFILES" */
	      {"RECOVERY_DATAFILES", "执行恢复: 数据文件"},

	      /* "RECOVERY_AVAILABLE_DF" */
	      {"RECOVERY_AVAILABLE_DF", "数据文件: 可用数据文件"},

	      /* "RECOVERY_BACKUP" */
	      {"RECOVERY_BACKUP", "执行恢复: 备份"},

	      /* "RECOVERY_RANGE" */
	      {"RECOVERY_RANGE", "执行恢复: 范围"},

	      /* "RECOVERY_BLOCK_RECOVERY" */
	      {"RECOVERY_BLOCK_RECOVERY", "执行恢复: 块恢复"},

	      /* "RECOVERY_CORRUPTED_BLOCKS" */
	      {"RECOVERY_CORRUPTED_BLOCKS", "执行恢复: 损坏的块"},

	      /* "RECOVERY_RESTORE_CONTROLFILE" */
	      {"RECOVERY_RESTORE_CONTROLFILE", "执行恢复: 复原控制文件"},

	      /* "RECOVERY_RESTORE_SPFILE" */
	      {"RECOVERY_RESTORE_SPFILE", "执行恢复: 复原 SPFILE"},

      /* "RECOVERY_CREDENTIALS" */
      {"RECOVERY_CREDENTIALS", "执行恢复: 身份证明"},

		// Buttons

		/* "CANCEL" */
		{"CANCEL", "取消"},

		/* "CONTINUE" */
		{"CONTINUE", "继续"},

		/* "NEXT" */
		{"NEXT", "下一步"},

		/* "BACK_TO_OBJECT" */
		{"BACK_TO_OBJECT", "返回“选择恢复类型”"},

		/* "FINISH" */
		{"FINISH", "完成"},

		/* "SELECT" */
		{"SELECT", "选择"},

		/* "BACK" */
		{"BACK", "上一步"},

		/* "RESTORE" */
		{"RESTORE", "复原"},

		/* "SUBMIT_JOB" */
		{"SUBMIT_JOB", "提交作业"},

		/* "GO" */
		{"GO", "开始"},

   /* "JOBS" */
   {"JOBS", "查看作业"},

		/* "OK" */
		{"OK", "确定"},

		//  Prompts
		/* "JOB_SUCCESS" */
		{"JOB_SUCCESS", "已成功提交作业。"},

		/* "JOB_FAILURE" */
		{"JOB_FAILURE", "由于以下原因导致作业提交失败"},

		/* "VIEW_JOB" */
		{"VIEW_JOB", "单击“作业”按钮可查看“Oracle Enterprise Manager 作业”中的作业状态。"},

		/* "SUBMIT" */
		{"SUBMIT", "提交"},

		/* "OPERATION_SUCCESS" */
		{"OPERATION_SUCCESS", "操作成功"},

		/* "OPERATION_FAILURE" */
		{"OPERATION_FAILURE", "操作失败"},

		/* "CONFIRMATION" */
		{"CONFIRMATION", "确认"},

		/* "NO" */
		{"NO", "否"},

		/* "YES" */
		{"YES", "是"},

		/* "SUMMARY_INTRO" */
		{"SUMMARY_INTRO", "单击 '编辑 RMAN 脚本' 按钮可在提交操作前查看或编辑 RMAN 脚本。"},

		// Type Recovery Wizard
		/* "OBJECT_TYPE" */
		{"OBJECT_TYPE", "对象类型"},

		/* "OPERATION_TYPE" */
		{"OPERATION_TYPE", "操作类型"},

		/* "WHOLE_DATABASE" */
		{"WHOLE_DATABASE", "整个数据库"},

		/* "ARCHIVELOGS" */
		{"ARCHIVELOGS", "归档日志"},

		/* "TABLES" */
		{"TABLES", "表"},

		/* "RESTORE_DB_ONLY_TIP" */
		{"RESTORE_DB_ONLY_TIP", "只能复原整个数据库。"},

		/* "BOUNCE_DB_NOAL_TIP" */
		{"BOUNCE_DB_NOAL_TIP", "需要从上次备份中复原控制文件和整个数据库。单击 \"继续\" 后, 数据库将关闭并进入 NOMOUNT (STARTED) 状态, 以首先复原控制文件。"},

		/* "BOUNCE_DB_AL_TIP" */
		{"BOUNCE_DB_AL_TIP", "无法在 OPEN 状态下复原或恢复整个数据库。单击 \"继续\" 后, 数据库将关闭并以 MOUNTED 状态启动。"},

		/* "OPERATION_INTRO" */
		{"OPERATION_INTRO", "选择要执行的操作。"},

		/* "RESTORE_RECOVER" */
		{"RESTORE_RECOVER", "复原和恢复"},

		/* "RESTORE_ONLY" */
		{"RESTORE_ONLY", "仅复原"},

		/* "RECOVER_ONLY" */
		{"RECOVER_ONLY", "仅恢复"},

		/* "BMR" */
		{"BMR", "在不将数据文件脱机的情况下复原数据块"},

		/* "TSPITR" */
		{"TSPITR", "表空间时间点恢复"},

		/* "WIZARD_OVERVIEW_TITLE" */
		{"WIZARD_OVERVIEW_TITLE", "概览"},

		/* "WIZARD_OVERVIEW_B1" */
		{"WIZARD_OVERVIEW_B1", "复原和/或恢复整个数据库或所选对象"},

		/* "WIZARD_OVERVIEW_B2" */
		{"WIZARD_OVERVIEW_B2", "将文件复原至新位置"},

		/* "WIZARD_OVERVIEW_B3" */
		{"WIZARD_OVERVIEW_B3", "根据时间戳, 系统更改编号 (SCN) 或日志序列号, 将表空间恢复至某个时间点"},

		/* "WIZARD_OVERVIEW_B4" */
		{"WIZARD_OVERVIEW_B4", "恢复标记为损坏的数据文件数据块, 或根据数据文件块 ID 或表空间块地址来恢复数据文件数据块"},

		/* "WIZARD_OVERVIEW_B5" */
		{"WIZARD_OVERVIEW_B5", "将数据库或表闪回至特定的系统更改编号 (SCN) 或时间戳"},

		/* "RECOVER_WDB_OP1" */
		{"RECOVER_WDB_OP1", "恢复到当前时间或过去的某个时间点"},

		/* "RECOVER_WDB_OP1_TIP_10FLSH" */
		{"RECOVER_WDB_OP1_TIP_10FLSH", "可以使用闪回数据库选项提高恢复速度。也可以恢复到闪回日志保留时间之前的时间点。此时将使用常规复原和恢复。"},

		/* "RECOVER_WDB_OP1_TIP_10" */
		{"RECOVER_WDB_OP1_TIP_10", "将根据需要从最近的可用备份复原数据文件。"},

		/* "RECOVER_WDB_OP1_TIP_PRE10" */
		{"RECOVER_WDB_OP1_TIP_PRE10", "将根据需要从最近的备份复原数据文件。"},

		/* "RECOVER_WDB_OP2" */
		{"RECOVER_WDB_OP2", "复原所有数据文件"},

		/* "RECOVER_WDB_OP2_TIP" */
		{"RECOVER_WDB_OP2_TIP", "需要指定时间, SCN 或日志序列。将使用在该时间或之前完成的备份。"},

		/* "RECOVER_WDB_OP3" */
		{"RECOVER_WDB_OP3", "从以前复原的数据文件恢复"},

		/* "RECOVER_TBS_OP1" */
		{"RECOVER_TBS_OP1", "恢复到当前时间或过去的某个时间点"},

		/* "RECOVER_TBS_OP1_TIP" */
		{"RECOVER_TBS_OP1_TIP", "将根据需要复原数据文件。"},

		/* "RECOVER_TBS_OP2" */
		{"RECOVER_TBS_OP2", "复原表空间"},

		/* "RECOVER_TBS_OP2_TIP" */
		{"RECOVER_TBS_OP2_TIP", "需要指定时间, SCN 或日志序列。将使用在该时间或之前完成的备份。"},

		/* "RECOVER_TBS_OP3" */
		{"RECOVER_TBS_OP3", "从以前复原的数据文件恢复"},

		/* "RECOVER_DF_OP1" */
		{"RECOVER_DF_OP1", "恢复到当前时间或过去的某个时间点"},

		/* "RECOVER_DF_OP1_TIP" */
		{"RECOVER_DF_OP1_TIP", "将根据需要复原数据文件。"},

		/* "RECOVER_DF_OP2" */
		{"RECOVER_DF_OP2", "复原数据文件"},

		/* "RECOVER_DF_OP2_TIP" */
		{"RECOVER_DF_OP2_TIP", "需要指定时间, SCN 或日志序列。将使用在该时间或之前完成的备份。"},

		/* "RECOVER_DF_OP3" */
		{"RECOVER_DF_OP3", "从以前复原的数据文件恢复"},

		/* "RECOVER_LOG_OP2" */
		{"RECOVER_LOG_OP2", "复原归档日志"},

		/* "RECOVER_LOG_OP2_TIP" */
		{"RECOVER_LOG_OP2_TIP", "可以使用时间, SCN 或日志序列指定归档日志范围。"},

		/* "RESTORE_RECOVER_DB_INTRO" */
		{"RESTORE_RECOVER_DB_INTRO", "可以将整个数据库复原和恢复到当前时间或以前的某个时间点。"},

		/* "RESTORE_RECOVER_TS_INTRO" */
		{"RESTORE_RECOVER_TS_INTRO", "可以将表空间复原和恢复到当前时间。"},

		/* "RESTORE_RECOVER_DF_INTRO" */
		{"RESTORE_RECOVER_DF_INTRO", "可以将数据文件复原和恢复到当前时间。"},

		/* "RESTORE_ONLY_DB_INTRO" */
		{"RESTORE_ONLY_DB_INTRO", "通过指定时间戳, SCN, 日志序列号或标记, 可以选择用来复原数据库的备份。"},

		/* "RESTORE_ONLY_TS_INTRO" */
		{"RESTORE_ONLY_TS_INTRO", "通过指定时间戳, SCN, 日志序列号或标记, 可以选择用来复原表空间的备份。"},

		/* "RESTORE_ONLY_DF_INTRO" */
		{"RESTORE_ONLY_DF_INTRO", "通过指定时间戳, SCN, 日志序列号或标记, 可以选择用来复原数据文件的备份。"},

		/* "RECOVER_ONLY_INTRO" */
		{"RECOVER_ONLY_INTRO", "如果已复原文件, 可以执行到当前时间或以前的某个时间点的恢复。"},

		/* "DB_PITR_INTRO" */
		{"DB_PITR_INTRO", "可以将整个数据库恢复到当前时间。如果要将整个数据库恢复到过去的某个时间点, 请在下面输入日期和时间, 或输入 SCN 或日志序列号。"},

      /* "TS_PITR_INTRO" */
      {"TS_PITR_INTRO", "可以将表空间恢复到当前时间。如果要将表空间恢复到过去的某个时间点, 请在下面输入日期和时间, 或输入 SCN 或日志序列号。"},

		/* "PITR_CURRENT" */
		{"PITR_CURRENT", "恢复到当前时间"},

		/* "PITR_PAST" */
		{"PITR_PAST", "恢复到以前的时间点"},

		/* "PITR_FLASHBACK_TIP" */
		{"PITR_FLASHBACK_TIP", "此数据库中已启用闪回事件记录。您可以考虑按照时间或 SCN 来使用闪回, 以便加快数据库的时间点恢复的速度。如果选择按序列执行恢复, 或所要恢复到的时间超出了闪回日志的范围, 则将使用 Recovery Manager 执行常规时间点恢复。"},

		/* "OLDEST_FLASHBACK_TIME" */
		{"OLDEST_FLASHBACK_TIME", "最早闪回时间"},

      /* "OLDEST_FLASHBACK_SCN" */
      {"OLDEST_FLASHBACK_SCN", "最早闪回 SCN"},

   /* "DATE_LABEL" */
   {"DATE_LABEL", "日期"},

      /* "TIME_LABEL" */
      {"TIME_LABEL", "时间"},

      /* "SCN_LABEL" */
      {"SCN_LABEL", "SCN"},

      /* "LOGSEQ_LABEL" */
      {"LOGSEQ_LABEL", "序列"},

      /* "THREAD_LABEL" */
      {"THREAD_LABEL", "线程号"},

		/* "PITR_HINT" */
		{"PITR_HINT", "不允许数据文件重命名, 因此将跳过这一步。"},

      /* "OPEN_READONLY" */
      {"OPEN_READONLY", "在此时间点恢复后以只读模式打开数据库"},

      /* "OPEN_READONLY_TIP" */
      {"OPEN_READONLY_TIP", "如果未选择, 数据库将以读/写模式打开, 并将清除联机重做日志。"},

		/* "RECOVERY_FLASHBACK_DB_INTRO" */
		{"RECOVERY_FLASHBACK_DB_INTRO", "指定的时间点可以使用闪回数据库。是否要使用闪回来恢复?"},

		/* "RECOVERY_FLASHBACK_DB_YES" */
		{"RECOVERY_FLASHBACK_DB_YES", "是, 使用闪回将数据库恢复到指定的时间点。"},

		/* "RECOVERY_FLASHBACK_DB_YES_TIP" */
		{"RECOVERY_FLASHBACK_DB_YES_TIP", "虽然闪回速度很快, 但其应用有一些限制, 例如, 它不能恢复已删除的数据文件。选择闪回选项后, 将跳过“重命名”页。"},

		/* "RECOVERY_FLASHBACK_DB_NO" */
		{"RECOVERY_FLASHBACK_DB_NO", "否, 使用常规时间点恢复。"},

		/* "RECOVERY_FLASHBACK_DB_NO_TIP" */
		{"RECOVERY_FLASHBACK_DB_NO_TIP", "将从适当的备份集复原数据库并将其恢复到指定的时间点。"},

		/* "RECOVERY_RENAME_INTRO" */
		{"RECOVERY_RENAME_INTRO", "是否要将文件复原到另一位置? 如果是, 将更新控制文件以使用新位置。"},

		/* "RESTORE_RENAME_INTRO" */
		{"RESTORE_RENAME_INTRO", "是否要将文件复原到另一位置?"},

		/* "UPDATE_CONTROLFILE" */
		{"UPDATE_CONTROLFILE", "更新控制文件以使用重命名的文件"},

		/* "UPDATE_CONTROLFILE_TIP" */
		{"UPDATE_CONTROLFILE_TIP", "只有在上面选择了 '是' 时才适用。"},

		/* "RENAME_NO" */
		{"RENAME_NO", "否, 将文件复原到默认位置。"},

		/* "RENAME_YES_COMMON" */
		{"RENAME_YES_COMMON", "是。将文件复原到新的公共位置。"},

		/* "RENAME_TIP" */
		{"RENAME_TIP", "此选项将执行 RMAN '重命名' 操作。"},

		/* "RENAME_COMMON_DIR" */
		{"RENAME_COMMON_DIR", "位置"},

      /* "RENAME_COMMON_DIR_ERROR" */
      {"RENAME_COMMON_DIR_ERROR", "必须指定公用位置或 OSM 磁盘组"},

		/* "RENAME_YES_OMF" */
		{"RENAME_YES_OMF", "是, 将文件作为 Oracle 管理的文件复原"},

		/* "RENAME_OMF_LOC" */
		{"RENAME_OMF_LOC", "Oracle 管理的文件位置"},

		/* "ORIG_NAME" */
		{"ORIG_NAME", "原名称"},

		/* "NEW_NAME" */
		{"NEW_NAME", "新名称"},

   // Tablespaces

		/* "RECOVERY_TABLESPACES_INTRO" */
		{"RECOVERY_TABLESPACES_INTRO", "在此表中置入要恢复的表空间。使用“添加”按钮可将表空间添加到此表中。"},

		/* "RESTORE_TABLESPACES_INTRO" */
		{"RESTORE_TABLESPACES_INTRO", "在此表中置入要复原的表空间。使用“添加”按钮可将表空间添加到此表中。"},

		/* "PITR_TABLESPACES_INTRO" */
		{"PITR_TABLESPACES_INTRO", "在此表中置入要恢复的表空间 (恢复集)。使用“添加”按钮可将表空间添加到此表中。"},

		/* "PITR_TABLESPACES_TIP" */
		{"PITR_TABLESPACES_TIP", "需要检查并解析恢复集中的相关性, 然后继续。"},

		/* "AVAILABLE_TS" */
		{"AVAILABLE_TS", "可用表空间"},

		/* "SELECTED_TS" */
		{"SELECTED_TS", "所选表空间"},

		/* "CHECK_DEPENDENCY" */
		{"CHECK_DEPENDENCY", "检查相关性"},

		/* "RECOVERY_SET_SUCCESS" */
		{"RECOVERY_SET_SUCCESS", "已成功验证恢复集。进入下一页。"},

		/* "RECOVERY_SET_FAILURE" */
		{"RECOVERY_SET_FAILURE", "必须解决恢复集中的相关性问题, 才能进入下一页。"},

		/* "AUXILIARY_INTRO" */
		{"AUXILIARY_INTRO", "已选择执行表空间的时间点恢复 (TSPITR)。将自动创建辅助例程, 用来恢复备份表空间。请为辅助例程指定作为中间工作区的磁盘位置。"},

		/* "AUXILIARY_LOCATION" */
		{"AUXILIARY_LOCATION", "辅助位置"},

		/* "AUXILIARY_LOCATION_TIP" */
		{"AUXILIARY_LOCATION_TIP", "现有目录名或磁盘组名, 将在这里创建辅助例程的数据文件和联机重做日志。"},

		/* "AUXILIARY_REQUIRED" */
		{"AUXILIARY_REQUIRED", "必须给出辅助位置才能继续。"},

		// Datafiles

		/* "RECOVERY_DATAFILES_INTRO" */
		{"RECOVERY_DATAFILES_INTRO", "将要恢复的数据文件置入此表。使用“添加”按钮可将数据文件添加到此表中。"},

		/* "RESTORE_DATAFILES_INTRO" */
		{"RESTORE_DATAFILES_INTRO", "将要复原的数据文件置入此表。使用“添加”按钮可将数据文件添加到此表中。"},

		/* "AVAILABLE_DF" */
		{"AVAILABLE_DF", "可用数据文件"},

      /* "SELECTED_DF" */
      {"SELECTED_DF", "所选数据文件"},

      // Backup

      /* "BACKUP_INTRO" */
      {"BACKUP_INTRO", "指定要复原文件的备份"},

      /* "MOST_RECENT_BACKUP" */
      {"MOST_RECENT_BACKUP", "最新备份"},

      /* "PITR_BACKUP" */
      {"PITR_BACKUP", "指定时间点上的备份或与其相邻的上一次备份"},

      /* "BACKUP_TAG" */
      {"BACKUP_TAG", "由标记指定的备份"},

		// Range

		/* "RANGE_INTRO" */
		{"RANGE_INTRO", "指定要按时间, SCN 或日志序列号复原的归档日志的范围。如果没有选择 \"直到\", 将复原直到当前时间的归档日志。"},

		/* "BY_TIME" */
		{"BY_TIME", "按时间"},

		/* "BY_SCN" */
		{"BY_SCN", "按 SCN"},

		/* "BY_LOGSEQ" */
		{"BY_LOGSEQ", "按序列"},

		/* "FROM_LABEL" */
		{"FROM_LABEL", "自"},

		/* "UNTIL_LABEL" */
		{"UNTIL_LABEL", "至"},

		/* "FROM_DATE_LABEL" */
		{"FROM_DATE_LABEL", "起始日期"},

		/* "DATE_INPUT_TIP" */
		{"DATE_INPUT_TIP", "例如: 2003 年 3 月 19 日"},

      /* "CURRENT_TIME" */
      {"CURRENT_TIME", "当前时间"},

      /* "SPECIFIED_DATE" */
      {"SPECIFIED_DATE", "指定的日期/时间"},

      /* "CURRENT_SCN" */
      {"CURRENT_SCN", "当前 SCN"},

      /* "SPECIFIED_SCN" */
      {"SPECIFIED_SCN", "指定的 SCN"},

      /* "CURRENT_SEQ" */
      {"CURRENT_SEQ", "当前序列"},

      /* "SPECIFIED_SEQ" */
      {"SPECIFIED_SEQ", "指定的序列"},

      // Block Recovery

      /* "BLOCK_RECOVERY_INTRO" */
      {"BLOCK_RECOVERY_INTRO", "可以使用以下方法之一来恢复数据块。"},

      /* "CORRUPTION_LIST" */
      {"CORRUPTION_LIST", "损坏列表"},

      /* "VALIDATE_DATABASE" */
      {"VALIDATE_DATABASE", "更新损坏列表"},

      /* "VALIDATE_DATABASE_TIP" */
      {"VALIDATE_DATABASE_TIP", "将验证整个数据库, 然后进入下一页"},

		/* "CORRUPTION_LIST_TEXT" */
		{"CORRUPTION_LIST_TEXT", "恢复所有在 Recovery Manager 执行备份和复制操作期间被标记为 CORRUPTED 的数据块。"},

		/* "NO_CORRUPTED_BLOCKS" */
		{"NO_CORRUPTED_BLOCKS", "Recovery Manager 未检测到损坏的数据块。"},

      /* "NO_CORRUPTED_BLOCKS_SPECIFIED" */
      {"NO_CORRUPTED_BLOCKS_SPECIFIED", "未指定损坏的数据块。"},

		/* "BMR_DF_TEXT" */
		{"BMR_DF_TEXT", "指定需要恢复的数据库中的数据文件和块 ID。"},

		/* "BMR_TS_TEXT" */
		{"BMR_TS_TEXT", "指定需要恢复的数据库中的表空间和块地址。"},

		/* "BLOCK_IDS" */
		{"BLOCK_IDS", "块 ID"},

		/* "BLOCK_ADDRESSES" */
		{"BLOCK_ADDRESSES", "块地址"},

		/* "CORRUPTED_INTRO" */
		{"CORRUPTED_INTRO", "该列表可能不是已损坏块的完整列表, 因为其中仅包含 RMAN 检测到的已损坏块。"},

		/* "BLOCK_ID_INTRO" */
		{"BLOCK_ID_INTRO", "通过按照 1, 5, 6, 7, 8 的形式输入数据文件的数据块 ID, 指定要恢复的数据块。"},

      /* "CORRUPTION_LIST_INTRO" */
      {"CORRUPTION_LIST_INTRO", "在 Recovery Manager 执行备份和复制操作期间, 以下数据块被标记为 CORRUPTED。"},

      /* "DATAFILE_NAME" */
      {"DATAFILE_NAME", "数据文件名"},

      /* "FILE_NUM" */
      {"FILE_NUM", "文件号"},

      /* "BLOCK_ADDRESS_INTRO" */
      {"BLOCK_ADDRESS_INTRO", "通过按照 1, 5, 6, 7, 8 的形式输入表空间的数据块地址, 指定要恢复的数据块。"},

      /* "TABLESPACE_NAME" */
      {"TABLESPACE_NAME", "表空间名"},

      /* "TABLESPACE_NUM" */
      {"TABLESPACE_NUM", "表空间号"},

      /* "OBJECT" */
      {"OBJECT", "对象"},

		// Credentials Page

		/* "OPERATION" */
		{"OPERATION", "操作"},

		/* "CONTROLFILE" */
		{"CONTROLFILE", "控制文件"},

		/* "SPFILE" */
		{"SPFILE", "服务器参数文件 (SPFILE)"},

		/* "RESTORE_FROM" */
		{"RESTORE_FROM", "要复原的备份来自"},

      /* "DATA_BLOCKS" */
      {"DATA_BLOCKS", "数据块"},

		/* "RENAMED_FILES" */
		{"RENAMED_FILES", "重命名的文件"},

		/* "TO" */
		{"TO", "到"},

		/* "SHUTDOWN_DB" */
		{"SHUTDOWN_DB", "将关闭数据库, 以便执行此操作。"},

		/* "DB_DOWN_INFO" */
		{"DB_DOWN_INFO", "数据库当前已关闭。请输入主机操作系统身份证明和数据库身份证明继续执行。"},

      /* "RESTORE_CONTROLFILE_INTRO" */
      {"RESTORE_CONTROLFILE_INTRO", "必须先复原控制文件。从以前的自动备份或恢复目录都可以复原控制文件。请指定复原控制文件的方式。"},

      /* "RESTORE_SPFILE_INTRO" */
      {"RESTORE_SPFILE_INTRO", "将使用最小参数集来启动数据库。从以前的自动备份或从恢复目录都可以复原服务器参数文件 (SPFILE)。数据库将关闭并使用复原的 SPFILE 重新启动。请指定复原 SPFILE 的方式。"},

      /* "FROM_AUTOBACKUP_DISK_TIP" */
      {"FROM_AUTOBACKUP_DISK_TIP", "如果您已进行配置以便自动备份控制文件和 spfile, 并且在磁盘上已至少执行了一次备份, 磁盘上将存在自动备份的副本。如果配置了自动备份, 必须在磁盘上指定自动备份位置。如果未在磁盘上配置自动备份位置, 同时正在使用快速恢复区, 则必须从快速恢复区复原。"},

      /* "FROM_AUTOBACKUP_DISK_RA" */
      {"FROM_AUTOBACKUP_DISK_RA", "从快速恢复区中的自动备份副本"},

      /* "FROM_AUTOBACKUP_DISK_RA_TIP" */
      {"FROM_AUTOBACKUP_DISK_RA_TIP", "如果正在使用快速恢复区, 且您已进行配置以便自动备份控制文件和 spfile, 但未在磁盘上配置自动备份位置, 并且在磁盘上已至少执行了一次备份, 则快速恢复区中将存在自动备份副本。"},

      /* "FROM_AUTOBACKUP_TAPE" */
      {"FROM_AUTOBACKUP_TAPE", "从磁带上的自动备份副本"},

      /* "FROM_AUTOBACKUP_TAPE_TIP" */
      {"FROM_AUTOBACKUP_TAPE_TIP", "如果已进行配置以便自动备份控制文件和 spfile, 并且在磁带上已至少执行了一次备份, 则磁带上将存在自动备份副本。"},

      /* "FROM_RC" */
      {"FROM_RC", "从恢复目录"},

      /* "FROM_RC_TIP" */
      {"FROM_RC_TIP", "如果在以前的备份中使用了恢复目录, 则可以从恢复目录复原。"},

      /* "SPECIFY_PARAMS" */
      {"SPECIFY_PARAMS", "指定以下参数, 然后继续执行复原操作。"},

      /* "FROM_AUTOBACKUP" */
      {"FROM_AUTOBACKUP", "从自动备份副本"},

      /* "DBID" */
      {"DBID", "DBID"},

      /* "FROM_AUTOBACKUP_DISK" */
      {"FROM_AUTOBACKUP_DISK", "从磁盘上的自动备份副本"},

      /* "DATABASE_NAME" */
      {"DATABASE_NAME", "数据库名 (db_unique_name)"},

      /* "RECOVERY_AREA" */
      {"RECOVERY_AREA", "快速恢复区位置"},

      /* "FROM_AUTOBACKUP_DISK_NORA" */
      {"FROM_AUTOBACKUP_DISK_NORA", "从指定磁盘位置上的自动备份副本"},

      /* "AUTOBACKUP_LOCATION" */
      {"AUTOBACKUP_LOCATION", "自动备份磁盘位置"},

      /* "MMV_PARMS" */
      {"MMV_PARMS", "介质管理供应商 (MMV) 库参数"},

      /* "MMV_EXAMPLES" */
      {"MMV_EXAMPLES", "例如: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},

      // Rename

		/* "RENAME_SPFILE" */
		{"RENAME_SPFILE", "要将 SPFILE 复原到另一位置, 请指定 SPFILE 的新名称和位置。否则, 将该字段留空。"},

		/* "RENAME_CONTROLFILE" */
		{"RENAME_CONTROLFILE", "要将控制文件复原到另一位置, 请指定控制文件的新名称和位置。否则, 将该字段留空。"},

      /* "SPFILE_NAME" */
      {"SPFILE_NAME", "SPFILE 名"},

      /* "CONTROLFILE_NAME" */
      {"CONTROLFILE_NAME", "控制文件名称 (包含目录)"},

		// Success messages

		/* "RESTORE_SPFILE_SUCCESS" */
		{"RESTORE_SPFILE_SUCCESS", "已成功复原 SPFILE"},

		/* "RESTORE_CONTROLFILE_SUCCESS_AL" */
		{"RESTORE_CONTROLFILE_SUCCESS_AL", "控制文件已成功复原。必须继续复原和恢复整个数据库, 以确保数据库一致性。"},

		/* "RESTORE_CONTROLFILE_SUCCESS_NOAL" */
		{"RESTORE_CONTROLFILE_SUCCESS_NOAL", "控制文件已成功复原。必须继续复原整个数据库, 以确保数据库一致性。"},

		// Error messages

		/* "RESTORE_SPFILE_ERROR" */
		{"RESTORE_SPFILE_ERROR", "复原 SPFILE 时出错"},

		/* "RESTORE_CONTROLFILE_ERROR" */
		{"RESTORE_CONTROLFILE_ERROR", "复原控制文件时出错"},

      // Open Database page

      /* "OPEN_DB_INTRO" */
      {"OPEN_DB_INTRO", "在打开数据库时, 可以选择以下选项之一。"},

      /* "OPEN_DB_READ_ONLY" */
      {"OPEN_DB_READ_ONLY", "以只读方式打开数据库, 以便在重置日志之前验证数据"},

      /* "OPEN_DB_RESETLOGS" */
      {"OPEN_DB_RESETLOGS", "用供正式版使用的重置日志选项打开数据库"},
     
     // for recovery progress   

     /* "RECOVERY_SCN_TIME_OPTIONS_PG" */
     {"RECOVERY_SCN_TIME_OPTIONS_PG", "执行恢复: 时间点"},

  		/* "RECOVERY_EVALUATE_ROWS_PG" */
    	{"RECOVERY_EVALUATE_ROWS_PG", "执行恢复: 闪回版本查询过滤器"},

     /* "RECOVERY_CHOOSE_PG" */
     {"RECOVERY_CHOOSE_PG", "执行恢复: 选择 SCN"},

    /* "RECOVERY_FLASHBACK_TABLES_PG" */
    {"RECOVERY_FLASHBACK_TABLES_PG", "执行恢复: 闪回表"},

    /* "RECOVERY_DEPEND_OPTIONS_PG" */
    {"RECOVERY_DEPEND_OPTIONS_PG", "执行恢复: 相关性选项"},

    /* "RECOVERY_DEPEND_PG" */
    {"RECOVERY_DEPEND_PG", "执行恢复: 相关性"},

  		/* "RECOVERY_UNDROP_OBJ_SELECTION_PG" */
     {"RECOVERY_UNDROP_OBJ_SELECTION_PG", "执行恢复: 选择已删除对象"},

     /* "RECOVERY_UNDROP_RENAME_PG" */
     {"RECOVERY_UNDROP_RENAME_PG", "执行恢复: 重命名"},

    // flashback table
   /* "SCN_TIME_OPTIONS_PG" */
   {"SCN_TIME_OPTIONS_PG", "时间点"},

   /* "EVALUATE_ROWS_PG" */
   {"EVALUATE_ROWS_PG", "闪回版本查询过滤器"},

    /* "CHOOSE_PG" */
    {"CHOOSE_PG", "选择 SCN"},

   /* "FLASHBACK_TABLES_PG" */
   {"FLASHBACK_TABLES_PG", "闪回表"},

    /* "DEPEND_OPTIONS_PG" */
   {"DEPEND_OPTIONS_PG", "相关性选项"},

    /* "DEPEND_PG" */
   {"DEPEND_PG", "相关性"},

  		/* "UNDROP_OBJ_SELECTION_PG" */
   {"UNDROP_OBJ_SELECTION_PG", "删除的对象选择"},

   /* "UNDROP_RENAME_PG" */
   {"UNDROP_RENAME_PG", "重命名"},


      // Flashback Table Page
      /* "FLASHBACK_TABLES" */
      {"FLASHBACK_TABLES", "闪回现有表"},
      
      /* "UNDROP_TABLES" */
      {"UNDROP_TABLES", "闪回已删除的表"},

      /* "POINT_IN_TIME_INST" */
      {"POINT_IN_TIME_INST", "指定要恢复到的时间点。"},

      /* "EVALUATE_ROW_CHANGES" */
      {"EVALUATE_ROW_CHANGES", "评估行更改和事务处理, 以便确定时间点"},

      /* "KNOWN_SCN" */
      {"KNOWN_SCN", "闪回到已知的 SCN"},

      /* "KNOWN_TIMESTAMP" */
      {"KNOWN_TIMESTAMP", "闪回到时间戳"},

      /* "IS_SCN_OR_TIME_KNOWN" */
      {"IS_SCN_OR_TIME_KNOWN", "是否要评估表上的行更改/事务处理, 以便确定 SCN/时间戳?"},

      /* "KNOWN_SCN_OR_TIME" */
      {"KNOWN_SCN_OR_TIME", "否, 希望将表闪回到已知的 SCN/时间戳。"},

      /* "AM_LABEL" */
      {"AM_LABEL", "上午"},

      /* "PM_LABEL" */
      {"PM_LABEL", "下午"},

      /* "UNKNOWN_SCN_OR_TIME" */
      {"UNKNOWN_SCN_OR_TIME", "是。"},

      /* "WHICH_TABLES_TO_FLASHBACK" */
      {"WHICH_TABLES_TO_FLASHBACK", "指定要闪回的表。"},

      /* "FLASHBACK_TABLES_INTRO" */
      {"FLASHBACK_TABLES_INTRO", "应用程序可能具有与此表逻辑上相关的表。在这些表中, 指定所有必须闪回到所选 SCN 的表。"},

      /* "FLASHBACK_TIME" */
      {"FLASHBACK_TIME", "闪回时间"},

      /* "FLASHBACK_SCN" */
      {"FLASHBACK_SCN", "闪回 SCN"},

      /* "TABLES_LABEL" */
      {"TABLES_LABEL", "要闪回的表"},

      /* "TABLES_INPUT_HINT" */
      {"TABLES_INPUT_HINT", "例如: scott.emp, 每行一个表名"},

      /* "SELECT_TABLES_LABEL" */
      {"SELECT_TABLES_LABEL", "添加表"},

      /* "SELECT_TABLES_TITLE" */
      {"SELECT_TABLES_TITLE", "闪回表: 添加表"},

      /* "SCHEMA_NAME_LABEL" */
      {"SCHEMA_NAME_LABEL", "方案名"},

      /* "AVAILABLE_TABLES" */
      {"AVAILABLE_TABLES", "可用表"},

      /* "SELECT_SCHEMA_TITLE" */
      {"SELECT_SCHEMA_TITLE", "搜索和选择: 方案"},

      /* "SELECT_SCHEMA_INTRO" */
      {"SELECT_SCHEMA_INTRO", "查找您的项, 请在文本字段中输入单词, 然后选择 \"搜索\" 按钮。要显示所有项的列表, 请清除搜索框, 然后单击 \"搜索\" 按钮。"},

      /* "AVAILABLE_SCHEMAS" */
      {"AVAILABLE_SCHEMAS", "可用方案"},

      /* "DEPEND_OPTIONS_INTRO1" */
      {"DEPEND_OPTIONS_INTRO1", "已根据外键关系标识了要闪回的表的从属表。请选择以下选项之一。"},

      /* "DEPEND_OPTIONS_INTRO2" */
      {"DEPEND_OPTIONS_INTRO2", "选择一个选项, 以便确定是否闪回表相关性。"},

      /* "CASCADE_OPTION" */
      {"CASCADE_OPTION", "级联 : 闪回所选表和所有从属表"},

      /* "CUSTOMIZE_OPTION" */
      {"CUSTOMIZE_OPTION", "定制 : 闪回所选表和一部分从属表。这将导致数据不一致。"},

      /* "RESTRICT_OPTION" */
      {"RESTRICT_OPTION", "限制 : 只闪回所选表。这将导致数据不一致。"},

      /* "SHOW_DEPENDENCIES_BTN" */
      {"SHOW_DEPENDENCIES_BTN", "显示相关性"},

      /* "SHOW_DEPEND_TITLE" */
      {"SHOW_DEPEND_TITLE", "相关性选项: 显示相关性"},

      /* "TABLE_DEPEND_COL" */
      {"TABLE_DEPEND_COL", "从属表"},

      /* "DEPENDENCIES_INTRO" */
      {"DEPENDENCIES_INTRO", "取消选择不想闪回的从属表。这将导致数据不一致。"},

      /* "CUSTOMIZE_DEPEND_BTN" */
      {"CUSTOMIZE_DEPEND_BTN", "定制闪回的相关性"},

      /* "SCHEMA_COL" */
      {"SCHEMA_COL", "方案"},

      /* "TABLE_COL" */
      {"TABLE_COL", "表"},

      /* "SELECT_TAB_DEPEND_COL" */
      {"SELECT_TAB_DEPEND_COL", "所选表相关性"},

      /* "CUSTOMIZE_DEPEND_TITLE" */
      {"CUSTOMIZE_DEPEND_TITLE", "相关性: 定制闪回的相关性"},

      /* "CUSTOMIZE_DEPEND_INTRO" */
      {"CUSTOMIZE_DEPEND_INTRO", "选择/取消选择闪回的表相关性"},

      /* "TABLE_NAME_LABEL" */
      {"TABLE_NAME_LABEL", "表名"},

      /* "NO_DEPENDS_FOUND" */
      {"NO_DEPENDS_FOUND", "未找到相关性"},

		/* "FBTXN_SUMMARY_INTRO" */
		{"FBTXN_SUMMARY_INTRO", "以下是闪回事务处理的概要。"},

		/* "SUMMARY_TXN_ID_LABEL" */
		{"SUMMARY_TXN_ID_LABEL", "事务处理 ID:"},

		/* "SUMMARY_TXN_OWNER_LABEL" */
		{"SUMMARY_TXN_OWNER_LABEL", "事务处理所有者:"},

		/* "SUMMARY_TXN_COMMIT_TIME_LABEL" */
		{"SUMMARY_TXN_COMMIT_TIME_LABEL", "事务处理提交时间:"},

		/* "FBTXN_SUMMARY_MSG1" */
		{"FBTXN_SUMMARY_MSG1", "以下表将受到影响。"},

		/* "IMMEDIATE_INTRO" */
		{"IMMEDIATE_INTRO", "将立即提交作业来运行恢复操作。请给出此作业的名称和说明。"},

		/* "SUMMARY_INTRO1" */
		{"SUMMARY_INTRO1", "将闪回以下表。在闪回过程中, 将锁定所有这些表。"},

		/* "SUMMARY_INTRO2" */
		{"SUMMARY_INTRO2", "复查此信息并按“完成”按钮来执行操作"},

		/* "IMPACT_ANALYSIS" */
		{"IMPACT_ANALYSIS", "影响分析"},

		/* "SUMMARY_SCN_LABEL" */
		{"SUMMARY_SCN_LABEL", "SCN"},

		/* "SUMMARY_TIMESTAMP_LABEL" */
		{"SUMMARY_TIMESTAMP_LABEL", "时间戳"},

		/* "SUMMARY_MSG1" */
		{"SUMMARY_MSG1", "将闪回下列表。"},

		/* "SUMMARY_TABLES" */
		{"SUMMARY_TABLES", "表"},

		/* "SUMMARY_DEPENDENT_TABLES" */
		{"SUMMARY_DEPENDENT_TABLES", "从属表"},
      /* "SHOW_ROW_CHANGES" */
      {"SHOW_ROW_CHANGES", "显示行更改"},

      // FBQ
      /* "SHOW_SQL" */
      {"SHOW_SQL", "显示 SQL"},

      /* "EVALUATE_TABLE_NAME" */
      {"EVALUATE_TABLE_NAME", "评估的表名"},

   /* "SEARCH_LABEL" */
   {"SEARCH_LABEL", "搜索"},

   /* "FILTER_ROWS_AND_COLUMNS_LABEL" */
   {"FILTER_ROWS_AND_COLUMNS_LABEL", "过滤行和列"},

      /* "EVALUATE_ROWS_INTRO" */
      {"EVALUATE_ROWS_INTRO", "使用闪回版本查询可以查询某个时间间隔内的元数据和历史数据。选择过滤条件, 以便检索特定时间间隔内表中的不同行版本。"},

      /* "ROW_FILTER_HEADER" */
      {"ROW_FILTER_HEADER", "行过滤器"},

      /* "AVAILABLE_COLUMNS" */
      {"AVAILABLE_COLUMNS", "可用列"},

      /* "SELECTED_COLUMNS" */
      {"SELECTED_COLUMNS", "所选列"},

      /* "ROW_FILTER_INTRO" */
      {"ROW_FILTER_INTRO", "指定 WHERE 子句, 以便过滤掉不需要的行。"},

      /* "TABLE_LABEL" */
      {"TABLE_LABEL", "表"},

      /* "TABLE_INPUT_HINT" */
      {"TABLE_INPUT_HINT", "例如: SCOTT.EMP"},

      /* "COLUMNS_LABEL" */
      {"COLUMNS_LABEL", "步骤 1. 选择列"},

      /* "ALL_COLUMNS" */
      {"ALL_COLUMNS", "<按默认情况显示所有列>"},

      /* "COLUMNS_INPUT_HINT" */
      {"COLUMNS_INPUT_HINT", "例如: EMPNO, 每行一个列名"},

      /* "WHERE_CLAUSE" */
      {"WHERE_CLAUSE", "步骤 2. 绑定行值"},

      /* "WHERE_CLAUSE_2" */
      {"WHERE_CLAUSE_2", "步骤 2. 绑定行值"},

      /* "WHERE_CLAUSE_INTRO" */
      {"WHERE_CLAUSE_INTRO", "根据上文所选的列指定 where 子句, 以便将搜索范围缩小到一组特定值。"},

      /* "TIME_RANGE" */
      {"TIME_RANGE", "步骤 3. 选择时间间隔"},

      /* "TIME_RANGE_INTRO" */
      {"TIME_RANGE_INTRO", "指定行版本范围, 以获得分析故障点的必要版本。"},

      /* "ENTER_COLUMN_NAME_BTN" */
      {"ENTER_COLUMN_NAME_BTN", "选择列名"},

      /* "WHERE_CLAUSE_TIP" */
      {"WHERE_CLAUSE_TIP", "例如: where JOB='CLERK'"},

      /* "SEARCH_BTN" */
      {"SEARCH_BTN", "搜索"},

      // evaluate rows stage 2

   /* "RESULT_LABEL" */
   {"RESULT_LABEL", "行结果"},

   /* "ROWS_RESULTS_INTRO" */
   {"ROWS_RESULTS_INTRO", "选择最能反映所作更改的行。"},

   /* "SELECT_COLUMNS_BTN" */
   {"SELECT_COLUMNS_BTN", "选择列"},

      /* "NO_ROWS_FOUND" */
      {"NO_ROWS_FOUND", "未找到行"},

      // Flashback associated tables

      /* "SELECT_TABLE_TITLE" */
   {"SELECT_TABLE_TITLE", "时间点: 选择表"},

      /* "SELECT_TABLE_INTRO" */
   {"SELECT_TABLE_INTRO", "要查找您的项, 请在文本字段中输入单词, 然后选择 \"搜索\" 按钮。要显示所有项的列表, 请清除搜索框, 然后单击 \"搜索\" 按钮。"},

      /* "START_DATE_LABEL" */
      {"START_DATE_LABEL", "开始日期"},

      /* "END_DATE_LABEL" */
      {"END_DATE_LABEL", "结束日期"},

   /* "SELECT_EVALUATE_COLS_TITLE" */
   {"SELECT_EVALUATE_COLS_TITLE", "闪回版本查询过滤器: 选择列"},

   /* "SELECT_EVALUATE_COLS_INTRO" */
   {"SELECT_EVALUATE_COLS_INTRO", "要改善查询的性能, 可以选择要显示列的子集。"},

   /* "COL_NAME_COL" */
   {"COL_NAME_COL", "列名"},

      /* "COL_DATATYPE_COL" */
      {"COL_DATATYPE_COL", "数据类型"},

   /* "CONTINUE_BTN" */
   {"CONTINUE_BTN", "继续"},

      /* "ENTER_COL_NAME_TITLE" */
      {"ENTER_COL_NAME_TITLE", "闪回版本查询过滤器: 选择列名"},

   /* "ROW_ID_LABEL" */
   {"ROW_ID_LABEL", "行 ID"},

   /* "CHOOSE_INTRO" */
   {"CHOOSE_INTRO", "下面是行的历史记录。请选择要移去的版本。另外, 将同时移去所有晚于此版本的版本。"},

   /* "SHOW_TXN_INFO" */
   {"SHOW_TXN_INFO", "显示事务处理详细资料"},

   /* "FLASHBACK_SCN_COL" */
   {"FLASHBACK_SCN_COL", "闪回 SCN"},

   /* "FLASHBACK_TIMESTAMP_COL" */
   {"FLASHBACK_TIMESTAMP_COL", "闪回时间戳"},
      /* "TXN_ID_COL" */
      {"TXN_ID_COL", "事务处理 ID"},

      /* "OPERATION_COL" */
      {"OPERATION_COL", "操作"},

      /* "FLASHBACK_TB" */
      {"FLASHBACK_TB", "将表闪回到所选 SCN"},

      /* "FLASHBACK_TXN" */
      {"FLASHBACK_TXN", "闪回所选事务处理"},

      /* "ROW_VERSIONS_RESULT" */
      {"ROW_VERSIONS_RESULT", "闪回版本查询结果"},

      /* "TXN_INFO_TITLE" */
      {"TXN_INFO_TITLE", "选择 SCN: 事务处理详细资料"},

      /* "TXN_ID_LABEL" */
      {"TXN_ID_LABEL", "事务处理 ID"},

      /* "USER_LABEL" */
      {"USER_LABEL", "用户"},

      /* "COMMIT_TIME_LABEL" */
      {"COMMIT_TIME_LABEL", "提交时间"},

      /* "COMMIT_SCN_LABEL" */
      {"COMMIT_SCN_LABEL", "提交 SCN"},

      /* "TABLE_OWNER_COL" */
      {"TABLE_OWNER_COL", "表所有者"},

      /* "TABLE_NAME_COL" */
      {"TABLE_NAME_COL", "表名"},

      /* "UNDO_SQL_COL" */
      {"UNDO_SQL_COL", "还原 SQL"},

      /* "SAVE_UNDO_SQL_BTN" */
      {"SAVE_UNDO_SQL_BTN", "将还原 SQL 保存到文件"},

      /* "OK_BTN" */
      {"OK_BTN", "确定"},

      // view row history

   /* "SHOW_ALL_ROW_VERSIONS" */
   {"SHOW_ALL_ROW_VERSIONS", "显示所有行历史记录"},

      /* "TIMESTAMP_LABEL" */
      {"TIMESTAMP_LABEL", "时间戳"},

      /* "START_SCN" */
   {"START_SCN", "开始 SCN"},

      /* "END_SCN" */
   {"END_SCN", "结束 SCN"},

      /* "START_TIME" */
   {"START_TIME", "开始时间"},

      /* "END_TIME" */
   {"END_TIME", "结束时间"},

      /* "ERROR_TITLE" */
      {"ERROR_TITLE", "错误"},

      /* "WARNING_TITLE" */
      {"WARNING_TITLE", "警告"},

      /* "BASIC_ERROR_MSG" */
   {"BASIC_ERROR_MSG", "检查并更正以下错误, 然后重试该操作:"},

      /* "TOO_MANY_MATCHED_ROWS" */
      {"TOO_MANY_MATCHED_ROWS", "找到 1000 多行。请细化查询后再查找匹配的行。"},

      /* "NO_MATCHED_ROWS" */
      {"NO_MATCHED_ROWS", "未找到匹配的行。请细化查询后再查找匹配的行。"},

      /* "TOO_MANY_ROW_VERSIONS" */
      {"TOO_MANY_ROW_VERSIONS", "找到 1000 多个行版本。请细化查询以便得到合适的行版本。"},

      /* "NO_ROW_VERSIONS" */
      {"NO_ROW_VERSIONS", "未找到行版本。请细化查询以便过滤行并得到合适的行版本集。"},

      /* "INSUFFICIENT_PRIVILEGE" */
      {"INSUFFICIENT_PRIVILEGE", "您不具有 FLASHBACK ANY TABLE 数据库权限, 不能闪回表。可以选择其它对象级别来恢复或闪回数据, 也可以向数据库管理员请求相应的权限来继续操作。"},
      
      /* "INSUFFICIENT_PRIVILEGE_VC" */
      {"INSUFFICIENT_PRIVILEGE_VC", "您不具有 FLASHBACK ANY TABLE 数据库权限, 不能查看表的内容。可以向数据库管理员请求相应的权限来继续操作。"},
    

      /* "INVALID_TABLE_NAME" */
      {"INVALID_TABLE_NAME", "输入的表名 \"{0}\" 无效。"},

      /* "INPUT_TABLE_FIRST" */
      {"INPUT_TABLE_FIRST", "必须在 \"表\" 字段中输入有效的表。"},

      /* "ROW_ID_REQUIRED" */
      {"ROW_ID_REQUIRED", "您未选择任何行。请选择 \"搜索\" 按钮以显示所有匹配的行并选择其中一行。"},

      /* "SCN_TIME_ERROR" */
      {"SCN_TIME_ERROR", "必须选择 SCN 或时间戳才能继续操作"},

      /* "NO_SCN_ERROR" */
      {"NO_SCN_ERROR", "必须指定 SCN 才能继续操作"},

      /* "NO_TIME_ERROR" */
      {"NO_TIME_ERROR", "必须指定时间戳才能继续操作"},

      /* "INVALID_TIME_ERROR" */
      {"INVALID_TIME_ERROR", "必须指定有效的时间戳才能继续操作"},

      /* "NO_WHERE_CLAUSE_ERROR" */
      {"NO_WHERE_CLAUSE_ERROR", "必须指定 WHERE 子句来过滤行以便得到一组合适的行版本。"},

      /* "NO_SCN_SELECTED_ERROR" */
      {"NO_SCN_SELECTED_ERROR", "必须选择 SCN 才能继续操作"},

      /* "NO_FB_TABLES_ERROR" */
      {"NO_FB_TABLES_ERROR", "必须至少指定一个表才能继续操作"},

      /* "NO_TABLE_SELECTED_ERROR" */
      {"NO_TABLE_SELECTED_ERROR", "必须至少选择一个表才能继续操作"},

      /* "NO_OBJ_SELECTED_ERROR" */
      {"NO_OBJ_SELECTED_ERROR", "必须至少选择一个对象才能继续操作"},

   /* "NO_DBA_PRIV_ERROR" */
   {"NO_DBA_PRIV_ERROR", "您不具有 SELECT ANY DICTIONARY 权限, 无法继续操作"},

      /* "NO_FB_TXN_PRIV_ERROR" */
      {"NO_FB_TXN_PRIV_ERROR", "您不具有 FLASHBACK ANY TRANSACTION 权限, 无法继续操作"},

      /* "NO_COLUMNS_ERROR" */
      {"NO_COLUMNS_ERROR", "必须至少选择一列才能继续操作"},

      /* "INVALID_COMPATIBLE_ERROR" */
	  {"INVALID_COMPATIBLE_ERROR", "数据库兼容版本必须是 10.0.0 或更高版本才能继续操作"},

   /* "UNDROP_TB_CONFIRM_MSG" */
   {"UNDROP_TB_CONFIRM_MSG", "已从回收站闪回所选表 {0}。"},

      /* "FLASHBACK_TB_CONFIRM_MSG" */
      {"FLASHBACK_TB_CONFIRM_MSG", "已闪回所选表 {0}。"},

      /* "FLASHBACK_TXN_CONFIRM_MSG" */
      {"FLASHBACK_TXN_CONFIRM_MSG", "已闪回所选事务处理。"},

      /* "PURGE_OBJ_CONFIRM_MSG" */
      {"PURGE_OBJ_CONFIRM_MSG", "是否确实要清除下面列出的所选表及其所有从属对象? 清除这些对象后, 只能使用过去完成的备份恢复它们。"},
      
    
      /* "AFT_PURGE_OBJ_CONFIRM_MSG" */
      {"AFT_PURGE_OBJ_CONFIRM_MSG", "已清除所选表。"},


      // show row changes 
      /* "SHOW_ROW_CHANGES_PG" */
   {"SHOW_ROW_CHANGES_PG", "复查: 显示行更改"},

      /* "SHOW_ROW_CHANGES_WARNING" */
   {"SHOW_ROW_CHANGES_WARNING", "如果按“继续”, 将锁定所选表, 以显示闪回操作中的行更改。将不会更改内容。如果要在锁定表后解除锁定, 可以按“提交”来执行闪回操作, 此操作还将解除锁定表, 按“上一步”按钮可返回到上一页并解除锁定表, 或者在“复查”页上按“取消”退出向导并解除锁定表。如果不希望锁定表, 请在此页上按“取消”返回到“复查”页。"},
      
           /* "TABLES_LOCKED_WARNING" */
   {"TABLES_LOCKED_WARNING", "所选表当前被锁定, 以便在此页中显示闪回操作中的行更改。"},

      /* "UNLOCK_TABLES_INFO" */
   {"UNLOCK_TABLES_INFO", "要解除锁定表, 按“提交”执行闪回操作, 此操作同时将解除锁定表, 按“上一步”可返回到上一页并解除锁定表, 或者在“复查”页上按“取消”以退出向导并解除锁定表。"},

      
      /* "SHOW_ROW_CHANGES_DESC" */
   {"SHOW_ROW_CHANGES_DESC", "下表将显示在执行闪回操作后更改的行。在此页上, 可以看到不同内容行之间的内容差别以及执行闪回操作后内容的外观。"},
      
      /* "TIME_COL" */
   {"TIME_COL", "时间"},

   /* "ROW_ID_COL" */
   {"ROW_ID_COL", "行 ID"},

   /* "BEFORE_FLASHBACK" */
   {"BEFORE_FLASHBACK", "闪回前"},

   /* "AFTER_FLASHBACK" */
   {"AFTER_FLASHBACK", "闪回后"},

   /* "SHOW_SQL_TITLE" */
   {"SHOW_SQL_TITLE", "Oracle Enterprise Manager - 显示 SQL"},

   /* "SQL" */
   {"SQL", "SQL"},

   /* "RECYCLE_BIN" */
   {"RECYCLE_BIN", "回收站"},

   /* "RECYCLE_BIN_INTRO" */
   {"RECYCLE_BIN_INTRO", "对于选定要清除或闪回的表的所有从属对象, 也将予以清除或闪回。"},
   
   /* "RECYCLE_BIN_TEXT" */
   {"RECYCLE_BIN_TEXT", "在删除表后, Oracle 并不立即回收与该表相关联的空间。Oracle 将该表及所有关联的对象放入回收站, 如果是误删了该表, 稍后可以从回收站中恢复该表 (闪回删除)。"},

   /* "VIEW_OPTION_LABEL" */
   {"VIEW_OPTION_LABEL", "查看选项"},

   /* "VIEW_YOUR_RECYCLEBIN" */
   {"VIEW_YOUR_RECYCLEBIN", "查看回收站"},

   /* "VIEW_ALL_RECYCLEBIN" */
   {"VIEW_ALL_RECYCLEBIN", "查看所有用户的回收站"},

   /* "PURGE_BTN" */
   {"PURGE_BTN", "清除"},

   /* "UNDROP_BTN" */
   {"UNDROP_BTN", "闪回删除"},

   /* "VIEW_CONTENT_BTN" */
   {"VIEW_CONTENT_BTN", "查看内容"},

   /* "OWNER_COL" */
   {"OWNER_COL", "所有者"},

   /* "OBJ_NAME_COL" */
   {"OBJ_NAME_COL", "对象名"},

   /* "OBJ_TYPE_COL" */
   {"OBJ_TYPE_COL", "对象类型"},

   /* "TABLESPACE_COL" */
   {"TABLESPACE_COL", "表空间"},

   /* "DROP_TIME_COL" */
   {"DROP_TIME_COL", "删除时间"},

   /* "CREATE_TIME_COL" */
   {"CREATE_TIME_COL", "创建时间"},

   /* "SIZE_COL" */
   {"SIZE_COL", "大小"},

   /* "OPERATION_COL2" */
   {"OPERATION_COL2", "操作"},

   /* "NO_OBJ_FOUND" */
   {"NO_OBJ_FOUND", "未找到对象"},

   /* "RB_RESULT_LABEL" */
   {"RB_RESULT_LABEL", "结果"},

   /* "UNDROP_WARNING" */
   {"UNDROP_WARNING", "如果选择要闪回的从属对象, 还必须选择相应的表, 以便闪回对象。如果选择了从属对象但未选择相应的表, 将不会闪回对象。"},

   /* "UNDROP_OBJ_INTRO" */
   {"UNDROP_OBJ_INTRO", "对于选定要闪回的表的所有从属对象, 也将予以闪回。"},
      
      /* "UNDROP_OBJ_SEL_INTRO" */
   {"UNDROP_OBJ_SEL_INTRO", "从回收站选择要恢复的表。“结果”表中显示恢复所选表时将同时恢复的从属对象。"},
      
   /* "NEWNAME_COL" */
   {"NEWNAME_COL", "新名称"},

   /* "ORIGINAL_NAME_COL" */
   {"ORIGINAL_NAME_COL", "原名称"},

   /* "UNDROP_RENAME_INTRO" */
   {"UNDROP_RENAME_INTRO", "为所删除的表指定新名称。"},

   /* "UNDROP_SUMMARY_INTRO" */
   {"UNDROP_SUMMARY_INTRO", "以下显示将要闪回的表和从属对象。"},

   /* "UNDROP_SUMMARY_MSG1" */
   {"UNDROP_SUMMARY_MSG1", "将闪回下列表。"},

   /* "UNDROP_SUMMARY_TABLE_NAME" */
   {"UNDROP_SUMMARY_TABLE_NAME", "表名:"},

   /* "UNDROP_SUMMARY_NEW_NAME" */
   {"UNDROP_SUMMARY_NEW_NAME", "新名称:"},

   /* "UNDROP_SUMMARY_MSG2" */
   {"UNDROP_SUMMARY_MSG2", "将闪回的从属对象:"},

   /* "UNDROP_SUMMARY_MSG3" */
   {"UNDROP_SUMMARY_MSG3", "将不闪回的从属对象:"},
     
   /* "SHOW_ROW_HISTORY_SQL" */
   {"SHOW_ROW_HISTORY_SQL", "显示闪回版本查询 SQL"},	
      
   /* "SHOW_ROW_HISTORY_SQL_TITLE" */
   {"SHOW_ROW_HISTORY_SQL_TITLE", "闪回版本查询过滤器: 显示闪回版本查询 SQL"},	

   /* "ROW_HISTORY_SQL" */
   {"ROW_HISTORY_SQL", "闪回版本查询过滤器: 闪回版本查询 SQL"},	
      
	 /* "ERR_EMPTY_HOST_USERNAME" */
	 {"ERR_EMPTY_HOST_USERNAME", "必须指定主机用户名。"},
        
   /* "ERR_EMPTY_HOST_PASSWORD" */
   {"ERR_EMPTY_HOST_PASSWORD", "必须指定主机口令。"},

   /* "ERR_EMPTY_DB_USERNAME" */
   {"ERR_EMPTY_DB_USERNAME", "必须指定数据库用户名。"},

   /* "ERR_EMPTY_DB_PASSWORD" */
   {"ERR_EMPTY_DB_PASSWORD", "必须指定数据库口令。"},
		 
	 /* "CASCADE_CHOICE" */
	 {"CASCADE_CHOICE", "闪回所选表和所有从属表 (级联)"},
	 	 
	 /* "CUSTOMIZE_CHOICE" */
	 {"CUSTOMIZE_CHOICE", "闪回所选表和一部分从属表"},
	 	 
 	 /* "RESTRICT_CHOICE" */
	 {"RESTRICT_CHOICE", "仅闪回所选表"},
		 	 
	 /* "INCONSISTENT_HINT" */
	 {"INCONSISTENT_HINT", "这将导致数据不一致"},
	   
	 /* "DEPENDENT_TABLE_PG" */
	 {"DEPENDENT_TABLE_PG", "从属表选项"},
  
	 /* "RECOVERY_DEPENDENT_TABLE" */
	 {"RECOVERY_DEPENDENT_TABLE", "执行恢复: 从属表选项"},
	   
	 /* "SPFILE_RESTORE_FAIL_MSG" */
	 {"SPFILE_RESTORE_FAIL_MSG","无法使用复原的 SPFILE 启动例程。"} ,    
	   
	 /* "REP_WHOLEDB_RESTORE_MSG" */
	 {"REP_WHOLEDB_RESTORE_MSG", "目标数据库是 Enterprise Manager 资料档案库。对于资料档案库数据库, 不支持复原整个数据库。"},
	   
	 /* "CONN_REFRESH_FAIL_MSG" */
	 {"CONN_REFRESH_FAIL_MSG", "在刷新数据库连接时出现异常错误:"}, 
		 	  
	 /* "UNABLE_GO_BACK_MSG" */
	 {"UNABLE_GO_BACK_MSG", "无法返回上一页。"},
	 	 
	 /* "UNABLE_GO_BACK_SCRIPT_MSG" */
	 {"UNABLE_GO_BACK_SCRIPT_MSG", "您不能返回到上一个向导页, 因为您已修改 RMAN 脚本。"},
	
	 /* "UNABLE_CONNECT_DB" */
	 {"UNABLE_CONNECT_DB", "无法连接到数据库。"}
			
	    };
}
