/*
 * Provides the Japanese text for the SchedulesMsg keys. ResourceBundle.getBundle picks it for a
 * Japanese locale by the _ja suffix and uses the base SchedulesMsg as parent for any key not
 * listed here.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/*
 * This class is used to provide translated strings
 */
public class SchedulesMsg_ja extends ListResourceBundle
{
	/**
	 * This method returns a two-dimensional array of messages for this component.
	 * 
	 * @return A two-dimensional array of messages.
	 */
	public Object[][] getContents()
	{
		// Returns the static table itself; it is read once into the bundle's lookup map.
		return contents;
	}

	/**
	 * The values hold Japanese characters written directly in the source, so the file must be
	 * compiled with the encoding it was saved in for these strings to come out intact. Lookup goes
	 * by key, so row order is free.
	 */
	static final Object[][] contents = {

	{ SchedulesMsgID.SCHEDULES, "スケジューラのスケジュール" },

	{ SchedulesMsgID.SCHEDULE, "スケジュール" },

	{ SchedulesMsgID.CREATE_SCHEDULE, "スケジュールの作成" },

	{ SchedulesMsgID.VIEW, "表示" },

	{ SchedulesMsgID.EDIT, "編集" },

	{ SchedulesMsgID.DELETE, "削除" },

	{ SchedulesMsgID.CREATE_LIKE, "類似作成" },

	{ SchedulesMsgID.NAME, "名前" },

	{ SchedulesMsgID.OWNER, "所有者" },

	{ SchedulesMsgID.COMMENT, "説明" },

	{ SchedulesMsgID.REF_DATE, "開始日" },

	{ SchedulesMsgID.END_DATE, "終了日" },

	{ SchedulesMsgID.EDIT_SCHEDULE, "スケジュールの編集: " },

	{ SchedulesMsgID.VIEW_SCHEDULE, "スケジュールの表示: " },

	{ SchedulesMsgID.GENERAL, "一般" },

	{ SchedulesMsgID.SCHEDULE, "スケジュール" },

	{ SchedulesMsgID.OPTIONS, "オプション" },

	{ SchedulesMsgID.ERROR, "ERROR" },

	{ SchedulesMsgID.NO_ITEM_FOUND, "項目が見つかりません。" },

	{ SchedulesMsgID.NAME_SPECIFY, "名前を指定する必要があります" },

	{ SchedulesMsgID.OWNER_SPECIFY, "所有者を指定する必要があります" },

	{ SchedulesMsgID.RELATED_LINK, "関連リンク: " },

	{ SchedulesMsgID.JOBS, "ジョブ" },

	{ SchedulesMsgID.FORCE_DROP, "削除の強制" },

	{ SchedulesMsgID.NO_SCHEDULES_FOUND, "スケジュールが見つかりません" },

	{ SchedulesMsgID.SEL_OWNER_DESC, "クリックして所有者を選択" },

	{ SchedulesMsgID.CREATE, "作成" },

	{ SchedulesMsgID.FORCE_YES, "スケジュールを削除すると、すべての依存オブジェクトを使用できなくなります。" },

	{ SchedulesMsgID.FORCE_NO, "依存オブジェクトがある場合は、これは削除されません。" }

	}; /* LC_DATA_END */
}
