/*
 * Gives the Simplified Chinese refresh-group labels. ResourceBundle.getBundle selects this class
 * for Locale.SIMPLIFIED_CHINESE, which is zh_CN. ListResourceBundle answers getString from a map
 * it fills once from the table below, and falls back to any parent bundle for keys this table
 * lacks.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class RefGroupMsg_zh_CN extends ListResourceBundle
{

 /**
  * The key set mirrors the other locale classes; a key present in one table but missing here
  * resolves only through the parent chain, or fails with MissingResourceException.
  */
 static final Object[][] contents =
 {
   {"GENERAL_TITLE","Oracle Enterprise Manager - 刷新组页"}, // ;GVA
   {"REFRESH", "刷新"},                                // ;GVA
   {"REFRESH_NOW", "立即刷新"},                   // ;GVA

   {"CHANGE","更改..."},                               // ;GVA
   {"JOB_ID", "作业 ID"},                                   // ;GVA
   {"NEXT_DATE", "下一次日期"},                       // ;GVA
   {"INTERVAL", "时间间隔"},                             // ;GVA
   {"SEGMENT", "段"},                                // ;GVA
   {"USE_DEFAULT_RBS", "使用默认回退段"},          // ;GVA
   {"DESTROY_INST", "删除最后一个成员后删除组"},      // ;GVA
   {"DEFERRED_INST", "刷新前将更改从实体化视图推入主体"},   // ;GVA
   {"CONTINUE_INST", "忽略错误, 继续刷新"},   // ;GVA
   {"ADD", "添加"},                                  // ;GVA
   {"REMOVE", "移去"},                                // ;GVA

   {"HR", "小时"},                                          // ;GVA

   {"MIN", "分钟"},                                         // ;GVA

   {"SEC", "秒"},                                         // ;GVA

  {"EVERY", "每:"},                                     // ;GVA
  {"NOW", "立即"},                                         // ;GVA

  {"CALENDAR_DATE", "日历日期"},                       // ;GVA
  {"USER_EXPRESSION", "用户表达式"},                // ;GVA

   {"CREATE_HEADER", "创建刷新组"},            // ;GVA
   {"EDIT_HEADER", "编辑刷新组:"},                   // ;GVA
   {"VIEW_HEADER", "查看刷新组:"}                   // ;GVA

 };

 /**
  * Returns the table as is; ListResourceBundle reads it when its lookup map is first built.
  */
 public Object[][] getContents() { return contents; }
}
