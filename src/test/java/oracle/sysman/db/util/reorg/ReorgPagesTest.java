/*
 * Drives the reorganisation wizard end to end through ConsoleClient HTTP requests. Each test seeds
 * a target database's dictionary rows (EMP) and repository rows through run, signs in to that
 * target, then posts goto events from the launch through selection, options, a polled script
 * generation and the impact report. The first test saves the script on the console host and then,
 * with an AgentServer started and agent_commands rows seeded, submits the job and finds it on the
 * jobs page. The other tests cover a submit whose script cannot be saved, a parallel degree
 * written with a leading zero, and a start sent with no launch.
 */
package oracle.sysman.db.util.reorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import emagent.AgentServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The reorganisation wizard's pages, signed in through the console's login page. */
public class ReorgPagesTest
{
  /**
   * Starts the console once for all tests; every test signs in to its own target.
   */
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

  /** SCOTT.EMP (EMPNO) in tablespace USERS of a 10.2 database. */
  private static final String[] EMP = {
    "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
    "insert into v$parameter (name, value) values ('compatible', '10.2.0')",
    "insert into v$parameter (name, value) values ('sort_area_size', '65536')",
    "insert into v$parameter (name, value) values ('db_block_size', '8192')",
    "insert into sys.user$ (user#, name) values (50, 'SCOTT')",
    "insert into sys.ts$ values (4, 'USERS', 8192, 0, 0, 1)",
    "insert into sys.obj$ (obj#, owner#, name, type#) values (100, 50, 'EMP', 2)",
    "insert into sys.seg$ values (4, 4, 10, 50, 8, 8, 0, 1, 2147483645, 1, 1)",
    "insert into sys.tab$ (obj#, ts#, file#, block#, pctfree$, initrans, degree) values (100, 4, 4, 10, 10, 1, 1)",
    "insert into sys.col$ (obj#, intcol#, name, type#) values (100, 1, 'EMPNO', 2)",
    "insert into sys.dba_tables (owner, table_name, tablespace_name, partitioned, temporary, dropped) "
      + "values ('SCOTT', 'EMP', 'USERS', 'NO', 'N', 'NO')",
    "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1)",
    "insert into sys.dba_col_comments (owner, table_name, column_name) values ('SCOTT', 'EMP', 'EMPNO')"};

  /** The database's host and home as the repository keeps them, which the wizard reads at its start. */
  private static final String[] TARGET = {
    "insert into mgmt_targets (target_name, target_type, target_guid) values ('reorghost', 'host', 'AE02')",
    "insert into mgmt_targets (target_name, target_type, target_guid, host_name) values ('reorgpg', 'oracle_database', 'AE01', 'reorghost')",
    "insert into mgmt_target_properties (target_guid, property_name, property_value) values ('AE01', 'OracleHome', '/u01/app/oracle')",
    "insert into mgmt_target_properties (target_guid, property_name, property_value) values ('AE01', 'SID', 'reorgpg')"};

  /**
   * Runs the statements on one Statement, commits them together, and closes the connection it was
   * given, so each caller passes a fresh connection.
   */
  private static void run(Connection conn, String[] sql) throws Exception
  {
    try (Statement stmt = conn.createStatement())
    {
      for (String s : sql)
        stmt.execute(s);
      conn.commit();
    }
    conn.close();
  }

