/*
 * Supplies the Korean text for the database scheduler jobs screens as pairs of key and display
 * string, covering job lists, job details, scheduling options, run history, log purging and global
 * scheduler attributes. The only data is the static table, which getContents hands to the
 * ListResourceBundle machinery; lookups by key are then answered from that table. Callers ask for
 * a key and get the Korean string back. Several values hold a {0} placeholder for a job name, and
 * some, such as EDIT_JOB and VIEW_JOB, end in ": " so a name can be appended.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the whole lookup path lives in the superclass: on first
 * access it reads getContents once and builds its own key map, and getString or getObject answer
 * from that map. With the _ko suffix, ResourceBundle.getBundle picks this class for a Korean
 * locale under the base name oracle.sysman.db.rsc.inst.JobsMsg. A key missing here goes to
 * whatever parent bundle getBundle has linked. If no bundle in that chain has the key,
 * MissingResourceException is thrown.
 */
public class JobsMsg_ko extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle creates bundle classes through reflection using a public
     * no-argument constructor. This constructor must therefore stay public and take no parameters,
     * or the class cannot be loaded as a bundle.
     */
    public JobsMsg_ko() {
        super();
    }

    /**
     * Returns the static table itself rather than a copy, so every instance shares one array.
     * ListResourceBundle calls this when it builds its lookup map. Each row must be a two-element
     * array holding a String key and a non-null value. A null key or value makes that load fail
     * with a NullPointerException.
     */
    public Object[][] getContents() {
        // Changing an element of this array after the superclass has built its map has no effect
        // on lookups. The map is built only once.
        return contents;
    }

    /**
     * Each row is {key, Korean value}. Keys match exactly and are case-sensitive, so "Job" would
     * not find the "JOB" row. Entries such as JOB_RUNNING, SURE_STOP, JOB_STOP, SURE_PURGE and
     * JOB_PURGE contain {0}, which is meant to be replaced with an argument before display, for
     * example with java.text.MessageFormat. For instance, SURE_STOP formatted with the job name
     * MYJOB reads "MYJOB 작업을 정지하겠습니까?". Shown unformatted, the braces appear literally. ERROR,
     * TRUE and FALSE keep their English text as their values. The OFF, RUNS and FULL logging
     * labels end with the English level name in parentheses.
     */
    static final Object[][] contents = {
        // NLS top level pages
        {"JOBS", "스케줄러 작업"},
        {"SCHEDULED", "일정이 잡힘"},
        {"RUNNING", "실행 중"},
        {"UNSCHEDULED", "비활성화됨"},
        {"HISTORY", "실행 기록"},

        // NLS Global labels
        {"CREATE_JOB", "작업 생성"},
        {"VIEW", "보기"},
        {"EDIT", "편집"},
        {"DELETE", "삭제"},
        {"CREATE_LIKE", "다음과 같이 생성"},

        {"RUN_NOW", "지금 실행"},
        {"GO", "실행"},
        {"NAME", "이름"},
        {"OWNER", "소유자"},
        {"START_DATE", "시작 날짜"},
        {"EXEC_DATE", "예정된 날짜"},
        {"EXECUTES", "이전 실행"},
        {"LAST_RUN_DATE", "마지막 실행 날짜"},
        {"NEXT_START_DATE", "다음 시작 날짜"},
        {"CLASS_NAME", "작업 클래스"},
        {"RUN_COUNT", "실행 횟수"},
        {"ELAPSED_TIME", "경과 시간(초)"},
        {"CPU_TIME", "사용된 CPU(초)"},
        {"SESSION_ID", "세션 ID"},
        {"RSC_GRP", "리소스 소비자 그룹"},
        {"STATUS", "상태"},
        {"END_TIME", "종료 시간"},
        {"INSTANCE_ID", "인스턴스 ID"},
        {"START_TIME", "시작 시간"},
        {"LOG_ID", "로그 ID"},
        {"LOG_DATE", "로그 날짜"},
        {"OPERATION", "작업"},
        {"STOP", "정지"},
        {"KILL", "종료"},
        
        // NLS Details page
        {"DURATION", "기간"},
        {"GENERAL", "일반 사항"},
        {"SCHEDULE", "일정"},
        {"OPTIONS", "옵션"},
        // Details General
        {"ENABLED", "활성화됨"},
        {"YES", "예"},
        {"NO", "아니오"},
        {"DESCRIPTION", "설명"},
        {"JOB_CLASS", "작업 클래스"},
        {"SPECIFY_CLASS", "이 작업에 대한 클래스를 지정하십시오. 리소스 관리는 클래스별로 결정됩니다. 각 클래스 내에서 작업 우선순위를 설정할 수 있습니다."},
        {"CREATE_CLASS", "작업 클래스 생성"},
        {"START_PRIORITY", "우선순위"},
        {"VERY_HIGH", "매우 높음"},
        {"HIGH", "높음"},
        {"MEDIUM", "중간"},
        {"LOW", "낮음"},
        {"VERY_LOW", "매우 낮음"},
        // Details Command
        {"COMMAND", "명령"},
        {"SPECIFY_PROGRAM", "실행할 기존 프로그램을 선택하거나 인라인 프로그램을 지정하십시오. 프로그램이 인라인 프로그램보다 나은 코드 재사용성 및 성능을 제공합니다."},
        {"CREATE_PROGRAM", "프로그램 생성"},
        {"PROGRAM_NAME", "프로그램 이름"},
        {"INLINE_PRG", "명령 옵션"},
        {"TYPE", "유형"},
        {"PLSQL", "PL/SQL 블록"},
        {"PROC", "내장 프로시저"},
        {"EXECUTABLE", "실행 파일"},
        {"SCHE_CAL", "표준"},
        {"SCHE_PLSQL", "반복 간격에 대한 PL/SQL 사용 표준"},
        {"SCHE_WINDOW", "미리 정의된 창 사용"},
        {"SCHE_NAME", "미리 정의된 일정 사용"},
        {"PLSQL_DESC", "PL/SQL 일정 표현식 입력"},
        // Details Options
        {"JOB_WEIGHT", "작업 가중치"},
        {"LOGGING_LEVEL", "로깅 레벨"},
        {"MAX_RUNS", "최대 실행"},
        {"MAX_RUN_DURATION", "최대 실행 기간(분)"},
        {"MAX_FAILURES", "최대 실패"},
        {"INSTANCE_STICK", "인스턴스 강도"},
        {"STOP_WIN_EXIT", "창 닫을 때 정지"},
        {"SCHEDULE_LIMIT", "일정 제한(분)"},
        {"PERSISTENT", "자동 삭제"},
        {"RESTARTABLE", "재시작 가능"},
        // Details Option Descriptions
        {"JOB_WEIGHT_DESC", "병렬 질의를 포함하는 작업은 질의가 생성할 병렬 슬레이브 수로 설정되어야 함"},
        {"LOGGING_LEVEL_DESC", "작업에 대한 로깅 요구 사항 지정"},
        {"MAX_RUNS_DESC", "이 작업에 허용되는 최대 연속 실행 횟수. 이 연속 횟수를 초과하면 작업 상태가 '완료됨'으로 변경됩니다."},
        {"MAX_RUN_DURATION_DESC", "작업에 허용되는 최대 실행 시간. 이 시간이 경과하면 작업이 정지됩니다."},
        {"MAX_FAILURES_DESC", "일정이 잡힌 작업의 실행이 연속으로 실패할 수 있는 횟수. 이 횟수를 초과하면 작업이 자동으로 비활성화됩니다."},
        {"INSTANCE_STICK_DESC", "RAC에서 사용합니다. TRUE인 경우, 스케줄러는 로드가 가장 적은 인스턴스에서 이 작업을 실행합니다. FALSE인 경우, 스케줄러는 작업 일정을 잡기 위해 사용 가능한 첫번째 인스턴스를 선택합니다."},
        {"STOP_WIN_EXIT_DESC", "TRUE인 경우 연관된 창이 닫히면 작업이 정지합니다."},
        {"SCHEDULE_LIMIT_DESC", "예정된 시간에 실행되지 않은 작업의 일정이 다시 잡힐 때까지 걸리는 시간입니다. 반복 작업에 대해서만 적합합니다."},
        {"PERSISTENT_DESC", "완료 후 작업 삭제 여부 지정"},
        {"RESTARTABLE_DESC", "작업을 수동으로 재시작할지 아니면 실패한 경우 재시작할지 여부 지정"},        

        // Errors
        {"ERROR", "ERROR"},
        {"NO_ITEM_FOUND", "항목을 찾을 수 없습니다."},
        {"ACTIONS", "작업"},
        {"FILTER_STATUS", "필터 상태"},
        {"EDIT_JOB", "작업 편집: "},
        {"NAME_SPECIFY", "이름을 지정해야 함"},
        {"OWNER_SPECIFY", "소유자를 지정해야 함"},
        {"TRUE", "TRUE"},
        {"FALSE", "FALSE"},
        {"JOB", "작업"},
        {"END_DATE", "종료 날짜"},

        {"JOB_RUNNING", "{0} 작업이 실행 중입니다. 기다리십시오."},
        {"JOB_COMPLETE", "{0} 작업이 완료되었습니다."},
        {"JOB_RUN_PROGRESS", "작업 실행 진행률"},
        {"VIEW_JOB", "작업 보기: "},

        {"SCHE_TYPE", "일정 유형"},
        {"SEARCH_SEL_USER_PROG", "검색 및 선택: 프로그램"},
        {"SEARCH_SEL_CLASS", "검색 및 선택: 클래스"},
        {"SEARCH_SEL_SCHED", "검색 및 선택: 일정"},
        {"SEARCH_SEL_WIN", "검색 및 선택: 창 및 창 그룹"},
        {"SEARCH_SEL_PROC", "검색 및 선택: 프로시저"},
        {"WINDOW", "창"},
        {"WINDOW_DESC", "창 또는 창 그룹을 선택하십시오. 창을 창 그룹으로 그룹화하여 작업을 여러 개의 창에서 실행할 수 있습니다."},
        {"SCHEDULE_DESC", "기존 일정을 선택하십시오."},
        {"FREQUENCY", "빈도"},
        {"PROCESS_ID", "프로세스 ID"},
        {"USER_NAME", "사용자 이름"},
        {"LOG_INFO", "로그 정보"},
        {"ERROR_NO", "오류 번호"},
        {"REQ_START_DATE", "요청 시작 날짜"},
        {"ACT_START_DATE", "실제 시작 날짜"},
        {"RUN_DURATION", "실행 기간(분)"},
        {"DETAILS", "세부 정보"},
        {"OK", "확인"},
        {"REPEAT_INTERVAL", "반복 간격"},
        {"CREATE_WINDOW", "창 생성"},
        {"CREATE_SCHEDULE", "일정 생성"},
        {"SHOW_DETAILS", "세부 정보 보기"},
        {"ARGUMENTS", "인수"},
        {"ARG_DESC", "작업의 인수 값을 제공하십시오."},
        {"ORDER", "순서"},
        {"DEFAULT", "기본값"},
        {"VALUE", "값"},
        {"ADD_ROW", "다른 행 추가"},
        {"SHOW_ARGS", "인수 표시"},
        {"INDEFINITE", "무한대"},
        {"IMMEDIATELY", "즉시"},
        {"SELECT_PROG", "명령 옵션 선택"},
        {"SELECT_SCHED", "일정 잡기 옵션 선택"},
        {"FORCE_DROP", "강제 수행"},
        {"SURE_STOP", "{0} 작업을 정지하겠습니까?"},
        {"JOB_STOP", "{0} 작업이 정지되었습니다."},
        {"COMMAND_DESC", "작업의 명령 유형을 선택한 다음 명령 요구 사항을 입력하십시오."},
        {"SCHED_DESC", "옵션 중 하나를 사용하여 일정을 지정하십시오."},
        {"SCHED_CAL", "일정 잡기 옵션: 일정"},
        {"SCHED_PLSQL", "일정 잡기 옵션: PL/SQL 표현식"},
        {"SCHED_SCHEDULE", "일정 잡기 옵션: 기존 일정"},
        {"SCHED_WIN", "일정 잡기 옵션: 창"},
        {"SHOW_OPS", "모든 작업 표시"},
        {"INLINE_PROG", "인라인 프로그램"},
        {"NO_SCHED_JOBS_FOUND", "일정이 잡힌 작업을 찾을 수 없음"},
        {"NO_RUNNING_JOBS_FOUND", "실행 중인 작업을 찾을 수 없음"},
        {"NO_UNSCHED_JOBS_FOUND", "일정이 잡히지 않은 작업을 찾을 수 없음"},
        {"NO_JOB_HIST_FOUND", "작업 기록을 찾을 수 없음"},
        {"CREATE", "생성"},
        {"LAST_RUN_STATUS", "마지막 실행 상태"},
        {"DISABLED_DESC", "비활성화된 작업이란 비활성화되거나 실행 후에 남아 있는 작업입니다."},
        {"ENABLE", "활성화"},
        {"SEL_OWNER_DESC", "소유자를 선택하려면 누르십시오."},
        {"SEL_JOB_CLASS_DESC", "작업 클래스를 선택하려면 누르십시오."},
        {"SEL_PROG_DESC", "프로그램을 선택하려면 누르십시오."},
        {"SEL_SCHEDULE_DESC", "일정을 선택하려면 누르십시오."},
        {"SEL_WIN_DESC", "창 또는 창 그룹을 선택하려면 누르십시오."},
        {"SEL_PROC_DESC", "내장 프로시저를 선택하려면 누르십시오."},
        {"PRIORITY_DESC", "작업 클래스 내의 동시 작업에 대한 리소스 할당 제어 레벨 설정"},
        {"COMMAND_TYPE", "명령 유형"},
        {"PROGRAM", "프로그램"},
        {"EXECUTABLE_NAME", "실행 파일 이름"},
        {"CHANGE_CMD_TYPE", "명령 유형 변경"},
        {"INC_FULL_PATH", "전체 경로 포함"},
        {"PLSQL_TEXT", "PL/SQL"},
        {"INLINE_PLSQL", "인라인 프로그램: PL/SQL"},
        {"INLINE_SP", "인라인 프로그램: 내장 프로시저"},
        {"INLINE_EXE", "인라인 프로그램: 실행 파일"},
        {"OFF", "로그 안함(OFF)"},
        {"RUNS", "실행되는 작업만 로그(RUNS)"},
        {"FULL", "모두 로그(FULL)"},
        {"COMPLETE_DATE", "완료 날짜"},
        {"OP_DETAIL", "작업 세부 정보"},
        {"RUN_DETAILS", "실행 세부 정보"},
        {"FORCE_YES", "작업을 삭제하고 실행 중인 인스턴스를 정지하십시오."},
        {"FORCE_NO", "이 작업에 실행 중인 인스턴스가 있으면 작업이 삭제되지 않습니다."},
        {"PURGE_LOG", "로그 지우기"},
        {"PURGE_ALL_LOGS", "모든 로그 지우기"},
        {"SURE_PURGE_ALL", "모든 로그를 지우겠습니까?"},
        {"SURE_PURGE", "지우려는 {0} 작업의 로그 양은 얼마입니까? "},
        {"PURGE_ALL", "모두 지우기"},
        {"PURGE_PART", "로그 보관 일 수"},
        {"JOB_PURGE", "{0} 작업 로그가 지워졌습니다."},
        {"JOB_PURGE_ALL", "모든 로그가 지워졌습니다."},
        {"STOP_FORCE_YES", "작업을 무리없이 정지하십시오. 실패한 경우 강제로 종료하십시오."},
        {"STOP_FORCE_NO", "작업을 무리없이 정지하십시오."},
        {"USER_DEFINED", "사용자 정의됨"},
        {"USE_DEFAULT", "기본값 사용"},
        {"OPTION", "옵션"},
        {"GLOBAL_ATTRIBUTES", "스케줄러 전역 속성"},
        {"ATTRIBUTE", "속성"},
        {"LOG_HIST_DES", "작업 및 창 로그에 대한 보존 기간(일)"},
        {"DEF_TIMEZONE_DES", "스케줄러에 대한 기본 시간대"},
        {"MAX_JOB_SLAVE_DES", "최대 작업 슬레이브 프로세스 수"},        
        {"TIME_ZONE_TIP", "시간대 옵션은 [작업 생성] 사용자 인터페이스의 [일정] 페이지에서 액세스할 수 있습니다."} 
    };
}
