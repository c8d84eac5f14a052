package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class ObjectTypeMsg_zh_CN extends ListResourceBundle
{
  /**
   * Returns the static table itself, not a copy.
   */
  public Object[][] getContents() {return contents;}

  /**
   * Each row is a {key, text} pair. Keys are case-sensitive and must match callers exactly, and a
   * null key or text makes the first lookup throw NullPointerException.
   */
  static final Object[][] contents = {
    {"NAME","名称"},
    {"SCHEMA","方案"},
    {"TYPE","类型" },
    {"LENGTH","长度" },
    {"PRECISION","精度" },
    {"REF", "引用"},
    {"NUMBER_PARAMS", "参数个数"},
    {"TYPE_REF","用户定义的对象将成为一个引用"},
    {"APPLIES_LENGTH","只适用于 CHAR, VARCHAR, NUM, FLOAT 和 RAW"},
    {"APPLIES_NUMBER","只适用于 NUMBER"},
    {"SCHEMA_TYPE","Schema.TypeName"},
    {"DIRECTION","方向"},
    {"RETURN_TYPE","返回类型"},
    {"GENERAL","一般信息"},
    {"BODY","主体"},
    {"PRAGMA","编译指示"},
    {"PARAMETERS","参数"},
    {"METHODS","方法"},
    {"ATTRIBUTES","属性"},
    {"CREATE_OBJ_TYPE","创建对象类型"},
    {"EDIT_OBJ_TYPE","编辑对象类型: "},
    {"VIEW_OBJ_TYPE","查看对象类型"},
    {"OBJECT_TYPE","对象类型"},
    {"METHOD_TYPE","方法类型"},
    {"PREDEF_TYPE","预定义类型"},
    {"USER_TYPE","用户定义类型"},
    {"ATTRIB_TYPE","属性类型"},
    {"PLSQL_TYPE","PL/SQL 类型"},
    {"PARAMETER_TYPE","参数类型"},
    {"WNDS","数据库状态未写入 (WNDS)"},
    {"WNPS","程序包状态未写入 (WNPS)"},
    {"RNDS","数据库状态未读取 (RNDS)"},
    {"RNPS","程序包状态未读取 (RNPS)"},
    {"CHOOSE_PREDEF_TYPE","选择预定义类型"},
    {"CHOOSE_USER_TYPE","选择用户定义对象类型"},
    {"NOT_PROCEDURE","不适用于 PROCEDURE"},
    {"ERROR_LENGTH","长度必须为整数"},
    {"ERROR_PRECISION","精度必须为整数"},
    {"ERROR_TYPE","必须指定类型"},
    {"ADD_PREDEFINED_ATR","添加预定义类型属性"},
    {"ADD_USERDEFINED_ATR","添加用户定义类型属性"},
    {"EDIT_PREDEFINED_ATR","编辑预定义类型属性"},
    {"EDIT_USERDEFINED_ATR","编辑用户定义类型属性"},
    {"ADD_PREDEFINED_PARAM","添加预定义类型参数"},
    {"ADD_USERDEFINED_PARAM","添加用户定义类型参数"},
    {"ADD_PLSQL_PARAM","添加 PL/SQL 类型参数"},
    {"ADD_METHOD","添加方法"},
    {"EDIT_METHOD","编辑方法:"},
    {"MUST_SPECIFY_AT_LEAST_ONE_ATTRIB","对象至少必须拥有一个属性"}
  };
}
