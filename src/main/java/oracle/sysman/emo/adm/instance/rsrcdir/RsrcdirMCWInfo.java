package oracle.sysman.emo.adm.instance.rsrcdir;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcdirMCWInfo extends DBObjectsMCWInfo
{

  public RsrcdirMCWInfo(String id, String sql, String[] columnNames,
                         int[] columnTypes, String url)
  {

    super(id, sql, columnNames, columnTypes, url);

  }

  /**
   *
   * This is a method for retrieving a list objects of the same type.
   * This overrides the generic method to bind the first bind variable twice.
   *
   * @return List A list of objects that are the rows specified for this type.
   */
  public List getRows(EMConnection conn, String sqlStatement,
                      String[] bindVariables, int maxRows)
      throws SQLException
  {
    String[] my_bindings = new String[bindVariables.length + 1];
    // the first bind value is used for the first two bind positions
    my_bindings[0] = bindVariables[0];
    my_bindings[1] = bindVariables[0];
    List rows = super.getRows(conn, sqlStatement, my_bindings, maxRows);

    return rows;
  } 
}
