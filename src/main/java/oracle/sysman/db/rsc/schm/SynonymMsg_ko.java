/*
 * Provides Korean text for the synonym keys; ResourceBundle.getBundle selects this class for
 * Korean locales, and ListResourceBundle builds its getString map from getContents on first use.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The Korean resource bundle for the synonym messages.
 */

public class SynonymMsg_ko extends ListResourceBundle
{

  /**
   * Kept because getBundle instantiates bundles reflectively.
   */
  public SynonymMsg_ko(){

  }

  public Object[][] getContents ()
  {
    // Every call hands back the one static table.
    return(contents);
  }

  /**
   * The Hangul strings depend on javac reading this file in its actual encoding; a null key or
   * value here would make loading throw NullPointerException.
   */
  static final Object[][]  contents = new Object[][]
  {
   {SynonymMsgID.SYNONYM,                       "동의어"},
   {SynonymMsgID.CREATE_SYNONYM,                "동의어 생성"},
   {SynonymMsgID.EDIT_SYNONYM,                  "동의어 편집"},
   {SynonymMsgID.VIEW_SYNONYM,                  "동의어 보기"},
   {SynonymMsgID.AS_ALIAS_FOR,                  "별칭 대상"},
   {SynonymMsgID.PUBLIC,                        "공용"},
   {SynonymMsgID.LOCAL,                         "로컬"},
   {SynonymMsgID.LINK,                          "링크"},
   {SynonymMsgID.REMOTE,                        "원격"},
   {SynonymMsgID.SERVICE_NAME,                  "서비스 이름"},
   {SynonymMsgID.REFERENCING_OBJECT,            "객체(Schema.Object)"},
   {SynonymMsgID.SEL_REF_SCHEMA_OBJECT_HEADER,  "검색 및 선택: 참조되는 스키마 및 객체"},
   {SynonymMsgID.SEARCH_SCHEMA_OBJECT_INST,     "항목을 찾으려면 결과 집합에 표시되는 데이터를 필터링하기 위한 객체 유형을 선택하고, 선택적으로 스키마 이름 및 객체 이름을 입력한 다음 \"실행\" 단추를 누르십시오."}

   };

}
