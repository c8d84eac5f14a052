/*
 * Supplies Korean display text for the materialized view screens as a
 * java.util.ListResourceBundle, which is a two-column table of string keys and translated strings.
 * ResourceBundle.getBundle picks this class for a Korean locale because its name ends in _ko.
 * ListResourceBundle then calls getContents once, copies the rows into a key-to-value map and
 * answers getString from that map.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Each key must match the key used by the other locale variants. A key missing here is looked up
 * in the parent bundles of the chain, and MissingResourceException is thrown only when none of
 * them has it.
 */
public class MViewMsg_ko extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself, not a copy, so there is one table per class however
	 * many bundle instances read it.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Each inner array is a {key, value} pair. A null key or value makes the first lookup throw
	 * NullPointerException, and a non-String value would make getString throw ClassCastException.
	 * MVIEW_REFRESH is listed twice with the same text. When a key repeats, the later row
	 * overwrites the earlier one in the map, so both rows must be edited together or the first
	 * edit is lost. The comma after the final row is legal and adds no empty entry.
	 */
	static final Object[][] contents =
	{

		{
		"CREATE_HEADER",
		"구체화된 뷰 생성"
		},
		{
		"EDIT_HEADER",
		"구체화된 뷰 편집: {0}.{1}"
		},
		{
		"VIEW_HEADER",
		"구체화된 뷰 보기: {0}.{1}"
		},
		{
		"REFRESH_HEADER",
		"구체화된 뷰 새로 고침: {0}.{1}"
		},
		{
		"EXPLAIN_NEW_MVIEW_HEADER",
		"구체화된 뷰 설명"
		},
		{
		"EXPLAIN_EXISTING_MVIEW_HEADER",
		"구체화된 뷰 설명: {0}.{1}"
		},
		{
		"MATERIALIZED_VIEW",
		"구체화된 뷰"
		},
		{
		"MVIEW_GENERAL_TAB",
		"일반 사항"
		},
		{
		"MVIEW_REFRESH_TAB",
		"새로 고침"
		},
		{
		"MVIEW_STORAGE_TAB",
		"저장 영역"
		},
		{
		"MVIEW_INDEX_STORAGE_TAB",
		"인덱스 저장 영역"
		},
		{
		"MVIEW_OTHER_OPTIONS",
		"기타 옵션"
		},
		{
		"MVIEW_OPTIONS_TAB",
		"옵션"
		},
		{
		"MVIEW_MASTER",
		"마스터"
		},
		{
		"MVIEW_MASTER_INFO_TAB",
		"마스터 정보"
		},
		{
		"MVIEW_MASTER_INFORMATION",
		"마스터 정보"
		},
		{
		"MATERIALIZED_VIEW_DEFINITION",
		"정의"
		},
		{
		"MVIEW_REFRESH",
		"새로 고침"
		},
		{
		"MVIEW_ANALYZE",
		"분석"
		},
		{
		"MVIEW_LAST_ANALYZE_DATE",
		"마지막 분석 날짜"
		},
		{
		"MVIEW_REFRESH_STATE",
		"새로 고침 상태"
		},
		{
		"MVIEW_COMPILE_STATE",
		"컴파일 상태"
		},
		{
		"MVIEW_BUILT_FROM_TABLE",
		"테이블에서 생성됨"
		},
		{
		"MVIEW_WITH_REDUCED_PRECISION",
		"감소된 전체 자릿수 사용"
		},
		{
		"MVIEW_BUILD_FROM_EXISTING_TABLE",
		"기존 테이블에서 생성됨"
		},
		{
		"MVIEW_REFRESH",
		"새로 고침"
		},
		{
		"MVIEW_REFRESH_TYPE",
		"새로 고침 유형"
		},
		{
		"MVIEW_REFRESH_METHOD",
		"새로 고침 방법"
		},
		{
		"MVIEW_REFRESH_INTERVAL",
		"새로 고침 간격"
		},
		{
		"MVIEW_MASTER_RBS",
		"마스터 롤백 세그먼트"
		},
		{
		"MVIEW_LOCAL",
		"로컬"
		},
		{
		"MVIEW_LOCAL_RBS",
		"로컬 롤백 세그먼트"
		},
		{
		"MVIEW_SEGMENT",
		"세그먼트"
		},
		{
		"MVIEW_RBS",
		"롤백 세그먼트"
		},
		{
		"MVIEW_USE_DEFAULT_RBS",
		"기본 롤백 세그먼트 사용"
		},
		{
		"MVIEW_LAST_REFRESH_DATE",
		"마지막 새로 고침 날짜"
		},
		{
		"MVIEW_REFRESH_GROUP",
		"새로 고침 그룹"
		},
		{
		"MVIEW_REWRITABLE",
		"재작성 가능"
		},
		{
		"MVIEW_UPDATABLE",
		"갱신 가능"
		},
		{
		"MVIEW_EXPLAIN",
		"설명"
		},
		{
		"MVIEW_STATUS",
		"상태"
		},
		{
		"USE_SAME_STORAGE",
		"구체화된 뷰 저장 영역 설정과 동일"
		},
		{
		"USE_STORAGE_SETTING",
		"다음 저장 영역 설정 사용"
		},
		{
		"CREATE_DEFAULT_INDEX",
		"아래의 설정을 사용하여 기본 인덱스 생성"
		},
		{
		"DONT_CREATE_DEFAULT_INDEX",
		"구체화된 뷰에 기본 인덱스 생성 안함"
		},
		{
		"MVIEW_COMPILE_STATUS",
		"컴파일 상태"
		},
		{
		"MVIEW_ENABLE_QUERY_REWRITE",
		"질의 재작성에 대한 구체화된 뷰 활성화(데이터 웨어하우징에서만 사용)"
		},
		{
		"MVIEW_MAKE_UPDATABLE",
		"구체화된 뷰를 갱신 가능으로 설정(고급 복제에서만 사용)"
		},
		{
		"MVIEW_FROM_EXISTING_TABLE",
		"테이블과 구체화된 뷰가 동일한 이름, 동일한 열 정의를 가지며 동일한 스키마에 속하는 경우 테이블을 미리 초기화된 구체화된 뷰로 등록할 수 있습니다."
		},
		{
		"MVIEW_ANALYZE_MV_AFTER_CREATE",
		"구체화된 뷰가 생성된 후 구체화된 뷰를 분석하십시오. (데이터 웨어하우징에서만 사용)"
		},
		{
		"MVIEW_EXPLAIN_INST",
		"설명 기능을 통해 구체화된 뷰로 수행할 수 있는 작업을 확인할 수 있습니다. 특히 구체화된 뷰를 빠르게 새로 고칠 수 있는지 여부, 이 구체화된 뷰로 수행할 수 있는 질의 재작성 유형 및 PCT 새로 고침이 가능한지 여부를 확인할 수 있습니다."
		},
		{
		"MVIEW_MV_QUERY",
		"구체화된 뷰 질의"
		},
		{
		"INTERVAL_UNIT_OPTIONS_DAYS",
		"일"
		},
		{
		"INTERVAL_UNIT_OPTIONS_HOURS",
		"시간"
		},
		{
		"INTERVAL_UNIT_OPTIONS_MINUTES",
		"분"
		},
		{
		"INTERVAL_UNIT_OPTIONS_SECONDS",
		"초"
		},
		{
		"DEFAULT",
		"<기본값>"
		},
		{
		"HOUR_OPTIONS_AM",
		"오전"
		},
		{
		"HOUR_OPTIONS_PM",
		"오후"
		},
		{
		"MVIEW_FORCE_OPTION",
		"FORCE - 가능한 경우 증분 새로 고침, 증분 새로 고침이 불가능한 경우 전체 새로 고침"
		},
		{
		"MVIEW_FAST_OPTION",
		"FAST - 증분 새로 고침"
		},
		{
		"MVIEW_COMPLETE_OPTION",
		"COMPLETE - 전체 새로 고침"
		},
		{
		"MVIEW_PRIMARY_KEY",
		"기본 키"
		},
		{
		"MVIEW_ROW_ID",
		"행 ID"
		},
		{
		"MVIEW_ON_DEMAND",
		"요구 시"
		},
		{
		"MVIEW_ON_EACH_COMMIT",
		"각 커밋 시"
		},
		{
		"MVIEW_AUTO",
		"다음 날짜에 자동으로:"
		},
		{
		"MVIEW_REFRESH_EVERY",
		"새로 고침 간격:"
		},
		{
		"MVIEW_NEVER",
		"안함"
		},
		{
		"MVIEW_CONSIDER_FRESH",
		"구체화된 뷰 새로 고침 고려"
		},
		{
		"MVIEW_REFRESH_FROM_MASTER",
		"마스터 테이블의 데이터로 구체화된 뷰 새로 고침"
		},
		{
		"MVIEW_CONTINUE_REFRESH",
		"오류가 있어도 계속 새로 고침"
		},
		{
		"MVIEW_PUSH_CHANGES",
		"새로 고치기 전에 구체화된 뷰에서 마스터로 변경 사항 반영"
		},
		{
		"MVIEW_ANALYZE_AFTER_CREATE",
		"구체화된 뷰가 생성된 후 구체화된 뷰 분석(데이터웨어 하우징에서만 사용)"
		},
		{
		"ENABLED",
		"활성화됨"
		},
		{
		"NAME_OF_CAPABILITY",
		"기능 이름"
		},
		{
		"EXPLANATION",
		"설명"
		},
		{
		"RELATED_INFORMATION",
		"관련 정보"
		},
	};

}
