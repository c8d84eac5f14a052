package oracle.sysman.db.dg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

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
}
