/*
 * Carries the Traditional Chinese strings for the sequence screens, keyed the same as the other
 * SequenceMsg bundles so callers can look up any entry without knowing the locale.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class SequenceMsg_zh_TW extends ListResourceBundle 
{
   /**
    * ResourceBundle.getBundle needs this public no-argument constructor to create the class.
    */
   public SequenceMsg_zh_TW() { }

   public Object[][] getContents() 
   {
      return contents;
   }

   /**
    * Values are returned exactly as typed, so the leading spaces on the error messages and the
    * trailing space on the cycle text reach the caller unchanged.
    */
   static final Object[][] contents = {
      {"SEQUENCE", "順序"},
      {"GENERAL", "一般"},
      {"CREATE_SEQUENCE", "建立順序"},
      {"VIEW_SEQUENCE", "檢視順序"},
      {"EDIT_SEQUENCE", "編輯順序"},
      {"TYPE", "類型"},
      {"ASCENDING", "遞增"},
      {"DESCENDING", "遞減"},
      {"MINIMUM", "最小值"},
      {"MAXIMUM", "最大值"},
      {"VALUE", "值"},
      {"UNLIMITED", "無限"},
      {"INITIAL", "起始"},
      {"INTERVAL", "間隔"},
      {"LAST_NUMBER", "最後一個數字"},
      {"CYCLE_VALUES_CHECKBOX", "循環值 - 順序將會在到達限制時循環回到起始處 "},
      {"ORDER_VALUES_CHECKBOX", "順序值 - 會依序產生順序數字"},
      {"CACHE_OPTIONS", "快取記憶體選項"},
      {"USE_CACHE", "使用快取"},
      {"NO_CACHE", "沒有快取"},
      {"CACHE_SIZE", "快取大小"},
      {"CACHE_DEFAULT_OPTION", "使用預設的快取記憶體大小"},
      {"CACHE_SPECIFIC_OPTION", "使用特定的快取記憶體大小"},
      {"CACHE_NONE_OPTION", "不使用快取記憶體"},
      {"NO_NAME_ERROR", " 必須指定名稱"},
      {"NO_SCHEMA_ERROR", " 必須指定綱要"},
      {"MAXVAL_NOT_INT_ERROR", " 最大值必須是整數"},
      {"MINVAL_NOT_INT_ERROR", " 最小值必須是整數"},
      {"INITIAL_NOT_INT_ERROR", " 起始值必須是整數"},
      {"INTERVAL_NOT_INT_ERROR", " 間隔必須是整數"},
      {"INTERVAL_ZERO_ERROR", " 間隔不能為 0"},
      {"CACHE_NEG_ERROR", " 快取記憶體必須是非負數"}
   };
}
