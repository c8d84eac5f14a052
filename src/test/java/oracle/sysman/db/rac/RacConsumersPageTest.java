/*
 * Checks the top consumers pages of a cluster database, its services, modules, clients and
 * overview pies, against rows seeded in the target database and the repository. Each test seeds
 * its own database by name, registers it as a rac_database target and logs in before loading pages
 * with doLoad or reload. A single session sample a minute old makes SALES, BILLING and CL1 each
 * own all the activity, so every share shown is 100. The console client is started once for the
 * class and stopped after all tests.
 */
package oracle.sysman.db.rac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A cluster database's top consumers, read through the real-time collector with the cluster
 * database's login, from its instance as the console's standalone mode reaches it.
 */
public class RacConsumersPageTest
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
   * The services, modules and clients pages show each consumer's activity, statistics and SQL trace
   * settings; the trace settings page lists the selected traced service.
   */
  @Test
  public void topConsumersShowTheClustersRowsAndTraceSettings() throws Exception
  {
    // One ASH sample puts session 12 in service hash 77, which all_services maps to SALES, under
    // module BILLING and client CL1. The current-time row in v$active_session_history gives the
    // instance a latest sample. The stats rows give DB time per service, per service and module,
    // and per client, and dba_enabled_traces marks SALES as traced on raccn1 with waits on and
    // binds off.
    run("raccn", "insert into v$option values ('Real Application Clusters', 'TRUE')",
        "insert into v$instance (version, instance_name, instance_number) values ('10.2.0.1.0', 'raccn1', 1)",
        "insert into gv$instance (inst_id, instance_name, instance_number, host_name) values (1, 'raccn1', 1, 'h1')",
        "insert into all_services (name, name_hash) values ('SALES', 77)",
        "insert into v$active_session_history (sample_time) values (current_timestamp)",
        "insert into gv$active_session_history (inst_id, sample_time, session_id, service_hash, module, client_id,"
        + " event#, p1, wait_time, time_waited) values (1, current_timestamp - interval '1' minute, 12, 77, 'BILLING', 'CL1', 1, 0, 5, 10)",
        "insert into gv$service_stats (inst_id, service_name, stat_name, value) values (1, 'SALES', 'DB time', 7000000)",
        "insert into gv$serv_mod_act_stats (inst_id, aggregation_type, service_name, module, stat_name, value)"
        + " values (1, 'SERVICE_MODULE', 'SALES', 'BILLING', 'DB time', 6000000)",
        "insert into gv$client_stats (inst_id, client_identifier, stat_name, value) values (1, 'CL1', 'DB time', 4000000)",
        "insert into dba_enabled_traces (trace_type, primary_id, waits, binds, instance_name) values ('SERVICE', 'SALES', 'TRUE', 'FALSE', 'raccn1')");
    // Run with no database name, the insert goes to the repository, where the rac_database target
    // lets the login and pages resolve raccn by target and type.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID) VALUES ('raccn', 'rac_database', X'6A11')");
    String[] r = request("/em/console/database/login?target=raccn&type=rac_database",
                         "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:raccn");
    // A successful login answers with a redirect (302); on failure, the page body becomes the
    // assertion message.
    assertEquals(r[1], "302", r[0]);
    String q = "?event=doLoad&target=raccn&type=rac_database";
    r = request("/em/console/rac/racTopServices" + q, null);
    assertEquals(r[1], "200", r[0]);
    // The services row starts with SALES and a share of 100 from the single sample, followed by
    // the trace flags and the instance raccn1. The trailing 7 matches the 7000000 DB time divided
    // by 1,000,000.
    assertTrue(r[1], r[1].contains("<tr><td><a href=\"\">SALES</a></td><td><a href=\"\">100</a></td><td><a href=\"\">TRUE</a></td>"
                                   + "<td><a href=\"\">TRUE</a></td><td><a href=\"\">TRUE</a></td><td><a href=\"\">FALSE</a></td>"
                                   + "<td><a href=\"\">raccn1</a></td><td><a href=\"\">0</a></td><td><a href=\"\">7</a></td>"));
    r = request("/em/console/rac/racTopSM" + q, null);
    // The modules page pairs each service with its module, here SALES and BILLING, which also hold
    // all the activity.
    assertTrue(r[1], r[1].contains("<td><a href=\"\">SALES</a></td><td><a href=\"\">BILLING</a></td><td><a href=\"\">100</a></td>"));
    r = request("/em/console/rac/racTopClients" + q, null);
    assertTrue(r[1], r[1].contains("<td><a href=\"\">CL1</a></td><td><a href=\"\">100</a></td>"));
    // The form selects one row of the grid (length 1, row 0), identified by the unique ID
    // SALES.Unnamed.Unnamed.Unnamed, and asks to disable its SQL trace.
    r = request("/em/console/rac/racTopServices", "event=disableSQLTrace&target=raccn&type=rac_database"
                + "&tophgrid:length=1&tophgrid:selected:0=0&tophgrid:uniqueID:0=SALES.Unnamed.Unnamed.Unnamed");
    assertTrue(r[1], r[1].contains("<h1>/rac/perform/consumer/SQLTraceDisable</h1>"));
    // The disable page's data source lists the traced service with the instance it is traced on,
    // both taken from the dba_enabled_traces row.
    assertTrue(r[1], r[1].contains("<dt>SQLTraceDataSourceBean</dt><dd><table border=\"1\"><tr><th>Service</th><th>Instance</th></tr>\n"
                                   + "<tr><td><a href=\"\">SALES</a></td><td><a href=\"\">raccn1</a></td></tr>"));
  }

  /**
   * The overview's pies show the cluster's activity; while the instance has no samples (the ASH
   * rollup gives no result) they show empty, with no error.
   */
  @Test
  public void overviewPiesShowTheClustersActivityAndEmptyWithoutSamples() throws Exception
  {
    // Unlike the first test, no row is put in v$active_session_history, so the instance has no
    // latest sample while the cluster-wide sample still exists.
    run("racov", "insert into v$option values ('Real Application Clusters', 'TRUE')",
        "insert into v$instance (version, instance_name, instance_number) values ('10.2.0.1.0', 'racov1', 1)",
        "insert into gv$instance (inst_id, instance_name, instance_number, host_name) values (1, 'racov1', 1, 'h1')",
        "insert into all_services (name, name_hash) values ('SALES', 77)",
        "insert into gv$active_session_history (inst_id, sample_time, session_id, service_hash, module, client_id,"
        + " event#, p1, wait_time, time_waited) values (1, current_timestamp - interval '1' minute, 12, 77, 'BILLING', 'CL1', 1, 0, 5, 10)");
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID) VALUES ('racov', 'rac_database', X'6A14')");
    request("/em/console/database/login?target=racov&type=rac_database",
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:racov");
    String[] r = request("/em/console/rac/racTopConsumersOverview?event=doLoad&target=racov&type=rac_database", null);
    // A null message in the error bean shows that the empty rollup raised no error.
    assertTrue(r[1], r[1].contains("<dt>errorBean</dt><dd><dl><dt>message</dt><dd>null</dd>"));
    // With no samples, both the pie's image map and its data table render empty.
    assertTrue(r[1], r[1].contains("<dt>racTopServicesPie</dt><dd><dl><dt>imageMapSource</dt><dd><dl></dl></dd>"
                                   + "<dt>pieDataSource</dt><dd><table border=\"1\"></table>"));
    // Adding the current-time sample row is enough for the reload to find the cluster's activity.
    run("racov", "insert into v$active_session_history (sample_time) values (current_timestamp)");
    r = request("/em/console/rac/racTopConsumersOverview?event=reload&target=racov&type=rac_database", null);
    assertTrue(r[1], r[1].contains("<dt>pieDataSource</dt><dd><table border=\"1\"><tr><td>SALES</td><td>100.0</td></tr>"));
    // The clients pie gives CL1 the whole share for the same reason that the services pie gives it
    // to SALES.
    assertTrue(r[1], r[1].contains("<dt>pieDataSource</dt><dd><table border=\"1\"><tr><td>CL1</td><td>100.0</td></tr>"));
  }
}
