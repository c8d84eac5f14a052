/*
 * Supplies Simplified Chinese display text for a recovery-settings screen as a Java resource
 * bundle, pairing string keys with translated labels, messages and error texts. The base
 * ListResourceBundle calls getContents, which hands back the shared static key/value table, and
 * builds its key lookup from it. ResourceBundle.getBundle chooses this class for the zh_CN locale
 * by its class-name suffix. Callers then fetch entries by key through the inherited getString or
 * getObject methods.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what ties this class to the base name oracle.sysman.db.rsc.inst.RecoveryMsg
 * during locale lookup. A key missing here is looked up in a parent bundle, if the loader found
 * one for a more general locale.
 */
public class RecoveryMsg_zh_CN extends ListResourceBundle
{

    /**
     * Returns the table itself, not a copy. Each row must be a two-element array with a String key
     * first and a non-null value second. If any key or value is null, ListResourceBundle throws a
     * NullPointerException when it builds its lookup.
     */
    public Object[][] getContents()
    {
        // The static field is already initialised by the time any instance can call this method,
        // so the result is never null.
        return contents;
    }

    /**
     * Keys are the identifiers callers pass to getString, and values are the Chinese display
     * strings. Some keys, such as MEADIATITLE and PROCECCING_MSG, are spelled oddly, but lookups
     * must use them exactly as written. The {0} inside ERROR_DB is returned unformatted by this
     * class, so any substitution into it happens outside the bundle. LOGFILENUMMSG and
     * LOGFILENUMMSG2 are separate fragments, not one message. The same goes for INPUTERRORMSG and
     * SQLERRORMSG, which share identical text but remain distinct keys.
     */
    static final Object contents[][] = {
             
            {"MAINTITLE", "配置恢复设置"}, 
            {"INSTANCETITLE", "例程恢复"}, 
            {"MEADIATITLE", "介质恢复"}, 
            {"AREATITLE", "快速恢复区"}, 
            {"CURRENTMTTR", "当前估计进行恢复的平均时间 (秒)"}, 
            {"SECONDS", "秒"}, 
            {"MINUTES", "分钟"}, 
            {"DESIREDMTTR", "预期进行恢复的平均时间"}, 
            {"ARCHIVELOGMODE", "ARCHIVELOG 模式"}, 
            {"AUTOARCHIVE", "自动归档重做日志"}, 
            {"LOGARCHIVEFORMAT", "日志归档文件名格式"}, 
            {"RECOVERYAREALOCATION", "快速恢复区位置"}, 
            {"RECOVERYAREASIZE", "快速恢复区大小"}, 
            {"RECOVERYAREASIZEUSED", "已使用的快速恢复区大小"}, 
            {"ENABLE", "启用"}, 
            {"DISABLE", "禁用"}, 
            {"ARCHIVELOGCOMPRESSION", "压缩归档重做日志"}, 
            {"DESTINATION", "归档日志目标"}, 
            {"STATUS", "状态"}, 
            {"NUM", "编号"}, 
            {"QUOTA", "限额 (512B)"}, 
            {"SHOWSQL", "显示 SQL"}, 
            {"REVERT", "还原"}, 
            {"APPLY", "应用"}, 
            {"TRYAGAIN", "重试"}, 
            {"ENABLEADVISORIES", "启用建议"}, 
            {"CANCEL", "取消"}, 
            {"OK", "确定"}, 
            {"YES", "是"}, 
            {"NO", "否"}, 
            {"CONFIRMATION", "确认"}, 
            {"INPUTERROR", "输入错误"}, 
            {"INPUTERRORMSG", "请更正以下错误:"}, 
            {"SQLERROR", "SQL 错误"}, 
            {"SQLERRORMSG", "请更正以下错误:"}, 
            {"WARNING", "警告"}, 
            {"RESTARTDBMSG", "已成功进行了这些更改。但是, 必须重新启动数据库才能实施这些更改。是否要立即重新启动数据库?"}, 
            {"UPDATE", "更新消息"}, 
            {"CHANGEMADEMSG", "已成功进行更改。"}, 
            {"SPFILECHANGEMADEMSG", "已成功更改 SPFILE。"}, 
            {"NOCHANGEMSG", "无更改可应用。"}, 
            {"NOTSYSDBAMSG", "您没有使用 SYSDBA 权限登录。因此只可编辑动态参数的控件。"}, 
            {"SYSOPERERROR", "SYSOPER 错误"}, 
            {"SYSOPERERRORMSG", "要查看或编辑恢复参数, 必须以 SYSDBA 或普通身份登录。"}, 
            
            {"ERRORMSGNO1", "必须是整数。"}, 
            {"ERRORMSGNO2", "必须是非负整数。"},
            
            {"INSTANCERECOVERYMODEMSG", "FAST_START_MTTR_TARGET 初始化参数指定崩溃恢复的估计秒数。Oracle 将此数字转换为一组内部参数, 并将恢复时间设置得尽可能与这些参数接近。将 FAST_START_MTTR_TARGET 设置为 0 将禁用此功能。"}, 
            {"ARCHIVELOGMODEMSG", "数据库当前处于 ARCHIVELOG 模式。"}, 
            {"NOTARCHIVELOGMODEMSG", "数据库当前处于 NOARCHIVELOG 模式。"}, 
            {"LOGARCHIVEADIVCEMSG", "在 ARCHIVELOG 模式下, 可以热备份并恢复至最近的时间, 但必须为日志提供空间。如果将数据库模式更改为 ARCHIVELOG, 则应当立即进行备份。在 NOARCHIVELOG 模式下, 可以只进行冷备份, 但在数据库损坏时可能会丢失数据。"}, 
            {"LOGARCHIVEFILEMSG", "建议将归档日志文件写入分布在不同磁盘上的多个位置。"}, 
            {"UPGRADELOGARCHIVEDESTMSG", "数据库当前未使用 log_archive_dest_n 参数。单击“应用”按钮会将数据库升级为使用这些参数。"}, 
            {"MTTR_AD_UNAVAILABLE", "MTTR 建议尚不可用"}, 
            {"LOGFILENUMMSG", "您可以指定多达"}, 
            {"LOGFILENUMMSG2", " 归档日志目标位置。"}, 
            {"AUTOARCHIVE_DESC", "如果未启用, 则必须手动归档日志文件。"}, 
            {"REVERTTITLE", "还原消息"}, 
            {"REVERTMSG", "已还原所有更改。"}, 
            {"DATABASEERROR", "数据库错误"}, 
            {"APPLYSPFILEONLYMSG", "仅将更改应用于 SPFILE。否则, 这些更改不仅会影响 SPFILE, 而且会影响正在运行的例程, 该例程会要求您重新启动数据库以便调用静态参数。"}, 
            {"STATICPARAMTOKEN", "*"}, 
            {"STATICPARAMMSG", "* 表示如果控件已更改, 必须重新启动数据库才可调用。"}, 
            {"LOGARCHIVEFORMAT_DESC", "归档日志文件的命名约定。%s: 日志序列号; %t: 线程数; %S 和 %T: 在文件名的左侧填充零。"}, 
            {"NOSQLCHANGE", "没有进行任何更改, 或使用 SQL 无法应用所做的更改。"}, 
            {"MAXVALUEMSG", "所有例程的最大值"}, 
            {"VALUEDIFMSG", "例程不同, 此值也不同"}, 
            {"RECOVERYAREAMSG", "强烈建议使用快速恢复区来自动执行磁盘备份管理任务。"}, 
            {"RECOVERYAREASIZE_DESC", "在设置快速恢复区位置时必须设置其大小"}, 
            {"ARCLOGCOMPRESSION_DESC", "如果更改, 新值将在下次日志切换时生效。"}, 
            {"ERROR_EMPTY", "不能为空"}, 
            {"ERROR_REP", "查询 SID, 数据库名和 Oracle 主目录的资料档案库时出现异常错误: "}, 
            {"ERROR_DB", "查询 {0} 的数据库时出现异常错误: "}, 
            {"ERROR_ROP", "更改日志归档模式时出现异常错误: "}, 
            {"ERROR_RFRSH_CON", "重新启动数据库后, 在刷新数据库连接时出现异常错误: "}, 
            {"ERROR_RFRSH_REC_DATA", "重新启动数据库后, 在刷新恢复设置时出现异常错误:"}, 
            {"ENABLEFLASHBACK", "启用闪回事件记录, 以便进行快速数据库时间点恢复"}, 
            {"ENABLEFLASHBACK_DESC", "必须将快速恢复区设置为启用闪回事件记录。使用闪回日志可以在不还原文件的情况下将整个数据库恢复到以前的某个时间点。如果适用, 闪回是恢复向导中首选的时间点恢复方法。"}, 
            {"SPECIFYRETENTIONTIME", "指定数据库可闪回的时间"}, 
            {"RETENTIONTIME", "闪回保留时间"}, 
            {"HOURS", "小时"}, 
            {"FLASHBACKSIZE", "闪回日志的当前大小"}, 
            {"FLASHBACKSCN", "闪回数据中的最低 SCN"}, 
            {"FLASHBACKTIME", "闪回数据中最低 SCN 的时间"}, 
            {"TYPE", "类型"}, {"PRIMARYTYPE", "本地"}, 
            {"STANDBYTYPE", "远程"}, 
            {"ERROR_NOTDBA", "操作系统用户名不在 DBA 组中。请提供数据库身份证明。"}, 
            {"PROCECCING_MSG", "服务器正在处理您的请求。请稍候..."}, 
            {"PROCECCING_HD", "正在处理请求"}, 
            {"MAIN_WRN_MSG", "是否仍要继续更改? 检测到以下警告。建议您在应用更改之前清除警告。 "}, 
            {"FLASH_ARCHIVE_WRN_MSG", "如果数据库处于 NOARCHIVELOG 模式则无法启用闪回。 "}, 
            {"FLASH_RECAREA_WRN_MSG", "如果尚未设置快速恢复区则无法启用闪回。"}, 
            {"PFILE_WARNINGS", "数据库不在使用 SPFILE。如果重新启动数据库, 将丢失对初始化参数所做的更改。"}, 
            
            {"DG_WARNINGS"        ,  "必须启用 Data Guard 中介才能更改闪回模式。"},
            {"FLASHBACK"          , "闪回"},
            };
    
}
