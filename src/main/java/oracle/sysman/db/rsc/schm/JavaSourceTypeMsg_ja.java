/*
 * Supplies Japanese display strings for the Java source and class screens through the
 * ListResourceBundle contract. getContents hands over the key/value table, which ResourceBundle
 * indexes and then serves by key. The keys are the same as in the Italian and Korean bundles
 * beside it; only the values differ.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class JavaSourceTypeMsg_ja extends ListResourceBundle
{

/**
 * Returns the static table itself rather than a copy, and ResourceBundle reads it when building
 * its lookup.
 */
public Object[][] getContents()
{
    return contents;
}

/**
 * The values are raw Japanese characters, so the file must be compiled with a matching source
 * encoding or the strings come out garbled. The _ARG values are MessageFormat patterns with {0} as
 * the class name and contain no apostrophes, so they need no quote doubling. Trailing spaces, as
 * in JAVA_CLASS, are returned as part of the value.
 */
static final Object contents[][] =
{
    { "OPTIONS", "オプション" },
    { "GENERAL", "一般" },
    { "RESOLVE_FILES", "ファイルの解決" },
    { "RESOLVE_FILES_AFTER", "ロード後 - ロードと解決" },
    { "RESOLVE_FILES_WHEN", "ロード時 - ロードされたファイルの置換にのみ使用" },
    { "FORCE_OPTION", "ファイルを強制的にロード - ロードされたオブジェクトを置換" },
    { "GRANTEXECUTE_OPTION", "EXECUTE権限の付与" },
    { "GRANT_READ_PERMISSION", "読込み権限の付与" },
    { "CREATESYNONYM_OPTION", "ロード済クラスのシノニムを作成" },
    { "DROPSYNONYM_OPTION", "作成したシノニムを削除" },
    { "OTHEROPTIONS_OPTION", "その他のオプション" },
    { "FILENAME", "ファイル名" },
    { "RESOLVERS", "リゾルバ" },

    { "LOADJAVA", "Javaのロード" },
    { "DROPJAVA", "Javaの削除" },

    { "LOAD_OPER_SUCC", "ロード操作が成功" },
    { "DROP_OPER_SUCC", "削除操作が成功" },

    { "JAVASOURCE", "Javaソース" },
    { "VIEW", "表示" },
    { "EDIT", "編集" },

    { "REPLACE_IF_EXISTS", "置換" },
    { "COMPILE_AFTER_UPDATE", "作成または更新後にコンパイルする" },
    { "DO_NOT_CREATE", "強制しない - エラーがある場合は作成しない" },
    { "SOURCE", "ソース" },
    { "NO_CONNECTION", "既存のデータベース接続はありません" },

    { "VIEW_JAVA_SOURCE",   "Javaソースの表示:" },
    { "VIEW_JAVA_CLASS",    "Javaクラスの表示:" },
    { "CREATE_JAVA_SOURCE", "Javaソースの作成" },
    { "CREATE_JAVA_CLASS",  "Javaクラスの作成" },
    { "EDIT_JAVA_SOURCE",   "Javaソースの編集:" },
    { "EDIT_JAVA_CLASS",    "Javaクラスの編集:" },
    { "DELETE",             "削除" },
    { "ADD_ANOTHER_ROW",    "行の追加" },

    { "JAVA_CLASS",         "Javaクラス " },
    /* 0=class name */
    { "JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG", "Javaソース{0}は正常にコンパイルされました" },
    /* 0=class name */
    { "JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG",  "Javaクラス{0}は正常にコンパイルされました" },
    /* 0=class name */
    { "JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "Javaソース{0}はエラーありでコンパイルされました" },
    /* 0=class name */
    { "JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG",  "Javaクラス{0}はエラーありでコンパイルされました" },

    { "SCHEMA_MUST_SPECIFY", "スキーマ名を指定する必要があります" },
    { "NAME_MUST_SPECIFY",   "Javaオブジェクト名を指定する必要があります" },
    { "SOURCE_MUST_SPECIFY", "ソース・コードを指定する必要があります" },
    { "FILES_MUST_SPECIFY_LOAD", "ロードするJavaオブジェクトの名前を指定する必要があります" },
    { "FILES_MUST_SPECIFY_DROP", "削除するJavaオブジェクトの名前を指定する必要があります" },
    { "FILES_MUST_SPECIFY_GRANT", "Javaオブジェクトの名前を指定する必要があります " },
    { "FILES_LOCATION_TIP", "これらのファイルは、ターゲット・データベース・マシン上に存在する必要があります " },
};
}
