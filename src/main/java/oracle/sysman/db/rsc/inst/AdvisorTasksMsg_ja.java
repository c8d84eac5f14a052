/*
 * Supplies Japanese display text for the advisor tasks pages as a ListResourceBundle. Each row of
 * the contents table pairs a lookup key with its string, and getContents hands that table to the
 * ListResourceBundle base, which builds its key map from it on first lookup. Strings holding {0}
 * or {1} are java.text.MessageFormat-style patterns that callers fill with task names, operation
 * names or day counts; RESCHEDULE_WARNING_MSG takes two arguments.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class for Japanese locales when resolving
 * the AdvisorTasksMsg base name, and keys absent here fall back to a parent bundle if one exists.
 */
public class AdvisorTasksMsg_ja extends ListResourceBundle
{
  /**
   * getBundle creates the bundle through this public no-argument constructor by reflection, so it
   * must stay public and parameterless.
   */
  public AdvisorTasksMsg_ja()
  {
  }

  /**
   * Returns the shared static table itself, not a copy; ListResourceBundle reads it once to fill
   * its lookup map, so later changes to the arrays would not reach bundles already loaded.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each inner array must hold exactly a String key and its value, and a null key or value makes
   * loading fail with NullPointerException. A duplicate key would leave only the later value.
   * Status keys such as CREATED or JOB_FAILED map to uppercase English words, so those statuses
   * display unchanged. CANCEL and CANCEL_OP share text but stay separate keys, so a button label
   * and an operation name shown inside messages can differ.
   */
  static final Object[][] contents =
  {
     {"ALL_ADVISOR_TASKS", "すべてのアドバイザ・タスク"},
     {"ADVISORY_CENTRAL", "セントラル・アドバイザ"},
     {"SEARCH_DESC", "結果セットに表示されるデータをフィルタ処理するには、アドバイザ・タイプを選択し、オプションでタスク名を入力してください。"},
     {"ADVISORS", "アドバイザ"},
     {"ADVISOR_TASKS", "アドバイザ・タスク"},
     {"SEARCH", "検索"},
     {"RESULT", "結果"},
     {"ADVISOR_DEFAULT_SETTING", "アドバイザ・デフォルト設定"},
     {"DATA_RETRIEVED", "ターゲットから収集した時刻"},
     {"ADVISORY_TYPE", "アドバイザ・タイプ"},
     {"NAME", "名前"},
     {"INST_NUM", "インスタンス番号"},
     {"DESCRIPTION", "説明"},
     {"USER", "ユーザー"},
     {"STATUS", "ステータス"},
     {"START_TIME", "開始時刻"},
     {"END_TIME", "終了時刻"},
     {"EXPIRES_IN", "有効期限の残り(日)"},
     {"DAYS", "日"},
     {"NO_ITEM_FOUND", "(項目が見つかりません)"},    
     {"ADVISORY_TYPE_LABEL", "アドバイザ・タイプ"},
     {"ALL_TYPES", "すべてのタイプ"},
     {"TASK_NAME_LABEL", "タスク名"},
     {"ADVISOR_RUNS", "アドバイザ実行"},
     {"LAST_RUN", "最新の実行"},
     {"LAST_24_HOURS", "過去24時間"}, 
     {"LAST_7_DAYS", "過去7日間"},    
     {"ALL", "すべて"},
     {"ACTION_LABEL", "アクション"},
     {"VIEW_BTN", "定義の表示"},
     {"VIEW_RESULT_BTN", "結果の表示"},
     {"EDIT_BTN", "編集"},
     {"DELETE_BTN", "削除"},
     {"CREATE_LIKE", "類似作成"},
     {"RESCHEDULE", "再スケジュール"},
     {"INTERRUPT", "割込み"},
     {"CANCEL", "取消"},
     {"RESET", "リセット"},
     {"CHANGE_EXPIRATION", "有効期限の変更"},
     {"GO_BTN", "実行"},
     {"DELETE_WARNING_MSG", "タスク{0}を削除しますか。"},
     {"INTERRUPT_WARNING_MSG", "タスク{0}に割込みしますか。"},
     {"CANCEL_WARNING_MSG", "タスク{0}を取り消しますか。"},
     {"RESET_WARNING_MSG", "タスク{0}をリセットしますか。"},
     {"RESCHEDULE_WARNING_MSG", "すべての推奨と、タスク{0}の中間データはタスクの再スケジュール後に削除されます。タスク{1}を再スケジュールしますか。"},
     {"DELETE_CONFIRM_MSG", "タスク{0}は正常に削除されました"},
     {"INTERRUPT_CONFIRM_MSG", "タスク{0}は正常に割込みされました"},
     {"CANCEL_CONFIRM_MSG", "タスク{0}は正常に取り消されました"},
     {"RESET_CONFIRM_MSG", "タスク{0}は正常にリセットされました"},
     {"CHANGE_EXPIRATION_CONFIRM_MSG", "タスク{0}の有効期限は{1}に変更されました"},
     {"RESCHEDULE_CONFIRM_MSG", "タスク{0}は正常に再スケジュールされました"},
     {"DELETE_OP", "削除"},
     {"INTERRUPT_OP", "割込み"},
     {"CANCEL_OP", "取消"},
     {"RESET_OP", "リセット"},
     {"EDIT_OP", "編集"},
     {"VIEW_OP", "表示"},
     {"VIEW_RESULT_OP", "結果の表示"},
     {"CREATE_LIKE_OP", "類似作成"},
     {"RESCHEDULE_OP", "再スケジュール"},
     {"CHANGE_EXPIRATION_OP", "有効期限の変更"},
     {"NOT_OWNER_ERROR", "所有するタスクについてのみ、{0}を実行できます"},
     {"TASK_NOT_RUNNING_ERROR", "現在実行中のタスクについてのみ、{0}を実行できます"},
     {"RESCHEDULE_INVALID", "タスクが{0}の場合は、再スケジュールできません"},
     {"MUST_RESET", "タスクを再スケジュールする前に、INITIALステータスにリセットする必要があります"},
     {"NOT_SUPPORTED_OP", "この操作、{0}は、選択したタスクのアドバイザ・タイプではサポートされていません"},
     {"INVALID_VALUE", "無効な入力値です。「有効期限の残り」データ・フィールドには正の整数を入力してください。"},
     {"NO_SELECTION_ERROR", "タスクが選択されていません。操作を実行するためのタスクを選択してください。"},
     {"RESCHEDULE_PAGE", "再スケジュール"},
     {"CHANGE_EXPIRATION_PAGE", "有効期限の変更"},
     {"EXPIRES_IN_LABEL", "有効期限の残り(日)"},
     {"CREATED", "CREATED"},
     {"SCHEDULED", "SCHEDULED"},
     {"RUNNING", "RUNNING"},
     {"INTERRUPTED", "INTERRUPTED"},
     {"CANCELLED", "CANCELLED"},
     {"COMPLETED", "COMPLETED"},
     {"ERROR", "ERROR"},
     {"JOB_FAILED", "JOB FAILED"},
     {"JOB_STOPPED", "JOB STOPPED"},
     {"GLOBAL", "グローバル"},
     {"MEMORY_ADVISOR", "メモリー・アドバイザ"},
     {"MTTR_ADVISOR", "MTTRアドバイザ"},
     {"TUNING_MODE", "アドバイザ・モード"},
     {"STARTED", "起動済"},
     {"ENDED", "終了済"},
     {"TIME_LIMIT","時間制限(秒)"},
     {"TASK_STATUS", "ステータス"},
     {"RUNNING_TIME", "実行時間(秒)"},
     {"SECONDS", "(秒)"},
     {"TASK_ERROR", "タスク・エラー"},
     {"RUNNING_TASK_INVALID_OP", "実行中のタスクを{0}できません。"},
     {"CHANGE_DEFAULT_EXPIRATION", "デフォルトの有効期限の変更"},
     {"SET_DEFAULT_EXPIRATION_DESC", "値を入力して、将来のすべてのタスクにデフォルトのDAYS_TO_EXPIREパラメータを設定してください。"},
     {"CHANGE_DEFAULT_EXPIRATION_CONFIRM", "デフォルトの有効期間が{0}に変更されました。"}
  };
}
