/*
 * Maps the same refresh-group keys to Japanese text, and ResourceBundle.getBundle selects it when
 * the requested locale's language is ja. For Locale.JAPAN the candidate order is ja_JP, ja, then
 * base, so this class answers, since no ja_JP class appears here.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class RefGroupMsg_ja extends ListResourceBundle
{
 /**
  * A null key or value here makes ListResourceBundle throw NullPointerException when it builds its
  * map. A repeated key keeps only its later value.
  */
 static final Object[][] contents =
 {
   {"GENERAL_TITLE","Oracle Enterprise Manager - 更新グループ・ページ"}, // ;JPA
   {"REFRESH", "更新"},                                // ;JPA
   {"REFRESH_NOW", "今すぐ更新"},                   // ;JPA

   {"CHANGE","変更"},                               // ;JPA
   {"JOB_ID", "ジョブID"},                                   // ;JPA
   {"NEXT_DATE", "次の日付"},                       // ;JPA
   {"INTERVAL", "間隔"},                             // ;JPA
   {"SEGMENT", "セグメント"},                                // ;JPA
   {"USE_DEFAULT_RBS", "デフォルト・ロールバック・セグメントの使用"},          // ;JPA
   {"DESTROY_INST", "最後のメンバー削除時にグループを削除"},      // ;JPA
   {"DEFERRED_INST", "更新前にマテリアライズド・ビューから変更をマスターに送信"},   // ;JPA
   {"CONTINUE_INST", "エラーを無視して更新を続行"},   // ;JPA
   {"ADD", "追加"},                                  // ;JPA
   {"REMOVE", "削除"},                                // ;JPA
   {"HR", "時"},                                          // ;JPA
   {"MIN", "分"},                                         // ;JPA

   {"SEC", "秒"},                                         // ;JPA

  {"EVERY", "毎:"},                                     // ;JPA
  {"NOW", "現在"},                                         // ;JPA

  {"CALENDAR_DATE", "カレンダ日付"},                       // ;JPA
  {"USER_EXPRESSION", "ユーザー式"},                // ;JPA

   {"CREATE_HEADER", "更新グループの作成"},            // ;JPA
   {"EDIT_HEADER", "更新グループの編集:"},                   // ;JPA
   {"VIEW_HEADER", "更新グループの表示:"}                   // ;JPA

 };

 /**
  * Hands back the shared array; lookups go through the map built from the first call.
  */
 public Object[][] getContents() { return contents; }
}
