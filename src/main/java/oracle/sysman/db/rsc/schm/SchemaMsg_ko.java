/*
 * Supplies Korean display text for schema pages (attributes, space usage trends, segment shrink
 * options and shrink job scheduling) as key/text pairs that ResourceBundle lookups read by key.
 * The class name's _ko suffix is what lets ResourceBundle.getBundle pick it for a Korean locale.
 * getContents is the only entry point, and it hands the static contents table to the
 * ListResourceBundle superclass, which answers getString calls from it. Some texts carry
 * MessageFormat placeholders that callers fill in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so key lookup, fallback to a parent bundle and the missing-key
 * exception all come from ListResourceBundle.
 */
public class SchemaMsg_ko extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
     * returned pairs, so each key must be a non-null String and each value non-null.
     */
    public Object[][] getContents()
    {
      // Returns the static array itself rather than a copy, so every call sees the same table.
      return contents;
    }
    /**
     * Each row is {key, text}, and keys must stay distinct even where texts repeat, as SPACE_USED
     * and KB_USED do. For SHRINK_HEADER, MessageFormat.format(text, "A", "B") yields "세그먼트 축소:
     * A.B", with the two arguments in placeholder order.
     */
    static final Object[][] contents = {        
      {"DEFAULT_NONE", "<없음>"},        
      {"ATTRIBUTES", "속성"},        
      {"SPECIFIC_ATTRIBUTES", "{0} 속성"},        	
      {"DEFINITION", "정의"},        	
      {"SIZE", "크기"},        
      {"SCALE", "배율"},        
      {"OEM_TITLE", "Oracle Enterprise Manager - {0}"},   
      {"PARTITIONS","분할 영역"},

      // Space tab page
      {"SPACE_USAGE_TITLE","공간 사용량 페이지"},
      {"SPACE_USAGE", "공간 사용량"},
      {"SPACE_USAGE_TREND", "공간 사용량 추세"},
      {"SPACE_USAGE_TREND_TITLE", "{0} {1}에 대한 공간 사용량 추세"},
      {"SPACE_USED", "사용된 공간(KB)"},
      {"SPACE_ALLOCATED", "할당된 공간(KB)"},
      {"WASTED_SPACE", "불필요하게 사용된 공간(%)"},
      {"ALLOCATED", "할당된 공간"}, 
      {"MB_USED", "사용된 공간(MB)"},
      {"MB_ALLOCATED", "할당된 공간(MB)"},
	    {"KB_USED", "사용된 공간(KB)"},
	    {"KB_ALLOCATED", "할당된 공간(KB)"},
      {"PROJECTED", "예상되는 공간"},
      {"SEGMENTS_INSTRUCTION","종속 세그먼트는 데이터베이스에서 이 객체를 구성하는 모든 세그먼트입니다. 데이터베이스는 이러한 세그먼트에 대해 기록된 공간 사용량 정보를 수집 및 저장합니다. 공간 사용량 추세에는 이 기록 데이터가 표시됩니다. 미래 날짜를 입력한 후 '새로 고침' 단추를 눌러 예상되는 공간 사용량을 생성할 수 있습니다. 공간 사용량 추세를 가져오는 것은 상당한 시간이 소요되는 작업입니다."},
      {"CANNOT_SHOW_CHART_MSG","이 세그먼트에 대한 공간 사용량 추세를 사용할 수 없습니다. 해당 세그먼트에 대해 수집된 기록 데이터가 충분할 경우에만 공간 사용량 추세가 표시됩니다."},
      {"SPACE_USAGE_REFRESH_TIP","공간 사용량 추세를 보려면 세그먼트를 선택하고 '새로 고침' 단추를 누르십시오."},
      {"SPACE_USAGE_TREND_TIP","미래 날짜를 넣으면 해당 날짜에 예상되는 공간 사용량이 생성됩니다. 공간 사용량 추세 가져오기는 시간이 많이 걸리는 작업이므로 약간의 시간이 걸릴 수 있습니다."},

      // Shrink Page
      {"SHRINK_TITLE", "세그먼트 축소 페이지"},
      {"SHRINK_HEADER","세그먼트 축소: {0}.{1}"},
      {"SHRINK_OPT_PG_HEADER","세그먼트 축소: 옵션"},
      {"SHRINK_INSTRUCTIONS","축소 작업을 수행하면 단편화된 공간이 압축되며 필요에 따라 공간이 해제됩니다. 축소 작업은 약간의 시간이 걸리며 작업으로 일정이 잡힙니다."},
      {"SHRINK_OPT_HEADER","축소 옵션"},
      {"SHRINK_OPT_OFFLINE","세그먼트 압축 및 공간 해제"},
      {"SHRINK_OPT_OFFLINE_TEXT","먼저 세그먼트를 압축한 다음 복구된 공간을 테이블스페이스에 해제합니다. 공간 해제를 수행하는 짧은 시간 동안에는 이 세그먼트를 참조하는 커서가 무효화되고 해당 세그먼트에 대한 질의가 중단될 수 있습니다."},
      {"SHRINK_OPT_ONLINE","세그먼트 압축"},
      {"SHRINK_OPT_ONLINE_TEXT","압축은 복구된 공간을 해제하지 않은 채 세그먼트 데이터를 압축합니다. 데이터를 압축한 후에는 [세그먼트 압축 및 공간 해제]를 실행하여 복구된 공간을 빠르게 해제할 수 있습니다."},
      {"SHRINK_SEGMENT_HEADER", "세그먼트 선택 사항"},
      {"SHRINK_THIS_SEG", "{0}.{1}만 축소"},
      {"SHRINK_CASCADE", "{0}.{1} 및 모든 종속 세그먼트 축소"},
      {"SHRINK_RELATED_SEGS", "선택된 종속 세그먼트 축소"},

      // Shrink Job page
      {"SHRINK_JOB_PG_HEADER", "세그먼트 축소: 일정"},

      // Shrink Job Constant strings 
      {"SUBMIT_JOB_FAILED_EXC", "예외 사항으로 인해 작업 제출 실패: {0}"},
      {"JOB_NAME", "작업 이름"},
      {"JOB_DESC", "설명"},
      {"SCHED_OPT_HDR", "일정 잡기 옵션"},
      {"HOST_CRED_HDR", "호스트 인증서"},
      {"DATABASE_CRED_HDR", "데이터베이스 인증서"},
      {"USERNAME" , "사용자 이름"},
      {"PASSWORD" , "암호"},
      {"MSG_NO_JOB_NAME", "작업 이름을 지정하지 않았습니다. 작업 이름이 필요합니다."},
      {"MSG_NO_HOST_USER_NAME", "호스트 사용자 이름을 지정하지 않았습니다. 호스트 사용자 이름이 필요합니다."},
      {"MSG_NO_HOST_PASSWORD", "호스트 암호를 지정하지 않았습니다. 호스트 암호가 필요합니다."},
      {"MSG_NO_TARGET_USER_NAME","데이터베이스 사용자 이름을 지정하지 않았습니다. 데이터베이스 사용자 이름이 필요합니다."},
      {"MSG_NO_TARGET_PASSWORD","데이터베이스 암호를 지정하지 않았습니다. 데이터베이스 암호가 필요합니다."},
      {"MSG_HOST_NOT_VERIFIED","호스트 인증서가 확인되지 않았습니다."},
      {"MSG_TARGET_NOT_VERIFIED","데이터베이스 인증서가 확인되지 않았습니다."},
      {"SEGMENTS" , "세그먼트"},
      {"RELATED_SEGMENTS" , "종속 세그먼트"},
      {"SELECT_SEGMENTS" , "이 종속 세그먼트 선택"},
      {"MAPPING_TABLE" , "매핑 테이블 사용"},
        
      {"PARALLEL_DEGREE", "병렬도"},
      {"FROM", "시작"},
      {"TO", "끝"},

      // Task name
      {"TASK_EXISTS", "이미 사용 중인 작업 이름입니다. 다른 작업 이름을 입력하십시오."}
    };
}
