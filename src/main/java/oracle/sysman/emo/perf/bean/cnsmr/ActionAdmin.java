/*
 * Backs an editable one-column table of action names that enables statistics aggregation for a
 * single service and module pair. Each row is an SMAEnableInfo that copies the service and module
 * held by the bean when the row is created, so setService and setModule must run before init adds
 * its first row. validate rejects a repeated action name, and the inherited execute then hands
 * every row to ConsumerActionHandler.enableStatAggr over the bean's connection.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

public class ActionAdmin extends GeneralAdmin
{

  protected String m_service = null;
  protected String m_module = null;

  public ActionAdmin()
  {
    m_source = "moduleDetails";
  }

  /**
   * Builds the single localized ACTION column and seeds one blank row; if service or module is
   * still unset at this point, that row carries null for them.
   */
  protected void init(EMConnection conn) throws Exception
  {
    m_columnNames = new String[1];
    m_columnNames[0] = getBundle().getString("ACTION");
    m_columnTypes = new int[1];
    m_columnTypes[0] = 0;
    m_sortingStatus = new int[1];
    m_sortingStatus[0] = 1;
    addRows(1);
  }

  protected ConsumerEnableInfo getDefaultRow()
  {
    // The empty action and "FALSE" flag make the starting row blank; the service and module are
    // read at this moment, not later.
    return new SMAEnableInfo(m_service, m_module, "", "FALSE",null,null,null,null);
  }

  public void setService(String service)
  {
    m_service = service;
  }

  public String getService()
  {
    return m_service;
  }

  public void setModule(String module)
  {
    m_module = module;
  }

  public String getModule()
  {
    return m_module;
  }

  public String getTitle()
  {
    ResourceBundle rb = getBundle();
    return rb.getString("ADD_ACTION");
  }

  /**
   * Walks the rows in order and records each action in a HashMap. At the first repeat it stores
   * one message under "twoDUIDataSource" with the 1-based row number and stops, so for actions
   * "a", "b", "a" only row 3 is reported.
   */
  public void validate(Hashtable errors)
  {
    HashMap map = new HashMap();

    for (int i = 0; i < getRowCount(); i++)
    {
      String action = (String) getDataAt(i, 0);

      if (map.containsKey(action))
      {
        String[] args = new String[1];
        args[0] = String.valueOf(i + 1);
        errors.put("twoDUIDataSource", MessageFormat.format(getBundle().getString("DUPLICATE_SMA"), args));
        return;
      }
      else
        map.put(action, "");
    }
  }

  /**
   * The table has one column, so any column index in range yields the row's action; an index at or
   * past the end gives null instead of throwing.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (m_rows == null)
      return null;
    else if (rowIndex >= m_rows.size() || columnIndex >= getColumnCount())
      return null;

    SMAEnableInfo enableInfo = (SMAEnableInfo) m_rows.get(rowIndex);

    return enableInfo.getAction();
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    if (m_rows == null)
      return;
    else if (rowIndex >= m_rows.size() || columnIndex >= getColumnCount())
      return;

    SMAEnableInfo enableInfo = (SMAEnableInfo) m_rows.get(rowIndex);
    // The value is cast to String, so the table must pass strings for this column.
    String value = (String) obj;

    enableInfo.setAction(value);
  }

  public void enableStatAggr(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.enableStatAggr(getConnection(), (SMAEnableInfo) enableInfo, m_log);
  }
}
