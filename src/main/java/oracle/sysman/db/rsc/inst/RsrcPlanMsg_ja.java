/*
 * Supplies Japanese text for the resource-plan screens as a fixed table of key and value pairs.
 * The table holds field labels, section and window titles, and validation error messages.
 * ResourceBundle.getBundle picks this class for a Japanese locale because of the _ja suffix on the
 * class name. ListResourceBundle calls getContents to build its key lookup, and callers then read
 * entries through getString or getObject. Any key missing from the table is looked up in the
 * parent bundle instead, which for this naming is normally the base bundle for the default text.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Japanese message bundle for resource plans.
 */
public class RsrcPlanMsg_ja extends ListResourceBundle
{
  /**
   * Returns the contents of the ResourceBundle as an array of tuples of keys and values.
   * This is required by ResourceBundle clients.
   * @return contents
   */
  public Object[][] getContents()
  {
    // The static table is returned as it stands, with no copy made, so the entries that
    // ListResourceBundle loads are exactly the rows listed below. ListResourceBundle reads this
    // array when a key is first looked up and keeps its own map after that, so later lookups do
    // not call this method again. A row with a null key or null value makes that load throw
    // NullPointerException. The first column must hold strings, because getString and getKeys
    // treat keys as strings.
    return contents;
  }

