/*
 * Holds the Japanese text for an initialization-parameter screen as a ListResourceBundle. Callers
 * load it with ResourceBundle.getBundle, passing the base name and a Japanese locale, and read
 * strings by key with getString. The class has no state beyond one static key/value table, which
 * getContents hands to the ListResourceBundle machinery. Keys missing here are looked up in the
 * parent bundle, if the base bundle sets one up; if no bundle has the key, a
 * MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what makes ResourceBundle.getBundle pick this class for a Japanese locale. The
 * keys must match the base bundle's keys exactly, because lookup is by exact, case-sensitive
 * string.
 */
public class InitParametersMsg_ja extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this method on the first key lookup and copies every pair into its
    * own map. Later lookups go to that map, so getContents is not called again for each key.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy. A null key or a null value in any row
      // makes ListResourceBundle throw a NullPointerException when it loads the table.
      return contents;
   }

   /**
    * Each row is a two-element pair of a String key and its display text. Row order does not
    * affect lookup. If a key appears twice, the later row's value wins, because each pair is
    * written into the lookup map in turn. Some values, such as ISREADONLYMSG and RESETSUCMSG,
    * start with a space, and that space is returned as part of the string. INIT_HISTORY_TITLE
    * holds a {0} placeholder that the caller must fill in. For example, formatting it with
    * "processes" through java.text.MessageFormat gives the title with that name after the colon.
    * Values with no placeholder are shown exactly as stored.
    */
   static final Object [][] contents =
   {
      { "NAME", "名前" },
      { "VALUE", "値" },
      { "TYPE", "タイプ" },
      { "DEFAULT", "デフォルト" },
      { "DYNAMIC", "動的" },
      { "CATEGORY", "カテゴリ" },
      { "INSTANCE", "インスタンス" },
      { "CONSTRAINT", "制約" },
      { "BASIC", "基本" },
      { "HELP", "ヘルプ" },
      { "SHOWSQL", "SQL表示" },
      { "REVERT", "元に戻す" },
      { "APPLY", "適用" },
      { "GO", "実行" },
      { "CANCEL", "取消" },
      { "OK", "OK" },
      { "TRYAGAIN", "再試行" },
      { "SHOWNAVIGATION", "ナビゲーションの表示" },
      { "SHOWALL", "すべて表示" },
      { "ADD", "追加" },
      { "RESET", "リセット" },
      { "GENINITORA", "init.oraの生成" },
      { "YES", "はい" },
      { "NO", "いいえ" },
      { "SAVE_TO_FILE", "ファイルに保存" },
      { "RUNNING", "現行" },
      { "RUNNINGDESC", "次にリストしたパラメータ値は、実行中のインスタンスにより現在使用されています。" },
      { "CONFIGURED", "SPFile" },
      { "CONFIGUREDDESC", "このリストは次のSPFILEからのパラメータ値です:" },
      { "INITPARAMETERSTITLE", "初期化パラメータ" },
      { "CONFIRMATIONTITLE", "確認" },
      { "RELATEDLINKSTITLE", "関連リンク" },
      { "GENERATEDINITORA", "生成されたinit.ora" },
      { "INITPARAMCHGHISLINK", "インスタンス間での変更の検索" },
      { "INITPARAMHISLINK", "インスタンス間での最新の値の検索" },
      { "SEARCHLABEL", "フィルタ" },
      { "SEARCHDESC", "名前または名前の一部を入力" },
      { "UNSPECIFIED", "未指定" },
      { "SQLERROR", "SQLエラー" },
      { "SQLERRORMSG", "次のエラーを修正してください:" },
      { "WARNING", "警告" },
      { "RESTARTDBMSG", "変更は正常に行われました。ただし、静的パラメータを起動するには、データベースを再起動する必要があります。データベースをただちに再起動しますか。" },
      { "UPDATE", "メッセージの更新" },
      { "CHANGEMADEMSG", "変更は正常に行われました" },
      { "NOCHANGEMSG", "適用する変更はありません" },
      { "NOTSYSDBAMSG", "SYSDBA権限を使用してログオンしていません。動的パラメータのコントロールのみ編集できます。" },
      { "SYSOPERERROR", "SYSOPERエラー" },
      { "SYSOPERERRORMSG", "初期化パラメータを表示または編集するには、SYSDBAまたは標準としてログオンする必要があります。" },
      { "SPFILETORUNNINGMSG", "SPFileモードでの変更を現在実行中のインスタンスに適用する - 静的パラメータの場合、データベースを再起動する必要があります。" },
      { "CHANGESTATICMSG", "SPFileモードで静的パラメータを変更できます。" },
      { "ADDERROR", "エラーの追加" },
      { "ISREADONLYMSG"," 読取り専用です。" },
      { "IDENTICALMSG"," すべてのインスタンス間で同一の必要があります。" },
      { "DMLLOCKSMSG", "dml_locksの値が0の場合、dml_locksはすべてのインスタンス間で同じである必要があります。値を設定するときにはこの点を考慮してください。" },
      { "RESETERROR", "リセット・エラー" },
      { "RESETERRORMSGPROMPT", "リセット中に次のエラーが発生しました:" },
      { "RESETSUCMSG", " 正常にリセットされました。" },
      { "REVERTTITLE", "メッセージを元に戻す" },
      { "REVERTMSG", "すべての変更が元に戻りました。" },
      { "VALIDATIONERROR", "検証エラー" },
      { "VLDERR_UNIQUEEACHINST", "すべてのインスタンスに一意の値を指定する必要があります。" },
      { "VLDERR_DUPENT", "重複エントリ" },
      { "VLDERR_UNIQUEACROSSINST", "値はインスタンス間で一意である必要があります。" },
      { "DATABASEERROR", "データベース・エラー" },
      { "NOPARAMETESRFOUND", "パラメータが見つかりません。" },
      { "SEARCH_REVISIONS", "(すべてのインスタンスで改訂を検索してください。)" },
      { "SEARCH_LATEST_VALUES", "(すべてのインスタンスで最新の初期化パラメータ値を検索してください。)" },
      { "RESET_PARAM_TIP", "パラメータをデフォルト値にリセットするには、「値」列を消去します。" },
      { "TIP", "ヒント "},
      { "SHOW_ADVANCED", "拡張パラメータの表示" },
      { "TIME", "時間" },
      { "OLD_VALUE","古い値" },
      { "NEW_VALUE","新規の値" },
      { "REVISIONS","改訂" },
      { "INIT_HISTORY_TITLE","初期化パラメータ履歴: {0}" },
      { "MISMATCH_MSG", "最新の要求に対してブラウザで送信されたデータは破棄されているため、サーバーで最新の要求を実行できませんでした。 ブラウザの「戻る」または「更新」ボタンを押したことが原因と考えられます。最新のデータは次のようにブラウザに送信されます。データを確認して、要求を再試行してください。" },
      { "NOSQLCHANGE", "変更がないか、またはSQLを使用して変更を適用できません。" },
      { "DBRESTARTPROMPT", "データベースの再起動についてのメッセージ" },
      { "DBEXCEPTIONPROMPT", "DB再起動後に捕捉された例外" },
      { "ERR_RESET_ON_STAR", "現行モードでは、'*'に等しくないインスタンス名を持つパラメータのみをリセットできます。" },
      { "RAC_CONSTRAINT_WARNING", "次の警告が検出されました。変更を適用する前に警告を消去することをお薦めします。適用を続行しますか。" },

      // Parameter category labels
      { "CATEGORY_POOL", "プール" },
      { "CATEGORY_CURSORS_N_LIBCACHE", "カーソルとライブラリ・キャッシュ" },
      { "CATEGORY_PROCESSES_N_SESSIONS", "処理とセッション" },
      { "CATEGORY_PARALLEL_QUERIES", "並列実行" },
      { "CATEGORY_TXN_ROLLBACK", "トランザクションとロールバック・セグメント" },
      { "CATEGORY_LOCKS", "ロック" },
      { "CATEGORY_CACHE_N_IO", "I/O" },
      { "CATEGORY_REDO_RECOVERY_CTRLFILE", "REDOログ、リカバリおよび制御ファイル" },
      { "CATEGORY_ARCHIVE", "アーカイブ" },
      { "CATEGORY_BKUP_RESTORE", "バックアップとリカバリ" },
      { "CATEGORY_STANDBY_DB", "スタンバイ・データベース" },
      { "CATEGORY_OPTIMIZER", "オプティマイザ" },
      { "CATEGORY_SORT_N_HASH", "ソートとハッシュ結合" },
      { "CATEGORY_SEQUENCES", "順序" },
      { "CATEGORY_OBJECTS", "オブジェクトとLOB" },
      { "CATEGORY_MTS", "MTS" },
      { "CATEGORY_PLSQL", "PL/SQL" },
      { "CATEGORY_LICENSE_LIMITS", "ライセンス制限" },
      { "CATEGORY_SEC_N_AUDIT", "セキュリティと監査" },
      { "CATEGORY_NLS", "NLS" },
      { "CATEGORY_OPS", "クラスタ・データベース" },
      { "CATEGORY_DISTRIBUTED", "分散済、レプリケーションとスナップショット" },
      { "CATEGORY_JOB_QUEUES", "ジョブ・キュー" },
      { "CATEGORY_ANSI", "ANSI準拠" },
      { "CATEGORY_MIGRATION", "移行と互換性" },
      { "CATEGORY_DUMP_STATISTICS", "診断と統計" },
      { "CATEGORY_NWK_REG", "ネットワーク登録" },
      { "CATEGORY_MEMORY", "メモリー" },
      { "CATEGORY_SMU", "自動UNDO管理" },
      { "CATEGORY_FILE_CONFIGURATION", "ファイル構成" },
      { "CATEGORY_SGA_MEMORY", "SGAメモリー" },
      { "CATEGORY_RESOURCE_MANAGER", "リソース・マネージャ" },
      { "CATEGORY_REDO_LOG_N_RECOVERY", "REDOログとリカバリ" },
      { "CATEGORY_SORT_HASH_N_BITMAP_INDEXES", "ハッシュ結合、ビットマップ索引" },
      { "CATEGORY_TRANSACTIONS", "トランザクション" },
      { "CATEGORY_DATABASE_ID", "データベースID" },
      { "CATEGORY_INSTANCE_ID", "インスタンスID" },
      { "CATEGORY_MISC", "その他" },

      { "CATEGORY_HEADER_LABEL", "カテゴリ" },

      { "CATEGORY_SHARED_SERVER", "共有サーバー" }, 
      { "CATEGORY_STREAMS", "Streams" }, 
      { "CATEGORY_MAIL", "Mail" }, 
      { "CATEGORY_DATA_GUARD", "Data Guard"},
      { "CATEGORY_AUTO_STORAGE", "自動記憶域管理" }

   };
}
