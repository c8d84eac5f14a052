/*
 * Drives the console's schema object pages over HTTP and checks the HTML they return, against a
 * database named schmobj whose dictionary rows are inserted once before any test. The class setup
 * starts the console client, seeds the rows and signs in, and every test relies on that shared
 * session. Each request answers an array: the status code first, the page body second, and, after
 * a redirect, the target URL third. Pages are opened by GET with target, schema, name, type and
 * event parameters, while form posts pass a body as the second argument. Some tests then read back
 * the SQL the console issued through the admin_statements query, and the last test also seeds and
 * signs in to a second database, spcdb.
 */
package oracle.sysman.db.adm.schm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import static oracle.sysman.db.adm.AdminStatementsTest.query;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The pages of procedures, triggers, database links, sequences, types, Java classes and
 * materialized views, signed in through the console's login page.
 */
public class SchemaObjectPagesTest
{
  /**
   * Runs once before all tests; the order inside matters, since the rows must exist before signIn
   * and the client must be started before either.
   */
  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    // Every row here is shared by all tests, so a change to one can break several. The sequence
    // row's large negative minimum is what the list shows as Unlimited. The same X'01' value in
    // dba_types and method$ ties ITEM to its method. The Java class is stored under '/3f2a_Hello'
    // and mapped by javasnm to the long name that the view test opens. The resolver rows are
    // numbered 1 and 2 so their order can be checked.
    ConsoleClient.run("schmobj",
        "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.dba_objects (owner, object_name, object_type, status) values ('SCOTT', 'RAISE', 'PROCEDURE', 'VALID')",
        "insert into sys.dba_source values ('SCOTT', 'RAISE', 'PROCEDURE', 1, 'PROCEDURE raise IS BEGIN NULL; END;')",
        "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1)",
        "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 2)",
        "insert into sys.dba_triggers values ('SCOTT', 'EMP_BU', 'BEFORE EACH ROW', 'UPDATE', 'SCOTT', 'TABLE', 'EMP', "
          + "'REFERENCING NEW AS NEW OLD AS OLD', null, 'ENABLED', 'BEGIN NULL; END;')",
        "insert into sys.dba_trigger_cols values ('SCOTT', 'EMP_BU', 'SCOTT', 'EMP', 'EMPNO', 'YES')",
        "insert into sys.dba_db_links values ('SCOTT', 'REMOTE', 'SCOTT', 'remotedb', sysdate)",
        "insert into sys.dba_sequences values ('SCOTT', 'SEQ', -99999999999999999999999999, 1000, 1, 'N', 'N', 20, 1)",
        "insert into sys.dba_types values ('SCOTT', 'ITEM', X'01', 'OBJECT', 1, 1, 'NO')",
        "insert into sys.dba_type_attrs values ('SCOTT', 'ITEM', 'QTY', null, null, 'NUMBER', null, 10, 2)",
        "insert into sys.dba_type_methods values ('SCOTT', 'ITEM', 'TOTAL', 1, 'PUBLIC', 1)",
        "insert into sys.dba_method_params values ('SCOTT', 'ITEM', 'TOTAL', 1, 'SELF', 1, 'IN', null, 'SCOTT', 'ITEM')",
        "insert into sys.dba_method_results values ('SCOTT', 'ITEM', 'TOTAL', 1, null, null, 'NUMBER')",
        "insert into sys.method$ values (X'01', 1, 'TOTAL', 8192)",
        "insert into sys.dba_coll_types values ('SCOTT', 'ITEMS', 'VARYING ARRAY', 10, null, 'SCOTT', 'ITEM', null, null, null)",
        "insert into sys.dba_coll_types values ('SCOTT', 'ITEM_TAB', 'TABLE', null, null, 'SCOTT', 'ITEM', null, null, null)",
        "insert into sys.dba_snapshots values ('SCOTT', 'EMP_MV', 'EMP_MV', 'SCOTT', 'EMP', null, 'YES', 'NO', 'FAST', "
          + "sysdate, 'FAST', 'sysdate + 1', sysdate, 1, null, 'select * from emp', null, 'DEMAND', 'NO')",
        "insert into sys.dba_refresh values ('SCOTT', 'NIGHTLY', 1, 'N', 'N', 'N', null, 21, sysdate, 'sysdate + 1', 'N', null, null, null)",
        "insert into sys.all_refresh_children values ('SCOTT', 'EMP_MV', 'SNAPSHOT', 'SCOTT', 'NIGHTLY', 'N', sysdate, 21)",
        "insert into sys.dba_snapshot_logs values ('SCOTT', 'EMP', 'MLOG$_EMP', 'MLOG$_EMP_TRG', 'YES', 'NO', 'NO', 'NO')",
        "insert into sys.all_tables (owner, table_name, degree, cache) values ('SCOTT', 'MLOG$_EMP', '1', 'N')",
        "insert into sys.dba_objects (owner, object_name, object_type, status) values ('SCOTT', '/3f2a_Hello', 'JAVA CLASS', 'VALID')",
        "insert into sys.javasnm values ('/3f2a_Hello', 'com/acme/Hello')",
        "insert into sys.dba_java_resolvers values ('SCOTT', 'com/acme/Hello', 1, '*', 'SCOTT')",
        "insert into sys.dba_java_resolvers values ('SCOTT', 'com/acme/Hello', 2, '*', 'PUBLIC')");
    String[] r = signIn("schmobj");
    // A 302 from sign-in is taken as success; the body serves only as the failure message.
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    // Runs once after every test in the class has finished.
    ConsoleClient.stop();
  }

  /** The page of the object of the type, name SCOTT.oname, after the event. */
  private static String page(String path, String otype, String oname, String event) throws Exception
  {
    // oname is appended without encoding, so a name such as com/acme/Hello travels with its
    // slashes as written; the null second argument makes this a GET.
    String[] r = request("/em/console/database/schema/" + path + "?target=schmobj&type=oracle_database&sname=SCOTT&oname="
                         + oname + "&otype=" + otype + "&event=" + event, null);
    assertEquals(r[1], "200", r[0]);
    // Returns the body, not the status, so callers search the HTML directly.
    return r[1];
  }

  /** A procedure that the object search finds opens from its link with its source, and for editing. */
  @Test
  public void procedureOpensForEditing() throws Exception
  {
    String[] found = request("/em/console/database/databaseObjectsSearch?target=schmobj&type=oracle_database&otype=schema"
                             + "&event=search&schemaName=SCOTT&objectType=PROCEDURE", null);
    // The search page links to each procedure by name, and the capture keeps only the href, which
    // carries the parameters the procedure page needs.
    Matcher link = Pattern.compile("<a href=\"(/em/console/database/schema/procedure\\?[^\"]*)\">RAISE</a>").matcher(found[1]);
    assertTrue(found[1], link.find());
    // The href comes HTML-escaped, so &amp; must become & before the link can be requested as a
    // URL.
    found = request(link.group(1).replace("&amp;", "&"), null);
    assertEquals(found[1], "200", found[0]);
    // The stored source line is 'PROCEDURE raise IS BEGIN NULL; END;', and the page shows only '
    // IS BEGIN NULL; END;', so the header up to the name must be cut off.
    assertTrue(found[1], found[1].contains("<dt>sourceCode</dt><dd> IS BEGIN NULL; END;</dd>"));
    String r = page("procedure", "PROCEDURE", "RAISE", "edit");
    assertTrue(r, r.contains("<h1>/database/schema/plsqlobject/editPLSqlObjectPage</h1>"));
  }

  /** The view of a trigger on UPDATE OF EMPNO marks the columns of its table that fire it. */
  @Test
  public void triggerViewShowsTheColumnsItFiresOn() throws Exception
  {
    String r = page("trigger", "TRIGGER", "EMP_BU", "view");
    assertTrue(r, r.contains("<h1>/database/schema/trigger/triggerViewPage</h1>"));
    // Both EMP columns come from dba_tab_columns in column_id order; only EMPNO has a
    // dba_trigger_cols row, so it alone is marked true.
    assertTrue(r, r.contains("<tr><td>EMPNO</td><td>true</td></tr>\n<tr><td>ENAME</td><td>false</td></tr>"));
  }

  /** A database link opens in its view page. */
  @Test
  public void databaseLinkOpensForViewing() throws Exception
  {
    String r = page("dbLink", "DATABASE_LINK", "REMOTE", "view");
    assertTrue(r, r.contains("<h1>/database/schema/dblink/viewDbLinkPage</h1>"));
  }

  /** A sequence without a lower limit is listed with an unlimited minimum, and opens. */
  @Test
  public void sequenceWithoutMinimumIsListedAndOpens() throws Exception
  {
    String[] list = request("/em/console/database/databaseObjectsSearch?target=schmobj&type=oracle_database&otype=schema"
                            + "&event=search&schemaName=SCOTT&objectType=SEQUENCE", null);
    // The row's min column shows Unlimited for the seeded minimum, and 1000 is the max_value from
    // the same row.
    assertTrue(list[1], list[1].contains("<tr><td>SCOTT</td><td>SEQ</td><td>Unlimited</td><td>1000</td>"));
    String r = page("sequence", "SEQUENCE", "SEQ", "view");
    assertTrue(r, r.contains("<h1>/database/schema/sequence/viewSequencePage</h1>"));
  }

  /** An object type's view lists its attributes and its methods; the collection types open. */
  @Test
  public void typesOpenWithTheirAttributesAndMethods() throws Exception
  {
    String r = page("objecttype", "OBJECTTYPE", "ITEM", "view");
    // The empty cells stand for the null columns of the QTY attribute row, and 10 and 2 come from
    // its last two values.
    assertTrue(r, r.contains("<tr><td>QTY</td><td></td><td>NUMBER</td><td>10</td><td>2</td><td></td></tr>"));
    // TOTAL is listed as a FUNCTION because dba_method_results gives it a NUMBER result.
    assertTrue(r, r.contains("<tr><td>TOTAL</td><td>FUNCTION</td><td>NUMBER</td>"));
    r = page("arraytype", "ARRAYTYPE", "ITEMS", "view");
    assertTrue(r, r.contains("<h1>/database/schema/arraytype/viewArrayTypePage</h1>"));
    r = page("tabletype", "TABLETYPE", "ITEM_TAB", "edit");
    assertTrue(r, r.contains("<h1>/database/schema/tabletype/mainTableTypePage</h1>"));
  }

  /** A type whose method takes no parameter opens for editing; deleting its first attribute selects the one left on top. */
  @Test
  public void typeWithParameterlessMethodIsEditedAndLosesItsFirstAttribute() throws Exception
  {
    // MAKER gets its own X'02' key and a method with a result but no dba_method_params row, so
    // MAKE has no parameter at all.
    ConsoleClient.run("schmobj",
        "insert into sys.dba_types values ('SCOTT', 'MAKER', X'02', 'OBJECT', 2, 1, 'NO')",
        "insert into sys.dba_type_attrs values ('SCOTT', 'MAKER', 'QTY', null, null, 'NUMBER', null, 10, 2)",
        "insert into sys.dba_type_attrs values ('SCOTT', 'MAKER', 'PRICE', null, null, 'NUMBER', null, 10, 2)",
        "insert into sys.dba_type_methods values ('SCOTT', 'MAKER', 'MAKE', 1, 'PUBLIC', 1)",
        "insert into sys.dba_method_results values ('SCOTT', 'MAKER', 'MAKE', 1, null, null, 'NUMBER')",
        "insert into sys.method$ values (X'02', 1, 'MAKE', 0)");
    String r = page("objecttype", "OBJECTTYPE", "MAKER", "edit");
    assertTrue(r, r.contains("<dt>OTMethName</dt><dd>MAKE</dd>"));
    // The POST body selects row 0 of the attribute table, which is QTY because it was inserted
    // first, and names the edit page the event comes from.
    String[] d = request("/em/console/database/schema/objecttype?target=schmobj&type=oracle_database&sname=SCOTT&oname=MAKER"
                         + "&otype=OBJECTTYPE", "event=deleteAttr&OTAttrUIDataSource:selected=0"
                         + "&pageName=/database/schema/objecttype/editObjectTypePage");
    // The delete answers with a redirect; the scheme and host are stripped because request takes a
    // path, and the page it leads to is read.
    r = request(d[2].replaceFirst("^http://[^/]+", ""), null)[1];
    // With QTY gone, PRICE is the only attribute left and is the one shown.
    assertTrue(r, r.contains("<dt>OTAttrName</dt><dd>PRICE</dd>"));
  }

  /** A type whose body alone is changed is applied with its body alone, its spec left as it is. */
  @Test
  public void typeBodyIsReplacedAlone() throws Exception
  {
    String type = "/em/console/database/schema/objecttype?target=schmobj&type=oracle_database&sname=SCOTT&oname=ITEM&otype=OBJECTTYPE";
    // The edit event must come first, so that the session holds the type that the apply below
    // changes.
    request(type + "&event=edit", null);
    request(type, "event=apply&pageName=/database/schema/objecttype/editObjectTypePage"
            + "&typeBody=MEMBER%20FUNCTION%20total%20RETURN%20NUMBER%20IS%20BEGIN%20RETURN%20qty%3B%20END%3B");
    // The query joins matching rows, each ending in a newline, so this expected string shows
    // exactly one statement, a TYPE BODY, and no CREATE TYPE for the spec.
    assertEquals("CREATE OR REPLACE TYPE BODY \"SCOTT\".\"ITEM\" is \nMEMBER FUNCTION total RETURN NUMBER IS BEGIN RETURN qty; END;\nend;\n",
                 query("schmobj", "select statement_text from admin_statements where statement_text like '%\"ITEM\"%'"));
  }

  /** A Java class, named by its long name, shows its resolver spec in term order. */
  @Test
  public void javaClassViewShowsItsResolvers() throws Exception
  {
    String r = page("javaClass", "JAVACLASS", "com/acme/Hello", "view");
    // The two resolver rows come back in the order of their sequence numbers, 1 then 2.
    assertTrue(r, r.contains("<tr><td>*</td><td>SCOTT</td></tr>\n<tr><td>*</td><td>PUBLIC</td></tr>"));
  }

  /** The resolvers page posted when the session holds no Java source sends the user to the session timeout page. */
  @Test
  public void resolversWithoutJavaSourceTimeOut() throws Exception
  {
    // No test in this class opens a Java source page before this, so the session has none when the
    // resolvers page is requested.
    String[] r = request("/em/console/database/schema/javaSource?target=schmobj&type=oracle_database"
                         + "&event=goto&pageName=/database/schema/java/resolversPage", null);
    assertEquals(r[1], "302", r[0]);
    // The target of the 302 is checked by its ending only, so the host in front does not matter.
    assertTrue(r[2], r[2].endsWith("/em/console/database/sessionTimeout"));
  }

  /** A refresh group lists its materialized views; the materialized view and its master's log open. */
  @Test
  public void materializedViewPagesOpen() throws Exception
  {
    String r = page("refGroup", "REFRESH_GROUP", "NIGHTLY", "view");
    // EMP_MV is listed because all_refresh_children ties it to the NIGHTLY group.
    assertTrue(r, r.contains("<tr><td>SCOTT</td><td>EMP_MV</td><td>Normal</td>"));
    r = page("mView", "MATERIALIZED_VIEW", "EMP_MV", "view");
    // The master row is SCOTT.EMP, taken from the dba_snapshots row, with an empty last cell.
    assertTrue(r, r.contains("<tr><td>SCOTT</td><td>EMP</td><td></td></tr>"));
    r = page("mViewLog", "MATERIALIZED_VIEW_LOG", "MLOG$_EMP", "edit");
    // The log is opened by its table name MLOG$_EMP, which has both a dba_snapshot_logs row and an
    // all_tables row from the setup.
    assertTrue(r, r.contains("<h1>/database/schema/mvlog/generalPage</h1>"));
  }

  /** A trigger created to fire after an insert on SCOTT.EMP is recorded as such. */
  @Test
  public void afterTriggerIsCreated() throws Exception
  {
    String page = "/em/console/database/schema/trigger?target=schmobj&type=oracle_database";
    // The create event sets up a new trigger in the session before the form is posted to the same
    // page.
    request(page + "&event=create&otype=TRIGGER", null);
    // beforeAfterInsteadof=1 gives AFTER and insert=on gives the INSERT event, as the expected
    // statement below shows.
    String[] r = request(page, "event=apply&pageName=/database/schema/trigger/triggerEventPage&triggerName=EMP_AI"
                         + "&schemaName=SCOTT&triggerBody=BEGIN%20NULL%3B%20END%3B&onSchemaAndObject=SCOTT.EMP"
                         + "&beforeAfterInsteadof=1&insert=on");
    // String.valueOf turns a missing redirect into "null", so the check fails with the body as its
    // message and raises no NullPointerException.
    assertTrue(r[1], String.valueOf(r[2]).endsWith("createOK=true"));
    assertEquals("CREATE TRIGGER \"SCOTT\".\"EMP_AI\" AFTER\nINSERT ON \"SCOTT\".\"EMP\" BEGIN NULL; END;\n",
                 query("schmobj", "select statement_text from admin_statements where statement_text like 'CREATE TRIGGER%'"));
  }

  /** A trigger disabled from its page is altered, not created again; its Compile compiles it alone. */
  @Test
  public void triggerIsDisabledAndCompiledWithoutBeingCreatedAgain() throws Exception
  {
    String page = "/em/console/database/schema/trigger?target=schmobj&type=oracle_database&sname=SCOTT&oname=EMP_BU&otype=TRIGGER";
    request(page + "&event=edit", null);
    String[] r = request(page, "event=apply&pageName=/database/schema/trigger/triggerGeneralPage&triggerBody=BEGIN%20NULL%3B%20END%3B");
    assertTrue(r[1], r[1].contains("Trigger SCOTT.EMP_BU modified"));
    request(page + "&event=compile", null);
    // Exactly these three ALTER rows must be recorded; a CREATE TRIGGER would also match the LIKE
    // and break the comparison.
    assertEquals("ALTER TRIGGER \"SCOTT\".\"EMP_BU\" DISABLE\nALTER TRIGGER \"SCOTT\".\"EMP_BU\" COMPILE\nALTER TRIGGER \"SCOTT\".\"EMP_BU\" COMPILE\n",
                 query("schmobj", "select statement_text from admin_statements where statement_text like '%EMP_BU%'"));
  }

  /** A table's space usage lists its segments and those of its index, from the database's segments, and no other table's. */
  @Test
  public void tableSpaceUsageListsItsSegments() throws Exception
  {
    // spcdb is a second database, seeded with unqualified dictionary names. DEPT's segment is
    // added only so the test can check that it stays out of EMP's list.
    ConsoleClient.run("spcdb", "insert into v$instance (instance_number, instance_name, version) values (1, 'spcdb', '10.2.0.1.0')",
        "insert into dba_tables (owner, table_name, tablespace_name) values ('SCOTT', 'EMP', 'USERS')",
        "insert into dba_tab_columns (owner, table_name, column_name, data_type, data_precision, nullable, column_id) "
        + "values ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 4, 'N', 1)",
        "insert into dba_col_comments (owner, table_name, column_name) values ('SCOTT', 'EMP', 'EMPNO')",
        "insert into dba_indexes (owner, index_name, table_owner, table_name) values ('SCOTT', 'PK_EMP', 'SCOTT', 'EMP')",
        "insert into dba_segments (owner, segment_name, segment_type, tablespace_name, bytes) values "
        + "('SCOTT', 'EMP', 'TABLE', 'USERS', 65536), ('SCOTT', 'PK_EMP', 'INDEX', 'INDX', 65536), ('SCOTT', 'DEPT', 'TABLE', 'USERS', 65536)");
    // The status of this sign-in is not asserted; the request below checks the 200 instead.
    signIn("spcdb");
    String table = "/em/console/database/schema/table?target=spcdb&type=oracle_database&sname=SCOTT&oname=EMP&otype=TABLE";
    // As with the type, edit must load the table into the session before the sub-tab event can be
    // sent.
    request(table + "&event=edit", null);
    String[] r = request(table + "&event=subTabSpaceUsage&pageName=/database/schema/table/generalPage", null);
    assertEquals(r[1], "200", r[0]);
    // (?s) lets .* run across lines, while [^\n]*? keeps the relatedSegment cell on a single line,
    // so the segment, tablespace and type must sit in one row.
    assertTrue(r[1], r[1].matches("(?s).*<td>segment: EMP</td><td>relatedSegment: [^\n]*?</td><td>tablespace: USERS</td><td>type: TABLE</td>.*"));
    assertTrue(r[1], r[1].matches("(?s).*<td>segment: PK_EMP</td><td>relatedSegment: [^\n]*?</td><td>tablespace: INDX</td><td>type: INDEX</td>.*"));
    assertFalse(r[1], r[1].contains("<td>segment: DEPT</td>"));
  }
}
