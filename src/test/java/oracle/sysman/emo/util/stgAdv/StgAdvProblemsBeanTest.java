/*
 * Puts four wastedSpace rows for target GUID 0A1B into mgmt_space_metrics.
 * StgAdvProblemsBean.refreshData reads them through a fresh repository connection. Only the two
 * segment rows of the latest collection are expected in the list. The checked rows are then split
 * by their recommendations value between the shrink list and the reorganization list.
 */
package oracle.sysman.emo.util.stgAdv;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

public class StgAdvProblemsBeanTest
{
  static EMConnection repository() throws Exception
  {
    return (EMConnection) new ConnectionFactory().createConnection("localhost:1521:stgrep", "system", "manager", null);
  }

  /**
   * The last collection's problems are listed by segment, and the checked segments are
   * handed to the shrink or the reorganization by their recommendation.
   */
  @Test
  public void checkedProblemsGoToShrinkOrReorganization() throws Exception
  {
    // Set before repository() opens any connection in this test.
    System.setProperty("db.location", "mem:");
    String insert = "insert into mgmt_space_metrics (target_guid, metric_name, collection_timestamp, object, "
                    + "tablespace, segment_type, problem_code, recommendations, value1) values ('0A1B', 'wastedSpace', ";
    EMConnection conn = repository();
    conn.executeDDL(insert + "DATE '2024-01-02', 'TABLE.SCOTT.EMP', 'USERS', 1, 1, 1, '40;4;10')");
    // Recommendations 1 (EMP) sends a segment to the shrink list and 2 (DEPT) to the
    // reorganization list, as asserted below.
    conn.executeDDL(insert + "DATE '2024-01-02', 'TABLE.SCOTT.DEPT', 'USERS', 1, 2, 2, '30;300;1000')");
    // Its collection timestamp is earlier than the others', so this row is not among the two
    // listed.
    conn.executeDDL(insert + "DATE '2024-01-01', 'TABLE.SCOTT.OLD', 'USERS', 1, 1, 1, '40;4;10')");
    // This row has the latest timestamp but names no segment, and it is not counted in getLength.
    conn.executeDDL(insert + "DATE '2024-01-02', 'wastedSpaceEOF', 'agent', 0, 0, 0, null)");
    conn.close();

    StgAdvProblemsBean bean = new StgAdvProblemsBean(Locale.ENGLISH, "db1", "oracle_database");
    bean.setTargetGuid("0A1B");
    // A new connection is opened, since the one used for the inserts was closed above.
    bean.refreshData(repository());
    assertEquals(2, bean.getLength());
    bean.setTableSelections(new int[] { 0, 1 });
    assertEquals(1, bean.getShrinkableObjects().size());
    // m_object holds only the last part of 'TABLE.SCOTT.EMP'.
    assertEquals("EMP", ((DBObject) bean.getShrinkableObjects().get(0)).m_object);
    assertEquals(1, bean.getReorgObjects().size());
    assertEquals("DEPT", ((DBObject) bean.getReorgObjects().get(0)).m_object);
  }
}
