/*
 * Provides the Japanese wording for the labels, headings and messages of a database-group view as
 * key/value pairs that java.util.ResourceBundle resolves by key. Callers look texts up by the
 * fixed English keys, so each key here must match the key the caller asks for; only the values are
 * translated.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle choose this class for Japanese locales, so
 * the class name must keep that form.
 */
public class DBGrpMsg_ja extends ListResourceBundle
{

  /**
   * このクラスのメッセージ情報を返します
   *
   * @return  メッセージ番号と、それに対応するメッセージ・テキストのリソース
   **/
  public Object[][] getContents()
  {
    // Hands back the static table itself, not a copy; ListResourceBundle reads these rows to build
    // its lookup, and the {0} in MAIN_HEADER is an argument slot left for a message formatter to
    // fill.
    return contents;
  }

  /** このクラスのメッセージ・リソース **/
  static final Object[][] contents =
  {
    {"MAIN_HEADER", "データベース・グループ: {0}"},
    {"PCT_BOTTLENECK_HEADER", "待機時間順(%)の上位5つのデータベース"},
    {"ALERT_HISTORY_HEADER", "アラート履歴順の上位5のデータベース"},
    {"SHORT_PCT_BOTTLENECK_HEADER", "待機時間(%)"},
    {"SHORT_ALERT_HISTORY_HEADER", "アラート履歴"},
    {"DETAIL_HEADER", "Database"},
    {"PERF_SUBTAB", "ホーム"},
    {"MAINTENANCE_SUBTAB", "メンテナンス"},
    {"HOURS_2", "過去2時間"},
    {"HOURS_24", "過去24時間"},
    {"DAYS_7", "過去7日間"},
    {"NAME", "名前"},
    {"STATUS", "可用性"},
    {"ALERTS", "アラート"},
    {"RECOMM", "構成アドバイス"},
    {"POLICY_VIOLATIONS", "ポリシー違反"},
    {"BOTTLENECK_CHART_DESC", "このグラフは、この期間内で待機時間(%)内に最も変化のあったデータベースを示しています。"},
    {"ALERT_HIST", "アラート履歴"},
    {"NO_DATA_LEGEND", "データなし"},
    {"STORAGE_ISSUES", "記憶域に関する問題"},
    {"PROBLEM_TBSP", "問題のある表領域"},
    {"ARCHIVE_AREA", "アーカイブ領域: %使用率"},
    {"DUMP_AREA", "ダンプ領域: %使用率"},
    {"SQL_ISSUES", "SQLに関する問題"},
    {"PROBLEM_SQL", "上位SQLレポート"},
    {"CONF_RECOM", "構成アドバイス"},
    {"RULE", "ルール"},
    {"DETECTED", "検出済"},
    {"HARD_SOFT_CONFIG", "デプロイ・サマリー"},
    {"SOFT_MAINTENANCE", "ソフトウェアのメンテナンス"},
    {"PATCH", "パッチ"},
    {"SEARCH", "検索"},
    {"COMPARE_HOSTS", "ホストの比較"},
    {"COMPARE_DATABASES", "データベースの比較"},
    {"FOUND_ON", "検出先"},
    {"ERROR", "エラー"},
    {"NO_RULE_FOUND", "ルールが見つかりません"},
    {"CONFIG_TYPES", "構成タイプ"},
    {"VIEW", "表示"},
    {"GO", "実行"},
    {"NO_DATA", "データが見つかりません"},
    {"DB_SOFTWARE", "データベース・ソフトウェア"},
    {"MESSAGE", "メッセージ"},
    {"DATABASES", "Database"},
    {"VALUE", "値"},
    {"ADVICE", "アドバイス"},
  };
}
