package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Table Type screens
*/
public class TableTypeMsg_zh_CN extends ListResourceBundle
{
    /**
       Returns an object array containing name/text pairs for UI strings.

       @return a two-dimensional array of name/value pairs
    */
    public Object[][] getContents()
    {
        // Called once by ListResourceBundle, on the first key lookup.
        return contents;
    }
    
    /**
     * The _zh_CN suffix is how ResourceBundle.getBundle matches this class to that locale. Missing
     * keys fall back to TableTypeMsg, so keep the same key set.
     */
    static final Object[][] contents =
    {
        {TableTypeMsgID.DATATYPE, "数据类型"},
        {TableTypeMsgID.TYPE, "类型"},
        {TableTypeMsgID.LENGTH, "长度"},
        {TableTypeMsgID.PRECISION, "精度"},
        {TableTypeMsgID.TYPE_REF, "用户定义的对象将成为一个引用 (REF)"},
        {TableTypeMsgID.CHOOSE_PREDEF_TYPE, "预定义类型"},
        {TableTypeMsgID.CHOOSE_USER_TYPE, "用户定义的对象类型"},
        {TableTypeMsgID.APPLIES_LENGTH, "只适用于 CHAR, VARCHAR, NUM, FLOAT 和 RAW"},
        {TableTypeMsgID.APPLIES_NUMBER, "只适用于 NUMBER"},
        {TableTypeMsgID.CREATE_TABLETYPE, "创建表类型"},
        {TableTypeMsgID.EDIT_TABLETYPE, "编辑表类型"},
        {TableTypeMsgID.VIEW_TABLETYPE, "查看表类型"},
        {TableTypeMsgID.COMPILE_ERROR_MSG, "创建的表类型有编译错误。数据库中已创建了具有在此处指定名称的 INCOMPLETE 临时对象。"},
    };
}
