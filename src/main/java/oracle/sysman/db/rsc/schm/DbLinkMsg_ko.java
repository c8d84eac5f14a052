/*
 * Provides Korean texts for the database link pages, chosen by ResourceBundle.getBundle for the ko
 * locale.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DbLinkMsg_ko extends ListResourceBundle {
   public Object[][] getContents() { return contents; }
   
   /**
    * A key missing from every bundle in the lookup chain makes getString throw
    * MissingResourceException.
    */
   static final Object[][] contents = {

   { "CREATE_HEADER", "데이터베이스 링크 생성" },

   { "EDIT_HEADER", "데이터베이스 링크 편집: {0}.{1} " },

   { "VIEW_HEADER", "데이터베이스 링크 보기: {0}.{1}" },

   { "TEST", "테스트" },

   { "PUBLIC_TEXT", "공용 - 이 데이터베이스 링크는 모든 사용자가 사용할 수 있습니다." },

   { "CONNECT_AS", "다음으로 접속:" },

   { "CONNECTED_USER", "접속된 사용자" },

   { "CURRENT_USER", "현재 사용자" },

   { "FIXED_USER", "고정 사용자" },

      
   { "USER", "사용자" },

   { "USERNAME", "사용자 이름" },

   { "PASSWORD", "암호" },
 
   { "CONFIRM_PASSWORD", "암호 확인" },
   };

}
