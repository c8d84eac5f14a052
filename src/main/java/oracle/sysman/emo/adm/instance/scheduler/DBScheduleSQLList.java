/*
 * Holds SQL and PL/SQL text as constants for Oracle Scheduler calendar work: converting a
 * timestamp string with a time zone offset, turning a calendar string into its frequency, interval
 * and by-lists, building a calendar string from parts, and reading the scheduler's default time
 * zone. Each constant marks its inputs and outputs with JDBC `?` placeholders. Callers bind the
 * inputs and, for the PL/SQL blocks, register the outputs, in the placeholder order. Nothing here
 * runs a statement.
 */
package oracle.sysman.emo.adm.instance.scheduler;

public class DBScheduleSQLList {

	/**
	 * The single bound string must match the mask exactly: day, month abbreviation, four-digit
	 * year, a 12-hour time followed by the AM/PM marker, then a signed hour:minute offset. Input
	 * that does not match makes the database raise a conversion error.
	 */
	public static final String convertToTIMESTAMPTZ = "select to_timestamp_tz(?, 'DD-MON-YYYY HH:MI:SSPM TZH:TZM') from dual";
	/**
	 * Three placeholders in order: calendar string in, then frequency out and interval out. The
	 * by-lists are filled into locals and dropped when the block ends, so only frequency and
	 * interval reach the caller.
	 */
	public static final String resolveCalendarString = "declare \n"
			+ "  bs sys.dbms_scheduler.bylist; \n" + "  bm sys.dbms_scheduler.bylist; \n"
			+ "  bh sys.dbms_scheduler.bylist; \n" + "  bdd sys.dbms_scheduler.bylist; \n"
			+ "  bdo sys.dbms_scheduler.bylist; \n" + "  bwk sys.dbms_scheduler.bylist; \n"
			+ "  bmonthday sys.dbms_scheduler.bylist; \n" + "  byearday sys.dbms_scheduler.bylist; \n"
			+ "  bmonth sys.dbms_scheduler.bylist; \n" + "begin \n"
			+ "  sys.dbms_scheduler.resolve_calendar_string(?,?,?,bs,bm,bh,bdd,bdo,bwk,bmonthday,byearday,bmonth); \n"
			+ "end; \n";
	/**
	 * Placeholders are frequency in, interval in, and the built calendar string out (the third
	 * `?`). The by-list locals are declared but never filled, so the result carries only frequency
	 * and interval.
	 */
	public static final String createCalendarString = "declare \n" + "  bs sys.dbms_scheduler.bylist; \n"
			+ "  bm sys.dbms_scheduler.bylist; \n" + "  bh sys.dbms_scheduler.bylist; \n"
			+ "  bdd sys.dbms_scheduler.bylist; \n" + "  bdo sys.dbms_scheduler.bylist; \n"
			+ "  bwk sys.dbms_scheduler.bylist; \n" + "  bmonthday sys.dbms_scheduler.bylist; \n"
			+ "  byearday sys.dbms_scheduler.bylist; \n" + "  bmonth sys.dbms_scheduler.bylist; \n" + "begin \n"
			+ "  sys.dbms_scheduler.create_calendar_string(?,?,bs,bm,bh,bdd,bdo,bwk,bmonthday,byearday,bmonth,?); \n"
			+ "end; \n";
	/**
	 * Frequency is the literal 3 and the interval local is never assigned. The first `?` fills the
	 * sixth argument slot, the one the other blocks give `bdd`, so the caller must bind a value of
	 * the scheduler bylist type there. The second `?` returns the string.
	 */
	public static final String createWeeklyCalendarString = "declare \n"
			+ "  intv pls_integer; \n" + "  bs sys.dbms_scheduler.bylist; \n" + "  bm sys.dbms_scheduler.bylist; \n"
			+ "  bh sys.dbms_scheduler.bylist; \n" + "  bdd sys.dbms_scheduler.bylist; \n"
			+ "  bdo sys.dbms_scheduler.bylist; \n" + "  bwk sys.dbms_scheduler.bylist; \n"
			+ "  bmonthday sys.dbms_scheduler.bylist; \n" + "  byearday sys.dbms_scheduler.bylist; \n"
			+ "  bmonth sys.dbms_scheduler.bylist; \n" + "begin \n"
			+ "  sys.dbms_scheduler.create_calendar_string(3,intv,bs,bm,bh,?,bdo,bwk,bmonthday,byearday,bmonth,?); \n"
			+ "end; \n";
	/**
	 * Nine placeholders: the calendar string in, then eight outputs in this order: frequency,
	 * interval, and the joined day, month-day, year-day, hour, minute and second lists. Each list
	 * is joined with commas, with a separator before every element whose index exceeds 1. For
	 * example, an hour list holding 8 and 17 returns "8,17". A null list yields ''. The `bdo`,
	 * `bwk` and `bmonth` lists are resolved but not returned. Each joined text is capped at
	 * VARCHAR2(4000).
	 */
	public static final String resolveAllCalendarString = "declare \n" + "  freq pls_integer; \n"
			+ "  intv pls_integer; \n" + "  sbdd VARCHAR2(4000); \n" + "  sbmonthday VARCHAR2(4000); \n"
			+ "  sbyearday VARCHAR2(4000); \n" + "  sbh VARCHAR2(4000); \n" + "  sbm VARCHAR2(4000); \n"
			+ "  sbs VARCHAR2(4000); \n" + "  bs sys.dbms_scheduler.bylist; \n"
			+ "  bm sys.dbms_scheduler.bylist; \n" + "  bh sys.dbms_scheduler.bylist; \n"
			+ "  bdd sys.dbms_scheduler.bylist; \n" + "  bdo sys.dbms_scheduler.bylist; \n"
			+ "  bwk sys.dbms_scheduler.bylist; \n" + "  bmonthday sys.dbms_scheduler.bylist; \n"
			+ "  byearday sys.dbms_scheduler.bylist; \n" + "  bmonth sys.dbms_scheduler.bylist; \n" + "begin \n"
			+ "  sys.dbms_scheduler.resolve_calendar_string(?,freq,intv,bs,bm,bh,bdd,bdo,bwk,bmonthday,byearday,bmonth); \n"
			+ "  if bdd IS NULL then \n" + "    sbdd := ''; \n" + "  else \n"
			+ "   for i in bdd.FIRST..bdd.LAST LOOP \n" + "     if i > 1 then   sbdd := sbdd || ','; \n"
			+ "     end if; \n" + "     sbdd := sbdd || bdd(i); \n" + "   end loop; \n" + "  end if; \n"
			+ "  if bmonthday IS NULL then \n" + "    sbmonthday := ''; \n" + "  else \n"
			+ "   for i in bmonthday.FIRST..bmonthday.LAST LOOP \n"
			+ "     if i > 1 then   sbmonthday := sbmonthday || ','; \n" + "     end if; \n"
			+ "     sbmonthday := sbmonthday || bmonthday(i); \n" + "   end loop; \n" + "  end if; \n"
			+ "  if byearday IS NULL then \n" + "    sbyearday := ''; \n" + "  else \n"
			+ "   for i in byearday.FIRST..byearday.LAST LOOP \n"
			+ "     if i > 1 then   sbyearday := sbyearday || ','; \n" + "     end if; \n"
			+ "     sbyearday := sbyearday || byearday(i); \n" + "   end loop; \n" + "  end if; \n"
			+ "  if bh IS NULL then \n" + "    sbh := ''; \n" + "  else \n"
			+ "   for i in bh.FIRST..bh.LAST LOOP \n" + "     if i > 1 then   sbh := sbh || ','; \n"
			+ "     end if; \n" + "     sbh := sbh || bh(i); \n" + "   end loop; \n" + "  end if; \n"
			+ "  if bm IS NULL then \n" + "    sbm := ''; \n" + "  else \n"
			+ "   for i in bm.FIRST..bm.LAST LOOP \n" + "     if i > 1 then   sbm := sbm || ','; \n"
			+ "     end if; \n" + "     sbm := sbm || bm(i); \n" + "   end loop; \n" + "  end if; \n"
			+ "  if bs IS NULL then \n" + "    sbs := ''; \n" + "  else \n"
			+ "   for i in bs.FIRST..bs.LAST LOOP \n" + "     if i > 1 then   sbs := sbs || ','; \n"
			+ "     end if; \n" + "     sbs := sbs || bs(i); \n" + "   end loop; \n" + "  end if; \n"
			+ "  ? := freq; \n" + "  ? := intv; \n" + "  ? := sbdd;  \n" + "  ? := sbmonthday;  \n"
			+ "  ? := sbyearday;  \n" + "  ? := sbh;  \n" + "  ? := sbm;  \n" + "  ? := sbs;  \n" + "end; \n";
	/**
	 * Takes no binds and returns the value column of the scheduler global attribute row named
	 * DEFAULT_TIMEZONE.
	 */
	public static final String getDefaultTimeZone = "select value from all_scheduler_global_attribute where attribute_name ='DEFAULT_TIMEZONE'";
}
