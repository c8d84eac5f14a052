package oracle.sysman.db.adm.schm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.db.adm.AdminStatementsTest.query;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The partitions tabs of the table and index pages and a partitioned table's DDL, signed in through the console's login page. */
public class TablePartitionsPageTest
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

  /** SCOTT.SALES (ID), range partitioned: partition LOW holds the values below 100. */
  private static final String[] SALES = {
    "insert into sys.dba_tables (owner, table_name, tablespace_name, partitioned, nested, dropped) "
      + "values ('SCOTT', 'SALES', 'USERS', 'YES', 'NO', 'NO')",
    "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, data_precision, nullable, column_id) "
      + "values ('SCOTT', 'SALES', 'ID', 'NUMBER', 10, 'Y', 1)",
    "insert into sys.dba_col_comments (owner, table_name, column_name) values ('SCOTT', 'SALES', 'ID')",
    "insert into sys.dba_part_tables (owner, table_name, partitioning_type, def_buffer_pool) values ('SCOTT', 'SALES', 'RANGE', 'DEFAULT')",
    "insert into sys.dba_part_key_columns (owner, name, object_type, column_name, column_position) "
      + "values ('SCOTT', 'SALES', 'TABLE', 'ID', 1)",
    "insert into sys.dba_tab_partitions (table_owner, table_name, partition_name, partition_position, "
      + "tablespace_name, high_value) values ('SCOTT', 'SALES', 'LOW', 1, 'USERS', '100')"};

  /** The second partition of SCOTT.SALES, HIGH, in SYSAUX: the values from 100 on. */
  private static final String HIGH = "insert into sys.dba_tab_partitions (table_owner, table_name, partition_name, "
    + "partition_position, tablespace_name, high_value) values ('SCOTT', 'SALES', 'HIGH', 2, 'SYSAUX', 'MAXVALUE')";

  /** SCOTT.ORDERS (ID), not partitioned, which the new tables are made like. */
  private static final String[] ORDERS = {
    "CREATE SCHEMA SCOTT",
    "insert into sys.dba_tables (owner, table_name, tablespace_name, pct_free, ini_trans, max_trans, logging) "
      + "values ('SCOTT', 'ORDERS', 'USERS', 10, 1, 255, 'YES')",
    "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, data_precision, nullable, column_id) "
      + "values ('SCOTT', 'ORDERS', 'ID', 'NUMBER', 10, 'Y', 1)",
    "insert into sys.dba_col_comments (owner, table_name, column_name) values ('SCOTT', 'ORDERS', 'ID')"};

  /** Runs the statements in the database sid and signs in to it as system. */
  private static void login(String sid, String... sql) throws Exception
  {
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + sid, "system", "manager");
         Statement stmt = conn.createStatement())
    {
      for (String s : sql)
        stmt.execute(s);
      conn.commit();
    }
    String[] r = request("/em/console/database/login?target=" + sid + "&type=oracle_database",
                         "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:" + sid);
    assertEquals(r[1], "302", r[0]);
  }

  /**
   * The partitions tab of a range-partitioned table lists its partitions and high values,
   * and the tablespace list of each cell comes back to the same table (the page's requests carry
   * sname and oname, which find the table's cached bean); the table also opens for viewing.
   */
  @Test
  public void partitionsTabListsThePartitions() throws Exception
  {
    login("tblpart", SALES);
    String table = "/em/console/database/schema/table?target=tblpart&type=oracle_database&sname=SCOTT&oname=SALES";
    String[] r = request(table + "&event=edit&otype=TABLE", null);
    assertEquals(r[1], "200", r[0]);
    r = request(table + "&event=subTabPartitions&pageName=/database/schema/table/generalPage", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>/database/schema/partitions/dataPartitions</h1>"));
    assertTrue(r[1], r[1].contains("<td>LOW</td><td>100</td><td>USERS</td>"));
    assertTrue(r[1], r[1].contains("&amp;target=tblpart&amp;type=oracle_database&amp;sname=SCOTT&amp;oname=SALES',700,500)"));
    r = request(table + "&event=view&otype=TABLE", null);
    assertTrue(r[1], r[1].contains("<h1>/database/schema/table/viewTable</h1>"));
  }

  /**
   * A partition truncated on the partitions tab goes to the database when the table is applied
   * (the stand-in has no partitions, so the statement comes back in its error).
   */
  @Test
  public void truncatedPartitionGoesToTheDatabase() throws Exception
  {
    login("tbltrunc", SALES);
    String table = "/em/console/database/schema/table?target=tbltrunc&type=oracle_database&sname=SCOTT&oname=SALES";
    request(table + "&event=edit&otype=TABLE", null);
    request(table + "&event=subTabPartitions&pageName=/database/schema/table/generalPage", null);
    String[] r = request(table + "&event=truncate&pageName=/database/schema/partitions/dataPartitions&selectedIndex=0", null);
    assertTrue(r[1], r[1].contains("<h1>/database/schema/partitions/dataPMOP</h1>"));
    request(table + "&event=finishPMOP&pageName=/database/schema/partitions/dataPMOP", null);
    r = request(table + "&event=apply&pageName=/database/schema/partitions/dataPartitions", null);
    assertTrue(r[1], r[1].contains("ALTER TABLE &quot;SCOTT&quot;.&quot;SALES&quot; TRUNCATE PARTITION &quot;LOW&quot; DROP STORAGE"));
  }

  /**
   * Makes table SCOTT.NEWT like SCOTT.ORDERS in the database sid, and on its partitions tab posts
   * the partition wizard's pages: each form names its page (wizMethod, ...) and its fields. Answers
   * the page after the last.
   */
  private static String[] wizard(String sid, String... forms) throws Exception
  {
    login(sid, ORDERS);
    String table = "/em/console/database/schema/table?target=" + sid + "&type=oracle_database&sname=SCOTT&oname=ORDERS";
    request(table + "&event=createLike&otype=TABLE", null);
    request(table, "event=subTabPartitions&pageName=/database/schema/table/generalPage&tableName=NEWT&schemaName=SCOTT");
    String[] r = request(table, "event=createPartitions&pageName=/database/schema/partitions/dataPartitions");
    for (String form : forms)
    {
      assertTrue(r[1], r[1].contains("<h1>/database/schema/partitions/" + form.substring(0, form.indexOf('&')) + "</h1>"));
      r = request(table, "pageName=/database/schema/partitions/" + form);
    }
    return r;
  }

  /** The CREATE TABLE that the partitions tab's table sends to the database sid when applied. */
  private static String create(String sid) throws Exception
  {
    String[] r = request("/em/console/database/schema/table?target=" + sid + "&type=oracle_database&sname=SCOTT&oname=ORDERS",
                         "event=apply&pageName=/database/schema/partitions/dataPartitions");
    assertTrue(r[1], String.valueOf(r[2]).endsWith("createOK=true"));
    return query(sid, "select statement_text from admin_statements where statement_text like 'CREATE TABLE%'");
  }

  /**
   * A range-partitioned table made through the wizard, partitioned by ID, with two
   * partitions whose high values the wizard generates from the lowest number and the range.
   */
  @Test
  public void rangePartitionedTableIsCreated() throws Exception
  {
    String[] r = wizard("wizrange", "wizMethod&event=next&partitionType=0",
                        "wizMultiCol&event=next&multiCols:orderAttr:0=1",
                        "wizPartSpec&event=next&numParts=2&AGsmallNum0=0&AGnumRange0=100",
                        "wizPartDesc&event=finish");
    assertTrue(r[1], r[1].contains("<td>P1</td><td>100</td><td>&lt;Default&gt;</td>"));
    String sql = create("wizrange");
    assertTrue(sql, sql.startsWith("CREATE TABLE \"SCOTT\".\"NEWT\" ( \"ID\" NUMBER(10))"));
    assertTrue(sql, sql.endsWith(
      " PARTITION BY RANGE (\"ID\") (PARTITION \"P1\" VALUES LESS THAN (100), PARTITION \"P2\" VALUES LESS THAN (200))\n"));
  }

  /**
   * A hash-partitioned table made through the wizard, with two partitions that take
   * the tablespaces listed in turn; a number of partitions that is none is refused.
   */
  @Test
  public void hashPartitionedTableIsCreated() throws Exception
  {
    String[] r = wizard("wizhash", "wizMethod&event=next&partitionType=1",
                        "wizMultiCol&event=next&multiCols:orderAttr:0=1",
                        "wizPartSpec&event=next&numParts=0");
    assertTrue(r[1], r[1].contains("numParts=The number must be greater than 0 and less than 65536."));
    String table = "/em/console/database/schema/table?target=wizhash&type=oracle_database&sname=SCOTT&oname=ORDERS";
    request(table, "pageName=/database/schema/partitions/wizPartSpec&event=next&numParts=2");
    r = request(table, "pageName=/database/schema/partitions/wizTablespaces&event=next&tablespaceList=USERS,%20TOOLS");
    assertTrue(r[1], r[1].contains("<h1>/database/schema/partitions/dataPartitions</h1>"));
    String sql = create("wizhash");
    assertTrue(sql, sql.endsWith(
      " PARTITION BY HASH (\"ID\") (PARTITION \"P1\" TABLESPACE \"USERS\", PARTITION \"P2\" TABLESPACE \"TOOLS\")\n"));
  }

  /** A tablespace chosen for the first row that a search of the partitions leaves goes to that partition. */
  @Test
  public void tablespaceGoesToTheSearchedPartition() throws Exception
  {
    wizard("wizhashts", "wizMethod&event=next&partitionType=1", "wizMultiCol&event=next&multiCols:orderAttr:0=1",
           "wizPartSpec&event=next&numParts=2", "wizTablespaces&event=next&tablespaceList=USERS,%20TOOLS");
    String[] r = request("/em/console/database/schema/table?target=wizhashts&type=oracle_database&sname=SCOTT&oname=ORDERS",
                         "event=goto&source=tablespaceDataSource&tablespace=SYSAUX&tableRow=0&tableCol=2"
                         + "&pageName=/database/schema/partitions/dataPartitions&searchPartName=P2");
    assertEquals(r[1], "200", r[0]);
    String sql = create("wizhashts");
    assertTrue(sql, sql.endsWith("(PARTITION \"P1\" TABLESPACE \"USERS\", PARTITION \"P2\" TABLESPACE \"SYSAUX\")\n"));
  }

  /**
   * A partition added on the partitions tab opens the operation page for the new partition; a
   * degree that is no number keeps that page with the error; a partition renamed to the name of
   * another is refused, and the table is not changed.
   */
  @Test
  public void partitionOperationsAreChecked() throws Exception
  {
    login("tblren", SALES);
    run("tblren", HIGH);
    String table = "/em/console/database/schema/table?target=tblren&type=oracle_database&sname=SCOTT&oname=SALES";
    request(table + "&event=edit&otype=TABLE", null);
    request(table + "&event=subTabPartitions&pageName=/database/schema/table/generalPage", null);
    String[] r = request(table + "&event=add&pageName=/database/schema/partitions/dataPartitions", null);
    assertTrue(r[1], r[1].contains("<dt>text</dt><dd>Actions: SALES_P3</dd>"));
    r = request(table + "&event=finishPMOP&pageName=/database/schema/partitions/dataPMOP&parallel=on&degree=two", null);
    assertTrue(r[1], r[1].contains("<h1>/database/schema/partitions/dataPMOP</h1>"));
    assertTrue(r[1], r[1].contains("degree=two"));
    request(table + "&event=cancelPMOP&pageName=/database/schema/partitions/dataPMOP", null);
    request(table + "&event=rename&pageName=/database/schema/partitions/dataPartitions&selectedIndex=0", null);
    r = request(table + "&event=finishPMOP&pageName=/database/schema/partitions/dataPMOP&newPartName=HIGH", null);
    assertTrue(r[1], r[1].contains("partitionName[2]=A partition named HIGH already exists."));
    r = request(table + "&event=apply&pageName=/database/schema/partitions/dataPartitions", null);
    assertTrue(r[1], r[1].contains("partitionName[2]=A partition named HIGH already exists."));
    assertEquals("", query("tblren", "select statement_text from admin_statements"));
  }

  /**
   * Generate DDL of SCOTT.SALES chosen in the object search shows its CREATE TABLE with the range
   * partitioning clause and both partitions in their tablespaces.
   */
  @Test
  public void generateDdlShowsThePartitions() throws Exception
  {
    login("ddlpart", SALES);
    run("ddlpart", HIGH);
    String search = "/em/console/database/databaseObjectsSearch?target=ddlpart&type=oracle_database&otype=schema";
    request(search + "&event=search&schemaName=SCOTT&objectType=TABLE", null);
    String[] r = request(search, "event=go&optionChoice=GENERATE_DDL&objectsTwoDUIDataSource:selected=0");
    r = request(r[2].substring(r[2].indexOf("/em/")), null);
    assertTrue(r[1], r[1].contains("<h1>/database/showDDL</h1>"));
    assertTrue(r[1], r[1].contains(" PARTITION BY RANGE (&quot;ID&quot;) (PARTITION &quot;LOW&quot; VALUES LESS THAN (100) TABLESPACE "
      + "&quot;USERS&quot;, PARTITION &quot;HIGH&quot; VALUES LESS THAN (MAXVALUE) TABLESPACE &quot;SYSAUX&quot;)"));
  }

  /**
   * The partitions tab of a local index lists the index's partitions and their status; a request
   * without an event then shows the general page; the index opens for viewing.
   */
  @Test
  public void indexPartitionsTabListsThePartitions() throws Exception
  {
    login("idxpart", "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
          "insert into sys.dba_indexes (owner, index_name, table_owner, table_name, table_type, tablespace_name, "
          + "index_type, uniqueness, degree, instances, join_index, partitioned) "
          + "values ('SCOTT', 'SALES_IX', 'SCOTT', 'SALES', 'TABLE', 'USERS', 'NORMAL', 'NONUNIQUE', '1', '1', 'NO', 'YES')",
          "insert into sys.dba_ind_columns (index_owner, index_name, table_owner, table_name, column_name, column_position) "
          + "values ('SCOTT', 'SALES_IX', 'SCOTT', 'SALES', 'ID', 1)",
          "insert into sys.dba_part_indexes (owner, index_name, table_name, partitioning_type, locality) "
          + "values ('SCOTT', 'SALES_IX', 'SALES', 'RANGE', 'LOCAL')",
          "insert into sys.dba_part_key_columns (owner, name, object_type, column_name, column_position) "
          + "values ('SCOTT', 'SALES_IX', 'INDEX', 'ID', 1)",
          "insert into sys.dba_ind_partitions (index_owner, index_name, partition_name, partition_position, "
          + "tablespace_name, high_value, status) values ('SCOTT', 'SALES_IX', 'LOW', 1, 'USERS', '100', 'USABLE')");

    String index = "/em/console/database/schema/index?target=idxpart&type=oracle_database&sname=SCOTT&oname=SALES_IX";
    String[] r = request(index + "&event=edit&otype=INDEX", null);
    assertTrue(r[1], r[1].contains("<h1>/database/schema/index/generalPage</h1>"));
    r = request(index + "&event=subTabPartitions&pageName=/database/schema/index/generalPage", null);
    assertTrue(r[1], r[1].contains("<h1>/database/schema/partitions/indexPartitions</h1>"));
    assertTrue(r[1], r[1].contains("<td>LOW</td><td>100</td><td>USERS</td><td>USABLE</td>"));
    r = request(index + "&pageName=/database/schema/index/generalPage", null);
    assertTrue(r[1], r[1].contains("<h1>/database/schema/index/generalPage</h1>"));
    r = request(index + "&event=view&otype=INDEX", null);
    assertTrue(r[1], r[1].contains("<h1>/database/schema/index/viewPage</h1>"));
  }
}
