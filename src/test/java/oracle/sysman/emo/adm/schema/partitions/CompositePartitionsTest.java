/*
 * Drives a range-hash partition page through a subpartition truncate and then a partition rename,
 * and checks the order of the table's edit clauses. The dictionary rows give SCOTT.SALES one
 * partition Q1 with one subpartition Q1_A. The table is marked initialized so that only its
 * partitions are read from those rows.
 */
package oracle.sysman.emo.adm.schema.partitions;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The subpartitions of a range-hash partitioned table, through its data source.
 */
public class CompositePartitionsTest
{
  @BeforeClass
  public static void inMemory()
  {
    // Set before any connection is created in this class.
    System.setProperty("db.location", "mem:");
  }

  /** A subpartition read on demand is truncated, after the operations on partitions. */
  @Test
  public void subpartitionOperationFollowsThePartitionOnes() throws Exception
  {
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:compdb", "system", "manager", null);
    conn.executeDDL("insert into sys.dba_part_tables (owner, table_name, partitioning_type, "
                    + "subpartitioning_type) values ('SCOTT', 'SALES', 'RANGE', 'HASH')");
    conn.executeDDL("insert into sys.dba_tab_partitions (table_owner, table_name, partition_name, "
                    + "partition_position, tablespace_name) values ('SCOTT', 'SALES', 'Q1', 1, 'TS1')");
    conn.executeDDL("insert into sys.dba_tab_subpartitions (table_owner, table_name, partition_name, "
                    + "subpartition_name, subpartition_position, tablespace_name) "
                    + "values ('SCOTT', 'SALES', 'Q1', 'Q1_A', 1, 'TS3')");
    Table table = new Table();
    table.setEMConnection(conn);
    table.setLocale(Locale.ENGLISH);
    table.setSchemaName("SCOTT");
    table.setTableName("SALES");
    table.setInitialized(true);
    table.getDataPartitions().initialize();
    DataRHPartitionsDataSource page =
      new DataRHPartitionsDataSource(table.getDataPartitions(), "/em/console", Locale.ENGLISH);

    // Subpartitions are read on demand: the partition is selected and initSubpartitions loads
    // them. getDataSubpartitionsUI is called before setSelectedIndex2 picks the first one.
    page.setSelectedIndex(0);
    page.initSubpartitions();
    page.setSubpartitionType(false);
    page.getDataSubpartitionsUI();
    page.setSelectedIndex2(0);
    // finishPMOP records the truncate. onFinishSubs and showPartitions then return the page to the
    // partition list, so that setSelectedIndex(0) again selects Q1 for the rename.
    page.truncatePMOP();
    page.finishPMOP();
    page.onFinishSubs();
    page.showPartitions();
    page.setSelectedIndex(0);
    page.renamePMOP();
    page.setNewPartName("FIRST");
    page.finishPMOP();

    // The rename was recorded after the truncate yet comes first: partition clauses are expected
    // ahead of subpartition clauses.
    assertEquals("[RENAME PARTITION \"Q1\" TO \"FIRST\", TRUNCATE SUBPARTITION \"Q1_A\" DROP STORAGE]",
                 table.getDataPartitions().getEditPartitionSQL().toString());
  }
}
