/*
 * Stand-in for the repository's collection procedures (the EMD_COLLECTION package of the
 * console's repository database), which H2 cannot run as PL/SQL: schema-rep.sql makes each one a
 * Java alias.
 */
package emrep;

import java.sql.Connection;
import java.sql.SQLException;

public class EmdCollection
{
  /**
   * Stops the collections (objects of target name, target type, metric name and collection
   * name): each is recorded in MGMT_STOPPED_COLLECTIONS with the time and the caller's flag.
   */
  public static void stopCollections(Connection conn, Object[] collections, int flag) throws SQLException
  {
    for (int i = 0; collections != null && i < collections.length; i++)
    {
      Object[] id = MgmtTarget.attributes(collections[i]);
      MgmtDbnet.update(conn, "INSERT INTO mgmt_stopped_collections (target_name, target_type, metric_name,"
        + " coll_name, stop_flag, stop_time) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP(0))",
        id[0], id[1], id[2], id[3], flag);
    }
  }
}
