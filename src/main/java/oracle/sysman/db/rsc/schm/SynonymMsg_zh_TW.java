/*
 * Provides Traditional Chinese text for the synonym keys, chosen by ResourceBundle.getBundle for
 * the zh_TW locale, such as Locale.TRADITIONAL_CHINESE; ListResourceBundle loads the table once.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The Traditional Chinese resource bundle for the synonym messages.
 */

public class SynonymMsg_zh_TW extends ListResourceBundle
{

  /**
   * Public and argument-free so that getBundle can create it reflectively.
   */
  public SynonymMsg_zh_TW(){

  }

  public Object[][] getContents ()
  {
    // Hands out the same static array on every call.
    return(contents);
  }

  /**
   * For example, SynonymMsgID.SERVICE_NAME maps here to 服務名稱; the Chinese characters depend on
   * javac reading this file in its true encoding.
   */
  static final Object[][]  contents = new Object[][]
  {
   {SynonymMsgID.SYNONYM,                       "同義字"},
   {SynonymMsgID.CREATE_SYNONYM,                "建立同義字"},
   {SynonymMsgID.EDIT_SYNONYM,                  "編輯同義字"},
   {SynonymMsgID.VIEW_SYNONYM,                  "檢視同義字"},
   {SynonymMsgID.AS_ALIAS_FOR,                  "下列項目的別名"},
   {SynonymMsgID.PUBLIC,                        "公用"},
   {SynonymMsgID.LOCAL,                         "區域"},
   {SynonymMsgID.LINK,                          "連結"},
   {SynonymMsgID.REMOTE,                        "遠端"},
   {SynonymMsgID.SERVICE_NAME,                  "服務名稱"},
   {SynonymMsgID.REFERENCING_OBJECT,            "物件 (Schema.Object)"},
   {SynonymMsgID.SEL_REF_SCHEMA_OBJECT_HEADER,  "搜尋並選取: 參照的綱要和物件"},
   {SynonymMsgID.SEARCH_SCHEMA_OBJECT_INST,     "若要尋找您的項目, 請選取一個物件類型, 然後輸入綱要名稱和物件名稱來篩選您結果集中所顯示的資料, 接著按「執行」按鈕。"}
   };
}
