/*
 * Checks the page of a range-partitioned table: DataRPartitionsDataSource shows the partitions
 * read from dictionary rows, its operations become ALTER clauses, and DataPartitions builds the
 * create clause. salesPage seeds SCOTT.SALES, range-partitioned on the DATE column SOLD, with Q1
 * up to a TO_DATE high value and REST up to MAXVALUE. Each test gets its own page from a different
 * sid and drives it through select, operation and finish calls.
 */
package oracle.sysman.emo.adm.schema.partitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The partition page of a range-partitioned table: its data source shows the partitions read
 * from the dictionary, and its operations become the table's ALTER clauses.
 */
public class RangePartitionsTest
{
  @BeforeClass
  public static void inMemory()
  {
    System.setProperty("db.location", "mem:");
  }

  private static DataPartitionsDataSource salesPage(String sid) throws Exception
  {
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:" + sid, "system", "manager", null);
    conn.executeDDL("insert into sys.dba_part_tables (owner, table_name, partitioning_type) "
                    + "values ('SCOTT', 'SALES', 'RANGE')");
    conn.executeDDL("insert into sys.dba_part_key_columns (owner, name, object_type, column_name, "
                    + "column_position) values ('SCOTT', 'SALES', 'TABLE', 'SOLD', 1)");
    conn.executeDDL("insert into sys.dba_tab_columns (owner, table_name, column_name, data_type) "
                    + "values ('SCOTT', 'SALES', 'SOLD', 'DATE')");
    // The high value is stored as the dictionary's TO_DATE text; its quotes are doubled inside the
    // SQL literal.
    conn.executeDDL("insert into sys.dba_tab_partitions (table_owner, table_name, partition_name, "
                    + "partition_position, tablespace_name, high_value) values ('SCOTT', 'SALES', 'Q1', 1, "
                    + "'TS1', 'TO_DATE('' 2024-04-01 00:00:00'', ''SYYYY-MM-DD HH24:MI:SS'')')");
    conn.executeDDL("insert into sys.dba_tab_partitions (table_owner, table_name, partition_name, "
                    + "partition_position, tablespace_name, high_value) values ('SCOTT', 'SALES', 'REST', 2, "
                    + "'TS2', 'MAXVALUE')");
    Table table = new Table();
    table.setEMConnection(conn);
    table.setLocale(Locale.ENGLISH);
    table.setSchemaName("SCOTT");
    table.setTableName("SALES");
    table.setInitialized(true);
    table.getDataPartitions().initialize();
    return new DataRPartitionsDataSource(table.getDataPartitions(), "/em/console/database/schema/table",
                                         Locale.ENGLISH);
  }

  /** The page shows each partition with its high value, and a split becomes the ALTER clause. */
  @Test
  public void splitOfARangePartitionGivesItsClause() throws Exception
  {
    DataPartitionsDataSource page = salesPage("rangedb");
    // Column 1 is the partition name, column 2 the high value and column 3 the tablespace, as the
    // asserts show.
    assertEquals(2, page.getRowCount());
    assertEquals("Q1", page.getDataAt(0, 1));
    assertEquals("MAXVALUE", page.getDataAt(1, 2));
    assertEquals("TS2", page.getDataAt(1, 3));

    page.setSelectedIndex(1);
    // During a split the page shows only the two resulting partitions, so rows 0 and 1 below are
    // the new halves, not Q1 and REST.
    page.splitPMOP();
    assertEquals(2, page.getRowCount());
    page.setDataAt(0, 1, "Q2");
    page.setDataAt(0, 2, "2024-07-01");
    page.setDataAt(1, 1, "REST2");
    page.finishPMOP();

    // After finishing there are three rows, with the new Q2 between Q1 and REST2. Both halves take
    // REST's tablespace TS2, and the typed date becomes a TO_DATE with format 'YYYY-MM-DD'.
    assertEquals(3, page.getRowCount());
    assertEquals("Q2", page.getDataAt(1, 1));
    assertEquals("[SPLIT PARTITION \"REST\" AT (TO_DATE('2024-07-01', 'YYYY-MM-DD')) INTO "
                 + "(PARTITION \"Q2\" TABLESPACE \"TS2\", PARTITION \"REST2\" TABLESPACE \"TS2\")]",
                 page.getDataPartitions().getEditPartitionSQL().toString());
  }

