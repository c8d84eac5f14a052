package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.bean.cnsmr.ClientEnableInfo;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerActionHandler;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerEnableInfo;

/**
 *  This class provides the data of the selected clients
 *  for disabling SQL trace on them.
 */

public class RacSQLTraceDisableDataSourceClient extends SQLTraceDisableDataSource
{
  /**
   * Constructor for the class nothing fancy, we have to have this
   * to call the super constructor from.
   */
  public RacSQLTraceDisableDataSourceClient(RacTopConsumers topClient)
  {
    super(topClient);
  }

  /**
   * Override this method to build the metric result
   * from the selected rows of the top consumers bean.
   */
  public MetricResult collectMetricResult() throws Exception
  {
    // The rows come from the current selection of the top consumers bean, not from a query of
    // their own.
    m_metricResult = m_topConsumers.getSelectedRowsAsMR();
    return m_metricResult;
  }

   /**
   * Override this function to make this index readonly.
   */
   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
    // The client name in column 0 cannot be edited.
    if(columnIndex == 0)
    {
      return true;
    }
    else
    {
      return false;
    }
   }

  /**
   * Override this function to hide all columns but the first.
   */
   public boolean isColumnHidden(int columnIndex)
   {
    // Only the client column is shown; all other columns are hidden.
    if(columnIndex == 0)
    {
      return false;
    }
    else
    {
      return true;
    }
   }

  /** Return ConsumerEnableInfo object based on current control settings */
  protected ConsumerEnableInfo getCurrentInfo(ValueRow row)
  {
    String client                    = row.getValue("client");
    String statAggrEnabled           = row.getValue("aggrEnabled");
    String SQLTraceEnabled           = row.getValue("sqlTraceEnabled");
    String waits                     = row.getValue("sqlTraceWaits");
    String binds                     = row.getValue("sqlTraceBinds");

    return new ClientEnableInfo(client,statAggrEnabled,SQLTraceEnabled,waits,binds);
  }

  /** Return ConsumerEnableInfo object based on original control settings */
  protected ConsumerEnableInfo getOriginalInfo(ValueRow row)
  {
    String client                    = row.getValue("client");
    // The original settings are looked up by client name; the stored value must be a
    // ClientEnableInfo.
    return (ClientEnableInfo)m_topConsumers.getSelectedItems().get(client);
  }

  /** Disable SQL Trace for the specified enable info object */
  protected void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
  {
    // enableInfo must be a ClientEnableInfo, or the cast fails.
    ConsumerActionHandler.disableSQLTrace(m_conn, (ClientEnableInfo)enableInfo, m_log);
  }
}
