/*
 * Exercises the console's OLAP pages over HTTP against a seeded test database. The class setup
 * starts the client and fills the dictionary and OLAP catalog tables for schema SH with one
 * dimension, one cube that has two measures and one dimension use, and two measure folders. It
 * then signs in once. Each test runs the schema object search for one object type through the
 * search helper, and where there is a view page it opens that page. The tests check fragments of
 * the returned HTML, so they share the single sign-in and the rows seeded up front.
 */
package oracle.sysman.db.adm.olap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The OLAP pages: dimensions, cubes and measure folders, found by search and opened. */
public class OlapPagesTest
{
  /**
   * Query suffix for every page URL here; it names the target olapdb, the same name that the setup
   * seeds and signs in to, so the pages read those rows.
   */
  private static final String DB = "?target=olapdb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    // The seeded rows fix the expected counts: SALES_CUBE has two measure rows and one dimension
    // use, catalog 2 (EMEA) has catalog 1 as parent, and only catalog 1 has an entity use.
    run("olapdb",
        "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.dba_users (username, user_id) values ('SH', 60)",
        "insert into sys.dba_dimensions values ('SH', 'TIMES_DIM', 'N', 'VALID', 1)",
        "insert into sys.dba_objects (owner, object_name, object_type, status) values ('SH', 'TIMES_DIM', 'DIMENSION', 'VALID')",
        "insert into sys.dba_dim_levels values ('SH', 'TIMES_DIM', 'DAY', 1, 'SH', 'TIMES', 'N')",
        "insert into sys.dba_dim_level_key values ('SH', 'TIMES_DIM', 'DAY', 1, 'TIME_ID')",
        "insert into olapsys.all$olap_cubes values ('SH', 'SALES_CUBE', 'N', 'Sales', 'Sales cube')",
        "insert into olapsys.all$olap_cube_measures values ('SH', 'SALES_CUBE', 'AMOUNT', 'Amount', 'Amount sold')",
        "insert into olapsys.all$olap_cube_measures values ('SH', 'SALES_CUBE', 'QUANTITY', 'Quantity', 'Units sold')",
        "insert into olapsys.all$olap_cube_dim_uses values ('SH', 'SALES_CUBE', 'SH', 'TIMES_DIM', 'TIME')",
        "insert into olapsys.all$olap_catalogs values (1, 'SALES_FOLDER', null, 'Sales measures')",
        "insert into olapsys.all$olap_catalogs values (2, 'EMEA', 1, 'Sales in EMEA')",
        "insert into olapsys.all$olap_catalog_entity_uses values (1, 'SH', 'SALES_CUBE', 'AMOUNT')");
    // The result array's second element serves as the failure message and its first as the status.
    // Sign-in is expected to answer 302, a redirect, rather than a page.
    String[] r = signIn("olapdb");
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * Builds the object search for schema SH and the given type, asserts a 200 answer and returns
   * the page body so that callers can match whole table rows in it.
   */
  private static String search(String objectType) throws Exception
  {
    String[] r = request("/em/console/database/databaseObjectsSearch" + DB + "&otype=schema&event=search&schemaName=SH&objectType="
                         + objectType, null);
    assertEquals(r[1], "200", r[0]);
    return r[1];
  }

  /**
   * A cube is listed with the count of its measures and of its dimensions, and opens: its view
   * shows each measure and dimension by name, as rows of the beans that the page's beans hold.
   */
  @Test
  public void cubeIsListedWithItsCountsAndOpens() throws Exception
  {
    String list = search("CUBE");
    // The 2 comes from the AMOUNT and QUANTITY measure rows and the 1 from the single dimension
    // use of TIMES_DIM.
    assertTrue(list, list.contains("<tr><td>SH</td><td>SALES_CUBE</td><td>2</td><td>1</td><td>Y</td></tr>"));
    String[] r = request("/em/console/database/olap/cube" + DB + "&sname=SH&oname=SALES_CUBE&otype=CUBE&event=view", null);
    assertTrue(r[1], r[1].contains("<h1>/database/olap/cube/cubeView</h1>"));
    assertTrue(r[1], r[1].contains("<dt>measureName</dt><dd>AMOUNT</dd>") && r[1].contains("<dt>measureName</dt><dd>QUANTITY</dd>"));
    // Dimensions sit one level deeper than measures: the page's cubeDimensionUIBean holds
    // dimensionData, whose table cells each hold a nested bean, which is why only the name is
    // matched below.
    assertTrue(r[1], r[1].contains("<dt>cubeDimensionUIBean</dt><dd><dl><dt>dimensionData</dt><dd><table border=\"1\"><tr><td><dl>"));
    assertTrue(r[1], r[1].contains("<dt>dimensionName</dt><dd>TIMES_DIM</dd>"));
  }

  /** A measure folder is listed with its parent folder and its measure count. */
  @Test
  public void measureFoldersAreListedWithTheirParents() throws Exception
  {
    String list = search("MEASFLDR");
    // EMEA's parent shows as SALES_FOLDER because its parent id is 1, and its count is 0 because
    // no entity use names catalog 2. SALES_FOLDER has no parent, printed as the literal text null,
    // and one measure.
    assertTrue(list, list.contains("<tr><td>EMEA</td><td>SALES_FOLDER</td><td>0</td></tr>"));
    assertTrue(list, list.contains("<tr><td>SALES_FOLDER</td><td>null</td><td>1</td></tr>"));
  }

  /** A dimension is listed as valid, and its view shows its level over the level's key column. */
  @Test
  public void dimensionIsListedAndShowsItsLevels() throws Exception
  {
    assertTrue(search("DIMENSION").contains("<tr><td>SH</td><td>TIMES_DIM</td><td>Y</td></tr>"));
    String[] r = request("/em/console/database/olap/dimension" + DB + "&sname=SH&oname=TIMES_DIM&otype=DIMENSION&event=view", null);
    // SH.TIMES joins the level table's owner and name from the seeded level row, and TIME_ID is
    // that level's only key column.
    assertTrue(r[1], r[1].contains("<tr><td>DAY</td><td>Normal</td><td>SH.TIMES</td><td>TIME_ID</td></tr>"));
  }
}
