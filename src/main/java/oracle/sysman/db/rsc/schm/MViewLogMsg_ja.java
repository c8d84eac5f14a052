/*
 * Supplies Japanese display text for the materialized view log screens, chosen by
 * ResourceBundle.getBundle for locales whose language is Japanese.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_ja extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The values hold non-ASCII characters, so the source must be compiled with an encoding matching
   * how the file is saved, or the text shown at run time will be garbled.
   */
  static final Object[][] contents = {
    {"SCHEMA_TABLE_LABEL","スキーマ表"},
    {"LOG_TABLE", "ログ表"},
    {"MASTER_TABLE", "マスター表"},
    {"REFRESH_TYPES", "リフレッシュ・タイプ"},
    {"VALUE_OPTIONS", "値オプション"},
    {"SELECT_COLUMN_INST", "フィルタ処理が必要な列を、元表の列リストから選択します。"},
    {"SELECT_TABLE_INST", "検索アイコンを使用してマスター表を選択してから、「実行｣ボタンをクリックしてください"},
    {"ROW_ID", "行ID"},
    {"PRIMARY_KEY", "主キー"},
    {"INCLUDE_NEW_VALUES", "古い値と新しい値の両方を保存(NEW VALUES INCLUDING)"},
    {"WITH_SEQUENCE_VALUES", "順序値による"},
    {"FILTER_COLUMNS", "列のフィルタ処理"},
    {"DEFAULT", "デフォルト"},
    {"CREATE_HEADER", "マテリアライズド・ビュー・ログの作成"},
    {"EDIT_HEADER", "マテリアライズド・ビュー・ログの編集:"},
    {"VIEW_HEADER", "マテリアライズド・ビュー・ログの表示:"},
    {"PARALLEL_OPTION", "パラレル - マテリアライズド・ビュー・ログを作成し、パラレルにロードできます。"},
    {"LOGGING_OPTION", "ロギング - REDOログを生成します。更新は遅くなりますが、リカバリ可能です。"},
    {"CACHE_OPTION", "キャッシュ - 頻繁にアクセスされるデータをバッファ・キャッシュの上部に配置します。"}
  };
}
