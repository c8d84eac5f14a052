package oracle.sysman.db.util.rec;

import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import emagent.AgentServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backup settings page, signed in through the console's login page. */
public class BackupSettingsTest
{
  private static AgentServer s_agent;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("EMD_URL", ConsoleClient.agentUrl());
    ConsoleClient.start();
    s_agent = AgentServer.start();
    // RMAN backs up to the disk group alone; a backup to the format alone fails
    run(null, "insert into agent_commands (command_line, exit_value, output) values ('id -Gn', 0, 'oinstall dba')",
        "insert into agent_commands (command_line, exit_value, output, input_pattern) values "
        + "('%perlbin%/perl - %', 0, 'backed up', '%rman.pl%format ''+BKDATA/%U''%'), "
        + "('%perlbin%/perl - %', 2, 'RMAN-03009: failure of backup', '%rman.pl%format ''_U''%')");
    run("bsdb", "insert into v$instance (instance_name, version, status) values ('bsdb', '10.2.0.1.0', 'OPEN')",
        "insert into v$database (dbid, name, log_mode, flashback_on, controlfile_type) "
        + "values (9, 'BSDB', 'ARCHIVELOG', 'NO', 'CURRENT')");
    signIn("bsdb");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_agent.stop();
    ConsoleClient.stop();
    System.clearProperty("EMD_URL");
  }

  /** The disk test with a disk group's name as the location backs up into that disk group. */
  @Test
  public void diskTestBacksUpIntoTheDiskGroupGiven() throws Exception
  {
    String page = "/em/console/database/rec/config?target=bsdb&type=oracle_database";
    request(page, null);
    String[] r = request(page, "event=testDiskConnection&pageName=database/rec/config/configDevice.jsp"
                         + "&diskLocation=%2BBKDATA&userName=oracle&secretPassword=secret");
    assertTrue(r[1], r[1].contains("<dt>info</dt><dd>{titleText=Disk Backup Test Successful!"));
  }
}
