/*
 * Gives the Traditional Chinese refresh-group labels. A request for zh_TW or
 * Locale.TRADITIONAL_CHINESE selects this class through its _zh_TW suffix. ListResourceBundle
 * builds its lookup map from the table once, and that map then answers every getString call for
 * these keys.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class RefGroupMsg_zh_TW extends ListResourceBundle
{

 /**
  * Values must be non-null strings, since ListResourceBundle rejects null while loading. A key
  * written twice keeps the last value.
  */
 static final Object[][] contents =
 {
   {"GENERAL_TITLE","Oracle Enterprise Manager - 重新整理群組頁面"}, // ;JTA
   {"REFRESH", "重新整理"},                                // ;JTA
   {"REFRESH_NOW", "立即重新整理"},                   // ;JTA

   {"CHANGE","變更..."},                               // ;JTA
   {"JOB_ID", "工作 ID"},                                   // ;JTA
   {"NEXT_DATE", "下一個日期"},                       // ;JTA
   {"INTERVAL", "間隔"},                             // ;JTA
   {"SEGMENT", "區段"},                                // ;JTA
   {"USE_DEFAULT_RBS", "使用預設的倒回區段"},          // ;JTA
   {"DESTROY_INST", "當最後一個成員被刪除時即刪除群組"},      // ;JTA
   {"DEFERRED_INST", "重新整理前將具體化視觀表的變更植入主要表格"},   // ;JTA
   {"CONTINUE_INST", "忽略錯誤繼續重新整理"},   // ;JTA
   {"ADD", "新增"},                                  // ;JTA
   {"REMOVE", "移除"},                                // ;JTA

   {"HR", "時"},                                          // ;JTA

   {"MIN", "分"},                                         // ;JTA

   {"SEC", "秒"},                                         // ;JTA

  {"EVERY", "每隔:"},                                     // ;JTA
  {"NOW", "立即"},                                         // ;JTA

  {"CALENDAR_DATE", "行事曆日期"},                       // ;JTA
  {"USER_EXPRESSION", "使用者表示式"},                // ;JTA

   {"CREATE_HEADER", "建立重新整理群組"},            // ;JTA
   {"EDIT_HEADER", "編輯重新整理群組:"},                   // ;JTA
   {"VIEW_HEADER", "檢視重新整理群組:"}                   // ;JTA

 };

 /**
  * Returns the static array directly, without copying.
  */
 public Object[][] getContents() { return contents; }
}
