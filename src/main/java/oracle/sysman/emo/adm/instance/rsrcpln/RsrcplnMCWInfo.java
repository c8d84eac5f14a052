/*
 * Adapts a database-object query whose SQL needs the same bind value in two places.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcplnMCWInfo extends DBObjectsMCWInfo
{

  public RsrcplnMCWInfo(String id, String sql, String[] columnNames, 
			int[] columnTypes, String url)
  {
    super(id, sql, columnNames, columnTypes, url);
  }

  /**
   * Override to pass the first binding twice, for two substitutions in the query
   */
  public List getRows(EMConnection emConnection, String sql,
                      String[] bindings, int length)
    throws SQLException
  {
    // Only bindings[0] is read and it fills the first two slots, so input {"X"} becomes {"X","X"}
    // before the superclass runs the query.
    String[] my_bindings = new String[bindings.length+1];
    my_bindings[0] = bindings[0];
    my_bindings[1] = bindings[0];

    List rows = super.getRows(emConnection, sql, my_bindings,
                              length);
    return rows;
  }

}
