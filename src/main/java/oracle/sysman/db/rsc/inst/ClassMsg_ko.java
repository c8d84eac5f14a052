/*
 * Supplies the Korean texts for the job-class screens as a fixed table of key and text pairs that
 * ListResourceBundle resolves by key; ResourceBundle.getBundle picks this class for a Korean
 * locale from the _ko suffix of its name.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ClassMsg_ko extends ListResourceBundle {
  /**
   * Rows are key-then-text pairs using the same keys as the pt_BR, zh_CN and zh_TW tables, so one
   * key works in every language; a key absent here is resolved through the bundle's parent chain.
   */
  static final Object[][] contents = {
  { "JOB_CLASSES", "스케줄러 작업 클래스" }
  , { "JOB_CLASS", "작업 클래스" }
  , { "CREATE_JOB_CLASS", "작업 클래스 생성" }
  , { "VIEW", "보기" }
  , { "EDIT",  "편집" }
  , { "DELETE", "삭제" }
  , { "CREATE_LIKE", "다음과 같이 생성" }
  , { "NAME", "이름" }
  , { "RSC_CON_GRP", "리소스 소비자 그룹" }
  , { "SERVICE", "서비스 이름" }
  , { "COMMENTS", "설명" }
  , { "EDIT_JOB_CLASS", "작업 클래스 편집:" }
  , { "VIEW_JOB_CLASS", "작업 클래스 보기:" }
  , { "RELATED_LINK", "관련 링크: "}
  , { "JOBS", "작업" }
  , { "GENERAL", "일반 사항" }
  , { "ERROR", "ERROR" }
  , { "NO_ITEM_FOUND", "항목을 찾을 수 없습니다." }
  , { "NAME_SPECIFY", "이름을 지정해야 합니다." }
  , { "CLASS_DESC", "작업 클래스는 작업이 실행될 리소스 소비자 그룹을 정의합니다. DBA는 창에서 리소스 계획을 사용하여 여러 리소스 그룹 간에 리소스를 할당하거나 여러 작업 클래스 간에 리소스를 할당할 수 있습니다."}
  , { "SEARCH_SEL_RSCGRP", "검색 및 선택: 리소스 소비자 그룹"}
  , { "FORCE_DROP", "강제 삭제" }
  , { "NO_CLASSES_FOUND", "클래스를 찾을 수 없음" }
  , { "SEL_RCG_DESC", "리소스 소비자 그룹을 선택하려면 누르십시오." }
  , { "CREATE", "생성" }
  , { "DESCRIPTION", "설명" }
  , { "LOGGING_LEVEL", "로깅 레벨" }
  , { "OFF", "로그 안함(OFF)" }
  , { "RUNS", "실행되는 작업만 로그(RUNS)" }
  , { "FULL", "모두 로그(FULL)" }
  , { "FORCE_YES", "클래스를 삭제하면 모든 종속 객체가 비활성화됩니다." }
  , { "FORCE_NO", "종속 객체가 있는 객체는 삭제되지 않습니다." }
  , { "LOG_HISTORY", "로그 보존 기간(일)" }
  };

  public Object[][] getContents() {
    return contents;
  }
}
