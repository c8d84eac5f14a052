package oracle.sysman.db.adm.schm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.svlt.Console;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The pages of procedures, triggers and database links, signed in through the console's login page. */
public class SchemaObjectPagesTest
{
  private static Server server;
  private static int port;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("db.location", "mem:");
    CookieHandler.setDefault(new CookieManager());
    server = Console.start(0);
    port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:schmobj", "system", "manager");
         Statement stmt = conn.createStatement())
    {
      String[] sql = {
        "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.dba_objects (owner, object_name, object_type, status) values ('SCOTT', 'RAISE', 'PROCEDURE', 'VALID')",
        "insert into sys.dba_source values ('SCOTT', 'RAISE', 'PROCEDURE', 1, 'PROCEDURE raise IS BEGIN NULL; END;')",
        "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1)",
        "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 2)",
        "insert into sys.dba_triggers values ('SCOTT', 'EMP_BU', 'BEFORE EACH ROW', 'UPDATE', 'SCOTT', 'TABLE', 'EMP', "
          + "'REFERENCING NEW AS NEW OLD AS OLD', null, 'ENABLED', 'BEGIN NULL; END;')",
        "insert into sys.dba_trigger_cols values ('SCOTT', 'EMP_BU', 'SCOTT', 'EMP', 'EMPNO', 'YES')",
        "insert into sys.dba_db_links values ('SCOTT', 'REMOTE', 'SCOTT', 'remotedb', sysdate)"};
      for (String s : sql)
        stmt.execute(s);
      conn.commit();
    }
    String[] r = request("/em/console/database/login?target=schmobj&type=oracle_database",
                         "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:schmobj");
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    server.stop();
    CookieHandler.setDefault(null);
  }

  private static String[] request(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
    c.setInstanceFollowRedirects(false);
    if (form != null)
    {
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream())
      {
        out.write(form.getBytes("UTF-8"));
      }
    }
    int code = c.getResponseCode();
    InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
    String body = (in == null) ? "" : new String(in.readAllBytes(), "UTF-8");
    return new String[] { String.valueOf(code), body };
  }

  /** The page of the object of the type, name SCOTT.oname, after the event. */
  private static String page(String path, String otype, String oname, String event) throws Exception
  {
    String[] r = request("/em/console/database/schema/" + path + "?target=schmobj&type=oracle_database&sname=SCOTT&oname="
                         + oname + "&otype=" + otype + "&event=" + event, null);
    assertEquals(r[1], "200", r[0]);
    return r[1];
  }

  /** A procedure opens for editing from its source. */
  @Test
  public void procedureOpensForEditing() throws Exception
  {
    String r = page("procedure", "PROCEDURE", "RAISE", "edit");
    assertTrue(r, r.contains("<h1>/database/schema/plsqlobject/editPLSqlObjectPage</h1>"));
  }

  /** The view of a trigger on UPDATE OF EMPNO marks the columns of its table that fire it. */
  @Test
  public void triggerViewShowsTheColumnsItFiresOn() throws Exception
  {
    String r = page("trigger", "TRIGGER", "EMP_BU", "view");
    assertTrue(r, r.contains("<h1>/database/schema/trigger/triggerViewPage</h1>"));
    assertTrue(r, r.contains("<tr><td>EMPNO</td><td>true</td></tr>\n<tr><td>ENAME</td><td>false</td></tr>"));
  }

  /** A database link opens in its view page. */
  @Test
  public void databaseLinkOpensForViewing() throws Exception
  {
    String r = page("dbLink", "DATABASE_LINK", "REMOTE", "view");
    assertTrue(r, r.contains("<h1>/database/schema/dblink/viewDbLinkPage</h1>"));
  }
}
