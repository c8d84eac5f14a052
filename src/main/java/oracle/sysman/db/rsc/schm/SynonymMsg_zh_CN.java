/*
 * Provides Simplified Chinese text for the synonym keys, chosen by ResourceBundle.getBundle for
 * the zh_CN locale, such as Locale.SIMPLIFIED_CHINESE; its getContents table backs getString.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The Simplified Chinese resource bundle for the synonym messages.
 */

public class SynonymMsg_zh_CN extends ListResourceBundle
{

  /**
   * Needed by getBundle, which instantiates the class reflectively.
   */
  public SynonymMsg_zh_CN(){

  }

  public Object[][] getContents ()
  {
    // Returns the shared static table, not a copy.
    return(contents);
  }

  /**
   * For example, getString(SynonymMsgID.REMOTE) returns 远程; these characters require javac to read
   * the file in its real encoding.
   */
  static final Object[][]  contents = new Object[][]
  {
   {SynonymMsgID.SYNONYM,                       "同义词"},
   {SynonymMsgID.CREATE_SYNONYM,                "创建同义词"},
   {SynonymMsgID.EDIT_SYNONYM,                  "编辑同义词"},
   {SynonymMsgID.VIEW_SYNONYM,                  "查看同义词"},
   {SynonymMsgID.AS_ALIAS_FOR,                  "别名, 代表"},
   {SynonymMsgID.PUBLIC,                        "公用"},
   {SynonymMsgID.LOCAL,                         "本地"},
   {SynonymMsgID.LINK,                          "链接"},
   {SynonymMsgID.REMOTE,                        "远程"},
   {SynonymMsgID.SERVICE_NAME,                  "服务名"},
   {SynonymMsgID.REFERENCING_OBJECT,            "对象 (Schema.Object)"},
   {SynonymMsgID.SEL_REF_SCHEMA_OBJECT_HEADER,  "搜索和选择: 引用的方案和对象"},
   {SynonymMsgID.SEARCH_SCHEMA_OBJECT_INST,     "要查找项目, 请选择一种对象类型, 接着可根据需要输入一个方案名和一个对象名, 以过滤显示在结果集中的数据, 然后单击 \"开始\" 按钮。"}
   };
}
