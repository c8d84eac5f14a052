/*
 * Holds the Traditional Chinese text for the same rollback segment pages and serves it to
 * ResourceBundle lookups as a ListResourceBundle. getBundle selects it for the zh_TW locale by the
 * class name suffix. Its keys match those of the zh_CN table one for one, so a page can switch
 * language without changing the key it asks for.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class RbsegmentMsg_zh_TW extends ListResourceBundle
{
	/**
	 * Hands the static table to the base class, which turns it into its lookup map once, on first
	 * use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Rows are key, then text. Duplicate keys are not rejected; the later row replaces the earlier
	 * one in the map. For EDIT_RBSEG, formatting with the segment name in {0} gives the edit page
	 * title.
	 */
	static final Object[][] contents = {

		/**
		 * General strings
		 */

		{"TITLE_GENERAL",					"倒回區段一般頁面"},
		{"TITLE_VIEW",						"檢視倒回區段"},
		{"TITLE_SHRINK",					"縮小倒回區段"},
		{"TAB_GENERAL",						"一般"},
		{"TAB_EXTENTS",						"擴充區塊"},
		{"LBL_NAME",						"名稱"},
		{"LBL_TABLESPACE",					"表格空間"},
		{"LBL_STATUS",						"狀態"},
		{"LBL_INIT_SIZE",					"起始大小"},
		{"LBL_NEXT_SIZE",					"下一個大小"},
		{"LBL_OPT_SIZE",					"最佳大小"},
		{"LBL_MINIMUM_NUM",					"最小數"},
		{"LBL_MAXIMUM_NUM",					"最大數"},
		{"LBL_RBSEGMENT",					"倒回區段"},
		{"LBL_SIZE",						"大小"},
		{"LBL_PUBLIC",						"公用"},
		{"TXT_PUBLIC",						"公用"},
		{"TXT_BYTES",						"位元組"},
		{"TXT_K_BYTES",						"KB"},
		{"TXT_M_BYTES",						"MB"},
		{"TXT_ONLINE",						"線上"},
		{"TXT_OFFLINE",						"離線"},
		{"TXT_UNLIMITED",					"無限"},
		{"TXT_VALUE",						"值"},
		{"TXT_OPT_SIZE",					"最佳大小"},
		{"TXT_YES",							"是"},
		{"TXT_NO",							"否"},
		{"DEF_SELECT",						"<選取>"},

		/**
		 * Other strings
		 */

		{"TXT_EXAMINE_ERRORS",				"檢查並更正下列錯誤, 然後重試作業."},
		{"TXT_SPECIFY_NAME",				"必須指定倒回區段名稱."},
		{"TXT_SELECT_TABLESPACE",			"必須選取表格空間."},
		{"TXT_PLACE_ONLINE",				"確定要將倒回區段 {0} 置於線上?"},
		{"TXT_TAKE_OFFLINE",				"確定要讓倒回區段 {0} 離線?"},
		{"TXT_PLACED_ONLINE",				"倒回區段 {0} 已經置於線上."},
		{"TXT_TAKEN_OFFLINE",				"倒回區段 {0} 已經離線."},
		{"ERR_PLACE_ONLINE",				"將倒回區段 {0} 置於線上, 但發生以下錯誤: {1}."},
		{"ERR_TAKE_OFFLINE",				"讓倒回區段 {0} 離線失敗, 下列是發生的錯誤: {1}."},
		{"TXT_SHRINK_SUCCESSFUL",			"成功將倒回區段縮小."},
		{"TXT_SHRINK_ERROR",				"縮小倒回區段錯誤"},
		{"TXT_MUST_BE_INTEGER",				"值必須是有效的整數."},
		{"TXT_MUST_BE_POSITIVE",			"值必須大於 0."},
		{"TXT_DELETE_ONLINE_ERROR",			"無法刪除在線上的倒回區段.  請先讓區段離線, 在將其刪除."},

		{"CREATE_RBSEG",					"建立倒回區段"},
		{"EDIT_RBSEG",						"編輯倒回區段: {0}"},
		{"AUTO_UNDO_MGMT_DB",				"因為資料庫是在自動還原管理模式下, 所以無法建立倒回區段."},

		{"LBL_SIZE_UNIT", "大小單位"},
		{"LBL_INIT_SIZE_UNIT", "起始大小單位"},
		{"LBL_NEXT_SIZE_UNIT", "下一個大小單位"},
		{"LBL_OPT_SIZE_UNIT", "最佳大小單位"},

};
}
