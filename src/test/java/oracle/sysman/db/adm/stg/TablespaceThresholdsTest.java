/*
 * Runs one flow against its own target, seeding the target inside the test rather than in start.
 * Tablespace space-used thresholds are read into the thresholds tabs of APPDATA and USERS and then
 * set through apply. The all_objects row makes the alert package appear present to the console,
 * and the two threshold rows give the database default (no object name) and APPDATA's own pair.
 * Each set is checked against the SET_THRESHOLD block the console recorded in admin_statements.
 */
package oracle.sysman.db.adm.stg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.db.adm.AdminStatementsTest;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A tablespace's space used thresholds, read and set through the server alerts' package of a 10g database. */
public class TablespaceThresholdsTest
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

  /**
   * With the database's default 85/97 and APPDATA's own 80/95: APPDATA's edit page lists its data
   * file and its thresholds tab shows 80 and 95; a warning above the critical value is refused,
   * 75/90 is set; USERS, with none of its own, shows the database defaults in use and sets 70/90.
   */
  @Test
  public void tablespaceThresholdsAreReadAndSet() throws Exception
  {
    // Both tablespaces get one 10 MB datafile; the default threshold row has a null object_name
    // and APPDATA's row has its own name, and both share the same metric id, operators,
    // observation period and occurrence count.
    run("tbsthr", "insert into sys.v_$instance (instance_number, instance_name, version) values (1, 'tbsthr', '10.2.0.1.0')",
        "insert into sys.dba_tablespaces (tablespace_name, block_size, status, contents, extent_management, logging, allocation_type,"
        + " segment_space_management, bigfile) values ('APPDATA', 8192, 'ONLINE', 'PERMANENT', 'LOCAL', 'LOGGING', 'SYSTEM', 'AUTO', 'NO'),"
        + " ('USERS', 8192, 'ONLINE', 'PERMANENT', 'LOCAL', 'LOGGING', 'SYSTEM', 'AUTO', 'NO')",
        "insert into sys.dba_data_files (file_name, file_id, tablespace_name, bytes, status) values ('/u01/appdata01.dbf', 5, 'APPDATA',"
        + " 10485760, 'AVAILABLE'), ('/u01/users01.dbf', 4, 'USERS', 10485760, 'AVAILABLE')",
        "insert into sys.database_properties (property_name, property_value) values ('DEFAULT_TEMP_TABLESPACE', 'TEMP'),"
        + " ('DEFAULT_PERMANENT_TABLESPACE', 'SYSTEM')",
        "insert into all_objects (owner, object_name, object_type) values ('SYS', 'DBMS_SERVER_ALERT', 'PACKAGE')",
        "insert into server_alert_thresholds (metrics_id, object_type, object_name, warning_operator, warning_value, critical_operator,"
        + " critical_value, observation_period, consecutive_occurrences) values (9000, 5, null, 4, '85', 4, '97', 1, 1),"
        + " (9000, 5, 'APPDATA', 4, '80', 4, '95', 1, 1)");
    // The sign-in comes after the seed, and only its status is checked.
    assertEquals("302", signIn("tbsthr")[0]);
    String path = "/em/console/database/storage/tablespace?target=tbsthr&type=oracle_database&otype=TABLESPACE&oname=";
    // The option's value is appended at each apply, and every apply here passes percent with the
    // two percent fields.
    String thresholds = "pageName=/database/storage/tablespace/thresholdsPage&spaceThresholdsTbspcOption=";
    String[] r = request(path + "APPDATA&event=edit", null);
    assertTrue(r[1], r[1].contains("appdata01.dbf"));
    r = request(path + "APPDATA", "event=thresholdsTab&pageName=/database/storage/tablespace/generalPage");
    // APPDATA shows its own row's 95 and 80, not the database defaults of 97 and 85.
    assertTrue(r[1], r[1].contains("<dt>spaceThresholdPercCritical</dt><dd>95</dd><dt>spaceThresholdPercWarning</dt><dd>80</dd>"));
    // A warning of 95 above a critical of 90 is refused; the final check expects only two calls,
    // which proves nothing was recorded for this attempt.
    r = request(path + "APPDATA", "event=apply&" + thresholds + "percent&spaceThresholdPercWarning=95&spaceThresholdPercCritical=90");
    assertTrue(r[1], r[1].contains("Percent used warning value must be less than the critical value"));
    r = request(path + "APPDATA", "event=apply&" + thresholds + "percent&spaceThresholdPercWarning=75&spaceThresholdPercCritical=90");
    assertTrue(r[1], r[1].contains("Tablespace APPDATA has been modified successfully"));
    request(path + "USERS&event=edit", null);
    r = request(path + "USERS", "event=thresholdsTab&pageName=/database/storage/tablespace/generalPage");
    // USERS has no threshold row of its own, so the option shows defaults.
    assertTrue(r[1], r[1].contains("<dt>spaceThresholdsTbspcOption</dt><dd>defaults</dd>"));
    r = request(path + "USERS", "event=apply&" + thresholds + "percent&spaceThresholdPercWarning=70&spaceThresholdPercCritical=90");
    assertTrue(r[1], r[1].contains("Tablespace USERS has been modified successfully"));
    // The calls are ordered by id, so APPDATA's call, applied first, comes first.
    String set = AdminStatementsTest.query("tbsthr", "select statement_text from admin_statements where statement_text like '%SET_THRESHOLD%'"
                                           + " order by id");
    // Each call repeats the seeded row's metric id, operators, observation period, occurrences and
    // object type around the new warning and critical values as strings, followed by the
    // tablespace name; the USERS call takes these values from the default row.
    assertEquals("BEGIN DBMS_SERVER_ALERT.SET_THRESHOLD(9000,4,'75',4,'90',1,1,NULL,5,'APPDATA'); END;\n"
                 + "BEGIN DBMS_SERVER_ALERT.SET_THRESHOLD(9000,4,'70',4,'90',1,1,NULL,5,'USERS'); END;\n", set);
  }
}
