/*
 * Provides the Korean text for the SchedulesMsg keys. ResourceBundle.getBundle selects it for a
 * Korean locale through the _ko suffix, with the base SchedulesMsg as parent for any keys missing
 * here.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/*
 * This class is used to provide translated strings
 */
public class SchedulesMsg_ko extends ListResourceBundle
{
	/**
	 * This method returns a two-dimensional array of messages for this component.
	 * 
	 * @return A two-dimensional array of messages.
	 */
	public Object[][] getContents()
	{
		// Gives back the shared static array without copying; ListResourceBundle turns it into a
		// key map on the first lookup.
		return contents;
	}

	/**
	 * Hangul text is written directly in these literals, so the encoding used to compile this file
	 * must match the one it is stored in. A key left out falls back to the English row.
	 */
	static final Object[][] contents = {

	{ SchedulesMsgID.SCHEDULES, "스케줄러 일정" },

	{ SchedulesMsgID.SCHEDULE, "일정" },

	{ SchedulesMsgID.CREATE_SCHEDULE, "일정 생성" },

	{ SchedulesMsgID.VIEW, "보기" },

	{ SchedulesMsgID.EDIT, "편집" },

	{ SchedulesMsgID.DELETE, "삭제" },

	{ SchedulesMsgID.CREATE_LIKE, "다음과 같이 생성" },

	{ SchedulesMsgID.NAME, "이름" },

	{ SchedulesMsgID.OWNER, "소유자" },

	{ SchedulesMsgID.COMMENT, "설명" },

	{ SchedulesMsgID.REF_DATE, "시작 날짜" },

	{ SchedulesMsgID.END_DATE, "종료 날짜" },

	{ SchedulesMsgID.EDIT_SCHEDULE, "일정 편집: " },

	{ SchedulesMsgID.VIEW_SCHEDULE, "일정 보기: " },

	{ SchedulesMsgID.GENERAL, "일반 사항" },

	{ SchedulesMsgID.SCHEDULE, "일정" },

	{ SchedulesMsgID.OPTIONS, "옵션" },

	{ SchedulesMsgID.ERROR, "ERROR" },

	{ SchedulesMsgID.NO_ITEM_FOUND, "항목을 찾을 수 없습니다." },

	{ SchedulesMsgID.NAME_SPECIFY, "이름을 지정해야 함" },

	{ SchedulesMsgID.OWNER_SPECIFY, "소유자를 지정해야 함" },

	{ SchedulesMsgID.RELATED_LINK, "관련 링크: " },

	{ SchedulesMsgID.JOBS, "작업" },

	{ SchedulesMsgID.FORCE_DROP, "강제 삭제" },

	{ SchedulesMsgID.NO_SCHEDULES_FOUND, "일정을 찾을 수 없음" },

	{ SchedulesMsgID.SEL_OWNER_DESC, "소유자를 선택하려면 누르십시오." },

	{ SchedulesMsgID.CREATE, "생성" },

	{ SchedulesMsgID.FORCE_YES, "일정이 삭제되며 모든 종속 객체가 비활성화됩니다." },

	{ SchedulesMsgID.FORCE_NO, "종속 객체가 있으면 삭제되지 않습니다." }

	}; /* LC_DATA_END */
}
