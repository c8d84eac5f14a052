/*
 * Supplies Traditional Chinese (zh_TW) text for the network-administration screens: validation and
 * error messages, button labels, titles and table descriptions. It is a ListResourceBundle, so it
 * has no logic of its own. ResourceBundle picks this class when it is asked for this bundle family
 * under the zh_TW locale, because the locale sits in the class name's suffix. It calls getContents
 * once to build its key lookup and then answers getString calls from that lookup. Keys missing
 * from this table are looked up in the parent bundles of the same family, where they exist.
 */
package oracle.sysman.db.rsc.net;

import java.util.ListResourceBundle;

/**
   NetApp Resource Bundle
 */
public class NetMsg_zh_TW extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, on the first lookup, and keeps its own map built from
	 * the rows. So the key and text pairs are read once per bundle instance rather than on every
	 * getString call.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy. Every bundle instance and every
		// caller of getContents sees the same rows.
		return contents;
	}
	/**
	 * Each row is a two-element array: a String key first, then its localized text.
	 * ListResourceBundle requires both to be non-null. Texts holding {0}, {1} and so on are
	 * returned with the placeholders untouched, for the caller to fill in. For example,
	 * SURE_DELETE takes two arguments and ACTION_UPDATE takes four. The escaped \" marks put
	 * literal quotes around those arguments. The \n\n in NET_SESSION_TIMEOUT is a real blank line
	 * inside the message. The array reference is final, but its rows are still writable from
	 * inside this package.
	 */
	static final Object[][] contents =
	{
		//validation messages.
		{ "VALIDATION_ERROR",        		"驗證錯誤"},
		{ "PLEASE_CORRECT_ERROR",        		"檢查並更正下列錯誤, 然後重試作業:"},
		{ "NO_OHOME",        		"Oracle 本位目錄 \"{0}\" 不存在."},
		{ "NO_CONFIG_LOC",        		"指定的網路組態位置 \"{0}\" 不存在. 請提供現有的位置."},

		{ "ORACLE_HOME",        		"Oracle 本位目錄"},
		{ "CONFIG_LOC",        		"組態檔位置"},

		{ "NO_CONFIG_LOC",        		"組態檔案位置不可以空白."},
		{ "CONFIG_LOC_DESC",        		"指定「Oracle 本位目錄」的檔案位置. 這是網路組態檔所在的位置."},

		{ "NET_SERVICE_ADMIN_HDR",        		"網路服務管理"},
		{ "NET_SERVICE_ADMIN_DESC",        		"下表包含用於網路管理的組態檔位置. 請使用此來存取功能, 例如新增監聽器或新增網路服務名稱. 選擇組態檔, 然後選取要管理的類別, 接著按「執行」."},
		{ "LISTENER",        		"監聽器"},
		{ "LDAP",   "目錄命名"},
		{ "LOCAL_NAMING",        		"區域命名"},
		{ "PROFILE", 		"設定檔"},
		{ "CONFIG_FILE_LOC",        		"檔案位置"},

		{ "ACTIONS"			, "動作"},
 		{ "LOGIN", "登入"},

		{ "CREATE",        		"建立"},
		{ "CREATE_LIKE",        		"建立相同內容"},
		{ "ADD",        		"新增"},
		{ "EDIT",        		"編輯"},
		{ "STOP",	"停止"},
		{ "START",	"啟動"},
		{ "RESTART",	"重新啟動"},

		{"GO", "執行"},
		{"FINISH", "完成"},

		//here save refers to save data from current session to remote host
		{"SAVE_TO_REMOTE_HOST",   "將變更儲存至遠端主機"},
		{"SAVE_TO_FILE", "儲存結果至檔案"},

		{"SAVE", "儲存"},
		{ "OK",        		"確定"},
		{ "CANCEL",        		"取消"},
		{ "APPLY",        		"套用"},
		{ "DELETE",        		"刪除"},
		{ "ADMINISTER",        		"管理"},
		{ "NO",        		"否"},
		{ "YES",        		"是"},
		{ "REMOVE", "移除"},

		{ "SEARCH",        		"搜尋"},
		{ "CLEAR",        		"清除"},

		{ "CLEAR",        		"清除"},
		{ "CHANGE_CONFIG_LOCATION", "變更位置"},
		{ "CHANGE_CONFIG_LOC_TITLE", "檔案位置"},
		{ "NAME_FIELD", "名稱"},
		{ "PROTOCOL_FIELD", "協定"},
		{ "NAME_ALREADY_EXISTS", "\"{0}\" 名稱已經存在. 請選擇其他名稱."},

		{ "CONFIRMATION",        		"確認"},
		{ "SURE_DELETE",        		"確定要將 {0} {1} 刪除?"},

		{ "APPLY_ERROR",        		"套用變更發生錯誤"},
		{ "CREATE_ERROR",        		"建立錯誤"},
		{ "SAVE_MSG",        		"儲存訊息"},
		{ "ADD_ANOTHER_ROW",         "新增其他資料列"},

		{ "NET_LOGIN_TITLE",   "網路服務管理: 主機登入"},
		{ "NET_LOGIN_DESC",   "指定登入主機電腦的使用者名稱和密碼."},
		{ "NET_LOGIN_USERNAME", "使用者名稱"},
		{ "NO_NAME", "這不可以是空白的."},
		{ "NET_LOGIN_PSWD", "密碼"},
		{ "NO_NET_LOGIN_USERNAME", "必須指定使用者名稱"},
		{ "NO_NET_LOGIN_PSWD", "必須指定密碼."},

		{ "CANNOT_EXEC",        		"無法執行 \"{0}\", 原因是 \"{1}\"."},
		{ "DELETE_ERROR",       "刪除錯誤"},

		{ "ERROR_TITLE", 		"錯誤訊息"},
		{ "INFO_TITLE", 		"資訊"},
		{ "NO_ORACLE_HOME",        		"Oracle 本位目錄 \"{0}\" 不存在!"},
		{ "NO_TNS_ADMIN",        		"組態位置 \"{0}\" 不存在!"},
		{ "REMOTE_OP_ERROR",        		"遠端作業錯誤; 原因是 \"{0}\"."},
		{ "ERR_TARGET_DOES_NOT_EXIST",        		"在儲存區域尋找目標 {0} 發生錯誤. 目標不存在, 或者您沒有目標的存取權."},
		{ "ERR_GET_DATA_FROM_REPOS",        		"從儲存區域取得目標 {0} 的資料發生錯誤. 異常狀況: {1}"},
		{ "NOT_SUPP_CONFIG",        		"{0} 管理不適用於 Oracle 本位目錄 {1} 和組態位置 {2}. 可能是未顯示必要的組態檔."},
		{ "NO_SEARCH_RES",        		"(沒有搜尋結果.)"},
		{ "NO_SEARCH_CONDUCTED",        		"(未執行搜尋.)"},
		{ "NO_ITEMS_FOUND",        		"(找不到項目.)"},

		{ "NO_OHS_FOUND",        		"(找不到「Oracle 本位目錄」. 請檢查此主機是否有任何的「Oracle 本位目錄」.)"},

		{ "NET_SESSION_TIMEOUT_TITLE",        		"沒有階段作業資訊"},
		{ "NET_SESSION_TIMEOUT",        		"Enterprise Manager 無法繼續. 最有可能的原因是瀏覽器階段作業逾時, 或 EM 無法處理使用者呼叫的書籤.\n\n請按一下「確定」, 移至 EM 首頁."},

		{ "SEARCH_CRITERIA", "搜尋條件"},
		{ "SIMPLE_SEARCH", "簡單搜尋"},
		{ "ADVANCED_SEARCH", "進階搜尋"},
		{ "SEARCH_RESULTS", "結果"},
		{ "CTRL_CHANGE_EVENT_HINT",        		"當您變更選擇項目時, 請按「執行」來更新下方的控制項."},

		{ "OID_USER",        		"使用者 DN"},
		{ "RELATED_LINK", "相關連結"},
		{ "ACTION_NAME", "動作"},
		{ "OLD_STATUS", "舊狀態"},
 		{ "OPERATION", "作業"},
		{ "VIEW_DETAILS_HDR","動作詳細資訊"},

		{ "ACTION_UPDATE","{0} {1}. {2} {3}"},
		{ "SEE_DETAILS_MSG","請按 \"{0}\" 瞭解詳細資訊."},
		{ "ACTION_SUCC","已順利執行"},
		{ "ACTION_FAIL","已經失敗"},
		{ "ACTION_ACTIVITY_HEADER","活動資訊"},

		{ "NO_RESULT_TO_SAVE","按一下「搜尋」來產生結果表格, 然後按一下 {0}."},
		{ "HOST_CONTEXT","主機"},
		{ "ACTION_RESULT_TITLE","{0} 結果"},
		{ "ACTION_RESULT_SUCC_MSG","{0} 成功完成."},
		{ "ACTION_RESULT_FAIL_MSG","{0} 失敗. {1}"},
		{ "CANNOT_CANCEL_TIP","無法取消這項作業. 即使瀏覽器視窗關閉, 還是會繼續進行."},
		{ "PROCESSING_HDR","處理: {0}"},
		{ "MAY_TAKE_SOME_TIME","這可能需要一些時間."},
		{ "PROGRESSING_MSG","{0} 正在進行中."},
		{ "LOG_OUTPUT_HDR","日誌"},
		{ "LAST_UNKNOWN_LABEL","相關連結"},
		{ "LSNRORA_NOT_FOUND","在 \"{0}\" 找不到監聽器 \"{1}\" 的 listener.ora 檔"},
		{ "ENV_VAR_LIST","此表格顯示環境變數清單."},
		{"OTHER_SERVICES_LIST","此表格顯示其他服務清單."},
		{"SERVICED_DATABASES_LIST","此表格顯示服務的資料庫清單."},
		{"ORACLE_HOME_LIST","此表格顯示「Oracle 本位目錄」清單."},
		{"NET_SERVICES_LIST","此表格顯示「網路服務」清單."},
		{"SERVICES_LIST","此表格顯示服務清單."},
		{"CONNECT_DATAS_LIST","此表格顯示「連線資料」清單."},
		{"ALERTS_LIST","此表格顯示警示清單."},
		{"RELATED_ALERTS_LIST","此表格顯示相關警示清單."},
		{"OUPUT","上次執行動作的輸出."},
		{"NO_DIRECTORY","目錄 \"{0}\" 不存在."},
		{"NO_CHANGE_MADE","您未變更目前的特性表."},
		{"SUB_EDIT_TIP","在此所做的變更要在您按一下頁面 \"{1}\" 上的 \"{0}\" 之後才會生效."},
		{"ADDRESS","地址"},
		{"SUB_EDIT_CHANGED","{0} 已經變更."},
		{"SUB_EDIT_ADDED","{0} 已經新增."},
		{"SUB_EDIT_INFORMATION","{0} 此變更會在您按一下此頁面的 \"{1}\" 之後才會生效."},
	};
}
