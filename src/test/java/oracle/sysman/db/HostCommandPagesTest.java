package oracle.sysman.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import emagent.AgentServer;

import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pages whose jobs run host commands through the agent, each answered by the AGENT_COMMANDS row
 * that matches its command line and the script it sends: the clone wizard's submit, and the
 * cluster database's services and startup/shutdown pages.
 */
public class HostCommandPagesTest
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
    // the agent answers this class's commands from its own rows alone
    run(null, "DELETE FROM AGENT_COMMANDS");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_agent.stop();
    ConsoleClient.stop();
    System.clearProperty("EMD_URL");
  }

  /** The agent's answer to a command whose line and input script match the patterns. */
  private static String command(String line, String input, String output)
  {
    return "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT, INPUT_PATTERN) VALUES ('" + line
      + "', 0, '" + output + "', " + (input == null ? "NULL" : "'" + input + "'") + ")";
  }

  /** The text of the request attribute named, as the page shows it. */
  private static String attribute(String page, String name)
  {
    Matcher m = Pattern.compile("<dt>" + name + "</dt><dd>([^<]*)").matcher(page);
    return m.find() ? m.group(1) : null;
  }

  /**
   * The clone wizard from the source database's start to its submit: the checks on each page and
   * the job's preparation each run their own host command, the network files' backup under a
   * name made of the time; the job and its parameters reach the repository.
   */
  @Test
  public void cloneWizardSubmitsTheCloneJob() throws Exception
  {
    Path home = Files.createTempDirectory("desthome");
    Path network = Files.createDirectories(home.resolve("network/admin"));
    Files.writeString(network.resolve("listener.ora"), "LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n");
    Files.writeString(network.resolve("tnsnames.ora"), "");
    Files.writeString(network.resolve("sqlnet.ora"), "");
    String src = "/u01/src";
    String file = "/u01/oradata/srcdb/";
    ConsoleClient.signIn("srcdb");
    run("srcdb", "INSERT INTO v$instance (instance_name, version, status) VALUES ('srcdb', '10.1.0.2.0', 'OPEN')",
        "INSERT INTO v$database (dbid, name, log_mode) VALUES (4242, 'SRCDB', 'ARCHIVELOG')",
        "INSERT INTO v$archive_dest (dest_id, status, destination) VALUES (1, 'VALID', '/u01/arch')",
        "INSERT INTO v$parameter (name, value) VALUES ('spfile', ''), ('remote_login_passwordfile', 'EXCLUSIVE')",
        "INSERT INTO v$datafile (file#, status, bytes, name) VALUES (1, 'SYSTEM', 104857600, '" + file + "system01.dbf')",
        "INSERT INTO v$tempfile (file#, status, bytes, block_size, name) VALUES (1, 'ONLINE', 20971520, 8192, '" + file + "temp01.dbf')",
        "INSERT INTO dba_temp_files (file_id, tablespace_name, bytes, autoextensible, maxblocks, increment_by)"
        + " VALUES (1, 'TEMP', 20971520, 'NO', 0, 0)",
        "INSERT INTO v$log (group#, bytes, status) VALUES (1, 10485760, 'CURRENT')",
        "INSERT INTO v$logfile (group#, member) VALUES (1, '" + file + "redo01.log')",
        "INSERT INTO v$controlfile (name) VALUES ('" + file + "control01.ctl')");
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, EMD_URL) VALUES ('localhost', 'host', X'7B01', '"
        + s_agentUrl + "'), ('srcdb', 'oracle_database', X'7B02', '" + s_agentUrl + "')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (X'7B02', 'OracleHome', '"
        + src + "'), (X'7B02', 'SID', 'srcdb')",
        "INSERT INTO MGMT$OS_SUMMARY (HOST, NAME, BASE_VERSION) VALUES ('localhost', 'Linux', '2.6')",
        "INSERT INTO MGMT$SOFTWARE_COMPONENTS (HOST_NAME, HOME_LOCATION, NAME, VERSION) VALUES ('localhost', '"
        + home + "', 'oracle.rdbms', '10.1.0.2.0')");
    String wizard = "/em/console/database/dbclone/dBClone?target=srcdb&type=oracle_database";
    request(wizard + "&event=reset", null);
    String page = request(wizard + "&event=continueEvent", "")[1];
    // the working directory's check answers the unique subdirectory that the wizard asks for
    String subdir = src + "/dbs/" + attribute(page, "uniqueSrcSubDir");
    String admin = home + "/network/admin";
    String perl = "%perlbin%/perl - ";
    String sourceLogin = perl + src + " srcdb system";
    run(null, command(perl + src + "/dbs " + subdir + " oracle " + src, null, src + "/dbs###OK###2048000###" + subdir + "###OK###OK###"),
        command(perl + "clonedst " + home + " oracle", null, "OK###OK###OK###OK### ### "),
        command(perl + admin, null, "OK:OK:OK:OK:OK:OK:OK:OK:"),
        // the four files' checks: valid, writable, not there yet, in an existing directory
        command("%perlbin%/perl ", "%filesChecking(%", "OK:OK:OK:OK:OK:OK:OK:OK:NOK:NOK:NOK:NOK:OK:OK:OK:OK"),
        command("%perlbin%/perl ", "%filesSizeChecking(%", ""),
        command(sourceLogin + " %", "%checkAndSwitchLogMode(%", ""),
        command(sourceLogin, "%getMaxSeqNum()%", "MAX_SEQ: 42\nSPFILE: " + src + "/dbs/spfilesrcdb.ora"),
        command(sourceLogin, "%getMaxInfo()%", "mlogf: 32\nmlogm: 3\nmdatf: 100\nminst: 8\nmlogh: 292\nchset: AL32UTF8"),
        command(perl + admin + "/listener.ora " + admin + "/listener.ora.% " + admin + "/tnsnames.ora " + admin
                + "/tnsnames.ora.% " + admin + "/sqlnet.ora", null, ""));
    String[][] steps = {
      {"2", "dbClone_SourceOptions", "&srcHostUserName=oracle&srcHostPassword=pw", "dbClone_SelectDest"},
      {"3", "dbClone_SelectDest", "&selectDestTable:selected=0&destHostUserName=oracle&destHostPassword=pw"
       + "&destGlobalDbName=clonedst.example.com&destSid=clonedst", "dbClone_DestOptions"},
      {"4", "dbClone_DestOptions", "", "dbClone_Schedule"},
      {"5", "dbClone_Schedule", "", "dbClone_Review"}};
    for (int i = 0; i < steps.length; i++)
    {
      page = request(wizard, "event=goto&value=" + steps[i][0] + "&pageName=database/dbclone/" + steps[i][1] + steps[i][2])[1];
      assertTrue(page, page.contains("<title>database/dbclone/" + steps[i][3] + "</title>"));
    }
    page = request(wizard, "event=submitCloneJob&pageName=database/dbclone/dbClone_Review")[1];
    assertTrue(page, page.contains("titleText=Submit Successful"));
    Map parameters = new HashMap();
    try (Connection rep = new ConnectionService().getPrivateConnection();
         ResultSet rs = rep.createStatement().executeQuery("SELECT p.parameter_name, p.scalar_value FROM mgmt_job j,"
           + " mgmt_job_parameter p WHERE p.job_id = j.job_id AND j.job_type = 'DBClone'"))
    {
      while (rs.next())
        parameters.put(rs.getString(1), rs.getString(2));
    }
    assertEquals("srcdb", parameters.get("sourceOracleSide"));
    assertEquals(home.toString(), parameters.get("destOracleHome"));
    assertEquals("clonedst", parameters.get("destOracleSid"));
    assertEquals(home + "/oradata/clonedst/system01.dbf", parameters.get("datafile_name_array"));
    // the log sequence number and the control file's limits, each from its own script's answer
    assertEquals("42", parameters.get("initMaxLogSeqNum"));
    assertEquals("32:::3:::100:::8:::292:::AL32UTF8:::", parameters.get("controlfile_max_info"));
  }

  /**
   * Signs in to the cluster database's page with host credentials, waits on its processing page
   * while the load runs, and answers the page that the load ends on.
   */
  private static String load(String page, String event, String processing) throws Exception
  {
    request(page, null);
    String[] r = request(page + "&event=" + event, "userName=oracle&secretPassword=pw");
    String process = page + "&processId=" + attribute(r[1], "processId");
    for (int i = 0; i < 100 && !request(process + "&event=refresh&pageName=" + processing, null)[1].contains("redirect</title>"); i++)
      Thread.sleep(50);
    r = request(process + "&event=endProcess", null);
    assertEquals(r[1], "302", r[0]);
    return request(r[2].substring(r[2].indexOf("/em/")), null)[1];
  }

  /** The services page lists each service of srvctl's configuration with the instances its status names. */
  @Test
  public void servicesPageListsServicesWithTheirRunningInstances() throws Exception
  {
    run(null, command("%perlbin%/perl", "%get_service_config(%", "#@=service {SALES} {enabled} {racsvc1} {racsvc2} {} {BASIC} {user}"),
        command("%perlbin%/perl", "%get_service_status(%SALES%", "#@=result {racsvc1} {racsvc2} {} {}"));
    String page = load("/em/console/rac/racServices?target=racsvc&type=rac_database", "loadMain", "/rac/services/processingPage");
    assertTrue(page, page.contains(">SALES</a></td><td><img src=\"/em/images/avail_up_small.gif\"> </td><td>racsvc1</td>"));
  }

  /** An empty list of services asks the status of every service that srvctl's configuration lists. */
  @Test
  public void emptyServiceListGetsTheStatusOfEveryService() throws Exception
  {
    run(null, command("%perlbin%/perl", "%get_service_config(%", "#@=service {SALES} {enabled} {racsvc1} {racsvc2} {} {BASIC} {user}"),
        command("%perlbin%/perl", "%get_service_status(%SALES%", "#@=result {racsvc1} {racsvc2} {} {}"));
    SrvctlServiceInfo info = RacSrvctlUtil.getServiceStatus("10", "/u01/db", "racsvc", s_agentUrl, "oracle", "pw", new Vector());
    assertTrue(info.getResultStr(), info.isServiceStarted("SALES"));
  }

  /**
   * The startup/shutdown page asks srvctl's version, then the database's configuration and status
   * with that version, and lists each configured instance with its node.
   */
  @Test
  public void statusPageListsTheInstancesOfTheConfiguration() throws Exception
  {
    run(null, command("%perlbin%/perl", "%get_srvctl_version()%", "10.1.0.3.0"),
        command("%perlbin%/perl", "%$version=\"10.1.0.3.0\"%get_db_config(%", "node1 racst1 /u01/db\nnode2 racst2 /u01/db"),
        command("%perlbin%/perl", "%$version=\"10.1.0.3.0\"%get_db_status(%", "#@=result {up}\n#@=result {down}"));
    String page = load("/em/console/rac/racState?target=racst&type=rac_database", "loadStatus", "/rac/state/processingPage");
    assertTrue(page, page.contains("<title>/rac/state/status</title>"));
    assertTrue(page, page.contains(">racst1</td><td><img src=\"/em/images/avail_up_small.gif\"></td><td>node1</td>")
               && page.contains(">racst2</td><td><img src=\"/em/images/avail_down_small.gif\"></td><td>node2</td>"));
  }
}
