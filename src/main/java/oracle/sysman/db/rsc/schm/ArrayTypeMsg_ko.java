/*
 * Holds the Korean translations of the array-type messages, chosen for ko or ko_KR, with
 * ArrayTypeMsg as parent. A missing row goes unnoticed at compile time: getString then returns the
 * parent's English text, and throws MissingResourceException only if the parent lacks the key too.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 *   ArrayTypeMsg_ko is a ListResourceBundle of messages specific to Array Type
 */
public class ArrayTypeMsg_ko extends ListResourceBundle
{
  
  // *********************** BEGIN DECLARATIONS **************************
  
  static final Object[][] contents = {
    {ArrayTypeMsgID.SIZE, "크기"},
    {ArrayTypeMsgID.DATATYPE, "데이터 유형"},
    {ArrayTypeMsgID.TYPE, "유형"},
    {ArrayTypeMsgID.LENGTH, "길이"},
    {ArrayTypeMsgID.PRECISION, "전체 자릿수"},
    {ArrayTypeMsgID.TYPE_REF, "사용자 정의 객체는 참조(REF)됨"},
    {ArrayTypeMsgID.CHOOSE_PREDEF_TYPE, "미리 정의된 유형"},
    {ArrayTypeMsgID.CHOOSE_USER_TYPE, "사용자 정의 객체 유형"},
    {ArrayTypeMsgID.CREATE_ARRAYTYPE, "배열 유형 생성"},
    {ArrayTypeMsgID.EDIT_ARRAYTYPE, "배열 유형 편집"},
    {ArrayTypeMsgID.VIEW_ARRAYTYPE, "배열 유형 보기"},
    {ArrayTypeMsgID.APPLIES_LENGTH, "CHAR, VARCHAR, NUM, FLOAT 및 RAW에만 적용됨"},
    {ArrayTypeMsgID.APPLIES_NUMBER, "NUMBER에만 적용됨"},
    {ArrayTypeMsgID.MUST_BE_NUMBER, "길이는 정수여야 함"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_32767, "길이는 0과 32767 사이여야 함"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_126, "길이는 0과 126 사이여야 함"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_38, "길이는 0과 38 사이여야 함"},
    {ArrayTypeMsgID.PRECISION_BETWEEN_MINUS84_AND_127, "전체 자릿수는 -84와 127 사이여야 함"},
    {ArrayTypeMsgID.COMPILE_ERROR_MSG, "생성된 배열 유형에 컴파일 오류가 있습니다. 여기에서 지정한 이름을 가진 불완전한 임시 객체가 데이터베이스에 생성되었습니다."}
  };

  /**
   * Returns the key/text table used for Korean lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
