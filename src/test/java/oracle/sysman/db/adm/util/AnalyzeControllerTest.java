/*
 * Drives the gather-statistics wizard through HTTP requests to a running console and matches the
 * markup of the pages it answers with. Before the tests, start launches the console, seeds the
 * aldb database with one table and its instance row, and posts the login form. The two later tests
 * seed and sign in to their own databases, alsort and alsub. Each request gives back the status
 * code in r[0] and the page in r[1]; query reads back what the database recorded of the submitted
 * statements.
 */
package oracle.sysman.db.adm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.db.adm.AdminStatementsTest.follow;
import static oracle.sysman.db.adm.AdminStatementsTest.query;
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
  /**
   * Every page of this class carries this query string, which names the aldb database that start
   * seeds.
   */
  private static final String TARGET = "?target=aldb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection db = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:aldb", "system", "manager");
         Statement stmt = db.createStatement())
    {
      stmt.execute("insert into dba_tables (owner, table_name, dropped) values ('SYSTEM', 'EMP', 'NO')");
      stmt.execute("insert into v$instance (instance_number, instance_name, version) values (1, 'aldb', '10.2.0.1.0')");
    }
    // The login is posted once, before any test runs.
    request("/em/console/database/login" + TARGET,
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:aldb");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * Started as the instance's maintenance links start it, a table found by the search is
   * added to the objects to analyze, and finishing submits a scheduler job that gathers its
   * statistics, recorded by the database.
   */
  @Test
  public void foundTableIsAddedAndItsStatisticsJobSubmitted() throws Exception
  {
    String page = "/em/console/database/util/analyze" + TARGET;
    // event=go with otype=0 starts the wizard; its answer is not checked.
    request(page + "&event=go&otype=0", null);
    String[] r = request(page, "event=search&findChoice=Tables");
    assertTrue(r[1], r[1].contains("<tr><td>SYSTEM.EMP</td></tr>"));
    // A length of 1 with selected index 0 adds the only search result, EMP.
    r = request(page, "event=add&includeTableUI:length=1&includeTableUI:selected:0=0");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><td>SYSTEM.EMP</td><td>TABLE</td>"));
    r = request(page, "event=finish");
    r = follow(r);
    // The job name ends in digits the test can't know, so the message is matched with \d+.
    assertTrue(r[1], r[1].matches("(?s).*mainText=Job SYSTEM.GATHERSTATS\\d+ has been created successfully.*"));
    // In the SQL literal each '''' stands for '', so the pattern matches ownname=> ''SYSTEM'' with
    // quotes doubled inside the job's text; the \n are newlines the statement must hold, and the
    // count comes back followed by a newline.
    assertEquals("1\n", query("aldb", "select count(*) from admin_statements where statement_text like '%dbms_scheduler.create_job(%"
                              + "dbms_stats.gather_table_stats( \nownname=> ''''SYSTEM'''', \ntabname=> ''''EMP''''%'"));
  }

  /**
   * A table added in a later step, whose name sorts after the table already chosen, is listed
   * after it.
   */
  @Test
  public void tableAddedLaterIsListedInNameOrder() throws Exception
  {
    // Its own database and sign-in keep the two tables here out of the aldb test's search results.
    String target = "?target=alsort&type=oracle_database";
    try (Connection db = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:alsort", "system", "manager");
         Statement stmt = db.createStatement())
    {
      stmt.execute("insert into dba_tables (owner, table_name, dropped) values ('SYSTEM', 'EMP', 'NO')");
      stmt.execute("insert into dba_tables (owner, table_name, dropped) values ('SYSTEM', 'ZED', 'NO')");
      stmt.execute("insert into v$instance (instance_number, instance_name, version) values (1, 'alsort', '10.2.0.1.0')");
    }
    request("/em/console/database/login" + target,
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:alsort");
    String page = "/em/console/database/util/analyze" + target;
    request(page + "&event=go&otype=0", null);
    // Each search is narrowed to one name, so index 0 of its results is that table.
    request(page, "event=search&findChoice=Tables&objectNameQueried=EMP");
    request(page, "event=add&includeTableUI:length=1&includeTableUI:selected:0=0");
    request(page, "event=search&findChoice=Tables&objectNameQueried=ZED");
    String[] r = request(page, "event=add&includeTableUI:length=1&includeTableUI:selected:0=0");
    // [^\n]*\n makes the ZED row start on the line right after the line of the EMP row.
    assertTrue(r[1], r[1].matches("(?s).*<tr><td>SYSTEM.EMP</td><td>TABLE</td>[^\\n]*\\n<tr><td>SYSTEM.ZED</td><td>TABLE</td>.*"));
  }

  /** A search of table subpartitions by subpartition name finds that subpartition alone. */
  @Test
  public void tableSubpartitionsAreFoundByName() throws Exception
  {
    String target = "?target=alsub&type=oracle_database";
    try (Connection db = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:alsub", "system", "manager");
         Statement stmt = db.createStatement())
    {
      stmt.execute("insert into dba_tab_subpartitions (table_owner, table_name, partition_name, subpartition_name)"
                   + " values ('SYSTEM', 'SALES', 'P1', 'SP1')");
      stmt.execute("insert into dba_tab_subpartitions (table_owner, table_name, partition_name, subpartition_name)"
                   + " values ('SYSTEM', 'SALES', 'P1', 'SP2')");
      stmt.execute("insert into v$instance (instance_number, instance_name, version) values (1, 'alsub', '10.2.0.1.0')");
    }
    request("/em/console/database/login" + target,
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:alsub");
    String page = "/em/console/database/util/analyze" + target;
    request(page + "&event=go&otype=0", null);
    // The first search only switches the object type to table subpartitions; the second narrows it
    // by subpartition name.
    request(page, "event=search&findChoice=Table+Subpartitions");
    String[] r = request(page, "event=search&subPartitionQueried=SP2");
    // Results read owner.table:subpartition, and SP1 of the same partition must be left out.
    assertTrue(r[1], r[1].contains("<tr><td>SYSTEM.SALES:SP2</td></tr>") && !r[1].contains("SALES:SP1"));
  }
}
