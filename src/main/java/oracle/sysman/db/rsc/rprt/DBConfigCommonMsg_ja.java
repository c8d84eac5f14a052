/*
 * Supplies Japanese display text for database configuration report and comparison pages, keyed by
 * constant names: page titles, headers, selection prompts, button labels, tab names, report names,
 * column headings and comparison outcomes. ResourceBundle.getBundle can select this class for a
 * Japanese locale, and lookups such as getString(key) then resolve against the table that
 * getContents returns. A key absent from this table is looked up in the parent bundle that
 * getBundle chains this one to. A key with no entry anywhere along that chain makes getString
 * throw MissingResourceException.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 *  Japanese version of DBConfigCommonMsg
 */
public class DBConfigCommonMsg_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on first lookup and loads each two-element row into an internal
   * key-to-value map, so the method only has to hand back the table, not search it. Later rows
   * with a repeated key overwrite earlier ones in that map.
   */
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy, so the table built in the field initializer is
    // what the bundle indexes.
    return contents;
  }
  /**
   * Each row is a pair: the first element is the lookup key, and the second is the Japanese text
   * returned for it. Keys must match the constant names the callers use exactly, because lookup is
   * by exact string. For example, getString("GO_BUTTON_TEXT") yields the label from that row.
   * Values containing {0}, such as FIRST_DATABASE_COL and the *_DDP entries, hold a
   * single-argument placeholder, so a caller must format them with an argument, for example
   * through MessageFormat, before display. Otherwise the placeholder appears literally. Some
   * values end in a space or a colon, for instance DATABASE_SHORT_PROMPT and
   * FIRST_DATABASE_SELECTED, because callers append text directly after them.
   */
  public final Object[][] contents =
  {
    {"COMPARE_FIRST_TITLE", "Oracle Enterprise Manager - データベース構成の比較: 第1データベース"},
    {"COMPARE_SECOND_TITLE", "Oracle Enterprise Manager - データベース構成の比較: 第2データベース"},
    {"DIFF_REPORT_TITLE", "Oracle Enterprise Manager - データベース構成の比較: 結果"},
    {"LAST_COLLECTED_CONFIGURATION_TITLE", "Oracle Enterprise Manager - 最新の構成情報"},

    {"COMPARE_FIRST_HEADER", "データベース構成の比較: 第1データベース"},
    {"COMPARE_SECOND_HEADER", "データベース構成の比較: 第2データベース"},
    {"DIFF_REPORT_HEADER", "データベース構成の比較: 結果"},
    {"LAST_COLLECTED_CONFIGURATION_HEADER", "最新の構成情報"},

    {"SEARCH_FOR_DATABASE", "データベースの検索"},

    {"SELECT_FIRST_PROMPT", "比較する第1データベースの選択"},
    {"SELECT_SECOND_PROMPT", "比較する第2データベースの選択"},
    {"SELECT_SECOND_TO_COMPARE_PROMPT", "次のデータベースと比較する第2データベースを選択:"},

    {"FIRST_DATABASE_SELECTED", "選択した第1データベース: "},

    {"DATABASE_SHORT_PROMPT", "データベース "},
    {"HOST_SHORT_PROMPT", "ホスト"},

    {"DIFF_FILTER_PROMPT", "結果の表示 "},
    {"LAST_COLLECTED_AT_PROMPT", "最新収集データの場所:"},
    {"SHOW_HISTORY_TEXT", "履歴の表示"},

    {"CANCEL_BUTTON_TEXT", "取消"},
    {"CONTINUE_BUTTON_TEXT", "続行"},
    {"GO_BUTTON_TEXT", "実行"},
    {"BACK_BUTTON_TEXT", "戻る"},
    {"COMPARE_BUTTON_TEXT", "比較"},
    {"COMPARE_HOST_BUTTON_TEXT", "ホストの比較"},

    {"FILTER_ALL_OPTION", "すべて"},
    {"FILTER_DIFFERENT_OPTION", "異なるオブジェクト"},

    {"GENERAL_TAB", "一般"},
    {"SGA_TAB", "システム・グローバル領域"},
    {"INIT_PARAMS_TAB", "初期化パラメータ"},
    {"TBSP_TAB", "表領域"},
    {"DATAFILE_TAB", "データ・ファイル"},
    {"CONTROLFILE_TAB", "制御ファイル"},
    {"REDO_TAB", "REDOログ"},
    {"ROLLBACK_TAB", "ロールバック・セグメント"},

    {"HA_TAB", "高可用性"},
    {"OPTIONS_TAB", "オプション"},
    {"LICENSE_TAB", "ライセンス"},

    {"INIT_PARAMS_DISPLAY_NAME", "初期化パラメータ"},
    {"INIT_PARAMS_HISTORY_DISPLAY_NAME", "初期化パラメータの更新履歴"},
    {"DATAFILES_DISPLAY_NAME", "データ・ファイル"},
    {"REDO_DISPLAY_NAME", "REDOログ"},
    {"TABLESPACES_DISPLAY_NAME", "表領域"},
    {"INSTANCEINFO_DISPLAY_NAME", "データベースおよびインスタンス情報"},
    {"CONTROLFILES_DISPLAY_NAME", "制御ファイル"},
    {"SGA_DISPLAY_NAME", "システム・グローバル領域"},
    {"ROLLBACKSEGS_DISPLAY_NAME", "ロールバック・セグメント"},

    {"HA_DISPLAY_NAME", "高可用性情報"},

    {"LICENSE_DISPLAY_NAME", "ライセンス"},
    {"OPTIONS_DISPLAY_NAME", "オプション"},
    {"UNKNOWN_DISPLAY_NAME", "不明なレポート・タイプ"},

    {"SQL_EXCEPTION", "データベース・エラー: SQL例外"},
    {"COLLECTED_FROM_TARGET", "ターゲットから収集した時刻"},

    {"NO_DATA_FOUND", "(データが見つかりません)"},

    {"DATABASE_NAME_COL", "データベース名"},
    {"INSTANCE_NAME_COL", "インスタンス名"},
    {"GLOBAL_DB_NAME_COL", "グローバル名"},
    {"DB_VERSION_COL", "バージョン"},
    {"HOST_NAME_COL", "ホスト名"},
    {"INSTANCE_START_TIME_COL", "インスタンス起動時刻"},
    {"RESTRICTED_MODE_COL", "制限モード"},
    {"ARCHIVE_LOG_MODE_COL","アーカイブ・ログ・モード"},
    {"PARAMETER_NAME_COL", "パラメータ名"},
    {"VALUE_COL", "値"},
    {"DEFAULT_COL","デフォルト"}, 
    {"DELTA_TIME_COL", "デルタ時間"},
    {"OPERATION_COL", "操作"},
    {"NAME_COL", "名前"},
    {"OLD_VALUE_COL", "古い値"},
    {"NEW_VALUE_COL", "新規の値"},
    {"SIZE_COL", "サイズ"},
    {"STATUS_COL", "ステータス"},
    {"TYPE_COL", "タイプ"},
    {"EXT_MANAGEMENT_COL", "エクステント管理"},
    {"ALLOCATION_COL", "割当て"},
    {"ENABLE_LOGGING_COL", "ロギング"},
    {"SIZE_M_COL", "サイズ(Mバイト)"},
    {"FREE_PCT_COL", "空き率"},
    {"INIT_EXT_K_COL", "初期エクステント(Kバイト)"},
    {"INCREASE_PCT_COL", "増加率"},
    {"MAXIMUM_EXTENTS_COL", "最大エクステント"},
    {"BLOCK_SIZE_COL", "ブロック・サイズ(B)"},
    {"FILE_NAME_COL", "ファイル名"},
    {"TABLESPACE_COL", "表領域"},
    {"AUTO_COL", "自動拡張可"},
    {"INCREMENT_BLOCKS_COL", "増分(ブロック)"},
    {"MAX_FILE_SIZE_M_COL", "最大サイズ(Mバイト)"},
    {"GROUP_NUM_COL", "グループ番号"},
    {"MEMBERS_COL", "メンバー"},
    {"LOG_FILE_COL", "ログ・ファイル"},
    {"ARCHIVED_COL", "アーカイブ済"},
    {"SIZE_K_COL", "サイズ(Kバイト)"},
    {"SEQUENCE_NUM_COL", "順序番号"},
    {"FIRST_CHANGE_NUM_COL", "最小SCN"},
    {"CREATION_DATE_COL", "作成日"},
    {"LAST_CHANGE_SCN_COL", "最終変更SCN"},
    {"LAST_MODIFIED_AT_COL", "最終変更"},
    {"EXTENTS_COL", "エクステント"},
    {"INITIAL_SIZE_K_COL", "初期サイズ(Kバイト)"},
    {"NEXT_SIZE_K_COL", "次のサイズ(Kバイト)"},
    {"MAXIMUM_SESSIONS_COL", "最大セッション"},
    {"WARNING_SESSIONS_COL", "警告セッション"},
    {"CURRENT_SESSIONS_COL", "現行セッション"},
    {"HIGHWATER_SESSIONS_COL", "最高水位セッション"},
    {"MAXIMUM_USERS_COL", "最大ユーザー"},
    {"PARAMETER_COL", "パラメータ"},
    {"LAST_COLLECTION_TIME_COL", "最新収集時刻"},
    {"RESULT_COL", "結果"},
    {"FIRST_DATABASE_COL", "第1データベース: {0}"},
    {"SECOND_DATABASE_COL", "第2データベース: {0}"},
    {"FIRST_DB", "第1データベース"},
    {"SECOND_DB", "第2データベース"},
    {"FIRST_RACINST", "第1クラスタ・データベース・インスタンス"},
    {"SECOND_RACINST", "第2クラスタ・データベース・インスタンス"},
    {"RAC_PROMPT", "クラスタ・データベース・インスタンス"},

    {"FORCE_LOGGING_COL", "強制ロギング"},
    {"MTTR_COL", "インスタンス・リカバリ時間(秒)"},
    {"LAST_BACKUP_COL", "最終バックアップ"},
    {"CTL_AUTOBACKUP_STATE_COL", "制御ファイルの自動バックアップ"},
    {"CTL_AUTOBACKUP_FORMAT_COL", "制御ファイルの自動バックアップ形式"},
    {"REC_AREA_LOC_COL", "フラッシュ・リカバリ領域の場所"},
    {"REC_AREA_SIZE_COL", "フラッシュ・リカバリ領域サイズ(Mバイト)"},

    {"COMP_RESULT_SAME", "同一"},
    {"COMP_RESULT_DIFF", "異なるオブジェクト"},
    {"COMP_RESULT_NOTINFIRST", "第1にはない"},
    {"COMP_RESULT_NOTINSECOND", "第2にはない"},

    {"TABLESPACE_DDP", "表領域: {0}"},
   {"DATAFILE_DDP", "データ・ファイル: {0}"},
   {"CONTROLFILE_DDP", "制御ファイル: {0}"},
   {"REDOLOG_DDP", "REDOログ: {0}"},
   {"ROLLBACKSEG_DDP", "ロールバック・セグメント: {0}"},
   {"RAC_CHOICE", "インスタンスの表示"},
   {"UNAVAILABLE", "使用不可"}
  };
}
