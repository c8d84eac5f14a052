/*
 * Checks that DataPartitions reads a table's partitions and subpartitions from dictionary rows,
 * and how it keeps pending partition operations (OnePMOP). partitionedTable seeds a range-hash
 * SCOTT.SALES with partitions Q1 and Q2 and one subpartition Q2_A under Q2, then initializes the
 * partitions. The tests read lookups through both Table and DataPartitions, and compare the edit
 * SQL with the original, current, reverted and cloned attributes.
 */
package oracle.sysman.emo.adm.schema.partitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Locale;

import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The partitions of a partitioned table, read from the dictionary through the table.
 */
public class DataPartitionsTest
{
  @BeforeClass
  public static void inMemory()
  {
    System.setProperty("db.location", "mem:");
  }

  /**
   * Each caller passes a different sid. Q2 is inserted before Q1 with positions 2 and 1, so
   * reading in position order is visible in the results.
   */
  private static Table partitionedTable(String sid) throws Exception
  {
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:" + sid, "system", "manager", null);
    conn.executeDDL("insert into sys.dba_part_tables (owner, table_name, partitioning_type, "
                    + "subpartitioning_type) values ('SCOTT', 'SALES', 'RANGE', 'HASH')");
    conn.executeDDL("insert into sys.dba_tab_partitions (table_owner, table_name, partition_name, "
                    + "partition_position, tablespace_name) values ('SCOTT', 'SALES', 'Q2', 2, 'TS2')");
    conn.executeDDL("insert into sys.dba_tab_partitions (table_owner, table_name, partition_name, "
                    + "partition_position, tablespace_name) values ('SCOTT', 'SALES', 'Q1', 1, 'TS1')");
    conn.executeDDL("insert into sys.dba_tab_subpartitions (table_owner, table_name, partition_name, "
                    + "subpartition_name, subpartition_position, tablespace_name) "
                    + "values ('SCOTT', 'SALES', 'Q2', 'Q2_A', 1, 'TS3')");
    Table table = new Table();
    table.setEMConnection(conn);
    table.setLocale(Locale.ENGLISH);
    table.setSchemaName("SCOTT");
    table.setTableName("SALES");
    // The table's own row is read by its initializer, which this test leaves out.
    table.setInitialized(true);
    // Reads the partition rows; the table's own row is never read because the table is already
    // marked initialized.
    table.getDataPartitions().initialize();
    return table;
  }

  /** A table's partitions and subpartitions come from the dictionary, in position order. */
  @Test
  public void tableReadsItsPartitions() throws Exception
  {
    Table table = partitionedTable("partdb");

    DataPartitions partitions = table.getDataPartitions();
    assertEquals(DataPartitionsAttributes.RANGE_HASH, partitions.getPartitionType());
    assertEquals(2, partitions.getNumberPartitions());
    // Index 0 is Q1 even though its row was inserted second, because position 1 sorts first.
    assertEquals("Q1", partitions.getPartitionAt(0).getPartitionName());
    assertEquals("TS2", table.getPartition("Q2").getTablespace());
    assertEquals("TS3", table.getSubpartition("Q2_A", "Q2").getTablespace());
    // A subpartition is found only under its own partition: Q2_A under Q1 gives null.
    assertNull(table.getSubpartition("Q2_A", "Q1"));
  }

  /** Pending operations give the edit SQL; the original attributes and a revert keep none. */
  @Test
  public void pendingOperationsStayApartFromTheOriginal() throws Exception
  {
    Table table = partitionedTable("pmopdb");
    DataPartitions partitions = table.getDataPartitions();
    OneDataPartitionAttributes q1 = partitions.getPartitionAt(0);
    OneDataPartitionAttributes renamed = (OneDataPartitionAttributes) q1.clone();
    renamed.setPartitionName("Q1_OLD");
    // setPMOP followed by savePMOP commits the rename; the expected SQL shows it as RENAME of
    // "Q1". The drop added next refers to the live partition at index 1, which is Q2.
    partitions.setPMOP(new OnePMOP(0, 3, q1, renamed, false));
    partitions.savePMOP();
    // The live partition is renamed too, but the original attributes checked below still report
    // Q1.
    q1.setPartitionName("Q1_OLD");
    partitions.addPMOP(new OnePMOP(1, 11, partitions.getPartitionAt(1), null, false));

    assertEquals("[RENAME PARTITION \"Q1\" TO \"Q1_OLD\", DROP PARTITION \"Q2\"]",
                 partitions.getEditPartitionSQL().toString());
    DataPartitionsAttributes original = (DataPartitionsAttributes) partitions.getOriginalAttributes();
    assertEquals("Q1", ((OneDataPartitionAttributes) original.getPartitionList().get(0)).getPartitionName());
    DataPartitionsAttributes reverted =
      (DataPartitionsAttributes) ((DataPartitionsAttributes) partitions.getCurrentAttributes()).revert();
    assertEquals(0, reverted.getPMOPList().size());
    assertEquals(2, partitions.getEditPartitionSQL().size());
  }

  /** A copy's pending operations are on the copy's partitions: it finds and drops them itself. */
  @Test
  public void copiedOperationsWorkOnTheCopiedPartitions() throws Exception
  {
    Table table = partitionedTable("pmopcopydb");
    DataPartitions partitions = table.getDataPartitions();
    // One operation on partition Q1 and one on subpartition Q2_A (the last argument true), both
    // made before the attributes are cloned.
    partitions.addPMOP(new OnePMOP(0, 6, partitions.getPartitionAt(0), null, false));
    partitions.addPMOP(new OnePMOP(0, 0, table.getSubpartition("Q2_A", "Q2"), null, true));
    DataPartitionsAttributes attrs = (DataPartitionsAttributes) partitions.getCurrentAttributes();
    DataPartitionsAttributes copy = (DataPartitionsAttributes) attrs.clone();
    OneDataPartitionAttributes q1 = (OneDataPartitionAttributes) copy.getPartitionList().get(0);

    // assertSame shows that the clone's operations point at the clone's own partition and
    // subpartition objects, not at the ones they were copied from.
    assertSame(q1, copy.findSelectedPMOP(q1).getPart1());
    OneDataRPartitionAttributes q2 = (OneDataRPartitionAttributes) copy.getPartitionList().get(1);
    assertSame(q2.getSubpartitionAt(0), copy.findSelectedPMOP(q2.getSubpartitionAt(0)).getPart1());
    // After the delete on the copy, none of its pending operations remain. The assertion after it
    // shows that the source attributes still find their operation on their own Q1.
    copy.adjustForDelete(q1, false);
    assertEquals(0, copy.getPMOPList().size());
    assertSame(partitions.getPartitionAt(0), attrs.findSelectedPMOP(partitions.getPartitionAt(0)).getPart1());
  }
}