  /**
   * Each row is a pair: the lookup key first, then the Japanese text shown for it. The keys must
   * match the names used by the base bundle so that lookups line up across locales, and a key that
   * appears twice would let the later row replace the earlier one in the loaded map. Different
   * keys may share the same text, as GROUP_DIRECTIVE and GROUP_DIRECTIVES do. CPU_LEVEL holds a
   * {0} placeholder, so formatting it with java.text.MessageFormat and the argument 1 gives "CPU1
   * (%)", while the LEVEL1 to LEVEL8 rows are plain labels with the number already written in. The
   * rows ending in ERROR are full sentences of message text.
   */
  static final Object[][] contents ={
  
      { "RSRC_PLAN_MGMT" ,                   "リソース・プランの管理"},
      { "GENERAL" ,                          "一般"},
      { "PARALLELISM" ,                      "並列性" },
      { "SESSION_POOL" ,                     "セッション・プール" },
      { "UNDO_POOL" ,                        "UNDOプール" },
      { "EXECUTION_TIME" ,                   "実行時間" },
      { "GROUP_SWITCHING" ,                  "グループの切替え"},
      { "IDLE_TIME" ,                        "アイドル時間"},
      { "CPU_RSRC_ALLOC" ,                   "CPUリソース割当て" },
      { "PLAN_NAME" ,                        "プラン名"},
      { "PLAN_PROMPT" ,                      "プラン" },
      { "DESCRIPTION_PROMPT" ,               "説明" },
      { "ACTIVATE_PLAN_PROMPT" ,             "プランを使用可能にする" },
      { "ACTIVE_STATUS_PROMPT" ,             "アクティブ・ステータス" },
      { "ACTIVE" ,                           "アクティブ" },
      { "NOTACTIVE" ,                        "非アクティブ" },
      { "CPU_METHOD_PROMPT" ,                "CPUメソッド" },
      { "ACTIVE_SESSION_POOL_METHOD_PROMPT", "アクティブなセッションのプール・メソッド" },
      { "GROUP" ,                            "グループ"},
      { "GROUP_SUBPLAN" ,                    "グループ/サブプラン"},
      { "GROUP_SUBPLAN_TABLE" ,              "グループ/サブプラン表"},
      { "CPU_LEVEL" ,                        "CPU{0} (%)"},

      { "LEVEL1" ,                           "レベル1"},
      { "LEVEL2" ,                           "レベル2"},
      { "LEVEL3" ,                           "レベル3"},
      { "LEVEL4" ,                           "レベル4"},
      { "LEVEL5" ,                           "レベル5"},
      { "LEVEL6" ,                           "レベル6"},
      { "LEVEL7" ,                           "レベル7"},
      { "LEVEL8" ,                           "レベル8"},

      { "DIRECTIVE_VALUES_TABLE" ,           "ディレクティブ値"},
      { "GROUP_SWITCHING_TABLE" ,            "グループの切替え"},
      { "GROUP_DIRECTIVE" ,                  "グループ・ディレクティブ" },
      { "GROUP_DIRECTIVES" ,                 "グループ・ディレクティブ"},
      { "ADVANCED_FEATURES" ,                "拡張機能"},

      { "GROUP_PRIVATE_MEMORY_TARGET" ,      "プライベート・メモリー・ターゲット(%)" },
      { "GROUP_UNDO_QUOTA" ,                 "UNDO割当て制限(%)" },

      { "EST_EXEC_TIME" ,                    "推定実行時間(秒)" },
      { "EXEC_TIME" ,                        "実行時間(秒)" },
      { "SWITCH_TO_GROUP" ,                  "グループへの切替え"},
      { "USE_ESTIMATE_QUESTION" ,            "ESTIMATEを使用"},
      { "MAX_DEGREE_PARALLELISM" ,           "最大並列度"},
      { "MAX_NUM_SESSIONS" ,                 "セッションの最大数"},
      { "TIMEOUT" ,                          "タイムアウト(秒)"},
      { "MAX_UNDO_SPACE" ,                   "最大UNDO領域(Kバイト)"},
      { "SESSIONS_PER_USER" ,                "同時セッション(1ユーザー当たり)"},
      { "CPU_PER_STATEMENT" ,                "1文当たりのCPU(秒/100)"},
      { "SHARED_SERVER_MAX" ,                "プライベートSGA(Kバイト)"},
      { "MAX_IDLE_TIME" ,                    "最大アイドル時間(秒)"},
      { "MAX_IDLE_BLOCKER_TIME" ,            "最大アイドル・ブロッカ時間(秒)"},
      { "SWITCH_BACK_AT_CALL_END" ,          "コール終了時のスイッチ・バック"},
      { "SWITCH_BACK_AT_CALL_END_QUESTION" , "コール終了時にスイッチ・バックしますか。"},
      { "AVAILABLE_GROUPS_SUBPLANS" ,        "使用可能なグループ/サブプラン"},
      { "SELECTED_GROUPS_SUBPLANS" ,         "選択したグループ/サブプラン"},
      { "SELECT_GROUPS_SUBPLANS_HDR" ,       "グループ/サブプランの選択"},

      { "SELECT" ,                           "選択"},
      { "MODIFY" ,                           "変更"},

      { "NAME_ERROR" ,                       "プラン名を指定する必要があります。"},
      { "NAME_SPACE_ERROR" ,                 "プラン名に空白を含めることはできません。"},
      { "NAME_QUOTE_ERROR" ,                 "プラン名に一重引用符を含めることはできません。"},
      { "NAME_LEAD_NUMBER_ERROR" ,           "プラン名の先頭を数値にすることはできません。"},
      { "LEVEL_TOTAL_ERROR" ,                "「レベル」列の合計は100以下である必要があります。"},
      { "NONZERO_LEVEL_ERROR" ,              "合計が0のレベル列は、上位レベルにリソースを提供できません。"},
      { "OTHER_GROUPS_ERROR" ,               "プランにはコンシューマ・グループ「OTHER_GROUPS」を含める必要があります。"},
      { "DUP_NAME_ERROR" ,                   "この名前のプランはすでに存在します。"},
      { "PLAN_DELETE_ERROR" ,                "プランが所有するプランは削除できません。"},
      { "PLAN_MODIFIED_MSG" ,                "リソース・プランは正常に変更されました。"},

      { "RSRC_PLAN_SELECT_GROUPS_TITLE" ,             "Oracle Enterprise Manager - リソース・プランのグループ/サブプランの選択"},
      { "RSRC_PLAN_GENERAL_TITLE" ,                   "Oracle Enterprise Manager - リソース・プラン一般"},
      { "RSRC_PLAN_GROUP_DIRECTIVES_TITLE" ,          "Oracle Enterprise Manager - リソース・プラン・グループ・ディレクティブ" },
      { "RSRC_PLAN_ADVANCED_FEATURES_TITLE" ,         "Oracle Enterprise Manager - リソース・プラン拡張機能"},
      { "RSRC_PLAN_PARALLELISM_TITLE" ,               "Oracle Enterprise Manager - リソース・プラン並列性"},
      { "RSRC_PLAN_SESSION_POOL_TITLE" ,              "Oracle Enterprise Manager - リソース・プラン・セッション・プール"},
      { "RSRC_PLAN_UNDO_POOL_TITLE" ,                 "Oracle Enterprise Manager - リソース・プランUNDOプール"},
      { "RSRC_PLAN_EXECUTION_TIME_TITLE" ,            "Oracle Enterprise Manager - リソース・プラン実行時間" },
      { "RSRC_PLAN_GROUP_SWITCHING_TITLE" ,           "Oracle Enterprise Manager - リソース・プラン・グループ切替え"},
      { "RSRC_PLAN_DETAILS_TITLE" ,                   "Oracle Enterprise Manager - リソース・プラン詳細" },
      { "RSRC_PLAN_DATABASE_SERVICES_TITLE" ,         "Oracle Enterprise Manager - リソース・プラン・データベース・サービス" },
      { "RSRC_PLAN_VIEW_TITLE" ,                      "Oracle Enterprise Manager - リソース・プラン・ビュー"},

      { "CPU_ALLOCATION_METHOD" ,                     "CPU割当てメソッド" },
      { "EMPHASIS" ,                                  "強調"},
      { "RATIO" ,                                     "率"},
      { "PRIORITY" ,                                  "優先順位"},
      { "MAX_ACTIVE_SESSIONS" ,                       "アクティブ・セッションの最大数"},
      { "ACTIVATION_QUEUE" ,                          "アクティブ化キューのタイムアウト(秒)" },
      { "EXEC_TIME_IN_GROUP" ,                        "グループ単位の実行時間(秒)" },
      { "EXEC_TIME_IN_CALL" ,                         "コール単位の実行時間(秒)" },
      { "KILL_SESSION" ,                              "セッションの中断" },
      { "CANCEL_SQL" ,                                "SQLの取消" },
      { "ACTION_TO_TAKE" ,                            "実行する処理" },
      { "USE_EST_TIME" ,                              "推定時間を使用しますか。" },
      { "MAX_EXEC_TIME" ,                             "最大実行時間" },
      { "MAX_EST_EXEC_TIME_TIP" ,                     "推定実行時間の最大を指定します。データベースによって、SQLが指定の制限を超えると推定されると、SQLは実行されずエラーが返されます。" },
      { "MAX_EST_EXEC_TIME" ,                         "最大推定実行時間(秒)" },
  };
}
