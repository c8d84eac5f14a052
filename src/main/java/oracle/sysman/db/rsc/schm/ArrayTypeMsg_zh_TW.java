package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class ArrayTypeMsg_zh_TW extends ListResourceBundle {
   /**
    * Returns the shared static array itself. ListResourceBundle reads it when it first builds its
    * lookup table and throws a NullPointerException for a null key or value.
    */
   public Object[][] getContents() {return contents;}
   
   /**
    * Uses the same keys as the zh_CN bundle, so a lookup finds a translation in either locale. A
    * key added to one Chinese bundle and not the other is resolved from the parent bundles for the
    * other locale.
    */
   static final Object[][] contents = {
     {"SIZE","\u5927\u5c0f"},
     {"DATATYPE","\u8cc7\u6599\u985e\u578b"},
     {"TYPE","\u985e\u578b"},
     {"LENGTH","\u9577\u5ea6"},
     {"PRECISION","\u7cbe\u6e96\u5ea6"},
     {"TYPE_REF","\u4f7f\u7528\u8005\u5b9a\u7fa9\u7684\u7269\u4ef6\u5c07\u4f5c\u70ba\u53c3\u7167 (REF)"},
     {"CHOOSE_PREDEF_TYPE","\u9810\u5148\u5b9a\u7fa9\u7684\u985e\u578b"},
     {"CHOOSE_USER_TYPE","\u4f7f\u7528\u8005\u5b9a\u7fa9\u7684\u7269\u4ef6\u985e\u578b"},
     {"CREATE_ARRAYTYPE","\u5efa\u7acb\u9663\u5217\u985e\u578b"},      
     {"EDIT_ARRAYTYPE","\u7de8\u8f2f\u9663\u5217\u985e\u578b"},
     {"VIEW_ARRAYTYPE","\u6aa2\u8996\u9663\u5217\u985e\u578b"},
     {"APPLIES_LENGTH","\u50c5\u9069\u7528\u65bc CHAR, VARCHAR, NUM, FLOAT \u548c RAW"},
     {"APPLIES_NUMBER","\u50c5\u9069\u7528\u65bc NUMBER"},
     {"MUST_BE_NUMBER","\u9577\u5ea6\u5fc5\u9808\u662f\u6574\u6578"},
     {"LENGTH_BETWEEN_0_AND_32767","\u9577\u5ea6\u5fc5\u9808\u4ecb\u65bc 0 \u5230 32767 \u4e4b\u9593"},
     {"LENGTH_BETWEEN_0_AND_126","\u9577\u5ea6\u5fc5\u9808\u4ecb\u65bc 0 \u5230 126 \u4e4b\u9593"},
     {"LENGTH_BETWEEN_0_AND_38","\u9577\u5ea6\u5fc5\u9808\u4ecb\u65bc 0 \u5230 38 \u4e4b\u9593"},
     {"PRECISION_BETWEEN_MINUS84_AND_127","\u7cbe\u6e96\u5ea6\u5fc5\u9808\u4ecb\u65bc -84 \u5230 127 \u4e4b\u9593"},
     {"COMPILE_ERROR_MSG","\u5efa\u7acb\u7684\u9663\u5217\u985e\u578b\u6709\u7de8\u8b6f\u932f\u8aa4. \u5df2\u5728\u60a8\u7684\u8cc7\u6599\u5eab\u4e2d\u5efa\u7acb\u60a8\u5728\u6b64\u8655\u6307\u5b9a\u4e4b\u540d\u7a31\u7684 INCOMPLETE \u66ab\u6642\u7269\u4ef6."}
   };
}
