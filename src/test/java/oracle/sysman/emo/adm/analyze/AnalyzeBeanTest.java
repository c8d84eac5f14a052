/*
 * Drives the gather statistics wizard's AnalyzeBean on a database seeded for each test. The
 * v$instance row carries the version, further rows fill dba_tables and dba_tab_partitions,
 * setQueryType picks the objects, and the include data source gives both the row count and the
 * generated script. The two tests differ in version, and with it in which tables the search
 * offers.
 */
package oracle.sysman.emo.adm.analyze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

public class AnalyzeBeanTest
{
  /** The gather statistics wizard's bean on a database of the version, holding the rows. */
  static AnalyzeBean wizard(String sid, String version, String... rows) throws Exception
  {
    // Set before the ConnectionFactory call below makes the connection.
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:" + sid, "system", "manager", "SYSDBA");
    // executeDDL runs the inserts too; the sid and version are concatenated into the SQL, so they
    // must contain no quote.
    conn.executeDDL("insert into v$instance (instance_name, version, status) values ('" + sid + "', '" + version + "', 'OPEN')");
    for (String row : rows)
      conn.executeDDL(row);
    AnalyzeBean bean = new AnalyzeBean();
    bean.setEMConnection(conn);
    return bean;
  }

  /** The tables found by the search become gather_table_stats calls of the script. */
  @Test
  public void foundTablesAreGatheredByTheScript() throws Exception
  {
    AnalyzeBean bean = wizard("alz1", "9.2.0.1.0",
      "insert into dba_tables (owner, table_name) values ('SCOTT', 'EMP')",
      "insert into dba_tables (owner, table_name) values ('SCOTT', 'DEPT')",
      "insert into dba_tables (owner, table_name) values ('HR', 'EMPLOYEES')");
    // After the type come the name pattern "%", the owner and a partition name. Only SCOTT's two
    // tables match, so HR's EMPLOYEES is left out and the count is 2.
    bean.setQueryType(AnalyzeBean.TABLES, "%", "SCOTT", null, null);
    AnalyzeDataSource found = bean.getIncludeDataSource();
    assertEquals(2, found.getRowCount());
    String script = found.getSQL().toString();
    // Each call gives ownname and then tabname, separated by ", \n".
    assertTrue(script, script.contains("gather_table_stats( \nownname=> 'SCOTT', \ntabname=> 'DEPT'"));
    assertTrue(script, script.contains("tabname=> 'EMP'"));
  }

  /** From 10g on the recycle bin's tables are not offered; a partition is gathered by its name. */
  @Test
  public void droppedTablesAreLeftOutAndPartitionsNamed() throws Exception
  {
    // Version 10.1, with one of SCOTT's two tables marked dropped YES, so only EMP is counted
    // below.
    AnalyzeBean bean = wizard("alz2", "10.1.0.2.0",
      "insert into dba_tables (owner, table_name, dropped) values ('SCOTT', 'EMP', 'NO')",
      "insert into dba_tables (owner, table_name, dropped) values ('SCOTT', 'BIN$x==$0', 'YES')",
      "insert into dba_tab_partitions (table_owner, table_name, partition_name) values ('SCOTT', 'SALES', 'P1')");
    bean.setQueryType(AnalyzeBean.TABLES, "%", "SCOTT", null, null);
    assertEquals(1, bean.getIncludeDataSource().getRowCount());
    // The partition search takes SALES as the name and P1 as the partition, and the script names
    // partname right after tabname.
    bean.setQueryType(AnalyzeBean.TABLE_PARTITIONS, "SALES", "SCOTT", "P1", null);
    String script = bean.getIncludeDataSource().getSQL().toString();
    assertTrue(script, script.contains("tabname=> 'SALES', \npartname=> 'P1'"));
  }
}
