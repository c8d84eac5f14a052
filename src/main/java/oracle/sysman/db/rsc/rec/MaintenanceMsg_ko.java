/*
 * Korean-language text for a backup-maintenance wizard and backup-management pages: fixed labels,
 * column headings, prompts, and error and status messages, each stored under a string key.
 * ResourceBundle.getBundle picks this class for a Korean locale from its "_ko" name suffix, then
 * reads the key/value pairs once through getContents. Callers look up text by key, and any key
 * missing here falls back to the parent bundle with the same base name. Some values hold numbered
 * placeholders such as {0} and {1} that are filled in at display time.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The class name must stay exactly base name plus "_ko" for locale lookup to find it, and it must
 * stay in the same package as the base bundle.
 */
public class MaintenanceMsg_ko extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates the bundle through reflection, so this public no-argument
     * constructor has to remain.
     */
    public MaintenanceMsg_ko() {}

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle loads it into its own
     * key map the first time a key is looked up, so changing the array after that has no effect on
     * lookups.
     */
    public Object[][] getContents()
    {
      // Each row has two entries: a String key in position 0 and its display text in position 1. A
      // null key or value makes ListResourceBundle fail with a NullPointerException when it loads
      // the table.
      return contents;
    }

    /**
     * Keys must match the ones in the base bundle exactly, and only the values are translated. If
     * the values are formatted with java.text.MessageFormat, a doubled single quote gives one
     * literal quote around the argument. For example, formatting "JOB_SUB_FAIL_MSG" with the
     * arguments "X" and "Y" gives 'X' 작업을 제출하는 중 다음 오류 발생: Y. Under the same rules, an undoubled
     * single quote starts a quoted section in which braces are not treated as placeholders.
     * Entries without braces, such as "NEXT", come back unchanged from getString.
     */
    static final Object[][] contents =
    {
       {"Maintenance_WIZARD", "유지 관리 마법사"},
       {"OPERATION", "작업"},
       {"BACKUPS", "백업본"},
       {"FILES", "파일"},
       {"SUMMARY", "요약"},
       {"CANCEL", "취소"},
       {"NEXT", "다음"},
       {"BACK", "뒤로"},
       {"FINISH", "완료"},
       {"GENERATE_RMAN_SCRIPT", "RMAN 스크립트 작성"},
       {"SUBMIT_JOB", "작업 제출"},
       {"STATUS", "상태"},
       {"JOBS", "작업 보기"},
       {"OK", "확인"},
       {"JOB_SUCCESS", "작업이 성공적으로 제출되었습니다."},
       {"JOB_FAILURE", "다음 이유로 인해 작업 제출을 실패했습니다."},
       {"VIEW_JOB", "[작업] 단추를 눌러 Oracle Enterprise Manager 작업에서 작업 상태를 볼 수 있습니다."},
       {"OPERATION_INTRO", "백업본 관리 방식 선택"},
       {"CATALOG_FILES", "복구 관리자 저장소에 파일 카탈로그 작성"},
       {"CATALOG_RA", "복구 관리자 저장소에 복구 영역의 모든 파일 카탈로그 작성"},
       {"CATALOG_DIR", "복구 관리자 저장소에 지정된 디스크 위치에 있는 파일 카탈로그 작성"},
       {"FILE_NAME", "시작 문자"},
       {"FILE_NAME_TIP", "디렉토리와 파일 이름의 맨 왼쪽 부분(예: /usr/oracle/dest) 입력"},
       {"DELETE_EXPIRED", "삭제할 만기된 백업본 선택"},
       {"CROSSCHECK", "백업본 존재 여부 확인(비교 검토)"},
       {"DELETE_OBSOLETE", "사용되지 않는 백업본 삭제"},
       {"MODIFY_AVAILABILITY", "백업 가용성 수정"},
       {"CANNOT_CROSSCHECK", "사용되지 않거나 사용할 수 없는 레코드를 비교 검토할 수 없습니다."},
       {"CORRECT_ERR_TRY_AGAIN", "다음 오류를 수정하고 다시 시도하십시오."},
       {"NON_SEL_RECORD", "먼저 레코드를 선택하십시오."},
       {"ERR_CMD_EXEC", "''{0}'' 작업 실행을 실패했습니다. 오류 세부 정보를 보려면 다음 링크를 누르십시오."},
       {"TSUC_CMD_EXEC", "''{0}'' 작업이 성공적으로 실행되었습니다. "},
       {"WARNING_CMD_EXEC", "''{0}'' 작업이 경고와 함께 완료되었습니다."},
       {"ERR_REFRESH", "작업 실행 후 새로 고치는 중 예외 사항 발생: {0}. "},
       {"BACKUP_MGT", "현재 백업본 관리"},
       {"CONFIRMATION", "확인"},
       {"CATALOG_FILE", "추가 파일 카탈로그 작성"},
       {"STATUS_ERR", "{0} 상태가 아님"},
       {"SEL_UNAVAIL", "먼저 사용할 수 없는 레코드를 선택하십시오."},
       {"SEL_AVAIL", "먼저 사용 가능한 레코드를 선택하십시오."},
       {"HOST_USERNAME", "사용자 이름"},
       {"ERR_EMPTY_USERNAME", "호스트 사용자 이름을 지정해야 합니다."},
       {"ERR_EMPTY_PASSWORD", "호스트 암호를 지정해야 합니다."},
       {"HOST_PASSWORD", "암호"},
       {"ERR_DEL_OBSOLETE", "사용되지 않는 레코드를 삭제하려면 '사용되지 않는 모든 레코드 삭제' 단추 사용"},
       {"BACKUP_SET", "백업 집합"},
       {"COPY", "이미지 복사본"},
       {"CONFIRM_MSG", "''{0}'' 작업은 즉시 실행되며 완료되려면 약간의 시간이 걸릴 수 있습니다. 지금 이 작업을 실행하겠습니까?"},
       {"CONFIRM_SCRIPT", " 다음 RMAN 스크립트가 실행됨: "},
       {"ERR_EMPTY_CATALOG_TYPE", "카탈로그 유형을 선택해야 함"},
       {"ERR_EMPTY_FILE_NAME", "두번째 옵션에 대해 파일 이름을 지정해야 합니다."},
       {"BACKUP_MGT_INST_MSG", "이 백업 데이터가 데이터베이스 제어 파일에서 검색되었습니다."},
       {"BACKUP_MGT_CATA_MSG", "이 백업 데이터가 복구 카탈로그에서 검색되었습니다."},
       {"BACKUP_TYPE", "백업 유형"},
       {"BACKUP", "백업"},
       {"AVAILABLE", "사용할 수 있음"},
       {"EXPIRED", "만기됨"},
       {"OBSOLETE", "사용되지 않음"},
       {"UNAVAILABLE", "사용할 수 없음"},
       {"ALL", "모두"},
       {"CONTENTS", "내용"},
       {"DATAFILE", "데이터 파일"},
       {"REDO_LOG", "아카이브된 리두 로그"},
       {"SPFILE", "SPFILE"},
       {"CONTROL_FILE", "제어 파일"},
       {"START_TIME", "완료 시간"},
       {"WITHIN_AN_HOUR", "1시간 이내"},
       {"WITHIN_2_HOURS", "2시간 이내"},
       {"WITHIN_8_HOURS", "8시간 이내"},
       {"WITHIN_ONE_DAY", "하루 이내"},
       {"WITHIN_2_DAYS", "이틀 이내"},
       {"WITHIN_A_WEEK", "한 주 이내"},
       {"WITHIN_A_MONTH", "한 달 이내"},
       {"SEARCH", "검색"},
       {"RESULTS", "결과"},
       {"CROSSCHECK_BUT", "비교 검토"},
       {"CHANGE_TO_AVAILABLE", "사용할 수 있음으로 변경"},
       {"CHANGE_TO_UNAVAILABLE", "사용할 수 없음으로 변경"},
       {"DELETE", "삭제"},
       {"HOST_CREDENTIALS", "호스트 인증서"},
       {"USER_NAME", "사용자 이름"},
       {"PASSWORD", "암호"},
       {"OS_CREDENTIALS", "백업 관리 작업을 수행하려면 운영 체제 로그인 인증서를 제공하십시오."},
       {"CROSSCHECK_ALL", "모두 비교 검토"},
       {"DELETE_ALL_OBSOLETE", "사용되지 않는 모든 레코드 삭제"},
       {"DELETE_ALL_EXPIRED", "만기된 모든 레코드 삭제"},
       {"COL_KEY", "키"},
       {"COL_TAG", "태그"},
       {"COL_COMPLETION_TIME", "완료 시간"},
       {"COL_CONTENTS", "내용"},
       {"COL_DEVICE_TYPE", "장치 유형"},
       {"COL_STATUS", "상태"},
       {"COL_OBSOLETE", "사용되지 않음"},
       {"COL_KEEP", "유지"},
       {"COL_PIECES", "조각"},
       {"COL_NAME", "이름"},
       {"COL_FILE_TYPE", "파일 유형"},
       {"COL_DATAFILE_NUM", "데이터 파일 번호"},
       {"COL_FILE_NAME", "파일 이름"},
       {"COL_SIZE", "크기(바이트)"},
       {"COL_TABLESPACE", "테이블스페이스"},
       {"COL_FILE_CRT_SCN", "파일 생성 SCN"},
       {"COL_FILE_CKP_SCN", "파일 체크포인트 SCN"},
       {"COL_FILE_TIME", "파일 체크포인트/마지막 수정 시간"},
       {"COL_COMPRESSED", "압축됨"},
       {"NO_ITEMS_FOUND", "항목을 찾을 수 없습니다."},
       {"NONOBSOLETE", "사용됨"},
       {"OTHER", "기타"},
       {"YES", "예"},
       {"NO", "아니오"},
       {"PIECE_DET_TITLE", "백업 집합의 조각: {0}"},
       {"CONTENT_DET_TITLE", "백업 집합의 내용: {0}"},
       {"CATA_UNAVAIL_MSG", "아래 오류로 인해 복구 카탈로그를 사용할 수 없습니다. 데이터베이스 제어 파일에서 해당 페이지의 백업 데이터가 검색되었습니다."},
       {"ERROR", "오류"},
       {"OBSOLETE_TIP", "[모두]는 사용되지 않는 객체와 사용 중인 객체를 모두 표시합니다."},
       {"NOT_SUPPORT_MSG", "10 또는 이후 버전의 데이터베이스 또는 복구 카탈로그를 사용하는 데이터베이스만 지원됩니다. 다음 링크를 눌러 데이터베이스를 복구 카탈로그에 등록할 수 있습니다."},
       {"REG_REC_CATALOG", "복구 카탈로그에 데이터베이스 등록"},
       {"PROCESSING_TITLE", "요청 처리 중"},
       {"PROCESSING_MSG", "서버가 요청을 처리 중입니다. 기다리십시오."},
       {"COMPLETION_TIME", "완료 시간"},
       {"CONTINUE", "계속"},
       {"JOB_NAME", "작업 이름"},
       {"JOB_DESC", "작업 설명"},
       {"JOB_TITLE", "{0}: 작업 매개변수 지정"},
       {"JOB_SUMMARY", "요약"},
       {"ERROR_DET", "오류 보기"},
       {"WARNING_DET", "경고 보기"},
       {"JOB_DESC_DEFAULT", "''{0}''에 대한 백업 관리 작업"},
       {"JOB_SUB_FAIL", "작업 제출을 실패함"},
       {"JOB_SUB_FAIL_MSG", "''{0}'' 작업을 제출하는 중 다음 오류 발생: {1}"},
       {"JOB_SUB_SUC", "작업 제출을 성공함"},
       {"JOB_SUB_SUC_MSG", "''{1}'' 작업에 대해 ''{0}'' 작업이 성공적으로 제출되었습니다. 이 작업은 예정된 시간에 실행됩니다."},
       {"JOB_MSG", "선택한 작업을 수행하기 위해 Enterprise Manager 작업이 모든 백업 집합 및 이미지 복사본에 생성됩니다. 작업을 실행할 매개변수를 지정하십시오."},
       {"CRSCHK_DEL_MSG", "'만기된 모든 레코드 삭제' 전에 '모두 비교 검토' 작업을 수행하십시오."},
       {"CRSCHK_DEL_MSG_HINT", "'모두 비교 검토'는 백업 집합 및 이미지 복사본의 최신 상태를 갱신합니다."},
       {"RMAN_SCRIPT", "RMAN 스크립트"},
       {"SHOW_RMAN_SCRIPT", "RMAN 스크립트 표시"},
       {"FOREVER", "영구"},
       {"N_A", "해당 사항 없음"},
       {"INCORRECT_PASSWORD_ERROR", "부정확한 사용자 이름 또는 암호"},
       {"OSDBA_REQUIRED", "지정된 사용자는 DBA 멤버가 아닙니다. 데이터베이스가 SYSDBA 롤로 접속되지 않았으므로 DBA 멤버쉽이 필요합니다."},
       {"GO", "실행"},
    };
}
