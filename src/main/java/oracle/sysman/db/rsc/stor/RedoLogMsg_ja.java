/*
 * Supplies the Japanese texts for the redo log group pages as key/value pairs that
 * java.util.ResourceBundle returns for a Japanese locale. getContents passes the static table to
 * ListResourceBundle, which builds its key lookup from it on first use. Keys not present here are
 * resolved through the parent bundles.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by the base name plus the _ja suffix within this package.
 */
public class RedoLogMsg_ja extends ListResourceBundle
{
  /**
   * Returns the static array itself. Each row needs a String key and a non-null value, or loading
   * the bundle throws.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Lookup goes by key, so CONFIRMATIONS and REDOLOG_CONFIRM_TITLE can share the same text without
   * clashing. Formatted with java.text.MessageFormat and the argument 5, PAGE_HEADER_EDIT gives
   * "REDOログ・グループの編集: グループ5".
   */
  static final Object[][] contents =
  {
      /*
      ** Here are the status and first-level pages
       */

    { "REDOLOG_GENERAL_TITLE", "REDOログ・グループ" },
    { "REDOLOG_CONFIRM_TITLE", "確認" }, 

    /*
    ** These are column headers used in different pages
     */

    { "ACTIONS", "アクション" },
    { "REMOVE", "削除" },

    /*
    ** Create and edit redo log group
     */

    { "PAGE_HEADER_CREATE", "REDOログ・グループの作成" },
    { "PAGE_HEADER_EDIT", "REDOログ・グループの編集: グループ{0}" },

    { "GROUP_NUM", "グループ番号" },
    { "FILE_SIZE", "ファイル・サイズ" },
    { "THREAD_NUM", "スレッド番号" },

    { "REDO_LOG_MEMBERS", "REDOログ・メンバー" },
    { "CREATE_REDO_LOG_MEMBER", "REDOログ・メンバーの追加" },
    { "EDIT_REDO_LOG_MEMBER", "REDOログ・メンバーの編集: {0}" },
    { "CHECK_REUSE", "ファイルの再利用" },

    { "ACTION_SWITCH_LOGFILE", "ログ・ファイルの切替え" },
    { "ACTION_FORCE_CHECKPOINT", "チェックポイントの強制" },
    { "ACTION_CLEAR_LOGFILE", "ログ・ファイルを消去" },
    { "ACTION_SIZING_ADVICE", "サイズ指定のアドバイス" },

    { "FILE_NAME", "ファイル名" },
    { "FILE_DIR", "ファイル・ディレクトリ" },

    { "MSG_SUCCESSFULLY_CREATED", "REDOログ・グループ{0}は正常に作成されました。" },

    /*
    ** error messages
     */

    { "UPDATE_MESSAGE", "メッセージの更新" },
    { "ERROR_SPECIFY_GROUP_NUM", "グループ番号を指定する必要があります" },
    { "ERROR_NEED_MEMBER", "1つ以上のREDOログ・メンバーを指定する必要があります" },
    { "ERROR_NEED_FILE_NAME", "すべてのメンバー・ファイル名を指定する必要があります" },
    { "ERROR_NEED_FILE_DIR", "すべてのメンバー・ディレクトリ・パスを指定する必要があります" },
    { "ERROR_DUPLICATE_MEMBER", "重複したメンバーは許可されません" },
    { "ERROR_ADD_NEED_FILE_NAME", "ファイル名を指定する必要があります" },
    { "ERROR_ADD_NEED_FILE_DIR", "ファイル・ディレクトリを指定する必要があります" },
    { "ERROR_DUPLICATE_FILE", "グループには、この名前およびパスのファイルがすでに含まれています" },

    { "DATABASE_ERROR", "データベース・エラー" },

    /*
    ** Confirmation for deleting a redo log member
     */

    { "CONFIRMATIONS", "確認" },
    { "CONFIRM_DELETE", "REDOログ・メンバー{0}の削除を選択しました。続行しますか。" },

    { "FAILED_SWITCH", "ログ・ファイルの切替えに失敗しました: {0}" },
    { "FAILED_FORCE_CHECKPOINT", "チェックポイントの強制に失敗しました: {0}" },
    { "FAILED_CLEAR_LOGFILE", "ログ・ファイルの消去に失敗しました: {0}" },
    { "FAILED_GET_SWITCH_INTERVAL", "ログ・スイッチ間隔の取得に失敗しました: {0}" },
    { "FAILED_SWITCH_CONNECTION", "グループ{0}に対する接続の切替えに失敗しました。このグループのインスタンスに接続して、再度コマンドを発行してください。" },
    { "FILE_SIZE_UNIT", "ファイル・サイズ単位" }
  };
}
