/*
 * Supplies Korean text for a configuration-recommendations report through the standard
 * ListResourceBundle lookup: getContents hands over a fixed table of key/value pairs, and the
 * bundle answers getString calls from it. Keys come in pairs, a rule name such as CONTROL_FILES
 * and its advice sentence under the same name plus _MSG, beside page titles, button labels and
 * error strings.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

public class RulesMsg_ko extends ListResourceBundle {
	/**
	 * ResourceBundle.getBundle creates the bundle by reflection, so this public constructor with
	 * no arguments must stay.
	 */
	public RulesMsg_ko() {}

	/**
	 * ListResourceBundle calls this on the first lookup to build its key map, and it returns the
	 * same array on every call; every key and value must be non-null, or that build throws
	 * NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys must match the strings callers pass exactly. A key left out here is looked up in the
	 * parent bundle when getBundle linked one, and if a key appeared twice the later pair would
	 * win.
	 */
	public final Object[][] contents = { { "RULES_GENERAL_TITLE", "Oracle Enterprise Manager - 구성 권고 사항" }, { "RULES_GENERAL_HEADER", "구성 권고 사항" },
			{ "RULES_GENERAL_BREADCRUMB", " > 구성 권고 사항" }, { "VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "구성 보기" }, { "REFRESH_BUTTON", "새로 고침" },
			{ "CONTROL_FILES_MSG", "적어도 두 개의 제어 파일을 사용하고 서로 다른 디스크에 분산시키십시오." },
			{ "HIDDEN_PARAMETERS_MSG", "Oracle에서 문서화한 매개변수를 사용하십시오." },
			{ "SPFILE_USAGE_MSG", "서버측 매개변수 파일을 사용하여 변경 사항을 동적으로 갱신하십시오." },
			{ "REDOLOG_FILES_MSG", "적어도 세 개의 리두 로그 파일을 사용하십시오." },
			{ "SYSTEM_RB_MSG", "실행 취소 공간을 위해 SYSTEM 테이블스페이스 대신 전용 테이블스페이스를 사용하십시오." },
			{ "REDOLOG_SIZE_MSG", "적어도 1MB 크기의 리두 로그 파일을 사용하십시오." },
			{ "BLOCK_CHECKSUM_MSG", "성능 오버헤드를 방지하려면 진단 상태에서만 db_block_checksum을 TRUE로 설정하십시오." },
			{ "DICTIONARY_TBSP_MSG", "DICTIONARY 테이블스페이스에 동일한 확장 영역 크기를 사용하거나 로컬에서 관리되는 테이블스페이스를 사용하십시오." },
			{ "UNLIMITED_AUTOEXT_MSG", "자동 확장 가능한 데이터 파일에 대해 최대 크기를 지정하십시오." },
			{ "UNDO_TBSP_MSG", "수동 실행 취소 및 롤백 세그먼트 대신 자동 실행 취소 공간 관리를 사용하십시오." },
			{ "FORCE_LOGGING_MSG",
					"기본 데이터베이스는 강제 로깅 모드가 아닙니다. Oracle에서는 기본 데이터베이스를 강제 로깅 모드(데이터베이스를 강제 로깅으로 변경)로 설정하여 기본 데이터베이스에서 대기 데이터베이스에 전달될 수 없는 기록되지 않은 직접 쓰기를 방지할 것을 권장합니다." },
			{ "RECOVERY_DEST_MSG", "플래시 복구 영역 위치가 설정되지 않았습니다. Oracle은 플래시 복구 영역 위치를 설정하여 모든 복구 구성 요소에 통합된 저장 위치를 제공할 것을 권장합니다. 복구 설정에서 플래시 복구 영역 위치를 지정하십시오." },
			{ "RECOVERY_SIZE_MSG", "Oracle은 플래시 복구 영역 크기를 데이터베이스 크기의 세 배로 설정할 것을 권장합니다. 복구 설정에서 권장값을 사용하여 플래시 복구 영역 크기를 설정하십시오." },
			{ "CONTROLFILE_AUTOBACKUP_MSG", "제어 파일 자동 백업이 활성화되지 않았습니다. 제어 파일 백업은 백업 및 복구에서 중요합니다. [백업 설정]에서 이 기능을 활성화하면 데이터베이스를 마운트하거나 열 때 항상 제어 파일에 액세스할 수 있습니다." },
			{ "RULE", "규칙" }, { "DATABASE_GROUP", "데이터베이스 그룹" }, { "ERROR", "오류" }, { "TARGET", "대상" },
			{ "NO_DATA", "데이터를 찾을 수 없음" }, { "CONTROL_FILES", "제어 파일" }, { "HIDDEN_PARAMETERS", "숨겨진 매개변수" }, { "SPFILE_USAGE", "spfile 사용" },
			{ "REDOLOG_FILES", "리두 로그 파일" }, { "SYSTEM_RB", "SYSTEM 롤백 세그먼트" }, { "REDOLOG_SIZE", "리두 로그 크기" }, { "BLOCK_CHECKSUM", "블록 체크섬" },
			{ "DICTIONARY_TBSP", "딕셔너리 테이블스페이스" }, { "UNLIMITED_AUTOEXT", "무제한 자동 확장" }, { "UNDO_TBSP", "실행 취소 공간 관리" },
			{ "CONFIG_SETTINGS_STATUS", "구성 설정 상태" }, { "NO_RECOMMENDED_SETTINGS", "구성 권고 사항을 찾을 수 없습니다." }, { "FORCE_LOGGING", "강제 로깅" },
			{ "RECOVERY_DEST", "플래시 복구 영역 위치" }, { "RECOVERY_SIZE", "플래시 복구 영역 크기(MB)" }, { "CONTROLFILE_AUTOBACKUP", "제어 파일 자동 백업" },
			{ "REFRESHED_AT", "새로 고친 시간" }, { "DATA_LAST_COLLECTED_AT", "데이터가 마지막으로 수집된 시간" }, { "INTERNAL_ERR", "내부 오류" },
			{ "SQL_EXCEPTION", "오류: SQLException" }, { "INVALID_REP_TGT", "부적합한 저장소 접속 또는 대상" }, { "PAGE_REFRESHED", "페이지를 새로 고침" } };
}
