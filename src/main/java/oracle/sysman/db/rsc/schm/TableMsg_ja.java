/*
 * Supplies the Japanese text for a table-editing user interface as a fixed list of key and message
 * pairs, looked up through Java's ResourceBundle mechanism. The bundle framework calls
 * getContents, which returns the single static array declared below. No other state or call order
 * is involved. Several messages carry numbered placeholders such as {0} and {1} in
 * java.text.MessageFormat style. They are returned with the placeholders intact, so a caller must
 * substitute arguments before display.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the class name is what lets ResourceBundle.getBundle choose this class for a
 * Japanese locale when asked for the base name TableMsg in this package. Keys absent here are then
 * searched in a parent bundle, if one exists, following the standard lookup chain.
 */
public class TableMsg_ja extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its key lookup table, reading index 0 of each row as
	 * the String key and index 1 as the value, so every row must hold exactly that pair. A null
	 * key or value in any row makes that load throw NullPointerException.
	 */
	public Object[][] getContents() {
	    // The same array instance is returned on every call, so the messages are shared by every
	    // lookup through this bundle and by any code in the package that reads the field directly.
	    return contents;
	}

	/**
	 * Package-private and static, so one table serves every instance of the bundle. Every value is
	 * a String, which getString relies on because it casts the looked-up object. Keys must match
	 * the caller's requested name exactly, case included; otherwise lookup falls through to a
	 * parent bundle and finally throws MissingResourceException. The argument counts differ per
	 * message: EDIT_HEADER expects two arguments joined by a dot, while ADD_CONSTRAINT_TITLE
	 * expects one. For example, MessageFormat.format on the ADD_CONSTRAINT_TITLE text with the
	 * argument CHECK yields CHECK制約の追加. Entries without braces can be shown as they are.
	 */
	static final Object[][] contents = {
		{"CREATE_HEADER",		"表の作成"},
		{"EDIT_HEADER",			"表の編集: {0} . {1}"},
		{"VIEW_HEADER",			"表の表示: {0} . {1}"},
		{"VIEW_PARTITION_HEADER",		"表の表示(パーティション): {0}.{1}"},
		{"VIEW_TITLE",			"Oracle Enterprise Manager - 表ビュー"},
		{"GENERAL_TITLE",		"Oracle Enterprise Manager - 表一般"},
		{"INSERT_BEFORE",		"前に挿入"},
		{"CONSTRAINTS",			"制約"},
		{"SCALE",				"スケール"},
		{"NOT_NULL",			"NOT NULL"},
		{"ADD_ROWS",			"5列追加"},
		{"COLUMNS",				"列仕様"},
		{"COLUMNS_HEADER",		"列"},
		{"DEFAULT_VALUE",		"デフォルト値"},
		{"TBL_ORG",				"表を作成: 表編成"},
		{"ORG",					"編成"},
		{"STNDRD_HEAP",			"標準、ヒープ構成"},
		{"STNDRD_TMP",			"標準、一時"},
		{"STNDRD_TMP_SESS",		"標準、一時、セッション"},
		{"STNDRD_TMP_TRANS",	"標準、一時、トランザクション"},
		{"IOT",					"IOT"},
		{"IOT_FULL",			"索引構成表"},
		{"CLUSTERED",			"クラスタ"},
		{"ABSTRACT_TYPE",		"抽象データ型列の挿入"},
		{"DEFINE_USING",		"次を使用して定義: "},
		{"SQL_INFO",			"次のSQL SELECT文を入力してください。この問合せの結果は、この表へのデータの移入に使用されます。"},
		{"OBJ_TYPE_HINT",		"Schema.ObjectType"},
		{"SQL_DEF_TIP",			"例: Select * from scott.emp"},
		{"SET_DEFAULT_LOB_ATTRS",			"デフォルトのLOB属性の設定"},
		{"INSERT_NEWCOLUMN_MESSAGE",			"新規列が選択した列{0}の前に挿入されます。"},
		{"SIZE",			"サイズ"},
		{"SELECT_COLUMN",			"列を選択します。"},
		{"TBL_ORG_TIP",			"標準以外の表編成を選択すると、適切なオプションを含む新規プロパティ・ページが作成されます"},
		{"TBL_ORG_TIP1",			"表構成を指定すると、Oracleにメモリーへの表の格納方法が指示されます。表作成の最初のステップでは、使用する構成を決定します。"},
		{"STNDRD_OPT",			"標準、ヒープ構成"},
		{"IOT_OPT",			"索引構成表(IOT)"},
		{"TEMP_OPT",			"一時"},
        {"TEMPORARY",		"一時データ"},
		{"CLUSTERED_OPT",			"クラスタ - クラスタリングされた列によって構成された表を作成します。"},
		{"EXTERNAL_OPT",			"外部 - ファイルのデータを表示するための表を作成します。"},
        {"ABSTRACT_SEARCH_INFO",             "抽象データ型を検索するには、テキスト・フィールドにスキーマ名またはデータ型を入力し、「検索」ボタンをクリックしてください。" },
        {"ABSTRACT_NO_DATATYPES",             "データ型が見つかりません。" },
		{"RESULTS",						"結果" },
		{"NOT_NULL_DESC",               "NOT NULL" },
		{"ADD_ABSTRACT_DATATYPE",       "抽象データ型の追加" },
		{"SEARCH_TEXT_ABSTRACT_DT",		"抽象データ型を検索するには、テキスト・フィールドにスキーマ名またはデータ型を入力し、「検索」ボタンをクリックしてください。" },
		{"DATATYPE",					"データ型" },
		{"ATTRS_DEFAULT_PAGE_HEADER",		"{0}列の拡張属性: {1}" },
		{"LOB_STORAGE",					"LOB記憶域" },
		{"ADVANCED_ATTRIBUTES",					"拡張属性" },
		{"TIP_ADVANCED_ATTRIBUTES",					"BLOB、CLOB、NCLOBおよびTableTypeのデータ型を持つ表の列のみに拡張属性が存在します。" },
		{"NO_ADVANCED_ATTRIBUTES_WITH_ARGS",				"{0}には拡張属性はありません。BLOB、CLOB、NCLOBおよびTableTypeのデータ型を持つ表の列のみに拡張属性はあります。" },
		{"NO_DEF_LOB_ATTR",        "タイプはジョブではありません" },
        {"NESTED_TABLE_NAME_REQUIRED",        "ネストした表名を指定する必要があります" },
		{"CONSTRAINTS_TITLE",			"Oracle Enterprise Manager - 表制約" },
		{"NO_CONSTRAINTS",               "制約が定義されていません。" },
		{"ADD_CONSTRAINT_TITLE",            "{0}制約の追加"},
		{"EDIT_CONSTRAINT_TITLE",            "{0}制約の編集"},
		{"PRIMARY_DESC",            "データベース内の各表に規定できる主キー制約は1つのみです。1つ以上の列で制約を導出できます。主キー列は、表内の各行に対する一意の識別子を構成します。主キー列ではNULLは許可されておらず、主キー列の値の組合せは一意である必要があります。"},
		{"UNIQUE_DESC",             "一意キー制約を構成できるのは最大で32列です。一意のキー列は、表内の各行に対する一意の識別子を構成します。"},
		{"FOREIGN_DESC",            "共通列により、データベース内の異なる表を関連付けることができます。これらの列の関連を保つために、外部キー制約が使用されます。表の各行について、外部キー列内の値は、参照される主キー列または一意キー列内の値に一致します。"},
		{"CHECK_DESC",           "1つ以上の列に対するCHECK制約では、その表のすべての行について、指定した条件がTRUEまたはUNKNOWNであることが必要です。DML文の結果でCHECK制約の条件がFALSEに評価される場合、その文はロールバックされます。"},
		{"CHECK_CONDITION",         "チェック条件"},
		{"DEFERRABLE_CONST",         "遅延可能 - 後続のトランザクションでは、トランザクションが終了するまで制約チェックを遅延できます。"},
		{"INIT_DEFERRED_CONST",          "初期遅延 - デフォルトの遅延動作によって、トランザクションの最後に制約が確認されるように設定します。"},
		{"VALIDATE_CONST",           "妥当性チェック - すべての既存データが制約基準に一致するかどうかチェックします。"},
		{"RELY_CONST",          "制約を規定しない(RELY) - 制約はデータ整合性の規定に使用されません。制約は、表とビューの関連を表すために使用されます。"},
		{"TABLE_COLUMNS",         "表の列"},
		{"REF_TABLE_COLUMNS",         "参照表の列"},
		{"REF_TABLE",         "参照表"},
		{"REF_TABLE_TIP",         "(SchemaName.TableName)"},
		{"DEFERRABLE",         "遅延可能"},
		{"INITIALLY_DEFERRED",         "初期遅延"},
		{"VALIDATE",         "妥当性チェック"},
		{"CONSTRAINT_TYPE",         "制約タイプ"},
		{"AVAILABLE_COLS",         "使用可能な列"},
		{"SELECTED_COLS",         "選択した列"},
		{"REFERENCED_SCHEMA",         "参照スキーマ"},
		{"CASCADE_ON_DELETE",         "削除時にカスケード"},
		{"SELECT_CONSTRAINT",         "制約を選択します。"},
		{"STORAGE_TITLE",			"Oracle Enterprise Manager - 表記憶域" },
		{"DEFAULT_LOB_HINT",            "これらのプロパティは、すべてのLOB記憶域に対するデフォルトとして使用されます。"},
		{"OPTIONS_TITLE",			"Oracle Enterprise Manager - 表オプション" },
		{"PARALLEL_OPTION",           "パラレル - このオブジェクトの作成時、またはこのオブジェクトに対するDMLの実行時に複数のスレッドを使用します。"},
		{"PARALLEL_DEGREE",          "並列度"},
		{"LOGGING_OPTION",           "ロギング"},
		{"CACHE_OPTION",           "キャッシュ - 頻繁にアクセスされるデータをバッファ・キャッシュの上部に配置します。"},
		{"MONITOR_OPTION",           "監視 - 表の変更統計を収集します。"},
		{"MONITORING",           "監視"},
		{"CACHE_ENABLED",           "頻繁にアクセスされるデータは、バッファ・キャッシュの上部に配置されます。"},
		{"CACHE_DISABLED",           "バッファ・キャッシュでは、データの特殊な配置は行われません。"},
		{"ROW_MOVEMENT",           "行管理の有効化"},
		{"PARTITIONS_TITLE",			"Oracle Enterprise Manager - 表パーティション" },
                {"NOT_SPECIFIED", "<なし>"},
		{"IOT_TITLE",			"Oracle Enterprise Manager - 表IOT" },
		{"SESSION",			"セッション固有"},
		{"TRANSACTION",			"トランザクション固有"},
		{"IOT_STORAGE",			"オーバーフロー記憶域"},
		{"NAME_ERR",			"表名を指定する必要があります。"},
		{"DEF_SQL_ERR",			"SQL文を指定する必要があります。"},
		{"COLUMN_ERR",			"表には1つ以上の列を含める必要があります。"},
		{"COLUMN_SIZE_ERR",			"表の第{0}列、列名{1}のサイズを指定する必要があります。"},
		{"COLUMN_NESTED_ERR",			"表の列{0}および名前{1}にはネストした表名が必要です。ネストした表名を指定するには、列を選択し、「拡張属性」ボタンをクリックします。"},
		{"COL_INSERT_ERR",			"既存の列の前には新規の列を挿入できません。"},
		{"COL_DROP_ERR",			"既存の列は削除できません。"},
                {"INFORMATION_MESSAGE", "情報"},
                {"CANT_INSERT_BEFORE_ORIGINAL_ROW", "既存の行の前に挿入することはできません。「5行追加」ボタンを押し、新規の抽象データ型行を挿入します。"},
                {"NESTED_TABLE_NAME_MUST_BE_SPECIFY", "表タイプの型の列では、ネストした表名を指定する必要があります。これには、列リスト内の列を選択し、「拡張属性」ボタンをクリックします。"},
		{"CON_INIT_ATTR_ERR",			"遅延不可の制約を最初に遅延させることはできません。"},
		{"CON_RELY_ATTR_ERR",			"使用不可の制約は規定できません。"},
		{"CON_CHECK_ERR",			"チェック条件を指定する必要があります。"},
		{"CON_COL_ERR",			"制約には1つ以上の表の列を含める必要があります。"},
		{"CON_REF_SCHM_ERR",			"参照スキーマ名を指定する必要があります。"},
		{"CON_REF_TBL_ERR",			"参照表名を指定する必要があります。"},
		{"CON_REF_COL_ERR",			"外部キー制約には、1つ以上の参照表の列を含める必要があります。"},
		{"CON_COL_CNT_ERR",			"参照表の列数は、表の列数と同じである必要があります。"},
		{"CON_INSERT_ERR",			"新規制約を既存の制約の前に挿入することはできません。"},
                {"NO_ABSTRACT_TYPE_ERROR",      "抽象データ型列を作成するにはデータ型を選択する必要があります。抽象データ型を検索するには、スキーマ名またはデータ型を入力し、「検索」ボタンをクリックしてください。"}
	};
}
