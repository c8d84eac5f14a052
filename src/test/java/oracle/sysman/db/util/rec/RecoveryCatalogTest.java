package oracle.sysman.db.util.rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.ConsoleClient;
import oracle.sysman.util.crypt.Crypt;

import emagent.AgentServer;

import org.junit.Test;

/** The recovery catalog page: a catalog given by host, port and SID, and the target registered in it. */
public class RecoveryCatalogTest
{
  /**
   * The catalog's schema is checked and the target, matched by its DBID and resetlogs, is found
   * not registered; registering it sends RMAN's script to the host. The catalog's password is kept
   * encrypted with the key of the settings, and the page reads it back.
   */
  @Test
  public void catalogIsSetAndTargetRegistered() throws Exception
  {
    System.setProperty("EMD_URL", ConsoleClient.agentUrl());
    System.setProperty("rec.catalogKey", "key of this installation");
    ConsoleClient.start();
    AgentServer agent = AgentServer.start();
    try
    {
      run(null, "insert into agent_commands (command_line, exit_value, output) values ('id -Gn', 0, 'oinstall dba')",
          "insert into agent_commands (command_line, exit_value, output, input_pattern) "
          + "values ('%', 0, 'registered', '%rman(%register database;%')",
          "insert into mgmt_targets (target_name, target_type, target_guid) values ('rcdb', 'oracle_database', 'C701')",
          "insert into mgmt_target_properties (target_guid, property_name, property_value) values ('C701', 'OracleHome', '/u01/app/oracle')");
      run("rcdb", "insert into v$instance (instance_name, version, status) values ('rcdb', '10.2.0.1.0', 'OPEN')",
          "insert into v$database (dbid, name, log_mode, flashback_on, controlfile_type) values (7, 'RCDB', 'ARCHIVELOG', 'NO', 'CURRENT')");
      // the catalog's owner and the schema that RMAN creates in it
      Class.forName("oracle.jdbc.driver.OracleDriver");
      Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:catdb", "rman", "rman");
      Statement s = c.createStatement();
      s.execute("create table rcver (version varchar2(12))");
      s.execute("insert into rcver values ('10.02.00.01')");
      s.execute("create table rc_database_incarnation (db_key number, dbinc_key number, dbid number, current_incarnation varchar2(3))");
      c.commit();
      c.close();
      signIn("rcdb");
      String page = "/em/console/database/rec/catalog?target=rcdb&type=oracle_database";
      String creds = "&userName=oracle&secretPassword=secret";
      request(page + "&event=start", null);
      request(page, "event=editRC" + creds);
      String[] r = request(page, "event=saveRC&rcDiscovered=false&rcHost=localhost&rcPort=1521&rcSID=catdb"
                           + "&rcUsername=rman&rcPassword=rman" + creds);
      assertTrue(r[1], r[1].contains("<h1>database/rec/catalog/catalogOperation.jsp</h1>"));
      assertTrue(r[1], r[1].contains("<dt>warnings</dt><dd>{titleText=Warning, mainText=Target database is not registered in the recovery catalog.}"));
      r = request(page, "event=registerDatabase" + creds);
      assertTrue(r[1], r[1].contains("mainText=The target database has been registered in the recovery catalog."));
      // the catalog password is kept encrypted with the key of the settings, and read back
      try (Connection rep = new ConnectionService().getPrivateConnection())
      {
        ResultSet rs = rep.createStatement().executeQuery("select rcvcat_password from mgmt_rcvcat_cred where target_guid = hextoraw('C701')");
        assertTrue(rs.next());
        assertEquals("rman", new Crypt().decrypt(rs.getString(1), "key of this installation"));
      }
      r = request(page + "&event=start", null);
      assertEquals(r[1], "200", r[0]);
    }
    finally
    {
      agent.stop();
      ConsoleClient.stop();
      System.clearProperty("EMD_URL");
      System.clearProperty("rec.catalogKey");
    }
  }
}
