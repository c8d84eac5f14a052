package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Table Type screens
*/
public class TableTypeMsg_ja extends ListResourceBundle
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
     * The _ja suffix is how ResourceBundle.getBundle matches this class to a Japanese locale. Keep
     * the key set equal to TableTypeMsg's, because missing keys fall back to the base texts.
     */
    static final Object[][] contents =
    {
        {TableTypeMsgID.DATATYPE, "データ型"},
        {TableTypeMsgID.TYPE, "タイプ"},
        {TableTypeMsgID.LENGTH, "長さ"},
        {TableTypeMsgID.PRECISION, "精度"},
        {TableTypeMsgID.TYPE_REF, "ユーザー定義オブジェクトは参照(REF)となります"},
        {TableTypeMsgID.CHOOSE_PREDEF_TYPE, "事前定義タイプ"},
        {TableTypeMsgID.CHOOSE_USER_TYPE, "ユーザー定義オブジェクト・タイプ"},
        {TableTypeMsgID.APPLIES_LENGTH, "CHAR、VARCHAR、NUM、FLOATおよびRAWにのみ適用されます"},
        {TableTypeMsgID.APPLIES_NUMBER, "NUMBERにのみ適用されます"},
        {TableTypeMsgID.CREATE_TABLETYPE, "表タイプの作成"},
        {TableTypeMsgID.EDIT_TABLETYPE, "表タイプの編集"},
        {TableTypeMsgID.VIEW_TABLETYPE, "表タイプの表示"},
        {TableTypeMsgID.COMPILE_ERROR_MSG, "作成された表タイプにはコンパイル・エラーがあります。ここで指定した名前のINCOMPLETE一時オブジェクトがデータベースに作成されました。"},
    };
}
