/*
 * Checks three repository-driven cluster pages. These are a cluster database's home listing its
 * instances with their availability, a cluster's home and targets tab, and the delete flow that
 * removes a cluster database. Each test inserts its own targets, memberships, properties and
 * availability rows with distinct GUIDs, so the tests share the started console without colliding.
 * Page content is matched with plain substrings or with regexes where links and status images
 * vary. The delete test reads the repository directly afterwards to prove what was removed and
 * what remains.
 */
package oracle.sysman.db.rac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The members of a cluster database and the targets of a cluster, from the repository, and removing a cluster database. */
public class RacMembersPageTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    // The console mode is set before the console starts so that it starts in enterprise mode. It
    // is cleared only after the console stops, so later test classes do not inherit it.
    System.setProperty("console.mode", "enterprise");
    ConsoleClient.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
    System.clearProperty("console.mode");
  }

  /** The home page lists every instance of the cluster database with its status. */
  @Test
  public void clusterDatabaseListsItsInstances() throws Exception
  {
    run("racm", "insert into v$option values ('Real Application Clusters', 'TRUE')");
    // The cluster database racm is linked to its two instance targets by membership rows. The
    // availability rows mark racm and racm_racm1 as 1 and racm_racm2 as 0.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, LAST_METRIC_LOAD_TIME) VALUES"
        + " ('racm', 'rac_database', X'7A01', TIMESTAMP '2026-12-01 09:30:00'),"
        + " ('racm_racm1', 'oracle_database', X'7A02', TIMESTAMP '2026-12-01 09:31:00'),"
        + " ('racm_racm2', 'oracle_database', X'7A03', TIMESTAMP '2026-12-01 09:32:00')",
        "INSERT INTO MGMT_TARGET_MEMBERSHIPS (COMPOSITE_TARGET_NAME, COMPOSITE_TARGET_TYPE, COMPOSITE_TARGET_GUID,"
        + " MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE, MEMBER_TARGET_GUID) VALUES"
        + " ('racm', 'rac_database', X'7A01', 'racm_racm1', 'oracle_database', X'7A02'),"
        + " ('racm', 'rac_database', X'7A01', 'racm_racm2', 'oracle_database', X'7A03')",
        "INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES (X'7A01', 1, NULL), (X'7A02', 1, NULL), (X'7A03', 0, NULL)");
    // The login response is not checked here; the page request that follows asserts the 200.
    request("/em/console/database/login?target=racm&type=rac_database",
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:racm");
    String[] r = request("/em/console/rac/racSitemap?event=doLoad&target=racm&type=rac_database", null);
    assertEquals(r[1], "200", r[0]);
    // each instance with its status (1 up, 0 down)
    for (String instance : new String[] {"racm_racm1</a></td><td><a href=\"[^\"]*\">(<img[^>]*>)?1</a>",
                                         "racm_racm2</a></td><td><a href=\"[^\"]*\">(<img[^>]*>)?0</a>"})
      assertTrue(r[1], Pattern.compile(">" + instance).matcher(r[1]).find());
  }

  /**
   * The home lists the cluster's databases, and the targets tab every target on the cluster's
   * hosts with its last load time.
   */
  @Test
  public void clusterListsAllItsTargets() throws Exception
  {
    // Hosts ch1 and ch2 are members of the cluster crsm. The listener on ch2 is tied to the
    // cluster only by its host name, and crsdb is tied to it only by its ClusterName property,
    // with no membership row.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, TYPE_DISPLAY_NAME, LAST_METRIC_LOAD_TIME) VALUES"
        + " ('crsm', 'cluster', X'7C01', 'ch1', 'Cluster', TIMESTAMP '2026-12-02 10:00:00'),"
        + " ('ch1', 'host', X'7C02', 'ch1', 'Host', TIMESTAMP '2026-12-02 10:01:00'),"
        + " ('ch2', 'host', X'7C03', 'ch2', 'Host', TIMESTAMP '2026-12-02 10:02:00'),"
        + " ('LSNR_ch2', 'oracle_listener', X'7C04', 'ch2', 'Listener', TIMESTAMP '2026-12-02 10:03:00'),"
        + " ('crsdb', 'rac_database', X'7C05', 'ch1', 'Cluster Database', TIMESTAMP '2026-12-02 10:04:00')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (X'7C05', 'ClusterName', 'crsm')",
        "INSERT INTO MGMT_TARGET_MEMBERSHIPS (COMPOSITE_TARGET_NAME, COMPOSITE_TARGET_TYPE, MEMBER_TARGET_NAME,"
        + " MEMBER_TARGET_TYPE, MEMBER_TARGET_GUID) VALUES ('crsm', 'cluster', 'ch1', 'host', X'7C02'),"
        + " ('crsm', 'cluster', 'ch2', 'host', X'7C03')");
    String[] r = request("/em/console/rac/cluster/racClusterSitemap?event=doLoad&target=crsm&type=cluster", null);
    // The first row of the home's racDBDataSource table must be crsdb. It is matched through its
    // link, with an optional status image before the name.
    assertTrue(r[1], Pattern.compile("racDBDataSource</dt><dd><table[^\n]*\n<tr><td><a href=\"[^\"]*\">(<img[^>]*>)?crsdb</a>").matcher(r[1]).find());
    // pageNum=3 selects the targets tab of the cluster's page.
    r = request("/em/console/rac/cluster/racClusterSitemap?event=doLoad&target=crsm&type=cluster&pageNum=3", null);
    assertEquals(r[1], "200", r[0]);
    // Each expected cell is a target name followed by its host. The crsdb entry expects an empty
    // second cell right after the name.
    for (String target : new String[] {"ch1</a></td><td>ch1", "ch2</a></td><td>ch2", "LSNR_ch2</a></td><td>ch2",
                                       "crsdb</a></td><td>"})
      assertTrue(r[1], r[1].contains(">" + target + "</td>"));
    // The listener row shows its type display name, followed by its last load time formatted as a
    // date and a time.
    assertTrue(r[1], r[1].contains("Listener</td><td>Dec 2, 2026") && r[1].contains("10:03:00"));
  }

  /** Removing a cluster database removes it and its instances from the repository, and nothing else. */
  @Test
  public void removingAClusterDatabaseRemovesItAndItsInstances() throws Exception
  {
    // Besides racd and its instance racd_racd1, which is linked by membership and has a SID
    // property, otherdb is inserted to prove that the delete leaves unrelated targets alone.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID) VALUES ('racd', 'rac_database', X'7D01'),"
        + " ('racd_racd1', 'oracle_database', X'7D02'), ('otherdb', 'oracle_database', X'7D03')",
        "INSERT INTO MGMT_TARGET_MEMBERSHIPS (COMPOSITE_TARGET_NAME, COMPOSITE_TARGET_TYPE, COMPOSITE_TARGET_GUID,"
        + " MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE, MEMBER_TARGET_GUID) VALUES"
        + " ('racd', 'rac_database', X'7D01', 'racd_racd1', 'oracle_database', X'7D02')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (X'7D02', 'SID', 'racd1')");
    // The continue event on the delete page performs the removal and redirects (302) to the return
    // URL.
    String[] r = request("/em/console/rac/conf/racTargetDelete?target=racd&type=rac_database&event=continue&returnUrl=home", null);
    assertEquals(r[1], "302", r[0]);
    // A single query checks both outcomes. The LISTAGG of target names among the three GUIDs must
    // be only otherdb, and the sum of the instance's property rows and racd's membership rows must
    // be 0.
    try (Connection rep = new ConnectionService().getPrivateConnection();
         ResultSet rs = rep.createStatement().executeQuery("SELECT (SELECT LISTAGG(TARGET_NAME) FROM MGMT_TARGETS"
           + " WHERE TARGET_GUID IN (X'7D01', X'7D02', X'7D03')), (SELECT COUNT(*) FROM MGMT_TARGET_PROPERTIES"
           + " WHERE TARGET_GUID = X'7D02') + (SELECT COUNT(*) FROM MGMT_TARGET_MEMBERSHIPS WHERE COMPOSITE_TARGET_NAME = 'racd')"))
    {
      // The query has no FROM over rows, so it yields exactly one row, and next() moves onto it.
      rs.next();
      assertEquals("otherdb", rs.getString(1));
      assertEquals(0, rs.getInt(2));
    }
  }
}
