package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_zh_TW extends ListResourceBundle {
   public Object[][] getContents() {return contents;}
   
   /**
    * {0} and {1} appear at new positions in the text but keep their English meaning, so callers
    * pass arguments in the same order.
    */
   static final Object[][] contents = {
	{"OPTION_HEADER","{0} \u7684\u7CBE\u7C21\u67E5\u8A62: {1}"},
	{"DISPLAY_CONTENTS_HEADER","\u6AA2\u8996 {0} \u7684\u8CC7\u6599: {1}"},
	{"BIG_TABLE_TO_DISPLAY","{0} \u8868\u683C\u5305\u542B {1} \u500B\u4EE5\u4E0A\u7684\u8CC7\u6599\u5217. \u986F\u793A\u8868\u683C\u7684\u6240\u6709\u8CC7\u6599\u6B04\u548C\u8CC7\u6599\u5217\u53EF\u80FD\u6703\u76F8\u7576\u8017\u6642."},
	{"BIG_VIEW_TO_DISPLAY","{0} \u8996\u89C0\u8868\u5305\u542B {1} \u500B\u8CC7\u6599\u5217. \u986F\u793A\u8996\u89C0\u8868\u7684\u6240\u6709\u8CC7\u6599\u6B04\u548C\u8CC7\u6599\u5217\u53EF\u80FD\u6703\u76F8\u7576\u8017\u6642."},	
	{"WOULD_LIKE_TEXT","\u662F\u5426\u8981: "},
   };

    // Define your IDs in the DataBrowserMsgID.java & also add them into the ListResourceBundle
}
