/*
 * Creates, edits, compiles, tests and deletes schema objects through the console's schema pages
 * over HTTP. Each test opens its own sid with the SCOTT.EMP table, an instance row and any
 * dictionary rows it needs, then signs in. Requests follow each page's flow: an entry event such
 * as create, edit or search puts the page into the right state, and later events post forms
 * against that state. Results are checked in the database itself through information_schema, or in
 * the recorded admin_statements text through AdminStatementsTest.query.
 */
package oracle.sysman.db.adm.schm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import static oracle.sysman.db.adm.AdminStatementsTest.query;

import java.net.URLDecoder;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Synonyms, views, database links, procedures and materialized views created, changed, compiled
 * and deleted from their pages: what H2 can run is made, the rest is recorded.
 */
public class SchemaObjectChangesTest
{
  /**
   * Prefix of the schema object pages; path, target and query are appended per request.
   */
  private static final String PAGE = "/em/console/database/schema/";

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

  /** A database sid with SCOTT.EMP, signed in. */
  private static void open(String sid, String... rows) throws Exception
  {
    // The base rows go in first, so that extra rows may refer to SCOTT.EMP or build views on it.
    // Sign-in comes last, after everything is seeded.
    run(sid, "CREATE SCHEMA SCOTT", "CREATE TABLE SCOTT.EMP (EMPNO NUMBER, ENAME VARCHAR2(10))",
        "insert into sys.v_$instance (version) values ('10.2.0.1.0')");
    run(sid, rows);
    signIn(sid);
  }

  /** Opens the create page of the object type at the path and applies the form; asserts the create succeeded. */
  private static void create(String sid, String path, String otype, String form) throws Exception
  {
    // The create event must come before the apply, which posts the form against the page opened in
    // create mode. Success is read from the redirect location ending in createOK=true, and
    // String.valueOf keeps a missing location an assertion failure rather than an exception.
    String page = PAGE + path + "?target=" + sid + "&type=oracle_database";
    request(page + "&event=create&otype=" + otype, null);
    String[] r = request(page, "event=apply&" + form);
    assertTrue(r[1], String.valueOf(r[2]).endsWith("createOK=true"));
  }

  /** A synonym and a view are made in the database; a database link, a materialized view and its master's log are recorded. */
  @Test
  public void objectsAreCreated() throws Exception
  {
    open("crtobj");
    // Synonym and view are asserted in information_schema below. The database link, the
    // materialized view and its log are asserted only as recorded CREATE text.
    create("crtobj", "synonym", "SYNONYM", "pageName=/database/schema/synonym/createSynonymPage&synonymName=EMPS"
           + "&schemaName=SCOTT&destSchemaName=SCOTT&destObjectName=EMP&isLocalDB=true");
    create("crtobj", "view", "VIEW", "pageName=/database/schema/view/generalPage&viewName=EMPV&schemaName=SCOTT"
           + "&queryText=SELECT%20ENAME%20FROM%20SCOTT.EMP");
    create("crtobj", "dbLink", "DATABASE_LINK", "pageName=/database/schema/dblink/createDbLinkPage&objectName=REMOTE"
           + "&serviceName=remotedb&connectTo=fixedUser&username=scott&pwd=tiger&confirmPassword=tiger");
    create("crtobj", "mView", "MATERIALIZED_VIEW", "pageName=/database/schema/mview/generalPage&objectName=EMP_MV"
           + "&schemaName=SCOTT&queryText=SELECT%20*%20FROM%20SCOTT.EMP");
    create("crtobj", "mViewLog", "MATERIALIZED_VIEW_LOG", "pageName=/database/schema/mvlog/generalPage"
           + "&onSchemaAndObject=SCOTT.EMP&tablespace=USERS&tableColumns:trailing:items=ENAME");
    // query returns each row followed by a newline, so "EMPS\n" means exactly one synonym in
    // SCOTT.
    assertEquals("EMPS\n", query("crtobj", "select synonym_name from information_schema.synonyms where synonym_schema = 'SCOTT'"));
    assertEquals("EMPV\n", query("crtobj", "select table_name from information_schema.views where table_schema = 'SCOTT'"));
    // The three recorded CREATEs appear in request order. The link's service name is upper-cased
    // and the chosen column ENAME lands in the log's column list.
    assertEquals("CREATE DATABASE LINK \"REMOTE\" CONNECT TO \"SCOTT\" IDENTIFIED by \"tiger\" USING 'REMOTEDB'\n"
                 + "CREATE MATERIALIZED VIEW \"SCOTT\".\"EMP_MV\" USING INDEX  REFRESH FORCE ENABLE QUERY REWRITE AS SELECT * FROM SCOTT.EMP\n"
                 + "CREATE MATERIALIZED VIEW LOG ON \"SCOTT\".\"EMP\" TABLESPACE \"USERS\" NOCACHE  WITH  ROWID  (\"ENAME\")  EXCLUDING NEW VALUES \n",
                 query("crtobj", "select statement_text from admin_statements where statement_text like 'CREATE%'"));
  }

