/*
 * Supplies the Japanese text for a database memory-parameter screen as a table of key and
 * translated-string pairs. The screen's headings, buttons, chart titles, tooltips and error
 * messages are covered. The single table is handed to the standard ListResourceBundle machinery
 * through getContents. ResourceBundle.getBundle picks a class with this _ja suffix for a Japanese
 * locale, and callers then look strings up by key with getString or getObject. No other state or
 * call order is involved; lookups only read the table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only method needed is getContents. Key lookup, caching and
 * fallback come from the JDK base class. A key absent here is searched for in any parent bundle
 * that getBundle chained in; if none has it, the lookup throws MissingResourceException.
 */
public class MemoryMsg_ja extends ListResourceBundle {


/**
 * Each row is a two-element array holding a String key and its display string. Keys are matched
 * exactly and case-sensitively, so "Megabytes" must be asked for in that mixed case, unlike its
 * upper-case neighbours. A null key or value causes a NullPointerException when ListResourceBundle
 * loads the table. Entries such as CACHEADVICE_TOOLTIP_INCREASE hold {0} and {1} in
 * java.text.MessageFormat style, and the caller must fill them. For example, formatting that entry
 * with 64 and 12 gives a sentence saying that setting the cache to 64 MB raises physical reads by
 * 12 %. The DB_*_CACHE_SIZE values are left as the lowercase parameter names rather than
 * translated. STATICPARAMTOKEN is the "*" marker that STATICPARAMMSG explains.
 */
static final Object[][] contents =
  {{"OEMTITLE",  "Oracle Enterprise Manager - "},
   {"MEMORYTITLE",  "メモリー・パラメータ"},
   {"ENABLEAUTOSGA",  "自動共有メモリー管理の有効化"},
   {"DISABLEAUTOSGA",  "自動共有メモリー管理の無効化"},
   {"SGATITLE","SGA"},
   {"PGATITLE","PGA"},
   {"CURRENTSGASIZE", "現行合計SGAサイズ"},
   {"AUTOTUNESGASIZETEXT", "自動共有メモリー管理の合計SGAサイズ"},
   {"USERSESSIONTITLE","ユーザー・セッション・パラメータ"},
   {"PGADETAILTITLE", "PGAメモリー使用量の詳細"},
   {"SHAREPOOLADVICETITLE","共有プール・サイズ・アドバイス"},
   {"BUFFERCACHEADVICETITLE","バッファ・キャッシュ・サイズ・アドバイス"},
   {"JAVAPOOLADVICETITLE","Javaプール・サイズ・アドバイス"}, 
   {"PGATARGETADVICETITLE","PGA総計ターゲット・アドバイス"}, 
   {"AUTOMATIC_SHARED_MEMORY_MANAGEMENT", "自動共有メモリー管理"},
   {"DISABLE_AUTO_TUNING","無効"},
   {"ENABLE_AUTO_TUNING","有効"},
   {"ALLOCATION","配分"},
   {"CURRENT_ALLOCATION","現行割当て"},
   {"CURRENT_ALLOCATION_MB","現行割当て(Mバイト)"},
   {"CURRENT_SIZE_MB","現行サイズ(Mバイト)"},
   {"NEW_SIZE_MB","新規サイズ(Mバイト)"},
   {"SHAREDPOOL","共有プール"}, 
   {"BUFFERCACHE","バッファ・キャッシュ"}, 
   {"LARGEPOOL","ラージ・プール"}, 
   {"JAVAPOOL","Javaプール"}, 
   {"TOTALSGA","SGA合計"}, 
   {"SGAMAXSIZE","最大SGAサイズ"},
   {"SHAREDPOOL_WITH_UNITS", "共有プール({0})"}, 
   {"BUFFERCACHE_WITH_UNITS", "バッファ・キャッシュ({0})"}, 
   {"LARGEPOOL_WITH_UNITS", "ラージ・プール({0})"}, 
   {"JAVAPOOL_WITH_UNITS", "Javaプール({0})"}, 
   {"TOTALSGA_WITH_UNITS", "SGA合計({0})"}, 
   {"SGAMAXSIZE_WITH_UNITS", "最大SGAサイズ({0})"},   
   {"AGGREGATEPGATARGET","PGAターゲット総計"},
   {"CURRENTPGAALLOCATED","割当済の現行PGA(Kバイト)"},
   {"MAXIMUMPGAALLOCATED","割当済の最大PGA(Kバイト)"},
   {"SINCESTARTUP","(起動時以降)"},
   {"CACHEHITPERCENTAGE","キャッシュ・ヒット率(%)"},
   {"MAXCURRENTUSERS","最大同時ユーザー"},
   {"SORTAREASIZE","ソート領域サイズ"},
   {"PGAUSEDBYSQL","SQL作業領域で使用される割当済PGA(%)"},
   {"PERCENTAGEOFOPERATIONSIN","操作の割合"}, 
   {"OPTIMALMODE","最適(完全にキャッシュされた)モード(%)"},
   {"ONEPASSMODE","単一パス・モード(%)"},
   {"MULTIPASSMODE","マルチパス・モード(%)"},
   {"CHARTSHOULDSHOW","次のものをグラフに表示します: "},
   {"EXECUTIONPERCENTAGES","実行割合 "},
   {"NUMBEROFEXECUTION","実行数"},
   {"SHOWUSAGEDETAILS","PGAターゲットのメモリー使用量の詳細を表示:"},
   {"MANUALMODE","手動モード"},
   {"AUTOMODE","自動モードの有効化"},
   {"TOTAL_SGA_SIZE_MB","現行合計SGAサイズ(Mバイト)"},
   {"MANUALLY_SPECIFIED", "手動指定済"},
   {"OTHER", "その他"},
   {"OTHER_MB", "その他(Mバイト)"},
   
   {"SGA_DESC", "システム・グローバル領域(SGA)は、1つのOracleデータベース・システムのデータおよび制御情報を含む、共有メモリー構造のグループです。SGAは、Oracleデータベース・インスタンスの起動時にメモリーに割り当てられます。"},
   {"PGA_DESC", "プログラム・グローバル領域(PGA)は、サーバー・プロセスのデータおよび制御情報を含むメモリー・バッファです。PGAは、サーバー・プロセスの開始時にOracleによって作成されます。"},
   {"SGA_MAX_DESC_MANUAL", "最大SGAサイズはデータベースの起動時に割り当てられるメモリー量を指定します。最大SGAサイズを指定すると、データベース起動後にSGAコンポーネント・サイズを動的に変更できます(合計SGAサイズが最大SGAサイズを超えない範囲で)。"},
   {"SGA_MAX_DESC_AUTO", "最大SGAサイズはデータベースの起動時に割り当てられるメモリー量を指定します。最大SGAサイズを指定すると、データベース起動後に上記の合計SGAサイズを動的に変更できます(合計SGAサイズが最大SGAサイズを超えない範囲で)。"},
   {"SGAAUTOTUNETEXT", "合計SGAサイズを指定して「適用」をクリックしてください。自動共有メモリー管理が有効な場合、データベースはSGAコンポーネント全体で最適なメモリー配布を自動的に設定します。メモリー配布はワークロードの変更を反映するため時に応じて変更されます。"},
   {"SGAAUTOTUNEDISABLETEXT", "SGAコンポーネント・サイズを指定して「適用」をクリックします。自動共有メモリー管理が無効な場合、データベースはSGAコンポーネント全体で最適なメモリー配布を自動的には設定しません。"},
   {"TIP_CHANGE_TAKES_EFFECT", "「OK」をクリックすると、データベースへの変更は即時に反映されます。"},
   {"SHOWSQL","SQL表示"},
   {"REVERT","元に戻す"},
   {"APPLY","適用"},
   {"GO","実行"},
   {"CANCEL","取消"},
   {"OK","OK"},       
   {"TRYAGAIN","再試行"},
   {"ENABLEADVISORIES", "アドバイザの有効化"},
   {"ENABLECACHEADVICE", "バッファ・キャッシュ・アドバイスの有効化"},
   {"MEMORYUSAGEDETAILS", "PGAメモリー使用量の詳細"},
   {"SHOWADVICE", "アドバイス"},
   {"ENABLEADVICE", "アドバイスの有効化"},
   
   {"YES","はい"},
   {"NO","いいえ"},  
   {"CONFIRMATION","確認"},
   {"INPUTERROR","入力エラー"},
   {"INPUTERRORMSG","次のエラーを修正してください:"},
   
   {"SQLERROR","SQLエラー"},
   {"SQLERRORMSG","次のエラーを修正してください:"},
   
   {"WARNING","警告"},
   {"RESTARTDBMSG","変更は正常に行われました。ただし、静的パラメータを起動するには、データベースを再起動する必要があります。データベースをすぐに再起動しますか。"},   
   {"UPDATE","メッセージの更新"},   
   {"CHANGEMADEMSG","変更は正常に行われました"},
   {"SPFILECHANGEMADEMSG","SPFILEへの変更は正常に完了しました。"},
   {"NOCHANGEMSG","適用する変更はありません"},
   {"NOTSYSDBAMSG", "SYSDBA権限を使用してログオンしていません。動的パラメータの制御のみ編集できます"},
   {"SYSOPERERROR","SYSOPERエラー"},
   {"SYSOPERERRORMSG","メモリー・パラメータを表示または編集するには、SYSDBAまたは標準としてログオンする必要があります。"},
   {"ERRORMSGNO1","整数にする必要があります"},
   {"ERRORMSGNO2","ゼロ以上の整数にする必要があります"},
   {"ERRORMSGNO101","double型にする必要があります"},
   {"ERRORMSGNO102","ゼロ以上のdouble型にする必要があります"},
   {"ERRORMSGNO111", "自動共有メモリー管理は、合計SGAサイズが0(ゼロ)に設定されていると使用できません。正数を指定してください。"},
   {"ERRORMSGNO112","合計SGAサイズはSGA最大サイズより大きくしないでください。"},
   {"MAXCONCURRENTUSERMSG","特定の時間にデータベースに同時に接続できるユーザーの最大数。PROCESSES初期化パラメータは、ユーザーの最大数とバックグラウンド・プロセス数の値に基づいています。"},   
   {"SORTAREASIZEMSG","ソートに使用するメモリーの最大量。SORT_AREA_SIZEの値を大きくすると、大規模なソートの効率が向上します。"},
   {"MANUALTOTALPGAMSG","すべての同時ユーザーが最大ソート・サイズを割当てられた状態での負荷ピーク時には、全体的なPGAメモリー消費サイズの最小値は次の値になります: "},
   {"AUTO92MEMORYSUMMSG","PGAとSGAの合計は、システム・メモリーの合計から、オペレーティング・システムと他のアプリケーションが必要とするメモリーを引いたものより小さくする必要があります。"},
   {"AUTO9MEMORYSUMMSG","PGAメモリーは通常、マルチパス操作を消去し、最適モード実行を最大化するのに十分なサイズに設定する必要があります。また、PGAとSGAの合計は、システム・メモリーの合計から、オペレーティング・システムと他のアプリケーションが必要とするメモリーを引いたものより小さくする必要があります。"},
   {"AUTOMODEMSG", "このモードのOracleは、インスタンス全体に対して、SQL作業領域のサイズを自動的に管理します。"},
   {"SH_PL_AD_UNAVAILABLE", "共有プール・アドバイスはまだ使用できません。"},
   {"BF_CH_AD_UNAVAILABLE", "バッファ・キャッシュ・アドバイスはまだ使用できません。"},
   {"PGA_TG_AD_UNAVAILABLE", "PGA総計ターゲット・アドバイスはまだ使用できません。"},
   {"REVERTTITLE", "メッセージを元に戻す"},
   {"REVERTMSG", "すべての変更が元に戻りました。"},
   {"DATABASEERROR", "データベース・エラー"},
   {"APPLYSPFILEONLYMSG","SPFILEにのみ変更を適用 - 変更の適用をSPFILEに限定しない場合、SPFILEと実行中のインスタンスの両方に変更が加えられるため、データベースを再起動して静的パラメータを再読み込みする必要があります。"},
   {"STATICPARAMTOKEN", "*"},
   {"STATICPARAMMSG", "*は制御を示します。変更された場合、データベースを再起動して有効化する必要があります。"},
   {"NOSQLCHANGE", "変更がないか、またはSQLを使用して変更を適用できません。"},
   {"SGA_AUTO_TUNE_ENABLE_SUCCESS", "自動共有メモリー管理は正常に有効化されました。最適なメモリー配布を実現するため、SGAコンポーネント・サイズはデータベースによって自動的に調整されます。メモリー配布はワークロードの変更を反映するため時に応じて変更されます。"},
   {"SGA_AUTO_TUNE_DISABLE_SUCCESS", "自動共有メモリー管理は正常に無効化されました。SGAコンポーネント・サイズは下で指定されたとおりに固定されます。"},
   {"PGA_ADVICE_CHART_TITLE", "PGA総計ターゲット・アドバイス"},
   {"PGA_ADVICE_XAXIS_TITLE", "PGAターゲット(Mバイト)"},
   {"PGA_ADVICE_YAXIS_TITLE", "キャッシュ・ヒット率"},
   {"PGA_ADVICE_CURVE_LEGEND", "PGAターゲットでのキャッシュ・ヒット率のバリエーション"},
   {"PGA_ADVICE_HIGHLTPT_LEGEND", "現行のPGAターゲット"},
   {"PGA_ADVICE_OVERFLOW_RANGE", "オーバーフロー範囲"},
   
   {"CACHEADVICE_CHART_TITLE", "バッファ・キャッシュ・サイズ・アドバイス"},
   {"CACHEADVICE_XAXIS_TITLE", "キャッシュ・サイズ(Mバイト)"},
   {"CACHEADVICE_YAXIS_TITLE", "物理読込みの相対変化"},
   {"CACHEADVICE_CURVE_LEGEND", "様々なキャッシュ・サイズでの物理読込みの変化"},
   {"CACHEADVICE_HIGHLTPT_LEGEND", "現行のキャッシュ・サイズ"},
   {"CACHEADVICE_TOOLTIP_UNCHANGED", "キャッシュ・サイズを{0} Mバイトに設定すると、物理読込みは変化しません。"},
   {"CACHEADVICE_TOOLTIP_INCREASE", "キャッシュ・サイズを{0} Mバイトに設定すると、物理読込みは{1} %増加します。"},
   {"CACHEADVICE_TOOLTIP_DECREASE", "キャッシュ・サイズを{0} Mバイトに設定すると、物理読込みは{1} %減少します。"},

   {"MTTRADVICE_CHART_TITLE", "MTTRアドバイス"},   
   {"MTTRADVICE_XAXIS_TITLE", "ターゲット平均リカバリ時間(秒)"},
   {"MTTRADVICE_YAXIS_TITLE", "合計I/Oでの関連変更"},
   {"MTTRADVICE_CURVE_LEGEND", "MTTRの様々な値に対する合計I/Oの変更"},
   {"MTTRADVICE_HIGHLTPT_LEGEND", "現行のMTTR設定"},
   
   {"PGA_CHART_TITLE", "PGAメモリー使用量の詳細"},
   {"PGA_XAXIS_TITLE", "作業領域サイズ"},
   {"PGA_YAXIS_TITLE", "実行"},
   {"PGA_LEGEND_OPTIMAL", "最適実行"},
   {"PGA_LEGEND_ONEPASS", "単一パス実行"},
   {"PGA_LEGEND_MULTIPASS", "マルチパス実行"},
   
   {"SHAREDPOOL_ADVICE_CHART_TITLE","共有プール・サイズ・アドバイス"}, 
   {"SHAREDPOOL_ADVICE_XAXIS_TITLE","共有プール・サイズ(Mバイト)"},
   {"SHAREDPOOL_ADVICE_YAXIS_TITLE","解析保存時間での関連変更"},
   {"SHAREDPOOL_ADVICE_CURVE_LEGEND","様々なサイズの共有プールで経過した解析保存時間における変更"},
   {"SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND", "現行の共有プール・サイズ"},
   
   {"ADVICETIP","グラフ内の曲線をクリックすると、新しい値を設定できます。"},
      
   {"SGADETAILS", "SGAの使用量"}, 
   {"SGA_CHART_TITLE", "SGAの現行使用量"}, 
   {"Megabytes", "Mバイト"},
   {"SGA_COMPONENT", "SGAコンポーネント"},
   {"DEFAULT_POOL", "デフォルト・プール"},
   {"USED", "使用量"},
   {"FREE_MEMORY", "空きメモリー"},
   {"SHARED_POOL_CURRENT_USAGE", "共有プールの現行使用量"},
   {"SHARED_POOL_COMPONENT", "共有プールのコンポーネント"},
   {"SIZE", "サイズ"},
   {"BUFFER_CACHE_USAGE", "バッファ・キャッシュの使用量"},
   {"BUFFER_CACHE_COMPONENT", "バッファ・キャッシュのコンポーネント"},
   {"BUFFER_CACHE", "バッファ・キャッシュ"}, 
   {"JAVA_POOL", "Javaプール"}, 
   {"LARGE_POOL", "ラージ・プール"}, 
   {"SHARED_POOL", "共有プール"}, 
   {"LIBRARY_CACHE", "ライブラリ・キャッシュ"}, 
   {"SQL_AREA", "SQL領域"}, 
   {"FREE", "空き"},
   {"DICTIONARY_CACHE", "ディスクショナリ・キャッシュ"},

   {"DB_CACHE_SIZE", "db_cache_size"},
   {"DB_KEEP_CACHE_SIZE", "db_keep_cache_size"},
   {"DB_RECYCLE_CACHE_SIZE", "db_recycle_cache_size"},
   {"DB_2K_CACHE_SIZE", "db_2k_cache_size"},
   {"DB_4K_CACHE_SIZE", "db_4k_cache_size"},
   {"DB_8K_CACHE_SIZE", "db_8k_cache_size"},
   {"DB_16K_CACHE_SIZE", "db_16k_cache_size"},
   {"DB_32K_CACHE_SIZE", "db_32k_cache_size"},
   {"DEFAULT_BLOCK_SIZE", "デフォルト・ブロック・サイズ(バイト)"},
   
   {"SHAREDPOOL_UNIT", "共有プール単位"},
   {"BUFFERCACHE_UNIT", "バッファ・キャッシュ単位"},
   {"LARGEPOOL_UNIT", "ラージ・プール単位"},
   {"JAVAPOOL_UNIT", "Javaプール単位"},
   {"TOTAL_SGA_SIZE_UNIT", "合計SGAサイズ単位"}

  };
  
  /**
   * Returns the shared static table itself, not a copy, so every bundle instance of this class
   * sees the same rows. ListResourceBundle reads these pairs when it builds its lookup map, so
   * each key should appear only once in the table.
   */
  public Object[][] getContents() {
    return contents;
  }

}
