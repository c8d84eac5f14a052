/*
 * Fills the SQL trace table for client consumers. It builds a ClientEnableInfo from each row's
 * values and looks up the original settings in the source's selected items by client name;
 * enabling and disabling go through ConsumerActionHandler.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import oracle.sysman.emSDK.emd.dtd.ValueRow;

public class SQLTraceEnableDataSourceClient extends SQLTraceEnableDataSource
{
  public SQLTraceEnableDataSourceClient(TopConsumers topClients)
  {
    super(topClients);
  }

  public int getColumnType(int columnIndex)
  {
    // the trace option columns take values from BOOLEAN_VALUES
    if (columnIndex == 4 || columnIndex == 5)
    {
      return 4;
    }
    else
    {
      return 0;
    }
  }

  public String[] getEnumValues(int columnIndex)
  {
    // The same value list is returned for every column.
    return BOOLEAN_VALUES;
  }
  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Only the client column is fixed; every other column can be edited.
    if (columnIndex == 0)
      return true;
    return false;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // Shows columns 0, 4 and 5 and hides all others.
    return (columnIndex > 5 ||
            (columnIndex < 4 && columnIndex != 0));
  }

  protected ConsumerEnableInfo getCurrentInfo(ValueRow row)
  {
    String client = row.getValue("client");
    String statAggrEnabled = row.getValue("aggrEnabled");
    String SQLTraceEnabled = row.getValue("sqlTraceEnabled");
    String waits = row.getValue("sqlTraceWaits");
    String binds = row.getValue("sqlTraceBinds");
    return new ClientEnableInfo(client, statAggrEnabled, SQLTraceEnabled, waits, binds);
  }

  protected ConsumerEnableInfo getOriginalInfo(ValueRow row)
  {
    String client = row.getValue("client");
    // The selected items are keyed by the row's plain client value.
    return (ClientEnableInfo)m_topConsumers.getSelectedItems().get(client);
  }

  protected boolean isRowModified(ConsumerEnableInfo origInfo, ConsumerEnableInfo currInfo)
  {
    return SQLTraceEnableUtil.isRowModified((ClientEnableInfo)origInfo, (ClientEnableInfo)currInfo);
  }

  protected void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.enableSQLTrace(m_conn, (ClientEnableInfo)enableInfo, m_log);
  }

  protected void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.disableSQLTrace(m_conn, (ClientEnableInfo)enableInfo, m_log);
  }
}
