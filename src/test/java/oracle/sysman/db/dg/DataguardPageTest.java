package oracle.sysman.db.dg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import emagent.AgentServer;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Data Guard pages of a primary whose broker configuration holds a logical and a physical standby. */
public class DataguardPageTest
{
  private static final String PAGE = "/em/console/database/dataguard";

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

  private static String db(String name, String role, String id, String site)
  {
    return "<SITE name=\"" + name + "\" site_id=\"" + site + "\"><DATABASE name=\"" + name + "\" DbDisplayName=\"" + name
      + "\" role=\"" + role + "\" id=\"" + id + "\" intended_state=\"ONLINE\" enabled=\"YES\" connect=\"(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=localhost)"
      + "(PORT=1521))(CONNECT_DATA=(SID=" + name + ")))\"><INSTANCE id=\"" + id
      + "1\" host=\"" + name + "host\" sid=\"" + name + "\"/></DATABASE></SITE>";
  }

  /** A primary sid of configuration xdgcfg with standbys lyondb (logical) and nicedb (physical); the page's target. */
  private static String primary(String sid) throws Exception
  {
    run(sid, "insert into v$database (dbid, name, log_mode, database_role, controlfile_type, force_logging, protection_mode) "
        + "values (7, '" + sid.toUpperCase() + "', 'ARCHIVELOG', 'PRIMARY', 'CURRENT', 'YES', 'MAXIMUM PERFORMANCE')",
        "insert into v$instance (instance_number, instance_name, version, host_name, status) "
        + "values (1, '" + sid + "', '10.2.0.1.0', '" + sid + "host', 'OPEN')",
        "insert into dg_broker_replies (request, reply) values ('ENUM_DRC', '<RESULT status=\"SUCCESS\">"
        + "<DRC name=\"xdgcfg\" intended_state=\"ONLINE\" enabled=\"YES\" protect_mode=\"3\">" + db(sid, "PRIMARY", "101", "1")
        + db("lyondb", "LOGICAL", "201", "2") + db("nicedb", "PHYSICAL", "301", "3") + "</DRC></RESULT>')",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'STATUS', '<RESULT status=\"SUCCESS\"/>')",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'PrimaryLogSeqNumbers', "
        + "'<RESULT status=\"SUCCESS\"><VALUE value=\"1,45,80.5\"/></RESULT>')");
    String[] dbs = {sid, "lyondb", "nicedb"};
    for (int i = 0; i < dbs.length; i++)
      run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME) VALUES ('" + dbs[i]
          + "', 'oracle_database', X'D7A" + i + "', '" + dbs[i] + "host')",
          "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (X'D7A" + i + "', 'SID', '"
          + dbs[i] + "'), (X'D7A" + i + "', 'MachineName', 'localhost'), (X'D7A" + i + "', 'Port', '1521')");
    signIn(sid);
    return "target=" + sid + "&type=oracle_database";
  }

  /** The broker's requests that the console sent to the database sid: each element, name and object id. */
  private static String requests(String sid) throws Exception
  {
    StringBuffer sent = new StringBuffer();
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + sid, "system", "manager");
    try
    {
      ResultSet rs = conn.createStatement().executeQuery("select request, name, object_id from dg_broker_requests"
        + " where request not in ('ENUM_DRC', 'PROPERTY') order by id");
      while (rs.next())
        sent.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3)).append('\n');
    }
    finally
    {
      conn.close();
    }
    return sent.toString();
  }

  /** Removing the configuration sends its removal; the overview confirms it and then finds none. */
  @Test
  public void removingTheConfigurationLeavesNone() throws Exception
  {
    String t = primary("dgrem");
    request(PAGE + "?" + t + "&redirect=true&event=doLoad", null);
    assertTrue(request(PAGE + "?" + t + "&event=confirmRemoveConfig", null)[1].contains("<h1>database/dataguard/removeObject</h1>"));
    String[] r = request(PAGE + "?" + t + "&event=removeConfig", null);
    r = request(r[2].replaceAll("^http://[^/]*", ""), null);
    assertTrue(r[1], r[1].contains("mainText=The Data Guard configuration has been removed."));
    assertTrue(r[1], r[1].contains("This database is not configured with Data Guard broker."));
    assertEquals("REMOVE_DRC null null\n", requests("dgrem"));
  }

  /**
   * The add-standby wizard on a primary of no configuration, to a new physical standby stby1 on stbyhost: Finish
   * makes the configuration with both databases through the broker and submits the standby's creation job, and
   * the overview lists stby1 as a physical standby being created.
   */
  @Test
  public void addStandbyWizardSubmitsTheCreationJob() throws Exception
  {
    String agentUrl = "http://localhost:39602/emd/main";
    String t = "target=dgtwo&type=oracle_database";
    String wizard = "/em/console/database/dataguard/create";
    Path net = Files.createTempDirectory("dgnet");
    Files.writeString(net.resolve("listener.ora"), "LISTENER = (DESCRIPTION_LIST = (DESCRIPTION = "
                      + "(ADDRESS = (PROTOCOL = TCP)(HOST = stbyhost)(PORT = 1521))))\n");
    Files.writeString(net.resolve("tnsnames.ora"), "");
    Files.writeString(net.resolve("sqlnet.ora"), "");
    run("dgtwo", "insert into v$instance (version, instance_name, status, parallel, host_name) "
        + "values ('10.2.0.1.0', 'dgtwo', 'OPEN', 'NO', 'localhost')",
        "insert into v$database (dbid, name, log_mode, database_role, controlfile_type, force_logging, protection_mode) "
        + "values (78, 'DGTWO', 'ARCHIVELOG', 'PRIMARY', 'CURRENT', 'YES', 'MAXIMUM PERFORMANCE')",
        "insert into v$parameter (name, value) values ('compatible', '10.2.0'), ('spfile', '/u01/dbs/spfiledgtwo.ora'), "
        + "('db_unique_name', 'dgtwo'), ('db_name', 'dgtwo'), ('remote_login_passwordfile', 'EXCLUSIVE')",
        "insert into v$datafile (file#, name, status, bytes) values (1, '/u01/oradata/dgtwo/system01.dbf', 'SYSTEM', 104857600)",
        "insert into v$controlfile (name) values ('/u01/oradata/dgtwo/control01.ctl')",
        "insert into v$log (group#, thread#, sequence#, bytes, members, status) values (1, 1, 45, 10485760, 1, 'CURRENT')",
        "insert into v$logfile (group#, member) values (1, '/u01/oradata/dgtwo/redo01.log')",
        "insert into v$archive_dest (dest_id, destination, status) values (1, '/u01/arch/dgtwo', 'VALID')",
        "insert into v$version values ('Oracle Database 10g Enterprise Edition Release 10.2.0.1.0')",
        "CREATE USER SYS PASSWORD 'CHANGE_ON_INSTALL' ADMIN",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'STATUS', '<RESULT status=\"SUCCESS\"/>')",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'PrimaryLogSeqNumbers', "
        + "'<RESULT status=\"SUCCESS\"><VALUE value=\"1,45,80.5\"/></RESULT>')");
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, EMD_URL) VALUES "
        + "('dgtwo', 'oracle_database', X'D6A2', 'localhost', '" + agentUrl + "'), "
        + "('localhost', 'host', X'D6A3', 'localhost', '" + agentUrl + "'), ('stbyhost', 'host', X'D6A4', 'stbyhost', '" + agentUrl + "')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (X'D6A2', 'SID', 'dgtwo'), "
        + "(X'D6A2', 'MachineName', 'localhost'), (X'D6A2', 'Port', '1521'), (X'D6A2', 'Platform', 'Linux'), (X'D6A2', 'OracleHome', '/u01/db')",
        "INSERT INTO MGMT$OS_SUMMARY (HOST, NAME, BASE_VERSION) VALUES ('localhost', 'Linux', '2.6'), ('stbyhost', 'Linux', '2.6')",
        "INSERT INTO MGMT$SOFTWARE_COMPONENTS (HOST_NAME, HOME_LOCATION, NAME, VERSION) VALUES "
        + "('stbyhost', '/u01/stby', 'oracle.rdbms', '10.2.0.1.0')",
        // the standby's archive directory, the network files' backup, a free port, and the primary's figures
        "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT, INPUT_PATTERN) VALUES "
        + "('%perlbin%/perl - %/arc/dgarc', 0, 'OK', null), ('%perlbin%/perl - " + net + "/listener.ora %', 0, '', null), "
        + "('%perlbin%/perl ', 0, '1522', '%getFreePort()%'), ('%perlbin%/perl - /u01/db dgtwo sys', 0, "
        + "'maxseqno: 45' || CHAR(10) || 'spfile: /u01/dbs/spfiledgtwo.ora', '%getMaxSeqNum()%'), "
        + "('%perlbin%/perl - /u01/db dgtwo sys', 0, 'mlogf: 16' || CHAR(10) || 'mlogm: 3' || CHAR(10) || 'mdatf: 100' "
        + "|| CHAR(10) || 'minst: 8' || CHAR(10) || 'mlogh: 292' || CHAR(10) || 'chset: WE8ISO8859P1', '%getMaxInfo()%'), "
        + "('%perlbin%/perl - /u01/db dgtwo sys %', 0, '', null)");
    System.setProperty("EMD_URL", agentUrl);
    AgentServer agent = AgentServer.start();
    try
    {
      request("/em/console/database/login?" + t, "event=apply&userName=sys&password=change_on_install&role=SYSDBA"
              + "&connectString=localhost:1521:dgtwo");
      request(PAGE + "?redirect=true&event=doLoad&" + t, null);
      request(wizard + "?" + t, null);
      request(wizard, "event=goto&source=ctNav&value=1&pageName=database/dataguard/createName&typeCB=1&userName=sys"
              + "&secretPassword=change_on_install&role=SYSDBA&connectString=localhost:1521:dgtwo&" + t);
      request(wizard, "event=goto&source=ctNav&value=2&pageName=database/dataguard/createBackup&" + t);
      request(wizard, "event=goto&source=ctNav&value=3&pageName=database/dataguard/createSource&srcHostUserName=oracle"
              + "&srcHostPassword=pw&" + t);
      request(wizard, "event=goto&source=ctNav&value=4&pageName=database/dataguard/createHome&selectDestTable:selected=1"
              + "&destHostUserName=oracle&destHostPassword=pw&destSid=stby1&" + t);
      request(wizard, "event=goto&source=ctNav&value=5&pageName=database/dataguard/createDest&" + t);
      String[] r = request(wizard, "event=goto&source=ctNav&value=6&pageName=database/dataguard/createOptions"
                           + "&stbyTargetName=stby1&spName=stby1&netConfigFileLocation=" + net + "/&" + t);
      assertTrue(r[1], r[1].contains("<h1>database/dataguard/createSummary</h1>"));
      r = request(wizard, "event=Finish&pageName=database/dataguard/createSummary&" + t);
      for (int i = 0; i < 40 && r[1].contains("<h1>database/dataguard/processing</h1>"); i++)
      {
        Thread.sleep(250);
        r = request(wizard + "?event=refresh&" + t, null);
      }
      assertTrue(r[1], r[1].contains("<h1>database/dataguard/dgRedirect</h1>"));
      r = request("/em/console/jobs/jobsTable", null);
      assertTrue(r[1], r[1].contains("<td>DataGuardCreateStandby1</td><td>DGCreateStandby</td><td>stbyhost</td>"));
      request(wizard + "?event=RefreshDone&" + t, null);
      r = request(PAGE + "?redirect=true&event=doLoad&" + t, null);
      assertTrue(r[1], r[1].contains("dbName=stby1&amp;target=dgtwo&amp;type=oracle_database\">Creation in progress</a></td>"
                                     + "<td>Physical Standby</td>"));
      assertEquals("ADD dgtwo null\nADD dgtwo null\nEDIT null 101\nDO_COMMAND Enable 0\nEDIT null 101\nADD stby1 null\n"
                   + "EDIT null 201\n", requests("dgtwo"));
    }
    finally
    {
      agent.stop();
      System.clearProperty("EMD_URL");
    }
  }
}
