package oracle.sysman.emo.perf.comm.tune.idx;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.ConnectionWrapper;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The SQL access advisor's index advice: the statement is parsed, its tables and WHERE columns
 * weighed with the dictionary's statistics, and candidate B-tree indexes derived. Their costing
 * with virtual indexes needs the database's optimizer, which the stand-in database lacks: the
 * candidates are what is left to check.
 */
public class IndexRecommenderTest
{
  private static final String[] ORDERS = { "APP.ORDERS" };

  private static ConnectionWrapper conn;

  @BeforeClass
  public static void dictionary() throws Exception
  {
    System.setProperty("db.location", "mem:");
    conn = (ConnectionWrapper) new ConnectionFactory().createConnection(
      "localhost:1521:idxdb", "system", "manager", null);
    conn.executeDDL("insert into sys.v_$instance (version) values ('10.1.0.2')");
    conn.executeDDL("insert into sys.all_objects (owner, object_name, object_type) values ('APP', 'ORDERS', 'TABLE')");
    conn.executeDDL("insert into sys.all_tables (owner, table_name, num_rows, avg_row_len) values ('APP', 'ORDERS', 50000, 60)");
    conn.executeDDL("insert into sys.all_tables (owner, table_name, num_rows, avg_row_len) values ('APP', 'CUSTOMERS', 5000, 80)");
    String[] cols = { "'ORDERS', 'ORDER_ID', 'NUMBER', 50000, 5", "'ORDERS', 'CUSTOMER_ID', 'NUMBER', 5000, 4",
                      "'ORDERS', 'STATUS', 'VARCHAR2', 4, 8", "'ORDERS', 'ORDER_DATE', 'DATE', 900, 7",
                      "'ORDERS', 'SHIPPED', 'TIMESTAMP(6)', 40000, 11", "'CUSTOMERS', 'CUSTOMER_ID', 'NUMBER', 5000, 4",
                      "'CUSTOMERS', 'REGION', 'VARCHAR2', 10, 6" };
    for (int i = 0; i < cols.length; i++)
      conn.executeDDL("insert into sys.all_tab_columns values ('APP', " + cols[i] + ")");
  }

  private static RecomIndexSet advise(String sql, String[] fullScans) throws Exception
  {
    SqlPlanStepEntity plan = new SqlPlanStepEntity(new SqlEntity(sql), 0, "SELECT STATEMENT");
    plan.setCost(100);
    RecomIndexSet[] sets = new IndexRecommender().generateRecommendations(
      sql, conn, true, "APP", new HashSet(Arrays.asList(fullScans)), plan);
    assertEquals(1, sets.length);
    return sets[0];
  }

  private static String indexes(RecomIndexSet set)
  {
    TreeSet sqls = new TreeSet();
    for (Iterator i = set.iterator(); i.hasNext(); )
      sqls.add(((RecomIndex) i.next()).getCreateSql(false) + ";");
    return String.join("", sqls);
  }

  /** Equality columns lead the index, the range column follows, then a selected one. */
  @Test
  public void derivesIndexFromWhereClause() throws Exception
  {
    RecomIndexSet set = advise("select order_id from orders where order_date > :1 and customer_id = :2", ORDERS);
    assertEquals("CREATE INDEX APP.ORDERS_IDX_$10 ON APP.ORDERS ( CUSTOMER_ID, ORDER_DATE, ORDER_ID  );",
                 indexes(set));
  }

  /** Each branch of an OR gets its own index; a column of another type than the indexable ones
   * keeps the selected column out; an index that exists already is not advised again. */
  @Test
  public void indexesFollowTheBranchesAndTypesOfTheWhereClause() throws Exception
  {
    assertEquals("CREATE INDEX APP.ORDERS_IDX_$10 ON APP.ORDERS ( STATUS  );"
                 + "CREATE INDEX APP.ORDERS_IDX_$11 ON APP.ORDERS ( ORDER_DATE, STATUS  );",
                 indexes(advise("select status from orders where status = 'OPEN' or order_date < sysdate - 7", ORDERS)));
    assertEquals("CREATE INDEX APP.ORDERS_IDX_$10 ON APP.ORDERS ( CUSTOMER_ID  );",
                 indexes(advise("select order_id from orders where customer_id = :1 and shipped > :2", ORDERS)));
    conn.executeDDL("insert into sys.all_ind_columns values ('APP', 'ORD_STATUS', 'APP', 'ORDERS', 'STATUS', 1)");
    try
    {
      assertEquals("", indexes(advise("select status from orders where status = :1", ORDERS)));
    }
    finally
    {
      conn.executeDDL("delete from sys.all_ind_columns");
    }
  }

  /** Columns go to the table their alias names, also where two tables share a column name; a
   * synonym is advised on as the table it stands for. */
  @Test
  public void columnsAndSynonymsResolveToTheirTables() throws Exception
  {
    conn.executeDDL("insert into sys.all_objects (owner, object_name, object_type) values ('APP', 'CUSTOMERS', 'TABLE')");
    conn.executeDDL("insert into sys.all_objects (owner, object_name, object_type) values ('APP', 'ORD', 'SYNONYM')");
    conn.executeDDL("insert into sys.all_synonyms values ('APP', 'ORD', 'APP', 'ORDERS', null)");
    assertEquals("CREATE INDEX APP.CUSTOMERS_IDX_$10 ON APP.CUSTOMERS ( CUSTOMER_ID, REGION  );"
                 + "CREATE INDEX APP.ORDERS_IDX_$10 ON APP.ORDERS ( CUSTOMER_ID, STATUS  );",
                 indexes(advise("select c.region from ord o, customers c where o.status = :1 and c.customer_id = o.customer_id",
                                new String[] { "APP.ORDERS", "APP.CUSTOMERS" })));
  }

  /** Tables the plan doesn't scan in full, small tables and plans of the rule-based optimizer
   * get no advice. */
  @Test
  public void noAdviceWhereAnIndexWouldNotHelp() throws Exception
  {
    assertEquals("", indexes(advise("select region from customers where region = :1", ORDERS)));
    conn.executeDDL("update sys.all_tables set num_rows = 10 where table_name = 'ORDERS'");
    try
    {
      assertEquals("", indexes(advise("select order_id from orders where customer_id = :1", ORDERS)));
    }
    finally
    {
      conn.executeDDL("update sys.all_tables set num_rows = 50000 where table_name = 'ORDERS'");
    }
    SqlPlanStepEntity rbo = new SqlPlanStepEntity(new SqlEntity("select 1 from orders"), 0, "SELECT STATEMENT");
    rbo.setCost(-1);
    RecomIndexSet[] sets = new IndexRecommender().generateRecommendations(
      "select order_id from orders where customer_id = 1", conn, true, "APP", new HashSet(), rbo);
    assertEquals("RBO is being used", sets[0].getReason());
  }
}
