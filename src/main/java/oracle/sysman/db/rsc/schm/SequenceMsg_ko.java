/*
 * Gives the Korean strings for the sequence create, view and edit screens, with the same keys as
 * the sibling SequenceMsg bundles.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class SequenceMsg_ko extends ListResourceBundle 
{
   public SequenceMsg_ko() { }

   public Object[][] getContents() 
   {
      // Returns the shared static table itself, which ListResourceBundle reads into its lookup
      // map. A null key or value in it makes that loading fail with NullPointerException.
      return contents;
   }

   /**
    * Error messages begin with a space that lookups return as is. The entries are written as raw
    * Hangul, so the source encoding matters at compile time.
    */
   static final Object[][] contents = {
      {"SEQUENCE", "시퀀스"},
      {"GENERAL", "일반 사항"},
      {"CREATE_SEQUENCE", "시퀀스 생성"},
      {"VIEW_SEQUENCE", "시퀀스 보기"},
      {"EDIT_SEQUENCE", "시퀀스 편집"},
      {"TYPE", "유형"},
      {"ASCENDING", "오름차순"},
      {"DESCENDING", "내림차순"},
      {"MINIMUM", "최소값"},
      {"MAXIMUM", "최대값"},
      {"VALUE", "값"},
      {"UNLIMITED", "무제한"},
      {"INITIAL", "초기값"},
      {"INTERVAL", "간격"},
      {"LAST_NUMBER", "마지막 번호"},
      {"CYCLE_VALUES_CHECKBOX", "주기 값 - 시퀀스가 제한에 도달하면 순환됨"},
      {"ORDER_VALUES_CHECKBOX", "순서 값 - 시퀀스 번호가 순서대로 생성됨"},
      {"CACHE_OPTIONS", "캐시 옵션"},
      {"USE_CACHE", "캐시 사용"},
      {"NO_CACHE", "캐시 없음"},
      {"CACHE_SIZE", "캐시 크기"},
      {"CACHE_DEFAULT_OPTION", "기본 캐시 크기 사용"},
      {"CACHE_SPECIFIC_OPTION", "특정 캐시 크기 사용"},
      {"CACHE_NONE_OPTION", "캐시를 사용하지 마십시오."},
      {"NO_NAME_ERROR", " 이름을 지정해야 함"},
      {"NO_SCHEMA_ERROR", " 스키마를 지정해야 함"},
      {"MAXVAL_NOT_INT_ERROR", " 최대값은 정수여야 함"},
      {"MINVAL_NOT_INT_ERROR", " 최소값은 정수여야 함"},
      {"INITIAL_NOT_INT_ERROR", " 초기값은 정수여야 함"},
      {"INTERVAL_NOT_INT_ERROR", " 간격은 정수여야 함"},
      {"INTERVAL_ZERO_ERROR", " 간격은 0일 수 없음"},
      {"CACHE_NEG_ERROR", " 캐시는 0 또는 양수여야 함"}
   };
}
