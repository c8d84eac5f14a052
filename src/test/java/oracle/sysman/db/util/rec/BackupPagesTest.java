/*
 * Seeds one 10.2 database, bkdb, once for the class and signs in, so both tests share one console
 * session. The seed holds one disk backup set and two datafiles, and only one of the datafile
 * headers asks for recovery. The first test reads the management and recovery pages. The second
 * starts an agent, schedules a crosscheck of all backups and follows the job link from the
 * confirmation page.
 */
package oracle.sysman.db.util.rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import emagent.AgentServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backup management and recovery wizards, signed in through the console's login page. */
public class BackupPagesTest
{
  /**
   * TARGET starts with '?' and ends with event=start, so appending it to a servlet path opens that
   * page at its start.
   */
  private static final String TARGET = "?target=bkdb&type=oracle_database&event=start";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    // The backup row has set key 5, file type DATAFILE, device DISK, status AVAILABLE and tag
    // TAG20250301. The first test's assertions read these values back.
    run("bkdb", "insert into v$instance (instance_name, version, status) values ('bkdb', '10.2.0.1.0', 'OPEN')",
        "insert into v$database (dbid, name, log_mode, flashback_on, controlfile_type) "
        + "values (7, 'BKDB', 'ARCHIVELOG', 'NO', 'CURRENT')",
        "insert into v$backup_files (pkey, backup_type, file_type, status, bs_device_type, obsolete, keep, "
        + "bs_key, bs_status, bs_completion_time, bs_pieces, tag) "
        + "values (11, 'BACKUP SET', 'DATAFILE', 'AVAILABLE', 'DISK', 'NO', 'NO', 5, 'AVAILABLE', SYSDATE, 1, 'TAG20250301')",
        "insert into v$datafile (file#, ts#, name, status, enabled) values (4, 4, '/u01/users01.dbf', 'ONLINE', 'READ WRITE'), "
        + "(5, 5, '/u01/tools01.dbf', 'ONLINE', 'READ WRITE')",
        "insert into v$datafile_header (file#, status, recover) values (4, 'ONLINE', 'YES'), (5, 'ONLINE', 'NO')");
    signIn("bkdb");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * The management page lists the backup sets; the recovery wizard opens on its first page,
   * counts the datafiles whose headers ask for recovery and offers the backups' tags.
   */
  @Test
  public void backupSetsAreListedAndRecoveryStarts() throws Exception
  {
    String[] r = request("/em/console/database/rec/mnt" + TARGET, null);
    assertEquals(r[1], "200", r[0]);
    // The row must start with set key 5 and skip two cells of any text. The next cells must then
    // be the file type, device and status.
    assertTrue(r[1], r[1].matches("(?s).*<tr><td>5</td>(<td>[^<]*</td>){2}<td>DATAFILE</td><td>DISK</td><td>AVAILABLE</td>.*"));
    r = request("/em/console/database/rec/recovery" + TARGET, null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>database/rec/recovery/recoveryObject.jsp</h1>"));
    // Of files 4 and 5, only file 4's header has recover 'YES', which gives a count of 1.
    assertTrue(r[1], r[1].contains("<dt>numDFNeedRecovery</dt><dd>1</dd>"));
    assertTrue(r[1], r[1].contains("<dt>backupTags</dt><dd><table border=\"1\"><tr><td>TAG20250301</td></tr>"));
  }

  /**
   * A crosscheck of all backups, scheduled from the management page with the host's
   * credentials (a member of the DBA group), is submitted; its link shows the execution.
   */
  @Test
  public void crosscheckJobIsSubmittedAndItsResultsShown() throws Exception
  {
    // EMD_URL is set before the agent starts, and it is cleared in finally so it does not outlast
    // this test.
    System.setProperty("EMD_URL", ConsoleClient.agentUrl());
    AgentServer agent = AgentServer.start();
    try
    {
      // The agent answers 'id -Gn' with a group list that includes dba, which is what makes the
      // host user a member of the DBA group.
      run(null, "insert into agent_commands (command_line, exit_value, output) values ('id -Gn', 0, 'oinstall dba')");
      String page = "/em/console/database/rec/mnt?target=bkdb&type=oracle_database";
      request(page + "&event=start", null);
      // Posting crosscheckAll with host credentials leads to the schedule page instead of running
      // the job at once.
      String[] r = request(page, "event=crosscheckAll&pageName=database/rec/mnt/mntBackupMgt.jsp"
                           + "&userName=oracle&secretPassword=secret");
      assertTrue(r[1], r[1].contains("<h1>/database/rec/mnt/mntSchedule.jsp</h1>"));
      r = request(page, "event=submitJob&pageName=/database/rec/mnt/mntSchedule.jsp&confirmAction=crosscheckAll");
      // This pulls the View Job URL out of the msgUrls entry. If the pattern fails to match,
      // replaceAll leaves the whole body, and the request that follows will not reach the job
      // page.
      String link = r[1].replaceAll("(?s).*<dt>msgUrls</dt><dd>\\{View Job=([^}]*)\\}.*", "$1");
      r = request(link, null);
      // The job name ends in digits that change from run to run, so a regex matches it with \d+.
      assertTrue(r[1], r[1].matches("(?s).*<tr><td>Bkp_Mgmt_bkdb_\\d+</td><td>BkpMgmt</td><td>SYSMAN</td>"
                                    + "<td>Backup Management Job for 'Crosscheck All'</td><td>[^<]+</td><td>Scheduled</td></tr>.*"));
      assertTrue(r[1], r[1].contains("<tr><td>bkdb</td><td>oracle_database</td></tr>"));
      // Crosscheck All produces two RMAN commands: one for backup sets and one for copies.
      assertTrue(r[1], r[1].contains("<tr><td>rman_script</td><td>CROSSCHECK BACKUPSET;\nCROSSCHECK COPY;</td></tr>"));
      // The host password given on the form appears masked in the job's parameters.
      assertTrue(r[1], r[1].contains("<tr><td>DBHostCreds.HostPassword</td><td>******</td></tr>"));
    }
    finally
    {
      // The agent is stopped in finally, so a failed assertion still shuts it down.
      agent.stop();
      System.clearProperty("EMD_URL");
    }
  }
}
