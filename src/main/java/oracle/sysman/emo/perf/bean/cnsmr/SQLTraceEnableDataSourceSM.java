/*
 * Fills the SQL trace table for service and module consumers. Each row's service, module, trace
 * options and instance name become an SMEnableInfo. Original settings are looked up under a
 * "service/module" key. Column 1 shows a localized UNNAMED label when blank, and enabling and
 * disabling go through ConsumerActionHandler.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

public class SQLTraceEnableDataSourceSM extends SQLTraceEnableDataSource
{
  public SQLTraceEnableDataSourceSM(TopConsumers topSM)
  {
    super(topSM);
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == 1)
    {
      String value = (String)super.getDataAt(rowIndex, columnIndex);
      // A null or whitespace-only module name is shown as the localized UNNAMED text; the row
      // itself keeps its own value.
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
    if (columnIndex == 5 || columnIndex == 6)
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
    // Columns 0 and 1 identify the row and cannot be edited.
    if (columnIndex == 0 ||
        columnIndex == 1)
      return true;
    return false;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // Column 0 is shown unless the source is a Modules list. Columns 1, 5 and 6 are always shown,
    // and all others are hidden.
    if (columnIndex == 0)
    {
      return (m_topConsumers instanceof Modules);
    }
    else if (columnIndex == 1 ||
        columnIndex == 5 ||
        columnIndex == 6)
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
    String statAggrEnabled = row.getValue("aggrEnabled");
    String SQLTraceEnabled = row.getValue("sqlTraceEnabled");
    String waits = row.getValue("sqlTraceWaits");
    String binds = row.getValue("sqlTraceBinds");
    String instanceName = row.getValue("sqlTraceInstName");
    return new SMEnableInfo(service, module, statAggrEnabled, SQLTraceEnabled, waits, binds, instanceName);
  }

  protected ConsumerEnableInfo getOriginalInfo(ValueRow row)
  {
    String service = row.getValue("serv");
    String module = row.getValue("mod");
    // The key joins service and module with a slash, so service S and module M give "S/M". It must
    // match the key the selected items were stored under.
    return (SMEnableInfo)m_topConsumers.getSelectedItems().get(new StringBuffer()
                                                                 .append(service)
                                                                 .append('/')
                                                                 .append(module)
                                                                 .toString());
  }

  protected boolean isRowModified(ConsumerEnableInfo origInfo, ConsumerEnableInfo currInfo)
  {
    return SQLTraceEnableUtil.isRowModified((SMEnableInfo)origInfo, (SMEnableInfo)currInfo);
  }

  protected void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.enableSQLTrace(m_conn, (SMEnableInfo)enableInfo, m_log);
  }

  protected void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.disableSQLTrace(m_conn, (SMEnableInfo)enableInfo, m_log);
  }
}
