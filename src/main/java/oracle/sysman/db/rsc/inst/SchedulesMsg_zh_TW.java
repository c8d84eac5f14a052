/*
 * Supplies Traditional Chinese text for schedule screens, handed to ResourceBundle lookup through
 * getContents; the keys mirror the Simplified Chinese bundle, so either locale answers the same
 * lookups.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class SchedulesMsg_zh_TW extends ListResourceBundle
{
	/**
	 * EDIT_SCHEDULE and VIEW_SCHEDULE end in a colon and space so that a name can be appended
	 * directly. ERROR stays in English.
	 */
	static final Object[][] contents = {
		{ "SCHEDULES",				"排程器排程" },
		{ "SCHEDULE",				"排程" },
		{ "CREATE_SCHEDULE",		"建立排程" },
		{ "VIEW",					"檢視" },
		{ "EDIT",					"編輯" },
		{ "DELETE",					"刪除" },
		{ "CREATE_LIKE",			"建立相同內容" },
		{ "NAME",					"名稱" },
		{ "OWNER",					"擁有者" },
		{ "COMMENT",				"說明" },
		{ "REF_DATE",				"開始日期" },
		{ "END_DATE",				"結束日期" },
		{ "EDIT_SCHEDULE",			"編輯排程: " },
		{ "VIEW_SCHEDULE",			"檢視排程: " },
		{ "GENERAL",				"一般" },
		{ "SCHEDULE",				"排程" },
		{ "OPTIONS",				"選項" },
		{ "ERROR",					"ERROR" },
		{ "NO_ITEM_FOUND",			"找不到項目." },
		{ "NAME_SPECIFY",			"必須指定名稱" },
		{ "OWNER_SPECIFY",			"必須指定擁有者" },
		{ "RELATED_LINK",			"相關連結: " },
		{ "JOBS",					"工作" },
		{ "FORCE_DROP",				"強制刪除" },
		{ "NO_SCHEDULES_FOUND",		"找不到排程" },
		{ "SEL_OWNER_DESC",			"按一下可選取擁有者" },
		{ "CREATE",					"建立" },
		{ "FORCE_YES",				"刪除排程並且將停用所有相依物件." },
		{ "FORCE_NO",				"如果有相依物件, 就不會將它刪除." },
	};

	/**
	 * Returns a two dimensional array of key/value pairs.
	 * Implementation of ListResourceBundle.getContents.
	 */

	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy.
		return contents;
	}
}
