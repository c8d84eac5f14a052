/*
 * Provides the Simplified Chinese strings for the sequence create, view and edit screens under the
 * keys shared by every SequenceMsg bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class SequenceMsg_zh_CN extends ListResourceBundle 
{
   public SequenceMsg_zh_CN() { }

   public Object[][] getContents() 
   {
      // Hands back the static array itself. ListResourceBundle turns it into its key lookup when
      // the bundle is first queried.
      return contents;
   }

   /**
    * Unlike the other SequenceMsg bundles here, the error messages in this table have no leading
    * space. The raw Chinese characters require a matching source encoding at compile time.
    */
   static final Object[][] contents = {
      {"SEQUENCE", "序列"},
      {"GENERAL", "一般信息"},
      {"CREATE_SEQUENCE", "创建序列"},
      {"VIEW_SEQUENCE", "查看序列"},
      {"EDIT_SEQUENCE", "编辑序列"},
      {"TYPE", "类型"},
      {"ASCENDING", "升序"},
      {"DESCENDING", "降序"},
      {"MINIMUM", "最小值"},
      {"MAXIMUM", "最大值"},
      {"VALUE", "值"},
      {"UNLIMITED", "无限制"},
      {"INITIAL", "初始值"},
      {"INTERVAL", "时间间隔"},
      {"LAST_NUMBER", "上一个数目"},
      {"CYCLE_VALUES_CHECKBOX", "循环值 - 序列在达到限制值时回绕"},
      {"ORDER_VALUES_CHECKBOX", "排序值 - 将按顺序生成序列号"},
      {"CACHE_OPTIONS", "高速缓存选项"},
      {"USE_CACHE", "使用高速缓存"},
      {"NO_CACHE", "无高速缓存"},
      {"CACHE_SIZE", "高速缓存大小"},
      {"CACHE_DEFAULT_OPTION", "使用默认高速缓存大小"},
      {"CACHE_SPECIFIC_OPTION", "使用特定高速缓存大小"},
      {"CACHE_NONE_OPTION", "不使用高速缓存"},
      {"NO_NAME_ERROR", "必须指定名称"},
      {"NO_SCHEMA_ERROR", "必须指定方案"},
      {"MAXVAL_NOT_INT_ERROR", "最大值必须是一个整数"},
      {"MINVAL_NOT_INT_ERROR", "最小值必须是一个整数"},
      {"INITIAL_NOT_INT_ERROR", "初始值必须是一个整数"},
      {"INTERVAL_NOT_INT_ERROR", "时间间隔必须是一个整数"},
      {"INTERVAL_ZERO_ERROR", "时间间隔不能为 0"},
      {"CACHE_NEG_ERROR", "高速缓存必须为非负数"}
   };
}
