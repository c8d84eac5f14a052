/*
 * Provides Japanese texts for the database link pages under the same thirteen keys as the other
 * DbLinkMsg bundles.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DbLinkMsg_ja extends ListResourceBundle {
   public Object[][] getContents() { return contents; }
   
   /**
    * The trailing space after {1} in EDIT_HEADER is part of the stored text and still shows once
    * the header is formatted.
    */
   static final Object[][] contents = {

   { "CREATE_HEADER", "データベース・リンクの作成" },

   { "EDIT_HEADER", "データベース・リンクの編集: {0}.{1} " },

   { "VIEW_HEADER", "データベース・リンクの表示: {0}.{1}" },

   { "TEST", "テスト" },

   { "PUBLIC_TEXT", "パブリック - すべてのユーザーが使用可能なデータベース・リンク" },

   { "CONNECT_AS", "接続モード" },

   { "CONNECTED_USER", "接続済ユーザー" },

   { "CURRENT_USER", "現行ユーザー" },

   { "FIXED_USER", "固定ユーザー" },

      
   { "USER", "ユーザー" },

   { "USERNAME", "ユーザー名" },

   { "PASSWORD", "パスワード" },
 
   { "CONFIRM_PASSWORD", "パスワードの確認" },
   };

}
