/*
 * Supplies the Japanese display text for the ADDM performance-analysis screens as a table of key
 * and string pairs. Java's ResourceBundle lookup picks this class for a Japanese locale by its _ja
 * suffix. It calls getContents to build its key map and answers getString calls from that map.
 * Keys not found here are searched for in the parent bundle chain, if one exists.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Messages related to HDM
 */
public class HDMMsg_ja extends ListResourceBundle
{
     /**
      * The ListResourceBundle base class calls this method and reads each row as a pair: the first
      * element is the String key and the second is the value. A row of another shape, or a null
      * key, would fail when the bundle loads.
      */
     public Object[][] getContents()
     {
          // Returns the same static array on every call rather than building a new one.
          return contents;
     }

     /**
      * Each key must match exactly what callers pass to getString, because a key missing from this
      * table and from any parent bundle makes the lookup throw MissingResourceException. Values
      * such as those for INVALID_HDM_TASK, CLICK_TO_SELECT_RUNS and
      * IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION hold numbered placeholders {0} to {2}. The caller
      * fills these by index, so the Japanese word order can place them differently from other
      * languages. For example, HDM_CREATED_WITH_EXECUTION_ERROR puts the task in {0} and the error
      * text after the colon in {1}. Several distinct keys carry identical text, such as
      * FINDING_TABLE_HEADER, FINDING_TABLE_COL_HEADER and FINDING_HEADER, so each can be reworded
      * without affecting the others.
      */
     static final Object[][] contents = {
	     {"HDM","ADDM"},
             {"HDM_FINDINGS_HEADER","Automatic Database Diagnostic Monitor(ADDM)"},
             {"TASK_DETAIL_HEADER", "パフォーマンス分析"},
             {"GENERAL_HEADER", "一般"},
             {"REPORT_HEADER", "レポートの表示"},
             {"SAVE_TO_FILE", "ファイルに保存"},
             {"VIEW_SNAPSHOTS_BUTTON", "スナップショットの表示"},
             {"START_TIME","期間開始時刻"},
             {"END_TIME","終了時刻"},
             {"DURATION","持続期間(分)"},
             {"DB_ELAPSED_TIME", "データベース時刻(分)"},
             {"TASK_OWNER", "タスク所有者"},
             {"TASK_NAME", "タスク名"},
             {"AVERAGE_ACTIVE_SESSIONS","平均アクティブ・セッション"},
             {"FINDING_TABLE_HEADER", "結果"},
             {"FINDING_TABLE_COL_HEADER","結果"},
             {"IMPACT_TABLE_COL_HEADER", "影響(%)"},
             {"RECOMMENDATION_SUMMARY_TABLE_COL_HEADER","推奨"},
             {"MILLISEC", "ミリ秒"},
             {"SEC", "秒"},
             {"MINUTES", "分"},
             {"STATUS", "ステータス"},
             {"ERROR_MESSAGE", "エラー・メッセージ"},
             {"REFRESH_BUTTON", "更新"},
             {"NO_HDM_TASK_LABEL","ADDM実行が使用できません"},
             {"INVALID_HDM_TASK","タスクID {0}のタスクはもう存在しません"},
             {"NO_HDM_TASK_FOR_SNAPSHOT","このスナップショット範囲にはADDM実行が存在しません。"},
             {"NON_PROBLEMS_HEADER", "情報の結果"},
             {"SHOW_NON_PROBLEMS", "情報の結果の表示"},
             {"HIDE_NON_PROBLEMS", "情報の結果の非表示"},
             {"NO_FINDING_MESSAGE", "ADDMではこの期間に問題は見つかりませんでした"},
             {"FINDING_DETAILS_HEADER", "パフォーマンス結果の詳細"},
             {"FINDING_HEADER", "結果"},
             {"IMPACT_HEADER", "影響(分)"},
             {"RECOMMENDATION_HEADER", "推奨"},
             {"RECO_COL_HEADER", "カテゴリ"},
             {"BENEFIT_COL_HEADER", "便益(分)"},
             {"ACTION_LABEL", "アクション"},
             {"SQL_TEXT_LABEL", "SQLテキスト"},
             {"SQL_ID_LABEL", "SQL ID"},
             {"MESSAGE_LABEL", "メッセージ"},
             {"SQL_TUNING_ADVISOR_BUTTON_LABEL", "アドバイザをただちに実行"},
             {"SEGMENT_ADVISOR_BUTTON_LABEL", "セグメント・アドバイザの実行"},
             {"VIEW_RATIONALE_LINK_LABEL", "Rationaleの表示"},
             {"ADDITIONAL_INFO_HEADER", "追加情報"},
             {"NO_REC_AVAILABLE_MESSAGE", "推奨は使用できません"},
             {"WAIT_CLASS_INFO_HEADER", "待機クラス情報"},
             {"WAIT_CLASS_CHART_TITLE", "分析期間に対するデータベース時間ブレークダウン"},
             {"WAIT_CLASS", "待機クラス"},
             {"WAIT_TIME", "待機(秒)"},
             {"CLOSE_BUTTON", "閉じる"},
             {"FINDINGS_PATH_HEADER", "結果パス"},
             {"RUN_SELECTED_SQL_TUNING_ADVISOR", "SQLチューニング・アドバイザの実行"},
             {"MULTISELECT_REC_TABLE_LABEL", "項目の選択..."},
             {"NO_SQL_TO_TUNE", "SQLチューニング・アドバイザを実行するためのSQL文が選択されていません"},
             {"CHOOSE_HDM_TASK", "データベース・アクティビティ"},
             {"CHOOSE_HDM_DESC", "グラフの下の選択されたアイコンで、パフォーマンス分析の期間を特定します。異なる分析期間を選択するには、別のアイコンをクリックしてください。"},
             {"CHOOSE_HDM_DESC_2", "グラフ上の影付きの部分は、分析された期間を示します。異なる分析期間を選択するには、グラフの下にあるアイコンをクリックしてください。"},
             {"RUN_HDM_BTN", "ADDMタスクの作成..."},
             {"RUN_HDM_HEADER", "ADDMの実行"},
             {"CREATE_HDM_TASK", "ADDMタスクの作成"},
             {"EDIT_HDM_TASK", "ADDMタスクの編集"},
             {"SNAPSHOT_RANGE", "スナップショット範囲"},
             {"SNAPSHOT_RANGE_DESC", "時間を指定するため「開始時刻」や「終了時刻」を選択してから、その時間を選択するスナップショットを選択します。"},
             {"SPECIFY_PERIOD","期間"},
             {"START_DATE_LABEL","開始日"},
             {"START_TIME_LABEL","開始時刻"},
             {"CLICK_TO_SELECT_RUNS", "ここをクリックして、{0}から{1}までのADDMの実行を選択"},
             {"CLICK_TO_SELECT_SNAPSHOT", "ここをクリックして、{0}から{1}までのスナップショットを選択"},
             {"END_DATE_LABEL","終了日"},
             {"END_TIME_LABEL","終了時刻"},
             {"AM_LABEL", "午前"},
             {"PM_LABEL", "午後"},
             {"EDIT_HDM_HEADER", "ADDMアドバイザ"},
             {"HDM_RUN_SUCCESS_MSG","タスク{0}は正常に作成され実行されました"},
             {"HDM_CREATED_WITH_EXECUTION_ERROR","タスク{0}は正常に作成されましたが、実行時に次のエラーが発生しています: {1}"},
             {"INVALID_DURATION", "終了時刻は開始時刻の後にする必要があります。"},
             {"RESET_CONFIRMATION_MSG", "このタスクに対する既存の推奨および中間データがすべて削除されます。操作を続行しますか。"},
             {"IMPLEMENT_REC_COMFIRMATION", "パラメータを推奨値に変更しますか。"},
             {"IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION", "パラメータ{0}は現在{1}に設定されています。これは、推奨を作成した時点での設定{2}と異なります。"},
             {"IMPLEMENT_BUTTON_LABEL", "実装"},
             {"DB_HOME_HDM_FINDINGS_TABLE_HEADER","ADDM分析"},
             {"DB_HOME_HDM_FINDINGS_SUMMARY_LABEL","ADDM結果"},
             {"DB_HOME_HDM_FINDINGS_NA", "ADDM実行が使用できません"},
             {"NO_REPORT_ALLOWED","他のユーザーのADDMタスクのレポートは参照できません。"},
             {"PERIOD_END_TIME", "期間終了時刻"},
             {"SNAPSHOT_RANGE_DESC_2","期間開始時刻または期間終了時刻を選択して時刻を指定した後、スナップショットを選択して時刻を選択してください。選択したスナップショットの前後に複数のスナップショットが存在する場合は、リストからスナップショットを1つ選択してください。"},
         };
}
