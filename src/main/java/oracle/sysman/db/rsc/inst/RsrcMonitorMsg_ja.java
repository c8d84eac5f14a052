/*
 * Supplies Japanese texts for the same resource monitor keys as the German bundle, as a
 * ListResourceBundle that ResourceBundle.getBundle picks for ja under the base name
 * oracle.sysman.db.rsc.inst.RsrcMonitorMsg. Lookups read the static table from getContents and
 * fall back to any base bundle for missing keys.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class RsrcMonitorMsg_ja extends ListResourceBundle {
  /**
   * Returns the static table itself, which holds one String key and its text in each row.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are matched exactly, including case. NO_ACTIVE_PLAN_NAME and NO_ACTIVE_PLAN stay distinct
   * entries because one carries angle brackets and the other a closing full stop.
   */
  static final Object contents[][] = {
    { "RSRC_MONITORS", "リソース・モニター" }
    ,{ "CONSUMER_GROUP_STATISTICS", "コンシューマ・グループ統計" }
    ,{ "ACTIVE_PLAN_PROMPT", "アクティブなリソース・プラン" }
    ,{ "AVAILABLE_PLANS_PROMPT", "使用可能なリソース・プラン" }
    ,{ "CONSUMER_GROUP", "コンシューマ・グループ" }
    ,{ "ACTIVE_SESSIONS", "アクティブなセッション" }
    ,{ "SESSIONS_WAITING", "待機中セッション" }
    ,{ "REQUESTS", "リクエスト" }
    ,{ "CPU_WAIT_TIME", "CPU待機時間" }
    ,{ "CPU_WAITS", "CPU待機" }
    ,{ "CONSUMED_CPU_TIME", "消費CPU時間" }
    ,{ "YIELDS", "優先" }
    ,{ "REL_CPU_TIME_CONSUMED", "相対的消費CPU時間" }
    ,{ "TOTAL_CPU_WAIT_TIME", "合計CPU待機時間" }
    ,{ "ACTIVATE", "アクティブ化" }
    ,{ "EDIT", "編集" } 
    ,{ "REFRESH", "更新" }
    ,{ "RESET", "リセット" }
    ,{ "SHOW_ELAPSED_STATISTICS", "経過統計の表示" }
    ,{ "LAST_RESET_PROMPT", "経過統計の開始時刻" }
    ,{ "NOT_RESET", "(リセットされていません)" }
    ,{ "AUTOMATICALLY_30SEC", "自動(30秒)" }
    ,{ "MANUALLY", "手動" }
    ,{ "NO_ITEMS_FOUND", "項目が見つかりません" }
    ,{ "NO_ACTIVE_PLAN_NAME", "<アクティブ・プランはありません>" }
    ,{ "NO_ACTIVE_PLAN", "アクティブ・プランはありません。" }
    ,{ "NO_ACTIVE_PLAN_EDIT_ERROR", "編集するプランを選択する必要があります。" }
    ,{ "PLAN_ACTIVATED_MSG", "リソース・プランは正常にアクティブ化されました。" }
    ,{ "PLAN_DEACTIVATED_MSG", "リソース・プランは正常に解除されました。" }
    ,{ "OTHER_GROUPS_EDIT_MSG", "OTHER_GROUPSコンシューマ・グループは編集できません。" }
    ,{ "RSRC_MONITORS_TITLE", "Oracle Enterprise Manager - リソース監視" }
  };
}
