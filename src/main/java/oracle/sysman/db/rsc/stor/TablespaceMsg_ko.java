/*
 * Supplies Korean display text for tablespace management pages as a locale-specific resource
 * bundle. It holds one fixed table of key/text pairs covering page titles, field labels, hints,
 * validation errors, confirmation prompts, occupant moves, job scheduling, credentials and
 * space-used threshold settings. The JDK's ResourceBundle machinery calls getContents, which hands
 * back the static table, and ListResourceBundle builds its key lookup from it on first access. The
 * class name carries the _ko suffix, so ResourceBundle.getBundle selects it for Korean locales,
 * and keys absent here are looked up in parent bundles. Texts containing {n} markers are patterns
 * that a caller must fill with arguments before display.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup, key enumeration and fallback to parent bundles all
 * come from ListResourceBundle. Calling getString with a key found neither in this table nor in
 * any parent throws MissingResourceException, so a key must exist here or in a parent before code
 * asks for it. The bundle is located by its class name, so renaming the class or dropping the _ko
 * suffix would stop it being chosen for Korean locales.
 */
public class TablespaceMsg_ko extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a copy, so every call yields the same array
   * object. ListResourceBundle reads each row as a pair: element 0 is cast to a String key and
   * element 1 is the value. A null key or value raises NullPointerException, and a non-String key
   * raises ClassCastException, when the lookup map is built. If a key appeared in two rows, the
   * later row would replace the earlier one in that map.
   */
  public Object[][] getContents()
  {
    // Nothing is computed here. ListResourceBundle keeps the map it builds from this array and
    // reuses it for later lookups. Under normal use this method therefore runs once per bundle
    // instance, not once per message.
    return contents;
  }
  
  /**
   * Rows are grouped by page area. Titles and headers come first, then general and storage labels,
   * validation and confirmation texts, offline modes, create/edit/delete texts and bigfile rules.
   * After these come occupant moves, job scheduling and credentials, and finally per-tablespace
   * and database-default thresholds. Only the values are translated; code finds a row by its key,
   * so a key renamed here would no longer match the name callers request. The final modifier fixes
   * only the array reference; the rows themselves remain ordinary mutable arrays.
   */
  static final Object[][] contents = 
  {
    { "TABLESPACE_GENERAL_TITLE", "Oracle Enterprise Manager - 테이블스페이스 일반 사항 페이지" },
    { "TABLESPACE_STORAGE_TITLE", "Oracle Enterprise Manager - 테이블스페이스 저장 영역 페이지" },
    { "TABLESPACE_OCCUPANTS_TITLE", "Oracle Enterprise Manager - 테이블스페이스 보유자 페이지" },
    { "TABLESPACE_VIEW_TITLE", "Oracle Enterprise Manager - 테이블스페이스 보기" },
    { "TABLESPACE_OFFLINE_TITLE", "Oracle Enterprise Manager - 테이블스페이스를 오프라인으로 설정" },
    
    { "TABLESPACE_OFFLINE_HEADER", "테이블스페이스를 오프라인으로 설정" },
    { "TABLESPACE_VIEW_HEADER", "테이블스페이스 보기" },
    { "MOVE_OCC_DEST_HEADER", "테이블스페이스 변경: 대상 선택" },
    { "MOVE_OCC_SCHEDULE_HEADER", "테이블스페이스 변경: 작업 일정 잡기" },

    { "GENERAL", "일반 사항" },
    { "STORAGE", "저장 영역" },
    { "OCCUPANTS", "보유자" },
    { "NAME", "이름" },
    { "BFT_LABEL", "Bigfile 테이블스페이스" },
    { "YES", "예" },
    { "DATAFILES", "데이터 파일" },
    { "STATUS", "상태" },
    { "READ_WRITE", "읽기/쓰기" },
    { "READ_ONLY", "읽기 전용" },
    { "OFFLINE", "오프라인" },
    { "TYPE", "유형" },
    { "PERMANENT", "영구" },
    { "TEMPORARY", "임시" },
    { "DEFAULT_TEMP", "기본 임시" },
    { "DEFAULT_PERMANENT", "기본 영구" },
    { "CHECK_DEFAULT_PERMANENT_TABLESPACE", "기본 영구 테이블스페이스로 설정" },
    { "CHECK_DEFAULT_TEMP_TABLESPACE", "기본 임시 테이블스페이스로 설정" },
    { "UNDO", "실행 취소" },
    { "OFFLINE_NORMAL", "일반" },
    { "OFFLINE_TEMPORARY", "임시" },
    { "OFFLINE_IMMEDIATE", "즉시" },
    { "OFFLINE_FOR_RECOVER", "복구용" },
    { "FILE_NAME", "이름" },
    { "FILE_DIR", "디렉토리" },
    { "SIZE", "크기" },
    { "SIZE_WITH_UNITS", "크기({0})" },
    { "SIZE_WITH_MB", "크기(MB)" },
    { "SIZE_UNIT", "크기 단위" },
    { "USED", "사용됨" },
    { "USED_WITH_MB", "사용됨(MB)" },
    { "EXTENT_MANAGEMENT", "확장 영역 관리" },
    { "EXTENT_LOCAL", "로컬" },
    { "EXTENT_DICTIONARY", "딕셔너리" },
    { "MINIMUM_SIZE", "최소 크기" },
    { "MINIMUM_SIZE_WITH_UNITS", "최소 크기({0})" },
    { "SEGMENT_SPACE_MANAGEMENT", "세그먼트 공간 관리" },
    { "SEGMENT_SPACE_MANAGEMENT_AUTOMATIC_HINT", "테이블스페이스의 객체는 사용 가능한 공간을 자동으로 관리하므로, 사용 가능한 공간 관리 측면에서 성능이 탁월합니다." },
    { "SEGMENT_SPACE_MANAGEMENT_MANUAL_HINT", "테이블스페이스의 객체는 사용 가능한 목록을 사용하여 사용 가능한 공간을 관리하며, 역호환성을 위해 제공됩니다." },
    { "AUTOMATIC", "자동" },
    { "MANUAL", "수동" },
    { "ENABLE_LOGGING", "로깅 활성화" },
    { "ENABLE_LOGGING_YES_HINT", "테이블, 인덱스 및 분할 영역 생성과 뒤이어 발생하는 삽입에 대한 리두 로그를 생성하며, 복구가 가능합니다." },
    { "ENABLE_LOGGING_NO_HINT", "리두 로그 항목은 더 작지만 위의 작업이 기록되지 않으며 복구가 불가능합니다." },
    { "BLOCK_INFORMATION", "블록 정보" },
    { "BLOCK_SIZE", "블록 크기" },
    { "BLOCK_SIZE_WITH_UNITS", "블록 크기({0})" },
    { "BLOCK_SIZE_WITH_BYTES", "블록 크기(B)" },
    { "AUTOMATIC_ALLOCATION", "자동" },
    { "UNIFORM_ALLOCATION", "균일" },
    { "ALLOCATION_TYPE", "할당 유형" },
    { "INITIAL_SIZE", "초기 크기" },
    { "INITIAL_SIZE_WITH_UNITS", "초기 크기({0})" },
    { "NEXT_SIZE", "다음 크기" },
    { "NEXT_SIZE_WITH_UNITS", "다음 크기({0})" },
    { "INCREMENT_SIZE", "증분 크기(%)" },
    { "MINIMUM_NUMBER", "최소 수" },
    { "MAXIMUM", "최대 수" },
    { "UNLIMITED", "무제한" },
    { "VALUE", "값" },
    { "PERCENT_SIGN", "%" },
    
    { "ERROR_NEED_TABLESPACE_NAME", "테이블스페이스 이름을 지정해야 함" },
    { "ERROR_NEED_DATAFILE_NAME", "{0} 행의 데이터 파일 이름을 지정해야 함" },
    { "ERROR_NEED_DATAFILE_SIZE", "{0} 행의 데이터 파일 크기를 지정해야 함" },

    { "VALIDATION_ERROR", "검증 오류" },
    { "PLEASE_CORRECT_ERROR", "다음 오류 수정:" },

    { "TXT_READONLY", "{0} 테이블스페이스를 읽기 전용으로 만들겠습니까?" },
    { "TXT_WRITABLE", "{0} 테이블스페이스를 쓰기 가능으로 만들겠습니까?" },
    { "TXT_DELETE", "{0} 테이블스페이스를 삭제하겠습니까?" },
    { "TXT_PLACE_ONLINE", "{0} 테이블스페이스를 온라인으로 설정하겠습니까?" },
    { "TXT_TAKE_OFFLINE", "{0} 테이블스페이스를 오프라인으로 설정하겠습니까?" },
    { "TXT_PLACED_ONLINE", "{0} 테이블스페이스가 온라인으로 설정되었습니다." },
    { "TXT_TAKEN_OFFLINE", "{0} 테이블스페이스가 오프라인으로 설정되었습니다." },
    { "ERR_PLACE_ONLINE", "다음 오류로 인해 {0} 테이블스페이스를 온라인으로 설정 실패: {1} " },
    { "ERR_TAKE_OFFLINE", "다음 오류로 인해 {0} 테이블스페이스를 오프라인으로 설정 실패:" },

    { "OFFLINE_MODES_TEXT", "다음 오프라인 모드 중 하나 선택:" },
    { "OFFLINE_MODE_NORMAL", "일반" },
    { "OFFLINE_MODE_IMMEDIATE", "즉시" },
    { "OFFLINE_MODE_TEMPORARY", "임시" },
    { "OFFLINE_MODE_RECOVER", "복구용" },
    { "OFFLINE_MODE_NORMAL_HINT", "테이블스페이스의 데이터 파일에 대해 존재할 수 있는 오류 조건이 없습니다. 테이블스페이스는 복구하지 않아도 다시 온라인으로 설정됩니다." },
    { "OFFLINE_MODE_IMMEDIATE_HINT", "테이블스페이스가 온라인으로 설정되려면 먼저 테이블스페이스에 대한 매체 복구가 필요합니다. 데이터베이스가 NOARCHIVELOG 모드로 실행 중인 경우 테이블스페이스를 즉시 오프라인으로 설정할 수 없습니다." },
    { "OFFLINE_MODE_TEMPORARY_HINT", "테이블스페이스가 온라인으로 설정되기 전에 복구되어야 할 오류 때문에 파일만 오프라인으로 설정되었습니다." },
    { "OFFLINE_MODE_RECOVER_HINT", "테이블스페이스 적시 복구를 위해 복구 집합에 있는 데이터베이스 테이블스페이스를 오프라인으로 설정합니다." },

    { "CREATE_TABLESPACE", "테이블스페이스 생성" },
    { "EDIT_TABLESPACE", "테이블스페이스 편집: {0}" },
    { "EDIT_TABLESPACE_LINK", "테이블스페이스 편집" },

    { "DELETE_TABLESPACE", "테이블스페이스 삭제: {0}" },
    { "DROP_SUCCESS", "{0} 테이블스페이스가 성공적으로 삭제됨" },
    { "DROP_TBS_WARN", "테이블스페이스가 삭제되면 내부의 객체 및 데이터를 사용할 수 없게 됩니다. 이러한 객체 및 데이터를 복구하는 데 시간이 많이 걸릴 수 있습니다. 오라클은 테이블스페이스를 삭제하기 전후에 백업해 둘 것을 권장합니다." },
    { "DROP_OS_DATAFILES", "OS에서 연관된 데이터 파일 삭제" },

    { "DELETE_ERROR", "삭제 오류" },
    { "ERROR_CANNOT_DELETE_EXISTING_DATAFILE", "기존의 데이터 파일을 삭제할 수 없습니다." },
    { "ERROR_ENTER_VALID_NUMBER", "적합한 숫자를 입력하십시오." },
    { "ERROR_ENTER_DATAFILE", "적어도 하나의 데이터 파일을 지정해야 합니다." },
    { "ERROR_LOCAL_TEMP_READ_WRITE", "로컬에서 관리되는 임시 테이블스페이스는 읽기/쓰기 상태여야 합니다." },

    { "NONE", "없음" },
    { "SINGLE_DATAFILE", "bigfile 테이블스페이스 사용" },
    { "BFT_DATAFILE_ERROR", "bigfile 테이블스페이스는 단일 데이터 파일만 포함할 수 있음" },
    { "BFT_ERROR", "bigfile 테이블스페이스는 자동 세그먼트 공간 관리와 실행 취소 및 임시 테이블스페이스를 가진 로컬에서 관리되는 테이블스페이스에 대해서만 지원됨" },
    { "BFT_HINT", "테이블스페이스는 실제 크기 제한이 없는 하나의 데이터 파일만 가질 수 있습니다." },

    { "UNDOTBSCONFIRMMSG", "{0} 인스턴스에 현재 실행 취소 테이블스페이스로 {1}이(가) 지정되어 있습니다. {2}(으)로 변경하겠습니까?" },

    { "ADD_ANOTHER_ROW", "다른 행 추가" },

    { "HDR_TAKE_OFFLINE", "테이블스페이스를 오프라인으로 설정: {0}" },
    { "HDR_PLACE_ONLINE", "테이블스페이스를 온라인으로 설정: {0}" },

    { "CLICK_ADD_DATAFILE_MSG", "데이터 파일을 추가하려면 [추가]를 누르십시오." },
    { "OSM_GENERATED", "<생성된 ASM>" },
    
    { "ADD_DATAFILE", ": 데이터 파일 추가" },
    { "EDIT_DATAFILE", ": 데이터 파일 편집" },

    { "LOCALLY_MANAGED", "로컬에서 관리됨" }, 
    { "DICTIONARY_MANAGED", "딕셔너리에서 관리됨" },
    
    { "ASSIGN_TO_INSTANCE", "인스턴스에 지정" },    
    { "ASSIGNED_TO_INSTANCE", "인스턴스에 지정됨" },        
    { "OFFLINE_MODE",   "오프라인 모드" },
    { "EXTENT_ALLOCATION", "확장 영역 할당" },

    { "ADD_DATAFILE_SUCCESS", "데이터 파일 {0}이(가) {1} 테이블스페이스에 추가되었습니다." },    
    { "ERR_ADD_DATAFILE", "{1} 오류로 인해 데이터 파일 {0} 추가를 실패했습니다." },
    { "ADD_DATAFILE_HDR", "데이터 파일 추가" },    
    
    { "SYSAUX_USAGE_HDR", "공간 사용량" },
    { "TOTAL_SPACE_USED_MB", "총 사용 공간(MB)" },
    { "SPACE_USED_MB", "사용된 공간(MB)" },
    { "SPACE_USED_PCT", "사용된 공간(%)" },

    { "SYSAUX_OCCUPANTS_HDR", "SYSAUX의 보유자" },    
    { "CHANGE_TABLESPACE",  "테이블스페이스 변경" },

    { "SYSDBA_CAN_CHANGE_TABLESPACE", "SYSDBA로 로그인한 사용자는 보유자를 다른 테이블스페이스로 이동시킬 수 있습니다." },

    { "MOVABLE", "이동 가능" },
    { "OCCUPANTS_OTHER", "기타" },
    { "OCCUPANT",   "보유자"},
    { "DESCRIPTION", "설명" },
    { "SOURCE_TABLESPACE",  "소스 테이블스페이스" },
    { "DESTINATION_TABLESPACE", "대상 테이블스페이스" },
    { "AUTOEXTENSIBLE", "자동 확장 가능" },
    { "TO_WHAT_TABLESPACE", "이 보유자를 어느 대상 테이블스페이스로 이동하겠습니까?" },

    { "SELECT_TBSPC_INSTR",  "테이블스페이스를 찾으려면 검색 필드에 이름의 전체 또는 일부를 입력한 다음 [실행]을 누르십시오. 모든 테이블스페이스 목록을 보려면 필드를 지우고 [실행]을 누르십시오." },

    { "ERROR_DEST_TABLESPACE_NONE", "대상 테이블스페이스를 지정해야 합니다." },
    { "ERROR_DEST_TABLESPACE_SAME", "이 보유자는 {0} 테이블스페이스에 존재합니다." },
    { "ERROR_DEST_TABLESPACE_SYSTEM", "보유자를 SYSTEM 테이블스페이스로 이동할 수 없습니다." },
    { "ERROR_DEST_TABLESPACE_TEMP", "보유자를 임시 테이블스페이스로 이동할 수 없습니다." },
    { "ERROR_DEST_TABLESPACE_UNDO", "보유자를 실행 취소 테이블스페이스로 이동할 수 없습니다." },
    { "ERROR_DEST_TABLESPACE_SPACE", "{1}에 대해 {0} 테이블스페이스의 사용 가능한 공간이 부족합니다. {2} 테이블스페이스의 사용 가능한 공간은 {3}MB인데, {4}은(는) {5}MB를 필요로 합니다." },
    { "ERROR_DEST_TABLESPACE_QUOTA", "{0}의 할당량 중 {2}을(를) 하는데 {1} 테이블스페이스에 남은 공간이 부족합니다. {3}의 할당량 중 이 테이블스페이스에 남은 공간은 {4}MB인데, {5}은(는) {6}MB를 필요로 합니다." },
    { "ERROR_DEST_TABLESPACE_INVALID", "{0} 테이블스페이스는 적합한 대상이 아닙니다. 존재하지 않는 테이블스페이스이거나, 임시 테이블스페이스이거나, 실행 취소 테이블스페이스입니다." },

    { "JOB_TEXT", "테이블스페이스 변경 작업에 대한 이름과 설명을 지정하십시오. 작업 시작 날짜를 지정하십시오." },
    { "JOB_PARAMETERS", "작업 매개변수" },
    { "JOB_NAME", "작업 이름" },
    { "JOB_DESCRIPTION", "설명" },
    { "JOB_SCHEDULE", "작업 일정" },
    { "JOB_START_NOW", "즉시 시작" },
    { "JOB_START_LATER", "시작 시간 지정" },
    { "JOB_START_DATE", "시작 날짜" },
    { "JOB_START_DATE_EXAMPLE", "예: 2002/10/15" },
    { "JOB_START_TIME", "시작 시간" },
    { "JOB_AM", "오전" },
    { "JOB_PM", "오후" },

    { "SUBMIT", "제출" },
    
    { "HOST_CREDENTIALS", "호스트 인증서" },
    { "HOST_USERNAME", "사용자 이름" },
    { "HOST_PASSWORD", "암호" },
    { "HOST_USER_NAME_ERROR", "호스트 사용자 이름을 지정해야 합니다." },
    { "HOST_PASSWORD_ERROR", "호스트 암호를 지정해야 합니다." },
    { "INCORRECT_PASSWORD_ERROR", "부정확한 사용자 이름 또는 암호" },
    { "JOB_NAME_ERROR", "작업 이름을 지정해야 합니다." },
    { "JOB_DATE_ERROR", "시작 날짜를 지정해야 합니다." },
    { "JOB_DATE_4_DIGIT_YEAR_ERROR", "연도는 네 자리 숫자로 지정해야 합니다." },
    
    { "DB_CREDENTIALS", "데이터베이스 인증서" },
    { "DB_CREDENTIALS_INSTRUCTION", "SYSDBA 권한을 가진 사용자의 인증서를 입력하십시오." },
    { "DB_USER_NAME_ERROR", "데이터베이스 사용자 이름을 지정해야 합니다." },
    { "DB_PASSWORD_ERROR", "데이터베이스 암호를 지정해야 합니다." },
    { "DB_CREDENTIALS_ERROR", "데이터베이스 인증서가 부적합합니다. 사용자 이름 또는 암호가 부정확하거나, 사용자에게 SYSDBA 권한이 없습니다." },

    { "JOB_SUCCESSFULLY_SUBMITTED", "작업이 성공적으로 제출되었습니다." },
    { "JOB_SUBMISSION_FAILED", "다음 이유로 인해 작업 제출을 실패했습니다." },
    { "YOU_CAN_VIEW_JOB", "[작업 보기] 단추를 눌러 Oracle Enterprise Manager 작업에서 작업 상태를 볼 수 있습니다." },
    { "VIEW_JOB", "작업 보기" },

    { "ERROR_SUBMIT_FAILURE_TITLE", "테이블스페이스 변경 제출을 실패함" },
    { "ERROR_SUBMIT_SUCCESS_TITLE", "테이블스페이스 변경 제출을 성공함" },
    
    { "ERROR_SUBMIT_SUCCESS_TEXT", "{0} 보유자 이동 작업이 성공적으로 제출되었습니다. [확인]을 눌러 이 테이블스페이스 편집을 계속하거나, [작업 보기]를 눌러 이 작업의 상태를 확인하십시오. (이 테이블스페이스에 대한 변경 사항은 손실됩니다.)" },
    { "MOVE_OCCUPANT_ERROR_TITLE", "테이블스페이스 변경 오류" },
    { "MOVE_OCCUPANT_ERROR_CANNOT_TEXT", "Enterprise Manager가 이 보유자를 SYSAUX 외부로 이동할 수 없습니다." },
    { "MOVE_OCCUPANT_ERROR_MANUAL_TEXT", "이 보유자는 수동으로 이동해야 합니다." },
    
    /*tablesPACE thresholds */
    
    { "THRESHOLDS", "임계값" },
    { "TBSPC_SPACE_USAGE",  "테이블스페이스 공간 사용량" },
    { "TBSPC_SIZE", "테이블스페이스 크기(MB)" },
    { "AMOUNT_USED_MB", "사용된 양(MB)" },
    { "AMOUNT_USEC_PERC", "사용된 양(%)" },
    { "DB_DEFAULT_THRESHOLDS", "기본 사용된 공간 임계값" },
    { "WARNING_PERC_USED", "경고(% 사용됨)" },
    { "CRITICAL_PERC_USED", "한계(% 사용됨)" },
    { "WARNING_MB_USED", "경고(MB 사용됨)" },
    { "CRITICAL_MB_USED", "한계(MB 사용됨)" },
    { "DB_DEFAULT_THRESHOLDS_DISABLED", "기본 사용된 공간 임계값이 비활성화되었습니다."  },
   { "RELATED_LINK",  "관련 링크" },
    { "MODIFY_DB_DEFAULT_THRESHOLDS", "데이터베이스 기본값 수정"  },
    { "THRESHOLD_OPTION", "사용된 공간 임계값" },
    { "USE_DB_DEFAULT_THRESHOLDS", "기본 임계값 사용" },
    { "SPECIFY_BY_PERC_USED", "임계값을 사용된 퍼센트로 지정" },
    { "WARNING_PERC", "경고(%)" },
    { "CRITICAL_PERC", "한계(%)" },
    { "SPECIFY_BY_MB_USED", "사용된 공간 임계값을 사용된 공간 양으로 지정" },
    { "WARNING_MB", "경고(MB)" },
    { "CRITICAL_MB", "한계(MB)" },
    { "DISABLE_THRESHOLDS", "임계값 비활성화" },
    { "TBSPC_THRESHOLDS_REQUIRE_LOCAL", "여기서는 딕셔너리 관리 테이블스페이스에 대한 테이블스페이스 임계값을 설정할 수 없습니다. 딕셔너리 관리 테이블스페이스에 대한 임계값을 설정하려면 데이터베이스 홈 페이지에 있는 [측정 단위 임계값 편집]을 사용하십시오." },
    { "ERR_DB_DEFAULT_THRESHOLDS_DISABLED", "[기본 사용된 공간 임계값 사용] 옵션이 선택되었지만 기본 사용된 공간 임계값이 비활성화되었습니다." },
    { "ERR_THRESHOLD_PERC_RANGE", "사용된 퍼센트 경고값 및 한계값은 1과 100 사이(두 값 포함)의 정수여야 합니다." },
    { "ERR_THRESHOLD_PERC_VALUES", "사용된 퍼센트 경고값은 한계값보다 작아야 합니다." },
    { "ERR_THRESHOLD_MB_LEQ_ZERO", "사용된 공간 경고값 및 한계값은 0보다 커야 합니다." },
    { "ERR_THRESHOLD_MB_VALUES", "사용된 공간 경고값은 한계값보다 작아야 합니다." },
 
    /*db default thresholds */
    { "NOT_AVAILABLE", "사용할 수 없음" }, 
    { "MOD_DEF_SPACE_USED_THRESHOLDS", "데이터베이스 기본값 수정" }, 
    { "MOD_DEF_TBSPC_THRESHOLDS", "기본 테이블스페이스 임계값 수정" }, 
    { "SPECIFY_BY_PERC_USED_DB", "임계값을 사용된 퍼센트로 지정" }, 
    { "DISABLE_THRESHOLDS_DB", "임계값 비활성화" }, 

    { "THRESHOLDS_TBSPC_READONLY", "테이블스페이스는 읽기 전용 모드입니다. 사용된 공간 임계값을 지정할 수는 있지만, 테이블스페이스가 읽기/쓰기 모드로 온라인이 될 때까지 사용된 공간 없음 경보가 생성됩니다." },
    { "THRESHOLDS_TBSPC_OFFLINE", "테이블스페이스가 오프라인입니다. 사용된 공간 임계값을 지정할 수는 있지만, 테이블스페이스가 읽기/쓰기 모드로 온라인이 될 때까지 사용된 공간 없음 경보가 생성됩니다." },
    { "CHANGE_DEFAULTS_TIP", "이러한 설정은 임계값이 지정되지 않은 테이블스페이스에 사용됩니다. [확인]을 누르면 변경 사항이 즉시 데이터베이스에 적용됩니다." },
    { "CHANGE_DEFAULTS_SUCCESS", "데이터베이스에서 기본 사용된 공간 임계값이 성공적으로 수정되었습니다." },
    { "INITIAL_SIZE_UNIT", "초기 크기 단위" },
    { "NEXT_SIZE_UNIT", "다음 크기 단위" },
    { "MINIMUM_SIZE_UNIT", "최소 크기 단위" },
    { "JOB_START_TIME_HOUR", "시작 시간(시)" },
    { "JOB_START_TIME_MINUTE", "시작 시간(분)" }
  };
}
