/*
 * Checks that OsmConfig reads the ASM parameters from rows of SYS.V_$PARAMETER and turns changed
 * values into ALTER SYSTEM statements. connect seeds three parameter rows once for the class on
 * one shared connection. load then builds a fresh object for each test, attaches that connection
 * and initializes it, and each test calls setters and compares getEditSQLs in order.
 */
package oracle.sysman.emo.adm.osm;

import static org.junit.Assert.assertEquals;

import java.sql.Statement;
import java.util.Arrays;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ASM configuration page: its parameters read from the instance stand-in, and the statements
 * that applying changed values submits.
 */
public class OsmConfigTest
{
  /**
   * Opened once in connect and used by both tests; neither test writes to the database, so each
   * load reads the same three rows.
   */
  private static EMConnection conn;

  @BeforeClass
  public static void connect() throws Exception
  {
    System.setProperty("db.location", "mem:");
    conn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:asmcfg", "sys", "manager", null);
    Statement s = conn.createStatement();
    s.execute("INSERT INTO SYS.V_$PARAMETER (NAME, VALUE) VALUES ('asm_diskstring', '/dev/raw/*')");
    s.execute("INSERT INTO SYS.V_$PARAMETER (NAME, VALUE) VALUES ('asm_power_limit', '1')");
    s.execute("INSERT INTO SYS.V_$PARAMETER (NAME, VALUE) VALUES ('asm_diskgroups', 'DATA')");
    s.close();
  }

  private static OsmConfig load() throws Exception
  {
    OsmConfig config = (OsmConfig) AdminObjectFactory.getExistingObject(OsmConfig.class.getName(), "config",
                                                                        new AdminObjectContext(), false);
    // The connection is attached before initialize because initialize is the step that reads the
    // parameter rows.
    config.setEMConnection(conn);
    config.initialize();
    return config;
  }

  @Test
  public void applyChangedPowerAndDiskGroups() throws Exception
  {
    OsmConfig config = load();
    assertEquals("/dev/raw/*", config.getDiskString());
    assertEquals("1", config.getRebalancePower());

    // The disk string is left unchanged here and gets no statement, so only the two changed values
    // appear. The power goes out unquoted, and "DATA, FRA" is split at the comma, trimmed and
    // quoted name by name.
    config.setRebalancePower("5");
    config.setDiskGroups("DATA, FRA");
    assertEquals(Arrays.asList("ALTER SYSTEM SET ASM_POWER_LIMIT = 5",
                               "ALTER SYSTEM SET ASM_DISKGROUPS = 'DATA','FRA'"),
                 config.getEditSQLs());
  }

  @Test
  public void clearedDiskGroupsAndQuotedPathAreSetAsText() throws Exception
  {
    OsmConfig config = load();
    // A blank disk group list is expected as an empty literal. The quote in the path is doubled
    // (o'dd becomes o''dd), and the disk string statement comes before the disk group one.
    config.setDiskGroups(" ");
    config.setDiskString("/dev/o'dd/*");
    assertEquals(Arrays.asList("ALTER SYSTEM SET ASM_DISKSTRING = '/dev/o''dd/*'",
                               "ALTER SYSTEM SET ASM_DISKGROUPS = ''"),
                 config.getEditSQLs());
  }
}
