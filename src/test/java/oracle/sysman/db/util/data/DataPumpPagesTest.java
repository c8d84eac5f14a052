package oracle.sysman.db.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.db.adm.AdminStatementsTest.query;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import java.sql.Connection;
import java.sql.ResultSet;

import emagent.AgentServer;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Data Pump pages of a 10g database, signed in as a user with the DBA role (NORMAL, as the
 * wizards want it): the export and import wizards up to their submitted jobs, and a job's monitor.
 */
public class DataPumpPagesTest
{
  private static final String AGENT = ConsoleClient.agentUrl();
  private static AgentServer agent;

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    agent = new AgentServer(AGENT);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    agent.stop();
    ConsoleClient.stop();
  }

  /**
   * Signs in to the 10g database sid, whose agent answers the host commands, after running the
   * statements there; the DBA role holds the role.
   */
  private static void signIn(String sid, String role, String... sql) throws Exception
  {
    run(null, "insert into mgmt_targets (target_name, target_type, emd_url) values ('" + sid + "', 'oracle_database', '" + AGENT + "')",
        "insert into agent_commands (command_line, exit_value, output) values ('%perlbin%/perl ', 0, '')");
    run(sid, "insert into v$instance (instance_number, instance_name, version, status) values (1, '" + sid + "', '10.2.0.1.0', 'OPEN')",
        "insert into session_privs (privilege) values ('SELECT ANY DICTIONARY')",
        "insert into dba_role_privs (grantee, granted_role) values ('SYSTEM', 'DBA'), ('DBA', '" + role + "')",
        "insert into all_directories (owner, directory_name, directory_path) values ('SYS', 'DATA_PUMP_DIR', '/u01/dpdump')");
    run(sid, sql);
    String[] r = request("/em/console/database/login?target=" + sid + "&type=oracle_database",
                         "event=apply&userName=system&password=manager&role=NORMAL&connectString=localhost:1521:" + sid);
    assertEquals(r[1], "302", r[0]);
  }

  /**
   * Opens the wizard (export or import) of the database sid, posts each form in turn, then its
   * submit; checks that the submitted job ends in success and that it opened a full Data Pump job
   * of the submitted job's name with the parallelism chosen.
   */
  private static void submitsTheJob(String sid, String wizard, String degree, String... forms) throws Exception
  {
    String path = "/em/console/database/data/" + wizard + "?target=" + sid + "&type=oracle_database";
    request(path + "&event=" + wizard, null);
    for (int i = 0; i < forms.length; i++)
      assertEquals("200", request(path, "event=continue&" + forms[i] + "&value=" + (i + 1))[0]);
    request(path, "event=submit&pageName=/database/data/" + wizard + "Review");
    String[] r = null;
    for (int i = 0; i < 50 && (r == null || r[1].contains("<h1>/database/data/" + wizard + "Processing</h1>")); i++)
    {
      Thread.sleep(100);
      r = request(path, "event=refresh&pageName=/database/data/" + wizard + "Processing");
    }
    assertTrue(r[1], r[1].contains("<h1>/database/data/" + wizard + "StatusSuccess</h1>"));
    assertEquals("NULL, " + wizard.toUpperCase() + ", FULL, NULL, " + jobParameter(sid, "job_name") + ", COMPATIBLE\n",
                 query(sid, "select bind_values from admin_statements where statement_text like '%dbms_datapump.open%'"));
    assertEquals("1, " + degree + "\n", query(sid, "select bind_values from admin_statements where statement_text like '%set_parallel%'"));
  }

  /** The value of the parameter of the job submitted for the target. */
  private static String jobParameter(String target, String name) throws Exception
  {
    try (Connection rep = new ConnectionService().getPrivateConnection())
    {
      ResultSet rs = rep.createStatement().executeQuery("select p.scalar_value from mgmt_job_parameter p, mgmt_job_target t "
        + "where p.job_id = t.job_id and t.target_name = '" + target + "' and p.parameter_name = '" + name + "'");
      return rs.next() ? rs.getString(1) : null;
    }
  }

  /** A full export by a user who may export the database submits its job with the parallelism chosen. */
  @Test
  public void exportWizardSubmitsTheJobWithItsChoices() throws Exception
  {
    signIn("dpexp", "EXP_FULL_DATABASE");
    run(null, "insert into agent_commands (command_line, exit_value, output) values ('%perlbin%/perl - /u01/dpdump/ /u01/dpdump/EXPDAT%U.DMP', 0, 'OK:OK:NOK:')");
    submitsTheJob("dpexp", "export", "3", "pageName=/database/data/exportType&exportType=DATABASE&userName=oracle&secretPassword=pw",
                  "pageName=/database/data/exportAdvanced10i&parallelism=3", "pageName=/database/data/exportFiles",
                  "pageName=/database/data/exportSchedule");
  }

  /** A flashback SCN beyond the int range reaches the export job whole. */
  @Test
  public void exportSendsAFlashbackScnBeyondTheIntRange() throws Exception
  {
    signIn("dpscn", "EXP_FULL_DATABASE");
    run(null, "insert into agent_commands (command_line, exit_value, output) values ('%perlbin%/perl - /u01/dpdump/ /u01/dpdump/EXPDAT%U.DMP', 0, 'OK:OK:NOK:')");
    submitsTheJob("dpscn", "export", "1", "pageName=/database/data/exportType&exportType=DATABASE&userName=oracle&secretPassword=pw",
                  "pageName=/database/data/exportAdvanced10i&readConsistent=true&exportConsistentType=FLASHBACK_SCN&flashbackScn=5000000123",
                  "pageName=/database/data/exportFiles", "pageName=/database/data/exportSchedule");
    assertEquals("1, FLASHBACK_SCN, 5000000123\n",
                 query("dpscn", "select bind_values from admin_statements where bind_values like '%FLASHBACK_SCN%'"));
  }

  /** An export to a directory that the user may read but not write stops on the files page. */
  @Test
  public void exportToDirectoryWithoutWritePrivilegeIsRefused() throws Exception
  {
    signIn("dpdir", "EXP_FULL_DATABASE", "insert into loader_dir_objs (name, read, write) values ('DATA_PUMP_DIR', 'TRUE', 'FALSE')");
    String path = "/em/console/database/data/export?target=dpdir&type=oracle_database";
    request(path + "&event=export", null);
    request(path, "event=continue&pageName=/database/data/exportType&exportType=DATABASE&userName=oracle&secretPassword=pw&value=1");
    request(path, "event=continue&pageName=/database/data/exportAdvanced10i&value=2");
    String[] r = request(path, "event=continue&pageName=/database/data/exportFiles&value=3");
    assertTrue(r[1], r[1].contains("<h1>/database/data/exportFiles</h1>"));
    assertTrue(r[1], r[1].contains("LogFile=You do not have the privileges needed to use this directory object."));
  }

  /** A full import by a user who may import the database submits its job with the parallelism chosen. */
  @Test
  public void importWizardSubmitsTheJobWithItsChoices() throws Exception
  {
    signIn("dpimp", "IMP_FULL_DATABASE");
    submitsTheJob("dpimp", "import", "2", "pageName=/database/data/importFiles&importType=FULL&userName=oracle&secretPassword=pw",
                  "pageName=/database/data/importUserMapping", "pageName=/database/data/importAdvanced10i&parallelism=2",
                  "pageName=/database/data/importSchedule");
  }

  /** Select on the import's user picker with no row chosen keeps the picker open. */
  @Test
  public void importUserPickerSelectWithoutARowStaysOnThePicker() throws Exception
  {
    signIn("dplov", "IMP_FULL_DATABASE");
    String path = "/em/console/database/data/import?target=dplov&type=oracle_database";
    request(path + "&event=import", null);
    String[] r = request(path, "event=lovSelect&pageName=/database/data/importAvailableUser");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>/database/data/importAvailableUser</h1>"));
  }

  /** The monitor of a Data Pump job shows the job's state, mode and parallelism. */
  @Test
  public void monitorShowsTheJobsState() throws Exception
  {
    signIn("dpmon", "EXP_FULL_DATABASE", "insert into dba_datapump_jobs (owner_name, job_name, operation, job_mode, state, degree) "
           + "values ('SYSTEM', 'NIGHTLY_EXP', 'EXPORT', 'SCHEMA', 'EXECUTING', 2)");
    String path = "/em/console/database/data/monitor?target=dpmon&type=oracle_database&event=viewDatapumpJob&jobOwner=SYSTEM";
    String[] r = request(path + "&jobName=NIGHTLY_EXP&job_name=NIGHTLY_EXP", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>jobState</dt><dd>EXECUTING</dd>"));
    assertTrue(r[1], r[1].contains("<dt>jobMode</dt><dd>SCHEMA</dd>"));
    assertTrue(r[1], r[1].contains("<dt>parallelism</dt><dd>2</dd>"));
  }

  /** A parallelism that is no number keeps the change parallelism page open with its error. */
  @Test
  public void parallelismThatIsNoNumberIsRefused() throws Exception
  {
    signIn("dppar", "EXP_FULL_DATABASE", "insert into dba_datapump_jobs (owner_name, job_name, operation, job_mode, state, degree) "
           + "values ('SYSTEM', 'NIGHTLY_EXP', 'EXPORT', 'SCHEMA', 'EXECUTING', 2)");
    String path = "/em/console/database/data/monitor?target=dppar&type=oracle_database";
    request(path + "&event=viewDatapumpJob&jobOwner=SYSTEM&jobName=NIGHTLY_EXP&job_name=NIGHTLY_EXP", null);
    String[] r = request(path, "event=changeParallelismOK&pageName=/database/data/monitorChangeParallelism&parallelism=two");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>/database/data/monitorChangeParallelism</h1>"));
    assertTrue(r[1], r[1].contains("The parallelism is not a valid number."));
  }
}
