/*
 * Checks the report, search and comparison pages for configuration rules and related reports
 * against a repository seeded once for the whole class. start seeds two databases, rulesdb and
 * otherdb, along with their rule results, control files, init-parameter deltas and SGA rows, then
 * signs in to rulesdb. Each test requests a page with rulesdb's query string and asserts on table
 * fragments in the HTML. Some tests depend on the session keeping state between two requests: a
 * search must run before it is sorted, and a list must be loaded before it is paged back.
 */
package oracle.sysman.db.rprt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The configuration rules that the repository holds for a database, and their search. */
public class RulesPagesTest
{
  /**
   * Every request carries this query string, so each page runs in the context of rulesdb.
   */
  private static final String DB = "?target=rulesdb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    // This row gives rulesdb's instance view a version.
    run("rulesdb", "insert into sys.v_$instance (version) values ('10.2.0.1.0')");
    // Rules 0C01, with severity 2 and the value MANUAL, and 0C03, with severity 1 and the value
    // "1", belong to rulesdb, while 0C02, with severity 1 and the value "1M", belongs to otherdb.
    // In both the control file rows and the delta rows, the later-dated row is inserted first, so
    // a correct date sort has to reverse insertion order.
    run(null,
        "insert into mgmt_targets (target_name, target_type, target_guid, host_name) values ('rulesdb', 'oracle_database', X'0B01', 'ruleshost')",
        "insert into mgmt_targets (target_name, target_type, target_guid, host_name) values ('otherdb', 'oracle_database', X'0B02', 'otherhost')",
        "insert into mgmt_dbconfig_rule_ids values (X'0C01', 'Use of Automatic Undo', 'Automatic undo is not used')",
        "insert into mgmt_dbconfig_rule_ids values (X'0C02', 'Insufficient Redo Log Size', 'The redo logs are small')",
        "insert into mgmt_dbconfig_rule_results values (X'0B01', X'0C01', 2, 'MANUAL', 'undo_management is MANUAL')",
        "insert into mgmt_dbconfig_rule_results values (X'0B02', X'0C02', 1, '1M', 'The redo logs switch often')",
        "insert into mgmt_dbconfig_rule_ids values (X'0C03', 'Too Few Control Files', 'Only one control file')",
        "insert into mgmt_dbconfig_rule_results values (X'0B01', X'0C03', 1, '1', 'There is one control file')",
        "insert into mgmt$db_controlfiles (target_name, target_type, file_name, creation_date) values ('rulesdb', 'oracle_database', 'a.ctl', DATE '2024-08-01')",
        "insert into mgmt$db_controlfiles (target_name, target_type, file_name, creation_date) values ('rulesdb', 'oracle_database', 'b.ctl', DATE '2024-02-01')",
        "insert into mgmt$delta_init (delta_time, target_name, target_type, name) values (DATE '2024-08-01', 'rulesdb', 'oracle_database', 'augparam')",
        "insert into mgmt$delta_init (delta_time, target_name, target_type, name) values (DATE '2024-02-01', 'rulesdb', 'oracle_database', 'febparam')",
        "insert into mgmt$db_dbninstanceinfo (host_name, target_name, target_type, target_guid) values ('ruleshost', 'rulesdb', 'oracle_database', X'0B01')",
        "insert into mgmt$db_sga (target_name, target_type, sganame, sgasize) values ('rulesdb', 'oracle_database', 'Shared Pool', 111)",
        "insert into mgmt$db_sga (target_name, target_type, sganame, sgasize) values ('otherdb', 'oracle_database', 'Shared Pool', 222)");
    // signIn returns the same status/body pair as request, and a 302 means the sign-in was
    // accepted.
    String[] r = signIn("rulesdb");
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The database's page lists its own rule results only. */
  @Test
  public void rulesPageListsTheDatabasesResults() throws Exception
  {
    String[] r = request("/em/console/database/reports/rules" + DB + "&rulesType=rulesGeneral", null);
    assertEquals(r[1], "200", r[0]);
    // The columns are severity, rule name, message and value.
    assertTrue(r[1], r[1].contains("<tr><td>2</td><td>Use of Automatic Undo</td><td>undo_management is MANUAL</td><td>MANUAL</td></tr>"));
    // This rule belongs only to otherdb, so its absence shows that the page filters by the target.
    assertTrue(r[1], !r[1].contains("Insufficient Redo Log Size"));
  }

