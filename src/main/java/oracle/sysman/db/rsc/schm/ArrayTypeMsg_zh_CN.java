/*
 * Supplies the zh_CN locale strings for the array type screens as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its locale suffix and calls getContents, turning
 * the key/value pairs into a lookup table. A key missing here is looked up in the parent bundles,
 * so each key must be spelled exactly as callers request it.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class ArrayTypeMsg_zh_CN extends ListResourceBundle {
   public Object[][] getContents() {return contents;}
   
   /**
    * None of these values take {0}-style arguments. The numeric bounds in the range messages are
    * literal text, so if the checks they describe change, the text must be edited here.
    */
   static final Object[][] contents = {
     {"SIZE","\u5927\u5c0f"},
     {"DATATYPE","\u6570\u636e\u7c7b\u578b"},
     {"TYPE","\u7c7b\u578b"},
     {"LENGTH","\u957f\u5ea6"},
     {"PRECISION","\u7cbe\u5ea6"},
     {"TYPE_REF","\u7528\u6237\u5b9a\u4e49\u7684\u5bf9\u8c61\u5c06\u6210\u4e3a\u4e00\u4e2a\u5f15\u7528 (REF)"},
     {"CHOOSE_PREDEF_TYPE","\u9884\u5b9a\u4e49\u7c7b\u578b"},
     {"CHOOSE_USER_TYPE","\u7528\u6237\u5b9a\u4e49\u7684\u5bf9\u8c61\u7c7b\u578b"},
     {"CREATE_ARRAYTYPE","\u521b\u5efa\u6570\u7ec4\u7c7b\u578b"},
     {"EDIT_ARRAYTYPE","\u7f16\u8f91\u6570\u7ec4\u7c7b\u578b"},
     {"VIEW_ARRAYTYPE","\u67e5\u770b\u6570\u7ec4\u7c7b\u578b"},
     {"APPLIES_LENGTH","\u53ea\u9002\u7528\u4e8e CHAR, VARCHAR, NUM, FLOAT \u548c RAW"},
     {"APPLIES_NUMBER","\u53ea\u9002\u7528\u4e8e NUMBER"},
     {"MUST_BE_NUMBER","\u957f\u5ea6\u5fc5\u987b\u4e3a\u6574\u6570"},
     {"LENGTH_BETWEEN_0_AND_32767","\u957f\u5ea6\u5fc5\u987b\u5728 0 \u548c 32767 \u4e4b\u95f4"},
     {"LENGTH_BETWEEN_0_AND_126","\u957f\u5ea6\u5fc5\u987b\u5728 0 \u548c 126 \u4e4b\u95f4"},
     {"LENGTH_BETWEEN_0_AND_38","\u957f\u5ea6\u5fc5\u987b\u5728 0 \u548c 38 \u4e4b\u95f4"},
     {"PRECISION_BETWEEN_MINUS84_AND_127","\u7cbe\u5ea6\u5fc5\u987b\u5728 -84 \u548c 127 \u4e4b\u95f4"},
     {"COMPILE_ERROR_MSG","\u521b\u5efa\u7684\u6570\u7ec4\u7c7b\u578b\u6709\u7f16\u8bd1\u9519\u8bef\u3002\u6570\u636e\u5e93\u4e2d\u5df2\u521b\u5efa\u4e86\u5177\u6709\u5728\u6b64\u5904\u6307\u5b9a\u540d\u79f0\u7684 INCOMPLETE \u4e34\u65f6\u5bf9\u8c61\u3002"} 
   };
}
