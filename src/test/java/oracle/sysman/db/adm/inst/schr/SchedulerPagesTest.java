package oracle.sysman.db.adm.inst.schr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import static oracle.sysman.db.adm.AdminStatementsTest.follow;
import static oracle.sysman.db.adm.AdminStatementsTest.query;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The scheduler pages, signed in through the console's login page. */
public class SchedulerPagesTest
{
  private static final String TARGET = "?target=schdb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    run("schdb", "insert into all_scheduler_jobs (owner, job_name, state, job_class, run_count, flags) "
                 + "values ('SCOTT', 'NIGHTLY_LOAD', 'SCHEDULED', 'DEFAULT_JOB_CLASS', 12, 16384)",
        "insert into all_scheduler_windows (window_name, resource_plan, enabled, next_start_date, duration, active, comments, start_date) "
        + "values ('WEEKNIGHT_WINDOW', 'DAYTIME', 'TRUE', TIMESTAMP WITH TIME ZONE '2030-03-01 22:00:00+02:00', INTERVAL '8' HOUR, "
        + "'FALSE', 'weeknights', TIMESTAMP WITH TIME ZONE '2030-01-02 22:00:00+02:00')");
    signIn("schdb");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * The jobs page links each job to its class; the windows page gives a window's next open date, in
   * the window's own time, and its length in minutes; a window's page shows its start in its own
   * time zone, an offset.
   */
  @Test
  public void jobsAndWindowsShowTheSchedulersRows() throws Exception
  {
    String[] r = request("/em/console/database/instance/schr/jobs" + TARGET, null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<td>name: NIGHTLY_LOAD</td>"));
    assertTrue(r[1], r[1].contains("schr/class?event=edit&amp;oname=DEFAULT_JOB_CLASS&amp;"));
    r = request("/em/console/database/instance/schr/windows" + TARGET, null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].matches("(?s).*<tr><td>WEEKNIGHT_WINDOW</td><td>DAYTIME</td><td>TRUE</td><td>Mar 1, 2030 10:00:00 PM</td>"
                                  + "<td>[^<]*</td><td>480</td>.*"));
    r = request("/em/console/database/instance/schr/window" + TARGET + "&event=view&oname=WEEKNIGHT_WINDOW", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>timeZone</dt><dd>GMT +02:00</dd>")
               && r[1].contains("<dt>startDate</dt><dd>to_timestamp_tz('2030-01-02 22:00:00 +2:00'"));
  }

  /** A job's schedule limit changed on its edit page is set in minutes, as a new job's is. */
  @Test
  public void editedScheduleLimitIsSetAsMinutes() throws Exception
  {
    run("schdb", "insert into all_scheduler_jobs (owner, job_name, state, job_type, job_action, flags, schedule_limit, enabled) "
                 + "values ('SCOTT', 'HOURLY_SYNC', 'SCHEDULED', 'PLSQL_BLOCK', 'begin null; end;', 16384, INTERVAL '20' MINUTE, 'TRUE')");
    String job = "/em/console/database/instance/schr/job" + TARGET + "&sname=SCOTT&oname=HOURLY_SYNC";
    request(job + "&event=edit", null);
    String body = request(job, "state=edit&event=showSql&pageName=options&scheduleLimit=30")[1];
    String edit = body.substring(body.indexOf("<dt>editSQLs</dt>"));
    edit = edit.substring(0, edit.indexOf("</table>"));
    assertTrue(edit, edit.contains("attribute =&gt; 'schedule_limit', value =&gt; numtodsinterval(30, 'minute')); "));
  }

  /** The page that creates a program opens (a new program is a PL/SQL block). */
  @Test
  public void createProgramStartsAsAPlsqlBlock() throws Exception
  {
    String[] r = request("/em/console/database/instance/schr/program" + TARGET + "&event=create", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<title>/database/instance/scheduler/programPage</title>"));
  }

  /**
   * A new program is a call of the scheduler's package with named arguments: recorded by the
   * database, and the page goes back to the programs list.
   */
  @Test
  public void createdProgramIsRecorded() throws Exception
  {
    String[] r = request("/em/console/database/instance/schr/programs" + TARGET + "&event=create", null);
    follow(r);
    r = request("/em/console/database/instance/schr/program" + TARGET, "event=apply&pageName=/database/instance/scheduler/programPage"
                + "&oname=null&objectName=PURGE_LOG&schemaName=SCOTT&programType=PLSQL_BLOCK&PLSQLBlock=begin null; end;"
                + "&comment=Purges&enabled=true");
    assertTrue(r[1], String.valueOf(r[2]).endsWith("/schr/programs?event=doLoad&target=schdb&type=oracle_database&createOK=true"));
    assertEquals("200", follow(r)[0]);
    assertEquals("BEGIN\n  DBMS_SCHEDULER.CREATE_PROGRAM(\n    program_name=>'SCOTT.PURGE_LOG',\n    program_action=>'begin null; end;',\n"
                 + "    program_type=>'PLSQL_BLOCK',\n    number_of_arguments=>0,\n    comments=>'Purges',\n    enabled=>true);\nEND;\n|null\n",
                 query("schdb", "select statement_text, bind_values from admin_statements"));
  }
}