  /** A descending sequence without a minimum is made in the database. */
  @Test
  public void descendingSequenceWithoutMinimumIsCreated() throws Exception
  {
    open("crtseq");
    // Both radios are set and the increment and start are −1, so the statement must describe a
    // sequence that counts down with no minimum given. The test asserts only that the sequence
    // exists.
    create("crtseq", "sequence", "SEQUENCE", "pageName=/database/schema/sequence/createSequencePage&objectName=DOWN"
           + "&schemaName=SCOTT&minValRadio=true&maxValRadio=true&interval=-1&initial=-1");
    assertEquals("DOWN\n", query("crtseq", "select sequence_name from information_schema.sequences where sequence_schema = 'SCOTT'"));
  }

  /** A materialized view refreshed automatically from 12 PM starts at noon of the chosen day. */
  @Test
  public void materializedViewRefreshStartsAtNoon() throws Exception
  {
    open("mvnoon");
    create("mvnoon", "mView", "MATERIALIZED_VIEW", "pageName=/database/schema/mview/generalPage&objectName=EMP_MV"
           + "&schemaName=SCOTT&queryText=SELECT%20*%20FROM%20SCOTT.EMP&refreshInterval=automaticallyOn"
           + "&scheduleDate=12/20/26&refreshHour=12%20PM&refreshMin=0&intervalNum=1");
    String sql = query("mvnoon", "select statement_text from admin_statements where statement_text like 'CREATE%'");
    // 12 PM must become 12:00 on the 24-hour clock, not 00:00. Only the prefix up to the minutes
    // is matched.
    assertTrue(sql, sql.contains(" START WITH to_date('12-20-2026 12:00:"));
  }

  /** A refresh group without a next date opens, and its new interval is recorded in the change. */
  @Test
  public void refreshGroupWithoutNextDateIsChanged() throws Exception
  {
    // The dictionary row leaves the next-date column null and has interval 'sysdate + 1'. Editing
    // it must still open the page.
    open("rgnull", "insert into sys.dba_refresh values ('SCOTT', 'NODATE', 1, 'N', 'N', 'N', null, 21, null, 'sysdate + 1', 'N', null, null, null)");
    String group = PAGE + "refGroup?target=rgnull&type=oracle_database&sname=SCOTT&oname=NODATE&otype=REFRESH_GROUP";
    request(group + "&event=edit", null);
    // %20 and %2B decode to a space and "+", so the new interval is "sysdate + 2", which must
    // appear quoted in the recorded change.
    String[] r = request(group, "event=apply&pageName=/database/schema/refgroup/generalPage&interval=sysdate%20%2B%202");
    assertTrue(r[1], r[1].contains("Refresh Group SCOTT.NODATE has been modified successfully"));
    String sql = query("rgnull", "select statement_text from admin_statements");
    assertTrue(sql, sql.contains("interval => 'sysdate + 2'"));
  }

