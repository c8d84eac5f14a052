/*
 * Supplies Korean display text for screens that show SQL response-time baselines and that create,
 * run, schedule and implement SQL tuning advisor tasks, as a Java resource bundle. The
 * ListResourceBundle superclass calls getContents to get a table of key/value pairs, and standard
 * ResourceBundle lookups such as getString then turn a constant key into its Korean string. No
 * other state is kept and no call order is needed beyond what the superclass manages. Many values
 * are plain labels, while messages containing {0} or {1} are patterns in MessageFormat syntax
 * whose slots callers fill with run-time values such as counts, names or IDs.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _ko suffix follows the ResourceBundle naming rule for the Korean language, so
 * ResourceBundle.getBundle with the base name oracle.sysman.db.rsc.inst.SQLMsg and a Korean locale
 * selects this class. A key that is not found here is looked up in the parent bundle, if one
 * exists, before a MissingResourceException is thrown.
 */
public class SQLMsg_ko extends ListResourceBundle {
 
  /**
   * Returns the shared static array itself, not a copy. The superclass reads it to build its own
   * key-to-value map when a lookup first needs one, so callers should treat the returned rows as
   * read-only.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Each row holds exactly two elements: a String key, then the text it maps to. The superclass
   * throws a NullPointerException when it loads a row whose key or value is null. Lookups match
   * keys exactly, including case and any spaces, so a caller must pass the key as it is spelled
   * here. Some patterns place their slots in an order that fits Korean grammar. For example, the
   * task-parameter error shows {1} before {0}, so formatting it with the arguments ("X", "5")
   * produces "값이 5인 작업 매개변수 X은(는) 부적합합니다." The snapshot-count message takes a single number, so
   * the argument 1 gives "…{0}개" rendered as "1개가 발견되었습니다." Any new pattern that needs a literal
   * apostrophe must double it, because MessageFormat treats a single quote as the start of quoted
   * text.
   */
  static final Object[][] contents = {
  
   {"BASELINE_PAGE_TITLE","응답 기준 요소"},
   
   {"VIEW_BASELINE","응답 시간 기준 요소 보기"},
   
   {"BASELINE_STATEMENTS","다음은 상대 응답 시간 추적에 사용되는 SQL 문입니다."},
   
   {"RESET_BASELINE","기준 요소 재설정"},
   
   {"NO_BASELINE","(명령문 없음)"},
   {"BASELINE_SUCCESS","성공"},
   {"BASELINE_RESET_OK","기준 요소가 성공적으로 재설정됨"},
   
   { "BASELINE_ERROR" ,  "오류"} ,
   
   { "NO_SNAPSHOTS", "마지막 인스턴스 시작 이후 적어도 두 개의 statspack 스냅샷이 필요한데 {0}개가 발견되었습니다."},
   
   {"EXECUTIONS_COL","실행" },
   {"ELAPSED_TIME_COL","실행당 경과 시간(밀리초)"},
   {"SQL_STMT_COL","SQL 문"},
   {"RESP_BREAD_CRUMB" , "응답 기준 요소"},
   {"NUMBER_OF_PLANS", "실행 계획 수"},
   {"PROGRAM_NAME_LINE_NUM", "프로그램 이름(행 번호)"},
   {"CURSOR_CACHE", "커서 캐시"},
   
   {"STATISTICS_TAB_DESC", "여기에 나열된 통계는 이 SQL 문의 모든 기존 하위 커서에 대한 것입니다."},
   
   {"DISK_READ_BUF_GETS","디스크 읽기 및 버퍼 가져오기"},
   
   {"BLOCKS" , "블록"},
   {"BLOCKS_PER_EXEC","실행당 블록" },
   {"NUMBER_CHILD_CUROSR","하위 커서 수"},
   
   {"SQL_TUNING_ADVISOR_LINKS_PG" ,"SQL 조정 권고자 링크"},
   
   {"SQL_TUNING_ADVISOR_LINKS_DESC" ,"SQL 조정 권고자는 개별 SQL 문을 분석하는 데 사용되며 SQL 문 성능을 향상시키기 위한 권장 사항을 만듭니다. 실행 가능한 위치는 다음과 같습니다. 다음 소스 중 하나를 누를 수 있습니다. 그러면 SQL 조정 권고자를 사용하여 SQL 문을 조정할 수 있는 데이터 소스로 이동됩니다."},
   
   {"PROCESSING_TITLE", "처리 중: SQL 튜닝 권고자 작업"}, 
   
   {"PROCESSING_BOLD_MSG", "SQL 튜닝 권고자 작업 제출 중"}, 
   
   {"PROCESSING_MSG", "SQL 조정 권고자 작업이 제출되고 있습니다. 이 작업은 약간의 시간이 걸릴 수 있습니다. 이전 페이지로 돌아가려면 [취소]를 누르십시오. SQL 조정 권고자 작업이 계속 실행됩니다. [중앙 권고자] 페이지에서 상태를 확인하고 권장 사항을 볼 수 있습니다."}, 
   {"PROCESSING_MSG_2", "이 작업은 약간의 시간이 소요될 수 있습니다. 작업을 중단하지 않고 이전 페이지로 돌아가려면 [확인]을 누르십시오. 그러면 중앙 권고자에서 작업 상태를 확인하고 권장 사항을 볼 수 있습니다. 작업을 즉시 취소하려면 [작업 취소]를 누르십시오."}, 
   
   {"CREATE_TASK_STEP" , "새 SQL 조정 작업 생성" },
   
   {"EXECUTE_TASK_STEP" , "작업 실행"}, 
   
   {"FETCH_TASK_DETAILS_STEP" , "작업 세부 정보 인출"},
    
   {"CANCEL_TASK","작업 취소"},
   
   {"IDX_SQL_PROFILE_PAGE_HEADER" ,"권장 사항 구현: 인덱스 및 SQL 프로파일 생성"},
   {"IDX_DESCRIPTION" ,"다음 새 인덱스를 생성하기 위한 작업이 생성됩니다."},
   {"IDX_PAGE_HEADER" ,"권장 사항 구현: 인덱스 생성"},
   
   {"IDX_JOB_NAME" ,"작업 이름" },
   {"IDX_COMMENT" , "설명"},
   
   {"IDX_SQL_ID" ,"SQL ID"},
   {"IDX_NEW_INDEXES" , "새 인덱스"}, 
   {"IDX_SQL_PROFILE_RECOMMENDATION" ,"SQL 프로파일 권장 사항"},
   {"IDX_SQL_PROFILE_INFO" ,"향상된 실행 계획을 생성하기 위한 권장 SQL 프로파일도 생성됩니다."},
   
   {"IDX_IDX_NAME" ,"인덱스 이름"},
   {"IDX_IDX_TYPE" ,"인덱스 유형"},
   {"IDX_TABLE_NAME" ,"테이블 이름"},
   {"IDX_IDX_COLUMNS" ,"인덱스 열"},
   
    {"STATISTICS_PAGE_HEADER" , "권장 사항 구현: 통계 수집"}, 
    {"STATISTICS_PAGE_DESCRIPTION" ,"테이블 및/또는 인덱스에 대한 통계를 수집하기 위한 작업이 생성됩니다."}, 
    
    {"SQL","SQL"},
    {"OBJECT_NAME", "객체 이름"},
    {"OBJECT_TYPE","객체 유형"},
    {"OBJECT_LIST","객체 목록" },
    
    {"OPT_PAGE_HEADER" ,"권고자 일정 잡기"},
    {"OPT_INSTRUCTION", "권고자 실행 시작 날짜와 시간을 입력하십시오. 데이터베이스 작업이 입력한 시간에 제출됩니다. 또한 권고자 실행 시간을 제한할 수도 있습니다. 이 제한 시간에 도달하면, 권고자 실행이 중단되며 결과 중 일부만 반환됩니다. 중앙 권고자를 통해 권고자 실행 상태를 확인할 수 있습니다."},
    {"OPT_NAME" ,"이름"},
    {"OPT_DESCRIPTION" ,"설명"},
    {"OPT_TUNING_SET_NAME","튜닝 세트 이름"},
    {"OPT_TUNING_SET_DESC" , "튜닝 세트 설명"},
    {"OPT_SQL_STMTS" ,"SQL 문"},
    {"OPT_SCOPE","범위"},
    {"OPT_LIMITED","제한 모드입니다. SQL 프로파일 권장 사항 없이 분석이 수행됩니다. 한 개의 명령문을 처리하는 데 1초 정도 소요됩니다."},
    {"OPT_COMPREHENSIVE","포괄적 모드입니다. SQL 프로파일을 포함한 분석이 수행됩니다. 상당한 시간이 소요될 수 있습니다."}, 
    {"OPT_TOTAL_TIME_LIMIT", "총 시간 제한(분)"},
    {"OPT_SCHEDULE" ,"일정"},
    
    
    {"RST_PAGE_HEADER","SQL 튜닝 결과:"},
    {"RST_REFRESH_DESC","대상에서 수집된 시기" },
    {"RST_STATUS","상태"},
    {"RST_STARTED", "시작됨"},
    {"RST_TIME_LIMIT","시간 제한(초)"},
    {"RST_COMPLETED","완료됨"},
    
    {"RST_RUNNING_TIME","실행 시간(초)"},
    {"RST_RECOMMENDATIONS","권장 사항"},
    {"RST_NO_RECOMMENDATIONS_AVAILABLE","권장 사항 없음"},
    {"RST_VIEW_RECOMMENDATIONS","권장 사항 보기"},
    {"RST_TUNING_SET_NAME","튜닝 세트 이름"},
    {"RST_SQL_ID","SQL ID"},
    {"RST_COL_OBJ_ID","객체 ID"},
    {"RST_COL_SQL_TXT","SQL 텍스트"},
    
    {"RST_COL_PARSING_SCHEMA" , "구문 분석 중인 스키마"},
    
    {"RST_COL_SQL_ID","SQL ID"},
    {"RST_COL_STATS" , "통계"},
    {"RST_COL_SQL_PROFILE" , "SQL 프로파일"},
    {"RST_COL_IDX" , "인덱스"},
    {"RST_COL_IDX_SQL_PROFILE","인덱스 및 SQL 프로파일"},
    {"RST_COL_RESTRUCTURE_SQL" , "SQL 구조 조정"},
    {"RST_COL_MISC" , "기타"},
    {"RST_COL_ERROR" , "오류"},
    
    {"OVERWRITE_SQL_PROFILE" , "이 SQL 문에 기존 SQL 프로파일이 있습니다. 기존 프로파일을 삭제한 후 새 SQL 프로파일을 구현하겠습니까?"},
    
    {"ORIGINAL_EXPLAIN_PLAN","원래 계획 설명"},
    {"ORIGINAL_EXPLAIN_PLAN_DESC", "다음은 튜닝될 SQL 문에 대한 원래 계획 설명입니다. 실제 비용이 반영되도록 SQL 튜닝 권고자가 비용을 조정할 수 있습니다."},

    {"BENEFIT", "이익률(%)"},

    {"SRT_PAGE_HEADER" , "SQL ID 권장 사항:"},
    {"SRT_SQL_TEXT", "SQL 텍스트"},
    {"SRT_RECOMMENDATIONS" , "권장 사항 선택"},
    {"SRT_DESCRIPTION", "하나의 권장 사항만 구현되어야 합니다."},
    {"SRT_AO_EXPLAIN_PLAN","조정된 원래 계획 설명"},
    {"SRT_NEW_EXPLAIN_PLAN","새 계획 설명"},
    {"SRT_IMPLEMENT", "구현"},
    {"SRT_COL_TYPE" ,"유형"},
    {"SRT_COL_FINDINGS","검색 결과"},
    {"SRT_COL_RATIONALE","근거"},
    {"SRT_COL_FACTOR","향상 요인"},
    {"SRT_COL_OLD_RES_TIME","이전 응답 시간(초)"},
    {"SRT_COL_NEW_RES_TIME","예상되는 새 응답 시간(초)"},
    
    {"SRT_COL_TYPE_ID" ,"유형 ID"},
    {"SRT_COL_NEW_EXPLAIN_PLAN","새 계획 설명"},
    
    
    {"STS_HEADER" ,"SQL 튜닝 세트 헤더"},
    {"STS_NAME_NOT_SET" ,"내부 오류: 이름이 설정되지 않음"},
    {"STS_NOT_FOUND","SQL 튜닝 세트 {0}을(를) 찾을 수 없습니다."},
    {"COL_SQL_TXT", "SQL 텍스트"},
    {"COL_PARSING_SCHEMA" , "구문 분석 중인 스키마"},
    
    {"TUNING_SQL_STMT_ERROR" , "SQL 문을 조정하는 중 문제 발생: "},
    {"FETCH_TASK_ERROR" , "작업 정보 인출 실패"},
    {"STS_NOT_EXIST" , "SQL 튜닝 세트가 존재하지 않거나 불완전하게 정의되어 있습니다."},
    {"TASK_NOT_EXIST" , "작업이 존재하지 않거나 불완전하게 정의되어 있습니다."},
    {"PARAM_MISSING" , "부적합한 URL: {0} 매개변수가 제공되지 않음"},
    {"PARAM_MUST_BE_NUM", "부적합한 URL: {0} 매개변수는 숫자여야 함"},
    {"NO_PICKED_TASK" , "먼저 작업을 선택해야 합니다."},
    {"CREATE_TASK_ERROR" ,"SQL 튜닝 작업을 생성하는 중 문제가 발생했습니다."},
    {"INVALID_START_DATE" ,"시작 날짜가 부적합합니다."}, 
    {"NO_PICKED_STS" ,"먼저 SQL 튜닝 세트를 선택해야 합니다."}, 
    {"IMPLEMENT_NOT_SUPPORTED", "이 권장 사항 유형에 대해서는 구현 작업이 지원되지 않음"},
    {"CREATE_SQL_PROFILE_ERROR","SQL 프로파일을 생성하는 중 문제가 발생했습니다."},
    {"TASK_INCOMPLETED","작업이 완료되지 않았습니다."},
    {"CREATE_INDEXES_ERROR","인덱스를 생성하는 중 문제가 발생했습니다."},
    {"UNKNOWN_ERROR","문제가 발생했습니다."},
    
 
    //errors
    {"TASKNAME_ID_UNKNOWN" ,"내부 오류: 작업 이름과 ID를 모두 알 수 없습니다."},
    {"NO_TASK_LOG_FOUND" ,"ID가 {0}인 작업에 대한 작업 로그를 찾을 수 없습니다."},
    {"TASK_PARAM_NOT_FOUND" ,"내부 오류: 작업 매개변수 {0}을(를) 찾을 수 없습니다."},
    
    {" TASK_PARAM_INVALID" ,"내부 오류: 값이 {1}인 작업 매개변수 {0}은(는) 부적합합니다."},
    
    {"INVALID_TUNED_OBJECT_TYPE", "내부 오류: 부적합한 튜닝된 객체 유형: {0}"},
   
    {"ADVISOR_OBJ_NOT_FOUND" ,"내부 오류: 권고자 객체 {0}을(를) 찾을 수 없습니다."},
    
    {"UNKNOWN_INTERNAL_ERROR", "내부 오류: {0}."},
    
    {"TASKID_NOT_SPECIFIED" , "내부 오류: 작업 ID가 지정되지 않음"},
    {"TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED" , "내부 오류: 작업 ID와 권고자 객체 ID가 지정되지 않음"},
    
    {"SQL_STMT_TXT_NOT_FOUND" , "내부 오류: SQL 문 텍스트를 찾을 수 없음"},
    {"TASK_CREATED_MSG" ,"튜닝 작업 {0}이(가) 성공적으로 생성됨"},
     
    {"SQL_PROFILE_CREATED_MSG", "권장 SQL 프로파일이 성공적으로 생성되었습니다." },
    
    {"JOB_CREATED_FOR_INDEXES_MSG" ,"인덱스 생성을 위해 {0} 작업이 제출되었습니다."},
    {"JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG" ,"인덱스와 SQL 프로파일 생성을 위해 {0} 작업이 제출되었습니다."},
    
    {"JOB_CREATED_FOR_GATHER_STATS" ,"통계 수집을 위해 {0} 작업이 제출되었습니다."},
    
    {"OUTLINE_EXISTS" ,"{0} 아웃라인은 이 SQL 문에 대해 생성되고 활성화되었습니다. 새 SQL 프로파일을 활성화하려면 아웃라인을 제거하거나 비활성화해야 합니다. 이 SQL 프로파일을 구현하겠습니까?"},
    
    {"NO_RECOMMENDATION" , "권장 사항이 없습니다."}
  
};
}
