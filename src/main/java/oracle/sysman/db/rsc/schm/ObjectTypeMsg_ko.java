/*
 * Supplies the Korean text for the object-type editing screens as a key/value table.
 * ResourceBundle.getBundle selects this class for Korean locales and reads the table through
 * getContents. Lookups by the same keys as the other locale bundles return the Korean strings.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _ko suffix ties this class to Korean locales in getBundle's search, so the class name and
 * package must stay as they are.
 */
public class ObjectTypeMsg_ko extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
//   ResourceBundle content
 	 { "NAME" , "이름" },
 	 { "SCHEMA" , "스키마" },
 	 { "TYPE" , "유형" },
 	 { "LENGTH" , "길이" },
 	 { "PRECISION" , "전체 자릿수" },
 	 { "REF" , "참조" },
 	 { "NUMBER_PARAMS" , "매개변수 수" },
 	 { "TYPE_REF" , "사용자 정의 객체는 참조됨" },
 	 { "APPLIES_LENGTH" , "CHAR, VARCHAR, NUM, FLOAT 및 RAW에만 적용됨" },
 	 { "APPLIES_NUMBER" , "NUMBER에만 적용됨" },
     { "SCHEMA_TYPE", "Schema.TypeName" },
     { "DIRECTION", "방향" },
 	 { "RETURN_TYPE" , "반환 유형" },
 	 { "GENERAL" , "일반 사항" },
 	 { "BODY" , "본문" },
 	 { "PRAGMA" , "프래그마" },
 	 { "PARAMETERS" , "매개변수" },
 	 { "METHODS" , "메소드" },
 	 { "ATTRIBUTES" , "속성" },
     { "CREATE_OBJ_TYPE", "객체 유형 생성" },
     { "EDIT_OBJ_TYPE", "객체 유형 편집:" },
     { "VIEW_OBJ_TYPE", "객체 유형 보기" },
     { "OBJECT_TYPE", "객체 유형" },
     { "METHOD_TYPE", "메소드 유형" },
     { "PREDEF_TYPE", "미리 정의된 유형" },
     { "USER_TYPE", "사용자 정의 유형" },
     { "ATTRIB_TYPE", "속성 유형" },
     { "PLSQL_TYPE", "PL/SQL 유형" },
 	 { "PARAMETER_TYPE" , "매개변수 유형" },
 	 { "WNDS" , "WNDS(데이터베이스 상태 쓰지 않음)" },
 	 { "WNPS" , "WNPS(패키지 상태 쓰지 않음)" },
 	 { "RNDS" , "RNDS(데이터베이스 상태 읽지 않음)" },
 	 { "RNPS" , "RNPS(패키지 상태 읽지 않음)" },
     { "CHOOSE_PREDEF_TYPE", "미리 정의된 유형 선택" },
     { "CHOOSE_USER_TYPE", "사용자 정의 객체 유형 선택" },
     { "NOT_PROCEDURE", "프로시저에 적용되지 않음" },
     { "ERROR_LENGTH", "길이는 정수여야 함" },
     { "ERROR_PRECISION", "전체 자릿수는 정수여야 함" },
     { "ERROR_TYPE", "유형을 지정해야 함" },
     { "ADD_PREDEFINED_ATR", "미리 정의된 유형 속성 추가" },
     { "ADD_USERDEFINED_ATR", "사용자 정의 유형 속성 추가" },
     { "EDIT_PREDEFINED_ATR", "미리 정의된 유형 속성 편집" },
     { "EDIT_USERDEFINED_ATR", "사용자 정의 유형 속성 편집" },
     { "ADD_PREDEFINED_PARAM", "미리 정의된 유형 매개변수 추가" },
     { "ADD_USERDEFINED_PARAM", "사용자 정의 유형 매개변수 추가" },
     { "ADD_PLSQL_PARAM", "PL/SQL 유형 매개변수 추가" },
     { "ADD_METHOD", "메소드 추가" },
     { "EDIT_METHOD", "메소드 편집:" },
     { "MUST_SPECIFY_AT_LEAST_ONE_ATTRIB", "객체는 적어도 하나의 속성을 가져야 함" },
   };
}
