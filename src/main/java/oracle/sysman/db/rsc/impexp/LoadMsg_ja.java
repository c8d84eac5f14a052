/*
 * Supplies the Japanese text for a multi-page data load wizard: page titles, option labels, hints,
 * validation errors and job submission messages, each looked up by a fixed string key.
 * ResourceBundle picks this class for a Japanese locale from its _ja name suffix and reads the
 * key/value table through getContents. Callers fetch a message with getString and its key. A key
 * not found here is looked up in whatever parent bundle ResourceBundle resolved, if one exists.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it needs a public no-argument constructor; the
 * implicit default constructor provides it.
 */
public class LoadMsg_ja extends ListResourceBundle {
  /**
   * Each row is a pair: the String key first, then its localized String value. ListResourceBundle
   * copies the pairs into a map, so a key listed twice keeps its later value.
   * ERROR_SUBMIT_FAILURE_TITLE and ERROR_SUBMIT_SUCCESS_TITLE both appear twice with the same
   * text, so the result is the same either way. A value that is null makes the bundle fail when it
   * loads.
   */
  static final Object[][] contents = {
    // Titles of the pages
    {"TITLE_INTRO", "データのロード: 概要"},
    {"TITLE_CONTROL_FILE", "データのロード: 制御ファイル"},
    {"TITLE_DATA_FILE", "データのロード: データ・ファイル"},
    {"TITLE_LOAD_METHOD", "データのロード: ロード・メソッド"},
    {"TITLE_OPTIONS", "データのロード: オプション"},
    {"TITLE_SCHEDULE", "データのロード: スケジュール"},
    {"TITLE_SUMMARY", "データのロード: レビュー"},
    {"CONTROL_FILE", "制御ファイル"},
    {"DATA_FILE", "データ・ファイル"},
    {"LOAD_METHOD", "ロード・メソッド"},
    {"LOAD", "ロード"},
    {"INTRO_TEXT", "ロード・データ・ウィザードでは、指定した制御ファイルからの指示に基づき、データを外部ファイルからロードしてOracleデータベースに読み込みます。"},
    {"CONTROL_FILE_IS_USED", "制御ファイルは、ロードの内容とロード方法を指定するために使用されます。データベース・サーバー・マシン上で制御ファイルのフルパスと名前を指定してください。"},
    {"CONTROL_FILE_ERROR", "制御ファイルを指定する必要があります。"},
    {"FILE_DOES_NOT_EXIST_ERROR", "ファイルが存在しません。"},
    {"HOW_SPECIFY_DATA_FILE", "データを含むファイルをどのように指定しますか。"},
    {"DATA_FILE_FULL_PATH", "データベース・サーバー・マシン上のファイル名をフルパスで指定します。"},
    {"DATA_FILE_IN_CONTROL_FILE", "データ・ファイルを制御ファイルで指定"},
    {"DATA_FILE_ERROR", "データ・ファイルを指定する必要があります。"},
    {"CONVENTIONAL_PATH", "従来型パス"},
    {"DIRECT_PATH", "ダイレクト・パス(高速)"},
    {"PARALLEL_DIRECT_PATH", "パラレル・ダイレクト・パス(最高速)"},
    {"LOAD_CONVENTIONAL_PATH", "SQLのINSERT文を実行して、データをデータベース表にロードします。このオプションは、次の選択肢のいずれも適切でない場合に使用します。"},
    {"LOAD_DIRECT_PATH", "データ・ブロックをフォーマットして、データベース・ファイルに直接書き込みます。クラスタリング表への書込みは行われません。宛先表への進行中の書込みはありません。 制御ファイルにはSQLは含まれていません。"},
    {"LOAD_PARALLEL_DIRECT_PATH", "データを同一の表、または同時セッションの同一のパーティション表に書き込みます。データのみが追加されます。トリガーと制約は使用できません。索引は保持されません。"},
    {"ROW_SKIPPING", "行のスキップ"},
    {"RECORDS_TO_BE_SKIPPED", "最初の行のスキップ"},
    {"RECORDS_TO_BE_SKIPPED_LABEL", "スキップする行数"},
    {"LIMIT_RECORDS", "ロードする行数を制限"},
    {"LIMIT_RECORDS_LABEL", "ロードする行数"},
    {"LOAD_TERMINATION", "ロード中断"},
    {"MAX_INSERT_ERRORS", "エラーの許容最大数(これを超えるとロードが中断します)"},
    {"MAX_INSERT_ERRORS_HINT", "制限を超えるとロードは中断します。"},
    {"LIMIT_DISCARD_RECORDS", "廃棄レコード数を制限(制限値を超えるとロードが中断します)"},
    {"LIMIT_DISCARD_RECORDS_LABEL", "最大廃棄レコード数"},
    {"INDEXES", "索引"},
    {"ALLOW_UNUSABLE_INDEXES", "使用不可の索引または索引パーティションを許可"},
    {"SKIP_INDEX_MAINTENANCE", "ダイレクト・パス・ロードの索引メンテナンスをスキップ"},
    {"ROWS_PER_COMMIT", "1コミット当たりの行数"},
    {"MAX_SIZE_BIND_ARRAY", "バインド配列の最大サイズ(Kバイト)"},
    {"MAX_SIZE_READ_BUFFER", "読込みバッファの最大サイズ(Kバイト)"},
    {"OPTIONAL_FILES", "オプション・ファイル"},
    {"GENERATE_BAD_FILE", "エラーを含むレコードが格納される不良ファイルを生成"},
    {"GENERATE_DISCARD_FILE", "拒否レコードおよび挿入されないレコードが格納される廃棄ファイルを生成"},
    {"GENERATE_LOG_FILE", "ログ情報を格納するログ・ファイルを生成"},
    {"OVERWRITE_DEFAULT_DATA_FILE", "一時セグメントのデフォルト・データ・ファイルを上書き"},
    {"BAD_FILE", "不良ファイル"},
    {"DISCARD_FILE", "廃棄ファイル"},
    {"DATABASE_FILE", "データベース・ファイル"},
    {"JOB_TEXT", "データ・ロード・ジョブの名前と説明を指定してください。ジョブを開始する日付を指定してください。"},
    {"SUMMARY_PARAMETERS", "データのロード・パラメータ"},
    {"ERROR_SUBMIT_FAILURE_TITLE", "データのロードの発行に失敗しました"},
    {"ERROR_SUBMIT_SUCCESS_TITLE", "データのロードが正常に発行されました"},
    {"ERROR_SUBMIT_SUCCESS_TEXT", "データのロード・ジョブが正常に発行されました"},
    {"BAD_FILE_ERROR", "不良ファイルを指定する必要があります。"},
    {"DISCARD_FILE_ERROR", "廃棄ファイルを指定する必要があります。"},
    {"DATABASE_FILE_ERROR", "データベース・ファイルを指定する必要があります。"},
    {"ERROR_SUBMIT_FAILURE_TITLE", "データのロードの発行に失敗しました"},
    {"ERROR_SUBMIT_SUCCESS_TITLE", "データのロードが正常に発行されました"},
    {"INVALID_LOAD_LOAD_TYPE_ERR", "無効なロード・メソッドが指定されました。"},
    {"INVALID_LOAD_ROWS_ERR", "ロードする行サイズの設定に失敗しました。無効な行サイズが指定されました。"},
    {"INVALID_LOAD_BINDSIZE_ERR", "ロードするバインド・サイズの設定に失敗しました。無効なバインド・サイズが指定されました。"},
    {"INVALID_LOAD_READSIZE_ERR", "ロードする読込みサイズの設定に失敗しました。無効な読込みサイズが指定されました。"},
    {"INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR", "ロードするパラメータ・ファイルの生成に失敗しました。無効な制御ファイルが指定されました。"},

    {"NO_EXECUTE_PERMISSION", "ユーザーにはロードを実行する権限がありません。"},
  };

  /**
    * Returns the contents of this <code>ListResourceBundle</code>.
    * <p>
    *
    * @return the contents of this <code>ListResourceBundle</code>.
    */
  public Object[][] getContents() {
    // This returns the shared static array itself. ListResourceBundle calls this method once, on
    // the first lookup, and caches the pairs, so changes made to the array after that are not
    // seen.
    return contents;
  }
}
