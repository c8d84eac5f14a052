/*
 * Provides the Japanese strings for the datafile screens. ResourceBundle.getBundle chooses this
 * class for a Japanese locale, and any key not listed here is looked up in the parent bundle. The
 * class only exposes its table, and ListResourceBundle builds the key-to-text map from it.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Describes the resource strings for this package
 *
 * @see ListResourceBundle
 */
public
class DatafileMsg_ja extends ListResourceBundle
{
  /**
   * Invoked lazily by ListResourceBundle on the first lookup. The pairs are then copied into an
   * internal map, and that map answers every later request.
   */
  @Override
	public
  Object[][] getContents()
  {
    // Hands back the static table itself. A null key or a null value in it would make that first
    // lookup throw NullPointerException.
    return contents;
  }

  /**
   * Each row is a key followed by its Japanese text. The {0} and {1} markers stay in the text
   * unchanged, because the caller substitutes the datafile name and the error message into them.
   */
  static final Object[][] contents =
  {
     // LOCALIZE THIS
     {"TITLE_GENERAL", "データ・ファイルの「一般」ページ"}
    ,{"TITLE_VIEW", "データ・ファイルの表示"}
    ,{"NAME", "名前"}
    ,{"FILE_NAME", "ファイル名"}
    ,{"FILE_PATH", "ファイル・ディレクトリ"}
    ,{"PATH", "ディレクトリ"}
    ,{"TABLESPACE", "表領域"}
    ,{"STATUS", "ステータス"}
    ,{"FILE_SIZE", "ファイル・サイズ"}
    ,{"SIZE", "サイズ"}
    ,{"FILE_SIZE_WITH_UNITS", "ファイル・サイズ({0})"}
    ,{"AUTO_EXTEND", "自動拡張"}
    ,{"EXTEND_INCREMENT", "増分"}
    ,{"EXTEND_MAX_SIZE", "最大ファイル・サイズ"}
    ,{"HDR_GENERAL", "一般"}
    ,{"HDR_STORAGE", "記憶域"}
    ,{"TAB_STORAGE", "記憶域レイアウト"}
    ,{"TXT_BYTES", "バイト"}
    ,{"TXT_K_BYTES", "Kバイト"}
    ,{"TXT_TM_BYTES", "Mバイト"}
    ,{"TXT_G_BYTES", "Gバイト"}
    ,{"TXT_T_BYTES", "Tバイト"}
    ,{"TXT_ONLINE","オンライン"}
    ,{"TXT_OFFLINE","オフライン"}
    ,{"TXT_RECOVER","オフライン(リカバリが必要)"}
    ,{"TXT_UNLIMITED", "無制限"}
    ,{"TXT_VALUE", "値"}
    ,{"EM2GO_AUTO_EXTEND", "自動拡張"}
    ,{"TXT_AUTO_EXTEND", "フルになった場合に自動的にデータ・ファイルを拡張(AUTOEXTEND)"}
    // Prompt Resources
    ,{"TXT_PLACE_ONLINE", "データ・ファイル{0}をオンライン化しますか。"}
    ,{"TXT_TAKE_OFFLINE", "データ・ファイル{0}をオフラインに設定しますか。"}
    ,{"TXT_PLACED_ONLINE", "データ・ファイル{0}がオンラインに設定されました。"}
    ,{"TXT_TAKEN_OFFLINE", "データ・ファイル{0}がオフラインに設定されました。"}
    ,{"ERR_PLACE_ONLINE","データ・ファイル{0}のオンライン設定が次のエラーにより失敗しました: {1}。"}
    ,{"ERR_TAKE_OFFLINE","データ・ファイル{0}のオフライン設定が次のエラーにより失敗しました: {1}。"}
    ,{"ADD_DATAFILE", "データ・ファイルの追加"}
    ,{"TXT_YES", "はい"}
    ,{"TXT_NO", "いいえ"}
    ,{"TXT_EXAMINE_ERRORS", "次のエラーを調査および修正してから、再度操作してください。"}
    ,{"TXT_SPECIFY_NAME", "データ・ファイル名を指定する必要があります。"}
    ,{"TXT_SPECIFY_PATH", "データ・ファイル・ディレクトリを指定する必要があります。"}
    ,{"TXT_SPECIFY_DISK_GROUP", "ディスク・グループ名を指定する必要があります。"}
    ,{"TXT_SELECT_TABLESPACE", "表領域を選択する必要があります。"}
    ,{"CREATE_DATAFILE", "データ・ファイルの作成"}
    ,{"EDIT_DATAFILE", "データ・ファイルの編集: {0}"}
    ,{"ERROR_ENTER_VALID_NUMBER", "有効な数値を入力してください"}
    ,{"ERROR_ENTER_TABLESPACE", "表領域名を入力してください"}
    ,{"ERROR_ENTER_POSITIVE_INTEGER", "正の整数を入力してください"}
    ,{"REUSE_EXISTING_FILE", "既存のファイルの再利用"}
    ,{"STORAGE_TYPE", "記憶域のタイプ"}
    ,{"FILE_SYSTEM", "ファイル・システム"}
    ,{"OSM_DISK_GROUP", "自動記憶域管理"}
    ,{"DISK_GROUP", "ディスク・グループ"}
    ,{"TEMPLATE", "テンプレート"}
    ,{"ALIAS_DIRECTORY", "別名ディレクトリ"}
    ,{"ALIAS_NAME", "別名"}
    ,{"FILE_SIZE_UNIT", "ファイル・サイズ単位"}
    ,{"EXTEND_INCREMENT_UNIT", "増分単位"}
    ,{"EXTEND_MAX_SIZE_UNIT", "最大ファイル・サイズ単位"}
  };
}
