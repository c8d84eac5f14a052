/*
 * Supplies the Japanese texts for a network-services administration interface, mostly page titles,
 * button labels, table descriptions and error messages, as a table of key and message pairs. The
 * Java resource-bundle mechanism reads that table through getContents to answer lookups by key.
 * Several messages carry positional placeholders such as {0} and {1}, which callers fill in with
 * names, locations or exception text before showing them.
 */
package oracle.sysman.db.rsc.net;

import java.util.ListResourceBundle;

/**
 * The _ja suffix ties this class to the Japanese locale under the ResourceBundle naming
 * convention, so ResourceBundle.getBundle picks it for Japanese locales, and keys missing here
 * fall through to whatever parent bundle that lookup chains behind it.
 */
public class NetMsg_ja extends ListResourceBundle
{
  /**
   * Each row is a key string followed by its message, and ListResourceBundle requires both to be
   * non-null. Because ListResourceBundle fills its lookup map in array order, a key that appears
   * twice, such as NO_CONFIG_LOC or CLEAR, resolves to the text of its later row. Placeholders are
   * filled by argument position, not by order in the sentence; for example, SURE_DELETE with
   * arguments "リスナー" and "LSNR1" reads "リスナー LSNR1を削除しますか。", and ACTION_UPDATE expects four
   * arguments, joined by spaces and a period.
   */
  static final Object[][] contents =
    {
      {"VALIDATION_ERROR", "検証エラー"},
      {"PLEASE_CORRECT_ERROR", "次のエラーを調べて修正してから、操作を再試行してください:"},
      {"NO_OHOME", "Oracleホーム\"{0}\"が存在しません。"},
      {"NO_CONFIG_LOC", "指定したネットワーク構成の場所\"{0}\"は存在しません。既存の場所を指定してください。"},
      {"ORACLE_HOME", "Oracleホーム"},
      {"CONFIG_LOC", "構成ファイルの場所"},
      {"NO_CONFIG_LOC", "構成ファイルの場所を空にしないでください。"},
      {"CONFIG_LOC_DESC", "Oracleホームの場所を指定してください。これは、ネットワーク構成ファイルがある場所です。"},
      {"NET_SERVICE_ADMIN_HDR", "ネット・サービス管理"},
      {"NET_SERVICE_ADMIN_DESC", "次の表には、ネットワーク管理に使用される構成ファイルの場所が含まれます。これを使用して、リスナーの追加やネット・サービス名の追加などの機能にアクセスします。構成ファイル、続いて管理対象のカテゴリを選択し、「実行」をクリックしてください。"},
      {"LISTENER", "リスナー"},
      {"LDAP", "ディレクトリ・ネーミング"},
      {"LOCAL_NAMING", "ローカル・ネーミング"},
      {"PROFILE", "プロファイル"},
      {"CONFIG_FILE_LOC", "ファイルの場所"},
      {"ACTIONS", "アクション"},
      {"LOGIN", "ログイン"},
      {"CREATE", "作成"},
      {"CREATE_LIKE", "類似作成"},
      {"ADD", "追加"},
      {"EDIT", "編集"},
      {"STOP", "停止"},
      {"START", "開始"},
      {"RESTART", "再起動"},
      {"GO", "実行"},
      {"FINISH", "終了"},
      {"SAVE_TO_REMOTE_HOST", "変更をリモート・ホストに保存"},
      {"SAVE_TO_FILE", "結果をファイルに保存"},
      {"SAVE", "保存"},
      {"OK", "OK"},
      {"CANCEL", "取消"},
      {"APPLY", "適用"},
      {"DELETE", "削除"},
      {"ADMINISTER", "管理"},
      {"NO", "いいえ"},
      {"YES", "はい"},
      {"REMOVE", "削除"},
      {"SEARCH", "検索"},
      {"CLEAR", "消去"},
      {"CLEAR", "消去"},
      {"CHANGE_CONFIG_LOCATION", "場所の変更"},
      {"CHANGE_CONFIG_LOC_TITLE", "ファイルの場所"},
      {"NAME_FIELD", "名前"},
      {"PROTOCOL_FIELD", "プロトコル"},
      {"NAME_ALREADY_EXISTS", "名前\"{0}\"はすでに存在します。別の名前を選択してください"},
      {"CONFIRMATION", "確認"},
      {"SURE_DELETE", "{0} {1}を削除しますか。"},
      {"APPLY_ERROR", "変更適用中のエラー"},
      {"CREATE_ERROR", "作成エラー"},
      {"SAVE_MSG", "メッセージの保存"},
      {"ADD_ANOTHER_ROW", "行の追加"},
      {"NET_LOGIN_TITLE", "Net Services管理: Hostのログイン"},
      {"NET_LOGIN_DESC", "ホスト・コンピュータにログインするためのユーザー名とパスワードを指定します。"},
      {"NET_LOGIN_USERNAME", "ユーザー名"},
      {"NO_NAME", "これは空にできません。"},
      {"NET_LOGIN_PSWD", "パスワード"},
      {"NO_NET_LOGIN_USERNAME", "ユーザー名を指定してください"},
      {"NO_NET_LOGIN_PSWD", "パスワードを指定してください"},
      {"CANNOT_EXEC", "\"{1}\"中のため、\"{0}\"を実行できません。"},
      {"DELETE_ERROR", "削除エラー"},
      {"ERROR_TITLE", "エラー・メッセージ"},
      { "INFO_TITLE",  "情報"},
      {"NO_ORACLE_HOME", "Oracleホーム\"{0}\"が存在しません。"},
      {"NO_TNS_ADMIN", "構成位置\"{0}\"が存在しません。"},
      {"REMOTE_OP_ERROR", "リモート操作エラー: 理由は\"{0}\"です。"},
      {"ERR_TARGET_DOES_NOT_EXIST", "リポジトリからターゲット{0}を検索中にエラーが発生しました。ターゲットが存在しないか、またはターゲットへのアクセス権がない可能性があります。"},
      {"ERR_GET_DATA_FROM_REPOS", "ターゲット{0}のリポジトリからデータを取得中にエラーが発生しました。例外: {1}"},
      {"NOT_SUPP_CONFIG", "Oracleホーム{1}および構成の場所{2}の{0}管理ができません。必要な構成ファイルがない可能性があります。"},
      {"NO_SEARCH_RES" , "(検索結果がありません。)"},
      {"NO_SEARCH_CONDUCTED" , "(検索が実行されていません。)"},
      {"NO_ITEMS_FOUND" , "(項目が見つかりません。)"},
      {"NO_OHS_FOUND" , "(Oracleホームが見つかりません。このホストにOracleホームがあることを確認してください。)"},
      {"NET_SESSION_TIMEOUT_TITLE" , "セッション情報が使用できません"},
      {"NET_SESSION_TIMEOUT" , "Enterprise Managerが処理を続行できません。ブラウザ・セッションがタイムアウトしたか、ユーザーが指定したブックマークをEMが処理できないことが原因と考えられます。\n\n「OK」をクリックすると、EMホームページに移動します。"},
      { "SEARCH_CRITERIA",  "検索基準"},
      { "SIMPLE_SEARCH",  "簡易検索"},
      { "ADVANCED_SEARCH",  "拡張検索"},
      { "SEARCH_RESULTS",  "結果"},
      { "CTRL_CHANGE_EVENT_HINT",  "選択を変更した後、「実行」をクリックして次のコントロールを更新します。"},
      { "OID_USER",  "ユーザーDN"},
      { "RELATED_LINK",  "関連リンク"},
      { "ACTION_NAME",  "アクション"},
      { "OLD_STATUS",  "旧ステータス"},
      { "OPERATION",  "操作"},
      { "VIEW_DETAILS_HDR", "アクションの詳細"},
      { "ACTION_UPDATE","{0} {1}. {2} {3}"},
      { "SEE_DETAILS_MSG","詳細は\"{0}\"をクリックしてください。"},
      { "ACTION_SUCC","正常に実行されました"},
      { "ACTION_FAIL","失敗しました"},
      { "ACTION_ACTIVITY_HEADER","アクティビティ情報"},
      { "NO_RESULT_TO_SAVE","「検索」をクリックして結果表を移入してから、{0}をクリックしてください。"},
      { "HOST_CONTEXT","ホスト"},
      { "ACTION_RESULT_TITLE","{0}結果"},
      { "ACTION_RESULT_SUCC_MSG","{0}が正常に完了しました。"},
      { "ACTION_RESULT_FAIL_MSG","{0}が失敗しました。{1}"},
      { "CANNOT_CANCEL_TIP","この操作は取り消せません。ブラウザ・ウィンドウを閉じても続行されます。"},
      { "PROCESSING_HDR","処理中: {0}"},
      { "MAY_TAKE_SOME_TIME","この操作には少し時間がかかる場合があります。"},
      { "PROGRESSING_MSG","{0}は進行中です。"},
      { "LOG_OUTPUT_HDR","ログ"},
      {"LAST_UNKNOWN_LABEL", "関連リンク"},
      {"LSNRORA_NOT_FOUND", "リスナー\"{1}\"に対する\"{0}\"のlistener.oraファイルが見つかりません"},
      {"ENV_VAR_LIST","この表は、環境変数のリストを表示しています。"},
      {"OTHER_SERVICES_LIST","この表は、その他のサービスのリストを表示しています。"},
      {"SERVICED_DATABASES_LIST","この表は、サービス済データベースのリストを表示しています。"},
      {"ORACLE_HOME_LIST","この表は、Oracleホームのリストを表示しています。"},
      {"NET_SERVICES_LIST","この表は、ネット・サービスのリストを表示しています。"},
      {"SERVICES_LIST","この表は、サービスのリストを表示しています。"},
      {"CONNECT_DATAS_LIST","この表は、接続データのリストを表示しています。"},
      {"ALERTS_LIST","この表は、アラートのリストを表示しています。"},
      {"RELATED_ALERTS_LIST","この表は、関連アラートのリストを表示しています。"},
      {"OUPUT","最後の処理の出力が実行されました。"},
      {"NO_DIRECTORY","ディレクトリ{0}は存在しません。"},
      {"NO_CHANGE_MADE","現在のプロパティ・シートを変更していません。"},
      {"SUB_EDIT_TIP","ここで行った変更は、 「{1}」ページで「{0}」をクリックするまで反映されません。"},
      {"ADDRESS","アドレス"},
      {"SUB_EDIT_CHANGED","{0}は変更されました。"},
      {"SUB_EDIT_ADDED","{0}が追加されました。"},
      {"SUB_EDIT_INFORMATION","{0}この変更は、このページの「{1}」をクリックするまで反映されません。"}
      };

  /**
   * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
   * returned rows, so any change to the table has to be made in contents itself.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array rather than a copy, so every instance of this bundle
    // reads the same rows.
    return contents;
  }
}
