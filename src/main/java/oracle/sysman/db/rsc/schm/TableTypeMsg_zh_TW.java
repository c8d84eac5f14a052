package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Table Type screens
*/
public class TableTypeMsg_zh_TW extends ListResourceBundle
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
     * The _zh_TW suffix is how ResourceBundle.getBundle matches this class to that locale. Missing
     * keys fall back to TableTypeMsg, so keep the same key set.
     */
    static final Object[][] contents =
    {
        {TableTypeMsgID.DATATYPE, "資料類型"},
        {TableTypeMsgID.TYPE, "類型"},
        {TableTypeMsgID.LENGTH, "長度"},
        {TableTypeMsgID.PRECISION, "精準度"},
        {TableTypeMsgID.TYPE_REF, "使用者定義的物件將作為參照 (REF)"},
        {TableTypeMsgID.CHOOSE_PREDEF_TYPE, "預先定義的類型"},
        {TableTypeMsgID.CHOOSE_USER_TYPE, "使用者定義的物件類型"},
        {TableTypeMsgID.APPLIES_LENGTH, "僅適用於 CHAR, VARCHAR, NUM, FLOAT 和 RAW"},
        {TableTypeMsgID.APPLIES_NUMBER, "僅適用於 NUMBER"},
        {TableTypeMsgID.CREATE_TABLETYPE, "建立表格類型"},
        {TableTypeMsgID.EDIT_TABLETYPE, "編輯表格類型"},
        {TableTypeMsgID.VIEW_TABLETYPE, "檢視表格類型"},
        {TableTypeMsgID.COMPILE_ERROR_MSG, "建立的「表格類型」有編譯錯誤. 已在您的資料庫中建立您在此處指定之名稱的 INCOMPLETE 暫時物件."},
    };
}
