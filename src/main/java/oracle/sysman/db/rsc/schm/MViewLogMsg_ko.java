/*
 * Supplies Korean display text for the materialized view log screens, returned by
 * ResourceBundle.getBundle when the requested locale's language is Korean.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_ko extends ListResourceBundle{

  /**
   * Returns the same static array on every call rather than a copy; the bundle puts its pairs into
   * a lookup map on first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"SCHEMA_TABLE_LABEL","스키마.테이블"},
    {"LOG_TABLE", "로그 테이블"},
    {"MASTER_TABLE", "마스터 테이블"},
    {"REFRESH_TYPES", "새로 고침 유형"},
    {"VALUE_OPTIONS", "값 옵션"},
    {"SELECT_COLUMN_INST", "소스 테이블 열 목록에서 필터링해야 할 열 선택"},
    {"SELECT_TABLE_INST", "손전등 아이콘을 사용하여 마스터 테이블을 선택한 다음 [실행] 단추를 눌러 적절한 상태를 설정하십시오."},
    {"ROW_ID", "행 ID"},
    {"PRIMARY_KEY", "기본 키"},
    {"INCLUDE_NEW_VALUES", "새 값 포함"},
    {"WITH_SEQUENCE_VALUES", "시퀀스 값 보유"},
    {"FILTER_COLUMNS", "열 필터"},
    {"DEFAULT", "기본값"},
    {"CREATE_HEADER", "구체화된 뷰 로그 생성"},
    {"EDIT_HEADER", "구체화된 뷰 로그 편집:"},
    {"VIEW_HEADER", "구체화된 뷰 로그 보기:"},
    {"PARALLEL_OPTION", "병렬 - 구체화된 뷰 로그를 생성하고 병렬로 로드할 수 있습니다."},
    {"LOGGING_OPTION", "로깅 - 리두 로그를 생성합니다. 갱신 속도는 느리지만 복구가 가능합니다."},
    {"CACHE_OPTION", "캐시 - 자주 액세스되는 데이터를 버퍼 캐시의 최상위에 둡니다."}
  };
}
