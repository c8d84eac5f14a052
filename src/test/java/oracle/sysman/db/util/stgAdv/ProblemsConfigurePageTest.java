package oracle.sysman.db.util.stgAdv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The storage advisor's configuration, open to the console users whom the repository grants the target. */
public class ProblemsConfigurePageTest
{
  private static final String PROBLEMS = "/em/console/database/stgAdv/problems?target=cfgst&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID) VALUES ('cfgst', 'oracle_database', X'5A01')");
    ConsoleClient.signIn("cfgst");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * A user without a grant on the target stays on the problems page with the error; one granted
   * FULL_TARGET, which includes the OPERATOR_TARGET asked for, goes on to the configuration.
   */
  @Test
  public void configurationNeedsTheOperatorPrivilegeOrAHigherOne() throws Exception
  {
    run(null, "INSERT INTO MGMT_PRIV_GRANTS VALUES ('SYSTEM', 'VIEW_TARGET', X'5A01'), ('OTHER', 'FULL_TARGET', X'5A01')");
    String[] r = request(PROBLEMS, "event=configure");
    assertTrue(r[1], r[0].equals("200") && r[1].contains("You must have OPERATOR TARGET privilege"));
    run(null, "INSERT INTO MGMT_PRIV_GRANTS VALUES ('SYSTEM', 'FULL_TARGET', X'5A01')");
    r = request(PROBLEMS, "event=configure");
    assertEquals(r[1], "302", r[0]);
    assertTrue(r[2], r[2].contains("/em/console/database/stgAdv/config?event=doLoad&target=cfgst"));
  }
}
