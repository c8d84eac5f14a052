/*
 * Supplies the Japanese texts for the rollback segment screens as a ListResourceBundle, so
 * ResourceBundle lookups for a Japanese locale return these strings by key. Titles, tab and field
 * labels, unit names, confirmations and error messages all come from the single contents table
 * below, which getContents hands to the base class.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * ロールバック・セグメント用の日本語リソース
 */
public class RbsegmentMsg_ja extends ListResourceBundle  {

	/**
	 * ListResourceBundle calls this to build its key lookup. It returns the shared static table
	 * itself. For a key not listed here, getString falls back to the parent bundle or throws
	 * MissingResourceException.
	 */
	public Object[][] getContents() { return contents; }
	
	/**
	 * Each row pairs a key with its Japanese text, and the 49 keys match those of the Korean and
	 * Brazilian Portuguese bundles so callers can use one key set. Entries with {0} or {1} are
	 * MessageFormat patterns: formatting EDIT_RBSEG with RBS01 yields "ロールバック・セグメントの編集: RBS01".
	 */
	static final Object[][] contents =			// 変数名は英大文字と"_"
	{
	/**
	 * ロールバックセグメントのページ
	 */
	
		{ "TITLE_GENERAL", "ロールバック・セグメントの「一般」ページ" },
		{ "TITLE_VIEW", "ロールバック・セグメントの表示" },
		{ "TITLE_SHRINK", "ロールバック・セグメントの縮小" },
		
		{ "TAB_GENERAL", "一般" },
		{ "TAB_EXTENTS", "エクステント" },
	
		{ "LBL_NAME", "名前" },
		{ "LBL_TABLESPACE", "表領域" },
		{ "LBL_STATUS", "ステータス" },
		{ "LBL_INIT_SIZE", "初期エクステント(INITIAL)" },
		{ "LBL_NEXT_SIZE", "第2以降のエクステント(NEXT)" },
		{ "LBL_OPT_SIZE", "最適サイズ(OPTIMAL)" },
		{ "LBL_MINIMUM_NUM", "最小数" },
		{ "LBL_MAXIMUM_NUM", "最大数" },
		{ "LBL_RBSEGMENT","ロールバック・セグメント" },
		{ "LBL_SIZE","サイズ" },
		{ "LBL_PUBLIC", "パブリック" },
		{ "TXT_PUBLIC", "パブリック" },
		{ "TXT_BYTES", "バイト" },
		{ "TXT_K_BYTES", "Kバイト" },
		{ "TXT_M_BYTES", "Mバイト" },
		{ "TXT_ONLINE", "オンライン" },
		{ "TXT_OFFLINE", "オフライン" },
		{ "TXT_UNLIMITED", "無制限" },
		{ "TXT_VALUE", "値" },
		{ "TXT_OPT_SIZE", "最適サイズ"},
		{ "TXT_YES","はい" },
		{ "TXT_NO","いいえ" },
		
		{ "DEF_SELECT", "<選択>" },
		{ "TXT_EXAMINE_ERRORS", "次のエラーを調査および修正してから、再度操作してください。" },
		{ "TXT_SPECIFY_NAME", "ロールバック・セグメント名を指定する必要があります。" },
		{ "TXT_SELECT_TABLESPACE", "表領域を選択する必要があります。" },
		{ "TXT_PLACE_ONLINE", "ロールバック・セグメント{0}をオンライン化しますか。" },
		{ "TXT_TAKE_OFFLINE", "ロールバック・セグメント{0}をオフラインに設定しますか。" },
		{ "TXT_PLACED_ONLINE", "ロールバック・セグメント{0}がオンラインに設定されました。" },
		{ "TXT_TAKEN_OFFLINE", "ロールバック・セグメント{0}がオフラインに設定されました。" },
		{ "ERR_PLACE_ONLINE", "ロールバック・セグメント{0}のオンライン設定が次のエラーにより失敗しました: {1}。" },
		{ "ERR_TAKE_OFFLINE", "ロールバック・セグメント{0}のオフライン設定が次のエラーにより失敗しました: {1}。" },
		{ "TXT_SHRINK_SUCCESSFUL", "ロールバック・セグメントの縮小が正常に終了しました。" },
		{ "TXT_SHRINK_ERROR", "ロールバック・セグメントの縮小エラー" },
		{ "TXT_MUST_BE_INTEGER","値は有効な整数にする必要があります。" },
		{ "TXT_MUST_BE_POSITIVE" , "値は0(ゼロ)より大きくする必要があります。"},
		{ "TXT_DELETE_ONLINE_ERROR", "オンラインのロールバック・セグメントは削除できません。 セグメントをオフラインにしてから削除してください。"},
		{ "CREATE_RBSEG","ロールバック・セグメントの作成" },
		{ "EDIT_RBSEG","ロールバック・セグメントの編集: {0}" },
		{ "AUTO_UNDO_MGMT_DB", "データベースが自動UNDO管理モードのため、ロールバック・セグメントを作成できません。" },
		{ "LBL_SIZE_UNIT", "サイズ単位" },
		{ "LBL_INIT_SIZE_UNIT", "初期エクステント(INITIAL)単位" },
		{ "LBL_NEXT_SIZE_UNIT", "第2以降のエクステント(NEXT)単位" },
		{ "LBL_OPT_SIZE_UNIT", "最適サイズ(OPTIMAL)単位"}
	};
}
