/*
 * Supplies the Japanese display texts for the grantee editor screens as key/value pairs: tab,
 * column and dialog titles, object type names, button labels, selection hints and password or
 * privilege error messages. ResourceBundle.getBundle picks this class for a Japanese locale by its
 * _ja name suffix. ListResourceBundle then calls getContents once and builds its lookup table from
 * the pairs.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class GranteeMsg_ja extends ListResourceBundle
{
	/**
	 * Hands back the shared static array itself rather than a copy. ListResourceBundle reads it on
	 * the first key lookup and caches the result, so edits made to the array after that are not
	 * seen by this bundle.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is {key, value}. A null in either slot makes the lookup build throw
	 * NullPointerException, and a key missing here is looked for in the parent bundle. Values
	 * containing {0}, such as ADD_OBJ_PRIV_TITLE, are patterns into which the caller puts a name.
	 * The leading spaces in the error texts are part of the value and are returned unchanged.
	 */
	static final Object[][] contents = {
		{"GENERAL_TAB", "一般"}, 
		{"ROLE_TAB", "ロール"}, 
		{"SYSTEM_TAB", "システム権限"}, 
		{"OBJECT_TAB", "オブジェクト権限"}, 
		{"CONSUMER_GROUP_TAB", "コンシューマ・グループ"}, 
		{"SELECT_COLUMN", "選択"}, 
		{"IS_OLD_COLUMN", "古いですか。"}, 
		{"ROLE_COLUMN", "ロール"}, 
		{"SYSPRIV_COLUMN", "システム権限"}, 
		{"OBJPRIV_COLUMN", "オブジェクト権限"}, 
		{"CONSUMERGRP_COLUMN", "コンシューマ・グループ"}, 
		{"ADMIN_COLUMN", "ADMIN OPTION"}, 
		{"DEFAULT_COLUMN", "デフォルト"}, 
		{"SCHEMA_COLUMN", "スキーマ"}, 
		{"OBJECT_COLUMN", "オブジェクト"}, 
		{"GRANT_COLUMN", "GRANT OPTION"}, 
		{"TYPES_STRING", "タイプ"}, 
		{"SEQUENCE_STRING", "順序"}, 
		{"SNAPSHOT_STRING", "スナップショット"}, 
		{"SYNONYM_STRING", "シノニム"}, 
		{"TABLE_STRING", "表"}, 
		{"VIEW_STRING", "ビュー"}, 
		{"FUNCTION_STRING", "ファンクション"}, 
		{"PACKAGE_STRING", "パッケージ"}, 
		{"PACKAGEBODY_STRING", "パッケージ本体"}, 
		{"PROCEDURE_STRING", "プロシージャ"}, 
		{"QUEUE_STRING", "キュー"}, 
		{"JAVA_SOURCE_STRING", "Javaソース"}, 
		{"JAVA_CLASS_STRING", "Javaクラス"}, 
		{"TABLE_COLUMN_STRING", "表の列"}, 
		{"VIEW_COLUMN_STRING", "列の表示"}, 
		{"WORKSPACE_STRING", "作業領域"}, 
		{"SYSTEM_PRIVILEGE_HEADER", "システム権限"}, 
		{"OBJECT_PRIVILEGE_HEADER", "オブジェクト権限"}, 
		{"ROLE_HEADER", "ロール"}, 
		{"CONSUMER_GROUP_HEADER", "コンシューマ・グループ"}, 
		{"GENERAL_TITLE", "一般"}, 
		{"SYSTEM_PRIVILEGE_TITLE", "システム権限"}, 
		{"OBJECT_PRIVILEGE_TITLE", "オブジェクト権限"}, 
		{"ROLE_TITLE", "ロール"}, 
		{"CONSUMER_GROUP_TITLE", "コンシューマ・グループ"}, 
		{"ADD_OBJ_PRIV_BTN", "追加"}, 
		{"DEL_OBJ_PRIV_BTN", "削除"}, 
		{"ADD_OBJ_PRIV_TITLE", "{0}オブジェクト権限の追加"}, 
		{"ADD_ROLE_PRIV_TITLE", "ロールの変更"}, 
		{"ADD_SYS_PRIV_TITLE", "システム権限の変更"}, 
		{"ADD_CONSUMER_GROUP_TITLE", "コンシューマ・グループの変更"}, 
		{"ADD_DEL_BTN", "変更"}, 
		{"ADD_OBJ", "追加"}, 
		{"SELECT_SCHEMA_OBJECTS", "{0}オブジェクトの選択"}, 
		{"SELECT_SCHEMA_OBJECTS_HINT", "(SchemaName.{0},...)"}, 
		{"SELECT_COLUMN_OBJECTS", "列オブジェクトの選択"}, 
		{"SELECT_COLUMN_OBJECTS_HINT", " (SchemaName.{0}.ColumnName,...)"}, 
		{"SELECT_OBJECTS", "オブジェクトの選択"}, 
		{"SELECT_WKSPC_OBJECTS", "作業領域オブジェクトの選択"}, 
		{"SELECT_WKSPC_HINT", "(作業領域1、作業領域2、...)"}, 
		{"SELECT_OBJECTS_HINT", "(ObjectName,...)"}, 
		{"INITIALCONSGRP", "デフォルト・コンシューマ・グループ"}, 
		{"NO_PASSWORD_ERROR", " パスワードを指定してください"}, 
		{"PASSWORD_NOT_MATCH_ERROR", " 入力したパスワードが一致しません。"}, 
		{"PRIV_ERROR", " この操作を実行するための十分な権限がありません。データベース・オブジェクト、またはスキーマ外のオブジェクトを作成、編集または削除するための適切なシステム権限とオブジェクト権限が必要です。"}, 
		{"AVAILCONS", "使用可能なコンシューマ・グループ"}, 
		{"SELCONS", "選択したコンシューマ・グループ"}, 
		{"AVAILROLES", "使用可能なロール"}, 
		{"SELROLES", "選択したロール"}, 
		{"AVAILSYS", "使用可能なシステム権限"}, 
		{"SELSYS", "選択したシステム権限"}, 
		{"AVAILOBJ", "使用可能な権限"}, 
		{"SELOBJ", "選択した権限"}, 
		{"SELECT_DEFAULT_TBSP_HINT", "クリックしてデフォルト表領域を選択"}, 
		{"SELECT_TEMP_TBSP_HINT", "クリックして一時表領域を選択"}, 
		{"SELECT_OBJ_CLICK_TEXT", "クリックしてオブジェクトを選択"}, 
		{"SELECT_COL_CLICK_TEXT", "クリックして列オブジェクトを選択"}, 
		{"SELECT_WKSPC_CLICK_TEXT", "クリックしてワークスペース・オブジェクトを選択"}, 
	};

}
