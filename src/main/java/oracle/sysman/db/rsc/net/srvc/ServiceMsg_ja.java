/*
 * Supplies Japanese user-interface text through the standard java.util.ResourceBundle mechanism:
 * the class extends ListResourceBundle and hands back one static table of key and value pairs.
 * ResourceBundle.getBundle picks this class by the "_ja" suffix on its name when the requested
 * locale's language is Japanese, and the library asks getContents for the table when the bundle
 * first needs a lookup. Callers fetch a string by key. Values that hold numbered placeholders such
 * as {0} are written in java.text.MessageFormat pattern form, so the keys, and the argument order
 * inside each pattern, are what the calling code depends on.
 */
package oracle.sysman.db.rsc.net.srvc;

import java.util.ListResourceBundle;

/**
 * Being public with an implicit public no-argument constructor lets ResourceBundle.getBundle
 * create the class by reflection; making that constructor inaccessible or giving it required
 * arguments would break the lookup for this locale. The class holds no state beyond the shared
 * static table, so every instance returns identical data. A key absent from this table is not an
 * error here: ResourceBundle searches the bundle's parent chain next, and getString or getObject
 * throws MissingResourceException only if no bundle in that chain has the key.
 */
public class ServiceMsg_ja
       extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it builds its lookup map, putting each row's first
     * element in as key and its second as value in array order. If a key appeared twice, the later
     * row would therefore replace the earlier one. That builder casts each key to String and
     * rejects a null key or a null value with NullPointerException, so every row must hold exactly
     * a non-null String key followed by a non-null value. Because every value here is a String,
     * callers can use getString rather than getObject plus a cast.
     */
    public Object[][] getContents()
    {
        // The same static array is returned on every call rather than a fresh copy, so all
        // instances share one table. The library copies it into its own map when the bundle is
        // first consulted, and the strings callers receive come from that map. Row order has no
        // effect on lookup apart from duplicate handling, so entries can be regrouped freely under
        // the section comments without changing results.
        return contents;
    }

/**
 * Each row is a two-element array of key then translated text, and a row is bound to the calling
 * code by the key's exact spelling, not its position. In the MessageFormat patterns,
 * ADV_SEARCH_HINT, for example, expects five arguments, {0} to {4}. Formatting it with only three
 * arguments would leave "{3}" and "{4}" as literal text in the output. MessageFormat treats an
 * apostrophe as a quote mark, so adding an unpaired one to a pattern would stop the placeholders
 * after it from being replaced. Embedded \n sequences and escaped double quotes pass through as
 * ordinary characters.
 */
