/*
 * Holds Simplified Chinese text for the same grantee screens, under the same keys as the other
 * language bundles: labels for tabs, columns and object types, dialog titles, hints and error
 * messages. ResourceBundle.getBundle chooses this class for the zh_CN locale from the suffix of
 * its name. Placeholders such as {0} in "选择 {0} 对象" follow Chinese word order and sit
 * mid-sentence, so code that fills them must not assume the slot comes at the end.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Lookups for a key missing here fall through to any parent bundle in the chain; keys must be
 * Strings and no key or value may be null for ListResourceBundle to load them.
 */
public class GranteeMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Handing back the static array avoids building the table again; ListResourceBundle copies the
	 * rows into its own map on first use.
	 */
	public Object[][] getContents()	 
	{
		// A repeated key would let the later row override the earlier one once loaded, so each key
		// here appears only once.
		return contents;
	}

	// General GUI
	static final Object[][] contents =
	{
		{"GENERAL_TAB", "一般信息" },
		{"ROLE_TAB", "角色" },
		{"SYSTEM_TAB", "系统权限" }, 
		{"OBJECT_TAB", "对象权限" },
                {"CONSUMER_GROUP_TAB", "使用者组" },
		{"SELECT_COLUMN", "选择" },
		{"IS_OLD_COLUMN", "是否是旧的?" },
		{"ROLE_COLUMN", "角色" },
		{"SYSPRIV_COLUMN", "系统权限" },
		{"OBJPRIV_COLUMN", "对象权限" },
                {"CONSUMERGRP_COLUMN", "使用者组" },
		{"ADMIN_COLUMN", "管理选项" },
        {"DEFAULT_COLUMN","默认值" },
		{"SCHEMA_COLUMN", "方案" },
		{"OBJECT_COLUMN", "对象" },
		{"GRANT_COLUMN", "授权选项" },
		{"TYPES_STRING", "类型" },
		{"SEQUENCE_STRING", "序列" },
		{"SNAPSHOT_STRING", "快照" },
		{"SYNONYM_STRING", "同义词" },
		{"TABLE_STRING", "表" },
		{"VIEW_STRING", "视图" },
		{"FUNCTION_STRING", "函数" },
		{"PACKAGE_STRING", "程序包" },
		{"PACKAGEBODY_STRING", "程序包体" },
		{"PROCEDURE_STRING", "过程" },
                {"QUEUE_STRING", "队列" },
		{"JAVA_SOURCE_STRING", "Java 源" },
		{"JAVA_CLASS_STRING", "Java 类" },
		{"TABLE_COLUMN_STRING", "表列" },
		{"VIEW_COLUMN_STRING", "视图列" },
		{"WORKSPACE_STRING", "工作空间" },

		{"SYSTEM_PRIVILEGE_HEADER", "系统权限" },
		{"OBJECT_PRIVILEGE_HEADER", "对象权限" },
		{"ROLE_HEADER", "角色" },
                {"CONSUMER_GROUP_HEADER", "使用者组" },

		{"GENERAL_TITLE", "一般信息" },
		{"SYSTEM_PRIVILEGE_TITLE", "系统权限" },
		{"OBJECT_PRIVILEGE_TITLE", "对象权限" },
		{"ROLE_TITLE", "角色" },
                {"CONSUMER_GROUP_TITLE", "使用者组" }, 

		// Buttons to add privileges
		{"ADD_OBJ_PRIV_BTN", "添加" },
		{"DEL_OBJ_PRIV_BTN", "删除" },
		{"ADD_OBJ_PRIV_TITLE", "添加 {0} 对象权限" },
		{"ADD_ROLE_PRIV_TITLE", "修改角色" },
		{"ADD_SYS_PRIV_TITLE", "修改系统权限" },
		{"ADD_CONSUMER_GROUP_TITLE", "修改使用者组" },
		{"ADD_DEL_BTN", "修改" },
		{"ADD_OBJ", "添加" },
		{"SELECT_SCHEMA_OBJECTS", "选择 {0} 对象" },
		{"SELECT_SCHEMA_OBJECTS_HINT", "(SchemaName.{0},...)" },
		{"SELECT_COLUMN_OBJECTS", "选择列对象" },
		{"SELECT_COLUMN_OBJECTS_HINT", " (SchemaName.{0}.ColumnName,...)" },
		{"SELECT_OBJECTS", "选择对象" },
		{"SELECT_WKSPC_OBJECTS", "选择工作空间对象" },
		{"SELECT_WKSPC_HINT", "(Workspace1, Workspace2, ...)" },
		{"SELECT_OBJECTS_HINT", "(ObjectName,...)" },

		//Resource manager commons messages
		{"INITIALCONSGRP", "默认使用者组" },

		//Error message strings
		{"NO_PASSWORD_ERROR", "必须指定口令" },
		{"PASSWORD_NOT_MATCH_ERROR", "所输入的口令不匹配。" },
		{"PRIV_ERROR", "您没有足够的权限执行该操作。您必须具有适当的系统和对象权限, 才能创建, 编辑或删除数据库对象或不属于您的方案的对象。" },

		//General GUI
		{"AVAILCONS", "可用使用者组" },
		{"SELCONS", "所选使用者组" },
		{"AVAILROLES", "可用角色" },
		{"SELROLES", "所选角色" },
		{"AVAILSYS", "可用系统权限" },
		{"SELSYS", "所选系统权限" },
		{"AVAILOBJ", "可用权限" },
		{"SELOBJ", "所选权限" },
		{"SELECT_DEFAULT_TBSP_HINT", "单击可选择默认表空间" },
		{"SELECT_TEMP_TBSP_HINT", "单击可选择临时表空间" },
		{"SELECT_OBJ_CLICK_TEXT", "单击可选择对象" },
		{"SELECT_COL_CLICK_TEXT", "单击可选择列对象" },
		{"SELECT_WKSPC_CLICK_TEXT", "单击可选择工作空间对象" },

	};
}