  /** A new table's partitioning clause; a partition with no high value goes up to MAXVALUE. */
  @Test
  public void createClauseOfARangeTable() throws Exception
  {
    DataPartitions partitions = salesPage("createdb").getDataPartitions();
    ((OneDataRPartitionAttributes) partitions.getPartitionAt(1)).getValues().set(0, "");

    assertEquals(" PARTITION BY RANGE (\"SOLD\") (PARTITION \"Q1\" VALUES LESS THAN "
                 + "(TO_DATE(' 2024-04-01 00:00:00', 'SYYYY-MM-DD HH24:MI:SS')) TABLESPACE \"TS1\", "
                 + "PARTITION \"REST\" VALUES LESS THAN (MAXVALUE) TABLESPACE \"TS2\")",
                 partitions.getCreateSQL());
  }

  /** A search by a name's start ignores case; one in double quotes must match the whole name. */
  @Test
  public void searchNarrowsTheRows() throws Exception
  {
    DataPartitionsDataSource page = salesPage("searchdb");
    // "re" matches REST because the match is on the start of the name and ignores case. Quoted
    // "RE" must equal a whole name, so it matches nothing, and an empty search shows both rows
    // again.
    page.setSearchPartName("re");
    assertEquals(1, page.getRowCount());
    assertEquals("REST", page.getDataAt(0, 1));
    page.setSearchPartName("\"RE\"");
    assertEquals(0, page.getRowCount());
    page.setSearchPartName("");
    assertEquals(2, page.getRowCount());
  }

  /** A cancelled operation leaves nothing pending; a finished rename is pending under the old name. */
  @Test
  public void cancelledOperationLeavesNothingPending() throws Exception
  {
    DataPartitionsDataSource page = salesPage("canceldb");
    page.setSelectedIndex(0);
    page.renamePMOP();
    // Cancelling leaves the page out of operation mode and adds no SQL.
    page.onCancelPMOP();
    assertFalse(page.inPMOP());
    assertEquals(0, page.getDataPartitions().getEditPartitionSQL().size());

    page.renamePMOP();
    page.setNewPartName("FIRST");
    page.finishPMOP();
    // The row shows the new name and is flagged as changed, while the clause still names the old
    // one, Q1.
    assertEquals("FIRST", page.getDataAt(0, 1));
    assertTrue(page.flagRow(0));
    assertEquals("[RENAME PARTITION \"Q1\" TO \"FIRST\"]",
                 page.getDataPartitions().getEditPartitionSQL().toString());
  }

  /** An added partition's delete drops its ADD and gives no SQL; an existing one's gives DROP. */
  @Test
  public void deleteOfAnAddedPartitionCancelsItsAdd() throws Exception
  {
    DataPartitionsDataSource page = salesPage("deletedb");
    // The new partition is row 0 while it is being added. Its ADD clause has no TABLESPACE because
    // none was set.
    page.addPMOP();
    page.setDataAt(0, 1, "NEW");
    page.setDataAt(0, 2, "2025-01-01");
    page.finishPMOP();
    assertEquals("[ADD PARTITION \"NEW\" VALUES LESS THAN (TO_DATE('2025-01-01', 'YYYY-MM-DD'))]",
                 page.getDataPartitions().getEditPartitionSQL().toString());

    // Once finished, the added partition is at index 2. Deleting it removes its ADD and gives no
    // SQL, while deleting Q1 gives DROP, leaving only REST.
    page.setSelectedIndex(2);
    page.deletePMOP();
    page.finishPMOP();
    page.setSelectedIndex(0);
    page.deletePMOP();
    page.finishPMOP();
    assertEquals(1, page.getRowCount());
    assertEquals("[DROP PARTITION \"Q1\"]", page.getDataPartitions().getEditPartitionSQL().toString());
  }

  /** The dictionary's high values split at top-level commas only. */
  @Test
  public void highValuesSplitOutsideQuotesAndParentheses()
  {
    ArrayList values = new ArrayList();
    // The last argument asks for three values. Commas inside the TO_DATE parentheses and inside
    // the quoted 'A,B' do not split, and the space after each top-level comma is dropped.
    new IndexPartitionsUtil().parseValuesStr("TO_DATE(' 2024-04-01', 'SYYYY-MM-DD'), 'A,B', MAXVALUE",
                                             values, 3);
    assertEquals("[TO_DATE(' 2024-04-01', 'SYYYY-MM-DD'), 'A,B', MAXVALUE]", values.toString());
  }
}
