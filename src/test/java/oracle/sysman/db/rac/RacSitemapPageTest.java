/*
 * Runs the console in enterprise mode and checks the home pages of a cluster database and of a
 * cluster. The tests seed repository rows and, for the cluster database, its option view, then
 * request each page with event doLoad and look for fragments of the HTML. The request helper
 * returns the status code as r[0] and the body as r[1], and each assertion prints the body when it
 * fails.
 */
package oracle.sysman.db.rac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The home pages of a cluster database and of a cluster, in the console of the whole enterprise (its repository). */
public class RacSitemapPageTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    // The mode is set before ConsoleClient.start so that it is in place while the console starts.
    System.setProperty("console.mode", "enterprise");
    ConsoleClient.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
    // The property is cleared only after stop, so that later test classes in the same JVM do not
    // run in enterprise mode.
    System.clearProperty("console.mode");
  }

  /** The home page shows the repository's overview of the cluster database: its status, its last load and its cluster. */
  @Test
  public void homePageShowsTheRepositorysOverview() throws Exception
  {
    // The first argument names the database whose view gets the row, and this row makes racsm
    // report the clustering option as TRUE.
    run("racsm", "insert into v$option values ('Real Application Clusters', 'TRUE')");
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, LAST_METRIC_LOAD_TIME) VALUES"
        + " ('racsm', 'rac_database', X'6A01', TIMESTAMP '2026-12-01 09:30:00')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (X'6A01', 'ClusterName', 'crs')",
        "INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES (X'6A01', 1, NULL)");
    // The login form posts SYSDBA credentials, and a 302 redirect is what a successful sign-in
    // returns here.
    String[] r = request("/em/console/database/login?target=racsm&type=rac_database",
                         "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:racsm");
    assertEquals(r[1], "302", r[0]);
    r = request("/em/console/rac/racSitemap?event=doLoad&target=racsm&type=rac_database", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>changeStateButtonLabel</dt><dd>Shutdown</dd>"));
    // The page formats LAST_METRIC_LOAD_TIME from the repository row as month, day, year and time.
    assertTrue(r[1], r[1].contains("<dt>timeStampText</dt><dd>Latest data collected from target Dec 1, 2026 9:30:00"));
    // The arrow shows up HTML-escaped as -&gt; because it comes through the rendered output.
    assertTrue(r[1], r[1].contains("Cluster: crs -&gt; /em/console/rac/cluster/racClusterSitemap?"));
  }

  /** The cluster's home page shows when the repository last loaded the cluster's data, and its targets tab the targets on its hosts. */
  @Test
  public void clusterHomePageShowsTheRepositorysOverviewAndTargets() throws Exception
  {
    // The cluster crs2 has ch1 as its only member host. LSNR_ch1 runs on ch1, while LSNR_ch9 runs
    // on ch9, which is not a member, so only LSNR_ch1 should appear on the targets tab.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, LAST_METRIC_LOAD_TIME) VALUES"
        + " ('crs2', 'cluster', X'6C01', 'ch1', TIMESTAMP '2026-12-02 10:00:00'), ('ch1', 'host', X'6C02', 'ch1', NULL),"
        + " ('LSNR_ch1', 'oracle_listener', X'6C03', 'ch1', NULL), ('LSNR_ch9', 'oracle_listener', X'6C04', 'ch9', NULL)",
        "INSERT INTO MGMT_TARGET_MEMBERSHIPS (COMPOSITE_TARGET_NAME, COMPOSITE_TARGET_TYPE, MEMBER_TARGET_NAME,"
        + " MEMBER_TARGET_TYPE, MEMBER_TARGET_GUID) VALUES ('crs2', 'cluster', 'ch1', 'host', X'6C02')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (X'6C03', 'OracleHome', '/u01/crs')");
    String[] r = request("/em/console/rac/cluster/racClusterSitemap?event=doLoad&target=crs2&type=cluster", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>timeStampText</dt><dd>Latest data collected from target Dec 2, 2026 10:00:00"));
    // pageNum=3 opens the targets tab of the same cluster page.
    r = request("/em/console/rac/cluster/racClusterSitemap?event=doLoad&target=crs2&type=cluster&pageNum=3", null);
    // The OracleHome property "/u01/crs" is URL-encoded into the link, which turns each slash into
    // %2F.
    assertTrue(r[1], r[1].contains(">LSNR_ch1</a></td><td>ch1</td><td><a href=\"/em/console/ORACLE_HOME?location=%2Fu01%2Fcrs&amp;"));
    // Besides the member host link, the tab must leave out the listener on a non-member host and
    // must not list the cluster itself.
    assertTrue(r[1], r[1].contains("target=ch1&amp;type=host\">ch1</a>") && !r[1].contains("LSNR_ch9") && !r[1].contains(">crs2</a>"));
  }
}
