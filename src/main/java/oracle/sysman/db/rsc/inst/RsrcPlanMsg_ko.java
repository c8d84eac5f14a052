/*
 * Supplies the Korean display text for the screens that edit and view database resource plans,
 * using the standard Java resource bundle lookup. ResourceBundle.getBundle picks this class when
 * the Korean locale is requested, matching on the _ko suffix of the class name. It then reads the
 * key/value pairs through getContents. A key missing here is looked up in the parent bundle, and
 * if no bundle has it, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Keys must match those in the other language bundles of the same base name, because callers look
 * strings up by key alone; only the values are translated.
 */
public class RsrcPlanMsg_ko extends ListResourceBundle
{

	/**
	 * Returns the static table itself rather than a copy, so every caller shares one array.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle reads this array the first time the bundle is queried and builds its
		// lookup map from it. A null key or value makes that load throw NullPointerException, and
		// for a repeated key the later row wins.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and distinct keys may share text, as GROUP_DIRECTIVE and
	 * GROUP_DIRECTIVES do. CPU_LEVEL holds a MessageFormat-style {0}, so formatting it with 1
	 * gives CPU1 (%).
	 */
	static final Object contents[][] = {

		{"RSRC_PLAN_MGMT", "리소스 계획 관리"},
		{"GENERAL", "일반 사항"},
		{"PARALLELISM", "병렬화"},
		{"SESSION_POOL", "세션 풀"},
		{"UNDO_POOL", "실행 취소 풀"},
		{"EXECUTION_TIME", "실행 시간"},
		{"GROUP_SWITCHING", "그룹 전환"},
		{"IDLE_TIME", "유휴 시간"},
	    {"CPU_RSRC_ALLOC", "CPU 리소스 할당"},

		{"PLAN_NAME", "계획 이름"},
		{"PLAN_PROMPT", "계획"},
		{"DESCRIPTION_PROMPT", "설명"},
		{"ACTIVATE_PLAN_PROMPT", "이 계획 활성화"},
		{"ACTIVE_STATUS_PROMPT", "활성 상태"},
		{"ACTIVE", "활성"},
		{"NOTACTIVE", "활성화되지 않음"},
		{"CPU_METHOD_PROMPT", "CPU 방식"},
		{"ACTIVE_SESSION_POOL_METHOD_PROMPT", "활성 세션 풀 방식"},

		{"GROUP", "그룹"},

		{"GROUP_SUBPLAN", "그룹/하위 계획"},
		{"GROUP_SUBPLAN_TABLE", "그룹/하위 계획 테이블"},

		{"CPU_LEVEL", "CPU{0} (%)"},
		{"LEVEL1", "레벨 1"},
		{"LEVEL2", "레벨 2"},
		{"LEVEL3", "레벨 3"},
		{"LEVEL4", "레벨 4"},
		{"LEVEL5", "레벨 5"},
		{"LEVEL6", "레벨 6"},
		{"LEVEL7", "레벨 7"},
		{"LEVEL8", "레벨 8"},

		{"DIRECTIVE_VALUES_TABLE", "지시어 값"},

		{"GROUP_SWITCHING_TABLE", "그룹 전환"},

		{"GROUP_DIRECTIVE", "그룹 지시어"},
		{"GROUP_DIRECTIVES", "그룹 지시어"},
		{"ADVANCED_FEATURES", "고급 기능"},

		{"GROUP_PRIVATE_MEMORY_TARGET", "전용 메모리 대상(%)"},
		{"GROUP_UNDO_QUOTA", "실행 취소 할당량(%)"},
		{"EST_EXEC_TIME", "예측된 실행 시간(초)"},
		{"EXEC_TIME", "실행 시간(초)"},
		{"SWITCH_TO_GROUP", "그룹으로 전환"},
		{"USE_ESTIMATE_QUESTION", "예측 사용?"},
		{"MAX_DEGREE_PARALLELISM", "최대 병렬도"},
		{"MAX_NUM_SESSIONS", "최대 세션 수"},
		{"TIMEOUT", "시간 초과(초)"},
		{"MAX_UNDO_SPACE", "최대 실행 취소 공간(KB)"},
		{"SESSIONS_PER_USER", "동시 세션(사용자당)"},
		{"CPU_PER_STATEMENT", "명령문당 CPU(초/100)"},
		{"SHARED_SERVER_MAX", "전용 SGA(KB)"},
		{"MAX_IDLE_TIME", "최대 유휴 시간(초)"},
		{"MAX_IDLE_BLOCKER_TIME", "최대 유휴 차단 시간(초)"},
		{"SWITCH_BACK_AT_CALL_END", "호출 종료 시 이전 상태로 전환"},
		{"SWITCH_BACK_AT_CALL_END_QUESTION", "호출 종료 시 이전 상태로 전환하겠습니까?"},

		{"AVAILABLE_GROUPS_SUBPLANS", "사용 가능한 그룹/하위 계획"},
		{"SELECTED_GROUPS_SUBPLANS", "선택된 그룹/하위 계획"},
		{"SELECT_GROUPS_SUBPLANS_HDR", "그룹/하위 계획 선택"},

		{"SELECT", "선택"},
		{"MODIFY", "수정"},
		{"NAME_ERROR", "계획 이름을 지정해야 합니다."},
		{"NAME_SPACE_ERROR", "계획 이름은 공백을 포함할 수 없습니다."},
		{"NAME_QUOTE_ERROR", "계획 이름은 작은 따옴표를 포함할 수 없습니다."},
		{"NAME_LEAD_NUMBER_ERROR", "계획 이름은 숫자로 시작할 수 없습니다."},
	    {"LEVEL_TOTAL_ERROR", "레벨 열 합계는 100을 초과할 수 없습니다."}, 
		{"NONZERO_LEVEL_ERROR", "레벨 열 합계가 0이면 상위 레벨에 리소스를 제공할 수 없습니다."},
		{"OTHER_GROUPS_ERROR", "계획은 소비자 그룹 'OTHER_GROUPS'를 포함해야 합니다."},
		{"DUP_NAME_ERROR", "이 이름의 계획이 존재합니다."},
		{"PLAN_DELETE_ERROR", "계획이 소유하고 있는 계획을 삭제할 수 없습니다."},
		{"PLAN_MODIFIED_MSG", "리소스 계획이 성공적으로 수정되었습니다."},
	    {"RSRC_PLAN_SELECT_GROUPS_TITLE", "Oracle Enterprise Manager - 리소스 계획 그룹/하위 계획 선택"},
		{"RSRC_PLAN_GENERAL_TITLE", "Oracle Enterprise Manager - 리소스 계획 일반 사항"},
		{"RSRC_PLAN_GROUP_DIRECTIVES_TITLE", "Oracle Enterprise Manager - 리소스 계획 그룹 지시어"},
		{"RSRC_PLAN_ADVANCED_FEATURES_TITLE", "Oracle Enterprise Manager - 리소스 계획 고급 기능"},
		{"RSRC_PLAN_PARALLELISM_TITLE", "Oracle Enterprise Manager - 리소스 계획 병렬화"},
		{"RSRC_PLAN_SESSION_POOL_TITLE", "Oracle Enterprise Manager - 리소스 계획 세션 풀"},
		{"RSRC_PLAN_UNDO_POOL_TITLE", "Oracle Enterprise Manager - 리소스 계획 실행 취소 풀"},
		{"RSRC_PLAN_EXECUTION_TIME_TITLE", "Oracle Enterprise Manager - 리소스 계획 실행 시간"},
		{"RSRC_PLAN_GROUP_SWITCHING_TITLE", "Oracle Enterprise Manager - 리소스 계획 그룹 전환"},
		{"RSRC_PLAN_DETAILS_TITLE", "Oracle Enterprise Manager - 리소스 계획 세부 정보"},
		{"RSRC_PLAN_DATABASE_SERVICES_TITLE", "Oracle Enterprise Manager - 리소스 계획 데이터베이스 서비스"},
		{"RSRC_PLAN_VIEW_TITLE", "Oracle Enterprise Manager - 리소스 계획 보기"},

		/* TABLE HEADER PROMPTS */
		{"CPU_ALLOCATION_METHOD", "CPU 할당 방식"},
		{"EMPHASIS", "강조"},
		{"RATIO", "비율"},
		{"PRIORITY", "우선순위"},
		{"MAX_ACTIVE_SESSIONS", "최대 활성 세션 수"},
		{"ACTIVATION_QUEUE", "활성화 대기열 시간 초과(초)"},
		{"EXEC_TIME_IN_GROUP", "그룹 내 실행 시간(초)"},
		{"EXEC_TIME_IN_CALL", "호출 내 실행 시간(초)"},
		{"KILL_SESSION", "세션 종료"},
		{"CANCEL_SQL", "SQL 취소"},
		{"ACTION_TO_TAKE", "수행할 작업"},
		{"USE_EST_TIME", "예상 시간을 사용하겠습니까?"},
		{"MAX_EXEC_TIME", "최대 실행 시간"},

		/* toolTips */
		{"MAX_EST_EXEC_TIME_TIP", "최대 예상 실행 시간을 지정하십시오. SQL이 지정된 제한을 초과할 것으로 데이터베이스에서 예측될 경우 SQL은 실행되지 않고 오류가 반환됩니다."},
		{"MAX_EST_EXEC_TIME", "최대 예상 실행 시간(초)"},


	};

}
