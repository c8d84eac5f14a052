/*
 * Supplies Simplified Chinese text for schedule screens as key/value pairs that ResourceBundle
 * lookup reads through getContents; a key absent here is looked up in the parent bundle instead.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class SchedulesMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Values are raw Chinese characters, so the source must be compiled with a matching encoding.
	 * SCHEDULE appears twice with the same text, and the lookup map keeps the later pair. JOBS
	 * keeps a trailing space.
	 */
	static final Object[][] contents = {
		{ "SCHEDULES",				"调度程序调度" },
		{ "SCHEDULE",				"调度" },
		{ "CREATE_SCHEDULE",		"创建调度" },
		{ "VIEW",					"查看" },
		{ "EDIT",					"编辑" },
		{ "DELETE",					"删除" },
		{ "CREATE_LIKE",			"类似创建" },
		{ "NAME",					"名称" },
		{ "OWNER",					"所有者" },
		{ "COMMENT",				"说明" },
		{ "REF_DATE",				"开始日期" },
		{ "END_DATE",				"结束日期" },
		{ "EDIT_SCHEDULE",			"编辑调度: " },
		{ "VIEW_SCHEDULE",			"查看调度: " },
		{ "GENERAL",				"一般信息" },
		{ "SCHEDULE",				"调度" },
		{ "OPTIONS",				"选项" },
		{ "ERROR",					"ERROR" },
		{ "NO_ITEM_FOUND",			"未找到任何项。" },
		{ "NAME_SPECIFY",			"必须指定名称" },
		{ "OWNER_SPECIFY",			"必须指定所有者" },
		{ "RELATED_LINK",			"相关链接: " },
		{ "JOBS",					"作业 " },
		{ "FORCE_DROP",				"强制删除" },
		{ "NO_SCHEDULES_FOUND",		"未找到调度" },
		{ "SEL_OWNER_DESC",			"单击以选择所有者" },
		{ "CREATE",					"创建" },
		{ "FORCE_YES",				"删除调度, 并将禁用所有从属对象。" },
		{ "FORCE_NO",				"如果有从属对象, 则不删除它。" },
	};

	/**
	 * Returns a two dimensional array of key/value pairs.
	 * Implementation of ListResourceBundle.getContents.
	 */

	public Object[][] getContents()
	{
		return contents;
	}
}
