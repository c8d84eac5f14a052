/*
 * Backs an editable one-column table of client names that enables statistics aggregation per
 * client. Rows are ClientEnableInfo objects created blank by getDefaultRow, and init starts the
 * table with one such row. validate must pass before the inherited execute hands each row to
 * ConsumerActionHandler.enableStatAggr over the bean's connection.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

public class ClientAdmin extends GeneralAdmin
{

  public ClientAdmin()
  {
    m_source = "topClients";
  }

  /**
   * Builds the single localized CLIENT column and adds one blank row so the table opens with an
   * entry to fill in.
   */
  protected void init(EMConnection conn) throws Exception
  {
    m_columnNames = new String[1];
    m_columnNames[0] = getBundle().getString("CLIENT");
    m_columnTypes = new int[1];
    m_columnTypes[0] = 0;
    m_sortingStatus = new int[1];
    m_sortingStatus[0] = 1;
    addRows(1);
  }

  protected ConsumerEnableInfo getDefaultRow()
  {
    return new ClientEnableInfo("", "FALSE",null,null,null);
  }

  public String getTitle()
  {
    ResourceBundle rb = getBundle();
    return rb.getString("ADD_CLIENT");
  }

  /**
   * Checks the rows in order and reports only the first problem under "twoDUIDataSource", using
   * the 1-based row number. A null or blank name gives CLIENT_MISSING, and a repeated name gives
   * DUPLICATE_CLIENT; for rows "x", " " row 2 is reported missing.
   */
  public void validate(Hashtable errors)
  {
    HashMap map = new HashMap();

    for (int i = 0; i < getRowCount(); i++)
    {
      String client = (String) getDataAt(i, 0);

      if (client == null || client.trim().equals(""))
      {
        String[] args = new String[1];
        args[0] = String.valueOf(i + 1);
        errors.put("twoDUIDataSource", MessageFormat.format(getBundle().getString("CLIENT_MISSING"), args));
        return;
      }
      // The duplicate test compares the untrimmed strings, so "x" and "x " count as different
      // clients.
      if (map.containsKey(client))
      {
        String[] args = new String[1];
        args[0] = String.valueOf(i + 1);
        errors.put("twoDUIDataSource", MessageFormat.format(getBundle().getString("DUPLICATE_CLIENT"), args));
        return;
      }
      else
        map.put(client, "");
    }
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (m_rows == null)
      return null;
    else if (rowIndex >= m_rows.size() || columnIndex >= getColumnCount())
      return null;

    ClientEnableInfo enableInfo = (ClientEnableInfo) m_rows.get(rowIndex);

    // Only column 0 maps to a field; any other in-range column reads as null.
    switch (columnIndex)
    {
      case 0:
        return enableInfo.getClient();
      default:
        return null;
    }
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    if (m_rows == null)
      return;
    else if (rowIndex >= m_rows.size() || columnIndex >= getColumnCount())
      return;

    ClientEnableInfo enableInfo = (ClientEnableInfo) m_rows.get(rowIndex);
    String value = (String) obj;

    // Writes to columns other than 0 are ignored.
    switch (columnIndex)
    {
      case 0:
        enableInfo.setClient(value);
        break;
      default:
        break;
    }
  }

  public void enableStatAggr(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.enableStatAggr(getConnection(), (ClientEnableInfo) enableInfo, m_log);
  }
}
