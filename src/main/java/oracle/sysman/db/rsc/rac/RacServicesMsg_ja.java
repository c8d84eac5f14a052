/*
 * Supplies the Japanese text for a cluster-database service management screen as key/value pairs
 * that the standard resource bundle lookup serves. The class hands one static two-column table to
 * ListResourceBundle, which reads it through getContents and answers key lookups from it. The keys
 * cover several groups: column labels, status-advice messages, page titles and descriptions,
 * per-operation dialog text, error titles and messages, result messages, progress text and
 * confirmation prompts. Callers depend on the key strings alone, so each key must match the one
 * used in the other language bundles of the same family.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * The `_ja` suffix after the base name RacServicesMsg is what lets ResourceBundle.getBundle pick
 * this class for a Japanese locale. It must stay a public class with a public no-argument
 * constructor (here the implicit one) so the lookup can create it reflectively. If a key is
 * missing here, the lookup continues to the parent bundle in the locale chain when one exists. If
 * no bundle in the chain has the key, getObject or getString throws MissingResourceException.
 */
public class
RacServicesMsg_ja extends java.util.ListResourceBundle
{
    /**
     * Returns the contents of the receiver.
     *
     * @return    The contents of this <code>ListResourceBundle</code>.
     */
    public Object[][]
    getContents()
    {
        // Returns the shared static table itself rather than a copy. ListResourceBundle calls this
        // method when it first needs a key and indexes the rows in its own map. Each row must have
        // a non-null String key in column 0 and a non-null value in column 1, or that indexing
        // fails.
        return contents;
    }

    /**
     * Each row is {key, Japanese text}, and the row order has no effect on lookup. Some values
     * hold numbered placeholders such as {0}, {1} and {2}. The bundle returns them unfilled, so
     * the calling code must supply the arguments in the order the message expects. For example, in
     * RELOCATE_SUCCESS_TEXT, {0} is the service, {1} the source instance and {2} the target
     * instance. With the arguments "svc1", "inst1" and "inst2", the message reads that svc1 was
     * relocated from instance inst1 to instance inst2. The operation keys ENABLE, DISABLE, START,
     * STOP and RELOCATE each follow a parallel pattern of _TITLE, _DESC, table-description,
     * _ERROR, _INFO and _SUCCESS entries, so a new operation needs the same set of keys.
     * NODISABLE_INSTANCE_STARTED and NOSTART_INSTANCE_DISABLED use {1} before {0}, so their
     * argument order differs from the order in which the placeholders appear in the text.
     * SERVICE_ALREADY_STARTED_CARDINALITY takes a count of instances as {0} rather than a service
     * name.
     */
    static final Object[][] contents =
    {
        { "SERVICENAME", "サービス名" },
        { "INSTANCENAME", "インスタンス名" },
        { "RUNNING_INSTANCES", "実行中インスタンス" },
        { "PREFERRED_INSTANCES", "優先インスタンス" },
        { "AVAILABLE_INSTANCES", "使用可能インスタンス" },
        { "TAF_POLICY", "透過アプリケーション・フェイルオーバー(TAF)・ポリシー" },
        { "STATUS", "ステータス" },
        { "SERVICE_STATUS", "サービス・ステータス" },
        { "SERVICE_STATUS_FORINST", "インスタンス用のサービス・ステータス" },
        { "INSTANCE_STATUS", "インスタンス・ステータス" },
        { "CONFIGURATION", "サービス・ポリシー" },
        { "ADVICE", "ステータス詳細" },

        { "ADVICE_MAIN_WARNING_SERVICE_DISABLED", "サービスがすべてのインスタンスで無効です。" },
        { "ADVICE_MAIN_WARNING_SERVICE_DOWN", "サービスが稼働していません。" },
        { "ADVICE_MAIN_WARNING_SERVICE_RUNNING", "サービスが警告付きで稼働中です。" },
        { "ADVICE_MAIN_WARNING_PREFINST_PROBLEM", "サービスが1つ以上の優先インスタンスで停止中です。" },
        { "ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM", "サービスが1つ以上の優先インスタンスおよび使用可能インスタンスで停止中です。" },
        { "ADVICE_MAIN_WARNING_AVAILINST_PROBLEM", "1つ以上の使用可能インスタンスで問題があります。" },
        { "ADVICE_MAIN_SERVICE_UP", "サービスがすべての優先インスタンスで稼働中です。" },
        { "ADVICE_DETAIL_WARNING_PREFINST_DOWN", "優先インスタンスが停止中です。" },
        { "ADVICE_DETAIL_WARNING_PREFINST_DISABLED", "サービスがこの優先インスタンスで無効です。" },
        { "ADVICE_DETAIL_WARNING_PREFINST_STOPPED", "サービスがこの優先インスタンスで停止中です。" },
        { "ADVICE_DETAIL_WARNING_AVAILINST_DOWN", "使用可能インスタンスが停止中です。" },
        { "ADVICE_DETAIL_WARNING_AVAILINST_DISABLED", "サービスがこの使用可能インスタンスで無効です。" },

        { "SERVICES_TITLE", "クラスタ管理データベース・サービス" },
        { "SERVICES_DESC", "現行データベースに対して定義されているすべてのクラスタ管理サービスのステータスを次に示します。サービスを選択してそのインスタンスの状態を管理します。" },
        { "MANAGE_SERVICE", "サービスの管理" },
        { "START_SERVICE", "サービスの開始" },
        { "STOP_SERVICE", "サービスの停止" },
        { "ENABLE_SERVICE", "サービスの有効化" },
        { "DISABLE_SERVICE", "サービスの無効化" },

        { "ENABLE", "有効" },
        { "DISABLE", "無効" },
        { "STOP", "停止" },
        { "START", "開始" },
        { "RELOCATE", "再配置" },
        { "ENABLE_ALL", "すべて有効" },
        { "DISABLE_ALL", "すべて無効" },
        { "STOP_ALL", "すべて停止" },
        { "START_ALL", "すべて開始" },

        { "SERVICE_DETAILS_TITLE", "クラスタ管理データベース・サービス: {0}" },
        { "SERVICE_DETAILS_DESC", "サービスが次のインスタンスで稼働するように構成されています。インスタンスが停止していた場合または無効であった場合、サービスがインスタンスで停止していた可能性があります。停止中インスタンスでサービスを起動すると、停止中インスタンスが最初に起動されます。" },
        { "OPERATION_DOALL_TEXT", "すべてのインスタンスで操作を実行" },
        { "TIP_LABEL", "ヒント" },
        { "INSTANCE_HEADER", "インスタンス" },
        { "TAF_NONE_TIP_TEXT", "このポリシーでは、サービスは使用可能インスタンスにフェイルオーバーしません。" },
        { "TAF_BASIC_TIP_TEXT", "このポリシーでは、フェイルオーバー時に確立された接続を使用して、サービスは使用可能インスタンスにフェイルオーバーします。" },
        { "TAF_PRECONNECT_TIP_TEXT", "このポリシーでは、フェイルオーバー時より前に確立されている接続を使用して、サービスは使用可能インスタンスにフェイルオーバーします。" },

        { "PAGE_REFRESHED", "ページ更新時刻" },
        { "REFRESH_BUTTON", "更新" },

        { "SPECIFY_CREDENTIALS_HEADER", "クラスタ管理データベース・サービス: クラスタ・ログイン" },
        { "SPECIFY_CREDENTIALS_DESC", "クラスタ・データベースのホストとなるクラスタにログインするには、 オペレーティング・システム資格証明を指定してください。" },
        { "CLUSTER_USER_TEXT", "ユーザー名" },
        { "CLUSTER_PASS_TEXT", "パスワード" },
        { "OK_BUTTON", "OK" },
        { "CANCEL_BUTTON", "取消" },
        { "LOGIN_BUTTON", "ログイン" },

        { "ENABLE_TITLE", "サービスの有効化" },
        { "ENABLE_DESC", "すべての優先および使用可能インスタンスまたは特定のインスタンスでサービスを有効化できます。" },
        { "ENABLE_DOALL_TEXT", "すべてのインスタンスに対するサービスの有効化" },
        { "ENABLE_TABLE_DESC", "次のいずれかのインスタンスを選択してください:" },

        { "DISABLE_TITLE", "サービスの無効化" },
        { "DISABLE_DESC", "すべての優先および使用可能インスタンスで停止中のサービスを無効化できます。また、特定のインスタンスでのサービスの無効化も可能です。インスタンスで起動されたサービスを無効化するには、ますサービスを停止する必要があります。" },
        { "DISABLE_DOALL_TEXT", "すべての停止インスタンスに対するサービスの無効化" },
        { "DISABLE_TABLE_DESC", "次のいずれかのインスタンスを選択してください:" },

        { "START_TITLE", "サービスの開始" },
        { "START_DESC", "すべての優先インスタンスまたは特定のインスタンスで有効化されたサービスを開始できます。停止中のインスタンスではサービスを開始できません。優先インスタンスが停止している場合、そのサービスは使用可能インスタンスで開始されます(定義されている場合)。インスタンスで無効化されたサービスを開始するには、まずサービスを有効化する必要があります。" },
        { "START_DOALL_TEXT", "サービスの開始" },
        { "START_TABLE_DESC", "次のいずれかのインスタンスを選択してください:" },

        { "STOP_TITLE", "サービスの停止" },
        { "STOP_DESC", "サービスを、現在起動中のすべての優先および使用可能インスタンスで停止するか、特定のインスタンスのみで停止することができます。" },
        { "STOP_DOALL_TEXT", "すべての起動インスタンスに対するサービスの停止" },
        { "STOP_TABLE_DESC", "次のいずれかのインスタンスを選択してください:" },

        { "RELOCATE_TITLE", "インスタンスからサービスを再配置: {0}" },
        { "RELOCATE_DESC", "サービスを実行中のインスタンスから、サービスが実行されていないターゲット・インスタンスにサービスを再配置できます。サービスは優先インスタンスから使用可能インスタンスに再配置する必要があります。" },
        { "RELOCATE_FROMTABLE_DESC", "サービスが現在実行されている、次のいずれかのインスタンスを選択します。" },
        { "RELOCATE_TARGETTABLE_DESC", "あるインスタンスから別のインスタンスへサービスを再配置すると、元のインスタンスでサービスが停止され、再配置先のインスタンスでサービスが開始されます。再配置先のターゲットのインスタンスを選択してください。" },

        { "NO_SERVICES_FOUND", "サービスが見つかりません" },
        { "NO_INST_FOUND", "インスタンスが見つかりません" },
        { "NO_ENABLED_INST_FOUND", "すべてのインスタンスが無効化されています" },
        { "NO_STARTED_INST_FOUND", "起動インスタンスが見つかりません" },
        { "NO_DISABLED_INST_FOUND", "すべてのインスタンスが有効化されています" },
        { "CONNECTION_ERROR", "接続エラー" },
        { "NO_EMDS_FOUND", "すべてのEMDが停止しています。EMDが正常に起動しているかどうか確認してください。" },
        { "VALIDATION_ERROR", "検証エラー" },
        { "INVALID_LOGIN", "無効なログイン資格証明です。" },
        { "STATUS_ERROR", "ステータス収集エラー" },
        { "PROCESS_ERROR", "処理中エラー" },
        { "INVALID_CREDENTIALS_MSG", "クラスタ・データベースのホストとなるノードに対する、有効なオペレーティング・システム資格証明を入力してください。" },
        { "INVALID_CRED_TITLE", "無効なOS資格証明" },
        { "PARSE_ERROR_MSG", "SRVCTL出力を解析中のエラー。SRVCTLが適切に機能していることと、データベースのバージョンが10.0以上であることを確認してください。" },
        { "PARSE_ERROR_TITLE", "Srvctl解析エラー" },
        { "SRVCTL_ERROR_MSG", "ホスト: {0}上のSRVCTLユーティリティの呼出し時にエラーが発生しました。CRSプロセスおよびSRVCTLが、このホストで適切に機能していることを確認してください。次のエラーを参照してください:" },
        { "SRVCTL_FROMOP_ERROR_MSG", "操作の実行時にエラーが発生しました。CRSプロセスおよびSRVCTLが適切に機能していることを確認してください。現在のステータスを参照するにはページをリフレッシュします。次のエラーを参照してください:" },
        { "SRVCTL_ERROR_TITLE", "Srvctlエラー" },
        { "UNKNOWN_ERROR_MSG", "サービス・データ収集時の不明エラー。CRSプロセスおよびSRVCTLが適切に機能していることを確認してください。" },
        { "UNKNOWN_ERROR_TITLE", "不明なエラー" },
        { "ON_ALL_INSTANCES", "すべてのインスタンス上" },
        { "ON_ONE_INSTANCE", "インスタンス上" },
        { "FROM_INSTANCE", "インスタンスから" },
        { "TO_INSTANCE", "インスタンスへ" },
        { "SELECT_INSTANCE", "インスタンスを選択してください。" },
        { "ENABLE_ERROR", "サービス有効化: エラー" },
        { "ENABLE_INFO", "サービス有効化" },
        { "ENABLE_SUCCESS", "サービス有効化: 成功" },
        { "ENABLE_SUCCESS_TEXT", "正常に有効化されたサービス" },
        { "ENABLE_NOINSTANCES_TEXT", "{0}サービスはすべての優先および使用可能インスタンスですでに有効化されています。" },
        { "INSTANCE_ALREADY_ENABLED", "{0}サービスはインスタンス{1}ですでに有効化されています。" },
        { "ENABLE_SUCCESS_ONE_INSTANCE", "{0}サービスはインスタンス{1}で正常に有効化されました。" },
        { "ENABLE_SUCCESS_ALL_INSTANCES", "{0}サービスはすべてのインスタンスで正常に有効化されました。" },
        { "ENABLE_SUCCESS_SERVICE", "{0}サービスは正常に有効化されました。" },
        { "SERVICE_ALREADY_ENABLED", "{0}サービスはすでに有効化されています。" },
        { "DISABLE_ERROR", "サービス無効化: エラー" },
        { "DISABLE_INFO", "サービス無効化" },
        { "DISABLE_SUCCESS", "サービス無効化: 成功" },
        { "DISABLE_SUCCESS_TEXT", "正常に無効化されたサービス" },
        { "DISABLE_NOINSTANCES_TEXT", "{0}サービスは無効化できません。サービスはすでに無効化されているか、またはすべての優先および使用可能インスタンスで起動しています。インスタンスで起動されたサービスを無効化するには、まずそのサービスを停止する必要があります。" },
        { "INSTANCE_ALREADY_DISABLED", "{0}サービスはインスタンス{1}ですでに無効化されています。" },
        { "NODISABLE_INSTANCE_STARTED", "インスタンス{1}は現在起動していため、{0}サービスは無効化できません。インスタンス{1}でサービスを無効化するには、まずそのサービスを停止する必要があります。" },
        { "DISABLE_SUCCESS_ONE_INSTANCE", "{0}サービスはインスタンス{1}で正常に無効化されました。" },
        { "DISABLE_SUCCESS_ALL_INSTANCES", "{0}サービスはすべてのインスタンスで正常に無効化されました。" },
        { "DISABLE_SUCCESS_SERVICE", "{0}サービスは正常に無効化されました。" },
        { "SERVICE_ALREADY_DISABLED", "{0}サービスはすでに無効化されています。" },
        { "NODISABLE_SERVICE_STARTED", "少なくとも1つのインスタンス上で実行されているため、{0}サービスは無効化できません。サービスを無効化するには、まず停止する必要があります。" },
        { "START_ERROR", "サービスの開始: エラー" },
        { "START_INFO", "サービスの開始" },
        { "START_SUCCESS", "サービスの開始: 成功" },
        { "START_SUCCESS_TEXT", "正常に開始されたサービス" },
        { "START_NOINSTANCES_TEXT", "{0}サービスは起動できません。サービスはすでに起動されているか、またはすべての優先および使用可能インスタンスで無効化されています。インスタンスで無効化されたサービスを開始するには、まずそのサービスを有効化する必要があります。" },
        { "INSTANCE_ALREADY_STARTED", "{0}サービスはインスタンス{1}ですでに起動しています。" },
        { "NOSTART_INSTANCE_DISABLED", "サービスは現在無効化されているため、インスタンス{1}で{0}サービスを起動できません。インスタンス{1}でサービスを開始するには、まずそのサービスを有効化する必要があります。" },
        { "START_SUCCESS_ONE_INSTANCE", "{0}サービスはインスタンス{1}で正常に起動されました。" },
        { "START_SUCCESS_ALL_INSTANCES", "{0}サービスはすべてのインスタンスで正常に起動されました。" },
        { "START_SUCCESS_SERVICE", "{0}サービスは正常に起動されました。" },
        { "SERVICE_ALREADY_STARTED", "{0}サービスはすでに起動しています。" },
        { "SERVICE_ALREADY_STARTED_CARDINALITY", "サービスは、このサービスに定義された優先インスタンスの数と一致する{0}インスタンスですでに起動されています。" },
        { "NOSTART_SERVICE_DISABLED", "{0}サービスは、無効化されているため起動できません。サービスを開始するには、まず有効化する必要があります。" },
        { "STOP_ERROR", "サービス停止: エラー" },
        { "STOP_INFO", "サービス停止" },
        { "STOP_SUCCESS", "サービス停止: 成功" },
        { "STOP_SUCCESS_TEXT", "正常に停止されたサービス" },
        { "STOP_NOINSTANCES_TEXT", "{0}サービスは優先および使用可能インスタンスですでに停止しています。" },
        { "INSTANCE_ALREADY_STOPPED", "{0}サービスはインスタンス{1}ですでに停止しています。" },
        { "STOP_SUCCESS_ONE_INSTANCE", "{0}サービスはインスタンス{1}で正常に停止されました。" },
        { "STOP_SUCCESS_ALL_INSTANCES", "{0}サービスはすべてのインスタンスで正常に停止されました。" },
        { "STOP_SUCCESS_SERVICE", "{0}サービスは正常に停止されました。" },
        { "SERVICE_ALREADY_STOPPED", "{0}サービスはすでに停止されています。" },
        { "RELOCATE_ERROR", "サービス再配置: エラー" },
        { "RELOCATE_INFO", "サービス再配置" },
        { "RELOCATE_SUCCESS", "サービス再配置: 成功" },
        { "RELOCATE_SUCCESS_TEXT", "{0}サービスはインスタンス{1}からインスタンス{2}へ正常に再配置されました。" },
        { "RELOCATE_NOINSTANCES_TEXT", "選択したサービスでは再配置を実行できません。サービスがどのインスタンスでも実行されていないか、使用可能なターゲット・インスタンスがありません。" },
        { "RELOCATE_FROMINST_NOTSTARTED", "{0}サービスはインスタンス{1}から再配置できません。インスタンス{1}では現在サービスは実行されていません。再配置するには、サービスが実行されているインスタンスを選択してください。" },
        { "RELOCATE_NOTARGETINST", "{0}サービスは再配置できません。再配置に使用できるターゲット・インスタンスがありません。再配置するには、少なくとも1つのインスタンスでサービスが停止しており有効であることを確認してください。また、再配置は優先インスタンスと使用可能インスタンスの間で行われる必要があります。" },

        { "DISABLED_TEXT", "使用不可" },
        { "STOPPED_TEXT", "停止中" },
        { "STARTED_TEXT", "実行中" },
        { "UNKNOWN_TEXT", "不明" },
        { "PREFERRED_TEXT", "優先" },
        { "AVAILABLE_TEXT", "使用可能" },

        { "PROCESS_START_SERVICE_TEXT", "サービス{0}を起動中..." },
        { "PROCESS_STOP_SERVICE_TEXT", "サービス{0}を停止中..." },
        { "PROCESS_ENABLE_SERVICE_TEXT", "サービス{0}を有効化中..." },
        { "PROCESS_DISABLE_SERVICE_TEXT", "サービス{0}を無効化中..." },
        { "PROCESS_START_TEXT", "サービス: {0}をインスタンス: {1}で起動中..." },
        { "PROCESS_STOP_TEXT", "サービス: {0}をインスタンス: {1}で停止中..." },
        { "PROCESS_ENABLE_TEXT", "サービス: {0}をインスタンス: {1}で有効化中..." },
        { "PROCESS_DISABLE_TEXT", "サービス: {0}をインスタンス: {1}で無効化中..." },
        { "PROCESS_RELOCATE_TEXT", "サービス: {0}をインスタンス: {1}からインスタンス: {2}に再配置中..." },
        { "PROCESS_PAGELOAD_TEXT", "ステータス情報を取得中..." },
        { "CONFIRM_OP_HEADER", "確認" },
        { "CONFIRM_DISABLE_SERVICE_TEXT", "{0}サービスを無効化しますか。" },
        { "CONFIRM_STOP_SERVICE_TEXT", "{0}サービスを停止しますか。" },
        { "CONFIRM_DISABLE_TEXT", "{0}サービスをインスタンス{1}で無効化しますか。" },
        { "CONFIRM_STOP_TEXT", "{0}サービスをインスタンス{1}で停止しますか。" },
        { "NO_BUTTON", "いいえ" },
        { "YES_BUTTON", "はい" },
    };
}
