/*
 * Supplies Japanese text for a wizard that gathers, estimates or deletes optimizer statistics,
 * keyed by string identifiers. The standard ResourceBundle lookup picks this class for a Japanese
 * locale by the _ja suffix on the bundle's base name AnalyzeMsg. It then calls getContents once to
 * build its key-to-value map, and getString or getObject read from that map. The public String
 * constants at the end hold English text that is not in the table and is never translated. Callers
 * read them directly as static fields rather than through the bundle.
 */
package oracle.sysman.db.rsc.alyz;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle handles lookup, caching and fallback to the parent bundle, so only
 * getContents has to be supplied.
 */
public class AnalyzeMsg_ja extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to fill its lookup map and does not call it again for each key
	 * lookup, so later changes to the table may not be seen after the first lookup.
	 */
	public Object[][] getContents()
	{
		// The static table itself is returned, so every lookup in this bundle reads the same
		// shared array.
		return contents;
	}

	/**
	 * Each row holds a String key at index 0 and its text at index 1. ListResourceBundle rejects a
	 * null key or value with a NullPointerException when it builds its map. If a key appears
	 * twice, the later row wins. STEP1_INTRO8 and SUCCESS_WITH_ARGS hold positional placeholders,
	 * so a caller must substitute arguments before showing them. In STEP1_INTRO8, {1} comes before
	 * {0} in the Japanese sentence, so the argument index, not the text position, decides which
	 * value goes where. The runs of spaces in STEP3A_TABLE_PART_HEAD and STEP3A_INDEX_PART_HEAD
	 * space out three column titles on one line. The 0-to-100 ranges in the two WARNING entries
	 * are message text only; nothing in this class checks a value against them.
	 */
	static final Object[][] contents =
	{
		{"WIZARD",        "統計情報の収集ウィザード"},
		{"STEP1",         "概要"},
		{"STEP1_HEADER",  "統計情報の収集ウィザード:  概要"},
		{"STEP1_INTRO1",  "統計情報の収集ウィザードでは、オプティマイザ統計の生成および変更プロセスを示します。統計情報はデータ・ディクショナリに保存され、コストベース・オプティマイザで使用されます。統計情報を最新の状態にしておくと、オブジェクトに対するSQL問合せのパフォーマンスを大幅に向上させることができます。"},
		{"STEP1_INTRO10i", " 10gでは、メンテナンス・ウィンドウ内で定期的に統計情報を生成するため、自動化されたタスクを使用することをお薦めします。"},
		{"STEP1_INTRO2",  "統計情報の収集ウィザードでは次を行えます:"},
		{"STEP1_INTRO3",  "- 統計の収集"},
		{"STEP1_INTRO4",  "- 統計の見積り"},
		{"STEP1_INTRO5",  "- 統計の削除"},
		{"STEP1_INTRO6",  "最初に、統計情報を収集するデフォルトのオプションを指定するようリクエストされます。次に、オブジェクトを選択して、統計情報を作成するオプションをカスタマイズします。 最後に、入力内容を確認して、統計情報収集タスクを開始するかまたはスケジュールします。"},
		{"STEP1_INTRO7",  "このウィザードは、自動化されたタスクが不適当であるか、または使用禁止である場合にのみ使用してください。たとえば、すぐに統計情報を収集する場合、自動化されたタスクがメンテナンス期間内に実行できなかった場合、統計情報を収集するオプションをカスタマイズする場合などです。"},
		{"STEP1_INTRO8",  "統計収集自動化タスクは{1}に対して{0}です"},
		{"STEP1_AUTOMATED",  "自動化されたタスク"},
		{"ENABLED",       "使用可"},
		{"DISABLED",      "使用不可"},
		{"INVALID_SCHEMA", "無効なスキーマが選択されています"},
		{"SYS_SYSTEM_RESTRICTED", "SYSおよびSYSTEMスキーマのオブジェクトで統計情報を収集できません。"},
		{"SYS",           "SYS"},
		{"SYSTEM",        "SYSTEM"},
		{"STEP2",         "デフォルト・メソッド"},
		{"STEP2_HEADER",  "統計情報の収集ウィザード:  デフォルト・メソッド"},
		{"STEP2_INTRO1",  "ここで指定したメソッドは、選択したすべてのオブジェクトでデフォルト・メソッドとして使用されます。統計情報はデータ・ディクショナリに保存され、コストベース・オプティマイザで使用されます。"},
		{"STEP2_INTRO2",  "次のどのメソッドを選択しますか。"},
		{"STEP2_DEFAULT_OPTION1", "選択したオブジェクトのすべての行に基づいて統計情報を計算する"},
		{"STEP2_DEFAULT_OPTION2", "選択したオブジェクトの一部の行に基づいて統計情報を見積もる - このメソッドの方が速度は早いですが、統計情報の正確さは劣ります。"},
		{"STEP2_DEFAULT_OPTION3", "統計情報の削除"},
		{"STEP2_DEFAULT_ESTIMATE","デフォルトの見積り(%) "},
		{"STEP2_ESTIMATE_DEFAULTED","デフォルト - エグザンプル社では良質な統計情報に対して最良のサンプル・サイズを決定しています"},
		{"STEP2_ESTIMATE_DEFINED","割合"},
		{"STEP2_ESTIMATE","割合の見積り"},
		{"STEP2_ROW_SAMPLING", "行のサンプル - 正確さは増しますが、処理するデータが増える可能性があります"},
		{"STEP2_BLOCK_SAMPLING","ブロック・サンプル - データがディスク上に無作為に分散している場合は、より効率的です"},
		{"STEP2_WARNING", "デフォルトの設定に戻すと、分析用に選択したすべてのオブジェクトにその設定が伝播されます。"},
		{"STEP3_TABLE_SELECTION", "オブジェクトをクリックして選択"},
		{"STEP3_LIST",    "オブジェクトのリスト"},
		{"STEP3A",        "オブジェクト選択"},
		{"STEP3A_SCHEMA_HEADER", "検索と選択:  スキーマ"},
		{"STEP3A_TABLE_HEADER", "検索と選択:  表"},
		{"STEP3A_INDEX_HEADER", "検索と選択:  索引"},
		{"STEP3A_TBLPART_HEADER", "検索と選択:  表パーティション"},
		{"STEP3A_NDXPART_HEADER", "検索と選択:  索引パーティション"},
		{"STEP3A_PARTITION",  "パーティション"},
		{"STEP3A_SCHEMAS", "次の結果セットに表示されたスキーマのフィルタ処理を行うスキーマの名前の全体、または一部を入力し、統計情報が収集されるスキーマを選択してください。"},
		{"STEP3A_TABLES", "次の結果セットに表示されたテーブルのフィルタ処理を行うスキーマ名またはテーブル名(あるいはその両方)の全体、または一部を入力し、統計情報が収集されるテーブルを選択してください。"},
		{"STEP3A_INDEXES", "次の結果セットに表示された索引のフィルタ処理を行うスキーマ名または索引名(あるいはその両方)の全部または一部を入力し、統計情報が収集される索引を選択してください。"},
		{"STEP3A_TABLE_PART", "次の結果セットに表示されたパーティションのフィルタ処理を行うスキーマ名、パーティション化されたテーブル名、またはパーティション名(あるいはそのすべて)を入力し、統計情報が収集されるパーティションを選択してください。"},
		{"STEP3A_INDEX_PART", "次の結果セットに表示されたパーティションのフィルタ処理を行うスキーマ名、パーティション化された索引名、またはパーティション名(あるいはそのすべて)の全体、または一部を入力し、統計情報が収集されるパーティションを選択してください。"},
		{"STEP3A_TABLE_PART_HEAD", "スキーマ                              表                              パーティション"},
		{"STEP3A_INDEX_PART_HEAD", "スキーマ                              索引                              パーティション"},
		{"STEP3A_TIP", "SYSまたはSYSTEMに属するオブジェクトとオブジェクトの選択ページですでに選択したオブジェクトは、上の表から実行されます。"},
		{"STEP3E",        "オブジェクトのカスタマイズ"},
		{"STEP3E_INTRODUCTION",  "次のオブジェクトで統計情報が収集されるプロセスを次の設定でカスタマイズできます。"},
		{"STEP3E_OWNER",  "所有者"},
		{"STEP3E_NAME",   "名前"},
		{"STEP3E_TYPE",   "オブジェクト・タイプ"},
		{"STEP3E_METHOD", "メソッド"},
		{"STEP3E_PERCENTAGE", "割合(%)"},
		{"STEP3E_PERCENTAGE_SUFFIX", "見積りメソッドの使用時にのみ適用されます。割合が見積りメソッドに提供されない場合、デフォルトの見積りとみなされます。"},
		{"STEP3E_SAMPLING", "サンプル・メソッド"},
		{"STEP3E_SCOPE",  "ヒストグラムの作成"},
		{"STEP3E_SCOPE_ALL",  "すべての列"},
		{"STEP3E_SCOPE_INDEXED", "索引付けされた列"},
		{"STEP3E_SCOPE_HIDDEN", "非表示列"},
		{"STEP3E_IN_PARALLEL", "並行して統計情報を収集してください"},
		{"STEP3E_DEGREE", "並列度"},
		{"STEP3E_GRANULARITY", "粒度"},
		{"STEP3E_CASCADE_OPTION", "重ねて表示 - 索引に関する統計情報も収集してください"},
		{"STEP3E_GATHER_METHOD", "統計メソッドの収集"},
		{"STEP3E_GATHER_OPTION", "オブジェクトに関する統計情報の収集"},
		{"STEP3E_ADVANCED_OPTION", "オプション"},
		{"STEP3E_GATHER_AUTO", "デフォルト - 新しい統計情報が必要なオブジェクトはOracleが決定します"},
		{"STEP3E_GATHER_STALE", "失効した統計情報のあるオブジェクト "},
		{"STEP3E_GATHER_EMPTY", "統計情報のないオブジェクト "},
		{"STEP3E_GATHER_SCHEMA", "このスキーマに属す全オブジェクト "},
		{"STEP3E_GATHER_DATABASE", "このデータベースに属す全オブジェクト "},
		{"STEP3E_APPLY_SETTINGS_TO_ALL","このデータベースに属す全オブジェクト "},
		{"STEP3E_DEGREE_DEFAULTED", "デフォルト"},
		{"STEP3E_DEGREE_DEFINED", "程度"},
		{"STEP3E_DEGREE_UNCHANGED", "程度は変化しません"},
		{"STEP3E_DEGREE_WARNING", "程度は割合で、0から100の間になります。"},
		{"STEP3E_PERCENTAGE_UNCHANGED", "割合は変化しません"},
		{"STEP3E_PERCENTAGE_WARNING", "割合は0から100の間になります。"},
		{"STEP3",         "オブジェクト選択"},
		{"STEP3_HEADER",  "統計情報の収集ウィザード:  オブジェクトの選択"},
		{"STEP3_OBJECT_TYPES", "オブジェクト・タイプ"},
		{"STEP3_OPTIONS", "オプション"},
		{"STEP3_REMOVE",  "削除"},
		{"STEP3_TARGET_PREFIX", "ターゲット・データベース"},
		{"STEP3_TARGET_SUFFIX", "(リストの最初に追加。)"},
		{"STEP3_INTRO1",  "統計情報の収集ウィザードでデータベース、スキーマ、表、索引、および関連パーティションに対する統計情報を収集できます。"},
		{"STEP3_INTRO2",  "統計情報を収集するオブジェクトを選択してください。"},
		{"STEP3_HELP",    "ターゲット・データベース(以下)を選択する場合、統計情報はそのデータベースのすべての表と索引に対して収集されます。ターゲット・データベース内でスキーマを選択する場合、統計情報はそのスキーマに属するすべての表と索引用に収集されます。また、統計情報は表ごと、または索引ごとに収集することができるので、オブジェクトの親スキーマ、またはデータベースでの設定を効率的に上書きすることができます。"},
		{"STEP3_EDIT", "オプション "},
		{"STEP3_NO_OBJECTS", "統計情報を収集するオブジェクトを選択してください。"},
		{"STEP4", "スケジュール"},
		{"STEP4_HEADER", "統計情報の収集ウィザード: スケジュールの分析"},
		{"STEP4_INTRO1", "統計情報をすぐに、または指定した時刻に収集できます。ジョブ・システムに送信されると、このジョブは次のジョブIDで識別されます。"},
		{"STEP4_INTRO2", "このジョブを実行するマシンのユーザー名とパスワードを入力してください。"},
		{"STEP4_TASK_ID", "ジョブID"},
		{"STEP4_RUN_IMMEDIATELY", "即時実行"},
		{"STEP4_SCHEDULE_IN_NEXT_MAINTENANCE", "次のメンテナンスでのスケジュール"},
		{"STEP4_SCHEDULE_ON", "開始のスケジュール"},
		{"STARTTIME", "開始時刻"},
		{"STARTDATE", "開始日"},
		{"STEP4_WINDOW", "ウィンドウ"},
		{"STEP4_USERNAME", "ユーザー名"},
		{"STEP4_PASSWORD", "パスワード"},
		{"STEP4_HOST_CREDENTIALS", "ホスト資格証明"},
		{"STEP4_SCHEDULE", "スケジュール"},
		{"STEP4_CREDENTIALS_USER_REQUIRED", "「ユーザー名」フィールドの入力は必須です"},
		{"STEP4_CREDENTIALS_PASSWORD_REQUIRED", "「パスワード」フィールドの入力は必須です"},
		{"STEP4_CREDENTIALS_REQUIRED", "「ユーザー名」および「パスワード」フィールドの入力は必須です"},
		{"STEP4_REQUIRED_MISSING",        "必須フィールドはありません"},
		{"STEP5", "確認"},
		{"STEP5_INTRO1", "精度を確認し、必要な場合は変更してください。"},
		{"STEP5_EXECUTION_TIME", "実行時間"},
		{"STEP5_INTRO2", "統計情報の収集用に生成されたSQL"},
		{"STEP5_HEADER", "統計情報の収集ウィザード:  確認"},
		{"STEP5_IMMEDIATELY", "即時"},
		{"STEP5_RUN_NOW", "終了"},
		{"STEP5_RUN_LATER", "発行"},
		{"STEP6_HEADER", "統計情報の収集ウィザード:  確認"},
		{"STEP6_INTRO1", "統計の収集タスクはスケジュールされました。"},
		{"SUCCESS_WITH_ARGS", "統計の収集ジョブ{0}は正常に発行されました"},
	};

	/**
	 * These English constants sit outside the contents table, so a Japanese lookup by key never
	 * returns them. They keep the same text under every locale.
	 */
	public static final String COMPUTE              = "Compute 100%";
	public static final String DELETE               = "Delete";
	public static final String ESTIMATE             = "Estimate";
	public static final String SEARCH               = "Search";
	public static final String GO                   = "Go";
	public static final String SCHEMAS              = "Schemas";
	public static final String TABLES               = "Tables";
	public static final String INDEXES              = "Indexes";
	public static final String TABLE_PARTITIONS     = "Table Partitions";
	public static final String INDEX_PARTITIONS     = "Index Partitions";
	public static final String TABLE_SUBPARTITIONS  = "Table Subpartitions";
	public static final String INDEX_SUBPARTITIONS  = "Index Subpartitions";
	public static final String TARGET_DATABASE      = "Target Database";
	public static final String ALL_OBJECTS          = "All Objects in Database";
	public static final String NAME                 = "Name";
	public static final String TYPE                 = "Type";
	public static final String METHOD               = "Method";
	public static final String SAMPLING             = "Estimate Sampling";
	public static final String COLUMNS_TO_ANALYZE   = "Create Histograms for";
	public static final String DEGREE               = "Parallel Degree";
	public static final String GRANULARITY          = "Granularity";
	public static final String CASCADE              = "Cascade";
	public static final String OPTIONS              = "Gathering Statistics on Objects";
	/**
	 * The leading spaces set the order of these SORTABLE values under String.compareTo, because a
	 * space (0x20) sorts below any capital letter. The values with two leading spaces come first,
	 * then those with one, then those with none. Traced through the values, the order is database,
	 * schema, table, index, table partition, table subpartition, index partition, index
	 * subpartition. For example, "  SCHEMA" sorts before " INDEX  " because its second character
	 * is a space and the other's is 'I'.
	 */
	public static final String SORTABLE_DATABASE    = "  DATABASE";
	public static final String SORTABLE_SCHEMA      = "  SCHEMA";
	/**
	 * The trailing spaces here and on SORTABLE_INDEX are part of the value, so they appear if the
	 * value is displayed. An equality check against plain "TABLE" or "INDEX" would fail.
	 */
	public static final String SORTABLE_TABLE       = "  TABLE  ";
	public static final String SORTABLE_INDEX       = " INDEX  ";
	public static final String SORTABLE_TABLE_PART  = " TABLE PARTITION";
	public static final String SORTABLE_INDEX_PART  = "INDEX PARTITION";
	public static final String SORTABLE_TABLE_SUBPART  = " TABLE SUBPARTITION";
	public static final String SORTABLE_INDEX_SUBPART  = "INDEX SUBPARTITION";
	/**
	 * The four GATHER values are the English labels for the choices STEP3E_GATHER_AUTO,
	 * STEP3E_GATHER_STALE and STEP3E_GATHER_EMPTY, plus the all-objects choice; all four carry the
	 * same text under any locale.
	 */
	public static final String GATHER_AUTO          = "Gather Auto";
	public static final String GATHER_STALE         = "Gather Stale";
	public static final String GATHER_EMPTY         = "Gather Empty";
	public static final String GATHER_ALL           = "Gather All";
	/**
	 * ROW and BLOCK match the two sampling choices described by STEP2_ROW_SAMPLING and
	 * STEP2_BLOCK_SAMPLING in the table.
	 */
	public static final String ROW                  = "Row";
	public static final String BLOCK                = "Block";
	public static final String INDEXED_COLUMNS      = "Indexed Columns";
	public static final String HIDDEN_COLUMNS       = "Hidden Columns";
	public static final String ALL_COLUMNS          = "All Columns";
	public static final String ALL                  = "All";
	public static final String DEFAULT              = "Default";
	/**
	 * GLOBAL, PARTITION and SUBPARTITION, together with ALL and DEFAULT above, are English labels
	 * for granularity levels.
	 */
	public static final String GLOBAL               = "Global";
	public static final String PARTITION            = "Partition";
	public static final String SUBPARTITION         = "Subpartition";
	public static final String YES                  = "Yes";
	public static final String NO                   = "No";
	/**
	 * Ends with two spaces, so text appended directly after it stays visibly separated from the
	 * colon.
	 */
	public static final String OPTIONS_HEADER       = "Gather Statistics Options:  ";
	/**
	 * Ends with a space and reads as an unfinished phrase, so an object-type word must be appended
	 * to complete it, for example "Apply the above options to all selected " followed by "Tables".
	 */
	public static final String APPLYTOALL           = "Apply the above options to all selected ";
}
