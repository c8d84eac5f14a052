/*
 * Supplies the Korean-language texts for a screen that reports top resource consumers by service,
 * module, action and client, and that lets users turn SQL tracing and statistics aggregation on
 * and off. The standard ResourceBundle lookup picks this class by its _ko suffix when a Korean
 * locale is requested. ListResourceBundle then calls getContents on the first lookup and answers
 * later key lookups from the pairs it returns. Callers fetch each text by its string key, and some
 * values carry numbered placeholders that the caller fills in before display. The only state is
 * the static table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it reflectively by class name. A key that is not in this table
 * is looked up in the parent bundle that getBundle links in. MissingResourceException is thrown
 * only if no bundle in that chain holds the key.
 */
public class TopConsumersMsg_ko extends ListResourceBundle{

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once per
   * bundle instance and copies the pairs into its own map. Changing the array afterwards therefore
   * has no effect on a bundle that is already loaded.
   */
  public Object[][] getContents()
  {
    return contents;
  }


  /**
   * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException if either
   * the key or the value is null. Keys are matched exactly and case-sensitively, so they must be
   * spelled the same way as in the code that requests them. In texts with placeholders, the number
   * gives the argument position. For example, VIEW_SQL_TRACE_INST_SMA takes {0} service, {1}
   * module and {2} action, so passing "svc", "mod" and "act" puts those names into the three slots
   * in that order. The messages that refer to a table row, such as MODULE_MISSING, ACTION_MISSING,
   * CLIENT_MISSING and the DUPLICATE_ entries, take the row number as {0}. The four
   * VIEW_SQL_TRACE_INST texts end in a newline, so any text appended after them starts on a new
   * line. The remaining values are plain labels and sentences with no placeholders.
   */
  static final Object[][] contents = {
      {"SERVICE", "서비스"},		
      {"MODULE",      "모듈"},
      {"ACTION",    "작업"},
      {"CLIENT_ID", "클라이언트 ID"},
      {"ELAPSED_TIME_DELTA", "델타 경과 시간(초)"},
      {"CPU_TIME_DELTA", "델타 CPU 시간(초)"},
      {"PHYSICAL_IO_DELTA", "델타 물리적 I/O(블록)"},     
      {"ELAPSED_TIME_CUMUL", "누적 경과 시간(초)"},
      {"CPU_TIME_CUMUL", "누적 CPU 시간(초)"},
      {"PHYSICAL_IO_CUMUL", "누적 물리적 I/O(블록)"},      
      {"ENABLE_SQL_TRACE", "SQL 추적 활성화"},
      {"DISABLE_SQL_TRACE", "SQL 추적 비활성화"},
      {"ENABLE_STAT_AGGR", "합계 활성화"},
      {"DISABLE_STAT_AGGR", "합계 비활성화"},
      {"VIEW_SQL_TRACE_FILE", "SQL 추적 파일 보기"},
      {"SQL_TRACE_ADMIN", "SQL 추적 활성화/비활성화"},
      {"STAT_AGGR_ADMIN", "합계 활성화/비활성화"},
      {"FAILED_TO_ENABLE_SQL_TRACE", "SQL 추적 활성화를 실패했습니다."},
      {"FAILED_TO_DISABLE_SQL_TRACE", "SQL 추적 비활성화를 실패했습니다."},
      {"FAILED_TO_ENABLE_STAT_AGGR", "통계 합계 활성화를 실패했습니다."},
      {"FAILED_TO_DISABLE_STAT_AGGR", "통계 합계 비활성화를 실패했습니다."},
      {"SQL_TRACE_ENABLED", "SQL 추적이 활성화됨"},
      {"ENABLE_SQL_TRACE_INST", "모든 클러스터 데이터베이스 인스턴스에 대해 SQL 추적을 활성화하거나, SQL 추적을 활성화할 인스턴스를 지정하십시오."},
      {"DISABLE_SQL_TRACE_INST", "모든 클러스터 데이터베이스 인스턴스에 대해 SQL 추적을 비활성화하거나, SQL 추적을 비활성화할 인스턴스를 지정하십시오. 모든 인스턴스에서 추적이 활성화되어 있는 경우에는 모든 인스턴스에 대해 비활성화해야 하고, 특정 인스턴스에서 추적이 활성화되어 있는 경우에는 각 인스턴마다 별도로 SQL 추적을 비활성화해야 합니다."},
      {"SWITCH_CONSUMER_GROUP", "소비자 그룹 전환"},
      {"ACTIONS", "작업"},
      {"SERVICE_DETAILS", "서비스: {0}"},
      {"SM_DETAILS", "모듈: {0}"},
      {"SMA_DETAILS", "작업: {0}"},
      {"CLIENT_DETAILS", "클라이언트: {0}"},
      {"NAME", "이름"},
      {"DELTA_VAL", "델타 값"},
      {"CUMUL_VAL", "누적 값"},
      {"MODULE_BREAKDOWN", "모듈"},
      {"ACTION_BREAKDOWN", "작업"},
      {"AGGR_ENABLED", "합계가 활성화됨"},
      {"WAITS", "대기"},
      {"BINDS", "바인드"},
      {"INSTANCE_NAME", "인스턴스"},
      {"MULTI_SEL_FOR_VIEW_SQL_TRACE", "SQL 추적 파일은 한 번에 한 개씩만 볼 수 있습니다. 단일 항목을 선택하고 다시 시도하십시오."},
      {"VIEW_SQL_TRACE_INST_SERV", "Oracle은 제공된 식별자에 대한 추적 데이터를 수집하여 단일 출력 파일을 생성하는 추적 분석기라는 툴을 제공합니다. {0} 서비스에 대한 추적 출력 파일 생성 명령은 다음과 같습니다.\n"},
      {"VIEW_SQL_TRACE_INST_SM", "Oracle은 제공된 식별자에 대한 추적 데이터를 수집하여 단일 출력 파일을 생성하는 추적 분석기라는 툴을 제공합니다. {0} 서비스, {1} 모듈에 대한 추적 출력 파일 생성 명령은 다음과 같습니다.\n"},
      {"VIEW_SQL_TRACE_INST_SMA", "Oracle은 제공된 식별자에 대한 추적 데이터를 수집하여 단일 출력 파일을 생성하는 추적 분석기라는 툴을 제공합니다. {0} 서비스, {1} 모듈, {2} 작업에 대한 추적 출력 파일 생성 명령은 다음과 같습니다.\n"},
      {"VIEW_SQL_TRACE_INST_CLIENT", "Oracle은 제공된 식별자에 대한 추적 데이터를 수집하여 단일 출력 파일을 생성하는 추적 분석기라는 툴을 제공합니다. {0} 클라이언트에 대한 추적 출력 파일 생성 명령은 다음과 같습니다.\n"},
      {"TKPROF_INST", "추적 분석기에 의해 생성된 출력 파일은 해석이 어려울 수 있습니다. TKPROF를 사용하여 데이터의 형식을 지정할 수 있습니다. TKPROF는 각 SQL 문에 대해 테이블 형식의 통계를 제공하며, 각 명령문에 대한 계획 설명을 표시할 수도 있습니다."},
      {"SUCCEED_TO_ENABLE_SQL_TRACE", "선택된 항목에 대해 SQL 추적이 성공적으로 활성화되었습니다."},
      {"SUCCEED_TO_DISABLE_SQL_TRACE", "선택된 항목에 대해 SQL 추적이 성공적으로 비활성화되었습니다."},
      {"SUCCEED_TO_ENABLE_STAT_AGGR", "선택된 항목에 대해 통계 합계가 성공적으로 활성화되었습니다."},
      {"SUCCEED_TO_DISABLE_STAT_AGGR", "선택된 항목에 대해 통계 합계가 성공적으로 비활성화되었습니다."},
      {"SUCCEED_TO_DISABLE_STAT_AGGR", "선택된 항목에 대해 통계 합계가 성공적으로 비활성화되었습니다."},
      {"SQL_TRACE_ENABLE_SM", "서비스/모듈에 대해 SQL 추적 활성화"},
      {"SQL_TRACE_ADMIN_INST_SM", "다음은 SQL 추적에 대해 현재 활성화된 서비스/모듈 목록입니다. 이 목록에 포함되지 않은 서비스/모듈에 대해 SQL 추적을 활성화하려면 [추가] 단추를 눌러 맨 아래에 해당 서비스/모듈을 추가하십시오. 현재 활성화된 서비스/모듈에 대해 SQL 추적을 비활성화하려면 해당 서비스/모듈을 선택하고 [삭제] 단추를 누르십시오."},  
      {"MODULE_MISSING", "{0} 행에서 모듈 이름이 누락되었습니다."},
      {"DUPLICATE_SM", "{0} 행에 이전 행과 중복된 이름이 있습니다."},
      {"SM", "서비스/모듈"},
      {"SMA", "서비스/모듈/작업"},
      {"CLIENT", "클라이언트"},
      {"SQL_TRACE_ENABLE_SMA", "서비스/모듈/작업에 대해 SQL 추적 활성화"},  
      {"SQL_TRACE_ADMIN_INST_SMA", "다음은 SQL 추적에 대해 현재 활성화된 서비스/모듈/작업 목록입니다. 이 목록에 포함되지 않은 서비스/모듈/작업에 대해 SQL 추적을 활성화하려면 [추가] 단추를 눌러 맨 아래에 해당 서비스/모듈/작업을 추가하십시오. 현재 활성화된 서비스/모듈/작업에 대해 SQL 추적을 비활성화하려면 해당 서비스/모듈/작업을 선택하고 [삭제] 단추를 누르십시오."},   
      {"ACTION_MISSING", "{0} 행에서 작업 이름이 누락되었습니다."},   
      {"DUPLICATE_SMA", "{0} 행에 이전 행과 중복된 이름이 있습니다."},    
      {"SQL_TRACE_ENABLE_CLIENT", "클라이언트에 대해 SQL 추적 활성화"},
      {"SQL_TRACE_ADMIN_INST_CLIENT", "다음은 SQL 추적에 대해 현재 활성화된 클라이언트 목록입니다. 이 목록에 포함되지 않은 클라이언트에 대해 SQL 추적을 활성화하려면 [추가] 단추를 눌러 맨 아래에 해당 클라이언트를 추가하십시오. 현재 활성화된 클라이언트에 대해 SQL 추적을 비활성화하려면 해당 클라이언트를 선택하고 [삭제] 단추를 누르십시오."},
      {"CLIENT_MISSING", "{0} 행에서 클라이언트 ID가 누락되었습니다."},
      {"DUPLICATE_CLIENT", "{0} 행에 이전 행과 중복된 이름이 있습니다."},
      {"STAT_AGGR_ENABLE_SM", "서비스/모듈에 대해 통계 합계 활성화"},
      {"STAT_AGGR_ADMIN_INST_SM", "다음은 통계 합계에 대해 현재 활성화된 서비스/모듈 목록입니다. 이 목록에 포함되지 않은 서비스/모듈에 대해 통계 합계를 활성화하려면 [추가] 단추를 눌러 맨 아래에 해당 서비스/모듈을 추가하십시오. 현재 활성화된 서비스/모듈에 대해 통계 합계를 비활성화하려면 해당 서비스/모듈을 선택하고 [삭제] 단추를 누르십시오."},    
      {"STAT_AGGR_ENABLE_SMA", "서비스/모듈/작업에 대해 통계 합계 활성화"},
      {"STAT_AGGR_ADMIN_INST_SMA", "다음은 통계 합계에 대해 현재 활성화된 서비스/모듈/작업 목록입니다. 이 목록에 포함되지 않은 서비스/모듈/작업에 대해 통계 합계를 활성화하려면 [추가] 단추를 눌러 맨 아래에 해당 서비스/모듈/작업을 추가하십시오. 현재 활성화된 서비스/모듈/작업에 대해 통계 합계를 비활성화하려면 해당 서비스/모듈/작업을 선택하고 [삭제] 단추를 누르십시오."},  
      {"STAT_AGGR_ENABLE_CLIENT", "클라이언트에 대해 통계 합계 활성화"},
      {"STAT_AGGR_ADMIN_INST_CLIENT", "다음은 통계 합계에 대해 현재 활성화된 클라이언트 목록입니다. 이 목록에 포함되지 않은 클라이언트에 대해 통계 합계를 활성화하려면 [추가] 단추를 눌러 맨 아래에 해당 클라이언트를 추가하십시오. 현재 활성화된 클라이언트에 대해 통계 합계를 비활성화하려면 해당 클라이언트를 선택하고 [삭제] 단추를 누르십시오."},
      {"ACT_PCT_5_MIN", "작업(최근 5분 동안의 비율)"},
      {"ACTIVE_SMA", "활성 작업"},
      {"ENABLED_SMA", "합계가 활성화된 작업"},
      {"ACTIVE_SM", "활성 모듈"},
      {"ENABLED_SM", "합계가 활성화된 모듈"},
      {"ACTIVE_SERVICE", "활성 서비스"},
      {"ENABLED_SERVICE", "합계가 활성화된 서비스"},
      {"ACTIVE_CLIENT", "활성 클라이언트"},
      {"ENABLED_CLIENT", "합계가 활성화된 클라이언트"},
      {"STAT_UNAVAILABLE_SERVICE", "선택된 서비스에 대해 통계 합계가 활성화되지 않았으므로 통계 데이터를 사용할 수 없음"},
      {"STAT_UNAVAILABLE_SM", "선택된 모듈에 대해 통계 합계가 활성화되지 않았으므로 통계 데이터를 사용할 수 없음"},
      {"STAT_UNAVAILABLE_SMA", "선택된 작업에 대해 통계 합계가 활성화되지 않았으므로 통계 데이터를 사용할 수 없음"},
      {"STAT_UNAVAILABLE_CLIENT", "선택된 클라이언트에 대해 통계 합계가 활성화되지 않았으므로 통계 데이터를 사용할 수 없음"},
      {"TOP_MODULES", "최상위 모듈"},      
      {"TOP_ACTIONS", "최상위 작업"},
      {"TOP_MODULES_BY_SERVICE", "최상위 모듈(서비스별)"},
      {"TOP_ACTIONS_BY_MODULE_BY_SERVICE", "최상위 작업(모듈/서비스별)"},
      {"ADD_MODULE", "모듈 추가"},
      {"ADD_ACTION", "작업 추가"},    
      {"ADD_CLIENT", "클라이언트 추가"},  
      {"ADD_ANOTHER_ROW", "다른 행 추가"},      
      {"ADD_MODULE_TEXT", "아래 목록에 모듈을 추가하면 해당 모듈이 합계에 대해 활성화됩니다."},
      {"ADD_ACTION_TEXT", "아래 목록에 작업을 추가하면 해당 작업이 합계에 대해 활성화됩니다."},
      {"ADD_CLIENT_TEXT", "아래 목록에 클라이언트를 추가하면 해당 클라이언트가 합계에 대해 활성화됩니다."},
      {"UNNAMED",      "이름 없음"},
      {"ENABLED_MODULE", "활성화된 모듈"},
      {"ENABLED_ACTION", "활성화된 작업"},  
      {"TRACE_WITH_WAIT", "대기 정보를 사용한 추적"},  
      {"TRACE_WITH_BIND", "바인드 정보를 사용한 추적"},      
      {"RAC_TOP_CONSUMERS", "클러스터 데이터베이스 최상위 소비자"},
      {"ACTIVE_MODULE", "활성 모듈"},
      {"ACTIVE_ACTION", "활성 작업"},
      {"NO_SERVICES_FOUND", "서비스를 찾을 수 없음"},
      {"NO_MODULES_FOUND", "모듈을 찾을 수 없음"}, 
      {"NO_ACTIONS_FOUND", "작업을 찾을 수 없음"},      
      {"NO_CLIENTS_FOUND", "클라이언트를 찾을 수 없음"},
      {"RAC_RUNNING_INSTANCE_LIST_SERVICE", "이 서비스를 제공하는 실행 중인 인스턴스"},
      {"RAC_RUNNING_INSTANCE_LIST_MODULE", "이 모듈을 제공하는 실행 중인 인스턴스"},
    };
}
