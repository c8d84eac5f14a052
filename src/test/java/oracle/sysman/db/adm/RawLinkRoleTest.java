package oracle.sysman.db.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import java.net.CookieHandler;
import java.net.CookieManager;

import emagent.AgentServer;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The database layer under the backup and import pages: a RAW column set from hex text, the
 * connecting role's case, and a query over a database link.
 */
public class RawLinkRoleTest
{
  private static final String AGENT = ConsoleClient.agentUrl();
  private static AgentServer agent;

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    agent = new AgentServer(AGENT);
    // the host user is in no DBA group; an RMAN script runs
    run(null, "delete from agent_commands where command_line = 'id -Gn'",
        "insert into agent_commands (command_line, exit_value, output) values ('id -Gn', 0, 'oinstall')",
        "insert into agent_commands (command_line, exit_value, output, input_pattern) values ('%', 0, '', '%rman(%')");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    run(null, "delete from agent_commands where command_line in ('id -Gn', '%')");
    agent.stop();
    ConsoleClient.stop();
  }

  /**
   * A 10g database sid, known to the repository by a GUID and served by the agent, signed in with
   * the role in a session of its own.
   */
  private static void signIn(String sid, String guid, String role) throws Exception
  {
    CookieHandler.setDefault(new CookieManager());
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid, emd_url) values ('" + sid
        + "', 'oracle_database', X'" + guid + "', '" + AGENT + "')",
        "insert into mgmt_target_properties (target_guid, property_name, property_value) values (X'" + guid
        + "', 'OracleHome', '/u01/home'), (X'" + guid + "', 'SID', '" + sid + "')");
    run(sid, "insert into v$instance (instance_number, instance_name, version, status) values (1, '" + sid + "', '10.2.0.1.0', 'OPEN')",
        "insert into v$database (dbid, name, log_mode, flashback_on, controlfile_type) values (7, '" + sid
        + "', 'ARCHIVELOG', 'NO', 'CURRENT')",
        "insert into session_privs (privilege) values ('SELECT ANY DICTIONARY')");
    String[] r = request("/em/console/database/login?target=" + sid + "&type=oracle_database",
                         "event=apply&userName=system&password=manager&role=" + role + "&connectString=localhost:1521:" + sid);
    assertEquals(r[1], "302", r[0]);
  }

  /** Backup settings applied, their target GUID bound as hex text, are read back on the next visit. */
  @Test
  public void backupSettingsAreReadBack() throws Exception
  {
    signIn("bkcfgdb", "0123456789ABCDEF0123456789ABCDEF", "SYSDBA");
    String page = "/em/console/database/rec/config?target=bkcfgdb&type=oracle_database";
    request(page, null);
    String[] r = request(page, "event=apply&diskLocation=/u01/backup&diskParallelism=3&userName=oracle&secretPassword=pw");
    assertEquals(r[1], "302", r[0]);
    r = request(page, null);
    assertTrue(r[1], r[1].contains("<dt>diskLocation</dt><dd><a href=\"/u01/backup\">"));
    assertTrue(r[1], r[1].contains("<dt>diskParallelism</dt><dd>3</dd>"));
  }

  /**
   * A whole database backup: a SYSDBA sign-in goes on past the strategy page without the host
   * user's DBA check (the host user is in no DBA group), a NORMAL one is stopped by it.
   */
  @Test
  public void sysdbaSkipsTheHostDbaCheck() throws Exception
  {
    String form = "event=continue&pageName=database/rec/backup/backupStrategy.jsp&backupStrategy=custom"
      + "&objectType=database&userName=oracle&secretPassword=pw";
    signIn("roledb", "4201", "SYSDBA");
    // the wizard is opened from the backup management page
    request("/em/console/database/rec/mnt?target=roledb&type=oracle_database&event=start", null);
    String page = "/em/console/database/rec/backup?target=roledb&type=oracle_database";
    request(page + "&event=start", null);
    String[] r = request(page, form);
    assertTrue(r[1], r[1].contains("<h1>database/rec/backup/backupOptions.jsp</h1>"));

    signIn("normaldb", "4202", "NORMAL");
    page = "/em/console/database/rec/backup?target=normaldb&type=oracle_database";
    request(page + "&event=start", null);
    r = request(page, form);
    assertTrue(r[1], r[1].contains("<h1>database/rec/backup/backupStrategy.jsp</h1>"));
    assertTrue(r[1], r[1].contains("The host user oracle is not in a group that administers the database."));
  }

  /** The page that the import wizard of impdb, in network mode, shows once it has read the users over the link. */
  private static String readOverLink(String link) throws Exception
  {
    String page = "/em/console/database/data/import?target=impdb&type=oracle_database";
    request(page + "&event=network", null);
    String[] r = request(page, "event=continue&pageName=/database/data/importFiles&importType=USER&databaseLink=" + link + "&value=1");
    for (int i = 0; i < 50 && r[1].contains("<h1>/database/data/importReadProcessing</h1>"); i++)
    {
      Thread.sleep(100);
      r = request(page, "event=refresh&pageName=/database/data/importReadProcessing");
    }
    return r[1];
  }

  /**
   * An import from a database lists the users of the database that the link's host names; a link
   * to no database shows the database's error.
   */
  @Test
  public void importReadsUsersOverDatabaseLink() throws Exception
  {
    run("linkdb", "insert into all_users (username) values ('SCOTT'), ('HR'), ('OE')");
    signIn("impdb", "4203", "NORMAL");
    run("impdb", "insert into dba_role_privs (grantee, granted_role) values ('SYSTEM', 'DBA'), ('DBA', 'IMP_FULL_DATABASE')",
        "insert into dba_db_links (owner, db_link, host) values ('PUBLIC', 'SRC.BARS', 'localhost:1521:linkdb'), "
        + "('PUBLIC', 'NOWHERE.BARS', 'localhost:1521:nosuchdb')");
    String page = readOverLink("SRC.BARS");
    assertTrue(page, page.contains("<h1>/database/data/importSelectUsers</h1>"));
    assertTrue(page, page.contains("<dt>availableFromUsers</dt><dd><table border=\"1\"><tr><td>HR</td></tr>\n<tr><td>OE</td></tr>\n<tr><td>SCOTT</td></tr>"));
    page = readOverLink("NOWHERE.BARS");
    assertTrue(page, page.contains("<h1>/database/data/importFiles</h1>"));
    assertTrue(page, page.contains("mainText=ORA-12505"));
  }
}
