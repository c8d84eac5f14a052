package oracle.sysman.emo.util.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Hashtable;
import java.util.ResourceBundle;

import emagent.AgentServer;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;
import oracle.sysman.emSDK.svlt.ConsoleClient;

public class ImportBeanTest
{
  /** A 9.2 database, signed in to as SYSDBA; with dba, the user holds the DBA role. */
  static EMConnection database(String sid, boolean dba) throws Exception
  {
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:" + sid, "system", "manager", "SYSDBA");
    conn.executeDDL("insert into v$instance (instance_name, version, status) values ('" + sid + "', '9.2.0.1.0', 'OPEN')");
    if (dba)
      conn.executeDDL("insert into user_role_privs (username, granted_role) values ('SYSTEM', 'DBA')");
    return conn;
  }

  /** The import wizard's bean on such a database, as ImportController makes it. */
  static ImportBean wizard(String sid, boolean dba) throws Exception
  {
    EMConnection conn = database(sid, dba);
    ImportBean bean = new ImportBean();
    bean.setTargetUserName("system");
    bean.setTargetPassword("manager");
    bean.setTargetRole("sysdba");
    bean.init(conn, null, sid, "oracle_database");
    return bean;
  }

  static String command(ImportBean bean) throws Exception
  {
    String script = bean.getJobParameters()[0].getScalarValue();
    return script.substring(script.indexOf("$script = \"") + 11, script.indexOf("\";\n$generate_log"));
  }

  /** A user import, with one user mapped to another, runs the import command built from the wizard's choices. */
  @Test
  public void userImportJobRunsTheImportCommand() throws Exception
  {
    ImportBean bean = wizard("imp1", true);
    bean.setImportType("USER");
    bean.setSelectedFromUsers(new String[] { "SCOTT", "HR" });
    UserMappingTableDS mapping = bean.getUserMappingTableDS();
    mapping.addRow();
    mapping.setDataAt(0, 0, "SCOTT");
    mapping.setDataAt(0, 1, "BLAKE");
    assertEquals("FILE=EXPDAT.DMP LOG=IMPORT.LOG FROMUSER=SCOTT,HR TOUSER=BLAKE,HR GRANTS=y INDEXES=y ROWS=y "
                 + "CONSTRAINTS=y DATAFILES=n ", command(bean));
  }

  /** Chosen tables give their schemas as the from-users and their names as the tables; an unknown type is refused. */
  @Test
  public void tableImportSplitsSchemasFromTables() throws Exception
  {
    ImportBean bean = wizard("imp2", true);
    bean.setImportType("TABLE");
    bean.setSelectedTables(new String[] { "SCOTT.EMP", "HR.\"Jobs\"", "SCOTT.DEPT" });
    assertTrue(command(bean), command(bean).contains("FROMUSER=SCOTT,HR TABLES=EMP,'\\\"Jobs\\\"',DEPT "));

    bean.setImportType("TABLESPACE");
    try
    {
      bean.getJobParameters();
      fail();
    }
    catch (ImportValidateException e)
    {
      assertEquals(ResourceBundle.getBundle("oracle.sysman.db.rsc.impexp.ImportMsg").getString("INVALID_IMP_IMPORT_TYPE_ERR"),
                   e.getMessage());
    }
  }

  /** Users read from newer files drop the chosen users that the files no longer hold, and a page with none chosen is refused. */
  @Test
  public void choicesFollowTheFilesRead() throws Exception
  {
    ImportBean bean = wizard("imp3", false);
    bean.setImportType("USER");
    bean.setSelectedFromUsers(new String[] { "SCOTT", "HR" });
    bean.setAvailableFromUsers(new String[] { "HR", "OE" });
    bean.refreshSelectedFromUsers();
    assertArrayEquals(new String[] { "HR" }, bean.getSelectedFromUsers());

    bean.setAvailableFromUsers(new String[0]);
    bean.refreshSelectedFromUsers();
    Hashtable errors = new Hashtable();
    bean.validateSelectUsersPage(errors);
    assertTrue(errors.containsKey("SelectUser"));

    // a user who is not a DBA imports into no user but himself
    bean.setImportType("FULL");
    bean.setAvailableFromUsers(new String[] { "HR" });
    UserMappingTableDS mapping = bean.getUserMappingTableDS();
    mapping.refreshUserLists();
    assertArrayEquals(new String[] { "HR" }, mapping.getEnumValues(0));
    assertArrayEquals(new String[] { "system" }, mapping.getEnumValues(1));
  }

  /** Reading the files, as the wizard starts it on leaving the files page: the import utility lists them on the
   * target's host (through the agent), and their tables, or their users, become the ones to choose from. */
  @Test
  public void readingTheFilesListsTheirTablesAndUsers() throws Exception
  {
    String url = ConsoleClient.agentUrl();
    System.setProperty("oracle.sysman.eml.mntr.emdRepSID", "imprep");
    System.setProperty("EMD_URL", url);
    AgentServer agent = AgentServer.start();
    try
    {
      ImportBean bean = wizard("imp4", true);
      Connection rep = new ConnectionService().getPrivateConnection();
      rep.createStatement().execute("insert into mgmt_targets (target_name, target_type, emd_url) "
                                    + "values ('imp4', 'oracle_database', '" + url + "')");
      PreparedStatement listing = rep.prepareStatement("insert into agent_commands (command_line, exit_value, output)"
                                                       + " values ('%perlbin%/perl ', 0, ?)");
      listing.setString(1, "Export file created by EXPORT:V09.02.00 via conventional path\n"
                           + ". importing SCOTT's objects into SCOTT\n"
                           + " \"CREATE TABLE \"DEPT\" (\"DEPTNO\" NUMBER(2, 0))\"\n"
                           + " \"CREATE TABLE \"EMP\" (\"EMPNO\" NUMBER(4, 0))\"\n"
                           + ". importing HR's objects into HR\n"
                           + " \"CREATE TABLE \"JOBS\" (\"JOB_ID\" VARCHAR2(10))\"\n"
                           + "Import terminated successfully without warnings.\n");
      listing.execute();
      rep.commit();
      bean.setRepositoryConnection((EMConnection) rep);
      bean.setImportType("TABLE");
      ProcessBean read = bean.getProcessBean();
      read.setTarget("imp4");
      read.startProcessingRead();
      for (int i = 0; i < 100 && !read.processingDone(); i++)
        Thread.sleep(100);
      assertEquals(null, read.getError());
      assertArrayEquals(new String[] { "SCOTT.DEPT", "SCOTT.EMP", "HR.JOBS" }, bean.getAvailableTables());
      assertArrayEquals(new String[] { "SCOTT", "HR" }, bean.performImportRead("imp4", "USER"));
    }
    finally
    {
      agent.stop();
      System.clearProperty("oracle.sysman.eml.mntr.emdRepSID");
      System.clearProperty("EMD_URL");
    }
  }
}
