/*
 * Defines the keys under which SchedulesMsg and each of its locale variants store their text;
 * every bundle builds its rows from these fields, so all tables share the same key strings. Each
 * value spells its field's own name, e.g. OWNER_SPECIFY holds "OWNER_SPECIFY".
 */
package oracle.sysman.db.rsc.inst;

/**
 * Every field is a static final String initialized from a literal, so Java copies its value into
 * each class that uses it; after changing a value, the bundles and callers must be recompiled as
 * well.
 */
public class SchedulesMsgID
{
   public static final String SCHEDULES = "SCHEDULES";
   public static final String SCHEDULE = "SCHEDULE";
   public static final String CREATE_SCHEDULE = "CREATE_SCHEDULE";
   public static final String VIEW = "VIEW";
   public static final String EDIT = "EDIT";
   public static final String DELETE = "DELETE";
   public static final String CREATE_LIKE = "CREATE_LIKE";
   public static final String NAME = "NAME";
   public static final String OWNER = "OWNER";
   public static final String COMMENT = "COMMENT";
   public static final String REF_DATE = "REF_DATE";
   public static final String END_DATE = "END_DATE";
   public static final String EDIT_SCHEDULE = "EDIT_SCHEDULE";
   public static final String VIEW_SCHEDULE = "VIEW_SCHEDULE";
   public static final String GENERAL = "GENERAL";
   public static final String OPTIONS = "OPTIONS";
   public static final String ERROR = "ERROR";
   public static final String NO_ITEM_FOUND = "NO_ITEM_FOUND";
   public static final String NAME_SPECIFY = "NAME_SPECIFY";
   public static final String OWNER_SPECIFY = "OWNER_SPECIFY";
   public static final String RELATED_LINK = "RELATED_LINK";
   public static final String JOBS = "JOBS";
   public static final String FORCE_DROP = "FORCE_DROP";
   public static final String NO_SCHEDULES_FOUND = "NO_SCHEDULES_FOUND";
   public static final String SEL_OWNER_DESC = "SEL_OWNER_DESC";
   public static final String CREATE = "CREATE";
   public static final String FORCE_YES = "FORCE_YES";
   public static final String FORCE_NO = "FORCE_NO";
}
