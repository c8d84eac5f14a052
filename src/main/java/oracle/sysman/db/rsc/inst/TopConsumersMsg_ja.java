/*
 * Supplies the Japanese display texts for a view of top resource consumers, grouped by service,
 * module, action and client. It covers column headings for delta and cumulative elapsed time, CPU
 * time and physical I/O, labels for turning SQL tracing and statistics aggregation on and off, and
 * the success, failure, validation and help messages around those tasks. ResourceBundle.getBundle
 * picks this class when the requested locale is Japanese, because its name is the base name plus
 * the _ja suffix. The base class then reads the table from getContents and answers getString or
 * getObject calls by key. A key not found here is looked up in the parent bundle in the locale
 * chain, and lookup ends in MissingResourceException if no bundle in the chain has it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Only the contents table is defined here; key lookup, caching and fallback to the parent bundle
 * all come from ListResourceBundle, so callers use the standard ResourceBundle API rather than any
 * method of this class.
 */
public class TopConsumersMsg_ja extends ListResourceBundle { 

    /**
     * ListResourceBundle calls this lazily, on the first lookup, and builds its key map from the
     * rows returned; the table itself is returned, not a copy, so every load of the bundle sees
     * the same rows.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row is a {key, value} pair, and keys are compared exactly, so they must match the key
     * strings used by callers and by the other locale variants of this bundle; a null key or value
     * makes the base class throw NullPointerException when it builds its map. Values containing
     * {0}, {1} or {2} use java.text.MessageFormat placeholder syntax: formatting
     * VIEW_SQL_TRACE_INST_SM with the two arguments "S1" and "M1" puts S1 where {0} stands and M1
     * where {1} stands, and a single quote added to any of these texts would be read by
     * MessageFormat as an escape. The VIEW_SQL_TRACE_INST_* texts end in a newline, so whatever
     * text is written after them starts on a new line. Row order matters only for readability,
     * since lookup is by key.
     */
    static final Object[][] contents = {

       {"SERVICE", "サービス"},
       {"MODULE", "モジュール"},
       {"ACTION", "アクション"},
       {"CLIENT_ID", "クライアントID"},
       {"ELAPSED_TIME_DELTA", "デルタ経過時間(秒)"},
       {"CPU_TIME_DELTA", "デルタCPU時間(秒)"},
       {"PHYSICAL_IO_DELTA", "デルタ物理I/O(ブロック)"},
       {"ELAPSED_TIME_CUMUL", "累積経過時間(秒)"},
       {"CPU_TIME_CUMUL", "累積CPU時間(秒)"},
       {"PHYSICAL_IO_CUMUL", "累積物理I/O(ブロック)"},

       {"ENABLE_SQL_TRACE", "SQLトレースの有効化"}, {"DISABLE_SQL_TRACE", "SQLトレースの無効化"},
       {"ENABLE_STAT_AGGR", "集計の有効化"}, {"DISABLE_STAT_AGGR", "集計の無効化"},
       {"VIEW_SQL_TRACE_FILE", "SQLトレース・ファイルの表示"},
       {"SQL_TRACE_ADMIN", "SQLトレースの有効化/無効化"},
       {"STAT_AGGR_ADMIN", "集計の有効化/無効化"},
       {"FAILED_TO_ENABLE_SQL_TRACE", "SQLトレースの有効化に失敗しました。"},
       {"FAILED_TO_DISABLE_SQL_TRACE", "SQLトレースの無効化に失敗しました。"},
       {"FAILED_TO_ENABLE_STAT_AGGR", "SQLトレースの統計集計に失敗しました。"},
       {"FAILED_TO_DISABLE_STAT_AGGR", "SQLトレースの統計集計に失敗しました。"},
       {"SQL_TRACE_ENABLED", "SQLトレース使用可能"},
       {"ENABLE_SQL_TRACE_INST", "すべてのクラスタ・データベース・インスタンスに対してSQLトレースを有効化するか、SQLトレースを有効化するインスタンスを指定します。"},
       {"DISABLE_SQL_TRACE_INST", "すべてのクラスタ・データベース・インスタンスに対してSQLトレースを無効化するか、SQLトレースを無効化するインスタンスを指定します。トレースがすべてのインスタンスで有効になっている場合は、すべてのインスタンスで無効化します。トレースが特定のインスタンスで有効になっている場合は、各インスタンスについて個別に無効化します。"},
       {"SWITCH_CONSUMER_GROUP", "コンシューマ・グループの切替え"},

       {"ACTIONS", "アクション"},
       {"SERVICE_DETAILS", "サービス: {0}"},

       {"SM_DETAILS", "サービス: {0}"},
       {"SMA_DETAILS", "アクション: {0}"},
       {"CLIENT_DETAILS", "クライアント: {0}"},
       {"NAME", "名前"},
       {"DELTA_VAL", "デルタ値"},
       {"CUMUL_VAL", "累積値"},
       {"MODULE_BREAKDOWN", "モジュール"},
       {"ACTION_BREAKDOWN", "アクション"},
       {"AGGR_ENABLED", "集計有効"},

       {"WAITS", "待機"},

       {"BINDS", "バインド"},
       {"INSTANCE_NAME", "インスタンス"},

       {"MULTI_SEL_FOR_VIEW_SQL_TRACE", "1回に表示できるのは1つのSQLトレース・ファイルのみです。項目を1つ選択してから再試行してください。"},

       {"VIEW_SQL_TRACE_INST_SERV", "Oracleでは、指定識別子のトレース・データを収集して1つの出力ファイルを生成するTrace Analyzerというツールが提供されます。サービス{0}のトレース出力ファイルを生成するコマンドを次に示します:\n"},

       {"VIEW_SQL_TRACE_INST_SM", "Oracleでは、指定識別子のトレース・データを収集して1つの出力ファイルを生成するTrace Analyzerというツールが提供されます。サービス{0}、モジュール{1}のトレース出力ファイルを生成するコマンドを次に示します:\n"},
       {"VIEW_SQL_TRACE_INST_SMA", "Oracleでは、指定識別子のトレース・データを収集して1つの出力ファイルを生成するTrace Analyzerというツールが提供されます。サービス{0}、モジュール{1}、アクション{2}のトレース出力ファイルを生成するコマンドを次に示します:\n"},
       {"VIEW_SQL_TRACE_INST_CLIENT", "Oracleでは、指定識別子のトレース・データを収集して1つの出力ファイルを生成するTrace Analyzerというツールが提供されます。クライアント{0}のトレース出力ファイルを生成するコマンドを次に示します:\n"},
       {"TKPROF_INST", "Trace Analyzerによって生成される出力ファイルは、解釈が困難な場合があります。TKPROFを使用するとデータをフォーマットできます。TKPROFでは各SQL文に関する表形式の統計が示されます。また、各文の実行計画も表示できます。"},

       {"SUCCEED_TO_ENABLE_SQL_TRACE", "SQLトレースは選択した項目について正常に有効化されました。"},
       {"SUCCEED_TO_DISABLE_SQL_TRACE", "SQLトレースは選択した項目について正常に無効化されました。"},
       {"SUCCEED_TO_ENABLE_STAT_AGGR", "統計集計は選択した項目について正常に有効化されました。"},
       {"SUCCEED_TO_DISABLE_STAT_AGGR", "統計集計は選択した項目について正常に無効化されました。"},
       {"SUCCEED_TO_DISABLE_STAT_AGGR", "統計集計は選択した項目について正常に無効化されました。"},

       {"SQL_TRACE_ENABLE_SM", "サービス/モジュールのSQLトレースを有効化"},
       {"SQL_TRACE_ADMIN_INST_SM", "次に示すのは、現在SQLトレースが有効なサービス/モジュールのリストです。このリストに含まれていないサービス/モジュールのSQLトレースを有効化するには、｢追加｣ボタンをクリックして一番下にそのサービス/モジュールを追加します。現在有効なサービス/モジュールのSQLトレースを無効化するには、そのサービス/モジュールを選択して｢削除｣ボタンをクリックします。"},
       {"MODULE_MISSING", "行:{0}でモジュール名が見つかりません。"},
       {"DUPLICATE_SM", "行:{0}は直前の行と重複しています。"},
       {"SM", "サービス/モジュール"},
       {"SMA", "サービス/モジュール/アクション"},
       {"CLIENT", "クライアント"},

       {"SQL_TRACE_ENABLE_SMA", "サービス/モジュール/アクションのSQLトレースを有効化"},
       {"SQL_TRACE_ADMIN_INST_SMA", "次に示すのは、現在SQLトレースが有効なサービス/モジュール/アクションのリストです。このリストに含まれていないサービス/モジュール/アクションのSQLトレースを有効化するには、｢追加｣ボタンをクリックして一番下にそのサービス/モジュール/アクションを追加します。現在有効なサービス/モジュール/アクションのSQLトレースを無効化するには、そのサービス/モジュール/アクションを選択して｢削除｣ボタンをクリックします。"},
       {"ACTION_MISSING", "行:{0}でアクション名が見つかりません。"},
       {"DUPLICATE_SMA", "行:{0}の名前は直前の行と重複しています。"},

       {"SQL_TRACE_ENABLE_CLIENT", "クライアントのSQLトレースを有効化"},
       {"SQL_TRACE_ADMIN_INST_CLIENT", "次に示すのは、現在SQLトレースが有効なクライアントのリストです。このリストに含まれていないクライアントのSQLトレースを有効化するには、｢追加｣ボタンをクリックして一番下にそのクライアントを追加します。現在有効なクライアントのSQLトレースを無効化するには、そのクライアントを選択して｢削除｣ボタンをクリックします。"},
       {"CLIENT_MISSING", "行:{0}でクライアントIDが見つかりません。"},
       {"DUPLICATE_CLIENT", "行:{0}の名前は直前の行と重複しています。"},

       {"STAT_AGGR_ENABLE_SM", "サービス/モジュールの統計集計を有効化"},
       {"STAT_AGGR_ADMIN_INST_SM", "次に示すのは、現在、統計集計が有効なサービス/モジュールのリストです。このリストに含まれていないサービス/モジュールの統計集計を有効化するには、｢追加｣ボタンをクリックして一番下にそのサービス/モジュールを追加します。現在有効なサービス/モジュールの統計集計を無効化するには、そのサービス/モジュールを選択して｢削除｣ボタンをクリックします。"},

       {"STAT_AGGR_ENABLE_SMA", "サービス/モジュール/アクションの統計集計を有効化"},
       {"STAT_AGGR_ADMIN_INST_SMA", "次に示すのは、現在、統計集計が有効なサービス/モジュール/アクションのリストです。このリストに含まれていないサービス/モジュール/アクションの統計集計を有効化するには、｢追加｣ボタンをクリックして一番下にそのサービス/モジュール/アクションを追加します。現在有効なサービス/モジュール/アクションの統計集計を無効化するには、そのサービス/モジュール/アクションを選択して｢削除｣ボタンをクリックします。"},

       {"STAT_AGGR_ENABLE_CLIENT", "クライアントの統計集計を有効化"},
       {"STAT_AGGR_ADMIN_INST_CLIENT", "次に示すのは、現在、統計集計が有効なクライアントのリストです。このリストに含まれていないクライアントの統計集計を有効化するには、｢追加｣ボタンをクリックして一番下にそのクライアントを追加します。現在有効なクライアントの統計集計を無効化するには、そのクライアントを選択して｢削除｣ボタンをクリックします。"},

       {"ACT_PCT_5_MIN", "アクティビティ(最終5分間に対する%)"},
       {"ACTIVE_SMA", "アクティブ・アクション"},
       {"ENABLED_SMA", "集計有効のアクション"},
       {"ACTIVE_SM", "アクティブ・モジュール"},
       {"ENABLED_SM", "集計有効のモジュール"},
       {"ACTIVE_SERVICE", "アクティブ・サービス"},
       {"ENABLED_SERVICE", "集計有効のサービス"},
       {"ACTIVE_CLIENT", "アクティブ・クライアント"},
       {"ENABLED_CLIENT", "集計有効のクライアント"},

       {"STAT_UNAVAILABLE_SERVICE", "選択したサービスについて統計集計が有効化されていないため統計データを使用できません。"},
       {"STAT_UNAVAILABLE_SM", "選択したモジュールについて統計集計が有効化されていないため統計データを使用できません。"},
       {"STAT_UNAVAILABLE_SMA", "選択したアクションについて統計集計が有効化されていないため統計データを使用できません。"},
       {"STAT_UNAVAILABLE_CLIENT", "選択したクライアントについて統計集計が有効化されていないため統計データを使用できません。"},

       {"TOP_MODULES", "上位モジュール"},
       {"TOP_ACTIONS", "上位アクション"},
       {"TOP_MODULES_BY_SERVICE", "上位モジュール(サービスごと)"},
       {"TOP_ACTIONS_BY_MODULE_BY_SERVICE", "上位アクション(モジュールごと) (サービスごと)"},

       {"ADD_MODULE", "モジュールの追加"}, {"ADD_ACTION", "アクションの追加"},
       {"ADD_CLIENT", "クライアントの追加"}, {"ADD_ANOTHER_ROW", "行の追加"},

       {"ADD_MODULE_TEXT", "次のリストへモジュールを追加することによって、モジュールが集計有効になります。"},
       {"ADD_ACTION_TEXT", "次のリストへアクションを追加することによって、アクションが集計有効になります。"},
       {"ADD_CLIENT_TEXT", "次のリストへクライアントを追加することによって、クライアントが集計有効になります。"},
       {"UNNAMED", "未指定"},

       {"ENABLED_MODULE", "使用可能モジュール"},
       {"ENABLED_ACTION", "使用可能アクション"},
       {"TRACE_WITH_WAIT", "待機情報を使用したトレース"},
       {"TRACE_WITH_BIND", "バインド情報を使用したトレース"},
       {"RAC_TOP_CONSUMERS", "クラスタ・データベース上位コンシューマ"},
       {"ACTIVE_MODULE", "アクティブ・モジュール"},
       {"ACTIVE_ACTION", "アクティブ・アクション"},

       {"NO_SERVICES_FOUND", "サービスが見つかりません"},
       {"NO_MODULES_FOUND", "モジュールが見つかりません"},
       {"NO_ACTIONS_FOUND", "アクションが見つかりません"},
       {"NO_CLIENTS_FOUND", "クライアントが見つかりません"},


       {"RAC_RUNNING_INSTANCE_LIST_SERVICE", "このサービスが使用しているインスタンスを実行中"},
       {"RAC_RUNNING_INSTANCE_LIST_MODULE", "このモジュールが使用しているインスタンスを実行中"},

    };

}
