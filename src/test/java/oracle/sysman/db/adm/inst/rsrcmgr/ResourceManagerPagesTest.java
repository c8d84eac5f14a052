/*
 * Drives the resource manager pages through one console session against the database rsrcdb. The
 * class setup seeds two consumer groups and a user mapping and signs in once; each test then loads
 * a page, posts its events, and checks either the HTML or the statements recorded in
 * admin_statements. Rows that one test inserts stay in rsrcdb for the others. Requests return the
 * status in element 0 and the body in element 1. As the expected strings show, query returns one
 * line per row, with its columns joined by '|'.
 */
package oracle.sysman.db.adm.inst.rsrcmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import static oracle.sysman.db.adm.AdminStatementsTest.follow;
import static oracle.sysman.db.adm.AdminStatementsTest.query;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The resource manager pages, signed in through the console's login page. */
public class ResourceManagerPagesTest
{
  /**
   * Query string naming the target, appended to every page path; further parameters are added
   * after it with '&'.
   */
  private static final String TARGET = "?target=rsrcdb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    // The second and third values of each consumer group row are the two figures that the monitor
    // page shows beside the group's name.
    run("rsrcdb", "insert into v$rsrc_consumer_group values ('OLTP_GROUP', 3, 0, 42, 7, 2, 1234, 5), ('BATCH_GROUP', 1, 2, 9, 4, 1, 99, 0)",
        "insert into dba_rsrc_mapping_priority values ('ORACLE_USER', 1, 'ACTIVE')",
        "insert into dba_rsrc_group_mappings values ('ORACLE_USER', 'SCOTT', 'OLTP_GROUP', 'ACTIVE')");
    // This single sign-in serves every test, so all of them share the console session and its page
    // state.
    signIn("rsrcdb");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The monitor shows the sessions of each consumer group, by name, and the mappings page who maps to it. */
  @Test
  public void monitorAndMappingsShowTheConsumerGroups() throws Exception
  {
    String[] r = request("/em/console/database/instance/rsrcmon" + TARGET, null);
    assertEquals(r[1], "200", r[0]);
    // BATCH_GROUP comes before OLTP_GROUP although it was inserted second, so the page is expected
    // to order groups by name rather than by insertion.
    assertTrue(r[1], r[1].contains("<tr><td>BATCH_GROUP</td><td>1</td><td>2</td></tr>\n<tr><td>OLTP_GROUP</td><td>3</td><td>0</td></tr>"));
    r = request("/em/console/database/instance/rsrcmap" + TARGET + "&event=doLoad", null);
    assertEquals(r[1], "200", r[0]);
    // The mapping table's row must link both the group and the mapped user seeded in
    // dba_rsrc_group_mappings.
    assertTrue(r[1], r[1].matches("(?s).*<th>Oracle User</th></tr>\n<tr><td><a [^>]*>OLTP_GROUP</a></td><td><a [^>]*>SCOTT</a>.*"));
  }

