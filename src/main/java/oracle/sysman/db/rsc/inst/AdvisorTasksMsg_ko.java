/*
 * Supplies the Korean text for the advisor-task pages as key and text pairs that
 * java.util.ResourceBundle looks up by key. getContents hands the static contents table to
 * ListResourceBundle. On the first lookup, ListResourceBundle copies every pair into its own map,
 * and later getString or getObject calls read from that map rather than from the array.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class name is the base name plus the _ko suffix, so ResourceBundle.getBundle picks it for
 * Korean locales. A key missing here is looked up in the parent bundle that getBundle links in, if
 * one exists.
 */
public class AdvisorTasksMsg_ko extends ListResourceBundle
{

 public Object[][] getContents()
 {
    // Returns the shared table itself, not a copy, so a change made to contents before the first
    // lookup shows up in what ListResourceBundle loads.
    return contents;
 }

 /**
  * Each row pairs a key with its display text, and the same keys appear in the Portuguese table so
  * one caller can fetch either language. A null key or value makes ListResourceBundle throw
  * NullPointerException when it loads the table, and a repeated key keeps only the later row.
  * Numbered slots such as {0} and {1} must survive translation: with the argument T1,
  * DELETE_WARNING_MSG reads "T1 작업을 삭제하겠습니까?". The status rows keep their English upper-case
  * values.
  */
 final static Object[][] contents =
 {
  {"ALL_ADVISOR_TASKS" , "모든 권고자 작업"}
 ,{"ADVISORY_CENTRAL"  , "중앙 권고자"}
 ,{"SEARCH_DESC"       , "권고 유형을 선택하고 결과 집합에 표시되는 데이터를 필터링할 작업 이름을 선택적으로 입력하십시오."}
 ,{"ADVISORS"          , "권고자"}
 ,{"ADVISOR_TASKS"     , "권고자 작업"}
 ,{"SEARCH"            , "검색"}
 ,{"RESULT"            , "결과"}
 ,{"ADVISOR_DEFAULT_SETTING", "권고자 기본 설정"}
 ,{"DATA_RETRIEVED"    , "대상에서 수집"}
 ,{"ADVISORY_TYPE"     , "권고 유형"}
 ,{"NAME"              , "이름"}
 ,{"INST_NUM"          , "인스턴스 번호"}
 ,{"DESCRIPTION"       , "설명"}
 ,{"USER"              , "사용자"}
 ,{"STATUS"            , "상태"}
 ,{"START_TIME"        , "시작 시간"}
 ,{"END_TIME"          , "종료 시간"}
 ,{"EXPIRES_IN"        , "만기 시간(일)"}
 ,{"DAYS"              , "일"}

 ,{"NO_ITEM_FOUND"     , "(항목을 찾을 수 없음)"}

 ,{"ADVISORY_TYPE_LABEL" , "권고 유형"}
 ,{"ALL_TYPES"         , "모든 유형"}
 ,{"TASK_NAME_LABEL"   , "작업 이름"}

 ,{"ADVISOR_RUNS"      , "권고자 실행"}
 ,{"LAST_RUN"          , "마지막 실행"}
 ,{"LAST_24_HOURS"     , "최근 24시간"}
 ,{"LAST_7_DAYS"       , "최근 7일"}
 ,{"ALL"               , "모두"}

 ,{"ACTION_LABEL"      , "작업"}
 ,{"VIEW_BTN"          , "정의 보기"}
 ,{"VIEW_RESULT_BTN"   , "결과 보기"}
 ,{"EDIT_BTN"          , "편집"}
 ,{"DELETE_BTN"        , "삭제"}
 ,{"CREATE_LIKE"       , "다음과 같이 생성"}
 ,{"RESCHEDULE"        , "일정 변경"}
 ,{"INTERRUPT"         , "중단"}
 ,{"CANCEL"            , "취소"}
 ,{"RESET"             , "재설정"}
 ,{"CHANGE_EXPIRATION" , "만기 변경"}
 ,{"GO_BTN"            , "실행"}

 ,{"DELETE_WARNING_MSG" , "{0} 작업을 삭제하겠습니까?"}
 ,{"INTERRUPT_WARNING_MSG" , "{0} 작업을 중단하겠습니까?"}
 ,{"CANCEL_WARNING_MSG" , "{0} 작업을 취소하겠습니까?"}
 ,{"RESET_WARNING_MSG" , "{0} 작업을 재설정하겠습니까?"}
 ,{"RESCHEDULE_WARNING_MSG" , "모든 권장 사항과 {0} 작업의 중간 데이터는 해당 작업의 일정을 변경한 후에 제거됩니다. {1} 작업의 일정을 변경하겠습니까?"}
 ,{"DELETE_CONFIRM_MSG" , "{0} 작업이 성공적으로 삭제됨"}
 ,{"INTERRUPT_CONFIRM_MSG" , "{0} 작업이 성공적으로 중단됨"}
 ,{"CANCEL_CONFIRM_MSG" , "{0} 작업이 성공적으로 취소됨"}
 ,{"RESET_CONFIRM_MSG" , "{0} 작업이 성공적으로 재설정됨"}
 ,{"CHANGE_EXPIRATION_CONFIRM_MSG" , "{0} 작업의 만기일이 {1}(으)로 변경됨"}
 ,{"RESCHEDULE_CONFIRM_MSG" , "{0} 작업의 일정이 성공적으로 변경됨"}
 ,{"DELETE_OP" , "삭제"}
 ,{"INTERRUPT_OP" , "중단"}
 ,{"CANCEL_OP" , "취소"}
 ,{"RESET_OP" , "재설정"}
 ,{"EDIT_OP" , "편집"}
 ,{"VIEW_OP" , "보기"}
 ,{"VIEW_RESULT_OP" , "결과 보기"}
 ,{"CREATE_LIKE_OP" , "다음과 같이 생성"}
 ,{"RESCHEDULE_OP" , "일정 변경"}
 ,{"CHANGE_EXPIRATION_OP" , "만기 변경"}

 ,{"NOT_OWNER_ERROR"        , "자신의 작업만 {0}할 수 있음"}
 ,{"TASK_NOT_RUNNING_ERROR" , "현재 실행 중인 작업만 {0}할 수 있음"}
 ,{"RESCHEDULE_INVALID"     , "작업이 {0}일 때는 작업 일정을 변경할 수 없음"}
 ,{"MUST_RESET"             , "작업 일정을 변경하기 전에 해당 작업을 초기 상태로 재설정해야 함"}
 ,{"NOT_SUPPORTED_OP"       , "이 작업 {0}은(는) 선택된 작업의 권고 유형에 대해 지원되지 않음"}
 ,{"INVALID_VALUE"          , "부적합한 입력 값입니다. [만기 시간] 데이터 필드에 양의 정수를 입력하십시오."}
 ,{"NO_SELECTION_ERROR"     , "선택된 작업이 없습니다. 작업을 수행하려면 작업을 선택하십시오."}
 ,{"RESCHEDULE_PAGE" , "일정 변경"}
 ,{"CHANGE_EXPIRATION_PAGE" , "만기 변경"}
 ,{"EXPIRES_IN_LABEL" , "만기 시간(일)"}

// summary status
 ,{"CREATED"         , "CREATED"}
 ,{"SCHEDULED"       , "SCHEDULED"}
 ,{"RUNNING"         , "RUNNING"}
 ,{"INTERRUPTED"     , "INTERRUPTED"}
 ,{"CANCELLED"       , "CANCELLED"}
 ,{"COMPLETED"       , "COMPLETED"}
 ,{"ERROR"           , "ERROR"}
 ,{"JOB_FAILED"        , "JOB FAILED"}
 ,{"JOB_STOPPED"       , "JOB STOPPED"}

 ,{"GLOBAL"          , "전역"}

// type
 ,{"MEMORY_ADVISOR"    , "메모리 권고자"}
 ,{"MTTR_ADVISOR"      , "MTTR 권고자"}

// detail
 ,{"TUNING_MODE"     , "권고자 모드"}
 ,{"STARTED"         , "시작 시간"}
 ,{"ENDED"           , "종료 시간"}
 ,{"TIME_LIMIT"      , "시간 제한(초)"}
 ,{"TASK_STATUS"     , "상태"}
 ,{"RUNNING_TIME"    , "실행 시간(초)"}
 ,{"SECONDS"         , "(초)"}
 ,{"TASK_ERROR"      , "작업 오류"}

 ,{"RUNNING_TASK_INVALID_OP", "실행 중인 작업은 {0}할 수 없습니다."}

 ,{"CHANGE_DEFAULT_EXPIRATION", "기본 만기일 변경"}
 ,{"SET_DEFAULT_EXPIRATION_DESC", "모든 이후 작업에 대한 기본 DAYS_TO_EXPIRE 매개변수를 설정할 값을 입력하십시오."}
 ,{"CHANGE_DEFAULT_EXPIRATION_CONFIRM", "기본 만기일이 {0}(으)로 변경되었습니다."}
}; // End of String Text Constants
}
