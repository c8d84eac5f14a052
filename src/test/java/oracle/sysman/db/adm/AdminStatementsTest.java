package oracle.sysman.db.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The database's own administration statements that the pages send, as the database stand-in
 * carries them out or records them, signed in through the console's login page.
 */
public class AdminStatementsTest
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

  /** The rows of the query in the database sid, each its columns joined by "|", one a line. */
  public static String query(String sid, String sql) throws Exception
  {
    StringBuilder rows = new StringBuilder();
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + sid, "system", "manager");
         Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(sql))
    {
      int columns = rs.getMetaData().getColumnCount();
      while (rs.next())
        for (int i = 1; i <= columns; i++)
          rows.append(rs.getString(i)).append(i < columns ? "|" : "\n");
    }
    return rows.toString();
  }

  /**
   * Opens the create page of the object type from the database objects list of the database sid,
   * as its Create button does, and answers that page's path with the cancel URL that its form
   * carries back.
   */
  private static String openCreatePage(String sid, String otype) throws Exception
  {
    String list = "/em/console/database/databaseObjectsSearch?target=" + sid + "&type=oracle_database";
    request(list + "&otype=" + otype + "&event=search", null);
    String link = request(list + "&event=create", null)[2];
    link = link.substring(link.indexOf("/em/"));
    request(link, null);
    return link.replaceAll("&otype=[^&]*&event=create", "");
  }

  /** Follows the redirect that the response r answers. */
  public static String[] follow(String[] r) throws Exception
  {
    return request(r[2].substring(r[2].indexOf("/em/")), null);
  }

  /** Posts the apply of a create page and answers the page that its redirect shows. */
  private static String applyCreate(String page, String form) throws Exception
  {
    String[] r = request(page, "event=apply&" + form);
    assertEquals(r[1], "302", r[0]);
    return follow(r)[1];
  }

  /**
   * A table created like another, with its tablespace and storage clauses, and a new sequence, with
   * its ORDER and a MAXVALUE beyond H2's range, are made in the database.
   */
  @Test
  public void tableAndSequenceAreMade() throws Exception
  {
    run("admobj", "CREATE SCHEMA SCOTT",
        "insert into sys.dba_tables (owner, table_name, tablespace_name, pct_free, ini_trans, max_trans, logging) "
        + "values ('SCOTT', 'SALES', 'USERS', 10, 1, 255, 'YES')",
        "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, data_precision, nullable, column_id) "
        + "values ('SCOTT', 'SALES', 'ID', 'NUMBER', 10, 'Y', 1)",
        "insert into sys.dba_col_comments (owner, table_name, column_name) values ('SCOTT', 'SALES', 'ID')");
    signIn("admobj");
    String table = "/em/console/database/schema/table?target=admobj&type=oracle_database";
    request(table + "&event=createLike&otype=TABLE&sname=SCOTT&oname=SALES", null);
    String[] r = request(table, "event=apply&pageName=/database/schema/table/generalPage&sname=SCOTT&oname=SALES"
                         + "&tableName=DEMO1&schemaName=SCOTT");
    assertTrue(r[1], String.valueOf(r[2]).endsWith("createOK=true"));
    String sequence = "/em/console/database/schema/sequence?target=admobj&type=oracle_database";
    request(sequence + "&event=create&otype=SEQUENCE", null);
    r = request(sequence, "event=apply&pageName=/database/schema/sequence/createSequencePage&schemaName=SCOTT"
                + "&objectName=SEQ1&interval=1&initial=1&cache=20&useCache=on&order=on&maxValRadio=false&maxVal=10000000000000000000000000000"
                + "&minValRadio=true");
    assertTrue(r[1], String.valueOf(r[2]).endsWith("createOK=true"));
    assertEquals("DEMO1\n", query("admobj", "select table_name from information_schema.tables where table_schema = 'SCOTT' "
                                  + "and table_name <> 'SALES'"));
    assertEquals("SEQ1\n", query("admobj", "select sequence_name from information_schema.sequences where sequence_schema = 'SCOTT'"));
  }

  /** A parameter that the ASM configuration page changes is the new value in v$parameter and v$spparameter. */
  @Test
  public void parameterChangeReachesTheParameterViews() throws Exception
  {
    run("admasm", "insert into v$instance (instance_number, instance_name, version, thread#) values (1, '+ASM', '10.2.0.1.0', 1)",
        "insert into v$parameter (name, type, value) values ('asm_power_limit', 3, '1')",
        "insert into v$spparameter (sid, name, value) values ('*', 'asm_power_limit', '1')");
    request("/em/console/database/osm/osmLogin?target=admasm&type=osm_instance",
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:admasm");
    String page = "/em/console/database/osm/osmConfig?target=admasm&type=osm_instance";
    request(page, null);
    String[] r = request(page, "event=apply&pageName=database/osm/osmConfig&rebalancePower=5");
    assertTrue(r[1], r[1].contains("mainText=Changes have been applied successfully."));
    assertEquals("5\n", query("admasm", "select value from v$parameter where name = 'asm_power_limit'"));
    assertEquals("5\n", query("admasm", "select value from v$spparameter where name = 'asm_power_limit'"));
  }

  /** A session killed on the top sessions page leaves v$session; the others stay. */
  @Test
  public void killedSessionLeavesTheSessions() throws Exception
  {
    run("admkill", "insert into v$session (sid, serial#, username, status, type) values (12, 5, 'SCOTT', 'ACTIVE', 'USER')",
        "insert into v$session (sid, serial#, username, status, type) values (13, 7, 'HR', 'ACTIVE', 'USER')");
    signIn("admkill");
    String[] r = request("/em/console/database/instance/topSessions?target=admkill&type=oracle_database"
                         + "&event=killSession&SID=12&serialNum=5&immedRadio=immediate", null);
    assertTrue(r[1], r[1].contains("mainText=Session 12 has been killed successfully."));
    assertEquals("13|7\n", query("admkill", "select sid, serial# from v$session"));
  }

  /** A user created from the users list is recorded, not made: H2 has no form for it. */
  @Test
  public void createdUserIsRecorded() throws Exception
  {
    signIn("admusr");
    String body = applyCreate(openCreatePage("admusr", "user"), "pageName=/database/security/users/generalPage&objectName=CAROL"
                              + "&authenticationType=PASSWORD&password=pw1&confirmPassword=pw1&profileType=DEFAULT&status=UNLOCK");
    assertTrue(body, body.contains("mainText=The object has been created successfully"));
    assertEquals("CREATE USER \"CAROL\"  PROFILE \"DEFAULT\" IDENTIFIED BY \"pw1\" ACCOUNT UNLOCK|null\n",
                 query("admusr", "select statement_text, bind_values from admin_statements"));
    assertEquals("", query("admusr", "select user_name from information_schema.users where user_name = 'CAROL'"));
  }

  /**
   * A tablespace created from the tablespaces list with its data file, and a data file added to
   * another tablespace from the data files list, are recorded.
   */
  @Test
  public void tablespaceAndDatafileAreRecorded() throws Exception
  {
    run("admtbs", "insert into v$instance (instance_number, instance_name, version) values (1, 'admtbs', '10.2.0.1.0')",
        "insert into sys.dba_tablespaces (tablespace_name, block_size, status, contents, extent_management) "
        + "values ('USERS', 8192, 'ONLINE', 'PERMANENT', 'LOCAL')");
    signIn("admtbs");
    String page = openCreatePage("admtbs", "tablespace");
    request(page, "event=addDatafile&pageName=/database/storage/tablespace/generalPage&tablespaceName=NEWTS");
    request(page, "event=applyEditDatafile&pageName=/database/storage/tablespace/inlineDatafilePage&filename=newts01.dbf"
            + "&filepath=/u01&datafileSize=20");
    String body = applyCreate(page, "pageName=/database/storage/tablespace/generalPage&tablespaceName=NEWTS");
    assertTrue(body, body.contains("mainText=The object has been created successfully"));
    body = applyCreate(openCreatePage("admtbs", "datafile"), "pageName=/database/storage/datafile/dbfGenPage&tablespace=USERS"
                       + "&filename=users02.dbf&filepath=/u01&datafileSize=50");
    assertTrue(body, body.contains("mainText=The object has been created successfully"));
    assertEquals("CREATE  SMALLFILE  TABLESPACE \"NEWTS\" DATAFILE '/u01/newts01.dbf' SIZE 20M LOGGING  EXTENT MANAGEMENT LOCAL "
                 + "SEGMENT SPACE MANAGEMENT  MANUAL \nALTER TABLESPACE \"USERS\" ADD DATAFILE  '/u01/users02.dbf' SIZE 50M\n",
                 query("admtbs", "select statement_text from admin_statements order by id"));
  }

  /**
   * A workload repository baseline of two snapshots, a call of the database's own package, ends on
   * the baselines page's confirmation, the call recorded with its binds.
   */
  @Test
  public void baselineCallIsRecordedWithItsBinds() throws Exception
  {
    run("admawr", "insert into v$database (dbid, name) values (7, 'ADMAWR')",
        "insert into v$instance (instance_number, instance_name, version) values (1, 'admawr', '10.2.0.1.0')",
        "insert into dba_hist_snapshot (snap_id, dbid, instance_number, end_interval_time, snap_level, startup_time) "
        + "values (11, 7, 1, TIMESTAMP '2026-12-01 10:00:00', 1, TIMESTAMP '2026-12-01 08:00:00')",
        "insert into dba_hist_snapshot (snap_id, dbid, instance_number, end_interval_time, snap_level, startup_time) "
        + "values (12, 7, 1, TIMESTAMP '2026-12-01 11:00:00', 1, TIMESTAMP '2026-12-01 08:00:00')");
    signIn("admawr");
    String page = "/em/console/database/instance/swrfSnapshots?target=admawr&type=oracle_database";
    request(page + "&event=doLoad&action=CREATE_BASELINE", null);
    request(page, "event=chooseAction&pageName=/database/instance/swrf/beginSnapshotWithAction"
            + "&snapshotsUIDataSource:selected=0&snapshotsUIDataSource:snapid:0=11");
    String[] r = request(page, "event=CREATE_BASELINE&pageName=/database/instance/swrf/endSnapshot&baselineName=PEAK"
                         + "&snapshotsUIDataSource:selected=0&snapshotsUIDataSource:snapid:0=12");
    assertEquals(r[1], "302", r[0]);
    r = follow(r);
    assertTrue(r[1], r[1].contains("mainText=A preserved snapshot set has been created successfully"));
    assertEquals(" begin DBMS_WORKLOAD_REPOSITORY.CREATE_BASELINE(?,?,?); end;|11, 12, PEAK\n",
                 query("admawr", "select statement_text, bind_values from admin_statements"));
  }

  /** The Data Guard overview lists the standby database of the broker's answer. */
  @Test
  public void dataGuardOverviewListsTheBrokersDatabases() throws Exception
  {
    run("admdg", "insert into v$database (dbid, name, database_role) values (7, 'ADMDG', 'PRIMARY')",
        "insert into v$instance (instance_number, instance_name, version, host_name) values (1, 'admdg', '10.2.0.1.0', 'host1')",
        "insert into dg_broker_replies (request, reply) values ('ENUM_DRC', '<RESULT status=\"SUCCESS\">"
        + "<DRC name=\"dgcfg\" intended_state=\"ONLINE\" enabled=\"YES\" protect_mode=\"2\">"
        + "<SITE name=\"boston\" site_id=\"1\"><DATABASE name=\"admdg\" DbDisplayName=\"admdg\" role=\"PRIMARY\" "
        + "id=\"101\" intended_state=\"ONLINE\" enabled=\"YES\"><INSTANCE id=\"1001\" host=\"host1\" sid=\"admdg\"/>"
        + "</DATABASE></SITE><SITE name=\"chicago\" site_id=\"2\"><DATABASE name=\"stby\" DbDisplayName=\"stby\" "
        + "role=\"PHYSICAL\" id=\"201\" intended_state=\"ONLINE\" enabled=\"YES\"><INSTANCE id=\"2001\" host=\"host2\" "
        + "sid=\"stby1\"/></DATABASE></SITE></DRC></RESULT>')",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'STATUS', '<RESULT status=\"SUCCESS\"/>')",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'PrimaryLogSeqNumbers', "
        + "'<RESULT status=\"SUCCESS\"><VALUE value=\"1,45,80.5\"/></RESULT>')");
    signIn("admdg");
    String[] r = request("/em/console/database/dataguard?target=admdg&type=oracle_database&redirect=true&event=doLoad", null);
    assertTrue(r[1], r[1].contains("<dt>validConfig</dt><dd>true</dd>"));
    assertTrue(r[1], r[1].contains("dgTarget=stby&amp;dgType=oracle_database&amp;target=admdg&amp;type=oracle_database\">stby</a>"));
    assertTrue(r[1], r[1].contains("<td>Physical Standby</td>"));
  }

  /**
   * The datafile search lists a file with free space and one without, whose query joins the free
   * space by an outer join inside its parenthesised WHERE clause.
   */
  @Test
  public void datafileSearchShowsFilesWithAndWithoutFreeSpace() throws Exception
  {
    run("admdfs", "insert into v$instance (instance_number, instance_name, version) values (1, 'admdfs', '10.2.0.1.0')",
        "insert into sys.dba_data_files (file_name, file_id, tablespace_name, bytes) values ('/u01/users01.dbf', 4, 'USERS', 104857600)",
        "insert into sys.dba_data_files (file_name, file_id, tablespace_name, bytes) values ('/u01/full01.dbf', 5, 'FULL', 104857600)",
        "insert into v$datafile (file#, status, name) values (4, 'ONLINE', '/u01/users01.dbf')",
        "insert into v$datafile (file#, status, name) values (5, 'ONLINE', '/u01/full01.dbf')",
        "insert into sys.dba_free_space (tablespace_name, file_id, bytes) values ('USERS', 4, 26214400)");
    signIn("admdfs");
    String[] r = request("/em/console/database/em2go/databaseObjectsSearch?otype=datafile&event=search&target=admdfs"
                         + "&type=oracle_database", null);
    assertTrue(r[1], r[1].contains("<tr><td>/u01/full01.dbf</td><td>FULL</td><td>ONLINE</td><td>      100.000</td>"
                                   + "<td>      100.000</td><td> 100.00</td></tr>\n<tr><td>/u01/users01.dbf</td><td>USERS</td>"
                                   + "<td>ONLINE</td><td>      100.000</td><td>       75.000</td><td>  75.00</td></tr>"));
  }

  /**
   * On a database before 10g the datafile search lists a full file, which has no free space,
   * as 100 percent used.
   */
  @Test
  public void datafileSearchBefore10gShowsAFullFile() throws Exception
  {
    run("admdf9", "insert into v$instance (instance_number, instance_name, version) values (1, 'admdf9', '9.2.0.1.0')",
        "insert into sys.dba_data_files (file_name, file_id, tablespace_name, bytes) values ('/u01/full01.dbf', 5, 'FULL', 104857600)",
        "insert into v$datafile (file#, status, name) values (5, 'ONLINE', '/u01/full01.dbf')");
    signIn("admdf9");
    String[] r = request("/em/console/database/em2go/databaseObjectsSearch?otype=datafile&event=search&target=admdf9"
                         + "&type=oracle_database", null);
    assertTrue(r[1], r[1].contains("<tr><td>/u01/full01.dbf</td><td>FULL</td><td>ONLINE</td><td>      100.000</td>"
                                   + "<td>      100.000</td><td> 100.00</td></tr>"));
  }

  /**
   * SQL trace enabled for a client on the top consumers page, and for a session on the top
   * sessions page, is a call of the monitor package, recorded with its binds.
   */
  @Test
  public void sqlTraceCallIsRecorded() throws Exception
  {
    run("admtrc", "insert into v$instance (instance_number, instance_name, version, startup_time) values (1, 'admtrc', '10.2.0.1.0', sysdate - 1)",
        "insert into v$database (dbid, name) values (4242, 'ADMTRC')",
        "insert into v$parameter (name, value) values ('cpu_count', '2')",
        "insert into all_users values ('SCOTT', 54, sysdate)",
        "insert into v$active_session_history (sample_id, sample_time, session_id, session_serial#, user_id, sql_id, sql_opcode, "
        + "service_hash, program, module, action, client_id, event#, p1, wait_time, time_waited, current_obj#) values "
        + "(1, systimestamp - interval '10' second, 12, 5, 54, 'abc123', 6, 1, 'sqlplus@box', 'PAYROLL', 'MONTHEND', 'clerk7', null, 0, 5, 0, 5001)",
        "insert into v$client_stats (client_identifier, stat_name, value) values ('clerk7', 'DB time', 2000000)");
    signIn("admtrc");
    String page = "/em/console/database/instance/topClients?target=admtrc&type=oracle_database";
    request(page + "&event=doLoad", null);
    request(page, "event=enableSQLTrace&twoDUIDataSource:length=1&twoDUIDataSource:selected:0=0");
    String[] r = request(page, "event=doEnableSQLTrace&pageName=/database/instance/consumer/SQLTraceEnable");
    r = follow(r);
    assertTrue(r[1], r[1].contains("mainText=SQL Trace has been successfully enabled for the selected items."));
    page = "/em/console/database/instance/topSessions?target=admtrc&type=oracle_database";
    request(page + "&event=doLoad", null);
    r = follow(request(page, "event=doEnableSQLTrace&sid=12&selectedSerial=5&waits=TRUE&binds=FALSE"));
    assertTrue(r[1], r[1].contains("mainText=SQL Trace has been successfully enabled for the selected items."));
    assertEquals("begin DBMS_MONITOR.CLIENT_ID_TRACE_ENABLE(?, nvl(?, 'TRUE') = 'TRUE', nvl(?, 'FALSE') = 'TRUE'); end;|clerk7, TRUE, FALSE\n"
                 + "begin DBMS_MONITOR.SESSION_TRACE_ENABLE(?, ?, nvl(?, 'TRUE') = 'TRUE', nvl(?, 'FALSE') = 'TRUE'); end;|12, 5, TRUE, FALSE\n",
                 query("admtrc", "select statement_text, bind_values from admin_statements order by id"));
  }

  /**
   * The service and module typed into each row of the statistics aggregation page of the top
   * services and modules, the first before a row is added, are enabled with the monitor package,
   * each row its call with its binds.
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

  /**
   * The SQL access advisor's task, submitted from the wizard's schedule page, is recorded: the
   * task's creation and a scheduler job whose DECLARE block runs the advisor.
   */
  @Test
  public void sqlAccessAdvisorTaskIsRecorded() throws Exception
  {
    run("admsqla", "insert into v$instance (instance_number, instance_name, version) values (1, 'admsqla', '10.2.0.1.0')",
        "insert into v$database (dbid, name) values (7, 'ADMSQLA')");
    signIn("admsqla");
    String page = "/em/console/database/sqlaccess/sqlAccess?target=admsqla&type=oracle_database";
    request(page + "&event=load", null);
    String[] r = request(page, "event=submitDBJob&pageName=/database/sqlaccess/schedule");
    r = follow(r);
    assertTrue(r[1], r[1].contains("mainText=Advisor Task created successfully: SQLACCESS"));
    assertTrue(query("admsqla", "select bind_values from admin_statements where statement_text like 'begin dbms_advisor.create_task(%'")
               .matches("NULL, SQLACCESS\\d+, SQL Access Advisor\n"));
    assertEquals("1\n", query("admsqla", "select count(*) from admin_statements where statement_text like "
                              + "'%dbms_scheduler.create_job(%DECLARE%dbms_advisor.execute_task(taskname);%'"));
  }

  /**
   * A table's segment shrink, started from the tables search, scheduled and submitted, is a
   * scheduler job that shrinks it: the jobs page confirms it and the database records it.
   */
  @Test
  public void segmentShrinkJobIsRecorded() throws Exception
  {
    run("admshr", "insert into v$instance (instance_number, instance_name, version) values (1, 'admshr', '10.2.0.1.0')",
        "insert into v$database (dbid, name) values (7, 'ADMSHR')",
        "insert into sys.dba_tables (owner, table_name, tablespace_name, row_movement) values ('SCOTT', 'EMP', 'USERS', 'ENABLED')",
        "insert into sys.dba_segments (owner, segment_name, segment_type, tablespace_name) values ('SCOTT', 'EMP', 'TABLE', 'USERS')",
        "insert into sys.dba_tablespaces (tablespace_name, extent_management, segment_space_management) values ('USERS', 'LOCAL', 'AUTO')");
    signIn("admshr");
    String page = "/em/console/database/schema/utilities/shrink?target=admshr&type=oracle_database";
    request(page + "&event=go&sname=SCOTT&oname=EMP&otype=TABLE&pageName=/database/schema/utilities/shrink/segmentShrink", null);
    String[] r = request(page, "event=schedule&pageName=/database/schema/utilities/shrink/segmentShrink&sname=SCOTT&oname=EMP"
                         + "&shrinkOffline=false&shrinkSingleSeg=optSegOnly");
    assertTrue(r[1], r[1].contains("<title>/database/schema/utilities/shrink/shrinkJobPage</title>"));
    r = request(page, "event=submitJob&pageName=/database/schema/utilities/shrink/shrinkJobPage&sname=SCOTT&oname=EMP");
    r = follow(r);
    assertTrue(r[1], r[1].matches("(?s).*mainText=Job SYSTEM.SEGSHRINK_\\d+ has been created successfully.*"));
    assertEquals("1\n", query("admshr", "select count(*) from admin_statements where statement_text like "
                              + "'%dbms_scheduler.create_job(%SYSTEM%SEGSHRINK_%job_action => ''ALTER TABLE \"SCOTT\".\"EMP\" SHRINK SPACE COMPACT;%'"));
  }

  /**
   * A new value of open_cursors, opened on the parameters page as the advisors' links open it and
   * applied with the page's data source id and first visible row, is the instance's value: the
   * page, which reads v$parameter2 from 8.1.5 on, says so and shows it when opened again; the
   * cluster's view changes for this instance only.
   */
  @Test
  public void changedParameterShowsOnTheParametersPage() throws Exception
  {
    String values = " (name, type, value, isdefault, issys_modifiable) values "
      + "('open_cursors', 3, '300', 'TRUE', 'IMMEDIATE'), ('timed_statistics', 1, 'TRUE', 'TRUE', 'IMMEDIATE'),"
      + " ('statistics_level', 2, 'TYPICAL', 'TRUE', 'IMMEDIATE')";
    run("admprm", "insert into v$instance (instance_number, version) values (1, '10.2.0.1.0')",
        "insert into v$parameter" + values, "insert into v$parameter2" + values,
        "insert into gv$parameter2 (inst_id, name, value) values (1, 'open_cursors', '300'), (2, 'open_cursors', '300')");
    signIn("admprm");
    String page = "/em/console/database/instance/initParameters?target=admprm&type=oracle_database";
    String[] r = request(page + "&event=findParameter&initParamName=open_cursors&newParamValue=500", null);
    String id = r[1].replaceAll("(?s).*<dt>uniqueUIDataSourceID</dt><dd>([^<]*)</dd>.*", "$1");
    String first = r[1].replaceAll("(?s).*<dt>firstVisibleIndex</dt><dd>([^<]*)</dd>.*", "$1");
    r = request(page, "event=apply&pageName=/database/instance/initparam/initParameters&uniqueUIDataSourceID=" + id
                + "&firstVisibleIndex=" + first);
    assertTrue(r[1], r[1].contains("mainText=The changes have been made successfully"));
    assertEquals("500\n", query("admprm", "select value from v$parameter where name = 'open_cursors'"));
    assertEquals("1|500\n2|300\n", query("admprm", "select inst_id, value from gv$parameter2 order by inst_id"));
    r = request(page, null);
    assertTrue(r[1], r[1].matches("(?s).*<tr><td>open_cursors</td><td>[^\n]*</td><td></td><td><input name=\"3\" value=\"500\".*"));
  }


}
