package oracle.sysman.db.rsc.olap;

import java.util.ListResourceBundle;

/**
 * This is KOREAN resource file for the measure folder messages.
 */
public class MeasfldrMsg_ko extends ListResourceBundle
{
    /**
     * Returns the contents.
     *
     * @return     properties
     */
    public  Object[][] getContents()
    {
        // This runs once, on the first key lookup, and the bundle keeps its own copy of the pairs.
        // A null key or null value throws NullPointerException at that point. When a key repeats,
        // the later row replaces the earlier one.
        return(contents);
    }

    /**
     * Unlike the German and Spanish bundles, these values hold Hangul as literal characters. The
     * compiler must therefore read this file with the encoding it was saved in, or every value
     * changes at build time. Placeholder indices follow the same arguments as in the other locales
     * even where word order differs. In ERR_MEASFLDR_INIT, {0} sits mid-sentence here but still
     * means the same argument as at the end of the German text. Keys must match the other bundles,
     * since a missing key falls back to the parent chain or raises MissingResourceException.
     */
    static final Object[][] contents = {
    // general string
        // title for the page
        {"CREATE_MEASFLDR", "측정 단위 폴더 생성"},
        {"EDIT_MEASFLDR", "측정 단위 폴더 편집: {0}"},
        {"VIEW_MEASFLDR", "측정 단위 폴더 보기: {0}"},

        // title for general tab page
        {"TITLE_GENERAL", "Oracle Enterprise Manager - 측정 단위 폴더 일반 사항"},

        // title for modify measures dialog
        {"TITLE_MODIFY_MEASURES", "Oracle Enterprise Manager - 측정 단위 수정"},

        // title for view properties
        {"TITLE_VIEW", "Oracle Enterprise Manager - 측정 단위 폴더"},

        // title for modify measures
        {"MODIFY_MEASURES", "측정 단위 수정"},

        // chooser param for selected choices
        {"SELECTED_MEASURES", "선택된 측정 단위"},

        // chooser param for available choices
        {"AVAILABLE_MEASURES", "사용 가능한 측정 단위"},

        // label for root
        {"ROOT", "<루트>"},

        // title for add measures
        {"ADD_MEASURES", "측정 단위 추가"},
        // title for delete measure
        {"DELETE_MEASURE", "측정 단위 삭제"},

        // header for SQL
        {"HEADER_SQL", "SQL"},


        //
        //                Message Types
        //
        //
        {"MESSAGE_TYPE_CONFIRMATION", "확인"},
        {"MESSAGE_TYPE_ERROR", "오류"},
        {"MESSAGE_TYPE_INFORMATION", "정보"},
        {"MESSAGE_TYPE_WARNING", "경고"},
        {"MESSAGE_TYPE_VALIDATION_ERROR", "검증 오류"},
        {"MESSAGE_TYPE_EXCEPTION_ERROR", "예외 사항 오류"},

        // label for button add
        {"BUTTON_ADD", "추가"},

        // label for button cancel
        {"BUTTON_CANCEL", "취소"},

        // label for button delete
        {"BUTTON_DELETE", "삭제"},

        // label for button go
        {"BUTTON_GO", "실행"},

        // label for button no
        {"BUTTON_NO", "아니오"},

        // label for button ok
        {"BUTTON_OK", "확인"},

        // label for button select
        {"BUTTON_SELECT", "선택"},

        // label for button Yes
        {"BUTTON_YES", "예"},

        //
        //                Table Headers and Labels
        //
        //

        // string label for Cube Name column header
        {"COL_HEADER_CUBE_NAME", "큐브 이름"},

        // string label for Measure Name column header
        {"COL_HEADER_MEASURE_NAME", "측정 단위 이름"},

        // string label for Schema column header
        {"COL_HEADER_SCHEMA", "스키마"},

        // string label for State column header
        {"COL_HEADER_STATE", "상태"},

        // string label for Description field
        {"LABEL_DESCRIPTION", "설명"},

        // string label for Long Description field
        {"LABEL_DESCRIPTION_LONG", "자세한 설명"},

        // string label for Short Description field
        {"LABEL_DESCRIPTION_SHORT", "간단한 설명"},

        // string label for Measure field
        {"LABEL_MEASURE", "측정 단위"},

        // string label for Name field
        {"LABEL_NAME", "이름"},

        // string label for Parent field
        {"LABEL_PARENT_FOLDER", "상위 폴더"},

        // string label for Search String field
        {"LABEL_SEARCH", "검색"},

        //
        //                Error Messages
        //
        //

        // error message for error
        {"ERROR_MSG_CORRECT_ERROR", "다음 오류 수정:"},
        // error message for specified folder name
        {"ERROR_MSG_SPECIFIED_MEASURE_FOLDER_NAME", "측정 단위 폴더 이름을 지정해야 합니다."},
        // error message for existing measure folder name
        {"ERROR_MSG_DUPLICATE_MEASURE_FOLDER_NAME", "동일한 상위 폴더에 측정 단위 폴더 이름이 존재합니다."},

        //
        //                Delete Dialog Messages
        //
        //

        // body for measure
        {"MSG_DELETE_CONFIRMATION_MEASURE_BODY", "측정 단위를 삭제하면 이 폴더에서 측정 단위가 제거됩니다."},
        // question for measure
        {"MSG_DELETE_CONFIRMATION_MEASURE_QUESTION", "측정 단위(스키마: {0}, 큐브: {1}, 측정 단위: {2})를 삭제하겠습니까?"},

        // message for no object found
        {"MSG_NO_OBJECT_FOUND", "객체를 찾을 수 없습니다."},

        // message for New State
        {"MSG_STATE_NEW", "새로 만들기"},

        // tool tip for view text dialog confirm button
        {"MSG_TEXT_CONFIRM_TIP", "이 작업에 대한 SQL을 생성합니다. SQL은 속성 페이지에서 \"적용\" 단추를 눌러야 실행됩니다."},

        // search item message
        {"MSG_TEXT_SEARCH_ITEM", "항목을 찾으려면 텍스트 필드에 단어를 입력한 다음 \"실행\" 단추를 선택하십시오. 모든 항목 목록을 보려면 모든 검색 상자를 지우고 \"실행\" 단추를 누르십시오."},

        // status message for successfully modified measure folder
        {"MSG_TEXT_SUCCESSFUL_MODIFIED", "측정 단위 폴더 {0}이(가) 성공적으로 수정되었습니다."},

        // status message for successful SQL execution
        {"MSG_TEXT_SUCCESSFUL_SQL", "PL/SQL 프로시저가 성공적으로 완료되었습니다."},

        //
        //                Error Messages
        //
        //
        // message when failed to initialize model
        {"ERR_MEASFLDR_INIT", "측정 단위 폴더 객체 {0}의 초기화를 실패했습니다."},
        // message when client locale is null
        {"ERR_CLIENT_LOCALE", "오류 - NLSUtil.getClientLocale()에 대해 널이 반환됨"},

        // message when general error in measure folder object.
        {"ERR_GENERAL", "측정 단위 폴더 객체를 처리하는 중 오류가 발생했습니다."},
    };
}
