/*
 * Provides Traditional Chinese text for the grantee screens under the zh_TW locale, using the same
 * keys as the pt_BR and zh_CN bundles so a lookup returns the matching string in whichever
 * language is active. ResourceBundle.getBundle selects it by the locale suffix in the class name
 * and reads the table through getContents. Some values stay in English, such as the hint patterns
 * and "Java Class", and the {0} slots sit mid-sentence where the translation put them.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Follows ListResourceBundle's rules: keys must be Strings, no key or value may be null, and any
 * key absent from this table is looked up in a parent bundle if one is chained.
 */
public class GranteeMsg_zh_TW extends ListResourceBundle
{
	/**
	 * Called by ResourceBundle the first time a value is needed; the rows are copied into an
	 * internal map, so this array is read once per loaded bundle.
	 */
	public Object[][] getContents()	 
	{
		// Returns the one static table every time instead of a copy; each key in it is listed only
		// once, so no row overrides another when the map is built.
		return contents;
	}

	// General GUI
	static final Object[][] contents =
	{
		{"GENERAL_TAB", "一般" },
		{"ROLE_TAB", "角色" },
		{"SYSTEM_TAB", "系統權限" }, 
		{"OBJECT_TAB", "物件權限" },
                {"CONSUMER_GROUP_TAB", "用戶群組" },
		{"SELECT_COLUMN", "選取" },
		{"IS_OLD_COLUMN", "是舊的 ?" },
		{"ROLE_COLUMN", "角色" },
		{"SYSPRIV_COLUMN", "系統權限" },
		{"OBJPRIV_COLUMN", "物件權限" },
                {"CONSUMERGRP_COLUMN", "用戶群組" },
		{"ADMIN_COLUMN", "管理選項" },
        {"DEFAULT_COLUMN","預設" },
		{"SCHEMA_COLUMN", "綱要" },
		{"OBJECT_COLUMN", "物件" },
		{"GRANT_COLUMN", "授權選項" },
		{"TYPES_STRING", "類型" },
		{"SEQUENCE_STRING", "順序" },
		{"SNAPSHOT_STRING", "快照" },
		{"SYNONYM_STRING", "同義字" },
		{"TABLE_STRING", "表格" },
		{"VIEW_STRING", "檢視" },
		{"FUNCTION_STRING", "函數" },
		{"PACKAGE_STRING", "套裝程式" },
		{"PACKAGEBODY_STRING", "套裝程式主體" },
		{"PROCEDURE_STRING", "程序" },
                {"QUEUE_STRING", "佇列" },
		{"JAVA_SOURCE_STRING", "Java 原始檔" },
		{"JAVA_CLASS_STRING", "Java Class" },
		{"TABLE_COLUMN_STRING", "表格資料欄" },
		{"VIEW_COLUMN_STRING", "檢視資料欄" },
		{"WORKSPACE_STRING", "工作區" },

		{"SYSTEM_PRIVILEGE_HEADER", "系統權限" },
		{"OBJECT_PRIVILEGE_HEADER", "物件權限" },
		{"ROLE_HEADER", "角色" },
                {"CONSUMER_GROUP_HEADER", "用戶群組" },

		{"GENERAL_TITLE", "一般" },
		{"SYSTEM_PRIVILEGE_TITLE", "系統權限" },
		{"OBJECT_PRIVILEGE_TITLE", "物件權限" },
		{"ROLE_TITLE", "角色" },
                {"CONSUMER_GROUP_TITLE", "用戶群組" }, 

		// Buttons to add privileges
		{"ADD_OBJ_PRIV_BTN", "新增" },
		{"DEL_OBJ_PRIV_BTN", "刪除" },
		{"ADD_OBJ_PRIV_TITLE", "新增 {0} 物件權限" },
		{"ADD_ROLE_PRIV_TITLE",  "修改角色" },
		{"ADD_SYS_PRIV_TITLE", "修改系統權限" },
		{"ADD_CONSUMER_GROUP_TITLE","修改用戶群組" },
		{"ADD_DEL_BTN", "修改" },
		{"ADD_OBJ", "新增" },
		{"SELECT_SCHEMA_OBJECTS", "選取 {0} 物件" },
		{"SELECT_SCHEMA_OBJECTS_HINT", "(SchemaName.{0},...)" },
		{"SELECT_COLUMN_OBJECTS", "選取資料欄物件" },
		{"SELECT_COLUMN_OBJECTS_HINT", " (SchemaName.{0}.ColumnName,...)" },
		{"SELECT_OBJECTS", "選取物件" },
		{"SELECT_WKSPC_OBJECTS", "選取工作區物件" },
		{"SELECT_WKSPC_HINT", "(Workspace1, Workspace2, ...)" },
		{"SELECT_OBJECTS_HINT", "(ObjectName,...)" },

		//Resource manager commons messages
		{"INITIALCONSGRP", "預設用戶群組" },

		//Error message strings
		{"NO_PASSWORD_ERROR", " 必須指定密碼" },
		{"PASSWORD_NOT_MATCH_ERROR", " 輸入的密碼不相符." },
		{"PRIV_ERROR", " 您沒有足夠的權利執行此作業. 您必須要有適當的系統與物件權限, 才能建立, 編輯, 或刪除資料庫物件或綱要外的物件." },

		//General GUI
		{"AVAILCONS", "可用的用戶群組" },
		{"SELCONS", "選取的用戶群組" },
		{"AVAILROLES", "可用的角色" },
		{"SELROLES", "選取的角色" },
		{"AVAILSYS", "可用的系統權限" },
		{"SELSYS", "選取的系統權限" },
		{"AVAILOBJ", "可用的權限" },
		{"SELOBJ", "選取的權限" },
		{"SELECT_DEFAULT_TBSP_HINT", "按一下可選取預設表格空間" },
		{"SELECT_TEMP_TBSP_HINT", "按一下可選取暫時表格空間" },
		{"SELECT_OBJ_CLICK_TEXT", "按一下可選取物件" },
		{"SELECT_COL_CLICK_TEXT", "按一下可選取資料欄物件" },
		{"SELECT_WKSPC_CLICK_TEXT", "按一下可選取工作區物件" },

	};
}
