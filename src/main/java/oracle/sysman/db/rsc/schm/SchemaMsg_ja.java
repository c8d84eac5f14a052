/*
 * Supplies the Japanese display text for the space usage trend and segment shrink pages as a
 * ListResourceBundle. Every lookup goes through getContents, which hands back the static contents
 * table of key and text pairs. Values containing {0} or {1} are MessageFormat patterns, so callers
 * must supply the matching arguments when formatting them.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class for a Japanese locale. Keys here
 * must match the base bundle's keys, and any key absent here is looked up in the parent bundle
 * instead.
 */
public class SchemaMsg_ja extends ListResourceBundle 
{

	/**
	 * Returns the shared array itself. ListResourceBundle copies it into its own lookup map on the
	 * first lookup.
	 */
	public Object[][] getContents() 
  {
		return contents;
	}

	/**
	 * Each row is one key and text pair, and a null key or value makes that first lookup throw
	 * NullPointerException. As a traced example, SHRINK_HEADER formatted with the arguments X and
	 * Y yields "セグメントの縮小: X.Y".
	 */
	static final Object[][] contents = 
  {
    { "DEFAULT_NONE", "<なし>"},
    { "ATTRIBUTES", "属性"},
    { "SPECIFIC_ATTRIBUTES", "{0}属性"},
    { "DEFINITION", "定義"},
    { "SIZE", "サイズ"},
    { "SCALE", "スケール"},
    { "OEM_TITLE", "Oracle Enterprise Manager - {0}"},
    { "PARTITIONS", "パーティション"},
    { "SPACE_USAGE_TITLE", "領域使用量ページ"},
    { "SPACE_USAGE", "領域使用量"},    
    { "SPACE_USAGE_TREND", "領域使用量の傾向"},
    { "SPACE_USAGE_TREND_TITLE", "{0} {1}の領域使用量の傾向"},
    // History fields
    { "SPACE_USED", "使用されている領域(Kバイト)"},
    { "SPACE_ALLOCATED", "割り当てられた領域(Kバイト)"},
    { "WASTED_SPACE", "消費済領域(%)"},
    // Prediction fields
    { "ALLOCATED", "割当済"},
    { "MB_USED", "使用されているMバイト"},
    { "MB_ALLOCATED", "割り当てられたMバイト"},
    { "KB_USED", "使用されているKバイト"},
    { "KB_ALLOCATED", "割り当てられたKバイト"},
    { "PROJECTED", "計画済"},
    // table usage trend
    { "SEGMENTS_INSTRUCTION", "依存セグメントは、データベース内でこのオブジェクトを構成しているすべてのセグメントです。データベースには、これらのセグメントの履歴領域使用量の情報が収集され格納されます。領域使用量の傾向では、この履歴データが表示されます。領域使用量の予測は、将来の日時を入力し、「更新」ボタンをクリックすると生成されます。領域使用量の傾向を取得するには、時間がかかります。"},
    { "CANNOT_SHOW_CHART_MSG", "領域使用量の傾向はこのセグメントでは使用できません。領域使用量の傾向は、そのセグメントの履歴データが十分に収集されている場合にのみ表示されます。"},
    { "SPACE_USAGE_REFRESH_TIP", "領域使用量の傾向を表示するには、セグメントを選択し、「更新」ボタンをクリックしてください。"},
    { "SPACE_USAGE_TREND_TIP", "将来の日付を入力すると、その日付の領域使用量の予測が生成されます。領域使用量の傾向を取得するには、時間がかかります。"},    
    // shrinking
    { "SHRINK_TITLE", "セグメントの縮小ページ"},
    { "SHRINK_HEADER", "セグメントの縮小: {0}.{1}"},
    { "SHRINK_OPT_PG_HEADER", "セグメントの縮小: オプション"},
    { "SHRINK_INSTRUCTIONS", "縮小操作では、断片化された領域が圧縮され、オプションで領域が解放されます。縮小操作には時間がかかり、ジョブとしてスケジュールされます。"},
    { "SHRINK_OPT_HEADER", "縮小オプション"},
    { "SHRINK_OPT_OFFLINE", "セグメントの圧縮と領域の解放"},
    { "SHRINK_OPT_OFFLINE_TEXT", "これによって最初にセグメントが圧縮されてから、リカバリされた領域が表領域に解放されます。領域解放の短期フェーズの間、このセグメントを参照するカーソルはすべて無効になり、セグメントへの問合せは中断される場合があります。"},
    { "SHRINK_OPT_ONLINE", "セグメントの圧縮"},
    { "SHRINK_OPT_ONLINE_TEXT", "圧縮は、リカバリされた領域を解放せずにセグメント・データを圧縮します。データの圧縮後、リカバリされた領域は、「セグメントの圧縮と領域の解放」を実行することによってすぐに解放できます。"},
    { "SHRINK_SEGMENT_HEADER", "セグメントの選択"},
    { "SHRINK_THIS_SEG", "{0}.{1}のみを縮小"},
    { "SHRINK_CASCADE", "{0}.{1}およびすべての依存セグメントを縮小"},
    { "SHRINK_RELATED_SEGS", "選択した依存セグメントを縮小"},
    { "SHRINK_JOB_PG_HEADER", "セグメントの縮小: スケジュール"},
    { "SUBMIT_JOB_FAILED_EXC", "例外が発生し、ジョブの発行が失敗しました: {0}" },   
    { "JOB_NAME", "ジョブ名"},
    { "JOB_DESC", "説明"},
   	{ "SCHED_OPT_HDR", "スケジュール・オプション"},
  	{ "HOST_CRED_HDR", "ホスト資格証明"},
  	{ "DATABASE_CRED_HDR", "データベース資格証明"},
  	{ "USERNAME", "ユーザー名"},
  	{ "PASSWORD", "パスワード"},
  	{ "MSG_NO_JOB_NAME", "ジョブ名が指定されていません。ジョブ名は必須です。"},
  	{ "MSG_NO_HOST_USER_NAME", "ホストのユーザー名が指定されていません。ホストのユーザー名は必須です。"},
  	{ "MSG_NO_HOST_PASSWORD", "ホストのパスワードが指定されていません。ホストのパスワードは必須です。"},
  	{ "MSG_NO_TARGET_USER_NAME", "データベースのユーザー名が指定されていません。データベースのユーザー名は必須です。"},
  	{ "MSG_NO_TARGET_PASSWORD", "データベースのパスワードが指定されていません。データベースのパスワードは必須です。"},
  	{ "MSG_HOST_NOT_VERIFIED", "ホスト資格証明が検証されていません。"},
  	{ "MSG_TARGET_NOT_VERIFIED", "データベース資格証明が検証されていません。"},   
  	{ "SEGMENTS",      "セグメント"},
  	{ "RELATED_SEGMENTS", "依存セグメント"},
    { "SELECT_SEGMENTS", "この依存セグメントを選択"},
    { "MAPPING_TABLE", "マッピング表の使用" },
    { "PARALLEL_DEGREE", "並列度" },
    { "FROM", "自" },
    { "TO", "至" },
    { "TASK_EXISTS", "このタスク名はすでに使用されています。別のタスク名を入力してください。" }
	};
}
