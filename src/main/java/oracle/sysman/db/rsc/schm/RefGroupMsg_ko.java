/*
 * Maps the refresh-group keys to Korean labels for ResourceBundle lookup; getBundle takes this
 * class for any locale whose language is ko, such as Locale.KOREA, when no ko_KR class exists.
 * Lookups by key then read the map that ListResourceBundle builds once from the table below.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class RefGroupMsg_ko extends ListResourceBundle
{
 /**
  * Keys are plain strings compared exactly, so "Refresh" would not find the "REFRESH" row. The
  * order of rows does not matter to lookups.
  */
 static final Object[][] contents =
 {
   {"GENERAL_TITLE","Oracle Enterprise Manager - 새로 고침 그룹 페이지"}, // ;US
   {"REFRESH", "새로 고침"},                                // ;US
   {"REFRESH_NOW", "지금 새로 고침"},                   // ;US

   {"CHANGE","변경..."},                               // ;US
   {"JOB_ID", "작업 ID"},                                   // ;US
   {"NEXT_DATE", "다음 날짜"},                       // ;US
   {"INTERVAL", "간격"},                             // ;US
   {"SEGMENT", "세그먼트"},                                // ;US
   {"USE_DEFAULT_RBS", "기본 롤백 세그먼트 사용"},          // ;US
   {"DESTROY_INST", "마지막 멤버가 삭제되면 그룹 삭제"},      // ;US
   {"DEFERRED_INST", "새로 고치기 전에 구체화된 뷰에서 마스터로 변경 사항 반영"},   // ;US
   {"CONTINUE_INST", "오류가 있어도 계속 새로 고침"},   // ;US
   {"ADD", "추가"},                                  // ;US
   {"REMOVE", "제거"},                                // ;US
   {"HR", "시간"},                                          // ;US
   {"MIN", "분"},                                         // ;US

   {"SEC", "초"},                                         // ;US

  {"EVERY", "매:"},                                     // ;US
  {"NOW", "지금"},                                         // ;US

  {"CALENDAR_DATE", "달력 날짜"},                       // ;US
  {"USER_EXPRESSION", "사용자 표현식"},                // ;US

   {"CREATE_HEADER", "새로 고침 그룹 생성"},            // ;US
   {"EDIT_HEADER", "새로 고침 그룹 편집:"},                   // ;US
   {"VIEW_HEADER", "새로 고침 그룹 보기:"}                   // ;US

 };

 /**
  * Returns the static table unchanged; ListResourceBundle calls this when it first needs a value.
  */
 public Object[][] getContents() { return contents; }
}
