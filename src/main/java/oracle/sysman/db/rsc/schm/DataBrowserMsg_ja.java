package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_ja extends ListResourceBundle {
   public Object[][] getContents() {return contents;}
   
   /**
    * The placeholders sit at different positions in the sentence than in English, for example {0}
    * opens OPTION_HEADER. They keep the same indices, so callers supply arguments in one order for
    * all locales and only the layout of the text changes.
    */
   static final Object[][] contents = {
	{"OPTION_HEADER","{0}\u306E\u518D\u554F\u5408\u305B: {1}"},
	{"DISPLAY_CONTENTS_HEADER","{0}\u306E\u30C7\u30FC\u30BF\u306E\u8868\u793A: {1}"},
	{"BIG_TABLE_TO_DISPLAY","\u8868{0}\u306B\u306F{1}\u884C\u3092\u8D85\u3048\u308B\u884C\u304C\u3042\u308A\u307E\u3059\u3002\u8868\u5185\u306E\u3059\u3079\u3066\u306E\u5217\u3068\u884C\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u6642\u9593\u304C\u304B\u304B\u308A\u307E\u3059\u3002"},
	{"BIG_VIEW_TO_DISPLAY","\u30D3\u30E5\u30FC{0}\u306B\u306F{1}\u884C\u3042\u308A\u307E\u3059\u3002\u30D3\u30E5\u30FC\u5185\u306E\u3059\u3079\u3066\u306E\u884C\u3068\u5217\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u6642\u9593\u304C\u304B\u304B\u308A\u307E\u3059\u3002"},	
	{"WOULD_LIKE_TEXT","\u6B21\u306E\u64CD\u4F5C\u3092\u5B9F\u884C\u3057\u307E\u3059\u304B: "},
   };

    // Define your IDs in the DataBrowserMsgID.java & also add them into the ListResourceBundle
}
