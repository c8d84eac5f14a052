/*
 * Seeds the dictionary with a view and the table it reads, expands a query on the view for schema
 * APP, and compares the whole rewritten text.
 */
package oracle.sysman.emo.perf.comm.sql.parse;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;

import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/** The SQL access advisor's statement expansion against the dictionary. */
public class SQLExpanderTest
{
  /** A view is replaced by its query, under its alias; a table gets the schema as its owner. */
  @Test
  public void viewsAreExpandedAndTablesQualified() throws Exception
  {
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:expdb", "system", "manager", null);
    conn.executeDDL("insert into sys.all_objects (owner, object_name, object_type) values ('APP', 'OPEN_ORDERS', 'VIEW')");
    conn.executeDDL("insert into sys.all_objects (owner, object_name, object_type) values ('APP', 'ORDERS', 'TABLE')");
    // The doubled quotes inside the SQL literal store the view text with DONE in single quotes, as
    // the expected output shows.
    conn.executeDDL("insert into sys.dba_views (owner, view_name, text) values ('APP', 'OPEN_ORDERS', "
                    + "'select order_id, status from orders where status <> ''DONE''')");
    String sql = new SQLExpander((Connection) conn, "select o.order_id from open_orders o where o.status = :1",
                                 "APP").getExpandedSqlText();
    // The view's text replaces its name in parentheses under alias O, and ORDERS gains owner APP.
    // The text is upper-cased and laid out one clause per line, and the bind :1 is kept as
    // written.
    assertEquals("SELECT O.ORDER_ID\nFROM (\n  SELECT ORDER_ID, STATUS\n  FROM APP.ORDERS\n"
                 + "  WHERE STATUS <> 'DONE') O\nWHERE O.STATUS = :1", sql);
  }
}
