package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import static oracle.sysman.db.adm.AdminStatementsTest.query;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The statistics aggregation pages of the top consumers, signed in through the console's login page. */
public class AggregationAdminPageTest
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
   * The service and module typed into each row of the service/module page, the first before a row
   * is added, are enabled with the monitor package, each row its call with its binds.
   */
  @Test
  public void typedServicesAndModulesAreEnabled() throws Exception
  {
    run("aggr", "insert into v$instance (instance_number, instance_name, version, startup_time) values (1, 'aggr', '10.2.0.1.0', sysdate - 1)");
    signIn("aggr");
    String page = "/em/console/database/instance/SMAdmin?target=aggr&type=oracle_database";
    request(page + "&event=doLoad&refreshChoice=-1&source=topSM", null);
    request(page, "event=add&twoDUIDataSource:0:0=SYS$USERS&twoDUIDataSource:1:0=PAYROLL");
    String[] r = request(page, "event=ok&twoDUIDataSource:0:1=aggr&twoDUIDataSource:1:1=BILLING");
    assertEquals(r[1], "302", r[0]);
    assertEquals("begin DBMS_MONITOR.SERV_MOD_ACT_STAT_ENABLE(?, ?); end;|SYS$USERS, PAYROLL\n"
                 + "begin DBMS_MONITOR.SERV_MOD_ACT_STAT_ENABLE(?, ?); end;|aggr, BILLING\n",
                 query("aggr", "select statement_text, bind_values from admin_statements order by id"));
  }
}
