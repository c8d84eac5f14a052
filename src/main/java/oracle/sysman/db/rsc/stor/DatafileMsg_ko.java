/*
 * Holds the Korean strings for the datafile screens. ResourceBundle.getBundle loads it for a
 * Korean locale, and keys absent here resolve through the parent bundle. Apart from exposing its
 * table, the class has no logic of its own, and ListResourceBundle performs every lookup.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Describes the resource strings for this package
 *
 * @see ListResourceBundle
 */
public
class DatafileMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle reads the result once, on the first request for any key, and keeps the
   * pairs in a map. That map serves every later getString call.
   */
  @Override
	public
  Object[][] getContents()
  {
    // The same static array is returned on every call. Its rows must each be a String key paired
    // with a non-null value.
    return contents;
  }

  /**
   * Only the values are Korean, and the keys match the other locale tables. The ERR_ entries place
   * {1}, the error text, before {0}, the datafile. This works because the markers are positional,
   * so word order can differ by language.
   */
  static final Object[][] contents =
  {
     // LOCALIZE THIS
     {"TITLE_GENERAL", "제어 파일 일반 사항 페이지"}
    ,{"TITLE_VIEW", "데이터 파일 보기"}
    ,{"NAME", "이름"}
    ,{"FILE_NAME", "파일 이름"}
    ,{"FILE_PATH", "파일 디렉토리"}
    ,{"PATH", "디렉토리"}
    ,{"TABLESPACE", "테이블스페이스"}
    ,{"STATUS", "상태"}
    ,{"FILE_SIZE", "파일 크기"}
    ,{"SIZE", "크기"}
    ,{"FILE_SIZE_WITH_UNITS", "파일 크기({0})"}
    ,{"AUTO_EXTEND", "자동 확장"}
    ,{"EXTEND_INCREMENT", "증분"}
    ,{"EXTEND_MAX_SIZE", "최대 파일 크기"}
    ,{"HDR_GENERAL", "일반 사항"}
    ,{"HDR_STORAGE", "저장 영역"}
    ,{"TAB_STORAGE", "저장 영역 레이아웃"}
    ,{"TXT_BYTES", "바이트"}
    ,{"TXT_K_BYTES", "KB"}
    ,{"TXT_TM_BYTES", "MB"}
    ,{"TXT_G_BYTES", "GB"}
    ,{"TXT_T_BYTES", "TB"}
    ,{"TXT_ONLINE","온라인"}
    ,{"TXT_OFFLINE","오프라인"}
    ,{"TXT_RECOVER","오프라인(복구 필요)"}
    ,{"TXT_UNLIMITED", "무제한"}
    ,{"TXT_VALUE", "값"}
    ,{"EM2GO_AUTO_EXTEND", "자동 확장"}
    ,{"TXT_AUTO_EXTEND", "데이터 파일이 가득 차면 자동으로 확장됨(자동 확장)"}
    // Prompt Resources
    ,{"TXT_PLACE_ONLINE", "데이터 파일 {0}을(를) 온라인으로 설정하겠습니까?"}
    ,{"TXT_TAKE_OFFLINE", "데이터 파일 {0}을(를) 오프라인으로 설정하겠습니까?"}
    ,{"TXT_PLACED_ONLINE", "데이터 파일 {0}이(가) 온라인으로 설정되었습니다."}
    ,{"TXT_TAKEN_OFFLINE", "데이터 파일 {0}이(가) 오프라인으로 설정되었습니다."}
    ,{"ERR_PLACE_ONLINE","{1} 오류로 인해 데이터 파일 {0} 온라인 설정을 실패했습니다."}
    ,{"ERR_TAKE_OFFLINE","{1} 오류로 인해 데이터 파일 {0} 오프라인 설정을 실패했습니다."}
    ,{"ADD_DATAFILE", "데이터 파일 추가"}
    ,{"TXT_YES", "예"}
    ,{"TXT_NO", "아니오"}
    ,{"TXT_EXAMINE_ERRORS", "다음 오류를 확인하고 수정한 다음 작업을 다시 시도하십시오."}
    ,{"TXT_SPECIFY_NAME", "데이터 파일 이름을 지정해야 합니다."}
    ,{"TXT_SPECIFY_PATH", "데이터 파일 디렉토리를 지정해야 합니다."}
    ,{"TXT_SPECIFY_DISK_GROUP", "디스크 그룹 이름을 지정해야 합니다."}
    ,{"TXT_SELECT_TABLESPACE", "테이블스페이스를 선택해야 합니다."}
    ,{"CREATE_DATAFILE", "데이터 파일 생성"}
    ,{"EDIT_DATAFILE", "데이터 파일 편집: {0}"}
    ,{"ERROR_ENTER_VALID_NUMBER", "적합한 숫자를 입력하십시오."}
    ,{"ERROR_ENTER_TABLESPACE", "테이블스페이스 이름을 입력하십시오."}
    ,{"ERROR_ENTER_POSITIVE_INTEGER", "양의 정수를 입력하십시오."}
    ,{"REUSE_EXISTING_FILE", "기존 파일 재사용"}
    ,{"STORAGE_TYPE", "저장 영역 유형"}
    ,{"FILE_SYSTEM", "파일 시스템"}
    ,{"OSM_DISK_GROUP", "자동 저장 영역 관리"}
    ,{"DISK_GROUP", "디스크 그룹"}
    ,{"TEMPLATE", "템플리트"}
    ,{"ALIAS_DIRECTORY", "별칭 디렉토리"}
    ,{"ALIAS_NAME", "별칭 이름"}
    ,{"FILE_SIZE_UNIT", "파일 크기 단위"}
    ,{"EXTEND_INCREMENT_UNIT", "증분 단위"}
    ,{"EXTEND_MAX_SIZE_UNIT", "최대 파일 크기 단위"}
  };
}