  /**
   * A table's reorganisation, launched from its page, through the options step to the
   * generated script, which is saved on this host.
   */
  @Test
  public void tableReorganisationScriptIsSavedAndItsJobSubmitted() throws Exception
  {
    // Loads the thin driver class so DriverManager can resolve the URL below.
    Class.forName("oracle.jdbc.driver.OracleDriver");
    // The target database gets the EMP dictionary rows and the repository gets the host and home
    // rows, each on its own new connection.
    run(DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:reorgpg", "system", "manager"), EMP);
    run(new ConnectionService().getPrivateConnection(), TARGET);
    String[] r = signIn("reorgpg");
    // The sign-in is expected to answer with a redirect.
    assertEquals(r[1], "302", r[0]);

    String reorg = "/em/console/database/reorg/reorg?target=reorgpg&type=oracle_database";
    // Launches on one object, the table SCOTT.EMP, which lands on the select step with EMP listed
    // in tablespace USERS.
    r = request(reorg + "&event=launch&lctx=schemaObject&ltype=reorgObjects&otype=TABLE&sname=SCOTT&oname=EMP", null);
    assertTrue(r[1], r[1].contains("<h1>/database/reorg/wizSelectSchemaObjectsStep</h1>"));
    assertTrue(r[1], r[1].contains(">SCOTT.EMP</a></td><td>Table</td><td>USERS</td><td>USERS</td>"));
    // value=3 leaves the select step for the options step; value=4 then leaves the options step
    // and starts the script's generation.
    request(reorg + "&event=goto&source=tableNav&pageName=/database/reorg/wizSelectSchemaObjectsStep&value=3", null);
    r = request(reorg + "&event=goto&source=tableNav&pageName=/database/reorg/wizOptionsStep&value=4", null);
    // Refreshes up to 100 times, 100 ms apart (about 10 seconds), while the generation page is
    // still shown; if it never finishes, the assertion after the loop fails.
    for (int i = 0; i < 100 && r[1].contains("<h1>/database/reorg/wizGenerateScript</h1>"); i++)
    {
      Thread.sleep(100);
      r = request(reorg + "&event=refresh&pageName=/database/reorg/wizGenerateScript", null);
    }
    assertTrue(r[1], r[1].contains("<h1>/database/reorg/wizImpactReportStep</h1>"));

    // createTempFile makes the file empty; it is removed when the JVM exits.
    File script = File.createTempFile("reorgpg", ".sql");
    script.deleteOnExit();
    request(reorg + "&event=saveScript&pageName=/database/reorg/wizImpactReportStep", null);
    // Option o saves the script on the console's host under the path given.
    r = request(reorg + "&event=saveScriptOK&pageName=/database/reorg/wizSaveScript", "saveScriptOption=o&scriptNameOMS=" + script.getPath());
    assertTrue(r[1], r[1].contains("<dd>confirmation</dd>"));
    // ISO-8859-1 maps each byte to one char, so any bytes in the script decode.
    String text = new String(Files.readAllBytes(script.toPath()), StandardCharsets.ISO_8859_1);
    assertTrue(text, text.contains("EXECUTE IMMEDIATE 'ALTER TABLE \"SCOTT\".\"EMP\" MOVE TABLESPACE \"USERS\"'"));

    // the host's credentials and the script's folder are checked on the schedule step,
    // the script is pushed to the host, and the jobs page shows the job submitted
    String agentUrl = ConsoleClient.agentUrl();
    // EMD_URL must be set before the agent starts and is cleared in finally so later tests start
    // without it.
    System.setProperty("EMD_URL", agentUrl);
    AgentServer agent = AgentServer.start();
    try
    {
      // The host's script sits in the same folder as the saved one, which is the folder named in
      // the perl command row below.
      File hostScript = new File(script.getPath() + ".host.sql");
      hostScript.deleteOnExit();
      // The target is pointed at this agent's URL, and the two rows give the perl commands' exit
      // values and output.
      run(new ConnectionService().getPrivateConnection(), new String[] {
        "update mgmt_targets set emd_url = '" + agentUrl + "' where target_name = 'reorgpg'",
        "insert into agent_commands (command_line, exit_value, output) values ('%perlbin%/perl ', 0, '')",
        "insert into agent_commands (command_line, exit_value, output) values ('%perlbin%/perl - " + hostScript.getParent() + "', 0, 'OK')"});
      request(reorg + "&event=goto&source=tableNav&pageName=/database/reorg/wizImpactReportStep&value=5", null);
      // The host credentials and the script path are posted with the move from the schedule step
      // (value=6), which must reach the review step.
      r = request(reorg, "event=goto&source=tableNav&pageName=/database/reorg/wizScheduleStep&value=6"
                  + "&userName=oracle&secretPassword=secret&scriptName=" + hostScript.getPath());
      assertTrue(r[1], r[1].contains("<h1>/database/reorg/wizReviewStep</h1>"));
      r = request(reorg, "event=submitJob&pageName=/database/reorg/wizReviewStep");
      // After the submit, the host's script holds the same move statement as the one saved before.
      text = new String(Files.readAllBytes(hostScript.toPath()), StandardCharsets.ISO_8859_1);
      assertTrue(text, text.contains("EXECUTE IMMEDIATE 'ALTER TABLE \"SCOTT\".\"EMP\" MOVE TABLESPACE \"USERS\"'"));
      // Element 2 is the redirect's location; cutting it at "/em/" leaves a path on the console,
      // and a location without "/em/" makes substring throw.
      r = request(r[2].substring(r[2].indexOf("/em/")), null);
      // (?s) lets .* cross line breaks; [^<]+ accepts any non-empty text in the cell between the
      // target name and the status.
      assertTrue(r[1], r[1].matches("(?s).*<tr><td>REORGANIZE_REORGPG_1</td><td>Reorganize</td><td>reorgpg</td>"
                                    + "<td>[^<]+</td><td>Scheduled</td></tr>.*"));
    }
    finally
    {
      // Runs even when an assertion fails, so the agent and property never leak into the next
      // test.
      agent.stop();
      System.clearProperty("EMD_URL");
    }
  }

  /**
   * A script that the engine can no longer save, as when the database has lost its generated
   * lines, keeps the job from being submitted and leaves the host's script as it was.
   */
  @Test
  public void jobIsNotSubmittedWhenItsScriptCantBeSaved() throws Exception
  {
    Class.forName("oracle.jdbc.driver.OracleDriver");
    // A separate SID keeps this test's data apart from the first test's.
    run(DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:reorgsave", "system", "manager"), EMP);
    String agentUrl = ConsoleClient.agentUrl();
    File hostScript = File.createTempFile("reorgsave", ".sql");
    hostScript.deleteOnExit();
    // Here emd_url is set at insert, and the perl rows are in place before the agent starts.
    run(new ConnectionService().getPrivateConnection(), new String[] {
      "insert into mgmt_targets (target_name, target_type, target_guid) values ('reorgsavehost', 'host', 'AE06')",
      "insert into mgmt_targets (target_name, target_type, target_guid, host_name, emd_url) values ('reorgsave', 'oracle_database', 'AE05', 'reorgsavehost', '" + agentUrl + "')",
      "insert into mgmt_target_properties (target_guid, property_name, property_value) values ('AE05', 'OracleHome', '/u01/app/oracle')",
      "insert into mgmt_target_properties (target_guid, property_name, property_value) values ('AE05', 'SID', 'reorgsave')",
      "insert into agent_commands (command_line, exit_value, output) values ('%perlbin%/perl ', 0, '')",
      "insert into agent_commands (command_line, exit_value, output) values ('%perlbin%/perl - " + hostScript.getParent() + "', 0, 'OK')"});
    assertEquals("302", signIn("reorgsave")[0]);

    String reorg = "/em/console/database/reorg/reorg?target=reorgsave&type=oracle_database";
    request(reorg + "&event=launch&lctx=schemaObject&ltype=reorgObjects&otype=TABLE&sname=SCOTT&oname=EMP", null);
    request(reorg + "&event=goto&source=tableNav&pageName=/database/reorg/wizSelectSchemaObjectsStep&value=3", null);
    String[] r = request(reorg + "&event=goto&source=tableNav&pageName=/database/reorg/wizOptionsStep&value=4", null);
    for (int i = 0; i < 100 && r[1].contains("<h1>/database/reorg/wizGenerateScript</h1>"); i++)
    {
      Thread.sleep(100);
      r = request(reorg + "&event=refresh&pageName=/database/reorg/wizGenerateScript", null);
    }
    // The agent starts only once the script is generated, before the schedule step needs it.
    System.setProperty("EMD_URL", agentUrl);
    AgentServer agent = AgentServer.start();
    try
    {
      request(reorg + "&event=goto&source=tableNav&pageName=/database/reorg/wizImpactReportStep&value=5", null);
      r = request(reorg, "event=goto&source=tableNav&pageName=/database/reorg/wizScheduleStep&value=6"
                  + "&userName=oracle&secretPassword=secret&scriptName=" + hostScript.getPath());
      assertTrue(r[1], r[1].contains("<h1>/database/reorg/wizReviewStep</h1>"));
      // Dropping the table after the review step is reached means the submit is the first step to
      // find the script's storage gone.
      run(DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:reorgsave", "system", "manager"),
          new String[] {"drop table mgmt$reorg_scripts"});
      r = request(reorg, "event=submitJob&pageName=/database/reorg/wizReviewStep");
      // The submit still answers 200 and stays on the review step instead of going on to the jobs
      // page.
      assertEquals(r[1], "200", r[0]);
      assertTrue(r[1], r[1].contains("<h1>/database/reorg/wizReviewStep</h1>"));
      // createTempFile left the file empty, so length 0 means nothing was written to it.
      assertEquals(0, hostScript.length());
    }
    finally
    {
      agent.stop();
      System.clearProperty("EMD_URL");
    }
  }

  /** A parallel degree typed with a leading zero is decimal, as the options step checks it. */
  @Test
  public void parallelDegreeWithALeadingZeroIsDecimal() throws Exception
  {
    Class.forName("oracle.jdbc.driver.OracleDriver");
    run(DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:reorgpar", "system", "manager"), EMP);
    run(new ConnectionService().getPrivateConnection(), new String[] {
      "insert into mgmt_targets (target_name, target_type, target_guid) values ('reorgparhost', 'host', 'AE04')",
      "insert into mgmt_targets (target_name, target_type, target_guid, host_name) values ('reorgpar', 'oracle_database', 'AE03', 'reorgparhost')",
      "insert into mgmt_target_properties (target_guid, property_name, property_value) values ('AE03', 'OracleHome', '/u01/app/oracle')",
      "insert into mgmt_target_properties (target_guid, property_name, property_value) values ('AE03', 'SID', 'reorgpar')"});
    assertEquals("302", signIn("reorgpar")[0]);

    String reorg = "/em/console/database/reorg/reorg?target=reorgpar&type=oracle_database";
    request(reorg + "&event=launch&lctx=schemaObject&ltype=reorgObjects&otype=TABLE&sname=SCOTT&oname=EMP", null);
    request(reorg + "&event=goto&source=tableNav&pageName=/database/reorg/wizSelectSchemaObjectsStep&value=3", null);
    // The degree is typed as 010 and must read as decimal 10; as octal it would be 8.
    String[] r = request(reorg, "event=goto&source=tableNav&pageName=/database/reorg/wizOptionsStep&value=4"
                         + "&parallel=true&parallelDegreeOption=v&parallelDegreeValue=010");
    for (int i = 0; i < 100 && r[1].contains("<h1>/database/reorg/wizGenerateScript</h1>"); i++)
    {
      Thread.sleep(100);
      r = request(reorg + "&event=refresh&pageName=/database/reorg/wizGenerateScript", null);
    }
    // The script is shown in the page with its quotes HTML-escaped as &quot;.
    assertTrue(r[1], r[1].contains("EMP&quot; MOVE TABLESPACE &quot;USERS&quot; PARALLEL 10"));
  }

  /** A start sent to the wizard, which holds no bean until a launch, shows the session timeout. */
  @Test
  public void startWithoutALaunchShowsTheSessionTimeout() throws Exception
  {
    // No rows are seeded for this target; only the sign-in is needed.
    assertEquals("302", signIn("reorgstart")[0]);
    // A start with no preceding launch finds no bean in the session.
    String[] r = request("/em/console/database/reorg/reorg?target=reorgstart&type=oracle_database&event=start", null);
    assertEquals(r[1], "302", r[0]);
    // The redirect's location in element 2 must end at the session timeout page.
    assertTrue(r[2], r[2].endsWith("/em/console/database/sessionTimeout"));
  }
}