  /** A view's new query replaces it in the database, and the view compiles there. */
  @Test
  public void viewIsChangedAndCompiled() throws Exception
  {
    open("chgview", "CREATE VIEW SCOTT.EMPV AS SELECT EMPNO FROM SCOTT.EMP",
         "insert into sys.dba_views (owner, view_name, text) values ('SCOTT', 'EMPV', 'SELECT EMPNO FROM SCOTT.EMP')",
         "insert into sys.dba_objects (owner, object_name, object_type, status) values ('SCOTT', 'EMPV', 'VIEW', 'VALID')");
    String view = PAGE + "view?target=chgview&type=oracle_database&sname=SCOTT&oname=EMPV";
    request(view + "&event=edit&otype=VIEW", null);
    String[] r = request(view, "event=apply&pageName=/database/schema/view/generalPage&queryText=SELECT%20ENAME%20FROM%20SCOTT.EMP");
    assertTrue(r[1], r[1].contains("View SCOTT.EMPV has been modified successfully"));
    // The view is replaced in the database itself, so its only column becomes ENAME instead of
    // EMPNO.
    assertEquals("ENAME\n", query("chgview", "select column_name from information_schema.columns where table_name = 'EMPV'"));
    r = request(view + "&event=compile&otype=VIEW", null);
    // Compile answers with a redirect whose location carries the success text form-encoded, with
    // "+" for spaces.
    assertTrue(r[2], String.valueOf(r[2]).contains("operation_successful=The+view+has+been+compiled+successfully."));
  }

  /** A database link's test queries the database that it names. */
  @Test
  public void databaseLinkTestReachesTheLinkedDatabase() throws Exception
  {
    // The destination sid lnkdst is seeded before the link is opened. The link row's connect
    // string names it, so the test reaches that database.
    run("lnkdst", "insert into sys.v_$instance (version) values ('10.2.0.1.0')");
    open("lnksrc", "insert into sys.dba_db_links values ('SYSTEM', 'REMOTE', 'SCOTT', 'localhost:1521:lnkdst', sysdate)");
    String link = PAGE + "dbLink?target=lnksrc&type=oracle_database&oname=REMOTE";
    request(link + "&event=view&otype=DATABASE_LINK", null);
    String[] r = request(link + "&event=test", null);
    assertTrue(r[1], r[1].contains("<dt>info</dt><dd>{titleText=The Database Link is active.}</dd>"));
  }

  /** A procedure shows its new source as SQL, is replaced with it and compiled, and is compiled again. */
  @Test
  public void procedureIsCompiledAndReplaced() throws Exception
  {
    open("chgproc", "insert into sys.dba_objects (owner, object_name, object_type, status) values ('SCOTT', 'RAISE', 'PROCEDURE', 'VALID')",
         "insert into sys.dba_source values ('SCOTT', 'RAISE', 'PROCEDURE', 1, 'PROCEDURE raise IS BEGIN NULL; END;')");
    String proc = PAGE + "procedure?target=chgproc&type=oracle_database&sname=SCOTT&oname=RAISE";
    // The source posted is only the part after the name: " IS BEGIN COMMIT; END;". The page
    // prefixes CREATE OR REPLACE with the quoted owner and name.
    String form = "pageName=/database/schema/plsqlobject/editPLSqlObjectPage&sourceCode=%20IS%20BEGIN%20COMMIT%3B%20END%3B";
    request(proc + "&event=edit&otype=PROCEDURE", null);
    // showSql previews the statement without running it. The quotes come back HTML-escaped as
    // &quot; inside the table cell.
    String[] r = request(proc, "event=showSql&" + form);
    assertTrue(r[1], r[1].contains("<td>CREATE OR REPLACE PROCEDURE &quot;SCOTT&quot;.&quot;RAISE&quot;  IS BEGIN COMMIT; END;</td>"));
    r = request(proc, "event=apply&" + form);
    assertTrue(r[1], r[1].contains("Procedure SCOTT.RAISE has been modified successfully"));
    r = request(proc, "event=compile&" + form);
    assertTrue(r[1], r[1].contains("The Procedure SCOTT.RAISE has been compiled successfully."));
    // Three rows: the replace, then one compile, then one more. No row comes from the preview.
    assertEquals("CREATE OR REPLACE PROCEDURE \"SCOTT\".\"RAISE\"  IS BEGIN COMMIT; END;\n"
                 + "ALTER PROCEDURE \"SCOTT\".\"RAISE\" COMPILE\nALTER PROCEDURE \"SCOTT\".\"RAISE\" COMPILE\n",
                 query("chgproc", "select statement_text from admin_statements"));
  }