  /** The search by database name finds the results of the databases whose names match. */
  @Test
  public void searchByDatabaseNameFindsItsResults() throws Exception
  {
    // The pattern STARTS_WITH "other" matches otherdb only, which is why its rule appears and
    // rulesdb's undo rule must not.
    String[] r = request("/em/console/database/reports/search" + DB + "&searchType=rules&event=doSearch&dbCriteria=STARTS_WITH&dbTextInput=other", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><td>1</td><td>Insufficient Redo Log Size</td><td>1M</td>"));
    // The host name otherhost is rendered as a link, followed by the message.
    assertTrue(r[1], r[1].contains(">otherhost</a></td><td>The redo logs switch often</td>"));
    assertTrue(r[1], !r[1].contains("</td><td>Use of Automatic Undo</td><td>"));
  }

  /** A numeric value filter keeps the rules whose value is a number in its range. */
  @Test
  public void searchByNumericValueFindsRulesInRange() throws Exception
  {
    // An empty dbTextInput adds no name filter, and LESS_THAN 2 keeps only numeric values below 2.
    // MANUAL and "1M" are not numbers and drop out, and "1" is less than 2 and stays, so only Too
    // Few Control Files remains.
    String[] r = request("/em/console/database/reports/search" + DB + "&searchType=rules&event=doSearch&dbTextInput=&valueCriteria=LESS_THAN&valueTextInput=2", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><td>1</td><td>Too Few Control Files</td><td>1</td>"));
    assertTrue(r[1], !r[1].contains("</td><td>Use of Automatic Undo</td><td>"));
    assertTrue(r[1], !r[1].contains("</td><td>Insufficient Redo Log Size</td><td>"));
  }

  /** A report sorted by a date column lists its rows in date order. */
  @Test
  public void reportSortedByDateListsRowsInDateOrder() throws Exception
  {
    // The sort event names the table, column index 2 and a state. The expected order puts b.ctl,
    // which has the earlier creation date, ahead of a.ctl, which is the reverse of their insertion
    // order.
    String[] r = request("/em/console/database/reports/reports" + DB + "&reportType=controlfiles&event=sort&source=reportTable&value=2&state=descending", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].indexOf("b.ctl<") >= 0 && r[1].indexOf("b.ctl<") < r[1].indexOf("a.ctl<"));
  }

  /** Search results sorted by a date column list their rows in date order. */
  @Test
  public void searchSortedByDateListsRowsInDateOrder() throws Exception
  {
    String search = "/em/console/database/reports/search" + DB + "&searchType=initParamsDelta";
    request(search + "&event=doSearch&dbTextInput=", null);
    String[] r = request(search + "&event=sort&source=searchResultTable&value=5&state=descending", null);
    assertEquals(r[1], "200", r[0]);
    // febparam has the earlier delta date and is expected ahead of augparam.
    assertTrue(r[1], r[1].indexOf("febparam") >= 0 && r[1].indexOf("febparam") < r[1].indexOf("augparam"));
  }

  /** The list of databases to compare shows a database that has no RAC property. */
  @Test
  public void databaseListShowsDatabaseWithoutRacProperty() throws Exception
  {
    // The seeded rulesdb has no RAC property row, yet its host ruleshost must still be listed.
    String[] r = request("/em/console/database/reports/reports" + DB + "&reportType=dblist", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains(">ruleshost<"));
  }

  /** Going back to the list of databases shows the databases that the repository holds by then. */
  @Test
  public void databaseListShownAgainAfterGoingBackHoldsNewDatabases() throws Exception
  {
    String list = "/em/console/database/reports/reports" + DB + "&reportType=dblist";
    // This first load happens before newdb exists.
    request(list, null);
    run(null, "insert into mgmt$db_dbninstanceinfo (host_name, target_name, target_type, target_guid) values ('newhost', 'newdb', 'oracle_database', X'0B03')");
    // After gotoFirst, the following load of the list has to show the row inserted after the first
    // load, rather than a list kept from that earlier request.
    request(list + "&event=gotoFirst", null);
    String[] r = request(list, null);
    assertTrue(r[1], r[1].contains(">newhost<"));
  }

  /** A search by severity alone, with no database or host filter, finds the rules of that level. */
  @Test
  public void searchBySeverityAloneFindsItsResults() throws Exception
  {
    // The level filter alone, with an empty database text, must still return results. The test
    // expects severity 2 (Use of Automatic Undo) and leaves out the severity 1 rule of otherdb.
    String[] r = request("/em/console/database/reports/search" + DB + "&searchType=rules&event=doSearch&level=CRITICAL&dbTextInput=", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><td>2</td><td>Use of Automatic Undo</td><td>MANUAL</td>"));
    assertTrue(r[1], !r[1].contains("</td><td>Insufficient Redo Log Size</td><td>"));
  }

  /** Comparing another pair of databases on the same tab shows the new pair's values. */
  @Test
  public void comparisonOfAnotherPairShowsItsValues() throws Exception
  {
    String diff = "/em/console/database/reports/reports" + DB + "&reportType=reportDiffSga";
    // The first request compares rulesdb with otherdb, and the second swaps them on the same tab.
    request(diff + "&firstSelectedDb=rulesdb&secondSelectedDb=otherdb", null);
    String[] r = request(diff + "&firstSelectedDb=otherdb&secondSelectedDb=rulesdb", null);
    assertEquals(r[1], "200", r[0]);
    // The columns follow the second request's order, otherdb (222) and then rulesdb (111), and the
    // values are padded and shown with three decimals.
    assertTrue(r[1], r[1].contains("<td>Shared Pool</td><td>        222.000</td><td>        111.000</td>"));
  }
}
