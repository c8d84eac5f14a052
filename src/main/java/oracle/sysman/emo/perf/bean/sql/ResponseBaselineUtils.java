/*
 * Clears the stored response baseline by running a PL/SQL block that calls
 * dbsnmp.mgmt_response.delete_baseline on the given connection.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

public class ResponseBaselineUtils 
{

  public static void resetBaseline (EMConnection connection, Locale locale) 
    throws SQLException, ResponseException
  {
    Statement stmt = connection.createStatement();
    stmt.execute("begin dbsnmp.mgmt_response.delete_baseline; end;");
  }

}