  /** A materialized view and a database link are deleted from the object search, through its confirmation. */
  @Test
  public void objectsAreDeletedFromTheSearch() throws Exception
  {
    // One link and one materialized view in SCOTT, each the only row of its type, so selection 0
    // in the search results is always that object.
    open("delobj", "insert into sys.dba_db_links values ('SCOTT', 'REMOTE', 'SCOTT', 'remotedb', sysdate)",
         "insert into sys.dba_snapshots values ('SCOTT', 'EMP_MV', 'EMP_MV', 'SCOTT', 'EMP', null, 'YES', 'NO', 'FAST', "
         + "sysdate, 'FAST', 'sysdate + 1', sysdate, 1, null, 'select * from emp', null, 'DEMAND', 'NO')");
    String list = "/em/console/database/databaseObjectsSearch?target=delobj&type=oracle_database";
    String[] types = { "MATERIALIZED_VIEW", "DATABASE_LINK" };
    for (int i = 0; i < types.length; i++)
    {
      // The search must come before the delete event, because the selection index refers to the
      // rows the last search listed.
      request(list + "&otype=schema&event=search&schemaName=SCOTT&objectType=" + types[i], null);
      // Delete answers with a redirect to the confirmation page, whose location carries the actual
      // deleteURL as an encoded parameter.
      String confirm = request(list + "&event=delete&objectsTwoDUIDataSource:selected=0", null)[2];
      String page = request(confirm.substring(confirm.indexOf("/em/")), null)[1];
      assertTrue(page, page.contains("<h1>/database/confirmation</h1>"));
      // The regular expression keeps only the deleteURL parameter's value, up to the next "&".
      // Decoding it as UTF-8 gives the URL that performs the delete.
      String[] r = request(URLDecoder.decode(confirm.replaceAll(".*deleteURL=([^&]*).*", "$1"), "UTF-8"), null);
      assertTrue(r[1], r[1].contains("has been deleted successfully"));
    }
    // The statements follow the order of types: the materialized view first, then the link.
    assertEquals("DROP MATERIALIZED VIEW \"SCOTT\".\"EMP_MV\"\nDROP  DATABASE LINK \"REMOTE\"\n",
                 query("delobj", "select statement_text from admin_statements"));
  }

  /**
   * On the second page of a table's twelve columns, Delete drops the selected row's column, and
   * with no row selected Delete, and Insert on the constraints, leave the table as it is.
   */
  @Test
  public void columnIsDeletedFromTheSecondPage() throws Exception
  {
    // Index 0 is the table. Column i takes slots 2i − 1 and 2i, so i = 12 fills 23 and 24, and the
    // array's 25 slots are exactly used.
    String[] rows = new String[25];
    rows[0] = "insert into sys.dba_tables (owner, table_name) values ('SCOTT', 'WIDE')";
    for (int i = 1; i <= 12; i++)
    {
      rows[2 * i - 1] = "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) "
                        + "values ('SCOTT', 'WIDE', 'C" + i + "', 'NUMBER', " + i + ")";
      rows[2 * i] = "insert into sys.dba_col_comments (owner, table_name, column_name) values ('SCOTT', 'WIDE', 'C" + i + "')";
    }
    open("delcol", rows);
    String table = PAGE + "table?target=delcol&type=oracle_database&sname=SCOTT&oname=WIDE";
    request(table + "&event=edit&otype=TABLE", null);
    // Moves the columns table to the page that begins at column 11, so only C11 and C12 are
    // listed.
    request(table + "&event=goto&source=columns&value=11&pageName=/database/schema/table/generalPage", null);
    String delete = table + "&event=deleteCol&pageName=/database/schema/table/generalPage";
    // Row 1 on this page is C12, so after the delete C11 remains and C12 is gone.
    String r = request(delete + "&columns:selected=1", null)[1];
    assertTrue(r, r.contains("<tr><td>C11</td>") && !r.contains("<td>C12</td>"));
    // The same delete without a selection must not drop a column. C10 and C11 are both still
    // listed.
    r = request(delete, null)[1];
    assertTrue(r, r.contains("<tr><td>C10</td>") && r.contains("<tr><td>C11</td>"));
    // Insert on the constraints page must answer with that page rather than fail, with the columns
    // left as they were.
    r = request(table + "&event=insert&pageName=/database/schema/table/constraintsPage", null)[1];
    assertTrue(r, r.contains("<h1>/database/schema/table/constraintsPage</h1>"));
  }
}
