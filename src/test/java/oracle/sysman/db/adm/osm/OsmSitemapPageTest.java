/*
 * Checks the ASM instance's home page when it is built only from repository tables, with no ASM
 * sign-in. The test seeds an ASM target and a database target on the same host, their properties,
 * an availability row and per-database disk group usage. It then loads the page once and matches
 * the traffic image and the usage rows.
 */
package oracle.sysman.db.adm.osm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The ASM instance's home page, from the repository. */
public class OsmSitemapPageTest
{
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

  /** The home page shows the databases that use the instance and their share of each disk group. */
  @Test
  public void homePageShowsTheDatabasesAndTheirDiskGroups() throws Exception
  {
    // The database's OSMInstance property is '+asm' while the ASM SID is '+ASM'. The test expects
    // ahdb to be matched to this instance anyway. Its DBName ORDERS matches composite key k1,
    // while HR (k2) has no target of its own.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, DISPLAY_NAME) VALUES"
        + " ('+ASM_ah', 'osm_instance', X'5A01', 'ah', '+ASM_ah'), ('ahdb', 'oracle_database', X'5A02', 'ah', 'Orders DB')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES"
        + " (X'5A01', 'SID', '+ASM'), (X'5A01', 'Version', '10.2.0.1.0'), (X'5A02', 'OSMInstance', '+asm'),"
        + " (X'5A02', 'DBName', 'ORDERS')",
        "INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES (X'5A01', 1, TIMESTAMP '2026-12-01 08:00:00')",
        "INSERT INTO MGMT_METRICS (METRIC_GUID, TARGET_TYPE, METRIC_NAME, METRIC_COLUMN) VALUES"
        + " (X'5B01', 'osm_instance', 'Database_DiskGroup_Usage', 'total_mb')",
        "INSERT INTO MGMT_METRICS_COMPOSITE_KEYS VALUES (X'5A01', 'k1', 'DATA', 'ORDERS'), (X'5A01', 'k2', 'DATA', 'HR')",
        "INSERT INTO MGMT_CURRENT_METRICS (TARGET_GUID, METRIC_GUID, KEY_VALUE, VALUE) VALUES"
        + " (X'5A01', X'5B01', 'k1', 1536), (X'5A01', X'5B01', 'k2', 512)");
    String[] r = request("/em/console/database/osm/osmSitemap?event=doLoad&target=%2BASM_ah&type=osm_instance", null);
    assertEquals(r[1], "200", r[0]);
    // The availability row seeded for the ASM target is expected to render as the green traffic
    // image.
    assertTrue(r[1], r[1].contains("<dt>trafficImage</dt><dd><a href=\"/em/images/trafficGreen.gif\">"));
    // the monitored database by its display name, and one that only the usage names
    assertTrue(r[1], r[1].contains("target=ahdb\">Orders DB</a></td><td><a href=\"/em/console/database/instance/sitemap?"
                                   + "event=doLoad&amp;type=oracle_database&amp;target=ahdb\">DATA</a></td><td><a href=\"/em/console/"
                                   + "database/instance/sitemap?event=doLoad&amp;type=oracle_database&amp;target=ahdb\">1.5</a>"));
    // HR has no matching target, so its row is plain text with no links, and 512 MB becomes 0.5.
    assertTrue(r[1], r[1].contains("<tr><td>HR</td><td>DATA</td><td>0.5</td>"));
  }
}
