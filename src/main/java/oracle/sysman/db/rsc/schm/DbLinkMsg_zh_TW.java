/*
 * Provides Traditional Chinese texts for the database link pages, chosen by getBundle for the
 * zh_TW locale.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DbLinkMsg_zh_TW extends ListResourceBundle {
   public Object[][] getContents() { return contents; }
   
   /**
    * Values are plain text apart from the two {0}.{1} headers, which need formatting with two
    * arguments.
    */
   static final Object[][] contents = {

   { "CREATE_HEADER", "建立資料庫連結" },

   { "EDIT_HEADER", "編輯資料庫連結: {0}.{1} " },

   { "VIEW_HEADER", "檢視資料庫連結: {0}.{1}" },

   { "TEST", "測試" },

   { "PUBLIC_TEXT", "公用 - 此資料庫連結可供所有使用者使用." },

   { "CONNECT_AS", "連線身份" },

   { "CONNECTED_USER", "連線的使用者" },

   { "CURRENT_USER", "目前的使用者" },

   { "FIXED_USER", "固定的使用者" },

      
   { "USER", "使用者" },

   { "USERNAME", "使用者名稱" },

   { "PASSWORD", "密碼" },
 
   { "CONFIRM_PASSWORD", "確認密碼" },
   };

}
