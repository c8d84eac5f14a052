package oracle.sysman.db.util;

import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import emagent.AgentServer;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The clone and load data wizards, signed in through the console's login page, to the jobs they
 * submit; each host command is answered by the agent row that matches its line and script.
 */
public class WizardJobPagesTest
{
  private static String s_agentUrl;
  private static AgentServer s_agent;

  @BeforeClass
  public static void start() throws Exception
  {
    s_agentUrl = ConsoleClient.agentUrl();
    System.setProperty("EMD_URL", s_agentUrl);
    ConsoleClient.start();
    s_agent = AgentServer.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_agent.stop();
    ConsoleClient.stop();
    System.clearProperty("EMD_URL");
  }

  /**
   * The source options page of a cluster database's clone, posted with the host's credentials
   * and the working directory: the page that follows it, once the latest archived log of each
   * redo thread of the current incarnation is found on the source host.
   */
  private static String sourceOptions(String sid, String guid, String version) throws Exception
  {
    run(sid, "insert into v$instance (version, instance_name, host_name, status) values ('" + version + "', '" + sid + "', 'localhost', 'OPEN')",
        "insert into v$database (dbid, name, log_mode, resetlogs_change#) values (1234, '" + sid + "', 'ARCHIVELOG', 5)",
        "insert into v$database_incarnation (incarnation#, resetlogs_change#, resetlogs_id, status) values (2, 5, 7, 'CURRENT')",
        "insert into v$archived_log (thread#, sequence#, name, archived, standby_dest, resetlogs_change#, resetlogs_id) values "
        + "(1, 41, '/u01/arch/1_41.arc', 'YES', 'NO', 5, 7), (1, 42, '/u01/arch/1_42.arc', 'YES', 'NO', 5, 7), "
        + "(2, 17, '/u01/arch/2_17.arc', 'YES', 'NO', 5, 7), (2, 17, '/stby/2_17.arc', 'YES', 'YES', 5, 7)",
        "insert into v$archive_dest (destination, status) values ('/u01/arch', 'VALID')",
        "insert into v$parameter (name, value) values ('cluster_database', 'TRUE'), ('spfile', '/u01/db/dbs/spfile.ora'), ('remote_login_passwordfile', 'EXCLUSIVE')",
        "insert into v$datafile (file#, status, bytes, name) values (1, 'SYSTEM', 104857600, '/u01/oradata/system01.dbf')");
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid, emd_url) values ('" + sid + "', 'oracle_database', X'" + guid + "', '" + s_agentUrl + "')",
        "insert into mgmt_target_properties (target_guid, property_name, property_value) values (X'" + guid + "', 'OracleHome', '/u01/db'), (X'" + guid + "', 'SID', '" + sid + "')");
    signIn(sid);
    String page = "/em/console/database/dbclone/dBClone?target=" + sid + "&type=oracle_database";
    request(page + "&event=reset", null);
    // the working directory's check answers the unique subdirectory that the wizard asks for
    String subdir = "/u01/stage/" + request(page, "event=continueEvent&bsUsage=NEW_BS")[1]
      .replaceAll("(?s).*<dt>uniqueSrcSubDir</dt><dd>([^<]*).*", "$1");
    run(null, "insert into agent_commands (command_line, input_pattern, exit_value, output) values ('%perlbin%/perl - /u01/stage "
        + subdir + " oracle /u01/db', '%findNearestExistingParentDir(%', 0, '/u01/stage###OK###10000000###" + subdir + "###OK###OK###')");
    return request(page, "event=goto&value=2&pageName=database/dbclone/dbClone_SourceOptions&srcHostUserName=oracle"
                   + "&srcHostPassword=pw&newSrcBsLocation=/u01/stage")[1];
  }

  /**
   * A cluster database's latest archived logs (of 10g's current incarnation, of 9i's resetlogs
   * change) are looked for on the source host; the wizard goes on to the destination's page.
   */
  @Test
  public void clusterDatabaseSourceHasItsLatestArchivedLogsChecked() throws Exception
  {
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid, emd_url) values ('127.0.0.1', 'host', X'A0', '" + s_agentUrl + "')",
        "insert into agent_commands (command_line, input_pattern, exit_value, output) values "
        + "('%perlbin%/perl -', '%\"/u01/arch/1_42.arc:::/u01/arch/2_17.arc:::\"%filesExist(%', 0, 'OK:OK:')");
    String page = sourceOptions("racdb10", "A1", "10.2.0.1.0");
    assertTrue(page, page.contains("<title>database/dbclone/dbClone_SelectDest</title>"));
    page = sourceOptions("racdb9", "A2", "9.2.0.1.0");
    assertTrue(page, page.contains("<title>database/dbclone/dbClone_SelectDest</title>"));
  }

  /**
   * The control file found on the host, the wizard finished from the data file page: the load job
   * is submitted with the loader's parameters, and its link shows the execution.
   */
  @Test
  public void loadJobIsSubmittedWithTheControlFile() throws Exception
  {
    run("lddb", "insert into v$instance (version, instance_name, status) values ('10.2.0.1.0', 'lddb', 'OPEN')");
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid, emd_url) values ('lddb', 'oracle_database', X'D1', '"
        + s_agentUrl + "')",
        "insert into mgmt_target_properties (target_guid, property_name, property_value) values (X'D1', 'OracleHome', '/u01/db'), (X'D1', 'SID', 'lddb')",
        "insert into agent_commands (command_line, input_pattern, exit_value, output) values "
        + "('%perlbin%/perl - /u01/emp.ctl /u01/db/bin/sqlldr /u01/db lddb', '%validateControlFilePage%', 0, 'OK:OK:OK:'), "
        + "('%perlbin%/perl - NO_DIR NO_DIR /u01/', '%dirPermission(%', 0, 'NOK:NOK:NOK:NOK:OK:OK:'), "
        + "('%perlbin%/perl ', '%isWinOS()%', 0, 'NOK')");
    signIn("lddb");
    String page = "/em/console/database/data/load?target=lddb&type=oracle_database";
    request(page + "&event=load", null);
    String[] r = request(page, "event=goto&value=2&pageName=/database/data/loadControlFile&controlFile=/u01/emp.ctl"
                         + "&userName=oracle&secretPassword=pw");
    assertTrue(r[1], r[1].contains("<title>/database/data/loadDataFile</title>"));
    // a number of records to skip that is no number keeps the wizard on its page
    r = request(page, "event=ok&pageName=/database/data/loadAdvanced&generateLogFile=true&skip=ten");
    assertTrue(r[1], r[1].contains("<title>/database/data/loadAdvanced</title>"));
    r = request(page, "event=ok&pageName=/database/data/loadDataFile&specifyDataFile=NO&loadType=DIRECT&jobName=LOADEMP");
    assertTrue(r[1], r[1].contains("<title>/database/data/loadReview</title>"));
    r = request(page, "event=submit&pageName=/database/data/loadReview");
    assertTrue(r[1], r[1].contains("<title>/database/data/loadStatusSuccess</title>"));
    r = request(r[1].replaceAll("(?s).*href=\"(/em/console/jobs/results[^\"]*)\".*", "$1"), null);
    assertTrue(r[1], r[1].contains("<tr><td>LOADEMP</td><td>Load</td>"));
    assertTrue(r[1], r[1].contains("$script = &quot;CONTROL=/u01/emp.ctl LOG=/u01/LOAD.LOG DIRECT=TRUE &quot;;"));
  }
}
