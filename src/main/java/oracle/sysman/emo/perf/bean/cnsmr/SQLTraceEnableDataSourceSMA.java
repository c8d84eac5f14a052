/*
 * Fills the SQL trace table for service, module and action consumers. Each row's identifiers,
 * trace options and instance name become an SMAEnableInfo. Original settings are looked up under a
 * "service/module/action" key. Module and action columns show a localized UNNAMED label when
 * blank, and enabling and disabling go through ConsumerActionHandler.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

public class SQLTraceEnableDataSourceSMA extends SQLTraceEnableDataSource
{
  public SQLTraceEnableDataSourceSMA(TopConsumers topSMA)
  {
    super(topSMA);
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == 1 || columnIndex == 2)
    {
      String value = (String)super.getDataAt(rowIndex, columnIndex);
      // A null or whitespace-only module or action name is shown as the localized UNNAMED text;
      // the row keeps its own value.
      if (value == null || value.trim().equals(""))
      {
        ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(), getLocale());
        value = rb.getString("UNNAMED");
      }
      return value;
    }
    else
    {
      return super.getDataAt(rowIndex, columnIndex);
    }
  }

  public int getColumnType(int columnIndex)
  {
    // the trace option columns take values from BOOLEAN_VALUES
    if (columnIndex == 6 || columnIndex == 7)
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
    // Columns 0 to 2 identify the row and cannot be edited.
    if (columnIndex == 0 || columnIndex == 1 || columnIndex == 2)
      return true;
    return false;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // Columns 0 and 1 are hidden only when the source is an Actions list. Columns 2, 6 and 7 are
    // always shown, and all others are hidden.
    if (columnIndex == 0 || columnIndex == 1)
    {
      return (m_topConsumers instanceof Actions);
    }
    else if (columnIndex == 2 ||
        columnIndex == 6 ||
        columnIndex == 7)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  protected ConsumerEnableInfo getCurrentInfo(ValueRow row)
  {
    String service = row.getValue("serv");
    String module = row.getValue("mod");
    String action = row.getValue("act");
    String statAggrEnabled = row.getValue("aggrEnabled");
    String SQLTraceEnabled = row.getValue("sqlTraceEnabled");
    String waits = row.getValue("sqlTraceWaits");
    String binds = row.getValue("sqlTraceBinds");
    String instanceName = row.getValue("sqlTraceInstName");
    return new SMAEnableInfo(service, module, action,
                             statAggrEnabled, SQLTraceEnabled, waits, binds, instanceName);
  }

  protected ConsumerEnableInfo getOriginalInfo(ValueRow row)
  {
    String service = row.getValue("serv");
    String module = row.getValue("mod");
    String action = row.getValue("act");
    // The key joins service, module and action with slashes, so S, M and A give "S/M/A". It must
    // match the key the selected items were stored under.
    return (SMAEnableInfo)m_topConsumers.getSelectedItems().get(new StringBuffer()
                                                                  .append(service)
                                                                  .append('/')
                                                                  .append(module)
                                                                  .append('/')
                                                                  .append(action)
                                                                  .toString());
  }

  protected boolean isRowModified(ConsumerEnableInfo origInfo, ConsumerEnableInfo currInfo)
  {
    return SQLTraceEnableUtil.isRowModified((SMAEnableInfo)origInfo, (SMAEnableInfo)currInfo);
  }

  protected void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.enableSQLTrace(m_conn, (SMAEnableInfo)enableInfo, m_log);
  }

  protected void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.disableSQLTrace(m_conn, (SMAEnableInfo)enableInfo, m_log);
  }
}
