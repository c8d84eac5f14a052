/*
 * Supplies Korean text for the same keys used by the other locale classes of this bundle, covering
 * tab names, time-range choices, table headings and empty-result messages. Lookups go through
 * java.util.ResourceBundle, which matches a requested key against the first column of each row and
 * returns the second.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for a ko locale or a more specific one such as ko_KR, because
 * the candidate bundle names for those include the _ko suffix.
 */
public class DBGrpMsg_ko extends ListResourceBundle
{

  /**
   * 이 클래스의 메시지 정보를 반환합니다.
   *
   * @return  메시지 번호 및 메시지 번호에 대해 가능한 메시지 텍스트
   **/
  public Object[][] getContents()
  {
    // Each row must be a String key followed by a non-null value, since ListResourceBundle rejects
    // null entries when it loads this table on first lookup.
    return contents;
  }

  /** 이 클래스의 메시지 소스 **/
  static final Object[][] contents =
  {
    {"MAIN_HEADER", "데이터베이스 그룹: {0}"},
    {"PCT_BOTTLENECK_HEADER", "대기 시간(%)별 최상위 5개 데이터베이스"},
    {"ALERT_HISTORY_HEADER", "경보 기록별 최상위 5개 데이터베이스"},
    {"SHORT_PCT_BOTTLENECK_HEADER", "대기 시간(%)"},
    {"SHORT_ALERT_HISTORY_HEADER", "경보 기록"},
    {"DETAIL_HEADER", "데이터베이스"},
    {"PERF_SUBTAB", "홈"},
    {"MAINTENANCE_SUBTAB", "유지 관리"},
    {"HOURS_2", "최근 2시간"},
    {"HOURS_24", "최근 24시간"},
    {"DAYS_7", "최근 7일"},
    {"NAME", "이름"},
    {"STATUS", "가용성"},
    {"ALERTS", "경보"},
    {"RECOMM", "구성 권고 사항"},
    {"POLICY_VIOLATIONS", "정책 위반"},
    {"BOTTLENECK_CHART_DESC", "이 차트는 이 기간 동안 대기 시간(%) 측면에서 변동이 가장 많은 데이터베이스를 표시합니다."},
    {"ALERT_HIST", "경보 기록"},
    {"NO_DATA_LEGEND", "데이터 없음"},
    {"STORAGE_ISSUES", "저장 영역 문제"},
    {"PROBLEM_TBSP", "문제 테이블스페이스"},
    {"ARCHIVE_AREA", "사용된 아카이브 영역(%):"},
    {"DUMP_AREA", "사용된 덤프 영역(%):"},
    {"SQL_ISSUES", "SQL 문제"},
    {"PROBLEM_SQL", "최상위 SQL 보고서"},
    {"CONF_RECOM", "구성 권고 사항"},
    {"RULE", "규칙"},
    {"DETECTED", "발견됨"},
    {"HARD_SOFT_CONFIG", "배치 요약"},
    {"SOFT_MAINTENANCE", "소프트웨어 유지 관리"},
    {"PATCH", "패치"},
    {"SEARCH", "검색"},
    {"COMPARE_HOSTS", "호스트 비교"},
    {"COMPARE_DATABASES", "데이터베이스 비교"},
    {"FOUND_ON", "발견 위치"},
    {"ERROR", "오류"},
    {"NO_RULE_FOUND", "규칙을 찾을 수 없음"},
    {"CONFIG_TYPES", "구성 유형"},
    {"VIEW", "보기"},
    {"GO", "실행"},
    {"NO_DATA", "데이터를 찾을 수 없음"},
    {"DB_SOFTWARE", "데이터베이스 소프트웨어"},
    {"MESSAGE", "메시지"},
    {"DATABASES", "데이터베이스"},
    {"VALUE", "값"},
    {"ADVICE", "권고 사항"},
  };
}
