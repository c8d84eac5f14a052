package oracle.sysman.db.util.stgAdv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The storage advisor's problems page and the segment advisor it hands on to, signed in. */
public class ProblemsControllerTest
{
  private static final String TARGET = "?target=stdb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection rep = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "sysman");
         Connection db = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:stdb", "system", "manager");
         Statement stmt = rep.createStatement();
         Statement dbStmt = db.createStatement())
    {
      stmt.execute("insert into mgmt_targets (target_name, target_type, target_guid) values ('stdb', 'oracle_database', '0A1C')");
      String insert = "insert into mgmt_space_metrics (target_guid, metric_name, collection_timestamp, object, "
                      + "tablespace, segment_type, problem_code, recommendations, value1) values ('0A1C', 'wastedSpace', ";
      stmt.execute(insert + "DATE '2024-01-02', 'TABLE.SYSTEM.EMP', 'USERS', 1, 1, 1, '40;4;10')");
      stmt.execute(insert + "DATE '2024-01-02', 'wastedSpaceEOF', 'agent', 0, 0, 0, null)");
      dbStmt.execute("insert into session_privs (privilege) values ('ADVISOR')");
      dbStmt.execute("insert into all_scheduler_window_groups values ('MAINTENANCE_WINDOW_GROUP', 'TRUE', 2)");
    }
    request("/em/console/database/login" + TARGET,
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:stdb");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * A segment of the last collection's problems is handed to the segment advisor, whose
   * schedule takes a predefined window only if the database has it, and whose review lists the
   * segment as the object to analyze.
   */
  @Test
  public void problemSegmentIsReviewedByTheSegmentAdvisor() throws Exception
  {
    String problems = "/em/console/database/stgAdv/problems" + TARGET;
    assertEquals("200", request(problems + "&event=doLoad", null)[0]);
    String[] r = request(problems, "event=shrinkObject&objIdx=0");
    assertEquals(r[1], "302", r[0]);
    r = request(r[2].substring(r[2].indexOf("/em/")), null);
    assertTrue(r[1], r[1].contains("<title>/database/shrinkAdv/scopeLaunchDirect"));
    String advisor = "/em/console/database/shrinkAdv/shrinkAdv" + TARGET;
    request(advisor, "event=launchDirect");
    request(advisor, "event=goto&source=tableNav&value=3&jobName=SEG1");
    r = request(advisor, "event=goto&source=tableNav&value=4&uiScheduleType=4&windowName=NIGHTLY");
    assertTrue(r[1], r[1].contains("windowName=Use Predefined Window"));
    r = request(advisor, "event=goto&source=tableNav&value=4&uiScheduleType=4&windowName=SYS.MAINTENANCE_WINDOW_GROUP");
    assertTrue(r[1], r[1].contains("<title>/database/shrinkAdv/wizReview"));
    assertTrue(r[1], r[1].contains("<td>SYSTEM.EMP Table</td>"));
  }

  /**
   * The storage advisor finds the problem segments of its database, whose guid the repository
   * keeps as a RAW that the page binds as hex text: a segment goes to the segment advisor's scope.
   */
  @Test
  public void storageAdvisorListsTheProblemSegments() throws Exception
  {
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid) values ('rawdb', 'oracle_database', hextoraw('0D1A'))",
        "insert into mgmt_space_metrics (target_guid, metric_name, collection_timestamp, object, tablespace, segment_type, "
        + "problem_code, recommendations, value1) values (hextoraw('0D1A'), 'wastedSpace', DATE '2024-01-02', 'TABLE.SCOTT.BONUS', "
        + "'USERS', 1, 1, 1, '40;4;10'), (hextoraw('0D1A'), 'wastedSpace', DATE '2024-01-02', 'wastedSpaceEOF', 'agent', 0, 0, 0, null)");
    run("rawdb", "insert into session_privs (privilege) values ('ADVISOR')");
    signIn("rawdb");
    String problems = "/em/console/database/stgAdv/problems?target=rawdb&type=oracle_database";
    assertEquals("200", request(problems + "&event=doLoad", null)[0]);
    String[] r = request(problems, "event=shrinkObject&objIdx=0");
    assertEquals(r[1], "302", r[0]);
    r = request(r[2].substring(r[2].indexOf("/em/")), null);
    assertTrue(r[1], r[1].contains("<td>SCOTT.BONUS</td><td>Table</td><td>USERS</td>"));
  }

  /**
   * With the repository out of reach no problems bean can be made: a page of the problems table
   * goes on to the session timeout page, as one without a bean does, instead of failing.
   */
  @Test
  public void pageWithoutItsBeanGoesToTheSessionTimeoutPage() throws Exception
  {
    String problems = "/em/console/database/stgAdv/problems" + TARGET;
    try (Connection rep = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "sysman");
         Statement stmt = rep.createStatement())
    {
      stmt.execute("ALTER USER SYSMAN SET PASSWORD 'CHANGED'");
      try
      {
        request(problems + "&event=doLoad", null);
        String[] r = request(problems, "event=goto&value=1");
        assertEquals(r[1], "302", r[0]);
        assertTrue(r[2], r[2].endsWith("/em/console/database/sessionTimeout"));
      }
      finally
      {
        stmt.execute("ALTER USER SYSMAN SET PASSWORD 'SYSMAN'");
      }
    }
  }
}
