/*
 * Supplies the Japanese display texts for screens that create, edit, view, refresh and explain
 * materialized views: tab names, field labels, refresh options, interval units and help sentences.
 * It does this as a static table of key and text pairs, which the ListResourceBundle machinery
 * reads through getContents and then serves by key. Several headers carry {0} and {1}
 * placeholders; the bundle returns them as they are, so the caller must fill them in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _ja suffix makes ResourceBundle.getBundle pick this class for a Japanese locale. A key
 * missing here is looked up in the parent bundle for the same base name without the suffix, and if
 * none has it, getString throws MissingResourceException.
 */
public class MViewMsg_ja extends ListResourceBundle
{
  /**
   * The inherited lookup methods call this once to build their key map, and later lookups use that
   * map. It returns the single static array itself rather than building a new one on each call.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each inner row is a pair: a String key in position 0 and the Japanese text in position 1. Keys
   * must match exactly, including case. For example, getString("MVIEW_FAST_OPTION") returns "FAST
   * - 増分リフレッシュ", and getString("EDIT_HEADER") returns "マテリアライズド・ビューの編集: {0} {1}" with both
   * placeholders left unfilled.
   */
  static final Object[][] contents =
  {

    { "CREATE_HEADER"               ,"マテリアライズド・ビューの作成"
    },
    { "EDIT_HEADER"                 ,"マテリアライズド・ビューの編集: {0} {1}"
    },
    { "VIEW_HEADER"                 ,"マテリアライズド・ビューの表示: {0} {1}"
    },
    { "REFRESH_HEADER"              ,"マテリアライズド・ビューのリフレッシュ: {0} {1}"
    },
    { "EXPLAIN_NEW_MVIEW_HEADER"    ,"マテリアライズド・ビューの説明"
    },
    { "EXPLAIN_EXISTING_MVIEW_HEADER" ,"マテリアライズド・ビューの説明: {0} {1}"
    },
    { "MATERIALIZED_VIEW"           ,"マテリアライズド・ビュー"
    },
    { "MVIEW_GENERAL_TAB"           ,"一般"
     },
    { "MVIEW_REFRESH_TAB"           ,"更新"
    },
    { "MVIEW_STORAGE_TAB"           ,"記憶域"
    },
    { "MVIEW_INDEX_STORAGE_TAB"     ,"索引記憶域"
    },
    { "MVIEW_OTHER_OPTIONS"         ,"その他のオプション" 
    },
    { "MVIEW_OPTIONS_TAB"           ,"オプション"
    },
    { "MVIEW_MASTER"                ,"マスター"
    },
    { "MVIEW_MASTER_INFO_TAB"       ,"マスター情報"
    },
    { "MVIEW_MASTER_INFORMATION"    ,"マスター情報"
    },
    { "MATERIALIZED_VIEW_DEFINITION" ,"定義"
    },
    { "MVIEW_REFRESH"               ,"更新"
    },
    { "MVIEW_ANALYZE"               ,"分析"
    },
    { "MVIEW_LAST_ANALYZE_DATE"     ,"最終分析日"
    },
    { "MVIEW_REFRESH_STATE"         ,"リフレッシュの状態"
    },
    { "MVIEW_COMPILE_STATE"         ,"コンパイルの状態"
    },
    { "MVIEW_BUILT_FROM_TABLE"      ,"表からの作成"
    },
    { "MVIEW_WITH_REDUCED_PRECISION" ,"精度の低下を認める(WITH REDUCED PRECISION)"
    },
    { "MVIEW_BUILD_FROM_EXISTING_TABLE" ,"既存の表からの作成"
    },
    { "MVIEW_REFRESH"               ,"更新"
    },
    { "MVIEW_REFRESH_TYPE"          ,"リフレッシュ・タイプ"
    },
    { "MVIEW_REFRESH_METHOD"        ,"リフレッシュ方法"
    },
    { "MVIEW_REFRESH_INTERVAL"      ,"リフレッシュ間隔"
    },
    { "MVIEW_MASTER_RBS"            ,"マスター・ロールバック・セグメント"
    },
    { "MVIEW_LOCAL"                 ,"ローカル"
    },
    { "MVIEW_LOCAL_RBS"             ,"ローカル・ロールバック・セグメント"
    },
    { "MVIEW_SEGMENT"               ,"セグメント"
    },
    { "MVIEW_RBS"                   ,"ロールバック・セグメント"
    },
    { "MVIEW_USE_DEFAULT_RBS"       ,"デフォルト・ロールバック・セグメントの使用"
    },
    { "MVIEW_LAST_REFRESH_DATE"     ,"最終リフレッシュ日"
    },
    { "MVIEW_REFRESH_GROUP"         ,"リフレッシュ・グループ"
    },
    { "MVIEW_REWRITABLE"            ,"再書込み可能"
    },
    { "MVIEW_UPDATABLE"             ,"更新可能"
    },
    { "MVIEW_EXPLAIN"               ,"説明"
    },
    { "MVIEW_STATUS"                ,"ステータス"
    },
    { "USE_SAME_STORAGE"            ,"マテリアライズド・ビューの記憶域設定と同様"
    },
    { "USE_STORAGE_SETTING"         ,"次の記憶域設定を使用"
    },
    { "CREATE_DEFAULT_INDEX"        ,"次の設定を使用してデフォルトの索引を作成"
    },
    { "DONT_CREATE_DEFAULT_INDEX"   ,"マテリアライズド・ビューではデフォルトの索引を作成しない"
    },
    { "MVIEW_COMPILE_STATUS"        ,"コンパイルのステータス"
    },
    { "MVIEW_ENABLE_QUERY_REWRITE"  ,"マテリアライズド・ビューをクエリー・リライトに対して使用可能化(データ・ウェアハウスでのみ使用)"
    },
    { "MVIEW_MAKE_UPDATABLE"        ,"マテリアライズド・ビューの更新可能化(アドバンスト・レプリケーションでのみ使用)"
    },
    { "MVIEW_FROM_EXISTING_TABLE"   ,"表は、事前に初期化されたマテリアライズド・ビューとして、次の制限により登録できます: 表およびマテリアライズド・ビューは名前と列定義が同じであり、同じスキーマに属する必要があります。"
    },
    { "MVIEW_ANALYZE_MV_AFTER_CREATE" ,"マテリアライズド・ビューを作成後に分析(データ・ウェアハウスでのみ使用)"
    },
    { "MVIEW_EXPLAIN_INST"          ,"説明機能により、マテリアライズド・ビューを使用して何が可能かを判断できます。特に、マテリアライズド・ビューの高速リフレッシュが可能かどうか、このマテリアライズド・ビューで実行できるクエリー・リライトのタイプ、およびPCTリフレッシュが可能かどうかを知ることができます。"
    },
    { "MVIEW_MV_QUERY"              ,"マテリアライズド・ビュー問合せ"
    },
    { "INTERVAL_UNIT_OPTIONS_DAYS"  ,"日"
    },
    { "INTERVAL_UNIT_OPTIONS_HOURS" ,"時間"
    },
    { "INTERVAL_UNIT_OPTIONS_MINUTES" ,"分"
    },
    { "INTERVAL_UNIT_OPTIONS_SECONDS" ,"秒"
    },
    { "DEFAULT"                     ,"<デフォルト>"
    },
    { "HOUR_OPTIONS_AM"             ,"午前"
    },
    { "HOUR_OPTIONS_PM"             ,"午後"
    },
    { "MVIEW_FORCE_OPTION"          ,"FORCE - 可能な場合は増分リフレッシュ、または増分リフレッシュが不可能な場合は完全リフレッシュ"
    },
    { "MVIEW_FAST_OPTION"           ,"FAST - 増分リフレッシュ"
    },
    { "MVIEW_COMPLETE_OPTION"       ,"COMPLETE - 完全リフレッシュ"
    },
    { "MVIEW_PRIMARY_KEY"           ,"主キー"
    },
    { "MVIEW_ROW_ID"                ,"行ID"
    },
    { "MVIEW_ON_DEMAND"             ,"リクエストごと"
    },
    { "MVIEW_ON_EACH_COMMIT"        ,"各コミットごと"
    },
    { "MVIEW_AUTO"                  ,"次の時間に自動リフレッシュ"
    },
    { "MVIEW_REFRESH_EVERY"         ,"以降は次の期間ごとにリフレッシュ"
    },
    { "MVIEW_NEVER"                 ,"行わない"
   },
    { "MVIEW_CONSIDER_FRESH"        ,"マテリアライズド・ビューをフレッシュと想定"
    },
    { "MVIEW_REFRESH_FROM_MASTER"   ,"マテリアライズド・ビューをマスター表のデータでリフレッシュ"
    },
    { "MVIEW_CONTINUE_REFRESH"      ,"エラーを無視してリフレッシュを続行"
    },
    { "MVIEW_PUSH_CHANGES"          ,"リフレッシュ前にマテリアライズド・ビューから変更をマスターに送信"
    },
    { "MVIEW_ANALYZE_AFTER_CREATE"  ,"マテリアライズド・ビューを作成後に分析(データ・ウェアハウスでのみ使用)"
    },
    { "ENABLED"                     ,"使用可能"
    },
    { "NAME_OF_CAPABILITY"          ,"機能名"
    },
    { "EXPLANATION"                 ,"説明"
    },
    { "RELATED_INFORMATION"         ,"関連情報"
    }

  };
}
