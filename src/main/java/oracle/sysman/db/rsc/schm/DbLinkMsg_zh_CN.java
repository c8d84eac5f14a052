/*
 * Provides Simplified Chinese texts for the database link pages, chosen by getBundle for the zh_CN
 * locale.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DbLinkMsg_zh_CN extends ListResourceBundle {
	/**
	 * Hands back the static array, whose String key and value pairs ListResourceBundle indexes for
	 * lookups.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {

	{ "CREATE_HEADER", "创建数据库链接" },

	{ "EDIT_HEADER", "编辑数据库链接: {0}.{1} " },

	{ "VIEW_HEADER", "查看数据库链接: {0}.{1}" },

	{ "TEST", "测试" },

	{ "PUBLIC_TEXT", "公用 - 所有用户都可以使用此数据库链接。" },

	{ "CONNECT_AS", "连接身份" },

	{ "CONNECTED_USER", "已连接的用户" },

	{ "CURRENT_USER", "当前用户" },

	{ "FIXED_USER", "固定用户" },

	{ "USER", "用户" },

	{ "USERNAME", "用户名" },

	{ "PASSWORD", "口令" },

	{ "CONFIRM_PASSWORD", "确认口令" },
	};

}
