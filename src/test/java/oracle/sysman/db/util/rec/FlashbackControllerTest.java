/*
 * Drives the flashback controller over HTTP through ConsoleClient. A class-level setup seeds the
 * target database fbdb with recycle-bin objects, tables and redo log history, then signs in once,
 * and both tests post events to the same page URL in that session. Each request answers an array
 * whose element 0 is the HTTP status and element 1 the body. Each step's body is checked for the
 * page it leads to and the values it shows.
 */
package oracle.sysman.db.util.rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The recycle bin and flashback table pages, signed in through the console's login page. */
public class FlashbackControllerTest
{
  /**
   * Events are added either to this query string or to the posted form; the target name must match
   * the database seeded below and the sign-in.
   */
  private static final String PAGE = "/em/console/database/rec/flashback?target=fbdb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    // The console must be running before signIn at the end of this setup; stop() shuts it down
    // after all tests.
    ConsoleClient.start();
    // Loads the thin driver class so DriverManager can resolve the URL below.
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:fbdb", "system", "manager");
         Statement stmt = conn.createStatement())
    {
      stmt.execute("insert into v$parameter (name, value) values ('compatible', '10.1.0')");
      String insert = "insert into dba_recyclebin (owner, object_name, original_name, type, base_object) values ";
      // The table and its index share base object 51, so the bin treats the index as the table's
      // dependent; both are owned by SYSTEM, which is why the undrop summary shows SYSTEM.
      stmt.execute(insert + "('SYSTEM', 'BIN$t1==$0', 'EMP', 'TABLE', 51)");
      stmt.execute(insert + "('SYSTEM', 'BIN$i1==$0', 'EMP_PK', 'INDEX', 51)");
      // BONUS is marked dropped, so the table search in the second test lists only EMP and DEPT.
      stmt.execute("insert into all_tables (owner, table_name, dropped) values ('SCOTT', 'EMP', 'NO'), ('SCOTT', 'DEPT', 'NO'), "
                   + "('SCOTT', 'BONUS', 'YES')");
      // Two consecutive SCN ranges, 1000 to 2000 and 2000 to 3000; SCN 1234 falls in the first, so
      // its time is that log's first time.
      stmt.execute("insert into v$log_history (first_change#, first_time, next_change#) values "
                   + "(1000, TIMESTAMP '2025-03-01 10:20:30', 2000), (2000, TIMESTAMP '2025-03-02 11:00:00', 3000)");
    }
    signIn("fbdb");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The recycle bin lists the dropped table; the checked one is undropped under a new name. */
  @Test
  public void checkedTableOfTheRecycleBinIsUndroppedUnderItsNewName() throws Exception
  {
    String[] r = request(PAGE + "&event=showRecycleBin", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("originalName: EMP<") && r[1].contains("originalName: EMP_PK<"));
    // Both rows are posted as displayed but only row 1 as selected, so only the table goes on to
    // the rename page.
    r = request(PAGE, "event=undrop&recycleBin:displayedItem=1&recycleBin:displayedItem=2&recycleBin:selected=1");
    assertTrue(r[1], r[1].contains("<title>database/rec/flashback/undropRename.jsp"));
    // value=3 steps on from the rename page; the single row's field keyed 2:0 carries the new
    // name.
    r = request(PAGE, "event=goto&source=tableNav&value=3"
                      + "&undropRenameUIDataSource:length=1&undropRenameUIDataSource:2:0=EMP_OLD");
    assertTrue(r[1], r[1].contains("<title>database/rec/flashback/undropSummary.jsp"));
    assertTrue(r[1], r[1].contains("<tr><td>SYSTEM</td><td>EMP</td><td>EMP_OLD</td></tr>"));
  }

  /**
   * Flashing back a table: the SCN's time is that of the redo log it falls in; the tables to add
   * are those not dropped, and the checked one joins the list.
   */
  @Test
  public void checkedTableJoinsTheTablesToFlashBack() throws Exception
  {
    // Opens the wizard for SCOTT.EMP; the response is not checked, only the state it leaves in the
    // session matters.
    request(PAGE + "&event=flashbackTable&sname=SCOTT&oname=EMP", null);
    String[] r = request(PAGE, "event=goto&source=tableNav&value=9&scnStatus=known_scn&scnOrTime=use_SCN&flashbackSCN=1234");
    assertTrue(r[1], r[1].contains("<title>database/rec/flashback/flashbackTables.jsp"));
    assertTrue(r[1], r[1].contains("<dt>flashbackTimeStr</dt><dd>Mar 1, 2025 10:20 AM</dd>"));
    request(PAGE, "event=selectTables");
    r = request(PAGE, "event=searchAvailableTables&tempSchemaName=SCOTT&tempTableName=");
    assertTrue(r[1], r[1].contains("<dt>selectTablesDataSourceBean</dt><dd><table border=\"1\"><tr><th>Schema Name</th>"
                                   + "<th>Table Name</th><th></th></tr>\n<tr><td>SCOTT</td><td>EMP</td><td>SCOTT.EMP</td></tr>\n"
                                   + "<tr><td>SCOTT</td><td>DEPT</td><td>SCOTT.DEPT</td></tr>\n</table>"));
    // Selected index 1 is the second row of the search, DEPT, counting from 0; EMP was already
    // listed from the wizard's start, so the list becomes EMP then DEPT.
    r = request(PAGE, "event=okFromSelectTables&selectTablesUIDataSource:length=2&selectTablesUIDataSource:selected:0=1");
    assertTrue(r[1], r[1].contains("<dt>flashbackTablesStr</dt><dd>SCOTT.EMP\nSCOTT.DEPT</dd>"));
  }
}
