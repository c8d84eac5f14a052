package oracle.sysman.db.adm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The gather statistics wizard, signed in through the console's login page. */
public class AnalyzeControllerTest
{
  private static final String TARGET = "?target=aldb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection db = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:aldb", "system", "manager");
         Statement stmt = db.createStatement())
    {
      stmt.execute("insert into dba_tables (owner, table_name) values ('SYSTEM', 'EMP')");
    }
    request("/em/console/database/login" + TARGET,
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:aldb");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The job: a table found by the search is added to the objects to analyze. */
  @Test
  public void foundTableIsAddedToTheObjectsToAnalyze() throws Exception
  {
    String page = "/em/console/database/util/analyze" + TARGET;
    String[] r = request(page, "event=search&findChoice=Tables");
    assertTrue(r[1], r[1].contains("<tr><td>SYSTEM.EMP</td></tr>"));
    r = request(page, "event=add&includeTableUI:length=1&includeTableUI:selected:0=0");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><td>SYSTEM.EMP</td><td>TABLE</td>"));
  }
}
