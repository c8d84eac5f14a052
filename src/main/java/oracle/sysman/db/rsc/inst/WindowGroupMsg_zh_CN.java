/*
 * Simplified Chinese window-group messages, chosen by ResourceBundle for the zh_CN locale. The
 * values are written as Unicode escapes, which the compiler decodes, so the source reads the same
 * under any file encoding.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class WindowGroupMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Keys match the other locale files exactly. The JOBS value keeps a trailing space inside its
	 * string. DEL_MSG is the final row, so no comma follows it.
	 */
	static final Object[][] contents = { 

		{ "WINDOW_GROUPS", "\u8c03\u5ea6\u7a0b\u5e8f\u7a97\u53e3\u7ec4" },
		{ "WINDOW_GROUP", "\u7a97\u53e3\u7ec4" },
		{ "RELATED_LINK", "\u76f8\u5173\u94fe\u63a5:" },
		{ "JOBS", "\u4f5c\u4e1a " },
		{ "NUMBER_OF_MEMEBERS", "\u6210\u5458\u6570" },
		{ "MEMEBERS", "\u6210\u5458" },
		{ "ADD_WINDOW", "\u6dfb\u52a0\u7a97\u53e3" },		
		{ "FAILED_TO_LOAD_WIN_DETAIL","\u65e0\u6cd5\u52a0\u8f7d\u7a97\u53e3\u8be6\u7ec6\u8d44\u6599\u3002" },
		{ "MEMBERS", "\u6210\u5458" },
		{ "SELECT_WINDOW", "\u9009\u62e9\u7a97\u53e3" },
		{ "SEARCH_WINDOW_INTS", "\u8981\u67e5\u627e\u60a8\u7684\u9879\u76ee, \u8bf7\u5728\u6587\u672c\u5b57\u6bb5\u4e2d\u8f93\u5165\u5355\u8bcd, \u7136\u540e\u6309 \"\u5f00\u59cb\"\u3002\u8981\u67e5\u770b\u6240\u6709\u9879\u76ee\u7684\u5217\u8868, \u8bf7\u6e05\u9664\u6b64\u6587\u672c\u5b57\u6bb5, \u7136\u540e\u6309 \"\u5f00\u59cb\"\u3002" },
		{ "SEARCH_FOR_WINDOW", "\u641c\u7d22\u7a97\u53e3" },
		{ "ADD_OR_REMOVE_WINDOWS", "\u6dfb\u52a0/\u79fb\u53bb\u7a97\u53e3" },		
		{ "FORCE_DROP", "\u5f3a\u5236\u5220\u9664" },
			
		//delete
		{ "DEL_QUES","\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u7a97\u53e3\u7ec4 {0}?\n\n\u4e0b\u5217\u4f5c\u4e1a\u4ece\u5c5e\u4e8e\u6b64\u7a97\u53e3\u7ec4:" },
		{ "DEL_MSG", "\u5220\u9664\u6b64\u7a97\u53e3\u7ec4\u5c06\u4f7f\u8fd9\u4e9b\u4f5c\u4e1a\u505c\u6b62\u5de5\u4f5c\u3002"}
		};

	/**
	 * Returns the shared array itself. ListResourceBundle reads it when it first builds its lookup
	 * table, and a null key or value in any row would make that step throw NullPointerException.
	 */
	public Object[][] getContents()
	{
	return contents;
	}
}
