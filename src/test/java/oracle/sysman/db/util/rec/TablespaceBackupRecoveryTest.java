package oracle.sysman.db.util.rec;

import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.sql.Connection;
import java.sql.ResultSet;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import emagent.AgentServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Backup and recovery of tablespaces chosen on the wizards' tablespaces pages: the pages shown
 * between the choice and the submit leave the tablespaces chosen.
 */
public class TablespaceBackupRecoveryTest
{
  private static AgentServer s_agent;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("EMD_URL", ConsoleClient.agentUrl());
    ConsoleClient.start();
    s_agent = AgentServer.start();
    run(null, "insert into agent_commands (command_line, exit_value, output) values ('id -Gn', 0, 'oinstall dba')");
    run("tsbk", "insert into v$instance (instance_name, version, status) values ('tsbk', '10.2.0.1.0', 'OPEN')",
        "insert into v$database (dbid, name, log_mode, flashback_on, controlfile_type, open_mode) "
        + "values (8, 'TSBK', 'ARCHIVELOG', 'NO', 'CURRENT', 'READ WRITE')",
        "insert into v$tablespace (ts#, name, included_in_database_backup) values (0, 'SYSTEM', 'YES'), (6, 'RECTS_ONE', 'YES'), "
        + "(7, 'RECTS_TWO', 'YES')",
        "insert into dba_tablespaces (tablespace_name, status, contents) values ('SYSTEM', 'ONLINE', 'PERMANENT'), "
        + "('RECTS_ONE', 'ONLINE', 'PERMANENT'), ('RECTS_TWO', 'ONLINE', 'PERMANENT')",
        "insert into v$datafile (file#, ts#, name, status, enabled) values (1, 0, '/u01/system01.dbf', 'SYSTEM', 'READ WRITE'), "
        + "(6, 6, '/u01/rects_one01.dbf', 'ONLINE', 'READ WRITE'), (7, 7, '/u01/rects_two01.dbf', 'ONLINE', 'READ WRITE')",
        "insert into v$option (parameter, value) values ('Point-in-time tablespace recovery', 'TRUE')",
        "insert into v$datafile_header (file#, status, recover) values (1, 'ONLINE', 'NO'), (6, 'ONLINE', 'NO'), (7, 'ONLINE', 'NO')");
    signIn("tsbk");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_agent.stop();
    ConsoleClient.stop();
    System.clearProperty("EMD_URL");
  }

  /** The RMAN scripts of the jobs submitted (the recovery's, and the backup's in its Perl script), one after another. */
  private static String scripts() throws Exception
  {
    StringBuilder scripts = new StringBuilder();
    try (Connection rep = new ConnectionService().getPrivateConnection();
         ResultSet rs = rep.createStatement().executeQuery("SELECT scalar_value || large_value FROM mgmt_job_parameter "
                                                          + "WHERE parameter_name IN ('rman_script', 'rman_perl_script')"))
    {
      while (rs.next())
        scripts.append(rs.getString(1)).append('\n');
    }
    return scripts.toString();
  }

  /**
   * Runs the wizard from its start: its first page with the form given, the tablespaces page and
   * the available tablespaces chosen (the rows given), then on from each page of the steps to the
   * next, and the job submitted from the last; answers the scripts of the jobs submitted.
   */
  private static String submit(String wizard, String first, String[] steps, String selection) throws Exception
  {
    String pages = "pageName=database/rec/" + wizard + "/";
    String path = "/em/console/database/rec/" + wizard + "?target=tsbk&type=oracle_database";
    request(path + "&event=start", null);
    request(path, "event=continue&" + pages + first + "&userName=oracle&secretPassword=secret");
    request(path, "event=addTablespaces&" + pages + steps[0] + ".jsp");
    request(path, "event=selectTablespaces&" + pages + wizard + "AvailableTS.jsp" + selection);
    for (int i = 0; i + 1 < steps.length; i++)
    {
      String[] r = request(path, "event=goto&source=tableNav&value=" + (i + 3) + "&" + pages + steps[i] + ".jsp");
      assertTrue(r[1], r[1].contains("<title>database/rec/" + wizard + "/" + steps[i + 1] + ".jsp</title>"));
    }
    String[] r = request(path, "event=submitJob&" + pages + steps[steps.length - 1] + ".jsp");
    assertTrue(r[1], r[1].contains("<title>database/rec/" + wizard + "/" + wizard + "StatusSuccess.jsp</title>"));
    return scripts();
  }

  /** Two tablespaces chosen for a customized backup are backed up by the job that the wizard submits. */
  @Test
  public void backupOfTwoTablespacesBacksThemUp() throws Exception
  {
    String script = submit("backup", "backupStrategy.jsp&backupStrategy=custom&objectType=tablespaces",
                           new String[] {"backupTablespaces", "backupOptions", "backupConfiguration", "backupSchedule",
                                         "backupSummaryAdvanced"},
                           "&tablespacesUI:length=3&tablespacesUI:selected:0=1&tablespacesUI:selected:1=2");
    assertTrue(script, script.contains("backup device type disk tag '%TAG' tablespace 'RECTS_ONE', 'RECTS_TWO'  include current controlfile;"));
  }

  /** Two tablespaces chosen for recovery are restored and recovered by the job that the wizard submits. */
  @Test
  public void recoveryOfTwoTablespacesRecoversThem() throws Exception
  {
    // SYSTEM is not offered while the database is open
    String script = submit("recovery", "recoveryObject.jsp&objectType=tablespaces&operationType=restore_recover",
                           new String[] {"recoveryTablespaces", "recoveryRename", "recoverySchedule", "recoverySummary"},
                           "&tablespacesUI:length=2&tablespacesUI:selected:0=0&tablespacesUI:selected:1=1");
    assertTrue(script, script.contains("restore tablespace 'RECTS_ONE', 'RECTS_TWO';\nrecover tablespace 'RECTS_ONE', 'RECTS_TWO';"));
  }

  /**
   * The database supports tablespace point-in-time recovery, so the recovery of tablespaces opens
   * on the tablespaces page: its train and its page count leave out the point-in-time step.
   */
  @Test
  public void recoveryOfTablespacesCountsTheStepsItShows() throws Exception
  {
    String path = "/em/console/database/rec/recovery?target=tsbk&type=oracle_database";
    request(path + "&event=start", null);
    String[] r = request(path, "event=continue&pageName=database/rec/recovery/recoveryObject.jsp&objectType=tablespaces"
                         + "&operationType=restore_recover&userName=oracle&secretPassword=secret");
    assertTrue(r[1], r[1].contains("<title>database/rec/recovery/recoveryTablespaces.jsp</title>"));
    assertTrue(r[1], r[1].contains("<dt>trainLinks</dt><dd><table border=\"1\"><tr><td>Tablespaces</td></tr>"));
    assertTrue(r[1], r[1].contains("<dt>maxPageSequence</dt><dd>4</dd>"));
  }
}
