/*
 * Supplies Simplified Chinese text for the view create, edit and display screens as key/value
 * pairs. ResourceBundle.getBundle picks this class by its _zh_CN suffix for the zh_CN locale.
 * ListResourceBundle reads getContents and indexes the pairs, and a key absent here falls back to
 * the parent bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public
class ViewTypeMsg_zh_CN extends ListResourceBundle {
       /**
        * Returns the shared static table itself rather than a copy, so every lookup sees the same
        * pairs.
        */
       public Object[][] getContents() {
                 return contents;
         }

    /**
     * Each row is a key followed by its text, and keys must stay unique. EDIT_HEADER and
     * VIEW_HEADER hold MessageFormat placeholders, so formatting with arguments S and V gives a
     * header ending in S.V.
     */
    static final Object[][] contents = {
    {"COMPILE_ERRORS" , "此视图有编译错误: " },
    {"COMPILE_SUCCESS", "已经成功编译。" },
    {"EDIT", "编辑" },
    {"CREATE", "创建" } ,
    {"VIEWTYPE" ,"视图" },
    {"VIEW" ,"查看" },
    {"CREATE_HEADER" , "创建视图" } ,
    {"EDIT_HEADER" , "编辑视图: {0}.{1}" },
    {"VIEW_HEADER" , "查看视图: {0}.{1}" },
    {"CONSTRAINT_NAME", "约束条件名称" },
    {"GENERAL" , "一般信息"} ,
    {"OPTIONS" , "选项" },
    {"OBJECT" , "对象" },
    {"DEFAULT_CONSTRAINT" , "如果未指定约束条件名称, 将生成一个默认名称。" } ,
    {"VIEW_MUST_SPECIFY" ,"必须指定视图名称" },
    {"SCHEMA_MUST_SPECIFY" ,"必须指定方案名" },
    {"QUERY_MUST_SPECIFY" , "必须指定查询文本" } ,
    {"OBJECTTYPE_MUST_SPECIFY" ,"必须指定对象类型" },

    {"OPTIONS_FORCE" , "强制 - 即使基表不存在或者您对基表缺乏权限, 也要创建或替换该视图" } ,
    {"OPTIONS_RESTRICTION" , "利用上述限制之一来创建或替换该视图" } ,
    {"OPTIONS_READ_ONLY" , "只读 - 不允许通过视图进行插入, 更新和删除" } ,
    {"OPTIONS_WITH_CHECK_OPTION" , "带有复选选项 - 通过视图进行的插入和更新操作必须生成可供视图查询选择的行" } ,

    {"OBJECTTYPE" , "ObjectType" } ,

    {"DEFAULT_OBJECT_ID" , "默认值 - Oracle 将使用内部的对象标识符来唯一标识对象视图中的各行" } ,
    {"NONDEFAULT_OBJECT_ID" , "使用以下属性来生成对象标识符 (OID)" } ,
    {"NAME" , "名称" } ,
    {"SCHEMA", "方案" },
    {"ALIASES" , "别名" } ,
    {"STATUS", "状态" },
    {"QUERYTEXT" , "查询文本" },
    {"ERROR" , "错误" } ,
    {"ASOBJECT" ,"作为对象" },
    {"REPLACE_IF_EXISTS" , "替换视图 (如果有的话)" } ,
    {"OBJECT_TIP" , "此部分仅用于对象视图。如果您处理的不是对象视图, 则可跳过此部分。" } ,
    {"USE_OID_TEXT" ,"作为对象视图 - 可提供更好的性能" } ,
    {"OBJECT_TYPE" , "对象类型" } ,
    {"DEFAULT_OID_TEXT" , "默认值 - Oracle 将使用内部的对象标识符来唯一标识对象视图中的各行" } ,
    {"NOT_DEFAULT_OID_TEXT" , "使用以下属性来生成 OID" } } ;

}
