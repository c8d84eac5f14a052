/*
 * Supplies the Japanese text for the screens that create, edit and display a view, as a
 * ListResourceBundle. Callers look up strings through the inherited getString or getObject, which
 * read the key-value pairs that getContents returns from the static contents table.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle pick this class when it is asked for the
 * Japanese locale under the ViewTypeMsg base name.
 */
public class ViewTypeMsg_ja extends ListResourceBundle
{

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once to
	 * build its lookup map, so every key and value must be non-null.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * EDIT_HEADER and VIEW_HEADER are MessageFormat patterns, so callers must pass two arguments:
	 * for {0}.{1}, "A" and "B" give "A.B". COMPILE_SUCCESS starts with a space and COMPILE_ERRORS
	 * ends with one, which keeps joined text spaced.
	 */
	static final Object contents[][] = { { "COMPILE_ERRORS", "このビューには、コンパイル・エラーがあります: "},
    { "COMPILE_SUCCESS", " 正常にコンパイルされました。"},
    { "EDIT", "編集"},
    { "CREATE", "作成"},
    { "VIEWTYPE", "表示"},
    { "VIEW", "表示"},
    { "CREATE_HEADER", "ビューの作成"},
    { "EDIT_HEADER", "ビューの編集: {0}.{1}"},
    { "VIEW_HEADER", "ビューの表示: {0}.{1}"},
    { "CONSTRAINT_NAME", "制約名"},
    { "GENERAL", "一般"},
    { "OPTIONS", "オプション"},
    { "OBJECT", "オブジェクト"},
    { "DEFAULT_CONSTRAINT", "制約名が指定されていない場合、デフォルト名が生成されます。"},
    { "VIEW_MUST_SPECIFY", "ビュー名を指定する必要があります"},
    { "SCHEMA_MUST_SPECIFY", "スキーマ名を指定する必要があります"},
    { "QUERY_MUST_SPECIFY", "問合せテキストを指定する必要があります"},
    { "OBJECTTYPE_MUST_SPECIFY", "オブジェクト・タイプを指定する必要があります"},
    { "OPTIONS_FORCE", "強制 - 実表が存在しない、または実表に対する権限が不十分な場合でも、ビューを作成または置換する"},
    { "OPTIONS_RESTRICTION", "次のいずれかの制限を持つビューを作成または置換する"},
    { "OPTIONS_READ_ONLY", "読取り専用 - ビューを介しての挿入、更新および削除は許可しない"},
    { "OPTIONS_WITH_CHECK_OPTION", "チェック・オプション付き - ビューを介して挿入および更新を実行した結果が、ビュー副問合せによって選択される行であることを保障する"},
    { "OBJECTTYPE", "オブジェクト・タイプ"},
    { "DEFAULT_OBJECT_ID", "デフォルト - Oracleでは、オブジェクト・ビューの各行を一意に識別するための固有のオブジェクト識別子が使用されます"},
    { "NONDEFAULT_OBJECT_ID", "オブジェクト識別子(OID)を生成するには、次の属性を使用してください"},
    { "NAME", "名前"},
    { "SCHEMA", "スキーマ"},
    { "ALIASES", "別名"},
    { "STATUS", "ステータス"},
    { "QUERYTEXT", "問合せテキスト"},
    { "ERROR", "エラー"},
    { "ASOBJECT", "オブジェクトとして指定"},
    { "REPLACE_IF_EXISTS", "ビューの置換(存在する場合)"},
    { "OBJECT_TIP", "このセクションはオブジェクト・ビュー専用です。オブジェクト・ビューを扱っていない場合は、このセクションをスキップできます。"},
    { "USE_OID_TEXT", "オブジェクト・ビューとして指定 - より高いパフォーマンスが得られます"},
    { "OBJECT_TYPE", "オブジェクト・タイプ"},
    { "DEFAULT_OID_TEXT", "デフォルト - Oracleでは、オブジェクト・ビューの各行を一意に識別するための固有のオブジェクト識別子が使用されます"},
    { "NOT_DEFAULT_OID_TEXT", "OIDを生成するには、次の属性を使用してください"},
};
}
