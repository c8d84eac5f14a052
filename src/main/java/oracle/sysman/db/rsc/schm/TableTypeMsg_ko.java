package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Table Type screens
*/
public class TableTypeMsg_ko extends ListResourceBundle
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
     * The _ko suffix is how ResourceBundle.getBundle matches this class to a Korean locale. Keep
     * the key set equal to TableTypeMsg's, because missing keys fall back to the base texts.
     */
    static final Object[][] contents =
    {
        {TableTypeMsgID.DATATYPE, "데이터 유형"},
        {TableTypeMsgID.TYPE, "유형"},
        {TableTypeMsgID.LENGTH, "길이"},
        {TableTypeMsgID.PRECISION, "전체 자릿수"},
        {TableTypeMsgID.TYPE_REF, "사용자 정의 객체는 참조(REF)됨"},
        {TableTypeMsgID.CHOOSE_PREDEF_TYPE, "미리 정의된 유형"},
        {TableTypeMsgID.CHOOSE_USER_TYPE, "사용자 정의 객체 유형"},
        {TableTypeMsgID.APPLIES_LENGTH, "CHAR, VARCHAR, NUM, FLOAT 및 RAW에만 적용됨"},
        {TableTypeMsgID.APPLIES_NUMBER, "NUMBER에만 적용됨"},
        {TableTypeMsgID.CREATE_TABLETYPE, "테이블 유형 생성"},
        {TableTypeMsgID.EDIT_TABLETYPE, "테이블 유형 편집"},
        {TableTypeMsgID.VIEW_TABLETYPE, "테이블 유형 보기"},
        {TableTypeMsgID.COMPILE_ERROR_MSG, "생성된 테이블 유형에 컴파일 오류가 있습니다. 여기에서 지정한 이름을 가진 불완전한 임시 객체가 데이터베이스에 생성되었습니다."},
    };
}