static final Object[][] contents = {
     { "DETAIL", "アドレスの詳細" },
     { "TYPE", "タイプ" },
     { "NET_SERVICE_NAME_COL", "ネット・サービス名" },
     { "CONNECT_DETAIL_COL", "詳細" },
     { "HOST_COL", "ホスト" },
     { "DEST_VALUE_COL", "識別値" },
     { "DEST_TYPE_COL", "識別タイプ" },
     { "DB_SERVICE_NAME_COL", "データベース・サービス名" },
     { "ALIAS_NAME_COL", "ネット・サービス別名" },
     { "CONTEXT_COL", "Oracleコンテキスト" },
     { "REF_NAME_COL", "参照サービス名" },
     { "CONNECT_COL", "接続先" },
     { "CONN_DETAIL_COL", "アドレス" },


     { "LDAP_LOGIN_TITLE", "ネット・サービス管理: ディレクトリ・サーバー・ログイン" },
     { "LDAP_LOGIN_DESC", "ディレクトリ・サーバーに接続するため、ユーザー名およびパスワードを入力します。" },

     { "LDAP_SERVICES_HDR", "{0}: {1}" },
     { "TNSNAMES_SERVICES_HDR", "{0}: {1}" },



     // ######################### wizard ######################
     {"NET_SERVICE_TAB", "ネット・サービス名"},
     {"DB_SERVICE_TAB", "データベース・サービス"},
     {"ALIAS_TAB", "ネット・サービス別名"},
     {"GENERAL_TAB", "一般" },
     {"ADVANCE_TAB", "拡張" },

     { "NET_SERVICE_NAME_FIELD", "ネット・サービス名" },
     { "NO_NAME",
       "フィールドは空白にはできません。"},
     { "DB_SERVICE_NAME_FIELD", "データベース・サービス名" },
     { "SERVICES_HEADER", "サービス" },
     { "SERVICE_DETAIL_HEADER", "データベース情報" },
     { "USE_SERVICE_NAME", "サービス名の使用" },
     { "SERVICE_NAME", "サービス名" },
     { "WIZ_SERVICE_NAME", "(Oracle8i以上)サービス名" },
     { "NO_VALID_SERVICE_NAME",
       "有効なサービス名を指定してください。" },
     { "SID_FULL", "Oracleシステム識別子(SID)" },
     { "USE_SID", "SIDの使用" },
     { "SID", "SID" },
     { "WIZ_SID", "(Oracle8以下)SID" },
     { "NO_VALID_SID",
       "有効なSIDを指定してください。有効なSIDは、最大8文字で数字を含みます。"},
     { "CONNECTION_TYPE", "接続タイプ" },
     { "DB_DEFAULT_CONN_TYPE", "データベースのデフォルト" },
     { "DEDICATED_CONN_TYPE", "専用サーバー" },
     { "SHARED_CONN_TYPE", "共有サーバー" },
     { "DB_DEFAULT_CONN_TYPE_TIP", "リクエストは、データベースのデフォルトであるサーバーによって処理されます。" },
     { "DEDICATED_CONN_TYPE_TIP", "リクエストは、専用サーバーによって処理されます。" },
     { "SHARED_CONN_TYPE_TIP", "リクエストは、共有サーバーによって処理されます。" },
     { "CONN_TYPE_DESC",
                             "共有サーバーまたは専用サーバーのデータベース接続を選択してください。 " },
     { "SERVICE_ADDR_HEADER", "アドレス" },
     { "ADDNAL_SRVS_SETTINGS", "追加サービス設定" },

     { "INSTANCE_NAME", "インスタンス名" },
     {"SDU", "セッション・データ・ユニット・サイズ(バイト)"},
     {"USE_FOR_HETER_SRVC", "異機種間サービスに使用"},
     {"RDB_SETTINGS", "Oracle RDBデータベース設定"},
     {"TYPE_OF_SRVC", "サービスのタイプ" },
     {"GLOBAL_DB_NAME", "グローバル・データベース名" },
     {"RDB_DB", "RDBデータベース"},

     { "SID_OR_SRVC_NAME_DESC",
       "データベースまたはサービスを識別するには、そのサービス名(推奨)またはOracleシステム識別子(SID)のいずれかを提供する必要があります。サービス名は通常そのグローバル・データベース名で、データベース名およびドメイン名で構成されます。" },
     { "NET_SRVC_HDR_CREATE", "ネット・サービス名の作成" },
     { "NET_SRVC_HDR_EDIT", "ネット・サービス名の編集: {0}"},
     { "DB_SRVC_HDR_CREATE", "データベース・サービス名の作成" },
     { "DB_SRVC_HDR_EDIT", "データベース・サービス名の編集: {0}"},
     { "ALIAS_HDR_CREATE", "ネット・サービス別名の作成" },
     { "ALIAS_HDR_EDIT", "ネット・サービス別名の編集: {0}"},
     { "CONNECT_DATA_PAGE_HDR_CREATE", "接続先の作成"},
     { "SID_PAGE_HDR_EDIT", "SIDの編集: {0}"},
     { "SERVICE_NAME_PAGE_HDR_EDIT", "サービス名の編集: {0}"},
     { "ADD_ADDRESS", "アドレスの追加" },
     { "NO_ADDRESS",
       "ネット・サービス名には、1つ以上のアドレスが含まれている必要があります。"},
   { "TITLE_NET_SRVC_NAME", "ネット・サービス名" },
   { "TITLE_PROTOCOL", "プロトコル" },
   { "TITLE_PROTOCOL_DETAILS", "プロトコル設定" },
   { "TITLE_SERVICE", "サービス" },
     { "NET_SERVICE_NAME_DESC",
                   "Oracleデータベースまたはその他のサービスにネットワークを介してアクセスするには、ネット・サービス名を使用します。このウィザードは、ネット・サービス名を作成するのに有用です。 \n\nデータベースまたはサービスへのアクセスに使用する名前を入力してください。名前を選択することもできます。" },
     { "PROTOCOL_DESC",
      "ネットワークを介してデータベースと通信するには、ネットワーク・プロトコルが使用されます。アクセスするデータベースに使用するプロトコルを選択してください。" },
     { "PROTOCOL_SETTINGS_HOST_DESC",
                                  "TCP/IPプロトコルを使用してデータベースと通信するには、データベースが存在するコンピュータに対するTCP/IPホスト名を入力してください。"},
     { "PROTOCOL_SETTINGS_PORT_DESC",
       "TCP/IPポート番号も必要です。Oracleデータベースのポート番号は通常1521です。通常、別のポート番号を指定する必要はありません。"},
     { "PROTOCOL_SETTINGS_SERVER_DESC", "Named Pipesプロトコルを使用してデータベースと通信するには、データベースが存在するコンピュータの名前を入力してください。" },
     { "PROTOCOL_SETTINGS_PIPE_DESC", "パイプ名も必要です。Oracleデータベースのパイプ名は通常ORAPIPEです。通常、別のパイプ名を指定する必要はありません。" },
     { "PROTOCOL_SETTINGS_IPC_DESC", "IPCを使用してこのコンピュータのデータベースと通信するには、IPCキー値が必要です。アクセスするデータベースに対するキー値を入力してください。" },

     // ####################### misc ##########################
     { "SERVICE_DESC",
       "データベースまたはサービスを識別するには、Oracle8iリリース8.1以上の場合はそのサービス名を、Oracle8リリース8.0のデータベースの場合はOracleシステム識別子(SID)を提供する必要があります。Oracle8i以上のデータベースに対するサービス名は通常グローバル・データベース名で、データベース名およびドメイン名で構成されます。" },

     {"ADV_SEARCH_HINT",
         "{0}、{1}、{2}で検索した場合、または{4}ではなく{3}を使用した場合、検索処理は時間がかかります。"},
     { "SIMPLE_SEARCH_HINT",
         "{1}ではなく{0}を使用した場合、検索処理は時間がかかります。"},
     { "NET_SERVICE_NAMING", "ネット・サービス・ネーミング" },
     { "NET_SERVICE_NAMING_HINT_TEXT",
       "\"{0}\"が{1}に対して選択された場合、{2}検索基準は無視されます。" },
     { "NET_SERVICE_NAMING_HINT_TEXTS",
       "\"{0}\"が{1}に対して選択された場合、{2}および{3}検索基準は無視されます。" },
     { "ALIAS", "ネット・サービス別名" },
     { "NET_SERVICE", "ネット・サービス" },
     { "DB_SERVICE", "データベース・サービス" },
     { "NAME", "ネット・サービス名" },
     { "DOMAIN", "ドメイン" },
     { "ORACLE_CONTEXT", "Oracleコンテキスト" },
     { "HOST_SEARCH", "ホスト" },
     { "SID_SEARCH", "Oracleシステム識別子(SID)" },
     { "SERVICE_NAME_SEARCH", "サービス名" },
     { "DISPLAY_FORMAT", "結果表示形式" },
     { "DISPLAY_FORMAT_HINT_TEXT", "より速く検索するには、\"{0}\" {1}をお薦めします。" },
     { "NAMES_ONLY_FORMAT", "名前のみ" },
     { "DETAILED_FORMAT", "詳細" },
     { "SUMMARY_FORMAT", "サマリー" },
     { "NOT_PRESENT", "ネーミングに存在しない" },
     { "ANY", "任意" },
     { "CONTAINS", "含む" },
     { "MATCHES", "完全一致" },
     { "NOT_CONTAIN", "含まない" },
     { "NOT_MATCH", "一致しない" },
     { "LESS_THAN", "次より小さい" },
     { "LESS_THAN_EQUAL_TO", "次より小さいか等しい" },
     { "GREATER_THAN", "次より大きい" },
     { "GREATER_THAN_EQUAL_TO", "次より大きいか等しい" },
     { "STARTS_WITH", "次で始まる" },
     { "NOT_START_WITH", "次で始まらない" },
     { "OID", "Oracle Internet Directory Server" },
     { "CHANGE_USER", "ユーザーの変更" },
     { "ERROR_LOADING", "エントリを取得中にエラーが発生しました。" },
     { "CREATE_NET_SERVICE_NAME", "ネット・サービス名の作成" },
     { "CREATE_ALIAS", "ネット・サービス別名の作成" },
     { "ALIAS_NAME", "ネット・サービス別名" },
     { "ALIAS_SERVICE_HDR", "参照サービスの詳細" },
     { "ALIAS_SERVICE_DESC", "次に示すのは、ネット・サービス名またはこのネット・サービス別名のデータベース・サービスです。" },
     { "REF_SERVICE_NAME", "参照サービス名" },

     { "FAILOVER_LOAD_BALANCE_HDR", "接続時フェイルオーバーとクライアント・ロード・バランシング" },
     { "FAILOVER_LOAD_BALANCE_DESC",
                 "サービスへの接続中にアドレスをランダムに試行するか、順次試行するかを構成します。この設定は、1つ以上のアドレスが構成されている場合にのみ適用できます。" },
     { "EACH_ADDR_IN_ORDER", "各アドレスを、いずれかが成功するまで順番に試します" },
     { "EACH_ADDR_RANDOM", "各アドレスを、いずれかが成功するまでランダムに試します" },
     { "ONE_ADDR_RANDOM", "ランダムに選択した1つのアドレスを試します " },
     { "EACH_ADDR_UNTIL_REACH", "各アドレスを、接続先に達するまで順番に使用します。" },
     { "USE_FIRST_ADDR", "最初のアドレスのみを使用します" },
     { "NET8_OPTIONS", "オプションのNet8 8.0 Clientとの互換を使用" },
     { "ERROR_TITLE", "エラー" },
     { "UPDATE_TITLE", "メッセージの更新" },
     { "CREATION_TITLE", "作成メッセージ" },
     { "CREATION_MSG", "{0} \"{1}\"が作成されました" },
     { "UPDATE_MSG", "{0} \"{1}\"が更新されました" },
     { "ACTION_MSG", "{0}は正常に行われました。" },

     { "IMPORT_SRVCS", "ネット・サービス名をディレクトリ・サーバーにインポート" },
     { "NO_FILE_FOR_IMPORT",
       "ディレクトリ・サーバーにインポートするネット・サービス名のために{0}ファイルが{1}で見つかりません。" },
     { "DESTINATION_DIRECTORY_HDR", "Oracle Internet Directory Server接続先" },
     { "CHANGE_CONTEXT", "Oracleコンテキストの変更" },
     { "IMPORT_NET_SERVICES_HDR", "インポートするネット・サービス名" },
     { "IMPORT", "インポート" },
     { "LOCAL_NAME", "tnsnames.oraファイル内の名前" },
     { "NAME_IN_LDAP", "Oracle Internet Directory Server内の名前" },
     { "SEL_NET_SERVICES_TO_ADD_HDR", "インポートするネット・サービス名の追加" },
     { "SEL_NET_SERVICES_TO_ADD_DESC",
       "{0}のtnsnames.oraファイルからのネット・サービス名です。インポートするネット・サービス名を選択してください。" },
     { "NET_SERVICE_ADD_BTN_DESC",
                   "tnsnames.oraファイルからネット・サービス名を追加するには、「追加」をクリックしてください。" },

     { "IMPORT_DESC",
                  "ローカルtnsnames.oraファイルのネット・サービス名をディレクトリ・サーバーのOracleコンテキストにインポートするには、このページを使用してください。このインポートのためのローカルtnsnames.oraファイルは{0}にあります。" },
     { "INVALID_NAME_FOR_LDAP", "ディレクトリ・サーバー内の名前にはドット(.)を使用することはできません。注意してください。" },
     { "DUPLICATE_NAMES", "tnsnames.oraファイルからディレクトリ・サーバーにインポートする重複した名前があります。tnsnames.oraファイル内の名前を解決してください。" },
     { "INVALID_NAME_FOR_LDAP_KEY", "無効なディレクトリ・サーバー名" },
     { "DUPLICATE_NAMES_KEY", "重複ディレクトリ・サーバー名" },

     { "IMPORT_OPERATION_NAME", "ディレクトリ・サーバーへのネット・サービス名のインポート"},
     { "IMPORT_PROCESS_NAME", "ディレクトリ・サーバーへのネット・サービス名のインポート"},
     { "IMPORT_PROCESSING_DESC", "ネット・サービス名のインポートが進行中です。" },
     { "IMPORT_PROCESS_DESC", "ネット・サービス名をインポート中です。" },
     { "IMPORT_PROCESS_DETAIL",
                    "{0}のローカルtnsnames.oraファイルから選択したネット・サービス名をディレクトリ・サーバー{2}のOracleコンテキスト\"{1}\"にインポート中です。これには数分間かかります。" },
     { "DS_INIT_FAILED", "データ・ストアを初期化できませんでした。" },
     { "VIEW_DETAIL", "詳細を表示" },
     { "NSN_IMPORTED", "ネット・サービス名\"{0}\"は\"{1}\"としてインポートされます。" },
     { "IMPORT_ACTION", "ディレクトリへのネット・サービス名のインポート" },
     { "NSN_IMPORT_FAILED", "ネット・サービス名\"{0}\"のインポートに失敗しました。詳細: \n{1}" },
     { "IMPORT_FAILED_DETAIL", "{0}ネット・サービス名をインポートできませんでした。" },

     { "IMPORTING_DONE", "インポートが完了しました。" },

     { "TEST_PROCESS_NAME", "接続テスト" },
     { "TEST_PROCESSING_DESC", "接続テストが進行中です。" },
     { "TEST_PROCESS_DESC", "ネット・サービス名{0}への接続テスト中です。" },
     { "TEST_CONN_BTN", "接続テスト" },
     { "CONN_TEST_HDR", "ネット・サービス名{0}への接続テスト" },
     { "TEST_CONN_RESULT_TITLE", "テスト結果" },
     { "TEST_SUCC_MSG", "テストが成功しました。詳細はログを参照してください。" },
     { "TEST_FAIL_MSG", "テストに失敗しました。詳細はログを参照してください。" },
     { "TEST", "テスト" },
     { "CONN_TEST_OUTPUT_HDR", "ログ" },
     { "CONN_TEST_LOGIN_HDR", "ログイン情報" },
     { "CONN_TEST_LOGIN_DESC", "接続テストのためにユーザー名およびパスワードを指定します。" },
     { "INITIAL_TEST", "ユーザーID {0}、パスワード{1}を使用する最初のテストを初期化します\n" },
     { "ATTEMPT_TEST", "ユーザーID {0}を使用して接続を試行中です\n" },
     { "TEST_SUCC", "\nテストが成功しました。\n" },
     { "TEST_FAIL", "\nテストが失敗しました。理由:\n{0}\n" },
     { "TEST_FAIL_REASON", "\nログイン資格証明にエラーがある可能性があります。またはサーバーが接続の準備ができていない可能性があります。ログイン資格証明を変更してみてください。" },

     { "COULD_NOT_SAVE", "次の行のエントリを保存できませんでした:" },
     { "COULD_NOT_SAVE_ENTRIES_MSG", "次のエントリを保存できませんでした:" },
     { "SAVE_TO_TNSNAMES", "tnsnames.oraに保存" },
     { "CREATING_TNSNAMES", "tnsnames.oraを作成中" },
     { "CREATE_ERROR", "ネット・サービス名の作成用にデータを取得中にエラーが発生しました。" },
     { "INIT_ERROR", "\"{0}\"用にデータを取得中にエラーが発生しました。" },

     { "LOCAL_SERVICES_HDR_DESC",
                 "{0}のtnsnames.oraファイル内のローカル・ネット・サービス名です。ネット・サービス名をテスト、編集、作成および削除できます。" },
     { "LDAP_SERVICES_HDR_DESC", "ディレクトリ・サービス・ヘッダー。" },

     { "SAVE_TO_FILE_PROCESS_NAME", "tnsnames.oraファイルの作成" },
     { "SAVE_TO_FILE_PROCESSING_DESC", "tnsnames.oraファイルの作成が進行中です。" },
     { "SAVE_TO_FILE_PROCESS_DESC", "ネット・サービス名用にtnsnames.oraファイルを作成中です。" },
     { "SAVE_TO_FILE_PROCESS_DETAIL",
       "検索結果のネット・サービス名用のtnsnames.oraファイルを作成中です。これには数分間かかります。" },
     { "SAVE_TO_FILE_DESC",
                  "検索結果のネット・サービス名用のtnsnames.oraファイルが作成されました。このファイルをローカルに保存するには、「保存」をクリックしてください。" },
     { "INCORRECT_LDAP_CREDS",
       "ユーザー名とパスワードが正しいことを確認してください。" },

     { "MOVE_TOP", "最上位に移動" },
     { "MOVE_UP", "1つ上に移動" },
     { "MOVE_DOWN", "1つ下に移動" },
     { "MOVE_BOTTOM", "最下位に移動" },
     { "REORDER", "並替え" }

     };

}
