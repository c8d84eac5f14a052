/*
 * Drives the console's create pages for an index and a profile over HTTP, then reads back what the
 * database or its statement log holds. Each test seeds its own in-memory database (crtidx,
 * crtprf), signs in, opens the create page and posts the form. It then checks that the redirect
 * ends with createOK=true before querying the result. The console is started once for the class
 * and stopped after both tests, so both use the cookie jar set at start.
 */
package oracle.sysman.emSDK.admObj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.db.adm.AdminStatementsTest.query;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The create pages of objects whose parts are objects of their own (an index's columns, a
 * profile's limits): the parts of an object being created are created with it.
 */
public class ComponentCreatePagesTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    // ConsoleClient.start sets the in-memory database location and a fresh cookie jar before the
    // console starts, so the requests below carry one session.
    ConsoleClient.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** A new index on SCOTT.EMP: the table's columns are offered, and the one given an order is indexed. */
  @Test
  public void createdIndexListsTheTableColumnsAndIsMade() throws Exception
  {
    // The table is created for real and also listed in the dictionary views, because the page
    // offers columns from dba_tab_columns while the index itself is built on the real table.
    run("crtidx", "CREATE SCHEMA SCOTT", "CREATE TABLE SCOTT.EMP (EMPNO NUMBER, ENAME VARCHAR2(10))",
        "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.dba_tables (owner, table_name, tablespace_name, partitioned) values ('SCOTT', 'EMP', 'USERS', 'NO')",
        "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1)",
        "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 2)");
    signIn("crtidx");
    String page = "/em/console/database/schema/index?target=crtidx&type=oracle_database";
    // The create event opens a new INDEX object in the session; the later posts go to the same
    // page and act on that object.
    request(page + "&event=create&otype=INDEX", null);
    String[] r = request(page, "event=populate&pageName=/database/schema/index/generalPage&onSchemaAndObject=SCOTT.EMP");
    // Populating on SCOTT.EMP fills the columns table from the two dictionary rows in column_id
    // order, each offered with ASC and an empty position.
    assertTrue(r[1], r[1].contains("<tr><td>EMPNO</td><td>NUMBER</td><td>ASC</td><td></td></tr>\n"
                                   + "<tr><td>ENAME</td><td>VARCHAR2</td><td>ASC</td><td></td></tr>"));
    // The one field set on the columns table gives a single column an order; the query below shows
    // this picks ENAME alone.
    r = request(page, "event=apply&pageName=/database/schema/index/generalPage&indexName=EMP_IX&schemaName=SCOTT"
                + "&onSchemaAndObject=SCOTT.EMP&columnsTableUI:length=2&columnsTableUI:3:1=1");
    // r[2] is the Location header and is null when the page doesn't redirect; String.valueOf turns
    // that into "null", so the assertion fails with the body as its message instead of throwing.
    assertTrue(r[1], String.valueOf(r[2]).endsWith("createOK=true"));
    // query answers each row as pipe-separated fields ending in a newline, so one indexed column
    // gives exactly one line.
    assertEquals("EMP_IX|ENAME\n", query("crtidx", "select index_name, column_name from information_schema.index_columns "
                                         + "where table_schema = 'SCOTT'"));
  }

  /** A new profile is recorded with the limits given on its page. */
  @Test
  public void createdProfileIsRecordedWithItsLimits() throws Exception
  {
    run("crtprf", "insert into sys.v_$instance (version) values ('10.2.0.1.0')");
    signIn("crtprf");
    String page = "/em/console/database/security/profile?target=crtprf&type=oracle_database";
    request(page + "&otype=PROFILE&event=create", null);
    String[] r = request(page, "event=apply&pageName=/database/security/profiles/profileGeneral&profileName=CLERK"
                         + "&cpuSess=1000&connectTime=60");
    assertTrue(r[1], String.valueOf(r[2]).endsWith("createOK=true"));
    // The expected text is the statement as logged: two spaces before LIMIT, each given limit on
    // its own line and a trailing blank line, so any change in spacing breaks this check.
    assertEquals("CREATE PROFILE \"CLERK\"  LIMIT CPU_PER_SESSION 1000\nCONNECT_TIME 60\n\n",
                 query("crtprf", "select statement_text from admin_statements"));
  }
}
