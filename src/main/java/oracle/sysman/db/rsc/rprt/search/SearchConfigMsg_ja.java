/*
 * Supplies the Japanese text for the database configuration search pages as key and text pairs:
 * titles, breadcrumbs, panel headers, column labels, button captions, search operator names,
 * status filter values, instructions and error messages. Java's ResourceBundle lookup picks this
 * class for a Japanese locale by its _ja suffix, asks it for getContents, and builds a key map
 * from the rows. Page code then fetches each string by its key. The only state is the contents
 * array, which getContents hands back as is.
 */
package oracle.sysman.db.rsc.rprt.search;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getContents is the only method needed here; handleGetObject and
 * getKeys come from the base class, which loads these rows into a map on the first lookup. A key
 * not found here is looked up in the parent bundle, if getBundle linked one. Otherwise getString
 * throws MissingResourceException.
 */
public class SearchConfigMsg_ja extends ListResourceBundle
{

    /**
     * The base class calls this once, when it first needs a lookup, and caches the map it builds.
     * Edits to the array made after that first lookup are therefore not seen by getString or
     * getObject on this bundle instance.
     */
    public Object[][] getContents()
    {
        // Returns the field itself, not a copy. Every caller gets the same array the bundle's map
        // was built from.
        return contents;
    }

	/**
	 * Each row is {key, text}: column 0 is cast to String as the key and column 1 is the value. A
	 * null in either column makes the base class throw NullPointerException while loading, and a
	 * non-String key throws ClassCastException. The base class puts rows into its map in array
	 * order, so a repeated key would keep only the last row's text. Lookup is exact and
	 * case-sensitive, so RULE_NAME and RULES_NAME are separate entries with different text. Values
	 * come back exactly as written: some stay in English, such as ONLINE for both TBSP_ONLINE and
	 * DF_ONLINE, and REFRESHED_AT keeps its trailing space. The group comments only organize rows;
	 * row order does not change lookups while keys stay unique.
	 */
	public final Object contents[][] = {
	  		// generic titles for configuration search page
			{"TITLE_SEARCH_DATABASE_CONFIG_DATA"    , "データベース構成データの検索"},
			{"LINK_INIT_PARAMS"           			, "初期化パラメータ設定"},
			{"LINK_INIT_PARAMS_DELTA"     			, "初期化パラメータ設定の変更"},
			{"LINK_TABLESPACES"           			, "表領域"},
			{"LINK_DATAFILES"             			, "データ・ファイル"},
			{"LINK_RULES"                 			, "構成アドバイス"},
                        {"FEATURE_USAGE"                        , "データベース機能の使用"},
			{"SEARCH_CONFIGURATIONS_BREADCRUMB"    	, "構成の検索"},			
			// specific titles, breadcumbs for each of these links.		
			{"INIT_PARAMS_BREADCRUMB"     			, "初期化パラメータ設定の検索"},
			{"INIT_PARAMS_DELTA_BREADCRUMB"     	, "初期化パラメータ設定の変更の検索"},
			{"TBSP_BREADCRUMB"           			, "表領域構成の検索"},
			{"DATAFILE_BREADCRUMB"        			, "データ・ファイル構成の検索"},
			{"RULES_BREADCRUMB"           			, "構成アドバイスの検索"},			
			
			// Page titles similar to bread crumbs only a little more verbose. 
			{"INIT_PARAMS_TITLE"            		, "Oracle Enterprise Manager - 初期化パラメータ設定の検索"},
			{"INIT_PARAMS_DELTA_TITLE"              , "Oracle Enterprise Manager - 初期化パラメータ設定変更の検索"},
			{"TBSP_TITLE"                  			, "Oracle Enterprise Manager - 表領域構成の検索"},
			{"DATAFILE_TITLE"               		, "Oracle Enterprise Manager - データ・ファイル構成の検索"},		     
			{"RULES_TITLE"                 			, "Oracle Enterprise Manager - 構成アドバイスの検索"},			     
					
			// Search panels header text		
			{"INIT_PARAMS_HEADER"           		, "初期化パラメータ設定の検索"},
			{"INIT_PARAMS_DELTA_HEADER"           	, "初期化パラメータ設定の変更の検索"},
			{"TBSP_HEADER"                  		, "表領域構成の検索"},		     
			{"DATAFILE_HEADER"               		, "データ・ファイル構成の検索"},		     
			{"RULES_HEADER" 					    , "構成アドバイスの検索"},
			
			// Various headings and table headers.
 			{"SEARCH_CRITERIA_TEXT"              	, "検索基準"},	
			{"SEARCH_RESULTS_TEXT"               	, "検索結果"},
			{"PARAMETER_NAME"            		    , "パラメータ名"},	
			{"LAST_COLLECTED_VALUE"                 , "最新収集値"},
			{"DATABASE_NAME"                        , "データベース名"},
			{"HOST_NAME"							, "ホスト名"},	
			{"UPDATE_TIME_PERIOD"                   , "時間間隔の更新"},
			{"TABLESPACE_NAME"                      , "表領域名"},	
			{"STATUS"                               , "ステータス"},
			{"EXTENT_MANAGEMENT"                    , "エクステント管理"},
			{"USED_SPACE_PCT"               		, "使用済領域(%)"},
			{"DATAFILE_NAME"                        , "ファイル名(フルパス)"},	
			{"RULES_NAME"                           , "ルール名"},
			
			// Various buttons.
			{"SEARCH_BUTTON_TEXT"                  , "検索"},		
			{"CLEAR_BUTTON_TEXT"                   , "消去"},
			{"SEARCH_USING_SQL_BUTTON_TEXT"        , "SQLを使用した検索"},
			{"SAVE_TO_FILE_BUTTON_TEXT"            ,"ファイルに保存"},
                {"REFRESH_BUTTON_TEXT"                 ,"更新"},
			
			//Different types of operators options available.
			{"ANY"                                   , "任意"},
			{"CONTAINS"                              , "含む"},
			{"MATCHES"                               , "完全一致"},
			{"NOT_CONTAIN"                           , "含まない"},
			{"NOT_MATCH"                             , "一致しない"},
			{"LESS_THAN"                             , "次より小さい"},
			{"LESS_THAN_EQUAL_TO"                    , "次より小さいか等しい"},
			{"GREATER_THAN"                          , "次より大きい"},
			{"GREATER_THAN_EQUAL_TO"                 , "次より大きいか等しい"},
			{"STARTS_WITH"                           , "次で始まる"},
			{"NOT_START_WITH"                  	     , "次で始まらない"},
			
//used for all filtering lists.
			{"TBSP_ONLINE"                           , "ONLINE"},
			{"TBSP_OFFLINE"                          , "OFFLINE"},
			{"TBSP_READ_ONLY"                        , "READ ONLY"},
			{"TBSP_LOCAL"                            , "LOCAL"},
			{"TBSP_DICTIONARY"                       , "DICTIONARY"},
			{"DF_ONLINE"                             , "ONLINE"},
			{"DF_OFFLINE"                            , "OFFLINE"},
			{"DF_SYSTEM"                             , "SYSTEM"},
			{"DF_RECOVER"                            , "RECOVER"},
			{"DF_SYSOFF"                             , "SYSOFF"},
														
			{"LAST_COLLECTED_AT"                     , "最新収集時刻"},
			{"OLD_VALUE_COLUMN_NAME"                 , "古い値"},
			{"LAST_UPDATED_AT"                       , "最終更新時刻"},
			{"TBSP_TYPE"                             , "タイプ"},
			{"TBSP_ALLOCATION"                       , "割当て"},
			{"TBSP_ENABLE_LOGGING"                   , "ロギング"},
			{"TBSP_SIZE_M"                           , "サイズ(M)"},
			{"TBSP_INIT_EXT_K"                       , "初期エクステント(K)"},
			{"TBSP_INC_PCT"                          , "増加(%)"},
			{"TBSP_MAX_EXT"                          , "最大エクステント"},
			{"TBSP_COLUMN"                           , "表領域"},
			{"AUTOEXTENSIBLE"                        , "自動拡張可"},
			{"INCREMENT"                             , "増分"},
			{"MAX_SIZE_M"                            , "最大サイズ(M)"},
			
			//Instructions for different searches
			{"INIT_PARAMS_INSTRUCTION_TEXT"          , "この検索ページでは、インストール済みで、Oracle Enterprise Managerによって監視されているすべてのOracleデータベース内の初期化パラメータ設定について、特定の質問を行うことができます。たとえば、「_」で始まるパラメータ名を指定すると、「ドキュメントに記載されていないすべての初期化パラメータ」を検索できます。"},
			{"INIT_PARAMS_DELTA_INSTRUCTION_TEXT"    , "この検索ページでは、インストール済みで、Oracle Enterprise Managerによって監視されているすべてのOracleデータベース内の、指定した時間間隔における初期化パラメータ設定の変更について、特定の質問を行うことができます。"},
			{"TBSP_INSTRUCTION_TEXT"                 , "この検索ページでは、インストール済みで、Oracle Enterprise Managerによって監視されているすべてのOracleデータベース内の表領域構成について、特定の質問を行うことができます。たとえば、「現在オフラインのすべての表領域」、「すべてのローカル管理表領域」または「使用済み領域が80%を超えているすべての表領域」を検索できます。"},
			{"DATAFILE_INSTRUCTION_TEXT"             , "この検索ページでは、インストール済みで、Oracle Enterprise Managerによって監視されているすべてのOracleデータベース内のデータ・ファイル構成について、特定の質問を行うことができます。たとえば、「ステータスがRECOVERであるすべてのデータ・ファイル」または「使用済み領域が80%を超えているすべてのデータ・ファイル」を検索できます。"},
			{"RULES_INSTRUCTION_TEXT"                , "この検索ページでは、インストール済みで、Oracle Enterprise Managerによって監視されているすべてのOracleデータベース内の、使用されていないすべての推奨構成設定を検索できます。たとえば、「制御ファイルが不足しているすべてのデータベース」を検索できます。"},
															
			//Error message including SQL Exceptions
			{"INTERNAL_ERROR"                        , "内部エラー"},
			{"INVALID_REP"                           , "無効なリポジトリ接続です。"},
			{"INVALID_QUY"                           , "無効な問合せです。"},
			{"INVALID_OBJ"              , "検索オブジェクトまたは問合せジェネレータが無効です。"},
			{"SEARCH_ERROR_SQL"                      , "検索エラー: SQL例外"},
			
			{"SEARCH_STATUS"                         , "検索ステータス"},		
			{"NO_SEARCH_RESULTS_INFO"                , "指定した基準に一致する検索結果が見つかりません。"},
			{"SAVE_TO_FILE_ERR"                      , "ファイルに保存中にエラーが発生しました。"},
			{"HSW_CONFIG_PAGE_HDR"                   , "ハードウェアとソフトウェア"},
			{"JOBS_HDR"                              , "ジョブ"},
			{"REFRESHED_AT"                          , "更新時刻 "},		
			{"NO_RESULTS_TO_SAVE"                    , "保存する結果がありません"},
			{"NO_RESULTS_TO_SAVE_MSG"                ,"「検索」をクリックして結果表を移入してから、「ファイルに保存」をクリックしてください。"},
			{"CRITICAL"                      		 , "クリティカル"},		
			{"WARNING"                               , "警告"},
			{"INFORMATION"                   		 , "情報"},
			{"IS_DEFAULT"                      		 , "デフォルト"},
			{"RULE_LEVEL"                      		 , "レベル"},
			{"RULE_NAME"                       		 , "名前"},
			{"RULE_VALUE"                      		 , "値"},
			{"RULE_MESSAGE"                    		 , "メッセージ"},
			{"PAGE_REFRESHED"                   	 , "ページ更新時刻"},
			{"NO_RESULT_FOUND"                       , "(結果が見つかりません)"},
			{"ADVICE_NAME"                           , "アドバイス名"},
			{"ADVICE_LEVEL"                          , "アドバイス・レベル" },
			{"ADVICE_VALUE"                          , "アドバイス値"},		
        };
}
