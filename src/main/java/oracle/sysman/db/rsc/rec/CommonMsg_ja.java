/*
 * Supplies the Japanese text for shared user-interface messages (buttons, job-submission notices,
 * search-table headers, credential prompts and recovery-catalog errors) as a ListResourceBundle.
 * The resource bundle lookup picks this class for a Japanese locale because of the _ja suffix on
 * its name. It reads the key/value rows through getContents and answers getString or getObject
 * calls from them. Some values carry numbered placeholders such as {0} and {1}. The bundle returns
 * those values unformatted, so callers substitute the arguments themselves, for example with
 * java.text.MessageFormat.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Japanese strings used by more than one feature.
 */
public class CommonMsg_ja extends ListResourceBundle {

  /**
   * Each row is a two-element pair: a String key first, then the displayed text.
   * ListResourceBundle turns the rows into its lookup table and throws NullPointerException if any
   * key or value is null, so every row needs both entries present. Keys are matched exactly and
   * case-sensitively, so a key typed differently from the caller's lookup string is simply not
   * found. A value that contains placeholders expects as many arguments as its highest index plus
   * one. OLD_RC_ERROR takes one argument, the catalog schema version. JOB_SUBMISSION_SUCCESS takes
   * two, so formatting it with "A" and "B" yields "ジョブAは正常にBに発行されました". If such a value is ever
   * passed through MessageFormat, a single quote in it would start a quoted section, so literal
   * quotes would have to be doubled. The blank lines and // group headings inside the initializer
   * only organize the rows by the page that uses them and do not affect lookup.
   */
  static final Object[][] contents = {

        {      "CANCEL"              , "取消" },
        {      "CONTINUE"            , "続行" },
        {      "NEXT"                , "次へ" },
        {      "SUBMIT_JOB"          , "ジョブの発行" },
        {      "JOBS"                , "ジョブの表示" },


        //   Message displays in the jobs submitted page
        {      "OK"                  , "OK" },
        {      "JOB_SUCCESS"         , "ジョブは正常に発行されました。" },
        {      "VIEW_JOB_DBCONTROL"  , "データベースが停止され、このジョブを実行するためにマウントされます。この操作が完了するまで待機してください。「ジョブ・ステータス」ページにリダイレクトするには、「ジョブの表示」をクリックします。ログインするよう要求される場合があります。"},
        {      "JOB_FAILURE"         , "ジョブの発行は次の理由で失敗しました" },


        //   Message displays in the RMAN script review page
        {      "SHOW_SCRIPT_INTRO"   , "RMANスクリプトを発行前に変更できます。ただし、スクリプトを変更する場合、前のウィザード・ページに戻ることはできません。" },
        {      "EDIT_RMAN_SCRIPT"    , "RMANスクリプトの編集" },
        {      "BOUNCE_DB_DBCONTROL" , "データベースが停止され、起動およびマウントされます。この操作が完了するまで待機し、「更新」をクリックします。リカバリ・ウィザードへ移動するページにリダイレクトされます。" },


        // Common strings
        {      "ADD"                 , "追加" },
        {      "REMOVE"              , "削除" },
        {      "NO_ITEMS_SELECTED"   , "項目が選択されていません" },
        {      "CRITERIA"            , "結果表に表示されるデータをフィルタ処理するには、検索基準を入力します。" },
        {      "SEARCH"              , "検索" },
        {      "SEARCH_RESULTS"      , "検索結果" },
        {      "GO"                  , "実行" },

        //   Column header names in search tables and RMAN set tables
        {     "TABLESPACE_NAME"      , "表領域名" },
        {     "TABLESPACE_NUM"       , "表領域番号" },
        {     "STATUS"               , "ステータス" },
        {     "CONTENTS"             , "コンテンツ" },
        {     "DATAFILE_NAME"        , "データ・ファイル名" },
        {     "DATAFILE_NUM"         , "データ・ファイル番号" },
        {     "ENABLED"              , "使用可能" },
        {     "SELECT"               , "選択" },

        //   Error messages for tablespace / datafile search
        {     "NO_TABLESPACE_ERROR"  , "1つ以上の表領域を選択する必要があります" },
        {     "NO_DATAFILE_ERROR"    , "1つ以上のデータ・ファイルを選択する必要があります" },

        //   Tables used in 'single job submission' head region
        {     "JOB_HEADER"           , "ジョブ" },
        {     "JOB_NAME"             , "ジョブ名" },
        {     "JOB_DESC"             , "ジョブの説明" },
        {     "DATABASE"             , "データベース" },
        {     "ERROR"                , "エラー" },
        {     "HOST_CREDENTIALS"     , "ホスト資格証明" },
        {     "USERNAME"             , "ユーザー名" },
        {     "PASSWORD"             , "パスワード" },

        {     "OS_CREDENTIALS"       , "ターゲット・データベースのOracleサーバー・プロセスを実行するユーザーの資格証明を入力してください。"},
        {     "OS_CREDENTIALS_BACKUP", "バックアップを実行するには、オペレーティング・システムのログイン資格証明を入力してください。"},
        {     "OS_CREDENTIALS_RECOVERY", "リカバリを実行するには、オペレーティング・システムのログイン資格証明を入力してください。"},
        {     "OS_CREDENTIALS_BACKUP_SETTINGS", "バックアップ設定を保存するには、オペレーティング・システムのログイン資格証明を入力してください。"},
        {     "HOST_USER_NAME_ERROR" , "ホストのユーザー名を指定する必要があります。" },
        {     "HOST_PASSWORD_ERROR"  , "ホストのパスワードを指定する必要があります。" },
        {     "INCORRECT_PASSWORD_ERROR", "不適切なユーザー名またはパスワード" },

        //   Tables used in database credentials page
        {     "DB_CREDENTIALS"       , "データベース資格証明" },
        {     "SYSDBA_CREDENTIALS"   , "ターゲット・データベースのSYSDBA資格証明を入力してください。操作を続行するためにはSYSDBA資格証明が必要です。空のままにすることはできません。" },
        {     "ROLE"                 , "ロール" },

        {     "ERROR_VALIDATION_TITLE", "検証エラー" },
        {     "ERROR_VALIDATION_TEXT",  "次のエラーを調べて修正してから、操作を再試行してください:" },
        {     "VIEW_ERROR",             "エラーの詳細を表示" },

        {     "RC_ERROR_TITLE",           "不適切なリカバリ・カタログ情報" },
        {     "NEW_RC_ERROR",             "EMはターゲット・データベースがリカバリ・カタログに登録されていることを認識しませんでした。使用する予定のリカバリ・カタログを指定してください。" },
        {     "WRONG_RC_ERROR",           "EMに保存されたリカバリ・カタログ資格証明が不適切です。資格証明を変更し、再試行してください。" },
        {     "NO_RC_ERROR",              "リカバリ・カタログ・スキーマが存在しません。" },
        {     "OLD_RC_ERROR",             "リカバリ・カタログ・スキーマのバージョン{0}は、このバージョンのRMANと互換性がありません。" },
        {     "WARNING",                  "警告" },

        {     "TARGET_UNREGISTERED",      "ターゲット・データベースはリカバリ・カタログに登録されていません。" },
        {     "TARGET_REGISTERED",        "ターゲット・データベースがリカバリ・カタログに登録されました。" },
        {     "TARGET_ERROR_TITLE",       "ターゲット・データベース内のエラー" },
        {     "NO_DB_KEY_ERROR",          "リカバリ・カタログからターゲットのDB_KEYを取得できません" },

        {     "JOB_SUBMISSION_SUCCESS",   "ジョブ{0}は正常に{1}に発行されました" },
        {     "JOB_SUBMISSION_FAILURE",   "ジョブ発行の失敗" },

        {     "EDIT_RC",                 "リカバリ・カタログ情報の編集" },
        {     "RC_USERNAME",             "リカバリ・カタログのユーザー名" },
        {     "RC_PASSWORD",             "リカバリ・カタログのパスワード" },
        {     "RC_DB",                   "リカバリ・カタログ・データベース" },
        {     "SPECIFY_RC_DB",           "リカバリ・カタログ・データベースを指定してください。" },
        {     "RC_DB_KNOWN",             "既知のデータベースの選択" },
        {     "RC_DB_NEW",               "新規データベースの指定" },
        {     "HOST",                    "ホスト" },
        {     "PORT",                    "ポート" },
        {     "SID",                     "SID" },

        {      "CURRENT_DB_INFO",        "現行のデータベースの情報" },
        {      "DB_STATUS",              "現行のステータス" },
        {      "ARCHIVELOG_MODE",        "ARCHIVELOGモード" },
        {      "NUM_DF_NEED_RECOVERY",   "データ・ファイルではメディア・リカバリが必要です" },
        {      "NUM_DF_CORRUPTED",       "破損ブロックを含むデータ・ファイル" },
        {      "OFFLINE_TS",             "オフライン表領域" },
        {      "ONGOING_BACKUPS",        "実行中のバックアップ" },
        {      "ONGOING_BACKUP_WARNING", "1つ以上のアクティブなバックアップ・プロセスが検出されました。" },
        {      "CF_TYPE",                "制御ファイル・タイプ" },
        {      "BACKUP_CF",              "データベースは、バックアップ制御ファイルを使用してリカバリ中です。" },
        {      "CREATED_CF",             "データベースは、作成された制御ファイルを使用してリカバリ中です。" },
        {      "STANDBY_CF",             "データベースはスタンバイ・モードです。" },
        {      "INFORMATION",            "情報" },
        {      "DEFAULT",                "デフォルト" },
        {      "NOT_SPECIFIED",          "未指定" },
        {      "NOT_SUPPORTED_SE",       "Oracle Standard Editionでサポートされていない" },
        
        {      "SYSDBA_REQUIRED",        "続行するにはSYSDBAとしてデータベースにログインする必要があります。SYSDBAとして再ログインするには、まずログアウトする必要があります。"},
        {      "CONNECT_AS",             "接続モード" },
        {      "OSDBA_REQUIRED", "指定したユーザーはDBAメンバーではありません。データベースがSYSDBAロール以外で接続されているため、DBAメンバーシップが必要です。" },
        {      "TRACKING_NOT_ENABLED_ERR", "ブロック変更追跡ファイルを指定する際は、ブロック変更追跡も有効にする必要があります。" },
        {      "TRACKING_FILE_NOT_SET_ERR", "データベース領域が設定されていないため、ブロック変更追跡ファイルを指定する必要があります。" },
        {      "COMPRESSED_COMPATIBLE_ERROR", "圧縮済バックアップ・セットをサポートするには、データベース互換のリリースが10.0.0以上に設定されている必要があります。" },
        {      "INC_BACKUP_TITLE",       "増分バックアップ" },
        {      "COPY_INCR_ERR",          "「イメージ・コピー」ディスク・バックアップ・タイプでは増分バックアップ計画はサポートされていません。別のバックアップ計画を指定するか、ディスク・バックアップ・タイプを「バックアップ・セット」または「圧縮済バックアップ・セット」に設定してください。"},
        {      "RC_PASSWORD_ERROR",      "リカバリ・カタログのパスワードを指定する必要があります。"},
        {      "RC_USER_NAME_ERROR",     "リカバリ・カタログのユーザー名を指定する必要があります。"},
        {      "MMV_EXAMPLE1",     "例1: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)"},
        {      "MMV_EXAMPLE2",     "例2: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)"},
  };

  /**
   * ListResourceBundle calls this method when it first builds its lookup table and then serves
   * later requests from that table. Because of this, the rows are effectively read once per bundle
   * instance, and edits made to the array afterwards are not reflected in lookups that bundle has
   * already prepared.
   */
  public Object[][] getContents() {
    // The static array itself is handed back rather than a copy, so every instance of this bundle
    // reads the same rows and no per-instance state is kept here.
    return contents;
  }
}
