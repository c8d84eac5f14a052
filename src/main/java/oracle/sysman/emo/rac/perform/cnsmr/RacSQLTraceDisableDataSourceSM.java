package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerActionHandler;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerEnableInfo;
import oracle.sysman.emo.perf.bean.cnsmr.SMEnableInfo;

/**
 *  This class provides the data of the selected service/modules
 *  for disabling SQL trace on them.
 */
public class RacSQLTraceDisableDataSourceSM extends SQLTraceDisableDataSource
{
  /**
   * Constructor for the class nothing fancy, we have to have this
   * to call the super constructor from.
   */
  public RacSQLTraceDisableDataSourceSM(RacTopConsumers topSM)
  {
    super(topSM);
  }

  /**
   * Override this method to build the metric result
   * from the selected rows of the top consumers bean.
   */
  public MetricResult collectMetricResult() throws Exception
  {
    m_metricResult = m_topConsumers.getSelectedRowsAsMR();
    return m_metricResult;
  }

   /**
   * Override this function to make these indices readonly.
   */
   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
    // Service (column 0) and module (column 1) identify the row, so they cannot be edited.
    if(columnIndex==0 || columnIndex==1)
    {
      return true;
    }
    else
    {
      return false;
    }
   }

  /**
   * Override this function to make few columns to hide..
   */
  public boolean isColumnHidden(int columnIndex)
  {
    // The service column is hidden only when the consumer bean is a RacModules. Module (1) and
    // instance (7) are always shown, and everything else is hidden.
    if (columnIndex == 0)
    {
      return (m_topConsumers instanceof RacModules)?true:false;
    }
    else if ((columnIndex == 1) || (columnIndex == 7))
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /** Column 7 (instance) is a drop-down list, the others are plain values */
  public int getColumnType(int columnIndex)
  {
    return columnIndex==7?4:0;
  }

  public String[] getEnumValues(int columnIndex)
  {
    // Instance choices come from the top consumers bean; other columns have no choice list.
    return columnIndex==7?m_topConsumers.getEnumInstList():null;
  }
  /** Return ConsumerEnableInfo object based on current control settings */
  protected ConsumerEnableInfo getCurrentInfo(ValueRow row)
  {
    String service                   = row.getValue("serv");
    String module                    = row.getValue("mod");
    String statAggrEnabled           = row.getValue("aggrEnabled");
    String isTraceEnabled            = row.getValue("sqlTraceEnabled");
    String waits                     = row.getValue("sqlTraceWaits");
    String binds                     = row.getValue("sqlTraceBinds");
    // Comes from the instance drop-down in column 7.
    String instanceName              = row.getValue("sqlTraceInstName");

    return new SMEnableInfo(service,module,statAggrEnabled,isTraceEnabled,waits,binds,instanceName);
  }

  /** Return SMEnableInfo object based on original control settings */
  protected ConsumerEnableInfo getOriginalInfo(ValueRow row)
  {
    String service                   = row.getValue("serv");
    String module                    = row.getValue("mod");
    // The key is service and module joined by a slash, for example "svc/mod". It must match the
    // keys in getSelectedItems.
    return (SMEnableInfo)m_topConsumers.getSelectedItems().get(service + "/" + module);
  }

  /** Disable SQL Trace for the specified enable info object */
  protected void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.disableSQLTrace(m_conn, (SMEnableInfo)enableInfo, m_log);
  }

  /**
   * Override this function to show an empty consumer name as UNNAMED.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == 1)
    {
      // Only the module column is relabelled; all other columns pass through unchanged.
      String value = (String)super.getDataAt(rowIndex,columnIndex);

      // A null or blank module is shown as UNNAMED.
      if ((value == null) || (value.trim().equals("")))
      {
        ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(),getLocale());
        value = rb.getString("UNNAMED");
      }
      return value;
    }

    return super.getDataAt(rowIndex,columnIndex);
   }


}
