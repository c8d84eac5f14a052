/*
 * Supplies Simplified Chinese labels for the load-profile statistics table and wait-class detail
 * views, handed to ResourceBundle lookup by getContents.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class StatspackMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Here WAITCLASS_HEADER places {0} in the middle of the sentence, unlike the German form where
	 * it follows a colon, so callers must substitute the argument rather than append it. The
	 * Chinese text is stored as raw characters and needs a matching compile encoding.
	 */
	static final Object[][] contents =
	{
		{ "STAT_NAME",				"统计信息名称" },				//Message Keys & Messages for Load Profile & Headers
		{ "VALUE",					"值" },
		{ "PER_SEC",				"每秒" },
		{ "PER_TRANS",				"每一事务处理" },
		{ "LOAD_PROFILE", 			"加载概要文件" },
		{ "REDO_SIZE",				"重做大小" },
		{ "LOGICAL_READS",			"逻辑读取次数" },
		{ "BLOCK_CHANGES",			"块更改数" },
		{ "PHYSICAL_READS",			"物理读取数" },
		{ "PHYSICAL_WRITES", 		"物理写入数" },
		{ "USER_CALLS",				"用户调用数" },
		{ "PARSES",				"语法分析数" },
		{ "HARD_PARSES",			"硬性语法分析数" },
		{ "SORTS",				"排序数" },
		{ "LOGONS",				"登录数" },
		{ "EXECUTES",		 		"执行数" },
		{ "TRANSACTIONS",			"事务处理" },

//Wait class message keys
		{ "WAITCLASS_HEADER",			"等待类 {0} 的详细资料" },
		{ "WAITCLASS_SAMPLECOUNT_LABEL", 	"样本总计: {0}" },
		{ "WAITCLASS_ENTITIES_OTHER", 		"其它" },
		{ "WAITCLASS_DETAILHEADER_SESSIONTAB", "按事件排序的 Top Session" },
		{ "WAITCLASS_DETAILHEADER_SQLTAB", 	"按事件排序的顶级 SQL" },
	};

	/**
	 * Returns a two dimensional array of key/value pairs.
	 * Implementation of ListResourceBundle.getContents.
	 */
	public Object[][] getContents ()
		{ return contents; }
}