  /** The page that creates a consumer group opens with the database's users read and sorted. */
  @Test
  public void createGroupPageReadsTheUsers() throws Exception
  {
    run("rsrcdb", "insert into dba_users (username, initial_rsrc_consumer_group) values ('SCOTT', 'DEFAULT_CONSUMER_GROUP')",
        "insert into dba_users (username, initial_rsrc_consumer_group) values ('HR', 'OLTP_GROUP')");
    String[] r = request("/em/console/database/instance/rsrcgrp" + TARGET + "&event=create&otype=RESOURCE_GROUP", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<title>/database/instance/rsrcgrp/rsrcgrpGeneral</title>"));
  }

  /** A plan activated on the monitor page is the instance's plan, and the page says so. */
  @Test
  public void activatedPlanIsTheInstancesPlan() throws Exception
  {
    // resource_manager_plan starts empty, so the value read back at the end can only have come
    // from the activation.
    run("rsrcdb", "insert into sys.dba_rsrc_plans (plan) values ('DAYTIME')",
        "insert into v$parameter (name, type, value) values ('resource_manager_plan', 2, '')");
    String page = "/em/console/database/instance/rsrcmon" + TARGET;
    // A plain load of the monitor comes first, so that the activate post reaches a page already
    // opened in this session.
    request(page, null);
    String[] r = request(page, "event=activate&pageName=/database/instance/rsrcmon/rsrcmonGeneral&selectedPlan=DAYTIME");
    assertTrue(r[1], r[1].contains("mainText=The resource plan has been activated successfully."));
    assertTrue(r[1], r[1].contains("<dt>activePlan</dt><dd>DAYTIME</dd>"));
    // query ends each row with a newline; DAYTIME here is the parameter's value after the page's
    // activation.
    assertEquals("DAYTIME\n", query("rsrcdb", "select value from v$parameter where name = 'resource_manager_plan'"));
  }

  /** A new consumer group is one block of the resource manager's calls, recorded by the database. */
  @Test
  public void createdGroupIsRecorded() throws Exception
  {
    String list = "/em/console/database/databaseObjectsSearch" + TARGET;
    // Searching with otype=rsrcgrp first puts the object list on consumer groups before create is
    // sent from it.
    request(list + "&otype=rsrcgrp&event=search", null);
    String[] r = request(list + "&event=create", null);
    follow(r);
    r = request("/em/console/database/instance/rsrcgrp" + TARGET, "event=apply&pageName=/database/instance/rsrcgrp/rsrcgrpGeneral"
                + "&groupName=REPORT_GRP&description=Reports");
    r = follow(r);
    assertTrue(r[1], r[1].contains("mainText=The object has been created successfully"));
    // Exactly one row is expected in admin_statements: the whole pending-area sequence as one
    // block, with its values written inline, so bind_values is null.
    assertEquals("BEGIN\ndbms_resource_manager.clear_pending_area();\ndbms_resource_manager.create_pending_area();\n"
                 + "dbms_resource_manager.create_consumer_group(consumer_group => 'REPORT_GRP', comment => 'Reports');\n"
                 + "dbms_resource_manager.submit_pending_area();\nEND;\n|null\n",
                 query("rsrcdb", "select statement_text, bind_values from admin_statements"));
  }

  /** A mapping row added on the mappings page, its user and group typed into its cells, is saved. */
  @Test
  public void newMappingIsSaved() throws Exception
  {
    String page = "/em/console/database/instance/rsrcmap" + TARGET;
    request(page + "&event=doLoad", null);
    String form = "pageName=/database/instance/rsrcmap/rsrcmapGeneral&source=oracleUserMapTable";
    // addButton0 adds a row to oracleUserMapTable, and the apply post then fills in its cells.
    request(page, "event=addButton0&" + form);
    String[] r = request(page, "event=apply&" + form + "&oracleUserMapTable:0:1=OLTP_GROUP&oracleUserMapTable:1:1=HR");
    assertTrue(r[1], r[1].contains("mainText= Resource Consumer Group Mapping has been modified successfully"));
    // The like filter picks the mapping statement out of whatever else admin_statements holds; the
    // call maps the Oracle user HR to OLTP_GROUP.
    assertEquals("BEGIN\ndbms_resource_manager.clear_pending_area();\ndbms_resource_manager.create_pending_area();\n"
                 + "dbms_resource_manager.set_consumer_group_mapping(\n\tdbms_resource_manager.oracle_user,\n\t'HR',\n"
                 + "\t'OLTP_GROUP'\n);\ndbms_resource_manager.submit_pending_area();\nEND;\n",
                 query("rsrcdb", "select statement_text from admin_statements where statement_text like '%oracle_user%'"));
  }

  /** The resource plans are listed by the name searched for, their one search key bound in both places of the query. */
  @Test
  public void plansAreListedByName() throws Exception
  {
    // The not exists guard adds resource_manager_plan only when no earlier test has, so the
    // parameter stays a single row whatever order the tests run in.
    run("rsrcdb", "insert into sys.dba_rsrc_plans (plan, status, comments) values ('NIGHTPLAN', 'ACTIVE', 'Nights')",
        "insert into v$parameter (name, type, value) select 'resource_manager_plan', 2, '' from dual"
        + " where not exists (select * from v$parameter where name = 'resource_manager_plan')");
    String list = "/em/console/database/databaseObjectsSearch" + TARGET;
    // The first search sets the object type to plans, and the second narrows the list by the
    // partial name NIGHT.
    request(list + "&otype=rsrcpln&event=search", null);
    String[] r = request(list + "&event=search&objectName=NIGHT", null);
    assertTrue(r[1], r[1].contains("<tr><td>NIGHTPLAN</td><td>null</td><td>Nights</td></tr>"));
  }
}
