package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_zh_CN extends ListResourceBundle {
   public Object[][] getContents() {return contents;}
   
   /**
    * Placeholders keep the English indices even where the sentence order moves them, so one
    * argument list serves every locale.
    */
   static final Object[][] contents = {
	{"OPTION_HEADER","\u7EC6\u5316\u5BF9 {0} \u7684\u67E5\u8BE2: {1}"},
	{"DISPLAY_CONTENTS_HEADER","\u67E5\u770B {0} \u7684\u6570\u636E: {1}"},
	{"BIG_TABLE_TO_DISPLAY","\u8868 {0} \u6240\u542B\u7684\u884C\u6570\u5927\u4E8E {1}\u3002\u663E\u793A\u8BE5\u8868\u7684\u6240\u6709\u5217\u548C\u884C\u9700\u8981\u5F88\u957F\u65F6\u95F4\u3002"},
	{"BIG_VIEW_TO_DISPLAY","\u89C6\u56FE {0} \u5305\u542B {1} \u884C\u3002\u663E\u793A\u8BE5\u89C6\u56FE\u7684\u6240\u6709\u5217\u548C\u884C\u9700\u8981\u5F88\u957F\u65F6\u95F4\u3002"},	
	{"WOULD_LIKE_TEXT","\u662F\u5426\u613F\u610F\u91C7\u53D6\u4EE5\u4E0B\u64CD\u4F5C: "},
   };

    // Define your IDs in the DataBrowserMsgID.java & also add them into the ListResourceBundle
}
