/*
 * Maps fixed message keys to Korean text for a storage checking feature: recommendation lines with
 * placeholders, table column headers, tab titles, configuration page labels and tips, wizard
 * titles, and alert and confirmation messages. As a ListResourceBundle, it only has to supply the
 * key/value table. The inherited getObject and getString methods find text by key through the Java
 * ResourceBundle lookup. Nothing here is written after class loading, so every lookup reads the
 * same static table.
 */
package oracle.sysman.db.rsc.stgAdv;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its "_ko" suffix when asked for a Korean locale.
 * A key missing here is looked for next in its parent bundle in the locale chain.
 */
public class StgAdvMsg_ko extends ListResourceBundle
{
  /**
   * Must stay public with no arguments, because ResourceBundle.getBundle creates the bundle by
   * reflection. Without it, loading the Korean locale fails and lookups fall back to other
   * candidate bundles.
   */
  public StgAdvMsg_ko()
  { 
    super();
  }
  
  /**
   * Called by ListResourceBundle the first time any key is asked for. It copies the rows into an
   * internal map once, so later lookups are map reads and do not call this method again. It
   * returns the shared array itself, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row must hold exactly two elements, a String key and then its value. A non-String key
   * fails with ClassCastException and a null key or value fails with NullPointerException, and
   * either failure comes only on the first lookup. Placeholders such as {0} use MessageFormat
   * syntax. For example, P_WASTED_SPACE with 40, 20 and 50 formats to "HWM 아래 공간의 40%는 사용되지 않았습니다.
   * (20/50MB)".
   */
  static final Object[][] contents = 
  {
    // Format for Recommendations
    {"P_ROW_CHAIN",                       "행의 {0}%는 체인화/이전되었습니다. ({1}/{2})"},
    {"P_WASTED_SPACE",                    "HWM 아래 공간의 {0}%는 사용되지 않았습니다. ({1}/{2}MB)"},
    {"R_SHRINK",                          "세그먼트 권고자 실행"},
    {"R_REORG_SEGMENT",                   "객체 재구성"},
    {"R_OR",                              "또는"},

    // Tabular display column headers
    {"PROBCOL_TABLESPACE",                "테이블스페이스"},
    {"PROBCOL_SCHEMA",                    "스키마"},
    {"PROBCOL_OBJECT",                    "객체 이름"},
    {"PROBCOL_OBJECT_TYPE",               "객체 유형"},
    {"PROBCOL_RECOMMENDATION",            "권장 사항"},
    {"PROBCOL_TIMESTAMP",                 "감지됨"},

    // Text to display in tabs
    {"PROBLEMS_HDR",                      "문제"},
    {"CONFIG_HDR",                        "구성"},

    // Text to display in alert
    {"WASTED_SPACE_ENABLED",              "과도하게 낭비된 공간 검사"},
    {"ROWCHAIN_ENABLED",                  "과도한 행 체인화 검사"},
    {"NUM_TABLESPACES",                   "검사한 테이블스페이스 수"},

    // General, shared text
    {"CONFIGURE",                         "구성"},
    {"ENABLED",                           "활성화됨"},
    {"DISABLED",                          "비활성화됨"},
    {"NO_PROBLEMS",                       "발견된 문제 없음"},
    {"HWM_NOTATION",                      "HWM = 고수위"},
    {"SHRINK_MULTIPLE",                   "세그먼트 권고자"},
    {"REORG_MULTIPLE",                    "재구성"},
    {"MULTIPLE_INSTR",                    "[재구성] 또는 [세그먼트 권고자] 단추를 눌러 해당되는 모든 문제 객체에 대해 객체 재구성 마법사 또는 세그먼트 권고자를 실행할 수 있습니다."},

    // Performance Configuration Page
    {"PERF_CONFIG_INSTR",                 "이러한 저장 영역 문제는 데이터베이스 객체 가용성에는 영향을 주지 않지만 성능에는 나쁜 영향을 미칠 수 있습니다. 감지할 문제 및 이러한 문제가 있는지 검사할 테이블스페이스나 스키마를 선택하십시오."},
    {"NO_OBJECTS",                        "검사할 객체 없음"},
    {"DETECT_HDR",                        "감지할 문제"},
    {"CONFIGURE_CHECKS_TIP",              "문제를 감지하려면 적어도 하나의 옵션을 활성화하십시오. 활성화된 옵션이 없으면 확인 작업이 수행되지 않습니다."},

    {"WASTED_SPACE_CHECK",                "과도하게 낭비된 공간"},
    {"WASTED_SPACE_TIP",                  "지정한 고수위 아래의 불필요하게 사용된 공간 백분율을 초과하는 테이블 세그먼트를 감지합니다."},
    {"WASTED_SPACE_PCT",                  "불필요하게 사용된 공간(%)"},

    {"ROW_CHAIN_CHECK",                   "과도한 행 체인화"},
    {"ROW_CHAIN_TIP",                     "지정한 행 체인화 백분율을 초과하는 테이블 세그먼트를 감지합니다."},
    {"ROW_CHAIN_PCT",                     "행 체인화(%)"},

    {"OBJECTS_TO_CHECK",                  "검사할 객체"},
    {"OBJECTS_TIP",                       "지정된 테이블스페이스 내의 적용 가능한 모든 세그먼트에 위에 선택된 문제가 있는지 검사합니다."},
    {"OBJECT_TYPE",                       "객체 유형"},
    {"TABLESPACES",                       "테이블스페이스"},
    {"SCHEMAS",                           "스키마"},
    {"PERF_HEADER",                       "구성"},
    {"PROBLEMS_TO_DETECT",                "감지할 문제"},

    // Shrink Advisory Wizard
    {"SELECT_REMOVE",                     "제거 대상 선택"},

    // Add Tablespace Wizard
    {"ADD_TS_HEADER",                     "구성: 테이블스페이스 추가"},
    {"SEARCH",                            "검색"},
    {"AVAIL_TS",                          "결과"},
    {"TABLESPACE",                        "테이블스페이스"},

    // Grant Privs Wizard
    {"GRANT_PRIVS_HEADER",                "권한 부여"},
    {"GRANT_PRIVS_INSTR",                 "모니터 사용자 계정({0})에 ANALYZE ANY 권한을 부여할 수 있는 권한을 가진 사용자 인증서를 입력하십시오. 아래에 입력하는 인증서는 이 권한 부여 작업에만 사용됩니다."},
    {"GRANT_CONFIRM",                     "모니터 사용자 계정에 권한이 부여되었습니다. [확인]을 눌러 구성 변경 사항을 적용하십시오."},
    {"CANNOT_GRANT_PRIVS",                "권한 부여를 실패했습니다."},

    // Alerts
    {"NO_PRIVS",                          "모니터 사용자에게 과도하게 낭비된 공간 검사를 수행할 수 있는 권한이 부족합니다. 모니터 사용자는 데이터베이스에 접속하여 해당 성능을 모니터하기 위해 Enterprise Manager에서 사용하는 데이터베이스 사용자 계정입니다."},
    
    {"NO_PRIV_INSTR",                     "[모니터 사용자 구성]을 눌러 모니터 사용자에게 ANALYZE ANY 권한을 부여합니다. 모니터 사용자 계정을 구성할 수 있는 권한을 가진 사용자 인증서를 입력해야 합니다."},
    
    {"UNKNOWN",                           "알 수 없습니다. 에이전트에 접근할 수 없습니다."},
    {"BAD_PCT_VALUE",                     "값은 0과 100 사이여야 합니다."},
    {"CANT_SET_VALUES",                   "새 구성 값을 설정할 수 없음"},
    {"AGENT",                             "에이전트"},
    {"CANT_GET_VALUES",                   "구성 데이터를 가져올 수 없음"},
    {"ERROR",                             "오류"},
    {"CONFIRMATION",                      "확인"},
    {"CONFIRM_OK",                        "디스크 조각 검색 결과 구성이 성공적으로 갱신되었습니다."},
    {"CONFIRM_OK_DISABLED",               "디스크 조각 검색 결과 구성이 성공적으로 갱신되었습니다. 검사 옵션이 비활성화되었습니다."},
    {"CONFIRM_OK_NO_TS",                  "디스크 조각 검색 결과 구성이 성공적으로 갱신되었습니다. 선택된 테이블스페이스가 없으므로 검사 옵션이 비활성화되었습니다."},
    {"NO_REC_OBJECTS",                    "작업에 대해 선택된 문제 객체가 없습니다."},
    {"NO_SHRINK_OBJECTS",                 "선택된 객체는 세그먼트 권고자로 적합하지 않습니다."}
  };
}
