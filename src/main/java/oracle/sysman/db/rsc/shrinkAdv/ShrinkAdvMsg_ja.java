/*
 * Supplies the Japanese display text for a wizard that picks tablespaces or schema objects, sets
 * advisor options and a job schedule, reviews the choices, and then shows shrink and reorganize
 * recommendations. The class is a ListResourceBundle. When the base name ShrinkAdvMsg is requested
 * for a Japanese locale, the standard ResourceBundle lookup selects it and reads all of its
 * key-value pairs through getContents. Callers fetch text by key, such as TRAIN_OBJECTS or
 * RECOMMENDATIONS_HEADER. A key missing here is looked up in the parent bundles of the chain.
 * Several values hold {0} placeholders that the caller must fill in before showing the text.
 */
package oracle.sysman.db.rsc.shrinkAdv;

import java.util.ListResourceBundle;

/**
 * The _ja suffix after the base name is what ties this class to the Japanese locale in
 * ResourceBundle.getBundle. Renaming the class or moving its package breaks that match, and lookup
 * then falls back to another bundle in the chain without any error. The inherited getObject and
 * getString methods do all the lookups; this class supplies only the data table.
 */
public class ShrinkAdvMsg_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily, the first time any key is requested, and copies the
     * returned pairs into its own internal map. The array is therefore read once per loaded
     * bundle, not on every lookup. Each row must be a two-element pair of a String key and its
     * value.
     */
    public Object[][] getContents() 
    { 
      // The same static array object is returned on every call. After the first load, lookups are
      // answered from the bundle's internal map, not from this array.
      return contents; 
    } 
    
    /**
     * Each row must be exactly {key, value}. ListResourceBundle throws NullPointerException while
     * loading if any key or value is null. Keys are matched exactly and case-sensitively, so each
     * must be spelled the same as the key the caller passes. A key found neither here nor in a
     * parent makes getString throw MissingResourceException. getString also throws
     * ClassCastException if the value is not a String. If a key appeared twice, the later row
     * would overwrite the earlier one in the map. RESULTSET_SIZE_EXCEEDED uses {0} twice:
     * formatting it with java.text.MessageFormat and an argument of 500 puts 500 in both places.
     * In MessageFormat patterns a single quote starts quoted text; the 「」 brackets used here are
     * ordinary characters and are printed unchanged.
     */
    static final Object[][] contents = 
    {
    

    {"TRAIN_START", "有効範囲"},
    {"TRAIN_OBJECTS", "オブジェクト"}, 
    {"TRAIN_OPTIONS", "オプション"},
    {"TRAIN_SCHEDULE", "スケジュール"},
    {"TRAIN_REVIEW", "確認"},
    {"TRAIN_TYPE", "タイプ"},
    {"START_HEADER_BC", "セグメント・アドバイザ"},
    {"START_HEADER_LAUNCH_CONTEXT", "セグメント・アドバイザ: アドバイザ・モード"},
    {"START_ADVICE_FOR", "個々のスキーマ・オブジェクトまたは表領域全体に対する縮小セグメントについてアドバイスを取得できます。"},
    {"SCOPE_TABLESPACES", "表領域"},
    {"SCOPE_SCHEMAS", "スキーマ・オブジェクト"},
    {"SCOPE_DATABASE", "データベース"},
    {"ADVISOR_PARAMETER_BRIEF", "使用可能な統計に基づく分析(制限)"},
    {"ADVISOR_PARAMETER_BRIEF_HINT", "分析は30秒以内で終了します。時間制限のため、アドバイザがすべてのセグメントの評価を終了します。"},
    {"ADVISOR_PARAMETER_BRIEF_HINT2", "分析はセグメントで収集された統計に基づいて行われます。統計がない場合、推奨は生成されません。"},
    {"ADVISOR_PARAMETER_DETAILED", "すべてのセグメントの完全分析(全体)"} ,
    {"ADVISOR_PARAMETER_DETAILED_HINT", "アドバイザは選択済オブジェクトを必要に応じてサンプリングし、より完全な推奨を生成します。分析は終了までに時間がかかる可能性があり、ジョブとしてスケジュールされます。"},
    {"ADVISOR_PARAMETER_DETAILED_HINT2", "使用可能な統計がない場合、アドバイザは選択済オブジェクトを必要に応じてサンプリングし、より完全な推奨を生成します。分析は終了までに時間がかかる可能性があります。"},
    {"SCOPE_DETAILED_BRIEF_DESC", "包括モードでは、アドバイザは選択済オブジェクトを必要に応じてサンプリングし、より完全な推奨を生成します。制限モードでは、アドバイザは使用可能な統計を使用して素早く推奨を生成します。"},
    {"SCOPE_OVERVIEW", "概要"},
    {"SCOPE_OVERVIEW_P1", "セグメント・アドバイザは、予想される将来の領域要件を考慮に入れながら、オブジェクトが解放可能な未使用領域を持っているかどうかを判断します。予想される将来の領域の計算は履歴の傾向に基づいています。"},
    {"SCOPE_OVERVIEW_P2", "セグメント・アドバイザは、予想される将来の領域要件を考慮に入れながら、オブジェクトが解放可能な未使用領域を持っているかどうかを判断します。予想される将来の領域の計算は履歴の傾向に基づいています。セグメントの行チェーンの問題も検出されます。"},
    {"SCOPE_INFO1", "データベース全体に対する自動セグメント分析タスクが有効です。DMLアクティビティと履歴データに基づいて、すべてのセグメントが評価されます。このウィザードを実行する必要があるのは、特定のオブジェクトを包括モードで評価する場合のみです。最新の結果はここにあります。"},
    {"SCOPE_INFO2", "自動セグメント分析を有効にし、セグメント・アドバイスの更新を毎日受け取ることをお薦めします。DMLアクティビティと履歴データに基づいて、すべてのセグメントが評価されます。"},

    {"ADD", "追加"},
    {"DELETE", "削除"},
    {"SELECT_OBJECTS_TABLESPACES_HEADER", "セグメント・アドバイザ: 表領域"},
    {"SELECT_OBJECTS_TABLESPACES_ADD_HEADER", "表領域: 追加"},
    {"SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER", "セグメント・アドバイザ: スキーマ・オブジェクト"},
    {"SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER", "スキーマ・オブジェクト: 追加"},
    {"RESULTSET_SIZE_EXCEEDED", "検索で返された行数が{0}を超えています。最初の{0}行のみが表示されます。フィルタ基準を狭くして、再度検索してください。"} ,
    {"TS_ADD_TABLESPACE_INSTR", "セグメント・アドバイザでチェックされる表領域を追加します。"},
    {"TS_NO_TABLESPACES", "分析用の表領域が選択されていません"},
    {"TABLESPACES_TABLE", "表領域のリスト"},
    {"SCHEMA_ADD_OBJECTS_INSTR", "セグメント・アドバイザでチェックされるスキーマ・オブジェクトを追加します。"},
    {"SCHEMA_NO_OBJECTS", "分析用のスキーマ・オブジェクトが選択されていません"},
    {"SCHEMA_NO_SEARCH", "検索が実行されていません"},
    {"SCHEMA_NO_ITEMS_FOUND", "項目が見つかりません"},
    
    {"SCHEMAS_ADD_SCHEMA_INSTR", "セグメント・アドバイザでチェックされるスキーマを追加するには「追加」をクリックします。"} ,
    {"SCHEMA_NO_SCHEMAS", "分析用のスキーマが選択されていません"},
    {"SEARCH", "検索"},
    {"TABLESPACE", "表領域"} ,
    {"AVAIL_TABLESPACE_OBJECTS", "使用可能な表領域"},
    {"AVAIL_SCHEMA_OBJECTS", "結果"},
    {"SEARCH_SEL_TBSPC_HDR", "検索と選択: 表領域"},
    {"SELECT_TBSPC_INSTR", "表領域を検索するには、検索フィールドに名前のすべてまたは一部を入力し、「実行」をクリックしてください。すべての表領域のリストを表示するには、フィールドを空白にして「実行」をクリックしてください。"},
    {"COLUMN_NAME", "名前"} ,
    {"COLUMN_TYPE", "タイプ"} ,
    {"COLUMN_EXTENT_MANAGEMENT", "エクステント管理"},
    {"COLUMN_SIZE", "サイズ(Mバイト)"},
    {"COLUMN_USED", "使用量(Mバイト)"},
    {"COLUMN_USED_PERCENT", "使用率(%)"},
    {"TS_ADD_OK_NO_ROWS_ERROR", "オブジェクト・リストに追加するための表領域オブジェクトが選択されていません。検索基準を指定し、「検索」をクリックして表のオブジェクトを選択します。"} ,
    {"SELECT_TABLESPACE", "表領域をクリックして選択"},
    {"DICTIONARY_TABLESPACE", "DICTIONARY"},
    {"LOCAL_TABLESPACE", "LOCAL"},
    {"TABLESPACE_TYPE_TIP", "手動セグメント管理の表領域には、縮小を選択できません。"},
    {"TYPE", "タイプ"},
    {"ALL_TYPES", "すべてのタイプ"},
    {"TABLES", "表"},
    {"INDEXES", "索引"},
    {"TABLE_PARTS", "表パーティション"},
    {"INDEX_PARTS", "索引パーティション"},
    {"TABLE_SUB_PARTS", "表サブパーティション"},
    {"INDEX_SUB_PARTS", "索引サブパーティション"},
    {"IOT_OVERFLOW", "IOTオーバーフロー"},
    {"IOT_OVERFLOW_PART", "IOTオーバーフロー・パーティション"},
    {"LOBINDEX", "LOB索引"},
    {"LOBSEGMENT", "LOB"},
    {"LOB_PARTITION", "LOBパーティション"},
    {"LOB_SUBPARTITION", "LOBサブパーティション"},
    {"SCHEMA", "スキーマ"},
    {"OBJECT_NAME", "オブジェクト名"},
    {"PARTITION_NAME", "パーティション名"},
    {"SUBPARTITION_NAME", "サブパーティション名"},
    {"SIZE", "サイズ(Mバイト)"},
    
    {"PARTITIONED", "パーティション化されていますか。"},
    {"SELECT_SCHEMA", "スキーマをクリックして選択"},
    {"SCHEMA_ADD_OK_NO_ROWS_ERROR", "オブジェクト・リストに追加するためのスキーマ・オブジェクトが選択されていません。検索基準を指定し、「検索」をクリックして表のオブジェクトを選択します。"},
    {"SCHEMA_OBJECTS_TABLE", "スキーマ・オブジェクトのリスト"},
    {"HDR_SEARCH_SEL_SCHEMA", "検索と選択: スキーマ"},
    {"SELECT_SCHEMA_INSTR", "スキーマを検索するには、名前すべてまたは一部を検索フィールドに入力し、「実行」をクリックしてください。すべてのスキーマのリストを表示するには、フィールドを空白にして「実行」をクリックしてください。"},
    {"SCHEMA_LOV", "スキーマ"},
    {"NO_SCHEMAS", "スキーマが見つかりません"},
    
    {"HDR_SEARCH_SEL_TABLESPACE", "検索と選択: 表領域"},
    {"SELECT_TABLESPACE_INSTR", "表領域を検索するには、検索フィールドに名前のすべてまたは一部を入力してから「実行」をクリックします。すべての表領域のリストを参照するには、フィールドをクリアしてから「実行」をクリックします。"},
    {"TABLESPACE_LOV", "表領域"},
    {"NO_TABLESPACES", "表領域が見つかりません"}, 
    {"OPTIONS_HEADER", "セグメント・アドバイザ: オプション"},
    {"ADVISOR_PARAMETERS", "アドバイザ・モード"},
    {"ADVISOR_PARAMETER_BRIEF_DESC", "アドバイザは使用可能な統計に基づいて素早く推奨を生成します。"},
    {"ADVISOR_PARAMETER_DETAILED_DESC", "アドバイザは選択済オブジェクトを必要に応じて直接サンプリングし、より完全な推奨を生成します。"},
    {"TIME_LIMIT", "分析の時間制限"},
    {"TIME_LIMIT_SEC", "分析の時間制限(秒)"},
    {"TIME_LIMIT_LIMITED", "制限"},
    {"TIME_LIMIT_LIMITED_SECS", "時間制限(秒)"},
    {"TIME_LIMIT_UNLIMITED", "無制限"},
    {"RETAIN_ADVISOR_RESULTS", "アドバイザ結果の保存(日)"},
    {"SHRINK_OFFLINE", "縮小操作では短期間、オブジェクトの問合せが中断される場合があります。"},
    {"ADVANCED_OPTIONS", "拡張オプション"},
    {"IMPLEMENTATION_OPTION", "実装オプション"},
    {"MSG_NO_TIME_LIMIT", "時間制限が指定されていません。"},
    {"MSG_TIME_LIMIT_NAN", "「時間制限」には0よりも大きい数値を指定してください"},
    {"MSG_RETENTION_RESULT_NAN", "「アドバイザ結果の保存」には0よりも大きい数値を指定してください"},

    {"SCHED_JOB_INFO_HDR", "ジョブ情報"},
    {"SCHED_TASK_INFO_HDR", "タスク情報"},
    {"SCHEDULE_HEADER", "セグメント・アドバイザ: スケジュール"},
    {"SCHEDULE_INSTR", "この操作にはリソースが集中する可能性があるので、オフピーク時にスケジュールしてください。"},
    {"OPTIONS_JOB_NAME", "ジョブ名"},
    {"OPTIONS_JOB_DESC", "ジョブの説明"},
    {"OPTIONS_TASK_NAME", "タスク名"},
    {"OPTIONS_TASK_DESC", "タスクの説明"} ,
    {"SCHED_OPTIONS_HEADER", "スケジュール"},
    {"MSG_NO_JOB_NAME", "ジョブ名が指定されていません。ジョブ名は必須です。"},
    {"SUBMIT", "発行"},
    {"DEFAULT_JOB_DESC", "オブジェクトの成長傾向に基づいて縮小アドバイスを取得"},
    
    {"REVIEW_HEADER", "セグメント・アドバイザ: 確認"},
    {"REVIEW_INSTR", "このページではセグメント・アドバイザへの選択済入力パラメータを確認できます。アドバイザは実際はジョブとして発行され実行されます。このオプションを変更するには、「戻る」ボタンを使用してオプションが最初に設定されたページを再表示する必要があります。"},
    {"SELECTED_OBJECTS", "選択済オブジェクト"},
    {"TABLESPACE_TYPE", "表領域"},
    {"ADVISOR_OPTIONS", "アドバイザ・オプション"},
    {"ADVISOR_MODE", "アドバイザ・モード"},
    {"YES", "はい"},
    {"NO", "いいえ"},
    {"SHOW_SQL_HEADER", "確認: SQL表示"},
    {"CREATE_TASK_AND_OBJECTS", "タスクとオブジェクト・スクリプトの作成"},
    {"EXECUTE_TASK", "タスク・スクリプトの実行"},
    {"TASK_CONFIRMATION", "アドバイザ・タスクが正常に作成されました: {0}"},
    {"SELECTED_OBJECTS_TABLE", "選択したオブジェクトのリスト"},
    
    {"PROGRESS_HEADER", "処理: セグメント・アドバイザ推奨の生成"},
    {"SHRINK_ADVISOR_SCR_INFO", "セグメント・アドバイザ推奨が生成されています"},
    {"MIN_TO_COMPLETE", "処理は完了するまでに長くて30秒かかる場合があります。"},
    {"IN_PROGRESS", "処理が進行中です。"},
    {"CALL_SHRINK_ADV_FAILED", "セグメント・アドバイザ・コールが失敗しました。"},
    {"CALL_SHRINK_ADV_FAILED_EXC", "例外が発生し、セグメント・アドバイザ・コールが失敗しました: {0}"},
    {"CALL_SHRINK_ADV_PARTIAL", "制限モードの時間制限のため、 セグメント・アドバイザのタスクには割込みがあり、部分的な結果のみが使用可能です。"},
    {"PROGRESS_TIP", "この操作は取消しできません。ブラウザ・ウィンドウを閉じても続行されます。"},
    

    {"SHOW_SQL", "SQL表示"},
    {"IMPLEMENT", "スケジュール実装"},
    {"TASK_INFO_HDR", "タスク情報"},
    {"RECOMMENDATION_OPTIONS_HDR", "推奨"},
    {"RECOMMENDATIONS_TO_SHRINK", "縮小を推奨されたセグメントの表示"},
    {"ALL_RECOMMENDATIONS", "すべてのセグメントの表示"},
    {"RECOMMENDATIONS_HEADER", "セグメント・アドバイザのタスク: {0}"},
    {"RECOMMENDATIONS_INFO", "アドバイザでは次のオブジェクトに消費済領域があると判断されています。これらのセグメントを縮小して消費済領域を解放してください。縮小するオブジェクトを選択して、縮小をスケジュールするため「スケジュール実装」をクリックします。"},
    {"RECOMMENDATIONS_INFO2", "アドバイザにより、次のセグメントに対する推奨が生成されました。行チェーンの削除および再編成による領域の解放を行い、セグメントを縮小して消費済領域を解放してください。推奨を実行するオブジェクトを選択してください。"},
    {"RECOMMENDATIONS_NONE", "縮小の推奨は生成されませんでした"},
    {"RECOMMENDATIONS_NONE_SELECTED", "推奨オブジェクトが選択されていません"},
    {"SCHEDULE_SHRINK_HDR", "スケジュール実装"},
    {"RECOMMENDATIONS_TS", "表領域"},
    {"RECOMMENDATIONS_SCHEMA", "スキーマ"},
    {"RECOMMENDATIONS_OBJECT", "セグメント"},
    {"RECOMMENDATIONS_PARTITION", "パーティション"},
    {"RECOMMENDATIONS_OBJECT_TYPE", "セグメント・タイプ"},
    {"RECOMMENDATIONS_SIZE", "割当て済領域(Mバイト)"} ,
    {"RECOMMENDATIONS_USED_SIZE", "使用済領域(Mバイト)"},
    {"RECOMMENDATIONS_WASTED_SPACE", "再生可能領域(Mバイト)"},
    {"RECOMMENDATIONS", "推奨"},
    {"RECOMMENDATIONS_OBJ_GROWTH_TREND", "セグメントの成長傾向の表示"},
    {"SELECT_RECOMMENDATION", "クリックして推奨を選択してください"},
    {"RECOMMENDATIONS_TABLE", "推奨のリスト"},
    {"RECOMMENDATIONS_FINDINGS", "セグメントの結果"} ,
    {"RECOMMENDATIONS_SHRINK", "縮小"},
    {"RECOMMENDATIONS_REORG", "再編成"},
    {"RECOMMENDATIONS_OR", "または"},
    {"RECOMMENDATIONS_SHRINK_OR_REORG", "縮小または再編成"},
    {"RECOMMENDATIONS_ENABLE_ROW_MOVEMENT", "行移動の有効化"},
    {"RECOMMENDATIONS_ENABLE_ROW_MOVEMENT_SHRINK", "行移動および縮小の有効化"},
    {"RECOMMENDATIONS_INSUFFICIENT_DATA", "推奨なし - 履歴データが不十分です"},
    {"RECOMMENDATIONS_TYPE_NOT_SUPPORTED", "推奨なし - セグメント・タイプがサポートされていません"},
    {"RECOMMENDATIONS_DATABASE_TASK", "データベース全体に対するセグメント・アドバイザのタスク"},
    {"RECOMMENDATIONS_EVALUATION_FREQUENCY", "評価の頻度"},
    {"RECOMMENDATIONS_ENABLED", "使用可"},
    {"RECOMMENDATIONS_DISABLED", "使用不可"},
    {"RECOMMENDATIONS_ENABLE", "有効化"},
    {"RECOMMENDATIONS_DISABLE", "無効化"},
    {"RECOMMENDATIONS_ANALYSIS_BASED", "分析の基準"},
    {"RECOMMENDATIONS_ANALYSIS_STATS", "既存の統計のみ"},
    {"RECOMMENDATIONS_ANALYSIS_SAMPLING", "既存の統計およびサンプリング"},
    {"SHOW_SHRINK_SQL_HDR", "SQL表示"},
    {"OBJECT_GROWTH_TREND_HDR", "オブジェクトの成長傾向"},
    {"RELATED_SEGS_INSTR", "縮小アドバイスを取得する対象の関連セグメントを選択します"},
    {"RELATED_SEGS_TIP", "オブジェクトの中には縮小するために選択できないものがあります。行移動が有効になっていないディクショナリ管理表領域および表のオブジェクトは選択できません。"},
    {"RELATED_SEGS_NO_OBJECTS", "分析用の関連セグメントが選択されていません"},
    {"RELATED_SEGS_OBJ", "関連セグメント"},
    {"SUBMIT_JOB_FAILED_EXC", "例外が発生し、ジョブの発行が失敗しました: {0}"},
    {"CANT_LAUNCH", "縮小アドバイザ起動時のエラー: {0}"},
    {"INSUFFICIENT_PRIVS", "アドバイザを実行する権限がありません。"},
    {"ALL_OTHER_RECOMMENDATIONS", "別のセグメントの表示"}
 
    }; 
}
