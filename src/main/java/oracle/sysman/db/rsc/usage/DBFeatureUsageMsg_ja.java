/*
 * Supplies Japanese display text for the database feature-usage pages, their search form, error
 * messages and the hardware and software configuration pages, each keyed by an upper-case
 * identifier. ResourceBundle.getBundle picks this class for Japanese locales because of the _ja
 * suffix on its base name. ListResourceBundle calls getContents when the bundle is first queried,
 * copies the rows into its own lookup map, and then answers getString by key. A key missing here
 * is looked up in whatever parent bundle getBundle has linked, if there is one.
 */
package oracle.sysman.db.rsc.usage;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class through its implicit public no-argument constructor, so the class
 * must stay public and must not declare a constructor that takes arguments.
 */
public class DBFeatureUsageMsg_ja extends ListResourceBundle
{

	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once
	 * to build its map, so changing the array after the first lookup has no effect on text already
	 * loaded.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
/**
 * Each row is a {key, value} pair. ListResourceBundle throws a NullPointerException if either
 * element is null, and if a key appears twice the later row wins. Some different keys deliberately
 * share the same text, such as HIGH_WATER and HIGH_WATER_MARK, or VERSION and INSTANCE_VERSION.
 * Values are returned exactly as written, so the trailing space in REFRESHED_AT reaches the page.
 */
static final Object contents[][] =
    { 
	  // Title
	  { "DB_FEATURE_USAGE_STATS"				, "データベース使用状況統計" },
	  { "USAGE_STATS"						, "使用状況統計" },
	  { "FEATURE_USAGE"						, "機能の使用状況" },
	  { "HIGH_WATER"						, "最高水位標" },

	  { "HOSTNAME"						    , "ホスト" }, 
	  { "DATABASE"						    , "データベース"}, 
	  { "FEATURE_NAME"					    , "機能名"}, 
	  { "CURRENTLY_USED"					, "現在使用中"}, 
	  { "DETECTED_USAGES"					, "検出された使用状況"}, 
	  { "TOTAL_SAMPLES"					    , "総サンプル数"},
	  { "FIRST_USAGE_DATE"					, "最初の使用"}, 
	  { "LAST_USAGE_DATE"					, "最終使用"}, 
	  { "VERSION"						    , "データベース・バージョン"},
	  { "NAME"						        , "名前"}, 
	  { "HIGH_WATER_MARK"					, "最高水位標"}, 
	  { "LAST_SUPPLIED_VALUE"				, "最終サンプル値"}, 
	  { "LAST_SAMPLED_AT"					, "最終サンプル"}, 
	  { "NEXT_SAMPLED_AT"					, "次回サンプル"}, 
	  { "SAMPLE_PERIOD"					    , "サンプル期間(日)"}, 
	  { "SHOW_VERSION"					    , "バージョンの表示"},

	  { "INSTANCE_NAME"						, "インスタンス名"}, 
	  { "INSTANCE_VERSION"					, "データベース・バージョン"}, 
	  { "COUNT"								, "件数" }, 
	  { "LAST_SAMPLE_DATE"					, "最終サンプル" }, 
	  { "NEXT_SAMPLE_DATE"					, "次回サンプル" }, 
	  { "LAST_SAMPLE_PERIOD"				, "最終サンプル期間(日)" }, 

	  { "DESCRIPTION"							, "説明" }, 
	  
	  { "FEATURE_INFO"						, "追加機能情報" }, 
	  { "RELATED_LINKS"						, "関連リンク" }, 
	  { "PATCH"						        , "パッチ" }, 
	  { "CONFIGURATION_ADVICE"				, "構成アドバイス" }, 

	  { "FEATURE_USAGE_DESC"				, "データベース機能の使用状況統計により、データベースの各種機能について使用頻度の状況を把握できます。"},
	  { "PRINTABLE_PAGE_BUTTON"				, "印刷可能なページ" },
	  
	  // Search UI Related Field Labels
	  { "HOST_NAME"							, "ホスト" },
	  { "DATABASE_NAME"						, "データベース" },
	  { "GROUP_NAME"						, "グループ名" },
	  { "GROUP_HINT"						, "データベースを含むグループの指定" },
	  
	  { "FIRST_USAGE_START_DATE"			, "最初の使用開始日" },
	  { "FIRST_USAGE_END_DATE"				, "最初の使用終了日" },
	  { "LAST_USAGE_START_DATE"				, "最終使用開始日" },
	  { "LAST_USAGE_END_DATE"				, "最終使用終了日" },
	  
	  // Search UI Related Strings
	  { "SEARCH_CONFIGURATIONS_BREADCRUMB"	, "構成の検索" },
	  { "FEATURE_USAGE_SEARCH_BREADCRUMB"   , "データベース機能使用状況の検索" },
	  { "SEARCH_FEATURE_USAGE_TITLE"		, "Oracle Enterprise Manager - データベース機能の使用状況の検索" },
	  { "SEARCH_FEATURE_USAGE_HEADER"		, "データベース機能使用状況の検索" },
	  
      { "SEARCH_CRITERIA_TEXT"				, "検索基準" }, 
      { "SEARCH_RESULTS_TEXT"				, "検索結果" }, 
      { "SEARCH_BUTTON_TEXT"				, "検索" },
      { "CLEAR_BUTTON_TEXT"					, "消去" }, 
      { "SEARCH_USING_SQL_BUTTON_TEXT"		, "SQLを使用した検索" }, 
      { "SAVE_TO_FILE_BUTTON_TEXT"			, "ファイルに保存" }, 
      { "REFRESH_BUTTON_TEXT"				, "更新" }, 
      
	  { "ANY"								, "任意" }, 
	  { "CONTAINS"							, "含む" }, 
	  { "MATCHES"							, "完全一致" }, 
	  { "NOT_CONTAIN"						, "含まない" }, 
	  { "NOT_MATCH"							, "一致しない" }, 
	  { "LESS_THAN"							, "次より小さい" }, 
	  { "LESS_THAN_EQUAL_TO"				, "次より小さいか等しい" }, 
	  { "GREATER_THAN"						, "次より大きい" }, 
	  { "GREATER_THAN_EQUAL_TO"				, "次より大きいか等しい" }, 
	  { "STARTS_WITH"						, "次で始まる" }, 
	  { "NOT_START_WITH"					, "次で始まらない" }, 
	  { "TRUE"								, "True" }, 
	  { "FALSE"					      		, "False" },
	  { "YES"								, "はい" }, 
	  { "NO"								, "いいえ" },	
	  { "FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT", 	"この検索ページでは、インストール済で、Oracle Enterprise Managerによって監視されているすべてのOracleデータベースについて、収集されたデータベース機能の使用状況統計を検索できます。たとえば、「使用が検出されていないすべてのデータベース機能」を検索できます。" },
	  // Error messages
	  { "INVALID_CARDINAL_NUMBER_ERROR"		, "ゼロ以上の整数にする必要があります" },
	  { "INTERNAL_ERROR"					, "内部エラー" },
	  { "INVALID_REP"						, "無効なリポジトリ接続です。" },
	  { "INVALID_QUY"						, "無効な問合せです。" },
	  { "INVALID_OBJ"						, "検索オブジェクトまたは問合せジェネレータが無効です。" },
	  { "SEARCH_ERROR_SQL"					, "検索エラー: SQL例外" },
	  { "SEARCH_STATUS"						, "検索ステータス" },
	  { "NO_SEARCH_RESULTS_INFO"			, "指定した基準に一致する検索結果が見つかりません。" },
	  { "SAVE_TO_FILE_ERR"					, "ファイルに保存中にエラーが発生しました。"},
	  // Strings related to Hardware and Software Configuration Collection
	  { "HSW_CONFIG_PAGE_HDR"				, "ハードウェアとソフトウェアの構成" },
	  { "JOBS_HDR"							, "ジョブ"},
	  { "REFRESHED_AT"						, "更新時刻 "},
	  { "NO_RESULTS_TO_SAVE"				, "保存する結果がありません"},
	  { "NO_RESULTS_TO_SAVE_MSG"			, "「検索」をクリックして結果表を移入してから、「ファイルに保存」をクリックしてください。"},
	  { "CRITICAL"							, "クリティカル"},
	  { "WARNING"							, "警告"},
	  { "INFORMATION"						, "情報"},
	  { "IS_DEFAULT"						, "デフォルト"},
	  { "PAGE_REFRESHED"					, "ページ更新時刻"},
	  { "NO_RESULT_FOUND"					, "(結果が見つかりません)"},
    };
}
