package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Advisor central, of an instance and of a cluster database. */
public class AdvisorCentralPageTest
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

  /** The rows that a database of release 10 holds of an advisor task. */
  private static String[] task(String name)
  {
    return new String[] {
      "insert into v$instance (instance_number, instance_name, version, thread#) values (1, '" + name + "1', '10.2.0.1.0', 1)",
      "insert into v$database (dbid, name) values (4242, '" + name + "')",
      "insert into dba_advisor_tasks (owner, task_id, task_name, description, advisor_id, advisor_name, created, status,"
      + " execution_start, execution_end, recommendation_count) values ('SYS', 7, 'ADDM:4242_1_9', 'nightly', 1, 'ADDM',"
      + " trunc(sysdate) - 10, 'COMPLETED', sysdate - 1, sysdate - 1, 3)",
      "insert into dba_advisor_parameters_proj values (7, 'DAYS_TO_EXPIRE', '30'), (7, 'INSTANCE', '1'), (7, 'DB_ID', '4242')" };
  }

  /** Each form lists the last run of each advisor: a task kept 30 days, made 10 days ago, expires in 20. */
  @Test
  public void advisorCentralListsTheTasksWithTheirDaysLeft() throws Exception
  {
    InstancePagesTest.login("advc", "oracle_database", task("advc"));
    String[] r = request("/em/console/database/instance/advisorTasks?target=advc&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><td>ADDM</td><td>ADDM:4242_1_9</td><td>1</td><td>nightly</td><td>SYS</td><td>COMPLETED</td>"));
    assertTrue(r[1], r[1].contains("<td>20</td><td>7</td><td>3</td>"));
    run("advr", "insert into v$option values ('Real Application Clusters', 'TRUE')",
        "insert into gv$instance (inst_id, instance_name) values (1, 'advr1')");
    InstancePagesTest.login("advr", "rac_database", task("advr"));
    r = request("/em/console/rac/racAdvisorTasks?target=advr&type=rac_database", null);
    assertTrue(r[1], r[1].contains("<td>20</td><td>7</td><td>3</td>"));
  }
}
