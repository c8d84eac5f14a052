/*
 * Checks the feature usage page of a database against its own views, and the search against the
 * repository's copy. start seeds the live usage views of usedb and one repository feature row that
 * differs from them, then signs in. The first test expects only live data for this database's id,
 * and the second expects only repository rows.
 */
package oracle.sysman.db.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The database's feature usage and high-water marks, and the search of the repository's copy. */
public class FeatureUsagePagesTest
{
  /**
   * Both pages run in the context of usedb.
   */
  private static final String DB = "?target=usedb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    // The database id 1234 links the instance to its Partitioning and high-water mark rows. The
    // row with id 99 belongs to another database and must stay off the page.
    run("usedb",
        "insert into sys.v_$instance (version, instance_name) values ('10.2.0.1.0', 'usedb')",
        "insert into sys.v_$database (dbid, name) values (1234, 'USEDB')",
        "insert into sys.dba_feature_usage_statistics (dbid, name, version, detected_usages, total_samples, currently_used) "
          + "values (1234, 'Partitioning', '10.2.0.1.0', 3, 5, 'TRUE')",
        "insert into sys.dba_feature_usage_statistics (dbid, name, version, detected_usages, total_samples, currently_used) "
          + "values (99, 'Other Database', '10.2.0.1.0', 1, 1, 'TRUE')",
        "insert into sys.dba_high_water_mark_statistics values (1234, 'DB_SIZE', '10.2.0.1.0', 2048, 1024, 'Maximum size of the database')");
    // Label Security exists only in the repository copy, so it shows up only through the search.
    run(null,
        "insert into mgmt$db_featureusage (host, database_name, target_type, instance_name, name, version, currently_used, "
          + "detected_usages) values ('usehost', 'usedb', 'oracle_database', 'usedb', 'Label Security', '10.2.0.1.0', 'FALSE', 0)");
    // A 302 from signIn means the sign-in was accepted.
    String[] r = signIn("usedb");
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The page lists the features and high-water marks of this database's id only. */
  @Test
  public void usageListsThisDatabasesFeaturesAndHighWaterMarks() throws Exception
  {
    String[] r = request("/em/console/database/usage/usage" + DB, null);
    assertEquals(r[1], "200", r[0]);
    // The columns after the linked name are currently used, detected usages and total samples.
    assertTrue(r[1], r[1].contains(">Partitioning</a></td><td>TRUE</td><td>3</td><td>5</td>"));
    assertTrue(r[1], !r[1].contains("Other Database"));
    // The high-water mark row shows the description, the high-water value of 2048, the last value
    // of 1024 and the version.
    assertTrue(r[1], r[1].contains("<tr><td>Maximum size of the database</td><td>2048</td><td>1024</td><td>10.2.0.1.0</td></tr>"));
  }

  /** The search, as the reports page links it, lists every database's features from the repository. */
  @Test
  public void searchListsTheRepositorysFeatureUsage() throws Exception
  {
    // searchType featureUsage with doSearch lists rows from the repository's mgmt$db_featureusage.
    String[] r = request("/em/console/database/usage/search/usageSearch" + DB + "&searchType=featureUsage&event=doSearch", null);
    assertEquals(r[1], "200", r[0]);
    // Host, database name and instance come from the repository row.
    assertTrue(r[1], r[1].contains("<tr><td>usehost</td><td>usedb</td><td>"));
    assertTrue(r[1], r[1].contains(">Label Security</a></td><td>FALSE</td><td>0</td>"));
  }
}
