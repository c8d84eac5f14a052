/*
 * Stand-in for the response time package of the database's monitoring user (DBSNMP.MGMT_RESPONSE),
 * which H2 cannot run as PL/SQL: schema-rep.sql makes its procedure a Java alias.
 */
package emrep;

import java.sql.Connection;
import java.sql.SQLException;

public class MgmtResponse
{
  /** Deletes the SQL response time baseline: every statement of DBSNMP.MGMT_RESPONSE_BASELINE. */
  public static void deleteBaseline(Connection conn) throws SQLException
  {
    MgmtDbnet.update(conn, "DELETE FROM dbsnmp.mgmt_response_baseline");
  }
}
