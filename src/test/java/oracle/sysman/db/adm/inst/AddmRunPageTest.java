/*
 * Tests the page that runs ADDM over a chosen snapshot period. The test seeds `addmrun` with three
 * snapshots an hour apart, signs in, and fetches the time selector. It checks the charted
 * per-second rates and the offered start and end times. It then submits the period twice:
 * reversed, which must be refused, and in order, which must redirect.
 */
package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Locale;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The page that runs ADDM over a period that the user picks from the workload repository's snapshots. */
public class AddmRunPageTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * Snapshots 4, 5 and 6 an hour apart: the time selector charts CPU, user I/O and other time per
   * second of each hour after the first, offers the snapshots' times as the start and end, and
   * refuses an end before the start.
   */
  @Test
  public void timeSelectorChartsTheSnapshotsAndOffersTheirTimes() throws Exception
  {
    // This is the current time cut to whole seconds, less one hour, in milliseconds. For example,
    // a clock of 10,000,500 ms gives (10000 − 3600) × 1000 = 6,400,000.
    long lastHour = (System.currentTimeMillis() / 1000 - 3600) * 1000;
    Timestamp[] snaps = { new Timestamp(lastHour - 7200000), new Timestamp(lastHour - 3600000), new Timestamp(lastHour) };
    // The array holds 4 fixed statements plus 4 per snapshot, 16 in all. Each loop pass fills
    // slots 4i+4 through 4i+7.
    String[] sql = new String[4 + 4 * snaps.length];
    sql[0] = "insert into v$instance (instance_number, instance_name, version, startup_time) values (1, 'addmrun', '10.1.0.2.0', sysdate - 1)";
    sql[1] = "insert into v$database (dbid, name) values (1234567, 'ADDMRUN')";
    sql[2] = "insert into v$parameter (name, value) values ('cpu_count', '2')";
    sql[3] = "insert into dba_hist_database_instance values (1234567, 1, sysdate - 1, 'addmrun', 'ADDMRUN', 'box')";
    for (int i = 0; i < snaps.length; i++)
    {
      // Snapshot ids run 4, 5 and 6. Each statement of a pass shares this prefix of snap id, dbid
      // and instance number.
      String row = "values (" + (4 + i) + ", 1234567, 1, ";
      sql[4 + 4 * i] = "insert into dba_hist_snapshot (snap_id, dbid, instance_number, startup_time, end_interval_time, snap_level) "
                       + row + "sysdate - 1, timestamp '" + snaps[i] + "', 1)";
      // user I/O 100, 1000, 2800 s; DB time 1000, 4600, 11800 s; CPU 500, 2300, 5900 s
      sql[5 + 4 * i] = "insert into dba_hist_system_event (snap_id, dbid, instance_number, event_name, wait_class, time_waited_micro) "
                       + row + "'db file sequential read', 'User I/O', " + new long[] {100, 1000, 2800}[i] + "000000)";
      // The appended `000000` turns the seconds in the comment above into the microsecond values
      // stored.
      sql[6 + 4 * i] = "insert into dba_hist_sys_time_model (snap_id, dbid, instance_number, stat_id, value) "
                       + row + "3649082374, " + new long[] {1000, 4600, 11800}[i] + "000000)";
      sql[7 + 4 * i] = "insert into dba_hist_sys_time_model (snap_id, dbid, instance_number, stat_id, value) "
                       + row + "2748282437, " + new long[] {500, 2300, 5900}[i] + "000000)";
    }
    run("addmrun", sql);
    assertEquals("302", signIn("addmrun")[0]);
    String page = "/em/console/database/instance/hdm?target=addmrun&type=oracle_database";
    String[] r = request(page + "&event=runHDM", null);
    assertEquals(r[1], "200", r[0]);
    // Each triple is a label and the rates for the second and third snapshots, each taken over the
    // hour before it. CPU is (2300 − 500)/3600 = 0.5 and (5900 − 2300)/3600 = 1.0. User I/O is
    // (1000 − 100)/3600 = 0.25 and 0.5. The other wait equals DB time minus CPU minus user I/O:
    // (3600 − 1800 − 900)/3600 = 0.25, then 0.5.
    String[] expected = {"CPU", "0.5", "1.0", "User I/O", "0.25", "0.5", "Wait", "0.25", "0.5"};
    // Both rows of a label must be adjacent, with the earlier snapshot first.
    for (int i = 0; i < expected.length; i += 3)
      assertTrue(r[1], r[1].contains("<tr><td>" + expected[i] + "</td><td>" + snaps[1] + "</td><td>" + expected[i + 1] + "</td></tr>\n"
                                     + "<tr><td>" + expected[i] + "</td><td>" + snaps[2] + "</td><td>" + expected[i + 2] + "</td></tr>"));
    // The choices are expected in English medium date-time form. The same strings are later posted
    // back as the chosen period.
    DateFormat medium = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.ENGLISH);
    String start = medium.format(snaps[1]);
    String end = medium.format(snaps[2]);
    // The start list must begin with the second snapshot's time and the end list with the third's.
    assertTrue(r[1], r[1].contains("<dt>startTimeChoices</dt><dd><table border=\"1\"><tr><td>" + start + "</td></tr>"));
    assertTrue(r[1], r[1].contains("<dt>endTimeChoices</dt><dd><table border=\"1\"><tr><td>" + end + "</td></tr>"));

    // Posting the end time as the start makes the period run backwards, which must produce the
    // ordering error.
    r = request(page, "event=okFromHDM&startTimeString=" + URLEncoder.encode(end, "UTF-8")
                + "&endTimeString=" + URLEncoder.encode(start, "UTF-8"));
    assertTrue(r[1], r[1].contains("mainText=The end time has to be after the start time."));
    r = request(page, "event=okFromHDM&startTimeString=" + URLEncoder.encode(start, "UTF-8")
                + "&endTimeString=" + URLEncoder.encode(end, "UTF-8"));
    // In order, the same times are accepted with a `302` whose target reloads the task.
    assertTrue(r[2], r[0].equals("302") && r[2].contains("event=reloadTask"));
  }
}
